/*
 * Binds a situation-change request: an InfDocumento that names a document by type, number,
 * protocol, year and month together with its new situacao, followed by a required ds:Signature.
 * The class has no @XmlRootElement, so it is written as an element only when wrapped, for example
 * by ObjectFactory.createSisobraPrefAlteraSituacao under the AlteraSituacao name.
 */
package br.com.zalleto.sisobrapref;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAlteraSituacao", propOrder = {
    "infDocumento",
    "signature"
})
public class TAlteraSituacao {

    @XmlElement(required = true)
    protected InfDocumento infDocumento;
    // The signature is in the xmldsig namespace while infDocumento is unqualified, so the two
    // siblings differ in namespace in the output. propOrder writes infDocumento first.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignatureType signature;

    public InfDocumento getInfDocumento() {
        return infDocumento;
    }

    public void setInfDocumento(InfDocumento value) {
        this.infDocumento = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tipoDocumento",
        "numero",
        "situacao",
        "numeroProtocolo",
        "ano",
        "mes"
    })
    public static class InfDocumento {

        @XmlElement(required = true)
        protected String tipoDocumento;
        @XmlElement(required = true)
        protected String numero;
        @XmlElement(required = true)
        protected String situacao;
        @XmlElement(required = true)
        protected String numeroProtocolo;
        // ano maps to BigInteger, the JAXB type for an unbounded XML integer. mes is kept as text,
        // so its format, such as leading zeros, is exactly the string the caller sets.
        @XmlElement(required = true)
        protected BigInteger ano;
        @XmlElement(required = true)
        protected String mes;
        // Id is written as an attribute of infDocumento, not as a child element. This gives the
        // element an identifier that an XML Signature reference can point at.
        @XmlAttribute(name = "Id", required = true)
        protected String id;

        public String getTipoDocumento() {
            return tipoDocumento;
        }

        public void setTipoDocumento(String value) {
            this.tipoDocumento = value;
        }

        public String getNumero() {
            return numero;
        }

        public void setNumero(String value) {
            this.numero = value;
        }

        public String getSituacao() {
            return situacao;
        }

        public void setSituacao(String value) {
            this.situacao = value;
        }

        public String getNumeroProtocolo() {
            return numeroProtocolo;
        }

        public void setNumeroProtocolo(String value) {
            this.numeroProtocolo = value;
        }

        public BigInteger getAno() {
            return ano;
        }

        public void setAno(BigInteger value) {
            this.ano = value;
        }

        public String getMes() {
            return mes;
        }

        public void setMes(String value) {
            this.mes = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String value) {
            this.id = value;
        }
    }
}
