/*
 * Describes one establishment for JAXB binding, grouping nested structures such as addresses,
 * activity codes, property data and complementary data as JAXBElement-wrapped children built by
 * ObjectFactory's createEstabelecimento methods in this class's scope. JAXB fills and reads the
 * fields directly, and the accessors only pass values through. The one unwrapped child,
 * Estabelecido, is a plain Boolean whose null means the element was left out.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Estabelecimento complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Estabelecimento", propOrder = {
    "atividadeAuxiliares",
    "cnaes",
    "dadosComplementares",
    "enderecosViabilidade",
    "estabelecido",
    "formasAtuacao",
    "informacoesImovel",
    "tipoUnidade"
})
public class Estabelecimento {

    @XmlElementRef(name = "AtividadeAuxiliares", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfAtividadeAuxiliar> atividadeAuxiliares;
    @XmlElementRef(name = "Cnaes", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfCnae> cnaes;
    // DadosComplementares is a single nested object rather than a list; its Horarios and
    // AreaPublicidades children are declared in the DadosComplementares scope.
    @XmlElementRef(name = "DadosComplementares", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<DadosComplementares> dadosComplementares;
    @XmlElementRef(name = "EnderecosViabilidade", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfEnderecoViabilidade> enderecosViabilidade;
    // Plain XmlElement rather than a wrapper: on marshalling a null value omits the element, so
    // this child can be true, false or absent but never an explicit nil.
    @XmlElement(name = "Estabelecido")
    protected Boolean estabelecido;
    // FormasAtuacao is a list of generic Item code and description pairs rather than a dedicated
    // type.
    @XmlElementRef(name = "FormasAtuacao", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfItem> formasAtuacao;
    @XmlElementRef(name = "InformacoesImovel", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfDadosImovel> informacoesImovel;
    @XmlElementRef(name = "TipoUnidade", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> tipoUnidade;

    public JAXBElement<ArrayOfAtividadeAuxiliar> getAtividadeAuxiliares() {
        return atividadeAuxiliares;
    }

    public void setAtividadeAuxiliares(JAXBElement<ArrayOfAtividadeAuxiliar> value) {
        this.atividadeAuxiliares = value;
    }

    public JAXBElement<ArrayOfCnae> getCnaes() {
        return cnaes;
    }

    public void setCnaes(JAXBElement<ArrayOfCnae> value) {
        this.cnaes = value;
    }

    public JAXBElement<DadosComplementares> getDadosComplementares() {
        return dadosComplementares;
    }

    public void setDadosComplementares(JAXBElement<DadosComplementares> value) {
        this.dadosComplementares = value;
    }

    public JAXBElement<ArrayOfEnderecoViabilidade> getEnderecosViabilidade() {
        return enderecosViabilidade;
    }

    public void setEnderecosViabilidade(JAXBElement<ArrayOfEnderecoViabilidade> value) {
        this.enderecosViabilidade = value;
    }

    // Returns a Boolean, not a boolean, so it yields null when Estabelecido was absent; using it
    // directly in a condition unboxes it and throws NullPointerException in that case.
    public Boolean isEstabelecido() {
        return estabelecido;
    }

    public void setEstabelecido(Boolean value) {
        this.estabelecido = value;
    }

    public JAXBElement<ArrayOfItem> getFormasAtuacao() {
        return formasAtuacao;
    }

    public void setFormasAtuacao(JAXBElement<ArrayOfItem> value) {
        this.formasAtuacao = value;
    }

    public JAXBElement<ArrayOfDadosImovel> getInformacoesImovel() {
        return informacoesImovel;
    }

    public void setInformacoesImovel(JAXBElement<ArrayOfDadosImovel> value) {
        this.informacoesImovel = value;
    }

    public JAXBElement<Item> getTipoUnidade() {
        return tipoUnidade;
    }

    public void setTipoUnidade(JAXBElement<Item> value) {
        this.tipoUnidade = value;
    }

}
