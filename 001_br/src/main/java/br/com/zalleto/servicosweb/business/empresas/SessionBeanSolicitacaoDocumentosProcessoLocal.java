/*
 * Declares the local EJB business view over LiEmpresasSolicDocproc records and their
 * LiEmpresasSolicDocprocResp answers, with new entries built from GrDocumentosprocesso lists. It
 * parallels the document interface beside it, with count, list, clone, save, delete and status
 * methods keyed by LiEmpresasSolicPK or by company and solicitation codes.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoRespostaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

/**
 * Local view: callers in the same application pass arguments by reference, so the lists given to
 * the clone and delete methods are the caller's own objects.
 */
@Local
public interface SessionBeanSolicitacaoDocumentosProcessoLocal {


    int contarLiEmpresasSolicDocprocNaoAtendidas(Integer empresa, Integer codLiEmpresasSolic);

    LiEmpresasSolicDocproc novoSolicDocumentoProcesso(Integer codDocumentoProcesso, String codUsuarioLogado, Integer codSetorAtual);

    List<LiEmpresasSolicDocproc> novoSolicDocProcList(List<LiEmpresasSolicDocproc> solicDocumentosProc, List<GrDocumentosprocesso> documentos, int idTemp, LiEmpresasSolicPK solicPK, SeUsuario criador);

    /**
     * Unlike novoSolicDocProcResp below, this takes an existing LiEmpresasSolicDocproc instead of
     * an int temporary id and declares ZalletoException. Both take the same usuarioAuditor flag.
     */
    LiEmpresasSolicDocprocResp makeNewLiEmpresasSolicDocprocResp(LiEmpresasSolicDocproc solicDoc, boolean usuarioAuditor) throws ZalletoException;

    LiEmpresasSolicDocprocResp novoSolicDocProcResp(int idTemp, boolean usuarioAuditor);

    LiEmpresasSolicDocproc recuperarLiEmpresasSolicDocprocCompleto(Integer empresa, Integer codEsd);

    /**
     * The parameter order is solicitation, then company code, then user. This is the reverse of
     * prepareLiEmpresasSolicDocList(codEmp, solicitation) in the document interface, so moving a
     * call between the two needs the arguments reordered.
     */
    List<LiEmpresasSolicDocproc> prepareLiEmpresasSolicDocproc(LiEmpresasSolic liEmpresasSolic, Integer codEmp, String usuarioLogado) throws ZalletoException;

    List<LiEmpresasSolicDocproc> clonarLiEmpresasSolicDocProcList(List<LiEmpresasSolicDocproc> solicDocProcOriginalList, List<LiEmpresasSolicDocproc> solicDocProcCopiaList) throws CloneNotSupportedException;

    List<LiEmpresasSolicDocproc> recuperarSolicDocProcList(int empresa, int codSolicitacao);

    /**
     * Shares its name and LiEmpresasSolicPK parameter with the method in
     * SessionBeanSolicitacaoDocumentoLocal. Only the solicitante check is named differently in the
     * two interfaces.
     */
    boolean verificaPendenciaDocProcAuditor(LiEmpresasSolicPK solicitacaoPK);

    /**
     * Verifica se há pendencia de documentos para o solicitante
     */
    boolean verificaPendenciaDocProcSolicitante(LiEmpresasSolicPK solicitacaoPK);

    List<LiEmpresasSolicDocproc> recuperarListaCompleta(LiEmpresasSolicPK solicPK);

    List<LiEmpresasSolicDocproc> salvarAnalise(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicDocproc> solicDocumentosProc, String usuarioLogado, boolean auditorAnalisando) throws ZalletoException;

    LiEmpresasSolicDocproc excluirSolicDocProc(LiEmpresasSolicDocproc solicDoc) throws ZalletoException;

    List<LiEmpresasSolicDocproc> excluirSolicDocProcResp(List<LiEmpresasSolicDocproc> solicDocProcList, LiEmpresasSolicDocproc solicDocProc, LiEmpresasSolicDocprocResp solicDocProcResp);

    LiEmpresasSolicDocproc atualizarStatus(LiEmpresasSolicDocproc solicDocProc, LiEmpresasSolicDocprocResp solicDocProcresp, EmpresaSolicitacaoDocumentoRespostaStatus statusResposta);

    public int contarSolicDocumentos(LiEmpresasSolicPK solicPK);

    List<LiEmpresasSolicDocproc> recuperarListaConstrutor(LiEmpresasSolicPK solicPK);

    public LiEmpresasSolicDocproc recuperarConstrutor(LiEmpresasSolicDocprocPK solicDocProcPK);

    /**
     * Takes a request type, a user code and a sector instead of the question and activity lists
     * that the document version takes, and declares no checked exception.
     */
    List<LiEmpresasSolicDocproc> carregarListaAutomatico(int codEmp, EmpresasSolicitacaoTipo tipoSolicitacao, String codUsuarioLogado, Integer codSetorAtual);

}
