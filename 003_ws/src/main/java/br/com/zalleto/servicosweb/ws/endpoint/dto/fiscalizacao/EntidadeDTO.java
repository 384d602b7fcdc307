/*
 * Holds the data of one entidade (id, nome_empresa, logo, CNPJ and exercicio) as mutable fields
 * with plain accessors. Every value starts null.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class EntidadeDTO {

    private Integer id_entidade;
    private String nome_empresa;
    /**
     * logo_empresa is a String, and the class does not read, load or check what it holds.
     */
    private String logo_empresa;
    private String cnpj_empresa;
    private String exercicio;

    public EntidadeDTO() {

    }

    public Integer getId_entidade() {
        return id_entidade;
    }

    public void setId_entidade(Integer id_entidade) {
        this.id_entidade = id_entidade;
    }

    public String getNome_empresa() {
        return nome_empresa;
    }

    public void setNome_empresa(String nomeEntidade) {
        this.nome_empresa = nomeEntidade;
    }

    public String getLogo_empresa() {
        return logo_empresa;
    }

    public void setLogo_empresa(String logo_empresa) {
        this.logo_empresa = logo_empresa;
    }

    public String getCnpj_empresa() {
        return cnpj_empresa;
    }

    public void setCnpj_empresa(String cnpj_empresa) {
        this.cnpj_empresa = cnpj_empresa;
    }

    public String getExercicio() {
        return exercicio;
    }

    public void setExercicio(String exercicio) {
        this.exercicio = exercicio;
    }

}
