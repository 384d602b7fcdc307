package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.servicosweb.business.SessionBeanTabdef;
import br.com.zalleto.servicosweb.business.SessionBeanTabdefLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuario;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.enums.geral.RoleEnum;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.persistence.tabdef.Usuarios;
import br.com.zalleto.servicosweb.springsecurity.model.Role;
import br.com.zalleto.servicosweb.springsecurity.model.User;
import br.com.zalleto.util.EjbUtil;
import br.com.zalleto.util.Passwd;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Component;

/**
 * Implementação de UserDetailsService para ITBI. Recupera o usuário de acordo
 * com o CNPJ/CPF ou login informado no parâmetro <id>username</id>.
 */
@Component("itbiUserDetailsService")
public class ServicosWebItbiUserService implements UserDetailsService {

	/**
	 * Recupera o usuário conforme o nome de usuário informado.
	 * 
	 * @param username
	 *            Nome de usuário.
	 * @return Objeto User correspondente ao username.
	 * @throws UsernameNotFoundException
	 *             Caso o usuário não seja encontrado.
	 */
	public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
		return recuperarUsuario(username);
	}

	/**
	 * Recupera o usuário conforme o nome de usuário informado.
	 * 
	 * @param username
	 *            Nome de usuário.
	 * @return Objeto User correspondente ao username.
	 */
	private User recuperarUsuario(final String username) {
		final User user = new User();
		user.setLiUsuario(null);
		user.setSeUsuario(null);
		user.setItbiVO(null);
		user.setRoles(new ArrayList<Role>());
		user.getRoles().add(new Role(RoleEnum.ITBI.getId()));

		SessionBeanUsuarioLocal sessionBeanUsuario = (SessionBeanUsuarioLocal) EjbUtil.lookupEar(SessionBeanUsuario.class);

		LiUsuario liUsuario = sessionBeanUsuario.queryLiUsuarioFindByCpfCnpj(1, username, Boolean.FALSE);
		if (liUsuario != null) {

			// Recupera a lista de LiCadusuario do usuario
			List<LiCadusuario> liCadusuarioList = sessionBeanUsuario.queryLiCadusuariolistByUser(1,
					liUsuario.getLiUsuarioPK().getCodUsr());
			liUsuario.setLiCadusuarioList(liCadusuarioList);

			// encontrou um LiUsuario
			user.setNome(liUsuario.getNomeUsr());
			user.setIsAdministrador(false);
			user.setLiUsuario(liUsuario);
			user.setPassword(liUsuario.getSenhaUsr());
			user.setCnpjCpf(liUsuario.getCnpjcpfUsr());
			user.setEmail(liUsuario.getEmailUsr());
		} else {
			SeUsuario seUsuario = sessionBeanUsuario.querySeUsuarioFindByLogin(1, username);
			if (seUsuario != null) {
				// encontrou um SeUsuario
				user.setNome(seUsuario.getNomeUsr());
				user.setIsAdministrador("02 - Administrador".equals(seUsuario.getTipoUsr()));
				user.setSeUsuario(seUsuario);
				user.setPassword(seUsuario.getSenhaUsr());
				user.setCnpjCpf(null);
				user.setEmail(null);
			} else {
				// nao encontrou um SeUsuario, procurar nos Usuarios do Tabdef
				SessionBeanTabdefLocal sessionBeanTabdef = (SessionBeanTabdefLocal) EjbUtil.lookupEar(SessionBeanTabdef.class);
				Usuarios usuarios;

				try {
					usuarios = sessionBeanTabdef.recuperarUsuario(username);

					if (usuarios != null) {
						Passwd passwd = new Passwd("<PASSWD_KEY>");

						user.setIsAdministrador(Boolean.TRUE);
						user.setNome(usuarios.getNomeUsu());
						user.setPassword(passwd.hexToText(usuarios.getSenhaUsu()));
						user.setCnpjCpf(usuarios.getLoginUsu());
					}
				} catch (ZalletoException ex) {
					Logger.getLogger(SiaAuthenticationService.class.getName()).log(Level.SEVERE, null, ex);
					throw new UsernameNotFoundException("Usuário não encontrado ou inválido");
				}

				if (usuarios == null) {
					throw new UsernameNotFoundException("Usuário não encontrado ou inválido");
				}
			}
		}
		return user;
	}
}
