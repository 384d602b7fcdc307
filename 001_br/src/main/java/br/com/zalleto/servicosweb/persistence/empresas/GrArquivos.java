/*
 * JPA entity mapping the GR_ARQUIVOS table, where each row holds a binary content column plus a
 * name string and a type string. Rows are keyed by the composite GrArquivosPK embedded as the
 * identifier. equals and hashCode use only that key, so two instances with different content but
 * the same key compare equal.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_ARQUIVOS")
public class GrArquivos implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite identifier; the constructor that takes only content, name and type leaves it null.
     */
    @EmbeddedId
    protected GrArquivosPK grArquivosPK;
    /**
     * The getter and setter pass the same array reference in and out, so a caller that edits the
     * array afterwards changes the entity's content too.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "ARQUIVO_ARQ")
    private byte[] arquivoArq;
    /**
     * Bean Validation rejects null or lengths outside 1 to 100 characters, so an empty string
     * fails as well; tipoArq below follows the same rule.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "NOME_ARQ")
    private String nomeArq;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "TIPO_ARQ")
    private String tipoArq;

    public GrArquivos() {
    }

    public GrArquivos(GrArquivosPK grArquivosPK) {
        this.grArquivosPK = grArquivosPK;
    }

    public GrArquivos(GrArquivosPK grArquivosPK, byte[] arquivoArq, String nomeArq, String tipoArq) {
        this.grArquivosPK = grArquivosPK;
        this.arquivoArq = arquivoArq;
        this.nomeArq = nomeArq;
        this.tipoArq = tipoArq;
    }

    public GrArquivos(byte[] arquivoArq, String nomeArq, String tipoArq) {
        this.arquivoArq = arquivoArq;
        this.nomeArq = nomeArq;
        this.tipoArq = tipoArq;
    }

    /**
     * Builds a fresh key from the two codes, e.g. (5, 12) yields codEmpArq=5 and codArq=12.
     */
    public GrArquivos(int codEmpArq, int codArq) {
        this.grArquivosPK = new GrArquivosPK(codEmpArq, codArq);
    }

    public GrArquivosPK getGrArquivosPK() {
        return grArquivosPK;
    }

    public void setGrArquivosPK(GrArquivosPK grArquivosPK) {
        this.grArquivosPK = grArquivosPK;
    }

    public byte[] getArquivoArq() {
        return arquivoArq;
    }

    public void setArquivoArq(byte[] arquivoArq) {
        this.arquivoArq = arquivoArq;
    }

    public String getNomeArq() {
        return nomeArq;
    }

    public void setNomeArq(String nomeArq) {
        this.nomeArq = nomeArq;
    }

    public String getTipoArq() {
        return tipoArq;
    }

    public void setTipoArq(String tipoArq) {
        this.tipoArq = tipoArq;
    }

    /**
     * Yields the key's hash, or 0 when the key is null, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grArquivosPK != null ? grArquivosPK.hashCode() : 0);
        return hash;
    }

    /**
     * Instances whose keys are both null compare equal, and a null key never equals a non-null
     * one; content, name and type play no part.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrArquivos)) {
            return false;
        }
        GrArquivos other = (GrArquivos) object;
        if ((this.grArquivosPK == null && other.grArquivosPK != null) || (this.grArquivosPK != null && !this.grArquivosPK.equals(other.grArquivosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.GrArquivos[ grArquivosPK=" + grArquivosPK + " ]";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same key object and byte array
     * with the original, and edits to either shared object show through both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
