/*
 * Maps one business-control element of the bus XML by JAXB field access: the return's origin, its
 * code, and a nested messages element. The propOrder fixes the element sequence when writing XML,
 * and the annotated names, not the Java field names, decide the tags.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Business control of a bus answer: where the return came from, its code and its messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CONTROLE_NEGOCIAL_TYPE", propOrder = {"origemretorno", "codretorno", "mensagens"})
public class CONTROLENEGOCIALTYPE {

    @XmlElement(name = "ORIGEM_RETORNO")
    protected String origemretorno;
    @XmlElement(name = "COD_RETORNO")
    protected String codretorno;
    // Holds a single MENSAGENS element, whose class keeps only one RETORNO string rather than a
    // list.
    @XmlElement(name = "MENSAGENS")
    protected CONTROLENEGOCIALTYPE.MENSAGENS mensagens;

    public String getORIGEMRETORNO() {
        return origemretorno;
    }

    public void setORIGEMRETORNO(String value) {
        this.origemretorno = value;
    }

    public String getCODRETORNO() {
        return codretorno;
    }

    public void setCODRETORNO(String value) {
        this.codretorno = value;
    }

    public CONTROLENEGOCIALTYPE.MENSAGENS getMENSAGENS() {
        return mensagens;
    }

    public void setMENSAGENS(CONTROLENEGOCIALTYPE.MENSAGENS value) {
        this.mensagens = value;
    }

    // Its XmlType has an empty name, so it is an anonymous type that exists only inside the
    // MENSAGENS element of this control.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"retorno"})
    public static class MENSAGENS {

        @XmlElement(name = "RETORNO")
        protected String retorno;

        public String getRETORNO() {
            return retorno;
        }

        public void setRETORNO(String value) {
            this.retorno = value;
        }
    }

}
