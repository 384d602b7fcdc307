/*
 * Identifies SIA system forms by number, pairing each with its form name and a readable
 * description.
 */
package br.com.zalleto.servicosweb.enums.geral;

import br.com.zalleto.util.Utils;

public enum FormSIA {
    F_CAD_IMOVEIS(1, "FCadImoveis", "Cadastro de Imóveis"),
    F_CAD_ITBI(2, "FCadITBI", "Cadastro do ITBI"), 
    F_CAD_EMPRESAS(3, "FCadEmpre", "Manutenção das Empresas");

    private final int id;
    private final String nome;
    private final String descricao;

    private FormSIA(int id, String nome, String descricao) {
        this.id = id;
        this.nome = nome;
        this.descricao = descricao;
    }

    public int getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Ids that Utils.isNullOrZero flags return null without a scan; otherwise the constant with
     * that id is returned, so 2 gives F_CAD_ITBI and 4 gives null.
     */
    public static FormSIA get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (FormSIA form : values()) {
                if (form.getId() == id) {
                    return form;
                }
            }
        }
        return null;
    }
}
