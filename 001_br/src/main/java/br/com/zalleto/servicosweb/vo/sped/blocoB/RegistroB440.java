/*
 * Holds five text values of a block B record, null until their setters are called; the class does
 * no parsing, so each value passes through exactly as supplied.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoB;

public class RegistroB440 {
    /**
     * Only the default constructor exists, so a record can be left partly filled; nothing here
     * requires all five fields.
     */
    private String indOper;
    private String codPart;
    private String vlContRt;
    private String vlBcIssRt;
    private String vlIssRt;

    public String getIndOper() {
        return indOper;
    }

    public void setIndOper(String indOper) {
        this.indOper = indOper;
    }

    public String getCodPart() {
        return codPart;
    }

    public void setCodPart(String codPart) {
        this.codPart = codPart;
    }

    public String getVlContRt() {
        return vlContRt;
    }

    public void setVlContRt(String vlContRt) {
        this.vlContRt = vlContRt;
    }

    public String getVlBcIssRt() {
        return vlBcIssRt;
    }

    public void setVlBcIssRt(String vlBcIssRt) {
        this.vlBcIssRt = vlBcIssRt;
    }

    public String getVlIssRt() {
        return vlIssRt;
    }

    public void setVlIssRt(String vlIssRt) {
        this.vlIssRt = vlIssRt;
    }
}
