/*
 * Data access for SePprotocolo records, keyed by company, integer code and a String exercise. One
 * method gets a number from a database routine through a native query. Three methods read either a
 * key-only projection or a single column by the full key. updateParecer writes the opinion text
 * and audit columns with a bulk JPQL update. The methods share no state beyond what
 * PersistenceActionsImpl provides.
 */
package br.com.zalleto.servicosweb.dao.secretaria;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocoloPK;

import java.util.Date;

public class ProtocoloDAO extends PersistenceActionsImpl {

    public Integer querySePprotocoloFindLastID(int codEmp, String exercicio, int tipo) {
        // The native query reads column NUMERO from the rows that NUMPRO_TIPO returns. With JPA
        // getSingleResult, a row count other than one raises an exception rather than reaching the
        // null check below.
        String sql = "SELECT NUMERO FROM NUMPRO_TIPO(:codEmp, :exercicio, :tipo)";

        Object valor = createNativeQuery(sql)
            .setParameter("codEmp", codEmp)
            .setParameter("exercicio", exercicio)
            .setParameter("tipo", tipo)
            .getSingleResult();

        // A null value falls back to 1. Otherwise the value is converted through toString, so a
        // driver type such as Long 42 becomes Integer 42.
        return valor == null ? 1 : Integer.valueOf((valor.toString()));
    }

    public SePprotocolo recuperarProtocoloDadosBasicos(int codEmpPrt, int codigoPrt, String exercicioPrt) {
        StringBuilder sb = new StringBuilder();
        // The constructor expression fills only the three key fields, and no other columns are
        // read. JPA does not manage objects built this way, so changes made to them are not saved.
        sb.append(" select new br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo(a.sePprotocoloPK.codEmpPrt, a.sePprotocoloPK.codigoPrt, a.sePprotocoloPK.exercicioPrt) ");
        sb.append(" from  SePprotocolo a ");
        sb.append(" where a.sePprotocoloPK.codEmpPrt = :codEmpPrt ");
        sb.append(" and   a.sePprotocoloPK.codigoPrt = :codigoPrt ");
        sb.append(" and   a.sePprotocoloPK.exercicioPrt = :exercicioPrt ");

        return (SePprotocolo) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmpPrt", codEmpPrt}, {"codigoPrt", codigoPrt}, {"exercicioPrt", exercicioPrt}});
    }

    public Date recuperarDataProtocolo(int codEmp, int codigoPrt, String exercicioPrt) {
        StringBuilder sb = new StringBuilder(" select p.dataPrt ");
        sb.append(" from SePprotocolo p ");
        sb.append(" where p.sePprotocoloPK.codEmpPrt = :codEmp ");
        sb.append(" and p.sePprotocoloPK.codigoPrt = :codigoPrt ");
        sb.append(" and p.sePprotocoloPK.exercicioPrt = :exercicioPrt ");

        return (Date) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp}, {"codigoPrt", codigoPrt}, {"exercicioPrt", exercicioPrt}});
    }

    public String recuperarNumeroProtocolo(int codEmp, int codigoPrt, String exercicio) {
        StringBuilder sb = new StringBuilder(" select p.protocoloPrt ");
        sb.append(" from SePprotocolo p ");
        sb.append(" where p.sePprotocoloPK.codEmpPrt = :codEmp ");
        sb.append(" and p.sePprotocoloPK.codigoPrt = :codigoPrt ");
        sb.append(" and p.sePprotocoloPK.exercicioPrt = :exercicio ");

        return (String) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp}, {"codigoPrt", codigoPrt}, {"exercicio", exercicio}});
    }

    /**
     * prtPK must be non-null, since its getters supply the key. As a bulk update, this runs
     * directly in the database and does not refresh SePprotocolo instances already loaded in the
     * persistence context. dtaAltPrt takes the database CURRENT_TIMESTAMP, not the application
     * clock.
     */
    public void updateParecer(String parecer, SePprotocoloPK prtPK, String usuarioLogado) {
        StringBuilder sb = new StringBuilder(" update SePprotocolo p set ");
        sb.append(" p.pparecerPrt = :parecer, ");
        sb.append(" p.dtaAltPrt = CURRENT_TIMESTAMP, ");
        sb.append(" p.loginAltPrt = :usuarioLogado ");
        sb.append(" where p.sePprotocoloPK.codEmpPrt = :codEmp ");
        sb.append(" and p.sePprotocoloPK.codigoPrt = :codigoPrt ");
        sb.append(" and p.sePprotocoloPK.exercicioPrt = :exercicio ");

        executeUpdate(sb.toString(), new Object[][]{
            {"parecer", parecer},
            {"codEmp", prtPK.getCodEmpPrt()},
            {"codigoPrt", prtPK.getCodigoPrt()},
            {"exercicio", prtPK.getExercicioPrt()},
            {"usuarioLogado", usuarioLogado}});
    }
}
