/*
 * Sorts the output lines of the declaration into seven numbered categories, each with a two-digit
 * id, a short label and a longer help text. The label repeats the id as a prefix, so "01" is shown
 * as "01 - Vendas para Contribuintes de ICMS no Estado". get is the only way back from a stored id
 * to a constant, and it has no fallback constant.
 */
package br.com.zalleto.servicosweb.enums.dipam;

public enum TipoSaidaProducao {

    VENDA_CONTRIBUINTE_ICMS_ESTADO("01", "01 - Vendas para Contribuintes de ICMS no Estado", "Valor das saídas de mercadorias para outros estabelecimentos de ICMS situados neste Estado."),
    PRODUTOR_NO_ESTADO("02", "02 - Produtor no Estado/MEI", "Valor das saídas de mercadorias para outros estabelecimentos de produtores situados neste Estado, não equiparados a comerciantes ou a industriais, ainda que pertencentes ao próprio declarante (ressalvadas as situações não inclusão previstas neste Manual). Também computar as saídas aos contribuintes enquadrados no regime MEI."),
    NAO_CONTRIBUINTE_ICMS_ESTADO("03", "03 - Não Contribuinte de ICMS no Estado", "Valor das saídas de mercadorias para não contribuintes do ICMS deste Estado, como particulares, prefeituras, autarquias, hospitais, escolas etc."),
    SAIDA_OUTRO_ESTADO("04", "04 - Saídas Outro Estado", "Valor das saídas de mercadorias para outros Estados."),
    SAIDA_EXTERIOR("05", "05 - Saída para Exterior", "Valor das saídas de mercadorias para o Exterior."),
    SAIDA_MERCADORIAS_QUE_RETORNAM("06", "06 - Saída de Mercadorias com Retorno", "Valores referentes às mercadorias que devam retornar, ainda que simbolicamente, ao estabelecimento de origem, em razão de remessa para beneficiamento, exposição, feira, demonstração, armazenamento, empréstimo, simples transferência de pasto, etc."),
    SAIDA_ATIVOS_IMOBILIZADO("07", "07 - Saída de Ativos Imobilizado", "Valores referentes operações com ativo imobilizado ou com material de uso e consumo, nem as vendas de máquinas, equipamentos e similares. Também não devem ser informados valores referentes à simples transferência de propriedade ou 'equivalente'");

    /**
     * Two-digit code, including the leading zero.
     */
    private final String id;
    /**
     * Short label that starts with the same code.
     */
    private final String descricao;
    /**
     * Explanatory text describing which values belong in the category.
     */
    private final String ajuda;

    private TipoSaidaProducao(String id, String descricao, String ajuda) {
        this.id = id;
        this.descricao = descricao;
        this.ajuda = ajuda;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getAjuda() {
        return ajuda;
    }

    public String getId() {
        return id;
    }

    /**
     * Scans in declaration order and compares ids exactly; "05" gives SAIDA_EXTERIOR, while "5",
     * null or "08" return null, so callers must check the result.
     */
    public static TipoSaidaProducao get(String id) {
        for (TipoSaidaProducao t : TipoSaidaProducao.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }


}
