/*
 * Backs the account-statement page for a business registration. On creation it runs two loads
 * through the inherited carregarDebitos, both calling EJB methods by reflection: a pending-debts
 * query that only decides the status message, then recuperarDebitos, whose result replaces the
 * list and is what imprimirExtratoClick prints. Unlike the debts page it keeps its own injected
 * application bean and reads it directly.
 */
package br.com.zalleto.servicosweb.mb.mobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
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
public class ExtratoMobiliarioMB extends Debitos {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanMobiliario")
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;

    /**
     * Injected into this class's own field through the overriding setter; every method here reads
     * it directly rather than through an inherited getter.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    @PostConstruct
    public void init() {
        // Both loads share this try, so a failure in the first skips the second. The pending query
        // asks for offset 0 and a page size of 1, where the debts page passes 0; either way the
        // first list only feeds the message check below.
        try {
            // As mensagens são definidas pelos débitos pendentes; depois a lista é recarregada com todos os débitos
            carregarDebitos(sessionBeanMobiliario, sessionBeanMobiliario.getClass()
                    .getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class), new Object[]{
                DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                        .comListaFeriados(servicosApplicationMB.getFeriados())
                        .comFiConfig(servicosApplicationMB.getConfiguracoes())
                        .comListaFiOutrasreceitas(servicosApplicationMB.getOutrasReceitas())
                        .comCodigoCadastro(servicosSessionMB.getMobiliario().getCodigoMobiliario())
                        .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(1)
                        .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
            }, Boolean.TRUE);

            // Messages are added only when the pending list is non-empty, so the no-debts branch
            // of carregarMensagens is never reached from here and a registration with nothing
            // pending gets no notice.
            if (getDebitos().size() > 0) {
                carregarMensagens();
            }

            // getMethod needs the exact declared parameter classes Integer, List, FiConfig, List,
            // String, Integer, Integer, and the argument array must follow that order: company
            // code, holidays, configuration, other revenues, registration code, then 0 and 0. No
            // state code or debt-type settings are passed, and the FALSE flag differs from the
            // TRUE given to the pending load.
            carregarDebitos(sessionBeanMobiliario, sessionBeanMobiliario.getClass()
                    .getMethod("recuperarDebitos", Integer.class, List.class, FiConfig.class, List.class, String.class, Integer.class, Integer.class), new Object[]{
                servicosApplicationMB.getEmpresa().getCodEmp(),
                servicosApplicationMB.getFeriados(),
                servicosApplicationMB.getConfiguracoes(),
                servicosApplicationMB.getOutrasReceitas(),
                servicosSessionMB.getMobiliario().getCodigoMobiliario(),
                0,
                0
            },
                    Boolean.FALSE
            );

        } catch (Exception e) {
            // Any failure, including a reflection error, is wrapped; a non-null, non-empty bundle
            // key on the wrapper selects the localized message, otherwise the original exception
            // is logged as severe and shown as is.
            ZalletoException toThrow = new ZalletoException(e);
            if (toThrow.getResource_bundle_key() != null && !"".equals(toThrow.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", toThrow.getResource_bundle_key(), null);
            } else {
                Logger.getLogger(ExtratoMobiliarioMB.class.getName()).log(Level.SEVERE, null, e);
                JsfUtil.addErrorMessage("formMessages", e);
            }
        }
    }

    @Override
    public void carregarMensagens() {
        // Same rule as the debts page: a null or empty list gives the info notice, any debt the
        // warning.
        if (getDebitos() != null && !getDebitos().isEmpty()) {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "mobiliario.debitos.texto.comDebito", null);
        } else {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "mobiliario.debitos.texto.semDebito", null);
        }
    }

    /**
     * Prints the list held when the button is pressed, which after init is the full result of
     * recuperarDebitos, not the pending subset; personal fields are shown in full or masked by the
     * chosen option, and a null street number prints as S/N.
     */
    public void imprimirExtratoClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamDebitosExtrato(this.getDebitos(),
                    new ParametrosRelatorioVO(
                            servicosApplicationMB.getEmpresa().getCnpjEmp(),
                            servicosApplicationMB.getEmpresa().getDeptEmp(),
                            servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                            servicosApplicationMB.getEmpresa().getLogoEmp(),
                            servicosApplicationMB.getEmpresa().getNomeEmp(),
                            servicosSessionMB.getMobiliario().getEstabelecimentoCodigo(),
                            servicosSessionMB.getMobiliario().getEstabelecimentoInscricaoMunicipal(),
                            (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getMobiliario().getContribuinteCnpjFormatado() : servicosSessionMB.getMobiliario().getContribuinteCnpjMask(),
                            (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getMobiliario().getContribuinteRazaoSocial() : servicosSessionMB.getMobiliario().getContribuinteRazaoSocialMask(),
                            (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoLogradouro() : servicosSessionMB.getMobiliario().getEstabelecimentoLogradouroCompletoMask(),
                            (servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero() == null) ? "S/N" : servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero(),
                            servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoComplemento(),
                            servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoBairro(),
                            servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoCep(),
                            "", "", "", "", "", ""),
                    JsfUtil.getResponse()
            );
        } catch (FileNotFoundException | ParseException ex) {
            // Only file and parse errors are caught; they are logged and shown in formMessages.
            Logger.getLogger(ExtratoMobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    @Override
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    @Override
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        // JSF injects the session bean, which holds the registration and the chosen option,
        // through this setter.
        this.servicosSessionMB = servicosSessionMB;
    }

    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        // Supplies the base class with the configuration from this class's injected application
        // bean.
        return servicosApplicationMB.getGrConfservicosweb();
    }

}
