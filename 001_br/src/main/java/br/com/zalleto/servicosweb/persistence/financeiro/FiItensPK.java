/*
 * Holds the six int columns that together identify an FI_ITENS row, with field-by-field equality
 * and an additive hash over the same six fields. FiItens embeds it and reads its parent links from
 * these columns, so each value here also selects a related row.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiItensPK implements Serializable {

    /**
     * Primitive ints default to 0, so a part left unset after the no-arg constructor is stored as
     * 0.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ITS")
    private int codEmpIts;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DIV_ITS")
    private int codDivIts;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELA_ITS")
    private int parcelaIts;
    @Basic(optional = false)
    @NotNull
    @Column(name = "TP_ITS")
    private int tpIts;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LAN_ITS")
    private int codLanIts;
    @Basic(optional = false)
    @NotNull
    @Column(name = "TP_LAN_ITS")
    private int tpLanIts;

    /**
     * JPA needs this constructor to create the key when loading; all six parts start at 0 until
     * set.
     */
    public FiItensPK() {
    }

    /**
     * The parameters follow the same column order as the six-argument FiItens constructor.
     */
    public FiItensPK(int codEmpIts, int codDivIts, int parcelaIts, int tpIts, int codLanIts, int tpLanIts) {
        this.codEmpIts = codEmpIts;
        this.codDivIts = codDivIts;
        this.parcelaIts = parcelaIts;
        this.tpIts = tpIts;
        this.codLanIts = codLanIts;
        this.tpLanIts = tpLanIts;
    }

    public int getCodEmpIts() {
        return codEmpIts;
    }

    public void setCodEmpIts(int codEmpIts) {
        this.codEmpIts = codEmpIts;
    }

    public int getCodDivIts() {
        return codDivIts;
    }

    public void setCodDivIts(int codDivIts) {
        this.codDivIts = codDivIts;
    }

    public int getParcelaIts() {
        return parcelaIts;
    }

    public void setParcelaIts(int parcelaIts) {
        this.parcelaIts = parcelaIts;
    }

    public int getTpIts() {
        return tpIts;
    }

    public void setTpIts(int tpIts) {
        this.tpIts = tpIts;
    }

    public int getCodLanIts() {
        return codLanIts;
    }

    public void setCodLanIts(int codLanIts) {
        this.codLanIts = codLanIts;
    }

    public int getTpLanIts() {
        return tpLanIts;
    }

    public void setTpLanIts(int tpLanIts) {
        this.tpLanIts = tpLanIts;
    }

    @Override
    public int hashCode() {
        // Adds the six parts, so (1, 40, 2, 0, 900, 1) gives 944. The addition wraps on overflow,
        // and keys whose parts are rearranged share a hash, so equals decides.
        int hash = 0;
        hash += codEmpIts;
        hash += codDivIts;
        hash += parcelaIts;
        hash += tpIts;
        hash += codLanIts;
        hash += tpLanIts;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Checks the parts in column order and stops at the first mismatch. Null and non-FiItensPK
        // objects fail instanceof, while a subclass instance with equal parts compares equal.
        if (!(object instanceof FiItensPK)) {
            return false;
        }
        FiItensPK other = (FiItensPK) object;
        if (this.codEmpIts != other.codEmpIts) {
            return false;
        }
        if (this.codDivIts != other.codDivIts) {
            return false;
        }
        if (this.parcelaIts != other.parcelaIts) {
            return false;
        }
        if (this.tpIts != other.tpIts) {
            return false;
        }
        if (this.codLanIts != other.codLanIts) {
            return false;
        }
        if (this.tpLanIts != other.tpLanIts) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints all six parts, so log output shows exactly which FI_ITENS key is involved.
        return "br.com.zalleto.servicosweb.persistence.FiItensPK[ codEmpIts=" + codEmpIts + ", codDivIts=" + codDivIts + ", parcelaIts=" + parcelaIts + ", tpIts=" + tpIts + ", codLanIts=" + codLanIts + ", tpLanIts=" + tpLanIts + " ]";
    }

}
