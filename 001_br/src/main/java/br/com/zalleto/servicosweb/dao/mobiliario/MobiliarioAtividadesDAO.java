/*
 * Lists the activity codes (LiCadcnae) registered for one mobiliario entry. Each result is built
 * through a LiCadcnae constructor expression that takes the description from the joined liCnae and
 * also the principal flag.
 */
package br.com.zalleto.servicosweb.dao.mobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;

import java.util.List;

public class MobiliarioAtividadesDAO extends PersistenceActionsImpl {

    public List<LiCadcnae> recuperarListaPorMobil(LiMobilPK mobilPK) {
        // The selected values must match, in order, a five-argument LiCadcnae constructor; the
        // company and mobiliario codes come from the given LiMobilPK.
        StringBuilder sb = new StringBuilder(" SELECT new ").append(LiCadcnae.class.getName());
        sb.append(" (cce.liCadcnaePK.codEmpCce, cce.liCadcnaePK.codMblCce, cce.liCadcnaePK.codCnaCce, cce.liCnae.descricaoCna, ");
        sb.append(" cce.principalCce) ");
        sb.append(" FROM LiCadcnae cce ");
        sb.append(" WHERE cce.liCadcnaePK.codEmpCce = :codEmp ");
        sb.append(" AND cce.liCadcnaePK.codMblCce = :codMobiliario ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", mobilPK.getCodEmpMbl()},
            {"codMobiliario", mobilPK.getCodMbl()}
        });
    }
}
