/*
 * Holds six values of a block B record, all as Strings with plain getters and setters, so formats
 * and numbers pass through untouched.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoB;

public class RegistroB025 {
    /**
     * Each field starts null, and nothing here checks that the values are numeric or consistent
     * with one another; a caller doing arithmetic must parse them first.
     */
    private String vlContP;
    private String vlBcIssP;
    private String aliqIss;
    private String vlIssP;
    private String vlIsntIssP;
    private String codServ;

    public String getVlContP() {
        return vlContP;
    }

    public void setVlContP(String vlContP) {
        this.vlContP = vlContP;
    }

    public String getVlBcIssP() {
        return vlBcIssP;
    }

    public void setVlBcIssP(String vlBcIssP) {
        this.vlBcIssP = vlBcIssP;
    }

    public String getAliqIss() {
        return aliqIss;
    }

    public void setAliqIss(String aliqIss) {
        this.aliqIss = aliqIss;
    }

    public String getVlIssP() {
        return vlIssP;
    }

    public void setVlIssP(String vlIssP) {
        this.vlIssP = vlIssP;
    }

    public String getVlIsntIssP() {
        return vlIsntIssP;
    }

    public void setVlIsntIssP(String vlIsntIssP) {
        this.vlIsntIssP = vlIsntIssP;
    }

    public String getCodServ() {
        return codServ;
    }

    public void setCodServ(String codServ) {
        this.codServ = codServ;
    }
}
