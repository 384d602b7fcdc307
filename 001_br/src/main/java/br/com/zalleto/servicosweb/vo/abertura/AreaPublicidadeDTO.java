package br.com.zalleto.servicosweb.vo.abertura;

import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Pairs a publicity type with its area. Both fields start null and are stored exactly as given, so
 * the area keeps whatever scale and sign the caller set.
 */
public class AreaPublicidadeDTO implements Serializable {

    private CodigoDescricao tipoPublicidade;
    private BigDecimal area;

    /**
     * @return the tipoPublicidade
     */
    public CodigoDescricao getTipoPublicidade() {
        return tipoPublicidade;
    }

    /**
     * @param tipoPublicidade the tipoPublicidade to set
     */
    public void setTipoPublicidade(CodigoDescricao tipoPublicidade) {
        this.tipoPublicidade = tipoPublicidade;
    }

    /**
     * @return the area
     */
    public BigDecimal getArea() {
        return area;
    }

    /**
     * @param area the area to set
     */
    public void setArea(BigDecimal area) {
        this.area = area;
    }

}
