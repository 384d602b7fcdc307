package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.dao.financeiro.ConvenioDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.MultaDAO;
import br.com.zalleto.servicosweb.enums.financeiro.TipoEventoParcela;
import br.com.zalleto.servicosweb.enums.financeiro.TipoMulta;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiEventoParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiEventoParcelaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiMulta;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.enums.Bancos;
import br.com.zalleto.util.exception.ZalletoException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;

@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @EJB(name = "SessionBeanEmpresa")
    SessionBeanEmpresaLocal ejbEmpresa;

    @Inject
    private MultaDAO multaDAO;

    @Inject
    private ConvenioDAO convenioDAO;

    @Inject
    private DividaDAO dividaDAO;

    @Inject
    private LancamentoDAO lancamentoDAO;

    /**
     * Computes the late-payment penalty for one debit from the FiMulta rule matching the
     * representative keys, the due date and the days late. The result is never negative; when no
     * rule applies or payment is on time it is zero.
     */
    private BigDecimal calcularMulta(int codEmpRep, int codModRep, int codRep, Date dataVencimentoCalculada, Date dataVencimentoOriginal, Date dataPagamento, BigDecimal valor, boolean resultadoArredondado, DebitoVO debitoVO) {

        GrCadEmpresa empresa = ejbEmpresa.recuperarEmpresa(codEmpRep);
        // For this one CNPJ the calculated due date is pushed forward before any day counting, so
        // penalties inside the window start only after its end.
        if (empresa.getCnpjEmp().equals("44881449000181")) {
            //Ignora a multa até 30 de Junho de 2020: 99 dias após 23 de Março de 2020
            Calendar dtaPagto = Calendar.getInstance();
            Calendar dtaCovidIni = Calendar.getInstance();
            Calendar dtaCovidFim = Calendar.getInstance();
            // Calendar months are zero-based, so 2 and 5 are the third and sixth months.
            dtaCovidIni.set(2020, 2, 23); //23 de Março de 2020
            dtaCovidFim.set(2020, 5, 30); //30 de Junho de 2020

            dtaPagto.setTime(dataVencimentoCalculada);

            // Due dates after the window's end are left unchanged.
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
        // When payment is on or before the calculated due date the count is zero or negative;
        // otherwise days are counted from the original due date.
        if (dataVencimentoCalculada.compareTo(dataPagamento) >= 0) {
            dias = BigDecimal.valueOf(Days.daysBetween(new DateTime(dataVencimentoCalculada), new DateTime(dataPagamento)).getDays());
        } else {
            dias = BigDecimal.valueOf(Days.daysBetween(new DateTime(dataVencimentoOriginal), new DateTime(dataPagamento)).getDays());
        }
        int tipoCalculoMulta;
        // Only a positive day count looks up a rule; on-time payment keeps the zero.
        if (BigDecimal.ZERO.compareTo(dias) < 0) {
            FiMulta fiMulta = multaDAO.recuperarFiMulta(codEmpRep, codModRep, codRep, dataVencimentoCalculada, dias.intValue());
            if (fiMulta != null && fiMulta.getTpcalculoMlt() != null) {

                //Gerencia nulos
                if (fiMulta.getQtdeMlt() == null) {
                    // A missing quantity counts as zero so the arithmetic below has a value.
                    fiMulta.setQtdeMlt(0.0d);
                }

                //ID do tipo de calculo da multa
                try {
                    // The first two characters of the type code are the TipoMulta id; a
                    // non-numeric prefix falls back to percentage.
                    tipoCalculoMulta = Integer.parseInt(fiMulta.getTpcalculoMlt().substring(0, 2));
                } catch (NumberFormatException e) {
                    tipoCalculoMulta = TipoMulta.PORCENTAGEM.ordinal();
                }

                switch (TipoMulta.get(tipoCalculoMulta)) {
                    case PORCENTAGEM:
                        // Quantity is a percent: 2.0 becomes 0.02, so a value of 150 gives 3.00.
                        toReturn = valor.multiply(BigDecimal.valueOf(fiMulta.getQtdeMlt()).movePointLeft(2));
                        break;
                    case VALOR_FIXO:
                        toReturn = BigDecimal.valueOf(fiMulta.getQtdeMlt());
                        break;
                    case DIARIA_COM_LIMITE:
                        // Daily rate times days plus the minimum, capped by the limit. Rate 0.33,
                        // 10 days, minimum 2, limit 20 gives 5.3, under the cap, so 5.3% of the
                        // value.
                        if (BigDecimal.valueOf(fiMulta.getLimiteMlt()).compareTo(BigDecimal.valueOf(fiMulta.getQtdeMlt()).multiply(dias).add(BigDecimal.valueOf(fiMulta.getLimiteminMlt() != null ? fiMulta.getLimiteminMlt() : 0))) >= 0) {
                            toReturn = valor.multiply(dias.multiply(BigDecimal.valueOf(fiMulta.getQtdeMlt()).movePointLeft(2)).add(BigDecimal.valueOf(fiMulta.getLimiteminMlt() != null ? fiMulta.getLimiteminMlt() : 0).movePointLeft(2)));
                        } else {
                            toReturn = valor.multiply(BigDecimal.valueOf(fiMulta.getLimiteMlt()).movePointLeft(2));

                        }
                        break;
                    case DIARIA_NO_MES_VENCIMENTO:
                        // Months are compared from the first day of each month, so only the
                        // calendar month matters. Same month charges the daily rate times days;
                        // any later month charges the flat limit percent.
                        BigDecimal nVirada = BigDecimal.valueOf(Months.monthsBetween(new DateTime(dataVencimentoOriginal).monthOfYear().roundFloorCopy(), new DateTime(dataPagamento).monthOfYear().roundFloorCopy()).getMonths());
                        if (BigDecimal.ZERO.compareTo(nVirada) == 0) {
                            toReturn = valor.multiply(BigDecimal.valueOf(fiMulta.getQtdeMlt()).multiply(dias)).movePointLeft(2);
                        } else {
                            toReturn = valor.multiply(BigDecimal.valueOf(fiMulta.getLimiteMlt())).movePointLeft(2);
                        }
                        break;
                    case DIFEREM_DOS_OUTROS_MESES:
                        // Same rule shape, but keyed on the calculated due date: same month uses
                        // the quantity, later months use the minimum.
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
                        // Whole months late plus one, unless the payment day and year do not pass
                        // the due ones. Due on the 10th, paid on the 25th two months later in the
                        // same year: 2 + 1 = 3 months, so a rate of 1 gives 3%.
                        BigDecimal porcentagem = BigDecimal.valueOf(fiMulta.getQtdeMlt()).multiply(
                                BigDecimal.valueOf(
                                        Months.monthsBetween(
                                                new DateTime(dataVencimentoCalculada),
                                                new DateTime(dataPagamento)
                                        ).plus(diaPagamento <= diaVencimento && anoPagamento <= anoVencimento ? 0 : 1).getMonths()
                                )
                        );
                        // A limit of zero or less means no cap.
                        if (BigDecimal.valueOf(fiMulta.getLimiteMlt()).compareTo(BigDecimal.ZERO) > 0 && BigDecimal.valueOf(fiMulta.getLimiteMlt()).compareTo(porcentagem) < 0) {
                            porcentagem = BigDecimal.valueOf(fiMulta.getLimiteMlt());
                        }
                        toReturn = valor.multiply(porcentagem).movePointLeft(2);
                        break;
                    case PROCEDURE:
                        // A procedure result of zero or less falls back to the configured quantity
                        // as the percent.
                        BigDecimal valorMulta = calcularMultaProcedure(codEmpRep, codModRep, codRep, dataVencimentoCalculada, dataPagamento, dias.intValue(), debitoVO.isAtivaPar(), debitoVO.isExecutadaPar(), debitoVO.isParcelmamento());
                        if (valorMulta.compareTo(BigDecimal.ZERO) <= 0) {
                            valorMulta = BigDecimal.valueOf(fiMulta.getQtdeMlt());
                        }
                        toReturn = valor.multiply(valorMulta.movePointLeft(2));
                        break;
                    case PROCEDURE_DIVIDA:
                        String auxiliar = "N";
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
                // Null or negative results are clamped to zero.
                if (toReturn == null || toReturn.compareTo(BigDecimal.ZERO) < 0) {
                    toReturn = BigDecimal.ZERO;
                }
            }
        }
        //Regra exclusiva para esta empresa
        if (EJBConstantes.CNPJ_EMPRESA.equals("47527288000110")) {
            int meses = Months.monthsBetween(new DateTime(dataVencimentoCalculada), new DateTime(dataPagamento)).getMonths();
            // -Se o pagamento ocorrer antes de completar um mes do vencimento nao é calculada a multa.
            if (meses == 0) {
                toReturn = BigDecimal.ZERO;
            }
        }
        return toReturn;
    }

    private BigDecimal calcularMultaProcedureDivida(int codEmpRep, int codModRep, int codRep, Date dataVencimento, Date dataPagamento, BigDecimal valor, int dias, boolean ativa, boolean ajuizada, boolean parcelamento, Integer divida, Integer parcela, Integer tipoParcela, String auxiliar) {
        return multaDAO.calcularMultaProcedureDivida(codEmpRep, codModRep, codRep, dataVencimento, dataPagamento, dias, ativa, ajuizada, parcelamento, divida, parcela, tipoParcela, auxiliar);
    }

    private BigDecimal calcularMultaProcedure(int codEmpRep, int codModRep, int codRep, Date dataVencimento, Date dataPagamento, int dias, boolean ativa, boolean ajuizada, boolean parcelamento) {
        return multaDAO.calcularMultaProcedureDivida(codEmpRep, codModRep, codRep, dataVencimento, dataPagamento, dias, ativa, ajuizada, parcelamento);
    }

    /**
     * Gives the share of the correction that falls on the penalty: correction × penalty / base.
     */
    private BigDecimal calcularRateioCorrecaoMulta(BigDecimal valorBase, BigDecimal valorMulta, BigDecimal valorCorrecao, boolean resultadoArredondado) {
        BigDecimal toReturn = BigDecimal.ZERO;
        if (BigDecimal.ZERO.compareTo(valorBase) < 0) {
            // Rounding mode 4 is half-up, keeping the scale of the product. Correction 10, penalty
            // 2, base 100 gives 0.2. A base of zero or less returns zero.
            toReturn = valorCorrecao.multiply(valorMulta).divide(valorBase, 4);
        }
        return resultadoArredondado ? Formatacao.round(toReturn) : toReturn;
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa) {
        return convenioDAO.recuperarConvenios(codigoEmpresa);
    }

    @Override
    public List<FiConvenio> recuperarConveniosSicoob(int codigoEmpresa) {
        // Only agreements whose bank number matches Bancoob.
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

    @Override
    public void inserirHistorico(int codEmp, Integer codDiv, Integer parcelaPar, Integer tpPar, TipoEventoParcela tipoEvento, String evento, String historico) throws ZalletoException {
        Date dataInsercao = new Date();
        FiEventoParcela fiEventoParcela = new FiEventoParcela();
        fiEventoParcela.setFiEventoParcelaPK(new FiEventoParcelaPK());
        fiEventoParcela.getFiEventoParcelaPK().setCodEmpFep(codEmp);
        // The id is drawn from the DAO's key generator before the insert, so each row gets a new
        // key.
        fiEventoParcela.getFiEventoParcelaPK().setIdFep(lancamentoDAO.getNovaChaveTabelaAsInteger(FiEventoParcela.class));
        fiEventoParcela.setCodDivFep(codDiv);
        fiEventoParcela.setParcelaFep(parcelaPar);
        fiEventoParcela.setTpParFep(tpPar);
        fiEventoParcela.setEventoFep(tipoEvento.getEvento());
        // The history text is stored in upper case; a null text throws here.
        fiEventoParcela.setHistoricoFep(historico.toUpperCase());
        fiEventoParcela.setLoginIncFep("SRVSWEB");
        fiEventoParcela.setDtaIncFep(dataInsercao);
        lancamentoDAO.create(fiEventoParcela);
    }

    /**
     * Writes one GERACAO_GUIA history row per debit, all citing the same accumulated guide number.
     */
    private void gerarHistorico(List<DebitoVO> debitos, Integer codLan) throws ZalletoException {
        String historico = "Gerada pela Guia de Cobrançaa Acumulada Nº " + codLan;
        for (DebitoVO debito : debitos) {
            this.inserirHistorico(debito.getCodigoEmpresa(), debito.getCodigoDivida(), debito.getCodigoParcela(), debito.getCodigoTipoParcela(), TipoEventoParcela.GERACAO_GUIA, "GERAÇÃO DE GUIA DE COBRANÇA ACUMULADA", historico);
        }
    }
}
