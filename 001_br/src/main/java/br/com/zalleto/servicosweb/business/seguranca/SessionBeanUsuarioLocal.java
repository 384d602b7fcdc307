/*
 * Local EJB contract of the user-account service. It covers lookups by document, code or login,
 * credentialing of companies and modules, password reset and default-password mailing, paged
 * searches with matching row counts, and storage of GrUsuarioKey records by public key. Many
 * methods declare ZalletoException; others declare no checked exception.
 */
package br.com.zalleto.servicosweb.business.seguranca;

import br.com.zalleto.servicosweb.dto.ContribuinteIssDTO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.geral.TipoCredenciamento;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrUsuarioKey;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemas;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.abertura.SolicitanteDTO;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.ejb.Local;
import javax.mail.MessagingException;

@Local
public interface SessionBeanUsuarioLocal {

    /**
     * carregarObjeto decides whether related data is loaded with the user.
     */
    LiUsuario queryLiUsuarioFindByCpfCnpj(int codEmp, String cpfCnpj, boolean carregarObjeto);

    /**
     * Returns the registry links of a single user, identified by company code and user code.
     */
    List<LiCadusuario> queryLiCadusuariolistByUser(int codEmp, int codUsr);

    /**
     * Unlike querySeUsuarioFindByLogin, this takes a path string in addition to company and login.
     */
    SeUsuario querySeUsuarioPermissoes(int codEmp, String loginUsr, String path);

    /**
     * Both parameters are final here. The module list is passed alongside the user rather than
     * read from it.
     */
    LiUsuario registrarCredenciamento(final LiUsuario  usuario, final List<CadastroModuloVO> cadastroModuloVOList) throws ZalletoException;

    /**
     * Paged search. The count query below takes the same filters without first and maxResults, so
     * keep both in step.
     */
    List<CadastroModuloVO> queryCadastroModuloVOFindByFiltros(int codEmp, Modulo modulo, String cadastro, String nome, String inscricaoMunicipal, int first, int maxResults);

    /**
     * Count counterpart of the paged search above. It takes the same five filters, without first
     * and maxResults.
     */
    Integer queryCadastroModuloVOFindByCount(int codEmp, Modulo modulo, String cadastro, String nome, String inscricaoMunicipal);

    /**
     * Checks a CadastroModuloVO against a user code and answers with a boolean.
     */
    boolean queryVerificaLiCadUsuarioExistente(CadastroModuloVO cadastro, int codUsr);

    /**
     * aceitar tells whether the company's credentialing is granted or refused.
     */
    void definirCredenciamentoDaEmpresa(boolean aceitar, LiUsuario  usuario, LiMobil mobiliario, String usuarioLogado) throws ZalletoException;

    /**
     * Callers must handle mail, hashing and encoding exceptions besides ZalletoException.
     */
    void resetPassword(int codEmp, String emailEmpresa, String cpfCnpj, MailSender mailSender) throws MessagingException, ZalletoException, NoSuchAlgorithmException, UnsupportedEncodingException;

    /**
     * codUsuario is a boxed Integer while codEmpresa is primitive, so only the user code can be
     * passed as null.
     */
    LiUsuario recuperarLiUsuarioPorCodigo(int codEmpresa, Integer codUsuario) throws ZalletoException;

    /**
     * This overload takes the credential type and status explicitly. Another salvar below takes the
     * company e-mail, a mail sender and the contributor code mask.
     */
    LiUsuario salvar(LiUsuario usuario, String loginUsuarioLogado, TipoCredenciamento tipoCredenciamento, StatusCredenciamento statusCredenciamento) throws ZalletoException;

    /**
     * Returns the StatusCredenciamento enum for one company, user and system, not an id or a
     * description.
     */
    StatusCredenciamento recuperarStatusAcessoAoSistema(int codigoEmpresa, int codigoUsuario, SistemaEnum sistema);

    /**
     * The count is returned as a short, so values above 32767 cannot be represented.
     */
    short recuperarQuantidadeSolicitacoesCredenciamento(int codigoEmpresa);

    /**
     * first and pageSize are boxed here, and redefiniuSenha is a nullable Boolean.
     */
    List<LiUsuario> recuperarLiUsuarios(Integer codigoEmpresa, Integer codigoSistema, Integer codigoModulo, String cadastro, String nome,
        String cpf, String statusUsuario, Integer codigoCartorio, boolean somentePendentes, Boolean redefiniuSenha, Integer first, Integer pageSize) throws ZalletoException;

    /**
     * Row count for recuperarLiUsuarios. It takes the same ten filters without first and pageSize,
     * so a filter added to one must be added to the other.
     */
    int recuperarLiUsuariosRowCount(Integer codigoEmpresa, Integer codigoSistema, Integer codigoModulo, String cadastro, String nome,
        String cpf, String statusUsuario, Integer codigoCartorio, boolean somentePendentes, Boolean redefiniuSenha) throws ZalletoException;

    /**
     * Retrieves by company and user code; recuperarLiUsuarioDadosBasicos below takes the same key.
     */
    LiUsuario recuperarLiUsuarioCompleto(int codigoEmpresa, int codigoUsuario);

    boolean existeUsuarioComCnpjCpf(int codEmp, String cnpjCpf);

    /**
     * Takes only key values and declares no checked exception.
     */
    LiUsuarioSistemas gerarLiUsuarioSistemas(int codEmp, int codigoUsuario, int codigoSistema);

    /**
     * Besides the link key, it takes the contributor's code, name and document as strings.
     */
    LiCadusuario gerarLiCadusuario(int codEmp, int codigoUsuario, int codigoModulo, String cadastro, String codigoContribuinte, String nomeContribuinte, String cnpjCpfContribuinte);

    /**
     * Unlike the overload above, it takes no credential type or status and needs a MailSender and
     * the company e-mail.
     */
    LiUsuario salvar(int codEmp, String emailEmpresa, MailSender mailSender, final LiUsuario  usuario, String mascaraCodCnt) throws ZalletoException;

    void excluir(LiUsuario usuario) throws ZalletoException;

    /**
     * Same parameters and return type as getUsuarioPeloLogin below and as the method of the same
     * name in SessionBeanUsuarioSiaLocal.
     */
    SeUsuario querySeUsuarioFindByLogin(int codEmp, String loginUsuarioLogado);

    /**
     * Takes the password as a String, returns nothing and declares no checked exception.
     */
    void atualizarSenhaUsuario(int codEmp, int codUsr, String senha);

    boolean verificarDadosObrigatoriosEmpresa(LiCadusuario cadUsuario);

    LiUsuario recuperarLiUsuarioDadosBasicos(int codEmp, int codigoUsuario);

    List<LiUsuarioSistemas> solicitandoApenasSistemaEmpresa(List<LiUsuarioSistemas> liUsuariosSistemaList);

    /**
     * codEmp is boxed here, unlike most methods of this interface.
     */
    LiUsuario makeNewLiUsuarioEmpresa(Integer codEmp, String cnpjCpf, String nome, String emailUsr, String loginUsuarioLogado);

    /**
     * Takes its data from a SolicitanteDTO and a user string, and may throw ZalletoException.
     */
    LiUsuario makeNewLiUsuarioViaRapida(Integer codEmp, SolicitanteDTO solicitanteDTO, String usuario) throws ZalletoException;

    boolean contemAcessoSistemaAbertura(List<LiUsuarioSistemas> liUsuarioSistemas);

    /**
     * Returns an int count for one user within a given SistemaEnum.
     */
    int contarCadastrosRelacionadosUsuario(int codEmp, int codigoUsuario, SistemaEnum sistema);

    VaContribuintes recuperarVaContribuintesLogin(int codEmp, int codigoUsuario);

    String recuperarEmail(LiUsuarioPK usuarioPK);

    LiUsuario recuperarNomeEmail(LiUsuarioPK usuarioPK);

    /**
     * Takes no parameters, so no company code restricts the result.
     */
    List<LiUsuario> recuperarUsuariosCredenciamentoIss();

    boolean isExisteVinculoCadastroUsuario(LiCadusuarioPK cadUsuarioPK, String cnpjCadastro);

    /**
     * Returns a File. It takes the filter set of recuperarLiUsuarios except company code and
     * paging, plus mail configuration, company, link and an explicit user array.
     */
    File enviarSenhaPadrao(GrConfEmail confEmail, LiUsuario[] usuarios, GrCadEmpresa empresa, String linkSistema, Integer codigoSistema, Integer codigoModulo, String cadastro, String nome, String cpf, String statusUsuario, Integer codigoCartorio, boolean somentePendentes, Boolean redefiniuSenha) throws ZalletoException;

    List<LiUsuario> recuperarPor(int codigoEmpresa, String nome);

    LiUsuario criarEditarLiUsuarioCredenciamentoIss(GrEndereco enderecoEmpresa, LiEmpresasSolicCompl liEmpresasSolicCompl, String usuarioLogado, LiUsuario usuario) throws ZalletoException;

    SeUsuario getUsuarioPeloLogin(int codigoEmpresa, String login);

    /**
     * Takes a cadastro and a Modulo but no company code.
     */
    ContribuinteIssDTO getContribuintePorCadastro(String cadastro, Modulo modulo);

    /**
     * GrUsuarioKey records are saved, fetched and removed by their public-key string. Saving and
     * removing may throw ZalletoException; fetching declares none.
     */
    void salvarGrUsuarioKey(GrUsuarioKey grUsuarioKey) throws ZalletoException;

    GrUsuarioKey recuperarGrUsuarioKey(String publicKey);

    void removerGrUsuarioKey(String publicKey) throws ZalletoException;
}
