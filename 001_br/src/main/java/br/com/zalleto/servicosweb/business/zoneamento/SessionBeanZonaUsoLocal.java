/*
 * Declares the local EJB contract for use-zone records (LiZonaUso) of one company code: creating a
 * blank instance, a filtered search with a matching row count and paging, lookup by code, save,
 * delete and a code/description listing of every zone.
 */
package br.com.zalleto.servicosweb.business.zoneamento;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanZonaUsoLocal {

    LiZonaUso makeNewLiZonaUso(int codEmp);

    /**
     * Takes the same filters as recuperarLiZonaUsoList, so the count can size the pages that
     * method returns.
     */
    int recuperarLiZonaUsoListRowCount(int codEmp, String nome, String sigla, String descricao, Character ativos) throws ZalletoException;

    List<LiZonaUso> recuperarLiZonaUsoList(int codEmp, String nome, String sigla, String descricao, Character ativo, Integer firstResult, Integer pageSize) throws ZalletoException;

    LiZonaUso recuperarLiZonaUso(int codEmp, int codigo) throws ZalletoException;

    void salvar(LiZonaUso liZonaUso) throws ZalletoException;

    void excluir(LiZonaUso zonaUso) throws ZalletoException;

    List<CodigoDescricao> recuperarTodasZonasUso(int codemp) throws ZalletoException;

    LiZonaUso recuperarLiZonaUsoFindById(int codemp, int codigo);
}
