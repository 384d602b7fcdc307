/*
 * Keeps a commons-chain Context for each HTTP session and reads the user name, IP address and user
 * agent from it under the keys USUARIO, IP and USER-AGENT. Each getter returns null until
 * setContext supplies a context, and casts the stored value to String.
 */
package br.com.zalleto.servicosweb.application;

import java.io.Serializable;

import javax.enterprise.context.SessionScoped;

import org.apache.commons.chain.Context;

@SessionScoped
public class LoginContext implements Serializable {

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getUsername() {
        return context != null ? (String) context.get("USUARIO") : null;
    }

    public String getIpAddress() {
        return context != null ? (String) context.get("IP") : null;
    }

    public String getUserAgent() {
        return context != null ? (String) context.get("USER-AGENT") : null;
    }
}
