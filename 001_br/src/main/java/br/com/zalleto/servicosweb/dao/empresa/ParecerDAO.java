/*
 * Reads SeParecer rows of one company. It returns either code and description pairs sorted by
 * description, or whole entities whose description contains a given text.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.secretaria.SeParecer;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class ParecerDAO extends PersistenceActionsImpl {

    public List<CodigoDescricao> recuperarTodosPareceresAtivos(final Integer codigoEmpresa) {

        StringBuilder sb = new StringBuilder();
        sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao(p.seParecerPK.codPcr, p.descricaoPcr) ");
        sb.append(" from SeParecer p ");
        sb.append(" where p.seParecerPK.codEmpPcr = :codigoEmpresa ");
        sb.append(" order by p.descricaoPcr ");

        return this.getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}});
    }

    /**
     * The match is case-sensitive because no UPPER is applied. descricao must not be null, since
     * String.concat throws on null. An empty text yields "%%", which matches every non-null
     * description.
     */
    public List<SeParecer> recuperarListaPor(int codEmp, String descricao) {
        StringBuilder sb = new StringBuilder(" SELECT pcr ");
        sb.append(" FROM SeParecer pcr ");
        sb.append(" WHERE pcr.seParecerPK.codEmpPcr = :codEmp ");
        sb.append(" AND pcr.descricaoPcr like :descricao ");
        return this.getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"descricao", "%".concat(descricao).concat("%")}});
    }
}
