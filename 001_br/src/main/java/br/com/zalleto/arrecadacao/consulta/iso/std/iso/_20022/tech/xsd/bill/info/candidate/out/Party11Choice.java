/*
 * Binds one optional OrgId element that holds an OrganisationIdentification8.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Party11Choice complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Party11Choice", propOrder = {
    "orgId"
})
public class Party11Choice {

    // Null when the element is absent, so getOrgId().getOthr() then throws NullPointerException.
    @XmlElement(name = "OrgId")
    protected OrganisationIdentification8 orgId;

    public OrganisationIdentification8 getOrgId() {
        return orgId;
    }

    public void setOrgId(OrganisationIdentification8 value) {
        this.orgId = value;
    }

}
