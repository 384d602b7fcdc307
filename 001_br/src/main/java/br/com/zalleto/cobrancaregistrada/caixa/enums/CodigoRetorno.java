/*
 * Maps operation return codes to fixed descriptions, with unknown codes resolving to INDISPONIVEL.
 */
package br.com.zalleto.cobrancaregistrada.caixa.enums;

/**
 * 
 * Dados sobre retorno da operação 
 * 
 *
 */
public enum CodigoRetorno {

	SUCESSO("0", "Registro efetuado"), 
	ERRO("1","Registro n\u00e3o efetuado. Informa\u00e7\u00f5es inv\u00e1lidas"), 
	INDISPONIVEL("2","Sistema indispon\u00edvel");	
	
	private String codigo;
	private String descricao;
	
	private CodigoRetorno(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	/**
	 * Scans the constants in order, comparing codes as exact strings, so "00" or " 0" won't match.
	 */
	public static CodigoRetorno getRetorno(String codigo){
		for(CodigoRetorno b : CodigoRetorno.values()){
			if(b.getCodigo().equals(codigo)){
				return b;
			}
		}
		// Null or unmatched codes, such as "9", land here instead of throwing.
		return CodigoRetorno.INDISPONIVEL;
		
	}
	
	/**
	 * @return the codigo
	 */
	public String getCodigo() {
		return codigo;
	}
	
	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}
}
