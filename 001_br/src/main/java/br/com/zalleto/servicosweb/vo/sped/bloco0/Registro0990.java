/*
 * Holds one text value, null until set; nothing here parses or checks it.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco0;

public class Registro0990 {
    
    private String qtdLin0;

    public String getQtdLin0() {
        return qtdLin0;
    }

    public void setQtdLin0(String qtdLin0) {
        this.qtdLin0 = qtdLin0;
    }
    
}
