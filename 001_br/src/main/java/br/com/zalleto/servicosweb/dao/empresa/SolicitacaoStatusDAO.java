/*
 * Reads the status history of a company request from LiEmpresasSolicStatus, keyed by the request's
 * company code and codEps. It returns either the whole history as partial objects or only the
 * newest entry with a given status.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatus;
import br.com.zalleto.util.Utils;

import java.util.List;

public class SolicitacaoStatusDAO extends PersistenceActionsImpl {
  public List<LiEmpresasSolicStatus> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
    // Five columns feed a LiEmpresasSolicStatus constructor, and the rows come back in no defined
    // order.
    StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicStatus.class.getName());
    sb.append(" (s.liEmpresasSolicStatusPK.codEmpEss, s.liEmpresasSolicStatusPK.codEss, s.statusEss, ");
    sb.append(" s.dataEss, s.motivoEss) ");
    sb.append(" from LiEmpresasSolicStatus s ");
    sb.append(" where s.liEmpresasSolicStatusPK.codEmpEss = :codEmp ");
    sb.append(" and s.codEpsEss = :codSolicitacao ");

    return getQueryResultList(sb.toString(),
            new Object[][]{
              {"codEmp", solicPK.getCodEmpEps()},
              {"codSolicitacao", solicPK.getCodEps()}
            });
  }
  
  public LiEmpresasSolicStatus recuperarUltimoPor(LiEmpresasSolicPK solicPK, String status) {
    StringBuilder sb = new StringBuilder(" SELECT ess ");
    sb.append(" FROM LiEmpresasSolicStatus ess ");
    sb.append(" WHERE ess.liEmpresasSolicStatusPK.codEmpEss = :codEmp ");
    sb.append(" AND ess.codEpsEss = :codSolicitacao ");
    sb.append(" AND ess.statusEss = :status ");
    // Descending codEss puts the highest key first, and that entry is taken as the latest.
    sb.append(" ORDER BY ess.liEmpresasSolicStatusPK.codEss DESC ");
    List<LiEmpresasSolicStatus> statusList = getQueryResultList(sb.toString(),
            new Object[][]{
              {"codEmp", solicPK.getCodEmpEps()},
              {"codSolicitacao", solicPK.getCodEps()},
              {"status", status}
            }, 0, 1);

    // Only the first element is used, and when no entry has the requested status the method
    // returns null.
    return !Utils.isNullOrEmpty(statusList) ? statusList.get(0) : null;
  
  }
}
