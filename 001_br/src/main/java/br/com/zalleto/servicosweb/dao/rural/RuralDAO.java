/*
 * Reads rural property records (RrCadRural) and related tables through JPQL strings passed to the
 * query helpers inherited from PersistenceActionsImpl. The single-record lookups build
 * constructor-expression queries that project joined columns straight into RuralVO, and turn a
 * NoResultException into false, null or zero. The paged search and its row count share one private
 * builder that appends the same optional filters and fills the same parameter map, so a page and
 * its total are filtered alike. recuperarRuralVOCompleto calls recuperarRrClassifica to replace
 * the classification text with the latest one. The other methods stand alone.
 */
package br.com.zalleto.servicosweb.dao.rural;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.rural.RrClassifica;
import br.com.zalleto.servicosweb.persistence.rural.RrVencimentosPK;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;

public class RuralDAO extends PersistenceActionsImpl {
    
    /**
     * Counts matching rows instead of loading one, so the answer is true when at least one
     * property matches company and code. The compared column depends on tipoConsultaRural: INCRA
     * compares incraRrr, while CADASTRO and any other value compare the cadastral code codRrr. A
     * null tipoConsultaRural throws NullPointerException at the switch before any query runs.
     */
    public Boolean existeRural(int codigoEmpresa, String codigoRural, TipoConsultaRural tipoConsultaRural) {
        StringBuilder queryString = new StringBuilder("select count(*) from RrCadRural r");
        queryString.append(" where r.rrCadRuralPK.codEmpRrr = :codEmpRrr");
        switch (tipoConsultaRural) {
            case CADASTRO:
                queryString.append(" and r.rrCadRuralPK.codRrr = :codigo");
                break;
            case INCRA:
                queryString.append(" and r.incraRrr = :codigo");
                break;
            default:
                queryString.append(" and r.rrCadRuralPK.codRrr = :codigo");
                break;
        }
        try {
            // Parameters go as name/value pairs. count(*) yields a Long, so a count of 0 gives
            // false and 2 gives true. The catch also maps a NoResultException from the helper to
            // false.
            Long toValidate = (Long) getQuerySingleResult(queryString.toString(), 
                    new Object[][]{{"codEmpRrr", codigoEmpresa}, {"codigo", codigoRural}});
            return toValidate > 0;
        } catch (NoResultException e) {
            return false;
        }
    }
    
    /**
     * Light lookup of one property by company and cadastral code. It projects only codRrr,
     * matricRrr and the billing code and description into a four-argument RuralVO constructor, so
     * the select order must match that constructor's parameters.
     */
    public RuralVO recuperarSituacaoRuralVO(int codigoEmpresa, String codigoConsultaRural) {
        StringBuilder sb = new StringBuilder(" select                     ");
        sb.append(" new br.com.zalleto.servicosweb.vo.rural.RuralVO(          ");
        sb.append("   r.rrCadRuralPK.codRrr, r.matricRrr,                 ");
        sb.append("   cob.rrCobrancaPK.codCob, cob.descriCob              ");
        sb.append(" )                                                     ");
        sb.append(" from RrCadRural r                                     ");
        // The left join keeps properties that have no billing record; the cob columns then come
        // through as null.
        sb.append(" left join r.rrCobranca         cob                    ");
        sb.append(" where r.rrCadRuralPK.codEmpRrr = :codigoEmpresa       ");
        sb.append(" and   r.rrCadRuralPK.codRrr    = :codigoConsultaRural ");
        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("codigoConsultaRural", codigoConsultaRural);
        try {
            // When no row matches, the catch returns null, so callers must check for null before
            // using the VO.
            return (RuralVO) getQuerySingleResult(sb.toString(), params);
        } catch (NoResultException e) {
            return null;
        }
    }
    
    /**
     * Full-detail lookup by cadastral code. It projects property, owner, property-street and
     * correspondence-address columns into a RuralVO constructor. It uses the short forms
     * abreTipCep and abreTit for street type and title, and adds matriculaRrr, lograeRrr and
     * bairroeRrr at the end. Argument order and types must stay aligned with that constructor.
     */
    public RuralVO recuperarRuralVOCadastro(int codigoEmpresa, String codigoConsultaRural) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new br.com.zalleto.servicosweb.vo.rural.RuralVO(                                 ");
        sb.append("   r.rrCadRuralPK.codRrr, r.matricRrr, r.dtcadRrr, r.propriedadeRrr, r.responsaRrr,");
        sb.append("   r.incraRrr, r.ccirRrr, r.nirfRrr,                                               ");
        sb.append("   r.inscrpRrr, r.areaeRrr, r.areahRrr, r.areamRrr, r.distanciaRrr,r.vvenalRrr,    ");
        sb.append("   prop.grContribuintesPK.codCnt, prop.nomeCnt, prop.cnpjCnt, prop.fisicaCnt,      ");
        sb.append("   prop.rgCnt, lograTp.abreTipCep, lograTt.abreTit, logra.grLograPK.codLog,        ");
        sb.append("   logra.nomeLog, r.complRrr, r.obslograRrr, tpdi.rrTpdestimvPK.codRdi,            ");
        sb.append("   tpdi.descrRdi, tpze.rrTpzonaespecialPK.codRtz, tpze.descrRtz,                   ");
        sb.append("   lograTpc.abreTipCep, lograTtc.abreTit, lograc.grLograPK.codLog,                 ");
        sb.append("   lograc.nomeLog, r.numeroeRrr, r.cepeRrr, baic.grBairroPK.codBai, baic.nomeBai,  ");
        sb.append("   r.compleeRrr, cidc.codCid, cidc.nomeCid, cidc.ufCid, r.codStrRrr,               ");
        sb.append("   r.matriculaRrr, r.lograeRrr, r.bairroeRrr                                                             ");
        sb.append(" )                                                                                 ");
        sb.append(" from RrCadRural r                                                                 ");
        // All joins are left joins, so a property lacking an owner, street, zone, destination,
        // neighbourhood or city is still returned, with nulls in those positions.
        sb.append(" left join r.grContribuintes    prop                                               ");
        sb.append(" left join r.grLograPropriedade logra                                              ");
        sb.append(" left join logra.cepTipologia   lograTp                                            ");
        sb.append(" left join logra.cepTitulacao   lograTt                                            ");
        sb.append(" left join r.rrTpzonaespecial   tpze                                               ");
        sb.append(" left join r.rrTpdestimv        tpdi                                               ");
        sb.append(" left join r.grLograCorrespondencia lograc                                         ");
        sb.append(" left join lograc.cepTipologia  lograTpc                                           ");
        sb.append(" left join lograc.cepTitulacao  lograTtc                                           ");
        sb.append(" left join r.grBairro           baic                                               ");
        sb.append(" left join r.grCidade           cidc                                               ");
        sb.append(" where r.rrCadRuralPK.codEmpRrr = :codEmpRrr                                       ");
        sb.append(" and   r.rrCadRuralPK.codRrr    = :codRrr                                          ");
        Map<String, Object> params = new HashMap<>();
        params.put("codEmpRrr", codigoEmpresa);
        params.put("codRrr", codigoConsultaRural);
        try {
            return (RuralVO) getQuerySingleResult(sb.toString(), params);
        } catch (NoResultException e) {
            return null;
        }
    }
    
    /**
     * Uses the same joins as the cadastro lookup but filters on the INCRA number instead of the
     * cadastral code. It projects the full names nomTipCep and descrTit in place of the
     * abbreviations and omits the three trailing fields, so it binds to a different RuralVO
     * constructor.
     */
    public RuralVO recuperarRuralVOIncra(int codigoEmpresa, String numeroIncra) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new br.com.zalleto.servicosweb.vo.rural.RuralVO(                                 ");
        sb.append("   r.rrCadRuralPK.codRrr, r.matricRrr, r.dtcadRrr, r.propriedadeRrr, r.responsaRrr,");
        sb.append("   r.incraRrr, r.ccirRrr, r.nirfRrr,                                               ");
        sb.append("   r.inscrpRrr, r.areaeRrr, r.areahRrr, r.areamRrr, r.distanciaRrr,r.vvenalRrr,    ");
        sb.append("   prop.grContribuintesPK.codCnt, prop.nomeCnt, prop.cnpjCnt, prop.fisicaCnt,      ");
        sb.append("   prop.rgCnt, lograTp.nomTipCep, lograTt.descrTit, logra.grLograPK.codLog,        ");
        sb.append("   logra.nomeLog, r.complRrr, r.obslograRrr, tpdi.rrTpdestimvPK.codRdi,            ");
        sb.append("   tpdi.descrRdi, tpze.rrTpzonaespecialPK.codRtz, tpze.descrRtz,                   ");
        sb.append("   lograTpc.nomTipCep, lograTtc.descrTit, lograc.grLograPK.codLog,                 ");
        sb.append("   lograc.nomeLog, r.numeroeRrr, r.cepeRrr, baic.grBairroPK.codBai, baic.nomeBai,  ");
        sb.append("   r.compleeRrr, cidc.codCid, cidc.nomeCid, cidc.ufCid, r.codStrRrr                ");
        sb.append(" )                                                                                 ");
        sb.append(" from RrCadRural r                                                                 ");
        sb.append(" left join r.grContribuintes    prop                                               ");
        sb.append(" left join r.grLograPropriedade logra                                              ");
        sb.append(" left join logra.cepTipologia   lograTp                                            ");
        sb.append(" left join logra.cepTitulacao   lograTt                                            ");
        sb.append(" left join r.rrTpzonaespecial   tpze                                               ");
        sb.append(" left join r.rrTpdestimv        tpdi                                               ");
        sb.append(" left join r.grLograCorrespondencia lograc                                         ");
        sb.append(" left join lograc.cepTipologia  lograTpc                                           ");
        sb.append(" left join lograc.cepTitulacao  lograTtc                                           ");
        sb.append(" left join r.grBairro           baic                                               ");
        sb.append(" left join r.grCidade           cidc                                               ");
        sb.append(" where r.rrCadRuralPK.codEmpRrr = :codEmpRrr                                       ");
        // incraRrr is compared for equality here, whereas the paged search matches it as an
        // upper-cased substring.
        sb.append(" and   r.incraRrr = :incraRrr                                          ");
        Map<String, Object> params = new HashMap<>();
        params.put("codEmpRrr", codigoEmpresa);
        params.put("incraRrr", numeroIncra);
        try {
            return (RuralVO) getQuerySingleResult(sb.toString(), params);
        } catch (NoResultException e) {
            return null;
        }
    }
    
    /**
     * The widest single-property view. It adds billing, litigation-origin type, registry-office
     * data, owner phone, history and classification code to the projection, then refreshes the
     * classification description from RrClassifica.
     */
    public RuralVO recuperarRuralVOCompleto(int codigoEmpresa, String codigoConsultaRural) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new br.com.zalleto.servicosweb.vo.rural.RuralVO(                                    ");
        sb.append("   r.rrCadRuralPK.codRrr, r.matricRrr, r.dtcadRrr, cob.rrCobrancaPK.codCob,      ");
        sb.append("   cob.descriCob, r.propriedadeRrr, r.responsaRrr, r.inscrpRrr,                  ");
        sb.append("   r.incraRrr, r.ccirRrr, r.nirfRrr,                                             ");
        sb.append("   r.areaeRrr, r.areahRrr, r.areamRrr, r.distanciaRrr, r.pontosRrr, r.vvenalRrr, ");
        sb.append("   lograTp.nomTipCep, lograTt.descrTit, logra.grLograPK.codLog, logra.nomeLog,   ");
        sb.append("   r.complRrr, r.obslograRrr, tpdi.rrTpdestimvPK.codRdi, tpdi.descrRdi,          ");
        sb.append("   tpol.rrTporiglitigioPK.codRol, tpol.descrRol,tpze.rrTpzonaespecialPK.codRtz,  ");
        sb.append("   tpze.descrRtz, lograTpc.nomTipCep, lograTtc.descrTit, lograc.grLograPK.codLog,");
        sb.append("   lograc.nomeLog, r.numeroeRrr, r.cepeRrr, baic.grBairroPK.codBai, baic.nomeBai,");
        sb.append("   r.compleeRrr, cidc.codCid, cidc.nomeCid, cidc.ufCid, r.muncartorioRrr,        ");
        sb.append("   r.ufcartorioRrr, r.dtaregRrr, r.matriculaRrr, prop.grContribuintesPK.codCnt,  ");
        sb.append("   prop.nomeCnt, prop.rgCnt, prop.cnpjCnt, prop.fisicaCnt, prop.foneCnt,         ");
        sb.append("   r.histoRrr, r.codClassRrr, r.codStrRrr                                        ");
        sb.append(" )                                                                               ");
        sb.append(" from RrCadRural r                                                               ");
        sb.append(" left join r.rrCobranca         cob                                              ");
        sb.append(" left join r.grContribuintes    prop                                             ");
        sb.append(" left join r.grLograPropriedade logra                                            ");
        sb.append(" left join logra.cepTipologia   lograTp                                          ");
        sb.append(" left join logra.cepTitulacao   lograTt                                          ");
        sb.append(" left join r.rrTpzonaespecial   tpze                                             ");
        sb.append(" left join r.rrTpdestimv        tpdi                                             ");
        sb.append(" left join r.rrTporiglitigio    tpol                                             ");
        sb.append(" left join r.grLograCorrespondencia lograc                                       ");
        sb.append(" left join lograc.cepTipologia  lograTpc                                         ");
        sb.append(" left join lograc.cepTitulacao  lograTtc                                         ");
        sb.append(" left join r.grBairro           baic                                             ");
        sb.append(" left join r.grCidade           cidc                                             ");
        sb.append(" where r.rrCadRuralPK.codEmpRrr = :codigoEmpresa                                 ");
        sb.append(" and   r.rrCadRuralPK.codRrr    = :codigoConsultaRural                           ");
        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("codigoConsultaRural", codigoConsultaRural);
        try {
            RuralVO toReturn = (RuralVO) getQuerySingleResult(sb.toString(), params);
            // The classification may be null when the property has none; only then is the extra
            // lookup skipped. The code is converted with Integer.valueOf to match the Integer
            // parameter of recuperarRrClassifica.
            if (toReturn.getClassificacao() != null) {
                RrClassifica classifica = recuperarRrClassifica(codigoEmpresa, Integer.valueOf(toReturn.getClassificacao().getCodigo()));
                // When no RrClassifica row exists for that code, the description already projected
                // into the VO is kept.
                if (classifica != null) {
                    // recupere a ultima descricao
                    toReturn.setClassificacao(classifica.getRrClassificaPK().getCodRcl(), classifica.getDescrRcl());
                }
            }
            return toReturn;
        } catch (NoResultException e) {
            return null;
        }
    }
    
    /**
     * Fetches a classification by company and code across all exercise years, returning null when
     * none exists. Rows are ordered by exercicioRcl descending so the latest year comes first;
     * recuperarRuralVOCompleto relies on this to show the most recent description.
     */
    public RrClassifica recuperarRrClassifica(Integer codigoEmpresa, Integer codigoClassificacao) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new br.com.zalleto.servicosweb.persistence.rural.RrClassifica(      ");
        sb.append("  c.rrClassificaPK.codEmpRcl, c.rrClassificaPK.codRcl,     ");
        sb.append("  c.rrClassificaPK.exercicioRcl, c.descrRcl                ");
        sb.append(" )                                                         ");
        sb.append(" from RrClassifica c                                       ");
        sb.append(" where c.rrClassificaPK.codEmpRcl   = :codigoEmpresa       ");
        sb.append(" and   c.rrClassificaPK.codRcl      = :codigoClassificacao ");
        sb.append(" order by  c.rrClassificaPK.exercicioRcl desc              ");
        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("codigoClassificacao", codigoClassificacao);
        try {
            return (RrClassifica) getQuerySingleResult(sb.toString(), params);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Builds the JPQL for the paged property search and fills params as a side effect, so the
     * caller must pass the same map it later gives to the query. tipoConsulta "P" selects a
     * RuralVO projection ending with the street-type code, title code and CEP of the property
     * street. Any other value selects a count of cadastral codes. Both forms use identical joins
     * and filters.
     */
    private String gerarPropriedadesRuraisQuery(String tipoConsulta, Integer codigoEmpresa, String cadastro, String inscricao, String localizacao, String incra, String nome, String proprietarioCadastro, String proprietarioNome, String proprietarioCpfCnpj, Map<String, Object> params) {
        // The company is bound unconditionally because the where clause below always references
        // :codigoEmpresa.
        params.put("codigoEmpresa", codigoEmpresa);
        StringBuilder sb = new StringBuilder(" select ");
        if ("P".equals(tipoConsulta)) {
            sb.append(" new br.com.zalleto.servicosweb.vo.rural.RuralVO(                                 ");
            sb.append("   r.rrCadRuralPK.codRrr, r.matricRrr, r.dtcadRrr, r.propriedadeRrr, r.responsaRrr,");
            sb.append("   r.incraRrr,  r.ccirRrr, r.nirfRrr,                                              ");
            sb.append("   r.inscrpRrr, r.areaeRrr, r.areahRrr, r.areamRrr, r.distanciaRrr, r.vvenalRrr,   ");
            sb.append("   prop.grContribuintesPK.codCnt, prop.nomeCnt, prop.cnpjCnt, prop.fisicaCnt,      ");
            sb.append("   prop.rgCnt, lograTp.nomTipCep, lograTt.descrTit, logra.grLograPK.codLog,        ");
            sb.append("   logra.nomeLog, r.complRrr, r.obslograRrr, tpdi.rrTpdestimvPK.codRdi,            ");
            sb.append("   tpdi.descrRdi, tpze.rrTpzonaespecialPK.codRtz, tpze.descrRtz,                   ");
            sb.append("   lograTpc.nomTipCep, lograTtc.descrTit, lograc.grLograPK.codLog,                 ");
            sb.append("   lograc.nomeLog, r.numeroeRrr, r.cepeRrr, baic.grBairroPK.codBai, baic.nomeBai,  ");
            sb.append("   r.compleeRrr, cidc.codCid, cidc.nomeCid, cidc.ufCid, r.codStrRrr,               ");
            sb.append("   lograTp.codTipCep, lograTt.codTit, logra.cepLog                                 ");
            sb.append(" )                                                                                 ");
        } else {
            sb.append("  count(r.rrCadRuralPK.codRrr)");
        }
        sb.append(" from RrCadRural r                                                                 ");
        sb.append(" left join r.grContribuintes    prop                                               ");
        sb.append(" left join r.grLograPropriedade logra                                              ");
        sb.append(" left join logra.cepTipologia   lograTp                                            ");
        sb.append(" left join logra.cepTitulacao   lograTt                                            ");
        sb.append(" left join r.rrTpzonaespecial   tpze                                               ");
        sb.append(" left join r.rrTpdestimv        tpdi                                               ");
        sb.append(" left join r.grLograCorrespondencia lograc                                         ");
        sb.append(" left join lograc.cepTipologia  lograTpc                                           ");
        sb.append(" left join lograc.cepTitulacao  lograTtc                                           ");
        sb.append(" left join r.grBairro           baic                                               ");
        sb.append(" left join r.grCidade           cidc                                               ");
        sb.append(" where r.rrCadRuralPK.codEmpRrr = :codigoEmpresa                                   ");
        // Each filter is added only when its value is non-null and non-empty. Text filters are
        // case-insensitive substring matches: the column and the value are both upper-cased, and
        // the value is wrapped in %. For example, cadastro "ab12" binds "%AB12%" and matches a
        // code such as "X-AB123".
        if (cadastro != null && !"".equals(cadastro)) {
            sb.append(" and upper(r.rrCadRuralPK.codRrr) like :cadastro ");
            params.put("cadastro", "%".concat(cadastro.toUpperCase()).concat("%"));
        }
        if (inscricao != null && !"".equals(inscricao)) {
            sb.append(" and upper(r.matricRrr) like :inscricao ");
            params.put("inscricao", "%".concat(inscricao.toUpperCase()).concat("%"));
        }
        if (localizacao != null && !"".equals(localizacao)) {
            // This filter and the owner filters read columns reached through left joins. A
            // property with no street or no owner has null there and never satisfies the like.
            sb.append(" and upper(logra.nomeLog) like :localizacao  ");
            params.put("localizacao", "%".concat(localizacao.toUpperCase()).concat("%"));
        }
        if (incra != null && !"".equals(incra)) {
            sb.append(" and upper(r.incraRrr) like :incra ");
            params.put("incra", "%".concat(incra.toUpperCase()).concat("%"));
        }
        if (nome != null && !"".equals(nome)) {
            sb.append(" and upper(r.propriedadeRrr) like :nome ");
            params.put("nome", "%".concat(nome.toUpperCase()).concat("%"));
        }
        if (proprietarioCadastro != null && !"".equals(proprietarioCadastro)) {
            sb.append(" and upper(prop.grContribuintesPK.codCnt) like :proprietarioCadastro ");
            params.put("proprietarioCadastro", "%".concat(proprietarioCadastro.toUpperCase()).concat("%"));
        }
        if (proprietarioNome != null && !"".equals(proprietarioNome)) {
            sb.append(" and   upper(prop.nomeCnt)    like :proprietarioNome ");
            params.put("proprietarioNome", "%".concat(proprietarioNome.toUpperCase()).concat("%"));
        }
        // The CPF/CNPJ value is neither upper-cased nor is the column, so this substring match
        // follows the stored characters exactly.
        if (proprietarioCpfCnpj != null && !"".equals(proprietarioCpfCnpj)) {
            sb.append(" and   prop.cnpjCnt    like :proprietarioCpfCnpj ");
            params.put("proprietarioCpfCnpj", "%".concat(proprietarioCpfCnpj).concat("%"));
        }
        // Ordering by company and cadastral code is added only to the list form, so consecutive
        // pages taken with firstResult and pageSize are cut from the same sequence. The count form
        // has no need of an order.
        if ("P".equals(tipoConsulta)) {
            sb.append(" order by r.rrCadRuralPK.codEmpRrr, r.rrCadRuralPK.codRrr ");
        }
        return sb.toString();
    }
    
    /**
     * Returns one page of matching properties. firstResult and pageSize are unboxed with intValue,
     * so a null for either throws NullPointerException. The total for the same filters comes from
     * recuperarPropriedadesRuraisRowCount.
     */
    public List<RuralVO> recuperarPropriedadesRurais(Integer codigoEmpresa, String cadastro, String inscricao, String localizacao, String incra, String nome, String proprietarioCadastro, String proprietarioNome, String proprietarioCpfCnpj, Integer firstResult, Integer pageSize) {
        Map<String, Object> params = new HashMap<>();
        // A fresh map per call means parameters from an earlier search cannot be bound to this
        // one.
        String qry = gerarPropriedadesRuraisQuery("P", codigoEmpresa, cadastro, inscricao, localizacao, incra, nome, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, params);
        try {
            return getQueryResultList(qry, params, firstResult.intValue(), pageSize.intValue());
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Counts the rows the paged search would return for the same filters, using the count form of
     * the shared builder.
     */
    public int recuperarPropriedadesRuraisRowCount(Integer codigoEmpresa, String cadastro, String inscricao, String localizacao, String incra, String nome, String proprietarioCadastro, String proprietarioNome, String proprietarioCpfCnpj) {
        Map<String, Object> params = new HashMap<>();
        String qry = gerarPropriedadesRuraisQuery("C", codigoEmpresa, cadastro, inscricao, localizacao, incra, nome, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, params);
        try {
            // The count arrives as a Long. A null result or a NoResultException both give 0, and
            // intValue wraps counts above Integer.MAX_VALUE.
            Long tmp = (Long) getQuerySingleResult(qry, params);
            if (tmp == null) {
                return 0;
            } else {
                return tmp.intValue();
            }
        } catch (NoResultException e) {
            return 0;
        }
    }
    
    /**
     * Reads the mens1Ven message of the RrVencimentos record identified by the four fields of
     * rrVencimentosPK: company, then the fields bound as exercicio, referencia and codigoSetor.
     * Unlike the other lookups it has no NoResultException catch, so a missing record propagates
     * to the caller. A null rrVencimentosPK throws NullPointerException.
     */
    public String getMensagemInstrucoes(RrVencimentosPK rrVencimentosPK) {
        StringBuilder sql = new StringBuilder("select v.mens1Ven from RrVencimentos v");
        sql.append(" where v.rrVencimentosPK.codEmpVen  = :codigoEmpresa     ");
        sql.append(" and   v.rrVencimentosPK.anoStrVen  = :exercicio         ");
        sql.append(" and   v.rrVencimentosPK.nrparceVen = :referencia        ");
        sql.append(" and   v.rrVencimentosPK.codStrVen  = :codigoSetor");
        return (String) getQuerySingleResult(sql.toString(), 
                new Object[][]{{"codigoEmpresa", rrVencimentosPK.getCodEmpVen()},
                               {"exercicio", rrVencimentosPK.getAnoStrVen()},
                               {"referencia", rrVencimentosPK.getNrparceVen()},
                               {"codigoSetor", rrVencimentosPK.getCodStrVen()}});
    }
    
    /**
     * Generic listing of RrCadRural entities driven by pageRequestDTO, delegated to the inherited
     * find with the entity class.
     */
    public Collection<RrCadRural> recuperarPropriedades(PageRequestDTO pageRequestDTO) {
        return find(pageRequestDTO, RrCadRural.class);
    }
    
    /**
     * Counts RrCadRural entities for the given query string through the inherited count with the
     * entity class.
     */
    public Long contarPropriedades(String query) {
        return count(query, RrCadRural.class);
    }
}
