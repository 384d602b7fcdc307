/*
 * Maps one row of table VA_MOVIMENTOCFOP to a JPA entity identified by an embedded
 * VaMovimentocfopPK of company code and row code, holding nine Double amounts, two login strings
 * and two timestamps. The key's company column is shared with two read-only many-to-one links, to
 * VaGia and to VaCfops, whose other join columns are the separately writable codGiaMcf and
 * codCfoMcf fields. Stored references are therefore changed through the key and those plain code
 * fields, while the linked objects are only filled in by the persistence provider. Equality and
 * hashing depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_MOVIMENTOCFOP")
@NamedQueries({
    // The query has no filter and no ORDER BY, so it loads every row in whatever order the
    // database returns them.
    @NamedQuery(name = "VaMovimentocfop.findAll", query = "SELECT v FROM VaMovimentocfop v")})
public class VaMovimentocfop implements Serializable {

    private static final long serialVersionUID = 1L;
    // No value generation is declared on this key, so the caller must supply both codes before
    // persisting.
    @EmbeddedId
    protected VaMovimentocfopPK vaMovimentocfopPK;
    // Each amount is a nullable Double, so an unset amount is stored as SQL NULL rather than as
    // zero.
    @Column(name = "VALORCONTABIL_MCF", precision = 15)
    private Double valorcontabilMcf;
    @Column(name = "BASECALCULO_MCF", precision = 15)
    private Double basecalculoMcf;
    @Column(name = "IMPOSTO_MCF", precision = 15)
    private Double impostoMcf;
    @Column(name = "ISENTASNAOTRIB_MCF", precision = 15)
    private Double isentasnaotribMcf;
    @Column(name = "OUTRAS_MCF", precision = 15)
    private Double outrasMcf;
    @Column(name = "IMPOSTORETIDOST_MCF", precision = 15)
    private Double impostoretidostMcf;
    @Column(name = "IMPRETSUBSTITUTOST_MCF", precision = 15)
    private Double impretsubstitutostMcf;
    @Column(name = "IMPRETSUBSTITUIDO_MCF", precision = 15)
    private Double impretsubstituidoMcf;
    @Column(name = "OUTROSIMPOSTOS_MCF", precision = 15)
    private Double outrosimpostosMcf;
    // Both the Bean Validation limit and the column length cap logins at 30 characters, so a
    // longer value is rejected by validation.
    @Size(max = 30)
    @Column(name = "LOGIN_INC_MCF", length = 30)
    private String loginIncMcf;
    // TIMESTAMP keeps both the date and the time of day in these columns.
    @Column(name = "DTA_INC_MCF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncMcf;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_MCF", length = 30)
    private String loginAltMcf;
    @Column(name = "DTA_ALT_MCF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltMcf;
    // This plain field is the only writable mapping of COD_CFO_MCF, because the vaCfops link reads
    // that column without writing it.
    @NotNull
    @Size(max = 10)
    @Column(name = "COD_CFO_MCF", nullable = false)
    private String codCfoMcf;
    // This Integer is the only writable mapping of COD_GIA_MCF, and @NotNull makes Bean Validation
    // reject null here.
    @NotNull
    @Column(name = "COD_GIA_MCF", nullable = false)
    private Integer codGiaMcf;
    // Joins on COD_EMP_MCF, which the key also maps, and on COD_GIA_MCF, which codGiaMcf also
    // maps; insertable=false and updatable=false leave each column with one writable mapping, so
    // setVaGia alone changes only the in-memory object and not the stored reference.
    @JoinColumns(value = {
        @JoinColumn(name = "COD_EMP_MCF", referencedColumnName = "COD_EMP_GIA", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_GIA_MCF", referencedColumnName = "COD_GIA", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaGia vaGia;
    // Same arrangement for VaCfops: the company column comes from the key and COD_CFO_MCF from
    // codCfoMcf, and optional=false declares that the referenced row must exist.
    @JoinColumns(value = {
        @JoinColumn(name = "COD_EMP_MCF", referencedColumnName = "COD_EMP_CFO", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_CFO_MCF", referencedColumnName = "COD_CFO", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaCfops vaCfops;

    // JPA needs this no-argument constructor to build instances from rows; every field starts
    // null.
    public VaMovimentocfop() {
    }

    public VaMovimentocfop(VaMovimentocfopPK vaMovimentocfopPK) {
        this.vaMovimentocfopPK = vaMovimentocfopPK;
    }

    // Builds the key from both codes, so (3, 17) gives codEmpMcf=3 and codMcf=17; all other
    // fields, including the required codes, stay null until set.
    public VaMovimentocfop(int codEmpMcf, int codMcf) {
        this.vaMovimentocfopPK = new VaMovimentocfopPK(codEmpMcf, codMcf);
    }

    public VaMovimentocfopPK getVaMovimentocfopPK() {
        return vaMovimentocfopPK;
    }

    // Replacing the key changes both equals and hashCode, so an instance already stored in a
    // HashSet or HashMap is no longer found there.
    public void setVaMovimentocfopPK(VaMovimentocfopPK vaMovimentocfopPK) {
        this.vaMovimentocfopPK = vaMovimentocfopPK;
    }

    public Double getValorcontabilMcf() {
        return valorcontabilMcf;
    }

    public void setValorcontabilMcf(Double valorcontabilMcf) {
        this.valorcontabilMcf = valorcontabilMcf;
    }

    public Double getBasecalculoMcf() {
        return basecalculoMcf;
    }

    public void setBasecalculoMcf(Double basecalculoMcf) {
        this.basecalculoMcf = basecalculoMcf;
    }

    public Double getImpostoMcf() {
        return impostoMcf;
    }

    public void setImpostoMcf(Double impostoMcf) {
        this.impostoMcf = impostoMcf;
    }

    public Double getIsentasnaotribMcf() {
        return isentasnaotribMcf;
    }

    public void setIsentasnaotribMcf(Double isentasnaotribMcf) {
        this.isentasnaotribMcf = isentasnaotribMcf;
    }

    public Double getOutrasMcf() {
        return outrasMcf;
    }

    public void setOutrasMcf(Double outrasMcf) {
        this.outrasMcf = outrasMcf;
    }

    public Double getImpostoretidostMcf() {
        return impostoretidostMcf;
    }

    public void setImpostoretidostMcf(Double impostoretidostMcf) {
        this.impostoretidostMcf = impostoretidostMcf;
    }

    public Double getImpretsubstitutostMcf() {
        return impretsubstitutostMcf;
    }

    public void setImpretsubstitutostMcf(Double impretsubstitutostMcf) {
        this.impretsubstitutostMcf = impretsubstitutostMcf;
    }

    public Double getImpretsubstituidoMcf() {
        return impretsubstituidoMcf;
    }

    public void setImpretsubstituidoMcf(Double impretsubstituidoMcf) {
        this.impretsubstituidoMcf = impretsubstituidoMcf;
    }

    public Double getOutrosimpostosMcf() {
        return outrosimpostosMcf;
    }

    public void setOutrosimpostosMcf(Double outrosimpostosMcf) {
        this.outrosimpostosMcf = outrosimpostosMcf;
    }

    public String getLoginIncMcf() {
        return loginIncMcf;
    }

    public void setLoginIncMcf(String loginIncMcf) {
        this.loginIncMcf = loginIncMcf;
    }

    public Date getDtaIncMcf() {
        return dtaIncMcf;
    }

    public void setDtaIncMcf(Date dtaIncMcf) {
        this.dtaIncMcf = dtaIncMcf;
    }

    public String getLoginAltMcf() {
        return loginAltMcf;
    }

    public void setLoginAltMcf(String loginAltMcf) {
        this.loginAltMcf = loginAltMcf;
    }

    public Date getDtaAltMcf() {
        return dtaAltMcf;
    }

    public void setDtaAltMcf(Date dtaAltMcf) {
        this.dtaAltMcf = dtaAltMcf;
    }

    public VaGia getVaGia() {
        return vaGia;
    }

    public void setVaGia(VaGia vaGia) {
        this.vaGia = vaGia;
    }

    public VaCfops getVaCfops() {
        return vaCfops;
    }

    public void setVaCfops(VaCfops vaCfops) {
        this.vaCfops = vaCfops;
    }

    public String getCodCfoMcf() {
        return codCfoMcf;
    }

    public void setCodCfoMcf(String codCfoMcf) {
        this.codCfoMcf = codCfoMcf;
    }

    public Integer getCodGiaMcf() {
        return codGiaMcf;
    }

    public void setCodGiaMcf(Integer codGiaMcf) {
        this.codGiaMcf = codGiaMcf;
    }

    @Override
    public int hashCode() {
        // Delegates to the key's hash, or gives 0 when no key is set, which keeps it consistent
        // with equals comparing only keys.
        int hash = 0;
        hash += (vaMovimentocfopPK != null ? vaMovimentocfopPK.hashCode() : 0);
        return hash;
    }

    // instanceof rejects null and unrelated types but accepts subclasses; two instances whose keys
    // are both null pass the check below and count as equal.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaMovimentocfop)) {
            return false;
        }
        VaMovimentocfop other = (VaMovimentocfop) object;
        // Fails when only this side lacks a key or when VaMovimentocfopPK.equals rejects the other
        // key; keys (3,17) and (3,18) differ in codMcf, so the result is false.
        if ((this.vaMovimentocfopPK == null && other.vaMovimentocfopPK != null) || (this.vaMovimentocfopPK != null && !this.vaMovimentocfopPK.equals(other.vaMovimentocfopPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows the fully qualified class name and the key's own toString, without any amounts or
        // links.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaMovimentocfop[ vaMovimentocfopPK=" + vaMovimentocfopPK + " ]";
    }

}
