/*
 * Connects login to the bean qualified as commonAuthenticationManager and implements resetPassword
 * by delegating to the user session bean. That bean is looked up through EjbUtil on every call,
 * not injected.
 */
package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuario;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.util.EjbUtil;
import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.stereotype.Component;

@Component("commonAuthenticationService")
public class CommonAuthenticationService extends AuthenticationService {

    private static final long serialVersionUID = 1L;

    @Autowired
    @Qualifier("commonAuthenticationManager")
    private AuthenticationManager authenticationManager;

    /**
     * Declared final, so no subclass can change which manager login uses.
     */
    @Override
    protected final AuthenticationManager getAutenticationManager() {
        return authenticationManager;
    }
    @Override
    public void resetPassword(int codigoEmpresa,String emailEmpresa, String cpfCnpj, MailSender mailSender) 
    		throws MessagingException, AddressException, ZalletoException, NoSuchAlgorithmException, UnsupportedEncodingException {
    	// The lookup result is cast to the local interface. All four arguments pass through
    	// unchanged, and the mail, encoding, hashing and Zalleto exceptions the bean throws reach
    	// the caller.
    	SessionBeanUsuarioLocal sessionBeanUsuario = (SessionBeanUsuarioLocal) EjbUtil.lookupEar(SessionBeanUsuario.class);
    	sessionBeanUsuario.resetPassword(codigoEmpresa, emailEmpresa, cpfCnpj, mailSender);
    }

}
