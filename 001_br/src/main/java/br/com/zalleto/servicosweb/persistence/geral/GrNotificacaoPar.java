/*
 * Maps one row of GR_NOTIFICACAO_PAR, identified by the embedded key GrNotificacaoParPK, with a
 * year column, several one-character flag columns and a short return code. It also holds a
 * many-to-one link to FiParcela over four join columns, which the link only reads and never
 * writes. Equality and hashing use only the key. Instances can be built empty for the provider,
 * around an existing key, or from seven key values directly.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;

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
@Table(name = "GR_NOTIFICACAO_PAR")
public class GrNotificacaoPar implements Serializable {

    /**
     * Fixed serialization version; serialized instances stay readable across builds while this
     * stays 1 and the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrNotificacaoParPK grNotificacaoParPK;
    @Column(name = "ANO_DIV_NOP")
    private Integer anoDivNop;
    @Size(max = 1)
    @Column(name = "CONFIRMOUSPC_NOP")
    private String confirmouspcNop;
    @Size(max = 1)
    @Column(name = "GEROUBAIXASPC_NOP")
    private String geroubaixaspcNop;
    @Size(max = 1)
    @Column(name = "CONFIRMOUBAIXASPC_NOP")
    private String confirmoubaixaspcNop;
    @Size(max = 1)
    @Column(name = "REJEITOUSPC_NOP")
    private String rejeitouspcNop;
    @Size(max = 10)
    @Column(name = "CODRETORNO_NOP")
    private String codretornoNop;
    /**
     * insertable and updatable are false on all four columns, so assigning fiParcela never changes
     * them. Whatever is written there comes only from other mappings of those columns, and this
     * field only reflects the matching FiParcela row when read.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_NOP", referencedColumnName = "COD_EMP_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DIV_NOP", referencedColumnName = "COD_DIV_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "PARCELA_NOP", referencedColumnName = "PARCELA_PAR", insertable = false, updatable = false),
        @JoinColumn(name = "TP_PAR_NOP", referencedColumnName = "TP_PAR", insertable = false, updatable = false)})
    @ManyToOne
    private FiParcela fiParcela;

    public GrNotificacaoPar() {
    }

    public GrNotificacaoPar(GrNotificacaoParPK grNotificacaoParPK) {
        this.grNotificacaoParPK = grNotificacaoParPK;
    }

    /**
     * Builds the key in the same argument order it receives. Swapping two int arguments still
     * compiles but produces a different key.
     */
    public GrNotificacaoPar(int codEmpNop, int codNotNop, int codModNop, String cadastroNop, int codDivNop, int parcelaNop, int tpParNop) {
        this.grNotificacaoParPK = new GrNotificacaoParPK(codEmpNop, codNotNop, codModNop, cadastroNop, codDivNop, parcelaNop, tpParNop);
    }

    public GrNotificacaoParPK getGrNotificacaoParPK() {
        return grNotificacaoParPK;
    }

    public void setGrNotificacaoParPK(GrNotificacaoParPK grNotificacaoParPK) {
        this.grNotificacaoParPK = grNotificacaoParPK;
    }

    public Integer getAnoDivNop() {
        return anoDivNop;
    }

    public void setAnoDivNop(Integer anoDivNop) {
        this.anoDivNop = anoDivNop;
    }

    public String getConfirmouspcNop() {
        return confirmouspcNop;
    }

    public void setConfirmouspcNop(String confirmouspcNop) {
        this.confirmouspcNop = confirmouspcNop;
    }

    public String getGeroubaixaspcNop() {
        return geroubaixaspcNop;
    }

    public void setGeroubaixaspcNop(String geroubaixaspcNop) {
        this.geroubaixaspcNop = geroubaixaspcNop;
    }

    public String getConfirmoubaixaspcNop() {
        return confirmoubaixaspcNop;
    }

    public void setConfirmoubaixaspcNop(String confirmoubaixaspcNop) {
        this.confirmoubaixaspcNop = confirmoubaixaspcNop;
    }

    public String getRejeitouspcNop() {
        return rejeitouspcNop;
    }

    public void setRejeitouspcNop(String rejeitouspcNop) {
        this.rejeitouspcNop = rejeitouspcNop;
    }

    public String getCodretornoNop() {
        return codretornoNop;
    }

    public void setCodretornoNop(String codretornoNop) {
        this.codretornoNop = codretornoNop;
    }

    @Override
    public int hashCode() {
        // Returns 0 when the key is missing, otherwise the key's own hash; starting at zero and
        // adding leaves that hash unchanged.
        int hash = 0;
        hash += (grNotificacaoParPK != null ? grNotificacaoParPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrNotificacaoPar)) {
            return false;
        }
        GrNotificacaoPar other = (GrNotificacaoPar) object;
        // Returns false when only this key is null, and defers to the key's equals when this key
        // is set. It falls through to true when both keys are null. instanceof also lets
        // subclasses compare equal.
        if ((this.grNotificacaoParPK == null && other.grNotificacaoParPK != null) || (this.grNotificacaoParPK != null && !this.grNotificacaoParPK.equals(other.grNotificacaoParPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrNotificacaoPar[ grNotificacaoParPK=" + grNotificacaoParPK + " ]";
    }
    
}
