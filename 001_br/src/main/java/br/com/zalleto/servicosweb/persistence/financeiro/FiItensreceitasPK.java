/*
 * Holds the eleven columns that together identify a FiItensreceitas row, embedded into that entity
 * as its id. Ten parts are primitive int and one, anoIre, is a String, so a fresh instance from
 * the no-argument constructor has zeros everywhere and a null anoIre. Values come in through the
 * full constructor or the setters, and equals and hashCode use all eleven parts, which lets the
 * persistence context and hash-based collections match entities by this key. It implements
 * Serializable because JPA expects embedded id classes to be serializable.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class FiItensreceitasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_IRE")
    private int codEmpIre;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DIV_IRE")
    private int codDivIre;

    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELA_PAR_IRE")
    private int parcelaParIre;

    @Basic(optional = false)
    @NotNull
    @Column(name = "TP_PAR_IRE")
    private int tpParIre;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_IRE")
    private int codRecIre;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LAN_IRE")
    private int codLanIre;

    @Basic(optional = false)
    @NotNull
    @Column(name = "TP_LAN_IRE")
    private int tpLanIre;

    /**
     * The only part that can be null: Bean Validation requires it to be non-null and one to four
     * characters long, so a four-character value passes while "" or a five-character value fails.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "ANO_IRE")
    private String anoIre;

    @Basic(optional = false)
    @NotNull
    @Column(name = "SITUACAO_IRE")
    private int situacaoIre;

    @Basic(optional = false)
    @NotNull
    @Column(name = "CODORIGEM_IRE")
    private int codorigemIre;

    @Basic(optional = false)
    @NotNull
    @Column(name = "CODULTORI_IRE")
    private int codultoriIre;

    /**
     * Needed by JPA to create the key when reading rows; the fields are filled afterwards.
     */
    public FiItensreceitasPK() {
    }

    /**
     * All parameters but anoIre are int, so passing two of them in the wrong order compiles and
     * silently builds a different key.
     */
    public FiItensreceitasPK(int codEmpIre, int codDivIre, int parcelaParIre, int tpParIre, int codRecIre, int codLanIre, int tpLanIre, String anoIre, int situacaoIre, int codorigemIre, int codultoriIre) {
        this.codEmpIre = codEmpIre;
        this.codDivIre = codDivIre;
        this.parcelaParIre = parcelaParIre;
        this.tpParIre = tpParIre;
        this.codRecIre = codRecIre;
        this.codLanIre = codLanIre;
        this.tpLanIre = tpLanIre;
        this.anoIre = anoIre;
        this.situacaoIre = situacaoIre;
        this.codorigemIre = codorigemIre;
        this.codultoriIre = codultoriIre;
    }

    public int getCodEmpIre() {
        return codEmpIre;
    }

    public void setCodEmpIre(int codEmpIre) {
        this.codEmpIre = codEmpIre;
    }

    public int getCodDivIre() {
        return codDivIre;
    }

    public void setCodDivIre(int codDivIre) {
        this.codDivIre = codDivIre;
    }

    public int getParcelaParIre() {
        return parcelaParIre;
    }

    public void setParcelaParIre(int parcelaParIre) {
        this.parcelaParIre = parcelaParIre;
    }

    public int getTpParIre() {
        return tpParIre;
    }

    public void setTpParIre(int tpParIre) {
        this.tpParIre = tpParIre;
    }

    public int getCodRecIre() {
        return codRecIre;
    }

    public void setCodRecIre(int codRecIre) {
        this.codRecIre = codRecIre;
    }

    public int getCodLanIre() {
        return codLanIre;
    }

    public void setCodLanIre(int codLanIre) {
        this.codLanIre = codLanIre;
    }

    public int getTpLanIre() {
        return tpLanIre;
    }

    public void setTpLanIre(int tpLanIre) {
        this.tpLanIre = tpLanIre;
    }

    public String getAnoIre() {
        return anoIre;
    }

    public void setAnoIre(String anoIre) {
        this.anoIre = anoIre;
    }

    public int getSituacaoIre() {
        return situacaoIre;
    }

    public void setSituacaoIre(int situacaoIre) {
        this.situacaoIre = situacaoIre;
    }

    public int getCodorigemIre() {
        return codorigemIre;
    }

    public void setCodorigemIre(int codorigemIre) {
        this.codorigemIre = codorigemIre;
    }

    public int getCodultoriIre() {
        return codultoriIre;
    }

    public void setCodultoriIre(int codultoriIre) {
        this.codultoriIre = codultoriIre;
    }

    /**
     * Sums the parts, letting int overflow wrap around. Different keys can collide: codEmpIre=1,
     * codDivIre=2 and codEmpIre=2, codDivIre=1, with everything else equal, add the same 3 to the
     * total; equals still tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpIre;
        hash += codDivIre;
        hash += parcelaParIre;
        hash += tpParIre;
        hash += codRecIre;
        hash += codLanIre;
        hash += tpLanIre;
        // A null anoIre adds 0, so hashCode works on a key that is only partly set.
        hash += (anoIre != null ? anoIre.hashCode() : 0);
        hash += situacaoIre;
        hash += codorigemIre;
        hash += codultoriIre;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiItensreceitasPK)) {
            return false;
        }
        FiItensreceitasPK other = (FiItensreceitasPK) object;
        if (this.codEmpIre != other.codEmpIre) {
            return false;
        }
        if (this.codDivIre != other.codDivIre) {
            return false;
        }
        if (this.parcelaParIre != other.parcelaParIre) {
            return false;
        }
        if (this.tpParIre != other.tpParIre) {
            return false;
        }
        if (this.codRecIre != other.codRecIre) {
            return false;
        }
        if (this.codLanIre != other.codLanIre) {
            return false;
        }
        if (this.tpLanIre != other.tpLanIre) {
            return false;
        }
        // anoIre is compared with String.equals, so case and spaces count, e.g. "1 " differs from
        // "1"; two null values are equal, and null never equals a non-null value.
        if ((this.anoIre == null && other.anoIre != null) || (this.anoIre != null && !this.anoIre.equals(other.anoIre))) {
            return false;
        }
        if (this.situacaoIre != other.situacaoIre) {
            return false;
        }
        if (this.codorigemIre != other.codorigemIre) {
            return false;
        }
        if (this.codultoriIre != other.codultoriIre) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists every part, so log output shows the full key.
        return "br.com.zalleto.servicosweb.persistence.FiItensreceitasPK[ codEmpIre=" + codEmpIre + ", codDivIre=" + codDivIre + ", parcelaParIre=" + parcelaParIre + ", tpParIre=" + tpParIre + ", codRecIre=" + codRecIre + ", codLanIre=" + codLanIre + ", tpLanIre=" + tpLanIre + ", anoIre=" + anoIre + ", situacaoIre=" + situacaoIre + ", codorigemIre=" + codorigemIre + ", codultoriIre=" + codultoriIre + " ]";
    }

}
