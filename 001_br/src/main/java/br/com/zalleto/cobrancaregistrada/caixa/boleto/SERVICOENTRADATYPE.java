/*
 * Maps a bus service input whose only element is HEADER, bound by field access. The header object
 * is stored by reference and is marked required, so it must be set before the input is sent.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Input of every bus service: its header.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SERVICO_ENTRADA_TYPE", propOrder = {"header"})
public class SERVICOENTRADATYPE {

    @XmlElement(name = "HEADER", required = true)
    protected HEADERBARRAMENTOTYPE header;

    public HEADERBARRAMENTOTYPE getHEADER() {
        return header;
    }

    public void setHEADER(HEADERBARRAMENTOTYPE header) {
        this.header = header;
    }

}
