/*
 * Looks up GrCartorios rows for one company through JPQL strings run by the inherited helpers
 * getQuerySingleResult and getQueryResultList. Lookups by CNPJ or by code return one entity, or
 * null when the query raises NoResultException. The paged listing and its row count share
 * getRecuperarGrCartoriosString, so a page and its total always use the same filters. Two further
 * methods return a code/name list for choosers and a case-insensitive search by name.
 */
package br.com.zalleto.servicosweb.dao.itbi;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.persistence.NoResultException;

public class CartoriosDAO extends PersistenceActionsImpl {

    /**
     * Busca o cartório pelo CNPJ, formatado ou somente com números.
     */
    public GrCartorios recuperarGrCartoriosFindByCNPJ(int codigoEmpresa, String cnpj) {
        // The CNPJ is compared twice, once trimmed and once with every non-digit removed, so
        // "12.345/6" also matches a stored "123456"; cnpj must be non-null because trim is called
        // on it.
        final StringBuilder sb = new StringBuilder();
        sb.append(" select c from GrCartorios c                 ");
        sb.append(" where c.grCartoriosPK.codEmpCar = :codEmpCar");
        sb.append(" and (c.cnpjCar       = :cnpjCar             ");
        sb.append(" or c.cnpjCar         = :cnpjCarSoNumeros )  ");

        try {
            return (GrCartorios) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmpCar", codigoEmpresa},
                {"cnpjCar", cnpj.trim()},
                {"cnpjCarSoNumeros", cnpj.replaceAll("\\D", "")}});

        }
        catch (NoResultException ex) {
            return null;
        }
    }

    /**
     * Cria a query de cartórios e preenche os parâmetros usados.
     */
    private String getRecuperarGrCartoriosString(boolean somenteContar, Object[][] params,
        Integer codigoEmpresa, String cnpjCar, String nomeCar) {

        // Callers must pass an Object[4][2], because the slots are fixed: 0 is the company, 1 and
        // 2 the CNPJ patterns, 3 the name pattern. Unused slots keep their two null entries.
        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};

        final StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(c.grCartoriosPK.codCar) ");
        } else {
            sb.append(" c   ");
        }

        sb.append(" from GrCartorios c ");

        sb.append(" where c.grCartoriosPK.codEmpCar = :codigoEmpresa");
        if (!Utils.isNullOrEmpty(cnpjCar)) {
            sb.append(" and (c.cnpjCar       like :cnpjCar           ");
            sb.append(" or c.cnpjCar         like :cnpjCarSoNumeros )");
            // Both CNPJ patterns match substrings: "12.3" gives "%12.3%" and "%123%". Input with
            // no digits makes the second pattern "%%", which matches every non-null CNPJ.
            params[1] = new Object[]{"cnpjCar", "%".concat(cnpjCar.trim()).concat("%")};
            params[2] = new Object[]{"cnpjCarSoNumeros",
                "%".concat(cnpjCar.trim().replaceAll("\\D", "")).concat("%")};
        }

        if (!Utils.isNullOrEmpty(nomeCar)) {
            sb.append(" and c.nomeCar       like :nomeCar");
            params[3] = new Object[]{"nomeCar", "%".concat(nomeCar.trim()).concat("%")};
        }

        if (!somenteContar) {
            sb.append(" order by c.nomeCar ");
        }
        return sb.toString();
    }

    public List<GrCartorios> recuperarGrCartorios(int codigoEmpresa, String cnpjCar, String nomeCar,
        Integer firstResult, Integer pageSize) {

        final Object[][] params = new Object[4][2];
        final String qry = getRecuperarGrCartoriosString(false, params, codigoEmpresa, cnpjCar,
            nomeCar);
        try {
            // The list is paged only when both firstResult and pageSize are given; otherwise every
            // matching row is returned.
            if (firstResult != null && pageSize != null) {
                return getQueryResultList(qry, params, firstResult, pageSize);
            }
            return getQueryResultList(qry, params);
        }
        catch (NoResultException ex) {
            return null;
        }
    }

    public int recuperarGrCartoriosRowCount(int codigoEmpresa, String cnpjCar, String nomeCar) {
        final Object[][] params = new Object[4][2];
        final String qry = getRecuperarGrCartoriosString(true, params, codigoEmpresa, cnpjCar,
            nomeCar);
        try {
            // A JPQL count yields a Long, and intValue narrows it to the int this method returns.
            final Long toReturn = (Long) getQuerySingleResult(qry, params);
            return toReturn.intValue();
        }
        catch (NoResultException ex) {
            return 0;
        }
    }

    public GrCartorios recuperarGrCartoriosPorCodigo(int codigoEmpresa, Integer codigo) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select c from GrCartorios c                 ");
        sb.append(" where c.grCartoriosPK.codEmpCar = :codEmpCar");
        sb.append(" and c.grCartoriosPK.codCar      = :codCar   ");
        try {
            // The company code and codCar together form the composite key, so at most one entity
            // is expected.
            return (GrCartorios) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmpCar",
                    codigoEmpresa},
                {"codCar", codigo}});

        }
        catch (NoResultException ex) {
            return null;
        }
    }

    public List<CodigoDescricao> recuperarGrCartorios(int codigoEmpresa) {
        final StringBuilder sb = new StringBuilder();
        // The constructor expression builds CodigoDescricao objects straight from code and name,
        // so no entities are loaded.
        sb.append(" select new br.com.zalleto.servicosweb.util.CodigoDescricao"
            + "(c.grCartoriosPK.codCar, c.nomeCar) ");
        sb.append(" from GrCartorios c  ");
        sb.append(" where c.grCartoriosPK.codEmpCar = :codigoEmpresa");
        sb.append(" order by c.nomeCar");
        try {
            return getQueryResultList(sb.toString(), new Object[][]{{"codigoEmpresa",
                    codigoEmpresa}});

        }
        catch (NoResultException ex) {
            return null;
        }
    }

    public List<GrCartorios> recuperarListaPor(int codEmp, String nome) {
        StringBuilder sb = new StringBuilder(" SELECT car ");
        sb.append(" FROM GrCartorios car ");
        sb.append(" WHERE car.grCartoriosPK.codEmpCar = :codEmp ");
        sb.append(" AND UPPER(car.nomeCar) like :nome ");

        // Both the column and the argument are upper-cased for a case-insensitive substring match.
        // nome must be non-null, and unlike the other queries, no NoResultException is caught
        // here.
        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"nome",
                "%".concat(nome.toUpperCase()).concat("%")}});
    }
}
