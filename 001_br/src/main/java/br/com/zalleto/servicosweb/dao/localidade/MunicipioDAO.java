/*
 * Reads municipality and city data with JPQL run through the query helpers inherited from
 * PersistenceActionsImpl. Lookups by code, by DIPAM code and by a company's IBGE city return one
 * Municipio. Name searches filter within one state and sort by name. Paging and counting go to the
 * inherited find and count with the Municipio class.
 */
package br.com.zalleto.servicosweb.dao.localidade;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.Collection;
import java.util.List;

import javax.persistence.NoResultException;

public class MunicipioDAO extends PersistenceActionsImpl {

    public MunicipioDAO() {
    }

    /**
     * Fetch-joins grCidadeList, so the municipality comes back with its city list loaded in the
     * same query; a NoResultException is turned into null.
     */
    public Municipio queryMunicipioFindById(Integer cdMunicipio) {
        try {
            return (Municipio) getQuerySingleResult("select m from Municipio m left join fetch m.grCidadeList c where m.cdMunicipio = :cdMunicipio", new Object[][]{{"cdMunicipio", cdMunicipio}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * The name is only uppercased before the like, so any wildcards must come with nome: "sao%"
     * becomes "SAO%" and matches names starting with SAO in that uf.
     */
    public List<Municipio> queryMunicipioFindByNomeUf(String nome, String uf) {
        StringBuilder sb = new StringBuilder("select m from Municipio m");
        sb.append(" where upper(m.municipio) like :municipio");
        sb.append(" and m.uf = :uf");
        sb.append(" order by m.municipio");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"municipio", nome.toUpperCase()},
            {"uf", uf}
        });
    }

    /**
     * Same name-and-state search as above but against GrCidade, projecting each row into a
     * CodigoDescricao of city code and name instead of loading entities.
     */
    public List<CodigoDescricao> recuperarCodigoDescricaoCidades(String nome, String uf) {
        final StringBuilder sb = new StringBuilder("select");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao(");
        sb.append("  c.codCid, c.nomeCid                             ");
        sb.append(" )                                                ");
        sb.append(" from GrCidade c                                  ");
        sb.append(" where upper(c.nomeCid) like :nomeCid             ");
        sb.append(" and c.ufCid = :uf                                ");
        sb.append(" order by c.nomeCid                               ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"nomeCid", nome.toUpperCase()},
            {"uf", uf}
        });
    }

    public Municipio recuperarMunicipioDipam(int codigoMunicipioDipam) {
        try {
            return (Municipio) getQuerySingleResult("select m from Municipio m where m.coddipam = :codigoMunicipioDipam", new Object[][]{{"codigoMunicipioDipam", codigoMunicipioDipam}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Counts rows with the DIPAM code; the null check avoids unboxing a missing count, and
     * anything above zero means it exists.
     */
    public boolean isExisteMunicipioDipam(int codigoMunicipioDipam) {
        Long qtd = (Long) getQuerySingleResult("select count(md.coddipam) from Municipio md where md.coddipam = :coddipam", new Object[][]{{"coddipam", codigoMunicipioDipam}});
        return qtd != null && qtd > 0L;
    }

    /**
     * Links the company's cidadeIbge to the municipality code and builds a Municipio holding only
     * cdMunicipio; unlike the lookups above, no NoResultException is caught here.
     */
    public Municipio recuperarMunicipioPrefeitura(int codEmp) {
        final StringBuilder sb = new StringBuilder(" select new ").append(Municipio.class.getName());
        sb.append(" (m.cdMunicipio) ");
        sb.append(" from Municipio m, GrCadEmpresa e ");
        sb.append(" where m.cdMunicipio = e.cidadeIbge ");
        sb.append(" and e.codEmp = :codEmp ");

        return (Municipio) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}});
    }

    public Collection<Municipio> recuperarMunicipios(PageRequestDTO pageRequestDTO) {
        return find(pageRequestDTO, Municipio.class);
    }

    public Long contarMunicipios(final String query) {
        return count(query, Municipio.class);
    }


}
