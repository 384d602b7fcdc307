/*
 * Filters a debt query by one rural property, adding it to the common Filtro context. The
 * constructor fills the base fields and copies the company code from the given company. getRural
 * exposes the property, which has no setter and so stays as built.
 */
package br.com.zalleto.servicosweb.vo.filtro;

import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;

import java.util.Date;
import java.util.List;

public class FiltroRural extends Filtro {

	private RuralVO rural;

	/**
	 * empresa must be non-null since getCodEmp() is called on it; convenio, contribuinte and
	 * dataVencimento are left for setters.
	 */
	public FiltroRural(RuralVO rural , GrCadEmpresa empresa, List<Date> feriados, List<FiOutrasreceitas> outrasReceitas, FiConfig fiConfig, DebitoVO[] debitosSelecionados, Date dataUltimoVencimentoPermitidoExercicio, boolean bloquearDescontoRefis) {    
		this.rural = rural;
		super.setEmpresa(empresa);
        super.setCodigoEmpresa(empresa.getCodEmp());
        super.setFeriados(feriados);
        super.setOutrasReceitas(outrasReceitas);
        super.setFiConfig(fiConfig);
        super.setDebitosSelecionados(debitosSelecionados);
        super.setDataUltimoVencimentoPermitidoExercicio(dataUltimoVencimentoPermitidoExercicio);
        super.setBloquearDescontoRefis(bloquearDescontoRefis);

	}
	
	public RuralVO getRural() {
		return rural;
	}
	
}
