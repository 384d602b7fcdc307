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

/**
 * Local EJB view for water and sewage operations. Calls are in-process, so VOs, lists and entities
 * passed in or returned are shared by reference, not copied.
 */
@Local
public interface SessionBeanAguaEsgotoLocal {

    /**
     * Three String parameters sit next to each other and are passed by position. Swapping
     * codigoCpfCnpj, instalacaoSelecionada or numerosInstalacao still compiles, so keep the order
     * exactly.
     */
    Boolean isValid(
            int codigoEmpresa,
            String codigoCpfCnpj,
            String instalacaoSelecionada,
            TipoConsultaAgua tipoConsulta,
            String numerosInstalacao,
            boolean moduloRequerAutenticacao,
            Integer codigoTipoUsuarioAlternativoExterno
    ) throws ZalletoException;

    AguaEsgotoVO recuperarAguaEsgotoVO(int codigoEmpresa, String codigoInstalacao) throws ZalletoException;

    String formatarNumeroInstalacaoAgua(String codigoInstalacao, String padrao);

    List<AguaEsgotoVO> recuperarAguaEsgotoVOPorCpfCnpj(int codigoEmpresa, String codigoCpfCnpj);

    List<AguaEsgotoVO> recuperarAguaEsgotoVOByIptu(int codigoEmpresa, final String codigoQuadra, final String codigoLote);

    AguaEsgotoVO recuperarAguaEsgotoVOCompleto(int codigoEmpresa, String codigoInstalacao) throws ZalletoException;

    /**
     * The parameter named string sits between outrasReceitas and codigoCliente. Unlike most
     * methods here, the company, client and installation codes are boxed Integers.
     */
    List<DebitoVO> recuperarDebitos(Integer codigoEmpresa, List<Date> datasVencimento, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String string, Integer codigoCliente, Integer codigoInstalacao) throws ZalletoException;

    List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtro) throws ZalletoException;

    List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtro) throws ZalletoException;

    /**
     * Pairs with calcularDataMinimaVencimentoBoletoDivida. The maximum date depends on funData,
     * while the minimum takes no argument.
     */
    Date calcularDataMaximaVencimentoBoletoDivida(Date funData);

    List<AgTiposervico> recuperarTipoServicoLista(int codigoEmpresa);

    List<AgTipoOrdemServico> recuperarTipoOrdemServicoLista(int codigoEmpresa, int codigoTipoServico);

    BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroAgua filtro, boolean comTaxas) throws ZalletoException;

    List<DebitoAguaEsgotoVO> recuperarDebitosContaAgua(int codigoEmpresa, String codigoInstalacao, boolean apenasDebitos);

    /**
     * The lookups below share the key order empresa, lancamento, divida, parcela. All four are
     * int, so a misordered call compiles and silently queries another record.
     */
    List<CodigoDescricaoValor> recuperarLancamentosContaAgua(int codigoEmpresa, int codigoLancamento, int codigoDivida, int codigoParcela);

    List<ConsumoAguaEsgoto> recuperarHistoricoConsumo(int codigoEmpresa, String codigoInstalacao, int codigoDivida, int codigoParcela);

    List<CodigoDescricaoValor> recuperarServicosContaAgua(int codigoEmpresa, int codigoLancamento, int codigoDivida, int codigoParcela);

    CodigoDescricaoValor recuperarTotalServicosContaAgua(int codigoEmpresa, int codigoLancamento, int codigoDivida, int codigoParcela, Date dataVencimento);

    CodigoDescricaoValor recuperarTotalParcelamentosContaAgua(int codigoEmpresa, int codigoLancamento, int codigoDivida, int codigoParcela);

    /**
     * Callers must handle four checked exceptions. WriterException comes from ZXing barcode
     * encoding.
     */
    ContaAguaEsgotoVO gerarContaAgua(GrCadEmpresa empresa, String tipoArquivo, FiConvenio convenio, DebitoAguaEsgotoVO debito, FiConfig ficonfig, List<FiOutrasreceitas> outrasReceitas) throws ParseException, ZalletoException, IOException, WriterException;

    AgVencimentos recuperarAgVencimentos(int codigoEmpresa, int anoRefeDeb, int mesRefeDeb, String catAguaDeb);

    AgVencSetorleitura recuperarAgVencSetorleitura(int codigoEmpresa, int anoRefeDeb, int mesRefeDeb, String leituraSetor);

    List<AgLeituras> recuperarHistoricoLeituras(int codigoEmpresa, String codigoInstalacao);

    AgLeiturasInfo gerarLeituraInformada(int codigoEmpresa, AguaEsgotoVO aguaEsgotoVO) throws ZalletoException;

    /**
     * Returns the saved entity. The list overload below returns nothing.
     */
    AgLeiturasInfo salvarLeituraInformada(AgLeiturasInfo leiturasInfo) throws ZalletoException;

    List<Integer> recuperarDividaServicosContaAgua(FiParcelaPK contaAgua);

    boolean isDividaServicosContaAgua(FiParcelaPK contaAgua);

    boolean isDebitoAutomatico(int codigoEmpresa, String codigoInstalacao);

    Date calcularDataMinimaVencimentoBoletoDivida();

    void habilitarEnvioContaPorEmail(AguaEsgotoVO aguaEsgotoSelecionado, String email, boolean habilitado);

    void recuperarInformacoesEmail(AguaEsgotoVO aguaEsgoto);

    /**
     * Only this list-based overload declares ZalletoException; the single-debit overload does
     * not.
     */
    List<FiConvenio> recuperarConvenios(int codigoEmpresa, List<DebitoVO> listaDebito) throws ZalletoException;

    List<FiConvenio> recuperarConvenios(int codigoEmpresa, DebitoAguaEsgotoVO debitoAguaEsgotoVO);

    List<AgLeiturasInfo> gerarLeiturasEmpreendimento(String idEmpreendimento, int codEmp, int codCatAgua) throws ZalletoException;

    Integer countLeiturasEmpreeendimento(String empreendimento);

    void salvarLeituraInformada(List<AgLeiturasInfo> toSave) throws ZalletoException;

    List<FiParcela> recuperarParcelasServicoContaAgua(int codigoEmpresa, int codigoLancamento, int codigoDivida, int codigoParcela);

    List<FiParcela> recuperarParcelasParcelamentosContaAgua(int codigoEmpresa, int codigoLancamento, int codigoDivida, int codigoParcela);

    AgConfiguracoes recuperarConfiguracoes(int codigoEmpresa);

    Double recuperarValorMinimoEmissao(int codigoEmpresa);

    /**
     * Count methods take an id string, while list methods take PageRequestDTO. Keep a count and
     * its list consistent so paging totals match.
     */
    Long contarAgAgua(String id);
    
    Collection<AgAgua> recuperarAgAgua(PageRequestDTO pageRequest);

    /**
     * Same signature as recuperarAgAgua; both return a collection of AgAgua for a page request.
     */
    Collection<AgAgua> listarAgAgua(PageRequestDTO pageRequest);

    Long contarAgLeituras(String id);
    
    Collection<AgLeituras> listarAgLeituras(PageRequestDTO pageRequest);
}
