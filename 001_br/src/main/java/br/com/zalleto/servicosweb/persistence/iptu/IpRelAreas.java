/*
 * Maps rows of table IP_REL_AREAS to a JPA entity keyed by the company number and row number in
 * IpRelAreasPK. Each row holds a numeric quantity, two login/timestamp pairs, and three required
 * many-to-one links to IpCadIptu, IpCadDesdocrt and IpCadAreas. All three links use COD_EMP_REL,
 * which is also the key's company column. The join columns are read-only, so the foreign-key
 * values are written through separate plain columns. equals and hashCode use only the embedded
 * key.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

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
@Table(name = "IP_REL_AREAS")
public class IpRelAreas implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected IpRelAreasPK ipRelAreasPK;
    /**
     * A Double rather than a double, so a NULL column loads as null instead of 0.0, and callers
     * must check for null before unboxing.
     */
    @Column(name = "QTD_REL")
    private Double qtdRel;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_REL")
    private String loginIncRel;
    @Column(name = "DTA_INC_REL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRel;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_REL")
    private String loginAltRel;
    @Column(name = "DTA_ALT_REL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRel;
    /**
     * optional = false declares this link non-null. Because every join column here is read-only,
     * setting ipCadIptu does not write COD_EMP_REL or COD_IPT_REL: the company comes from the key
     * and the other value from codIptRel.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_REL", referencedColumnName = "COD_EMP_IPT", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_IPT_REL", referencedColumnName = "COD_IPT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private IpCadIptu ipCadIptu;
    /**
     * COD_EMP_REL is shared with the other two joins and with the key, so all three linked rows
     * belong to the same company number as this row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_REL", referencedColumnName = "COD_EMP_DCR", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_DCR_REL", referencedColumnName = "COD_DCR", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_CRT_REL", referencedColumnName = "COD_CRT_DCR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private IpCadDesdocrt ipCadDesdocrt;
    /**
     * TP_ARE_REL takes part in this join only; unlike the other join columns, no writable field in
     * this class maps it.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_REL", referencedColumnName = "COD_EMP_ARE", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_ARE_REL", referencedColumnName = "COD_ARE", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "TP_ARE_REL", referencedColumnName = "TP_ARE", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private IpCadAreas ipCadAreas;
    /**
     * These plain String fields write COD_DCR_REL, COD_CRT_REL and COD_IPT_REL, which the
     * read-only joins above then read. Changing one changes which linked row is resolved after the
     * entity is reloaded.
     */
    @Size(max = 4)
    @Column(name = "COD_DCR_REL")
    private String codDcrRel;
    @Size(max = 4)
    @Column(name = "COD_CRT_REL")
    private String codCrtRel;
    @Column(name = "COD_IPT_REL")
    @Size(max = 25)
    private String codIptRel;
    /**
     * Writable mapping of COD_ARE_REL, the column that the ipCadAreas join reads but does not
     * write.
     */
    @Column(name = "COD_ARE_REL")
    private Integer codAreRel;

    public IpRelAreas() {
    }

    public IpRelAreas(IpRelAreasPK ipRelAreasPK) {
        this.ipRelAreasPK = ipRelAreasPK;
    }

    /**
     * The key is built from the two ints, so new IpRelAreas(1, 7) gets the key codEmpRel=1,
     * codRel=7.
     */
    public IpRelAreas(int codEmpRel, int codRel) {
        this.ipRelAreasPK = new IpRelAreasPK(codEmpRel, codRel);
    }

    /**
     * The same codEmpRel goes into the key and into the new IpCadDesdocrt. The IpCadDesdocrt
     * receives codDcr before codCrtDcr, which is not the order in which this constructor declares
     * them. No other field is filled.
     */
    public IpRelAreas(int codEmpRel, int codRel, String codCrtDcr, String codDcr, String descriDcr, String codCrt, String descriCrt, String tipoCrt, String tpLimiteCr) {
        this.ipRelAreasPK = new IpRelAreasPK(codEmpRel, codRel);
        this.ipCadDesdocrt = new IpCadDesdocrt(codEmpRel, codDcr, codCrtDcr, descriDcr, codCrt, descriCrt, tipoCrt, tpLimiteCr);
    }

    public IpRelAreasPK getIpRelAreasPK() {
        return ipRelAreasPK;
    }

    public void setIpRelAreasPK(IpRelAreasPK ipRelAreasPK) {
        this.ipRelAreasPK = ipRelAreasPK;
    }

    public Double getQtdRel() {
        return qtdRel;
    }

    public void setQtdRel(Double qtdRel) {
        this.qtdRel = qtdRel;
    }

    public String getLoginIncRel() {
        return loginIncRel;
    }

    public void setLoginIncRel(String loginIncRel) {
        this.loginIncRel = loginIncRel;
    }

    public Date getDtaIncRel() {
        return dtaIncRel;
    }

    public void setDtaIncRel(Date dtaIncRel) {
        this.dtaIncRel = dtaIncRel;
    }

    public String getLoginAltRel() {
        return loginAltRel;
    }

    public void setLoginAltRel(String loginAltRel) {
        this.loginAltRel = loginAltRel;
    }

    public Date getDtaAltRel() {
        return dtaAltRel;
    }

    public void setDtaAltRel(Date dtaAltRel) {
        this.dtaAltRel = dtaAltRel;
    }

    public IpCadIptu getIpCadIptu() {
        return ipCadIptu;
    }

    public void setIpCadIptu(IpCadIptu ipCadIptu) {
        this.ipCadIptu = ipCadIptu;
    }

    public IpCadDesdocrt getIpCadDesdocrt() {
        return ipCadDesdocrt;
    }

    public void setIpCadDesdocrt(IpCadDesdocrt ipCadDesdocrt) {
        this.ipCadDesdocrt = ipCadDesdocrt;
    }

    public IpCadAreas getIpCadAreas() {
        return ipCadAreas;
    }

    public void setIpCadAreas(IpCadAreas ipCadAreas) {
        this.ipCadAreas = ipCadAreas;
    }

    public String getCodDcrRel() {
        return codDcrRel;
    }

    public void setCodDcrRel(String codDcrRel) {
        this.codDcrRel = codDcrRel;
    }

    public String getCodCrtRel() {
        return codCrtRel;
    }

    public void setCodCrtRel(String codCrtRel) {
        this.codCrtRel = codCrtRel;
    }

    public String getCodIptRel() {
        return codIptRel;
    }

    public void setCodIptRel(String codIptRel) {
        this.codIptRel = codIptRel;
    }

    /**
     * The hash is 0 when there is no key and otherwise the key's hash, in line with equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ipRelAreasPK != null ? ipRelAreasPK.hashCode() : 0);
        return hash;
    }

    /**
     * Only instances of IpRelAreas can compare true. Two of them are equal when their keys are
     * equal, or when both keys are null.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpRelAreas)) {
            return false;
        }
        IpRelAreas other = (IpRelAreas) object;
        if ((this.ipRelAreasPK == null && other.ipRelAreasPK != null) || (this.ipRelAreasPK != null && !this.ipRelAreasPK.equals(other.ipRelAreasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpRelAreas[ ipRelAreasPK=" + ipRelAreasPK + " ]";
    }

}
