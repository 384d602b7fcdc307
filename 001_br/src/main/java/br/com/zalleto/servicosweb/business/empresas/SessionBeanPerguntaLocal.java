/*
 * Declares the local EJB view that callers in the same application use to work with questions.
 * Through it they build new questions, search and page them, and load one by company and code.
 * They can also save a question with its CNAE and document links, change or delete those links,
 * and prepare question rows for a company request. Most methods take the company code first, and
 * the write methods also take a user name string.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasDocumento;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanPerguntaLocal {

	public LiPerguntas makeNewLiPergunta(boolean todasCnae);
	
	/**
	 * Takes the same filter arguments as the paged recuperarLiPerguntaList below, so a pager can
	 * ask for the total and then for one page with identical filters.
	 */
	public int recuperarLiPerguntaListRowCount(int codigoEmpresa, String descricao,
			String pergunta, String ativo, String obrigatorio,
			String explicacao, String tipoResposta, String tipoEmpresa, boolean todasCnae)
			throws ZalletoException;

	/**
	 * first and pageSize are boxed Integer values here, while the filter counterpart returns an
	 * int count.
	 */
	public List<LiPerguntas> recuperarLiPerguntaList(int codigoEmpresa,
			String descricao, String pergunta, String ativo, String obrigatorio,
			String explicacao, String tipoResposta, String tipoEmpresa, boolean todasCnae, Integer first,
			Integer pageSize) throws ZalletoException;

	public LiPerguntas recuperarLiPergunta(Integer codEmp, Integer codPer) throws ZalletoException;
	
	/**
	 * This overload has no paging and no text filters. It selects by CNAE section, CNAE code and
	 * the mei flag.
	 */
	public List<LiPerguntas> recuperarLiPerguntaList(int codigoEmpresa,
	 		String codigoSecaoCnae, String codigoCnae, boolean mei) throws ZalletoException;
	
	public List<LiPerguntasDocumento> recuperarLiPerguntaDeclaracaoList(int codigoEmpresa,
	 		int codPer);
	
	public LiPerguntas salvar(Integer codEmp, LiPerguntas liPergunta,
			String usuarioLogado) throws ZalletoException;

	public LiPerguntasCnae converterLiCnaeToLiPerguntasCnae(LiCnae liCnae, LiPerguntas liPergunta);

	public List<LiPerguntasCnae> salvarCnaeList(List<LiPerguntasCnae> perguntasCnaeToAdd,
			List<LiPerguntasCnae> liPerguntasCnaeList, LiPerguntas liPergunta,
			int codEmp, String usuarioLogado) throws ZalletoException;

	public List<LiPerguntasDocumento> salvarDocumentoList(List<LiDocumentos> documentosList,
			List<LiPerguntasDocumento> liPerguntasDocumentoList, LiPerguntas liPergunta, int codEmp,
			String usuarioLogado) throws ZalletoException;

	public void alterarItemsCnae(LiPerguntasCnae liPerguntaCnae, String usuarioLogado) throws ZalletoException;

	public void alterarItemsDocumento(LiPerguntasDocumento liPerguntaDocumento, String campo, String usuarioLogado) throws ZalletoException;

	/**
	 * Takes a raw Class and an untyped id, so the pairing of entity type and key is checked only
	 * at run time.
	 */
	public void excluirItem(Class classe, Object id) throws ZalletoException;
		
	public List<LiPerguntas> recuperarPerguntasTodasCnae(int codigoEmpresa, String tipoEmpresa);
	
	public List<LiEmpresasSolicPergunta> prepareLiPerguntas(LiEmpresasSolic newLiEmpresasSolic,
			String usuario) throws ZalletoException;
}
