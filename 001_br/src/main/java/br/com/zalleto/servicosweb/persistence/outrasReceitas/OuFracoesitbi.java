/*
 * Maps one row of OU_FRACOESITBI through JPA: a three-part key, four nullable area and value
 * numbers, audit columns, and two required many-to-one links. Both links take their columns from
 * the key, and COD_EMP_FIT is shared by the two. Neither link writes those columns, so the key
 * fields alone decide which IpCadIptu and which OuItbi a row points to. Equality and hashing use
 * only the key.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;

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
@Table(name = "OU_FRACOESITBI", catalog = "", schema = "")
public class OuFracoesitbi implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Composite key of company code, ITBI code and IPTU code. Through this class, changing these
     * fields is the only way to change the rows that ipCadIptu and ouItbi resolve to.
     */
    @EmbeddedId
    protected OuFracoesitbiPK ouFracoesitbiPK;
    /**
     * These are nullable Doubles. A column with no value reads as null rather than 0.0, so callers
     * must check before unboxing.
     */
    @Column(name = "AREATER_FIT", precision = 15)
    private Double areaterFit;
    @Column(name = "AREAEDI_FIT", precision = 15)
    private Double areaediFit;
    @Column(name = "VVTERRIT_FIT", precision = 15)
    private Double vvterritFit;
    @Column(name = "VVEDIFIC_FIT", precision = 15)
    private Double vvedificFit;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_FIT", length = 30)
    private String loginIncFit;
    /**
     * Audit columns. TIMESTAMP keeps both the date and the time. Logins and dates are assigned by
     * callers; nothing in this class fills them.
     */
    @Column(name = "DTA_INC_FIT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncFit;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_FIT", length = 30)
    private String loginAltFit;
    @Column(name = "DTA_ALT_FIT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltFit;
    /**
     * Read-only link to the IPTU record. COD_EMP_FIT and COD_IPT_FIT come from the key, so the
     * String codIptFit must match COD_IPT in IpCadIptu. optional=false declares that the related
     * row must exist.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FIT", referencedColumnName = "COD_EMP_IPT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IPT_FIT", referencedColumnName = "COD_IPT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private IpCadIptu ipCadIptu;
    /**
     * Second read-only link, to the ITBI record, reusing COD_EMP_FIT with COD_OIT_FIT. Because
     * both links are bound by the same company code, a fraction can only join an IPTU record and
     * an ITBI record of the same company.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FIT", referencedColumnName = "COD_EMP_OIT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_OIT_FIT", referencedColumnName = "COD_OIT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private OuItbi ouItbi;

    public OuFracoesitbi() {
    }

    public OuFracoesitbi(OuFracoesitbiPK ouFracoesitbiPK) {
        this.ouFracoesitbiPK = ouFracoesitbiPK;
    }

    /**
     * Builds the key from the three codes. For example, (1, 40, "A-12") gives codEmpFit=1,
     * codOitFit=40, codIptFit="A-12". The string's 1 to 25 length rule is checked only when
     * validation runs.
     */
    public OuFracoesitbi(int codEmpFit, int codOitFit, String codIptFit) {
        this.ouFracoesitbiPK = new OuFracoesitbiPK(codEmpFit, codOitFit, codIptFit);
    }

    public OuFracoesitbiPK getOuFracoesitbiPK() {
        return ouFracoesitbiPK;
    }

    public void setOuFracoesitbiPK(OuFracoesitbiPK ouFracoesitbiPK) {
        this.ouFracoesitbiPK = ouFracoesitbiPK;
    }

    public Double getAreaterFit() {
        return areaterFit;
    }

    public void setAreaterFit(Double areaterFit) {
        this.areaterFit = areaterFit;
    }

    public Double getAreaediFit() {
        return areaediFit;
    }

    public void setAreaediFit(Double areaediFit) {
        this.areaediFit = areaediFit;
    }

    public Double getVvterritFit() {
        return vvterritFit;
    }

    public void setVvterritFit(Double vvterritFit) {
        this.vvterritFit = vvterritFit;
    }

    public Double getVvedificFit() {
        return vvedificFit;
    }

    public void setVvedificFit(Double vvedificFit) {
        this.vvedificFit = vvedificFit;
    }

    public String getLoginIncFit() {
        return loginIncFit;
    }

    public void setLoginIncFit(String loginIncFit) {
        this.loginIncFit = loginIncFit;
    }

    public Date getDtaIncFit() {
        return dtaIncFit;
    }

    public void setDtaIncFit(Date dtaIncFit) {
        this.dtaIncFit = dtaIncFit;
    }

    public String getLoginAltFit() {
        return loginAltFit;
    }

    public void setLoginAltFit(String loginAltFit) {
        this.loginAltFit = loginAltFit;
    }

    public Date getDtaAltFit() {
        return dtaAltFit;
    }

    public void setDtaAltFit(Date dtaAltFit) {
        this.dtaAltFit = dtaAltFit;
    }

    public IpCadIptu getIpCadIptu() {
        return ipCadIptu;
    }

    public void setIpCadIptu(IpCadIptu ipCadIptu) {
        this.ipCadIptu = ipCadIptu;
    }

    public OuItbi getOuItbi() {
        return ouItbi;
    }

    public void setOuItbi(OuItbi ouItbi) {
        this.ouItbi = ouItbi;
    }

    /**
     * The hash is the key's hash, or 0 for a null key. equals below likewise compares only keys:
     * two fractions with equal keys but different areas are equal, and so are two fractions whose
     * keys are both null.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ouFracoesitbiPK != null ? ouFracoesitbiPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuFracoesitbi)) {
            return false;
        }
        OuFracoesitbi other = (OuFracoesitbi) object;
        if ((this.ouFracoesitbiPK == null && other.ouFracoesitbiPK != null) || (this.ouFracoesitbiPK != null && !this.ouFracoesitbiPK.equals(other.ouFracoesitbiPK))) {
            return false;
        }
        return true;
    }

    /**
     * Fully qualified class name wrapped around the key's own toString.
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFracoesitbi[ ouFracoesitbiPK=" + ouFracoesitbiPK + " ]";
    }
    
}
