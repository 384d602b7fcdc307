/*
 * Backs a view-scoped JSF form that creates a receita diversa for the cadastro selected in the
 * session, saves it and prints its carne. init seeds a new ReceitaVO with the company's exercise,
 * today's date, the cadastro owner and a setor, then loads classifications, convenios and due-date
 * bounds. novo clears the convenio state and reruns init to start a fresh receita. Choosing a
 * classification reloads the receita's data and recomputes its values through the EJB, with each
 * returned ReceitaVO replacing the field. imprimir generates the carne from the current receita
 * and convenio, and streams the PDF only when generation produced a carne.
 */
package br.com.zalleto.servicosweb.mb.financeiro;

import br.com.zalleto.servicosweb.business.financeiro.SessionBeanReceitasLocal;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.OpcaoReceita;
import br.com.zalleto.servicosweb.enums.financeiro.TipoCalculo;
import br.com.zalleto.servicosweb.enums.financeiro.TipoValor;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitasDiversasVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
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
public final class ReceitasMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    private SessionBeanReceitasLocal ejbReceitas;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    private List<CodigoDescricao> classificacoes;
    private ReceitaVO receita;
    /**
     * Set by init and reused by salvar, selecionarConvenio, selecionarClassificacao and
     * gerarCarne, so all of them act on the module that was selected when the form was built.
     */
    private Modulo modulo;
    private CarneArrecadacaoReceitasDiversasVO carne;
    private FiConvenio convenio;
    private List<FiConvenio> convenios;

    /**
     * Together with dataMinimaVencimento, these bounds are computed once in init and exposed to
     * the view for the due-date input.
     */
    private Date dataMaximaVencimento;
    private Date dataMinimaVencimento;
    /**
     * Starts true and is set false by init when no setor is found; the view reads it through
     * isSetorOK.
     */
    private boolean setorOK = Boolean.TRUE;

    private static final Logger log = Logger.getLogger(ReceitasMB.class.getName());
    
    /**
     * Starts as GUIA_ARRECADACAO and switches to FICHA_COMPENSACAO once selecionarConvenio finds
     * at least one convenio.
     */
    private TipoGuia tipoGuia = TipoGuia.GUIA_ARRECADACAO;

    /**
     * Runs after injection and again from novo.
     */
    @PostConstruct
    private void init() {
        
        modulo = Modulo.get(servicosSessionMB.getModuloSelecionado().getCodMod());
        switch (modulo) {
            case AGUA_ESGOTO:
                // The owner shown differs by module. AGUA_ESGOTO, IMOBILIARIO and RURAL use the
                // proprietario, CONTRIBUINTE uses its own cadastro and nome, and MOBILIARIO uses
                // the contribuinte code and razao social. Every case looks up the setor by the
                // same fixed code for the company's current exercise.
                receita = new ReceitaVO(
                        servicosSessionMB.getEmpresa().getExerEmp(),
                        new Date(),
                        new CodigoDescricao(servicosSessionMB.getAguaEsgoto().getProprietarioCodigo(),
                                servicosSessionMB.getAguaEsgoto().getProprietarioNome()),
                        ejbReceitas.recuperarSetor(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getEmpresa().getExerEmp(), "0001"),
                        servicosSessionMB.getAguaEsgoto());
                break;
            case CONTRIBUINTE:
                receita = new ReceitaVO(
                        servicosSessionMB.getEmpresa().getExerEmp(),
                        new Date(),
                        new CodigoDescricao(servicosSessionMB.getContribuinte().getCadastro(),
                                servicosSessionMB.getContribuinte().getNome()),
                        ejbReceitas.recuperarSetor(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getEmpresa().getExerEmp(), "0001"),
                        servicosSessionMB.getContribuinte());
                break;
            case IMOBILIARIO:
                receita = new ReceitaVO(
                        servicosSessionMB.getEmpresa().getExerEmp(),
                        new Date(),
                        new CodigoDescricao(servicosSessionMB.getImobiliario().getProprietarioCodigo(),
                                servicosSessionMB.getImobiliario().getProprietarioNome()),
                        ejbReceitas.recuperarSetor(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getEmpresa().getExerEmp(), "0001"),
                        servicosSessionMB.getImobiliario());
                break;
            case MOBILIARIO:
                receita = new ReceitaVO(
                        servicosSessionMB.getEmpresa().getExerEmp(),
                        new Date(),
                        new CodigoDescricao(servicosSessionMB.getMobiliario().getContribuinteCodigo(),
                                servicosSessionMB.getMobiliario().getContribuinteRazaoSocial()),
                        ejbReceitas.recuperarSetor(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getEmpresa().getExerEmp(), "0001"),
                        servicosSessionMB.getMobiliario());
                break;
            case RURAL:
                receita = new ReceitaVO(
                        servicosSessionMB.getEmpresa().getExerEmp(),
                        new Date(),
                        new CodigoDescricao(servicosSessionMB.getRural().getProprietarioCodigo(),
                                servicosSessionMB.getRural().getProprietarioNome()),
                        ejbReceitas.recuperarSetor(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getEmpresa().getExerEmp(), "0001"),
                        servicosSessionMB.getRural());
                break;
        }

        // Without a setor the form still builds, but an error message is queued and setorOK is set
        // false.
        if (receita.getSetor() == null) {
            setorOK = Boolean.FALSE;
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "financeiro.receitas.setor.erro");
        }

        if (servicosApplicationMB.getEmpresa().getCnpjEmp().equals("04104816000116")) {// este CNPJ recupera todas as classificações
            classificacoes = ejbReceitas.recuperarClassificacoes(servicosSessionMB.getCodigoEmpresa(), modulo.getId(), null);
        } else {
            // Other companies only get classifications in the OUTROS grouping, matching the
            // consultation page.
            classificacoes = ejbReceitas.recuperarClassificacoes(servicosSessionMB.getCodigoEmpresa(), modulo.getId(), AgrupamentoReceitaPrincipal.OUTROS);
        }

        // Convenios are looked up only when the new receita already has a receita principal;
        // otherwise convenios and convenio keep their current values.
        selecionarConvenio();

        // The minimum due date depends only on the module. The maximum also uses the application's
        // limit for the last due date of the year.
        dataMinimaVencimento = ejbReceitas.recuperarDataMinimaVencimento(Modulo.get(servicosSessionMB.getModuloSelecionado().getCodMod()));
        dataMaximaVencimento = ejbReceitas.recuperarDataMaximaVencimento(servicosApplicationMB.getDtLimiteUltimoVencAno(), Modulo.get(servicosSessionMB.getModuloSelecionado().getCodMod()));
    }

    /**
     * Selecting a classification replaces the receita with the data the EJB returns for it and
     * then recomputes values. Clearing the classification resets quantity and total instead.
     */
    public void selecionarClassificacao() {
        if (receita.getClassificacao() != null) {
            try {
                receita = ejbReceitas.recuperarDadosReceita(servicosSessionMB.getEmpresa(), receita, modulo.getId());
                atualizarValores();
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        else {
            reiniciarValores();
        }
    }
    
    /**
     * Resets the receita to quantity 1 and a total of zero.
     */
    public void reiniciarValores() {
        receita.setQuantidade(BigDecimal.ONE);
        receita.setValorTotal(BigDecimal.ZERO);
    }

    public void atualizarValores() {
        try {
            // The EJB returns the recalculated receita, which replaces the field. On failure the
            // previous receita is kept and the error is reported.
            receita = ejbReceitas.atualizarValoresReceita(receita, servicosSessionMB.getEmpresa());
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * The convenio, the convenio list and the guide type are reset first because
     * selecionarConvenio only sets them when convenios are found. Without this, a previous
     * convenio and FICHA_COMPENSACAO guide would carry over into the new receita.
     */
    public void novo() {
        convenio = null;
        convenios = null;
        tipoGuia = TipoGuia.GUIA_ARRECADACAO;
        init();
    }

    public void salvar() {
        // Every desdobro gets the receita's chosen due date before saving. This step runs outside
        // the try, so only errors from the save itself are handled below.
        receita.setDesdobros(ejbReceitas.alterarVencimentos(receita.getDesdobros(), receita.getVencimento()));
        try {
            receita = 
                    ejbReceitas.salvarReceita(
                        servicosSessionMB.getEmpresa(), 
                        receita,
                        modulo,
                        servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());
            // After a successful save, convenios are looked up again from the saved receita's
            // receita principal.
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "financeiro.receitas.sucesso", null);
            selecionarConvenio();
        } catch (ZalletoException e) {
            // A ZalletoException carrying a bundle key is shown as that localized message. Any
            // other ZalletoException is shown generically and logged.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
                log.log(Level.SEVERE, e.toString(), e);
            }
        }
    }

    /**
     * gerarCarne reports its own ZalletoException and ParseException, so only the PDF step's
     * errors are caught here.
     */
    public void imprimir() {
        try {    
            
            gerarCarne();
            // A null carne means gerarCarne failed and has already reported why, so no PDF is
            // produced.
            if (carne == null) {
                return;
            }
            RelatoriosServicosWeb.gerarPDFStreamReceitasDiversasCarne(
                getTipoGuia(), 
                servicosSessionMB.getEmpresa(), 
                carne, 
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(), 
                JsfUtil.getResponse()
            );
            
        } catch (FileNotFoundException | ParseException ex) {
            JsfUtil.addErrorMessage(ex);
            log.log(Level.SEVERE, ex.toString(), ex);
        }
    }

    /**
     * Receitas without a receita principal are skipped. When the lookup returns no convenios, the
     * current convenio and guide type are left as they are; with exactly one, it is selected
     * automatically.
     */
    private void selecionarConvenio() {
        if (receita.getReceitaPrincipal() != null) {
            convenios = ejbReceitas.recuperarConveniosPorModulo(
                servicosSessionMB.getCodigoEmpresa(),
                modulo.getId(), 
                Integer.valueOf(receita.getReceitaPrincipal().getCodigo())
            );
            
            if (convenios != null && !convenios.isEmpty()) {
                if (convenios.size() == 1) {
                    convenio = convenios.get(0);
                }
                setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
            }
        }
    }

    public void gerarCarne() {
        // Clearing the carne first ensures that a failed generation leaves it null. imprimir
        // relies on this to avoid printing a carne left over from an earlier call.
        carne = null;
        try {
            carne = 
                ejbReceitas.gerarCarne(
                    receita, 
                    new FiltroCarneVO(
                        servicosSessionMB.getCodigoEmpresa(), 
                        Modulo.get(modulo.getId()), 
                        servicosApplicationMB.getGrConfservicosweb().getRestringeParcelasIptuCsw(), 
                        servicosApplicationMB.getFeriados(), 
                        servicosApplicationMB.getOutrasReceitas(), 
                        servicosSessionMB.getEmpresa(), 
                        convenio, 
                        servicosApplicationMB.getConfiguracoes(), 
                        receita.getDadosModuloVO()));
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        } catch (ParseException ex) {
            JsfUtil.addErrorMessage(ex);
            log.log(Level.SEVERE, ex.toString(), ex);
        }
    }
    

    /**
     * Returns the total formatted with two decimal places and prefixed with "R$ ". A null total
     * gives null, and a formatting IllegalArgumentException is reported and also gives null.
     */
    public String recuperarTotalDesdobros() {
        try {
            return receita.getValorTotal() != null
                    ? "R$ " + Formatacao.formataValor(receita.getValorTotal().doubleValue(), 2, 2)
                    : null;
        } catch (IllegalArgumentException ex) {
            JsfUtil.addErrorMessage(ex);
            log.log(Level.SEVERE, ex.toString(), ex);
            return null;
        }
    }

    /**
     * This helper and the two that follow let the view test a code string from the receita against
     * a single TipoCalculo or TipoValor constant.
     */
    public boolean quantidadeHoras(String tipoCalculo) {
        return TipoCalculo.get(tipoCalculo) == TipoCalculo.QUANTIDADE_HORAS_X_VALOR;
    }

    public boolean porcentagem(String tipoValor) {
        return TipoValor.get(tipoValor) == TipoValor.PORCENTAGEM;
    }

    public boolean UFM(String tipoValor) {
        return TipoValor.get(tipoValor) == TipoValor.UFM;
    }

    /**
     * The form is read-only once the current receita has a sequencial. A null receita or a null
     * sequencial keeps it editable.
     */
    public boolean isCadastroApenasLeitura() {
        return (receita != null && receita.getSequencial() != null);
    }

    public void setConvenios(List<FiConvenio> convenios) {
        this.convenios = convenios;
    }

    public ReceitaVO getReceita() {
        return receita;
    }

    public void setReceita(ReceitaVO receita) {
        this.receita = receita;
    }

    public List<CodigoDescricao> getClassificacoes() {
        return classificacoes;
    }

    public FiConvenio getConvenio() {
        return convenio;
    }

    public void setConvenio(FiConvenio convenio) {
        this.convenio = convenio;
    }

    public List<FiConvenio> getConvenios() {
        return convenios;
    }

    public List<OpcaoReceita> getOpcoesReceita() {
        // Builds a new list of all OpcaoReceita values on each call.
        return Arrays.asList(OpcaoReceita.values());
    }

    public boolean isSetorOK() {
        return setorOK;
    }

    public Date getDataMinimaVencimento() {
        return dataMinimaVencimento;
    }

    public Date getDataMaximaVencimento() {
        return dataMaximaVencimento;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public TipoGuia getTipoGuia() {
        // Returns FICHA_COMPENSACAO only when the field has been set to null through the setter;
        // otherwise the stored guide type is returned.
        return tipoGuia != null ? tipoGuia : TipoGuia.FICHA_COMPENSACAO;
    }

    public void setTipoGuia(TipoGuia tipoGuia) {
        this.tipoGuia = tipoGuia;
    }
    
}
