package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.servicosweb.business.admin.SessionBeanUsuariosAdmin;
import br.com.zalleto.servicosweb.business.admin.SessionBeanUsuariosAdminLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuario;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.enums.geral.RoleEnum;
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

/**
 * Implementação de UserDetailsService para DIPAM. Recupera o usuário de acordo com o
 * CNPJ/CPF ou login informado no parâmetro <id>username</id>.
 */
@Component("dipamUserDetailsService")
public class ServicosWebDipamUserService implements UserDetailsService {

    /**
     * Recupera o usuário conforme o nome de usuário informado.
     *
     * @param username Nome de usuário.
     * @return Objeto User correspondente ao username.
     * @throws UsernameNotFoundException Caso o usuário não seja encontrado.
     */
    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        return recuperarUsuario(username);
    }

    /**
     * Recupera o usuário conforme o nome de usuário informado.
     *
     * @param username Nome de usuário.
     * @return Objeto User correspondente ao username.
     */
    private User recuperarUsuario(final String username) {
        final User user = new User();
        user.setLiUsuario(null);
        user.setSeUsuario(null);
        user.setItbiVO(null);
        user.setRoles(new ArrayList<Role>());
        user.getRoles().add(new Role(RoleEnum.DIPAM.getId()));

        SessionBeanUsuarioLocal sessionBeanUsuario = (SessionBeanUsuarioLocal) EjbUtil.lookupEar(SessionBeanUsuario.class);

        LiUsuario liUsuario = sessionBeanUsuario.queryLiUsuarioFindByCpfCnpj(1, username, Boolean.FALSE);
        if (liUsuario != null) {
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
                // pode ser um SeUsuarioAdmin

                SessionBeanUsuariosAdminLocal sessionBeanUsuarioAdmin = (SessionBeanUsuariosAdminLocal) EjbUtil.lookupEar(SessionBeanUsuariosAdmin.class);
                final SeUsuario seUsuarioAdmin = sessionBeanUsuarioAdmin.recuperarUsuarioAdminPorLogin(1, username);
                if (seUsuarioAdmin != null) {
                    user.setNome(seUsuarioAdmin.getNomeUsr());
                    user.setPassword(seUsuarioAdmin.getSenhawebUsr());
                    user.setCnpjCpf(seUsuarioAdmin.getLoginwebUsr());
                    user.setIsAdministrador(true);
                } else {
                    // usuário não encontrado
                    throw new UsernameNotFoundException(JsfUtil.getMessageResourceString(
                            "br.com.zalleto.servicosweb.bundle.resources_messages",
                            "login.usuarioNaoEncontrado"));
                }
            }
        }
        return user;
    }

}
