/*
 * Declares the SOAP contract for two operations: one receives a payment status report and one
 * receives a payment reversal. Both return the same response document type and report failure by
 * throwing GenericException. JAX-WS binds calls to these methods from the annotations. With BARE
 * parameter style, each request object is the whole SOAP body element and is not wrapped in an
 * operation element. The request and response types come from two separate JAXB packages, each
 * with its own ObjectFactory.
 */
package br.com.zalleto.arrecadacao.confirmacao.service.arrecadacao.schemas;

import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.CustomerPaymentReversalV05;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.CustomerPaymentStatusReportV06;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ObjectFactory;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DocumentType;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The service name and target namespace set the WSDL port type's qualified name, so changing
 * either breaks clients bound to it.
 */
@WebService(name = "ArrecadacaoConfirmacaoCancelamentoService", targetNamespace = "http://arrecadacao.service/schemas")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // @XmlSeeAlso pulls both the request-side and the response-side factories into the JAXB
    // context. Types reachable only through them, such as the fault detail bean, can then be
    // bound.
    ObjectFactory.class,
    br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory.class
})
public interface ArrecadacaoConfirmacaoCancelamentoService {

    // The request element is in the request ("in") namespace and the result element is in the
    // response ("out") namespace.
    @WebMethod(operationName = "confirmacaoOp", action = "http://arrecadacao.service/schemas/confirmacaoOp")
    @WebResult(name = "ConfirmCancelResponse", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", partName = "responseParameters")
    public DocumentType confirmacaoOp(
        @WebParam(name = "ConfirmacaoRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", partName = "requestParameters")
        CustomerPaymentStatusReportV06 request)
        throws GenericException
    ;

    // Takes the reversal message as the bare body. It returns the same ConfirmCancelResponse
    // element name as confirmacaoOp, so the two replies cannot be told apart by element name
    // alone.
    @WebMethod(operationName = "cancelamentoOp", action = "http://arrecadacao.service/schemas/confirmacaoOp")
    @WebResult(name = "ConfirmCancelResponse", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", partName = "responseParameters")
    public DocumentType cancelamentoOp(
        @WebParam(name = "CancelamentoRequest", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", partName = "requestParameters")
        CustomerPaymentReversalV05 request)
        throws GenericException
    ;

}
