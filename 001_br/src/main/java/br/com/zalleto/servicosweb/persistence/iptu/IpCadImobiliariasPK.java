/*
 * Embeddable two-column key for IpCadImobiliarias: an int COD_EMP_IMB and a COD_CNT_IMB string of
 * 1 to 25 characters. hashCode and equals both work on the two field values, which is what lets
 * two separately built keys find the same entity.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpCadImobiliariasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_IMB")
    private int codEmpImb;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_IMB")
    private String codCntImb;

    public IpCadImobiliariasPK() {
    }

    public IpCadImobiliariasPK(int codEmpImb, String codCntImb) {
        this.codEmpImb = codEmpImb;
        this.codCntImb = codCntImb;
    }

    public int getCodEmpImb() {
        return codEmpImb;
    }

    public void setCodEmpImb(int codEmpImb) {
        this.codEmpImb = codEmpImb;
    }

    public String getCodCntImb() {
        return codCntImb;
    }

    public void setCodCntImb(String codCntImb) {
        this.codCntImb = codCntImb;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Plain sum of the int and the string hash; for example (2, "B") gives 2 + 66 = 68, and a
        // null string adds 0.
        hash += codEmpImb;
        hash += (codCntImb != null ? codCntImb.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpCadImobiliariasPK)) {
            return false;
        }
        IpCadImobiliariasPK other = (IpCadImobiliariasPK) object;
        if (this.codEmpImb != other.codEmpImb) {
            return false;
        }
        // A null codCntImb matches only another null; otherwise String.equals decides, so letter
        // case and spaces count.
        if ((this.codCntImb == null && other.codCntImb != null) || (this.codCntImb != null && !this.codCntImb.equals(other.codCntImb))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.iptu.IpCadImobiliariasPK[ codEmpImb=" + codEmpImb + ", codCntImb=" + codCntImb + " ]";
    }
    
}
