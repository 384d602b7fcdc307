/*
 * Keeps two values as text with no parsing or checks; both are null until their setters are
 * called, since only the default constructor exists.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco0;

public class Registro0221 {
    
    private String codItemAtomico;
    private String qtdContida;

    public String getCodItemAtomico() {
        return codItemAtomico;
    }

    public void setCodItemAtomico(String codItemAtomico) {
        this.codItemAtomico = codItemAtomico;
    }

    public String getQtdContida() {
        return qtdContida;
    }

    public void setQtdContida(String qtdContida) {
        this.qtdContida = qtdContida;
    }

}
