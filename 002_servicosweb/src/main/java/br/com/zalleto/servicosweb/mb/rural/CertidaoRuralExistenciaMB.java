/*
 * View-scoped bean for a rural property's existence certificate. init loads the company's text
 * template for the RURAL module and, when the template has a message, loads the current
 * certificate control record for the session's property. grTexto and certidao, held by the parent
 * Certidao, are then shared by the other actions. imprimirClick streams the certificate PDF,
 * gerarNovaClick replaces the record with a newly generated one, and imprimirComprovanteCertidao
 * streams an authenticity receipt built from that record. Those actions dereference the template,
 * and all but gerarNovaClick dereference the record, so they depend on init having found a
 * template with a message.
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

@ManagedBean
@ViewScoped
public class CertidaoRuralExistenciaMB extends Certidao {

    private static final long serialVersionUID = 1L;
    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    @PostConstruct
    public void init() {
        // The text template is looked up by company, RURAL module and the EXISTENCIA description.
        // The certificate record is loaded only when a template with a message exists.
        setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(),
                Modulo.RURAL, TipoCertidao.EXISTENCIA.getDescricao()));
        if (getGrTexto() != null && !Utils.isEmpty(getGrTexto().getMensagemTxt())) {
            // Passes the client's remote address and the configured number of days for a new
            // certificate along with the property and template.
            setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getRural(),
                    TipoCertidao.EXISTENCIA,
                    getGrTexto(),
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));
            // Opens tab 0 only when an option is selected and it hides personal data; with no
            // option selected, the index is 1.
            setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);
        } else {
            // With no template message, no record is loaded and getCertidao stays as the parent
            // leaves it; the error cites the EXISTENCIA id.
            JsfUtil.addErrorMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_public",
                    "rural.certidao.existencia.texto.semTextoCadastrado",
                    new Object[]{TipoCertidao.EXISTENCIA.getId()});
        }
    }

    /**
     * When the template has no title, the title falls back to the report bundle key. Writer and
     * I/O errors are logged and shown to the user.
     */
    public void imprimirClick() {
        try {
            // Personal data is printed when no option is selected or the option shows it. This
            // header address adds the city, unlike the receipt's.
            RelatoriosServicosWeb.gerarPDFStreamRuralCertidao(TipoCertidao.EXISTENCIA, servicosSessionMB.getRural(),
                    servicosApplicationMB.getEmpresa().getExerEmp(), getCertidao(), servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp()
                    + " - " + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getTextoAutenticidadeCertidao(),
                    (getGrTexto().getTituloTxt() != null) ? getGrTexto().getTituloTxt()
                    : JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_report", "rural.certidao.existencia.titulo"), getGrTexto().getSubtituloTxt(), servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(), JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(CertidaoRuralExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException | IOException ex) {
            Logger.getLogger(CertidaoRuralExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Generates a new record with the same company, year, property, template, type, address and
     * day count as the init lookup. On success it reports the template title, or "" when the title
     * is null.
     */
    public void gerarNovaClick() {
        try {
            setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getRural(),
                    getGrTexto(),
                    TipoCertidao.EXISTENCIA,
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));

            JsfUtil.addInfoMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_messages",
                    "rural.certidao.msg.sucesso",
                    new Object[]{(getGrTexto().getTituloTxt() != null) ? getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            Logger.getLogger(CertidaoRuralExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * No exceptions are caught here, so errors from the receipt data or the report reach the
     * caller.
     */
    public void imprimirComprovanteCertidao() {
        ComprovanteAutenticidadeVO comprovante = preencherComprovante();
        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(TipoComprovanteAutencidade.CERTIDAO, comprovante, servicosApplicationMB.getEmpresa().getLogoEmp(),
                servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getDeptEmp(),
                servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp()
                + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), getGrTexto().getTituloTxt(), getGrTexto().getSubtituloTxt(), JsfUtil.getResponse());
    }

    /**
     * Copies code, issue date, issue time and validity from the current record. The validation
     * text is the "certidao.autenticidade" bundle entry, a space, and the company site.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(getCertidao().getCodctrlcertidao(), getCertidao().getDataemissao(),
                getCertidao().getHoraemissao(), getCertidao().getDatavalidade(), JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade") + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Fixed, because this bean handles only the existence certificate.
     */
    public TipoCertidao getTipoCertidao() {
        return TipoCertidao.EXISTENCIA;
    }

    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getRural().getCadastro();
    }
}
