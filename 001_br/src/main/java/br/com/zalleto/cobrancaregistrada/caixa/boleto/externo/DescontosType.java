/*
 * Maps the list of discounts of a title by field access, as repeated DESCONTO elements.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "descontos_Type", propOrder = {"desconto"})
public class DescontosType {

    @XmlElement(name = "DESCONTO", required = true)
    protected List<DescontoType> desconto;

    // Creates the list on the first call and returns the live list, never null. Callers add
    // discounts to it directly because there is no setter.
    public List<DescontoType> getDESCONTO() {
        if (desconto == null) {
            desconto = new ArrayList<>();
        }
        return this.desconto;
    }

}
