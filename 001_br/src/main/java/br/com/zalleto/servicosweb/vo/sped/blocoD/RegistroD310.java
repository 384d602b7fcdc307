/*
 * Holds one origin municipality code and three amounts as a mutable bean with only the implicit
 * no-argument constructor, so all four fields start null; RegistroD300 keeps a list of these.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import java.math.BigDecimal;

public class RegistroD310 {
    /**
     * Integer rather than String, unlike cod_mun_orig in RegistroD120, so a code read as "0123"
     * comes back as 123, and null marks it unset.
     */
    private Integer codigoMunicipioOrigem;
    private BigDecimal valorPrestacaoServicos;
    private BigDecimal baseCalculoICMS;
    /**
     * valorICMS is stored as given; nothing here derives it from baseCalculoICMS.
     */
    private BigDecimal valorICMS;

    public Integer getCodigoMunicipioOrigem() {
        return codigoMunicipioOrigem;
    }

    public void setCodigoMunicipioOrigem(Integer codigoMunicipioOrigem) {
        this.codigoMunicipioOrigem = codigoMunicipioOrigem;
    }

    public BigDecimal getValorPrestacaoServicos() {
        return valorPrestacaoServicos;
    }

    public void setValorPrestacaoServicos(BigDecimal valorPrestacaoServicos) {
        this.valorPrestacaoServicos = valorPrestacaoServicos;
    }

    public BigDecimal getBaseCalculoICMS() {
        return baseCalculoICMS;
    }

    public void setBaseCalculoICMS(BigDecimal baseCalculoICMS) {
        this.baseCalculoICMS = baseCalculoICMS;
    }

    public BigDecimal getValorICMS() {
        return valorICMS;
    }

    public void setValorICMS(BigDecimal valorICMS) {
        this.valorICMS = valorICMS;
    }

}
