/*
 * Binds a party by an optional name and an optional identification, written as Nm before Id. Id
 * leads through Party11Choice to OrganisationIdentification8 and its Othr list.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyIdentification43", propOrder = {
    "nm",
    "id"
})
public class PartyIdentification43 {

    @XmlElement(name = "Nm")
    protected String nm;
    @XmlElement(name = "Id")
    protected Party11Choice id;

    public PartyIdentification43() {
    }

    public String getNm() {
        return nm;
    }

    public void setNm(String value) {
        this.nm = value;
    }

    public Party11Choice getId() {
        return id;
    }

    // Stores the reference as given, so later changes to that Party11Choice show through this
    // party.
    public void setId(Party11Choice value) {
        this.id = value;
    }

}
