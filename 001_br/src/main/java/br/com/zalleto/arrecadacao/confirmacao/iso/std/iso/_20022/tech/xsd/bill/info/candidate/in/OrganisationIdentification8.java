/*
 * Binds an organisation identification holding zero or more Othr elements, each a
 * GenericOrganisationIdentification1.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganisationIdentification8", propOrder = {
    "othr"
})
public class OrganisationIdentification8 {

    @XmlElement(name = "Othr")
    protected List<GenericOrganisationIdentification1> othr;

    public OrganisationIdentification8() {
    }

    // Creates the list on first call and returns it live, so callers add entries through it. There
    // is no setter, and an absent Othr reads as an empty list.
    public List<GenericOrganisationIdentification1> getOthr() {
        if (othr == null) {
            othr = new ArrayList<GenericOrganisationIdentification1>();
        }
        return this.othr;
    }

}
