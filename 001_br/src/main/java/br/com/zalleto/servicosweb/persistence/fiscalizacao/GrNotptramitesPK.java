/*
 * Composite primary key embedded in GrNotptramites, made of four Integer columns. Equality and
 * hashing both use exactly these four fields. Two keys with the same values, nulls included,
 * therefore count as the same row in maps, sets and the persistence context.
 */
package br.com.zalleto.servicosweb.persistence.fiscalizacao;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Classe destinada a chave primaria da tabela GR_NOTPTRAMITES
 *
 *
 */
@Embeddable
public class GrNotptramitesPK implements Serializable {

    @Column(name = "COD_EMP_GNT")
    private Integer codEmpGnt;

    @Column(name = "COD_GNP_GNT")
    private Integer codGnpGnt;

    @Column(name = "COD_GNT")
    private Integer codGnt;

    @Column(name = "EXERCICIO_GNP_GNT")
    private Integer exercicioGnpGnt;

    /**
     * Leaves all four parts null; JPA needs it to instantiate the embeddable before filling its
     * columns.
     */
    public GrNotptramitesPK() {
    }

    public GrNotptramitesPK(Integer codEmpGnt, Integer codGnpGnt, Integer codGnt, Integer exercicioGnpGnt) {
        this.codEmpGnt = codEmpGnt;
        this.codGnpGnt = codGnpGnt;
        this.codGnt = codGnt;
        this.exercicioGnpGnt = exercicioGnpGnt;
    }

    public Integer getCodEmpGnt() {
        return codEmpGnt;
    }

    public void setCodEmpGnt(Integer codEmpGnt) {
        this.codEmpGnt = codEmpGnt;
    }

    public Integer getCodGnpGnt() {
        return codGnpGnt;
    }

    public void setCodGnpGnt(Integer codGnpGnt) {
        this.codGnpGnt = codGnpGnt;
    }

    public Integer getCodGnt() {
        return codGnt;
    }

    public void setCodGnt(Integer codGnt) {
        this.codGnt = codGnt;
    }

    public Integer getExercicioGnpGnt() {
        return exercicioGnpGnt;
    }

    public void setExercicioGnpGnt(Integer exercicioGnpGnt) {
        this.exercicioGnpGnt = exercicioGnpGnt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects null and other types, but it also accepts subclasses of this
        // key.
        if (!(obj instanceof GrNotptramitesPK)) {
            return false;
        }
        GrNotptramitesPK other = (GrNotptramitesPK) obj;
        // Objects.equals treats two nulls as equal, so (1, 2, 3, null) matches (1, 2, 3, null)
        // while (1, 2, 3, 4) does not.
        return Objects.equals(codEmpGnt, other.codEmpGnt)
                && Objects.equals(codGnpGnt, other.codGnpGnt)
                && Objects.equals(codGnt, other.codGnt)
                && Objects.equals(exercicioGnpGnt, other.exercicioGnpGnt);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal keys get equal hashes.
        // Changing a field after the key is stored in a hash-based collection leaves the entry in
        // the wrong bucket.
        return Objects.hash(codEmpGnt, codGnpGnt, codGnt, exercicioGnpGnt);
    }

}
