/*
 * Maps four constants to fixed int ids and labels, and get turns an id back into its constant.
 */
package br.com.zalleto.servicosweb.dto;

public enum TipoDeclaracao {
    NORMAL(1, "Geral"),
    OPERADORA_PLANO_SAUDE(2, "Operadoras de Plano de Saúde"),
    OPERADORA_LEASING(3, "Operadoras de Leasing"),
    ADMINISTRADORA_CARTAO(4, "Administradoras de cartões de crédito e débito");

    private final int id;
    private final String descricao;

    private TipoDeclaracao(int id, String descricao) {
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
     * Compares ids rather than identity. Because the ids 1 to 4 are distinct, this is true only
     * for NORMAL.
     */
    public boolean isDeclaracaoNormal() {
        return NORMAL.getId() == id;
    }

    public boolean isAdministradorCartao() {
        return ADMINISTRADORA_CARTAO.getId() == id;
    }
    
    /**
     * Scans values() in declaration order and returns the first id match, or null when nothing
     * matches. For example, get(2) gives OPERADORA_PLANO_SAUDE and get(5) gives null.
     */
    public static TipoDeclaracao get(int id){
        for(TipoDeclaracao t: values()){
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }
}
