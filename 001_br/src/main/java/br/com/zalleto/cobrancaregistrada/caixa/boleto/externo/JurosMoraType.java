/*
 * Maps the late-interest terms of a title by field access: a required type code as text and an
 * optional percentage.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "juros_mora_Type", propOrder = {"tipo", "percentual"})
public class JurosMoraType {

    // The type code is required text and is passed through unchecked.
    @XmlElement(name = "TIPO", required = true)
    protected String tipo;
    // BigDecimal keeps the rate exact; for example, 1.5 stays 1.5 with scale 1.
    @XmlElement(name = "PERCENTUAL")
    protected BigDecimal percentual;

    public String getTIPO() {
        return tipo;
    }

    public void setTIPO(String tipo) {
        this.tipo = tipo;
    }

    public BigDecimal getPERCENTUAL() {
        return percentual;
    }

    public void setPERCENTUAL(BigDecimal percentual) {
        this.percentual = percentual;
    }

}
