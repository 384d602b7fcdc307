/*
 * Backs a view-scoped JSF page that shows and prints one kind of property certificate. init loads
 * the certificate text configured for the company. When that text exists, it takes the property
 * held in the session and adds its partners and its latest venal-value record. It then fetches the
 * certificate control record. The click handlers use that property and record, and the parent's
 * text and control record, to stream the certificate PDF, issue a new control record, or print an
 * authenticity receipt. ipCadIptu and the control record are only filled when init finds text, so
 * the actions rely on that branch having run.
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
 * View scope keeps this instance, and so ipCadIptu and the certificate, alive across postbacks on
 * the same view, which is how the click handlers see what init prepared.
 */
@ManagedBean
@ViewScoped
public class CertidaoImobiliarioValorVenalReferenciaMB extends Certidao {

    private static final long serialVersionUID = 1L;
    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;
    @EJB(name = "SessionBeanImobiliario")
    SessionBeanImobiliarioLocal sessionBeanImobiliario;
    @EJB
    SessionBeanImobiliarioSocioLocal sessionBeanImobiliarioSocio;
    /**
     * JSF injects both managed properties through the setters further down, so those setters must
     * stay public.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Property being certified, taken from the session in init and enriched there and in
     * imprimirClick before it is handed to the report.
     */
    private IpCadIptu ipCadIptu;

    /**
     * Runs after the EJB and managed-property injection, so the session beans and the application
     * and session beans are already usable here.
     */
    @PostConstruct
    public void init() {
        this.setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.IMOBILIARIO, TipoCertidao.VALOR_VENAL_REFERENCIA.getDescricao()));
        // The rest of the setup only runs when the text record exists and its message is
        // non-empty; otherwise the page opens on tab 0 with an error naming the certificate type
        // id.
        if (this.getGrTexto() != null && !Utils.isEmpty(this.getGrTexto().getMensagemTxt())) {
            ipCadIptu = servicosSessionMB.getImobiliario().getImovel();
            // Partners are looked up by the session's company code, selected registration and
            // property query type.
            ipCadIptu.setIpCadSociosList(sessionBeanImobiliarioSocio.recuperarSocios(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getCadastroSelecionado(), servicosSessionMB.getTipoConsultaImovel()));
            // The company exercise is boxed into an Integer, and the updated-venal-value config
            // flag chooses which value record comes back.
            ipCadIptu.setUltimoIpHisVvenal(sessionBeanImobiliario
                    .recuperarUltimoIpHisVvenal(ipCadIptu, new Integer(servicosApplicationMB.getEmpresa().getExerEmp()), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
            // This dereferences the record fetched just above, so it assumes the lookup always
            // returns one.
            ipCadIptu.getUltimoIpHisVvenal().setExibeValorReferencia(servicosApplicationMB.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
            ipCadIptu.setValorVenalAtualizado(servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());

            // Gets the control record for this property and certificate type, passing the caller's
            // remote address, the configured day count for new certificates, the link setting and
            // the query type.
            this.setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getImobiliario().getImovel(), TipoCertidao.VALOR_VENAL_REFERENCIA,
                    this.getGrTexto(), JsfUtil.getRequest().getRemoteAddr(), servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(),
                    servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(),
                    servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
            // Tab 1 is chosen when no option is selected or the option shows personal data, and
            // tab 0 otherwise. For example, a selected option with isExibeDadosPessoais false
            // gives 0.
            this.setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 1 : 0);
        } else {
            this.setActiveIndex(0);
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.certidaoValorVenal.texto.semTextoCadastrado", new Object[]{TipoCertidao.VALOR_VENAL_REFERENCIA.getId()});
        }
    }

    public void imprimirClick() {
        try {
            // Areas are loaded only at print time, for the session's current exercise and company
            // CNPJ.
            ipCadIptu.setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(servicosSessionMB.getImobiliario().getImovel(),
                    servicosSessionMB.getExercicioAtual(), servicosSessionMB.getEmpresa().getCnpjEmp()));
            // City and state are joined with a hyphen, as in "City-UF".
            ipCadIptu.setCidadeEmpresa(servicosApplicationMB.getEmpresa().getCidadeEmp() + "-" + servicosApplicationMB.getEmpresa().getUfEmp());
            // The address passed is street, number, then district and city, each separated by " -
            // ". The personal-data flag follows the same rule as the tab choice in init. The PDF
            // is written to the current response.
            RelatoriosServicosWeb.gerarPDFStreamImobiliarioCertidao(TipoCertidao.VALOR_VENAL_REFERENCIA, ipCadIptu, getCertidao(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                    + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getTextoAutenticidadeCertidao(), getGrTexto().getTituloTxt(), this.getGrTexto().getSubtituloTxt(),
                    servicosApplicationMB.getGrConfservicosweb().getRotuloinscimovelCsw(), servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(), JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // Every failure here is logged at SEVERE and shown in the "formMessages" component, so
            // the user sees the error instead of a blank response.
            Logger.getLogger(CertidaoImobiliarioValorVenalReferenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            // Barcode encoding failures are logged and shown to the user.
            Logger.getLogger(CertidaoImobiliarioValorVenalReferenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            // This catch must stay after the multi-catch because FileNotFoundException is a
            // subclass of IOException; reversing the order would not compile.
            Logger.getLogger(CertidaoImobiliarioValorVenalReferenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Issues a new control record and replaces the one shown. The same company, property, text and
     * config values are used as in init, though the text and type arguments come in the opposite
     * order. A null title becomes an empty string in the success message.
     */
    public void gerarNovaClick() {
        try {
            this.setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getExerEmp(), servicosSessionMB.getImobiliario().getImovel(), getGrTexto(), TipoCertidao.VALOR_VENAL_REFERENCIA, JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(), servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(), servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "imobiliario.certidao.msg.sucesso", new Object[]{this.getGrTexto().getTituloTxt() != null ? this.getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            // Any exception is caught here, so a failed generation leaves the previous control
            // record in place.
            Logger.getLogger(CertidaoImobiliarioValorVenalReferenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Prints the receipt for the current control record. Unlike imprimirClick it catches nothing,
     * and its address stops at the district.
     */
    public void imprimirComprovanteCertidao() {
        ComprovanteAutenticidadeVO comprovante = preencherComprovante();
        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(TipoComprovanteAutencidade.CERTIDAO, comprovante,
                servicosApplicationMB.getEmpresa().getLogoEmp(),
                servicosApplicationMB.getEmpresa().getNomeEmp(),
                servicosApplicationMB.getEmpresa().getDeptEmp(),
                servicosApplicationMB.getEmpresa().getCnpjEmp(),
                servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                this.getGrTexto().getTituloTxt(), this.getGrTexto().getSubtituloTxt(), JsfUtil.getResponse());
    }

    /**
     * Builds the receipt from the control code, the emission date and time and the validity date.
     * The text is the "certidao.autenticidade" bundle message, a space, and the company site.
     * getCertidao() must be non-null.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(this.getCertidao().getCodctrlcertidao(), this.getCertidao().getDataemissao(),
                this.getCertidao().getHoraemissao(), this.getCertidao().getDatavalidade(),
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade")
                + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    // Getters && Setters
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * The module argument is ignored; the code always comes from the session's property data.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getImobiliario().getCodigoCadastro();
    }

    public IpCadIptu getIpCadIptu() {
        return ipCadIptu;
    }

    public void setIpCadIptu(IpCadIptu ipCadIptu) {
        this.ipCadIptu = ipCadIptu;
    }

    /**
     * Fixed type for this bean, matching the type used in every lookup above.
     */
    public TipoCertidao getTipoCertidao() {
        return TipoCertidao.VALOR_VENAL_REFERENCIA;
    }
}
