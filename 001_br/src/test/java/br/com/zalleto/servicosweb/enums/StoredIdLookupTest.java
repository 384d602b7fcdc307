/*
 * Each test looks a constant up by a stored id and checks which constant comes back. The ids are
 * integers, one-letter strings, labels and chars, and the round trips through getId show that each
 * constant is found by its own id.
 */
package br.com.zalleto.servicosweb.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.enums.empresas.AlteracoesEmpresaEnum;
import br.com.zalleto.servicosweb.enums.financeiro.TipoProtesto;
import br.com.zalleto.servicosweb.enums.itbi.TipoCartorio;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoResposta;

import org.junit.jupiter.api.Test;

/** Each constant comes back from the id it carries. */
class StoredIdLookupTest {

    @Test
    void theCompanyFieldsAfterTheOpeningHoursAreFoundByTheirIds() {
        // Ids 20 and 28 must map to these two constants.
        assertEquals(AlteracoesEmpresaEnum.OPTANTE_SIMPLES, AlteracoesEmpresaEnum.get(20));
        assertEquals(AlteracoesEmpresaEnum.LICENCA_MUNICIPAL, AlteracoesEmpresaEnum.get(28));
        // The opening-days field must come back from its own id, not from a neighbour's.
        assertEquals(AlteracoesEmpresaEnum.FUNCIONAMENTO_DIAS_SEMANA, AlteracoesEmpresaEnum.get(AlteracoesEmpresaEnum.FUNCIONAMENTO_DIAS_SEMANA.getId()));
    }

    @Test
    void anExecutionProtestIsToldApartFromANotaryOne() {
        // "C" must select the notary constant, while EXECUCAO's own id must not fall on it.
        assertEquals(TipoProtesto.CARTORIO_SERASA_CHEQUEEXPRESS, TipoProtesto.get("C"));
        assertEquals(TipoProtesto.EXECUCAO, TipoProtesto.get(TipoProtesto.EXECUCAO.getId()));
    }

    @Test
    void aNotaryKindIsFoundByItsLabel() {
        // The lookup is by the label text "NOTAS" itself.
        assertEquals(TipoCartorio.NOTAS, TipoCartorio.get("NOTAS"));
    }

    @Test
    void aDescriptionAnswerIsNotTakenForADate() {
        // The lower-case 'd' selects DATA, and DESCRICAO's own id must not also resolve to DATA.
        assertEquals(TipoResposta.DATA, TipoResposta.get('d'));
        assertEquals(TipoResposta.DESCRICAO, TipoResposta.get(TipoResposta.DESCRICAO.getId()));
    }
}
