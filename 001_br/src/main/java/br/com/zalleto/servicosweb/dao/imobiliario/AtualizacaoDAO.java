/*
 * Reads and updates property update requests. IpCadIptuAndroid rows are fetched one at a time by
 * property code or inscription, or as a filtered, paged list, and the status of the linked
 * IpCadIptuAtualizaCompl row is changed with a bulk update. recuperarListaSql writes the JPQL and
 * fills a caller-supplied seven-row parameter array in fixed slots. Because recuperarLista and
 * recuperarListaRowCount both go through it, they apply the same filters and differ only in the
 * select clause and in paging.
 */
package br.com.zalleto.servicosweb.dao.imobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.imobiliario.StatusSolicitacaoImovelEnum;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaComplPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.util.Utils;

import java.util.List;

public class AtualizacaoDAO extends PersistenceActionsImpl {

    /**
     * Matches only the company part of the Android key plus codIpt, the property code, and expects
     * at most one row for that pair.
     */
    public IpCadIptuAndroid recuperarAtualizacaoPor(IpCadIptuPK pk) {
        final StringBuilder sb = new StringBuilder(" SELECT ipt ")
                .append(" FROM IpCadIptuAndroid ipt ")
                .append(" WHERE ipt.ipCadIptuAndroidPK.codEmpIpt = :codEmp ")
                .append(" AND ipt.codIpt = :cadastro ");
        return (IpCadIptuAndroid) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpIpt()},
            {"cadastro", pk.getCodIpt()}
        });
    }

    /**
     * Same single-row lookup, but by the property inscription (matricIpt) instead of the property
     * code.
     */
    public IpCadIptuAndroid recuperarAtualizacaoPor(int codEmp, String inscricao) {
        final StringBuilder sb = new StringBuilder(" SELECT ipt ")
                .append(" FROM IpCadIptuAndroid ipt ")
                .append(" WHERE ipt.ipCadIptuAndroidPK.codEmpIpt = :codEmp ")
                .append(" AND ipt.matricIpt = :inscricao ");
        return (IpCadIptuAndroid) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"inscricao", inscricao}
        });
    }

    /**
     * This is a JPQL bulk update: the database supplies the change timestamp and the enum's id is
     * the value stored. Instances of IpCadIptuAtualizaCompl already loaded in the persistence
     * context keep their old values.
     */
    public void updateStatusAtualizacao(IpCadIptuAtualizaComplPK pk, StatusSolicitacaoImovelEnum status, String usuarioLogado) {
        final StringBuilder sb = new StringBuilder(" UPDATE IpCadIptuAtualizaCompl ica ")
                .append(" SET ica.statusIca = :status, ")
                .append(" ica.dtaAltIca = CURRENT_TIMESTAMP, ")
                .append(" ica.loginAltIca = :loginAlt ")
                .append(" WHERE ica.ipCadIptuAtualizaComplPK.codEmpIca = :codEmp ")
                .append(" AND ica.ipCadIptuAtualizaComplPK.codSeqIca = :codSeq ");
        executeUpdate(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpIca()},
            {"status", status.getId()},
            {"codSeq", pk.getCodSeqIca()},
            {"loginAlt", usuarioLogado}
        });
    }

    /**
     * params must have at least seven rows, with slots 0 codEmp, 1 codigo, 2 nome, 3 cpf, 4
     * inscricao, 5 protocolo and 6 statusSolic. A filter that is null or empty adds no condition
     * and leaves its row as the caller allocated it. Example: if only cpf is given, the query gets
     * the codEmp and cpf conditions and only slots 0 and 3 are filled.
     */
    public String recuperarListaSql(boolean somenteContar, int codEmp, Object[][] params,
            String codigo, String nome, String cpf, String inscricao, String protocolo, List<String> statusSolicImovelList) {

        final StringBuilder sb = new StringBuilder(" SELECT ");
        if (somenteContar) {
            sb.append(" count(ipt.ipCadIptuAndroidPK.codEmpIpt) ");
        } else {
            sb.append(" ipt");
        }
        // The inner joins leave out properties that lack an update complement or an owner, in both
        // the count and the list.
        sb.append(" FROM IpCadIptuAndroid ipt  ")
                .append(" INNER JOIN ipt.ipCadIptuAtualizaCompl ica ")
                .append(" INNER JOIN ica.proprietario cntp ")
                .append(" WHERE ipt.ipCadIptuAndroidPK.codEmpIpt = :codEmp ");
        params[0] = new Object[]{"codEmp", codEmp};
        if (!Utils.isNullOrEmpty(codigo)) {
            sb.append(" AND ipt.codIpt = :codigo ");
            params[1] = new Object[]{"codigo", codigo};
        }
        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" AND cntp.nomerazaoAcn = :nome ");
            params[2] = new Object[]{"nome", nome};
        }
        if (!Utils.isNullOrEmpty(cpf)) {
            sb.append(" AND cntp.cpfcnpjAcn = :cpf ");
            params[3] = new Object[]{"cpf", cpf};
        }
        if (!Utils.isNullOrEmpty(inscricao)) {
            sb.append(" AND ipt.matricIpt = :inscricao");
            params[4] = new Object[]{"inscricao", inscricao};
        }
        if (!Utils.isNullOrEmpty(protocolo)) {
            sb.append(" AND ica.protocoloIca = :protocolo");
            params[5] = new Object[]{"protocolo", protocolo};
        }
        if (!Utils.isNullOrEmpty(statusSolicImovelList)) {
            sb.append(" AND ica.statusIca in (:statusSolic)");
            params[6] = new Object[]{"statusSolic", statusSolicImovelList};
        }
        return sb.toString();
    }

    public List<IpCadIptuAndroid> recuperarLista(int codEmp, String codigo,
            String nome, String cpf, String inscricao, int first, int pageSize, String protocolo, List<String> statusSolicImovelList) {
        final Object[][] params = new Object[7][2];
        final String sql = recuperarListaSql(Boolean.FALSE, codEmp, params, codigo, nome, cpf, inscricao, protocolo, statusSolicImovelList);
        return getQueryResultList(sql, params, first, pageSize);
    }

    public int recuperarListaRowCount(int codEmp, String codigo, String nome, String cpf, String inscricao, String protocolo, List<String> statusSolicImovelList) {
        final Object[][] params = new Object[7][2];
        final String sql = recuperarListaSql(Boolean.TRUE, codEmp, params, codigo, nome, cpf, inscricao, protocolo, statusSolicImovelList);
        // The count query runs with the same filled parameter array, and a null result is reported
        // as zero.
        final Long toReturn = (Long) getQueryFirstResult(sql, params);
        return toReturn != null ? toReturn.intValue() : 0;
    }
}
