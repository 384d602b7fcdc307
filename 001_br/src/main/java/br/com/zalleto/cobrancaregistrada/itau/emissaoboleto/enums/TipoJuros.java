/*
 * Enumerates interest modes for late payment, each paired with a string code and a Portuguese
 * description read through the two getters.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.enums;

public enum TipoJuros {

    /**
     * ISENTO here has code "05", while TipoMulta.ISENTO uses "03", so the two same-named constants
     * are not interchangeable; the percentage and daily-value modes occupy 90 to 93.
     */
    ISENTO("05", "Quando não se deseja cobrar juros caso o pagamento seja feito após o vencimento (isento)"),
    PERC_MENSAL("90", "Percentual mensal (utilizando parâmetros do cadastro de beneficiário para dias úteis ou corridos)"),
    PERC_DIARIO("91", "Percentual diário (utilizando parâmetros do cadastro de beneficiário para dias úteis ou corridos)"),
    PERC_ANUAL("92", "Percentual anual (utilizando parâmetros do cadastro de beneficiário para dias úteis ou corridos)"),
    VALOR_DIARIO("93", "Valor diário (utilizando parâmetros do cadastro de beneficiário para dias úteis ou corridos");

    private final String codigo;
    private final String descricao;

    TipoJuros(String codigo, String descricao) {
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
