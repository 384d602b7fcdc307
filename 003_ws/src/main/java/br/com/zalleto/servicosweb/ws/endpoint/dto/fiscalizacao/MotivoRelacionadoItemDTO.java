/*
 * Mutable, non-Serializable bean linking a codigo_motivo to an item, with exercicio, prazo, the
 * inclusion login and date, and a foi_sincronizado flag. Every field starts null, and the setters
 * store values unchecked.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class MotivoRelacionadoItemDTO {

    /**
     * chave_primaria_motivo_relacionado is a String and is not built from the other fields here,
     * so setting codigo_motivo does not change it.
     */
    private String chave_primaria_motivo_relacionado;
    private Integer codigo_motivo;
    /**
     * Two separate item codes are held, codigo_item_fiscalizacao_aplicativo and
     * codigo_item_fiscalizacao_registro; either one or both may be null.
     */
    private Integer codigo_item_fiscalizacao_aplicativo;
    private Integer codigo_item_fiscalizacao_registro;
    private Integer exercicio;
    /**
     * prazo and exercicio are boxed Integers with no range check, so zero or negative values are
     * kept.
     */
    private Integer prazo;
    private String login_inclusao;
    /**
     * data_inclusao is a String rather than a date type, so no parsing or format check happens
     * here.
     */
    private String data_inclusao;
    /**
     * Boxed Boolean with three states: true, false, and null when never set; unboxing a null into
     * a boolean throws NullPointerException.
     */
    private Boolean foi_sincronizado;

    public String getChave_primaria_motivo_relacionado() {
        return chave_primaria_motivo_relacionado;
    }

    public void setChave_primaria_motivo_relacionado(String chave_primaria_motivo_relacionado) {
        this.chave_primaria_motivo_relacionado = chave_primaria_motivo_relacionado;
    }

    public Integer getCodigo_motivo() {
        return codigo_motivo;
    }

    public void setCodigo_motivo(Integer codigo_motivo) {
        this.codigo_motivo = codigo_motivo;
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

    public Integer getExercicio() {
        return exercicio;
    }

    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    public Integer getPrazo() {
        return prazo;
    }

    public void setPrazo(Integer prazo) {
        this.prazo = prazo;
    }

    public String getLogin_inclusao() {
        return login_inclusao;
    }

    public void setLogin_inclusao(String login_inclusao) {
        this.login_inclusao = login_inclusao;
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
