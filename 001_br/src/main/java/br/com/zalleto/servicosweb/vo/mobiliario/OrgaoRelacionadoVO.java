/*
 * Pairs an alvará type with a requirement marker and a due date, and isRequerido reads the marker
 * as a yes-or-no answer.
 */
package br.com.zalleto.servicosweb.vo.mobiliario;

import java.util.Date;

public class OrgaoRelacionadoVO {

    private String tipoAlvara;
    private String requer;
    private Date dataVencimento;

    public OrgaoRelacionadoVO() {
    }

    public OrgaoRelacionadoVO(String tipoAlvara, String requer, Date dataVencimento) {
        this.tipoAlvara = tipoAlvara;
        this.requer = requer;
        this.dataVencimento = dataVencimento;
    }

    public String getTipoAlvara() {
        return tipoAlvara;
    }

    public void setTipoAlvara(String tipoAlvara) {
        this.tipoAlvara = tipoAlvara;
    }

    public String getRequer() {
        return requer;
    }

    public void setRequer(String requer) {
        this.requer = requer;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    /**
     * True only for "S" in either case; null, "N" or "Sim" all give false.
     */
    public boolean isRequerido() {
        return this.requer != null && this.requer.equalsIgnoreCase("S");
    }

}
