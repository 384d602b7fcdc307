package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Element names of the six operation wrappers. Each must match the localName used in the
     * endpoint's RequestWrapper or ResponseWrapper annotations.
     */
    private final static QName _RegistraTitulo_QNAME = new QName("http://impl.webservice.v5.ymb.app.bsbr.altec.com/", "registraTitulo");
    private final static QName _ConsultaTitulo_QNAME = new QName("http://impl.webservice.v5.ymb.app.bsbr.altec.com/", "consultaTitulo");
    private final static QName _GetVersion_QNAME = new QName("http://impl.webservice.v5.ymb.app.bsbr.altec.com/", "getVersion");
    private final static QName _RegistraTituloResponse_QNAME = new QName("http://impl.webservice.v5.ymb.app.bsbr.altec.com/", "registraTituloResponse");
    private final static QName _ConsultaTituloResponse_QNAME = new QName("http://impl.webservice.v5.ymb.app.bsbr.altec.com/", "consultaTituloResponse");
    private final static QName _GetVersionResponse_QNAME = new QName("http://impl.webservice.v5.ymb.app.bsbr.altec.com/", "getVersionResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for this package.
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetVersion }
     *
     */
    public GetVersion createGetVersion() {
        // Plain factory methods like this one let JAXB build instances while unmarshalling, and
        // are equivalent to calling the constructor.
        return new GetVersion();
    }

    /**
     * Create an instance of {@link ConsultaTitulo }
     *
     */
    public ConsultaTitulo createConsultaTitulo() {
        return new ConsultaTitulo();
    }

    /**
     * Create an instance of {@link GetVersionResponse }
     *
     */
    public GetVersionResponse createGetVersionResponse() {
        return new GetVersionResponse();
    }

    /**
     * Create an instance of {@link RegistraTitulo }
     *
     */
    public RegistraTitulo createRegistraTitulo() {
        return new RegistraTitulo();
    }

    /**
     * Create an instance of {@link ConsultaTituloResponse }
     *
     */
    public ConsultaTituloResponse createConsultaTituloResponse() {
        return new ConsultaTituloResponse();
    }

    /**
     * Create an instance of {@link RegistraTituloResponse }
     *
     */
    public RegistraTituloResponse createRegistraTituloResponse() {
        return new RegistraTituloResponse();
    }

    /**
     * Create an instance of {@link TituloGenericResponse }
     *
     */
    public TituloGenericResponse createTituloGenericResponse() {
        return new TituloGenericResponse();
    }

    /**
     * Create an instance of {@link TituloDtoV3 }
     *
     */
    public TituloDtoV3 createTituloDtoV3() {
        // Listing every DTO level here puts the whole chain from TituloDtoV1 down to TituloDto
        // into the JAXB context, even where only a base type is referenced.
        return new TituloDtoV3();
    }

    /**
     * Create an instance of {@link TituloDtoV2 }
     *
     */
    public TituloDtoV2 createTituloDtoV2() {
        return new TituloDtoV2();
    }

    /**
     * Create an instance of {@link TituloDtoV1 }
     *
     */
    public TituloDtoV1 createTituloDtoV1() {
        return new TituloDtoV1();
    }

    /**
     * Create an instance of {@link TituloDtoPIX }
     *
     */
    public TituloDtoPIX createTituloDtoPIX() {
        return new TituloDtoPIX();
    }

    /**
     * Create an instance of {@link TituloGenericRequest }
     *
     */
    public TituloGenericRequest createTituloGenericRequest() {
        return new TituloGenericRequest();
    }

    /**
     * Create an instance of {@link PagadorDto }
     *
     */
    public PagadorDto createPagadorDto() {
        return new PagadorDto();
    }

    /**
     * Create an instance of {@link TituloDto }
     *
     */
    public TituloDto createTituloDto() {
        return new TituloDto();
    }

    /**
     * Create an instance of {@link ConvenioDto }
     *
     */
    public ConvenioDto createConvenioDto() {
        return new ConvenioDto();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link
     * GetVersion
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", name = "getVersion")
    public JAXBElement<GetVersion> createGetVersion(GetVersion value) {
        // A null scope declares a global element. The QName fixes the element name used when a
        // wrapper is marshalled outside a SOAP body.
        return new JAXBElement<GetVersion>(_GetVersion_QNAME, GetVersion.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link
     * ConsultaTitulo
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", name = "consultaTitulo")
    public JAXBElement<ConsultaTitulo> createConsultaTitulo(ConsultaTitulo value) {
        // Overloads the no-argument createConsultaTitulo. This one names an existing value without
        // copying it, so later changes to value show up in the element.
        return new JAXBElement<ConsultaTitulo>(_ConsultaTitulo_QNAME, ConsultaTitulo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link
     * RegistraTitulo
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", name = "registraTitulo")
    public JAXBElement<RegistraTitulo> createRegistraTitulo(RegistraTitulo value) {
        // Like the other element factories, this only wraps the reference. A null value gives an
        // element with no content rather than an exception here.
        return new JAXBElement<RegistraTitulo>(_RegistraTitulo_QNAME, RegistraTitulo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link
     * ConsultaTituloResponse
     * }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", name = "consultaTituloResponse")
    public JAXBElement<ConsultaTituloResponse> createConsultaTituloResponse(ConsultaTituloResponse value) {
        // The response QNames must stay in step with the ResponseWrapper localNames, or replies
        // cannot be matched to their element declarations.
        return new JAXBElement<ConsultaTituloResponse>(_ConsultaTituloResponse_QNAME, ConsultaTituloResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link
     * RegistraTituloResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", name = "registraTituloResponse")
    public JAXBElement<RegistraTituloResponse> createRegistraTituloResponse(RegistraTituloResponse value) {
        return new JAXBElement<RegistraTituloResponse>(_RegistraTituloResponse_QNAME, RegistraTituloResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link
     * GetVersionResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", name = "getVersionResponse")
    public JAXBElement<GetVersionResponse> createGetVersionResponse(GetVersionResponse value) {
        return new JAXBElement<GetVersionResponse>(_GetVersionResponse_QNAME, GetVersionResponse.class, null, value);
    }

}
