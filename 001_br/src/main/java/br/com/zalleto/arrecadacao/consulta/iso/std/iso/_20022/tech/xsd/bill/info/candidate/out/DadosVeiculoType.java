package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de DadosVeiculoType complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que é esperado estar contido
 * dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="DadosVeiculoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="renavam" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="chassi" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mktVal" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DadosVeiculoType", propOrder = {
    "renavam",
    "chassi",
    "mktVal"
})
public class DadosVeiculoType {

    // All three are optional, and null means the element is absent. renavam and chassi are kept as
    // text, so whatever characters arrive, leading zeros included, pass through with no numeric
    // parsing. mktVal has no range check here. The propOrder fixes the output order: renavam,
    // chassi, then mktVal.
    protected String renavam;
    protected String chassi;
    protected BigDecimal mktVal;

    /**
     * Obtém o valor da propriedade renavam.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRenavam() {
        return renavam;
    }

    /**
     * Define o valor da propriedade renavam.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRenavam(String value) {
        this.renavam = value;
    }

    /**
     * Obtém o valor da propriedade chassi.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassi() {
        return chassi;
    }

    /**
     * Define o valor da propriedade chassi.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassi(String value) {
        this.chassi = value;
    }

    /**
     * Obtém o valor da propriedade mktVal.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMktVal() {
        return mktVal;
    }

    /**
     * Define o valor da propriedade mktVal.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMktVal(BigDecimal value) {
        this.mktVal = value;
    }

}
