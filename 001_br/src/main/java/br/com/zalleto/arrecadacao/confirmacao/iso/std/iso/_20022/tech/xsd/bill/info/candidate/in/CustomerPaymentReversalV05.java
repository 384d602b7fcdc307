/*
 * Binds a message made of a group header, original group information and a repeatable list of
 * OriginalPaymentInstruction11 entries, marshalled in the order propOrder fixes. JAXB fills the
 * fields directly. The list has no setter and is read and filled through its getter.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomerPaymentReversalV05 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerPaymentReversalV05", propOrder = {
    "grpHdr",
    "orgnlGrpInf",
    "orgnlPmtInfAndRvsl"
})
public class CustomerPaymentReversalV05 {

    @XmlElement(name = "GrpHdr", required = true)
    protected GroupHeader56 grpHdr;
    @XmlElement(name = "OrgnlGrpInf", required = true)
    protected OriginalGroupHeader3 orgnlGrpInf;
    // No required flag, so the element may be absent or repeated; each occurrence becomes one list
    // entry, in document order.
    @XmlElement(name = "OrgnlPmtInfAndRvsl")
    protected List<OriginalPaymentInstruction11> orgnlPmtInfAndRvsl;

    public GroupHeader56 getGrpHdr() {
        return grpHdr;
    }

    public void setGrpHdr(GroupHeader56 value) {
        this.grpHdr = value;
    }

    public OriginalGroupHeader3 getOrgnlGrpInf() {
        return orgnlGrpInf;
    }

    public void setOrgnlGrpInf(OriginalGroupHeader3 value) {
        this.orgnlGrpInf = value;
    }

    public List<OriginalPaymentInstruction11> getOrgnlPmtInfAndRvsl() {
        // Creates the list on first access, so callers never get null and can add to the returned
        // list in place.
        if (orgnlPmtInfAndRvsl == null) {
            orgnlPmtInfAndRvsl = new ArrayList<OriginalPaymentInstruction11>();
        }
        return this.orgnlPmtInfAndRvsl;
    }

}
