/*
 * Looks up one GrEndereco by its codEnd with a JPQL query run through a PersistenceActionsImpl
 * helper; as a stateless EJB it declares no fields, so each call stands alone.
 */
package br.com.zalleto.servicosweb.dao.localidade;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;

import javax.ejb.Stateless;

@Stateless
public class EnderecoDAO extends PersistenceActionsImpl {

    /**
     * Recupera um GrEndereco
     * @param codEnd
     * @return
     */
    public GrEndereco recuperarGrEndereco(Integer codEnd) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select e ");
        sb.append(" from GrEndereco e ");
        sb.append(" where e.codEnd = :codEnd ");

        // The argument is bound to the named parameter codEnd as a name/value pair, and the
        // helper's result is cast to GrEndereco.
        return (GrEndereco) this.getQueryFirstResult(sb.toString(),
                new Object[][]{
                    {"codEnd", codEnd}
                });
    }
    
}
