/*
 * Mutable holder for the fields of one 0005 record of an EFD ICMS/IPI file: the trade name, the
 * address parts and the contact phone, fax and e-mail. It has only the implicit constructor, and
 * every field is a String that is null until its setter is called. No value is checked or
 * formatted here.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco0;

/**
 * One 0005 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class Registro0005 {

    private String fantasia;
    /**
     * Kept as text, so any leading zeros or separators stay exactly as given.
     */
    private String cep;
    /**
     * The street address. num and compl hold the number and complement apart from it, so callers
     * that need a full address must join these fields themselves.
     */
    private String end;
    private String num;
    private String compl;
    private String bairro;
    /**
     * Both phone and fax are Strings, so digits and any punctuation are kept exactly as given.
     */
    private String fone;
    private String fax;
    private String email;

    public String getFantasia() {
        return fantasia;
    }

    public void setFantasia(String fantasia) {
        this.fantasia = fantasia;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCompl() {
        return compl;
    }

    public void setCompl(String compl) {
        this.compl = compl;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String fone) {
        this.fone = fone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
