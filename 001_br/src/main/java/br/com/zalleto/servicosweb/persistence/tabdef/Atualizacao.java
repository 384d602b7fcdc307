/*
 * JPA entity for the ATUALIZACAO table. Each row is a numbered script with an optional description
 * of up to 60 characters and a large text body stored as a LOB. The named query
 * Atualizacao.findAll loads every row. Identity, for both equals and hashCode, rests only on
 * nroscriptAtu.
 */
package br.com.zalleto.servicosweb.persistence.tabdef;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "ATUALIZACAO", catalog = "", schema = "")
@NamedQueries({
        // The query has no ORDER BY, so rows come back in whatever order the database returns
        // them; callers needing script order must sort by nroscriptAtu.
        @NamedQuery(name = "Atualizacao.findAll", query = "SELECT a FROM Atualizacao a")})
public class Atualizacao implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "NROSCRIPT_ATU", nullable = false)
    private Integer nroscriptAtu;
    @Size(max = 60)
    @Column(name = "DESCRI_ATU", length = 60)
    private String descriAtu;
    // 2147483647 is Integer.MAX_VALUE, so the @Size bound and column length place no practical
    // limit on the script text.
    @Lob
    @Size(max = 2147483647)
    @Column(name = "SCRIPT_ATU", length = 2147483647)
    private String scriptAtu;

    public Atualizacao() {
    }

    public Atualizacao(Integer nroscriptAtu, String descriAtu, String scriptAtu) {
        this.nroscriptAtu = nroscriptAtu;
        this.descriAtu = descriAtu;
        this.scriptAtu = scriptAtu;
    }

    // Only the key is set here; the description and script stay null until their setters are
    // called.
    public Atualizacao(Integer nroscriptAtu) {
        this.nroscriptAtu = nroscriptAtu;
    }

    public Integer getNroscriptAtu() {
        return nroscriptAtu;
    }

    public void setNroscriptAtu(Integer nroscriptAtu) {
        this.nroscriptAtu = nroscriptAtu;
    }

    public String getDescriAtu() {
        return descriAtu;
    }

    public void setDescriAtu(String descriAtu) {
        this.descriAtu = descriAtu;
    }

    public String getScriptAtu() {
        return scriptAtu;
    }

    public void setScriptAtu(String scriptAtu) {
        this.scriptAtu = scriptAtu;
    }

    // The hash depends only on the key; an instance with a null key hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (nroscriptAtu != null ? nroscriptAtu.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Atualizacao)) {
            return false;
        }
        Atualizacao other = (Atualizacao) object;
        // Trace: key 5 against key 5 passes and returns true; key 5 against a null key fails
        // because 5.equals(null) is false; a null key against a null key falls through and returns
        // true.
        if ((this.nroscriptAtu == null && other.nroscriptAtu != null) || (this.nroscriptAtu != null && !this.nroscriptAtu.equals(other.nroscriptAtu))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.atualizador.persistence.tabdef.Atualizacao[ nroscriptAtu=" + nroscriptAtu + " ]";
    }
}
