/*
 * Discount kinds, each with a two-character code and a Portuguese rule text; codes 01 and 02
 * depend on a data_desconto date, while 90 and 91 use the beneficiary's registration parameters.
 */
package br.com.zalleto.cobrancaregistrada.itau.enums;

public enum TipoDesconto {

    SEM_DESCONTO("00","Quando não houver condição de desconto (sem desconto)."),
    DESCONTO_VALOR_FIXO("01","Quando o desconto for um valor fixo se o título for pago até a data informada (data_desconto)."),
    DESCONTO_PERCENTUAL("02","Quando o desconto for um percentual do valor do título e for pago até a data informada (data_desconto)."),
    PERCENTUAL_ANTEIPACAO("90","Percentual por antecipação (utilizando parâmetros do cadastro de beneficiário para dias úteis ou corridos)."),
    VALOR_ANTEIPACAO("91","Valor por antecipação (utilizando parâmetros do cadastro de beneficiário para dias úteis ou corridos).");

    private final String codigo;
    private final String descricao;

    /**
     * Enum constructors are implicitly private anyway, so the five declared constants are the only
     * instances.
     */
    private TipoDesconto(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

}
