/*
 * Embeddable composite key of five columns that together pick out one responsible-professional row
 * for an obra. Equality and hashing read the same five fields, which keeps keys consistent in
 * hash-based collections and in the persistence context.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of GrObrasCresp: the obra, the responsible professional and the role he plays in
 * it (TipoResponsavel: O obra, P projeto, D both).
 */
@Embeddable
public class GrObrasCrespPK implements Serializable {

    @Column(name = "COD_EMP_ORP")
    private int codEmpOrp;

    @Column(name = "COD_OBR_ORP")
    private int codObrOrp;

    @Column(name = "EXERCICIO_ORP")
    private int exercicioOrp;

    @Column(name = "COD_ROB_ORP")
    private int codRobOrp;

    /**
     * Single-character role code kept as a String, so it can be null; Objects.equals lets two null
     * roles still match.
     */
    @Column(name = "TIPO_ORP", length = 1)
    private String tipoOrp;

    public String getTipoOrp() {
        return tipoOrp;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so a null argument returns false instead of throwing.
        if (!(o instanceof GrObrasCrespPK)) {
            return false;
        }
        GrObrasCrespPK that = (GrObrasCrespPK) o;
        return codEmpOrp == that.codEmpOrp && codObrOrp == that.codObrOrp && exercicioOrp == that.exercicioOrp
                && codRobOrp == that.codRobOrp && Objects.equals(tipoOrp, that.tipoOrp);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal keys always share a hash code.
        return Objects.hash(codEmpOrp, codObrOrp, exercicioOrp, codRobOrp, tipoOrp);
    }
}
