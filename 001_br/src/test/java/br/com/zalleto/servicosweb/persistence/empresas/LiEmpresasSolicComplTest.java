/*
 * Builds a company request's complement in memory, sets some weekday flags and a closing hour, and
 * checks the stored S/N string and the two printed forms derived from them.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

/** The opening days of a company's request: one S/N flag per weekday, Monday first. */
class LiEmpresasSolicComplTest {

    @Test
    void eachDaySetsItsOwnFlagAndThePrintedDaysFollowThem() {
        LiEmpresasSolicCompl compl = new LiEmpresasSolicCompl();
        compl.setFuncionamentoSegunda(true);
        compl.setFuncionamentoQuarta(true);
        compl.setFuncionamentoDomingo(true);

        // Monday S, Tuesday N, Wednesday S, Thursday to Saturday N, Sunday S give "SNSNNNS".
        assertEquals("SNSNNNS", compl.getDiasSemanaFuncionaEco());
        assertTrue(compl.getFuncionamentoQuarta());
        assertFalse(compl.getFuncionamentoSabado());
        // Only the days flagged S are printed, in week order, joined by "/".
        assertEquals("Seg/Qua/Dom", compl.getDiasSemanaFuncionaFormatado());
    }

    @Test
    void anAfternoonClosingHourIsPrintedOnTheTwentyFourHourClock() {
        LiEmpresasSolicCompl compl = new LiEmpresasSolicCompl();
        // The hour 18:30 on a 1970 date must print as "18:30", not on a twelve-hour clock.
        compl.setHorarioSemanaFinEco(new GregorianCalendar(1970, Calendar.JANUARY, 1, 18, 30).getTime());

        assertEquals("18:30", compl.getHorarioSemanaFinFormatado());
    }
}
