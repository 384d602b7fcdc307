/*
 * Loads the requisitos of a company request and their child records (documents, process documents,
 * laudos, and the responses of each) through JPQL. It returns them either as flat lists per
 * requisito or as one fully populated requisito. Every query is scoped by the company code plus a
 * request or requisito key and runs through the helpers inherited from PersistenceActionsImpl.
 * recuperarLiEmpresasSolicReqCompleto is the heaviest path: it loads one requisito, walks its
 * three child collections, attaches a document template to each document, and fills any empty
 * response set with a separate lookup.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoRequisitoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocRes;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcres;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoRes;
import br.com.zalleto.util.Utils;

import java.util.HashSet;
import java.util.List;

public class SolicitacaoRequisitosDAO extends PersistenceActionsImpl {

    public List<LiEmpresasSolicReq> recuperarSolicRequisitosList(int codEmp, int codSolicitacao) {
        // Fetch-joining several collections repeats the root once per child row, so distinct
        // collapses the result back to one LiEmpresasSolicReq per requisito. All six collections
        // arrive loaded, and requisitos without children still appear because every join is a left
        // join.
        StringBuilder sb = new StringBuilder(" select distinct r ");
        sb.append(" from LiEmpresasSolicReq r ");
        sb.append(" left join fetch r.liEmpresasSolicReqDocList rd ");
        sb.append(" left join fetch rd.liEmpresasSolicReqDocResList ");
        sb.append(" left join fetch r.liEmpresasSolicReqdocprcList rdp ");
        sb.append(" left join fetch rdp.liEmpresasSolicReqDocprcresList ");
        sb.append(" left join fetch r.liEmpresasSolicReqLaudoList rl ");
        sb.append(" left join fetch rl.liEmpresasSolicReqLaudoResList ");
        sb.append(" where r.liEmpresasSolicReqPK.codEmpEsr = :codEmp ");
        sb.append(" and r.codEpsEsr = :codSolicitacao ");
      
        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"codSolicitacao", codSolicitacao}
                });
    }

    /**
     * Returns the documents of one requisito, matched by company code and codEsrSrd, with their
     * response sets fetched in the same query.
     */
    public List<LiEmpresasSolicReqDoc> recuperarReqDocList(int codEmp, int codSolicRequisito) {
        StringBuilder sb = new StringBuilder(" select rd ");
        sb.append(" from LiEmpresasSolicReqDoc rd ");
        sb.append(" left join fetch rd.liEmpresasSolicReqDocResList ");
        sb.append(" where rd.liEmpresasSolicReqDocPK.codEmpSrd = :codEmp ");
        sb.append(" and rd.codEsrSrd = :codSolicRequisito ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp}, {"codSolicRequisito", codSolicRequisito}
        });
    }

    /**
     * Same shape as recuperarReqDocList, for process documents and their response sets.
     */
    public List<LiEmpresasSolicReqDocprc> recuperarReqDocPrcList(int codEmp, int codSolicRequisito) {
        StringBuilder sb = new StringBuilder(" select rd ");
        sb.append(" from LiEmpresasSolicReqDocprc rd ");
        sb.append(" left join fetch rd.liEmpresasSolicReqDocprcresList ");
        sb.append(" where rd.liEmpresasSolicReqDocprcPK.codEmpSrd = :codEmp ");
        sb.append(" and rd.codEsrSrd = :codSolicRequisito ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp}, {"codSolicRequisito", codSolicRequisito}});

    }

    /**
     * Same shape again for laudos, matched on codEsrSrl, with their response sets fetched in the
     * same query.
     */
    public List<LiEmpresasSolicReqLaudo> recuperarReqLaudoList(int codEmp, int codSolicRequisito) {
        StringBuilder sb = new StringBuilder(" select rl ");
        sb.append(" from LiEmpresasSolicReqLaudo rl ");
        sb.append(" left join fetch rl.liEmpresasSolicReqLaudoResList ");
        sb.append(" where rl.liEmpresasSolicReqLaudoPK.codEmpSrl = :codEmp ");
        sb.append(" and rl.codEsrSrl = :codSolicRequisito ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp}, {"codSolicRequisito", codSolicRequisito}});

    }

    /**
     * Counts the requisitos of one request whose status is anything other than ATENDIDO. The
     * status column is compared as text, hence toString on the enum id. A result of 0 means either
     * that every requisito is atendido or that the request has none.
     */
    public int contarLiEmpresasSolicReqNaoAtendidas(Integer codEmp, Integer codigoLiEmpresasSolic) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select count(r.liEmpresasSolicReqPK.codEsr) ");
        sb.append(" from LiEmpresasSolicReq r ");
        sb.append(" where r.liEmpresasSolicReqPK.codEmpEsr = :codEmp ");
        sb.append(" and r.codEpsEsr = :codEps ");
        sb.append(" and r.statusEsr <> :statusEsr ");
        // A JPQL count returns a single Long row, so the first result is the total.
        Long qtd = (Long) getQueryFirstResult(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"codEps", codigoLiEmpresasSolic},
                    {"statusEsr", EmpresasSolicitacaoRequisitoStatus.ATENDIDO.getId().toString()}
                });
        return qtd.intValue();
    }

    public LiEmpresasSolicReq recuperarLiEmpresasSolicReqCompleto(Integer codEmp, Integer codEsr) {
        // These left joins have no fetch and so load nothing. distinct removes the repeats they
        // add, and the collections are loaded further down by touching them.
        StringBuilder sb = new StringBuilder("select distinct r");
        sb.append(" from LiEmpresasSolicReq r");
        sb.append(" left join r.liEmpresasSolicReqDocList rd");
        sb.append(" left join r.liEmpresasSolicReqLaudoList rl");
        sb.append(" left join r.liEmpresasSolicReqdocprcList rdp");
        sb.append(" where r.liEmpresasSolicReqPK.codEmpEsr = :codEmpEsr ");
        sb.append(" and r.liEmpresasSolicReqPK.codEsr = :codEsr");

        // Parameters are bound by name, so their order in the array does not matter. The result is
        // dereferenced immediately below, so the requisito must exist for this company and codEsr.
        LiEmpresasSolicReq toReturn = (LiEmpresasSolicReq) getQueryFirstResult(sb.toString(),
                new Object[][]{{"codEsr", codEsr}, {"codEmpEsr", codEmp}});
        if (!Utils.isNullOrEmpty(toReturn.getLiEmpresasSolicReqDocList())) {
            // size() is called only for its side effect: it forces a lazily loaded collection to
            // be read now.
            toReturn.getLiEmpresasSolicReqDocList().size();
            for (LiEmpresasSolicReqDoc reqDoc : toReturn.getLiEmpresasSolicReqDocList()) {
                // A single StringBuilder is reset and reused for every follow-up query, so each
                // query has to be fully built before the next setLength(0).
                sb.setLength(0);
                sb.append(" select dt from LiDocumentosTemplate dt");
                sb.append(" where dt.liDocumentosTemplatePK.codEmpDot = :codEmp ");
                sb.append(" and dt.codDocDot =:codDoc");
                // The template is looked up per document by company code and by the document code
                // reached through the requisito-document link. Whatever the lookup returns is set
                // on the document as is.
                LiDocumentosTemplate liDocumentosTemplate = (LiDocumentosTemplate) getQueryFirstResult(sb.toString(),
                        new Object[][]{{"codEmp", codEmp}, {"codDoc", reqDoc.getLiRequisitosDocumento().getLiDocumentos().getLiDocumentosPK().getCodDoc()}});
                reqDoc.setLiDocumentosTemplate(liDocumentosTemplate);

                if (!Utils.isNullOrEmpty(reqDoc.getLiEmpresasSolicReqDocResList())) {
                    reqDoc.getLiEmpresasSolicReqDocResList().size();
                } else if (Utils.isNullOrEmpty(reqDoc.getLiEmpresasSolicReqDocResList())) {
                    // When the response set is null or empty, a response is looked up directly by
                    // the document's codSrd. At most one response is attached, and a new HashSet
                    // replaces the set first if it was null or empty.
                    sb.setLength(0);
                    sb.append(" select distinct rdr");
                    sb.append(" from LiEmpresasSolicReqDocRes rdr");
                    sb.append(" where rdr.liEmpresasSolicReqDocResPK.codEmpRdr = :codEmp ");
                    sb.append(" and rdr.codSrdRdr = :codSrdRdr");
                    LiEmpresasSolicReqDocRes reqDocRes = (LiEmpresasSolicReqDocRes) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codSrdRdr", reqDoc.getLiEmpresasSolicReqDocPK().getCodSrd()}});
                    if (reqDocRes != null) {
                        if (Utils.isNullOrEmpty(reqDoc.getLiEmpresasSolicReqDocResList())) {
                            reqDoc.setLiEmpresasSolicReqDocResList(new HashSet<LiEmpresasSolicReqDocRes>());
                        }
                        reqDoc.getLiEmpresasSolicReqDocResList().add(reqDocRes);
                    }
                }
            }
        }
        if (!Utils.isNullOrEmpty(toReturn.getLiEmpresasSolicReqLaudoList())) {
            toReturn.getLiEmpresasSolicReqLaudoList().size();
            for (LiEmpresasSolicReqLaudo reqLaudo : toReturn.getLiEmpresasSolicReqLaudoList()) {
                // Laudos follow the same pattern: an existing response set is only touched so that
                // it loads, while an empty one is filled from a single lookup by codSrl.
                if (!Utils.isNullOrEmpty(reqLaudo.getLiEmpresasSolicReqLaudoResList())) {
                    reqLaudo.getLiEmpresasSolicReqLaudoResList().size();
                } else if (Utils.isNullOrEmpty(reqLaudo.getLiEmpresasSolicReqLaudoResList())) {
                    sb.setLength(0);
                    sb.append("select distinct rlr");
                    sb.append(" from LiEmpresasSolicReqLaudoRes rlr");
                    sb.append(" where rlr.liEmpresasSolicReqLaudoResPK.codEmpRlr = :codEmp ");
                    sb.append(" and rlr.codSrlRlr = :codSrlRlr");
                    LiEmpresasSolicReqLaudoRes reqLaudoRes = (LiEmpresasSolicReqLaudoRes) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codSrlRlr", reqLaudo.getLiEmpresasSolicReqLaudoPK().getCodSrl()}});
                    if (reqLaudoRes != null) {
                        if (Utils.isNullOrEmpty(reqLaudo.getLiEmpresasSolicReqLaudoResList())) {
                            reqLaudo.setLiEmpresasSolicReqLaudoResList(new HashSet<LiEmpresasSolicReqLaudoRes>());
                        }
                        reqLaudo.getLiEmpresasSolicReqLaudoResList().add(reqLaudoRes);
                    }
                }
            }
        }
        if (!Utils.isNullOrEmpty(toReturn.getLiEmpresasSolicReqdocprcList())) {
            toReturn.getLiEmpresasSolicReqdocprcList().size();
            for (LiEmpresasSolicReqDocprc reqDocPrc : toReturn.getLiEmpresasSolicReqdocprcList()) {
                // Process documents repeat the pattern, matching the document's codSrd against
                // codSrdRdr of LiEmpresasSolicReqDocprcres.
                if (!Utils.isNullOrEmpty(reqDocPrc.getLiEmpresasSolicReqDocprcresList())) {
                    reqDocPrc.getLiEmpresasSolicReqDocprcresList().size();
                } else if (Utils.isNullOrEmpty(reqDocPrc.getLiEmpresasSolicReqDocprcresList())) {
                    sb.setLength(0);
                    sb.append("select distinct rdp");
                    sb.append(" from LiEmpresasSolicReqDocprcres rdp");
                    sb.append(" where rdp.liEmpresasSolicReqDocprcresPK.codEmpRdr = :codEmp ");
                    sb.append(" and rdp.codSrdRdr = :codSrdRdr");
                    LiEmpresasSolicReqDocprcres reqDocPrcRes = (LiEmpresasSolicReqDocprcres) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codSrdRdr", reqDocPrc.getLiEmpresasSolicReqDocprcPK().getCodSrd()}});
                    if (reqDocPrcRes != null) {
                        if (Utils.isNullOrEmpty(reqDocPrc.getLiEmpresasSolicReqDocprcresList())) {
                            reqDocPrc.setLiEmpresasSolicReqDocprcresList(new HashSet<LiEmpresasSolicReqDocprcres>());
                        }
                        reqDocPrc.getLiEmpresasSolicReqDocprcresList().add(reqDocPrcRes);
                    }
                }
            }
        }
        // The requisito comes back with templates set on its documents, and with each child's
        // response set either loaded or filled from the fallback lookup.
        return toReturn;
    }
}
