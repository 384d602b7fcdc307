/*
 * Backs a view-scoped JSF page where a logged-in taxpayer lists their permits and prints the
 * selected one as a PDF. init loads the list from the permit session bean. When the blocking
 * option is on, it also records whether the taxpayer has open debts, and it fills the session's
 * selected menu option if that is empty. habilitarImpressao and exibirMensagem read the debt flag
 * and the selection. imprimirSelecionadoClick reloads the chosen permit with its report data and
 * streams the PDF into the current response, masking personal data unless the selected option
 * allows showing it.
 */
package br.com.zalleto.servicosweb.mb.contribuinte;

import br.com.zalleto.servicosweb.business.SessionBeanAlvaraLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.ModuloOpcao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteAlvaraVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;

import com.google.zxing.WriterException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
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
public class AlvaraContribuinteMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanAlvara")
    private SessionBeanAlvaraLocal sessionBeanAlvara;

    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    @EJB(name = "SessionBeanConfServicosWeb")
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;

    // CONTROLES
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    /**
     * JSF injects both managed properties through the public setters below, so those setters must
     * stay.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    // DADOS
    private List<ContribuinteAlvaraVO> alvaras;
    /**
     * Set by the page through setAlvaraSelecionado, then replaced in imprimirSelecionadoClick by
     * the fully loaded report version of the same permit.
     */
    private ContribuinteAlvaraVO alvaraSelecionado;
    /**
     * Stays false unless verificarDebitos runs, which init does only when the blocking
     * configuration is checked; with blocking off, printing is never held back by debts.
     */
    private boolean possuiDividas;

    @PostConstruct
    public void init() {
        // Passing the "only last permit" configuration flag lets the session bean return only the
        // latest permit instead of the full history.
        setAlvaras(sessionBeanAlvara.recuperarContribuinteAlvaraVORelatorioLista(servicosSessionMB.getCodigoEmpresa(),
                servicosSessionMB.getContribuinte().getCadastro(),
                servicosApplicationMB.getGrConfservicosweb().isExibeApenasUltAlvaraCswChecked()));

        if (servicosApplicationMB.getGrConfservicosweb().isBloqAlvaraDebitosCswChecked()) {
            verificarDebitos();
        }

        // The option is fetched only when the session has none, so a value already chosen
        // elsewhere in the session is kept; imprimirSelecionadoClick reads isExibeDadosPessoais
        // from it and relies on it being present.
        if (servicosSessionMB.getOpcaoVOSelecionado() == null) {
            servicosSessionMB.setOpcaoVOSelecionado(
                    sessionBeanConfServicosWeb.recuperarOpcaoVO(servicosSessionMB.getCodigoEmpresa(), Modulo.CONTRIBUINTE.getId(), ModuloOpcao.CONTRIBUINTE_ALVARAS.getId()));
        }

    }

    public void imprimirSelecionadoClick() {
        try {

            // The current selection's code and exercise are read before the field is overwritten,
            // so a permit must be selected first; the reloaded object is what goes into the
            // report.
            alvaraSelecionado = sessionBeanAlvara.recuperarContribuinteAlvaraVORelatorio(
                    servicosSessionMB.getCodigoEmpresa(),
                    servicosSessionMB.getContribuinte().getCadastro(),
                    Modulo.CONTRIBUINTE.getId(),
                    getAlvaraSelecionado().getCodigo(),
                    getAlvaraSelecionado().getExercicio());

            // CPF, name and street name fall back to their masked forms when the option hides
            // personal data. A null house number prints as "S/N". The issuer address is built as
            // "street, number - district", for example "Rua A, 10 - Centro".
            RelatoriosServicosWeb.gerarPDFStreamAlvaraContribuinte(servicosSessionMB.getContribuinte().getCadastro(),
                    (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getContribuinte().getCpf() : servicosSessionMB.getContribuinte().getCpfMask(),
                    (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getContribuinte().getNome() : servicosSessionMB.getContribuinte().getNomeMask(),
                    servicosSessionMB.getContribuinte().getEnderecoTipoLogra(),
                    (servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()) ? servicosSessionMB.getContribuinte().getEnderecoNomeLogradouro() : servicosSessionMB.getContribuinte().getEnderecoLogradouroMask(),
                    (servicosSessionMB.getContribuinte().getEnderecoNumero() == null) ? "S/N" : servicosSessionMB.getContribuinte().getEnderecoNumero(),
                    servicosSessionMB.getContribuinte().getEnderecoComplemento(),
                    servicosSessionMB.getContribuinte().getEnderecoNomeBairro(),
                    servicosSessionMB.getContribuinte().getEnderecoCep(),
                    getAlvaraSelecionado(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    servicosApplicationMB.getEmpresa().getCidadeEmp(),
                    servicosApplicationMB.getEmpresa().getUfEmp(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais()
                    , JsfUtil.getRequest(), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            // File and parse failures, like the IO and barcode writer failures below, are logged
            // and shown to the user.
            Logger.getLogger(AlvaraContribuinteMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            // Stream or write failures while building the PDF are logged and reported in the same
            // message area.
            Logger.getLogger(AlvaraContribuinteMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            // A barcode encoding failure from the ZXing writer takes the same path.
            Logger.getLogger(AlvaraContribuinteMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    public void verificarDebitos() {
        // Builds the debt filter from the company code, the contributor module, the taxpayer's
        // registration and the three debt-type filters from the web services configuration, and
        // stores whether any open debt matches.
        possuiDividas = sessionBeanFinanceiro.isDebitoEmAberto(DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                .comModulo(Modulo.CONTRIBUINTE)
                .comCodigoCadastro(servicosSessionMB.getContribuinte().getCadastro())
                .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw()));
    }

    /**
     * Returns false only when a permit is selected and no open debt was found. For example, a
     * selected permit with possuiDividas false gives false, while a null selection gives true
     * whatever the debt flag is.
     */
    public boolean habilitarImpressao() {
        if (alvaraSelecionado != null && !possuiDividas) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    public void exibirMensagem() {
        // Adds a warning only when debts were found, resolving the key from the public resource
        // bundle into the same message area used by printing errors; otherwise nothing is shown.
        if (possuiDividas) {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                    "mobiliario.debitos.texto.divida.ativa", null);
        }
    }

    // GETTERS AND SETTERS
    public ServicosApplicationMB getServicosApplicationMB() {
        return servicosApplicationMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public ServicosSessionMB getServicosSessionMB() {
        return servicosSessionMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public List<ContribuinteAlvaraVO> getAlvaras() {
        return alvaras;
    }

    /**
     * init sets the list once when the bean is built, and it is not reloaded later in the same
     * view.
     */
    public void setAlvaras(List<ContribuinteAlvaraVO> alvaras) {
        this.alvaras = alvaras;
    }

    public ContribuinteAlvaraVO getAlvaraSelecionado() {
        return alvaraSelecionado;
    }

    public void setAlvaraSelecionado(ContribuinteAlvaraVO alvaraSelecionado) {
        this.alvaraSelecionado = alvaraSelecionado;
    }

}
