/*
 * Serves as the JAXB registry for this package: a JAXBContext built on the package reads it to
 * learn how to create each bound class, and which elements travel as JAXBElement wrappers instead
 * of plain objects. The no-argument create methods construct the bound types, including nested
 * static classes such as TAlvara.InfAlvara.Area, so callers can build request trees without
 * spelling out the nesting. The @XmlElementDecl methods pair a fixed QName with a declared type
 * and, where given, a scope class. Values meant for SisobraPref's content list must be wrapped by
 * those methods so that the right element names are written.
 */
package br.com.zalleto.sisobrapref;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * QName of the XML Signature element in the W3C xmldsig namespace. The other names here use
     * the empty namespace, so those elements are written unqualified.
     */
    private final static QName _Signature_QNAME = new QName("http://www.w3.org/2000/09/xmldsig#", "Signature");
    /**
     * Names of the three alternative children of sisobraPref. Each one is used only with
     * SisobraPref as the scope, in its matching factory method further down.
     */
    private final static QName _SisobraPrefAlvara_QNAME = new QName("", "Alvara");
    private final static QName _SisobraPrefHabitese_QNAME = new QName("", "Habitese");
    private final static QName _SisobraPrefAlteraSituacao_QNAME = new QName("", "AlteraSituacao");
    /**
     * The area names are shared by the Habitese and Alvara area factories. A QName compares only
     * by namespace and local name, so one constant serves both, and the scope class passed to
     * JAXBElement tells the two declarations apart.
     */
    private final static QName _THabiteseInfHabiteseAreaAreaPrincipal_QNAME = new QName("", "areaPrincipal");
    private final static QName _THabiteseInfHabiteseAreaAreaComplementar_QNAME = new QName("", "areaComplementar");

    /**
     * JAXB creates the registry through this public no-argument constructor. It holds no state, so
     * one instance can serve any number of create calls.
     */
    public ObjectFactory() {
    }

    public RetSisobraPref createRetSisobraPref() {
        return new RetSisobraPref();
    }

    public ReferenceType createReferenceType() {
        return new ReferenceType();
    }

    public SignedInfoType createSignedInfoType() {
        return new SignedInfoType();
    }

    public TAlteraSituacao createTAlteraSituacao() {
        return new TAlteraSituacao();
    }

    public THabitese createTHabitese() {
        return new THabitese();
    }

    /**
     * Nested types are reached through their enclosing class path, for example
     * THabitese.InfHabitese. The method name joins that path so that each nested level gets a
     * factory of its own.
     */
    public THabitese.InfHabitese createTHabiteseInfHabitese() {
        return new THabitese.InfHabitese();
    }

    public TAlvara createTAlvara() {
        return new TAlvara();
    }

    public TAlvara.InfAlvara createTAlvaraInfAlvara() {
        return new TAlvara.InfAlvara();
    }

    public TAlvara.InfAlvara.InfoAdicionais createTAlvaraInfAlvaraInfoAdicionais() {
        return new TAlvara.InfAlvara.InfoAdicionais();
    }

    public TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto createTAlvaraInfAlvaraInfoAdicionaisResponsavelProjeto() {
        return new TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto();
    }

    public TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico createTAlvaraInfAlvaraInfoAdicionaisResponsavelTecnico() {
        return new TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico();
    }

    public TAlvara.InfAlvara.ResponsavelExecObra createTAlvaraInfAlvaraResponsavelExecObra() {
        return new TAlvara.InfAlvara.ResponsavelExecObra();
    }

    public ConsultaDocumento createConsultaDocumento() {
        return new ConsultaDocumento();
    }

    public SisobraPref createSisobraPref() {
        return new SisobraPref();
    }

    public RetConsultaDocumento createRetConsultaDocumento() {
        return new RetConsultaDocumento();
    }

    public RetSisobraPref.Alvara createRetSisobraPrefAlvara() {
        return new RetSisobraPref.Alvara();
    }

    public RetSisobraPref.Habitese createRetSisobraPrefHabitese() {
        return new RetSisobraPref.Habitese();
    }

    public RetSisobraPref.AlteraSituacao createRetSisobraPrefAlteraSituacao() {
        return new RetSisobraPref.AlteraSituacao();
    }

    public TNotificacao createTNotificacao() {
        return new TNotificacao();
    }

    public TAreaComplementar createTAreaComplementar() {
        return new TAreaComplementar();
    }

    public TAreaPrincipal createTAreaPrincipal() {
        return new TAreaPrincipal();
    }

    public SignatureType createSignatureType() {
        return new SignatureType();
    }

    public SignatureValueType createSignatureValueType() {
        return new SignatureValueType();
    }

    public TransformsType createTransformsType() {
        return new TransformsType();
    }

    public TransformType createTransformType() {
        return new TransformType();
    }

    public KeyInfoType createKeyInfoType() {
        return new KeyInfoType();
    }

    public X509DataType createX509DataType() {
        return new X509DataType();
    }

    public ReferenceType.DigestMethod createReferenceTypeDigestMethod() {
        return new ReferenceType.DigestMethod();
    }

    public SignedInfoType.CanonicalizationMethod createSignedInfoTypeCanonicalizationMethod() {
        return new SignedInfoType.CanonicalizationMethod();
    }

    public SignedInfoType.SignatureMethod createSignedInfoTypeSignatureMethod() {
        return new SignedInfoType.SignatureMethod();
    }

    public TAlteraSituacao.InfDocumento createTAlteraSituacaoInfDocumento() {
        return new TAlteraSituacao.InfDocumento();
    }

    public THabitese.InfHabitese.Area createTHabiteseInfHabiteseArea() {
        return new THabitese.InfHabitese.Area();
    }

    public TAlvara.InfAlvara.EnderecoObra createTAlvaraInfAlvaraEnderecoObra() {
        return new TAlvara.InfAlvara.EnderecoObra();
    }

    public TAlvara.InfAlvara.Area createTAlvaraInfAlvaraArea() {
        return new TAlvara.InfAlvara.Area();
    }

    public TAlvara.InfAlvara.ProprietarioObra createTAlvaraInfAlvaraProprietarioObra() {
        return new TAlvara.InfAlvara.ProprietarioObra();
    }

    public TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto.Engenheiro createTAlvaraInfAlvaraInfoAdicionaisResponsavelProjetoEngenheiro() {
        return new TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto.Engenheiro();
    }

    public TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto.Arquiteto createTAlvaraInfAlvaraInfoAdicionaisResponsavelProjetoArquiteto() {
        return new TAlvara.InfAlvara.InfoAdicionais.ResponsavelProjeto.Arquiteto();
    }

    public TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico.Engenheiro createTAlvaraInfAlvaraInfoAdicionaisResponsavelTecnicoEngenheiro() {
        return new TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico.Engenheiro();
    }

    public TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico.Arquiteto createTAlvaraInfAlvaraInfoAdicionaisResponsavelTecnicoArquiteto() {
        return new TAlvara.InfAlvara.InfoAdicionais.ResponsavelTecnico.Arquiteto();
    }

    public TAlvara.InfAlvara.ResponsavelExecObra.DonoDaObra createTAlvaraInfAlvaraResponsavelExecObraDonoDaObra() {
        return new TAlvara.InfAlvara.ResponsavelExecObra.DonoDaObra();
    }

    public TAlvara.InfAlvara.ResponsavelExecObra.IncorporadorConstrucaoCivil createTAlvaraInfAlvaraResponsavelExecObraIncorporadorConstrucaoCivil() {
        return new TAlvara.InfAlvara.ResponsavelExecObra.IncorporadorConstrucaoCivil();
    }

    @XmlElementDecl(namespace = "http://www.w3.org/2000/09/xmldsig#", name = "Signature")
    public JAXBElement<SignatureType> createSignature(SignatureType value) {
        return new JAXBElement<>(_Signature_QNAME, SignatureType.class, null, value);
    }

    /**
     * Wraps a TAlvara for adding to SisobraPref.getContent(), and the scope ties this declaration
     * to that class. Example: adding createSisobraPrefAlvara(alvara) to the list marshals it as an
     * unqualified <Alvara> child of <sisobraPref>.
     */
    @XmlElementDecl(namespace = "", name = "Alvara", scope = SisobraPref.class)
    public JAXBElement<TAlvara> createSisobraPrefAlvara(TAlvara value) {
        return new JAXBElement<>(_SisobraPrefAlvara_QNAME, TAlvara.class, SisobraPref.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Habitese", scope = SisobraPref.class)
    public JAXBElement<THabitese> createSisobraPrefHabitese(THabitese value) {
        return new JAXBElement<>(_SisobraPrefHabitese_QNAME, THabitese.class, SisobraPref.class, value);
    }

    /**
     * Same pattern for AlteraSituacao. The content list keeps insertion order, so a request
     * holding several children writes them in the order they were added.
     */
    @XmlElementDecl(namespace = "", name = "AlteraSituacao", scope = SisobraPref.class)
    public JAXBElement<TAlteraSituacao> createSisobraPrefAlteraSituacao(TAlteraSituacao value) {
        return new JAXBElement<>(_SisobraPrefAlteraSituacao_QNAME, TAlteraSituacao.class, SisobraPref.class, value);
    }

    /**
     * Declares areaPrincipal as a TAreaPrincipal valid only inside THabitese.InfHabitese.Area. The
     * returned wrapper records that scope class as well as the name and value.
     */
    @XmlElementDecl(namespace = "", name = "areaPrincipal", scope = THabitese.InfHabitese.Area.class)
    public JAXBElement<TAreaPrincipal> createTHabiteseInfHabiteseAreaAreaPrincipal(TAreaPrincipal value) {
        return new JAXBElement<>(_THabiteseInfHabiteseAreaAreaPrincipal_QNAME, TAreaPrincipal.class, THabitese.InfHabitese.Area.class, value);
    }

    @XmlElementDecl(namespace = "", name = "areaComplementar", scope = THabitese.InfHabitese.Area.class)
    public JAXBElement<TAreaComplementar> createTHabiteseInfHabiteseAreaAreaComplementar(TAreaComplementar value) {
        return new JAXBElement<>(_THabiteseInfHabiteseAreaAreaComplementar_QNAME, TAreaComplementar.class, THabitese.InfHabitese.Area.class, value);
    }

    /**
     * Alvara counterpart of the Habitese area declarations, with the same QName constants and
     * value types but scoped to TAlvara.InfAlvara.Area. The unmarshaller picks a declaration by
     * which Area class it is filling.
     */
    @XmlElementDecl(namespace = "", name = "areaPrincipal", scope = TAlvara.InfAlvara.Area.class)
    public JAXBElement<TAreaPrincipal> createTAlvaraInfAlvaraAreaAreaPrincipal(TAreaPrincipal value) {
        return new JAXBElement<>(_THabiteseInfHabiteseAreaAreaPrincipal_QNAME, TAreaPrincipal.class, TAlvara.InfAlvara.Area.class, value);
    }

    @XmlElementDecl(namespace = "", name = "areaComplementar", scope = TAlvara.InfAlvara.Area.class)
    public JAXBElement<TAreaComplementar> createTAlvaraInfAlvaraAreaAreaComplementar(TAreaComplementar value) {
        return new JAXBElement<>(_THabiteseInfHabiteseAreaAreaComplementar_QNAME, TAreaComplementar.class, TAlvara.InfAlvara.Area.class, value);
    }

}
