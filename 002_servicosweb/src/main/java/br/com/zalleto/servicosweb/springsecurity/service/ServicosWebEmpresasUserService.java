/*
 * Resolves a login name into a User for the companies area, and every resolved user gets the
 * EMPRESA and SIA roles. loadUserByUsername only delegates to recuperarUsuario. That method tries
 * three sources in a fixed order and stops at the first hit: a LiUsuario by CPF/CNPJ, then a
 * SeUsuario by login, then a Tabdef Usuarios record. A Tabdef match becomes an administrator with
 * an in-memory SeUsuario tied to the responsible sector. When no source matches, or the Tabdef
 * lookup throws, UsernameNotFoundException is raised.
 */
package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.servicosweb.business.SessionBeanTabdef;
import br.com.zalleto.servicosweb.business.SessionBeanTabdefLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanConfEmpresas;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanConfEmpresasLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanSetor;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanSetorLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuario;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.enums.geral.RoleEnum;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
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

/**
 * Implementação de UserDetailsService para Empresas. Recupera o usuário de
 * acordo com o CNPJ/CPF ou login informado no parâmetro <id>username</id>.
 */
@Component("empresasUserDetailsService")
public class ServicosWebEmpresasUserService implements UserDetailsService {

    /**
     * Recupera o usuário conforme o nome de usuário informado.
     *
     * @param username Nome de usuário.
     * @return Objeto User correspondente ao username.
     * @throws UsernameNotFoundException Caso o usuário não seja encontrado.
     */
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        // A UsernameNotFoundException raised anywhere in the lookup chain reaches the caller
        // unchanged.
        return recuperarUsuario(username);
    }

    /**
     * Recupera o usuário conforme o nome de usuário informado.
     *
     * @param username Nome de usuário.
     * @return Objeto User correspondente ao username.
     */
    private User recuperarUsuario(String username) {
        // Roles are fixed before any lookup, so whichever source matches, the user carries both
        // EMPRESA and SIA. The entity references start null, and only the matching branch fills
        // one.
        final User user = new User();
        user.setRoles(new ArrayList<Role>());
        user.getRoles().add(new Role(RoleEnum.EMPRESA.getId()));
        user.getRoles().add(new Role(RoleEnum.SIA.getId()));
        user.setItbiVO(null);
        user.setLiUsuario(null);
        user.setSeUsuario(null);

        // The sector and company-configuration beans are used only by the Tabdef branch, to attach
        // a sector to the in-memory SeUsuario.
        SessionBeanUsuarioLocal sessionBeanUsuario = (SessionBeanUsuarioLocal) EjbUtil.lookupEar(SessionBeanUsuario.class);
        SessionBeanSetorLocal sessionBeanSetor = (SessionBeanSetorLocal) EjbUtil.lookupEar(SessionBeanSetor.class);
        SessionBeanConfEmpresasLocal sessionBeanConfEmp = (SessionBeanConfEmpresasLocal) EjbUtil.lookupEar(SessionBeanConfEmpresas.class);

        // The CPF/CNPJ match has priority, so a username that is both a CPF/CNPJ and a SeUsuario
        // login resolves to the LiUsuario.
        LiUsuario liUsuario = sessionBeanUsuario.queryLiUsuarioFindByCpfCnpj(1, username, Boolean.FALSE);
        if (liUsuario != null) {
            // encontrou um LiUsuario
            user.setNome(liUsuario.getNomeUsr());
            // LiUsuario users are never administrators, and only this branch fills CPF/CNPJ and
            // e-mail from the stored record.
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
                // The administrator flag is true only when tipoUsr equals exactly "02 -
                // Administrador"; a null or any other value gives false.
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
                    // A null result means an unknown login, and a ZalletoException means a failed
                    // lookup; both end in the same UsernameNotFoundException message.
                    usuarios = sessionBeanTabdef.recuperarUsuario(username);
                    if (usuarios != null) {
                        Passwd passwd = new Passwd("<PASSWD_KEY>");

                        user.setIsAdministrador(Boolean.TRUE);
                        user.setNome(usuarios.getNomeUsu());
                        // The stored hex password field is converted by a Passwd built with a
                        // fixed key, and the resulting text becomes the User's password.
                        user.setPassword(passwd.hexToText(usuarios.getSenhaUsu()));
                        user.setCnpjCpf(usuarios.getLoginUsu());
                        // Tabdef users have no SeUsuario, so one is built in memory. Its name and
                        // login are copied from the User, its sector is the one whose code
                        // recuperarCodSetorResponsavel returns, and its key is taken from that
                        // sector's SeUsuario.
                        user.setSeUsuario(new SeUsuario());
                        user.getSeUsuario().setNomeUsr(user.getNome());
                        user.getSeUsuario().setLoginUsr(user.getUsername());
                        user.getSeUsuario().setSeSetor(sessionBeanSetor.querySeSetorFindById(1, sessionBeanConfEmp.recuperarCodSetorResponsavel()));
                        // This line must follow setSeSetor, because it reads back the sector set
                        // just before it.
                        user.getSeUsuario().setSeUsuarioPK(user.getSeUsuario().getSeSetor().getSeUsuario().getSeUsuarioPK());
                    }
                } catch (ZalletoException ex) {
                    // The exception is written under the SiaAuthenticationService logger name and
                    // is not attached to the UsernameNotFoundException thrown next.
                    Logger.getLogger(SiaAuthenticationService.class.getName()).log(Level.SEVERE, null, ex);
                    throw new UsernameNotFoundException("Usuário não encontrado ou inválido");
                }

                // This point is reached only without an exception, because the catch always
                // throws. A null here means none of the three sources matched.
                if (usuarios == null) {
                    throw new UsernameNotFoundException("Usuário não encontrado ou inválido");
                }
            }
        }
        return user;
    }

}
