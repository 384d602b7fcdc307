/*
 * Backs the screens that search, create, view and pick taxpayer records (GrContribuintes)
 * belonging to the company held in the injected session bean. Searches page through a lazy grid
 * whose rows are loaded from the EJB with the name and CPF/CNPJ filters kept here. Dialog handlers
 * share one current record, grContribuintes, which is filled by a new, a row select or a
 * duplicate-document hit, and is set to null again when a dialog closes. The somenteConsulta flag
 * switches that record between editing and read-only. A chosen record is handed to the caller by
 * writing it into the composite component's "target" attribute.
 */
package br.com.zalleto.servicosweb.mb.contribuinte;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.enums.geral.EstadoCivil;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.iptu.IpDistrito;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.empresas.ResponsavelEmpresaVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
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

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

/**
 * View scope keeps these fields alive across the ajax requests of one view, so the filters, the
 * grid model and the current record persist between dialog actions.
 */
@ManagedBean
@ViewScoped
public class GrContribuintesMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * When true, a new record is seeded from cpfCnpjSocio and nomeSocio instead of the search
     * filters. It is also what regraTargetConfirmButton and renderizarComponentesAberturaEmp
     * return.
     */
    public boolean aberturaEmpresa;

    @EJB
    SessionBeanContribuinteLocal sessionBeanContribuinte;

    /**
     * Injected through setServicosSessionMB and supplies the company, its code and mask, and the
     * image stream used to preview the photo.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Stays null until the first search, because atualizarListagem builds it only then; reiniciar
     * sets it back to null.
     */
    private LazyDataModel<GrContribuintes> grContribuintesList;
    private String pesquisaFiltroNome;
    private String pesquisaFiltroCpfCnpj;
    /**
     * The record being edited, viewed or handed back. limparDadosLocais sets it to null after each
     * dialog, so handlers that dereference it rely on a new, row select or lookup having filled it
     * first.
     */
    private GrContribuintes grContribuintes;
    private List<EstadoCivil> estadosCivilList;

    /**
     * Set to true when the record was loaded to be viewed (row select or duplicate CPF/CNPJ),
     * which makes confirm skip saving and hides the new button.
     */
    private boolean somenteConsulta;

    /**
     * Filled only by appending in its setter; a non-empty list makes renderizarListaCpfCnpj true.
     */
    private List<ResponsavelEmpresaVO> responsavelEmpresaVOList;
    private ResponsavelEmpresaVO responsavelEmpresaVO;
    private String nomeSocio;
    private String cpfCnpjSocio;

    // <editor-fold defaultstate="collapsed" desc="serviços">
    @PostConstruct
    public void init() {
        // Starts non-null so form bindings have an object to write into before any dialog opens.
        // reiniciar, by contrast, leaves it null.
        grContribuintes = new GrContribuintes();

    }

    /**
     * Resets search, partner and record state. somenteConsulta and the session image stream are
     * not touched here.
     */
    public void reiniciar() {
        estadosCivilList = null;
        grContribuintes = null;
        grContribuintesList = null;
        pesquisaFiltroCpfCnpj = null;
        pesquisaFiltroNome = null;
        responsavelEmpresaVOList = null;
        responsavelEmpresaVO = null;
        aberturaEmpresa = Boolean.FALSE;
        cpfCnpjSocio = null;
        nomeSocio = null;
    }

    /**
     * The filters are only read when rows and the count are fetched, so they must be set before
     * this call.
     */
    public void onPesquisarButtonClick(String failUpdate, String successUpdate) {
        atualizarListagem(failUpdate, successUpdate);
    }

    /**
     * The record must be written to "target" before limparDadosLocais sets it to null; otherwise
     * the caller would receive null.
     */
    public void onPesquisarConfirmClick(final String dialogId, final String failUpdate, final String successUpdate) {
        try {
            JsfUtil.setCompositeAttributeValue("target", getGrContribuintes(), GrContribuintes.class);
            JsfUtil.hideDialog(dialogId);
            JsfUtil.updateComponenteTela(successUpdate);
            limparDadosLocais();
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * The record is built by the EJB with the partner's document and name when aberturaEmpresa is
     * true, and with the search filters otherwise. The flag is raised after seeding, so a
     * non-empty responsible list changes the seed only from the next click onwards.
     */
    public void onNovoButtonClick(final String dialogId, final String failUpdate, final String successUpdate, String tabsCadastroWidgetVar) {
        try {
            limparDadosLocais();
            setSomenteConsulta(false);
            setGrContribuintes(sessionBeanContribuinte.makeNewGrContribuintes(servicosSessionMB.getEmpresa(), aberturaEmpresa ? cpfCnpjSocio : pesquisaFiltroCpfCnpj, aberturaEmpresa ? nomeSocio : pesquisaFiltroNome));

            if (renderizarListaCpfCnpj()) {
                aberturaEmpresa = Boolean.TRUE;
            }
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    public void onConfirmButtonClick(final String dialogId,
            final String failUpdate, final String successUpdate) {
        try {
            // In read-only mode nothing is saved, but the dialog is still closed and the record
            // discarded.
            if (!somenteConsulta) {
                // The company's contributor mask is passed along with the record being saved.
                sessionBeanContribuinte.salvar(getGrContribuintes(), servicosSessionMB.getEmpresa().getMasccontribEmp());
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.grContribuintes.cadastro.salvar.sucesso");
                // Pointing the filters at the saved name and document makes the refreshed grid
                // show the saved record. The name passes through the 60-character cut in its
                // setter.
                setPesquisaFiltroNome(getGrContribuintes().getNomeCnt());
                setPesquisaFiltroCpfCnpj(getGrContribuintes().getCnpjCnt());
                atualizarListagem(failUpdate, successUpdate);
            }
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.hideDialog(dialogId);
            limparDadosLocais();
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e, failUpdate);
        }
    }

    public boolean regraTargetConfirmButton() {
        return aberturaEmpresa;
    }

    /**
     * Discards the record and the preview image without saving.
     */
    public void onCancelButtonClick(final String dialogId,
            final String failUpdate, final String successUpdate) {
        try {
            limparDadosLocais();
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.hideDialog(dialogId);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);

        }
    }

    /**
     * Reloads the full record using the company code and record code from the key of the row
     * currently bound to grContribuintes, then replaces that row with the reloaded record.
     */
    public void onGridRowSelect(final String dialogId, final String failUpdate, final String successUpdate) {
        try {
            setGrContribuintes(sessionBeanContribuinte.recuperarGrContribuintesCompleto(getGrContribuintes().getGrContribuintesPK().getCodEmpCnt(), grContribuintes.getGrContribuintesPK().getCodCnt()));
            if (getGrContribuintes() != null) {
                // Publishes the stored photo bytes so the dialog can show them.
                servicosSessionMB.setImagemStream(getGrContribuintes().getFotoCnt());

                // <editor-fold defaultstate="collapsed" desc="Seta nome caso o campo esteja nulo">
                if (Utils.isNullOrEmpty(getGrContribuintes().getNomLogCnt()) && getGrContribuintes().getGrLogra() != null) {
                    getGrContribuintes().setNomLogCnt(getGrContribuintes().getGrLogra().getNomeLog());
                }
                if (Utils.isNullOrEmpty(getGrContribuintes().getNomBaiCnt()) && getGrContribuintes().getGrBairro() != null) {
                    getGrContribuintes().setNomBaiCnt(getGrContribuintes().getGrBairro().getNomeBai());
                }
                if (Utils.isNullOrEmpty(getGrContribuintes().getNomCidCnt()) && getGrContribuintes().getGrCidade() != null) {
                    getGrContribuintes().setNomCidCnt(getGrContribuintes().getGrCidade().getNomeCid());
                }
                if (Utils.isNullOrEmpty(getGrContribuintes().getDistritoCnt()) && getGrContribuintes().getIpDistrito() != null) {
                    getGrContribuintes().setDistritoCnt(getGrContribuintes().getIpDistrito().getDescriDst());
                }
                //</editor-fold>        
            }
            // A selected row opens read-only, so confirm only closes the dialog.
            setSomenteConsulta(true);
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
            // Besides the message shown to the user, the failure is also logged with its stack
            // trace.
            Logger.getLogger(GrContribuintesMB.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Hands the given row straight to "target" without reloading it or clearing the local record.
     */
    public void onSelecionarButtonClick(GrContribuintes grContribuintes, final String dialogId,
            final String failUpdate, final String successUpdate) {

        try {
            JsfUtil.setCompositeAttributeValue("target", grContribuintes, GrContribuintes.class);
            JsfUtil.hideDialog(dialogId);
            JsfUtil.updateComponenteTela(successUpdate);

        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }

    }

    /**
     * Clears CPF/CNPJ and RG so a number typed under the previous person type does not stay in the
     * form.
     */
    public void onCadastroTipoPessoaChange(final String failUpdate, final String successUpdate) {
        try {
            getGrContribuintes().setCnpjCnt(null);
            getGrContribuintes().setRgCnt(null);
            JsfUtil.updateComponenteTela(successUpdate);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Looks up a record of the same company with the typed document. When one is found, a warning
     * is shown (CNPJ text for legal persons, CPF text otherwise) and the form switches to that
     * record in read-only mode, so confirm will not save a second one. An empty document or no
     * match changes nothing.
     */
    public void onCnpjCpfChange(String failUpdate, String successUpdate) {
        try {
            if (!Utils.isNullOrEmpty(getGrContribuintes().getCnpjCnt())) {
                GrContribuintes tmp = sessionBeanContribuinte.queryGrContribuinteFindByCpfCnpj(servicosSessionMB.getCodigoEmpresa(), getGrContribuintes().getCnpjCnt());
                if (tmp != null) {
                    if (TipoPessoa.JURIDICA.equals(getGrContribuintes().getTipoPessoa())) {
                        JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.grContribuintes.cadastro.cnpj.existente", null);
                    } else {
                        JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.grContribuintes.cadastro.cpf.existente", null);
                    }
                    setGrContribuintes(tmp);
                    setSomenteConsulta(true);
                    JsfUtil.updateComponenteTela(successUpdate);
                }
            }
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }

    }

    /**
     * The lookup handlers only refresh and open their dialog; the chosen item comes back through
     * setGrLogra, setGrBairro, setIpDistrito or setGrCidade.
     */
    public void onPesquisarLogradouroButtonClick(final String dialogId, final String failUpdate, final String successUpdate) {
        try {
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Clears the street link together with its CEP type and title codes and name; cepCnt is left
     * as it is.
     */
    public void onLimparLogradouroButtonClick(final String failUpdate, final String successUpdate) {
        try {
            this.grContribuintes.setCepTipologia(null);
            this.grContribuintes.setTipologCnt(null);
            this.grContribuintes.setCepTitulacao(null);
            this.grContribuintes.setTitulologCnt(null);

            this.grContribuintes.setGrLogra(null);
            this.grContribuintes.setNomLogCnt(null);

            JsfUtil.updateComponenteTela(successUpdate);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    public void onPesquisarBairroButtonClick(final String dialogId, final String failUpdate, final String successUpdate) {
        try {
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Clears the neighbourhood link and its name together, so row select will not refill the name
     * from a stale link.
     */
    public void onLimparBairroButtonClick(final String failUpdate, final String successUpdate) {
        try {
            getGrContribuintes().setGrBairro(null);
            getGrContribuintes().setNomBaiCnt(null);
            JsfUtil.updateComponenteTela(successUpdate);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    public void onPesquisarDistritoButtonClick(final String dialogId, final String failUpdate, final String successUpdate) {
        try {
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Clears the district link and its description as a pair.
     */
    public void onLimparDistritoButtonClick(final String failUpdate, final String successUpdate) {
        try {
            getGrContribuintes().setIpDistrito(null);
            getGrContribuintes().setDistritoCnt(null);
            JsfUtil.updateComponenteTela(successUpdate);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    public void onPesquisarCidadeButtonClick(final String dialogId, final String failUpdate, final String successUpdate) {
        try {
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Clears city name, state and city link, the three fields setGrCidade fills.
     */
    public void onLimparCidadeButtonClick(final String failUpdate, final String successUpdate) {
        try {
            this.getGrContribuintes().setNomCidCnt(null);
            this.getGrContribuintes().setUfCnt(null);
            this.getGrContribuintes().setGrCidade(null);
            JsfUtil.updateComponenteTela(successUpdate);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * Only opens the photo dialog; the uploaded bytes arrive in handleFileUpload.
     */
    public void onAlterarFotoButtonClick(final String dialogId, final String failUpdate, final String successUpdate) {
        try {
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }
    // </editor-fold>

    private void atualizarListagem(final String failUpdate, final String successUpdate) {
        try {
            if (grContribuintesList == null) {
                grContribuintesList = new LazyDataModel<GrContribuintes>() {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public List<GrContribuintes> load(int first, int pageSize, String sortField,
                            SortOrder sortOrder, Map<String, Object> filters) {
                        // When the paginator offset is past the new total, paging restarts at the
                        // first row. For example, with 15 rows now and first at 20, 15 < 20 sets
                        // first to 0.
                        if (grContribuintesList.getRowCount() < first) {
                            first = 0;
                        }
                        try {
                            // Sort field, order and grid filters are not passed on; the query uses
                            // the company code and the two bean filters.
                            return sessionBeanContribuinte.recuperarGrContribuintesList(
                                    servicosSessionMB.getCodigoEmpresa(),
                                    getPesquisaFiltroNome(),
                                    getPesquisaFiltroCpfCnpj(),
                                    first, pageSize);
                        } catch (ZalletoException ex) {
                            // After showing the error, null is returned as the page.
                            JsfUtil.tratarZalletoException(ex);
                            return null;
                        }
                    }
                };
            }

            // The row count drives the paginator and the offset check in load.
            getGrContribuintesList().setRowCount(sessionBeanContribuinte.recuperarGrContribuintesListRowCount(servicosSessionMB.getCodigoEmpresa(), getPesquisaFiltroNome(), getPesquisaFiltroCpfCnpj()));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * Stores the raw uploaded bytes in the record and, if they are non-empty, publishes them for
     * preview. Persisting them happens only when the record is saved.
     */
    public void handleFileUpload(FileUploadEvent fileUploadEvent) {
        if (fileUploadEvent != null) {
            try {
                getGrContribuintes().setFotoCnt(fileUploadEvent.getFile().getContents());
                if (getGrContribuintes() != null
                        && getGrContribuintes().getFotoCnt() != null
                        && getGrContribuintes().getFotoCnt().length > 0) {
                    servicosSessionMB.setImagemStream(getGrContribuintes().getFotoCnt());
                }
            } catch (Exception ex) {
                JsfUtil.tratarZalletoException(new ZalletoException(ex));
            }
        }
    }

    /**
     * Filters and grid are kept, so the search results stay on screen after a dialog closes.
     */
    private void limparDadosLocais() {
        setGrContribuintes(null);
        servicosSessionMB.setImagemStream(null);
    }

    /**
     * True only when the list is non-null and has at least one item.
     */
    public boolean renderizarListaCpfCnpj() {
        if (!Utils.isNullOrEmpty(responsavelEmpresaVOList)) {
            return true;
        }
        return false;
    }

    public boolean renderizarComponentesAberturaEmp() {
        return aberturaEmpresa;
    }

    public boolean isRenderBtnNovo() {
        return !somenteConsulta;
    }

    /**
     * Copies the chosen responsible person's name, cut to 60 characters, and CPF into the filters
     * and runs the search with null update ids. A 75-character name keeps its first 60. A null
     * selection clears both filters and does not search.
     */
    public void setarCamposPesquisa() {
        if (responsavelEmpresaVO != null) {
            if (responsavelEmpresaVO.getNomeResponsavel().length() > 60) {
                pesquisaFiltroNome = responsavelEmpresaVO.getNomeResponsavel().substring(0, 60);
            } else {
                pesquisaFiltroNome = responsavelEmpresaVO.getNomeResponsavel();
            }
            pesquisaFiltroCpfCnpj = responsavelEmpresaVO.getCpfResponsavel();
            onPesquisarButtonClick(null, null);
        } else {
            pesquisaFiltroNome = null;
            pesquisaFiltroCpfCnpj = null;
        }

    }

    // <editor-fold defaultstate="collapsed" desc="get/set">
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public LazyDataModel<GrContribuintes> getGrContribuintesList() {
        return grContribuintesList;
    }

    public void setGrContribuintesList(
            LazyDataModel<GrContribuintes> grContribuintesList) {
        this.grContribuintesList = grContribuintesList;
    }

    public String getPesquisaFiltroNome() {
        return pesquisaFiltroNome;
    }

    /**
     * Names longer than 60 characters are cut to their first 60 before being stored.
     */
    public void setPesquisaFiltroNome(String pesquisaFiltroNome) {
        if (pesquisaFiltroNome.length() > 60) {
            pesquisaFiltroNome = pesquisaFiltroNome.substring(0, 60);
        }
        this.pesquisaFiltroNome = pesquisaFiltroNome;
    }

    public String getPesquisaFiltroCpfCnpj() {
        return pesquisaFiltroCpfCnpj;
    }

    public void setPesquisaFiltroCpfCnpj(String pesquisaFiltroCpfCnpj) {
        this.pesquisaFiltroCpfCnpj = pesquisaFiltroCpfCnpj;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public TipoPessoa getTipoPessoaFisica() {
        return TipoPessoa.FISICA;
    }

    public TipoPessoa getTipoPessoaJuridica() {
        return TipoPessoa.JURIDICA;
    }

    /**
     * Built on first use from every EstadoCivil constant; Arrays.asList gives a fixed-size list.
     */
    public List<EstadoCivil> getEstadosCivilList() {
        if (estadosCivilList == null) {
            estadosCivilList = Arrays.asList(EstadoCivil.values());
        }
        return estadosCivilList;
    }

    public void setEstadosCivilList(List<EstadoCivil> estadosCivilList) {
        this.estadosCivilList = estadosCivilList;
    }

    public boolean isSomenteConsulta() {
        return somenteConsulta;
    }

    public void setSomenteConsulta(boolean somenteConsulta) {
        this.somenteConsulta = somenteConsulta;
    }

    public List<ResponsavelEmpresaVO> getResponsavelEmpresaVOList() {
        return responsavelEmpresaVOList;
    }

    /**
     * Appends to the existing list instead of replacing it, so passing the same items twice stores
     * them twice. A null or empty argument changes nothing; only reiniciar empties the list.
     */
    public void setResponsavelEmpresaVOList(List<ResponsavelEmpresaVO> responsavelEmpresaVOList) {
        if (!Utils.isNullOrEmpty(responsavelEmpresaVOList)) {
            if (this.responsavelEmpresaVOList == null) {
                this.responsavelEmpresaVOList = new ArrayList<>();
            }
            this.responsavelEmpresaVOList.addAll(responsavelEmpresaVOList);
        }
    }

    public ResponsavelEmpresaVO getResponsavelEmpresaVO() {
        return responsavelEmpresaVO;
    }

    public void setResponsavelEmpresaVO(ResponsavelEmpresaVO responsavelEmpresaVO) {
        this.responsavelEmpresaVO = responsavelEmpresaVO;
    }

    public boolean isAberturaEmpresa() {
        return aberturaEmpresa;
    }

    public void setAberturaEmpresa(boolean aberturaEmpresa) {
        this.aberturaEmpresa = aberturaEmpresa;
    }

    public String getCpfCnpjSocio() {
        return cpfCnpjSocio;
    }

    public void setCpfCnpjSocio(String cpfCnpjSocio) {
        this.cpfCnpjSocio = cpfCnpjSocio;
    }

    public String getNomeSocio() {
        return nomeSocio;
    }

    public void setNomeSocio(String nomeSocio) {
        // Names longer than 150 characters are cut to 150; null and empty pass through unchanged.
        if (!Utils.isNullOrEmpty(nomeSocio) && nomeSocio.length() > 150) {
            this.nomeSocio = nomeSocio.substring(0, 150);
        } else {
            this.nomeSocio = nomeSocio;
        }

    }

//preencher campos com informações
    public void setGrLogra(GrLogra grLogra) {
        if (grLogra != null) {
            this.grContribuintes.setGrLogra(grLogra);
            this.grContribuintes.setNomLogCnt(grLogra.getNomeLog());
            this.grContribuintes.setCepTipologia(grLogra.getCepTipologia());
            this.grContribuintes.setCepTitulacao(grLogra.getCepTitulacao());
            this.grContribuintes.setCepCnt(grLogra.getCepLog());
        }

    }

    /**
     * Copies the city's name and state alongside the link; null is ignored.
     */
    public void setGrCidade(GrCidade grCidade) {
        if (grCidade != null) {
            this.grContribuintes.setGrCidade(grCidade);
            this.grContribuintes.setNomCidCnt(grCidade.getNomeCid());
            this.grContribuintes.setUfCnt(grCidade.getUfCid());
        }
    }

    /**
     * Keeps the district link and its description in step; null is ignored.
     */
    public void setIpDistrito(IpDistrito ipDistrito) {
        if (ipDistrito != null) {
            this.grContribuintes.setIpDistrito(ipDistrito);
            this.grContribuintes.setDistritoCnt(ipDistrito.getDescriDst());
        }
    }

    /**
     * Keeps the neighbourhood link and its name in step; null is ignored.
     */
    public void setGrBairro(GrBairro grBairro) {
        if (grBairro != null) {
            this.grContribuintes.setGrBairro(grBairro);
            this.grContribuintes.setNomBaiCnt(grBairro.getNomeBai());
        }
    }

    // </editor-fold>
}
