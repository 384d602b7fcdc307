package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDate;

/**
 * A file sent to the attachment bank through the REST API: the JSON part names the module and
 * cadastro it belongs to, its name and content type; the endpoint adds the bytes, the date and
 * the login.
 */
public class ArquivoDTO implements Serializable {

    private Integer modulo;
    private String cadastro;
    private String nome;
    private String contentType;
    private byte[] conteudo;
    private LocalDate dataInclusao;
    private String loginInclusao;

    public Integer getModulo() {
        return modulo;
    }

    public String getCadastro() {
        return cadastro;
    }

    public String getNome() {
        return nome;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getConteudo() {
        return conteudo;
    }

    public void setConteudo(byte[] conteudo) {
        this.conteudo = conteudo;
    }

    public void setDataInclusao(LocalDate dataInclusao) {
        this.dataInclusao = dataInclusao;
    }

    public String getLoginInclusao() {
        return loginInclusao;
    }

    public void setLoginInclusao(String loginInclusao) {
        this.loginInclusao = loginInclusao;
    }
}
