/*
 * Holds six values of a block B record as Strings, each with a getter and setter and no logic
 * between them.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoB;

public class RegistroB420 {
    /**
     * Fields are null until set, and because they are text, values like "10,00" and "10.00" are
     * kept as different strings rather than compared as numbers.
     */
    private String vlCont;
    private String vlBcIss;
    private String aliqIss;
    private String vlIsntIss;
    private String vlIss;
    private String codServ;

    public String getVlCont() {
        return vlCont;
    }

    public void setVlCont(String vlCont) {
        this.vlCont = vlCont;
    }

    public String getVlBcIss() {
        return vlBcIss;
    }

    public void setVlBcIss(String vlBcIss) {
        this.vlBcIss = vlBcIss;
    }

    public String getAliqIss() {
        return aliqIss;
    }

    public void setAliqIss(String aliqIss) {
        this.aliqIss = aliqIss;
    }

    public String getVlIsntIss() {
        return vlIsntIss;
    }

    public void setVlIsntIss(String vlIsntIss) {
        this.vlIsntIss = vlIsntIss;
    }

    public String getVlIss() {
        return vlIss;
    }

    public void setVlIss(String vlIss) {
        this.vlIss = vlIss;
    }

    public String getCodServ() {
        return codServ;
    }

    public void setCodServ(String codServ) {
        this.codServ = codServ;
    }
}
