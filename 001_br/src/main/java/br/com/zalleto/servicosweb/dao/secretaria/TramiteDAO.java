/*
 * Computes the next item number for a SePtramite entry under one company, exercise and code.
 */
package br.com.zalleto.servicosweb.dao.secretaria;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;

import javax.persistence.NoResultException;

public class TramiteDAO extends PersistenceActionsImpl {

    public Integer querySePtramiteFindLastItem(int codigoEmpresa, String exercicio, int codPtr) {
        StringBuilder queryString = new StringBuilder("select max(p.sePtramitePK.itemPtr) from SePtramite p");
        queryString.append(" where p.sePtramitePK.codEmpPtr = :codEmp ");
        queryString.append(" and p.sePtramitePK.exercicioPtr = :exercicio");
        queryString.append(" and p.sePtramitePK.codigoPtr = :codPtr");

        try {
            Integer valor = (Integer) getQuerySingleResult(queryString.toString(),
                new Object[][]{{"codEmp", codigoEmpresa}, {"exercicio", exercicio}, {"codPtr", codPtr}});

            // MAX over no rows gives null, so the first item is 1. Otherwise the result is the
            // highest item plus one; for example, items 1, 2 and 5 give 6. A NoResultException is
            // also mapped to 1.
            return valor == null ? 1 : valor + 1;
        } catch (NoResultException e) {
            return 1;
        }
    }
}
