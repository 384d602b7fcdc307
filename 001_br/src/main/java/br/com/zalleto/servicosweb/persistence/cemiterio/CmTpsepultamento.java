/*
 * JPA entity for the CM_TPSEPULTAMENTO table, keyed by the embedded CmTpsepultamentoPK. It holds a
 * description of up to 50 characters, a nullable integer LIMITE_TSP and two login-and-timestamp
 * column pairs. CmSepulta rows that refer to it are reached through a one-to-many list mapped by
 * the cmTpsepultamento field of CmSepulta, so the foreign key lives on the CmSepulta side. It is a
 * JAXB root element whose equals and hashCode rely on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "CM_TPSEPULTAMENTO")
@XmlRootElement
public class CmTpsepultamento implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CmTpsepultamentoPK cmTpsepultamentoPK;
    @Size(max = 50)
    @Column(name = "DESCRI_TSP")
    private String descriTsp;
    /**
     * Boxed Integer, so a NULL LIMITE_TSP reads back as null rather than 0. Callers that unbox it
     * must handle that case.
     */
    @Column(name = "LIMITE_TSP")
    private Integer limiteTsp;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TSP")
    private String loginIncTsp;
    /**
     * TIMESTAMP keeps both the date and the time of day. Nothing in this class fills these login
     * and date columns, so callers must set them.
     */
    @Column(name = "DTA_INC_TSP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTsp;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TSP")
    private String loginAltTsp;
    @Column(name = "DTA_ALT_TSP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTsp;
    /**
     * Cascade ALL carries persist, merge, remove and refresh to each CmSepulta in the list, so
     * removing this entity also removes the CmSepulta rows loaded here. The list is null on a new
     * instance until a caller sets it.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmTpsepultamento")
    private List<CmSepulta> cmSepultaList;

    public CmTpsepultamento() {
    }

    public CmTpsepultamento(CmTpsepultamentoPK cmTpsepultamentoPK) {
        this.cmTpsepultamentoPK = cmTpsepultamentoPK;
    }

    /**
     * Builds the embedded key from its two parts in one step.
     */
    public CmTpsepultamento(int codEmpTsp, int codTsp) {
        this.cmTpsepultamentoPK = new CmTpsepultamentoPK(codEmpTsp, codTsp);
    }

    public CmTpsepultamentoPK getCmTpsepultamentoPK() {
        return cmTpsepultamentoPK;
    }

    public void setCmTpsepultamentoPK(CmTpsepultamentoPK cmTpsepultamentoPK) {
        this.cmTpsepultamentoPK = cmTpsepultamentoPK;
    }

    public String getDescriTsp() {
        return descriTsp;
    }

    public void setDescriTsp(String descriTsp) {
        this.descriTsp = descriTsp;
    }

    public Integer getLimiteTsp() {
        return limiteTsp;
    }

    public void setLimiteTsp(Integer limiteTsp) {
        this.limiteTsp = limiteTsp;
    }

    public String getLoginIncTsp() {
        return loginIncTsp;
    }

    public void setLoginIncTsp(String loginIncTsp) {
        this.loginIncTsp = loginIncTsp;
    }

    public Date getDtaIncTsp() {
        return dtaIncTsp;
    }

    public void setDtaIncTsp(Date dtaIncTsp) {
        this.dtaIncTsp = dtaIncTsp;
    }

    public String getLoginAltTsp() {
        return loginAltTsp;
    }

    public void setLoginAltTsp(String loginAltTsp) {
        this.loginAltTsp = loginAltTsp;
    }

    public Date getDtaAltTsp() {
        return dtaAltTsp;
    }

    public void setDtaAltTsp(Date dtaAltTsp) {
        this.dtaAltTsp = dtaAltTsp;
    }

    /**
     * Excluded from XML binding, so a marshalled CmTpsepultamento omits its CmSepulta rows.
     */
    @XmlTransient
    public List<CmSepulta> getCmSepultaList() {
        return cmSepultaList;
    }

    public void setCmSepultaList(List<CmSepulta> cmSepultaList) {
        this.cmSepultaList = cmSepultaList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses only the key; an entity with a null key hashes to 0. Changing the key while the
        // entity is inside a hash-based collection strands it under its old hash.
        hash += (cmTpsepultamentoPK != null ? cmTpsepultamentoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTpsepultamento)) {
            return false;
        }
        CmTpsepultamento other = (CmTpsepultamento) object;
        // Instances with equal keys, or with both keys null, count as equal even when their
        // descriptions or limits differ.
        if ((this.cmTpsepultamentoPK == null && other.cmTpsepultamentoPK != null) || (this.cmTpsepultamentoPK != null && !this.cmTpsepultamentoPK.equals(other.cmTpsepultamentoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTpsepultamento[ cmTpsepultamentoPK=" + cmTpsepultamentoPK + " ]";
    }
    
}
