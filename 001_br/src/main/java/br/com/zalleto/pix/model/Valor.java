/*
 * Amount of a charge, kept as the text in original.
 */
package br.com.zalleto.pix.model;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A null original is left out of the JSON rather than sent as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Valor {

    private String original;

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

}
