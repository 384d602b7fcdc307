/*
 * Holds the data of a property-transfer tax record (ITBI) for an urban property: its address, the
 * linked ImovelVO and the fraction of the property being transferred, on top of the common data
 * kept by Itbi. Three constructors fill it from flat value lists, each passing the shared values
 * to a matching Itbi constructor. setImovel copies the location and valuation data of a chosen
 * ImovelVO onto this record and overwrites whatever a constructor or earlier setter left there.
 * getAreaTransmitidaTerreno and getAreaTransmitidaEdificada scale the inherited areas by
 * fracaoProporcional, which is read as a percentage.
 */
package br.com.zalleto.servicosweb.vo.itbi;

import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ItbiUrbanoVO extends Itbi {

    /**
     * Street code plus a display text; the full constructor always builds one, even when every
     * street part is null.
     */
    private CodigoDescricao enderecoLogradouro;
    private String enderecoNumero;
    private String enderecoComplemento;
    private CodigoDescricao enderecoBairro;
    /**
     * The full constructor does not fill enderecoUf or cepTipologia; only their setters and
     * setImovel do.
     */
    private String enderecoUf;
    private Integer cepTipologia;
    private String enderecoCep;
    private String enderecoSetor;
    private String enderecoQuadra;
    private String enderecoLote;
    private String enderecoUnidade;
    /**
     * Stays null unless the full constructor gets a non-null subdivision code, or a setter or
     * setImovel supplies one.
     */
    private CodigoDescricao enderecoLoteamento;
    private String enderecoLoteamentoSetor;
    private String enderecoLoteamentoQuadra;
    private String enderecoLoteamentoLote;
    private String enderecoLoteamentoUnidade;

    /**
     * The property this record refers to; set by the full constructor or by setImovel, which also
     * copies its data into this record.
     */
    private ImovelVO imovel;

    private String localizacao;
    private String propriedadeNome;
    private String matriculaEscritura;
    /**
     * Percentage of the property being transferred, for example 50.0 for half; null means the
     * whole property in the area methods below.
     */
    private Double fracaoProporcional;

    /**
     * Stored and returned as given; no method shown here reads or fills it.
     */
    private List<ImovelVO> fracoes;

    /**
     * Leaves every field null, so callers fill the record through setters such as setImovel.
     */
    public ItbiUrbanoVO() {
    }

    /**
     * Takes the property type from the caller and, unlike the other two constructors, also takes
     * the financed amount.
     */
    public ItbiUrbanoVO(
            Integer codEmp, Integer codigo, String cadastro, String inscricao, Integer ano,
            String setorVencimentoCodigo, String proprietarioCadastro, String proprietarioNome,
            String proprietarioCpfCnpj, String proprietarioFisicaCnt, String compradorCadastro,
            String compradorNome, String compradorCpfCnpj, String compradorFisicaCnt, Double valorVenalTotal,
            String tipoImovel, Integer naturezaOperacaoCodigo, String naturezaOperacaoDescricao,
            Date dataOperacao, Double valorOperacao, Double valorFinanciado, Date dataVencimento,
            Double valorItbi, String mensagemStatus, String fiscalizou, Integer indiceDoc, Integer indiceImg,
            Integer numeroSeq, Double vvterritimoAvaliaOit, Double vvedificimoAvaliaOit, String procadminOit,
            Integer situacaoParcela) {
        // The argument order differs from this constructor's own list: tipoImovel goes third, and
        // situacaoParcela goes before indiceDoc and indiceImg.
        super(codEmp, codigo, tipoImovel, cadastro, inscricao, ano, setorVencimentoCodigo, proprietarioCadastro,
                proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt, compradorCadastro, compradorNome,
                compradorCpfCnpj, compradorFisicaCnt, valorVenalTotal, naturezaOperacaoCodigo,
                naturezaOperacaoDescricao, dataOperacao, valorOperacao, dataVencimento, valorItbi, mensagemStatus,
                fiscalizou, situacaoParcela, indiceDoc, indiceImg, numeroSeq, vvterritimoAvaliaOit,
                vvedificimoAvaliaOit, procadminOit);
        // A null financed amount becomes BigDecimal.ZERO, so getValorItbiFinanciado never sees
        // null from this path; for example 1500.0 becomes BigDecimal 1500.0.
        this.setValorItbiFinanciado(valorFinanciado != null ? BigDecimal.valueOf(valorFinanciado) : BigDecimal.ZERO);
    }

    /**
     * Shorter form with no document indexes, parcel status or financed amount; the property type
     * is not a parameter and is fixed below.
     */
    public ItbiUrbanoVO(Integer codEmp, Integer codigo, String cadastro, String inscricao, Integer ano,
            String setorVencimentoCodigo, String proprietarioCadastro, String proprietarioNome,
            String proprietarioCpfCnpj, String proprietarioFisicaCnt, String compradorCadastro,
            String compradorNome, String compradorCpfCnpj, String compradorFisicaCnt, Double valorVenalTotal,
            Integer naturezaOperacaoCodigo, String naturezaOperacaoDescricao, Date dataOperacao,
            Double valorOperacao, Date dataVencimento, Double valorItbi, String mensagemStatus,
            String fiscalizou, Integer numeroSeq, Double vvterritimoAvaliaOit, Double vvedificimoAvalaiOit,
            String procadminOit) {
        // Always sets the type to the description of TipoImovel.URBANO, whatever the data source
        // holds.
        super(codEmp, codigo, TipoImovel.URBANO.getDescricao(), cadastro, inscricao, ano, setorVencimentoCodigo,
                proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt, compradorCadastro,
                compradorNome, compradorCpfCnpj, compradorFisicaCnt, valorVenalTotal, naturezaOperacaoCodigo,
                naturezaOperacaoDescricao, dataOperacao, valorOperacao, dataVencimento, valorItbi, mensagemStatus,
                fiscalizou, numeroSeq, vvterritimoAvaliaOit, vvedificimoAvalaiOit, procadminOit);
    }

    /**
     * Builds the complete record from one flat row: the ITBI data, the record's own address, the
     * property's owner, commitment buyer and address, and the owner's and buyer's addresses,
     * contacts and valuations.
     */
    public ItbiUrbanoVO(
            Integer codEmp, Integer codigo, String cadastro, String inscricao, Integer ano, String setorVencimentoCodigo, 
            String proprietarioCadastro, String proprietarioNome, String proprietarioCpfCnpj, String proprietarioFisicaCnt, String compradorCadastro, 
            String compradorNome, String compradorCpfCnpj, String compradorFisicaCnt, Double valorVenalTotal, String tipoImovel, Integer naturezaOperacaoCodigo, 
            String naturezaOperacaoDescricao, Date dataOperacao, Double valorOperacao, Date dataVencimento, Double valorItbi, Double areaTerritorial, 
            Double areaEdificada, Double valorVenalTerritorial, Double valorVenalEdificacao, String parcial, Double parcialPercentual, Double valorMercado, 
            Double valorMercado1, Double aliquotaOperacao, Double valorFinanciado, Double aliquotaFinanciado, Double valorNaoFinanciado, 
            Double aliquotaNaoFinanciado, Integer parcelas, String mensagem, Integer dividaCodigo, String enderecoLogradouroTipologia, 
            String enderecoLogradouroTitulacao, Integer enderecoLogradouroCodigo, String enderecoLogradouroDescricao, String enderecoNumero, 
            String enderecoComplemento, Integer enderecoBairroCodigo, String enderecoBairroNome, String enderecoCep, String enderecoSetor, 
            String enderecoQuadra, String enderecoLote, String enderecoUnidade, String enderecoLoteamentoCodigo, String enderecoLoteamentoDescricao, 
            String enderecoLoteamentoSetor, String enderecoLoteamentoQuadra, String enderecoLoteamentoLote, String enderecoLoteamentoUnidade, 
            String imovelProprietarioCadastro, String imovelProprietarioNome, String imovelProprietarioCpfCnpj, String imovelProprietarioFisicaCnt, 
            String imovelCompromissarioCadastro, String imovelCompromissarioNome, String imovelCompromissarioCpfCnpj, String imovelCompromissarioFisicaCnt, 
            String imovelEnderecoLogradouroTipologia, String imovelEnderecoLogradouroTitulacao, Integer imovelEnderecoLogradouroCodigo, 
            String imovelEnderecoLogradouroDescricao, String imovelEnderecoNumero, String imovelEnderecoComplemento, Integer imovelEnderecoBairroCodigo, 
            String imovelEnderecoBairroNome, String imovelEnderecoUf, Integer imovelCepTipologia, String imovelEnderecoCep, String imovelEnderecoSetor, 
            String imovelEnderecoQuadra, String imovelEnderecoLote, String imovelEnderecoUnidade, String imovelEnderecoLoteamentoCodigo, 
            String imovelEnderecoLoteamentoDescricao, String imovelEnderecoLoteamentoSetor, String imovelEnderecoLoteamentoQuadra, 
            String imovelEnderecoLoteamentoLote, String imovelEnderecoLoteamentoUnidade, String proprietarioEnderecoTipologia, 
            String proprietarioEnderecoTitulacao, Integer proprietarioEnderecoLogradouroCodigo, String proprietarioEnderecoLogradouroDescricao, 
            String proprietarioEnderecoNumero, String proprietarioEnderecoComplemento, Integer proprietarioEnderecoBairroCodigo, 
            String proprietarioEnderecoBairroNome, String proprietarioEnderecoCep, String proprietarioEnderecoCidadeCodigo, 
            String proprietarioEnderecoCidadeDescricao, String proprietarioEnderecoCidadeUF, String proprietarioEnderecoLogradouroDescricaoCnt, 
            String proprietarioEnderecoBairroNomeCnt, String proprietarioEnderecoCidadeNomeCnt, String proprietarioEnderecoUF, String proprietarioTelefone, 
            String proprietarioCelular, String proprietarioEmail, String compradorEnderecoTipologia, String compradorEnderecoTitulacao, 
            Integer compradorEnderecoLogradouroCodigo, String compradorEnderecoLogradouroDescricao, String compradorEnderecoNumero, 
            String compradorEnderecoComplemento, Integer compradorEnderecoBairroCodigo, String compradorEnderecoBairroNome, 
            String compradorEnderecoCep, String compradorEnderecoCidadeCodigo, String compradorEnderecoCidadeDescricao, 
            String compradorEnderecoCidadeUF, String compradorEnderecoLogradouroDescricaoCnt, String compradorEnderecoBairroNomeCnt, 
            String compradorEnderecoCidadeNomeCnt, String compradorEnderecoUF, String compradorTelefone, String compradorCelular, 
            String compradorEmail, Double imovelValorVenalTerritorial, Double imovelValorVenalEdificacao, Double imovelValorVenalTotal, 
            String localizacao, String propriedadeNome, String fiscalizou, String matriculaEscritura, Double fracaoProporcional, 
            Integer indiceDoc, Integer indiceImg, Integer numeroSeq, Integer codReceitaPrincipal, String codautenticidade, Double vvterritmoAvaliaOit, 
            Double vvedificimoAvaliaOit, String procadminOit, String setor, String quadra, String lote, FiDivida fiDivida) {
        
        // Receives everything except the emails and the fields kept by this class. The owner's
        // address and phones go both here and, further down, into the ImovelVO.
        super(codEmp, codigo, tipoImovel, cadastro, inscricao, ano, setorVencimentoCodigo, proprietarioCadastro, proprietarioNome,
                proprietarioCpfCnpj, proprietarioFisicaCnt, compradorCadastro, compradorNome, compradorCpfCnpj, compradorFisicaCnt,
                valorVenalTotal, naturezaOperacaoCodigo, naturezaOperacaoDescricao, dataOperacao, valorOperacao, dataVencimento, valorItbi,
                areaTerritorial, areaEdificada, valorVenalTerritorial, valorVenalEdificacao, parcial, parcialPercentual, valorMercado,
                valorMercado1, aliquotaOperacao, valorFinanciado, aliquotaFinanciado, valorNaoFinanciado, aliquotaNaoFinanciado, parcelas,
                mensagem, dividaCodigo, proprietarioEnderecoTipologia, proprietarioEnderecoTitulacao, proprietarioEnderecoLogradouroCodigo,
                proprietarioEnderecoLogradouroDescricao, proprietarioEnderecoNumero, proprietarioEnderecoComplemento, proprietarioEnderecoBairroCodigo,
                proprietarioEnderecoBairroNome, proprietarioEnderecoCep, proprietarioEnderecoCidadeCodigo, proprietarioEnderecoCidadeDescricao,
                proprietarioEnderecoCidadeUF, proprietarioEnderecoLogradouroDescricaoCnt, proprietarioEnderecoBairroNomeCnt, proprietarioEnderecoCidadeNomeCnt,
                proprietarioEnderecoUF, proprietarioTelefone, proprietarioCelular, compradorEnderecoTipologia, compradorEnderecoTitulacao,
                compradorEnderecoLogradouroCodigo, compradorEnderecoLogradouroDescricao, compradorEnderecoNumero, compradorEnderecoComplemento,
                compradorEnderecoBairroCodigo, compradorEnderecoBairroNome, compradorEnderecoCep, compradorEnderecoCidadeCodigo,
                compradorEnderecoCidadeDescricao, compradorEnderecoCidadeUF, compradorEnderecoLogradouroDescricaoCnt, compradorEnderecoBairroNomeCnt,
                compradorEnderecoCidadeNomeCnt, compradorEnderecoUF, compradorTelefone, compradorCelular, fiscalizou, indiceDoc, indiceImg, numeroSeq,
                codReceitaPrincipal, codautenticidade, vvterritmoAvaliaOit, vvedificimoAvaliaOit, procadminOit, setor, quadra, lote, fiDivida);
        
        // Both assignments happen after super because Java requires the superclass constructor to
        // run first.
        this.localizacao = localizacao;
        this.propriedadeNome = propriedadeNome;
        // The emails are not in the super call, so they are set here on the owner and buyer
        // objects that Itbi exposes. These lines assume super has already created both objects; if
        // either is null, the call throws NullPointerException.
        this.getProprietario().setEmail(proprietarioEmail);
        this.getComprador().setEmail(compradorEmail);
        // Joins type, title and name, skipping nulls and adding a space after each present prefix.
        // For example "RUA", null, "DAS FLORES" gives "RUA DAS FLORES". When only the name is
        // null, a trailing space remains ("RUA "), and all nulls give "".
        this.enderecoLogradouro = new CodigoDescricao(
                enderecoLogradouroCodigo,
                (enderecoLogradouroTipologia != null ? enderecoLogradouroTipologia + " " : "")
                + (enderecoLogradouroTitulacao != null ? enderecoLogradouroTitulacao + " " : "")
                + (enderecoLogradouroDescricao != null ? enderecoLogradouroDescricao : ""));
        this.enderecoNumero = enderecoNumero;
        this.enderecoComplemento = enderecoComplemento;
        // A neighborhood without a code is left null rather than stored as an object with a null
        // code, so readers must check enderecoBairro for null.
        if (enderecoBairroCodigo != null) {
            this.enderecoBairro = new CodigoDescricao(enderecoBairroCodigo, enderecoBairroNome);
        }
        this.enderecoCep = enderecoCep;
        this.enderecoSetor = enderecoSetor;
        this.enderecoQuadra = enderecoQuadra;
        this.enderecoLote = enderecoLote;
        this.enderecoUnidade = enderecoUnidade;
        // Same rule as the neighborhood: no subdivision code means no subdivision object. The
        // sector, block, lot and unit strings below are still stored either way.
        if (enderecoLoteamentoCodigo != null) {
            this.enderecoLoteamento = new CodigoDescricao(enderecoLoteamentoCodigo, enderecoLoteamentoDescricao);
        }
        this.enderecoLoteamentoSetor = enderecoLoteamentoSetor;
        this.enderecoLoteamentoQuadra = enderecoLoteamentoQuadra;
        this.enderecoLoteamentoLote = enderecoLoteamentoLote;
        this.enderecoLoteamentoUnidade = enderecoLoteamentoUnidade;
        // The property gets the same cadastro and inscricao as this record. Its owner address
        // comes from the transaction owner's address parameters, and a null is passed in the slot
        // before matriculaEscritura.
        this.imovel = new ImovelVO(
                cadastro, inscricao, imovelProprietarioCadastro, imovelProprietarioNome, imovelProprietarioCpfCnpj,
                imovelProprietarioFisicaCnt, imovelCompromissarioCadastro, imovelCompromissarioNome, imovelCompromissarioCpfCnpj,
                imovelCompromissarioFisicaCnt, imovelEnderecoLogradouroTipologia, imovelEnderecoLogradouroTitulacao, imovelEnderecoLogradouroCodigo,
                imovelEnderecoLogradouroDescricao, imovelEnderecoNumero, imovelEnderecoComplemento, imovelEnderecoBairroCodigo, imovelEnderecoBairroNome,
                imovelEnderecoUf, imovelCepTipologia, imovelEnderecoCep, imovelEnderecoSetor, imovelEnderecoQuadra, imovelEnderecoLote,
                imovelEnderecoUnidade, imovelEnderecoLoteamentoCodigo, imovelEnderecoLoteamentoDescricao, imovelEnderecoLoteamentoSetor,
                imovelEnderecoLoteamentoQuadra, imovelEnderecoLoteamentoLote, imovelEnderecoLoteamentoUnidade, proprietarioEnderecoTipologia,
                proprietarioEnderecoTitulacao, proprietarioEnderecoLogradouroCodigo, proprietarioEnderecoLogradouroDescricao, proprietarioEnderecoNumero, 
                proprietarioEnderecoComplemento, proprietarioEnderecoBairroCodigo, proprietarioEnderecoBairroNome, proprietarioEnderecoCep,
                proprietarioEnderecoCidadeCodigo, proprietarioEnderecoCidadeDescricao, proprietarioEnderecoCidadeUF, proprietarioEnderecoLogradouroDescricaoCnt,
                proprietarioEnderecoBairroNomeCnt, proprietarioEnderecoCidadeNomeCnt, proprietarioEnderecoUF, proprietarioTelefone, proprietarioCelular,
                imovelValorVenalTerritorial, imovelValorVenalEdificacao, imovelValorVenalTotal, null, matriculaEscritura);
        
        this.matriculaEscritura = matriculaEscritura;
        this.fracaoProporcional = fracaoProporcional;
    }

    public CodigoDescricao getEnderecoLogradouro() {
        return enderecoLogradouro;
    }

    public void setEnderecoLogradouro(CodigoDescricao enderecoLogradouro) {
        this.enderecoLogradouro = enderecoLogradouro;
    }

    public String getEnderecoNumero() {
        return enderecoNumero;
    }

    public void setEnderecoNumero(String enderecoNumero) {
        this.enderecoNumero = enderecoNumero;
    }

    public String getEnderecoComplemento() {
        return enderecoComplemento;
    }

    public void setEnderecoComplemento(String enderecoComplemento) {
        this.enderecoComplemento = enderecoComplemento;
    }

    public CodigoDescricao getEnderecoBairro() {
        return enderecoBairro;
    }

    public void setEnderecoBairro(CodigoDescricao enderecoBairro) {
        this.enderecoBairro = enderecoBairro;
    }

    public String getEnderecoCep() {
        return enderecoCep;
    }

    public void setEnderecoCep(String enderecoCep) {
        this.enderecoCep = enderecoCep;
    }

    public String getEnderecoUf() {
        return enderecoUf;
    }

    public void setEnderecoUf(String enderecoUf) {
        this.enderecoUf = enderecoUf;
    }

    public Integer getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(Integer cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public String getEnderecoSetor() {
        return enderecoSetor;
    }

    public void setEnderecoSetor(String enderecoSetor) {
        this.enderecoSetor = enderecoSetor;
    }

    public String getEnderecoQuadra() {
        return enderecoQuadra;
    }

    public void setEnderecoQuadra(String enderecoQuadra) {
        this.enderecoQuadra = enderecoQuadra;
    }

    public String getEnderecoLote() {
        return enderecoLote;
    }

    public void setEnderecoLote(String enderecoLote) {
        this.enderecoLote = enderecoLote;
    }

    public String getEnderecoUnidade() {
        return enderecoUnidade;
    }

    public void setEnderecoUnidade(String enderecoUnidade) {
        this.enderecoUnidade = enderecoUnidade;
    }

    public CodigoDescricao getEnderecoLoteamento() {
        return enderecoLoteamento;
    }

    public void setEnderecoLoteamento(CodigoDescricao enderecoLoteamento) {
        this.enderecoLoteamento = enderecoLoteamento;
    }

    public String getEnderecoLoteamentoSetor() {
        return enderecoLoteamentoSetor;
    }

    public void setEnderecoLoteamentoSetor(String enderecoLoteamentoSetor) {
        this.enderecoLoteamentoSetor = enderecoLoteamentoSetor;
    }

    public String getEnderecoLoteamentoQuadra() {
        return enderecoLoteamentoQuadra;
    }

    public void setEnderecoLoteamentoQuadra(String enderecoLoteamentoQuadra) {
        this.enderecoLoteamentoQuadra = enderecoLoteamentoQuadra;
    }

    public String getEnderecoLoteamentoLote() {
        return enderecoLoteamentoLote;
    }

    public void setEnderecoLoteamentoLote(String enderecoLoteamentoLote) {
        this.enderecoLoteamentoLote = enderecoLoteamentoLote;
    }

    public String getEnderecoLoteamentoUnidade() {
        return enderecoLoteamentoUnidade;
    }

    public void setEnderecoLoteamentoUnidade(String enderecoLoteamentoUnidade) {
        this.enderecoLoteamentoUnidade = enderecoLoteamentoUnidade;
    }

    /**
     * Builds the text "street, number complement", leaving out each null part. For example "RUA
     * A", "10", "APTO 2" gives "RUA A, 10 APTO 2"; with only a number, "10" gives ", 10"; with
     * everything null the result is "".
     */
    public String getEnderecoLogradouroComNumero() {
        return (enderecoLogradouro != null && enderecoLogradouro.getDescricao() != null ? enderecoLogradouro.getDescricao() : "")
                + (enderecoNumero != null ? ", " + enderecoNumero : "") + (enderecoComplemento != null ? " " + enderecoComplemento : "");
    }

    public ImovelVO getImovel() {
        return imovel;
    }

    /**
     * Storing the reference comes first; every copy below happens only for a non-null imovel.
     * Calling setImovel(null) clears the reference but keeps the values copied by any earlier
     * call.
     */
    public void setImovel(ImovelVO imovel) {
        this.imovel = imovel;
        if (imovel != null) {
            // Each copy replaces the current value even when the imovel's value is null, so a full
            // overwrite of the address, values and owner from the property is what callers get.
            this.setCadastro(imovel.getCadastro());
            this.setInscricao(imovel.getInscricao());
            this.setValorVenalEdificacao(imovel.getValorVenalEdificacao());
            this.setValorVenalTerritorial(imovel.getValorVenalTerritorial());
            this.setValorVenalTotal(imovel.getValorVenalTotal());
            this.setAreaTerritorial(imovel.getAreaTerreno());
            this.setAreaEdificada(imovel.getAreaEdificada());
            // The transaction owner becomes whatever owner the property holds. This replaces the
            // owner set by a constructor, including the email set there.
            this.setProprietario(imovel.getProprietario());
            this.setEnderecoLogradouro(imovel.getEnderecoLogradouro());
            this.setEnderecoNumero(imovel.getEnderecoNumero());
            this.setEnderecoComplemento(imovel.getEnderecoComplemento());
            // The neighborhood is kept only when its code is non-null, differs from the empty
            // string and differs from the text "null". Otherwise the field is cleared to null,
            // which matches the constructor's rule of no code, no object.
            this.setEnderecoBairro((imovel.getEnderecoBairro() != null && imovel.getEnderecoBairro().getCodigo() != null
                    && !"".equals(imovel.getEnderecoBairro().getCodigo()) && !"null".equals(imovel.getEnderecoBairro().getCodigo())
                            ? imovel.getEnderecoBairro() : null));
            this.setEnderecoUf(imovel.getEnderecoUf());
            this.setCepTipologia(imovel.getCepTipologia());
            this.setEnderecoCep(imovel.getEnderecoCep());
            this.setEnderecoSetor(imovel.getEnderecoSetor());
            this.setEnderecoQuadra(imovel.getEnderecoQuadra());
            this.setEnderecoLote(imovel.getEnderecoLote());
            this.setEnderecoUnidade(imovel.getEnderecoUnidade());
            this.setEnderecoLoteamento(imovel.getEnderecoLoteamento());
            this.setEnderecoLoteamentoSetor(imovel.getEnderecoLoteamentoSetor());
            this.setEnderecoLoteamentoQuadra(imovel.getEnderecoLoteamentoQuadra());
            this.setEnderecoLoteamentoLote(imovel.getEnderecoLoteamentoLote());
            this.setEnderecoLoteamentoUnidade(imovel.getEnderecoLoteamentoUnidade());
            // Both valuations must be non-null on the imovel, or doubleValue throws
            // NullPointerException after most fields have already been overwritten. The earlier
            // lines copied the same values as BigDecimal-style values; these store them again as
            // doubles.
            this.setVvEdifiPrincipal(imovel.getValorVenalEdificacao().doubleValue());
            this.setVvTerritPrincipal(imovel.getValorVenalTerritorial().doubleValue());
        }
    }

    public String getLocalizacao() {
        return localizacao;
    }

    public void setLocalizacao(String localizacao) {
        this.localizacao = localizacao;
    }

    public String getPropriedadeNome() {
        return propriedadeNome;
    }

    public void setPropriedadeNome(String propriedadeNome) {
        this.propriedadeNome = propriedadeNome;
    }

    public String getMatriculaEscritura() {
        return matriculaEscritura;
    }

    public void setMatriculaEscritura(String matriculaEscritura) {
        this.matriculaEscritura = matriculaEscritura;
    }

    /**
     * Percentage value, not a 0 to 1 factor; see the area methods for how it is scaled.
     */
    public Double getFracaoProporcional() {
        return fracaoProporcional;
    }

    public void setFracaoProporcional(Double fracaoProporcional) {
        this.fracaoProporcional = fracaoProporcional;
    }

    public List<ImovelVO> getFracoes() {
        return fracoes;
    }

    public void setFracoes(List<ImovelVO> fracoes) {
        this.fracoes = fracoes;
    }

    /**
     * Returns the transferred share of the land area: the area times fracaoProporcional/100, or
     * the full area when the fraction is null. Dividing by 100 always ends in a finite decimal, so
     * divide needs no rounding mode here. For example, an area of 400 with a fraction of 25.0 uses
     * 0.25 and gives 100.
     */
    public BigDecimal getAreaTransmitidaTerreno() {
        BigDecimal hundred = BigDecimal.valueOf(100d);
        BigDecimal fracaoProporcionalPorcent = this.fracaoProporcional != null ? BigDecimal.valueOf(fracaoProporcional).divide(hundred) : BigDecimal.ONE;
        // getAreaTerritorial must be non-null here, or multiply throws NullPointerException;
        // setImovel fills it from imovel.getAreaTerreno().
        return getAreaTerritorial().multiply(fracaoProporcionalPorcent);
    }

    /**
     * Same scaling as the land area, applied to the built area. For example, 120 built with a
     * fraction of 50.0 gives 60, and a null fraction returns the full 120.
     */
    public BigDecimal getAreaTransmitidaEdificada() {
        BigDecimal hundred = BigDecimal.valueOf(100d);
        BigDecimal fracaoProporcionalPorcent = this.fracaoProporcional != null ? BigDecimal.valueOf(fracaoProporcional).divide(hundred) : BigDecimal.ONE;
        // getAreaEdificada must be non-null, as with the land area; setImovel copies it from the
        // imovel's built area.
        return getAreaEdificada().multiply(fracaoProporcionalPorcent);
    }

}
