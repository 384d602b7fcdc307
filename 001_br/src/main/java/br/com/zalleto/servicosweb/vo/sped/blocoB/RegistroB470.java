/*
 * Holds fourteen values of a block B record as Strings, each behind a plain getter and setter,
 * with no constructor beyond the default one.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoB;

public class RegistroB470 {
    /**
     * Every field starts null and is stored as given; the class never parses, sums or cross-checks
     * them, so any relation among these values, such as one being derived from others, is not
     * enforced here and must be kept by whoever fills the record.
     */
    private String vlCont;
    private String vlMatTerc;
    private String vlMatProp;
    private String vlSub;
    private String vlIsnt;
    private String vlDedBc;
    private String vlBcIss;
    private String vlBcIssRt;
    private String vlIss;
    private String vlIssRt;
    private String vlDed;
    private String vlIssRec;
    private String vlIssSt;
    /**
     * Fields with and without the Rt suffix are separate, so setting one never updates its
     * counterpart.
     */
    private String vlIssRecUni;

    /**
     * Getters return the field as is and setters overwrite it, so calling a setter twice keeps
     * only the second value and setting null clears a field.
     */
    public String getVlCont() {
        return vlCont;
    }

    public void setVlCont(String vlCont) {
        this.vlCont = vlCont;
    }

    public String getVlMatTerc() {
        return vlMatTerc;
    }

    public void setVlMatTerc(String vlMatTerc) {
        this.vlMatTerc = vlMatTerc;
    }

    public String getVlMatProp() {
        return vlMatProp;
    }

    public void setVlMatProp(String vlMatProp) {
        this.vlMatProp = vlMatProp;
    }

    public String getVlSub() {
        return vlSub;
    }

    public void setVlSub(String vlSub) {
        this.vlSub = vlSub;
    }

    public String getVlIsnt() {
        return vlIsnt;
    }

    public void setVlIsnt(String vlIsnt) {
        this.vlIsnt = vlIsnt;
    }

    public String getVlDedBc() {
        return vlDedBc;
    }

    public void setVlDedBc(String vlDedBc) {
        this.vlDedBc = vlDedBc;
    }

    public String getVlBcIss() {
        return vlBcIss;
    }

    public void setVlBcIss(String vlBcIss) {
        this.vlBcIss = vlBcIss;
    }

    public String getVlBcIssRt() {
        return vlBcIssRt;
    }

    public void setVlBcIssRt(String vlBcIssRt) {
        this.vlBcIssRt = vlBcIssRt;
    }

    public String getVlIss() {
        return vlIss;
    }

    public void setVlIss(String vlIss) {
        this.vlIss = vlIss;
    }

    public String getVlIssRt() {
        return vlIssRt;
    }

    public void setVlIssRt(String vlIssRt) {
        this.vlIssRt = vlIssRt;
    }

    public String getVlDed() {
        return vlDed;
    }

    public void setVlDed(String vlDed) {
        this.vlDed = vlDed;
    }

    public String getVlIssRec() {
        return vlIssRec;
    }

    public void setVlIssRec(String vlIssRec) {
        this.vlIssRec = vlIssRec;
    }

    public String getVlIssSt() {
        return vlIssSt;
    }

    public void setVlIssSt(String vlIssSt) {
        this.vlIssSt = vlIssSt;
    }

    public String getVlIssRecUni() {
        return vlIssRecUni;
    }

    public void setVlIssRecUni(String vlIssRecUni) {
        this.vlIssRecUni = vlIssRecUni;
    }
}
