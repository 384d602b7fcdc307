/*
 * Maps one row of table OU_CLASSIFIC to a JPA entity whose identity is the embedded composite key
 * OuClassificPK, made of a company code and a classification code. Besides a description and a
 * one-character web field, it records the login and timestamp of inclusion and of alteration. The
 * three one-to-many lists are owned by the child entities through their ouClassific field and
 * cascade every JPA operation from here, while the many-to-many with FiRecprincipal is owned by
 * FiRecprincipal's ouClassificList. Equality and hashing read only the key, so it should be set
 * before an instance goes into a hash-based collection.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.financeiro.FiRecprincipal;
import br.com.zalleto.servicosweb.persistence.geral.GrAlvaras;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "OU_CLASSIFIC")
public class OuClassific implements Serializable {
    /**
     * Fixed serialization version; stored or transferred instances stay readable only while the
     * field layout remains compatible.
     */
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected OuClassificPK ouClassificPK;
    @Size(max = 60)
    @Column(name = "DESCRI_OCS")
    private String descriOcs;
    /**
     * Limited to a single character by validation; the allowed values are not checked here.
     */
    @Size(max = 1)
    @Column(name = "MOSTRAWEB_OCS")
    private String mostrawebOcs;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OCS")
    private String loginIncOcs;
    /**
     * TIMESTAMP keeps both date and time of day, not just the date.
     */
    @Column(name = "DTA_INC_OCS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOcs;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OCS")
    private String loginAltOcs;
    @Column(name = "DTA_ALT_OCS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOcs;
    /**
     * Because of mappedBy, the foreign key lives in OuRelClassrecprincipal, so adding to this list
     * alone writes nothing unless the child's ouClassific is also set; with CascadeType.ALL,
     * removing this entity also removes its linked rows.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouClassific")
    private List<OuRelClassrecprincipal> ouRelClassrecprincipalList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouClassific")
    private List<GrAlvaras> grAlvarasList;
    /**
     * Inverse side of the many-to-many: changes made only to this list are not saved, and no
     * cascade is declared, so removing this entity does not touch FiRecprincipal rows.
     */
    @ManyToMany(mappedBy = "ouClassificList")
    private List<FiRecprincipal> fiRecprincipalList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouClassific")
    private List<OuDiverso> ouDiversoList;

    public OuClassific() {
    }

    public OuClassific(OuClassificPK ouClassificPK) {
        this.ouClassificPK = ouClassificPK;
    }

    /**
     * Builds the key in place, so callers need not create an OuClassificPK themselves.
     */
    public OuClassific(int codEmpOcs, String codClassOcs) {
        this.ouClassificPK = new OuClassificPK(codEmpOcs, codClassOcs);
    }

    public OuClassificPK getOuClassificPK() {
        return ouClassificPK;
    }

    public void setOuClassificPK(OuClassificPK ouClassificPK) {
        this.ouClassificPK = ouClassificPK;
    }

    public String getDescriOcs() {
        return descriOcs;
    }

    public void setDescriOcs(String descriOcs) {
        this.descriOcs = descriOcs;
    }

    public String getMostrawebOcs() {
        return mostrawebOcs;
    }

    public void setMostrawebOcs(String mostrawebOcs) {
        this.mostrawebOcs = mostrawebOcs;
    }

    public String getLoginIncOcs() {
        return loginIncOcs;
    }

    public void setLoginIncOcs(String loginIncOcs) {
        this.loginIncOcs = loginIncOcs;
    }

    public Date getDtaIncOcs() {
        return dtaIncOcs;
    }

    public void setDtaIncOcs(Date dtaIncOcs) {
        this.dtaIncOcs = dtaIncOcs;
    }

    public String getLoginAltOcs() {
        return loginAltOcs;
    }

    public void setLoginAltOcs(String loginAltOcs) {
        this.loginAltOcs = loginAltOcs;
    }

    public Date getDtaAltOcs() {
        return dtaAltOcs;
    }

    public void setDtaAltOcs(Date dtaAltOcs) {
        this.dtaAltOcs = dtaAltOcs;
    }

    /**
     * Leaves grAlvarasList out of JAXB XML output; the other list getters carry no such
     * annotation.
     */
    @XmlTransient
    public List<GrAlvaras> getGrAlvarasList() {
        return grAlvarasList;
    }

    public void setGrAlvarasList(List<GrAlvaras> grAlvarasList) {
        this.grAlvarasList = grAlvarasList;
    }

    @Override
    public int hashCode() {
        // Yields the key's hash, or 0 when no key is set, so all unsaved instances without a key
        // share bucket 0.
        int hash = 0;
        hash += (ouClassificPK != null ? ouClassificPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuClassific)) {
            return false;
        }
        OuClassific other = (OuClassific) object;
        // Trace: both keys null gives true; this key null but the other's set gives false;
        // otherwise the result comes from OuClassificPK.equals, which compares both key fields.
        if ((this.ouClassificPK == null && other.ouClassificPK != null) || (this.ouClassificPK != null && !this.ouClassificPK.equals(other.ouClassificPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, not the descriptive or audit fields.
        return "br.com.zalleto.servicosweb.persistence.OuClassific[ ouClassificPK=" + ouClassificPK + " ]";
    }

    public List<FiRecprincipal> getFiRecprincipalList() {
        return fiRecprincipalList;
    }

    public void setFiRecprincipalList(List<FiRecprincipal> fiRecprincipalList) {
        this.fiRecprincipalList = fiRecprincipalList;
    }

    public List<OuDiverso> getOuDiversoList() {
        return ouDiversoList;
    }

    public void setOuDiversoList(List<OuDiverso> ouDiversoList) {
        this.ouDiversoList = ouDiversoList;
    }

    public List<OuRelClassrecprincipal> getOuRelClassrecprincipalList() {
        return ouRelClassrecprincipalList;
    }

    public void setOuRelClassrecprincipalList(List<OuRelClassrecprincipal> ouRelClassrecprincipalList) {
        this.ouRelClassrecprincipalList = ouRelClassrecprincipalList;
    }
    
}
