/*
 * Holds the Pix payment part of a Pix query reply on a boleto as a Gson-mapped bean of nine
 * fields: the amount received, a timestamp, a key, a return text and five payer fields. Each is
 * set through a chaining method that returns this instance or through a setter, and is read by a
 * getter. Fields missing from the JSON stay null.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class RespostaConsultaPixBoletoPix {
    /**
     * A Double, so an unset amount returns null from the getter, and unboxing that into a double
     * throws NullPointerException.
     */
    @SerializedName("valorRecebido")
    private Double valorRecebido;

    /**
     * The timestamp stays a string and is never parsed here, so its format and time zone are
     * whatever the sender used.
     */
    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("chave")
    private String chave;

    @SerializedName("textoRetorno")
    private String textoRetorno;

    /**
     * The five payer fields from here on are Integers, so each holds at most 2147483647; a larger
     * number in the JSON makes Gson fail while reading the reply instead of truncating it.
     */
    @SerializedName("idInstituicaoPagador")
    private Integer idInstituicaoPagador;

    @SerializedName("agenciaPagador")
    private Integer agenciaPagador;

    @SerializedName("contaPagador")
    private Integer contaPagador;

    @SerializedName("tipoPessoaPagador")
    private Integer tipoPessoaPagador;

    /**
     * Typed Integer, so no value above 2147483647, and therefore no eleven-digit number, fits
     * here, whereas the request payer keeps its inscription number as a Long.
     */
    @SerializedName("idPagador")
    private Integer idPagador;

    /**
     * Each chaining method returns this same instance, so a whole payment can be built in one
     * expression, such as new RespostaConsultaPixBoletoPix().valorRecebido(10.0).chave(k).
     */
    public RespostaConsultaPixBoletoPix valorRecebido(Double valorRecebido) {
        this.valorRecebido = valorRecebido;
        return this;
    }

    public Double getValorRecebido() {
        return valorRecebido;
    }

    public void setValorRecebido(Double valorRecebido) {
        this.valorRecebido = valorRecebido;
    }

    public RespostaConsultaPixBoletoPix timestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public RespostaConsultaPixBoletoPix chave(String chave) {
        this.chave = chave;
        return this;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public RespostaConsultaPixBoletoPix textoRetorno(String textoRetorno) {
        this.textoRetorno = textoRetorno;
        return this;
    }

    public String getTextoRetorno() {
        return textoRetorno;
    }

    public void setTextoRetorno(String textoRetorno) {
        this.textoRetorno = textoRetorno;
    }

    public RespostaConsultaPixBoletoPix idInstituicaoPagador(Integer idInstituicaoPagador) {
        this.idInstituicaoPagador = idInstituicaoPagador;
        return this;
    }

    public Integer getIdInstituicaoPagador() {
        return idInstituicaoPagador;
    }

    public void setIdInstituicaoPagador(Integer idInstituicaoPagador) {
        this.idInstituicaoPagador = idInstituicaoPagador;
    }

    public RespostaConsultaPixBoletoPix agenciaPagador(Integer agenciaPagador) {
        this.agenciaPagador = agenciaPagador;
        return this;
    }

    public Integer getAgenciaPagador() {
        return agenciaPagador;
    }

    public void setAgenciaPagador(Integer agenciaPagador) {
        this.agenciaPagador = agenciaPagador;
    }

    public RespostaConsultaPixBoletoPix contaPagador(Integer contaPagador) {
        this.contaPagador = contaPagador;
        return this;
    }

    public Integer getContaPagador() {
        return contaPagador;
    }

    public void setContaPagador(Integer contaPagador) {
        this.contaPagador = contaPagador;
    }

    public RespostaConsultaPixBoletoPix tipoPessoaPagador(Integer tipoPessoaPagador) {
        this.tipoPessoaPagador = tipoPessoaPagador;
        return this;
    }

    public Integer getTipoPessoaPagador() {
        return tipoPessoaPagador;
    }

    public void setTipoPessoaPagador(Integer tipoPessoaPagador) {
        this.tipoPessoaPagador = tipoPessoaPagador;
    }

    public RespostaConsultaPixBoletoPix idPagador(Integer idPagador) {
        this.idPagador = idPagador;
        return this;
    }

    public Integer getIdPagador() {
        return idPagador;
    }

    public void setIdPagador(Integer idPagador) {
        this.idPagador = idPagador;
    }

}
