package br.com.zalleto.cobrancaregistrada.banrisul.ws;

import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Dados;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element name="RegistrarTituloResult">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="xmlRetorno">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="dados" type="{Bergs.Boc.Bocswsxn}dados" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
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
    "registrarTituloResult"
})
@XmlRootElement(name = "RegistrarTituloResponse")
public class RegistrarTituloResponse {

    // JAXB fills these fields through field access when unmarshalling, so reading a reply needs no
    // setters.
    @XmlElement(name = "RegistrarTituloResult")
    private RegistrarTituloResult registrarTituloResult;

    /**
     * Obtém o valor da propriedade registrarTituloResult.
     *
     * @return
     *     possible object is
     *     {@link RegistrarTituloResponse.RegistrarTituloResult }
     *
     */
    public RegistrarTituloResult getRegistrarTituloResult() {
        // Null when the reply has no RegistrarTituloResult element.
        return registrarTituloResult;
    }

    /**
     * Define o valor da propriedade registrarTituloResult.
     *
     * @param value
     *     allowed object is
     *     {@link RegistrarTituloResponse.RegistrarTituloResult }
     *
     */
    public void setRegistrarTituloResult(RegistrarTituloResult value) {
        this.registrarTituloResult = value;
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
     *         &lt;element name="xmlRetorno">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="dados" type="{Bergs.Boc.Bocswsxn}dados" minOccurs="0"/>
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
        "xmlRetorno"
    })
    public static class RegistrarTituloResult {

        // There is no setter, so this field is set only by JAXB. The service interface returns
        // this inner object directly, not the RegistrarTituloResponse wrapper. XmlRetorno is
        // declared beside this class rather than inside it. JAXB follows field types, not Java
        // nesting, so the XML still nests as the schema shows.
        @XmlElement(name = "xmlRetorno")
        private XmlRetorno xmlRetorno;

        /**
         * Obtém o valor da propriedade xmlRetorno.
         *
         * @return
         *     possible object is
         *     {@link RegistrarTituloResponse.XmlRetorno }
         *
         */
        public XmlRetorno getXmlRetorno() {
            // Null if xmlRetorno is absent, so callers going on to getDados must check each step.
            return xmlRetorno;
        }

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
     *         &lt;element name="dados" type="{Bergs.Boc.Bocswsxn}dados" minOccurs="0"/>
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
    public static class XmlRetorno {

        // Unlike the request's untyped any content, the reply declares dados with the typed dados
        // schema type in the package namespace. It therefore binds straight to Dados.
        @XmlElement(name = "dados")
        private Dados dados;

        /**
         * Obtém o valor da propriedade dados.
         *
         * @return
         *     possible object is
         *     {@link Dados }
         *
         */
        public Dados getDados() {
            // minOccurs is 0, so this is null when the reply carries no dados. A missing element
            // is not an error.
            return dados;
        }
    }
}
