/*
 * Maps a row of FI_MODULO to a JPA entity keyed by the two-part FiModuloPK, with a DESCRICAO_MOD
 * text of up to 60 characters and paired login and timestamp columns tagged INC and ALT. It is
 * marked as a JAXB root element, so an instance can be marshalled to XML on its own. Identity is
 * the key alone through equals and hashCode. Its FiRecprincipal children are the inverse side of a
 * one-to-many owned by their fiModulo field, and every entity operation cascades to them.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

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

@Entity
@Table(name = "FI_MODULO")
@XmlRootElement

public class FiModulo implements Serializable {

    /**
     * Inverse side: rows are linked through FiRecprincipal's fiModulo reference, so that side must
     * be set. CascadeType.ALL also removes the children when this entity is removed.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiModulo")
    private List<FiRecprincipal> fiRecprincipalList;
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected FiModuloPK fiModuloPK;
    @Size(max = 60)
    @Column(name = "DESCRICAO_MOD")
    private String descricaoMod;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_MOD")
    private String loginIncMod;
    @Column(name = "DTA_INC_MOD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncMod;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_MOD")
    private String loginAltMod;
    @Column(name = "DTA_ALT_MOD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltMod;

    public FiModulo() {
    }

    public FiModulo(FiModuloPK fiModuloPK) {
        this.fiModuloPK = fiModuloPK;
    }

    public FiModulo(int codEmpMod, int codMod) {
        this.fiModuloPK = new FiModuloPK(codEmpMod, codMod);
    }

    /**
     * Sets the key and the description together; the login and timestamp columns stay null for the
     * caller to fill.
     */
    public FiModulo(int codEmpMod, int codMod, String descricaoMod) {
        this.fiModuloPK = new FiModuloPK(codEmpMod, codMod);
        this.descricaoMod = descricaoMod;
    }

    public FiModuloPK getFiModuloPK() {
        return fiModuloPK;
    }

    public void setFiModuloPK(FiModuloPK fiModuloPK) {
        this.fiModuloPK = fiModuloPK;
    }

    public String getDescricaoMod() {
        return descricaoMod;
    }

    public void setDescricaoMod(String descricaoMod) {
        this.descricaoMod = descricaoMod;
    }

    public String getLoginIncMod() {
        return loginIncMod;
    }

    public void setLoginIncMod(String loginIncMod) {
        this.loginIncMod = loginIncMod;
    }

    public Date getDtaIncMod() {
        return dtaIncMod;
    }

    public void setDtaIncMod(Date dtaIncMod) {
        this.dtaIncMod = dtaIncMod;
    }

    public String getLoginAltMod() {
        return loginAltMod;
    }

    public void setLoginAltMod(String loginAltMod) {
        this.loginAltMod = loginAltMod;
    }

    public Date getDtaAltMod() {
        return dtaAltMod;
    }

    public void setDtaAltMod(Date dtaAltMod) {
        this.dtaAltMod = dtaAltMod;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key yields 0; otherwise the result is the key's summed hash.
        hash += (fiModuloPK != null ? fiModuloPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiModulo)) {
            return false;
        }
        FiModulo other = (FiModulo) object;
        // Key-less instances on both sides compare equal, while one null key against a set one
        // does not.
        if ((this.fiModuloPK == null && other.fiModuloPK != null) || (this.fiModuloPK != null && !this.fiModuloPK.equals(other.fiModuloPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiModulo[ fiModuloPK=" + fiModuloPK + " ]";
    }

    public List<FiRecprincipal> getFiRecprincipalList() {
        return fiRecprincipalList;
    }

    public void setFiRecprincipalList(List<FiRecprincipal> fiRecprincipalList) {
        this.fiRecprincipalList = fiRecprincipalList;
    }

}
