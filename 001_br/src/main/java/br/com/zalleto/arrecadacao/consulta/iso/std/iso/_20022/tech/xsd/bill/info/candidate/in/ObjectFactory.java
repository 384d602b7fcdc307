/*
 * JAXB registry that lets the binding context find a factory for each request bean in this package
 * and the global elements that may appear as a document root. The no-argument create methods
 * return a fresh, empty bean. The create...Request methods wrap a bean in a JAXBElement carrying
 * its qualified element name. That wrapper is needed because beans such as ICMSType carry XmlType
 * but no XmlRootElement, so they cannot be marshalled at top level by themselves.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName pairs the request namespace with one global element name. Its local part must
     * stay equal to the name in the matching XmlElementDecl below, or the marshalled name and the
     * declared name disagree.
     */
    private final static QName _VeiculoIDGenericTypeRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "VeiculoIDGenericTypeRequest");
    private final static QName _ICMSTypeRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "ICMSTypeRequest");
    private final static QName _TelecomTypeRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "TelecomTypeRequest");
    private final static QName _ParcelamentoTypeRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "ParcelamentoTypeRequest");
    private final static QName _WaterTypeRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "WaterTypeRequest");
    private final static QName _ISSTypeRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "ISSTypeRequest");
    private final static QName _ReloadPrepaidCardTypeRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "ReloadPrepaidCardTypeRequest");
    private final static QName _IPTUTypeRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "IPTUTypeRequest");
    private final static QName _DividaAtivaTypeRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "DividaAtivaTypeRequest");
    private final static QName _UtilitiesGenericTypeRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "UtilitiesGenericTypeRequest");

    /**
     * JAXB may call these plain factories while unmarshalling. For the bean classes shown, every
     * field of the new instance starts null.
     */
    public DividaAtivaType createDividaAtivaType() {
        return new DividaAtivaType();
    }

    public UtilitiesGenericType createUtilitiesGenericType() {
        return new UtilitiesGenericType();
    }

    public ParcelamentoType createParcelamentoType() {
        return new ParcelamentoType();
    }

    public IPTUType createIPTUType() {
        return new IPTUType();
    }

    public VeiculoIDGenericType createVeiculoIDGenericType() {
        return new VeiculoIDGenericType();
    }

    public ICMSType createICMSType() {
        return new ICMSType();
    }

    public TelecomType createTelecomType() {
        return new TelecomType();
    }

    public ReloadPrepaidCardGenericType createReloadPrepaidCardGenericType() {
        return new ReloadPrepaidCardGenericType();
    }

    public WaterType createWaterType() {
        return new WaterType();
    }

    public ISSType createISSType() {
        return new ISSType();
    }

    /**
     * This registry declares no global element for DemaisTaxas, nor for TelephoneType,
     * CountyTaxRateType, DateRefSimpleType, ReloadPrepaidCardType, TelecomTvTelType,
     * StateTaxRateType or VeiculoIDType, because none of them has an XmlElementDecl method here.
     */
    public DemaisTaxas createDemaisTaxas() {
        return new DemaisTaxas();
    }

    public TelephoneType createTelephoneType() {
        return new TelephoneType();
    }

    public CountyTaxRateType createCountyTaxRateType() {
        return new CountyTaxRateType();
    }

    public DateRefSimpleType createDateRefSimpleType() {
        return new DateRefSimpleType();
    }

    public ReloadPrepaidCardType createReloadPrepaidCardType() {
        return new ReloadPrepaidCardType();
    }

    public TelecomTvTelType createTelecomTvTelType() {
        return new TelecomTvTelType();
    }

    public StateTaxRateType createStateTaxRateType() {
        return new StateTaxRateType();
    }

    public VeiculoIDType createVeiculoIDType() {
        return new VeiculoIDType();
    }

    /**
     * A null scope marks the element as global rather than local to an enclosing type. If value is
     * null, the JAXBElement reports isNil() as true and marshals as a nil element.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "VeiculoIDGenericTypeRequest")
    public JAXBElement<VeiculoIDGenericType> createVeiculoIDGenericTypeRequest(VeiculoIDGenericType value) {
        return new JAXBElement<VeiculoIDGenericType>(_VeiculoIDGenericTypeRequest_QNAME, VeiculoIDGenericType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "ICMSTypeRequest")
    public JAXBElement<ICMSType> createICMSTypeRequest(ICMSType value) {
        // For example, createICMSTypeRequest(new ICMSType()) yields an element named
        // ICMSTypeRequest in the request namespace, with declared type ICMSType and every child
        // absent.
        return new JAXBElement<ICMSType>(_ICMSTypeRequest_QNAME, ICMSType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "TelecomTypeRequest")
    public JAXBElement<TelecomType> createTelecomTypeRequest(TelecomType value) {
        return new JAXBElement<TelecomType>(_TelecomTypeRequest_QNAME, TelecomType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "ParcelamentoTypeRequest")
    public JAXBElement<ParcelamentoType> createParcelamentoTypeRequest(ParcelamentoType value) {
        return new JAXBElement<ParcelamentoType>(_ParcelamentoTypeRequest_QNAME, ParcelamentoType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "WaterTypeRequest")
    public JAXBElement<WaterType> createWaterTypeRequest(WaterType value) {
        return new JAXBElement<WaterType>(_WaterTypeRequest_QNAME, WaterType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "ISSTypeRequest")
    public JAXBElement<ISSType> createISSTypeRequest(ISSType value) {
        return new JAXBElement<ISSType>(_ISSTypeRequest_QNAME, ISSType.class, null, value);
    }

    /**
     * The element name mentions ReloadPrepaidCardType, but the declared and wrapped type is
     * ReloadPrepaidCardGenericType. Build this request with that generic bean, not with
     * ReloadPrepaidCardType.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "ReloadPrepaidCardTypeRequest")
    public JAXBElement<ReloadPrepaidCardGenericType> createReloadPrepaidCardTypeRequest(ReloadPrepaidCardGenericType value) {
        return new JAXBElement<ReloadPrepaidCardGenericType>(_ReloadPrepaidCardTypeRequest_QNAME, ReloadPrepaidCardGenericType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "IPTUTypeRequest")
    public JAXBElement<IPTUType> createIPTUTypeRequest(IPTUType value) {
        return new JAXBElement<IPTUType>(_IPTUTypeRequest_QNAME, IPTUType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "DividaAtivaTypeRequest")
    public JAXBElement<DividaAtivaType> createDividaAtivaTypeRequest(DividaAtivaType value) {
        // DividaAtivaType is both a possible root here, through this wrapper, and a nested child
        // of CountyTaxRateType.
        return new JAXBElement<DividaAtivaType>(_DividaAtivaTypeRequest_QNAME, DividaAtivaType.class, null, value);
    }

    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "UtilitiesGenericTypeRequest")
    public JAXBElement<UtilitiesGenericType> createUtilitiesGenericTypeRequest(UtilitiesGenericType value) {
        return new JAXBElement<UtilitiesGenericType>(_UtilitiesGenericTypeRequest_QNAME, UtilitiesGenericType.class, null, value);
    }

}
