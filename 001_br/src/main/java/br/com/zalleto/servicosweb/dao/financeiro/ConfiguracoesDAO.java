/*
 * Reads and updates per-company configuration rows by building JPQL strings and passing them, with
 * named parameters, to the query helpers inherited from PersistenceActionsImpl. Financial settings
 * come back as a projected FiConfig, and the update windows of one principal revenue come back as
 * a date-ordered list. OuConfig is read either as a wide projection for any company or as a narrow
 * four-field projection for company 1, and is written back through a bulk update. Each method
 * builds and binds its own query, so the methods share no state and can be called in any order.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfigatualizacoes;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;

import java.util.Date;
import java.util.List;

public class ConfiguracoesDAO extends PersistenceActionsImpl {

    /**
     * The query is a constructor projection of four columns, not an entity load. The FiConfig
     * returned carries only the key parts, atualizaCon and bloqueiaparczeradaCon, and the company
     * code is the only filter.
     */
    public FiConfig recuperarFiConfig(int codEmpCon) {

        StringBuilder queryString = new StringBuilder();
        queryString.append(" select new FiConfig(c.fiConfigPK.codEmpCon, c.fiConfigPK.codCon, c.atualizaCon, c.bloqueiaparczeradaCon) ");
        queryString.append(" from FiConfig c ");
        queryString.append(" where  c.fiConfigPK.codEmpCon = :codEmpCon ");

        return (FiConfig) getQuerySingleResult(queryString.toString(), new Object[][]{{"codEmpCon", codEmpCon}});
    }

    /**
     * Returns the update windows of one principal revenue whose end date falls on or after
     * dataFinalCat. They are sorted by start date, with ties broken by end date. For example, with
     * dataFinalCat set to the 31st, a window that ended on the 30th is dropped and one ending on
     * the 31st is kept.
     */
    public List<FiConfigatualizacoes> recuperarFiConfigatualizacoes(int codEmpRep, int codModRep, int codRep, Date dataFinalCat) {

        String queryString = " select new FiConfigatualizacoes(c.fiConfigatualizacoesPK.codEmpCat, c.fiConfigatualizacoesPK.codCat, c.datainicialCat, c.datafinalCat, c.tipocalculoCat, c.codIndCat) "
                + " from FiConfigatualizacoes c "
                + " inner join c.fiRecprincipal cr "
                + " where cr.fiRecprincipalPK.codEmpRep = :codEmpRep "
                + " and   cr.fiRecprincipalPK.codModRep = :codModRep "
                + " and   cr.fiRecprincipalPK.codRep    = :codRep "
                + " and   c.datafinalCat >= :dataFinalCat "
                + " order by c.datainicialCat, c.datafinalCat  ";

        return getQueryResultList(queryString, new Object[][]{{"codEmpRep", codEmpRep}, {"codModRep", codModRep}, {"dataFinalCat", dataFinalCat}, {"codRep", codRep}});
    }

    /**
     * The projection's argument order must match an OuConfig constructor that takes these
     * twenty-four values in this order, so adding a column means changing both. The query uses the
     * list helper rather than a single-result call and returns the first row, or null when the
     * list is null or empty.
     */
    public OuConfig recuperarOuConfig(int codEmpOcf) {
        final StringBuilder sb = new StringBuilder("select new ").append(OuConfig.class.getName());
        sb.append("(c.ouConfigPK.codEmpOcf, c.ouConfigPK.codOcf, c.nnegativadeOcf, c.diasvendidaoperacaoOcf, c.comparavalorparcialOcf,");
        sb.append(" c.urbvalorvenalterritOcf, c.urbvalorvenaledificOcf, c.urbvaloroperacaoOcf,");
        sb.append(" c.rurvalorvenalterritOcf, c.rurvaloroperacaoOcf, c.listtudocertpositivaOcf, c.negarcertidaosimplesOcf,");
        sb.append(" c.naoverdebsociosOcf, c.qtdmaximoparcelaitbiOcf, c.valorminimoparcelaitbiOcf, c.negposdivbloqOcf,");
        sb.append(" c.aprovageracaoOcf, c.consideracadprinitbiOcf, c.consideracadprincertOcf, c.tpVencItbiOcf, c.diaVencItbiOcf," );
        sb.append(" c.certpefnparcprimpagaOcf, c.desccadnativofracitbiOcf, c.bloqEmissaoItbiCadComDivOcf)");
        sb.append(" from OuConfig c");
        sb.append(" where c.ouConfigPK.codEmpOcf = :codEmpOcf");

        List<OuConfig> tmp = getQueryResultList(sb.toString(), new Object[][]{{"codEmpOcf", codEmpOcf}});
        if (tmp != null && !tmp.isEmpty()) {
            return tmp.get(0);
        }
        return null;
    }
    
    /**
     * The company code is fixed at 1. Only the key parts, aprovageracaoOcf and
     * bloqEmissaoItbiCadComDivOcf are filled, and these are the fields
     * atualizarConfiguracaoOuConfig writes back.
     */
    public OuConfig getConfiguracaoOuConfig() {
        final StringBuilder sb = new StringBuilder("select new ").append(OuConfig.class.getName());
        sb.append("(c.ouConfigPK.codEmpOcf, c.ouConfigPK.codOcf, c.aprovageracaoOcf, c.bloqEmissaoItbiCadComDivOcf)");
        sb.append(" from OuConfig c");
        sb.append(" where c.ouConfigPK.codEmpOcf = :codEmpOcf");

        List<OuConfig> tmp = getQueryResultList(sb.toString(), new Object[][]{{"codEmpOcf", 1}});
        if (tmp != null && !tmp.isEmpty()) {
            return tmp.get(0);
        }
        return null;
    }
    
    /**
     * A bulk update of the row matched by both key parts. It stamps the fixed login SRVSWEB and
     * the database's current date. ouConfig and its OuConfigPK must be non-null, because their key
     * getters are called while the parameters are built.
     */
    public void atualizarConfiguracaoOuConfig(OuConfig ouConfig) {
        final StringBuilder sb = new StringBuilder("update OuConfig c");
        sb.append(" set c.aprovageracaoOcf = :aprovar");
        sb.append(", c.loginAltOcf = :login");
        sb.append(", c.dtaAltOcf = current_date");
        sb.append(", c.bloqEmissaoItbiCadComDivOcf = :bloqEmissaoItbiCadComDivOcf");
        sb.append(" where c.ouConfigPK.codEmpOcf = :empresa");
        sb.append(" and c.ouConfigPK.codOcf = :codigo");
        executeUpdate(sb.toString(), new Object[][]{
            {"aprovar", ouConfig.getAprovageracaoOcf()},
            {"login", "SRVSWEB"},
            {"empresa", ouConfig.getOuConfigPK().getCodEmpOcf()},
            {"codigo", ouConfig.getOuConfigPK().getCodOcf()},
            {"bloqEmissaoItbiCadComDivOcf", ouConfig.isBloqEmissaoItbiCadComDivOcfChecked() ? "S" : "N"}
        });
    }
    
}
