/*
 * Enumerates the four ways a request can be presented, each with an int id from 1 to 4 and a
 * label, with a lookup by id.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum EmpresasSolicitacaoTipoApresentacao {

    AUDITOR_ANALISE(1, "Auditor Analse"),
    AUDITOR_CONSULTA(2, "Auditor Consulta"),
    EMPRESA_ANALISE(3, "Empresa Analise"),
    EMPRESA_CONSULTA(4, "Empresa Consulta");

    private final int id;
    private final String descricao;

    private EmpresasSolicitacaoTipoApresentacao(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    /**
     * Compares primitive ints, so 3 returns EMPRESA_ANALISE and any id outside 1 to 4, including
     * 0, returns null.
     */
    public static EmpresasSolicitacaoTipoApresentacao get(int id) {
        for (EmpresasSolicitacaoTipoApresentacao t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * True only for AUDITOR_ANALISE; every other presentation returns false.
     */
    public boolean isAuditorAnalisar() {
        return this == AUDITOR_ANALISE;
    }

}
