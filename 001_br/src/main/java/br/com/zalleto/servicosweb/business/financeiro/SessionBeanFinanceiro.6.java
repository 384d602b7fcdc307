package br.com.zalleto.servicosweb.business.financeiro;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.servicosweb.dao.financeiro.DescontoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ReceitaDAO;
import br.com.zalleto.servicosweb.enums.financeiro.AtualizacoesCalculadas;
import br.com.zalleto.servicosweb.enums.financeiro.ClassificacaoCustasProcessuais;
import br.com.zalleto.servicosweb.enums.financeiro.DescontosCalculados;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoCalculoCustasProcessuais;
import br.com.zalleto.servicosweb.enums.financeiro.ValidacaoProtesto;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiItens;
import br.com.zalleto.servicosweb.persistence.financeiro.FiItensreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiRefis;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.vo.filtro.Filtro;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.enums.Bancos;
import br.com.zalleto.util.exception.ZalletoException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

/**
 * Stateless EJB that builds a payment slip (FiLancamento) from the debts selected in a Filtro,
 * with one FiItens per debt and one FiItensreceitas per revenue and extra cost, and that issues
 * PIX charges through ServicePix.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @EJB
    ServicePix servicePix;

    @Inject
    private DescontoDAO descontoDAO;
    @Inject
    private ReceitaDAO receitaDAO;

    @Inject
    private DividaDAO dividaDAO;

    /**
     * REQUIRES_NEW runs this in its own transaction. The persisted lancamento commits on its own,
     * apart from any transaction the caller holds.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public FiLancamento gerarLancamento(Filtro filtro) throws ZalletoException {
        // Refuses the slip when the filter says this due date is not allowed. The message shows
        // the last due date allowed for the fiscal year.
        if (!filtro.isPermiteGerarEsteLancamento()) {
            throw new ZalletoException("financeiro.gerarBoleto.dataLimite", new Object[]{Formatacao.getDataFormatada(filtro.getDataUltimoVencimentoPermitidoExercicio())}, ZalletoException.ExceptionLevel.ERROR);
        }

        // Fixed-size list backed by the filter's array. Debts are read and updated through it, and
        // the same array feeds the history and convenio lookup below.
        List<DebitoVO> debitosAtualizados = Arrays.asList(filtro.getDebitosSelecionados());

        BigDecimal somaParcelasSelecionadas = BigDecimal.ZERO;
        BigDecimal somaValorOriginalParcelasSelecionadas = BigDecimal.ZERO;
        BigDecimal somaValorDAParcelasSelecionadas = BigDecimal.ZERO;
        BigDecimal somaValorExecutadasParcelasSelecionadas = BigDecimal.ZERO;

        // Values are recalculated for the new due date only when that date is after now. Otherwise
        // each debt's stored totals are summed as they are. Both branches fill the same four sums.
        // The total goes to the refis lookup, and the original-value sums are the bases for
        // sharing fixed-value costs.
        if (filtro.getDataVencimento().compareTo(new Date()) > 0) {
            for (DebitoVO debitoVO : debitosAtualizados) {
                atualizarValoresDebito(debitoVO, filtro.getCodigoEmpresa(), filtro.getOutrasReceitas(), filtro.getFeriados(),
                        filtro.getFiConfig(), filtro.getDataVencimento());
                somaParcelasSelecionadas = somaParcelasSelecionadas.add(debitoVO.getValorTotal());
                somaValorOriginalParcelasSelecionadas = somaValorOriginalParcelasSelecionadas.add(debitoVO.getValorOriginal());
                if (debitoVO.isAtivaPar()) {
                    somaValorDAParcelasSelecionadas = somaValorDAParcelasSelecionadas.add(debitoVO.getValorOriginal());
                }
                if (debitoVO.isExecutadaPar()) {
                    somaValorExecutadasParcelasSelecionadas = somaValorExecutadasParcelasSelecionadas.add(debitoVO.getValorOriginal());
                }
            }
        } else {
            for (DebitoVO debitoVO : debitosAtualizados) {

                somaParcelasSelecionadas = somaParcelasSelecionadas.add(debitoVO.getValorTotal());
                somaValorOriginalParcelasSelecionadas = somaValorOriginalParcelasSelecionadas.add(debitoVO.getValorOriginal());
                if (debitoVO.isAtivaPar()) {
                    somaValorDAParcelasSelecionadas = somaValorDAParcelasSelecionadas.add(debitoVO.getValorOriginal());
                }
                if (debitoVO.isExecutadaPar()) {
                    somaValorExecutadasParcelasSelecionadas = somaValorExecutadasParcelasSelecionadas.add(debitoVO.getValorOriginal());
                }
            }
        }

        BigDecimal valorTotalLancamento = BigDecimal.ZERO;
        BigDecimal valorTotalDesconto = BigDecimal.ZERO;
        BigDecimal valorTotalAcrescimo = BigDecimal.ZERO;
        BigDecimal valorTotalCustas = BigDecimal.ZERO;

        Set<FiItens> fiItensSet = new HashSet<>();
        // Primary key comes from the table's next-key sequence, with type 1.
        FiLancamento fiLancamento = new FiLancamento(filtro.getCodigoEmpresa(), dividaDAO.getNovaChaveTabelaAsInteger(FiLancamento.class).intValue(), 1);
        fiLancamento.setDataLan(filtro.getDataVencimento());
        // Names longer than 60 characters are cut to their first 59. A null or empty name is
        // stored as is.
        fiLancamento.setRequeLan(!Utils.isNullOrEmpty(filtro.getContribuinte().getNome()) && filtro.getContribuinte().getNome().length() > 60 ? filtro.getContribuinte().getNome().substring(0, 59) : filtro.getContribuinte().getNome());
        fiLancamento.setFoneLan(filtro.getContribuinte().getFone());
        fiLancamento.setRgLan(filtro.getContribuinte().getRg());
        fiLancamento.setCnpjLan(filtro.getContribuinte().getCpf());
        fiLancamento.setNumeroeLan(filtro.getContribuinte().getEnderecoNumero());
        fiLancamento.setCepeLan(filtro.getContribuinte().getEnderecoCep());
        // Complements longer than 40 characters are cut to their first 39.
        fiLancamento.setCompleeLan(
                !Utils.isNullOrEmpty(filtro.getContribuinte().getEnderecoComplemento()) && filtro.getContribuinte().getEnderecoComplemento().length() > 40 ? filtro.getContribuinte().getEnderecoComplemento().substring(0, 39) : filtro.getContribuinte().getEnderecoComplemento());

        if (filtro.getContribuinte().getEnderecoLogradouro() != null) {
            // The street code is parsed with Integer.valueOf, so a non-numeric code throws
            // NumberFormatException. An empty code stores null.
            fiLancamento.setCodLogeLan(!Utils.isNullOrEmpty(filtro.getContribuinte().getEnderecoLogradouro().getCodigo()) ? Integer.valueOf(filtro.getContribuinte().getEnderecoLogradouro().getCodigo()) : null);
            fiLancamento.setLograLan(filtro.getContribuinte().getEnderecoLogradouro().getDescricao());
        }

        if (filtro.getContribuinte().getEnderecoCidade() != null) {
            fiLancamento.setCodCidLan(filtro.getContribuinte().getEnderecoCidade().getCodigo());
        }

        if (filtro.getContribuinte().getEnderecoBairro() != null) {
            // Same parsing rule as the street code: an empty code gives null and a non-numeric one
            // throws.
            fiLancamento.setCodBaieLan(!Utils.isNullOrEmpty(filtro.getContribuinte().getEnderecoBairro().getCodigo()) ? Integer.valueOf(filtro.getContribuinte().getEnderecoBairro().getCodigo()) : null);
            fiLancamento.setBairroLan(filtro.getContribuinte().getEnderecoBairro().getDescricao());
        }

        // The "nosso número" is drawn from the FiParcela key sequence, not the lancamento's, and
        // stored as a double.
        fiLancamento.setNnumeroLan(Double.parseDouble(String.valueOf(dividaDAO.getNovaChaveTabelaAsInteger(FiParcela.class))));
        fiLancamento.setGuiapagaLan("N");
        fiLancamento.setJuntaconciliaLan("N");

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

        // One FiItens per selected debt, all pointing at the lancamento's key.
        for (DebitoVO debitoVO : debitosAtualizados) {
            FiItens fiItens = new FiItens(
                    debitoVO.getCodigoEmpresa(),
                    debitoVO.getCodigoDivida(),
                    debitoVO.getCodigoParcela(),
                    debitoVO.getCodigoTipoParcela(),
                    fiLancamento.getFiLancamentoPK().getCodLan(),
                    fiLancamento.getFiLancamentoPK().getTpLan());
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

            // Refis is looked up again for every debt, so fiRefis always holds the current debt's
            // result. A null result clears the previous one. With refis blocked it stays null and
            // no refis discount is applied.
            if (!filtro.isBloquearDescontoRefis()) {
                fiRefis = descontoDAO.recuperarFiRefisVigente(filtro.getCodigoEmpresa(),
                        filtro.getDataVencimento(),
                        debitoVO.getDataVencimento(),
                        (debitoVO.getCodigoModulo()),
                        (debitoVO.getCodigoReceitaPrincipal()),
                        somaParcelasSelecionadas);

                if (fiRefis != null) {
                    fiItens.setCodRfsIts(fiRefis.getFiRefisPK().getCodRfs());
                }
            }

            fiItensSet.add(fiItens);

            List<FiReceitas> receitas = receitaDAO.recuperarReceitasParcela(debitoVO.getCodigoEmpresa(), debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela());
            Set<FiItensreceitas> fiItensreceitasSet = new HashSet<>(receitas.size());
            BigDecimal totalDescontoParcela = BigDecimal.ZERO;

            DateTimeComparator dateTimeComparator = DateTimeComparator.getDateOnlyInstance();
            for (FiReceitas fiReceita : receitas) {
                FiItensreceitas fiItensreceitas = new FiItensreceitas(
                        fiReceita.getFiReceitasPK().getCodEmpFrc(),
                        fiReceita.getFiReceitasPK().getCodDivFrc(),
                        fiReceita.getFiReceitasPK().getParcelaParFrc(),
                        fiReceita.getFiReceitasPK().getTpParFrc(),
                        fiReceita.getFiReceitasPK().getCodRecFrc(),
                        fiLancamento.getFiLancamentoPK().getCodLan(),
                        fiLancamento.getFiLancamentoPK().getTpLan(),
                        fiReceita.getFiReceitasPK().getAnoFrc(),
                        fiReceita.getFiReceitasPK().getSituacaoFrc(),
                        fiReceita.getFiReceitasPK().getCodorigemFrc(),
                        fiReceita.getFiReceitasPK().getCodultoriFrc());
                fiItensreceitas.setOutraIre(fiReceita.getOutrasFrc());
                fiItensreceitas.setLdescovenciIre(0d);
                // The on-time discount (ldescovenci) is kept only for pending debts whose due
                // date, moved to the next business day, is on or after the new due date, comparing
                // dates only. Example: a debt due on a Saturday moves to Monday; a new due date of
                // that Monday keeps the discount, one of Tuesday drops it.
                if (SituacaoDivida.isPendente(debitoVO.getCodigoSituacao())
                        && dateTimeComparator.compare(new DateTime(Utils.recuperarProximoDiaUtil(filtro.getFeriados(), debitoVO.getDataVencimento())), new DateTime(filtro.getDataVencimento())) >= 0) {
                    fiItensreceitas.setLdescovenciIre(fiReceita.getLdescovenciFrc());
                }

                // For the CNPJ below, installment debts are updated on the gross revenue value
                // only. All other cases use the net value: value minus exemption and discounts,
                // plus the multa, juros, correção and acréscimo already posted. The stored
                // correção, multa and juros are the new amounts plus those already on the revenue.
                Map<Integer, BigDecimal> atualizacoes;
                if (EJBConstantes.CNPJ_EMPRESA.equals("03563335000106")
                        && debitoVO.isParcelmamento()) {
                    atualizacoes = calcularAtualizacoes(
                            debitoVO.getCodigoEmpresa(),
                            debitoVO.getCodigoModulo(),
                            debitoVO.getCodigoReceitaPrincipal(),
                            debitoVO.getCodigoIndice(),
                            debitoVO.getPorcentagemInd(),
                            debitoVO.getDtcorrecaoPar(),
                            debitoVO.getCotacaoPar(),
                            debitoVO.getDataVencimento(),
                            BigDecimal.valueOf(fiReceita.getLvalorFrc()),
                            filtro.getDataVencimento(),
                            filtro.getFiConfig(),
                            filtro.getFeriados(),
                            true,
                            debitoVO);
                } else {
                    atualizacoes = calcularAtualizacoes(
                            debitoVO.getCodigoEmpresa(),
                            debitoVO.getCodigoModulo(),
                            debitoVO.getCodigoReceitaPrincipal(),
                            debitoVO.getCodigoIndice(),
                            debitoVO.getPorcentagemInd(),
                            debitoVO.getDtcorrecaoPar(),
                            debitoVO.getCotacaoPar(),
                            debitoVO.getDataVencimento(),
                            BigDecimal.valueOf(fiReceita.getLvalorFrc()).subtract(BigDecimal.valueOf(fiReceita.getLisentoFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescorFrc())).add(BigDecimal.valueOf(fiReceita.getLvrmultaFrc()))
                            .add(BigDecimal.valueOf(fiReceita.getLvrjurosFrc())).add(BigDecimal.valueOf(fiReceita.getLvrcorreFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescomFrc())).subtract(BigDecimal.valueOf(fiReceita.getLdescojFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescocFrc())).add(BigDecimal.valueOf(fiReceita.getLacresFrc())),
                            filtro.getDataVencimento(),
                            filtro.getFiConfig(),
                            filtro.getFeriados(),
                            true,
                            debitoVO);
                }
                // atualizamos os valores da receita

                fiItensreceitas.setLvrcorreIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrcorreFrc()))).doubleValue());
                fiItensreceitas.setLvrmultaIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.MULTA.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrmultaFrc()))).doubleValue());
                fiItensreceitas.setLvrjurosIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.JUROS.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrjurosFrc()))).doubleValue());

                Map<Integer, BigDecimal> descontos = null;

                if (!filtro.isBloquearDescontoRefis() && fiRefis != null) {
                    // Refis discount bases: principal net of exemption and of any earlier
                    // principal discount. Each charge is its total with the new update included,
                    // net of its earlier discount. The discount is dated today, not at the slip's
                    // due date.
                    descontos = calcularDescontos(
                            debitoVO.getCodigoEmpresa(),
                            debitoVO.getCodigoModulo(),
                            debitoVO.getCodigoReceitaPrincipal(),
                            (debitoVO.getCodigoSituacao()),
                            debitoVO.getDataVencimento(),
                            BigDecimal.valueOf(fiReceita.getLvalorFrc())
                            .subtract(BigDecimal.valueOf(fiReceita.getLisentoFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescorFrc())),
                            atualizacoes.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrcorreFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescocFrc())),
                            atualizacoes.get(AtualizacoesCalculadas.MULTA.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrmultaFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescomFrc())),
                            atualizacoes.get(AtualizacoesCalculadas.JUROS.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrjurosFrc()))
                            .subtract(BigDecimal.valueOf(fiReceita.getLdescojFrc())),
                            new Date(),
                            FALSE,
                            fiRefis.getFiRefisPK().getCodRfs(),
                            somaParcelasSelecionadas
                    );

                }

                // Without refis, a map of zeros for every DescontosCalculados entry keeps the
                // lookups below from returning null.
                if (descontos == null) {
                    descontos = new HashMap<>();
                    for (DescontosCalculados desc : DescontosCalculados.values()) {
                        descontos.put(desc.ordinal(), BigDecimal.ZERO);
                    }
                }

                // Stored discounts are the new refis discount plus the discount already posted on
                // the revenue.
                fiItensreceitas.setLdescorIre(Formatacao.round(descontos.get(DescontosCalculados.RECEITA_PRINCIPAL.ordinal()).add(BigDecimal.valueOf(fiReceita.getLdescorFrc()))).doubleValue());
                fiItensreceitas.setLdescocIre(Formatacao.round(descontos.get(DescontosCalculados.CORRECAO.ordinal()).add(BigDecimal.valueOf(fiReceita.getLdescocFrc()))).doubleValue());
                fiItensreceitas.setLdescomIre(Formatacao.round(descontos.get(DescontosCalculados.MULTA.ordinal()).add(BigDecimal.valueOf(fiReceita.getLdescomFrc()))).doubleValue());
                fiItensreceitas.setLdescojIre(Formatacao.round(descontos.get(DescontosCalculados.JUROS.ordinal()).add(BigDecimal.valueOf(fiReceita.getLdescojFrc()))).doubleValue());
                fiItensreceitas.setLacresIre(fiReceita.getLacresFrc());
                fiItensreceitas.setLoginIncIre("SRVSWEB");
                fiItensreceitas.setDtaIncIre(new Date());
                fiItensreceitas.setLvalorIre(fiReceita.getLvalorFrc());
                fiItensreceitas.setLisentoIre(fiReceita.getLisentoFrc());
                fiItensreceitas.setGrReceita(fiReceita.getGrReceita());
                fiItensreceitas.setFiItens(fiItens);

                fiItensreceitasSet.add(fiItensreceitas);

                BigDecimal totalAcrescimoReceita = BigDecimal.valueOf(fiReceita.getLacresFrc());
                // The on-time discount is counted in the revenue's total discount along with the
                // refis ones.
                BigDecimal totalDescontoReceita = BigDecimal.valueOf(fiItensreceitas.getLdescocIre()).add(
                        BigDecimal.valueOf(fiItensreceitas.getLdescomIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLdescojIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLdescorIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLdescovenciIre()));
                // Revenue total = value - exemption + correção + multa + juros - discounts +
                // acréscimo. Example: 100 - 0 + 3 + 2 + 1 - 5 + 0 = 101.
                BigDecimal totalLancamentoReceita = BigDecimal.valueOf(fiItensreceitas.getLvalorIre()).subtract(
                        BigDecimal.valueOf(fiItensreceitas.getLisentoIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLvrcorreIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLvrmultaIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLvrjurosIre())).subtract(
                        totalDescontoReceita).add(
                        totalAcrescimoReceita);

                // The per-debt discount total is the base passed to calcularHonorario for this
                // debt's costs.
                totalDescontoParcela = totalDescontoParcela.add(totalDescontoReceita);
                valorTotalDesconto = valorTotalDesconto.add(totalDescontoReceita);
                valorTotalAcrescimo = valorTotalAcrescimo.add(totalAcrescimoReceita);
                valorTotalLancamento = valorTotalLancamento.add(totalLancamentoReceita);
            }

            // Outras custas
            if (!Utils.isNullOrEmpty(filtro.getOutrasReceitas())) {
                BigDecimal valorOutrasCustas = BigDecimal.ZERO;
                for (FiOutrasreceitas outraReceita : filtro.getOutrasReceitas()) {
                    if (outraReceita.isCobrarSomenteVencidas()
                            && (!outraReceita.isCobrarSomenteVencidas() || !debitoVO.isVencido())
                            || ((outraReceita.getClassificacaoEnum() != ClassificacaoCustasProcessuais.HONORARIOS)
                            || !outraReceita.calcularAutomatico())
                            && ((outraReceita.getClassificacaoEnum() != ClassificacaoCustasProcessuais.OUTRAS_CUSTAS) && (outraReceita.getClassificacaoEnum() != ClassificacaoCustasProcessuais.OUTROS)
                            || !outraReceita.calcularAutomatico()
                            || !outraReceita.calcularNaWeb())) {
                        continue;
                    }
                    // A cost applies only when its charge type fits the debt's situation and its
                    // protest condition fits the debt's protest state.
                    boolean calcularOutros = calcularPeloTipoCobranca(outraReceita.getTipoCobrancaEnum(), SituacaoDivida.get(debitoVO.getCodigoSituacao()));
                    boolean calcularProtestadas = calcularProtestadas(ValidacaoProtesto.get(outraReceita.getCondprotestoCus()), debitoVO.isProtestado());

                    boolean podeCalcular = true;
                    // The validity window is checked only when both dates are set. Bounds are
                    // exclusive, so a debt due exactly on either date is left out.
                    if (outraReceita.getDatainicustaCus() != null && outraReceita.getDatafimcustaCus() != null) {

                        if (!(debitoVO.getDataVencimento().after(outraReceita.getDatainicustaCus()))
                                || !(debitoVO.getDataVencimento().before(outraReceita.getDatafimcustaCus()))) {
                            podeCalcular = false;
                        }
                    }

                    if (calcularOutros && calcularProtestadas && podeCalcular) {
                        FiItensreceitas fiItensreceitas = new FiItensreceitas(
                                outraReceita.getFiOutrasreceitasPK().getCodEmpCus(),
                                debitoVO.getCodigoDivida(),
                                debitoVO.getCodigoParcela(),
                                debitoVO.getCodigoTipoParcela(),
                                outraReceita.getFiOutrasreceitasPK().getCodRecCus(),
                                fiLancamento.getFiLancamentoPK().getCodLan(),
                                fiLancamento.getFiLancamentoPK().getTpLan(),
                                debitoVO.getAnoDivida().toString(),
                                SituacaoDivida.EXERCICIO.getId(),
                                debitoVO.getCodigoDivida(),
                                debitoVO.getCodigoDivida());
                        // Cost rows are marked "G" in the outras field, unlike revenue rows, which
                        // copy the value from FiReceitas.
                        fiItensreceitas.setOutraIre("G");

                        boolean calcularHonorarios = true;
                        // For this CNPJ, debts whose principal revenue is 998 get no fee when the
                        // installment also carries revenue 1004.
                        if (EJBConstantes.CNPJ_EMPRESA.equals("04279238000159")
                                && debitoVO.getCodigoReceitaPrincipal() == 998) {
                            if (dividaDAO.contemReceita(debitoVO.getCodigoEmpresa(), debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela(), 1004)) {
                                calcularHonorarios = false;
                            }
                        }

                        if (calcularHonorarios) {
                            valorOutrasCustas = calcularHonorario(
                                    outraReceita,
                                    debitoVO.getValorOriginal().subtract(debitoVO.getValorDescontoOriginal()),
                                    debitoVO.getValorCorrecaoCalculada().add(debitoVO.getValorCorrecao()),
                                    debitoVO.getValorMultaCalculada().add(debitoVO.getValorMulta()),
                                    debitoVO.getValorJurosCalculado().add(debitoVO.getValorJuros()),
                                    totalDescontoParcela,
                                    debitoVO.getValorAcrescimo(),
                                    TRUE, BigDecimal.ZERO, debitoVO.isProtestado(), debitoVO.getCodigoModulo(), debitoVO.getCodigoReceitaPrincipal());
                        }

                        if (valorOutrasCustas.compareTo(BigDecimal.ZERO) > 0) {
                        }
                        // A fixed-value cost is shared among the selected debts in proportion to
                        // original value. The base set depends on the charge type: active-debt,
                        // executed or all selected debts. Example: original 100 out of 400
                        // selected, fixed 20 → 100/400 = 0.250000 × 20 = 5.000000. The chosen sum
                        // must be non-zero, or BigDecimal.divide throws ArithmeticException.
                        if (outraReceita.getTipoCalculoEnum() == TipoCalculoCustasProcessuais.VALOR_FIXO) {
                            switch (outraReceita.getTipoCobrancaEnum()) {
                                case DIVIDA_ATIVA: {
                                    valorOutrasCustas = (debitoVO.getValorOriginal().divide(somaValorDAParcelasSelecionadas, 6, RoundingMode.HALF_UP)).multiply(valorOutrasCustas);
                                    break;
                                }
                                case DIVIDAS_EXECUTADAS: {
                                    valorOutrasCustas = (debitoVO.getValorOriginal().divide(somaValorExecutadasParcelasSelecionadas, 6, RoundingMode.HALF_UP)).multiply(valorOutrasCustas);
                                    break;
                                }
                                default: {
                                    valorOutrasCustas = (debitoVO.getValorOriginal().divide(somaValorOriginalParcelasSelecionadas, 6, RoundingMode.HALF_UP)).multiply(valorOutrasCustas);
                                    break;
                                }
                            }
                        }

                        // Cost value is rounded to 4 decimal places.
                        fiItensreceitas.setLvalorIre(Formatacao.round(valorOutrasCustas, 4, true).doubleValue());
                        if (outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.OUTRAS_CUSTAS) {
                            // OUTRAS_CUSTAS amounts add up on the item. Any other classification
                            // overwrites honoraIts, so the last one processed wins.
                            fiItens.setCustaIts(fiItens.getCustaIts() != null
                                    ? Formatacao.round(valorOutrasCustas, 4, true).add(BigDecimal.valueOf(fiItens.getCustaIts())).doubleValue()
                                    : Formatacao.round(valorOutrasCustas, 4, true).doubleValue());

                        } else {
                            fiItens.setHonoraIts(fiItensreceitas.getLvalorIre());
                        }
                        // A cost row carries only its value. Every accessory, discount and
                        // exemption field is zeroed, so recomputing the row from its fields gives
                        // the value alone.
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
                        // Costs raise the slip total but do not touch the discount or surcharge
                        // totals.
                        valorTotalLancamento = valorTotalLancamento.add(BigDecimal.valueOf(fiItensreceitas.getLvalorIre()));

                    }
                }
            }

            fiItens.setFiItensreceitasList(new ArrayList<>(fiItensreceitasSet));
        }

        fiLancamento.setCustasLan(valorTotalCustas.doubleValue());
        // entradaLan is the net amount payable: revenues after discounts, plus costs.
        fiLancamento.setEntradaLan(valorTotalLancamento.doubleValue());
        fiLancamento.setDescontoLan(valorTotalDesconto.doubleValue());
        fiLancamento.setAcrescimoLan(valorTotalAcrescimo.doubleValue());
        fiLancamento.setFiItensList(new ArrayList<>(fiItensSet));
        // Persisted before the history is written, because the history is keyed by the lancamento
        // code.
        dividaDAO.persist(fiLancamento);

        gerarHistorico(debitosAtualizados, fiLancamento.getFiLancamentoPK().getCodLan());

        // With no convenio in the filter, the first collection agreement found for the selected
        // debts is put back into the filtro. The slip is already persisted, so this does not
        // change it.
        if (filtro.getConvenio() == null) {
            List<FiConvarrecadacao> convenios = recuperarConveniosArrecadacao(filtro.getCodigoEmpresa(), Arrays.asList(filtro.getDebitosSelecionados()));
            if (convenios != null && !convenios.isEmpty()) {
                filtro.setConvenioArrecadacao(convenios.get(0));

            }
        }

        return fiLancamento;
    }

    /**
     * Maps a persisted lancamento and its slip data onto a PixVO. The original value is the slip's
     * net total, with the discount passed separately. Credentials and key come from the collection
     * agreement.
     */
    private FiGuiaPix gerarPix(FiConvarrecadacao fiConvarrecadacao, FiConvenio fiConvenio, FiLancamento fiLancamento, BoletimArrecadacaoVO boletimArrecadacaoVO) {
        PixVO pixVO = new PixVO();
        pixVO.setProducao(fiConvarrecadacao.isProducao());
        pixVO.setValorDesconto(BigDecimal.valueOf(fiLancamento.getDescontoLan()));
        pixVO.setValorOriginal(BigDecimal.valueOf(fiLancamento.getEntradaLan()));
        pixVO.setDataEmissao(fiLancamento.getDtaIncLan());
        pixVO.setDataVencimento(fiLancamento.getVenciLan());
        pixVO.setCodigoBarras(boletimArrecadacaoVO.getCodigoBarras());
        pixVO.setNome(boletimArrecadacaoVO.getSacadoNome());
        pixVO.preencherDocumento(boletimArrecadacaoVO.getSacadoCpfCnpj());
        pixVO.setClientSecret(fiConvarrecadacao.getSecretCao());
        pixVO.setClientID(fiConvarrecadacao.getClientidCao());
        pixVO.setNumeroConvenio(fiConvarrecadacao.getConveniopixCao());
        pixVO.setSolicitacaoBC(fiConvarrecadacao.getChavepixCao());
        pixVO.setDeveloperApplicationKey(fiConvarrecadacao.getChaveusuCao());
        pixVO.setCodigoConvenio(fiConvarrecadacao.getFiConvarrecadacaoPK().getCodCao());
        pixVO.setBanco(Bancos.getPorNumero(fiConvarrecadacao.getBancoCao()));
        pixVO.setLancamento(fiLancamento.getFiLancamentoPK());
        pixVO.setFiConvarrecadacao(fiConvarrecadacao);
        pixVO.setFiConvenio(fiConvenio);
        pixVO.setModulo(fiLancamento.getCodModLan());

        return gerarPix(pixVO);
    }

    /**
     * Returns null when ServicePix throws ZalletoException, after printing the stack trace.
     * Callers must handle a null result.
     */
    @Override
    public FiGuiaPix gerarPix(PixVO pixVO) {
        try {
            return servicePix.gerar(pixVO);
        } catch (ZalletoException e) {
            e.printStackTrace();
        }

        return null;
    }

}
