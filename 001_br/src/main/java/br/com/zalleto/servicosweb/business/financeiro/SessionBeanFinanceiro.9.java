package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.dao.confservicosweb.ConfServicosWebDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ConvenioDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.enums.financeiro.AtualizacoesCalculadas;
import br.com.zalleto.servicosweb.enums.financeiro.DescontosCalculados;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavenc;
import br.com.zalleto.servicosweb.util.ReceitaModulo;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.util.boletos.BoletoUtils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Stateless financial facade: resolves agreements for debits, builds boleto data for carnê parcels
 * and computes due-date limits.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @Inject
    SrvAppContext srvAppContext;
    @EJB
    ServiceCobrancaRegistrada serviceCobrancaRegistrada;
    @EJB
    ServiceNossoNumeroSicredi serviceNossoNumeroSicredi;
    @EJB
    ServicePix servicePix;
    @Inject
    private ConvenioDAO convenioDAO;
    @Inject
    private DividaDAO dividaDAO;
    @Inject
    private ConfServicosWebDAO confServicosWebDAO;

    @Override
    public Integer recuperarNumeroParcelasNaoUnicas(int codEmp, int codDiv) {
        return dividaDAO.recuperarNumeroParcelasNaoUnicas(codEmp, codDiv);
    }

    /**
     * Fills nosso número, barcode and digitable line for every parcel of the carnê. Without a
     * convênio it builds an arrecadação guide from the company's own data; with one it builds a
     * ficha de compensação and, for registered billing, registers each parcel and may attach a Pix
     * QR code.
     */
    @Override
    public void atribuirCodigosBarraLinhaDigitavelParcelasGuia(GrCadEmpresa grCadEmpresa, CarneArrecadacaoVO carne, FiConvenio convenio, Modulo modulo, String cadastro) throws ZalletoException {
        try {
            if (convenio == null) {
                for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                    // In UFM mode the barcode carries a zero amount with the UFM flag "S";
                    // otherwise a single payment carries its total and other parcels their value.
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
                    // Derived from the barcode just set, so it must stay after setCodigoBarras.
                    parcela.setLinhaDigitavel(BoletoUtils.getLinhaDigitavelArrecadacao(parcela.getCodigoBarras()));
                }
            } else {
                // The passed convênio supplies only its key; all banking data below comes from the
                // freshly loaded record.
                FiConvenio fiConvenio = convenioDAO.recuperarConvenio(convenio.getFiConvenioPK().getCodEmpCnv(),
                        convenio.getFiConvenioPK().getCedenteCnv(),
                        convenio.getFiConvenioPK().getBancoCnv());
                for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                    // A parcel with no stored nosso número is treated as "0".
                    String nNumero = String.valueOf(parcela.getnNumeroPar() == null ? 0 : parcela.getnNumeroPar().intValue());
                    String nNumeroAux = nNumero;
                    // For bank 748 the nosso número is produced by the Sicredi service; every
                    // other bank uses the stored number as is.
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
                    // Nosso número, barcode and digitable line all use nNumeroAux, so they agree
                    // with each other.
                    parcela.setNossoNumero(BoletoUtils.getNossoNumero(fiConvenio.getFiConvenioPK().getBancoCnv(),
                            parcela.getDataVencimento(),
                            fiConvenio.getCarteiraCnv(),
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
                    // Derived from the barcode, so it must follow setCodigoBarras.
                    parcela.setLinhaDigitavel(BoletoUtils.getLinhaDigitavel(parcela.getCodigoBarras()));
                    // The bank logo is optional; without it the parcel keeps no logo stream.
                    if (fiConvenio.getLogoCnv() != null) {
                        parcela.setLogoBanco(new ByteArrayInputStream(fiConvenio.getLogoCnv()));
                    }
                    parcela.setCodigoBanco(fiConvenio.getFiConvenioPK().getBancoCnv());
                    parcela.setAgenciaCedente(fiConvenio.getAgenciacedenteCnv());
                    parcela.setEspecieDoc(fiConvenio.getEspdocCnv());
                    // UFM mode replaces the convênio's currency species on the slip.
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
                        // The after-due-date discount is sent only for parcels that are not the
                        // single payment; a single payment is registered with zero discount.
                        if (!debitoVO.isUnicaPar() && !"S".equals(emitiuComDesconto)) {
                            valorDesconto = debitoVO.getpDescontoAposVencimento().doubleValue();
                        }
                        // Registration receives the parcel's stored nosso número, not nNumeroAux,
                        // and the parcela value rather than the original value used in the
                        // barcode; a single payment uses the total in both.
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
                        // Pix needs the registered guide returned above, so it can only come after
                        // registration, and only when the convênio has a Pix collection agreement.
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
            // Any ParseException from the steps above surfaces as this message key.
            throw new ZalletoException("emitirGuia.erroCalculoMultaJurosCorrecao");
        }
    }

    /**
     * The latest allowed boleto due date, counted from today. Only the first configuration for the
     * module counts.
     */
    @Override
    public Date calcularDataMaximaVencimentoBoleto(Date dataVencimentoBase, int codMod) {
        List<GrConfservicoswebDatavenc> configuracoesExistentes
                = confServicosWebDAO.queryGrConfservicoswebDatavencFindByModulo(1, codMod);

        GrConfservicoswebDatavenc configuracaoVencimento = null;
        if (configuracoesExistentes != null && !configuracoesExistentes.isEmpty()) {
            configuracaoVencimento = configuracoesExistentes.get(0);
            // In current-month-only mode the limit is the last day of this month with the current
            // time of day kept, e.g. day 28 in a 28-day month.
            if (configuracaoVencimento.isSomenteMesCorrenteChecked()) {
                Calendar finalMes = Calendar.getInstance();
                int diaFinal = finalMes.getActualMaximum(Calendar.DAY_OF_MONTH);
                finalMes.set(Calendar.DAY_OF_MONTH, diaFinal);
                return finalMes.getTime();
            }
            // Otherwise today plus the configured limit, e.g. a limit of 10 gives today + 10 days;
            // a missing limit means 30.
            return new DateTime(new Date()).plusDays(
                    (configuracaoVencimento.getLimiteDiasGcd() != null
                            ? configuracaoVencimento.getLimiteDiasGcd().intValue()
                            : 30))
                    .toDate();
        }
        // No configuration for the module gives today + 30 days.
        return new DateTime(new Date()).plusDays(30).toDate();
    }

    /**
     * The earliest allowed boleto due date: today plus the configured minimum, today itself when
     * the minimum is missing, and the current moment when the module has no configuration.
     */
    @Override
    public Date calcularDataMinimaVencimentoBoleto(int codMod) {
        List<GrConfservicoswebDatavenc> configuracoesExistentes
                = confServicosWebDAO.queryGrConfservicoswebDatavencFindByModulo(1, codMod);
        GrConfservicoswebDatavenc configuracaoVencimento = null;
        if (configuracoesExistentes != null && !configuracoesExistentes.isEmpty()) {
            if (configuracoesExistentes.size() > 1) {
                for (GrConfservicoswebDatavenc datavenc : configuracoesExistentes) {}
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
        // The set hands each receita, module and active-flag combination to the DAO once, as far
        // as ReceitaModulo equality allows.
        List<FiConvenio> convenios = convenioDAO.recuperarConvenios(codigoEmpresa, new ArrayList(receitaModuloList));
        // The collection agreements found here are not returned; the call matters only for the
        // exception it throws when the debits point to more than one agreement.
        if ((convenios == null || convenios.isEmpty()) && srvAppContext.getGrCadEmpresa().isConvenioPorReceitaChecked()) {
            recuperarConveniosArrecadacao(codigoEmpresa, debitos);
        }
        return convenios;
    }

    @Override
    public List<FiConvenio> recuperarConveniosByReceita(int codigoEmpresa, Modulo modulo, List<DebitoVO> debitos) throws ZalletoException {
        List<FiConvenio> convenios = new ArrayList<>();
        // Every debit whose receita has an agreement must resolve to the same one; a second,
        // different agreement throws. Debits with no agreement are skipped, and an empty list
        // means none matched.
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
            // At most one collection agreement survives: a second distinct one triggers the
            // exception below. Debits without one add nothing.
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
        // Builds the carnê parcels and, where the boleto due date moved, recalculates correção,
        // multa, juros and, for judicial cases, honorários.
        List<CarneArrecadacaoParcelaVO> toReturn = dividaDAO.recuperarCarneArrecadacaoParcelas(new FiltroCarneVO(codigoEmpresa, codigoDivida, modulo, restringeParcelas));
        List<DebitoVO> debitoList = dividaDAO.recuperarDebitos(codigoEmpresa, Modulo.IMOBILIARIO, String.valueOf(codigoDivida), 0, 0);
        for (CarneArrecadacaoParcelaVO p : toReturn) {
            // Every debit of the dívida is processed for each parcel, and each pass overwrites the
            // parcel's correção, multa, juros and honorários, so the values left are those from
            // the last debit that reaches these steps.
            for (DebitoVO debito : debitoList) {
                // Updates are recalculated only when the boleto due date differs from the parcel's
                // original due date; otherwise the values from the DAO stay as loaded.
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

                    // Results are keyed by enum ordinal, so reordering the AtualizacoesCalculadas
                    // constants changes which value lands in correção, multa and juros.
                    p.setValorCorrecaoCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.CORRECAO.ordinal()));
                    p.setValorMultaCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.MULTA.ordinal()));
                    p.setValorJurosCalculado(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.JUROS.ordinal()));
                    for (DescontosCalculados desc : DescontosCalculados.values()) {
                        tmpValuesReturnedAsMap.put(desc.ordinal(), BigDecimal.ZERO);
                    }
                    // Honorários are computed only when both the parcel and the current debit are
                    // in the AJUIZADA situation.
                    if ((SituacaoDivida.AJUIZADA.equals(SituacaoDivida.get(p.getCodigoSituacao())))
                            && (SituacaoDivida.AJUIZADA.equals(SituacaoDivida.get(debito.getCodigoSituacao())))) {
                        // Each base adds what is computed now to what is already posted on the
                        // parcel, and the principal is the original value minus Ldescor.
                        p.setValorHonorariosCalculado(calcularHonorarios(outrasReceitas,
                                (p.getValorOriginal().subtract(p.getLdescor())),
                                (p.getValorCorrecaoCalculada().add(p.getLcorrecao())),
                                (p.getValorMultaCalculada().add(p.getLmulta())),
                                (p.getValorJurosCalculado().add(p.getLjuros())),
                                Boolean.TRUE.booleanValue(),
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
}
