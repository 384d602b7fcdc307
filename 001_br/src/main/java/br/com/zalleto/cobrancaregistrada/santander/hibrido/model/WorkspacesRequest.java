package br.com.zalleto.cobrancaregistrada.santander.hibrido.model;

import java.io.Serializable;

/**
 * Body that creates a workspace: its id, description and the agreement (covenant) it serves.
 */
public class WorkspacesRequest implements Serializable {

    private String id;
    private String description;
    private String covenantCode;

    public WorkspacesRequest(String id, String description, String covenantCode) {
        this.id = id;
        this.description = description;
        this.covenantCode = covenantCode;
    }

}
