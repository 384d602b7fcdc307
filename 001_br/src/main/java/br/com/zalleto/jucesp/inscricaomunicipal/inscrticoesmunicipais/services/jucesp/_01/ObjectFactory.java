/*
 * Gives JAXB the factory methods for the municipal registration listing request: one builds a bare
 * request object, and the others wrap a request, or its start or end date string, in a JAXBElement
 * carrying the matching qualified name. The three QName constants are shared by those wrappers, so
 * each element name is defined once. Date values must be wrapped this way before they reach the
 * request's setters, since its fields hold JAXBElement and not plain strings.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscrticoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ListarSolicitacoesInscricaoMunicipalIn_QNAME = new QName("Jucesp.Services.InscrticoesMunicipais.InscricaoMunicipal/01", "ListarSolicitacoesInscricaoMunicipalIn");
    private final static QName _ListarSolicitacoesInscricaoMunicipalInDataInicial_QNAME = new QName("Jucesp.Services.InscrticoesMunicipais.InscricaoMunicipal/01", "DataInicial");
    private final static QName _ListarSolicitacoesInscricaoMunicipalInDataFinal_QNAME = new QName("Jucesp.Services.InscrticoesMunicipais.InscricaoMunicipal/01", "DataFinal");

    public ListarSolicitacoesInscricaoMunicipalIn createListarSolicitacoesInscricaoMunicipalIn() {
        return new ListarSolicitacoesInscricaoMunicipalIn();
    }

    @XmlElementDecl(namespace = "Jucesp.Services.InscrticoesMunicipais.InscricaoMunicipal/01", name = "ListarSolicitacoesInscricaoMunicipalIn")
    public JAXBElement<ListarSolicitacoesInscricaoMunicipalIn> createListarSolicitacoesInscricaoMunicipalIn(ListarSolicitacoesInscricaoMunicipalIn value) {
        // The null scope makes this a global element, so it can appear as a document root and not
        // only inside another type.
        return new JAXBElement<ListarSolicitacoesInscricaoMunicipalIn>(_ListarSolicitacoesInscricaoMunicipalIn_QNAME, ListarSolicitacoesInscricaoMunicipalIn.class, null, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.InscrticoesMunicipais.InscricaoMunicipal/01", name = "DataInicial", scope = ListarSolicitacoesInscricaoMunicipalIn.class)
    public JAXBElement<String> createListarSolicitacoesInscricaoMunicipalInDataInicial(String value) {
        // Scoping the declaration to the request class means this DataInicial name binds only when
        // the element appears inside that type.
        return new JAXBElement<String>(_ListarSolicitacoesInscricaoMunicipalInDataInicial_QNAME, String.class, ListarSolicitacoesInscricaoMunicipalIn.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.InscrticoesMunicipais.InscricaoMunicipal/01", name = "DataFinal", scope = ListarSolicitacoesInscricaoMunicipalIn.class)
    public JAXBElement<String> createListarSolicitacoesInscricaoMunicipalInDataFinal(String value) {
        return new JAXBElement<String>(_ListarSolicitacoesInscricaoMunicipalInDataFinal_QNAME, String.class, ListarSolicitacoesInscricaoMunicipalIn.class, value);
    }

}
