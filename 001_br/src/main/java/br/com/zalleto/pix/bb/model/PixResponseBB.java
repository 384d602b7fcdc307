/*
 * Carries the answer to a request for a collection QR code: when and in what state the request was
 * made, the requester's reconciliation code, the QR code and its link, and the errors the answer
 * may bring. Each field has a plain getter and setter, and nothing here checks or converts a
 * value.
 */
package br.com.zalleto.pix.bb.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a collection QR code request. statusCode is not in the JSON: the client sets it from the HTTP status.
 */
public class PixResponseBB {

    /**
     * Being an int, it reads 0 until setStatusCode is called, and 0 is not an HTTP status, so a 0
     * here means no status was set.
     */
    private transient int statusCode;
    private String timestampCriacaoSolicitacao;
    private String estadoSolicitacao;
    private String codigoConciliacaoSolicitante;
    private String qrCode;
    private String linkQrCode;
    /**
     * Starts as an empty list, so getErros gives no null unless a null is stored through setErros
     * or by a deserializer.
     */
    private List<PixErroBB> erros = new ArrayList<>();

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getTimestampCriacaoSolicitacao() {
        return timestampCriacaoSolicitacao;
    }

    public void setTimestampCriacaoSolicitacao(String timestampCriacaoSolicitacao) {
        this.timestampCriacaoSolicitacao = timestampCriacaoSolicitacao;
    }

    public String getEstadoSolicitacao() {
        return estadoSolicitacao;
    }

    public void setEstadoSolicitacao(String estadoSolicitacao) {
        this.estadoSolicitacao = estadoSolicitacao;
    }

    public String getCodigoConciliacaoSolicitante() {
        return codigoConciliacaoSolicitante;
    }

    public void setCodigoConciliacaoSolicitante(String codigoConciliacaoSolicitante) {
        this.codigoConciliacaoSolicitante = codigoConciliacaoSolicitante;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getLinkQrCode() {
        return linkQrCode;
    }

    public void setLinkQrCode(String linkQrCode) {
        this.linkQrCode = linkQrCode;
    }

    public List<PixErroBB> getErros() {
        return erros;
    }

    public void setErros(List<PixErroBB> erros) {
        this.erros = erros;
    }

}
