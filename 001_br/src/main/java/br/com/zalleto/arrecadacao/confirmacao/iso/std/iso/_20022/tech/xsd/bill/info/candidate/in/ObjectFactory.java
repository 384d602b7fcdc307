/*
 * Registers the JAXB factory for the bill-info candidate namespace. The no-argument methods build
 * empty instances of the bound types. The four annotated methods wrap a filled instance in a
 * JAXBElement under a fixed root element name. A JAXBContext built on this package reads the
 * registry to learn which element names map to which Java types. An unmarshalled Document, docDtl,
 * ConfirmacaoRequest or CancelamentoRequest root therefore comes back as a JAXBElement, and
 * marshalling one of those types alone needs the matching wrapper to supply its element name.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _Document_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "Document");
    private static final QName _DocDtl_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "docDtl");
    private static final QName _ConfirmacaoRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "ConfirmacaoRequest");
    private static final QName _CancelamentoRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "CancelamentoRequest");

    /**
     * JAXB instantiates the registry reflectively, so this public no-argument constructor must
     * stay.
     */
    public ObjectFactory() {
    }

    public CustomerPaymentReversalV05 createCustomerPaymentReversalV05() {
        return new CustomerPaymentReversalV05();
    }

    public CustomerPaymentStatusReportV06 createCustomerPaymentStatusReportV06() {
        return new CustomerPaymentStatusReportV06();
    }

    public DocumentType createDocumentType() {
        return new DocumentType();
    }

    public DocumentRpt createDocumentRpt() {
        return new DocumentRpt();
    }

    /**
     * Returns the Document class, but the overload taking a DocumentRpt is the one bound to the
     * Document root element, so that root never unmarshals into this class.
     */
    public Document createDocument() {
        return new Document();
    }

    public PartyIdentification43 createPartyIdentification43() {
        return new PartyIdentification43();
    }

    public GenericOrganisationIdentification1 createGenericOrganisationIdentification1() {
        return new GenericOrganisationIdentification1();
    }

    public GroupHeader56 createGroupHeader56() {
        return new GroupHeader56();
    }

    public GroupHeader52 createGroupHeader52() {
        return new GroupHeader52();
    }

    public ActiveOrHistoricCurrencyAndAmount createActiveOrHistoricCurrencyAndAmount() {
        return new ActiveOrHistoricCurrencyAndAmount();
    }

    public FrequencyPeriod1 createFrequencyPeriod1() {
        return new FrequencyPeriod1();
    }

    public ReferredDocumentType3Choice createReferredDocumentType3Choice() {
        return new ReferredDocumentType3Choice();
    }

    public OrganisationIdentification8 createOrganisationIdentification8() {
        return new OrganisationIdentification8();
    }

    public OrganisationIdentificationSchemeName1Choice createOrganisationIdentificationSchemeName1Choice() {
        return new OrganisationIdentificationSchemeName1Choice();
    }

    public OriginalTransactionReference20 createOriginalTransactionReference20() {
        return new OriginalTransactionReference20();
    }

    public PaymentDetailsType createPaymentDetailsType() {
        return new PaymentDetailsType();
    }

    public EquivalentAmount2 createEquivalentAmount2() {
        return new EquivalentAmount2();
    }

    public OriginalPaymentInstruction12 createOriginalPaymentInstruction12() {
        return new OriginalPaymentInstruction12();
    }

    public OriginalPaymentInstruction11 createOriginalPaymentInstruction11() {
        return new OriginalPaymentInstruction11();
    }

    public BranchAndFinancialInstitutionIdentification5 createBranchAndFinancialInstitutionIdentification5() {
        return new BranchAndFinancialInstitutionIdentification5();
    }

    public PaymentReversalReason7 createPaymentReversalReason7() {
        return new PaymentReversalReason7();
    }

    public Party11Choice createParty11Choice() {
        return new Party11Choice();
    }

    public OriginalGroupHeader3 createOriginalGroupHeader3() {
        return new OriginalGroupHeader3();
    }

    public ReversalReason4Choice createReversalReason4Choice() {
        return new ReversalReason4Choice();
    }

    public OriginalGroupHeader1 createOriginalGroupHeader1() {
        return new OriginalGroupHeader1();
    }

    public PaymentTransaction57 createPaymentTransaction57() {
        return new PaymentTransaction57();
    }

    public PaymentTransaction56 createPaymentTransaction56() {
        return new PaymentTransaction56();
    }

    public SupplementaryData1 createSupplementaryData1() {
        return new SupplementaryData1();
    }

    public Frequency21Choice createFrequency21Choice() {
        return new Frequency21Choice();
    }

    public BranchData2 createBranchData2() {
        return new BranchData2();
    }

    public AmountType4Choice createAmountType4Choice() {
        return new AmountType4Choice();
    }

    /**
     * Unmarshalling a Document root yields JAXBElement<DocumentRpt>, not a Document instance. The
     * null scope makes this a global, top-level element.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "Document")
    public JAXBElement<DocumentRpt> createDocument(DocumentRpt value) {
        return new JAXBElement<DocumentRpt>(_Document_QNAME, DocumentRpt.class, null, value);
    }

    /**
     * docDtl wraps DocumentType, supplying the element name when a DocumentType is marshalled on
     * its own.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "docDtl")
    public JAXBElement<DocumentType> createDocDtl(DocumentType value) {
        return new JAXBElement<DocumentType>(_DocDtl_QNAME, DocumentType.class, null, value);
    }

    /**
     * A confirmation message is read and written as a CustomerPaymentStatusReportV06 payload.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "ConfirmacaoRequest")
    public JAXBElement<CustomerPaymentStatusReportV06> createConfirmacaoRequest(CustomerPaymentStatusReportV06 value) {
        return new JAXBElement<CustomerPaymentStatusReportV06>(_ConfirmacaoRequest_QNAME, CustomerPaymentStatusReportV06.class, null, value);
    }

    /**
     * A cancellation is carried as a CustomerPaymentReversalV05 payload, separate from the
     * confirmation root above.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "CancelamentoRequest")
    public JAXBElement<CustomerPaymentReversalV05> createCancelamentoRequest(CustomerPaymentReversalV05 value) {
        return new JAXBElement<CustomerPaymentReversalV05>(_CancelamentoRequest_QNAME, CustomerPaymentReversalV05.class, null, value);
    }

}
