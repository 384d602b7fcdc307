package br.com.zalleto.sisobrapref;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TAreaPrincipal complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAreaPrincipal", propOrder = {
    "categoria",
    "destinacao",
    "tipoObra",
    "qtdTotalUnidadesBloco",
    "area"
})
public class TAreaPrincipal {

    // Fields are bound directly, so the XML reads and writes these fields, not the accessors.
    // Elements are written in propOrder sequence, and that list must name every element field. A
    // required flag does not stop a null here; the element is just left out of the output unless
    // schema validation is set on the marshaller.
    @XmlElement(required = true)
    protected String categoria;
    @XmlElement(required = true)
    protected String destinacao;
    @XmlElement(required = true)
    protected String tipoObra;
    // The explicit underscored element name means renaming the field leaves the XML unchanged.
    // Boxed Integer, so a missing element stays null rather than 0.
    @XmlElement(name = "qtd_total_unidades_bloco")
    protected Integer qtdTotalUnidadesBloco;
    // Kept as text, so the value passes through exactly as written, with no numeric parsing or
    // rounding.
    @XmlElement(required = true)
    protected String area;

    /**
     * Gets the value of the categoria property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCategoria() {
        return categoria;
    }

    /**
     * Sets the value of the categoria property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCategoria(String value) {
        this.categoria = value;
    }

    /**
     * Gets the value of the destinacao property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDestinacao() {
        return destinacao;
    }

    /**
     * Sets the value of the destinacao property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDestinacao(String value) {
        this.destinacao = value;
    }

    /**
     * Gets the value of the tipoObra property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTipoObra() {
        return tipoObra;
    }

    /**
     * Sets the value of the tipoObra property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTipoObra(String value) {
        this.tipoObra = value;
    }

    /**
     * Gets the value of the qtdTotalUnidadesBloco property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getQtdTotalUnidadesBloco() {
        return qtdTotalUnidadesBloco;
    }

    /**
     * Sets the value of the qtdTotalUnidadesBloco property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setQtdTotalUnidadesBloco(Integer value) {
        this.qtdTotalUnidadesBloco = value;
    }

    /**
     * Gets the value of the area property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getArea() {
        return area;
    }

    /**
     * Sets the value of the area property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setArea(String value) {
        this.area = value;
    }

}
