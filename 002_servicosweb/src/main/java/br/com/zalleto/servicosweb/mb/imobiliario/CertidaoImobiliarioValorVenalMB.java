/*
 * Backs a view-scoped page that issues the property venal-value certificate. init loads the
 * certificate text, the property selected in the session, its partners, its latest venal value and
 * the certificate control record, plus an optional list of years. The user may pick another year,
 * which atualizarValor uses to reload the venal value and recompute values. imprimirClick then
 * refreshes the control record if its year differs and streams the certificate PDF. gerarNovaClick
 * replaces the control record with a newly generated one, and imprimirComprovanteCertidao streams
 * an authenticity receipt built from it. Most actions expect init to have passed its text check,
 * since otherwise the property, record and year fields stay unset.
 */
package br.com.zalleto.servicosweb.mb.imobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioSocioLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoComprovanteAutencidade;
import br.com.zalleto.servicosweb.mb.Certidao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteCertidaoVO;
import br.com.zalleto.util.Utils;

import com.google.zxing.WriterException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * View scope keeps ipCadIptu, the year list and the selected year across postbacks of the same
 * page, so a year applied by atualizarValor is still set when imprimirClick runs.
 */
@ManagedBean
@ViewScoped
public class CertidaoImobiliarioValorVenalMB extends Certidao {

	private static final long serialVersionUID = 1L;
	@EJB(name = "SessionBeanCertidao")
	private SessionBeanCertidaoLocal sessionBeanCertidao;
	@EJB(name = "SessionBeanImobiliario")
	SessionBeanImobiliarioLocal sessionBeanImobiliario;
	@EJB
	SessionBeanImobiliarioSocioLocal sessionBeanImobiliarioSocio;
	/**
	 * Injected by JSF through setServicosApplicationMB; supplies the company data (code, CNPJ,
	 * fiscal year, address, logo) and the configuration flags read throughout this bean.
	 */
	@ManagedProperty("#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;
	/**
	 * Injected through setServicosSessionMB; supplies the selected property, its lookup mode and
	 * the chosen option that decides whether personal data is shown.
	 */
	@ManagedProperty("#{servicosSessionMB}")
	private ServicosSessionMB servicosSessionMB;
	/**
	 * Property read from the session in init and then filled in with partners, venal value
	 * history, areas and display fields before being handed to the PDF generator.
	 */
	private IpCadIptu ipCadIptu;
	/**
	 * Years that have venal values for this property; loaded only when the year-display flag is
	 * on, otherwise it stays null.
	 */
	private List<Integer> exercicios;
	/**
	 * Selected year; starts as the year of the latest venal value and changes through
	 * setExercicio.
	 */
	private Integer exercicio;

	@PostConstruct
	public void init() {
		// The certificate text must exist before anything else is loaded, and it is also passed
		// into every control-record lookup and generation.
		this.setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.IMOBILIARIO, TipoCertidao.VALOR_VENAL.getDescricao()));

		// A null text or an empty message stops init here, leaving ipCadIptu, the control record
		// and the year list unset; the first tab opens with an error naming the certificate type
		// id.
		if (this.getGrTexto() == null || Utils.isNullOrEmpty(this.getGrTexto().getMensagemTxt())) {
			this.setActiveIndex(0);//Nao informa o cadastro
			JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.certidaoValorVenal.texto.semTextoCadastrado", new Object[] { TipoCertidao.VALOR_VENAL.getId() });
			return;
		}
		ipCadIptu = servicosSessionMB.getImobiliario().getImovel();
		ipCadIptu.setIpCadSociosList(sessionBeanImobiliarioSocio.recuperarSocios(servicosSessionMB.getCodigoEmpresa(),
				servicosSessionMB.getCadastroSelecionado(), servicosSessionMB.getTipoConsultaImovel()));
		// The company fiscal year is held as a string and converted here; the same updated-value
		// flag is passed to the lookup and also recorded on the property.
		ipCadIptu.setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(ipCadIptu, new Integer(servicosApplicationMB.getEmpresa().getExerEmp()), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
		ipCadIptu.getUltimoIpHisVvenal().setExibeValorReferencia(servicosApplicationMB.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
		ipCadIptu.setValorVenalAtualizado(servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());

		// The existing control record is looked up for the company fiscal year, with the client IP
		// and the configured days before a new certificate is due; imprimirClick later compares
		// its year with the selected one.
		this.setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getExerEmp(), servicosSessionMB.getImobiliario().getImovel(), TipoCertidao.VALOR_VENAL, this.getGrTexto(), JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(), servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(), servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
		if (servicosApplicationMB.getGrConfservicosweb().isExibeExerciciosVvenalCswChecked() ) {//Exibe o exercicios dos valores venais nas certidões 
			// The latest value's year is preselected; if the stored years do not include it, it is
			// appended so the preselected year is always one of the choices.
			exercicio = ipCadIptu.getUltimoIpHisVvenal().getIpHisVvenalPK().getAnoHvv();
			exercicios = sessionBeanImobiliario.recuperarAnosValorVenalDoImovel(servicosApplicationMB.getEmpresa().getCodEmp(), ipCadIptu.getIpCadIptuPK().getCodIpt());
			if(exercicios != null && !exercicios.contains(exercicio))
				exercicios.add(exercicio);
		}			
		// Tab 0 opens when a selected option hides personal data; with no option selected, or one
		// that shows it, tab 1 opens. The same null-means-show rule is passed to the PDF in
		// imprimirClick.
		this.setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);
	}

	/**
	 * Prepares the property for printing and writes the certificate PDF to the HTTP response; the
	 * listed exceptions are logged and reported in formMessages instead of being rethrown.
	 */
	public void imprimirClick() {
		try {
			//atualizar certidao caso exercicio selecionado seja diferente do exercicio que a certidão foi gerada
			if(!Utils.isNullOrZero(exercicio) && this.getCertidao() != null && !exercicio.equals(this.getCertidao().getExercicio()))
				this.setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(), String.valueOf(ipCadIptu.getUltimoIpHisVvenal().getIpHisVvenalPK().getAnoHvv()), servicosSessionMB.getImobiliario().getImovel(), TipoCertidao.VALOR_VENAL, this.getGrTexto(), JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(), servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(), servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
			//Somente quando o exercicio selecionado nao for o exercicio do sistema e a certidão ainda nao tenha o exercicio prenchido
			if(!Utils.isNullOrZero(this.exercicio) && this.exercicio != Integer.parseInt(servicosApplicationMB.getEmpresa().getExerEmp()) && Utils.isNullOrZero(this.getCertidao().getExercicio())) 
				this.getCertidao().setExercicio(this.exercicio);
			// Areas use the session's current exercise, not the selected year, while the venal
			// value may already have been reloaded for the selected year by atualizarValor.
			ipCadIptu.setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(servicosSessionMB.getImobiliario().getImovel(), servicosSessionMB.getExercicioAtual(), servicosSessionMB.getEmpresa().getCnpjEmp()));
			ipCadIptu.setCaracteristicaFuncao(sessionBeanImobiliario.recuperarDescricaoFuncaoPor(servicosApplicationMB.getEmpresa().getCodEmp(), ipCadIptu.getIpCadIptuPK().getCodIpt(), "0035"));
			// City and state are joined with a hyphen, e.g. city Foo and state XY give Foo-XY.
			ipCadIptu.setCidadeEmpresa(servicosApplicationMB.getEmpresa().getCidadeEmp() + "-" + servicosApplicationMB.getEmpresa().getUfEmp());
			// The address is built as street, number - district - city; the third-from-last
			// argument is true when no option is selected or the selected one shows personal data.
			RelatoriosServicosWeb.gerarPDFStreamImobiliarioCertidao(TipoCertidao.VALOR_VENAL, ipCadIptu, this.getCertidao(), servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(), servicosApplicationMB.getTextoAutenticidadeCertidao(), this.getGrTexto().getTituloTxt(), this.getGrTexto().getSubtituloTxt(), servicosApplicationMB.getGrConfservicosweb().getRotuloinscimovelCsw(), servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(), JsfUtil.getResponse(), JsfUtil.getRequest());
		} catch (FileNotFoundException | ParseException ex) {
			// File and parse failures, like barcode and other I/O failures, are also shown to the
			// user.
			Logger.getLogger(CertidaoImobiliarioValorVenalMB.class.getName()).log(Level.SEVERE, null, ex);
			JsfUtil.addErrorMessage("formMessages", ex);
		} catch (WriterException ex) {
			Logger.getLogger(CertidaoImobiliarioValorVenalMB.class.getName()).log(Level.SEVERE, null, ex);
			JsfUtil.addErrorMessage("formMessages", ex);
		} catch (IOException ex) {
			Logger.getLogger(CertidaoImobiliarioValorVenalMB.class.getName()).log(Level.SEVERE, null, ex);
			JsfUtil.addErrorMessage("formMessages", ex);
		}
	}

	/**
	 * Replaces the current control record with a newly generated one for the company fiscal year;
	 * any exception is logged and shown in formMessages instead of propagating.
	 */
	public void gerarNovaClick() {
		try {
			this.setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getExerEmp(), servicosSessionMB.getImobiliario().getImovel(), this.getGrTexto(), TipoCertidao.VALOR_VENAL, JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(), servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(), servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
			// The success message is filled with the certificate title, or with an empty string
			// when the text has no title.
			JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "imobiliario.certidao.msg.sucesso", new Object[] { this.getGrTexto().getTituloTxt() != null ? this.getGrTexto().getTituloTxt() : "" });
		} catch (Exception ex) {
			Logger.getLogger(CertidaoImobiliarioValorVenalMB.class.getName()).log(Level.SEVERE, null, ex);
			JsfUtil.addErrorMessage("formMessages", ex);
		}
	}

	/**
	 * Run after a year is picked: reloads the venal value for exercicio and reapplies the
	 * reference-value flag on the returned history. Areas are then adjusted against that new
	 * history before the control record recomputes all venal values, so every figure reflects the
	 * chosen year.
	 */
	public void atualizarValor() {
		ipCadIptu.setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(ipCadIptu, exercicio, servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
		ipCadIptu.getUltimoIpHisVvenal().setExibeValorReferencia(servicosApplicationMB.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
		ipCadIptu.setAreasVO(sessionBeanImobiliario.atualizarAreas(ipCadIptu.getAreasVO(), ipCadIptu.getUltimoIpHisVvenal()));
		this.getCertidao().calcularTodosValoresVenal(ipCadIptu);
	}
	
	/**
	 * Same flag that decides in init whether the year list is loaded, so the year selector renders
	 * only when exercicios was filled.
	 */
	public boolean isRenderizarSomExercicios(){
		return servicosApplicationMB.getGrConfservicosweb().isExibeExerciciosVvenalCswChecked();
	}

	/**
	 * Streams the authenticity receipt for the current control record; its address line, unlike
	 * the certificate's, ends at the district without the city.
	 */
	public void imprimirComprovanteCertidao() {
		ComprovanteAutenticidadeVO comprovante = this.preencherComprovante();
		RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(TipoComprovanteAutencidade.CERTIDAO, comprovante, servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), this.getGrTexto().getTituloTxt(), this.getGrTexto().getSubtituloTxt(), JsfUtil.getResponse());
	}

	public ComprovanteCertidaoVO preencherComprovante() {
		// The receipt carries the control code, emission date and time, validity date, and a
		// bundle text followed by a space and the company site.
		return new ComprovanteCertidaoVO(this.getCertidao().getCodctrlcertidao(), this.getCertidao().getDataemissao(), this.getCertidao().getHoraemissao(), this.getCertidao().getDatavalidade(), JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade") + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
	}

	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}

	public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
		this.servicosSessionMB = servicosSessionMB;
	}

	@Override
	public String getCodigoCadastro(Modulo modulo) {
		// The module argument is ignored; the code always comes from the session's property
		// selection.
		return servicosSessionMB.getImobiliario().getCodigoCadastro();
	}

	public IpCadIptu getIpCadIptu() {
		return ipCadIptu;
	}

	public void setIpCadIptu(IpCadIptu ipCadIptu) {
		this.ipCadIptu = ipCadIptu;
	}

	public TipoCertidao getTipoCertidao() {
		return TipoCertidao.VALOR_VENAL;
	}

	public List<Integer> getExercicios() {
		return exercicios;
	}

	public void setExercicios(List<Integer> exercicios) {
		this.exercicios = exercicios;
	}

	public Integer getExercicio() {
		return exercicio;
	}

	public void setExercicio(Integer exercicio) {
		this.exercicio = exercicio;
	}
}
