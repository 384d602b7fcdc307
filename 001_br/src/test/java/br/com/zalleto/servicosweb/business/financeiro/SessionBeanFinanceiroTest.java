/*
 * Two checks on the finance bean. The first calls calcularHonorarios with the same fee twice and
 * expects 24: read as 10 on 100 + 20 = 120, each fee is 12, and a fee charged on a base that
 * already held the other would push the sum above 24. The second persists a bank agreement,
 * assigns a barcode and digitable line to a one-parcel IPTU carnê, and expects the nosso número to
 * appear inside the barcode.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * The fees of a debt, and the codes printed on a carnê issued with a bank agreement.
 */
class SessionBeanFinanceiroTest {

    @Test
    void doisHonorariosIncidemCadaUmSobreAMesmaBase() {
        // The same instance is listed twice below, so both fees have identical settings.
        FiOutrasreceitas honorario = new FiOutrasreceitas(1, 1);
        honorario.setTpcalculoCus("01");
        honorario.setInccorreCus("S");
        honorario.setValorCus(10.0);

        BigDecimal honorarios = new SessionBeanFinanceiro().calcularHonorarios(Arrays.asList(honorario, honorario),
                BigDecimal.valueOf(100), BigDecimal.valueOf(20), BigDecimal.ZERO, BigDecimal.ZERO, true,
                BigDecimal.ZERO, BigDecimal.ZERO, null, SituacaoDivida.EXERCICIO.getId());

        // compareTo is used instead of equals so that 24 and 24.00 match whatever scale the sum
        // carries, and the message shows the plain value if it fails.
        assertEquals(0, BigDecimal.valueOf(24).compareTo(honorarios), honorarios.toPlainString());
    }

    @Test
    void nossoNumeroDoCarneComConvenioEOMesmoDoCodigoDeBarras() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        FiConvenio convenio = new FiConvenio(1, "12340001234", "237");
        convenio.setCarteiraCnv("09");
        convenio.setNdigitoCnv(11);
        em.getTransaction().begin();
        em.persist(convenio);
        // The agreement is committed before the code assignment, which runs in a transaction of
        // its own.
        em.getTransaction().commit();

        CarneArrecadacaoParcelaVO parcela = new CarneArrecadacaoParcelaVO();
        parcela.setNumeroParcela(1);
        parcela.setTipoParcela(1);
        parcela.setParcelaUnica(false);
        parcela.setDataVencimento(new SimpleDateFormat("yyyy-MM-dd").parse("2030-03-10"));
        parcela.setValorOriginal(BigDecimal.valueOf(150));
        CarneArrecadacaoIptuVO carne = new CarneArrecadacaoIptuVO(4321, "2030", "IPTU");
        carne.setParcelas(Collections.singletonList(parcela));

        em.getTransaction().begin();
        TestDatabase.bean(SessionBeanFinanceiro.class, em).atribuirCodigosBarraLinhaDigitavelParcelasGuia(
                new GrCadEmpresa(1), carne, convenio, Modulo.IMOBILIARIO, "1");
        em.getTransaction().commit();

        // Only containment is checked: the barcode must hold the nosso número as one unbroken run,
        // in any position.
        assertTrue(parcela.getCodigoBarras().contains(parcela.getNossoNumero()), parcela.getNossoNumero() + " " + parcela.getCodigoBarras());
    }
}
