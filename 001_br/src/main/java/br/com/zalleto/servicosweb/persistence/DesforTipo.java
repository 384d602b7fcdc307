/*
 * Maps rows of DESFOR_TIPO to a JPA entity keyed by a short string code, with a description and
 * the inverse list of Desfor rows whose CODTIP refers here. Equality and hashing follow the string
 * key only.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "DESFOR_TIPO")
public class DesforTipo implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "CODTIP")
    private String codtip;
    @Size(max = 60)
    @Column(name = "DESCRICAO")
    private String descricao;
    /**
     * Desfor owns this link through its codtip field, so only Desfor.setCodtip changes CODTIP, and
     * this list loads lazily by default.
     */
    @OneToMany(mappedBy = "codtip")
    private List<Desfor> desforList;

    public DesforTipo() {
    }

    public DesforTipo(String codtip) {
        this.codtip = codtip;
    }

    public String getCodtip() {
        return codtip;
    }

    public void setCodtip(String codtip) {
        this.codtip = codtip;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Excluded from JAXB binding so marshalling does not loop from this type into Desfor and back
     * through its codtip.
     */
    @XmlTransient
    public List<Desfor> getDesforList() {
        return desforList;
    }

    public void setDesforList(List<Desfor> desforList) {
        this.desforList = desforList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // String.hashCode is case-sensitive: "A" gives 65 and "AB" gives 65*31+66 = 2081, so codes
        // that differ only in case are different keys here.
        hash += (codtip != null ? codtip.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof DesforTipo)) {
            return false;
        }
        DesforTipo other = (DesforTipo) object;
        if ((this.codtip == null && other.codtip != null) || (this.codtip != null && !this.codtip.equals(other.codtip))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.DesforTipo[ codtip=" + codtip + " ]";
    }

}
