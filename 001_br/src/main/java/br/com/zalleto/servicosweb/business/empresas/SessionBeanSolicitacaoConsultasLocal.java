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

/**
 * Methods with Integer codes accept null at the call site; those with int codes cannot.
 */
@Local
public interface SessionBeanSolicitacaoConsultasLocal {

    LiEmpresasSolic buscarNumeroProtocoloSolicitacao(Integer codEmp, Integer codSolic);

    LiEmpresasSolic recuperarSolicitacaoParaAberturaOuAlteracao(int codEmp, int codSolic);

    LiEmpresasSolic recuperarLiEmpresasSolic(Integer codigoEmpresa, Integer codigoSolicitacao, GrConfservicosweb configServicosWeb, boolean usuarioLogado) throws ZalletoException;

    LiEmpresasSolic recuperarSolicitacaoCompleta(int codEmp, int codSolic);

    int recuperarSolicitacoesRowCount(FiltroSolicitacaoVO filtro);

    /**
     * first and pageSize select one page. The total comes from recuperarSolicitacoesRowCount,
     * which must get the same filter for the two to match.
     */
    List<LiEmpresasSolic> recuperarSolicitacoes(FiltroSolicitacaoVO filtro, SeUsuario usuarioSessao, int first, int pageSize) throws ZalletoException;

    List<LiEmpresasSolic> recuperarSolicitacoesEmpresa(int codEmp, FiltroSolicitacaoVO filtro, int first, int pageSize) throws ZalletoException;

    int recuperarSolicitacoesEmpresaRowCount(int codEmps, FiltroSolicitacaoVO filtro) throws ZalletoException;

    LiEmpresasSolic recuperarSolicitacaoAlteracao(Integer codigoEmpresa, Integer codigoSolicitacao) throws ZalletoException;

    LiEmpresasSolicVO buscarLiEmpresasSolicVO(Integer codEmp, Integer codSolic);

    LiEmpresasSolic recuperarLiEmpresasSolicDadosParecer(Integer codigoEmpresa, Integer codigoSolicitacao, boolean listarDadosSolicitacao);

    boolean isStatusAnalise(LiEmpresasSolicPK solicPk);

    LiEmpresasSolicVO recuperarIdentificacaoSolicitacao(int codEmp, int codSolic);

    LiEmpresasSolic recuperarParaDeclaracao(LiEmpresasSolicPK solicPk);

    /**
     * The status to compare is a String here, unlike the Short list taken by existeSolicitacaoPor.
     */
    boolean concluida(LiEmpresasSolicPK solicPk, String statusEmAnalise);

    LiEmpresasSolic recuperarVisualizar(LiEmpresasSolicPK solicPk);

    List<String> recuperarProtocolosJuntaJaAdicionados(Integer protocoloEmp, List<String> protocolosJuntaAtuais);

    LiUsuario recuperarSolicitante(LiEmpresasSolicPK solicPk);

    /**
     * This overload takes an already loaded solicitante, a login and a company id instead of a
     * solicitation key.
     */
    LiUsuario recuperarSolicitante(LiUsuario solicitante, String usuarioSolicitanteLogin, int idEmpresaSolicitante);

    LiUsuario recuperarSolicitanteEmpresa(int codEmp, String login);

    boolean credenciamentoSolicitado(LiEmpresasSolicPK solicPk);

    String recuperarCodImobiliario(LiEmpresasSolicPK solicPk);

    /**
     * This overload uses an identification number with a CNPJ. The one below uses a company key
     * with a list of statuses.
     */
    boolean existeSolicitacaoPor(int identificacaoEmpresaImobiliario, String cnpj);

    List<String> recuperarEmailsSolicitantesPendentes(int codEmp, boolean replicarTodosEmailsSolicitantes);

    List<LiEmpresasSolic> recuperarPorSolicitantesPendentes(int codEmp);

    boolean existeSolicitacaoPor(LiEmpresasPK empresaPk, List<Short> statusNaoPodeFazerSolicitacao);

    /**
     * Paged the same way as recuperarSolicitacoes, with recuperarSolicitacoesExcluidasCount giving
     * its total.
     */
    List<LiEmpresasSolic> recuperarSolicitacoesExcluidas(FiltroSolicitacaoVO filtro, int first, int pageSize);

    int recuperarSolicitacoesExcluidasCount(FiltroSolicitacaoVO filtro);

    boolean verificarSeExisteSolicitacao(int codEmp, String nomeEmpresa);
}
