/*
 * Local EJB view of the LiEscritorio service implemented by SessionBeanEscritorio, combining
 * filtered and paged lookups with two save paths and an update.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanEscritorioLocal {

    List<LiEscritorio> recuperarEscritorio(int codigoEmpresa, int codEsc, String nome, String cpfCnpj, int firstResult, int maxResult, String nomeResponsavel);

    /**
     * Takes the filters of recuperarEscritorio without firstResult and maxResult, giving the total
     * count for paging.
     */
    int recuperarEscritorioRowCount(int codigoEmpresa, int codEsc, String nome, String cpfCnpj, String nomeResponsavel);

    /**
     * Unlike salvarEscritorio, returns the saved instance carrying its newly assigned codEsc.
     */
    LiEscritorio salvarLiEscritorio(LiEscritorio escritorio) throws ZalletoException;

    LiEscritorio recuperarEscritorioPorId(int codEmp, int codEsc);

    LiEscritorio recuperarLiEscritorioDadosBasicos(int codEmp, int codEsc);

    LiEscritorio recuperarLiEscritorioPKPorCpfContribuinte(Integer codEmp, String cpfCnpj);

    Long contarEscritorios(String query);

    Collection<LiEscritorio> recuperarEscritorios(PageRequestDTO pageRequestDTO);

    void salvarEscritorio(LiEscritorio liEscritorio) throws ZalletoException;

    void atualizarEscritorio(LiEscritorio liEscritorio);

}
