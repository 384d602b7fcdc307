package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.dao.financeiro.DescontoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ReceitaDAO;
import br.com.zalleto.servicosweb.enums.financeiro.AtualizacoesCalculadas;
import br.com.zalleto.servicosweb.enums.financeiro.ClassificacaoCustasProcessuais;
import br.com.zalleto.servicosweb.enums.financeiro.DescontosCalculados;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiItens;
import br.com.zalleto.servicosweb.persistence.financeiro.FiItensreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiRefis;
import br.com.zalleto.servicosweb.vo.filtro.Filtro;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.DateTimeConstants;

/**
 * Stateless EJB for the financial operations. The method shown turns the debits a taxpayer
 * selected into one persisted FiLancamento, with one FiItens per debit and one FiItensreceitas per
 * revenue line.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @Inject
    private DescontoDAO descontoDAO;
    @Inject
    private ReceitaDAO receitaDAO;
    @Inject
    private DividaDAO dividaDAO;

    /**
     * Runs in its own new transaction, so the persisted lancamento commits or rolls back apart
     * from the caller's transaction. Every DebitoVO in the filter may have its values recalculated
     * in place before the items are built.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public FiLancamento gerarLancamentoEscola(Filtro filtro) throws ZalletoException {
        // The list is backed by the filter's array, so changes made to each DebitoVO below are
        // also seen by the caller.
        List<DebitoVO> debitosAtualizados = Arrays.asList(filtro.getDebitosSelecionados());

        DateTime ultimovencimento = new DateTime(filtro.getDataUltimoVencimentoPermitidoExercicio());
        DateTime vencimento = new DateTime(filtro.getDataVencimento());
        // Only applies when the chosen due date is after the last due date allowed for the year.
        // Any debit from an earlier year than the chosen date is rejected. A debit from the same
        // year is rejected only when the chosen date is in December on a later day, e.g. limit
        // 20/12, chosen 27/12.
        if (ultimovencimento.compareTo(vencimento) < 0) {
            for (DebitoVO debitoVO : debitosAtualizados) {
                if (vencimento.getYear() > debitoVO.getAnoDivida()
                        || (vencimento.getYear() == debitoVO.getAnoDivida()
                        && vencimento.getMonthOfYear() == DateTimeConstants.DECEMBER
                        && vencimento.getDayOfMonth() > ultimovencimento.getDayOfMonth())) {
                    throw new ZalletoException("escola.gerarBoleto.dataLimite",
                            new Object[]{Formatacao.getDataFormatada(filtro.getDataUltimoVencimentoPermitidoExercicio())}, ZalletoException.ExceptionLevel.ERROR);
                }
            }
        }
        BigDecimal somaParcelasSelecionadas = BigDecimal.ZERO;
        BigDecimal somaValorOriginalParcelasSelecionadas = BigDecimal.ZERO;
        Date myDate = new Date();
        SimpleDateFormat sm = new SimpleDateFormat("dd/MM/yyyy");
        try { //verificar a data do servidor
            // Today's date goes through a format/parse round trip to drop its time part, so a due
            // date of today still counts as current. When it does, each debit is recalculated for
            // the chosen due date. Otherwise its stored totals are summed as they are. If this
            // parse fails, both sums stay zero.
            if (filtro.getDataVencimento().compareTo(Formatacao.getDataFormatada(sm.format(myDate))) >= 0) {
                for (DebitoVO debitoVO : debitosAtualizados) {
                    try {
                        // A debit whose recalculation throws ParseException is logged and left out
                        // of both sums, but it still gets an item further down.
                        atualizarValoresDebitoEscola(debitoVO, filtro.getCodigoEmpresa(), filtro.getOutrasReceitas(), filtro.getFeriados(), filtro.getFiConfig(), filtro.getDataVencimento());

                        // These sums have to be complete before the items are built. The refis
                        // lookup and the discount calculation both receive the total of the whole
                        // selection.
                        somaParcelasSelecionadas = somaParcelasSelecionadas.add(debitoVO.getValorTotal());
                        somaValorOriginalParcelasSelecionadas = somaValorOriginalParcelasSelecionadas.add(debitoVO.getValorOriginal());
                    } catch (ParseException ex) {
                        Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            } else {
                for (DebitoVO debitoVO : debitosAtualizados) {
                    somaParcelasSelecionadas = somaParcelasSelecionadas.add(debitoVO.getValorTotal());
                    somaValorOriginalParcelasSelecionadas = somaValorOriginalParcelasSelecionadas.add(debitoVO.getValorOriginal());
                }
            }
        } catch (ParseException ex) {
            Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
        }
        BigDecimal valorTotalLancamento = BigDecimal.ZERO;
        BigDecimal valorTotalDesconto = BigDecimal.ZERO;
        BigDecimal valorTotalAcrescimo = BigDecimal.ZERO;
        BigDecimal valorTotalCustas = BigDecimal.ZERO;
        Set<FiItens> fiItensSet = new HashSet<>();

        Map<Integer, BigDecimal> descontos = null;

        FiLancamento fiLancamento = new FiLancamento(filtro.getCodigoEmpresa(),
                dividaDAO.getNovaChaveTabelaAsInteger(FiLancamento.class).intValue(), 1);
        fiLancamento.setDataLan(new Date());
        // Names over 60 characters are cut to 59, so a 61-character name is stored with 59.
        fiLancamento.setRequeLan(!Utils.isNullOrEmpty(filtro.getContribuinte().getNome()) && filtro.getContribuinte().getNome().length() > 60 ? filtro.getContribuinte().getNome().substring(0, 59) : filtro.getContribuinte().getNome());
        fiLancamento.setFoneLan(filtro.getContribuinte().getFone());
        fiLancamento.setRgLan(filtro.getContribuinte().getRg());
        fiLancamento.setCnpjLan(filtro.getContribuinte().getCpf());
        fiLancamento.setNumeroeLan(filtro.getContribuinte().getEnderecoNumero());
        fiLancamento.setCepeLan(filtro.getContribuinte().getEnderecoCep());
        // Complements over 40 characters are cut to 39.
        fiLancamento.setCompleeLan(!Utils.isNullOrEmpty(filtro.getContribuinte().getEnderecoComplemento()) && filtro.getContribuinte().getEnderecoComplemento().length() > 40 ? filtro.getContribuinte().getEnderecoComplemento().substring(0, 39) : filtro.getContribuinte().getEnderecoComplemento());

        if (filtro.getContribuinte().getEnderecoLogradouro() != null) {
            try {
                // A non-numeric street code is logged and left unset, but the description is still
                // stored.
                fiLancamento.setCodLogeLan(Integer.valueOf(filtro.getContribuinte().getEnderecoLogradouro().getCodigo()));
            } catch (NumberFormatException ex) {
                Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
            }
            fiLancamento.setLograLan(filtro.getContribuinte().getEnderecoLogradouro().getDescricao());
        }

        if (filtro.getContribuinte().getEnderecoCidade() != null) {
            fiLancamento.setCodCidLan(filtro.getContribuinte().getEnderecoCidade().getCodigo());
        }

        if (filtro.getContribuinte().getEnderecoBairro() != null) {
            try {
                fiLancamento.setCodBaieLan(Integer.valueOf(filtro.getContribuinte().getEnderecoBairro().getCodigo()));
            } catch (NumberFormatException ex) {
                Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
            }
            fiLancamento.setBairroLan(filtro.getContribuinte().getEnderecoBairro().getDescricao());
        }
        // This field takes the next key of the FiParcela table, converted from Integer to double
        // through its text form.
        fiLancamento.setNnumeroLan(Double.parseDouble(String.valueOf(dividaDAO.getNovaChaveTabelaAsInteger(FiParcela.class))));
        fiLancamento.setGuiapagaLan("N");
        fiLancamento.setJuntaconciliaLan("N");
        // Reassigned for every debit when refis discounts are allowed, so one debit's refis never
        // carries over to the next. When they are blocked it stays null.
        FiRefis fiRefis = null;
        fiLancamento.setEnvioutjrjLan("N");
        fiLancamento.setNparceLan(1);
        fiLancamento.setTpcalcLan("01 - Parcelas Iguais");
        fiLancamento.setCustasLan(0d);
        fiLancamento.setLoginIncLan("SRVSWEB");
        fiLancamento.setDtaIncLan(new Date());
        fiLancamento.setVenciLan(filtro.getDataVencimento());
        fiLancamento.setCodCadLan(filtro.getCadastro());
        fiLancamento.setCodModLan(filtro.getModulo().getId());
        fiLancamento.setFiModulo(new FiModulo(filtro.getCodigoEmpresa(), filtro.getModulo().getId()));

        for (DebitoVO debitoVO : debitosAtualizados) {
            FiItens fiItens = new FiItens(debitoVO.getCodigoEmpresa(),
                    debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela(),
                    fiLancamento.getFiLancamentoPK().getCodLan(), fiLancamento.getFiLancamentoPK().getTpLan());
            fiItens.setValorIts(debitoVO.getValorOriginal().doubleValue());
            fiItens.setCorreIts(debitoVO.getValorCorrecaoCalculada().doubleValue());
            fiItens.setJurosIts(debitoVO.getValorJurosCalculado().doubleValue());
            fiItens.setMultaIts(debitoVO.getValorMultaCalculada().doubleValue());
            fiItens.setAcreIts(debitoVO.getValorAcrescimo().doubleValue());
            fiItens.setDescoIts(debitoVO.getValorDescontoOriginal().doubleValue());
            fiItens.setDescocIts(debitoVO.getValorDescontoCorrecaoCalculado().doubleValue());
            fiItens.setDescojIts(debitoVO.getValorDescontoJurosCalculado().doubleValue());
            fiItens.setDescomIts(debitoVO.getValorDescontoMultaCalculado().doubleValue());
            fiItens.setDescorIts(debitoVO.getValorDescontoReceitaPrincipalCalculado().doubleValue());
            fiItens.setSituacaoIts(debitoVO.getCodigoSituacao());
            fiItens.setLoginIncIts("SRVSWEB");
            fiItens.setDtaIncIts(new Date());
            fiItens.setAnoIts(debitoVO.getAnoDivida());
            fiItens.setCodModIts(debitoVO.getCodigoModulo());
            fiItens.setFiParcela(new FiParcela(debitoVO.getCodigoEmpresa(), debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela()));
            if (!filtro.isBloquearDescontoRefis()) {
                // Whether a refis applies can depend on the total of all selected debits, not only
                // on this one.
                fiRefis = descontoDAO.recuperarFiRefisVigente(filtro.getCodigoEmpresa(), filtro.getDataVencimento(),
                        debitoVO.getDataVencimento(), debitoVO.getCodigoModulo(), debitoVO.getCodigoReceitaPrincipal(),
                        somaParcelasSelecionadas);
                if (fiRefis != null) {
                    fiItens.setCodRfsIts(fiRefis.getFiRefisPK().getCodRfs());
                }
            }

            fiItensSet.add(fiItens);
            List<FiReceitas> receitas = receitaDAO.recuperarReceitasParcela(debitoVO.getCodigoEmpresa(),
                    debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela());

            Set<FiItensreceitas> fiItensreceitasSet = new HashSet<>(receitas.size());
            BigDecimal totalDescontoParcela = BigDecimal.ZERO;
            // Compares calendar days only and ignores the time of day.
            DateTimeComparator dateTimeComparator = DateTimeComparator.getDateOnlyInstance();
            for (FiReceitas fiReceita : receitas) {
                FiItensreceitas fiItensreceitas = new FiItensreceitas(fiReceita.getFiReceitasPK().getCodEmpFrc(), fiReceita.getFiReceitasPK().getCodDivFrc(),
                        fiReceita.getFiReceitasPK().getParcelaParFrc(), fiReceita.getFiReceitasPK().getTpParFrc(), fiReceita.getFiReceitasPK().getCodRecFrc(),
                        fiLancamento.getFiLancamentoPK().getCodLan(), fiLancamento.getFiLancamentoPK().getTpLan(),
                        fiReceita.getFiReceitasPK().getAnoFrc(), fiReceita.getFiReceitasPK().getSituacaoFrc(), fiReceita.getFiReceitasPK().getCodorigemFrc(), fiReceita.getFiReceitasPK().getCodultoriFrc());
                fiItensreceitas.setOutraIre(fiReceita.getOutrasFrc());

                // A pending debit whose due date, moved to the next business day, is before today
                // loses its on-time discount.
                if (SituacaoDivida.isPendente(debitoVO.getCodigoSituacao()) && dateTimeComparator.compare(new DateTime(Utils.recuperarProximoDiaUtil(filtro.getFeriados(), debitoVO.getDataVencimento())),
                        new DateTime(new Date())) < 0) {
                    fiReceita.setLdescovenciFrc(0d);
                }

                // The base is the revenue's current net balance: value − exempt − principal
                // discount + fine + interest + correction − their discounts + surcharge. Example:
                // 100 − 0 − 10 + 2 + 1 + 3 − 0 − 0 − 0 + 0 = 96.
                Map<Integer, BigDecimal> atualizacoes = calcularAtualizacoes(debitoVO.getCodigoEmpresa(),
                        debitoVO.getCodigoModulo(), debitoVO.getCodigoReceitaPrincipal(), debitoVO.getCodigoIndice(),
                        debitoVO.getPorcentagemInd(), debitoVO.getDtcorrecaoPar(), debitoVO.getCotacaoPar(),
                        debitoVO.getDataVencimento(), BigDecimal.valueOf(fiReceita.getLvalorFrc())
                        .subtract(BigDecimal.valueOf(fiReceita.getLisentoFrc()))
                        .subtract(BigDecimal.valueOf(fiReceita.getLdescorFrc()))
                        .add(BigDecimal.valueOf(fiReceita.getLvrmultaFrc()))
                        .add(BigDecimal.valueOf(fiReceita.getLvrjurosFrc()))
                        .add(BigDecimal.valueOf(fiReceita.getLvrcorreFrc()))
                        .subtract(BigDecimal.valueOf(fiReceita.getLdescomFrc()))
                        .subtract(BigDecimal.valueOf(fiReceita.getLdescojFrc()))
                        .subtract(BigDecimal.valueOf(fiReceita.getLdescocFrc()))
                        .add(BigDecimal.valueOf(fiReceita.getLacresFrc())),
                        filtro.getDataVencimento(), filtro.getFiConfig(), filtro.getFeriados(), true, debitoVO);
                // The stored correction, fine and interest are the newly calculated amounts plus
                // what the revenue already had, rounded.
                fiItensreceitas.setLvrcorreIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrcorreFrc()))).doubleValue());
                fiItensreceitas.setLvrmultaIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.MULTA.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrmultaFrc()))).doubleValue());
                fiItensreceitas.setLvrjurosIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.JUROS.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrjurosFrc()))).doubleValue());

                descontos = null;
                if (!filtro.isBloquearDescontoRefis() && fiRefis != null) {
                    // Each discount gets its own base. The principal is net of exemption and
                    // earlier discount. Correction, fine and interest are each calculated + stored
                    // − earlier discount.
                    descontos = calcularDescontos(debitoVO.getCodigoEmpresa(), debitoVO.getCodigoModulo(),
                            debitoVO.getCodigoReceitaPrincipal(), debitoVO.getCodigoSituacao(),
                            debitoVO.getDataVencimento(), BigDecimal.valueOf(fiReceita.getLvalorFrc())
                            .subtract(BigDecimal.valueOf(fiReceita.getLisentoFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescorFrc())),
                            atualizacoes.get(AtualizacoesCalculadas.CORRECAO.ordinal())
                            .add(BigDecimal.valueOf(fiReceita.getLvrcorreFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescocFrc())),
                            atualizacoes.get(AtualizacoesCalculadas.MULTA.ordinal())
                            .add(BigDecimal.valueOf(fiReceita.getLvrmultaFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescomFrc())),
                            atualizacoes.get(AtualizacoesCalculadas.JUROS.ordinal())
                            .add(BigDecimal.valueOf(fiReceita.getLvrjurosFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescojFrc())),
                            new Date(), Boolean.FALSE, fiRefis.getFiRefisPK().getCodRfs(), somaParcelasSelecionadas);
                }

                // Without a refis every discount part defaults to zero, so the lookups below never
                // get null.
                if (descontos == null) {
                    descontos = new HashMap<>();
                    for (DescontosCalculados desc : DescontosCalculados.values()) {
                        descontos.put(desc.ordinal(), BigDecimal.ZERO);
                    }
                }
                // The stored discount is the new refis discount plus the discount already on the
                // revenue.
                fiItensreceitas.setLdescorIre(Formatacao.round(descontos.get(DescontosCalculados.RECEITA_PRINCIPAL.ordinal()).add(BigDecimal.valueOf(fiReceita.getLdescorFrc()))).doubleValue());
                fiItensreceitas.setLdescocIre(Formatacao.round(descontos.get(DescontosCalculados.CORRECAO.ordinal()).add(BigDecimal.valueOf(fiReceita.getLdescocFrc()))).doubleValue());
                fiItensreceitas.setLdescomIre(Formatacao.round(descontos.get(DescontosCalculados.MULTA.ordinal()).add(BigDecimal.valueOf(fiReceita.getLdescomFrc()))).doubleValue());
                fiItensreceitas.setLdescojIre(Formatacao.round(descontos.get(DescontosCalculados.JUROS.ordinal()).add(BigDecimal.valueOf(fiReceita.getLdescojFrc()))).doubleValue());
                fiItensreceitas.setLacresIre(fiReceita.getLacresFrc());
                fiItensreceitas.setLoginIncIre("SRVSWEB");
                fiItensreceitas.setDtaIncIre(new Date());
                fiItensreceitas.setLvalorIre(fiReceita.getLvalorFrc());
                fiItensreceitas.setLisentoIre(fiReceita.getLisentoFrc());
                BigDecimal desconto = BigDecimal.ZERO;
                try {
                    // The on-time discount applies only to debits with a course that are not
                    // residual. A parse failure leaves it at zero.
                    if (debitoVO.getIdCurso() != null && !debitoVO.isResiduo()) {
                        desconto = getDescontoPorPontualidade(debitoVO, filtro.getFeriados(), filtro.getDataVencimento());
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
                }

                fiItensreceitas.setLdescovenciIre(desconto.doubleValue());
                fiItensreceitas.setGrReceita(fiReceita.getGrReceita());
                fiItensreceitas.setFiItens(fiItens);
                fiItensreceitasSet.add(fiItensreceitas);
                BigDecimal totalAcrescimoReceita = BigDecimal.valueOf(fiReceita.getLacresFrc());
                // The total discount for this revenue includes the on-time discount.
                BigDecimal totalDescontoReceita = BigDecimal.valueOf(fiItensreceitas.getLdescocIre())
                        .add(BigDecimal.valueOf(fiItensreceitas.getLdescomIre()))
                        .add(BigDecimal.valueOf(fiItensreceitas.getLdescojIre()))
                        .add(BigDecimal.valueOf(fiItensreceitas.getLdescorIre()))
                        .add(BigDecimal.valueOf(fiItensreceitas.getLdescovenciIre()));

                // Example: value 100, exempt 0, correction 3, fine 2, interest 1, discounts 10,
                // surcharge 0 gives 100 − 0 + 3 + 2 + 1 − 10 + 0 = 96.
                BigDecimal totalLancamentoReceita = BigDecimal.valueOf(fiItensreceitas.getLvalorIre())
                        .subtract(BigDecimal.valueOf(fiItensreceitas.getLisentoIre()))
                        .add(BigDecimal.valueOf(fiItensreceitas.getLvrcorreIre()))
                        .add(BigDecimal.valueOf(fiItensreceitas.getLvrmultaIre()))
                        .add(BigDecimal.valueOf(fiItensreceitas.getLvrjurosIre()))
                        .subtract(totalDescontoReceita)
                        .add(totalAcrescimoReceita);

                totalDescontoParcela = totalDescontoParcela.add(totalDescontoReceita);
                valorTotalDesconto = valorTotalDesconto.add(totalDescontoReceita);
                valorTotalAcrescimo = valorTotalAcrescimo.add(totalAcrescimoReceita);
                valorTotalLancamento = valorTotalLancamento.add(totalLancamentoReceita);
            }
            /*Adicionar as custas calculadas automaticamente, respeitando as que se cobram somente de vencidas*/
            if (!Utils.isNullOrEmpty(filtro.getOutrasReceitas())) {
                for (FiOutrasreceitas outraReceita : filtro.getOutrasReceitas()) {
                    // Costs marked as charged only on overdue debits are skipped for debits that
                    // are not overdue.
                    if (!outraReceita.isCobrarSomenteVencidas() || (outraReceita.isCobrarSomenteVencidas() && debitoVO.isVencido())) {
                        // Fees only need automatic calculation. The other two classifications also
                        // need calcularNaWeb.
                        if ((outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.HONORARIOS && outraReceita.calcularAutomatico())
                                || (outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.OUTRAS_CUSTAS && outraReceita.calcularAutomatico() && outraReceita.calcularNaWeb())
                                || (outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.OUTROS && outraReceita.calcularAutomatico() && outraReceita.calcularNaWeb())) {
                            boolean calcularOutros = calcularPeloTipoCobranca(outraReceita.getTipoCobrancaEnum(), SituacaoDivida.get(debitoVO.getCodigoSituacao()));
                            if (calcularOutros) {
                                // Both origin codes take the debit's codigoDivida.
                                FiItensreceitas fiItensreceitas = new FiItensreceitas(outraReceita.getFiOutrasreceitasPK().
                                        getCodEmpCus(), debitoVO.getCodigoDivida(),
                                        debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela(),
                                        outraReceita.getFiOutrasreceitasPK().getCodRecCus(),
                                        fiLancamento.getFiLancamentoPK().getCodLan(), fiLancamento.getFiLancamentoPK().getTpLan(),
                                        debitoVO.getAnoDivida().toString(), debitoVO.getCodigoSituacao(),
                                        debitoVO.getCodigoDivida(), debitoVO.getCodigoDivida());
                                // Generated cost lines are flagged "G". Revenue lines copy
                                // OutrasFrc instead.
                                fiItensreceitas.setOutraIre("G");

                                // The base adds the newly calculated correction, fine and interest
                                // to the debit's stored ones, and takes the original value net of
                                // its original discount.
                                BigDecimal valorOutrasCustas = calcularHonorario(outraReceita,
                                        debitoVO.getValorOriginal().subtract(debitoVO.getValorDescontoOriginal()),
                                        debitoVO.getValorCorrecaoCalculada().add(debitoVO.getValorCorrecao()),
                                        debitoVO.getValorMultaCalculada().add(debitoVO.getValorMulta()),
                                        debitoVO.getValorJurosCalculado().add(debitoVO.getValorJuros()),
                                        debitoVO.getValorDescontoFinal(), debitoVO.getValorAcrescimo(),
                                        Boolean.TRUE, BigDecimal.ZERO, debitoVO.isProtestado(),
                                        debitoVO.getCodigoModulo(), debitoVO.getCodigoReceitaPrincipal());

                                fiItensreceitas.setLvalorIre(valorOutrasCustas.doubleValue());
                                // This is overwritten for each qualifying cost, so the item keeps
                                // only the last one's value.
                                fiItens.setHonoraIts(fiItensreceitas.getLvalorIre());

                                // Every other part is zeroed so the line total equals the cost
                                // value.
                                fiItensreceitas.setLvrcorreIre(0d);
                                fiItensreceitas.setLvrmultaIre(0d);
                                fiItensreceitas.setLvrjurosIre(0d);
                                fiItensreceitas.setLdescorIre(0d);
                                fiItensreceitas.setLdescocIre(0d);
                                fiItensreceitas.setLdescomIre(0d);
                                fiItensreceitas.setLdescojIre(0d);
                                fiItensreceitas.setLacresIre(0d);
                                fiItensreceitas.setLoginIncIre("SRVSWEB");
                                fiItensreceitas.setDtaIncIre(new Date());
                                fiItensreceitas.setLisentoIre(0d);
                                fiItensreceitas.setLdescovenciIre(0d);
                                fiItensreceitas.setFiItens(fiItens);
                                fiItensreceitasSet.add(fiItensreceitas);
                                // Costs raise the lancamento total but not its discount or
                                // surcharge totals.
                                valorTotalLancamento = valorTotalLancamento.add(BigDecimal.valueOf(fiItensreceitas.getLvalorIre()));
                            }
                        }
                    }
                }
            }
            fiItens.setFiItensreceitasList(new ArrayList<>(fiItensreceitasSet));
        }
        // Costs are added to valorTotalLancamento, not to valorTotalCustas, so this stays zero.
        fiLancamento.setCustasLan(valorTotalCustas.doubleValue());
        fiLancamento.setEntradaLan(valorTotalLancamento.doubleValue());
        fiLancamento.setDescontoLan(valorTotalDesconto.doubleValue());
        fiLancamento.setAcrescimoLan(valorTotalAcrescimo.doubleValue());
        fiLancamento.setFiItensList(new ArrayList<>(fiItensSet));

        // The history is written only after the lancamento is persisted, using its key.
        dividaDAO.persist(fiLancamento);

        gerarHistorico(debitosAtualizados, fiLancamento.getFiLancamentoPK().getCodLan());

        return fiLancamento;
    }

}
