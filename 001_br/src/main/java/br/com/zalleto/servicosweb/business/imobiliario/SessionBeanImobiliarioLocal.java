/*
 * Declares the local EJB contract for IpCadIptu property records. It covers finding and validating
 * a property from a company code plus a number read according to TipoConsultaImovel, listing debts
 * and agreements, and building collection slips and bar codes. It also covers computing ITBI venal
 * values, paged search, and applying address, deed and delivery changes from an IpCadIptuAndroid
 * update. The interface keeps no state, and every method receives the company code or a key
 * explicitly. The one pairing the signatures show is the paged search, where
 * recuperarImoveisRowCount and recuperarImoveisVO take one shared filter list.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoArea;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoCalculoValorVenal;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.FtImagens;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpHisVvenal;
import br.com.zalleto.servicosweb.persistence.iptu.IpRelAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpTipoentg;
import br.com.zalleto.servicosweb.persistence.iptu.IpTipoentgPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFracoesitbi;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroImobiliario;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.AreasVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * As a local business view, arguments and results pass by reference inside the same application,
 * so entities and lists handed in or returned are the caller's own objects, not serialized copies.
 */
@Local
public interface SessionBeanImobiliarioLocal {

    /**
     * Takes the same codEmp, number and TipoConsultaImovel triple as recuperarImovel and exists,
     * plus the caller's CPF/CNPJ and authentication flag. codigoUsuario is boxed and may be null,
     * while codEmp is primitive and may not.
     */
    int isValid(int codEmp, String numeroConsultaImovel, TipoConsultaImovel tipoConsultaImovel, String cpfCnpj, boolean moduloRequerAutenticacao, Integer codigoUsuario) throws ZalletoException;

    /**
     * Declares ZalletoException, whereas lookups such as recuperarImovelConstrutor and
     * recuperarCompletoPor declare none, so only some lookups force a checked catch.
     */
    IpCadIptu recuperarImovel(int codEmp, String numeroConsultaImovel, TipoConsultaImovel tipoConsultaImovel) throws ZalletoException;

    List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtro) throws ZalletoException;

    List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtro) throws ZalletoException;

    /**
     * codEmp, firstResult and pageSize are boxed here and accept null. Where codEmp is
     * an int, passing a null Integer throws a NullPointerException at the call site while
     * unboxing.
     */
    List<DebitoVO> recuperarDebitos(Integer codEmp, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String cadastro, Integer firstResult, Integer pageSize) throws ZalletoException;

    /**
     * Derives a date from a caller-supplied base; its counterpart
     * calcularDataMinimaVencimentoBoletoDivida takes no argument.
     */
    Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase);

    /**
     * Two overloads share this name: this one works from a list of debts and declares
     * ZalletoException, the next takes a codRep and declares nothing.
     */
    List<FiConvenio> recuperarConvenios(int codEmp, List<DebitoVO> listadebitos) throws ZalletoException;

    List<FiConvenio> recuperarConvenios(int codEmp, int codRep);

    /**
     * Results are keyed by TipoArea, so each area type maps to one BigDecimal. referencia is boxed
     * and may be null.
     */
    Map<TipoArea, BigDecimal> recuperarAreasImovel(int codEmp, String cadastro, Integer referencia);

    String recuperarQtdPontosPor(IpCadIptuPK imovelPK);

    String recuperarCodZoneamento(int codEmp, String codigoCadastroImovel, String tipoArea, String exercicio);

    String recuperarDescricaoZoneamento(int codEmp, String cadastro, String exercicio);

    String recuperarDescricaoTipoEdificacao(int codEmp, String cadastro, String exercicio);

    /**
     * Declares ParseException as well as ZalletoException, so callers must handle both checked
     * exceptions.
     */
    BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroImobiliario filtro) throws ParseException, ZalletoException;

    /**
     * exercicio is a primitive year here, while recuperarAreaConstatada takes it boxed.
     */
    List<IpCadAreas> recuperarAreasPorIpCadIptu(IpCadIptu ipCadIptu, int exercicio, String cnpjPref);

    String recuperarDescricaoFuncaoPor(int codEmp, String codImobil, String codCaracteristica);

    /**
     * The boolean chooses which venal value record is read for the given year, and the same flag
     * appears on recuperarUltimoValorFracoes and recuperarImovelVO.
     */
    IpHisVvenal recuperarUltimoIpHisVvenal(IpCadIptu ipCadIptu, int ano, boolean pegarVvenalAtualizado);

    Integer recuperarUltimoValorFracoes(int codEmp, String cadastro, int ano, boolean pegarVvenalAtualizado);

    AreasVO atualizarAreas(AreasVO area, IpHisVvenal ipHisVvenal);

    /**
     * Returns one VO per slip. restringeParcelas is passed as a String, not a flag.
     */
    List<CarneArrecadacaoIptuVO> recuperarCarnesArrecadacao(GrCadEmpresa grCadEmpresa, IpCadIptu ipCadIptu, String restringeParcelas, boolean bloquearParcelasVencidasExercicio, boolean isGerarEmUFM);

    /**
     * Also declares ParseException beside ZalletoException.
     */
    void atribuirCodigosBarraLinhaDigitavelParcelasCarne(GrCadEmpresa grCadEmpresa, CarneArrecadacaoVO carneArrecadacaoVO, FiConvenio convenio, String cadastro) throws ParseException, ZalletoException;

    ImovelVO vincularImovel(int codEmp, ImovelVO imovel, String mascaraIptu, String setorQuadraLote) throws ZalletoException;

    /**
     * Three overloads of recuperarImovelVO exist: this four-argument form, the nine-argument form
     * below that exposes every ITBI and link flag, and a two-argument form taking only codEmp and
     * cadastro. Each declares ZalletoException.
     */
    ImovelVO recuperarImovelVO(int codEmp, String numeroCadastroImovel, Integer exercicio, boolean pegarVvenalAtualizado) throws ZalletoException;

    ImovelVO recuperarImovelVO(int codEmp, String numeroCadastroImovel, Integer exercicio, boolean pegarVvenalAtualizado, boolean permitirItbiDividaVencida, boolean permitirItbiParcelamentoAVencer, boolean recuperarValoresVinculo, TipoConsultaImovel tipoConsultaImovel, boolean desconsiderarVinculosInativosItbi) throws ZalletoException;

    /**
     * The three venal value calculations share one shape: an area, the cadastre value, a
     * TipoCalculoValorVenal choosing the method, and a table value. They return BigDecimal and
     * declare no checked exception.
     */
    BigDecimal calcularValorVenalItbi(BigDecimal areaTerreno, BigDecimal valorVenalCadastro, TipoCalculoValorVenal calculo, BigDecimal valorTabelaItbi);

    BigDecimal calcularValorVenalTerritorialItbi(BigDecimal areaTerritorial, BigDecimal valorVenalTerritorialCadastro, TipoCalculoValorVenal calculo, BigDecimal valorTabelaItbiTerritorio);

    BigDecimal calcularValorVenalEdificacaoItbi(BigDecimal areaEdificada, BigDecimal valorVenalEdificacaoCadastro, TipoCalculoValorVenal calculo, BigDecimal valorTabelaItbiEdificacao);

    /**
     * Takes the same filters, in the same order, as recuperarImoveisRowCount, plus firstResult and
     * pageSize.
     */
    List<ImovelVO> recuperarImoveisVO(Integer codEmp, String numeroCadastro, String inscricao, String logradouro, String numero, String cep, String bairro,
                                      String setor, String quadra, String lote, String loteamentoNome, String loteamentoSetor, String loteamentoQuadra, String loteamentoLote, String proprietarioCadastro,
                                      String proprietarioNome, String proprietarioCpfCnpj, String matricula, boolean somenteAtivos, Integer firstResult, Integer pageSize) throws ZalletoException;

    /**
     * Counts matches for the same filters as recuperarImoveisVO without firstResult and pageSize,
     * giving the total a pager needs. It returns int, whereas contarImoveis returns Long.
     */
    int recuperarImoveisRowCount(Integer codEmp, String numeroCadastro, String inscricao, String logradouro, String numero, String cep, String bairro,
                                 String setor, String quadra, String lote, String loteamentoNome, String loteamentoSetor, String loteamentoQuadra, String loteamentoLote, String proprietarioCadastro,
                                 String proprietarioNome, String proprietarioCpfCnpj, String matricula, boolean somenteAtivos) throws ZalletoException;

    ImovelVO recuperarImovelVO(int codEmp, String cadastro) throws ZalletoException;

    IpCadAreas recuperarIpCadAreasPorIpCadIptu(int codEmp, String codIpt);

    /**
     * Returns only presence, for the same triple used by recuperarImovel.
     */
    boolean exists(int codEmp, String numConsulta, TipoConsultaImovel tipoConsultaImovel) throws ZalletoException;

    ImovelVO makeImovelVO(IpCadIptu ipCadIptu);

    List<IpCadIptu> recuperarPermissaoUsoImovel(FiltroImobiliario f);

    IpCadIptu recuperarImovelEndereco(int codEmp, String codIpt) throws ZalletoException;

    IpCadIptu recuperarImovelConstrutor(int codEmp, String codImovel);

    List<Integer> recuperarAnosValorVenalDoImovel(int codEmp, String codIpt);

    List<IpCadIptu> recuperarImoveisPorCpfCnpj(String cnpjEmpresa, int codEmp, String cpfCnpj) throws ZalletoException;

    /**
     * The public modifier is implicit on interface methods, so this and the other declarations
     * marked public behave the same as the rest.
     */
    public List<IpCadIptu> recuperarImoveisPorInscricao(String cnpjEmpresa, int codEmp, String inscricao) throws ZalletoException;

    List<IpRelAreas> recuperarCaracteristicasPor(IpCadIptuPK imovelPK);

    /**
     * Three overloads of recuperarComSociosPor exist: by code and TipoConsultaImovel, by primary
     * key, or by inscricao. None declares a checked exception.
     */
    public IpCadIptu recuperarComSociosPor(int codEmp, String codCadastro, TipoConsultaImovel tipoConsulta);

    IpCadIptu recuperarComSociosPor(IpCadIptuPK imovelPK);

    IpCadIptu recuperarComSociosPor(int codEmp, String inscricao);

    IpCadIptu recuperarCompletoPor(IpCadIptuPK imovelPK);

    List<IpTipoentg> recuperarTiposEntrega(int codEmp);

    IpTipoentg recuperarTipoEngregaPor(IpTipoentgPK tipoEntregaPK);

    EnderecoVO recuperarInformacoesEnderecoPor(IpCadIptuPK imovelPK);

    /**
     * The definir methods each take the stored property and an IpCadIptuAndroid update and return
     * an IpCadIptu, covering address, deed data and delivery address respectively.
     */
    IpCadIptu definirEnderecoImovel(IpCadIptu imovel, IpCadIptuAndroid atualizacao);

    IpCadIptu definirDadosEscritura(IpCadIptu imovel, IpCadIptuAndroid atualizacao);

    IpCadIptu definirEnderecoEntrega(IpCadIptu imovel, IpCadIptuAndroid atualizacao);

    int recuperarCampoIndiceDocPor(IpCadIptuPK imovelPK);

    List<IpCadIptu> recuperarVinculosLista(IpCadIptu imovel);

    List<IpHisVvenal> recuperarIpHisVvenaListaPor(int codEmp, int exercicio, List<IpCadIptu> imoveisVinculos);

    IpCadIptu recuperarConstrutorPor(IpCadIptuPK imovelPK);

    Date calcularDataMinimaVencimentoBoletoDivida();

    /**
     * Declares no checked exception, so persistence failures surface unchecked.
     */
    void salvar(IpCadIptu iptu);

    void updateEnvioEmail(int codEmp, String codIpt, boolean envEmailProp, boolean envEmailComp);
    
    /**
     * Takes the query as a String and returns a boxed Long count.
     */
    Long contarImoveis(String query);

    /**
     * Returns a Collection, not a List, so callers cannot rely on index access.
     */
    public Collection<IpCadIptu> recuperarImoveis(PageRequestDTO dto);

   public List<ImovelVO> recuperarVinculos(List<OuFracoesitbi> fracoes, boolean pegarVvenalAtualizado) throws ZalletoException;

    List<IpRelAreas> recuperarCaracteristicasPorArea(int codEmp, String codIpt, int codigoArea);

    List<Double> recuperarNumerosSorteio(String cadastro);

    /**
     * Returns an untyped Object array whose element order is fixed by the implementation.
     * exercicio is boxed and may be null.
     */
    Object[] recuperarAreaConstatada (String cadastro, Integer exercicio);

    /**
     * Both attachment lookups take a url beside the cadastro and declare ZalletoException.
     */
    List<FtDocumentos> recuperarAnexos(String url, String cadastro) throws ZalletoException;

    List<FtImagens> recuperarImagens(String url, String cadastro) throws ZalletoException;

    List<IpCadAreas> recuperarAreasEdificadas(String codIpt);
}
