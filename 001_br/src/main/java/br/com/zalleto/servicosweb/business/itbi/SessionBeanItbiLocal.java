/*
 * Local EJB contract for the ITBI operations. It covers single and per-user ItbiVO lookups, paged
 * urbano and rural listings each paired with a row count, and full loading of one urbano or rural
 * record. It also covers rate, table and operation-nature lookups, venal and operation value
 * calculations, charge generation, paid-status and authenticity checks, and retrieval of partners,
 * attached documents and images. Company code leads 27 of the 35 methods, sometimes as Integer and
 * sometimes as int, so callers holding a null Integer must check which form a method takes.
 */
package br.com.zalleto.servicosweb.business.itbi;

import br.com.zalleto.servicosweb.enums.itbi.ClasseImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoSocio;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.FtImagens;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuCalcItbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuItbiPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuNatoperacaoitbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSetor;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabelaitbi;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.itbi.Itbi;
import br.com.zalleto.servicosweb.vo.itbi.ItbiAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiCobrancaVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiRuralVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiUrbanoVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * As a local view it is reachable only from inside the same application, and calls through it pass
 * arguments by reference rather than serializing them.
 */
@Local
public interface SessionBeanItbiLocal {

    /**
     * Single-result lookup by cartório code. The CNPJ variants below also return one ItbiVO, and the
     * by-user one narrows by user code.
     */
    ItbiVO recuperarItbiVO(Integer codigoEmpresa, Integer codigoCartorio) throws ZalletoException;

    ItbiVO recuperarItbiVOPorCnpj(Integer codigoEmpresa, String cnpj) throws ZalletoException;

    ItbiVO recuperarItbiVOPorCnpjUsuario(Integer codigoEmpresa, String cnpj, Integer codigoUsuario) throws ZalletoException;

    /**
     * Listing used with recuperarItbisUrbanosRowCount for paging. The count takes the same filters
     * without firstResult and pageSize, so both filter sets must be kept matching by hand for
     * totals to agree.
     */
    List<Itbi> recuperarItbisUrbanosVO(Integer codigoEmpresa,
            Integer cartorioCodigo,
            Integer itbiCodigo,
            Integer itbiNumero,
            Date dataInicial,
            Date dataFinal,
            String imovelCadastro,
            String imovelInscricao,
            String imovelLogradouroDescricao,
            String proprietarioCodigo,
            String proprietarioNome,
            String proprietarioCpfCnpj,
            String compradorCodigo,
            String compradorNome,
            String compradorCpfCnpj,
            Double valorOperacaoInicial,
            Double valorOperacaoFinal,
            Integer situacaoParcela,
            boolean todosCartorios,
            Integer firstResult,
            Integer pageSize,
            String situacaoItbi,
            String cntVinculados) throws ZalletoException;

    int recuperarItbisUrbanosRowCount(Integer codigoEmpresa, Integer cartorioCodigo, Integer itbiCodigo, Integer itbiNumero, Date dataInicial, Date dataFinal, String imovelCadastro, String imovelInscricao, String imovelLogradouroDescricao, String proprietarioCodigo, String proprietarioNome, String proprietarioCpfCnpj,String compradorCodigo, String compradorNome, String compradorCpfCnpj, Double valorOperacaoInicial, Double valorOperacaoFinal, Integer situacaoParcela, boolean todosCartorios, String situacaoItbi, String cntVinculados) throws ZalletoException;

    /**
     * Returns an ItbiUrbanoVO for one itbiCodigo, a different type from the Itbi entries the
     * listing returns.
     */
    ItbiUrbanoVO recuperarItbiUrbanoVOCompleto(Integer codigoEmpresa, Integer itbiCodigo) throws ZalletoException;

    /**
     * Returns the OuSetor entity for a year and takes Integer arguments. The next method takes int
     * arguments and returns only a String, and neither declares ZalletoException.
     */
    OuSetor recuperarSetorVencimento(Integer codigoEmpresa, Integer ano);

    String recuperarCodigoSetorVencimento(int codigoEmpresa, int exercicio);
    
    /**
     * Takes the same arguments as definirAliquotaAjustada and returns the same map type keyed by
     * TipoCalculoAliquota, so switching between the two changes no call shape.
     */
    Map<TipoCalculoAliquota, BigDecimal> recuperarAliquotasCalculo(int codigoEmpresa, TipoImovel tipoImovel, BigDecimal valorOperacao);

    Map<TipoCalculoAliquota, BigDecimal> definirAliquotaAjustada(int codigoEmpresa, TipoImovel tipoImovel, BigDecimal valorOperacao);
    
    /**
     * Returns a list of OuCalcItbi for one TipoCalculoAliquota, whereas the two methods above
     * return a map keyed by that type.
     */
    List<OuCalcItbi> recuperarAliquotasEscalonado(int codigoEmpresa, TipoImovel tipoImovel, TipoCalculoAliquota tipoCalculo);

    /**
     * List form of the next method, which returns one OuNatoperacaoitbi chosen by the int codNoi.
     */
    List<OuNatoperacaoitbi> recuperarNaturezasOperacao(Integer codigoEmpresa);

    OuNatoperacaoitbi recuperarNaturezaOperacao(Integer codigoEmpresa, int codNoi);

    /**
     * Returns one OuTabelaitbi chosen by exercise year, TipoImovel, ClasseImovel and a BigDecimal
     * area; exercicio is an int here.
     */
    OuTabelaitbi recuperarOuTabelaitbi(Integer codigoEmpresa,
            int exercicio,
            TipoImovel tipoImovel,
            ClasseImovel classeImovel,
            BigDecimal area
    );

    /**
     * Declares ParseException besides ZalletoException, so callers handle both. It receives a
     * list of holidays and a reference date, along with the atualizarValores flag.
     */
    ItbiCobrancaVO gerarCobrancaItbi(GrCadEmpresa cadEmpresa,
                                    boolean atualizarValores,
                                    GrConfservicosweb confServicosWeb,
                                    Itbi itbi,
                                    String cartorioNome,
                                    String cartorioCnpj,
                                    String cartorioCidade,
                                    FiConvenio convenio,
                                    FiConfig fiConfig,
                                    List<FiOutrasreceitas> outrasReceitas,
                                    List<Date> feriados,
                                    Date dataReferencia) throws ParseException, ZalletoException;

    /**
     * Takes the partial-sale flag as a boxed Boolean and the percentage as BigDecimal, together
     * with TipoImovel and OuConfig, and declares no exception.
     */
    boolean isValorOperacaoCalculadoVendaParcial(TipoImovel tipoImovel, OuConfig config, Boolean vendaParcial, BigDecimal percentualParcial);

    /**
     * Same parameter shape as calcularValorVenalEdificacao, with territorial area and values in
     * place of built ones. Here exercicio is a String, while recuperarOuTabelaitbi and
     * recuperarCodigoSetorVencimento take an int exercise.
     */
    BigDecimal calcularValorVenalTerritorial(Integer codigoEmpresa, String cadastro, String exercicio, TipoImovel tipoImovel, OuConfig config, BigDecimal areaTerritorial, BigDecimal valorVenalTerritorialCadastrado, BigDecimal valorVenalTerritorialReferencia) throws ZalletoException;

    BigDecimal calcularValorVenalEdificacao(Integer codigoEmpresa, String cadastro, String exercicio, TipoImovel tipoImovel, OuConfig config, BigDecimal areaEdificada, BigDecimal valorVenalEdificacaoCadastrado, BigDecimal valorVenalEdificacaoReferencia) throws ZalletoException;

    /**
     * Rural counterpart of recuperarItbiUrbanoVOCompleto, returning ItbiRuralVO for one
     * itbiCodigo.
     */
    ItbiRuralVO recuperarItbiRuralVOCompleto(Integer codigoEmpresa, Integer itbiCodigo) throws ZalletoException;

    /**
     * Rural counterpart of recuperarItbisUrbanosVO, with the same 23 parameters in the same
     * positions; only the three property filters are named propriedade here.
     */
    List<Itbi> recuperarItbisRuraisVO(Integer codigoEmpresa,
            Integer cartorioCodigo,
            Integer itbiCodigo,
            Integer itbiNumero,
            Date dataInicial,
            Date dataFinal,
            String propriedadeCadastro,
            String propriedadeInscricao,
            String propriedadeLogradouroDescricao,
            String proprietarioCodigo,
            String proprietarioNome,
            String proprietarioCpfCnpj,
            String compradorCodigo,
            String compradorNome,
            String compradorCpfCnpj,
            Double valorOperacaoInicial,
            Double valorOperacaoFinal,
            Integer situacaoParcela,
            boolean todosCartorios,
            Integer firstResult,
            Integer pageSize,
            String situacaoItbi,
            String cntVinculados) throws ZalletoException;

    /**
     * Pairs with recuperarItbisRuraisVO the way the urbano count pairs with its listing. Its
     * property filters are named imovel while the listing's are propriedade, so arguments must be
     * matched by position, not by name.
     */
    int recuperarItbisRuraisRowCount(Integer codigoEmpresa, Integer cartorioCodigo, Integer itbiCodigo, Integer itbiNumero, Date dataInicial, Date dataFinal, String imovelCadastro, String imovelInscricao, String imovelLogradouroDescricao, String proprietarioCodigo, String proprietarioNome, String proprietarioCpfCnpj,String compradorCodigo, String compradorNome, String compradorCpfCnpj, Double valorOperacaoInicial, Double valorOperacaoFinal, Integer situacaoParcela, boolean todosCartorios, String situacaoItbi, String cntVinculados) throws ZalletoException;

    /**
     * Takes an int company code and codDivPar, returns a primitive boolean and declares no
     * exception.
     */
    boolean verificarItbiPago(int codigoEmpresa, int codDivPar);

    /**
     * Unlike the single-result lookups, returns a list of ItbiVO for a user code without any CNPJ.
     */
    List<ItbiVO> recuperarItbiVOPorUsuario(Integer codigoEmpresa, Integer codigoUsuario) throws ZalletoException;

    /**
     * Takes both venal values and both areas together with one reference value, whereas each
     * calcularValorVenal method above takes a single area with its own registered and reference
     * values.
     */
    BigDecimal calcularValorOperacao(Integer codigoEmpresa, String cadastro, String exercicio, TipoImovel tipoImovel, OuConfig config, BigDecimal valorVenalEdificado, BigDecimal valorVenalTerritorial, BigDecimal areaEdificado, BigDecimal areaTerritorial, BigDecimal valorVenalReferencia) throws ZalletoException;

    /**
     * Returns void, so whatever it produces can reach the caller only through changes to the Itbi
     * argument or to other state.
     */
    void recuperarCalculoItbi(int codigoEmpresa, Itbi itbi) throws ZalletoException;

    /**
     * The operation value is a Double here, while the calculations above use BigDecimal.
     * Converting between them can lose precision.
     */
    OuCalcItbi recuperarOuCalcItbi(int codigoEmpresa, TipoImovel tipoImovel, Double valorOperacao, TipoCalculoAliquota tipoCalculo);

    /**
     * Like recuperarOuCalcItbi but without a TipoImovel and returning a list. The operation value
     * is again a Double.
     */
    List<OuCalcItbi> recuperarOuCalcItbiResidenciais(int codigoEmpresa, Double valorOperacao, TipoCalculoAliquota tipoCalculo);

    /**
     * Returns void and takes no company code; the only inputs are the Itbi and the int
     * codReceitaValorVenal.
     */
    void recalcularValorItbi(Itbi itbi, int codReceitaValorVenal);

    /**
     * Maps a base due date to another Date and takes no company code or holiday list, unlike
     * gerarCobrancaItbi.
     */
    Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase);

    /**
     * Takes the ITBI key and a TipoSocio plus two ints named first and i, and returns OuSocios
     * entities.
     */
    List<OuSocios> recuperarOuSociosRelatorioItbi(OuItbiPK pkItbi, TipoSocio tipoSocio, int first, int i);

    /**
     * Takes the same three arguments as recuperarImagensAnexosItbi, a url string with ITBI code
     * and index, but returns FtDocumentos instead of FtImagens.
     */
    List<FtDocumentos> recuperarDocumentosAnexosItbi(String url, Integer codigoItbi, Integer indiceItbi);

    List<FtImagens> recuperarImagensAnexosItbi(String url, Integer codigoItbi, Integer indiceItbi);

    /**
     * Takes the same company and codautOit pair as recuperarDadosAutenticidade, so a caller can
     * test for a record before loading its ItbiAutenticidadeVO.
     */
    boolean existePor(int codigoEmpresa, String codautOit);

    ItbiAutenticidadeVO recuperarDadosAutenticidade(int codigoEmpresa, String codautOit);

    /**
     * Takes an int ITBI code and a flag but no company code, and returns ImovelVO entries.
     */
    List<ImovelVO> recuperarFracoesItbiAutenticidade(int codigoItbi, boolean isItbiUrbanoVvenalatual);

}
