/*
 * SOAP endpoint that receives payment confirmations and reversals from the collection provider and
 * applies them to installments. Each operation walks from instruction to transaction to
 * supplementary data and takes the digit line and authentication number. It asks
 * sessionBeanArrecadacao for the FiParcela records matching that digit line, then settles each one
 * through baixarParcela or reverses it through estornarParcela. The reply is ACCPTD, echoing the
 * request's message id, when instructions were present, and NOT_FOUND when there were none. Any
 * exception becomes a GenericException fault through getFaultInfo. Every message first passes
 * through the handler chain declared in handler-chain.xml.
 */
package br.com.zalleto.servicosweb.ws.arrecadacao;

import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.CustomerPaymentReversalV05;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.CustomerPaymentStatusReportV06;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.OriginalPaymentInstruction11;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.OriginalPaymentInstruction12;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.PaymentTransaction56;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.PaymentTransaction57;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.SupplementaryData1;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DocumentRspnType;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DocumentType;
import br.com.zalleto.arrecadacao.confirmacao.service.arrecadacao.schemas.GenericException;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanArrecadacao;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.util.Utils;

import javax.ejb.EJB;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * O objetivo deste serviço é implementar a interface para receber dados de
 * confirmação e cancelamento do provedor de Arrecadação
 */
@HandlerChain(file = "/handler-chain.xml")
@WebService(serviceName = "arrecadacaoConfirmacaoCancelamentoService",
        targetNamespace = "http://arrecadacao.service/schemas")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ObjectFactory.class, br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory.class})
public class ArrecadacaoConfirmacaoCancelamentoService {

    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;
    // Does all the lookups, settlements and reversals for both operations.
    @EJB
    private SessionBeanArrecadacao sessionBeanArrecadacao;

    /**
     * Confirmação de baixa de título
     *
     * @param requestParameters
     * @return returns
     * br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DocumentType
     * @throws GenericException
     */
    @WebMethod(action = "http://arrecadacao.service/schemas/confirmacaoOp", operationName = "confirmacaoOp")
    @WebResult(name = "ConfirmCancelResponse",
            targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out",
            partName = "responseParameters")
    public DocumentType confirmacaoOp(
            @WebParam(name = "ConfirmacaoRequest",
                    targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in",
                    partName = "requestParameters") CustomerPaymentStatusReportV06 requestParameters) throws GenericException {

        // Each call builds a fresh response wrapper and inner response from a new ObjectFactory,
        // so no response state is shared between requests.
        DocumentType debito = new br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory().createDocumentType();
        DocumentRspnType documentRspnType = new br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory().createDocumentRspnType();

        try {
            // An absent or empty list of original payment instructions is answered with NOT_FOUND
            // instead of a fault. The group header's message id is still echoed, so a missing
            // header throws inside the try and becomes a fault.
            if (Utils.isNullOrEmpty(requestParameters.getOrgnlPmtInfAndSts())) {
                documentRspnType.setRtrCd(br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ReturnCodeEnum.NOT_FOUND);
                documentRspnType.setMsgId(requestParameters.getGrpHdr().getMsgId());
            } else {
                for (OriginalPaymentInstruction12 paymentInstruction : requestParameters.getOrgnlPmtInfAndSts()) {
                    for (PaymentTransaction57 paymentTransaction : paymentInstruction.getTxInfAndSts()) {
                        for (SupplementaryData1 supplementaryData : paymentTransaction.getSplmtryData()) {
                            String digitLine = supplementaryData.getEnvlp().getPmtDtls().getDgtLine();
                            // Supplementary data without a digit line is skipped silently. It
                            // neither fails the request nor changes the ACCPTD answer.
                            if (digitLine != null) {
                                String autenticacao = supplementaryData.getEnvlp().getPmtDtls().getAuthntcnNb();
                                //buscar a parcela e baixar
                                for (FiParcela fiParcela : sessionBeanArrecadacao.recuperarParcelaPeloBarcode(digitLine)) {
                                    // One digit line can match several installments, and each is
                                    // settled with the same authentication number. A digit line
                                    // that matches none settles nothing, and the reply is still
                                    // ACCPTD.
                                    sessionBeanArrecadacao.baixarParcela(fiParcela, autenticacao);
                                }
                            }
                        }
                    }
                }
                // ACCPTD is set only after every loop finishes. An exception from any lookup or
                // settlement stops the loops at that point, so later entries are not processed and
                // this line is skipped.
                documentRspnType.setRtrCd(br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ReturnCodeEnum.ACCPTD);
                documentRspnType.setMsgId(requestParameters.getGrpHdr().getMsgId());
            }
            // The response is attached under the payment notification element. The reversal
            // operation uses the reversal element instead.
            debito.setCstmrPmtNtfctnRspn(documentRspnType);

        } catch (Exception ex) {
            // getFaultInfo always throws, so the return below is reached only on success. The
            // client then receives a GenericException fault with code 500 that carries the caught
            // exception's message.
            getFaultInfo(ex.getMessage(), ex);
        }

        return debito;
    }

    /**
     * Cancelamento / Estorno de título
     *
     * @param requestParameters
     * @return returns
     * br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DocumentType
     * @throws GenericException
     */
    @WebMethod(action = "http://arrecadacao.service/schemas/confirmacaoOp", operationName = "cancelamentoOp")
    @WebResult(name = "ConfirmCancelResponse",
            targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out",
            partName = "responseParameters")
    public DocumentType cancelamentoOp(
            @WebParam(name = "CancelamentoRequest",
                    targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in",
                    partName = "requestParameters") CustomerPaymentReversalV05 requestParameters) throws GenericException {

        DocumentType debito = new br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory().createDocumentType();
        DocumentRspnType documentRspnType = new br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory().createDocumentRspnType();

        try {
            // Same NOT_FOUND rule as confirmacaoOp, applied here to the list of original payment
            // information and reversals.
            if (Utils.isNullOrEmpty(requestParameters.getOrgnlPmtInfAndRvsl())) {
                documentRspnType.setRtrCd(br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ReturnCodeEnum.NOT_FOUND);
                documentRspnType.setMsgId(requestParameters.getGrpHdr().getMsgId());
            } else {
                for (OriginalPaymentInstruction11 instruction : requestParameters.getOrgnlPmtInfAndRvsl()) {
                    for (PaymentTransaction56 paymentTransaction : instruction.getTxInf()) {
                        for (SupplementaryData1 supplementaryData : paymentTransaction.getSplmtryData()) {
                            // Unlike confirmacaoOp, entries are not filtered on a null digit line.
                            // Every supplementary data entry's digit line goes to the lookup as it
                            // is.
                            String autenticacao = supplementaryData.getEnvlp().getPmtDtls().getAuthntcnNb();
                            //buscar a parcela e estornar
                            for (FiParcela fiParcela : sessionBeanArrecadacao.recuperarParcelaPeloBarcode(supplementaryData.getEnvlp().getPmtDtls().getDgtLine())) {
                                // Each matching installment is reversed with this entry's
                                // authentication number. The ACCPTD reply below does not depend on
                                // how many installments matched.
                                sessionBeanArrecadacao.estornarParcela(fiParcela, autenticacao);
                            }
                        }
                    }
                }
                documentRspnType.setRtrCd(br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ReturnCodeEnum.ACCPTD);
                documentRspnType.setMsgId(requestParameters.getGrpHdr().getMsgId());
            }
            // Attached under the reversal response element of the wrapper.
            debito.setCstmrPmtRvslRspn(documentRspnType);

        } catch (Exception ex) {
            getFaultInfo(ex.getMessage(), ex);
        }

        return debito;
    }

    // Never returns normally. It puts the message into an output-schema GenericException with code
    // 500 and throws the service-schema GenericException around it with a fixed Portuguese text,
    // so for callers each call acts as a throw.
    private void getFaultInfo(String message, Exception ex) throws GenericException {
        br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException faultInfo = new br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException();
        faultInfo.setCode(500);
        faultInfo.setMessage(message);
        throw new GenericException("Ocorreu um erro inesperado", faultInfo);
    }

}
