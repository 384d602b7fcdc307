/*
 * Reads an IPTU query by declared type, then builds an answer with one bill and a taxing entity
 * identified by organisation id and postal address. The answer is marshalled as the response
 * element and read back to check enum, decimal, list order and choice values. One context joins
 * the input, output and service schema registries, so the same context reads the query and writes
 * the answer.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;

import javax.xml.bind.JAXBContext;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

/**
 * An IPTU consulta of the collection provider and its answer, through the registries the
 * arrecadação consulta SOAP service lists.
 */
class ArrecadacaoConsultaXmlTest {

    @Test
    void iptuConsultaIsReadAndItsAnswerCarriesTheTaxingEntity() throws Exception {
        JAXBContext context = JAXBContext.newInstance(
                br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.ObjectFactory.class,
                ObjectFactory.class,
                br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas.ObjectFactory.class);
        // Only the year of the reference date is given; it reads back as an Integer.
        String request = "<IPTUTypeRequest xmlns='urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in'>"
                + "<prprtyEnrollment>01.02.003.0004</prprtyEnrollment><refDt><yr>2024</yr></refDt></IPTUTypeRequest>";
        br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.IPTUType consulta = context.createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(request)), br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in.IPTUType.class).getValue();
        assertEquals("01.02.003.0004", consulta.getPrprtyEnrollment());
        assertEquals(Integer.valueOf(2024), consulta.getRefDt().getYr());

        ObjectFactory factory = new ObjectFactory();
        // The identification nests the scheme name in a generic id, inside the organisation id,
        // inside a Party11Choice, and is read back along that same path.
        OrganisationIdentificationSchemeName1Choice schmeNm = factory.createOrganisationIdentificationSchemeName1Choice();
        schmeNm.setCd("COID");
        GenericOrganisationIdentification1 othr = factory.createGenericOrganisationIdentification1();
        othr.setId("12345678000195");
        othr.setSchmeNm(schmeNm);
        OrganisationIdentification8 orgId = factory.createOrganisationIdentification8();
        orgId.getOthr().add(othr);
        Party11Choice id = factory.createParty11Choice();
        id.setOrgId(orgId);
        PostalAddress6 address = factory.createPostalAddress6();
        address.setAdrTp(AddressType2Code.HOME);
        address.setPstCd("13000-000");
        address.setCtry("BR");
        // Address lines keep their order, so the second one reads back at index 1.
        address.getAdrLine().add("RUA A");
        address.getAdrLine().add("CENTRO");
        PartyIdentification43 entity = factory.createPartyIdentification43();
        entity.setNm("PREFEITURA");
        entity.setPstlAdr(address);
        entity.setId(id);
        TaxDtlsType taxDtls = factory.createTaxDtlsType();
        taxDtls.setInitgPty(entity);
        BillInformationDetailsType bill = factory.createBillInformationDetailsType();
        bill.setDigitLine("81670000001502501234567890123456789012345678");
        // The due date is an XML date parsed from its lexical form, with no time or zone.
        bill.setDueDt(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-03-10"));
        bill.setDuePyblAmt(new BigDecimal("150.25"));
        IPTUType answer = factory.createIPTUType();
        answer.setRtrCd(ReturnCodeEnum.OK);
        answer.getBllInfDtl().add(bill);
        answer.setTaxDtls(taxDtls);
        // Echoes the enrollment read from the query.
        answer.setPrprtyEnrollment(consulta.getPrprtyEnrollment());

        StringWriter xml = new StringWriter();
        // createIPTUTypeResponse wraps the answer in its root element so it can be marshalled; the
        // result is read back by declared type.
        context.createMarshaller().marshal(factory.createIPTUTypeResponse(answer), xml);
        IPTUType read = context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml.toString())), IPTUType.class).getValue();

        assertEquals(ReturnCodeEnum.OK, read.getRtrCd());
        // BigDecimal equals compares scale, so the amount must keep both decimals through the
        // trip.
        assertEquals(new BigDecimal("150.25"), read.getBllInfDtl().get(0).getDuePyblAmt());
        PartyIdentification43 readEntity = read.getTaxDtls().getInitgPty();
        assertEquals(AddressType2Code.HOME, readEntity.getPstlAdr().getAdrTp());
        assertEquals("CENTRO", readEntity.getPstlAdr().getAdrLine().get(1));
        // The scheme code and the 14-digit id come back from the first entry of the Othr list.
        assertEquals("COID", readEntity.getId().getOrgId().getOthr().get(0).getSchmeNm().getCd());
        assertEquals("12345678000195", readEntity.getId().getOrgId().getOthr().get(0).getId());
    }

}
