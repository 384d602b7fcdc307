/*
 * Backs the decadência certificate view for the selected property: init loads the configured
 * certificate text and, only if it exists, the property with its partners, latest valor venal and
 * certificate control record, plus the selectable exercises when configuration allows. The view
 * then drives atualizarValor to switch the valor venal to another exercise, gerarNovaClick to
 * issue a fresh control record, imprimirClick to stream the certificate PDF and
 * imprimirComprovanteCertidao for the authenticity receipt. The property and the chosen exercise
 * are kept as view-scoped state that these methods share, and printing relies on the valor venal
 * record stored by the latest load or atualizarValor.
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
 * Managed Bean da View Certidão de Decadência
 */
@ManagedBean
@ViewScoped
public class CertidaoImobiliarioDecadenciaMB extends Certidao {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanCertidao")
    private SessionBeanCertidaoLocal sessionBeanCertidao;

    @EJB(name = "SessionBeanImobiliario")
    SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @EJB
    SessionBeanImobiliarioSocioLocal sessionBeanImobiliarioSocio;

    /**
     * JSF injects these managed properties through the public setters further down, so those
     * setters must stay.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Taken from the session's selected property in init and then filled in place with partners,
     * valor venal and areas, so the session's property object is the one being changed.
     */
    private IpCadIptu ipCadIptu;

    /**
     * Both stay null unless the show-exercises configuration is on (or the view sets them), and
     * exercicio then starts as the year of the latest valor venal record.
     */
    private List<Integer> exercicios;
    private Integer exercicio;

    @PostConstruct
    public void init() {
        // The text is looked up by company, module and the DECADENCIA description; without a text
        // with a message the rest of init is skipped, so ipCadIptu and the certificate stay unset
        // and the view remains on tab 0 with an error.
        setGrTexto(sessionBeanCertidao.recuperarGrTextoCertidao(servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.IMOBILIARIO, TipoCertidao.DECADENCIA.getDescricao()));
        if (getGrTexto() == null || Utils.isNullOrEmpty(getGrTexto().getMensagemTxt())) {
            setActiveIndex(0);
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.certidaoValorVenal.texto.semTextoCadastrado", new Object[]{TipoCertidao.DECADENCIA.getDescricao()});
        } else {

            ipCadIptu = servicosSessionMB.getImobiliario().getImovel();

            /* Recupera o sócio */
            ipCadIptu.setIpCadSociosList(sessionBeanImobiliarioSocio.recuperarSocios(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getCadastroSelecionado(), servicosSessionMB.getTipoConsultaImovel()));

            // The company exercise is a String and is converted to Integer here, so a non-numeric
            // value makes the conversion throw.
            ipCadIptu.setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(ipCadIptu, new Integer(servicosApplicationMB.getEmpresa().getExerEmp()), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
            ipCadIptu.getUltimoIpHisVvenal().setExibeValorReferencia(servicosApplicationMB.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
            ipCadIptu.setValorVenalAtualizado(servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());

            // Loads the control record for the company's current exercise; later lookups in
            // imprimirClick may replace it with one for another exercise.
            setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getImobiliario().getImovel(),
                    TipoCertidao.DECADENCIA,
                    getGrTexto(),
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(),
                    servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(),
                    servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));

            if (servicosApplicationMB.getGrConfservicosweb().isExibeExerciciosVvenalCswChecked()) {
                exercicio = ipCadIptu.getUltimoIpHisVvenal().getIpHisVvenalPK().getAnoHvv();
                exercicios = sessionBeanImobiliario.recuperarAnosValorVenalDoImovel(servicosApplicationMB.getEmpresa().getCodEmp(), ipCadIptu.getIpCadIptuPK().getCodIpt());
                // The latest valor venal year is appended when missing from the stored years, so
                // the pre-selected exercise always appears among the options.
                if (exercicios != null && !exercicios.contains(exercicio)) {
                    exercicios.add(exercicio);
                }
            }
            // Tab 0 when an option is selected that hides personal data, otherwise tab 1; the same
            // condition decides in imprimirClick whether personal data is printed.
            setActiveIndex(servicosSessionMB.getOpcaoVOSelecionado() != null && !servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? 0 : 1);
        }
    }

    public void imprimirClick() {
        try {

            // The control record is fetched again only when a non-zero exercise is chosen that
            // differs from the loaded certidão's. The year is taken from the last valor venal
            // record, which atualizarValor has already moved to the chosen exercise.
            // VALOR_VENAL, as only that type is looked up by exercise: with DECADENCIA the lookup
            // would return the certidão issued today, whatever its exercise.
            if (!Utils.isNullOrZero(exercicio) && (getCertidao() != null && !exercicio.equals(getCertidao().getExercicio()))) {
                setCertidao(sessionBeanCertidao.recuperarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                        servicosApplicationMB.getEmpresa().getCnpjEmp(),
                        String.valueOf(ipCadIptu.getUltimoIpHisVvenal().getIpHisVvenalPK().getAnoHvv()),
                        servicosSessionMB.getImobiliario().getImovel(),
                        TipoCertidao.VALOR_VENAL,
                        getGrTexto(),
                        JsfUtil.getRequest().getRemoteAddr(),
                        servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(),
                        servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(),
                        servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));
            }

            /*Atualiza o exercicio da certidao caso considere certidao do exercicio anterior ao atual*/
            if (!Utils.isNullOrZero(exercicio)
                 && exercicio != Integer.parseInt(servicosApplicationMB.getEmpresa().getExerEmp())
                 && Utils.isNullOrZero(getCertidao().getExercicio())) {
                    getCertidao().setExercicio(exercicio);                
            }

            // Recuperar areas para impressão
            ipCadIptu.setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(servicosSessionMB.getImobiliario().getImovel(), servicosSessionMB.getExercicioAtual(), servicosSessionMB.getEmpresa().getCnpjEmp()));

            RelatoriosServicosWeb.gerarPDFStreamImobiliarioCertidao(TipoCertidao.DECADENCIA, 
                ipCadIptu, 
                getCertidao(), 
                servicosApplicationMB.getEmpresa().getLogoEmp(), 
                servicosApplicationMB.getEmpresa().getNomeEmp(), 
                servicosApplicationMB.getEmpresa().getDeptEmp(), 
                servicosApplicationMB.getEmpresa().getCnpjEmp(), 
                servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() +  " - " + 
                servicosApplicationMB.getEmpresa().getBairroEmp() + " - " + servicosApplicationMB.getEmpresa().getCidadeEmp(), 
                servicosApplicationMB.getTextoAutenticidadeCertidao(),
                !String.valueOf(exercicio).equals(servicosApplicationMB.getEmpresa().getExerEmp()) ? getGrTexto().getTituloTxt() : "CERTIDÃO DE DECADÊNCIA", 
                getGrTexto().getSubtituloTxt(), 
                servicosApplicationMB.getGrConfservicosweb().getRotuloinscimovelCsw(),
                servicosSessionMB.getOpcaoVOSelecionado() == null || servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                JsfUtil.getResponse(),
                JsfUtil.getRequest());

        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(CertidaoImobiliarioValorVenalMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            Logger.getLogger(CertidaoImobiliarioDecadenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            Logger.getLogger(CertidaoImobiliarioDecadenciaMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Always issues a new control record for the company's current exercise, whatever exercise is
     * selected, and replaces the one held by the view.
     */
    public void gerarNovaClick() {
        try {
            setCertidao(sessionBeanCertidao.gerarGrCertidaocontrole(servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosSessionMB.getImobiliario().getImovel(),
                    getGrTexto(),
                    TipoCertidao.DECADENCIA,
                    JsfUtil.getRequest().getRemoteAddr(),
                    servicosApplicationMB.getGrConfservicosweb().getNrodiascertidaonovaCsw(),
                    servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosCertidao(),
                    servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()));

            // The success message gets the text's title, or an empty string when the title is
            // null; any failure above is logged and shown instead.
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "imobiliario.certidao.msg.sucesso", new Object[]{((getGrTexto().getTituloTxt() != null) ? getGrTexto().getTituloTxt() : "")});
        } catch (Exception ex) {
            Logger.getLogger(CertidaoImobiliarioValorVenalMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Reloads the latest valor venal for the selected exercise, reapplies the reference-value
     * display flag and recalculates the area values from that record; imprimirClick then reads the
     * year from the record stored here.
     */
    public void atualizarValor() {
        ipCadIptu.setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(ipCadIptu, exercicio, servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
        ipCadIptu.getUltimoIpHisVvenal().setExibeValorReferencia(servicosApplicationMB.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());

        ipCadIptu.setAreasVO(sessionBeanImobiliario.atualizarAreas(ipCadIptu.getAreasVO(), ipCadIptu.getUltimoIpHisVvenal()));
    }

    /**
     * Same configuration flag that makes init load the exercise list, so the selector is only
     * shown when that list was filled.
     */
    public boolean isRenderizarSomExercicios() {
        return servicosApplicationMB.getGrConfservicosweb().isExibeExerciciosVvenalCswChecked();
    }

    /**
     * The receipt header address omits the city, unlike the certificate printed by imprimirClick.
     */
    public void imprimirComprovanteCertidao() {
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
     * Needs a loaded certificate, since every field but the last is read from it; the last is the
     * authenticity bundle text, a space and the company site.
     */
    public ComprovanteCertidaoVO preencherComprovante() {
        return new ComprovanteCertidaoVO(getCertidao().getCodctrlcertidao(),
                getCertidao().getDataemissao(),
                getCertidao().getHoraemissao(),
                getCertidao().getDatavalidade(),
                JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "certidao.autenticidade") + " " + servicosApplicationMB.getEmpresa().getSiteEmp());
    }

    @Override
    public String getCodigoCadastro(Modulo modulo) {
        return servicosSessionMB.getImobiliario().getCodigoCadastro();
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public IpCadIptu getIpCadIptu() {
        return ipCadIptu;
    }

    public void setIpCadIptu(IpCadIptu ipCadIptu) {
        this.ipCadIptu = ipCadIptu;
    }

    /**
     * Fixed to DECADENCIA, even when imprimirClick has looked up a VALOR_VENAL control record.
     */
    public TipoCertidao getTipoCertidao() {
        return TipoCertidao.DECADENCIA;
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
