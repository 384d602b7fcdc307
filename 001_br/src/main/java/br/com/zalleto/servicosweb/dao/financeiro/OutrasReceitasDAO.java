/*
 * Read-only lookups for FiOutrasreceitas rows by company, OuSetor rows by company and year with an
 * optional setor code, and FiOutrcusDescrep rows by company, codCus and codRec. Each method builds
 * a JPQL string and passes its named parameters as name/value pairs in an Object[][] to the
 * inherited query helpers. The two OuSetor lookups turn a missing row into null instead of an
 * exception.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrcusDescrep;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSetor;

import java.util.List;

import javax.persistence.NoResultException;

public class OutrasReceitasDAO extends PersistenceActionsImpl {

    /**
     * Returns every FiOutrasreceitas whose key holds this codEmpCus, with no ordering applied.
     */
    public List<FiOutrasreceitas> recuperarFiOutrasreceitas(int codEmpCus) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(" select o from FiOutrasreceitas o                  ");
        queryString.append(" where  o.fiOutrasreceitasPK.codEmpCus = :codEmpCus");
        return this.<FiOutrasreceitas>getQueryResultList(queryString.toString(),
                new Object[][]{{"codEmpCus", codEmpCus}});
    }

    /**
     * Matches on company and year only, so the codStrOst part of the key is left open. Only
     * NoResultException is caught; any other exception from the query reaches the caller.
     */
    public OuSetor recuperarOuSetor(Integer codigoEmpresa, Integer ano) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select s from OuSetor     s                  ");
        sb.append(" where s.ouSetorPK.codEmpOst = :codigoEmpresa ");
        sb.append(" and   s.ouSetorPK.anoStrOst = :ano           ");
        
        try {
            return (OuSetor) this.getQuerySingleResult(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"ano", ano}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Same as the two-argument lookup but also fixes codStrOst, so all three key parts are given;
     * a miss yields null.
     */
    public OuSetor recuperarOuSetor(Integer codigoEmpresa, String codigoSetor, Integer ano) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select s from OuSetor     s                  ");
        sb.append(" where s.ouSetorPK.codEmpOst = :codigoEmpresa ");
        sb.append(" and   s.ouSetorPK.codStrOst = :codigoSetor   ");
        sb.append(" and   s.ouSetorPK.anoStrOst = :ano           ");
        
        try {
            return (OuSetor) this.getQuerySingleResult(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"codigoSetor", codigoSetor},
                {"ano", ano}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Filters on three parts of the FiOutrcusDescrep key and applies no ordering.
     */
    public List<FiOutrcusDescrep> recuperarFiOutrasreceitasDesc(int codEmp, int codCus, int codRec) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(" select o from FiOutrcusDescrep o                  ");
        queryString.append(" where  o.fiOutrcusDescrepPK.codEmpDrp = :codEmp");
        queryString.append(" and  o.fiOutrcusDescrepPK.codCusDrp = :codCus");
        queryString.append(" and  o.fiOutrcusDescrepPK.codRecDrp = :codRec");
        return this.<FiOutrcusDescrep>getQueryResultList(queryString.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"codCus", codCus},
                    {"codRec", codRec}
                });
    }

}
