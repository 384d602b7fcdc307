/*
 * Plain holder for one notification situation: a code, its description, an action text, an
 * infraction flag and a number of days, each with its own getter and setter.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class SituacaoNotificacaoDTO {

    /**
     * Every field uses a wrapper type, so each one reads back null until set, and readers of
     * gera_infracao or prazo_dias must handle null rather than false or zero.
     */
    private Integer codigo;
    private String descricao;
    private String acao;
    private Boolean gera_infracao;
    private Integer prazo_dias;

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

    public String getAcao() {
        return acao;
    }

    public void setAcao(String acao) {
        this.acao = acao;
    }

    public Boolean getGera_infracao() {
        return gera_infracao;
    }

    public void setGera_infracao(Boolean gera_infracao) {
        this.gera_infracao = gera_infracao;
    }

    public Integer getPrazo_dias() {
        return prazo_dias;
    }

    public void setPrazo_dias(Integer prazo_dias) {
        this.prazo_dias = prazo_dias;
    }
}
