package br.com.zalleto.sisobrapref.dsm;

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
@XmlType(name = "", propOrder = {
    "dsm",
    "notificacao"
})
@XmlRootElement(name = "retSisobraPref")
public class RetSisobraPref {

    // retSisobraPref is the root element of the reply. The dsm block is required in the schema.
    // notificacao is optional, and a null leaves it out.
    @XmlElement(required = true)
    protected Dsm dsm;
    // The element name starts with a capital N. The type resolves to the TNotificacao in this
    // package, not the one in br.com.zalleto.sisobrapref.
    @XmlElement(name = "Notificacao")
    protected TNotificacao notificacao;
    // versao is an attribute of the root, not a child element, so it stays out of propOrder. A
    // null is not rejected here; the attribute is simply not written.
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
     * Gets the value of the notificacao property.
     *
     * @return possible object is {@link TNotificacao }
     *
     */
    public TNotificacao getNotificacao() {
        return notificacao;
    }

    /**
     * Sets the value of the notificacao property.
     *
     * @param value allowed object is {@link TNotificacao }
     *
     */
    public void setNotificacao(TNotificacao value) {
        this.notificacao = value;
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
        "codRetorno",
        "descricao",
        "protocolo",
        "ano",
        "mes"
    })
    public static class Dsm {

        // This Dsm is a separate class from SisobraPref.Dsm and holds the reply fields. Only
        // codRetorno and descricao are required; the rest may be null. codRetorno is kept as text,
        // so leading zeros pass through unchanged.
        @XmlElement(required = true)
        protected String codRetorno;
        @XmlElement(required = true)
        protected String descricao;
        // protocolo, ano and mes are optional; a null leaves each element out of the output.
        protected String protocolo;
        // BigInteger for xs:integer, so there is no fixed range and no overflow. mes below is
        // plain text with no range check.
        protected BigInteger ano;
        protected String mes;

        /**
         * Gets the value of the codRetorno property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getCodRetorno() {
            return codRetorno;
        }

        /**
         * Sets the value of the codRetorno property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setCodRetorno(String value) {
            this.codRetorno = value;
        }

        /**
         * Gets the value of the descricao property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getDescricao() {
            return descricao;
        }

        /**
         * Sets the value of the descricao property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setDescricao(String value) {
            this.descricao = value;
        }

        /**
         * Gets the value of the protocolo property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getProtocolo() {
            return protocolo;
        }

        /**
         * Sets the value of the protocolo property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setProtocolo(String value) {
            this.protocolo = value;
        }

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

    }

}
