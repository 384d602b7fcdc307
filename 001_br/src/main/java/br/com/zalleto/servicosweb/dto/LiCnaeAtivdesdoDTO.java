/*
 * Links three code strings with a nested LiCnaeDTO and a nested LiAtivdesdoDTO in one serializable
 * mutable bean. Each setter stores its value independently, so nothing keeps codCnaCat in step
 * with liCnae or the other two codes in step with liAtivdesdo; callers must set both sides
 * consistently.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

public class LiCnaeAtivdesdoDTO implements Serializable  {
    
    private String codCnaCat;
    private String codAtvCat;
    private String codAtdCat;
    private LiCnaeDTO liCnae;
    private LiAtivdesdoDTO liAtivdesdo;

    public String getCodCnaCat() {
        return codCnaCat;
    }

    public void setCodCnaCat(String codCnaCat) {
        this.codCnaCat = codCnaCat;
    }

    public String getCodAtvCat() {
        return codAtvCat;
    }

    public void setCodAtvCat(String codAtvCat) {
        this.codAtvCat = codAtvCat;
    }

    public String getCodAtdCat() {
        return codAtdCat;
    }

    public void setCodAtdCat(String codAtdCat) {
        this.codAtdCat = codAtdCat;
    }

    public LiCnaeDTO getLiCnae() {
        return liCnae;
    }

    public void setLiCnae(LiCnaeDTO liCnae) {
        this.liCnae = liCnae;
    }

    public LiAtivdesdoDTO getLiAtivdesdo() {
        return liAtivdesdo;
    }

    public void setLiAtivdesdo(LiAtivdesdoDTO liAtivdesdo) {
        this.liAtivdesdo = liAtivdesdo;
    }
    
}
