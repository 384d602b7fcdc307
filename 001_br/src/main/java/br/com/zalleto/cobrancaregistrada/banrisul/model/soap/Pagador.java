/*
 * Binds the pagador element, which Titulo declares required, as eight attributes that the schema
 * derived from this class marks required. Access is FIELD, so JAXB reads and writes the protected
 * fields directly and the getters and setters play no part in binding. Field names and Java types
 * match the api Pagador one to one, so a value can be copied across without conversion.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pagador", namespace = "Bergs.Boc.Bocswsxn")
public class Pagador {

    @XmlAttribute(name = "tipo_pessoa", required = true)
    protected String tipoPessoa;
    /**
     * Long because a 14-digit number exceeds the Integer limit of 2,147,483,647 but fits easily in
     * a Long.
     */
    @XmlAttribute(name = "cpf_cnpj", required = true)
    protected Long cpfCnpj;
    @XmlAttribute(name = "nome", required = true)
    protected String nome;
    @XmlAttribute(name = "endereco", required = true)
    protected String endereco;
    /**
     * Integer, so written as a bare number; an 8-digit code, at most 99,999,999, fits below the
     * Integer limit.
     */
    @XmlAttribute(name = "cep", required = true)
    protected Integer cep;
    @XmlAttribute(name = "cidade", required = true)
    protected String cidade;
    @XmlAttribute(name = "uf", required = true)
    protected String uf;
    @XmlAttribute(name = "aceite", required = true)
    protected String aceite;

    public String getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public Long getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(Long cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public Integer getCep() {
        return cep;
    }

    public void setCep(Integer cep) {
        this.cep = cep;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getAceite() {
        return aceite;
    }

    public void setAceite(String aceite) {
        this.aceite = aceite;
    }

}
