/*
 * Builds the debt statement page for a rural property and its PDF printout. When the view is
 * created, init first loads a one-row probe of pending debts through the inherited carregarDebitos
 * and uses it to decide on the info message. It then loads the debt list with the seven-argument
 * service method. Both loads name their service method by reflection, take company data from the
 * application bean and take the cadastre from the session bean. imprimirExtratoClick streams the
 * getDebitos list as a PDF to the current response, along with company and owner details.
 */
package br.com.zalleto.servicosweb.mb.rural;

import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.mb.financeiro.Debitos;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.geral.ParametrosRelatorioVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.FileNotFoundException;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ExtratoRuralMB extends Debitos {
    
    //==================================================================
    // Constants
    //==================================================================
    private static final long serialVersionUID = 1L;
    
    //==================================================================
    // Attributes
    //==================================================================
    @EJB(name = "SessionBeanRural")
    private SessionBeanRuralLocal sessionBeanRural;
    
    /**
     * Injected through setServicosApplicationMB, which overrides the base class setter so that
     * this class keeps its own reference. It supplies the company, holidays, configuration, other
     * revenues and service settings.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    
    //==================================================================
    // Methods
    //==================================================================
    @PostConstruct
    public void init() {
        // The method is looked up on the runtime class of the injected bean, so a wrong name or
        // signature surfaces as NoSuchMethodException, which the catch below handles.
        try {
            // Carrega lista para Mensagem
            carregarDebitos(sessionBeanRural,
                    sessionBeanRural.getClass().getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class),
                    new Object[]{
                        DebitoFiltroVO.novoDebitoFiltroVO()
                                .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                                .comListaFeriados(servicosApplicationMB.getFeriados())
                                .comFiConfig(servicosApplicationMB.getConfiguracoes())
                                .comListaFiOutrasreceitas(servicosApplicationMB.getOutrasReceitas())
                                .comCodigoCadastro(servicosSessionMB.getRural().getCadastro())
                                .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                                .comFirstResult(0).comMaxResults(1)
                                .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                                .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                                .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                    }, true
            );
            // Only the one-row probe is checked here, so the message reflects whether any pending
            // debt exists, not how many.
            if (getDebitos().size() > 0) {
                carregarMensagens();
            }
            // The second load uses recuperarDebitos with 0 and 0 as its two trailing Integer
            // arguments and the flag false. It runs after the message decision, so the message
            // depends only on the probe above.
            carregarDebitos(sessionBeanRural,
                    sessionBeanRural.getClass().getMethod("recuperarDebitos",
                            Integer.class, List.class, FiConfig.class, List.class, String.class, Integer.class, Integer.class),
                    new Object[]{
                        servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getFeriados(), servicosApplicationMB.getConfiguracoes(),
                        servicosApplicationMB.getOutrasReceitas(), servicosSessionMB.getRural().getCadastro(), 0, 0
                    }, false
            );
        } catch (Exception e) {
            // Every failure, reflection errors included, is wrapped so its bundle key can be
            // checked. A non-empty key is shown from the messages bundle, not from the public
            // bundle used for page texts.
            ZalletoException ex = new ZalletoException(e);
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_messages",
                        ex.getResource_bundle_key(), null);
            } else {
                // Only failures without a bundle key are logged before the raw exception is
                // reported to formMessages.
                Logger.getLogger(ExtratoRuralMB.class.getName()).log(Level.SEVERE, null, e);
                JsfUtil.addErrorMessage("formMessages", e);
            }
        }
    }
    
    @Override
    public void carregarMensagens() {
        // A null or empty list posts the no-debt warning, and any debt posts the with-debt info
        // text; both come from the public bundle.
        if (getDebitos() != null && !getDebitos().isEmpty()) {
            JsfUtil.addInfoMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_public", "rural.extrato.texto.comDebito", null);
        } else {
            JsfUtil.addWarnMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_public", "rural.extrato.texto.semDebito", null);
        }
    }
    
    public void imprimirExtratoClick() {
        try {
            // The address line is built as street, number and district, for example "Rua A, 10 -
            // Centro". For the correspondence fields, a null street or district becomes "" and a
            // null number becomes "S/N". The six trailing empty strings fill the remaining
            // ParametrosRelatorioVO arguments.
            RelatoriosServicosWeb.gerarPDFStreamDebitosExtrato(getDebitos(),
                    new ParametrosRelatorioVO(
                            servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getDeptEmp(),
                            servicosApplicationMB.getEmpresa().getLograEmp() + ", "
                            + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                            + servicosApplicationMB.getEmpresa().getBairroEmp(),
                            servicosApplicationMB.getEmpresa().getLogoEmp(),
                            servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosSessionMB.getRural().getCadastro(),
                            servicosSessionMB.getRural().getInscricao(),
                            servicosSessionMB.getRural().getProprietarioCPFFormatado(),
                            servicosSessionMB.getRural().getProprietarioNome(),
                            servicosSessionMB.getRural().getCorrespondenciaLogradouro() != null ? servicosSessionMB.getRural().getCorrespondenciaLogradouro().getDescricao() : "",
                            servicosSessionMB.getRural().getCorrespondenciaNumero() == null ? "S/N" : servicosSessionMB.getRural().getCorrespondenciaNumero(),
                            servicosSessionMB.getRural().getCorrespondenciaComplemento(),
                            servicosSessionMB.getRural().getCorrespondenciaBairro() != null ? servicosSessionMB.getRural().getCorrespondenciaBairro().getDescricao() : "",
                            servicosSessionMB.getRural().getCorrespondenciaCep(),
                            "", "", "", "", "", ""
                    ), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            // Only these two checked exceptions are caught; each is logged and reported to
            // formMessages.
            Logger.getLogger(ExtratoRuralMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }
    
    @Override
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }
    
    //==================================================================
    // Getters & Setters
    //==================================================================
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }
    
    /**
     * Supplies the service settings from the application bean to the base class, so it relies on
     * servicosApplicationMB having been injected.
     */
    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        return servicosApplicationMB.getGrConfservicosweb();
    }
}
