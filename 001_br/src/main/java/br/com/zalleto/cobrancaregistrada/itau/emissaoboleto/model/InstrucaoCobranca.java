/*
 * Binds a JSON object to three typed fields through Gson: an enum code, a day count and a flag,
 * with no logic beyond getters and setters.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import br.com.zalleto.cobrancaregistrada.itau.enums.TipoInstrucao;

import com.google.gson.annotations.SerializedName;

public class InstrucaoCobranca {

    /**
     * Gson converts this key through the TipoInstrucao enum, and how each constant matches a JSON
     * value is decided by that enum.
     */
    @SerializedName(value = "codigo_instrucao_cobranca")
    private TipoInstrucao tipoInstrucao;

    /**
     * Wrapper types let a missing key stay null instead of turning into 0 or false.
     */
    @SerializedName(value = "quantidade_dias_instrucao_cobranca")
    private Integer quantidadeDias;

    @SerializedName(value = "dia_util")
    private Boolean diaUtil;

    public TipoInstrucao getTipoInstrucao() {
        return tipoInstrucao;
    }

    public void setTipoInstrucao(TipoInstrucao tipoInstrucao) {
        this.tipoInstrucao = tipoInstrucao;
    }

    public Integer getQuantidadeDias() {
        return quantidadeDias;
    }

    public void setQuantidadeDias(Integer quantidadeDias) {
        this.quantidadeDias = quantidadeDias;
    }

    public Boolean getDiaUtil() {
        return diaUtil;
    }

    public void setDiaUtil(Boolean diaUtil) {
        this.diaUtil = diaUtil;
    }
    
}
