/*
 * Maps one LI_CADRESTRICAO row, which ties a LiMobil record to a LiRestricao record under the
 * embedded key LiCadrestricaoPK. The row stores a PERMITE_CRE flag of at most one character, an
 * Integer QTDE_CRE, and login strings with timestamps. Both many-to-one links reuse the key's
 * columns and are read-only, so the key fields alone decide which parents are stored. Equality and
 * hashing go through the key. One constructor fills only the flag and a new LiRestricao built from
 * a description, and leaves the key and liMobil unset.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_CADRESTRICAO")
  public class LiCadrestricao implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiCadrestricaoPK liCadrestricaoPK;
    /**
     * Validation rejects any value longer than one character.
     */
    @Size(max = 1)
    @Column(name = "PERMITE_CRE")
    private String permiteCre;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CRE")
    private String loginIncCre;
    /**
     * TIMESTAMP keeps both the date and the time of day of each audit stamp.
     */
    @Column(name = "DTA_INC_CRE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCre;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CRE")
    private String loginAltCre;
    @Column(name = "DTA_ALT_CRE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCre;
    @Column(name = "QTDE_CRE")
    private Integer qtdeCre;
    /**
     * Joins on COD_EMP_CRE and COD_RES_CRE, which are both key columns. The link is read-only, so
     * only liCadrestricaoPK writes those columns, and this object should point at the same values
     * as the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRE", referencedColumnName = "COD_EMP_RES", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RES_CRE", referencedColumnName = "COD_RES", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiRestricao liRestricao;
    /**
     * Shares COD_EMP_CRE with the LiRestricao link, so both parents carry the same COD_EMP value
     * as the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRE", referencedColumnName = "COD_EMP_MBL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MBL_CRE", referencedColumnName = "COD_MBL", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiMobil liMobil;

    public LiCadrestricao() {
    }

    public LiCadrestricao(LiCadrestricaoPK liCadrestricaoPK) {
        this.liCadrestricaoPK = liCadrestricaoPK;
    }

    /**
     * Sets no key. Until setLiCadrestricaoPK is called, equals treats every instance built this
     * way as equal, and hashCode returns 0. The LiRestricao is created from the description string
     * with its constructor rather than looked up.
     */
    public LiCadrestricao(String permite, String descricaoRestricao) {
        this.permiteCre = permite;
        this.liRestricao = new LiRestricao(descricaoRestricao);
    }

    /**
     * Builds the key from its three parts, in the order the key constructor expects.
     */
    public LiCadrestricao(int codEmpCre, String codMblCre, int codResCre) {
        this.liCadrestricaoPK = new LiCadrestricaoPK(codEmpCre, codMblCre, codResCre);
    }

    public LiCadrestricaoPK getLiCadrestricaoPK() {
        return liCadrestricaoPK;
    }

    public void setLiCadrestricaoPK(LiCadrestricaoPK liCadrestricaoPK) {
        this.liCadrestricaoPK = liCadrestricaoPK;
    }

    public String getPermiteCre() {
        return permiteCre;
    }

    public void setPermiteCre(String permiteCre) {
        this.permiteCre = permiteCre;
    }

    public String getLoginIncCre() {
        return loginIncCre;
    }

    public void setLoginIncCre(String loginIncCre) {
        this.loginIncCre = loginIncCre;
    }

    public Date getDtaIncCre() {
        return dtaIncCre;
    }

    public void setDtaIncCre(Date dtaIncCre) {
        this.dtaIncCre = dtaIncCre;
    }

    public String getLoginAltCre() {
        return loginAltCre;
    }

    public void setLoginAltCre(String loginAltCre) {
        this.loginAltCre = loginAltCre;
    }

    public Date getDtaAltCre() {
        return dtaAltCre;
    }

    public void setDtaAltCre(Date dtaAltCre) {
        this.dtaAltCre = dtaAltCre;
    }

    public Integer getQtdeCre() {
        return qtdeCre;
    }

    public void setQtdeCre(Integer qtdeCre) {
        this.qtdeCre = qtdeCre;
    }

    public LiRestricao getLiRestricao() {
        return liRestricao;
    }

    public void setLiRestricao(LiRestricao liRestricao) {
        this.liRestricao = liRestricao;
    }

    public LiMobil getLiMobil() {
        return liMobil;
    }

    public void setLiMobil(LiMobil liMobil) {
        this.liMobil = liMobil;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key's hash, or 0 while no key is set.
        hash += (liCadrestricaoPK != null ? liCadrestricaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCadrestricao)) {
            return false;
        }
        LiCadrestricao other = (LiCadrestricao) object;
        // A null key matches only another null key, so keyless instances, such as those from the
        // two-String constructor, all equal one another.
        if ((this.liCadrestricaoPK == null && other.liCadrestricaoPK != null) || (this.liCadrestricaoPK != null && !this.liCadrestricaoPK.equals(other.liCadrestricaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCadrestricao[ liCadrestricaoPK=" + liCadrestricaoPK + " ]";
    }
    
}
