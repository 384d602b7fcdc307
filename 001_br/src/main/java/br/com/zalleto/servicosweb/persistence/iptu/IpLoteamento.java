/*
 * Maps rows of table IP_LOTEAMENTO to a JPA entity whose identity is the company number and short
 * code held in the embedded IpLoteamentoPK. Alongside a required description it carries two
 * login/timestamp pairs, a date, several short text columns, a read-only many-to-one link to a
 * GrCartorios row, and two one-to-many lists of OuItbi and IpCadIptu entities that point back to
 * it. equals and hashCode look only at the embedded key, so two instances for the same key match
 * whatever their other fields hold. The class is Serializable and a JAXB root element, with both
 * child lists left out of the XML.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuItbi;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "IP_LOTEAMENTO")
@XmlRootElement
public class IpLoteamento implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected IpLoteamentoPK ipLoteamentoPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 60)
    @Column(name = "DESCRI_LTO")
    private String descriLto;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_LTO")
    private String loginIncLto;
    @Column(name = "DTA_INC_LTO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncLto;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_LTO")
    private String loginAltLto;
    @Column(name = "DTA_ALT_LTO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltLto;
    /**
     * TemporalType.DATE keeps only the calendar date in the column, so any time of day set on this
     * Date is not stored, unlike the TIMESTAMP columns above.
     */
    @Column(name = "DTA_LTO")
    @Temporal(TemporalType.DATE)
    private Date dtaLto;
    @Size(max = 50)
    @Column(name = "SITUACAO_LTO")
    private String situacaoLto;
    @Size(max = 20)
    @Column(name = "CREA_LTO")
    private String creaLto;
    @Size(max = 20)
    @Column(name = "REGCAR_LTO")
    private String regcarLto;
    @Size(max = 30)
    @Column(name = "MATRICULA_LTO")
    private String matriculaLto;
    @Size(max = 20)
    @Column(name = "PROCADM_LTO")
    private String procadmLto;
    /**
     * Both join columns are insertable = false and updatable = false, so assigning grCartorios
     * writes nothing to the row; COD_EMP_LTO is written through the embedded key, and the link is
     * read back from whatever values the row already holds.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_LTO", referencedColumnName = "COD_EMP_CAR", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_CAR_LTO", referencedColumnName = "COD_CAR", insertable = false, updatable = false)})
    @ManyToOne
    private GrCartorios grCartorios;
    /**
     * mappedBy makes the ipLoteamento field of OuItbi the owning side, so editing this list alone
     * does not change the foreign key; CascadeType.ALL passes persist, merge, remove, refresh and
     * detach on to every entity in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipLoteamento")
    private List<OuItbi> ouItbiList;
    /**
     * Follows the same rules as ouItbiList: IpCadIptu.ipLoteamento owns the link, and removing
     * this entity through the EntityManager also removes the IpCadIptu entities in this list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipLoteamento")
    private List<IpCadIptu> ipCadIptuList;

    public IpLoteamento() {
    }

    public IpLoteamento(IpLoteamentoPK ipLoteamentoPK) {
        this.ipLoteamentoPK = ipLoteamentoPK;
    }

    public IpLoteamento(IpLoteamentoPK ipLoteamentoPK, String descriLto) {
        this.ipLoteamentoPK = ipLoteamentoPK;
        this.descriLto = descriLto;
    }

    public IpLoteamento(String descriLto) {
        this.descriLto = descriLto;
    }

    /**
     * Builds the embedded key from the two values, so new IpLoteamento(1, "A") gets the key
     * codEmpLto=1, codLto="A".
     */
    public IpLoteamento(int codEmpLto, String codLto) {
        this.ipLoteamentoPK = new IpLoteamentoPK(codEmpLto, codLto);
    }

    public IpLoteamentoPK getIpLoteamentoPK() {
        return ipLoteamentoPK;
    }

    public void setIpLoteamentoPK(IpLoteamentoPK ipLoteamentoPK) {
        this.ipLoteamentoPK = ipLoteamentoPK;
    }

    public String getDescriLto() {
        return descriLto;
    }

    public void setDescriLto(String descriLto) {
        this.descriLto = descriLto;
    }

    public String getLoginIncLto() {
        return loginIncLto;
    }

    public void setLoginIncLto(String loginIncLto) {
        this.loginIncLto = loginIncLto;
    }

    public Date getDtaIncLto() {
        return dtaIncLto;
    }

    public void setDtaIncLto(Date dtaIncLto) {
        this.dtaIncLto = dtaIncLto;
    }

    public String getLoginAltLto() {
        return loginAltLto;
    }

    public void setLoginAltLto(String loginAltLto) {
        this.loginAltLto = loginAltLto;
    }

    public Date getDtaAltLto() {
        return dtaAltLto;
    }

    public void setDtaAltLto(Date dtaAltLto) {
        this.dtaAltLto = dtaAltLto;
    }

    @XmlTransient
    public List<IpCadIptu> getIpCadIptuList() {
        return ipCadIptuList;
    }

    public void setIpCadIptuList(List<IpCadIptu> ipCadIptuList) {
        this.ipCadIptuList = ipCadIptuList;
    }

    /**
     * With no key the hash is 0; otherwise it equals the key's own hash, which keeps it consistent
     * with equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ipLoteamentoPK != null ? ipLoteamentoPK.hashCode() : 0);
        return hash;
    }

    /**
     * Any object that is not an IpLoteamento, null included, gives false. Otherwise the result
     * depends only on the keys: it is true when both keys are null or when they are equal by
     * IpLoteamentoPK.equals.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpLoteamento)) {
            return false;
        }
        IpLoteamento other = (IpLoteamento) object;
        if ((this.ipLoteamentoPK == null && other.ipLoteamentoPK != null) || (this.ipLoteamentoPK != null && !this.ipLoteamentoPK.equals(other.ipLoteamentoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpLoteamento[ ipLoteamentoPK=" + ipLoteamentoPK + " ]";
    }

    public Date getDtaLto() {
        return dtaLto;
    }

    public void setDtaLto(Date dtaLto) {
        this.dtaLto = dtaLto;
    }

    public String getSituacaoLto() {
        return situacaoLto;
    }

    public void setSituacaoLto(String situacaoLto) {
        this.situacaoLto = situacaoLto;
    }

    public String getCreaLto() {
        return creaLto;
    }

    public void setCreaLto(String creaLto) {
        this.creaLto = creaLto;
    }

    public String getRegcarLto() {
        return regcarLto;
    }

    public void setRegcarLto(String regcarLto) {
        this.regcarLto = regcarLto;
    }

    public String getMatriculaLto() {
        return matriculaLto;
    }

    public void setMatriculaLto(String matriculaLto) {
        this.matriculaLto = matriculaLto;
    }

    public String getProcadmLto() {
        return procadmLto;
    }

    public void setProcadmLto(String procadmLto) {
        this.procadmLto = procadmLto;
    }

    public GrCartorios getGrCartorios() {
        return grCartorios;
    }

    public void setGrCartorios(GrCartorios grCartorios) {
        this.grCartorios = grCartorios;
    }

    @XmlTransient
    public List<OuItbi> getOuItbiList() {
        return ouItbiList;
    }

    public void setOuItbiList(List<OuItbi> ouItbiList) {
        this.ouItbiList = ouItbiList;
    }

}
