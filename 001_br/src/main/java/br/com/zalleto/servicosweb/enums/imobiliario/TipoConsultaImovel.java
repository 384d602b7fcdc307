/*
 * Lists the ways a property search can be keyed, each with a one-letter id. get resolves an id,
 * and isCadastro tells registration-based searches from inscription-based ones.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

import br.com.zalleto.util.Utils;

public enum TipoConsultaImovel {

    CADASTRO("C", "Cadastro (Padr\u00E3o)"),
    INSCRICAO("M", "Inscri\u00E7\u00E3o"),
    CPF_CNPJ_CADASTRO("O", "CPF/CNPJ Propriet\u00E1rio e/ou Cadastro"),
    CPF_CNPJ_INSCRICAO("I", "CPF/CNPJ Propriet\u00E1rio e/ou Inscri\u00E7\u00E3o"),
    CPF_CNPJ_OU_CADASTRO("G", "CPF/CNPJ Propriet\u00E1rio ou Cadastro"),
    CPF_CNPJ_OU_INSCRICAO("H", "CPF/CNPJ Propriet\u00E1rio ou Inscri\u00E7\u00E3o");

    private final String id;
    private final String descricao;

    private TipoConsultaImovel(String id, String descricao) {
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
     * An exact match on the one-letter id. Null or an unknown letter returns null.
     */
    public static TipoConsultaImovel get(String id) {
        for (TipoConsultaImovel t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Compares this constant's own id with the three registration ids "C", "O" and "G". It returns
     * true for CADASTRO, CPF_CNPJ_CADASTRO and CPF_CNPJ_OU_CADASTRO, and false for INSCRICAO,
     * CPF_CNPJ_INSCRICAO and CPF_CNPJ_OU_INSCRICAO.
     */
    public boolean isCadastro() {
        return !Utils.isNullOrEmpty(id)
                && (id.equals(CADASTRO.getId())
                || id.equals(CPF_CNPJ_CADASTRO.getId())
                || id.equals(CPF_CNPJ_OU_CADASTRO.getId()));
    }
}
