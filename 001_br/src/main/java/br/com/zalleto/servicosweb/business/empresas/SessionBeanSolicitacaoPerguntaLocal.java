/*
 * Local EJB contract for solicitation questions (LiEmpresasSolicPergunta), their responses
 * (LiEmpresasSolicPerguntaResp), response documents (LiEmpresasSolicPergResD) and CNAE-linked
 * answers (LiEmpresasSolicPerguntacnae). Most lookups are keyed either by the
 * codEmp/codSolicitacao pair or by LiEmpresasSolicPK. Mutating operations such as save, delete,
 * status update and confirm receive the entities or lists they act on and return the resulting
 * entity or list.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaRespostaStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * Local EJB view for solicitation questions. Methods declaring ZalletoException or
 * CloneNotSupportedException make callers handle those checked exceptions.
 */
@Local
public interface SessionBeanSolicitacaoPerguntaLocal {

    /**
     * Returns a primitive int count; its Integer parameters are boxed, unlike the int codes used
     * by most lookups below.
     */
    public int contarLiEmpresasSolicPerguntaNaoAtendidas(Integer codEmp, Integer codLiEmpresasSolic);

    /**
     * This overload takes the solicitation entity and may throw ZalletoException. The overload
     * below takes only the codSolicitacao number and declares no checked exception.
     */
    public LiEmpresasSolicPergunta makeNewLiEmpresasSolicPergunta(Integer codEmp, Integer idPerguntaNovo, LiEmpresasSolic liEmpresaSolic, SeUsuario seUsuario) throws ZalletoException;

    public LiEmpresasSolicPergunta makeNewLiEmpresasSolicPergunta(Integer codEmp, Integer idPerguntaNovo, int codSolicitacao, SeUsuario seUsuario);

    /**
     * Takes a temporary int code and the auditor flag, and declares no checked exception, unlike
     * makeNewLiEmpresasSolicPerguntaResp below.
     */
    public LiEmpresasSolicPerguntaResp novoSolicPerguntaResp(int codSolicPergRespTmp, LiEmpresasSolicPergunta liEmpresaSolicPergunta, boolean usuarioAuditor);

    public LiEmpresasSolicPerguntaResp makeNewLiEmpresasSolicPerguntaResp(LiEmpresasSolicPergunta liEmpresaSolicPergunta, boolean usuarioAuditor) throws ZalletoException;

    public LiEmpresasSolicPergResD makeNewLiEmpresasSolicPerguntaResD(LiEmpresasSolicPerguntaResp liEmpresaSolicPerguntaResp) throws ZalletoException;

    /**
     * Takes the raw file bytes, the file name and the MIME content type together with a temporary
     * int code; no checked exception is declared.
     */
    public LiEmpresasSolicPergResD novoSolicPerguntaDoc(int codTmpDoc, byte[] contents, String fileName, String contentType);

    public List<LiEmpresasSolicPerguntacnae> montarRespostasParaPerguntasEmpresaSolic(Integer codEmp, LiEmpresasSolic liEmpresaSolic, String codigoSecaoCnae, String codigoCnae) throws ZalletoException;

    /**
     * Takes the current answer list and a list of new answers, and returns LiPerguntas rather than
     * answer entities.
     */
    public List<LiPerguntas> addPerguntasRespostas(List<LiEmpresasSolicPerguntacnae> liEmpresasSolicPerguntaCnaeList, List<LiEmpresasSolicPerguntacnae> respostasNovas) throws ZalletoException;

    public List<LiEmpresasSolicPerguntacnae> removerAtividadePergunta(Map<String, List<LiPerguntas>> perguntas, LiEmpresasSolicAtiv liEmpresasSolicAtivRemover, List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList, List<LiEmpresasSolicPerguntacnae> respostas) throws ZalletoException;

    public List<LiEmpresasSolicPergunta> prepareLiEmpresasSolicPergunta(LiEmpresasSolic liEmpresasSolic, Integer codEmp, String logado) throws ZalletoException;

    /**
     * Builds one LiEmpresasSolicPergunta per LiPerguntas element, for sector codSetor and
     * recording user codUsuario.
     */
    public List<LiEmpresasSolicPergunta> makeNewLiEmpresasSolicPergunta(List<LiPerguntas> perguntasList, int codSetor, String codUsuario);

    /**
     * Java passes references by value, so no implementation can rebind the caller's
     * solicitacaoPerguntasCopia variable; a new list reaches the caller only through the return
     * value.
     */
    public List<LiEmpresasSolicPergunta> clonarLiEmpresasSolicPerguntaList(List<LiEmpresasSolicPergunta> solicitacaoPerguntasOriginal, List<LiEmpresasSolicPergunta> solicitacaoPerguntasCopia) throws CloneNotSupportedException;

    public List<LiEmpresasSolicPergunta> recuperarLiEmpresasSolicPerguntaList(int codEmp, int codSolicitacao);

    /**
     * This check and the next take the same solicitation key and differ only in the side checked,
     * auditor or requester; each returns a plain boolean.
     */
    public boolean verificaPendenciaPerguntaAuditor(LiEmpresasSolicPK solicitacaoPK);

    public boolean verificaPendenciaPerguntaSolicitante(LiEmpresasSolicPK solicitacaoPK);

    /**
     * Returns the list for a whole solicitation; recuperarCompleta below returns a single question
     * by its own LiEmpresasSolicPerguntaPK.
     */
    public List<LiEmpresasSolicPergunta> recuperarListaCompleta(LiEmpresasSolicPK solicPK);

    public LiEmpresasSolicPergunta recuperarCompleta(LiEmpresasSolicPerguntaPK solicPerguntaPK);

    /**
     * The auditor flag and the logged-in user name are passed in by the caller; the interface
     * holds no session state.
     */
    public List<LiEmpresasSolicPergunta> salvarAnalisePerguntas(LiEmpresasSolicPK liEmpresasSolicPK, List<LiEmpresasSolicPergunta> perguntas, String usuarioLogado, boolean auditor) throws ZalletoException;

    public LiEmpresasSolicPergunta excluirSolicPergunta(LiEmpresasSolicPergunta solicPergunta) throws ZalletoException;

    /**
     * Takes both the full list and the single question owning the response, and returns a list; no
     * checked exception is declared.
     */
    public List<LiEmpresasSolicPergunta> excluiSolicPerguntaResp(List<LiEmpresasSolicPergunta> solicPerguntas, LiEmpresasSolicPergunta solicPergunta, LiEmpresasSolicPerguntaResp solicPerguntaResp);

    public LiEmpresasSolicPergunta atualizarStatusPergunta(LiEmpresasSolicPergunta solicPergunta, LiEmpresasSolicPerguntaResp solicPerguntaResp, EmpresaSolicitacaoPerguntaRespostaStatus statusResposta);

    public List<LiEmpresasSolicPergunta> confirmarPergunta(List<LiEmpresasSolicPergunta> solicitacaoPerguntas, LiEmpresasSolicPergunta solicPergunta);

    public int contarSolicPerguntas(LiEmpresasSolicPK solicPK);

    /**
     * Both this method and the next take the same LiEmpresasSolicPK; this one returns a list and
     * the next returns a single question.
     */
    public List<LiEmpresasSolicPergunta> recuperarListaConstrutor(LiEmpresasSolicPK solicPK);

    public LiEmpresasSolicPergunta recuperarConstrutor(LiEmpresasSolicPK solicPK);


}
