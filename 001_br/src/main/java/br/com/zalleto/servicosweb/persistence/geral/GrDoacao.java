/*
 * Maps one row of GR_DOACAO to a JPA entity keyed by the embedded GrDoacaoPK pair of company code
 * and donation id. Plain int fields hold the donor and campaign ids that get written to the table.
 * The two many-to-one links reuse those columns plus the company column and are only read.
 * hashCode, equals and toString depend on the key alone, and a pre-persist callback stamps the
 * donation time just before insert.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_DOACAO")
public class GrDoacao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key. Its COD_EMP_DOA column is also the first join column of both associations
     * below, so one company code ties the donation, its donor and its campaign together.
     */
    @EmbeddedId
    protected GrDoacaoPK grDoacaoPK;
    /**
     * This timestamp is replaced with the current time by prePersist on first insert, whatever a
     * constructor or setter put here before.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATA_DOACAO_DOA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataDoacaoDoa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "VALOR_DOA")
    private BigDecimal valorDoa;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 16)
    @Column(name = "IP_MAQUINA_DOA")
    private String ipMaquinaDoa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "VENCIMENTO_DOA")
    @Temporal(TemporalType.DATE)
    private Date vencimentoDoa;
    /**
     * Unlike the other date columns, this one has no NotNull rule, so it may stay null.
     */
    @Column(name = "PAGAMENTO_DOA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date pagamentoDoa;
    /**
     * The insert writes this int to DOADOR_DOA. The grDoador link maps the same column read-only,
     * so changing the stored donor means setting this value, not just the association.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DOADOR_DOA")
    private int doadorDoa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DOACAO_CAMPANHA_DOA")
    private int doacaoCampanhaDoa;
    /**
     * Both join columns are neither insertable nor updatable. The provider loads the donor through
     * them but never writes them from this field.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DOA", referencedColumnName = "COD_EMP_DOR", insertable = false, updatable = false),
        @JoinColumn(name = "DOADOR_DOA", referencedColumnName = "ID_DOR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrDoador grDoador;
    /**
     * The campaign uses the same read-only arrangement, matching COD_EMP_DOA and
     * DOACAO_CAMPANHA_DOA against COD_EMP_DCA and ID_DCA.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DOA", referencedColumnName = "COD_EMP_DCA", insertable = false, updatable = false),
        @JoinColumn(name = "DOACAO_CAMPANHA_DOA", referencedColumnName = "ID_DCA", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrDoacaoCampanha grDoacaoCampanha;

    public GrDoacao() {
    }

    public GrDoacao(GrDoacaoPK grDoacaoPK) {
        this.grDoacaoPK = grDoacaoPK;
    }

    /**
     * Leaves doadorDoa and doacaoCampanhaDoa at 0 and pagamentoDoa null. Those fields must be set
     * through their setters.
     */
    public GrDoacao(GrDoacaoPK grDoacaoPK, Date dataDoacaoDoa, BigDecimal valorDoa, String ipMaquinaDoa, Date vencimentoDoa) {
        this.grDoacaoPK = grDoacaoPK;
        this.dataDoacaoDoa = dataDoacaoDoa;
        this.valorDoa = valorDoa;
        this.ipMaquinaDoa = ipMaquinaDoa;
        this.vencimentoDoa = vencimentoDoa;
    }

    public GrDoacao(int codEmpDoa, int idDoa) {
        this.grDoacaoPK = new GrDoacaoPK(codEmpDoa, idDoa);
    }

    public GrDoacaoPK getGrDoacaoPK() {
        return grDoacaoPK;
    }

    public void setGrDoacaoPK(GrDoacaoPK grDoacaoPK) {
        this.grDoacaoPK = grDoacaoPK;
    }

    public Date getDataDoacaoDoa() {
        return dataDoacaoDoa;
    }

    public void setDataDoacaoDoa(Date dataDoacaoDoa) {
        this.dataDoacaoDoa = dataDoacaoDoa;
    }

    public BigDecimal getValorDoa() {
        return valorDoa;
    }

    public void setValorDoa(BigDecimal valorDoa) {
        this.valorDoa = valorDoa;
    }

    public String getIpMaquinaDoa() {
        return ipMaquinaDoa;
    }

    public void setIpMaquinaDoa(String ipMaquinaDoa) {
        this.ipMaquinaDoa = ipMaquinaDoa;
    }

    public Date getVencimentoDoa() {
        return vencimentoDoa;
    }

    public void setVencimentoDoa(Date vencimentoDoa) {
        this.vencimentoDoa = vencimentoDoa;
    }

    public Date getPagamentoDoa() {
        return pagamentoDoa;
    }

    public void setPagamentoDoa(Date pagamentoDoa) {
        this.pagamentoDoa = pagamentoDoa;
    }

    public GrDoador getGrDoador() {
        return grDoador;
    }

    public void setGrDoador(GrDoador grDoador) {
        this.grDoador = grDoador;
    }

    public GrDoacaoCampanha getGrDoacaoCampanha() {
        return grDoacaoCampanha;
    }

    public void setGrDoacaoCampanha(GrDoacaoCampanha grDoacaoCampanha) {
        this.grDoacaoCampanha = grDoacaoCampanha;
    }

    public int getDoadorDoa() {
        return doadorDoa;
    }

    public void setDoadorDoa(int doadorDoa) {
        this.doadorDoa = doadorDoa;
    }

    public int getDoacaoCampanhaDoa() {
        return doacaoCampanhaDoa;
    }

    public void setDoacaoCampanhaDoa(int doacaoCampanhaDoa) {
        this.doacaoCampanhaDoa = doacaoCampanhaDoa;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash comes from the key only, so a donation with a null key hashes to 0, and
        // changing the key changes the hash.
        hash += (grDoacaoPK != null ? grDoacaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrDoacao)) {
            return false;
        }
        GrDoacao other = (GrDoacao) object;
        // Returns false when exactly one side has a null key or the keys differ. Two donations
        // that both have null keys therefore count as equal.
        if ((this.grDoacaoPK == null && other.grDoacaoPK != null) || (this.grDoacaoPK != null && !this.grDoacaoPK.equals(other.grDoacaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrDoacao[ grDoacaoPK=" + grDoacaoPK + " ]";
    }

    @PrePersist
    public void prePersist() {
        // Runs before the insert, so the stored donation time is the clock reading at persist
        // time.
        setDataDoacaoDoa(new Date());
    }

}
