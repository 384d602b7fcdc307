/*
 * Mutable holder pairing a receita number with a modulo number and an active flag, compared by
 * value on all three fields.
 */
package br.com.zalleto.servicosweb.util;

import java.util.Objects;

public class ReceitaModulo {
    private int receita;
    private int modulo;
    private boolean ativa;

    public ReceitaModulo(int receita, int modulo, boolean ativa) {
        this.receita = receita;
        this.modulo = modulo;
        this.ativa = ativa;
    }

    public int getReceita() {
        return receita;
    }

    public void setReceita(int receita) {
        this.receita = receita;
    }

    public int getModulo() {
        return modulo;
    }

    public void setModulo(int modulo) {
        this.modulo = modulo;
    }

    public boolean isAtiva() {
        return ativa;
    }

    public void setAtiva(boolean ativa) {
        this.ativa = ativa;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceitaModulo)) {
            return false;
        }
        ReceitaModulo that = (ReceitaModulo) o;
        // All three fields count, so two instances with the same receita and modulo but different
        // ativa values are unequal and can both sit in one set.
        return receita == that.receita && modulo == that.modulo && ativa == that.ativa;
    }

    @Override
    public int hashCode() {
        // The setters change fields that feed the hash, so mutating an instance already stored in
        // a HashSet, or used as a HashMap key, makes it unfindable there.
        return Objects.hash(receita, modulo, ativa);
    }

    
}
