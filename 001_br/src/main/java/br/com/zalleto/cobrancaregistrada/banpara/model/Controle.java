/*
 * Holds four batch control values for a registration. It carries no mapping annotations, so a
 * bean-based mapper uses the field names as property names.
 */
package br.com.zalleto.cobrancaregistrada.banpara.model;

public class Controle {

    private String sgLegado;
    private String nrConvenio;
    private String cdRemessa;
    /**
     * Boxed, so it can be left null, where an int would always carry 0.
     */
    private Integer nrLote;

    public String getSgLegado() {
        return sgLegado;
    }

    public void setSgLegado(String sgLegado) {
        this.sgLegado = sgLegado;
    }

    public String getNrConvenio() {
        return nrConvenio;
    }

    public void setNrConvenio(String nrConvenio) {
        this.nrConvenio = nrConvenio;
    }

    public String getCdRemessa() {
        return cdRemessa;
    }

    public void setCdRemessa(String cdRemessa) {
        this.cdRemessa = cdRemessa;
    }

    public Integer getNrLote() {
        return nrLote;
    }

    public void setNrLote(Integer nrLote) {
        this.nrLote = nrLote;
    }

}
