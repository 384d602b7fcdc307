/*
 * Computes what a municipal debt owes on a given date and turns selected debts into persisted
 * payment slips. calcularAtualizacoes picks a calculation type from configuration and calls
 * calcularCorrecao, calcularMulta and calcularJuros. Its ordinal-keyed map feeds
 * calcularDescontos, the honorarios methods and atualizarValoresDebito, which writes the results
 * back onto each DebitoVO that the query methods return. gerarLancamento and gerarLancamentoEscola
 * build one FiLancamento with FiItens and FiItensreceitas, persist it, then log one history event
 * per debt. carregarDadosBoleto and its callers fill bank-slip or collection-guide data through
 * the registration, PIX and card services, and the make* methods assemble entities stamped with
 * the SRVSWEB login.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.dao.confservicosweb.ConfServicosWebDAO;
import br.com.zalleto.servicosweb.dao.escola.EscolaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.CobrancaRegistradaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ConfiguracoesDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ConvenioDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DescontoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.IndicesDAO;
import br.com.zalleto.servicosweb.dao.financeiro.JurosDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.MultaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.OutrasReceitasDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ReceitaDAO;
import br.com.zalleto.servicosweb.dto.DebitoIssDTO;
import br.com.zalleto.servicosweb.dto.TipoContribuinte;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.AtualizacoesCalculadas;
import br.com.zalleto.servicosweb.enums.financeiro.ClassificacaoCustasProcessuais;
import br.com.zalleto.servicosweb.enums.financeiro.CorrecoesFinanceiras;
import br.com.zalleto.servicosweb.enums.financeiro.DescontosCalculados;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.enums.financeiro.TipoCalculoCustasProcessuais;
import br.com.zalleto.servicosweb.enums.financeiro.TipoCobrancaCustas;
import br.com.zalleto.servicosweb.enums.financeiro.TipoConvenioArrecadacao;
import br.com.zalleto.servicosweb.enums.financeiro.TipoEventoParcela;
import br.com.zalleto.servicosweb.enums.financeiro.TipoJuro;
import br.com.zalleto.servicosweb.enums.financeiro.TipoLancamento;
import br.com.zalleto.servicosweb.enums.financeiro.TipoMulta;
import br.com.zalleto.servicosweb.enums.financeiro.ValidacaoProtesto;
import br.com.zalleto.servicosweb.enums.geral.BooleanPersistencia;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.SituacaoParcelaDivida;
import br.com.zalleto.servicosweb.persistence.escola.EsCursoValdesc;
import br.com.zalleto.servicosweb.persistence.financeiro.FiBBPayLog;
import br.com.zalleto.servicosweb.persistence.financeiro.FiCancela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfigatualizacoes;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDescoacresci;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiEventoParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiEventoParcelaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.persistence.financeiro.FiItens;
import br.com.zalleto.servicosweb.persistence.financeiro.FiItensreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiJuros;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiMulta;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrcusDescrep;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiRecprincipal;
import br.com.zalleto.servicosweb.persistence.financeiro.FiRefis;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavenc;
import br.com.zalleto.servicosweb.persistence.geral.GrIndice;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiverso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelDiverso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelGuias;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.ReceitaModulo;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.filtro.Filtro;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DiscriminacaoReceitasVO;
import br.com.zalleto.servicosweb.vo.financeiro.DividaAtivaVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.boletos.BoletoUtils;
import br.com.zalleto.util.enums.Bancos;
import br.com.zalleto.util.exception.ZalletoException;
import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.Months;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

/**
 * Stateless bean: the container may serve each call from any pooled instance, so fields must hold
 * only injected dependencies, never per-call state.
 *
 * Stateless EJB that computes the monetary correction, fine (multa) and interest (juros) owed on a
 * debt. It works either from one FiConfig or from a list of dated FiConfigatualizacoes periods.
 *
 * Stateless EJB that builds a payment slip (FiLancamento) from the debts selected in a Filtro,
 * with one FiItens per debt and one FiItensreceitas per revenue and extra cost, and that issues
 * PIX charges through ServicePix.
 *
 * Stateless EJB for the financial operations. The method shown turns the debits a taxpayer
 * selected into one persisted FiLancamento, with one FiItens per debit and one FiItensreceitas per
 * revenue line.
 *
 * Stateless bean that fills the data for payment slips. It builds either a bank slip with a nosso
 * número, barcode and PIX code, or a FEBRABAN collection guide with a barcode and card or PIX
 * links. It also converts booklet parcel values into the UFM index.
 *
 * Stateless financial facade: resolves agreements for debits, builds boleto data for carnê parcels
 * and computes due-date limits.
 *
 * Stateless bean computing updated debt amounts and procedural costs per installment.
 *
 * Stateless EJB that delegates reads and saves to the financial DAOs and recalculates debt values
 * through atualizarValoresDebitos before returning lists.
 *
 * Stateless bean that builds and persists financial records. Every parcel and divida it builds is
 * audited under the fixed login SRVSWEB.
 *
 * Stateless bean that assembles financial and other-revenue entities, which it does not persist,
 * and forwards queries to the DAOs. Methods without an annotation use the container default
 * REQUIRED transaction.
 *
 * Stateless financial service for debts and installments. Most methods delegate to the DAOs; the
 * logic kept here covers recalculating school debts, punctuality discounts and reissuing the bank
 * number when a registered slip was already transmitted.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    /**
     * Two-digit revenue type codes handled as strings. gerarDebitoIss passes the same values
     * ("10", "08", "21", "20", "51") as inline literals to dividaDAO.inserirReceita, so a change
     * to one of these constants must also be made in those calls.
     */
    public static final String TP_RECEITA_NOTA_CONVENCIONAL = "10";
    public static final String TP_RECEITA_NOTA_AVULSA_ISS = "08";
    public static final String TP_RECEITA_NOTA_AVULSA_IRRF = "21";
    public static final String TP_RECEITA_NOTA_AVULSA_INSS = "20";
    public static final String TP_RECEITA_ISS_TOMADOR = "51";
    /**
     * Classification codes for the principal revenue. gerarDebitoIss looks up FiRecprincipal with
     * the same values written inline ("07", "16", "12"), so the constants and those literals must
     * stay in step.
     */
    public static final String CLASS_RECEITA_PRINCIPAL_NOTA_CONVENCIONAL = "07";
    public static final String CLASS_RECEITA_PRINCIPAL_NOTA_AVULSA = "16";
    public static final String CLASS_RECEITA_PRINCIPAL_NOTA_TOMADOR = "12";
    public static final String CLASS_RECEITA_PRINCIPAL_SIMPLES_NACIONAL = "22";
    /**
     * Limit on parcel types per debt. gerarDebitoIss compares the last tpPar against the literal
     * 99 and opens a new FiDivida once it is reached, which matches this value.
     */
    public static final int QTDE_MAXIMO_PARCELA_POR_DIVIDA = 99;

    /**
     * Request-independent application context. It supplies the BBPay arrecadação code read in
     * carregarDadosBoleto, the company flag checked in recuperarConvenios, and the holidays, other
     * revenues and FiConfig used by recuperarDividaAtivaContribuinte.
     */
    @Inject
    SrvAppContext srvAppContext;
    /**
     * Fetches GrCadEmpresa records. Several calculation branches compare the returned CNPJ with
     * literals to switch on company-specific rules, and gerarNovoNossoNumero reads the nosso
     * número range from it.
     */
    @EJB(name = "SessionBeanEmpresa")
    SessionBeanEmpresaLocal ejbEmpresa;
    /**
     * Registers slips with the bank when the convenio uses registered collection. Called per slip
     * from carregarDadosBoleto and per parcel from atribuirCodigosBarraLinhaDigitavelParcelasGuia.
     */
    @EJB
    ServiceCobrancaRegistrada serviceCobrancaRegistrada;
    /**
     * Creates card and PIX charges for collection guides in carregarDadosBoleto, depending on the
     * requested ModoPagamento and the type of the arrecadação convenio.
     */
    @EJB
    BBPayService bbPayService;
    /**
     * Computes the nosso número for convenios whose bank code is "748". Its result replaces the
     * plain parcel number in both the nosso número and the barcode.
     */
    @EJB
    ServiceNossoNumeroSicredi serviceNossoNumeroSicredi;
    /**
     * Issues or recovers PIX charges, either from a registered slip, from a PixVO built from a
     * launch, or by looking up an existing FiGuiaPix.
     */
    @EJB
    ServicePix servicePix;

    /**
     * Data access objects injected per instance. All persistence and lookups in this bean go
     * through them, and none of them keeps per-call state here.
     */
    @Inject private ConfiguracoesDAO configuracoesDAO;
    @Inject private IndicesDAO indicesDAO;
    @Inject private JurosDAO jurosDAO;
    @Inject private MultaDAO multaDAO;
    @Inject private DescontoDAO descontoDAO;
    @Inject private ConvenioDAO convenioDAO;
    @Inject private ReceitaDAO receitaDAO;
    @Inject private DividaDAO dividaDAO;
    @Inject private OutrasReceitasDAO outrasReceitasDAO;
    @Inject private LancamentoDAO lancamentoDAO;
    @Inject private CobrancaRegistradaDAO cobrancaRegistradaDAO;
    @Inject private ConfServicosWebDAO confServicosWebDAO;
    @Inject private EscolaDAO escolaDAO;
    
    // Delegates to the full overload, which takes the index code boxed as Integer.
    @Override
    public Map<Integer, BigDecimal> calcularAtualizacoes(int codEmpRep, int codModRep, int codRep, int codigoIndice, String porcentagemInd, Date dtcorrecaoPar, BigDecimal cotacaoPar, Date dataVencimento, BigDecimal valor, Date dataPagamento, FiConfig fiConfig, List<Date> feriados) {
        // Passing false and null means the results are not rounded and the company-specific
        // branches that read a DebitoVO get no debit to work with.
        return calcularAtualizacoes(codEmpRep, codModRep, codRep, Integer.valueOf(codigoIndice), porcentagemInd, dtcorrecaoPar, cotacaoPar, dataVencimento, valor, dataPagamento, fiConfig, feriados, false, null);
    }

    /**
     * Returns one entry per AtualizacoesCalculadas ordinal. CORRECAO and JUROS accumulate across
     * every configuration period in toLoop, while MULTA is normally set once, guarded by
     * multaJaCalculada. valorCorrecaoMulta carries the part of the correction that the rateio
     * cases attribute to the fine and interest, and it is subtracted from the later "corrected
     * value" bases. Callers read the map with AtualizacoesCalculadas.X.ordinal(), so that enum's
     * order is part of the contract.
     */
    @Override
    public Map<Integer, BigDecimal> calcularAtualizacoes(int codigoEmpresa, int codigoModulo, int codigoReceita, Integer codigoIndice, String corrigeIndice, Date dtcorrecaoPar, BigDecimal cotacaoPar, Date dataVencimento, BigDecimal valor, Date dataPagamento, FiConfig fiConfig, List<Date> feriados, boolean arredondamentoBigDecimal, DebitoVO debito) {
        // Results keyed by enum ordinal; every key is seeded with zero further down, before any
        // case runs.
        Map<Integer, BigDecimal> toReturn = new HashMap<>();
        List<Object> toLoop = new ArrayList<>();
        // Makes sure the fine is computed only in the first period that reaches a case, unless a
        // company branch resets the flag on purpose.
        boolean multaJaCalculada = false;
        int tipoCalculoCod;

        try {
            // The leading two characters of atualizaCon hold the numeric type. For example "05..."
            // parses to 5. A non-numeric prefix falls back to the ordinal of
            // CORRECAOINSCRITO_MULTACORRIGIDO_JUROCORRIGIDO.
            tipoCalculoCod = Integer.parseInt(fiConfig.getAtualizaCon().substring(0, 2));
        } catch (NumberFormatException e) {
            tipoCalculoCod = CorrecoesFinanceiras.CORRECAOINSCRITO_MULTACORRIGIDO_JUROCORRIGIDO.ordinal();
        }

        // When the company configuration says the rule comes from the principal revenue, the dated
        // FiConfigatualizacoes periods for this company, module, revenue and due date are iterated
        // instead of the single FiConfig.
        if (tipoCalculoCod == CorrecoesFinanceiras.CONFIGURADO_PELA_RECEITA_PRINCIPAL.getId()) {

            toLoop.addAll(configuracoesDAO.recuperarFiConfigatualizacoes(codigoEmpresa, codigoModulo, codigoReceita, dataVencimento));
        } else {
            toLoop.add(fiConfig);
        }

        // Seeding each key with zero means every toReturn.get(...).add(...) below finds a value,
        // and callers receive all keys even when no case matches.
        for (AtualizacoesCalculadas at : AtualizacoesCalculadas.values()) {
            toReturn.put(at.ordinal(), BigDecimal.ZERO);
        }
        //Data de calculo dos juros
        Date dataVencimentoCalculada = dataVencimento;
        //Verifica se Data de Vencimento é diferente da data de Pagamento
        if (dataVencimento.compareTo(dataPagamento) != 0) {
            //Calcula Próximo dia útil a partir da Data de Vencimento
            Date proximoDiaUtil = Utils.recuperarProximoDiaUtil(feriados, dataVencimento);
            //Se próximoDiaUtil maior ou igual a data de pagamento usa ele como data de vencimento calculada
            if (proximoDiaUtil.compareTo(dataPagamento) >= 0) {
                // Example: due on a Saturday, next business day Monday, paid Monday. Interest and
                // fine windows then start on Monday and nothing accrues. Paid Tuesday, the
                // original Saturday stays as the start.
                dataVencimentoCalculada = proximoDiaUtil;
            }
        }
        // Grows only in the rateio cases and is subtracted from later corrected-value bases, so
        // the part of the correction already tied to the fine and interest is not corrected again.
        BigDecimal valorCorrecaoMulta = BigDecimal.ZERO;
        // Saved so that a period without its own index can restore the caller's index after an
        // earlier period replaced it.
        Integer tempCodigoIndice = codigoIndice;
        String tempPorcentagemInd = corrigeIndice;
        for (Object o : toLoop) {
            // Re-reads the type for each element, from the FiConfig's atualizaCon or from the
            // period's tipocalculoCat, using the first two characters of each.
            tipoCalculoCod = Integer.parseInt(o instanceof FiConfig ? ((FiConfig) o).getAtualizaCon().substring(0, 2) : ((FiConfigatualizacoes) o).getTipocalculoCat().substring(0, 2));

            Date dataInicial;
            Date dataInicialCorrecao;
            Date dataFinal;
            // A single FiConfig covers the whole span: interest and fine from the
            // business-day-adjusted due date, correction from the raw due date, both up to the
            // payment date.
            if (o instanceof FiConfig) {
                dataInicial = dataVencimentoCalculada;
                dataInicialCorrecao = dataVencimento;
                dataFinal = dataPagamento;
            } else {
                // A period starts at the later of the adjusted due date and the period start.
                // dataVencimento is overwritten with that start, so the fine, the interest and the
                // following periods all see the clipped date.
                dataInicial = dataVencimentoCalculada.after(((FiConfigatualizacoes) o).getDatainicialCat()) ? dataVencimentoCalculada : ((FiConfigatualizacoes) o).getDatainicialCat();
                dataVencimento = dataInicial;
                // The correction start is the due date when it falls after the period start,
                // otherwise the day before the period start. Example: a period beginning on the
                // 10th with an earlier due date corrects from the 9th.
                dataInicialCorrecao = dataVencimento.after(((FiConfigatualizacoes) o).getDatainicialCat()) ? dataVencimento : new DateTime(((FiConfigatualizacoes) o).getDatainicialCat()).minusDays(1).toDate();
                // The end is the earlier of the payment date and the period end, so a period that
                // closed before payment contributes only up to its own end.
                dataFinal = dataPagamento.before(((FiConfigatualizacoes) o).getDatafinalCat()) ? dataPagamento : ((FiConfigatualizacoes) o).getDatafinalCat();
                // A period with its own index replaces both the index code and its percentage
                // mode. Otherwise the caller's values saved before the loop are restored.
                if (((FiConfigatualizacoes) o).getCodIndCat() != null) {
                    GrIndice grIndice = indicesDAO.recuperarGrIndice(((FiConfigatualizacoes) o).getCodIndCat());
                    codigoIndice = grIndice.getGrIndicePK().getCodInd();
                    corrigeIndice = grIndice.getPorcentagemInd();
                } else {
                    codigoIndice = tempCodigoIndice;
                    corrigeIndice = tempPorcentagemInd;
                }
            }

            // Each case decides which base each part is computed on. The "corrected value" base is
            // the CORRECAO accumulated so far plus valor, minus valorCorrecaoMulta.
            switch (CorrecoesFinanceiras.get(tipoCalculoCod)) {
                // Correção pelo valor inscrito, multa e juros sobre o valor original
                case CORRECAOINSCRITO_MULTAINSCRITO_JUROINSCRITO:
                    // The correction base includes correction already accumulated in earlier
                    // periods, so periods compound. Example: valor 100 and a first-period
                    // correction of 5 make the second period's base 105.
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    if (!multaJaCalculada) {
                        // In this case the fine is always taken on the original valor, not on the
                        // corrected amount.
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    // For the company whose CNPJ matches this literal and revenue 8, the interest
                    // start becomes dtcorrecaoPar when one is set.
                    if ("49556863000139".equals(EJBConstantes.CNPJ_EMPRESA) && codigoReceita == 8) {
                        if (dtcorrecaoPar != null) {
                            dataInicial = dtcorrecaoPar;
                        }
                    }
                    // Interest here is also on the original valor. calcularJuros may replace the
                    // start date passed in; see the comment on that method.
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, feriados)));
                    break;
                // Correção pelo valor inscrito, multa e juros sobre o valor corrigido
                case CORRECAOINSCRITO_MULTACORRIGIDO_JUROCORRIGIDO:
                    // Reads the company from the debit's company code. Unlike most branches, which
                    // compare EJBConstantes.CNPJ_EMPRESA, this one tests the CNPJ of that record.
                    GrCadEmpresa empresa = ejbEmpresa.recuperarEmpresa(debito.getCodigoEmpresa());
                    Date dataAjuste = null;
                    boolean isMenos30dias = false;

                    // For these two CNPJs the interest start moves to the first day of the month
                    // after the original due date (calcularDataVencimentoAjustada).
                    // validarMesAtual keeps the normal dates while the due date is no more than 30
                    // days before today.
                    if (empresa.getCnpjEmp().equals("32001836000105") || empresa.getCnpjEmp().equals("29172475000147")) {

                        dataAjuste = this.calcularDataVencimentoAjustada(debito.getDataVencimento());
                        isMenos30dias = this.validarMesAtual(dataVencimento);
                    }
                    // For this CNPJ a positive quote is taken off the valor and zeroed.
                    // calcularCorrecao then looks up the index instead of using the quote as the
                    // starting index.
                    if (empresa.getCnpjEmp().equals("46378766000105")) {
                        if (cotacaoPar.compareTo(BigDecimal.ZERO) > 0) {
                            valor = valor.subtract(cotacaoPar);
                            cotacaoPar = BigDecimal.ZERO;
                        }
                    }
                    if (empresa.getCnpjEmp().equals("03563335000106")) {
                        // Installment-agreement debits use the yearly helper below, with the base
                        // capped at the original value. Example: valor 120 and original 100 give a
                        // base of 100.
                        if (debito.isParcelmamento()) {
                            BigDecimal valorCorrecao = valor.compareTo(debito.getValorOriginal()) > 0 ? debito.getValorOriginal() : valor;
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecaoParcelamentoAparecidaTaboado(debito, codigoIndice, dataPagamento, valorCorrecao)));
                        } else {
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                        }
                    } else {
                        toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    }
                    if (!multaJaCalculada) {
                        // The fine is on the corrected value: accumulated correction plus valor,
                        // minus valorCorrecaoMulta.
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    // Interest on the corrected value. When dataAjuste was computed and the due
                    // date is more than 30 days old, both date arguments become dataAjuste.
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataAjuste != null && !isMenos30dias ? dataAjuste : dataInicial, dataAjuste != null && !isMenos30dias ? dataAjuste : dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, feriados)));
                    //Débitos vencidos a partir de 09/12/2021: correção pelo índice 2 e sem juros
                    if ("46634606000180".equals(EJBConstantes.CNPJ_EMPRESA)) {
                        // Calendar.getInstance keeps the current time of day after set(year,
                        // month, day), and the month argument is zero-based, so the cutoff is
                        // compared at that time of day.
                        Calendar dtaLeiLaranjal = Calendar.getInstance();
                        dtaLeiLaranjal.set(2021, 11, 9);
                        if (dataVencimento.compareTo(dtaLeiLaranjal.getTime()) >= 0) {

                            // Setting CORRECAO to zero first means the recomputed value replaces
                            // the one from this case, including any accumulated in earlier
                            // periods. The index is fixed at 2 with percentage mode "S".
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), BigDecimal.ZERO);
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, 2, "S", dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));

                            //Zera os juros
                            toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), BigDecimal.ZERO);
                        }
                    }
                    break;
                // Correction and fine on the corrected value, interest on the original valor.
                case CORRECAOINSCRITO_MULTACORRIGIDO_JUROINSCRITO:
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, feriados)));
                    break;
                // Correção pelo valor inscrito, multa sobre o valor inscrito e juros sobre o valor corrigido
                case CORRECAOINSCRITO_MULTAINSCRITO_JUROCORRIGIDO:
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, feriados)));
                    break;
                // Correção pelo valor inscrito, multa sobre o valor inscrito e juros sobre o valor corrigido + multa
                case CORRECAOINSCRITO_MULTAINSCRITO_JUROCORRIGIDOMULTA:
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal, feriados)));
                    break;
                // Correção sobre o valor inscrito + multa + juros, com rateio da correção sobre multa e juros
                case CORRECAOINSCRITOMULTAJURO_MULTAINSCRITO_JUROINSCRITO:
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, feriados)));
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal)));
                    valorCorrecaoMulta = valorCorrecaoMulta.add(calcularRateioCorrecaoMulta(valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()), arredondamentoBigDecimal));
                    break;
                // Correção pelo valor inscrito, juros sobre o valor inscrito e multa sobre o valor inscrito + juros
                case CORRECAOINSCRITO_MULTAINSCRITOJUROS_JUROINSCRITO:
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, feriados)));
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    if (!multaJaCalculada) {
                        // This fine ignores the period clipping. It uses the unclipped adjusted
                        // due date and the payment date, with interest plus valor as its base.
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataVencimentoCalculada, dataVencimento, dataPagamento, toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(valor), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    break;
                // Correção sobre o valor inscrito + multa; juros e multa sobre o valor inscrito
                case CORRECAOINSCRITOMULTA_MULTAINSCRITO_JUROINSCRITO:
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, feriados)));
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal)));
                    valorCorrecaoMulta = valorCorrecaoMulta.add(calcularRateioCorrecaoMulta(valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()), arredondamentoBigDecimal));
                    break;
                // Correção pelo valor inscrito, Juros sobre o valor Corrigido e Multa sobre o valor corrigido + Juros
                case CORRECAOINSCRITO_MULTACORRIGIDOJURO_JUROCORRIGIDO:
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, feriados)));
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    break;
                // Correção pelo valor inscrito, Multa sobre o valor corrigido e Juros sobre o valor corrigido + multa
                case CORRECAOINSCRITO_MULTACORRIGIDO_JUROCORRIGIDOMULTA:
                    // Same quote handling as the earlier branch for this CNPJ: the positive quote
                    // is taken off the valor and zeroed before correcting.
                    if (EJBConstantes.CNPJ_EMPRESA.equals("46378766000105")) {
                        if (cotacaoPar.compareTo(BigDecimal.ZERO) > 0) {
                            valor = valor.subtract(cotacaoPar);
                            cotacaoPar = BigDecimal.ZERO;
                        }
                    }
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    // For this CNPJ the flag is reset on each period, so MULTA is recomputed and
                    // replaced rather than kept from the first period. The last period's fine is
                    // the one returned.
                    if (EJBConstantes.CNPJ_EMPRESA.equals("46179941000135")) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), BigDecimal.ZERO);
                        multaJaCalculada = Boolean.FALSE;
                    }
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal, feriados)));
                    break;
                // Correção sobre o valor inscrito + multa, multa sobre o valor inscrito e juros sobre o valor corrigido + multa
                case CORRECAOINSCRITOMULTA_MULTAINSCRITO_JUROCORRIGIDOMULTA:
                    // Fine on the original valor, correction on valor plus correction plus fine,
                    // rateio of the fine's share, then interest on the corrected value plus the
                    // fine.
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal)));
                    valorCorrecaoMulta = valorCorrecaoMulta.add(calcularRateioCorrecaoMulta(valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()), arredondamentoBigDecimal));
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal, feriados)));
                    break;
                // Correção e multa sobre o valor corrigido, sem juros
                case CORRECAOSELIC_MULTAINSCRITO_JUROSELIC:
                    // Only correction and fine are produced; interest adds zero. For the two CNPJs
                    // below the fine is reset and recomputed in every period.
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    if (EJBConstantes.CNPJ_EMPRESA.equals("46179941000135")
                            || EJBConstantes.CNPJ_EMPRESA.equals("46634606000180")) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), BigDecimal.ZERO);
                        multaJaCalculada = Boolean.FALSE;
                    }
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(BigDecimal.ZERO));
                    break;
                // Only the two CNPJs tested inside have rules here. For any other company this
                // case leaves all three values at zero.
                case CALCULO_INTERNO:
                    if ("45281144000100".equals(EJBConstantes.CNPJ_EMPRESA)) {
                        // Marks debits whose principal revenue code is in the per-module list
                        // below. They get the executed/parcelamento treatment further down.
                        boolean ehParcelamento = Boolean.FALSE;
                        if (debito.getCodigoModulo() == Modulo.IMOBILIARIO.getId()) {
                            if (debito.getCodigoReceitaPrincipal() == 5
                                    || debito.getCodigoReceitaPrincipal() == 10
                                    || debito.getCodigoReceitaPrincipal() == 13
                                    || debito.getCodigoReceitaPrincipal() == 14
                                    || debito.getCodigoReceitaPrincipal() == 21
                                    || debito.getCodigoReceitaPrincipal() == 22
                                    || debito.getCodigoReceitaPrincipal() == 23
                                    || debito.getCodigoReceitaPrincipal() == 24
                                    || debito.getCodigoReceitaPrincipal() == 26) {
                                ehParcelamento = Boolean.TRUE;
                            }

                        } else if (debito.getCodigoModulo() == Modulo.MOBILIARIO.getId()) {
                            if (debito.getCodigoReceitaPrincipal() == 6
                                    || debito.getCodigoReceitaPrincipal() == 7
                                    || debito.getCodigoReceitaPrincipal() == 8
                                    || debito.getCodigoReceitaPrincipal() == 9
                                    || debito.getCodigoReceitaPrincipal() == 13
                                    || debito.getCodigoReceitaPrincipal() == 14
                                    || debito.getCodigoReceitaPrincipal() == 15
                                    || debito.getCodigoReceitaPrincipal() == 16
                                    || debito.getCodigoReceitaPrincipal() == 19) {
                                ehParcelamento = Boolean.TRUE;
                            }

                        } else if (debito.getCodigoModulo() == Modulo.CONTRIBUINTE.getId()) {
                            if (debito.getCodigoReceitaPrincipal() == 2
                                    || debito.getCodigoReceitaPrincipal() == 4
                                    || debito.getCodigoReceitaPrincipal() == 14
                                    || debito.getCodigoReceitaPrincipal() == 15
                                    || debito.getCodigoReceitaPrincipal() == 18
                                    || debito.getCodigoReceitaPrincipal() == 19
                                    || debito.getCodigoReceitaPrincipal() == 20
                                    || debito.getCodigoReceitaPrincipal() == 21
                                    || debito.getCodigoReceitaPrincipal() == 22
                                    || debito.getCodigoReceitaPrincipal() == 27) {
                                ehParcelamento = Boolean.TRUE;
                            }
                        }
                        // Debits not in active debt: correction replaces (not adds to) CORRECAO,
                        // the fine base includes the current MULTA, and interest is on valor plus
                        // correction.
                        if (!debito.isAtivaPar()) {
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal));
                            if (!multaJaCalculada) {
                                toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial,
                                        dataVencimento, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                        .add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                                multaJaCalculada = Boolean.TRUE;
                            }
                            toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita,
                                    dataInicial, dataVencimento, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                    , arredondamentoBigDecimal, feriados));
                        } else {

                            if (ehParcelamento) {
                                // Executed installment debits with a correction date are split
                                // into two phases at dtcorrecaoPar: one before it and one after it
                                // up to payment.
                                if (debito.isExecutadaPar() && debito.getDtcorrecaoPar() != null) {

                                    // Month counts truncate both dates to the first of their
                                    // month, so they count month turns. Example: due Jan 31,
                                    // correction date Feb 1 gives 1 month and 1% of valor plus
                                    // correction.
                                    if (debito.getDtcorrecaoPar().compareTo(dataInicial) > 0) {
                                        toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, null, cotacaoPar, dataInicial, dtcorrecaoPar, valor.add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                                        if (!multaJaCalculada) {
                                            toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial,
                                                    dataVencimento, dtcorrecaoPar, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                                            multaJaCalculada = true;
                                        }
                                        //Juros de 1% por mês
                                        toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add((valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))).multiply(BigDecimal
                                                .valueOf(Months.monthsBetween(new DateTime(dataInicial).monthOfYear().roundFloorCopy(),
                                                                new DateTime(dtcorrecaoPar).monthOfYear().roundFloorCopy()).getMonths())
                                                .movePointLeft(2))));
                                    }
                                    // Second phase: its correction base includes fine, interest
                                    // and correction so far, and interest is on that whole sum.
                                    // Example: 3 month turns give 1.5%.
                                    if (dataFinal.compareTo(debito.getDtcorrecaoPar()) > 0) {
                                        toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, null, cotacaoPar, dtcorrecaoPar, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                                        //Juros de 0,5% por mês
                                        toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add((valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                                .add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()))).multiply(BigDecimal
                                                .valueOf(Months.monthsBetween(new DateTime(dtcorrecaoPar).monthOfYear().roundFloorCopy(),
                                                                new DateTime(dataFinal).monthOfYear().roundFloorCopy()).getMonths()).multiply(new BigDecimal("0.5")).movePointLeft(2))));
                                    }

                                } else {
                                    // Installment debits without that split: correction on valor
                                    // plus MULTA, fine on valor plus correction plus fine,
                                    // interest on valor plus correction plus fine.
                                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice,
                                            dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()))
                                            .subtract(valorCorrecaoMulta), arredondamentoBigDecimal));
                                    if (!multaJaCalculada) {
                                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                                .add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                                        multaJaCalculada = true;
                                    }

                                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial,
                                            dataVencimento, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                            .add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()))
                                            .subtract(valorCorrecaoMulta), arredondamentoBigDecimal, feriados));
                                }
                            } else {

                                // Active-debt debits that are not installment agreements use a
                                // fixed sequence up to the inscription date: correction,
                                // fixed-rate fine, 1% per month turn plus one, additional fine,
                                // then phases after inscription.
                                if (debito.isAtivaPar()) {
                                    int anoDtaVenc = new DateTime(dataInicial).getYear();

                                    // Correction runs from the due date to the inscription date
                                    // (datainscriPar), not to the payment date.
                                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, debito.getDatainscriPar(), valor.subtract(valorCorrecaoMulta), arredondamentoBigDecimal));

                                    // Year comparisons use the calendar year of the start date.
                                    // Example: valor 100 and correction 10 give 5.50 at 5% or
                                    // 22.00 at 20%.
                                    if (anoDtaVenc >= 1997 && anoDtaVenc <= 2002) {
                                        //MULTA FIXA 5%
                                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).multiply(BigDecimal.valueOf(0.05)));
                                    } else {
                                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).multiply(BigDecimal.valueOf(0.2)));
                                    }
                                    // Month turns from due date to inscription, plus one. Example:
                                    // due in March, inscribed in June give 3 + 1 = 4, so 4% of
                                    // valor plus correction.
                                    BigDecimal nVirada = BigDecimal.valueOf(Months.monthsBetween(new DateTime(dataVencimento).monthOfYear().roundFloorCopy(), new DateTime(debito.getDatainscriPar()).monthOfYear().roundFloorCopy()).getMonths());
                                    nVirada = nVirada.add(BigDecimal.ONE);
                                    //JUROS: 1% por mês
                                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), valor
                                            .add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                            .multiply(nVirada.multiply(new BigDecimal(1)).movePointLeft(2)));

                                    // The extra fine is on valor plus fine plus interest plus
                                    // correction. Example: 100 + 20 + 4 + 10 = 134 gives 13.40 at
                                    // 10% or 26.80 at 20%.
                                    if (!(debito.isExecutadaPar() && (anoDtaVenc <= 1996 || anoDtaVenc >= 2003))) {
                                        //Multa adicional de 10%
                                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()).add(valor.add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()))
                                                .add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()))
                                                .add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                                .multiply(BigDecimal.valueOf(0.1))));
                                    } else {
                                        //Multa adicional de 20%
                                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()).add(valor.add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()))
                                                .add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()))
                                                .add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).multiply(BigDecimal.valueOf(0.2))));
                                    }
                                    // Resets the rateio carry and blocks any later fine
                                    // calculation for this debit.
                                    valorCorrecaoMulta = BigDecimal.ZERO;
                                    multaJaCalculada = Boolean.TRUE;
                                    // Only when payment falls after inscription. An executed debit
                                    // with a correction date is split at that date; otherwise a
                                    // single phase runs from inscription to payment.
                                    if (dataFinal.compareTo(debito.getDatainscriPar()) > 0) {
                                        if (debito.isExecutadaPar() && dtcorrecaoPar != null) {
                                            if (dtcorrecaoPar.compareTo(debito.getDatainscriPar()) > 0) {
                                                toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add
                                                (this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, null, cotacaoPar, debito.getDatainscriPar(), dtcorrecaoPar, valor.add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                                                // Interest for the inscription-to-correction phase
                                                // applies only to start years 2000 and later, and
                                                // this phase adds no extra month.
                                                if (anoDtaVenc >= 2000) {
                                                    nVirada = BigDecimal.valueOf(Months.monthsBetween(new DateTime(debito.getDatainscriPar()).monthOfYear().roundFloorCopy(), new DateTime(dtcorrecaoPar).monthOfYear().roundFloorCopy()).getMonths());
                                                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).
                                                            add(valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                                                    .add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).
                                                                    add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).
                                                                    multiply(nVirada.multiply(new BigDecimal(1)).movePointLeft(2))));
                                                }
                                            }

                                            //JUROS e Correcao
                                            if (dataFinal.compareTo(dtcorrecaoPar) > 0) {
                                                // Final phase: correction on the full accumulated
                                                // amount, then 0.5% per month turn plus one on that
                                                // amount.
                                                toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add
                                                (this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, null, cotacaoPar, dtcorrecaoPar, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));

                                                nVirada = BigDecimal.valueOf(Months.monthsBetween(new DateTime(dtcorrecaoPar).monthOfYear().roundFloorCopy(), new DateTime(dataFinal).monthOfYear().roundFloorCopy()).getMonths());
                                                nVirada = nVirada.add(BigDecimal.ONE);
                                                toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).
                                                        add(valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                                                .add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).
                                                                add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).multiply(nVirada.multiply(new BigDecimal(0.5)).movePointLeft(2))));
                                            }
                                        } else {

                                            // Without a correction date, one phase from
                                            // inscription to payment: correction plus 1% per month
                                            // turn, with no extra month.
                                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, null, cotacaoPar, debito.getDatainscriPar(), dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                                            //JUROS  
                                            nVirada = BigDecimal.valueOf(Months.monthsBetween(new DateTime(debito.getDatainscriPar()).monthOfYear().roundFloorCopy(), new DateTime(dataFinal).monthOfYear().roundFloorCopy()).getMonths());
                                            toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                                    .add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).
                                                    add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).multiply(nVirada.multiply(new BigDecimal(1)).movePointLeft(2))));
                                        }
                                    }
                                }
                            }
                        }
                    } else if ("45665890000199".equals(EJBConstantes.CNPJ_EMPRESA)) {
                        Calendar dtaAjuste = Calendar.getInstance();

                        // The month argument is zero-based, and the time of day is the current
                        // one, so start dates up to that moment on the cutoff day take the first
                        // branch.
                        dtaAjuste.set(2019, 1, 19);
                        // On or before the cutoff the fine is on the corrected value. After it the
                        // fine is on the original valor; correction and interest are the same in
                        // both branches.
                        if (dataInicial.compareTo(dtaAjuste.getTime()) <= 0) {
                            //Vencimentos até 19/02/2019
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                            if (!multaJaCalculada) {
                                toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                                multaJaCalculada = true;
                            }
                            toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, feriados)));
                        }
                        //Vencimentos posteriores a 19/02/2019: multa sobre o valor inscrito
                        else {
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                            if (!multaJaCalculada) {
                                toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, debito));
                                multaJaCalculada = true;
                            }
                            toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, feriados)));
                        }
                    }
                    break;
                // An unlisted type leaves all three values at zero for this period.
                default:
                    break;

            }
        }
        // The map is unrounded unless calcularCorrecao applied rounding
        // (arredondamentoBigDecimal); calcularMulta and calcularJuros return raw products.
        return toReturn;
    }

    /**
     * Same as the full overload with rounding off.
     */
    @Override
    public Map<Integer, BigDecimal> calcularDescontos(int codEmpRep, int codModRep, int codRep, int codSit
            , Date dataVencimentoParcela, BigDecimal valorBaseCalculo, BigDecimal valorCorrecao
            , BigDecimal valorMulta, BigDecimal valorJuros, Date dataBaseCalculo, BigDecimal somaParcelasSelecionadas) {
        return this.calcularDescontos(codEmpRep, codModRep, codRep, codSit, dataVencimentoParcela, valorBaseCalculo
                , valorCorrecao, valorMulta, valorJuros, dataBaseCalculo, false, somaParcelasSelecionadas);
    }

    /**
     * Looks up the refis plan in force for the company, base date, parcel due date, module,
     * revenue and selected total. With a plan it delegates to the private overload; without one
     * every DescontosCalculados key is zero.
     */
    @Override
    public Map<Integer, BigDecimal> calcularDescontos(int codEmpRep, int codModRep, int codRep, int codSit
            , Date dataVencimentoParcela, BigDecimal valorBaseCalculo, BigDecimal valorCorrecao
            , BigDecimal valorMulta, BigDecimal valorJuros, Date dataBaseCalculo, boolean resultadoArredondado
            , BigDecimal somaParcelasSelecionadas) {
        Map<Integer, BigDecimal> toReturn = new HashMap<>();
        FiRefis fiRefis = descontoDAO.recuperarFiRefisVigente(codEmpRep, dataBaseCalculo
                , dataVencimentoParcela, codModRep, codRep, somaParcelasSelecionadas);

        if (fiRefis != null) {
            return this.calcularDescontos(codEmpRep, codModRep, codRep, codSit, dataVencimentoParcela
                    , valorBaseCalculo, valorCorrecao, valorMulta, valorJuros, dataBaseCalculo, resultadoArredondado
                    , fiRefis.getFiRefisPK().getCodRfs(), somaParcelasSelecionadas);
        }

        for (DescontosCalculados desc : DescontosCalculados.values()) {
            toReturn.put(desc.ordinal(), BigDecimal.ZERO);
        }
        return toReturn;
    }

    /**
     * Returns one entry per DescontosCalculados ordinal. Each present percentage on the matching
     * FiDescoacresci is applied to its own base, and TOTAL is their sum.
     */
    private Map<Integer, BigDecimal> calcularDescontos(int codEmpRep, int codModRep
            , int codRep, int codSit, Date dataVencimentoParcela
            , BigDecimal valorBaseCalculo, BigDecimal valorCorrecao, BigDecimal valorMulta
            , BigDecimal valorJuros, Date dataBaseCalculo, boolean resultadoArredondado
            , int codRefis, BigDecimal somaParcelasSelecionadas) {
        Map<Integer, BigDecimal> toReturn = new HashMap<>(DescontosCalculados.values().length);
        FiDescoacresci desconto = descontoDAO.recuperarDescontoPorRefis(codEmpRep, codModRep, codRep, codSit
                , dataVencimentoParcela, valorBaseCalculo, valorCorrecao, valorMulta, valorJuros
                , dataBaseCalculo, codRefis, somaParcelasSelecionadas);

        for (DescontosCalculados desc : DescontosCalculados.values()) {
            toReturn.put(desc.ordinal(), BigDecimal.ZERO);
        }

        // Applies only when the parcel's due date lies within the refis due-date window, both ends
        // inclusive, and the end date is set.
        if (desconto != null
                && desconto.getFiRefis().getDatavencifRfs() != null
                && desconto.getFiRefis().getDatavencifRfs().compareTo(dataVencimentoParcela) >= 0
                && dataVencimentoParcela.compareTo(desconto.getFiRefis().getDatavenciiRfs()) >= 0) {
            // Each percentage is divided by 100. Example: vrreceitaDsa 50 on a base of 200 gives
            // 100. When resultadoArredondado is set, Formatacao.round is applied.
            if (desconto.getVrreceitaDsa() != null) {
                toReturn.put(DescontosCalculados.RECEITA_PRINCIPAL.ordinal()
                        , resultadoArredondado
                        ? Formatacao.round(valorBaseCalculo.multiply(
                                BigDecimal.valueOf(desconto.getVrreceitaDsa().doubleValue())
                                        .movePointLeft(2)))
                        : valorBaseCalculo.multiply(
                                BigDecimal.valueOf(desconto.getVrreceitaDsa().doubleValue())
                                        .movePointLeft(2)));
            }

            if (desconto.getVrcorrecaoDsa() != null) {
                toReturn.put(DescontosCalculados.CORRECAO.ordinal(),
                        resultadoArredondado
                        ? Formatacao.round(valorCorrecao.multiply(
                                BigDecimal.valueOf(desconto.getVrcorrecaoDsa().doubleValue())
                                        .movePointLeft(2)))
                        : valorCorrecao.multiply(
                                BigDecimal.valueOf(desconto.getVrcorrecaoDsa().doubleValue())
                                        .movePointLeft(2)));
            }

            if (desconto.getVrmultaDsa() != null) {
                toReturn.put(DescontosCalculados.MULTA.ordinal(),
                        resultadoArredondado
                        ? Formatacao.round(valorMulta.multiply(
                                BigDecimal.valueOf(desconto.getVrmultaDsa().doubleValue())
                                        .movePointLeft(2)))
                        : valorMulta.multiply(
                                BigDecimal.valueOf(desconto.getVrmultaDsa().doubleValue())
                                        .movePointLeft(2)));
            }

            if (desconto.getVrjurosDsa() != null) {
                toReturn.put(DescontosCalculados.JUROS.ordinal(),
                        resultadoArredondado
                        ? Formatacao.round(valorJuros.multiply(
                                BigDecimal.valueOf(desconto.getVrjurosDsa().doubleValue())
                                        .movePointLeft(2)))
                        : valorJuros.multiply(
                                BigDecimal.valueOf(desconto.getVrjurosDsa().doubleValue())
                                        .movePointLeft(2)));
            }

            // Sums the four parts, which are still zero where the plan had no percentage for them.
            toReturn.put(DescontosCalculados.TOTAL.ordinal(),
                    toReturn.get(DescontosCalculados.JUROS.ordinal())
                    .add(toReturn.get(DescontosCalculados.MULTA.ordinal()))
                    .add(toReturn.get(DescontosCalculados.CORRECAO.ordinal()))
                    .add(toReturn.get(DescontosCalculados.RECEITA_PRINCIPAL.ordinal())));
        }

        // For the company whose CNPJ matches this literal, part of the correction is added back as
        // discount even when no refis discount applied. The added share is valorCorrecao minus
        // correcaoProporcional, where correcaoProporcional = valorCorrecao × (base + juros +
        // multa − multa discount − juros discount) / (base + juros + multa). Example: base
        // 100.00, juros 20.00, multa 10.00, correcao 13.00, discounts juros 10.00 and multa 5.00
        // give correcaoProporcional = 13.00 × 115.00 / 130.00 = 11.5000, so 1.5000 is added to
        // CORRECAO and TOTAL.
        if (ejbEmpresa.recuperarEmpresa(codEmpRep).getCnpjEmp().equals("59851543000165")) {
            BigDecimal correcaoProporcional = BigDecimal.ZERO;
            // When base + juros + multa is zero, correcaoProporcional stays zero and the whole
            // valorCorrecao becomes discount.
            if (valorBaseCalculo.add(valorJuros).add(valorMulta).compareTo(BigDecimal.ZERO) != 0) {
                // This overload keeps the scale of the dividend rather than four decimal places.
                correcaoProporcional = valorCorrecao.multiply(valorBaseCalculo.add(valorJuros).add(valorMulta)
                        .subtract(toReturn.get(DescontosCalculados.MULTA.ordinal()))
                        .subtract(toReturn.get(DescontosCalculados.JUROS.ordinal())))
                        .divide(valorBaseCalculo.add(valorJuros).add(valorMulta), RoundingMode.HALF_UP);
            }
            toReturn.put(DescontosCalculados.CORRECAO.ordinal(),
                    toReturn.get(DescontosCalculados.CORRECAO.ordinal())
                    .add(valorCorrecao.subtract(correcaoProporcional)));

            toReturn.put(DescontosCalculados.TOTAL.ordinal(),
                    toReturn.get(DescontosCalculados.TOTAL.ordinal()).add(valorCorrecao.subtract(correcaoProporcional)));
        }

        return toReturn;
    }

    /**
     * Same as the full overload with rounding off.
     */
    @Override
    public BigDecimal calcularHonorarios(List<FiOutrasreceitas> outrasReceitas, BigDecimal valorBase
            , BigDecimal valorCorrecao, BigDecimal valorMulta, BigDecimal valorJuros
            , BigDecimal valorDesconto, BigDecimal acrescimos, Date dataVencimento, Integer situacaoDivida) {
        return calcularHonorarios(outrasReceitas, valorBase, valorCorrecao, valorMulta, valorJuros
                , false, valorDesconto, acrescimos, dataVencimento, situacaoDivida);
    }

    /**
     * Only entries whose tpcalculoCus starts with "01" count. Each starts from valorBase, adds the
     * rounded parts its flags include, always adds acréscimos, and is charged at valorCus percent.
     */
    @Override
    public BigDecimal calcularHonorarios(List<FiOutrasreceitas> outrasReceitas, BigDecimal valorBase
            , BigDecimal valorCorrecao, BigDecimal valorMulta, BigDecimal valorJuros
            , boolean resultadoArredondado, BigDecimal valorDesconto, BigDecimal valorAcrescimos
            , Date dataVencimento, Integer situacaoDivida) {
        BigDecimal tmp = valorBase;
        BigDecimal vrHonorarios = BigDecimal.ZERO;

        // tmp is reset to valorBase for each matching entry, so every entry builds its own base
        // from the same starting value.
        for (FiOutrasreceitas ouRec : outrasReceitas) {
            if (ouRec.getTpcalculoCus() != null
                    && "01".equals(ouRec.getTpcalculoCus().substring(0, 2))) {
                tmp = valorBase;
                // Example: valorBase 100, correction 10 included, acréscimos 0 and valorCus 10
                // give 11.00 for this entry.
                if ("S".equals(ouRec.getInccorreCus())) {
                    tmp = tmp.add(Formatacao.round(valorCorrecao));
                }
                if ("S".equals(ouRec.getIncjurosCus())) {
                    tmp = tmp.add(Formatacao.round(valorJuros));
                }
                if ("S".equals(ouRec.getIncmultaCus())) {
                    tmp = tmp.add(Formatacao.round(valorMulta));
                }

                if ("S".equals(ouRec.getValordescontadoCus())) {
                    tmp = tmp.subtract(Formatacao.round(valorDesconto));
                }

                tmp = tmp.add(Formatacao.round(valorAcrescimos));
                BigDecimal valorRP = BigDecimal.valueOf(ouRec.getValorCus().doubleValue());

                // Debts that are neither ATIVA nor AJUIZADA always pay the entry. For those two,
                // the due date must fall strictly inside the entry's cost window.
                if (situacaoDivida.intValue() != SituacaoDivida.ATIVA.getId()
                        && situacaoDivida.intValue() != SituacaoDivida.AJUIZADA.getId()) {
                    vrHonorarios = vrHonorarios.add(tmp.multiply(valorRP.movePointLeft(2)));
                } else {
                    if (ouRec.getDatainicustaCus() != null
                            && ouRec.getDatafimcustaCus() != null
                            && dataVencimento.after(ouRec.getDatainicustaCus())
                            && dataVencimento.before(ouRec.getDatafimcustaCus())) {
                        vrHonorarios = vrHonorarios.add(tmp.multiply(valorRP.movePointLeft(2)));
                    }
                }
            }
        }

        // Sum of all matching entries, rounded only on request.
        return resultadoArredondado ? Formatacao.round(vrHonorarios) : vrHonorarios;
    }

    /**
     * Yearly correction for installments 13 to 60. Each whole year since the launch month that has
     * elapsed before payment adds valor × that year's index percentage. Installments up to 12, and
     * above 60, return zero.
     */
    private BigDecimal calcularCorrecaoParcelamentoAparecidaTaboado(DebitoVO debito, Integer codigoIndice
            , Date dataPagamento, BigDecimal valor) {
        int qtdAno = 0;
        BigDecimal resultado = BigDecimal.ZERO;

        if (debito.getCodigoParcela() > 12) {
            // Takes the launch linked to the debt. When none is found the result stays zero.
            FiLancamento fiLancamento = lancamentoDAO.recuperarLancamentoPorDivida(debito.getCodigoDivida(), 14); 
            if (fiLancamento != null) {
                    // Example: installment 30 gives qtdAno 2, so up to two yearly windows are
                    // checked.
                    if (debito.getCodigoParcela() >= 13 && debito.getCodigoParcela() <= 24) {
                        qtdAno = 1;
                    } else if (debito.getCodigoParcela() >= 25 && debito.getCodigoParcela() <= 36) {
                        qtdAno = 2;
                    } else if (debito.getCodigoParcela() >= 37 && debito.getCodigoParcela() <= 48) {
                        qtdAno = 3;
                    } else if (debito.getCodigoParcela() >= 49 && debito.getCodigoParcela() <= 60) {
                        qtdAno = 4;
                    }

                    // The anniversaries count from the first day of the launch month.
                    DateTime dataBase = new DateTime(fiLancamento.getDataLan()).withDayOfMonth(1);
                    DateTime dataReferencia = new DateTime(dataPagamento);

                    // On each pass only the block matching i runs, and it adds that year's index
                    // only if payment is after that anniversary.
                    for (int i = 1; i <= qtdAno; i++) {
                        BigDecimal valorIndice = null;
                        if (i == 1 && dataReferencia.isAfter(dataBase.plusYears(1))) {
                            valorIndice = indicesDAO.recuperarValorIndiceAtualizacao(1, codigoIndice
                                    , dataBase.toDate(), dataBase.plusYears(1).toDate());
                        }

                        if (i == 2 && dataReferencia.isAfter(dataBase.plusYears(2))) {
                            valorIndice = indicesDAO.recuperarValorIndiceAtualizacao(1, codigoIndice
                                    , dataBase.plusYears(1).toDate(), dataBase.plusYears(2).toDate());
                        }

                        if (i == 3 && dataReferencia.isAfter(dataBase.plusYears(3))) {
                            valorIndice = indicesDAO.recuperarValorIndiceAtualizacao(1, codigoIndice
                                    , dataBase.plusYears(2).toDate(), dataBase.plusYears(3).toDate());
                        }

                        if (i == 4 && dataReferencia.isAfter(dataBase.plusYears(4))) {
                            valorIndice = indicesDAO.recuperarValorIndiceAtualizacao(1, codigoIndice
                                    , dataBase.plusYears(3).toDate(), dataBase.plusYears(4).toDate());
                        }

                        if (valorIndice != null) {
                            // The index is a percentage. Example: valor 100 and an index of 4.5
                            // add 4.50.
                            resultado = resultado.add(valor.multiply(valorIndice.movePointLeft(2)));
                        }
                    }
            }
        }

        return resultado;
    }

    /**
     * Two modes. "S" applies an accumulated percentage between the start and the payment date. Any
     * other value compares index values at two dates: valor × current / start − valor. A result at
     * or below zero returns zero.
     */
    private BigDecimal calcularCorrecao(int codigoEmpresa, Integer codigoIndice, String porcentagemInd
            , Date dtcorrecaoPar, BigDecimal cotacaoPar, Date dataVencimento, Date dataPagamento
            , BigDecimal valor, boolean resultadoArredondado) {
        BigDecimal toReturn;

        if ("S".equals(porcentagemInd)) {
            BigDecimal indiceCorrecao;

            // In percentage mode a correction date, when set, replaces the due date as the start,
            // and nothing accrues when the start is not before payment.
            if (dtcorrecaoPar != null) {
                if (dtcorrecaoPar.compareTo(dataPagamento) < 0) {
                    indiceCorrecao = indicesDAO.recuperarValorIndiceAtualizacao(codigoEmpresa, codigoIndice
                            , dtcorrecaoPar, dataPagamento, true);
                } else {
                    indiceCorrecao = BigDecimal.ZERO;
                }
            } else if (dataVencimento.compareTo(dataPagamento) < 0) {
                indiceCorrecao = indicesDAO.recuperarValorIndiceAtualizacao(codigoEmpresa, codigoIndice, dataVencimento
                        , dataPagamento, true);
            } else {
                indiceCorrecao = BigDecimal.ZERO;
            }

            // Example: valor 200 and an accumulated index of 3.5 give 7.00.
            toReturn = valor.multiply(indiceCorrecao.movePointLeft(2));
        } else {
            BigDecimal indiceCorrecao;

            // Without a positive quote the starting index is the index value on the correction
            // date, or on the due date when there is none. A quote replaces the lookup.
            if (cotacaoPar == null || BigDecimal.ZERO.compareTo(cotacaoPar) == 0) {
                indiceCorrecao = indicesDAO.recuperarValorIndiceAtualizacao(codigoEmpresa, codigoIndice, null
                        , dtcorrecaoPar != null ? dtcorrecaoPar : dataVencimento, false);
                // BigDecimal.equals compares scale too, so only a zero with the same scale as
                // BigDecimal.ZERO is replaced here. The compareTo test below also catches 0.00 for
                // the starting index.
                if (BigDecimal.ZERO.equals(indiceCorrecao)) {
                    indiceCorrecao = BigDecimal.ONE;
                }
            } else {
                indiceCorrecao = cotacaoPar;
            }

            BigDecimal indiceCorrecaoAtual = indicesDAO.recuperarValorIndiceAtualizacao(codigoEmpresa, codigoIndice, null
                    , dataPagamento, false);

            if (BigDecimal.ZERO.equals(indiceCorrecaoAtual)) {
                indiceCorrecaoAtual = BigDecimal.ONE;
            }

            if (indiceCorrecao.compareTo(BigDecimal.ZERO) == 0) {
                indiceCorrecao = BigDecimal.ONE;
            }

            // For these two CNPJs the result is (start − current) × valor, kept only when the
            // start index is higher.
            if (EJBConstantes.CNPJ_EMPRESA.equals("49556863000139")
                    || EJBConstantes.CNPJ_EMPRESA.equals("60243375000104")) {
                toReturn = BigDecimal.ZERO;
                if (indiceCorrecao.subtract(indiceCorrecaoAtual).compareTo(BigDecimal.ZERO) > 0) {
                    toReturn = indiceCorrecao.subtract(indiceCorrecaoAtual).multiply(valor);
                }
            } else {
                // Example: valor 100, start index 2.0 and current 2.1 give 105.0000 − 100 =
                // 5.0000, to four decimal places, half-up.
                toReturn = valor.multiply(indiceCorrecaoAtual).divide(indiceCorrecao, 4, RoundingMode.HALF_UP).subtract(valor);
            }
        }

        // Correction never lowers the amount: zero or negative values become zero.
        if (BigDecimal.ZERO.compareTo(toReturn) >= 0) {
            return BigDecimal.ZERO;
        }

        return resultadoArredondado
                ? Formatacao.round(toReturn, 4, true)
                : toReturn;
    }

    /**
     * Interest between the due date and payment. The day count selects the FiJuros rule, and the
     * rule's type (first two characters of tpcalculoJur) picks the formula. When the original due
     * date differs from payment, the start passed in is replaced by that due date or its next
     * business day.
     */
    private BigDecimal calcularJuros(int codEmpRep, int codModRep, int codRep,
            Date dataVencimentoCalculada, Date dataVencimentoOriginal, Date dataPagamento,
            BigDecimal valor, boolean resultadoArredondado,
            List<Date> feriados) {
        GrCadEmpresa empresa = ejbEmpresa.recuperarEmpresa(codEmpRep);
        if (empresa.getCnpjEmp().equals("44881449000181")) {
            // Due dates up to the end of the 2020 COVID period are postponed for this company
            Calendar dtaPagto = Calendar.getInstance();
            Calendar dtaCovidIni = Calendar.getInstance();
            Calendar dtaCovidFim = Calendar.getInstance();
            dtaCovidIni.set(2020, 2, 23);
            dtaCovidFim.set(2020, 5, 30);

            dtaPagto.setTime(dataVencimentoOriginal);
            if (dataVencimentoOriginal.compareTo(dtaCovidIni.getTime()) <= 0) {
                // Due dates up to the window start are pushed forward 99 days. Those inside the
                // window are pushed to its end; the absolute difference keeps the shift positive.
                dtaPagto.add(Calendar.DATE, 99);
            } else if (dataVencimentoOriginal.compareTo(dtaCovidIni.getTime()) > 0
                    && dataVencimentoOriginal.compareTo(dtaCovidFim.getTime()) <= 0) {
                dtaPagto.add(Calendar.DATE, Math.abs((int) Utils.diferencaEmDias(dtaCovidFim.getTime(), dtaPagto.getTime())));
            }
            dataVencimentoOriginal = dtaPagto.getTime();
        }

        // Only when the due date equals the payment date is the caller's start kept.
        if (dataVencimentoOriginal.compareTo(dataPagamento) != 0) {
            dataVencimentoCalculada = dataVencimentoOriginal;
            Date proximoDiaUtil = Utils.recuperarProximoDiaUtil(feriados, dataVencimentoOriginal);
            if (proximoDiaUtil.compareTo(dataPagamento) >= 0) {
                dataVencimentoCalculada = proximoDiaUtil;
            }
        }

        BigDecimal toReturn = BigDecimal.ZERO;
        BigDecimal dias = BigDecimal.valueOf(Days.daysBetween(
                new DateTime(dataVencimentoCalculada),
                new DateTime(dataPagamento)).getDays());

        // No rule is looked up and zero is returned when payment is on or before the start.
        if (BigDecimal.ZERO.compareTo(dias) < 0) {
            FiJuros fiJuros = jurosDAO.recuperarFiJuros(codEmpRep, codModRep, codRep,
                    dataVencimentoCalculada, dias.intValue());

            if (fiJuros != null && fiJuros.getTpcalculoJur() != null) {
                int tipoCalculoJuro;
                try {
                    // A non-numeric type prefix falls back to MENSAL's ordinal.
                    tipoCalculoJuro = Integer.parseInt(fiJuros.getTpcalculoJur().substring(0, 2));
                } catch (NumberFormatException e) {
                    tipoCalculoJuro = TipoJuro.MENSAL.ordinal();
                }

                BigDecimal porcentagemJuros = null;

                switch (TipoJuro.get(tipoCalculoJuro)) {
                    case MENSAL: {
                        // Whole months between the dates times the monthly rate. Example: due Jan
                        // 15 and paid Mar 14 give 1 month. A rate of 1 on 200 gives 2.00.
                        porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue())
                                .multiply(BigDecimal.valueOf(Months.monthsBetween(
                                                new DateTime(dataVencimentoCalculada),
                                                new DateTime(dataPagamento)).getMonths()));
                        if (EJBConstantes.CNPJ_EMPRESA.equals("47527288000110")) {
                            int meses = Months.monthsBetween(new DateTime(dataVencimentoCalculada), new DateTime(dataPagamento)).getMonths();
                            if (meses > 0) {
                                porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue())
                                        .multiply(BigDecimal.valueOf(meses));
                            }
                        }
                        // Caps the percentage at limitemaxJur when the rule enables the limit.
                        if (fiJuros.isConsideralimitemaxJurChecked()
                                && porcentagemJuros.compareTo(BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue())) > 0) {
                            porcentagemJuros = BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue());
                        }
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                    }
                    break;
                    // Whole months plus one when the day of month differs. Example: due Jan 10,
                    // paid Feb 20 give 1 + 1 = 2 months.
                    case FRACAO_INTEGRAL: {
                        Calendar calendarTmp = Calendar.getInstance();
                        calendarTmp.setTime(dataVencimentoCalculada);
                        int diaVencimento = calendarTmp.get(Calendar.DAY_OF_MONTH);

                        calendarTmp.setTime(dataPagamento);
                        int diaPagamento = calendarTmp.get(Calendar.DAY_OF_MONTH);

                        porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue())
                                .multiply(BigDecimal.valueOf(Months.monthsBetween(new DateTime(dataVencimentoCalculada),
                                                        new DateTime(dataPagamento)).getMonths()
                                                + (diaVencimento == diaPagamento ? 0 : 1)));
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                    }
                    break;
                    case FRACAO_E_PROPORCIONAL: {
                        // Daily share of the monthly rate, to four decimal places. Example: rate 1
                        // over 45 days gives 1.5000%.
                        porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue())
                                .multiply(dias).divide(BigDecimal.valueOf(30), 4, RoundingMode.HALF_UP);
                        if (fiJuros.isConsideralimitemaxJurChecked()
                                && porcentagemJuros.compareTo(BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue())) > 0) {
                            porcentagemJuros = BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue());
                        }
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                    }
                    break;
                    case APENAS_VIRADAMES: {
                        // Counts month turns only. Example: due Jan 31, paid Feb 1 give 1.
                        int difMeses = Months.monthsBetween(
                                new DateTime(dataVencimentoCalculada).monthOfYear().roundFloorCopy(),
                                new DateTime(dataPagamento).monthOfYear().roundFloorCopy()).getMonths();
                        porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue()).multiply(BigDecimal.valueOf(difMeses));
                        if (fiJuros.isConsideralimitemaxJurChecked()
                                && porcentagemJuros.compareTo(BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue())) > 0) {
                            porcentagemJuros = BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue());
                        }
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                    }
                    break;
                    case FRACAO_E_VIRADAMES: {
                        BigDecimal numeroVirada;
                        // Month turns, plus one unless the due date is the last day of its month.
                        // Example: due Jan 15, paid Jan 20 give 0 + 1 = 1; due Jan 31, paid Feb 2
                        // give 1.
                        if (new DateTime(dataVencimentoCalculada).dayOfMonth().withMaximumValue().dayOfMonth().get() == new DateTime(dataVencimentoCalculada).dayOfMonth().get()) {
                            numeroVirada = BigDecimal.valueOf(Months.monthsBetween(
                                    new DateTime(dataVencimentoCalculada).monthOfYear().roundFloorCopy(),
                                    new DateTime(dataPagamento).monthOfYear().roundFloorCopy()).getMonths());
                        } else {
                            numeroVirada = BigDecimal.valueOf(Months.monthsBetween(
                                    new DateTime(dataVencimentoCalculada).monthOfYear().roundFloorCopy(),
                                    new DateTime(dataPagamento).monthOfYear().roundFloorCopy()).getMonths() + 1);
                        }
                        porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue()).multiply(numeroVirada);
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                    }
                    break;
                    case MENSAL_COMPLETO:
                        // Uses monthsBetweenFull, which counts a month once its day is reached and
                        // adds one when the days match.
                        porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue())
                                .multiply(BigDecimal.valueOf(monthsBetweenFull(dataVencimentoCalculada, dataPagamento)));
                        if (fiJuros.isConsideralimitemaxJurChecked()
                                && porcentagemJuros.compareTo(BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue())) > 0) {
                            porcentagemJuros = BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue());
                        }
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                        break;
                    case DIARIO: {
                        // Rate per day times the day count. Example: 0.033 over 30 days on 100
                        // gives 0.99.
                        porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue())
                                .multiply(dias);
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                    }
                    break;
                    case INDICES: {
                        // Runs the juros rule's own index through calcularCorrecao, then adds 1%
                        // of valor.
                        toReturn = calcularCorrecao(codEmpRep, fiJuros.getCodIndJur(), fiJuros.getGrIndice().getPorcentagemInd(),
                                null, BigDecimal.ZERO, dataVencimentoCalculada, dataPagamento, valor, true);
                        //Juro
                        toReturn = toReturn.add(valor.multiply(new BigDecimal(0.01)));
                    }
                    break;
                    case DIARIO_COM_LIMITEMINIMO: {
                        // The product is valor × rate. When it is 0.01 or less and valor is
                        // positive, the charge becomes 0.01 × days / 100. Otherwise the product is
                        // multiplied by the days. Example: 100 × 0.033 × 10 / 100 gives 0.33.
                        toReturn = valor.multiply(BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue()));

                        if (toReturn.compareTo(BigDecimal.valueOf(0.01)) != 1
                                && valor.compareTo(BigDecimal.ZERO) == 1) {
                            toReturn = BigDecimal.valueOf(0.01).multiply(dias).movePointLeft(2);
                        } else {
                            toReturn = toReturn.multiply(dias).movePointLeft(2);
                        }
                    }
                    break;
                    case SELIC: {
                        // SELIC interest is only the index correction of the juros rule, with no
                        // extra percentage.
                        toReturn = calcularCorrecao(codEmpRep, fiJuros.getCodIndJur(), fiJuros.getGrIndice().getPorcentagemInd(),
                                null, BigDecimal.ZERO, dataVencimentoCalculada, dataPagamento, valor, true);
                    }
                    break;
                    default:
                        toReturn = BigDecimal.ZERO;
                        break;
                }

                // General cap for any type that set porcentagemJuros: above limitemaxJur the
                // charge becomes valor × limit / 100. INDICES, SELIC and DIARIO_COM_LIMITEMINIMO
                // leave the percentage null and skip it.
                if (porcentagemJuros != null
                        && fiJuros.isConsideralimitemaxJurChecked()
                        && !Utils.isNullOrZero(fiJuros.getLimitemaxJur())
                        && porcentagemJuros.compareTo(BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue())) == 1) {
                    toReturn = valor.multiply(BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue()))
                            .movePointLeft(2);
                }

                if (toReturn == null || toReturn.compareTo(BigDecimal.ZERO) < 0) {
                    toReturn = BigDecimal.ZERO;
                }
            }
        }
        return toReturn;
    }

    /**
     * Full months from start to end: the calendar month difference, minus one when the end day is
     * earlier, plus one when the days match and at least one month passed. Examples: Jan 10 to Mar
     * 10 gives 3, Jan 10 to Mar 9 gives 1, Jan 10 to Jan 10 gives 0.
     */
    private int monthsBetweenFull(Date dataInicial, Date dataFinal) {
        Calendar dtInicial = Calendar.getInstance();
        dtInicial.setTime(dataInicial);
        Calendar dtFinal = Calendar.getInstance();
        dtFinal.setTime(dataFinal);
        int diaInicial = dtInicial.get(Calendar.DAY_OF_MONTH);
        int mesInicial = dtInicial.get(Calendar.MONTH);
        int anoInicial = dtInicial.get(Calendar.YEAR);

        int diaFinal = dtFinal.get(Calendar.DAY_OF_MONTH);
        int mesFinal = dtFinal.get(Calendar.MONTH);
        int anoFinal = dtFinal.get(Calendar.YEAR);

        int ano = (anoFinal - anoInicial);
        int mes = (mesFinal - mesInicial);
        int dia = (diaFinal - diaInicial);
        int meses;
        if (dia < 0) {
            meses = (ano * 12) + mes - 1;
        } else {
            meses = (ano * 12) + mes;
        }
        if (diaInicial == diaFinal && meses >= 1) {
            return meses + 1;
        }
        return meses;
    }

    /**
     * Fine at payment. The day count picks the FiMulta rule and the type prefix picks the formula.
     * A payment on or before the adjusted due date gives no fine; otherwise days count from the
     * original due date.
     */
    private BigDecimal calcularMulta(int codEmpRep, int codModRep, int codRep, Date dataVencimentoCalculada, Date dataVencimentoOriginal, Date dataPagamento, BigDecimal valor, boolean resultadoArredondado, DebitoVO debitoVO) {

        GrCadEmpresa empresa = ejbEmpresa.recuperarEmpresa(codEmpRep);
        if (empresa.getCnpjEmp().equals("44881449000181")) {
            //Ignora a multa até 30 de Junho de 2020: 99 dias após 23 de Março de 2020
            Calendar dtaPagto = Calendar.getInstance();
            Calendar dtaCovidIni = Calendar.getInstance();
            Calendar dtaCovidFim = Calendar.getInstance();
            dtaCovidIni.set(2020, 2, 23); //23 de Março de 2020
            dtaCovidFim.set(2020, 5, 30); //30 de Junho de 2020

            dtaPagto.setTime(dataVencimentoCalculada);

            // Same deferral as in calcularJuros, but applied to the adjusted date passed in.
            if (dataVencimentoCalculada.compareTo(dtaCovidIni.getTime()) <= 0) { //Vencimento até o dia 23/03/2020
                //Adia o vencimento em 99 dias
                dtaPagto.add(Calendar.DATE, 99);
            } else if (dataVencimentoCalculada.compareTo(dtaCovidIni.getTime()) > 0 && dataVencimentoCalculada.compareTo(dtaCovidFim.getTime()) <= 0) { //Vencimento entre o dia 23/03/2020 e dia 30/06/2020
                //Ignora multa até 30/06/2020
                dtaPagto.add(Calendar.DATE, (int) Utils.diferencaEmDias(dtaCovidFim.getTime(), dtaPagto.getTime())); //Considra a multa sendo aplicada a partir do dia 30/06/2020
            }
            dataVencimentoCalculada = dtaPagto.getTime();
        }

        BigDecimal toReturn = BigDecimal.ZERO;
        BigDecimal dias;
        // Example: due Saturday, adjusted Monday, paid Monday: the count is 0 and no fine applies.
        // Paid Tuesday, the count starts from Saturday and is 3.
        if (dataVencimentoCalculada.compareTo(dataPagamento) >= 0) {
            dias = BigDecimal.valueOf(Days.daysBetween(new DateTime(dataVencimentoCalculada), new DateTime(dataPagamento)).getDays());
        } else {
            dias = BigDecimal.valueOf(Days.daysBetween(new DateTime(dataVencimentoOriginal), new DateTime(dataPagamento)).getDays());
        }
        int tipoCalculoMulta;
        if (BigDecimal.ZERO.compareTo(dias) < 0) {
            FiMulta fiMulta = multaDAO.recuperarFiMulta(codEmpRep, codModRep, codRep, dataVencimentoCalculada, dias.intValue());
            if (fiMulta != null && fiMulta.getTpcalculoMlt() != null) {

                //Gerencia nulos
                if (fiMulta.getQtdeMlt() == null) {
                    // Replaces a null rate with zero on the loaded entity, so the formulas below
                    // can unbox it.
                    fiMulta.setQtdeMlt(0.0d);
                }

                //ID do tipo de calculo da multa
                try {
                    // A non-numeric type prefix falls back to PORCENTAGEM's ordinal.
                    tipoCalculoMulta = Integer.parseInt(fiMulta.getTpcalculoMlt().substring(0, 2));
                } catch (NumberFormatException e) {
                    tipoCalculoMulta = TipoMulta.PORCENTAGEM.ordinal();
                }

                switch (TipoMulta.get(tipoCalculoMulta)) {
                    case PORCENTAGEM:
                        // Example: valor 300 and rate 2 give 6.00.
                        toReturn = valor.multiply(BigDecimal.valueOf(fiMulta.getQtdeMlt()).movePointLeft(2));
                        break;
                    case VALOR_FIXO:
                        // A fixed amount, independent of valor.
                        toReturn = BigDecimal.valueOf(fiMulta.getQtdeMlt());
                        break;
                    case DIARIA_COM_LIMITE:
                        // While daily rate × days + minimum stays within the limit, that sum is
                        // the percentage; otherwise the limit is used. Example: 0.33 × 10 + 2 =
                        // 5.3% of 200 gives 10.60.
                        if (BigDecimal.valueOf(fiMulta.getLimiteMlt()).compareTo(BigDecimal.valueOf(fiMulta.getQtdeMlt()).multiply(dias).add(BigDecimal.valueOf(fiMulta.getLimiteminMlt() != null ? fiMulta.getLimiteminMlt() : 0))) >= 0) {
                            toReturn = valor.multiply(dias.multiply(BigDecimal.valueOf(fiMulta.getQtdeMlt()).movePointLeft(2)).add(BigDecimal.valueOf(fiMulta.getLimiteminMlt() != null ? fiMulta.getLimiteminMlt() : 0).movePointLeft(2)));
                        } else {
                            toReturn = valor.multiply(BigDecimal.valueOf(fiMulta.getLimiteMlt()).movePointLeft(2));

                        }
                        break;
                    case DIARIA_NO_MES_VENCIMENTO:
                        // Within the due month a daily rate applies; after a month turn the limit
                        // percentage applies.
                        BigDecimal nVirada = BigDecimal.valueOf(Months.monthsBetween(new DateTime(dataVencimentoOriginal).monthOfYear().roundFloorCopy(), new DateTime(dataPagamento).monthOfYear().roundFloorCopy()).getMonths());
                        if (BigDecimal.ZERO.compareTo(nVirada) == 0) {
                            toReturn = valor.multiply(BigDecimal.valueOf(fiMulta.getQtdeMlt()).multiply(dias)).movePointLeft(2);
                        } else {
                            toReturn = valor.multiply(BigDecimal.valueOf(fiMulta.getLimiteMlt())).movePointLeft(2);
                        }
                        break;
                    case DIFEREM_DOS_OUTROS_MESES:
                        // The base rate applies in the due month and limiteminMlt after a month
                        // turn, counted from the adjusted due date.
                        BigDecimal nViradaCalculada = BigDecimal.valueOf(Months.monthsBetween(new DateTime(dataVencimentoCalculada).monthOfYear().roundFloorCopy(), new DateTime(dataPagamento).monthOfYear().roundFloorCopy()).getMonths());
                        if (BigDecimal.ZERO.compareTo(nViradaCalculada) == 0) {
                            toReturn = valor.multiply(BigDecimal.valueOf(fiMulta.getQtdeMlt())).movePointLeft(2);
                        } else {
                            toReturn = valor.multiply(BigDecimal.valueOf(fiMulta.getLimiteminMlt())).movePointLeft(2);
                        }
                        break;
                    case MULTA_MENSAL:
                        Calendar calendarTmp = Calendar.getInstance();
                        calendarTmp.setTime(dataVencimentoCalculada);
                        int diaVencimento = calendarTmp.get(Calendar.DAY_OF_MONTH);
                        int anoVencimento = calendarTmp.get(Calendar.YEAR);
                        calendarTmp.setTime(dataPagamento);
                        int diaPagamento = calendarTmp.get(Calendar.DAY_OF_MONTH);
                        int anoPagamento = calendarTmp.get(Calendar.YEAR);
                        // Whole months, plus one unless the pay day is on or before the due day
                        // and the pay year is not later. Example: due Jan 10, paid Mar 5 of the
                        // same year give 1 month.
                        BigDecimal porcentagem = BigDecimal.valueOf(fiMulta.getQtdeMlt()).multiply(
                                BigDecimal.valueOf(
                                        Months.monthsBetween(
                                                new DateTime(dataVencimentoCalculada),
                                                new DateTime(dataPagamento)
                                        ).plus(diaPagamento <= diaVencimento && anoPagamento <= anoVencimento ? 0 : 1).getMonths()
                                )
                        );
                        // A positive limit caps the percentage.
                        if (BigDecimal.valueOf(fiMulta.getLimiteMlt()).compareTo(BigDecimal.ZERO) > 0 && BigDecimal.valueOf(fiMulta.getLimiteMlt()).compareTo(porcentagem) < 0) {
                            porcentagem = BigDecimal.valueOf(fiMulta.getLimiteMlt());
                        }
                        toReturn = valor.multiply(porcentagem).movePointLeft(2);
                        break;
                    case PROCEDURE:
                        // A database procedure supplies the percentage. Zero or a negative result
                        // falls back to the rule's rate.
                        BigDecimal valorMulta = calcularMultaProcedure(codEmpRep, codModRep, codRep, dataVencimentoCalculada, dataPagamento, dias.intValue(), debitoVO.isAtivaPar(), debitoVO.isExecutadaPar(), debitoVO.isParcelmamento());
                        if (valorMulta.compareTo(BigDecimal.ZERO) <= 0) {
                            valorMulta = BigDecimal.valueOf(fiMulta.getQtdeMlt());
                        }
                        toReturn = valor.multiply(valorMulta.movePointLeft(2));
                        break;
                    case PROCEDURE_DIVIDA:
                        String auxiliar = "N";
                        // Same as PROCEDURE but keyed by the debit's divida, parcel and parcel
                        // type, with the auxiliary flag fixed at "N".
                        BigDecimal valorMulta2 = calcularMultaProcedureDivida(codEmpRep, codModRep, codRep, dataVencimentoCalculada, dataPagamento, valor, dias.intValue(), debitoVO.isAtivaPar(), debitoVO.isExecutadaPar(), debitoVO.isParcelmamento(), debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela(), auxiliar);
                        if (valorMulta2.compareTo(BigDecimal.ZERO) <= 0) {
                            valorMulta2 = BigDecimal.valueOf(fiMulta.getQtdeMlt());
                        }
                        toReturn = valor.multiply(valorMulta2.movePointLeft(2));
                        break;
                    default:
                        toReturn = BigDecimal.ZERO;
                        break;
                }
                // Fines are never negative.
                if (toReturn == null || toReturn.compareTo(BigDecimal.ZERO) < 0) {
                    toReturn = BigDecimal.ZERO;
                }
            }
        }
        //Regra exclusiva para esta empresa
        if (EJBConstantes.CNPJ_EMPRESA.equals("47527288000110")) {
            // This check uses the adjusted due date, after any deferral above.
            int meses = Months.monthsBetween(new DateTime(dataVencimentoCalculada), new DateTime(dataPagamento)).getMonths();
            // -Se o pagamento ocorrer antes de completar um mes do vencimento nao é calculada a multa.
            if (meses == 0) {
                toReturn = BigDecimal.ZERO;
            }
        }
        return toReturn;
    }

    /**
     * Forwards to the DAO procedure call; valor is not part of the arguments passed on.
     */
    private BigDecimal calcularMultaProcedureDivida(int codEmpRep, int codModRep, int codRep, Date dataVencimento, Date dataPagamento, BigDecimal valor, int dias, boolean ativa, boolean ajuizada, boolean parcelamento, Integer divida, Integer parcela, Integer tipoParcela, String auxiliar) {
        return multaDAO.calcularMultaProcedureDivida(codEmpRep, codModRep, codRep, dataVencimento, dataPagamento, dias, ativa, ajuizada, parcelamento, divida, parcela, tipoParcela, auxiliar);
    }

    /**
     * Forwards to the shorter DAO overload, without divida or parcel keys.
     */
    private BigDecimal calcularMultaProcedure(int codEmpRep, int codModRep, int codRep, Date dataVencimento, Date dataPagamento, int dias, boolean ativa, boolean ajuizada, boolean parcelamento) {
        return multaDAO.calcularMultaProcedureDivida(codEmpRep, codModRep, codRep, dataVencimento, dataPagamento, dias, ativa, ajuizada, parcelamento);
    }

    /**
     * Share of the correction attributable to the fine, or to fine plus interest: correction ×
     * part / total.
     */
    private BigDecimal calcularRateioCorrecaoMulta(BigDecimal valorBase, BigDecimal valorMulta, BigDecimal valorCorrecao, boolean resultadoArredondado) {
        BigDecimal toReturn = BigDecimal.ZERO;
        if (BigDecimal.ZERO.compareTo(valorBase) < 0) {
            // This rounds half-up, keeping the scale of the product. Correction 10, penalty
            // 2, base 100 gives 0.2. A base of zero or less returns zero.
            toReturn = valorCorrecao.multiply(valorMulta).divide(valorBase, RoundingMode.HALF_UP);
        }
        return resultadoArredondado ? Formatacao.round(toReturn) : toReturn;
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa) {
        return convenioDAO.recuperarConvenios(codigoEmpresa);
    }

    @Override
    public List<FiConvenio> recuperarConveniosSicoob(int codigoEmpresa) {
        // Filters the company's convenios by the BANCOOB bank number.
        return convenioDAO.recuperarConvenio(codigoEmpresa, Bancos.BANCOOB.getNumeroDoBanco());
    }

    @Override
    public String recuperarProcessoPorDivida(int codigoEmpresa, int codigoDivida, int codigoParcela) {
        return dividaDAO.recuperarProcessoPorDivida(codigoEmpresa, codigoDivida, codigoParcela);
    }

    @Override
    public FiConvenio recuperarFiConvenio(int codEmp, String cedente, String banco) {
        return convenioDAO.recuperarFiConvenio(codEmp, cedente, banco);
    }

    /**
     * Writes one FiEventoParcela with a new id from the key generator, the event code from
     * tipoEvento, the history in upper case and the SRVSWEB login.
     */
    @Override
    public void inserirHistorico(int codEmp, Integer codDiv, Integer parcelaPar, Integer tpPar, TipoEventoParcela tipoEvento, String evento, String historico) throws ZalletoException {
        Date dataInsercao = new Date();
        FiEventoParcela fiEventoParcela = new FiEventoParcela();
        fiEventoParcela.setFiEventoParcelaPK(new FiEventoParcelaPK());
        fiEventoParcela.getFiEventoParcelaPK().setCodEmpFep(codEmp);
        fiEventoParcela.getFiEventoParcelaPK().setIdFep(lancamentoDAO.getNovaChaveTabelaAsInteger(FiEventoParcela.class));
        fiEventoParcela.setCodDivFep(codDiv);
        fiEventoParcela.setParcelaFep(parcelaPar);
        fiEventoParcela.setTpParFep(tpPar);
        fiEventoParcela.setEventoFep(tipoEvento.getEvento());
        fiEventoParcela.setHistoricoFep(historico.toUpperCase());
        fiEventoParcela.setLoginIncFep("SRVSWEB");
        fiEventoParcela.setDtaIncFep(dataInsercao);
        lancamentoDAO.create(fiEventoParcela);
    }

    /**
     * One history event per debit, each naming the launch number.
     */
    private void gerarHistorico(List<DebitoVO> debitos, Integer codLan) throws ZalletoException {
        String historico = "Gerada pela Guia de Cobrançaa Acumulada Nº " + codLan;
        for (DebitoVO debito : debitos) {
            this.inserirHistorico(debito.getCodigoEmpresa(), debito.getCodigoDivida(), debito.getCodigoParcela(), debito.getCodigoTipoParcela(), TipoEventoParcela.GERACAO_GUIA, "GERAÇÃO DE GUIA DE COBRANÇA ACUMULADA", historico);
        }
    }

    /**
     * REQUIRES_NEW suspends any caller transaction, so the launch, its items and history commit or
     * roll back independently of it. Throws before doing anything when the filter does not allow
     * this launch.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public FiLancamento gerarLancamento(Filtro filtro) throws ZalletoException {
        if (!filtro.isPermiteGerarEsteLancamento()) {
            throw new ZalletoException("financeiro.gerarBoleto.dataLimite", new Object[]{Formatacao.getDataFormatada(filtro.getDataUltimoVencimentoPermitidoExercicio())}, ZalletoException.ExceptionLevel.ERROR);
        }

        // A list view over the filter's array. The DebitoVOs inside are updated in place by the
        // recalculation below.
        List<DebitoVO> debitosAtualizados = Arrays.asList(filtro.getDebitosSelecionados());

        BigDecimal somaParcelasSelecionadas = BigDecimal.ZERO;
        BigDecimal somaValorOriginalParcelasSelecionadas = BigDecimal.ZERO;
        BigDecimal somaValorDAParcelasSelecionadas = BigDecimal.ZERO;
        BigDecimal somaValorExecutadasParcelasSelecionadas = BigDecimal.ZERO;

        // When the slip's due date is still in the future, each debit is recalculated to that date
        // before the sums. Otherwise the values already on the debits are summed.
        if (filtro.getDataVencimento().compareTo(new Date()) > 0) {
            for (DebitoVO debitoVO : debitosAtualizados) {
                atualizarValoresDebito(debitoVO, filtro.getCodigoEmpresa(), filtro.getOutrasReceitas(), filtro.getFeriados(),
                        filtro.getFiConfig(), filtro.getDataVencimento());
                // The total of all selected debits feeds the refis lookup. The original-value sums
                // by status later prorate fixed costs.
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
        // New launch key with launch type 1. Every FiItens and FiItensreceitas below copies this
        // key.
        FiLancamento fiLancamento = new FiLancamento(filtro.getCodigoEmpresa(), dividaDAO.getNovaChaveTabelaAsInteger(FiLancamento.class).intValue(), 1);
        fiLancamento.setDataLan(filtro.getDataVencimento());
        // Names longer than 60 characters keep their first 59.
        fiLancamento.setRequeLan(!Utils.isNullOrEmpty(filtro.getContribuinte().getNome()) && filtro.getContribuinte().getNome().length() > 60 ? filtro.getContribuinte().getNome().substring(0, 59) : filtro.getContribuinte().getNome());
        fiLancamento.setFoneLan(filtro.getContribuinte().getFone());
        fiLancamento.setRgLan(filtro.getContribuinte().getRg());
        fiLancamento.setCnpjLan(filtro.getContribuinte().getCpf());
        fiLancamento.setNumeroeLan(filtro.getContribuinte().getEnderecoNumero());
        fiLancamento.setCepeLan(filtro.getContribuinte().getEnderecoCep());
        // Complements longer than 40 characters are cut to their first 40.
        fiLancamento.setCompleeLan(
                !Utils.isNullOrEmpty(filtro.getContribuinte().getEnderecoComplemento()) && filtro.getContribuinte().getEnderecoComplemento().length() > 40 ? filtro.getContribuinte().getEnderecoComplemento().substring(0, 40) : filtro.getContribuinte().getEnderecoComplemento());

        if (filtro.getContribuinte().getEnderecoLogradouro() != null) {
            fiLancamento.setCodLogeLan(!Utils.isNullOrEmpty(filtro.getContribuinte().getEnderecoLogradouro().getCodigo()) ? Integer.valueOf(filtro.getContribuinte().getEnderecoLogradouro().getCodigo()) : null);
            fiLancamento.setLograLan(filtro.getContribuinte().getEnderecoLogradouro().getDescricao());
        }

        if (filtro.getContribuinte().getEnderecoCidade() != null) {
            fiLancamento.setCodCidLan(filtro.getContribuinte().getEnderecoCidade().getCodigo());
        }

        if (filtro.getContribuinte().getEnderecoBairro() != null) {
            fiLancamento.setCodBaieLan(!Utils.isNullOrEmpty(filtro.getContribuinte().getEnderecoBairro().getCodigo()) ? Integer.valueOf(filtro.getContribuinte().getEnderecoBairro().getCodigo()) : null);
            fiLancamento.setBairroLan(filtro.getContribuinte().getEnderecoBairro().getDescricao());
        }

        // The nosso número comes from the FiParcela key sequence, taken as a double.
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

        // One FiItens per debit, copying the values already calculated on the DebitoVO.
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

            // The refis plan is looked up per debit with the slip's due date and the selected
            // total. When blocking is on, it stays null and no revenue gets a refis discount.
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

            // One FiItensreceitas per revenue line of the parcel. The revenue totals feed the
            // launch totals.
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
                // The due-date discount is carried over only for pending debits whose next
                // business day after the due date is on or after the slip's due date, compared by
                // date only.
                if (SituacaoDivida.isPendente(debitoVO.getCodigoSituacao())
                        && dateTimeComparator.compare(new DateTime(Utils.recuperarProximoDiaUtil(filtro.getFeriados(), debitoVO.getDataVencimento())), new DateTime(filtro.getDataVencimento())) >= 0) {
                    fiItensreceitas.setLdescovenciIre(fiReceita.getLdescovenciFrc());
                }

                Map<Integer, BigDecimal> atualizacoes;
                // For this CNPJ, installment debits are recalculated on the plain revenue value.
                // Everyone else uses the net value: value − exemption − discount + fine + interest
                // + correction − the three discounts + acréscimo. Example: 100 − 0 − 10 + 5 + 3 +
                // 2 − 1 − 1 − 1 + 0 = 97.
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
                // Each stored amount plus the newly calculated one, rounded.
                fiItensreceitas.setLvrmultaIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.MULTA.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrmultaFrc()))).doubleValue());
                fiItensreceitas.setLvrjurosIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.JUROS.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrjurosFrc()))).doubleValue());

                Map<Integer, BigDecimal> descontos = null;

                // Refis discounts use today as base date, no rounding, and the bases net of the
                // discounts already stored.
                if (!filtro.isBloquearDescontoRefis() && fiRefis != null) {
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

                // Without refis, all discount parts are zero, so only the stored discounts below
                // remain.
                if (descontos == null) {
                    descontos = new HashMap<>();
                    for (DescontosCalculados desc : DescontosCalculados.values()) {
                        descontos.put(desc.ordinal(), BigDecimal.ZERO);
                    }
                }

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
                // Example: discounts 1 + 2 + 0.5 + 10 + 0 = 13.5. With value 100, correction 5,
                // fine 2, interest 3 and acréscimo 0, the line totals 100 + 10 − 13.5 = 96.5.
                BigDecimal totalDescontoReceita = BigDecimal.valueOf(fiItensreceitas.getLdescocIre()).add(
                        BigDecimal.valueOf(fiItensreceitas.getLdescomIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLdescojIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLdescorIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLdescovenciIre()));
                BigDecimal totalLancamentoReceita = BigDecimal.valueOf(fiItensreceitas.getLvalorIre()).subtract(
                        BigDecimal.valueOf(fiItensreceitas.getLisentoIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLvrcorreIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLvrmultaIre())).add(
                        BigDecimal.valueOf(fiItensreceitas.getLvrjurosIre())).subtract(
                        totalDescontoReceita).add(
                        totalAcrescimoReceita);

                totalDescontoParcela = totalDescontoParcela.add(totalDescontoReceita);
                valorTotalDesconto = valorTotalDesconto.add(totalDescontoReceita);
                valorTotalAcrescimo = valorTotalAcrescimo.add(totalAcrescimoReceita);
                valorTotalLancamento = valorTotalLancamento.add(totalLancamentoReceita);
            }

            // Outras custas
            if (!Utils.isNullOrEmpty(filtro.getOutrasReceitas())) {
                BigDecimal valorOutrasCustas = BigDecimal.ZERO;
                for (FiOutrasreceitas outraReceita : filtro.getOutrasReceitas()) {
                    // Entries that fail this combined test on the only-overdue flag, the
                    // classification and the automatic and web flags are skipped. && binds tighter
                    // than ||, which sets the grouping, so edit it with care.
                    if (outraReceita.isCobrarSomenteVencidas()
                            && (!outraReceita.isCobrarSomenteVencidas() || !debitoVO.isVencido())
                            || ((outraReceita.getClassificacaoEnum() != ClassificacaoCustasProcessuais.HONORARIOS)
                            || !outraReceita.calcularAutomatico())
                            && ((outraReceita.getClassificacaoEnum() != ClassificacaoCustasProcessuais.OUTRAS_CUSTAS) && (outraReceita.getClassificacaoEnum() != ClassificacaoCustasProcessuais.OUTROS)
                            || !outraReceita.calcularAutomatico()
                            || !outraReceita.calcularNaWeb())) {
                        continue;
                    }
                    // The cost must apply to the debt's status and its protest state.
                    boolean calcularOutros = calcularPeloTipoCobranca(outraReceita.getTipoCobrancaEnum(), SituacaoDivida.get(debitoVO.getCodigoSituacao()));
                    boolean calcularProtestadas = calcularProtestadas(ValidacaoProtesto.get(outraReceita.getCondprotestoCus()), debitoVO.isProtestado());

                    boolean podeCalcular = true;
                    // With both window dates set, the debit's due date must fall strictly between
                    // them.
                    if (outraReceita.getDatainicustaCus() != null && outraReceita.getDatafimcustaCus() != null) {

                        if (!(debitoVO.getDataVencimento().after(outraReceita.getDatainicustaCus()))
                                || !(debitoVO.getDataVencimento().before(outraReceita.getDatafimcustaCus()))) {
                            podeCalcular = false;
                        }
                    }

                    if (calcularOutros && calcularProtestadas && podeCalcular) {
                        // The cost line uses the cost's company and revenue with the debit's
                        // divida and parcel keys, situation EXERCICIO, and the divida code as both
                        // origin codes.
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
                        fiItensreceitas.setOutraIre("G");

                        boolean calcularHonorarios = true;
                        // For this CNPJ and principal revenue 998, no fee is computed when the
                        // parcel already has revenue 1004. valorOutrasCustas then keeps its
                        // previous value.
                        if (EJBConstantes.CNPJ_EMPRESA.equals("04279238000159")
                                && debitoVO.getCodigoReceitaPrincipal() == 998) {
                            if (dividaDAO.contemReceita(debitoVO.getCodigoEmpresa(), debitoVO.getCodigoDivida(), debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela(), 1004)) {
                                calcularHonorarios = false;
                            }
                        }

                        if (calcularHonorarios) {
                            // Starts from a zero total, so the result is this entry's amount
                            // alone.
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
                        // Fixed costs are split in proportion to each debit's original value among
                        // the selected debits of the matching status. Example: debits of 60 and 40
                        // share a cost of 10 as 6 and 4.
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

                        // Four decimal places, half-up.
                        fiItensreceitas.setLvalorIre(Formatacao.round(valorOutrasCustas, 4, true).doubleValue());
                        // OUTRAS_CUSTAS add up on the item. Any other class overwrites the item's
                        // fee with this line's value.
                        if (outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.OUTRAS_CUSTAS) {
                            fiItens.setCustaIts(fiItens.getCustaIts() != null
                                    ? Formatacao.round(valorOutrasCustas, 4, true).add(BigDecimal.valueOf(fiItens.getCustaIts())).doubleValue()
                                    : Formatacao.round(valorOutrasCustas, 4, true).doubleValue());

                        } else {
                            fiItens.setHonoraIts(fiItensreceitas.getLvalorIre());
                        }
                        // Cost lines carry only the value. Every other amount is zero, so the line
                        // total equals that value.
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
                        valorTotalLancamento = valorTotalLancamento.add(BigDecimal.valueOf(fiItensreceitas.getLvalorIre()));

                    }
                }
            }

            // Replaces the item's revenue list with the lines built for this debit.
            fiItens.setFiItensreceitasList(new ArrayList<>(fiItensreceitasSet));
        }

        // Stores the launch totals and its items, then persists the whole launch in one call.
        fiLancamento.setCustasLan(valorTotalCustas.doubleValue());
        fiLancamento.setEntradaLan(valorTotalLancamento.doubleValue());
        fiLancamento.setDescontoLan(valorTotalDesconto.doubleValue());
        fiLancamento.setAcrescimoLan(valorTotalAcrescimo.doubleValue());
        fiLancamento.setFiItensList(new ArrayList<>(fiItensSet));
        dividaDAO.persist(fiLancamento);

        // History is written after persisting, so each event refers to an existing launch number.
        gerarHistorico(debitosAtualizados, fiLancamento.getFiLancamentoPK().getCodLan());

        // Without a bank convenio, the first arrecadação convenio of the selected debits is stored
        // on the filter. The lookup throws when the debits map to different ones.
        if (filtro.getConvenio() == null) {
            List<FiConvarrecadacao> convenios = recuperarConveniosArrecadacao(filtro.getCodigoEmpresa(), Arrays.asList(filtro.getDebitosSelecionados()));
            if (convenios != null && !convenios.isEmpty()) {
                filtro.setConvenioArrecadacao(convenios.get(0));

            }
        }

        return fiLancamento;
    }

    /**
     * Maps the launch and the collection slip into a PixVO: discount and entry totals, issue and
     * due dates, barcode, payer, convenio credentials and keys, bank, launch key and module.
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

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public FiLancamento gerarLancamentoEscola(Filtro filtro) throws ZalletoException {
        // School slips skip isPermiteGerarEsteLancamento. They check the date limit per debit here
        // instead.
        List<DebitoVO> debitosAtualizados = Arrays.asList(filtro.getDebitosSelecionados());

        DateTime ultimovencimento = new DateTime(filtro.getDataUltimoVencimentoPermitidoExercicio());
        DateTime vencimento = new DateTime(filtro.getDataVencimento());
        // When the slip is due after the last permitted date, it fails if the debt year is earlier
        // than the slip's year, or if the slip is due in December of the debt year on a later day
        // of month than the limit's.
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
        // Today is cut to midnight by formatting and parsing. From that day on, debits are
        // recalculated to the slip date; a ParseException is logged and leaves the sums partial.
        SimpleDateFormat sm = new SimpleDateFormat("dd/MM/yyyy");
        try { //verificar a data do servidor
            if (filtro.getDataVencimento().compareTo(Formatacao.getDataFormatada(sm.format(myDate))) >= 0) {
                for (DebitoVO debitoVO : debitosAtualizados) {
                    try {
                        atualizarValoresDebitoEscola(debitoVO, filtro.getCodigoEmpresa(), filtro.getOutrasReceitas(), filtro.getFeriados(), filtro.getFiConfig(), filtro.getDataVencimento());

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
        // The launch date is now, while gerarLancamento uses the slip's due date.
        fiLancamento.setDataLan(new Date());
        fiLancamento.setRequeLan(!Utils.isNullOrEmpty(filtro.getContribuinte().getNome()) && filtro.getContribuinte().getNome().length() > 60 ? filtro.getContribuinte().getNome().substring(0, 59) : filtro.getContribuinte().getNome());
        fiLancamento.setFoneLan(filtro.getContribuinte().getFone());
        fiLancamento.setRgLan(filtro.getContribuinte().getRg());
        fiLancamento.setCnpjLan(filtro.getContribuinte().getCpf());
        fiLancamento.setNumeroeLan(filtro.getContribuinte().getEnderecoNumero());
        fiLancamento.setCepeLan(filtro.getContribuinte().getEnderecoCep());
        // Complements over 40 characters are cut to 40.
        fiLancamento.setCompleeLan(!Utils.isNullOrEmpty(filtro.getContribuinte().getEnderecoComplemento()) && filtro.getContribuinte().getEnderecoComplemento().length() > 40 ? filtro.getContribuinte().getEnderecoComplemento().substring(0, 40) : filtro.getContribuinte().getEnderecoComplemento());

        if (filtro.getContribuinte().getEnderecoLogradouro() != null) {
            try {
                // Codes that are not numeric are logged and left unset; the description is still
                // copied.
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
            DateTimeComparator dateTimeComparator = DateTimeComparator.getDateOnlyInstance();
            for (FiReceitas fiReceita : receitas) {
                FiItensreceitas fiItensreceitas = new FiItensreceitas(fiReceita.getFiReceitasPK().getCodEmpFrc(), fiReceita.getFiReceitasPK().getCodDivFrc(),
                        fiReceita.getFiReceitasPK().getParcelaParFrc(), fiReceita.getFiReceitasPK().getTpParFrc(), fiReceita.getFiReceitasPK().getCodRecFrc(),
                        fiLancamento.getFiLancamentoPK().getCodLan(), fiLancamento.getFiLancamentoPK().getTpLan(),
                        fiReceita.getFiReceitasPK().getAnoFrc(), fiReceita.getFiReceitasPK().getSituacaoFrc(), fiReceita.getFiReceitasPK().getCodorigemFrc(), fiReceita.getFiReceitasPK().getCodultoriFrc());
                fiItensreceitas.setOutraIre(fiReceita.getOutrasFrc());

                // For pending debits already past their next business day, the due-date discount
                // is zeroed on the loaded FiReceitas. The line's discount is later set from the
                // punctuality rule.
                if (SituacaoDivida.isPendente(debitoVO.getCodigoSituacao()) && dateTimeComparator.compare(new DateTime(Utils.recuperarProximoDiaUtil(filtro.getFeriados(), debitoVO.getDataVencimento())),
                        new DateTime(new Date())) < 0) {
                    fiReceita.setLdescovenciFrc(0d);
                }

                // School debits always use the net base, with no CNPJ exception.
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
                fiItensreceitas.setLvrcorreIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrcorreFrc()))).doubleValue());
                fiItensreceitas.setLvrmultaIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.MULTA.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrmultaFrc()))).doubleValue());
                fiItensreceitas.setLvrjurosIre(Formatacao.round(atualizacoes.get(AtualizacoesCalculadas.JUROS.ordinal()).add(BigDecimal.valueOf(fiReceita.getLvrjurosFrc()))).doubleValue());

                // Reset for each revenue line, so a discount from the previous line is never
                // reused.
                descontos = null;
                if (!filtro.isBloquearDescontoRefis() && fiRefis != null) {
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

                if (descontos == null) {
                    descontos = new HashMap<>();
                    for (DescontosCalculados desc : DescontosCalculados.values()) {
                        descontos.put(desc.ordinal(), BigDecimal.ZERO);
                    }
                }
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
                    // Only course debits that are not residues get a punctuality discount. A parse
                    // failure is logged and leaves it zero.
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
                BigDecimal totalDescontoReceita = BigDecimal.valueOf(fiItensreceitas.getLdescocIre())
                        .add(BigDecimal.valueOf(fiItensreceitas.getLdescomIre()))
                        .add(BigDecimal.valueOf(fiItensreceitas.getLdescojIre()))
                        .add(BigDecimal.valueOf(fiItensreceitas.getLdescorIre()))
                        .add(BigDecimal.valueOf(fiItensreceitas.getLdescovenciIre()));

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
                    // Same filters as the honorarios calculation: the only-overdue flag, then
                    // class with the automatic and web flags, then the status rule. Protest and
                    // date windows are checked only inside calcularHonorario.
                    if (!outraReceita.isCobrarSomenteVencidas() || (outraReceita.isCobrarSomenteVencidas() && debitoVO.isVencido())) {
                        if ((outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.HONORARIOS && outraReceita.calcularAutomatico())
                                || (outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.OUTRAS_CUSTAS && outraReceita.calcularAutomatico() && outraReceita.calcularNaWeb())
                                || (outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.OUTROS && outraReceita.calcularAutomatico() && outraReceita.calcularNaWeb())) {
                            boolean calcularOutros = calcularPeloTipoCobranca(outraReceita.getTipoCobrancaEnum(), SituacaoDivida.get(debitoVO.getCodigoSituacao()));
                            if (calcularOutros) {
                                FiItensreceitas fiItensreceitas = new FiItensreceitas(outraReceita.getFiOutrasreceitasPK().
                                        getCodEmpCus(), debitoVO.getCodigoDivida(),
                                        debitoVO.getCodigoParcela(), debitoVO.getCodigoTipoParcela(),
                                        outraReceita.getFiOutrasreceitasPK().getCodRecCus(),
                                        fiLancamento.getFiLancamentoPK().getCodLan(), fiLancamento.getFiLancamentoPK().getTpLan(),
                                        debitoVO.getAnoDivida().toString(), debitoVO.getCodigoSituacao(),
                                        debitoVO.getCodigoDivida(), debitoVO.getCodigoDivida());
                                fiItensreceitas.setOutraIre("G");

                                // The fee base uses the debit's final discount. The value is
                                // stored unrounded and always overwrites the item's fee.
                                BigDecimal valorOutrasCustas = calcularHonorario(outraReceita,
                                        debitoVO.getValorOriginal().subtract(debitoVO.getValorDescontoOriginal()),
                                        debitoVO.getValorCorrecaoCalculada().add(debitoVO.getValorCorrecao()),
                                        debitoVO.getValorMultaCalculada().add(debitoVO.getValorMulta()),
                                        debitoVO.getValorJurosCalculado().add(debitoVO.getValorJuros()),
                                        debitoVO.getValorDescontoFinal(), debitoVO.getValorAcrescimo(),
                                        Boolean.TRUE, BigDecimal.ZERO, debitoVO.isProtestado(),
                                        debitoVO.getCodigoModulo(), debitoVO.getCodigoReceitaPrincipal());

                                fiItensreceitas.setLvalorIre(valorOutrasCustas.doubleValue());
                                fiItens.setHonoraIts(fiItensreceitas.getLvalorIre());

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
                                valorTotalLancamento = valorTotalLancamento.add(BigDecimal.valueOf(fiItensreceitas.getLvalorIre()));
                            }
                        }
                    }
                }
            }
            fiItens.setFiItensreceitasList(new ArrayList<>(fiItensreceitasSet));
        }
        fiLancamento.setCustasLan(valorTotalCustas.doubleValue());
        fiLancamento.setEntradaLan(valorTotalLancamento.doubleValue());
        fiLancamento.setDescontoLan(valorTotalDesconto.doubleValue());
        fiLancamento.setAcrescimoLan(valorTotalAcrescimo.doubleValue());
        fiLancamento.setFiItensList(new ArrayList<>(fiItensSet));

        dividaDAO.persist(fiLancamento);

        gerarHistorico(debitosAtualizados, fiLancamento.getFiLancamentoPK().getCodLan());

        return fiLancamento;
    }

    /**
     * Fills the slip in place. Only a non-null bank convenio in BOLETO mode builds a bank slip.
     * Every other case, including CARTAO and PIX modes with a bank convenio, builds a collection
     * guide. A ParseException becomes ZalletoException "financeiro.gerarBoleto". valor must not
     * be null, because it is unboxed into BigDecimal.
     */
    @Override
    public void carregarDadosBoleto(BoletoVO boleto, Modulo modulo, GrCadEmpresa grCadEmpresa, FiConvenio convenio, String sacadoCodigoCadastro, String sacadoNumeroInscricao, String sacadoCpfCnpj, String sacadoNome, String sacadoEnderecoLogradouro, String sacadoEnderecoNumero, String sacadoEnderecoComplemento, String sacadoEnderecoCep, String sacadoEnderecoBairro, String sacadoEnderecoSetor, String sacadoEnderecoQuadra, String sacadoEnderecoLote, String sacadoEnderecoUnidade, String sacadoLoteamentoNome, String sacadoLoteamentoSetor, String sacadoLoteamentoQuadra, String sacadoLoteamentoLote, String sacadoLoteamentoUnidade, String nNumero, String codigoBaixa, Date dataVencimento, Date dataLancamento, Date dataProcessamento, int codDivPar, int parcelaPar, int tpPar, Integer faixannumeroPar, Double valor, int tipoLancamento, FiConvarrecadacao fiConvarrecadacao, ModoPagamento modoPagamento) throws ZalletoException {
        try {
            boleto.setSacadoCadastro(sacadoCodigoCadastro);
            boleto.setSacadoInscricao(sacadoNumeroInscricao);
            boleto.setSacadoCpfCnpj(sacadoCpfCnpj);
            boleto.setSacadoNome(sacadoNome);
            boleto.setSacadoEnderecoCep(sacadoEnderecoCep);
            boleto.setSacadoEnderecoLogradouro(sacadoEnderecoLogradouro);
            boleto.setSacadoEnderecoNumero(sacadoEnderecoNumero);
            boleto.setSacadoEnderecoBairro(sacadoEnderecoBairro);
            boleto.setSacadoEnderecoComplemento(sacadoEnderecoComplemento);
            boleto.setSacadoEnderecoSetor(sacadoEnderecoSetor);
            boleto.setSacadoEnderecoQuadra(sacadoEnderecoQuadra);
            boleto.setSacadoEnderecoLote(sacadoEnderecoLote);
            boleto.setSacadoEnderecoUnidade(sacadoEnderecoUnidade);
            boleto.setSacadoEnderecoLoteamento(sacadoLoteamentoNome);
            boleto.setSacadoEnderecoLoteamentoSetor(sacadoLoteamentoSetor);
            boleto.setSacadoEnderecoLoteamentoQuadra(sacadoLoteamentoQuadra);
            boleto.setSacadoEnderecoLoteamentoLote(sacadoLoteamentoLote);
            boleto.setSacadoEnderecoLoteamentoUnidade(sacadoLoteamentoUnidade);
            boleto.setCodigoBaixa(codigoBaixa);
            boleto.setDataVencimento(dataVencimento);
            boleto.setDataDocumento(dataLancamento);
            boleto.setValor(BigDecimal.valueOf(valor));
            boleto.setParcela(parcelaPar);

            // Only a bank convenio in BOLETO mode takes this branch. The convenio is reloaded by
            // its key so bank data such as digit, logo and carteira come from storage.
            if (convenio != null && modoPagamento == ModoPagamento.BOLETO) {
                FiConvenio fiConvenio = convenioDAO.recuperarConvenio(convenio.getFiConvenioPK().getCodEmpCnv(), convenio.getFiConvenioPK().getCedenteCnv(), convenio.getFiConvenioPK().getBancoCnv());
                boleto.setDataProcessamento(dataProcessamento);
                String nNumeroAux = nNumero;

                if ("748".equals(fiConvenio.getFiConvenioPK().getBancoCnv())) {    //SICREDI
                    // The Sicredi service derives the number from the slip type, parcel keys,
                    // range and company year. Both the nosso número and the barcode below use it.
                    nNumeroAux = serviceNossoNumeroSicredi.gerarNNumero(
                            TipoBoleto.get(tipoLancamento),
                            fiConvenio,
                            codDivPar,
                            parcelaPar,
                            tpPar,
                            nNumero,
                            faixannumeroPar,
                            Integer.valueOf(grCadEmpresa.getExerEmp()));
                }

                String nossoNumero = BoletoUtils.getNossoNumero(fiConvenio.getFiConvenioPK().getBancoCnv(), dataVencimento, String.valueOf(codDivPar), String.valueOf(parcelaPar), nNumeroAux, fiConvenio.getNdigitoCnv().toString(), String.valueOf(tipoLancamento), fiConvenio.getFiConvenioPK().getCedenteCnv(), faixannumeroPar, fiConvenio.isCobrancaRegistrada(), fiConvenio.getCarteiraCnv());
                boleto.setNossoNumero(nossoNumero);
                if (fiConvenio.getLogoCnv() != null) {
                    boleto.setLogoBanco(new ByteArrayInputStream(fiConvenio.getLogoCnv()));
                }

                boleto.setCodigoBarras(BoletoUtils.getBarcodeFichaCompensacao(fiConvenio.getFiConvenioPK().getBancoCnv(), fiConvenio.getCarteiraCnv(), dataVencimento, String.valueOf(codDivPar), String.valueOf(parcelaPar), nNumeroAux, String.valueOf(fiConvenio.getNdigitoCnv()), String.valueOf(tipoLancamento), fiConvenio.getFiConvenioPK().getCedenteCnv(), valor, faixannumeroPar, fiConvenio.isCobrancaRegistrada()));
                boleto.setCodigoBanco(fiConvenio.getFiConvenioPK().getBancoCnv());
                boleto.setAgenciaCedente(fiConvenio.getAgenciacedenteCnv());
                boleto.setEspecieDoc(fiConvenio.getEspdocCnv());
                boleto.setEspecie(fiConvenio.getEspmoedaCnv());
                boleto.setAceite(fiConvenio.getAceiteCnv());
                boleto.setCarteira(fiConvenio.getCarteiraCnv());
                boleto.setLocalPagamento(fiConvenio.getLocalpgtoCnv());
                // The typeable line is derived from the barcode, so it must come after the barcode
                // is set.
                boleto.setLinhaDigitavel(BoletoUtils.getLinhaDigitavel(boleto.getCodigoBarras()));

                if (fiConvenio.isCobrancaRegistrada()) {
                    double valorDesconto = 0;
                    // Only standard slips pass a discount. It is the debit's after-due-date
                    // discount, except for single-payment parcels.
                    if (TipoBoleto.get(tipoLancamento) == TipoBoleto.PADRAO) {

                        String emitiuComDesconto = "N";
                        DebitoVO debitoVO = dividaDAO.recuperarDebito(grCadEmpresa.getCodEmp(), codDivPar, parcelaPar, tpPar);
                        if (debitoVO != null && !debitoVO.isUnicaPar() && !"S".equals(emitiuComDesconto)) {
                            valorDesconto = debitoVO.getpDescontoAposVencimento().doubleValue();
                        }
                    }
                    // A registration or PIX failure is logged and the slip is still returned,
                    // without a QR code.
                    try {
                        FiGuiaregistrada fiGuiaregistrada = serviceCobrancaRegistrada.registrarBoleto(
                                TipoBoleto.get(tipoLancamento),
                                modulo.getId(),
                                sacadoCodigoCadastro,
                                fiConvenio,
                                new FiParcelaPK(grCadEmpresa.getCodEmp(), codDivPar, parcelaPar, tpPar),
                                Utils.isNullOrEmpty(nNumero) ? 0 : Double.valueOf(nNumero),
                                faixannumeroPar,
                                valor,
                                dataVencimento,
                                valorDesconto
                        );
                        if (fiConvenio.isGerarPix() && fiConvenio.getFiConvarrecadacaoPix() != null) {
                            FiGuiaPix fiGuiaPix = servicePix.gerarPix(fiGuiaregistrada, fiConvenio.getFiConvarrecadacaoPix(), boleto);
                            if (fiGuiaPix != null) {
                                boleto.setQrcodePix(fiGuiaPix.getQrcodePix());
                            }
                        }
                    } catch (Exception e) {
                        Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, "Erro ao registrar guia. ID_FRG: " + boleto.getCodigoBaixa(), e);
                    }
                }
            } else { //convenio no formato guias de arrecadação

                // By default the module id fills the barcode's module position and selects the
                // segment digit.
                String auxPosicaoModulo = String.valueOf(modulo.getId());
                String febraban = grCadEmpresa.getCodFebrabanEmp();
                String febrabanAgua = grCadEmpresa.getCodFebrabanAgEmp();
                String segundoDg = String.valueOf(
                        BoletoUtils.getSegundoDigito(
                                febrabanAgua,
                                febraban,
                                grCadEmpresa.getTpaguaEmp(),
                                String.valueOf(modulo.getId())));
                String terceiroDg = grCadEmpresa.getTerceirodigitobarraEmp() != null ? grCadEmpresa.getTerceirodigitobarraEmp().toString() : null;

                //Convenio por receita: usa febraban, segmento e terceiro digito do convenio de arrecadacao
                if (grCadEmpresa.isConvenioPorReceitaChecked() && fiConvarrecadacao != null) {
                    febraban = fiConvarrecadacao.getFebraCao();
                    febrabanAgua = fiConvarrecadacao.getFebraCao();
                    segundoDg = fiConvarrecadacao.getSeguimentoCao() != null ? fiConvarrecadacao.getSeguimentoCao().toString() : null;
                    terceiroDg = fiConvarrecadacao.getTerceirodigitoCao() != null ? fiConvarrecadacao.getTerceirodigitoCao().toString() : null;
                }

                // When value splitting is on, the convenio's free field replaces the module id in
                // the barcode.
                if (grCadEmpresa.isRatearValorFebrabanChecked() && fiConvarrecadacao != null && fiConvarrecadacao.getLivreCao() != null && !fiConvarrecadacao.getLivreCao().isEmpty()) {
                    auxPosicaoModulo = fiConvarrecadacao.getLivreCao();
                }

                boleto.setCodigoBarras(
                        BoletoUtils.getBarcodeGuiaArrecadacao(
                                grCadEmpresa.getCnpjEmp(),
                                segundoDg,
                                terceiroDg,
                                String.valueOf(tipoLancamento),
                                "N",
                                febraban,
                                febrabanAgua,
                                auxPosicaoModulo,
                                String.valueOf(codDivPar),
                                String.valueOf(parcelaPar),
                                String.valueOf(tpPar),
                                dataVencimento,
                                valor,
                                "N"));
                boleto.setLinhaDigitavel(BoletoUtils.getLinhaDigitavelArrecadacao(boleto.getCodigoBarras()));

                try {
                    if (modoPagamento == ModoPagamento.CARTAO) {
                        FiConvarrecadacao convenioBBPay = fiConvarrecadacao;
                        // With a BBPay arrecadação code configured and a PIX-type convenio, card
                        // payments use convenio 1 with that code instead.
                        if (srvAppContext.getGrConfservicosweb().getCodCaoBBPayCsw() != null && fiConvarrecadacao.getTipoConvenioArrecadacao() == TipoConvenioArrecadacao.PIX) {
                            convenioBBPay = recuperarConvenioArrecadacao(1, srvAppContext.getGrConfservicosweb().getCodCaoBBPayCsw());
                        }
                        FiBBPayLog fiBBPayLog = bbPayService.criarPagamentoCartao(boleto, convenioBBPay, boleto.getCodigoBaixa());
                        boleto.setLinkCartao(fiBBPayLog.getLinkCartaoBpl());
                    } else if (modoPagamento == ModoPagamento.PIX && TipoConvenioArrecadacao.PIX_E_CARTAO_CREDITO.equals(fiConvarrecadacao.getTipoConvenioArrecadacao())) {
                        FiBBPayLog fiBBPayLog = bbPayService.criarPagamentoPix(boleto, fiConvarrecadacao, boleto.getCodigoBaixa());
                        boleto.setQrcodePix(fiBBPayLog.getQrcodePixBpl());
                    }
                } catch (Exception e) {
                    Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, "Erro ao gerar pagamento. Modo: " + modoPagamento, e);
                    // Any failure here is logged and rethrown as a generic payment error, which
                    // fails the whole slip.
                    throw new ZalletoException("Erro ao gerar pagamento");
                }
            }

        } catch (ParseException ex) {
            throw new ZalletoException("financeiro.gerarBoleto");
        }
    }

    @Override
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(GrCadEmpresa grCadEmpresa, FiConvenio convenio, FiConvarrecadacao convenioArrecadacao, FiLancamento fiLancamento, ModoPagamento modoPagamento, String sacadoCodigoCadastro, String sacadoNumeroInscricao, String sacadoCpfCnpj, String sacadoNome, String sacadoEnderecoLogradouro, String sacadoEnderecoNumero, String sacadoEnderecoComplemento, String sacadoEnderecoCep, String sacadoEnderecoBairro, String sacadoEnderecoSetor, String sacadoEnderecoQuadra, String sacadoEnderecoLote, String sacadoEnderecoUnidade, String sacadoLoteamentoNome, String sacadoLoteamentoSetor, String sacadoLoteamentoQuadra, String sacadoLoteamentoLote, String sacadoLoteamentoUnidade) throws ZalletoException {
        // Fills a new slip from the launch: the nosso número as an integer (0 when null), a
        // codigoBaixa like "1 - 500 - 1" for type 1 and launch 500, parcel 1, and the launch's
        // entry total as value.
        BoletimArrecadacaoVO boletimArrecadacaoVO = new BoletimArrecadacaoVO();
        try {
            carregarDadosBoleto(boletimArrecadacaoVO,
                    Modulo.get(fiLancamento.getFiModulo().getFiModuloPK().getCodMod()),
                    grCadEmpresa,
                    convenio,
                    sacadoCodigoCadastro,
                    sacadoNumeroInscricao,
                    sacadoCpfCnpj,
                    sacadoNome,
                    sacadoEnderecoLogradouro,
                    sacadoEnderecoNumero,
                    sacadoEnderecoComplemento,
                    sacadoEnderecoCep,
                    sacadoEnderecoBairro,
                    sacadoEnderecoSetor,
                    sacadoEnderecoQuadra,
                    sacadoEnderecoLote,
                    sacadoEnderecoUnidade,
                    sacadoLoteamentoNome,
                    sacadoLoteamentoSetor,
                    sacadoLoteamentoQuadra,
                    sacadoLoteamentoLote,
                    sacadoLoteamentoUnidade,
                    String.valueOf((fiLancamento.getNnumeroLan() != null) ? fiLancamento.getNnumeroLan().intValue() : 0),
                    String.valueOf(fiLancamento.getFiLancamentoPK().getTpLan()).concat(" - ").concat(String.valueOf(fiLancamento.getFiLancamentoPK().getCodLan())).concat(" - 1"),
                    fiLancamento.getVenciLan(),
                    fiLancamento.getDataLan(),
                    fiLancamento.getDataprocessoLan(),
                    fiLancamento.getFiLancamentoPK().getCodLan(),
                    1,
                    1,
                    1,
                    fiLancamento.getEntradaLan(),
                    1,
                    convenioArrecadacao,
                    modoPagamento
            );
            //pix pelo convenio de arrecadacao ou pelo convenio bancario, exceto no modo cartao
            if ((convenioArrecadacao != null && convenioArrecadacao.getTipoConvenioArrecadacao() == TipoConvenioArrecadacao.PIX && modoPagamento != ModoPagamento.CARTAO) ||
                (convenio != null && convenio.isGerarPix() && modoPagamento != ModoPagamento.CARTAO)) {

                FiGuiaPix fiGuiaPix;

                // A new PIX is issued when there is an arrecadação convenio and either the mode is
                // not BOLETO or the convenio is PIX-type. Otherwise an existing grouped-parcel PIX
                // for company 1 is looked up.
                if (convenioArrecadacao != null && (!modoPagamento.equals(ModoPagamento.BOLETO) || TipoConvenioArrecadacao.PIX.equals(convenioArrecadacao.getTipoConvenioArrecadacao()))) {
                    fiGuiaPix = gerarPix(convenioArrecadacao, convenio, fiLancamento, boletimArrecadacaoVO);
                } else {
                    fiGuiaPix = servicePix.recuperarFiGuiaPix(
                            TipoBoleto.PARCELAS_AGRUPADAS,
                            new FiParcelaPK(1,
                                    fiLancamento.getFiLancamentoPK().getCodLan().intValue(),
                                    1, fiLancamento.getFiLancamentoPK().getTpLan().intValue()));
                }

                if (fiGuiaPix != null) {
                    boletimArrecadacaoVO.setQrcodePix(fiGuiaPix.getQrcodePix());
                }
            }

            // Adds the launch's parcels and revenues for printing. Revenues go in a LinkedHashSet,
            // which keeps the DAO's order.
            boletimArrecadacaoVO.setParcelas(new HashSet<>(dividaDAO.recuperaParcelasBoletimArrecadacao(
                    fiLancamento.getFiLancamentoPK().getCodEmpLan(),
                    fiLancamento.getFiLancamentoPK().getCodLan(),
                    fiLancamento.getFiLancamentoPK().getTpLan(), false)));

            boletimArrecadacaoVO.setReceitas(new LinkedHashSet<>(dividaDAO.recuperaReceitasBoletimArrecadacao(fiLancamento.getFiLancamentoPK().getCodEmpLan(), fiLancamento.getFiLancamentoPK().getCodLan(), fiLancamento.getFiLancamentoPK().getTpLan())));

            return boletimArrecadacaoVO;
        } catch (ZalletoException e) {
            throw new ZalletoException("financeiro.gerarBoletimArrecadacao");
        }
    }

    @Override
    public List<CarneArrecadacaoVO> recuperarCarnesArrecadacao(FiltroCarneVO filtroCarneVO) {
        List<CarneArrecadacaoVO> carnes = dividaDAO.recuperarCarnesArrecadacao(filtroCarneVO);
        // In UFM mode each parcel value is divided by the UFM index at the correction or due date,
        // to four places, half-even. Example: 150.00 / 3.0000 = 50.0000. A zero index leaves the
        // value unchanged.
        if (filtroCarneVO.isGerarEmUFM()) {
            for (CarneArrecadacaoVO carne : carnes) {
                carne.setGerarEmUFM(Boolean.TRUE);
                for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                    BigDecimal valorIndice = indicesDAO.recuperarValorIndiceUFM(1, parcela.getCodigoIndice(), parcela.getDataCorrecaoParcela() != null ? parcela.getDataCorrecaoParcela() : parcela.getDataVencimento());
                    if (valorIndice.compareTo(BigDecimal.ZERO) != 0) {
                        parcela.setVrparcela(Formatacao.round(parcela.getVrparcela(), 2, false).divide(valorIndice, 4, BigDecimal.ROUND_HALF_EVEN));
                    }
                }
            }
        }
        return carnes;
    }

    @Override
    public Integer recuperarNumeroParcelasNaoUnicas(int codEmp, int codDiv) {
        return dividaDAO.recuperarNumeroParcelasNaoUnicas(codEmp, codDiv);
    }

    @Override
    public void atribuirCodigosBarraLinhaDigitavelParcelasGuia(GrCadEmpresa grCadEmpresa, CarneArrecadacaoVO carne, FiConvenio convenio, Modulo modulo, String cadastro) throws ZalletoException {
        try {
            // Without a bank convenio, every parcel gets a collection-guide barcode. In UFM mode
            // the value is 0.0 and the flag is "S"; single parcels use the total and the others
            // their value.
            if (convenio == null) {
                for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                    parcela.setCodigoBarras(BoletoUtils.getBarcodeGuiaArrecadacao(grCadEmpresa.getCnpjEmp(),
                            String.valueOf(BoletoUtils.getSegundoDigito(grCadEmpresa.getCodFebrabanAgEmp(),
                                    grCadEmpresa.getCodFebrabanEmp(), grCadEmpresa.getTpaguaEmp(),
                                    String.valueOf(modulo.getId()))),
                            grCadEmpresa.getTerceirodigitobarraEmp() != null ? grCadEmpresa.getTerceirodigitobarraEmp().toString() : null,
                            String.valueOf(TipoBoleto.PADRAO.getId()),
                            parcela.isParcelaUnica() ? "S" : "N",
                            grCadEmpresa.getCodFebrabanEmp(),
                            grCadEmpresa.getCodFebrabanAgEmp(),
                            String.valueOf(modulo.getId()),
                            String.valueOf(carne.getCodigoDivida()),
                            String.valueOf(parcela.getNumeroParcela()),
                            String.valueOf(parcela.getTipoParcela()),
                            parcela.getDataVencimento(),
                            carne.isGerarEmUFM() ? 0.0 : (parcela.isParcelaUnica() ? parcela.getValorTotal().doubleValue() : parcela.getValor().doubleValue()),
                            carne.isGerarEmUFM() ? "S" : "N"));
                    parcela.setLinhaDigitavel(BoletoUtils.getLinhaDigitavelArrecadacao(parcela.getCodigoBarras()));
                }
            } else {
                FiConvenio fiConvenio = convenioDAO.recuperarConvenio(convenio.getFiConvenioPK().getCodEmpCnv(),
                        convenio.getFiConvenioPK().getCedenteCnv(),
                        convenio.getFiConvenioPK().getBancoCnv());
                for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                    // A missing parcel number is treated as 0 before any bank-specific numbering.
                    String nNumero = String.valueOf(parcela.getnNumeroPar() == null ? 0 : parcela.getnNumeroPar().intValue());
                    String nNumeroAux = nNumero;
                    if ("748".equals(fiConvenio.getFiConvenioPK().getBancoCnv())) {
                        nNumeroAux = serviceNossoNumeroSicredi.gerarNNumero(TipoBoleto.PADRAO,
                                fiConvenio,
                                carne.getCodigoDivida(),
                                parcela.getNumeroParcela(),
                                parcela.getTipoParcela(),
                                nNumero,
                                parcela.getFaixannumeroParcela(),
                                Integer.valueOf(grCadEmpresa.getExerEmp()));
                    }
                    parcela.setNossoNumero(BoletoUtils.getNossoNumero(fiConvenio.getFiConvenioPK().getBancoCnv(),
                            parcela.getDataVencimento(),
                            String.valueOf(carne.getCodigoDivida()),
                            String.valueOf(parcela.getNumeroParcela()),
                            nNumeroAux,
                            fiConvenio.getNdigitoCnv().toString(),
                            String.valueOf(TipoBoleto.PADRAO.getId()),
                            fiConvenio.getFiConvenioPK().getCedenteCnv(),
                            parcela.getFaixannumeroParcela(),
                            fiConvenio.isCobrancaRegistrada(),
                            fiConvenio.getCarteiraCnv()));
                    parcela.setCodigoBarras(BoletoUtils.getBarcodeFichaCompensacao(fiConvenio.getFiConvenioPK().getBancoCnv(),
                            fiConvenio.getCarteiraCnv(),
                            parcela.getDataVencimento(),
                            String.valueOf(carne.getCodigoDivida()),
                            String.valueOf(parcela.getNumeroParcela()),
                            nNumeroAux,
                            String.valueOf(fiConvenio.getNdigitoCnv()),
                            String.valueOf(TipoBoleto.PADRAO.getId()),
                            fiConvenio.getFiConvenioPK().getCedenteCnv(),
                            parcela.isParcelaUnica() ? parcela.getValorTotal().doubleValue() : parcela.getValorOriginal().doubleValue(),
                            parcela.getFaixannumeroParcela(),
                            fiConvenio.isCobrancaRegistrada()));
                    parcela.setLinhaDigitavel(BoletoUtils.getLinhaDigitavel(parcela.getCodigoBarras()));
                    if (fiConvenio.getLogoCnv() != null) {
                        parcela.setLogoBanco(new ByteArrayInputStream(fiConvenio.getLogoCnv()));
                    }
                    parcela.setCodigoBanco(fiConvenio.getFiConvenioPK().getBancoCnv());
                    parcela.setAgenciaCedente(fiConvenio.getAgenciacedenteCnv());
                    parcela.setEspecieDoc(fiConvenio.getEspdocCnv());
                    // In UFM mode the printed currency species becomes "UFM".
                    parcela.setEspecie(carne.isGerarEmUFM() ? "UFM" : fiConvenio.getEspmoedaCnv());
                    parcela.setAceite(fiConvenio.getAceiteCnv());
                    parcela.setCarteira(fiConvenio.getCarteiraCnv());
                    parcela.setLocalPagamento(fiConvenio.getLocalpgtoCnv());
                    if (fiConvenio.isCobrancaRegistrada()) {
                        double valorDesconto = 0.0;
                        final String emitiuComDesconto = "N";
                        DebitoVO debitoVO = dividaDAO.recuperarDebito(grCadEmpresa.getCodEmp(),
                                carne.getCodigoDivida(),
                                parcela.getNumeroParcela(),
                                parcela.getTipoParcela());
                        // Non-single parcels register with their after-due-date discount.
                        if (!debitoVO.isUnicaPar() && !"S".equals(emitiuComDesconto)) {
                            valorDesconto = debitoVO.getpDescontoAposVencimento().doubleValue();
                        }
                        FiGuiaregistrada fiGuiaregistrada = serviceCobrancaRegistrada.registrarBoleto(
                                TipoBoleto.PADRAO,
                                modulo.getId(),
                                cadastro,
                                fiConvenio,
                                new FiParcelaPK(grCadEmpresa.getCodEmp().intValue(),
                                        carne.getCodigoDivida(),
                                        parcela.getNumeroParcela(),
                                        parcela.getTipoParcela()),
                                parcela.getnNumeroPar(),
                                parcela.getFaixannumeroParcela(),
                                Double.valueOf(parcela.isParcelaUnica() ? parcela.getValorTotal().doubleValue() : parcela.getVrparcela().doubleValue()),
                                parcela.getDataVencimento(),
                                Double.valueOf(valorDesconto));
                        if (fiConvenio.isGerarPix() && fiConvenio.getFiConvarrecadacaoPix() != null) {
                            FiGuiaPix fiGuiaPix = servicePix.gerarPix(fiGuiaregistrada, fiConvenio.getFiConvarrecadacaoPix(), parcela.getCodigoBarras(), carne);
                            if (fiGuiaPix != null) {
                                parcela.setQrcodePix(fiGuiaPix.getQrcodePix());
                            }
                        }
                    }
                }
            }
        } catch (ParseException e) {
            // A ParseException from the slip utilities becomes a calculation error for the guide.
            throw new ZalletoException("emitirGuia.erroCalculoMultaJurosCorrecao");
        }
    }

    @Override
    public Date calcularDataMaximaVencimentoBoleto(Date dataVencimentoBase, int codMod) {
        // Uses the first configuration for the module with company 1. Current-month-only gives the
        // last day of this month at the current time. Otherwise today plus the limit days, 30 when
        // unset or when there is no configuration.
        List<GrConfservicoswebDatavenc> configuracoesExistentes
                = confServicosWebDAO.queryGrConfservicoswebDatavencFindByModulo(1, codMod);

        GrConfservicoswebDatavenc configuracaoVencimento = null;
        if (configuracoesExistentes != null && !configuracoesExistentes.isEmpty()) {
            configuracaoVencimento = configuracoesExistentes.get(0);
            if (configuracaoVencimento.isSomenteMesCorrenteChecked()) {
                Calendar finalMes = Calendar.getInstance();
                int diaFinal = finalMes.getActualMaximum(Calendar.DAY_OF_MONTH);
                finalMes.set(Calendar.DAY_OF_MONTH, diaFinal);
                return finalMes.getTime();
            }
            return new DateTime(new Date()).plusDays(
                    (configuracaoVencimento.getLimiteDiasGcd() != null
                            ? configuracaoVencimento.getLimiteDiasGcd().intValue()
                            : 30))
                    .toDate();
        }
        return new DateTime(new Date()).plusDays(30).toDate();
    }

    @Override
    public Date calcularDataMinimaVencimentoBoleto(int codMod) {
        // The loop keeps the first element, so the first configuration is used either way. The
        // result is today plus its minimum days, 0 when unset; without configuration it is now.
        List<GrConfservicoswebDatavenc> configuracoesExistentes
                = confServicosWebDAO.queryGrConfservicoswebDatavencFindByModulo(1, codMod);
        GrConfservicoswebDatavenc configuracaoVencimento = null;
        if (configuracoesExistentes != null && !configuracoesExistentes.isEmpty()) {
            if (configuracoesExistentes.size() > 1) {
                for (GrConfservicoswebDatavenc datavenc : configuracoesExistentes) {
                    if (configuracaoVencimento == null) {
                        configuracaoVencimento = datavenc;
                    }
                }
            } else {
                configuracaoVencimento = configuracoesExistentes.get(0);
            }
            return new DateTime(new Date()).plusDays(
                    (configuracaoVencimento.getMinimoDiasGcd() != null
                            ? configuracaoVencimento.getMinimoDiasGcd().intValue()
                            : 0))
                    .toDate();
        }
        return new Date();
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, Integer codMod, Integer codRep, boolean isDividaAtiva) {
        return convenioDAO.recuperarConvenios(codigoEmpresa, codMod, codRep, isDividaAtiva);
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, Modulo modulo, List<DebitoVO> debitos) throws ZalletoException {
        // Recuperar todas as receitas
        Set<ReceitaModulo> receitaModuloList = new HashSet<>();
        for (DebitoVO debito : debitos) {
            ReceitaModulo receitaModulo = new ReceitaModulo(debito.getCodigoReceitaPrincipal(), debito.getCodigoModulo(), debito.isAtivaPar());
            receitaModuloList.add(receitaModulo);
        }
        List<FiConvenio> convenios = convenioDAO.recuperarConvenios(codigoEmpresa, new ArrayList(receitaModuloList));
        // When no bank convenio matches and the company uses per-revenue convenios, the
        // arrecadação lookup runs only for its check: it throws when the debits map to different
        // convenios. Its list is discarded.
        if ((convenios == null || convenios.isEmpty()) && srvAppContext.getGrCadEmpresa().isConvenioPorReceitaChecked()) {
            recuperarConveniosArrecadacao(codigoEmpresa, debitos);
        }
        return convenios;
    }

    @Override
    public List<FiConvenio> recuperarConveniosByReceita(int codigoEmpresa, Modulo modulo, List<DebitoVO> debitos) throws ZalletoException {
        List<FiConvenio> convenios = new ArrayList<>();
        // One DAO lookup per debit. A second, different convenio throws conveniosDif, so at most
        // one convenio is returned. Debits without one are allowed.
        for (DebitoVO debito : debitos) {
            ReceitaModulo receitaModulo = new ReceitaModulo(debito.getCodigoReceitaPrincipal(), debito.getCodigoModulo(), debito.isAtivaPar());
            FiConvenio convenioFind = convenioDAO.recuperarConvenioByReceita(codigoEmpresa, receitaModulo);
            if (convenioFind != null) {
                if (!convenios.contains(convenioFind)) {
                    if (!convenios.isEmpty()) {
                        throw new ZalletoException("geral.consultaDebitos.conveniosDif");
                    }
                    convenios.add(convenioFind);
                }
            } else if (!convenios.isEmpty() && convenios.size() > 1) {
                throw new ZalletoException("geral.consultaDebitos.conveniosDif");
            }
        }
        return convenios;
    }

    @Override
    public List<FiConvarrecadacao> recuperarConveniosArrecadacao(int codigoEmpresa, List<DebitoVO> debitos) throws ZalletoException {
        List<FiConvarrecadacao> convenios = new ArrayList<>();
        for (DebitoVO debito : debitos) {
            ReceitaModulo receitaModulo = new ReceitaModulo(debito.getCodigoReceitaPrincipal(), debito.getCodigoModulo(), debito.isAtivaPar());
            FiConvarrecadacao fiConvarrecadacao = convenioDAO.recuperarConvenioArrecadacaoPorReceita(codigoEmpresa, receitaModulo);
            // Distinct convenios in first-seen order. A second distinct one throws conveniosDif.
            if (fiConvarrecadacao != null && !convenios.contains(fiConvarrecadacao)) {
                convenios.add(fiConvarrecadacao);
            }
            if (!convenios.isEmpty() && convenios.size() > 1) {
                throw new ZalletoException("geral.consultaDebitos.conveniosDif");
            }
        }
        return convenios;
    }

    @Override
    public List<FiConvarrecadacao> recuperarConveniosArrecadacao(int codigoEmpresa, int codigoLancamento) throws ZalletoException {
        // The launch key is built with launch type 1.
        List<DebitoVO> debitosLancamento = recuperarDebitosLancamento(new FiLancamentoPK(codigoEmpresa, 1, codigoLancamento));
        return recuperarConveniosArrecadacao(codigoEmpresa, debitosLancamento);
    }

    @Override
    public List<FiConvarrecadacao> recuperarConveniosArrecadacao(int codigoEmpresa, ReceitaModulo receitaModulo) {
        return convenioDAO.recuperarConveniosArrecadacao(codigoEmpresa, Collections.singletonList(receitaModulo));
    }

    @Override
    public FiConvarrecadacao recuperarConvenioArrecadacao(int codigoEmpresa, int codigoConvenio) {
        return convenioDAO.recuperarConvenioArrecadacao(codigoEmpresa, codigoConvenio);
    }

    @Override
    public List<CarneArrecadacaoParcelaVO> recuperarParcelasCarne(int codigoEmpresa, Modulo modulo, int codigoDivida, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, final String restringeParcelas) {
        // Loads the booklet parcels and the IMOBILIARIO debits of the divida. Only parcels whose
        // slip due date differs from the due date are recalculated.
        List<CarneArrecadacaoParcelaVO> toReturn = dividaDAO.recuperarCarneArrecadacaoParcelas(new FiltroCarneVO(codigoEmpresa, codigoDivida, modulo, restringeParcelas));
        List<DebitoVO> debitoList = dividaDAO.recuperarDebitos(codigoEmpresa, Modulo.IMOBILIARIO, String.valueOf(codigoDivida), 0, 0);
        for (CarneArrecadacaoParcelaVO p : toReturn) {
            // The recalculation runs once per debit, so the values left on a parcel come from the
            // last debit in the list. Fees are computed only when both the parcel and that debit
            // are AJUIZADA.
            for (DebitoVO debito : debitoList) {
                if (!p.getDataVencimento().equals(p.getDataVencimentoBoleto())) {
                    Map<Integer, BigDecimal> tmpValuesReturnedAsMap
                            = calcularAtualizacoes(codigoEmpresa,
                                    p.getCodigoModuloReceitaPrincipal().intValue(),
                                    p.getCodigoReceitaPrincipal().intValue(),
                                    p.getCodigoIndice(),
                                    p.getPorcentagemIndice(),
                                    p.getDataCorrecaoParcela(),
                                    BigDecimal.valueOf(p.getCotacaoParcela().doubleValue()),
                                    p.getDataVencimento(),
                                    p.getValorBaseCalculoAtualizacoes(),
                                    p.getDataVencimentoBoleto(),
                                    fiConfig, feriados, true, debito);

                    p.setValorCorrecaoCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.CORRECAO.ordinal()));
                    p.setValorMultaCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.MULTA.ordinal()));
                    p.setValorJurosCalculado(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.JUROS.ordinal()));
                    for (DescontosCalculados desc : DescontosCalculados.values()) {
                        tmpValuesReturnedAsMap.put(desc.ordinal(), BigDecimal.ZERO);
                    }
                    if ((SituacaoDivida.AJUIZADA.equals(SituacaoDivida.get(p.getCodigoSituacao())))
                            && (SituacaoDivida.AJUIZADA.equals(SituacaoDivida.get(debito.getCodigoSituacao())))) {
                        p.setValorHonorariosCalculado(calcularHonorarios(outrasReceitas,
                                (p.getValorOriginal().subtract(p.getLdescor())),
                                (p.getValorCorrecaoCalculada().add(p.getLcorrecao())),
                                (p.getValorMultaCalculada().add(p.getLmulta())),
                                (p.getValorJurosCalculado().add(p.getLjuros())),
                                true,
                                p.getValorDescontoFinal(),
                                debito.getValorAcrescimo(),
                                debito.getDataVencimento(),
                                debito.getCodigoSituacao()));
                    }
                }
            }
        }
        return toReturn;
    }

    @Override
    public List<CarneArrecadacaoReceitaVO> recuperarReceitasCarne(int codigoEmpresa, int codigoDivida) {
        return dividaDAO.recuperarCarneArrecadacaoReceitas(codigoEmpresa, codigoDivida);
    }

    @Override
    public ContribuinteVO recuperarContribuinteVOCarneReceitasDiversas(Modulo modulo, Object vo, String codigoIbgeCidadeEmpresa,
            String nomeCidadeEmpresa, String ufCidadeEmpresa) throws ZalletoException {
        ContribuinteVO toReturn = new ContribuinteVO();
        // Casts vo according to the module. CONTRIBUINTE returns the same object. IMOBILIARIO uses
        // code 0 and the company city. Other modules return an empty ContribuinteVO.
        switch (modulo) {
            case AGUA_ESGOTO:
                AguaEsgotoVO agua = (AguaEsgotoVO) vo;
                toReturn.setCadastro(agua.getNumeroInstalacaoOriginal());
                toReturn.setCpf(agua.getProprietarioCpf());
                toReturn.setRg(agua.getProprietarioRG());
                toReturn.setNome(agua.getProprietarioNome());
                toReturn.setEnderecoBairro(new CodigoDescricao(agua.getEnderecoBairroCodigo(), agua.getEnderecoBairroNome()));
                toReturn.setEnderecoCep(agua.getEnderecoCep());
                toReturn.setEnderecoCidade(agua.getEnderecoCidadeCodigo(), agua.getEnderecoCidadeNome());
                toReturn.setEnderecoComplemento(agua.getEnderecoComplemento());
                toReturn.setEnderecoLogradouro(new CodigoDescricao(agua.getEnderecoLogradouroCodigo(), agua.getEnderecoLogradouroNome()));
                toReturn.setEnderecoNumero(agua.getEnderecoNumero());
                toReturn.setEnderecoUF(agua.getEnderecoCidadeUF());
                toReturn.setTipoPessoa(ServicosWebUtils.getTipoPessoa(agua.getProprietarioCpf()));
                break;
            case CONTRIBUINTE:
                toReturn = (ContribuinteVO) vo;
                break;
            case IMOBILIARIO:
                ImobiliarioVO imovel = (ImobiliarioVO) vo;
                toReturn.setNome(imovel.getProprietarioNome());
                toReturn.setCpf(imovel.getProprietarioCpf());
                toReturn.setRg(imovel.getProprietarioRg());
                toReturn.setCadastro(imovel.getCodigoCadastro());
                toReturn.setEnderecoBairro(new CodigoDescricao(0, imovel.getEnderecoBairro()));
                toReturn.setEnderecoCep(imovel.getEnderecoCep());
                toReturn.setEnderecoComplemento(imovel.getEnderecoComplemento());
                toReturn.setEnderecoLogradouro(new CodigoDescricao(0, imovel.getEnderecoLogradouro()));
                toReturn.setEnderecoNumero(imovel.getEnderecoNumero());
                toReturn.setEnderecoCidade(new CodigoDescricao(codigoIbgeCidadeEmpresa, nomeCidadeEmpresa));
                toReturn.setEnderecoUF(ufCidadeEmpresa);
                break;
            case MOBILIARIO:
                MobiliarioVO mobiliario = (MobiliarioVO) vo;
                toReturn.setCadastro(mobiliario.getCodigoMobiliario());
                toReturn.setCpf(mobiliario.getContribuinteCnpj());
                toReturn.setRg(mobiliario.getEstabelecimentoInscricaoEstadual());
                toReturn.setNome(mobiliario.getContribuinteRazaoSocial());
                toReturn.setEnderecoBairro(new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoBairroCodigo(),
                        mobiliario.getEstabelecimentoEnderecoBairro()));
                toReturn.setEnderecoCep(mobiliario.getEstabelecimentoEnderecoCep());
                toReturn.setEnderecoCidade(mobiliario.getEstabelecimentoEnderecoCidadeCodigo(),
                        mobiliario.getEstabelecimentoEnderecoCidade());
                toReturn.setEnderecoComplemento(mobiliario.getEstabelecimentoEnderecoComplemento());
                toReturn.setEnderecoLogradouro(new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoLogradouroCodigo(),
                        mobiliario.getEstabelecimentoEnderecoLogradouroCompleto()));
                toReturn.setEnderecoNumero(mobiliario.getEstabelecimentoEnderecoNumero());
                toReturn.setEnderecoUF(mobiliario.getEstabelecimentoEnderecoUf());
                break;
            case RURAL:
                RuralVO rural = (RuralVO) vo;
                toReturn.setCadastro(rural.getCadastro());
                toReturn.setCpf(rural.getProprietarioCPF());
                toReturn.setRg(rural.getProprietarioRG());
                toReturn.setNome(rural.getProprietarioNome());
                toReturn.setEnderecoBairro(rural.getCorrespondenciaBairro());
                toReturn.setEnderecoCep(rural.getCorrespondenciaCep());
                toReturn.setEnderecoCidade(rural.getCorrespondenciaCidade());
                toReturn.setEnderecoComplemento(rural.getCorrespondenciaComplemento());
                toReturn.setEnderecoLogradouro(rural.getCorrespondenciaLogradouro());
                toReturn.setEnderecoNumero(rural.getCorrespondenciaNumero());
                toReturn.setEnderecoUF(rural.getCorrespondenciaUF());
                break;
        }
        return toReturn;
    }

    /**
     * The reference date is the current time.
     */
    private void atualizarValoresDebito(DebitoVO debito, int codigoEmpresa, List<FiOutrasreceitas> outrasReceitas, List<Date> feriados, FiConfig fiConfig) {
        atualizarValoresDebito(debito, codigoEmpresa, outrasReceitas, feriados, fiConfig, new Date());
    }

    /**
     * Only pending debits are updated: the after-due-date discount is zeroed once overdue,
     * correction, fine and interest are recalculated, the CNJ process number is set and fees are
     * recomputed. Other debits keep their values, with fees set to zero.
     */
    @Override
    public void atualizarValoresDebito(DebitoVO debito, int codigoEmpresa, List<FiOutrasreceitas> outrasReceitas, List<Date> feriados, FiConfig fiConfig, Date dataReferencia) {
        // para cada parcela deve ser calculado o valor das custas processuais em cima do total,
        // somando-se valor da debito,correção,juros e multa.
        debito.setValorHonorariosCalculado(BigDecimal.ZERO);
        if (SituacaoDivida.isPendente(debito.getCodigoSituacao())) {
            // seta o desconto como zero caso esteja vencida a debito
            if (Utils.recuperarProximoDiaUtil(feriados, debito.getDataVencimento()).before(new Date())) {
                debito.setValorDescontoAposVencimento(BigDecimal.ZERO);
            }

            Map<Integer, BigDecimal> tmpValuesReturnedAsMap = calcularAtualizacoes(debito.getCodigoEmpresa(), debito.getCodigoModulo(), debito.getCodigoReceitaPrincipal(),
                    debito.getCodigoIndice(), debito.getPorcentagemInd(), debito.getDtcorrecaoPar(), debito.getCotacaoPar(),
                    debito.getDataVencimento(), debito.getValorBaseCalculoAtualizacoes(), dataReferencia,
                    fiConfig, feriados, true, debito);
            debito.setValorCorrecaoCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.CORRECAO.ordinal()));
            debito.setValorMultaCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.MULTA.ordinal()));
            debito.setValorJurosCalculado(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.JUROS.ordinal()));

            // inicializa os descontos como zero
            for (DescontosCalculados desc : DescontosCalculados.values()) {
                tmpValuesReturnedAsMap.put(desc.ordinal(), BigDecimal.ZERO);
            }

            // Only HONORARIOS-class entries feed the fee calculation here, so other cost classes
            // never reach calcularHonorarios from this method.
            List<FiOutrasreceitas> honorarios = new ArrayList<>();
            if (outrasReceitas != null) {
                for (FiOutrasreceitas outraReceita : outrasReceitas) {
                    if (outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.HONORARIOS) {
                        honorarios.add(outraReceita);
                    }
                }
            }
            debito.setNumeroProcesso(dividaDAO.recuperarNumeroProcessoCNJ(debito.getCodigoEmpresa(),
                            debito.getCodigoDivida(), debito.getCodigoParcela(), debito.getCodigoTipoParcela()));
            debito.setValorHonorariosCalculado(calcularHonorarios(honorarios, debito.getValorOriginal().subtract(debito.getValorDescontoOriginal()), debito.getValorCorrecaoCalculada().add(debito.getValorCorrecao()),
                debito.getValorMultaCalculada().add(debito.getValorMulta()), debito.getValorJurosCalculado().add(debito.getValorJuros()), Boolean.TRUE, debito.getValorDescontoFinal(), debito.getValorAcrescimo(), SituacaoDivida.get(
                    debito.getCodigoSituacao()), debito.isVencido(), debito.isProtestado(), debito.getDataVencimento(), debito.isPossuiNroCNJ(),
                debito.getCodigoModulo(), debito.getCodigoReceitaPrincipal()
            ));

        }
    }

    /**
     * Adds up the entries that apply to this debit: the only-overdue flag, court-only entries
     * needing a CNJ number, class and automatic/web flags, status rule, and a due date strictly
     * inside the cost window. Entries without window dates are skipped.
     */
    public BigDecimal calcularHonorarios(List<FiOutrasreceitas> outrasReceitas, BigDecimal valorBase, BigDecimal valorCorrecao, BigDecimal valorMulta, BigDecimal valorJuros,
            boolean resultadoArredondado, BigDecimal valorDesconto, BigDecimal valorAcrescimos, SituacaoDivida situacaoDivida, boolean debitoVencido, boolean isProtestado, Date dataVencimento, boolean possuiNroCNJ, int modulo, int receitaPrincipal) {
        BigDecimal total = BigDecimal.ZERO;
        if (!Utils.isNullOrEmpty(outrasReceitas)) {
            for (FiOutrasreceitas ouRec : outrasReceitas) {
                if (!ouRec.isCobrarSomenteVencidas() || (ouRec.isCobrarSomenteVencidas() && debitoVencido)) {
                    if (!ouRec.isSoAjuizado() || (ouRec.isSoAjuizado() && possuiNroCNJ)) {
                        if ((ouRec.getClassificacaoEnum() == ClassificacaoCustasProcessuais.HONORARIOS && ouRec.calcularAutomatico())
                                || ((ouRec.getClassificacaoEnum() == ClassificacaoCustasProcessuais.OUTRAS_CUSTAS || ouRec.getClassificacaoEnum() == ClassificacaoCustasProcessuais.OUTROS)
                                && ouRec.calcularAutomatico() && ouRec.calcularNaWeb())) {

                            boolean calcularOutros = calcularPeloTipoCobranca(ouRec.getTipoCobrancaEnum(), situacaoDivida);

                            if (calcularOutros && ouRec.getDatainicustaCus() != null && ouRec.getDatafimcustaCus() != null
                                    && dataVencimento.after(ouRec.getDatainicustaCus()) && dataVencimento.before(ouRec.getDatafimcustaCus())) {
                                total = calcularHonorario(ouRec, valorBase, valorCorrecao, valorMulta, valorJuros, valorDesconto, valorAcrescimos, resultadoArredondado, total, isProtestado, modulo, receitaPrincipal);
                            }
                        }
                    }
                }
            }

        }
        return total;
    }

    /**
     * TODAS always charges. DIVIDAS_EXECUTADAS needs AJUIZADA, DIVIDA_ATIVA needs ATIVA, and
     * DIVIDA_ATIVA_TODAS accepts either.
     */
    public boolean calcularPeloTipoCobranca(TipoCobrancaCustas tipoCobranca, SituacaoDivida situacaoDivida) {
        if (tipoCobranca == TipoCobrancaCustas.TODAS) {
            return Boolean.TRUE;
        }
        if (tipoCobranca == TipoCobrancaCustas.DIVIDAS_EXECUTADAS && situacaoDivida == SituacaoDivida.AJUIZADA) {
            return Boolean.TRUE;
        }
        if (tipoCobranca == TipoCobrancaCustas.DIVIDA_ATIVA && situacaoDivida == SituacaoDivida.ATIVA) {
            return Boolean.TRUE;
        }
        if (tipoCobranca == TipoCobrancaCustas.DIVIDA_ATIVA_TODAS
                && (situacaoDivida == SituacaoDivida.ATIVA || situacaoDivida == SituacaoDivida.AJUIZADA)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * COBRAR charges only protested debits, NAO_COBRAR only unprotested ones, and any other value
     * charges both.
     */
    private boolean calcularProtestadas(ValidacaoProtesto validacaoProtesto, boolean isProtestado) {
        switch (validacaoProtesto) {
            case COBRAR:
                if (!isProtestado) {
                    return false;
                }
                break;
            case NAO_COBRAR:
                if (isProtestado) {
                    return false;
                }
                break;
            default:
				break;
        }
        return true;
    }

    /**
     * Returns total plus this entry's amount. Percentage types build the base from the inclusion
     * flags and are skipped for excluded module and revenue pairs. Fixed types add valorCus as is.
     */
    public BigDecimal calcularHonorario(FiOutrasreceitas ouRec, BigDecimal valorBase, BigDecimal valorCorrecao,
            BigDecimal valorMulta, BigDecimal valorJuros, BigDecimal valorDesconto, BigDecimal valorAcrescimos,
            boolean resultadoArredondado, BigDecimal total, boolean isProtestado, int modulo, int receitaPrincipal) {
        // apartir do tipo de receita principal verificar se é ou não para ser descontado
        BigDecimal valorRP = BigDecimal.valueOf(ouRec.getValorCus().doubleValue());
        boolean calcular;
        calcular = this.calcularProtestadas(ValidacaoProtesto.get(ouRec.getCondprotestoCus()), isProtestado);
        
        // Excluded module and revenue pairs are looked up for company 1 with this entry's cost and
        // revenue codes.
        List<FiOutrcusDescrep> receitasDesconsiderar = outrasReceitasDAO.recuperarFiOutrasreceitasDesc(1, ouRec.getFiOutrasreceitasPK().getCodCus(), ouRec.getFiOutrasreceitasPK().getCodRecCus());
        
        if (calcular) {
            switch (ouRec.getTipoCalculoEnum()) {
                case PORCENTAGEM:
                	if(considerarReceitas(receitasDesconsiderar, modulo, receitaPrincipal)){
                		BigDecimal tmp = valorBase;
                        if ("S".equals(ouRec.getInccorreCus())) {
                            tmp = tmp.add(Formatacao.round(valorCorrecao));
                        }
                        if ("S".equals(ouRec.getIncjurosCus())) {
                            tmp = tmp.add(Formatacao.round(valorJuros));
                        }
                        if ("S".equals(ouRec.getIncmultaCus())) {
                            tmp = tmp.add(Formatacao.round(valorMulta));
                        }
                        if ("S".equals(ouRec.getIncacresparcCus())) {
                            tmp = tmp.add(Formatacao.round(valorAcrescimos));
                        }
                        if ("S".equals(ouRec.getValordescontadoCus())) {
                            tmp = tmp.subtract(Formatacao.round(valorDesconto));
                        }
                        // Example: base 100, correction 10 included, rate 10 add 11.00, rounded
                        // when requested.
                        total = total.add(resultadoArredondado ? Formatacao.round(tmp.multiply(valorRP.movePointLeft(2))) : tmp.multiply(valorRP.movePointLeft(2)));
                	}
                	break;
                case PORCENTAGEM_COM_LIMITE_MINIMO_EMAXIMO:
                	if(considerarReceitas(receitasDesconsiderar, modulo, receitaPrincipal)){

                		BigDecimal tmp = valorBase;
                        if ("S".equals(ouRec.getInccorreCus())) {
                            tmp = tmp.add(Formatacao.round(valorCorrecao));
                        }
                        if ("S".equals(ouRec.getIncjurosCus())) {
                            tmp = tmp.add(Formatacao.round(valorJuros));
                        }
                        if ("S".equals(ouRec.getIncmultaCus())) {
                            tmp = tmp.add(Formatacao.round(valorMulta));
                        }
                        if ("S".equals(ouRec.getIncacresparcCus())) {
                            tmp = tmp.add(Formatacao.round(valorAcrescimos));
                        }
                        if ("S".equals(ouRec.getValordescontadoCus())) {
                            tmp = tmp.subtract(Formatacao.round(valorDesconto));
                        }
                        tmp = resultadoArredondado ? Formatacao.round(tmp.multiply(valorRP.movePointLeft(2))) : tmp.multiply(valorRP.movePointLeft(2));
                        // Clamps to the entry's minimum and maximum. Example: 10% of 50 is 5,
                        // raised to a minimum of 10.
                        if (tmp.compareTo(BigDecimal.valueOf(ouRec.getMinimoCus().doubleValue())) < 0) {
                            tmp = BigDecimal.valueOf(ouRec.getMinimoCus().doubleValue());
                        } else if (tmp.compareTo(BigDecimal.valueOf(ouRec.getMaximoCus().doubleValue())) > 0) {
                            tmp = BigDecimal.valueOf(ouRec.getMaximoCus().doubleValue());
                        }
                        total = total.add(tmp);
                	}
                	break;
                case VALOR_FIXO:
                    total = total.add(valorRP);
                    break;
                case VALOR_X_NUMPARCELA:
                    total = total.add(valorRP);
                    break;
            }
        }

        return total;
    }

	// retorna false se o modulo e a receita principal estiverem entre as receitas a desconsiderar
	private boolean considerarReceitas(List<FiOutrcusDescrep> receitasDesconsiderar, int modulo, int receitaPrincipal) {
		if (receitasDesconsiderar != null && !receitasDesconsiderar.isEmpty()) {
			for (FiOutrcusDescrep fiOutrcusDescrep : receitasDesconsiderar) {
				if (modulo == fiOutrcusDescrep.getFiOutrcusDescrepPK().getCodModDrp()
						&& receitaPrincipal == fiOutrcusDescrep.getFiOutrcusDescrepPK().getCodRepDrp()) {
					return false;
				}
			}
		}
		return true;
	}

    /**
     * A new list holding the same DebitoVO objects, each updated in place with today as reference
     * date.
     */
    private List<DebitoVO> atualizarValoresDebitos(List<DebitoVO> debitosOriginais, int codigoEmpresa, List<FiOutrasreceitas> outrasReceitas, List<Date> feriados, FiConfig fiConfig) {
        List<DebitoVO> toReturn = new ArrayList<>(debitosOriginais.size());
        if (!debitosOriginais.isEmpty()) {
            toReturn.addAll(debitosOriginais);
            for (DebitoVO debito : toReturn) {
                atualizarValoresDebito(debito, codigoEmpresa, outrasReceitas, feriados, fiConfig);
            }
        }
        return toReturn;
    }

    @Override
    public List<DebitoVO> recuperarDebitos(int codigoEmpresa, Modulo modulo,
            List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas,
            String codigoCadastroDivida, int firstResult, int pageSize) throws ZalletoException {
        List<DebitoVO> debitos;
        
        // For this CNPJ a separate DAO query loads the debits; the recalculation is the same.
        if("98671597000109".equals(EJBConstantes.CNPJ_EMPRESA))
            debitos = atualizarValoresDebitos(dividaDAO.recuperarDebitosVeranopolis(codigoEmpresa, modulo, codigoCadastroDivida, firstResult, pageSize),
                codigoEmpresa, outrasReceitas, feriados, fiConfig);
        else
            debitos = atualizarValoresDebitos(dividaDAO.recuperarDebitos(codigoEmpresa, modulo, codigoCadastroDivida, firstResult, pageSize),
                codigoEmpresa, outrasReceitas, feriados, fiConfig);
        
        Set<Integer> debitosParcelamento = new HashSet<>();
        for (DebitoVO debitoVO : debitos) {
            if (debitoVO.isParcelmamento()) {
                debitosParcelamento.add(debitoVO.getCodigoDivida());
            }
        }
        // Each installment-agreement divida gets the sorted, distinct years of its origin debts,
        // set on each of its debits in the page.
        for (Integer divida : debitosParcelamento) {
            List<String> anos = dividaDAO.recuperarAnosParcelamento(1, divida);
            Collections.sort(anos);
            TreeSet<String> exerciciosOrigem = new TreeSet<>(anos);
            for (DebitoVO debitoVO : debitos) {
                if (debitoVO.getCodigoDivida() == divida) {
                    debitoVO.setExerciciosOrigem(new ArrayList<>(exerciciosOrigem));
                }
            }
        }
        return debitos;
    }

    
    @Override
    public List<DebitoVO> recuperarDebitosContribuinte(int codigoEmpresa,
           List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String cpfCnpj, int firstResult, int pageSize) throws ZalletoException {
        return atualizarValoresDebitos(dividaDAO.recuperarDebitosContribuinte(codigoEmpresa, cpfCnpj, firstResult, pageSize), codigoEmpresa, outrasReceitas, feriados, fiConfig);
    }

    @Override
    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException {
        // A missing calculation type fails early, since calcularAtualizacoes needs atualizaCon.
        if (filtros.getFiConfig().getAtualizaCon() == null || filtros.getFiConfig().getAtualizaCon().isEmpty()) {
            throw new ZalletoException("financeiro.tipoCalculoAtualizacao.naoConfigurado");
        }

        filtros.comListaDividasRelacionadas(recuperarDividasRelacionadas(filtros.getCodEmpDiv(), filtros.getModulo(), filtros.getCodCadDiv()));
        filtros.comCertidao(Boolean.FALSE);
        return atualizarValoresDebitos(dividaDAO.recuperarDebitosPendentes(filtros), filtros.getCodEmpDiv(), filtros.getOutrasReceitas(), filtros.getFeriados(), filtros.getFiConfig());
    }

    @Override
    public List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtros) throws ZalletoException {
        filtros.comListaDividasRelacionadas(recuperarDividasRelacionadas(filtros.getCodEmpDiv(), filtros.getModulo(), filtros.getCodCadDiv()));
        filtros.comCertidao(Boolean.FALSE);
        return dividaDAO.recuperarDebitosIntegracao(filtros);
    }

    @Override
    public List<DebitoVO> recuperarDebitosPendentesContribuinte(DebitoFiltroVO filtros) throws ZalletoException {
        filtros.comCertidao(Boolean.FALSE);
        return atualizarValoresDebitos(dividaDAO.recuperarDebitosPendentesContribuinte(filtros), filtros.getCodEmpDiv(), filtros.getOutrasReceitas(), filtros.getFeriados(), filtros.getFiConfig());
    }

    @Override
    public List<DebitoIntegracaoVO> recuperarDebitosContribuinteIntegracao(DebitoFiltroVO filtros) throws ZalletoException {
        filtros.comCertidao(Boolean.FALSE);
        return dividaDAO.recuperarDebitosContribuinteIntegracao(filtros);
    }

    @Override
    public List<Integer> recuperarDividasRelacionadas(int codigoEmpresa, Modulo modulo, String codigoCadastro) {
        List<FiDividaPK> dividasRelacionadas = dividaDAO.recuperarDividasRelacionadas(codigoEmpresa, modulo, codigoCadastro);

        // Returns null, not an empty list, when there are none. Callers pass it straight to the
        // DAO.
        if (dividasRelacionadas == null || dividasRelacionadas.isEmpty()) {
            return null;
        }

        List<Integer> dividas = new ArrayList<>();
        for (FiDividaPK fiDividaPK : dividasRelacionadas) {
            dividas.add(fiDividaPK.getCodDiv());

            // Adds the installment agreements tied to each related divida.
            List<Integer> parcelamentoRelacionado = dividaDAO.recuperarParcelamentoRelacionado(fiDividaPK.getCodEmpDiv(), fiDividaPK.getCodDiv());
            if (parcelamentoRelacionado != null && !parcelamentoRelacionado.isEmpty()) {
                dividas.addAll(parcelamentoRelacionado);
            }
        }
        return dividas;
    }

    @Override
    public boolean imovelPossuiDebitosVencidos(int codigoEmpresa, String codigoCadastroDivida) {
        List<Integer> dividasRelacionadas = recuperarDividasRelacionadas(codigoEmpresa, Modulo.IMOBILIARIO, codigoCadastroDivida);
        return dividaDAO.verificarDebitoVencidoOUaVencer(codigoEmpresa, Modulo.IMOBILIARIO, codigoCadastroDivida, Boolean.TRUE, dividasRelacionadas);
    }

    @Override
    public boolean imovelPossuiParcelamentoAVencer(int codigoEmpresa, String codigoCadastroDivida) {
        // Passes false and no related dividas, checking what is still to fall due instead of what
        // is overdue.
        return dividaDAO.verificarDebitoVencidoOUaVencer(codigoEmpresa, Modulo.IMOBILIARIO, codigoCadastroDivida, Boolean.FALSE, null);
    }

    @Override
    public DebitoVO recuperarDebitoVO(int codigoEmpresa, Modulo modulo, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela) throws ZalletoException {
        return recuperarDebitoVO(codigoEmpresa, modulo, feriados, fiConfig, outrasReceitas, codigoDivida, codigoParcela, codigoTipoParcela, new Date());
    }

    
    @Override
    public DebitoVO recuperarDebitoVO(int codigoEmpresa, Modulo modulo, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Date dataReferencia) throws ZalletoException {
        // The value update changes the returned DebitoVO in place; any exception, including
        // unchecked ones, is wrapped in ZalletoException.
        try {
            DebitoVO toReturn = dividaDAO.recuperarDebito(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela);
            atualizarValoresDebito(toReturn, codigoEmpresa, outrasReceitas, feriados, fiConfig, dataReferencia);
            
            return toReturn;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    
    @Override
    public DebitoVO recuperarDebitoVOCompleto(int codigoEmpresa, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas,
            Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Date dataReferencia) throws ZalletoException {
        try {
            DebitoVO toReturn = dividaDAO.recuperarDebitoCompleto(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela);
            atualizarValoresDebito(toReturn, codigoEmpresa, outrasReceitas, feriados, fiConfig, dataReferencia);
            
            return toReturn;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    
    @Override
    public DebitoVO recuperarDebito(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        return dividaDAO.recuperarDebito(codEmpPar, codDivPar, parcelaPar, tpPar);
    }

    @Override
    public DebitoVO recuperarDebitoAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        return dividaDAO.recuperarDebitoAgua(codEmpPar, codDivPar, parcelaPar, tpPar);
    }

    @Override
    public List<DebitoVO> recuperarDebitosAgrupados(int codEmpresa, Modulo modulo, String cadastro, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, boolean listarDebitosVencidos) {
        return atualizarValoresDebitos(
                dividaDAO.recuperarDebitosAgrupados(codEmpresa, modulo, cadastro, listarDebitosVencidos),
                codEmpresa, outrasReceitas, feriados, fiConfig);
    }

    @Override
    public Integer recuperarCodigoFiRecprincipal(Integer codigoEmpresa, Modulo modulo, AgrupamentoReceitaPrincipal agrupamentoRecPrincipal) {
        return receitaDAO.recuperarCodigoFiRecprincipal(codigoEmpresa, modulo, agrupamentoRecPrincipal);
    }

    @Override
    public List<CodigoDescricaoValor> recuperarCodigoDescricaoValorReceitas(int codigoEmpresa, int codigoDivida, int codigoParcela, int codigoTipoParcela) {
        return receitaDAO.recuperarCodigoDescricaoValorReceitas(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela);
    }

    @Override
    public List<CodigoDescricao> recuperarReceitasPrincipais(int codigoEmpresa, int codigoModulo) throws ZalletoException {
        return receitaDAO.recuperarReceitasPrincipais(codigoEmpresa, codigoModulo, null);
    }

    @Override
    public BigDecimal recuperarUFM(int codigoEmpresa, String exercicio) {
        // A null year gives zero without calling the DAO.
        return BigDecimal.valueOf(exercicio != null ? indicesDAO.recuperarValorUFM(codigoEmpresa, exercicio).doubleValue() : 0);
    }

    @Override
    public Integer salvarDivida(Integer codigoEmpresa, Modulo modulo, Integer codigoReceitaPrincipal, Date dataDivida,
            String exercicio, CodigoDescricao setor, String codigoCadastroContribuinte, String cadastro, String inscricao, BigDecimal valorVenalTerritorial,
            BigDecimal valorVenalEdificacao, BigDecimal areaTerritorial, BigDecimal areaEdificada, CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento,
            CodigoDescricao enderecoBairro, CodigoDescricao enderecoCidade, String enderecoCep, String enderecoSetor, String enderecoQuadra, String enderecoLote,
            String enderecoUnidade) throws ZalletoException {
        // The contributor code is passed as both contributor and compromissário. The key is
        // assigned inside makeFiDivida before merge, so the returned code is that generated one.
        FiDivida toPersist = makeFiDivida(codigoEmpresa, null, modulo, codigoReceitaPrincipal, exercicio,
                setor, dataDivida, codigoCadastroContribuinte, codigoCadastroContribuinte, inscricao,
                cadastro, valorVenalTerritorial, valorVenalEdificacao, areaTerritorial, areaEdificada,
                enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoCep, enderecoBairro,
                enderecoCidade, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade);

        dividaDAO.merge(toPersist);
        return toPersist.getFiDividaPK().getCodDiv();
    }

    @Override
    public Integer salvarDivida(Integer codigoEmpresa, Modulo modulo, CodigoDescricao receitaPrincipal, Date dataDivida, String exercicio, CodigoDescricao setor, String codigoCadastroContribuinte,
            String cadastro, String inscricao, BigDecimal valorVenalTerritorial, BigDecimal valorVenalEdificacao, BigDecimal areaTerritorial,
            BigDecimal areaEdificada, CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade, String enderecoCep, String enderecoSetor, String enderecoQuadra, String enderecoLote, String enderecoUnidade)
            throws ZalletoException {

        FiDivida toPersist = makeFiDivida(codigoEmpresa, null, modulo, receitaPrincipal, exercicio, setor, dataDivida,
                codigoCadastroContribuinte, codigoCadastroContribuinte, inscricao, cadastro, valorVenalTerritorial,
                valorVenalEdificacao, areaTerritorial, areaEdificada, enderecoLogradouro, enderecoNumero, enderecoComplemento,
                enderecoCep, enderecoBairro, enderecoCidade, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade);

        dividaDAO.merge(toPersist);
        return toPersist.getFiDividaPK().getCodDiv();
    }

    @Override
    public Integer salvarDivida(Integer codigoEmpresa, Modulo modulo, AgrupamentoReceitaPrincipal agrupamentoRecPrincipal, Date dataDivida, String exercicio, String codigoCadastroContribuinte,
            String cadastro, String inscricao, BigDecimal valorVenalTerritorial, BigDecimal valorVenalEdificacao, BigDecimal areaTerritorial,
            BigDecimal areaEdificada, CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro,
            String enderecoCep, String enderecoCidade, String enderecoSetor, String enderecoQuadra, String enderecoLote, String enderecoUnidade) throws ZalletoException {
        // Resolves the revenue code from the grouping and fails with module and grouping names
        // when none exists. The city code is wrapped with an empty description.
        Integer codigoReceitaPrincipal = recuperarCodigoFiRecprincipal(codigoEmpresa, modulo, agrupamentoRecPrincipal);
        if (codigoReceitaPrincipal == null) {
            throw new ZalletoException("financeiro.receita.principal.codigo.modulo.agrupamento.inexistente", new Object[]{modulo.getDescricao(), agrupamentoRecPrincipal.getDescricao()});
        }
        return salvarDivida(codigoEmpresa, modulo, codigoReceitaPrincipal, dataDivida,
                exercicio, null, codigoCadastroContribuinte, cadastro, inscricao, valorVenalTerritorial,
                valorVenalEdificacao, areaTerritorial, areaEdificada, enderecoLogradouro, enderecoNumero,
                enderecoComplemento, enderecoBairro, new CodigoDescricao(enderecoCidade, ""),
                enderecoCep, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade);
    }

    @Override
    public FiParcela salvarParcelaReceitasDiversas(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela,
            Integer tipoParcela, Integer codigoSituacao, Integer indiceSetorVencimento, Date dataVencimento,
            String descricao, String numeroProcesso, Double valor, Integer faixannumero, String notificado)
            throws ZalletoException {
        // Currency "N", a generation date of now, all boolean flags false, quote 0 and not single.
        // Without faixannumero the range defaults to 2.
        FiParcela toPersist = makeFiParcela(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, null, null, null, null,
                null, null, null, null, null, null, dataVencimento, "N", indiceSetorVencimento, new Date(), null, codigoSituacao, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
                Boolean.FALSE, null, null, numeroProcesso, Boolean.FALSE, Boolean.FALSE, descricao, valor, 0d, faixannumero, notificado);

        try {
            dividaDAO.merge(toPersist);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
        return toPersist;
    }

    @Override
    public FiParcela salvarParcelaReceitasDiversas(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela,
            Integer tipoParcela, Integer codigoSituacao, Integer indiceSetorVencimento, Date dataVencimento,
            String descricao, String numeroProcesso, Double valor, Integer faixannumero, String notificado, boolean parcelaUnica)
            throws ZalletoException {
        // Same as the previous overload except that the single-payment flag comes from the caller.
        FiParcela toPersist = makeFiParcela(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, null, null, null, null,
                null, null, null, null, null, null, dataVencimento, "N", indiceSetorVencimento, new Date(), null, codigoSituacao, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
                Boolean.FALSE, null, null, numeroProcesso, parcelaUnica, Boolean.FALSE, descricao, valor, 0d, faixannumero, notificado);

        try {
            dividaDAO.merge(toPersist);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
        return toPersist;
    }

    @Override
    public FiParcela salvarParcelaITBI(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela,
            Integer tipoParcela, Integer codigoSituacao, Integer indiceSetorVencimento, Date dataVencimento, String descricao, Integer faixannumero) throws ZalletoException {
        // Goes through the short overload, whose builder upper-cases the currency and description
        // and sets value and quote to 0. Returns the merged parcel.
        FiParcela toPersist = makeFiParcela(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, dataVencimento,
                "N", indiceSetorVencimento, new Date(), codigoSituacao, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, descricao, faixannumero);
        try {
            return dividaDAO.merge(toPersist);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Any exception raised by persist is wrapped in ZalletoException. Anything thrown while
     * building the FiReceitas propagates as thrown.
     */
    @Override
    public void salvarReceita(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela, Integer tipoParcela, Integer codigoReceita, String exercicio,
            Integer codigoSituacao, Integer codigoIndice, BigDecimal valorReceita, BigDecimal valorDesconto, BigDecimal valorAcrescimo, BigDecimal valorIsencao) throws ZalletoException {
        FiReceitas toPersist = makeFiReceitas(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, codigoReceita, exercicio, codigoSituacao, codigoIndice, valorReceita,
                valorDesconto, valorAcrescimo, valorIsencao);
        try {
            dividaDAO.persist(toPersist);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    public void salvarReceita(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela, Integer tipoParcela, Integer codigoReceita, String exercicio,
            Integer codigoSituacao, Integer codigoIndice, BigDecimal valorReceita, BigDecimal valorDesconto, BigDecimal valorAcrescimo, BigDecimal valorIsencao, Double descor, Double descoc,
            Double descom, Double descoj, TipoLancamento tipoLancamento) throws ZalletoException {
        FiReceitas toPersist = makeFiReceitas(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, codigoReceita, exercicio, codigoSituacao, codigoIndice, valorReceita,
                valorDesconto, valorAcrescimo, valorIsencao, descor, descoc, descom, descoj, tipoLancamento);
        try {
            dividaDAO.persist(toPersist);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Fills the unused fields with null and value and quote with 0.0, then uses the builder that
     * upper-cases text.
     */
    private FiParcela makeFiParcela(Integer codigoEmpresa, Integer codigoDivida, Integer numero,
            Integer tipo, Date dataVencimento, String moeda, Integer codigoIndice, Date dataGeracao,
            Integer codigoSituacao, Boolean cancelada, Boolean ativa, Boolean executada, Boolean parcelada, Boolean parcelaUnica, Boolean contaAgua, String descricao, Integer faixannumero) throws ZalletoException {
        return makeFiParcela(codigoEmpresa, codigoDivida, numero, tipo, null, null, null, null, null, null, null, null, null, null, dataVencimento, moeda, codigoIndice,
                dataGeracao, null, codigoSituacao, cancelada, ativa, executada, parcelada, null, null, null, parcelaUnica, contaAgua, descricao, 0.0, 0.0, faixannumero);
    }

    /**
     * Builds a parcel with all collection and integration flags false, zero cash value and guide
     * number, SRVSWEB audit fields and range 2 when none is given. A new nosso número comes from
     * the key sequence when none is supplied.
     */
    private FiParcela makeFiParcela(Integer codigoEmpresa, Integer codigoDivida, Integer numero,
            Integer tipo, Double identificacaoParcela, Integer codigoLivro, Integer referenciaLivro, Integer folha, Integer inscricao, Date dataInscricao, Date dataPagamento, Date dataMovimento,
            Integer codigoLote, Integer codigoBanco, Date dataVencimento, String moeda, Integer codigoIndice, Date dataGeracao, Date dataExecucao,
            Integer codigoSituacao, Boolean cancelada, Boolean ativa, Boolean executada, Boolean parcelada,
            Date dataCancelamento, Date dataParcelamento, String numeroProcesso, Boolean parcelaUnica, Boolean contaAgua, String descricao, Double valor, Double cotacao, Integer faixannumero) throws ZalletoException {
        FiParcela toReturn = new FiParcela(codigoEmpresa, codigoDivida, numero, tipo);
        toReturn.setLivroPar(codigoLivro);
        toReturn.setReflivroPar(referenciaLivro);
        toReturn.setFolhaPar(folha);
        toReturn.setInscriPar(inscricao);
        toReturn.setDatainscriPar(dataInscricao);
        toReturn.setDatapagtoPar(dataPagamento);
        toReturn.setDatamovimPar(dataMovimento);
        toReturn.setLotePar(codigoLote);
        toReturn.setCodBcoPar(codigoBanco);
        toReturn.setDatavenci(dataVencimento);
        toReturn.setMoedaPar(moeda.toUpperCase());
        toReturn.setCodIndPar(codigoIndice);
        toReturn.setDatageracaoPar(dataGeracao);
        toReturn.setDataexecParc(dataExecucao);
        toReturn.setSituacaoPar(codigoSituacao);
        toReturn.setCanceladoPar(BooleanPersistencia.get(cancelada).getId());
        toReturn.setAtivaPar(BooleanPersistencia.get(ativa).getId());
        toReturn.setExecutadaPar(BooleanPersistencia.get(executada).getId());
        toReturn.setParcePar(BooleanPersistencia.get(parcelada).getId());
        toReturn.setDatacancelaPar(dataCancelamento);
        toReturn.setDataparcePar(dataParcelamento);
        toReturn.setProcessoPar(numeroProcesso);
        toReturn.setUnicaPar(BooleanPersistencia.get(parcelaUnica).getId());
        toReturn.setCcaguaPar(BooleanPersistencia.get(contaAgua).getId());
        toReturn.setValorPar(valor);
        toReturn.setCotacaoPar(cotacao);
        toReturn.setVlrCxaPar(0.0);
        toReturn.setDbautomaticoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setProtestadoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setCobrouPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGeroucobrancaPar(BooleanPersistencia.FALSE.getId());
        toReturn.setNguiaPar(0.0);
        toReturn.setGerouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setConfirmouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGeracontabilPar(BooleanPersistencia.FALSE.getId());
        toReturn.setTransfPar(BooleanPersistencia.FALSE.getId());
        toReturn.setOrigemexPar(BooleanPersistencia.FALSE.getId());
        toReturn.setBaixouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setResiduoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setBxparcialPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGerouisswebPar(BooleanPersistencia.FALSE.getId());
        toReturn.setFaixannumeroPar(faixannumero != null ? faixannumero : 2);
        toReturn.setDescrPar(descricao.toUpperCase());
        toReturn.setLoginIncPar("SRVSWEB");
        toReturn.setDtaIncPar(new Date());
        toReturn.setLoginAltPar("SRVSWEB");
        toReturn.setDtaAltPar(new Date());
        if (identificacaoParcela == null)
            toReturn.setNnumeroPar(Double.parseDouble(String.valueOf(dividaDAO.getNovaChaveTabelaAsInteger(FiParcela.class))));
        else
            toReturn.setNnumeroPar(identificacaoParcela);
        return toReturn;
    }

    /**
     * Same as the overload above, but the currency and description are stored as given and
     * notificado is set.
     */
    private FiParcela makeFiParcela(Integer codigoEmpresa, Integer codigoDivida, Integer numero,
            Integer tipo, Double identificacaoParcela, Integer codigoLivro, Integer referenciaLivro, Integer folha, Integer inscricao, Date dataInscricao, Date dataPagamento, Date dataMovimento,
            Integer codigoLote, Integer codigoBanco, Date dataVencimento, String moeda, Integer codigoIndice, Date dataGeracao, Date dataExecucao,
            Integer codigoSituacao, Boolean cancelada, Boolean ativa, Boolean executada, Boolean parcelada,
            Date dataCancelamento, Date dataParcelamento, String numeroProcesso, Boolean parcelaUnica, Boolean contaAgua, String descricao, Double valor, Double cotacao, Integer faixannumero, String notificado) throws ZalletoException {
        FiParcela toReturn = new FiParcela(codigoEmpresa, codigoDivida, numero, tipo);
        toReturn.setLivroPar(codigoLivro);
        toReturn.setReflivroPar(referenciaLivro);
        toReturn.setFolhaPar(folha);
        toReturn.setInscriPar(inscricao);
        toReturn.setDatainscriPar(dataInscricao);
        toReturn.setDatapagtoPar(dataPagamento);
        toReturn.setDatamovimPar(dataMovimento);
        toReturn.setLotePar(codigoLote);
        toReturn.setCodBcoPar(codigoBanco);
        toReturn.setDatavenci(dataVencimento);
        toReturn.setMoedaPar(moeda);
        toReturn.setCodIndPar(codigoIndice);
        toReturn.setDatageracaoPar(dataGeracao);
        toReturn.setDataexecParc(dataExecucao);
        toReturn.setSituacaoPar(codigoSituacao);
        toReturn.setCanceladoPar(BooleanPersistencia.get(cancelada).getId());
        toReturn.setAtivaPar(BooleanPersistencia.get(ativa).getId());
        toReturn.setExecutadaPar(BooleanPersistencia.get(executada).getId());
        toReturn.setParcePar(BooleanPersistencia.get(parcelada).getId());
        toReturn.setDatacancelaPar(dataCancelamento);
        toReturn.setDataparcePar(dataParcelamento);
        toReturn.setProcessoPar(numeroProcesso);
        toReturn.setUnicaPar(BooleanPersistencia.get(parcelaUnica).getId());
        toReturn.setCcaguaPar(BooleanPersistencia.get(contaAgua).getId());
        toReturn.setValorPar(valor);
        toReturn.setCotacaoPar(cotacao);
        toReturn.setVlrCxaPar(0.0);
        toReturn.setDbautomaticoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setProtestadoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setCobrouPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGeroucobrancaPar(BooleanPersistencia.FALSE.getId());
        toReturn.setNguiaPar(0.0);
        toReturn.setGerouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setConfirmouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGeracontabilPar(BooleanPersistencia.FALSE.getId());
        toReturn.setTransfPar(BooleanPersistencia.FALSE.getId());
        toReturn.setOrigemexPar(BooleanPersistencia.FALSE.getId());
        toReturn.setBaixouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setResiduoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setBxparcialPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGerouisswebPar(BooleanPersistencia.FALSE.getId());
        toReturn.setFaixannumeroPar(faixannumero != null ? faixannumero : 2);
        toReturn.setDescrPar(descricao);
        toReturn.setLoginIncPar("SRVSWEB");
        toReturn.setDtaIncPar(new Date());
        toReturn.setLoginAltPar("SRVSWEB");
        toReturn.setDtaAltPar(new Date());
        if (identificacaoParcela == null)
            toReturn.setNnumeroPar(Double.parseDouble(String.valueOf(dividaDAO.getNovaChaveTabelaAsInteger(FiParcela.class))));
        else
            toReturn.setNnumeroPar(identificacaoParcela);
        toReturn.setNotificadoPar(notificado);
        return toReturn;
    }

    /**
     * Builds the divida with the year from exercicio or the date, both address copies, audit
     * fields and either a new key from the sequence or the given code.
     */
    private FiDivida makeFiDivida(Integer codigoEmpresa, Integer codigoDivida,
            Modulo modulo, Integer codigoReceitaPrincipal, String exercicio, CodigoDescricao setor,
            Date dataDivida,
            String codigoCadastroContribuinte,
            String cadastro, CodigoDescricao enderecoLogradouro, String enderecoNumero,
            String enderecoComplemento, String enderecoCep, CodigoDescricao enderecoBairro, CodigoDescricao enderecoCidade) throws ZalletoException {
        Calendar data = Calendar.getInstance();
        data.setTime(dataDivida);
        FiDivida toReturn = new FiDivida(codigoEmpresa, 0);

        toReturn.setCodModDiv(modulo.getId());
        toReturn.setCodRepDiv(codigoReceitaPrincipal);
        toReturn.setAnoDiv(exercicio != null ? exercicio : String.valueOf(data.get(Calendar.YEAR)));
        // Calendar.MONTH is zero-based; the reference month is stored as 01..12
        toReturn.setReferDiv(Formatacao.lpad(String.valueOf(data.get(Calendar.MONTH) + 1), "0", 2));
        toReturn.setAnorefDiv(exercicio != null ? exercicio : String.valueOf(data.get(Calendar.YEAR)));
        toReturn.setDatacadastDiv(dataDivida);
        toReturn.setOrigemDiv(SituacaoDivida.EXERCICIO.toString());

        toReturn.setCodCntDiv(codigoCadastroContribuinte);
        toReturn.setCodCadDiv(cadastro);
        // Empty or missing codes store null. Non-numeric codes throw NumberFormatException from
        // Integer.valueOf.
        toReturn.setCodBaiDiv(enderecoBairro != null && enderecoBairro.getCodigo() != null && !"".equals(enderecoBairro.getCodigo()) ? Integer.valueOf(enderecoBairro.getCodigo()) : null);
        toReturn.setCodLogDiv(enderecoLogradouro != null && enderecoLogradouro.getCodigo() != null && !"".equals(enderecoLogradouro.getCodigo()) ? Integer.valueOf(enderecoLogradouro.getCodigo()) : null);
        // Numbers over 10 characters keep the first 10. Complements over 40 keep the first 40 in
        // upper case; shorter ones are stored as given.
        toReturn.setNumeroDiv(!Utils.isNullOrEmpty(enderecoNumero) && enderecoNumero.length() > 10 ? enderecoNumero.substring(0, 10) : enderecoNumero);
        toReturn.setCompleDiv(!Utils.isNullOrEmpty(enderecoComplemento) && enderecoComplemento.length() > 40 ? enderecoComplemento.substring(0, 40).toUpperCase() : enderecoComplemento);
        toReturn.setCepiDiv(enderecoCep);

        toReturn.setCodBaieDiv(enderecoBairro != null && enderecoBairro.getCodigo() != null && !"".equals(enderecoBairro.getCodigo()) ? Integer.valueOf(enderecoBairro.getCodigo()) : null);
        toReturn.setBairroDiv(enderecoBairro != null ? enderecoBairro.getDescricao().toUpperCase() : null);
        toReturn.setCodLogeDiv(enderecoLogradouro != null && enderecoLogradouro.getCodigo() != null && !"".equals(enderecoLogradouro.getCodigo()) ? Integer.valueOf(enderecoLogradouro.getCodigo()) : null);
        toReturn.setLograDiv(enderecoLogradouro != null ? enderecoLogradouro.getDescricao().toUpperCase() : null);
        toReturn.setNumeroeDiv(!Utils.isNullOrEmpty(enderecoNumero) && enderecoNumero.length() > 10 ? enderecoNumero.substring(0, 10) : enderecoNumero);
        toReturn.setCepeDiv(enderecoCep);
        toReturn.setCompleeDiv(!Utils.isNullOrEmpty(enderecoComplemento) && enderecoComplemento.length() > 40 ? enderecoComplemento.substring(0, 40).toUpperCase() : enderecoComplemento);

        if (enderecoCidade != null && enderecoCidade.getCodigo() != null)
            toReturn.setCodCidDiv(new GrCidade(enderecoCidade.getCodigo()));
        if (setor != null) {
            toReturn.setCodStrDiv(setor.getCodigo());
            // The sector year follows exercicio, otherwise the year of the date.
            toReturn.setAnoStrDiv(exercicio != null ? Integer.valueOf(exercicio) : data.get(Calendar.YEAR));
        }

        toReturn.setLancadamanualDiv(BooleanPersistencia.FALSE.getId());

        toReturn.setLoginIncDiv("SRVSWEB");
        toReturn.setDtaIncDiv(new Date());
        toReturn.setLoginAltDiv("SRVSWEB");
        toReturn.setDtaAltDiv(new Date());
        if (codigoDivida == null) {
            //gera divida
            toReturn.getFiDividaPK().setCodDiv(dividaDAO.getNovaChaveTabelaAsInteger(FiDivida.class));
        } else {
            toReturn.getFiDividaPK().setCodDiv(codigoDivida);
        }
        return toReturn;
    }

    private FiDivida makeFiDivida(Integer codigoEmpresa, Integer codigoDivida,
            Modulo modulo, Integer codigoReceitaPrincipal, String exercicio, CodigoDescricao setor,
            Date dataDivida,
            String codigoCadastroContribuinte,
            String codigoCadastroCompromissario,
            String inscricao,
            String cadastro,
            BigDecimal valorVenalTerritorial,
            BigDecimal valorVenalEdificacao,
            BigDecimal areaTerritorial,
            BigDecimal areaEdificada,
            CodigoDescricao enderecoLogradouro, String enderecoNumero,
            String enderecoComplemento, String enderecoCep, CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade,
            String enderecoSetor,
            String enderecoQuadra,
            String enderecoLote,
            String enderecoUnidade) throws ZalletoException {

        // Adds compromissário, registration, appraised values and areas to the base divida. Excess
        // amounts and frontage are set to 0.
        FiDivida toReturn = makeFiDivida(codigoEmpresa, codigoDivida, modulo, codigoReceitaPrincipal, exercicio, setor, dataDivida, codigoCadastroContribuinte, cadastro, enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoCep, enderecoBairro, enderecoCidade);
        toReturn.setCodcCntDiv(codigoCadastroCompromissario);
        toReturn.setMatriculaDiv(inscricao);
        toReturn.setVrterritDiv(valorVenalTerritorial != null ? valorVenalTerritorial.doubleValue() : null);
        toReturn.setVrpredialDiv(valorVenalEdificacao != null ? valorVenalEdificacao.doubleValue() : null);
        toReturn.setVrexcedenteDiv(0.0);
        toReturn.setAreaterDiv(areaTerritorial != null ? areaTerritorial.doubleValue() : null);
        toReturn.setAreaediDiv(areaEdificada != null ? areaEdificada.doubleValue() : null);
        toReturn.setAreaexceDiv(0.0);
        toReturn.setTestadaDiv(0.0);
        toReturn.setSetorDiv(enderecoSetor);
        toReturn.setQuadraDiv(enderecoQuadra);
        toReturn.setLoteDiv(enderecoLote);
        toReturn.setUnidadeDiv(enderecoUnidade);
        return toReturn;
    }

    private FiDivida makeFiDivida(
            Integer codigoEmpresa, Integer codigoDivida, Modulo modulo, CodigoDescricao receitaPrincipal, String exercicio, CodigoDescricao setor,
            Date dataDivida, String codigoCadastroContribuinte, String codigoCadastroCompromissario, String inscricao, String cadastro,
            BigDecimal valorVenalTerritorial, BigDecimal valorVenalEdificacao,
            BigDecimal areaTerritorial, BigDecimal areaEdificada,
            CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento, String enderecoCep, CodigoDescricao enderecoBairro, CodigoDescricao enderecoCidade,
            String enderecoSetor, String enderecoQuadra, String enderecoLote, String enderecoUnidade) throws ZalletoException {

        // The revenue's string code is parsed to an integer, and its description becomes the
        // divida's history.
        FiDivida toReturn = this.makeFiDivida(codigoEmpresa, codigoDivida, modulo,
                receitaPrincipal != null ? Integer.parseInt(receitaPrincipal.getCodigo()) : null,
                exercicio, setor, dataDivida, codigoCadastroContribuinte, cadastro, enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoCep, enderecoBairro, enderecoCidade);

        toReturn.setCodcCntDiv(codigoCadastroCompromissario);
        toReturn.setMatriculaDiv(inscricao);
        toReturn.setVrterritDiv(valorVenalTerritorial != null ? valorVenalTerritorial.doubleValue() : null);
        toReturn.setVrpredialDiv(valorVenalEdificacao != null ? valorVenalEdificacao.doubleValue() : null);
        toReturn.setVrexcedenteDiv(0d);
        toReturn.setAreaterDiv(areaTerritorial != null ? areaTerritorial.doubleValue() : null);
        toReturn.setAreaediDiv(areaEdificada != null ? areaEdificada.doubleValue() : null);
        toReturn.setAreaexceDiv(0d);
        toReturn.setTestadaDiv(0d);
        toReturn.setSetorDiv(enderecoSetor);
        toReturn.setQuadraDiv(enderecoQuadra);
        toReturn.setLoteDiv(enderecoLote);
        toReturn.setUnidadeDiv(enderecoUnidade);

        if (receitaPrincipal != null) {
            toReturn.setHistoDiv(receitaPrincipal.getDescricao());
        }

        return toReturn;
    }

    /**
     * Origin codes are set to the divida code. valorDesconto is stored as the due-date discount
     * (ldescovenci), and all other discount, correction and P-prefixed amounts are zero.
     */
    private FiReceitas makeFiReceitas(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela, Integer tipoParcela,
            Integer codigoReceita, String exercicio, Integer codigoSituacao, Integer codigoIndice, BigDecimal valorReceita,
            BigDecimal valorDesconto, BigDecimal valorAcrescimo, BigDecimal valorIsencao) {

        FiReceitas toReturn = new FiReceitas(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, codigoReceita, exercicio, codigoSituacao, codigoDivida, codigoDivida);

        toReturn.setCodIndFrc(codigoIndice);
        toReturn.setOutrasFrc(br.com.zalleto.servicosweb.enums.geral.BooleanPersistencia.FALSE.getId());

        toReturn.setLvalorFrc(valorReceita != null ? valorReceita.doubleValue() : 0d);
        toReturn.setLvrcorreFrc(0d);
        toReturn.setLvrmultaFrc(0d);
        toReturn.setLvrjurosFrc(0d);
        toReturn.setLisentoFrc(valorIsencao != null ? valorIsencao.doubleValue() : 0d);
        toReturn.setLdescovenciFrc(valorDesconto != null ? valorDesconto.doubleValue() : 0d);
        toReturn.setLdescorFrc(0d);
        toReturn.setLdescocFrc(0d);
        toReturn.setLdescomFrc(0d);
        toReturn.setLdescojFrc(0d);
        toReturn.setLacresFrc(valorAcrescimo != null ? valorAcrescimo.doubleValue() : 0d);

        toReturn.setPvalorFrc(0d);
        toReturn.setPvrcorreFrc(0d);
        toReturn.setPvrmultaFrc(0d);
        toReturn.setPvrjurosFrc(0d);
        toReturn.setPisentoFrc(0d);
        toReturn.setPdescovenciFrc(0d);
        toReturn.setPdesdcoFrc(0d);

        toReturn.setLoginIncFrc("SRVSWEB");
        toReturn.setDtaIncFrc(new Date());
        toReturn.setLoginAltFrc("SRVSWEB");
        toReturn.setDtaAltFrc(new Date());

        return toReturn;
    }

    /**
     * Same defaults, but the outras flag comes from tipoLancamento and the four P-prefixed
     * discounts come from the caller, with null stored as 0.
     */
    private FiReceitas makeFiReceitas(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela, Integer tipoParcela,
            Integer codigoReceita, String exercicio, Integer codigoSituacao, Integer codigoIndice, BigDecimal valorReceita,
            BigDecimal valorDesconto, BigDecimal valorAcrescimo, BigDecimal valorIsencao, Double descor, Double descoc, Double descom, Double descoj,  TipoLancamento tipoLancamento) {

        FiReceitas toReturn = new FiReceitas(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, codigoReceita, exercicio, codigoSituacao, codigoDivida, codigoDivida);

        toReturn.setCodIndFrc(codigoIndice);
        toReturn.setOutrasFrc(tipoLancamento.getIdLimpo());

        toReturn.setLvalorFrc(valorReceita != null ? valorReceita.doubleValue() : 0d);
        toReturn.setLvrcorreFrc(0d);
        toReturn.setLvrmultaFrc(0d);
        toReturn.setLvrjurosFrc(0d);
        toReturn.setLisentoFrc(valorIsencao != null ? valorIsencao.doubleValue() : 0d);
        toReturn.setLdescovenciFrc(valorDesconto != null ? valorDesconto.doubleValue() : 0d);
        toReturn.setLdescorFrc(0d);
        toReturn.setLdescocFrc(0d);
        toReturn.setLdescomFrc(0d);
        toReturn.setLdescojFrc(0d);
        toReturn.setLacresFrc(valorAcrescimo != null ? valorAcrescimo.doubleValue() : 0d);

        toReturn.setPvalorFrc(0d);
        toReturn.setPvrcorreFrc(0d);
        toReturn.setPvrmultaFrc(0d);
        toReturn.setPvrjurosFrc(0d);
        toReturn.setPisentoFrc(0d);
        toReturn.setPdescovenciFrc(0d);
        toReturn.setPdesdcoFrc(0d);

        toReturn.setLoginIncFrc("SRVSWEB");
        toReturn.setDtaIncFrc(new Date());
        toReturn.setLoginAltFrc("SRVSWEB");
        toReturn.setDtaAltFrc(new Date());

        if(descor == null){
            toReturn.setPdescorFrc(0d);
        }else{
            toReturn.setPdescorFrc(descor);
        }
        if(descoc == null){
            toReturn.setPdescocFrc(0d);
        }else{
            toReturn.setPdescocFrc(descoc);
        }
        if(descom == null){
            toReturn.setPdescomFrc(0d);
        }else{
            toReturn.setPdescomFrc(descom);
        }
        if(descoj == null){
            toReturn.setPdescojFrc(0d);
        }else{
            toReturn.setPdescojFrc(descoj);
        }

        return toReturn;
    }


    @Override
    public OuDiverso makeOuDiverso(int codigoEmpresa,
            String codigoSequencia,
            Modulo modulo,
            int codigoReceitaPrincipal,
            Date dataCadastro,
            String exercicio,
            CodigoDescricao setor,
            String codigoCadastroContribuinte,
            String cadastro,
            CodigoDescricao classificacao,
            CodigoDescricao enderecoLogradouroTipo,
            CodigoDescricao enderecoLogradouroTitulo,
            CodigoDescricao enderecoLogradouro,
            String enderecoNumero,
            String enderecoComplemento,
            CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade,
            String enderecoCep,
            String enderecoUF,
            boolean emiteUnica,
            boolean cobraExpediente,
            boolean considerarVencimentoCadastro,
            String historico) throws ZalletoException {

        // Builds the diverso entry with a sequence code that is new when none is given. setor must
        // not be null, since its code is read directly.
        Calendar data = Calendar.getInstance();
        data.setTime(dataCadastro);

        OuDiverso toReturn = new OuDiverso(codigoEmpresa, "");

        toReturn.setCodModOdv(modulo.getId());
        // A principal revenue of 0 is stored as null.
        toReturn.setCodRecprinOdv(codigoReceitaPrincipal != 0 ? codigoReceitaPrincipal : null);
        toReturn.setDtacadOdv(dataCadastro);
        toReturn.setCodSetOdv(setor.getCodigo());
        toReturn.setAnoStrOdv(exercicio != null ? Integer.valueOf(exercicio) : data.get(Calendar.YEAR));
        toReturn.setCodCntOdv(codigoCadastroContribuinte);
        toReturn.setCadastOdv(cadastro);

        if (classificacao != null) {
            toReturn.setCodClassOdv(classificacao.getCodigo());
        }

        if (enderecoLogradouroTipo != null) {
            // Non-numeric codes are logged and left unset, while the description is still stored.
            try {
                toReturn.setCodTipOdv(Integer.valueOf(enderecoLogradouroTipo.getCodigo()));
            } catch (NumberFormatException ex) {
                Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
            }
            toReturn.setNomTipOdv(enderecoLogradouroTipo.getDescricao());
        }

        if (enderecoLogradouroTitulo != null) {
            try {
                toReturn.setCodTitOdv(Integer.valueOf(enderecoLogradouroTitulo.getCodigo()));
            } catch (NumberFormatException ex) {
                Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
            }
            toReturn.setNomTitOdv(enderecoLogradouroTitulo.getDescricao());
        }

        if (enderecoLogradouro != null && !Utils.isNullOrEmpty(enderecoLogradouro.getCodigo())) {
            try {
                toReturn.setCodLogOdv(Integer.valueOf(enderecoLogradouro.getCodigo()));
            } catch (NumberFormatException ex) {
                Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
            }
            toReturn.setNomLogOdv(enderecoLogradouro.getDescricao());
        }

        toReturn.setNumeroOdv(enderecoNumero);
        toReturn.setCompleOdv(enderecoComplemento);

        if (enderecoBairro != null && !Utils.isNullOrEmpty(enderecoBairro.getCodigo())) {
            try {
                toReturn.setCodBaiOdv(Integer.valueOf(enderecoBairro.getCodigo()));
            } catch (NumberFormatException ex) {
                Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
            }
            toReturn.setNomBaiOdv(enderecoBairro.getDescricao());
        }

        if (enderecoCidade != null) {
            toReturn.setCodCidOdv(enderecoCidade.getCodigo());
            toReturn.setNomCidOdv(enderecoCidade.getDescricao());
        }

        toReturn.setCepOdv(enderecoCep);
        toReturn.setUfOdv(enderecoUF);

        toReturn.setEmiteunicaOdv(BooleanPersistencia.get(emiteUnica).getId());
        toReturn.setCobraexpOdv(BooleanPersistencia.get(cobraExpediente).getId());
        toReturn.setConsvencOdv(BooleanPersistencia.get(considerarVencimentoCadastro).getId());
        toReturn.setHistoOdv(historico);

        toReturn.setLoginIncOdv("SRVSWEB");
        toReturn.setDtaIncOdv(new Date());
        toReturn.setLoginAltOdv("SRVSWEB");
        toReturn.setDtaAltOdv(new Date());

        if (codigoSequencia == null) {
            toReturn.getOuDiversoPK().setCodSeqOdv(String.valueOf(outrasReceitasDAO.getNovaChaveTabelaAsInteger(OuDiverso.class)));
        } else {
            toReturn.getOuDiversoPK().setCodSeqOdv(codigoSequencia);
        }

        return toReturn;
    }

    @Override
    public OuRelGuias makeOuRelGuias(
            Integer codigoEmpresa, Integer id, String sequenciaReceitaDiversa,
            Date primeiroVencimento, Double desconto, Double acrescimo, Double total,
            String observacoes, Integer codigoDivida, Integer numeroParcelas, String numeroProcesso) throws ZalletoException {

        // Starts with key 0 and then sets either the given id or a new one from the sequence. The
        // parcel count is always 0.
        OuRelGuias toReturn = new OuRelGuias(codigoEmpresa, 0);

        toReturn.setCodSeqOrg(sequenciaReceitaDiversa);
        toReturn.setPrivencOrg(primeiroVencimento);
        toReturn.setDesconOrg(desconto);
        toReturn.setAcreciOrg(acrescimo);
        toReturn.setTotalOrg(total);
        toReturn.setObsOrg(observacoes);
        toReturn.setCodDivOrg(codigoDivida);
        toReturn.setParcelasOrg(0);
        toReturn.setNroparcOrg(numeroParcelas);
        toReturn.setProcessoOrg(numeroProcesso);

        if (id == null) {
            toReturn.getOuRelGuiasPK().setCodGuiaOrg(outrasReceitasDAO.getNovaChaveTabelaAsInteger(OuRelGuias.class));
        } else {
            toReturn.getOuRelGuiasPK().setCodGuiaOrg(id);
        }

        return toReturn;
    }

    @Override
    public OuRelDiverso makeOuRelDiverso(
            Integer codigoEmpresa, Integer id,
            Integer codigoGuia, Integer codigoReceita, String descricaoReceita,
            Integer codigoDesdobro, String descricaoDesdobro,
            Double quantidade, Double valor) throws ZalletoException {

        // Key 0 is replaced by the given id or a new sequence value.
        OuRelDiverso toReturn = new OuRelDiverso(codigoEmpresa, 0);

        toReturn.setCodGuiaOdr(codigoGuia);
        toReturn.setCodRecOdr(codigoReceita);
        toReturn.setDescrRecOdr(descricaoReceita);
        toReturn.setDesdoRecOdr(codigoDesdobro);
        toReturn.setDescrDrecOdr(descricaoDesdobro);
        toReturn.setQtdeOdr(quantidade);
        toReturn.setSubtotOdr(valor);

        if (id == null) {
            toReturn.getOuRelDiversoPK().setCodOdr(outrasReceitasDAO.getNovaChaveTabelaAsInteger(OuRelDiverso.class));
        } else {
            toReturn.getOuRelDiversoPK().setCodOdr(id);
        }

        return toReturn;
    }

    /**
     * NOT_SUPPORTED runs the read outside any transaction, suspending the caller's.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    @Override
    public FiLancamento recuperarLancamentoPorId(FiLancamentoPK fiLancamentoPK) {
        return lancamentoDAO.recuperarLancamentoPorId(fiLancamentoPK);
    }

     @Override
    public List<DiscriminacaoReceitasVO> recuperarDiscriminacaoReceitas(Integer codigoEmpresa, Integer codigoDivida, String cadastro) {

        return receitaDAO.recuperarDiscriminacaoReceitas(codigoEmpresa, codigoDivida, cadastro);

    }

    @Override
    public String recuperarRelacaoReceita(int codigoEmpresa, List<CarneArrecadacaoVO> carnes) {

        // i stays at zero, so each booklet is tested on its first revenue only. The first match on
        // code 29 and "IMPOSTO PREDIAL" is used to find the revenue relation.
        int codigoReceita = 0;
        int i = 0;

         if (!Utils.isNullOrEmpty(carnes)) {

             for (CarneArrecadacaoVO carne : carnes) {

                 if ((carne.getReceitas().get(i).getCodigoReceita() == 29) && (carne.getReceitas().get(i).getDescricaoReceita().contains("IMPOSTO PREDIAL"))) {

                     codigoReceita = carne.getReceitas().get(i).getCodigoReceita();
                     break;
                 } 
             }

             if (codigoReceita != 0) {

                 return receitaDAO.recuperarRelacaoReceita(codigoEmpresa, codigoReceita).getGrRelReceitasPK().getTpRrc();

             }
             return null;

         } else {
             return null;
         }

    }

    @Override
    public boolean isDebitoEmAberto(DebitoFiltroVO filtros) {

        // Uses the DAO query as it is, without recalculating values.
        List<DebitoVO> debitoList = dividaDAO.recuperarDebitosPendentes(filtros);
        return debitoList != null && debitoList.size() > 0;
    }

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    @Override
    public List<FiParcela> recuperarFiParcelaList(FiDividaPK dividaPK) {
        return dividaDAO.recuperarFiParcelaList(dividaPK);
    }

    @Override
    public List<FiDivida> recuperarDividasContribuinteList(int codigoEmpresa, String codigoCadastro) {
        return dividaDAO.recuperarDividasContribuinteList(codigoEmpresa, codigoCadastro);
    }

        @Override
        public boolean haDividasComParcelasEmAbertoEAjuizadas(int codigoEmpresa, String codigoCadastro) {
                // Counts the parcels in ABERTO_AJUIZADO across all the contributor's dividas, and
                // returns true when at least one exists.
                List<FiDivida> dividasContribuinte = this.recuperarDividasContribuinteList(codigoEmpresa, codigoCadastro);

                if (!Utils.isNullOrEmpty(dividasContribuinte)) {
                        int parcelasEmAbertoEAjuizadas = 0;

                        List<FiParcela> parcelas;
                        for (int i = 0; i < dividasContribuinte.size(); ++i) {
                                parcelas = this.recuperarFiParcelaList(dividasContribuinte.get(i).getFiDividaPK());

                                if (!Utils.isNullOrEmpty(parcelas)) {
                                        for (int j = 0; j < parcelas.size(); ++j) {
                                                if (parcelas.get(j).getSituacaoPar() == SituacaoParcelaDivida.ABERTO_AJUIZADO.getId()) {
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

        @Override
        @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
        public boolean existeDebitosEmAbertoForaDoExercicio(int codEmp, String cadastro, String exercicio, Modulo modulo) {
                // NOT_SUPPORTED keeps this count out of any transaction.
                int qtd = dividaDAO.contarDebitosEmAbertoForaDoExercicio(codEmp, cadastro, exercicio, modulo);

                return qtd > 0;
        }

        @Override
        public boolean analisarRegistroNossoNumero(TipoBoleto tipoBoleto, FiConvenio fiConvenio, FiParcelaPK fiParcelaPK,
                                                   Double nossoNumero, Integer faixaNossonumero) throws ZalletoException {
                // When this nosso número was already registered and transmitted, the parcel gets a
                // new number and true is returned. Callers can then rebuild the slip.
                FiGuiaregistrada fiGuiaregistrada = cobrancaRegistradaDAO.verificarCobrancaJaRegistrada(tipoBoleto, fiConvenio, fiParcelaPK, nossoNumero, faixaNossonumero);
                if (fiGuiaregistrada != null && fiGuiaregistrada.isGuiaRegistradaTransmitida()) {//Guia já registrada e transmitida ao banco
                        gerarNovoNossoNumero(fiParcelaPK); // gerar novo n.numero pra não duplicar nosso numero
                        return true;
                } else {
                        return false;
                }
        }

        private void gerarNovoNossoNumero(FiParcelaPK fiParcelaPK) throws ZalletoException {
                // Takes a new number from the key sequence. A company without a range uses 2, as
                // the parcel builders do.
                Integer nNumero = dividaDAO.getNovaChaveTabelaAsInteger(FiParcela.class);
                Integer faixaNNumero = ejbEmpresa.recuperarFaixaNNumero(fiParcelaPK.getCodEmpPar());
                if (faixaNNumero == null) {
                        faixaNNumero = 2;
                }
                Map<String, Object> params = new HashMap<>(6);
                params.put("codEmp", fiParcelaPK.getCodEmpPar());
                params.put("codDiv", fiParcelaPK.getCodDivPar());
                params.put("parcela", fiParcelaPK.getParcelaPar());
                params.put("tpPar", fiParcelaPK.getTpPar());
                params.put("nnumero", nNumero.doubleValue());
                params.put("faixaNnumero", faixaNNumero);
                // One update statement on the parcel's four-part key sets the number and range.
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

                // Non-pending debits are left as they are.
                if (!SituacaoDivida.isPendente(debito.getCodigoSituacao())) {
                        return;
                }
                debito.setValorHonorariosCalculado(BigDecimal.ZERO);
                Date myDate = new Date();
                SimpleDateFormat sm = new SimpleDateFormat("dd/MM/yyyy");
                //Aplica o desconto por pontualidade se o debito ainda nao venceu
                if (Utils.recuperarProximoDiaUtil(feriados, debito.getDataVencimento())
                        .compareTo(Formatacao.getDataFormatada(sm.format(myDate))) >= 0) {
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
                debito.setValorCorrecaoCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.CORRECAO.ordinal()));
                debito.setValorMultaCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.MULTA.ordinal()));
                debito.setValorJurosCalculado(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.JUROS.ordinal()));
                for (DescontosCalculados desc : DescontosCalculados.values()) {
                        tmpValuesReturnedAsMap.put(desc.ordinal(), BigDecimal.ZERO);
                }

                List<FiOutrasreceitas> honorarios = new ArrayList<>();
                // outrasReceitas is iterated directly, so it must not be null here.
                for (FiOutrasreceitas outraReceita : outrasReceitas) {
                        if (outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.HONORARIOS) {
                                honorarios.add(outraReceita);
                        }
                }

                // possuiNroCNJ is always false here, so court-only cost entries are never charged
                // on school debits.
                debito.setValorHonorariosCalculado(calcularHonorarios(honorarios, (debito.getValorOriginal().subtract(debito.getValorDescontoOriginal())),
                        debito.getValorCorrecaoCalculada().add(debito.getValorCorrecao()),
                        debito.getValorMultaCalculada().add(debito.getValorMulta()),
                        debito.getValorJurosCalculado().add(debito.getValorJuros()),
                        Boolean.TRUE, debito.getValorDescontoFinal(), debito.getValorAcrescimo(), SituacaoDivida.get(debito.getCodigoSituacao()), debito.isVencido(), debito.isProtestado(), debito.getDataVencimento(), false, debito.getCodigoModulo(), debito.getCodigoReceitaPrincipal()));

        }

        /**
         * Returns zero once the debit is past its next business day. Otherwise the first tier
         * whose day, moved to the next business day in the due month, has not yet passed gives
         * original value − tier value.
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
                        // When the reference month differs from the due month, the first tier
                        // returned by the DAO applies at once.
                        if (venciTime.getMonthOfYear() != hojeTime.getMonthOfYear()) {
                                result = debitoVO.getValorOriginal().subtract(BigDecimal.valueOf(val.getValorEvd().doubleValue()));
                                break;
                        }
                        Date diaFormatado = Formatacao.getDataFormatada(Formatacao.preencherComZeros(String.valueOf(val.getEsCursoValdescPK().getDiaEvd()), 2) + "/" + venciTime.getMonthOfYear() + "/" + venciTime.getYear());
                        diaUtil.setTime(this.getProximoDiaUtilDesconto(feriados, diaFormatado));
                        if (dia <= diaUtil.get(Calendar.DAY_OF_MONTH)) {
                                // Example: original value 500 and a tier value of 450 give a
                                // discount of 50.
                                result = debitoVO.getValorOriginal().subtract(BigDecimal.valueOf(val.getValorEvd().doubleValue()));
                                break;
                        }
                }
                return result;
        }

        /**
         * Moves the date to a weekday, then walks the holiday list once. Each holiday equal to the
         * current date, compared to the millisecond, pushes it one day and to a weekday again.
         */
        private Date getProximoDiaUtilDesconto(List<Date> feriados, Date dataDescontoConcedida) {

                Calendar calendar = Calendar.getInstance();

                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.setTime(Utils.recuperarProximoDiaSemana(dataDescontoConcedida));

                for (Iterator<Date> feriadoIterator = feriados.iterator(); feriadoIterator.hasNext(); ) {
                        Date feriado = feriadoIterator.next();
                        if (feriado.getTime() == calendar.getTime().getTime()) {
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
         * Returns the first day of the month after the due date. Example: Dec 15 becomes Jan 1 of
         * the next year. A parse failure prints the stack trace and returns null.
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
                        if (anoDiferente) {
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
         * True when the due date is at most 30 days before now, which includes due dates in the
         * future.
         */
        public boolean validarMesAtual(Date datavencimento) {
                DateTime dataAtual = new DateTime();
                DateTime dataVenc = new DateTime(datavencimento);

                if (Days.daysBetween(dataVenc, dataAtual).getDays() <= 30) {
                        return true;
                }
                return false;
        }

        @Override
        @TransactionAttribute(TransactionAttributeType.REQUIRED)
        public void cancelarDebito(FiParcelaPK fiParcelaPK, String justificativa) throws ZalletoException {
                // The cash account is resolved first, so a missing account throws before anything
                // changes. The cancellation record uses motive 1 and process "USUARIO".
                dividaDAO.cancelarParcela(fiParcelaPK, this.recuperarContaCaixa());
                FiCancela fiCancela = new FiCancela(fiParcelaPK.getCodEmpPar(), fiParcelaPK.getCodDivPar(), fiParcelaPK.getParcelaPar(), fiParcelaPK.getTpPar());
                fiCancela.setJustificaCan(justificativa);
                fiCancela.setProcessoCan("USUARIO");
                fiCancela.setDtaIncCan(new Date());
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

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void gerarDebitoIss(DebitoIssDTO debitoIssDTO) throws ZalletoException {
        FiParcela fiParcela = null;
        FiRecprincipal receitaPrincipal;
        FiDivida fiDivida;
        Date dataVencimento;
        int tpPar = 0;
        // In the MOBILIARIO module, takers use class "12" and everyone else "07". The due date
        // comes from the setor configuration.
        if (debitoIssDTO.getModulo() == Modulo.MOBILIARIO.getId()) {
            if (TipoContribuinte.TOMADOR == debitoIssDTO.getTipoContribuinte()) {
                receitaPrincipal = dividaDAO.recuperarReceitaPrincipal(Modulo.MOBILIARIO.getId(), "12");
            } else {
                receitaPrincipal = dividaDAO.recuperarReceitaPrincipal(Modulo.MOBILIARIO.getId(), "07");
            }
            if (receitaPrincipal == null) {
                throw new ZalletoException("Não foi possível gerar o débito. A receita principal não está configurada. Entre em contato com a Prefeitura Municipal.");
            }
            debitoIssDTO.setCodReceitaPrincipal(receitaPrincipal.getFiRecprincipalPK().getCodRep());
            debitoIssDTO.setDescricaoReceitaPrincipal(receitaPrincipal.getDescricaoRep());
            fiDivida = dividaDAO.recuperarDivida(Modulo.MOBILIARIO.getId(), debitoIssDTO.getCadastro(), debitoIssDTO.getExercicio(), receitaPrincipal.getFiRecprincipalPK().getCodRep());
            if (fiDivida == null) {
                fiDivida = dividaDAO.inserirDivida(debitoIssDTO);
            } else {
                // The divida is reused by module, cadastro, year and revenue. When the month's
                // last parcel type has reached 99, a new divida is opened and numbering restarts.
                tpPar = dividaDAO.queryFiParcelaFindLastTpPar(fiDivida.getFiDividaPK().getCodDiv(), debitoIssDTO.getMes());
                if (tpPar >= 99) {
                    fiDivida = dividaDAO.inserirDivida(debitoIssDTO);
                    tpPar = 0;
                }
            }
            // For non-takers an existing parcel of the month in EXERCICIO is reused, and its
            // revenues are removed before the new ones are inserted.
            if (TipoContribuinte.TOMADOR != debitoIssDTO.getTipoContribuinte()) {
                fiParcela = dividaDAO.recuperarFiParcela(fiDivida.getFiDividaPK().getCodDiv(), debitoIssDTO.getMes(), SituacaoDivida.EXERCICIO.getId());
                if (fiParcela != null) {   //Verifica se já possui receita e remove.                
                    dividaDAO.removerReceita(fiParcela.getFiParcelaPK());
                }
            }           
            dataVencimento = dividaDAO.getDataVencimento(debitoIssDTO, receitaPrincipal);           
            if (dataVencimento == null) {
                throw new ZalletoException("Não foi possível definir a data de vencimento. O setor de vencimento e/ou receita principal não estão configurados. Entre em contato com a Prefeitura Municipal.");
            }
            debitoIssDTO.setDataVencimento(dataVencimento);
            debitoIssDTO.setDivida(fiDivida.getFiDividaPK().getCodDiv());
            debitoIssDTO.setCodSetorVencimento(debitoIssDTO.getContribuinteVO().getCodigoSetorMobiliario());
            if (fiParcela != null) {
                debitoIssDTO.setTpPar(fiParcela.getFiParcelaPK().getTpPar());
                debitoIssDTO.setnNumeroParcela(fiParcela.getNnumeroPar());
                dividaDAO.atualizarParcela(fiParcela.getFiParcelaPK(), debitoIssDTO.getValorReceita());
            } else {
                debitoIssDTO.setTpPar(tpPar + 1);
                dividaDAO.inserirParcela(debitoIssDTO);
            }
            debitoIssDTO.setValorDesconto(dividaDAO.inserirReceita(debitoIssDTO, debitoIssDTO.getValorReceita(), TipoContribuinte.TOMADOR == debitoIssDTO.getTipoContribuinte() ? "51" : "10"));
        } else {
            boolean avulsa = Boolean.FALSE;
            // A contributor who issues NFS-e but declares neither as provider nor as taker is
            // treated as a loose note (avulsa), with class "16".
            if ((debitoIssDTO.getContribuinteVO().isEmiteNfse() && !debitoIssDTO.getContribuinteVO().isDeclaraPrestador() && !debitoIssDTO.getContribuinteVO().isDeclaraTomador())) {
                avulsa = Boolean.TRUE;
            }
            if (TipoContribuinte.TOMADOR == debitoIssDTO.getTipoContribuinte()) {
                receitaPrincipal = dividaDAO.recuperarReceitaPrincipal(Modulo.CONTRIBUINTE.getId(), "12");
            } else if (avulsa) {
                receitaPrincipal = dividaDAO.recuperarReceitaPrincipal(Modulo.CONTRIBUINTE.getId(), "16");
            } else {
                receitaPrincipal = dividaDAO.recuperarReceitaPrincipal(Modulo.CONTRIBUINTE.getId(), "07");
            }
            if (receitaPrincipal == null) {
                throw new ZalletoException("Não foi possível gerar o débito. A receita principal não está configurada. Entre em contato com a Prefeitura Municipal.");
            }
            debitoIssDTO.setCodReceitaPrincipal(receitaPrincipal.getFiRecprincipalPK().getCodRep());
            debitoIssDTO.setDescricaoReceitaPrincipal(receitaPrincipal.getDescricaoRep());          
            fiDivida = dividaDAO.recuperarDivida(Modulo.CONTRIBUINTE.getId(), debitoIssDTO.getCadastro(), debitoIssDTO.getExercicio(), receitaPrincipal.getFiRecprincipalPK().getCodRep());
            if (fiDivida == null) {
                fiDivida = dividaDAO.inserirDivida(debitoIssDTO);
            } else {
                tpPar = dividaDAO.queryFiParcelaFindLastTpPar(fiDivida.getFiDividaPK().getCodDiv(), debitoIssDTO.getMes());
                if (tpPar >= 99) {
                    fiDivida = dividaDAO.inserirDivida(debitoIssDTO);
                    tpPar = 0;
                }
            }
            if (TipoContribuinte.TOMADOR != debitoIssDTO.getTipoContribuinte() && !avulsa) {
                fiParcela = dividaDAO.recuperarFiParcela(fiDivida.getFiDividaPK().getCodDiv(), debitoIssDTO.getMes(), SituacaoDivida.EXERCICIO.getId());
                if (fiParcela != null) {   //Verifica se já possui receita e remove.                
                    dividaDAO.removerReceita(fiParcela.getFiParcelaPK());
                }
            }                        
            if (avulsa) {
                // Loose notes take their due date from the month, year and the note's deadline.
                // The others use the MOBILIARIO configuration with setor 1.
                dataVencimento = dividaDAO.recuperarDataVencimentoGuiaAvulsa(debitoIssDTO.getExercicio(), debitoIssDTO.getMes(), debitoIssDTO.getPrazoVencimentoNotaAvulsa());
            } else {
                FiRecprincipal rec;
                if (TipoContribuinte.TOMADOR == debitoIssDTO.getTipoContribuinte()) {
                    rec = dividaDAO.recuperarReceitaPrincipal(Modulo.MOBILIARIO.getId(), "12");
                } else {
                    rec = dividaDAO.recuperarReceitaPrincipal(Modulo.MOBILIARIO.getId(), "07");
                }
                // Sem receita principal do mobiliário não há como definir o vencimento
                if (rec == null) {
                    dataVencimento = null;
                } else {
                    dataVencimento = dividaDAO.getDataVencimento(Modulo.MOBILIARIO.getId(), debitoIssDTO.getExercicio(), debitoIssDTO.getMes(), rec.getFiRecprincipalPK().getCodRep(), 1);
                }
            }
            if (dataVencimento == null) {
                throw new ZalletoException("Não foi possível definir a data de vencimento. O setor de vencimento e/ou receita principal não estão configurados. Entre em contato com a Prefeitura Municipal.");
            }
            debitoIssDTO.setDataVencimento(dataVencimento);
            debitoIssDTO.setDivida(fiDivida.getFiDividaPK().getCodDiv());
            debitoIssDTO.setCodSetorVencimento(1);
            if (fiParcela != null) {
                debitoIssDTO.setTpPar(fiParcela.getFiParcelaPK().getTpPar());
                debitoIssDTO.setnNumeroParcela(fiParcela.getNnumeroPar());
                dividaDAO.atualizarParcela(fiParcela.getFiParcelaPK(), debitoIssDTO.getValorReceita());
            } else {
                debitoIssDTO.setTpPar(tpPar + 1);
                // Only new parcels add INSS and IRRF into valorReceita. The updated value is also
                // what the next inserirReceita call receives.
                debitoIssDTO.setValorReceita(debitoIssDTO.getValorReceita() + debitoIssDTO.getValorInss() + debitoIssDTO.getValorIrrf());
                dividaDAO.inserirParcela(debitoIssDTO);
            }
            debitoIssDTO.setValorDesconto(dividaDAO.inserirReceita(debitoIssDTO, debitoIssDTO.getValorReceita(), avulsa ? "08" : TipoContribuinte.TOMADOR == debitoIssDTO.getTipoContribuinte() ? "51" : "10"));
            // INSS and IRRF get their own revenue lines ("20" and "21") only when positive.
            if (debitoIssDTO.getValorInss().compareTo(0D) > 0) {
                dividaDAO.inserirReceita(debitoIssDTO, debitoIssDTO.getValorInss(), "20");
            }
            if (debitoIssDTO.getValorIrrf().compareTo(0D) > 0) {
                dividaDAO.inserirReceita(debitoIssDTO, debitoIssDTO.getValorIrrf(), "21");
            }
        }
    }

    @Override
    public Integer recuperarTpParItbi(int codDiv, int parcela) {
        return dividaDAO.recuperarMaxTpPar(codDiv, parcela);
    }

    @Override
    public FiBBPayLog recuperarTransacaoBBPay(FiParcelaPK parcela) {
        return dividaDAO.recuperarTransacaoBBPayParcela(parcela);
    }

    @Override
    public FiBBPayLog recuperarTransacaoBBPay(FiLancamentoPK lancamento) {
        return lancamentoDAO.recuperarTransacaoBBPayLancamento(lancamento);
    }

    /**
     * Loads company 1's active debts, recalculates them with the application context's settings,
     * and groups them by a DividaAtivaVO key built from identity, year, module, revenue, status
     * and flags. Their amounts are summed per group.
     */
    @Override
    public List<DividaAtivaVO> recuperarDividaAtivaContribuinte(String cpfCnpj, String nome, String anoDiv) {
        Map<DividaAtivaVO, DividaAtivaVO> dividaAgrupada = new HashMap<>();
        List<DebitoVO> debitosDA = this.dividaDAO.recuperarDividaAtivaContribuinte(1,cpfCnpj, nome, anoDiv, 0, 0);
        for (DebitoVO debito : debitosDA) {
            atualizarValoresDebito(debito, 1, srvAppContext.getOutrasReceitas(), srvAppContext.getFeriados(), srvAppContext.getConfiguracoes());
            DividaAtivaVO chave = new DividaAtivaVO(debito.getCodigoEmpresa(), debito.getNomeCntDiv(), debito.getCpfCnpj(), debito.getAnoDivida().toString(), debito.getCodigoModulo(), debito.getCodigoReceitaPrincipal(), debito.getCodigoSituacao(), debito.isParcePar() ? "S" : "N", debito.isExecutadaPar() ? "S" : "N", debito.getCodCntDiv(), debito.getDescricaoRep(), debito.getDescricaoSituacao());
            DividaAtivaVO dividaAtivaVO = dividaAgrupada.get(chave);
            if (dividaAtivaVO == null) {
                dividaAtivaVO = new DividaAtivaVO(debito.getCodigoEmpresa(), debito.getNomeCntDiv(), debito.getCpfCnpj(), debito.getAnoDivida().toString(), debito.getCodigoModulo(), debito.getCodigoReceitaPrincipal(), debito.getCodigoSituacao(), debito.isParcePar() ? "S" : "N", debito.isExecutadaPar() ? "S" : "N", debito.getCodCntDiv(), debito.getDescricaoRep(), debito.getDescricaoSituacao());
                dividaAgrupada.put(chave, dividaAtivaVO);
            }
            dividaAtivaVO.setValor(dividaAtivaVO.getValor() + debito.getValorOriginal().doubleValue());
            dividaAtivaVO.setLcorrecao(dividaAtivaVO.getLcorrecao() + debito.getValorCorrecaoFinal().doubleValue());
            dividaAtivaVO.setLmulta(dividaAtivaVO.getLmulta() + debito.getValorMultaFinal().doubleValue());
            // Acréscimos are added into the interest total. calcularTotal runs after each debit,
            // so the group total always reflects the sums so far.
            dividaAtivaVO.setLjuros(dividaAtivaVO.getLjuros() + debito.getValorJurosFinal().doubleValue() + debito.getValorAcrescimo().doubleValue());
            dividaAtivaVO.setLdescor(dividaAtivaVO.getLdescor() + debito.getValorDescontoOriginal().doubleValue());
            dividaAtivaVO.setLdescoc(dividaAtivaVO.getLdescoc() + debito.getValorDescontoCorrecaoCalculado().doubleValue());
            dividaAtivaVO.setLdescom(dividaAtivaVO.getLdescom() + debito.getValorDescontoMultaCalculado().doubleValue());
            dividaAtivaVO.setLdescoj(dividaAtivaVO.getLdescoj() + debito.getValorDescontoJurosCalculado().doubleValue());
            dividaAtivaVO.setLdescovenci(dividaAtivaVO.getLdescovenci() + debito.getValorDescontoAposVencimento().doubleValue());
            dividaAtivaVO.calcularTotal();
        }
        return new ArrayList<>(dividaAgrupada.values());
    }
}
