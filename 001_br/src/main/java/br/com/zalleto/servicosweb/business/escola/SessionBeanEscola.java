/*
 * Stateless EJB for school-fee debts that works out punctuality due dates and hands the money side
 * to SessionBeanFinanceiroLocal. Each pending debt's due date is replaced by the date its
 * configured punctuality discount still applies, using EscolaDAO settings, holidays and a
 * next-weekday helper, before the finance bean updates its values. The same rule gives the
 * earliest boleto due date for a set of debts. Bulletin generation creates a lancamento first,
 * then overwrites the bulletin's payer address with that of the first selected debt.
 */
package br.com.zalleto.servicosweb.business.escola;

import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiro;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.dao.escola.EscolaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.escola.EsCursoValdesc;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.vo.filtro.FiltroContribuinte;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;

import org.joda.time.DateTime;

@Stateless
public class SessionBeanEscola implements SessionBeanEscolaLocal {

    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;
    @Inject
    private EscolaDAO escolaDAO;
    @Inject
    private DividaDAO dividaDAO;

    @Override
    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException {
        // The caller's filter is set to comCertidao FALSE before the lookup and keeps that value
        // after the call.
        filtros.comCertidao(Boolean.FALSE);
        try {
            return atualizarValoresDebitosEscola(sessionBeanFinanceiro.recuperarDebitosPendentesEscola(filtros), filtros.getCodEmpDiv(), filtros.getOutrasReceitas(), filtros.getFeriados(), filtros.getFiConfig(), new Date());
        } catch (ParseException ex) {
            // A ParseException from the date rules is only logged, under the SessionBeanFinanceiro
            // logger name, and the method then returns null, so callers get null rather than an
            // exception.
            Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    private List<DebitoVO> atualizarValoresDebitosEscola(List<DebitoVO> debitosOriginais, int codigoEmpresa, List<FiOutrasreceitas> outrasReceitas, List<Date> feriados, FiConfig fiConfig, Date referencia) throws ParseException {

        // The list is changed in place: each due date is replaced first, so the finance bean
        // updates values against the punctuality date, and the same list is returned.
        for (DebitoVO debito : debitosOriginais) {
            debito.setDataVencimento(getVencimentoParcelaPorPontualidade(debito, feriados));
            sessionBeanFinanceiro.atualizarValoresDebitoEscola(debito, codigoEmpresa, outrasReceitas, feriados, fiConfig, referencia);
        }

        return debitosOriginais;

    }

    /**
     * Overdue debts, and debts with no discount setting for their revenue code, keep their own due
     * date; otherwise the settings from EscolaDAO decide the date.
     */
    private Date getVencimentoParcelaPorPontualidade(DebitoVO debito, List<Date> feriados) throws ParseException {

        if (debito.isVencido()) {
            return debito.getDataVencimento();
        }
        List<EsCursoValdesc> descontoConfiguradoList = escolaDAO.valorPontualidade(debito, dividaDAO.getCodigoReceitaPorParcela(debito));
        if (descontoConfiguradoList != null && !descontoConfiguradoList.isEmpty()) {
            DateTime vencimentoOriginal = new DateTime(debito.getDataVencimento());
            DateTime dataHoje = new DateTime();
            Date vencimentoCalculado = new Date();

            // Settings are tried in list order and the first match wins. When the due month
            // differs from the current month (month of year only), the discount day in the due
            // month is used without weekday or holiday shifting.
            for (EsCursoValdesc esCursoValdesc : descontoConfiguradoList) {
                Calendar diaUtilDesconto = getProximoDiaUtilDesconto(feriados, getDataBaseDesconto(esCursoValdesc, vencimentoOriginal));
                if (vencimentoOriginal.getMonthOfYear() != dataHoje.getMonthOfYear()) {
                    vencimentoCalculado = getDataBaseDesconto(esCursoValdesc, vencimentoOriginal);
                    break;
                }

                // Otherwise the shifted day applies while today's day of month has not passed it,
                // or when the due year is later than the current year. For example, with discount
                // day 10 shifting to 12, on day 11 the 12th is returned, and on day 13 the next
                // setting is tried.
                if (dataHoje.getDayOfMonth() <= diaUtilDesconto.get(Calendar.DAY_OF_MONTH) || dataHoje.getYear() < vencimentoOriginal.getYear()) {
                    vencimentoCalculado = diaUtilDesconto.getTime();
                    break;
                }

            }
            // If no setting matched, vencimentoCalculado still holds the moment it was created, so
            // that moment is returned.
            return vencimentoCalculado;
        }

        return debito.getDataVencimento();
    }

    /**
     * Builds day/month/year text for getDataFormatada: the discount day goes through
     * preencherComZeros with width 2, while the month is written unpadded, so month 3 appears as
     * "3". Text the parser rejects raises ParseException to the caller.
     */
    private Date getDataBaseDesconto(EsCursoValdesc esCursoValdesc, DateTime vencimentoOriginal) throws ParseException {
        return Formatacao.getDataFormatada(Formatacao.preencherComZeros(String.valueOf(esCursoValdesc.getEsCursoValdescPK().getDiaEvd()), 2).concat("/").concat(String.valueOf(vencimentoOriginal.getMonthOfYear())).concat("/").concat(String.valueOf(vencimentoOriginal.getYear())));
    }

    private Calendar getProximoDiaUtilDesconto(List<Date> feriados, Date dataDescontoConcedida) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The starting day is what Utils.recuperarProximoDiaSemana returns for the discount date.
        calendar.setTime(Utils.recuperarProximoDiaSemana(dataDescontoConcedida));
        // Holidays are checked once, in list order, by exact millisecond equality, so a holiday
        // matches only if it has the same time of day. On a match the date moves one day forward
        // and goes through recuperarProximoDiaSemana again.
        for (Date feriado : feriados) {
            if (feriado.getTime() == calendar.getTime().getTime()) {
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
                calendar.setTime(Utils.recuperarProximoDiaSemana(calendar.getTime()));
            }
        }
        return calendar;
    }

    /**
     * Returns the earliest punctuality due date among debts that are not installment agreements
     * and fall due today or later; it is null for a null or empty list or when no debt qualifies.
     */
    @Override
    public Date getVencimentoBoletoPorPontualidade(List<DebitoVO> debitos, List<Date> feriados) {
        if (debitos != null && !debitos.isEmpty()) {
            Date vencimento = null, hoje = new Date();
            SimpleDateFormat sm = new SimpleDateFormat("dd/MM/yyyy");
            for (DebitoVO debito : debitos) {
                try {
                    // Today is formatted and parsed back as dd/MM/yyyy to drop its time, so a debt
                    // due today still counts. A ParseException skips only that debt, after
                    // logging.
                    if (!debito.isParcelmamento() && debito.getDataVencimento().compareTo(Formatacao.getDataFormatada(sm.format(hoje))) >= 0) {
                        Date dataRetorno = getVencimentoParcelaPorPontualidade(debito, feriados);
                        if (vencimento == null) {
                            vencimento = dataRetorno;
                        } else if (vencimento.after(dataRetorno)) {
                            vencimento = dataRetorno;
                        }
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(SessionBeanEscola.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            return vencimento;
        } else {
            return null;
        }
    }

    /**
     * Sets cadastro from the contribuinte, and the module to CONTRIBUINTE, on the caller's filter
     * before the finance bean creates the lancamento.
     */
    private FiLancamento gerarLancamento(FiltroContribuinte filtroContribuinte) throws ZalletoException {
        filtroContribuinte.setCadastro(filtroContribuinte.getContribuinte().getCadastro());
        filtroContribuinte.setModulo(Modulo.CONTRIBUINTE);
        return sessionBeanFinanceiro.gerarLancamentoEscola(filtroContribuinte);
    }

    @Override
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroContribuinte filtroContribuinte) throws ParseException, ZalletoException {
        // Java evaluates arguments left to right, so gerarLancamento runs before getCadastro is
        // read below, and that argument already holds the contribuinte's cadastro. A missing
        // street or district becomes empty text and a missing number becomes "S/N".
        BoletimArrecadacaoVO boletimArrecadacaoVO = sessionBeanFinanceiro.gerarBoletimArrecadacao(
                filtroContribuinte.getEmpresa(),
                filtroContribuinte.getConvenio(),
                filtroContribuinte.getConvenioArrecadacao(),
                gerarLancamento(filtroContribuinte),
                filtroContribuinte.getModoPagamento(),
                filtroContribuinte.getCadastro(),
                "",
                Formatacao.formatarCPFCNPJ(filtroContribuinte.getContribuinte().getCpf()),
                filtroContribuinte.getContribuinte().getNome(),
                filtroContribuinte.getContribuinte().getEnderecoLogradouro() != null ? filtroContribuinte.getContribuinte().getEnderecoLogradouro().getDescricao() : "", filtroContribuinte.getContribuinte().getEnderecoNumero() != null ? filtroContribuinte.getContribuinte().getEnderecoNumero() : "S/N",
                filtroContribuinte.getContribuinte().getEnderecoComplemento(),
                filtroContribuinte.getContribuinte().getEnderecoCep(),
                filtroContribuinte.getContribuinte().getEnderecoBairro() != null ? filtroContribuinte.getContribuinte().getEnderecoBairro().getDescricao() : "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        );

        // The address is looked up by the code of the first selected debt, so
        // getDebitosSelecionados must hold at least one element; the lookup runs even if no
        // bulletin came back.
        BoletoVO boletoVOEndereco = sessionBeanFinanceiro.getEnderecoContribuinteFindByDivida(Arrays.asList(filtroContribuinte.getDebitosSelecionados()).get(0).getCodigoDivida());
        if (boletimArrecadacaoVO != null) {
            boletimArrecadacaoVO.setSacadoEnderecoCep(boletoVOEndereco.getSacadoEnderecoCepFormatado());
            boletimArrecadacaoVO.setSacadoEnderecoBairro(boletoVOEndereco.getSacadoEnderecoBairro());
            boletimArrecadacaoVO.setSacadoEnderecoComplemento(boletoVOEndereco.getSacadoEnderecoComplemento());
            boletimArrecadacaoVO.setSacadoEnderecoNumero(boletoVOEndereco.getSacadoEnderecoNumero());
            boletimArrecadacaoVO.setSacadoEnderecoLogradouro(boletoVOEndereco.getSacadoEnderecoLogradouro());
        }
        return boletimArrecadacaoVO;
    }

    @Override
    public Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase) {
        // Both due-date limits are requested for the CONTRIBUINTE module id.
        return sessionBeanFinanceiro.calcularDataMaximaVencimentoBoleto(dataVencimentoBase, Modulo.CONTRIBUINTE.getId());

    }

    @Override
    public Date calcularDataMinimaVencimentoBoletoDivida() {
        return sessionBeanFinanceiro.calcularDataMinimaVencimentoBoleto(Modulo.CONTRIBUINTE.getId());
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, List<DebitoVO> debitos) throws ZalletoException {
        return sessionBeanFinanceiro.recuperarConvenios(codigoEmpresa, Modulo.CONTRIBUINTE, debitos);
    }

}
