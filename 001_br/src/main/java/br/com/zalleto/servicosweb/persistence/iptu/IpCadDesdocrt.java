/*
 * Persistent detail row for table IP_CAD_DESDOCRT, identified by the company, its own code and the
 * code of the IP_CAD_CRT row it belongs to. Its key columns also serve as the foreign key to that
 * parent, which is mapped read-only. It owns a cascaded list of IpRelAreas rows. Besides a
 * description, an order and a default flag, it keeps insert and update audit fields, and identity
 * in equals and hashCode comes from the key alone.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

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
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "IP_CAD_DESDOCRT")
@XmlRootElement
public class IpCadDesdocrt implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected IpCadDesdocrtPK ipCadDesdocrtPK;
    @Size(max = 50)
    @Column(name = "DESCRI_DCR")
    private String descriDcr;
    @Column(name = "ORDEM_DCR")
    private Integer ordemDcr;
    @Size(max = 1)
    @Column(name = "PADRAO_DCR")
    private String padraoDcr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DCR")
    private String loginIncDcr;
    @Column(name = "DTA_INC_DCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDcr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DCR")
    private String loginAltDcr;
    @Column(name = "DTA_ALT_DCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDcr;
    /**
     * Children hold this relationship through their ipCadDesdocrt field, and CascadeType.ALL
     * propagates persist, merge and remove to them. The list stays null on a new instance until it
     * is set or loaded.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipCadDesdocrt")
    private List<IpRelAreas> ipRelAreasList;
    /**
     * The join reuses COD_EMP_DCR and COD_CRT_DCR, which are already written through the embedded
     * key, so insertable and updatable are false. The stored parent link changes only when those
     * key fields change.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DCR", referencedColumnName = "COD_EMP_CRT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CRT_DCR", referencedColumnName = "COD_CRT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private IpCadCrt ipCadCrt;

    public IpCadDesdocrt() {
    }

    public IpCadDesdocrt(IpCadDesdocrtPK ipCadDesdocrtPK) {
        this.ipCadDesdocrtPK = ipCadDesdocrtPK;
    }

    public IpCadDesdocrt(int codEmpDcr, String codDcr, String codCrtDcr) {
        this.ipCadDesdocrtPK = new IpCadDesdocrtPK(codEmpDcr, codDcr, codCrtDcr);
    }

    /**
     * Fills the key and the description, and attaches a new parent built with the same company
     * code and the given codCrt and parent fields. The join columns are read-only, so codCrt is
     * not written; the stored parent is the one codCrtDcr names, and the two agree only when
     * codCrt equals codCrtDcr.
     */
    public IpCadDesdocrt(int codEmpDcr, String codDcr, String codCrtDcr, String descriDcr,
            String codCrt, String descriCrt, String tipoCrt, String tpLimiteCrt) {
        this.ipCadDesdocrtPK = new IpCadDesdocrtPK(codEmpDcr, codDcr, codCrtDcr);
        this.descriDcr = descriDcr;
        this.ipCadCrt = new IpCadCrt(codEmpDcr, codCrt, descriCrt, tipoCrt, tpLimiteCrt);
    }

    public IpCadDesdocrtPK getIpCadDesdocrtPK() {
        return ipCadDesdocrtPK;
    }

    public void setIpCadDesdocrtPK(IpCadDesdocrtPK ipCadDesdocrtPK) {
        this.ipCadDesdocrtPK = ipCadDesdocrtPK;
    }

    public String getDescriDcr() {
        return descriDcr;
    }

    public void setDescriDcr(String descriDcr) {
        this.descriDcr = descriDcr;
    }

    public Integer getOrdemDcr() {
        return ordemDcr;
    }

    public void setOrdemDcr(Integer ordemDcr) {
        this.ordemDcr = ordemDcr;
    }

    public String getPadraoDcr() {
        return padraoDcr;
    }

    public void setPadraoDcr(String padraoDcr) {
        this.padraoDcr = padraoDcr;
    }

    public String getLoginIncDcr() {
        return loginIncDcr;
    }

    public void setLoginIncDcr(String loginIncDcr) {
        this.loginIncDcr = loginIncDcr;
    }

    public Date getDtaIncDcr() {
        return dtaIncDcr;
    }

    public void setDtaIncDcr(Date dtaIncDcr) {
        this.dtaIncDcr = dtaIncDcr;
    }

    public String getLoginAltDcr() {
        return loginAltDcr;
    }

    public void setLoginAltDcr(String loginAltDcr) {
        this.loginAltDcr = loginAltDcr;
    }

    public Date getDtaAltDcr() {
        return dtaAltDcr;
    }

    public void setDtaAltDcr(Date dtaAltDcr) {
        this.dtaAltDcr = dtaAltDcr;
    }

    /**
     * Left out of JAXB output. getIpCadCrt is not, so the parent is marshalled with this row.
     */
    @XmlTransient
    public List<IpRelAreas> getIpRelAreasList() {
        return ipRelAreasList;
    }

    public void setIpRelAreasList(List<IpRelAreas> ipRelAreasList) {
        this.ipRelAreasList = ipRelAreasList;
    }

    public IpCadCrt getIpCadCrt() {
        return ipCadCrt;
    }

    /**
     * This changes only the in-memory reference; the persisted link follows the key, as set on the
     * join columns.
     */
    public void setIpCadCrt(IpCadCrt ipCadCrt) {
        this.ipCadCrt = ipCadCrt;
    }

    @Override
    public int hashCode() {
        // The hash is the key's hash, or 0 when no key is set, which is consistent with equals.
        int hash = 0;
        hash += (ipCadDesdocrtPK != null ? ipCadDesdocrtPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadDesdocrt)) {
            return false;
        }
        IpCadDesdocrt other = (IpCadDesdocrt) object;
        if ((this.ipCadDesdocrtPK == null && other.ipCadDesdocrtPK != null) || (this.ipCadDesdocrtPK != null && !this.ipCadDesdocrtPK.equals(other.ipCadDesdocrtPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpCadDesdocrt[ ipCadDesdocrtPK=" + ipCadDesdocrtPK + " ]";
    }
    
}
