/*
 * Reads the questions raised on a company request, their responses and the documents attached to
 * those responses, and answers yes/no and count checks about question status. A question links to
 * its request through the plain column codEpsEsp, while the company code sits in its key. A
 * response links to its question through codEspSpr, and a document to its response through the
 * response code in the document key. Several readers load the parents first and then run one more
 * query per question or per response to fill the child sets, so their cost grows with the row
 * count. Status comparisons use the string form of the EmpresaSolicitacaoPerguntaStatus ids.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaRespPK;
import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.persistence.NoResultException;

public class SolicitacaoPerguntasDAO extends PersistenceActionsImpl {

    public List<LiEmpresasSolicPergunta> recuperarSolicPerguntaList(int codEmp, int codSolicitacao) {
        StringBuilder sb = new StringBuilder(" select sp");
        sb.append(" from LiEmpresasSolicPergunta sp ");
        // Fetch joins load responses and their documents in the same query; with no distinct, a
        // question comes back once per joined row, so a question with two responses appears twice.
        sb.append(" left join fetch sp.liEmpresasSolicPerguntaRespList spr ");
        sb.append(" left join fetch spr.liEmpresasSolicPergResDList sprd ");
        sb.append(" where sp.liEmpresasSolicPerguntaPK.codEmpEsp = :codEmp ");
        sb.append(" and sp.codEpsEsp = :codSolicitacao ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codSolicitacao", codSolicitacao}});
    }

    /**
     * Counts the request's questions whose status is anything but ATENDIDA. A null status is not
     * counted, since <> against null is not true in SQL. Example: statuses ATENDIDA, RESPONDIDA
     * and SOLICITADA give 2.
     */
    public int contarLiEmpresasSolicPerguntaNaoAtendidas(Integer codEmp, Integer codigoLiEmpresasSolic) {

        StringBuilder sb = new StringBuilder();
        sb.append(" select count(esp.liEmpresasSolicPerguntaPK.codEsp) ");
        sb.append(" from LiEmpresasSolicPergunta esp ");
        sb.append(" where esp.liEmpresasSolicPerguntaPK.codEmpEsp = :codEmp");
        sb.append(" and esp.codEpsEsp = :codEpsEsp ");
        sb.append(" and esp.statusEsp  <> :statusEsp ");

        Long qtd = (Long) getQueryFirstResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codEpsEsp", codigoLiEmpresasSolic},
            {"statusEsp", EmpresaSolicitacaoPerguntaStatus.ATENDIDA.getId().toString()}
        });
        // The JPQL count arrives as a Long and is narrowed to int here.
        return qtd.intValue();
    }

    /**
     * Returns true when at least one question of the request has status RESPONDIDA. The status id
     * is written into the query text as a quoted literal, so only the two key values are bound as
     * parameters.
     */
    public boolean verificaPendenciaPerguntaAuditor(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder("select 1 from LiEmpresasSolicPergunta sp");
        sb.append(" where sp.liEmpresasSolicPerguntaPK.codEmpEsp = :codEmp");
        sb.append(" and sp.codEpsEsp = :codEps");
        sb.append(" and sp.statusEsp = '").append(EmpresaSolicitacaoPerguntaStatus.RESPONDIDA.getId().toString()).append("'");

        try {
            Object retorno = getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", solicPK.getCodEmpEps()},
                {"codEps", solicPK.getCodEps()}
            });

            return retorno != null;

        } catch (NoResultException e) {
            return Boolean.FALSE;
        }

    }

    /**
     * Same check as the one above, but it matches either the SOLICITADA or the NAO_ATENDIDA
     * status.
     */
    public boolean verificaPendenciaPerguntaSolicitante(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder("select 1 from LiEmpresasSolicPergunta sp");
        sb.append(" where sp.liEmpresasSolicPerguntaPK.codEmpEsp = :codEmp");
        sb.append(" and sp.codEpsEsp = :codEps");
        sb.append(" and sp.statusEsp in ('").append(EmpresaSolicitacaoPerguntaStatus.SOLICITADA.getId().toString()).append("', '").append(EmpresaSolicitacaoPerguntaStatus.NAO_ATENDIDA.getId().toString()).append("')");

        try {
            Object retorno = getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", solicPK.getCodEmpEps()},
                {"codEps", solicPK.getCodEps()}
            });

            return retorno != null;

        } catch (NoResultException e) {
            return Boolean.FALSE;
        }

    }

    public List<LiEmpresasSolicPergunta> recuperarLista(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" select distinct p ");
        sb.append(" from LiEmpresasSolicPergunta p ");
        sb.append(" where p.liEmpresasSolicPerguntaPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", solicPK.getCodEmpEps()},
            {"codSolicitacao", solicPK.getCodEps()}});
    }

    /**
     * Loads a question's responses, then replaces each response's document set with the result of
     * a separate query per response through recuperarListaRespArquivosCompleta.
     */
    public List<LiEmpresasSolicPerguntaResp> recuperarListaRespostaCompleta(LiEmpresasSolicPerguntaPK solicPerguntaPK) {
        StringBuilder sb = new StringBuilder(" select distinct r ");
        sb.append(" from LiEmpresasSolicPerguntaResp r ");
        sb.append(" where r.liEmpresasSolicPerguntaRespPK.codEmpSpr = :codEmp ");
        sb.append(" and r.codEspSpr = :codSolicPergunta ");
        
        List<LiEmpresasSolicPerguntaResp> solicPerguntaRespostas = getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", solicPerguntaPK.getCodEmpEsp()},
            {"codSolicPergunta", solicPerguntaPK.getCodEsp()}});

        // The guard skips the per-response loop when the list is null or empty, returning it
        // unchanged.
        if (!Utils.isNullOrEmpty(solicPerguntaRespostas)) {
            List<LiEmpresasSolicPergResD> solicPerRespArquivos = new ArrayList<>();
            for (LiEmpresasSolicPerguntaResp solicPerguntaResp : solicPerguntaRespostas) {
                solicPerRespArquivos = recuperarListaRespArquivosCompleta(solicPerguntaResp.getLiEmpresasSolicPerguntaRespPK());
                // An empty document list becomes an empty set, so the response's earlier set is
                // always overwritten.
                solicPerguntaResp.setLiEmpresasSolicPergResDList(new HashSet<>(solicPerRespArquivos));
            }
        }
        
        return solicPerguntaRespostas;
    }

    /**
     * Documents are matched on the company and response parts of their key.
     */
    public List<LiEmpresasSolicPergResD> recuperarListaRespArquivosCompleta(LiEmpresasSolicPerguntaRespPK solicPerguntaRespPK) {
        StringBuilder sb = new StringBuilder(" select a from LiEmpresasSolicPergResD a ");
        sb.append(" where a.liEmpresasSolicPergResDPK.codEmpPrd = :codEmp ");
        sb.append(" and a.liEmpresasSolicPergResDPK.codSprPrd = :codSolicPergResposta ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", solicPerguntaRespPK.getCodEmpSpr()},
            {"codSolicPergResposta", solicPerguntaRespPK.getCodSpr()}
        });
    }

    /**
     * Loads one question by its full key, with responses and their documents fetched in the same
     * query. Only the first row is returned, and on no match get(0) throws rather than returning
     * null.
     */
    public LiEmpresasSolicPergunta recuperarCompleta(LiEmpresasSolicPerguntaPK solicPerguntaPK) {
        StringBuilder sb = new StringBuilder(" select p ");
        sb.append(" from LiEmpresasSolicPergunta p ");
        sb.append(" left join fetch p.liEmpresasSolicPerguntaRespList pr ");
        sb.append(" left join fetch pr.liEmpresasSolicPergResDList ");
        sb.append(" where p.liEmpresasSolicPerguntaPK.codEmpEsp = :codEmp ");
        sb.append(" and p.liEmpresasSolicPerguntaPK.codEsp = :codSolicPergunta ");

        return (LiEmpresasSolicPergunta) getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", solicPerguntaPK.getCodEmpEsp()},
            {"codSolicPergunta", solicPerguntaPK.getCodEsp()}}).get(0);
    }

    public int contarSolicPerguntas(LiEmpresasSolicPK solicPK) {
        // Counting a key column counts each question row of the request.
        StringBuilder sb = new StringBuilder(" select count (p.liEmpresasSolicPerguntaPK.codEmpEsp) ");
        sb.append(" from LiEmpresasSolicPergunta p ");
        sb.append(" where p.liEmpresasSolicPerguntaPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");

        Long qtd = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", solicPK.getCodEmpEps()},
            {"codSolicitacao", solicPK.getCodEps()}
        });

        return qtd.intValue();
    }

    /**
     * Builds light question copies holding key, status and description, then gives each one its
     * responses from recuperarListaRespostaConstrutor, one query per question.
     */
    public List<LiEmpresasSolicPergunta> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicPergunta.class.getName());
        sb.append(" (p.liEmpresasSolicPerguntaPK.codEmpEsp, p.liEmpresasSolicPerguntaPK.codEsp, p.statusEsp, p.descricaoEsp) ");
        sb.append(" from LiEmpresasSolicPergunta p ");
        sb.append(" where p.liEmpresasSolicPerguntaPK.codEmpEsp= :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");

        List<LiEmpresasSolicPergunta> solicPerguntas = getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", solicPK.getCodEmpEps()},
            {"codSolicitacao", solicPK.getCodEps()}
        });

        if (!Utils.isNullOrEmpty(solicPerguntas)) {
            for (LiEmpresasSolicPergunta solicPergunta : solicPerguntas) {
                solicPergunta.setLiEmpresasSolicPerguntaRespList(recuperarListaRespostaConstrutor(solicPergunta.getLiEmpresasSolicPerguntaPK()));
            }
        }

        return solicPerguntas;
    }

    /**
     * These response copies carry only the description; no key or status is loaded.
     */
    public List<LiEmpresasSolicPerguntaResp> recuperarListaRespostaConstrutor(LiEmpresasSolicPerguntaPK solicPerguntaPK) {
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicPerguntaResp.class.getName());
        sb.append(" (r.descricaoSpr) ");
        sb.append(" from LiEmpresasSolicPerguntaResp r ");
        sb.append(" where r.liEmpresasSolicPerguntaRespPK.codEmpSpr = :codEmp ");
        sb.append(" and r.codEspSpr = :codSolicPergunta ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", solicPerguntaPK.getCodEmpEsp()},
            {"codSolicPergunta", solicPerguntaPK.getCodEsp()}
        });
    }

    /**
     * Builds one question of the request with the user's name and the sector's description. The
     * left joins keep a question that has no user or sector, passing null for those names.
     */
    public LiEmpresasSolicPergunta recuperarConstrutor(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicPergunta.class.getName());
        sb.append(" (p.liEmpresasSolicPerguntaPK.codEmpEsp, p.liEmpresasSolicPerguntaPK.codEsp, p.solicitadaEsp, p.statusEsp, p.descricaoEsp, p.codUsrEsp, pu.nomeUsr, p.codSetEsp, ps.descricaoSet) ");
        sb.append(" from LiEmpresasSolicPergunta p ");
        sb.append(" left join p.seUsuario pu ");
        sb.append(" left join p.seSetor ps ");
        sb.append(" where p.liEmpresasSolicPerguntaPK.codEmpEsp = :codEmp ");
        sb.append(" and p.codEpsEsp = :codSolicitacao ");

        return (LiEmpresasSolicPergunta) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", solicPK.getCodEmpEps()},
            {"codSolicitacao", solicPK.getCodEps()}
        });
    }

    /**
     * Loads response copies with key, timing, status, description and reason fields, then, for
     * each response, queries its documents together with the file content, name and type.
     */
    public List<LiEmpresasSolicPerguntaResp> recuperarListaRespostaConstr(LiEmpresasSolicPerguntaPK solicPerguntaPK) {
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicPerguntaResp.class.getName());
        sb.append(" (r.liEmpresasSolicPerguntaRespPK.codEmpSpr, r.liEmpresasSolicPerguntaRespPK.codSpr, r.momentoSpr, r.statusMomentoSpr, r.statusSpr, r.descricaoSpr, r.statusMotivoSpr)");
        sb.append(" from LiEmpresasSolicPerguntaResp r ");
        sb.append(" where r.liEmpresasSolicPerguntaRespPK.codEmpSpr = :codEmp ");
        sb.append(" and r.codEspSpr = :codPergunta ");

        List<LiEmpresasSolicPerguntaResp> solicPergRespostas = getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", solicPerguntaPK.getCodEmpEsp()},
            {"codPergunta", solicPerguntaPK.getCodEsp()}
        });

        //Recuperar respostas documentos
        if (!Utils.isNullOrEmpty(solicPergRespostas)) {
            for (LiEmpresasSolicPerguntaResp solicPerguntaResposta : solicPergRespostas) {
                // setLength(0) empties the builder so each pass writes the documents query fresh
                // instead of appending it to the responses query.
                sb.setLength(0);
                sb.append(" select new ").append(LiEmpresasSolicPergResD.class.getName());
                sb.append(" (rd.liEmpresasSolicPergResDPK.codEmpPrd, rd.liEmpresasSolicPergResDPK.codSprPrd, rd.liEmpresasSolicPergResDPK.codArqPrd, rda.arquivoArq, rda.nomeArq, rda.tipoArq) ");
                sb.append(" from LiEmpresasSolicPergResD rd ");
                // The inner join drops document links whose file row is missing.
                sb.append(" inner join rd.grArquivos rda ");
                sb.append(" where rd.liEmpresasSolicPergResDPK.codEmpPrd = :codEmp ");
                sb.append(" and rd.liEmpresasSolicPergResDPK.codSprPrd = :codResposta ");

                List<LiEmpresasSolicPergResD> solicPergRespDocumentos = getQueryResultList(sb.toString(), new Object[][]{
                    {"codEmp", solicPerguntaPK.getCodEmpEsp()},
                    {"codResposta", solicPerguntaResposta.getLiEmpresasSolicPerguntaRespPK().getCodSpr()}
                });

                // Only a non-empty result is set, so a response without documents keeps whatever
                // set its constructor gave it.
                if (!Utils.isNullOrEmpty(solicPergRespDocumentos)) {
                    solicPerguntaResposta.setLiEmpresasSolicPergResDList(new HashSet<>(solicPergRespDocumentos));
                }
            }
        }

        return solicPergRespostas;
    }

}
