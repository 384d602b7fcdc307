/*
 * Declares the local EJB business view over LiEmpresasSolicDoc records and their
 * LiEmpresasSolicDocResp answers. Callers identify a solicitation either by a LiEmpresasSolicPK or
 * by an int company code plus a solicitation code. They get back lists of LiEmpresasSolicDoc,
 * counts, booleans, single records or a filled-in template String.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoRespostaStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

/**
 * Marks a local view, so calls pass arguments by reference rather than serializing them, and the
 * list and entity objects a caller hands in are the same objects the bean works on.
 */
@Local
public interface SessionBeanSolicitacaoDocumentoLocal {

    /**
     * One of three methods here that declare ZalletoException, with salvarAnalise and
     * excluirSolicDoc, so callers must catch or declare it.
     */
    List<LiEmpresasSolicDoc> prepareLiEmpresasSolicDocList(int codEmp, LiEmpresasSolic liEmpresasSolic) throws ZalletoException;

    /**
     * Both the original and the copy list are passed in. CloneNotSupportedException is the checked
     * exception of Object.clone, so callers must catch or declare it.
     */
    List<LiEmpresasSolicDoc> clonarLiEmpresasSolicDocList(List<LiEmpresasSolicDoc> solicDocumentosOriginal, List<LiEmpresasSolicDoc> solicDocumentosCopia) throws CloneNotSupportedException;


    List<LiEmpresasSolicDoc> recuperarSolicDocList(int empresa, int codSolicitacao);


    int contarLiEmpresasSolicDocNaoAtendidas(Integer empresa, Integer codLiEmpresasSolic);

    /**
     * Has the same name and parameter type as the method in
     * SessionBeanSolicitacaoDocumentosProcessoLocal, so one bean implementing both interfaces
     * would answer both through a single method.
     */
    boolean verificaPendenciaDocProcAuditor(LiEmpresasSolicPK solicitacaoPK);

    boolean verificaPendenciaDocSolicitante(LiEmpresasSolicPK solicitacaoPK);

    List<LiEmpresasSolicDoc> recuperarListaCompleta(LiEmpresasSolicPK solicPK);

    List<LiEmpresasSolicDoc> novoSolicDocList(List<LiDocumentos> documentosSelecionados, List<LiEmpresasSolicDoc> solicDocumentos, int idTemp, LiEmpresasSolicPK solicPK, SeUsuario criador);

    LiEmpresasSolicDocResp novoSolicDocResp(int idTemp, boolean usuarioAuditor);

    List<LiEmpresasSolicDoc> salvarAnalise(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicDoc> solicDocumentos, String usuarioLogado,
            boolean auditorAnalisando) throws ZalletoException;

    LiEmpresasSolicDoc excluirSolicDoc(LiEmpresasSolicDoc solicDoc) throws ZalletoException;

    List<LiEmpresasSolicDoc> excluirSolicDocResp(List<LiEmpresasSolicDoc> solicDocumentos, LiEmpresasSolicDoc solicDoc, LiEmpresasSolicDocResp solicDocResp);

    LiEmpresasSolicDoc atualizarStatus(LiEmpresasSolicDoc solicDoc, LiEmpresasSolicDocResp solicDocResp, EmpresaSolicitacaoDocumentoRespostaStatus status);

    String preencherLiDocumentoTemplate(GrCadEmpresa empresa, LiEmpresasSolic solicitacao, LiDocumentosTemplate documentoTemplate, String currentAppUrl);

    /**
     * The public modifier is implicit on interface members, so this method has the same access as
     * the unmarked ones.
     */
    public int contarSolicDocumentos(LiEmpresasSolicPK solicPK);

    List<LiEmpresasSolicDoc> recuperarListaConstrutor(LiEmpresasSolicPK solicPK);

    public LiEmpresasSolicDoc recuperarConstrutor(LiEmpresasSolicDocPK solicDocPK);

    List<LiEmpresasSolicDoc> carregarListaAutomatico(int codEmp, List<LiEmpresasSolicPerguntacnae> solicPerguntasCnae, List<LiEmpresasSolicAtiv> solicAtividades, SeUsuario usuario);


    LiEmpresasSolicDoc novoSolicDocumento(Integer codDocumentoTemplate, String codUsuarioLogado, Integer codSetorAtual);
}
