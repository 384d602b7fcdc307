/*
 * Binds a party choice with a single option here, an organisation id held in an optional OrgId
 * element.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Party11Choice", propOrder = {
    "orgId"
})
public class Party11Choice {

    @XmlElement(name = "OrgId")
    protected OrganisationIdentification8 orgId;

    public Party11Choice() {
    }

    public OrganisationIdentification8 getOrgId() {
        return orgId;
    }

    // Passing null clears the choice, and then no OrgId element is written.
    public void setOrgId(OrganisationIdentification8 value) {
        this.orgId = value;
    }

}
