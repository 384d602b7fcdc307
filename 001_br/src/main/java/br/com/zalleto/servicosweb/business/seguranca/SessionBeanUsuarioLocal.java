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

/**
 * Local view of user services, available only inside the same application.
 */
@Local
public interface SessionBeanUsuarioLocal {

    /**
     * loadRelacionados decides whether related data is loaded with the user.
     */
    LiUsuario queryLiUsuarioFindByCpfCnpj(int codEmp, String cpfCnpj, boolean loadRelacionados);

    List<LiCadusuario> queryLiCadusuariolistByUser(int codEmp, int codUsr);

    SeUsuario querySeUsuarioPermissoes(int codEmp, String usuario, String parteBasicUrl);

    LiUsuario registrarCredenciamento(final LiUsuario  usuario, final List<CadastroModuloVO> modulos) throws ZalletoException;

    /**
     * Paged search. The count query below takes the same filters without first and pageSize, so
     * keep both in step.
     */
    List<CadastroModuloVO> queryCadastroModuloVOFindByFiltros(int codEmp, Modulo modulo, String codigo, String nome, String numeroDocumento, int first, int pageSize);

    Integer queryCadastroModuloVOFindByCount(int codEmp, Modulo modulo, String codigo, String nome, String numeroDocumento);

    boolean queryVerificaLiCadUsuarioExistente(CadastroModuloVO cadastro, int codEmp);

    /**
     * novo tells whether the company registration is being created or updated.
     */
    void definirCredenciamentoDaEmpresa(boolean novo, LiUsuario  usuario, LiMobil mobiliario, String usuarioLogado) throws ZalletoException;

    /**
     * Callers must handle mail, hashing and encoding exceptions besides ZalletoException.
     */
    void resetPassword(int codEmp, String newPass, String variablesDOM, MailSender mailSender) throws MessagingException, ZalletoException, NoSuchAlgorithmException, UnsupportedEncodingException;

    LiUsuario recuperarLiUsuarioPorCodigo(int codEmpresa, Integer codUsuario) throws ZalletoException;

    /**
     * This overload takes the credential type and status explicitly. Another salvar below takes a
     * situation string, mail sender and new password.
     */
    LiUsuario salvar(LiUsuario usuario, String loginUsuarioLogado, TipoCredenciamento tipoCredenciameno, StatusCredenciamento solicitado) throws ZalletoException;

    StatusCredenciamento recuperarStatusAcessoAoSistema(int codigoEmpresa, int codigoUsuario, SistemaEnum sistema);

    /**
     * The count is returned as a short.
     */
    short recuperarQuantidadeSolicitacoesCredenciamento(int codigoEmpresa);

    /**
     * first and pageSize are boxed here, and considerarCNAE is a nullable Boolean.
     */
    List<LiUsuario> recuperarLiUsuarios(Integer codigoEmpresa, Integer codigoUsuario, Integer codigoSistema, String nome, String cpfCnpj,
        String email, String login, Integer status, boolean somenteAtivos, Boolean considerarCNAE, Integer first, Integer pageSize) throws ZalletoException;

    /**
     * Must receive the same filters as recuperarLiUsuarios so the paging totals match.
     */
    int recuperarLiUsuariosRowCount(Integer codigoEmpresa, Integer codigoUsuario, Integer codigoSistema, String nome, String cpfCnpj,
        String email, String login, Integer status, boolean somenteAtivos, Boolean considerarCNAE) throws ZalletoException;

    LiUsuario recuperarLiUsuarioCompleto(int codigoEmpresa, int codigoUsuario);

    boolean existeUsuarioComCnpjCpf(int codEmp, String cpfCnpj);

    LiUsuarioSistemas gerarLiUsuarioSistemas(int codEmp, int codSistema, int codUsr);

    /**
     * Status and its description are separate arguments and should be passed as a matching pair.
     */
    LiCadusuario gerarLiCadusuario(int codEmp, int codUsr, int codSistema, String codCnt, String status, String descricao, String issVinculo);

    /**
     * newPass travels with the user being saved.
     */
    LiUsuario salvar(int codEmp, String situacao, MailSender mailSender, final LiUsuario  usuario, String newPass) throws ZalletoException;

    void excluir(LiUsuario usuario) throws ZalletoException;

    SeUsuario querySeUsuarioFindByLogin(int codEmp, String loginUsuarioLogado);

    void atualizarSenhaUsuario(int codEmp, int codSistema, String login);

    boolean verificarDadosObrigatoriosEmpresa(LiCadusuario cadUsuario);

    LiUsuario recuperarLiUsuarioDadosBasicos(int codEmp, int codUsr);

    /**
     * Takes a list of system accesses and returns a list of the same type.
     */
    List<LiUsuarioSistemas> solicitandoApenasSistemaEmpresa(List<LiUsuarioSistemas> liUsuarioSistemas);

    LiUsuario makeNewLiUsuarioEmpresa(Integer codEmp, String cpfCnpj, String nome, String codCnt, String loginUsuarioLogado);

    LiUsuario makeNewLiUsuarioViaRapida(Integer codEmp, SolicitanteDTO responsavel, String usuario) throws ZalletoException;

    boolean contemAcessoSistemaAbertura(List<LiUsuarioSistemas> liUsuarioSistemas);

    int contarCadastrosRelacionadosUsuario(int codEmp, int codUsr, SistemaEnum sistema);

    VaContribuintes recuperarVaContribuintesLogin(int codEmp, int codContribuinte);

    String recuperarEmail(LiUsuarioPK usuarioPK);

    LiUsuario recuperarNomeEmail(LiUsuarioPK usuarioPK);

    List<LiUsuario> recuperarUsuariosCredenciamentoIss();

    boolean isExisteVinculoCadastroUsuario(LiCadusuarioPK cadUsuarioPK, String documento);

    /**
     * Takes the same filters as the user search and returns a File.
     */
    File enviarSenhaPadrao(GrConfEmail configEmail, LiUsuario[] usuarios, GrCadEmpresa empresa, String tituloModulo, Integer codigoUsuario, Integer codigoSistema, String nome, String cpfCnpj, String email, String login, Integer status, boolean somenteAtivos, Boolean considerarCNAE) throws ZalletoException;

    List<LiUsuario> recuperarPor(int codigoEmpresa, String cpfCnpj);

    LiUsuario criarEditarLiUsuarioCredenciamentoIss(GrEndereco enderecoMatriz, LiEmpresasSolicCompl baseSolicCompl, String nome, LiUsuario usuario) throws ZalletoException;

    SeUsuario getUsuarioPeloLogin(int codigoEmpresa, String login);

    ContribuinteIssDTO getContribuintePorCadastro(String cpfCnpj, Modulo modulo);

    /**
     * GrUsuarioKey records are read and removed by their string key.
     */
    void salvarGrUsuarioKey(GrUsuarioKey usuarioKeyAtual) throws ZalletoException;

    GrUsuarioKey recuperarGrUsuarioKey(String chave);

    void removerGrUsuarioKey(String chave) throws ZalletoException;
}
