/*
 * Backs the debt statement page for the property held in the session, and prints that statement as
 * a PDF. When the bean is built, init loads debts twice through the inherited carregarDebitos,
 * passing the session bean, a reflected Method and that method's arguments each time. The first
 * load is a one-row filtered query for pending debts whose result decides whether the messages are
 * posted; the second calls recuperarDebitos. imprimirExtratoClick later streams whatever
 * getDebitos holds, together with company and property data, into the HTTP response. Both managed
 * properties must be injected through their setters before init runs.
 */
package br.com.zalleto.servicosweb.mb.imobiliario;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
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
public class ExtratoImobiliarioMB extends Debitos {

    private static final long serialVersionUID = 1L;

    /**
     * Local session bean that is both the target of the reflected calls in init and the object
     * whose runtime class is searched for those methods.
     */
    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * The two loads run in order: the one-row query only has to show whether any pending debt
     * exists, while the second call, given 0 for both of its trailing Integer arguments, fetches
     * the debts shown. A NoSuchMethodException from getMethod, or any failure inside either load,
     * falls into the single catch, so a failure in the first load also skips the second.
     */
    @PostConstruct
    public void init() {
        try {
            //consulta os debitos do imovel, porem apenas um debito para fazer validacoes
            carregarDebitos(sessionBeanImobiliario, sessionBeanImobiliario.getClass().getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class), new Object[]{
                DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                .comListaFeriados(servicosApplicationMB.getFeriados())
                .comFiConfig(servicosApplicationMB.getConfiguracoes())
                .comListaFiOutrasreceitas(servicosApplicationMB.getOutrasReceitas())
                .comCodigoCadastro(servicosSessionMB.getImobiliario().getCodigoCadastro())
                .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                .comFirstResult(0)
                .comMaxResults(1)
                .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw()),
            }, true);
            // Messages depend on the filtered one-row result, not on the full list loaded next, so
            // this check has to sit between the two loads.
            if (!getDebitos().isEmpty()) {
                carregarMensagens();
            }

            //consulta os debitos do imovel
            carregarDebitos(sessionBeanImobiliario, sessionBeanImobiliario.getClass().getMethod("recuperarDebitos", Integer.class, List.class, FiConfig.class, List.class, String.class, Integer.class, Integer.class), new Object[]{
                servicosApplicationMB.getEmpresa().getCodEmp(),
                servicosApplicationMB.getFeriados(),
                servicosApplicationMB.getConfiguracoes(),
                servicosApplicationMB.getOutrasReceitas(),
                servicosSessionMB.getImobiliario().getCodigoCadastro(),
                0,
                0
            }, false);
        } catch (Exception e) {
            // A ZalletoException with a non-empty bundle key is shown as a localized message and
            // is not logged. Any other failure is logged and shown from the raw exception. An
            // empty key is treated the same as no key.
            ZalletoException fe = new ZalletoException(e);
            // A bundle key counts only when it is non-null and non-empty; otherwise the branch
            // below logs the error and shows the original exception e, not the wrapper.
            if (fe.getResource_bundle_key() != null && !"".equals(fe.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", fe.getResource_bundle_key(), null);

            } else {
                Logger.getLogger(ExtratoImobiliarioMB.class.getName()).log(Level.SEVERE, null, e);
                JsfUtil.addErrorMessage("formMessages", e);

            }
        }
    }

    @Override
    public void carregarMensagens() {
        // The null guard lets this override work even when called before any load has filled the
        // list; a null list gets the no-debt info message.
        if (getDebitos() != null && !getDebitos().isEmpty()) {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.comDebito", null);
        } else {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "imobiliario.consultarDebitos.debitos.texto.semDebito", null);
        }
    }

    /**
     * Builds the report header and property block from the application and session beans, then
     * writes the PDF to the current response. The company address is joined as logradouro, numero
     * and bairro, so "Rua A", 10 and "Centro" give "Rua A, 10 - Centro". When the selected option
     * does not show personal data, the masked CPF/CNPJ, name and street are used instead. A null
     * street number prints as "S/N". Only FileNotFoundException and ParseException are caught;
     * other exceptions propagate.
     */
    public void imprimirExtratoClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamDebitosExtrato(getDebitos(), new ParametrosRelatorioVO(
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosSessionMB.getImobiliario().getCodigoCadastro(),
                    servicosSessionMB.getImobiliario().getNumeroInscricao(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getImobiliario().getProprietarioCpf() : servicosSessionMB.getImobiliario().getProprietarioCpfCnpjMask(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getImobiliario().getProprietarioNome() : servicosSessionMB.getImobiliario().getProprietarioNomeMask(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getImobiliario().getEnderecoLogradouro() : servicosSessionMB.getImobiliario().getEnderecoLogradouroMask(),
                    servicosSessionMB.getImobiliario().getEnderecoNumero() == null ? "S/N" : servicosSessionMB.getImobiliario().getEnderecoNumero(),
                    servicosSessionMB.getImobiliario().getEnderecoComplemento(),
                    servicosSessionMB.getImobiliario().getEnderecoBairro(),
                    servicosSessionMB.getImobiliario().getEnderecoCep(),
                    servicosSessionMB.getImobiliario().getEnderecoSetor(),
                    servicosSessionMB.getImobiliario().getEnderecoQuadra(),
                    servicosSessionMB.getImobiliario().getEnderecoLote(),
                    servicosSessionMB.getImobiliario().getEnderecoUnidade(),
                    servicosSessionMB.getImobiliario().getEnderecoLoteamentoQuadra(),
                    servicosSessionMB.getImobiliario().getEnderecoLoteamentoLote()),
                    JsfUtil.getResponse()
            );
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(ExtratoImobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * JSF calls this setter to inject the managed property, and it overrides the parent's setter
     * so this subclass's own field is the one filled.
     */
    @Override
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }
    
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Supplies the parent class with the service configuration held by the application bean, the
     * same object init reads its debt-type filters from.
     */
    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        return servicosApplicationMB.getGrConfservicosweb();
    }
    
}
