package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;

/**
 * Abstract class genérica para POJO's.
 * 
 */
public abstract class POJOGenerico implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Obtém uma chave primária (simples ou composta) referente ao POJO.
     */
    public abstract Object getChavePrimaria();

    /**
     * Faz uma comparação considerando somente a chave primária (genérica) da
     * classe do POJO.
     */
    @Override
    public boolean equals(final Object obj) {
        // Any two POJOGenerico subclasses with equal keys compare equal. An instance whose key is
        // null equals nothing, not even itself.
        if (obj instanceof POJOGenerico) {
            POJOGenerico pojo = (POJOGenerico) obj;
            if (this.getChavePrimaria() != null) {
              return this.getChavePrimaria().equals(pojo.getChavePrimaria());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant hash stays consistent with key-based equals even if the key changes. The
        // cost is that all instances share one bucket.
        return 3;
    }
}
