/*
 * Holds one motivo (codigo, descricao, lei, prazo and texto_detalhamento) plus two flags, as
 * mutable fields with plain accessors and no logic.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class MotivoFiscalizacaoDTO {

    private Integer codigo;
    private String descricao;
    /**
     * gera_auto_de_infracao is a nullable Boolean. permite_sincronizar_itens_relacionados below is
     * instead a primitive, which reads false until set and uses an is-prefixed getter.
     */
    private Boolean gera_auto_de_infracao;
    private String lei;
    private Integer prazo;
    private String texto_detalhamento;
    private boolean permite_sincronizar_itens_relacionados;

    public MotivoFiscalizacaoDTO() {

    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Boolean getGera_auto_de_infracao() {
        return gera_auto_de_infracao;
    }

    public void setGera_auto_de_infracao(Boolean gera_auto_de_infracao) {
        this.gera_auto_de_infracao = gera_auto_de_infracao;
    }

    public String getLei() {
        return lei;
    }

    public void setLei(String lei) {
        this.lei = lei;
    }

    public Integer getPrazo() {
        return prazo;
    }

    public void setPrazo(Integer prazo) {
        this.prazo = prazo;
    }

    public String getTexto_detalhamento() {
        return texto_detalhamento;
    }

    public void setTexto_detalhamento(String texto_detalhamento) {
        this.texto_detalhamento = texto_detalhamento;
    }

    /**
     * As a primitive, this flag cannot hold null, so an absent value cannot be told apart from an
     * explicit false.
     */
    public boolean isPermite_sincronizar_itens_relacionados() {
        return permite_sincronizar_itens_relacionados;
    }

    public void setPermite_sincronizar_itens_relacionados(boolean permite_sincronizar_itens_relacionados) {
        this.permite_sincronizar_itens_relacionados = permite_sincronizar_itens_relacionados;
    }

}
