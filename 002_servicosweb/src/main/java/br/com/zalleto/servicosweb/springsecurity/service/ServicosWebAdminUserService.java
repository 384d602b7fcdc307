/*
 * Loads the user for the admin login. A serviços web SeUsuario is tried first. When the name has
 * the "@" prefix or no SeUsuario matches, the service falls back to a Usuarios record from the
 * tabdef bean. Both paths fill one User that starts with the ADMIN role and the administrator flag
 * set, and a matching SeUsuario clears that flag. Session beans are looked up through EjbUtil on
 * each call, both SeUsuario queries use company code 1, and every failure becomes
 * UsernameNotFoundException, so Spring Security treats it as a failed login.
 */
package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.servicosweb.business.SessionBeanTabdef;
import br.com.zalleto.servicosweb.business.SessionBeanTabdefLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanUsuariosAdmin;
import br.com.zalleto.servicosweb.business.admin.SessionBeanUsuariosAdminLocal;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.persistence.tabdef.Usuarios;
import br.com.zalleto.servicosweb.springsecurity.model.Role;
import br.com.zalleto.servicosweb.springsecurity.model.User;
import br.com.zalleto.util.EjbUtil;
import br.com.zalleto.util.Passwd;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Component;

@Component("adminUserDetailsService")
public class ServicosWebAdminUserService implements UserDetailsService {

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        return this.recuperarUsuario(username);
    }

    private User recuperarUsuario(String username) {

        Boolean skipSIA = Boolean.FALSE;

        User user = new User();
        user.setLiUsuario(null);
        user.setItbiVO(null);
        // This default holds only for the Usuarios path; a matching SeUsuario sets it to false
        // below.
        user.setIsAdministrador(true);

        user.setRoles(new ArrayList<Role>());
        user.getRoles().add(new Role(br.com.zalleto.servicosweb.enums.geral.RoleEnum.ADMIN.getId()));

        SessionBeanUsuariosAdminLocal sessionBeanUsuario = (SessionBeanUsuariosAdminLocal) EjbUtil.lookupEar(SessionBeanUsuariosAdmin.class);

        // This first query uses the username as received, including any "@" prefix. Its result is
        // kept only when the prefix skips the second query, and then it only feeds the final null
        // check.
        SeUsuario seUsuario = sessionBeanUsuario.recuperarUsuarioAdminPorLogin(1, username);
        // prefixo "@" ignora a busca do usuário do serviços web e vai direto ao usuário do SIA
        if (username.startsWith("@")) {
            skipSIA = Boolean.TRUE;
            // replaceFirst takes a regex, but "@" matches itself literally, so "@abc" becomes
            // "abc" for the Usuarios lookup.
            username = username.replaceFirst("@", "");
        }

        if (!skipSIA) {
            try {
                seUsuario = sessionBeanUsuario.querySeUsuarioFindByLogin(1, username);
            } catch (Exception e) {
                throw new UsernameNotFoundException(e.getMessage());
            }

            if (seUsuario != null) {
                // The stored SenhaUsr passes through hexToText with this key and is then
                // upper-cased, so the credential given to Spring is the upper-case form.
                Passwd passwd = new Passwd("COMMON_PASSWD_KEY_PLACEHOLDER");

                user.setIsAdministrador(Boolean.FALSE);
                user.setNome(seUsuario.getNomeUsr());
                user.setPassword(passwd.hexToText(seUsuario.getSenhaUsr()).toUpperCase());
                user.setCnpjCpf(seUsuario.getLoginUsr());
                user.setSeUsuario(seUsuario);

                return user;
            }
        }

        // Reached when the name had the prefix or when no SeUsuario matched.
        SessionBeanTabdefLocal sessionBeanTabdef = (SessionBeanTabdefLocal) EjbUtil.lookupEar(SessionBeanTabdef.class);

        Usuarios usuarios = null;
        try {
            usuarios = sessionBeanTabdef.recuperarUsuario(username);

            if (usuarios != null) {
                // This path uses a different key from the SeUsuario path and keeps the converted
                // password's case.
                Passwd passwd = new Passwd("ADMIN_PASSWD_KEY_PLACEHOLDER");

                user.setIsAdministrador(Boolean.TRUE);
                user.setNome(usuarios.getNomeUsu());
                user.setPassword(passwd.hexToText(usuarios.getSenhaUsu()));
                user.setCnpjCpf(usuarios.getLoginUsu());

                // A new SeUsuario is attached, so getSeUsuario() is non-null on this path too. It
                // holds the display name and whatever user.getUsername() returns.
                user.setSeUsuario(new SeUsuario());
                user.getSeUsuario().setNomeUsr(user.getNome());
                user.getSeUsuario().setLoginUsr(user.getUsername());
            }
        } catch (ZalletoException ex) {
            // A ZalletoException from the tabdef lookup is logged and then turned into the same
            // not-found failure as an empty result.
            Logger.getLogger(SiaAuthenticationService.class.getName()).log(Level.SEVERE, null, ex);
            throw new UsernameNotFoundException("Usuário não encontrado ou inválido");
        }

        // Fails only when both results are null. On the "@" path, seUsuario still holds the first
        // query's result, so that result alone can satisfy this check.
        if (seUsuario == null && usuarios == null) {
            throw new UsernameNotFoundException("Usuário não encontrado ou inválido");
        }

        return user;
    }
}
