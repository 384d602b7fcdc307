/*
 * Local EJB contract the web layer uses to create, query, page, save and delete documents, their
 * CNAE links and their templates. Paging is split into a row-count call and a page query, both
 * taking the same filters, with first and pageSize added to the page query. Save methods return
 * the saved entity or the updated list, which may be a different list object from the one passed
 * in.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanDocumentoLocal {

    public LiDocumentos makeNewLiDocumentos();

    public LiDocumentosTemplate makeNewLiDocumentosTemplate(Integer codEmp) throws ZalletoException;

    /**
     * Inserts when the document has no primary key and otherwise merges; codEmp is used only to
     * build the key on insert.
     */
    public LiDocumentos salvar(LiDocumentos liDocumentos, int codEmp, String usuarioLogado) throws ZalletoException;

    public int recuperarLiDocumentosRowCount(int codigoEmpresa, String nome, String descricao, boolean somenteAtivos, boolean somenteComTemplateAtivo);

    public List<LiDocumentos> recuperarLiDocumentos(int codigoEmpresa, String nome, String descricao, boolean somenteAtivos, boolean somenteComTemplateAtivo, int first, int pageSize) throws ZalletoException;

    public LiDocumentos recuperarLiDocumentos(int codigoEmpresa, int codigoDocumento) throws ZalletoException;

    /**
     * Generic delete: the caller supplies the entity class and its primary key object.
     */
    public void excluir(Class classe, Object id) throws ZalletoException;

    /**
     * Returns the template the DAO considers active for the given company and document.
     */
    public LiDocumentosTemplate recuperarLiDocumentoTemplateAtivo(Integer codEmp, Integer codDoc);

    public List<LiDocumentos> recuperarListaPorCnae(Integer codEmp, String codCnae, boolean somenteAtivos, boolean somenteComTemplateAtivo);

    public List<LiDocumentosCnae> salvarDocumentoCnaeList(List<LiCnae> cnaeList, List<LiDocumentosCnae> documentosCnaeList, LiDocumentos liDocumentos, int codEmp, String usuarioLogado) throws ZalletoException;

    public List<LiDocumentosTemplate> salvarTemplate(LiDocumentosTemplate template, List<LiDocumentosTemplate> liDocumentosTemplateList, Integer codEmp, Integer codDoc, String usuario) throws ZalletoException;

    /**
     * Writes only the MEI flag, as S or N, and the alteration audit fields of one link.
     */
    public void alterarMeiLiDocumentoCnae(LiDocumentosCnae liDocumentosCnae, String usuarioLogado);

    public List<LiDocumentosTemplate> recuperarTemplatesPorCodDocumento(int codEmp, int codDoc);

    List<LiDocumentosTemplate> recuperarDocTemplatesCompleto(LiDocumentosPK docPK);

    /**
     * Loads without a transaction, unlike recuperarLiDocumentos(int, int), so lazy lists are not
     * read before return.
     */
    public LiDocumentos queryLiDocumentosFindById(Integer codEmp, Integer codLiDocumentos);

}
