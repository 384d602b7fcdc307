/*
 * Backs a view-scoped JSF page that issues a property certificate for transfer purposes. On
 * construction, init asks the certificate-type service whether the selected property qualifies for
 * a negative certificate. Only in that case does it load the certificate text, property details
 * and control record, which the print, new-certificate and authenticity-proof actions then reuse.
 * For any other outcome it only queues explanatory messages, so those later actions depend on the
 * negative path having run first. Company data comes from the application bean, and the selected
 * property and personal-data option come from the session bean.
 */
package br.com.zalleto.servicosweb.mb.imobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.financeiro.ServiceTipoCertidao;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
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
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteCertidaoVO;

import com.google.zxing.WriterException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.omnifaces.util.Utils;

/**
 * Realiza a emissão da certidão para fins de transferência.
 */
@ManagedBean
@ViewScoped
public class CertidaoImobiliarioTransferenciaMB extends Certidao {

    private static final long serialVersionUID = 1L;
    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;
    @EJB(name = "SessionBeanImobiliario")
    SessionBeanImobiliarioLocal sessionBeanImobiliario;
    @EJB(name = "SessionBeanFinanceiro")
    SessionBeanFinanceiroLocal sessionBeanFinanceiro;
    @EJB
    SessionBeanImobiliarioSocioLocal sessionBeanImobiliarioSocio;
    @EJB
    ServiceTipoCertidao ejbTipoCertidao;
    /**
     * Both managed properties are injected by JSF through the setters further down, which is why
     * those setters must stay public.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Decided once in init and read by every later action, including the PDF, the control record
     * and the message choice.
     */
    private TipoCertidao tipoCertidao;
    /**
     * Assigned only inside carregarNegativa, so imprimirClick needs that method to have run with a
     * registered text.
     */
    private IpCadIptu ipCadIptu;

    /**
     * Runs after injection, so the session and application beans are already available when it
     * reads them.
     */
    @PostConstruct
    public void init() {
        // The block applies only when the property owner has a non-empty CPF/CNPJ and the
        // configuration flag is checked; both conditions are required.
        boolean bloquearCNDCpfCnpj = !Utils.isEmpty(servicosSessionMB.getImobiliario().getImovel().
                getGrContribuintesProprietario().getCnpjCnt())
                && servicosApplicationMB.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked();
        // When blocked, debts are checked for the owner as a taxpayer instead of for the property.
        // For example, an owner with a filled CNPJ plus the checked flag gives module CONTRIBUINTE
        // and that CNPJ as the cadastre code; otherwise it gives IMOBILIARIO and the property
        // code. The remaining filters come from the portal configuration.
        tipoCertidao = ejbTipoCertidao.getTipoCertidaoNegativa(DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                .comModulo(!bloquearCNDCpfCnpj ? Modulo.IMOBILIARIO : Modulo.CONTRIBUINTE)
                .comCodigoCadastro(!bloquearCNDCpfCnpj ? servicosSessionMB.getImobiliario().getCodigoCadastro() : servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getCnpjCnt())
                .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                .comIgnorarDebitosSuspensosCND(servicosApplicationMB.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd()));

        // Only a NEGATIVA result loads the printable certificate; every other type just explains
        // on screen why none is issued.
        if (TipoCertidao.NEGATIVA.equals(this.tipoCertidao)) {
            carregarNegativa();
        } else {
            carregarMensagensCertidao();
        }
    }

    /**
     * Queues a message for the current certificate type on the formMessages component. It adds
     * nothing for NEGATIVA, and when reached from carregarNegativa the type is always NEGATIVA.
     */
    public void carregarMensagensCertidao() {
        switch (this.tipoCertidao) {
            case NEGATIVA:
                break;
            // A positive certificate with negative effect is reported as information, not as a
            // warning.
            case POSITIVA_EFEITO_NEGATIVA:
                JsfUtil.addInfoMessage("formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.comDebito.negativaPositiva", null);
                break;
            case POSITIVA:
                // Re-evaluates the same owner-document and configuration condition used in init,
                // so a blocked CPF/CNPJ shows the block warning ahead of any other positive
                // message.
                if (!Utils.isEmpty(servicosSessionMB.getImobiliario().getImovel().
                        getGrContribuintesProprietario().getCnpjCnt())
                        && servicosApplicationMB.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked()) {
                    JsfUtil.addWarnMessage("formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public", "certidao.bloqueio.cnd.cpfCnpjDivida", null);
                } else {
                    // Each configuration flag is checked in turn and the first checked one decides
                    // the message. If neither is checked, the message comes from the
                    // resources_messages bundle and says that debts are not displayed.
                    if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosImovelCswChecked()) {
                        JsfUtil.addInfoMessage("formMessages",
                                "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.positiva", null);
                    } else {
                        if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                            JsfUtil.addWarnMessage("formMessages",
                                    "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.comDebito", null);
                        } else {
                            JsfUtil.addWarnMessage("formMessages",
                                    "br.com.zalleto.servicosweb.bundle.resources_messages", "certidao.positiva.naoExibirDebitos", null);
                        }
                    }
                }
                break;
            // Covers any type value not listed above with the generic "has debts" warning.
            default:
                JsfUtil.addWarnMessage("formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.comDebito", null);
                break;
        }
    }

    /**
     * Builds and streams the certificate PDF straight into the current HTTP response, using the
     * property, text and control record loaded earlier.
     */
    public void imprimirClick() {
        try {
            // Area records are fetched for the session's current fiscal year before each print, so
            // the PDF reflects the latest areas.
            ipCadIptu.setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(
                    servicosSessionMB.getImobiliario().getImovel(),
                    servicosSessionMB.getExercicioAtual(),
                    servicosSessionMB.getEmpresa().getCnpjEmp()));

            // Grouped debts are attached only when the portal is configured to show debts on
            // positive certificates. The last argument controls whether everything is listed.
            if (servicosApplicationMB.getGrConfservicosweb().isExibeDebitosCertpositivaCswChecked()) {
                getCertidao().setDebitosList(sessionBeanFinanceiro.recuperarDebitosAgrupados(
                        servicosApplicationMB.getEmpresa().getCodEmp(),
                        Modulo.IMOBILIARIO,
                        ipCadIptu.getIpCadIptuPK().getCodIpt(),
                        servicosApplicationMB.getFeriados(),
                        servicosApplicationMB.getConfiguracoes(),
                        servicosApplicationMB.getOutrasReceitas(),
                        servicosApplicationMB.getOutrasConfiguracoes().isListtudocertpositivaOcf()));
            }
            // Produces a value such as "City-UF" with no spaces around the dash, for display on
            // the document.
            ipCadIptu.setCidadeEmpresa(servicosApplicationMB.getEmpresa().getCidadeEmp() + "-" + servicosApplicationMB.getEmpresa().getUfEmp());
            // The address argument is built as "street, number - district - city". Personal data
            // is printed when no option is selected or when the selected option allows it.
            RelatoriosServicosWeb.gerarPDFStreamImobiliarioCertidao(
                    this.tipoCertidao,
                    ipCadIptu,
                    getCertidao(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp()
                    + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(), servicosApplicationMB.getTextoAutenticidadeCertidao(),
                    "CERTIDÃO PARA FINS DE TRANSFERÊNCIA IMOBILIÁRIA",
                    getGrTexto().getSubtituloTxt(),
                    servicosApplicationMB.getGrConfservicosweb().getRotuloinscimovelCsw(),
                    servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(),
                    JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // Each failure is logged at SEVERE and reported on formMessages instead of being
            // rethrown, so the page stays usable.
            Logger.getLogger(CertidaoImobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            Logger.getLogger(CertidaoImobiliarioTransferenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            Logger.getLogger(CertidaoImobiliarioTransferenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Loads the company's certificate text for the property module and this type. Without a text
     * that has a message, nothing else is loaded and an error naming the type id is shown.
     */
    private void carregarNegativa() {
        this.setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.IMOBILIARIO, tipoCertidao.getDescricao()));
        if (this.getGrTexto() != null && !Utils.isEmpty(this.getGrTexto().getMensagemTxt())) {
            // Works on the session's property instance directly, so the partners, assessed value
            // and flags set below also show up on that session object.
            ipCadIptu = servicosSessionMB.getImobiliario().getImovel();
            this.ipCadIptu.setIpCadSociosList(sessionBeanImobiliarioSocio.recuperarSocios(
                    servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getCadastroSelecionado(),
                    servicosSessionMB.getTipoConsultaImovel()));
            // Takes the latest assessed-value history for the company's fiscal year. The same flag
            // then marks the property as using the updated value.
            this.ipCadIptu.setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(ipCadIptu, new Integer(servicosApplicationMB.getEmpresa().getExerEmp()), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
            this.ipCadIptu.getUltimoIpHisVvenal().setExibeValorReferencia(this.servicosApplicationMB.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
            this.ipCadIptu.setValorVenalAtualizado(this.servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());
            this.ipCadIptu.getUltimoIpHisVvenal().setExibeValorVenal(this.servicosApplicationMB.getGrConfservicosweb().isExibeValoresvenaisCndCswChecked());
            // Gets the control record for this property and type. The days setting, the linkage
            // option and the query type are passed through to the certificate service.
            this.setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getImobiliario().getImovel(),
                    tipoCertidao,
                    this.getGrTexto(),
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(),
                    servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(),
                    servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
            // Chooses tab 0 when the selected option hides personal data, and tab 1 otherwise,
            // including when no option is selected. This matches the personal-data flag used when
            // printing.
            setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);
            carregarMensagensCertidao();
        } else {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                    "imobiliario.certidaoNegativaDebitos.texto.semTextoCadastrado", new Object[]{TipoCertidao.NEGATIVA.equals(tipoCertidao) ? TipoCertidao.NEGATIVA.getId() : tipoCertidao.getId()});
        }
    }

    /**
     * Replaces the current control record with a newly generated one, using the text and type
     * loaded at start-up. Any exception is logged and shown, not propagated.
     */
    public void gerarNovaClick() {
        try {
            this.setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getImobiliario().getImovel(),
                    this.getGrTexto(),
                    tipoCertidao,
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(),
                    servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(),
                    servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
            // The success message takes the text's title as its argument, or an empty string when
            // the title is null.
            JsfUtil.addInfoMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_messages",
                    "imobiliario.certidao.msg.sucesso",
                    new Object[]{getGrTexto().getTituloTxt() != null ? getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            Logger.getLogger(CertidaoImobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Streams an authenticity-proof PDF for the current certificate. It needs both the control
     * record and the text to be loaded already.
     */
    public void imprimirComprovanteCertidao() {
        ComprovanteAutenticidadeVO comprovante = preencherComprovante();
        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(
                TipoComprovanteAutencidade.CERTIDAO,
                comprovante,
                servicosApplicationMB.getEmpresa().getLogoEmp(),
                servicosApplicationMB.getEmpresa().getNomeEmp(),
                servicosApplicationMB.getEmpresa().getDeptEmp(),
                servicosApplicationMB.getEmpresa().getCnpjEmp(),
                servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                getGrTexto().getTituloTxt(),
                getGrTexto().getSubtituloTxt(),
                JsfUtil.getResponse());
    }

    /**
     * Copies code, issue date, issue time and validity from the current control record. The last
     * field is the localized authenticity text followed by a space and the company site.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(
                getCertidao().getCodctrlcertidao(),
                getCertidao().getDataemissao(),
                getCertidao().getHoraemissao(),
                getCertidao().getDatavalidade(),
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade") + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    /**
     * @param servicosApplicationMB the servicosApplicationMB to set
     */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
     * @param servicosSessionMB the servicosSessionMB to set
     */
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Returns the property code from the session whatever module is passed in.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getImobiliario().getCodigoCadastro();
    }

    public TipoCertidao getTipoCertidao() {
        return tipoCertidao;
    }

}
