/*
 * Holds the nine values that together identify a FI_RECEITAS row and is embedded as the id of
 * FiReceitas. Eight are int columns, and anoFrc is a String of one to four characters. equals
 * compares all nine and hashCode sums them, so equal keys always hash alike. Five of these columns
 * are also the join columns FiReceitas uses to reach GrReceita and FiParcela, so the key values
 * decide which rows those links load.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class FiReceitasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_FRC")
    private int codEmpFrc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DIV_FRC")
    private int codDivFrc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELA_PAR_FRC")
    private int parcelaParFrc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "TP_PAR_FRC")
    private int tpParFrc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_FRC")
    private int codRecFrc;
    /**
     * Validation rejects null, the empty string and anything over four characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "ANO_FRC")
    private String anoFrc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "SITUACAO_FRC")
    private int situacaoFrc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "CODORIGEM_FRC")
    private int codorigemFrc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "CODULTORI_FRC")
    private int codultoriFrc;

    /**
     * For JPA; it leaves every int at 0 and anoFrc null, which fails validation until anoFrc is
     * set.
     */
    public FiReceitasPK() {
    }

    /**
     * The parameter order matches the nine-argument FiReceitas constructor that forwards to this
     * one.
     */
    public FiReceitasPK(int codEmpFrc, int codDivFrc, int parcelaParFrc, int tpParFrc, int codRecFrc, String anoFrc, int situacaoFrc, int codorigemFrc, int codultoriFrc) {
        this.codEmpFrc = codEmpFrc;
        this.codDivFrc = codDivFrc;
        this.parcelaParFrc = parcelaParFrc;
        this.tpParFrc = tpParFrc;
        this.codRecFrc = codRecFrc;
        this.anoFrc = anoFrc;
        this.situacaoFrc = situacaoFrc;
        this.codorigemFrc = codorigemFrc;
        this.codultoriFrc = codultoriFrc;
    }

    public int getCodEmpFrc() {
        return codEmpFrc;
    }

    /**
     * Any setter here changes hashCode and equals, so a key must not be changed while it, or an
     * entity holding it, is in a hash-based collection.
     */
    public void setCodEmpFrc(int codEmpFrc) {
        this.codEmpFrc = codEmpFrc;
    }

    public int getCodDivFrc() {
        return codDivFrc;
    }

    public void setCodDivFrc(int codDivFrc) {
        this.codDivFrc = codDivFrc;
    }

    public int getParcelaParFrc() {
        return parcelaParFrc;
    }

    public void setParcelaParFrc(int parcelaParFrc) {
        this.parcelaParFrc = parcelaParFrc;
    }

    public int getTpParFrc() {
        return tpParFrc;
    }

    public void setTpParFrc(int tpParFrc) {
        this.tpParFrc = tpParFrc;
    }

    public int getCodRecFrc() {
        return codRecFrc;
    }

    public void setCodRecFrc(int codRecFrc) {
        this.codRecFrc = codRecFrc;
    }

    public String getAnoFrc() {
        return anoFrc;
    }

    public void setAnoFrc(String anoFrc) {
        this.anoFrc = anoFrc;
    }

    public int getSituacaoFrc() {
        return situacaoFrc;
    }

    public void setSituacaoFrc(int situacaoFrc) {
        this.situacaoFrc = situacaoFrc;
    }

    public int getCodorigemFrc() {
        return codorigemFrc;
    }

    public void setCodorigemFrc(int codorigemFrc) {
        this.codorigemFrc = codorigemFrc;
    }

    public int getCodultoriFrc() {
        return codultoriFrc;
    }

    public void setCodultoriFrc(int codultoriFrc) {
        this.codultoriFrc = codultoriFrc;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A plain sum of the ints plus anoFrc's String hash, which wraps on int overflow. For
        // example, all eight ints at 1 and anoFrc "7" give 8 + 55 = 63. Because addition ignores
        // order, keys that swap values between fields, such as codEmpFrc 1 and codDivFrc 2 versus
        // 2 and 1, hash alike yet are not equal.
        hash += codEmpFrc;
        hash += codDivFrc;
        hash += parcelaParFrc;
        hash += tpParFrc;
        hash += codRecFrc;
        hash += (anoFrc != null ? anoFrc.hashCode() : 0);
        hash += situacaoFrc;
        hash += codorigemFrc;
        hash += codultoriFrc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiReceitasPK)) {
            return false;
        }
        FiReceitasPK other = (FiReceitasPK) object;
        // Fields are checked in declaration order, and the method returns false at the first
        // mismatch.
        if (this.codEmpFrc != other.codEmpFrc) {
            return false;
        }
        if (this.codDivFrc != other.codDivFrc) {
            return false;
        }
        if (this.parcelaParFrc != other.parcelaParFrc) {
            return false;
        }
        if (this.tpParFrc != other.tpParFrc) {
            return false;
        }
        if (this.codRecFrc != other.codRecFrc) {
            return false;
        }
        // A null anoFrc equals only another null; a non-null one uses String.equals, which is
        // case-sensitive.
        if ((this.anoFrc == null && other.anoFrc != null) || (this.anoFrc != null && !this.anoFrc.equals(other.anoFrc))) {
            return false;
        }
        if (this.situacaoFrc != other.situacaoFrc) {
            return false;
        }
        if (this.codorigemFrc != other.codorigemFrc) {
            return false;
        }
        if (this.codultoriFrc != other.codultoriFrc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists all nine values in declaration order, with a null anoFrc printed as "null".
        return "br.com.zalleto.servicosweb.persistence.FiReceitasPK[ codEmpFrc=" + codEmpFrc + ", codDivFrc=" + codDivFrc + ", parcelaParFrc=" + parcelaParFrc + ", tpParFrc=" + tpParFrc + ", codRecFrc=" + codRecFrc + ", anoFrc=" + anoFrc + ", situacaoFrc=" + situacaoFrc + ", codorigemFrc=" + codorigemFrc + ", codultoriFrc=" + codultoriFrc + " ]";
    }

}
