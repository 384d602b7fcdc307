/*
 * Holds three text values and a list of child records, each behind a getter and setter.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoB;

import java.util.List;

public class RegistroB500 {
    private String vlRec;
    private String qtdeProf;
    private String vlOr;
    /**
     * The list is stored and returned by reference and stays null until set, so a caller should
     * supply a list before adding to it through the getter.
     */
    private List<RegistroB510> registroB510;

    public String getVlRec() {
        return vlRec;
    }

    public void setVlRec(String vlRec) {
        this.vlRec = vlRec;
    }

    public String getQtdeProf() {
        return qtdeProf;
    }

    public void setQtdeProf(String qtdeProf) {
        this.qtdeProf = qtdeProf;
    }

    public String getVlOr() {
        return vlOr;
    }

    public void setVlOr(String vlOr) {
        this.vlOr = vlOr;
    }

    public List<RegistroB510> getRegistroB510() {
        return registroB510;
    }

    public void setRegistroB510(List<RegistroB510> registroB510) {
        this.registroB510 = registroB510;
    }

}
