/*
 * Builds empty instances of the contract's entity and array types, and wraps values for each
 * optional element held as a JAXBElement. JAXB finds this class through XmlRegistry and reads each
 * XmlElementDecl to learn which element name, in which namespace, may appear inside which class.
 * The XmlElementRef annotations on the fields of LicencaEntity, SituacaoLicencaEntity and
 * SituacaoSolicitacaoEntity resolve against these declarations. All element QNames are built once
 * as static constants and shared by the factory methods. The name in each QName, in the matching
 * XmlElementDecl and in the field's XmlElementRef must therefore stay identical.
 */
package br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data;

import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfItemInformacao;
import br.com.zalleto.jucesp.data.services.jucesp._01.Item;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * Factory methods and element declarations for the schema types of package br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.
 * Each nillable element held as a JAXBElement is declared here, scoped to the class that holds it.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName uses the same namespace string as the XmlElementRef and XmlElementDecl
     * annotations. A difference of one character would stop JAXB from matching the element to its
     * field.
     */
    private final static QName _DataEmissaoLicenca_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "DataEmissaoLicenca");
    private final static QName _DataProtocolo_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "DataProtocolo");
    private final static QName _DataValidadeLicenca_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "DataValidadeLicenca");
    private final static QName _Detalhe_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "Detalhe");
    private final static QName _InformacoesComplementares_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "InformacoesComplementares");
    private final static QName _NumeroLicenca_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "NumeroLicenca");
    private final static QName _NumeroProtocolo_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "NumeroProtocolo");
    private final static QName _OrgaoLicenca_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "OrgaoLicenca");
    private final static QName _Risco_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "Risco");
    private final static QName _SituacaoLicenca_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "SituacaoLicenca");
    /**
     * CPFResponsavel, Data and Descricao are element names shared by two entity classes. Each of
     * these three QNames therefore serves two create methods, which differ only in the scope class
     * they pass.
     */
    private final static QName _CPFResponsavel_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "CPFResponsavel");
    private final static QName _Data_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "Data");
    private final static QName _Descricao_QNAME = new QName("http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", "Descricao");

    /**
     * JAXB instantiates the registry through this public no-argument constructor. The class keeps
     * no state beyond the static QNames.
     */
    public ObjectFactory() {
    }

    /**
     * Returns a new LicencaEntity with every field null, so a fresh instance marshals with no
     * child elements at all.
     */
    public LicencaEntity createLicencaEntity() {
        return new LicencaEntity();
    }

    /**
     * Each entity create method returns a new object on every call. Nothing is cached or shared
     * between callers.
     */
    public SituacaoLicencaEntity createSituacaoLicencaEntity() {
        return new SituacaoLicencaEntity();
    }

    public SituacaoSolicitacaoEntity createSituacaoSolicitacaoEntity() {
        return new SituacaoSolicitacaoEntity();
    }

    /**
     * The array types are created the same way: new and empty on each call.
     */
    public ArrayOfLicencaEntity createArrayOfLicencaEntity() {
        return new ArrayOfLicencaEntity();
    }

    public ArrayOfSituacaoLicencaEntity createArrayOfSituacaoLicencaEntity() {
        return new ArrayOfSituacaoLicencaEntity();
    }

    public ArrayOfSituacaoSolicitacaoEntity createArrayOfSituacaoSolicitacaoEntity() {
        return new ArrayOfSituacaoSolicitacaoEntity();
    }

    /**
     * Declares DataEmissaoLicenca as an XMLGregorianCalendar element valid inside LicencaEntity.
     * On input, JAXB uses this declaration to fill LicencaEntity.dataEmissaoLicenca with a
     * JAXBElement that carries this same name and scope.
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "DataEmissaoLicenca", scope = LicencaEntity.class)
    public JAXBElement<XMLGregorianCalendar> createLicencaEntityDataEmissaoLicenca(XMLGregorianCalendar value) {
        // The constructor arguments are the element name, the declared type, the scope and the
        // value. A null value makes isNil return true, so the element is written as nil rather
        // than dropped.
        return new JAXBElement<XMLGregorianCalendar>(_DataEmissaoLicenca_QNAME, XMLGregorianCalendar.class, LicencaEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "DataProtocolo", scope = LicencaEntity.class)
    public JAXBElement<XMLGregorianCalendar> createLicencaEntityDataProtocolo(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_DataProtocolo_QNAME, XMLGregorianCalendar.class, LicencaEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "DataValidadeLicenca", scope = LicencaEntity.class)
    public JAXBElement<XMLGregorianCalendar> createLicencaEntityDataValidadeLicenca(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_DataValidadeLicenca_QNAME, XMLGregorianCalendar.class, LicencaEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "Detalhe", scope = LicencaEntity.class)
    public JAXBElement<String> createLicencaEntityDetalhe(String value) {
        // For example, createLicencaEntityDetalhe("x") returns a JAXBElement named Detalhe in the
        // contract namespace, with declared type String, scope LicencaEntity and value "x".
        // Passing it to setDetalhe makes the marshalled entity contain a Detalhe element holding
        // x.
        return new JAXBElement<String>(_Detalhe_QNAME, String.class, LicencaEntity.class, value);
    }

    /**
     * InformacoesComplementares, and OrgaoLicenca and Risco below, wrap types imported from the
     * other contract package. The factory only pairs a value with a QName and scope; it does not
     * build the value's contents.
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "InformacoesComplementares", scope = LicencaEntity.class)
    public JAXBElement<ArrayOfItemInformacao> createLicencaEntityInformacoesComplementares(ArrayOfItemInformacao value) {
        return new JAXBElement<ArrayOfItemInformacao>(_InformacoesComplementares_QNAME, ArrayOfItemInformacao.class, LicencaEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "NumeroLicenca", scope = LicencaEntity.class)
    public JAXBElement<String> createLicencaEntityNumeroLicenca(String value) {
        return new JAXBElement<String>(_NumeroLicenca_QNAME, String.class, LicencaEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "NumeroProtocolo", scope = LicencaEntity.class)
    public JAXBElement<String> createLicencaEntityNumeroProtocolo(String value) {
        return new JAXBElement<String>(_NumeroProtocolo_QNAME, String.class, LicencaEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "OrgaoLicenca", scope = LicencaEntity.class)
    public JAXBElement<Item> createLicencaEntityOrgaoLicenca(Item value) {
        return new JAXBElement<Item>(_OrgaoLicenca_QNAME, Item.class, LicencaEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "Risco", scope = LicencaEntity.class)
    public JAXBElement<Item> createLicencaEntityRisco(Item value) {
        return new JAXBElement<Item>(_Risco_QNAME, Item.class, LicencaEntity.class, value);
    }

    /**
     * This wrapper holds the whole array object. Build the ArrayOfSituacaoLicencaEntity first,
     * then wrap it here.
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "SituacaoLicenca", scope = LicencaEntity.class)
    public JAXBElement<ArrayOfSituacaoLicencaEntity> createLicencaEntitySituacaoLicenca(ArrayOfSituacaoLicencaEntity value) {
        return new JAXBElement<ArrayOfSituacaoLicencaEntity>(_SituacaoLicenca_QNAME, ArrayOfSituacaoLicencaEntity.class, LicencaEntity.class, value);
    }

    /**
     * CPFResponsavel is declared once for each owning class. This declaration, with scope
     * SituacaoLicencaEntity, is the one JAXB matches inside SituacaoLicencaEntity.
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "CPFResponsavel", scope = SituacaoLicencaEntity.class)
    public JAXBElement<String> createSituacaoLicencaEntityCPFResponsavel(String value) {
        return new JAXBElement<String>(_CPFResponsavel_QNAME, String.class, SituacaoLicencaEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "Data", scope = SituacaoLicencaEntity.class)
    public JAXBElement<XMLGregorianCalendar> createSituacaoLicencaEntityData(XMLGregorianCalendar value) {
        // Data carries an XMLGregorianCalendar, so the date keeps the fields it was sent with,
        // including an undefined timezone, instead of being turned into a java.util.Date.
        return new JAXBElement<XMLGregorianCalendar>(_Data_QNAME, XMLGregorianCalendar.class, SituacaoLicencaEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "Descricao", scope = SituacaoLicencaEntity.class)
    public JAXBElement<String> createSituacaoLicencaEntityDescricao(String value) {
        return new JAXBElement<String>(_Descricao_QNAME, String.class, SituacaoLicencaEntity.class, value);
    }

    /**
     * This second CPFResponsavel declaration uses the same QName with scope
     * SituacaoSolicitacaoEntity. Use the create method whose name matches the class being filled,
     * so that getScope agrees with the field's owner.
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "CPFResponsavel", scope = SituacaoSolicitacaoEntity.class)
    public JAXBElement<String> createSituacaoSolicitacaoEntityCPFResponsavel(String value) {
        return new JAXBElement<String>(_CPFResponsavel_QNAME, String.class, SituacaoSolicitacaoEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "Data", scope = SituacaoSolicitacaoEntity.class)
    public JAXBElement<XMLGregorianCalendar> createSituacaoSolicitacaoEntityData(XMLGregorianCalendar value) {
        // Uses the same Data QName as createSituacaoLicencaEntityData; only the scope class it
        // records differs.
        return new JAXBElement<XMLGregorianCalendar>(_Data_QNAME, XMLGregorianCalendar.class, SituacaoSolicitacaoEntity.class, value);
    }

    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/Jucesp.Services.Contract.Data.Entities", name = "Descricao", scope = SituacaoSolicitacaoEntity.class)
    public JAXBElement<String> createSituacaoSolicitacaoEntityDescricao(String value) {
        // Uses the same Descricao QName as the license-status variant. A null value again yields a
        // nil element.
        return new JAXBElement<String>(_Descricao_QNAME, String.class, SituacaoSolicitacaoEntity.class, value);
    }

}
