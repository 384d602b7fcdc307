/*
 * Backs the page where a business-registry taxpayer prints collection booklets and a report of all
 * pending debts, with each PDF written straight to the HTTP response. On construction, init stores
 * the certificate type returned for a debit filter built from application and session settings,
 * loads the booklets, selects the first one and decides the guide type through verificarConvenio.
 * gerarCarneClick trims the parcels and tells the client, through a callback parameter, whether to
 * open the agreement dialog. selecionarConvenioClick or gerarCarne then completes the booklet and
 * streams it. carneSelecionado, convenios, convenio and tipoGuia are shared by these steps and
 * change with each call to verificarConvenio.
 */
package br.com.zalleto.servicosweb.mb.mobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.financeiro.ServiceTipoCertidao;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIssVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.geral.ParametrosRelatorioVO;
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

/**
 * Serializable because a view-scoped bean can be kept in the view state between requests.
 */
@ManagedBean
@ViewScoped
public class CarneMobiliarioMB implements Serializable {

    private static final long serialVersionUID = 1L;
    @EJB
    private ServiceTipoCertidao ejbTipoCertidao;
    @EJB(name = "SessionBeanMobiliario")
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;
    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;
    /**
     * JSF fills both managed properties through the public setters below, so those setters must
     * stay.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    private List<CarneArrecadacaoIssVO> carnes;
    private CarneArrecadacaoIssVO carneSelecionado;
    private List<FiConvenio> convenios;
    private FiConvenio convenio;
    private TipoCertidao tipoCertidao;
    /**
     * Either GUIA_ARRECADACAO or FICHA_COMPENSACAO, set only by verificarConvenio, and passed to
     * the booklet report as its type.
     */
    private TipoGuia tipoGuia;

    @PostConstruct
    public void init() {
        // Computed once per view; the filter carries the company, the session's registry code and
        // the service-web filtering flags, and only the returned certificate type is kept.
        this.setTipoCertidao(ejbTipoCertidao.getTipoCertidaoNegativa(DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                .comModulo(Modulo.MOBILIARIO)
                .comCodigoCadastro(servicosSessionMB.getMobiliario().getCodigoMobiliario())
                .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                .comIgnorarDebitosSuspensosCND(servicosApplicationMB.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd())));

        // The three service-web configuration values are passed through unchanged, so the rules
        // for which parcels are listed live in the session bean.
        carnes = sessionBeanMobiliario.recuperarCarnesArrecadacao(servicosApplicationMB.getEmpresa(),
                servicosSessionMB.getMobiliario(),
                servicosApplicationMB.getGrConfservicosweb().getRestringeParcelasMblCsw(),
                servicosApplicationMB.getGrConfservicosweb().isBloquearParcelavencidaexecCswChecked(),
                servicosApplicationMB.getGrConfservicosweb().isGerarCarneUfmCswChecked());

        // With no booklets, carneSelecionado, convenios, convenio and tipoGuia all stay null.
        if (carnes != null && !carnes.isEmpty()) {
            this.carneSelecionado = carnes.get(0);
            verificarConvenio();
            // The boolean result is discarded here; the call only queues the overdue-parcel
            // warnings for the first booklet.
            botoesDesabilitados();
        }
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public List<CarneArrecadacaoIssVO> getCarnes() {
        return carnes;
    }

    public String getNumeroInscricao() {
        return servicosSessionMB.getMobiliario().getCodigoMobiliario();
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

    public CarneArrecadacaoIssVO getCarneSelecionado() {
        return carneSelecionado;
    }

    public void setCarneSelecionado(CarneArrecadacaoIssVO carnesSelecionado) {
        this.carneSelecionado = carnesSelecionado;
    }

    public TipoCertidao getTipoCertidao() {
        return tipoCertidao;
    }

    public void setTipoCertidao(TipoCertidao tipoCertidao) {
        this.tipoCertidao = tipoCertidao;
    }

    public TipoGuia getTipoGuia() {
        return tipoGuia;
    }

    public void setTipoGuia(TipoGuia tipoGuia) {
        this.tipoGuia = tipoGuia;
    }

    /**
     * somenteCotaUnica is handed to restringirParcelas before the agreements are reloaded, so the
     * booklet that will be printed is already restricted.
     */
    public void gerarCarneClick(boolean somenteCotaUnica) {
        carneSelecionado.restringirParcelas(somenteCotaUnica);
        RequestContext context = RequestContext.getCurrentInstance();

        verificarConvenio();
        // The second addCallbackParam under the same key replaces this default, so the dialog
        // opens only when several agreements exist. With three agreements it opens; with one, that
        // agreement was already auto-selected and the dialog stays closed.
        context.addCallbackParam("abrirDialogConvenios", true);

        if (getTipoGuia() == TipoGuia.GUIA_ARRECADACAO || (!convenios.isEmpty() && convenios.size() == 1)) {
            context.addCallbackParam("abrirDialogConvenios", false);
        }
    }

    /**
     * Resets the guide to GUIA_ARRECADACAO on every call and reloads the agreements for the
     * company and the booklet's main revenue code. A non-empty list switches to FICHA_COMPENSACAO,
     * and exactly one agreement is also selected automatically. With several, convenio keeps
     * whatever value it already has. With no selected booklet, the previous list is left in place.
     */
    private void verificarConvenio() {
        this.setTipoGuia(TipoGuia.GUIA_ARRECADACAO);

        if (carneSelecionado != null) {
            convenios = sessionBeanMobiliario.recuperarConvenios(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    carneSelecionado.getCodigoReceitaPrincipal());
        }

        if (convenios != null && !convenios.isEmpty()) {
            if (convenios.size() == 1) {
                convenio = convenios.get(0);
            }

            this.setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
        }
    }

    /**
     * Reruns verificarConvenio before generating. An agreement picked in the dialog through
     * setConvenio survives, because only a single-element list overwrites convenio.
     */
    public void selecionarConvenioClick() {
        verificarConvenio();
        gerarCarne();
    }

    /**
     * The steps run in order: tax rate, prior-year debt flag, then barcodes and digitable lines
     * for each parcel. All must be on carneSelecionado before the report reads it. convenio may be
     * null when the guide is GUIA_ARRECADACAO.
     */
    public void gerarCarne() {
        try {

            carneSelecionado.setAliquota(sessionBeanMobiliario.recuperarAliquota(servicosApplicationMB.getEmpresa().getCodEmp(),
                    carneSelecionado));
            
            // Checks open debts outside the company's current exercise for the booklet's own
            // registry code, in the MOBILIARIO module.
            carneSelecionado.setDebitosPendentesExerciciosAnteriores(sessionBeanFinanceiro.existeDebitosEmAbertoForaDoExercicio(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    carneSelecionado.getMobiliario().getCodigoMobiliario(),
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    Modulo.MOBILIARIO));

            sessionBeanMobiliario.atribuirCodigosBarraLinhaDigitavelParcelasCarne(
                    servicosApplicationMB.getEmpresa(),
                    carneSelecionado,
                    convenio,
                    servicosSessionMB.getMobiliario().getCodigoMobiliario());

            // The footer is built as "street, number - district", e.g. "Rua A, 10 - Centro".
            RelatoriosServicosWeb.gerarPDFStreamMobiliarioCarne(
                    getTipoGuia().getTipo(),
                    carneSelecionado,
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse());

        } catch (ZalletoException e) {
            // An exception with a non-empty bundle key shows that localized text from the public
            // bundle. Otherwise the exception itself is shown in the carnesMessages area.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("carnesMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        e.getResource_bundle_key(),
                        null);
            } else {
                JsfUtil.addErrorMessage("carnesMessages", e);
            }
        } catch(FileNotFoundException | ParseException ex){
                    // Report-stream failures are both logged and shown to the user.
                    Logger.getLogger(CarneMobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
                JsfUtil.addErrorMessage("carnesMessages", ex);
        }
    }
    
     /**
      * Returns true, meaning the buttons are disabled, when there are no booklets, or when the
      * selected booklet has no parcels, which also adds the "all parcels overdue" warning. If only
      * some parcels are overdue it adds a warning but still returns false. Each call queues its
      * message again.
      */
     public boolean botoesDesabilitados() {

         
         if (carnes == null || carnes.isEmpty()) {             
             return Boolean.TRUE;
         }          
         

         // A null selection with a non-empty list falls through to false.
         if (carneSelecionado != null) {

             if ((carneSelecionado.getParcelas() == null) || (carneSelecionado.getParcelas().isEmpty())) {                                    
                JsfUtil.addWarnMessage("formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public",
                            "carne.texto.todasParcelasVencidas",
                            null);
                 return Boolean.TRUE;
             }else if(carneSelecionado.isParcelasVencidas()){
                 JsfUtil.addWarnMessage("formMessages",
                            "br.com.zalleto.servicosweb.bundle.resources_public",
                            "carne.texto.parteParcelasVencidas",
                            null);
             }     
         }              
         return Boolean.FALSE;
     }
     
      /**
       * Prints every pending debt of the session's registry, not just one booklet's. firstResult
       * and maxResults are both passed as 0 to the session bean. Any failure is logged and shown
       * in formMessages.
       */
      public void imprimirTodosDebitosClick() {
        try {
            List<DebitoVO> tmp = sessionBeanMobiliario.recuperarDebitosPendentes(DebitoFiltroVO.novoDebitoFiltroVO()
                    .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                    .comListaFeriados(servicosApplicationMB.getFeriados())
                    .comFiConfig(servicosApplicationMB.getConfiguracoes())
                    .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                    .comCodigoCadastro(servicosSessionMB.getMobiliario().getCodigoMobiliario())
                    .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                    .comFirstResult(0)
                    .comMaxResults(0)
                    .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                    .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                    .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw()));
            
            // Presized to the full result size, since at most every debit is copied.
            List<DebitoVO> debitos = new ArrayList<>(tmp.size());
            
            for (DebitoVO deb : tmp) {
                // Debits whose situation type is exactly "SU" are left out of the report; a null
                // situation is kept.
                if (deb.getTiposituacaoSit() != null &&
                        deb.getTiposituacaoSit().equals("SU")) {
                    continue;
                }
                debitos.add(deb);
            }

            // The taxpayer's CNPJ and company name are printed in full only when the selected
            // option allows personal data, and masked otherwise. A null street number becomes
            // "S/N", and the six trailing report fields are empty strings.
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(
                    new ParametrosRelatorioVO(
                            servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getDeptEmp(),
                            servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                            servicosApplicationMB.getEmpresa().getLogoEmp(),
                            servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosSessionMB.getMobiliario().getCodigoMobiliario(),
                            servicosSessionMB.getMobiliario().getEstabelecimentoInscricaoMunicipal(),
                            servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getMobiliario().getContribuinteCnpjFormatado() : servicosSessionMB.getMobiliario().getContribuinteCnpjMask(),
                            servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getMobiliario().getContribuinteRazaoSocial() : servicosSessionMB.getMobiliario().getContribuinteRazaoSocialMask(),
                            servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoLogradouro() : servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoLogradouro(),
                            servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero() == null ? "S/N" : servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero(),
                            servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoComplemento(),
                            servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoBairro(),
                            servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoCep(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    ),
                    debitos,
                    JsfUtil.getResponse()
            );
        } 
        catch (FileNotFoundException | ParseException | ZalletoException ex) {
            Logger.getLogger(CarneMobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }
}
