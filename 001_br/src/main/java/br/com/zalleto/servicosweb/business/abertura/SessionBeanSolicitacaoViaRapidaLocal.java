/*
 * Declares the local EJB contract for the via rápida request flow. It fetches pending protocols
 * and requests from a remote service with credentials passed as plain method arguments, decides
 * the request type from a company module and a CNPJ, links partners and urban or rural properties,
 * and saves, synchronizes or deletes requests. The interface holds no credential state of its own.
 * Methods that save, synchronize or delete also declare mail, algorithm and encoding exceptions.
 */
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
    List<String> recuperarProtocolosPendentes(Integer modEmpresas, String usuarioJunta, String senhaJunta) throws ZalletoException, ConnectException;

    SolicitacaoLicenciamentoDTO recuperarSolicitacao(String wsUser, String wsPassword, Long idSolicitacao) throws ZalletoException;

    /**
     * Takes the same module and CNPJ pair as recuperarTipoSolicitacao but answers only with a
     * boolean and declares no checked exception.
     */
    boolean perguntarTipoSolicitacao(int modEmpresas, String cnpj);

    /**
     * The imovel parameter is typed as Object, so the compiler does not check what is passed
     * here.
     */
    void sincronizarSolicitacao(GrConfEmail confEmail, GrCadEmpresa grCadEmpresa, GrConfservicosweb grConfservicosWeb, Object imovel, List<GrContribuintes> grContribuintesList, SolicitacaoLicenciamentoDTO solicitacao, SeUsuario usuarioLogado, String linkSistema) throws ZalletoException, MessagingException, NoSuchAlgorithmException, UnsupportedEncodingException;
    
    List<String> recuperarProtocolos(Integer modEmpresas, GrConfviarapida confViaRapida, FiltroWebServiceVO filtro, String usuarioLogado) throws ZalletoException;

    /**
     * The result is a plain int, so the compiler does not restrict it to known outcomes. The list
     * of municipal refusal reasons has the same element type as the list returned by
     * consultarMotivosIndeferimentoMunicipal, which takes the same credential pair.
     */
    void informarResultadoViabilidadeParaJunta(Integer codEmp, Integer codEps, String wsUser, String wsPassword, String protocolo, int resultado, List<CodigoDescricao> motivosIndeferimentoMunicipal) throws ZalletoException;

    /**
     * Declares UnknownHostException beside ConnectException, so a name-resolution failure and a
     * refused connection reach the caller as distinct types.
     */
    List<CodigoDescricao> consultarMotivosIndeferimentoMunicipal(String wsUser, String wsPassword) throws ZalletoException, ConnectException, UnknownHostException;

    /**
     * Returns a list rather than void, so callers should keep the returned list; the contract does
     * not say whether it is the argument list itself.
     */
    List<GrContribuintes> adicionarSocio(List<GrContribuintes> socios, GrContribuintes novoSocio, SolicitacaoLicenciamentoDTO solicitacao);

    boolean isStatusSociosOK(SocioDTO socio, List<GrContribuintes> socios);

    boolean isAlgumaLicencaIrregular(SolicitacaoLicenciamentoDTO solicitacao);

    EmpresasSolicitacaoTipo recuperarTipoSolicitacao(int modEmpresas, String cnpj);

    /**
     * Reports its outcome as a boolean in addition to the declared exceptions, so callers must
     * check both.
     */
    boolean salvarSolicitacao(GrConfEmail confEmail, GrCadEmpresa grCadEmpresa, GrConfservicosweb grConfservicosWeb, LiEmpresasSolic solicitacao, SeUsuario auditor, String emailUsuarioSolicitacao, String linkSistema) throws ZalletoException, MessagingException, NoSuchAlgorithmException, UnsupportedEncodingException;

    /**
     * Both property lookups take the same company code and setorQuadraLote string and differ only
     * in returning ImovelVO or RuralVO.
     */
    ImovelVO vincularImovelUrbano(int codEmp, String setorQuadraLote) throws ZalletoException;

    RuralVO vincularImovelRural(int codEmp, String setorQuadraLote) throws ZalletoException;

	/**
	 * Unlike the other write methods it takes a FiltroWebServiceVO and a reason text rather than a
	 * request entity or DTO.
	 */
	void excluirProtocolo(GrConfEmail confEmail, FiltroWebServiceVO filtro, String motivo) throws ZalletoException, MessagingException, NoSuchAlgorithmException, UnsupportedEncodingException;

}
