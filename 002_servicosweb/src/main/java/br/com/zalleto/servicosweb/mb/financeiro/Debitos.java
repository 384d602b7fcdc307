/*
 * Backing logic shared by the debit-listing screens: it loads a taxpayer's debits, decides which
 * rows may be selected, and starts card or checkout payments for a prepared collection slip.
 * Subclasses supply the configuration record and the loading method, and carregarDebitos fills the
 * list that every other method reads. Row select and unselect events rewrite the selection array
 * in place, pulling in or dropping related rows according to the configuration flags. The flags
 * are checked mainly through isPermiteSelecao, verificarConfParcVenc and verificarConfigs. The
 * payment methods read boletimArrecadacaoVO, so it must be filled before they run, and each
 * selection change clears the previous payment results through resetDialogResults.
 */
package br.com.zalleto.servicosweb.mb.financeiro;

import br.com.zalleto.cartao.botpag.Billet;
import br.com.zalleto.cartao.botpag.BotPagResponse;

import br.com.zalleto.pagbank.PagbankException;
import br.com.zalleto.pagbank.checkout.Checkout;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebDividaLocal;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.business.financeiro.BBPayService;
import br.com.zalleto.servicosweb.business.financeiro.PagBankService;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoConvenioArrecadacao;
import br.com.zalleto.servicosweb.enums.financeiro.TipoGerouCob;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.bean.ManagedProperty;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.primefaces.context.RequestContext;
import org.primefaces.event.SelectEvent;
import org.primefaces.event.UnselectEvent;

/**
 * Holds per-view state (loaded debits, current selection, payment results) and is Serializable so
 * it can live in a view or session scope; the injected EJBs and managed beans are the only
 * collaborators it calls.
 */
public abstract class Debitos implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = Logger.getLogger(Debitos.class.getName());

    @EJB
    private PagBankService pagBankService;
    @EJB
    private BBPayService bbPayService;
    @EJB
    private SessionBeanConfServicosWebDividaLocal ejbConfServicosWebDivida;
    @EJB
    protected SessionBeanFinanceiroLocal ejbFinanceiro;
    @EJB
    private SessionBeanAguaEsgotoLocal ejbAguaEsgoto;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty("#{servicosSessionMB}")
    protected ServicosSessionMB servicosSessionMB;

    /**
     * Sorted list of debits loaded by carregarDebitos; every selection helper looks rows up here,
     * so it must be loaded before any select, unselect or bulk-select action runs.
     */
    private List<DebitoVO> debitos;
    /**
     * Current table selection; each handler builds a new array instead of changing this one, so
     * lists made earlier by Arrays.asList still show the old selection.
     */
    private DebitoVO[] debitosSelecionados;

    private Date dataVencimentoBoleto;
    private FiConvenio convenioBoleto;
    protected FiConvarrecadacao convenioArrecadacao;

    private List<FiConvenio> convenios;
    private List<FiConvarrecadacao> conveniosArrecadacao;
    private TipoGuia tipoGuia;

    /**
     * Tab or panel index shown by the view; carregarDebitos moves it to 1 only when at least one
     * debit was loaded, otherwise it keeps its previous value.
     */
    private int activeIndex = 0;

    protected Date dataMaximaVencimento;
    protected Date dataMinimaVencimento;

    /**
     * When true, water and sewage debits can be blocked from selection by the configuration flag
     * checked in onRowSelect and isPermiteSelecao.
     */
    protected boolean moduloCnt = Boolean.FALSE;

    protected String linhaDigitavel;
    protected String pixCopiaCola;

    protected BoletimArrecadacaoVO boletimArrecadacaoVO;
    protected BotPagResponse botPagResponse;

    /**
     * Link and sent flag from the card payment flow; resetDialogResults clears both so a changed
     * selection never shows a stale result.
     */
    protected String bbPayLinkResponse;
    protected Boolean bbPayEnviado = false;

    /**
     * Set by recuperarConveniosArrecadacao from the single matching collection agreement; the view
     * uses them to decide which payment options to offer.
     */
    protected Boolean possuiBBPay = false;
    protected Boolean possuiPix = false;

    protected int modoPagamento = 0;

    protected boolean mostrarTextosDialogBoleto;

    /**
     * Runs the supplied loader reflectively on obj with the given arguments and casts the result
     * to a list of debits. somentePendentes is unboxed, so it must not be null. When it is true,
     * rows whose situation type is "SU" are skipped, and the loaded list is then sorted by
     * cadastro and by descricaoRep.
     */
    protected void carregarDebitos(Object obj, Method metodoCarregarDebitos, Object[] metodoCarregarDebitosParametros, Boolean somentePendentes) throws Exception {
        debitos = new ArrayList<>();
        if (somentePendentes) {
            // Any exception thrown by the invoked loader comes back wrapped by reflection and
            // passes through this method's throws clause.
            List<DebitoVO> tmp = (List<DebitoVO>) metodoCarregarDebitos.invoke(obj, metodoCarregarDebitosParametros);
            for (DebitoVO deb : tmp) {
                if (deb.getTiposituacaoSit() != null && deb.getTiposituacaoSit().equals("SU")) {
                    continue;
                }
                debitos.add(deb);
            }

        } else {
            // Here the loader's own list object is kept as is, so any change made later by sorting
            // or selection lookups applies to that list.
            debitos = (List<DebitoVO>) metodoCarregarDebitos.invoke(obj, metodoCarregarDebitosParametros);
        }

        if (!debitos.isEmpty()) {
            activeIndex = 1;
            // Sorts by cadastro first and uses descricaoRep only to break ties: rows with cadastro
            // A/"X", B/"A", A/"C" come out as A/"C", A/"X", B/"A". Both getters must return
            // non-null values or compare throws.
            Collections.sort(debitos, new Comparator<DebitoVO>() {
                @Override
                public int compare(DebitoVO o1, DebitoVO o2) {
                    int comparacaoCadastro = o1.getCadastro().compareTo(o2.getCadastro());
                    if (comparacaoCadastro == 0) {
                        return o1.getDescricaoRep().compareTo(o2.getDescricaoRep());
                    } else {
                        return comparacaoCadastro;
                    }
                }
            });
        }
    }

    public abstract void carregarMensagens();

    protected abstract GrConfservicosweb getGrConfservicosweb();

    /**
     * Called when a table row is checked. It starts from the clicked row and rewrites
     * debitosSelecionados according to the first matching rule: water block, overdue court-filed
     * block, blocked row, current-year debt, court-filed select-all, billed debt, then active
     * debt. Each matching branch returns early, so later rules do not run for that click.
     */
    public void onRowSelect(SelectEvent event) {
        resetDialogResults();
        DebitoVO debitoVOSelect = (DebitoVO) event.getObject();
        // If the clicked row is not selectable for the configured debit types, the else branch at
        // the end rebuilds the selection from only the rows that pass the same test, which drops
        // the clicked row.
        if (debitoVOSelect.isSelectable(getGrConfservicosweb().getPermiteselecdebportipoCsw())) {
            // Validando para bloquear debito
            if (moduloCnt && debitoVOSelect.getCodigoModulo().intValue() == Modulo.AGUA_ESGOTO.getId() && servicosApplicationMB.getGrConfservicosweb().isBloqDebitosAguaModcntChecked()) {
                // Returns without touching the array, so the clicked row stays in whatever
                // selection the table already bound.
                return;
            }
            // aqui vou ver se o debito vai ser permitido
            if (!verificarConfParcVenc(debitoVOSelect)) {
                // Rebuilds the array without the clicked row; this relies on DebitoVO equality to
                // find it in the current selection.
                List<DebitoVO> tmp = new ArrayList(Arrays.asList(debitosSelecionados));
                tmp.remove(debitoVOSelect);
                debitosSelecionados = tmp.toArray(new DebitoVO[0]);
                JsfUtil.addErrorMessage("debitosMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                        "debitos.parc.vencida.ajuizada", null);
                return;
            }
            // O débito bloqueado não pode ser selecionado; ficam selecionados apenas os débitos associados à conta de água
            if (debitoVOSelect.isBloqueadaPar()) {
                // The whole selection is replaced rather than merged, so any rows that were
                // selected before are cleared as well.
                List<DebitoVO> tmp = new ArrayList<>();
                JsfUtil.addErrorMessage("debitosMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                        "debitos.bloqueado.selecionar.naoPermitido", null);
                tmp.addAll(getDebitoAssociadoContaAgua(debitoVOSelect));
                debitosSelecionados = tmp.toArray(new DebitoVO[0]);
                return;
            }
            // Quando a dívida estiver em exercício, o débito só pode ser selecionado se a configuração
            // ou a receita permitir
            if (debitoVOSelect.getCodigoSituacao() == SituacaoDivida.EXERCICIO.getId()) {
                List<DebitoVO> tmp = new ArrayList<>();

                if (!getGrConfservicosweb().isDebitoSelecionaExercicioCswChecked()) {
                    DebitoVO debito = debitoVOSelect;
                    tmp = new ArrayList<DebitoVO>(Arrays.asList(debitosSelecionados));
                    // Asks the EJB whether this company may select debts of this main revenue and
                    // module; a duplicate row is not added twice because of the contains check.
                    if (ejbConfServicosWebDivida.permitirSelecionarDebito(servicosApplicationMB.getEmpresa().getCodEmp(),
                            debito.getCodigoReceitaPrincipal(), debito.getCodigoModulo())) {
                        if (!tmp.contains(debito)) {
                            tmp.add(debito);
                            debitosSelecionados = tmp.toArray(new DebitoVO[0]);
                        }
                    } else {
                        tmp.remove(debito);
                        debitosSelecionados = tmp.toArray(new DebitoVO[0]);
                        JsfUtil.addErrorMessage("debitosMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                                "debitos.exercicio.selecionar.naoPermitido", null);
                    }
                    // This early return means linked water debits are not added when the
                    // select-current-year flag is off.
                    return;
                } else {
                    /**
                     * Divida em exercicio, segue a regra.
                     */
                    for (DebitoVO debito : debitosSelecionados) {
                        // This branch runs only when the flag is on, so every currently selected
                        // row is copied into the new list.
                        if (getGrConfservicosweb().isDebitoSelecionaExercicioCswChecked()) {
                            tmp.add(debito);
                        } else {
                            JsfUtil.addErrorMessage("debitosMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                                    "debitos.exercicio.selecionar.naoPermitido", null);
                        }
                    }
                }

                // Acrescentando taxa de água se possuir associada a um serviço
                List<DebitoVO> debitoAssociados = getDebitoAssociadoContaAgua(debitoVOSelect);
                for (DebitoVO debitoAssociado : debitoAssociados) {
                    if (!tmp.contains(debitoAssociado)) {
                        tmp.add(debitoAssociado);
                    }
                }
                debitosSelecionados = tmp.toArray(new DebitoVO[0]);
                return;
            } // Dívida ajuizada com configuração para selecionar todas as ajuizadas
            else if (debitoVOSelect.isExecutadaPar() && getGrConfservicosweb().isDebitoSeleconaAjuizadaCswChecked()
                    && getGrConfservicosweb().isDebitoSelecTodasAjuizadaCswChecked()) {
                List<DebitoVO> tmp = new ArrayList(Arrays.asList(debitosSelecionados));
                for (DebitoVO deb : debitos) {
                    if (isPermiteSelecao(deb)) {
                        if (!tmp.contains(deb)) // evita duplicar o débito
                        {
                            tmp.add(deb);
                        }
                    }
                }
                tmp.addAll(getDebitoAssociadoContaAgua(debitoVOSelect));
                debitosSelecionados = tmp.toArray(new DebitoVO[0]);
                return;
            } else if (debitoVOSelect.isGerouCobranca()) {
                // The list starts empty (the argument is only an initial capacity), so in this
                // branch the selection is rebuilt from scratch and earlier picks survive only if
                // re-added below.
                List<DebitoVO> tmp = new ArrayList<>(Arrays.asList(debitosSelecionados).size());
                if (getGrConfservicosweb().isDebitoSelecionaGcobrancaCswChecked()) {
                    // Select-all-active flag: every permitted active debit in the loaded list
                    // becomes the selection.
                    if (getGrConfservicosweb().isDebitoSelecTodasAtivasCswChecked()) {
                        for (DebitoVO debito : debitos) {
                            if (isPermiteSelecao(debito) && debito.isAtivaPar()) {
                                if (!tmp.contains(debito)) {
                                    tmp.add(debito);
                                }
                            }
                        }
                    } else {
                        if (getGrConfservicosweb().isDebitoSelecionatodasAtivaPorDividaCswChecked()) {
                            // Per-debt flag: adds the other permitted active installments of the
                            // clicked row's debt, but only when overdue installments are not
                            // blocked. When they are blocked nothing is added, and the selection
                            // ends up empty.
                            if (!getGrConfservicosweb().isBloquearParcelavencidaparcCswChecked()) {
                                for (DebitoVO debito : debitos) {
                                    if (debito.getCodigoDivida().equals(((DebitoVO) event.getObject()).getCodigoDivida())
                                            && !debito.getCodigoParcela().equals(((DebitoVO) event.getObject()).getCodigoParcela())) {
                                        if (isPermiteSelecao(debito) && debito.isAtivaPar()) {
                                            if (!tmp.contains(debito)) {
                                                tmp.add(debito);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // With neither select-all flag set, the previous selection is kept
                            // unchanged.
                            tmp.addAll(Arrays.asList(debitosSelecionados));
                        }
                    }
                    debitosSelecionados = tmp.toArray(new DebitoVO[0]);
                    // Billed rows return here only when billed-debt selection is enabled;
                    // otherwise they fall through to the active-debt rule below.
                    return;
                }
            }
            // Validando configuração de débitos selecionados para ativa válida para todas ativas
            if (debitoVOSelect.isAtivaPar() && getGrConfservicosweb().isDebitoSelecionaAtivaCswChecked()) {
                List<DebitoVO> tmp = new ArrayList(Arrays.asList(debitosSelecionados));
                if (getGrConfservicosweb().isDebitoSelecTodasAtivasCswChecked()) {
                    for (DebitoVO deb : debitos) {
                        if (isPermiteSelecao(deb) && deb.isAtivaPar()) {
                            if (!tmp.contains(deb)) {
                                tmp.add(deb);
                            }
                        }
                    }
                } else if (getGrConfservicosweb().isDebitoSelecionatodasAtivaPorDividaCswChecked()) {
                    for (DebitoVO deb : debitos) {
                        if (deb.getCodigoDivida().equals(((DebitoVO) event.getObject()).getCodigoDivida())
                                && !deb.getCodigoParcela().equals(((DebitoVO) event.getObject()).getCodigoParcela())) {
                            if (isPermiteSelecao(deb)) {
                                tmp.add(deb);
                            }
                        }
                    }
                }
                debitosSelecionados = tmp.toArray(new DebitoVO[0]);
            }
        } else {
            // Rebuilds the selection from the rows that pass the configured type filter, so the
            // clicked row, which failed it, is removed.
            List<DebitoVO> tmp = new ArrayList<>();
            for (DebitoVO debito : debitosSelecionados) {
                if (debito.isSelectable(getGrConfservicosweb().getPermiteselecdebportipoCsw())) {
                    tmp.add(debito);
                }
            }
            debitosSelecionados = tmp.toArray(new DebitoVO[0]);
        }
    }

    /**
     * Called when a row is unchecked. It always removes the water debits linked to that row.
     * Removing an overdue court-filed row, with the select-all court-filed flag on, also drops
     * every court-filed row. Removing an active row that is overdue or not an installment also
     * drops other overdue active rows, either all of them or only those of the same debt,
     * depending on the configuration.
     */
    public void onRowUnselect(UnselectEvent event) {
        resetDialogResults();
        DebitoVO debitoVOUnselect = (DebitoVO) event.getObject();
        List<DebitoVO> tmp = new ArrayList(Arrays.asList(debitosSelecionados));
        List<DebitoVO> toRemove = new ArrayList();
        
        // Linked water rows are queued first so that every branch below removes them along with
        // the rule's own rows.
        toRemove.addAll(getDebitoAssociadoContaAguaUnSelect(debitoVOUnselect));
        
        // removendo da seleção as dividas do tipo EXEC
        if (debitoVOUnselect.isExecutadaPar() && getGrConfservicosweb().isDebitoSelecTodasAjuizadaCswChecked()
                && debitoVOUnselect.getDataVencimento().compareTo(new Date()) < 0) {
            // ao cancelar a seleção de uma parcela vencida em exec, todas as parcelas em exec são removidas
            for (DebitoVO deb : tmp) {
                // Removes every court-filed row still selected, whether or not that row is itself
                // overdue.
                if (deb.isExecutadaPar()) {
                    toRemove.add(deb);
                }
            }
            for (DebitoVO deb : toRemove) {
                tmp.remove(deb);
            }
            debitosSelecionados = tmp.toArray(new DebitoVO[0]);
            return;
        } else if ((!debitoVOUnselect.isParcePar()
                || debitoVOUnselect.getDataVencimento().compareTo(new Date()) < 0)
                && debitoVOUnselect.isAtivaPar() && !debitoVOUnselect.isExecutadaPar()) {
            if (getGrConfservicosweb().isDebitoSelecTodasAtivasCswChecked()) {
                for (DebitoVO deb : tmp) {
                    // The unselected row's own due date is checked again inside the loop; it is
                    // always true here only when the row reached this branch by being overdue, so
                    // a non-installment row that is not yet due removes nothing extra.
                    if (deb.isAtivaPar() && !deb.isExecutadaPar() && deb.getDataVencimento().compareTo(new Date()) < 0 && debitoVOUnselect.getDataVencimento().compareTo(new Date()) < 0) {
                        toRemove.add(deb);
                    }
                }
            } else if (getGrConfservicosweb().isDebitoSelecionatodasAtivaPorDividaCswChecked()) {
                for (DebitoVO deb : tmp) {
                    // Same debt code and both rows overdue: unchecking one overdue installment of
                    // a debt unchecks all its other overdue installments.
                    if (deb.getCodigoDivida().equals(debitoVOUnselect.getCodigoDivida())
                            && deb.getDataVencimento().compareTo(new Date()) < 0 && debitoVOUnselect.getDataVencimento().compareTo(new Date()) < 0) {
                        toRemove.add(deb);
                    }
                }
            }
            for (DebitoVO deb : toRemove) {
                tmp.remove(deb);
            }
            debitosSelecionados = tmp.toArray(new DebitoVO[0]);
        } else if (toRemove != null && !toRemove.isEmpty()) {
            for (DebitoVO deb : toRemove) {
                tmp.remove(deb);
            }
            debitosSelecionados = tmp.toArray(new DebitoVO[0]);
        }
    }

    /**
     * Rebuilds the selection from scratch over all loaded debits: each unblocked, type-selectable
     * row is added if permitted and removed again if the overdue court-filed rule rejects it. The
     * water debits linked to every unblocked row are added afterwards, even when the row itself
     * was rejected.
     */
    public void selecionarTodosClick() {
        debitosSelecionados = new DebitoVO[0];
        // A HashSet removes duplicates when the same linked water debit is reached from several
        // rows; the final array order follows the set, not the list order.
        Set<DebitoVO> tmp = new HashSet(Arrays.asList(debitosSelecionados));
        for (DebitoVO deb : debitos) {
            if (!deb.isBloqueadaPar()) {
                if (deb.isSelectable(getGrConfservicosweb().getPermiteselecdebportipoCsw())) {
                    if (isPermiteSelecao(deb)) {
                        tmp.add(deb);
                    }
                    // aqui vou ver se o debito vai ser permitido
                    if (!verificarConfParcVenc(deb)) {
                        tmp.remove(deb);
                        debitosSelecionados = tmp.toArray(new DebitoVO[0]);
                    }
                }
                tmp.addAll(getDebitoAssociadoContaAgua(deb));
            }
        }
        debitosSelecionados = tmp.toArray(new DebitoVO[0]);
    }

    /**
     * Same as selecionarTodosClick but adds only rows that are overdue according to isVencido;
     * linked water debits are still added for every unblocked row, overdue or not.
     */
    public void selecionarVencidosClick() {
        debitosSelecionados = new DebitoVO[0];
        Set<DebitoVO> tmp = new HashSet(Arrays.asList(debitosSelecionados));
        for (DebitoVO deb : debitos) {
            if (!deb.isBloqueadaPar()) {
                if (deb.isSelectable(getGrConfservicosweb().getPermiteselecdebportipoCsw())) {
                    if (isPermiteSelecao(deb) && deb.isVencido()) {
                        tmp.add(deb);
                    }
                    //aqui vou ver se o debito vai ser permitido

                    if (!verificarConfParcVenc(deb)) {
                        tmp.remove(deb);
                        debitosSelecionados = tmp.toArray(new DebitoVO[0]);
                    }
                }
                tmp.addAll(getDebitoAssociadoContaAgua(deb));
            }
        }
        debitosSelecionados = tmp.toArray(new DebitoVO[0]);
    }

    /**
     * Finds which loaded rows are the service and installment-plan charges tied to a water debit,
     * so onRowUnselect can remove them. Non-water debits and debits with no linked installments
     * give an empty immutable list.
     */
    private List<DebitoVO> getDebitoAssociadoContaAguaUnSelect(DebitoVO debitoVO) {
        if (Modulo.AGUA_ESGOTO.getId() != debitoVO.getCodigoModulo()) {
            return Collections.EMPTY_LIST;
        }
        List<FiParcela> parcelasServicos = ejbAguaEsgoto.recuperarParcelasServicoContaAgua(1, debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela());
        List<FiParcela> parcelasParcelamento = ejbAguaEsgoto.recuperarParcelasParcelamentosContaAgua(1, debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela());
        if ((parcelasServicos == null || parcelasServicos.isEmpty())
                && (parcelasParcelamento == null || parcelasParcelamento.isEmpty())) {
            return Collections.EMPTY_LIST;
        }
        List<DebitoVO> tmp = new ArrayList<>(Arrays.asList(debitosSelecionados));
        List<DebitoVO> toRemove = new ArrayList<>();
        // Each linked installment is turned into a probe that carries only its key fields; a
        // loaded row is found only if DebitoVO equality matches on those fields. The stored row,
        // not the probe, is returned.
        for (FiParcela parcela : parcelasServicos) {
            DebitoVO debitoAssociado = new DebitoVO();
            debitoAssociado.setCodigoEmpresa(parcela.getFiParcelaPK().getCodEmpPar());
            debitoAssociado.setCodigoDivida(parcela.getFiParcelaPK().getCodDivPar());
            debitoAssociado.setCodigoParcela(parcela.getFiParcelaPK().getParcelaPar());
            debitoAssociado.setCodigoTipoParcela(parcela.getFiParcelaPK().getTpPar());
            if (debitos.contains(debitoAssociado)) {
                toRemove.add(debitos.get(debitos.indexOf(debitoAssociado)));
            }
        }
        for (FiParcela parcela : parcelasParcelamento) {
            DebitoVO debitoAssociado = new DebitoVO();
            debitoAssociado.setCodigoEmpresa(parcela.getFiParcelaPK().getCodEmpPar());
            debitoAssociado.setCodigoDivida(parcela.getFiParcelaPK().getCodDivPar());
            debitoAssociado.setCodigoParcela(parcela.getFiParcelaPK().getParcelaPar());
            debitoAssociado.setCodigoTipoParcela(parcela.getFiParcelaPK().getTpPar());
            if (debitos.contains(debitoAssociado)) {
                toRemove.add(debitos.get(debitos.indexOf(debitoAssociado)));
            }
        }
        return toRemove;
    }

    /**
     * Same lookup as getDebitoAssociadoContaAguaUnSelect: it maps the installments linked to a
     * water debit back to rows in the loaded list so they can be selected together. Installments
     * that are not among the loaded debits are ignored.
     */
    private List<DebitoVO> getDebitoAssociadoContaAgua(DebitoVO debitoVO) {
        if (Modulo.AGUA_ESGOTO.getId() != debitoVO.getCodigoModulo()) {
            return Collections.EMPTY_LIST;
        }
        List<FiParcela> parcelasServicos = ejbAguaEsgoto.recuperarParcelasServicoContaAgua(1, debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela());
        List<FiParcela> parcelasParcelamento = ejbAguaEsgoto.recuperarParcelasParcelamentosContaAgua(1, debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela());
        if ((parcelasServicos == null || parcelasServicos.isEmpty())
                && (parcelasParcelamento == null || parcelasParcelamento.isEmpty())) {
            return Collections.EMPTY_LIST;
        }
        List<DebitoVO> tmp = new ArrayList();
        for (FiParcela parcela : parcelasServicos) {
            DebitoVO debitoAssociado = new DebitoVO();
            debitoAssociado.setCodigoEmpresa(parcela.getFiParcelaPK().getCodEmpPar());
            debitoAssociado.setCodigoDivida(parcela.getFiParcelaPK().getCodDivPar());
            debitoAssociado.setCodigoParcela(parcela.getFiParcelaPK().getParcelaPar());
            debitoAssociado.setCodigoTipoParcela(parcela.getFiParcelaPK().getTpPar());
            if (debitos.contains(debitoAssociado)) {
                tmp.add(debitos.get(debitos.indexOf(debitoAssociado)));
            }
        }
        for (FiParcela parcela : parcelasParcelamento) {
            DebitoVO debitoAssociado = new DebitoVO();
            debitoAssociado.setCodigoEmpresa(parcela.getFiParcelaPK().getCodEmpPar());
            debitoAssociado.setCodigoDivida(parcela.getFiParcelaPK().getCodDivPar());
            debitoAssociado.setCodigoParcela(parcela.getFiParcelaPK().getParcelaPar());
            debitoAssociado.setCodigoTipoParcela(parcela.getFiParcelaPK().getTpPar());
            if (debitos.contains(debitoAssociado)) {
                tmp.add(debitos.get(debitos.indexOf(debitoAssociado)));
            }
        }
        return tmp;
    }

    /**
     * Retorna TRUE se o débito é de águas e esgoto e a fatura ainda não está
     * emitida
     */
    private boolean isServicoContaAguaProximaFatura(DebitoVO debitoVO) {
        if (Modulo.AGUA_ESGOTO.getId() != debitoVO.getCodigoModulo()) {
            return Boolean.FALSE;
        }
        return debitoVO.isProximaFatura();
    }

    /**
     * Returns false when the overdue block is on and the debit is court-filed, or has origin flag
     * "S", and is either past due itself or the EJB reports an overdue installment for its debt.
     * All other debits pass.
     */
    public boolean verificarConfParcVenc(DebitoVO deb) {
        if (getGrConfservicosweb().isBloqParcVencida() && (deb.getCodigoSituacao() == SituacaoDivida.AJUIZADA.getId() || "S".equals(deb.getOrigemExPar()))) {
            // Checked before the EJB call, so a debit that is itself past due is refused without
            // querying the database.
            if (new DateTime(deb.getDataVencimento()).isBeforeNow()) {
                return false;
            }
            if (ejbConfServicosWebDivida.verificarParcVencida(servicosApplicationMB.getEmpresa().getCodEmp(), deb.getCodigoDivida())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Main selection rule, checked in a fixed order and returning at the first decisive check:
     * zero-value block, installment plans from court-filed origin, a company-specific future
     * installment block, suspension, water block, then rules by billed, protested and situation
     * state.
     */
    private boolean isPermiteSelecao(DebitoVO debitoVO) {
        // With the zero-installment block on, a total of 0 or less can never be selected.
        if (servicosApplicationMB.getConfiguracoes().isBloqueiaparczerada() && debitoVO.getValorTotal().compareTo(BigDecimal.ZERO) <= 0) {
            return false;
        }
        // For installment plans with this flag on, the answer depends only on the origin, and the
        // later checks are skipped.
        if (debitoVO.isParcelmamento() && getGrConfservicosweb().isBloqParcOrigemAjuizada()) {
            return !debitoVO.isOrigemExecutada();
        }

        // For the company whose CNPJ equals this fixed value, installment-plan rows due in a later
        // month of the current year, or in any later year, are refused; past and current-month
        // installments continue to the remaining checks.
        if (servicosApplicationMB.getEmpresa().getCnpjEmp().equals("44831733000143")) {
            if (debitoVO.isParcelmamento()) {
                Calendar dataAtual = Calendar.getInstance();
                Calendar dataVencimento = Calendar.getInstance();
                dataVencimento.setTime(debitoVO.getDataVencimento());
                if (dataVencimento.get(Calendar.YEAR) == dataAtual.get(Calendar.YEAR)) {
                    if (dataVencimento.get(Calendar.MONTH) > dataAtual.get(Calendar.MONTH)) {
                        return Boolean.FALSE;
                    }
                } else {
                    if (dataVencimento.get(Calendar.YEAR) > dataAtual.get(Calendar.YEAR)) {
                        return Boolean.FALSE;
                    }
                }
            }
        }

        if (debitoVO.isSuspenso()) {
            return Boolean.FALSE;
        }
        // Validando para bloquear debito
        if (moduloCnt && debitoVO.getCodigoModulo().intValue() == Modulo.AGUA_ESGOTO.getId() && servicosApplicationMB.getGrConfservicosweb().isBloqDebitosAguaModcntChecked()) {
            return Boolean.FALSE;
        }
        // Billed and protested debits are judged by verificarConfigs, either directly or through
        // the notary path, which currently does the same thing.
        if (debitoVO.isGerouCobranca() && debitoVO.isProtestado()) {
            if (debitoVO.getTpGerouCobPar() != null && debitoVO.getTpGerouCobPar().equals(TipoGerouCob.CARTORIO.getCodigo())) {
                return validarLiberaDivCertidao(debitoVO);
            } else {
                return verificarConfigs(debitoVO);
            }
        } else if (!debitoVO.isGerouCobranca() && !debitoVO.isProtestado()) {
            if (debitoVO.isExecutadaPar()) {
                return getGrConfservicosweb().isDebitoSeleconaAjuizadaCswChecked();
            } else if (isServicoContaAguaProximaFatura(debitoVO) && !debitoVO.isParcelmamento()) {
                return Boolean.FALSE;
            } else if (debitoVO.isAtivaPar()) {
                if (getGrConfservicosweb().isDebitoSelecionaAtivaCswChecked()) {
                    if (getGrConfservicosweb().isBloquearParcelavencidaparcCswChecked()) {
                        return !new DateTime(debitoVO.getDataVencimento()).isBeforeNow();
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            } else {
                // Current-year debt may be refused for being overdue when the current-year overdue
                // block is on, or by the revenue rule when the select-current-year flag is off;
                // any other situation is allowed.
                if (debitoVO.getCodigoSituacao() == SituacaoDivida.EXERCICIO.getId()) {

                    if (getGrConfservicosweb().isBloquearParcelavencidaexecCswChecked()) {
                        if (new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                            return Boolean.FALSE;
                        }
                    }
                    if (!getGrConfservicosweb().isDebitoSelecionaExercicioCswChecked()) {
                        if (!ejbConfServicosWebDivida.permitirSelecionarDebito(servicosApplicationMB.getEmpresa().getCodEmp(),
                                debitoVO.getCodigoReceitaPrincipal(), debitoVO.getCodigoModulo())) {
                            return Boolean.FALSE;
                        }
                    }
                }
            }
            return Boolean.TRUE;
        }
        // Reached when exactly one of billed or protested is true.
        return verificarConfigs(debitoVO);
    }

    /**
     * Verificando Configuração da Empresa Servicos Web
     */
    private boolean verificarConfigs(DebitoVO debitoVO) {
        if (!getGrConfservicosweb().isDebitoSelecionaGcobrancaCswChecked()) {
            return false;
        }
        if (debitoVO.isAtivaPar() && !getGrConfservicosweb().isDebitoSelecionaAtivaCswChecked()) {
            return false;
        }
        if ((debitoVO.getCodigoSituacao() != null) && (debitoVO.getCodigoSituacao() == SituacaoDivida.EXERCICIO.getId())) {
            // Refused only when both the flag and the revenue rule deny; if either allows, the row
            // is still subject to the current-year overdue check.
            if (!getGrConfservicosweb().isDebitoSelecionaExercicioCswChecked() && !ejbConfServicosWebDivida.permitirSelecionarDebito(servicosApplicationMB.getEmpresa().getCodEmp(),
                    debitoVO.getCodigoReceitaPrincipal(), debitoVO.getCodigoModulo())) {
                return false;
            } else {
                if (getGrConfservicosweb().isBloquearParcelavencidaexecCswChecked()) {
                    if (new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            if (getGrConfservicosweb().isBloquearParcelavencidaparcCswChecked()) {
                return !new DateTime(debitoVO.getDataVencimento()).isBeforeNow();
            }
        }
        return true;
    }

    private boolean validarLiberaDivCertidao(DebitoVO debitoVO) {
        return verificarConfigs(debitoVO);
    }

    /**
     * Clears the results of any earlier payment attempt; called at the start of each row event so
     * that a new selection cannot reuse them.
     */
    public void resetDialogResults() {
        this.linhaDigitavel = null;
        this.pixCopiaCola = null;
        this.bbPayLinkResponse = null;
        this.bbPayEnviado = false;
    }

    public void deselecionarTodosClick() {
        debitosSelecionados = new DebitoVO[0];
    }

    /**
     * Combines the suspension check, the configured debit-type filter, the row's own selectability
     * and isPermiteSelecao; a row is selectable only if all four pass.
     */
    public boolean isSelectable(DebitoVO debitoVO) {
        if (debitoVO.isSuspenso()) {
            return Boolean.FALSE;
        }
        if (!getGrConfservicosweb().isPermiteSelecaoPeloTipoDebito(debitoVO.getOutrasFrc())) {
            return Boolean.FALSE;
        }
        if (!debitoVO.isSelectable()) {
            return Boolean.FALSE;
        }
        if (!isPermiteSelecao(debitoVO)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Exact negation of isSelectable, kept separate so the view can bind a disabled flag directly.
     */
    public boolean isDisabledSelection(DebitoVO debitoVO) {
        if (debitoVO.isSuspenso()) {
            return Boolean.TRUE;
        }
        if (!getGrConfservicosweb().isPermiteSelecaoPeloTipoDebito(debitoVO.getOutrasFrc())) {
            return Boolean.TRUE;
        }
        if (!debitoVO.isSelectable()) {
            return Boolean.TRUE;
        }
        if (!isPermiteSelecao(debitoVO)) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    /**
     * Registers the current collection slip with the card-payment API and, on HTTP 200, passes the
     * first registered slip's link back to the page as the callback parameter botPagLink. Other
     * statuses add no message and no link; exceptions are logged and shown as error messages.
     */
    public void pagarComCartao() {
        RequestContext requestContext = RequestContext.getCurrentInstance();

        Billet billet = new Billet();
        billet.setBarcode(boletimArrecadacaoVO.getCodigoBarras());
        // Amount is sent in cents: a value of 12.34 after rounding becomes 1234.
        billet.setAmount(Formatacao.round(boletimArrecadacaoVO.getValor()).movePointRight(2).intValue()); // centavos
        billet.setExpires(boletimArrecadacaoVO.getDataVencimento());
        billet.setCustomer(boletimArrecadacaoVO.getSacadoNome());
        billet.setDetails("Código de Baixa: " + boletimArrecadacaoVO.getCodigoBaixa());

        // string do JSON usado para enviar os dados POST, analisar codificação
        String json = ServicosWebUtils.unaccent(new Gson().newBuilder().setDateFormat("yyyy-MM-dd").create().toJson(Arrays.asList(billet)));

        Client client = ClientBuilder.newClient();
        try {
            Form data = new Form();
            data.param("billets", json);

            // The base URL comes from the system property servicosweb.url.botpag, with a built-in
            // default, and the company's key is added as the last path segment.
            Response response = client
                    .target(System.getProperty("servicosweb.url.botpag", "https://bpag.me/painel/api")).path("/importBillets/")
                    .path(servicosApplicationMB.getEmpresa().getBotpagKeyEmp()).request()
                    .header("Content-Type", "multipart/form-data")
                    .post(Entity.form(data));

            if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                this.botPagResponse = response.readEntity(BotPagResponse.class);
                Billet registered = botPagResponse.getRegistered().get(0);
                requestContext.addCallbackParam("botPagLink", registered.getLink());
            }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "Erro ao pagar com cartão", ex);
            JsfUtil.addErrorMessage(ex);
        } finally {
            // The client is closed on every path, including failure.
            client.close();
        }
    }

    /**
     * Builds a checkout for the slip and the entity chosen by the session module, then redirects
     * the browser to its payment link. Unsupported modules throw ServicosWebException to the
     * caller, while checkout and redirect failures are only logged and shown.
     */
    public void pagarPagBank() throws ServicosWebException {
        Checkout checkout;
        String[] notificationUrls = {};

        String urlWs = servicosApplicationMB.getGrConfservicosweb().getUrlWebserviceCsw();
        // Without a configured webservice URL the notification list stays empty, so no webhook is
        // registered.
        if (StringUtils.isNotBlank(urlWs)) {
            notificationUrls = new String[]{urlWs + "/rest/pagbank/checkout/webhook"};
        }
        // The return origin is the portal URL plus the current servlet path, with "." and ".."
        // segments resolved by URI.normalize.
        String origin
                = URI.create(servicosApplicationMB.getGrConfservicosweb().getUrlPortalwebCsw()
                        + JsfUtil.getRequest().getServletPath()).normalize().toString();

        try {
            int codMod = servicosSessionMB.getModuloSelecionado().getCodMod();
            switch (codMod) {
                case 1: // Imobiliário
                    // The same notification array is passed for both notification parameters.
                    checkout = pagBankService.criarCheckout(boletimArrecadacaoVO, origin,
                            notificationUrls, notificationUrls, servicosSessionMB.getImobiliario());
                    break;
                case 2: // Mobiliário
                    checkout = pagBankService.criarCheckout(boletimArrecadacaoVO, origin,
                            notificationUrls, notificationUrls, servicosSessionMB.getMobiliario());
                    break;
                case 5: // Contribuinte
                    checkout = pagBankService.criarCheckout(boletimArrecadacaoVO, origin,
                            notificationUrls, notificationUrls, servicosSessionMB.getContribuinte());
                    break;
                default:
                    throw new ServicosWebException("Módulo " + codMod + " não suportado para pagar com PagBank!");
            }

            JsfUtil.redirect(checkout.getLinkPagamento().getHref());
        } catch (PagbankException | IOException e) { // IOException do redirect
            logger.log(Level.SEVERE, "Erro ao pagar com PagBank", e);
            JsfUtil.addErrorMessage(e);
        }
    }

    /**
     * Loads the collection agreements valid for the current selection and, when there is exactly
     * one, stores it and sets the payment flags from its type: card only, Pix plus card, or Pix
     * for any other type. This method never clears the flags; on a ZalletoException the list
     * becomes empty and the stored agreement is left unchanged.
     */
    protected void recuperarConveniosArrecadacao() {
        try {
            conveniosArrecadacao = ejbFinanceiro.recuperarConveniosArrecadacao(
                    getServicosApplicationMB().getEmpresa().getCodEmp(),
                    Arrays.asList(getDebitosSelecionados()));
            if (conveniosArrecadacao.size() == 1) {
                convenioArrecadacao = conveniosArrecadacao.get(0);
                TipoConvenioArrecadacao tipoConvenioArrecadao = convenioArrecadacao.getTipoConvenioArrecadacao();
                switch (tipoConvenioArrecadao) {
                    case CARTAO_CREDITO:
                        possuiBBPay = true;
                        break;

                    case PIX_E_CARTAO_CREDITO:
                        possuiPix = true;
                        possuiBBPay = true;
                        break;

                    default:
                        possuiPix = true;
                        break;
                }
            }
        } catch (ZalletoException e) {
            conveniosArrecadacao = new ArrayList<>();
        }

    }

    // GETTERS AND SETTERS
    /**
     * @return the debitos
     */
    public List<DebitoVO> getDebitos() {
        return debitos;
    }

    /**
     * Read-only view over the array held at call time; writes through it throw, and later
     * reassignments of the selection are not reflected.
     */
    public List<DebitoVO> getDebitosSelecionadosSemModificar() {
        return Collections.unmodifiableList(Arrays.asList(debitosSelecionados));
    }

    public DebitoVO[] getDebitosSelecionados() {
        return debitosSelecionados;
    }

    /**
     * @param debitosSelecionados the debitosSelecionados to set
     */
    public void setDebitosSelecionados(DebitoVO[] debitosSelecionados) {
        this.debitosSelecionados = debitosSelecionados;
    }

    public Date getDataVencimentoBoleto() {
        return dataVencimentoBoleto;
    }

    public void setDataVencimentoBoleto(Date dataVencimentoBoleto) {
        this.dataVencimentoBoleto = dataVencimentoBoleto;
    }

    public FiConvenio getConvenioBoleto() {
        return convenioBoleto;
    }

    public void setConvenioBoleto(FiConvenio convenioBoleto) {
        this.convenioBoleto = convenioBoleto;
    }

    public List<FiConvenio> getConvenios() {
        return convenios;
    }

    public void setConvenios(List<FiConvenio> convenios) {
        this.convenios = convenios;
    }

    /**
     * Controla se o usuário poderá ou não selecionar o vencimento e a emissão
     * de boletos para pagamento de livre de débitos.
     */
    public boolean isSelecaoVencimentoEmissaoBoleto() {
        // Por default e sem alguma configuração específica na subclasse
        // o comportamento é permitir que o usuário faça a seleção.
        return Boolean.TRUE;
    }

    public TipoGuia getTipoGuia() {
        // Falls back to FICHA_COMPENSACAO when no type was set, so callers never get null.
        return tipoGuia != null ? tipoGuia : TipoGuia.FICHA_COMPENSACAO;
    }

    public void setTipoGuia(TipoGuia tipoGuia) {
        this.tipoGuia = tipoGuia;
    }

    public boolean apresentarDebitos() {
        // True before any load (null) or when debits exist; false only after a load that returned
        // no rows.
        return debitos == null || !debitos.isEmpty();
    }

    /**
     * @return the activeIndex
     */
    public int getActiveIndex() {
        return activeIndex;
    }

    /**
     * @param activeIndex the activeIndex to set
     */
    public void setActiveIndex(int activeIndex) {
        this.activeIndex = activeIndex;
    }

    /**
     * @return the servicosApplicationMB
     */
    public ServicosApplicationMB getServicosApplicationMB() {
        return servicosApplicationMB;
    }

    /**
     * @param servicosApplicationMB the servicosApplicationMB to set
     */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
     * @return the servicosSessionMB
     */
    public ServicosSessionMB getServicosSessionMB() {
        return servicosSessionMB;
    }

    /**
     * @param servicosSessionMB the servicosSessionMB to set
     */
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    /**
     * @return the linhaDigitavel
     */
    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public String getPixCopiaCola() {
        return pixCopiaCola;
    }

    public void setPixCopiaCola(String pixCopiaCola) {
        this.pixCopiaCola = pixCopiaCola;
    }

    /**
     * @return the bbPayLinkResponse
     */
    public String getBbPayLinkResponse() {
        return bbPayLinkResponse;
    }

    /**
     * @param bbPayLinkResponse the bbPayLinkResponse to set
     */
    public void setBbPayLinkResponse(String bbPayLinkResponse) {
        this.bbPayLinkResponse = bbPayLinkResponse;
    }

    public Boolean getBbPayEnviado() {
        return bbPayEnviado;
    }

    public void setBbPayEnviado(Boolean bbPayEnviado) {
        this.bbPayEnviado = bbPayEnviado;
    }

    /**
     * @return the mostrarTextosDialogBoleto
     */
    public boolean isMostrarTextosDialogBoleto() {
        return mostrarTextosDialogBoleto;
    }

    /**
     * @param mostrarTextosDialogBoleto the mostrarTextosDialogBoleto to set
     */
    public void setMostrarTextosDialogBoleto(boolean mostrarTextosDialogBoleto) {
        this.mostrarTextosDialogBoleto = mostrarTextosDialogBoleto;
    }

    public Boolean getPossuiPix() {
        return possuiPix;
    }

    public Boolean getPossuiBBPay() {
        return possuiBBPay;
    }

    public int getModoPagamento() {
        return modoPagamento;
    }

    public void setModoPagamento(int modoPagamento) {
        this.modoPagamento = modoPagamento;
    }

}
