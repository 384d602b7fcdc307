/*
 * JAXB mapping for BranchData2, a branch record holding one optional Id string.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BranchData2", propOrder = { "id" })
public class BranchData2 {


    // The element is optional, so a null id is allowed, and the setter does no checking.
    @XmlElement(name = "Id")
    protected String id;



public String getId() {
        return id;
    }
public void setId(String value) {
        this.id = value;
    }
}
