package br.com.zalleto.servicosweb.business.financeiro;
import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.dao.financeiro.ConfiguracoesDAO;
import br.com.zalleto.servicosweb.dao.financeiro.IndicesDAO;
import br.com.zalleto.servicosweb.enums.financeiro.AtualizacoesCalculadas;
import br.com.zalleto.servicosweb.enums.financeiro.CorrecoesFinanceiras;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfigatualizacoes;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrIndice;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Utils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Months;

/**
 * Stateless EJB that computes the monetary correction, fine (multa) and interest (juros) owed on a
 * debt. It works either from one FiConfig or from a list of dated FiConfigatualizacoes periods.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @EJB(name = "SessionBeanEmpresa")
    SessionBeanEmpresaLocal ejbEmpresa;

    @Inject
    private ConfiguracoesDAO configuracoesDAO;
    @Inject
    private IndicesDAO indicesDAO;

    /**
     * Returns a map keyed by AtualizacoesCalculadas ordinal, with every key present and zero when
     * nothing applies. The method reassigns valor, dataVencimento, cotacaoPar, codigoIndice and
     * corrigeIndice only locally, so the caller's arguments are left as they were. Correction and
     * interest add up across periods. The fine is set once unless a branch below clears
     * multaJaCalculada.
     */
    @Override
    public Map<Integer, BigDecimal> calcularAtualizacoes(int codigoEmpresa, int codigoModulo, int codigoReceita, Integer codigoIndice, String corrigeIndice, Date dtcorrecaoPar, BigDecimal cotacaoPar, Date dataVencimento, BigDecimal valor, Date dataPagamento, FiConfig fiConfig, List<Date> feriados, boolean arredondamentoBigDecimal, DebitoVO debito) {
        // Keys are enum ordinals, so reordering AtualizacoesCalculadas changes which key each
        // component is returned under.
        Map<Integer, BigDecimal> toReturn = new HashMap<>();
        // Holds either the single FiConfig or the FiConfigatualizacoes periods. The loop tells
        // them apart with instanceof.
        List<Object> toLoop = new ArrayList<>();
        // Shared by all periods, so the first period that reaches calcularMulta fixes the fine and
        // later periods keep that value.
        boolean multaJaCalculada = false;
        int tipoCalculoCod;

        try {
            // The first two characters of getAtualizaCon carry the calculation type code. A
            // non-numeric prefix falls back to the enum's ordinal.
            tipoCalculoCod = Integer.parseInt(fiConfig.getAtualizaCon().substring(0, 2));
        } catch (NumberFormatException e) {
            tipoCalculoCod = CorrecoesFinanceiras.CORRECAOINSCRITO_MULTACORRIGIDO_JUROCORRIGIDO.ordinal();
        }

        // When the type defers to the principal revenue, the per-period configurations replace the
        // single FiConfig. If the DAO returns no periods, the loop never runs and all components
        // come back as zero.
        if (tipoCalculoCod == CorrecoesFinanceiras.CONFIGURADO_PELA_RECEITA_PRINCIPAL.getId()) {

            toLoop.addAll(configuracoesDAO.recuperarFiConfigatualizacoes(codigoEmpresa, codigoModulo, codigoReceita, dataVencimento));
        } else {
            toLoop.add(fiConfig);
        }

        // Pre-filling zeros lets every get(...).add(...) below run without a null check.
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
                // Example: the due date falls on a Saturday and the next business day is Monday. A
                // Monday payment moves the start to Monday, so no days late are counted. A Tuesday
                // payment keeps the Saturday.
                dataVencimentoCalculada = proximoDiaUtil;
            }
        }
        // Running total of the rateio shares from calcularRateioCorrecaoMulta. Later correction,
        // fine and interest bases subtract it from correction plus valor.
        BigDecimal valorCorrecaoMulta = BigDecimal.ZERO;
        // Keeps the caller's index so a period without its own index can go back to it after an
        // earlier period overwrote codigoIndice and corrigeIndice.
        Integer tempCodigoIndice = codigoIndice;
        String tempPorcentagemInd = corrigeIndice;
        for (Object o : toLoop) {
            // Read again for each element, because each period may carry its own calculation type.
            tipoCalculoCod = Integer.parseInt(o instanceof FiConfig ? ((FiConfig) o).getAtualizaCon().substring(0, 2) : ((FiConfigatualizacoes) o).getTipocalculoCat().substring(0, 2));

            Date dataInicial;
            Date dataInicialCorrecao;
            Date dataFinal;
            if (o instanceof FiConfig) {
                // With a single config, interest and fine start at the business-day-adjusted date,
                // but correction starts at the original due date.
                dataInicial = dataVencimentoCalculada;
                dataInicialCorrecao = dataVencimento;
                dataFinal = dataPagamento;
            } else {
                // The start is clamped to the later of the calculated due date and the period
                // start.
                dataInicial = dataVencimentoCalculada.after(((FiConfigatualizacoes) o).getDatainicialCat()) ? dataVencimentoCalculada : ((FiConfigatualizacoes) o).getDatainicialCat();
                // From here on, dataVencimento holds this period's start. That includes later
                // iterations and the date checks inside the cases below.
                dataVencimento = dataInicial;
                // Example: the period starts 2020-01-01 and the due date was 2019-06-10.
                // dataInicial becomes 2020-01-01, which is not after itself, so correction runs
                // from 2019-12-31.
                dataInicialCorrecao = dataVencimento.after(((FiConfigatualizacoes) o).getDatainicialCat()) ? dataVencimento : new DateTime(((FiConfigatualizacoes) o).getDatainicialCat()).minusDays(1).toDate();
                // The end is clamped to the earlier of the payment date and the period end.
                dataFinal = dataPagamento.before(((FiConfigatualizacoes) o).getDatafinalCat()) ? dataPagamento : ((FiConfigatualizacoes) o).getDatafinalCat();
                // A period with its own index takes that index and percentage flag. Otherwise the
                // caller's values are restored.
                if (((FiConfigatualizacoes) o).getCodIndCat() != null) {
                    GrIndice grIndice = indicesDAO.recuperarGrIndice(((FiConfigatualizacoes) o).getCodIndCat());
                    codigoIndice = grIndice.getGrIndicePK().getCodInd();
                    corrigeIndice = grIndice.getPorcentagemInd();
                } else {
                    codigoIndice = tempCodigoIndice;
                    corrigeIndice = tempPorcentagemInd;
                }
            }

            switch (CorrecoesFinanceiras.get(tipoCalculoCod)) {
                // Correção pelo valor inscrito, multa e juros sobre o valor original
                case CORRECAOINSCRITO_MULTAINSCRITO_JUROINSCRITO:
                    // Each correction base is previous correction plus valor minus the rateio
                    // total, so earlier periods compound. Example: valor 1000 with 30 corrected in
                    // period one gives a period-two base of 1030.
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    // For this CNPJ and revenue 8, only interest starts at dtcorrecaoPar. The fine
                    // above has already used the unadjusted start.
                    if ("49556863000139".equals(EJBConstantes.CNPJ_EMPRESA) && codigoReceita == 8) {
                        if (dtcorrecaoPar != null) {
                            dataInicial = dtcorrecaoPar;
                        }
                    }
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, feriados)));
                    break;
                // Correção pelo valor inscrito, multa e juros sobre o valor corrigido
                case CORRECAOINSCRITO_MULTACORRIGIDO_JUROCORRIGIDO:
                    // The company is looked up by the debt's company code, not by the
                    // codigoEmpresa argument.
                    GrCadEmpresa empresa = ejbEmpresa.recuperarEmpresa(debito.getCodigoEmpresa());
                    Date dataAjuste = null;
                    boolean isMenos30dias = false;

                    if (empresa.getCnpjEmp().equals("32001836000105") || empresa.getCnpjEmp().equals("29172475000147")) {

                        // When dataAjuste is set and isMenos30dias is false, interest uses
                        // dataAjuste as both start and due date (see the juros call below).
                        dataAjuste = this.calcularDataVencimentoAjustada(debito.getDataVencimento());
                        isMenos30dias = this.validarMesAtual(dataVencimento);
                    }
                    if (empresa.getCnpjEmp().equals("46378766000105")) {
                        // A positive cotacaoPar is taken off valor and then zeroed, so
                        // calcularCorrecao sees the reduced value and a zero quote. Example: 1000
                        // with 200 becomes 800. Both reassignments carry into later periods.
                        if (cotacaoPar.compareTo(BigDecimal.ZERO) > 0) {
                            valor = valor.subtract(cotacaoPar);
                            cotacaoPar = BigDecimal.ZERO;
                        }
                    }
                    if (empresa.getCnpjEmp().equals("03563335000106")) {
                        if (debito.isParcelmamento()) {
                            // The correction base for an installment debt is capped at the
                            // original value. Example: valor 1200 with original 1000 corrects
                            // 1000.
                            BigDecimal valorCorrecao = valor.compareTo(debito.getValorOriginal()) > 0 ? debito.getValorOriginal() : valor;
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecaoParcelamentoAparecidaTaboado(debito, codigoIndice, dataPagamento, valorCorrecao)));
                        } else {
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                        }
                    } else {
                        toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    }
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    // Interest is computed on the corrected value, not on valor alone.
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataAjuste != null && !isMenos30dias ? dataAjuste : dataInicial, dataAjuste != null && !isMenos30dias ? dataAjuste : dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, feriados)));
                    //Débitos vencidos a partir de 09/12/2021: correção pelo índice 2 e sem juros
                    if ("46634606000180".equals(EJBConstantes.CNPJ_EMPRESA)) {
                        Calendar dtaLeiLaranjal = Calendar.getInstance();
                        // Calendar months are zero-based, so 11 is December.
                        dtaLeiLaranjal.set(2021, 11, 9);
                        if (dataVencimento.compareTo(dtaLeiLaranjal.getTime()) >= 0) {

                            // Clears all correction accumulated so far, including earlier periods,
                            // before recomputing it with index 2 and flag "S".
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), BigDecimal.ZERO);
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, 2, "S", dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));

                            //Zera os juros
                            toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), BigDecimal.ZERO);
                        }
                    }
                    break;
                // Correction and fine work on the corrected value, while interest works on valor.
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
                    // The fine is computed on valor and interest on the corrected value.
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
                    // The interest base includes the fine, so the fine must be in the map first.
                    // In a later period it is the value stored by the first one.
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal, feriados)));
                    break;
                // Correção sobre o valor inscrito + multa + juros, com rateio da correção sobre multa e juros
                case CORRECAOINSCRITOMULTAJURO_MULTAINSCRITO_JUROINSCRITO:
                    // Fine and interest are computed before correction because the correction base
                    // below includes both.
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, feriados)));
                    // This base adds previous correction, juros and multa to valor without
                    // subtracting the rateio total.
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal)));
                    // Sends the part of the correction that falls on fine plus interest into
                    // valorCorrecaoMulta. Later periods then leave it out of their bases.
                    valorCorrecaoMulta = valorCorrecaoMulta.add(calcularRateioCorrecaoMulta(valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()), arredondamentoBigDecimal));
                    break;
                // Correção pelo valor inscrito, juros sobre o valor inscrito e multa sobre o valor inscrito + juros
                case CORRECAOINSCRITO_MULTAINSCRITOJUROS_JUROINSCRITO:
                    // Interest runs first because the fine base below is juros plus valor.
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, feriados)));
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    if (!multaJaCalculada) {
                        // Unlike the other cases, this fine uses the calculated due date and the
                        // payment date rather than the period-clamped dates.
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataVencimentoCalculada, dataVencimento, dataPagamento, toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(valor), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    break;
                // Correção sobre o valor inscrito + multa; juros e multa sobre o valor inscrito
                case CORRECAOINSCRITOMULTA_MULTAINSCRITO_JUROINSCRITO:
                    // Fine comes before correction because the correction base includes it.
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, feriados)));
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal)));
                    // Only the fine's share of the correction goes into the rateio total here.
                    valorCorrecaoMulta = valorCorrecaoMulta.add(calcularRateioCorrecaoMulta(valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()), arredondamentoBigDecimal));
                    break;
                // Correção pelo valor inscrito, Juros sobre o valor Corrigido e Multa sobre o valor corrigido + Juros
                case CORRECAOINSCRITO_MULTACORRIGIDOJURO_JUROCORRIGIDO:
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    // Interest runs before the fine because the fine base is valor plus juros plus
                    // correction.
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, feriados)));
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    break;
                // Correção pelo valor inscrito, Multa sobre o valor corrigido e Juros sobre o valor corrigido + multa
                case CORRECAOINSCRITO_MULTACORRIGIDO_JUROCORRIGIDOMULTA:
                    // Same cotacaoPar deduction as the case above, but matched on
                    // EJBConstantes.CNPJ_EMPRESA instead of the looked-up company.
                    if (EJBConstantes.CNPJ_EMPRESA.equals("46378766000105")) {
                        if (cotacaoPar.compareTo(BigDecimal.ZERO) > 0) {
                            valor = valor.subtract(cotacaoPar);
                            cotacaoPar = BigDecimal.ZERO;
                        }
                    }
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    // For this CNPJ the fine is recomputed in every period. put replaces it rather
                    // than adding, so the last period's fine is the one returned.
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
                    // The fine on valor comes first because correction, rateio and interest all
                    // build on it.
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal)));
                    valorCorrecaoMulta = valorCorrecaoMulta.add(calcularRateioCorrecaoMulta(valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), toReturn.get(AtualizacoesCalculadas.MULTA.ordinal()), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()), arredondamentoBigDecimal));
                    // Interest runs after the rateio so this period's share is already subtracted
                    // from its base.
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta).add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())), arredondamentoBigDecimal, feriados)));
                    break;
                // Correção e multa sobre o valor corrigido, sem juros
                case CORRECAOSELIC_MULTAINSCRITO_JUROSELIC:
                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                    // For these CNPJs the fine is recomputed per period and replaced, not summed.
                    if (EJBConstantes.CNPJ_EMPRESA.equals("46179941000135")
                            || EJBConstantes.CNPJ_EMPRESA.equals("46634606000180")) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), BigDecimal.ZERO);
                        multaJaCalculada = Boolean.FALSE;
                    }
                    if (!multaJaCalculada) {
                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                        multaJaCalculada = true;
                    }
                    // Adds zero, so interest stays at whatever earlier periods accumulated.
                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(BigDecimal.ZERO));
                    break;
                case CALCULO_INTERNO:
                    // ehParcelamento is true only for the module and principal-revenue codes
                    // listed below.
                    if ("45281144000100".equals(EJBConstantes.CNPJ_EMPRESA)) {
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
                        if (!debito.isAtivaPar()) {
                            // put replaces the running correction instead of adding to it, though
                            // the base still includes it.
                            toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal));
                            if (!multaJaCalculada) {
                                // The fine base adds the stored fine, which is zero unless a
                                // branch above has already set it.
                                toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial,
                                        dataVencimento, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                        .add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, debito));
                                multaJaCalculada = Boolean.TRUE;
                            }
                            // Interest is replaced as well, on valor plus correction.
                            toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita,
                                    dataInicial, dataVencimento, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                    , arredondamentoBigDecimal, feriados));
                        } else {

                            if (ehParcelamento) {
                                // An executed installment with a correction date is split at
                                // dtcorrecaoPar. The stretch before it accrues 1% a month, the
                                // stretch after it 0.5%.
                                if (debito.isExecutadaPar() && debito.getDtcorrecaoPar() != null) {

                                    // The pre-correction-date stretch runs only when dtcorrecaoPar
                                    // is after the start. calcularCorrecao gets null and an
                                    // explicit range instead of a correction date.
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
                                    // The post-correction-date stretch corrects and charges
                                    // interest on valor plus correction, fine and interest so far.
                                    if (dataFinal.compareTo(debito.getDtcorrecaoPar()) > 0) {
                                        toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, null, cotacaoPar, dtcorrecaoPar, dataFinal, valor.add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
                                        //Juros de 0,5% por mês
                                        toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add((valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                                .add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()))).multiply(BigDecimal
                                                .valueOf(Months.monthsBetween(new DateTime(dtcorrecaoPar).monthOfYear().roundFloorCopy(),
                                                                new DateTime(dataFinal).monthOfYear().roundFloorCopy()).getMonths()).multiply(new BigDecimal("0.5")).movePointLeft(2))));
                                    }

                                } else {
                                    // This base is valor plus fine without previous correction,
                                    // and the result replaces the correction.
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

                                if (debito.isAtivaPar()) {
                                    // The year of the period start selects the fixed fine rate and
                                    // whether later interest applies.
                                    int anoDtaVenc = new DateTime(dataInicial).getYear();

                                    // Correction here runs only up to the inscription date.
                                    toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, dtcorrecaoPar, cotacaoPar, dataInicialCorrecao, debito.getDatainscriPar(), valor.subtract(valorCorrecaoMulta), arredondamentoBigDecimal));

                                    // A start year from 1997 to 2002 gives a 5% fine, any other
                                    // year 20%, both on valor plus correction.
                                    if (anoDtaVenc >= 1997 && anoDtaVenc <= 2002) {
                                        //MULTA FIXA 5%
                                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).multiply(BigDecimal.valueOf(0.05)));
                                    } else {
                                        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), valor.add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).multiply(BigDecimal.valueOf(0.2)));
                                    }
                                    // Counts inclusive months from due date to inscription.
                                    // Example: 2001-05-10 to 2001-08-20 is 3 month boundaries plus
                                    // 1, so 4%.
                                    BigDecimal nVirada = BigDecimal.valueOf(Months.monthsBetween(new DateTime(dataVencimento).monthOfYear().roundFloorCopy(), new DateTime(debito.getDatainscriPar()).monthOfYear().roundFloorCopy()).getMonths());
                                    nVirada = nVirada.add(BigDecimal.ONE);
                                    //JUROS: 1% por mês
                                    toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), valor
                                            .add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()))
                                            .multiply(nVirada.multiply(new BigDecimal(1)).movePointLeft(2)));

                                    // The additional fine is 20% only when the debt is executed
                                    // and the year lies outside 1997–2002. Otherwise it is 10%.
                                    // Example: valor 1000, correction 100, year 2005, not executed
                                    // gives fine 220 and interest 44 (4 months). The additional
                                    // 10% of 1364 is 136.40, for a total fine of 356.40.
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
                                    // The fine is final here. Later periods skip calcularMulta,
                                    // and the rateio total is reset before the post-inscription
                                    // bases use it.
                                    valorCorrecaoMulta = BigDecimal.ZERO;
                                    multaJaCalculada = Boolean.TRUE;
                                    // After inscription, correction and interest apply to the
                                    // whole amount: valor plus correction, fine and interest.
                                    if (dataFinal.compareTo(debito.getDatainscriPar()) > 0) {
                                        if (debito.isExecutadaPar() && dtcorrecaoPar != null) {
                                            // The stretch from inscription to the correction date
                                            // adds correction. Interest at 1% a month, without the
                                            // extra month, is added only when the start year is
                                            // 2000 or later.
                                            if (dtcorrecaoPar.compareTo(debito.getDatainscriPar()) > 0) {
                                                toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add
                                                (this.calcularCorrecao(codigoEmpresa, codigoIndice, corrigeIndice, null, cotacaoPar, debito.getDatainscriPar(), dtcorrecaoPar, valor.add(toReturn.get(AtualizacoesCalculadas.MULTA.ordinal())).add(toReturn.get(AtualizacoesCalculadas.JUROS.ordinal())).add(toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal())).subtract(valorCorrecaoMulta), arredondamentoBigDecimal)));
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

                                            // Without a correction date, correction runs from
                                            // inscription to the end date, with interest at 1% per
                                            // boundary month and no extra month.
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

                        // Month 1 is February because Calendar months are zero-based. The cutoff
                        // is compared with the period start, not the original due date.
                        dtaAjuste.set(2019, 1, 19);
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
                            // After the cutoff only the fine base changes, to valor. Correction
                            // and interest stay as in the earlier branch.
                            if (!multaJaCalculada) {
                                toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), this.calcularMulta(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, valor, arredondamentoBigDecimal, debito));
                                multaJaCalculada = true;
                            }
                            toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), toReturn.get(AtualizacoesCalculadas.JUROS.ordinal()).add(this.calcularJuros(codigoEmpresa, codigoModulo, codigoReceita, dataInicial, dataVencimento, dataFinal, toReturn.get(AtualizacoesCalculadas.CORRECAO.ordinal()).add(valor).subtract(valorCorrecaoMulta), arredondamentoBigDecimal, feriados)));
                        }
                    }
                    break;
                // Any other type adds nothing, so components keep their zeros or earlier-period
                // totals.
                default:
                    break;

            }
        }
        // Every AtualizacoesCalculadas ordinal is present, pre-filled at the start.
        return toReturn;
    }
}
