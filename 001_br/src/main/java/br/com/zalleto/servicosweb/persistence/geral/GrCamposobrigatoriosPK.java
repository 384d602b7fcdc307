/*
 * Embeddable composite key of two ints, codEmpGob and codGob, used as the @EmbeddedId of
 * GrCamposobrigatorios; both columns are mapped nullable=false and compared by value.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrCamposobrigatoriosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_GOB", nullable = false)
    private int codEmpGob;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GOB", nullable = false)
    private int codGob;

    public GrCamposobrigatoriosPK() {
    }

    public GrCamposobrigatoriosPK(int codEmpGob, int codGob) {
        this.codEmpGob = codEmpGob;
        this.codGob = codGob;
    }

    public int getCodEmpGob() {
        return codEmpGob;
    }

    public void setCodEmpGob(int codEmpGob) {
        this.codEmpGob = codEmpGob;
    }

    public int getCodGob() {
        return codGob;
    }

    public void setCodGob(int codGob) {
        this.codGob = codGob;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the two fields with int wrap-around; e.g. (1, 3) and (3, 1) both hash to 4, and
        // equals then tells them apart.
        hash += codEmpGob;
        hash += codGob;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrCamposobrigatoriosPK)) {
            return false;
        }
        GrCamposobrigatoriosPK other = (GrCamposobrigatoriosPK) object;
        // Equal only when codEmpGob and codGob both match; a key from the no-arg constructor, (0,
        // 0), equals any other key left at its defaults.
        if (this.codEmpGob != other.codEmpGob) {
            return false;
        }
        if (this.codGob != other.codGob) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrCamposobrigatoriosPK[ codEmpGob=" + codEmpGob + ", codGob=" + codGob + " ]";
    }
}
