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

/**
 * Local EJB view of the requisito bean. Callers inside the same application inject it instead of
 * doing a remote lookup.
 */
@Local
public interface SessionBeanRequisitoLocal {

	LiRequisitos makeNewLiRequisito();

	void salvar(LiRequisitos liRequisito, Integer codEmp, String loginLogado) throws ZalletoException;

	/**
	 * Receives both the chosen documents and the current link rows for requisito codReq of company
	 * codEmpReq. Returns a list of link rows.
	 */
	List<LiRequisitosDocproc> salvarDocumentoProcessoList(List<GrDocumentosprocesso> grDocumentosProcessoList,
			List<LiRequisitosDocproc> liRequisitosDocprocList,
			Integer codEmpReq, int codReq, String loginLogado) throws ZalletoException;

	List<LiRequisitosLaudo> salvarLaudoList(List<LiLaudos> liLaudosList,
			List<LiRequisitosLaudo> liRequisitosLaudoList, Integer codEmpReq, int codReq, String loginLogado) throws ZalletoException;

	List<LiRequisitosCnae> salvarCnaeList(List<LiCnae> liCnaeList,
			List<LiRequisitosCnae> liRequisitosCnaeList, Integer codEmpReq, int codReq, String loginLogado) throws ZalletoException;

	List<LiRequisitosDocumento> salvarDocumentoList(List<LiDocumentos> liDocumentosList,
			List<LiRequisitosDocumento> liRequisitosDocumentoList, Integer codEmpReq, int codReq, String loginLogado) throws ZalletoException;

	void alterarItemsDocumentoProcesso(LiRequisitosDocproc liRequisitosDocproc,
			char codTip) throws ZalletoException;

	void alterarItemsLaudo(LiRequisitosLaudo liRequisitosLaudo, char codTip, String loginLogado) throws ZalletoException;

	void alterarItemsDocumento(LiRequisitosDocumento liRequisitosDocumento,
			char codTip, String loginLogado) throws ZalletoException;

	/**
	 * Takes the same filters as recuperarLiRequisitos. A pager should pass identical values to
	 * both so the count matches the page data.
	 */
	int recuperarLiRequisitosRowCount(int codigoEmpresa, String descricao, String tipo, String situacao,
			String abrangencia) throws ZalletoException;

	List<LiRequisitos> recuperarLiRequisitos(int codigoEmpresa, String descricao, String tipo, String situacao,
			String abrangencia, int first, int pageSize) throws ZalletoException;

	LiRequisitos recuperarLiRequisito(Integer codemp, Integer id) throws ZalletoException;

	/**
	 * The signature accepts any entity class and key, not only LiRequisitos.
	 */
	public void excluir(Class entityClass, Object id) throws ZalletoException;

	List<LiRequisitos> recuperarLiRequisitoList(int codigoEmpresa, List<String> codigos) throws ZalletoException;

	LiRequisitos queryLiRequisitosFindById(Integer codempReq, Integer id);
}
