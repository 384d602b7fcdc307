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

    public int contarLiEmpresasSolicPerguntaNaoAtendidas(Integer codEmp, Integer codSolicitacao);

    /**
     * This overload takes the solicitation entity and may throw ZalletoException. The overload
     * below takes only the codEps number and declares no checked exception.
     */
    public LiEmpresasSolicPergunta makeNewLiEmpresasSolicPergunta(Integer codEmp, Integer codSolicitacao, LiEmpresasSolic liEmpresasSolic, SeUsuario seUsuario) throws ZalletoException;

    public LiEmpresasSolicPergunta makeNewLiEmpresasSolicPergunta(Integer codEmp, Integer codSolicitacao, int codEps, SeUsuario seUsuario);

    public LiEmpresasSolicPerguntaResp novoSolicPerguntaResp(int codEmp, LiEmpresasSolicPergunta liEmpresasSolicPergunta, boolean substituta);

    public LiEmpresasSolicPerguntaResp makeNewLiEmpresasSolicPerguntaResp(LiEmpresasSolicPergunta liEmpresasSolicPergunta, boolean substituta) throws ZalletoException;

    public LiEmpresasSolicPergResD makeNewLiEmpresasSolicPerguntaResD(LiEmpresasSolicPerguntaResp liEmpresasSolicPerguntaResp) throws ZalletoException;

    public LiEmpresasSolicPergResD novoSolicPerguntaDoc(int codEmp, byte[] arquivo, String siglaTpa, String login);

    public List<LiEmpresasSolicPerguntacnae> montarRespostasParaPerguntasEmpresaSolic(Integer codEmp, LiEmpresasSolic solicitacao, String login, String tipoAtividade) throws ZalletoException;

    /**
     * Takes both the existing and the newly built answers and returns LiPerguntas, not answer
     * rows.
     */
    public List<LiPerguntas> addPerguntasRespostas(List<LiEmpresasSolicPerguntacnae> respostas, List<LiEmpresasSolicPerguntacnae> respostasNovas) throws ZalletoException;

    public List<LiEmpresasSolicPerguntacnae> removerAtividadePergunta(Map<String, List<LiPerguntas>> perguntaAtividadeList, LiEmpresasSolicAtiv liEmpresasSolicAtivRemover, List<LiEmpresasSolicAtiv> atividadeList, List<LiEmpresasSolicPerguntacnae> respostas) throws ZalletoException;

    public List<LiEmpresasSolicPergunta> prepareLiEmpresasSolicPergunta(LiEmpresasSolic liEmpresasSolic, Integer codEmp, String logado) throws ZalletoException;

    /**
     * Builds one LiEmpresasSolicPergunta per LiPerguntas element, keyed by codEmp and recording
     * the logged-in user.
     */
    public List<LiEmpresasSolicPergunta> makeNewLiEmpresasSolicPergunta(List<LiPerguntas> perguntasList, int codEmp, String logado);

    /**
     * Declares CloneNotSupportedException, so every caller must catch or rethrow it even if the
     * entities support clone().
     */
    public List<LiEmpresasSolicPergunta> clonarLiEmpresasSolicPerguntaList(List<LiEmpresasSolicPergunta> solicPerguntasOriginal, List<LiEmpresasSolicPergunta> solicPerguntasCopia) throws CloneNotSupportedException;

    public List<LiEmpresasSolicPergunta> recuperarLiEmpresasSolicPerguntaList(int codEmp, int codSolicitacao);

    /**
     * Pending-question checks are split by role. This one is for the auditor and the next is for
     * the solicitante, and both take the solicitation key.
     */
    public boolean verificaPendenciaPerguntaAuditor(LiEmpresasSolicPK solPK);

    public boolean verificaPendenciaPerguntaSolicitante(LiEmpresasSolicPK solPK);

    public List<LiEmpresasSolicPergunta> recuperarListaCompleta(LiEmpresasSolicPK solPK);

    public LiEmpresasSolicPergunta recuperarCompleta(LiEmpresasSolicPerguntaPK solPerPK);

    /**
     * The auditor flag tells whether the analysis is saved from the auditor's side or the
     * solicitante's side.
     */
    public List<LiEmpresasSolicPergunta> salvarAnalisePerguntas(LiEmpresasSolicPK liEmpresasSolicPK, List<LiEmpresasSolicPergunta> perguntas, String login, boolean auditor) throws ZalletoException;

    public LiEmpresasSolicPergunta excluirSolicPergunta(LiEmpresasSolicPergunta solPergunta) throws ZalletoException;

    public List<LiEmpresasSolicPergunta> excluiSolicPerguntaResp(List<LiEmpresasSolicPergunta> perguntaList, LiEmpresasSolicPergunta solPergunta, LiEmpresasSolicPerguntaResp solPerResp);

    public LiEmpresasSolicPergunta atualizarStatusPergunta(LiEmpresasSolicPergunta solPergunta, LiEmpresasSolicPerguntaResp solPerResp, EmpresaSolicitacaoPerguntaRespostaStatus statusResposta);

    public List<LiEmpresasSolicPergunta> confirmarPergunta(List<LiEmpresasSolicPergunta> perguntaList, LiEmpresasSolicPergunta perguntaOld);

    public int contarSolicPerguntas(LiEmpresasSolicPK solicPK);

    public List<LiEmpresasSolicPergunta> recuperarListaConstrutor(LiEmpresasSolicPK solicPK);

    public LiEmpresasSolicPergunta recuperarConstrutor(LiEmpresasSolicPK solicPK);


}
