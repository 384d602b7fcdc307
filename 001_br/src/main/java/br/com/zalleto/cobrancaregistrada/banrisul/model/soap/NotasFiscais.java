/*
 * JAXB container that maps repeated nota_fiscal child elements to a list of NotaFiscal objects.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notas_fiscais", namespace = "Bergs.Boc.Bocswsxn", propOrder = {
    "notaFiscal"
})
public class NotasFiscais {

    @XmlElement(name = "nota_fiscal", required = true, namespace = "Bergs.Boc.Bocswsxn")
    protected List<NotaFiscal> notaFiscal;

    // Lazily creates an empty list, so the result is never null. Add entries through the returned
    // list, since no setter exists.
    public List<NotaFiscal> getNotaFiscal() {
        if (notaFiscal == null) {
            notaFiscal = new ArrayList<>();
        }
        return notaFiscal;
    }
}
