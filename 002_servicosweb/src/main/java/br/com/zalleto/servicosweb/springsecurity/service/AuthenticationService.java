/*
 * Supplies the shared login step for the authentication services. login wraps the credentials in a
 * token and authenticates it with the manager each subclass returns from getAutenticationManager.
 * On success it stores the result in the Spring Security context of the current thread. Subclasses
 * also provide their own resetPassword.
 */
package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;

public abstract class AuthenticationService implements Serializable{

	private static final long serialVersionUID = 1L;
	
	public boolean login(String username, String password) {

        try {
            UsernamePasswordAuthenticationToken token = new UsernamePasswordAuthenticationToken(username, password);
            Authentication authenticate = this.getAutenticationManager().authenticate(token);
            // A manager may return an Authentication that is not marked authenticated. That case
            // returns false and leaves the security context untouched.
            if (!authenticate.isAuthenticated()) {
                return false;
            }
            SecurityContextHolder.getContext().setAuthentication(authenticate);
        } catch (AuthenticationException e) {
            return false;
        }
        return true;
    }
    
    protected abstract AuthenticationManager getAutenticationManager();
    
    public abstract void resetPassword(int codigoEmpresa,String emailEmpresa, String cpfCnpj, MailSender sender) 
    		throws MessagingException, AddressException, ZalletoException, NoSuchAlgorithmException, UnsupportedEncodingException;
}
