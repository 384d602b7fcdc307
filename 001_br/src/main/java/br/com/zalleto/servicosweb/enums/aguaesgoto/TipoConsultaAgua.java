/*
 * Pairs one-letter codes with labels for the kinds of water query, and get turns a stored code
 * back into its constant.
 */
package br.com.zalleto.servicosweb.enums.aguaesgoto;

public enum TipoConsultaAgua {
    INSTALACAO("I", "Instalação (Padrão)"),
    CPF_PROPRIETARIO("D", "CPF do Proprietário"),
    CPF_CNPJ_INSTALACAO("C", "CPF/CNPJ Proprietário e/ou Instalação"),
    CPF_CNPJ_IPTU("P", "CPF/CNPJ Proprietário e/ou Código IPTU"),
    INSTALACAO_IPTU("T", "Instalação  e/ou Código IPTU");
    private final String id;
    private final String descricao;

    private TipoConsultaAgua(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }
    public String getDescricao() {
        return descricao;
    }

    /**
     * Comparison is exact and case-sensitive, so "i" does not match INSTALACAO; an unknown or null
     * code returns null rather than the INSTALACAO constant that the label marks as the default.
     */
    public static TipoConsultaAgua get(String id) {
        for (TipoConsultaAgua tipo : TipoConsultaAgua.values()) {
            if (tipo.getId().equals(id)) {
                return tipo;
            }
        }
        return null;
    }
}
