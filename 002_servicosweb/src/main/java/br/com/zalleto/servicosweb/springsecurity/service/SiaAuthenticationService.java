/*
 * Ties the SIA authentication flow to the AuthenticationManager bean qualified as
 * siaAuthenticationManager. Spring injects that bean into the field, and getAutenticationManager
 * returns it to the AuthenticationService base class.
 */
package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.stereotype.Component;

/**
 * Implementação de AuthenticationService para o SIA Web. Efetivamente faz a
 * autenticação utilizando o AuthenticationManager do SIA Web.
 * 
 */
@Component("siaAuthenticationService")
public class SiaAuthenticationService extends AuthenticationService {

	private static final long serialVersionUID = 1L;

	/**
	 * The qualifier picks the manager bean by name, so injection does not rely on type alone.
	 */
	@Autowired
	@Qualifier("siaAuthenticationManager")
	private AuthenticationManager authenticationManager;

	@Override
	protected AuthenticationManager getAutenticationManager() {
		return authenticationManager;
	}

	@Override
	public void resetPassword(final int codigoEmpresa, final String emailEmpresa, final String cpfCnpj,
			final MailSender mailSender) throws ZalletoException {
	}

}
