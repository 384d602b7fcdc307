/*
 * Holds the composite key of FiLancamento, made of COD_EMP_LAN, COD_LAN and TP_LAN, and is
 * embedded into the entity as its id. Equality and hashing cover all three parts, so two keys
 * match only when every part matches.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiLancamentoPK implements Serializable
{

        @Basic(optional = false)
        @NotNull
        @Column(name = "COD_EMP_LAN")
        private int codEmpLan;
        @Basic(optional = false)
        @NotNull
        @Column(name = "COD_LAN")
        private Integer codLan;
        @Basic(optional = false)
        @NotNull
        @Column(name = "TP_LAN")
        private Integer tpLan;

        public FiLancamentoPK()
        {
        }
        
        public FiLancamentoPK(int codEmpLan, Integer codLan, Integer tpLan)
        {
                this.codEmpLan = codEmpLan;
                this.codLan = codLan;
                this.tpLan = tpLan;
        }

        public int getCodEmpLan() {
            return codEmpLan;
        }

        public void setCodEmpLan(int codEmpLan) {
            this.codEmpLan = codEmpLan;
        }

        public Integer getCodLan() {
            return codLan;
        }

        public void setCodLan(Integer codLan) {
            this.codLan = codLan;
        }

        public Integer getTpLan() {
            return tpLan;
        }

        public void setTpLan(Integer tpLan) {
            this.tpLan = tpLan;
        }

        @Override
        public int hashCode() {
                // Folds the parts in order with multiplier 59, a null part counting as 0 and int
                // overflow wrapping. For parts 1, 2, 3: 7, then 414, then 24428, then 1441255.
                int hash = 7;
                hash = 59 * hash + this.codEmpLan;
                hash = 59 * hash + (this.codLan != null ? this.codLan.hashCode() : 0);
                hash = 59 * hash + (this.tpLan != null ? this.tpLan.hashCode() : 0);
                return hash;
        }

        @Override
        public boolean equals(Object obj) {
                if (obj == null) {
                        return false;
                }
                // Requires the exact same class, so an instance of a subclass never equals a
                // FiLancamentoPK.
                if (getClass() != obj.getClass()) {
                        return false;
                }
                final FiLancamentoPK other = (FiLancamentoPK) obj;
                if (this.codEmpLan != other.codEmpLan) {
                        return false;
                }
                // The reference test accepts both null or the same object. Otherwise equals
                // decides, so two distinct Integer objects with the same value still match.
                if (this.codLan != other.codLan && (this.codLan == null || !this.codLan.equals(other.codLan))) {
                        return false;
                }
                if (this.tpLan != other.tpLan && (this.tpLan == null || !this.tpLan.equals(other.tpLan))) {
                        return false;
                }
                return true;
        }

        @Override
        public String toString() {
                return "br.com.zalleto.servicosweb.persistence.FiLancamentoPK[ codEmpLan=" + codEmpLan + ", codLan=" + codLan + ", tpLan=" + tpLan + " ]";
        }
}
