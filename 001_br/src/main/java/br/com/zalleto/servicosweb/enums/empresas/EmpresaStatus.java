/*
 * Enumerates the lifecycle states of a company, each with a numeric id and a label. It can derive
 * the starting state for a request type, and it resolves ids given as either Short or Integer. The
 * Integer lookup narrows its argument and delegates to the Short lookup.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresaStatus {

    VIABILIDADE((short) 0, "Em análise de viabilidade"),
    VIAVEL((short) 1, "Empresa viável"),
    INVIAVEL((short) 2, "Empresa inviável"),
    CANCELADA((short) 3, "Análise de viabilidade cancelada"),
    ABERTURA((short) 4, "Em processo de abertura"),
    ABERTA((short) 5, "Empresa Aberta"),
    ALTERACAO((short) 6, "Empresa em alteração"),
    ENCERRAMENTO((short) 7, "Empresa em encerramento"),
    ENCERRADA((short) 8, "Empresa encerrada"),
    ABERINDEFERIDA((short) 9, "Abertura Indeferida"),
    ALTERADA((short) 10, "Empresa Alterada");

    /**
     * Maps each request type to the company state of the same name; a null tipo makes the switch
     * throw NullPointerException, and a type with no matching case returns null.
     */
    public static EmpresaStatus recuperarStatusPeloTipo(EmpresasSolicitacaoTipo tipo) {
        switch (tipo) {
            case VIABILIDADE:
                return VIABILIDADE;
            case ABERTURA:
                return ABERTURA;
            case ALTERACAO:
                return ALTERACAO;
            case ENCERRAMENTO:
                return ENCERRAMENTO;
        }
        return null;
    }

    private final Short id;
    private final String descricao;

    private EmpresaStatus(Short id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public Short getId() {
        return id;
    }

    /**
     * Returns null for a null id; otherwise compares boxed Shorts with equals, so (short) 10
     * returns ALTERADA.
     */
    public static EmpresaStatus get(Short id) {
        if (id != null) {
            for (EmpresaStatus t : values()) {
                if (t.getId().equals(id)) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Narrows with shortValue, so a value outside the short range wraps: 65541 becomes 5 and
     * returns ABERTA.
     */
    public static EmpresaStatus get(Integer id) {
        if (id != null) {
            return get(id.shortValue());
        }
        return null;
    }
}
