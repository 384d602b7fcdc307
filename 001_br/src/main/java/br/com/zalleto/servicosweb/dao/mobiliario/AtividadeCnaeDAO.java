/*
 * Reads activity-classification data: LiCnae records filtered by company, code and description,
 * their LiCnaeAtivdesdo links, and the LiCadcnae rows attached to a mobil code. The paged list and
 * its row count share one private JPQL builder, recuperarLiCnae, which switches between an entity
 * select and a count so both apply the same filters. Two native SQL queries join LI_CADCNAE with
 * LI_MOBIL and leave out rows whose SITUACAO_MBL is one of two listed values. One counts those
 * rows, and the other returns a page of them as LiCadcnae objects filled in by hand.
 */
package br.com.zalleto.servicosweb.dao.mobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.LiCadcnaeDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnaePK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

public class AtividadeCnaeDAO extends PersistenceActionsImpl {

    public List<LiCnae> recuperarLiCnaePorParametros(int codigoEmpresa, String codCna, String descricao, int firstResult, int maxResult) {
        Query q = recuperarLiCnae(codigoEmpresa, codCna, descricao, false);
        // Offset and limit are applied only when positive, so passing 0 for either means starting
        // at the first row or returning every match.
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }
        return getQueryResultList(q);
    }

    public int recuperarLiCnaeRowCount(int codigoEmpresa, String codCna, String descricao) {
        // Uses the count form of the same builder, so the total agrees with the filters of
        // recuperarLiCnaePorParametros; the result is cast to Long because a JPQL count yields
        // that type.
        return ((Long) getQuerySingleResult(recuperarLiCnae(codigoEmpresa, codCna, descricao, true))).intValue();
    }
    
    public Long countLiCadCnae() {
		try {
			final StringBuilder sb = new StringBuilder();
			sb.append(" SELECT COUNT(*) FROM LI_CADCNAE LC ");
			sb.append(" JOIN LI_MOBIL LM  ");
			sb.append(" ON LC.COD_EMP_CCE = LM.COD_EMP_MBL ");
			sb.append(" AND LC.COD_MBL_CCE = LM.COD_MBL  ");
			sb.append(" WHERE LM.SITUACAO_MBL NOT IN ('03 - Baixado','08 - Cancelado')");
			
			final Query query = createNativeQuery(sb.toString());
			final Number countResult = (Number)getQuerySingleResult(query);
			return countResult.longValue();
		} catch (Exception e) {
			return 0l;
		}
		
	}

    private Query recuperarLiCnae(int codigoEmpresa, String codCna, String descricao, boolean isCount) {
        StringBuilder sb;

        // The count variant also skips the ordering clause further down, since ordering does not
        // change a single count value.
        if (isCount) {
            sb = new StringBuilder("select count(l.liCnaePK.codCna) from LiCnae l");
        } else {
            sb = new StringBuilder("select l from LiCnae l");
        }

        sb.append(" where l.liCnaePK.codEmpCna = :codEmp");

        // Each optional filter is appended only for a non-empty value, and its parameter is bound
        // further down under the same condition; the two blocks must stay in step or the query
        // would carry an unbound or unknown parameter.
        if (codCna != null && !codCna.isEmpty()) {
            sb.append(" and l.liCnaePK.codCna = :codCna");
        }

        if (descricao != null && ! "".equals(descricao)) {
            sb.append(" and upper(l.descricaoCna) like :descricao");
        }

        if (!isCount) {
            sb.append(" order by l.descricaoCna asc");
        }

        final Query q = createQuery(sb.toString());
        q.setParameter("codEmp", codigoEmpresa);

        if (codCna != null && !codCna.isEmpty()) {
            q.setParameter("codCna", codCna);
        }

        if (descricao != null && !descricao.isEmpty()) {
            // Builds a case-insensitive contains match: descricao "padaria" becomes "%PADARIA%"
            // and is compared with the uppercased column.
            q.setParameter("descricao", "%".concat(descricao).toUpperCase().concat("%"));
        }

        return q;
    }

    public LiCnae recuperarLiCnaePorId(int codEmp, String codCna) {
        StringBuilder sb = new StringBuilder("select l from LiCnae l");
        sb.append(" where l.liCnaePK.codEmpCna = :codEmp");
        sb.append(" and l.liCnaePK.codCna = :codCna");

        try {
            return (LiCnae) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codCna", codCna}});
        } catch (NoResultException e) {
            return null;
        }

    }

    public LiCnaeAtivdesdo recuperarCnaeAtivDesdobro(int codEmp, String codCnae) {
        StringBuilder sb = new StringBuilder(" SELECT cat ");
        sb.append(" FROM LiCnaeAtivdesdo cat  ");
        sb.append(" WHERE cat.liCnaeAtivdesdoPK.codCnaCat = :codCnae ");
        sb.append(" AND cat.liCnaeAtivdesdoPK.codEmpCat = :codEmp ");

        return (LiCnaeAtivdesdo) getQuerySingleResult(sb.toString(), new Object[][]{{"codCnae", codCnae}, {"codEmp", codEmp}});
    }

    public Collection<LiCadcnaeDTO> recuperarLiCadCnae(String codMbl) {
        StringBuilder sb = new StringBuilder("select new  ");
        sb.append(LiCadcnaeDTO.class.getName());
        sb.append(" (a.liCadcnaePK.codMblCce, a.liCadcnaePK.codCnaCce, a.principalCce, a.codCobCce, a.dataisencaoCce)");
        sb.append(" from LiCadcnae a ");
        sb.append(" where a.liCadcnaePK.codEmpCce = :codEmp");
        sb.append(" and a.liCadcnaePK.codMblCce = :codMbl");
        sb.append(" order by a.liCadcnaePK.codMblCce");
        Map<String, Object> params = new HashMap<>();
        // The company code is fixed at 1 here rather than taken from a parameter.
        params.put("codEmp", 1);
        params.put("codMbl", codMbl);
        return getQueryResultList(sb.toString(), params);
    }
    
    public Collection<LiCadcnae> recuperarLiCadCnaesFiscalizacao(PageRequestDTO pageRequestDTO) {
		final StringBuilder sb = new StringBuilder();
		sb.append(" SELECT ");
		sb.append(" LC.COD_MBL_CCE, LC.COD_CNA_CCE, LC.PRINCIPAL_CCE ");
		sb.append(" FROM LI_CADCNAE LC ");
		sb.append(" JOIN LI_MOBIL LM ");
		sb.append(" ON LM.COD_EMP_MBL = LC.COD_EMP_CCE " );
		sb.append(" AND LM.COD_MBL = LC.COD_MBL_CCE ");
		sb.append(" WHERE LM.SITUACAO_MBL NOT IN('03 - Baixado','08 - Cancelado') ");
		sb.append(" ORDER BY LC.COD_MBL_CCE ASC ");
		

		final Collection<LiCadcnae> listaReturn = new ArrayList<>();

		// Offset is pageSize times pageIndex, so pageSize 20 and pageIndex 2 skip 40 rows and
		// return rows 41 to 60; pageIndex is therefore zero-based.
		final Collection<Object[]> listaResultados = getNativeQueryResultList(sb.toString(), new HashMap(), pageRequestDTO.getPageSize().intValue() 
				* pageRequestDTO.getPageIndex().intValue(), pageRequestDTO.getPageSize().intValue());	
		if (listaResultados == null || listaResultados.isEmpty()) {
			return listaReturn;
		}

		// Each row holds COD_MBL_CCE, COD_CNA_CCE and PRINCIPAL_CCE in select order, and all three
		// are expected to be non-null since each is read with toString; the company code is fixed
		// at 1 and the other LiCadcnae fields are left unset.
		for (final Object[] object : listaResultados) {
			LiCadcnae liCadcnae = new LiCadcnae();
			LiCadcnaePK liCadcnaePK = new LiCadcnaePK();
			liCadcnaePK.setCodEmpCce(1);
			liCadcnaePK.setCodMblCce(object[0].toString());
			liCadcnaePK.setCodCnaCce(object[1].toString());
			liCadcnae.setLiCadcnaePK(liCadcnaePK);
			liCadcnae.setPrincipalCce(object[2].toString());
			listaReturn.add(liCadcnae);

		}

		return listaReturn;
	}

    public List<LiCnaeAtivdesdo> recuperarCnaeRelAtivDesdobro(int codEmp, String codCnae) {
        StringBuilder sb = new StringBuilder(" SELECT cat ");
        sb.append(" FROM LiCnaeAtivdesdo cat  ");
        sb.append(" WHERE cat.liCnaeAtivdesdoPK.codCnaCat = :codCnae ");
        sb.append(" AND cat.liCnaeAtivdesdoPK.codEmpCat = :codEmp ");

        // Same filter as recuperarCnaeAtivDesdobro, but every matching link is returned instead of
        // a single one.
        return getQueryResultList(sb.toString(), new Object[][]{{"codCnae", codCnae}, {"codEmp", codEmp}});
    }

}
