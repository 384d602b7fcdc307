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
 * Local business view. Callers in the same application get their arguments and results without any
 * container serialization copy.
 */
@Local
public interface SessionBeanImobiliarioLocal {

    /**
     * The result is an int, not a boolean, so callers must read it as the implementation's code
     * rather than as true or false.
     */
    int isValid(int codEmp, String numeroConsultaImovel, TipoConsultaImovel tipoConsultaImovel, String numeroInformado, boolean validarSituacao, Integer codigoUsuario) throws ZalletoException;

    IpCadIptu recuperarImovel(int codEmp, String cadastro, TipoConsultaImovel tipoConsultaImovel) throws ZalletoException;

    List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtro) throws ZalletoException;

    List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtro) throws ZalletoException;

    /**
     * codEmp, anoLancamento and parcelaLancamento are boxed here and accept null. Where codEmp is
     * an int, passing a null Integer throws a NullPointerException at the call site while
     * unboxing.
     */
    List<DebitoVO> recuperarDebitos(Integer codEmp, List<Date> datasVencimentoDebitoArquivo, FiConfig fiConfig, List<FiOutrasreceitas> guiasItbi, String cadastro, Integer anoLancamento, Integer parcelaLancamento) throws ZalletoException;

    Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoDebito);

    List<FiConvenio> recuperarConvenios(int codEmp, List<DebitoVO> listadebitos) throws ZalletoException;

    /**
     * Overloads the list-based lookup above. The compiler picks between the two only by the static
     * type of the second argument.
     */
    List<FiConvenio> recuperarConvenios(int codEmp, int codConvenio);

    Map<TipoArea, BigDecimal> recuperarAreasImovel(int codEmp, String cadastro, Integer ano);

    String recuperarQtdPontosPor(IpCadIptuPK imovelPK);

    String recuperarCodZoneamento(int codEmp, String setor, String quadra, String lote);

    String recuperarDescricaoZoneamento(int codEmp, String cadastro, String tipo);

    String recuperarDescricaoTipoEdificacao(int codEmp, String cadastro, String tedif);

    /**
     * Declares ParseException as well as ZalletoException, so callers must handle both checked
     * exceptions.
     */
    BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroImobiliario filtro) throws ParseException, ZalletoException;

    List<IpCadAreas> recuperarAreasPorIpCadIptu(IpCadIptu imovel, int codEmp, String cadastro);

    String recuperarDescricaoFuncaoPor(int codEmp, String cadastro, String codFuncao);

    IpHisVvenal recuperarUltimoIpHisVvenal(IpCadIptu imovel, int codEmp, boolean processado);

    Integer recuperarUltimoValorFracoes(int codEmp, String cadastro, int ano, boolean processado);

    AreasVO atualizarAreas(AreasVO area, IpHisVvenal ultimoValorVenal);

    List<CarneArrecadacaoIptuVO> recuperarCarnesArrecadacao(GrCadEmpresa grCadEmpresa, IpCadIptu ipCadIptu, String tipoRetornoArquivo, boolean isSerializable, boolean considerarIptuParcelado);

    /**
     * Also declares ParseException beside ZalletoException.
     */
    void atribuirCodigosBarraLinhaDigitavelParcelasCarne(GrCadEmpresa grCadEmpresa, CarneArrecadacaoVO carneArrecadacaoVO, FiConvenio convenio, String vencimento) throws ParseException, ZalletoException;

    ImovelVO vincularImovel(int codEmp, ImovelVO vo, String cadastro, String cpfCnpj) throws ZalletoException;

    ImovelVO recuperarImovelVO(int codEmp, String codCadastro, Integer codigo, boolean existeCodigo) throws ZalletoException;

    /**
     * Widest overload of recuperarImovelVO. Its six booleans are positional, so swapping two of
     * them still compiles.
     */
    ImovelVO recuperarImovelVO(int codEmp, String codCadastro, Integer codigo, boolean existeCodigo, boolean vinculados, boolean areas, boolean dadosImovel, TipoConsultaImovel tipoConsultaImovel, boolean mostrarDadosEntrega) throws ZalletoException;

    BigDecimal calcularValorVenalItbi(BigDecimal areaTerreno, BigDecimal areadedificada, TipoCalculoValorVenal calculo, BigDecimal valorPadraoConstrucao);

    BigDecimal calcularValorVenalTerritorialItbi(BigDecimal areaTerreno, BigDecimal areadedificada, TipoCalculoValorVenal calculo, BigDecimal valorPadraoConstrucao);

    /**
     * Parameter order differs from the two methods above: built area comes first, then land area,
     * and the last value is a land standard rather than a construction standard. All are
     * BigDecimal, so calling this in the other methods' order compiles and silently mixes the
     * values.
     */
    BigDecimal calcularValorVenalEdificacaoItbi(BigDecimal areadedificada, BigDecimal areaTerreno, TipoCalculoValorVenal calculo, BigDecimal valorPadraoTerreno);

    /**
     * Takes the same filters, in the same order, as recuperarImoveisRowCount, plus inicio and
     * qntRegistros. Here mostrarDadosEntrega is a String, while recuperarImovelVO takes it as a
     * boolean.
     */
    List<ImovelVO> recuperarImoveisVO(Integer codEmp, String numeroCadastro, String codigo, String setor, String quadra, String lote, String unidade,
                                      String logradouro, String numero, String complemento, String bairro, String cpfCnpj, String nomeSocios, String situcao, String situacaoHabitacao,
                                      String tipoImovel, String tipoEdificacao, String mostrarDadosEntrega, boolean paginado, Integer inicio, Integer qntRegistros) throws ZalletoException;

    /**
     * Mirrors the filter list of recuperarImoveisVO without the row window. A page count matches
     * the listed rows only if both get the same values, so change the two signatures together.
     */
    int recuperarImoveisRowCount(Integer codEmp, String numeroCadastro, String codigo, String setor, String quadra, String lote, String unidade,
                                 String logradouro, String numero, String complemento, String bairro, String cpfCnpj, String nomeSocios, String situcao, String situacaoHabitacao,
                                 String tipoImovel, String tipoEdificacao, String mostrarDadosEntrega, boolean paginado) throws ZalletoException;

    ImovelVO recuperarImovelVO(int codEmp, String cadastro) throws ZalletoException;

    IpCadAreas recuperarIpCadAreasPorIpCadIptu(int codEmp, String cadastro);

    boolean exists(int codEmp, String numConsulta, TipoConsultaImovel tipoConsultaImovel) throws ZalletoException;

    ImovelVO makeImovelVO(IpCadIptu imovel);

    List<IpCadIptu> recuperarPermissaoUsoImovel(FiltroImobiliario f);

    IpCadIptu recuperarImovelEndereco(int codEmp, String cadastro) throws ZalletoException;

    IpCadIptu recuperarImovelConstrutor(int codEmp, String cadastro);

    List<Integer> recuperarAnosValorVenalDoImovel(int codEmp, String cadastro);

    List<IpCadIptu> recuperarImoveisPorCpfCnpj(String cpfcnpj, int codEmp, String forma) throws ZalletoException;

    public List<IpCadIptu> recuperarImoveisPorInscricao(String ccm, int codEmp, String forma) throws ZalletoException;

    List<IpRelAreas> recuperarCaracteristicasPor(IpCadIptuPK imovelPK);

    /**
     * One of three overloads reaching owner data: by code and consulta type, by primary key, or by
     * code alone.
     */
    public IpCadIptu recuperarComSociosPor(int codEmp, String codCadastro, TipoConsultaImovel tipoConsulta);

    IpCadIptu recuperarComSociosPor(IpCadIptuPK imovelPK);

    IpCadIptu recuperarComSociosPor(int codEmp, String cadastro);

    IpCadIptu recuperarCompletoPor(IpCadIptuPK imovelPK);

    List<IpTipoentg> recuperarTiposEntrega(int codEmp);

    IpTipoentg recuperarTipoEngregaPor(IpTipoentgPK tipoEntregaPK);

    EnderecoVO recuperarInformacoesEnderecoPor(IpCadIptuPK imovelPK);

    IpCadIptu definirEnderecoImovel(IpCadIptu imovel, IpCadIptuAndroid imovelAndroid);

    IpCadIptu definirDadosEscritura(IpCadIptu imovel, IpCadIptuAndroid dadosEndereco);

    IpCadIptu definirEnderecoEntrega(IpCadIptu imovel, IpCadIptuAndroid dadosEntrega);

    int recuperarCampoIndiceDocPor(IpCadIptuPK imovelPK);

    List<IpCadIptu> recuperarVinculosLista(IpCadIptu imovel);

    List<IpHisVvenal> recuperarIpHisVvenaListaPor(int codEmp, int codUsu, List<IpCadIptu> imoveisVinculos);

    IpCadIptu recuperarConstrutorPor(IpCadIptuPK imovelPK);

    Date calcularDataMinimaVencimentoBoletoDivida();

    void salvar(IpCadIptu iptu);

    void updateEnvioEmail(int codEmp, String codCadastro, boolean enviado, boolean marcarTodos);
    
    Long contarImoveis(String nome);

    public Collection<IpCadIptu> recuperarImoveis(PageRequestDTO dto);

   public List<ImovelVO> recuperarVinculos(List<OuFracoesitbi> guias, boolean comGuia) throws ZalletoException;

    List<IpRelAreas> recuperarCaracteristicasPorArea(int codEmp, String cadastro, int codigoArea);

    List<Double> recuperarNumerosSorteio(String param);

    /**
     * Returns an untyped array that callers read by position and cast. Any change in the order or
     * types of its items breaks them without a compile error.
     */
    Object[] recuperarAreaConstatada (String cadastro, Integer exercicio);

    List<FtDocumentos> recuperarAnexos(String param, String cadastro) throws ZalletoException;

    List<FtImagens> recuperarImagens(String param, String cadastro) throws ZalletoException;

    List<IpCadAreas> recuperarAreasEdificadas(String cadastro);
}
