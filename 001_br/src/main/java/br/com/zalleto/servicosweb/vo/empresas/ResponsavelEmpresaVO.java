/*
 * Holds a name and a CPF, set either together at construction or later through setters after the
 * empty constructor, which leaves both null.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import java.io.Serializable;

/**
 * A person responsible for a company: name and CPF.
 */
public class ResponsavelEmpresaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nomeResponsavel;
    /**
     * Stored as given, with no validation or formatting, so any punctuation reaches whoever prints
     * it.
     */
    private String cpfResponsavel;

    public ResponsavelEmpresaVO() {
    }

    public ResponsavelEmpresaVO(String nomeResponsavel, String cpfResponsavel) {
        this.nomeResponsavel = nomeResponsavel;
        this.cpfResponsavel = cpfResponsavel;
    }

    public String getNomeResponsavel() {
        return nomeResponsavel;
    }

    public void setNomeResponsavel(String nomeResponsavel) {
        this.nomeResponsavel = nomeResponsavel;
    }

    public String getCpfResponsavel() {
        return cpfResponsavel;
    }

    public void setCpfResponsavel(String cpfResponsavel) {
        this.cpfResponsavel = cpfResponsavel;
    }
}
