/*
 * Backs the web page that shows and prints the existence certificate for the property held in the
 * user's session. On creation it loads the company's certificate text for this type. If no text is
 * found it shows an error and opens the first tab. Otherwise it enriches the session property with
 * partners and its latest venal-value history, sets display flags from configuration, and loads
 * the certificate control record. Later button actions either print the certificate PDF, issue a
 * new control record, or print an authenticity voucher, and all of them rely on the text and
 * control record that init set.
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
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * View-scoped, so the property, text and control record loaded in init stay on this instance for
 * as long as the user remains on the same view.
 */
@ManagedBean
@ViewScoped
public class CertidaoImobiliarioExistenciaMB extends Certidao {

    private static final long serialVersionUID = 1L;

    /**
     * Certificate service, used both to look up an existing control record (init) and to issue a
     * new one (gerarNovaClick).
     */
    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;

    @EJB(name = "SessionBeanImobiliario")
    SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @EJB
    SessionBeanImobiliarioSocioLocal sessionBeanImobiliarioSocio;

    /**
     * Injected by JSF through the public setters further down, which must stay in place for the
     * injection to work.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Only assigned when a certificate text exists, so imprimirClick depends on init having taken
     * the else branch.
     */
    private IpCadIptu ipCadIptu;

    @PostConstruct
    public void init() {
        // The text is keyed by company code, the imobiliário module and the description of the
        // EXISTENCIA type.
        setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(
                servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.IMOBILIARIO, TipoCertidao.EXISTENCIA.getDescricao()));

        // A null text and a text with an empty message are treated alike: no property data is
        // loaded and the error carries the type id as its parameter.
        if (getGrTexto() == null || Utils.isEmpty(getGrTexto().getMensagemTxt())) {
            setActiveIndex(0);
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                    "imobiliario.certidaoExistencia.texto.semTextoCadastrado", new Object[]{TipoCertidao.EXISTENCIA.getId()});
        } else {
            ipCadIptu = servicosSessionMB.getImobiliario().getImovel();

            // Partners are fetched with the session's company code, selected cadastre and query
            // type, not the application company's.
            ipCadIptu.setIpCadSociosList(sessionBeanImobiliarioSocio.recuperarSocios(
                    servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getCadastroSelecionado(), servicosSessionMB.getTipoConsultaImovel()));

            // The company's exercise is converted to Integer and, together with the "updated venal
            // value" flag, decides which history row counts as the last.
            ipCadIptu.setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(ipCadIptu, 
                    new Integer(servicosApplicationMB.getEmpresa().getExerEmp()),
                    servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));

            // These flags are set on the history row just loaded and only affect what the report
            // shows. The same updated-value flag used for the lookup is also stored on the
            // property.
            ipCadIptu.getUltimoIpHisVvenal().setExibeValorReferencia(servicosApplicationMB.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
            ipCadIptu.setValorVenalAtualizado(servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());
            ipCadIptu.getUltimoIpHisVvenal().setExibeValorVenal(servicosApplicationMB.getGrConfservicosweb().isExibeVvenalCertexistenciaCswChecked());

            // Retrieves the existing control record instead of generating one. The arguments
            // include the client IP, the configured number of days before a new certificate is
            // issued, and whether links are considered.
            setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getImobiliario().getImovel(), TipoCertidao.EXISTENCIA, getGrTexto(),
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(),
                    servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(),
                    servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel())
            );

            // Tab 0 only when an option is selected and that option hides personal data; with no
            // option selected the result is 1.
            setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);
        }
    }

    public void imprimirClick() {
        try {
            // Characters that are invalid in XML are stripped from the text before it reaches the
            // report, and only when the text is non-empty.
            if (!Utils.isNullOrEmpty(getCertidao().getTexto())) {
                getCertidao().setTexto(Utils.removerCaractereInvalidoXmlString(getCertidao().getTexto()));
            }

            // Areas are loaded at print time using the session's current exercise and the company
            // CNPJ.
            ipCadIptu.setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(
                    servicosSessionMB.getImobiliario().getImovel(),
                    servicosSessionMB.getExercicioAtual(),
                    servicosSessionMB.getEmpresa().getCnpjEmp()));

            // The function description is looked up for this property code and the fixed
            // characteristic code passed here.
            ipCadIptu.setCaracteristicaFuncao(sessionBeanImobiliario.recuperarDescricaoFuncaoPor(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    ipCadIptu.getIpCadIptuPK().getCodIpt(),
                    "0035"));

            // Joined as city, hyphen, state, e.g. city "A" and UF "B" give "A-B".
            ipCadIptu.setCidadeEmpresa(servicosApplicationMB.getEmpresa().getCidadeEmp() + "-" + servicosApplicationMB.getEmpresa().getUfEmp());

            // The address passed is street, number, district and city. Personal data is printed
            // when no option is selected or the option allows it, which mirrors the tab choice in
            // init.
            RelatoriosServicosWeb.gerarPDFStreamImobiliarioCertidao(
                    TipoCertidao.EXISTENCIA,
                    ipCadIptu,
                    getCertidao(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                    + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getTextoAutenticidadeCertidao(),
                    getGrTexto().getTituloTxt(),
                    getGrTexto().getSubtituloTxt(),
                    servicosApplicationMB.getGrConfservicosweb().getRotuloinscimovelCsw(),
                    servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(),
                    JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // All three catch branches behave the same: log at SEVERE and show the exception in
            // formMessages.
            Logger.getLogger(CertidaoImobiliarioExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            Logger.getLogger(CertidaoImobiliarioExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            Logger.getLogger(CertidaoImobiliarioExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    public void gerarNovaClick() {
        try {
            // Issues a new control record and replaces the current one. In this call the text
            // comes before the certificate type, the reverse of the order used by the retrieve
            // call in init.
            setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getImobiliario().getImovel(),
                    getGrTexto(), TipoCertidao.EXISTENCIA,
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(),
                    servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(),
                    servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel())
            );

            // The success message is filled with the certificate title, or with an empty string
            // when the title is null.
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "imobiliario.certidao.msg.sucesso",
                    new Object[]{getGrTexto().getTituloTxt() != null ? getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            // Any exception, including a runtime one, is logged and shown instead of reaching the
            // page.
            Logger.getLogger(CertidaoImobiliarioExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * The voucher address stops at the district, unlike the certificate address, which also
     * includes the city.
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
                servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                + servicosApplicationMB.getEmpresa().getBairroEmp(),
                getGrTexto().getTituloTxt(),
                getGrTexto().getSubtituloTxt(),
                JsfUtil.getResponse());
    }

    /**
     * Every date, time and code comes from the current control record, so this must run after init
     * or gerarNovaClick has set one. The last field is the localized authenticity sentence
     * followed by the company website.
     */
    public ComprovanteCertidaoVO preencherComprovante() {

        return new ComprovanteCertidaoVO(
                getCertidao().getCodctrlcertidao(),
                getCertidao().getDataemissao(),
                getCertidao().getHoraemissao(),
                getCertidao().getDatavalidade(),
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade")
                + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * The module argument is ignored, and the code always comes from the session's imobiliário
     * data.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getImobiliario().getCodigoCadastro();
    }

    /**
     * Fixed type shared by every lookup, issue and print call in this bean.
     */
    public TipoCertidao getTipoCertidao() {
        return TipoCertidao.EXISTENCIA;
    }

}
