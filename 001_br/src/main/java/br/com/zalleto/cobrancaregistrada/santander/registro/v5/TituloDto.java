package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Deepest level of the chain TituloDtoV1, TituloDtoV2, TituloDtoV3, TituloDtoPIX, TituloDto. JAXB
 * writes inherited fields first, so these five come after all superclass elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tituloDto", propOrder = {
    "aceito",
    "cdBarra",
    "dtEntr",
    "linDig",
    "mensagem"
})
public class TituloDto
    extends TituloDtoPIX
{

    // Like the rest of the chain, every value is a plain String. Nothing here checks format,
    // length or content, so values go out exactly as set.
    protected String aceito;
    protected String cdBarra;
    protected String dtEntr;
    protected String linDig;
    // A field left null is omitted from the marshalled XML instead of being sent as an empty
    // element.
    protected String mensagem;

    /**
     * Obtém o valor da propriedade aceito.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAceito() {
        return aceito;
    }

    /**
     * Define o valor da propriedade aceito.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAceito(String value) {
        this.aceito = value;
    }

    /**
     * Obtém o valor da propriedade cdBarra.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdBarra() {
        return cdBarra;
    }

    /**
     * Define o valor da propriedade cdBarra.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdBarra(String value) {
        this.cdBarra = value;
    }

    /**
     * Obtém o valor da propriedade dtEntr.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDtEntr() {
        return dtEntr;
    }

    /**
     * Define o valor da propriedade dtEntr.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDtEntr(String value) {
        this.dtEntr = value;
    }

    /**
     * Obtém o valor da propriedade linDig.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLinDig() {
        return linDig;
    }

    /**
     * Define o valor da propriedade linDig.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLinDig(String value) {
        this.linDig = value;
    }

    /**
     * Obtém o valor da propriedade mensagem.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMensagem() {
        return mensagem;
    }

    /**
     * Define o valor da propriedade mensagem.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMensagem(String value) {
        this.mensagem = value;
    }

}
