/*
 * Converts one-letter CRC classification codes to constants through a lookup map filled once when
 * the class loads. Unknown codes throw an exception instead of returning null.
 */
package br.com.zalleto.servicosweb.enums.geral;

import java.util.HashMap;
import java.util.Map;

public enum CrcClassificacaoEnum {
    PROFISSIONAL("P", "Profissional"), 
    ESCRITORIO_SOCIEDADE("S", "Escritório Sociedade"),
    ESCRITORIO_INDIVIDUAL("I", "Escritório Individual");

    private final String id;
    private final String descricao;

    private CrcClassificacaoEnum(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    /**
     * Declared before the static block because static initializers run in source order; enum
     * constants are created earlier still, so values() is complete when the block runs.
     */
    private static final Map<String, CrcClassificacaoEnum> mapping = new HashMap<String, CrcClassificacaoEnum>();

    static {
        for (CrcClassificacaoEnum classificacao : CrcClassificacaoEnum.values()) {
            mapping.put(classificacao.getId(), classificacao);
        }
    }

    /**
     * A null or unknown code, such as "X", throws a RuntimeException whose message includes the
     * code.
     */
    public static CrcClassificacaoEnum get(String id) {
        CrcClassificacaoEnum classificacao = mapping.get(id);
        if (classificacao == null) {
            throw new RuntimeException("Classificação de CRC inválida :" + id);
        }
        return classificacao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }
}
