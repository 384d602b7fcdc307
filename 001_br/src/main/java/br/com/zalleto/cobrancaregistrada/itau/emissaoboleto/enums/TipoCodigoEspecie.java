/*
 * Maps each bill type (espécie) to the two-character code and Portuguese label that the constant
 * carries; getCodigo returns the code and getDescricao returns the label.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.enums;

public enum TipoCodigoEspecie {

    /**
     * Codes are zero-padded strings, so "01" keeps its leading zero; they run 01–09, 13, 15–18 and
     * 88–99, so no constant has code 10, 11, 12, 14 or 19 through 87.
     */
    DUPLICATA_MERCANTIL("01", "Duplicata Mercantil"),
    NOTA_PROM("02", "Nota Promissória"),
    NS("03", "Nota de Seguro"),
    ME("04", "Mensalidade Escolar"),
    RC("05", "Recibo"),
    CT("06", "Contrato"),
    COSSEGUROS("07", "Cosseguros"),
    DS("08", "Duplicata de Serviço"),
    LC("09", "Letra de Câmbio"),
    NOTA_DE_DEBITOS("13", "Nota de Débitos"),
    DD("15", "Documento de Dívida"),
    EC("16", "Encargos Condominiais"),
    PRESTACAO_DE_SERVICOS("17", "Prestação de Serviços"),
    BDP("18", "Boleto Proposta"),
    CBI("88", "Cédula de Crédito Bancário por Indicação"),
    CC("89", "Contrato de Câmbio"),
    CCB("90", "Cédula de Crédito Bancário"),
    CD("91", "Confissão de Dívida (para falência, uma declaração do devedor)"),
    CH("92", "Cheque"),
    CM("93", "Contrato de Mútuo"),
    CPS("94", "Conta de Prestação de Serviços de Profissional Liberal ou Declaração do Profissional"),
    DMI("95", "Duplicata de Venda Mercantil por Indicação"),
    DSI("96", "Duplicata de Prestação de Serviços por Indicação de Comprovante"),
    RA("97", "Recibo de Aluguel para Pessoa Jurídica (Contrato de Aluguel e Recibo)"),
    TA("98", "Termo de Acordo - Ex. Ação Trabalhista"),
    DIVERSOS("99", "Diversos");

    /**
     * Set once by the constructor; nothing here maps a code back to its constant, so a caller
     * needing that must scan values().
     */
    private final String codigo;
    private final String descricao;

    TipoCodigoEspecie(String codigo, String descricao) {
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
