/*
 * Embeddable composite key for LiDocumentos, made of the company code and the document code as
 * ints. Equality checks both parts, and hashCode is their int sum, which stays consistent with
 * equals.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiDocumentosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DOC")
    private int codEmpDoc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DOC")
    private int codDoc;

    public LiDocumentosPK() {
    }

    /**
     * Company code first, then document code; LiDocumentos builds its keys through this
     * constructor.
     */
    public LiDocumentosPK(int codEmpDoc, int codDoc) {
        this.codEmpDoc = codEmpDoc;
        this.codDoc = codDoc;
    }

    public int getCodEmpDoc() {
        return codEmpDoc;
    }

    public void setCodEmpDoc(int codEmpDoc) {
        this.codEmpDoc = codEmpDoc;
    }

    public int getCodDoc() {
        return codDoc;
    }

    public void setCodDoc(int codDoc) {
        this.codDoc = codDoc;
    }

    @Override
    public int hashCode() {
        // The sum can wrap past Integer.MAX_VALUE without error. A key (2, 40) hashes to 42, the
        // same as (40, 2), which equals still tells apart.
        int hash = 0;
        hash += codEmpDoc;
        hash += codDoc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Null fails instanceof, giving false instead of a NullPointerException.
        if (!(object instanceof LiDocumentosPK)) {
            return false;
        }
        LiDocumentosPK other = (LiDocumentosPK) object;
        if (this.codEmpDoc != other.codEmpDoc) {
            return false;
        }
        if (this.codDoc != other.codDoc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosPK[ codEmpDoc=" + codEmpDoc + ", codDoc=" + codDoc + " ]";
    }
    
}
