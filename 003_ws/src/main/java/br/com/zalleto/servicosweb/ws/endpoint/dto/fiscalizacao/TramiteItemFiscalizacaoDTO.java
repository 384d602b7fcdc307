/*
 * Carries one tramite step of an inspection item between the inspection app and the server as a
 * flat bean with one getter and setter per field. Both the item and the step are identified twice,
 * by the code the app gave them and by the code of the saved record, so the two sides can be
 * matched. Nothing here checks or converts values: dates stay text and every field may be null.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class TramiteItemFiscalizacaoDTO {

    /**
     * The primary key is a single String; the class does not build it from the codes below, so
     * whoever fills it decides its form.
     */
    private String chave_primaria_tramite_item;
    /**
     * The app-side code and the saved-record code of the same item; the saved one stays null until
     * a caller sets it.
     */
    private Integer codigo_item_fiscalizacao_aplicativo;
    private Integer codigo_item_fiscalizacao_registro;
    private String exercicio;
    private Integer codigo_tramite_item_aplicativo;
    private Integer codigo_tramite_item_registro;
    /**
     * Both dates are plain Strings with no format enforced here, so parsing and comparing them is
     * left to the code that reads them.
     */
    private String data_geracao;
    private String data_prazo;
    private String detalhamento;
    private Integer codigo_situacao;
    private String codigo_fiscal;
    private String fiscal_responsavel;
    /**
     * A Boolean wrapper has three states: true, false, and null when never set. A check such as if
     * (getFoi_sincronizado()) throws NullPointerException on null through unboxing.
     */
    private Boolean foi_sincronizado;

    public String getChave_primaria_tramite_item() {
        return chave_primaria_tramite_item;
    }

    public void setChave_primaria_tramite_item(String chave_primaria_tramite_item) {
        this.chave_primaria_tramite_item = chave_primaria_tramite_item;
    }

    public Integer getCodigo_item_fiscalizacao_aplicativo() {
        return codigo_item_fiscalizacao_aplicativo;
    }

    public void setCodigo_item_fiscalizacao_aplicativo(Integer codigo_item_fiscalizacao_aplicativo) {
        this.codigo_item_fiscalizacao_aplicativo = codigo_item_fiscalizacao_aplicativo;
    }

    public Integer getCodigo_item_fiscalizacao_registro() {
        return codigo_item_fiscalizacao_registro;
    }

    public void setCodigo_item_fiscalizacao_registro(Integer codigo_item_fiscalizacao_registro) {
        this.codigo_item_fiscalizacao_registro = codigo_item_fiscalizacao_registro;
    }

    public String getExercicio() {
        return exercicio;
    }

    public void setExercicio(String exercicio) {
        this.exercicio = exercicio;
    }

    public Integer getCodigo_tramite_item_aplicativo() {
        return codigo_tramite_item_aplicativo;
    }

    public void setCodigo_tramite_item_aplicativo(Integer codigo_tramite_item_aplicativo) {
        this.codigo_tramite_item_aplicativo = codigo_tramite_item_aplicativo;
    }

    public Integer getCodigo_tramite_item_registro() {
        return codigo_tramite_item_registro;
    }

    public void setCodigo_tramite_item_registro(Integer codigo_tramite_item_registro) {
        this.codigo_tramite_item_registro = codigo_tramite_item_registro;
    }

    public String getData_geracao() {
        return data_geracao;
    }

    public void setData_geracao(String data_geracao) {
        this.data_geracao = data_geracao;
    }

    public String getData_prazo() {
        return data_prazo;
    }

    public void setData_prazo(String data_prazo) {
        this.data_prazo = data_prazo;
    }

    public String getDetalhamento() {
        return detalhamento;
    }

    public void setDetalhamento(String detalhamento) {
        this.detalhamento = detalhamento;
    }

    public Integer getCodigo_situacao() {
        return codigo_situacao;
    }

    public void setCodigo_situacao(Integer codigo_situacao) {
        this.codigo_situacao = codigo_situacao;
    }

    public String getCodigo_fiscal() {
        return codigo_fiscal;
    }

    public void setCodigo_fiscal(String codigo_fiscal) {
        this.codigo_fiscal = codigo_fiscal;
    }

    public String getFiscal_responsavel() {
        return fiscal_responsavel;
    }

    public void setFiscal_responsavel(String fiscal_responsavel) {
        this.fiscal_responsavel = fiscal_responsavel;
    }

    public Boolean getFoi_sincronizado() {
        return foi_sincronizado;
    }

    public void setFoi_sincronizado(Boolean foi_sincronizado) {
        this.foi_sincronizado = foi_sincronizado;
    }
}
