/*
 * Looks up a user in the usuarios table of a separate tabdef database. The database is reached
 * over a plain JDBC connection built from the GrAtualizadorJava settings of record 1, not through
 * a persistence context. The single matching row is mapped by hand into a Usuarios object.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.dao.admin.UsuarioAdminDAO;
import br.com.zalleto.servicosweb.dao.empresa.ConfEmpresasDAO;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizadorJava;
import br.com.zalleto.servicosweb.persistence.tabdef.Usuarios;
import br.com.zalleto.util.exception.ZalletoException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.Stateless;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@Stateless
public class SessionBeanTabdef implements SessionBeanTabdefLocal {

    @Inject
    private UsuarioAdminDAO usuarioAdminDAO;

    @Inject
    private ConfEmpresasDAO confEmpresasDAO;

    @Override
    public Usuarios recuperarUsuario(String login) throws ZalletoException {
        Usuarios usuario = null;

        StringBuilder sb = new StringBuilder();
        sb.append(" select usu.cod_usu, usu.nome_usu, usu.cargo_usu, usu.login_usu, usu.senha_usu, usu.loginok_usu, usu.tipo_usu, usu.cartao_usu");
        sb.append(" from usuarios usu");
        sb.append(" where (usu.login_usu = ? or usu.login_usu = ?)");

        PreparedStatement ps = null;
        ResultSet rs = null;
        Connection connection = null;
        try {
            GrAtualizadorJava grAtualizadorJava = confEmpresasDAO.recuperarGrAtualizadorJava(1);
            // Host, port and path come from the configuration row with code 1; a fresh connection
            // is opened on each call and released in finally.
            connection = usuarioAdminDAO.getConnectionTabDef(grAtualizadorJava.getIpTabdefAtu(), grAtualizadorJava.getPortaTabdefAtu(), grAtualizadorJava.getCaminhoTabdefAtu());

            ps = connection.prepareStatement(sb.toString());
            // Both parameters are cut to 10 characters. So login "joao" matches "joao" or "@joao",
            // while "abcdefghijkl" matches "abcdefghij" or "@abcdefghi".
            ps.setString(1, StringUtils.substring(login, 0, 10));
            ps.setString(2, StringUtils.substring("@" + login, 0, 10));
            rs = ps.executeQuery();

            // When no row matches, usuario stays null. When several rows match, for instance both
            // the plain and the "@" login exist, the last row read is returned.
            while (rs.next()) {
                usuario = new Usuarios();
                usuario.setCodUsu(rs.getInt(1));
                usuario.setNomeUsu(rs.getString(2));
                usuario.setCargoUsu(rs.getString(3));
                usuario.setLoginUsu(rs.getString(4));
                usuario.setSenhaUsu(rs.getString(5));
                usuario.setLoginokUsu(rs.getString(6));
                usuario.setTipoUsu(rs.getString(7));
                usuario.setCartaoUsu(rs.getInt(8));
            }
        } catch (SQLException e) {
            // SQL errors from preparing or running the query reach the caller wrapped in
            // ZalletoException.
            throw new ZalletoException(e);
        } finally {
            // Closed in reverse order of opening; a close failure is rethrown as
            // ZalletoException.
            try {
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException ex) {
                throw new ZalletoException(ex);
            }
        }
        return usuario;
    }

}
