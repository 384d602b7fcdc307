/*
 * Reads the partners (IpCadSocios) of a property in several shapes: a constructor projection or
 * full entities filtered by property code or inscription according to TipoConsultaImovel, all
 * partners of a property key, and OuSocios projections tagged with the TRANSMITENTE description.
 * Each method binds the company plus one identifier and returns the list from the inherited
 * helper.
 */
package br.com.zalleto.servicosweb.dao.imobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoSocio;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;

import java.util.List;

public class ImobiliarioSocioDAO extends PersistenceActionsImpl {

    /**
     * Builds IpCadSocios from seven selected values, so the select list has to follow that
     * constructor's parameter order. The inner joins drop partners without a property or
     * contributor row, and no date filter applies.
     */
    public List<IpCadSocios> recuperarSociosImobiliario(Integer codEmp, String numeroConsultaImovel, TipoConsultaImovel tipoConsultaImovel) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select new ").append(IpCadSocios.class.getName());
        sb.append(" (s.ipCadSociosPK.codEmpSoc, s.ipCadSociosPK.codIptSoc, s.ipCadSociosPK.codCntSoc, sc.cnpjCnt, si.matricIpt, s.dtiniSoc, s.dtfimSoc) ");
        sb.append(" from IpCadSocios s ");
        sb.append(" inner join s.ipCadIptu si ");
        sb.append(" inner join s.grContribuintes sc ");
        sb.append(" where s.ipCadSociosPK.codEmpSoc = :codEmp ");

        // CADASTRO and CPF_CNPJ_CADASTRO compare the property code, INSCRICAO and
        // CPF_CNPJ_INSCRICAO compare the inscription, and any other type compares the property
        // code. In every case the string is bound to the same :codigo parameter. A null
        // tipoConsultaImovel throws NullPointerException at the switch.
        switch (tipoConsultaImovel) {
            case CADASTRO:
            case CPF_CNPJ_CADASTRO: {
                sb.append(" and s.ipCadSociosPK.codIptSoc = :codigo ");
                break;
            }
            case INSCRICAO:
            case CPF_CNPJ_INSCRICAO: {
                sb.append(" and si.matricIpt = :codigo ");
                break;
            }
            default: {
                sb.append(" and s.ipCadSociosPK.codIptSoc = :codigo ");
                break;
            }
        }

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codigo", numeroConsultaImovel}
        });

    }

    /**
     * Keeps only partners whose end date is empty or not before today. The left joins keep rows
     * without a contributor, but filtering on ipt.matricIpt removes rows without a property.
     */
    public List<IpCadSocios> recuperarSocios(int codEmp, final String cadastro, final TipoConsultaImovel tipoConsultaImovel) {
        final StringBuilder sb = new StringBuilder(" SELECT soc ")
                .append(" FROM IpCadSocios soc ")
                .append(" LEFT JOIN soc.grContribuintes cnt ")
                .append(" LEFT JOIN soc.ipCadIptu ipt ")
                .append(" WHERE soc.ipCadSociosPK.codEmpSoc = :codEmp ")
                .append(" and (soc.dtfimSoc is null or soc.dtfimSoc >= current_date) ");

        // Here INSCRICAO and CPF_CNPJ_OU_INSCRICAO compare the inscription, while every other
        // type, CPF_CNPJ_INSCRICAO among them, falls through to the property code.
        switch (tipoConsultaImovel) {
            case CADASTRO:
                sb.append(" AND soc.ipCadSociosPK.codIptSoc = :codigo ");
                break;
            case INSCRICAO:
            case CPF_CNPJ_OU_INSCRICAO:
                sb.append(" AND ipt.matricIpt = :codigo ");
                break;
            default:
                sb.append(" AND soc.ipCadSociosPK.codIptSoc = :codigo ");
                break;
        }

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codigo", cadastro}
        });
    }


    /**
     * Returns every partner of the property key, past and present, as full entities.
     */
    public List<IpCadSocios> recuperarSociosPor(IpCadIptuPK imovelPK) {
        final StringBuilder sb = new StringBuilder(" SELECT soc ")
                .append(" FROM IpCadSocios soc ")
                .append(" WHERE soc.ipCadSociosPK.codEmpSoc = :codEmp ")
                .append(" AND soc.ipCadSociosPK.codIptSoc = :codImovel ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", imovelPK.getCodEmpIpt()},
            {"codImovel", imovelPK.getCodIpt()}
        });
    }

    /**
     * The inner join drops partners without a contributor, and ended partnerships are still
     * included.
     */
    public List<OuSocios> recuperarSociosParaItbiPor(IpCadIptuPK imovelPK) {
        final StringBuilder sb = new StringBuilder(" SELECT new ").append(OuSocios.class.getName());
        sb.append(" (soc.ipCadSociosPK.codEmpSoc, soc.ipCadSociosPK.codIptSoc, soc.ipCadSociosPK.codCntSoc, soc.dtiniSoc, ");
        sb.append(" soc.dtfimSoc, soc.qualificSoc, cnt.cnpjCnt, cnt.nomeCnt, cnt.rgCnt, ");
        // The final constructor argument is the TRANSMITENTE description, written into the query
        // as a quoted string literal, so every returned OuSocios carries that role.
        sb.append(" '").append(TipoSocio.TRANSMITENTE.getDescricao()).append("' ").append(")");
        sb.append(" FROM IpCadSocios soc ")
                .append(" INNER JOIN soc.grContribuintes cnt ")
                .append(" WHERE soc.ipCadSociosPK.codEmpSoc = :codEmp ")
                .append(" AND soc.ipCadSociosPK.codIptSoc = :codImovel ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", imovelPK.getCodEmpIpt()},
            {"codImovel", imovelPK.getCodIpt()}
        });
    }

}
