/*
 * Payer's name and document; setDocument stores the document as given, without the digit filtering
 * that Devedor.setDocumento applies.
 */
package br.com.zalleto.pix.delbank.model;

public class Payer {

    private String name;
    private String document;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

}
