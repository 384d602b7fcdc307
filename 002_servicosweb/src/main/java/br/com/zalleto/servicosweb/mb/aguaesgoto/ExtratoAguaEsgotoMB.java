/*
 * Shows the statement of all debts of the water and sewage installation held in the session bean
 * and can print it as a PDF. init first runs a one-row pending-debt query to decide whether to
 * post the "with debts" warning, then loads the full statement through a second reflective query.
 * The class keeps its own injected application and session beans, and its overridden setters fill
 * them. imprimirExtratoClick streams whatever list that second load left in getDebitos, together
 * with the company and installation data.
 */
package br.com.zalleto.servicosweb.mb.aguaesgoto;

import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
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
public class ExtratoAguaEsgotoMB extends Debitos {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;

    /**
     * Separate from the parent's copy and filled by the overridden setter. Every call in this
     * class reads this field directly.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    public ExtratoAguaEsgotoMB() {

    }

    @PostConstruct
    public void init() {
        try {
            // First load covers pending debts only, at most one row. Its result decides only
            // whether carregarMensagens runs before the second load.
            this.carregarDebitos(sessionBeanAguaEsgoto, sessionBeanAguaEsgoto.getClass().getMethod("recuperarDebitosPendentes", new Class[]{DebitoFiltroVO.class}), new Object[]{
                DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(this.servicosApplicationMB.getEmpresa().getCodEmp())
                .comListaFeriados(this.servicosApplicationMB.getFeriados())
                .comFiConfig(this.servicosApplicationMB.getConfiguracoes())
                .comListaFiOutrasreceitas(this.servicosApplicationMB.getOutrasReceitas())
                .comCodigoCadastro(servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal())
                .comUfPrefeitura(this.servicosApplicationMB.getEmpresa().getUfEmp())
                .comFirstResult(0)
                .comMaxResults(1)
                .comDebitosFiltradosConsulta(this.servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(this.servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(this.servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
            }, true);

            // Only a non-empty first result triggers carregarMensagens, so a view with no pending
            // debt shows neither the warning nor the "no debt" info message.
            if (!this.getDebitos().isEmpty()) {
                this.carregarMensagens();
            }

            // getMethod needs the exact parameter types in this order, and the argument array
            // below must match them position by position: company code, holidays, configuration,
            // other revenues, installation code and two Integer zeros. Any mismatch throws before
            // anything is loaded.
            this.carregarDebitos(sessionBeanAguaEsgoto, sessionBeanAguaEsgoto.getClass().getMethod("recuperarDebitos", new Class[]{
                Integer.class, List.class, FiConfig.class, List.class, String.class, Integer.class, Integer.class
            }), new Object[]{
                this.servicosApplicationMB.getEmpresa().getCodEmp(),
                this.servicosApplicationMB.getFeriados(),
                this.servicosApplicationMB.getConfiguracoes(),
                this.servicosApplicationMB.getOutrasReceitas(),
                servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal(),
                0,
                0
            }, false);
        } catch (Exception e) {
            // Every failure is wrapped in a ZalletoException to obtain a bundle key. When the key
            // is non-empty, the localized message is shown. Otherwise the original exception is
            // logged at SEVERE level and shown as is.
            ZalletoException ex = new ZalletoException(e);
            if ((ex.getResource_bundle_key() != null) && (!"".equals(ex.getResource_bundle_key()))) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            } else {
                Logger.getLogger(ExtratoAguaEsgotoMB.class.getName()).log(Level.SEVERE, null, e);
                JsfUtil.addErrorMessage("formMessages", e);
            }
        }
    }

    @Override
    public void carregarMensagens() {
        if ((this.getDebitos() != null) && (!this.getDebitos().isEmpty())) {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.debitos.texto.comDebito", null);
        } else {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.debitos.texto.semDebito", null);
        }
    }

    /**
     * Unlike the debt listings, this report passes the water meter code as the second installation
     * identifier. Failures are shown in formMessages without being logged.
     */
    public void imprimirExtratoClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamDebitosExtrato(this.getDebitos(), new ParametrosRelatorioVO(
                this.servicosApplicationMB.getEmpresa().getCnpjEmp(),
                this.servicosApplicationMB.getEmpresa().getDeptEmp(),
                this.servicosApplicationMB.getEmpresa().getLograEmp() + ", " + this.servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + this.servicosApplicationMB.getEmpresa().getBairroEmp(),
                this.servicosApplicationMB.getEmpresa().getLogoEmp(),
                this.servicosApplicationMB.getEmpresa().getNomeEmp(),
                servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal(),
                servicosSessionMB.getAguaEsgoto().getHidrometroCodigo(),
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getAguaEsgoto().getProprietarioCpf() : servicosSessionMB.getAguaEsgoto().getProprietarioCpfMask(),
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getAguaEsgoto().getProprietarioNome() : servicosSessionMB.getAguaEsgoto().getProprietarioNomeMask(),
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getAguaEsgoto().getEnderecoLogradouroNome() : servicosSessionMB.getAguaEsgoto().getEnderecoLogradouroMask(),
                servicosSessionMB.getAguaEsgoto().getEnderecoNumero() == null ? "S/N" : servicosSessionMB.getAguaEsgoto().getEnderecoNumero(),
                servicosSessionMB.getAguaEsgoto().getEnderecoComplemento(),
                servicosSessionMB.getAguaEsgoto().getEnderecoBairroNome(),
                servicosSessionMB.getAguaEsgoto().getEnderecoCep(),
                "",
                "",
                "",
                "",
                "",
                ""), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    @Override
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    @Override
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Supplies the portal configuration to Debitos from the injected application bean.
     */
    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        return this.servicosApplicationMB.getGrConfservicosweb();
    }
}
