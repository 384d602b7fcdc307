/*
 * Binds the ConsultarDadosInscricaoMunicipalOut complex type, which groups a RequestResult from
 * the data package with seven other optional elements in the InscricoesMunicipais namespace. Every
 * element is a JAXBElement reference, so after unmarshalling a caller must tell three cases apart:
 * a null field means the element was absent, a wrapper whose isNil() is true means it was sent as
 * nil, and otherwise getValue() holds the object. Resultado comes first in propOrder, so it is
 * written before the rest. JAXB works on the fields directly.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConsultarDadosInscricaoMunicipalOut complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsultarDadosInscricaoMunicipalOut", propOrder = {
    "resultado",
    "contador",
    "dadosEmpresa",
    "dadosEstabelecimento",
    "eventos",
    "representante",
    "socios",
    "solicitacao"
})
public class ConsultarDadosInscricaoMunicipalOut {

    // The element name is Resultado with a capital R while the field is resultado; propOrder lists
    // field names, so it says resultado. The RequestResult type belongs to another package, but
    // this element is qualified by this namespace.
    @XmlElementRef(name = "Resultado", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<RequestResult> resultado;
    @XmlElementRef(name = "contador", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Contador> contador;
    @XmlElementRef(name = "dadosEmpresa", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<DadosEmpresa> dadosEmpresa;
    @XmlElementRef(name = "dadosEstabelecimento", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<DadosEstabelecimento> dadosEstabelecimento;
    @XmlElementRef(name = "eventos", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfevento> eventos;
    @XmlElementRef(name = "representante", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<RepresentanteIM> representante;
    @XmlElementRef(name = "socios", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfsocio> socios;
    @XmlElementRef(name = "solicitacao", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Solicitacao> solicitacao;

    // Returns the wrapper as stored and unwraps nothing, so callers must handle null and nil
    // themselves.
    public JAXBElement<RequestResult> getResultado() {
        return resultado;
    }

    public void setResultado(JAXBElement<RequestResult> value) {
        this.resultado = value;
    }

    public JAXBElement<Contador> getContador() {
        return contador;
    }

    public void setContador(JAXBElement<Contador> value) {
        this.contador = value;
    }

    public JAXBElement<DadosEmpresa> getDadosEmpresa() {
        return dadosEmpresa;
    }

    public void setDadosEmpresa(JAXBElement<DadosEmpresa> value) {
        this.dadosEmpresa = value;
    }

    public JAXBElement<DadosEstabelecimento> getDadosEstabelecimento() {
        return dadosEstabelecimento;
    }

    public void setDadosEstabelecimento(JAXBElement<DadosEstabelecimento> value) {
        this.dadosEstabelecimento = value;
    }

    public JAXBElement<ArrayOfevento> getEventos() {
        return eventos;
    }

    public void setEventos(JAXBElement<ArrayOfevento> value) {
        this.eventos = value;
    }

    public JAXBElement<RepresentanteIM> getRepresentante() {
        return representante;
    }

    public void setRepresentante(JAXBElement<RepresentanteIM> value) {
        this.representante = value;
    }

    public JAXBElement<ArrayOfsocio> getSocios() {
        return socios;
    }

    public void setSocios(JAXBElement<ArrayOfsocio> value) {
        this.socios = value;
    }

    public JAXBElement<Solicitacao> getSolicitacao() {
        return solicitacao;
    }

    // Each setter stores the wrapper as given. To send an element as nil, pass a JAXBElement with
    // setNil(true); passing null drops the element instead.
    public void setSolicitacao(JAXBElement<Solicitacao> value) {
        this.solicitacao = value;
    }

}
