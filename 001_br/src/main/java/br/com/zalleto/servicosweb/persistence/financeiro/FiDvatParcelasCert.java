/*
 * Maps one row of FI_DVAT_PARCELAS_CERT as a JPA entity that ties a FiParcela row to a
 * FiDvatCertidao row under its own FiDvatParcelasCertPK key. The link columns are written only
 * through plain Integer fields: codDivFpc, parcelaFpc and tpParFpc for the FiParcela side, and
 * codCertFpc and anoCertFpc for the FiDvatCertidao side. Both ManyToOne associations read those
 * columns without writing them. FiDvatCertidao.fiDvatParcelasCertList is the inverse of
 * fiDvatCertidao and cascades operations down to these rows. Equality, hashing and toString depend
 * only on the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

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
@Table(name = "FI_DVAT_PARCELAS_CERT")
public class FiDvatParcelasCert implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key that the two-int constructor builds from codEmpFpc and codFpc; its column
     * mapping lives in FiDvatParcelasCertPK.
     */
    @EmbeddedId
    protected FiDvatParcelasCertPK fiDvatParcelasCertPK;
    /**
     * Up to three characters, unlike the one-character status on FiDvatCertidao; null passes the
     * check.
     */
    @Size(max = 3)
    @Column(name = "STATUS_FPC")
    private String statusFpc;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_FPC")
    private String loginIncFpc;
    @Column(name = "DTA_INC_FPC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncFpc;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_FPC")
    private String loginAltFpc;
    @Column(name = "DTA_ALT_FPC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltFpc;
    /**
     * Boxed like the other Integer columns here, so a NULL column reads back as null rather than
     * 0.
     */
    @Column(name = "COD_INDANT_FPC")
    private Integer codIndantFpc;
    @Column(name = "COD_INDEX_FPC")
    private Integer codIndexFpc;
    /**
     * Along with parcelaFpc and tpParFpc, this is the writable source of the columns fiParcela
     * joins on; set these, not fiParcela, to change which FiParcela row is linked.
     */
    @Column(name = "COD_DIV_FPC")
    private Integer codDivFpc;
    @Column(name = "PARCELA_FPC")
    private Integer parcelaFpc;
    @Column(name = "TP_PAR_FPC")
    private Integer tpParFpc;
    /**
     * Written to COD_CERT_FPC, which the fiDvatCertidao join matches against COD_FDC; anoCertFpc
     * pairs with ANO_FDC the same way.
     */
    @Column(name = "COD_CERT_FPC")
    private Integer codCertFpc;
    @Column(name = "ANO_CERT_FPC")
    private Integer anoCertFpc;
    /**
     * Four-column join of COD_EMP_FPC plus the three FiParcela link fields. Marking them
     * insertable and updatable false keeps the provider from writing them through this
     * association. optional = false declares the target always present.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FPC", referencedColumnName = "COD_EMP_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DIV_FPC", referencedColumnName = "COD_DIV_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "PARCELA_FPC", referencedColumnName = "PARCELA_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "TP_PAR_FPC", referencedColumnName = "TP_PAR", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private FiParcela fiParcela;
    /**
     * Joins to the key columns COD_EMP_FDC, COD_FDC and ANO_FDC of FiDvatCertidao. COD_EMP_FPC is
     * shared with the fiParcela join, so both targets are found under the same COD_EMP_FPC value.
     * This is the side named by mappedBy in FiDvatCertidao, but its columns are read-only, so the
     * stored link comes from codCertFpc and anoCertFpc.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FPC", referencedColumnName = "COD_EMP_FDC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CERT_FPC", referencedColumnName = "COD_FDC", insertable = false, updatable = false),
        @JoinColumn(name = "ANO_CERT_FPC", referencedColumnName = "ANO_FDC", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private FiDvatCertidao fiDvatCertidao;

    /**
     * No-argument constructor that JPA uses; it leaves the key and both associations null.
     */
    public FiDvatParcelasCert() {
    }

    public FiDvatParcelasCert(FiDvatParcelasCertPK fiDvatParcelasCertPK) {
        this.fiDvatParcelasCertPK = fiDvatParcelasCertPK;
    }

    /**
     * Passes the two parts straight to FiDvatParcelasCertPK in the order codEmpFpc, codFpc.
     */
    public FiDvatParcelasCert(int codEmpFpc, int codFpc) {
        this.fiDvatParcelasCertPK = new FiDvatParcelasCertPK(codEmpFpc, codFpc);
    }

    public FiDvatParcelasCertPK getFiDvatParcelasCertPK() {
        return fiDvatParcelasCertPK;
    }

    /**
     * Replacing the key changes hashCode, so set it before the entity goes into a hash-based
     * collection.
     */
    public void setFiDvatParcelasCertPK(FiDvatParcelasCertPK fiDvatParcelasCertPK) {
        this.fiDvatParcelasCertPK = fiDvatParcelasCertPK;
    }

    public String getStatusFpc() {
        return statusFpc;
    }

    public void setStatusFpc(String statusFpc) {
        this.statusFpc = statusFpc;
    }

    public String getLoginIncFpc() {
        return loginIncFpc;
    }

    public void setLoginIncFpc(String loginIncFpc) {
        this.loginIncFpc = loginIncFpc;
    }

    public Date getDtaIncFpc() {
        return dtaIncFpc;
    }

    public void setDtaIncFpc(Date dtaIncFpc) {
        this.dtaIncFpc = dtaIncFpc;
    }

    public String getLoginAltFpc() {
        return loginAltFpc;
    }

    public void setLoginAltFpc(String loginAltFpc) {
        this.loginAltFpc = loginAltFpc;
    }

    public Date getDtaAltFpc() {
        return dtaAltFpc;
    }

    public void setDtaAltFpc(Date dtaAltFpc) {
        this.dtaAltFpc = dtaAltFpc;
    }

    public Integer getCodIndantFpc() {
        return codIndantFpc;
    }

    public void setCodIndantFpc(Integer codIndantFpc) {
        this.codIndantFpc = codIndantFpc;
    }

    public Integer getCodIndexFpc() {
        return codIndexFpc;
    }

    public void setCodIndexFpc(Integer codIndexFpc) {
        this.codIndexFpc = codIndexFpc;
    }

    public Integer getCodDivFpc() {
        return codDivFpc;
    }

    public void setCodDivFpc(Integer codDivFpc) {
        this.codDivFpc = codDivFpc;
    }

    public Integer getParcelaFpc() {
        return parcelaFpc;
    }

    public void setParcelaFpc(Integer parcelaFpc) {
        this.parcelaFpc = parcelaFpc;
    }

    public Integer getTpParFpc() {
        return tpParFpc;
    }

    public void setTpParFpc(Integer tpParFpc) {
        this.tpParFpc = tpParFpc;
    }

    public Integer getCodCertFpc() {
        return codCertFpc;
    }

    public void setCodCertFpc(Integer codCertFpc) {
        this.codCertFpc = codCertFpc;
    }

    public Integer getAnoCertFpc() {
        return anoCertFpc;
    }

    public void setAnoCertFpc(Integer anoCertFpc) {
        this.anoCertFpc = anoCertFpc;
    }

    public FiDvatCertidao getFiDvatCertidao() {
        return fiDvatCertidao;
    }

    /**
     * Changes only the in-memory reference; the stored COD_CERT_FPC and ANO_CERT_FPC follow
     * codCertFpc and anoCertFpc.
     */
    public void setFiDvatCertidao(FiDvatCertidao fiDvatCertidao) {
        this.fiDvatCertidao = fiDvatCertidao;
    }

    public FiParcela getFiParcela() {
        return fiParcela;
    }

    /**
     * In-memory only as well; the stored link follows codDivFpc, parcelaFpc and tpParFpc.
     */
    public void setFiParcela(FiParcela fiParcela) {
        this.fiParcela = fiParcela;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key's hash, or 0 for an unkeyed instance.
        hash += (fiDvatParcelasCertPK != null ? fiDvatParcelasCertPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDvatParcelasCert)) {
            return false;
        }
        FiDvatParcelasCert other = (FiDvatParcelasCert) object;
        // Same rule as FiDvatCertidao.equals: differing keys or a null key on one side only give
        // false, and two null keys give true.
        if ((this.fiDvatParcelasCertPK == null && other.fiDvatParcelasCertPK != null) || (this.fiDvatParcelasCertPK != null && !this.fiDvatParcelasCertPK.equals(other.fiDvatParcelasCertPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the qualified class name and the key's own toString.
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiDvatParcelasCert[ fiDvatParcelasCertPK=" + fiDvatParcelasCertPK + " ]";
    }
    
}
