/*
 * Bean wrapping one danfe string, set and read through plain accessors.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

public class NotaFiscal {

    private String danfe;

    public String getDanfe() {
        return danfe;
    }

    public void setDanfe(String danfe) {
        this.danfe = danfe;
    }
    
}
