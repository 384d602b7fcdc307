/*
 * Local EJB contract for taxpayer operations: validating lookup numbers, reading and paging
 * taxpayers and their debts, building and saving GrContribuintes records, and linking company
 * partners to taxpayers. Paged reads come in pairs, a list method taking first and size plus a
 * RowCount method with the same filters. Within this package, SessionBeanContribuinteAtualizacao
 * calls recuperarGrContribuintesCompleto when approving a change request.
 */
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

@Local
public interface SessionBeanContribuinteLocal {

    /**
     * Answers with a boolean, but may also fail with ZalletoException, so callers must handle both
     * outcomes.
     */
    public boolean isValidItbi(Integer codEmp, String numeroConsultaContribuinte) throws ZalletoException;

    /**
     * Unlike isValidItbi, this also takes a moduloRequerAutenticacao flag, a user code and a
     * contributor code.
     */
    public boolean isValid(Integer codEmp, String numeroConsultaContribuinte, boolean moduloRequerAutenticacao, Integer codigoUsuario, String codCnt)
            throws ZalletoException;

    /**
     * Same shape as isValidItbi, applied to a student lookup number.
     */
    boolean isValidEscola(Integer codEmp, String numeroConsultaAluno) throws ZalletoException;

    List<ContribuinteVO> recuperarContribuinteVO(Integer codEmp, String cpfCnpj) throws ZalletoException;

    ContribuinteVO recuperarContribuinteVOPeloCadastro(Integer codEmp, String numeroConsultaContribuinte) throws ZalletoException;

    /**
     * Takes the same DebitoFiltroVO as recuperarDebitosContribuinteIntegracao below; the two
     * differ in the element type returned.
     */
    List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException;

    List<DebitoIntegracaoVO> recuperarDebitosContribuinteIntegracao(DebitoFiltroVO filtros) throws  ZalletoException;

    /**
     * Upper due-date bound derived from a base date; the lower bound,
     * calcularDataMinimaVencimentoBoletoDivida, takes no argument.
     */
    Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase);

    /**
     * The only method here that declares ParseException as well as ZalletoException.
     */
    BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroContribuinte filtroContribuinte) throws ParseException, ZalletoException;

    /**
     * firstResult and pageSize are boxed, so callers may pass null.
     */
    List<DebitoVO> recuperarDebitos(
            Integer codEmp,
            List<Date> feriados,
            FiConfig config,
            List<FiOutrasreceitas> receitas,
            String cpfCnpj,
            Integer firstResult,
            Integer pageSize) throws ZalletoException;
    
    /**
     * first and pageSize page the result. The count method below takes no tipoPessoa, so it cannot
     * narrow the total by person type.
     */
    public List<ContribuinteVO> recuperarContribuintesVO(Integer codEmp, String nome, String cpf, String logradouro,
            String numero, String bairro, String cep, String quadra, String lote, String complemento, String cidade,
            TipoPessoa tipoPessoa, Integer first, Integer pageSize) throws ZalletoException;

    int recuperarContribuintesRowCount(Integer codEmp, String nome, String cpf, String logradouro, String numero,
            String bairro, String cep, String quadra, String lote, String complemento, String cidade)
            throws ZalletoException;

    /**
     * Takes the same arguments as salvarContribuinte(Integer, ContribuinteVO, String) but returns
     * a list of strings instead of the saved record.
     */
    List<String> salvar(Integer codEmp, ContribuinteVO contribuinteVO, String mascaraCodigoContribuinte)
            throws ZalletoException;

    /**
     * Overload without a throws clause; the variant taking a LiEmpresasSolic may throw
     * ZalletoException.
     */
    GrContribuintes makeGrContribuintes(Integer codEmp, ContribuinteVO contribuinte);

    /**
     * Lookups by key, by document and by code are all declared here and take codEmp as either int
     * or Integer, so callers must match the chosen overload.
     */
    GrContribuintes queryGrContribuinteFindById(int codEmpCnt, String codCnt);

    void atualizarEnderecoGrContribuintes(GrContribuintes gr);

    String getCodCntPrefeitura(String cnpj);

    GrContribuintes queryGrContribuinteFindByCpfCnpj(int codEmpCnt, String cpfCnpj);

    ContribuinteVO recuperarContribuinteVOPorCodCnt(Integer codEmp, String codCnt) throws ZalletoException;

    /**
     * Returns a GrContribuintes, so callers should keep the returned instance rather than the one
     * they passed in.
     */
    GrContribuintes salvarGrContribuintes(int codEmpCnt, GrContribuintes contribuinte);

    /**
     * Key generation takes a mask, like the mascaraCodigoContribuinte passed to
     * vincularContribuintes.
     */
    GrContribuintesPK gerarNovaPK(int codEmp, String mascara) throws ZalletoException;

    /**
     * SessionBeanContribuinteAtualizacao.aprovarAtualizacao treats a null result as a taxpayer
     * that does not exist yet and creates one, so implementations must return null for an unknown
     * code rather than throw.
     */
    GrContribuintes recuperarGrContribuintesCompleto(int codEmp, String codCnt);

    GrContribuintes recuperarContribuinte(Integer codEmp, String codCnt);

    /**
     * Builds a record from a company and a document and name; no throws clause.
     */
    GrContribuintes makeNewGrContribuintes(GrCadEmpresa empresa, String cnpjCpf, String nome);
    
    /**
     * Same parameters as salvarContribuinte(GrContribuintes, String) further down. Both return
     * nothing and may throw ZalletoException.
     */
    void salvar(GrContribuintes grContribuinte, String mascaraCodigoContribuinte) throws ZalletoException;

    Integer parseCodCntAsInteger(GrContribuintes gr);

    /**
     * first and size page the list. recuperarGrContribuintesListRowCount takes the same codEmp,
     * nome and cpf filters.
     */
    List<GrContribuintes> recuperarGrContribuintesList(Integer codEmp, String nome, String cpf, Integer first,
            Integer size) throws ZalletoException;

    int recuperarGrContribuintesListRowCount(Integer codEmp, String nome, String cpf) throws ZalletoException;

    /**
     * Builds a taxpayer from a company registration request, its company and the head-office city.
     */
    GrContribuintes makeGrContribuintes(LiEmpresasSolic solicitacao, GrCadEmpresa gr, GrCidade cidadeMatriz) throws ZalletoException;
    
    GrContribuintes recuperarGrContribuintePorCpfCnpj(Integer codEmp, String cpfCnpj);
    
    /**
     * Returns the saved partner list, which callers should use in place of the one passed in.
     */
    public List<LiEmpresasSolicComplSocio> salvarSocios(List<LiEmpresasSolicComplSocio> socios) throws ZalletoException;

    public void updateSociosContribuintes(List<LiEmpresasSolicComplSocio> socios);
    
    /**
     * Links partner data to contributors, taking the contributor code mask, the protocol number and
     * an isWebService flag, and returns the affected contributors.
     */
    public List<GrContribuintes> vincularContribuintes(int codEmp, List<SocioDTO> socios, String mascaraCodigoContribuinte,
            String numeroProtocolo, boolean isWebService) throws ZalletoException;

    GrContribuintes recuperarPorCpfCnpj(int codEmp, String cpfCnpj);

    String recuperarCadastroPorCpfCnpj(int codEmp, String cpfCnpj);

    /**
     * Prepares a ContribuinteVO from the company's state, postal code, tax number and city.
     */
    ContribuinteVO criarNovoVO(String ufEmp, String cepEmp, String cnpjEmpresa, GrCidade cidadeEmpresa);

    String recuperarTelefonePor(int codEmp, String cpfCnpj);

    public List<GrContribuintes> recuperarPor(int codEmp, String nome);

    /**
     * Reads a change request by key, overlapping
     * SessionBeanContribuinteAtualizacaoLocal.recuperarPor(GrAtualizaContribuintePK).
     */
    public GrAtualizaContribuinte recuperarAtualizacaoPor(GrAtualizaContribuintePK pk);
    
    public GrContribuintes recuperarPorCodigo(int codEmp, String codCnt);

    CodigoDescricao recuperarNomeCodigoPor(LiMobilPK liMobilPK);

    EnderecoVO recuperarEnderecoPor(GrContribuintesPK pk);

    /**
     * Takes a taxpayer code as well as the document, alongside the code-free lookups by document
     * above.
     */
    public boolean existePorCpfCnpj(int codEmp, String cpfCnpj, String codContribuinte);

	Date calcularDataMinimaVencimentoBoletoDivida();

	/**
	 * Takes the debit list already loaded, such as the result of recuperarDebitos.
	 */
	List<FiConvenio> recuperarConveniosByReceitas(int codEmp, List<DebitoVO> debitosList) throws ZalletoException;
    
    void updateEmail(int codEmp, String codCnt, String email);
    
    GrContribuintes salvarContribuinte(Integer codEmp, ContribuinteVO contribuinteVO, String mascaraCodigoContribuinte)
            throws ZalletoException;

    /**
     * Returns a list of strings like salvar(Integer, ContribuinteVO, String), but declares no
     * exception.
     */
    List<String> atualizar(Integer codEmp, ContribuinteVO contribuinteVO);

   /**
    * Paged through a PageRequestDTO, while contarContribuintes takes a plain query string instead
    * of the DTO.
    */
   Collection<GrContribuintes> recuperarContribuintes(PageRequestDTO page);

   Long contarContribuintes (String query);

   void salvarContribuinte(GrContribuintes grContribuinte, String mascara) throws ZalletoException;

   /**
    * Takes the record only, with no mask, unlike the two save methods that accept one.
    */
   void atualizarContribuinte(GrContribuintes grContribuintes);
}
