/*
 * Acts as the parent of block B's child records: it holds one text field, six lists of child
 * records and two single child records, all reached through plain getters and setters. Nothing is
 * created here, so every list and child is null until a setter supplies it.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoB;

import java.util.List;

public class RegistroB001 {
    private String indDad;
    /**
     * The getters hand back the stored list itself and the setters keep the caller's list, so
     * adding to or clearing a list through either side changes what this record holds.
     */
    private List<RegistroB020> registroB020;
    private List<RegistroB030> registroB030;
    private List<RegistroB350> registroB350;
    private List<RegistroB420> registroB420;
    private List<RegistroB440> registroB440;
    private List<RegistroB460> registroB460;
    /**
     * Unlike the entries above, the last two children are single objects, not lists, so only one
     * of each can be attached.
     */
    private RegistroB470 registroB470;
    private RegistroB500 registroB500;

    public String getIndDad() {
        return indDad;
    }

    public void setIndDad(String indDad) {
        this.indDad = indDad;
    }

    public List<RegistroB020> getRegistroB020() {
        return registroB020;
    }

    public void setRegistroB020(List<RegistroB020> registroB020) {
        this.registroB020 = registroB020;
    }

    public List<RegistroB030> getRegistroB030() {
        return registroB030;
    }

    public void setRegistroB030(List<RegistroB030> registroB030) {
        this.registroB030 = registroB030;
    }

    public List<RegistroB350> getRegistroB350() {
        return registroB350;
    }

    public void setRegistroB350(List<RegistroB350> registroB350) {
        this.registroB350 = registroB350;
    }

    public List<RegistroB420> getRegistroB420() {
        return registroB420;
    }

    public void setRegistroB420(List<RegistroB420> registroB420) {
        this.registroB420 = registroB420;
    }

    public List<RegistroB440> getRegistroB440() {
        return registroB440;
    }

    public void setRegistroB440(List<RegistroB440> registroB440) {
        this.registroB440 = registroB440;
    }

    public List<RegistroB460> getRegistroB460() {
        return registroB460;
    }

    public void setRegistroB460(List<RegistroB460> registroB460) {
        this.registroB460 = registroB460;
    }

    public RegistroB470 getRegistroB470() {
        return registroB470;
    }

    public void setRegistroB470(RegistroB470 registroB470) {
        this.registroB470 = registroB470;
    }

    public RegistroB500 getRegistroB500() {
        return registroB500;
    }

    public void setRegistroB500(RegistroB500 registroB500) {
        this.registroB500 = registroB500;
    }
}
