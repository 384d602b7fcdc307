/*
 * JSF view-scoped bean for the property (imobiliário) debt certificate page. On construction it
 * asks the certificate-type service whether the certificate is negative or positive. It then
 * either loads the certificate text, the property data and the control record, sends the user to
 * the debts page, or only shows a warning. Later button actions reprint the certificate PDF,
 * generate a fresh control record, or print an authenticity receipt. Each of these reads the
 * tipoCertidao, ipCadIptu, text and certificate state that the loading step left behind.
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
import br.com.zalleto.util.exception.ZalletoException;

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
import javax.faces.context.FacesContext;

import org.omnifaces.util.Utils;

@ManagedBean
@ViewScoped
public class CertidaoImobiliarioNegativaMB extends Certidao {

    private static final long serialVersionUID = 1L;

    /**
     * Service that loads and generates the certificate text and control records used by both load
     * paths and by gerarNovaClick.
     */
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
     * Application-wide data used throughout: company record, service configuration flags, holidays
     * and other settings.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Per-user data: the selected property and its cadastro code, the current exercise and the
     * selected option that decides whether personal data is shown.
     */
    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Set once in init and read by every later step; carregarMensagensCertidao switches on it, so
     * it must not be null there.
     */
    private TipoCertidao tipoCertidao;
    /**
     * Stays null unless carregarNegativa or carregarPositiva found a text, and imprimirClick
     * dereferences it without a check.
     */
    private IpCadIptu ipCadIptu;

    /**
     * Runs after injection, so both managed properties are available here. No load or message step
     * runs before tipoCertidao is assigned below.
     */
    @PostConstruct
    public void init() {
        // True only when the property owner has a non-empty CPF/CNPJ and the block option is on.
        // For example, if the owner's CPF/CNPJ is filled and the option is checked, the type is
        // judged for the taxpayer module by CPF/CNPJ. If the CPF/CNPJ is empty, the property's own
        // cadastro code is used whatever the option says.
        boolean bloquearCNDCpfCnpj = !Utils.isEmpty(servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getCnpjCnt()) && servicosApplicationMB.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked();
        // The filter carries the company, the module and key chosen above, and the configured
        // debt-type filters. It also says whether suspended debts are ignored, so these settings
        // decide whether the result is NEGATIVA, POSITIVA or another type.
        tipoCertidao = ejbTipoCertidao.getTipoCertidaoNegativa(DebitoFiltroVO.novoDebitoFiltroVO()
                  .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                  .comModulo(!bloquearCNDCpfCnpj ? Modulo.IMOBILIARIO : Modulo.CONTRIBUINTE)
                  .comCodigoCadastro(!bloquearCNDCpfCnpj ? servicosSessionMB.getImobiliario().getCodigoCadastro() : servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getCnpjCnt())
                  .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                  .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                  .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                  .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                  .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                  .comIgnorarDebitosSuspensosCND(servicosApplicationMB.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd())
                  .comGrConfservicosweb(servicosApplicationMB.getGrConfservicosweb()));

        // Every type other than POSITIVA, including POSITIVA_EFEITO_NEGATIVA, goes through
        // carregarNegativa.
        if (TipoCertidao.POSITIVA.equals(tipoCertidao)) {

            // A CPF/CNPJ block loads no certificate here, only the block warning.
            if (bloquearCNDCpfCnpj) {
                setActiveIndex(0);
                carregarMensagensCertidao();
            } else {
                // The order matters: the option to show a positive certificate wins over the
                // option to show debts, which carregarMensagensCertidao mirrors when picking its
                // message.
                if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosImovelCswChecked()) {
                    carregarPositiva();
                } else if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                    try {
                        // Redirects to the public debts page instead of rendering a certificate,
                        // so no text, property or control record is loaded for this view.
                        FacesContext.getCurrentInstance().getExternalContext().redirect(JsfUtil.getServletContext().getContextPath() + "/paginas/public/imobiliario/formDebitos.xhtml");
                    } catch (IOException ex) {
                        Logger.getLogger(CertidaoImobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
                        JsfUtil.addErrorMessage("formMessages", ex);
                    }
                } else {
                    // With neither display option on, the user only sees the message that debts
                    // are not shown.
                    setActiveIndex(0);
                    carregarMensagensCertidao();
                }
            }
        } else {
            carregarNegativa();
        }
    }

    /**
     * Adds the page message matching tipoCertidao. A negative certificate gets no message.
     */
    public void carregarMensagensCertidao() {

        switch (tipoCertidao) {
            case NEGATIVA:
                break;
            case POSITIVA_EFEITO_NEGATIVA:
                JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.comDebito.negativaPositiva", null);
                break;
            case POSITIVA:
                // Re-evaluates the same block rule as init, so the warning shown here matches the
                // branch init took.
                if (!Utils.isEmpty(servicosSessionMB.getImobiliario().getImovel().getGrContribuintesProprietario().getCnpjCnt()) && servicosApplicationMB.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked()) {
                    JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "certidao.bloqueio.cnd.cpfCnpjDivida", null);
                } else {
                    // Same option order as init: the positive-certificate option first, then the
                    // show-debts option, then the fallback message from the messages bundle.
                    if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosImovelCswChecked()) {
                        JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.positiva", null);
                    } else if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                        JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.comDebito", null);
                    } else {
                        JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "certidao.positiva.naoExibirDebitos", null);

                    }
                }
                break;
            // Any other type gets the generic has-debts warning.
            default:
                JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.comDebito", null);
        }
    }

    /**
     * Streams the certificate PDF into the current HTTP response. It needs ipCadIptu and the
     * certificate loaded by one of the load methods.
     */
    public void imprimirClick() {
        try {
            // Areas are fetched fresh for the current exercise and the company CNPJ on each print.
            ipCadIptu.setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(servicosSessionMB.getImobiliario().getImovel(), servicosSessionMB.getExercicioAtual(), servicosSessionMB.getEmpresa().getCnpjEmp()));
            // Pending debts are attached to the certificate only when the option to list them on a
            // positive certificate is on; otherwise the certificate keeps whatever debt list it
            // already had.
            if (servicosApplicationMB.getGrConfservicosweb().isExibeDebitosCertpositivaCswChecked()) {
                getCertidao().setDebitosList(sessionBeanImobiliario.recuperarDebitosPendentes(
                          DebitoFiltroVO.novoDebitoFiltroVO()
                            .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                            .comListaFeriados(servicosApplicationMB.getFeriados())
                            .comFiConfig(servicosApplicationMB.getConfiguracoes())
                            .comListaFiOutrasreceitas(servicosApplicationMB.getOutrasReceitas())
                            .comCodigoCadastro(servicosSessionMB.getImobiliario().getCodigoCadastro())
                            .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                            .comFirstResult(0)
                            .comMaxResults(0)
                            .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                            .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                            .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())));
            }

            // Joined with a hyphen; for a city "Campinas" in "SP" this gives "Campinas-SP".
            ipCadIptu.setCidadeEmpresa(servicosApplicationMB.getEmpresa().getCidadeEmp() + "-" + servicosApplicationMB.getEmpresa().getUfEmp());

            // The address passed here ends with the city, unlike the receipt address. The boolean
            // argument shows personal data when no option is selected or the selected option
            // allows it.
            RelatoriosServicosWeb.gerarPDFStreamImobiliarioCertidao(tipoCertidao, ipCadIptu, getCertidao(), servicosApplicationMB.getEmpresa().getLogoEmp(),
                      servicosApplicationMB.getEmpresa().getNomeEmp(),
                      servicosApplicationMB.getEmpresa().getDeptEmp(),
                      servicosApplicationMB.getEmpresa().getCnpjEmp(),
                      servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(),
                      servicosApplicationMB.getTextoAutenticidadeCertidao(),
                      getGrTexto().getTituloTxt(),
                      getGrTexto().getSubtituloTxt(),
                      servicosApplicationMB.getGrConfservicosweb().getRotuloinscimovelCsw(),
                      servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                      JsfUtil.getResponse(),
                      JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // File, parse, barcode, I/O and business failures reach the user as a page message.
            Logger.getLogger(CertidaoImobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            Logger.getLogger(CertidaoImobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            Logger.getLogger(CertidaoImobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (ZalletoException e) {
            e.printStackTrace();
            JsfUtil.addErrorMessage("formMessages", e);
        }
    }

    /**
     * Loads the text registered for this company, the property module and the type's description.
     * Only if that text has a message does it fill in the property and fetch the certificate
     * control record.
     */
    private void carregarNegativa() {
        setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.IMOBILIARIO, tipoCertidao.getDescricao()));

        if (getGrTexto() == null || Utils.isEmpty(getGrTexto().getMensagemTxt())) {
            // The error names the type id so the missing text can be identified.
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.certidaoNegativaDebitos.texto.semTextoCadastrado", new Object[]{tipoCertidao.NEGATIVA.equals(tipoCertidao) ? tipoCertidao.NEGATIVA.getId() : tipoCertidao.getId()});
        } else {
            // This is the session's own property object, so the setters below also change what the
            // session holds.
            ipCadIptu = servicosSessionMB.getImobiliario().getImovel();
            ipCadIptu.setIpCadSociosList(sessionBeanImobiliarioSocio.recuperarSocios(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getCadastroSelecionado(), servicosSessionMB.getTipoConsultaImovel()));
            // The last venal value history is read for the company's exercise, with the
            // current-venal-value option deciding which value applies.
            ipCadIptu.setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(ipCadIptu, new Integer(servicosApplicationMB.getEmpresa().getExerEmp()), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
            ipCadIptu.getUltimoIpHisVvenal().setExibeValorReferencia(servicosApplicationMB.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
            ipCadIptu.setValorVenalAtualizado(servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());
            // Negative certificates use the option for venal values on the negative certificate;
            // carregarPositiva uses the positive-certificate option here instead.
            ipCadIptu.getUltimoIpHisVvenal().setExibeValorVenal(servicosApplicationMB.getGrConfservicosweb().isExibeValoresvenaisCndCswChecked());
            // Fetches the control record for this property and type, passing the requester's
            // remote address and the configured number of days for a new certificate.
            setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getExerEmp(), servicosSessionMB.getImobiliario().getImovel(), tipoCertidao, getGrTexto(), JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(), servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(), servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
            // Tab 1 when personal data may be shown, tab 0 otherwise; carregarPositiva writes the
            // same rule as an if/else.
            setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 1 : 0);
            carregarMensagensCertidao();
        }
    }

    /**
     * Same steps as carregarNegativa, but the missing-text error names the type description. The
     * venal value shown follows the positive-certificate option.
     */
    private void carregarPositiva() {
        setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.IMOBILIARIO, tipoCertidao.getDescricao()));

        if (getGrTexto() == null || Utils.isEmpty(getGrTexto().getMensagemTxt())) {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "geral.certidao.semTextoCadastrado", new Object[]{tipoCertidao.getDescricao()});
        } else {
            ipCadIptu = servicosSessionMB.getImobiliario().getImovel();
            ipCadIptu.setIpCadSociosList(sessionBeanImobiliarioSocio.recuperarSocios(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getCadastroSelecionado(), servicosSessionMB.getTipoConsultaImovel()));
            ipCadIptu.setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(ipCadIptu, new Integer(servicosApplicationMB.getEmpresa().getExerEmp()), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
            ipCadIptu.getUltimoIpHisVvenal().setExibeValorReferencia(servicosApplicationMB.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
            ipCadIptu.setValorVenalAtualizado(servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());
            ipCadIptu.getUltimoIpHisVvenal().setExibeValorVenal(servicosApplicationMB.getGrConfservicosweb().isExibeVvenalCertpositivaCswChecked());
            setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getExerEmp(), servicosSessionMB.getImobiliario().getImovel(), tipoCertidao, getGrTexto(), JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(), servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(), servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
            if (servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) {
                setActiveIndex(0);
            } else {
                setActiveIndex(1);
            }
            carregarMensagensCertidao();
        }
    }

    /**
     * Unlike the retrieve call used while loading, this always generates a new control record;
     * note that the text and type arguments come in the other order. Any failure, including a null
     * text, ends in the catch as a page error.
     */
    public void gerarNovaClick() {
        try {
            setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getExerEmp(), servicosSessionMB.getImobiliario().getImovel(), getGrTexto(), tipoCertidao, JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(), servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(), servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
            // The success message is filled with the text's title, or an empty string when the
            // title is null.
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "imobiliario.certidao.msg.sucesso", new Object[]{getGrTexto().getTituloTxt() != null ? getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            Logger.getLogger(CertidaoImobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Streams the authenticity receipt PDF for the current certificate. It has no exception
     * handling of its own and relies on the certificate and text set by a load step.
     */
    public void imprimirComprovanteCertidao() {
        ComprovanteAutenticidadeVO comprovante = preencherComprovante();
        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(TipoComprovanteAutencidade.CERTIDAO, comprovante,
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
     * Built from the current certificate's control code, issue date and time and validity. The
     * last part is the bundle's authenticity text and the company site joined by one space.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(
                  getCertidao().getCodctrlcertidao(),
                  getCertidao().getDataemissao(),
                  getCertidao().getHoraemissao(),
                  getCertidao().getDatavalidade(),
                  JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade") + " " + servicosApplicationMB.getEmpresa().getSiteEmp()
        );
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Ignores the module argument and always returns the selected property's cadastro code.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getImobiliario().getCodigoCadastro();
    }

    /**
     * Exposes the type chosen in init to the page.
     */
    public TipoCertidao getTipoCertidao() {
        return tipoCertidao;
    }
}
