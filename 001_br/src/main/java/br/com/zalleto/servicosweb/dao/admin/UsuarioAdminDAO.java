/*
 * Looks up one web user for a company by login: the CPF/CNPJ argument is passed through
 * Formatacao.remove_caracteres_cpf_cnpj before binding, so the stored login must be in that form.
 * When nothing matches, the method returns null instead of letting NoResultException escape.
 */
package br.com.zalleto.servicosweb.dao.admin;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.Formatacao;

import javax.persistence.NoResultException;

public class UsuarioAdminDAO extends PersistenceActionsImpl {

    public SeUsuario querySeUsuarioFindByUsername(int codigoEmpresa, String cpfCnpj) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select u from SeUsuario u ");
        sb.append(" where u.seUsuarioPK.codEmpUsr = :codEmp");
        // Rows whose usuwebUsr is not 'S' are never returned.
        sb.append(" and u.usuwebUsr = 'S'");
        sb.append(" and u.loginwebUsr = :username");

        try {
            return (SeUsuario) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmp", codigoEmpresa},
                        {"username", Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj)}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

}
