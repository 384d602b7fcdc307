package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * XmlRegistry lets a JAXBContext built from this package name find these factory methods and
     * root element declarations. All nine QNames share one namespace, and an incoming root must
     * match both namespace and local name exactly to be unmarshalled. Several local names differ
     * from their Java types, so look them up here instead of deriving them from class names.
     */
    private final static QName _ParcelamentoTypeResponse_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "ParcelamentoTypeResponse");
    private final static QName _ICMSTypeResponse_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "ICMSTypeResponse");
    private final static QName _ReloadPrepaidCardTypeResponse_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "ReloadPrepaidCardTypeResponse");
    private final static QName _GenericException_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "GenericException");
    private final static QName _DividaAtivaTypeResponse_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "DividaAtivaTypeResponse");
    private final static QName _ISSTypeResponse_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "ISSTypeResponse");
    private final static QName _VeiculoIDGenericTypeResponse_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "VeiculoIDGenericTypeResponse");
    private final static QName _IPTUTypeResponse_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "IPTUTypeResponse");
    private final static QName _UtilitiesTypeResponse_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "UtilitiesTypeResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IcmsTaxType }
     * 
     */
    public IcmsTaxType createIcmsTaxType() {
        // The plain create methods return an empty instance. For the types defined alongside,
        // every field starts null, including rtrCd, and bllInfDtl is created only when it is first
        // read.
        return new IcmsTaxType();
    }

    /**
     * Create an instance of {@link GenericreloadPrepaidCardRspnType }
     * 
     */
    public GenericreloadPrepaidCardRspnType createGenericreloadPrepaidCardRspnType() {
        return new GenericreloadPrepaidCardRspnType();
    }

    /**
     * Create an instance of {@link UtilitiesRspnType }
     * 
     */
    public UtilitiesRspnType createUtilitiesRspnType() {
        return new UtilitiesRspnType();
    }

    /**
     * Create an instance of {@link IPTUType }
     * 
     */
    public IPTUType createIPTUType() {
        return new IPTUType();
    }

    /**
     * Create an instance of {@link DividaAtivaTaxType }
     * 
     */
    public DividaAtivaTaxType createDividaAtivaTaxType() {
        return new DividaAtivaTaxType();
    }

    /**
     * Create an instance of {@link ParcelamentoTaxType }
     * 
     */
    public ParcelamentoTaxType createParcelamentoTaxType() {
        return new ParcelamentoTaxType();
    }

    /**
     * Create an instance of {@link GenericException }
     * 
     */
    public GenericException createGenericException() {
        return new GenericException();
    }

    /**
     * Create an instance of {@link ISSType }
     * 
     */
    public ISSType createISSType() {
        return new ISSType();
    }

    /**
     * Create an instance of {@link IpvaMultaTaxType }
     * 
     */
    public IpvaMultaTaxType createIpvaMultaTaxType() {
        return new IpvaMultaTaxType();
    }

    /**
     * Create an instance of {@link DadosVeiculoType }
     * 
     */
    public DadosVeiculoType createDadosVeiculoType() {
        return new DadosVeiculoType();
    }

    /**
     * Create an instance of {@link Party11Choice }
     * 
     */
    public Party11Choice createParty11Choice() {
        return new Party11Choice();
    }

    /**
     * Create an instance of {@link TaxDtlsType }
     * 
     */
    public TaxDtlsType createTaxDtlsType() {
        return new TaxDtlsType();
    }

    /**
     * Create an instance of {@link PartyIdentification43 }
     * 
     */
    public PartyIdentification43 createPartyIdentification43() {
        return new PartyIdentification43();
    }

    /**
     * Create an instance of {@link GenericOrganisationIdentification1 }
     * 
     */
    public GenericOrganisationIdentification1 createGenericOrganisationIdentification1() {
        return new GenericOrganisationIdentification1();
    }

    /**
     * Create an instance of {@link BillInformationDetailsArrayType }
     * 
     */
    public BillInformationDetailsArrayType createBillInformationDetailsArrayType() {
        // The base type can be created directly as well as through its subclasses, so a plain
        // BillInformationDetailsArrayType with only rtrCd and bllInfDtl can also be built.
        return new BillInformationDetailsArrayType();
    }

    /**
     * Create an instance of {@link DemaisTaxasTaxType }
     * 
     */
    public DemaisTaxasTaxType createDemaisTaxasTaxType() {
        return new DemaisTaxasTaxType();
    }

    /**
     * Create an instance of {@link BillInformationDetailsType }
     * 
     */
    public BillInformationDetailsType createBillInformationDetailsType() {
        return new BillInformationDetailsType();
    }

    /**
     * Create an instance of {@link CountyTaxRateType }
     * 
     */
    public CountyTaxRateType createCountyTaxRateType() {
        return new CountyTaxRateType();
    }

    /**
     * Create an instance of {@link ReloadDtlsResponse }
     * 
     */
    public ReloadDtlsResponse createReloadDtlsResponse() {
        return new ReloadDtlsResponse();
    }

    /**
     * Create an instance of {@link OrganisationIdentification8 }
     * 
     */
    public OrganisationIdentification8 createOrganisationIdentification8() {
        return new OrganisationIdentification8();
    }

    /**
     * Create an instance of {@link ReloadPrepaidCardType }
     * 
     */
    public ReloadPrepaidCardType createReloadPrepaidCardType() {
        return new ReloadPrepaidCardType();
    }

    /**
     * Create an instance of {@link OrganisationIdentificationSchemeName1Choice }
     * 
     */
    public OrganisationIdentificationSchemeName1Choice createOrganisationIdentificationSchemeName1Choice() {
        return new OrganisationIdentificationSchemeName1Choice();
    }

    /**
     * Create an instance of {@link UtilitiesResponse }
     * 
     */
    public UtilitiesResponse createUtilitiesResponse() {
        return new UtilitiesResponse();
    }

    /**
     * Create an instance of {@link StateTaxRateType }
     * 
     */
    public StateTaxRateType createStateTaxRateType() {
        return new StateTaxRateType();
    }

    /**
     * Create an instance of {@link PostalAddress6 }
     * 
     */
    public PostalAddress6 createPostalAddress6() {
        return new PostalAddress6();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ParcelamentoTaxType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "ParcelamentoTypeResponse")
    public JAXBElement<ParcelamentoTaxType> createParcelamentoTypeResponse(ParcelamentoTaxType value) {
        // The types defined alongside carry no XmlRootElement, so marshalling one as a document
        // root needs it wrapped by the matching method here. A null scope makes each a global
        // element of this namespace.
        return new JAXBElement<>(_ParcelamentoTypeResponse_QNAME, ParcelamentoTaxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IcmsTaxType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "ICMSTypeResponse")
    public JAXBElement<IcmsTaxType> createICMSTypeResponse(IcmsTaxType value) {
        // The element name ICMSTypeResponse differs in case from the class IcmsTaxType. The
        // element name, not the class name, is what appears in the XML.
        return new JAXBElement<>(_ICMSTypeResponse_QNAME, IcmsTaxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenericreloadPrepaidCardRspnType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "ReloadPrepaidCardTypeResponse")
    public JAXBElement<GenericreloadPrepaidCardRspnType> createReloadPrepaidCardTypeResponse(GenericreloadPrepaidCardRspnType value) {
        // The element ReloadPrepaidCardTypeResponse wraps GenericreloadPrepaidCardRspnType, not
        // ReloadPrepaidCardType. ReloadPrepaidCardType has a create method above but no root
        // element here.
        return new JAXBElement<>(_ReloadPrepaidCardTypeResponse_QNAME, GenericreloadPrepaidCardRspnType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenericException }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "GenericException")
    public JAXBElement<GenericException> createGenericException(GenericException value) {
        // GenericException has its own root element in the same namespace as the responses.
        // Unmarshalling through this package can therefore yield it in place of a response type,
        // so callers need to check the declared type of the returned JAXBElement.
        return new JAXBElement<>(_GenericException_QNAME, GenericException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DividaAtivaTaxType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "DividaAtivaTypeResponse")
    public JAXBElement<DividaAtivaTaxType> createDividaAtivaTypeResponse(DividaAtivaTaxType value) {
        return new JAXBElement<>(_DividaAtivaTypeResponse_QNAME, DividaAtivaTaxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ISSType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "ISSTypeResponse")
    public JAXBElement<ISSType> createISSTypeResponse(ISSType value) {
        return new JAXBElement<>(_ISSTypeResponse_QNAME, ISSType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IpvaMultaTaxType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "VeiculoIDGenericTypeResponse")
    public JAXBElement<IpvaMultaTaxType> createVeiculoIDGenericTypeResponse(IpvaMultaTaxType value) {
        // The root VeiculoIDGenericTypeResponse carries IpvaMultaTaxType, although the element
        // name does not mention that class.
        return new JAXBElement<>(_VeiculoIDGenericTypeResponse_QNAME, IpvaMultaTaxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IPTUType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "IPTUTypeResponse")
    public JAXBElement<IPTUType> createIPTUTypeResponse(IPTUType value) {
        return new JAXBElement<>(_IPTUTypeResponse_QNAME, IPTUType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UtilitiesRspnType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "UtilitiesTypeResponse")
    public JAXBElement<UtilitiesRspnType> createUtilitiesTypeResponse(UtilitiesRspnType value) {
        // UtilitiesTypeResponse wraps UtilitiesRspnType, not UtilitiesResponse, even though both
        // have create methods above.
        return new JAXBElement<>(_UtilitiesTypeResponse_QNAME, UtilitiesRspnType.class, null, value);
    }

}
