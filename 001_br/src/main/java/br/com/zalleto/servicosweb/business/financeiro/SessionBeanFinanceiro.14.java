package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.dao.escola.EscolaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.CobrancaRegistradaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.enums.financeiro.AtualizacoesCalculadas;
import br.com.zalleto.servicosweb.enums.financeiro.ClassificacaoCustasProcessuais;
import br.com.zalleto.servicosweb.enums.financeiro.DescontosCalculados;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.escola.EsCursoValdesc;
import br.com.zalleto.servicosweb.persistence.financeiro.FiCancela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DividaAtivaVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Stateless financial service for debts and installments. Most methods delegate to the DAOs; the
 * logic kept here covers recalculating school debts, punctuality discounts and reissuing the bank
 * number when a registered slip was already transmitted.
 */
@Stateless
public class SessionBeanFinanceiro implements  SessionBeanFinanceiroLocal {

        @EJB(name = "SessionBeanEmpresa")
        SessionBeanEmpresaLocal ejbEmpresa;

        @Inject
        private DividaDAO dividaDAO;
        @Inject
        private LancamentoDAO lancamentoDAO;
        @Inject
        private CobrancaRegistradaDAO cobrancaRegistradaDAO;
        @Inject
        private EscolaDAO escolaDAO;

        /**
         * True when at least one installment of any of the taxpayer's debts has situation code 3.
         * A null or empty debt list, or debts without installments, give false.
         */
        @Override
        public boolean haDividasComParcelasEmAbertoEAjuizadas(int codigoEmpresa, String codigoCadastro) {
                List<FiDivida> dividasContribuinte = this.recuperarDividasContribuinteList(codigoEmpresa, codigoCadastro);

                if (!Utils.isNullOrEmpty(dividasContribuinte)) {
                        int parcelasEmAbertoEAjuizadas = 0;

                        List<FiParcela> parcelas;
                        for (int i = 0; i < dividasContribuinte.size(); ++i) {
                                parcelas = this.recuperarFiParcelaList(dividasContribuinte.get(i).getFiDividaPK());

                                if (!Utils.isNullOrEmpty(parcelas)) {
                                        for (int j = 0; j < parcelas.size(); ++j) {
                                                if (parcelas.get(j).getSituacaoPar() == 3) {
                                                        ++parcelasEmAbertoEAjuizadas;
                                                }
                                        }
                                }
                        }

                        return parcelasEmAbertoEAjuizadas > 0;
                } else {
                        return false;
                }
        }

        /**
         * Runs outside any caller transaction; it only reads a count, and any count above zero
         * means true.
         */
        @Override
        @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
        public boolean existeDebitosEmAbertoForaDoExercicio(int codEmp, String cadastro, String exercicio, Modulo modulo) {
                int qtd = dividaDAO.contarDebitosEmAbertoForaDoExercicio(codEmp, cadastro, exercicio, modulo);

                return qtd > 0;
        }

        @Override
        public boolean analisarRegistroNossoNumero(TipoBoleto tipoBoleto, FiConvenio fiConvenio, FiParcelaPK fiParcelaPK,
                                                   Double nossoNumero, Integer faixaNossonumero) throws ZalletoException {
                FiGuiaregistrada fiGuiaregistrada = cobrancaRegistradaDAO.verificarCobrancaJaRegistrada(tipoBoleto, fiConvenio, fiParcelaPK, nossoNumero, faixaNossonumero);
                // A slip already transmitted to the bank cannot reuse its number, so the
                // installment gets a new one. True tells the caller the number changed and must be
                // reloaded.
                if (fiGuiaregistrada != null && fiGuiaregistrada.isGuiaRegistradaTransmitida()) {//Guia já registrada e transmitida ao banco
                        gerarNovoNossoNumero(fiParcelaPK); // gerar novo n.numero pra não duplicar nosso numero
                        return true;
                } else {
                        return false;
                }
        }

        /**
         * The new number comes from the FiParcela key sequence, so it is not reused by another
         * installment. The update matches all four key fields, so only this one installment
         * changes.
         */
        private void gerarNovoNossoNumero(FiParcelaPK fiParcelaPK) throws ZalletoException {
                Integer nNumero = dividaDAO.getNovaChaveTabelaAsInteger(FiParcela.class);
                Integer faixaNNumero = ejbEmpresa.recuperarFaixaNNumero(fiParcelaPK.getCodEmpPar());
                // A company without its own range falls back to range 2.
                if (faixaNNumero == null) {
                        faixaNNumero = 2;
                }
                Map<String, Object> params = new HashMap<>(6);
                params.put("codEmp", fiParcelaPK.getCodEmpPar());
                params.put("codDiv", fiParcelaPK.getCodDivPar());
                params.put("parcela", fiParcelaPK.getParcelaPar());
                params.put("tpPar", fiParcelaPK.getTpPar());
                // Stored as a double because the number is handled as a Double throughout, as in
                // analisarRegistroNossoNumero.
                params.put("nnumero", nNumero.doubleValue());
                params.put("faixaNnumero", faixaNNumero);
                dividaDAO.executeUpdate("update FiParcela p set nnumeroPar = :nnumero, faixannumeroPar = :faixaNnumero"
                        .concat(" where p.fiParcelaPK.codEmpPar = :codEmp")
                        .concat("   and p.fiParcelaPK.codDivPar = :codDiv")
                        .concat("   and p.fiParcelaPK.parcelaPar = :parcela")
                        .concat("   and p.fiParcelaPK.tpPar = :tpPar"), params);

        }

        @Override
        public BoletoVO getEnderecoContribuinteFindByDivida(int divida) {
                return dividaDAO.getEnderecoContribuinteFindByDivida(divida);
        }

        @Override
        public List<DebitoVO> recuperarDebitosPendentesEscola(DebitoFiltroVO filtros) {
                return dividaDAO.recuperarDebitosPendentesEscola(filtros);
        }

        @Override
        public void atualizarValoresDebitoEscola(DebitoVO debito, int codigoEmpresa, List<FiOutrasreceitas> outrasReceitas,
                                                 List<Date> feriados, FiConfig fiConfig, Date dataReferencia) throws ParseException {

                // Only pending debts are recalculated; any other debt keeps every stored value,
                // honorarios included.
                if (!SituacaoDivida.isPendente(debito.getCodigoSituacao())) {
                        return;
                }
                // Cleared first so honorarios stay zero unless recomputed at the end of this
                // method.
                debito.setValorHonorariosCalculado(BigDecimal.ZERO);
                Date myDate = new Date();
                SimpleDateFormat sm = new SimpleDateFormat("dd/MM/yyyy");
                //Aplica o desconto por pontualidade se o debito ainda nao venceu
                if (Utils.recuperarProximoDiaUtil(feriados, debito.getDataVencimento())
                        .compareTo(Formatacao.getDataFormatada(sm.format(myDate))) >= 0) {
                        // Only course debts that are not residues get the punctuality value.
                        if (debito.getIdCurso() != null && !debito.isResiduo()) {
                                debito.setValorPontualidade(getDescontoPorPontualidade(debito, feriados, dataReferencia));
                        }

                }

                Map<Integer, BigDecimal> tmpValuesReturnedAsMap = this.calcularAtualizacoes(debito.getCodigoEmpresa(),
                        debito.getCodigoModulo(),
                        debito.getCodigoReceitaPrincipal(),
                        debito.getCodigoIndice(),
                        debito.getPorcentagemInd(),
                        debito.getDtcorrecaoPar(),
                        debito.getCotacaoPar(),
                        debito.getDataVencimento(),
                        debito.getValorBaseCalculoAtualizacoes(),
                        dataReferencia,
                        fiConfig,
                        feriados,
                        true,
                        debito);
                // The map is keyed by enum ordinal, so reordering AtualizacoesCalculadas constants
                // changes which value lands where.
                debito.setValorCorrecaoCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.CORRECAO.ordinal()));
                debito.setValorMultaCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.MULTA.ordinal()));
                debito.setValorJurosCalculado(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.JUROS.ordinal()));
                // Discount entries are zeroed by their own ordinals, which may share keys with the
                // update entries. Those values must be read above before this loop runs.
                for (DescontosCalculados desc : DescontosCalculados.values()) {
                        tmpValuesReturnedAsMap.put(desc.ordinal(), BigDecimal.ZERO);
                }

                List<FiOutrasreceitas> honorarios = new ArrayList<>();
                for (FiOutrasreceitas outraReceita : outrasReceitas) {
                        if (outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.HONORARIOS) {
                                honorarios.add(outraReceita);
                        }
                }

                // Base is original value minus original discount; each update is the newly
                // calculated amount plus the amount already stored on the debt.
                debito.setValorHonorariosCalculado(calcularHonorarios(honorarios, (debito.getValorOriginal().subtract(debito.getValorDescontoOriginal())),
                        debito.getValorCorrecaoCalculada().add(debito.getValorCorrecao()),
                        debito.getValorMultaCalculada().add(debito.getValorMulta()),
                        debito.getValorJurosCalculado().add(debito.getValorJuros()),
                        Boolean.TRUE, debito.getValorDescontoFinal(), debito.getValorAcrescimo(), SituacaoDivida.get(debito.getCodigoSituacao()), debito.isVencido(), debito.isProtestado(), debito.getDataVencimento(), false, debito.getCodigoModulo(), debito.getCodigoReceitaPrincipal()));

        }

        /**
         * Returns the original value minus the value of the first matching band, or zero when none
         * matches. Example: original 500 and band value 450 give 50. Past the due date's next
         * business day, relative to dataReferencia, the result is always zero.
         */
        private BigDecimal getDescontoPorPontualidade(DebitoVO debitoVO, List<Date> feriados, Date dataReferencia) throws ParseException {
                Calendar diaUtil = Calendar.getInstance();
                SimpleDateFormat sm = new SimpleDateFormat("dd/MM/yyyy");
                Date dataHoje = Formatacao.getDataFormatada(sm.format(dataReferencia));
                BigDecimal result = BigDecimal.ZERO;
                if (Utils.recuperarProximoDiaUtil(feriados, debitoVO.getDataVencimento()).before(dataHoje)) {
                        return BigDecimal.ZERO;
                }
                DateTime venciTime = new DateTime(debitoVO.getDataVencimento());
                DateTime hojeTime = new DateTime(dataHoje);

                int dia = hojeTime.getDayOfMonth();

                List<EsCursoValdesc> valores = escolaDAO.valorPontualidade(debitoVO, dividaDAO.getCodigoReceitaPorParcela(debitoVO));


                for (EsCursoValdesc val : valores) {
                        // A reference date in a different month from the due date takes the first
                        // band the DAO returns, whatever its day.
                        if (venciTime.getMonthOfYear() != hojeTime.getMonthOfYear()) {
                                result = debitoVO.getValorOriginal().subtract(BigDecimal.valueOf(val.getValorEvd().doubleValue()));
                                break;
                        }
                        // The day is zero-padded to two digits but the month is not. Day 5 in
                        // month 3 yields "05/3/" followed by the due year.
                        Date diaFormatado = Formatacao.getDataFormatada(Formatacao.preencherComZeros(String.valueOf(val.getEsCursoValdescPK().getDiaEvd()), 2) + "/" + venciTime.getMonthOfYear() + "/" + venciTime.getYear());
                        diaUtil.setTime(this.getProximoDiaUtilDesconto(feriados, diaFormatado));
                        // Bands are checked in DAO order, so the first band whose day, moved to a
                        // business day, is not before today wins.
                        if (dia <= diaUtil.get(Calendar.DAY_OF_MONTH)) {
                                result = debitoVO.getValorOriginal().subtract(BigDecimal.valueOf(val.getValorEvd().doubleValue()));
                                break;
                        }
                }
                return result;
        }

        private Date getProximoDiaUtilDesconto(List<Date> feriados, Date dataDescontoConcedida) {

                Calendar calendar = Calendar.getInstance();

                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.setTime(Utils.recuperarProximoDiaSemana(dataDescontoConcedida));

                // One pass over the list. Consecutive holidays are only skipped when the list is
                // in ascending order. Matching uses exact milliseconds, so holidays must carry the
                // same time of day as the computed date.
                for (Iterator<Date> feriadoIterator = feriados.iterator(); feriadoIterator.hasNext(); ) {
                        Date feriado = feriadoIterator.next();
                        if (feriado.getTime() == calendar.getTime().getTime()) {
                                // Calendar is lenient, so day 32 rolls into the next month.
                                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
                                calendar.setTime(Utils.recuperarProximoDiaSemana(calendar.getTime()));
                        }

                }
                return calendar.getTime();
        }

        @Override
        public List<DebitoVO> recuperarDebitosLancamento(FiLancamentoPK fiLancamentoPK) {

                return lancamentoDAO.getDebitosLancamento(fiLancamentoPK);
        }

        @Override
        public List<DividaAtivaVO> recuperarDividasAtivas(String anoDiv, String nomeCnt) {
                return dividaDAO.recuperarDividasAtivas(anoDiv, nomeCnt);
        }

        /**
         * Returns the first day of the month after the due date; December rolls into January of
         * the next year. Example: any day in month 12 of year Y gives 1/1/Y+1. Returns null only
         * if parsing fails.
         */
        public Date calcularDataVencimentoAjustada(Date dataVencimento) {

                Date dataVencimentoNova = null;

                try {
                        DateTime dataAjustada = new DateTime(dataVencimento);
                        boolean anoDiferente = false;
                        int anoVencimento = dataAjustada.getYear();
                        int anoSeguinte = 0;
                        int mesVencimento = dataAjustada.getMonthOfYear();
                        int mesSeguinte = mesVencimento + 1;
                        int diaVencimentoSeguinte = 1;
                        if (mesVencimento == 12) {
                                mesSeguinte = 1;
                                anoSeguinte = anoVencimento + 1;
                                anoDiferente = true;
                        }
                        String dataNovaString;
                        if (anoDiferente == true) {
                                dataNovaString = anoSeguinte + "-" + mesSeguinte + "-" + diaVencimentoSeguinte;
                        } else {
                                dataNovaString = anoVencimento + "-" + mesSeguinte + "-" + diaVencimentoSeguinte;
                        }
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        dataVencimentoNova = sf.parse(dataNovaString);

                } catch (ParseException e) {
                        e.printStackTrace();
                }

                return dataVencimentoNova;
        }

        /**
         * True when the due date is at most 30 days before now. Future due dates give negative
         * days and are also true, so this is not a calendar-month test.
         */
        public boolean validarMesAtual(Date datavencimento) {
                DateTime dataAtual = new DateTime();
                DateTime dataVenc = new DateTime(datavencimento);

                if (Days.daysBetween(dataVenc, dataAtual).getDays() <= 30) {
                        return true;
                }
                return false;
        }

        /**
         * The cash account is resolved before cancelarParcela runs, so a missing account throws
         * before anything changes. The cancellation and its record share one transaction.
         */
        @Override
        @TransactionAttribute(TransactionAttributeType.REQUIRED)
        public void cancelarDebito(FiParcelaPK fiParcelaPK, String justificativa) throws ZalletoException {
                dividaDAO.cancelarParcela(fiParcelaPK, this.recuperarContaCaixa());
                FiCancela fiCancela = new FiCancela(fiParcelaPK.getCodEmpPar(), fiParcelaPK.getCodDivPar(), fiParcelaPK.getParcelaPar(), fiParcelaPK.getTpPar());
                fiCancela.setJustificaCan(justificativa);
                fiCancela.setProcessoCan("USUARIO");
                fiCancela.setDtaIncCan(new Date());
                // Every cancellation made here uses motive code 1 and process "USUARIO".
                fiCancela.setCodMotCan(1);
                dividaDAO.persist(fiCancela);
        }

        private Integer recuperarContaCaixa() throws ZalletoException {
                Integer conta = dividaDAO.recuperarContaCaixa();
                if (conta == null) {
                        throw new ZalletoException("estornarGuia.proibido.caixaSemConta");
                }

                return conta;
        }

}
