package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * All four element names share this one namespace URI. Unmarshalling matches namespace and
     * local name exactly and case-sensitively, so changing either string stops incoming documents
     * from mapping to these types.
     */
    private static final QName _Document_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "Document");
    /**
     * This local name starts lower-case, unlike the other three, and must match incoming documents
     * letter for letter.
     */
    private static final QName _DocDtl_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "docDtl");
    private static final QName _ConfirmacaoRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "ConfirmacaoRequest");
    private static final QName _CancelamentoRequest_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", "CancelamentoRequest");

    /**
     * JAXB creates the registry reflectively, so this public no-argument constructor must stay.
     */
    public ObjectFactory() {
    }

    /**
     * Each factory method returns a new instance on every call. Nothing is cached or shared
     * between calls.
     */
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

    public TaxInformation4 createTaxInformation4() {
        return new TaxInformation4();
    }

    public NumberOfTransactionsPerStatus3 createNumberOfTransactionsPerStatus3() {
        return new NumberOfTransactionsPerStatus3();
    }

    public TaxRecordDetails1 createTaxRecordDetails1() {
        return new TaxRecordDetails1();
    }

    /**
     * This builds the Document class, but the Document element declared below is bound to
     * DocumentRpt. The two createDocument overloads return unrelated types.
     */
    public Document createDocument() {
        return new Document();
    }

    public CreditorReferenceType1Choice createCreditorReferenceType1Choice() {
        return new CreditorReferenceType1Choice();
    }

    public PartyIdentification43 createPartyIdentification43() {
        return new PartyIdentification43();
    }

    public DocumentAdjustment1 createDocumentAdjustment1() {
        return new DocumentAdjustment1();
    }

    public GenericOrganisationIdentification1 createGenericOrganisationIdentification1() {
        return new GenericOrganisationIdentification1();
    }

    public DatePeriodDetails createDatePeriodDetails() {
        return new DatePeriodDetails();
    }

    public GroupHeader56 createGroupHeader56() {
        return new GroupHeader56();
    }

    public GroupHeader52 createGroupHeader52() {
        return new GroupHeader52();
    }

    public PersonIdentificationSchemeName1Choice createPersonIdentificationSchemeName1Choice() {
        return new PersonIdentificationSchemeName1Choice();
    }

    public StructuredRemittanceInformation12 createStructuredRemittanceInformation12() {
        return new StructuredRemittanceInformation12();
    }

    public ActiveOrHistoricCurrencyAndAmount createActiveOrHistoricCurrencyAndAmount() {
        return new ActiveOrHistoricCurrencyAndAmount();
    }

    public FrequencyPeriod1 createFrequencyPeriod1() {
        return new FrequencyPeriod1();
    }

    public RemittanceInformation10 createRemittanceInformation10() {
        return new RemittanceInformation10();
    }

    public ReferredDocumentType3Choice createReferredDocumentType3Choice() {
        return new ReferredDocumentType3Choice();
    }

    public TaxAmountAndType1 createTaxAmountAndType1() {
        return new TaxAmountAndType1();
    }

    public ClearingSystemIdentification2Choice createClearingSystemIdentification2Choice() {
        return new ClearingSystemIdentification2Choice();
    }

    public CashAccountType2Choice createCashAccountType2Choice() {
        return new CashAccountType2Choice();
    }

    public PaymentTypeInformation25 createPaymentTypeInformation25() {
        return new PaymentTypeInformation25();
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

    public GarnishmentType1Choice createGarnishmentType1Choice() {
        return new GarnishmentType1Choice();
    }

    public EquivalentAmount2 createEquivalentAmount2() {
        return new EquivalentAmount2();
    }

    public CreditorReferenceType2 createCreditorReferenceType2() {
        return new CreditorReferenceType2();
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

    public ClearingSystemIdentification3Choice createClearingSystemIdentification3Choice() {
        return new ClearingSystemIdentification3Choice();
    }

    public SettlementInstruction1 createSettlementInstruction1() {
        return new SettlementInstruction1();
    }

    public AccountSchemeName1Choice createAccountSchemeName1Choice() {
        return new AccountSchemeName1Choice();
    }

    public StatusReasonInformation9 createStatusReasonInformation9() {
        return new StatusReasonInformation9();
    }

    public PaymentReversalReason7 createPaymentReversalReason7() {
        return new PaymentReversalReason7();
    }

    public StatusReason6Choice createStatusReason6Choice() {
        return new StatusReason6Choice();
    }

    public PersonIdentification5 createPersonIdentification5() {
        return new PersonIdentification5();
    }

    public ReferredDocumentInformation6 createReferredDocumentInformation6() {
        return new ReferredDocumentInformation6();
    }

    public FinancialIdentificationSchemeName1Choice createFinancialIdentificationSchemeName1Choice() {
        return new FinancialIdentificationSchemeName1Choice();
    }

    public AmendmentInformationDetails10 createAmendmentInformationDetails10() {
        return new AmendmentInformationDetails10();
    }

    public DiscountAmountAndType1 createDiscountAmountAndType1() {
        return new DiscountAmountAndType1();
    }

    public Charges2 createCharges2() {
        return new Charges2();
    }

    public Party11Choice createParty11Choice() {
        return new Party11Choice();
    }

    public SupplementaryDataEnvelope1 createSupplementaryDataEnvelope1() {
        return new SupplementaryDataEnvelope1();
    }

    public TaxAmountType1Choice createTaxAmountType1Choice() {
        return new TaxAmountType1Choice();
    }

    public OriginalGroupHeader3 createOriginalGroupHeader3() {
        return new OriginalGroupHeader3();
    }

    public TaxAmount1 createTaxAmount1() {
        return new TaxAmount1();
    }

    public ReversalReason4Choice createReversalReason4Choice() {
        return new ReversalReason4Choice();
    }

    public ClearingSystemMemberIdentification2 createClearingSystemMemberIdentification2() {
        return new ClearingSystemMemberIdentification2();
    }

    public Authorisation1Choice createAuthorisation1Choice() {
        return new Authorisation1Choice();
    }

    public FinancialInstitutionIdentification8 createFinancialInstitutionIdentification8() {
        return new FinancialInstitutionIdentification8();
    }

    public AccountIdentification4Choice createAccountIdentification4Choice() {
        return new AccountIdentification4Choice();
    }

    public OriginalGroupHeader1 createOriginalGroupHeader1() {
        return new OriginalGroupHeader1();
    }

    public MandateSetupReason1Choice createMandateSetupReason1Choice() {
        return new MandateSetupReason1Choice();
    }

    public CashAccount24 createCashAccount24() {
        return new CashAccount24();
    }

    public TaxRecord1 createTaxRecord1() {
        return new TaxRecord1();
    }

    public DateAndPlaceOfBirth createDateAndPlaceOfBirth() {
        return new DateAndPlaceOfBirth();
    }

    public PaymentTransaction57 createPaymentTransaction57() {
        return new PaymentTransaction57();
    }

    public DiscountAmountType1Choice createDiscountAmountType1Choice() {
        return new DiscountAmountType1Choice();
    }

    public PaymentTransaction56 createPaymentTransaction56() {
        return new PaymentTransaction56();
    }

    public MandateRelatedInformation10 createMandateRelatedInformation10() {
        return new MandateRelatedInformation10();
    }

    public ReferredDocumentType4 createReferredDocumentType4() {
        return new ReferredDocumentType4();
    }

    public GenericPersonIdentification1 createGenericPersonIdentification1() {
        return new GenericPersonIdentification1();
    }

    public CategoryPurpose1Choice createCategoryPurpose1Choice() {
        return new CategoryPurpose1Choice();
    }

    public GenericAccountIdentification1 createGenericAccountIdentification1() {
        return new GenericAccountIdentification1();
    }

    public TaxParty1 createTaxParty1() {
        return new TaxParty1();
    }

    public TaxParty2 createTaxParty2() {
        return new TaxParty2();
    }

    public SupplementaryData1 createSupplementaryData1() {
        return new SupplementaryData1();
    }

    public GarnishmentType1 createGarnishmentType1() {
        return new GarnishmentType1();
    }

    public ServiceLevel8Choice createServiceLevel8Choice() {
        return new ServiceLevel8Choice();
    }

    public RemittanceAmount2 createRemittanceAmount2() {
        return new RemittanceAmount2();
    }

    public ContactDetails2 createContactDetails2() {
        return new ContactDetails2();
    }

    public LocalInstrument2Choice createLocalInstrument2Choice() {
        return new LocalInstrument2Choice();
    }

    public Frequency21Choice createFrequency21Choice() {
        return new Frequency21Choice();
    }

    public TaxAuthorisation1 createTaxAuthorisation1() {
        return new TaxAuthorisation1();
    }

    public TaxPeriod1 createTaxPeriod1() {
        return new TaxPeriod1();
    }

    public BranchData2 createBranchData2() {
        return new BranchData2();
    }

    public GenericFinancialIdentification1 createGenericFinancialIdentification1() {
        return new GenericFinancialIdentification1();
    }

    public Garnishment1 createGarnishment1() {
        return new Garnishment1();
    }

    public AmountType4Choice createAmountType4Choice() {
        return new AmountType4Choice();
    }

    public CreditorReferenceInformation2 createCreditorReferenceInformation2() {
        return new CreditorReferenceInformation2();
    }

    /**
     * Wrapping a value with this QName writes it as a Document element, and the declaration binds
     * that element name to DocumentRpt. A null scope marks the declaration as global.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "Document")
    public JAXBElement<DocumentRpt> createDocument(DocumentRpt value) {
        // A null value is accepted, and JAXBElement.isNil() then returns true for the wrapper.
        return new JAXBElement<DocumentRpt>(_Document_QNAME, DocumentRpt.class, null, value);
    }

    /**
     * docDtl carries a DocumentType. The QName constant and this annotation name must stay
     * identical, or reading and writing use different names.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "docDtl")
    public JAXBElement<DocumentType> createDocDtl(DocumentType value) {
        return new JAXBElement<DocumentType>(_DocDtl_QNAME, DocumentType.class, null, value);
    }

    /**
     * A ConfirmacaoRequest element maps to CustomerPaymentStatusReportV06. Unmarshalling one
     * returns a JAXBElement, so callers take the report from getValue().
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "ConfirmacaoRequest")
    public JAXBElement<CustomerPaymentStatusReportV06> createConfirmacaoRequest(CustomerPaymentStatusReportV06 value) {
        return new JAXBElement<CustomerPaymentStatusReportV06>(_ConfirmacaoRequest_QNAME, CustomerPaymentStatusReportV06.class, null, value);
    }

    /**
     * A CancelamentoRequest element maps to CustomerPaymentReversalV05, again wrapped in a
     * JAXBElement with a null scope.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in", name = "CancelamentoRequest")
    public JAXBElement<CustomerPaymentReversalV05> createCancelamentoRequest(CustomerPaymentReversalV05 value) {
        return new JAXBElement<CustomerPaymentReversalV05>(_CancelamentoRequest_QNAME, CustomerPaymentReversalV05.class, null, value);
    }

}
