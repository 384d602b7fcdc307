/*
 * Holds a code and a description for a publicity type as two optional string elements. Because the
 * code is text and not a number, leading zeros or letters are kept as sent.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tipoPublicidade complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tipoPublicidade", propOrder = {
    "codigo",
    "descricao"
})
public class TipoPublicidade {

    @XmlElementRef(name = "codigo", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> codigo;
    @XmlElementRef(name = "descricao", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> descricao;

    // Returns null when the code element was absent from the input.
    public JAXBElement<String> getCodigo() {
        return codigo;
    }

    public void setCodigo(JAXBElement<String> value) {
        this.codigo = value;
    }

    // The description is independent of the code, and nothing here checks that the two match.
    public JAXBElement<String> getDescricao() {
        return descricao;
    }

    public void setDescricao(JAXBElement<String> value) {
        this.descricao = value;
    }

}
