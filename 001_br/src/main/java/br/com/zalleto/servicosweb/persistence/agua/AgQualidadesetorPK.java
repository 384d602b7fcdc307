/*
 * Composite primary key embedded in AgQualidadesetor, made of an int column and a String column of
 * one to four characters. Its value-based equals and hashCode let JPA and hash collections match
 * entities by these two values.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgQualidadesetorPK implements Serializable {

    /**
     * optional=false marks COD_EMP_AQS as a required column in the mapping.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AQS")
    private int codEmpAqs;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_AQS")
    private String codAqs;

    public AgQualidadesetorPK() {
    }

    public AgQualidadesetorPK(int codEmpAqs, String codAqs) {
        this.codEmpAqs = codEmpAqs;
        this.codAqs = codAqs;
    }

    public int getCodEmpAqs() {
        return codEmpAqs;
    }

    public void setCodEmpAqs(int codEmpAqs) {
        this.codEmpAqs = codEmpAqs;
    }

    public String getCodAqs() {
        return codAqs;
    }

    public void setCodAqs(String codAqs) {
        this.codAqs = codAqs;
    }

    /**
     * Adds the int to the string's hash; for example, codEmpAqs=1 and codAqs="A" give 1 + 65 = 66.
     * The int sum wraps on overflow without any error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAqs;
        hash += (codAqs != null ? codAqs.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgQualidadesetorPK)) {
            return false;
        }
        AgQualidadesetorPK other = (AgQualidadesetorPK) object;
        // Compares the int first, then the strings, where null matches only null.
        if (this.codEmpAqs != other.codEmpAqs) {
            return false;
        }
        if ((this.codAqs == null && other.codAqs != null) || (this.codAqs != null && !this.codAqs.equals(other.codAqs))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgQualidadesetorPK[ codEmpAqs=" + codEmpAqs + ", codAqs=" + codAqs + " ]";
    }

}
