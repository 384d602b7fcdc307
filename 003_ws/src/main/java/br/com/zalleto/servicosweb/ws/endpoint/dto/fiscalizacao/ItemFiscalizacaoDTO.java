/*
 * Carries one item as nineteen fields with plain getters and setters and no logic.
 * codigo_item_fiscalizacao and indice_imagem_anexo each come in an _aplicativo and a
 * _registro-or-plain form, stored separately, next to a String chave_primaria_item; the class
 * neither derives nor compares them. Dates are Strings, and foi_sincronizado and foi_atualizado
 * are nullable Booleans, so every read must allow for null.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class ItemFiscalizacaoDTO {

    /**
     * The key is kept as a String, not built from the codigo fields. Because no equals or hashCode
     * is overridden, two items with the same chave_primaria_item are still distinct objects in
     * sets and maps keyed by the DTO.
     */
    private String chave_primaria_item;
    private Integer codigo_item_fiscalizacao_aplicativo;
    private Integer codigo_item_fiscalizacao_registro;
    private String exercicio;
    private String data_geracao;
    private String finalidade;
    private String detalhamento;
    private Integer codigo_modulo;
    private String cadastro;
    /**
     * prazo_dias and data_vencimento are set independently, since the class does not add
     * prazo_dias to data_geracao. A caller that changes one must update the other itself if they
     * are to agree.
     */
    private Integer prazo_dias;
    private String data_vencimento;
    /**
     * codigo_situacao is an Integer and status is a String, held apart, so setting one leaves the
     * other as it was.
     */
    private Integer codigo_situacao;
    private Integer codigo_fiscal;
    private String status;
    /**
     * fiscal_responsavel is text while codigo_fiscal is an Integer, and the two are not
     * cross-checked.
     */
    private String fiscal_responsavel;
    private Integer indice_imagem_anexo;
    private Integer indice_imagem_anexo_aplicativo;
    /**
     * Both flags start null rather than false; Boolean.TRUE.equals(getFoi_sincronizado()) reads
     * null as false without throwing.
     */
    private Boolean foi_sincronizado;
    private Boolean foi_atualizado;

    /**
     * The constructor leaves every field null, and values arrive only through the setters.
     */
    public ItemFiscalizacaoDTO() {

    }

    public String getChave_primaria_item() {
        return chave_primaria_item;
    }

    public void setChave_primaria_item(String chave_primaria_item) {
        this.chave_primaria_item = chave_primaria_item;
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

    public String getData_geracao() {
        return data_geracao;
    }

    public void setData_geracao(String data_geracao) {
        this.data_geracao = data_geracao;
    }

    public String getFinalidade() {
        return finalidade;
    }

    public void setFinalidade(String finalidade) {
        this.finalidade = finalidade;
    }

    public String getDetalhamento() {
        return detalhamento;
    }

    public void setDetalhamento(String detalhamento) {
        this.detalhamento = detalhamento;
    }

    public Integer getCodigo_modulo() {
        return codigo_modulo;
    }

    public void setCodigo_modulo(Integer codigo_modulo) {
        this.codigo_modulo = codigo_modulo;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public Integer getPrazo_dias() {
        return prazo_dias;
    }

    public void setPrazo_dias(Integer prazo_dias) {
        this.prazo_dias = prazo_dias;
    }

    public String getData_vencimento() {
        return data_vencimento;
    }

    public void setData_vencimento(String data_vencimento) {
        this.data_vencimento = data_vencimento;
    }

    public Integer getCodigo_situacao() {
        return codigo_situacao;
    }

    public void setCodigo_situacao(Integer codigo_situacao) {
        this.codigo_situacao = codigo_situacao;
    }

    public Integer getCodigo_fiscal() {
        return codigo_fiscal;
    }

    public void setCodigo_fiscal(Integer codigo_fiscal) {
        this.codigo_fiscal = codigo_fiscal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFiscal_responsavel() {
        return fiscal_responsavel;
    }

    public void setFiscal_responsavel(String fiscal_responsavel) {
        this.fiscal_responsavel = fiscal_responsavel;
    }

    public Integer getIndice_imagem_anexo() {
        return indice_imagem_anexo;
    }

    public void setIndice_imagem_anexo(Integer indice_imagem_anexo) {
        this.indice_imagem_anexo = indice_imagem_anexo;
    }

    public Integer getIndice_imagem_anexo_aplicativo() {
        return indice_imagem_anexo_aplicativo;
    }

    public void setIndice_imagem_anexo_aplicativo(Integer indice_imagem_anexo_aplicativo) {
        this.indice_imagem_anexo_aplicativo = indice_imagem_anexo_aplicativo;
    }

    public Boolean getFoi_sincronizado() {
        return foi_sincronizado;
    }

    public void setFoi_sincronizado(Boolean foi_sincronizado) {
        this.foi_sincronizado = foi_sincronizado;
    }

    public Boolean getFoi_atualizado() {
        return foi_atualizado;
    }

    public void setFoi_atualizado(Boolean foi_atualizado) {
        this.foi_atualizado = foi_atualizado;
    }

}
