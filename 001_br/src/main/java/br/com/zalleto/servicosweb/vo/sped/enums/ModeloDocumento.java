/*
 * Maps each document model constant to a two-character code and a description, and resolves a
 * constant back from its code. Codes are text, and some contain letters, such as "1B" or "8B", so
 * lookups compare strings rather than numbers.
 */
package br.com.zalleto.servicosweb.vo.sped.enums;

public enum ModeloDocumento {
	NOTA_FISCAL("01", "Nota Fiscal"),
	NOTA_FISCAL_AVULSA("1B", "Nota Fiscal Avulsa"),
	NOTA_VENDA_CONSUMIDOS("02", "Nota Fiscal de Venda a Consumidor"),
	CUPOM_FISCAL("2D", "Cupom Fiscal"),
	CUPOM_BILHETE_PASSAGEM("2E", "Cupom Fiscal Bilhete de Passagem"),
	NOTA_PRODUTOS("04", "Nota Fiscal de Produtor"),
	NOTA_ENERGIA_ELETRICA("06", "Nota Fiscal/Conta de Energia Elétrica"),
	NOTA_TRANSPORTE("07", "Nota Fiscal de Serviço de Transporte"),
	CONHECIMENTO_TRANS_CARGAS("08", "Conhecimento de Transporte Rodoviário de Cargas"),
	CONHECIMENTO_TRANS_CARGAS_AVULSO("8B", "Conhecimento de Transporte de Cargas Avulso"),
	CONHECIMENTO_TRANS_AQUA_CARGAS("09", "Conhecimento de Transporte Aquaviário de Cargas"),
	CONHECIMENTO_AEREO("10", "Conhecimento Aéreo"),
	CONHECIMENTO_FERROVIARIO("11", "Conhecimento de Transporte Ferroviário de Cargas"),
	BILHETE_RODOVIARIO("13", "Bilhete de Passagem Rodoviário"),
	BILHETE_AQUAVIARIO("14", "Bilhete de Passagem Aquaviário"),
	BILHETE_PASSAGEM_NOTA_BAGAGEM("15", "Bilhete de Passagem e Nota de Bagagem"),
	BILHETE_FERROVIARIO("16", "Bilhete de Passagem Ferroviário"),
	RESUMO_MOV_DIARIO("18", "Resumo de Movimento Diário"),
	NOTA_SERVICO_COMUNICACAO("21", "Nota Fiscal de Serviço de Comunicação"),
	NOTA_SEVICO_TELECOMUNICACAO("22", "Nota Fiscal de Serviço de Telecomunicação"),
	CONHECIMENTO_MULTIMODAL("26", "Conhecimento de Transporte Multimodal de Cargas"),
	NOTA_TRANSPORTE_FERROVIARIO("27", "Nota Fiscal De Transporte Ferroviário De Carga"),	
	NOTA_FORNECIMENTO_GAS_CANALIZADO("28", "Nota Fiscal/Conta de Fornecimento de Gás Canalizado"),
	NOTA_CONTA_AGUA_CANALIZADA("29", "Nota Fiscal/Conta de Fornecimento de Água Canalizada"),
	NFE("55", "Nota Fiscal Eletrônica – NF-e"),
	CTE("57", "Conhecimento de Transporte Eletrônico - CT-e"),
	CTE_SAF("59", "Cupom Fiscal Eletrônico – CF-e-SAT"),
	CTE_ECF("60", "Cupom Fiscal Eletrônico CF-e-ECF"),
	NFCOM("62", "Nota Fiscal Fatura Eletrônica de Serviços de Comunicação - NFCom"),
	BPE("63", "Bilhete de Passagem Eletrônico – BP-e"), 
	NFCE("65", "Nota Fiscal Eletrônica para Consumidor Final – NFC-e"),
	NF3E("66", "Nota Fiscal de Energia Elétrica Eletrônica – NF3e"),
	CTE_OS("67", "Conhecimento de Transporte Eletrônico - CT-e OS");

	/**
	 * Code matched by of; the declared codes are all distinct, so at most one constant matches a
	 * given string.
	 */
	private String tipo;
	private String descricao;

	private ModeloDocumento(String tipo, String descricao) {
		this.tipo = tipo;
		this.descricao = descricao;
	}

	/**
	 * Scans values() in declaration order and returns the first constant whose code equals tipo
	 * exactly, or null if none does. The match is case-sensitive and keeps leading zeros: "01"
	 * gives NOTA_FISCAL, but "1" or "1b" gives null. A null argument also gives null, because
	 * String.equals(null) is false. Unlike valueOf, which looks up by constant name, this looks up
	 * by code and returns null instead of throwing.
	 */
	public static ModeloDocumento of(String tipo) {
		for (ModeloDocumento t : ModeloDocumento.values()) {
			if (t.getTipo().equals(tipo)) {
				return t;
			}
		}

		return null;
	}

	public String getTipo() {
		return tipo;
	}

	/**
	 * Changes the code on this shared constant, so later of calls match the new value instead of
	 * the declared one.
	 */
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
