/*
 * Unmarshals the confirmation and cancellation requests into ISO 20022 bound types and checks
 * their nested fields, then builds an accepted answer from the read confirmation, marshals it and
 * reads it back. One JAXBContext, joining the input and output ObjectFactory registries, serves
 * every read and write. read unmarshals a string against an explicit declared type, and envelope
 * builds the supplementary payment fragment that both requests embed.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DocumentRspnType;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ReturnCodeEnum;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

/**
 * The confirmation and cancellation messages of the collection provider, read and answered through
 * the registries the arrecadação SOAP service lists.
 */
class ArrecadacaoConfirmacaoXmlTest {

    /**
     * Default namespace of both requests; the envelope fragment has no prefix or xmlns of its own,
     * so its elements fall in this namespace too.
     */
    private static final String IN = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in";

    /**
     * Built per test instance from both registries, so one context can read requests and write
     * answers.
     */
    private final JAXBContext context = JAXBContext.newInstance(ObjectFactory.class,
            br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory.class);

    /**
     * Declared only to carry the checked exception that newInstance in the field initializer can
     * throw; Java requires every constructor to declare it.
     */
    ArrecadacaoConfirmacaoXmlTest() throws Exception {
    }

    /**
     * Unmarshals by declared type, so the root element's name is not looked up in the registries;
     * getValue drops the JAXBElement wrapper.
     */
    private <T> T read(String xml, Class<T> type) throws Exception {
        Unmarshaller unmarshaller = context.createUnmarshaller();
        JAXBElement<T> element = unmarshaller.unmarshal(new StreamSource(new StringReader(xml)), type);
        return element.getValue();
    }

    /**
     * Payment method and place are fixed; only the digit line and the authentication number vary
     * between the two requests.
     */
    private static String envelope(String digitLine, String authentication) {
        return "<Envlp><pmtDtls><pmtMtd>CASH</pmtMtd><pmtPlc>ATM</pmtPlc><dgtLine>" + digitLine + "</dgtLine>"
                + "<authntcnNb>" + authentication + "</authntcnNb></pmtDtls></Envlp>";
    }

    @Test
    void confirmacaoCarriesTheDigitLineAndAuthenticationOfEachPayment() throws Exception {
        String xml = "<ConfirmacaoRequest xmlns='" + IN + "'>"
                + "<GrpHdr><MsgId>MSG-1</MsgId><CreDtTm>2024-03-10T10:00:00</CreDtTm></GrpHdr>"
                + "<OrgnlGrpInfAndSts><OrgnlMsgId>ORIG-1</OrgnlMsgId><OrgnlMsgNmId>pain.001</OrgnlMsgNmId></OrgnlGrpInfAndSts>"
                + "<OrgnlPmtInfAndSts><OrgnlPmtInfId>P1</OrgnlPmtInfId><TxInfAndSts><TxSts>ACSC</TxSts>"
                + "<OrgnlTxRef><Amt><EqvtAmt><Amt Ccy='BRL'>150.25</Amt></EqvtAmt></Amt><ReqdExctnDt>2024-03-10</ReqdExctnDt></OrgnlTxRef>"
                + "<SplmtryData>" + envelope("81670000001502501234567890123456789012345678", "AUT-77") + "</SplmtryData>"
                + "</TxInfAndSts></OrgnlPmtInfAndSts></ConfirmacaoRequest>";

        CustomerPaymentStatusReportV06 report = read(xml, CustomerPaymentStatusReportV06.class);

        assertEquals("MSG-1", report.getGrpHdr().getMsgId());
        assertEquals("ORIG-1", report.getOrgnlGrpInfAndSts().getOrgnlMsgId());
        // Takes the first instruction and its first transaction; a request without them would
        // throw IndexOutOfBoundsException here.
        PaymentTransaction57 transaction = report.getOrgnlPmtInfAndSts().get(0).getTxInfAndSts().get(0);
        assertEquals(TransactionIndividualStatus3Code.ACSC, transaction.getTxSts());
        // BigDecimal equals also compares scale, so the value must read back as 150.25; 150.250
        // would fail.
        assertEquals(new BigDecimal("150.25"), transaction.getOrgnlTxRef().getAmt().getEqvtAmt().getAmt().getValue());
        assertEquals("BRL", transaction.getOrgnlTxRef().getAmt().getEqvtAmt().getAmt().getCcy());
        PaymentDetailsType details = transaction.getSplmtryData().get(0).getEnvlp().getPmtDtls();
        assertEquals("81670000001502501234567890123456789012345678", details.getDgtLine());
        assertEquals("AUT-77", details.getAuthntcnNb());

        // The answer echoes the request's MsgId and accepts it, then goes into the document as its
        // reversal response.
        DocumentRspnType answer = new br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory().createDocumentRspnType();
        answer.setRtrCd(ReturnCodeEnum.ACCPTD);
        answer.setMsgId(report.getGrpHdr().getMsgId());
        br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DocumentType document = new br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DocumentType();
        document.setCstmrPmtRvslRspn(answer);
        StringWriter out = new StringWriter();
        // The bare DocumentType is wrapped by createConfirmCancelResponse, which gives it the root
        // element that marshal needs; reading it back checks that the return code survives the
        // trip.
        context.createMarshaller().marshal(new br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.ObjectFactory().createConfirmCancelResponse(document), out);
        assertEquals(ReturnCodeEnum.ACCPTD, read(out.toString(), br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DocumentType.class).getCstmrPmtRvslRspn().getRtrCd());
    }

    @Test
    void cancelamentoCarriesTheReversedPaymentsAndTheirReason() throws Exception {
        // Unlike the confirmation, the group header carries a debtor agent branch, and the
        // instruction carries a reversal reason with one transaction.
        String xml = "<CancelamentoRequest xmlns='" + IN + "'>"
                + "<GrpHdr><MsgId>MSG-2</MsgId><CreDtTm>2024-03-11T09:30:00</CreDtTm><DbtrAgt><BrnchId><Id>0001</Id></BrnchId></DbtrAgt></GrpHdr>"
                + "<OrgnlGrpInf><OrgnlMsgId>MSG-1</OrgnlMsgId><OrgnlMsgNmId>pain.002</OrgnlMsgNmId></OrgnlGrpInf>"
                + "<OrgnlPmtInfAndRvsl><OrgnlPmtInfId>P1</OrgnlPmtInfId><RvslRsnInf><Rsn><Cd>AC04</Cd></Rsn></RvslRsnInf>"
                + "<TxInf><SplmtryData>" + envelope("81670000001502501234567890123456789012345678", "AUT-77") + "</SplmtryData></TxInf>"
                + "</OrgnlPmtInfAndRvsl></CancelamentoRequest>";

        CustomerPaymentReversalV05 reversal = read(xml, CustomerPaymentReversalV05.class);

        assertEquals("MSG-2", reversal.getGrpHdr().getMsgId());
        assertEquals("0001", reversal.getGrpHdr().getDbtrAgt().getBrnchId().getId());
        assertEquals("MSG-1", reversal.getOrgnlGrpInf().getOrgnlMsgId());
        OriginalPaymentInstruction11 instruction = reversal.getOrgnlPmtInfAndRvsl().get(0);
        assertEquals("AC04", instruction.getRvslRsnInf().get(0).getRsn().getCd());
        assertEquals("AUT-77", instruction.getTxInf().get(0).getSplmtryData().get(0).getEnvlp().getPmtDtls().getAuthntcnNb());
    }

}
