/*
 * Holds one error entry of a registration answer as four text properties, read from JSON.
 */
package br.com.zalleto.cobrancaregistrada.banpara.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown properties are skipped when reading, so extra fields in the answer do not make
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErroCRB {

    private String idErro;
    private String idReq;
    private String cdErro;
    private String dsErro;

    public String getIdErro() {
        return idErro;
    }

    public void setIdErro(String idErro) {
        this.idErro = idErro;
    }

    public String getIdReq() {
        return idReq;
    }

    public void setIdReq(String idReq) {
        this.idReq = idReq;
    }

    public String getCdErro() {
        return cdErro;
    }

    public void setCdErro(String cdErro) {
        this.cdErro = cdErro;
    }

    public String getDsErro() {
        return dsErro;
    }

    public void setDsErro(String dsErro) {
        this.dsErro = dsErro;
    }

}
