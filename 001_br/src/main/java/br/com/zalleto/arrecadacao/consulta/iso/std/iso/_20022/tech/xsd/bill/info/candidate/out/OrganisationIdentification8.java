/*
 * Binds a repeatable list of Othr entries, each a GenericOrganisationIdentification1, reached only
 * through its getter.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OrganisationIdentification8 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganisationIdentification8", propOrder = {
    "othr"
})
public class OrganisationIdentification8 {

    @XmlElement(name = "Othr")
    protected List<GenericOrganisationIdentification1> othr;

    public List<GenericOrganisationIdentification1> getOthr() {
        // Creates the list lazily, so a new object returns an empty list rather than null. Entries
        // added to it are marshalled as repeated Othr elements.
        if (othr == null) {
            othr = new ArrayList<GenericOrganisationIdentification1>();
        }
        return this.othr;
    }

}
