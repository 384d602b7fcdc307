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
 * Local view of ITBI queries, calculations and billing. Parameters typed int cannot take null, and
 * passing a null Integer there throws when it is unboxed.
 */
@Local
public interface SessionBeanItbiLocal {

    /**
     * Single-result lookup by ITBI code. The CNPJ variants below also return one ItbiVO, and the
     * by-user one narrows by user code.
     */
    ItbiVO recuperarItbiVO(Integer codigoEmpresa, Integer codigoItbi) throws ZalletoException;

    ItbiVO recuperarItbiVOPorCnpj(Integer codigoEmpresa, String cnpj) throws ZalletoException;

    ItbiVO recuperarItbiVOPorCnpjUsuario(Integer codigoEmpresa, String cnpj, Integer codigoUsuario) throws ZalletoException;

    /**
     * Listing used with recuperarItbisUrbanosRowCount for paging. The count lacks codigoUsuario,
     * codigoOrigem, campoOrdenacao and ordem but adds nomeUsuario and observacaoFiltro, so both
     * filter sets must be kept matching by hand for totals to agree.
     */
    List<Itbi> recuperarItbisUrbanosVO(Integer codigoEmpresa,
            Integer codigoSetor,
            Integer codigoQuadra,
            Integer codigoLote,
            Date dataInicial,
            Date dataFinal,
            String nomeComprador,
            String nomeVendedor,
            String cpfCnpjComprador,
            String cpfCnpjVendedor,
            String inscricao,
            String numeroItbi,
            String numeroRecibo,
            String tipoOperacao,
            String observacao,
            Double valorInicial,
            Double valorFinal,
            Integer codigoCartorio,
            boolean apenasPendentes,
            Integer codigoUsuario,
            Integer codigoOrigem,
            String campoOrdenacao,
            String ordem) throws ZalletoException;

    int recuperarItbisUrbanosRowCount(Integer codigoEmpresa, Integer codigoSetor, Integer codigoQuadra, Integer codigoLote, Date dataInicial, Date dataFinal, String nomeComprador, String nomeVendedor, String cpfCnpjComprador, String cpfCnpjVendedor, String inscricao, String numeroItbi,String numeroRecibo, String tipoOperacao, String observacao, Double valorInicial, Double valorFinal, Integer codigoCartorio, boolean apenasPendentes, String nomeUsuario, String observacaoFiltro) throws ZalletoException;

    ItbiUrbanoVO recuperarItbiUrbanoVOCompleto(Integer codigoEmpresa, Integer codigoItbi) throws ZalletoException;

    OuSetor recuperarSetorVencimento(Integer codigoEmpresa, Integer codigoSetor);

    String recuperarCodigoSetorVencimento(int codigoEmpresa, int codigoSetor);
    
    /**
     * Same arguments as definirAliquotaAjustada. Both return rates keyed by calculation type.
     */
    Map<TipoCalculoAliquota, BigDecimal> recuperarAliquotasCalculo(int codigoEmpresa, TipoImovel tipoImovel, BigDecimal valorVenal);

    Map<TipoCalculoAliquota, BigDecimal> definirAliquotaAjustada(int codigoEmpresa, TipoImovel tipoImovel, BigDecimal valorVenal);
    
    List<OuCalcItbi> recuperarAliquotasEscalonado(int codigoEmpresa, TipoImovel tipoImovel, TipoCalculoAliquota tipoCalculo);

    List<OuNatoperacaoitbi> recuperarNaturezasOperacao(Integer codigoEmpresa);

    OuNatoperacaoitbi recuperarNaturezaOperacao(Integer codigoEmpresa, int codigoNatureza);

    OuTabelaitbi recuperarOuTabelaitbi(Integer codigoEmpresa,
            int exercicio,
            TipoImovel tipoImovel,
            ClasseImovel classeImovel,
            BigDecimal valor
    );

    /**
     * Declares ParseException besides ZalletoException, so callers handle both. It receives a
     * list of due dates and a single due date, along with the gerarParcelas flag.
     */
    ItbiCobrancaVO gerarCobrancaItbi(GrCadEmpresa cadEmpresa,
                                    boolean gerarParcelas,
                                    GrConfservicosweb confServicosWeb,
                                    Itbi itbi,
                                    String nomeContribuinte,
                                    String cpfCnpjContribuinte,
                                    String enderecoContribuinte,
                                    FiConvenio convenio,
                                    FiConfig configFinanceiro,
                                    List<FiOutrasreceitas> outrasReceitas,
                                    List<Date> datasVencimento,
                                    Date dataVencimento) throws ParseException, ZalletoException;

    /**
     * vendaParcial is a Boolean and may arrive null, unlike the boolean filters of the listings.
     */
    boolean isValorOperacaoCalculadoVendaParcial(TipoImovel tipoImovel, OuConfig config, Boolean vendaParcial, BigDecimal valorOperacao);

    /**
     * Setor and quadra come as Strings here, while the listings take Integer codes. The
     * territorial value uses land area with frontage and soil factors.
     */
    BigDecimal calcularValorVenalTerritorial(Integer codigoEmpresa, String setor, String quadra, TipoImovel tipoImovel, OuConfig config, BigDecimal areaTerreno, BigDecimal fatorTestada, BigDecimal fatorPedologico) throws ZalletoException;

    /**
     * The building value uses built area with standard and conservation factors.
     */
    BigDecimal calcularValorVenalEdificacao(Integer codigoEmpresa, String setor, String quadra, TipoImovel tipoImovel, OuConfig config, BigDecimal areaEdificada, BigDecimal fatorPadrao, BigDecimal fatorConservacao) throws ZalletoException;

    ItbiRuralVO recuperarItbiRuralVOCompleto(Integer codigoEmpresa, Integer codigoItbi) throws ZalletoException;

    /**
     * Same parameters as the urban listing. It is paired with recuperarItbisRuraisRowCount, which
     * has the same filter mismatch.
     */
    List<Itbi> recuperarItbisRuraisVO(Integer codigoEmpresa,
            Integer codigoSetor,
            Integer codigoQuadra,
            Integer codigoLote,
            Date dataInicial,
            Date dataFinal,
            String nomeComprador,
            String nomeVendedor,
            String cpfCnpjComprador,
            String cpfCnpjVendedor,
            String inscricao,
            String numeroItbi,
            String numeroRecibo,
            String tipoOperacao,
            String observacao,
            Double valorInicial,
            Double valorFinal,
            Integer codigoCartorio,
            boolean apenasPendentes,
            Integer codigoUsuario,
            Integer codigoOrigem,
            String campoOrdenacao,
            String ordem) throws ZalletoException;

    int recuperarItbisRuraisRowCount(Integer codigoEmpresa, Integer codigoSetor, Integer codigoQuadra, Integer codigoLote, Date dataInicial, Date dataFinal, String nomeComprador, String nomeVendedor, String cpfCnpjComprador, String cpfCnpjVendedor, String inscricao, String numeroItbi,String numeroRecibo, String tipoOperacao, String observacao, Double valorInicial, Double valorFinal, Integer codigoCartorio, boolean apenasPendentes, String nomeUsuario, String observacaoFiltro) throws ZalletoException;

    boolean verificarItbiPago(int codigoEmpresa, int codigoItbi);

    List<ItbiVO> recuperarItbiVOPorUsuario(Integer codigoEmpresa, Integer codigoUsuario) throws ZalletoException;

    /**
     * Combines the declared, territorial, building, exchange and financing amounts into one
     * operation value.
     */
    BigDecimal calcularValorOperacao(Integer codigoEmpresa, String setor, String quadra, TipoImovel tipoImovel, OuConfig config, BigDecimal valorDeclarado, BigDecimal valorTerritorial, BigDecimal valorEdificacao, BigDecimal valorPermuta, BigDecimal valorFinanciamento) throws ZalletoException;

    void recuperarCalculoItbi(int codigoEmpresa, Itbi itbi) throws ZalletoException;

    /**
     * Rate and range values are Double here, while the calculations above use BigDecimal.
     * Converting between them can lose precision.
     */
    OuCalcItbi recuperarOuCalcItbi(int codigoEmpresa, TipoImovel tipoImovel, Double aliquota, TipoCalculoAliquota tipoCalculo);

    List<OuCalcItbi> recuperarOuCalcItbiResidenciais(int codigoEmpresa, Double faixaValor, TipoCalculoAliquota tipoCalculo);

    /**
     * Takes the company code after the ITBI, in the opposite order to recuperarCalculoItbi.
     */
    void recalcularValorItbi(Itbi itbi, int codigoEmpresa);

    Date calcularDataMaximaVencimentoBoletoDivida(Date dataBase);

    List<OuSocios> recuperarOuSociosRelatorioItbi(OuItbiPK chave, TipoSocio tipoSocio, int codigoEmpresa, int i);

    List<FtDocumentos> recuperarDocumentosAnexosItbi(String tabelaOrigem, Integer codigoEmpresa, Integer codigoItbi);

    List<FtImagens> recuperarImagensAnexosItbi(String tabelaOrigem, Integer codigoEmpresa, Integer codigoItbi);

    boolean existePor(int codigoEmpresa, String inscricao);

    ItbiAutenticidadeVO recuperarDadosAutenticidade(int codigoEmpresa, String codigoAutenticidade);

    List<ImovelVO> recuperarFracoesItbiAutenticidade(int codigoEmpresa, boolean arquivado);

}
