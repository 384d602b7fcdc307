/*
 * JAXB mapping for GenericOrganisationIdentification1: a required Id string plus an optional
 * SchmeNm scheme-name choice, written with Id first as propOrder sets.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericOrganisationIdentification1", propOrder = { "id", "schmeNm" })
public class GenericOrganisationIdentification1 {

    @XmlElement(name = "Id", required = true)
    protected String id;
    // Optional, so a null scheme name is left out when marshalled and the Id is sent on its own.
    @XmlElement(name = "SchmeNm")
    protected OrganisationIdentificationSchemeName1Choice schmeNm;



public String getId() {
        return id;
    }
public void setId(String value) {
        this.id = value;
    }
public OrganisationIdentificationSchemeName1Choice getSchmeNm() {
        return schmeNm;
    }
public void setSchmeNm(OrganisationIdentificationSchemeName1Choice value) {
        this.schmeNm = value;
    }
}
