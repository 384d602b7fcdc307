/*
 * Groups the optional juros, multa and baixa children of a Titulo; propOrder fixes their XML order
 * to juros, then multa, then baixa, whatever order the setters ran in.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "instrucoes", namespace = "Bergs.Boc.Bocswsxn", propOrder = {"juros", "multa", "baixa"})
public class Instrucoes {

    // Each child carries the Bergs.Boc.Bocswsxn namespace explicitly; a null child is not written
    // at all.
    @XmlElement(namespace = "Bergs.Boc.Bocswsxn")
    protected Juros juros;
    @XmlElement(namespace = "Bergs.Boc.Bocswsxn")
    protected Multa multa;
    @XmlElement(namespace = "Bergs.Boc.Bocswsxn")
    protected Baixa baixa;

    public Juros getJuros() {
        return juros;
    }

    public void setJuros(Juros juros) {
        this.juros = juros;
    }

    public Multa getMulta() {
        return multa;
    }

    public void setMulta(Multa multa) {
        this.multa = multa;
    }

    public Baixa getBaixa() {
        return baixa;
    }

    public void setBaixa(Baixa baixa) {
        this.baixa = baixa;
    }

}
