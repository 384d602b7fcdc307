/*
 * Input for the plain debt query: a search option, a registry code and a document, each stored and
 * returned unchanged and null until set.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro;

import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;

import java.io.Serializable;

/**
 * Has the same first three fields as ConsultaDebitosIntegracaoRequestDTO but no integration number
 * or guide number.
 */
public class ConsultaDebitosRequestDTO implements Serializable{
    
    private OpcaoPesquisa opcaoPesquisa;
    private String codigoCadastro;
    private String documento;

    public OpcaoPesquisa getOpcaoPesquisa() {
        return opcaoPesquisa;
    }

    public void setOpcaoPesquisa(OpcaoPesquisa opcaoPesquisa) {
        this.opcaoPesquisa = opcaoPesquisa;
    }

    public String getCodigoCadastro() {
        return codigoCadastro;
    }

    public void setCodigoCadastro(String codigoCadastro) {
        this.codigoCadastro = codigoCadastro;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }
    
    
    
}
