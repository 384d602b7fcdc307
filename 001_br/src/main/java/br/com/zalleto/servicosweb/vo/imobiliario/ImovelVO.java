/*
 * Holds the data of one property record for display: its two identifiers, an owner and a second
 * ContribuinteVO named compromissario, the property address, a mailing address, valor venal
 * amounts with reference counterparts, areas by TipoArea, and linked properties. The constructors
 * form a chain. The two-string constructor sets the identifiers, the six-argument one adds a basic
 * owner, and the 27-argument one adds the property address. The larger constructors build on that
 * address constructor to add mailing address, amounts, matricula and a fuller owner. After
 * construction, calcularVvenalVinculos folds linked IpHisVvenal records into the amounts, and
 * definirMensagemVinculos builds a text listing this unit and its linked ones.
 */
package br.com.zalleto.servicosweb.vo.imobiliario;

import br.com.zalleto.servicosweb.enums.imobiliario.TipoArea;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpHisVvenal;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable value holder with no equality or hashing of its own. Any field not set by the chosen
 * constructor stays null until a setter runs; the exception is the boolean possuiDebitos, which
 * stays false.
 */
public class ImovelVO {

    /**
     * Identifier taken from the IpCadIptu key codIpt in the entity constructor;
     * definirMensagemVinculos lists it when the query type is not one of the two inscricao types.
     */
    private String cadastro;
    /**
     * Identifier taken from matricIpt in the entity constructor; definirMensagemVinculos lists it
     * for INSCRICAO and CPF_CNPJ_INSCRICAO queries.
     */
    private String inscricao;

    /**
     * Set by every constructor except the no-argument and two-string ones; the 54-argument
     * constructor replaces the basic owner built by its chain with a fuller one.
     */
    private ContribuinteVO proprietario;
    /**
     * Only the 54-argument constructor assigns this, and it always builds an object there even
     * when every compromissario argument is null.
     */
    private ContribuinteVO compromissario;

    /**
     * Its description is the joined tipologia, titulacao and descricao text built in the
     * 27-argument constructor, not the raw street name.
     */
    private CodigoDescricao enderecoLogradouro;
    private String enderecoNumero;
    private String enderecoComplemento;
    private CodigoDescricao enderecoBairro;
    private String enderecoUf;
    private Integer cepTipologia;
    private String enderecoCep;
    private String enderecoSetor;
    private String enderecoQuadra;
    private String enderecoLote;
    private String enderecoUnidade;

    /**
     * The correspondencia fields are filled only by the two constructors that take codCidEntrega
     * and the related mailing parameters; elsewhere they stay null.
     */
    private CodigoDescricao correspondenciaCidade;
    private String correspondenciaUf;
    private CodigoDescricao correspondenciaBairro;
    private CodigoDescricao correspondenciaLogra;

    private CodigoDescricao enderecoLoteamento;
    private String correspondenciaNumero;
    private String correspondenciaCep;
    private String correspondenciaCompl;
    private String enderecoLoteamentoSetor;
    private String enderecoLoteamentoQuadra;
    private String enderecoLoteamentoLote;
    private String enderecoLoteamentoUnidade;

    /**
     * calcularVvenalVinculos calls add on these three directly, so they must be non-null before it
     * runs, for example through the 54-argument constructor or the setters.
     */
    private BigDecimal valorVenalTerritorial;
    private BigDecimal valorVenalEdificacao;
    private BigDecimal valorVenalTotal;

    /**
     * Reference amounts may start null; calcularVvenalVinculos seeds each one from the first
     * record instead of adding to null.
     */
    private BigDecimal valorVenalTerritorialReferencia;
    private BigDecimal valorVenalEdificacaoReferencia;
    private BigDecimal valorVenalTotalReferencia;

    /**
     * Created lazily as an EnumMap by getAreas, while getArea reads it without creating it, so a
     * fresh object reports null areas without allocating a map.
     */
    private Map<TipoArea, BigDecimal> areas;

    private String codCadastroPrincipal;
    /**
     * Nested list of the same type, assigned only through the setter.
     */
    private List<ImovelVO> imoveisVinculados;
    /**
     * Filled by definirMensagemVinculos; null until that method or the setter runs.
     */
    private String mensagemImoveisVinculos;
    private String matricula;
    /**
     * Primitive, so it reads false until setPossuiDebitos is called.
     */
    private boolean possuiDebitos;

    public ImovelVO() {
    }

    /**
     * Base of the constructor chain; every other constructor except the no-argument and entity
     * ones ends up here through this(...).
     */
    public ImovelVO(String cadastro, String inscricao) {
        this.cadastro = cadastro;
        this.inscricao = inscricao;
    }

    /**
     * Builds the owner from four values only (code, name, CPF/CNPJ and the fisica flag); address
     * and phone data stay unset.
     */
    public ImovelVO(final String cadastro, final String inscricao, final String proprietarioCadastro, final String proprietarioNome, final String proprietarioCpfCnpj, String proprietarioFisicaCnt) {
        this(cadastro, inscricao);
        proprietario = new ContribuinteVO(proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt);
    }

    /**
     * Reads the identifiers from the entity's key and matricIpt, so a null key object makes this
     * throw NullPointerException. The owner is built only when the entity has one; otherwise
     * proprietario stays null.
     */
    public ImovelVO(final IpCadIptu ip) {
        this(ip.getIpCadIptuPK().getCodIpt(), ip.getMatricIpt());
        if (ip.getGrContribuintesProprietario() != null) {
            proprietario = new ContribuinteVO(
                    ip.getGrContribuintesProprietario().getGrContribuintesPK().getCodCnt(),
                    ip.getGrContribuintesProprietario().getNomeCnt(),
                    ip.getGrContribuintesProprietario().getCnpjCnt(),
                    ip.getGrContribuintesProprietario().getFisicaCnt());
        }
    }

    /**
     * Delegates the identifiers, owner and property address to the 27-argument constructor, then
     * adds the mailing address; matricula, amounts and compromissario stay unset.
     */
    public ImovelVO(final String cadastro
            , final String inscricao
            , final String proprietarioCadastro
            , final String proprietarioNome
            , final String proprietarioCpfCnpj
            , final String proprietarioFisicaCnt
            , final String enderecoLogradouroTipologia
            , final String enderecoLogradouroTitulacao
            , final Integer enderecoLogradouroCodigo
            , final String enderecoLogradouroDescricao
            , final String enderecoNumero
            , final String enderecoComplemento
            , final Integer enderecoBairroCodigo
            , final String enderecoBairroNome
            , final String enderecoUf
            , final Integer cepTipologia
            , final String enderecoCep
            , final String enderecoSetor
            , final String enderecoQuadra
            , final String enderecoLote
            , final String enderecoUnidade
            , final String enderecoLoteamentoCodigo
            , final String enderecoLoteamentoDescricao
            , final String enderecoLoteamentoSetor
            , final String enderecoLoteamentoQuadra
            , final String enderecoLoteamentoLote
            , final String enderecoLoteamentoUnidade
            , final String codCidEntrega
            , final String nomeCidEntrega
            , final String ufEntrega
            , final Integer codLogEntrega
            , final String nomeLogEntrega
            , final Integer codBaiEntrega
            , final String nomeBaiEntrega
            , final String correspondenciaNumero
            , final String correspondenciaCep
            , final String correspondenciaCompl) {

        this(cadastro, inscricao, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt,
                enderecoLogradouroTipologia, enderecoLogradouroTitulacao, enderecoLogradouroCodigo, enderecoLogradouroDescricao,
                enderecoNumero, enderecoComplemento, enderecoBairroCodigo, enderecoBairroNome, enderecoUf, cepTipologia, enderecoCep, enderecoSetor,
                enderecoQuadra, enderecoLote, enderecoUnidade, enderecoLoteamentoCodigo, enderecoLoteamentoDescricao, enderecoLoteamentoSetor, enderecoLoteamentoQuadra,
                enderecoLoteamentoLote, enderecoLoteamentoUnidade);
        // Each CodigoDescricao is created even when both of its arguments are null, so the mailing
        // getters return an object rather than null after this constructor.
        this.correspondenciaCidade = new CodigoDescricao(codCidEntrega, nomeCidEntrega);
        this.correspondenciaUf = ufEntrega;
        this.correspondenciaLogra = new CodigoDescricao(codLogEntrega, nomeLogEntrega);
        this.correspondenciaBairro = new CodigoDescricao(codBaiEntrega, nomeBaiEntrega);
        this.correspondenciaNumero = correspondenciaNumero;
        this.correspondenciaCep = correspondenciaCep;
        this.correspondenciaCompl = correspondenciaCompl;
    }

    /**
     * Builds the property address on top of the six-argument owner constructor; every larger
     * constructor funnels through this one.
     */
    public ImovelVO(final String cadastro, final String inscricao
            , final String proprietarioCadastro
            , final String proprietarioNome
            , final String proprietarioCpfCnpj
            , final String proprietarioFisicaCnt
            , final String enderecoLogradouroTipologia
            , final String enderecoLogradouroTitulacao
            , final Integer enderecoLogradouroCodigo
            , final String enderecoLogradouroDescricao
            , final String enderecoNumero
            , final String enderecoComplemento
            , final Integer enderecoBairroCodigo
            , final String enderecoBairroNome
            , final String enderecoUf
            , final Integer cepTipologia
            , final String enderecoCep
            , final String enderecoSetor
            , final String enderecoQuadra
            , final String enderecoLote
            , final String enderecoUnidade
            , final String enderecoLoteamentoCodigo
            , final String enderecoLoteamentoDescricao
            , final String enderecoLoteamentoSetor
            , final String enderecoLoteamentoQuadra
            , final String enderecoLoteamentoLote
            , final String enderecoLoteamentoUnidade) {

        this(cadastro, inscricao, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt);
        // The three street parts are joined with a space after each present tipologia or
        // titulacao, and null parts are skipped. For example, "RUA", null and "DAS FLORES" give
        // "RUA DAS FLORES"; "AV" and "BRASIL" with a null descricao give "AV BRASIL " with a
        // trailing space; all null give "".
        this.enderecoLogradouro = new CodigoDescricao(enderecoLogradouroCodigo
                , (enderecoLogradouroTipologia != null ? enderecoLogradouroTipologia + " " : "")
                + (enderecoLogradouroTitulacao != null ? enderecoLogradouroTitulacao + " " : "")
                + (enderecoLogradouroDescricao != null ? enderecoLogradouroDescricao : ""));
        this.enderecoNumero = enderecoNumero;
        this.enderecoComplemento = enderecoComplemento;
        // Bairro and loteamento are always wrapped in new objects, even when code and name are
        // both null.
        this.enderecoBairro = new CodigoDescricao(enderecoBairroCodigo, enderecoBairroNome);
        this.enderecoUf = enderecoUf;
        this.cepTipologia = cepTipologia;
        this.enderecoCep = enderecoCep;
        this.enderecoSetor = enderecoSetor;
        this.enderecoQuadra = enderecoQuadra;
        this.enderecoLote = enderecoLote;
        this.enderecoUnidade = enderecoUnidade;
        this.enderecoLoteamento = new CodigoDescricao(enderecoLoteamentoCodigo, enderecoLoteamentoDescricao);
        this.enderecoLoteamentoSetor = enderecoLoteamentoSetor;
        this.enderecoLoteamentoQuadra = enderecoLoteamentoQuadra;
        this.enderecoLoteamentoLote = enderecoLoteamentoLote;
        this.enderecoLoteamentoUnidade = enderecoLoteamentoUnidade;

    }

    /**
     * Chains through the 27-argument constructor, whose six-argument step already creates a basic
     * owner, then overwrites proprietario with a fuller one that also carries address and phones.
     * Adds compromissario, the three amounts, codCadastroPrincipal and matricula. Mailing fields
     * and reference amounts remain null.
     */
    public ImovelVO(final String cadastro, final String inscricao, final String proprietarioCadastro, final String proprietarioNome, final String proprietarioCpfCnpj, final String proprietarioFisicaCnt, final String compromissarioCadastro, final String compromissarioNome, final String compromissarioCpfCnpj, final String compromissarioFisicaCnt, final String enderecoLogradouroTipologia, final String enderecoLogradouroTitulacao, final Integer enderecoLogradouroCodigo, final String enderecoLogradouroDescricao, final String enderecoNumero, final String enderecoComplemento, final Integer enderecoBairroCodigo, final String enderecoBairroNome, final String enderecoUf, final Integer cepTipologia, final String enderecoCep, final String enderecoSetor, final String enderecoQuadra, final String enderecoLote, final String enderecoUnidade, final String enderecoLoteamentoCodigo, final String enderecoLoteamentoDescricao, final String enderecoLoteamentoSetor, final String enderecoLoteamentoQuadra, final String enderecoLoteamentoLote, final String enderecoLoteamentoUnidade, final String proprietarioEnderecoTipologia, final String proprietarioEnderecoTitulacao, final Integer proprietarioEnderecoLogradouroCodigo, final String proprietarioEnderecoLogradouroDescricao, final String proprietarioEnderecoNumero, final String proprietarioEnderecoComplemento, final Integer proprietarioEnderecoBairroCodigo, final String proprietarioEnderecoBairroNome, final String proprietarioEnderecoCep, final String proprietarioEnderecoCidadeCodigo, final String proprietarioEnderecoCidadeDescricao, final String proprietarioEnderecoCidadeUF, final String proprietarioEnderecoLogradouroDescricaoCnt, final String proprietarioEnderecoBairroNomeCnt, final String proprietarioEnderecoCidadeNomeCnt, final String proprietarioEnderecoUF, final String proprietarioTelefone, final String proprietarioCelular, final Double valorVenalTerritorial, final Double valorVenalEdificacao, final Double valorVenalTotal, final String codCadastroPrincipal, final String matricula) {
        this(cadastro, inscricao, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt, enderecoLogradouroTipologia, enderecoLogradouroTitulacao, enderecoLogradouroCodigo, enderecoLogradouroDescricao, enderecoNumero, enderecoComplemento, enderecoBairroCodigo, enderecoBairroNome, enderecoUf, cepTipologia, enderecoCep, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade, enderecoLoteamentoCodigo, enderecoLoteamentoDescricao, enderecoLoteamentoSetor, enderecoLoteamentoQuadra, enderecoLoteamentoLote, enderecoLoteamentoUnidade);
        // Replaces the basic owner set by the chain; the argument order must match the fuller
        // ContribuinteVO constructor, including the two positions passed as null.
        this.proprietario = new ContribuinteVO(proprietarioCadastro, proprietarioNome, proprietarioTelefone, null
                , proprietarioCpfCnpj, proprietarioEnderecoTipologia, proprietarioEnderecoTitulacao, proprietarioEnderecoLogradouroCodigo
                , proprietarioEnderecoLogradouroDescricao, proprietarioEnderecoNumero, proprietarioEnderecoComplemento, proprietarioEnderecoBairroCodigo
                , proprietarioEnderecoBairroNome, proprietarioEnderecoCep, proprietarioEnderecoCidadeCodigo, proprietarioEnderecoCidadeDescricao
                , proprietarioEnderecoCidadeUF, proprietarioFisicaCnt, null, null, proprietarioEnderecoLogradouroDescricaoCnt
                , proprietarioEnderecoBairroNomeCnt, proprietarioEnderecoCidadeNomeCnt, proprietarioEnderecoUF, proprietarioCelular);

        this.compromissario = new ContribuinteVO(compromissarioCadastro, compromissarioNome, compromissarioCpfCnpj, compromissarioFisicaCnt);
        // The amounts arrive as Double and are converted by Utils.getBigDecimal before
        // calcularVvenalVinculos can add to them.
        this.valorVenalTerritorial = Utils.getBigDecimal(valorVenalTerritorial);
        this.valorVenalEdificacao = Utils.getBigDecimal(valorVenalEdificacao);
        this.valorVenalTotal = Utils.getBigDecimal(valorVenalTotal);
        this.codCadastroPrincipal = codCadastroPrincipal;
        this.matricula = matricula;
    }

    /**
     * Same steps as the 37-argument constructor, repeated here instead of delegated, plus
     * matricula; a change to the mailing assignments must be made in both places.
     */
    public ImovelVO(final String cadastro, final String inscricao
            , final String proprietarioCadastro
            , final String proprietarioNome
            , final String proprietarioCpfCnpj
            , final String proprietarioFisicaCnt
            , final String enderecoLogradouroTipologia
            , final String enderecoLogradouroTitulacao
            , final Integer enderecoLogradouroCodigo
            , final String enderecoLogradouroDescricao
            , final String enderecoNumero
            , final String enderecoComplemento
            , final Integer enderecoBairroCodigo
            , final String enderecoBairroNome
            , final String enderecoUf
            , final Integer cepTipologia
            , final String enderecoCep
            , final String enderecoSetor
            , final String enderecoQuadra
            , final String enderecoLote
            , final String enderecoUnidade
            , final String enderecoLoteamentoCodigo
            , final String enderecoLoteamentoDescricao
            , final String enderecoLoteamentoSetor
            , final String enderecoLoteamentoQuadra
            , final String enderecoLoteamentoLote
            , final String enderecoLoteamentoUnidade
            , final String codCidEntrega
            , final String nomeCidEntrega
            , final String ufEntrega
            , final Integer codLogEntrega
            , final String nomeLogEntrega
            , final Integer codBaiEntrega
            , final String nomeBaiEntrega
            , final String correspondenciaNumero
            , final String correspondenciaCep
            , final String correspondenciaCompl
            , final String matricula) {

        this(cadastro, inscricao, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt,
                enderecoLogradouroTipologia, enderecoLogradouroTitulacao, enderecoLogradouroCodigo, enderecoLogradouroDescricao,
                enderecoNumero, enderecoComplemento, enderecoBairroCodigo, enderecoBairroNome, enderecoUf, cepTipologia, enderecoCep, enderecoSetor,
                enderecoQuadra, enderecoLote, enderecoUnidade, enderecoLoteamentoCodigo, enderecoLoteamentoDescricao, enderecoLoteamentoSetor, enderecoLoteamentoQuadra,
                enderecoLoteamentoLote, enderecoLoteamentoUnidade);
        this.correspondenciaCidade = new CodigoDescricao(codCidEntrega, nomeCidEntrega);
        this.correspondenciaUf = ufEntrega;
        this.correspondenciaLogra = new CodigoDescricao(codLogEntrega, nomeLogEntrega);
        this.correspondenciaBairro = new CodigoDescricao(codBaiEntrega, nomeBaiEntrega);
        this.correspondenciaNumero = correspondenciaNumero;
        this.correspondenciaCep = correspondenciaCep;
        this.correspondenciaCompl = correspondenciaCompl;
        this.matricula = matricula;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public String getInscricao() {
        return inscricao;
    }

    public void setInscricao(String inscricao) {
        this.inscricao = inscricao;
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

    /**
     * Returns the stored CEP passed through Formatacao.formatarCep; the raw value stays unchanged
     * in the field.
     */
    public String getEnderecoCepFormatado() {
        return Formatacao.formatarCep(enderecoCep);
    }

    public void setEnderecoCep(String enderecoCep) {
        this.enderecoCep = enderecoCep;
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

    public ContribuinteVO getProprietario() {
        return proprietario;
    }

    public void setProprietario(ContribuinteVO proprietario) {
        this.proprietario = proprietario;
    }

    public ContribuinteVO getCompromissario() {
        return compromissario;
    }

    public void setCompromissario(ContribuinteVO compromissario) {
        this.compromissario = compromissario;
    }

    /**
     * Joins street description, number and complement, with ", " before the number and a space
     * before the complement, and skips null parts. For example, "RUA DAS FLORES", "120" and "AP 3"
     * give "RUA DAS FLORES, 120 AP 3"; with no street description but number "120" the result is
     * ", 120".
     */
    public String getEnderecoLogradouroComNumero() {
        return (this.enderecoLogradouro != null && this.enderecoLogradouro.getDescricao() != null ? this.enderecoLogradouro.getDescricao() : "")
                + (this.enderecoNumero != null ? ", " + this.enderecoNumero : "")
                + (this.enderecoComplemento != null ? " " + this.enderecoComplemento : "");
    }

    /**
     * Creates an empty EnumMap on first call, so the area setters work on a new object; after
     * setAreas the puts go into the map the caller supplied.
     */
    public Map<TipoArea, BigDecimal> getAreas() {
        if (areas == null) {
            areas = new EnumMap<TipoArea, BigDecimal>(TipoArea.class);
        }
        return areas;
    }

    public void setAreas(Map<TipoArea, BigDecimal> areas) {
        this.areas = areas;
    }

    /**
     * Unlike getAreas, this never creates the map, and it returns null both when no map exists and
     * when the type has no entry.
     */
    private BigDecimal getArea(TipoArea tipo) {
        if (areas != null) {
            return areas.get(tipo);
        }
        return null;
    }

    public BigDecimal getAreaTerreno() {
        return getArea(TipoArea.TERRENO);
    }

    /**
     * Goes through getAreas so the map is created if missing.
     */
    public void setAreaTerreno(BigDecimal areaTerreno) {
        getAreas().put(TipoArea.TERRENO, areaTerreno);
    }

    public BigDecimal getAreaEdificada() {
        return getArea(TipoArea.EDIFICADA);
    }

    public void setAreaEdificada(BigDecimal areaEdificada) {
        getAreas().put(TipoArea.EDIFICADA, areaEdificada);
    }

    public BigDecimal getValorVenalTerritorial() {
        return valorVenalTerritorial;
    }

    public void setValorVenalTerritorial(BigDecimal valorVenalTerritorial) {
        this.valorVenalTerritorial = valorVenalTerritorial;
    }

    public BigDecimal getValorVenalEdificacao() {
        return valorVenalEdificacao;
    }

    public void setValorVenalEdificacao(BigDecimal valorVenalEdificacao) {
        this.valorVenalEdificacao = valorVenalEdificacao;
    }

    public BigDecimal getValorVenalTotal() {
        return valorVenalTotal;
    }

    public void setValorVenalTotal(BigDecimal valorVenalTotal) {
        this.valorVenalTotal = valorVenalTotal;
    }

    public Integer getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(Integer cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public String getEnderecoUf() {
        return enderecoUf;
    }

    public void setEnderecoUf(String enderecoUf) {
        this.enderecoUf = enderecoUf;
    }

    public BigDecimal getValorVenalTerritorialReferencia() {
        return valorVenalTerritorialReferencia;
    }

    public void setValorVenalTerritorialReferencia(BigDecimal valorVenalTerritorialReferencia) {
        this.valorVenalTerritorialReferencia = valorVenalTerritorialReferencia;
    }

    public BigDecimal getValorVenalEdificacaoReferencia() {
        return valorVenalEdificacaoReferencia;
    }

    public void setValorVenalEdificacaoReferencia(BigDecimal valorVenalEdificacaoReferencia) {
        this.valorVenalEdificacaoReferencia = valorVenalEdificacaoReferencia;
    }

    public BigDecimal getValorVenalTotalReferencia() {
        return valorVenalTotalReferencia;
    }

    public void setValorVenalTotalReferencia(BigDecimal valorVenalTotalReferencia) {
        this.valorVenalTotalReferencia = valorVenalTotalReferencia;
    }

    public CodigoDescricao getCorrespondenciaCidade() {
        return correspondenciaCidade;
    }

    public void setCorrespondenciaCidade(CodigoDescricao correspondenciaCidade) {
        this.correspondenciaCidade = correspondenciaCidade;
    }

    public String getCorrespondenciaUf() {
        return correspondenciaUf;
    }

    public void setCorrespondenciaUf(String correspondenciaUf) {
        this.correspondenciaUf = correspondenciaUf;
    }

    public CodigoDescricao getCorrespondenciaBairro() {
        return correspondenciaBairro;
    }

    public void setCorrespondenciaBairro(CodigoDescricao correspondenciaBairro) {
        this.correspondenciaBairro = correspondenciaBairro;
    }

    public CodigoDescricao getCorrespondenciaLogra() {
        return correspondenciaLogra;
    }

    public void setCorrespondenciaLogra(CodigoDescricao correspondenciaLogra) {
        this.correspondenciaLogra = correspondenciaLogra;
    }

    public String getCorrespondenciaNumero() {
        return correspondenciaNumero;
    }

    public void setCorrespondenciaNumero(String correspondenciaNumero) {
        this.correspondenciaNumero = correspondenciaNumero;
    }

    public String getCorrespondenciaCep() {
        return correspondenciaCep;
    }

    public void setCorrespondenciaCep(String correspondenciaCep) {
        this.correspondenciaCep = correspondenciaCep;
    }

    public String getCorrespondenciaCompl() {
        return correspondenciaCompl;
    }

    public void setCorrespondenciaCompl(String correspondenciaCompl) {
        this.correspondenciaCompl = correspondenciaCompl;
    }

    public String getCodCadastroPrincipal() {
        return codCadastroPrincipal;
    }

    public void setCodCadastroPrincipal(String codCadastroPrincipal) {
        this.codCadastroPrincipal = codCadastroPrincipal;
    }

    public String getMensagemImoveisVinculos() {
        return mensagemImoveisVinculos;
    }

    public void setMensagemImoveisVinculos(String mensagemImoveisVinculos) {
        this.mensagemImoveisVinculos = mensagemImoveisVinculos;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public List<ImovelVO> getImoveisVinculados() {
        return imoveisVinculados;
    }

    public void setImoveisVinculados(List<ImovelVO> imoveisVinculados) {
        this.imoveisVinculados = imoveisVinculados;
    }

    /**
     * Replaces the two areas with the values from the given map, or zero when the map is null; a
     * map lacking a key stores null for that area. Then, for each record, adds its amounts to the
     * current totals. The current edificacao, territorial and total amounts must be non-null, and
     * a null list throws in the loop. An empty list leaves all amounts unchanged and the reference
     * amounts still null.
     */
    public void calcularVvenalVinculos(final Map<TipoArea, BigDecimal> areas, final List<IpHisVvenal> vVenalVinculos) {
        setAreaTerreno(areas != null ? areas.get(TipoArea.TERRENO) : BigDecimal.ZERO);
        setAreaEdificada(areas != null ? areas.get(TipoArea.EDIFICADA) : BigDecimal.ZERO);

        for (IpHisVvenal vVenalVinculo : vVenalVinculos) {
            // Each record value is converted through doubleValue and BigDecimal.valueOf, and null
            // counts as zero. For example, edificacao 500 plus a record vvedif of 120.5 gives
            // 620.5.
            setValorVenalEdificacao(getValorVenalEdificacao().add(vVenalVinculo.getVvedifHvv() != null ? BigDecimal.valueOf(vVenalVinculo.getVvedifHvv().doubleValue()) : BigDecimal.ZERO));
            setValorVenalTerritorial(getValorVenalTerritorial().add(vVenalVinculo.getVvterritHvv() != null ? BigDecimal.valueOf(vVenalVinculo.getVvterritHvv().doubleValue()) : BigDecimal.ZERO));
            // vvexec is added into the territorial sum only when present and non-zero. For
            // example, territorial 1000 with vvterrit 200 and vvexec 50 becomes 1250.
            if (!Utils.isNullOrZero(vVenalVinculo.getVvexecHvv())) {
                setValorVenalTerritorial(getValorVenalTerritorial().add(vVenalVinculo.getVvexecHvv() == null ? BigDecimal.ZERO : BigDecimal.valueOf(vVenalVinculo.getVvexecHvv().doubleValue())));
            }
            // The total grows only by each record's vvimovel; it is not recomputed from the
            // territorial and edificacao sums, so the three amounts are accumulated independently.
            setValorVenalTotal(getValorVenalTotal().add(vVenalVinculo.getVvimovelHvv() != null ? BigDecimal.valueOf(vVenalVinculo.getVvimovelHvv().doubleValue()) : BigDecimal.ZERO));

            // When the reference amount is still null, the first record sets it to its own value,
            // or zero, and later records add to it. For example, null followed by records of 30
            // and 20 gives 50.
            setValorVenalEdificacaoReferencia(getValorVenalEdificacaoReferencia() != null
                    ? getValorVenalEdificacaoReferencia().add(vVenalVinculo.getVvedifreferHvv() != null ? BigDecimal.valueOf(vVenalVinculo.getVvedifreferHvv().doubleValue()) : BigDecimal.ZERO)
                    : vVenalVinculo.getVvedifreferHvv() != null ? BigDecimal.valueOf(vVenalVinculo.getVvedifreferHvv().doubleValue()) : BigDecimal.ZERO);
            setValorVenalTerritorialReferencia(getValorVenalTerritorialReferencia() != null
                    ? getValorVenalTerritorialReferencia().add(vVenalVinculo.getVvterritreferHvv() != null ? BigDecimal.valueOf(vVenalVinculo.getVvterritreferHvv().doubleValue()) : BigDecimal.ZERO)
                    : vVenalVinculo.getVvterritreferHvv() != null ? BigDecimal.valueOf(vVenalVinculo.getVvterritreferHvv().doubleValue()) : BigDecimal.ZERO);
            setValorVenalTotalReferencia(getValorVenalTotalReferencia() != null
                    ? getValorVenalTotalReferencia().add(vVenalVinculo.getVvimovelreferHvv() != null ? BigDecimal.valueOf(vVenalVinculo.getVvimovelreferHvv().doubleValue()) : BigDecimal.ZERO)
                    : vVenalVinculo.getVvimovelreferHvv() != null ? BigDecimal.valueOf(vVenalVinculo.getVvimovelreferHvv().doubleValue()) : BigDecimal.ZERO);
        }
    }

    /**
     * Builds a quoted, comma-separated list that starts with this property and follows the order
     * of the list. For INSCRICAO and CPF_CNPJ_INSCRICAO queries it uses inscricao and each
     * entity's matricIpt; for other types, including null, it uses cadastro and each entity's
     * codIpt. For example, cadastro "123" with linked codes "456" and "789" gives "RELAÇÃO DAS
     * UNIDADES: '123', '456', '789'". An empty list yields only this unit.
     */
    public void definirMensagemVinculos(final List<IpCadIptu> vinculos, final TipoConsultaImovel tipoConsultaImovel) {
        // The local variable matricula shadows the field of the same name; it only selects which
        // identifier is listed and never touches the field.
        boolean matricula = tipoConsultaImovel == TipoConsultaImovel.INSCRICAO ||
                tipoConsultaImovel == TipoConsultaImovel.CPF_CNPJ_INSCRICAO;
        final StringBuilder mensagem = new StringBuilder("RELAÇÃO DAS UNIDADES: ").append("'").append(matricula ? getInscricao() : getCadastro()).append("'");
        for (IpCadIptu vinculo : vinculos) {
            // A null identifier is appended by StringBuilder as the text "null" inside the quotes.
            mensagem.append(", '").append(matricula ? vinculo.getMatricIpt() : vinculo.getIpCadIptuPK().getCodIpt()).append("'");
        }
        setMensagemImoveisVinculos(mensagem.toString());
    }

    /**
     * Reports only what setPossuiDebitos last stored; no method here computes it.
     */
    public boolean isPossuiDebitos() {
        return possuiDebitos;
    }

    public void setPossuiDebitos(boolean possuiDebitos) {
        this.possuiDebitos = possuiDebitos;
    }

}
