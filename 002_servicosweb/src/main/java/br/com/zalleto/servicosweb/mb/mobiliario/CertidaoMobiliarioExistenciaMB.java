/*
 * JSF view-scoped backing bean that shows, reissues and prints a certificate of type EXISTENCIA
 * for the mobiliario record held in the user's session. init loads that record, drops excluded
 * partners, looks up the configured certificate text and then the certificate control record. Both
 * are kept in the Certidao superclass through setGrTexto and setCertidao, and the page actions
 * read them back. imprimirClick, gerarNovaClick and imprimirComprovanteCertidao therefore depend
 * on init having set them. User feedback always goes to the "formMessages" component.
 */
package br.com.zalleto.servicosweb.mb.mobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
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
 * A new instance is created per view, so the record, text and certificate loaded in init last only
 * while the user stays on the page.
 */
@ManagedBean
@ViewScoped
public class CertidaoMobiliarioExistenciaMB extends Certidao {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;

    @EJB(name = "SessionBeanMobiliario")
    SessionBeanMobiliarioLocal sessionBeanMobiliario;

    /**
     * Used only in init, to filter the partner list before it reaches the printed certificate.
     */
    @EJB
    SessionBeanMobilSociosLocal ejbMobilSocios;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Always EXISTENCIA after init; exposed so the page can read the certificate type.
     */
    private TipoCertidao tipoCertidao;
    /**
     * Only assigned when the record is not cancelled or closed; otherwise it stays null and is
     * passed as-is to imprimirClick.
     */
    private MobiliarioVO mobiliarioVO;

    /**
     * Runs after EJB and managed-property injection, so both injected beans are already usable
     * here.
     */
    @PostConstruct
    public void init() {
        tipoCertidao = TipoCertidao.EXISTENCIA;
        // A cancelled or closed record skips all loading and only shows an info message naming its
        // current situation.
        if (!servicosSessionMB.getMobiliario().isCanceladaOuBaixada()) {
            mobiliarioVO = servicosSessionMB.getMobiliario();
            // The filtered list is set back on the same record object that imprimirClick later
            // prints.
            mobiliarioVO.setSocios(ejbMobilSocios.removerSociosExcluidos(mobiliarioVO.getSocios()));

            // The text is looked up by company code, the MOBILIARIO module and the EXISTENCIA
            // description string.
            setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    Modulo.MOBILIARIO,
                    TipoCertidao.EXISTENCIA.getDescricao()));

            // A missing text or a null or empty message blocks retrieval.
            if (getGrTexto() != null && !Utils.isEmpty(getGrTexto().getMensagemTxt())) {
                try {
                    // Retrieves the control record for this company, exercise and record, passing
                    // the client IP and the configured getNrodiascertidaonovaCsw value.
                    setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(
                            servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                            servicosApplicationMB.getEmpresa().getExerEmp(),
                            servicosSessionMB.getMobiliario(),
                            TipoCertidao.EXISTENCIA,
                            getGrTexto(),
                            JsfUtil.getRequest().getRemoteAddr(),
                            servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));
                    // Tab 0 when a selected option hides personal data, otherwise tab 1; for
                    // example, with no option selected the result is 1.
                    setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);
                } catch (ZalletoException ex) {
                    JsfUtil.tratarZalletoException(ex, "formMessages", null);
                    // On failure the text is cleared, so the page falls back to tab 0 with no
                    // certificate text.
                    setActiveIndex(0);
                    setGrTexto(null);
                }
            } else {
                setActiveIndex(0);
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "mobiliario.certidao.cancelamento.texto.semTextoCadastrado",
                        new Object[]{TipoCertidao.EXISTENCIA.getDescricao()});
            }

        } else {
            setActiveIndex(0);
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "mobiliario.certidao.cancelamento.texto.aberta",
                    new Object[]{servicosSessionMB.getMobiliario().getEstabelecimentoSituacao()});
        }
    }

    /**
     * Ignores the modulo argument and always returns the session record's contributor code.
     */
    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getMobiliario().getContribuinteCodigo();
    }

    /**
     * Writes the certificate PDF straight to the HTTP response. The address is built as "street,
     * number - district - city".
     */
    public void imprimirClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamMobiliarioCertidao(TipoCertidao.EXISTENCIA,
                    mobiliarioVO,
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    getCertidao(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getTextoAutenticidadeCertidao(),
                    getGrTexto().getTituloTxt(),
                    getGrTexto().getSubtituloTxt(),
                    servicosApplicationMB.getEmpresa().getNcargo1Emp(),
                    servicosApplicationMB.getEmpresa().getNcargo2Emp(),
                    servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getEmpresa().getFoneEmp(),
                    servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse(),
                    JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // All three catch branches handle the error the same way: they log it at SEVERE and
            // show it to the user.
            Logger.getLogger(CertidaoMobiliarioExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            Logger.getLogger(CertidaoMobiliarioExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            Logger.getLogger(CertidaoMobiliarioExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Replaces the current certificate with a newly generated control record. Unlike the retrieval
     * in init, the text is passed before the type here.
     */
    public void gerarNovaClick() {
        try {
            setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(
                    servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getMobiliario(),
                    getGrTexto(),
                    TipoCertidao.EXISTENCIA,
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw()));
            // The success message inserts the text title, or an empty string when the title is
            // null.
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "rural.certidao.msg.sucesso", new Object[]{getGrTexto().getTituloTxt() != null ? getGrTexto().getTituloTxt() : ""});
        } catch (Exception ex) {
            Logger.getLogger(CertidaoMobiliarioExistenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    // Retorna o PDF do comprovante.
    public void imprimirComprovanteCertidao() {
        // The receipt reflects whatever certificate is currently held, whether it was retrieved in
        // init or regenerated by gerarNovaClick.
        ComprovanteAutenticidadeVO comprovante = preencherComprovante();

        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(TipoComprovanteAutencidade.CERTIDAO,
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
     * Builds the receipt from the control code, issue date and time, validity date, and the
     * "certidao.autenticidade" bundle text followed by a space and the company site.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(getCertidao().getCodctrlcertidao(),
                getCertidao().getDataemissao(),
                getCertidao().getHoraemissao(),
                getCertidao().getDatavalidade(),
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade") + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    public TipoCertidao getTipoCertidao() {
        return tipoCertidao;
    }

    public void setTipoCertidao(TipoCertidao tipoCertidao) {
        this.tipoCertidao = tipoCertidao;
    }

    /**
     * Setter needed for JSF to inject the application-scoped bean.
     */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
     * Setter needed for JSF to inject the session-scoped bean that holds the selected record.
     */
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }
}
