package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * None of these elements is required, so any of the seven may be null. propOrder fixes output
 * order and must list each bound field by its Java name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StateTaxRateType", propOrder = {
    "instlmt",
    "dividaAtiva",
    "icms",
    "ipva",
    "licenciamento",
    "multaTransito",
    "taxasDiversasVeiculos"
})
public class StateTaxRateType
{
    // The explicit name yields the capitalized element Instlmt, so renaming this field leaves the
    // XML unchanged. For the other six fields, a rename changes the element name.
    @XmlElement(name = "Instlmt")
    protected ParcelamentoTaxType instlmt;
    protected DividaAtivaTaxType dividaAtiva;
    protected IcmsTaxType icms;
    // ipva, licenciamento, multaTransito and taxasDiversasVeiculos share IpvaMultaTaxType. They
    // are told apart only by element name, so swapping fields silently swaps data. If one object
    // is set into several of them, it is marshalled once under each element.
    protected IpvaMultaTaxType ipva;
    protected IpvaMultaTaxType licenciamento;
    protected IpvaMultaTaxType multaTransito;
    protected IpvaMultaTaxType taxasDiversasVeiculos;

    /**
     * Gets the value of the instlmt property.
     * 
     * @return
     *     possible object is
     *     {@link ParcelamentoTaxType }
     *     
     */
    public ParcelamentoTaxType getInstlmt() {
        return instlmt;
    }

    /**
     * Sets the value of the instlmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link ParcelamentoTaxType }
     *     
     */
    public void setInstlmt(ParcelamentoTaxType value) {
        this.instlmt = value;
    }

    /**
     * Gets the value of the dividaAtiva property.
     * 
     * @return
     *     possible object is
     *     {@link DividaAtivaTaxType }
     *     
     */
    public DividaAtivaTaxType getDividaAtiva() {
        return dividaAtiva;
    }

    /**
     * Sets the value of the dividaAtiva property.
     * 
     * @param value
     *     allowed object is
     *     {@link DividaAtivaTaxType }
     *     
     */
    public void setDividaAtiva(DividaAtivaTaxType value) {
        this.dividaAtiva = value;
    }

    /**
     * Gets the value of the icms property.
     * 
     * @return
     *     possible object is
     *     {@link IcmsTaxType }
     *     
     */
    public IcmsTaxType getIcms() {
        return icms;
    }

    /**
     * Sets the value of the icms property.
     * 
     * @param value
     *     allowed object is
     *     {@link IcmsTaxType }
     *     
     */
    public void setIcms(IcmsTaxType value) {
        this.icms = value;
    }

    /**
     * Gets the value of the ipva property.
     * 
     * @return
     *     possible object is
     *     {@link IpvaMultaTaxType }
     *     
     */
    public IpvaMultaTaxType getIpva() {
        return ipva;
    }

    /**
     * Sets the value of the ipva property.
     * 
     * @param value
     *     allowed object is
     *     {@link IpvaMultaTaxType }
     *     
     */
    public void setIpva(IpvaMultaTaxType value) {
        this.ipva = value;
    }

    /**
     * Gets the value of the licenciamento property.
     * 
     * @return
     *     possible object is
     *     {@link IpvaMultaTaxType }
     *     
     */
    public IpvaMultaTaxType getLicenciamento() {
        return licenciamento;
    }

    /**
     * Sets the value of the licenciamento property.
     * 
     * @param value
     *     allowed object is
     *     {@link IpvaMultaTaxType }
     *     
     */
    public void setLicenciamento(IpvaMultaTaxType value) {
        this.licenciamento = value;
    }

    /**
     * Gets the value of the multaTransito property.
     * 
     * @return
     *     possible object is
     *     {@link IpvaMultaTaxType }
     *     
     */
    public IpvaMultaTaxType getMultaTransito() {
        return multaTransito;
    }

    /**
     * Sets the value of the multaTransito property.
     * 
     * @param value
     *     allowed object is
     *     {@link IpvaMultaTaxType }
     *     
     */
    public void setMultaTransito(IpvaMultaTaxType value) {
        this.multaTransito = value;
    }

    /**
     * Gets the value of the taxasDiversasVeiculos property.
     * 
     * @return
     *     possible object is
     *     {@link IpvaMultaTaxType }
     *     
     */
    public IpvaMultaTaxType getTaxasDiversasVeiculos() {
        return taxasDiversasVeiculos;
    }

    /**
     * Sets the value of the taxasDiversasVeiculos property.
     * 
     * @param value
     *     allowed object is
     *     {@link IpvaMultaTaxType }
     *     
     */
    public void setTaxasDiversasVeiculos(IpvaMultaTaxType value) {
        this.taxasDiversasVeiculos = value;
    }
}
