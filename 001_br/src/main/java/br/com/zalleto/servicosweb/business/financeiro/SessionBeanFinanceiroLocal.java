/*
 * Declares the local business contract of the financial session bean and fixes only signatures. It
 * covers calculating update, discount and fee amounts, looking up debts, convenios, carnes and
 * entities, and saving or generating dividas, parcelas, receitas, boletos, lancamentos and PIX
 * guides. Company code, Modulo, the feriados date list, FiConfig and the FiOutrasreceitas list
 * recur across many methods as shared context. Many names are overloaded, so argument count and
 * types decide which method runs, and several methods take long runs of same-typed positional
 * arguments whose swaps the compiler cannot catch.
 */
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
 * Local business calls pass arguments by reference, so a change the bean makes to a passed
 * DebitoVO, BoletoVO, CarneArrecadacaoVO or list is seen by the caller. That is how the void
 * methods below can hand results back, apart from the database.
 */
@Local
public interface SessionBeanFinanceiroLocal {

    /**
     * codigoIndice is a primitive int here. The 14-argument overload below takes a nullable Integer
     * codigoIndice plus arredondamentoBigDecimal and a DebitoVO. The arity differs, so the two
     * never clash.
     */
    Map<Integer, BigDecimal> calcularAtualizacoes(int empresa, int codModRep, int codRep, int codigoIndice, String porcentagemInd,
            Date dtcorrecaoPar, BigDecimal cotacaoPar, Date dataVencimento, BigDecimal valor,
            Date dataPagamento, FiConfig config, List<Date> feriados);

    /**
     * The amounts come back in a Map keyed by Integer, and a caller reads each one by the key the
     * bean stores it under. Map.get on an absent key yields null, not zero.
     */
    public Map<Integer, BigDecimal> calcularAtualizacoes(
            int empresa,
            int codigoModulo,
            int codigoReceita,
            Integer codigoIndice,
            String corrigeIndice,
            Date dtcorrecaoPar,
            BigDecimal cotacaoPar,
            Date dataVencimento,
            BigDecimal valor,
            Date dataPagamento,
            FiConfig config,
            List<Date> feriados,
            boolean arredondamentoBigDecimal,
            DebitoVO debito);

    /**
     * This overload differs from the next one only by resultadoArredondado. If a caller drops that
     * boolean, the call still compiles and goes to the other overload.
     */
    public Map<Integer, BigDecimal> calcularDescontos(int empresa, int codModRep, int codRep, int codSit,
            Date dataVencimentoParcela, BigDecimal valorBaseCalculo, BigDecimal valorCorrecao, BigDecimal valorMulta,
            BigDecimal valorJuros, Date dataBaseCalculo, boolean resultadoArredondado, BigDecimal somaParcelasSelecionadas);

    /**
     * valorCorrecao, valorMulta and valorJuros are inputs here, so a caller needs those amounts,
     * for example from a calcularAtualizacoes map, before asking for discounts.
     */
    public Map<Integer, BigDecimal> calcularDescontos(int empresa, int codModRep, int codRep, int codSit,
            Date dataVencimentoParcela, BigDecimal valorBaseCalculo, BigDecimal valorCorrecao, BigDecimal valorMulta,
            BigDecimal valorJuros, Date dataBaseCalculo, BigDecimal somaParcelasSelecionadas);

    /**
     * The overloads are told apart by the argument after valorJuros. A BigDecimal selects this
     * form, where that argument is valorDesconto. A boolean selects the next form, which takes
     * resultadoArredondado there and valorDesconto after it.
     */
    public BigDecimal calcularHonorarios(List<FiOutrasreceitas> receitas, BigDecimal valorBase,
                                         BigDecimal valorCorrecao, BigDecimal valorMulta,
                                         BigDecimal valorJuros, BigDecimal valorDesconto,
                                         BigDecimal acrescimos, Date dataVencimento,
                                         Integer situacaoDivida);

    /**
     * situacaoDivida is a boxed Integer, so null compiles, and both forms return one BigDecimal
     * rather than a map.
     */
    public BigDecimal calcularHonorarios(List<FiOutrasreceitas> receitas, BigDecimal valorBase,
                                         BigDecimal valorCorrecao, BigDecimal valorMulta, BigDecimal valorJuros,
                                         boolean resultadoArredondado, BigDecimal valorDesconto,
                                         BigDecimal valorAcrescimos, Date dataVencimento,
                                         Integer situacaoDivida);

    /**
     * Takes the company alone. The other two recuperarConvenios overloads add codMod, codRep and
     * isDividaAtiva, or a Modulo with a DebitoVO list.
     */
    List<FiConvenio> recuperarConvenios(int empresa);

    /**
     * Selects by company plus the cedente and banco strings, which are adjacent Strings, so
     * passing them in reverse order still compiles.
     */
    FiConvenio recuperarFiConvenio(int empresa, String cedente, String banco);

    /**
     * Returns nothing, so any codes produced reach the caller through the passed carne or the
     * database. Callers must handle ParseException as well as ZalletoException.
     */
    void atribuirCodigosBarraLinhaDigitavelParcelasGuia(GrCadEmpresa empresa, final CarneArrecadacaoVO carne,
            FiConvenio convenio, Modulo modulo, String cadastro) throws ParseException, ZalletoException;

    /**
     * The same DebitoFiltroVO type also drives recuperarDebitosIntegracao, the two contribuinte
     * debt lookups, recuperarDebitosPendentesEscola and isDebitoEmAberto, so one filter object can
     * be reused across them.
     */
    List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtro) throws ZalletoException;

    /**
     * Takes the same filter as recuperarDebitosPendentes, but the rows come back as
     * DebitoIntegracaoVO instead of DebitoVO.
     */
    List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtro) throws ZalletoException;

    /**
     * The maximum date is computed from the passed dataVencimentoBase. The minimum form further
     * down takes only codMod, so its base date is not passed in.
     */
    Date calcularDataMaximaVencimentoBoleto(final Date dataVencimentoBase, final int codMod);

    /**
     * firstResult and pageSize are adjacent ints, so swapping them compiles. The cadastro is
     * matched by the String codigoCadastroDivida, while recuperarDebitosContribuinte selects by
     * cpfCnpj instead.
     */
    List<DebitoVO> recuperarDebitos(int empresa, Modulo modulo, List<Date> feriados, FiConfig config,
            List<FiOutrasreceitas> fiOutrasreceitasList, String codigoCadastroDivida, int firstResult, int pageSize)
            throws ZalletoException;

    /**
     * All of the sacado fields are Strings bound by position, so a call that swaps two of them
     * still compiles but fills the wrong fields.
     */
    BoletimArrecadacaoVO gerarBoletimArrecadacao(GrCadEmpresa empresa, final FiConvenio convenio,
            final FiConvarrecadacao convenioArrecadacao, final FiLancamento lancamento, final ModoPagamento modoPagamento,
            final String sacadoCodigoCadastro, final String sacadoNumeroInscricao, final String sacadoCpfCnpj, final String sacadoNome,
            final String sacadoEnderecoLogradouro, final String sacadoEnderecoNumero, final String sacadoEnderecoComplemento, final String sacadoEnderecoCep,
            final String sacadoEnderecoBairro, final String sacadoEnderecoSetor, final String sacadoEnderecoQuadra, final String sacadoEnderecoLote,
            final String sacadoEnderecoUnidade, final String sacadoLoteamentoNome, final String sacadoLoteamentoSetor, final String sacadoLoteamentoQuadra,
            final String sacadoLoteamentoLote, final String sacadoLoteamentoUnidade) throws ZalletoException;

    /**
     * Both lancamento generators take the same Filtro type, return FiLancamento and declare
     * ZalletoException.
     */
    public FiLancamento gerarLancamento(Filtro filtro) throws ZalletoException;

    /**
     * Has the same argument and result types as gerarLancamento, so a call routed to the wrong one
     * still compiles and only the method name picks this variant.
     */
    public FiLancamento gerarLancamentoEscola(Filtro filtro) throws ZalletoException;

    /**
     * Declares no checked exception, unlike recuperarDebitosPendentes.
     */
    List<CarneArrecadacaoVO> recuperarCarnesArrecadacao(FiltroCarneVO filtro);

    /**
     * This is a long run of positional Strings, followed by several ints (codDivPar, parcelaPar,
     * tpPar and tipoLancamento). Swapped arguments compile without error. The method returns
     * nothing, so boletoVO is the only result a caller can read.
     */
    void carregarDadosBoleto(BoletoVO boletoVO, Modulo modulo, GrCadEmpresa empresa, FiConvenio convenioPadrao,
                             String sacadoCodigoCadastro,
                             String sacadoNumeroInscricao, String sacadoCpfCnpj, String sacadoNome, String sacadoEnderecoLogradouro, String sacadoEnderecoNumero,
                             String sacadoEnderecoComplemento, String sacadoEnderecoCep, String sacadoEnderecoBairro, String sacadoEnderecoSetor,
                             String sacadoEnderecoQuadra, String sacadoEnderecoLote, String sacadoEnderecoUnidade,
                             String sacadoLoteamentoNome, String sacadoLoteamentoSetor, String sacadoLoteamentoQuadra, String sacadoLoteamentoLote, String sacadoLoteamentoUnidade,
                             String nNumero, String codigoBaixa, Date vencimento, Date dataLancamento,
                             Date dataProcessamento, int codDivPar, int parcelaPar, int tpPar, Integer faixannumeroPar,
                             Double valorOriginal, int tipoLancamento, FiConvarrecadacao convarrecadacao,
                             ModoPagamento modoPagamento)
            throws ZalletoException;

    /**
     * Returns a boxed Integer, so unboxing a null result into an int parameter such as
     * codigoReceita of calcularAtualizacoes throws NullPointerException.
     */
    Integer recuperarCodigoFiRecprincipal(Integer codigoEmpresa, Modulo modulo, AgrupamentoReceitaPrincipal agrupamentoRecPrincipal);

    /**
     * There are three salvarDivida forms. This 22-argument one takes an
     * AgrupamentoReceitaPrincipal third. The two 23-argument forms below differ only in the type
     * of the receita principal, Integer or CodigoDescricao. Passing a bare null there is ambiguous
     * and needs a cast.
     */
    Integer salvarDivida(Integer empresa, Modulo modulo, AgrupamentoReceitaPrincipal agrupamentoRecPrincipal, Date dataDivida,
            String exercicio, String codigoCadastroContribuinte, String cadastro,
            String inscricao, BigDecimal valorVenalTerritorial, BigDecimal valorVenalEdificacao,
            BigDecimal areaTerritorial, BigDecimal areaEdificada,
            CodigoDescricao enderecoLogradouro,
            String enderecoNumero, String enderecoComplemento,
            CodigoDescricao enderecoBairro, String enderecoCep,
            String enderecoCidade, String enderecoSetor, String enderecoQuadra, String enderecoLote, String enderecoUnidade) throws ZalletoException;

    /**
     * codigoDivida is the same kind of Integer key that salvarDivida returns, which ties this call
     * to a divida saved earlier. faixannumero is boxed and may be null.
     */
    FiParcela salvarParcelaITBI(Integer empresa, Integer codigoDivida, Integer numeroParcela, Integer tipoParcela, Integer codigoSituacao,
            Integer indiceSetorVencimento, Date vencimento, String descricao, Integer faixannumero) throws ZalletoException;

    /**
     * The 17-argument form below takes the same twelve arguments plus the descor, descoc, descom
     * and descoj values and a TipoLancamento.
     */
    void salvarReceita(Integer empresa, Integer codigoDivida, Integer numeroParcela, Integer tipoParcela,
            Integer codigoReceita, String exercicio, Integer codigoSituacao, Integer codigoIndice,
            BigDecimal valorReceita, BigDecimal valorDesconto, BigDecimal valorAcrescimo, BigDecimal valorIsencao) throws ZalletoException;

    /**
     * descor, descoc, descom and descoj are boxed Doubles while the other amounts are BigDecimal,
     * so they may be null and carry binary rounding; for example, 0.1 is not exact as a double.
     */
    void salvarReceita(Integer empresa, Integer divida, Integer parcela, Integer tipoParcela, Integer codigoReceita,
                       String exercicio, Integer codigoSituacao, Integer codigoIndice,
                       BigDecimal valorReceita, BigDecimal valorDesconto, BigDecimal valorAcrescimo, BigDecimal valorIsencao,
                       Double descor, Double descoc, Double descom,
                       Double descoj, TipoLancamento tipoLancamento) throws ZalletoException;

    /**
     * The overload at the next recuperarDebitoVO adds a trailing Date dataReferencia. Otherwise
     * both take the same arguments in the same order.
     */
    DebitoVO recuperarDebitoVO(int codigoEmpresa, Modulo modulo, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, Integer divida, Integer parcela, Integer codigoTipoParcela) throws ZalletoException;

    /**
     * Keyed by the same four ints, in the same order, as recuperarDebito's empresa, codDivPar,
     * parcela and tpPar.
     */
    List<CodigoDescricaoValor> recuperarCodigoDescricaoValorReceitas(int empresa, int divida, int parcela, int codigoTipoParcela);

    /**
     * exercicio is a String here. makeOuRelDiverso takes valorUFM as a Double, so a value from
     * this method needs doubleValue before it is passed there.
     */
    BigDecimal recuperarUFM(int codigoEmpresa, String exercicio);

    /**
     * Takes the module as a plain int rather than the Modulo enum used elsewhere. It returns
     * CodigoDescricao items of the type that the matching salvarDivida overload accepts as
     * receitaPrincipal.
     */
    List<CodigoDescricao> recuperarReceitasPrincipais(int empresa, int modulo) throws ZalletoException;

    /**
     * Beside the Integer receita principal, this form adds a CodigoDescricao setor after exercicio
     * and takes enderecoCidade as a CodigoDescricao placed before enderecoCep. The 22-argument
     * form instead puts a String enderecoCep before a String enderecoCidade.
     */
    Integer salvarDivida(Integer empresa, Modulo modulo, Integer codigoReceitaPrincipal, Date dataDivida, String exercicio, CodigoDescricao setor, String codigoCadastroContribuinte, String cadastro, String inscricao, BigDecimal valorVenalTerritorial, BigDecimal valorVenalEdificacao, BigDecimal areaTerritorial, BigDecimal areaEdificada, CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro, CodigoDescricao enderecoCidade, String enderecoCep, String enderecoSetor, String enderecoQuadra, String enderecoLote, String enderecoUnidade) throws ZalletoException;

    /**
     * The last String is named id here and enderecoUnidade in the Integer form, but it sits in the
     * same position with the same type.
     */
    Integer salvarDivida(Integer empresa, Modulo modulo, CodigoDescricao receitaPrincipal, Date dataDivida, String exercicio, CodigoDescricao setor, String codigoCadastroContribuinte, String cadastro, String inscricao, BigDecimal valorVenalTerritorial, BigDecimal valorVenalEdificacao, BigDecimal areaTerritorial, BigDecimal areaEdificada, CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro, CodigoDescricao enderecoCidade, String enderecoCep, String enderecoSetor, String enderecoQuadra, String enderecoLote, String id) throws ZalletoException;

    /**
     * The overload below adds a trailing parcelaUnica flag. This form has no such flag.
     */
    FiParcela salvarParcelaReceitasDiversas(Integer empresa, Integer divida, Integer numeroParcela, Integer tipoParcela, Integer codigoSituacao, Integer indiceSetorVencimento, Date dataVencimento, String descricao, String numeroProcesso, Double valor, Integer faixannumero, String notificado) throws ZalletoException;

    /**
     * valor is a boxed Double and notificado a String, so null compiles for both, unlike the
     * BigDecimal amounts salvarReceita takes.
     */
    FiParcela salvarParcelaReceitasDiversas(Integer empresa, Integer divida, Integer numeroParcela, Integer tipoParcela, Integer codigoSituacao, Integer indiceSetorVencimento, Date dataVencimento, String descricao, String numeroProcesso, Double valor, Integer faixannumero, String notificado, boolean parcelaUnica) throws ZalletoException;

    /**
     * Arguments bind by position and type, not by name. dataCadastro takes a Date, setor,
     * classificacao and enderecoCidade take a CodigoDescricao, and codigoSequencia and exercicio
     * take Strings.
     */
    OuDiverso makeOuDiverso(int empresa, String codigoSequencia, Modulo modulo, int codigoReceitaPrincipal, Date dataCadastro, String exercicio, CodigoDescricao setor, String codigoCadastroContribuinte, String cadastro, CodigoDescricao classificacao, CodigoDescricao enderecoLogradouroTipo, CodigoDescricao enderecoLogradouroTitulo, CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro, CodigoDescricao enderecoCidade, String enderecoCep, String enderecoUF, boolean emiteUnica, boolean cobraExpediente, boolean considerarVencimentoCadastro, String historico) throws ZalletoException;

    /**
     * divida and codigoDivida are both Integers, and desconto, acrescimo and total are three
     * adjacent Doubles, so swapped arguments in either group compile.
     */
    OuRelGuias makeOuRelGuias(Integer codigoEmpresa, Integer divida, String sequenciaReceitaDiversa, Date primeiroVencimento, Double desconto, Double acrescimo, Double total, String observacoes, Integer codigoDivida, Integer numeroParcelas, String numeroProcesso) throws ZalletoException;

    /**
     * Receita and desdobro each come as an Integer code followed by a String description.
     * quantidade and valorUFM are adjacent Doubles, so they still compile when swapped.
     */
    OuRelDiverso makeOuRelDiverso(Integer empresa, Integer divida, Integer codigoGuia, Integer codigoReceita, String descricaoReceita, Integer codigoDesdobro, String descricaoDesdobro, Double quantidade, Double valorUFM) throws ZalletoException;
    
    /**
     * divida, parcela and codigoTipoParcela are boxed Integers, so null compiles here, whereas
     * recuperarDebito takes the same key as ints.
     */
    DebitoVO recuperarDebitoVO(int codigoEmpresa, Modulo modulo, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, Integer divida, Integer parcela, Integer codigoTipoParcela, Date dataReferencia) throws ZalletoException ;

    /**
     * Takes the same arguments as the dataReferencia form of recuperarDebitoVO, minus the Modulo.
     */
    public DebitoVO recuperarDebitoVOCompleto(int empresa, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, Integer divida, Integer parcela, Integer codigoTipoParcela, Date dataReferencia) throws ZalletoException;
    
    /**
     * Unlike recuperarDebitoVO, this takes no feriados, FiConfig or FiOutrasreceitas list and
     * declares no checked exception.
     */
    DebitoVO recuperarDebito(int empresa, int codDivPar, int parcela, int tpPar);
    
    /**
     * Takes the same four-int key as recuperarDebito, and only the method name chooses between
     * them.
     */
    DebitoVO recuperarDebitoAgua(int empresa, int codDivPar, int parcela, int tpPar);

    List<DebitoVO> recuperarDebitosPendentesContribuinte(DebitoFiltroVO filtro) throws ZalletoException;

    List<DebitoIntegracaoVO> recuperarDebitosContribuinteIntegracao(DebitoFiltroVO filtro) throws ZalletoException;

    /**
     * Unlike recuperarDebitosPendentes and recuperarDebitosPendentesContribuinte, this declares no
     * ZalletoException.
     */
    List<DebitoVO> recuperarDebitosPendentesEscola(DebitoFiltroVO filtro);

    /**
     * Selects by the cpfCnpj String with no Modulo, unlike recuperarDebitos, which takes a Modulo
     * and codigoCadastroDivida. firstResult and pageSize are again adjacent ints.
     */
    List<DebitoVO> recuperarDebitosContribuinte(int empresa, List<Date> feriados, FiConfig config,
            List<FiOutrasreceitas> fiOutrasreceitasList, String cpfCnpj,
            int firstResult, int pageSize) throws ZalletoException;

    /**
     * Both imovel checks take the company and the String codigoCadastroDivida and answer with a
     * primitive boolean, so there is no null result to handle.
     */
    boolean imovelPossuiDebitosVencidos(int empresa, String codigoCadastroDivida);

    boolean imovelPossuiParcelamentoAVencer(int empresa, String codigoCadastroDivida);

    /**
     * FiLancamentoPK is also the key for recuperarDebitosLancamento and for one
     * recuperarTransacaoBBPay overload.
     */
    FiLancamento recuperarLancamentoPorId(FiLancamentoPK fiLancamentoPK);

    /**
     * listarDebitosVencidos is the only flag, and the list is neither paged nor declared to throw
     * ZalletoException.
     */
    List<DebitoVO> recuperarDebitosAgrupados(int empresa, Modulo modulo, String cadastro, List<Date> feriados,
            FiConfig config, List<FiOutrasreceitas> outrasReceitas, boolean listarDebitosVencidos);

    /**
     * Takes a boxed Integer company and divida with a String cadastro, unlike the int company of
     * recuperarDebito.
     */
    List<DiscriminacaoReceitasVO> recuperarDiscriminacaoReceitas(Integer empresa, Integer codigoDivida, String cadastro);

    /**
     * A further two-argument overload, chosen when the second argument is a List<DebitoVO>, and it
     * declares ZalletoException.
     */
    List<FiConvarrecadacao> recuperarConveniosArrecadacao(int empresa, List<DebitoVO> debitos) throws ZalletoException;

    /**
     * restringeParcelas is a String rather than a boolean, so the compiler does not limit which
     * values a caller passes.
     */
    List<CarneArrecadacaoParcelaVO> recuperarParcelasCarne(int empresa, Modulo modulo, int codigoDivida,
            List<Date> feriados, FiConfig config, List<FiOutrasreceitas> outrasReceitas, String restringeParcelas);

    List<CarneArrecadacaoReceitaVO> recuperarReceitasCarne(int empresa, int codigoDivida);

    /**
     * vo is typed Object, so the compiler accepts any value, and which types are handled is
     * decided inside the bean at run time.
     */
    ContribuinteVO recuperarContribuinteVOCarneReceitasDiversas(Modulo modulo, Object vo,
            String codigoIbgeCidadeEmpresa, String nomeCidadeEmpresa, String ufCidadeEmpresa) throws ZalletoException;

    /**
     * codEmp is an int while codDiv, parcelaPar and tpPar are boxed Integers, so null compiles for
     * those three.
     */
    void inserirHistorico(int codEmp, Integer codDiv, Integer parcelaPar, Integer tpPar, TipoEventoParcela tipoEvento, String evento, String historico) throws ZalletoException;

    /**
     * Returns nothing, so updated values reach the caller through the passed DebitoVO, which is
     * shared by reference. Its context arguments come in a different order from recuperarDebitoVO,
     * with outrasReceitas before feriados and fiConfig.
     */
    void atualizarValoresDebito(DebitoVO debito, int empresa, List<FiOutrasreceitas> outrasReceitas, List<Date> feriados, FiConfig fiConfig, Date dataReferencia);

    boolean isDebitoEmAberto(DebitoFiltroVO filtros);

    List<FiParcela> recuperarFiParcelaList(final FiDividaPK dividaPK);

    /**
     * recuperarDividasContribuinteList and haDividasComParcelasEmAbertoEAjuizadas take the same
     * int company and String codigoCadastro pair.
     */
    List<FiDivida> recuperarDividasContribuinteList(final int empresa, final String codigoCadastro);

    boolean haDividasComParcelasEmAbertoEAjuizadas(final int empresa, final String codigoCadastro);

    /**
     * cadastro and exercicio are adjacent Strings before the Modulo, so swapping them still
     * compiles.
     */
    boolean existeDebitosEmAbertoForaDoExercicio(int empresa, String cadastro, String exercicio, Modulo modulo);

    /**
     * nossoNumero and faixaNossonumero are wrapper types, so callers may pass null.
     */
    boolean analisarRegistroNossoNumero(TipoBoleto tipoBoleto, FiConvenio convenio, FiParcelaPK parcelaPK, Double nossoNumero,
            Integer faixaNossonumero) throws ZalletoException;

    /**
     * Returns divida codes as Integers rather than entities.
     */
    List<Integer> recuperarDividasRelacionadas(int codigoEmpresa, Modulo modulo, String codigoCadastro);

    /**
     * Takes only the divida, with no company code, unlike recuperarDebito.
     */
    BoletoVO getEnderecoContribuinteFindByDivida(int divida);

    /**
     * Takes the same parameter list as atualizarValoresDebito, but callers must also handle the
     * checked ParseException.
     */
    void atualizarValoresDebitoEscola(DebitoVO debito, int empresa, List<FiOutrasreceitas> outrasReceitas, List<Date> feriados, FiConfig fiConfig, Date dataReferencia) throws ParseException;

    Date calcularDataMinimaVencimentoBoleto(int codMod);

    /**
     * This form filters by codMod and codRep and never throws ZalletoException. The
     * DebitoVO-list form below can throw it.
     */
    List<FiConvenio> recuperarConvenios(int empresa, Integer codMod, Integer codRep, boolean isDividaAtiva);

    /**
     * Takes the same arguments as recuperarConveniosByReceita, and only the name chooses between
     * the two.
     */
    List<FiConvenio> recuperarConvenios(final int empresa, final Modulo modulo, final List<DebitoVO> debitos) throws ZalletoException;

    List<FiConvenio> recuperarConveniosByReceita(final int empresa, final Modulo modulo, final List<DebitoVO> debitos) throws ZalletoException;

    /**
     * Takes only the company, like the one-argument recuperarConvenios.
     */
    List<FiConvenio> recuperarConveniosSicoob(final int empresa);

    /**
     * Returns a String for a company, divida and parcela given as ints, and the tipo parcela is
     * not part of this key.
     */
    String recuperarProcessoPorDivida(final int codigoEmpresa, final int codigoDivida, final int codigoParcela);

    /**
     * Returns a single String for a whole list of carnes.
     */
    String recuperarRelacaoReceita(int empresa, List<CarneArrecadacaoVO> carnes);

    List<DebitoVO> recuperarDebitosLancamento(FiLancamentoPK lancamentoPK);

    /**
     * Both arguments are adjacent Strings and no company is taken.
     * recuperarDividaAtivaContribuinte puts anoDiv last instead of first, so moving a call between
     * them needs the order changed.
     */
    List<DividaAtivaVO> recuperarDividasAtivas(String anoDiv, String nomeCnt);

    void cancelarDebito(FiParcelaPK fiParcelaPK, String justificativa) throws ZalletoException;

    void gerarDebitoIss(DebitoIssDTO debitoIssDTO) throws ZalletoException;

    /**
     * Both two-argument recuperarConveniosArrecadacao forms take the company first. They are
     * chosen by the second type: a ReceitaModulo here, a plain int codigoLancamento further down.
     */
    List<FiConvarrecadacao> recuperarConveniosArrecadacao(int codigoEmpresa, ReceitaModulo receitaModulo);

    /**
     * Declares no checked exception, unlike gerarLancamento and gerarDebitoIss.
     */
    FiGuiaPix gerarPix(PixVO pixVO);

    /**
     * Returns a boxed Integer and takes no company, so unboxing a null result into the int tpPar
     * of recuperarDebito throws NullPointerException.
     */
    Integer recuperarTpParItbi(int codDiv, int parcela);

    Integer recuperarNumeroParcelasNaoUnicas(int empresa, int codDiv);

    /**
     * Unlike the ReceitaModulo form, this one declares ZalletoException.
     */
    List<FiConvarrecadacao> recuperarConveniosArrecadacao(final int empresa, final int codigoLancamento) throws ZalletoException;

    /**
     * Returns one FiConvarrecadacao chosen by company and convenio code, both ints.
     */
    FiConvarrecadacao recuperarConvenioArrecadacao(int codigoEmpresa, int codigoConvenio);

    /**
     * Overloaded by key type, taking a FiParcelaPK here and a FiLancamentoPK in the next form.
     */
    FiBBPayLog recuperarTransacaoBBPay(FiParcelaPK parcelaPK);

    FiBBPayLog recuperarTransacaoBBPay(FiLancamentoPK lancamento);

    /**
     * cpfCnpj, nome and anoDiv are three adjacent Strings, so any swap among them compiles.
     */
    List<DividaAtivaVO> recuperarDividaAtivaContribuinte(String cpfCnpj, String nome, String anoDiv);
}
