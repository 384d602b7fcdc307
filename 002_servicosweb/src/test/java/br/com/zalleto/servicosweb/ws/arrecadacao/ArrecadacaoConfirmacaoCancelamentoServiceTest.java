/*
 * Checks that the collection service answers each incoming message type in its matching response
 * branch. The service is built on the test database, and one status report goes in as a
 * confirmation and one reversal as a cancellation, each with its own message id. Each reply must
 * carry that id in its own branch and leave the other branch null.
 */
package br.com.zalleto.servicosweb.ws.arrecadacao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.CustomerPaymentReversalV05;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.CustomerPaymentStatusReportV06;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.GroupHeader52;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.GroupHeader56;
import br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.DocumentType;
import br.com.zalleto.servicosweb.TestDatabase;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The payment confirmations and cancellations that the collection provider sends. */
class ArrecadacaoConfirmacaoCancelamentoServiceTest {

    @Test
    void aConfirmationIsAnsweredAsANotificationAndACancellationAsAReversal() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        ArrecadacaoConfirmacaoCancelamentoService service = TestDatabase.bean(ArrecadacaoConfirmacaoCancelamentoService.class, em);
        CustomerPaymentStatusReportV06 confirmacao = new CustomerPaymentStatusReportV06();
        confirmacao.setGrpHdr(new GroupHeader52());
        confirmacao.getGrpHdr().setMsgId("MSG-1");
        // Distinct ids let the assertions tell which request each reply echoes.
        CustomerPaymentReversalV05 cancelamento = new CustomerPaymentReversalV05();
        cancelamento.setGrpHdr(new GroupHeader56());
        cancelamento.getGrpHdr().setMsgId("MSG-2");

        DocumentType respostaConfirmacao = service.confirmacaoOp(confirmacao);
        DocumentType respostaCancelamento = service.cancelamentoOp(cancelamento);

        assertEquals("MSG-1", respostaConfirmacao.getCstmrPmtNtfctnRspn().getMsgId());
        // The null branch shows a confirmation fills only the notification response, and the last
        // line checks the same for a cancellation.
        assertNull(respostaConfirmacao.getCstmrPmtRvslRspn());
        assertEquals("MSG-2", respostaCancelamento.getCstmrPmtRvslRspn().getMsgId());
        assertNull(respostaCancelamento.getCstmrPmtNtfctnRspn());
        em.close();
    }
}
