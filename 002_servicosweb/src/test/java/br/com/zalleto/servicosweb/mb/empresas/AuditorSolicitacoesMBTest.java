/*
 * Checks that changing a revenue's due date in the auditor dialog reschedules the installments a
 * month apart from the new date. The single-payment entry keeps its own date.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The revenue dialog of the auditor's request list. */
class AuditorSolicitacoesMBTest {

    @Test
    void aNewDueDateFallsDueMonthByMonthAndLeavesTheSinglePaymentAlone() throws Exception {
        SimpleDateFormat data = new SimpleDateFormat("dd/MM/yyyy");
        ReceitaVO receita = new ReceitaVO();
        receita.setValorTotal(new BigDecimal("300.00"));
        receita.setQuantidadeParcelas(3);
        receita.setEmiteUnica(true);
        receita.setVencimento(data.parse("10/03/2025"));
        receita.setVencimentoParcelaUnica(data.parse("05/03/2025"));
        // The installments are first built from the March dates, so the later call has a schedule
        // to change: 300.00 in 3 parts plus the single payment, numbered 0 to 3.
        receita.definirParcelas();
        AuditorSolicitacoesMB mb = new AuditorSolicitacoesMB();
        // The dialog's revenue is a private field, so it is set by reflection.
        Field campo = AuditorSolicitacoesMB.class.getDeclaredField("receita");
        campo.setAccessible(true);
        campo.set(mb, receita);

        receita.setVencimento(data.parse("15/04/2025"));
        // As the expected list traces it, 15/04/2025 moves installment 1 to 15/04, installment 2
        // to 15/05 and installment 3 to 15/06, while entry 0 stays on 05/03.
        mb.definirVencimento();

        List<String> vencimentos = new ArrayList<>();
        receita.getParcelas().forEach(parcela -> vencimentos.add(parcela.getParcela() + " " + data.format(parcela.getVencimento())));
        assertEquals(List.of("0 05/03/2025", "1 15/04/2025", "2 15/05/2025", "3 15/06/2025"), vencimentos);
    }
}
