/*
 * JPA entity for table CM_CAD_CRT, keyed by the embedded CmCadCrtPK and also marshalled as an XML
 * root element. It is the parent side of a one-to-many with CmCadDesdocrt, where the child holds
 * the join columns and this class only mirrors them through mappedBy. Cascade ALL carries persist,
 * merge, remove, refresh and detach from a CmCadCrt to every child loaded in its list. Identity in
 * equals and hashCode rests on the key alone, so changing any other field does not move the object
 * inside a hash set.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "CM_CAD_CRT")

@XmlRootElement
public class CmCadCrt implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CmCadCrtPK cmCadCrtPK;
    /**
     * TIPO_CRT and DESCRI_CRT are the two required text columns, which is why the three-argument
     * constructor takes exactly these along with the key.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "TIPO_CRT")
    private String tipoCrt;
    @Size(max = 1)
    @Column(name = "MOSTRAR_CRT")
    private String mostrarCrt;
    @Column(name = "ORDEM_CRT")
    private Integer ordemCrt;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 70)
    @Column(name = "DESCRI_CRT")
    private String descriCrt;
    @Column(name = "AGRUPADOR_CRT")
    private Integer agrupadorCrt;
    /**
     * Login and timestamp of inclusion and of last change. Nothing in this class fills them, since
     * it has no lifecycle callbacks, so callers must set them before saving.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CRT")
    private String loginIncCrt;
    @Column(name = "DTA_INC_CRT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCrt;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CRT")
    private String loginAltCrt;
    @Column(name = "DTA_ALT_CRT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCrt;
    /**
     * Inverse side, mapped by CmCadDesdocrt.cmCadCrt. Adding a child to this list does not link it
     * in the database: the child's own key columns decide its parent. Removing a CmCadCrt through
     * the entity manager also removes the children in this list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmCadCrt")
    private List<CmCadDesdocrt> cmCadDesdocrtList;

    public CmCadCrt() {
    }

    public CmCadCrt(CmCadCrtPK cmCadCrtPK) {
        this.cmCadCrtPK = cmCadCrtPK;
    }

    public CmCadCrt(CmCadCrtPK cmCadCrtPK, String tipoCrt, String descriCrt) {
        this.cmCadCrtPK = cmCadCrtPK;
        this.tipoCrt = tipoCrt;
        this.descriCrt = descriCrt;
    }

    /**
     * Builds the key from company and code in that order. Every other field, including the
     * required TIPO_CRT and DESCRI_CRT, stays null until set.
     */
    public CmCadCrt(int codEmpCrt, int codCrt) {
        this.cmCadCrtPK = new CmCadCrtPK(codEmpCrt, codCrt);
    }

    public CmCadCrtPK getCmCadCrtPK() {
        return cmCadCrtPK;
    }

    public void setCmCadCrtPK(CmCadCrtPK cmCadCrtPK) {
        this.cmCadCrtPK = cmCadCrtPK;
    }

    public String getTipoCrt() {
        return tipoCrt;
    }

    public void setTipoCrt(String tipoCrt) {
        this.tipoCrt = tipoCrt;
    }

    public String getMostrarCrt() {
        return mostrarCrt;
    }

    public void setMostrarCrt(String mostrarCrt) {
        this.mostrarCrt = mostrarCrt;
    }

    public Integer getOrdemCrt() {
        return ordemCrt;
    }

    public void setOrdemCrt(Integer ordemCrt) {
        this.ordemCrt = ordemCrt;
    }

    public String getDescriCrt() {
        return descriCrt;
    }

    public void setDescriCrt(String descriCrt) {
        this.descriCrt = descriCrt;
    }

    public Integer getAgrupadorCrt() {
        return agrupadorCrt;
    }

    public void setAgrupadorCrt(Integer agrupadorCrt) {
        this.agrupadorCrt = agrupadorCrt;
    }

    public String getLoginIncCrt() {
        return loginIncCrt;
    }

    public void setLoginIncCrt(String loginIncCrt) {
        this.loginIncCrt = loginIncCrt;
    }

    public Date getDtaIncCrt() {
        return dtaIncCrt;
    }

    public void setDtaIncCrt(Date dtaIncCrt) {
        this.dtaIncCrt = dtaIncCrt;
    }

    public String getLoginAltCrt() {
        return loginAltCrt;
    }

    public void setLoginAltCrt(String loginAltCrt) {
        this.loginAltCrt = loginAltCrt;
    }

    public Date getDtaAltCrt() {
        return dtaAltCrt;
    }

    public void setDtaAltCrt(Date dtaAltCrt) {
        this.dtaAltCrt = dtaAltCrt;
    }

    @XmlTransient
    public List<CmCadDesdocrt> getCmCadDesdocrtList() {
        return cmCadDesdocrtList;
    }

    public void setCmCadDesdocrtList(List<CmCadDesdocrt> cmCadDesdocrtList) {
        this.cmCadDesdocrtList = cmCadDesdocrtList;
    }

    @Override
    public int hashCode() {
        // Hash of the key only, and 0 when the key is null, matching equals so that entities with
        // equal keys share a bucket.
        int hash = 0;
        hash += (cmCadCrtPK != null ? cmCadCrtPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmCadCrt)) {
            return false;
        }
        CmCadCrt other = (CmCadCrt) object;
        // Equal when both keys are null or both keys are equal. Two new entities that have no key
        // yet therefore compare equal to each other.
        if ((this.cmCadCrtPK == null && other.cmCadCrtPK != null) || (this.cmCadCrtPK != null && !this.cmCadCrtPK.equals(other.cmCadCrtPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmCadCrt[ cmCadCrtPK=" + cmCadCrtPK + " ]";
    }
    
}
