package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.servicosweb.dto.DebitoIssDTO;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.enums.financeiro.TipoEventoParcela;
import br.com.zalleto.servicosweb.enums.financeiro.TipoLancamento;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiBBPayLog;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiverso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelDiverso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelGuias;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.util.ReceitaModulo;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.filtro.Filtro;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DiscriminacaoReceitasVO;
import br.com.zalleto.servicosweb.vo.financeiro.DividaAtivaVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * This is a local business interface, so arguments and results are passed by reference. Any change
 * the bean makes to a passed DebitoVO, FiConfig or list is seen by the caller.
 */
@Local
public interface SessionBeanFinanceiroLocal {

    /**
     * parcela is a primitive int here. The 14-argument overload below takes a nullable Integer
     * parcela plus apenasPrincipal and a DebitoVO. The arity differs, so the two never clash.
     */
    Map<Integer, BigDecimal> calcularAtualizacoes(int empresa, int receita, int modulo, int parcela, String tipo,
            Date dataVencimento, BigDecimal valorOriginal, Date dataPagamento, BigDecimal salarioMinimo,
            Date dataReferencia, FiConfig config, List<Date> datas);

    public Map<Integer, BigDecimal> calcularAtualizacoes(
            int empresa,
            int receita,
            int modulo,
            Integer parcela,
            String tipo,
            Date dataVencimento,
            BigDecimal valorOriginal,
            Date dataPagamento,
            BigDecimal salarioMinimo,
            Date dataReferencia,
            FiConfig config,
            List<Date> datas,
            boolean apenasPrincipal,
            DebitoVO debito);

    /**
     * This overload differs from the next one only by descontoAntecipado. If a caller drops that
     * boolean, the call still compiles and goes to the other overload.
     */
    public Map<Integer, BigDecimal> calcularDescontos(int empresa, int receita, int modulo, int parcela,
            Date dtVencimento, BigDecimal valorPrincipal, BigDecimal valorMulta, BigDecimal valorJuros,
            BigDecimal valorCorrecao, Date dtDebito, boolean descontoAntecipado, BigDecimal percentualDesconto);

    public Map<Integer, BigDecimal> calcularDescontos(int empresa, int receita, int modulo, int parcela,
            Date dtVencimento, BigDecimal valorPrincipal, BigDecimal valorMulta, BigDecimal valorJuros,
            BigDecimal valorCorrecao, Date dtDebito, BigDecimal percentualDesconto);

    /**
     * The overloads are told apart by the argument after valorCorrecao. A BigDecimal selects this
     * form, with an explicit valorDesconto. A boolean selects the next form, which also takes
     * valorMinimo.
     */
    public BigDecimal calcularHonorarios(List<FiOutrasreceitas> receitas, BigDecimal valorPrincipal,
                                         BigDecimal valorMulta, BigDecimal valorJuros,
                                         BigDecimal valorCorrecao, BigDecimal valorDesconto,
                                         BigDecimal percentual, Date dataProcessamento,
                                         Integer codigoReceitaHonorario);

    public BigDecimal calcularHonorarios(List<FiOutrasreceitas> receitas, BigDecimal valorPrincipal,
                                         BigDecimal valorMulta, BigDecimal valorJuros, BigDecimal valorCorrecao,
                                         boolean reduzirDesconto, BigDecimal percentual,
                                         BigDecimal valorMinimo, Date dataProcessamento,
                                         Integer codigoReceitaHonorario);

    List<FiConvenio> recuperarConvenios(int empresa);

    FiConvenio recuperarFiConvenio(int empresa, String tipoConvenio, String codCedente);

    /**
     * The return type is void, so this call's effects reach the caller only through the passed
     * objects, such as carne, or through persisted state. Date parsing can fail with
     * ParseException.
     */
    void atribuirCodigosBarraLinhaDigitavelParcelasGuia(GrCadEmpresa empresa, final CarneArrecadacaoVO carne,
            FiConvenio convenio, Modulo modulo, String mensagem) throws ParseException, ZalletoException;

    List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtro) throws ZalletoException;

    List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtro) throws ZalletoException;

    /**
     * The maximum date is computed from the passed vencimentoOriginal. The minimum form further
     * down takes only a day count, so its base date is not passed in.
     */
    Date calcularDataMaximaVencimentoBoleto(final Date vencimentoOriginal, final int diasMaximos);

    List<DebitoVO> recuperarDebitos(int empresa, Modulo modulo, List<Date> datas, FiConfig config,
            List<FiOutrasreceitas> fiOutrasreceitasList, String inscricao, int exercicioInicial, int exercicioFinal)
            throws ZalletoException;

    /**
     * All of these texts are Strings bound by position. texto14 comes before texto1 and texto15
     * comes last, so a call written in numeric order still compiles but fills the wrong fields.
     */
    BoletimArrecadacaoVO gerarBoletimArrecadacao(GrCadEmpresa empresa, final FiConvenio convenio,
            final FiConvarrecadacao convarrecadacao, final FiLancamento lancamento, final ModoPagamento modoPagamento,
            final String banco, final String agencia, final String valor, final String texto14,
            final String texto1, final String texto2, final String texto3, final String texto4,
            final String texto5, final String texto6, final String texto7, final String texto8,
            final String texto9, final String texto10, final String texto11, final String texto12,
            final String texto13, final String texto15) throws ZalletoException;

    public FiLancamento gerarLancamento(Filtro filtro) throws ZalletoException;

    public FiLancamento gerarLancamentoEscola(Filtro filtro) throws ZalletoException;

    List<CarneArrecadacaoVO> recuperarCarnesArrecadacao(FiltroCarneVO filtro);

    /**
     * This is a long run of positional Strings, followed by several adjacent ints (parcela,
     * exercicio, posicao, indice). Swapped arguments compile without error. The method returns
     * nothing, so boletoVO is the only result a caller can read.
     */
    void carregarDadosBoleto(BoletoVO boletoVO, Modulo modulo, GrCadEmpresa empresa, FiConvenio convenioPadrao,
                             String moeda,
                             String especieBoleto, String especie, String banco, String agencia, String conta,
                             String instrucao1, String instrucao2, String instrucao3, String instrucao4,
                             String instrucao5, String instrucao6, String mensagem,
                             String instrucoes, String sacador, String local, String mora, String aceite,
                             String sacadorAvalista, String informacoes, Date vencimento, Date vencimentoLimite,
                             Date emissao, int parcela, int exercicio, int posicao, Integer receita,
                             Double valorOriginal, int indice, FiConvarrecadacao convarrecadacao,
                             ModoPagamento modoPagamento)
            throws ZalletoException;

    Integer recuperarCodigoFiRecprincipal(Integer exercicio, Modulo modulo, AgrupamentoReceitaPrincipal agrupamentoReceitaPrincipal);

    /**
     * There are three salvarDivida forms. This 22-argument one takes an
     * AgrupamentoReceitaPrincipal third. The two 23-argument forms below differ only in the type
     * of exercicio, Integer or CodigoDescricao. Passing a bare null there is ambiguous and needs a
     * cast.
     */
    Integer salvarDivida(Integer empresa, Modulo modulo, AgrupamentoReceitaPrincipal agrupamentoReceita, Date lancamento,
            String nomecontribuinte, String documento, String inscricao,
            String situacao, BigDecimal principal, BigDecimal multa,
            BigDecimal juros, BigDecimal correcao,
            CodigoDescricao tipoReceita,
            String historico, String mensagem,
            CodigoDescricao natureza, String quadra,
            String lote, String tipoid, String numeroid, String obs, String vinculo) throws ZalletoException;

    FiParcela salvarParcelaITBI(Integer empresa, Integer tipoReceita, Integer modulo, Integer divida, Integer exercicio,
            Integer parcela, Date vencimento, String observacao, Integer tipoParcela) throws ZalletoException;

    /**
     * This 12-argument form takes numDoc and situacao. The 17-argument form below takes divida,
     * parcela and exercicio, plus percentuals and a TipoLancamento.
     */
    void salvarReceita(Integer empresa, Integer numDoc, Integer tipoReceita, Integer modulo,
            Integer tipoContribuinte, String situacao, Integer origem, Integer docArreca,
            BigDecimal principal, BigDecimal multa, BigDecimal juros, BigDecimal corrrecao) throws ZalletoException;

    void salvarReceita(Integer empresa, Integer divida, Integer parcela, Integer exercicio, Integer docArreca,
                       String numeroId, Integer tipoContribuinte, Integer origem,
                       BigDecimal principal, BigDecimal multa, BigDecimal juros, BigDecimal corrrecao,
                       Double salario, Double percentualJuros, Double percentualCorrecao,
                       Double percentualDesconto, TipoLancamento tipoLancamento) throws ZalletoException;

    /**
     * The overload at the next recuperarDebitoVO adds a trailing Date periodos. Otherwise both
     * take the same arguments in the same order.
     */
    DebitoVO recuperarDebitoVO(int empresaActivePK, Modulo MODULO, List<Date> datas, FiConfig configItbi, List<FiOutrasreceitas> pctRetencao, Integer divida, Integer parcela, Integer TipoParcela) throws ZalletoException;

    List<CodigoDescricaoValor> recuperarCodigoDescricaoValorReceitas(int empresa, int divida, int parcela, int exercicio);

    BigDecimal recuperarUFM(int exercicio, String uf);

    List<CodigoDescricao> recuperarReceitasPrincipais(int empresa, int modulo) throws ZalletoException;

    Integer salvarDivida(Integer empresa, Modulo modulo, Integer exercicio, Date lancamento, String nomecontribuinte, CodigoDescricao documento, String inscricao, String situacao, String descricao, BigDecimal principal, BigDecimal multa, BigDecimal juros, BigDecimal correcao, CodigoDescricao receita, String historico, String mensagem, CodigoDescricao origem, CodigoDescricao tipoContribuinte, String quadra, String lote, String tipoid, String numeroid, String obs) throws ZalletoException;

    Integer salvarDivida(Integer empresa, Modulo modulo, CodigoDescricao exercicio, Date lancamento, String nomecontribuinte, CodigoDescricao documento, String inscricao, String situacao, String descricao, BigDecimal principal, BigDecimal multa, BigDecimal juros, BigDecimal correcao, CodigoDescricao receita, String historico, String mensagem, CodigoDescricao origem, CodigoDescricao tipoContribuinte, String vencimento, String convenio, String cedente, String instrucao, String id) throws ZalletoException;

    /**
     * The overload below adds a trailing historico flag. This form has no such flag.
     */
    FiParcela salvarParcelaReceitasDiversas(Integer empresa, Integer divida, Integer exercicio, Integer vencimento, Integer documento, Integer parcela, Date emissao, String averbacao, String requerimento, Double alvara, Integer transferencia, String reemissao) throws ZalletoException;

    FiParcela salvarParcelaReceitasDiversas(Integer empresa, Integer divida, Integer exercicio, Integer vencimento, Integer documento, Integer parcela, Date emissao, String averbacao, String requerimento, Double alvara, Integer transferencia, String reemissao, boolean historico) throws ZalletoException;

    /**
     * Arguments bind by position and type, not by name. principal takes a Date, juros, real and
     * vencimento take a CodigoDescricao, and exercicio and multa take Strings.
     */
    OuDiverso makeOuDiverso(int empresa, String exercicio, Modulo modulo, int divida, Date principal, String multa, CodigoDescricao juros, String correcao, String nominal, CodigoDescricao real, CodigoDescricao natureza, CodigoDescricao origem, CodigoDescricao destino, String localPagamento, String aceite, CodigoDescricao alienacao, CodigoDescricao vencimento, String processo, String observacao, boolean historicoReduzido, boolean verificaEscoamento, boolean escoamento, String especie) throws ZalletoException;

    OuRelGuias makeOuRelGuias(Integer exercicio, Integer divida, String inscricao, Date emissao, Double valorTaxaAvaliacao, Double valorDocumento, Double valorLaudemio, String receita, Integer parcela, Integer numOrdem, String usuario) throws ZalletoException;

    OuRelDiverso makeOuRelDiverso(Integer empresa, Integer divida, Integer parcela, Integer quantidade, String tipo, Integer exercicio, String cadastro, Double alvara, Double valorUFM) throws ZalletoException;
    
    DebitoVO recuperarDebitoVO(int empresaActivePK, Modulo MODULO, List<Date> datas, FiConfig configItbi, List<FiOutrasreceitas> pctRetencao, Integer divida, Integer parcela, Integer TipoParcela, Date periodos) throws ZalletoException ;

    public DebitoVO recuperarDebitoVOCompleto(int empresa, List<Date> datas, FiConfig configItbi, List<FiOutrasreceitas> pctRetencao, Integer divida, Integer parcela, Integer TipoParcela, Date periodos) throws ZalletoException;
    
    DebitoVO recuperarDebito(int empresa, int divida, int parcela, int exercicio);
    
    DebitoVO recuperarDebitoAgua(int empresa, int divida, int parcela, int exercicio);

    List<DebitoVO> recuperarDebitosPendentesContribuinte(DebitoFiltroVO filtro) throws ZalletoException;

    List<DebitoIntegracaoVO> recuperarDebitosContribuinteIntegracao(DebitoFiltroVO filtro) throws ZalletoException;

    List<DebitoVO> recuperarDebitosPendentesEscola(DebitoFiltroVO filtro);

    List<DebitoVO> recuperarDebitosContribuinte(int empresa, List<Date> datas, FiConfig config,
            List<FiOutrasreceitas> fiOutrasreceitasList, String tipo,
            int inicial, int ultimo) throws ZalletoException;

    boolean imovelPossuiDebitosVencidos(int empresa, String inscricao);

    boolean imovelPossuiParcelamentoAVencer(int empresa, String inscricao);

    FiLancamento recuperarLancamentoPorId(FiLancamentoPK id);

    List<DebitoVO> recuperarDebitosAgrupados(int empresa, Modulo modulo, String tipo, List<Date> datas,
            FiConfig config, List<FiOutrasreceitas> otherReceitas, boolean possuiDivida);

    List<DiscriminacaoReceitasVO> recuperarDiscriminacaoReceitas(Integer empresa, Integer exercicio, String margem);

    List<FiConvarrecadacao> recuperarConveniosArrecadacao(int empresa, List<DebitoVO> debitos) throws ZalletoException;

    List<CarneArrecadacaoParcelaVO> recuperarParcelasCarne(int empresa, Modulo modulo, int exercicio,
            List<Date> datas, FiConfig config, List<FiOutrasreceitas> otherReceitas, String tipo);

    List<CarneArrecadacaoReceitaVO> recuperarReceitasCarne(int empresa, int exercicio);

    ContribuinteVO recuperarContribuinteVOCarneReceitasDiversas(Modulo modulo, Object object,
            String cnpj, String tipoCNPJ, String inscricao) throws ZalletoException;

    void inserirHistorico(int empresa, Integer divida, Integer plano, Integer tipo, TipoEventoParcela evento, String descInc, String cpf) throws ZalletoException;

    /**
     * Arguments bind by position: the FiConfig comes fifth and the Date sixth. The escola variant
     * below has the same parameter order but can throw ParseException.
     */
    void atualizarValoresDebito(DebitoVO debito, int empresa, List<FiOutrasreceitas> itensRetencaoList, List<Date> datas, FiConfig modoRetencao, Date valor);

    boolean isDebitoEmAberto(DebitoFiltroVO dFiltro);

    List<FiParcela> recuperarFiParcelaList(final FiDividaPK dividaPK);

    List<FiDivida> recuperarDividasContribuinteList(final int empresa, final String inscricao);

    boolean haDividasComParcelasEmAbertoEAjuizadas(final int empresa, final String inscricao);

    boolean existeDebitosEmAbertoForaDoExercicio(int empresa, String exercicio, String inscricao, Modulo modulo);

    /**
     * valorMinimo and numeroDiasEmissao are wrapper types, so callers may pass null.
     */
    boolean analisarRegistroNossoNumero(TipoBoleto especieBoleto, FiConvenio convenio, FiParcelaPK parcelaPK, Double valorMinimo,
            Integer numeroDiasEmissao) throws ZalletoException;

    List<Integer> recuperarDividasRelacionadas(int empresaActivePK, Modulo modulo, String inscricao);

    BoletoVO getEnderecoContribuinteFindByDivida(int divida);

    void atualizarValoresDebitoEscola(DebitoVO debito, int empresa, List<FiOutrasreceitas> itensRetencaoList, List<Date> datas, FiConfig modoRetencao, Date valor) throws ParseException;

    Date calcularDataMinimaVencimentoBoleto(int diasMinimos);

    /**
     * This form filters by exercicio and vencimento and never throws ZalletoException. The
     * DebitoVO-list form below can throw it.
     */
    List<FiConvenio> recuperarConvenios(int empresa, Integer exercicio, Integer vencimento, boolean consucio);

    List<FiConvenio> recuperarConvenios(final int empresa, final Modulo modulo, final List<DebitoVO> debitoList) throws ZalletoException;

    List<FiConvenio> recuperarConveniosByReceita(final int empresa, final Modulo modulo, final List<DebitoVO> debitoList) throws ZalletoException;

    List<FiConvenio> recuperarConveniosSicoob(final int empresa);

    String recuperarProcessoPorDivida(final int exercicio, final int parcela, final int plano);

    String recuperarRelacaoReceita(int empresa, List<CarneArrecadacaoVO> carneList);

    List<DebitoVO> recuperarDebitosLancamento(FiLancamentoPK lancamentoPK);

    List<DividaAtivaVO> recuperarDividasAtivas(String exercicio, String inscricao);

    void cancelarDebito(FiParcelaPK darmPK, String motivo) throws ZalletoException;

    void gerarDebitoIss(DebitoIssDTO debitoIssImportado) throws ZalletoException;

    /**
     * Both two-argument recuperarConveniosArrecadacao forms take the company first. They are
     * chosen by the second type: a ReceitaModulo here, a plain int receita further down.
     */
    List<FiConvarrecadacao> recuperarConveniosArrecadacao(int empresaActivePK, ReceitaModulo REFERENCIA);

    FiGuiaPix gerarPix(PixVO pixVO);

    Integer recuperarTpParItbi(int empresa, int divida);

    Integer recuperarNumeroParcelasNaoUnicas(int empresa, int divida);

    List<FiConvarrecadacao> recuperarConveniosArrecadacao(final int empresa, final int receita) throws ZalletoException;

    FiConvarrecadacao recuperarConvenioArrecadacao(int empresaActivePK, int recprincipal);

    /**
     * These overloads are chosen by key type, FiParcelaPK or FiLancamentoPK. A bare null argument
     * is ambiguous and needs a cast.
     */
    FiBBPayLog recuperarTransacaoBBPay(FiParcelaPK parcelaPK);

    FiBBPayLog recuperarTransacaoBBPay(FiLancamentoPK darmPK);

    List<DividaAtivaVO> recuperarDividaAtivaContribuinte(String exercicio, String inscricao, String tipoCNPJ);
}
