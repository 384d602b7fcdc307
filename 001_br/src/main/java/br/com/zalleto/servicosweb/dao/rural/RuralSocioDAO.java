/*
 * Loads the partners of one rural property as OuSocios objects, joining each partner row to its
 * contributor record and tagging every result with the TRANSMITENTE partner type.
 */
package br.com.zalleto.servicosweb.dao.rural;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.itbi.TipoSocio;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;

import java.util.List;

public class RuralSocioDAO extends PersistenceActionsImpl {

    public List<OuSocios> recuperarSociosParaItbiPor(RrCadRuralPK ruralPK) {
        // The constructor expression takes its class name from OuSocios.class.getName(), so it
        // follows the class if it is renamed or moved.
        StringBuilder sb = new StringBuilder(" SELECT new ").append(OuSocios.class.getName());
        sb.append(" (soc.rrCadSociosPK.codEmpSoc, soc.rrCadSociosPK.codRrrSoc, soc.rrCadSociosPK.codCntSoc, soc.dtiniSoc, ");
        sb.append(" soc.dtfimSoc, soc.qualificSoc, cnt.cnpjCnt, cnt.nomeCnt, cnt.rgCnt, ");
        // The TipoSocio.TRANSMITENTE description is spliced into the JPQL as a quoted string
        // literal, so every row receives that same value as its last constructor argument.
        sb.append(" '").append(TipoSocio.TRANSMITENTE.getDescricao()).append("' ").append(")");
        sb.append(" FROM RrCadSocios soc ");
        // The inner join leaves out partners that have no matching contributor record.
        sb.append(" INNER JOIN soc.grContribuintes cnt ");
        sb.append(" WHERE soc.rrCadSociosPK.codEmpSoc = :codEmp ");
        sb.append(" AND soc.rrCadSociosPK.codRrrSoc = :codRural ");
        return getQueryResultList(sb.toString(), new Object[][]{{"codEmp", ruralPK.getCodEmpRrr()}, {"codRural", ruralPK.getCodRrr()}});
    }
}
