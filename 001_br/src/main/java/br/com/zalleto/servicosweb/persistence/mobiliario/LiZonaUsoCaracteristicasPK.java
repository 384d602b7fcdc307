/*
 * Composite key embedded by an entity whose table holds three integer columns: COD_EMP_ZUC,
 * COD_ZNU_ZUC and COD_CAZ_ZUC. Equality and hash are built only from those three values, so a JPA
 * provider can use instances to look up and cache rows by key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiZonaUsoCaracteristicasPK implements Serializable {

    /**
     * The three fields are primitives, so a key made with the no-argument constructor holds zeros
     * until the setters run.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ZUC", nullable = false)
    private int codEmpZuc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ZNU_ZUC", nullable = false)
    private int codZnuZuc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CAZ_ZUC", nullable = false)
    private int codCazZuc;

    public LiZonaUsoCaracteristicasPK() {
    }

    public LiZonaUsoCaracteristicasPK(int codEmpZuc, int codZnuZuc, int codCazZuc) {
        this.codEmpZuc = codEmpZuc;
        this.codZnuZuc = codZnuZuc;
        this.codCazZuc = codCazZuc;
    }

    public int getCodEmpZuc() {
        return codEmpZuc;
    }

    public void setCodEmpZuc(int codEmpZuc) {
        this.codEmpZuc = codEmpZuc;
    }

    public int getCodZnuZuc() {
        return codZnuZuc;
    }

    public void setCodZnuZuc(int codZnuZuc) {
        this.codZnuZuc = codZnuZuc;
    }

    public int getCodCazZuc() {
        return codCazZuc;
    }

    public void setCodCazZuc(int codCazZuc) {
        this.codCazZuc = codCazZuc;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the three codes, so (1, 2, 3) and (3, 2, 1) both give 6,
        // and equals still tells them apart by comparing each field; sums past Integer.MAX_VALUE
        // wrap around.
        int hash = 0;
        hash += codEmpZuc;
        hash += codZnuZuc;
        hash += codCazZuc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof LiZonaUsoCaracteristicasPK)) {
            return false;
        }
        LiZonaUsoCaracteristicasPK other = (LiZonaUsoCaracteristicasPK) object;
        if (this.codEmpZuc != other.codEmpZuc) {
            return false;
        }
        if (this.codZnuZuc != other.codZnuZuc) {
            return false;
        }
        if (this.codCazZuc != other.codCazZuc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoCaracteristicasPK[ codEmpZuc=" + codEmpZuc + ", codZnuZuc=" + codZnuZuc + ", codCazZuc=" + codCazZuc + " ]";
    }
    
}
