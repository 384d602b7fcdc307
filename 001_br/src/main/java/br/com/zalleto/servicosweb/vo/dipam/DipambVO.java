/*
 * One DipambVO entry of a declaration header: a code, a municipality code and a boxed amount that
 * stays null until set. Both codes are kept as strings, exactly as given to the setters.
 */
package br.com.zalleto.servicosweb.vo.dipam;

import java.io.Serializable;

public class DipambVO implements Serializable {

    private String codigoDipamB;
    private String codigoMunicipio;
    private Double valor;

    public String getCodigoDipamB() {
        return codigoDipamB;
    }

    public void setCodigoDipamB(String codigoDipamB) {
        this.codigoDipamB = codigoDipamB;
    }

    public String getCodigoMunicipio() {
        return codigoMunicipio;
    }

    public void setCodigoMunicipio(String codigoMunicipio) {
        this.codigoMunicipio = codigoMunicipio;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

}
