/*
 * Mutable, non-Serializable bean of a taxpayer: an Integer codigo, nome, cpf_cnpj, email, telefone
 * and address parts. Every field starts null, and each setter stores its argument without
 * validation.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class ContribuinteDTO {

    /**
     * codigo is an Integer here, while EmpresaDTO and ImovelUrbanoDTO use String codes.
     */
    private Integer codigo;
    private String nome;
    /**
     * A single String holds the cpf_cnpj document; nothing here checks its length or digits or
     * tells which kind of document it is.
     */
    private String cpf_cnpj;
    private String email;
    private String telefone;
    private String numero_endereco;
    private String bairro;
    private String complemento;
    private String cep;
    /**
     * codigo_logradouro is a String in this bean but an Integer in AguaFiscalizacaoDTO and
     * EmpresaDTO, so copying between them needs a conversion that can fail on non-numeric text.
     */
    private String codigo_logradouro;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf_cnpj() {
        return cpf_cnpj;
    }

    public void setCpf_cnpj(String cpf_cnpj) {
        this.cpf_cnpj = cpf_cnpj;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getNumero_endereco() {
        return numero_endereco;
    }

    public void setNumero_endereco(String numero_endereco) {
        this.numero_endereco = numero_endereco;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCodigo_logradouro() {
        return codigo_logradouro;
    }

    public void setCodigo_logradouro(String codigo_logradouro) {
        this.codigo_logradouro = codigo_logradouro;
    }
}
