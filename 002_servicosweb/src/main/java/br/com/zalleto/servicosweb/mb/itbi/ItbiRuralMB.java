/*
 * View-scoped JSF bean behind the rural ITBI form. It builds a blank rural record at startup, and
 * loads a stored one when the "itbi" request parameter is numeric. Page events then look up the
 * rural property, turn hectares into area, copy venal values, and hand the value, due-date and
 * save work to inherited helpers and the injected session beans. Saving also stores the buyer's
 * address edits when editing is open, then reloads the convênios and guide type for the saved
 * record. The record is created lazily by getItbi, so handlers can use it without null checks.
 */
package br.com.zalleto.servicosweb.mb.itbi;

import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.business.itbi.SessionBeanItbiSocioLocal;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralSocioLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoSocio;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.servicosweb.mb.contribuinte.ContainerAtualizacaoContribuinte;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiRuralVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.inject.Inject;

import org.primefaces.event.SelectEvent;

/**
 * Keeps all form state in the view scope: the record, its sócios, frações and anexos, plus the
 * flags set by these handlers.
 */
@ManagedBean
@ViewScoped
public class ItbiRuralMB extends ItbiAbstractMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Container-injected beans: rural register lookups, financial convênios, the rural register's
     * sócios, and adding sócios to the record.
     */
    @EJB
    private SessionBeanRuralLocal sessionBeanRural;
    @EJB
    private SessionBeanFinanceiroLocal ejbFinanceiro;
    @EJB
    private SessionBeanRuralSocioLocal ejbRuralSocio;
    @EJB
    private SessionBeanItbiSocioLocal ejbItbiSocio;

    /**
     * Holds the code as typed, but reformatted by its setter to the rural cadastro mask when a
     * mask is set.
     */
    private String cadastroPropriedadeCodigo;
    /**
     * Resolved from configuration in getTipoConsultaRural and passed to sessionBeanRural.isValid
     * as the query mode.
     */
    private TipoConsultaRural tipoConsultaRural;
    /**
     * Filled once in inicializar with every TipoSocio constant, in declaration order.
     */
    private List<TipoSocio> tiposSocio;
    /**
     * Set to TRUE by verificarGuiaITBIPendente when an open guide already exists for the same
     * operation; FALSE otherwise.
     */
    private Boolean disableSalvar = Boolean.FALSE;

    /**
     * Holds the buyer's pending address edit; its lists are loaded only when configuration allows
     * editing the buyer's address.
     */
    @Inject
    private ContainerAtualizacaoContribuinte containerAtualizacaoContribuinte;

    /**
     * Always resets the form first, so a missing, blank or non-numeric parameter leaves a fresh
     * record. A non-numeric value also queues an "itbi.invalid" message.
     */
    @PostConstruct
    public void init() {
        final String id = JsfUtil.getRequestParameter("itbi");
        this.inicializar();
        if (!Utils.isNullOrEmpty(id) && !id.trim().isEmpty()) {
            if (!isNumber(id)) {
                return;
            }

            // Only reached after isNumber accepted the text. A value beyond int range, such as
            // "99999999999", fails there instead.
            carregar(Integer.parseInt(id));
        }
    }

    /**
     * Loads a stored record through the inherited carregarItbiRevisao, then rebuilds the page
     * lists from the stored data.
     */
    private void carregar(int codigoItbi) {
        this.carregarItbiRevisao(codigoItbi);

        if (this.getItbi() != null) {
            if (this.getItbi().getPropriedade() != null) {
                // setPropriedade clears and recomputes area, venal and market values from the
                // property, and loads the property's register sócios.
                this.setPropriedade(this.getItbi().getPropriedade());
            }

            if (this.getItbi().getComprador() != null) {
                this.setCadastroCompradorCodigo(this.getItbi().getComprador().getCadastro());
            }

            // Runs after setPropriedade, so the sócios stored with this record replace those taken
            // from the rural register.
            this.setSocios(this.sessionBeanItbiSalvar.getSocios(codigoItbi));

            this.setFracoes(this.sessionBeanItbiSalvar.getFracoes(codigoItbi));

            try {
                // A failure to load the anexos is only printed, and the rest of the record still
                // shows.
                this.setAnexoList(this.sessionBeanItbiSalvar.getAnexos(this.servicosApplicationMB.getGrConfservicosweb().getUrlBancoAnexoCsw(), codigoItbi));
            } catch (ZalletoException e) {
                e.printStackTrace();
            }
        } else {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.not.found", null);
        }
    }

    /**
     * Removes the entry from the in-memory list only, matched by FtDocumentos equality.
     */
    public void onRemoverAnexo(FtDocumentos ftDocumentos) {
        this.getAnexoList().remove(ftDocumentos);
    }

    /**
     * Queues an "itbi.invalid" error message as a side effect whenever it returns false.
     */
    private boolean isNumber(String codigoItbi) {
        try {
            Integer.parseInt(codigoItbi);
        } catch (NumberFormatException ne) {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.invalid", null);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Order matters: tipoConsultaRural is resolved before any lookup can use it. The due-day count
     * comes from configuration, or falls back to 0 plus definirDataVencimento when it is unset.
     * atualizarDataVencimento runs in both cases.
     */
    private void inicializar() {
        this.getTipoConsultaRural();
        this.setTipo(TipoImovel.RURAL);
        this.setItbi(this.gerarNovoItbiRural());
        this.setAnexo(new FtDocumentos());
        if (servicosApplicationMB.getOutrasConfiguracoes().getDiasvendidaoperacaoOcf() != null) {
            this.setCadastroDiasVencimento(servicosApplicationMB.getOutrasConfiguracoes().getDiasvendidaoperacaoOcf());
        } else {
            this.setCadastroDiasVencimento(0);
            this.definirDataVencimento();
        }
        this.atualizarDataVencimento();
        this.inicializarSocio();
        // Arrays.asList returns a fixed-size list, so adding to or removing from tiposSocio
        // throws.
        tiposSocio = Arrays.asList(TipoSocio.values());
        // The address container is set up only when configuration enables editing of the buyer's
        // address.
        if (servicosApplicationMB.getGrConfservicosweb().isEditarEnderecoCompradorItbi()) {
            containerAtualizacaoContribuinte.setCodEmp(servicosApplicationMB.getEmpresa().getCodEmp());
            containerAtualizacaoContribuinte.carregarListas();
        }
    }

    /**
     * Returns nothing. It stores the TipoConsultaRural matching the configured code in
     * tipoConsultaRural.
     */
    public void getTipoConsultaRural() {
        this.tipoConsultaRural = TipoConsultaRural.get(this.servicosApplicationMB.getGrConfservicosweb().getTipoConsultaRuralCsw());
    }

    public void onPesquisarButtonClick() {
        this.carregarItbis();
    }

    /**
     * salvar runs first because carregarConvenios reads the record back by its code. The container
     * is saved only when an address edit was opened (contribuinte not null).
     */
    public void onSalvarButtonClick() {

        this.salvar();

        if (getContainerAtualizacaoContribuinte().getContribuinte() != null) {
            getContainerAtualizacaoContribuinte().salvar();
        }

        this.carregarConvenios();
    }

    /**
     * Returns a JSF navigation outcome. The new-record action reopens the rural form; cancel and
     * back both go to "formItbi".
     */
    public String onNovoButtonClick() {
        return "formItbiRural";
    }

    public String onCancelarButtonClick() {
        return ("formItbi");
    }

    public String onVoltarButtonClick() {
        return ("formItbi");
    }

    /**
     * Print and convênio selection both end in the inherited gerarImpressao.
     */
    public void onGerarImpressaoButtonClick() {
        this.gerarImpressao();
    }

    public void onSelecionarConvenioButtonClick() {
        this.gerarImpressao();
    }

    /**
     * Clears the old property first, so an invalid code or a failed lookup leaves no stale
     * property. Only exceptions that carry a bundle key show a message, as info; others are
     * dropped silently.
     */
    public void onCadastroPropriedadeInputChange() {
        this.limparDadosPropriedade();
        try {
            if (this.sessionBeanRural.isValid(this.servicosSessionMB.getCodigoEmpresa(), this.getCadastroPropriedadeCodigo(), null, false, null, this.tipoConsultaRural)) {
                this.getItbi().setCadastro(this.getCadastroPropriedadeCodigo());
                this.getItbi().setPropriedade(this.sessionBeanRural.recuperarRuralVOCadastro(this.servicosSessionMB.getCodigoEmpresa(), this.getItbi().getCadastro()));
                this.setProprietario(this.getItbi().getPropriedade().getProprietario());
                // Replaces the sócios with those in the rural register for the typed code and the
                // session's company.
                this.setSocios(ejbRuralSocio.recuperarSociosParaItbiPor(new RrCadRuralPK(this.servicosSessionMB.getCodigoEmpresa(), this.getCadastroPropriedadeCodigo())));
                this.processarNovaPropriedade();
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            }
        }
    }

    /**
     * Module choice: a record with no property asks for CONTRIBUINTE convênios, otherwise RURAL.
     * The guide type starts as GUIA_ARRECADACAO and switches to FICHA_COMPENSACAO when any
     * convênio exists; exactly one is preselected. Example: two convênios give FICHA_COMPENSACAO
     * with no preselection. A null VO changes nothing.
     */
    private void carregarConvenios() {
        try {
            ItbiRuralVO itbiRuralVO = this.sessionBeanItbi.recuperarItbiRuralVOCompleto(this.servicosSessionMB.getCodigoEmpresa(), getItbi().getCodigo());
            if (itbiRuralVO != null) {
                this.setConvenios(this.ejbFinanceiro.recuperarConvenios(this.servicosApplicationMB.getEmpresa().getCodEmp(), (itbiRuralVO.getPropriedade() == null) ? Modulo.CONTRIBUINTE.getId() : Modulo.RURAL.getId(), itbiRuralVO.getCodReceitaPrincipal(), Boolean.FALSE));
                this.setPadraoGuia(TipoGuia.GUIA_ARRECADACAO.getTipo());
                if (this.getConvenios() != null && !this.getConvenios().isEmpty()) {
                    if (this.getConvenios().size() == 1) {
                        this.setConvenio(this.getConvenios().get(0));
                    }
                    this.setPadraoGuia(TipoGuia.FICHA_COMPENSACAO.getTipo());
                }
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Reloads the selected row's full record, with document and image anexos fetched by its
     * indices. It then chooses convênios and guide type by the same rules as carregarConvenios,
     * but takes the module from dividaModulo.
     */
    public void onGridRowSelect() {
        if (this.getItbi() != null) {
            try {
                ItbiRuralVO tmp = this.sessionBeanItbi.recuperarItbiRuralVOCompleto(servicosSessionMB.getCodigoEmpresa(), this.getItbi().getCodigo());
                if (tmp == null) {
                    throw new ZalletoException("Não foi possível recuperar as informações do ITBI!");
                }
                tmp.setDocumentosAnexos(this.sessionBeanItbi.recuperarDocumentosAnexosItbi(this.servicosSessionMB.getServicosApplicationMB().getGrConfservicosweb().getUrlBancoAnexoCsw(), tmp.getCodigo(), tmp.getIndiceDoc()));
                tmp.setImagensAnexos(this.sessionBeanItbi.recuperarImagensAnexosItbi(this.servicosSessionMB.getServicosApplicationMB().getGrConfservicosweb().getUrlBancoAnexoCsw(), tmp.getCodigo(), tmp.getIndiceImg()));
                this.setItbi(tmp);
                if (this.getItbi().getDividaModulo() != null) {
                    // A dividaModulo equal to the CONTRIBUINTE id keeps CONTRIBUINTE; any other
                    // value maps to RURAL. A null dividaModulo leaves no convênios, so the type
                    // stays GUIA_ARRECADACAO.
                    this.setConvenios(this.ejbFinanceiro.recuperarConvenios(this.servicosApplicationMB.getEmpresa().getCodEmp(), (this.getItbi().getDividaModulo().intValue() == Modulo.CONTRIBUINTE.getId()) ? Modulo.CONTRIBUINTE.getId() : Modulo.RURAL.getId(), this.getItbi().getCodReceitaPrincipal(), Boolean.FALSE));
                } else {
                    this.setConvenios(null);
                }
                this.setPadraoGuia(TipoGuia.GUIA_ARRECADACAO.getTipo());
                if (this.getConvenios() != null && !this.getConvenios().isEmpty()) {
                    if (this.getConvenios().size() == 1) {
                        this.setConvenio(this.getConvenios().get(0));
                    }
                    this.setPadraoGuia(TipoGuia.FICHA_COMPENSACAO.getTipo());
                }
                if (this.getItbi().getDividaCodigo() != null) {
                    // The paid flag is queried only when a debt code exists; otherwise it keeps
                    // whatever the reloaded record holds.
                    this.getItbi().setItbiPago(this.sessionBeanItbi.verificarItbiPago(this.servicosSessionMB.getCodigoEmpresa(), this.getItbi().getDividaCodigo()));
                }
                this.atualizarDataVencimentoConsulta();
            } catch (ZalletoException ex) {
                if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                    JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
                }
            }
        }
    }

    /**
     * One hectare is 10000 area units, so 2.5 ha gives 25000. Venal and operation values are
     * recomputed from territory alone (edification arguments null), market value follows the venal
     * total, and the partial percentage is reapplied.
     */
    public void onHectaresInputChange() {
        this.getItbi().setAreaTerritorial(BigDecimal.valueOf(this.getItbi().getPropriedade().getPropriedadeHectares().doubleValue() * 10000.0d));
        this.atualizarValorVenal(this.getItbi().getValorVenalTerritorial(), this.getItbi().getAreaTerritorial(), null, null);
        this.atualizarValorOperacao(this.getItbi().getValorVenalTerritorial(), this.getItbi().getAreaTerritorial(), null, null);
        this.getItbi().setValorMercado(this.getItbi().getValorVenalTotal());
        this.processarParcialPercentualChange(TipoImovel.RURAL);
    }

    /**
     * Adds only when the sócio has a contribuinte. The entry form is reset on success and on
     * failure, so a rejected entry is discarded.
     */
    public void onAdicionarSocio() {
        if (this.getSocio() != null && this.getSocio().getGrContribuintes() != null) {
            try {
                this.setSocios(this.ejbItbiSocio.adicionarSocio(this.servicosApplicationMB.getEmpresa().getCodEmp(), this.getSocios(), this.getSocio()));
                this.inicializarSocio();
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
                this.inicializarSocio();
            }
        }
    }

    /**
     * When the lookup fails with a bundle key, the typed code is cleared; without a key, the code
     * is kept and no message shows.
     */
    public void onCadastroSocioInputChange() {
        try {
            this.setContribuinteSocio(this.sessionBeanContribuinte.recuperarContribuinteVOPeloCadastro(this.servicosSessionMB.getCodigoEmpresa(), this.getCodSocio()));
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
                this.setCodSocio(null);
            }
        }
    }

    /**
     * A new sócio defaults to today's date and the ADQUIRENTE type, with no code or contribuinte
     * selected.
     */
    public void inicializarSocio() {
        this.setSocio(new OuSocios());
        this.getSocio().setDataentradaOso(new Date());
        this.getSocio().setTipoOso(TipoSocio.ADQUIRENTE.getDescricao());
        this.setCodSocio(null);
        this.setContribuinteSocio(null);
    }

    /**
     * Removes the sócio from the in-memory list only.
     */
    public void onRemoverSocio(OuSocios socio) {
        this.getSocios().remove(socio);
    }

    public void onParcialPercentualInputChange() {
        this.processarParcialPercentualChange(TipoImovel.RURAL);
    }

    public void onParcialCheckBoxStatusChange() {
        processarParcialChange(TipoImovel.RURAL);
    }

    public void onCadastroCompradorInputChange() {
        this.processarCadastroCompradorChange();
    }

    public void onCadastroProprietarioInputChange() {
        this.processarCadastroProprietarioChange();
    }

    /**
     * BigDecimal.compareTo returns 1 only when the value is greater, so the financed split is
     * recomputed only for a financed amount above zero.
     */
    public void onValorMercadoInputChange() {
        this.processarValorMercadoChange();
        if (getItbi().getValorFinanciado() != null && getItbi().getValorFinanciado().compareTo(BigDecimal.ZERO) == 1) {
            this.onValorFinanciadoInputChange();
        }

    }

    public void onValorITRInputChange() {
        atualizarValorItbi();
    }

    /**
     * Runs the inherited operation-date logic. onDataOperacaoChange below only refreshes the due
     * date.
     */
    public void onDataOperacaoDateChange(SelectEvent event) {
        this.processarDataOperacaoChange();
    }

    /**
     * Same follow-up as onValorMercadoInputChange: a positive financed amount is re-split after
     * the operation value changes.
     */
    public void onValorOperacaoInputChange() {
        this.processarValorOperacaoChange();
        if (getItbi().getValorFinanciado() != null && getItbi().getValorFinanciado().compareTo(BigDecimal.ZERO) == 1) {
            this.onValorFinanciadoInputChange();
        }
    }

    public void onValorFinanciadoInputChange() {
        this.processarValorFinanciadoChange();
    }

    public void onValorNaoFinanciadoInputChange() {
        this.processarValorNaoFinanciadoChange();
    }

    public void onDataOperacaoChange(SelectEvent event) {
        this.atualizarDataVencimento();
    }

    /**
     * When configuration allows editing the rural venal value, a partial-sale operation value is
     * reset to the partial venal value and its rates are fetched again before the tax is
     * recomputed. Otherwise only the venal total is refreshed.
     */
    public void onValorVenalTerritorialChange() {
        if (this.servicosApplicationMB.getGrConfservicosweb().isEditarVvenalItbiRuralCswChecked()) {
            if (this.isValorOperacaoCalculadoVendaParcial()) {
                this.getItbi().setValorOperacao(this.calcularValorVenalParcial());
                this.getItbi().setAliquotas(this.sessionBeanItbi.recuperarAliquotasCalculo(this.servicosSessionMB.getCodigoEmpresa(), this.getItbi().getTipoImovel(), this.getItbi().getValorOperacao()));
            }
            this.atualizarValorItbi();
        } else {
            this.atualizarValorVenalTotal();
        }
    }

    public void onValorVenalEdificadoChange() {
        this.atualizarValorVenalTotal();
    }

    /**
     * True when a property is selected, or both name and location are typed, and no debt code
     * exists yet. Once a debt is generated, values are locked.
     */
    public boolean canChangeValues() {
        return (this.getItbi().getPropriedade() != null || ((!Utils.isNullOrEmpty(this.getItbi().getPropriedadeNome())) && (!Utils.isNullOrEmpty(this.getItbi().getPropriedadeLocalizacao())))) && this.getItbi().getDividaCodigo() == null;
    }

    public Date getDataVencimento() {
        return this.getItbi().getDataVencimento();
    }

    /**
     * A new record always carries an empty RuralVO rather than null.
     */
    private ItbiRuralVO gerarNovoItbiRural() {
        ItbiRuralVO toReturn = new ItbiRuralVO();
        toReturn.setPropriedade(new RuralVO());
        this.carregarNovoItbi(toReturn);
        return toReturn;
    }

    /**
     * Null hectares become 0. Area comes from hectares × 10000 when positive, else from
     * propriedadeArea, else zero. When only the area is known, hectares are filled back, e.g. area
     * 50000 gives 5 ha.
     */
    private void processarNovaPropriedade() {
        if (this.getItbi().getPropriedade() != null) {
            this.getItbi().getPropriedade().setPropriedadeHectares((this.getItbi().getPropriedade().getPropriedadeHectares() != null) ? this.getItbi().getPropriedade().getPropriedadeHectares().doubleValue() : 0d);
            if (this.getItbi().getPropriedade().getPropriedadeHectares().compareTo(0D) > 0) {
                this.getItbi().setAreaTerritorial(BigDecimal.valueOf(this.getItbi().getPropriedade().getPropriedadeHectares().doubleValue() * 10000.0d));
            } else {
                this.getItbi().setAreaTerritorial((this.getItbi().getPropriedade().getPropriedadeArea() != null) ? BigDecimal.valueOf(this.getItbi().getPropriedade().getPropriedadeArea().doubleValue()) : BigDecimal.ZERO);
            }
            if (this.getItbi().getAreaTerritorial().compareTo(BigDecimal.ZERO) > 0 && this.getItbi().getPropriedade().getPropriedadeHectares().compareTo(0D) == 0) {
                this.getItbi().getPropriedade().setPropriedadeHectares(this.getItbi().getAreaTerritorial().doubleValue() / 10000.0d);
            }
            this.getItbi().setValorVenalTerritorial((this.getItbi().getPropriedade().getPropriedadeValorVenal() != null) ? BigDecimal.valueOf(this.getItbi().getPropriedade().getPropriedadeValorVenal().doubleValue()) : BigDecimal.ZERO);
            // Edification fields are cleared, so the venal and operation values depend on
            // territory only.
            this.getItbi().setAreaEdificada(null);
            this.getItbi().setValorVenalEdificacao(null);
            this.atualizarValorVenal(this.getItbi().getValorVenalTerritorial(), this.getItbi().getAreaTerritorial(), null, null);
            this.atualizarValorOperacao(this.getItbi().getValorVenalTerritorial(), this.getItbi().getAreaTerritorial(), null, null);
            this.getItbi().setValorMercado(this.getItbi().getValorVenalTotal());
            // The non-financed part restarts at zero, and the tax is recalculated by the session
            // bean with 0 as its second argument.
            this.getItbi().setValorNaoFinanciado(BigDecimal.ZERO);
            this.sessionBeanItbi.recalcularValorItbi(this.getItbi(), 0);
        }

    }

    /**
     * Zeroes the values and nulls the property identification, so data from a previous property
     * never mixes with the next one.
     */
    private void limparDadosPropriedade() {
        this.getItbi().setValorVenalEdificacao(BigDecimal.ZERO);
        this.getItbi().setValorVenalTerritorial(BigDecimal.ZERO);
        this.getItbi().setValorVenalTotal(BigDecimal.ZERO);
        this.getItbi().setAreaEdificada(BigDecimal.ZERO);
        this.getItbi().setAreaTerritorial(BigDecimal.ZERO);
        this.getItbi().setPropriedade(null);
        this.getItbi().setPropriedadeIncra(null);
        this.getItbi().setPropriedadeLocalizacao(null);
        this.getItbi().setPropriedadeNome(null);
    }

    public void onNaturezaOperacaoChange() {
        verificarGuiaITBIPendente();
    }

    public void onInscricaoChange() {
        verificarGuiaITBIPendente();
    }

    /**
     * With no property, saving stays enabled. Otherwise the search filters are set (situação 1 and
     * the property's inscrição), and the inherited possuiGuiaOperacaoAberto decides whether to
     * block saving.
     */
    public void verificarGuiaITBIPendente() {
        if (getItbi().getPropriedade() == null) {
            setDisableSalvar(Boolean.FALSE);
            return;
        }
        setSituacaoParcela(1);
        setPesquisaImovelInscricao(getItbi().getPropriedade().getInscricao());
        if (possuiGuiaOperacaoAberto(getItbi().getNaturezaOperacao())) {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.cadastro.itbiMesmaOperacao", new Object[]{});
            setDisableSalvar(Boolean.TRUE);
        } else {
            setDisableSalvar(Boolean.FALSE);
        }
    }

    /**
     * Opens an address edit for the current buyer only when none is open; an edit already in
     * progress is kept.
     */
    public void alterarDadosComprador() {
        if (getContainerAtualizacaoContribuinte().getContribuinte() == null) {
            getContainerAtualizacaoContribuinte().novo(getItbi().getComprador().getCadastro(), true);
        }
    }

    public void cancelarAlterarDadosComprador() {
        getContainerAtualizacaoContribuinte().setContribuinte(null);
    }

    public void confirmarAlteracaoDadosComprador() {
    }

    /**
     * Creates a blank rural record on first access, with its due date, so callers never get null.
     * The cast expects the stored record to be an ItbiRuralVO.
     */
    @Override
    public ItbiRuralVO getItbi() {
        if (super.getItbi() == null) {
            this.setItbi(this.gerarNovoItbiRural());
            this.atualizarDataVencimento();
        }

        return (ItbiRuralVO) super.getItbi();
    }

    public void setItbi(ItbiRuralVO itbi) {
        super.setItbi(itbi);
    }

    public RuralVO getPropriedade() {
        return this.getItbi().getPropriedade();
    }

    /**
     * Expects a non-null property, since it reads its cadastro. Order: clear old data, format the
     * code, attach the property and owner, derive the values, then load the register sócios for
     * the application's company.
     */
    public void setPropriedade(RuralVO propriedade) {
        this.limparDadosPropriedade();

        this.setCadastroPropriedadeCodigo(propriedade.getCadastro());
        this.getItbi().setPropriedade(propriedade);
        this.setProprietario(propriedade.getProprietario());
        this.processarNovaPropriedade();
        this.setSocios(ejbRuralSocio.recuperarSociosParaItbiPor(new RrCadRuralPK(this.servicosApplicationMB.getEmpresa().getCodEmp(), propriedade.getCadastro())));
    }

    public String getCadastroPropriedadeCodigo() {
        return this.cadastroPropriedadeCodigo;
    }

    /**
     * A non-empty code with a configured mask is stripped of non-digits and reformatted, e.g.
     * "12.34-5" becomes "12345" before masking. Otherwise it is stored as given.
     */
    public void setCadastroPropriedadeCodigo(String cadastroPropriedadeCodigo) {
        this.cadastroPropriedadeCodigo = (cadastroPropriedadeCodigo != null && !"".equals(cadastroPropriedadeCodigo) && !Utils.isNullOrEmpty(this.servicosSessionMB.getMascaraCadastroRural()))
                ? Formatacao.formatarMaskNumber(cadastroPropriedadeCodigo.replaceAll("\\D", ""), this.servicosSessionMB.getMascaraCadastroRural()) : cadastroPropriedadeCodigo;
    }

    /**
     * Input length is the mask length when a mask exists, else
     * EJBConstantes.TAMANHO_MAXIMO_CODIGO_RURAL.
     */
    public int getCadastroPropriedadeCodigoTamanho() {
        return this.servicosSessionMB.getMascaraCadastroRural() != null ? this.servicosSessionMB.getMascaraCadastroRural().length() : EJBConstantes.TAMANHO_MAXIMO_CODIGO_RURAL;
    }

    public List<TipoSocio> getTiposSocio() {
        return this.tiposSocio;
    }

    public boolean incraObrigatorio() {
        return this.servicosApplicationMB.getGrConfservicosweb().isExigirIncraItbiRuralChecked();
    }

    /**
     * A pending address edit is dropped when the buyer changes to a different cadastro, so the
     * edit cannot be saved against the wrong buyer. A null buyer keeps the edit.
     */
    @Override
    public void setComprador(ContribuinteVO comprador) {
        super.setComprador(comprador);
        if (getContainerAtualizacaoContribuinte().getContribuinte() != null && comprador != null && !getContainerAtualizacaoContribuinte().getContribuinte().getCodCntAcn().equals(comprador.getCadastro())) {
            getContainerAtualizacaoContribuinte().setContribuinte(null);
        }
    }

    public ContainerAtualizacaoContribuinte getContainerAtualizacaoContribuinte() {
        return containerAtualizacaoContribuinte;
    }

    public Boolean getDisableSalvar() {
        return disableSalvar;
    }

    public void setDisableSalvar(Boolean disableSalvar) {
        this.disableSalvar = disableSalvar;
    }
}
