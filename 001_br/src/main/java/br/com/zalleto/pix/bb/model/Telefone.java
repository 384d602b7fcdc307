/*
 * Phone number held as three boxed Integer parts, country code, ddd and number, each staying null
 * until set.
 */
package br.com.zalleto.pix.bb.model;

public class Telefone {

    private Integer codigoPais;
    private Integer ddd;
    /**
     * As an Integer the number drops any leading zeros.
     */
    private Integer numero;

    public Integer getCodigoPais() {
        return codigoPais;
    }

    public void setCodigoPais(Integer codigoPais) {
        this.codigoPais = codigoPais;
    }

    public Integer getDdd() {
        return ddd;
    }

    public void setDdd(Integer ddd) {
        this.ddd = ddd;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

}
