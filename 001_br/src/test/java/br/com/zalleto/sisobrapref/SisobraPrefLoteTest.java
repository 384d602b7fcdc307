/*
 * Builds one lote holding an alvará and a habite-se with the generated JAXB types, marshals it to
 * a string, validates that string against the XML-DSig core schema and the lote schema together,
 * and unmarshals it again. lote(boolean) assembles the object tree and, when asked, attaches a
 * Signature from signature(String) whose reference names each document's Id; marshal and validate
 * are the shared path both tests take. The signed lote must validate and keep its values on the
 * way back, and the unsigned one, identical except for the two Signature elements, must be refused
 * by validation.
 */
package br.com.zalleto.sisobrapref;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXParseException;

/**
 * A SisObraPref lote with an alvará and a habite-se, written and read through the lote classes and
 * checked against the schemas the lote is validated with before it is sent.
 */
class SisobraPrefLoteTest {

    /**
     * Every wrapped element comes from this factory, since methods such as createSisobraPrefAlvara
     * give each value the element name the marshaller writes.
     */
    private final ObjectFactory factory = new ObjectFactory();

    /**
     * Builds an enveloped XML-DSig Signature with one Reference whose URI is "#" plus the given
     * Id, so "id0000042" gives "#id0000042", the value the signed test reads back. Each algorithm
     * is set by its URI; the three byte arrays fill the digest, signature value and certificate.
     */
    private SignatureType signature(String reference) {
        TransformType enveloped = factory.createTransformType();
        // The enveloped transform leaves the Signature element out of the digest of the element
        // that holds it.
        enveloped.setAlgorithm("http://www.w3.org/2000/09/xmldsig#enveloped-signature");
        TransformsType transforms = factory.createTransformsType();
        transforms.getTransform().add(enveloped);
        ReferenceType.DigestMethod digestMethod = factory.createReferenceTypeDigestMethod();
        digestMethod.setAlgorithm("http://www.w3.org/2000/09/xmldsig#sha1");
        ReferenceType ref = factory.createReferenceType();
        ref.setURI("#" + reference);
        ref.setTransforms(transforms);
        ref.setDigestMethod(digestMethod);
        ref.setDigestValue(new byte[] {1, 2, 3});
        SignedInfoType.CanonicalizationMethod c14n = factory.createSignedInfoTypeCanonicalizationMethod();
        c14n.setAlgorithm("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
        SignedInfoType.SignatureMethod method = factory.createSignedInfoTypeSignatureMethod();
        method.setAlgorithm("http://www.w3.org/2000/09/xmldsig#rsa-sha1");
        SignedInfoType signedInfo = factory.createSignedInfoType();
        signedInfo.setCanonicalizationMethod(c14n);
        signedInfo.setSignatureMethod(method);
        signedInfo.setReference(ref);
        SignatureValueType value = factory.createSignatureValueType();
        value.setValue(new byte[] {4, 5, 6});
        X509DataType x509 = factory.createX509DataType();
        x509.setX509Certificate(new byte[] {7, 8, 9});
        KeyInfoType keyInfo = factory.createKeyInfoType();
        keyInfo.setX509Data(x509);
        SignatureType signature = factory.createSignatureType();
        signature.setSignedInfo(signedInfo);
        signature.setSignatureValue(value);
        signature.setKeyInfo(keyInfo);
        return signature;
    }

    /**
     * Assembles the lote: one TAreaPrincipal shared by both documents, an alvará numbered 42 and a
     * habite-se numbered 43 that repeats the alvará's number and date. The alvará is added before
     * the habite-se because the read-back test finds them at indexes 0 and 1.
     */
    private SisobraPref lote(boolean signed) throws Exception {
        DatatypeFactory dates = DatatypeFactory.newInstance();
        TAreaPrincipal areaPrincipal = factory.createTAreaPrincipal();
        areaPrincipal.setCategoria("obra_nova");
        areaPrincipal.setDestinacao("residencial_unifamiliar");
        areaPrincipal.setTipoObra("alvenaria");
        // Kept as text, so the read-back test can compare "120.50" with its trailing zero.
        areaPrincipal.setArea("120.50");

        TAlvara.InfAlvara infAlvara = factory.createTAlvaraInfAlvara();
        infAlvara.setId("id0000042");
        infAlvara.setNumeroAlvara("42");
        infAlvara.setNomeObra("RESIDENCIA");
        infAlvara.setDataAlvara(dates.newXMLGregorianCalendar("2024-03-10"));
        infAlvara.setTipoAlvara("inicial");
        TAlvara.InfAlvara.ResponsavelExecObra.DonoDaObra dono = factory.createTAlvaraInfAlvaraResponsavelExecObraDonoDaObra();
        dono.setCpf("12345678901");
        TAlvara.InfAlvara.ResponsavelExecObra responsavel = factory.createTAlvaraInfAlvaraResponsavelExecObra();
        responsavel.setDonoDaObra(dono);
        infAlvara.setResponsavelExecObra(responsavel);
        TAlvara.InfAlvara.ProprietarioObra proprietario = factory.createTAlvaraInfAlvaraProprietarioObra();
        proprietario.setCpf("12345678901");
        infAlvara.setProprietarioObra(proprietario);
        TAlvara.InfAlvara.EnderecoObra endereco = factory.createTAlvaraInfAlvaraEnderecoObra();
        endereco.setCep("13000000");
        endereco.setTipoLogradouro("RUA");
        endereco.setLogradouro("DAS FLORES");
        endereco.setNumero("S/N");
        endereco.setComplemento("NA");
        endereco.setBairro("CENTRO");
        infAlvara.setEnderecoObra(endereco);
        infAlvara.setUnidadeMedida("M2");
        TAlvara.InfAlvara.Area area = factory.createTAlvaraInfAlvaraArea();
        // The alvará's mixed area content takes the same areaPrincipal wrapper the habite-se uses;
        // the read-back test checks that the local name survives as areaPrincipal.
        area.getContent().add(factory.createTHabiteseInfHabiteseAreaAreaPrincipal(areaPrincipal));
        infAlvara.setArea(area);
        TAlvara alvara = factory.createTAlvara();
        alvara.setInfAlvara(infAlvara);

        THabitese.InfHabitese infHabitese = factory.createTHabiteseInfHabitese();
        infHabitese.setId("id0000043");
        infHabitese.setNumeroHabitese("43");
        infHabitese.setDataHabitese(dates.newXMLGregorianCalendar("2024-09-01"));
        infHabitese.setUnidadeMedida("M2");
        THabitese.InfHabitese.Area habiteseArea = factory.createTHabiteseInfHabiteseArea();
        habiteseArea.getContent().add(factory.createTHabiteseInfHabiteseAreaAreaPrincipal(areaPrincipal));
        infHabitese.setArea(habiteseArea);
        infHabitese.setNumeroAlvara("42");
        infHabitese.setDataAlvara(dates.newXMLGregorianCalendar("2024-03-10"));
        THabitese habitese = factory.createTHabitese();
        habitese.setInfHabitese(infHabitese);

        // Only this block adds Signature elements, so signed false yields the lote the rejection
        // test expects to fail.
        if (signed) {
            alvara.setSignature(signature(infAlvara.getId()));
            habitese.setSignature(signature(infHabitese.getId()));
        }
        SisobraPref lote = factory.createSisobraPref();
        // The version matches the 1.03 schema folder that validate reads from.
        lote.setVersao("1.03");
        lote.getContent().add(factory.createSisobraPrefAlvara(alvara));
        lote.getContent().add(factory.createSisobraPrefHabitese(habitese));
        return lote;
    }

    private String marshal(SisobraPref lote) throws Exception {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(SisobraPref.class).createMarshaller().marshal(lote, xml);
        return xml.toString();
    }

    /**
     * Compiles both schemas into one Schema, XML-DSig first and the lote schema second, so a
     * document using both namespaces is checked in one pass; a schema error is thrown as
     * SAXParseException.
     */
    private void validate(String xml) throws Exception {
        Validator validator = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new Source[] {
            new StreamSource(getClass().getResourceAsStream("/sisobrapref/1.03/xmldsig-core-schema_v1.03.xsd")),
            new StreamSource(getClass().getResourceAsStream("/sisobrapref/1.03/validate/LoteAlvaraHabitese.xsd"))}).newValidator();
        validator.validate(new StreamSource(new StringReader(xml)));
    }

    @Test
    void signedLoteMatchesTheLoteSchemaAndReadsBack() throws Exception {
        String xml = marshal(lote(true));

        validate(xml);
        // Reads the same string back; the root's content is a list of JAXBElement, so each
        // document is reached by index and cast from getValue().
        SisobraPref read = (SisobraPref) JAXBContext.newInstance(SisobraPref.class).createUnmarshaller().unmarshal(new StringReader(xml));
        TAlvara alvara = (TAlvara) read.getContent().get(0).getValue();
        assertEquals("12345678901", alvara.getInfAlvara().getResponsavelExecObra().getDonoDaObra().getCpf());
        assertEquals("#id0000042", alvara.getSignature().getSignedInfo().getReference().getURI());
        JAXBElement<?> area = alvara.getInfAlvara().getArea().getContent().get(0);
        assertEquals("areaPrincipal", area.getName().getLocalPart());
        assertEquals("120.50", ((TAreaPrincipal) area.getValue()).getArea());
        THabitese habitese = (THabitese) read.getContent().get(1).getValue();
        assertEquals("42", habitese.getInfHabitese().getNumeroAlvara());
    }

    @Test
    void unsignedLoteIsRejectedByTheSchema() throws Exception {
        String xml = marshal(lote(false));

        // Marshalling succeeds because no schema is set on the marshaller; only validate() sees
        // the missing signatures.
        assertThrows(SAXParseException.class, () -> validate(xml));
    }

}
