/*
 * Groups the six blocks of one file into one object, each created lazily the first time its getter
 * runs. A caller can therefore call a getter and fill the returned block without checking for
 * null, and later calls return that same instance.
 */
package br.com.zalleto.servicosweb.vo.sped;

import br.com.zalleto.servicosweb.vo.sped.bloco0.Bloco0;
import br.com.zalleto.servicosweb.vo.sped.bloco9.Bloco9;
import br.com.zalleto.servicosweb.vo.sped.blocoB.BlocoB;
import br.com.zalleto.servicosweb.vo.sped.blocoC.BlocoC;
import br.com.zalleto.servicosweb.vo.sped.blocoD.BlocoD;
import br.com.zalleto.servicosweb.vo.sped.blocoE.BlocoE;

public class EfdIcms {

    /**
     * All six fields stay null until their getter is first called; with no setters, a block once
     * created is never replaced.
     */
    private Bloco0 bloco0;
    private BlocoB blocoB;
    private BlocoC blocoC;
    private BlocoD blocoD;
    private BlocoE blocoE;
    private Bloco9 bloco9;

    public Bloco0 getBloco0() {
        if (bloco0 == null) {
            bloco0 = new Bloco0();
        }
        return bloco0;
    }

    public BlocoB getBlocoB() {
        if (blocoB == null) {
            blocoB = new BlocoB();
        }
        return blocoB;
    }

    public BlocoC getBlocoC() {
        if (blocoC == null) {
            blocoC = new BlocoC();
        }
        return blocoC;
    }

    public Bloco9 getBloco9() {
        if (bloco9 == null) {
            bloco9 = new Bloco9();
        }
        return bloco9;
    }

    public BlocoD getBlocoD() {
        if (blocoD == null) {
            blocoD = new BlocoD();
        }
        return blocoD;
    }

    public BlocoE getBlocoE() {
        if (blocoE == null) {
            blocoE = new BlocoE();
        }
        return blocoE;
    }
}
