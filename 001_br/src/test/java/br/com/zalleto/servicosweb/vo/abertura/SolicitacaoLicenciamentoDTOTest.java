/*
 * Builds a licensing request from statuses given in no order, one without a date, and checks which
 * one counts as current and when the request is concluded. It also checks how a requester's CPF or
 * CNPJ number is padded with zeros by identification kind.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The via-rápida screens read a licensing request's current status from JUCESP's list of statuses.
 */
class SolicitacaoLicenciamentoDTOTest {

    /**
     * A null date is allowed, to build a status that has no date.
     */
    private static SituacaoSolicitacaoDTO situacao(int codigo, String data) throws Exception {
        SituacaoSolicitacaoDTO situacao = new SituacaoSolicitacaoDTO();
        situacao.setCodigo(codigo);
        situacao.setData(data != null ? new SimpleDateFormat("yyyy-MM-dd").parse(data) : null);
        return situacao;
    }

    @Test
    void aSituacaoAtualEAMaisRecente() throws Exception {
        SolicitacaoLicenciamentoDTO solicitacao = new SolicitacaoLicenciamentoDTO();
        // The statuses are out of date order and code 9 has no date.
        solicitacao.setSituacoesSolicitacao(new ArrayList<>(Arrays.asList(
                situacao(1, "2024-01-10"), situacao(9, null), situacao(5, "2024-03-01"), situacao(3, "2024-02-01"))));

        // 2024-03-01 is the latest date, so code 5 is current; the dateless code 9 is never
        // picked.
        assertEquals(5, solicitacao.getUltimaSituacao().getCodigo().intValue());
        assertTrue(solicitacao.isConcluido());

        // A code 3 status dated 2024-04-01 becomes the latest, so the request is no longer
        // concluded.
        solicitacao.getSituacoesSolicitacao().add(situacao(3, "2024-04-01"));
        assertFalse(solicitacao.isConcluido());

        solicitacao.setSituacoesSolicitacao(new ArrayList<>());
        // An empty list has no current status.
        assertNull(solicitacao.getUltimaSituacao());
    }

    @Test
    void oSolicitanteEIdentificadoPeloCpfOuCnpjComZeros() {
        // Kind 1 pads 1234567890 to 11 digits.
        SolicitanteDTO cpf = new SolicitanteDTO("MARIA", 1234567890L, "maria@exemplo.com");
        cpf.setTipoIdentificacao((short) 1);
        assertEquals("01234567890", cpf.getCpfCnpj());

        // Kind 2 pads 1234567000190 to 14 digits.
        SolicitanteDTO cnpj = new SolicitanteDTO("EMPRESA", 1234567000190L, "empresa@exemplo.com");
        cnpj.setTipoIdentificacao((short) 2);
        assertEquals("01234567000190", cnpj.getCpfCnpj());

        // A requester with no number and no kind gives null.
        assertNull(new SolicitanteDTO().getCpfCnpj());
    }
}
