/*
 * Serializable holder pairing an advertising type's code and description with an area, each
 * exposed by a plain getter and setter.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.io.Serializable;
import java.math.BigDecimal;

public class AreaPublicidadeDTO implements Serializable {

    private String codigoTipoPublicidade;
    private String descricaoTipoPublicidade;
    /**
     * BigDecimal keeps the area as an exact decimal, so 12.50 is not subject to binary rounding as
     * a double would be; compare values with compareTo, since equals also checks scale (12.5
     * versus 12.50).
     */
    private BigDecimal area;

    public String getCodigoTipoPublicidade() {
        return codigoTipoPublicidade;
    }

    public void setCodigoTipoPublicidade(String codigoTipoPublicidade) {
        this.codigoTipoPublicidade = codigoTipoPublicidade;
    }

    public String getDescricaoTipoPublicidade() {
        return descricaoTipoPublicidade;
    }

    public void setDescricaoTipoPublicidade(String descricaoTipoPublicidade) {
        this.descricaoTipoPublicidade = descricaoTipoPublicidade;
    }

    public BigDecimal getArea() {
        return area;
    }

    public void setArea(BigDecimal area) {
        this.area = area;
    }
    
}
