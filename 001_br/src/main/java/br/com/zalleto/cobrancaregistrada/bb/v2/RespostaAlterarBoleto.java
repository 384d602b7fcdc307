/*
 * Holds the reply to a boleto change as a Gson-mapped bean: a contract number plus the date and
 * time of the update. Each is readable by a getter and settable by a chaining method or a setter.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class RespostaAlterarBoleto {
    /**
     * Typed Integer here, while the write-off reply keeps the same JSON key as a String.
     */
    @SerializedName("numeroContratoCobranca")
    private Integer numeroContratoCobranca;

    /**
     * Date and time arrive as two separate strings that are neither parsed nor combined, so a
     * caller needing one instant must join and parse them itself.
     */
    @SerializedName("dataAtualizacao")
    private String dataAtualizacao;

    @SerializedName("horarioAtualizacao")
    private String horarioAtualizacao;

    public RespostaAlterarBoleto numeroContratoCobranca(Integer numeroContratoCobranca) {
        this.numeroContratoCobranca = numeroContratoCobranca;
        return this;
    }

    public Integer getNumeroContratoCobranca() {
        return numeroContratoCobranca;
    }

    public void setNumeroContratoCobranca(Integer numeroContratoCobranca) {
        this.numeroContratoCobranca = numeroContratoCobranca;
    }

    public RespostaAlterarBoleto dataAtualizacao(String dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
        return this;
    }

    public String getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(String dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public RespostaAlterarBoleto horarioAtualizacao(String horarioAtualizacao) {
        this.horarioAtualizacao = horarioAtualizacao;
        return this;
    }

    public String getHorarioAtualizacao() {
        return horarioAtualizacao;
    }

    public void setHorarioAtualizacao(String horarioAtualizacao) {
        this.horarioAtualizacao = horarioAtualizacao;
    }

}
