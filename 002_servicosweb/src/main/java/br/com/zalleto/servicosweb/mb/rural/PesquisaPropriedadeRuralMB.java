/*
 * Backs a view-scoped search screen for the current company's rural properties. A search first
 * makes sure a PrimeFaces lazy data model exists, then sets its row count from a count query. The
 * table then calls the model's load for each page, which runs the paged query with the same filter
 * fields. Both queries, and the full-record lookup, take the company code from the session bean. A
 * failure that carries a resource bundle key becomes an error message on formMessages.
 */
package br.com.zalleto.servicosweb.mb.rural;

import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class PesquisaPropriedadeRuralMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Local EJB that serves both the paged query and the matching count query. Both receive the
     * same filter arguments, so the row count agrees with the pages.
     */
    @EJB(name = "SessionBeanRural")
    private SessionBeanRuralLocal sessionBeanRural;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Property filter fields bound from the form. They are read at each page load rather than
     * captured at search time.
     */
    private String cadastro;
    private String inscricao;
    private String localizacao;
    private String incra;
    private String nome;

    /**
     * Owner person type, defaulting to FISICA. The view sees it as the enum's id string through
     * the getter and the String setter.
     */
    private TipoPessoa proprietarioTipoPessoa = TipoPessoa.FISICA;
    private String proprietarioCadastro;
    private String proprietarioCpfCnpj;
    private String proprietarioNome;

    /**
     * Stays null until the first pesquisarClick, so getPropriedades returns null before any
     * search.
     */
    private LazyDataModel<RuralVO> propriedades;
    private RuralVO propriedade;

    /**
     * Creates the lazy model once and reuses it afterwards. The anonymous subclass reads this
     * bean's fields on every load, so each page is queried with the filter values current at that
     * moment.
     */
    private LazyDataModel<RuralVO> recuperarPropriedadesRurais() {
        if (propriedades == null) {
            propriedades = new LazyDataModel<RuralVO>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<RuralVO> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Resets an offset that lies past the known total. For example, a count of 5
                    // with first still at 10 from an earlier, larger result loads from row 0
                    // instead of querying beyond the end.
                    if (propriedades.getRowCount() < first) {
                        first = 0;
                    }
                    try {
                        return sessionBeanRural.recuperarPropriedadesRurais(servicosSessionMB.getCodigoEmpresa(),
                                cadastro, inscricao, localizacao, incra, nome,
                                proprietarioCadastro, proprietarioNome,
                                proprietarioCpfCnpj, first, pageSize);
                    } catch (ZalletoException ex) {
                        // Only exceptions with a non-empty bundle key show a message. In every
                        // failure case the method falls through to return null.
                        if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
                        }
                    }
                    return null;
                }
            };
        }
        return propriedades;
    }

    public void pesquisarClick() {
        // Must run before setRowCount so the model is not null on the first search.
        recuperarPropriedadesRurais();
        try {
            // The table sizes its paginator from this count, and load compares the requested
            // offset against it.
            propriedades.setRowCount(sessionBeanRural.recuperarPropriedadesRuraisRowCount(servicosSessionMB.getCodigoEmpresa(),
                    cadastro, inscricao, localizacao, incra, nome, proprietarioCadastro,
                    proprietarioNome, proprietarioCpfCnpj));
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            }
        }
    }

    public void fecharClick() {

    }

    /**
     * Fetches the full record by company code and the base record's cadastro. On a
     * ZalletoException it returns an empty RuralVO instead of null. propriedadeRuralBase must not
     * be null.
     */
    public RuralVO recuperarRuralVOCompleto(RuralVO propriedadeRuralBase) {
        try {
            return this.sessionBeanRural.recuperarRuralVOCompleto(servicosSessionMB.getCodigoEmpresa(), propriedadeRuralBase.getCadastro());
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            }
        }
        return new RuralVO();
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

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

    public String getLocalizacao() {
        return localizacao;
    }

    public void setLocalizacao(String localizacao) {
        this.localizacao = localizacao;
    }

    public String getIncra() {
        return incra;
    }

    public void setIncra(String incra) {
        this.incra = incra;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Returns the enum's id, so it needs a non-null field. The constructor default keeps it set
     * unless a setter stores null.
     */
    public String getProprietarioTipoPessoa() {
        return proprietarioTipoPessoa.getId();
    }

    public void setProprietarioTipoPessoa(String proprietarioTipoPessoa) {
        this.proprietarioTipoPessoa = TipoPessoa.get(proprietarioTipoPessoa);
    }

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

    public RuralVO getPropriedade() {
        return propriedade;
    }

    public void setPropriedade(RuralVO propriedade) {
        this.propriedade = propriedade;
    }

    public LazyDataModel<RuralVO> getPropriedades() {
        return propriedades;
    }

    public void setPropriedades(LazyDataModel<RuralVO> propriedades) {
        this.propriedades = propriedades;
    }

}
