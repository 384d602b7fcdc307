/*
 * Connects the inherited login flow to the Spring bean qualified as empresasAuthenticationManager
 * and registers itself as the empresasAuthenticationService component.
 */
package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.stereotype.Component;

@Component("empresasAuthenticationService")
public class EmpresasAuthenticationService extends AuthenticationService {

    private static final long serialVersionUID = 1L;

    @Autowired
    @Qualifier("empresasAuthenticationManager")
    private AuthenticationManager authenticationManager;

    /**
     * Final, so subclasses cannot swap the manager that login uses.
     */
    @Override
    protected final AuthenticationManager getAutenticationManager() {
        return authenticationManager;
    }
    /**
     * Narrows the throws clause to ZalletoException alone, a legal override of the abstract
     * signature.
     */
    @Override
    public void resetPassword(int codigoEmpresa,String emailEmpresa, String cpfCnpj, MailSender mailSender) 
    		throws ZalletoException {
    }

}
