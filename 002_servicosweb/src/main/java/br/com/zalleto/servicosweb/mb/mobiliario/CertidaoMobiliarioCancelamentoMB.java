/*
 * Issues the cancellation certificate for the registry record held in the session. init works only
 * when that record is cancelled: it removes excluded partners, loads the certificate text
 * template, fetches the certificate control record and chooses the tab to show. Otherwise it just
 * reports the record's situation. imprimirClick streams the certificate and gerarNovaClick
 * replaces the control record. imprimirComprovanteCertidao prints an authenticity receipt built by
 * preencherComprovante. All of these read the template and control record held in the Certidao
 * superclass, so they assume init found both.
 */
package br.com.zalleto.servicosweb.mb.mobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanMobilSociosLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoComprovanteAutencidade;
import br.com.zalleto.servicosweb.mb.Certidao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteCertidaoVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.util.Utils;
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

/**
 * View-scoped, so the template, control record and mobiliarioVO loaded in init last for all later
 * clicks on the same page.
 */
@ManagedBean
@ViewScoped
public class CertidaoMobiliarioCancelamentoMB extends Certidao {

    private static final long serialVersionUID = 1L;
    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;
    @EJB
    private SessionBeanMobilSociosLocal ejbSocios;
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Set only when the session record is cancelled, and stays null otherwise; imprimirClick
     * passes it to the report as the print data.
     */
    private MobiliarioVO mobiliarioVO;

    @PostConstruct
    public void init() {
        if (servicosSessionMB.getMobiliario().isCancelada()) {
            // The same instance held by the session bean, so the partner list set below also
            // changes the session's record.
            mobiliarioVO = servicosSessionMB.getMobiliario();

            mobiliarioVO.setSocios(ejbSocios.removerSociosExcluidos(mobiliarioVO.getSocios()));

            // The template is looked up by the description of CANCELAMENTO within the MOBILIARIO
            // module for the company.
            this.setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(),
                    Modulo.MOBILIARIO,
                    TipoCertidao.CANCELAMENTO.getDescricao()));

            // A null or empty message counts as a missing template. The first tab is then shown
            // with an error carrying the certificate type id.
            if (getGrTexto() != null && !Utils.isEmpty(getGrTexto().getMensagemTxt())) {
                try {
                    // Fetches the control record from the company code, current exercise,
                    // registry, template, client IP and the configured number of days for a new
                    // certificate, and stores it for printing.
                    this.setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(
                            servicosApplicationMB.getEmpresa().getCodEmp(),
                            servicosApplicationMB.getEmpresa().getExerEmp(),
                            servicosSessionMB.getMobiliario(),
                            TipoCertidao.CANCELAMENTO,
                            getGrTexto(),
                            JsfUtil.getRequest().getRemoteAddr(),
                            servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));

                    // Tab 0 when an option is selected and it hides personal data; tab 1
                    // otherwise, including when no option is selected.
                    setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);

                    JsfUtil.addInfoMessage("formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public",
                            "mobiliario.certidao.cancelamento.texto.cancelada",
                            null);
                } catch (ZalletoException e) {
                    // On failure the error is shown, tab 0 is used and the control record is not
                    // replaced.
                    JsfUtil.tratarZalletoException(e, "formMessages", null);
                    setActiveIndex(0);
                }
            } else {
                setActiveIndex(0);

                JsfUtil.addErrorMessage("formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        "mobiliario.certidao.cancelamento.texto.semTextoCadastrado",
                        new Object[]{TipoCertidao.CANCELAMENTO.getId()});
            }
        } else {
            // For a record that is not cancelled, only an info message with the establishment's
            // current situation is shown, and no template or control record is loaded.
            setActiveIndex(0);
            JsfUtil.addInfoMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_public",
                    "mobiliario.certidao.cancelamento.texto.aberta",
                    new Object[]{servicosSessionMB.getMobiliario().getEstabelecimentoSituacao()});
        }
    }

    /**
     * Personal data is printed when no option is selected or the option allows it. The footer here
     * adds the city after the district, e.g. "Rua A, 10 - Centro - Cidade". Each of the three
     * exception groups is logged and shown in formMessages.
     */
    public void imprimirClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamMobiliarioCertidao(
                    TipoCertidao.CANCELAMENTO,
                    mobiliarioVO, // Dados para a impressão
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    getCertidao(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(), // Banner topo
                    servicosApplicationMB.getEmpresa().getNomeEmp(), // Nome do Emitente
                    servicosApplicationMB.getEmpresa().getDeptEmp(), // Departamento do Emitente
                    servicosApplicationMB.getEmpresa().getCnpjEmp(), // CNPJ do Emitente
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(), // Rodapé
                    servicosApplicationMB.getTextoAutenticidadeCertidao(), // Texto autenticidade
                    getGrTexto().getTituloTxt(), // Título da Certidão
                    getGrTexto().getSubtituloTxt(), // Subtítulo da Certidão
                    servicosApplicationMB.getEmpresa().getNcargo1Emp(),
                    servicosApplicationMB.getEmpresa().getNcargo2Emp(),
                    servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getEmpresa().getFoneEmp(),                    
                    servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(),
                    JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(CertidaoMobiliarioNegativaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            Logger.getLogger(CertidaoMobiliarioCancelamentoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            Logger.getLogger(CertidaoMobiliarioCancelamentoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Replaces the stored control record with a newly generated one for the same template and
     * certificate type. The success message uses the template title, or an empty string when the
     * title is null. Any exception is logged and shown.
     */
    public void gerarNovaClick() {
        try {
            this.setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getMobiliario(),
                    getGrTexto(),
                    TipoCertidao.CANCELAMENTO,
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));

            JsfUtil.addInfoMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_messages",
                    "rural.certidao.msg.sucesso",
                    new Object[]{((getGrTexto().getTituloTxt() != null) ? getGrTexto().getTituloTxt() : "")});

        } catch (Exception ex) {
            Logger.getLogger(CertidaoMobiliarioCancelamentoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * The receipt footer omits the city, unlike the certificate's footer.
     */
    public void imprimirComprovanteCertidao() {
        ComprovanteAutenticidadeVO comprovante = preencherComprovante();
        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(
                TipoComprovanteAutencidade.CERTIDAO,
                comprovante,
                servicosApplicationMB.getEmpresa().getLogoEmp(),
                servicosApplicationMB.getEmpresa().getNomeEmp(), // Nome do Emitente
                servicosApplicationMB.getEmpresa().getDeptEmp(), // Departamento do Emitente
                servicosApplicationMB.getEmpresa().getCnpjEmp(), // CNPJ do Emitente
                servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), // Rodapé
                getGrTexto().getTituloTxt(), // Título da Certidão
                getGrTexto().getSubtituloTxt(), // Subtítulo da Certidão
                JsfUtil.getResponse());
    }

    /**
     * Reads the control code, issue date, issue time and expiry date from the stored control
     * record. The last field joins the "certidao.autenticidade" bundle text and the company site
     * with a space.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(
                getCertidao().getCodctrlcertidao(),
                getCertidao().getDataemissao(),
                getCertidao().getHoraemissao(),
                getCertidao().getDatavalidade(),
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade") + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * The modulo argument is ignored; the contributor code of the session's registry record is
     * always returned.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getMobiliario().getContribuinteCodigo();
    }

    /**
     * Fixed at CANCELAMENTO, matching the type used in init, gerarNovaClick and imprimirClick.
     */
    public TipoCertidao getTipoCertidao() {
        return TipoCertidao.CANCELAMENTO;
    }
}
