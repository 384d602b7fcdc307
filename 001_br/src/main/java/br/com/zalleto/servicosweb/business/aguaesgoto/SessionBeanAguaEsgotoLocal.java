/*
 * Declares the local EJB contract for the water and sewage service. It covers checking that a
 * caller may consult an installation, loading installation data, and listing and filtering debts.
 * It also covers building bills and collection bulletins, reading consumption and meter-reading
 * history, resolving due dates, saving informed readings, and counting and paging AgAgua and
 * AgLeituras records. Most lookups take an int company code first, followed by the installation
 * number or a debt key. Being an interface it fixes signatures only, so the checked exceptions a
 * caller must handle come from each throws clause, and many methods declare none.
 */
package br.com.zalleto.servicosweb.business.aguaesgoto;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoConsultaAgua;
import br.com.zalleto.servicosweb.persistence.agua.AgAgua;
import br.com.zalleto.servicosweb.persistence.agua.AgConfiguracoes;
import br.com.zalleto.servicosweb.persistence.agua.AgLeituras;
import br.com.zalleto.servicosweb.persistence.agua.AgLeiturasInfo;
import br.com.zalleto.servicosweb.persistence.agua.AgTipoOrdemServico;
import br.com.zalleto.servicosweb.persistence.agua.AgTiposervico;
import br.com.zalleto.servicosweb.persistence.agua.AgVencSetorleitura;
import br.com.zalleto.servicosweb.persistence.agua.AgVencimentos;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.ConsumoAguaEsgoto;
import br.com.zalleto.servicosweb.vo.aguaesgoto.ContaAguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.DebitoAguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroAgua;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import java.io.IOException;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanAguaEsgotoLocal {

    /**
     * Three String parameters sit next to each other and are passed by position. Swapping
     * cnpjEmpresa, numeroInstalacao or cpfCnpj still compiles, so keep the order
     * exactly.
     */
    Boolean isValid(
            int codigoEmpresa,
            String cnpjEmpresa,
            String numeroInstalacao,
            TipoConsultaAgua tipoConsulta,
            String cpfCnpj,
            boolean moduloRequerAutenticacao,
            Integer codigoUsuario
    ) throws ZalletoException;

    /**
     * Declares ZalletoException, while the CPF/CNPJ and IPTU list lookups below declare no checked
     * exception.
     */
    AguaEsgotoVO recuperarAguaEsgotoVO(int codigoEmpresa, String numeroInstalacao) throws ZalletoException;

    /**
     * The raw number comes first and the mask second; both are Strings, so swapping them still
     * compiles.
     */
    String formatarNumeroInstalacaoAgua(String numeroInstalacaoAgua, String mascara);

    List<AguaEsgotoVO> recuperarAguaEsgotoVOPorCpfCnpj(int codigoEmpresa, String codigoCpfCnpj);

    /**
     * codIptu and cpfCnpj are both Strings in that order after the company code, so swapping them
     * compiles and passes each value in the other's place.
     */
    List<AguaEsgotoVO> recuperarAguaEsgotoVOByIptu(int codigoEmpresa, final String codIptu, final String cpfCnpj);

    AguaEsgotoVO recuperarAguaEsgotoVOCompleto(int codigoEmpresa, String numeroInstalacao) throws ZalletoException;

    /**
     * The installation number sits between outrasReceitas and the paging arguments. Unlike most
     * methods here, the company code and the paging arguments are boxed Integers.
     */
    List<DebitoVO> recuperarDebitos(Integer codigoEmpresa, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String numeroInstalacao, Integer firstResult, Integer pageSize) throws ZalletoException;

    /**
     * Takes the same DebitoFiltroVO as recuperarDebitosIntegracao but returns DebitoVO instead of
     * DebitoIntegracaoVO, so one filter object can feed both calls.
     */
    List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtro) throws ZalletoException;

    List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtro) throws ZalletoException;

    /**
     * Pairs with calcularDataMinimaVencimentoBoletoDivida. The maximum date depends on
     * dataVencimentoBase, while the minimum takes no argument.
     */
    Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase);

    List<AgTiposervico> recuperarTipoServicoLista(int codigoEmpresa);

    List<AgTipoOrdemServico> recuperarTipoOrdemServicoLista(int codigoEmpresa, int codTsv);

    /**
     * atribuiDadosCompromissario is a bare positional flag, so a literal true or false at the call
     * site does not show its meaning; naming it in a local variable keeps calls readable.
     */
    BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroAgua filtro, boolean atribuiDadosCompromissario) throws ZalletoException;

    List<DebitoAguaEsgotoVO> recuperarDebitosContaAgua(int codigoEmpresa, String numeroInstalacao, boolean exibirDividaAtiva);

    /**
     * The lookups below share the key order empresa, divida, parcela, tipo de parcela. All four are
     * int, so a misordered call compiles and silently queries another record.
     */
    List<CodigoDescricaoValor> recuperarLancamentosContaAgua(int codigoEmpresa, int codDivPar, int parcelaPar, int tpPar);

    /**
     * exercicio and referencia are both ints after the installation number, so the compiler does
     * not catch them in the wrong order.
     */
    List<ConsumoAguaEsgoto> recuperarHistoricoConsumo(int codigoEmpresa, String numeroInstalacao, int exercicio, int referencia);

    List<CodigoDescricaoValor> recuperarServicosContaAgua(int codigoEmpresa, int codDivPar, int parcelaPar, int tpPar);

    /**
     * The only total lookup that adds a due date after the four-int key.
     */
    CodigoDescricaoValor recuperarTotalServicosContaAgua(int codigoEmpresa, int codDivPar, int parcelaPar, int tpPar, Date dataVencimento);

    CodigoDescricaoValor recuperarTotalParcelamentosContaAgua(int codigoEmpresa, int codDivPar, int parcelaPar, int tpPar);

    /**
     * Callers must handle four checked exceptions, among them ParseException, IOException and
     * zxing's WriterException, which zxing raises when it cannot encode a barcode or matrix code.
     */
    ContaAguaEsgotoVO gerarContaAgua(GrCadEmpresa empresa, String numeroInstalacao, FiConvenio convenio, DebitoAguaEsgotoVO debito, FiConfig ficonfig, List<FiOutrasreceitas> outrasReceitas) throws ParseException, ZalletoException, IOException, WriterException;

    /**
     * This method and recuperarAgVencSetorleitura share the int key empresa, exercicio,
     * referencia; the trailing String is a reading sector here and a due-date sector there.
     */
    AgVencimentos recuperarAgVencimentos(int codigoEmpresa, int exercicio, int referencia, String codigoSetorLeitura);

    AgVencSetorleitura recuperarAgVencSetorleitura(int codigoEmpresa, int exercicio, int referencia, String codigoSetorVencimento);

    List<AgLeituras> recuperarHistoricoLeituras(int codigoEmpresa, String numeroInstalacao);

    AgLeiturasInfo gerarLeituraInformada(int codigoEmpresa, AguaEsgotoVO aguaEsgotoVO) throws ZalletoException;

    /**
     * The single-record overload returns an AgLeiturasInfo, while the list overload further down
     * returns nothing.
     */
    AgLeiturasInfo salvarLeituraInformada(AgLeiturasInfo leiturasInfo) throws ZalletoException;

    List<Integer> recuperarDividaServicosContaAgua(FiParcelaPK fiParcelaPK);

    boolean isDividaServicosContaAgua(FiParcelaPK fiParcelaPK);

    boolean isDebitoAutomatico(int codigoEmpresa, String numeroInstalacao);

    Date calcularDataMinimaVencimentoBoletoDivida();

    /**
     * habitar is a positional boolean that follows the e-mail address.
     */
    void habilitarEnvioContaPorEmail(AguaEsgotoVO aguaEsgotoVO, String email, boolean habitar);

    void recuperarInformacoesEmail(AguaEsgotoVO aguaEsgoto);

    /**
     * Only this list-based overload declares ZalletoException; the single-debit overload does
     * not.
     */
    List<FiConvenio> recuperarConvenios(int codigoEmpresa, List<DebitoVO> debitos) throws ZalletoException;

    List<FiConvenio> recuperarConvenios(int codigoEmpresa, DebitoAguaEsgotoVO debitoAguaEsgotoVO);

    /**
     * Pages with int first and pageSize, while its count partner countLeiturasEmpreeendimento
     * takes only the condominium installation; pass the same installation to both so the total
     * matches the pages.
     */
    List<AgLeiturasInfo> gerarLeiturasEmpreendimento(String instalacaoCondominio, int first, int pageSize) throws ZalletoException;

    Integer countLeiturasEmpreeendimento(String instalacaoCondominio);

    void salvarLeituraInformada(List<AgLeiturasInfo> leiturasEmpreendimento) throws ZalletoException;

    List<FiParcela> recuperarParcelasServicoContaAgua(int codigoEmpresa, int codDivPar, int parcelaPar, int tpPar);

    List<FiParcela> recuperarParcelasParcelamentosContaAgua(int codigoEmpresa, int codDivPar, int parcelaPar, int tpPar);

    AgConfiguracoes recuperarConfiguracoes(int codigoEmpresa);

    Double recuperarValorMinimoEmissao(int codigoEmpresa);

    /**
     * Count methods take a query string, while list methods take PageRequestDTO. Keep a count and
     * its list consistent so paging totals match.
     */
    Long contarAgAgua(String query);
    
    /**
     * recuperarAgAgua and listarAgAgua share the same parameter and return type, so only the name
     * decides which one is called.
     */
    Collection<AgAgua> recuperarAgAgua(PageRequestDTO pageRequest);

    Collection<AgAgua> listarAgAgua(PageRequestDTO pageRequest);

    Long contarAgLeituras(String query);
    
    Collection<AgLeituras> listarAgLeituras(PageRequestDTO pageRequest);
}
