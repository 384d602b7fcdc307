/*
 * Twenty-eight document kinds, each holding a two-digit numeric code, a short letter id and a
 * Portuguese description, all fixed at construction and exposed only through the three getters.
 */
package br.com.zalleto.cobrancaregistrada.caixa.enums;

public enum TipoEspecieCaixa {
    CHEQUE("01", "CH", "Cheque"),
    DUPLICATA_MERCANTIL("02", "DM", "Duplicata Mercantil"),
    DUPLICATA_MERCANTIL_IND("03", "DMI", "Duplicata Mercantil p/ Indicação"),
    DUPLICATA_SERVICO("04", "DS", "Duplicata de Serviço"),
    DUPLICATA_SERVICO_IND("05", "DSI", "Duplicata de Serviço p/ Indicação"),
    /**
     * Unlike every other constant, this one has an empty id, so getCodigo, which returns 06, is
     * the only short key that identifies it.
     */
    DUPLICATA_RURAL("06", "", "Duplicata Rural"),
    LETRA_CREDITO("07", "LC", "Letra de Câmbio"),
    NOTA_CREDITO_COMERCIAL("08", "NCC", "Nota de Crédito Comercial"),
    NOTA_CREDITO_EXP("09", "NCE", "Nota de Crédito à Exportação"),
    NOTA_CREDITO_IND("10", "NCI", "Nota de Crédito Industrial"),
    NOTA_CREDITO_RURAL("11", "NCR", "Nota de Crédito Rural"),
    NOTA_PROMISSORIA("12", "NP", "Nota Promissória"),
    NOTA_PROMISSORIA_RURAL("13", "NPR", "Nota Promissória Rural"),
    TRIPLICATA_MERCANTIL("14", "TM", "Triplicata Mercantil"),
    TRIPLICATA_SERVICO("15", "TS", "Triplicata de Serviço"),
    NOTA_SEGURO("16", "NS", "Nota de Seguro"),
    RECIBO("17", "RC", "Recibo"),
    FATURA("18", "FAT", "Fatura"),
    NOTA_DEBITO("19", "ND", "Nota de Débito"),
    APOLICE_SEGURO("20", "AP", "Apólice de Seguro"),
    MENSALIDADE_ESCOLAR("21", "ME", "Mensalidade Escolar"),
    PARCELA_CONSORCIO("22", "PC", "Parcela de Consórcio"),
    NOTA_FISCAL("23", "NF", "Nota Fiscal"),
    DOCUMENTO_DIVIDA("24", "DD", "Documento de Dívida"),
    CEDULA_PRODUTOR_RURAL("25", "CPR", "Cédula de Produto Rural"),
    /**
     * Codes are not contiguous: after 25 the next is 31, and the last is 99, so a code cannot be
     * turned into an ordinal or array index.
     */
    CARTAO_CREDITO("31", "CC", "Cartão de Crédito"),
    BOLETO_PROPOSTA("32", "BP", "Boleto de Proposta"),
    OUTROS("99", "OU", "Outros");

    /**
     * Kept as a string so leading zeros, as in 01 through 09, survive when the code is read back.
     */
    private String codigo;
    private String id;
    private String descricao;

    /**
     * The three fields are set only here and never reassigned afterwards.
     */
    private TipoEspecieCaixa(String codigo, String id, String descricao) {
        this.codigo = codigo;
        this.id = id;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

}
