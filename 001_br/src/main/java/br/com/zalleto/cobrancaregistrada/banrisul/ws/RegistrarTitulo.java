package br.com.zalleto.cobrancaregistrada.banrisul.ws;

import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Dados;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de anonymous complex type.
 *
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="xmlEntrada">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;any/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "xmlEntrada"
})
@XmlRootElement(name = "RegistrarTitulo")
@XmlSeeAlso({
    // Dados must be known to the JAXB context, because the lax any-element field below maps only
    // known classes to typed objects.
    Dados.class
})
public class RegistrarTitulo {

    // The qualified element form puts this element in the package namespace. Its name matches the
    // operation's parameter name.
    @XmlElement(name = "xmlEntrada")
    private XmlEntrada xmlEntrada;

    /**
     * Obtém o valor da propriedade xmlEntrada.
     *
     * @return
     *     possible object is
     *     {@link RegistrarTitulo.XmlEntrada }
     *
     */
    public XmlEntrada getXmlEntrada() {
        return xmlEntrada;
    }

    /**
     * Define o valor da propriedade xmlEntrada.
     *
     * @param value
     *     allowed object is
     *     {@link RegistrarTitulo.XmlEntrada }
     *
     */
    public void setXmlEntrada(XmlEntrada value) {
        this.xmlEntrada = value;
    }

    /**
     * <p>Classe Java de anonymous complex type.
     *
     * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;any/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dados"
    })
    public static class XmlEntrada {

        // With lax any-element, the Dados value is written as the element Dados is bound to,
        // directly inside xmlEntrada. This matches the schema's untyped any content.
        @XmlAnyElement(lax = true)
        @XmlMixed
        private Dados dados;

        // There is only a setter, so this class serves outgoing requests. A null dados sends an
        // empty xmlEntrada.
        public void setDados(Dados dados) {
            this.dados = dados;
        }

    }

}
