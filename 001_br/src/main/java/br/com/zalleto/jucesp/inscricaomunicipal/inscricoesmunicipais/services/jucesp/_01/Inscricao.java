/*
 * Binds the inscricao complex type: three optional text elements, each wrapped in JAXBElement so
 * that absent and nil stay distinct. JAXB fills and reads the fields directly and writes them in
 * propOrder sequence.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inscricao complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inscricao", propOrder = {
    "numeroInscricaoImovel",
    "principal",
    "tipoInscricaoImovel"
})
public class Inscricao {

    @XmlElementRef(name = "numeroInscricaoImovel", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numeroInscricaoImovel;
    // Kept as text rather than a boolean, so JAXB accepts any value and the caller decides how to
    // interpret it.
    @XmlElementRef(name = "principal", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> principal;
    @XmlElementRef(name = "tipoInscricaoImovel", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> tipoInscricaoImovel;

    public JAXBElement<String> getNumeroInscricaoImovel() {
        return numeroInscricaoImovel;
    }

    // Stores the reference as passed; null omits the element on the next marshal.
    public void setNumeroInscricaoImovel(JAXBElement<String> value) {
        this.numeroInscricaoImovel = value;
    }

    public JAXBElement<String> getPrincipal() {
        return principal;
    }

    public void setPrincipal(JAXBElement<String> value) {
        this.principal = value;
    }

    public JAXBElement<String> getTipoInscricaoImovel() {
        return tipoInscricaoImovel;
    }

    public void setTipoInscricaoImovel(JAXBElement<String> value) {
        this.tipoInscricaoImovel = value;
    }

}
