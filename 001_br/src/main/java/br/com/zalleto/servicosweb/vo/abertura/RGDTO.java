/*
 * Pairs an identity card number with its issuing state as two text fields.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;

/**
 * Identity card number and the state (or issuing body) that issued it.
 */
public class RGDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Text, so leading zeros and any letters or separators are kept as given.
     */
    private String numero;
    private String uf;

    public RGDTO() {
    }

    /**
     * Sets both fields at once; the no-argument constructor leaves both null.
     */
    public RGDTO(String numero, String uf) {
        this.numero = numero;
        this.uf = uf;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }
}
