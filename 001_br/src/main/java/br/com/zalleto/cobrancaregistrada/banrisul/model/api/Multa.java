/*
 * Holds a Short codigo and a BigDecimal taxa for the api model, the same pair the XML-bound Multa
 * carries as attributes.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

import java.math.BigDecimal;

public class Multa {

    private Short codigo;
    private BigDecimal taxa;

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

    public BigDecimal getTaxa() {
        return taxa;
    }

    public void setTaxa(BigDecimal taxa) {
        this.taxa = taxa;
    }

}
