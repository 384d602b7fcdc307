package br.com.zalleto.servicosweb.business.financeiro;
import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.dao.financeiro.DescontoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.IndicesDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.enums.financeiro.DescontosCalculados;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDescoacresci;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiRefis;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Formatacao;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;

import org.joda.time.DateTime;

@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @EJB(name = "SessionBeanEmpresa")
    SessionBeanEmpresaLocal ejbEmpresa;

    @Inject
    private IndicesDAO indicesDAO;
    @Inject
    private DescontoDAO descontoDAO;
    @Inject
    private LancamentoDAO lancamentoDAO;

    @Override
    public Map<Integer, BigDecimal> calcularDescontos(int codEmpRep, int codModRep, int codRep, int codSit
            , Date dataVencimentoParcela, BigDecimal valorBaseCalculo, BigDecimal valorCorrecao
            , BigDecimal valorMulta, BigDecimal valorJuros, Date dataBaseCalculo, BigDecimal somaParcelasSelecionadas) {
        // Defaults to unrounded results.
        return this.calcularDescontos(codEmpRep, codModRep, codRep, codSit, dataVencimentoParcela, valorBaseCalculo
                , valorCorrecao, valorMulta, valorJuros, dataBaseCalculo, false, somaParcelasSelecionadas);
    }

    @Override
    public Map<Integer, BigDecimal> calcularDescontos(int codEmpRep, int codModRep, int codRep, int codSit
            , Date dataVencimentoParcela, BigDecimal valorBaseCalculo, BigDecimal valorCorrecao
            , BigDecimal valorMulta, BigDecimal valorJuros, Date dataBaseCalculo, boolean resultadoArredondado
            , BigDecimal somaParcelasSelecionadas) {
        Map<Integer, BigDecimal> toReturn = new HashMap<>();
        FiRefis fiRefis = descontoDAO.recuperarFiRefisVigente(codEmpRep, dataBaseCalculo
                , dataVencimentoParcela, codModRep, codRep, somaParcelasSelecionadas);

        // A discount is computed only under a refis that is in force. Otherwise every component is
        // zero.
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

    private Map<Integer, BigDecimal> calcularDescontos(int codEmpRep, int codModRep
            , int codRep, int codSit, Date dataVencimentoParcela
            , BigDecimal valorBaseCalculo, BigDecimal valorCorrecao, BigDecimal valorMulta
            , BigDecimal valorJuros, Date dataBaseCalculo, boolean resultadoArredondado
            , int codRefis, BigDecimal somaParcelasSelecionadas) {
        Map<Integer, BigDecimal> toReturn = new HashMap<>(DescontosCalculados.values().length);
        FiDescoacresci desconto = descontoDAO.recuperarDescontoPorRefis(codEmpRep, codModRep, codRep, codSit
                , dataVencimentoParcela, valorBaseCalculo, valorCorrecao, valorMulta, valorJuros
                , dataBaseCalculo, codRefis, somaParcelasSelecionadas);

        // Keys are enum ordinals, so reordering DescontosCalculados changes the meaning of every
        // key.
        for (DescontosCalculados desc : DescontosCalculados.values()) {
            toReturn.put(desc.ordinal(), BigDecimal.ZERO);
        }

        // The discount applies only when the installment due date lies within the refis period,
        // both ends inclusive. A null end date means no discount.
        if (desconto != null
                && desconto.getFiRefis().getDatavencifRfs() != null
                && desconto.getFiRefis().getDatavencifRfs().compareTo(dataVencimentoParcela) >= 0
                && dataVencimentoParcela.compareTo(desconto.getFiRefis().getDatavenciiRfs()) >= 0) {
            if (desconto.getVrreceitaDsa() != null) {
                // The stored rate is a percentage. Example: base 250.00 with rate 10 gives
                // 25.0000, or the Formatacao.round result when rounding is requested.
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

            // The sum relies on every key having been pre-filled with ZERO, so components with a
            // null rate add nothing.
            toReturn.put(DescontosCalculados.TOTAL.ordinal(),
                    toReturn.get(DescontosCalculados.JUROS.ordinal())
                    .add(toReturn.get(DescontosCalculados.MULTA.ordinal()))
                    .add(toReturn.get(DescontosCalculados.CORRECAO.ordinal()))
                    .add(toReturn.get(DescontosCalculados.RECEITA_PRINCIPAL.ordinal())));
        }

        // For the company whose CNPJ matches this literal, part of the correction is added back as
        // discount even when no refis discount applied. The added share is valorCorrecao minus
        // aux, where aux = valorCorrecao × (base + juros + multa − multa discount − juros
        // discount) / (base + juros + multa). Example: base 100.00, juros 20.00, multa 10.00,
        // correcao 13.00, discounts juros 10.00 and multa 5.00 give aux = 13.00 × 115.00 / 130.00
        // = 11.5000, so 1.5000 is added to CORRECAO and TOTAL.
        if (ejbEmpresa.recuperarEmpresa(codEmpRep).getCnpjEmp().equals("59851543000165")) {
            BigDecimal aux = BigDecimal.ZERO;
            // When base + juros + multa is zero, aux stays zero and the whole valorCorrecao
            // becomes discount.
            if (valorBaseCalculo.add(valorJuros).add(valorMulta).compareTo(BigDecimal.ZERO) != 0) {
                // Rounding mode 4 is HALF_UP, and this overload keeps the scale of the dividend
                // rather than four decimal places.
                aux = valorCorrecao.multiply(valorBaseCalculo.add(valorJuros).add(valorMulta)
                        .subtract(toReturn.get(DescontosCalculados.MULTA.ordinal()))
                        .subtract(toReturn.get(DescontosCalculados.JUROS.ordinal())))
                        .divide(valorBaseCalculo.add(valorJuros).add(valorMulta), 4);
            }
            toReturn.put(DescontosCalculados.CORRECAO.ordinal(),
                    toReturn.get(DescontosCalculados.CORRECAO.ordinal())
                    .add(valorCorrecao.subtract(aux)));

            toReturn.put(DescontosCalculados.TOTAL.ordinal(),
                    toReturn.get(DescontosCalculados.TOTAL.ordinal()).add(valorCorrecao.subtract(aux)));
        }

        return toReturn;
    }

    @Override
    public BigDecimal calcularHonorarios(List<FiOutrasreceitas> outrasReceitas, BigDecimal valorBase
            , BigDecimal valorCorrecao, BigDecimal valorMulta, BigDecimal valorJuros
            , BigDecimal valorDesconto, BigDecimal acrescimos, Date dataVencimento, Integer situacaoDivida) {
        // Defaults to unrounded results.
        return calcularHonorarios(outrasReceitas, valorBase, valorCorrecao, valorMulta, valorJuros
                , Boolean.FALSE.booleanValue(), valorDesconto, acrescimos, dataVencimento, situacaoDivida);
    }

    @Override
    public BigDecimal calcularHonorarios(List<FiOutrasreceitas> outrasReceitas, BigDecimal valorBase
            , BigDecimal valorCorrecao, BigDecimal valorMulta, BigDecimal valorJuros
            , boolean resultadoArredondado, BigDecimal valorDesconto, BigDecimal valorAcrescimos
            , Date dataVencimento, Integer situacaoDivida) {
        BigDecimal tmp = valorBase;
        BigDecimal vrHonorarios = BigDecimal.ZERO;

        // tmp is never reset inside the loop, so each matching entry adds its components on top of
        // the running base left by earlier entries.
        for (FiOutrasreceitas ouRec : outrasReceitas) {
            // Only entries whose calculation type starts with "01" count. A non-null code shorter
            // than two characters throws StringIndexOutOfBoundsException.
            if (ouRec.getTpcalculoCus() != null
                    && "01".equals(ouRec.getTpcalculoCus().substring(0, 2))) {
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

                // Debts that are neither ATIVA nor AJUIZADA are always charged. Those two are
                // charged only when dataVencimento falls strictly between the entry's start and
                // end dates.
                if (situacaoDivida.intValue() != SituacaoDivida.ATIVA.getId()
                        && situacaoDivida.intValue() != SituacaoDivida.AJUIZADA.getId()) {
                    // valorCus is a percentage. Example: tmp 500.00 with valorCus 10 adds 50.0000.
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

        return resultadoArredondado ? Formatacao.round(vrHonorarios) : vrHonorarios;
    }

    private BigDecimal calcularCorrecaoParcelamentoAparecidaTaboado(DebitoVO debito, Integer codigoIndice
            , Date dataPagamento, BigDecimal valor) {
        int qtdAno = 0;
        BigDecimal resultado = BigDecimal.ZERO;

        // Only installments above 12 are corrected, and only when the lançamento for code 14
        // exists. Parcels 13–24 span one year, 25–36 two, 37–48 three and 49–60 four. Any parcel
        // above 60 leaves qtdAno at 0 and yields zero.
        if (debito.getCodigoParcela() > 12) {
            FiLancamento fiLancamento = lancamentoDAO.recuperarLancamentoPorDivida(debito.getCodigoDivida(), 14); 
            if (fiLancamento != null) {
                    if (debito.getCodigoParcela() >= 13 && debito.getCodigoParcela() <= 24) {
                        qtdAno = 1;
                    } else if (debito.getCodigoParcela() >= 25 && debito.getCodigoParcela() <= 36) {
                        qtdAno = 2;
                    } else if (debito.getCodigoParcela() >= 37 && debito.getCodigoParcela() <= 48) {
                        qtdAno = 3;
                    } else if (debito.getCodigoParcela() >= 49 && debito.getCodigoParcela() <= 60) {
                        qtdAno = 4;
                    }

                    // Yearly windows start on the first day of the lançamento's month.
                    DateTime dataBase = new DateTime(fiLancamento.getDataLan()).withDayOfMonth(1);
                    DateTime dataReferencia = new DateTime(dataPagamento);

                    for (int i = 1; i <= qtdAno; i++) {
                        BigDecimal valorIndice = null;
                        // Year i uses the index from year i−1 to year i of dataBase, and only when
                        // payment falls after that year ends.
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
                            // Each year's percentage is applied to the original valor and summed,
                            // not compounded. Example: valor 1000 with a 4.5 index adds 45.000.
                            resultado = resultado.add(valor.multiply(valorIndice.movePointLeft(2)));
                        }
                    }
            }
        }

        return resultado;
    }

    private BigDecimal calcularCorrecao(int codigoEmpresa, Integer codigoIndice, String porcentagemInd
            , Date dtcorrecaoPar, BigDecimal cotacaoPar, Date dataVencimento, Date dataPagamento
            , BigDecimal valor, boolean resultadoArredondado) {
        BigDecimal toReturn;

        // In "S" mode the index is a percentage accumulated from dtcorrecaoPar, or from
        // dataVencimento when that is null, up to dataPagamento. It is zero when that start is not
        // before payment.
        if ("S".equals(porcentagemInd)) {
            BigDecimal indiceCorrecao;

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

            toReturn = valor.multiply(indiceCorrecao.movePointLeft(2));
        } else {
            BigDecimal indiceCorrecao;

            if (cotacaoPar == null || BigDecimal.ZERO.compareTo(cotacaoPar) == 0) {
                indiceCorrecao = indicesDAO.recuperarValorIndiceAtualizacao(codigoEmpresa, codigoIndice, null
                        , dtcorrecaoPar != null ? dtcorrecaoPar : dataVencimento, false);
                // An index of zero is treated as one so the division below cannot divide by zero.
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

            // compareTo also catches a zero of any scale, which equals() above does not.
            if (indiceCorrecao.compareTo(BigDecimal.ZERO) == 0) {
                indiceCorrecao = BigDecimal.ONE;
            }

            // This is chosen by the configured constant, not by codigoEmpresa, unlike the CNPJ
            // test in calcularDescontos. It yields (base index − current index) × valor, and only
            // when the base index is the larger.
            if (EJBConstantes.CNPJ_EMPRESA.equals("49556863000139")
                    || EJBConstantes.CNPJ_EMPRESA.equals("60243375000104")) {
                toReturn = BigDecimal.ZERO;
                if (indiceCorrecao.subtract(indiceCorrecaoAtual).compareTo(BigDecimal.ZERO) > 0) {
                    toReturn = indiceCorrecao.subtract(indiceCorrecaoAtual).multiply(valor);
                }
            } else {
                // This is the growth of valor by the index ratio, at scale 4 with HALF_UP.
                // Example: valor 1000, base index 2.0, current 2.1 gives 1050.0000 − 1000 =
                // 50.0000.
                toReturn = valor.multiply(indiceCorrecaoAtual).divide(indiceCorrecao, 4, 4).subtract(valor);
            }
        }

        // Zero or negative corrections are always reported as zero.
        if (BigDecimal.ZERO.compareTo(toReturn) >= 0) {
            return BigDecimal.ZERO;
        }

        return resultadoArredondado
                ? Formatacao.round(toReturn, 4, true)
                : toReturn;
    }

    
}
