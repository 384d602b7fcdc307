/*
 * Maps rows of GR_OBRAS_SITUACOES, keyed by company and situation code through GrObrasSituacoesPK.
 * Each row stores a description and an action string, plus login and timestamp pairs recording who
 * created and who last changed it. The class has no associations, so loading it reads only this
 * table. Equality and hashing rest on the id alone, so two instances with the same key are
 * interchangeable in sets and maps.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GR_OBRAS_SITUACOES")
public class GrObrasSituacoes {

    @EmbeddedId
    private GrObrasSituacoesPK id;

    @Column(name = "DESCR_OSE")
    private String descrOse;

    /**
     * Stored as a free string; nothing here restricts which values it may hold.
     */
    @Column(name = "ACAO_OSE")
    private String acaoOse;

    @Column(name = "LOGIN_INC_OSE")
    private String loginIncOse;

    /**
     * TIMESTAMP preserves time of day for the creation moment; DTA_ALT_OSE below is mapped the
     * same way for the last change.
     */
    @Column(name = "DTA_INC_OSE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOse;

    @Column(name = "LOGIN_ALT_OSE")
    private String loginAltOse;

    @Column(name = "DTA_ALT_OSE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOse;

    public GrObrasSituacoesPK getId() {
        return id;
    }

    public void setId(GrObrasSituacoesPK id) {
        this.id = id;
    }

    public String getDescrOse() {
        return descrOse;
    }

    public void setDescrOse(String descrOse) {
        this.descrOse = descrOse;
    }

    public String getAcaoOse() {
        return acaoOse;
    }

    public void setAcaoOse(String acaoOse) {
        this.acaoOse = acaoOse;
    }

    public String getLoginIncOse() {
        return loginIncOse;
    }

    public void setLoginIncOse(String loginIncOse) {
        this.loginIncOse = loginIncOse;
    }

    public Date getDtaIncOse() {
        return dtaIncOse;
    }

    public void setDtaIncOse(Date dtaIncOse) {
        this.dtaIncOse = dtaIncOse;
    }

    public String getLoginAltOse() {
        return loginAltOse;
    }

    public void setLoginAltOse(String loginAltOse) {
        this.loginAltOse = loginAltOse;
    }

    public Date getDtaAltOse() {
        return dtaAltOse;
    }

    public void setDtaAltOse(Date dtaAltOse) {
        this.dtaAltOse = dtaAltOse;
    }

    /**
     * Only the id decides equality, so field differences are ignored, and two instances whose id
     * is still null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrObrasSituacoes that = (GrObrasSituacoes) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
