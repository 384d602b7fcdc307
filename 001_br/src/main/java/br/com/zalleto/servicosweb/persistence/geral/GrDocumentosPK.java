/*
 * Holds the three-column composite key of GR_DOCUMENTOS as an embeddable value, which GrDocumentos
 * uses as its @EmbeddedId. JPA requires such a key to be Serializable and to define equals and
 * hashCode over its columns, which this class does field by field.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrDocumentosPK implements Serializable {

    /**
     * Primitive ints mean an unset key part is 0, never null.
     */
    @Column(name = "COD_EMP_DOC")
    private int codEmpDoc;

    @Column(name = "COD_DOC")
    private int codDoc;

    @Column(name = "EXERCICIO_DOC")
    private int exercicioDoc;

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

    public int getExercicioDoc() {
        return exercicioDoc;
    }

    public void setExercicioDoc(int exercicioDoc) {
        this.exercicioDoc = exercicioDoc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrDocumentosPK that = (GrDocumentosPK) o;
        return codEmpDoc == that.codEmpDoc && codDoc == that.codDoc && exercicioDoc == that.exercicioDoc;
    }

    @Override
    public int hashCode() {
        // For example, keys (1, 5, 7) hash to ((31 + 1) * 31 + 5) * 31 + 7 = 30914.
        return Objects.hash(codEmpDoc, codDoc, exercicioDoc);
    }
}
