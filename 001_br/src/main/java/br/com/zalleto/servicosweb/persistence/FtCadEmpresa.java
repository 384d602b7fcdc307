/*
 * Maps rows of FT_CAD_EMPRESA to a JPA entity with a caller-assigned integer key, a required
 * CNPJ_EMP string and an optional name, and declares a named query that lists them all. Equality
 * and hashing use only codEmp.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The named query FtCadEmpresa.findAll, run through createNamedQuery, returns every row with no
 * ORDER BY, so the result order is left to the database.
 */
@Entity
@Table(name = "FT_CAD_EMPRESA", catalog = "", schema = "")
@NamedQueries({@NamedQuery(name = "FtCadEmpresa.findAll", query = "SELECT f FROM FtCadEmpresa f")})
public class FtCadEmpresa implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP")
    private Integer codEmp;
    // cnpjEmp is required at two levels, by @Basic(optional = false) for the mapping and by
    // @NotNull with @Size(min = 1) for validation, so both null and an empty string are rejected.
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "CNPJ_EMP")
    private String cnpjEmp;
    @Size(max = 70)
    @Column(name = "NOME_EMP")
    private String nomeEmp;

    public FtCadEmpresa() {
    }

    // Sets only the key and leaves cnpjEmp null, which @NotNull rejects when the entity is
    // validated, unless setCnpjEmp is called first.
    public FtCadEmpresa(Integer codEmp) {
        this.codEmp = codEmp;
    }

    // Fills both required fields, so an instance built here passes the @NotNull checks on the key
    // and CNPJ_EMP.
    public FtCadEmpresa(Integer codEmp, String cnpjEmp) {
        this.codEmp = codEmp;
        this.cnpjEmp = cnpjEmp;
    }

    public Integer getCodEmp() {
        return codEmp;
    }

    public void setCodEmp(Integer codEmp) {
        this.codEmp = codEmp;
    }

    public String getCnpjEmp() {
        return cnpjEmp;
    }

    public void setCnpjEmp(String cnpjEmp) {
        this.cnpjEmp = cnpjEmp;
    }

    public String getNomeEmp() {
        return nomeEmp;
    }

    public void setNomeEmp(String nomeEmp) {
        this.nomeEmp = nomeEmp;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // For codEmp 10 the hash is 10, and a null key gives 0 for every instance that has no key
        // yet.
        hash += (codEmp != null ? codEmp.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FtCadEmpresa)) {
            return false;
        }
        FtCadEmpresa other = (FtCadEmpresa) object;
        if ((this.codEmp == null && other.codEmp != null) || (this.codEmp != null && !this.codEmp.equals(other.codEmp))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FtCadEmpresa[ codEmp=" + codEmp + " ]";
    }

}
