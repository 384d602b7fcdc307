/*
 * JAXB mapping for GroupHeader56, the header of a message group. It carries a required MsgId
 * string and CreDtTm timestamp, then an optional InitgPty initiating party and DbtrAgt debtor
 * agent, emitted in that order as propOrder fixes. Field access means JAXB reads and writes these
 * fields directly, so the getters and setters serve application code and do no checking.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupHeader56", propOrder = { "msgId", "creDtTm", "initgPty", "dbtrAgt" })
public class GroupHeader56 {

    @XmlElement(name = "MsgId", required = true)
    protected String msgId;
    // Bound to xs:dateTime, so the calendar is written in its lexical form with date and time,
    // plus a time zone only if one is set.
    @XmlElement(name = "CreDtTm", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creDtTm;
    @XmlElement(name = "InitgPty")
    protected PartyIdentification43 initgPty;
    @XmlElement(name = "DbtrAgt")
    protected BranchAndFinancialInstitutionIdentification5 dbtrAgt;



public String getMsgId() {
        return msgId;
    }
public void setMsgId(String value) {
        this.msgId = value;
    }
public XMLGregorianCalendar getCreDtTm() {
        return creDtTm;
    }
public void setCreDtTm(XMLGregorianCalendar value) {
        this.creDtTm = value;
    }
public PartyIdentification43 getInitgPty() {
        return initgPty;
    }
public void setInitgPty(PartyIdentification43 value) {
        this.initgPty = value;
    }
public BranchAndFinancialInstitutionIdentification5 getDbtrAgt() {
        return dbtrAgt;
    }
public void setDbtrAgt(BranchAndFinancialInstitutionIdentification5 value) {
        this.dbtrAgt = value;
    }
}
