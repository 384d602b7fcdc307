/*
 * Carries ten values of a block B record as plain Strings behind getters and setters, with a
 * default constructor and no checks.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoB;

public class RegistroB350 {

    /**
     * All ten fields start null; text is stored exactly as given, so leading zeros, decimal
     * separators or blanks survive unchanged, and any parsing or totals have to be done by the
     * caller.
     */
    private String codCtd;
    private String ctaIss;
    private String ctaCosif;
    private String qtdeOcor;
    private String codServ;
    private String vlCont;
    private String vlBcIss;
    private String vlIss;
    private String aliqIss;
    private String codInfObs;

    /**
     * Each getter returns its field directly and each setter overwrites it with no validation, so
     * an empty string and null stay distinct values.
     */
    public String getCodCtd() {
        return codCtd;
    }

    public void setCodCtd(String codCtd) {
        this.codCtd = codCtd;
    }

    public String getCtaIss() {
        return ctaIss;
    }

    public void setCtaIss(String ctaIss) {
        this.ctaIss = ctaIss;
    }

    public String getCtaCosif() {
        return ctaCosif;
    }

    public void setCtaCosif(String ctaCosif) {
        this.ctaCosif = ctaCosif;
    }

    public String getQtdeOcor() {
        return qtdeOcor;
    }

    public void setQtdeOcor(String qtdeOcor) {
        this.qtdeOcor = qtdeOcor;
    }

    public String getCodServ() {
        return codServ;
    }

    public void setCodServ(String codServ) {
        this.codServ = codServ;
    }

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

    public String getVlIss() {
        return vlIss;
    }

    public void setVlIss(String vlIss) {
        this.vlIss = vlIss;
    }

    public String getAliqIss() {
        return aliqIss;
    }

    public void setAliqIss(String aliqIss) {
        this.aliqIss = aliqIss;
    }

    public String getCodInfObs() {
        return codInfObs;
    }

    public void setCodInfObs(String codInfObs) {
        this.codInfObs = codInfObs;
    }
}
