/*
 * Queries the GrDocumentosprocesso rows of one company. A paged list filtered by description and
 * its matching count are both built by one shared private method, so they apply the same filter. A
 * separate method returns the documents flagged for a given request type.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class DocumentosProcessoDAO extends PersistenceActionsImpl {

    /**
     * params needs two rows: slot 0 holds the company and slot 1 the description pattern, so
     * "alvara" becomes "%ALVARA%". Without a description, slot 1 keeps the caller's value. The
     * list is ordered by description; the count is not.
     */
    private String getRecuperarGrDocumentosprocessoString(boolean somenteContar, Object[][] params, Integer codEmp, String descricao) {

        params[0] = new Object[]{"codEmp", codEmp};

        StringBuilder sb = new StringBuilder("select");
        if (somenteContar) {
            sb.append(" count(d.grDocumentosprocessoPK.codDpr)");
        } else {
            sb.append(" d");
        }
        sb.append(" from GrDocumentosprocesso d");
        sb.append(" where d.grDocumentosprocessoPK.codEmpDpr = :codEmp");

        if (!Utils.isNullOrEmpty(descricao)) {
            sb.append(" and UPPER(d.descricaoDpr) like :descricao");
            params[1] = new Object[]{"descricao", "%".concat(descricao.toUpperCase()).concat("%")};
        }

        if (!somenteContar) {
            sb.append(" order by d.descricaoDpr asc");
        }

        return sb.toString();
    }

    public List<GrDocumentosprocesso> recuperarGrDocumentosprocessoList(Integer codEmp, String descricao, int firstResult, int pageSize) {
        // Rows of length one are enough because each slot the builder uses is replaced by a new
        // two-element array; an unused slot 1 stays as a single null.
        Object[][] params = new Object[2][1];
        String qry = getRecuperarGrDocumentosprocessoString(false, params, codEmp, descricao);

        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarGrDocumentosprocessoListRowCount(Integer codEmp, String descricao) {

        Object[][] params = new Object[2][1];

        String qry = getRecuperarGrDocumentosprocessoString(true, params, codEmp, descricao);

        Long toReturn = (Long) getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    public List<GrDocumentosprocesso> recuperarGrDocumentosProcessoAutomaticoList(Integer codEmp, EmpresasSolicitacaoTipo solicitacaoTipo) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select dp ");
        sb.append(" from GrDocumentosprocesso dp ");
        sb.append(" where dp.grDocumentosprocessoPK.codEmpDpr = :codEmpDpr ");
        // Each listed type adds its 'S' flag condition. Any other constant falls to default, which
        // adds no flag and returns every process document of the company. A null tipo throws
        // NullPointerException at the switch.
        switch (solicitacaoTipo) {
            case VIABILIDADE:
                sb.append(" and dp.viabilidadeDpr = 'S' ");
                break;
            case ABERTURA:
                sb.append(" and dp.aberturaDpr = 'S' ");
                break;
            case ALTERACAO:
                sb.append(" and dp.alteracaoDpr = 'S' ");
                break;
            case ENCERRAMENTO:
                sb.append(" and dp.encerramentoDpr = 'S' ");
                break;
            default:
                break;
        }

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmpDpr", codEmp}});
    }
}
