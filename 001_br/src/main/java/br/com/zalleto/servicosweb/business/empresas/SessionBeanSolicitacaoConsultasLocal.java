/*
 * Declares the local EJB view of queries over company solicitations. It covers single
 * solicitations fetched for opening or change, parecer, declaration or viewing; paged searches
 * with matching counts; status and existence checks; and lookups of requesters, protocols and
 * email addresses.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoConsultasLocal {

    LiEmpresasSolic buscarNumeroProtocoloSolicitacao(Integer codEmp, Integer codEps);

    LiEmpresasSolic recuperarSolicitacaoParaAberturaOuAlteracao(int codEmp, int codSolic);

    /**
     * Besides the codes, it takes the GrConfservicosweb configuration and a flag for change
     * requests, and it may throw ZalletoException.
     */
    LiEmpresasSolic recuperarLiEmpresasSolic(Integer codigoEmpresa, Integer codEps, GrConfservicosweb grConfservicosweb, boolean isSolicitacaoAlteracao) throws ZalletoException;

    LiEmpresasSolic recuperarSolicitacaoCompleta(int codEmp, int codSolic);

    /**
     * Each paged search takes first and pageSize, and each has a count method that takes the same
     * filter: recuperarSolicitacoesRowCount here, and recuperarSolicitacoesEmpresaRowCount and
     * recuperarSolicitacoesExcluidasCount below.
     */
    int recuperarSolicitacoesRowCount(FiltroSolicitacaoVO filtro);

    List<LiEmpresasSolic> recuperarSolicitacoes(FiltroSolicitacaoVO filtro, SeUsuario usuarioLogado, int first, int pageSize) throws ZalletoException;

    List<LiEmpresasSolic> recuperarSolicitacoesEmpresa(int codEmp, FiltroSolicitacaoVO filtro, int first, int pageSize) throws ZalletoException;

    /**
     * Unlike the general count, this company count declares ZalletoException, as its paged list
     * does.
     */
    int recuperarSolicitacoesEmpresaRowCount(int codEmps, FiltroSolicitacaoVO filtro) throws ZalletoException;

    LiEmpresasSolic recuperarSolicitacaoAlteracao(Integer codigoEmpresa, Integer codEps) throws ZalletoException;

    LiEmpresasSolicVO buscarLiEmpresasSolicVO(Integer codEmp, Integer codSolic);

    LiEmpresasSolic recuperarLiEmpresasSolicDadosParecer(Integer codigoEmpresa, Integer codEps, boolean carregarProtocolo);

    boolean isStatusAnalise(LiEmpresasSolicPK solicPk);

    LiEmpresasSolicVO recuperarIdentificacaoSolicitacao(int codEmp, int codSolic);

    LiEmpresasSolic recuperarParaDeclaracao(LiEmpresasSolicPK solicPk);

    /**
     * The status that counts as under analysis comes in as a String from the caller rather than
     * being fixed in the signature.
     */
    boolean concluida(LiEmpresasSolicPK solicPk, String statusEmAnalise);

    LiEmpresasSolic recuperarVisualizar(LiEmpresasSolicPK solicPk);

    List<String> recuperarProtocolosJuntaJaAdicionados(Integer codEmp, List<String> protocolosJuntaAtuais);

    LiUsuario recuperarSolicitante(LiEmpresasSolicPK solicPk);

    /**
     * This overload takes an already loaded usuario, the solicitation's CNPJ and a company code
     * instead of a solicitation key.
     */
    LiUsuario recuperarSolicitante(LiUsuario usuario, String cnpjSolicitacao, int codEmp);

    LiUsuario recuperarSolicitanteEmpresa(int codEmp, String cnpjSolicitacao);

    boolean credenciamentoSolicitado(LiEmpresasSolicPK solicPk);

    String recuperarCodImobiliario(LiEmpresasSolicPK solicPk);

    /**
     * This overload uses a company code with a Junta protocol. The one below uses a company key
     * with a list of statuses.
     */
    boolean existeSolicitacaoPor(int codEmp, String protocoloJunta);

    /**
     * In input, this differs from recuperarPorSolicitantesPendentes only by the boolean flag, and
     * it returns email strings where that method returns solicitations.
     */
    List<String> recuperarEmailsSolicitantesPendentes(int codEmp, boolean somenteNaoNotificados);

    List<LiEmpresasSolic> recuperarPorSolicitantesPendentes(int codEmp);

    boolean existeSolicitacaoPor(LiEmpresasPK liEmpresasPK, List<Short> tipos);

    List<LiEmpresasSolic> recuperarSolicitacoesExcluidas(FiltroSolicitacaoVO filtro, int first, int pageSize);

    int recuperarSolicitacoesExcluidasCount(FiltroSolicitacaoVO filtro);

    /**
     * idSolicitacao is a String here, while the other lookups take the solicitation code as an int
     * or Integer.
     */
    boolean verificarSeExisteSolicitacao(int codEmp, String idSolicitacao);
}
