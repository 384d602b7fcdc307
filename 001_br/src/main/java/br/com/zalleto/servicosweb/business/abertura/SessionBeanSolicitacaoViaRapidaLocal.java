package br.com.zalleto.servicosweb.business.abertura;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.GrConfviarapida;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.abertura.SocioDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.empresas.FiltroWebServiceVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.ejb.Local;
import javax.mail.MessagingException;

/**
 * Local EJB view for the "via rápida" request flow. Several methods declare network and mail
 * exceptions alongside ZalletoException, so callers must handle each of those failures
 * separately.
 */
@Local
public interface SessionBeanSolicitacaoViaRapidaLocal {

    /**
     * ConnectException is declared apart from ZalletoException, so an unreachable remote service
     * reaches the caller as its own exception type.
     */
    List<String> recuperarProtocolosPendentes(Integer codEmp, String cpf, String numeroProtocolo) throws ZalletoException, ConnectException;

    SolicitacaoLicenciamentoDTO recuperarSolicitacao(String login, String numeroProtocolo, Long itemProcesso) throws ZalletoException;

    boolean perguntarTipoSolicitacao(int codEmp, String login);

    /**
     * The locator parameter is typed as Object, so the compiler does not check what is passed
     * here.
     */
    void sincronizarSolicitacao(GrConfEmail geturl, GrCadEmpresa grCadEmpresa, GrConfservicosweb config, Object jwsLoginConfigServicosWebLocator, List<GrContribuintes> recuperarEmpresas, SolicitacaoLicenciamentoDTO solicitacao, SeUsuario usuarioLogado, String senha) throws ZalletoException, MessagingException, NoSuchAlgorithmException, UnsupportedEncodingException;
    
    List<String> recuperarProtocolos(Integer codEmp, GrConfviarapida confViaRapida, FiltroWebServiceVO filtro, String login) throws ZalletoException;

    /**
     * The situation is passed twice: once as text and once as an int code. The signature does not
     * tie the two values to each other.
     */
    void informarResultadoViabilidadeParaJunta(Integer codEmp, Integer itemProcesso, String numeroProtocolo, String cnpj, String situacao, int valorSituacao, List<CodigoDescricao> indeferimentos) throws ZalletoException;

    /**
     * UnknownHostException and ConnectException are declared separately, so a caller can tell a
     * bad host name from a refused connection.
     */
    List<CodigoDescricao> consultarMotivosIndeferimentoMunicipal(String wsurl, String protocolo) throws ZalletoException, ConnectException, UnknownHostException;

    List<GrContribuintes> adicionarSocio(List<GrContribuintes> socios, GrContribuintes novoSocio, SolicitacaoLicenciamentoDTO solicitacovo);

    boolean isStatusSociosOK(SocioDTO socio, List<GrContribuintes> socios);

    boolean isAlgumaLicencaIrregular(SolicitacaoLicenciamentoDTO solicitacao);

    EmpresasSolicitacaoTipo recuperarTipoSolicitacao(int codEmp, String recuperarLogin);

    /**
     * Besides the boolean result, this can also fail with mail, hashing or encoding exceptions.
     */
    boolean salvarSolicitacao(GrConfEmail geturl, GrCadEmpresa grCadEmpresa, GrConfservicosweb config, LiEmpresasSolic solicitacao, SeUsuario usuarioLogado, String numeroProcessoProtocolo, String comentarioEnviado) throws ZalletoException, MessagingException, NoSuchAlgorithmException, UnsupportedEncodingException;

    ImovelVO vincularImovelUrbano(int codEmp, String login) throws ZalletoException;

    RuralVO vincularImovelRural(int codEmp, String login) throws ZalletoException;

	void excluirProtocolo(GrConfEmail geturl, FiltroWebServiceVO filtro, String protocolo) throws ZalletoException, MessagingException, NoSuchAlgorithmException, UnsupportedEncodingException;

}
