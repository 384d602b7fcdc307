/*
 * Lists document situations, each with a two-digit string code from "00" to "08" and a
 * description, and resolves a situation from its code.
 */
package br.com.zalleto.servicosweb.vo.sped.enums;

public enum SituacaoDocumento {
	DOCUMENTO_REGULAR("00", "Documento regular"),
	ESCRITURACAO_EXT_DOC_REGULAR("01", "Escrituração extemporânea de documento regular"),
	DOC_CANCELADO("02", "Documento cancelado"),
	ESCRITURACAO_EXT_DOC_CANCELADO("03", "Escrituração extemporânea de documento cancelado"),
	NFE_DENEGADO("04", "NF-e, NFC-e ou CT-e denegado"),
	NFE_NUM_INUTILIZADA("05", "NF-e, NFC-e ou CT-e - Numeração inutilizada"),
	DOC_COMPLEMENTAR("06", "Documento Fiscal Complementar"),
	ESCRITURACAO_EXT_DOC_COMPL("07", "Escrituração extemporânea de documento complementar"),
	DOC_REG_ESPECIAL("08", "Documento Fiscal emitido com base em Regime Especial ou Norma Específica");

	private String codigo;
	private String descricao;

	private SituacaoDocumento(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	/**
	 * Linear scan that compares codes as text: "02" gives DOC_CANCELADO, but "2" gives null
	 * because the leading zero is part of the code. A null or unknown code also returns null
	 * instead of throwing.
	 */
	public static SituacaoDocumento of(String codigo) {
		for (SituacaoDocumento t : SituacaoDocumento.values()) {
			if (t.getCodigo().equals(codigo)) {
				return t;
			}
		}

		return null;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
