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
 * Local business interface: only callers in the same application can reach it, and entities and
 * lists cross the call by reference, so neither side receives its own copy of what it hands over.
 */
@Local
public interface SessionBeanSolicitacaoDocumentoLocal {

    List<LiEmpresasSolicDoc> prepareLiEmpresasSolicDocList(int documentoLicenciamentoIndustria, LiEmpresasSolic solicitacao) throws ZalletoException;

    /**
     * CloneNotSupportedException is a checked exception, so every caller must catch or declare it
     * even where cloning cannot fail.
     */
    List<LiEmpresasSolicDoc> clonarLiEmpresasSolicDocList(List<LiEmpresasSolicDoc> autores, List<LiEmpresasSolicDoc> autoresClone) throws CloneNotSupportedException;


    /**
     * Both keys are primitive int. A caller holding null Integer values gets a
     * NullPointerException from unboxing before the call runs, unlike the Integer-typed counter
     * below, which can receive null.
     */
    List<LiEmpresasSolicDoc> recuperarSolicDocList(int empresa, int codSequencia);


    int contarLiEmpresasSolicDocNaoAtendidas(Integer empresa, Integer codsequencia);

    boolean verificaPendenciaDocProcAuditor(LiEmpresasSolicPK key);

    boolean verificaPendenciaDocSolicitante(LiEmpresasSolicPK key);

    List<LiEmpresasSolicDoc> recuperarListaCompleta(LiEmpresasSolicPK key);

    List<LiEmpresasSolicDoc> novoSolicDocList(List<LiDocumentos> documentosSelecionados, List<LiEmpresasSolicDoc> docs, int size, LiEmpresasSolicPK key, SeUsuario usuarioLogado);

    LiEmpresasSolicDocResp novoSolicDocResp(int sequencia, boolean atendido);

    /**
     * The trailing String and boolean are positional, so mixing up arguments of other types fails
     * to compile, but the boolean gives no such check.
     */
    List<LiEmpresasSolicDoc> salvarAnalise(LiEmpresasSolicPK chave, List<LiEmpresasSolicDoc> docsClone, String fromAnaliseDocumento_docsParecer,
            boolean fromAnaliseDocumento_docsParecer0) throws ZalletoException;

    LiEmpresasSolicDoc excluirSolicDoc(LiEmpresasSolicDoc solicDoc) throws ZalletoException;

    List<LiEmpresasSolicDoc> excluirSolicDocResp(List<LiEmpresasSolicDoc> docsClone, LiEmpresasSolicDoc soliDoc, LiEmpresasSolicDocResp solicDocResp);

    LiEmpresasSolicDoc atualizarStatus(LiEmpresasSolicDoc solicDoc, LiEmpresasSolicDocResp soliDocResp, EmpresaSolicitacaoDocumentoRespostaStatus status);

    String preencherLiDocumentoTemplate(GrCadEmpresa empresa, LiEmpresasSolic empresasSolic, LiDocumentosTemplate documentoTemplate, String nomeArquivo);

    public int contarSolicDocumentos(LiEmpresasSolicPK chave);

    List<LiEmpresasSolicDoc> recuperarListaConstrutor(LiEmpresasSolicPK chave);

    public LiEmpresasSolicDoc recuperarConstrutor(LiEmpresasSolicDocPK chave);

    List<LiEmpresasSolicDoc> carregarListaAutomatico(int documentoLicenciamentoRemanejamento, List<LiEmpresasSolicPerguntacnae> codigoPerguntas, List<LiEmpresasSolicAtiv> codigoAtividades, SeUsuario usuario);


    LiEmpresasSolicDoc novoSolicDocumento(Integer sequencia, String complemento, Integer secretaria);
}
