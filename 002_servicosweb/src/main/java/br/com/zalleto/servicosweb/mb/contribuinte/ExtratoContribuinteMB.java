/*
 * Backs a view-scoped JSF page showing a taxpayer's statement. init runs the inherited
 * carregarDebitos twice through reflected session-bean methods. The first call is
 * recuperarDebitosPendentes with a filter limited to the CONTRIBUINTE module, and its result
 * decides whether the with-debts notice is posted. The second call is recuperarDebitos by the
 * taxpayer's CPF, followed by a warning when that list comes back empty. imprimirExtratoClick
 * streams the loaded debts as a PDF with the taxpayer's data, masked unless personal data may be
 * shown.
 */
package br.com.zalleto.servicosweb.mb.contribuinte;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.mb.financeiro.Debitos;
import br.com.zalleto.servicosweb.mb.mobiliario.ExtratoMobiliarioMB;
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

import org.apache.commons.lang3.ObjectUtils;

@ManagedBean
@ViewScoped
public class ExtratoContribuinteMB extends Debitos {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanContribuinte")
    private SessionBeanContribuinteLocal sessionBeanContribuinte;
    /**
     * Held in this class's own field, filled by the overriding setter, and read directly instead
     * of through the inherited accessor.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    @PostConstruct
    public void init() {
        try {
            // Pending-debt lookup with maxResults 1 and the CONTRIBUINTE module; the taxpayer code
            // is used when present and cadastro otherwise.
            carregarDebitos(
                    sessionBeanContribuinte,
                    sessionBeanContribuinte.getClass().getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                    .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                    .comModulo(Modulo.CONTRIBUINTE)
                    .comListaFeriados(servicosApplicationMB.getFeriados())
                    .comFiConfig(servicosApplicationMB.getConfiguracoes())
                    .comListaFiOutrasreceitas(servicosApplicationMB.getOutrasReceitas())
                    .comCodigoCadastro(ObjectUtils.defaultIfNull(servicosSessionMB.getContribuinte().getCodigoContribuinte(), servicosSessionMB.getContribuinte().getCadastro()))
                    .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                    .comFirstResult(0).comMaxResults(1)
                    .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                    .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                    .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())}, true);

            // getDebitos is read without a null check, and a resulting exception is reported by
            // the catch below. Because this call needs a non-empty list, carregarMensagens shows
            // the comDebito info notice from here.
            if (getDebitos().size() > 0) {
                carregarMensagens();
            }

            // The reflected signature must list the parameter types exactly as declared and in
            // order, and the argument array follows the same order: company code, holidays,
            // settings, other revenues, CPF, 0, 0. A mismatch raises NoSuchMethodException, which
            // the catch below handles.
            carregarDebitos(
                    sessionBeanContribuinte,
                    sessionBeanContribuinte.getClass().getMethod("recuperarDebitos", Integer.class, List.class, FiConfig.class, List.class, String.class, Integer.class, Integer.class),
                    new Object[]{servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getFeriados(), servicosApplicationMB.getConfiguracoes(), servicosApplicationMB.getOutrasReceitas(), servicosSessionMB.getContribuinte().getCpf(), 0, 0}, false);

            // Checked after the second carregarDebitos call, so the no-movement warning depends on
            // the CPF-based lookup.
            if (getDebitos().isEmpty()) {
                JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "contribuinte.extrato.semMovimentacao", null);
            }
        } catch (Exception e) {
            // Every failure is wrapped. When the wrapper has no bundle key (null or empty), the
            // original exception is logged and shown; otherwise the keyed message from
            // resources_messages is shown.
            ZalletoException toThrow = new ZalletoException(e);
            if (toThrow.getResource_bundle_key() == null || "".equals(toThrow.getResource_bundle_key())) {
                Logger.getLogger(ExtratoContribuinteMB.class.getName()).log(Level.SEVERE, null, e);
                JsfUtil.addErrorMessage("formMessages", e);
            } else {
                JsfUtil.addErrorMessage("formMessages","br.com.zalleto.servicosweb.bundle.resources_messages", toThrow.getResource_bundle_key(), null);
            }
        }
    }

    @Override
    public void carregarMensagens() {
        // Shows info when debts exist and a warning otherwise, the reverse of the severities used
        // on the pending-debts page.
        if (getDebitos() != null && !getDebitos().isEmpty()) {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public","contribuinte.extrato.texto.comDebito", null);
        } else {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public","contribuinte.extrato.texto.semDebito", null);
        }
    }

    public void imprimirExtratoClick() {
        try {
            // Prints getDebitos() as it stands after init. CPF is formatted or masked, and name
            // and street are shown or masked, according to exibeDadosPessoais; a null number
            // prints as "S/N".
            RelatoriosServicosWeb.gerarPDFStreamDebitosExtrato(getDebitos(), new ParametrosRelatorioVO(servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", "
                    + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosSessionMB.getContribuinte().getCadastro(),
                    "",
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getContribuinte().getCpfFormatado() : servicosSessionMB.getContribuinte().getCpfMask(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? servicosSessionMB.getContribuinte().getNome() : servicosSessionMB.getContribuinte().getNomeMask(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais() ? (servicosSessionMB.getContribuinte().getEnderecoLogradouro() != null ? servicosSessionMB.getContribuinte().getEnderecoLogradouro().getDescricao() : "") : servicosSessionMB.getContribuinte().getEnderecoLogradouroMask(),
                    servicosSessionMB.getContribuinte().getEnderecoNumero() == null ? "S/N" : servicosSessionMB.getContribuinte().getEnderecoNumero(),
                    servicosSessionMB.getContribuinte().getEnderecoComplemento(),
                    (servicosSessionMB.getContribuinte().getEnderecoBairro() != null ? servicosSessionMB.getContribuinte().getEnderecoBairro().getDescricao() : ""),
                    servicosSessionMB.getContribuinte().getEnderecoCep(),
                    "", "", "", "", "", ""
            ), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(ExtratoContribuinteMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * The injected application bean is stored in this class's own field, which init and the print
     * action read.
     */
    @Override
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    @Override
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * Reads the field injected above rather than the inherited accessor.
     */
    @Override
    protected GrConfservicosweb getGrConfservicosweb() {
        return servicosApplicationMB.getGrConfservicosweb();
    }
}
