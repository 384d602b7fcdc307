/*
 * Looks up SeTipoprot protocol types by code, description or both. recuperarLista assembles its
 * WHERE clause from whichever filters are given and binds them through a Map. recuperarComMensagem
 * and recuperar each fetch one type by code and differ only in how an absent result is handled.
 */
package br.com.zalleto.servicosweb.dao.secretaria;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.secretaria.SeTipoprot;
import br.com.zalleto.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TipoProtocoloDAO extends PersistenceActionsImpl {

    public List<SeTipoprot> recuperarLista(Integer codTipo, String descricao) {
        StringBuilder sb = new StringBuilder(" SELECT ptt ");
        sb.append(" FROM SeTipoprot ptt ");
        // When Utils.isNullOrZero(codTipo) and Utils.isNullOrEmpty(descricao) both hold, the query
        // runs with no WHERE clause and returns every type.
        if (Utils.isNullOrZero(codTipo) && Utils.isNullOrEmpty(descricao)) {
            return getQueryResultList(sb.toString());
        }

        Map<String, Object> params = new HashMap<>();
        sb.append(" WHERE ");
        if (!Utils.isNullOrZero(codTipo)) {
            sb.append(" ptt.codigoPtt  = :codTipo ");
            params.put("codTipo", codTipo);
            if (!Utils.isNullOrEmpty(descricao)) {
                sb.append(" AND UPPER(ptt.descricaoPtt) like :descricao ");
                params.put("descricao", "%".concat(descricao.toUpperCase()).concat("%"));
            }

        } else {
            // This branch runs only when the code filter is absent, which after the early return
            // means descricao is non-empty. For example, "obra" binds "%OBRA%" and matches
            // descriptions regardless of case.
            sb.append(" UPPER(ptt.descricaoPtt) like :descricao ");
            params.put("descricao", "%".concat(descricao.toUpperCase()).concat("%"));

        }

        return getQueryResultList(sb.toString(), params);
    }

    public SeTipoprot recuperarComMensagem(Integer codTipo) throws Exception {
        StringBuilder sb = new StringBuilder(" SELECT ptt ");
        sb.append(" FROM SeTipoprot ptt ");
        sb.append(" WHERE ptt.codigoPtt = :codTipo ");

        SeTipoprot tipoProtocolo = (SeTipoprot) getQuerySingleResult(sb.toString(), new Object[][]{{"codTipo", codTipo}});
        // A null result becomes a checked Exception here, whereas recuperar hands the null back to
        // its caller.
        if (tipoProtocolo == null) {
            throw new Exception("Nenhum tipo Protocolo encontrado");
        }

        return tipoProtocolo;
    }

    public SeTipoprot recuperar(Integer codTipo) {
        StringBuilder sb = new StringBuilder(" SELECT ptt ");
        sb.append(" FROM SeTipoprot ptt ");
        sb.append(" WHERE ptt.codigoPtt = :codTipo ");

        return (SeTipoprot) getQuerySingleResult(sb.toString(), new Object[][]{{"codTipo", codTipo}});
    }
}
