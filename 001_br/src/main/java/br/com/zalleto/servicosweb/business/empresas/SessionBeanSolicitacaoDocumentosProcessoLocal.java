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
 * Local business interface: callers share the same entity and list instances with the bean,
 * because local calls pass arguments by reference.
 */
@Local
public interface SessionBeanSolicitacaoDocumentosProcessoLocal {


    int contarLiEmpresasSolicDocprocNaoAtendidas(Integer empresa, Integer codsequencia);

    LiEmpresasSolicDocproc novoSolicDocumentoProcesso(Integer sequencia, String complemento, Integer secretaria);

    List<LiEmpresasSolicDocproc> novoSolicDocProcList(List<LiEmpresasSolicDocproc> docsClone, List<GrDocumentosprocesso> docs, int size, LiEmpresasSolicPK key, SeUsuario usuarioLogado);

    LiEmpresasSolicDocprocResp makeNewLiEmpresasSolicDocprocResp(LiEmpresasSolicDocproc solicDoc, boolean atendido) throws ZalletoException;

    LiEmpresasSolicDocprocResp novoSolicDocProcResp(int numpedido, boolean codsequencia);

    /**
     * Integer parameters let a caller pass null without an unboxing failure at the call site. The
     * int-typed list lookup below does not allow that.
     */
    LiEmpresasSolicDocproc recuperarLiEmpresasSolicDocprocCompleto(Integer empresa, Integer codsequencia);

    List<LiEmpresasSolicDocproc> prepareLiEmpresasSolicDocproc(LiEmpresasSolic liEmpresasSolic, Integer numpedido, String empresasSolicitacaoTipo) throws ZalletoException;

    /**
     * The checked CloneNotSupportedException must be handled or declared by every caller.
     */
    List<LiEmpresasSolicDocproc> clonarLiEmpresasSolicDocProcList(List<LiEmpresasSolicDocproc> agendamentos, List<LiEmpresasSolicDocproc> agendamentosClone) throws CloneNotSupportedException;

    /**
     * Primitive int keys: a null Integer passed here throws NullPointerException at unboxing,
     * before the bean is entered.
     */
    List<LiEmpresasSolicDocproc> recuperarSolicDocProcList(int empresa, int codsequencia);

    boolean verificaPendenciaDocProcAuditor(LiEmpresasSolicPK key);

    /**
     * Verifica se há pendencia de documentos para o solicitante
     */
    boolean verificaPendenciaDocProcSolicitante(LiEmpresasSolicPK key);

    List<LiEmpresasSolicDocproc> recuperarListaCompleta(LiEmpresasSolicPK key);

    /**
     * Unlike the document variant, this takes a single parecer String and one boolean, so calls
     * cannot be swapped between the two beans without rewriting arguments.
     */
    List<LiEmpresasSolicDocproc> salvarAnalise(LiEmpresasSolicPK chave, List<LiEmpresasSolicDocproc> docsClone, String docsParecer, boolean isChecked) throws ZalletoException;

    LiEmpresasSolicDocproc excluirSolicDocProc(LiEmpresasSolicDocproc solicDoc) throws ZalletoException;

    List<LiEmpresasSolicDocproc> excluirSolicDocProcResp(List<LiEmpresasSolicDocproc> docsClone, LiEmpresasSolicDocproc soliDoc, LiEmpresasSolicDocprocResp selectedDocsProcResp);

    LiEmpresasSolicDocproc atualizarStatus(LiEmpresasSolicDocproc soliDoc, LiEmpresasSolicDocprocResp solicDocResp, EmpresaSolicitacaoDocumentoRespostaStatus exigenciasolicitar);

    public int contarSolicDocumentos(LiEmpresasSolicPK key);

    List<LiEmpresasSolicDocproc> recuperarListaConstrutor(LiEmpresasSolicPK key);

    public LiEmpresasSolicDocproc recuperarConstrutor(LiEmpresasSolicDocprocPK key);

    List<LiEmpresasSolicDocproc> carregarListaAutomatico(int sequencia, EmpresasSolicitacaoTipo regrasDocumentosSolicitacaoProcesso, String nomesPessoa, Integer textos);

}
