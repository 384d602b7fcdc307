/*
 * Binds an optional BrnchId child element of type BranchData2. JAXB fills brnchId directly through
 * field access, and the accessors only expose it.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BranchAndFinancialInstitutionIdentification5 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BranchAndFinancialInstitutionIdentification5", propOrder = {
    "brnchId"
})
public class BranchAndFinancialInstitutionIdentification5 {

    // No required flag, so this stays null when the element is absent; check it before reading
    // into it.
    @XmlElement(name = "BrnchId")
    protected BranchData2 brnchId;

    public BranchData2 getBrnchId() {
        return brnchId;
    }

    public void setBrnchId(BranchData2 value) {
        this.brnchId = value;
    }

}
