/*
 * Serves the page for the rural property's market-value certificate and for the certificate's
 * authenticity receipt. When the view is built, init loads the certificate text that the company
 * keeps for the rural module. If that text exists and the property in the session has a registered
 * market value, init fetches the certificate control record; otherwise it queues an error and
 * leaves the certificate unset. The print, generate-new and receipt actions read the text and the
 * certificate that init stored, and take the company header data from the application bean.
 */
package br.com.zalleto.servicosweb.mb.rural;

import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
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
import br.com.zalleto.util.Utils;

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
 * Recupera, gera e imprime a certidão de valor venal do imóvel rural e o
 * comprovante de autenticidade desta certidão.
 */
@ManagedBean
@ViewScoped
public class CertidaoRuralValorVenalMB extends Certidao {

    private static final long serialVersionUID = 1L;

    /**
     * Container-injected session bean that looks up the certificate text and retrieves or
     * generates the certificate control record.
     */
    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;

    /**
     * Application-wide bean holding the company data and the web-services configuration, injected
     * by JSF through the setter below.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Session bean holding the selected rural property and the option the user chose, injected by
     * JSF through the setter below.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * The order matters: the text check runs first, because both retrieving the certificate and
     * the later actions pass or read getGrTexto().
     */
    @PostConstruct
    public void init() {
        setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.RURAL, TipoCertidao.VALOR_VENAL.getDescricao()));
        // A text whose message is null or empty counts as not registered. The certificate type
        // id goes into the message so the missing configuration can be found.
        if (getGrTexto() == null || Utils.isEmpty(getGrTexto().getMensagemTxt())) {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "rural.certidao.valorVenal.texto.semTextoCadastrado", new Object[]{Integer.valueOf(TipoCertidao.VALOR_VENAL.getId())});
            return;
        }
        // Without a registered market value no certificate is retrieved, and the active tab index
        // is left as it was.
        if (servicosSessionMB.getRural().getPropriedadeValorVenal() == null) {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "rural.certidao.valorVenal.semValorCadastrado", new Object[0]);
        } else {
            // Fetches the existing control record for this property and type, passing the client's
            // remote address and the configured getNrodiascertidaonovaCsw value to the session
            // bean.
            setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getRural(),
                    TipoCertidao.VALOR_VENAL,
                    getGrTexto(),
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));
            // Tab 1 is shown when no option is selected or the option shows personal data; for
            // example, an option with isExibeDadosPessoais false gives tab 0.
            setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 1 : 0);
        }
    }

    /**
     * Streams the certificate PDF to the current response. The title falls back to the report
     * bundle's default when the text has no title, and the address is built as "street, number -
     * district - city". Personal data is shown under the same rule that init uses for the tab.
     */
    public void imprimirClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamRuralCertidao(TipoCertidao.VALOR_VENAL,
                    servicosSessionMB.getRural(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    getCertidao(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getTextoAutenticidadeCertidao(),
                    getGrTexto().getTituloTxt() != null ? getGrTexto().getTituloTxt() : JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_report", "rural.certidao.valorVenal.titulo"),
                    getGrTexto().getSubtituloTxt(),
                    servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(),
                    JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // Both catch branches log the exception and queue it on formMessages.
            Logger.getLogger(CertidaoRuralValorVenalMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException | IOException ex) {
            Logger.getLogger(CertidaoRuralValorVenalMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Asks the session bean for a new control record and replaces the current certificate with it;
     * note that text and type are passed in the opposite order from the retrieval in init.
     */
    public void gerarNovaClick() {
        try {
            setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getEmpresa().getExerEmp(), servicosSessionMB.getRural(), getGrTexto(), TipoCertidao.VALOR_VENAL, JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));
            // The success message uses the text's title, or an empty string when there is none.
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "rural.certidao.msg.sucesso", new Object[]{getGrTexto().getTituloTxt() != null ? getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            // Any failure leaves the previous certificate in place and is shown on formMessages.
            Logger.getLogger(CertidaoRuralValorVenalMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Streams the authenticity receipt PDF; unlike the certificate, this header address leaves out
     * the city.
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
                JsfUtil.getResponse()
        );
    }

    /**
     * Builds the receipt from the current certificate's control code, issue date and time, and
     * validity. The closing line is the bundle's authenticity text followed by a space and the
     * company site, so a certificate must already be set.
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

    public TipoCertidao getTipoCertidao() {
        return TipoCertidao.VALOR_VENAL;
    }

    /**
     * Ignores the module argument and always returns the cadastro of the rural property in the
     * session.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return this.servicosSessionMB.getRural().getCadastro();
    }
}
