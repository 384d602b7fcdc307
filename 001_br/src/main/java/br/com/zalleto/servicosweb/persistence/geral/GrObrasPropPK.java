/*
 * Holds the composite key of GR_OBRAS_PROP, made of company, contribuinte code, obra code and
 * exercicio columns. Three parts are ints and one is a String, so only the String part can be
 * null. Equality and hashing use all four fields, so each distinct combination is a distinct key.
 * GrObrasProp reuses these same columns for its joins to GrObras and GrContribuintes.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrObrasPropPK implements Serializable {

    @Column(name = "COD_EMP_OPP")
    private int codEmpOpp;

    /**
     * The only reference-typed part of the key; a null here is compared and hashed without
     * throwing.
     */
    @Column(name = "COD_CNT_OPP")
    private String codCntOpp;

    @Column(name = "COD_OBR_OPP")
    private int codObrOpp;

    @Column(name = "EXERCICIO_OPP")
    private int exercicioOpp;

    public int getCodEmpOpp() {
        return codEmpOpp;
    }

    public void setCodEmpOpp(int codEmpOpp) {
        this.codEmpOpp = codEmpOpp;
    }

    public String getCodCntOpp() {
        return codCntOpp;
    }

    public void setCodCntOpp(String codCntOpp) {
        this.codCntOpp = codCntOpp;
    }

    public int getCodObrOpp() {
        return codObrOpp;
    }

    public void setCodObrOpp(int codObrOpp) {
        this.codObrOpp = codObrOpp;
    }

    public int getExercicioOpp() {
        return exercicioOpp;
    }

    public void setExercicioOpp(int exercicioOpp) {
        this.exercicioOpp = exercicioOpp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrObrasPropPK that = (GrObrasPropPK) o;
        // Compares the int parts with == and the String with Objects.equals, so two keys whose
        // codCntOpp are both null are equal.
        return codEmpOpp == that.codEmpOpp &&
                codObrOpp == that.codObrOpp &&
                exercicioOpp == that.exercicioOpp &&
                Objects.equals(codCntOpp, that.codCntOpp);
    }

    @Override
    public int hashCode() {
        // Lists the same four fields as equals, so keys that are equal always produce the same
        // hash.
        return Objects.hash(codEmpOpp, codCntOpp, codObrOpp, exercicioOpp);
    }
}
