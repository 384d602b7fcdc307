/*
 * Builds a water and sewage debt in memory and turns it into an identifier with
 * gerarIdentificadorDebito. It then reads each field back through the four barcode readers, so
 * generation and parsing must agree on where the module, debt, parcel type and parcel sit. The
 * bean is created with new, and no database is used.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import org.junit.jupiter.api.Test;

/**
 * The debt identifier that the arrecadação consultation lists for a water debt, read back when the
 * bank asks for that debt.
 */
class SessionBeanArrecadacaoTest {

    @Test
    void identificadorDoDebitoDevolveModuloDividaTipoEParcela() throws Exception {
        DebitoVO debito = new DebitoVO();
        debito.setCodigoModulo(Modulo.AGUA_ESGOTO.getId());
        debito.setCodigoTipoParcela(1);
        debito.setCodigoDivida(4321);
        debito.setCodigoParcela(7);
        SessionBeanArrecadacao arrecadacao = new SessionBeanArrecadacao();

        String identificador = arrecadacao.gerarIdentificadorDebito(new GrCadEmpresa(1), debito);

        // The readers return objects unboxed here with intValue, so a null result would fail with
        // an exception rather than with an inequality.
        assertEquals(Modulo.AGUA_ESGOTO.getId(), arrecadacao.getCodigoModuloPeloBarcode(identificador).intValue());
        assertEquals(4321, arrecadacao.getCodigoDividaPeloBarcode(identificador).intValue());
        assertEquals(1, arrecadacao.getTipoParcelaPeloBarcode(identificador).intValue());
        assertEquals(7, arrecadacao.getCodigoParcelaPeloBarcode(identificador).intValue());
    }
}
