package br.com.zalleto.sisobrapref.dsm;

import br.com.zalleto.sisobrapref.SignatureType;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "dsm")
@XmlRootElement(name = "sisobraPref", namespace = "")
public class SisobraPref {

    /**
     * namespace "" on the root puts sisobraPref in no namespace, whatever the package default is.
     * Fields are bound directly, with dsm as the only child element and versao as an attribute.
     */
    @XmlElement(required = true)
    protected Dsm dsm;
    /**
     * A required attribute. A null is not rejected here and is simply not written.
     */
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    /**
     * Gets the value of the dsm property.
     *
     * @return possible object is {@link Dsm }
     *
     */
    public Dsm getDsm() {
        return dsm;
    }

    /**
     * Sets the value of the dsm property.
     *
     * @param value allowed object is {@link Dsm }
     *
     */
    public void setDsm(Dsm value) {
        this.dsm = value;
    }

    /**
     * Gets the value of the versao property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVersao() {
        return versao;
    }

    /**
     * Sets the value of the versao property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVersao(String value) {
        this.versao = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "infDsm",
        "signature"
    })
    public static class Dsm {

        // Order matters: infDsm is written before Signature, as propOrder lists. This Dsm is a
        // separate class from the one in RetSisobraPref.
        @XmlElement(required = true)
        protected InfDsm infDsm;
        // Signature is in the XML-DSig namespace, unlike the unqualified elements around it.
        // Required only in the schema sense: a null is omitted, not rejected.
        @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
        protected SignatureType signature;

        /**
         * Gets the value of the infDsm property.
         *
         * @return possible object is {@link InfDsm }
         *
         */
        public InfDsm getInfDsm() {
            return infDsm;
        }

        /**
         * Sets the value of the infDsm property.
         *
         * @param value allowed object is {@link InfDsm }
         *
         */
        public void setInfDsm(InfDsm value) {
            this.infDsm = value;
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
        @XmlType(name = "", propOrder = {
            "ano",
            "mes"
        })
        public static class InfDsm {

            // ano and mes are required here, unlike in the reply's Dsm. ano as BigInteger has no
            // fixed range. mes is text, with no range check and leading zeros kept.
            @XmlElement(required = true)
            protected BigInteger ano;
            @XmlElement(required = true)
            protected String mes;
            // The attribute is spelled Id with a capital I; the field name does not affect it. It
            // stays out of propOrder because it is not an element.
            @XmlAttribute(name = "Id", required = true)
            protected String id;

            /**
             * Gets the value of the ano property.
             *
             * @return possible object is {@link BigInteger }
             *
             */
            public BigInteger getAno() {
                return ano;
            }

            /**
             * Sets the value of the ano property.
             *
             * @param value allowed object is {@link BigInteger }
             *
             */
            public void setAno(BigInteger value) {
                this.ano = value;
            }

            /**
             * Gets the value of the mes property.
             *
             * @return possible object is {@link String }
             *
             */
            public String getMes() {
                return mes;
            }

            /**
             * Sets the value of the mes property.
             *
             * @param value allowed object is {@link String }
             *
             */
            public void setMes(String value) {
                this.mes = value;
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

        }

    }

}
