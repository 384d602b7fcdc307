/*
 * Binds a postal address as five single optional elements and a repeatable AdrLine list,
 * marshalled in the propOrder sequence. JAXB writes the fields directly. Setters cover the single
 * values, and the list is filled through its getter.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PostalAddress6 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostalAddress6", propOrder = {
    "adrTp",
    "strtNm",
    "bldgNb",
    "pstCd",
    "ctry",
    "adrLine"
})
public class PostalAddress6 {

    // Written as the enum constant's name, for example HOME, through the string schema type.
    @XmlElement(name = "AdrTp")
    @XmlSchemaType(name = "string")
    protected AddressType2Code adrTp;
    @XmlElement(name = "StrtNm")
    protected String strtNm;
    @XmlElement(name = "BldgNb")
    protected String bldgNb;
    @XmlElement(name = "PstCd")
    protected String pstCd;
    @XmlElement(name = "Ctry")
    protected String ctry;
    // Each AdrLine element becomes one list entry, in document order.
    @XmlElement(name = "AdrLine")
    protected List<String> adrLine;

    public AddressType2Code getAdrTp() {
        return adrTp;
    }

    public void setAdrTp(AddressType2Code value) {
        this.adrTp = value;
    }

    public String getStrtNm() {
        return strtNm;
    }

    public void setStrtNm(String value) {
        this.strtNm = value;
    }

    public String getBldgNb() {
        return bldgNb;
    }

    public void setBldgNb(String value) {
        this.bldgNb = value;
    }

    public String getPstCd() {
        return pstCd;
    }

    public void setPstCd(String value) {
        this.pstCd = value;
    }

    public String getCtry() {
        return ctry;
    }

    public void setCtry(String value) {
        this.ctry = value;
    }

    public List<String> getAdrLine() {
        // Created on first call, so callers can add lines straight to the returned list; an empty
        // list produces no AdrLine elements.
        if (adrLine == null) {
            adrLine = new ArrayList<String>();
        }
        return this.adrLine;
    }

}
