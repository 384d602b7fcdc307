/*
 * Maps protest situations to one-letter string codes and labels, and get takes the code as an int
 * character value.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

@SuppressWarnings("squid:S115")
public enum SituacaoProtesto {
    ENVIO_NAO_CONFIRMADO("P","Enviou e não Confirmou"),
    ENVIO_CONFIRMADO("B","Envio Confirmado"),
    CANCELADO("C","Cancelado"),
    DESISTIU("D","Desistiu"),
    AGUARDANDO_ENVIO("G", "Aguardando Envio"),
    RETORNOU("R","Retornou"),
    QUITADO("Q","Quitado");

    private final String id;
    private final String descricao;

    SituacaoProtesto(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    public static SituacaoProtesto get(int id){
        for (SituacaoProtesto t : values()) {
            // Casts id to char and compares its one-character string, so get('Q') returns QUITADO
            // and an unknown character returns null.
            if (t.getId().equals(String.valueOf((char) id))) {
                return t;
            }
        }
        return null;
    }
}
