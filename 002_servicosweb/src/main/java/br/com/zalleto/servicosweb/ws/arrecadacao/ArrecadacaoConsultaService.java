/*
 * Answers SOAP bill-payment queries by looking up a taxpayer's open instalments and returning each
 * one as a bill detail with a description, an amount, a due date and either a digit line or a debt
 * identifier. Each working operation loads the company settings through sessionBeanEmpresa and
 * formats the incoming key with a company mask. It then fetches carnês or debts from the injected
 * session beans, works out the amounts and builds the response through the private builders
 * getBillInformation*, getTaxDtlsType and the postal-address code. The response object carries a
 * return code (RtrCd) that early validation steps may set and later steps check before doing more
 * work. Any exception thrown inside an operation is turned into a GenericException fault by
 * getFaultInfo.
 */
package br.com.zalleto.servicosweb.ws.arrecadacao;

import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.DividaAtivaType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ObjectFactory;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ParcelamentoType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.WaterType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.AddressType2Code;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.BillInformationDetailsArrayType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.BillInformationDetailsType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DividaAtivaTaxType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericOrganisationIdentification1;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.IPTUType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ISSType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.OrganisationIdentification8;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.OrganisationIdentificationSchemeName1Choice;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ParcelamentoTaxType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.Party11Choice;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.PartyIdentification43;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.PostalAddress6;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ReturnCodeEnum;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.TaxDtlsType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.UtilitiesResponse;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.UtilitiesRspnType;
import br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas.GenericException;
import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebDividaLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanArrecadacao;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanAtualizacao;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIssVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.ValoresVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.XMLGregorianCalendarConversionUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJB;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.joda.time.DateTime;

/**
 * SOAP uses the bare parameter style, so each operation takes and returns one schema element.
 * XmlSeeAlso registers the three ObjectFactory classes so JAXB can bind both the request (in) and
 * the response (out) types. The handler chain is read from /handler-chain.xml on the classpath.
 */
@HandlerChain(file = "/handler-chain.xml")
@WebService(serviceName = "arrecadacaoConsultaService",
        targetNamespace = "http://arrecadacao.service/schemas")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso(value = {
    ObjectFactory.class,
    br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory.class,
    br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas.ObjectFactory.class}
)
public class ArrecadacaoConsultaService {

    // The container injects these session beans. The operations call them without null checks, so
    // an injection failure shows up only as an exception turned into a fault.
    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;

    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @EJB(name = "SessionBeanMobiliario")
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;

    @EJB(name = "SessionBeanEmpresa")
    private SessionBeanEmpresaLocal sessionBeanEmpresa;

    @EJB(name = "SessionBeanConfServicosWeb")
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;

    // Used only by isPermitePagamento, which asks it whether a debt may be selected based on its
    // main revenue code and module.
    @EJB(name = "SessionBeanConfServicosWebDivida")
    private SessionBeanConfServicosWebDividaLocal ejbConfServicosWebDivida;

    @EJB
    private SessionBeanArrecadacao sessionBeanArrecadacao;

    @EJB
    private SessionBeanAtualizacao sessionBeanAtualizacao;

    /**
     * Requisição de serviço para recuperar as informação para pagamento de
     * parcelas de dívida ativa
     *
     * @param requestParameters Requisição de informação do pagamento de dívida
     * ativa
     * @return a resposta do serviço com a lista de informação de dívida ativa
     * @throws GenericException
     */
    @WebMethod(action = "consultarDebitoDividaAtivaAction")
    @WebResult(
            name = "DividaAtivaTypeResponse",
            targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out",
            partName = "responseParameters")
    public DividaAtivaTaxType consultarDebitoDividaAtivaOp(
            @WebParam(
                    name = "DividaAtivaTypeRequest",
                    targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in",
                    partName = "requestParameters") DividaAtivaType requestParameters) throws GenericException {
        br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory objectFactory = new br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory();
        DividaAtivaTaxType debitos = objectFactory.createDividaAtivaTaxType();

        //@TODO Métodos não implementados
        try {
            debitos.setRtrCd(ReturnCodeEnum.SISTEMA_INOPERANTE_TENTE_MAIS_TARDE);
        } catch (Exception ex) {
            getFaultInfo(ex.getMessage(), ex);
        }
        return debitos;
    }

    /**
     * Requisição de serviço para recuperar as informação para pagamento de
     * parcelas de parcelamento
     *
     * @param requestParameters Requisição de informação do pagamento de
     * parcelamento
     * @return a resposta do serviço com a lista de informação de parcelamentos
     * @throws GenericException
     */
    @WebMethod(action = "consultarDebitoParcelamentoAction")
    @WebResult(
            name = "ParcelamentoTypeResponse",
            targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out",
            partName = "responseParameters")
    public ParcelamentoTaxType consultarDebitoParcelamentoOp(
            @WebParam(
                    name = "ParcelamentoTypeRequest",
                    targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in",
                    partName = "requestParameters") ParcelamentoType requestParameters) throws GenericException {
        br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory objectFactory = new br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory();
        ParcelamentoTaxType debitos = objectFactory.createParcelamentoTaxType();

        //@TODO Métodos não implementados
        try {
            debitos.setRtrCd(ReturnCodeEnum.SISTEMA_INOPERANTE_TENTE_MAIS_TARDE);
        } catch (Exception ex) {
            getFaultInfo(ex.getMessage(), ex);
        }
        return debitos;
    }

    /**
     * Requisição de serviço para recuperar as informação para pagamento de
     * parcelas de iptu
     *
     * @param requestParameters Requisição de informação do pagamento de iptu
     * @return a resposta do serviço com a lista de informação de iptu
     * @throws GenericException
     */
    @WebMethod(action = "consultarDebitoIPTUAction")
    @WebResult(
            name = "IPTUTypeResponse",
            targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out",
            partName = "responseParameters")
    public IPTUType consultarDebitoIPTUOp(
            @WebParam(
                    name = "IPTUTypeRequest",
                    targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in",
                    partName = "requestParameters") br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.IPTUType requestParameters) throws GenericException {
        // RtrCd stays null until the code decides the outcome: NAO_CONSTA when no carnê with
        // instalments is left, OK otherwise.
        br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory objectFactory = new br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory();
        IPTUType debitos = objectFactory.createIPTUType();

        try {
            // The company settings supply both the mask used to format the enrollment and the
            // default year when the request has no reference date.
            GrCadEmpresa grCadEmpresa = sessionBeanEmpresa.recuperarEmpresa(1);
            String codigoImovel = Formatacao.formatarMaskNumber(requestParameters.getPrprtyEnrollment(), grCadEmpresa.getMasciptuEmp());
            // The exercise year comes from the request's reference date when one is present, for
            // example a RefDt year of 2023 gives "2023". Otherwise it falls back to the company's
            // current exercise string.
            String exercicio = requestParameters.getRefDt() != null ? requestParameters.getRefDt().getYr().toString() : grCadEmpresa.getExerEmp();
            // The property is loaded before the carnês, but its address is used only when bills
            // are returned, to fill TaxDtls.
            ImovelVO imovelVO = sessionBeanImobiliario.recuperarImovelVO(1, codigoImovel);
            List<CarneArrecadacaoVO> carneArrecadacaoVO = sessionBeanArrecadacao.recuperarCarnesArrecadacao(CarneArrecadacaoIptuVO.class, Modulo.IMOBILIARIO, codigoImovel, exercicio);

            // Carnês with no instalments are dropped through the iterator, because removing inside
            // a for-each would throw ConcurrentModificationException. With three carnês, one of
            // them empty, two remain; if all three are empty the list becomes empty and the answer
            // is NAO_CONSTA.
            Iterator<CarneArrecadacaoVO> carneIterator = carneArrecadacaoVO.iterator();
            while (carneIterator.hasNext()) {
                if (carneIterator.next().getParcelas().isEmpty()) {
                    carneIterator.remove();
                }
            }

            if (carneArrecadacaoVO.isEmpty()) {
                debitos.setRtrCd(ReturnCodeEnum.NAO_CONSTA_DEBITO_PARA_OS_DADOS_INFORMADOS);
            } else {
                for (CarneArrecadacaoVO carne : carneArrecadacaoVO) {
                    // This runs once per carnê, before the inner loop reads getCodigoBarras from
                    // each instalment. The later reads depend on whatever this call sets on the
                    // carnê's instalments.
                    sessionBeanFinanceiro.atribuirCodigosBarraLinhaDigitavelParcelasGuia(grCadEmpresa, carne, null, Modulo.IMOBILIARIO, null);
                    for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                        ValoresVO valoresVO = null;
                        BigDecimal valorTotal = null;
                        Double valorOriginal, correcao, juros, multa, desconto = null;

                        // A single-payment instalment uses the final values already stored on it,
                        // including its discount. Any other instalment is recalculated as of the
                        // current date by calcularMultaJurosCorrecao, with the discount fixed at
                        // zero.
                        if (parcela.isParcelaUnica()) {
                            valorTotal = parcela.getValorTotal();
                            valorOriginal = parcela.getValorOriginal().doubleValue();
                            correcao = parcela.getValorCorrecaoFinal().doubleValue();
                            juros = parcela.getValorJurosFinal().doubleValue();
                            multa = parcela.getValorMultaFinal().doubleValue();
                            desconto = parcela.getValordesconto().doubleValue();
                        } else {
                            valoresVO = sessionBeanAtualizacao.calcularMultaJurosCorrecao(parcela, new Date());
                            // The recalculated total goes through double before becoming a
                            // BigDecimal. BigDecimal.valueOf uses the double's shortest decimal
                            // string, so 10.1 becomes 10.1, not the exact binary value.
                            valorTotal = BigDecimal.valueOf(valoresVO.getTotal().doubleValue());
                            valorOriginal = valoresVO.getValor();
                            correcao = valoresVO.getCorrecao();
                            juros = valoresVO.getJuros();
                            multa = valoresVO.getMulta();
                            desconto = 0D;
                        }

                        // Each instalment adds one bill detail, so a carnê with four instalments
                        // adds four entries. The description is built from the carnê, the
                        // instalment and the five figures above, and the barcode is stored as the
                        // digit line.
                        debitos.getBllInfDtl().add(getBillInformationWithBarcode(
                                sessionBeanArrecadacao.formatarDescricaoDebitoCarne(carne, parcela, valorOriginal, correcao, juros, multa, desconto),
                                valorTotal,
                                parcela.getDataVencimento(),
                                parcela.getCodigoBarras()));
                    }
                }

                // OK is reached only when at least one carnê with instalments remains. TaxDtls
                // then pairs the company identity with the property's street, number, formatted
                // postal code and district.
                debitos.setRtrCd(ReturnCodeEnum.OK);
                debitos.setTaxDtls(
                        getTaxDtlsType(grCadEmpresa,
                                imovelVO.getEnderecoLogradouro().getDescricao(),
                                imovelVO.getEnderecoNumero(),
                                imovelVO.getEnderecoCepFormatado(),
                                imovelVO.getEnderecoBairro().getDescricao()));
                debitos.setPrprtyEnrollment(codigoImovel);
            }
        } catch (Exception ex) {
            // getFaultInfo always throws, so when an exception is caught the return below is not
            // reached and the caller gets a SOAP fault instead.
            getFaultInfo(ex.getMessage(), ex);
        }
        return debitos;
    }

    /**
     * Requisição de serviço para recuperar as informação para pagamento de
     * parcelas de iss
     *
     * @param requestParameters Requisição de informação do pagamento de iss
     * @return a resposta do serviço com a lista de informação de iss
     * @throws GenericException
     */
    @WebMethod(action = "consultarDebitoISSAction")
    @WebResult(
            name = "ISSTypeResponse",
            targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out",
            partName = "responseParameters")
    public ISSType consultarDebitoISSOp(
            @WebParam(
                    name = "ISSTypeRequest",
                    targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in",
                    partName = "requestParameters") br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ISSType requestParameters) throws GenericException {
        br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory objectFactory = new br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory();
        ISSType debitos = objectFactory.createISSType();

        try {
            GrCadEmpresa grCadEmpresa = sessionBeanEmpresa.recuperarEmpresa(1);
            // validarDocumento may already set CPF_INEXISTENTE or CNPJ_INEXISTENTE on the
            // response. The null check on RtrCd below is what stops further lookups in that case.
            String documento = validarDocumento(requestParameters.getCpf(), requestParameters.getCnpj(), debitos);
            String exercicio = requestParameters.getRefDt() != null ? requestParameters.getRefDt().getYr().toString() : grCadEmpresa.getExerEmp();

            if (debitos.getRtrCd() == null) {
                // No establishment for the document gives IDENTIFICADOR_INVALIDO rather than
                // NAO_CONSTA.
                List<MobiliarioVO> mobiliariosVO = sessionBeanMobiliario.recuperarMobiliarioVOPorCpfCnpj(1, documento);
                if (mobiliariosVO.isEmpty()) {
                    debitos.setRtrCd(ReturnCodeEnum.IDENTIFICADOR_INVALIDO);
                } else {
                    for (MobiliarioVO mobiliarioVO : mobiliariosVO) {
                        // When an establishment has no mobiliário code, its establishment code is
                        // written into the VO and then used as the carnê lookup key.
                        mobiliarioVO.setCodigoMobiliario(
                                (mobiliarioVO.getCodigoMobiliario() == null)
                                ? mobiliarioVO.getEstabelecimentoCodigo()
                                : mobiliarioVO.getCodigoMobiliario()
                        );

                        // Unlike the IPTU operation, this path does not filter out carnês without
                        // instalments before checking whether the list is empty.
                        List<CarneArrecadacaoVO> debitosVO = sessionBeanArrecadacao.recuperarCarnesArrecadacao(
                                CarneArrecadacaoIssVO.class, Modulo.MOBILIARIO, mobiliarioVO.getCodigoMobiliario(), exercicio
                        );
                        // Each establishment with carnês sets RtrCd to OK and overwrites TaxDtls,
                        // while BllInfDtl accumulates across all of them. NAO_CONSTA is set only
                        // while no establishment has produced OK, and the address comes from the
                        // last establishment with carnês.
                        if (debitosVO.isEmpty()) {
                            // Worked example: if establishment A has no carnês and B has some, A
                            // first sets NAO_CONSTA and B then overwrites it with OK. If B comes
                            // before A, the code stays OK because of this guard.
                            if (debitos.getRtrCd() != ReturnCodeEnum.OK) {
                                debitos.setRtrCd(ReturnCodeEnum.NAO_CONSTA_DEBITO_PARA_OS_DADOS_INFORMADOS);
                            }
                        } else {
                            for (CarneArrecadacaoVO carne : debitosVO) {
                                // This is called per carnê before its instalments' barcodes are
                                // read, in the same way as in the IPTU operation.
                                sessionBeanFinanceiro.atribuirCodigosBarraLinhaDigitavelParcelasGuia(grCadEmpresa,
                                        carne, null, Modulo.MOBILIARIO, null);

                                for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                                    ValoresVO valoresVO = null;
                                    BigDecimal valorTotal = null;
                                    Double valorOriginal, correcao, juros, multa, desconto = null;

                                    // Same amount rules as for IPTU: single-payment instalments
                                    // use their stored final values, and all others are
                                    // recalculated as of now with no discount.
                                    if (parcela.isParcelaUnica()) {
                                        valorTotal = parcela.getValorTotal();
                                        valorOriginal = parcela.getValorOriginal().doubleValue();
                                        correcao = parcela.getValorCorrecaoFinal().doubleValue();
                                        juros = parcela.getValorJurosFinal().doubleValue();
                                        multa = parcela.getValorMultaFinal().doubleValue();
                                        desconto = parcela.getValordesconto().doubleValue();
                                    } else {
                                        valoresVO = sessionBeanAtualizacao.calcularMultaJurosCorrecao(parcela, new Date());
                                        valorTotal = BigDecimal.valueOf(valoresVO.getTotal().doubleValue());
                                        valorOriginal = valoresVO.getValor();
                                        correcao = valoresVO.getCorrecao();
                                        juros = valoresVO.getJuros();
                                        multa = valoresVO.getMulta();
                                        desconto = 0D;
                                    }

                                    debitos.getBllInfDtl().add(getBillInformationWithBarcode(
                                            sessionBeanArrecadacao.formatarDescricaoDebitoCarne(carne, parcela, valorOriginal, correcao, juros, multa, desconto),
                                            valorTotal,
                                            parcela.getDataVencimento(),
                                            parcela.getCodigoBarras()));
                                }
                            }

                            // This is reached once for each establishment that has carnês, so
                            // TaxDtls ends up with the address of the last such establishment in
                            // list order.
                            debitos.setRtrCd(ReturnCodeEnum.OK);
                            debitos.setTaxDtls(
                                    getTaxDtlsType(grCadEmpresa,
                                            mobiliarioVO.getEstabelecimentoEnderecoLogradouro(),
                                            mobiliarioVO.getEstabelecimentoEnderecoNumero(),
                                            mobiliarioVO.getEstabelecimentoEnderecoCep(),
                                            mobiliarioVO.getEstabelecimentoEnderecoBairro()));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            getFaultInfo(ex.getMessage(), ex);
        }
        return debitos;
    }

    /**
     * Requisição de serviço para recuperar as informação para pagamento de
     * faturas de consumo de água
     *
     * @param requestParameters Requisição de informação do pagamento de consumo
     * de água
     * @return a resposta do serviço com a lista de informação de consumo de
     * água
     * @throws GenericException
     */
    @WebMethod(action = "consultarDebitoConsumoAguaAction")
    @WebResult(
            name = "UtilitiesTypeResponse",
            targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out",
            partName = "responseParameters")
    public UtilitiesRspnType consultarDebitoConsumoAguaOp(
            @WebParam(
                    name = "WaterTypeRequest",
                    targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in",
                    partName = "requestParameters") WaterType requestParameters) throws GenericException {
        br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory objectFactory = new br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory();
        UtilitiesRspnType debitos = objectFactory.createUtilitiesRspnType();

        try {
            GrCadEmpresa grCadEmpresa = sessionBeanEmpresa.recuperarEmpresa(1);
            // The web-service configuration for the company's code drives the debt listing, the
            // bulletin generation and every rule in isPermitePagamento.
            GrConfservicosweb grConfservicosweb = sessionBeanConfServicosWeb.recuperarConfServicosWeb(grCadEmpresa.getCodEmp());

            // Installations are formatted with the company's water mask, not the property mask
            // used by the IPTU operation.
            String codigoInstalacao = Formatacao.formatarMaskNumber(requestParameters.getPrprtyEnrollment(), grCadEmpresa.getMascaguaEmp());
            String identificadorDebito = requestParameters.getIdrDbt();

            AguaEsgotoVO aguaEsgotoVO = sessionBeanAguaEsgoto.recuperarAguaEsgotoVO(1, codigoInstalacao);
            // An unknown installation returns at once with CODIGO_DO_CLIENTE_INEXISTENTE, so no
            // customer address block is built.
            if (aguaEsgotoVO == null) {
                debitos.setRtrCd(ReturnCodeEnum.CODIGO_DO_CLIENTE_INEXISTENTE);
                return debitos;
            }

            // With a debt identifier, exactly one debt is answered, and its bill carries the
            // barcode of a freshly generated bulletin as the digit line. Without one, every debt
            // that passes isPermitePagamento is listed with a generated identifier in IdrDbt
            // instead.
            if (identificadorDebito != null) {
                DebitoVO debitoVO = sessionBeanArrecadacao.recupearDebitoPeloIdentificador(identificadorDebito);

                if (debitoVO == null) {
                    debitos.setRtrCd(ReturnCodeEnum.IDENTIFICADOR_INEXISTENTE);
                } else {
                    BoletimArrecadacaoVO boletimArrecadacaoVO = sessionBeanArrecadacao.gerarBoletimArrecadacaoAguaEsgoto(
                            grCadEmpresa, grConfservicosweb, aguaEsgotoVO, debitoVO);
                    debitos.getBllInfDtl().add(getBillInformationWithBarcode(
                            sessionBeanArrecadacao.formatarDescricaoDebitoAguaEsgoto(debitoVO),
                            debitoVO.getValorTotal(),
                            debitoVO.getDataVencimento(),
                            boletimArrecadacaoVO.getCodigoBarras()));
                }
            } else {
                List<DebitoVO> debitosVO = sessionBeanArrecadacao.recupearDebitosAguaEsgoto(
                        grCadEmpresa, grConfservicosweb, codigoInstalacao);
                // A null list is treated like an empty one, leaving the bill list empty for the
                // decision below.
                if (debitosVO != null) {
                    for (DebitoVO debitoVO : debitosVO) {
                        if (isPermitePagamento(grConfservicosweb, debitoVO)) {
                            debitos.getBllInfDtl().add(getBillInformationWithIdrDbt(
                                    sessionBeanArrecadacao.formatarDescricaoDebitoAguaEsgoto(debitoVO),
                                    debitoVO.getValorTotal(),
                                    debitoVO.getDataVencimento(),
                                    sessionBeanArrecadacao.gerarIdentificadorDebito(grCadEmpresa, debitoVO)));
                        }
                    }
                }
            }

            // NAO_CONSTA is chosen only when no bills were added and no code was set earlier. When
            // the identifier was not found, the list is empty but RtrCd already holds
            // IDENTIFICADOR_INEXISTENTE, so this goes to the else branch: the customer block is
            // still attached and that code is kept.
            if (debitos.getBllInfDtl().isEmpty() && debitos.getRtrCd() == null) {
                debitos.setRtrCd(ReturnCodeEnum.NAO_CONSTA_DEBITO_PARA_OS_DADOS_INFORMADOS);
            } else {
                PostalAddress6 pstlAdr = objectFactory.createPostalAddress6();
                pstlAdr.setAdrTp(AddressType2Code.HOME);
                pstlAdr.setPstCd(aguaEsgotoVO.getEnderecoCep());
                pstlAdr.setBldgNb(aguaEsgotoVO.getEnderecoNumero());
                if (aguaEsgotoVO.getEnderecoCidadeNome() != null) {
                    // The country field holds the city and state joined by a slash, for example
                    // "Campinas" and "SP" give "Campinas/SP". It is left unset when the city name
                    // is null.
                    pstlAdr.setCtry(aguaEsgotoVO.getEnderecoCidadeNome() + "/" + aguaEsgotoVO.getEnderecoCidadeUF());
                }
                pstlAdr.getAdrLine().add(aguaEsgotoVO.getEnderecoLogradouroNome());
                pstlAdr.getAdrLine().add(aguaEsgotoVO.getEnderecoBairroNome());

                // An empty Party11Choice is set as the customer id, so only the owner's name and
                // postal address identify the customer.
                Party11Choice id = objectFactory.createParty11Choice();

                PartyIdentification43 cstmrId = objectFactory.createPartyIdentification43();
                cstmrId.setId(id);
                cstmrId.setNm(aguaEsgotoVO.getProprietarioNome());
                cstmrId.setPstlAdr(pstlAdr);

                UtilitiesResponse utilitiesType = objectFactory.createUtilitiesResponse();
                utilitiesType.setCstmrId(cstmrId);

                // OK is set only when nothing earlier chose a code, so an
                // IDENTIFICADOR_INEXISTENTE set above survives.
                if (debitos.getRtrCd() == null) {
                    debitos.setRtrCd(ReturnCodeEnum.OK);
                }

                debitos.setDadosUtilitiesType(utilitiesType);
            }
        } catch (Exception ex) {
            getFaultInfo(ex.getMessage(), ex);
        }
        return debitos;
    }

    // Applies the configuration's payment rules to one debt and returns on the first rule that
    // decides. Suspension, a disallowed other-type code, non-selectability and the water-module
    // block are checked first. The method then branches on whether the debt has generated a
    // collection. Each Boolean constant is unboxed to the primitive return.
    private boolean isPermitePagamento(GrConfservicosweb grConfservicosweb, DebitoVO debitoVO) {
        if (debitoVO.isSuspenso()) {
            return Boolean.FALSE;
        }

        // A debt with an other-type code passes only if the configuration allows selection by that
        // code; a null code skips this rule.
        if (debitoVO.getOutrasFrc() != null) {
            if (!grConfservicosweb.isPermiteSelecaoPeloTipoDebito(debitoVO.getOutrasFrc())) {
                return Boolean.FALSE;
            }
        }

        if (!debitoVO.isSelectable()) {
            return Boolean.FALSE;
        }

        // Any debt whose module id equals AGUA_ESGOTO is refused whenever the configuration's
        // water-debt block flag is set, whatever its other fields hold.
        if ((debitoVO.getCodigoModulo().intValue() == Modulo.AGUA_ESGOTO.getId()) && grConfservicosweb.isBloqDebitosAguaModcntChecked()) {
            return Boolean.FALSE;
        }

        // Debts that generated a collection are considered only when the configuration allows
        // selecting such debts; otherwise the else branch refuses them outright.
        if (debitoVO.isGerouCobranca()) {
            if (grConfservicosweb.isDebitoSelecionaGcobrancaCswChecked()) {
                // An active debt in this branch also needs the active-selection flag; without it
                // the debt is refused before any later check.
                if (debitoVO.isAtivaPar()) {
                    if (!grConfservicosweb.isDebitoSelecionaAtivaCswChecked()) {
                        return Boolean.FALSE;
                    }
                }
                // Exercise-situation debts end here. They pass when either the exercise flag is
                // set or the per-revenue rule allows them, and they are not overdue under the
                // exercise-expiry flag. The early TRUE skips the executed and instalment-expiry
                // checks below.
                if (debitoVO.getCodigoSituacao().intValue() == SituacaoDivida.EXERCICIO.getId()) {
                    if (!grConfservicosweb.isDebitoSelecionaExercicioCswChecked()
                            && !ejbConfServicosWebDivida.permitirSelecionarDebito(1, debitoVO.getCodigoReceitaPrincipal(), debitoVO.getCodigoModulo())) {
                        return Boolean.FALSE;
                    }
                    // isBeforeNow compares the due date with the current instant. A due date of
                    // yesterday counts as overdue, and so does an earlier time today.
                    if (grConfservicosweb.isBloquearParcelavencidaexecCswChecked() && new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
                // An executed debt needs the configuration's executed-selection flag before it can
                // pass.
                if (debitoVO.isExecutadaPar()) {
                    if (!grConfservicosweb.isDebitoSeleconaAjuizadaCswChecked()) {
                        return Boolean.FALSE;
                    }
                }
                // Remaining collection-generated debts are refused when the instalment-expiry flag
                // is set and the due date has passed.
                if (grConfservicosweb.isBloquearParcelavencidaparcCswChecked()
                        && new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                    return Boolean.FALSE;
                }
            } else {
                return Boolean.FALSE;
            }
        } else {
            // Without a collection, a water-module debt flagged as next invoice is refused unless
            // it belongs to an instalment plan.
            if ((debitoVO.getCodigoModulo().intValue() == Modulo.AGUA_ESGOTO.getId()) && debitoVO.isProximaFatura() && !debitoVO.isParcelmamento()) {
                return Boolean.FALSE;
            }
            // An active debt needs the active-selection flag and, when the instalment-expiry flag
            // is set, must not be overdue.
            if (debitoVO.isAtivaPar()) {
                if (grConfservicosweb.isDebitoSelecionaAtivaCswChecked()) {
                    if (grConfservicosweb.isBloquearParcelavencidaparcCswChecked()
                            && new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                        return Boolean.FALSE;
                    }
                } else {
                    return Boolean.FALSE;
                }
            } else if (SituacaoDivida.EXERCICIO.getId() == debitoVO.getCodigoSituacao().intValue()) {
                // In this branch the exercise-expiry check runs before the selection rule, the
                // reverse of the collection branch. Both must pass before the debt reaches the
                // final TRUE.
                if (grConfservicosweb.isBloquearParcelavencidaexecCswChecked()
                        && new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                    return Boolean.FALSE;
                }
                // Returns FALSE when the exercise-selection flag is not checked and
                // permitirSelecionarDebito returns false for company 1, the main revenue code and
                // the module.
                if (!grConfservicosweb.isDebitoSelecionaExercicioCswChecked()
                        && !ejbConfServicosWebDivida.permitirSelecionarDebito(1, debitoVO.getCodigoReceitaPrincipal(), debitoVO.getCodigoModulo())) {
                    return Boolean.FALSE;
                }
            }
        }

        // Reached by collection debts that are neither exercise-situation nor refused above, and
        // by debts outside the collection branch that pass their checks. A non-active debt that is
        // not in exercise situation reaches this point with no further checks.
        return Boolean.TRUE;
    }

    // Bill variant used for listed water debts. The generated identifier goes through
    // Formatacao.remove_caracteres into IdrDbt, and DigitLine is left unset.
    private BillInformationDetailsType getBillInformationWithIdrDbt(String details, BigDecimal payment, Date dueDate, String digitLine) {
        BillInformationDetailsType informationDetailsType = getBillInformationDetails(details, payment, dueDate);
        informationDetailsType.setIdrDbt(Formatacao.remove_caracteres(digitLine));
        return informationDetailsType;
    }

    // Bill variant used by the IPTU, ISS and single-debt water paths. The barcode string goes
    // through Formatacao.remove_caracteres into DigitLine, and IdrDbt is left unset.
    private BillInformationDetailsType getBillInformationWithBarcode(String details, BigDecimal payment, Date dueDate, String digitLine) {
        BillInformationDetailsType informationDetailsType = getBillInformationDetails(details, payment, dueDate);
        informationDetailsType.setDigitLine(Formatacao.remove_caracteres(digitLine));
        return informationDetailsType;
    }

    // Shared base for both bill variants. The amount passes through Formatacao.round, and the due
    // date becomes an XMLGregorianCalendar without a timezone, so it goes into the XML as a plain
    // local date-time.
    private BillInformationDetailsType getBillInformationDetails(String details, BigDecimal payment, Date dueDate) {
        br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory objectFactory = new br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory();
        BillInformationDetailsType informationDetailsType = objectFactory.createBillInformationDetailsType();
        informationDetailsType.setDescDbtTxt(details);
        informationDetailsType.setDuePyblAmt(Formatacao.round(payment));
        informationDetailsType.setDueDt(XMLGregorianCalendarConversionUtil.toXMLGregorianCalendarWithoutTimezone(dueDate));
        return informationDetailsType;
    }

    // Builds the initiating-party block from the company: its name, plus an organisation id
    // holding the company CNPJ under scheme code COID. The address is fixed to country BR, and its
    // two address lines are the street first and the district second.
    private TaxDtlsType getTaxDtlsType(GrCadEmpresa grCadEmpresa, String endereco, String numero, String cep, String bairro) {
        br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory objectFactory = new br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory();
        OrganisationIdentificationSchemeName1Choice schmeNm = objectFactory.createOrganisationIdentificationSchemeName1Choice();
        schmeNm.setCd("COID");

        GenericOrganisationIdentification1 othr = objectFactory.createGenericOrganisationIdentification1();
        othr.setId(grCadEmpresa.getCnpjEmp());
        othr.setSchmeNm(schmeNm);

        OrganisationIdentification8 orgId = objectFactory.createOrganisationIdentification8();
        orgId.getOthr().add(othr);

        Party11Choice id = objectFactory.createParty11Choice();
        id.setOrgId(orgId);

        PostalAddress6 postalAddress = objectFactory.createPostalAddress6();
        postalAddress.setCtry("BR");
        postalAddress.getAdrLine().add(endereco);
        postalAddress.getAdrLine().add(bairro);
        // The value passed as the number is stored in StrtNm, and the postal code as given goes
        // into PstCd.
        postalAddress.setStrtNm(numero);
        postalAddress.setPstCd(cep);

        PartyIdentification43 identification = objectFactory.createPartyIdentification43();
        identification.setNm(grCadEmpresa.getNomeEmp());
        identification.setId(id);
        identification.setPstlAdr(postalAddress);

        TaxDtlsType taxDtls = objectFactory.createTaxDtlsType();
        taxDtls.setInitgPty(identification);
        return taxDtls;
    }

    // When both documents are present the CPF wins, and the CNPJ is checked only when the CPF is
    // null.
    private String validarDocumento(String cpf, String cnpj, BillInformationDetailsArrayType debitos) {
        return (cpf != null)
                ? validarCpf(cpf, debitos)
                : validarCnpj(cnpj, debitos);
    }

    // Validation runs on the stripped digits. The stripped value is returned even when it is
    // invalid, so callers must test RtrCd before using it.
    private String validarCpf(String cpf, BillInformationDetailsArrayType debitos) {
        if (!Utils.valida_cpf(Formatacao.remove_caracteres_cpf_cnpj(cpf))) {
            debitos.setRtrCd(ReturnCodeEnum.CPF_INEXISTENTE);
        }
        return Formatacao.remove_caracteres_cpf_cnpj(cpf);
    }

    // Same contract as validarCpf: an invalid CNPJ only sets CNPJ_INEXISTENTE, and the stripped
    // value is still returned.
    private String validarCnpj(String cnpj, BillInformationDetailsArrayType debitos) {
        if (!Utils.valida_cnpj(Formatacao.remove_caracteres_cpf_cnpj(cnpj))) {
            debitos.setRtrCd(ReturnCodeEnum.CNPJ_INEXISTENTE);
        }
        return Formatacao.remove_caracteres_cpf_cnpj(cnpj);
    }

    // Always throws. The caught exception's message becomes the fault detail with code 500, while
    // the SOAP fault's own message is a fixed text.
    private void getFaultInfo(String message, Exception ex) throws GenericException {
        br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException faultInfo
                = new br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException();
        faultInfo.setCode(500);
        faultInfo.setMessage(message);
        throw new GenericException("Ocorreu um erro inesperado", faultInfo);
    }

}
