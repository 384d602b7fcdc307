/*
 * Embeddable composite key of FT_DOCUMENTOS made of two int columns, INDICE_DOC and SEQ_DOC. Two
 * keys are equal exactly when both ints match, and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FtDocumentosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "INDICE_DOC")
    private int indiceDoc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "SEQ_DOC")
    private int seqDoc;

    public FtDocumentosPK() {
    }

    public FtDocumentosPK(int indiceDoc, int seqDoc) {
        this.indiceDoc = indiceDoc;
        this.seqDoc = seqDoc;
    }

    public int getIndiceDoc() {
        return indiceDoc;
    }

    public void setIndiceDoc(int indiceDoc) {
        this.indiceDoc = indiceDoc;
    }

    public int getSeqDoc() {
        return seqDoc;
    }

    public void setSeqDoc(int seqDoc) {
        this.seqDoc = seqDoc;
    }

    @Override
    public int hashCode() {
        // Adds the two ints, e.g. indiceDoc 3 and seqDoc 5 give 8; int addition wraps on overflow
        // without an error.
        int hash = 0;
        hash += indiceDoc;
        hash += seqDoc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FtDocumentosPK)) {
            return false;
        }
        FtDocumentosPK other = (FtDocumentosPK) object;
        // Both fields must match for equality; e.g. (3, 5) and (3, 6) are unequal.
        if (this.indiceDoc != other.indiceDoc) {
            return false;
        }
        if (this.seqDoc != other.seqDoc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FtDocumentosPK[ indiceDoc=" + indiceDoc + ", seqDoc=" + seqDoc + " ]";
    }
}
