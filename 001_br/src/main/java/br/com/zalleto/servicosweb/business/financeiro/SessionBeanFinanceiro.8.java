package br.com.zalleto.servicosweb.business.financeiro;
import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.dao.financeiro.ConvenioDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.IndicesDAO;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.enums.financeiro.TipoConvenioArrecadacao;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiBBPayLog;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.boletos.BoletoUtils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;

/**
 * Stateless bean that fills the data for payment slips. It builds either a bank slip with a nosso
 * número, barcode and PIX code, or a FEBRABAN collection guide with a barcode and card or PIX
 * links. It also converts booklet parcel values into the UFM index.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @Inject
    SrvAppContext srvAppContext;
    @EJB
    ServiceCobrancaRegistrada serviceCobrancaRegistrada;
    @EJB
    BBPayService bbPayService;
    @EJB
    ServiceNossoNumeroSicredi serviceNossoNumeroSicredi;
    @EJB
    ServicePix servicePix;

    @Inject
    private IndicesDAO indicesDAO;

    @Inject
    private ConvenioDAO convenioDAO;

    @Inject
    private DividaDAO dividaDAO;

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

            if (convenio != null && modoPagamento == ModoPagamento.BOLETO) {
                // Reloads the convenio by its key, so every bank field below comes from the stored
                // record. The record must exist, or the bank code check fails on null.
                FiConvenio fiConvenio = convenioDAO.recuperarConvenio(convenio.getFiConvenioPK().getCodEmpCnv(), convenio.getFiConvenioPK().getCedenteCnv(), convenio.getFiConvenioPK().getBancoCnv());
                boleto.setDataProcessamento(dataProcessamento);
                // Only Sicredi replaces the caller's number. The nosso número and the barcode both
                // use nNumeroAux, so they stay in step. Registration below still receives the
                // original nNumero.
                String nNumeroAux = nNumero;

                if ("748".equals(fiConvenio.getFiConvenioPK().getBancoCnv())) {    //SICREDI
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
                // The digitable line is derived from the barcode, so it must be set after
                // setCodigoBarras.
                boleto.setLinhaDigitavel(BoletoUtils.getLinhaDigitavel(boleto.getCodigoBarras()));

                if (fiConvenio.isCobrancaRegistrada()) {
                    // Only PADRAO slips look up a discount. Every other slip type registers with a
                    // discount of zero.
                    double valorDesconto = 0;
                    if (TipoBoleto.get(tipoLancamento) == TipoBoleto.PADRAO) {

                        String emitiuComDesconto = "N";
                        DebitoVO debitoVO = dividaDAO.recuperarDebito(grCadEmpresa.getCodEmp(), codDivPar, parcelaPar, tpPar);
                        if (debitoVO != null && !debitoVO.isUnicaPar() && !"S".equals(emitiuComDesconto)) {
                            valorDesconto = debitoVO.getpDescontoAposVencimento().doubleValue();
                        }
                    }
                    // Errors from registration and PIX generation are only logged, never rethrown.
                    // The slip still comes back with its barcode and digitable line, but without a
                    // QR code.
                    try {
                        // An empty or null nNumero is registered as 0.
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
                        // PIX needs both the flag and a PIX arrecadação convenio. A null result
                        // leaves the QR code unset.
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

                // The free position in the barcode defaults to the module id. It is replaced only
                // when apportionment is enabled and the convenio has a non-empty livreCao.
                String auxPosicaoModulo = String.valueOf(modulo.getId());
                String febraban = grCadEmpresa.getCodFebrabanEmp();
                String febrabanAgua = grCadEmpresa.getCodFebrabanAgEmp();
                String segundoDg = String.valueOf(
                        BoletoUtils.getSegundoDigito(
                                febrabanAgua,
                                febraban,
                                grCadEmpresa.getTpaguaEmp(),
                                String.valueOf(modulo.getId())));
                // The third digit may stay null when the company has none configured.
                String terceiroDg = grCadEmpresa.getTerceirodigitobarraEmp() != null ? grCadEmpresa.getTerceirodigitobarraEmp().toString() : null;

                //Convenio por receita: usa febraban, segmento e terceiro digito do convenio de arrecadacao
                if (grCadEmpresa.isConvenioPorReceitaChecked() && fiConvarrecadacao != null) {
                    febraban = fiConvarrecadacao.getFebraCao();
                    febrabanAgua = fiConvarrecadacao.getFebraCao();
                    segundoDg = fiConvarrecadacao.getSeguimentoCao() != null ? fiConvarrecadacao.getSeguimentoCao().toString() : null;
                    terceiroDg = fiConvarrecadacao.getTerceirodigitoCao() != null ? fiConvarrecadacao.getTerceirodigitoCao().toString() : null;
                }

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

                // Unlike the bank branch, any failure here is rethrown as "Erro ao gerar
                // pagamento", and the cause is only logged. That includes a null arrecadação
                // convenio that is dereferenced below.
                try {
                    if (modoPagamento == ModoPagamento.CARTAO) {
                        FiConvarrecadacao convenioBBPay = fiConvarrecadacao;
                        // When a BBPay convenio code is configured and the given convenio is plain
                        // PIX, the card payment goes through the configured convenio instead.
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
                    throw new ZalletoException("Erro ao gerar pagamento");
                }
            }

        } catch (ParseException ex) {
            throw new ZalletoException("financeiro.gerarBoleto");
        }
    }

    /**
     * Treats a lancamento as a single parcel. The parcela, tp, faixa and tipoLancamento are all 1,
     * the value is entradaLan, and the nosso número is nnumeroLan truncated to an int, or "0" when
     * null. For example, tpLan 2 and codLan 150 give the codigoBaixa "2 - 150 - 1".
     */
    @Override
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(GrCadEmpresa grCadEmpresa, FiConvenio convenio, FiConvarrecadacao convenioArrecadacao, FiLancamento fiLancamento, ModoPagamento modoPagamento, String sacadoCodigoCadastro, String sacadoNumeroInscricao, String sacadoCpfCnpj, String sacadoNome, String sacadoEnderecoLogradouro, String sacadoEnderecoNumero, String sacadoEnderecoComplemento, String sacadoEnderecoCep, String sacadoEnderecoBairro, String sacadoEnderecoSetor, String sacadoEnderecoQuadra, String sacadoEnderecoLote, String sacadoEnderecoUnidade, String sacadoLoteamentoNome, String sacadoLoteamentoSetor, String sacadoLoteamentoQuadra, String sacadoLoteamentoLote, String sacadoLoteamentoUnidade) throws ZalletoException {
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

                // A new PIX is created when an arrecadação convenio exists and either the mode is
                // not BOLETO or the convenio is of type PIX. Otherwise the stored PIX for this
                // lancamento is looked up under company 1, parcela 1 and tpLan, and no PIX is
                // created.
                if (convenioArrecadacao != null && (!modoPagamento.equals(ModoPagamento.BOLETO) || TipoConvenioArrecadacao.PIX.equals(convenioArrecadacao.getTipoConvenioArrecadacao()))) {
                    fiGuiaPix = gerarPix(convenioArrecadacao, convenio, fiLancamento, boletimArrecadacaoVO);
                } else {
                    fiGuiaPix = servicePix.recuperarFiGuiaPix(
                            TipoBoleto.PARCELAS_AGRUPADAS,
                            new FiParcelaPK(1,
                                    fiLancamento.getFiLancamentoPK().getCodLan().intValue(),
                                    1, fiLancamento.getFiLancamentoPK().getTpLan().intValue()));
                }

                // Neither path is required to find a PIX, so the QR code may stay unset.
                if (fiGuiaPix != null) {
                    boletimArrecadacaoVO.setQrcodePix(fiGuiaPix.getQrcodePix());
                }
            }

            // The parcels go into a HashSet, so the DAO order is lost and equal entries collapse.
            // The receitas below use a LinkedHashSet to keep the DAO order.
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

    /**
     * Returns the booklets as the DAO builds them. With gerarEmUFM set, each parcel value is
     * converted into UFM units for company 1.
     */
    @Override
    public List<CarneArrecadacaoVO> recuperarCarnesArrecadacao(FiltroCarneVO filtroCarneVO) {
        List<CarneArrecadacaoVO> carnes = dividaDAO.recuperarCarnesArrecadacao(filtroCarneVO);
        if (filtroCarneVO.isGerarEmUFM()) {
            for (CarneArrecadacaoVO carne : carnes) {
                carne.setGerarEmUFM(Boolean.TRUE);
                for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                    // The index is taken at the parcel's correction date, or at its due date when
                    // there is none.
                    BigDecimal valorIndice = indicesDAO.recuperarValorIndiceUFM(1, parcela.getCodigoIndice(), parcela.getDataCorrecaoParcela() != null ? parcela.getDataCorrecaoParcela() : parcela.getDataVencimento());
                    // A zero index leaves the value in currency, even though the booklet is still
                    // flagged as UFM.
                    if (valorIndice.compareTo(BigDecimal.ZERO) != 0) {
                        // The value is rounded to 2 places, then divided to 4 places with
                        // HALF_EVEN rounding. For example, 150.00 with an index of 3.7500 gives
                        // 40.0000.
                        parcela.setVrparcela(Formatacao.round(parcela.getVrparcela(), 2, false).divide(valorIndice, 4, BigDecimal.ROUND_HALF_EVEN));
                    }
                }
            }
        }
        return carnes;
    }
}
