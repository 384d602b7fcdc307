/*
 * Queries the LiPerguntas rows of a company and the documents linked to them. A private builder
 * produces both the paged filtered list and its count from the same filters, filling an eight-row
 * parameter array that the caller allocates. Other methods fetch one question by key, fetch the
 * document links of a question, and find questions tied to a CNAE section or subclass for the MEI
 * flag. Another returns the active all-CNAE questions for a company type.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.empresas.TipoEmpresa;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasDocumento;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class PerguntaDAO extends PersistenceActionsImpl {

    /**
     * params needs eight rows. Row 0 always holds the company, and rows 1 to 7 are set only for
     * non-empty filters. descricao and pergunta are case-insensitive contains matches, so "renda"
     * becomes "%RENDA%". The ativos, obrigatorio, explicacao, tipoResposta and tipoEmpresa filters
     * compare for equality.
     */
    private String getRecuperarLiPerguntasString(boolean somenteContar, Object[][] params, int codigoEmpresa, String descricao, String pergunta
            , String ativos, String obrigatorio, String explicacao, String tipoResposta, String tipoEmpresa, boolean todasCnae) {

        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(p.liPerguntasPK.codPer) ");
        } else {
            sb.append(" new  ").append(LiPerguntas.class.getName());
            // The left join lets questions without an orgao appear with a null nomeOrg. The
            // constructor arguments must keep this order and these types.
            sb.append(" ( p.liPerguntasPK.codEmpPer,  p.liPerguntasPK.codPer,  p.obrigatoriaPer, p.tipoRespostaPer, p.necessitaExplicacaoPer, p.ativoPer, p.descricaoPer, p.perguntaPer, p.tipoEmpresaPer, p.codOrgPer, o.nomeOrg) ");
        }
        sb.append(" from LiPerguntas p ");
        sb.append(" left join p.liOrgao o ");
        sb.append(" where p.liPerguntasPK.codEmpPer = :codigoEmpresa");

        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};

        if (!Utils.isNullOrEmpty(descricao)) {
            sb.append(" and UPPER(p.descricaoPer) like :descricao ");
            params[1] = new Object[]{"descricao", "%".concat(descricao.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(pergunta)) {
            sb.append(" and UPPER(p.perguntaPer) like :pergunta ");
            params[2] = new Object[]{"pergunta", "%".concat(pergunta.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(ativos)) {
            sb.append(" and  p.ativoPer = :ativos  ");
            params[3] = new Object[]{"ativos", ativos};
        }

        if (!Utils.isNullOrEmpty(obrigatorio)) {
            sb.append(" and  p.obrigatoriaPer = :obrigatorio  ");
            params[4] = new Object[]{"obrigatorio", obrigatorio};
        }

        if (!Utils.isNullOrEmpty(explicacao)) {
            sb.append(" and  p.necessitaExplicacaoPer = :explicacao  ");
            params[5] = new Object[]{"explicacao", explicacao};
        }

        if (!Utils.isNullOrEmpty(tipoResposta)) {
            sb.append(" and  p.tipoRespostaPer = :tipoResposta  ");
            params[6] = new Object[]{"tipoResposta", tipoResposta};
        }

        if (!Utils.isNullOrEmpty(tipoEmpresa)) {
            sb.append(" and p.tipoEmpresaPer = :tipoEmpresa ");
            params[7] = new Object[]{"tipoEmpresa", tipoEmpresa};
        }

        // todasCnae is written into the query as the literal 'S' or 'N' rather than bound. Both
        // the list and the count therefore always split questions by this flag.
        sb.append(" and p.todasCnaePer = ").append(todasCnae ? "'S'" : "'N'");

        if (!somenteContar) {
            sb.append(" order by p.liPerguntasPK.codPer ");
        }

        return sb.toString();
    }

    public List<LiPerguntas> recuperarLiPerguntaList(int codigoEmpresa, String descricao, String pergunta
            , String ativos, String obrigatorio, String explicacao, String tipoResposta, String tipoEmpresa, boolean todasCnae, Integer firstResult, Integer pageSize) {

        Object[][] params = new Object[8][2];

        String qry = this.getRecuperarLiPerguntasString(false, params, codigoEmpresa, descricao, pergunta, ativos, obrigatorio, explicacao, tipoResposta, tipoEmpresa, todasCnae);

        return this.getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarLiPerguntaListRowCount(int codigoEmpresa, String descricao, String pergunta
            , String ativos, String obrigatorio, String explicacao, String tipoResposta, String tipoEmpresa, boolean todasCnaes) {

        Object[][] params = new Object[8][2];

        String qry = this.getRecuperarLiPerguntasString(true, params, codigoEmpresa, descricao, pergunta, ativos, obrigatorio, explicacao, tipoResposta, tipoEmpresa, todasCnaes);

        Long toReturn = (Long) this.getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    /**
     * The CNAE and document joins are plain left joins, not fetch joins. They neither filter out
     * the question nor load its collections, and the first row for the key is returned.
     */
    public LiPerguntas recuperarLiPergunta(final Integer codEmp, final Integer codigo) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select p ");
        sb.append(" from LiPerguntas p ");
        sb.append(" left join p.liPerguntasCnaeList c ");
        sb.append(" left join p.liPerguntasDocumentoList d ");
        sb.append(" where p.liPerguntasPK.codEmpPer = :codEmp");
        sb.append(" and p.liPerguntasPK.codPer = :codigo ");
        return (LiPerguntas) this.getQueryFirstResult(sb.toString(), new Object[][]{{"codigo", codigo}, {"codEmp", codEmp}});
    }

    /**
     * The fetch joins load the linked document and its template set together with the row. The
     * left fetch keeps documents that have no templates.
     */
    public LiPerguntasDocumento recuperarLiPerguntaDeclaracao(final int codPed) {
        String sql = "select pd from LiPerguntasDocumento pd inner join fetch pd.liDocumento d left join fetch d.liDocumentoTemplateSet t where pd.codPed = :codPed";
        return (LiPerguntasDocumento) this.getQueryFirstResult(sql, new Object[][]{{"codPed", codPed}});
    }

    public List<LiPerguntasDocumento> recuperarLiPerguntaDeclaracaoList(final int codEmp, final int codigoPergunta) {
        StringBuilder sb = new StringBuilder("select pd from LiPerguntasDocumento pd");
        sb.append(" inner join fetch pd.liDocumentos d ");
        sb.append(" where pd.liPerguntasDocumentoPK.codEmpPed = :codEmp and pd.codPerPed = :codPerPed");
        return this.getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codPerPed", codigoPergunta}});
    }

    /**
     * With both codes null, only questions whose CNAE has no section match. Otherwise each
     * non-null code narrows the match, and the section is bound as its first character only, so
     * "C" and "Cx" both give 'C'. The inner joins drop questions with no CNAE link. meiPcn is
     * bound to "S" when mei is true and to "N" otherwise.
     */
    public List<LiPerguntas> recuperarLiPerguntaList(final int codigoEmpresa, final String codigoSecaoCnae, final String codigoCnae, boolean mei) {
        Object[][] params = new Object[7][2];

        // Monta a query
        StringBuilder sb = new StringBuilder();
        sb.append(" select p ");
        sb.append(" from LiPerguntas p ");
        sb.append(" inner join p.liPerguntasCnaeList pc ");
        sb.append(" inner join pc.liCnae c ");
        sb.append(" where p.liPerguntasPK.codEmpPer = :codigoEmpresa ");
        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};

        if (codigoSecaoCnae == null && codigoCnae == null) {
            sb.append(" and c.liCnaeSecao.liCnaeSecaoPK.codCns is null ");
        } else {
            if (codigoSecaoCnae != null) {
                sb.append(" and c.liCnaeSecao.liCnaeSecaoPK.codCns = :codigoSecaoCnae");
                params[1] = new Object[]{"codigoSecaoCnae", codigoSecaoCnae.charAt(0)};
            }

            if (codigoCnae != null) {
                sb.append(" and c.liCnaePK.codCna = :codigoCnaeSubclasse ");
                params[2] = new Object[]{"codigoCnaeSubclasse", codigoCnae};
            }
        }

        sb.append(" and pc.meiPcn = :meiPcn");
        params[6] = new Object[]{"meiPcn", mei ? "S" : "N"};

        // Executa a consulta
        return this.getQueryResultList(sb.toString(), params);
    }

    /**
     * The left fetch join loads the CNAE list with the question and still keeps questions that
     * have none. The first row for the key is returned.
     */
    public LiPerguntas recuperarPerguntaCompleto(final Integer codEmp, final Integer codPer) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select p ");
        sb.append("from LiPerguntas p ");
        sb.append(" left join fetch p.liCnaeList c ");
        sb.append(" where (p.liPerguntasPK.codEmpPer = :codEmp) and ");
        sb.append(" (p.liPerguntasPK.codPer = :codPer) ");

        return (LiPerguntas) this.getQueryFirstResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codPer", codPer}});
    }

    /**
     * Returns active questions flagged for all CNAEs whose company type is either the given one or
     * TipoEmpresa.TODAS.getDescricao(). Generic questions are therefore returned along with the
     * type-specific ones.
     */
    public List<LiPerguntas> recuperarPerguntasTodasCnae(int codEmp, String tipoEmpresa) {
        StringBuilder sb = new StringBuilder(" select p ");
        sb.append(" from LiPerguntas p ");
        sb.append(" where p.liPerguntasPK.codEmpPer = :codEmp ");
        sb.append(" and (p.tipoEmpresaPer = :tipoEmpresa or p.tipoEmpresaPer = :tipoEmpresaTodas) ");
        sb.append(" and p.todasCnaePer = 'S'");
        sb.append(" and p.ativoPer = 'S' ");
        return this.getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"tipoEmpresa", tipoEmpresa}, {"tipoEmpresaTodas", TipoEmpresa.TODAS.getDescricao()}});

    }

}
