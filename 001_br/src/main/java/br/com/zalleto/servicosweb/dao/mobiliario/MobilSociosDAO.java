/*
 * Reads partner records (LiSocios) tied to a mobiliario entry, keyed by company, contributor and
 * mobiliario codes in the LiSociosPK composite key. One method returns only a partner's entry
 * date, one returns full entities for a LiMobilPK, and one projects rows into LiSociosDTO objects.
 * Each builds a JPQL string and hands it, with named parameters, to inherited query helpers.
 */
package br.com.zalleto.servicosweb.dao.mobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.LiSociosDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobilSociosDAO extends PersistenceActionsImpl {

    public Date recuperaDataEntradaSocio(int codEmp, String codContribuinte, String codMobiliario) {
        StringBuilder sb = new StringBuilder(" select s.liSociosPK.dataentradaSoc ");
        sb.append(" from LiSocios s ");
        sb.append(" where s.liSociosPK.codEmpSoc = :codEmp ");
        sb.append(" and s.liSociosPK.codCntSoc = :codContribuinte ");
        sb.append(" and s.liSociosPK.codMblSoc = :codMobiliario ");
        // The query filters on every key part except the entry date, which is the selected value,
        // and the result is cast to Date.
        return (Date) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codContribuinte", codContribuinte},
            {"codMobiliario", codMobiliario}
        });
    }

    public List<LiSocios> recuperarListaPorMobil(LiMobilPK mobilPK) {
        StringBuilder sb = new StringBuilder(" SELECT soc ");
        sb.append(" FROM LiSocios soc ");
        sb.append(" WHERE soc.liSociosPK.codEmpSoc = :codEmp ");
        sb.append(" AND soc.liSociosPK.codMblSoc = :codMobiliario ");
        // Both parameters are read from mobilPK, so it must not be null.
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", mobilPK.getCodEmpMbl()},
            {"codMobiliario", mobilPK.getCodMbl()}
        });
    }

    public Collection<LiSociosDTO> recuperarLiSocios(String codMbl) {

        StringBuilder sb = new StringBuilder("select new  ");
        // The constructor expression needs the DTO's fully qualified name, and the five selected
        // values must match a LiSociosDTO constructor in order.
        sb.append(LiSociosDTO.class.getName());
        sb.append(" (u.liSociosPK.codMblSoc, u.liSociosPK.codCntSoc, u.liSociosPK.dataentradaSoc, u.qualificSoc, u.datasaidaSoc)");
        sb.append(" from LiSocios u ");
        sb.append(" where u.liSociosPK.codEmpSoc = :codEmp");
        sb.append(" and u.liSociosPK.codMblSoc = :codMbl");
        sb.append(" order by u.liSociosPK.codMblSoc");
        Map<String, Object> params = new HashMap<>();
        // The company code is fixed at 1, so only that company's partners for codMbl are returned.
        params.put("codEmp", 1);
        params.put("codMbl", codMbl);
        return getQueryResultList(sb.toString(), params);
    }

}
