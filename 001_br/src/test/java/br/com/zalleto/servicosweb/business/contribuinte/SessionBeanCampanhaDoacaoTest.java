/*
 * Walks the public donation path of SessionBeanCampanhaDoacaoLocal. A beneficiary, a bank
 * agreement pointing at it and a campaign pointing at the agreement are saved in one transaction.
 * Each save returns the entity whose generated key the next step uses. After clearing the entity
 * manager, the campaign is found through the public list and the public lookup by key. A donation
 * with a new donor is then registered in a second transaction, and the returned Boleto and a
 * search by donor name are checked.
 */
package br.com.zalleto.servicosweb.business.contribuinte;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.caelum.stella.boleto.Boleto;
import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiario;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacao;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanhaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrDoador;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** A citizen picks an open campaign from the public list and donates to it (the campaign list and doar screens). */
class SessionBeanCampanhaDoacaoTest {

    @Test
    void aDonationToAListedCampaignIsSavedAndGetsItsSlip() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        SessionBeanCampanhaDoacaoLocal bean = TestDatabase.bean(SessionBeanCampanhaDoacaoLocal.class, em);
        em.getTransaction().begin();
        GrBeneficiario beneficiario = new GrBeneficiario();
        beneficiario.setNomeBen("FUNDO SOCIAL");
        beneficiario.setCnpjBen("12345678000195");
        beneficiario.setEnderecoBen("Rua A");
        beneficiario.setNumeroBen("1");
        // The returned entity carries the generated beneficiary id, which becomes the agreement's
        // beneficiary below.
        beneficiario = bean.salvarBeneficio(1, beneficiario);
        // Among its fields is bank number "341", which the slip's bank is expected to show.
        GrConvenioCampanha convenio = new GrConvenioCampanha(null, "Itaú", "1234", "5", "12345", "6", "12345", "6", "1234567", "109", "341", "1", null, null);
        convenio.setBeneficiarioCca(beneficiario.getGrBeneficiarioPK().getIdBen());
        convenio = bean.salvarConvenio(1, convenio);
        // The campaign starts one day (86,400,000 ms) ago and ends one day ahead, so it is open
        // when the public list is read.
        GrDoacaoCampanha campanha = new GrDoacaoCampanha(new GrDoacaoCampanhaPK(1, 7), "Agasalho", "Campanha do agasalho", new Date(System.currentTimeMillis() - 86400000L),
                new Date(System.currentTimeMillis() + 86400000L), "ADMIN", new Date());
        campanha.setConvenioDca(convenio.getGrConvenioCampanhaPK().getIdCca());
        campanha = bean.salvarDoacaoCampanha(1, campanha);
        em.getTransaction().commit();
        // Detaching everything makes the public lookups read the saved rows.
        em.clear();

        // campaign 7 of company 1; the list's link and the doar screen (DoarMB.init), then its Doar button
        int id = bean.recuperarDoacaoCampanhaAtivaPublica(1).get(0).getGrDoacaoCampanhaPK().getIdDca();
        // The first listed open campaign is expected to be the one just saved.
        assertEquals(campanha.getGrDoacaoCampanhaPK().getIdDca(), id);
        GrDoacao doacao = new GrDoacao();
        doacao.setGrDoacaoCampanha(bean.recuperarDoacaoCampanhaPorIdPublica(campanha.getGrDoacaoCampanhaPK()));
        doacao.setDoacaoCampanhaDoa(id);
        doacao.setGrDoador(new GrDoador());
        doacao.getGrDoador().setDtaIncDor(new Date());
        doacao.getGrDoador().setCpfCnpjDor("111.444.777-35");
        doacao.getGrDoador().setNomeDor("Maria");
        doacao.getGrDoador().setEmailDor("maria@example.com");
        doacao.setValorDoa(new BigDecimal("50.00"));
        doacao.setVencimentoDoa(new Date());
        doacao.setIpMaquinaDoa("127.0.0.1");
        em.getTransaction().begin();
        // registrarDoacao is expected to give the donation its key, which is read below for the
        // slip's nosso número.
        Boleto boleto = bean.registrarDoacao(1, doacao);
        em.getTransaction().commit();

        assertEquals(new BigDecimal("50.00"), boleto.getValorBoleto());
        assertEquals("341", boleto.getBanco().getNumeroFormatado());
        // A donation with id 12 would give nosso número "12".
        assertEquals(Integer.toString(doacao.getGrDoacaoPK().getIdDoa()), boleto.getBeneficiario().getNossoNumero());
        // The search gives the name in lower case and still expects this donation, linked to the
        // same campaign.
        assertEquals(id, bean.queryGrDoacaoFindByNome(1, "maria", null, null, 0, 0).get(0).getGrDoacaoCampanha().getGrDoacaoCampanhaPK().getIdDca());
    }
}
