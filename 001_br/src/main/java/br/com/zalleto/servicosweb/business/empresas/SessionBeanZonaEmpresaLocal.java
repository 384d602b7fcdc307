/*
 * Local EJB contract for zone operations, implemented by SessionBeanZonaEmpresa, covering paged
 * IpCadZonaedif queries and the reading and maintenance of LiZonaUso usage zones and their
 * impact-level links.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadZonaedif;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoNivelImpacto;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanZonaEmpresaLocal
{
    /**
     * firstResult and maxResult page the result; recuperarZonaRowCount takes the same filters and
     * gives the total for that paging.
     */
    public List<IpCadZonaedif> recuperarZonaPorParametros(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna, int firstResult, int maxResult);

    public int recuperarZonaRowCount(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna);

    public IpCadZonaedif recuperarZonaPorId(int codEmp, String codZna, String tpZna, int exercicioZna);

    public boolean verificarCodZona(int codEmp, String codZna);

    public LiZonaUso recuperarLiZonaUso(int codEmp, int codigoZonaUso) throws ZalletoException;

    public List<LiZonaUso> recuperarLiZonaUsoList(int codigoEmpresa, String nome,
            String sigla, String descricao, Character ativos,
            Integer firstResult, Integer pageSize) throws ZalletoException;

    public int recuperarLiZonaUsoListRowCount(int codigoEmpresa, String nome,
            String sigla, String descricao, Character ativos)
            throws ZalletoException;

    /**
     * Deletes the entity of type classe with the given key; in the shown implementation a null id
     * does nothing.
     */
    public void excluir(Class classe, Object id) throws ZalletoException;

    public List<CodigoDescricao> recuperarTodasZonasUso(int codigoEmpresa);

    /**
     * Returns the zone with its characteristics, impact-level and class collections already
     * loaded.
     */
    public LiZonaUso recuperarLiZonaUsoFindById(int codEmp, int codigoZonaUso);

    public LiZonaUso makeNewLiZonaUso(int codigoEmpresa);

    /**
     * Inserts when the key is missing or codZnu is negative, otherwise updates, recording usuario
     * as the login.
     */
    public void salvar(Integer codEmp, LiZonaUso liZonaUso, String usuario) throws ZalletoException;

    public List<LiZonaUsoNivelImpacto> salvarImpacto(LiNivelImpacto impacto, List<LiZonaUsoNivelImpacto> liZonaUsoNivelImpactoList, Integer codZnu, int codEmp, String usuario) throws ZalletoException;
}
