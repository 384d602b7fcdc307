/*
 * Serializable mutable bean of company details for a PessoaDTO: nomeFantasia, nroRegistro, an
 * enquadramento held as CodigoDescricao, and a nested NaturezaJuridicaDTO; all fields start null.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.io.Serializable;

public class PessoaJuridicaDTO implements Serializable {

    private String nomeFantasia;
    private String nroRegistro;
    private CodigoDescricao enquadramento;
    /**
     * The field holds the NaturezaJuridicaDTO reference passed to the setter rather than a copy.
     */
    private NaturezaJuridicaDTO naturezaJuridica;

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getNroRegistro() {
        return nroRegistro;
    }

    public void setNroRegistro(String nroRegistro) {
        this.nroRegistro = nroRegistro;
    }

    public CodigoDescricao getEnquadramento() {
        return enquadramento;
    }

    public void setEnquadramento(CodigoDescricao enquadramento) {
        this.enquadramento = enquadramento;
    }

    public NaturezaJuridicaDTO getNaturezaJuridica() {
        return naturezaJuridica;
    }

    public void setNaturezaJuridica(NaturezaJuridicaDTO naturezaJuridica) {
        this.naturezaJuridica = naturezaJuridica;
    }
}
