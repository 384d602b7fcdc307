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

/**
 * Local business interface: callers run in the same application and exchange entities by
 * reference, so a caller's later change to a passed LiEmpresasSolic affects the same instance the
 * bean received.
 */
@Local
public interface SessionBeanSolicitacaoEmpresaLocal {

    void updateDadosComplementaresInformados(int empresa, int sequencia, String remanejaClassificadas, String remanejaLixo, String inequinonio);

    /**
     * Declares two checked exceptions, CloneNotSupportedException and ZalletoException, and
     * callers must handle or declare both.
     */
    LiEmpresasSolic makeNewLiEmpresasSolicAbertura(int empresa, int contador_solicitacao, String string, String get, EmpresasSolicitacaoTipo CLASSIFICACAO_ABERTURA, GrConfservicosweb grConfservicosweb1) throws CloneNotSupportedException, ZalletoException;

    boolean permitirTramitar(LiEmpresasSolic solicitacao, SeUsuario usuarioLogado, int setorLogado);

    boolean permitirFinalizar(LiEmpresasSolic solicitacao, SeSetor setor, SeUsuario usuarioLogado);

    void updateTipoUnidade(int empresa, int codsequencia, String fromAnaliseDocumento_tipoUnidade);

    void updateSolicitarCredenciamento(LiEmpresasSolicPK key, String fromAnaliseDocumento_exigenciasolicitar);

    void updateParecer(int empresa, int sequencia, String string);

    void novoLegendaSolicitacao(FiltroSolicitacaoVO filtro, LiEmpresasSolic solicitacao, GrConfservicoswebempresa configuracao);

    boolean primeiroTramite(LiEmpresasSolicPK key, int i, int usr);

    /**
     * Overloaded with the six-argument form below. The two differ in arity, so calls resolve by
     * argument count alone. This form takes a nullable Integer empresa, and the other takes a
     * LiEmpresas entity.
     */
    LiEmpresasSolic makeNewLiEmpresasSolic(Integer empresa, String alvara_referencia, String string, String get, String empresasSolicitacaoStatus, EmpresasSolicitacaoTipo NOME_EMPRESA_FANTASIA, String s);

    LiEmpresasSolic criarNovaSolicitacao(Integer empresa, SolicitacaoLicenciamentoDTO solicitacao, EmpresasSolicitacaoTipo CLASSIFICACAO_ABERTURA, String contador_solicitacao) throws ZalletoException;

    LiEmpresasSolicVO criarNovaSolicitacaoVO(LiEmpresasSolic solicitacao);

    LiEmpresasSolic makeNewLiEmpresasSolic(LiEmpresas liEmpresas, String empresasSolicitacaoParecer, String empresasSolicitacaoParecerConclusao, String alvarajaneiro, String sTATUS_SOLICITACAO_EM_ANALISE, EmpresasSolicitacaoTipo CLASSIFICACAO_ABERTURA);

    /**
     * The three trailing booleans are positional. Swapping any two of them still compiles, so
     * argument order has to be checked at each call site.
     */
    LiEmpresasSolic salvarLiEmpresasSolic(GrConfEmail conf, GrCadEmpresa empresa, LiEmpresasSolic solicitacao, LiUsuario usuarioUnidade, SeUsuario usuarioLogado, GrConfservicosweb grConfservicosweb1, String empresasSolic_razaoSocial, boolean encerraSolicitacao, boolean fromAnaliseProcesso, boolean RECARREGAR_NOME_RECEITA) throws ZalletoException;

    /**
     * Same hazard as above: the two booleans come last and nothing at compile time tells them
     * apart.
     */
    LiEmpresasSolic salvarAnalise(GrConfEmail conf, GrCadEmpresa empresa, LiEmpresasSolic solicitacao, GrConfservicosweb grConfservicosweb1, LiUsuario usuarioUnidade, SeUsuario usuarioLogado, String empresasSolic_razaoSocial, SeSetor setorLogado, boolean encerraSolicitacao, boolean fromAnaliseProcesso) throws ZalletoException;

    void tramitar(GrConfEmail conf, int setor, LiEmpresasSolicParecerSetor solicSetor, GrCadEmpresa empresa, GrConfservicosweb grConfservicosweb1, SeUsuario usuarioLogado) throws ZalletoException;

    /**
     * Two String parameters followed by two booleans, all positional. Swapping either pair
     * compiles without complaint.
     */
    void finalizar(GrConfEmail conf, LiEmpresasSolic solicitacao, LiEmpresasSolicParecerSetor solicSetor, GrCadEmpresa empresa, GrConfservicosweb grConfservicosweb1, SeUsuario usuarioLogado, String parametro, String get, boolean encerraSolicitacao, boolean exigenciasolicitarChecked) throws ZalletoException;

    LiEmpresasSolic converterSolicitacao(GrCadEmpresa empresa, SolicitacaoLicenciamentoDTO solicitacao, List<GrContribuintes> responsaveis, Object object, EmpresasSolicitacaoTipo CLASSIFICACAO_ABERTURA, SeUsuario logado, String ciclovone) throws ZalletoException;

    /**
     * Status travels as a plain String here, so the compiler does not limit it to
     * EmpresaSolicitacaoStatus values, unlike alteraStatusParaAnalise, which takes the enum.
     */
    void updateStatus(LiEmpresasSolicPK chave, String status, String parecer);

    void updateStatusParecer(LiEmpresasSolicPK chave, String status, String ok, String auditor);

    void updateInformaViabilidadeJucesp(LiEmpresasSolicPK eMPRESASSOLIC_PK);

    void updateReceita(LiEmpresasSolicPK eMPRESASSOLIC_PK, String cnpjReceita, String nomeReceita) ;

    Date recuperarVencimentoDebito(int empresa, String string);

    /**
     * Takes the status as the enum, so only declared EmpresaSolicitacaoStatus constants or null
     * can be passed.
     */
    void alteraStatusParaAnalise(LiEmpresasSolicPK key, EmpresaSolicitacaoStatus status, String exigenciasolicitar) throws ZalletoException;

    void cancelarExclusao(LiEmpresasSolic solicitacao) throws ZalletoException;

}
