/*
 * Registers JAXB element declarations and plain constructors for the Licenciamento/01 message
 * types, so a JAXBContext built for this package can create them and map every child held as a
 * JAXBElement. Each element factory pairs a shared QName constant with the value's declared type
 * and its owning class as scope. That scope lets one element name, such as Resultado or CNPJ,
 * resolve to a separate declaration inside each message class. The @XmlElementRef annotations in
 * the message classes rely on these declarations, so names, namespace and scopes here must stay in
 * step with them. The only state is immutable static QName constants.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.arrays.ArrayOflong;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfItem;
import br.com.zalleto.jucesp.data.services.jucesp._01.ArrayOfSocio;
import br.com.zalleto.jucesp.data.services.jucesp._01.Estabelecimento;
import br.com.zalleto.jucesp.data.services.jucesp._01.Item;
import br.com.zalleto.jucesp.data.services.jucesp._01.Pessoa;
import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;
import br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.ArrayOfLicencaEntity;
import br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.ArrayOfSituacaoSolicitacaoEntity;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * Factory methods and element declarations for the schema types of package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.
 * Each nillable element held as a JAXBElement is declared here, scoped to the class that holds it.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Reused by every Resultado declaration below. QName equality compares both namespace URI and
     * local part, so this namespace string must match the annotations' text exactly.
     */
    private final static QName _Resultado_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "Resultado");
    /**
     * Used only by the input element of ConsultarDadosEmpresaIn.
     */
    private final static QName _CNPJouProtocoloREDESIM_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "CNPJouProtocoloREDESIM");
    /**
     * Shared by three scopes: ConsultarDadosEmpresaOut, ConsultarSolicitacaoLicenciamentoOut and
     * ListarSolicitacoesPorCNJPIn.
     */
    private final static QName _CNPJ_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "CNPJ");
    /**
     * Used once, for the Item-typed child of ConsultarDadosEmpresaOut.
     */
    private final static QName _Enquadramento_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "Enquadramento");
    /**
     * Shared by ConsultarDadosEmpresaOut and ConsultarSolicitacaoLicenciamentoOut, both holding an
     * Estabelecimento value.
     */
    private final static QName _Estabelecimento_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "Estabelecimento");
    /**
     * Used once, for the ArrayOfItem child of ConsultarDadosEmpresaOut.
     */
    private final static QName _Eventos_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "Eventos");
    private final static QName _NaturezaJuridica_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "NaturezaJuridica");
    private final static QName _ObjetoSocial_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "ObjetoSocial");
    private final static QName _OrgaoRegistrador_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "OrgaoRegistrador");
    private final static QName _ProtocoloReconsideracao_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "ProtocoloReconsideracao");
    /**
     * Shared by ConsultarDadosEmpresaOut and ConsultarSolicitacaoLicenciamentoOut, both as
     * strings.
     */
    private final static QName _ProtocoloViabilidade_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "ProtocoloViabilidade");
    private final static QName _RazaoSocial_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "RazaoSocial");
    private final static QName _Socios_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "Socios");
    /**
     * Shared by two scopes, both with a Pessoa value.
     */
    private final static QName _Solicitante_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "Solicitante");
    /**
     * Only XMLGregorianCalendar-typed element in this factory.
     */
    private final static QName _ValidadeViabilidade_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "ValidadeViabilidade");
    /**
     * Used once, for the entity list of ConsultarSolicitacaoLicenciamentoOut.
     */
    private final static QName _Licencas_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "Licencas");
    private final static QName _SituacoesSolicitacao_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "SituacoesSolicitacao");
    /**
     * Shared by the three list replies: the CNJP, Data and ProtocoloREDESIM outputs.
     */
    private final static QName _Protocolos_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "Protocolos");
    private final static QName _ProtocoloREDESIM_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "ProtocoloREDESIM");
    /**
     * Used only by InformarInteracaoComOrgaoIn.
     */
    private final static QName _NumeroProtocoloOrgao_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento/01", "NumeroProtocoloOrgao");

    /**
     * Needs no setup. Every instance behaves the same because all shared data sits in static final
     * constants.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument factory returns a new empty instance. For the message classes shown, such
     * as InvalidarLicencaOut, the JAXBElement fields start null, so every optional child stays
     * absent until a setter is called.
     */
    public CancelarCassarLicencaIn createCancelarCassarLicencaIn() {
        return new CancelarCassarLicencaIn();
    }

    public CancelarCassarLicencaOut createCancelarCassarLicencaOut() {
        return new CancelarCassarLicencaOut();
    }

    public CassarLicencaIn createCassarLicencaIn() {
        return new CassarLicencaIn();
    }

    public CassarLicencaOut createCassarLicencaOut() {
        return new CassarLicencaOut();
    }

    public ConsultarDadosEmpresaIn createConsultarDadosEmpresaIn() {
        return new ConsultarDadosEmpresaIn();
    }

    public ConsultarDadosEmpresaOut createConsultarDadosEmpresaOut() {
        return new ConsultarDadosEmpresaOut();
    }

    public ConsultarSolicitacaoLicenciamentoOut createConsultarSolicitacaoLicenciamentoOut() {
        return new ConsultarSolicitacaoLicenciamentoOut();
    }

    public InformarConclusaoLicencaIn createInformarConclusaoLicencaIn() {
        return new InformarConclusaoLicencaIn();
    }

    public InformarConclusaoLicencaOut createInformarConclusaoLicencaOut() {
        return new InformarConclusaoLicencaOut();
    }

    public InformarInteracaoComOrgaoOut createInformarInteracaoComOrgaoOut() {
        return new InformarInteracaoComOrgaoOut();
    }

    /**
     * InvalidarLicencaIn declares no fields of its own, so the new instance carries only what
     * MessageRequest defines.
     */
    public InvalidarLicencaIn createInvalidarLicencaIn() {
        return new InvalidarLicencaIn();
    }

    public InvalidarLicencaOut createInvalidarLicencaOut() {
        return new InvalidarLicencaOut();
    }

    /**
     * LiberarCassarLicencaIn likewise adds nothing beyond MessageRequest.
     */
    public LiberarCassarLicencaIn createLiberarCassarLicencaIn() {
        return new LiberarCassarLicencaIn();
    }

    public LiberarCassarLicencaOut createLiberarCassarLicencaOut() {
        return new LiberarCassarLicencaOut();
    }

    /**
     * Pair this with createListarSolicitacoesPorCNJPInCNPJ and setCNPJ to fill in the request's
     * only own element.
     */
    public ListarSolicitacoesPorCNJPIn createListarSolicitacoesPorCNJPIn() {
        return new ListarSolicitacoesPorCNJPIn();
    }

    public ListarSolicitacoesPorCNJPOut createListarSolicitacoesPorCNJPOut() {
        return new ListarSolicitacoesPorCNJPOut();
    }

    public ListarSolicitacoesPorDataOut createListarSolicitacoesPorDataOut() {
        return new ListarSolicitacoesPorDataOut();
    }

    /**
     * Fill the new request through createListarSolicitacoesPorProtocoloREDESIMInProtocoloREDESIM
     * followed by setProtocoloREDESIM.
     */
    public ListarSolicitacoesPorProtocoloREDESIMIn createListarSolicitacoesPorProtocoloREDESIMIn() {
        return new ListarSolicitacoesPorProtocoloREDESIMIn();
    }

    public ListarSolicitacoesPorProtocoloREDESIMOut createListarSolicitacoesPorProtocoloREDESIMOut() {
        return new ListarSolicitacoesPorProtocoloREDESIMOut();
    }

    public ConsultarSolicitacaoLicenciamentoIn createConsultarSolicitacaoLicenciamentoIn() {
        return new ConsultarSolicitacaoLicenciamentoIn();
    }

    public InformarInteracaoComOrgaoIn createInformarInteracaoComOrgaoIn() {
        return new InformarInteracaoComOrgaoIn();
    }

    public ListarSolicitacoesPorDataIn createListarSolicitacoesPorDataIn() {
        return new ListarSolicitacoesPorDataIn();
    }

    /**
     * Declares Resultado inside CancelarCassarLicencaOut. The constructor below receives the same
     * scope class, so the built element carries the scope the annotation declares.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = CancelarCassarLicencaOut.class)
    public JAXBElement<RequestResult> createCancelarCassarLicencaOutResultado(RequestResult value) {
        // Example: passing a RequestResult r yields an element named Resultado in the
        // Licenciamento/01 namespace, with declared type RequestResult and scope
        // CancelarCassarLicencaOut. Passing null yields an element whose isNil() is true, which is
        // written with xsi:nil.
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, CancelarCassarLicencaOut.class, value);
    }

    /**
     * Same element name and type as the declaration above, distinguished only by the
     * CassarLicencaOut scope.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = CassarLicencaOut.class)
    public JAXBElement<RequestResult> createCassarLicencaOutResultado(RequestResult value) {
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, CassarLicencaOut.class, value);
    }

    /**
     * Wraps the caller's string unchanged as the input element of ConsultarDadosEmpresaIn. No
     * format check happens here.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "CNPJouProtocoloREDESIM", scope = ConsultarDadosEmpresaIn.class)
    public JAXBElement<String> createConsultarDadosEmpresaInCNPJouProtocoloREDESIM(String value) {
        return new JAXBElement<String>(_CNPJouProtocoloREDESIM_QNAME, String.class, ConsultarDadosEmpresaIn.class, value);
    }

    /**
     * Shares _CNPJ_QNAME with two other scopes. The ConsultarDadosEmpresaOut scope is what keeps
     * it apart from the CNPJ of ListarSolicitacoesPorCNJPIn.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "CNPJ", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<String> createConsultarDadosEmpresaOutCNPJ(String value) {
        return new JAXBElement<String>(_CNPJ_QNAME, String.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * Enquadramento, NaturezaJuridica and OrgaoRegistrador all carry an Item in this scope. Only
     * the QName tells them apart in the XML.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Enquadramento", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<Item> createConsultarDadosEmpresaOutEnquadramento(Item value) {
        return new JAXBElement<Item>(_Enquadramento_QNAME, Item.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * Structured value: JAXB marshals the Estabelecimento's own properties as children of this
     * element.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Estabelecimento", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<Estabelecimento> createConsultarDadosEmpresaOutEstabelecimento(Estabelecimento value) {
        return new JAXBElement<Estabelecimento>(_Estabelecimento_QNAME, Estabelecimento.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * List-valued child. A null argument produces a nil Eventos element, which differs in the XML
     * from an Eventos element wrapping an empty ArrayOfItem.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Eventos", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<ArrayOfItem> createConsultarDadosEmpresaOutEventos(ArrayOfItem value) {
        return new JAXBElement<ArrayOfItem>(_Eventos_QNAME, ArrayOfItem.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * Same Item type as Enquadramento. Using the wrong factory would give the right type under the
     * wrong element name.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "NaturezaJuridica", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<Item> createConsultarDadosEmpresaOutNaturezaJuridica(Item value) {
        return new JAXBElement<Item>(_NaturezaJuridica_QNAME, Item.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * Plain string child. The text is wrapped unchanged, and null gives a nil element.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "ObjetoSocial", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<String> createConsultarDadosEmpresaOutObjetoSocial(String value) {
        return new JAXBElement<String>(_ObjetoSocial_QNAME, String.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * Third Item-typed child of ConsultarDadosEmpresaOut, named OrgaoRegistrador.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "OrgaoRegistrador", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<Item> createConsultarDadosEmpresaOutOrgaoRegistrador(Item value) {
        return new JAXBElement<Item>(_OrgaoRegistrador_QNAME, Item.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * String child, declared only in the ConsultarDadosEmpresaOut scope.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "ProtocoloReconsideracao", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<String> createConsultarDadosEmpresaOutProtocoloReconsideracao(String value) {
        return new JAXBElement<String>(_ProtocoloReconsideracao_QNAME, String.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * First of two ProtocoloViabilidade declarations. The second, scoped to
     * ConsultarSolicitacaoLicenciamentoOut, shares the same QName.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "ProtocoloViabilidade", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<String> createConsultarDadosEmpresaOutProtocoloViabilidade(String value) {
        return new JAXBElement<String>(_ProtocoloViabilidade_QNAME, String.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * String child scoped to ConsultarDadosEmpresaOut, wrapped as given.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "RazaoSocial", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<String> createConsultarDadosEmpresaOutRazaoSocial(String value) {
        return new JAXBElement<String>(_RazaoSocial_QNAME, String.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * Resultado for ConsultarDadosEmpresaOut, built on the same _Resultado_QNAME as every other
     * reply's result.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<RequestResult> createConsultarDadosEmpresaOutResultado(RequestResult value) {
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * List-valued child of type ArrayOfSocio. As with Eventos, a null value marshals as nil rather
     * than as an empty list.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Socios", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<ArrayOfSocio> createConsultarDadosEmpresaOutSocios(ArrayOfSocio value) {
        return new JAXBElement<ArrayOfSocio>(_Socios_QNAME, ArrayOfSocio.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * Pessoa-typed child. Shares _Solicitante_QNAME with the ConsultarSolicitacaoLicenciamentoOut
     * declaration further down.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Solicitante", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<Pessoa> createConsultarDadosEmpresaOutSolicitante(Pessoa value) {
        return new JAXBElement<Pessoa>(_Solicitante_QNAME, Pessoa.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * The output text comes from the XMLGregorianCalendar's own lexical form. Fields left
     * undefined on the calendar, such as the time zone, do not appear in the text.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "ValidadeViabilidade", scope = ConsultarDadosEmpresaOut.class)
    public JAXBElement<XMLGregorianCalendar> createConsultarDadosEmpresaOutValidadeViabilidade(XMLGregorianCalendar value) {
        return new JAXBElement<XMLGregorianCalendar>(_ValidadeViabilidade_QNAME, XMLGregorianCalendar.class, ConsultarDadosEmpresaOut.class, value);
    }

    /**
     * Second CNPJ scope. An element built here cannot stand in for the ConsultarDadosEmpresaOut
     * one because the scope class differs.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "CNPJ", scope = ConsultarSolicitacaoLicenciamentoOut.class)
    public JAXBElement<String> createConsultarSolicitacaoLicenciamentoOutCNPJ(String value) {
        return new JAXBElement<String>(_CNPJ_QNAME, String.class, ConsultarSolicitacaoLicenciamentoOut.class, value);
    }

    /**
     * Second Estabelecimento scope, same value type as in ConsultarDadosEmpresaOut.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Estabelecimento", scope = ConsultarSolicitacaoLicenciamentoOut.class)
    public JAXBElement<Estabelecimento> createConsultarSolicitacaoLicenciamentoOutEstabelecimento(Estabelecimento value) {
        return new JAXBElement<Estabelecimento>(_Estabelecimento_QNAME, Estabelecimento.class, ConsultarSolicitacaoLicenciamentoOut.class, value);
    }

    /**
     * Only declaration using _Licencas_QNAME. Its value is an ArrayOfLicencaEntity from the
     * data-contract package.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Licencas", scope = ConsultarSolicitacaoLicenciamentoOut.class)
    public JAXBElement<ArrayOfLicencaEntity> createConsultarSolicitacaoLicenciamentoOutLicencas(ArrayOfLicencaEntity value) {
        return new JAXBElement<ArrayOfLicencaEntity>(_Licencas_QNAME, ArrayOfLicencaEntity.class, ConsultarSolicitacaoLicenciamentoOut.class, value);
    }

    /**
     * ProtocoloViabilidade again, here scoped to ConsultarSolicitacaoLicenciamentoOut.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "ProtocoloViabilidade", scope = ConsultarSolicitacaoLicenciamentoOut.class)
    public JAXBElement<String> createConsultarSolicitacaoLicenciamentoOutProtocoloViabilidade(String value) {
        return new JAXBElement<String>(_ProtocoloViabilidade_QNAME, String.class, ConsultarSolicitacaoLicenciamentoOut.class, value);
    }

    /**
     * Result element for ConsultarSolicitacaoLicenciamentoOut.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = ConsultarSolicitacaoLicenciamentoOut.class)
    public JAXBElement<RequestResult> createConsultarSolicitacaoLicenciamentoOutResultado(RequestResult value) {
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, ConsultarSolicitacaoLicenciamentoOut.class, value);
    }

    /**
     * List of ArrayOfSituacaoSolicitacaoEntity, declared only in this scope.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "SituacoesSolicitacao", scope = ConsultarSolicitacaoLicenciamentoOut.class)
    public JAXBElement<ArrayOfSituacaoSolicitacaoEntity> createConsultarSolicitacaoLicenciamentoOutSituacoesSolicitacao(ArrayOfSituacaoSolicitacaoEntity value) {
        return new JAXBElement<ArrayOfSituacaoSolicitacaoEntity>(_SituacoesSolicitacao_QNAME, ArrayOfSituacaoSolicitacaoEntity.class, ConsultarSolicitacaoLicenciamentoOut.class, value);
    }

    /**
     * Second Solicitante scope, again carrying a Pessoa.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Solicitante", scope = ConsultarSolicitacaoLicenciamentoOut.class)
    public JAXBElement<Pessoa> createConsultarSolicitacaoLicenciamentoOutSolicitante(Pessoa value) {
        return new JAXBElement<Pessoa>(_Solicitante_QNAME, Pessoa.class, ConsultarSolicitacaoLicenciamentoOut.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = InformarConclusaoLicencaOut.class)
    public JAXBElement<RequestResult> createInformarConclusaoLicencaOutResultado(RequestResult value) {
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, InformarConclusaoLicencaOut.class, value);
    }

    /**
     * Backs the resultado field of InformarInteracaoComOrgaoOut.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = InformarInteracaoComOrgaoOut.class)
    public JAXBElement<RequestResult> createInformarInteracaoComOrgaoOutResultado(RequestResult value) {
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, InformarInteracaoComOrgaoOut.class, value);
    }

    /**
     * Backs the resultado field of InvalidarLicencaOut, whose only child is this element.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = InvalidarLicencaOut.class)
    public JAXBElement<RequestResult> createInvalidarLicencaOutResultado(RequestResult value) {
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, InvalidarLicencaOut.class, value);
    }

    /**
     * Backs the resultado field of LiberarCassarLicencaOut.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = LiberarCassarLicencaOut.class)
    public JAXBElement<RequestResult> createLiberarCassarLicencaOutResultado(RequestResult value) {
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, LiberarCassarLicencaOut.class, value);
    }

    /**
     * Example: createListarSolicitacoesPorCNJPInCNPJ(s) passed to setCNPJ gives the request one
     * CNPJ element whose text is s. Passing null instead gives a nil CNPJ.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "CNPJ", scope = ListarSolicitacoesPorCNJPIn.class)
    public JAXBElement<String> createListarSolicitacoesPorCNJPInCNPJ(String value) {
        return new JAXBElement<String>(_CNPJ_QNAME, String.class, ListarSolicitacoesPorCNJPIn.class, value);
    }

    /**
     * List of longs for ListarSolicitacoesPorCNJPOut. Shares _Protocolos_QNAME with the Data and
     * ProtocoloREDESIM replies.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Protocolos", scope = ListarSolicitacoesPorCNJPOut.class)
    public JAXBElement<ArrayOflong> createListarSolicitacoesPorCNJPOutProtocolos(ArrayOflong value) {
        return new JAXBElement<ArrayOflong>(_Protocolos_QNAME, ArrayOflong.class, ListarSolicitacoesPorCNJPOut.class, value);
    }

    /**
     * Result element paired with the Protocolos list of ListarSolicitacoesPorCNJPOut.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = ListarSolicitacoesPorCNJPOut.class)
    public JAXBElement<RequestResult> createListarSolicitacoesPorCNJPOutResultado(RequestResult value) {
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, ListarSolicitacoesPorCNJPOut.class, value);
    }

    /**
     * Protocolos for ListarSolicitacoesPorDataOut, the same shape as the CNJP reply but a separate
     * scope.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Protocolos", scope = ListarSolicitacoesPorDataOut.class)
    public JAXBElement<ArrayOflong> createListarSolicitacoesPorDataOutProtocolos(ArrayOflong value) {
        return new JAXBElement<ArrayOflong>(_Protocolos_QNAME, ArrayOflong.class, ListarSolicitacoesPorDataOut.class, value);
    }

    /**
     * Result element of ListarSolicitacoesPorDataOut.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = ListarSolicitacoesPorDataOut.class)
    public JAXBElement<RequestResult> createListarSolicitacoesPorDataOutResultado(RequestResult value) {
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, ListarSolicitacoesPorDataOut.class, value);
    }

    /**
     * Only input element of ListarSolicitacoesPorProtocoloREDESIMIn. The string is wrapped
     * unchanged.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "ProtocoloREDESIM", scope = ListarSolicitacoesPorProtocoloREDESIMIn.class)
    public JAXBElement<String> createListarSolicitacoesPorProtocoloREDESIMInProtocoloREDESIM(String value) {
        return new JAXBElement<String>(_ProtocoloREDESIM_QNAME, String.class, ListarSolicitacoesPorProtocoloREDESIMIn.class, value);
    }

    /**
     * Protocolos for ListarSolicitacoesPorProtocoloREDESIMOut, the third scope sharing
     * _Protocolos_QNAME.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Protocolos", scope = ListarSolicitacoesPorProtocoloREDESIMOut.class)
    public JAXBElement<ArrayOflong> createListarSolicitacoesPorProtocoloREDESIMOutProtocolos(ArrayOflong value) {
        return new JAXBElement<ArrayOflong>(_Protocolos_QNAME, ArrayOflong.class, ListarSolicitacoesPorProtocoloREDESIMOut.class, value);
    }

    /**
     * Result element of ListarSolicitacoesPorProtocoloREDESIMOut.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "Resultado", scope = ListarSolicitacoesPorProtocoloREDESIMOut.class)
    public JAXBElement<RequestResult> createListarSolicitacoesPorProtocoloREDESIMOutResultado(RequestResult value) {
        return new JAXBElement<RequestResult>(_Resultado_QNAME, RequestResult.class, ListarSolicitacoesPorProtocoloREDESIMOut.class, value);
    }

    /**
     * String element scoped to InformarInteracaoComOrgaoIn, the only declaration using
     * _NumeroProtocoloOrgao_QNAME.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", name = "NumeroProtocoloOrgao", scope = InformarInteracaoComOrgaoIn.class)
    public JAXBElement<String> createInformarInteracaoComOrgaoInNumeroProtocoloOrgao(String value) {
        return new JAXBElement<String>(_NumeroProtocoloOrgao_QNAME, String.class, InformarInteracaoComOrgaoIn.class, value);
    }

}
