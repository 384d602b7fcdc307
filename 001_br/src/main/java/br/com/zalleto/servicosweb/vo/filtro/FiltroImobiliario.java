/*
 * Filters a query by one property record, optionally with a billing entry and a query type. Three
 * constructors cover different uses. The first fills the full common context and the discount
 * flag. The second also takes a billing entry and an agreement but not the flag. The third takes
 * only a company code and a query type, with an empty property. Which constructor was used decides
 * which getters can return null, so code reading lancamento, tipoConsultaImovel or the base-class
 * company must handle the gaps each constructor leaves.
 */
package br.com.zalleto.servicosweb.vo.filtro;

import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.Date;
import java.util.List;

public class FiltroImobiliario extends Filtro {
    /**
     * Never null after any constructor here: the code-only constructor creates a new IpCadIptu
     * instead of leaving it unset.
     */
    private IpCadIptu imovel;
    /**
     * Set only by the code-only constructor or by its setter; null after the other two
     * constructors.
     */
    private TipoConsultaImovel tipoConsultaImovel;
    /**
     * Set only by the constructor that takes it, or later through its setter.
     */
    private FiLancamento lancamento;

    
    
    /**
     * grCadEmpresa must be non-null because its code is copied into codigoEmpresa; lancamento,
     * convenio and tipoConsultaImovel stay null.
     */
    public FiltroImobiliario(IpCadIptu imovel , GrCadEmpresa grCadEmpresa, List<Date> feriados, List<FiOutrasreceitas> outrasReceitas, FiConfig fiConfig, DebitoVO[] debitosSelecionados, Date dataUltimoVencimentoPermitidoExercicio, boolean bloquearDescontoRefis){
        this.imovel = imovel;
        super.setEmpresa(grCadEmpresa);
        super.setCodigoEmpresa(grCadEmpresa.getCodEmp());
        super.setFeriados(feriados);
        super.setOutrasReceitas(outrasReceitas);
        super.setFiConfig(fiConfig);
        super.setDebitosSelecionados(debitosSelecionados);
        super.setDataUltimoVencimentoPermitidoExercicio(dataUltimoVencimentoPermitidoExercicio);
        super.setBloquearDescontoRefis(bloquearDescontoRefis);
    }
    
    /**
     * bloquearDescontoRefis is not set here, so it stays false; the agreement goes to the
     * base-class convenio field.
     */
    public FiltroImobiliario(IpCadIptu imovel , GrCadEmpresa grCadEmpresa, List<Date> feriados, List<FiOutrasreceitas> outrasReceitas, FiConfig fiConfig, DebitoVO[] debitosSelecionados, Date dataUltimoVencimentoPermitidoExercicio, FiLancamento lancamento, FiConvenio convenio){

        this.imovel = imovel;
        super.setEmpresa(grCadEmpresa);
        super.setCodigoEmpresa(grCadEmpresa.getCodEmp());
        super.setFeriados(feriados);
        super.setOutrasReceitas(outrasReceitas);
        super.setFiConfig(fiConfig);
        super.setDebitosSelecionados(debitosSelecionados);
        super.setDataUltimoVencimentoPermitidoExercicio(dataUltimoVencimentoPermitidoExercicio);
        this.lancamento = lancamento;
        super.setConvenio(convenio);
    }

	
	/**
	 * Leaves empresa, holidays, configuration and selected debts null, so this filter only carries
	 * the company code, an empty property and the query type.
	 */
	public FiltroImobiliario(int codigoEmpresa, TipoConsultaImovel tipoConsultaImovel) {
		super.setCodigoEmpresa(codigoEmpresa);
		this.imovel = new IpCadIptu();
		this.tipoConsultaImovel = tipoConsultaImovel;
	}
    
    
	public IpCadIptu getImovel() {
		return imovel;
	}

	public TipoConsultaImovel getTipoConsultaImovel() {
		return tipoConsultaImovel;
	}

	public void setTipoConsultaImovel(TipoConsultaImovel tipoConsultaImovel) {
		this.tipoConsultaImovel = tipoConsultaImovel;
	}

	public FiLancamento getLancamento() {
		return lancamento;
	}

	public void setLancamento(FiLancamento lancamento) {
		this.lancamento = lancamento;
	}
	
}
