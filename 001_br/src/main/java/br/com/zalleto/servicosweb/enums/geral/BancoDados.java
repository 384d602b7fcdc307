/*
 * Lists the supported databases, each with a display name and the SQL that draws the next sequence
 * value; Firebird is the only entry.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum BancoDados {
    /**
     * GEN_ID(gen, 1) advances a Firebird generator by one and returns the new value; the {0}
     * placeholder must be replaced before the SQL can run.
     */
    FIREBIRD("Firebird", "SELECT GEN_ID({0}, 1) from RDB$DATABASE");

    private final String nome;
    private final String comandoGeracaoSequencial;

    private BancoDados(String nome, String comandoGeracaoSequencial) {
        this.nome = nome;
        this.comandoGeracaoSequencial = comandoGeracaoSequencial;
    }

    public String getNome() {
        return nome;
    }

    public String getComandoGeracaoSequencial() {
        return comandoGeracaoSequencial;
    }
}
