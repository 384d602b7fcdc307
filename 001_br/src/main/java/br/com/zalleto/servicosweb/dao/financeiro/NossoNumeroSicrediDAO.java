/*
 * Reads and stores FiNnumero records. Each record is matched by company, cedente and bank, plus
 * either a lançamento or a dívida parcela. The class also calls the database function
 * PRC_GERANNUMEROCONVENIO. Queries are JPQL strings with named parameters collected in a map, run
 * through the inherited PersistenceActionsImpl helpers.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.persistence.financeiro.FiNnumero;

import java.util.HashMap;
import java.util.Map;

public class NossoNumeroSicrediDAO extends PersistenceActionsImpl {

    /**
     * codLanDiv and tpLanPar change meaning with tipoBoleto. For PARCELAS_AGRUPADAS they are
     * matched against codLanNro and tpLanNro, and parcelaPar is not used. For every other type,
     * codLanDiv goes to codDivNro, parcelaPar to parcelaNro and tpLanPar to tpParNro.
     */
    public FiNnumero recuperarNnumero(int codigoEmpresa, TipoBoleto tipoBoleto, String cedente, String banco, Integer codLanDiv, Integer tpLanPar, Integer parcelaPar) {
        Map<String, Object> params = new HashMap<String, Object>();

        StringBuilder sb = new StringBuilder("select fn from FiNnumero fn ");
        sb.append(" where fn.fiNnumeroPK.codEmpNro  = :codigoEmpresa ");
        sb.append(" and fn.cedenteNro = :cedente");
        sb.append(" and fn.bancoNro = :banco");

        switch (tipoBoleto) {
            case PARCELAS_AGRUPADAS:
                sb.append(" and fn.codLanNro = :codigoLancamento");
                sb.append(" and fn.tpLanNro = :tpLancamento");
                params.put("codigoLancamento", codLanDiv);
                params.put("tpLancamento", tpLanPar);
                break;
            default:
                sb.append(" and fn.codDivNro = :codigoDivida");
                sb.append(" and fn.parcelaNro = :parcela");
                sb.append(" and fn.tpParNro = :tpPar");
                params.put("codigoDivida", codLanDiv);
                params.put("parcela", parcelaPar);
                params.put("tpPar", tpLanPar);
                break;
        }
        // Descending idNro puts the matching record with the highest id first when several match.
        sb.append(" order by fn.fiNnumeroPK.idNro desc");

        params.put("codigoEmpresa", codigoEmpresa);
        params.put("banco", banco);
        params.put("cedente", cedente);

        return (FiNnumero) this.getQuerySingleResult(sb.toString(), params);
    }

    /**
     * No JPQL here: the function is called through a native SELECT, and the single row it returns
     * comes back as an Object[] in the function's column order.
     */
    public Object[] recuperarNossoNumeroConvenio(Integer codigoEmpresa, String banco, String cedente, Integer exercicio) {
        String query = "SELECT * FROM PRC_GERANNUMEROCONVENIO(:codEmp,:banco,:cedente,:exercicio)";
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("codEmp", codigoEmpresa);
        params.put("banco", banco);
        params.put("cedente", cedente);
        params.put("exercicio", exercicio);

        return (Object[]) this.getNativeQuerySingleResult(query, params);
    }

    public void salvarNnumero(FiNnumero fiNnumero) {
        persist(fiNnumero);
        this.flush();
    }

}
