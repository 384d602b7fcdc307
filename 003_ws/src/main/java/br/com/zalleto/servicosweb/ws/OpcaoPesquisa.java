/*
 * Numbered search modules, looked up by their numeric code.
 */
package br.com.zalleto.servicosweb.ws;

/**
 * Opções para pesquisa de banco
 *
 */
public enum OpcaoPesquisa {

    CADASTRO_IMOBILIARIO(1),
    INSCRICAO_IMOBILIARIO(2),
    CADASTRO_MOBILIARIO(3),
    INSCRICAO_MOBILIARIO(4),
    INSTALACAO(5),
    INCRA(6),
    CADASTRO_RURAL(7),
    CPF_CNPJ(8);

    private int opcao;

    private OpcaoPesquisa(int opcao) {
        this.opcao = opcao;
    }

    /**
     * Linear search over the constants; any code not matched, e.g. of(0) or of(99), falls back to
     * CPF_CNPJ, just as of(8) does.
     */
    public static OpcaoPesquisa of(int id) {
        for (OpcaoPesquisa t : values()) {
            if (t.opcao == id) {
                return t;
            }
        }
        return CPF_CNPJ;
    }
}
