/*
 * Maps the payer's address by field access: four required text parts and an optional numeric
 * postal code, written in the propOrder sequence.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endereco_Type", propOrder = {"logradouro", "bairro", "cidade", "uf", "cep"})
public class EnderecoType {

    // Street, district, city and state are required text, so the caller must set each one before
    // the address is sent.
    @XmlElement(name = "LOGRADOURO", required = true)
    protected String logradouro;
    @XmlElement(name = "BAIRRO", required = true)
    protected String bairro;
    @XmlElement(name = "CIDADE", required = true)
    protected String cidade;
    @XmlElement(name = "UF", required = true)
    protected String uf;
    // The postal code is an Integer, so a code written as 01310-100 is held as the number 1310100
    // and is written without its leading zero.
    @XmlElement(name = "CEP")
    protected Integer cep;

    public String getLOGRADOURO() {
        return logradouro;
    }

    public void setLOGRADOURO(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getBAIRRO() {
        return bairro;
    }

    public void setBAIRRO(String bairro) {
        this.bairro = bairro;
    }

    public String getCIDADE() {
        return cidade;
    }

    public void setCIDADE(String cidade) {
        this.cidade = cidade;
    }

    public String getUF() {
        return uf;
    }

    public void setUF(String uf) {
        this.uf = uf;
    }

    public Integer getCEP() {
        return cep;
    }

    public void setCEP(Integer cep) {
        this.cep = cep;
    }

}
