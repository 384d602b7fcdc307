/*
 * View-scoped JSF bean behind a property search page. The page binds filter fields on the bean;
 * pesquisarClick stores the active-only flag, creates the lazy model on first use and sets its
 * total from a count query. The model's load method then reads the same fields again on every page
 * request and fetches one page from the session bean. When a company-opening address is imported
 * through setGrEndereco, the address is copied into the filters and a search runs at once. Backend
 * exceptions become page error messages, but only when they carry a resource bundle key.
 */
package br.com.zalleto.servicosweb.mb.imobiliario;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.empresas.TipoImovelJunta;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoViabilidadeDTO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.IOException;
import java.io.Serializable;
import java.util.Calendar;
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
public class PesquisaImovelMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Injected EJB that serves the paged query, the count query and the single-record lookup.
     */
    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;
    /**
     * Supplies the company code passed as the first argument of every backend call.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Read only in recuperarImovelVOCompleto, for the configuration flag passed to the full-record
     * lookup.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    /**
     * Filter values bound to the page. The count query and each lazy page load read them at call
     * time, so both always use the current values; null or empty values are passed to the session
     * bean unchanged.
     */
    private String cadastro;
    private String inscricao;
    private String logradouro;
    private String numEndereco;
    private String cep;
    private String bairro;
    private String setor;
    private String quadra;
    private String lote;
    private String loteamentoNome;
    private String loteamentoSetor;
    private String loteamentoQuadra;
    private String loteamentoLote;
    /**
     * Defaults to FISICA and is restored to it by reiniciar; the page sees it as the enum's id
     * string.
     */
    private TipoPessoa proprietarioTipoPessoa = TipoPessoa.FISICA;
    private String proprietarioCadastro;
    private String proprietarioCpfCnpj;
    private String proprietarioNome;
    /**
     * Null until the first search, and set back to null by reiniciar so the next search builds a
     * new model.
     */
    private LazyDataModel<ImovelVO> imoveis;
    private ImovelVO imovel;
    private final Modulo modulo = Modulo.IMOBILIARIO;
    private String matricula;
    /**
     * Active-only flag of the latest search, kept so the model's load method, which takes no such
     * argument, uses it.
     */
    private boolean somenteAtivosPesquisa;

    // DA ESTRUTURA SE FOR PARA ABERTURA DA EMPRESA
    private EnderecoViabilidadeDTO enderecoViabilidadeDTO;
    private GrEndereco grEndereco;
    /**
     * Turned TRUE when setGrEndereco imports an address; reiniciar puts it back to FALSE.
     */
    private Boolean aberturaEmpresa = Boolean.FALSE;
    /**
     * When true, pesquisarClick requires at least one address filter. It is set only in init from
     * a request parameter, and reiniciar does not clear it.
     */
    private boolean escritoriosAberturaEmpresa = Boolean.FALSE;

    // metodos Ciclo de vida
    @PostConstruct
    public void init() {
        // Read once, when the view-scoped bean is created. Boolean.valueOf gives true only for
        // "true" in any letter case, so any other non-empty text gives false.
        String escritorioAberturaEmpresa = JsfUtil.getRequestParameter("escritorioAberturaEmpresa");
        if (!Utils.isNullOrEmpty(escritorioAberturaEmpresa)) {
            escritoriosAberturaEmpresa = Boolean.valueOf(escritorioAberturaEmpresa);
        }

    }

    /**
     * Clears the filters, the result and the imported address. escritoriosAberturaEmpresa,
     * somenteAtivosPesquisa and enderecoViabilidadeDTO keep their values across a reset.
     */
    public void reiniciar() {
        cadastro = null;
        inscricao = null;
        logradouro = null;
        numEndereco = null;
        matricula = null;
        cep = null;
        bairro = null;
        setor = null;
        quadra = null;
        lote = null;
        loteamentoNome = null;
        loteamentoSetor = null;
        loteamentoQuadra = null;
        loteamentoLote = null;
        proprietarioTipoPessoa = TipoPessoa.FISICA;
        proprietarioCadastro = null;
        proprietarioCpfCnpj = null;
        proprietarioNome = null;
        imoveis = null;
        imovel = null;
        grEndereco = null;
        aberturaEmpresa = Boolean.FALSE;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    // Getters and Setters
    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public String getInscricao() {
        return inscricao;
    }

    public void setInscricao(String inscricao) {
        this.inscricao = inscricao;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public String getQuadra() {
        return quadra;
    }

    public void setQuadra(String quadra) {
        this.quadra = quadra;
    }

    public String getLote() {
        return lote;
    }

    public void setLote(String lote) {
        this.lote = lote;
    }

    public String getLoteamentoNome() {
        return loteamentoNome;
    }

    public void setLoteamentoNome(String loteamentoNome) {
        this.loteamentoNome = loteamentoNome;
    }

    public String getLoteamentoSetor() {
        return loteamentoSetor;
    }

    public void setLoteamentoSetor(String loteamentoSetor) {
        this.loteamentoSetor = loteamentoSetor;
    }

    public String getLoteamentoQuadra() {
        return loteamentoQuadra;
    }

    public void setLoteamentoQuadra(String loteamentoQuadra) {
        this.loteamentoQuadra = loteamentoQuadra;
    }

    public String getLoteamentoLote() {
        return loteamentoLote;
    }

    public void setLoteamentoLote(String loteamentoLote) {
        this.loteamentoLote = loteamentoLote;
    }

    /**
     * Converts the enum to its id string for the page; the String setter below converts back
     * through TipoPessoa.get.
     */
    public String getProprietarioTipoPessoa() {
        return this.proprietarioTipoPessoa.getId();
    }

    public void setProprietarioTipoPessoa(String proprietarioTipoPessoa) {
        this.proprietarioTipoPessoa = TipoPessoa.get(proprietarioTipoPessoa);
    }

    /**
     * Overload taking the enum directly, used when the caller already holds a TipoPessoa.
     */
    public void setProprietarioTipoPessoa(TipoPessoa proprietarioTipoPessoa) {
        this.proprietarioTipoPessoa = proprietarioTipoPessoa;

    }

    public String getProprietarioCadastro() {
        return proprietarioCadastro;
    }

    public void setProprietarioCadastro(String proprietarioCadastro) {
        this.proprietarioCadastro = proprietarioCadastro;
    }

    public String getProprietarioCpfCnpj() {
        return proprietarioCpfCnpj;
    }

    public void setProprietarioCpfCnpj(String proprietarioCpfCnpj) {
        this.proprietarioCpfCnpj = proprietarioCpfCnpj;
    }

    public String getProprietarioNome() {
        return proprietarioNome;
    }

    public void setProprietarioNome(String proprietarioNome) {
        this.proprietarioNome = proprietarioNome;
    }

    public ImovelVO getImovel() {
        return imovel;
    }

    public void setImovel(ImovelVO imovel) {
        this.imovel = imovel;
    }

    public LazyDataModel<ImovelVO> getImoveis() {
        return imoveis;
    }

    public void setImoveis(LazyDataModel<ImovelVO> imoveis) {
        this.imoveis = imoveis;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    // Outros métodos
    private LazyDataModel<ImovelVO> recuperarImoveis(final boolean somenteAtivos) {
        // The model is built only once and reused by later searches. load reads the filter fields
        // at each call, so changed filters apply on the next page load. somenteAtivos is kept in
        // a field so that load uses the value of the latest search.
        somenteAtivosPesquisa = somenteAtivos;
        if (imoveis == null) {
            imoveis = new LazyDataModel<ImovelVO>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<ImovelVO> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Guards against a stale page offset after a new search. For example, the
                    // table is at first=20 and a new search sets the row count to 15; since 15 <
                    // 20, loading restarts at row 0.
                    if (imoveis.getRowCount() < first) {
                        first = 0;
                    }
                    try {
                        // sortField, sortOrder and filters from the table are ignored. All
                        // criteria come from the bean fields, in the same order as the count query
                        // in pesquisarClick.
                        return sessionBeanImobiliario.recuperarImoveisVO(servicosSessionMB.getCodigoEmpresa(),
                                cadastro,
                                inscricao,
                                logradouro,
                                numEndereco,
                                cep,
                                bairro,
                                setor,
                                quadra,
                                lote,
                                loteamentoNome,
                                loteamentoSetor,
                                loteamentoQuadra,
                                loteamentoLote,
                                proprietarioCadastro,
                                proprietarioNome,
                                proprietarioCpfCnpj,
                                matricula,
                                somenteAtivosPesquisa,
                                first, pageSize);

                    } catch (ZalletoException ex) {
                        // An exception without a bundle key produces no message. Either way, null
                        // is returned to the table.
                        if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
                        }
                        return null;
                    }
                }
            };
        }
        return imoveis;
    }

    public void pesquisarClick(final boolean somenteAtivos) {
        // Applies only when escritoriosAberturaEmpresa is true. The warning appears if logradouro,
        // numEndereco, bairro and cep are all empty, even if cadastro or other filters are filled.
        // For example, with only cep set, the search runs.
        if ((escritoriosAberturaEmpresa) && (Utils.isNullOrEmpty(logradouro) && (Utils.isNullOrEmpty(numEndereco) && (Utils.isNullOrEmpty(bairro) && (Utils.isNullOrEmpty(cep)))))) {
            JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "empresa.consulta.imovel.filtros.required");
        } else {
            // Must run before setRowCount below. It creates imoveis on the first search and stores
            // the flag that load will read.
            recuperarImoveis(somenteAtivos);
            try {
                // Count query with the same filters and order as load. It receives somenteAtivos
                // directly, which equals the somenteAtivosPesquisa value just stored.
                imoveis.setRowCount(sessionBeanImobiliario.recuperarImoveisRowCount(servicosSessionMB.getCodigoEmpresa(),
                        cadastro,
                        inscricao,
                        logradouro,
                        numEndereco,
                        cep,
                        bairro,
                        setor,
                        quadra,
                        lote,
                        loteamentoNome,
                        loteamentoSetor,
                        loteamentoQuadra,
                        loteamentoLote,
                        proprietarioCadastro,
                        proprietarioNome,
                        proprietarioCpfCnpj,
                        matricula,
                        somenteAtivos
                ));

            } catch (ZalletoException ex) {
                // When the count fails, the model keeps the row count of the previous search.
                if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                    JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
                }
            }

        }
    }

    /**
     * Looks up the full record by the row's cadastro, the current calendar year and a
     * configuration flag from the application bean. On a backend error it returns a new empty
     * ImovelVO, so callers never get null from this path.
     */
    public ImovelVO recuperarImovelVOCompleto(ImovelVO imovelBase) {
        try {
            // The year comes from Calendar.getInstance(), which uses the default time zone and
            // locale, at the time of the call.
            return sessionBeanImobiliario.recuperarImovelVO(servicosSessionMB.getCodigoEmpresa(), imovelBase.getCadastro(), Calendar.getInstance().get(Calendar.YEAR), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            }
        }
        return new ImovelVO();
    }

    public void irParaInformacoesCompletas() {
        try {
            // Builds an absolute path from the request's context path, because the external
            // redirect needs a full path rather than a view id.
            String view = JsfUtil.getRequest().getContextPath() + "/paginas/public/imobiliario/formInformacoesCompletas.xhtml";
            JsfUtil.getContext().getExternalContext().redirect(view);
        } catch (IOException ex) {
            // A failed redirect is only logged at SEVERE, with no message shown on the page.
            Logger.getLogger(PesquisaImovelMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // METODO DA ESTRUTURA PARA IMPORTAR O LOGRADOURO DA ABERTURA EMPRESA
    public GrEndereco getGrEndereco() {
        return grEndereco;
    }

    /**
     * A null address is ignored and the current filters stay. Otherwise logradouro, bairro and cep
     * are replaced and a search runs with somenteAtivos false. numEndereco and the other filters
     * are not touched, so they still narrow that search.
     */
    public void setGrEndereco(GrEndereco grEndereco) {
        if (grEndereco != null) {
            this.grEndereco = grEndereco;
            this.logradouro = grEndereco.getLogradouroEnd();
            this.bairro = grEndereco.getBairroEnd();
            this.cep = grEndereco.getCepEnd();
            this.aberturaEmpresa = Boolean.TRUE;
            pesquisarClick(false);

        }
    }

    public Boolean getAberturaEmpresa() {
        return aberturaEmpresa;
    }

    public void setAberturaEmpresa(Boolean aberturaEmpresa) {
        this.aberturaEmpresa = aberturaEmpresa;
    }

    // Numero da informacao do endereco
    public String getNumEndereco() {
        return numEndereco;
    }

    public void setNumEndereco(String numEndereco) {
        this.numEndereco = numEndereco;
    }

    /**
     * Always returns null; the property has effect only through the setter below.
     */
    public TipoImovelJunta getTipoImovelJunta() {
        return null;
    }

    public void setTipoImovelJunta(TipoImovelJunta tipoImovel) {
        // Only SEM_REGULARIZACAO changes anything. It copies logradouro, number and cep from
        // enderecoViabilidadeDTO, which must already be set, and clears cadastro. No search runs
        // here; null or other values leave the filters unchanged.
        if (tipoImovel != null && tipoImovel == TipoImovelJunta.SEM_REGULARIZACAO) {

            this.logradouro = enderecoViabilidadeDTO.getLogradouro();
            this.numEndereco = enderecoViabilidadeDTO.getNumero();
            this.cep = enderecoViabilidadeDTO.getCep();
            this.cadastro = null;

        }
    }

    public Modulo getModulo() {
        return modulo;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public EnderecoViabilidadeDTO getEnderecoViabilidadeDTO() {
        return enderecoViabilidadeDTO;
    }

    /**
     * Address source read by setTipoImovelJunta. reiniciar does not clear it.
     */
    public void setEnderecoViabilidadeDTO(EnderecoViabilidadeDTO enderecoViabilidadeDTO) {

        this.enderecoViabilidadeDTO = enderecoViabilidadeDTO;
    }

}
