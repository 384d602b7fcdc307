/*
 * Holds the shared context for a debt or billing query: the company, holidays, other revenue
 * types, financial configuration, selected debts, due dates, agreements and a few flags. Each
 * concrete subclass fills the common part in its constructor through these setters and keeps its
 * own subject, such as a property or a water account. Fields the constructors never set (module,
 * cadastro, dataVencimento, payment mode and others) must be filled through setters afterwards.
 * isPermiteGerarEsteLancamento is the only method with logic. It checks dataVencimento against an
 * optional per-year due-date limit, so dataVencimento must be set before calling it whenever that
 * limit is present.
 */
package br.com.zalleto.servicosweb.vo.filtro;

import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoResponsavelImovel;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.Date;
import java.util.List;

public abstract class Filtro {
    /**
     * Subclass constructors copy this from empresa.getCodEmp(), so the two agree; the
     * FiltroImobiliario constructor taking a code sets only this, leaving empresa null.
     */
    private int codigoEmpresa;
    private GrCadEmpresa empresa;
    private Modulo modulo;
    private String cadastro;
    /**
     * Stored as the caller's list reference, so later changes to that list are seen through this
     * filter.
     */
    private List<Date> feriados;    
    private List<FiOutrasreceitas> outrasReceitas;
    private FiConfig fiConfig;
    /**
     * The array reference is kept and returned as is, so callers that change its elements change
     * what this filter holds.
     */
    private DebitoVO[] debitosSelecionados;
    private Date dataVencimento;
    /**
     * Null means there is no limit, and then isPermiteGerarEsteLancamento always returns true.
     */
    private Date dataUltimoVencimentoPermitidoExercicio;
    /**
     * Among the subclasses here, only the FiltroImobiliario constructor that takes a FiLancamento
     * sets it.
     */
    private FiConvenio convenio;
    private FiConvarrecadacao convenioArrecadacao;
    /**
     * Filled by FiltroContribuinte's constructor; the other subclasses keep their subject in their
     * own field and leave this null.
     */
    private ContribuinteVO contribuinte;
    /**
     * Defaults to false; the FiltroImobiliario constructors that don't take this flag leave it
     * false.
     */
    private boolean bloquearDescontoRefis;
    private TipoResponsavelImovel tipoResponsavelImovel;
    private boolean exibirDadosPessoais;
    private ModoPagamento modoPagamento;

    public int getCodigoEmpresa() {
        return codigoEmpresa;
    }

    public void setCodigoEmpresa(int codigoEmpresa) {
        this.codigoEmpresa = codigoEmpresa;
    }

    public Modulo getModulo() {
        return modulo;
    }

    public void setModulo(Modulo modulo) {
        this.modulo = modulo;
    }

	public String getCadastro() {
		return cadastro;
	}

	public void setCadastro(String cadastro) {
		this.cadastro = cadastro;
	}

	public List<Date> getFeriados() {
		return feriados;
	}

	public void setFeriados(List<Date> feriados) {
		this.feriados = feriados;
	}

	public List<FiOutrasreceitas> getOutrasReceitas() {
		return outrasReceitas;
	}

	public void setOutrasReceitas(List<FiOutrasreceitas> outrasReceitas) {
		this.outrasReceitas = outrasReceitas;
	}

	public FiConfig getFiConfig() {
		return fiConfig;
	}

	public void setFiConfig(FiConfig fiConfig) {
		this.fiConfig = fiConfig;
	}

	public DebitoVO[] getDebitosSelecionados() {
		return debitosSelecionados;
	}

	public void setDebitosSelecionados(DebitoVO[] debitosSelecionados) {
		this.debitosSelecionados = debitosSelecionados;
	}

	public GrCadEmpresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(GrCadEmpresa empresa) {
		this.empresa = empresa;
	}

	public Date getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public FiConvenio getConvenio() {
		return convenio;
	}

	public void setConvenio(FiConvenio convenio) {
		this.convenio = convenio;
	}

	public ContribuinteVO getContribuinte() {
		return contribuinte;
	}

	public void setContribuinte(ContribuinteVO contribuinte) {
		this.contribuinte = contribuinte;
	}

	public Date getDataUltimoVencimentoPermitidoExercicio() {
		return dataUltimoVencimentoPermitidoExercicio;
	}

	public void setDataUltimoVencimentoPermitidoExercicio(Date dataUltimoVencimentoPermitidoExercicio) {
		this.dataUltimoVencimentoPermitidoExercicio = dataUltimoVencimentoPermitidoExercicio;
	}

	/**
	 * True when no limit is set; otherwise true only when the limit is on or after dataVencimento.
	 * Example: limit Dec 31, due Jan 15 of the next year gives false, while due on Dec 31 compares
	 * equal and gives true. A null dataVencimento with a limit set throws NullPointerException
	 * from compareTo.
	 */
	public boolean isPermiteGerarEsteLancamento () {
		return this.dataUltimoVencimentoPermitidoExercicio != null ? this.dataUltimoVencimentoPermitidoExercicio.compareTo(this.dataVencimento) != -1 : Boolean.TRUE;
	}

	public boolean isBloquearDescontoRefis() {
		return bloquearDescontoRefis;
	}

	public void setBloquearDescontoRefis(boolean bloquearDescontoRefis) {
		this.bloquearDescontoRefis = bloquearDescontoRefis;
	}

	public TipoResponsavelImovel getTipoResponsavelImovel() {
		return tipoResponsavelImovel;
	}

	public void setTipoResponsavelImovel(TipoResponsavelImovel tipoResponsavelImovel) {
		this.tipoResponsavelImovel = tipoResponsavelImovel;
	}

	public boolean isExibirDadosPessoais() {
		return exibirDadosPessoais;
	}

	public void setExibirDadosPessoais(boolean exibirDadosPessoais) {
		this.exibirDadosPessoais = exibirDadosPessoais;
	}

	public FiConvarrecadacao getConvenioArrecadacao() {
		return convenioArrecadacao;
	}

	public void setConvenioArrecadacao(FiConvarrecadacao convenioArrecadacao) {
		this.convenioArrecadacao = convenioArrecadacao;
	}

	public ModoPagamento getModoPagamento() {
		return modoPagamento;
	}

	public void setModoPagamento(ModoPagamento modoPagamento) {
		this.modoPagamento = modoPagamento;
	}
}
