/*
 * Maps a table name to the Firebird generator or key name that numbers its rows; the lookup map is
 * filled from the constants when the class loads.
 */
package br.com.zalleto.servicosweb.enums.geral;

import java.util.HashMap;
import java.util.Map;

public enum FirebirdGenerators {
    LI_HIS_ALTERACOES ("LI_HIS_ALTERACOES","GEN_LI_HISALTERACOES");
    
    private final String tabela;
    private final String generatorOuPKName;

    private FirebirdGenerators(String tabela, String generatorOuPKName) {
        this.tabela = tabela;
        this.generatorOuPKName = generatorOuPKName;
    }

    /**
     * Keyed by table name, not by generator, so getFirebirdGenerator("LI_HIS_ALTERACOES") returns
     * the constant whose generator is GEN_LI_HISALTERACOES.
     */
    private static final Map<String, FirebirdGenerators> mapping = new HashMap<String, FirebirdGenerators>();

    static {
        for (FirebirdGenerators generators : FirebirdGenerators.values()) {
            mapping.put(generators.getTabela(), generators);
        }
    }
    
    public String getTabela() {
        return tabela;
    }

    public String getGeneratorOuPKName() {
        return generatorOuPKName;
    }
    
    /**
     * A table with no constant, or null, throws a RuntimeException instead of returning null.
     */
    public static FirebirdGenerators getFirebirdGenerator(String tabela) {
        FirebirdGenerators gen = mapping.get(tabela);
        if (gen == null) {
            throw new RuntimeException("Tabela invalida" + tabela);
        }
        return gen;
    }
}
