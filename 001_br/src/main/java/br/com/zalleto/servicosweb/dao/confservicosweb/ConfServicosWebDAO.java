/*
 * Reads and updates each company's web-services configuration through JPQL run by the inherited
 * PersistenceActionsImpl helpers, with most queries keyed by the company code. Lookups return
 * managed entities, lists, or value objects built with select new constructor expressions, and
 * most single-row finders turn NoResultException into null. The write methods are JPQL bulk
 * updates, run either through executeUpdate with name/value pairs or through a Query built by
 * createQuery, so they change rows in the database directly instead of through loaded entities. No
 * state is kept between calls.
 */
package br.com.zalleto.servicosweb.dao.confservicosweb;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoResponsavelImovel;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavenc;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebReceitasexc;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebmodulo;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebopcao;
import br.com.zalleto.servicosweb.persistence.geral.GrSistemasJava;
import br.com.zalleto.servicosweb.vo.imobiliario.ConfImobilVO;
import br.com.zalleto.servicosweb.vo.opcaosistema.ModuloVO;
import br.com.zalleto.servicosweb.vo.opcaosistema.OpcaoVO;

import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Parameters reach the helpers as Object[][] rows of {name, value}, matched by name to the
 * :placeholders in the query text.
 */
public class ConfServicosWebDAO extends PersistenceActionsImpl {

    /**
     * Loads the company's configuration together with its empresa rows and, under each one, their
     * setor and email sets in the same query, so those collections are filled without further
     * selects.
     */
    public GrConfservicosweb queryGrConfservicosweb(final int codEmp) {

        StringBuilder sb = new StringBuilder("select c from GrConfservicosweb c");
        sb.append(" left join fetch c.grConfservicoswebempresaSet ce");
        sb.append(" left join fetch ce.grConfservicoswebempresaSetorSet ces");
        sb.append(" left join fetch ce.grConfservicoswebempresaEmailSet cee");
        sb.append(" where c.codEmpCsw = :codEmp");

        // The fetch joins can repeat c once per joined row; all repeats are the same entity, so
        // the first is enough. An empty result returns null, like the other finders.
        final List<?> lista = this.getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}});
        return lista.isEmpty() ? null : (GrConfservicosweb) lista.get(0);
    }

    /**
     * Modules of the company, ordered by module code; an empty list when none exist.
     */
    public List<GrConfservicoswebmodulo> queryGrConfservicoswebmoduloFindAll(final int codEmp) {

        return this.getQueryResultList("select m from GrConfservicoswebmodulo m where m.grConfservicoswebmoduloPK.codEmpCsm = :codEmp order by m.grConfservicoswebmoduloPK.codModCsm asc", new Object[][]{{"codEmp", codEmp}});
    }

    /**
     * Finds one module by the company and module codes of its key, or returns null.
     */
    public GrConfservicoswebmodulo queryGrConfservicoswebmoduloFindId(final int codEmp, final int codMod) {

        try {
            return (GrConfservicoswebmodulo) this.getQuerySingleResult("select m from GrConfservicoswebmodulo m where m.grConfservicoswebmoduloPK.codEmpCsm = :codEmp and m.grConfservicoswebmoduloPK.codModCsm = :codMod",
                    new Object[][]{{"codEmp", codEmp}, {"codMod", codMod}});

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Same lookup as queryGrConfservicoswebmoduloFindId, but it returns a ModuloVO built from
     * seven module columns passed in the order of its constructor, so adding or reordering a
     * column here needs a matching ModuloVO constructor.
     */
    public ModuloVO queryModuloVOFindId(final int codEmp, final int codMod) {

        try {
            StringBuilder sb = new StringBuilder("select new ").append(ModuloVO.class.getName());
            sb.append("(m.grConfservicoswebmoduloPK.codModCsm, m.utilizaautentCsm, m.utilizacnpjcpfCsm,");
            sb.append(" m.rotuloCsm, m.textoAjudaCsm, m.exibeAjudaCsm, m.exibeDadospessoaisCsm)");
            sb.append(" from GrConfservicoswebmodulo m");
            sb.append(" where m.grConfservicoswebmoduloPK.codEmpCsm = :codEmp");
            sb.append(" and m.grConfservicoswebmoduloPK.codModCsm = :codMod");

            return (ModuloVO) this.getQuerySingleResult(sb.toString(),
                    new Object[][]{{"codEmp", codEmp}, {"codMod", codMod}});

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Options of one module of the company, with no order set by the query.
     */
    public List<GrConfservicoswebopcao> queryGrConfservicoswebopcaoFindModulo(final int codEmp, final int codMod) {

        return this.getQueryResultList("select o from GrConfservicoswebopcao o where o.grConfservicoswebopcaoPK.codEmpCso = :codEmp and o.grConfservicoswebopcaoPK.codModCso = :codMod",
                new Object[][]{{"codEmp", codEmp}, {"codMod", codMod}});
    }

    /**
     * Returns null when no option has this company, module and option code.
     */
    public GrConfservicoswebopcao queryGrConfservicoswebopcaoFindId(final int codEmp, final int codMod, final int codOpcao) {

        try {
            return (GrConfservicoswebopcao) this.getQuerySingleResult("select o from GrConfservicoswebopcao o where o.grConfservicoswebopcaoPK.codEmpCso = :codEmp and o.grConfservicoswebopcaoPK.codModCso = :codMod and o.grConfservicoswebopcaoPK.codOpcaoCso = :codOpcao",
                    new Object[][]{{"codEmp", codEmp}, {"codMod", codMod}, {"codOpcao", codOpcao}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Builds an OpcaoVO from nine columns; the order of the select list must match the OpcaoVO
     * constructor parameters.
     */
    public OpcaoVO queryOpcaoVOFindId(final int codEmp, final int codMod, final int codOpcao) {

        try {
            StringBuilder sb = new StringBuilder("select new ").append(OpcaoVO.class.getName());
            sb.append("(o.grConfservicoswebopcaoPK.codModCso, o.grConfservicoswebopcaoPK.codOpcaoCso, o.utilizaautentCso,");
            sb.append(" o.utilizacnpjcpfCso, o.descricaoopcCso, o.rotuloCso, o.textoAjudaCso, o.exibeAjudaCso, o.exibeDadospessoaisCso)");
            sb.append(" from GrConfservicoswebopcao o");
            sb.append(" where o.grConfservicoswebopcaoPK.codEmpCso = :codEmp");
            sb.append(" and o.grConfservicoswebopcaoPK.codModCso = :codMod");
            sb.append(" and o.grConfservicoswebopcaoPK.codOpcaoCso = :codOpcao");

            return (OpcaoVO) this.getQuerySingleResult(sb.toString(),
                    new Object[][]{{"codEmp", codEmp}, {"codMod", codMod}, {"codOpcao", codOpcao}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Counts the company's options whose utilizaautentCso flag is 'S'; a JPQL count comes back as
     * Long, hence the cast.
     */
    public long queryQuantidadeGrConfservicoswebopcaoAutenticacao(final int codEmp) {

        try {
            return (Long) this.getQuerySingleResult("select count(o.grConfservicoswebopcaoPK.codEmpCso) from GrConfservicoswebopcao o where o.grConfservicoswebopcaoPK.codEmpCso = :codEmp and o.utilizaautentCso = 'S'",
                    new Object[][]{{"codEmp", codEmp}});

        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * Same count for modules, using the utilizaautentCsm = 'S' flag.
     */
    public long queryQuantidadeGrConfservicoswebmoduloAutenticacao(final int codEmp) {

        try {
            return (Long) this.getQuerySingleResult("select count(o.grConfservicoswebmoduloPK.codEmpCsm) from GrConfservicoswebmodulo o where o.grConfservicoswebmoduloPK.codEmpCsm = :codEmp and o.utilizaautentCsm = 'S'",
                    new Object[][]{{"codEmp", codEmp}});

        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * GrSistemasJava keyed by company and system code, or null when absent.
     */
    public GrSistemasJava getGrSistemasJavaById(final int codigoEmpresa, final int codigoSistema) {

        try {
            return (GrSistemasJava) getQuerySingleResult("select m from GrSistemasJava m where m.grSistemasJavaPK.codEmpJap = :codigoEmpresa and m.grSistemasJavaPK.codJap = :codigoSistema",
                    new Object[][]{{"codigoEmpresa", codigoEmpresa}, {"codigoSistema", codigoSistema}});
        } catch (NoResultException e) {
            return null;
        }
    }

	/**
	 * Permitted revenues stored for the company, sorted by module code and then by description.
	 */
	public List<GrConfservicoswebReceitasexc> recuperarDividasPermitidas(final int codEmp) {

        StringBuilder sb = new StringBuilder(" SELECT c FROM GrConfservicoswebReceitasexc c ");
        sb.append(" WHERE c.grConfservicoswebReceitasexcPK.codEmpCdp = :codEmp ");
        sb.append(" ORDER BY c.grConfservicoswebReceitasexcPK.codModCdp, c.descricaoCdp ");

        return this.getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}});

    }

    /**
     * Builds GrConfservicoswebReceitasexc objects from each FiRecprincipal of the company joined
     * to its module, through a constructor expression. The results are therefore new, unmanaged
     * instances and not rows of the configuration table, and the inner join leaves out principal
     * revenues that have no module.
     */
    public List<GrConfservicoswebReceitasexc> recuperarReceitasPrincipais(final int codEmp) {

        StringBuilder sb = new StringBuilder(" SELECT new ").append(GrConfservicoswebReceitasexc.class.getName());
        sb.append(" (rep.fiRecprincipalPK.codEmpRep, rep.fiRecprincipalPK.codRep, rep.descricaoRep, mod.descricaoMod, mod.fiModuloPK.codMod) ");
        sb.append(" FROM FiRecprincipal rep ");
        sb.append(" INNER JOIN rep.fiModulo mod ");
        sb.append(" WHERE rep.fiRecprincipalPK.codEmpRep = :codEmp ");
        sb.append(" ORDER BY rep.fiRecprincipalPK.codModRep, rep.descricaoRep ");

        return this.getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}});

    }

    /**
     * Counts configuration rows that match company, principal revenue and module; a null first
     * result becomes 0, and the Long is narrowed to int.
     */
    public int contarDividaPermitidaPorId(final int codEmp,
            final int codReceitaPrincipal,
            final int codModulo) {

        StringBuilder sb = new StringBuilder(" SELECT COUNT(cdp.grConfservicoswebReceitasexcPK.codEmpCdp) ");
        sb.append(" FROM GrConfservicoswebReceitasexc cdp ");
        sb.append(" WHERE cdp.grConfservicoswebReceitasexcPK.codEmpCdp = :codEmp ");
        sb.append(" AND cdp.grConfservicoswebReceitasexcPK.codRepCdp = :codRecPrincipal ");
        sb.append(" AND cdp.grConfservicoswebReceitasexcPK.codModCdp = :codModulo ");

        final Long quantidade = (Long) this.getQueryFirstResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}, {"codRecPrincipal", codReceitaPrincipal}, {"codModulo", codModulo}});

        return quantidade != null ? quantidade.intValue() : 0;
    }

    /**
     * Método responsável por buscar parcelas vencidas.
     *
     * @param codEmp código da empresa
     * @param codDiv código da dívida
     */
    public boolean verificarParcVencida(int codEmp, int codDiv) {

        // Counts the debt's installments that have no payment date and a due date before the
        // database's current date; any count above zero yields true.
        StringBuilder sb = new StringBuilder(" SELECT count(p.fiParcelaPK.codEmpPar) ");
        sb.append(" FROM FiParcela p ");
        sb.append(" WHERE p.fiParcelaPK.codEmpPar = :codEmp AND p.fiParcelaPK.codDivPar=:codDiv AND ");
        sb.append(" p.datapagtoPar is null AND p.datavenci < current_date  ");

        Long result = (Long) this.getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codDiv", codDiv}});

        return result.intValue() > 0 ? Boolean.TRUE : Boolean.FALSE;

    }

    /**
     * Returns only the emailCsw column; NoResultException is not caught here, so a missing row is
     * not mapped to null as it is in the finders above.
     */
    public String recuperarEmail(final int codEmp) {
        StringBuilder sb = new StringBuilder(" SELECT csw.emailCsw ");
        sb.append(" FROM GrConfservicosweb csw ");
        sb.append(" WHERE csw.codEmpCsw = :codEmp ");

        return (String) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}});

    }

    /**
     * Método responsável por recuperar a configuração de filtro dos tipos de
     * lançamento (dividas) nos locais
     */
    public GrConfservicosweb getConfiguracaoTipoLancamento(final int empresa) {

        try {

            // Builds a GrConfservicosweb that holds only the company code and the three debt-type
            // filter flags. Its other fields are not loaded, and the object is not managed, so
            // changes to it are saved only through salvarConfiguracoesTipoLancamento.
            StringBuilder sb = new StringBuilder("select new ").append(GrConfservicosweb.class.getName());
            sb.append("(c.codEmpCsw, c.filtrardebcertidaoportipoCsw, c.filtrardebconsultaportipoCsw, c.permiteselecdebportipoCsw)");
            sb.append(" from GrConfservicosweb c");
            sb.append(" where c.codEmpCsw = :empresa");

            return (GrConfservicosweb) this.getQuerySingleResult(sb.toString(), new Object[][]{{"empresa", empresa}});

        } catch (NoResultException e) {
            return null;
        }

    }

    /**
     * Método responsável por salvar as configurações dos tipos de lançamentos
     * nas opções.
     */
    public void salvarConfiguracoesTipoLancamento(final GrConfservicosweb grConfservicosweb) {

        // Writes the three flags and the login from the given object onto its company's row, and
        // sets the change date to the database's current date rather than to a value from the
        // object. As a bulk update, it does not refresh GrConfservicosweb entities already loaded
        // in the persistence context.
        StringBuilder sb = new StringBuilder("update GrConfservicosweb c");
        sb.append(" set c.filtrardebcertidaoportipoCsw = :debitoCertidao");
        sb.append(", c.filtrardebconsultaportipoCsw = :debitoConsulta");
        sb.append(", c.permiteselecdebportipoCsw = :debitoSelecionar");
        sb.append(", c.loginAltCsw = :login");
        sb.append(", c.dtaAltCsw = current_date");
        sb.append(" where c.codEmpCsw = :empresa");

        // Parameters are bound one by one here, not through the Object[][] helper used elsewhere;
        // each name must match a placeholder above.
        Query q = this.createQuery(sb.toString());
        q.setParameter("debitoCertidao", grConfservicosweb.getFiltrardebcertidaoportipoCsw());
        q.setParameter("debitoConsulta", grConfservicosweb.getFiltrardebconsultaportipoCsw());
        q.setParameter("debitoSelecionar", grConfservicosweb.getPermiteselecdebportipoCsw());
        q.setParameter("login", grConfservicosweb.getLoginAltCsw());
        q.setParameter("empresa", grConfservicosweb.getCodEmpCsw());
        q.executeUpdate();
    }

    public void updateCampoTipoProtocolo(Integer codTipoProtocolo) {
        // With no where clause, this sets tipoProtocoloCsw on every GrConfservicosweb row,
        // whatever the company.
        final StringBuilder sb = new StringBuilder(" UPDATE GrConfservicosweb csw SET ");
        sb.append(" csw.tipoProtocoloCsw = :codTipoProtocolo ");

        executeUpdate(sb.toString(), new Object[][]{{"codTipoProtocolo", codTipoProtocolo}});
    }

    public void updateTextoNotifcacaoEmpresas(String texto) {
        // As in updateCampoTipoProtocolo, there is no company filter, so the text is written to
        // all configuration rows.
        final StringBuilder sb = new StringBuilder(" UPDATE GrConfservicosweb csw SET ");
        sb.append("csw.notificacaoEmailEmpresasCsw = :texto ");

        executeUpdate(sb.toString(), new Object[][]{{"texto", texto}});
    }

    public void updateCadEscritorioEmpresas(final int codEmp, final String liberar) {
        // Sets cadEscritorioEmpresasCsw to the given value on the one company's configuration row.
        final StringBuilder sb = new StringBuilder(" UPDATE GrConfservicosweb csw SET ");
        sb.append(" csw.cadEscritorioEmpresasCsw = :liberar ");
        sb.append(" WHERE csw.codEmpCsw = :codEmp ");

        executeUpdate(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"liberar", liberar}});
    }

    public void updateHorarioFuncionamento(final int codEmp, final String exibir) {
        // Same single-company pattern, applied to exibeHorarioFuncionamentoCsw.
        final StringBuilder sb = new StringBuilder(" UPDATE GrConfservicosweb csw SET ");
        sb.append(" csw.exibeHorarioFuncionamentoCsw = :exibir ");
        sb.append(" WHERE csw.codEmpCsw = :codEmp ");

        executeUpdate(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"exibir", exibir}});
    }

    public void updateTaxaMei(final int codEmp, final String liberar) {
        // Changes GrConfservicoswebempresa, not GrConfservicosweb: every empresa row under the
        // company receives the cobrarMeiCse value.
        final StringBuilder sb = new StringBuilder(" UPDATE GrConfservicoswebempresa cse SET ");
        sb.append(" cse.cobrarMeiCse = :liberar ");
        sb.append(" WHERE cse.grConfservicoswebempresaPK.codEmpCse = :codEmp ");

        executeUpdate(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"liberar", liberar}});
    }

    public String recuperarTipoConsultaImovel(final int codEmp) {
        // Returns the tipoConsultaCsw value for the company; as in recuperarEmail, a missing row
        // has no handler.
        StringBuilder sb = new StringBuilder(" SELECT csw.tipoConsultaCsw ");
        sb.append(" FROM GrConfservicosweb csw ");
        sb.append(" WHERE csw.codEmpCsw = :codEmp ");

        return (String) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}});
    }
    
    public List<GrConfservicoswebDatavenc> queryGrConfservicoswebDatavencFindAll(final int codEmp) {
        return this.getQueryResultList("select m from GrConfservicoswebDatavenc m where m.grConfservicoswebDatavencPK.codEmpGcd = :codEmp order by m.grConfservicoswebDatavencPK.codModGcd asc", new Object[][]{{"codEmp", codEmp}});
    }
    
    public List<GrConfservicoswebDatavenc> queryGrConfservicoswebDatavencFindByModulo(final int codEmp, final int codMod) {
        return this.getQueryResultList("select m from GrConfservicoswebDatavenc m where m.grConfservicoswebDatavencPK.codEmpGcd = :codEmp and m.grConfservicoswebDatavencPK.codModGcd = :codMod order by m.grConfservicoswebDatavencPK.codModGcd asc", new Object[][]{{"codEmp", codEmp}, {"codMod", codMod}});
    }

    /**
     * Método responsável por salvar a configuração das opção de imobiliário
     *
     * @param codEmp - código da empresa
     * @param confImobil - configurações do imobiliário
     */
    public void salvarConfImobil(int codEmp, ConfImobilVO confImobil) {
        // Copies the setor, assunto, protocol description, protocol type and parecer codes from
        // the VO onto the company's row; parameters bind by name, so the order of the pairs in the
        // array below does not matter.
        final StringBuilder sb = new StringBuilder("UPDATE GrConfservicosweb csw SET");
        sb.append(" csw.codSetImobilCsw = :codSetor, ");
        sb.append(" csw.codAsuImobilCsw = :codAssunto, ");
        sb.append(" csw.protDescImobilCsw = :descricaoProtocolo, ");
        sb.append(" csw.codPttImobilCsw = :codTipoProtocolo, ");
        sb.append(" csw.codPcrImobilCsw = :codParecer ");
        sb.append(" WHERE csw.codEmpCsw = :codEmp ");

        executeUpdate(sb.toString(), new Object[][]{{"codSetor", confImobil.getCodSetor()},
            {"codAssunto", confImobil.getCodAssunto()}, {"descricaoProtocolo", confImobil.getDescricaoProtocolo()}, {"codTipoProtocolo", confImobil.getCodTipoProtocolo()}, {"codEmp", codEmp},
            {"codParecer", confImobil.getCodParecer()}});
    }

    /**
     * Método responsável por recuperar a configuração se deve ser impedida a
     * emissão de Certidão Negativa sem alvará para imovéis
     */
    public String recuperarConfBloqueioAlvara(final int codEmp) {
        // Returns the raw bloqCndSemalvaraCsw column value with no conversion.
        final StringBuilder sb = new StringBuilder("select c.bloqCndSemalvaraCsw from GrConfservicosweb c");
        sb.append(" where c.codEmpCsw = :codEmp");

        return (String) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}});
    }

    @SuppressWarnings("unchecked")
    public List<GrConfEmail> recuperarGrConfEmailLista() {
        // No company filter: every GrConfEmail row is returned.
        final StringBuilder sb = new StringBuilder("select e from GrConfEmail e");

        return (List<GrConfEmail>) this.getQueryResultList(sb.toString());
    }

    public GrConfEmail recuperarGrConfEmailByCodigo(Integer codCem) {
        // Looks up by codCem alone, with no null fallback for a missing row.
        final StringBuilder sb = new StringBuilder("select e from GrConfEmail e where e.codCem = :codCem");

        return (GrConfEmail) this.getQuerySingleResult(sb.toString(), new Object[][]{{"codCem", codCem}});
    }
    
    public TipoResponsavelImovel recuperarConfiguracaobrancaRegistrada(final int codEmp) {
        final StringBuilder sb = new StringBuilder("select c.cobrancaregProprietarioCsw from GrConfservicosweb c");
        sb.append(" where c.codEmpCsw = :codEmp");

        // The stored text code is passed to TipoResponsavelImovel.get, which turns it into the
        // enum value.
        String conf = (String) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}});
        
        return TipoResponsavelImovel.get(conf);
    }
    
    public Integer recuperarNumeroDiasBaixaRegistro(final int codEmp) {
        final StringBuilder sb = new StringBuilder("select c.diasVencBoletoCsw from GrConfservicosweb c");
        sb.append(" where c.codEmpCsw = :codEmp");

        // The cast relies on diasVencBoletoCsw being mapped as Integer; a null result stays null.
        return (Integer) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}});
    }

}
