/*
 * Reads document requests and their responses through JPQL queries built with StringBuilder. The
 * queries are run with named parameters, passed as an array of name/value pairs, through the query
 * helpers inherited from the base class. Some methods load whole entities with fetch joins; the
 * "Construtor" methods use constructor expressions so that only chosen columns come back. Other
 * methods count the documents of a request, or check whether any of them is in a given status.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.persistence.NoResultException;

/**
 * Every query filters on the company code together with a request or document code. Parameters are
 * bound by name, except the status literals in the two pending checks.
 */
public class SolicitacaoDocumentoDAO extends PersistenceActionsImpl {

    /**
     * Loads one requested document with its responses and their files in a single query. It then
     * attaches the sector and the user, each read by its own query and keyed by the document's
     * company code. It returns null only when the first query returns null, and in that case no
     * further queries run.
     */
    public LiEmpresasSolicDoc recuperarLiEmpresasSolicDocCompleto(Integer codEmp, Integer codEsd) {

        StringBuilder sb = new StringBuilder("select d");
        sb.append(" from LiEmpresasSolicDoc d");
        // Both joins are left joins, so a document with no responses, or a response with no file,
        // is still returned.
        sb.append(" left join fetch d.liEmpresasSolicDocRespList dr");
        sb.append(" left join fetch dr.grArquivos dra");
        sb.append(" where d.liEmpresasSolicDocPK.codEmpEsd = :codEmpEsd ");
        sb.append(" and d.liEmpresasSolicDocPK.codEsd = :codEsd");

        // Each inner pair is a parameter name from the query text and the value bound to it; the
        // order of the pairs does not matter.
        LiEmpresasSolicDoc toReturn = (LiEmpresasSolicDoc) this.getQueryFirstResult(
                sb.toString(),
                new Object[][]{
                    {"codEsd", codEsd},
                    {"codEmpEsd", codEmp}});
        if (toReturn != null) {
            //Desfazendo as referencias do objeto recuperado
            try {
                // The lookups below modify the clone, not the instance the query returned.
                toReturn = (LiEmpresasSolicDoc) toReturn.clone();

            } catch (CloneNotSupportedException e) {
                //TODO: Criar procedimento de erro
            }
            // Clears the builder so it can be reused for the sector query.
            sb.setLength(0);

            // Builds a SeSetor directly from the selected columns through its constructor. The
            // left join to the sector's user still returns sectors that have no user, with the
            // user columns null.
            sb.append(" select new ").append(SeSetor.class.getName());
            sb.append("(s.seSetorPK.codEmpSet, s.seSetorPK.codSet, s.descricaoSet, s.siglaSet, s.ativadoSet,");
            sb.append(" u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, u.codSetUsr)");
            sb.append(" from SeSetor s");
            sb.append(" left join s.seUsuario u");
            sb.append(" where s.seSetorPK.codEmpSet = :codEmpSet");
            sb.append(" and s.seSetorPK.codSet = :codSet");

            // The sector key combines the document's company code with its codSetEsd.
            SeSetor seSetor = (SeSetor) this.getQueryFirstResult(
                    sb.toString(),
                    new Object[][]{
                        {"codEmpSet", toReturn.getLiEmpresasSolicDocPK().getCodEmpEsd()},
                        {"codSet", toReturn.getCodSetEsd()}});

            toReturn.setSeSetor(seSetor);

            sb.setLength(0);
            // Same approach for the user who made the request, built from the user columns alone.
            sb.append(" select new ").append(SeUsuario.class.getName());
            sb.append("(u.seUsuarioPK.codEmpUsr, u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, u.codSetUsr)");
            sb.append(" from SeUsuario u");
            sb.append(" where u.seUsuarioPK.codEmpUsr = :codEmpUsr");
            sb.append(" and u.seUsuarioPK.codUsr = :codUsr");

            SeUsuario seUsuario = (SeUsuario) this.getQueryFirstResult(
                    sb.toString(),
                    new Object[][]{
                        {"codEmpUsr", toReturn.getLiEmpresasSolicDocPK().getCodEmpEsd()},
                        {"codUsr", toReturn.getCodUsrEsd()}});

            // If the user lookup found nothing, the value set here is the null returned by the
            // query.
            toReturn.setSeUsuario(seUsuario);
        }
        return toReturn;
    }

    /**
     * Método para recuperar lista de solicitação de documentos
     *
     * @param codEmp
     * @param codSolicitacao
     * @return Lista com as solicitação de documentos.
     */
    public List<LiEmpresasSolicDoc> recuperarSolicDocList(int codEmp, int codSolicitacao) {
        // distinct stops the fetch join from returning the same document once per response row.
        StringBuilder sb = new StringBuilder(" select distinct(d) ");
        sb.append(" from LiEmpresasSolicDoc d ");
        sb.append(" left join fetch d.liEmpresasSolicDocRespList ");
        sb.append(" where d.liEmpresasSolicDocPK.codEmpEsd = :codEmp ");
        sb.append(" and d.codEpsEsd = :codSolicitacao ");

        return this.getQueryResultList(
                sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"codSolicitacao", codSolicitacao}
                });
    }

    /**
     * Método para contar a quantidade de documentos solicitados que não foram
     * atendidos na solicitação de documentos
     *
     * @param codEmp
     * @param codigoLiEmpresasSolic
     * @return quantidade de documentos solicitados que não foram atendidos na
     * solicitação de documentos
     */
    public int contarLiEmpresasSolicDocNaoAtendidas(Integer codEmp, Integer codigoLiEmpresasSolic) {
        // Counts the documents of a request whose status differs from ATENDIDO. For example, a
        // request with 5 documents, 3 of them ATENDIDO, returns 2.
        StringBuilder sb = new StringBuilder();
        sb.append(" select count(esd.liEmpresasSolicDocPK.codEsd) ");
        sb.append(" from LiEmpresasSolicDoc esd ");
        sb.append(" where esd.codEpsEsd = :codEpsEsd");
        sb.append(" and esd.liEmpresasSolicDocPK.codEmpEsd = :codEmp");
        sb.append(" and esd.statusEsd  <> :statusEsd");

        // The status is stored as text, so the enum id is converted with toString before it is
        // bound. JPQL count yields a Long, which is narrowed to int on return.
        Long qtd = (Long) this.getQueryFirstResult(
                sb.toString(),
                new Object[][]{
                    {"codEpsEsd", codigoLiEmpresasSolic},
                    {"codEmp", codEmp},
                    {"statusEsd", EmpresaSolicitacaoDocumentoStatus.ATENDIDO.getId().toString()}
                });

        return qtd.intValue();
    }

    /**
     * Tells whether at least one document of the request has status RESPONDIDO.
     */
    public boolean verificaPendenciaDocProcAuditor(LiEmpresasSolicPK solicPK) {

        StringBuilder sb = new StringBuilder("select 1 from LiEmpresasSolicDoc sd");
        sb.append(" where sd.liEmpresasSolicDocPK.codEmpEsd = :codEmp");
        sb.append(" and sd.codEpsEsd = :codEps");
        // The status id is placed in the query as a quoted literal rather than as a named
        // parameter.
        sb.append(" and sd.statusEsd = '").append(EmpresaSolicitacaoDocumentoStatus.RESPONDIDO.getId().toString()).append("'");

        try {
            // Reaching this point means the query produced a row, so a non-null value gives true.
            Object retorno = this.getQuerySingleResult(
                sb.toString(),
                new Object[][]{
                    {"codEmp", solicPK.getCodEmpEps()},
                    {"codEps", solicPK.getCodEps()}});

            return retorno != null;

        } catch (NoResultException e) {
            // No matching row is treated as having no pending document.
            return Boolean.FALSE;
        }

    }

    /**
     * Tells whether any document of the request has status SOLICITADO or NAO_ATENDIDO. It uses the
     * same pattern as verificaPendenciaDocProcAuditor.
     */
    public boolean verificaPendenciaDocSolicitante(LiEmpresasSolicPK solicPK) {

        StringBuilder sb = new StringBuilder("select 1 from LiEmpresasSolicDoc sd");
        sb.append(" where sd.liEmpresasSolicDocPK.codEmpEsd = :codEmp");
        sb.append(" and sd.codEpsEsd = :codEps");
        sb.append(" and sd.statusEsd in ('").append(EmpresaSolicitacaoDocumentoStatus.SOLICITADO.getId().toString()).append("', '").append(EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO.getId().toString()).append("')");

        try {
            Object retorno = this.getQuerySingleResult(
                sb.toString(),
                new Object[][]{
                    {"codEmp", solicPK.getCodEmpEps()},
                    {"codEps", solicPK.getCodEps()}});

            return retorno != null;

        } catch (NoResultException e) {
            return Boolean.FALSE;
        }

    }

    /**
     * Método para recuperar a lista completa de solicitações de documentos
     * (Solicitação, Resposta, Documentos Solicitados e Resposta)
     *
     * @param solicPK
     * @return Lista com a solicitação completa.
     */
    public List<LiEmpresasSolicDoc> recuperarListaCompleta(LiEmpresasSolicPK solicPK) {
        // Runs the same query as recuperarSolicDocList, taking the company and request codes from
        // solicPK.
        StringBuilder sb = new StringBuilder(" select distinct(d) ");
        sb.append(" from LiEmpresasSolicDoc d ");
        sb.append(" left join fetch d.liEmpresasSolicDocRespList ");
        sb.append(" where d.liEmpresasSolicDocPK.codEmpEsd = :codEmp ");
        sb.append(" and d.codEpsEsd = :codSolicitacao ");

        return this.getQueryResultList(
                sb.toString(),
                new Object[][]{
                    {"codEmp", solicPK.getCodEmpEps()},
                    {"codSolicitacao", solicPK.getCodEps()}
                });
    }

    /**
     * Método para contar quantos documentos a solicitação possui
     *
     * @param solicPK
     * @return Quantidade de documentos existentes na solicitação.
     */
    public int contarSolicDocumentos(LiEmpresasSolicPK solicPK) {
        // Counts one row per document of the request. Which column is passed to count does not
        // change the total, because key columns are not null.
        StringBuilder sb = new StringBuilder(" select count(d.liEmpresasSolicDocPK.codEmpEsd) ");
        sb.append(" from LiEmpresasSolicDoc d ");
        sb.append(" where d.liEmpresasSolicDocPK.codEmpEsd = :codEmp ");
        sb.append(" and d.codEpsEsd = :codSolicitacao ");

        // Uses the single-result helper; a count query always returns exactly one row.
        Long qtd = (Long) this.getQuerySingleResult(
                sb.toString(),
                new Object[][]{
                    {"codEmp", solicPK.getCodEmpEps()},
                    {"codSolicitacao", solicPK.getCodEps()}
                });
        return qtd.intValue();
    }

    /*
     * Método para recuperar a lista de solicitação de documentos contruídas
     * Interessante para quando não for necessário utilizar mais daquelas opções
     * do recuperarListaCompleta
     *
     * @param solicPK
     * @return Solicitação com lista de documentos.
     */
    public List<LiEmpresasSolicDoc> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {

        // Builds light LiEmpresasSolicDoc objects holding only key, status, template and document
        // name. Left joins keep documents that have no template or no linked document.
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicDoc.class.getName());
        sb.append(" (d.liEmpresasSolicDocPK.codEmpEsd, d.liEmpresasSolicDocPK.codEsd, d.statusEsd, d.codDotEsd, dt.codDocDot, dtd.nomeDoc) ");
        sb.append(" from LiEmpresasSolicDoc d ");
        sb.append(" left join d.liDocumentosTemplate dt ");
        sb.append(" left join dt.liDocumentos dtd ");
        sb.append(" where d.liEmpresasSolicDocPK.codEmpEsd = :codEmp");
        sb.append(" and d.codEpsEsd = :codSolicitacao ");

        List<LiEmpresasSolicDoc> solicDocumentos = this.getQueryResultList(
                sb.toString(),
                new Object[][]{
                    {"codEmp", solicPK.getCodEmpEps()},
                    {"codSolicitacao", solicPK.getCodEps()}
                });

        if (!Utils.isNullOrEmpty(solicDocumentos)) {
            // Runs one response query for each document returned, so the number of queries grows
            // with the size of the list.
            for (LiEmpresasSolicDoc solicDoc : solicDocumentos) {
                //Recuperar a lista de respostas do documentos solicitados
                solicDoc.setLiEmpresasSolicDocRespList(this.recuperarListaRespostaConstrutor(solicDoc.getLiEmpresasSolicDocPK()));
            }
        }

        return solicDocumentos;
    }

    /**
     * Método para recuperar a lista de respostas por documento solicitado
     * contruído
     * 
     * @param solicDocPK
     */
    public List<LiEmpresasSolicDocResp> recuperarListaRespostaConstrutor(LiEmpresasSolicDocPK solicDocPK) {

        // Builds each response from its key, time, comment and name only, without the attached
        // file.
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicDocResp.class.getName());
        sb.append(" (r.liEmpresasSolicDocRespPK.codEmpSdr, r.liEmpresasSolicDocRespPK.codSdr, r.momentoSdr, r.comentarioSdr, r.nomeSdr) ");
        sb.append(" from LiEmpresasSolicDocResp r ");
        sb.append(" where r.liEmpresasSolicDocRespPK.codEmpSdr = :codEmp ");
        sb.append(" and r.codEsdSdr = :codSolicDoc ");

        return this.getQueryResultList(
                sb.toString(),
                new Object[][]{
                    {"codEmp", solicDocPK.getCodEmpEsd()},
                    {"codSolicDoc", solicDocPK.getCodEsd()}
                });

    }

    /**
     * Loads one document as a constructor-built object. It also carries the requesting user's
     * name, the sector description and the template content with the document name, all joined in
     * one query.
     */
    public LiEmpresasSolicDoc recuperarConstrutor(LiEmpresasSolicDocPK solicDocPK) {
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicDoc.class.getName());
        sb.append(" (d.liEmpresasSolicDocPK.codEmpEsd, d.liEmpresasSolicDocPK.codEsd, d.solicitadoEsd, d.statusEsd, d.observacoesEsd, d.codUsrEsd, ");
        sb.append(" du.nomeUsr, d.codSetEsd, ds.descricaoSet, d.codDotEsd, dd.codDocDot, dd.conteudoDot, ddd.nomeDoc) ");
        sb.append(" from LiEmpresasSolicDoc d ");
        sb.append(" left join d.seUsuario du ");
        sb.append(" left join d.seSetor ds ");
        sb.append(" left join d.liDocumentosTemplate dd ");
        sb.append(" left join dd.liDocumentos ddd ");
        sb.append(" where d.liEmpresasSolicDocPK.codEmpEsd = :codEmp ");
        sb.append(" and d.liEmpresasSolicDocPK.codEsd = :codSolicDoc ");

        return (LiEmpresasSolicDoc) this.getQuerySingleResult(
                sb.toString(),
                new Object[][]{
                    {"codEmp", solicDocPK.getCodEmpEsd()},
                    {"codSolicDoc", solicDocPK.getCodEsd()}
                });
    }

    public List<LiEmpresasSolicDocResp> recuperarListaRespostaConstr(LiEmpresasSolicDocPK solicDocPK) {

        // Like recuperarListaRespostaConstrutor, but it also returns the status fields and the
        // attached file's content, name and type. The left join keeps responses that have no file.
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicDocResp.class.getName());
        sb.append(" (r.liEmpresasSolicDocRespPK.codEmpSdr, r.liEmpresasSolicDocRespPK.codSdr, r.momentoSdr, r.statusMomentoSdr, r.statusSdr, ");
        sb.append(" r.comentarioSdr, r.statusMotivoSdr, ra.arquivoArq, ra.nomeArq, ra.tipoArq) ");
        sb.append(" from LiEmpresasSolicDocResp r ");
        sb.append(" left join r.grArquivos ra ");
        sb.append(" where r.liEmpresasSolicDocRespPK.codEmpSdr = :codEmp ");
        sb.append(" and r.codEsdSdr = :codSolicDoc ");

        return this.getQueryResultList(
                sb.toString(),
                new Object[][]{
                    {"codEmp", solicDocPK.getCodEmpEsd()},
                    {"codSolicDoc", solicDocPK.getCodEsd()}
                });

    }

}
