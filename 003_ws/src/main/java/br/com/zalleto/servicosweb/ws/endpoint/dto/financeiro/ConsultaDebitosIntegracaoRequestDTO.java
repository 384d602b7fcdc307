/*
 * Input for the integration debt query. It carries a search option, three String keys and a guide
 * number, all filled through setters and read back unchanged.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro;

import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;

import java.io.Serializable;

public class ConsultaDebitosIntegracaoRequestDTO implements Serializable{
    
    private OpcaoPesquisa opcaoPesquisa;
    private String codigoCadastro;
    private String documento;
    private String numeroIntegracao;
    /**
     * A primitive int, so it reads 0 when never set. A request without a guide number therefore
     * cannot be told apart from one with guide number 0, while the String fields read null.
     */
    private int numeroGuia;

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

    public String getNumeroIntegracao() {
        return numeroIntegracao;
    }

    public void setNumeroIntegracao(String numeroIntegracao) {
        this.numeroIntegracao = numeroIntegracao;
    }

    public int getNumeroGuia() {
        return numeroGuia;
    }

    public void setNumeroGuia(int numeroGuia) {
        this.numeroGuia = numeroGuia;
    }
    
    
    
}
