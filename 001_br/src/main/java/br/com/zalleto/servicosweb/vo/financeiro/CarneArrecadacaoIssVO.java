/*
 * Holds the data for a service-tax payment booklet, adding a business-register record and a rate
 * to the parent's booklet fields; both are only stored and returned, and may be null. The two
 * constructors pass their arguments unchanged to the matching parent constructors.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;

public class CarneArrecadacaoIssVO extends CarneArrecadacaoVO {

	private static final long serialVersionUID = 1L;
	
	private MobiliarioVO mobiliario;
	private Double aliquota;
	
	public CarneArrecadacaoIssVO(int codexe, String exercicio, String descricaoReceitaPrincipal) {
		super(codexe, exercicio, descricaoReceitaPrincipal);
	}
	
	public CarneArrecadacaoIssVO(int codexe, String exercicio, int idReceitaPrincipal, String descricaoReceitaPrincipal, String abrevReceitaPrincipal) {
		super(codexe, exercicio, idReceitaPrincipal, descricaoReceitaPrincipal, abrevReceitaPrincipal);
	}

	public MobiliarioVO getMobiliario() {
		return mobiliario;
	}

	public void setMobiliario(MobiliarioVO mobiliario) {
		this.mobiliario = mobiliario;
	}

	public Double getAliquota() {
		return aliquota;
	}

	public void setAliquota(Double aliquota) {
		this.aliquota = aliquota;
	}

}
