/*
 * JPA entity for table GR_TJSPASSUNTOS. Each row is identified by the embedded two-int key
 * GrTjspassuntosPK and holds two descriptive text columns plus a login and timestamp pair for
 * insertion and another for the last change. The row also owns a one-to-many collection of
 * GrReceita rows, which the GrReceita side maps through its grTjspassuntos field. Equality and
 * hashing are decided by the key alone, so two instances with equal keys count as the same row
 * whatever their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "GR_TJSPASSUNTOS")
public class GrTjspassuntos implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key holding the COD_EMP_TJS and COD_TJS columns; the two-int constructor builds it
     * in one step.
     */
    @EmbeddedId
    protected GrTjspassuntosPK grTjspassuntosPK;
    /**
     * The Bean Validation limit of 50 characters is checked at validation time, so a 51-character
     * value is rejected there, before any database length error.
     */
    @Size(max = 50)
    @Column(name = "TIPODIVIDA_TJS")
    private String tipodividaTjs;
    @Size(max = 70)
    @Column(name = "ASSUNTO_TJS")
    private String assuntoTjs;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TJS")
    private String loginIncTjs;
    /**
     * TIMESTAMP keeps both date and time of day, not only the date.
     */
    @Column(name = "DTA_INC_TJS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTjs;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TJS")
    private String loginAltTjs;
    @Column(name = "DTA_ALT_TJS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTjs;
    /**
     * CascadeType.ALL carries persist, merge, remove and refresh from this row to every GrReceita
     * in the list, so removing this entity also removes its linked GrReceita rows through the
     * persistence provider.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grTjspassuntos")
    private List<GrReceita> grReceitaList;

    public GrTjspassuntos() {
    }

    public GrTjspassuntos(GrTjspassuntosPK grTjspassuntosPK) {
        this.grTjspassuntosPK = grTjspassuntosPK;
    }

    public GrTjspassuntos(int codEmpTjs, int codTjs) {
        this.grTjspassuntosPK = new GrTjspassuntosPK(codEmpTjs, codTjs);
    }

    public GrTjspassuntosPK getGrTjspassuntosPK() {
        return grTjspassuntosPK;
    }

    public void setGrTjspassuntosPK(GrTjspassuntosPK grTjspassuntosPK) {
        this.grTjspassuntosPK = grTjspassuntosPK;
    }

    public String getTipodividaTjs() {
        return tipodividaTjs;
    }

    public void setTipodividaTjs(String tipodividaTjs) {
        this.tipodividaTjs = tipodividaTjs;
    }

    public String getAssuntoTjs() {
        return assuntoTjs;
    }

    public void setAssuntoTjs(String assuntoTjs) {
        this.assuntoTjs = assuntoTjs;
    }

    public String getLoginIncTjs() {
        return loginIncTjs;
    }

    public void setLoginIncTjs(String loginIncTjs) {
        this.loginIncTjs = loginIncTjs;
    }

    public Date getDtaIncTjs() {
        return dtaIncTjs;
    }

    public void setDtaIncTjs(Date dtaIncTjs) {
        this.dtaIncTjs = dtaIncTjs;
    }

    public String getLoginAltTjs() {
        return loginAltTjs;
    }

    public void setLoginAltTjs(String loginAltTjs) {
        this.loginAltTjs = loginAltTjs;
    }

    public Date getDtaAltTjs() {
        return dtaAltTjs;
    }

    public void setDtaAltTjs(Date dtaAltTjs) {
        this.dtaAltTjs = dtaAltTjs;
    }

    /**
     * XmlTransient leaves the GrReceita list out of JAXB XML binding of this entity.
     */
    @XmlTransient
    public List<GrReceita> getGrReceitaList() {
        return grReceitaList;
    }

    public void setGrReceitaList(List<GrReceita> grReceitaList) {
        this.grReceitaList = grReceitaList;
    }

    /**
     * The hash is derived from the key only, matching equals; a null key gives 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grTjspassuntosPK != null ? grTjspassuntosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrTjspassuntos)) {
            return false;
        }
        GrTjspassuntos other = (GrTjspassuntos) object;
        // With both keys null the method falls through to true; with only this key null it returns
        // false; otherwise GrTjspassuntosPK.equals compares the two int fields.
        if ((this.grTjspassuntosPK == null && other.grTjspassuntosPK != null) || (this.grTjspassuntosPK != null && !this.grTjspassuntosPK.equals(other.grTjspassuntosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrTjspassuntos[ grTjspassuntosPK=" + grTjspassuntosPK + " ]";
    }
    
}
