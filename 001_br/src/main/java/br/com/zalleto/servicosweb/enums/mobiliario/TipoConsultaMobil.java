/*
 * Lists ways to search registrations, each with a one-letter code and a label. get turns a stored
 * code back into its constant.
 */
package br.com.zalleto.servicosweb.enums.mobiliario;

public enum TipoConsultaMobil {

    CADASTRO("C", "Cadastro (Padrão)"),
    INSCRICAO("I", "Inscrição"),
    CPF_CNPJ_CADASTRO("O", "CPF/CNPJ Proprietário e/ou Cadastro"),
    CPF_CNPJ_INSCRICAO("M", "CPF/CNPJ Proprietário e/ou Inscrição");

    private final String id;
    private final String descricao;

    TipoConsultaMobil(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    /**
     * The match is exact and case-sensitive. A null, lower-case or unknown code gives null, so
     * callers must supply their own default, such as CADASTRO.
     */
    public static TipoConsultaMobil get(String id) {
        for (TipoConsultaMobil t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}
