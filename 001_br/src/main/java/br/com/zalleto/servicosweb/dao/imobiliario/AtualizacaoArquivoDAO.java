/*
 * Loads the attached-file rows (IpCadIptuAtuComplArq) that belong to one IpCadIptuAtualizaCompl
 * record, using the query helpers inherited from PersistenceActionsImpl.
 */
package br.com.zalleto.servicosweb.dao.imobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtuComplArq;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaComplPK;

import java.util.List;

public class AtualizacaoArquivoDAO extends PersistenceActionsImpl {

    /**
     * The complement key's codEmpIca and codSeqIca are bound to the file key's codEmpCaa and
     * codSeqCaa, so every file stored under that company and sequence is returned.
     */
    public List<IpCadIptuAtuComplArq> recuperarArquivosPor(IpCadIptuAtualizaComplPK iptuComplPK) {
        final StringBuilder sb = new StringBuilder(" SELECT caa ")
                .append(" FROM IpCadIptuAtuComplArq caa ")
                .append(" WHERE caa.ipCadIptuAtuComplArqPK.codEmpCaa = :codEmp ")
                .append(" AND caa.ipCadIptuAtuComplArqPK.codSeqCaa = :codSeq ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", iptuComplPK.getCodEmpIca()}, 
            {"codSeq", iptuComplPK.getCodSeqIca()}
        });
    }

}
