/*
 * View-scoped JSF bean that lists a rural property's payment booklets, shows its certificate
 * status, and streams PDFs for the chosen booklet or for every pending debt. On creation, init
 * derives the certificate type from a filter built from application and session settings and
 * queues a matching message. It also loads the booklets, preselects the first, and loads
 * agreements for that booklet's main revenue code. The agreements choose the guide type: any
 * agreement gives FICHA_COMPENSACAO, none gives GUIA_ARRECADACAO. gerarCarneClick repeats that
 * choice and prints at once only for GUIA_ARRECADACAO. Otherwise printing waits for
 * selecionarConvenioClick, which uses whatever convenio has been set by then.
 */
package br.com.zalleto.servicosweb.mb.rural;

import br.com.zalleto.servicosweb.business.financeiro.ServiceTipoCertidao;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoRuralVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.context.RequestContext;

@ManagedBean
@ViewScoped
public class CarneRuralMB implements Serializable {

    private static final long serialVersionUID = 1L;
    @EJB
    ServiceTipoCertidao ejbTipoCertidao;
    @EJB(name = "SessionBeanRural")
    private SessionBeanRuralLocal sessionBeanRural;
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Booklets loaded once in init; null or empty means there is nothing to print.
     */
    private List<CarneArrecadacaoRuralVO> carnes;
    /**
     * Booklet to print; init sets it to the first booklet, and the view may replace it through the
     * setter.
     */
    private CarneArrecadacaoRuralVO carneSelecionado;
    /**
     * Agreements for the selected booklet's main revenue code, loaded in init and again on each
     * gerarCarneClick; their emptiness decides tipoGuia.
     */
    private List<FiConvenio> convenios;
    /**
     * Agreement passed to the barcode assignment in gerarCarne; it stays null unless set through
     * setConvenio.
     */
    private FiConvenio convenio;
    private TipoCertidao tipoCertidao;
    /**
     * Stays null when init finds no booklets, until gerarCarneClick sets it.
     */
    private TipoGuia tipoGuia;

    @PostConstruct
    public void init() {
        // Must run before carregarMensagensCertidao at the end of init, because a switch on a null
        // enum throws NullPointerException.
        this.setTipoCertidao(ejbTipoCertidao.getTipoCertidaoNegativa(DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                .comModulo(Modulo.RURAL)
                .comCodigoCadastro(servicosSessionMB.getRural().getCadastro())
                .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                .comIgnorarDebitosSuspensosCND(servicosApplicationMB.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd())));
        // The two configuration flags are passed through as read; this bean does not interpret
        // them.
        carnes = sessionBeanRural.recuperarCarnesArrecadacao(servicosApplicationMB.getEmpresa(), servicosSessionMB.getRural(),
                servicosApplicationMB.getGrConfservicosweb().isBloquearParcelavencidaexecCswChecked(),
                servicosApplicationMB.getGrConfservicosweb().isGerarCarneUfmCswChecked());
        // With no booklets, carneSelecionado, convenios and tipoGuia all stay null.
        if (carnes != null && !carnes.isEmpty()) {
            carneSelecionado = carnes.get(0);
            convenios = sessionBeanRural.recuperarConvenios(servicosApplicationMB.getEmpresa().getCodEmp(), carneSelecionado.getCodigoReceitaPrincipal());
            setTipoGuia((getConvenios() != null && !getConvenios().isEmpty())
                    ? TipoGuia.FICHA_COMPENSACAO
                    : TipoGuia.GUIA_ARRECADACAO);
            // The boolean result is discarded here; the call only queues the expired-parcel
            // messages for the first booklet.
            botoesDesabilitados();
        }
        // Runs even when there are no booklets, so the certificate message is always queued.
        carregarMensagensCertidao();
    }

    public void carregarMensagensCertidao() {
        // NEGATIVA and POSITIVA_EFEITO_NEGATIVA give info messages with their own keys. POSITIVA
        // and every other type, such as EXISTENCIA, give the same warning key.
        switch (tipoCertidao) {
        case NEGATIVA:
            JsfUtil.addInfoMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_public",
                    "rural.carne.divida.texto.comDebito.negativa",
                    null);
            break;
        case POSITIVA_EFEITO_NEGATIVA:
            JsfUtil.addInfoMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_public",
                    "rural.carne.divida.texto.comDebito.negativaPositiva",
                    null);
            break;
        case POSITIVA:
            JsfUtil.addWarnMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_public",
                    "rural.carne.divida.texto.comDebito",
                    null);
            break;
        default:
            JsfUtil.addWarnMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_public",
                    "rural.carne.divida.texto.comDebito",
                    null);
            break;
        }
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public List<CarneArrecadacaoRuralVO> getCarnes() {
        return carnes;
    }

    /**
     * Returns the property's cadastro code, not its inscricao field.
     */
    public String getNumeroInscricao() {
        return servicosSessionMB.getRural().getCadastro();
    }

    public FiConvenio getConvenio() {
        return convenio;
    }

    public void setConvenio(FiConvenio convenioBoleto) {
        this.convenio = convenioBoleto;
    }

    public List<FiConvenio> getConvenios() {
        return convenios;
    }

    public CarneArrecadacaoRuralVO getCarneSelecionado() {
        return carneSelecionado;
    }

    public void setCarneSelecionado(CarneArrecadacaoRuralVO carneSelecionado) {
        this.carneSelecionado = carneSelecionado;
    }

    public TipoCertidao getTipoCertidao() {
        return tipoCertidao;
    }

    public void setTipoCertidao(TipoCertidao tipoCertidao) {
        this.tipoCertidao = tipoCertidao;
    }

    /**
     * If no booklet is selected, convenios keeps its previous value, so the guide type can reflect
     * an earlier booklet.
     */
    public void gerarCarneClick() {
        RequestContext requestContext = RequestContext.getCurrentInstance();
        if (carneSelecionado != null) {
            convenios = sessionBeanRural.recuperarConvenios(servicosApplicationMB.getEmpresa().getCodEmp(), carneSelecionado.getCodigoReceitaPrincipal());
        }
        setTipoGuia((getConvenios() != null && !getConvenios().isEmpty())
                ? TipoGuia.FICHA_COMPENSACAO
                : TipoGuia.GUIA_ARRECADACAO);
        // Tells the client whether a booklet was selected, whatever the guide type.
        requestContext.addCallbackParam("existemCarnesSelecionados", carneSelecionado != null);
        // For FICHA_COMPENSACAO nothing is printed here; the PDF comes from
        // selecionarConvenioClick.
        if (this.getTipoGuia() == TipoGuia.GUIA_ARRECADACAO) {
            gerarCarne();
        }
    }

    /**
     * Prints with the current convenio, which the view is expected to have set.
     */
    public void selecionarConvenioClick() {
        gerarCarne();
    }

    /**
     * Both steps work on carneSelecionado: the service first fills barcodes and digitable lines
     * into its parcels, and the report then renders them. The PDF is written straight to the HTTP
     * response. The header address is built as street, number and district, for example "Rua A, 10
     * - Centro".
     */
    private void gerarCarne() {
        try {
            sessionBeanRural.atribuirCodigosBarraLinhaDigitavelParcelasCarne(servicosApplicationMB.getEmpresa(),
                    carneSelecionado, convenio, servicosSessionMB.getRural().getCadastro());
            RelatoriosServicosWeb.gerarPDFStreamRuralCarne(this.getTipoGuia().getTipo(),
                    carneSelecionado, servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), JsfUtil.getResponse());
        } catch (ZalletoException e) {
            // Uses the exception's bundle key as a localized message when it has one; otherwise it
            // shows the exception itself.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("carnesMessages", "br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("carnesMessages", e);
            }
        } catch (FileNotFoundException | ParseException ex) {
            // File and parse errors are logged as SEVERE and also shown under carnesMessages.
            Logger.getLogger(CarneRuralMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("carnesMessages", ex);
        }
    }

    /**
     * Builds a filter from the company, holidays, configuration and the property's cadastro code.
     * It fetches pending debts, drops the suspended ones and streams a PDF of the rest with the
     * owner and mailing address.
     */
    public void imprimirTodosDebitosClick() {
        try {
            List<DebitoVO> tmp = sessionBeanRural.recuperarDebitosPendentes(DebitoFiltroVO.novoDebitoFiltroVO()
                    .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                    .comListaFeriados(servicosApplicationMB.getFeriados())
                    .comFiConfig(servicosApplicationMB.getConfiguracoes())
                    .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                    .comCodigoCadastro(servicosSessionMB.getRural().getCadastro())
                    .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                    .comFirstResult(0)
                    .comMaxResults(0)
                    .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                    .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                    .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw()));
            // Drops debts whose situation type is "SU" and keeps those with a null situation. For
            // example, situations null, "SU" and "AB" leave two debts.
            List<DebitoVO> debitos = new ArrayList<>(tmp.size());
            for (DebitoVO deb : tmp) {
                if ((deb.getTiposituacaoSit() != null) && (deb.getTiposituacaoSit().equals("SU"))) {
                    continue;
                }
                debitos.add(deb);
            }
            // Fills missing mailing fields: a null street or district becomes "", and a null
            // number becomes "S/N". The four literal empty strings are passed as they are.
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(servicosSessionMB.getRural().getCadastro(), servicosSessionMB.getRural().getInscricao(),
                    servicosSessionMB.getRural().getProprietarioCPFFormatado(), servicosSessionMB.getRural().getProprietarioNome(),
                    servicosSessionMB.getRural().getCorrespondenciaLogradouro() != null ? servicosSessionMB.getRural().getCorrespondenciaLogradouro().getDescricao() : "",
                    servicosSessionMB.getRural().getCorrespondenciaNumero() == null ? "S/N" : servicosSessionMB.getRural().getCorrespondenciaNumero(),
                    servicosSessionMB.getRural().getCorrespondenciaComplemento(),
                    servicosSessionMB.getRural().getCorrespondenciaBairro() != null ? servicosSessionMB.getRural().getCorrespondenciaBairro().getDescricao() : "",
                    servicosSessionMB.getRural().getCorrespondenciaCep(), "", "", "", "",
                    debitos, servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException | ZalletoException ex) {
            // Service, file and parse errors all go to the log and to formMessages.
            Logger.getLogger(CarneRuralMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Returns true when there are no booklets, or when the selected booklet has no parcels, which
     * also queues an info message. Otherwise it returns false and queues a warning when some
     * parcels are overdue. Every call can queue these messages again.
     */
    public boolean botoesDesabilitados() {
        if (carnes == null || carnes.isEmpty()) {
            return true;
        } else if (carneSelecionado != null && (carneSelecionado.getParcelas() == null || carneSelecionado.getParcelas().isEmpty())) {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "carne.texto.todasParcelasVencidas", null);
            return true;
        } else {
            if (carneSelecionado != null && carneSelecionado.isParcelasVencidas()) {
                JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "carne.texto.parteParcelasVencidas", null);
            }
            return false;
        }
    }

    public TipoGuia getTipoGuia() {
        return tipoGuia;
    }

    public void setTipoGuia(TipoGuia tipoGuia) {
        this.tipoGuia = tipoGuia;
    }
}
