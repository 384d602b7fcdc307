package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Second level of the chain. Its five elements are written after the sixteen inherited from
 * TituloDtoV1.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tituloDtoV2", propOrder = {
    "qtdParciais",
    "tipoPagto",
    "tipoValor",
    "valorMaximo",
    "valorMinimo"
})
@XmlSeeAlso({
    // Keeps TituloDtoV3 reachable from a context built from this class or from TituloDtoV1.
    TituloDtoV3 .class
})
public class TituloDtoV2
    extends TituloDtoV1
{

    // qtdParciais is a count held as text. Nothing here checks that it is numeric or positive.
    protected String qtdParciais;
    protected String tipoPagto;
    protected String tipoValor;
    // valorMaximo and valorMinimo are set independently. Nothing in this class keeps the minimum
    // at or below the maximum.
    protected String valorMaximo;
    protected String valorMinimo;

    /**
     * Obtém o valor da propriedade qtdParciais.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQtdParciais() {
        return qtdParciais;
    }

    /**
     * Define o valor da propriedade qtdParciais.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQtdParciais(String value) {
        this.qtdParciais = value;
    }

    /**
     * Obtém o valor da propriedade tipoPagto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoPagto() {
        return tipoPagto;
    }

    /**
     * Define o valor da propriedade tipoPagto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoPagto(String value) {
        this.tipoPagto = value;
    }

    /**
     * Obtém o valor da propriedade tipoValor.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTipoValor() {
        return tipoValor;
    }

    /**
     * Define o valor da propriedade tipoValor.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTipoValor(String value) {
        this.tipoValor = value;
    }

    /**
     * Obtém o valor da propriedade valorMaximo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValorMaximo() {
        return valorMaximo;
    }

    /**
     * Define o valor da propriedade valorMaximo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValorMaximo(String value) {
        this.valorMaximo = value;
    }

    /**
     * Obtém o valor da propriedade valorMinimo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValorMinimo() {
        return valorMinimo;
    }

    /**
     * Define o valor da propriedade valorMinimo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValorMinimo(String value) {
        this.valorMinimo = value;
    }

}
