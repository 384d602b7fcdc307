/*
 * JAXB mapping of the CustomerPaymentStatusReportV06 content: a group header, the original group
 * information and status, and zero or more original payment instruction entries, written in that
 * order as propOrder fixes. The two single-valued parts have get and set pairs, while the
 * repeating part has only a getter.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerPaymentStatusReportV06", propOrder = { "grpHdr", "orgnlGrpInfAndSts", "orgnlPmtInfAndSts" })
public class CustomerPaymentStatusReportV06 {

    @XmlElement(name = "GrpHdr", required = true)
    protected GroupHeader52 grpHdr;
    @XmlElement(name = "OrgnlGrpInfAndSts", required = true)
    protected OriginalGroupHeader1 orgnlGrpInfAndSts;
    @XmlElement(name = "OrgnlPmtInfAndSts")
    protected List<OriginalPaymentInstruction12> orgnlPmtInfAndSts;



public GroupHeader52 getGrpHdr() {
        return grpHdr;
    }
public void setGrpHdr(GroupHeader52 value) {
        this.grpHdr = value;
    }
public OriginalGroupHeader1 getOrgnlGrpInfAndSts() {
        return orgnlGrpInfAndSts;
    }
public void setOrgnlGrpInfAndSts(OriginalGroupHeader1 value) {
        this.orgnlGrpInfAndSts = value;
    }
// Creates the list on first call, so this never returns null. With no setter, callers add entries
// to the returned live list.
public List<OriginalPaymentInstruction12> getOrgnlPmtInfAndSts() {
        if (orgnlPmtInfAndSts == null) {
            orgnlPmtInfAndSts = new ArrayList<OriginalPaymentInstruction12>();
        }
        return this.orgnlPmtInfAndSts;
    }
}
