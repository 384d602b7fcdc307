/*
 * Binds the login flow inherited from AuthenticationService to the Spring bean qualified as
 * adminAuthenticationManager, and registers itself as the adminAuthenticationService component.
 * The resetPassword override declares only ZalletoException, which Java permits because an
 * override may throw fewer checked exceptions than the method it overrides.
 */
package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.stereotype.Component;

@Component("adminAuthenticationService")
public class AdminAuthenticationService extends AuthenticationService {

    private static final long serialVersionUID = 1L;

    @Autowired
    @Qualifier("adminAuthenticationManager")
    private AuthenticationManager authenticationManager;

    @Override
    protected AuthenticationManager getAutenticationManager() {
        return authenticationManager;
    }

    @Override
    public void resetPassword(int codigoEmpresa, String emailEmpresa, String cpfCnpj, MailSender sender) throws ZalletoException {
    }

}
