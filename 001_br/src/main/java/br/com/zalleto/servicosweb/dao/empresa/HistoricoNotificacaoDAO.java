/*
 * Searches the LiHisEmpresasSolic history records of one company, with optional filters on user,
 * request, date range and destination e-mail. getSqlRecuperarPor writes the JPQL text and fills
 * named parameters into fixed slots of a six-row array supplied by the caller. recuperarPor runs
 * that text as a paged list ordered newest first, and recuperarPorRowCount runs the counting form,
 * turning a null count into 0.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiHisEmpresasSolic;
import br.com.zalleto.util.Utils;

import java.util.Date;
import java.util.List;

public class HistoricoNotificacaoDAO extends PersistenceActionsImpl {

    public List<LiHisEmpresasSolic> recuperarPor(int codEmp, Integer codUsuario, Integer codSolicitacao, Date dataInicio, Date dataFim, String emailDestino, int first, int pageSize) {

        Object[][] params = new Object[6][2];
        String sql = this.getSqlRecuperarPor(Boolean.FALSE, codEmp, params, codUsuario, codSolicitacao, dataInicio, dataFim, emailDestino);
        return getQueryResultList(sql, params, first, pageSize);

    }

    public int recuperarPorRowCount(int codEmp, Integer codUsuario, Integer codSolicitacao, Date dataInicio, Date dataFim, String emailDestino) {

        Object[][] params = new Object[6][2];
        String sql = this.getSqlRecuperarPor(Boolean.TRUE, codEmp, params, codUsuario, codSolicitacao, dataInicio, dataFim, emailDestino);
        Long qtd = (Long) getQuerySingleResult(sql, params);
        return (qtd != null ? qtd.intValue() : 0);

    }

    /**
     * Slot 0 always holds codEmp. Each optional filter has its own slot: user 1, request 2, dates
     * 3 and 4, e-mail 5. Any caller must therefore pass at least six rows.
     */
    public String getSqlRecuperarPor(boolean somenteContar, int codEmp, Object[][] params, Integer codUsuario, Integer codSolicitacao, Date dataInicio, Date dataFim, String emailDestino) {

        StringBuilder sb = new StringBuilder(" SELECT ");

        if (somenteContar) {
            sb.append(" COUNT(hes.liHisEmpresasSolicPK.codEmpHes) ");
        } else {
            sb.append(" hes ");
        }

        sb.append(" FROM LiHisEmpresasSolic hes ");
        sb.append(" WHERE hes.liHisEmpresasSolicPK.codEmpHes = :codEmp ");

        params[0] = new Object[]{"codEmp", codEmp};

        // A codUsuario that Utils.isNullOrZero accepts adds no user filter; the same rule applies
        // to codSolicitacao below.
        if (!Utils.isNullOrZero(codUsuario)) {
            sb.append(" AND hes.codUsrHes = :codUsuario ");
            params[1] = new Object[]{"codUsuario", codUsuario};
        }

        if (!Utils.isNullOrZero(codSolicitacao)) {
            sb.append(" AND hes.codEpsHes = :codSolicitacao ");
            params[2] = new Object[]{"codSolicitacao", codSolicitacao};
        }

        // The date filter applies only when both ends are given, so a single date is ignored.
        // BETWEEN includes both ends.
        if (dataInicio != null && dataFim != null) {
            sb.append(" AND hes.dtaIncHes BETWEEN :dataInicio AND :dataFim ");

            params[3] = new Object[]{"dataInicio", dataInicio};
            params[4] = new Object[]{"dataFim", dataFim};
        }

        if (!Utils.isNullOrEmpty(emailDestino)) {
            sb.append(" AND hes.emailHes like :emailDestino ");
            // The e-mail is trimmed, lower-cased and wrapped in % wildcards, so " Ana@X " is bound
            // as "%ana@x%".
            params[5] = new Object[]{"emailDestino", "%".concat(emailDestino.trim().toLowerCase().concat("%"))};
        }

        if (!somenteContar) {
            // Newest records come first, and records with the same date are ordered by request
            // code.
            sb.append(" ORDER BY hes.dtaIncHes desc, hes.codEpsHes ");
        }

        return sb.toString();
    }

}
