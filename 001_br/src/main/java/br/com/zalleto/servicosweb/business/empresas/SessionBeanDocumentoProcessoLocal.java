/*
 * Local EJB contract for process documents, keyed by company and document code. Searches are paged
 * by description, with a separate row count. Records are saved with their solicitation types,
 * deleted, looked up by key, and queried by solicitation type.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.SolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanDocumentoProcessoLocal {

    public int recuperarGrDocumentosprocessoListRowCount(Integer codEmp, String descricao) throws ZalletoException;

    public List<GrDocumentosprocesso> recuperarGrDocumentosprocessoList(Integer codEmp, String descricao, int first, int pageSize) throws ZalletoException;

    /**
     * The returned record has code 0, which marks it as not yet saved.
     */
    public GrDocumentosprocesso makeNewGrDocumentosprocesso(int codigoEmpresa) throws ZalletoException;

    public void excluir(GrDocumentosprocesso grDocumentosprocesso) throws ZalletoException;

    /**
     * Assigns the given solicitation types, then inserts with a generated code when the code is
     * null or zero, or merges otherwise.
     */
    public GrDocumentosprocesso salvar(GrDocumentosprocesso grDocumentosprocesso, List<SolicitacaoTipo> solicitacaoTipoList) throws ZalletoException;

    /**
     * Returns null for a null code or a missing record.
     */
    GrDocumentosprocesso findById(Integer codEmp, Integer cod) throws ZalletoException;

    List<GrDocumentosprocesso> recuperarGrDocumentosProcessoAutomaticoList(Integer codEmp, EmpresasSolicitacaoTipo solicitacaoTipo);

}
