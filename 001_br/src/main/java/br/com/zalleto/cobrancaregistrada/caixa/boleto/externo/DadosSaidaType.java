/*
 * Maps the data part of an inclusion answer by field access: a list of business controls, an
 * exception text, and an inner INCLUI_BOLETO element with the Pix QR code payload and its address.
 * Each part is optional, so the caller checks the control list or the exception text before
 * reading the QR code fields.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import br.com.zalleto.cobrancaregistrada.caixa.boleto.CONTROLENEGOCIALTYPE;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data of the answer: the business controls, the exception text, and the included boleto with its
 * Pix QR code when the title is hybrid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dados_saida_Type", propOrder = {"controlenegocial", "excecao", "incluiboleto"})
public class DadosSaidaType {

    @XmlElement(name = "CONTROLE_NEGOCIAL")
    protected List<CONTROLENEGOCIALTYPE> controlenegocial;
    // The exception text is null when the answer carries no EXCECAO element.
    @XmlElement(name = "EXCECAO")
    protected String excecao;
    @XmlElement(name = "INCLUI_BOLETO")
    protected DadosSaidaType.INCLUIBOLETO incluiboleto;

    // Creates the list on the first call and returns the live list, so the result is never null.
    // With no setter, callers read or add through this list directly, and an answer without
    // CONTROLE_NEGOCIAL elements yields an empty list.
    public List<CONTROLENEGOCIALTYPE> getCONTROLENEGOCIAL() {
        if (controlenegocial == null) {
            controlenegocial = new ArrayList<>();
        }
        return this.controlenegocial;
    }

    public String getEXCECAO() {
        return excecao;
    }

    public void setEXCECAO(String value) {
        this.excecao = value;
    }

    public DadosSaidaType.INCLUIBOLETO getINCLUIBOLETO() {
        return incluiboleto;
    }

    public void setINCLUIBOLETO(DadosSaidaType.INCLUIBOLETO value) {
        this.incluiboleto = value;
    }

    // This class has an anonymous XmlType, so it exists only as the INCLUI_BOLETO element of this
    // answer.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"qrcode", "urlqrcode"})
    public static class INCLUIBOLETO {

        // Both fields are optional text and stay null when the answer has no QRCODE or URL_QRCODE
        // element.
        @XmlElement(name = "QRCODE")
        protected String qrcode;
        @XmlElement(name = "URL_QRCODE")
        protected String urlqrcode;

        public String getQRCODE() {
            return qrcode;
        }

        public void setQRCODE(String value) {
            this.qrcode = value;
        }

        public String getURLQRCODE() {
            return urlqrcode;
        }

        public void setURLQRCODE(String value) {
            this.urlqrcode = value;
        }
    }

}
