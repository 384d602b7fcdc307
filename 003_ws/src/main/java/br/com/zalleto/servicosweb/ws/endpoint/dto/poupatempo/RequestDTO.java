/*
 * Input bean whose XML element names are set by @XmlElement on each field, with one getter and
 * setter per field and no checks or defaults beyond Java's own.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Search of the Poupatempo services: the search option (OpcaoPesquisa), the registration, the owner's document,
 * the installments chosen and the page size of the report.
 */
public class RequestDTO implements Serializable {

    /**
     * This is a primitive int, so a request that leaves out opcao_pesquisa reads as 0, and that
     * cannot be told apart from an explicit 0.
     */
    @XmlElement(name = "opcao_pesquisa")
    private int opcaoPesquisa;
    @XmlElement(name = "codigo_cadastro")
    private String codigoCadastro;
    @XmlElement(name = "documento")
    private String documento;
    /**
     * The setter stores the list it is given, and the field is null when no parcelas element
     * arrives, so callers must check for null as well as for an empty list.
     */
    @XmlElement(name = "parcelas")
    private List<String> parcelas;
    @XmlElement(name = "dimensao")
    private String dimensao;

    public int getOpcaoPesquisa() {
        return opcaoPesquisa;
    }

    public void setOpcaoPesquisa(int opcaoPesquisa) {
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

    public List<String> getParcelas() {
        return parcelas;
    }

    public void setParcelas(List<String> parcelas) {
        this.parcelas = parcelas;
    }

    public String getDimensao() {
        return dimensao;
    }

    public void setDimensao(String dimensao) {
        this.dimensao = dimensao;
    }
}
