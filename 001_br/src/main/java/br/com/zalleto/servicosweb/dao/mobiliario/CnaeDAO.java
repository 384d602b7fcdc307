/*
 * Answers lookups over the LiCnae classification and related tables, always scoped by company
 * code. LiCnae rows sit on levels stored in nivelCna, and recuperarDivisoes, recuperarGrupos,
 * recuperarClasses and recuperarSubclasses walk them downward. Level 1 is found through its
 * section, and each deeper level by appending "%" to the parent code and matching it as a prefix.
 * Most queries project into CodigoDescricao or lightweight LiCnae and LiAtivdesdo constructors
 * instead of loading whole entities. The subclass search is split between a builder,
 * recuperarTodasSubClassesToString, which writes the JPQL and fills a caller-supplied parameter
 * array, and two callers that run the result either as a count or as a page.
 */
package br.com.zalleto.servicosweb.dao.mobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadrestricao;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

public class CnaeDAO extends PersistenceActionsImpl {

    /**
     * Lists the company's sections as code and name pairs ordered by section code; the
     * CodigoDescricao constructor receives the values in the order they are written in the select.
     */
    public List<CodigoDescricao> recuperarSecoes(int codigoEmpresa) {
        StringBuilder sb = new StringBuilder("select");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao (");
        sb.append("     s.liCnaeSecaoPK.codCns, s.nomeCns");
        sb.append(" )");
        sb.append(" from LiCnaeSecao s ");
        sb.append(" where s.liCnaeSecaoPK.codEmpCns = :codigoEmpresa ");
        sb.append(" order by s.liCnaeSecaoPK.codCns ");
        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}});
    }

    /**
     * Level-1 entries are reached through the join to their section rather than by a code prefix,
     * so codigoSecao is bound as a char against the section key.
     */
    public List<CodigoDescricao> recuperarDivisoes(int codigoEmpresa, char codigoSecao) {
        StringBuilder sb = new StringBuilder("select ");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao (");
        sb.append("     c.liCnaePK.codCna, c.descricaoCna");
        sb.append(" )");
        sb.append(" from LiCnae c ");
        sb.append(" inner join c.liCnaeSecao s ");
        sb.append(" where s.liCnaeSecaoPK.codEmpCns = :codigoEmpresa ");
        sb.append(" and s.liCnaeSecaoPK.codCns = :codigoSecao ");
        sb.append(" and c.nivelCna = 1 ");
        sb.append(" order by c.liCnaePK.codCna ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigoSecao", codigoSecao}});
    }

    public List<CodigoDescricao> recuperarGrupos(int codigoEmpresa, String codigoDivisao) {
        StringBuilder sb = new StringBuilder("select ");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao (");
        sb.append("     c.liCnaePK.codCna, c.descricaoCna");
        sb.append(" )");
        sb.append(" from LiCnae c ");
        sb.append(" where c.liCnaePK.codEmpCna = :codigoEmpresa ");
        // Prefix match: codigoDivisao "47" is bound as "47%", so only level-2 codes starting with
        // 47 are returned; a null codigoDivisao throws on concat before any query runs.
        sb.append(" and c.liCnaePK.codCna like :codigoDivisao ");
        sb.append(" and c.nivelCna = 2 ");

        sb.append(" order by c.liCnaePK.codCna ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigoDivisao", codigoDivisao.concat("%")}});
    }

    public List<CodigoDescricao> recuperarClasses(int codigoEmpresa, String codigoGrupo) {
        StringBuilder sb = new StringBuilder("select ");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao (");
        sb.append("     c.liCnaePK.codCna, c.descricaoCna");
        sb.append(" )");
        sb.append(" from LiCnae c ");
        sb.append(" where c.liCnaePK.codEmpCna = :codigoEmpresa ");
        // Same prefix pattern one level down: codigoGrupo "471" binds "471%" and only level-3 rows
        // are kept.
        sb.append(" and c.liCnaePK.codCna like :codigoGrupo ");
        sb.append(" and c.nivelCna = 3 ");
        sb.append(" order by c.liCnaePK.codCna ");
        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigoGrupo", codigoGrupo.concat("%")}});
    }

    public List<CodigoDescricao> recuperarSubclasses(int codigoEmpresa, String codigoClasse) {
        StringBuilder sb = new StringBuilder("select ");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao (");
        sb.append("     c.liCnaePK.codCna, c.descricaoCna");
        sb.append(" )");
        sb.append(" from LiCnae c ");
        sb.append(" where c.liCnaePK.codEmpCna = :codigoEmpresa ");
        // Level-4 rows whose code starts with codigoClasse are returned, in code order.
        sb.append(" and c.liCnaePK.codCna like :codigoClasse ");
        sb.append(" and c.nivelCna = 4 ");
        sb.append(" order by c.liCnaePK.codCna ");
        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigoClasse", codigoClasse.concat("%")}});
    }

    public List<LiAtivdesdo> recuperarAtividades(int codigoEmpresa, String codigoSubclasse) {
        StringBuilder sb = new StringBuilder("select ");
        sb.append(" new br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo (");
        sb.append("     a.liAtivdesdoPK.codEmpAtd, a.liAtivdesdoPK.codAtvAtd, a.liAtivdesdoPK.codAtd , a.abrevativAtd");
        sb.append(" )");
        sb.append(" from LiAtivdesdo a ");
        // Activities are reached through their link collection to LiCnae without a distinct, so an
        // activity linked to several matching codes appears once per link.
        sb.append(" inner join a.liCnaeAtivdesdoSet ca ");
        sb.append(" inner join ca.liCnae c ");
        sb.append(" where c.liCnaePK.codEmpCna = :codigoEmpresa ");
        sb.append(" and c.liCnaePK.codCna like :codigoSubclasse ");
        sb.append(" order by 1,2 ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigoSubclasse", codigoSubclasse.concat("%")}});
    }

    public LiCnae recuperarCnae(int codigoEmpresa, String codigoCnae) {
        StringBuilder sb = new StringBuilder("select");
        sb.append(" new br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae (");
        // Projects only the key, tituloCna and nivelCna into a new LiCnae rather than loading the
        // managed entity.
        sb.append("     c.liCnaePK, c.tituloCna, c.nivelCna ");
        sb.append(" )");
        sb.append(" from LiCnae c ");
        sb.append(" where c.liCnaePK.codEmpCna = :codigoEmpresa ");
        sb.append(" and   c.liCnaePK.codCna    = :codigoCnae    ");

        return (LiCnae) getQuerySingleResult(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigoCnae", codigoCnae}});
    }

    public LiCnae recuperarCnaeAtividade(int codigoEmpresa, String codigoAtividade, String codigoDesdobro) {
        // Follows the single liCnae association of the activity, so one LiCnae comes back;
        // recuperarCnaeAtividades below follows the liCnaeSet collection with the same filters and
        // returns a list.
        StringBuilder sb = new StringBuilder("select c from LiAtivdesdo l inner join l.liCnae c ");
        sb.append(" where l.liAtivdesdoPK.codEmpAtd = :codigoEmpresa   ");
        sb.append(" and   l.liAtivdesdoPK.codAtvAtd = :codigoAtividade ");
        sb.append(" and   l.liAtivdesdoPK.codAtd    = :codigoDesdobro  ");

        return (LiCnae) getQuerySingleResult(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigoAtividade", codigoAtividade}, {"codigoDesdobro", codigoDesdobro}});
    }

    public List<LiCnae> recuperarCnaeAtividades(int codigoEmpresa, String codigoAtividade, String codigoDesdobro) {
        StringBuilder sb = new StringBuilder("select c from LiAtivdesdo l inner join l.liCnaeSet c ");
        sb.append(" where l.liAtivdesdoPK.codEmpAtd = :codigoEmpresa   ");
        sb.append(" and   l.liAtivdesdoPK.codAtvAtd = :codigoAtividade ");
        sb.append(" and   l.liAtivdesdoPK.codAtd    = :codigoDesdobro  ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigoAtividade", codigoAtividade}, {"codigoDesdobro", codigoDesdobro}});
    }

    //Recuperar todos os CNAE's (Subclasses)
    public String recuperarTodasSubClassesToString(boolean somenteContar, Integer codEmp, String descricao, String codigoCnae, Object[][] params) {
        // Slot 0 always receives the company parameter, and slots 1 and 2 are replaced only when
        // their filter is added, so the caller must pass an array of at least three rows and run
        // the query with that same array after this call returns.
        params[0] = new Object[]{"codEmp", codEmp};
        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            // The count form selects a key column; recuperarTodasSubClassesRowCount reads the
            // result as Long.
            sb.append(" count (c.liCnaePK.codEmpCna) ");
        } else {
            sb.append(" new ").append(LiCnae.class.getName());
            sb.append(" (c.liCnaePK.codEmpCna, c.liCnaePK.codCna, c.descricaoCna) ");
        }
        sb.append(" from LiCnae c ");
        sb.append(" where c.liCnaePK.codEmpCna = :codEmp ");
        sb.append(" and c.nivelCna = 4");

        // Unlike the hierarchy methods, both filters here are contains matches: descricao "bar"
        // binds "%BAR%" against the uppercased description, and codigoCnae "56" binds "%56%",
        // matching 56 anywhere in the code.
        if (!Utils.isNullOrEmpty(descricao)) {
            sb.append(" and UPPER(c.descricaoCna) like :descricao ");
            params[1] = new Object[]{"descricao", "%".concat(descricao.toUpperCase()).concat("%")};
        }
        if(!Utils.isNullOrEmpty(codigoCnae)){
            sb.append(" and c.liCnaePK.codCna like :codCna ");
            params[2] = new Object[]{"codCna", "%".concat(codigoCnae).concat("%")};
        }
        return sb.toString();
    }

    public int recuperarTodasSubClassesRowCount(Integer codEmp, String descricao, String codigoCnae) {
        // Rows that the builder does not fill keep the three null entries created here.
        final Object[][] params = new Object[3][3];
        String qry = recuperarTodasSubClassesToString(Boolean.TRUE, codEmp, descricao, codigoCnae, params);

        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn.intValue();
    }

    public List<LiCnae> recuperarTodasSubClasses(Integer codEmp, String descricao, String codigoCnae, int first, int pageSize) throws ZalletoException {
        final Object[][] params = new Object[3][3];
        // Built with the same filters as the row count, so the page and the total reported by
        // recuperarTodasSubClassesRowCount agree.
        String qry = recuperarTodasSubClassesToString(Boolean.FALSE, codEmp, descricao, codigoCnae, params);
        return getQueryResultList(qry, params, first, pageSize);
    }

    public LiCnae queryLiCnaeFindByDescricao(Integer codEmp, String descricao) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select c ");
        sb.append(" from LiCnae c ");
        sb.append(" where c.liCnaePK.codEmpCna = :codEmpCna ");
        // Both sides are trimmed and uppercased, so " Padaria " matches a stored "PADARIA";
        // descricao must not be null, since it is trimmed before the query runs.
        sb.append(" and TRIM(UPPER(c.descricaoCna)) = :descricaoCna ");
        return (LiCnae) getQueryFirstResult(sb.toString(), new Object[][]{
            {"codEmpCna", codEmp},
            {"descricaoCna", descricao.trim().toUpperCase()}
        });
    }

    public List<CodigoDescricao> queryLiCadcnaeFindByCodMbl(int codigoEmpresa, String codMbl, boolean atividadeCnaePrincipal) {
        final StringBuilder sb = new StringBuilder("select new ").append(CodigoDescricao.class.getName());
        // The flag only adds principalCce as a fourth constructor argument, picking a different
        // CodigoDescricao constructor; joins, filters and order are the same either way.
        if (atividadeCnaePrincipal) {
            sb.append("(c.liCadcnaePK.codCnaCce, e.descricaoCna, e.riscoatvCna, c.principalCce)");
        } else {
            sb.append("(c.liCadcnaePK.codCnaCce, e.descricaoCna, e.riscoatvCna)");
        }
        sb.append(" from LiCadcnae c ");
        sb.append(" inner join c.liCnae e");
        sb.append(" where c.liCadcnaePK.codEmpCce = :codigoEmpresa");
        sb.append(" and c.liCadcnaePK.codMblCce = :codMbl");
        // Rows whose codCobCce is 4 or 6 are left out of the result.
        sb.append(" and c.codCobCce <> 4");
        sb.append(" and c.codCobCce <> 6");
        sb.append(" order by c.liCadcnaePK.codCnaCce asc");
        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codMbl", codMbl}});
    }

    public List<LiCadrestricao> queryLiCadrestricaoFindByCodMbl(int codigoEmpresa, String codMbl, TipoConsultaMobil tipoConsultaMobil) {
        final StringBuilder sb = new StringBuilder("select new ").append(LiCadrestricao.class.getName());
        sb.append("(c.permiteCre, r.descricaoRes)");
        sb.append(" from LiCadrestricao c");
        sb.append(" inner join c.liRestricao r");
        sb.append(" inner join c.liMobil m");
        sb.append(" where c.liCadrestricaoPK.codEmpCre = :codigoEmpresa");
        // The single :codigo parameter is compared with a different column per lookup type:
        // CADASTRO uses the restriction's own mobil key, INSCRICAO uses inscrmMbl on the joined
        // LiMobil, and any other value uses the LiMobil key; a null tipoConsultaMobil throws
        // NullPointerException at the switch.
        switch (tipoConsultaMobil) {
            case CADASTRO:
                sb.append(" and c.liCadrestricaoPK.codMblCre = :codigo");
                break;
            case INSCRICAO:
                sb.append(" and m.inscrmMbl = :codigo");
                break;
            default:
                sb.append(" and m.liMobilPK.codMbl = :codigo");
                break;
        }
        sb.append(" order by r.descricaoRes asc");
        return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigo", codMbl}});
    }

    public List<LiCnae> recuperarListaPor(int codEmp, int nivel) {
        StringBuilder sb = new StringBuilder(" SELECT cna ");
        sb.append(" FROM LiCnae cna ");
        sb.append(" WHERE cna.liCnaePK.codEmpCna = :codEmp ");
        sb.append(" AND  cna.nivelCna = :nivel ");

        // Returns every LiCnae of the company at the given level; there is no order by, so row
        // order is left to the database.
        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"nivel", nivel}});
    }
    
    public Collection<LiCnae> recuperarCnaes(PageRequestDTO pageRequestDTO){
        // Paging and counting go to the inherited find and count methods, with LiCnae passed as
        // the entity type.
        return find(pageRequestDTO, LiCnae.class);
    }
    
    public Long contarCnaes(String query){
        return count(query, LiCnae.class);
    }

}
