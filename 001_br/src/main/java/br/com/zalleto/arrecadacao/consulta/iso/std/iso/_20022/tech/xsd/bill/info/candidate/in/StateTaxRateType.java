package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de StateTaxRateType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="StateTaxRateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Instlmt" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}ParcelamentoType" minOccurs="0"/>
 *         &lt;element name="dividaAtiva" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}DividaAtivaType" minOccurs="0"/>
 *         &lt;element name="icms" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}ICMSType" minOccurs="0"/>
 *         &lt;element name="ipva" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}VeiculoIDGenericType" minOccurs="0"/>
 *         &lt;element name="licenciamento" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}VeiculoIDGenericType" minOccurs="0"/>
 *         &lt;element name="multaTransito" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}VeiculoIDGenericType" minOccurs="0"/>
 *         &lt;element name="taxasDiversasVeiculos" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}VeiculoIDGenericType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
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
public class StateTaxRateType {

    // The schema element is Instlmt with a capital I, while the field follows Java naming; this
    // annotation maps the two, and propOrder must list the field name instlmt, not the element
    // name. Without the annotation JAXB would read and write an instlmt element that the schema
    // does not define.
    @XmlElement(name = "Instlmt")
    protected ParcelamentoType instlmt;
    // All seven children are optional and no choice is enforced here, so several can be set at
    // once, and each non-null one is written in propOrder order.
    protected DividaAtivaType dividaAtiva;
    protected ICMSType icms;
    // ipva, licenciamento, multaTransito and taxasDiversasVeiculos share one type, and only the
    // field, and so the element name, tells them apart. Moving a value to another field changes
    // its meaning in the XML even though its contents stay the same. Assigning one instance to two
    // fields writes it twice, and later edits show in both.
    protected VeiculoIDGenericType ipva;
    protected VeiculoIDGenericType licenciamento;
    protected VeiculoIDGenericType multaTransito;
    protected VeiculoIDGenericType taxasDiversasVeiculos;

    /**
     * Obt√©m o valor da propriedade instlmt.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link ParcelamentoType }
     *
     */
    public ParcelamentoType getInstlmt() {
        return instlmt;
    }

    /**
     * Define o valor da propriedade instlmt.
     *
     * @param value
     *     permitido objeto √©
     *     {@link ParcelamentoType }
     *
     */
    public void setInstlmt(ParcelamentoType value) {
        this.instlmt = value;
    }

    /**
     * Obt√©m o valor da propriedade dividaAtiva.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link DividaAtivaType }
     *
     */
    public DividaAtivaType getDividaAtiva() {
        return dividaAtiva;
    }

    /**
     * Define o valor da propriedade dividaAtiva.
     *
     * @param value
     *     permitido objeto √©
     *     {@link DividaAtivaType }
     *
     */
    public void setDividaAtiva(DividaAtivaType value) {
        this.dividaAtiva = value;
    }

    /**
     * Obt√©m o valor da propriedade icms.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link ICMSType }
     *
     */
    public ICMSType getIcms() {
        return icms;
    }

    /**
     * Define o valor da propriedade icms.
     *
     * @param value
     *     permitido objeto √©
     *     {@link ICMSType }
     *
     */
    public void setIcms(ICMSType value) {
        this.icms = value;
    }

    /**
     * Obt√©m o valor da propriedade ipva.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link VeiculoIDGenericType }
     *
     */
    public VeiculoIDGenericType getIpva() {
        return ipva;
    }

    /**
     * Define o valor da propriedade ipva.
     *
     * @param value
     *     permitido objeto √©
     *     {@link VeiculoIDGenericType }
     *
     */
    public void setIpva(VeiculoIDGenericType value) {
        this.ipva = value;
    }

    /**
     * Obt√©m o valor da propriedade licenciamento.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link VeiculoIDGenericType }
     *
     */
    public VeiculoIDGenericType getLicenciamento() {
        return licenciamento;
    }

    /**
     * Define o valor da propriedade licenciamento.
     *
     * @param value
     *     permitido objeto √©
     *     {@link VeiculoIDGenericType }
     *
     */
    public void setLicenciamento(VeiculoIDGenericType value) {
        this.licenciamento = value;
    }

    /**
     * Obt√©m o valor da propriedade multaTransito.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link VeiculoIDGenericType }
     *
     */
    public VeiculoIDGenericType getMultaTransito() {
        return multaTransito;
    }

    /**
     * Define o valor da propriedade multaTransito.
     *
     * @param value
     *     permitido objeto √©
     *     {@link VeiculoIDGenericType }
     *
     */
    public void setMultaTransito(VeiculoIDGenericType value) {
        this.multaTransito = value;
    }

    /**
     * Obt√©m o valor da propriedade taxasDiversasVeiculos.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link VeiculoIDGenericType }
     *
     */
    public VeiculoIDGenericType getTaxasDiversasVeiculos() {
        return taxasDiversasVeiculos;
    }

    /**
     * Define o valor da propriedade taxasDiversasVeiculos.
     *
     * @param value
     *     permitido objeto √©
     *     {@link VeiculoIDGenericType }
     *
     */
    public void setTaxasDiversasVeiculos(VeiculoIDGenericType value) {
        this.taxasDiversasVeiculos = value;
    }

}
