/*
 * Lists kinds of title, each pairing a numeric code with an upper-case description. The
 * constructor stores both values, and the two getters return them unchanged.
 */
package br.com.zalleto.cobrancaregistrada.bradesco.hibrido;

public enum EspecieTitulo {
    CH (1,	"CHEQUE"),
    DM (2,	"DUPLICATA DE VENDA MERCANTIL"),
    DMI(3,	"DUPLICATA MERCANTIL POR INDICACAO"),
    DS (4,	"DUPLICATA DE PRESTACAO DE SERVICOS"),
    DSI(5,	"DUPLICATA PREST. SERVICOS POR INDICACAO"),
    DR (6,	"DUPLICATA RURAL"),
    LC (7,	"LETRA DE CAMBIO"),
    NCC(8,	"NOTA DE CREDITO COMERCIAL"),
    NCE(9,	"NOTA DE CREDITO EXPORTACAO"),
    NCI(10,	"NOTA DE CREDITO INDUSTRIAL"),
    NCR(11,	"NOTA DE CREDITO RURAL"),
    NP (12,	"NOTA PROMISSORIA"),
    NPR(13,	"NOTA PROMISSORIA RURAL"),
    TM (14,	"TRIPLICATA DE VENDA MERCANTIL"),
    TS (15,	"TRIPLICATA DE PRESTACAO DE SERVICOS"),
    NS (16,	"NOTA DE SERVICO"),
    RC (17,	"RECIBO"),
    FAT(18,	"FATURA"),
    ND (19,	"NOTA DE DEBITO"),
    AP (20,	"APOLICE DE SEGURO"),
    ME (21,	"MENSALIDADE ESCOLAR"),
    PC (22,	"PARCELA DE CONSORCIO"),
    DD (23,	"DOCUMENTO DE DIVIDA"),
    CCB (24,	"CEDULA DE CREDITO BANCARIO"),
    FI(25,	"FINANCIAMENTO"),
    RD(26,	"RATEIO DE DESPESAS"),	
    DRI(27,	"DUPLICATA RURAL INDICACAO"),	
    EC(28,	"ENCARGOS CONDOMINIAIS"),	
    ECI(29,	"ENCARGOS CONDOMINIAIS POR INDICACAO"),	
    /**
     * The codes skip 30 here, so from this constant on the ordinal no longer equals codigo minus
     * one. For example, CC has ordinal 29 but code 31.
     */
    CC(31,	"CARTAO DE CREDITO"),
    BDP(32,	"BOLETO DE PROPOSTA"),
    OUT(99,	"OUTROS");	
	
    private final int codigo;
    private final String descricao;
    EspecieTitulo(int codigo, String descricao){
        this.codigo = codigo;
        this.descricao = descricao;
    }
    /**
     * Use this method, not ordinal(), for the numeric value. The enum defines no lookup from a
     * code back to its constant.
     */
    public int getCodigo() {
        return codigo;
    }
    public String getDescricao(){
        return descricao;
    }
}
