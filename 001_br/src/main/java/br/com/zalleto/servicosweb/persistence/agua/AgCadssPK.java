/*
 * Holds the three-part composite key of AgCadss (company, code and exercise) as an embeddable
 * value whose equality, hash and text are computed from those three ints alone.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgCadssPK implements Serializable {

    /**
     * The parts are primitive ints that default to 0, so a key built with the no-arg constructor
     * reads as (0, 0, 0) until each setter is called.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CSS", nullable = false)
    private int codEmpCss;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CSS", nullable = false)
    private int codCss;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERC_CSS", nullable = false)
    private int exercCss;

    public AgCadssPK() {
    }

    public AgCadssPK(int codEmpCss, int codCss, int exercCss) {
        this.codEmpCss = codEmpCss;
        this.codCss = codCss;
        this.exercCss = exercCss;
    }

    public int getCodEmpCss() {
        return codEmpCss;
    }

    public void setCodEmpCss(int codEmpCss) {
        this.codEmpCss = codEmpCss;
    }

    public int getCodCss() {
        return codCss;
    }

    public void setCodCss(int codCss) {
        this.codCss = codCss;
    }

    public int getExercCss() {
        return exercCss;
    }

    public void setExercCss(int exercCss) {
        this.exercCss = exercCss;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the plain sum of the three parts, so (1, 2, 3) and (3, 2, 1) both give 6 and
        // only equals tells them apart. Large values wrap around in int arithmetic.
        hash += codEmpCss;
        hash += codCss;
        hash += exercCss;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgCadssPK)) {
            return false;
        }
        AgCadssPK other = (AgCadssPK) object;
        // Parts are compared in the order company, code, exercise, returning false at the first
        // difference.
        if (this.codEmpCss != other.codEmpCss) {
            return false;
        }
        if (this.codCss != other.codCss) {
            return false;
        }
        if (this.exercCss != other.exercCss) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // AgCadss.toString embeds this text; for example the key (1, 250, 3) prints its three
        // fields with those values.
        return "br.com.zalleto.servicosweb.persistence.agua.AgCadssPK[ codEmpCss=" + codEmpCss + ", codCss=" + codCss + ", exercCss=" + exercCss + " ]";
    }
    
}
