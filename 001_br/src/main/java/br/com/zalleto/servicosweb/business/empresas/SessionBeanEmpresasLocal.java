/*
 * Local EJB business interface for reading LiEmpresas and LiMobil records and for building a new
 * LiEmpresas from a company code, a solicitation type and a CNPJ. Only three methods declare
 * ZalletoException, and all three deal with a single LiEmpresa or the LiMobil list and its count.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.vo.empresas.FiltroEmpresaVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanEmpresasLocal {

    LiEmpresas makeNewLiEmpresa(Integer codEmp, EmpresasSolicitacaoTipo solicitacaoTipo, String cnpj);

    LiEmpresas recuperarLiEmpresa(Integer codEmp, Integer codigoLiEmpresa) throws ZalletoException;

    /**
     * Each row-count method takes the same filters as the list method that follows it, which adds
     * first and pageSize, so a count and a page can be read with identical filters.
     */
    int recuperarLiMobilListRowCount(Integer codEmp, String pesquisaFiltroSituacaoMobil, String pesquisaFiltroNomeFantasia, String pesquisaFiltroCnpj) throws ZalletoException;

    List<LiMobil> recuperarLiMobilList(Integer codEmp, String pesquisaFiltroSituacaoMobil, String pesquisaFiltroNomeFantasia, String pesquisaFiltroCnpj, Integer first, Integer pageSize) throws ZalletoException;

    int recuperarEmpresasRowCount(FiltroEmpresaVO filtroEmpresaVO);

    List<LiEmpresas> recuperarEmpresas(FiltroEmpresaVO filtroEmpresaVO, Integer first, Integer pageSize);

    LiEmpresas recuperarEmpresaConstrutor(Integer codEmp, Integer codEpr);

    LiEmpresas recuperar(int codEmp, String cnpj);

    LiEmpresas recuperarParaVisualizacaoSolicitacao(int codCadEmpresa, int codEmpresa);

}
