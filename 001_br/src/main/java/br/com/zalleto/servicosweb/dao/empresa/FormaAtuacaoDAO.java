/*
 * Reads LiFormaAtuacao records through JPQL built at run time. A private builder produces the text
 * for both a paged list ordered by description and its row count. It binds the description filter
 * in slot 2 of a shared parameter array and writes the active flag into the text as a literal.
 * Other methods list every record, load the records whose codes come from CodigoDescricao items,
 * or project one company's records into code/description pairs.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacao;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;

import java.util.List;

public class FormaAtuacaoDAO extends PersistenceActionsImpl {

    /**
     * The where clause starts with a non-null test on codAtu so that each optional filter can
     * begin with "and". Only slot 2 of params is ever written.
     */
    private String getRecuperarLiFormaAtuacaoString(boolean somenteContar, Object[][] params, String descricaoAtu, String somenteAtivos) {

        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(l.liFormaAtuacaoPK.codAtu) ");
        } else {
            sb.append(" l ");
        }
        sb.append(" from LiFormaAtuacao l ");
        sb.append(" where l.liFormaAtuacaoPK.codAtu is not null");

        if (!Utils.isNullOrEmpty(descricaoAtu)) {
            sb.append(" and   UPPER(l.descricaoAtu) like :descricaoAtu ");
            params[2] = new Object[]{"descricaoAtu", "%".concat(descricaoAtu.toUpperCase()).concat("%")};
        }

        // A null somenteAtivos becomes "" so the switch does not throw. Any value other than "S"
        // or "N" adds no activity filter.
        switch (somenteAtivos == null ? "" : somenteAtivos) {
            case "S":
                sb.append(" and  l.ativoAtu = 'S'  ");
                break;
            case "N":
                sb.append(" and l.ativoAtu = 'N'");
                break;
            default:
                break;
        }

        if (!somenteContar) {
            sb.append(" order by l.descricaoAtu ");
        }

        return sb.toString();
    }

    public List<LiFormaAtuacao> recuperarLiFormaAtuacaoList(String descricao, String somenteAtivos, int firstResult, int pageSize) {
        // Three rows are allocated so that slot 2 exists; rows 0 and 1 stay {null, null}.
        Object[][] params = new Object[3][2];
        String qry = this.getRecuperarLiFormaAtuacaoString(false, params, descricao, somenteAtivos);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarLiFormaAtuacaoListRowCount(String descricao, String somenteAtivos) {
        Object[][] params = new Object[3][2];
        String qry = this.getRecuperarLiFormaAtuacaoString(true, params, descricao, somenteAtivos);
        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn.intValue();
    }

    public List<LiFormaAtuacao> recuperarLiFormaAtuacaoListTodos() {
        return getQueryResultList("select l from LiFormaAtuacao l order by l.descricaoAtu");
    }

    public List<LiFormaAtuacao> recuperarLiAtuacaoList(List<CodigoDescricao> codigos) {
        StringBuilder sb = new StringBuilder();
        // The list starts with -1 so the in clause is never empty. With no codes it reads "in ( -1
        // )", and codes 4 and 7 give "in ( -1 , 4, 7 )". The codes are written into the text, not
        // bound as parameters.
        sb.append(" select a from LiFormaAtuacao a where a.liFormaAtuacaoPK.codAtu in ( -1 ");
        if (!Utils.isNullOrEmpty(codigos)) {
            for (CodigoDescricao c : codigos) {
                sb.append(", ");
                sb.append(c.getCodigo());
            }
        }
        sb.append(" ) order by a.liFormaAtuacaoPK.codAtu ");
        return getQueryResultList(sb.toString());
    }

    public List<CodigoDescricao> recuperarLiAtuacaoListCodigoDescricao(int codigoEmpresa) {
        // The constructor expression returns CodigoDescricao objects directly, so the query must
        // name that class in full. Results are ordered by description.
        StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.util.CodigoDescricao(a.liFormaAtuacaoPK.codAtu, a.descricaoAtu) from LiFormaAtuacao a");
        sb.append(" where a.liFormaAtuacaoPK.codEmpAtu = :codigoEmpresa");
        sb.append(" order by a.descricaoAtu");
        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}});

    }
}
