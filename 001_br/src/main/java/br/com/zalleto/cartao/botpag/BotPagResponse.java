package br.com.zalleto.cartao.botpag;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the card payment service: the billets registered by an import, or the billets of a period.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BotPagResponse implements Serializable {

    private List<Billet> registered;
    private List<Billet> billets;

    public List<Billet> getRegistered() {
        return registered;
    }

    public void setRegistered(List<Billet> registered) {
        this.registered = registered;
    }

    public List<Billet> getBillets() {
        return billets;
    }

    public void setBillets(List<Billet> billets) {
        this.billets = billets;
    }

}
