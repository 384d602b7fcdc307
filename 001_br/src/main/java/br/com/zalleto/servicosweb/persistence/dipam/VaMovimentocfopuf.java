/*
 * Maps one row of table VA_MOVIMENTOCFOPUF to a JPA entity keyed by an embedded
 * VaMovimentocfopufPK of company code and row code, holding nine Double amounts, two login strings
 * and two timestamps. Three writable plain fields, codUfMcu, codCfoMcu and codGiaMcu, supply
 * columns that read-only many-to-one links reuse: VaGia and VaCfops each join on the key's company
 * column plus one of those codes, and CepEstado joins on codUfMcu alone. Callers set the key and
 * these codes to change stored references, while the linked objects are filled in by the provider.
 * Equality and hashing use only the key.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import br.com.zalleto.servicosweb.persistence.CepEstado;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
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
@Table(name = "VA_MOVIMENTOCFOPUF")
@NamedQueries({
    // The query has no filter and no ORDER BY, so it returns every row in database order.
    @NamedQuery(name = "VaMovimentocfopuf.findAll", query = "SELECT v FROM VaMovimentocfopuf v")})
public class VaMovimentocfopuf implements Serializable {
    private static final long serialVersionUID = 1L;
    // No value generation is declared, so the caller must set both key codes before persisting.
    @EmbeddedId
    protected VaMovimentocfopufPK vaMovimentocfopufPK;
    // Each amount is a nullable Double, so an unset amount is stored as SQL NULL rather than as
    // zero.
    @Column(name = "VALORCONTABIL1_MCU", precision = 15)
    private Double valorcontabil1Mcu;
    @Column(name = "BASECALCULO1_MCU", precision = 15)
    private Double basecalculo1Mcu;
    @Column(name = "VALORCONTABIL2_MCU", precision = 15)
    private Double valorcontabil2Mcu;
    @Column(name = "BASECALCULO2_MCU", precision = 15)
    private Double basecalculo2Mcu;
    @Column(name = "IMPOSTO_MCU", precision = 15)
    private Double impostoMcu;
    @Column(name = "OUTRAS_MCU", precision = 15)
    private Double outrasMcu;
    @Column(name = "ICMSCOBRADO_MCU", precision = 15)
    private Double icmscobradoMcu;
    @Column(name = "PETROLEOENERGIA_MCU", precision = 15)
    private Double petroleoenergiaMcu;
    @Column(name = "OUTROSPRODUTOS_MCU", precision = 15)
    private Double outrosprodutosMcu;
    // Both the Bean Validation limit and the column length cap logins at 30 characters.
    @Size(max = 30)
    @Column(name = "LOGIN_INC_MCU", length = 30)
    private String loginIncMcu;
    // TIMESTAMP keeps both the date and the time of day.
    @Column(name = "DTA_INC_MCU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncMcu;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_MCU", length = 30)
    private String loginAltMcu;
    @Column(name = "DTA_ALT_MCU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltMcu;
    // Must hold one or two characters: validation rejects null and an empty string, so a
    // one-letter value passes while three letters fail; it is also the join column for cepEstado.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_UF_MCU", nullable = false, length = 2)
    private String codUfMcu;
    // This plain field is the only writable mapping of COD_CFO_MCU, which the vaCfops link only
    // reads.
    @NotNull
    @Size(max = 10)
    @Column(name = "COD_CFO_MCU", nullable = false)
    private String codCfoMcu;
    // A primitive int, unlike the Integer in VaMovimentocfop, so it can never be null and @NotNull
    // never rejects it; an unset value is written as 0.
    @NotNull
    @Column(name = "COD_GIA_MCU", nullable = false)
    private int codGiaMcu;
    // Joins on the key's COD_EMP_MCU and on COD_GIA_MCU from codGiaMcu; being read-only, it
    // follows those fields, and setVaGia alone does not change the stored reference.
    @JoinColumns(
            value = {
                @JoinColumn(name = "COD_EMP_MCU", referencedColumnName = "COD_EMP_GIA", nullable = false, insertable = false, updatable = false),
                @JoinColumn(name = "COD_GIA_MCU", referencedColumnName = "COD_GIA", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaGia vaGia;
    // Same arrangement for VaCfops, using COD_CFO_MCU from codCfoMcu; optional=false declares that
    // the referenced row must exist.
    @JoinColumns(
            value = {
                @JoinColumn(name = "COD_EMP_MCU", referencedColumnName = "COD_EMP_CFO", nullable = false, insertable = false, updatable = false),
                @JoinColumn(name = "COD_CFO_MCU", referencedColumnName = "COD_CFO", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaCfops vaCfops;
    // Joins on COD_UF_MCU alone, without the company column, against COD_UF_CEP; unlike the other
    // two links it keeps the default optional=true, and it follows codUfMcu rather than
    // setCepEstado.
    @JoinColumn(
            name = "COD_UF_MCU",
            insertable = false,
            updatable = false,
            referencedColumnName = "COD_UF_CEP")
    @ManyToOne
    private CepEstado cepEstado;

    // JPA needs this no-argument constructor; object fields start null and codGiaMcu starts at 0.
    public VaMovimentocfopuf() {
    }

    public VaMovimentocfopuf(VaMovimentocfopufPK vaMovimentocfopufPK) {
        this.vaMovimentocfopufPK = vaMovimentocfopufPK;
    }

    // Sets the key and the UF code, but codCfoMcu stays null, so validation still blocks
    // persisting until it is set.
    public VaMovimentocfopuf(VaMovimentocfopufPK vaMovimentocfopufPK, String codUfMcu) {
        this.vaMovimentocfopufPK = vaMovimentocfopufPK;
        this.codUfMcu = codUfMcu;
    }

    // Leaves codUfMcu and codCfoMcu null, so both must be set before Bean Validation accepts the
    // entity.
    public VaMovimentocfopuf(int codEmpMcu, int codMcu) {
        this.vaMovimentocfopufPK = new VaMovimentocfopufPK(codEmpMcu, codMcu);
    }

    public VaMovimentocfopufPK getVaMovimentocfopufPK() {
        return vaMovimentocfopufPK;
    }

    // Replacing the key changes equals and hashCode, so an instance already held in a hash-based
    // collection is no longer found there.
    public void setVaMovimentocfopufPK(VaMovimentocfopufPK vaMovimentocfopufPK) {
        this.vaMovimentocfopufPK = vaMovimentocfopufPK;
    }

    public Double getValorcontabil1Mcu() {
        return valorcontabil1Mcu;
    }

    public void setValorcontabil1Mcu(Double valorcontabil1Mcu) {
        this.valorcontabil1Mcu = valorcontabil1Mcu;
    }

    public Double getBasecalculo1Mcu() {
        return basecalculo1Mcu;
    }

    public void setBasecalculo1Mcu(Double basecalculo1Mcu) {
        this.basecalculo1Mcu = basecalculo1Mcu;
    }

    public Double getValorcontabil2Mcu() {
        return valorcontabil2Mcu;
    }

    public void setValorcontabil2Mcu(Double valorcontabil2Mcu) {
        this.valorcontabil2Mcu = valorcontabil2Mcu;
    }

    public Double getBasecalculo2Mcu() {
        return basecalculo2Mcu;
    }

    public void setBasecalculo2Mcu(Double basecalculo2Mcu) {
        this.basecalculo2Mcu = basecalculo2Mcu;
    }

    public Double getImpostoMcu() {
        return impostoMcu;
    }

    public void setImpostoMcu(Double impostoMcu) {
        this.impostoMcu = impostoMcu;
    }

    public Double getOutrasMcu() {
        return outrasMcu;
    }

    public void setOutrasMcu(Double outrasMcu) {
        this.outrasMcu = outrasMcu;
    }

    public Double getIcmscobradoMcu() {
        return icmscobradoMcu;
    }

    public void setIcmscobradoMcu(Double icmscobradoMcu) {
        this.icmscobradoMcu = icmscobradoMcu;
    }

    public Double getPetroleoenergiaMcu() {
        return petroleoenergiaMcu;
    }

    public void setPetroleoenergiaMcu(Double petroleoenergiaMcu) {
        this.petroleoenergiaMcu = petroleoenergiaMcu;
    }

    public Double getOutrosprodutosMcu() {
        return outrosprodutosMcu;
    }

    public void setOutrosprodutosMcu(Double outrosprodutosMcu) {
        this.outrosprodutosMcu = outrosprodutosMcu;
    }

    public String getLoginIncMcu() {
        return loginIncMcu;
    }

    public void setLoginIncMcu(String loginIncMcu) {
        this.loginIncMcu = loginIncMcu;
    }

    public Date getDtaIncMcu() {
        return dtaIncMcu;
    }

    public void setDtaIncMcu(Date dtaIncMcu) {
        this.dtaIncMcu = dtaIncMcu;
    }

    public String getLoginAltMcu() {
        return loginAltMcu;
    }

    public void setLoginAltMcu(String loginAltMcu) {
        this.loginAltMcu = loginAltMcu;
    }

    public Date getDtaAltMcu() {
        return dtaAltMcu;
    }

    public void setDtaAltMcu(Date dtaAltMcu) {
        this.dtaAltMcu = dtaAltMcu;
    }

    public String getCodUfMcu() {
        return codUfMcu;
    }

    // Changing this code changes the stored CepEstado reference, but this setter does not update
    // the in-memory cepEstado object.
    public void setCodUfMcu(String codUfMcu) {
        this.codUfMcu = codUfMcu;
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

    public CepEstado getCepEstado() {
        return cepEstado;
    }

    public void setCepEstado(CepEstado cepEstado) {
        this.cepEstado = cepEstado;
    }

    public String getCodCfoMcu() {
        return codCfoMcu;
    }

    public void setCodCfoMcu(String codCfoMcu) {
        this.codCfoMcu = codCfoMcu;
    }

    public int getCodGiaMcu() {
        return codGiaMcu;
    }

    public void setCodGiaMcu(int codGiaMcu) {
        this.codGiaMcu = codGiaMcu;
    }

    @Override
    public int hashCode() {
        // Delegates to the key's hash, or gives 0 without a key, consistent with equals comparing
        // only keys.
        int hash = 0;
        hash += (vaMovimentocfopufPK != null ? vaMovimentocfopufPK.hashCode() : 0);
        return hash;
    }

    // instanceof rejects null and unrelated types; two instances whose keys are both null pass the
    // check below and are equal.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaMovimentocfopuf)) {
            return false;
        }
        VaMovimentocfopuf other = (VaMovimentocfopuf) object;
        // Fails when only this side lacks a key or when the keys differ; keys (2,5) and (2,6) give
        // false.
        if ((this.vaMovimentocfopufPK == null && other.vaMovimentocfopufPK != null) || (this.vaMovimentocfopufPK != null && !this.vaMovimentocfopufPK.equals(other.vaMovimentocfopufPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows the class name and the key only, without any amounts or links.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaMovimentocfopuf[ vaMovimentocfopufPK=" + vaMovimentocfopufPK + " ]";
    }
    
}
