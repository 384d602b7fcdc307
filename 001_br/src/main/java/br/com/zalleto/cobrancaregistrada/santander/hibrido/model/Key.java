package br.com.zalleto.cobrancaregistrada.santander.hibrido.model;

import java.io.Serializable;

/**
 * Pix key of the hybrid boleto: its kind and the key.
 */
public class Key implements Serializable {

    private String type;
    private String dictKey;

    public Key(String type, String dictKey) {
        this.type = type;
        this.dictKey = dictKey;
    }

}
