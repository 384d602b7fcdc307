/*
 * Embeddable seven-column key that identifies one notified parcel. JPA compares key instances by
 * value, so equals and hashCode both cover every field: six ints and the cadastro string.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of GrNotificacaoPar: the notification (company, code, module, cadastro) and the
 * parcel it notifies (debt, parcel, parcel type).
 */
@Embeddable
public class GrNotificacaoParPK implements Serializable {

    /**
     * optional = false marks each key column as required in the mapping, and the same holds for
     * all seven columns below.
     */
    @Basic(optional = false)
    @Column(name = "COD_EMP_NOP")
    private int codEmpNop;
    @Basic(optional = false)
    @Column(name = "COD_NOT_NOP")
    private int codNotNop;
    @Basic(optional = false)
    @Column(name = "COD_MOD_NOP")
    private int codModNop;
    /**
     * This is the only reference-typed part of the key, and equals compares it with
     * Objects.equals, so two keys that both hold a null cadastro count as equal.
     */
    @Basic(optional = false)
    @Column(name = "CADASTRO_NOP")
    private String cadastroNop;
    @Basic(optional = false)
    @Column(name = "COD_DIV_NOP")
    private int codDivNop;
    @Basic(optional = false)
    @Column(name = "PARCELA_NOP")
    private int parcelaNop;
    @Basic(optional = false)
    @Column(name = "TP_PAR_NOP")
    private int tpParNop;

    /**
     * The no-argument constructor lets JPA instantiate the key before filling its fields from a
     * row.
     */
    public GrNotificacaoParPK() {
    }

    /**
     * The arguments follow the field order. Swapping two int arguments still compiles but builds a
     * different key.
     */
    public GrNotificacaoParPK(int codEmpNop, int codNotNop, int codModNop, String cadastroNop, int codDivNop, int parcelaNop, int tpParNop) {
        this.codEmpNop = codEmpNop;
        this.codNotNop = codNotNop;
        this.codModNop = codModNop;
        this.cadastroNop = cadastroNop;
        this.codDivNop = codDivNop;
        this.parcelaNop = parcelaNop;
        this.tpParNop = tpParNop;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(o instanceof GrNotificacaoParPK)) {
            return false;
        }
        GrNotificacaoParPK that = (GrNotificacaoParPK) o;
        return codEmpNop == that.codEmpNop && codNotNop == that.codNotNop && codModNop == that.codModNop
                && Objects.equals(cadastroNop, that.cadastroNop) && codDivNop == that.codDivNop
                && parcelaNop == that.parcelaNop && tpParNop == that.tpParNop;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so keys that are equal always get the
        // same hash.
        return Objects.hash(codEmpNop, codNotNop, codModNop, cadastroNop, codDivNop, parcelaNop, tpParNop);
    }
}
