/*
 * Maps rows of DESFOR_ATIV to a JPA entity keyed by a caller-assigned integer with a description,
 * and exposes the Desfor rows whose CODATIV points here as an inverse list. Equality and hashing
 * use the key alone.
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
@Table(name = "DESFOR_ATIV")
public class DesforAtiv implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "CODATIV")
    private Integer codativ;
    @Size(max = 60)
    @Column(name = "DESCRICAO")
    private String descricao;
    /**
     * mappedBy codativ makes Desfor the owner of the link, so adding a Desfor to this list writes
     * nothing; Desfor.setCodativ changes the column. The list loads lazily by default.
     */
    @OneToMany(mappedBy = "codativ")
    private List<Desfor> desforList;

    public DesforAtiv() {
    }

    public DesforAtiv(Integer codativ) {
        this.codativ = codativ;
    }

    public Integer getCodativ() {
        return codativ;
    }

    public void setCodativ(Integer codativ) {
        this.codativ = codativ;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Kept out of JAXB binding, because marshalling would otherwise go from here into each Desfor,
     * whose codativ leads back to this object.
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
        // For codativ 3 the hash is 3, and a null key hashes to 0, which agrees with equals
        // treating two null keys as equal.
        hash += (codativ != null ? codativ.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof DesforAtiv)) {
            return false;
        }
        DesforAtiv other = (DesforAtiv) object;
        if ((this.codativ == null && other.codativ != null) || (this.codativ != null && !this.codativ.equals(other.codativ))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.DesforAtiv[ codativ=" + codativ + " ]";
    }

}
