/*
 * Jackson model of a workspace answer that keeps only the id. ignoreUnknown drops every other key
 * instead of failing.
 */
package br.com.zalleto.cobrancaregistrada.santander.hibrido.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkspacesResponse implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
