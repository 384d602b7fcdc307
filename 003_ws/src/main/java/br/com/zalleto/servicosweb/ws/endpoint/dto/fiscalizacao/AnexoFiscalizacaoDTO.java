/*
 * Carries the data of one anexo as a mutable bean with sixteen fields, each with a plain getter
 * and setter and no validation or derived values. Several fields come in _aplicativo and _registro
 * pairs: indice, sequencia_imagem and chave_sia. The class stores each side independently and does
 * nothing to keep a pair consistent. Every field is a wrapper or String type, so an unset value
 * reads as null rather than 0 or false, and callers must check for null before unboxing.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class AnexoFiscalizacaoDTO {

    /**
     * Reading this boxed Integer into an int while it is unset throws a NullPointerException on
     * unboxing.
     */
    private Integer id_anexo;
    private Integer indice_aplicativo;
    private Integer indice_registro;
    private Integer sequencia_imagem_aplicativo;
    private Integer sequencia_imagem_registro;
    private String chave_sia_aplicativo;
    private String chave_sia_registro;
    private String exercicio;
    /**
     * imagem_anexo and caminho_imagem are separate Strings; the class derives neither from the
     * other, so setting one leaves the other unchanged.
     */
    private String imagem_anexo;
    private String nome_imagem;
    private String descricao_imagem;
    private String caminho_imagem;
    private Integer tipo_anexo;
    private String fiscal_responsavel;
    /**
     * The inclusion date is kept as text, and no format is enforced here.
     */
    private String data_inclusao;
    /**
     * Boolean rather than boolean, so besides true and false it can be null; testing
     * getFoi_sincronizado() directly in an if while it is null throws a NullPointerException.
     */
    private Boolean foi_sincronizado;

    /**
     * The no-argument constructor leaves every field null, and the object is then filled through
     * the setters.
     */
    public AnexoFiscalizacaoDTO() {

    }

    public Integer getId_anexo() {
        return id_anexo;
    }

    public void setId_anexo(Integer id_anexo) {
        this.id_anexo = id_anexo;
    }

    public Integer getIndice_aplicativo() {
        return indice_aplicativo;
    }

    public void setIndice_aplicativo(Integer indice_aplicativo) {
        this.indice_aplicativo = indice_aplicativo;
    }

    public Integer getIndice_registro() {
        return indice_registro;
    }

    public void setIndice_registro(Integer indice_registro) {
        this.indice_registro = indice_registro;
    }

    public Integer getSequencia_imagem_aplicativo() {
        return sequencia_imagem_aplicativo;
    }

    public void setSequencia_imagem_aplicativo(Integer sequencia_imagem_aplicativo) {
        this.sequencia_imagem_aplicativo = sequencia_imagem_aplicativo;
    }

    public Integer getSequencia_imagem_registro() {
        return sequencia_imagem_registro;
    }

    public void setSequencia_imagem_registro(Integer sequencia_imagem_registro) {
        this.sequencia_imagem_registro = sequencia_imagem_registro;
    }

    public String getChave_sia_aplicativo() {
        return chave_sia_aplicativo;
    }

    public void setChave_sia_aplicativo(String chave_sia_aplicativo) {
        this.chave_sia_aplicativo = chave_sia_aplicativo;
    }

    public String getChave_sia_registro() {
        return chave_sia_registro;
    }

    public void setChave_sia_registro(String chave_sia_registro) {
        this.chave_sia_registro = chave_sia_registro;
    }

    public String getExercicio() {
        return exercicio;
    }

    public void setExercicio(String exercicio) {
        this.exercicio = exercicio;
    }

    public String getImagem_anexo() {
        return imagem_anexo;
    }

    public void setImagem_anexo(String imagem_anexo) {
        this.imagem_anexo = imagem_anexo;
    }

    public String getNome_imagem() {
        return nome_imagem;
    }

    public void setNome_imagem(String nome_imagem) {
        this.nome_imagem = nome_imagem;
    }

    public String getDescricao_imagem() {
        return descricao_imagem;
    }

    public void setDescricao_imagem(String descricao_imagem) {
        this.descricao_imagem = descricao_imagem;
    }

    public String getCaminho_imagem() {
        return caminho_imagem;
    }

    public void setCaminho_imagem(String caminho_imagem) {
        this.caminho_imagem = caminho_imagem;
    }

    public Integer getTipo_anexo() {
        return tipo_anexo;
    }

    public void setTipo_anexo(Integer tipo_anexo) {
        this.tipo_anexo = tipo_anexo;
    }

    public String getFiscal_responsavel() {
        return fiscal_responsavel;
    }

    public void setFiscal_responsavel(String fiscal_responsavel) {
        this.fiscal_responsavel = fiscal_responsavel;
    }

    public String getData_inclusao() {
        return data_inclusao;
    }

    public void setData_inclusao(String data_inclusao) {
        this.data_inclusao = data_inclusao;
    }

    public Boolean getFoi_sincronizado() {
        return foi_sincronizado;
    }

    public void setFoi_sincronizado(Boolean foi_sincronizado) {
        this.foi_sincronizado = foi_sincronizado;
    }

}
