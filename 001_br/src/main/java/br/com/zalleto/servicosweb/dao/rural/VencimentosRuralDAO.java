/*
 * Reads RrVencimentos rows for one company, code and year through a JPQL query on the composite
 * key. recuperarCarneMensagensParcelas builds on recuperarIpVencimentos: it pads the code first,
 * then folds each returned row into a map from parcel number to its mens1 message.
 */
package br.com.zalleto.servicosweb.dao.rural;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.rural.RrVencimentos;
import br.com.zalleto.util.Formatacao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VencimentosRuralDAO extends PersistenceActionsImpl {

    public List<RrVencimentos> recuperarIpVencimentos(int codigoEmpresa, String codStrIpt, int exercicio) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(" select ven  from RrVencimentos ven  ");
        queryString.append(" where  ven.rrVencimentosPK.codEmpVen = :codEmpVen   ");
        queryString.append(" and    ven.rrVencimentosPK.codStrVen = :codStrVen   ");
        queryString.append(" and    ven.rrVencimentosPK.anoStrVen = :anoStrVen   ");

        return getQueryResultList(queryString.toString(),
            new Object[][]{{"codEmpVen", codigoEmpresa}, {"codStrVen", codStrIpt}, {"anoStrVen", exercicio}});
    }

    public Map<Integer, String> recuperarCarneMensagensParcelas(int codigoEmpresa, String codStrIpt, int exercicio) {
        Map<Integer, String> toReturn = new HashMap<>();

        // Only this path passes the code through Formatacao.lpad with "0" and width 4.
        // recuperarIpVencimentos uses codStrIpt exactly as it is passed.
        List<RrVencimentos> tmp = recuperarIpVencimentos(codigoEmpresa, Formatacao.lpad(codStrIpt, "0", 4), exercicio);

        for (RrVencimentos rrVencimento: tmp) {
            // No rows give an empty map. If two rows share a parcel number, the later one in list
            // order overwrites the earlier, and the query sets no order.
            toReturn.put(rrVencimento.getRrVencimentosPK().getNrparceVen(), rrVencimento.getMens1Ven());
        }

        return toReturn;
    }
}
