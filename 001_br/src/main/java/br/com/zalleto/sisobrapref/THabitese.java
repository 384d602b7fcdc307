package br.com.zalleto.sisobrapref;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for THabitese complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "THabitese", propOrder = {
    "infHabitese",
    "signature"
})
public class THabitese {

    // With field access the XML maps these fields directly. propOrder writes the info block before
    // its signature.
    @XmlElement(required = true)
    protected THabitese.InfHabitese infHabitese;
    // Bound to Signature in the XML-DSig namespace rather than this package's namespace. It is
    // required only in the schema sense: a null is left out when marshalling, not rejected.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignatureType signature;

    /**
     * Gets the value of the infHabitese property.
     *
     * @return possible object is {@link THabitese.InfHabitese }
     *
     */
    public THabitese.InfHabitese getInfHabitese() {
        return infHabitese;
    }

    /**
     * Sets the value of the infHabitese property.
     *
     * @param value allowed object is {@link THabitese.InfHabitese }
     *
     */
    public void setInfHabitese(THabitese.InfHabitese value) {
        this.infHabitese = value;
    }

    /**
     * Gets the value of the signature property.
     *
     * @return possible object is {@link SignatureType }
     *
     */
    public SignatureType getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     *
     * @param value allowed object is {@link SignatureType }
     *
     */
    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"numeroHabitese", "dataHabitese", "dataFinalObra", "tipoHabitese", "observacao", "unidadeMedida", "valorUnidadeMedida", "area", "qtdTotalUnidadesBloco", "numeroAlvara", "dataAlvara", "niNovoProprietario"})
    public static class InfHabitese {

        // Child elements are written in the propOrder listed on this class. A field added here
        // must also be added to that list, or the JAXB context fails to build. Id is an attribute,
        // so it stays out of the list.
        @XmlElement(required = true)
        protected String numeroHabitese;
        // Bound as xs:date, so only year, month, day and an optional timezone are written. Any
        // time fields set on the calendar are not output. The same holds for the other date fields
        // here.
        @XmlElement(required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar dataHabitese;
        // Optional, unlike dataHabitese and dataAlvara; a null leaves the element out.
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar dataFinalObra;
        @XmlElement(required = true)
        protected String tipoHabitese;
        // Optional; a null leaves the element out.
        protected String observacao;
        @XmlElement(required = true)
        protected String unidadeMedida;
        // Optional and kept as text, so the value passes through as written with no numeric
        // parsing.
        protected String valorUnidadeMedida;
        // Optional. A null means no area element at all, which differs from an Area whose content
        // list is empty: that still writes an empty area element.
        protected Area area;
        // The explicit underscored element name means renaming the field leaves the XML unchanged.
        // Boxed, so an absent element stays null rather than 0.
        @XmlElement(name = "qtd_total_unidades_bloco")
        protected Integer qtdTotalUnidadesBloco;
        @XmlElement(required = true)
        protected String numeroAlvara;
        @XmlElement(required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar dataAlvara;
        // Required in the schema, although its own cnpj and cpf children are both optional.
        @XmlElement(required = true)
        protected NiNovoProprietario niNovoProprietario;
        // Written as an attribute named Id with a capital I; renaming the field does not change
        // it.
        @XmlAttribute(name = "Id", required = true)
        protected String id;

        /**
         * Gets the value of the numeroHabitese property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getNumeroHabitese() {
            return numeroHabitese;
        }

        /**
         * Sets the value of the numeroHabitese property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setNumeroHabitese(String value) {
            this.numeroHabitese = value;
        }

        /**
         * Gets the value of the dataHabitese property.
         *
         * @return possible object is {@link XMLGregorianCalendar }
         *
         */
        public XMLGregorianCalendar getDataHabitese() {
            return dataHabitese;
        }

        /**
         * Sets the value of the dataHabitese property.
         *
         * @param value allowed object is {@link XMLGregorianCalendar }
         *
         */
        public void setDataHabitese(XMLGregorianCalendar value) {
            this.dataHabitese = value;
        }

        /**
         * Gets the value of the dataFinalObra property.
         *
         * @return possible object is {@link XMLGregorianCalendar }
         *
         */
        public XMLGregorianCalendar getDataFinalObra() {
            return dataFinalObra;
        }

        /**
         * Sets the value of the dataFinalObra property.
         *
         * @param value allowed object is {@link XMLGregorianCalendar }
         *
         */
        public void setDataFinalObra(XMLGregorianCalendar value) {
            this.dataFinalObra = value;
        }

        /**
         * Gets the value of the tipoHabitese property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getTipoHabitese() {
            return tipoHabitese;
        }

        /**
         * Sets the value of the tipoHabitese property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setTipoHabitese(String value) {
            this.tipoHabitese = value;
        }

        /**
         * Gets the value of the observacao property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getObservacao() {
            return observacao;
        }

        /**
         * Sets the value of the observacao property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setObservacao(String value) {
            this.observacao = value;
        }

        /**
         * Gets the value of the unidadeMedida property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getUnidadeMedida() {
            return unidadeMedida;
        }

        /**
         * Sets the value of the unidadeMedida property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setUnidadeMedida(String value) {
            this.unidadeMedida = value;
        }

        /**
         * Gets the value of the valorUnidadeMedida property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getValorUnidadeMedida() {
            return valorUnidadeMedida;
        }

        /**
         * Sets the value of the valorUnidadeMedida property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setValorUnidadeMedida(String value) {
            this.valorUnidadeMedida = value;
        }

        /**
         * Gets the value of the area property.
         *
         * @return possible object is {@link THabitese.InfHabitese.Area }
         *
         */
        public THabitese.InfHabitese.Area getArea() {
            return area;
        }

        /**
         * Sets the value of the area property.
         *
         * @param value allowed object is {@link THabitese.InfHabitese.Area }
         *
         */
        public void setArea(THabitese.InfHabitese.Area value) {
            this.area = value;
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
         * Gets the value of the numeroAlvara property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getNumeroAlvara() {
            return numeroAlvara;
        }

        /**
         * Sets the value of the numeroAlvara property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setNumeroAlvara(String value) {
            this.numeroAlvara = value;
        }

        /**
         * Gets the value of the dataAlvara property.
         *
         * @return possible object is {@link XMLGregorianCalendar }
         *
         */
        public XMLGregorianCalendar getDataAlvara() {
            return dataAlvara;
        }

        /**
         * Sets the value of the dataAlvara property.
         *
         * @param value allowed object is {@link XMLGregorianCalendar }
         *
         */
        public void setDataAlvara(XMLGregorianCalendar value) {
            this.dataAlvara = value;
        }

        /**
         * Gets the value of the niNovoProprietario property.
         *
         * @return possible object is {@link THabitese.InfHabitese.NiNovoProprietario }
         *
         */
        public THabitese.InfHabitese.NiNovoProprietario getNiNovoProprietario() {
            return niNovoProprietario;
        }

        /**
         * Sets the value of the niNovoProprietario property.
         *
         * @param value allowed object is {@link THabitese.InfHabitese.NiNovoProprietario }
         *
         */
        public void setNiNovoProprietario(THabitese.InfHabitese.NiNovoProprietario value) {
            this.niNovoProprietario = value;
        }

        /**
         * Gets the value of the id property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getId() {
            return id;
        }

        /**
         * Sets the value of the id property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setId(String value) {
            this.id = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"content"})
        public static class Area {

            // areaPrincipal and areaComplementar share one list, so their interleaving and any
            // repeats survive a round trip in document order. Each entry's getName() tells which
            // of the two elements it is. JAXB resolves both names through element declarations
            // registered with the context.
            @XmlElementRefs({
                @XmlElementRef(name = "areaPrincipal", type = JAXBElement.class, required = false),
                @XmlElementRef(name = "areaComplementar", type = JAXBElement.class, required = false)
            })
            protected List<JAXBElement<?>> content;

            /**
             * Gets the value of the content property, holding the areaPrincipal and areaComplementar elements.
             *
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the content property.
             *
             * <p>
             * For example, to add a new item, do as follows:
             *
             * <pre>
             * getContent().add(newItem);
             * </pre>
             *
             *
             */
            public List<JAXBElement<?>> getContent() {
                // Created on first read, so this getter never returns null and no setter is
                // needed. An empty list writes no child elements.
                if (content == null) {
                    content = new ArrayList<JAXBElement<?>>();
                }
                return this.content;
            }

        }

        /**
         * <p>
         * Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "cpf"})
        public static class NiNovoProprietario {

            // Both fields are optional, and nothing here stops both being set or both being null.
            // Whichever are non-null are written, cnpj before cpf. With both null, an empty
            // niNovoProprietario element is written.
            protected String cnpj;
            protected String cpf;

            /**
             * Gets the value of the cnpj property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getCnpj() {
                return cnpj;
            }

            /**
             * Sets the value of the cnpj property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setCnpj(String value) {
                this.cnpj = value;
            }

            /**
             * Gets the value of the cpf property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getCpf() {
                return cpf;
            }

            /**
             * Sets the value of the cpf property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setCpf(String value) {
                this.cpf = value;
            }

        }

    }

}
