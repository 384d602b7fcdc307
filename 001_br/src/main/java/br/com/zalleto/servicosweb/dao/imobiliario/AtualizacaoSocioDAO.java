package br.com.zalleto.servicosweb.dao.imobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSociosAndroid;

import java.util.List;

public class AtualizacaoSocioDAO extends PersistenceActionsImpl {

    /**
     * Lists the partners recorded for one update sequence of a company. All matching rows are
     * returned, with no paging or ordering.
     */
    public List<IpCadSociosAndroid> recuperarSociosAtualizacaoPor(int codEmp, int codseq) {
        final StringBuilder sb = new StringBuilder(" SELECT soc ")
                .append(" FROM IpCadSociosAndroid soc ")
                .append(" WHERE soc.ipCadSociosAndroidPK.codEmpSoc = :codEmp ")
                .append(" AND soc.ipCadSociosAndroidPK.codSeqIptSoc = :codseq ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codseq", codseq}
        });
    }

}
