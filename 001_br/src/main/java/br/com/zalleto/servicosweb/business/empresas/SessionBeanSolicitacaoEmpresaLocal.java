/*
 * Declares the local EJB business view for LiEmpresasSolic requests. Requests can be built from
 * raw fields, from a LiEmpresas or from a SolicitacaoLicenciamentoDTO, and then saved, analysed,
 * passed on and finalized. Single fields are updated through the primary key or through company
 * and request codes. Every method taking a GrConfEmail declares ZalletoException, while none of
 * the update methods declares a checked exception.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoEmpresaLocal {

    void updateDadosComplementaresInformados(int empresa, int codSolicitacao, String informarDadosCadastrais, String auditorConfirmouAlteracoes, String usuarioLogado);

    /**
     * Declares two checked exceptions, CloneNotSupportedException and ZalletoException, and
     * callers must handle or declare both.
     */
    LiEmpresasSolic makeNewLiEmpresasSolicAbertura(int empresa, int codSolicitacao, String cpfCnpjRequerente, String nomeRequerente, EmpresasSolicitacaoTipo empresasSolicitacaoTipo, GrConfservicosweb grConfservicosWeb) throws CloneNotSupportedException, ZalletoException;

    /**
     * permitirTramitar takes the responsible sector as an int code, while permitirFinalizar below
     * takes a SeSetor entity, so callers need a different argument form for each check.
     */
    boolean permitirTramitar(LiEmpresasSolic solicitacao, SeUsuario usuarioLogado, int codSetResponsavel);

    boolean permitirFinalizar(LiEmpresasSolic solicitacao, SeSetor setor, SeUsuario usuarioLogado);

    void updateTipoUnidade(int empresa, int codSolicitacao, String tipoUnidade);

    void updateSolicitarCredenciamento(LiEmpresasSolicPK solicPK, String solicitarCredenciamento);

    void updateParecer(int empresa, int codSolicitacao, String parecer);

    void novoLegendaSolicitacao(FiltroSolicitacaoVO filtro, LiEmpresasSolic solicitacao, GrConfservicoswebempresa confEmpresa);

    boolean primeiroTramite(LiEmpresasSolicPK solicPK, int codSetorAtual, int codSetorResponsavel);

    /**
     * Overloaded with the six-argument version that takes a LiEmpresas. This one has seven
     * arguments ending in cnpj, so the compiler picks the overload by argument count.
     */
    LiEmpresasSolic makeNewLiEmpresasSolic(Integer empresa, String requerenteCpfCnpj, String requerenteNome, String requerenteFone, String requerenteEmail, EmpresasSolicitacaoTipo empresasSolicitacaoTipo, String cnpj);

    LiEmpresasSolic criarNovaSolicitacao(Integer empresa, SolicitacaoLicenciamentoDTO solicitacao, EmpresasSolicitacaoTipo tipoSolicitacao, String usuarioLogado) throws ZalletoException;

    LiEmpresasSolicVO criarNovaSolicitacaoVO(LiEmpresasSolic solicitacao);

    LiEmpresasSolic makeNewLiEmpresasSolic(LiEmpresas liEmpresas, String requerenteCpfCnpj, String requerenteNome, String requerenteFone, String requerenteEmail, EmpresasSolicitacaoTipo empresasSolicitacaoTipo);

    /**
     * The ten positional parameters end in three booleans: abertura, viaRapida, isAlteracao.
     * Swapping any two still compiles, so call sites must keep this order.
     */
    LiEmpresasSolic salvarLiEmpresasSolic(GrConfEmail conf, GrCadEmpresa empresa, LiEmpresasSolic liEmpresasSolic, LiUsuario liUsuario, SeUsuario auditor, GrConfservicosweb grConfservicosweb, String usuarioLogado, boolean abertura, boolean viaRapida, boolean isAlteracao) throws ZalletoException;

    /**
     * The parameter order differs from salvarLiEmpresasSolic: GrConfservicosweb comes before
     * LiUsuario here and after SeUsuario there. The last two booleans are
     * isPertenceOuResponsavelSetor, then somentePendencias.
     */
    LiEmpresasSolic salvarAnalise(GrConfEmail conf, GrCadEmpresa empresa, LiEmpresasSolic liEmpresaSolic, GrConfservicosweb grConfservicosweb, LiUsuario liUsuario, SeUsuario seUsuario, String usuarioLogado, SeSetor seSetor, boolean isPertenceOuResponsavelSetor, boolean somentePendencias) throws ZalletoException;

    void tramitar(GrConfEmail conf, int codEps, LiEmpresasSolicParecerSetor liEmpresaSolicParecerSetor, GrCadEmpresa empresa, GrConfservicosweb grConfservicosweb, SeUsuario usuarioLogado) throws ZalletoException;

    /**
     * cadastroMobiliario and inscrMunicipal are adjacent Strings, and credenciar and
     * credenciarEmpresa are adjacent booleans, so swapped arguments compile without error.
     */
    void finalizar(GrConfEmail conf, LiEmpresasSolic solicitacao, LiEmpresasSolicParecerSetor solicParecerSetor, GrCadEmpresa empresa, GrConfservicosweb grConfservicosweb, SeUsuario usuarioLogado, String cadastroMobiliario, String inscrMunicipal, boolean credenciar, boolean credenciarEmpresa) throws ZalletoException;

    /**
     * imovel is typed Object, so any value, including null, compiles at this position.
     */
    LiEmpresasSolic converterSolicitacao(GrCadEmpresa empresa, SolicitacaoLicenciamentoDTO solicitacao, List<GrContribuintes> grContribuintesList, Object imovel, EmpresasSolicitacaoTipo tipoSolicitacao, SeUsuario logado, String cadastroMobil) throws ZalletoException;

    /**
     * Takes the status as a plain String, while alteraStatusParaAnalise takes an
     * EmpresaSolicitacaoStatus enum and declares ZalletoException.
     */
    void updateStatus(LiEmpresasSolicPK solicPK, String status, String usuarioLogado);

    void updateStatusParecer(LiEmpresasSolicPK solicPK, String status, String parecer, String usuarioLogado);

    void updateInformaViabilidadeJucesp(LiEmpresasSolicPK solicPK);

    void updateReceita(LiEmpresasSolicPK solicPK, String codOuDiverso, String usuarioLogado) ;

    /**
     * Keyed by an int company code and a String code rather than a LiEmpresasSolicPK, and returns
     * a mutable java.util.Date.
     */
    Date recuperarVencimentoDebito(int empresa, String codOdv);

    void alteraStatusParaAnalise(LiEmpresasSolicPK solicPK, EmpresaSolicitacaoStatus status, String usuarioLogado) throws ZalletoException;

    void cancelarExclusao(LiEmpresasSolic liEmpresasSolic) throws ZalletoException;

}
