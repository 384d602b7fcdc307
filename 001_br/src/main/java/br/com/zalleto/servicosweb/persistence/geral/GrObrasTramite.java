/*
 * Maps rows of GR_OBRAS_TRAMITE, keyed by company and tramite code through GrObrasTramitePK. Each
 * row stores an event date, a deadline date, a description, and the login and moment of insertion.
 * There is no alteration-audit pair and no association, so loading reads only this table. Equality
 * and hashing depend on the id alone.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "GR_OBRAS_TRAMITE")
public class GrObrasTramite {

    @EmbeddedId
    private GrObrasTramitePK id;

    @Column(name = "DATA_OTR")
    private Date dataOtr;

    @Column(name = "PRAZO_OTR")
    private Date prazoOtr;

    @Column(name = "DESCR_OTR")
    private String descrOtr;

    @Column(name = "LOGIN_INC_OTR")
    private String loginIncOtr;

    @Column(name = "DTA_INC_OTR")
    private Date dtaIncOtr;

    public GrObrasTramitePK getId() {
        return id;
    }

    public void setId(GrObrasTramitePK id) {
        this.id = id;
    }

    public Date getDataOtr() {
        return dataOtr;
    }

    public void setDataOtr(Date dataOtr) {
        this.dataOtr = dataOtr;
    }

    public Date getPrazoOtr() {
        return prazoOtr;
    }

    public void setPrazoOtr(Date prazoOtr) {
        this.prazoOtr = prazoOtr;
    }

    public String getDescrOtr() {
        return descrOtr;
    }

    public void setDescrOtr(String descrOtr) {
        this.descrOtr = descrOtr;
    }

    public String getLoginIncOtr() {
        return loginIncOtr;
    }

    public void setLoginIncOtr(String loginIncOtr) {
        this.loginIncOtr = loginIncOtr;
    }

    public Date getDtaIncOtr() {
        return dtaIncOtr;
    }

    public void setDtaIncOtr(Date dtaIncOtr) {
        this.dtaIncOtr = dtaIncOtr;
    }

    /**
     * Two instances are equal only when their ids are equal, including when both ids are null; the
     * other columns play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrObrasTramite that = (GrObrasTramite) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
