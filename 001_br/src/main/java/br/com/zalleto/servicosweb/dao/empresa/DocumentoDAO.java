/*
 * Builds JPQL queries over LiDocumentos and LiDocumentosTemplate for one company code and runs
 * them through the inherited query helpers. The paged list and its row count share one private
 * builder, so both apply the same filters when a caller pages through results. That builder writes
 * named parameters into an array the caller allocates, at fixed slots. The other methods load one
 * document by key, the template in force for a document, the templates linked through codDocDot,
 * and the documents tied to a CNAE code.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.util.Utils;

import java.util.Date;
import java.util.List;

public class DocumentoDAO extends PersistenceActionsImpl {

    /**
     * Returns either the count query or the projected list query. params needs at least seven rows
     * because slots 0, 4, 5 and 6 are written by position. A slot that is not written keeps
     * whatever the caller put there, which is two nulls for new Object[8][2]. Both modes use
     * distinct because the template join yields one row per matching template.
     */
    private String getRecuperarLiDocumentosString(boolean somenteContar, Object[][] params, int codigoEmpresa, String nome, String descricao, boolean somenteAtivos, boolean somenteComTemplateAtivo) {

        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};

        StringBuilder sb = new StringBuilder(" select distinct ");

        if (somenteContar) {
            sb.append(" count(distinct l.liDocumentosPK.codDoc) ");

        } else {
            // Only these seven values are passed to the LiDocumentos constructor, so the list rows
            // carry no other columns from this query.
            sb.append(" new ")
                    .append(LiDocumentos.class.getName())
                    .append("(l.liDocumentosPK.codEmpDoc, l.liDocumentosPK.codDoc, l.nomeDoc, l.ativoDoc, l.descricaoDoc, l.loginIncDoc, l.dtaIncDoc)");
        }

        sb.append(" from LiDocumentos l ");

        // The inner join drops documents that have no template at all, and the date condition
        // added further down keeps only templates that have not expired.
        if (somenteComTemplateAtivo) {
            sb.append(" inner join l.liDocumentosTemplateList dt");
        }

        sb.append(" where l.liDocumentosPK.codEmpDoc = :codigoEmpresa");

        if (somenteAtivos) {
            sb.append(" and  l.ativoDoc = 'S'  ");
        }

        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and upper(l.nomeDoc) like :nome");
            // Case-insensitive substring match: nome "licen" becomes the pattern "%LICEN%".
            params[4] = new Object[]{"nome", "%".concat(nome.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(descricao)) {
            sb.append(" and upper(l.descricaoDoc) like :descricao");
            params[5] = new Object[]{"descricao", "%".concat(descricao.toUpperCase()).concat("%")};
        }

        if (somenteComTemplateAtivo) {
            // A template with a null validadeDot counts as never expiring.
            sb.append(" and (dt.validadeDot is null or dt.validadeDot >= :dataAtual)");

            params[6] = new Object[]{"dataAtual", new Date()};
        }

        // Ordering is skipped for the count, which returns a single value.
        if (!somenteContar) {
            sb.append(" order by l.liDocumentosPK.codDoc");
        }

        return sb.toString();
    }

    public LiDocumentos recuperarLiDocumentos(Integer codEmp, Integer codDoc) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select d from LiDocumentos d");
        sb.append(" where d.liDocumentosPK.codEmpDoc = :codEmpDoc ");
        sb.append(" and d.liDocumentosPK.codDoc = :codDoc ");

        // Both parts of the composite key are bound, and the first matching row is returned.
        return (LiDocumentos) getQueryFirstResult(sb.toString(),
                new Object[][]{{"codEmpDoc", codEmp}, {"codDoc", codDoc}});
    }

    public List<LiDocumentos> recuperarLiDocumentos(int codigoEmpresa, String nome, String descricao, boolean somenteAtivos, boolean somenteComTemplateAtivo, Integer firstResult, Integer pageSize) {

        // Eight rows leave room for the highest slot the builder writes, which is slot 6.
        Object[][] params = new Object[8][2];

        String qry = getRecuperarLiDocumentosString(false, params, codigoEmpresa, nome, descricao, somenteAtivos, somenteComTemplateAtivo);

        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarLiDocumentossRowCount(int codigoEmpresa, String nome, String descricao, boolean somenteAtivos, boolean somenteComTemplateAtivo) {

        Object[][] params = new Object[8][2];

        String qry = getRecuperarLiDocumentosString(true, params, codigoEmpresa, nome, descricao, somenteAtivos, somenteComTemplateAtivo);

        // JPQL count yields a Long, which is narrowed to int for the caller.
        Long toReturn = (Long) getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    public LiDocumentos recuperarLiDocumento(int codigoEmpresa, int codigo) {

        StringBuilder sb = new StringBuilder("select d from LiDocumentos d");
        // These left joins neither restrict the result nor fetch anything; the key condition alone
        // selects the document. Taking the first result copes with the joins repeating that row.
        sb.append(" left join d.liDocumentosTemplateList dt");
        sb.append(" left join d.liDocumentosCnaeList dc");
        sb.append(" left join d.liOrgao o ");
        sb.append(" where d.liDocumentosPK.codEmpDoc = :empresa and d.liDocumentosPK.codDoc = :codigo");

        return (LiDocumentos) getQueryFirstResult(sb.toString(), new Object[][]{{"empresa", codigoEmpresa}, {"codigo", codigo}});
    }

    /**
     * Matches the document code against the template key's codDot, while the two list methods
     * below match codDocDot. A template with a null validadeDot is accepted whatever its
     * vigenciaDot; otherwise the current time must fall between vigenciaDot and validadeDot
     * inclusive.
     */
    public LiDocumentosTemplate recuperarLiDocumentoTemplateAtivo(Integer codEmp, Integer codDocumento) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" dt from LiDocumentosTemplate dt ");
        sb.append(" where dt.liDocumentosTemplatePK.codEmpDot = :codEmp ");
        sb.append(" and dt.liDocumentosTemplatePK.codDot = :codDot ");
        sb.append(" and (dt.validadeDot is null or ( :dataAtual between dt.vigenciaDot and dt.validadeDot)) ");

        return (LiDocumentosTemplate) getQueryFirstResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codDot", codDocumento}, {"dataAtual", new Date()}});
    }

    public List<LiDocumentosTemplate> recuperarTemplatesPorCodDocumento(int codEmp, int codDoc) {

        StringBuilder sb = new StringBuilder(" select ");
        // This lightweight projection passes four values to the constructor, including the owning
        // document's name read through dt.liDocumentos.
        sb.append(" new ").append(LiDocumentosTemplate.class.getName());
        sb.append(" (dt.liDocumentosTemplatePK.codEmpDot, dt.liDocumentosTemplatePK.codDot, dt.codDocDot, dt.liDocumentos.nomeDoc) ");
        sb.append(" from LiDocumentosTemplate dt ");
        sb.append(" where dt.liDocumentosTemplatePK.codEmpDot = :codEmp ");
        sb.append(" and dt.codDocDot = :codDocDot ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codDocDot", codDoc}});
    }

    /**
     * Uses the same filter as the projection above but returns full entities, taking the company
     * and the code from the document key.
     */
    public List<LiDocumentosTemplate> recuperarDocTemplatesCompleto(LiDocumentosPK docPK) {
        StringBuilder sb = new StringBuilder(" select dt ");
        sb.append(" from LiDocumentosTemplate dt ");
        sb.append(" where dt.liDocumentosTemplatePK.codEmpDot = :codEmp ");
        sb.append(" and dt.codDocDot = :codDocumento ");

        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", docPK.getCodEmpDoc()}, {"codDocumento", docPK.getCodDoc()}});
    }

    public List<LiDocumentos> recuperarLiDocumentos(Integer codEmp, String codCnae, boolean somenteAtivos, boolean somenteComTemplateAtivo) {

        Object[][] params = new Object[3][2];

        // The inner join on the CNAE list keeps only documents linked to codCnae, and distinct
        // collapses rows repeated by the joins. With somenteComTemplateAtivo the templates are
        // fetch-joined and limited to unexpired ones; otherwise slot 2 stays unset.
        StringBuilder sb = new StringBuilder(" select distinct d from LiDocumentos d");
        sb.append(" inner join d.liDocumentosCnaeList dc ");
        if (somenteComTemplateAtivo) {
            sb.append(" inner join fetch d.liDocumentosTemplateList dt");
        }
        sb.append(" where d.liDocumentosPK.codEmpDoc = :codEmp");
        params[0] = new Object[]{"codEmp", codEmp};

        sb.append(" and dc.codCnaDcc = :codCnae");
        params[1] = new Object[]{"codCnae", codCnae};

        if (somenteAtivos) {
            sb.append(" and d.ativoDoc = 'S'");
        }

        if (somenteComTemplateAtivo) {
            sb.append(" and (dt.validadeDot is null or dt.validadeDot >= :dataAtual)");

            params[2] = new Object[]{"dataAtual", new Date()};
        }

        return getQueryResultList(sb.toString(), params);
    }
}
