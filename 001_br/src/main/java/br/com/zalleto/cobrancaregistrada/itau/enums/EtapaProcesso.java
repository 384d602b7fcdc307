/*
 * Names three process stages, each pairing a short code string with a Portuguese description of
 * how that stage consumes the API.
 */
package br.com.zalleto.cobrancaregistrada.itau.enums;

public enum EtapaProcesso {

    VALIDACAO("Validacao", "Consome a API como TESTE (Não realiza registro de Título) API Cobrança Simples"),
    SIMULACAO("Simulacao", "Consome a API como TESTE    (Não, realiza registro de Título) BoleCode "),
    EFETIVACAO("efetivacao", "Consome a API em Produção");
    /**
     * These final fields are set once by the constructor, and the getters return them unchanged.
     */
    private final String codigo;
    private final String descricao;

    EtapaProcesso(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }
}
