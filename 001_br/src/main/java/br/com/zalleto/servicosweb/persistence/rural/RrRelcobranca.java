/*
 * Maps a row of RR_RELCOBRANCA as a JPA entity keyed by the three-int RrRelcobrancaPK, linking one
 * RrCobranca to one GrReceita and carrying a value and a one-character GERA_LANCA_RCO flag. Both
 * links reuse the key's own columns, so they are read from the row but written only through the
 * key. Equality and hashing follow the key alone.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import br.com.zalleto.servicosweb.persistence.geral.GrReceita;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_RELCOBRANCA")
public class RrRelcobranca implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrRelcobrancaPK rrRelcobrancaPK;
    @Size(max = 1)
    @Column(name = "GERA_LANCA_RCO")
    private String geraLancaRco;
    /**
     * Boxed Double, so an unset value is stored as null rather than 0.0.
     */
    @Column(name = "VALOR_RCO")
    private Double valorRco;
    /**
     * COD_EMP_RCO and COD_COB_RCO are also key columns; marking them read-only here leaves the key
     * as their single writer, so replacing rrCobranca does not change which row is referenced once
     * saved.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RCO", referencedColumnName = "COD_EMP_COB", insertable = false, updatable = false),
        @JoinColumn(name = "COD_COB_RCO", referencedColumnName = "COD_COB", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrCobranca rrCobranca;
    /**
     * Shares COD_EMP_RCO with the join above, so a loaded RrCobranca and GrReceita carry the same
     * company column value, taken from the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RCO", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_RCO", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrReceita grReceita;

    public RrRelcobranca() {
    }

    public RrRelcobranca(RrRelcobrancaPK rrRelcobrancaPK) {
        this.rrRelcobrancaPK = rrRelcobrancaPK;
    }

    /**
     * Builds only the key; rrCobranca and grReceita stay null until they are loaded or set.
     */
    public RrRelcobranca(int codEmpRco, int codCobRco, int codRecRco) {
        this.rrRelcobrancaPK = new RrRelcobrancaPK(codEmpRco, codCobRco, codRecRco);
    }

    public RrRelcobrancaPK getRrRelcobrancaPK() {
        return rrRelcobrancaPK;
    }

    public void setRrRelcobrancaPK(RrRelcobrancaPK rrRelcobrancaPK) {
        this.rrRelcobrancaPK = rrRelcobrancaPK;
    }

    public String getGeraLancaRco() {
        return geraLancaRco;
    }

    public void setGeraLancaRco(String geraLancaRco) {
        this.geraLancaRco = geraLancaRco;
    }

    public Double getValorRco() {
        return valorRco;
    }

    public void setValorRco(Double valorRco) {
        this.valorRco = valorRco;
    }

    public RrCobranca getRrCobranca() {
        return rrCobranca;
    }

    public void setRrCobranca(RrCobranca rrCobranca) {
        this.rrCobranca = rrCobranca;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrRelcobrancaPK != null ? rrRelcobrancaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrRelcobranca)) {
            return false;
        }
        RrRelcobranca other = (RrRelcobranca) object;
        // Keys that are both null count as equal; a null argument fails instanceof and returns
        // false.
        if ((this.rrRelcobrancaPK == null && other.rrRelcobrancaPK != null) || (this.rrRelcobrancaPK != null && !this.rrRelcobrancaPK.equals(other.rrRelcobrancaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrRelcobranca[ rrRelcobrancaPK=" + rrRelcobrancaPK + " ]";
    }
    
}
