/*
 * Searches the IpCadImobiliarias records of one company by a fragment of the linked contributor's
 * name.
 */
package br.com.zalleto.servicosweb.dao.imobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadImobiliarias;

import java.util.List;

public class ImobiliariaDAO extends PersistenceActionsImpl  {

    /**
     * The match ignores case and position: "silva" binds "%SILVA%" against upper(nomeCnt). A null
     * name throws NullPointerException at toUpperCase.
     */
    public List<IpCadImobiliarias> recuperarListaPor(int codEmp, String nome) {
        final StringBuilder sb = new StringBuilder(" SELECT imb ")
                .append(" FROM IpCadImobiliarias imb ")
                .append(" INNER JOIN imb.grContribuintes cnt ")
                .append(" WHERE imb.ipCadImobiliariasPK.codEmpImb = :codEmp ")
                .append(" AND UPPER(cnt.nomeCnt) like :nome ");
        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"nome", "%".concat(nome.toUpperCase()).concat("%")}
                });
    }

}
