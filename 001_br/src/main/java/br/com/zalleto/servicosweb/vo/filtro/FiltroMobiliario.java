/*
 * Filters a debt query by one business registration, adding that registration to the common Filtro
 * context. The constructor fills the base fields and copies the company code from the given
 * company. getMobiliario exposes the registration, which has no setter and so stays as built.
 */
package br.com.zalleto.servicosweb.vo.filtro;

import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;

import java.util.Date;
import java.util.List;

public class FiltroMobiliario extends Filtro {

	private MobiliarioVO mobiliario;

	/**
	 * empresa must be non-null because getCodEmp() is read from it; the other arguments,
	 * mobiliario included, are stored without checks.
	 */
	public FiltroMobiliario(MobiliarioVO mobiliario , GrCadEmpresa empresa, List<Date> feriados, List<FiOutrasreceitas> outrasReceitas, FiConfig fiConfig, DebitoVO[] debitosSelecionados, Date dataUltimoVencimentoPermitidoExercicio, boolean bloquearDescontoRefis) {
		this.mobiliario = mobiliario;
		super.setEmpresa(empresa);
		super.setCodigoEmpresa(empresa.getCodEmp());
        super.setFeriados(feriados);
        super.setOutrasReceitas(outrasReceitas);
        super.setFiConfig(fiConfig);
        super.setDebitosSelecionados(debitosSelecionados);
        super.setDataUltimoVencimentoPermitidoExercicio(dataUltimoVencimentoPermitidoExercicio);
        super.setBloquearDescontoRefis(bloquearDescontoRefis);
	}
	
	public MobiliarioVO getMobiliario() {
		return mobiliario;
	}
	
}
