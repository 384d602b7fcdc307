/*
 * JPA entity linking one GrLeis to one GrArquivos through GR_LEIS_ARQUIVOS, keyed by
 * GrLeisArquivosPK, which is built from company, law and file codes in that order. Both
 * associations are read-only views over the key columns, so the key fixes which law and file a row
 * links, not setGrLeis or setGrArquivos. Equality and hashing follow the key alone.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "GR_LEIS_ARQUIVOS")

public class GrLeisArquivos implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrLeisArquivosPK grLeisArquivosPK;
    /**
     * COD_EMP_LAQ appears in both join groups, joining to the file's company column and to the
     * law's, so a row can only link a law and a file of the same company. Cascade REMOVE deletes
     * the referenced GrArquivos when this link is removed. Together with cascade ALL on
     * GrLeis.grLeisArquivosList, removing a law removes its links and their files.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_LAQ", referencedColumnName = "COD_EMP_ARQ", nullable = false, insertable = false, updatable = false)
        ,
            @JoinColumn(name = "COD_ARQ_LAQ", referencedColumnName = "COD_ARQ", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false, cascade = CascadeType.REMOVE)
    private GrArquivos grArquivos;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_LAQ", referencedColumnName = "COD_EMP_LEI", nullable = false, insertable = false, updatable = false)
        ,
            @JoinColumn(name = "COD_LEI_LAQ", referencedColumnName = "COD_LEI", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrLeis grLeis;

    public GrLeisArquivos() {
    }

    public GrLeisArquivos(GrLeisArquivosPK grLeisArquivosPK) {
        this.grLeisArquivosPK = grLeisArquivosPK;
    }

    public GrLeisArquivos(int codEmpLaq, int codLeiLaq, int codArqLaq) {
        this.grLeisArquivosPK = new GrLeisArquivosPK(codEmpLaq, codLeiLaq, codArqLaq);
    }

    public GrLeisArquivosPK getGrLeisArquivosPK() {
        return grLeisArquivosPK;
    }

    public void setGrLeisArquivosPK(GrLeisArquivosPK grLeisArquivosPK) {
        this.grLeisArquivosPK = grLeisArquivosPK;
    }

    public GrArquivos getGrArquivos() {
        return grArquivos;
    }

    public void setGrArquivos(GrArquivos grArquivos) {
        this.grArquivos = grArquivos;
    }

    public GrLeis getGrLeis() {
        return grLeis;
    }

    public void setGrLeis(GrLeis grLeis) {
        this.grLeis = grLeis;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grLeisArquivosPK != null ? grLeisArquivosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrLeisArquivos)) {
            return false;
        }
        GrLeisArquivos other = (GrLeisArquivos) object;
        // When both keys are null, the two instances also count as equal.
        if ((this.grLeisArquivosPK == null && other.grLeisArquivosPK != null) || (this.grLeisArquivosPK != null && !this.grLeisArquivosPK.equals(other.grLeisArquivosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.GrLeisArquivos[ grLeisArquivosPK=" + grLeisArquivosPK + " ]";
    }

}
