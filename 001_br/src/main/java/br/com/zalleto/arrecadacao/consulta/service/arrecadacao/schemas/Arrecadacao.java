/*
 * Declares the SOAP service contract, as a JAX-WS endpoint interface, for queries and a card
 * reload, one operation per kind of bill or tax. Each operation takes one request document from
 * the in package and returns one response document from the out package. Any operation may end
 * with GenericException, which reaches the caller as a SOAP fault. With BARE parameter style, the
 * single parameter is the SOAP body element itself, named by its WebParam, and the return value is
 * the body element named by its WebResult. The operations hold no shared state and need no call
 * order.
 */
package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.DividaAtivaType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ICMSType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ParcelamentoType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ReloadPrepaidCardGenericType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.TelecomType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.UtilitiesGenericType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.VeiculoIDGenericType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.WaterType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DividaAtivaTaxType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericreloadPrepaidCardRspnType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.IPTUType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ISSType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.IcmsTaxType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.IpvaMultaTaxType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ParcelamentoTaxType;
import br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.UtilitiesRspnType;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The name and targetNamespace set the port type and its WSDL namespace, so changing either breaks
 * clients built from the published WSDL. XmlSeeAlso lists the three ObjectFactory classes so the
 * JAXB context learns every in and out type, not only those in method signatures.
 */
@WebService(targetNamespace = "http://arrecadacao.service/schemas", name = "Arrecadacao")
@XmlSeeAlso({br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory.class, ObjectFactory.class, br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface Arrecadacao {

    // This operation and the three after it use the same request element,
    // VeiculoIDGenericTypeRequest, and the same response element, VeiculoIDGenericTypeResponse.
    // Their bodies therefore look identical, and only the action string tells them apart, so each
    // action must stay unique.
    @WebMethod(action = "consultarDebitoMultasTransitoAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "VeiculoIDGenericTypeResponse", partName = "responseParameters")
    public IpvaMultaTaxType consultarDebitoMultasTransitoOp(@WebParam(partName = "requestParameters", name = "VeiculoIDGenericTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") VeiculoIDGenericType in)
            throws GenericException
    ;

    // Takes the same VeiculoIDGenericType input and returns the same IpvaMultaTaxType as the
    // traffic fines query. Only the action and the Java method name differ from it.
    @WebMethod(action = "consultarDebitoTaxasDiversasAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "VeiculoIDGenericTypeResponse", partName = "responseParameters")
    public IpvaMultaTaxType consultarDebitoTaxasDiversasVeiculoOp(@WebParam(partName = "requestParameters", name = "VeiculoIDGenericTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") VeiculoIDGenericType in)
            throws GenericException
    ;

    // Takes the same vehicle request element as the operations around it. If you add a vehicle
    // query, give it its own action, because the payload alone cannot select it.
    @WebMethod(action = "consultarDebitoLicenciamentoAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "VeiculoIDGenericTypeResponse", partName = "responseParameters")
    public IpvaMultaTaxType consultarDebitoLicenciamentoOp(@WebParam(partName = "requestParameters", name = "VeiculoIDGenericTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") VeiculoIDGenericType in)
            throws GenericException
    ;

    // This is the last of the four vehicle operations. All four return IpvaMultaTaxType, so
    // callers cannot tell from the response type which query produced it.
    @WebMethod(action = "consultarDebitoIPVAAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "VeiculoIDGenericTypeResponse", partName = "responseParameters")
    public IpvaMultaTaxType consultarDebitoIPVAOp(@WebParam(partName = "requestParameters", name = "VeiculoIDGenericTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") VeiculoIDGenericType in)
            throws GenericException
    ;

    // Request and response each have their own element names, ICMSTypeRequest and
    // ICMSTypeResponse. The body alone is enough to identify this operation.
    @WebMethod(action = "consultarDebitoICMSAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "ICMSTypeResponse", partName = "responseParameters")
    public IcmsTaxType consultarDebitoICMSOp(@WebParam(partName = "requestParameters", name = "ICMSTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") ICMSType in)
            throws GenericException
    ;

    // Uses the DividaAtivaTypeRequest and DividaAtivaTypeResponse elements. Take care not to
    // confuse it with ConsultarDebitosDividaAtivaOp, a separate wrapper whose root element name is
    // consultarDebitosDividaAtivaOp.
    @WebMethod(action = "consultarDebitoDividaAtivaAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "DividaAtivaTypeResponse", partName = "responseParameters")
    public DividaAtivaTaxType consultarDebitoDividaAtivaOp(@WebParam(partName = "requestParameters", name = "DividaAtivaTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") DividaAtivaType in)
            throws GenericException
    ;

    // Here too the request and response each have element names that no other operation uses.
    @WebMethod(action = "consultarDebitoParcelamentoAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "ParcelamentoTypeResponse", partName = "responseParameters")
    public ParcelamentoTaxType consultarDebitoParcelamentoOp(@WebParam(partName = "requestParameters", name = "ParcelamentoTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") ParcelamentoType in)
            throws GenericException
    ;

    // IPTUType exists in both the in and out packages. The import brings in the out version for
    // the return type, so the parameter must spell out the in package in full. Replacing it with
    // the short name would bind the response class as the request.
    @WebMethod(action = "consultarDebitoIPTUAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "IPTUTypeResponse", partName = "responseParameters")
    public IPTUType consultarDebitoIPTUOp(@WebParam(partName = "requestParameters", name = "IPTUTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.IPTUType in)
            throws GenericException
    ;

    // Uses the same naming scheme as the IPTU operation. The return type ISSType is the imported
    // out class, and the parameter spells out the in class in full.
    @WebMethod(action = "consultarDebitoISSAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "ISSTypeResponse", partName = "responseParameters")
    public ISSType consultarDebitoISSOp(@WebParam(partName = "requestParameters", name = "ISSTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ISSType in)
            throws GenericException
    ;

    // Returns UtilitiesRspnType under the element name UtilitiesTypeResponse, which it shares with
    // the water, electricity and gas queries. Its request element, TelecomTypeRequest, is used by
    // no other operation, so the request still identifies the operation.
    @WebMethod(action = "consultarDebitoTelecomAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "UtilitiesTypeResponse", partName = "responseParameters")
    public UtilitiesRspnType consultarDebitoTelecomOp(@WebParam(partName = "requestParameters", name = "TelecomTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") TelecomType in)
            throws GenericException
    ;

    // Shares the response element with the other utility operations. Its request element,
    // WaterTypeRequest, is used by no other operation.
    @WebMethod(action = "consultarDebitoConsumoAguaAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "UtilitiesTypeResponse", partName = "responseParameters")
    public UtilitiesRspnType consultarDebitoConsumoAguaOp(@WebParam(partName = "requestParameters", name = "WaterTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") WaterType in)
            throws GenericException
    ;

    // This and the gas operation both take UtilitiesGenericTypeRequest and return
    // UtilitiesTypeResponse. Only their actions separate them, so the two action strings must stay
    // distinct.
    @WebMethod(action = "consultarDebitoConsumoEnergiaEletricaAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "UtilitiesTypeResponse", partName = "responseParameters")
    public UtilitiesRspnType consultarDebitoConsumoEnergiaEletricaOp(@WebParam(partName = "requestParameters", name = "UtilitiesGenericTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") UtilitiesGenericType in)
            throws GenericException
    ;

    // Takes the same input type and element as the electricity operation. Any change to
    // UtilitiesGenericType affects both operations at once.
    @WebMethod(action = "consultarDebitoConsumoGasAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "UtilitiesTypeResponse", partName = "responseParameters")
    public UtilitiesRspnType consultarDebitoConsumoGasOp(@WebParam(partName = "requestParameters", name = "UtilitiesGenericTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") UtilitiesGenericType in)
            throws GenericException
    ;

    // This is the only operation whose response type is GenericreloadPrepaidCardRspnType. It uses
    // ReloadPrepaidCardTypeRequest and ReloadPrepaidCardTypeResponse as its element names.
    @WebMethod(action = "recarregarCartaoPrePagoAction")
    @WebResult(targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "ReloadPrepaidCardTypeResponse", partName = "responseParameters")
    public GenericreloadPrepaidCardRspnType recarregarCartaoPrePagoOp(@WebParam(partName = "requestParameters", name = "ReloadPrepaidCardTypeRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in") ReloadPrepaidCardGenericType in)
            throws GenericException
    ;

}
