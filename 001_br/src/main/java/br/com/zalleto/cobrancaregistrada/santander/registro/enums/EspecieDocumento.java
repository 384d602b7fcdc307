/*
 * Enumerates the document kinds a boleto can carry; each constant pairs a two-digit code string,
 * kept with its leading zero such as "02", with a label made of an abbreviation and a name, for
 * example "DM - Duplicata Mercantil". getCodigo gives the code and getDescricao the label.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.enums;

public enum EspecieDocumento {

    DUPLICATA_MERCATIL("02", "DM - Duplicata Mercantil"),
    DUPLICATA_SERVICO("04", "DS - Duplicata de Serviço"),
    NOTA_PROMISSORIO("12", "NP - Nota Promissória"),
    NOTA_PROMISSOARIA_RURAL("13", "NR - Nota Promissória Rural"),
    RECIBO("17", "RC - Recibo"),
    APOLICE_SEGURO("20", "AP - Apólice de Seguro"),
    CARTAO_CREDITO("31", "BCC - Cartão de Crédito"),
    BOLETO_PROPOSTA("32", "BDP – Boleto de Proposta"),
    CHEQUE("97", "CH - Cheque"),
    NOTA_PROMISSORIA_DIRETA("98", "ND - Nota Promissória Direta"),
    OUTROS("99", "OUT - Outros");

    private String codigo;
    private String descricao;

    private EspecieDocumento(String codigo, String descricao) {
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
