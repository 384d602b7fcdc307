/*
 * Declares the local contract for saving, finding, deleting and paging GrConfservicoswebDatavenc
 * rows.
 */
package br.com.zalleto.servicosweb.business.admin;

import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavenc;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavencPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanConfVencimentosLocal {

    GrConfservicoswebDatavenc salvar(GrConfservicoswebDatavenc confVencimento) throws ZalletoException;

    GrConfservicoswebDatavenc recuperarPor(GrConfservicoswebDatavencPK pk);

    GrConfservicoswebDatavenc excluir(GrConfservicoswebDatavenc confVencimento) throws ZalletoException;

    /**
     * recuperarListaRowCount and recuperarLista share the company and module filter, and
     * firstResult and pageSize select one page within that count.
     */
    int recuperarListaRowCount(int codEmp, Integer codModulo);

    List<GrConfservicoswebDatavenc> recuperarLista(int codEmp, Integer codModulo, Integer firstResult, Integer pageSize);
}
