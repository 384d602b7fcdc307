/*
 * Backs a view-scoped JSF page for urban ITBI records, building on ItbiAbstractMB for the shared
 * record, buyer, owner, partner and guide logic. On construction it reads the "itbi" request
 * parameter and reloads that record if it is numeric. Entering a property registration validates
 * it, loads the property and its partners, and adds each linked property as a fraction. It then
 * calls processarNovoImovel, which copies venal values into the record and recomputes operation
 * value, property type, rates and tax. The pending fraction in imovelFracao and the lazily created
 * record returned by getItbi are state shared by the lookup, add and remove handlers. Selecting a
 * grid row replaces the record with a fully loaded copy, including attachments and payment
 * agreements.
 */
package br.com.zalleto.servicosweb.mb.itbi;

import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioSocioLocal;
import br.com.zalleto.servicosweb.business.itbi.SessionBeanItbiSocioLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoSocio;
import br.com.zalleto.servicosweb.mb.contribuinte.ContainerAtualizacaoContribuinte;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFracoesitbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiUrbanoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.inject.Inject;

import org.primefaces.event.SelectEvent;

import static br.com.zalleto.util.Utils.isNullOrEmpty;
import static br.com.zalleto.util.Utils.isNullOrZero;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

@ManagedBean
@ViewScoped
public class ItbiUrbanoMB extends ItbiAbstractMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;
    @EJB
    private SessionBeanFinanceiroLocal ejbFinanceiro;
    @EJB
    private SessionBeanImobiliarioSocioLocal ejbImobilSocio;
    @EJB
    private SessionBeanItbiSocioLocal ejbItbiSocio;
    /**
     * Main property registration as typed by the user, reformatted through the session mask by its
     * setter. onAdicionarFracao compares it with the fraction code, so it must be non-null before
     * a fraction is added.
     */
    private String cadastroImovelCodigo;
    /**
     * Fraction registration being typed. onAdicionarFracao resets it to null after every attempt,
     * so the next fraction starts from an empty field.
     */
    private String cadastroImovelFracaoCodigo;
    /**
     * Fraction looked up but not yet added. onAdicionarFracao consumes it and always nulls it
     * afterwards; a null value there yields the "itbi.fracao.invalid" message.
     */
    private ImovelVO imovelFracao;
    /**
     * Every TipoSocio constant, filled once in inicializar for the partner type selector.
     */
    private List<TipoSocio> tiposSocio;
    /**
     * Set to TRUE by verificarGuiaITBIPendente when an open guide already exists for the same
     * property and operation nature, and back to FALSE when none is found.
     */
    private Boolean disableSalvar = FALSE;

    @Inject
    private ContainerAtualizacaoContribuinte containerAtualizacaoContribuinte;

    @PostConstruct
    public void init() {
        // Runs after injection, so the EJBs and inherited application and session beans are
        // available here.
        String id = JsfUtil.getRequestParameter("itbi");
        // Defaults are set first so that even an invalid or missing parameter leaves a usable
        // blank form.
        inicializar();
        // A blank or whitespace-only parameter opens an empty form with no message.
        if (!isNullOrEmpty(id) && !id.trim().isEmpty()) {
            // Input such as "abc" or "99999999999" (beyond int range) fails here, shows
            // "itbi.invalid" and stops. A value such as "-5" parses and is passed on to carregar.
            if(!isNumber(id)) {
                return;
            }
            carregar(Integer.parseInt(id));
        }
    }

    private boolean isNumber(String codigoItbi) {
        // Parses the value only to test it; the parsed number is discarded and init parses the
        // string again.
        try {
            Integer.parseInt(codigoItbi);
        } catch (NumberFormatException ne) {
            ne.printStackTrace();
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.invalid", null);
            return FALSE;
        }
        return TRUE;
    }

    private void inicializar() {
        setTipo(TipoImovel.URBANO);
        setAnexo(new FtDocumentos());
        // If no due-day setting is configured, the day count falls back to 0 and the due date is
        // worked out immediately from that.
        if (servicosApplicationMB.getOutrasConfiguracoes().getDiaVencItbiOcf() != null) {
            setCadastroDiasVencimento(servicosApplicationMB.getOutrasConfiguracoes().getDiaVencItbiOcf());
        } else {
            setCadastroDiasVencimento(0);
            definirDataVencimento();
        }
        // Creates the blank partner form, with the entry date set to now and the type set to
        // ADQUIRENTE.
        inicializarSocio();
        getSocio().setTipoOso(TipoSocio.ADQUIRENTE.getDescricao());
        tiposSocio = Arrays.asList(TipoSocio.values());

        // The buyer-update container is prepared only when the configuration allows editing the
        // buyer's address on ITBI forms.
        if (servicosApplicationMB.getGrConfservicosweb().isEditarEnderecoCompradorItbi()) {
            containerAtualizacaoContribuinte.setCodEmp(servicosApplicationMB.getEmpresa().getCodEmp());
            containerAtualizacaoContribuinte.carregarListas();
        }

    }

    private void carregar(final int codigoItbi) {
        // Loads the record into the inherited state. The form fields below are filled only if a
        // record with an owner came back.
        carregarItbiRevisao(codigoItbi);

        if ((getItbi() != null) && (getItbi().getProprietario() != null)) {
            setCadastroImovelCodigo(getItbi().getCadastro());
            setCadastroProprietarioCodigo(getItbi().getProprietario().getCadastro());
            // Assumes that a loaded record with an owner also has a buyer.
            setCadastroCompradorCodigo(getItbi().getComprador().getCadastro());
            setSocios(sessionBeanItbiSalvar.getSocios(codigoItbi));
            setFracoes(sessionBeanItbiSalvar.getFracoes(codigoItbi));
            try {
                // Attachments are fetched from the configured attachment database URL. A failure
                // there is only logged, and the rest of the loaded record stays on screen.
                setAnexoList(sessionBeanItbiSalvar.getAnexos(this.servicosApplicationMB.getGrConfservicosweb().getUrlBancoAnexoCsw(), codigoItbi));
            } catch (ZalletoException e) {
                e.printStackTrace();
            }
        } else {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.not.found", null);
        }
    }

    public void onPesquisarButtonClick() {
        carregarItbis();
    }

    public void onSalvarButtonClick() {
        // The buyer's address changes are saved only if the buyer-update form was opened, which
        // alterarDadosComprador does by creating a contributor.
        salvar();
        if (getContainerAtualizacaoContribuinte().getContribuinte() != null) {
            getContainerAtualizacaoContribuinte().salvar();
        }
        // Reloads the saved record to pick the payment agreements and default guide type for
        // printing.
        carregarConvenios();
    }

    public String onNovoButtonClick() {
        // JSF navigation outcomes; the returned string selects the next view.
        return "formItbiUrbano";
    }

    public String onCancelarButtonClick() {
        return "formItbi";
    }

    public String onVoltarButtonClick() {
        return "formItbi";
    }

    public void onGerarImpressaoButtonClick() {
        gerarImpressao();
    }

    public void onCadastroImovelInputChange() {
        // Clears the property first, so a code that fails validation leaves no property from an
        // earlier lookup on the record.
        getItbi().setImovel(null);
        try {
            // Only a validation result of exactly 1 is accepted. Any other result ends the handler
            // silently with the property still null.
            if (sessionBeanImobiliario.isValid(servicosSessionMB.getCodigoEmpresa(), getCadastroImovelCodigo(), TipoConsultaImovel.CADASTRO, null, false, null) == 1) {
                getItbi().setCadastro(getCadastroImovelCodigo());
                getItbi().setImovel(sessionBeanImobiliario.recuperarImovelVO(servicosSessionMB.getCodigoEmpresa(), getItbi().getCadastro(),
                        getItbi().getAno(), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked(),
                        servicosApplicationMB.getGrConfservicosweb().isPermiteItbiDividavencidaCswChecked(),
                        servicosApplicationMB.getGrConfservicosweb().isPermiteItbiParcvencerCswChecked(),
                        servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosItbi(),
                        servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel(),
                        servicosApplicationMB.getOutrasConfiguracoes().desconsiderarVinculosInativosItbi()));
                setProprietario(getItbi().getImovel().getProprietario());
                // Partners are reloaded from the property's registration, replacing any typed in
                // by hand.
                setSocios(ejbImobilSocio.recuperarSociosParaItbiPor(new IpCadIptuPK(servicosSessionMB.getCodigoEmpresa(), getCadastroImovelCodigo())));
                // The overdue-debt warning is only shown when the configuration permits ITBI on
                // properties with overdue debt.
                if (getItbi().getImovel().isPossuiDebitos() && servicosApplicationMB.getGrConfservicosweb().isPermiteItbiDividavencidaCswChecked()) {
                    JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                            "itbi.cadastro.dividasVencidas", new Object[]{getItbi().getImovel().getCadastro()});
                }

                // Needs the property set above, since it reads its registration to look for an
                // open guide.
                verificarGuiaITBIPendente();

                if (getItbi().getImovel().getImoveisVinculados() != null && !getItbi().getImovel().getImoveisVinculados().isEmpty()) {
                    // The linked fractions are added onto the main property's own venal values.
                    getItbi().setValorVenalTerritorial(getItbi().getImovel().getValorVenalTerritorial());
                    getItbi().setValorVenalEdificacao(getItbi().getImovel().getValorVenalEdificacao());
                    // A set merges the partners of the main and linked properties, dropping
                    // duplicates by OuSocios equality. The list is rebuilt from the set after each
                    // link, so its order follows the set, not the order of loading.
                    Set<OuSocios> sociosVinculo = new HashSet<>();
                    sociosVinculo.addAll(getSocios());
                    for (ImovelVO vinculo : getItbi().getImovel().getImoveisVinculados()) {
                        sociosVinculo.addAll(ejbImobilSocio.recuperarSociosParaItbiPor(new IpCadIptuPK(servicosSessionMB.getCodigoEmpresa(), vinculo.getCadastro())));
                        setSocios(new ArrayList<OuSocios>());
                        getSocios().addAll(sociosVinculo);
                        // Each linked property is fed through the same add-fraction path as a
                        // manual entry. Because the fraction code field is null at this point, the
                        // same-registration check does not block it.
                        imovelFracao = vinculo;
                        onAdicionarFracao();
                    }
                }
                // Runs once more after all links are added, so that the final totals, rates and
                // tax reflect every fraction.
                processarNovoImovel();
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), ex.getParams());
                // Only an error that carries a bundle key clears the typed code; other errors
                // leave the field as it was.
                setCadastroImovelCodigo(null);
            }
        }
    }

    public void onCadastroFracaoInputChange() {
        // Cleared first so that a rejected code cannot leave an earlier fraction ready to be
        // added.
        imovelFracao = null;
        try {
            if (sessionBeanImobiliario.isValid(servicosSessionMB.getCodigoEmpresa(),
                    getCadastroImovelFracaoCodigo(), TipoConsultaImovel.CADASTRO, null, false, null) == 1) {
                // Passes FALSE where the main-property lookup passes considerarVinculosItbi(); the
                // other settings match that lookup.
                imovelFracao = sessionBeanImobiliario.recuperarImovelVO(servicosSessionMB.getCodigoEmpresa(),
                        getCadastroImovelFracaoCodigo(), getItbi().getAno(),
                        servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked(),
                        servicosApplicationMB.getGrConfservicosweb().isPermiteItbiDividavencidaCswChecked(),
                        servicosApplicationMB.getGrConfservicosweb().isPermiteItbiParcvencerCswChecked(),
                        Boolean.FALSE,
                        servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel(),
                        servicosApplicationMB.getOutrasConfiguracoes().desconsiderarVinculosInativosItbi());
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                        ex.getResource_bundle_key(), ex.getParams());
                setCadastroImovelFracaoCodigo(null);
            }
        }
    }

    public void verificarGuiaITBIPendente() {

        // Sets the inherited search filters to this property and parcel situation 1 before asking
        // whether an open guide exists for the chosen operation nature.
        setPesquisaImovelCadastro(getItbi().getImovel().getCadastro());
        setSituacaoParcela(1);
        // A match shows an error and disables saving. No match re-enables it, so changing the
        // nature or the property can lift an earlier block.
        if (possuiGuiaOperacaoAberto(getItbi().getNaturezaOperacao())) {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.cadastro.itbiMesmaOperacao", new Object[]{});
            setDisableSalvar(TRUE);
        } else {
            setDisableSalvar(FALSE);
        }
    }

    public void onCadastroSocioInputChange() {
        try {
            // Looks up the contributor for the typed partner code; an error with a bundle key
            // clears the code.
            setContribuinteSocio(sessionBeanContribuinte.recuperarContribuinteVOPeloCadastro(servicosSessionMB.getCodigoEmpresa(), getCodSocio()));
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
                setCodSocio(null);
            }
        }
    }

    public void onAdicionarFracao() {
        // Also reached from the linked-property loops, where a null link would produce this
        // message.
        if (imovelFracao == null) {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.fracao.invalid", null);
            return;
        }
        // Rejects adding the main property as its own fraction. Requires the main registration
        // code to be non-null.
        if ((getCadastroImovelCodigo().equals(getCadastroImovelFracaoCodigo()))) {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.fracao.mesmoCadastro", null);
        } else {

            if (getFracoes() == null) {
                setFracoes(new ArrayList<OuFracoesitbi>());
            }
            // The key uses -1 for its middle part. Duplicates are caught by the list's contains,
            // based on OuFracoesitbi equality, so adding an existing fraction again changes no
            // totals.
            OuFracoesitbi fracao = new OuFracoesitbi(servicosSessionMB.getCodigoEmpresa(), -1, imovelFracao.getCadastro());
            if (!getFracoes().contains(fracao)) {
                // Areas and venal values are kept as doubles on the fraction; onRemoverFracao
                // later subtracts these stored values.
                fracao.setAreaterFit(imovelFracao.getAreaTerreno().doubleValue());
                fracao.setAreaediFit(imovelFracao.getAreaEdificada().doubleValue());
                fracao.setVvterritFit(imovelFracao.getValorVenalTerritorial().doubleValue());
                fracao.setVvedificFit(imovelFracao.getValorVenalEdificacao().doubleValue());

                fracao.setIpCadIptu(new IpCadIptu(fracao.getOuFracoesitbiPK().getCodEmpFit(), imovelFracao.getCadastro()));
                fracao.getIpCadIptu().setMatricIpt(imovelFracao.getInscricao());
                // The new totals start from the record's current venal values and are written to
                // the property; processarNovoImovel then copies them back to the record. Example:
                // a record at 100000 territorial and 50000 built, plus a fraction at 20000 and
                // 10000, gives 120000 and 60000. A second fraction at 5000 and 5000 then gives
                // 125000 and 65000.
                getItbi().getImovel().setValorVenalEdificacao(getItbi().getValorVenalEdificacao().add(imovelFracao.getValorVenalEdificacao()));
                getItbi().getImovel().setValorVenalTerritorial(getItbi().getValorVenalTerritorial().add(imovelFracao.getValorVenalTerritorial()));

                // Built area accumulates only when the record already has one. Land area is not
                // summed here.
                if (getItbi().getAreaEdificada() != null) {
                    getItbi().setAreaEdificada(getItbi().getAreaEdificada().add(imovelFracao.getAreaEdificada()));
                }
                // Recomputes operation value, rates and tax with the new totals before the
                // fraction is listed.
                processarNovoImovel();

                getFracoes().add(fracao);
            }
        }
        // Reset on every path, including rejections, so each add needs a new lookup.
        cadastroImovelFracaoCodigo = null;
        imovelFracao = null;
    }

    public void onRemoverFracao(final OuFracoesitbi ouFracoesitbi) {
        // Totals are adjusted only if the fraction was actually in the list. Example: a record at
        // 125000 territorial with a removed fraction of 5000 goes back to 120000. Areas are not
        // reduced.
        if (getFracoes().remove(ouFracoesitbi)) {
            getItbi().getImovel().setValorVenalEdificacao(getItbi().getValorVenalEdificacao().subtract(BigDecimal.valueOf(ouFracoesitbi.getVvedificFit())));
            getItbi().getImovel().setValorVenalTerritorial(getItbi().getValorVenalTerritorial().subtract(BigDecimal.valueOf(ouFracoesitbi.getVvterritFit())));
            processarNovoImovel();
        }
    }

    public void onAdicionarSocio() {
        if ((getSocio() != null) && (getSocio().getGrContribuintes() != null)) {
            try {
                // The EJB returns the new partner list, which replaces the current one; the
                // partner form is reset whether it succeeds or fails.
                this.setSocios(ejbItbiSocio.adicionarSocio(this.servicosApplicationMB.getEmpresa().getCodEmp(), getSocios(),
                        getSocio()));

                this.inicializarSocio();
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
                this.inicializarSocio();
            }
        }
    }

    public void onRemoverSocio(final OuSocios socio) {
        getSocios().remove(socio);
    }

    public void onRemoverAnexo(final FtDocumentos ftDocumentos) {
        getAnexoList().remove(ftDocumentos);
    }

    public void inicializarSocio() {
        // A new OuSocios is created each time, so a partner already added is not altered by later
        // edits to the form.
        setSocio(new OuSocios());
        getSocio().setDataentradaOso(new Date());
        getSocio().setTipoOso(TipoSocio.ADQUIRENTE.getDescricao());
        setCodSocio(null);
        setContribuinteSocio(null);
    }

    public void onGridRowSelect() {
        if (getItbi() != null) {
            try {
                // Reloads the complete record for the selected row, because the grid entry alone
                // lacks areas, attachments and fractions.
                final ItbiUrbanoVO tmp = sessionBeanItbi.recuperarItbiUrbanoVOCompleto(servicosSessionMB.getCodigoEmpresa(), getItbi().getCodigo());
                if (tmp != null) {
                    // Areas are read for the current calendar year, not for the record's own year.
                    tmp.getImovel().setAreas(sessionBeanImobiliario.recuperarAreasImovel(servicosSessionMB.getCodigoEmpresa(),
                            tmp.getImovel().getCadastro(), Calendar.getInstance().get(Calendar.YEAR)));

                    tmp.setDocumentosAnexos(sessionBeanItbi.recuperarDocumentosAnexosItbi(
                            this.servicosSessionMB.getServicosApplicationMB().getGrConfservicosweb().getUrlBancoAnexoCsw(),
                            tmp.getCodigo(), tmp.getIndiceDoc()));
                    tmp.setImagensAnexos(sessionBeanItbi.recuperarImagensAnexosItbi(
                            this.servicosSessionMB.getServicosApplicationMB().getGrConfservicosweb().getUrlBancoAnexoCsw(),
                            tmp.getCodigo(), tmp.getIndiceImg()));

                    // The selected record replaces the current one before the convenios lookup,
                    // which reads the principal revenue code through getItbi.
                    setItbi(tmp);
                    setConvenios(ejbFinanceiro.recuperarConvenios(servicosApplicationMB.getEmpresa().getCodEmp(),
                            Modulo.IMOBILIARIO.getId(), getItbi().getCodReceitaPrincipal(), false));
                    // Fractions are set on tmp after it became the current record, so they show
                    // through getItbi as well.
                    tmp.setFracoes(sessionBeanImobiliario.recuperarVinculos(
                            sessionBeanItbiSalvar.getFracoes(tmp.getCodigo()),
                            servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
                    // Guide type choice: no agreements keeps the collection guide. One agreement
                    // is selected and switches to compensation slip. Three agreements switch to
                    // compensation slip with none selected.
                    setPadraoGuia(TipoGuia.GUIA_ARRECADACAO.getTipo());

                    if ((getConvenios() != null) && (!getConvenios().isEmpty())) {
                        if (getConvenios().size() == 1) {
                            setConvenio(getConvenios().get(0));
                        }
                        setPadraoGuia(TipoGuia.FICHA_COMPENSACAO.getTipo());
                    }

                    // Payment status is checked only for records that already have a debt code.
                    if (getItbi().getDividaCodigo() != null) {
                        getItbi().setItbiPago(sessionBeanItbi.verificarItbiPago(
                                servicosSessionMB.getCodigoEmpresa(),
                                getItbi().getDividaCodigo()));
                    }

                    atualizarDataVencimentoConsulta();
                } else {
                    // Handled by the catch below, which shows a message only if the exception
                    // carries a bundle key.
                    throw new ZalletoException("Não foi possível recuperar as informações do ITBI!");
                }
            } catch (ZalletoException ex) {
                if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                    JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
                }
            } catch (Exception ex) {
                // Any other failure during the load, such as a runtime error, is reported with the
                // exception itself.
                JsfUtil.addErrorMessage("formMessages", ex);
            }
        }
    }

    private void carregarConvenios() {
        try {
            ItbiUrbanoVO itbiUrbanoVO = sessionBeanItbi.recuperarItbiUrbanoVOCompleto(1, getItbi().getCodigo());
            if (itbiUrbanoVO != null) {
                // Uses the same guide-type rule as onGridRowSelect: collection guide by default,
                // compensation slip when any agreement exists, and auto-selection when there is
                // exactly one.
                setConvenios(ejbFinanceiro.recuperarConvenios(servicosApplicationMB.getEmpresa().getCodEmp(), Modulo.IMOBILIARIO.getId(), itbiUrbanoVO.getCodReceitaPrincipal(), false));
                setPadraoGuia(TipoGuia.GUIA_ARRECADACAO.getTipo());
                if ((getConvenios() != null) && (!getConvenios().isEmpty())) {
                    if (getConvenios().size() == 1) {
                        setConvenio(getConvenios().get(0));
                    }
                    setPadraoGuia(TipoGuia.FICHA_COMPENSACAO.getTipo());
                }
            }

        } catch (ZalletoException e) {
            e.printStackTrace();
        }
    }

    public void onAreasInputChange() {
        // Recomputes the venal values from the property's current values and areas, which the view
        // may allow editing (see editarAreas).
        atualizarValorVenal(getItbi().getImovel().getValorVenalTerritorial(),
                getItbi().getImovel().getAreaTerreno(),
                getItbi().getImovel().getValorVenalEdificacao(),
                getItbi().getImovel().getAreaEdificada());
    }

    public void onParcialPercentualInputChange() {
        processarParcialPercentualChange(TipoImovel.URBANO);
    }

    public void onParcialCheckBoxStatusChange() {
        processarParcialChange(TipoImovel.URBANO);
    }

    public void onCadastroCompradorInputChange() {
        processarCadastroCompradorChange();
    }

    public void onCadastroProprietarioInputChange() {
        processarCadastroProprietarioChange();
    }

    public void onValorMercadoInputChange() {
        processarValorMercadoChange();

        // A compareTo result of 1 means the financed value is above zero. A financed value of 0 or
        // null skips the financing recalculation.
        if ((getItbi().getValorFinanciado() != null)
                && (getItbi().getValorFinanciado().compareTo(BigDecimal.ZERO) == 1)) {
            onValorFinanciadoInputChange();
        }
    }

    public void onNaturezaOperacaoChange() {
        processarNaturezaOperacaoChange();
        verificarGuiaITBIPendente();
    }

    public void onDataOperacaoDateChange(SelectEvent event) {
        processarDataOperacaoChange();
    }

    public void onValorOperacaoInputChange() {
        processarValorOperacaoChange();

        // Same rule as for the market value: the financed split is redone only when a positive
        // financed value exists.
        if ((getItbi().getValorFinanciado() != null)
                && (getItbi().getValorFinanciado().compareTo(BigDecimal.ZERO) == 1)) {
            onValorFinanciadoInputChange();
        }
    }

    public void onBaseCalculoDiferenciadaChange() {
        // A change to the differentiated calculation base re-runs the operation-value processing,
        // since that base feeds the same computation.
        processarValorOperacaoChange();
    }

    public void onValorFinanciadoInputChange() {
        processarValorFinanciadoChange();
    }

    public void onValorNaoFinanciadoInputChange() {
        processarValorNaoFinanciadoChange();
    }

    public void onDataOperacaoChange(SelectEvent event) {
        atualizarDataVencimento();
    }

    public void onValorVenalTerritorialChange() {
        atualizarValorVenalTotal();
    }

    public void onValorVenalEdificadoChange() {
        atualizarValorVenalTotal();
    }

    public Date getDataVencimento() {
        // Goes through getItbi, so reading the due date on a fresh view creates the record and its
        // due date.
        return getItbi().getDataVencimento();
    }

    private ItbiUrbanoVO gerarNovoItbiUrbano() {
        // The new VO is filled with the inherited defaults for a new record.
        ItbiUrbanoVO toReturn = new ItbiUrbanoVO();
        carregarNovoItbi(toReturn);
        return toReturn;
    }

    private void processarNovoImovel() {
        // Does nothing until a property with a total venal value is loaded. Steps run in order:
        // venal values, operation value, property type, rates, then tax, because each step reads
        // what the one before it set.
        if ((getItbi().getImovel() != null) && (getItbi().getImovel().getValorVenalTotal() != null)) {
            getItbi().setValorVenalTerritorial(getItbi().getImovel().getValorVenalTerritorial());
            getItbi().setValorVenalEdificacao(getItbi().getImovel().getValorVenalEdificacao());

            atualizarValorVenal(getItbi().getImovel().getValorVenalTerritorial(),
                    getItbi().getImovel().getAreaTerreno(),
                    getItbi().getImovel().getValorVenalEdificacao(),
                    getItbi().getImovel().getAreaEdificada());
            atualizarValorOperacao(getItbi().getImovel().getValorVenalTerritorial(),
                    getItbi().getImovel().getAreaTerreno(),
                    getItbi().getImovel().getValorVenalEdificacao(),
                    getItbi().getImovel().getAreaEdificada());

            // The market value defaults to the total venal value, and any non-financed amount
            // typed earlier is reset to zero.
            getItbi().setValorMercado(getItbi().getValorVenalTotal());
            getItbi().setValorNaoFinanciado(BigDecimal.ZERO);
            getItbi().setMensagem(getItbi().getImovel().getMensagemImoveisVinculos());
            // Needs a non-null operation value, which atualizarValorOperacao above is expected to
            // leave on the record.
            getItbi().setTipoImovel(atualizarTipoImovel(getItbi().getImovel(),
                    getItbi().getTipoImovel(), getItbi().getValorOperacao().doubleValue(),
                    TipoCalculoAliquota.VALOR_VENAL));

            // Aliquota ajustada apenas para a empresa com este CNPJ
            if (this.servicosSessionMB.getEmpresa().getCnpjEmp().equals("51816247000111")) {
                if (verificarAjusteAliquotaComercial()) {
                    getItbi().setAliquotas(sessionBeanItbi.definirAliquotaAjustada(this.servicosSessionMB.getCodigoEmpresa(), getItbi().getTipoImovel(), getItbi().getValorOperacao()));
                } else {
                    getItbi().setAliquotas(sessionBeanItbi.recuperarAliquotasCalculo(this.servicosSessionMB.getCodigoEmpresa(), getItbi().getTipoImovel(), getItbi().getValorOperacao()));
                }
            } else {
                getItbi().setAliquotas(sessionBeanItbi.recuperarAliquotasCalculo(this.servicosSessionMB.getCodigoEmpresa(), getItbi().getTipoImovel(), getItbi().getValorOperacao()));
            }

            // Recalculates the tax with the rates just chosen, passing 0 as the second argument.
            sessionBeanItbi.recalcularValorItbi(getItbi(), 0);
        }
    }

    public Boolean verificarAjusteAliquotaComercial() {
        final ImovelVO imovel = getItbi().getImovel();
        List<String> listaTipoEdificacoes = new ArrayList<>(3);

        // Codigos de zoneamento que recebem aliquota ajustada
        listaTipoEdificacoes.add("00003");
        listaTipoEdificacoes.add("00004");
        listaTipoEdificacoes.add("00005");
        listaTipoEdificacoes.add("00006");
        listaTipoEdificacoes.add("00007");

        boolean aliquotaAjustada = FALSE;

        // A zero or missing built area returns false without looking up zoning. Otherwise the
        // zoning code for type "E" in the current fiscal year must equal one of the listed codes;
        // for example, "00005" yields true and "00002" yields false.
        if (!isNullOrZero(imovel.getAreaEdificada().doubleValue())) {
            String codZna = sessionBeanImobiliario.recuperarCodZoneamento(1, imovel.getCadastro(), "E", this.servicosSessionMB.getExercicioAtual().toString());

            for (String cod : listaTipoEdificacoes) {

                if (codZna.equals(cod)) {
                    aliquotaAjustada = TRUE;
                }
            }
        }
        return aliquotaAjustada;
    }

    public void alterarDadosComprador() {
        if (getContainerAtualizacaoContribuinte().getContribuinte() == null) {
            // Opens the buyer form only once. While a contributor is being edited, further calls
            // keep those edits.
            getContainerAtualizacaoContribuinte().novo(this.getItbi().getComprador().getCadastro(), TRUE);
        }
    }

    public void cancelarAlterarDadosComprador() {
        // Dropping the contributor cancels the edit, and onSalvarButtonClick then skips saving the
        // buyer's data.
        getContainerAtualizacaoContribuinte().setContribuinte(null);
    }

    public void confirmarAlteracaoDadosComprador() {

    }

    /**
     * @return the itbi
     */
    @Override
    public ItbiUrbanoVO getItbi() {
        // Lazily creates a new urban record with its due date, so callers always get a non-null
        // ItbiUrbanoVO; a record loaded by the base class must be of that type for the cast.
        if (super.getItbi() == null) {
            setItbi(gerarNovoItbiUrbano());
            atualizarDataVencimento();
        }
        return (ItbiUrbanoVO) super.getItbi();
    }

    /**
     * @param itbi the itbi to set
     */
    public void setItbi(ItbiUrbanoVO itbi) {
        super.setItbi(itbi);
    }

    /**
     * @return the imovel
     */
    public ImovelVO getImovel() {
        return getItbi().getImovel();
    }

    /**
     * @param imovel the imovel to set
     */
    public void setImovel(ImovelVO imovel) {
        // Sets the registration code first so it is formatted by the mask before validation. The
        // flow then mirrors onCadastroImovelInputChange: load, partners, debt warning, linked
        // fractions, recompute.
        setCadastroImovelCodigo(imovel.getCadastro());
        try {
            if (sessionBeanImobiliario.isValid(servicosSessionMB.getCodigoEmpresa(), getCadastroImovelCodigo(), TipoConsultaImovel.CADASTRO, null, false, null) == 1) {
                getItbi().setImovel(sessionBeanImobiliario.recuperarImovelVO(servicosSessionMB.getCodigoEmpresa(), getCadastroImovelCodigo(),
                        getItbi().getAno(), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked(),
                        servicosApplicationMB.getGrConfservicosweb().isPermiteItbiDividavencidaCswChecked(),
                        servicosApplicationMB.getGrConfservicosweb().isPermiteItbiParcvencerCswChecked(),
                        servicosApplicationMB.getOutrasConfiguracoes().considerarVinculosItbi(),
                        servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel(),
                        servicosApplicationMB.getOutrasConfiguracoes().desconsiderarVinculosInativosItbi()));
                setProprietario(imovel.getProprietario());
                setSocios(ejbImobilSocio.recuperarSociosParaItbiPor(new IpCadIptuPK(servicosApplicationMB.getEmpresa().getCodEmp(), getCadastroImovelCodigo())));

                if (getItbi().getImovel().isPossuiDebitos() && this.servicosApplicationMB.getGrConfservicosweb().isPermiteItbiDividavencidaCswChecked()) {
                    JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                            "itbi.cadastro.dividasVencidas", new Object[]{getItbi().getImovel().getCadastro()});
                }
                if (getItbi().getImovel().getImoveisVinculados() != null
                        && !getItbi().getImovel().getImoveisVinculados().isEmpty()) {
                    Set<OuSocios> sociosVinculo = new HashSet<>();
                    sociosVinculo.addAll(getSocios());
                    for (ImovelVO vinculo : getItbi().getImovel().getImoveisVinculados()) {
                        sociosVinculo.addAll(ejbImobilSocio.recuperarSociosParaItbiPor(new IpCadIptuPK(servicosSessionMB.getCodigoEmpresa(), vinculo.getCadastro())));
                        setSocios(new ArrayList<OuSocios>());
                        getSocios().addAll(sociosVinculo);
                        imovelFracao = vinculo;
                        onAdicionarFracao();
                    }
                }

                processarNovoImovel();
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                // Only an exception with a bundle key clears the imovel and shows a message. Any
                // other ZalletoException leaves the state as it was, with no feedback.
                getItbi().setImovel(null);
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), ex.getParams());
            }
        }
    }

    public String getCadastroImovelCodigo() {
        return cadastroImovelCodigo;
    }

    public void setCadastroImovelCodigo(String cadastroImovelCodigo) {
        // With a mask set, non-digits are stripped and the mask is reapplied; for example,
        // "12.345-6" becomes "123456" before formatting. With no mask, or a null value, the input
        // is stored as given.
        this.cadastroImovelCodigo = cadastroImovelCodigo != null && !Utils.isNullOrEmpty(this.servicosSessionMB.getMascaraCadastroImovel()) ? Formatacao.formatarMaskNumber(cadastroImovelCodigo.replaceAll("\\D", ""), this.servicosSessionMB.getMascaraCadastroImovel()) : cadastroImovelCodigo;
    }

    public int getCadastroImovelCodigoTamanho() {
        // The input's maximum length follows the mask length when a mask exists, otherwise the
        // fixed maximum for property codes.
        return !isNullOrEmpty(this.servicosSessionMB.getMascaraCadastroImovel()) ? servicosSessionMB.getMascaraCadastroImovel().length() : EJBConstantes.TAMANHO_MAXIMO_CODIGO_IMOVEL;
    }

    public String getCadastroImovelFracaoCodigo() {
        return cadastroImovelFracaoCodigo;
    }

    public void setCadastroImovelFracaoCodigo(String cadastroImovelFracaoCodigo) {
        this.cadastroImovelFracaoCodigo = cadastroImovelFracaoCodigo;
    }

    public ImovelVO getImovelFracao() {
        return imovelFracao;
    }

    public void setImovelFracao(ImovelVO imovelF) {
        // Same lookup as onCadastroFracaoInputChange, but driven by a selected object. An error
        // with a bundle key clears the pending fraction and keeps the typed code.
        setCadastroImovelFracaoCodigo(imovelF.getCadastro());
        try {
            if (sessionBeanImobiliario.isValid(servicosSessionMB.getCodigoEmpresa(),
                    getCadastroImovelFracaoCodigo(), TipoConsultaImovel.CADASTRO, null, false, null) == 1) {
                imovelFracao = sessionBeanImobiliario.recuperarImovelVO(servicosSessionMB.getCodigoEmpresa(),
                        getCadastroImovelFracaoCodigo(), getItbi().getAno(),
                        servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked(),
                        servicosApplicationMB.getGrConfservicosweb().isPermiteItbiDividavencidaCswChecked(),
                        servicosApplicationMB.getGrConfservicosweb().isPermiteItbiParcvencerCswChecked(),
                        Boolean.FALSE,
                        servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel(),
                        servicosApplicationMB.getOutrasConfiguracoes().desconsiderarVinculosInativosItbi());
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                imovelFracao = null;
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                        ex.getResource_bundle_key(), null);
            }
        }
    }

    public List<TipoSocio> getTiposSocio() {
        return tiposSocio;
    }

    public boolean editarAreas() {
        // Tells the view whether the configuration allows editing the urban ITBI areas.
        return this.servicosApplicationMB.getGrConfservicosweb().isEditarAreasItbiUrbanoCheckedCsw();
    }

    @Override
    public void setComprador(ContribuinteVO comprador) {
        super.setComprador(comprador);
        // A pending buyer edit for a different contributor is discarded, so the data saved later
        // always belongs to the current buyer.
        if (getContainerAtualizacaoContribuinte().getContribuinte() != null
                && !getContainerAtualizacaoContribuinte().getContribuinte().getCodCntAcn().equals(comprador.getCadastro())) {
            getContainerAtualizacaoContribuinte().setContribuinte(null);
        }
    }

    public ContainerAtualizacaoContribuinte getContainerAtualizacaoContribuinte() {
        return containerAtualizacaoContribuinte;
    }

    public Boolean getDisableSalvar() {
        return disableSalvar;
    }

    /**
     * Read by the view to disable the save button; only verificarGuiaITBIPendente changes it in
     * this class.
     */
    public void setDisableSalvar(Boolean disableSalvar) {
        this.disableSalvar = disableSalvar;
    }

}
