/*
 * Registers with JAXB the element declarations for four licensing-service results and creates
 * their response objects. Each result element gets a fixed QName, an @XmlElementDecl scoped to its
 * response class, and a method that wraps an output object in a JAXBElement carrying that QName,
 * so JAXB can marshal and unmarshal the result under the right name. The response objects are
 * built with plain no-argument constructors. These QNames use the namespace without the "/01"
 * suffix, unlike the element references in the _01 types.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CancelarCassarLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CassarLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarSolicitacaoLicenciamentoOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorDataOut;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods and element declarations for the schema types of package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp.
 * Each nillable element held as a JAXBElement is declared here, scoped to the class that holds it.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _CancelarCassarLicencaResult_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento", "CancelarCassarLicencaResult");
    private final static QName _CassarLicencaResult_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento", "CassarLicencaResult");
    private final static QName _ConsultarSolicitacaoLicenciamentoResult_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento", "ConsultarSolicitacaoLicenciamentoResult");
    private final static QName _ListarSolicitacoesPorDataResult_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento", "ListarSolicitacoesPorDataResult");

    /**
     * Has no state, so one instance can serve any number of calls, and each create method returns
     * a fresh object.
     */
    public ObjectFactory() {
    }

    /**
     * Returns a new response object on each call, and fills in none of its fields here.
     */
    public CancelarCassarLicencaResponse createCancelarCassarLicencaResponse() {
        return new CancelarCassarLicencaResponse();
    }

    public CassarLicencaResponse createCassarLicencaResponse() {
        return new CassarLicencaResponse();
    }

    public ConsultarSolicitacaoLicenciamentoResponse createConsultarSolicitacaoLicenciamentoResponse() {
        return new ConsultarSolicitacaoLicenciamentoResponse();
    }

    public ListarSolicitacoesPorDataResponse createListarSolicitacoesPorDataResponse() {
        return new ListarSolicitacoesPorDataResponse();
    }

    /**
     * The scope limits this declaration to the CancelarCassarLicencaResult element inside
     * CancelarCassarLicencaResponse, so the same local name found elsewhere does not match it.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento", name = "CancelarCassarLicencaResult", scope = CancelarCassarLicencaResponse.class)
    public JAXBElement<CancelarCassarLicencaOut> createCancelarCassarLicencaResponseCancelarCassarLicencaResult(CancelarCassarLicencaOut value) {
        // Passing null gives a wrapper whose isNil() is true, which JAXB writes as a nil element
        // rather than leaving it out. To omit the element, store null instead of a wrapper.
        return new JAXBElement<CancelarCassarLicencaOut>(_CancelarCassarLicencaResult_QNAME, CancelarCassarLicencaOut.class, CancelarCassarLicencaResponse.class, value);
    }

    /**
     * Follows the same pattern for the revocation result. The QName, the declared type and the
     * scope class must all agree with this annotation.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento", name = "CassarLicencaResult", scope = CassarLicencaResponse.class)
    public JAXBElement<CassarLicencaOut> createCassarLicencaResponseCassarLicencaResult(CassarLicencaOut value) {
        return new JAXBElement<CassarLicencaOut>(_CassarLicencaResult_QNAME, CassarLicencaOut.class, CassarLicencaResponse.class, value);
    }

    /**
     * Scoped to ConsultarSolicitacaoLicenciamentoResponse, so only that class's result element
     * resolves through this declaration.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento", name = "ConsultarSolicitacaoLicenciamentoResult", scope = ConsultarSolicitacaoLicenciamentoResponse.class)
    public JAXBElement<ConsultarSolicitacaoLicenciamentoOut> createConsultarSolicitacaoLicenciamentoResponseConsultarSolicitacaoLicenciamentoResult(ConsultarSolicitacaoLicenciamentoOut value) {
        return new JAXBElement<ConsultarSolicitacaoLicenciamentoOut>(_ConsultarSolicitacaoLicenciamentoResult_QNAME, ConsultarSolicitacaoLicenciamentoOut.class, ConsultarSolicitacaoLicenciamentoResponse.class, value);
    }

    /**
     * The declared type passed below must be ListarSolicitacoesPorDataOut, so that unmarshalling
     * builds that class for the element's content.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Licenciamentos.Licenciamento", name = "ListarSolicitacoesPorDataResult", scope = ListarSolicitacoesPorDataResponse.class)
    public JAXBElement<ListarSolicitacoesPorDataOut> createListarSolicitacoesPorDataResponseListarSolicitacoesPorDataResult(ListarSolicitacoesPorDataOut value) {
        return new JAXBElement<ListarSolicitacoesPorDataOut>(_ListarSolicitacoesPorDataResult_QNAME, ListarSolicitacoesPorDataOut.class, ListarSolicitacoesPorDataResponse.class, value);
    }

}
