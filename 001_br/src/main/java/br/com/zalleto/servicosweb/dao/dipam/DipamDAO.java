/*
 * Builds and runs JPQL queries for contributors registered in the DIPAM tables, and for their GIA
 * returns, yearly situation rows, CFOP codes, sub-group codes and processed files. Two private
 * builders each serve a paged list and its count. They write into an Object[][] of name/value
 * pairs sized by the caller, and the slots they don't use stay null. The authorized-contributor
 * search joins user links and situation rows, and a correlated subquery keeps only each
 * contributor's latest situation year. The remaining methods are single-purpose lookups, scoped by
 * company code, that bind parameters either through a map or inline through Object[][].
 */
package br.com.zalleto.servicosweb.dao.dipam;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.dipam.VaArqprocessados;
import br.com.zalleto.servicosweb.persistence.dipam.VaCfops;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintesPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaDesdodipamb;
import br.com.zalleto.servicosweb.persistence.dipam.VaGia;
import br.com.zalleto.servicosweb.persistence.dipam.VaSituacaogia;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.vo.dipam.MesesGiaVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DipamDAO extends PersistenceActionsImpl {

    /**
     * Slots 0 and 1 always hold the company code and the authorization status. Optional filters
     * then fill the next free slot in this order: user, name, CNPJ. For example, with no user, a
     * name and a CNPJ, the name goes in slot 2, the CNPJ in slot 3, and slot 4 stays null.
     */
    private String montarQueryRecuperarCntDipam(boolean somenteContar, Object[][] params, int codEmpresa, String nome, String cpfCnpj, Integer codUsuario) {
        StringBuilder sb = new StringBuilder("select");

        if (somenteContar) {
            // The join to user links can return one row per linked user, so the count uses
            // distinct to count each contributor once.
            sb.append(" count(distinct c.vaContribuintesPK.codVco)");
        } else {
            sb.append(" new ").append(VaContribuintes.class.getName());
            sb.append("(c.vaContribuintesPK.codEmpVco, c.vaContribuintesPK.codVco, c.cnpjVco,");
            sb.append(" c.nomeVco, c.inscrieVco, s.regimeSgi, s.vaSituacaogiaPK.anoSgi)");
        }

        sb.append(" from VaContribuintes c");
        sb.append(" inner join c.liUsuarioDipamList u");
        sb.append(" inner join c.vaSituacaogiaList s");

        sb.append(" where c.vaContribuintesPK.codEmpVco = :codEmp");
        // The correlated subquery keeps only the situation row with the highest year for this
        // contributor. For example, rows for 2021 and 2022 leave only 2022, so each contributor
        // yields one situation row.
        sb.append(" and s.vaSituacaogiaPK.anoSgi = (");
        sb.append("select max(sg.vaSituacaogiaPK.anoSgi) from VaSituacaogia sg");
        sb.append(" where c.vaContribuintesPK.codEmpVco=sg.vaSituacaogiaPK.codEmpSgi");
        sb.append(" and c.vaContribuintesPK.codVco=sg.vaSituacaogiaPK.codVcoSgi)");
        params[0] = new Object[]{"codEmp", codEmpresa};

        // Only links whose status matches the AUTORIZADO id are counted, so pending or other links
        // are hidden.
        sb.append(" and u.statusUdi = :status");
        params[1] = new Object[]{"status", StatusCredenciamento.AUTORIZADO.getId()};
        int indice = 2;

        if (!Utils.isNullOrZero(codUsuario)) {
            sb.append(" and u.liUsuarioDipamPK.codUsrUdi = :codUsuario");
            params[indice] = new Object[]{"codUsuario", codUsuario};
            indice++;
        }

        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and upper(c.nomeVco) like :nome");
            params[indice] = new Object[]{"nome", "%".concat(nome.toUpperCase()).concat("%")};
            indice++;
        }

        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            sb.append(" and c.cnpjVco = :cpfCnpj");
            params[indice] = new Object[]{"cpfCnpj", Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj)};
        }

        if (!somenteContar) {
            // When no user filter is given, several authorized users can link to one contributor.
            // Grouping on every selected column folds those duplicate rows into one.
            sb.append(" group by c.vaContribuintesPK.codEmpVco, c.vaContribuintesPK.codVco, c.cnpjVco,");
            sb.append(" c.nomeVco, c.inscrieVco, s.regimeSgi, s.vaSituacaogiaPK.anoSgi");
            sb.append(" order by c.nomeVco asc");
        }
        return sb.toString();
    }

    public List<VaContribuintes> recuperarContribuintesDipam(int codigoEmpresa, String nome, String cpfCnpj, Integer codUsuario, int firstResult, int pageSize) {
        // room for every parameter the query builder may add
        Object[][] params = new Object[5][2];
        String qry = montarQueryRecuperarCntDipam(Boolean.FALSE, params, codigoEmpresa, nome, cpfCnpj, codUsuario);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarContribuintesDipamRowCount(int codigoEmpresa, String nome, String cpfCnpj, Integer codUsuario) {
        Object[][] params = new Object[5][2];
        String qry = montarQueryRecuperarCntDipam(Boolean.TRUE, params, codigoEmpresa, nome, cpfCnpj, codUsuario);
        // A null count is returned as 0.
        Long toReturn = (Long) getQuerySingleResult(qry, params);
        return toReturn != null ? toReturn.intValue() : 0;
    }

    /**
     * The company code always takes slot 0. Name, CNPJ and state registration then take the next
     * free slot in that order, and no user or situation join is involved.
     */
    private String montarQueryRecuperarVaCnt(boolean somenteContar, Object[][] params, int codEmpresa, String nome,
            String cnpj, String inscricaoEstadual) {
        StringBuilder sb = new StringBuilder("select");
        if (somenteContar) {
            sb.append(" count(c.vaContribuintesPK.codVco)");
        } else {
            sb.append(" new ").append(VaContribuintes.class.getName());
            // This constructor form carries phone and email instead of the regime and year that
            // the other builder selects.
            sb.append("(c.vaContribuintesPK.codEmpVco, c.vaContribuintesPK.codVco, c.cnpjVco, c.nomeVco, c.foneVco, c.emailVco, c.inscrieVco)");
        }
        sb.append(" from VaContribuintes c");

        sb.append(" where c.vaContribuintesPK.codEmpVco = :codEmp");
        int indice = 0;
        params[indice] = new Object[]{"codEmp", codEmpresa};
        indice++;

        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and upper(c.nomeVco) like :nome");
            params[indice] = new Object[]{"nome", "%".concat(nome.toUpperCase()).concat("%")};
            indice++;
        }
        if (!Utils.isNullOrEmpty(cnpj)) {
            sb.append(" and c.cnpjVco = :cpfCnpj");
            params[indice] = new Object[]{"cpfCnpj", Formatacao.remove_caracteres_cpf_cnpj(cnpj)};
            indice++;
        }
        if (!Utils.isNullOrEmpty(inscricaoEstadual)) {
            sb.append(" and c.inscrieVco = :inscricaoEstadual");
            params[indice] = new Object[]{"inscricaoEstadual", inscricaoEstadual};
        }

        if (!somenteContar) {
            sb.append(" order by c.nomeVco asc");
        }
        return sb.toString();

    }

    public List<VaContribuintes> recuperarVaContribuintes(int codigoEmpresa, String nome, String cnpj, String inscricaoEstadual, int firstResult, int pageSize) {
        // room for every parameter the query builder may add
        Object[][] params = new Object[4][2];
        String qry = montarQueryRecuperarVaCnt(Boolean.FALSE, params, codigoEmpresa, nome, cnpj, inscricaoEstadual);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarVaContribuintesRowCount(int codigoEmpresa, String nome, String cnpj, String inscricaoEstadual) {
        Object[][] params = new Object[4][2];
        String qry = montarQueryRecuperarVaCnt(Boolean.TRUE, params, codigoEmpresa, nome, cnpj, inscricaoEstadual);
        Long toReturn = (Long) getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    /**
     * Looks up a CFOP by company and code, a pair that the key fields make up.
     */
    public VaCfops recuperarVaCfops(int codEmp, String codigoCfop) {
        StringBuilder sb = new StringBuilder("select c from VaCfops c");

        sb.append(" where c.vaCfopsPK.codEmpCfo = :empresa");
        sb.append(" and c.vaCfopsPK.codCfo = :codigoCfop");

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("empresa", codEmp);
        params.put("codigoCfop", codigoCfop);

        return (VaCfops) getQuerySingleResult(sb.toString(), params);
    }

    /**
     * All three key parts must match: company, group and sub-group.
     */
    public VaDesdodipamb recuperarVaDesdodipamb(int codEmp, int grupo, int desdobro) {
        StringBuilder sb = new StringBuilder("select c from VaDesdodipamb c");

        sb.append(" where c.vaDesdodipambPK.codEmpDdi = :empresa");
        sb.append(" and c.vaDesdodipambPK.codGdiDdi = :grupo");
        sb.append(" and c.vaDesdodipambPK.codDdi = :desdobro");

        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("empresa", codEmp);
        params.put("grupo", grupo);
        params.put("desdobro", desdobro);

        return (VaDesdodipamb) getQuerySingleResult(sb.toString(), params);
    }

    /**
     * The CNPJ is bound exactly as given, without the formatting removal that the other CNPJ
     * filters apply. A null result becomes 0.
     */
    public int recuperarCodigoVaContribuintesPorCnpj(int codigoEmpresa, String cpfCnpj) {
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("codEmp", codigoEmpresa);
        params.put("cnpj", cpfCnpj);
        String qry = "select c.vaContribuintesPK.codVco from VaContribuintes c where "
                + "c.vaContribuintesPK.codEmpVco = :codEmp and c.cnpjVco = :cnpj";
        Object r  = getQuerySingleResult(qry, params);
        // The cast unboxes the selected key value to an int.
        return r == null ? 0 : (int) r;
    }

    /**
     * Returns true when a link row exists for this user, company and contributor, whatever its
     * status.
     */
    public boolean verificarUsuarioVinculadoContribuinte(LiUsuarioPK liUsuarioPK, int codVaCont) {
        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("codEmp", liUsuarioPK.getCodEmpUsr());
        params.put("codVaCont", codVaCont);
        params.put("codUsuario", liUsuarioPK.getCodUsr());

        String qry = "select u.liUsuarioDipamPK.codEmpUdi from LiUsuarioDipam u "
                + "where u.liUsuarioDipamPK.codEmpUdi = :codEmp "
                + "and u.liUsuarioDipamPK.codVcoUdi = :codVaCont "
                + "and u.liUsuarioDipamPK.codUsrUdi = :codUsuario";
        Object toReturn = getQuerySingleResult(qry, params);
        return toReturn != null;
    }

    /**
     * Returns true when a GIA with tipoGia '01' exists for the CNPJ, year and month. The check
     * goes through the contributor join, since the CNPJ lives on the contributor.
     */
    public boolean verificarGiaNormalJaExiste(int codEmp, String cnpj, int AnoReferencia, int mesReferencia) {
        Map<String, Object> params = new HashMap<String, Object>(4);
        params.put("codEmp", codEmp);
        params.put("ano", AnoReferencia);
        params.put("mes", mesReferencia);
        params.put("cnpj", cnpj);

        StringBuilder sb = new StringBuilder("select g.vaGiaPK.codEmpGia from VaGia g");
        sb.append(" inner join g.vaContribuintes c");

        sb.append(" where g.vaGiaPK.codEmpGia = :codEmp");
        sb.append(" and g.tipoGia = '01'");
        sb.append(" and g.anoreferGia = :ano");
        sb.append(" and g.mesreferGia = :mes");
        sb.append(" and c.cnpjVco = :cnpj");

        Object toReturn = getQuerySingleResult(sb.toString(), params);
        return toReturn != null;
    }

    /**
     * Unlike the existence check, this query has no type filter, so any GIA of that month for the
     * CNPJ can match.
     */
    public VaGia recuperarGia(int codEmp, String cnpj, int AnoReferencia, int mesReferencia) {
        Map<String, Object> params = new HashMap<String, Object>(4);
        params.put("codEmp", codEmp);
        params.put("ano", AnoReferencia);
        params.put("mes", mesReferencia);
        params.put("cnpj", cnpj);

        StringBuilder sb = new StringBuilder("select g from VaGia g");
        sb.append(" inner join g.vaContribuintes c");
        sb.append(" where g.vaGiaPK.codEmpGia = :codEmp");
        sb.append(" and g.anoreferGia = :ano");
        sb.append(" and g.mesreferGia = :mes");
        sb.append(" and c.cnpjVco = :cnpj");
        return (VaGia) getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Returns the reference year of every GIA row for the contributor, newest first. A year
     * appears once per row, so repeats are possible.
     */
    public List<Integer> recuperarExerciciosGiaEntreguePrefeitura(VaContribuintesPK vaContribuintesPK) {
        String sql = "select g.anoreferGia from VaGia g"
                + " where g.vaGiaPK.codEmpGia = :codEmp"
                + " and g.codVcoGia = :codVco"
                + " order by g.anoreferGia desc";
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("codEmp", vaContribuintesPK.getCodEmpVco());
        params.put("codVco", vaContribuintesPK.getCodVco());

        return getQueryResultList(sql, params);
    }

    /**
     * The parameter named "exercicio" receives the contributor code, not a year. The result holds
     * the years of the situation rows, newest first.
     */
    public List<Integer> recuperarExerciciosGiaEntregueSefaz(VaContribuintesPK vaContribuintesPK) {
        String sql = "select s.vaSituacaogiaPK.anoSgi from VaSituacaogia s"
                + " where s.vaSituacaogiaPK.codEmpSgi = :codEmp"
                + " and s.vaSituacaogiaPK.codVcoSgi = :exercicio"
                + " order by s.vaSituacaogiaPK.anoSgi desc";
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("codEmp", vaContribuintesPK.getCodEmpVco());
        params.put("exercicio", vaContribuintesPK.getCodVco());
        return getQueryResultList(sql, params);
    }

    public boolean verificarExerciciosComGiaEntregue(VaContribuintesPK vaContribuintesPK) {
        // coalesce makes the count read as 0 when no rows exist, so the boolean result is false
        // for a contributor with no GIA.
        String sql = "select coalesce(count(g.anoreferGia), 0) from VaGia g"
                + " where g.vaGiaPK.codEmpGia = :codEmp"
                + " and g.codVcoGia = :codVco";
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("codEmp", vaContribuintesPK.getCodEmpVco());
        params.put("codVco", vaContribuintesPK.getCodVco());
        Long ret = (Long) getQuerySingleResult(sql, params);
        return ret != null ? ret > 0 : Boolean.FALSE;
    }

    public VaSituacaogia recuperarGiaSefaz(int exercicio, VaContribuintesPK vaContribuintesPK) {

        // Loads the regime and twelve monthly situation fields of one year's row through a
        // constructor expression instead of the managed entity.
        StringBuilder sb = new StringBuilder("select new ").append(VaSituacaogia.class.getName());
        sb.append("(s.vaSituacaogiaPK.codEmpSgi, s.vaSituacaogiaPK.anoSgi, s.vaSituacaogiaPK.codVcoSgi,");
        sb.append(" regimeSgi, sitjaneiroSgi, sitfevereiroSgi, sitmarcoSgi, sitabrilSgi, sitmaioSgi,");
        sb.append(" sitjunhoSgi, sitjulhoSgi, sitagostoSgi, sitsetembroSgi, sitoutubroSgi, sitnovembroSgi, sitdezembroSgi)");
        sb.append(" from VaSituacaogia s");

        sb.append(" where s.vaSituacaogiaPK.codEmpSgi = :codEmp");
        sb.append(" and s.vaSituacaogiaPK.anoSgi = :exercicio");
        sb.append(" and s.vaSituacaogiaPK.codVcoSgi = :codVco");
        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("codEmp", vaContribuintesPK.getCodEmpVco());
        params.put("exercicio", exercicio);
        params.put("codVco", vaContribuintesPK.getCodVco());
        return (VaSituacaogia) getQuerySingleResult(sb.toString(), params);
    }

    public List<MesesGiaVO> recuperarMesesComGiaEntregue(int exercicio, VaContribuintesPK vaContribuintesPK) {
        StringBuilder sb = new StringBuilder("select new ").append(MesesGiaVO.class.getName());
        // Each GIA of the year is paired, through the join, with the processed file it came from,
        // giving its month, processing date, file name and file id, ordered by month.
        sb.append("(g.mesreferGia, a.dataProcessamentoAqp, a.nomeAqp, g.codAqpGia)");

        sb.append(" from VaGia g");
        sb.append(" inner join g.vaArqprocessados a");

        sb.append(" where g.vaGiaPK.codEmpGia = :codEmp and g.codVcoGia = :codVco and g.anoreferGia = :exercicio");
        sb.append(" order by g.mesreferGia asc");

        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("codEmp", vaContribuintesPK.getCodEmpVco());
        params.put("codVco", vaContribuintesPK.getCodVco());
        params.put("exercicio", exercicio);

        return getQueryResultList(sb.toString(), params);
    }

    public VaArqprocessados recuperarVaArqprocessadosPorId(int idArquivo) {
        // Only the file name and content are loaded for the given file id.
        StringBuilder sb = new StringBuilder("select new ").append(VaArqprocessados.class.getName());
        sb.append("(a.nomeAqp, a.arquivoAqp)");

        sb.append(" from VaArqprocessados a");

        sb.append(" where a.vaArqprocessadosPK.codAqp = :idArquivo");

        return (VaArqprocessados) getQuerySingleResult(sb.toString(), new Object[][]{{"idArquivo", idArquivo}});

    }

    /**
     * Resolves the contributor of a logged-in user from an authorized link. The same latest-year
     * subquery as the search keeps a single situation row.
     */
    public VaContribuintes recuperarVaContribuintesLogin(int codigoEmpresa, int codigoUsuario) {
        StringBuilder sb = new StringBuilder("select new ").append(VaContribuintes.class.getName());
        sb.append("(c.vaContribuintesPK.codEmpVco, c.vaContribuintesPK.codVco, c.cnpjVco,");
        sb.append(" c.nomeVco, c.inscrieVco, s.regimeSgi, s.vaSituacaogiaPK.anoSgi)");
        sb.append(" from LiUsuarioDipam ud");
        sb.append(" inner join ud.vaContribuintes c");
        sb.append(" inner join c.vaSituacaogiaList s");

        sb.append(" where ud.liUsuarioDipamPK.codEmpUdi = :codEmp");
        sb.append(" and ud.liUsuarioDipamPK.codUsrUdi = :codUsuario");
        sb.append(" and s.vaSituacaogiaPK.anoSgi = (");
        sb.append("select max(sg.vaSituacaogiaPK.anoSgi) from VaSituacaogia sg");
        sb.append(" where c.vaContribuintesPK.codEmpVco=sg.vaSituacaogiaPK.codEmpSgi");
        sb.append(" and c.vaContribuintesPK.codVco=sg.vaSituacaogiaPK.codVcoSgi)");
        sb.append(" and ud.statusUdi = :status");

        return (VaContribuintes) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codigoEmpresa},
        {"codUsuario", codigoUsuario}, {"status", StatusCredenciamento.AUTORIZADO.getId()}});

    }

    public VaContribuintes recuperarVaContribuintesPorCnpj(int codigoEmpresa, String cpfCnpj) {
        StringBuilder sb = new StringBuilder("select new ").append(VaContribuintes.class.getName());
        // Returns name, state registration and address fields only; key, CNPJ and contact fields
        // are not selected.
        sb.append("(c.nomeVco, c.inscrieVco, c.compleVco, c.nomeBaiVco, c.nomeLogVco, c.numeroVco, c.cepVco)");
        sb.append(" from VaContribuintes c");
        sb.append(" where c.vaContribuintesPK.codEmpVco = :codEmp");
        sb.append(" and c.cnpjVco = :cnpj");
        return (VaContribuintes) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codigoEmpresa},
        {"cnpj", Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj)}});
    }
}
