/*
 * Queries companies (LiEmpresas) and mobiliary register entries (LiMobil) for one company code.
 * Each of the two paged searches pairs a list method with a row-count method, and both call the
 * same builder with a count flag, so page contents and totals use the same filters. The builders
 * write named parameters into an array the caller allocates. The remaining methods load one
 * LiEmpresas in different shapes: a small projection by key, the entity with its address and
 * requests fetched, or the match with the highest codEpr for a CNPJ.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.vo.empresas.FiltroEmpresaVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.List;

public class EmpresasDao extends PersistenceActionsImpl {

    public LiEmpresas recuperarEmpresaConstrutor(Integer codEmp, Integer codEpr) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new ").append(LiEmpresas.class.getName());
        // Two of the five constructor values come from the related rrCadRural.
        // getQuerySingleResult is used, so the key is expected to identify a single row.
        sb.append(" (e.liEmpresasPK.codEmpEpr, e.liEmpresasPK.codEpr, e.codRrrEpr, e.rrCadRural.propriedadeRrr, e.rrCadRural.codLogRrr) ");
        sb.append(" from LiEmpresas e ");
        sb.append(" where e.liEmpresasPK.codEmpEpr = :codEmp ");
        sb.append(" and e.liEmpresasPK.codEpr = :codEpr ");

        return (LiEmpresas) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codEpr", codEpr}});
    }

    public LiEmpresas recuperarLiEmpresa(Integer codEmp, Integer codEpr) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select e ");
        sb.append(" from LiEmpresas e ");
        // The inner fetch join means a company without grEndereco is not returned. The left fetch
        // of the request list keeps companies that have no requests, but it can repeat the row
        // once per request, so only the first result is taken.
        sb.append(" inner join fetch e.grEndereco vend ");
        sb.append(" left join fetch e.liEmpresasSolicList es ");
        sb.append(" where e.liEmpresasPK.codEmpEpr = :codEmp");
        sb.append(" and e.liEmpresasPK.codEpr = :codEpr ");
        // Parameters are bound by name, so their order here does not need to follow the query.
        return (LiEmpresas) getQueryFirstResult(sb.toString(), new Object[][]{{"codEpr", codEpr}, {"codEmp", codEmp}});
    }

    public int recuperarLiMobilListRowCount(Integer codEmp, String pesquisaFiltroSituacaoMobil, String pesquisaFiltroNomeFantasia, String pesquisaFiltroCnpj) {
        // Four rows cover the four fixed slots written by listarLiEmpresasAberta. A skipped filter
        // leaves its row as four nulls.
        Object[][] params = new Object[4][4];
        String qry = listarLiEmpresasAberta(codEmp, pesquisaFiltroSituacaoMobil, pesquisaFiltroNomeFantasia, pesquisaFiltroCnpj, Boolean.TRUE, params);
        Long toReturn = (Long) getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    public List<LiMobil> recuperarLiMobilList(Integer codEmp, String pesquisaFiltroSituacaoMobil, String pesquisaFiltroNomeFantasia, String pesquisaFiltroCnpj, Integer firstResult, Integer pageSize) {
        Object[][] params = new Object[4][4];
        String qry = listarLiEmpresasAberta(codEmp, pesquisaFiltroSituacaoMobil, pesquisaFiltroNomeFantasia, pesquisaFiltroCnpj, Boolean.FALSE, params);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarEmpresasRowCount(FiltroEmpresaVO filtroEmpresa) {

        // Twelve rows cover the most that getSqlRecuperarEmpresas can write: the company plus ten
        // optional filters, eleven entries in all.
        Object[][] params = new Object[12][2];

        String qry = getSqlRecuperarEmpresas(filtroEmpresa, params, Boolean.TRUE);

        Long toReturn = (Long) getQuerySingleResult(qry, params);

        // A null count is reported as 0.
        return toReturn != null ? toReturn.intValue() : 0;
    }

    public List<LiEmpresas> recuperarEmpresas(FiltroEmpresaVO filtroEmpresa, Integer firstResult, Integer pageSize) {

        Object[][] params = new Object[12][2];

        String qry = getSqlRecuperarEmpresas(filtroEmpresa, params, Boolean.FALSE);

        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    /**
     * Builds the company search starting from request rows. It begins at LiEmpresasSolic and joins
     * the company, LiMobil and the contributor, so a company appears once per matching request.
     * The count uses count(distinct codEpr), and the list groups by every projected column, so
     * either way there is one row per company. Unlike the other builders, parameters are packed
     * densely. For example, with only a CNPJ set, codEmp sits at slot 0 and cnpjCnt at slot 1.
     */
    public String getSqlRecuperarEmpresas(FiltroEmpresaVO filtroEmpresa, Object[][] params, boolean somenteContar) {

        StringBuilder sb = new StringBuilder("select");
        int contador = 0;

        if (somenteContar) {
            sb.append(" count(distinct e.liEmpresasPK.codEpr)");
        } else {
            sb.append(" new ")
                    .append(LiEmpresas.class.getName())
                    .append("(e.liEmpresasPK.codEmpEpr, e.liEmpresasPK.codEpr, e.codMlbEpr, e.statusEpr, m.nomefMbl, m.codCntMbl,");
            sb.append("  c.nomeCnt, c.cnpjCnt, m.situacaoMbl, m.lograMbl, m.numeroMbl, m.bairroMbl, m.cepiMbl)");
        }

        sb.append(" from LiEmpresasSolic s");
        sb.append(" inner join s.liEmpresas e");
        sb.append(" inner join e.liMobil m");
        sb.append(" inner join m.grContribuintes c");

        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp");
        // Slot 0 always holds the company. Each optional filter pre-increments contador into the
        // next free slot.
        params[contador] = new Object[]{"codEmp", filtroEmpresa.getCodEmp()};
        if (!Utils.isNullOrZero(filtroEmpresa.getCodSolicitante())) {
            sb.append(" and s.codUsrEps = :codUsrEps");
            contador++;
            params[contador] = new Object[]{"codUsrEps", filtroEmpresa.getCodSolicitante()};
        }

        if (!Utils.isNullOrEmpty(filtroEmpresa.getStatusSolicitacao())) {
            sb.append(" and s.statusEps = :statusEps");
            contador++;
            params[contador] = new Object[]{"statusEps", filtroEmpresa.getStatusSolicitacao()};
        }

        if (!Utils.isNullOrEmpty(filtroEmpresa.getSituacaoMobil())) {
            sb.append(" and m.situacaoMbl = :situacaoMbl");
            contador++;
            params[contador] = new Object[]{"situacaoMbl", filtroEmpresa.getSituacaoMobil()};
        }

        if (!Utils.isNullOrEmpty(filtroEmpresa.getNomeFantasia())) {
            sb.append(" and upper(m.nomefMbl) like :nomefMbl");
            contador++;
            // Case-insensitive substring match: "padaria" gives "%PADARIA%". Razao social,
            // logradouro and bairro use the same pattern, while situacao, CNPJ, numero and CEP
            // must match exactly.
            params[contador] = new Object[]{"nomefMbl", "%".concat(filtroEmpresa.getNomeFantasia().toUpperCase().concat("%"))};
        }

        if (!Utils.isNullOrEmpty(filtroEmpresa.getCnpj())) {
            sb.append(" and c.cnpjCnt = :cnpjCnt");
            contador++;
            // The filter CNPJ goes through Formatacao.limparCnpj before it is compared with
            // cnpjCnt.
            params[contador] = new Object[]{"cnpjCnt", Formatacao.limparCnpj(filtroEmpresa.getCnpj())};
        }

        if (!Utils.isNullOrEmpty(filtroEmpresa.getRazaoSocial())) {
            sb.append(" and upper(c.nomeCnt) like :nomeCnt");
            contador++;
            params[contador] = new Object[]{"nomeCnt", "%".concat(filtroEmpresa.getRazaoSocial().toUpperCase().concat("%"))};
        }

        if (!Utils.isNullOrEmpty(filtroEmpresa.getLogradouro())) {
            sb.append(" and upper(m.lograMbl) like :lograMbl");
            contador++;
            params[contador] = new Object[]{"lograMbl", "%".concat(filtroEmpresa.getLogradouro().toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(filtroEmpresa.getNumero())) {
            sb.append(" and m.numeroMbl = :numeroMbl");
            contador++;
            params[contador] = new Object[]{"numeroMbl", filtroEmpresa.getNumero()};
        }

        if (!Utils.isNullOrEmpty(filtroEmpresa.getBairro())) {
            sb.append(" and upper(m.bairroMbl) like :bairroMbl");
            contador++;
            params[contador] = new Object[]{"bairroMbl", "%".concat(filtroEmpresa.getBairro().toUpperCase()).concat("%")};
        }

        if (!Utils.isNullOrEmpty(filtroEmpresa.getCep())) {
            sb.append(" and m.cepiMbl = :cepiMbl");
            contador++;
            params[contador] = new Object[]{"cepiMbl", filtroEmpresa.getCep()};
        }

        // apenas solicitacoes dos tipos 1, 2 e 3
        sb.append(" and s.tipoEps in (1, 2, 3)");
        
        // The group by lists exactly the projected columns, so duplicate request rows collapse
        // into one row per company. The order by must come after it and after every filter.
        if(!somenteContar) {
            sb.append(" group by e.liEmpresasPK.codEmpEpr, e.liEmpresasPK.codEpr, e.codMlbEpr, e.statusEpr, m.nomefMbl, m.codCntMbl, c.nomeCnt, c.cnpjCnt, m.situacaoMbl,");
            sb.append(" m.lograMbl, m.numeroMbl, m.bairroMbl, m.cepiMbl");
            sb.append(" order by c.nomeCnt");
        }
        return sb.toString();
    }

    /**
     * Builds the LiMobil search, writing to fixed slots: 0 is the company, 1 situacao, 2 the nome
     * fantasia pattern and 3 the CNPJ. A skipped filter leaves its slot as the caller gave it.
     * Situacao is compared uppercased on both sides. The CNPJ is matched as given, without
     * limparCnpj.
     */
    public String listarLiEmpresasAberta(Integer codEmp, String pesquisaFiltoSituacaoMobil, String pesquisaFiltroNomeFantasia, String pesquisaFiltroCnpj,
            boolean somenteContar, Object[][] params) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select ");
        if (somenteContar) {
            sb.append(" count(e.liMobilPK.codMbl) ");
        } else {
            sb.append(" new  ").append(LiMobil.class.getName());
            sb.append(" (e.liMobilPK.codEmpMbl, e.liMobilPK.codMbl, e.nomefMbl, e.codCntMbl, e.grContribuintes.nomeCnt, e.grContribuintes.cnpjCnt) ");
        }
        // Only the count form adds the explicit inner join to grContribuintes; the list form reads
        // contributor fields through e.grContribuintes paths.
        sb.append(" from LiMobil e ").append(somenteContar ? " inner join e.grContribuintes c " : "");
        sb.append(" where e.liMobilPK.codEmpMbl = :codEmpMbl ");
        params[0] = new Object[]{"codEmpMbl", codEmp};
        if (!Utils.isNullOrEmpty(pesquisaFiltoSituacaoMobil)) {
            sb.append(" and UPPER(e.situacaoMbl) = :situacaoMbl ");
            params[1] = new Object[]{"situacaoMbl", pesquisaFiltoSituacaoMobil.toUpperCase()};
        }
        if (!Utils.isNullOrEmpty(pesquisaFiltroNomeFantasia)) {
            sb.append(" and UPPER(e.nomefMbl) like :nomeFantasia ");
            params[2] = new Object[]{"nomeFantasia", "%".concat(pesquisaFiltroNomeFantasia.toUpperCase()).concat("%")};
        }
        if (!Utils.isNullOrEmpty(pesquisaFiltroCnpj)) {
            sb.append(" and e.grContribuintes.cnpjCnt = :cnpjCnt ");
            params[3] = new Object[]{"cnpjCnt", pesquisaFiltroCnpj};
        }
        return sb.toString();
    }

    /**
     * Returns the company with the highest codEpr whose contributor has the given CNPJ, or null
     * when none matches. The contributor join is a left join, but the cnpj condition in the where
     * clause keeps only rows where it matched. Fetching liEmpresasStatusList can repeat a company
     * once per status row, and only the first element is used.
     */
    public LiEmpresas recuperar(int codEmp, String cnpj) {
        StringBuilder sb = new StringBuilder(" select e ");
        sb.append(" from LiEmpresas e ");
        sb.append(" left join e.liMobil.grContribuintes ec ");
        sb.append(" left join fetch e.liEmpresasStatusList ");
        sb.append(" where e.liEmpresasPK.codEmpEpr = :codEmp ");
        sb.append(" and ec.cnpjCnt = :cnpj ");
        sb.append(" order by e.liEmpresasPK.codEpr desc ");

        List<LiEmpresas> empresas = getQueryResultList(sb.toString(),
                new Object[][]{{"codEmp", codEmp},
                {"cnpj", cnpj}});
        if (!Utils.isNullOrEmpty(empresas)) {
            return empresas.get(0);
        }

        return null;
    }
    
    public LiEmpresas recuperarParaVisualizacaoSolicitacao(int codCadEmpresa, int codEmpresa) {
        // Three-value projection of one company: codCadEmpresa binds the company part of the key
        // and codEmpresa binds codEpr.
        StringBuilder sb = new StringBuilder(" SELECT new ").append(LiEmpresas.class.getName());
        sb.append(" (epr.liEmpresasPK.codEmpEpr, epr.liEmpresasPK.codEpr, epr.codMlbEpr) ");
        sb.append(" FROM LiEmpresas epr ");
        sb.append(" WHERE epr.liEmpresasPK.codEmpEpr = :codCadEmpresa ");
        sb.append(" AND epr.liEmpresasPK.codEpr = :codEmpresa ");
        return (LiEmpresas) getQuerySingleResult(sb.toString(), new Object[][]{{"codCadEmpresa", codCadEmpresa}, {"codEmpresa",codEmpresa}});
    }
}
