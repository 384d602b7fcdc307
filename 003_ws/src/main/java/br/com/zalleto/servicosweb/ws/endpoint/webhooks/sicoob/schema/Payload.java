/*
 * Jackson binding target for the Sicoob webhook body, holding the pix array the endpoint iterates.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.sicoob.schema;

import java.io.Serializable;

public class Payload implements Serializable {
    
    private Pix[] pix;
    
    public Pix[] getPix(){
        return this.pix;
    }
    
    public void setPix(Pix[] _pix){
        this.pix = _pix;
    }
    
}
