package br.com.zalleto.servicosweb.business.itbi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;

import java.math.BigDecimal;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** The operation value that the ITBI screens fill in from the configuration. */
class SessionBeanItbiTest {

    /** No ITBI table row for the built area: the rural setting plays no part for an urban property. */
    @Test
    void anUrbanCalculatedValueWithoutTableRowIsNotTakenFromTheRuralSetting() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        OuConfig config = new OuConfig(1, "1");
        config.setUrbvaloroperacaoOcf("03 - Calculado (Quando Edificado Pega Apenas Valor Edificado)");
        config.setRurvaloroperacaoOcf("01 - Busca Cadastro");

        BigDecimal valor = TestDatabase.bean(SessionBeanItbiLocal.class, em).calcularValorOperacao(1, "98001", "2024", TipoImovel.URBANO, config,
                new BigDecimal("120000"), new BigDecimal("50000"), new BigDecimal("80"), new BigDecimal("300"), BigDecimal.ZERO);
        assertEquals(BigDecimal.ZERO, valor);
        em.close();
    }
}
