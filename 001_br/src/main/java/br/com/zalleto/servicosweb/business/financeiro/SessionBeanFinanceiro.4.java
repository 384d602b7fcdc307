package br.com.zalleto.servicosweb.business.financeiro;
import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.dao.financeiro.JurosDAO;
import br.com.zalleto.servicosweb.enums.financeiro.TipoJuro;
import br.com.zalleto.servicosweb.persistence.financeiro.FiJuros;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.util.Utils;
import java.math.BigDecimal;
import java.math.RoundingMode;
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
    private JurosDAO jurosDAO;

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
                // Due dates on or before the start of the window move forward 99 days.
                dtaPagto.add(Calendar.DATE, 99);
            } else if (dataVencimentoOriginal.compareTo(dtaCovidIni.getTime()) > 0
                    && dataVencimentoOriginal.compareTo(dtaCovidFim.getTime()) <= 0) {
                // Due dates inside the window are moved forward to its end. Dates after the window
                // are left unchanged.
                dtaPagto.add(Calendar.DATE, Math.abs((int) Utils.diferencaEmDias(dtaCovidFim.getTime(), dtaPagto.getTime())));
            }
            dataVencimentoOriginal = dtaPagto.getTime();
        }

        // The due date moves to the next business day only if payment is on or before that day.
        // Due Saturday and paid Monday counts 0 days. Paid Tuesday, it keeps Saturday and counts 3
        // days.
        if (dataVencimentoOriginal.compareTo(dataPagamento) != 0) {
            dataVencimentoCalculada = dataVencimentoOriginal;
            Date proximoDiaUtil = Utils.recuperarProximoDiaUtil(feriados, dataVencimentoOriginal);
            if (proximoDiaUtil.compareTo(dataPagamento) >= 0) {
                dataVencimentoCalculada = proximoDiaUtil;
            }
        }

        BigDecimal toReturn = BigDecimal.ZERO;
        // Whole days between the two dates in the default time zone. This is negative or zero when
        // payment is not late.
        BigDecimal dias = BigDecimal.valueOf(Days.daysBetween(
                new DateTime(dataVencimentoCalculada),
                new DateTime(dataPagamento)).getDays());

        // Interest is charged only when payment is strictly after the calculated due date.
        // Otherwise zero is returned.
        if (BigDecimal.ZERO.compareTo(dias) < 0) {
            FiJuros fiJuros = jurosDAO.recuperarFiJuros(codEmpRep, codModRep, codRep,
                    dataVencimentoCalculada, dias.intValue());

            if (fiJuros != null && fiJuros.getTpcalculoJur() != null) {
                int tipoCalculoJuro;
                try {
                    // The first two characters of tpcalculoJur hold the TipoJuro ordinal. A
                    // non-numeric value falls back to MENSAL.
                    tipoCalculoJuro = Integer.parseInt(fiJuros.getTpcalculoJur().substring(0, 2));
                } catch (NumberFormatException e) {
                    tipoCalculoJuro = TipoJuro.MENSAL.ordinal();
                }

                BigDecimal porcentagemJuros = null;

                switch (TipoJuro.get(tipoCalculoJuro)) {
                    case MENSAL: {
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
                        if (fiJuros.isConsideralimitemaxJurChecked()
                                && porcentagemJuros.compareTo(BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue())) > 0) {
                            porcentagemJuros = BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue());
                        }
                        // The rate is a percentage, so the product is divided by 100. A valor of
                        // 200 at 3% gives 6.00.
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                    }
                    break;
                    case FRACAO_INTEGRAL: {
                        Calendar calendarTmp = Calendar.getInstance();
                        calendarTmp.setTime(dataVencimentoCalculada);
                        int diaVencimento = calendarTmp.get(Calendar.DAY_OF_MONTH);

                        calendarTmp.setTime(dataPagamento);
                        int diaPagamento = calendarTmp.get(Calendar.DAY_OF_MONTH);

                        // Any part of a month counts as a whole month. Due on the 10th and paid on
                        // the 25th two months later gives 2 + 1 = 3 months.
                        porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue())
                                .multiply(BigDecimal.valueOf(Months.monthsBetween(new DateTime(dataVencimentoCalculada),
                                                        new DateTime(dataPagamento)).getMonths()
                                                + (diaVencimento == diaPagamento ? 0 : 1)));
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                    }
                    break;
                    case FRACAO_E_PROPORCIONAL: {
                        // The monthly rate is spread over a 30-day month and kept to 4 decimals. A
                        // rate of 1 over 45 days gives 1.5000.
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
                        // Both dates are floored to the first of their month, so only month turns
                        // count. Due Jan 31 and paid Feb 1 gives 1.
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
                        // A due date on the last day of its month counts month turns only. Any
                        // other day adds one. Due Jan 15 and paid Feb 3 gives 2, while due Jan 31
                        // gives 1.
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
                        porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue())
                                .multiply(BigDecimal.valueOf(monthsBetweenFull(dataVencimentoCalculada, dataPagamento)));
                        if (fiJuros.isConsideralimitemaxJurChecked()
                                && porcentagemJuros.compareTo(BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue())) > 0) {
                            porcentagemJuros = BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue());
                        }
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                        break;
                    // qtdeJur is applied once per day late.
                    case DIARIO: {
                        porcentagemJuros = BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue())
                                .multiply(dias);
                        toReturn = valor.multiply(porcentagemJuros).movePointLeft(2);
                    }
                    break;
                    // The index correction plus a fixed one percent of valor.
                    case INDICES: {
                        toReturn = calcularCorrecao(codEmpRep, fiJuros.getCodIndJur(), fiJuros.getGrIndice().getPorcentagemInd(),
                                null, BigDecimal.ZERO, dataVencimentoCalculada, dataPagamento, valor, true);
                        //Juro
                        toReturn = toReturn.add(valor.multiply(new BigDecimal(0.01)));
                    }
                    break;
                    // When valor times the rate is at most 0.01 and valor is positive, 0.01 is
                    // used as the daily figure before multiplying by the days.
                    case DIARIO_COM_LIMITEMINIMO: {
                        toReturn = valor.multiply(BigDecimal.valueOf(fiJuros.getQtdeJur().doubleValue()));

                        if (toReturn.compareTo(BigDecimal.valueOf(0.01)) != 1
                                && valor.compareTo(BigDecimal.ZERO) == 1) {
                            toReturn = BigDecimal.valueOf(0.01).multiply(dias).movePointLeft(2);
                        } else {
                            toReturn = toReturn.multiply(dias).movePointLeft(2);
                        }
                    }
                    break;
                    // Index correction only, with no extra percentage.
                    case SELIC: {
                        toReturn = calcularCorrecao(codEmpRep, fiJuros.getCodIndJur(), fiJuros.getGrIndice().getPorcentagemInd(),
                                null, BigDecimal.ZERO, dataVencimentoCalculada, dataPagamento, valor, true);
                    }
                    break;
                    // An unknown calculation type charges nothing.
                    default:
                        toReturn = BigDecimal.ZERO;
                        break;
                }

                // This is the general cap, checked after the switch. It also covers DIARIO,
                // FRACAO_INTEGRAL and FRACAO_E_VIRADAMES, which have no cap of their own. INDICES,
                // SELIC and DIARIO_COM_LIMITEMINIMO leave porcentagemJuros null and skip it, as
                // does a null or zero limit.
                if (porcentagemJuros != null
                        && fiJuros.isConsideralimitemaxJurChecked()
                        && !Utils.isNullOrZero(fiJuros.getLimitemaxJur())
                        && porcentagemJuros.compareTo(BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue())) == 1) {
                    toReturn = valor.multiply(BigDecimal.valueOf(fiJuros.getLimitemaxJur().doubleValue()))
                            .movePointLeft(2);
                }

                // A negative result is never returned and is clamped to zero.
                if (toReturn == null || toReturn.compareTo(BigDecimal.ZERO) < 0) {
                    toReturn = BigDecimal.ZERO;
                }
            }
        }
        return toReturn;
    }

    /**
     * Counts whole months from the calendar fields in the default time zone. Only differences of
     * fields are used, so the zero-based MONTH does no harm.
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
        // A final day earlier than the starting day means the last month is not complete, so one
        // month is taken off.
        if (dia < 0) {
            meses = (ano * 12) + mes - 1;
        } else {
            meses = (ano * 12) + mes;
        }
        // When the day of month matches, one more month is counted on top. Jan 10 to Mar 10 gives
        // 2 + 1 = 3, Jan 10 to Mar 9 gives 1, and Jan 10 to Jan 10 stays 0.
        if (diaInicial == diaFinal && meses >= 1) {
            return meses + 1;
        }
        return meses;
    }
}
