/*
 * Data access for construction works and the documents issued for them, built as JPQL strings with
 * named parameters and run through the inherited createQuery, getQueryResultList and
 * getQuerySingleResult helpers. Most document queries keep only types flagged obrasTpd 'S' whose
 * tpobrasTpd is 'ALVARÁ CONSTRUÇÃO' or starts with 'HABITESE', and several fix the company at 1. A
 * send history is written in two steps: salvarHistorico creates and returns a header, then
 * salvarHistoricoEnvio copies that header's key into one detail row per document, so the header
 * must exist first. salvarProtocoloDocumento stores the returned protocol, and that value is what
 * removes a document from queryDocsObrasNaoEnviados.
 */
package br.com.zalleto.servicosweb.dao;

import br.com.zalleto.servicosweb.enums.geral.TipoDocumentoSisObra;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrDocumentos;
import br.com.zalleto.servicosweb.persistence.geral.GrObras;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasConstr;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasCresp;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasHisnet;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasHisnetPK;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasHisnetobr;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasHisnetobrPK;
import br.com.zalleto.servicosweb.vo.servicos.CaracteristicasObra;
import br.com.zalleto.servicosweb.vo.servicos.DocumentoObrasVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Stateless apart from the inherited persistence helpers; every method builds its own parameter
 * map or name/value array.
 */
public class ObraDAO extends PersistenceActionsImpl {

    /**
     * Lists emitted documents that have no protocol yet, for one month and year, with optional
     * filters that apply only when non-zero or non-empty. tipoDocumento -1 selects both document
     * families. A null tipoDocumento fails when unboxed for the -1 test, and that error is
     * rethrown wrapped in ZalletoException, like any other failure here.
     */
    public List<GrDocumentos> queryDocsObrasNaoEnviados(int obra, int codDocumento, int nroDocumento, String imovel, int mes, int exercicio, Integer tipoDocumento) throws ZalletoException {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("empresa", 1);
            // Each optional parameter is put under the same test that adds its clause further
            // down; keep the two in step so every placeholder has a value and no value lacks a
            // placeholder.
            if (!Utils.isNullOrZero(obra)) {
                params.put("obra", obra);
            }
            if (!Utils.isNullOrZero(codDocumento)) {
                params.put("codDocumento", codDocumento);
            }
            if (!Utils.isNullOrZero(nroDocumento)) {
                params.put("nroDocumento", nroDocumento);
            }
            if (!Utils.isNullOrEmpty(imovel)) {
                // Values shorter than 9 characters go through Formatacao.preencherComZeros with
                // width 9; values of 9 or more characters are bound as given.
                params.put("imovel", imovel.length() < 9 ? Formatacao.preencherComZeros(imovel, 9) : imovel);
            }
            // Month and year are always bound because their clauses are unconditional, so 0 simply
            // matches no emission date.
            params.put("mes", mes);
            params.put("exercicio", exercicio);

            StringBuilder sb = new StringBuilder();
            sb.append("select d from GrDocumentos d ");
            // Fetch joins load the type, the work and its address lookups in this one query; the
            // left joins keep documents that have no linked work.
            sb.append("inner join fetch d.tipoDocumento td ");
            sb.append("left join fetch d.grObras o ");
            sb.append("left join fetch o.codBaiObr ");
            sb.append("left join fetch o.codBaieObr ");
            sb.append("left join fetch o.codCideObr ");
            sb.append("left join fetch o.codLogObr ");
            sb.append("left join fetch o.codLogeObr ");
            sb.append("left join fetch o.codLtoObr ");
            sb.append("left join fetch o.codTipLogObr ");
            sb.append("left join fetch o.codTipLogeObr ");
            sb.append("left join fetch o.codTitLogObr ");
            sb.append("left join fetch o.codTitLogeObr ");
            sb.append("left join fetch o.codModObr ");
            sb.append("left join fetch o.grObrasConstr ");
            sb.append("where d.id.codEmpDoc = :empresa ");
            sb.append("and d.dataemissaoDoc is not null ");
            if (!Utils.isNullOrZero(obra)) {
                sb.append("and d.codObrDoc = :obra ");
            }
            if (!Utils.isNullOrZero(codDocumento)) {
                sb.append("and d.id.codDoc = :codDocumento ");
            }
            if (!Utils.isNullOrZero(nroDocumento)) {
                sb.append("and d.nrodocumentoDoc = :nroDocumento ");
            }
            if (!Utils.isNullOrEmpty(imovel)) {
                sb.append("and d.codCadDoc = :imovel ");
            }
            sb.append("and month(d.dataemissaoDoc) = :mes ");
            sb.append("and year(d.dataemissaoDoc) = :exercicio ");
            // -1 is the combined case and matches the same type condition used in
            // queryCountGrObrasGeradas and queryAlvarasHabitese.
            if (tipoDocumento == -1) {
                sb.append("and (td.tpobrasTpd like 'HABITESE%' or td.tpobrasTpd = 'ALVARÁ CONSTRUÇÃO') ");
            } else {
                // Any other value is resolved through TipoDocumentoSisObra.of; constants other
                // than ALVARA and HABITESE add no type filter, leaving only the obrasTpd flag.
                switch (TipoDocumentoSisObra.of(tipoDocumento)) {
                    case ALVARA:
                        sb.append("and td.tpobrasTpd = 'ALVARÁ CONSTRUÇÃO' ");
                        break;
                    case HABITESE:
                        sb.append("and td.tpobrasTpd like 'HABITESE%' ");
                        break;
                    default:
                        break;
                }
            }
            sb.append("and td.obrasTpd = 'S' ");
            // A null protocol marks a document as not yet sent; salvarProtocoloDocumento fills it
            // in.
            sb.append("and d.protocoloObrasDoc is null ");
            sb.append("order by d.id.codDoc");

            Query query = createQuery(sb.toString(), params);
            return query.getResultList();
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
    }

    /**
     * Counts the company 1 works that have at least one qualifying document emitted in the given
     * month and year. The exists subquery makes each work count once: a work with both an alvará
     * and a habite-se in that month adds 1, not 2. Failures propagate unwrapped, since there is no
     * try block.
     */
    public long queryCountGrObrasGeradas(int mes, int exercicio) {
        Map<String, Object> params = new HashMap<>();
        params.put("empresa", 1);
        params.put("mes", mes);
        params.put("exercicio", exercicio);
        StringBuilder sb = new StringBuilder();
        sb.append("select count(o.id.codObr) from GrObras o ");
        sb.append("where o.id.codEmpObr = :empresa ");
        sb.append(" and exists (select 1 from GrDocumentos d join d.tipoDocumento td ");
        sb.append("             where d.id.codEmpDoc = o.id.codEmpObr and d.codObrDoc = o.id.codObr ");
        sb.append("             and d.dataemissaoDoc is not null ");
        sb.append("             and month(d.dataemissaoDoc) = :mes ");
        sb.append("             and year(d.dataemissaoDoc) = :exercicio ");
        sb.append("             and (td.tpobrasTpd like 'HABITESE%' or td.tpobrasTpd = 'ALVARÁ CONSTRUÇÃO') ");
        sb.append("             and td.obrasTpd = 'S') ");
        return (Long) createQuery(sb.toString(), params).getSingleResult();
    }

    /**
     * Uses the work's own company and code rather than the fixed 1, and binds the month under the
     * name referencia. Unlike queryDocsObrasNaoEnviados it does not check the protocol, so
     * documents already sent are included.
     */
    public List<GrDocumentos> queryAlvarasHabitese(GrObras grObras, int exercicio, int mes) {
        Map<String, Object> params = new HashMap<>();

        params.put("empresa", grObras.getId().getCodEmpObr());
        params.put("obra", grObras.getId().getCodObr());
        params.put("exercicio", exercicio);
        params.put("referencia", mes);

        StringBuilder sb = new StringBuilder();
        sb.append("select d from GrDocumentos d join fetch d.tipoDocumento td ");
        sb.append("where d.id.codEmpDoc = :empresa ");
        sb.append(" and d.codObrDoc = :obra ");
        sb.append(" and d.dataemissaoDoc is not null ");
        sb.append(" and month(d.dataemissaoDoc) = :referencia ");
        sb.append(" and year(d.dataemissaoDoc) = :exercicio ");
        sb.append(" and (td.tpobrasTpd like 'HABITESE%' or td.tpobrasTpd = 'ALVARÁ CONSTRUÇÃO') ");
        sb.append(" and td.obrasTpd = 'S' ");

        return createQuery(sb.toString(), params).getResultList();
    }

    /**
     * Matches the work by its exercise through exercobrDoc instead of by emission date, and
     * returns null when no alvará exists. More than one match is not caught, so getSingleResult's
     * non-unique error reaches the caller.
     */
    public GrDocumentos queryAlvaraConstrucao(GrObras grObras) {
        try {
            Map<String, Object> params = new HashMap<>();

            params.put("empresa", grObras.getId().getCodEmpObr());
            params.put("obra", grObras.getId().getCodObr());
            params.put("exercicio", grObras.getId().getExercicioObr());

            StringBuilder sb = new StringBuilder();
            sb.append("select d from GrDocumentos d join fetch d.tipoDocumento td ");
            sb.append("where d.id.codEmpDoc = :empresa ");
            sb.append(" and d.codObrDoc = :obra ");
            sb.append(" and d.exercobrDoc = :exercicio ");
            sb.append(" and td.tpobrasTpd = 'ALVARÁ CONSTRUÇÃO' ");
            sb.append(" and td.obrasTpd = 'S' ");
            return (GrDocumentos) createQuery(sb.toString(), params).getSingleResult();
        } catch (NoResultException nrex) {
            return null;
        }
    }

    /**
     * Binds the work entity itself as the parameter; join fetch loads each responsible party with
     * its row.
     */
    public List<GrObrasCresp> queryGrObrasCresp(GrObras grObras) {
        Map<String, Object> params = new HashMap<>();
        params.put("obra", grObras);
        Query query = createQuery("select cr from GrObrasCresp cr join fetch cr.responsavel where cr.obra = :obra", params);

        return query.getResultList();
    }

    /**
     * Same lookup as queryGrObrasCresp, but only roles 'P', 'D' and 'O', and it also fetches the
     * contributor behind each responsible party.
     */
    public List<GrObrasCresp> queryResponsavelProjeto(GrObras grObras) {
        Map<String, Object> params = new HashMap<>();
        params.put("obra", grObras);
        return getQueryResultList("select cr from GrObrasCresp cr join fetch cr.responsavel r join fetch r.contribuinte where cr.id.tipoOrp in ('P', 'D', 'O') and cr.obra = :obra", params);
    }

    /**
     * Expects grObrasHisnet to already have its id, normally the object returned by
     * salvarHistorico. The detail key is company 1 plus a fresh number from
     * getNovaChaveTabelaAsInteger, and the header's codGon is copied into codGonHgb alongside the
     * object link.
     */
    public void salvarHistoricoEnvio(GrObrasHisnet grObrasHisnet, GrObrasHisnetobr grObrasHisnetobr, Integer documento, Integer exercicioDocumento) throws ZalletoException {
        grObrasHisnetobr.setId(new GrObrasHisnetobrPK(1, getNovaChaveTabelaAsInteger(GrObrasHisnetobr.class)));
        grObrasHisnetobr.setCodGonHgb(grObrasHisnet.getId().getCodGon());
        grObrasHisnetobr.setGrObras(grObrasHisnetobr.getGrObras());
        grObrasHisnetobr.setGrObrasHisnet(grObrasHisnet);
        grObrasHisnetobr.setCodDocHgb(documento);
        grObrasHisnetobr.setExercicioDocHgb(exercicioDocumento);
        create(grObrasHisnetobr);
    }

    /**
     * Convenience overload for a header with no receipt protocol.
     */
    public GrObrasHisnet salvarHistorico(int mes, int exercicio) throws ZalletoException {
        return salvarHistorico(mes, exercicio, null);
    }

    /**
     * Creates the send header for a month and year under company 1 with a fresh key. It returns
     * the result of create, which is the instance to hand to salvarHistoricoEnvio.
     */
    public GrObrasHisnet salvarHistorico(int mes, int exercicio, byte[] protocolo) throws ZalletoException {

        GrObrasHisnet grObrasHisnet = new GrObrasHisnet();
        grObrasHisnet.setId(new GrObrasHisnetPK(1, getNovaChaveTabelaAsInteger(GrObrasHisnet.class)));
        grObrasHisnet.setReferGon(mes);
        grObrasHisnet.setExercicioGon(exercicio);
        grObrasHisnet.setProtocolorecGon(protocolo);
        return create(grObrasHisnet);
    }

    // Métodos consulta de autenticidade de documento de obras
    public boolean isExisteDocumento(int codigoEmpresa, String codigoAutenticidade) {
        // Counts the company's documents carrying the given validator code. The result is true
        // only when the count is above zero, and a null count is treated as absent.
        StringBuilder sb = new StringBuilder();
        sb.append(" select count(d.id.codDoc) ");
        sb.append(" from GrDocumentos d ");
        sb.append(" where d.id.codEmpDoc = :codEmp ");
        sb.append(" and d.validadorDoc = :validadorDoc ");

        Long qtd = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codigoEmpresa},
            {"validadorDoc", codigoAutenticidade}
        });

        return qtd != null && qtd > 0;
    }

    /**
     * Returns null when no document carries the code. Two documents with the same code in one
     * company raise getSingleResult's non-unique error, which is not caught.
     */
    public GrDocumentos recuperarGrDocumentosPorAutenticidade(int codigoEmpresa, String codigoAutenticidade) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select d from GrDocumentos d ");
        sb.append(" where d.id.codEmpDoc = :codEmp ");
        sb.append(" and d.validadorDoc = :validadorDoc ");

        try {
            return (GrDocumentos) createQuery(sb.toString(), new Object[][]{
                {"codEmp", codigoEmpresa},
                {"validadorDoc", codigoAutenticidade}
            }).getSingleResult();
        } catch (NoResultException e) {
            return null;
        }
    }

    public DocumentoObrasVO recuperarDocumentoObraVOConsultaAutenticidade(int codigoEmpresa, String codigoAutenticidade) {
        StringBuilder sb = new StringBuilder();
        // The constructor expression fills DocumentoObrasVO positionally, so the select order must
        // match that constructor's parameter order exactly; owner columns come before the
        // promissory buyer's.
        sb.append(" select new ").append(DocumentoObrasVO.class.getName());
        sb.append("(doc.id.codDoc, doc.id.exercicioDoc, doc.codModDoc, doc.exercobrDoc, doc.codObrDoc, doc.codCadDoc,");
        sb.append(" doc.dataemissaoDoc, doc.horaemissaoDoc, doc.datavalidadeDoc, doc.finalidadeDoc, doc.textoDoc, doc.validadorDoc,");
        sb.append(" tpd.descricaoTpd, ipt.matricIpt, prop.nomeCnt, prop.cnpjCnt, comp.nomeCnt, comp.cnpjCnt,");
        sb.append(" log.nomeLog, ipt.numeroIpt, bai.nomeBai, ipt.compleIpt, ipt.cepIpt, ipt.setorIpt, ipt.quadraIpt,");
        sb.append(" ipt.lotesIpt, ipt.unidadeIpt, lto.descriLto, ipt.setorlIpt, ipt.quadralIpt, ipt.lotelIpt, ipt.unidadelIpt,");
        sb.append(" ipt.vvterritIpt, ipt.vvedificIpt, ipt.vvimovelIpt)");
        sb.append(" from GrDocumentos doc ");
        sb.append(" inner join doc.tipoDocumento tpd ");
        // Left joins from the property registration down keep documents with no property link; the
        // VO then receives nulls for those fields.
        sb.append(" left join doc.ipCadIptu ipt ");
        sb.append(" left join ipt.grLograImovel log ");
        sb.append(" left join ipt.grBairroImovel bai ");
        sb.append(" left join ipt.grContribuintesProprietario prop ");
        sb.append(" left join ipt.grContribuintesCompromissario comp ");
        sb.append(" left join ipt.ipLoteamento lto ");
        sb.append(" where doc.id.codEmpDoc = :codEmpDoc ");
        sb.append(" and doc.validadorDoc = :validadorDoc ");

        return (DocumentoObrasVO) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmpDoc", codigoEmpresa},
            {"validadorDoc", codigoAutenticidade}
        });
    }

    /**
     * Walks document to work to constructed areas with left joins. A document without a work or
     * without areas still yields one row whose selected area is null, so the list can hold a null
     * element.
     */
    public List<GrObrasConstr> recuperarAreasConstruidasObra(int codigoEmpresa, int codigoDoc, int exercicioDoc) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select c from GrDocumentos d ");
        sb.append(" inner join d.tipoDocumento td ");
        sb.append(" left join d.grObras o ");
        sb.append(" left join o.grObrasConstr c ");
        sb.append(" where d.id.codEmpDoc = :codEmpDoc ");
        sb.append(" and d.id.codDoc = :codDoc ");
        sb.append(" and d.id.exercicioDoc = :exercicioDoc ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpDoc", codigoEmpresa);
        params.put("codDoc", codigoDoc);
        params.put("exercicioDoc", exercicioDoc);

        try {
            return (List<GrObrasConstr>) createQuery(sb.toString(), params).getResultList();
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists characteristic code, characteristic description, and the chosen option code and
     * description for each construction of the work identified by company, code and exercise. Left
     * joins give a row of nulls for a construction with no characteristics.
     */
    public List<CaracteristicasObra> recuperarCaracteristicasObra(int codigoEmpresa, int codigoObra, int exercicioObra) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select new ").append(CaracteristicasObra.class.getName());
        sb.append("(crt.ipCadCrtPK.codCrt, crt.descriCrt, rel.codDcrRel, dcr.descriDcr)");
        sb.append(" from GrObras obr ");
        sb.append(" left join obr.grObrasConstr oct ");
        sb.append(" left join oct.grObrasRelConstr rel ");
        sb.append(" left join rel.ipCadDesdocrt dcr ");
        sb.append(" left join dcr.ipCadCrt crt ");
        sb.append(" where obr.id.codEmpObr = :codEmpObr ");
        sb.append(" and obr.id.codObr = :codObr ");
        sb.append(" and obr.id.exercicioObr = :exercicioObr ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpObr", codigoEmpresa},
            {"codObr", codigoObra},
            {"exercicioObr", exercicioObra}
        });
    }

    /**
     * Finds a company 1 document by work, document-key exercise and document number, narrowed by
     * tpDoc; constants other than ALVARA and HABITESE add no type filter. It returns null when
     * nothing matches. A null tpDoc fails in the switch before any query runs.
     */
    public GrDocumentos recuperarDocumento(int codObr, Integer nroDocumento, int exercicio, TipoDocumentoSisObra tpDoc) {
        Map<String, Object> params = new HashMap<>();
        params.put("empresa", 1);
        params.put("obra", codObr);
        params.put("exercicio", exercicio);
        params.put("numero", nroDocumento);

        StringBuilder sb = new StringBuilder();
        sb.append("select d from GrDocumentos d join fetch d.tipoDocumento td ");
        sb.append("where d.id.codEmpDoc = :empresa ");
        sb.append(" and d.codObrDoc = :obra ");
        sb.append(" and d.id.exercicioDoc = :exercicio ");
        sb.append(" and d.nrodocumentoDoc = :numero ");
        switch (tpDoc) {
            case ALVARA:
                sb.append(" and td.tpobrasTpd = 'ALVARÁ CONSTRUÇÃO' ");
                break;
            case HABITESE:
                sb.append(" and td.tpobrasTpd like 'HABITESE%' ");
                break;
            default:
                break;
        }
        sb.append(" and td.obrasTpd = 'S' ");

        try {
            return (GrDocumentos) createQuery(sb.toString(), params).getSingleResult();
        } catch (NoResultException nrex) {
            return null;
        }
    }

    /**
     * Once merged with a protocol, the document no longer satisfies the protocol-is-null clause of
     * queryDocsObrasNaoEnviados.
     */
    public void salvarProtocoloDocumento(GrDocumentos grDocumentos, String protocolo) {
        grDocumentos.setProtocoloObrasDoc(protocolo);
        merge(grDocumentos);
    }

    /**
     * Filters company 1 send-detail rows by whichever arguments are non-null, newest first.
     * logCodDoc arrives as text and is parsed with Integer.parseInt, so non-numeric text throws
     * NumberFormatException.
     */
    public List<GrObrasHisnetobr> recuperarHistoricoSisObra(Integer logCodObra, String logCodDoc, Integer exercicio, Date dataInicial, Date dataFinal) {
        Map<String, Object> params = new HashMap<>();
        params.put("empresa", 1);

        StringBuilder sb = new StringBuilder();
        sb.append("select d from GrObrasHisnetobr d ");
        sb.append("where d.id.codEmpHgb = :empresa ");
        if (logCodObra != null) {
            sb.append(" and d.codObrHgb = :obra ");
            params.put("obra", logCodObra);
        }
        if (logCodDoc != null) {
            sb.append(" and d.codDocHgb = :documento ");
            params.put("documento", Integer.parseInt(logCodDoc));
        }
        if (exercicio != null) {
            sb.append(" and d.exercicioDocHgb = :exercicio ");
            params.put("exercicio", exercicio);
        }
        if (dataInicial != null) {
            sb.append(" and d.dtaIncHgb >= :dataInicial ");
            params.put("dataInicial", dataInicial);
        }
        if (dataFinal != null) {
            // Hora 24 avança para o início do dia seguinte, incluindo todo o dia final
            Calendar dataAux = new GregorianCalendar();
            dataAux.setTime(dataFinal);
            // Only the hour is changed, so minutes and seconds carry over: day D 00:00 becomes day
            // D+1 00:00, and day D 14:30 becomes day D+1 00:30. The comparison is <=, so a row
            // stamped exactly at that instant is included too.
            dataAux.set(Calendar.HOUR_OF_DAY, 24);
            sb.append(" and d.dtaIncHgb <= :dataFinal ");
            params.put("dataFinal", dataAux.getTime());
        }
        sb.append("order by d.dtaIncHgb desc");

        return createQuery(sb.toString(), params).getResultList();
    }

    /**
     * Returns the contributors recorded as owners of the work, ordered by quantOpp from highest to
     * lowest; an empty list means no owner rows.
     */
    public List<GrContribuintes> recuperarProprietario(int codEmp, int codObr) {
        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", codEmp);
        params.put("codObr", codObr);
        return getQueryResultList("select gp.grContribuintes from GrObrasProp gp inner join gp.grObras o where o.id.codEmpObr = :codEmp and o.id.codObr = :codObr order by gp.quantOpp desc", params);
    }
}
