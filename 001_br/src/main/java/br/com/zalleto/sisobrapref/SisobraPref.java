/*
 * Binds the sisobraPref request root. Its body is an ordered mix of any number of Alvara, Habitese
 * and AlteraSituacao elements held in one list of JAXBElements, which must come from the
 * ObjectFactory methods scoped to SisobraPref. The required versao attribute is set separately.
 */
package br.com.zalleto.sisobrapref;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "content"
})
@XmlRootElement(name = "sisobraPref")
public class SisobraPref {

    // @XmlElementRefs lets one list accept the three names in any order, with each wrapper's QName
    // choosing the element written. required = false allows an empty list.
    @XmlElementRefs({
        @XmlElementRef(name = "Alvara", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "AlteraSituacao", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "Habitese", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<?>> content;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public List<JAXBElement<?>> getContent() {
        if (content == null) {
            content = new ArrayList<>();
        }
        return this.content;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }
}
