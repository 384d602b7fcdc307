/*
 * Decides, when the view is built, which kind of certificate the rural property in the session
 * gets, then does one of three things: loads a certificate control record to show and print,
 * redirects to the debts page, or only posts status messages. init builds a debt filter from
 * application and session settings and asks the certificate-type service for a type. That type,
 * kept in tipoCertidao, drives both init's branches and carregarMensagensCertidao. The print,
 * reissue and proof methods use the text and control record init stored through the inherited
 * setters, so they rely on init having taken an issuance path.
 */
package br.com.zalleto.servicosweb.mb.rural;

import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.financeiro.ServiceTipoCertidao;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoComprovanteAutencidade;
import br.com.zalleto.servicosweb.mb.Certidao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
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
import javax.faces.context.FacesContext;

import org.omnifaces.util.Utils;

@ManagedBean
@ViewScoped
public class CertidaoRuralNegativaMB extends Certidao {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;

    @EJB(name = "SessionBeanFinanceiro")
    SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    /**
     * Classifies the certificate from the debt filter; called only once, in init.
     */
    @EJB
    ServiceTipoCertidao ejbTipoCertidao;

    /**
     * Injected by JSF through the public setter further down, like the session bean below.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Set once in init and read by every action. It must not be null when
     * carregarMensagensCertidao runs, because a switch on a null enum throws NullPointerException.
     */
    private TipoCertidao tipoCertidao;

    @PostConstruct
    public void init() {
        // True only when the property has an owner CPF and the blocking setting is checked. For
        // example, with a CPF filled in and the setting on, debts are assessed under
        // Modulo.CONTRIBUINTE using the CPF instead of under Modulo.RURAL using the rural
        // registration.
        boolean bloquearCNDCpfCnpj = !Utils.isEmpty(servicosSessionMB.getRural().getProprietarioCPF()) && servicosApplicationMB.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked();
        // The builder gathers company, module, code and the debt-filter settings; the service's
        // answer decides every later branch.
        tipoCertidao = ejbTipoCertidao.getTipoCertidaoNegativa(
                DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                        .comModulo(!bloquearCNDCpfCnpj ? Modulo.RURAL : Modulo.CONTRIBUINTE)
                        .comCodigoCadastro(!bloquearCNDCpfCnpj ? servicosSessionMB.getRural().getCadastro() : servicosSessionMB.getRural().getProprietarioCPF())
                        .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                        .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                        .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                        .comIgnorarDebitosSuspensosCND(servicosApplicationMB.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd()));

        // For a positive result the checks run in a fixed order: the CPF block first, then the
        // show-positive-certificate setting, then the redirect-to-debts setting, and finally a
        // message with no certificate.
        if (TipoCertidao.POSITIVA.equals(tipoCertidao)) {
            if (bloquearCNDCpfCnpj) {
                // With the block active, no text or control record is loaded, so print and reissue
                // have nothing to work on.
                setActiveIndex(0);
                this.carregarMensagensCertidao();
            } else if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosRuralCswChecked()) {
                // The text is looked up by the type's description, so a positive certificate uses
                // its own registered text.
                setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(),
                        Modulo.RURAL,
                        tipoCertidao.getDescricao()));

                // A missing text or a null or empty message stops issuance.
                if (getGrTexto() != null && !Utils.isEmpty(getGrTexto().getMensagemTxt())) {
                    // Passes the company code as int, the company's exercise year, the rural
                    // property, the type, the text, the client IP and the new-certificate days
                    // setting.
                    setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(
                            servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                            servicosApplicationMB.getEmpresa().getExerEmp(),
                            servicosSessionMB.getRural(),
                            tipoCertidao,
                            getGrTexto(),
                            JsfUtil.getRequest().getRemoteAddr(),
                            servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));

                    // Tab 0 when a selected option hides personal data, otherwise tab 1. For
                    // example, no selected option gives 1, and an option with isExibeDadosPessoais
                    // false gives 0.
                    setActiveIndex(((servicosSessionMB.getOpcaoVOSelecionado() != null
                            && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? 0 : 1));
                    // Messages are added after the tab is chosen; they do not depend on it.
                    this.carregarMensagensCertidao();
                } else {
                    // The message argument is the type's description.
                    JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                            "geral.certidao.semTextoCadastrado", new Object[]{tipoCertidao.getDescricao()});
                }
            } else if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                try {
                    // The target is built from the servlet context path, so it works under any
                    // deployment path.
                    FacesContext.getCurrentInstance().getExternalContext().redirect(JsfUtil.getServletContext().getContextPath() + "/paginas/public/rural/formDebitos.xhtml");
                } catch (IOException ex) {
                    // A failed redirect is only logged; no tab or message is set for this view.
                    Logger.getLogger(CertidaoRuralNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                // Positive with no display or redirect option: tab 0, and
                // carregarMensagensCertidao supplies the explanatory warning.
                setActiveIndex(0);
                this.carregarMensagensCertidao();
            }
        } else {
            // Every non-positive type (negative, positive with negative effect, or any other)
            // takes the same issuance path as a displayed positive certificate.
            setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(),
                    Modulo.RURAL,
                    tipoCertidao.getDescricao()));

            if (getGrTexto() != null && !Utils.isEmpty(getGrTexto().getMensagemTxt())) {
                setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(
                        servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                        servicosApplicationMB.getEmpresa().getExerEmp(),
                        servicosSessionMB.getRural(),
                        tipoCertidao,
                        getGrTexto(),
                        JsfUtil.getRequest().getRemoteAddr(),
                        servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));

                setActiveIndex(((servicosSessionMB.getOpcaoVOSelecionado() != null
                        && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? 0 : 1));
                this.carregarMensagensCertidao();
            } else {
                // This key differs from the one used in the positive branch, and the argument is
                // the type's id rather than its description.
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                        "rural.debitos.texto.semTextoCadastrado",
                        new Object[]{TipoCertidao.NEGATIVA.equals(tipoCertidao) ? TipoCertidao.NEGATIVA.getId() : tipoCertidao.getId()});
            }
        }
    }

    /**
     * Posts exactly one message for the current type, or none for NEGATIVA. init calls it after
     * choosing the tab; it is public, so the view can call it again.
     */
    public void carregarMensagensCertidao() {
        switch (tipoCertidao) {
            case POSITIVA:
                // Recomputes the same condition as bloquearCNDCpfCnpj in init from current session
                // and settings, so the warning matches the branch init took.
                if (!Utils.isEmpty(servicosSessionMB.getRural().getProprietarioCPF()) && servicosApplicationMB.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked()) {
                    JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                            "certidao.bloqueio.cnd.cpfCnpjDivida", null);
                } else if (servicosApplicationMB.getGrConfservicosweb().isExibeCertidaoPosRuralCswChecked()) {
                    JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                            "rural.consultarDebitos.debitos.texto.positiva", null);
                } else {
                    // If debts are shown elsewhere, the warning points to them from the public
                    // bundle; otherwise a key from the messages bundle is used.
                    if (servicosApplicationMB.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                        JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                                "rural.debitos.texto.comDebito", null);
                    } else {
                        JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                                "certidao.positiva.naoExibirDebitos", null);
                    }
                }
                break;
            // A positive certificate with negative effect is issued and only carries an
            // informational note.
            case POSITIVA_EFEITO_NEGATIVA:
                JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                        "rural.debitos.texto.comDebito.negativaPositiva", null);
                break;
            // A clean negative certificate needs no message.
            case NEGATIVA:
                break;
            // Any other type gets the same warning as a positive certificate with debts shown.
            default:
                JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                        "rural.debitos.texto.comDebito", null);
                break;
        }
    }

    /**
     * Needs the control record and text set by init. With no selected option, personal data is
     * shown, matching init's tab rule. A null title falls back to the
     * report bundle's default title.
     */
    public void imprimirClick() {
        try {
            // Writes the certificate PDF to the response. The address is joined as "street, number
            // - district - city"; string concatenation renders a null part as "null".
            RelatoriosServicosWeb.gerarPDFStreamRuralCertidao(
                    tipoCertidao,
                    servicosSessionMB.getRural(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    getCertidao(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", "
                    + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                    + servicosApplicationMB.getEmpresa().getBairroEmp() + " - "
                    + servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getTextoAutenticidadeCertidao(),
                    getGrTexto().getTituloTxt() != null ? getGrTexto().getTituloTxt()
                            : JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_report",
                                    "rural.certidao.negativa.titulo"),
                    getGrTexto().getSubtituloTxt(),
                    servicosSessionMB.getOpcaoVOSelecionado() == null
                            || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(),
                    JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // These, like WriterException and IOException below, are logged and shown to the user.
            Logger.getLogger(CertidaoRuralNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            Logger.getLogger(CertidaoRuralNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            Logger.getLogger(CertidaoRuralNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Asks for a new control record. The argument order differs from the retrieval call in init,
     * with the text before the type. If the call throws, setCertidao is not reached and the
     * current record stays.
     */
    public void gerarNovaClick() {
        try {
            setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(
                    servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getRural(),
                    getGrTexto(),
                    tipoCertidao,
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));

            // A null title becomes an empty string here, whereas imprimirClick falls back to the
            // report bundle title.
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                    "rural.certidao.msg.sucesso",
                    new Object[]{getGrTexto().getTituloTxt() != null ? getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            // Any exception is logged and also shown to the user in formMessages.
            Logger.getLogger(CertidaoRuralNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Prints the authenticity proof from the current control record. Its address omits the city
     * that imprimirClick includes, and the title is passed as is, even when null.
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
                servicosApplicationMB.getEmpresa().getLograEmp() + ", "
                + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                + servicosApplicationMB.getEmpresa().getBairroEmp(),
                getGrTexto().getTituloTxt(),
                getGrTexto().getSubtituloTxt(),
                JsfUtil.getResponse());
    }

    /**
     * Needs a control record from init or gerarNovaClick. The last field joins the bundle's
     * authenticity sentence and the company site with a single space.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(getCertidao().getCodctrlcertidao(),
                getCertidao().getDataemissao(),
                getCertidao().getHoraemissao(),
                getCertidao().getDatavalidade(),
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral",
                        "certidao.autenticidade") + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Always returns the rural registration, whatever module is passed, even when init filtered
     * debts by CPF under CONTRIBUINTE.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getRural().getCadastro();
    }

    /**
     * Null until init has run.
     */
    public TipoCertidao getTipoCertidao() {
        return tipoCertidao;
    }

}
