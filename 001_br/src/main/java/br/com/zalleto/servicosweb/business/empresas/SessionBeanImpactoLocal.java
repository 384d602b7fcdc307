/*
 * Local EJB view of the impact-level service, with paged search and a row count, a full list, a
 * blank record, save, delete, and lookup by company and code.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanImpactoLocal {

    int recuperarLiNivelImpactoListRowCount(String sigla, String nome, String descricao) throws ZalletoException;

    List<LiNivelImpacto> recuperarLiNivelImpactoList(String sigla, String nome, String descricao, int first, int pageSize)
            throws ZalletoException;

    LiNivelImpacto makeNewLiNivelImpacto(String exercicioAtual) throws ZalletoException;

    void excluir(LiNivelImpacto liNivelImpacto) throws ZalletoException;

    /**
     * Records with no key, or with a code of zero or less, are inserted under codEmp; all others
     * are merged.
     */
    LiNivelImpacto salvar(LiNivelImpacto liNivelImpacto, int codEmp)
            throws ZalletoException;

    List<LiNivelImpacto> recuperarLiNivelImpactoListTodos();

    /**
     * Returns null for a code of zero or less. A null code raises ZalletoException.
     */
    LiNivelImpacto findById(Integer codEmp, Short codNim) throws ZalletoException;
}
