package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds six fields on top of TituloDtoV3. XmlSeeAlso brings TituloDto into the context, so a
 * TituloDto held in a field typed as this class marshals with its xsi:type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tituloDtoPIX", propOrder = {
    "codChaveDict",
    "codQrcode",
    "codUrlQrcode",
    "ctrlParticipante",
    "tipoChaveDict",
    "txid"
})
@XmlSeeAlso({
    TituloDto.class
})
public class TituloDtoPIX
    extends TituloDtoV3
{

    // All six fields are optional strings. A null field is left out of the XML, and no field
    // depends on another being set.
    protected String codChaveDict;
    protected String codQrcode;
    protected String codUrlQrcode;
    protected String ctrlParticipante;
    protected String tipoChaveDict;
    // Each propOrder entry must name a declared field. Renaming a field without updating propOrder
    // makes JAXB context creation fail.
    protected String txid;

    /**
     * Obtém o valor da propriedade codChaveDict.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodChaveDict() {
        return codChaveDict;
    }

    /**
     * Define o valor da propriedade codChaveDict.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodChaveDict(String value) {
        this.codChaveDict = value;
    }

    /**
     * Obtém o valor da propriedade codQrcode.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodQrcode() {
        return codQrcode;
    }

    /**
     * Define o valor da propriedade codQrcode.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodQrcode(String value) {
        this.codQrcode = value;
    }

    /**
     * Obtém o valor da propriedade codUrlQrcode.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodUrlQrcode() {
        return codUrlQrcode;
    }

    /**
     * Define o valor da propriedade codUrlQrcode.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodUrlQrcode(String value) {
        this.codUrlQrcode = value;
    }

    /**
     * Obtém o valor da propriedade ctrlParticipante.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCtrlParticipante() {
        return ctrlParticipante;
    }

    /**
     * Define o valor da propriedade ctrlParticipante.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCtrlParticipante(String value) {
        this.ctrlParticipante = value;
    }

    /**
     * Obtém o valor da propriedade tipoChaveDict.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoChaveDict() {
        return tipoChaveDict;
    }

    /**
     * Define o valor da propriedade tipoChaveDict.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoChaveDict(String value) {
        this.tipoChaveDict = value;
    }

    /**
     * Obtém o valor da propriedade txid.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTxid() {
        return txid;
    }

    /**
     * Define o valor da propriedade txid.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTxid(String value) {
        this.txid = value;
    }

}
