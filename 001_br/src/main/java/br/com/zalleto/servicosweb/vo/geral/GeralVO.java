/*
 * A serializable holder for a single document-validator string. It is read and written through a
 * plain getter and setter, with no checks or defaults.
 */
package br.com.zalleto.servicosweb.vo.geral;

import java.io.Serializable;

public class GeralVO implements Serializable{
    
    
    private static final long serialVersionUID = 1L;
   
    private String validadorDocumento;

    public String getValidadorDocumento() {
        return validadorDocumento;
    }

    public void setValidadorDocumento(String validadorDocumento) {
        this.validadorDocumento = validadorDocumento;
    }

}
