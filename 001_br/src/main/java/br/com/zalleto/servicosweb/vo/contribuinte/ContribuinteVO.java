/*
 * Holds one taxpayer's identity, contact, home address, electoral and school-address data as a
 * serializable value object. Its cadastro field carries the JPA @Id annotation. The constructors
 * form a delegation chain. The three-argument one sets cadastro, nome and cpf, and the
 * seventeen-argument one turns raw code and description columns into CodigoDescricao address
 * parts. Each wider constructor calls one of these, then derives tipoPessoa from a flag and the
 * document number and stores its own extra fields. Display getters build masked or formatted
 * strings from whatever the constructors and setters last stored, through Formatacao.
 */
package br.com.zalleto.servicosweb.vo.contribuinte;

import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;

public class ContribuinteVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored and returned as given; no constructor or other member of this class reads or sets it.
     */
    private String numeroConsultaContribuinte;

    /**
     * Key of the record, set by every constructor except the no-argument one. getNomeMask also
     * compares it with the literal "NÃO CONSTA" to decide whether the name is masked.
     */
    @Id
    private String cadastro;
    private String nome;
    private String fone;
    private String celular;
    private String rg;
    private String cpf;
    /**
     * Code plus description of the street. When built from a code, the description may join the
     * street type, title and name with spaces. When only a name is known, the code argument is an
     * empty string.
     */
    private CodigoDescricao enderecoLogradouro;
    /**
     * Plain street name kept apart from enderecoLogradouro. It is filled only by two constructors
     * and its setter, and none of the address-building getters read it.
     */
    private String enderecoNomeLogradouro;
    private String enderecoNomeBairro;
    private String enderecoNumero;
    private String enderecoTipoLogra;
    private String enderecoTituloLogra;
    private String enderecoComplemento;
    /**
     * Built the same way as enderecoLogradouro, from a numeric code when one exists, otherwise
     * from the description alone with an empty code string.
     */
    private CodigoDescricao enderecoBairro;
    private String enderecoQuadra;
    private String enderecoLote;
    private String enderecoLado;
    private String enderecoCep;
    /**
     * Set by the address constructors only when a city code is supplied, or from a fallback city
     * description in the wider constructors.
     */
    private CodigoDescricao enderecoCidade;
    private String enderecoUF;
    /**
     * Starts as FISICA. Every later assignment either comes from identificarTipoPessoa, which
     * always returns a value, or replaces null with FISICA, so the field is never null.
     */
    private TipoPessoa tipoPessoa = TipoPessoa.FISICA;
    private String email;
    /**
     * Plain flag, false until setConstaNoCadastroMunicipal is called; no constructor touches it.
     */
    private boolean constaNoCadastroMunicipal;
    private Date dataNascimento;
    private String nomePai;
    private String nomeMae;
    private String inscricaoMunicipal;

    private String tituloEleitor;
    private String zonaEleitor;
    private String secaoEleitor;
    private Date dataEmissoaEleitor;
    private String nacionalidade;
    private String naturalidade;

    /**
     * School address kept as plain strings with no CodigoDescricao wrapping. Only the widest
     * constructor and the setters fill these fields.
     */
    private String cadastroEscola;
    private String escolaEnderecoNumero;
    private String escolaEnderecoLogra;
    private String escolaEnderecoBairro;
    private String escolaEnderecoCep;
    private String escolaEnderecoTipoLogra;
    private String escolaEnderecoTituloLogra;
    private String escolaEnderecoComplemento;

    private ContribuinteAlvaraVO contribuinteAlvaraVO;

    /**
     * Separate from cadastro; only its own getter and setter read or write it.
     */
    private String codigoContribuinte;

    /**
     * Leaves every reference field null except tipoPessoa, which stays FISICA.
     */
    public ContribuinteVO() {
    }

    /**
     * Base of the delegation chain. tipoPessoa keeps its FISICA default here because no flag is
     * passed.
     */
    public ContribuinteVO(String cadastro, String nome, String cpf) {
        this.cadastro = cadastro;
        this.nome = nome;
        this.cpf = cpf;
    }

    /**
     * Same as the base constructor, but the person type comes from fisicaCnt and the cpf length,
     * as worked out in identificarTipoPessoa.
     */
    public ContribuinteVO(String cadastro, String nome, String cpf, String fisicaCnt) {
        this(cadastro, nome, cpf);
        this.tipoPessoa = identificarTipoPessoa(fisicaCnt, cpf);
    }

    /**
     * Turns raw code and description columns into address objects. Each of street, district and
     * city gets a CodigoDescricao only when its code or description is present, so a row with both
     * null leaves that part null. Other constructors extend this one, so any change here affects
     * all of them.
     */
    public ContribuinteVO(String cadastro, String nome, String fone, String rg, String cpf,
        String enderecoLogradouroTipoDescricao,
        String enderecoLogradouroTitulacaoDescricao,
        Integer enderecoLogradouroCodigo, String enderecoLogradouroDescricao,
        String enderecoNumero, String enderecoComplemento,
        Integer enderecoBairroCodigo, String enderecoBairroDescricao, String enderecoCep,
        String enderecoCidadeCodigo, String enderecoCidadeDescricao, String enderecoCidadeUF) {
        this(cadastro, nome, cpf);
        this.fone = fone;
        this.rg = rg;
        // With a code, the description joins type, title and name, each followed by a space when
        // present. Example: "RUA", "DR.", code 10, "SILVA" gives code 10 and description "RUA DR.
        // SILVA"; with a null name it gives "RUA DR. ".
        if (enderecoLogradouroCodigo != null) {
            this.enderecoLogradouro = new CodigoDescricao(enderecoLogradouroCodigo,
                    ((enderecoLogradouroTipoDescricao != null
                    ? enderecoLogradouroTipoDescricao + " "
                    : "") + (enderecoLogradouroTitulacaoDescricao != null
                    ? enderecoLogradouroTitulacaoDescricao + " "
                    : "") + (enderecoLogradouroDescricao != null
                    ? enderecoLogradouroDescricao
                    : "")));
        } else if ((this.enderecoLogradouro == null || this.enderecoLogradouro.getCodigo() == null)
            && enderecoLogradouroDescricao != null) {
            this.enderecoLogradouro = new CodigoDescricao("", enderecoLogradouroDescricao);
        }
        // The raw type and title are also kept on their own, whichever branch above ran.
        this.enderecoTipoLogra = enderecoLogradouroTipoDescricao;
        this.enderecoTituloLogra = enderecoLogradouroTitulacaoDescricao;
        this.enderecoNumero = enderecoNumero;
        this.enderecoComplemento = enderecoComplemento;
        // District follows the street rule: a code gives a coded object, otherwise a non-null
        // description gives one with an empty code string.
        if (enderecoBairroCodigo != null) {
            this.enderecoBairro = new CodigoDescricao(enderecoBairroCodigo, enderecoBairroDescricao);
        } else if ((this.enderecoBairro == null || this.enderecoBairro.getCodigo() == null) && enderecoBairroDescricao != null) {
            this.enderecoBairro = new CodigoDescricao("", enderecoBairroDescricao);
        }
        this.enderecoCep = enderecoCep;
        // The UF is stored only together with a city code, so a city code of null drops both the
        // city and the UF. A later fallback may still fill them in.
        if (enderecoCidadeCodigo != null) {
            this.enderecoCidade
                = new CodigoDescricao(enderecoCidadeCodigo, enderecoCidadeDescricao);
            this.enderecoUF = enderecoCidadeUF;
        }
    }

    /**
     * Adds the person type and plain street and district names on top of the seventeen-argument
     * constructor. enderecoLogradouro and enderecoBairro are already built by then and are not
     * changed by these names.
     */
    public ContribuinteVO(String cadastro, String nome, String fone, String rg, String cpf,
        String enderecoLogradouroTipoDescricao,
        String enderecoLogradouroTitulacaoDescricao,
        Integer enderecoLogradouroCodigo, String enderecoLogradouroDescricao,
        String enderecoNumero, String enderecoComplemento,
        Integer enderecoBairroCodigo, String enderecoBairroDescricao, String enderecoCep,
        String enderecoCidadeCodigo, String enderecoCidadeDescricao, String enderecoCidadeUF,
        String fisicaCnt, String enderecoLogradouro, String enderecoBairro) {
        this(cadastro, nome, fone, rg, cpf, enderecoLogradouroTipoDescricao,
                enderecoLogradouroTitulacaoDescricao, enderecoLogradouroCodigo,
                enderecoLogradouroDescricao, enderecoNumero, enderecoComplemento,
                enderecoBairroCodigo, enderecoBairroDescricao, enderecoCep, enderecoCidadeCodigo,
                enderecoCidadeDescricao, enderecoCidadeUF);
        // Must run after the delegated call, which leaves tipoPessoa at its FISICA default.
        this.tipoPessoa = identificarTipoPessoa(fisicaCnt, cpf);
        this.enderecoNomeLogradouro = enderecoLogradouro;
        this.enderecoNomeBairro = enderecoBairro;
    }

    /**
     * Repeats the work of the twenty-argument constructor by delegating straight to the
     * seventeen-argument one and then setting the type and names itself. It then copies the eight
     * school address values unchanged.
     */
    public ContribuinteVO(String cadastro, String nome, String fone, String rg, String cpf,
        String enderecoLogradouroTipoDescricao,
        String enderecoLogradouroTitulacaoDescricao,
        Integer enderecoLogradouroCodigo, String enderecoLogradouroDescricao,
        String enderecoNumero, String enderecoComplemento,
        Integer enderecoBairroCodigo, String enderecoBairroDescricao, String enderecoCep,
        String enderecoCidadeCodigo, String enderecoCidadeDescricao, String enderecoCidadeUF,
        String fisicaCnt, String enderecoLogradouro, String enderecoBairro, String cadastroEscola,
        String escolaEnderecoNumero, String escolaEnderecoLogra, String escolaEnderecoBairro,
        String escolaEnderecoCep, String escolaEnderecoTipoLogra, String escolaEnderecoTituloLogra,
        String escolaEnderecoComplemento) {
        this(cadastro, nome, fone, rg, cpf, enderecoLogradouroTipoDescricao,
                enderecoLogradouroTitulacaoDescricao, enderecoLogradouroCodigo,
                enderecoLogradouroDescricao, enderecoNumero, enderecoComplemento,
                enderecoBairroCodigo, enderecoBairroDescricao, enderecoCep, enderecoCidadeCodigo,
                enderecoCidadeDescricao, enderecoCidadeUF);
        this.tipoPessoa = identificarTipoPessoa(fisicaCnt, cpf);
        this.enderecoNomeLogradouro = enderecoLogradouro;
        this.enderecoNomeBairro = enderecoBairro;
        this.cadastroEscola = cadastroEscola;
        this.escolaEnderecoBairro = escolaEnderecoBairro;
        this.escolaEnderecoLogra = escolaEnderecoLogra;
        this.escolaEnderecoCep = escolaEnderecoCep;
        this.escolaEnderecoComplemento = escolaEnderecoComplemento;
        this.escolaEnderecoNumero = escolaEnderecoNumero;
        this.escolaEnderecoTipoLogra = escolaEnderecoTipoLogra;
        this.escolaEnderecoTituloLogra = escolaEnderecoTituloLogra;
    }

    /**
     * Seventeen address arguments plus fisicaCnt. The twenty-four-argument constructor uses it as
     * its base so the person type is set before the fallbacks run.
     */
    public ContribuinteVO(String cadastro, String nome, String fone, String rg, String cpf,
        String enderecoLogradouroTipoDescricao,
        String enderecoLogradouroTitulacaoDescricao,
        Integer enderecoLogradouroCodigo, String enderecoLogradouroDescricao,
        String enderecoNumero, String enderecoComplemento,
        Integer enderecoBairroCodigo, String enderecoBairroDescricao, String enderecoCep,
        String enderecoCidadeCodigo, String enderecoCidadeDescricao, String enderecoCidadeUF,
        String fisicaCnt) {
        this(cadastro, nome, fone, rg, cpf, enderecoLogradouroTipoDescricao,
                enderecoLogradouroTitulacaoDescricao, enderecoLogradouroCodigo,
                enderecoLogradouroDescricao, enderecoNumero, enderecoComplemento,
                enderecoBairroCodigo, enderecoBairroDescricao, enderecoCep, enderecoCidadeCodigo,
                enderecoCidadeDescricao, enderecoCidadeUF);
        this.tipoPessoa = identificarTipoPessoa(fisicaCnt, cpf);
    }

    /**
     * Accepts two sources for the street and district. For each of the four values, the first
     * source wins when it is non-null, and the choice is made before CodigoDescricao objects are
     * built. Example: enderecoLogradouroCodigo null, codLogradouro 5 and
     * enderecoLogradouroDescricao "CENTRAL" give code 5 with description "CENTRAL", so code and
     * name can come from different sources.
     */
    public ContribuinteVO(String cadastro, String nome, String fone, String rg, String cpf,
        String enderecoLogradouroTipoDescricao,
        String enderecoLogradouroTitulacaoDescricao,
        Integer enderecoLogradouroCodigo, String enderecoLogradouroDescricao,
        String enderecoNumero, String enderecoComplemento,
        Integer enderecoBairroCodigo, String enderecoBairroDescricao, String enderecoCep,
        String enderecoCidadeCodigo, String enderecoCidadeDescricao, String enderecoCidadeUF,
        String fisicaCnt, Integer codLogradouro, String nomeLogradouro,
        Integer codBairro, String nomeBairro, String inscricaoMunicipal) {
        this(cadastro, nome, fone, rg, cpf, enderecoLogradouroTipoDescricao,
                enderecoLogradouroTitulacaoDescricao,
                enderecoLogradouroCodigo != null ? enderecoLogradouroCodigo : codLogradouro,
                enderecoLogradouroDescricao != null
                        ? enderecoLogradouroDescricao : nomeLogradouro,
                enderecoNumero, enderecoComplemento,
                enderecoBairroCodigo != null ? enderecoBairroCodigo : codBairro,
                enderecoBairroDescricao != null ? enderecoBairroDescricao : nomeBairro, enderecoCep, enderecoCidadeCodigo,
                enderecoCidadeDescricao, enderecoCidadeUF);
        // Derived after delegation because the seventeen-argument constructor takes no flag.
        this.tipoPessoa = identificarTipoPessoa(fisicaCnt, cpf);
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    /**
     * Builds from the primary columns first, then fills each still-missing address part from the
     * GrContribuinte columns. A part built with a primary code is never overwritten. The celular
     * argument is not stored in the celular field; it only stands in for a missing fone.
     */
    public ContribuinteVO(String cadastro, String nome, String fone, String rg, String cpf,
        String enderecoLogradouroTipoDescricao,
        String enderecoLogradouroTitulacaoDescricao,
        Integer enderecoLogradouroCodigo, String enderecoLogradouroDescricao,
        String enderecoNumero, String enderecoComplemento,
        Integer enderecoBairroCodigo, String enderecoBairroDescricao, String enderecoCep,
        String enderecoCidadeCodigo, String enderecoCidadeDescricao, String enderecoCidadeUF,
        String fisicaCnt, String enderecoLogradouroTipoDescricaoGrContribuinte,
        String enderecoLogradouroTitulacaoDescricaoGrContribuinte,
        String enderecoLogradouroDescricaoGrContribuinte,
        String enderecoBairroDescricaoGrContribuinte,
        String enderecoCidadeDescricaoGrContribuinte,
        String enderecoCidadeUFGrContribuinte, String celular) {
        this(cadastro, nome, fone, rg, cpf, enderecoLogradouroTipoDescricao,
                enderecoLogradouroTitulacaoDescricao, enderecoLogradouroCodigo,
                enderecoLogradouroDescricao, enderecoNumero, enderecoComplemento,
                enderecoBairroCodigo, enderecoBairroDescricao, enderecoCep, enderecoCidadeCodigo,
                enderecoCidadeDescricao, enderecoCidadeUF, fisicaCnt);
        // The fallback street is built only when the fallback name itself is non-null. It joins
        // type, title and name like the primary rule, under an empty code string. Example: "AV",
        // null, "BRASIL" gives "AV BRASIL".
        if ((this.enderecoLogradouro == null || this.enderecoLogradouro.getCodigo() == null)
            && enderecoLogradouroDescricaoGrContribuinte != null) {
            this.enderecoLogradouro = new CodigoDescricao("", ((enderecoLogradouroTipoDescricaoGrContribuinte != null
                    ? enderecoLogradouroTipoDescricaoGrContribuinte + " " : "") + (enderecoLogradouroTitulacaoDescricaoGrContribuinte != null
                            ? enderecoLogradouroTitulacaoDescricaoGrContribuinte + " " : "") + enderecoLogradouroDescricaoGrContribuinte));
        }
        if ((this.enderecoBairro == null || this.enderecoBairro.getCodigo() == null)
            && enderecoBairroDescricaoGrContribuinte != null) {
            this.enderecoBairro = new CodigoDescricao("", enderecoBairroDescricaoGrContribuinte);
        }
        // Also replaces a city left null because the primary city code was null. In that case the
        // primary UF was dropped too, which lets the next check take the fallback UF.
        if ((this.enderecoCidade == null || this.enderecoCidade.getCodigo() == null)
            && enderecoCidadeDescricaoGrContribuinte != null) {
            this.enderecoCidade = new CodigoDescricao("", enderecoCidadeDescricaoGrContribuinte);
        }
        if ((this.enderecoUF == null) && enderecoCidadeUFGrContribuinte != null) {
            this.enderecoUF = enderecoCidadeUFGrContribuinte;
        }
        // Only a null fone is replaced; an empty string counts as present and is kept.
        if (this.fone == null && celular != null) {
            this.fone = celular;
        }
    }

    /**
     * Adds email and the block, lot and side values on top of the fallback logic of the
     * twenty-four-argument constructor, which runs first.
     */
    public ContribuinteVO(String cadastro, String nome, String fone, String rg, String cpf,
        String enderecoLogradouroTipoDescricao,
        String enderecoLogradouroTitulacaoDescricao,
        Integer enderecoLogradouroCodigo, String enderecoLogradouroDescricao,
        String enderecoNumero, String enderecoComplemento,
        Integer enderecoBairroCodigo, String enderecoBairroDescricao, String enderecoCep,
        String enderecoCidadeCodigo, String enderecoCidadeDescricao, String enderecoCidadeUF,
        String fisicaCnt, String enderecoLogradouroTipoDescricaoGrContribuinte,
        String enderecoLogradouroTitulacaoDescricaoGrContribuinte,
        String enderecoLogradouroDescricaoGrContribuinte,
        String enderecoBairroDescricaoGrContribuinte,
        String enderecoCidadeDescricaoGrContribuinte,
        String enderecoCidadeUFGrContribuinte, String celular, String email,
        String quadra, String lote, String lado) {
        this(cadastro, nome, fone, rg, cpf, enderecoLogradouroTipoDescricao,
                enderecoLogradouroTitulacaoDescricao, enderecoLogradouroCodigo,
                enderecoLogradouroDescricao, enderecoNumero, enderecoComplemento,
                enderecoBairroCodigo, enderecoBairroDescricao, enderecoCep, enderecoCidadeCodigo,
                enderecoCidadeDescricao, enderecoCidadeUF, fisicaCnt,
                enderecoLogradouroTipoDescricaoGrContribuinte,
                enderecoLogradouroTitulacaoDescricaoGrContribuinte,
                enderecoLogradouroDescricaoGrContribuinte,
                enderecoBairroDescricaoGrContribuinte,
                enderecoCidadeDescricaoGrContribuinte,
                enderecoCidadeUFGrContribuinte, celular);
        this.email = email;
        this.enderecoQuadra = quadra;
        this.enderecoLote = lote;
        this.enderecoLado = lado;
    }

    /**
     * Takes already built address parts as given, with no fallback or joining. nome, cpf and the
     * rest stay null and tipoPessoa stays FISICA.
     */
    public ContribuinteVO(String cadastro,
        CodigoDescricao enderecoLogradouro,
        String enderecoNumero, String enderecoComplemento,
        CodigoDescricao enderecoBairro, String enderecoCep,
        CodigoDescricao enderecoCidade, String enderecoUF) {
        this.cadastro = cadastro;
        this.enderecoLogradouro = enderecoLogradouro;
        this.enderecoNumero = enderecoNumero;
        this.enderecoComplemento = enderecoComplemento;
        this.enderecoBairro = enderecoBairro;
        this.enderecoCep = enderecoCep;
        this.enderecoCidade = enderecoCidade;
        this.enderecoUF = enderecoUF;
    }

    /**
     * Same as the previous constructor but without a district, so enderecoBairro stays null and
     * getEnderecoCompleto omits that segment.
     */
    public ContribuinteVO(String cadastro,
        CodigoDescricao enderecoLogradouro,
        String enderecoNumero, String enderecoComplemento, String enderecoCep,
        CodigoDescricao enderecoCidade, String enderecoUF) {
        this.cadastro = cadastro;
        this.enderecoLogradouro = enderecoLogradouro;
        this.enderecoNumero = enderecoNumero;
        this.enderecoComplemento = enderecoComplemento;
        this.enderecoCep = enderecoCep;
        this.enderecoCidade = enderecoCidade;
        this.enderecoUF = enderecoUF;
    }

    public String getNumeroConsultaContribuinte() {
        return numeroConsultaContribuinte;
    }

    public void setNumeroConsultaContribuinte(String numeroConsultaContribuinte) {
        this.numeroConsultaContribuinte = numeroConsultaContribuinte;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Records whose cadastro equals "NÃO CONSTA" get their name back unmasked. All others go
     * through Formatacao.mascararNome.
     */
    public String getNomeMask() {
        return "NÃO CONSTA".equals(cadastro) ? nome : Formatacao.mascararNome(nome);
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String fone) {
        this.fone = fone;
    }

    /**
     * Formats the stored fone, which may hold the celular value after the twenty-four-argument
     * constructor's fallback.
     */
    public String getFoneMask() {
        return Formatacao.mascararTelefone(fone);
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getRgMask() {
        return Formatacao.mascararRg(rg);
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    /**
     * Returns null for a null cpf instead of calling the formatter. getCpfMask below passes the
     * value through with no such check.
     */
    public String getCpfFormatado() {
        return cpf != null ? Formatacao.formatarCPFCNPJ(cpf) : null;
    }

    public String getCpfMask() {
        return Formatacao.mascararCpfCnpj(cpf);
    }

    public CodigoDescricao getEnderecoLogradouro() {
        return enderecoLogradouro;
    }

    public void setEnderecoLogradouro(CodigoDescricao enderecoLogradouro) {
        this.enderecoLogradouro = enderecoLogradouro;
    }

    /**
     * Returns an empty string, never null, when there is no street or its description is null or
     * empty, as judged by Utils.isNullOrEmpty.
     */
    public String getEnderecoLogradouroMask() {
        if (enderecoLogradouro != null && !Utils.isNullOrEmpty(enderecoLogradouro.getDescricao())) {
            return Formatacao.mascararLogradouro(enderecoLogradouro.getDescricao());
        }
        return "";
    }

    /**
     * Example: description "RUA DR. SILVA" and number "120" give "RUA DR. SILVA, 120". A null
     * number gives only the description, and with no street the result starts with ", 120".
     */
    public String getEnderecoLogradouroComNumero() {
        return (enderecoLogradouro != null && enderecoLogradouro.getDescricao() != null ? enderecoLogradouro.getDescricao() : "")
            + (enderecoNumero != null ? ", " + enderecoNumero : "");
    }

    /**
     * Joins street, number, complement, district, city and UF, skipping each null part; the CEP is
     * not included. A null number becomes ", S/N". Example: "RUA A", null, "FUNDOS", "CENTRO",
     * "X", "SP" gives "RUA A, S/N FUNDOS - CENTRO - X - SP".
     */
    public String getEnderecoCompleto() {
        return (enderecoLogradouro != null && enderecoLogradouro.getDescricao() != null ? enderecoLogradouro.getDescricao() : "")
            + (enderecoNumero != null ? ", " + enderecoNumero : ", S/N")
            + (enderecoComplemento != null ? " " + enderecoComplemento : "")
            + (enderecoBairro != null && enderecoBairro.getDescricao() != null ? " - " + enderecoBairro.getDescricao() : "")
            + (enderecoCidade != null && enderecoCidade.getDescricao() != null ? " - " + enderecoCidade.getDescricao() : "")
            + (enderecoUF != null ? " - " + enderecoUF : "");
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

    public String getEnderecoLado() {
        return enderecoLado;
    }

    public void setEnderecoLado(String enderecoLado) {
        this.enderecoLado = enderecoLado;
    }

    public String getEnderecoCep() {
        return enderecoCep;
    }

    public void setEnderecoCep(String enderecoCep) {
        this.enderecoCep = enderecoCep;
    }

    /**
     * Passes null straight back, so the formatter only ever sees a non-null CEP.
     */
    public String getEnderecoCepFormatado() {
        if (enderecoCep != null) {
            return Formatacao.formatarCep(enderecoCep);
        }
        return enderecoCep;
    }

    public CodigoDescricao getEnderecoCidade() {
        return enderecoCidade;
    }

    public void setEnderecoCidade(CodigoDescricao enderecoCidade) {
        this.enderecoCidade = enderecoCidade;
    }

    /**
     * Example: city "X" with UF "SP" gives "X - SP". A null city gives " - SP", and both null give
     * an empty string.
     */
    public String getEnderecoCidadeUF() {
        return (enderecoCidade != null && enderecoCidade.getDescricao() != null ? enderecoCidade.getDescricao() : "")
            + (enderecoUF != null ? " - " + enderecoUF : "");
    }

    /**
     * Wraps the pair in a new CodigoDescricao. enderecoUF is left untouched, so it has to be set
     * separately.
     */
    public void setEnderecoCidade(String codigo, String nome) {
        setEnderecoCidade(new CodigoDescricao(codigo, nome));
    }

    public String getEnderecoUF() {
        return enderecoUF;
    }

    public void setEnderecoUF(String enderecoUF) {
        this.enderecoUF = enderecoUF;
    }

    public TipoPessoa getTipoPessoa() {
        return tipoPessoa;
    }

    /**
     * Looks the text up through TipoPessoa.get. Any value that lookup does not recognise becomes
     * FISICA, so the field keeps its non-null rule.
     */
    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = TipoPessoa.get(tipoPessoa);
        if (this.tipoPessoa == null) {
            this.tipoPessoa = TipoPessoa.FISICA;
        }
    }

    /**
     * A null argument resets the type to FISICA instead of clearing it.
     */
    public void setTipoPessoa(TipoPessoa tipoPessoa) {
        if (tipoPessoa != null) {
            this.tipoPessoa = tipoPessoa;
        } else {
            this.tipoPessoa = TipoPessoa.FISICA;
        }
    }

    /**
     * True only for JURIDICA. Because tipoPessoa defaults to FISICA, a record whose type was never
     * derived reports false.
     */
    public boolean isPessoaJuridica() {
        return this.tipoPessoa != null && TipoPessoa.JURIDICA.equals(tipoPessoa);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Date getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(Date dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public String getNomePai() {
        return nomePai;
    }

    public void setNomePai(String nomePai) {
        this.nomePai = nomePai;
    }

    public String getNomeMae() {
        return nomeMae;
    }

    public void setNomeMae(String nomeMae) {
        this.nomeMae = nomeMae;
    }

    public String getTituloEleitor() {
        return tituloEleitor;
    }

    public void setTituloEleitor(String tituloEleitor) {
        this.tituloEleitor = tituloEleitor;
    }

    public String getZonaEleitor() {
        return zonaEleitor;
    }

    public void setZonaEleitor(String zonaEleitor) {
        this.zonaEleitor = zonaEleitor;
    }

    public String getSecaoEleitor() {
        return secaoEleitor;
    }

    public void setSecaoEleitor(String secaoEleitor) {
        this.secaoEleitor = secaoEleitor;
    }

    public Date getDataEmissoaEleitor() {
        return dataEmissoaEleitor;
    }

    public void setDataEmissoaEleitor(Date dataEmissoaEleitor) {
        this.dataEmissoaEleitor = dataEmissoaEleitor;
    }

    public String getNacionalidade() {
        return nacionalidade;
    }

    public void setNacionalidade(String nacionalidade) {
        this.nacionalidade = nacionalidade;
    }

    public String getNaturalidade() {
        return naturalidade;
    }

    public void setNaturalidade(String naturalidade) {
        this.naturalidade = naturalidade;
    }

    public String getEnderecoTipoLogra() {
        return enderecoTipoLogra;
    }

    public void setEnderecoTipoLogra(String enderecoTipoLogra) {
        this.enderecoTipoLogra = enderecoTipoLogra;
    }

    public String getEnderecoTituloLogra() {
        return enderecoTituloLogra;
    }

    public void setEnderecoTituloLogra(String enderecoTituloLogra) {
        this.enderecoTituloLogra = enderecoTituloLogra;
    }

    public String getEnderecoNomeLogradouro() {
        return enderecoNomeLogradouro;
    }

    public void setEnderecoNomeLogradouro(String enderecoNomeLogradouro) {
        this.enderecoNomeLogradouro = enderecoNomeLogradouro;
    }

    public String getEnderecoNomeBairro() {
        return enderecoNomeBairro;
    }

    public void setEnderecoNomeBairro(String enderecoNomeBairro) {
        this.enderecoNomeBairro = enderecoNomeBairro;
    }

    public String getCadastroEscola() {
        return cadastroEscola;
    }

    public void setCadastroEscola(String cadastroEscola) {
        this.cadastroEscola = cadastroEscola;
    }

    public String getEscolaEnderecoNumero() {
        return escolaEnderecoNumero;
    }

    public void setEscolaEnderecoNumero(String escolaEnderecoNumero) {
        this.escolaEnderecoNumero = escolaEnderecoNumero;
    }

    public String getEscolaEnderecoLogra() {
        return escolaEnderecoLogra;
    }

    public void setEscolaEnderecoLogra(String escolaEnderecoLogra) {
        this.escolaEnderecoLogra = escolaEnderecoLogra;
    }

    public String getEscolaEnderecoBairro() {
        return escolaEnderecoBairro;
    }

    public void setEscolaEnderecoBairro(String escolaEnderecoBairro) {
        this.escolaEnderecoBairro = escolaEnderecoBairro;
    }

    public String getEscolaEnderecoCep() {
        return escolaEnderecoCep;
    }

    public void setEscolaEnderecoCep(String escolaEnderecoCep) {
        this.escolaEnderecoCep = escolaEnderecoCep;
    }

    public String getEscolaEnderecoTipoLogra() {
        return escolaEnderecoTipoLogra;
    }

    public void setEscolaEnderecoTipoLogra(String escolaEnderecoTipoLogra) {
        this.escolaEnderecoTipoLogra = escolaEnderecoTipoLogra;
    }

    public String getEscolaEnderecoTituloLogra() {
        return escolaEnderecoTituloLogra;
    }

    public void setEscolaEnderecoTituloLogra(String escolaEnderecoTituloLogra) {
        this.escolaEnderecoTituloLogra = escolaEnderecoTituloLogra;
    }

    public String getEscolaEnderecoComplemento() {
        return escolaEnderecoComplemento;
    }

    public void setEscolaEnderecoComplemento(String escolaEnderecoComplemento) {
        this.escolaEnderecoComplemento = escolaEnderecoComplemento;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public ContribuinteAlvaraVO getContribuinteAlvaraVO() {
        return contribuinteAlvaraVO;
    }

    public void setContribuinteAlvaraVO(ContribuinteAlvaraVO contribuinteAlvaraVO) {
        this.contribuinteAlvaraVO = contribuinteAlvaraVO;
    }

    /**
     * Filled only through this setter. The constructors that take a celular argument use it as the
     * fone fallback instead.
     */
    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getCodigoContribuinte() {
        return codigoContribuinte;
    }

    public void setCodigoContribuinte(String codigoContribuinte) {
        this.codigoContribuinte = codigoContribuinte;
    }

    public boolean isConstaNoCadastroMunicipal() {
        return constaNoCadastroMunicipal;
    }

    public void setConstaNoCadastroMunicipal(boolean constaNoCadastroMunicipal) {
        this.constaNoCadastroMunicipal = constaNoCadastroMunicipal;
    }

    /**
     * Decides the type from the flag and the length of the cleaned document, and returns JURIDICA
     * in every case not listed as FISICA. Examples: "S" with 11 characters gives FISICA; "S" with
     * 14 gives JURIDICA; null with 11 gives FISICA; null with 14 gives JURIDICA. Any other flag,
     * such as "N", gives JURIDICA regardless of length.
     */
    private TipoPessoa identificarTipoPessoa(String fisicaCnt, String cpf) {
        // A null cpf becomes an empty string, which fails both branches, so a missing document
        // always yields JURIDICA whatever the flag says.
        String tmp = cpf != null ? Formatacao.remove_caracteres(cpf) : "";
        // With flag "S", every non-empty length except 14 counts as FISICA, including odd lengths
        // such as 9. With a null flag, only exactly 11 does.
        if (("S".equals(fisicaCnt) && !"".equals(tmp) && tmp.length() != 14 ) || (fisicaCnt == null && !"".equals(tmp) && tmp.length() == 11)) {
            return TipoPessoa.FISICA;
        } else {
            return TipoPessoa.JURIDICA;
        }
    }
}
