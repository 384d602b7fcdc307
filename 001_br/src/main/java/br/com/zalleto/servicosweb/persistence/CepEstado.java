/*
 * JPA entity for one row of CEP_ESTADO, keyed by a code of one or two characters, with a name, an
 * integer and a one-character flag. Identity rests on the key alone: equals and hashCode ignore
 * every other column.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "CEP_ESTADO")
public class CepEstado implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Bean Validation rejects a null key, an empty one, or one longer than two characters when the
     * entity is validated.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_UF_CEP")
    private String codUfCep;
    @Size(max = 20)
    @Column(name = "NOM_UF_CEP")
    private String nomUfCep;
    @Column(name = "CDDIPAM_CEP")
    private Integer cddipamCep;
    @Size(max = 1)
    @Column(name = "ZONAFRANCA_CEP", length = 1)
    private String zonafrancaCep;

    public CepEstado() {
    }

    /**
     * Sets only the key, leaving the other columns null.
     */
    public CepEstado(String codUfCep) {
        this.codUfCep = codUfCep;
    }

    public String getCodUfCep() {
        return codUfCep;
    }

    public void setCodUfCep(String codUfCep) {
        this.codUfCep = codUfCep;
    }

    public String getNomUfCep() {
        return nomUfCep;
    }

    public void setNomUfCep(String nomUfCep) {
        this.nomUfCep = nomUfCep;
    }

    public Integer getCddipamCep() {
        return cddipamCep;
    }

    public void setCddipamCep(Integer cddipamCep) {
        this.cddipamCep = cddipamCep;
    }

    public String getZonafrancaCep() {
        return zonafrancaCep;
    }

    public void setZonafrancaCep(String zonafrancaCep) {
        this.zonafrancaCep = zonafrancaCep;
    }

    /**
     * Hash is the key's hash, or 0 when the key is null, so objects that are equal under equals
     * always hash alike.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codUfCep != null ? codUfCep.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CepEstado)) {
            return false;
        }
        CepEstado other = (CepEstado) object;
        // Two null keys are equal, and a null key never equals a set one; otherwise the codes are
        // compared with String.equals, so two instances keyed "SP" are equal whatever their names.
        return (this.codUfCep != null || other.codUfCep == null) && (this.codUfCep == null || this.codUfCep.equals(other.codUfCep));
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.CepEstado[ codUfCep=" + codUfCep + " ]";
    }
}
