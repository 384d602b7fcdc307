/*
 * Return codes for a call, running from 93 to 100 with 94 unused, each paired with a message;
 * getById maps a received number to its constant.
 */
package br.com.zalleto.servicosweb.enums.viarapida;

public enum StatusRetorno {

    TEMPO_MINIMO(93, "Tempo mínimo entre chamadas não respeitado."),
    SENHA_EXPIRADA(95, "Senha do usuário está expirada."),
    PRIVILEGIOS_INSUFICIENTES(96, "Privilégios insuficientes para executar o método."),
    ERRO_INTERNO(97, "Erro interno."),
    PARAMETROS_INCORRETOS(98, "Parâmetros incorretos"),
    FALHA_AUTENTICACAO(99, "Falha de autenticação"),
    SUCESSO(100, "Sucesso");

    private int id;
    private String descricao;

    private StatusRetorno(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    /**
     * Compares the id field directly; an unknown code such as 94 or 0 returns null instead of
     * throwing.
     */
    public static StatusRetorno getById(int id) {
        for (StatusRetorno e : values()) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
