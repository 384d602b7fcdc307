/*
 * Backs a view-scoped JSF page where a user compares a company's change request (liEmpresasSolic)
 * with the registered record it targets (liMobil) and picks which differences to apply.
 * setIdSolicitacao loads the request, then the record, then the record's licences, all keyed by
 * the company code from the application bean. The many ...Alterado predicates each compare one
 * request field with its record counterpart. getTodasAlteracoes passes their results to the EJB
 * once, caches the list it derives and pre-accepts every entry. aceitarAlteracao toggles entries
 * and onSalvarAlteracoes sends both lists with both entities to the EJB. The id must be set before
 * the predicates and lazy getters run, and reiniciar clears all of this state.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoAlteracaoLocal;
import br.com.zalleto.servicosweb.enums.empresas.AlteracoesEmpresaEnum;
import br.com.zalleto.servicosweb.enums.geral.TipoEndereco;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.empresas.LicencaVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * View scope keeps the loaded entities, the cached lookups and the accept list alive across
 * postbacks of the same page, and JSF may store view-scoped beans with the view state, which is
 * why the class is Serializable.
 */
@ManagedBean
@ViewScoped
public class ConfereAlteracaoSolicitacaoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Request side of every comparison. It stays null until setIdSolicitacao finds a request, and
     * while it is null most predicates short-circuit to false.
     */
    private LiEmpresasSolic liEmpresasSolic;
    /**
     * Registered record the request is compared against. It is only looaded once a request has
     * been found. Members suffixed Sia or SIA read from it, and most predicates dereference it
     * without a null check.
     */
    private LiMobil liMobil;
    /**
     * Setting this through its setter triggers the loading of both entities, so it acts as the
     * page's entry point rather than as a plain value.
     */
    private Integer idSolicitacao;

    /**
     * Description caches for the request's cadastro and empresa codes, filled lazily by their
     * getters and cleared only by reiniciar or by the setters.
     */
    private CodigoDescricao tipoCadastro;
    private CodigoDescricao tipoEmpresa;

    /**
     * Same caches for the record side, filled from liMobil's codes.
     */
    private CodigoDescricao tipoCadastroSia;
    private CodigoDescricao tipoEmpresaSia;
    /**
     * Changes the user has chosen to apply. getTodasAlteracoes pre-fills it with every detected
     * change and aceitarAlteracao toggles single entries.
     */
    private List<AlteracoesEmpresaEnum> alteracoesAceitas;
    /**
     * Sorted list of detected changes. While it is null it also means "not yet computed", which is
     * what lets getTodasAlteracoes run its expensive step only once per view.
     */
    private List<AlteracoesEmpresaEnum> todasAlteracoes;
    /**
     * Map returned by the EJB. Only its key set is used here, as the source of both lists; its
     * Boolean values are only exposed through the getter.
     */
    private Map<AlteracoesEmpresaEnum, Boolean> alteracoesChecked;

    /**
     * Licences of liMobil converted for display. It stays null when no record was found.
     */
    private List<LicencaVO> licencasSIA;

    /**
     * Injected application bean whose getEmpresa().getCodEmp() is the first key of every lookup in
     * this class.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB(name = "SessionBeanSolicitacaoAlteracao")
    private SessionBeanSolicitacaoAlteracaoLocal ejbSolicitacaoAlteracao;

    @EJB(name = "SessionBeanMobiliarioLocal")
    private SessionBeanMobiliarioLocal ejbMobiliario;

    public ConfereAlteracaoSolicitacaoMB() {
    }

    /**
     * Clears every field, including the lazy caches and todasAlteracoes, so the next getter calls
     * reload and recompute against whatever is loaded next. The injected beans are left untouched.
     */
    public void reiniciar() {
        liEmpresasSolic = null;
        liMobil = null;
        idSolicitacao = null;
        tipoCadastro = null;
        tipoEmpresa = null;
        tipoCadastroSia = null;
        tipoEmpresaSia = null;
        alteracoesAceitas = null;
        todasAlteracoes = null;
        alteracoesChecked = null;
        licencasSIA = null;
    }

    /**
     * Asks the EJB for the request's value of the given change. A ParseException is logged and
     * turned into null, so callers cannot tell a parse failure from an absent value.
     */
    public Object buscarValorAlterado(AlteracoesEmpresaEnum alteracao) {
        try {
            return ejbSolicitacaoAlteracao.buscarCampoAlteradoSolicitacao(alteracao, this.liEmpresasSolic);
        } catch (ParseException ex) {
            Logger.getLogger(ConfereAlteracaoSolicitacaoMB.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * Record-side counterpart of buscarValorAlterado. It reads from liMobil and handles a
     * ParseException the same way.
     */
    public Object buscarValorAlteradoSIA(AlteracoesEmpresaEnum alteracao) {
        try {
            return ejbSolicitacaoAlteracao.buscarCampoAlteradoSIA(alteracao, this.liMobil);
        } catch (ParseException ex) {
            Logger.getLogger(ConfereAlteracaoSolicitacaoMB.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * Toggles acceptance of one change and creates the list on first use. Because
     * getTodasAlteracoes has already pre-accepted every detected change, the first call for such
     * an entry removes it.
     */
    public void aceitarAlteracao(AlteracoesEmpresaEnum alteracao) {
        if (this.alteracoesAceitas == null) {
            this.alteracoesAceitas = new ArrayList<>();
        }

        // Example: with [RAZAO] accepted, calling this with RAZAO leaves [], and calling it again
        // restores [RAZAO]. Since remove(Object) drops only the first match, an entry added twice
        // needs two calls to disappear.
        if (this.alteracoesAceitas.contains(alteracao)) {
            this.alteracoesAceitas.remove(alteracao);
        } else {
            this.alteracoesAceitas.add(alteracao);
        }
    }

    /**
     * Sends the request, the accepted changes, the full change list and the record to the EJB. A
     * ZalletoException is handed to JsfUtil for display rather than rethrown, so the page stays on
     * the same view.
     */
    public void onSalvarAlteracoes() {
        try {
            ejbSolicitacaoAlteracao.salvarAlteracoesConfirmadasSolicitacao(this.liEmpresasSolic, this.alteracoesAceitas, this.todasAlteracoes, this.liMobil);
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * Shows the urban-property panel only when the request has an address whose type is URBANO. A
     * missing request or address yields false.
     */
    public boolean renderizarPanelImovelUrbano() {
        return this.liEmpresasSolic != null && this.liEmpresasSolic.getGrEndereco() != null && this.liEmpresasSolic.getGrEndereco().getTipo().equals(TipoEndereco.URBANO);

    }

    /**
     * Same test as the urban panel, but for type RURAL.
     */
    public boolean renderizarPanelImovelRural() {
        return this.liEmpresasSolic != null && this.liEmpresasSolic.getGrEndereco() != null && this.liEmpresasSolic.getGrEndereco().getTipo().equals(TipoEndereco.RURAL);
    }

    /**
     * True for a rural-address request without an irregular street code, when any of the rural
     * street, number or complement checks reports a change. The enum is compared by identity,
     * which is sound for enum constants.
     */
    public boolean isRenderTextoAlteracaoRural() {
        return this.liEmpresasSolic != null && this.liEmpresasSolic.getCodLogIptIrregularEps() == null && this.liEmpresasSolic.getGrEndereco().getTipo() == TipoEndereco.RURAL
                && (isLogradouroEmpresaRuralAlterado() || isNumeroEmpresaRuralAlterado() || isComplEmpresaRuralAlterado());
    }

    /**
     * The pattern shared by many predicates here: the field counts as changed when exactly one
     * side is null, or when both are present and differ. Because && binds tighter than ||, the
     * final equals only runs when both values are non-null. This one compares upper-cased, trimmed
     * text, so "Loja A " against "LOJA A" is unchanged, while null against "X" is changed.
     */
    public boolean isRazaoSocialAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getRazaoSocalEco() != null && this.liMobil.getGrContribuintes().getNomeCnt() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getRazaoSocalEco() == null && this.liMobil.getGrContribuintes().getNomeCnt() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getRazaoSocalEco() != null && this.liMobil.getGrContribuintes().getNomeCnt() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getRazaoSocalEco().toUpperCase().trim().equals((this.liMobil.getGrContribuintes().getNomeCnt().toUpperCase().trim())));
    }

    /**
     * Plain equals on the request's code. A null record code therefore counts as a change, while a
     * null request code throws.
     */
    public boolean isTipoCadastroAlterado() {

        return this.liEmpresasSolic != null && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getCodTpcEco().equals((this.liMobil.getCodTpcMbl()));

    }

    /**
     * Same null-pair rule as the company-name check, including case folding and trimming, applied
     * to the trade name.
     */
    public boolean isNomeFantasiaAlterado() {

        return this.liEmpresasSolic != null
                && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getNomeFantasiaEco() != null && this.liMobil.getNomefMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getNomeFantasiaEco() == null && this.liMobil.getNomefMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getNomeFantasiaEco() != null && this.liMobil.getNomefMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getNomeFantasiaEco().toUpperCase().trim().equals(this.liMobil.getNomefMbl().toUpperCase().trim()));
    }

    /**
     * Compares the request's company-type code with the record's code using the request value's
     * equals.
     */
    public boolean isTipoEmpresaAlterado() {

        return this.liEmpresasSolic != null && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getCodTemEco().equals((this.liMobil.getCodTemMbl()));
    }

    /**
     * Uses the null-pair rule with exact equals and no trimming, so the CNPJ values must match
     * character for character.
     */
    public boolean isCnpjEmpresaAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getCnpjEco() != null && this.liMobil.getGrContribuintes().getCnpjCnt() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getCnpjEco() == null && this.liMobil.getGrContribuintes().getCnpjCnt() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getCnpjEco() != null && this.liMobil.getGrContribuintes().getCnpjCnt() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getCnpjEco().equals(this.liMobil.getGrContribuintes().getCnpjCnt()));
    }

    /**
     * Same null-pair rule as the CNPJ check, applied to the state registration.
     */
    public boolean isInscricaoEstatualAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getInscrEstadualEco() != null && this.liMobil.getInscreMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getInscrEstadualEco() == null && this.liMobil.getInscreMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getInscrEstadualEco() != null && this.liMobil.getInscreMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getInscrEstadualEco().equals(this.liMobil.getInscreMbl()));
    }

    /**
     * Objects.equals is null-safe on both sides, so two nulls count as equal and a value against
     * null counts as changed.
     */
    public boolean isNireAlterado() {
        return this.liEmpresasSolic != null && !Objects.equals(this.liEmpresasSolic.getLiEmpresasSolicCompl().getJuntacomercialNumeroEco(), this.liMobil.getJuntaMbl());
    }

    /**
     * Uses the null-pair rule with equals on the date values, so it only reports unchanged when
     * both are null or both are equal.
     */
    public boolean isDataNireAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getJuntacomercialDataEco() != null && this.liMobil.getDjuntaMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getJuntacomercialDataEco() == null && this.liMobil.getDjuntaMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getJuntacomercialDataEco() != null && this.liMobil.getDjuntaMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getJuntacomercialDataEco().equals((this.liMobil.getDjuntaMbl())));
    }

    /**
     * Uses Utils.isNullOrEmpty as the absence test instead of a null check. Whenever that helper
     * holds for both values, every clause fails and the result is false. Only when both are
     * non-empty does equals decide.
     */
    public boolean isRegistroCartorioAlterado() {
        return this.liEmpresasSolic != null && ((!Utils.isNullOrEmpty(this.liEmpresasSolic.getLiEmpresasSolicCompl().getRegistroPjCartorioEco()) && Utils.isNullOrEmpty(this.liMobil.getJuridMbl()))
                || (Utils.isNullOrEmpty(this.liEmpresasSolic.getLiEmpresasSolicCompl().getRegistroPjCartorioEco()) && !Utils.isNullOrEmpty(this.liMobil.getJuridMbl()))
                || (!Utils.isNullOrEmpty(this.liEmpresasSolic.getLiEmpresasSolicCompl().getRegistroPjCartorioEco()) && !Utils.isNullOrEmpty(this.liMobil.getJuridMbl()))
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getRegistroPjCartorioEco().equals(this.liMobil.getJuridMbl()));
    }

    /**
     * Same shape as the registry check, but with Utils.isNullOrZero as the absence test. If both
     * sides satisfy it, no clause can hold and the estimate counts as unchanged.
     */
    public boolean isFaturamentoAlterado() {
        return this.liEmpresasSolic != null && ((!Utils.isNullOrZero(this.liEmpresasSolic.getLiEmpresasSolicCompl().getFaturamentoEstimadoEco()) && Utils.isNullOrZero(this.liMobil.getValorestimaMbl()))
                || (Utils.isNullOrZero(this.liEmpresasSolic.getLiEmpresasSolicCompl().getFaturamentoEstimadoEco()) && !Utils.isNullOrZero(this.liMobil.getValorestimaMbl()))
                || (!Utils.isNullOrZero(this.liEmpresasSolic.getLiEmpresasSolicCompl().getFaturamentoEstimadoEco()) && !Utils.isNullOrZero(this.liMobil.getValorestimaMbl()))
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getFaturamentoEstimadoEco().equals(this.liMobil.getValorestimaMbl()));
    }

    /**
     * Same isNullOrZero-based rule as the revenue check, applied to initial capital.
     */
    public boolean isCapitalInicialAlterado() {
        return this.liEmpresasSolic != null && ((!Utils.isNullOrZero(this.liEmpresasSolic.getLiEmpresasSolicCompl().getCapitalInicialEco()) && Utils.isNullOrZero(this.liMobil.getCapitMbl()))
                || (Utils.isNullOrZero(this.liEmpresasSolic.getLiEmpresasSolicCompl().getCapitalInicialEco()) && !Utils.isNullOrZero(this.liMobil.getCapitMbl()))
                || (!Utils.isNullOrZero(this.liEmpresasSolic.getLiEmpresasSolicCompl().getCapitalInicialEco()) && !Utils.isNullOrZero(this.liMobil.getCapitMbl()))
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getCapitalInicialEco().equals((this.liMobil.getCapitMbl())));
    }

    /**
     * Same isNullOrZero-based rule, applied to the employee count.
     */
    public boolean isNumeroFuncionariosAlterado() {
        return this.liEmpresasSolic != null && ((!Utils.isNullOrZero(this.liEmpresasSolic.getLiEmpresasSolicCompl().getFuncionariosEco()) && Utils.isNullOrZero(this.liMobil.getNempreMbl()))
                || (Utils.isNullOrZero(this.liEmpresasSolic.getLiEmpresasSolicCompl().getFuncionariosEco()) && !Utils.isNullOrZero(this.liMobil.getNempreMbl()))
                || (!Utils.isNullOrZero(this.liEmpresasSolic.getLiEmpresasSolicCompl().getFuncionariosEco()) && !Utils.isNullOrZero(this.liMobil.getNempreMbl()))
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getFuncionariosEco().equals((this.liMobil.getNempreMbl())));
    }

    /**
     * Direct equals from the request's area value, with no null-pair handling.
     */
    public boolean isAreaAlterado() {
        return this.liEmpresasSolic != null && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getAreaUtilizadaEco().equals((this.liMobil.getMedidMbl()));
    }

    /**
     * False when the request has no IPTU property linked. Otherwise it compares the codIpt in the
     * property's key with the record's IPTU code.
     */
    public boolean isImovelEmpresaAlterado() {

        return this.liEmpresasSolic != null && this.liEmpresasSolic.getIpCadIptu() != null && !this.liEmpresasSolic.getIpCadIptu().getIpCadIptuPK()
                .getCodIpt().equals((this.liMobil.getCadIptuMbl()));

    }

    /**
     * The source is chosen in order. A linked IPTU property compares its street object. Otherwise
     * an irregular street code is compared with the record's street code. With neither present the
     * result is false.
     */
    public boolean isLogradouroEmpresaAlterado() {
        if (this.liEmpresasSolic.getIpCadIptu() != null) {
            return this.liEmpresasSolic != null && !this.liEmpresasSolic.getIpCadIptu().getGrLograImovel().equals(this.liMobil.getGrLogra());
        } else if (this.liEmpresasSolic.getCodLogIptIrregularEps() != null) {
            return !Objects.equals(this.liEmpresasSolic.getCodLogIptIrregularEps(), this.liMobil.getCodLogMbl());

        }
        return Boolean.FALSE;
    }

    /**
     * A rural registration (codRrrEpr set) wins first, comparing the rural property's street with
     * the record's street. Otherwise it falls back to the irregular street code, and otherwise
     * returns false.
     */
    public boolean isLogradouroEmpresaRuralAlterado() {
        if (this.liEmpresasSolic.getLiEmpresas() != null && this.liEmpresasSolic.getLiEmpresas().getCodRrrEpr() != null) {
            return !Objects.equals(this.liEmpresasSolic.getLiEmpresas().getRrCadRural().getGrLograPropriedade(), this.liMobil.getGrLogra());
        } else if (this.liEmpresasSolic.getCodLogIptIrregularEps() != null) {
            return !Objects.equals(this.liEmpresasSolic.getCodLogIptIrregularEps(), this.liMobil.getCodLogMbl());

        }
        return Boolean.FALSE;
    }

    /**
     * A linked IPTU property compares its number null-safely. Without one, the request's address
     * number is used, but only when both the irregular street and neighbourhood codes are set.
     * Otherwise the result is false.
     */
    public boolean isNumeroEmpresaAlterado() {
        if (this.liEmpresasSolic.getIpCadIptu() != null) {
            return !Objects.equals(this.liEmpresasSolic.getIpCadIptu().getNumeroIpt(), this.liMobil.getNumeroMbl());
        } else if (this.liEmpresasSolic.getCodLogIptIrregularEps() != null && this.liEmpresasSolic.getCodBaiIptIrreguarEps() != null) {
            return !this.liEmpresasSolic.getGrEndereco().getNumeroEnd().equals(this.liMobil.getNumeroMbl());

        }
        return Boolean.FALSE;
    }

    /**
     * Both branches compare the same address number with the record. They only differ in which
     * condition lets the comparison run: a rural registration, or both irregular codes.
     */
    public boolean isNumeroEmpresaRuralAlterado() {
        if (this.liEmpresasSolic.getLiEmpresas() != null && this.liEmpresasSolic.getLiEmpresas().getRrCadRural() != null) {
            return !this.liEmpresasSolic.getGrEndereco().getNumeroEnd().equals(this.liMobil.getNumeroMbl());
        } else if (this.liEmpresasSolic.getCodLogIptIrregularEps() != null && this.liEmpresasSolic.getCodBaiIptIrreguarEps() != null) {
            return !this.liEmpresasSolic.getGrEndereco().getNumeroEnd().equals(this.liMobil.getNumeroMbl());

        }
        return Boolean.FALSE;
    }

    /**
     * Same source choice as the number check, applied to the postal code: the IPTU property's CEP,
     * or else the request address CEP when both irregular codes exist.
     */
    public boolean isCepEmpresaAlterado() {
        if (this.liEmpresasSolic.getIpCadIptu() != null) {
            return !Objects.equals(this.liEmpresasSolic.getIpCadIptu().getCepIpt(), this.liMobil.getCepiMbl());
        } else if (this.liEmpresasSolic.getCodLogIptIrregularEps() != null && this.liEmpresasSolic.getCodBaiIptIrreguarEps() != null) {
            return !this.liEmpresasSolic.getGrEndereco().getCepEnd().equals(this.liMobil.getCepiMbl());

        }
        return Boolean.FALSE;
    }

    /**
     * Rural counterpart of the CEP check. The rural branch is null-safe via Objects.equals, while
     * the irregular branch calls equals on the request's CEP.
     */
    public boolean isCepEmpresaRuralAlterado() {
        if (this.liEmpresasSolic.getLiEmpresas() != null && this.liEmpresasSolic.getLiEmpresas().getRrCadRural() != null) {
            return !Objects.equals(this.liEmpresasSolic.getGrEndereco().getCepEnd(), this.liMobil.getCepiMbl());
        } else if (this.liEmpresasSolic.getCodLogIptIrregularEps() != null && this.liEmpresasSolic.getCodBaiIptIrreguarEps() != null) {
            return !this.liEmpresasSolic.getGrEndereco().getCepEnd().equals(this.liMobil.getCepiMbl());

        }
        return Boolean.FALSE;
    }

    /**
     * The rural branch repeats its own guard before a null-safe comparison of the complement. The
     * irregular-address branch uses plain equals instead.
     */
    public boolean isComplEmpresaRuralAlterado() {
        if (this.liEmpresasSolic.getLiEmpresas() != null && this.liEmpresasSolic.getLiEmpresas().getRrCadRural() != null) {
            return this.liEmpresasSolic != null && this.liEmpresasSolic.getLiEmpresas() != null && this.liEmpresasSolic.getLiEmpresas().getRrCadRural() != null
                    && !Objects.equals(this.liEmpresasSolic.getGrEndereco().getComplementoEnd(), this.liMobil.getCompleMbl());
        } else if (this.liEmpresasSolic.getCodLogIptIrregularEps() != null && this.liEmpresasSolic.getCodBaiIptIrreguarEps() != null) {
            return !this.liEmpresasSolic.getGrEndereco().getComplementoEnd().equals(this.liMobil.getCompleMbl());

        }
        return Boolean.FALSE;
    }

    /**
     * Compares the neighbourhood object from a linked IPTU property, or else the irregular
     * neighbourhood code against the record's code. With neither present the result is false.
     */
    public boolean isBairroEmpresaAlterado() {
        if (this.liEmpresasSolic.getIpCadIptu() != null) {
            return !Objects.equals(this.liEmpresasSolic.getIpCadIptu().getGrBairroImovel(), this.liMobil.getGrBairro());
        } else if (this.liEmpresasSolic.getCodBaiIptIrreguarEps() != null) {
            return !Objects.equals(this.liEmpresasSolic.getCodBaiIptIrreguarEps(), this.liMobil.getCodBaiMbl());
        }

        return Boolean.FALSE;
    }

    /**
     * Only the irregular neighbourhood code is considered here, so a rural request without that
     * code always reports no change.
     */
    public boolean isBairroRuralAlterado() {
        if (this.liEmpresasSolic.getCodBaiIptIrreguarEps() != null) {
            return !Objects.equals(this.liEmpresasSolic.getCodBaiIptIrreguarEps(), this.liMobil.getCodBaiMbl());
        }

        return Boolean.FALSE;
    }

    /**
     * The delivery group reads from the request complement and compares with the record's delivery
     * and office fields. This check calls equals on the complement's city, so a null city there
     * throws.
     */
    public boolean isCidadeEntregaAlterado() {
        return this.liEmpresasSolic != null && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrCidade().equals((this.liMobil.getGrCidade()));
    }

    /**
     * The complement's address number is compared null-safely with getNumeroeMbl.
     */
    public boolean isNumeroEntregaAlterado() {
        return this.liEmpresasSolic != null
                && !Objects.equals((this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getNumeroEnd()), this.liMobil.getNumeroeMbl());
    }

    /**
     * Null-pair rule on the complement's CEP against getCepeMbl. Equality is only tested when both
     * are present.
     */
    public boolean isCepEntregaAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getCepEnd() == null && this.liMobil.getCepeMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getCepEnd() != null && this.liMobil.getCepeMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getCepEnd() != null && this.liMobil.getCepeMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getCepEnd().equals(this.liMobil.getCepeMbl()));
    }

    /**
     * Plain equals from the complement's neighbourhood to the record's office neighbourhood.
     */
    public boolean isBairroEntregaAterado() {
        return this.liEmpresasSolic != null && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrBairro().equals((this.liMobil.getGrBairroEscritorio()));
    }

    /**
     * Null-safe comparison of the record's office street with the complement's street.
     */
    public boolean isLograEntregaAlterado() {
        return this.liEmpresasSolic != null && !Objects.equals(this.liMobil.getGrLograEscritorio(), this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrLogra());
    }

    /**
     * Null-pair rule on the complement's address complement against getCompleeMbl.
     */
    public boolean isComplementoEntregaAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getComplementoEnd() == null && this.liMobil.getCompleeMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getComplementoEnd() != null && this.liMobil.getCompleeMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getComplementoEnd() != null && this.liMobil.getCompleeMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getComplementoEnd().equals(this.liMobil.getCompleeMbl()));
    }

    /**
     * Plain equals on the working-days value. Both sides are assumed to use the same
     * representation, since no normalisation happens.
     */
    public boolean isDiasSemanaFuncionamentoAlterado() {
        return this.liEmpresasSolic != null && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getDiasSemanaFuncionaEco().equals((this.liMobil.getSemanafuncMbl()));
    }

    /**
     * This and the next seven checks repeat the null-pair rule for each start and end time on
     * weekdays, Saturday, Sunday and holidays. Each pairs one complement getter with the matching
     * record getter.
     */
    public boolean isSemanaHorarioInicialAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSemanaIniEco() == null && this.liMobil.getSemanainicialMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSemanaIniEco() != null && this.liMobil.getSemanainicialMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSemanaIniEco() != null && this.liMobil.getSemanainicialMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSemanaIniEco().equals((this.liMobil.getSemanainicialMbl())));
    }

    public boolean isSemanaHorarioFinalAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSemanaFinEco() == null && this.liMobil.getSemanafinalMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSemanaFinEco() != null && this.liMobil.getSemanafinalMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSemanaFinEco() != null && this.liMobil.getSemanafinalMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSemanaFinEco().equals((this.liMobil.getSemanafinalMbl())));
    }

    public boolean isSabadoHorarioInicialAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSabadoIniEco() == null && this.liMobil.getSabadoinicialMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSabadoIniEco() != null && this.liMobil.getSabadoinicialMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSabadoIniEco() != null && this.liMobil.getSabadoinicialMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSabadoIniEco().equals((this.liMobil.getSabadoinicialMbl())));
    }

    public boolean isSabadoHorarioFinalAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSabadoFinEco() == null && this.liMobil.getSabadofinalMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSabadoFinEco() != null && this.liMobil.getSabadofinalMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSabadoFinEco() != null && this.liMobil.getSabadofinalMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioSabadoFinEco().equals((this.liMobil.getSabadofinalMbl())));
    }

    public boolean isDomingoHorarioInicialAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioDomingoIniEco() == null && this.liMobil.getDomingoinicialMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioDomingoIniEco() != null && this.liMobil.getDomingoinicialMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioDomingoIniEco() != null && this.liMobil.getDomingoinicialMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioDomingoIniEco().equals((this.liMobil.getDomingoinicialMbl())));
    }

    public boolean isDomingoHorarioFinalAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioDomingoFinEco() == null && this.liMobil.getDomingofinalMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioDomingoFinEco() != null && this.liMobil.getDomingofinalMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioDomingoFinEco() != null && this.liMobil.getDomingofinalMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioDomingoFinEco().equals((this.liMobil.getDomingofinalMbl())));
    }

    public boolean isFeriadoHorarioInicialAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioFeriadoIniEco() == null && this.liMobil.getFeriadoinicialMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioFeriadoIniEco() != null && this.liMobil.getFeriadoinicialMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioFeriadoIniEco() != null && this.liMobil.getFeriadoinicialMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioFeriadoIniEco().equals((this.liMobil.getFeriadoinicialMbl())));
    }

    public boolean isFeriadoHorarioFinalAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioFeriadoFinEco() == null && this.liMobil.getFeriadofinalMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioFeriadoFinEco() != null && this.liMobil.getFeriadofinalMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioFeriadoFinEco() != null && this.liMobil.getFeriadofinalMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getHorarioFeriadoFinEco().equals((this.liMobil.getFeriadofinalMbl())));
    }

    /**
     * Null-pair rule on the Simples Nacional option flag, compared with equals.
     */
    public boolean isOptanteSimplesAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getOptanteSimplesNacionalEco() != null && this.liMobil.getOptantesimplesMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getOptanteSimplesNacionalEco() == null && this.liMobil.getOptantesimplesMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getOptanteSimplesNacionalEco() != null && this.liMobil.getOptantesimplesMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getOptanteSimplesNacionalEco().equals((this.liMobil.getOptantesimplesMbl())));
    }

    /**
     * Null-pair rule on the Simples Nacional option date.
     */
    public boolean isDataOptanteSimplesAnterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getDtaSimplesNacionalEco() != null && this.liMobil.getDataopcaoMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getDtaSimplesNacionalEco() == null && this.liMobil.getDataopcaoMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getDtaSimplesNacionalEco() != null && this.liMobil.getDataopcaoMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getDtaSimplesNacionalEco().equals((this.liMobil.getDataopcaoMbl())));
    }

    /**
     * The only comparison in this group that also checks liMobil for null. The observation text is
     * compared null-safely with getHisto1Mbl.
     */
    public boolean isObservacoesAlterado() {
        return this.liEmpresasSolic != null && this.liMobil != null && !Objects.equals(this.liEmpresasSolic.getLiEmpresasSolicCompl().getObsEco(), this.liMobil.getHisto1Mbl());
    }

    /**
     * Null-pair rule on the foundation date.
     */
    public boolean isDataFundacaoAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getFundacaoEco() != null && this.liMobil.getDtaberMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getFundacaoEco() == null && this.liMobil.getDtaberMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getFundacaoEco() != null && this.liMobil.getDtaberMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getFundacaoEco().equals((this.liMobil.getDtaberMbl())));
    }

    /**
     * Null-pair rule on the change date.
     */
    public boolean isDataAlteracaoAlterado() {
        return this.liEmpresasSolic != null && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getAlteracaoEco() != null && this.liMobil.getDtalterMbl() == null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getAlteracaoEco() == null && this.liMobil.getDtalterMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getAlteracaoEco() != null && this.liMobil.getDtalterMbl() != null)
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getAlteracaoEco().equals((this.liMobil.getDtalterMbl())));
    }

    /**
     * Delegates the comparison of the two activity lists to the EJB. It returns false when either
     * entity is missing.
     */
    public boolean isAtividadeCnaeAlterado() {
        if (this.liEmpresasSolic != null && this.liMobil != null) {
            return this.ejbSolicitacaoAlteracao.isAtividadesCnaeAlteradas(this.liEmpresasSolic.getLiEmpresasSolicAtivList(), this.liMobil.getLiCadcnaeList());
        }
        return false;
    }

    /**
     * Delegates the partner comparison to the EJB, using the complement's partner list and the
     * record's partner list.
     */
    public boolean isSociosAlterado() {
        if (this.liEmpresasSolic != null && this.liMobil != null) {
            return this.ejbSolicitacaoAlteracao.isSociosAlterados(this.liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList(), this.liMobil.getLiSociosList());
        }
        return false;
    }

    /**
     * A record without an office always counts as changed. Otherwise the complement's office is
     * compared with equals.
     */
    public boolean isEscritorioAlterado() {

        return this.liEmpresasSolic != null && this.liMobil != null
                && (this.liMobil.getLiEscritorio() == null || !this.liEmpresasSolic.getLiEmpresasSolicCompl().getLiEscritorio().equals(this.liMobil.getLiEscritorio()));
    }

    /**
     * Null-pair rule with case folding and trimming, like the company name. The extra grouping
     * does not change the outcome.
     */
    public boolean isAtividadeLivreAlterado() {

        return this.liEmpresasSolic != null && this.liMobil != null
                && ((this.liEmpresasSolic.getLiEmpresasSolicCompl().getAtividadeLivreEco() == null && this.liMobil.getAtividadelivreMbl() != null)
                || (this.liEmpresasSolic.getLiEmpresasSolicCompl().getAtividadeLivreEco() != null && this.liMobil.getAtividadelivreMbl() == null
                || this.liEmpresasSolic.getLiEmpresasSolicCompl().getAtividadeLivreEco() != null && this.liMobil.getAtividadelivreMbl() != null
                && !this.liEmpresasSolic.getLiEmpresasSolicCompl().getAtividadeLivreEco().toUpperCase().trim().equals(
                this.liMobil.getAtividadelivreMbl().toUpperCase().trim())
                ));
    }

    /**
     * The EJB compares the request's licences with the record's licence number and date. The other
     * three licence checks follow the same shape with their own record fields.
     */
    public boolean isLicencaMunicipalAlterado() {
        return this.liEmpresasSolic != null && this.liMobil != null && this.ejbSolicitacaoAlteracao.isLicencaMunicipalAlterado(this.liEmpresasSolic.getLicencas(), this.liMobil.getNroalvaraMbl(), this.liMobil.getDtalvaraMbl());
    }

    public boolean isLicencaVigilanciaAlterado() {

        return this.liEmpresasSolic != null && this.liMobil != null && this.ejbSolicitacaoAlteracao.isLicencaVigilanciaAlterado(this.liEmpresasSolic.getLicencas(), this.liMobil.getNroalvaravigMbl(), this.liMobil.getDataalvaravigMbl());
    }

    public boolean isLicencaCetesbAlterado() {

        return this.liEmpresasSolic != null && this.liMobil != null && this.ejbSolicitacaoAlteracao.isLicencaCetesbAlterado(this.liEmpresasSolic.getLicencas(), this.liMobil.getNrocetesbMbl(), this.liMobil.getDatacetesbMbl());
    }

    public boolean isLicencaBombeirosAlterado() {
        return this.liEmpresasSolic != null && this.liMobil != null && this.ejbSolicitacaoAlteracao.isLicencaBombeirosAlterado(this.liEmpresasSolic.getLicencas(), this.liMobil.getNroalvarabombMbl(), this.liMobil.getDtbombeiroMbl());
    }

    /**
     * Short-circuits on the first true check, so the later EJB calls are skipped once a change is
     * found.
     */
    public boolean isLicencasAlteradas() {
        return this.isLicencaMunicipalAlterado() || this.isLicencaVigilanciaAlterado() || this.isLicencaCetesbAlterado() || this.isLicencaBombeirosAlterado();
    }

    /**
     * Compares the MEI flag of the request with that of the record, and is false when either
     * entity is missing.
     */
    public boolean isRegimeEspecialTributarioAlterado() {
        return this.liEmpresasSolic != null && this.liMobil != null && (this.liEmpresasSolic.isMei() != this.liMobil.isMei());
    }

    //<editor-fold defaultstate="collapsed" desc="Getter's e Setter's">
    public LiEmpresasSolic getLiEmpresasSolic() {
        return liEmpresasSolic;
    }

    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) {
        this.liEmpresasSolic = liEmpresasSolic;
    }

    public LiMobil getLiMobil() {
        return liMobil;
    }

    public void setLiMobil(LiMobil liMobil) {
        this.liMobil = liMobil;
    }

    public Integer getIdSolicitacao() {
        return idSolicitacao;
    }

    /**
     * Entry point of the page. It stores the id, loads the request for the current company when
     * the id passes Utils.isNullOrZero, and then loads the record and its licences. When the id is
     * null or zero no lookup happens and the other fields keep whatever they held.
     */
    public void setIdSolicitacao(Integer idSolicitacao) {
        try {
            this.idSolicitacao = idSolicitacao;
            if (!Utils.isNullOrZero(this.idSolicitacao)) {
                this.liEmpresasSolic = this.ejbSolicitacaoAlteracao.recuperarSolicitacaoConfirmarAlteracao(this.servicosApplicationMB.getEmpresa().getCodEmp(), this.idSolicitacao);
            }
            if (liEmpresasSolic != null) {
                // Prefers the record's direct key (company code plus the request's mobil code).
                // Without that code, it searches by the request's CNPJ among the situations
                // SituacaoMobilEnum lists as active.
                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresas().getCodMlbEpr())) {
                    this.liMobil = this.ejbMobiliario.recuperarPor(new LiMobilPK(this.servicosApplicationMB.getEmpresa().getCodEmp(), this.liEmpresasSolic.getLiEmpresas().getCodMlbEpr()), true, true);
                } else {
                    this.liMobil = this.ejbMobiliario.recuperarPorCnpjeSituacoes(this.servicosApplicationMB.getEmpresa().getCodEmp(), this.liEmpresasSolic.getLiEmpresasSolicCompl().getCnpjEco(), SituacaoMobilEnum.recuperarListaIdsAtivos(), true, true);
                }
            }
            // Licences are only converted when a record was found, so licencasSIA stays null
            // otherwise.
            if (liMobil != null) {
                this.licencasSIA = this.ejbMobiliario.converterLicencasParaLicencaVOList(liMobil);
            }

        } catch (Exception e) {
            // Any failure in the loading chain, including a missing complement or company, becomes
            // a generic bundle message plus a log entry. The fields already loaded before the
            // failure stay set.
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral");
            Logger.getLogger(ConfereAlteracaoSolicitacaoMB.class.getName()).log(Level.SEVERE, null, e);
        }

    }

    /**
     * Resolves the description lazily and caches it. Because the cache is only refilled while it
     * is null, changing liEmpresasSolic without reiniciar keeps showing the old description.
     */
    public CodigoDescricao getTipoCadastro() {
        if (this.liEmpresasSolic != null && tipoCadastro == null) {
            this.tipoCadastro = this.ejbMobiliario.recuperarTipoCadastro(this.liEmpresasSolic.getLiEmpresasSolicCompl().getCodTpcEco());
        }

        return tipoCadastro;
    }

    public void setTipoCadastro(CodigoDescricao tipoCadastro) {
        this.tipoCadastro = tipoCadastro;
    }

    public CodigoDescricao getTipoCadastroSia() {

        if (this.liMobil != null && tipoCadastroSia == null) {
            // Record-side lookup, keyed by the record's cadastro code and cached the same way.
            this.tipoCadastroSia = this.ejbMobiliario.recuperarTipoCadastro(this.liMobil.getCodTpcMbl());
        }

        return tipoCadastroSia;
    }

    public CodigoDescricao getTipoEmpresaSia() {
        if (this.liMobil != null && this.tipoEmpresaSia == null) {
            // The empresa-type lookup also needs the company code from the application bean.
            this.tipoEmpresaSia = this.ejbMobiliario.recuperarTipoEmpresa(this.servicosApplicationMB.getEmpresa().getCodEmp(), this.liMobil.getCodTemMbl());
        }

        return tipoEmpresaSia;
    }

    public CodigoDescricao getTipoEmpresa() {
        if (this.liEmpresasSolic != null && this.tipoEmpresa == null) {
            this.tipoEmpresa = this.ejbMobiliario.recuperarTipoEmpresa(this.servicosApplicationMB.getEmpresa().getCodEmp(), this.liEmpresasSolic.getLiEmpresasSolicCompl().getCodTemEco());
        }

        return tipoEmpresa;
    }

    public void setTipoEmpresa(CodigoDescricao tipoEmpresa) {
        this.tipoEmpresa = tipoEmpresa;
    }

    /**
     * Computes the change set once per view. Every predicate result goes to the EJB, whose map
     * keys become the detected changes. Those keys are added to alteracoesAceitas, so everything
     * starts accepted, and to todasAlteracoes, which is then sorted. Later calls return the cached
     * list.
     */
    public List<AlteracoesEmpresaEnum> getTodasAlteracoes() {
        // The guard needs both entities, because most predicates dereference liMobil. Until both
        // are loaded the method returns null instead of an empty list.
        if (todasAlteracoes == null && liEmpresasSolic != null && liMobil != null) {
            this.alteracoesChecked = this.ejbSolicitacaoAlteracao.recuperarAlteracoes(isRazaoSocialAlterado(),
                    isTipoCadastroAlterado(), isTipoEmpresaAlterado(), isNomeFantasiaAlterado(),
                    isCnpjEmpresaAlterado(), isInscricaoEstatualAlterado(), isNireAlterado(), isDataNireAlterado(),
                    isRegistroCartorioAlterado(), isFaturamentoAlterado(), isCapitalInicialAlterado(), isNumeroFuncionariosAlterado(),
                    isAreaAlterado(), isImovelEmpresaAlterado(), isCidadeEntregaAlterado(), isNumeroEntregaAlterado(), isCepEntregaAlterado(),
                    isBairroEntregaAterado(), isLograEntregaAlterado(), isComplementoEntregaAlterado(),
                    isDiasSemanaFuncionamentoAlterado(), isSemanaHorarioInicialAlterado(), isSemanaHorarioFinalAlterado(),
                    isSabadoHorarioInicialAlterado(), isSabadoHorarioFinalAlterado(), isDomingoHorarioInicialAlterado(),
                    isDomingoHorarioFinalAlterado(), isFeriadoHorarioInicialAlterado(), isFeriadoHorarioFinalAlterado(),
                    isOptanteSimplesAlterado(), isDataOptanteSimplesAnterado(), isObservacoesAlterado(), isDataFundacaoAlterado(),
                    isAtividadeCnaeAlterado(), isSociosAlterado(), isEscritorioAlterado(), isAtividadeLivreAlterado(),
                    isLicencaMunicipalAlterado(), isLicencaVigilanciaAlterado(), isLicencaCetesbAlterado(), isLicencaBombeirosAlterado(),
                    isLogradouroEmpresaRuralAlterado(), isComplEmpresaRuralAlterado(), isNumeroEmpresaRuralAlterado(),
                    isRegimeEspecialTributarioAlterado()
            );

            // An accept list left over from earlier toggles is kept, and the detected keys are
            // appended to it.
            if (alteracoesAceitas == null) {
                alteracoesAceitas = new ArrayList<>();
            }

            // Appending instead of replacing means a change the user toggled on before this ran
            // can end up in the list twice.
            alteracoesAceitas.addAll(alteracoesChecked.keySet());

            if (todasAlteracoes == null) {
                todasAlteracoes = new ArrayList<>();
            }

            todasAlteracoes.addAll(alteracoesChecked.keySet());
            // Enum natural order is declaration order, so the page lists changes in the order
            // AlteracoesEmpresaEnum declares them, whatever order the map returned.
            Collections.sort(todasAlteracoes);
        }
        return todasAlteracoes;
    }

    /**
     * Null until getTodasAlteracoes has run with both entities loaded.
     */
    public Map<AlteracoesEmpresaEnum, Boolean> getAlteracoesChecked() {
        return alteracoesChecked;
    }

    /**
     * Null when no record was loaded.
     */
    public List<LicencaVO> getLicencasSIA() {
        return licencasSIA;
    }

    //</editor-fold>
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        // JSF injects the @ManagedProperty through this setter. Without it servicosApplicationMB
        // would stay null and every company-keyed lookup would fail.
        this.servicosApplicationMB = servicosApplicationMB;
    }
}
