/*
 * Holds the figures of one DadosImovel: four decimal measurements, a head count and a
 * ResponsavelInformacao Item. Each is an optional JAXBElement, written in propOrder order.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DadosImovel complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DadosImovel", propOrder = {
    "areaEstabelecimento",
    "areaImovel",
    "areaTerreno",
    "comprimentoTestada",
    "numeroFuncionario",
    "responsavelInformacao"
})
public class DadosImovel {

    // BigDecimal holds the area exactly along with its scale, so 120.50 keeps both decimals, where
    // a double cannot store every decimal exactly.
    @XmlElementRef(name = "AreaEstabelecimento", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<BigDecimal> areaEstabelecimento;
    // AreaImovel, AreaTerreno and ComprimentoTestada follow the same wrapper and decimal rules.
    @XmlElementRef(name = "AreaImovel", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<BigDecimal> areaImovel;
    @XmlElementRef(name = "AreaTerreno", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<BigDecimal> areaTerreno;
    @XmlElementRef(name = "ComprimentoTestada", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<BigDecimal> comprimentoTestada;
    // NumeroFuncionario is an Integer, so the value has to fit in 32 bits, at most 2147483647.
    @XmlElementRef(name = "NumeroFuncionario", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Integer> numeroFuncionario;
    // ResponsavelInformacao wraps a whole Item element, not a text value.
    @XmlElementRef(name = "ResponsavelInformacao", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> responsavelInformacao;

    // Each getter returns the wrapper itself, and null means the element was absent. The number is
    // read with getValue, which gives null for a nil element.
    public JAXBElement<BigDecimal> getAreaEstabelecimento() {
        return areaEstabelecimento;
    }

    public void setAreaEstabelecimento(JAXBElement<BigDecimal> value) {
        this.areaEstabelecimento = value;
    }

    public JAXBElement<BigDecimal> getAreaImovel() {
        return areaImovel;
    }

    public void setAreaImovel(JAXBElement<BigDecimal> value) {
        this.areaImovel = value;
    }

    public JAXBElement<BigDecimal> getAreaTerreno() {
        return areaTerreno;
    }

    public void setAreaTerreno(JAXBElement<BigDecimal> value) {
        this.areaTerreno = value;
    }

    public JAXBElement<BigDecimal> getComprimentoTestada() {
        return comprimentoTestada;
    }

    public void setComprimentoTestada(JAXBElement<BigDecimal> value) {
        this.comprimentoTestada = value;
    }

    public JAXBElement<Integer> getNumeroFuncionario() {
        return numeroFuncionario;
    }

    // Setting null removes NumeroFuncionario from the output; a count of zero needs a wrapper
    // holding 0.
    public void setNumeroFuncionario(JAXBElement<Integer> value) {
        this.numeroFuncionario = value;
    }

    public JAXBElement<Item> getResponsavelInformacao() {
        return responsavelInformacao;
    }

    public void setResponsavelInformacao(JAXBElement<Item> value) {
        this.responsavelInformacao = value;
    }

}
