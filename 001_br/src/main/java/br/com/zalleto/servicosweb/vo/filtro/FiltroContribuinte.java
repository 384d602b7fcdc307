/*
 * Filters a debt query by one taxpayer, with no fields of its own. The constructor stores the
 * taxpayer in the base class contribuinte field, where callers read it through getContribuinte. It
 * fills the rest of the common context the same way the other Filtro subclasses do.
 */
package br.com.zalleto.servicosweb.vo.filtro;

import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.Date;
import java.util.List;

public class FiltroContribuinte extends Filtro {

	/**
	 * empresa must be non-null since getCodEmp() is called on it; the last argument feeds
	 * bloquearDescontoRefis.
	 */
	public FiltroContribuinte(ContribuinteVO contribuinte  , GrCadEmpresa empresa, List<Date> feriados, List<FiOutrasreceitas> outrasReceitas, FiConfig fiConfig, DebitoVO[] debitosSelecionados, Date dataUltimoVencimentoPermitidoExercicio, boolean bloquearDescontoRegis) {
		super.setContribuinte(contribuinte);
		super.setEmpresa(empresa);
		super.setCodigoEmpresa(empresa.getCodEmp());
        super.setFeriados(feriados);
        super.setOutrasReceitas(outrasReceitas);
        super.setFiConfig(fiConfig);
        super.setDebitosSelecionados(debitosSelecionados);
        super.setDataUltimoVencimentoPermitidoExercicio(dataUltimoVencimentoPermitidoExercicio);
        super.setBloquearDescontoRefis(bloquearDescontoRegis);
	}
	
	
}
