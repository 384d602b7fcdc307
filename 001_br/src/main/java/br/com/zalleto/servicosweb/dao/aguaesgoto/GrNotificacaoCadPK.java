/*
 * Embeddable five-part composite key of GrNotificacaoCad: company, notification, year, module and
 * registration. Value equality and hashing cover all five fields. JPA relies on them to tell
 * entity instances apart, and GrNotificacaoCad's own equals and hashCode delegate to them.
 */
package br.com.zalleto.servicosweb.dao.aguaesgoto;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class GrNotificacaoCadPK implements Serializable {

    @NotNull
    @Column(name = "COD_EMP_NOC")
    private int codEmpNoc;
    @NotNull
    @Column(name = "COD_NOT_NOC")
    private int codNotNoc;
    @NotNull
    @Column(name = "ANO_NOT_NOC")
    private int anoNotNoc;
    @NotNull
    @Column(name = "COD_MOD_NOC")
    private int codModNoc;
    /**
     * Text key part of 1 to 25 characters; TermoQuitacaoDAO matches it against an installation
     * number.
     */
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "CADASTRO_NOC")
    private String cadastroNoc;

    public GrNotificacaoCadPK() {
    }

    /**
     * Parameters come in the order company, notification, module, year, registration, which is not
     * the field order. Swapping the module and year arguments builds a different key without any
     * error.
     */
    public GrNotificacaoCadPK(int codEmpNoc, int codNotNoc, int codModNoc, int anoNotNoc, String cadastroNoc) {
        this.codEmpNoc = codEmpNoc;
        this.codNotNoc = codNotNoc;
        this.codModNoc = codModNoc;
        this.anoNotNoc = anoNotNoc;
        this.cadastroNoc = cadastroNoc;
    }

    public int getCodEmpNoc() {
        return codEmpNoc;
    }

    public void setCodEmpNoc(int codEmpNoc) {
        this.codEmpNoc = codEmpNoc;
    }

    public int getCodNotNoc() {
        return codNotNoc;
    }

    public void setCodNotNoc(int codNotNoc) {
        this.codNotNoc = codNotNoc;
    }

    public int getCodModNoc() {
        return codModNoc;
    }

    public void setCodModNoc(int codModNoc) {
        this.codModNoc = codModNoc;
    }

    public String getCadastroNoc() {
        return cadastroNoc;
    }

    public void setCadastroNoc(String cadastroNoc) {
        this.cadastroNoc = cadastroNoc;
    }

    public int getAnoNotNoc() {
        return anoNotNoc;
    }

    public void setAnoNotNoc(int anoNotNoc) {
        this.anoNotNoc = anoNotNoc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GrNotificacaoCadPK)) {
            return false;
        }
        GrNotificacaoCadPK that = (GrNotificacaoCadPK) o;
        // Primitives compare with ==, and cadastroNoc goes through Objects.equals, so a null on
        // both sides still matches.
        return codEmpNoc == that.codEmpNoc
                && codNotNoc == that.codNotNoc
                && anoNotNoc == that.anoNotNoc
                && codModNoc == that.codModNoc
                && Objects.equals(cadastroNoc, that.cadastroNoc);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, keeping equal keys in the same hash
        // bucket.
        return Objects.hash(codEmpNoc, codNotNoc, anoNotNoc, codModNoc, cadastroNoc);
    }

    @Override
    public String toString() {
        return "GrNotificacaoCadPK{"
                + "codEmpNoc=" + codEmpNoc
                + ", codNotNoc=" + codNotNoc
                + ", anoNotNoc=" + anoNotNoc
                + ", codModNoc=" + codModNoc
                + ", cadastroNoc='" + cadastroNoc + '\''
                + '}';
    }
}
