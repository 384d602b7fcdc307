/*
 * Builds alvara and habitese lots, no-movement declarations (DSM) and document queries as JAXB
 * objects, sends them to the RecepcaoLoteWS web service, and records the replies through ObraDAO.
 * Lot data is read from GrObras, GrDocumentos and contribuinte records by getInfAlvara,
 * getInfHabitese, getInfoAdicionais and getAreaPrincipal. The send methods then follow one path:
 * serialize, sign the info elements with the PKCS12 certificate, validate against the bundled
 * XSDs, send over an SSL factory built from the same certificate, and deserialize the reply. Each
 * send method also replaces the process-wide default HTTPS socket factory, which is the only state
 * that outlives a call besides the injected DAOs. Signing has to come after every textual change
 * to the XML and before validation, since the lot and DSM schemas are loaded together with the
 * signature schema.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.cobrancaregistrada.JAXWSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingSOAPHandler;
import br.com.zalleto.servicosweb.dao.ObraDAO;
import br.com.zalleto.servicosweb.dao.contribuinte.ContribuinteDAO;
import br.com.zalleto.servicosweb.enums.geral.TipoClasse;
import br.com.zalleto.servicosweb.enums.geral.TipoDocumentoSisObra;
import br.com.zalleto.servicosweb.enums.geral.TipoHabitese;
import br.com.zalleto.servicosweb.enums.geral.TipoObra;
import br.com.zalleto.servicosweb.enums.geral.TipoOcupacao;
import br.com.zalleto.servicosweb.enums.geral.TipoResponsavel;
import br.com.zalleto.servicosweb.enums.geral.TipoResponsavelObra;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrDocumentos;
import br.com.zalleto.servicosweb.persistence.geral.GrObras;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasConstr;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasCresp;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasHisnet;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasHisnetobr;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.servicos.CaracteristicasObra;
import br.com.zalleto.servicosweb.vo.servicos.DocumentoObrasVO;
import br.com.zalleto.sisobrapref.ConsultaDocumento;
import br.com.zalleto.sisobrapref.ObjectFactory;
import br.com.zalleto.sisobrapref.RetConsultaDocumento;
import br.com.zalleto.sisobrapref.RetSisobraPref;
import br.com.zalleto.sisobrapref.SisobraPref;
import br.com.zalleto.sisobrapref.TAlvara;
import br.com.zalleto.sisobrapref.TAreaPrincipal;
import br.com.zalleto.sisobrapref.THabitese;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.XMLGregorianCalendarConversionUtil;
import br.com.zalleto.util.exception.ZalletoException;
import br.gov.tordetra.sisobrapref.ejb.webservice.RecepcaoLoteWS;
import br.gov.tordetra.sisobrapref.ejb.webservice.RecepcaoLoteWSImplService;

import com.sun.xml.ws.developer.JAXWSProperties;
import com.sun.xml.ws.developer.WSBindingProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.util.JAXBSource;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import javax.xml.ws.Binding;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

@Stateless
public class SessionBeanSisObraPref {

    /**
     * Written as the versao attribute of every root element built here (lot, DSM and query); it
     * matches the 1.03 folder used in the schema resource paths below.
     */
    private static final String VERSAO_SCHEMA = "1.03";
    /**
     * Element names that sign looks up; each element found gets its own signature, which points to
     * that element through its Id attribute.
     */
    private static final String TAG_DSM = "infDsm";
    private static final String TAG_ALVARA = "infAlvara";
    private static final String TAG_HABITESE = "infHabitese";
    /**
     * Values for the documento field of ConsultaDocumento, chosen by the public consultarDocumento
     * from the numeric document type.
     */
    private static final String TIPO_DOCUMENTO_ALVARA = "alvara";
    private static final String TIPO_DOCUMENTO_HABITESE = "habitese";
    /**
     * The alvara type always written by getInfAlvara.
     */
    private static final String TIPO_ALVARA_INICIAL = "inicial";
    private static final String TIPO_ALVARA_RETIFICADO = "retificado";
    /**
     * Classpath resources read by validarXML; SCHEMA_SIGNATURE is always loaded first, so signed
     * documents can also validate their Signature elements.
     */
    private static final String SCHEMA_SIGNATURE = "/sisobrapref/1.03/xmldsig-core-schema_v1.03.xsd";
    private static final String SCHEMA_CONSULTA = "/sisobrapref/1.03/LeiauteConsultaDocumento.xsd";
    private static final String SCHEMA_LOTE = "/sisobrapref/1.03/validate/LoteAlvaraHabitese.xsd";
    private static final String SCHEMA_DSM = "/sisobrapref/1.03/DSM.xsd";

    /**
     * Used only by getInfAlvara, as the fallback source of the owner record and to look up an
     * explicit dono by id.
     */
    @Inject
    private ContribuinteDAO contribuinteDAO;
    @Inject
    private ObraDAO obraDAO;

    /**
     * Runs in its own new transaction, so the history header it returns is committed independently
     * of the caller's transaction and can be passed to later enviarAlvaraHabitese calls.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public GrObrasHisnet salvarHistorico(int mes, int exercicio) throws ZalletoException {
        return obraDAO.salvarHistorico(mes, exercicio);
    }

    /**
     * Sends one GrDocumentos as a one-document lot, in its own new transaction. The
     * GrObrasHisnetobr built here is saved on an error reply, on a schema failure and once per
     * document returned; any other exception is printed and rethrown wrapped in ZalletoException
     * without saving it.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public void enviarAlvaraHabitese(byte[] certificado, String senhacertificado, GrObrasHisnet grObrasHisnet, GrDocumentos grDocumentos, int exercicio, int mes) throws ZalletoException {
        GrObrasHisnetobr grObrasHisnetobr = new GrObrasHisnetobr();
        grObrasHisnetobr.setGrObras(grDocumentos.getGrObras());
        try {
            SisobraPref sisobraPref = new ObjectFactory().createSisobraPref();
            sisobraPref.setVersao(VERSAO_SCHEMA);
            // The two checks are independent, so a document type for which both return true puts
            // an alvara and a habitese element into the same lot.
            if (grDocumentos.getTipoDocumento().isAlvara()) {
                TAlvara alvara = new ObjectFactory().createTAlvara();
                alvara.setInfAlvara(getInfAlvara(grDocumentos.getGrObras(), grDocumentos));
                JAXBElement<TAlvara> sisobraPrefAlvara = new ObjectFactory().createSisobraPrefAlvara(alvara);
                sisobraPref.getContent().add(sisobraPrefAlvara);
            }
            if (grDocumentos.getTipoDocumento().isHabitese()) {
                THabitese habitese = new ObjectFactory().createTHabitese();
                // queryAlvaraConstrucao supplies the alvara whose number and date are copied into
                // the habitese; when it returns null, getInfHabitese leaves those fields out.
                habitese.setInfHabitese(getInfHabitese(grDocumentos.getGrObras(), grDocumentos, obraDAO.queryAlvaraConstrucao(grDocumentos.getGrObras())));
                JAXBElement<THabitese> sisobraPrefHabitese = new ObjectFactory().createSisobraPrefHabitese(habitese);

                sisobraPref.getContent().add(sisobraPrefHabitese);
            }

            // The factory holds the client certificate from the PKCS12 bytes; setting it as the
            // HttpsURLConnection default changes it for every later HTTPS connection in the
            // process that relies on the default.
            SSLSocketFactory socketFactory = JAXWSClientTrusting.getSSLSocketFactory(certificado, senhacertificado.toCharArray());
            HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);

            String xml = serialize(sisobraPref, SisobraPref.class);
            // CR/LF, the standalone attribute of the marshaller's declaration, the ns2 xmldsig
            // namespace declaration and the ns2: prefixes are removed before signing, because the
            // digests are computed over this text and any change made after sign would no longer
            // match them.
            xml = xml.replaceAll("\\r", "");
            xml = xml.replaceAll("\\n", "");
            xml = xml.replaceAll(" standalone=\"yes\"", "");
            xml = xml.replaceAll(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "");
            xml = xml.replaceAll("ns2:", "");

            // Both tag names are passed; only elements actually present in the lot get signed, so
            // an alvara-only lot gets one signature.
            String xmlSigned = sign(certificado, senhacertificado, xml, TAG_ALVARA, TAG_HABITESE);

            // Validation runs on the signed text; a SAXParseException thrown here is caught by the
            // first catch below and stored as a failed send instead of being rethrown.
            validarXML(xmlSigned, SisobraPref.class, SCHEMA_LOTE);
            // A new service and port are created for every call, so the logging handler added
            // below is attached to this port only.
            RecepcaoLoteWS ws = new RecepcaoLoteWSImplService().getRecepcaoPortType();
            // The port gets this request's factory directly, so the lote call uses this client
            // certificate whatever the default factory holds at that moment.
            ((WSBindingProvider) ws).getRequestContext().put(JAXWSProperties.SSL_SOCKET_FACTORY, socketFactory);
            enableWSLoggging(ws);
            RetSisobraPref retorno = (RetSisobraPref) deserialize(ws.recepcaoLote(xmlSigned), RetSisobraPref.class);
            // Lot-level code and message are stored first; on the success branch each returned
            // document overwrites them before its own history row is saved.
            grObrasHisnetobr.setCodRetHgb(retorno.getCodRetorno());
            grObrasHisnetobr.setMensagemRetHgb(retorno.getDescricao());
            // A code starting with "ER" marks the whole lot as rejected: status "2" and a single
            // history row with no document key. A null code or any other prefix goes to the
            // success branch with status "1".
            if (retorno.getCodRetorno() != null && retorno.getCodRetorno().startsWith("ER")) {
                grObrasHisnetobr.setStatusRetHgb("2");
                grObrasHisnetobr.setMensagemRetHgb(retorno.getDescricao());
                grObrasHisnetobr.setCodRetHgb(retorno.getCodRetorno());
                obraDAO.salvarHistoricoEnvio(grObrasHisnet, grObrasHisnetobr, null, null);
            } else {
                grObrasHisnetobr.setStatusRetHgb("1");
                // Alvaras are processed before habiteses, and both write into the same
                // GrObrasHisnetobr object, so each saved row carries the values set just before
                // its save.
                processarRetornoAlvaras(retorno.getAlvara(), grObrasHisnet, grObrasHisnetobr, exercicio);
                processarRetornoHabitese(retorno.getHabitese(), grObrasHisnet, grObrasHisnetobr, exercicio);
            }
        } catch (SAXParseException saex) {
            grObrasHisnetobr.setMensagemRetHgb(saex.getMessage() != null ? saex.getMessage() : saex.getCause().getCause().getMessage());
            grObrasHisnetobr.setStatusRetHgb("2");
            obraDAO.salvarHistoricoEnvio(grObrasHisnet, grObrasHisnetobr, null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ZalletoException(ex);
        }
    }

    /**
     * Declaração sem movimento
     *
     * @param certificado
     * @param senhacertificado
     * @param mes
     * @param exercicio
     * @throws ZalletoException
     */
    public void enviarDeclaracaoSemMovimento(byte[] certificado, String senhacertificado, int mes, int exercicio) throws ZalletoException {
        // With no TransactionAttribute, this method runs under the container default and joins the
        // caller's transaction if there is one, unlike the lot send above.
        try {
            // The month is left-padded to two digits, so for month 3 the Id becomes "id" followed
            // by the exercicio and "03", and mes is sent as "03".
            String mesFormatado = Formatacao.lpad(String.valueOf(mes), "0", 2);
            br.com.zalleto.sisobrapref.dsm.SisobraPref.Dsm.InfDsm infDsm = new br.com.zalleto.sisobrapref.dsm.ObjectFactory().createSisobraPrefDsmInfDsm();
            infDsm.setId(String.format("id%s%s", exercicio, mesFormatado));
            infDsm.setAno(BigInteger.valueOf(exercicio));
            infDsm.setMes(Formatacao.lpad(String.valueOf(mes), "0", 2));

            br.com.zalleto.sisobrapref.dsm.SisobraPref.Dsm dsm = new br.com.zalleto.sisobrapref.dsm.ObjectFactory().createSisobraPrefDsm();
            dsm.setInfDsm(infDsm);

            br.com.zalleto.sisobrapref.dsm.SisobraPref sisobraPref = new br.com.zalleto.sisobrapref.dsm.ObjectFactory().createSisobraPref();
            sisobraPref.setVersao(VERSAO_SCHEMA);
            sisobraPref.setDsm(dsm);

            // This XML is signed exactly as marshalled, without the clean-up of line breaks,
            // standalone and ns2 prefixes that the lot path applies.
            String xmlToSend = serialize(sisobraPref, br.com.zalleto.sisobrapref.dsm.SisobraPref.class);
            String xmlSigned = sign(certificado, senhacertificado, xmlToSend, TAG_DSM);

            // Here validation happens before the SSL factory is installed, so a schema failure
            // stops before any connection is made; the catch below wraps it in ZalletoException.
            validarXML(xmlSigned, br.com.zalleto.sisobrapref.dsm.SisobraPref.class, SCHEMA_DSM);

            SSLSocketFactory socketFactory = JAXWSClientTrusting.getSSLSocketFactory(certificado, senhacertificado.toCharArray());
            HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);

            RecepcaoLoteWS ws = new RecepcaoLoteWSImplService().getRecepcaoPortType();
            ((WSBindingProvider) ws).getRequestContext().put(JAXWSProperties.SSL_SOCKET_FACTORY, socketFactory);
            enableWSLoggging(ws);

            br.com.zalleto.sisobrapref.dsm.RetSisobraPref retorno = (br.com.zalleto.sisobrapref.dsm.RetSisobraPref) deserialize(ws.recepcaoDSM(xmlSigned), br.com.zalleto.sisobrapref.dsm.RetSisobraPref.class);
            // Only a return code starting with "IN" counts as accepted. Any other code still saves
            // the month's history, without a protocol, and then raises ZalletoException with the
            // message key and the code and description as arguments.
            if (!retorno.getDsm().getCodRetorno().startsWith("IN")) {
                obraDAO.salvarHistorico(mes, exercicio);
                throw new ZalletoException("decSemMovimento.erro", new Object[]{retorno.getDsm().getCodRetorno(), retorno.getDsm().getDescricao()});
            }else{
                // The protocol string is stored as bytes in the platform default charset.
                obraDAO.salvarHistorico(mes, exercicio,retorno.getDsm().getProtocolo().getBytes());
            }
        } catch (Exception ex) {
            // The ZalletoException thrown above is rethrown unchanged so its message key and
            // arguments reach the caller; anything else is wrapped.
            if(ex instanceof ZalletoException){
                throw (ZalletoException) ex;
            }
            throw new ZalletoException(ex);
        }
    }

    /**
     * Maps the numeric type through TipoDocumentoSisObra.of and queries as alvara or habitese; any
     * other constant leaves the result null. Every failure, schema errors included, comes back as
     * ZalletoException.
     */
    public RetConsultaDocumento consultarDocumento(byte[] certificado, String senhaCertificado, int ano, String numeroDocumento, Integer tipoDocumento) throws ZalletoException {
        RetConsultaDocumento documento = null;
        try {
            switch (TipoDocumentoSisObra.of(tipoDocumento)) {
                case ALVARA:
                    documento = consultarDocumento(certificado, senhaCertificado, ano, numeroDocumento, TIPO_DOCUMENTO_ALVARA);
                    break;
                case HABITESE:
                    documento = consultarDocumento(certificado, senhaCertificado, ano, numeroDocumento, TIPO_DOCUMENTO_HABITESE);
                    break;
            }
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
        return documento;
    }

    /**
     * Saves one history row per alvara in the reply, reusing the caller's GrObrasHisnetobr and
     * overwriting its return code and message for each entry.
     */
    private void processarRetornoAlvaras(List<RetSisobraPref.Alvara> alvaras, GrObrasHisnet grObrasHisnet, GrObrasHisnetobr grObrasHisnetobr, int exercicio) throws ZalletoException {
        for (RetSisobraPref.Alvara alvara : alvaras) {
            grObrasHisnetobr.setCodRetHgb(alvara.getCodRetorno());
            grObrasHisnetobr.setMensagemRetHgb(alvara.getDescricao());
            // The document is looked up by obra code, alvara number, exercicio and type; the
            // number is parsed with Integer.valueOf, so a non-numeric value throws
            // NumberFormatException, which the caller wraps in ZalletoException.
            GrDocumentos grDocumento = obraDAO.recuperarDocumento(grObrasHisnetobr.getGrObras().getId().getCodObr(), Integer.valueOf(alvara.getNumeroAlvara()), exercicio, TipoDocumentoSisObra.ALVARA);
            if (grDocumento != null) {
                grObrasHisnetobr.setCodDocHgb(grDocumento.getId().getCodDoc());
                grObrasHisnetobr.setExercicioDocHgb(grDocumento.getId().getExercicioDoc());
                // The protocol is stored on the document only when the reply carries one; the
                // history row is saved either way with the document's key.
                if (alvara.getProtocolo() != null) {
                    obraDAO.salvarProtocoloDocumento(grDocumento, alvara.getProtocolo());
                }
                obraDAO.salvarHistoricoEnvio(grObrasHisnet, grObrasHisnetobr, grDocumento.getId().getCodDoc(), grDocumento.getId().getExercicioDoc());
            } else {
                // No matching document: the row is saved with a null document key and exercicio.
                obraDAO.salvarHistoricoEnvio(grObrasHisnet, grObrasHisnetobr, null, null);
            }
        }
    }

    /**
     * Same flow as processarRetornoAlvaras, for habiteses looked up by habitese number and type
     * HABITESE.
     */
    private void processarRetornoHabitese(List<RetSisobraPref.Habitese> habiteses, GrObrasHisnet grObrasHisnet, GrObrasHisnetobr grObrasHisnetobr, int exercicio) throws ZalletoException {
        for (RetSisobraPref.Habitese habitese : habiteses) {
            grObrasHisnetobr.setCodRetHgb(habitese.getCodRetorno());
            grObrasHisnetobr.setMensagemRetHgb(habitese.getDescricao());
            GrDocumentos grDocumento = obraDAO.recuperarDocumento(grObrasHisnetobr.getGrObras().getId().getCodObr(), Integer.valueOf(habitese.getNumeroHabitese()), exercicio, TipoDocumentoSisObra.HABITESE);
            if (grDocumento != null) {
                grObrasHisnetobr.setCodDocHgb(grDocumento.getId().getCodDoc());
                grObrasHisnetobr.setExercicioDocHgb(grDocumento.getId().getExercicioDoc());
                if (habitese.getProtocolo() != null) {
                    obraDAO.salvarProtocoloDocumento(grDocumento, habitese.getProtocolo());
                }
                obraDAO.salvarHistoricoEnvio(grObrasHisnet, grObrasHisnetobr, grDocumento.getId().getCodDoc(), grDocumento.getId().getExercicioDoc());
            } else {
                obraDAO.salvarHistoricoEnvio(grObrasHisnet, grObrasHisnetobr, null, null);
            }
        }
    }

    /**
     * This and the next four public lookups pass their arguments straight to ObraDAO and add no
     * logic of their own.
     */
    public boolean isExisteDocumento(int codigoEmpresa, String codigoAutenticidade) {
        return obraDAO.isExisteDocumento(codigoEmpresa, codigoAutenticidade);
    }

    public GrDocumentos recuperarGrDocumentosPorAutenticidade(int codigoEmpresa, String codigoAutenticidade) {
        return obraDAO.recuperarGrDocumentosPorAutenticidade(codigoEmpresa, codigoAutenticidade);
    }

    public DocumentoObrasVO recuperarDocumentoObraVOConsultaAutenticidade(int codigoEmpresa, String codigoAutenticidade) {
        return obraDAO.recuperarDocumentoObraVOConsultaAutenticidade(codigoEmpresa, codigoAutenticidade);
    }

    public List<GrObrasConstr> recuperarAreasConstruidasObra(int codigoEmpresa, int codigoDoc, int exercicioDoc) {
        return obraDAO.recuperarAreasConstruidasObra(codigoEmpresa, codigoDoc, exercicioDoc);
    }

    public List<CaracteristicasObra> recuperarCaracteristicasObra(int codigoEmpresa, int codigoObra, int exercicioObra) {
        return obraDAO.recuperarCaracteristicasObra(codigoEmpresa, codigoObra, exercicioObra);
    }

    /**
     * Queries are sent unsigned. The request is validated against the consulta schema plus the
     * signature schema before any connection, and the reply's exact UTF-8 XML declaration is
     * stripped before parsing; a declaration in any other form is left in place.
     */
    private RetConsultaDocumento consultarDocumento(byte[] certificado, String senhaCertificado, int ano, String numeroDocumento, String tipoDocumento) throws Exception {
        ConsultaDocumento consultaDocumento = new ObjectFactory().createConsultaDocumento();
        consultaDocumento.setVersao(VERSAO_SCHEMA);
        consultaDocumento.setDocumento(tipoDocumento);
        consultaDocumento.setAno(BigInteger.valueOf(ano));
        consultaDocumento.setNumeroDocumento(numeroDocumento);

        String xml = serialize(consultaDocumento, ConsultaDocumento.class);
        validarXML(xml, ConsultaDocumento.class, SCHEMA_CONSULTA);

        SSLSocketFactory socketFactory = JAXWSClientTrusting.getSSLSocketFactory(certificado, senhaCertificado.toCharArray());
        HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);
        RecepcaoLoteWS ws = new RecepcaoLoteWSImplService().getRecepcaoPortType();
        ((WSBindingProvider) ws).getRequestContext().put(JAXWSProperties.SSL_SOCKET_FACTORY, socketFactory);
        enableWSLoggging(ws);
        String xmlRetorno = ws.consultarDocumento(xml);
        xmlRetorno = xmlRetorno.replaceAll("\\<\\?xml version=\"1.0\" encoding=\"UTF-8\"\\?\\>", "");
        return (RetConsultaDocumento) deserialize(xmlRetorno, RetConsultaDocumento.class);
    }

    /**
     * Maps the obra and its alvara document to InfAlvara: identity, dates, the responsible party
     * for execution, the owner, the address, the areas and the technical and project responsibles.
     */
    private TAlvara.InfAlvara getInfAlvara(GrObras grObras, GrDocumentos docAlvara) {
        TAlvara.InfAlvara infAlvara = new ObjectFactory().createTAlvaraInfAlvara();
        // Id is "id" plus the document number left-padded to seven digits; document number 42
        // gives "id0000042", while numeroAlvara stays "42".
        infAlvara.setId("id" + Formatacao.lpad(String.valueOf(docAlvara.getNrodocumentoDoc()), "0", 7));
        infAlvara.setNumeroAlvara(String.valueOf(docAlvara.getNrodocumentoDoc()));
        // The obra name is cut to its first 60 characters before accents are removed.
        infAlvara.setNomeObra(ServicosWebUtils.unaccent(grObras.getNomeObr().length() > 60 ? grObras.getNomeObr().substring(0, 60) : grObras.getNomeObr()));        
        infAlvara.setDataAlvara(XMLGregorianCalendarConversionUtil.toXMLGregorianCalendarWithoutTimezone(docAlvara.getDataemissaoDoc()));

        // Start and end dates are optional and are left unset when missing.
        if (grObras.getDtaInicObr() != null) {
            infAlvara.setDataInicioObra(XMLGregorianCalendarConversionUtil.toXMLGregorianCalendarWithoutTimezone(grObras.getDtaInicObr()));
        }

        if (grObras.getDtaFimObr() != null) {
            infAlvara.setDataFinalObra(XMLGregorianCalendarConversionUtil.toXMLGregorianCalendarWithoutTimezone(grObras.getDtaFimObr()));
        }

        infAlvara.setTipoAlvara(TIPO_ALVARA_INICIAL);

        TipoResponsavelObra tipoResponsavelObra = TipoResponsavelObra.getResponsavel(grObras.getRespexecObr());

        // The owner is the first record returned by recuperarProprietario for this obra; when that
        // list is null or empty, the contribuinte is found by the obra's module code and cadastro
        // code. The literal 1 is passed as the first argument to both lookups.
        List<GrContribuintes> proprietarios = obraDAO.recuperarProprietario(1, grObras.getId().getCodObr());
        GrContribuintes grContribuintes;
        if (proprietarios != null && proprietarios.size() > 0) {
            grContribuintes = proprietarios.get(0);
        } else {
            grContribuintes = contribuinteDAO.recuperarGrContribuinte(1, grObras.getCodModObr().getFiModuloPK().getCodMod(), grObras.getCodCadObr());
        }

        // Throughout this method a document number of exactly 11 characters is sent as CPF and any
        // other length as CNPJ; an 11-digit value goes to cpf, a 14-digit value goes to cnpj.
        String cnpjCnt = grContribuintes.getCnpjCnt();

        TAlvara.InfAlvara.ResponsavelExecObra responsavelExecObra = new ObjectFactory().createTAlvaraInfAlvaraResponsavelExecObra();
        switch (tipoResponsavelObra) {
            case DONO:
                TAlvara.InfAlvara.ResponsavelExecObra.DonoDaObra donoDaObra = new ObjectFactory().createTAlvaraInfAlvaraResponsavelExecObraDonoDaObra();
                // For DONO, an explicit codrpoCntObr takes precedence over the owner record; if
                // that id finds no contribuinte, donoDaObra is set with neither CPF nor CNPJ.
                if (grObras.getCodrpoCntObr() != null) {
                    GrContribuintes dono = contribuinteDAO.queryGrContribuinteFindById(1, grObras.getCodrpoCntObr());
                    if (dono != null) {
                        if (dono.getCnpjCnt().length() == 11) {
                            donoDaObra.setCpf(dono.getCnpjCnt());
                        } else {
                            donoDaObra.setCnpj(dono.getCnpjCnt());
                        }
                    }
                } else {
                    if (cnpjCnt.length() == 11) {
                        donoDaObra.setCpf(cnpjCnt);
                    } else {
                        donoDaObra.setCnpj(cnpjCnt);
                    }
                }
                responsavelExecObra.setDonoDaObra(donoDaObra);
                break;
            // PROPRIETARIO and CONSTRUTORA both set proprietarioDoImovel to an empty string, which
            // still makes the element appear in the marshalled XML.
            case PROPRIETARIO:
                responsavelExecObra.setProprietarioDoImovel("");
                break;
            case INCORPORADORA:
                TAlvara.InfAlvara.ResponsavelExecObra.IncorporadorConstrucaoCivil incorporadorConstrucaoCivil = new ObjectFactory().createTAlvaraInfAlvaraResponsavelExecObraIncorporadorConstrucaoCivil();
                if (cnpjCnt.length() == 11) {
                    incorporadorConstrucaoCivil.setCpf(cnpjCnt);
                } else {
                    incorporadorConstrucaoCivil.setCnpj(cnpjCnt);
                }
                responsavelExecObra.setIncorporadorConstrucaoCivil(incorporadorConstrucaoCivil);
                break;
            case CONSTRUTORA:
                responsavelExecObra.setProprietarioDoImovel("");
                break;
        }

        infAlvara.setResponsavelExecObra(responsavelExecObra);

        // The proprietarioObra block is always filled from the owner record chosen above, whatever
        // the responsible type is.
        TAlvara.InfAlvara.ProprietarioObra proprietarioObra = new ObjectFactory().createTAlvaraInfAlvaraProprietarioObra();
        if (cnpjCnt.length() == 11) {
            proprietarioObra.setCpf(cnpjCnt);
        } else {
            proprietarioObra.setCnpj(cnpjCnt);
        }
        infAlvara.setProprietarioObra(proprietarioObra);

        TAlvara.InfAlvara.EnderecoObra enderecoObra = new ObjectFactory().createTAlvaraInfAlvaraEnderecoObra();
        enderecoObra.setCep(grObras.getCepObr());
        // Defaults when data is missing: tipoLogradouro "RUA", numero "S/N", complemento "NA"; the
        // street and neighbourhood names are read without a null check.
        enderecoObra.setTipoLogradouro(grObras.getCodTipLogObr() != null ? ServicosWebUtils.unaccent(grObras.getCodTipLogObr().getNomTipCep()) : "RUA");
        enderecoObra.setLogradouro(ServicosWebUtils.unaccent(grObras.getCodLogObr().getNomeLog()));
        enderecoObra.setNumero(grObras.getNroObr() == null || grObras.getNroObr().isEmpty() ? "S/N" : ServicosWebUtils.unaccent(grObras.getNroObr()));
        enderecoObra.setComplemento(grObras.getComplObr() == null || grObras.getComplObr().isEmpty() ? "NA" : ServicosWebUtils.unaccent(grObras.getComplObr()));
        enderecoObra.setBairro(ServicosWebUtils.unaccent(grObras.getCodBaiObr().getNomeBai()));

        infAlvara.setEnderecoObra(enderecoObra);
        infAlvara.setUnidadeMedida("M2");

        TAlvara.InfAlvara.Area area = new ObjectFactory().createTAlvaraInfAlvaraArea();
        // The alvara always sends the full areas of every construction row (non-partial, no
        // document).
        area.getContent().addAll(getAreaPrincipal(false, grObras.getGrObrasConstr(), null));
        infAlvara.setArea(area);
        infAlvara.setInfoAdicionais(getInfoAdicionais(grObras));

        return infAlvara;
    }

    /**
     * Builds the technical and project responsible blocks from the obra's GrObrasCresp rows, plus
     * the observation text.
     */
    private TAlvara.InfAlvara.InfoAdicionais getInfoAdicionais(GrObras grObras) {
        TAlvara.InfAlvara.InfoAdicionais infoAdicionais = new ObjectFactory().createTAlvaraInfAlvaraInfoAdicionais();
        TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico responsavelTecnico = new ObjectFactory().createTAlvaraInfAlvaraInfoAdicionaisResponsavelTecnico();
        TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto responsavelProjeto = new ObjectFactory().createTAlvaraInfAlvaraInfoAdicionaisResponsavelProjeto();

        List<GrObrasCresp> responsaveis = obraDAO.queryResponsavelProjeto(grObras);
        if (responsaveis != null && !responsaveis.isEmpty()) {
            for (GrObrasCresp grObrasCresp : responsaveis) {
                // Each row is classified by role (OBRA, PROJETO or OBRA_PROJETO) and by
                // professional class; OBRA fills the technical block, PROJETO the project block,
                // and OBRA_PROJETO both.
                TipoResponsavel tipoResponsavel = TipoResponsavel.getTipo(grObrasCresp.getId().getTipoOrp());
                TipoClasse tipoClasse = TipoClasse.getTipo(grObrasCresp.getResponsavel().getClassificaRob());
                if (tipoResponsavel == TipoResponsavel.OBRA) {
                    // Engineers use the Nart numbers and technicians the Ntrt numbers, both in the
                    // engenheiro slot; architects use the Nrrt numbers in the arquiteto slot.
                    // Setters replace, so when several rows map to the same slot the row processed
                    // last wins, even when its create method returned null.
                    if (tipoClasse == TipoClasse.ENGENHEIRO_CIVIL) {
                        responsavelTecnico.setEngenheiro(createEngenheiroObra(grObrasCresp, grObras.getNartobraObr()));
                    }
                    if (tipoClasse == TipoClasse.TECNICO_EDIFICACOES) {
                        responsavelTecnico.setEngenheiro(createEngenheiroObra(grObrasCresp, grObras.getNtrtobraObr()));
                    }
                    if (tipoClasse == TipoClasse.ARQUITETO) {
                        responsavelTecnico.setArquiteto(createArquitetoObra(grObrasCresp, grObras.getNrrtobraObr()));
                    }
                } else {
                    if (tipoResponsavel == TipoResponsavel.PROJETO) {
                        if (tipoClasse == TipoClasse.ENGENHEIRO_CIVIL) {
                            responsavelProjeto.setEngenheiro(createEngenheiroPorjeto(grObrasCresp, grObras.getNartprojObr()));
                        }
                        if (tipoClasse == TipoClasse.TECNICO_EDIFICACOES) {
                            responsavelProjeto.setEngenheiro(createEngenheiroPorjeto(grObrasCresp, grObras.getNtrtprojObr()));
                        }
                        if (tipoClasse == TipoClasse.ARQUITETO) {
                            responsavelProjeto.setArquiteto(createArquitetoProjeto(grObrasCresp, grObras.getNrrtprojObr()));
                        }

                    } else {
                        if (tipoResponsavel == TipoResponsavel.OBRA_PROJETO) {
                            if (tipoClasse == TipoClasse.ENGENHEIRO_CIVIL) {
                                responsavelTecnico.setEngenheiro(createEngenheiroObra(grObrasCresp, grObras.getNartobraObr()));
                                responsavelProjeto.setEngenheiro(createEngenheiroPorjeto(grObrasCresp, grObras.getNartprojObr()));
                            }
                            if (tipoClasse == TipoClasse.TECNICO_EDIFICACOES) {
                                responsavelTecnico.setEngenheiro(createEngenheiroObra(grObrasCresp, grObras.getNtrtobraObr()));
                                responsavelProjeto.setEngenheiro(createEngenheiroPorjeto(grObrasCresp, grObras.getNtrtprojObr()));
                            }
                            if (tipoClasse == TipoClasse.ARQUITETO) {
                                responsavelTecnico.setArquiteto(createArquitetoObra(grObrasCresp, grObras.getNrrtobraObr()));
                                responsavelProjeto.setArquiteto(createArquitetoProjeto(grObrasCresp, grObras.getNrrtprojObr()));
                            }
                        }
                    }
                }
            }
        }

        // The observation is truncated to 300 characters before accents are removed; a null
        // observation stays null.
        infoAdicionais.setObservacao(grObras.getObsObr() != null ? ServicosWebUtils.unaccent(StringUtils.truncate(grObras.getObsObr(), 300)) : grObras.getObsObr());

        // A block is attached only if it holds an engineer or an architect, so an empty block is
        // never marshalled.
        if (responsavelTecnico.getArquiteto() != null || responsavelTecnico.getEngenheiro() != null) {
            infoAdicionais.setResponsavelTecnico(responsavelTecnico);
        }
        if (responsavelProjeto.getArquiteto() != null || responsavelProjeto.getEngenheiro() != null) {
            infoAdicionais.setResponsavelProjeto(responsavelProjeto);
        }

        return infoAdicionais;
    }

    /**
     * Returns null when the ART number is null or empty; otherwise name from the responsible's
     * contribuinte, CREA from registroconsRob and the given ART.
     */
    private TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico.Engenheiro createEngenheiroObra(GrObrasCresp grObrasCresp, String nroArt) {
        if (nroArt != null && !nroArt.isEmpty()) {
            TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico.Engenheiro engenheiro = new ObjectFactory().createTAlvaraInfAlvaraInfoAdicionaisResponsavelTecnicoEngenheiro();
            engenheiro.setNome(ServicosWebUtils.unaccent(grObrasCresp.getResponsavel().getContribuinte().getNomeCnt()));
            engenheiro.setCrea(grObrasCresp.getResponsavel().getRegistroconsRob());
            engenheiro.setArt(nroArt);
            return engenheiro;
        }
        return null;
    }

    /**
     * Project variant of createEngenheiroObra with the same null rule and field sources.
     */
    private TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto.Engenheiro createEngenheiroPorjeto(GrObrasCresp grObrasCresp, String nroArt) {
        if (nroArt != null && !nroArt.isEmpty()) {
            TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto.Engenheiro engenheiro = new ObjectFactory().createTAlvaraInfAlvaraInfoAdicionaisResponsavelProjetoEngenheiro();
            engenheiro.setNome(ServicosWebUtils.unaccent(grObrasCresp.getResponsavel().getContribuinte().getNomeCnt()));
            engenheiro.setCrea(grObrasCresp.getResponsavel().getRegistroconsRob());
            engenheiro.setArt(nroArt);
            return engenheiro;
        }
        return null;
    }

    /**
     * Returns null when the RRT number is null or empty; the CAU comes from the same
     * registroconsRob field used as CREA for engineers.
     */
    private TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto.Arquiteto createArquitetoProjeto(GrObrasCresp grObrasCresp, String nroRrt) {
        if (nroRrt != null && !nroRrt.isEmpty()) {
            TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto.Arquiteto arquiteto = new ObjectFactory().createTAlvaraInfAlvaraInfoAdicionaisResponsavelProjetoArquiteto();
            arquiteto.setNome(ServicosWebUtils.unaccent(grObrasCresp.getResponsavel().getContribuinte().getNomeCnt()));
            arquiteto.setCau(grObrasCresp.getResponsavel().getRegistroconsRob());
            arquiteto.setRrt(nroRrt);
            return arquiteto;
        }
        return null;
    }

    /**
     * Technical-block variant of createArquitetoProjeto with the same rules.
     */
    private TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico.Arquiteto createArquitetoObra(GrObrasCresp grObrasCresp, String nroRrt) {
        if (nroRrt != null && !nroRrt.isEmpty()) {
            TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico.Arquiteto arquiteto = new ObjectFactory().createTAlvaraInfAlvaraInfoAdicionaisResponsavelTecnicoArquiteto();
            arquiteto.setNome(ServicosWebUtils.unaccent(grObrasCresp.getResponsavel().getContribuinte().getNomeCnt()));
            arquiteto.setCau(grObrasCresp.getResponsavel().getRegistroconsRob());
            arquiteto.setRrt(nroRrt);
            return arquiteto;
        }
        return null;
    }

    /**
     * Maps the habitese document, its obra and the optional alvara to InfHabitese.
     */
    private THabitese.InfHabitese getInfHabitese(GrObras grObras, GrDocumentos docHabitese, GrDocumentos docAlvara) {
        THabitese.InfHabitese infHabitese = new ObjectFactory().createTHabiteseInfHabitese();

        infHabitese.setId("id" + Formatacao.lpad(String.valueOf(docHabitese.getNrodocumentoDoc()), "0", 7));
        infHabitese.setNumeroHabitese(String.valueOf(docHabitese.getNrodocumentoDoc()));
        infHabitese.setDataHabitese(XMLGregorianCalendarConversionUtil.toXMLGregorianCalendarWithoutTimezone(docHabitese.getDataemissaoDoc()));
        if (grObras.getDtaFimObr() != null) {
            infHabitese.setDataFinalObra(XMLGregorianCalendarConversionUtil.toXMLGregorianCalendarWithoutTimezone(grObras.getDtaFimObr()));
        }
        // The habitese type code comes from the document type's tpobrasTpd text; when
        // TipoHabitese.getTipo returns null the field is left unset.
        TipoHabitese tipoHabitese = TipoHabitese.getTipo(docHabitese.getTipoDocumento().getTpobrasTpd());
        if (tipoHabitese != null) {
            infHabitese.setTipoHabitese(tipoHabitese.getCodigo());
        }
        // The habitese observation is truncated to 100 characters, stricter than the 300 used for
        // the alvara.
        infHabitese.setObservacao(grObras.getObsObr() != null ? ServicosWebUtils.unaccent(StringUtils.truncate(grObras.getObsObr(), 100)) : grObras.getObsObr());
        infHabitese.setUnidadeMedida("M2");

        THabitese.InfHabitese.Area area = new ObjectFactory().createTHabiteseInfHabiteseArea();
        // Partial only when tpobrasTpd equals exactly "HABITESE PARCIAL"; then each
        // new-construction entry carries the document's principal area instead of the row's area.
        if (docHabitese.getTipoDocumento().getTpobrasTpd().equals("HABITESE PARCIAL")) {
            area.getContent().addAll(getAreaPrincipal(true, grObras.getGrObrasConstr(), docHabitese));
        } else {
            area.getContent().addAll(getAreaPrincipal(false, grObras.getGrObrasConstr(), null));
        }

        infHabitese.setArea(area);

        // Without an alvara, its number and date are omitted; the date falls back to the inclusion
        // date when the emission date is null.
        if (docAlvara != null) {
            infHabitese.setNumeroAlvara(String.valueOf(docAlvara.getNrodocumentoDoc()));
            infHabitese.setDataAlvara(XMLGregorianCalendarConversionUtil.toXMLGregorianCalendarWithoutTimezone(docAlvara.getDataemissaoDoc() != null ? docAlvara.getDataemissaoDoc() : docAlvara.getDtaIncDoc()));
        }

        return infHabitese;
    }

    /**
     * Turns each construction row into up to five area entries, one per category whose area is
     * non-null and above zero. A row with areaconst 120.5 and all other areas zero gives a single
     * "obra_nova" entry with area "120.50".
     */
    private List<JAXBElement<TAreaPrincipal>> getAreaPrincipal(boolean isParcial, Set<GrObrasConstr> obras, GrDocumentos documento) {
        List<JAXBElement<TAreaPrincipal>> lista = new ArrayList<>();
        // The decimal separator is forced to '.' and grouping is off, so 1234.5 formats as
        // "1234.50" under any default locale, including ones that use ',' as the separator.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.getDefault());
        decimalFormatSymbols.setDecimalSeparator('.');
        NumberFormat nf = new DecimalFormat("#,##0.00", decimalFormatSymbols);
        nf.setGroupingUsed(false);
        nf.setMinimumFractionDigits(2);

        for (GrObrasConstr constr : obras) {
            if (constr.getAreaconstOct() != null && constr.getAreaconstOct() > 0) {
                TAreaPrincipal areaPrincipal = new ObjectFactory().createTAreaPrincipal();
                areaPrincipal.setCategoria("obra_nova");
                areaPrincipal.setDestinacao(TipoOcupacao.getTipo(constr.getTpoconsOct()).getDestinacaoSisObra());
                // For new construction, tipoObra is set only when the row has a construction type;
                // the other categories call TipoObra.getTipo with no such check.
                if (constr.getTpconsOct() != null) {
                    areaPrincipal.setTipoObra(TipoObra.getTipo(constr.getTpconsOct()).getDescricao().toLowerCase());
                }
                // With isParcial true, documento must be non-null, since its principal area
                // replaces the row's area for this category only.
                if (isParcial) {
                    areaPrincipal.setArea(nf.format(documento.getAreaprincipalDoc()));
                } else {
                    areaPrincipal.setArea(nf.format(constr.getAreaconstOct()));
                }
                lista.add(new ObjectFactory().createTHabiteseInfHabiteseAreaAreaPrincipal(areaPrincipal));
            }
            if (constr.getAreacresOct() != null && constr.getAreacresOct() > 0) {
                TAreaPrincipal areaPrincipal = new ObjectFactory().createTAreaPrincipal();
                areaPrincipal.setCategoria("acrescimo");
                areaPrincipal.setDestinacao(TipoOcupacao.getTipo(constr.getTpoacrescOct()).getDestinacaoSisObra());
                areaPrincipal.setTipoObra(TipoObra.getTipo(constr.getTpacrescOct()).getDescricao().toLowerCase());
                areaPrincipal.setArea(nf.format(constr.getAreacresOct()));
                lista.add(new ObjectFactory().createTHabiteseInfHabiteseAreaAreaPrincipal(areaPrincipal));
            }
            if (constr.getAreareformaOct() != null && constr.getAreareformaOct() > 0) {
                TAreaPrincipal areaPrincipal = new ObjectFactory().createTAreaPrincipal();
                areaPrincipal.setCategoria("reforma");
                areaPrincipal.setDestinacao(TipoOcupacao.getTipo(constr.getTporeformaOct()).getDestinacaoSisObra());
                areaPrincipal.setTipoObra(TipoObra.getTipo(constr.getTpreformaOct()).getDescricao().toLowerCase());
                areaPrincipal.setArea(nf.format(constr.getAreareformaOct()));
                lista.add(new ObjectFactory().createTHabiteseInfHabiteseAreaAreaPrincipal(areaPrincipal));
            }
            if (constr.getAreademolicaoOct() != null && constr.getAreademolicaoOct() > 0) {
                TAreaPrincipal areaPrincipal = new ObjectFactory().createTAreaPrincipal();
                areaPrincipal.setCategoria("demolicao");
                areaPrincipal.setDestinacao(TipoOcupacao.getTipo(constr.getTpodemolOct()).getDestinacaoSisObra());
                areaPrincipal.setTipoObra(TipoObra.getTipo(constr.getTpdemolOct()).getDescricao().toLowerCase());
                areaPrincipal.setArea(nf.format(constr.getAreademolicaoOct()));
                lista.add(new ObjectFactory().createTHabiteseInfHabiteseAreaAreaPrincipal(areaPrincipal));
            }
            // The "existente" entry takes its destinacao and tipoObra from the row's reforma
            // codes.
            if (constr.getAreatualOct() != null && constr.getAreatualOct() > 0) {
                TAreaPrincipal areaPrincipal = new ObjectFactory().createTAreaPrincipal();
                areaPrincipal.setCategoria("existente");
                areaPrincipal.setDestinacao(TipoOcupacao.getTipo(constr.getTporeformaOct()).getDestinacaoSisObra());
                areaPrincipal.setTipoObra(TipoObra.getTipo(constr.getTpreformaOct()).getDescricao().toLowerCase());
                areaPrincipal.setArea(nf.format(constr.getAreatualOct()));
                lista.add(new ObjectFactory().createTHabiteseInfHabiteseAreaAreaPrincipal(areaPrincipal));
            }
        }

        return lista;
    }

    /**
     * A new JAXBContext is created on every call; because the output goes to a StringWriter, the
     * UTF-8 encoding only affects the XML declaration written.
     */
    private String serialize(Object object, Class clazz) throws JAXBException {
        StringWriter writer = new StringWriter();
        JAXBContext context = JAXBContext.newInstance(clazz);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
        marshaller.marshal(object, writer);
        return writer.toString();
    }

    /**
     * Parses through StAX so the DTD and external-entity settings below apply; the result is the
     * unmarshalled root object, which callers cast to the expected class.
     */
    private Object deserialize(String xml, Class clazz) throws JAXBException {
        JAXBContext context = JAXBContext.newInstance(clazz);
        Unmarshaller unmarshaller = context.createUnmarshaller();
        // DTDs and external entities are not resolved when reading the XML
        XMLInputFactory inputFactory = XMLInputFactory.newInstance();
        inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        try {
            return unmarshaller.unmarshal(inputFactory.createXMLStreamReader(new StringReader(xml)));
        } catch (XMLStreamException e) {
            throw new JAXBException(e);
        }
    }

    /**
     * Signs every element carrying one of the given tag names, each with its own enveloped XML
     * signature, and returns the document as a string. Precondition: each target element has an Id
     * attribute.
     */
    private String sign(byte[] certificado, String senhaCertificado, String xml, String... tagsName) throws Exception {
        // The XML DSig provider class is read from the jsr105Provider system property, with the
        // named class as default, and instantiated by reflection.
        String providerName = System.getProperty("jsr105Provider", "org.apache.jcp.xml.dsig.internal.dom.XMLDSigRI");
        XMLSignatureFactory signatureFactory = XMLSignatureFactory.getInstance("DOM", (Provider) Class.forName(providerName).newInstance());
        ArrayList<Transform> transformList = getSignatureFactory(signatureFactory);

        // The same password opens the PKCS12 store and its private-key entry.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new ByteArrayInputStream(certificado), senhaCertificado.toCharArray());
        // The certificate and key come from the first alias that holds a key entry.
        String alias = getAlias(keyStore);
        KeyStore.PasswordProtection passwordProtection = new KeyStore.PasswordProtection(senhaCertificado.toCharArray());

        X509Certificate x509Certificate = (X509Certificate) keyStore.getCertificate(alias);
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, passwordProtection);
        PrivateKey privateKey = privateKeyEntry.getPrivateKey();

        //Create KeyInfo containing the X509 certificate
        KeyInfoFactory keyInfoFactory = signatureFactory.getKeyInfoFactory();
        X509Data x509Data = keyInfoFactory.newX509Data(Collections.singletonList(x509Certificate));
        KeyInfo keyInfo = keyInfoFactory.newKeyInfo(Collections.singletonList(x509Data));

        //Load document
        Document document = getDocumentFactory(xml.getBytes());

        for (String tagName : tagsName) {

            NodeList nodes = document.getElementsByTagName(tagName);
            for (int i = 0; i < nodes.getLength(); i++) {
                Element element = (Element) nodes.item(i);
                // setIdAttribute registers Id as an ID attribute in the DOM, which the "#" + id
                // reference needs in order to resolve to this element during signing.
                String id = element.getAttribute("Id");
                element.setIdAttribute("Id", true);

                // Each reference uses a SHA-1 digest, inclusive canonicalization and an RSA-SHA1
                // signature method.
                DigestMethod digestMethod = signatureFactory.newDigestMethod(DigestMethod.SHA1, null);
                Reference reference = signatureFactory.newReference("#" + id,
                        digestMethod, transformList, null, null);

                SignedInfo signedInfo = signatureFactory.newSignedInfo(
                        signatureFactory.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                        signatureFactory.newSignatureMethod(SignatureMethod.RSA_SHA1, null),
                        Collections.singletonList(reference));

                // The Signature element is appended to the signed element's parent, so it sits
                // after that element as a sibling.
                DOMSignContext domSignContext = new DOMSignContext(privateKey, element.getParentNode());
                domSignContext.setBaseURI("ok");

                XMLSignature xmlSignature = signatureFactory.newXMLSignature(signedInfo, keyInfo);

                xmlSignature.sign(domSignContext);
            }
        }

        return outputXML(document);
    }

    /**
     * Returns the first alias that is a key entry, or null when the keystore has none.
     */
    private String getAlias(KeyStore keyStore) throws KeyStoreException {
        Enumeration<String> aliases = keyStore.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (keyStore.isKeyEntry(alias)) {
                return alias;
            }
        }
        return null;
    }

    /**
     * Namespace awareness is turned on because the XML signature API works on namespace-aware DOM
     * trees.
     */
    private Document getDocumentFactory(byte[] xml) throws Exception {
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        docBuilderFactory.setNamespaceAware(true);
        DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
        return docBuilder.parse(new ByteArrayInputStream(xml));
    }

    /**
     * Despite its name, returns the transform list for each reference: the enveloped transform
     * first, then inclusive canonicalization, applied in that order.
     */
    private ArrayList<Transform> getSignatureFactory(XMLSignatureFactory signatureFactory) throws Exception {
        ArrayList<Transform> transformList = new ArrayList<>();
        Transform envelopedTransform = signatureFactory.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null);
        Transform c14NTransform = signatureFactory.newTransform(CanonicalizationMethod.INCLUSIVE, (TransformParameterSpec) null);

        transformList.add(envelopedTransform);
        transformList.add(c14NTransform);

        return transformList;
    }

    /**
     * Validates a re-marshalled copy of the XML: the text is unmarshalled into clazz and a
     * JAXBSource of that object is checked, not the raw string.
     */
    private void validarXML(String xml, Class clazz, String... schemas) throws Exception {
        JAXBContext context = JAXBContext.newInstance(clazz);
        JAXBSource source = new JAXBSource(context, deserialize(xml, clazz));

        SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
        List<Source> streamSources = new ArrayList<>();
        // The signature schema is always first in the array, followed by the schemas passed in,
        // and all are combined into one Schema.
        streamSources.add(new StreamSource(this.getClass().getResourceAsStream(SCHEMA_SIGNATURE)));
        for (String schema : schemas) {
            streamSources.add(new StreamSource(this.getClass().getResourceAsStream(schema)));
        }
        Source[] sources = new Source[streamSources.size()];
        for (int i = 0; i < streamSources.size(); i++) {
            sources[i] = streamSources.get(i);
        }

        Validator validator = schemaFactory.newSchema(sources).newValidator();
        // Warnings throw too, so any validator message ends validation with a SAXParseException.
        validator.setErrorHandler(new ErrorHandler() {
            @Override
            public void warning(SAXParseException saxpe) throws SAXException {
                throw saxpe;
            }

            @Override
            public void error(SAXParseException saxpe) throws SAXException {
                throw saxpe;
            }

            @Override
            public void fatalError(SAXParseException saxpe) throws SAXException {
                throw saxpe;
            }

        });
        validator.validate(source);
    }

    /**
     * Binding.getHandlerChain returns a copy, so the LoggingSOAPHandler is appended to that copy
     * and the list is set back on the binding.
     */
    private void enableWSLoggging(RecepcaoLoteWS ws) {
        final WSBindingProvider bp = (WSBindingProvider) ws;
        Binding binding = bp.getBinding();
        List handlers = binding.getHandlerChain();
        handlers.add(new LoggingSOAPHandler());
        binding.setHandlerChain(handlers);
    }

    /**
     * Writes the DOM with a default Transformer; os.toString() decodes with the platform default
     * charset, and afterwards CR/LF pairs and the standalone attribute are removed.
     */
    private String outputXML(org.w3c.dom.Document doc) throws TransformerException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        javax.xml.transform.TransformerFactory tf = javax.xml.transform.TransformerFactory.newInstance();
        javax.xml.transform.Transformer trans = tf.newTransformer();

        trans.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(os));

        String xml = os.toString();
        if (xml != null && !"".equals(xml)) {
            xml = xml.replaceAll("\\r\\n", "");
            xml = xml.replaceAll(" standalone=\"yes\"", "");
        }
        return xml;
    }
}
