/*
 * Builds the Spring Security user for the common login and always grants the PADRAO role. A
 * LiUsuario found by CPF/CNPJ for company 1 takes precedence. Otherwise the name is tried as a
 * SeUsuario login, and if neither exists a localized not-found message is thrown. The stored
 * password is copied without change, so the comparison is left to the configured authentication
 * provider.
 */
package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuario;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.springsecurity.model.Role;
import br.com.zalleto.servicosweb.springsecurity.model.User;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.EjbUtil;

import java.util.ArrayList;

import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Component;

@Component("commonUserDetailsService")
public class ServicosWebCommonUserService implements UserDetailsService {

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        return this.recuperarUsuario(username);
    }

    private User recuperarUsuario(String username) {

        // liUsuario, seUsuario and itbiVO start null, and only one of the first two is filled
        // below, depending on which lookup matched.
        User user = new User();
        user.setLiUsuario(null);
        user.setSeUsuario(null);
        user.setItbiVO(null);
        user.setRoles(new ArrayList<Role>());
        user.getRoles().add(new Role(br.com.zalleto.servicosweb.enums.geral.RoleEnum.PADRAO.getId()));

        SessionBeanUsuarioLocal sessionBeanUsuario = (SessionBeanUsuarioLocal) EjbUtil.lookupEar(SessionBeanUsuario.class);

        // The username is treated as a CPF/CNPJ here. The Boolean.FALSE third argument goes to the
        // bean unchanged.
        LiUsuario liUsuario = sessionBeanUsuario.queryLiUsuarioFindByCpfCnpj(1, username, Boolean.FALSE);
        if (liUsuario != null) {
            user.setNome(liUsuario.getNomeUsr());
            user.setIsAdministrador(false);
            user.setLiUsuario(liUsuario);
            user.setPassword(liUsuario.getSenhaUsr());
            // On this path the account's CNPJ/CPF and e-mail are filled in. The SeUsuario branch
            // sets both to null.
            user.setCnpjCpf(liUsuario.getCnpjcpfUsr());
            user.setEmail(liUsuario.getEmailUsr());
        } else {
            SeUsuario seUsuario = sessionBeanUsuario.querySeUsuarioFindByLogin(1, username);
            if (seUsuario == null) {
                // The message is read from the resources_messages bundle under the key
                // login.usuarioNaoEncontrado.
                throw new UsernameNotFoundException(JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_messages", "login.usuarioNaoEncontrado"));
            }
            user.setNome(seUsuario.getNomeUsr());
            // Administrator status requires an exact match on the type text "02 - Administrador".
            // Any other value, including null, gives false.
            user.setIsAdministrador("02 - Administrador".equals(seUsuario.getTipoUsr()));
            user.setSeUsuario(seUsuario);
            user.setPassword(seUsuario.getSenhaUsr());
            user.setCnpjCpf(null);
            user.setEmail(null);
        }

        return user;
    }
}
