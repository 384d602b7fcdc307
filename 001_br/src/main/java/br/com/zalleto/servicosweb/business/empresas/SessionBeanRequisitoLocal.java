/*
 * Local EJB contract for maintaining a company's requisitos: building a new one, saving it, paged
 * filtering, single and CNAE-based lookups, generic deletion, and saving or editing the rows that
 * link a requisito to process documents, laudos, CNAEs and documents. Each link-saving method
 * takes both the candidate items and the requisito's current link rows, identified by codReq and
 * codEmp, and returns a list of link rows. The row-count and page queries take the same filter
 * arguments, so a caller can size a pager and fetch a page with one set of filters.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiLaudos;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitos;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocumento;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosLaudo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanRequisitoLocal {

	LiRequisitos makeNewLiRequisito();

	void salvar(LiRequisitos liRequisito, Integer codEmp, String usuarioLogado) throws ZalletoException;

	/**
	 * Receives both the chosen documents and the current link rows for requisito codReq of company
	 * codEmp. Returns a list of link rows.
	 */
	List<LiRequisitosDocproc> salvarDocumentoProcessoList(List<GrDocumentosprocesso> grDocumentosProcessoList,
			List<LiRequisitosDocproc> liRequisitosDocprocList,
			Integer codReq, int codEmp, String usuarioLogado) throws ZalletoException;

	/**
	 * Same shape as the process-document variant: the chosen laudos plus the existing link rows
	 * for codReq of codEmp, returning link rows.
	 */
	List<LiRequisitosLaudo> salvarLaudoList(List<LiLaudos> liLaudosList,
			List<LiRequisitosLaudo> liRequisitosLaudoList, Integer codReq, int codEmp, String usuarioLogado) throws ZalletoException;

	/**
	 * CNAE counterpart of the link-saving methods, taking LiCnae items instead of documents.
	 */
	List<LiRequisitosCnae> salvarCnaeList(List<LiCnae> liCnaeList,
			List<LiRequisitosCnae> liRequisitosCnaeList, Integer codReq, int codEmp, String usuarioLogado) throws ZalletoException;

	List<LiRequisitosDocumento> salvarDocumentoList(List<LiDocumentos> liDocumentosList,
			List<LiRequisitosDocumento> liRequisitosDocumentoList, Integer codReq, int codEmp, String usuarioLogado) throws ZalletoException;

	/**
	 * Unlike the laudo and document variants, this edit takes no user login, only the link row and
	 * the campo character.
	 */
	void alterarItemsDocumentoProcesso(LiRequisitosDocproc tipoDoc,
			char campo) throws ZalletoException;

	void alterarItemsLaudo(LiRequisitosLaudo liRequisitosLaudo, char campo, String usuario) throws ZalletoException;

	void alterarItemsDocumento(LiRequisitosDocumento liRequisitosDocumento,
			char campo, String usuario) throws ZalletoException;

	/**
	 * Takes the same five filters as recuperarLiRequisitos; only first and pageSize are absent.
	 */
	int recuperarLiRequisitosRowCount(int codigoEmpresa, String nome, String descricao, String somenteAtivos,
			String alvara) throws ZalletoException;

	/**
	 * first is the offset of the first row and pageSize the number of rows to return.
	 */
	List<LiRequisitos> recuperarLiRequisitos(int codigoEmpresa, String nome, String descricao, String somenteAtivos,
			String alvara, int first, int pageSize) throws ZalletoException;

	LiRequisitos recuperarLiRequisito(Integer codemp, Integer codReq) throws ZalletoException;

	/**
	 * Deletes by entity class and key object, so the caller must pass the id type that matches the
	 * class.
	 */
	public void excluir(Class classe, Object id) throws ZalletoException;

	/**
	 * Looks requisitos up by a list of CNAE code strings within one company.
	 */
	List<LiRequisitos> recuperarLiRequisitoList(int codigoEmpresa, List<String> cnaeList) throws ZalletoException;

	/**
	 * Unlike recuperarLiRequisito, declares no checked exception.
	 */
	LiRequisitos queryLiRequisitosFindById(Integer codempReq, Integer codLiRequisitos);
}
