/*
 * Per-item outcome codes for a transaction, numbered 0 to 8, each with a message about a viability
 * result; get turns a numeric code back into its constant.
 */
package br.com.zalleto.servicosweb.enums.viarapida;

public enum StatusItemTransacao {
    
    OK(0, "Transacao OK "),
    ERROINTERNO(1, "Erro interno "),
    MOTIVONAOINFORMADO(2, "Motivo do indeferimento não informado"),
    ERROEFETIVACAO(3, "Erro na efetivação do resultado da viabilidade "),
    ERROINCLUSAOMOTIVO(4, "Erro na inclusão do motivo indeferimento/restrição viabilidade"),
    ERROORGAO(5, "Erro: Para executar esta ação o usuário deve ter perfil de Orgão"),
    VIABILIDADEJAINFORMADA(6, "Protocolo já possui resultado de viabilidade informado"),
    ERRORESTRICAOORGAO(7, "Erro: Pelo menos uma restrição não corresponde ao órgão do usuário logado"),
    ERROMOTIVOORGAO(8, "Pelo menos um motivo de indeferimento não corresponde ao órgao do usuário logado");

    /**
     * Ids are distinct, which get relies on, since it returns the first constant whose id matches.
     */
    private final int id;
    private final String descricao;
    
    private StatusItemTransacao(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public int getId() {
        return this.id;
    }

    public String getDescricao() {
        return this.descricao;
    }
    
    /**
     * Linear scan over the nine constants; any code outside 0 to 8, such as 9 or -1, returns null,
     * so callers must check the result before calling getDescricao.
     */
    public static StatusItemTransacao get(int id) {
        for (StatusItemTransacao item : StatusItemTransacao.values()) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }
}
