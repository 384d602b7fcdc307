/*
 * Stateless EJB service for process documents (GrDocumentosprocesso), keyed by a company code plus
 * a document code, passing its work to DocumentosProcessoDAO. Reads run with transactions not
 * supported, while salvar and excluir are REQUIRED. A new record from makeNewGrDocumentosprocesso
 * has code 0, which salvar treats as unsaved and replaces with a generated key before persisting.
 * A non-zero code is merged instead. A separate query selects records by solicitation type.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.DocumentosProcessoDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.SolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocessoPK;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanDocumentoProcesso implements SessionBeanDocumentoProcessoLocal {

    @Inject
    private DocumentosProcessoDAO documentosProcessoDAO;

    @Override
    public int recuperarGrDocumentosprocessoListRowCount(Integer codEmp, String descricao) throws ZalletoException {
        // Counts with the same description filter as the paged list below, so both must agree for
        // paging to work.
        return documentosProcessoDAO.recuperarGrDocumentosprocessoListRowCount(codEmp, descricao);
    }

    @Override
    public List<GrDocumentosprocesso> recuperarGrDocumentosprocessoList(Integer codEmp, String descricao, int first, int pageSize) throws ZalletoException {
        // first and pageSize pick one page of the records matching the description filter.
        return documentosProcessoDAO.recuperarGrDocumentosprocessoList(codEmp, descricao, first, pageSize);
    }

    @Override
    public GrDocumentosprocesso makeNewGrDocumentosprocesso(int codigoEmpresa) throws ZalletoException {
        // Code 0 is the unsaved marker that salvar tests with isNullOrZero.
        return new GrDocumentosprocesso(codigoEmpresa, 0);
    }

    /**
     * Caso o cod do documento seja diferente de zero, executa o update do documento; caso contrário, gera uma nova chave e o insere.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public GrDocumentosprocesso salvar(GrDocumentosprocesso grDocumentosprocesso, List<SolicitacaoTipo> solicitacaoTipoList) throws ZalletoException {
        try {
            /*Setando os tipos setados para o mesmo*/
            grDocumentosprocesso.setTipoSolicitacao(solicitacaoTipoList);

            if (grDocumentosprocesso.getGrDocumentosprocessoPK() != null && !Utils.isNullOrZero(grDocumentosprocesso.getGrDocumentosprocessoPK().getCodDpr())) {
                documentosProcessoDAO.merge(grDocumentosprocesso);
            } else {
                // The existing PK object is reused and only codDpr is set, so the company code
                // given to makeNewGrDocumentosprocesso is kept.
                grDocumentosprocesso.getGrDocumentosprocessoPK().setCodDpr(documentosProcessoDAO.getNovaChaveTabelaAsInteger(GrDocumentosprocesso.class));
                documentosProcessoDAO.persist(grDocumentosprocesso);
            }

            return grDocumentosprocesso;
        } catch (Exception e) {
            // Any failure, including from key generation, is wrapped in ZalletoException.
            throw new ZalletoException(e);
        }
    }

    /**
     * A null code returns null without querying. A missing record also yields null from find. Any
     * failure is wrapped in ZalletoException.
     */
    @Override
    public GrDocumentosprocesso findById(Integer codEmp, Integer cod) throws ZalletoException {
        try {
            if (cod == null) {
                return null;
            }
            return documentosProcessoDAO.find(GrDocumentosprocesso.class, new GrDocumentosprocessoPK(codEmp, cod));
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void excluir(GrDocumentosprocesso grDocumentosprocesso) throws ZalletoException {
        // A null record or a null key deletes nothing and raises no error.
        if (grDocumentosprocesso != null && grDocumentosprocesso.getGrDocumentosprocessoPK() != null) {
            documentosProcessoDAO.delete(GrDocumentosprocesso.class, grDocumentosprocesso.getGrDocumentosprocessoPK());
        }
    }

    @Override
    public List<GrDocumentosprocesso> recuperarGrDocumentosProcessoAutomaticoList(Integer codEmp, EmpresasSolicitacaoTipo solicitacaoTipo) {
        // The EmpresasSolicitacaoTipo value is passed straight to the DAO query as the filter.
        return documentosProcessoDAO.recuperarGrDocumentosProcessoAutomaticoList(codEmp, solicitacaoTipo);
    }
}
