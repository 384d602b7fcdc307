/*
 * Reads and updates taxpayer records (GrContribuintes) by building JPQL strings in StringBuilders
 * and handing them, with named parameters, to query helpers inherited from PersistenceActionsImpl.
 * Most queries are scoped by the company code in the composite key, plus either the taxpayer code
 * or the CPF/CNPJ column. Results come back as whole entities or as constructor projections into
 * ContribuinteVO, GrContribuintes, EnderecoVO, CodigoDescricao or ContribuinteIssDTO. The filtered
 * searches fill fixed slots of a parameter array, so a paged list query and its count query share
 * one set of filters. The update methods each overwrite a narrow group of columns of one row,
 * located by company and taxpayer code.
 */
package br.com.zalleto.servicosweb.dao.contribuinte;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.ContribuinteIssDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuintePK;
import br.com.zalleto.servicosweb.persistence.geral.GrCamposobrigatorios;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Declares no fields of its own. Every method builds its query from scratch on each call, so no
 * state carries over between calls inside this class.
 */
public class ContribuinteDAO extends PersistenceActionsImpl {

    /**
     * Loads one taxpayer by company and taxpayer code as a twenty-argument ContribuinteVO
     * projection. The left joins keep a taxpayer whose street, street type, street title,
     * neighbourhood or city link is missing; the projected values from that link then arrive as
     * null. A NoResultException is turned into null, so callers test for null instead of catching.
     */
    public ContribuinteVO recuperarContribuinteVO(int codigoEmpresa, String numeroConsultaContribuinte) {
        StringBuilder queryString = new StringBuilder(" select ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO(  ");
        queryString.append("   c.grContribuintesPK.codCnt, c.nomeCnt, c.foneCnt, c.rgCnt,");
        queryString.append("   c.cnpjCnt, lograTp.abreTipCep, lograTt.abreTit,           ");
        queryString.append("   logra.grLograPK.codLog, logra.nomeLog, c.numeroCnt,       ");
        queryString.append("   c.compleCnt, bai.grBairroPK.codBai, bai.nomeBai, c.cepCnt,");
        queryString.append("   cid.codCid, cid.nomeCid, cid.ufCid, c.fisicaCnt,          ");
        // The free-text street and neighbourhood names stored on the taxpayer row close the
        // argument list. The order of all twenty arguments must match a ContribuinteVO constructor
        // exactly.
        queryString.append("   c.nomLogCnt, c.nomBaiCnt                                  ");
        queryString.append(" )                                                           ");
        queryString.append(" from GrContribuintes c                                      ");
        queryString.append(" left join c.grLogra logra                                   ");
        queryString.append(" left join logra.cepTipologia   lograTp                      ");
        queryString.append(" left join logra.cepTitulacao   lograTt                      ");
        queryString.append(" left join c.grBairro           bai                          ");
        queryString.append(" left join c.grCidade           cid                          ");
        queryString.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt          ");
        queryString.append(" and   c.grContribuintesPK.codCnt    = :codCnt             ");
        try {
            return getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codEmpCnt", codigoEmpresa},
                {"codCnt", numeroConsultaContribuinte}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Uses the same joins as recuperarContribuinteVO but filters on CPF/CNPJ instead of the
     * taxpayer code, so several taxpayers of one company can come back. The projection also
     * carries the stored street and neighbourhood codes and inscrmunCnt.
     */
    public List<ContribuinteVO> recuperarContribuinteVOPorCpfCnpj(int codigoEmpresa, String cpfCnpj) {
        StringBuilder queryString = new StringBuilder(" select ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO(    ");
        queryString.append("   c.grContribuintesPK.codCnt, c.nomeCnt, c.foneCnt, c.rgCnt,       ");
        queryString.append("   c.cnpjCnt, lograTp.abreTipCep, lograTt.abreTit,                  ");
        queryString.append("   logra.grLograPK.codLog, logra.nomeLog, c.numeroCnt,              ");
        queryString.append("   c.compleCnt, bai.grBairroPK.codBai, bai.nomeBai, c.cepCnt,       ");
        queryString.append("   cid.codCid, cid.nomeCid, cid.ufCid, c.fisicaCnt,                 ");
        queryString.append("   c.codLogCnt, c.nomLogCnt, c.codBaiCnt, c.nomBaiCnt,              ");
        // This list has twenty-three arguments, so it targets a different ContribuinteVO
        // constructor from the twenty-argument one in recuperarContribuinteVO.
        queryString.append("   c.inscrmunCnt                                                    ");
        queryString.append(" )                                                                  ");
        queryString.append(" from GrContribuintes c                                             ");
        queryString.append(" left join c.grLogra logra                                          ");
        queryString.append(" left join logra.cepTipologia   lograTp                             ");
        queryString.append(" left join logra.cepTitulacao   lograTt                             ");
        queryString.append(" left join c.grBairro           bai                                 ");
        queryString.append(" left join c.grCidade           cid                                 ");
        queryString.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt                   ");
        // This is an equality test, so the caller's string must match the stored cnpjCnt character
        // for character, including any punctuation stored with it.
        queryString.append(" and   c.cnpjCnt = :cpfCnpj                                         ");

        List<ContribuinteVO> contribuintes = getQueryResultList(queryString.toString(),
                new Object[][]{{"codEmpCnt", codigoEmpresa}, {"cpfCnpj", cpfCnpj}});
        // An empty result is reported as null rather than as an empty list, so callers must check
        // for null before iterating.
        return contribuintes.isEmpty() ? null : contribuintes;
    }

    /**
     * Runs the same lookup as recuperarContribuinteVO with an eighteen-argument projection that
     * leaves out the two free-text names. Nothing is caught here, so whatever getQuerySingleResult
     * does on zero rows reaches the caller unchanged.
     */
    public ContribuinteVO recuperarContribuinteVOPorCodCnt(final int codigoEmpresa, final String codCnt) {
        final StringBuilder queryString = new StringBuilder(" select ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO(  ");
        queryString.append("   c.grContribuintesPK.codCnt, c.nomeCnt, c.foneCnt, c.rgCnt,");
        queryString.append("   c.cnpjCnt, lograTp.abreTipCep, lograTt.abreTit,           ");
        queryString.append("   logra.grLograPK.codLog, logra.nomeLog, c.numeroCnt,       ");
        queryString.append("   c.compleCnt, bai.grBairroPK.codBai, bai.nomeBai, c.cepCnt,");
        queryString.append("   cid.codCid, cid.nomeCid, cid.ufCid, c.fisicaCnt           ");
        queryString.append(" )                                                           ");
        queryString.append(" from GrContribuintes c                                      ");
        queryString.append(" left join c.grLogra logra                                   ");
        queryString.append(" left join logra.cepTipologia   lograTp                      ");
        queryString.append(" left join logra.cepTitulacao   lograTt                      ");
        queryString.append(" left join c.grBairro           bai                          ");
        queryString.append(" left join c.grCidade           cid                          ");
        queryString.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt            ");
        queryString.append(" and   c.grContribuintesPK.codCnt = :codCnt                ");

        return getQuerySingleResult(queryString.toString(),
                new Object[][]{{"codEmpCnt", codigoEmpresa}, {"codCnt", codCnt}});
    }

    /**
     * Answers whether any EsAluno row is linked to a taxpayer of this company whose cnpjCnt equals
     * the given value exactly. It counts joined rows, so one taxpayer linked to two student rows
     * gives a count of 2 and still returns true.
     */
    public boolean recuperarAlunoPorCpf(int codigoEmpresa, String cpf) {
        StringBuilder queryString = new StringBuilder(" select count(c.grContribuintesPK.codEmpCnt) ");
        queryString.append(" from EsAluno a                                      ");
        queryString.append(" inner join a.grContribuintes c                                ");
        queryString.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt            ");
        queryString.append(" and   c.cnpjCnt = :cpf                ");
        Long alunos = getQuerySingleResult(queryString.toString(), new Object[][]{
            {"codEmpCnt", codigoEmpresa},
            {"cpf", cpf}
        });

        return alunos > 0;
    }

    /**
     * Paged search over the company's taxpayers that ANDs together any of ten optional filters. A
     * filter that Utils.isNullOrEmpty reports as empty adds neither a clause nor a parameter. Rows
     * are sorted by name and windowed by firstResult and pageSize. recuperarContribuintesRowCount
     * applies the same ten filters to produce the total for the pager.
     */
    public List<ContribuinteVO> recuperarContribuintesVO(int codigoEmpresa, String nome,
            String cpf, String logradouro, String numero, String bairro,
            String cep, String quadra, String lote, String complemento, String cidade, TipoPessoa tipoPessoa, Integer firstResult, Integer pageSize) {

        // Slot 0 holds the company and slots 1 to 10 hold the filters in parameter order. The
        // array is created as eleven two-element pairs, so a skipped filter leaves a pair of nulls
        // in its slot rather than a null entry. The slot numbers match those in
        // recuperarContribuintesRowCount.
        final Object[][] params = new Object[11][2];

        params[0] = new Object[]{"codEmpCnt", codigoEmpresa};

        StringBuilder queryString = new StringBuilder(" select ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO(  ");
        queryString.append("   c.grContribuintesPK.codCnt, c.nomeCnt, c.foneCnt, c.rgCnt, ");
        queryString.append("   c.cnpjCnt, lograTp.abreTipCep, lograTt.abreTit,            ");
        queryString.append("   logra.grLograPK.codLog, logra.nomeLog, c.numeroCnt,        ");
        queryString.append("   c.compleCnt, bai.grBairroPK.codBai, bai.nomeBai, c.cepCnt, ");
        queryString.append("   cid.codCid, cid.nomeCid, cid.ufCid, c.fisicaCnt,           ");
        // The select list carries type and title abbreviations twice, first from the street and
        // then from the taxpayer's own links. The ContribuinteVO constructor used here takes them
        // twice, so the order must not be tidied.
        queryString.append("   lograTpC.abreTipCep, lograTtC.abreTit, c.nomLogCnt,        ");
        queryString.append("   c.nomBaiCnt, c.nomCidCnt, c.ufCnt, c.celularCnt,           ");
        queryString.append("   c.emailCnt, c.quadraCnt, c.lotesCnt, c.ladoCnt             ");
        queryString.append(" )                                                            ");
        queryString.append(" from GrContribuintes c                                       ");
        queryString.append(" left join c.cepTipologia   lograTpC                          ");
        queryString.append(" left join c.cepTitulacao   lograTtC                          ");
        queryString.append(" left join c.grLogra logra                                    ");
        queryString.append(" left join logra.cepTipologia   lograTp                       ");
        queryString.append(" left join logra.cepTitulacao   lograTt                       ");
        queryString.append(" left join c.grBairro           bai                           ");
        queryString.append(" left join c.grCidade           cid                           ");
        queryString.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt             ");

        // Only the name filter ignores case: the column is upper-cased in the query and the input
        // in Java. For example, nome "silva" binds "%SILVA%" and matches a stored "JOSE DA SILVA".
        if (!Utils.isNullOrEmpty(nome)) {
            queryString.append(" and   upper(c.nomeCnt)    like :nomeCnt                 ");
            params[1] = new Object[]{"nomeCnt", "%".concat(nome.toUpperCase()).concat("%")};
        }

        // The remaining text filters are case-sensitive substring matches. For example, cpf "123"
        // binds "%123%" and matches every stored CPF/CNPJ that contains those three digits in
        // sequence anywhere.
        if (!Utils.isNullOrEmpty(cpf)) {
            queryString.append(" and   c.cnpjCnt    like :cnpjCnt                        ");
            params[2] = new Object[]{"cnpjCnt", "%".concat(cpf).concat("%")};
        }

        if (!Utils.isNullOrEmpty(logradouro)) {
            queryString.append(" and    c.nomLogCnt     like :nomLogCnt                  ");
            params[3] = new Object[]{"nomLogCnt", "%".concat(logradouro).concat("%")};
        }

        // Number and CEP use equality rather than like. A partial CEP therefore matches nothing
        // unless some row stores exactly that partial value.
        if (!Utils.isNullOrEmpty(numero)) {
            queryString.append(" and    c.numeroCnt     = :numeroCnt                     ");
            params[4] = new Object[]{"numeroCnt", numero};
        }

        if (!Utils.isNullOrEmpty(bairro)) {
            queryString.append(" and    c.nomBaiCnt     like :nomBaiCnt                  ");
            params[5] = new Object[]{"nomBaiCnt", "%".concat(bairro).concat("%")};
        }

        if (!Utils.isNullOrEmpty(cep)) {
            queryString.append(" and    c.cepCnt        = :cepCnt                        ");
            params[6] = new Object[]{"cepCnt", cep};
        }

        if (!Utils.isNullOrEmpty(quadra)) {
            queryString.append(" and    c.quadraCnt     like :quadraCnt                  ");
            params[7] = new Object[]{"quadraCnt", "%".concat(quadra).concat("%")};
        }

        if (!Utils.isNullOrEmpty(lote)) {
            queryString.append(" and    c.lotesCnt      like :lotesCnt                   ");
            params[8] = new Object[]{"lotesCnt", "%".concat(lote).concat("%")};
        }

        if (!Utils.isNullOrEmpty(complemento)) {
            queryString.append(" and    c.compleCnt     like :compleCnt                  ");
            params[9] = new Object[]{"compleCnt", "%".concat(complemento).concat("%")};
        }

        // The city filter reads the free-text nomCidCnt on the taxpayer row, not the name of the
        // joined city, so a taxpayer linked only through codCidCnt is not found by city name.
        if (!Utils.isNullOrEmpty(cidade)) {
            queryString.append(" and    c.nomCidCnt     like :cidade                     ");
            params[10] = new Object[]{"cidade", "%".concat(cidade).concat("%")};
        }

        // The pages are cut from this name order. The count method has no order by, because
        // ordering does not change a count.
        queryString.append(" order by c.nomeCnt                                          ");

        try {
            return getQueryResultList(queryString.toString(), params, firstResult, pageSize);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Counts the rows that recuperarContribuintesVO would return before paging. It uses the same
     * ten filters in the same slots, but without the projection or the joins.
     */
    public int recuperarContribuintesRowCount(int codigoEmpresa, String nome,
            String cpf, String logradouro, String numero, String bairro,
            String cep, String quadra, String lote, String complemento, String cidade) {

        final Object[][] params = new Object[11][2];

        params[0] = new Object[]{"codEmpCnt", codigoEmpresa};

        StringBuilder queryString = new StringBuilder();
        queryString.append(" select count( c.grContribuintesPK.codCnt)        ");
        queryString.append(" from GrContribuintes c                           ");
        queryString.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt ");

        if (!Utils.isNullOrEmpty(nome)) {
            queryString.append(" and   upper(c.nomeCnt)    like :nomeCnt      ");
            // The name filter is upper-cased on both sides here too. This must stay in step with
            // the list query, or the count and the pages will disagree.
            params[1] = new Object[]{"nomeCnt", "%".concat(nome.toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(cpf)) {
            queryString.append(" and   c.cnpjCnt    like :cnpjCnt             ");
            params[2] = new Object[]{"cnpjCnt", "%".concat(cpf).concat("%")};
        }

        if (!Utils.isNullOrEmpty(logradouro)) {
            queryString.append(" and    c.nomLogCnt     like :nomLogCnt       ");
            params[3] = new Object[]{"nomLogCnt", "%".concat(logradouro).concat("%")};
        }

        if (!Utils.isNullOrEmpty(numero)) {
            queryString.append(" and    c.numeroCnt     = :numeroCnt          ");
            params[4] = new Object[]{"numeroCnt", numero};
        }

        if (!Utils.isNullOrEmpty(bairro)) {
            queryString.append(" and    c.nomBaiCnt     like :nomBaiCnt       ");
            params[5] = new Object[]{"nomBaiCnt", "%".concat(bairro).concat("%")};
        }

        if (!Utils.isNullOrEmpty(cep)) {
            queryString.append(" and    c.cepCnt        = :cepCnt             ");
            params[6] = new Object[]{"cepCnt", cep};
        }

        if (!Utils.isNullOrEmpty(quadra)) {
            queryString.append(" and    c.quadraCnt     like :quadraCnt          ");
            params[7] = new Object[]{"quadraCnt", "%".concat(quadra).concat("%")};
        }

        if (!Utils.isNullOrEmpty(lote)) {
            queryString.append(" and    c.lotesCnt      like :lotesCnt           ");
            params[8] = new Object[]{"lotesCnt", "%".concat(lote).concat("%")};
        }

        if (!Utils.isNullOrEmpty(complemento)) {
            queryString.append(" and    c.compleCnt     like :compleCnt         ");
            params[9] = new Object[]{"compleCnt", "%".concat(complemento).concat("%")};
        }

        if (!Utils.isNullOrEmpty(cidade)) {
            queryString.append(" and    c.nomCidCnt     like :cidade            ");
            params[10] = new Object[]{"cidade", "%".concat(cidade).concat("%")};
        }

        try {
            // The count arrives as a Long and is narrowed with intValue. For example, 1500
            // matching rows return 1500. A NoResultException returns 0.
            final Long toReturn = (Long) getQuerySingleResult(queryString.toString(), params);
            return toReturn.intValue();
        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * Finds the taxpayer linked to a registration, for the module chosen by codigoModulo through
     * Modulo.get. For most modules, cadastro is matched against the key of that module's entity:
     * AgAgua, IpCadIptu, LiMobil or RrCadRural. For CONTRIBUINTE it is matched against the
     * taxpayer code itself. The result is a five-field GrContribuintes holding the key, name,
     * CPF/CNPJ and RG.
     */
    public GrContribuintes recuperarGrContribuinte(int codigoEmpresa, int codigoModulo, String cadastro) {
        StringBuilder queryString = new StringBuilder(" select new br.com.zalleto.servicosweb.persistence.geral.GrContribuintes(c.grContribuintesPK.codEmpCnt, c.grContribuintesPK.codCnt, c.nomeCnt, c.cnpjCnt, c.rgCnt) ");

        switch (Modulo.get(codigoModulo)) {
            case AGUA_ESGOTO:
                queryString.append(" from AgAgua a                                  ");
                // AGUA_ESGOTO and IMOBILIARIO join through grContribuintesProprietario, while
                // MOBILIARIO and RURAL join through grContribuintes. Every join here is an inner
                // join, so a registration with no linked taxpayer yields no row and the method
                // returns null.
                queryString.append(" inner join a.grContribuintesProprietario c     ");
                queryString.append(" where a.agAguaPK.codEmpCag    = :codigoEmpresa ");
                queryString.append(" and   a.agAguaPK.instalacaoCag= :cadastro      ");
                break;
            // CEMITERIO, like any module not listed here, returns null without running a query. A
            // null result therefore does not by itself mean that the registration is missing.
            case CEMITERIO:
                return null;
            case CONTRIBUINTE:
                queryString.append(" from GrContribuintes c                               ");
                queryString.append(" where c.grContribuintesPK.codEmpCnt = :codigoEmpresa ");
                queryString.append(" and   c.grContribuintesPK.codCnt    = :cadastro      ");
                break;
            case IMOBILIARIO:
                queryString.append(" from IpCadIptu i                               ");
                queryString.append(" inner join i.grContribuintesProprietario c     ");
                queryString.append(" where i.ipCadIptuPK.codEmpIpt = :codigoEmpresa ");
                queryString.append(" and   i.ipCadIptuPK.codIpt    = :cadastro      ");
                break;
            case MOBILIARIO:
                queryString.append(" from LiMobil m                               ");
                queryString.append(" inner join m.grContribuintes c               ");
                queryString.append(" where m.liMobilPK.codEmpMbl = :codigoEmpresa ");
                queryString.append(" and   m.liMobilPK.codMbl    = :cadastro      ");
                break;
            case RURAL:
                queryString.append(" from RrCadRural r                               ");
                queryString.append(" inner join r.grContribuintes c                  ");
                queryString.append(" where r.rrCadRuralPK.codEmpRrr = :codigoEmpresa ");
                queryString.append(" and   r.rrCadRuralPK.codRrr    = :cadastro      ");
                break;
            default:
                return null;
        }
        // Every branch uses the parameter names codigoEmpresa and cadastro, so this single binding
        // fits whichever FROM clause was appended.
        try {
            return getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"cadastro", cadastro}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Runs the same five-field projection as the CONTRIBUINTE case above, keyed by company and
     * taxpayer code, and returns null when no row matches. The object comes from a JPQL
     * constructor expression, so it is a new instance with only those five fields filled, not a
     * managed entity.
     */
    public GrContribuintes queryGrContribuinteFindById(final int codigoEmpresa, final String codCnt) {
        StringBuilder queryString = new StringBuilder(" select new br.com.zalleto.servicosweb.persistence.geral.GrContribuintes(c.grContribuintesPK.codEmpCnt, c.grContribuintesPK.codCnt, c.nomeCnt, c.cnpjCnt, c.rgCnt)");
        queryString.append(" from GrContribuintes c");
        queryString.append(" where c.grContribuintesPK.codEmpCnt = :codigoEmpresa");
        queryString.append(" and c.grContribuintesPK.codCnt = :codCnt");
        try {
            return getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"codCnt", codCnt}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Bulk-updates the address codes of one taxpayer, found by the entity's composite key. Every
     * listed column is overwritten, so a null getter clears that column. The free-text names are
     * left as they were; atualizarEnderecoCompletoGrContribuintes writes those as well. A JPQL
     * bulk update bypasses the persistence context, so an already loaded copy of the row keeps its
     * old values until it is refreshed.
     */
    public void atualizarEnderecoGrContribuintes(GrContribuintes grContribuinte) {
        StringBuilder sb = new StringBuilder("update GrContribuintes c set c.codTipCnt = :codTipCnt, c.codTitCnt = :codTitCnt, c.codLogCnt = :codLogCnt, c.numeroCnt = :numeroCnt, c.compleCnt = :compleCnt, c.codBaiCnt = :codBaiCnt, c.cepCnt = :cepCnt, c.codCidCnt = :codCidCnt");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt and c.grContribuintesPK.codCnt = :codCnt");

        Query q = createQuery(sb.toString());
        q.setParameter("codTipCnt", grContribuinte.getCodTipCnt());
        q.setParameter("codTitCnt", grContribuinte.getCodTitCnt());
        q.setParameter("codLogCnt", grContribuinte.getCodLogCnt());
        q.setParameter("numeroCnt", grContribuinte.getNumeroCnt());
        q.setParameter("compleCnt", grContribuinte.getCompleCnt());
        q.setParameter("codBaiCnt", grContribuinte.getCodBaiCnt());
        q.setParameter("cepCnt", grContribuinte.getCepCnt());
        q.setParameter("codCidCnt", grContribuinte.getCodCidCnt());
        q.setParameter("codEmpCnt", grContribuinte.getGrContribuintesPK().getCodEmpCnt());
        q.setParameter("codCnt", grContribuinte.getGrContribuintesPK().getCodCnt());

        q.executeUpdate();
    }

    /**
     * Writes the same address codes as atualizarEnderecoGrContribuintes and, in the same
     * statement, the free-text city, street and neighbourhood names. Codes and names therefore
     * change together.
     */
    public void atualizarEnderecoCompletoGrContribuintes(GrContribuintes contribuinte) {
        StringBuilder sb = new StringBuilder();
        sb.append(" update GrContribuintes c set c.codTipCnt = :codTipCnt, ");
        sb.append(" c.codTitCnt = :codTitCnt,");
        sb.append(" c.codLogCnt = :codLogCnt,");
        sb.append(" c.numeroCnt = :numeroCnt,");
        sb.append(" c.compleCnt = :compleCnt,");
        sb.append(" c.codBaiCnt = :codBaiCnt,");
        sb.append(" c.cepCnt = :cepCnt,");
        sb.append(" c.codCidCnt = :codCidCnt, ");
        sb.append(" c.nomCidCnt = :nomCidCnt, ");
        sb.append(" c.nomLogCnt = :nomLogCnt, ");
        sb.append(" c.nomBaiCnt = :nomBaiCnt ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt ");
        sb.append(" and c.grContribuintesPK.codCnt = :codCnt ");

        Query q = createQuery(sb.toString());
        q.setParameter("codTipCnt", contribuinte.getCodTipCnt());
        q.setParameter("codTitCnt", contribuinte.getCodTitCnt());
        q.setParameter("codLogCnt", contribuinte.getCodLogCnt());
        q.setParameter("numeroCnt", contribuinte.getNumeroCnt());
        q.setParameter("compleCnt", contribuinte.getCompleCnt());
        q.setParameter("codBaiCnt", contribuinte.getCodBaiCnt());
        q.setParameter("cepCnt", contribuinte.getCepCnt());
        q.setParameter("codCidCnt", contribuinte.getCodCidCnt());
        q.setParameter("nomCidCnt", contribuinte.getNomCidCnt());
        q.setParameter("nomBaiCnt", contribuinte.getNomBaiCnt());
        // Apostrophes in the street name become spaces before binding, and the result is written
        // back into the caller's entity. For example, "RUA D'AGUA" is stored as "RUA D AGUA", and
        // the object passed in holds the new text afterwards.
        if (!Utils.isNullOrEmpty(contribuinte.getNomLogCnt())) {
            contribuinte.setNomLogCnt(contribuinte.getNomLogCnt().replace("'", " "));
        }
        q.setParameter("nomLogCnt", contribuinte.getNomLogCnt());
        q.setParameter("codEmpCnt", contribuinte.getGrContribuintesPK().getCodEmpCnt());
        q.setParameter("codCnt", contribuinte.getGrContribuintesPK().getCodCnt());

        q.executeUpdate();

    }

    /**
     * Overwrites only nomepaiCnt and nomemaeCnt for the keyed row. The bound parameter names
     * (nomePaiCnt, nomeMaeCnt) differ in case from the column names, and only the parameter
     * spelling has to match setParameter.
     */
    public void atualizarPaiMaeContribuinte(GrContribuintes contribuinte) {
        StringBuilder sb = new StringBuilder();
        sb.append(" update GrContribuintes c set c.nomepaiCnt = :nomePaiCnt, ");
        sb.append(" c.nomemaeCnt = :nomeMaeCnt ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt ");
        sb.append(" and c.grContribuintesPK.codCnt = :codCnt ");

        Query q = createQuery(sb.toString());
        q.setParameter("nomePaiCnt", contribuinte.getNomepaiCnt());
        q.setParameter("nomeMaeCnt", contribuinte.getNomemaeCnt());
        q.setParameter("codEmpCnt", contribuinte.getGrContribuintesPK().getCodEmpCnt());
        q.setParameter("codCnt", contribuinte.getGrContribuintesPK().getCodCnt());

        q.executeUpdate();
    }

    /**
     * Writes only rgCnt, so an entity whose RG is null clears the stored RG.
     */
    public void atualizarRGContribuinte(GrContribuintes contribuinte) {
        StringBuilder sb = new StringBuilder();
        sb.append(" update GrContribuintes c set c.rgCnt = :rgCnt ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt ");
        sb.append(" and c.grContribuintesPK.codCnt = :codCnt ");

        Query q = createQuery(sb.toString());
        q.setParameter("rgCnt", contribuinte.getRgCnt());
        q.setParameter("codEmpCnt", contribuinte.getGrContribuintesPK().getCodEmpCnt());
        q.setParameter("codCnt", contribuinte.getGrContribuintesPK().getCodCnt());

        q.executeUpdate();
    }

    /**
     * Writes exteriorCnt, codPaisCnt and nomepaisCnt together from the entity. All three must hold
     * their intended values before the call, even when only one of them has changed.
     */
    public void atualizaEstrangeiroContribuinte(GrContribuintes contribuinte) {
        StringBuilder sb = new StringBuilder();
        sb.append(" update GrContribuintes c set c.exteriorCnt = :exterior, ");
        sb.append(" c.codPaisCnt = :codPais, ");
        sb.append(" c.nomepaisCnt = :nomePais ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt ");
        sb.append(" and c.grContribuintesPK.codCnt = :codCnt ");

        Query q = createQuery(sb.toString());
        q.setParameter("exterior", contribuinte.getExteriorCnt());
        q.setParameter("codPais", contribuinte.getCodPaisCnt());
        q.setParameter("nomePais", contribuinte.getNomepaisCnt());
        q.setParameter("codEmpCnt", contribuinte.getGrContribuintesPK().getCodEmpCnt());
        q.setParameter("codCnt", contribuinte.getGrContribuintesPK().getCodCnt());

        q.executeUpdate();
    }

    /**
     * Changes only codCidCnt. The free-text nomCidCnt is left as it was, so the two can disagree
     * afterwards.
     */
    public void atualizarCidadeContribuinte(GrContribuintes contribuinte) {
        StringBuilder sb = new StringBuilder();
        sb.append(" update GrContribuintes c set c.codCidCnt = :codCidCnt ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt ");
        sb.append(" and c.grContribuintesPK.codCnt = :codCnt ");

        Query q = createQuery(sb.toString());
        q.setParameter("codCidCnt", contribuinte.getCodCidCnt());
        q.setParameter("codEmpCnt", contribuinte.getGrContribuintesPK().getCodEmpCnt());
        q.setParameter("codCnt", contribuinte.getGrContribuintesPK().getCodCnt());

        q.executeUpdate();
    }

    /**
     * Looks up a taxpayer code by exact CNPJ among rows whose upper-cased name contains
     * PREFEITURA. There is no company filter, so rows of every company are candidates.
     */
    public String getCodCntPrefeitura(String cnpj) {
        StringBuilder queryString = new StringBuilder("select g from GrContribuintes g");
        queryString.append(" where g.cnpjCnt = :cnpj");
        queryString.append(" and UPPER(g.nomeCnt) like '%PREFEITURA%'");
        try {
            List<GrContribuintes> grContribuintesList = getQueryResultList(queryString.toString(), new Object[][]{
                {"cnpj", cnpj}
            });

            // An empty or null list returns null. With several matches the first element is used,
            // and since the query has no order by, the database decides which row that is.
            if (grContribuintesList == null || grContribuintesList.isEmpty()) {
                return null;
            }

            return grContribuintesList.get(0).getGrContribuintesPK().getCodCnt();

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Returns the same five-field projection as queryGrContribuinteFindById, but looked up by
     * CPF/CNPJ. The input goes through Formatacao.remove_caracteres_cpf_cnpj before binding,
     * unlike the other CPF/CNPJ lookups here, which bind the value as given. A NoResultException
     * gives null.
     */
    public GrContribuintes queryGrContribuinteFindByCpfCnpj(int codigoEmpresa, String cpfCnpj) {
        StringBuilder queryString = new StringBuilder(" select new br.com.zalleto.servicosweb.persistence.geral.GrContribuintes(c.grContribuintesPK.codEmpCnt, c.grContribuintesPK.codCnt, c.nomeCnt, c.cnpjCnt, c.rgCnt)");
        queryString.append(" from GrContribuintes c");
        queryString.append(" where c.grContribuintesPK.codEmpCnt = :codigoEmpresa");
        queryString.append(" and c.cnpjCnt = :cpfCnpj");
        try {
            return getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"cpfCnpj", Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj)}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Returns a GrContribuintes carrying only the composite key, with the CPF/CNPJ bound
     * unchanged. It uses getQueryFirstResult rather than the single-result helper used by most
     * lookups here.
     */
    public GrContribuintes recuperarContribuintesPorCpfCnpj(Integer codEmp, String cpfCnpj) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select ");
        sb.append(" new ").append(GrContribuintes.class.getName());
        sb.append(" (c.grContribuintesPK.codEmpCnt, c.grContribuintesPK.codCnt) ");
        sb.append(" from GrContribuintes c ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt ");
        sb.append(" and c.cnpjCnt = :cnpjCnt ");

        return (GrContribuintes) getQueryFirstResult(sb.toString(),
                new Object[][]{{"codEmpCnt", codEmp}, {"cnpjCnt", cpfCnpj}});
    }

    /**
     * Loads every GrCamposobrigatorios row, with no company or other filter.
     */
    public List<GrCamposobrigatorios> queryGrCamposobrigatorios() {
        return getQueryResultList("select c from GrCamposobrigatorios c");
    }

    /**
     * Selects the entity itself rather than a projection, so every column is loaded and the result
     * is a managed instance. A NoResultException gives null.
     */
    public GrContribuintes recuperarGrContribuintesCompleto(int codEmpCnt, String codCnt) {
        StringBuilder sb = new StringBuilder(" select c from GrContribuintes c ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt          ");
        sb.append(" and   c.grContribuintesPK.codCnt    = :codCnt             ");
        try {
            return (GrContribuintes) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmpCnt", codEmpCnt},
                {"codCnt", codCnt}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Returns a ten-field projection with the key, CPF/CNPJ, name, free-text street, number, CEP,
     * neighbourhood, phone and city. Like recuperarContribuintesPorCpfCnpj, it goes through
     * getQueryFirstResult.
     */
    public GrContribuintes recuperarContribuinte(Integer codEmp, String codCnt) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select ");
        sb.append(" new ").append(GrContribuintes.class.getName());
        sb.append(" (c.grContribuintesPK.codEmpCnt, c.grContribuintesPK.codCnt, c.cnpjCnt, c.nomeCnt, c.nomLogCnt, c.numeroCnt, c.cepCnt, c.nomBaiCnt, c.foneCnt, c.nomCidCnt) ");
        sb.append(" from GrContribuintes c ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt ");
        sb.append(" and c.grContribuintesPK.codCnt = :codCnt ");

        return (GrContribuintes) getQueryFirstResult(sb.toString(),
                new Object[][]{{"codEmpCnt", codEmp}, {"codCnt", codCnt}});
    }

    /**
     * Builds the JPQL for both the count form and the list form, and fills params as a side
     * effect. The caller must pass an array with at least three two-element slots and then run the
     * returned string with that same array. Slot 0 takes the company, slot 1 the name filter and
     * slot 2 the CPF/CNPJ filter. A slot whose filter is skipped keeps whatever the caller put
     * there.
     */
    public String sqlRecuperarGrContribuintesList(boolean somenteContar, int codigoGrCadEmpresa,
            String nomeCnt, String cnpjCnt, Object[][] params) {

        StringBuilder sb = new StringBuilder(" select ");

        // The count form has no constructor projection and, further down, no order by, so it
        // yields a single Long.
        if (somenteContar) {
            sb.append(" count (c.grContribuintesPK.codEmpCnt) ");
        } else {
            sb.append(" new br.com.zalleto.servicosweb.persistence.geral.GrContribuintes(  ");
            sb.append("   c.grContribuintesPK.codEmpCnt, c.grContribuintesPK.codCnt, ");
            sb.append("   c.nomeCnt, c.cnpjCnt, c.rgCnt, c.ativoCnt ");
            sb.append(" )                                                            ");
        }

        sb.append(" from GrContribuintes c                                       ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmpCnt             ");
        params[0] = new Object[]{"codEmpCnt", codigoGrCadEmpresa};

        // The name filter trims and upper-cases both the column and the input. For example, input
        // "  silva " binds "%SILVA%" and matches a stored " Silva Neto" once that value is trimmed
        // and upper-cased.
        if (nomeCnt != null && !"".equals(nomeCnt)) {
            sb.append(" and   upper(trim(c.nomeCnt))    like :nomeCnt                 ");
            params[1] = new Object[]{"nomeCnt", "%".concat(nomeCnt.toUpperCase().trim()).concat("%")};
        }
        // The CPF/CNPJ input is trimmed but its case is left unchanged, and it is matched as a
        // substring of the stored value.
        if (cnpjCnt != null && !"".equals(cnpjCnt)) {
            sb.append(" and   c.cnpjCnt    like :cnpjCnt                        ");
            params[2] = new Object[]{"cnpjCnt", "%".concat(cnpjCnt.trim()).concat("%")};
        }

        if (!somenteContar) {
            sb.append(" order by c.nomeCnt ");
        }

        return sb.toString();
    }

    /**
     * Allocates the three-slot parameter array, has sqlRecuperarGrContribuintesList build the
     * query and fill the slots, and runs the query paged by firstResult and pageSize.
     */
    public List<GrContribuintes> recuperarGrContribuintesList(boolean somenteContar, int codigoGrCadEmpresa,
            String nomeCnt, String cpfCnpjCnt, Integer firstResult, Integer pageSize) {

        final Object[][] params = new Object[3][2];
        String query = sqlRecuperarGrContribuintesList(somenteContar,
                codigoGrCadEmpresa, nomeCnt, cpfCnpjCnt, params);

        return getQueryResultList(query, params, firstResult, pageSize);
    }

    /**
     * Builds the query the same way as the list method, then reads a single Long. A null or zero
     * result gives 0; for example, 37 matches return 37.
     */
    public int recuperarGrContribuintesListRowCount(boolean somenteContar, int codigoGrCadEmpresa,
            String nomeCnt, String cpfCnpjCnt) {

        final Object[][] params = new Object[3][2];
        String query = sqlRecuperarGrContribuintesList(somenteContar,
                codigoGrCadEmpresa, nomeCnt, cpfCnpjCnt, params);

        final Long toReturn = (Long) getQuerySingleResult(query, params);
        return toReturn != null && toReturn.longValue() > 0 ? toReturn.intValue() : 0;
    }

    /**
     * Loads the full entities of the company whose cnpjCnt equals the input exactly, with no
     * character removal. Several rows can come back.
     */
    public List<GrContribuintes> recuperarListaPorCpfCnpj(final int codEmp, final String cpfCnpj) {
        final StringBuilder sb = new StringBuilder(" select c ");
        sb.append(" from GrContribuintes c ");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmp ");
        sb.append(" and c.cnpjCnt = :cpfCnpj ");

        return getQueryResultList(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"cpfCnpj", cpfCnpj}});
    }

    /**
     * Single-result form of the same exact CPF/CNPJ filter. Nothing is caught, so zero or several
     * matches are handled entirely by getQuerySingleResult.
     */
    public GrContribuintes recuperarPorCpfCnpj(final int codEmp, final String cpfCnpj) {
        final StringBuilder sb = new StringBuilder(" SELECT cnt ");
        sb.append(" FROM GrContribuintes cnt ");
        sb.append(" WHERE cnt.grContribuintesPK.codEmpCnt = :codEmp ");
        sb.append(" AND cnt.cnpjCnt = :cpfCnpj ");

        return getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"cpfCnpj", cpfCnpj}});
    }

    /**
     * Returns only the taxpayer code for an exact CPF/CNPJ match in the company, with the same
     * zero-row and many-row behaviour as recuperarPorCpfCnpj.
     */
    public String recuperarCadastroPorCpfCnpj(final int codEmp, final String cpfCnpj) {
        final StringBuilder sb = new StringBuilder(" SELECT cnt.grContribuintesPK.codCnt ");
        sb.append(" FROM GrContribuintes cnt ");
        sb.append(" WHERE cnt.grContribuintesPK.codEmpCnt = :codEmp ");
        sb.append(" AND cnt.cnpjCnt = :cpfCnpj ");

        return getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"cpfCnpj", cpfCnpj}});
    }

    /**
     * Returns only foneCnt for an exact CPF/CNPJ match in the company.
     */
    public String recuperarTelefonePor(final int codEmp, final String cpfCnpj) {
        final StringBuilder sb = new StringBuilder(" SELECT cnt.foneCnt ");
        sb.append(" FROM GrContribuintes cnt ");
        sb.append(" WHERE cnt.grContribuintesPK.codEmpCnt = :codEmp ");
        sb.append(" AND cnt.cnpjCnt = :cpfCnpj ");

        return getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"cpfCnpj", cpfCnpj}});
    }

    /**
     * Case-sensitive substring search on the name, unlike the upper-cased name filters above. For
     * example, "Silva" does not match a stored "SILVA".
     */
    public List<GrContribuintes> recuperarPor(final int codEmp, final String nome) {
        final StringBuilder sb = new StringBuilder(" SELECT cnt ");
        sb.append(" FROM GrContribuintes cnt ");
        sb.append(" WHERE cnt.grContribuintesPK.codEmpCnt = :codEmp ");
        sb.append(" AND cnt.nomeCnt like :nome ");

        return getQueryResultList(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"nome", "%".concat(nome).concat("%")}});
    }

    /**
     * Loads the full entity by company and taxpayer code, with no exception handling.
     */
    public GrContribuintes recuperarPorCodigo(final int codEmp, final String codCnt) {
        final StringBuilder sb = new StringBuilder(" SELECT cnt ");
        sb.append(" FROM GrContribuintes cnt ");
        sb.append(" WHERE cnt.grContribuintesPK.codEmpCnt = :codEmp ");
        sb.append(" AND cnt.grContribuintesPK.codCnt = :codCnt ");

        return getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"codCnt", codCnt}});
    }

    /**
     * Resolves a LiMobil key to its taxpayer's code and name as a CodigoDescricao. Because of the
     * inner join, a LiMobil row with no taxpayer yields no row.
     */
    public CodigoDescricao recuperarNomeCodigoPor(final LiMobilPK mobilPK) {
        final StringBuilder sb = new StringBuilder(" SELECT new ").append(CodigoDescricao.class.getName());
        sb.append(" (cnt.grContribuintesPK.codCnt, cnt.nomeCnt) ");
        sb.append(" FROM LiMobil mbl ");
        sb.append(" INNER JOIN mbl.grContribuintes cnt ");
        sb.append(" WHERE mbl.liMobilPK.codEmpMbl = :codEmp ");
        sb.append(" AND mbl.liMobilPK.codMbl = :codMobiliario ");

        return getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", mobilPK.getCodEmpMbl()}, {"codMobiliario", mobilPK.getCodMbl()}});
    }

    /**
     * Loads a GrAtualizaContribuinte by both parts of its composite key.
     */
    public GrAtualizaContribuinte recuperarAtualizacaoPor(final GrAtualizaContribuintePK pk) {
        final StringBuilder sb = new StringBuilder(" SELECT acn ");
        sb.append(" FROM GrAtualizaContribuinte acn ");
        sb.append(" WHERE acn.grAtualizaContribuintePK.codEmpAcn = :codEmp ");
        sb.append(" AND acn.grAtualizaContribuintePK.codAcn = :codAtualizacao ");

        return getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", pk.getCodEmpAcn()}, {"codAtualizacao", pk.getCodAcn()}});
    }

    /**
     * Builds an EnderecoVO for one taxpayer. The type code and name come from the taxpayer's own
     * cepTipologia link, and street, neighbourhood and city come from their links. Number,
     * complement, UF and CEP come from the taxpayer row itself. With left joins, a missing link
     * gives nulls in its positions instead of dropping the row.
     */
    public EnderecoVO recuperarEnderecoPor(final GrContribuintesPK pk) {
        final StringBuilder sb = new StringBuilder(" SELECT new ").append(EnderecoVO.class.getName());
        sb.append(" (cep.codTipCep, cep.nomTipCep, log.grLograPK.codLog, log.nomeLog, cnt.numeroCnt, ");
        sb.append(" cnt.compleCnt, bai.grBairroPK.codBai, bai.nomeBai, cnt.ufCnt, cnt.cepCnt, cid.codCid, cid.nomeCid) ");
        sb.append(" FROM GrContribuintes cnt ");
        sb.append(" LEFT JOIN cnt.cepTipologia cep ");
        sb.append(" LEFT JOIN cnt.grLogra log ");
        sb.append(" LEFT JOIN cnt.grBairro bai ");
        sb.append(" LEFT JOIN cnt.grCidade cid ");
        sb.append(" WHERE cnt.grContribuintesPK.codEmpCnt = :codEmp ");
        sb.append(" AND cnt.grContribuintesPK.codCnt = :codContribuinte ");

        return getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", pk.getCodEmpCnt()}, {"codContribuinte", pk.getCodCnt()}});
    }

    /**
     * Counts the other rows in the company that share the CPF/CNPJ, leaving out the taxpayer given
     * by codContribuinte. For example, if three rows share a CPF and codContribuinte is one of
     * them, the result is 2.
     */
    public int contarPorCpfCnpj(final int codEmp, final String cpfCnpj, final String codContribuinte) {
        final StringBuilder sb = new StringBuilder(" SELECT COUNT(cnt.grContribuintesPK.codEmpCnt) ");
        sb.append(" FROM GrContribuintes cnt ");
        sb.append(" WHERE cnt.grContribuintesPK.codEmpCnt = :codEmp ");
        sb.append(" AND cnt.cnpjCnt = :cpfCnpj ");
        sb.append(" AND cnt.grContribuintesPK.codCnt != :codContribuinte");

        final Long qtd = getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"cpfCnpj", cpfCnpj}, {"codContribuinte", codContribuinte}});
        // A null count is treated as 0.
        return qtd != null ? qtd.intValue() : 0;
    }

    /**
     * Sets emailCnt for one taxpayer and stamps dtaAltCnt and loginAltCnt in the same update. The
     * parameters are passed as a map rather than the Object[][] form used by the other methods.
     */
    public void atualizarEmail(final int codEmp, final String codCnt, final String email) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("codEmp", codEmp);
        params.put("codCnt", codCnt);
        params.put("email", email);
        // Every change made through this method is recorded with the fixed login SRVSWEB and the
        // current server time.
        params.put("loginAlt", "SRVSWEB");
        params.put("dataAlt", new Date());

        executeUpdate("update GrContribuintes c set c.emailCnt = :email, c.dtaAltCnt = :dataAlt, "
                + "c.loginAltCnt = :loginAlt where c.grContribuintesPK.codEmpCnt = :codEmp and c.grContribuintesPK.codCnt = :codCnt", params);
    }

    /**
     * Builds a ContribuinteIssDTO from either a taxpayer code (CONTRIBUINTE) or a LiMobil code
     * (MOBILIARIO). The two cases use different ContribuinteIssDTO constructors, so each argument
     * list must keep its exact order.
     */
    public ContribuinteIssDTO getContribuintePorCadastro(final String cadastro, final Modulo modulo) {
        final StringBuilder sb = new StringBuilder("select new ");
        sb.append(ContribuinteIssDTO.class.getName());
        switch (modulo) {
            case CONTRIBUINTE:
                // Each coalesce prefers the name from the linked table and falls back to the text
                // stored on the taxpayer. For example, with no grBairro link, the neighbourhood
                // comes from nomBaiCnt.
                sb.append("(c.grContribuintesPK.codEmpCnt, c.grContribuintesPK.codCnt, c.cnpjCnt, c.nomeCnt, coalesce(gb.nomeBai, c.nomBaiCnt), coalesce(gl.nomeLog, c.nomLogCnt), coalesce(ci.nomeCid, c.nomCidCnt), coalesce(cp.nomTipCep, c.tipologCnt), coalesce(ct.descrTit, c.titulologCnt), c.numeroCnt, c.compleCnt, c.cepCnt, c.codCidCnt, c.rgCnt, c.emailCnt, c.foneCnt, c.faxCnt, c.ufCnt, c.utilizadeclaprestadorCnt, c.utilizadeclatomadorCnt, c.utilizanfeaCnt, c.responsaTriCnt, c.cobrarmultajurosCnt, c.permiteemissaonfsComdebitoCnt, ci.cdMunicipioCid, c.pisnitCnt, c.optantesimplesCnt, c.tipoDeclaracaoCnt, c.tipoissCnt, c.datatipoissCnt, c.tipoempresaCnt)");
                sb.append(" from GrContribuintes c");
                sb.append(" left join c.grBairro gb");
                sb.append(" left join c.grLogra gl");
                sb.append(" left join c.grCidade ci");
                sb.append(" left join c.cepTipologia cp");
                sb.append(" left join c.cepTitulacao ct");
                sb.append(" where c.grContribuintesPK.codEmpCnt = :empresa");
                sb.append(" and c.grContribuintesPK.codCnt = :cadastro");
                break;
            case MOBILIARIO:
                // Address fields come from the LiMobil row, with neighbourhood and street names
                // preferring the linked tables over bairroMbl and lograMbl. City, UF and
                // cdMunicipioCid come from the owning taxpayer's city rather than from LiMobil.
                // Identity and contact fields come from the owner, and the inner join requires
                // that owner to exist.
                sb.append("(l.liMobilPK.codEmpMbl, l.liMobilPK.codMbl, l.codCntMbl, l.codStrMbl, l.numeroMbl, l.compleMbl, l.cepiMbl, l.tipologeMbl, l.titulologeMbl, coalesce(gb.nomeBai, l.bairroMbl), coalesce(gl.nomeLog, l.lograMbl), ci.nomeCid, ci.ufCid, l.nomefMbl, l.dtaberMbl, l.dtenceMbl, l.inscrmMbl, l.inscreMbl, l.situacaoMbl, l.exigibilidadeissMbl, l.processoexigibilidadeMbl, l.dataexigibilidadeMbl, l.regimeespecialtribMbl, l.dataregimeespecialtribMbl, l.permiterpsMbl, l.tipoissMbl, l.datatipoissMbl, l.optantesimplesMbl, l.dataopcaoMbl, l.dataopcaofimMbl, l.regincentivoMbl, l.dataregimeMbl, l.codtifMbl, l.utilizanfeMbl, l.instituicaofinanceiraMbl, l.utilizadeclaprestadorMbl, l.utilizadeclatomadorMbl, ci.cdMunicipioCid, c.cnpjCnt, c.nomeCnt, c.emailCnt, c.foneCnt, c.faxCnt, c.responsaTriCnt, c.cobrarmultajurosCnt, c.permiteemissaonfsComdebitoCnt, l.permitedmsMbl, l.regimecaixaMbl, l.codEscMbl, l.permitealterarexigibilnfseMbl, l.naopermitecnpjcpfinvalidoMbl, c.pisnitCnt, l.locprestelocincidMbl, l.permiteNfseSemtomadorMbl, l.tipoDeclaracaoMbl, l.situacaolimiteMbl)");
                sb.append(" from LiMobil l");
                sb.append(" inner join l.grContribuintes c");
                sb.append(" left join l.grBairro gb");
                sb.append(" left join l.grLogra gl");
                sb.append(" left join c.grCidade ci");
                sb.append(" where l.liMobilPK.codEmpMbl = :empresa");
                sb.append(" and l.liMobilPK.codMbl = :cadastro");
                break;
        }
        final Map<String, Object> params = new HashMap<>();
        params.put("empresa", 1);
        params.put("cadastro", cadastro);
        return getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Delegates to the inherited find helper with GrContribuintes as the entity class. Filtering,
     * sorting and paging are whatever pageRequestDTO carries.
     */
    public Collection<GrContribuintes> recuperarContribuintes(final PageRequestDTO pageRequestDTO) {
        return find(pageRequestDTO, GrContribuintes.class);
    }

    /**
     * Delegates the count to the inherited count helper with GrContribuintes as the entity class.
     */
    public Long contarContribuintes(final String query) {
        return count(query, GrContribuintes.class);
    }
}
