/*
 * Backs a view-scoped JSF page that lists the receitas of the cadastro selected in the session,
 * shows one in full and prints its carne as a PDF. init builds a FiltroReceitaVO from the
 * session's selected module and cadastro, and loads the exercise and classification options.
 * pesquisar sets up a lazy table that pages through the EJB using that same filter object, so any
 * filter edits made in the view take effect on the next search. visualizar must run on a selected
 * receita before imprimir, because it loads the full receita and picks the convenio and guide type
 * that imprimir passes to the carne and PDF steps.
 */
package br.com.zalleto.servicosweb.mb.financeiro;

import br.com.zalleto.servicosweb.business.financeiro.SessionBeanReceitasLocal;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.enums.imobiliario.SituacaoReceita;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitasDiversasVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarReceitasMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    
    @EJB
    private SessionBeanReceitasLocal ejbReceitas;
    private List<String> exercicios;
    private List<CodigoDescricao> classificacoes;
    /**
     * Null until the first pesquisar, because it is created lazily by recuperarReceitas and then
     * reused for every later search.
     */
    private LazyDataModel<ReceitaVO> receitas;
    
    private FiConvenio convenio;
    private List<FiConvenio> convenios;
    private CarneArrecadacaoReceitasDiversasVO carne;
    /**
     * The view sets this to the selected table row; visualizar then replaces it with the fully
     * loaded receita.
     */
    private ReceitaVO receita;
    private FiltroReceitaVO filtroReceitaVO;
    private List<SituacaoReceita> situacoes;
    
    /**
     * Stays null until visualizar runs; until then getTipoGuia reports FICHA_COMPENSACAO.
     */
    private TipoGuia tipoGuia;

    @PostConstruct
    public void init() {
        // The selected module decides which session cadastro feeds the filter. Each case passes
        // the company code, that cadastro's identifier, the module id and the cadastro object
        // itself.
        Modulo modulo = Modulo.get(servicosSessionMB.getModuloSelecionado().getCodMod());
        switch (modulo) {
            case AGUA_ESGOTO:
                filtroReceitaVO = new FiltroReceitaVO(
                        servicosSessionMB.getCodigoEmpresa(),
                        servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal(),
                        modulo.getId(),
                        servicosSessionMB.getAguaEsgoto());
                break;
            case CONTRIBUINTE:
                filtroReceitaVO = new FiltroReceitaVO(
                        servicosSessionMB.getCodigoEmpresa(),
                        servicosSessionMB.getContribuinte().getCadastro(),
                        modulo.getId(),
                        servicosSessionMB.getContribuinte());
                break;
            case IMOBILIARIO:
                filtroReceitaVO = new FiltroReceitaVO(
                        servicosSessionMB.getCodigoEmpresa(),
                        servicosSessionMB.getImobiliario().getCodigoCadastro(),
                        modulo.getId(),
                        servicosSessionMB.getImobiliario());
                break;
            case MOBILIARIO:
                filtroReceitaVO = new FiltroReceitaVO(
                        servicosSessionMB.getCodigoEmpresa(),
                        servicosSessionMB.getMobiliario().getCodigoMobiliario(),
                        modulo.getId(),
                        servicosSessionMB.getMobiliario());
                break;
            case RURAL:
                filtroReceitaVO = new FiltroReceitaVO(
                        servicosSessionMB.getCodigoEmpresa(),
                        servicosSessionMB.getRural().getCadastro(),
                        modulo.getId(),
                        servicosSessionMB.getRural());
                break;
        }

        exercicios = ejbReceitas.recuperarExercicios(servicosSessionMB.getCodigoEmpresa(), modulo.getId(), filtroReceitaVO.getCadastro());
        // The last element of the returned list becomes the default exercise. A null or empty list
        // leaves the exercise null.
        filtroReceitaVO.setExercicio(!Utils.isNullOrEmpty(exercicios) ? String.valueOf(exercicios.get(exercicios.size() - 1)) : null);
        // Only classifications in the OUTROS grouping are offered on this page.
        classificacoes = ejbReceitas.recuperarClassificacoes(servicosSessionMB.getCodigoEmpresa(), filtroReceitaVO.getCodModulo(), AgrupamentoReceitaPrincipal.OUTROS);

    }
    
    /**
     * The model is created before the row count is set on it, and the table calls load only
     * afterwards. The fresh count is therefore in place for the page reset check in load.
     */
    public void pesquisar() throws ZalletoException {
        recuperarReceitas();
        receitas.setRowCount(ejbReceitas.recuperarReceitasRowCount(filtroReceitaVO));
    }

    private LazyDataModel<ReceitaVO> recuperarReceitas() {
        if (receitas == null) {
            receitas = new LazyDataModel<ReceitaVO>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<ReceitaVO> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Example: the user was on the page starting at row 40 and the new search
                    // returns 12 rows. Since 12 < 40, first becomes 0 and the first page is shown
                    // instead of an empty one.
                    if (receitas.getRowCount() < first) {
                        first = 0;
                    }

                    try {
                        // Only first and pageSize reach the EJB; sortField, sortOrder and filters
                        // are not used.
                        return ejbReceitas.recuperarReceitasVO(filtroReceitaVO, first, pageSize);
                    } catch (ZalletoException ex) {
                        Logger.getLogger(ConsultarReceitasMB.class.getName()).log(Level.SEVERE, null, ex);
                        JsfUtil.tratarZalletoException(ex);
                    }
                    // After an error has been logged and reported, the table receives null for
                    // this page.
                    return null;
                }
            };
        }
        return receitas;
    }
    
    public void visualizar() {
        try {
            // Reloads the full receita by company and the sequencial of the row set through
            // setReceita. This requires a row to have been selected.
            receita = ejbReceitas.recuperarReceitaVOCompleto(servicosSessionMB.getEmpresa(), String.valueOf(receita.getSequencial()));

            // Convenios are loaded for each receita shown, from its own receita principal.
            convenios = ejbReceitas.recuperarConveniosPorModulo(servicosSessionMB.getCodigoEmpresa(), filtroReceitaVO.getCodModulo(), Integer.valueOf(receita.getReceitaPrincipal().getCodigo()));

            // The guide is GUIA_ARRECADACAO unless at least one convenio exists, in which case it
            // is FICHA_COMPENSACAO. A convenio is chosen automatically only when exactly one
            // exists; with several, the view sets it.
            setTipoGuia(TipoGuia.GUIA_ARRECADACAO);
            convenio = null;
            if (convenios != null && !convenios.isEmpty()) {
                if (convenios.size() == 1) {
                    convenio = convenios.get(0);
                }
                setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
            }
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public void imprimir() {
        try {
            // The carne filter combines the company and module with application settings (parcel
            // restriction, holidays, other receitas, configurations), the convenio chosen in
            // visualizar or by the view, and the filter's tipo VO.
            carne = 
                ejbReceitas.gerarCarne(
                    receita, 
                    new FiltroCarneVO(
                        servicosSessionMB.getCodigoEmpresa(),
                        Modulo.get(filtroReceitaVO.getCodModulo().intValue()), 
                        servicosApplicationMB.getGrConfservicosweb().getRestringeParcelasIptuCsw(), 
                        servicosApplicationMB.getFeriados(), 
                        servicosApplicationMB.getOutrasReceitas(),
                        servicosSessionMB.getEmpresa(), 
                        convenio, 
                        servicosApplicationMB.getConfiguracoes(), 
                        filtroReceitaVO.getTipoVO()));
            
            // Streams the PDF to the current response. It uses the guide type from visualizar and
            // the session option that controls whether personal data is shown.
            RelatoriosServicosWeb.gerarPDFStreamReceitasDiversasCarne(
                getTipoGuia(), 
                servicosSessionMB.getEmpresa(), 
                carne, 
                servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(), 
                JsfUtil.getResponse()
            );

        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        } catch (ParseException | FileNotFoundException ex) {
            // Parse and missing-file errors from either step become a plain error message.
            JsfUtil.addErrorMessage(ex);
        }
    }


    public List<String> getExercicios() {
        return exercicios;
    }

    public List<CodigoDescricao> getClassificacoes() {
        return classificacoes;
    }

    public LazyDataModel<ReceitaVO> getReceitas() {
        return receitas;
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

    public ReceitaVO getReceita() {
        return receita;
    }

    public void setReceita(ReceitaVO receita) {
        this.receita = receita;
    }

    public FiltroReceitaVO getFiltroReceitaVO() {
        return filtroReceitaVO;
    }

    public List<SituacaoReceita> getSituacoes() {
        // The list of all SituacaoReceita values is built on the first call and cached for the
        // life of the view.
        if (situacoes == null) {
            situacoes = Arrays.asList(SituacaoReceita.values());
        }
        return situacoes;
    }
    

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }
    
    public TipoGuia getTipoGuia() {
        // A null guide type is reported as FICHA_COMPENSACAO.
        return tipoGuia != null ? tipoGuia : TipoGuia.FICHA_COMPENSACAO;
    }

    public void setTipoGuia(TipoGuia tipoGuia) {
        this.tipoGuia = tipoGuia;
    }
    
}
