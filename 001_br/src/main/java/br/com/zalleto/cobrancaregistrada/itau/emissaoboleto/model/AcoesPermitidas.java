/*
 * Holds two optional flags, written under snake_case keys. Nothing in registrarTitulo sets this
 * object, so it stays null and Gson leaves it out.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

public class AcoesPermitidas {
    /**
     * Boolean wrappers let each flag be absent from the JSON instead of defaulting to false.
     */
    @SerializedName("emitir_segunda_via")
    private Boolean emitirSegundaVia;
    @SerializedName("comandar_instrucao_alterar_dados_cobranca")
    private Boolean comandarInstrucaoAlterarDadosCobranca;

    public Boolean getEmitirSegundaVia() {
        return emitirSegundaVia;
    }

    public void setEmitirSegundaVia(Boolean emitirSegundaVia) {
        this.emitirSegundaVia = emitirSegundaVia;
    }

    public Boolean getComandarInstrucaoAlterarDadosCobranca() {
        return comandarInstrucaoAlterarDadosCobranca;
    }

    public void setComandarInstrucaoAlterarDadosCobranca(Boolean comandarInstrucaoAlterarDadosCobranca) {
        this.comandarInstrucaoAlterarDadosCobranca = comandarInstrucaoAlterarDadosCobranca;
    }
}
