package br.com.zalleto.bbpay;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Body of a card or Pix payment: the debts it pays, the payer (card) or the Pix expiry in seconds.
 * Jackson leaves out fields that are null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PagamentoRequest implements Serializable {

    private Integer tipoPessoa;
    private String cpfCnpj;
    private Integer segundosExpiracao;
    private List<Debito> debitos = new ArrayList<>();

    public Integer getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(Integer tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public Integer getSegundosExpiracao() {
        return segundosExpiracao;
    }

    public void setSegundosExpiracao(Integer segundosExpiracao) {
        this.segundosExpiracao = segundosExpiracao;
    }

    public List<Debito> getDebitos() {
        return debitos;
    }

    public void setDebitos(List<Debito> debitos) {
        this.debitos = debitos;
    }

}
