/*
 * JPA entity for table SEQUENCES_ISS_WEB, one row per codSeq. It holds three required strings
 * (nomeSeq, nomeBd and comandoSeq, the last up to 255 characters) and an optional descricao. All
 * members are plain accessors apart from equals, hashCode and toString, which use codSeq alone, so
 * two objects with the same codSeq are treated as the same row whatever their other fields hold.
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
@Table(name = "SEQUENCES_ISS_WEB")
public class SequencesIssWeb implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SEQ")
    private Integer codSeq;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "NOME_SEQ")
    private String nomeSeq;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "NOME_BD")
    private String nomeBd;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 255)
    @Column(name = "COMANDO_SEQ")
    private String comandoSeq;
    /**
     * The only optional column; the four-argument constructor leaves it null.
     */
    @Size(max = 255)
    @Column(name = "DESCRICAO")
    private String descricao;

    public SequencesIssWeb() {
    }

    public SequencesIssWeb(Integer codSeq) {
        this.codSeq = codSeq;
    }

    public SequencesIssWeb(Integer codSeq, String nomeSeq, String nomeBd, String comandoSeq) {
        this.codSeq = codSeq;
        this.nomeSeq = nomeSeq;
        this.nomeBd = nomeBd;
        this.comandoSeq = comandoSeq;
    }

    public Integer getCodSeq() {
        return codSeq;
    }

    public void setCodSeq(Integer codSeq) {
        this.codSeq = codSeq;
    }

    public String getNomeSeq() {
        return nomeSeq;
    }

    public void setNomeSeq(String nomeSeq) {
        this.nomeSeq = nomeSeq;
    }

    public String getNomeBd() {
        return nomeBd;
    }

    public void setNomeBd(String nomeBd) {
        this.nomeBd = nomeBd;
    }

    public String getComandoSeq() {
        return comandoSeq;
    }

    public void setComandoSeq(String comandoSeq) {
        this.comandoSeq = comandoSeq;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codSeq != null ? codSeq.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof SequencesIssWeb)) {
            return false;
        }
        SequencesIssWeb other = (SequencesIssWeb) object;
        // With codSeq 5 on both sides the result is true even if nomeSeq or comandoSeq differ;
        // with 5 against null it is false.
        if ((this.codSeq == null && other.codSeq != null) || (this.codSeq != null && !this.codSeq.equals(other.codSeq))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.SequencesIssWeb[ codSeq=" + codSeq + " ]";
    }
    
}
