/*
 * Holds the composite key that an owning JPA entity embeds, made of the columns COD_EMP_COS,
 * CADASTRO_COS, COD_MOD_COS, COD_USR_COS and COD_OPS_COS. Together these five values pick out one
 * row. The constructors and setters only store values. equals and hashCode compare all five parts,
 * so the persistence context and hash-based collections match key instances by value rather than
 * by reference.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Has no identity of its own. JPA expects a composite key class to be Serializable and to define
 * value-based equals and hashCode, which this class does below.
 */
@Embeddable
public class LiCadopcaosistemaPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_COS")
    private int codEmpCos;
    /**
     * The only String part of the key. Validation requires 1 to 25 characters, and it is the only
     * field that equals and hashCode guard against null.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "CADASTRO_COS")
    private String cadastroCos;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_COS")
    private int codModCos;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_USR_COS")
    private int codUsrCos;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OPS_COS")
    private int codOpsCos;

    /**
     * The no-argument constructor lets the JPA provider create the key first and then fill the
     * fields when it loads a row.
     */
    public LiCadopcaosistemaPK() {
    }

    public LiCadopcaosistemaPK(int codEmpCos, String cadastroCos, int codModCos, int codUsrCos, int codOpsCos) {
        this.codEmpCos = codEmpCos;
        this.cadastroCos = cadastroCos;
        this.codModCos = codModCos;
        this.codUsrCos = codUsrCos;
        this.codOpsCos = codOpsCos;
    }

    public int getCodEmpCos() {
        return codEmpCos;
    }

    public void setCodEmpCos(int codEmpCos) {
        this.codEmpCos = codEmpCos;
    }

    public String getCadastroCos() {
        return cadastroCos;
    }

    public void setCadastroCos(String cadastroCos) {
        this.cadastroCos = cadastroCos;
    }

    public int getCodModCos() {
        return codModCos;
    }

    public void setCodModCos(int codModCos) {
        this.codModCos = codModCos;
    }

    public int getCodUsrCos() {
        return codUsrCos;
    }

    public void setCodUsrCos(int codUsrCos) {
        this.codUsrCos = codUsrCos;
    }

    public int getCodOpsCos() {
        return codOpsCos;
    }

    public void setCodOpsCos(int codOpsCos) {
        this.codOpsCos = codOpsCos;
    }

    @Override
    public int hashCode() {
        // Adds the parts together, so the key (1, null, 2, 3, 4) hashes to 10. Overflow wraps
        // silently. Swapping values between int parts, for example codModCos 2 and codUsrCos 3,
        // gives the same hash, but equals still tells the two keys apart.
        int hash = 0;
        hash += codEmpCos;
        hash += (cadastroCos != null ? cadastroCos.hashCode() : 0);
        hash += codModCos;
        hash += codUsrCos;
        hash += codOpsCos;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(object instanceof LiCadopcaosistemaPK)) {
            return false;
        }
        LiCadopcaosistemaPK other = (LiCadopcaosistemaPK) object;
        if (this.codEmpCos != other.codEmpCos) {
            return false;
        }
        // Two null strings count as equal. A null on only one side does not.
        if ((this.cadastroCos == null && other.cadastroCos != null) || (this.cadastroCos != null && !this.cadastroCos.equals(other.cadastroCos))) {
            return false;
        }
        if (this.codModCos != other.codModCos) {
            return false;
        }
        if (this.codUsrCos != other.codUsrCos) {
            return false;
        }
        if (this.codOpsCos != other.codOpsCos) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints every key part, and a null cadastroCos appears as the text null.
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCadopcaosistemaPK[ codEmpCos=" + codEmpCos + ", cadastroCos=" + cadastroCos + ", codModCos=" + codModCos + ", codUsrCos=" + codUsrCos + ", codOpsCos=" + codOpsCos + " ]";
    }
    
}
