/*
 * Declares the local EJB contract of the mobiliário module. It covers lookups of a cadastro and
 * its receitas, atividades, sócios, alvarás, veículos and licenças as VOs, debt listing and
 * payment-document generation, paged CNAE and atividade searches, and creation, change and search
 * of LiMobil records. Most methods take the empresa code first. Several names are overloaded with
 * different parameter sets (recuperarMobiliarioVO, recuperarTipoEmpresa, recuperarTipoCadastro,
 * recuperarConvenios), so callers must pick the form whose arguments and declared exceptions they
 * need. The save, conversion and billing methods declare checked ZalletoException or
 * ParseException.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.dto.LiMobilDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiConfig;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiOpcaosistema;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.empresas.LicencaVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroMobiliario;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIssVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.mobiliario.CadastroMobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAtividadeVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioReceitaVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioSocioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVeiculoVO;
import br.com.zalleto.servicosweb.vo.mobiliario.OrgaoRelacionadoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanMobiliarioLocal {

    /**
     * Both the code and the mask are plain Strings; the result is the code shaped by the given
     * mask.
     */
    public String formatarCodigoMobiliario(String mobiliario, String mascara);

    /**
     * Besides the boolean result, callers must handle the checked ZalletoException.
     */
    public boolean isValid(Integer codEmp, String codigoMobiliario, TipoConsultaMobil tipoConsulta, String cpfCnpj, boolean moduloRequerAutenticacao, Integer codigoUsuario) throws ZalletoException;

    /**
     * The tipoConsulta argument selects the kind of consulta; the overload without it, further
     * down, takes only the empresa and cadastro codes.
     */
    public MobiliarioVO recuperarMobiliarioVO(Integer codEmp, String codigoMobiliario, TipoConsultaMobil tipoConsulta);

    public List<MobiliarioReceitaVO> recuperarMobiliarioReceitasVO(Integer codEmp, String codigoMobiliario);

    public List<MobiliarioAtividadeVO> recuperarMobiliarioAtividadesVO(Integer codEmp, String codigoMobiliario);

    public List<MobiliarioSocioVO> recuperarMobiliarioSociosVO(Integer codEmp, String codigoMobiliario);

    public List<MobiliarioAlvaraVO> recuperarMobiliarioAlvarasVO(Integer codEmp, String codigoMobiliario);

    /**
     * Takes the same DebitoFiltroVO as recuperarDebitosIntegracao, but returns DebitoVO rows
     * instead of DebitoIntegracaoVO rows.
     */
    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtro) throws ZalletoException;

    public List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtro) throws ZalletoException;

    /**
     * Pairs with calcularDataMinimaVencimentoBoletoDivida: the maximum is computed from a given
     * date, while the minimum takes no argument.
     */
    public Date calcularDataMaximaVencimentoBoletoDivida(Date data);

    /**
     * Declares both ParseException and ZalletoException, so callers handle date-parsing failures
     * as well as business errors.
     */
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroMobiliario filtro) throws ParseException, ZalletoException;

    /**
     * Feriados, FiConfig and outras receitas come in as arguments, with the same types that
     * SessionBeanEmpresaLocal.recuperarFeriados, recuperarConfiguracoes and
     * recuperarOutrasReceitas return. A caller can load them once per empresa and pass them here.
     * firstResult and pageSize are boxed Integers.
     */
    public List<DebitoVO> recuperarDebitos(Integer codEmp, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> listaOutrasReceitas, String codigoMobiliario, Integer firstResult, Integer pageSize) throws ZalletoException;

    /**
     * restringeParcelas is a String, while the two other options are booleans; none of these
     * declares a checked exception.
     */
    public List<CarneArrecadacaoIssVO> recuperarCarnesArrecadacao(GrCadEmpresa grCadEmpresa, MobiliarioVO mobiliarioVO, String restringeParcelas, boolean bloquearParcelasVencidasExercicio, boolean isGerarEmUFM);

    /**
     * Declared void, so the barcodes and linha digitável can only reach the caller through the
     * carne object passed in.
     */
    public void atribuirCodigosBarraLinhaDigitavelParcelasCarne(GrCadEmpresa grCadEmpresa, CarneArrecadacaoVO carne, FiConvenio fiConvenio, String cadastro) throws ParseException, ZalletoException;

    public List<LiTipoempresa> recuperarTipoEmpresa(String descricao);

    /**
     * Takes no filter, unlike the overload that restricts by descricao; the overload with codEmp
     * and codTem returns one CodigoDescricao instead of entities.
     */
    public List<LiTipoempresa> recuperarTiposEmpresa();

    public CodigoDescricao recuperarTipoEmpresa(int codEmp, int codTem);

    /**
     * Paged list. recuperarAtividadesCnaeRowCount must get the same codEmpresa and
     * codigoOuDescricao, or page totals will not match the rows.
     */
    public List<LiCnae> recuperarAtividadesCnae(int codEmpresa, String codigoOuDescricao, int firstResult, int maxResult);

    public int recuperarAtividadesCnaeRowCount(int codEmpresa, String codigoOuDescricao);

    /**
     * Paged list. Pass the same codEmpresa and codigoOuDescricao to recuperarAtividadesRowCount so
     * the count matches.
     */
    public List<LiAtivdesdo> recuperarAtividades(int codEmpresa, String codigoOuDescricao, int firstResult, int maxResult);

    public int recuperarAtividadesRowCount(int codEmpresa, String codigoOuDescricao);

    /**
     * Takes no filter; see the overload with descricao and the one by codTpc returning a
     * CodigoDescricao.
     */
    public List<LiTipocadastro> recuperarTipoCadastro();

    public List<LiTipocadastro> recuperarTipoCadastro(String descricao);

    public LiAtivdesdo queryLiAtivdesdoFindById(int codEmp, String codAtvAtd, String codAtd);

    /**
     * Returns the LiMobil built from the CadastroMobiliarioVO; mascMobil is the mask for the
     * cadastro code. salvarLiMobil instead takes a ready entity and returns nothing.
     */
    public LiMobil salvar(int codEmp, CadastroMobiliarioVO cadastro, String mascMobil) throws ZalletoException;

    /**
     * carregarListagem makes the caller choose whether the activity, CNAE, revenue and partner
     * lists are loaded.
     */
    public LiMobil queryLiMobilFindById(int codEmp, String codMbl, boolean carregarListagem);

    public List<LiOpcaosistema> queryLiOpcaosistemaFindAtivos(int codEmp);

    public List<CodigoDescricao> recuperarAtuacoes(int codEmp);

    /**
     * Goes the opposite way to salvar: it reads the stored cadastro and builds the VO used for
     * editing.
     */
    public CadastroMobiliarioVO converterLiMobilEmCadastroVO(int codEmpresa, String codMbl);

    public boolean isNecessarioInformarInscricaoMunicipal();

    public boolean isNecessarioInformarCadastroMobiliario();

    /**
     * Declares the broad Exception, so callers must catch Exception, not only ZalletoException.
     */
    public String recuperarMaxInscrMunicipal(int codEmp) throws Exception;

    public LiConfig recuperarLiConfig();

    public List<MobiliarioVeiculoVO> recuperarMobiliarioVeiculosVO(Integer codEmp, String codigoMobiliario);

    /**
     * One of several existence checks: this one is by CNPJ; existeCadastroPor also restricts by
     * situações, and isExisteMobiliario goes by cadastro and TipoConsultaMobil.
     */
    public boolean existeLiMobil(int codEmp, String cnpjCnt);

    public List<CodigoDescricao> recuperarLiTipocadastroListCodigoDescricao();

    public CodigoDescricao recuperarTipoCadastro(Integer codTpc);

    /**
     * usuarioLogado is passed as a String along with the changed cadastro; the updated entity is
     * returned.
     */
    public LiMobil alterarLiMobil(Integer codEmp, CadastroMobiliarioVO cadastro, String usuarioLogado) throws ZalletoException;

    public MobiliarioVO recuperarMobiliarioVO(Integer codEmp, String codigoMobiliario);

    /**
     * Builds a LiMobil from a LiEmpresasSolic, with the empresa, cidade, chosen cadastro code,
     * user and the base URL for anexos supplied by the caller.
     */
    public LiMobil convertSolicParaMobil(LiEmpresasSolic solicitacao, GrCadEmpresa empresa, GrCidade cidade, String cadastroMobiliario, String usuarioLogado, String urlBancoAnexos) throws ZalletoException;

    /**
     * Besides the listed situations, the two flags choose whether CNAEs and partners are loaded
     * along with the cadastro.
     */
    public LiMobil recuperarPorCnpjeSituacoes(Integer codEmp, String cnpj, List<String> situacoes, boolean carregarCnaes, boolean carregarSocios);

    /**
     * The two flags choose whether CNAEs and partners are loaded along with the cadastro.
     */
    public LiMobil recuperarPor(LiMobilPK mobilPK, boolean carregarCnaes, boolean carregarSocios);

    /**
     * Each of these four methods renders one kind of licença (municipal, vigilância, Cetesb,
     * bombeiros) of the given LiMobil as a String.
     */
    public String recuperarDadosLicencaMunicipalToString(LiMobil limobil);

    public String recuperarDadosLicencaVigilanciaToString(LiMobil limobil);

    public String recuperarDadosLicencaCetesbToString(LiMobil limobil);

    public String recuperarDadosLicencaBombeirosToString(LiMobil limobil);

    /**
     * Gathers the licenças of the LiMobil into one LicencaVO list instead of separate strings.
     */
    public List<LicencaVO> converterLicencasParaLicencaVOList(LiMobil liMobil);

    public boolean isExisteMobiliario(int codEmpresa, String cadastro, TipoConsultaMobil consulta);

    public String recuperarCadMobiliarioPorCnpj(int codEmp, String cnpj);

    public List<CodigoDescricao> queryLiCadcnaeFindByCodMbl(int codEmp, String codMbl);

    /**
     * Returns a boxed Integer, while buscarPKMaxLiMobil returns a primitive int.
     */
    public Integer contarCadastrosPor(int codEmp, String cnpj);

    public String recuperarSituacaoPor(int codEmp, String cnpj);

    public boolean existeCadastroPor(int codEmp, String cnpj, List<String> situacoes);

    public List<LiMobil> recuperarListaPor(int codEmp, String cnpj);

    public Double recuperarAliquota(int codEmp, CarneArrecadacaoIssVO carne);

    public int buscarPKMaxLiMobil(Integer codEmp);

    /**
     * Declared without public; interface members are public either way.
     */
    String recuperarInscricaoMunicipalPor(LiMobilPK liMobilPK);

    public Integer recuperarCampoIndiceDocPor(LiMobilPK chavePK);

    String recuperarCampoOptanteSimplesPor(LiMobilPK liMobilPK);

    public MobiliarioVO recuperarDadosLicencasPor(LiMobilPK pk);

    /**
     * completo controls how much licença data is filled into the given MobiliarioVO, which is also
     * returned.
     */
    public MobiliarioVO definirDadosLicencas(int codEmp, MobiliarioVO mobiliarioVO, boolean completo);

    Date calcularDataMinimaVencimentoBoletoDivida();

    public List<MobiliarioVO> recuperarMobiliarioVOPorCpfCnpj(Integer codEmpresa, String cpfCnpj);

    /**
     * Overloaded with the form that takes a default convenio code. This form declares
     * ZalletoException, while that one does not.
     */
    public List<FiConvenio> recuperarConvenios(int codEmp, List<DebitoVO> debitos) throws ZalletoException;
    
    public List<FiConvenio> recuperarConvenios(int codEmp, int codRep);
    
    public void salvarLiMobil(LiMobil liMobil, String mascara) throws ZalletoException;

    public void atualizarLiMobil(LiMobil liMobil);

    /**
     * Both paged reads take a PageRequestDTO; this one returns LiMobilDTO, recuperarMobil returns
     * the entities.
     */
    public Collection<LiMobilDTO> recuperarLiMobil(PageRequestDTO page);

    public Collection<LiMobil> recuperarMobil(PageRequestDTO page);

    /**
     * Counts by a query String instead of a PageRequestDTO, and returns a boxed Long.
     */
    public Long contarMobil(String query);

    /**
     * Lists the órgãos related to one cadastro, selected by empresa and codMbl.
     */
    public List<OrgaoRelacionadoVO> queryOrgaosRelacionados(int codEmpresa, String codMbl);

}
