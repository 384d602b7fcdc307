/*
 * JAXB mapping of a title's payer. It holds a person's CPF and name, a company's CNPJ and
 * corporate name, and an address, side by side; nothing here makes them exclusive. The @XmlElement
 * annotations give the XML element names. propOrder fixes their order and lists the Java field
 * names, so renaming a field means changing propOrder as well.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, so the upper-case getters and
 * setters play no part in the XML mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pagador_Type", propOrder = {"cpf", "nome", "cnpj", "razaosocial", "endereco"})
public class PagadorType {

    @XmlElement(name = "CPF")
    protected Long cpf;
    @XmlElement(name = "NOME")
    protected String nome;
    @XmlElement(name = "CNPJ")
    protected Long cnpj;
    @XmlElement(name = "RAZAO_SOCIAL")
    protected String razaosocial;
    @XmlElement(name = "ENDERECO")
    protected EnderecoType endereco;

    public Long getCPF() {
        return cpf;
    }

    public void setCPF(Long cpf) {
        this.cpf = cpf;
    }

    public String getNOME() {
        return nome;
    }

    public void setNOME(String nome) {
        this.nome = nome;
    }

    public Long getCNPJ() {
        return cnpj;
    }

    public void setCNPJ(Long cnpj) {
        this.cnpj = cnpj;
    }

    public String getRAZAOSOCIAL() {
        return razaosocial;
    }

    public void setRAZAOSOCIAL(String razaosocial) {
        this.razaosocial = razaosocial;
    }

    public EnderecoType getENDERECO() {
        return endereco;
    }

    public void setENDERECO(EnderecoType endereco) {
        this.endereco = endereco;
    }

}
