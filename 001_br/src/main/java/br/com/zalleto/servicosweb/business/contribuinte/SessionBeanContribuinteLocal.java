package br.com.zalleto.servicosweb.business.contribuinte;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuintePK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.abertura.SocioDTO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroContribuinte;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;

/**
 * Local contract for the contributor register: validation, lookups by code or CPF/CNPJ, debts and
 * saving.
 */
@Local
public interface SessionBeanContribuinteLocal {

    public boolean isValidItbi(Integer codEmp, String cpfCnpj) throws ZalletoException;

    /**
     * Unlike isValidItbi, this also takes an ITBI flag, a city and a contributor code.
     */
    public boolean isValid(Integer codEmp, String cpfCnpj, boolean itbi, Integer codCidade, String codCnt)
            throws ZalletoException;

    boolean isValidEscola(Integer codEmp, String cpfCnpj) throws ZalletoException;

    List<ContribuinteVO> recuperarContribuinteVO(Integer codEmp, String cpfCnpj) throws ZalletoException;

    ContribuinteVO recuperarContribuinteVOPeloCadastro(Integer codEmp, String codCadastro) throws ZalletoException;

    List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO debitoFiltro) throws ZalletoException;

    List<DebitoIntegracaoVO> recuperarDebitosContribuinteIntegracao(DebitoFiltroVO debitoFiltro) throws  ZalletoException;

    Date calcularDataMaximaVencimentoBoletoDivida(Date dataHoje);

    BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroContribuinte filtroContribuinte) throws ParseException, ZalletoException;

    /**
     * anoInicial and parcelaInicial are boxed, so callers may pass null.
     */
    List<DebitoVO> recuperarDebitos(
            Integer codEmp,
            List<Date> datas,
            FiConfig config,
            List<FiOutrasreceitas> receitas,
            String cpfCnpj,
            Integer anoInicial,
            Integer parcelaInicial) throws ZalletoException;
    
    /**
     * first and rows page the result. The count method below takes no tipoPessoa, so it cannot
     * narrow the total by person type.
     */
    public List<ContribuinteVO> recuperarContribuintesVO(Integer codEmp, String codCnt, String nome, String cpfCnpj,
            String cep, String logradouro, String numero, String bairro, String cidade, String uf, String telefone,
            TipoPessoa tipoPessoa, Integer first, Integer rows) throws ZalletoException;

    int recuperarContribuintesRowCount(Integer codEmp, String codCnt, String nome, String cpfCnpj, String cep,
            String logradouro, String numero, String bairro, String cidade, String uf, String telefone)
            throws ZalletoException;

    /**
     * Returns a list of strings rather than the saved entity. salvarContribuinte returns the saved
     * GrContribuintes instead.
     */
    List<String> salvar(Integer codEmp, ContribuinteVO contribuinteVO, String usuarioLogado)
            throws ZalletoException;

    GrContribuintes makeGrContribuintes(Integer codEmp, ContribuinteVO vo);

    GrContribuintes queryGrContribuinteFindById(int codEmpCnt, String codCnt);

    void atualizarEnderecoGrContribuintes(GrContribuintes gr);

    String getCodCntPrefeitura(String inscricaoPrefeitura);

    GrContribuintes queryGrContribuinteFindByCpfCnpj(int codEmpCnt, String cpfCnpj);

    ContribuinteVO recuperarContribuinteVOPorCodCnt(Integer codEmp, String codCnt) throws ZalletoException;

    GrContribuintes salvarGrContribuintes(int codEmpCnt, GrContribuintes contribuinte);

    /**
     * Key generation takes a mask, like the mascaraContribuinte passed to vincularContribuintes.
     */
    GrContribuintesPK gerarNovaPK(int codEmp, String mascara) throws ZalletoException;

    /**
     * SessionBeanContribuinteAtualizacao treats a null return as no existing contributor and
     * creates a new one.
     */
    GrContribuintes recuperarGrContribuintesCompleto(int codEmp, String codCnt);

    GrContribuintes recuperarContribuinte(Integer codEmp, String codCnt);

    GrContribuintes makeNewGrContribuintes(GrCadEmpresa empresa, String mascaraPessoa, String codCnt);
    
    /**
     * Same parameters as salvarContribuinte(GrContribuintes, String) further down. Both return
     * nothing and may throw ZalletoException.
     */
    void salvar(GrContribuintes grContribuinte, String usuarioLogado) throws ZalletoException;

    Integer parseCodCntAsInteger(GrContribuintes gr);

    /**
     * first and size page the list. recuperarGrContribuintesListRowCount takes the same codEmp,
     * codCnt and nome filters.
     */
    List<GrContribuintes> recuperarGrContribuintesList(Integer codEmp, String codCnt, String nome, Integer first,
            Integer size) throws ZalletoException;

    int recuperarGrContribuintesListRowCount(Integer codEmp, String codCnt, String nome) throws ZalletoException;

    GrContribuintes makeGrContribuintes(LiEmpresasSolic empresasSolic, GrCadEmpresa gr, GrCidade cidadeMatriz) throws ZalletoException;
    
    GrContribuintes recuperarGrContribuintePorCpfCnpj(Integer codEmp, String cpfCnpj);
    
    public List<LiEmpresasSolicComplSocio> salvarSocios(List<LiEmpresasSolicComplSocio> socios) throws ZalletoException;

    public void updateSociosContribuintes(List<LiEmpresasSolicComplSocio> socios);
    
    /**
     * Links partner data to contributors, taking the mask and logged user like contributor
     * creation elsewhere, and returns the affected contributors.
     */
    public List<GrContribuintes> vincularContribuintes(int codEmp, List<SocioDTO> socios, String usuarioLogado,
            String mascaraContribuinte, boolean promotor) throws ZalletoException;

    GrContribuintes recuperarPorCpfCnpj(int codEmp, String cpfCnpj);

    String recuperarCadastroPorCpfCnpj(int codEmp, String cpfCnpj);

    ContribuinteVO criarNovoVO(String cpfCnpj, String nome, String telefone, GrCidade cidadeInscricao);

    String recuperarTelefonePor(int codEmp, String codCnt);

    public List<GrContribuintes> recuperarPor(int codEmp, String cpfCnpj);

    public GrAtualizaContribuinte recuperarAtualizacaoPor(GrAtualizaContribuintePK pk);
    
    public GrContribuintes recuperarPorCodigo(int codEmp, String codCnt);

    CodigoDescricao recuperarNomeCodigoPor(LiMobilPK liMobilPK);

    EnderecoVO recuperarEnderecoPor(GrContribuintesPK pk);

    /**
     * Unlike the other CPF/CNPJ lookups, this also takes a contributor code.
     */
    public boolean existePorCpfCnpj(int codEmp, String cpfCnpj, String codCnt);

	/**
	 * No reference date is passed, unlike calcularDataMaximaVencimentoBoletoDivida, which takes
	 * today's date.
	 */
	Date calcularDataMinimaVencimentoBoletoDivida();

	List<FiConvenio> recuperarConveniosByReceitas(int codEmp, List<DebitoVO> debitosList) throws ZalletoException;
    
    void updateEmail(int codEmp, String codCnt, String email);
    
    GrContribuintes salvarContribuinte(Integer codEmp, ContribuinteVO contribuinteVO, String usuarioLogado)
            throws ZalletoException;

    List<String> atualizar(Integer codEmp, ContribuinteVO contribuinteVO);

   /**
    * Paged through PageRequestDTO. contarContribuintes filters by name only.
    */
   Collection<GrContribuintes> recuperarContribuintes(PageRequestDTO page);

   Long contarContribuintes (String nome);

   void salvarContribuinte(GrContribuintes grContribuinte, String usuarioLogado) throws ZalletoException;

   void atualizarContribuinte(GrContribuintes grContribuintes);
}
