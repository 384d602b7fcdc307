/*
 * Enumerates the four kinds of company request, each with a short id, a full label and an
 * abbreviated label. It resolves an id to its constant and offers a check for the opening type.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresasSolicitacaoTipo {

    VIABILIDADE((short) 0, "Análise de Viabilidade", "Viabilidade"),
    ABERTURA((short) 1, "Abertura de Novo Empreendimento", "Abertura"),
    ALTERACAO((short) 2, "Alterações de Informações", "Alteração"),
    ENCERRAMENTO((short) 3, "Encerramento de Atividade", "Encerramento");

    private final short id;
    private final String descricao;
    private final String abreviado;

    private EmpresasSolicitacaoTipo(short id, String descricao, String abreviado) {
        this.id = id;
        this.descricao = descricao;
        this.abreviado = abreviado;
    }

    public String getDescricao() {
        return descricao;
    }

    public short getId() {
        return id;
    }

    public String getAbreviado() {
        return abreviado;
    }

    /**
     * A null id is checked first so the method returns null instead of throwing; after that the
     * Short is unboxed for the == comparison, so 2 gives ALTERACAO and 7 gives null.
     */
    public static EmpresasSolicitacaoTipo get(Short id) {
        if (id != null) {
            for (EmpresasSolicitacaoTipo tipo : EmpresasSolicitacaoTipo.values()) {
                if (tipo.getId() == id) {
                    return tipo;
                }
            }
        }
        return null;
    }

    /**
     * True only for ABERTURA, the constant with id 1.
     */
    public boolean tipoAbertura() {
        return this == EmpresasSolicitacaoTipo.ABERTURA;
    }

}
