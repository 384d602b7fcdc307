/*
 * Holds one alvara record as plain fields, each with a getter and setter and no logic, so every
 * value starts null and reads back exactly as set. The accessor names keep their underscores, so a
 * JavaBeans-style property is named codigo_modulo rather than codigoModulo. Renaming a getter
 * changes that name for any mapper that reads properties from accessors.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class AlvaraEmpresaDTO {

    private Integer codigo;
    private String exercicio;
    private Integer codigo_modulo;
    private String codigo_contribuinte;
    private String codigo_mobiliario;
    /**
     * Both dates are kept as text with no format check, so any ordering or validity check is left
     * to the caller.
     */
    private String data_emissao;
    private String data_validade;
    private String atividade;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getExercicio() {
        return exercicio;
    }

    public void setExercicio(String exercicio) {
        this.exercicio = exercicio;
    }

    public Integer getCodigo_modulo() {
        return codigo_modulo;
    }

    public void setCodigo_modulo(Integer codigo_modulo) {
        this.codigo_modulo = codigo_modulo;
    }

    public String getCodigo_contribuinte() {
        return codigo_contribuinte;
    }

    public void setCodigo_contribuinte(String codigo_contribuinte) {
        this.codigo_contribuinte = codigo_contribuinte;
    }

    public String getCodigo_mobiliario() {
        return codigo_mobiliario;
    }

    public void setCodigo_mobiliario(String codigo_mobiliario) {
        this.codigo_mobiliario = codigo_mobiliario;
    }

    public String getData_emissao() {
        return data_emissao;
    }

    public void setData_emissao(String data_emissao) {
        this.data_emissao = data_emissao;
    }

    public String getData_validade() {
        return data_validade;
    }

    public void setData_validade(String data_validade) {
        this.data_validade = data_validade;
    }

    public String getAtividade() {
        return atividade;
    }

    public void setAtividade(String atividade) {
        this.atividade = atividade;
    }

}
