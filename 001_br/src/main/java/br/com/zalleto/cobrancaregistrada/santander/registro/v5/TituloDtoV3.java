/*
 * Holds the extra fields of one title record exchanged as XML through JAXB, on top of everything
 * inherited from TituloDtoV2. Each field is a plain String bound directly by JAXB, and each getter
 * and setter only reads or writes its own field, with no conversion or checks. TituloDtoPIX is
 * registered as a known subtype, so a JAXB context built for this class can also handle it.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields themselves, not the accessors. propOrder lists
 * all sixteen fields and fixes their element order in the XML, after the elements inherited from
 * TituloDtoV2. A new field must also be added to propOrder, or JAXB rejects the class when the
 * context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tituloDtoV3", propOrder = {
    "codPartilha1",
    "codPartilha2",
    "codPartilha3",
    "codPartilha4",
    "dtLimiDesc2",
    "dtLimiDesc3",
    "nomeAvalista",
    "numDocAvalista",
    "pcIof",
    "tpDocAvalista",
    "vlDesc2",
    "vlDesc3",
    "vlPartilha1",
    "vlPartilha2",
    "vlPartilha3",
    "vlPartilha4"
})
@XmlSeeAlso({
    // Registering the subtype lets a context built from this class marshal and unmarshal
    // TituloDtoPIX instances, marked with xsi:type where this type is declared.
    TituloDtoPIX.class
})
public class TituloDtoV3
    extends TituloDtoV2
{

    // Values are kept as raw text: amounts, dates and percentages are neither parsed nor formatted
    // here. A null field produces no element in the output.
    protected String codPartilha1;
    protected String codPartilha2;
    protected String codPartilha3;
    protected String codPartilha4;
    protected String dtLimiDesc2;
    protected String dtLimiDesc3;
    protected String nomeAvalista;
    protected String numDocAvalista;
    protected String pcIof;
    protected String tpDocAvalista;
    protected String vlDesc2;
    protected String vlDesc3;
    protected String vlPartilha1;
    protected String vlPartilha2;
    protected String vlPartilha3;
    protected String vlPartilha4;

    // Each accessor is a plain pass-through, so a null is stored and returned as is.
    public String getCodPartilha1() {
        return codPartilha1;
    }

    public void setCodPartilha1(String value) {
        this.codPartilha1 = value;
    }

    public String getCodPartilha2() {
        return codPartilha2;
    }

    public void setCodPartilha2(String value) {
        this.codPartilha2 = value;
    }

    public String getCodPartilha3() {
        return codPartilha3;
    }

    public void setCodPartilha3(String value) {
        this.codPartilha3 = value;
    }

    public String getCodPartilha4() {
        return codPartilha4;
    }

    public void setCodPartilha4(String value) {
        this.codPartilha4 = value;
    }

    public String getDtLimiDesc2() {
        return dtLimiDesc2;
    }

    public void setDtLimiDesc2(String value) {
        this.dtLimiDesc2 = value;
    }

    public String getDtLimiDesc3() {
        return dtLimiDesc3;
    }

    public void setDtLimiDesc3(String value) {
        this.dtLimiDesc3 = value;
    }

    public String getNomeAvalista() {
        return nomeAvalista;
    }

    public void setNomeAvalista(String value) {
        this.nomeAvalista = value;
    }

    public String getNumDocAvalista() {
        return numDocAvalista;
    }

    public void setNumDocAvalista(String value) {
        this.numDocAvalista = value;
    }

    public String getPcIof() {
        return pcIof;
    }

    public void setPcIof(String value) {
        this.pcIof = value;
    }

    public String getTpDocAvalista() {
        return tpDocAvalista;
    }

    public void setTpDocAvalista(String value) {
        this.tpDocAvalista = value;
    }

    public String getVlDesc2() {
        return vlDesc2;
    }

    public void setVlDesc2(String value) {
        this.vlDesc2 = value;
    }

    public String getVlDesc3() {
        return vlDesc3;
    }

    public void setVlDesc3(String value) {
        this.vlDesc3 = value;
    }

    public String getVlPartilha1() {
        return vlPartilha1;
    }

    public void setVlPartilha1(String value) {
        this.vlPartilha1 = value;
    }

    public String getVlPartilha2() {
        return vlPartilha2;
    }

    public void setVlPartilha2(String value) {
        this.vlPartilha2 = value;
    }

    public String getVlPartilha3() {
        return vlPartilha3;
    }

    public void setVlPartilha3(String value) {
        this.vlPartilha3 = value;
    }

    public String getVlPartilha4() {
        return vlPartilha4;
    }

    public void setVlPartilha4(String value) {
        this.vlPartilha4 = value;
    }

}
