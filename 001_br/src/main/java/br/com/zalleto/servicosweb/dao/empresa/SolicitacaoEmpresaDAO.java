/*
 * Reads and updates company registration requests (LiEmpresasSolic) and their related records
 * through JPQL strings built in StringBuilder instances. The queries run through helpers inherited
 * from PersistenceActionsImpl, with parameters given as name/value pairs. Single-record lookups
 * are keyed by the entity code and the request code, and several return constructor projections
 * that fill only the listed fields. The two deep loaders fetch a request, touch its lazy
 * collections, clone it and attach further lists from separate queries. Each paged listing shares
 * a private query builder with its row-count twin, and the builder fills a fixed-size parameter
 * array slot by slot.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocRes;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcres;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoRes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicAtivVO;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Declares no fields; each method builds its own query text and hands it, with named parameters,
 * to the inherited getQuery* and executeUpdate helpers. Where a method runs several queries it
 * reuses one StringBuilder and clears it with setLength(0) before each new query. A query string
 * must therefore be read with toString() before the buffer is cleared.
 */
public class SolicitacaoEmpresaDAO extends PersistenceActionsImpl {

    /**
     * Uses a constructor expression, so the returned object holds only the two key parts and the
     * protocol's code, exercise and number. The inner join means a request without a linked
     * protocol produces no row at all.
     */
    public LiEmpresasSolic buscarNumeroProtocoloSolicitacao(final Integer codEmp, final Integer codEps) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select new ").append(LiEmpresasSolic.class.getName());
        sb.append("(s.liEmpresasSolicPK.codEmpEps, s.liEmpresasSolicPK.codEps, p.sePprotocoloPK.codigoPrt, p.sePprotocoloPK.exercicioPrt, p.protocoloPrt) ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" inner join s.sePprotocolo p ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmpEps ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codEps ");

        return (LiEmpresasSolic) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmpEps", codEmp}, {"codEps", codEps}});
    }

    /**
     * Loads the data shown when confirming a change: the complement's fields, its city, address,
     * street, district and accounting office, plus a few request columns. All joins are left
     * joins, so a request without a complement still yields a row with those positions null. JPQL
     * binds constructor arguments by position, so the order and types in this select list must
     * match a LiEmpresasSolic constructor exactly.
     */
    public LiEmpresasSolic recuperarSolicitacaoConfirmarAlteracao(final Integer codEmp, final Integer codEps) {
        final StringBuilder sb = new StringBuilder("select new ").append(LiEmpresasSolic.class.getName());
        sb.append("(s.liEmpresasSolicPK.codEmpEps, s.liEmpresasSolicPK.codEps, sc.liEmpresasSolicComplPK.codEco, sc.razaoSocalEco, sc.codTpcEco, sc.nomeFantasiaEco, sc.codTemEco,");
        sb.append(" sc.cnpjEco, sc.inscrEstadualEco, sc.fundacaoEco, sc.juntacomercialNumeroEco, sc.juntacomercialDataEco,");
        sb.append(" sc.registroPjCartorioEco, sc.faturamentoEstimadoEco, sc.capitalInicialEco, sc.funcionariosEco, sc.areaUtilizadaEco,");
        sb.append(" sc.codCidEco, scc.nomeCid, sc.codEndEco, sce.logradouroEnd, sce.numeroEnd, sce.bairroEnd, sce.cepEnd, sce.complementoEnd,");
        sb.append(" sc.codLogEco, scl.nomeLog, sc.codBaiEco, scb.nomeBai,");
        sb.append(" sc.diasSemanaFuncionaEco, sc.horarioSemanaIniEco, sc.horarioSemanaFinEco, sc.horarioSabadoIniEco, sc.horarioSabadoFinEco, sc.horarioDomingoIniEco, sc.horarioDomingoFinEco, sc.horarioFeriadoIniEco, sc.horarioFeriadoFinEco, sc.obsEco,");
        sb.append(" sc.optanteSimplesNacionalEco, sc.dtaSimplesNacionalEco, sc.atividadeLivreEco, sc.alteracaoEco,");
        sb.append(" sc.codEscEco, sces.nomefantasiaEsc, sces.responsaEsc, sces.codCntEsc, scesg.nomeCnt,");
        sb.append(" s.codIptEps, s.codEprEps, s.codEndEps, S.codLogIptIrregularEps, s.codBaiIptIrreguarEps, s.meiEps) ");

        sb.append(" from LiEmpresasSolic s");
        sb.append(" left join s.liEmpresasSolicCompl sc ");
        sb.append(" left join sc.grCidade scc");
        sb.append(" left join sc.grEndereco sce ");
        sb.append(" left join sc.grLogra scl ");
        sb.append(" left join sc.grBairro scb ");
        sb.append(" left join sc.liEscritorio sces ");
        sb.append(" left join sces.grContribuintes scesg ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmpEps");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codEps");

        return (LiEmpresasSolic) getQueryFirstResult(sb.toString(),
                new Object[][]{{"codEmpEps", codEmp}, {"codEps", codEps}});
    }

    /**
     * Returns the managed entity with no fetch joins, so its associations load only when they are
     * accessed while the persistence context is still open. The int parameters mean neither key
     * part can be null here.
     */
    public LiEmpresasSolic recuperarSolicitacaoParaAberturaOuAlteracao(final int codEmp, final int codSolicitacao) {

        final StringBuilder sb = new StringBuilder(" select s ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");

        return (LiEmpresasSolic) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"codSolicitacao", codSolicitacao}});

    }
    /**
     * Builds the fullest view of one request. After the main query it touches collections so they
     * load, then handles each requirement's documents, reports and process items. Each document
     * gets its template, and every child whose result set came back empty is queried for its
     * single result row. Only when the requirement collection is not null does it clone the entity
     * and attach separately queried document-process, document and question lists. It also
     * attaches a complement found through the address when the request has none. A null
     * requirement collection therefore returns the queried entity as it is.
     */
    public LiEmpresasSolic recuperarLiEmpresasSolicCompletoNovo(final Integer codEmp, final Integer codEps) {
        final StringBuilder sb = new StringBuilder();
        LiEmpresasSolic toReturn;

        // Only grEndereco is fetch-joined. The other joins have no fetch keyword, so in JPQL they
        // do not populate the collections they name; that is why the code below loads each one
        // explicitly.
        sb.append("select v");
        sb.append(" from LiEmpresasSolic v");
        sb.append(" left join fetch v.grEndereco vend");
        sb.append(" left join v.liEmpresasSolicAtivList vativ");
        sb.append(" left join vativ.liCnae vativc");
        sb.append(" left join v.liEmpresasSolicPerguntaList");
        sb.append(" left join v.liEmpresasSolicPerguntacnaeList");
        sb.append(" left join v.liEmpresasSolicReqList");
        sb.append(" left join v.ipCadIptu");
        sb.append(" left join v.liEmpresasSolicStatusList");
        sb.append(" left join v.liEmpresas ");
        sb.append(" left join vativ.liEmpresasSolicAtivRiscoList vativr");
        sb.append(" left join v.liEmpresasSolicCompl compl");
        sb.append(" left join compl.grEndereco complender");
        sb.append(" left join compl.liTipoEmpresa te");
        sb.append(" left join compl.liTipoCadastro tc");
        sb.append(" where v.liEmpresasSolicPK.codEmpEps = :codEmp");
        sb.append(" and v.liEmpresasSolicPK.codEps = :codEps");

        // When this lookup yields null, every later step is skipped and null is returned without
        // any further query.
        toReturn = (LiEmpresasSolic) getQueryFirstResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"codEps", codEps}});

        // Each size() result is discarded. The call forces the lazy collection to load while the
        // persistence context is open, before the object is cloned and handed back.
        if (toReturn != null) {
            if (!Utils.isNullOrEmpty(toReturn.getLiEmpresasSolicParecerList())) {
                toReturn.getLiEmpresasSolicParecerList().size();
            }
            if (toReturn.getLiEmpresasSolicPerguntacnaeList() != null) {
                toReturn.getLiEmpresasSolicPerguntacnaeList().size();
            }
            if (toReturn.getLiEmpresasSolicAtivList() != null) {
                toReturn.getLiEmpresasSolicAtivList().size();
            }
            if (!Utils.isNullOrEmpty(toReturn.getLiEmpresasSolicStatusList())) {
                toReturn.getLiEmpresasSolicStatusList().size();
            }
            if (toReturn.getLiEmpresasSolicReqList() != null) {
                toReturn.getLiEmpresasSolicReqList().size();
                // Three branches per requirement follow one pattern: touch the child list, then
                // query the result row of any child whose result set is null or empty and add it.
                // With 2 requirements holding 3 documents each, all with empty result sets, this
                // runs 6 template queries plus 6 result queries.
                for (LiEmpresasSolicReq liEmpresaSolicReq : toReturn.getLiEmpresasSolicReqList()) {
                    //docs
                    if (!Utils.isNullOrEmpty(liEmpresaSolicReq.getLiEmpresasSolicReqDocList())) {
                        liEmpresaSolicReq.getLiEmpresasSolicReqDocList().size();
                        for (LiEmpresasSolicReqDoc reqDoc : liEmpresaSolicReq.getLiEmpresasSolicReqDocList()) {
                            // The template lookup runs for every document, even when its result
                            // set is already present. Its key comes from the requirement-document
                            // to document chain, so every link of that chain must be non-null. The
                            // setter runs with whatever the lookup returned, null included.
                            sb.setLength(0);
                            sb.append("select dt from LiDocumentosTemplate dt");
                            sb.append(" where dt.liDocumentosTemplatePK.codEmpDot = :codEmp ");
                            sb.append(" and dt.codDocDot =:codDoc");
                            LiDocumentosTemplate liDocumentosTemplate = (LiDocumentosTemplate) getQueryFirstResult(sb.toString(),
                                    new Object[][]{{"codEmp", codEmp}, {"codDoc", reqDoc.getLiRequisitosDocumento().getLiDocumentos().getLiDocumentosPK().getCodDoc()}});
                            reqDoc.setLiDocumentosTemplate(liDocumentosTemplate);
                            if (!Utils.isNullOrEmpty(reqDoc.getLiEmpresasSolicReqDocResList())) {
                                reqDoc.getLiEmpresasSolicReqDocResList().size();
                            } else if (Utils.isNullOrEmpty(reqDoc.getLiEmpresasSolicReqDocResList())) {
                                sb.setLength(0);
                                sb.append("select distinct rdr");
                                sb.append(" from LiEmpresasSolicReqDocRes rdr");
                                sb.append(" where rdr.liEmpresasSolicReqDocResPK.codEmpRdr = :codEmp ");
                                sb.append(" and rdr.codSrdRdr = :codSrdRdr");

                                // Matches result rows by entity code and the document's codSrd
                                // through the single-result helper, so one row is expected per
                                // document code.
                                LiEmpresasSolicReqDocRes reqDocRes = (LiEmpresasSolicReqDocRes) getQuerySingleResult(sb.toString(),
                                        new Object[][]{{"codEmp", codEmp},
                                        {"codSrdRdr", reqDoc.getLiEmpresasSolicReqDocPK().getCodSrd()}});

                                if (reqDocRes != null) {
                                    if (Utils.isNullOrEmpty(reqDoc.getLiEmpresasSolicReqDocResList())) {
                                        reqDoc.setLiEmpresasSolicReqDocResList(new HashSet<LiEmpresasSolicReqDocRes>());
                                    }
                                    reqDoc.getLiEmpresasSolicReqDocResList().add(reqDocRes);
                                }
                            }
                        }
                    }

                    //laudo
                    if (!Utils.isNullOrEmpty(liEmpresaSolicReq.getLiEmpresasSolicReqLaudoList())) {
                        liEmpresaSolicReq.getLiEmpresasSolicReqLaudoList().size();
                        // Same pattern as the documents, keyed by the report's codSrl against
                        // codSrlRlr; no template is looked up for reports.
                        for (LiEmpresasSolicReqLaudo reqLaudo : liEmpresaSolicReq.getLiEmpresasSolicReqLaudoList()) {
                            if (!Utils.isNullOrEmpty(reqLaudo.getLiEmpresasSolicReqLaudoResList())) {
                                reqLaudo.getLiEmpresasSolicReqLaudoResList().size();
                            } else if (Utils.isNullOrEmpty(reqLaudo.getLiEmpresasSolicReqLaudoResList())) {
                                sb.setLength(0);
                                sb.append("select distinct rlr");
                                sb.append(" from LiEmpresasSolicReqLaudoRes rlr");
                                sb.append(" where rlr.liEmpresasSolicReqLaudoResPK.codEmpRlr = :codEmp ");
                                sb.append(" and rlr.codSrlRlr = :codSrlRlr");

                                LiEmpresasSolicReqLaudoRes reqLaudoRes = (LiEmpresasSolicReqLaudoRes) getQuerySingleResult(sb.toString(),
                                        new Object[][]{{"codEmp", codEmp},
                                        {"codSrlRlr", reqLaudo.getLiEmpresasSolicReqLaudoPK().getCodSrl()}});
                                if (reqLaudoRes != null) {
                                    if (Utils.isNullOrEmpty(reqLaudo.getLiEmpresasSolicReqLaudoResList())) {
                                        reqLaudo.setLiEmpresasSolicReqLaudoResList(new HashSet<LiEmpresasSolicReqLaudoRes>());
                                    }
                                    reqLaudo.getLiEmpresasSolicReqLaudoResList().add(reqLaudoRes);
                                }
                            }
                        }
                    }

                    //processo
                    if (!Utils.isNullOrEmpty(liEmpresaSolicReq.getLiEmpresasSolicReqdocprcList())) {
                        liEmpresaSolicReq.getLiEmpresasSolicReqdocprcList().size();
                        // Same pattern again for process requirements. The result entity reuses
                        // the field names codEmpRdr and codSrdRdr, bound here to the process
                        // requirement's codSrd.
                        for (LiEmpresasSolicReqDocprc reqDocPrc : liEmpresaSolicReq.getLiEmpresasSolicReqdocprcList()) {
                            if (!Utils.isNullOrEmpty(reqDocPrc.getLiEmpresasSolicReqDocprcresList())) {
                                reqDocPrc.getLiEmpresasSolicReqDocprcresList().size();
                            } else if (Utils.isNullOrEmpty(reqDocPrc.getLiEmpresasSolicReqDocprcresList())) {
                                sb.setLength(0);
                                sb.append("select distinct rdp");
                                sb.append(" from LiEmpresasSolicReqDocprcres rdp");
                                sb.append(" where rdp.liEmpresasSolicReqDocprcresPK.codEmpRdr = :codEmp ");
                                sb.append(" and rdp.codSrdRdr = :codSrdRdr");

                                LiEmpresasSolicReqDocprcres reqDocPrcRes = (LiEmpresasSolicReqDocprcres) getQuerySingleResult(sb.toString(),
                                        new Object[][]{{"codEmp", codEmp},
                                        {"codSrdRdr", reqDocPrc.getLiEmpresasSolicReqDocprcPK().getCodSrd()}});
                                if (reqDocPrcRes != null) {
                                    if (Utils.isNullOrEmpty(reqDocPrc.getLiEmpresasSolicReqDocprcresList())) {
                                        reqDocPrc.setLiEmpresasSolicReqDocprcresList(new HashSet<LiEmpresasSolicReqDocprcres>());
                                    }
                                    reqDocPrc.getLiEmpresasSolicReqDocprcresList().add(reqDocPrcRes);
                                }
                            }
                        }
                    }
                }

                if (toReturn.getLiEmpresasSolicParecerList() != null) {
                    toReturn.getLiEmpresasSolicParecerList().size();
                }
                // From here on every setter acts on the object returned by clone(). If clone
                // throws CloneNotSupportedException, the exception is swallowed and the queried
                // instance stays in use, so the later setters change that instance instead.
                try {
                    toReturn = (LiEmpresasSolic) toReturn.clone();
                } catch (CloneNotSupportedException e) {

                }

                // The document-process list and its responses load in one query through a fetch
                // join. The distinct keyword removes the repeated parent rows that a fetch join
                // over a collection produces. The list replaces the clone's list only when the
                // helper returns non-null.
                sb.setLength(0);
                sb.append(" select distinct a from  LiEmpresasSolicDocproc a ");
                sb.append(" left join fetch a.liEmpresasSolicDocprocRespList b ");
                sb.append(" where a.liEmpresasSolicDocprocPK.codEmpEsd = :codEmp ");
                sb.append(" and a.codEpsEsd = :codEps");

                final List<LiEmpresasSolicDocproc> liEmpresaSolicDocprocList = (List<LiEmpresasSolicDocproc>) getQueryResultList(sb.toString(),
                        new Object[][]{{"codEmp", codEmp}, {"codEps", codEps}});

                if (liEmpresaSolicDocprocList != null) {
                    toReturn.setLiEmpresasSolicDocprocList(liEmpresaSolicDocprocList);
                }

                // Documents load the same way, and each response list is touched again before the
                // list is attached.
                sb.setLength(0);
                sb.append(" select distinct a from  LiEmpresasSolicDoc a ");
                sb.append(" left join fetch a.liEmpresasSolicDocRespList b ");
                sb.append(" where a.liEmpresasSolicDocPK.codEmpEsd = :codEmp ");
                sb.append(" and a.codEpsEsd = :codEps");

                final List<LiEmpresasSolicDoc> liEmpresaSolicDocList = (List<LiEmpresasSolicDoc>) getQueryResultList(sb.toString(),
                        new Object[][]{{"codEmp", codEmp}, {"codEps", codEps}});

                if (liEmpresaSolicDocList != null) {

                    for (LiEmpresasSolicDoc liEmpresaSolicDoc : liEmpresaSolicDocList) {
                        if (!Utils.isNullOrEmpty(liEmpresaSolicDoc.getLiEmpresasSolicDocRespList())) {
                            liEmpresaSolicDoc.getLiEmpresasSolicDocRespList().size();
                        }
                    }
                    toReturn.setLiEmpresasSolicDocList(liEmpresaSolicDocList);
                }

                // Questions fetch their answers, but the answer details are only plain-joined, so
                // the nested loop touches each detail list to load it.
                sb.setLength(0);
                sb.append(" select distinct a from  LiEmpresasSolicPergunta a ");
                sb.append(" left join fetch a.liEmpresasSolicPerguntaRespList b ");
                sb.append(" left join b.liEmpresasSolicPergResDList c ");
                sb.append(" where a.liEmpresasSolicPerguntaPK.codEmpEsp = :codEmp ");
                sb.append(" and a.codEpsEsp = :codEps");

                final List<LiEmpresasSolicPergunta> liEmpresaSolicPerguntaList = (List<LiEmpresasSolicPergunta>) getQueryResultList(sb.toString(),
                        new Object[][]{{"codEmp", codEmp}, {"codEps", codEps}});

                if (liEmpresaSolicPerguntaList != null) {

                    for (LiEmpresasSolicPergunta pergunta : liEmpresaSolicPerguntaList) {
                        if (!Utils.isNullOrEmpty(pergunta.getLiEmpresasSolicPerguntaRespList())) {
                            for (LiEmpresasSolicPerguntaResp perguntaResp : pergunta.getLiEmpresasSolicPerguntaRespList()) {
                                if (!Utils.isNullOrEmpty(perguntaResp.getLiEmpresasSolicPergResDList())) {
                                    perguntaResp.getLiEmpresasSolicPergResDList().size();
                                }
                            }
                        }
                    }
                    toReturn.setLiEmpresasSolicPerguntaList(liEmpresaSolicPerguntaList);
                }

                // Fallback when the request has no complement: the first complement whose address
                // code equals the request's own address is attached. It reads
                // getGrEndereco().getCodEnd() directly, so a request that reaches this point
                // without an address throws NullPointerException.
                if (toReturn.getLiEmpresasSolicCompl() == null) {
                    sb.setLength(0);
                    sb.append(" select c from LiEmpresasSolicCompl c ");
                    sb.append(" where c.codEndEco = :codEnd");

                    final LiEmpresasSolicCompl compl = (LiEmpresasSolicCompl) getQueryFirstResult(sb.toString(),
                            new Object[][]{{"codEnd", toReturn.getGrEndereco().getCodEnd()}});

                    if (compl != null) {
                        toReturn.setLiEmpresasSolicCompl(compl);
                    }
                }
            }

        }

        return toReturn;
    }

    /**
     * Returns the entity with only liEmpresasSolicAtuacaoList fetch-joined; other associations
     * stay lazy.
     */
    public LiEmpresasSolic recuperarSolicitacaoPorID(final int codEmp, final int codSolicitacao) {

        final StringBuilder sb = new StringBuilder();
        sb.append(" select s ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" left join fetch s.liEmpresasSolicAtuacaoList ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");

        return (LiEmpresasSolic) getQueryFirstResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"codSolicitacao", codSolicitacao}});

    }

    /**
     * Bulk JPQL update that sets only the unit type. Like any JPA bulk update, it goes straight to
     * the database and does not refresh instances already loaded in the persistence context.
     */
    public void updateTipoUnidade(final int codEmp, final int codSolicitacao, final String tipoUnidade) {
        final StringBuilder sb = new StringBuilder(" update LiEmpresasSolic c set ");
        sb.append(" c.tipoUnidadeEps = :tipoUnidade ");
        sb.append(" where c.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and c.liEmpresasSolicPK.codEps = :codSolicitacao ");

        executeUpdate(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"codSolicitacao", codSolicitacao}, {"tipoUnidade", tipoUnidade}});
    }

    /**
     * Stores the credentialing flag exactly as the caller gives it; recuperarCredenciarIssEps
     * reads the same column back.
     */
    public void updateSolicitarCredenciamento(final LiEmpresasSolicPK solicPK, final String solicitarCredenciamento) {
        final StringBuilder sb = new StringBuilder(" UPDATE LiEmpresasSolic eps SET ");
        sb.append(" eps.credenciarIssEps = :solicitarCredenciamento ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.liEmpresasSolicPK.codEps = :codSolicitacao ");

        executeUpdate(sb.toString(),
                new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()},
                {"solicitarCredenciamento", solicitarCredenciamento}});
    }

    /**
     * Sets the status from a raw string and records the login and the database's
     * CURRENT_TIMESTAMP. alterarStatus runs the same update from an enum, and updateStatusParecer
     * also writes the opinion.
     */
    public void updateStatus(final LiEmpresasSolicPK solicPK, final String status, final String usuarioLogado) {
        final StringBuilder sb = new StringBuilder(" update LiEmpresasSolic s set ");
        sb.append(" s.statusEps = :status, ");
        sb.append(" s.loginAltEps = :usuarioLogado, ");
        sb.append(" s.dtaAltEps = CURRENT_TIMESTAMP ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");

        executeUpdate(sb.toString(),
                new Object[][]{{"status", status}, {"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}, {"usuarioLogado", usuarioLogado}});
    }

    /**
     * Writes only the opinion text; unlike updateStatusParecer, it leaves the change login and
     * timestamp untouched.
     */
    public void updateParecer(final int codEmp, final int codSolicitacao, final String parecer) {

        final StringBuilder sb = new StringBuilder();
        sb.append(" update LiEmpresasSolic s set ");
        sb.append(" s.parecerEps = :parecer ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");

        executeUpdate(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"codSolicitacao", codSolicitacao}, {"parecer", parecer}});

    }

    /**
     * Writes status, opinion and audit columns in one statement so they always change together.
     */
    public void updateStatusParecer(final LiEmpresasSolicPK solicPK, final String status, final String parecer, final String usuarioLogado) {

        final StringBuilder sb = new StringBuilder(" update LiEmpresasSolic s set ");
        sb.append(" s.statusEps = :status, ");
        sb.append(" s.parecerEps = :parecer, ");
        sb.append(" s.loginAltEps = :usuarioLogado, ");
        sb.append(" s.dtaAltEps = CURRENT_TIMESTAMP ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");

        executeUpdate(sb.toString(),
                new Object[][]{{"status", status}, {"parecer", parecer}, {"usuarioLogado", usuarioLogado},
                {"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    /**
     * Builds either the paged back-office listing or its count and writes parameter rows into
     * fixed slots of params. The slots are 0 entity, 1 request code, 2 types, 3 status, 4 street,
     * 5 number, 6 board protocol, 7 CNPJ, 8 applicant, 9 zone, 10–11 request dates, 12 legal
     * nature, 13 unit type and 14–15 dtaDadosCadastroEps dates. Absent filters leave their {null,
     * null} row from the caller's new Object[16][2]. A new filter needs a new slot and larger
     * arrays in both callers, because slot 16 would throw ArrayIndexOutOfBoundsException.
     */
    private String recuperarLiEmpresasSolicUsuarioSiaQuery(final boolean somenteContar,
            final Object[][] params, final FiltroSolicitacaoVO filtro) {
        StringBuilder sb;
        sb = new StringBuilder("select distinct");
        // The count variant selects only count(...) and skips the order by. The list variant
        // builds LiEmpresasSolic through a constructor whose parameter order must match this
        // select list.
        if (somenteContar) {
            sb.append(" count(es.liEmpresasSolicPK.codEps)");
        } else {
            sb.append(" new ").append(LiEmpresasSolic.class.getName());
            sb.append(" (es.liEmpresasSolicPK.codEmpEps, es.liEmpresasSolicPK.codEps, es.statusEps, es.codZnuEps, es.dataEps, ");
            sb.append(" es.tipoEps, es.parecerEps, es.codEprEps, es.codSolicVrapida, es.protocoloVrapida, es.viabilidadeVrapidaEps, ");
            sb.append(" es.infDadosCadastroEps, es.audConfirmAlterEps, es.requerenteNomeEps, es.codEndEps, ge.logradouroEnd, ");
            sb.append(" ge.numeroEnd, ge.bairroEnd, ge.tipoEnd, e.statusEpr, e.codRrrEpr, sc.inscrMunicipalEco, sc.atividadeLivreEco, es.codOdvEps, ");
            sb.append(" sc.cnpjEco, es.requerenteEmailEps, es.meiEps, es.codUsrEps, ");
            // Correlated subquery that supplies, for each request, the latest inclusion time among
            // its history rows; it yields null when the request has no history.
            sb.append(" (SELECT max(hes.dtaIncHes) FROM LiHisEmpresasSolic hes where hes.liHisEmpresasSolicPK.codEmpHes = es.liEmpresasSolicPK.codEmpEps and hes.codEpsHes = es.liEmpresasSolicPK.codEps), ");
            sb.append(" e.codMlbEpr, es.codBaiIptIrreguarEps, es.codLogIptIrregularEps, es.exercicioEps, sc.razaoSocalEco, es.requerenteCpfcnpjEps, es.codigoPrtEps, prt.protocoloPrt, es.dtaDadosCadastroEps ) ");
        }

        // All four joins are inner joins, so a request missing its address, company, complement or
        // protocol is left out of both the list and the count.
        sb.append(" from LiEmpresasSolic es");
        sb.append(" inner join es.grEndereco ge");
        sb.append(" inner join es.liEmpresas e");
        sb.append(" inner join es.liEmpresasSolicCompl sc");
        sb.append(" inner join es.sePprotocolo prt ");
        sb.append(" where es.liEmpresasSolicPK.codEmpEps = :codigoEmpresa");

        // The entity code always comes from the logged-in back-office user, so
        // getSeUsuarioLogado() and its key must be set on the filter.
        params[0] = new Object[]{"codigoEmpresa", filtro.getSeUsuarioLogado().getSeUsuarioPK().getCodEmpUsr()};

        // A request code that is null or 0 skips this filter, as decided by Utils.isNullOrZero.
        if (!Utils.isNullOrZero(filtro.getSolicitacao())) {
            sb.append(" and es.liEmpresasSolicPK.codEps = :codSolicitacao");
            params[1] = new Object[]{"codSolicitacao", filtro.getSolicitacao()};
        }

        // The selected types are bound as a collection to the in clause; a null or empty list
        // applies no type filter.
        if (!Utils.isNullOrEmpty(filtro.getTiposSelecionados())) {
            sb.append(" and es.tipoEps in :tipoList ");
            params[2] = new Object[]{"tipoList", filtro.getTiposSelecionados()};
        }

        // Slot 3 is always filled. Selected statuses restrict the list to them; otherwise every
        // status except EXCLUIDO is shown, so deleted requests appear only when EXCLUIDO is chosen
        // explicitly.
        if (!Utils.isNullOrEmpty(filtro.getSituacoesSelecionadas())) {
            sb.append(" and es.statusEps in :status ");
            params[3] = new Object[]{"status", filtro.getSituacoesSelecionadas()};
        } else {
            sb.append(" AND es.statusEps != :status ");
            params[3] = new Object[]{"status", EmpresaSolicitacaoStatus.EXCLUIDO.getId()};
        }

        // Case-insensitive contains match: a filter of "rua a" becomes the pattern "%RUA A%",
        // compared with UPPER(logradouroEnd). The applicant name below uses the same form.
        if (!Utils.isNullOrEmpty(filtro.getLogradouro())) {
            sb.append(" and UPPER(ge.logradouroEnd) like :logradouro");
            params[4] = new Object[]{"logradouro", "%".concat(filtro.getLogradouro().toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(filtro.getNumeroEndereco())) {
            sb.append(" and ge.numeroEnd = :numeroEndereco");
            params[5] = new Object[]{"numeroEndereco", filtro.getNumeroEndereco()};
        }

        // The board protocol is matched exactly as typed here, whereas the public search passes it
        // through Formatacao.remove_caracteres first.
        if (!Utils.isNullOrEmpty(filtro.getProtocoloJunta())) {
            sb.append(" and es.protocoloVrapida = :protocoloJunta ");
            params[6] = new Object[]{"protocoloJunta", filtro.getProtocoloJunta()};
        }

        // The filter CNPJ passes through Formatacao.remove_caracteres_cpf_cnpj before an exact
        // match, so stored values must be in the form that method yields.
        if (!Utils.isNullOrEmpty(filtro.getCnpj())) {
            sb.append(" and es.liEmpresasSolicCompl.cnpjEco = :cnpj ");
            params[7] = new Object[]{"cnpj", Formatacao.remove_caracteres_cpf_cnpj(filtro.getCnpj())};
        }

        if (!Utils.isNullOrEmpty(filtro.getRequerenteNome())) {
            sb.append(" and UPPER(es.requerenteNomeEps) like :requerenteNome ");
            params[8] = new Object[]{"requerenteNome", "%".concat(filtro.getRequerenteNome().toUpperCase()).concat("%")};
        }

        // A zone code that is null or 0 applies no zone filter.
        if (!Utils.isNullOrZero(filtro.getZonaUso())) {
            sb.append(" and es.codZnuEps = :codigoZonaUso ");
            params[9] = new Object[]{"codigoZonaUso", filtro.getZonaUso()};
        }

        // Dates are widened to whole days in the default time zone: the start date moves to
        // 00:00:00 and the end date to 23:59:59 of its own day. An end date picked with a time of
        // 08:15 therefore still includes requests made later that day.
        if (filtro.getDataInicial() != null) {
            sb.append(" and es.dataEps >= :dataInicial ");
            Calendar ci = Calendar.getInstance();
            ci.setTime(filtro.getDataInicial());
            ci.set(ci.get(Calendar.YEAR), ci.get(Calendar.MONTH), ci.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            params[10] = new Object[]{"dataInicial", ci.getTime()};
        }

        if (filtro.getDataFinal() != null) {
            sb.append(" and es.dataEps <= :dataFinal ");
            Calendar cf = Calendar.getInstance();
            cf.setTime(filtro.getDataFinal());
            cf.set(cf.get(Calendar.YEAR), cf.get(Calendar.MONTH), cf.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            params[11] = new Object[]{"dataFinal", cf.getTime()};
        }

        if (!Utils.isNullOrZero(filtro.getNaturezaJuridica())) {
            sb.append(" and es.natJuridicaEps = :naturezaJuridica ");
            params[12] = new Object[]{"naturezaJuridica", filtro.getNaturezaJuridica()};
        }

        if (!Utils.isNullOrEmpty(filtro.getTipoUnidade())) {
            sb.append(" and es.tipoUnidadeEps = :tipoUnidade ");
            params[13] = new Object[]{"tipoUnidade", filtro.getTipoUnidade()};
        }

        // The second date pair filters dtaDadosCadastroEps instead of dataEps and is widened to
        // whole days the same way.
        if (filtro.getDataPreenchContadorInicial() != null) {
            sb.append(" and es.dtaDadosCadastroEps >= :dataPreenchInicial");
            Calendar cf = Calendar.getInstance();
            cf.setTime(filtro.getDataPreenchContadorInicial());
            cf.set(cf.get(Calendar.YEAR), cf.get(Calendar.MONTH), cf.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            params[14] = new Object[]{"dataPreenchInicial", cf.getTime()};
        }

        if (filtro.getDataPreenchContadorFinal() != null) {
            sb.append(" and es.dtaDadosCadastroEps <= :dataPreenchFinal");
            Calendar cf = Calendar.getInstance();
            cf.setTime(filtro.getDataPreenchContadorFinal());
            cf.set(cf.get(Calendar.YEAR), cf.get(Calendar.MONTH), cf.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            params[15] = new Object[]{"dataPreenchFinal", cf.getTime()};
        }

        // Descending request code lists the highest codes first; the count query gets no ordering
        // because it returns a single row.
        if (!somenteContar) {
            sb.append(" order by es.liEmpresasSolicPK.codEps DESC");
        }
        return sb.toString();
    }

    /**
     * Uses a fresh sixteen-row parameter array so the builder can fill fixed slots. The values
     * first and pageSize go unchanged to the inherited paging helper.
     */
    public List<LiEmpresasSolic> recuperarLiEmpresasSolicUsuarioSia(final FiltroSolicitacaoVO filtro, final int first, final int pageSize) {

        final Object[][] params = new Object[16][2];
        final String sql = recuperarLiEmpresasSolicUsuarioSiaQuery(false, params, filtro);
        return (List<LiEmpresasSolic>) getQueryResultList(sql, params, first, pageSize);
    }

    /**
     * Runs the same filters in count mode; a null count becomes 0.
     */
    public int recuperarLiEmpresasSolicUsuarioSiaRowCount(final FiltroSolicitacaoVO filtro) {

        final Object[][] params = new Object[16][2];
        final String sb = recuperarLiEmpresasSolicUsuarioSiaQuery(Boolean.TRUE, params, filtro);
        final Long toReturn = (Long) getQueryFirstResult(sb, params);
        return toReturn != null ? toReturn.intValue() : 0;
    }

    /**
     * Public-side listing, restricted to requests whose codUsrEps is the logged-in portal user. It
     * shares getSqlSolicitacoesPublico with recuperarSolicitacoesPublicoRowCount, so the row count
     * and the pages apply the same filters.
     */
    public List<LiEmpresasSolic> recuperarSolicitacoesPublico(final int codEmp, final FiltroSolicitacaoVO filtro,
            final int first, final int pageSize) {

        final Object[][] params = new Object[10][2];
        final String qry = getSqlSolicitacoesPublico(Boolean.FALSE, params, codEmp, filtro);
        return (List<LiEmpresasSolic>) getQueryResultList(qry, params, first, pageSize);
    }

    public int recuperarSolicitacoesPublicoRowCount(final int codEmp, final FiltroSolicitacaoVO filtro) {

        final Object[][] params = new Object[10][2];
        final String qry = getSqlSolicitacoesPublico(Boolean.TRUE, params, codEmp, filtro);
        final Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn.intValue();
    }

    /**
     * Slots 0 (entity) and 1 (portal user) are always filled, and slot 4 always holds the status
     * rule. Slots 2, 3 and 5 to 9 depend on the filter, and the callers' arrays have exactly ten
     * rows. The user comes from getLiUsuarioLogado(), which must be set on the filter.
     */
    private String getSqlSolicitacoesPublico(final boolean somenteContar, final Object[][] params, final int codEmp,
            final FiltroSolicitacaoVO filtro) {
        params[0] = new Object[]{"codEmp", codEmp};
        params[1] = new Object[]{"codUsr", filtro.getLiUsuarioLogado().getLiUsuarioPK().getCodUsr()};
        final StringBuilder sb = new StringBuilder(" select");
        // The count uses count(distinct ...) on the request code, matching the distinct list, so
        // repeated joined rows for one request are counted once.
        if (somenteContar) {
            sb.append(" count(distinct es.liEmpresasSolicPK.codEps)");
        } else {
            sb.append(" distinct new ").append(LiEmpresasSolic.class.getName());
            sb.append(" (es.liEmpresasSolicPK.codEmpEps, es.liEmpresasSolicPK.codEps, es.tipoEps, es.dataEps, es.statusEps, ");
            sb.append(" es.protocoloVrapida, es.codSolicVrapida, es.viabilidadeVrapidaEps, es.infDadosCadastroEps, es.codEndEps, ");
            sb.append(" es.parecerEps, es.codEprEps, ge.logradouroEnd, ge.numeroEnd, ge.bairroEnd, es.liEmpresas.statusEpr, ");
            sb.append(" p.sePprotocoloPK.codigoPrt, p.sePprotocoloPK.exercicioPrt, p.protocoloPrt, ");
            sb.append(" eco.cnpjEco, es.codOdvEps,eco.inscrMunicipalEco, eco.razaoSocalEco, epr.codMlbEpr, es.requerenteNomeEps, ");
            sb.append(" es.requerenteCpfcnpjEps, es.requerenteEmailEps) ");
        }
        // GrConfservicoswebempresa is joined through the where clause on entity and type, so only
        // requests whose type has a configuration row for that entity appear. The company is an
        // inner join, while address, protocol and complement are left joins, so requests lacking
        // them are still listed.
        sb.append(" from LiEmpresasSolic es, GrConfservicoswebempresa cswv");
        sb.append(" inner join es.liEmpresas epr ");
        sb.append(" left join es.grEndereco ge");
        sb.append(" left join es.sePprotocolo p ");
        sb.append(" left join es.liEmpresasSolicCompl eco ");
        sb.append(" where es.liEmpresasSolicPK.codEmpEps = :codEmp");
        sb.append(" and es.codUsrEps = :codUsr");
        sb.append(" and es.liEmpresasSolicPK.codEmpEps = cswv.grConfservicoswebempresaPK.codEmpCse and es.tipoEps = cswv.grConfservicoswebempresaPK.tipoCse");

        if (!Utils.isNullOrZero(filtro.getSolicitacao())) {
            sb.append(" and es.liEmpresasSolicPK.codEps = :codSolicitacao ");
            params[2] = new Object[]{"codSolicitacao", filtro.getSolicitacao()};
        }

        if (!Utils.isNullOrEmpty(filtro.getTiposSelecionados())) {
            sb.append(" and es.tipoEps in :tipos");
            params[3] = new Object[]{"tipos", filtro.getTiposSelecionados()};
        }

        // Same status rule as the back-office search: without a selection, requests with status
        // EXCLUIDO are hidden.
        if (!Utils.isNullOrEmpty(filtro.getSituacoesSelecionadas())) {
            sb.append(" and es.statusEps in :situacoes");
            params[4] = new Object[]{"situacoes", filtro.getSituacoesSelecionadas()};
        } else {
            sb.append(" and es.statusEps != :situacoes ");
            params[4] = new Object[]{"situacoes", EmpresaSolicitacaoStatus.EXCLUIDO.getId()};
        }

        // The request-date range is widened to whole days exactly as in the back-office search.
        if (filtro.getDataInicial() != null) {
            sb.append(" and es.dataEps >= :dataInicial ");
            Calendar ci = Calendar.getInstance();
            ci.setTime(filtro.getDataInicial());
            ci.set(ci.get(Calendar.YEAR), ci.get(Calendar.MONTH), ci.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            params[5] = new Object[]{"dataInicial", ci.getTime()};
        }

        if (filtro.getDataFinal() != null) {
            sb.append(" and es.dataEps <= :dataFinal ");
            Calendar cf = Calendar.getInstance();
            cf.setTime(filtro.getDataFinal());
            cf.set(cf.get(Calendar.YEAR), cf.get(Calendar.MONTH), cf.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            params[6] = new Object[]{"dataFinal", cf.getTime()};
        }

        // Both protocol filters pass through Formatacao.remove_caracteres before the exact match,
        // so characters that method removes may be typed or left out.
        if (!Utils.isNullOrEmpty(filtro.getProtocoloJunta())) {
            sb.append(" and es.protocoloVrapida = :protocoloJunta ");
            params[7] = new Object[]{"protocoloJunta", Formatacao.remove_caracteres(filtro.getProtocoloJunta())};
        }

        if (!Utils.isNullOrEmpty(filtro.getProtocoloSIA())) {
            sb.append(" and p.protocoloPrt = :protocoloPrt ");
            params[8] = new Object[]{"protocoloPrt", Formatacao.remove_caracteres(filtro.getProtocoloSIA())};
        }

        // A legal nature that is null or 0 applies no filter; otherwise it must equal
        // natJuridicaEps.
        if (!Utils.isNullOrZero(filtro.getNaturezaJuridica())) {
            sb.append(" and es.natJuridicaEps = :naturezaJuridica ");
            params[9] = new Object[]{"naturezaJuridica", filtro.getNaturezaJuridica()};
        }

        if (!somenteContar) {
            sb.append(" order by es.liEmpresasSolicPK.codEps DESC ");
        }

        return sb.toString();
    }

    /**
     * Runs two queries: first the header VO with protocol, complement and the complement's
     * address, then the activity VO list for the same request.
     */
    public LiEmpresasSolicVO recuperarLiEmpresasSolicVO(final Integer codEmp, final Integer codSolicitacao) {

        final StringBuilder sb = new StringBuilder();
        sb.append(" select new ").append(LiEmpresasSolicVO.class.getName());
        sb.append(" (p.protocoloPrt, s.protocoloVrapida, s.dataEps, s.statusEps, s.tipoEps, sc.razaoSocalEco, sc.codTemEco, sc.areaUtilizadaEco, sce.logradouroEnd, sce.numeroEnd, sce.bairroEnd, sce.cepEnd, sce.municipioEnd) ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" left join s.sePprotocolo p ");
        sb.append(" left join s.liEmpresasSolicCompl sc ");
        sb.append(" left join sc.grEndereco sce ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmpEps ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codEps ");

        LiEmpresasSolicVO liEmpresasSolicVO = (LiEmpresasSolicVO) getQueryFirstResult(sb.toString(),
                new Object[][] {
                        { "codEmpEps", codEmp }, { "codEps", codSolicitacao }
                });

        // Activities are queried only when the header exists, so a missing request returns null
        // without a second query.
        if (liEmpresasSolicVO != null) {
            sb.setLength(0);
            sb.append(" select new ").append(LiEmpresasSolicAtivVO.class.getName());
            sb.append(" (sa.liEmpresasSolicAtivPK.codEsa, sa.codCnaEsa, sa.descricaoEsa) ");
            sb.append(" from LiEmpresasSolicAtiv sa ");
            sb.append(" where sa.liEmpresasSolicAtivPK.codEmpEsa = :codEmpEsa ");
            sb.append(" and sa.codEpsEsa = :codEpsEsa ");

            List<LiEmpresasSolicAtivVO> liEmpresasSolicAtivVO = (List<LiEmpresasSolicAtivVO>) getQueryResultList(
                    sb.toString(), new Object[][] {
                            { "codEmpEsa", codEmp }, { "codEpsEsa", codSolicitacao }
                    });
            liEmpresasSolicVO.setLiEmpresasSolicAtivVOList(liEmpresasSolicAtivVO);
        }

        return liEmpresasSolicVO;
    }
    
    /**
     * Loads a request with its company for the opinion screens. With carregarProtocolo, the
     * protocol is inner-join fetched, so a request without a protocol produces no row; its
     * procedure set and the requesting user are fetched as well. Opinions, their sectors and
     * sector entries are only plain-joined and are touched below. After cloning, each opinion gets
     * its sector and author, and each sector entry gets its user, through separate projections.
     */
    public LiEmpresasSolic recuperarLiEmpresasSolicDadosParecer(final Integer codEmp, final Integer codEps, final boolean carregarProtocolo) {
        final StringBuilder sb = new StringBuilder();
        LiEmpresasSolic toReturn;

        sb.append(" select v ");
        sb.append(" from LiEmpresasSolic v ");
        sb.append(" inner join fetch v.liEmpresas e ");

        if (carregarProtocolo) {
            sb.append(" inner join fetch v.sePprotocolo proto ");
            sb.append(" left join fetch proto.sePtramiteSet tramite ");
            sb.append(" left join fetch v.liUsuario vu ");
        }

        sb.append(" left join v.liEmpresasSolicParecerList vp ");
        sb.append(" left join vp.liEmpresasSolicParecerSetorList vps ");
        sb.append(" left join vps.liEmpresasSolicParSetLeList vpsl ");
        sb.append(" left join v.licencas ");

        sb.append(" where v.liEmpresasSolicPK.codEmpEps = :codEmp");
        sb.append(" and v.liEmpresasSolicPK.codEps = :codEps ");

        toReturn = (LiEmpresasSolic) getQueryFirstResult(sb.toString(),
                new Object[][]{{"codEps", codEps}, {"codEmp", codEmp}});

        // Licences, opinions, sector entries and activities are touched before cloning so the copy
        // works on loaded collections.
        if (toReturn != null) {
            if (toReturn.getLicencas() != null) {
                toReturn.getLicencas().size();
            }

            if (toReturn.getLiEmpresasSolicParecerList() != null) {
                toReturn.getLiEmpresasSolicParecerList().size();
                for (LiEmpresasSolicParecer parecer : toReturn.getLiEmpresasSolicParecerList()) {
                    if (!Utils.isNullOrEmpty(parecer.getLiEmpresasSolicParecerSetorList())) {
                        parecer.getLiEmpresaSolicParecerSetorList().size();
                        for (LiEmpresasSolicParecerSetor parecerSetor : parecer.getLiEmpresasSolicParecerSetorList()) {
                            if (parecerSetor.getLiEmpresasSolicParSetLeList() != null) {
                                parecerSetor.getLiEmpresasSolicParSetLeList().size();
                            }
                        }
                    }
                }
            }

            if (toReturn.getLiEmpresasSolicAtivList() != null) {
                toReturn.getLiEmpresasSolicAtivList().size();
            }

            // Same clone handling as in recuperarLiEmpresasSolicCompletoNovo: a
            // CloneNotSupportedException is swallowed and the queried instance is kept.
            try {
                toReturn = (LiEmpresasSolic) toReturn.clone();
            } catch (CloneNotSupportedException e) {

            }

            if (!Utils.isNullOrEmpty(toReturn.getLiEmpresasSolicParecerList())) {

                // Cost grows with the data: two queries per opinion plus one per sector entry. For
                // example, 3 opinions with 2 sector entries each run 3 × 2 + 6 = 12 queries. The
                // sector-entry loop reads the list without a null check, so every opinion reaching
                // it must have a non-null list.
                for (LiEmpresasSolicParecer p : toReturn.getLiEmpresasSolicParecerList()) {
                    sb.setLength(0);
                    // The sector is built by a constructor expression together with its
                    // left-joined user, so a sector without a user still yields a row with null
                    // user fields.
                    sb.append("select new ").append(SeSetor.class.getName());
                    sb.append("(s.seSetorPK.codEmpSet, s.seSetorPK.codSet, s.descricaoSet, s.siglaSet, s.ativadoSet,");
                    sb.append(" u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, u.codSetUsr)");
                    sb.append(" from SeSetor s");
                    sb.append(" left join s.seUsuario u");
                    sb.append(" where s.seSetorPK.codEmpSet = :codEmpSet");
                    sb.append(" and s.seSetorPK.codSet = :codSet");
                    SeSetor seSetor = (SeSetor) getQueryFirstResult(sb.toString(),
                            new Object[][]{{"codEmpSet", p.getLiEmpresasSolicParecerPK().getCodEmpEsp()},
                            {"codSet", p.getCodSetEsp()}});

                    p.setSeSetor(seSetor);

                    // The opinion's author is looked up by the opinion's entity code and
                    // codUsrEsp, giving a projected SeUsuario that holds only the listed fields.
                    sb.setLength(0);
                    sb.append("select new ").append(SeUsuario.class.getName());
                    sb.append("(u.seUsuarioPK.codEmpUsr, u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, u.codSetUsr)");
                    sb.append(" from SeUsuario u");
                    sb.append(" where u.seUsuarioPK.codEmpUsr = :codEmpUsr");
                    sb.append(" and u.seUsuarioPK.codUsr = :codUsr");
                    SeUsuario seUsuario = (SeUsuario) getQueryFirstResult(sb.toString(),
                            new Object[][]{{"codEmpUsr", p.getLiEmpresasSolicParecerPK().getCodEmpEsp()},
                            {"codUsr", p.getCodUsrEsp()}});
                    p.setSeUsuario(seUsuario);

                    // Each sector entry gets its user through the same projection, keyed by the
                    // entry's own codEmpSps and codUsrSps.
                    for (LiEmpresasSolicParecerSetor ps : p.getLiEmpresasSolicParecerSetorList()) {
                        sb.setLength(0);
                        sb.append(" select new ").append(SeUsuario.class.getName());
                        sb.append("(u.seUsuarioPK.codEmpUsr, u.seUsuarioPK.codUsr, u.nomeUsr, u.loginUsr, u.tipoUsr, u.cargoUsr, u.ativoUsr, u.codSetUsr)");
                        sb.append(" from SeUsuario u");
                        sb.append(" where u.seUsuarioPK.codEmpUsr = :codEmpUsr");
                        sb.append(" and u.seUsuarioPK.codUsr = :codUsr");
                        SeUsuario seUsuarioPs = (SeUsuario) getQueryFirstResult(sb.toString(),
                                new Object[][]{{"codEmpUsr", ps.getLiEmpresasSolicParecerSetorPK().getCodEmpSps()},
                                {"codUsr", ps.getCodUsrSps()}});
                        ps.setSeUsuario(seUsuarioPs);
                    }
                }
            }
        }
        return toReturn;
    }

    /**
     * Returns the raw status string, which matches the ids of EmpresaSolicitacaoStatus.
     */
    public String recuperarStatusSolicitacao(final LiEmpresasSolicPK solicPK) {
        final StringBuilder sb = new StringBuilder(" select s.statusEps ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");

        return (String) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    /**
     * The path s.liEmpresasSolicCompl in the select list is an implicit inner join in JPQL, so a
     * request without a complement yields no row.
     */
    public LiEmpresasSolicVO recuperarIdentificacaoSolicitacao(final int codEmp, final int codSolicitacao) {
        final StringBuilder sb = new StringBuilder(" select new ");
        sb.append(LiEmpresasSolicVO.class.getName());
        sb.append(" (s.liEmpresasSolicPK.codEps,  s.dataEps, s.requerenteNomeEps, s.protocoloVrapida, s.liEmpresasSolicCompl.cnpjEco, s.liEmpresasSolicCompl.razaoSocalEco) ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");

        return (LiEmpresasSolicVO) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"codSolicitacao", codSolicitacao}});

    }

    /**
     * Declaration data: complement identity and contacts, the accounting office's registration and
     * CNPJ, and the request's own address with its street-type abbreviation. All joins are left
     * joins, so missing parts come back as nulls.
     */
    public LiEmpresasSolic recuperarParaDeclaracao(final LiEmpresasSolicPK solicPK) {
        final StringBuilder sb = new StringBuilder(" select new ");
        sb.append(LiEmpresasSolic.class.getName());
        sb.append(" (s.liEmpresasSolicPK.codEmpEps, s.liEmpresasSolicPK.codEps , sc.liEmpresasSolicComplPK.codEco, sc.razaoSocalEco, sc.nomeFantasiaEco, ");
        sb.append(" sc.cnpjEco, sc.inscrEstadualEco, sc.inscrMunicipalEco, sc.foneEco, sc.emailEco, ");
        sb.append(" sc.codEscEco, sce.crcEsc, scec.cnpjCnt, s.codEndEps, se.logradouroEnd, se.numeroEnd, se.bairroEnd, sec.abreTipCep) ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" left join s.grEndereco se ");
        sb.append(" left join se.cepTipologia sec ");
        sb.append(" left join s.liEmpresasSolicCompl sc ");
        sb.append(" left join sc.liEscritorio sce ");
        sb.append(" left join sce.grContribuintes scec ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");

        return (LiEmpresasSolic) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    /**
     * The key fixes one request, so the count is 1 when its status equals the given one and 0
     * otherwise; a null result also maps to 0.
     */
    public int contStatus(final LiEmpresasSolicPK solicPK, final String status) {
        final StringBuilder sb = new StringBuilder(" select count(s.liEmpresasSolicPK.codEmpEps) ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");
        sb.append(" and s.statusEps = :status ");

        final Long qtd = (Long) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}, {"status", status}});

        return qtd != null ? qtd.intValue() : 0;
    }

    /**
     * Full read-only view of a request: its address, zone, complement, company type, office and
     * the complement's address, all through left joins. The constructor takes this exact argument
     * list, so adding a column means changing both in step.
     */
    public LiEmpresasSolic recuperarVisualizar(final LiEmpresasSolicPK solicPK) {
        final StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolic.class.getName());
        sb.append(" (s.liEmpresasSolicPK.codEmpEps, s.liEmpresasSolicPK.codEps, s.tipoEps, s.codigoPrtEps, s.statusEps, ");
        sb.append(" s.dataEps, s.requerenteNomeEps, s.requerenteCpfcnpjEps, s.requerenteFoneEps, s.requerenteEmailEps, ");
        sb.append(" s.codSolicVrapida, s.protocoloVrapida, s.codIptEps, s.natJuridicaEps, s.tipoUnidadeEps, ");
        sb.append(" s.riscotipoEps, s.exercicioEps, s.statusDataEps, s.codEndEps, se.logradouroEnd, se.bairroEnd, ");
        sb.append(" se.numeroEnd, se.municipioEnd, se.cepEnd, se.tipoEnd, sec.abreTipCep, s.codZnuEps, sz.siglaZnu, ");
        sb.append(" sz.nomeZnu, sz.descricaoZnu, sc.liEmpresasSolicComplPK.codEco, sc.razaoSocalEco, sc.nomeFantasiaEco, ");
        sb.append(" sc.cnpjEco, sc.inscrEstadualEco, sc.inscrMunicipalEco, sc.faturamentoEstimadoEco, ");
        sb.append(" sc.capitalInicialEco, sc.funcionariosEco, sc.areaUtilizadaEco, sc.registroPjCartorioEco, ");
        sb.append(" sc.diasSemanaFuncionaEco, sc.optanteSimplesNacionalEco, sc.atividadeLivreEco, sc.horarioSemanaIniEco, ");
        sb.append(" sc.horarioSemanaFinEco, sc.horarioSabadoIniEco, sc.horarioSabadoFinEco, sc.horarioDomingoIniEco, ");
        sb.append(" sc.horarioDomingoFinEco, sc.horarioFeriadoIniEco, sc.horarioFeriadoFinEco, sct.descriTem, sc.codEscEco, ");
        sb.append(" scl.nomefantasiaEsc, scl.responsaEsc, scl.crcEsc, sclc.foneCnt, sclc.emailCnt, sc.codEndEco, ");
        sb.append(" sce.logradouroEnd, sce.bairroEnd, sce.numeroEnd, sce.municipioEnd, sce.cepEnd, sce.tipoEnd, ");
        sb.append(" scec.abreTipCep, s.codEprEps, s.credenciarIssEps, s.infDadosCadastroEps, s.meiEps, s.codOdvEps) ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" left join s.grEndereco se ");
        sb.append(" left join se.cepTipologia sec ");
        sb.append(" left join s.liZonaUso sz ");
        sb.append(" left join s.liEmpresasSolicCompl sc ");
        sb.append(" left join sc.liTipoEmpresa sct ");
        sb.append(" left join sc.liEscritorio scl ");
        sb.append(" left join scl.grContribuintes sclc ");
        sb.append(" left join sc.grEndereco sce ");
        sb.append(" left join sce.cepTipologia scec ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");

        return (LiEmpresasSolic) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    /**
     * Sets viabilidadeVrapidaEps to the literal 'S'; unlike the status updates, no change login or
     * timestamp is written.
     */
    public void updateInformaViabilidadeJucesp(final LiEmpresasSolicPK solicPK) {
        final StringBuilder sb = new StringBuilder(" update LiEmpresasSolic s set ");
        sb.append(" s.viabilidadeVrapidaEps = 'S' ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao ");

        executeUpdate(sb.toString(),
                new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    /**
     * Stores the codOdvEps value together with the change login and the database timestamp.
     */
    public void updateReceita(final LiEmpresasSolicPK solicPK, final String codOuDiverso, final String usuarioLogado) {
        final StringBuilder sb = new StringBuilder(" UPDATE LiEmpresasSolic eps SET ");
        sb.append(" eps.codOdvEps = :codOuDiverso, ");
        sb.append(" eps.dtaAltEps = CURRENT_TIMESTAMP, ");
        sb.append(" eps.loginAltEps = :usuarioLogado ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.liEmpresasSolicPK.codEps = :codSolicitacao ");

        executeUpdate(sb.toString(),
                new Object[][]{
                    {"codOuDiverso", codOuDiverso}, {"usuarioLogado", usuarioLogado},
                    {"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}
                });
    }

    /**
     * Returns every non-null board protocol stored for the entity; values repeat because the query
     * has no distinct.
     */
    public List<String> recuperarProtocolosJuntaJaAdicionados(final Integer codEmp, final List<String> protocolos) {

        final StringBuilder sb = new StringBuilder();
        sb.append(" select s.protocoloVrapida ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.protocoloVrapida is not NULL ");

        return (List<String>) getQueryResultList(sb.toString(),
                new Object[][]{{"codEmp", codEmp}});
    }

    /**
     * Inner join: returns the portal user who made the request, and produces no row when the
     * request has no user.
     */
    public LiUsuario recuperarSolicitante(final LiEmpresasSolicPK solicPK) {
        final StringBuilder sb = new StringBuilder(" SELECT usr ");
        sb.append(" FROM LiEmpresasSolic eps ");
        sb.append(" INNER JOIN eps.liUsuario usr ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.liEmpresasSolicPK.codEps = :codSolicitacao ");

        return (LiUsuario) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    /**
     * Reads only the credentialing flag written by updateSolicitarCredenciamento.
     */
    public String recuperarCredenciarIssEps(final LiEmpresasSolicPK solicPK) {
        final StringBuilder sb = new StringBuilder(" SELECT eps.credenciarIssEps ");
        sb.append(" FROM LiEmpresasSolic eps ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.liEmpresasSolicPK.codEps = :codSolicitacao ");

        return (String) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    /**
     * Reads only codIptEps, returned as a String.
     */
    public String recuperarCodImobiliario(final LiEmpresasSolicPK solicPK) {
        final StringBuilder sb = new StringBuilder(" SELECT eps.codIptEps ");
        sb.append(" FROM LiEmpresasSolic eps ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.liEmpresasSolicPK.codEps = :codSolicitacao ");

        return (String) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", solicPK.getCodEmpEps()}, {"codSolicitacao", solicPK.getCodEps()}});
    }

    /**
     * Retorna o vencimento da primeira parcela encontrada para a divida do diverso
     */
    public Date recuperarVencimentoDebito(final int codEmp, final String codOdv) {
        // First step: find the debt code linked through the receivable's guide relations. Both
        // joins are left joins, so a receivable without guides gives a null code and the method
        // returns null at once.
        StringBuilder sb = new StringBuilder(" SELECT div.fiDividaPK.codDiv ");
        sb.append(" FROM OuDiverso di ");
        sb.append(" LEFT JOIN di.ouRelGuiasList rg ");
        sb.append(" LEFT JOIN rg.fiDivida div ");
        sb.append(" WHERE di.ouDiversoPK.codEmpOdv = :codEmp ");
        sb.append(" AND di.ouDiversoPK.codSeqOdv = :codOdv ");

        Integer codDivida = (Integer) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"codOdv", codOdv}});

        // Second step: list the due dates of the debt's instalments whose situacaoPar is 1, or 0
        // when the instalment is marked single ('S'). Without an order by, the date returned is
        // the first row in the order the database yields; an empty list also gives null.
        if (codDivida != null) {
            sb.setLength(0);
            sb.append(" SELECT p.datavenci ");
            sb.append(" FROM FiReceitas r ");
            sb.append(" INNER JOIN r.fiParcela p ");
            sb.append(" WHERE p.fiParcelaPK.codEmpPar = :codEmp ");
            sb.append(" AND p.fiParcelaPK.codDivPar = :codDivida ");
            sb.append(" AND (p.situacaoPar = 1 ");
            sb.append(" or (p.situacaoPar = 0  and p.unicaPar = 'S' ))");

            List<Date> datas = (List<Date>) getQueryResultList(sb.toString(),
                    new Object[][]{{"codEmp", codEmp}, {"codDivida", codDivida}});

            if (!Utils.isNullOrEmpty(datas)) {
                return datas.get(0);
            }
        }
        return null;
    }

    /**
     * Counts requests carrying a given board protocol within the entity. A null protocol matches
     * nothing, since SQL equality with null is never true, so the count is 0.
     */
    public Integer contarSolicitacoesPor(final int codEmp, final String protocoloJunta) {

        final StringBuilder sb = new StringBuilder(" SELECT count(eps.liEmpresasSolicPK.codEmpEps) ");
        sb.append(" FROM LiEmpresasSolic eps ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.protocoloVrapida = :protocolo ");

        final Long qtd = (Long) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"protocolo", protocoloJunta}});

        return qtd != null ? qtd.intValue() : 0;
    }

    /**
     * Lists distinct lowercased applicant e-mails for requests whose infDadosCadastroEps is 'S'
     * and whose status is not CANCELADO, CANCELAMENTO or EXCLUIDO. Two e-mails differing only in
     * letter case become one entry.
     */
    public List<String> recuperarEmailsSolicitantesPendentes(final int codEmp, final boolean somenteNaoNotificados) {
        final StringBuilder sb = new StringBuilder(" SELECT distinct(LOWER(eps.requerenteEmailEps)) ");
        sb.append(" FROM LiEmpresasSolic eps ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.infDadosCadastroEps = 'S' ");
        sb.append(" AND eps.statusEps not in :status ");
        // With somenteNaoNotificados, the correlated subquery keeps only requests that have no
        // history row at all, since its count must be zero.
        if (somenteNaoNotificados) {
            sb.append(" AND (SELECT count(hes.liHisEmpresasSolicPK.codEmpHes) FROM LiHisEmpresasSolic hes where hes.liHisEmpresasSolicPK.codEmpHes = :codEmp AND hes.codEpsHes = eps.liEmpresasSolicPK.codEps) <=0 ");
        }
        // The excluded statuses are bound as one list to the not in clause.
        final List<String> status = new ArrayList<>();
        status.add(EmpresaSolicitacaoStatus.CANCELADO.getId());
        status.add(EmpresaSolicitacaoStatus.CANCELAMENTO.getId());
        status.add(EmpresaSolicitacaoStatus.EXCLUIDO.getId());
        

        return (List<String>) getQueryResultList(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"status", status}});
    }

    /**
     * Same selection as recuperarEmailsSolicitantesPendentes without the history filter, returning
     * full entities instead of e-mails.
     */
    public List<LiEmpresasSolic> recuperarPorSolicitantesPendentes(final int codEmp) {
        final StringBuilder sb = new StringBuilder(" SELECT eps ");
        sb.append(" FROM LiEmpresasSolic eps ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.infDadosCadastroEps = 'S' ");
        sb.append(" AND eps.statusEps not in :status ");
        final List<String> status = new ArrayList<>();
        status.add(EmpresaSolicitacaoStatus.CANCELADO.getId());
        status.add(EmpresaSolicitacaoStatus.CANCELAMENTO.getId());
        status.add(EmpresaSolicitacaoStatus.EXCLUIDO.getId());

        return (List<LiEmpresasSolic>) getQueryResultList(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"status", status}});
    }

    /**
     * Marked REQUIRED, so when invoked through an EJB container it joins the caller's transaction
     * or starts one. It stores status.getId(), so a null status throws NullPointerException before
     * the update.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void alterarStatus(final LiEmpresasSolicPK pk, final EmpresaSolicitacaoStatus status, final String usuarioLogado) {
        final StringBuilder sb = new StringBuilder(" UPDATE LiEmpresasSolic eps SET ");
        sb.append(" eps.statusEps = :status, ");
        sb.append(" eps.loginAltEps = :usuarioLogado, ");
        sb.append(" eps.dtaAltEps = CURRENT_TIMESTAMP ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.liEmpresasSolicPK.codEps = :codSolicitacao ");
        executeUpdate(sb.toString(),
                new Object[][]{{"status", status.getId()}, {"usuarioLogado", usuarioLogado}, {"codEmp", pk.getCodEmpEps()}, {"codSolicitacao", pk.getCodEps()}});
    }

    /**
     * Counts the requests of one company whose type is in the given list.
     */
    public int contarPor(LiEmpresasPK liEmpresasPK, List<Short> tipos) {
        final StringBuilder sb = new StringBuilder(" SELECT COUNT(eps.liEmpresasSolicPK.codEmpEps) ");
        sb.append(" FROM LiEmpresasSolic eps ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.codEprEps = :codLiEmpresas ");
        sb.append(" AND eps.tipoEps in :tipos ");
        final Long qtd = (Long) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", liEmpresasPK.getCodEmpEpr()},
                {"codLiEmpresas", liEmpresasPK.getCodEpr()},
                {"tipos", tipos}
                });

        return qtd != null ? qtd.intValue() : null;
    }

    /**
     * Lists only deleted requests, the set the back-office search hides by default. The parameters
     * use a five-row array filled by getQuerySolicitacoesExcluidas.
     */
    public List<LiEmpresasSolic> recuperarSolicitacoesExcluidas(final FiltroSolicitacaoVO filtro, final int first, final int pageSize) {

        final Object[][] params = new Object[5][2];
        final String sql = getQuerySolicitacoesExcluidas(false, params, filtro);
        return (List<LiEmpresasSolic>) getQueryResultList(sql, params, first, pageSize);
    }
    
    /**
     * Count twin of the deleted listing; a null count becomes 0.
     */
    public int recuperarSolicitacoesExcluidasCount(final FiltroSolicitacaoVO filtro) {

        final Object[][] params = new Object[5][2];
        final String sb = getQuerySolicitacoesExcluidas(Boolean.TRUE, params, filtro);
        final Long toReturn = (Long) getQueryFirstResult(sb, params);
        return toReturn != null ? toReturn.intValue() : 0;
    }

    /**
     * Slots 0 (entity, from the back-office user) and 1 (status EXCLUIDO) are always filled. Slots
     * 2 to 4 hold the optional protocol and a date range widened to 00:00:00 and 23:59:59 like the
     * main search. The company inner join drops requests without a company.
     */
    private String getQuerySolicitacoesExcluidas(final boolean somenteContar,
            final Object[][] params, final FiltroSolicitacaoVO filtro) {
        StringBuilder sb;
        sb = new StringBuilder("select distinct");
        if (somenteContar) {
            sb.append(" count(es.liEmpresasSolicPK.codEps)");
        } else {
            sb.append(" new ").append(LiEmpresasSolic.class.getName());
            sb.append(" (es.liEmpresasSolicPK.codEmpEps, es.liEmpresasSolicPK.codEps, es.statusEps, es.dataEps, ");
            sb.append(" es.tipoEps, es.codEprEps, es.codSolicVrapida, es.protocoloVrapida, es.codEndEps,  ");
            sb.append(" es.requerenteNomeEps, es.meiEps, es.requerenteCpfcnpjEps, es.motivoStatusEps)");
        }

        sb.append(" from LiEmpresasSolic es");
        sb.append(" inner join es.liEmpresas e");
        sb.append(" where es.liEmpresasSolicPK.codEmpEps = :codigoEmpresa");
        sb.append(" and es.statusEps = :status ");

        params[0] = new Object[]{"codigoEmpresa", filtro.getSeUsuarioLogado().getSeUsuarioPK().getCodEmpUsr()};
        params[1] = new Object[]{"status", EmpresaSolicitacaoStatus.EXCLUIDO.getId()};

        if (!Utils.isNullOrEmpty(filtro.getProtocoloJunta())) {
            sb.append(" and es.protocoloVrapida = :protocoloJunta ");
            params[2] = new Object[]{"protocoloJunta", filtro.getProtocoloJunta()};
        }

        if (filtro.getDataInicial() != null) {
            sb.append(" and es.dataEps >= :dataInicial ");
            Calendar ci = Calendar.getInstance();
            ci.setTime(filtro.getDataInicial());
            ci.set(ci.get(Calendar.YEAR), ci.get(Calendar.MONTH), ci.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            params[3] = new Object[]{"dataInicial", ci.getTime()};
        }
        if (filtro.getDataFinal() != null) {
            sb.append(" and es.dataEps <= :dataFinal ");
            Calendar cf = Calendar.getInstance();
            cf.setTime(filtro.getDataFinal());
            cf.set(cf.get(Calendar.YEAR), cf.get(Calendar.MONTH), cf.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            params[4] = new Object[]{"dataFinal", cf.getTime()};
        }

        if (!somenteContar) {
            sb.append(" order by es.liEmpresasSolicPK.codEps DESC");
        }
        return sb.toString();
    }

    /**
     * Checks for a request carrying the given external request code. The string is converted to an
     * Integer first, so a null or non-numeric id throws NumberFormatException before any query
     * runs. The select 1 projection makes a found row come back as the number 1.
     */
    public boolean verificarSeExisteSolicitacao(Integer codEmp, String idSolicitacao) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select 1 ");
        sb.append(" from LiEmpresasSolic s ");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" and s.codSolicVrapida = :idSolicitacao ");

        Number result = (Number) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"idSolicitacao", Integer.valueOf(idSolicitacao)}});

        return result != null && (result.intValue() == 1);
    }
}
