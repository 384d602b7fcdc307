/*
 * Serializable mutable bean of the data for one invoice: codigoBaixa, cedente, banco, a Double
 * amount and a due date; every field starts null, and the setters store values unchecked.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import java.io.Serializable;
import java.util.Date;

public class RegistrarFaturaRequestDTO implements Serializable {

    private String codigoBaixa;
    private String cedente;
    private String banco;
    /**
     * valorFatura is a boxed Double, so it may be null, and as binary floating point a value such
     * as 0.1 is held only approximately.
     */
    private Double valorFatura;
    /**
     * java.util.Date is mutable, and the getter and setter pass the same object reference, so
     * changing the returned Date also changes this bean's due date.
     */
    private Date dataVencimento;

    public String getCodigoBaixa() {
        return codigoBaixa;
    }

    public void setCodigoBaixa(String codigoBaixa) {
        this.codigoBaixa = codigoBaixa;
    }

    public String getCedente() {
        return cedente;
    }

    public void setCedente(String cedente) {
        this.cedente = cedente;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public Double getValorFatura() {
        return valorFatura;
    }

    public void setValorFatura(Double valorFatura) {
        this.valorFatura = valorFatura;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }
}
