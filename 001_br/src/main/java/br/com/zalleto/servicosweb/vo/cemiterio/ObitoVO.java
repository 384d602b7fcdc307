/*
 * Carries one serializable record about a deceased person: personal data, the death, the
 * declarant, the registry entry, the plot and the burial, plus free-form lists of string rows.
 * Three constructors chain from a short form (code, name, dates, placa) through a mid form
 * (documents and plot location) to a full form that also merges street, number, complement and
 * city/UF pairs into single display strings and turns burial dates into text. Beyond plain getters
 * and setters, several read-only getters derive values on each call, either by passing a stored
 * field to Formatacao masking helpers or by combining fields, so they always reflect the current
 * field values.
 */
package br.com.zalleto.servicosweb.vo.cemiterio;

import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Plain data holder with no validation: setters store whatever they get, and derived getters
 * recompute from fields each time, so changing a field through a setter changes the matching
 * masked or combined output at once.
 */
public class ObitoVO implements Serializable {

    /**
     * Fixed stream version for Java serialization, so serialized instances stay readable while
     * this value is unchanged; it must be changed by hand if the field layout changes in a way
     * older streams cannot match.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Paired with falecidoNome by getCodigoObitoFalecidoNome and written back together with it by
     * setCodigoObitoFalecidoNome.
     */
    private Integer codigoObito;
    private String falecidoNome;
    private Date falecidoNascimento;
    private Date falecimentoData;
    private String placa;
    /**
     * The array reference is stored and returned as given by both the constructor and the
     * accessors, so callers that change the array change this object's photo too.
     */
    private byte[] falecidoFoto;
    private String falecidoCPF;
    private String falecidoRG;
    /**
     * When filled by the full constructor this is the single string built by
     * Formatacao.formatarLogradouroNumeroComplemento, not the raw street; the setter stores its
     * argument unchanged.
     */
    private String falecidoEnderecoLogradouro;
    private String falecidoEnderecoBairro;
    /**
     * Set by the full constructor to city and UF joined as "city - UF"; there are no separate
     * fields for number, complement or UF.
     */
    private String falecidoEnderecoCidade;
    private String falecidoEnderecoCep;
    private String falecidoNacionalidade;
    private String falecidoNaturalidade;
    /**
     * Held as text: the constructors take a Double and keep only its integer part, so the value is
     * never fractional when set that way.
     */
    private String falecidoIdadeAnos;
    /**
     * Held as text; the full constructor converts the Integer it receives with String.valueOf.
     */
    private String falecidoIdadeMeses;
    private String falecidoEstadoCivil;
    private String falecidoSexo;
    private String falecidoNomePai;
    private String falecidoNomeMae;
    private String falecidoReligiao;
    private String falecidoProfissao;

    /**
     * Kept apart from falecimentoData, so the date and the time of death can be set on their own.
     */
    private Date falecimentoHora;
    private String falecimentoLocal;
    /**
     * Combined "city - UF" text when built by the full constructor, using the same rule as the
     * other city fields.
     */
    private String falecimentoCidade;
    private String falecimentoMedico;
    private String falecimentoCRM;
    private String falecimentoHospital;
    private String falecimentoTipoMorte;
    private String falecimentoCausaMortis;

    private String declaranteNome;
    private String declaranteRG;
    private String declaranteCPF;
    /**
     * Combined street, number and complement text when built by the full constructor.
     */
    private String declaranteLogradouro;
    private String declaranteBairro;
    private String declaranteCep;
    /**
     * Combined "city - UF" text when built by the full constructor.
     */
    private String declaranteCidade;
    private String declaranteParentesco;

    private String cartorioNome;
    private Date cartorioData;
    private String cartorioLivro;
    private String cartorioFolha;
    private String cartorioNumero;
    private String cartorioRegistroCivil;
    private String cartorioDistrito;
    /**
     * No constructor sets this field, so it stays null unless setCartorioCemiterio is called.
     */
    private String cartorioCemiterio;

    private String observacoes;

    private String terrenoCemiterio;
    private String terrenoSetor;
    private String terrenoQuadra;
    private String terrenoLote;
    private String terrenoRua;
    private String terrenoLotePM;
    private String terrenoCartaPosse;
    private String terrenoLivro;
    private String terrenoChapa;

    private String terrenoSituacao;
    private Date terrenoSituacaoData;
    private String terrenoProprietario;
    private String terrenoResponsavel;
    private String terrenoTipo;
    /**
     * Plot dimensions are boxed and may be null; nothing here checks sign or range.
     */
    private Double terrenoLargura;
    private Double terrenoComprimento;
    private Double terrenoProfundidade;
    private String terrenoTipoTumulo;

    /**
     * Burial date and time are stored as text already formatted by Formatacao, unlike the other
     * dates, which stay as Date; the setters accept text as is.
     */
    private String sepultamentoData;
    private String sepultamentoHora;
    private String sepultamentoTipo;
    private String sepultamentoFuneraria;
    private String sepultamentoVelorio;
    private String sepultamentoObservacoes;

    /**
     * Both lists start empty, so their getters return a non-null list unless a setter is given
     * null; rows are String arrays whose column layout is set by whoever fills them.
     */
    private List<String[]> caracteristicas = new ArrayList<>();
    private List<String[]> parentes = new ArrayList<>();

    /**
     * Unlike caracteristicas and parentes, these two lists start null and stay null until their
     * setters are called, so callers must check for null.
     */
    private List<String[]> exumacoes;
    private List<String[]> transferencias;

    /**
     * Leaves every field null except the two lists set up in their declarations.
     */
    public ObitoVO() {
    }

    /**
     * Sets only the five fields needed for a short listing; all other fields stay null. It calls
     * this() so the field initializers run first.
     */
    public ObitoVO(Integer codigoObito, String falecidoNome, Date dataNascimento, Date dataFalecimento, String placa) {
        this();
        this.codigoObito = codigoObito;
        this.falecidoNome = falecidoNome;
        this.falecidoNascimento = dataNascimento;
        this.falecimentoData = dataFalecimento;
        this.placa = placa;
    }

    /**
     * Adds documents, age and plot location on top of the short constructor. The age arrives as a
     * Double and is stored as text.
     */
    public ObitoVO(Integer codigoObito, String falecidoNome, Date falecidoNascimento, Date falecimentoData, String placa,
            String falecidoCPF, String falecidoRG, Double falecidoIdadeAnos,
            String terrenoCemiterio, String terrenoSetor, String terrenoQuadra, String terrenoLote, String terrenoRua,
            String terrenoLotePM, String terrenoCartaPosse, String terrenoLivro, String terrenoChapa) {

        // Delegating first fills the five shared fields; the fields set below it are only those
        // not set by the short form.
        this(codigoObito, falecidoNome, falecidoNascimento, falecimentoData, placa);

        this.falecidoCPF = falecidoCPF;
        this.falecidoRG = falecidoRG;

        this.terrenoCemiterio = terrenoCemiterio;
        this.terrenoSetor = terrenoSetor;
        this.terrenoQuadra = terrenoQuadra;
        this.terrenoLote = terrenoLote;
        this.terrenoRua = terrenoRua;
        this.terrenoLotePM = terrenoLotePM;
        this.terrenoCartaPosse = terrenoCartaPosse;
        this.terrenoLivro = terrenoLivro;
        this.terrenoChapa = terrenoChapa;

        // intValue drops the fraction without rounding: 72.8 becomes "72". A null age leaves the
        // field null, not "null".
        if (falecidoIdadeAnos != null) this.falecidoIdadeAnos = String.valueOf(falecidoIdadeAnos.intValue());
    }

    /**
     * Takes every value in one call; the parameter order does not follow the field order
     * (observacoes sits between terrenoCemiterio and terrenoSetor), so callers must match this
     * signature exactly. Number, complement and UF parameters have no fields of their own: they
     * are merged into the logradouro and cidade strings below. Burial Date arguments are turned
     * into formatted text.
     */
    public ObitoVO(Integer codigoObito, String falecidoNome, Date falecidoNascimento, Date falecimentoData, String placa, byte[] falecidoFoto,
            String falecidoCPF, String falecidoRG, String falecidoEnderecoLogradouro, String falecidoEnderecoNumero, String falecidoEnderecoComplemento,
            String falecidoEnderecoBairro, String falecidoEnderecoCidade, String falecidoEnderecoUF, String falecidoEnderecoCep,
            String falecidoNacionalidade, String falecidoNaturalidade, Double falecidoIdadeAnos, Integer falecidoIdadeMeses,
            String falecidoEstadoCivil, String falecidoSexo, String falecidoNomePai, String falecidoNomeMae, String falecidoReligiao, String falecidoProfissao,
            Date falecimentoHora, String falecimentoLocal, String falecimentoCidade, String falecimentoUF, String falecimentoMedico,
            String falecimentoCRM, String falecimentoHospital, String falecimentoTipoMorte, String falecimentoCausaMortis,
            String declaranteNome, String declaranteRG, String declaranteCPF, String declaranteLogradouro, String declaranteNumero,
            String declaranteComplemento, String declaranteBairro, String declaranteCep, String declaranteCidade, String declaranteUF, String declaranteParentesco,
            String cartorioNome, Date cartorioData, String cartorioLivro, String cartorioFolha, String cartorioNumero, String cartorioRegistroCivil, String cartorioDistrito,
            String terrenoCemiterio, String observacoes,
            String terrenoSetor, String terrenoQuadra, String terrenoLote, String terrenoRua, String terrenoLotePM, String terrenoCartaPosse,
            String terrenoLivro, String terrenoChapa, String terrenoSituacao, Date terrenoSituacaoData, String terrenoProprietario, String terrenoResponsavel,
            String terrenoTipo, Double terrenoLargura, Double terrenoComprimento, Double terrenoProfundidade, String terrenoTipoTumulo,
            Date sepultamentoData, Date sepultamentoHora, String sepultamentoTipo, String sepultamentoFuneraria, String sepultamentoVelorio,
            String sepultamentoObservacoes) {
        // Reuses the mid constructor for the shared and plot-location fields, so only the rest is
        // assigned here.
        this(codigoObito, falecidoNome, falecidoNascimento, falecimentoData, placa, falecidoCPF, falecidoRG, falecidoIdadeAnos,
                terrenoCemiterio, terrenoSetor, terrenoQuadra, terrenoLote, terrenoRua, terrenoLotePM, terrenoCartaPosse, terrenoLivro, terrenoChapa);

        this.falecidoFoto = falecidoFoto;
        // Stores the single string built from street, number and complement; the parts are not
        // kept, so they cannot be recovered from this object.
        this.falecidoEnderecoLogradouro = Formatacao.formatarLogradouroNumeroComplemento(falecidoEnderecoLogradouro, falecidoEnderecoNumero, falecidoEnderecoComplemento);
        this.falecidoEnderecoBairro = falecidoEnderecoBairro;
        // A null city becomes an empty string, and " - UF" is appended only when a UF is given:
        // ("Campinas", "SP") gives "Campinas - SP", (null, "SP") gives " - SP", ("Campinas", null)
        // gives "Campinas", and (null, null) gives an empty string, never null.
        this.falecidoEnderecoCidade = (falecidoEnderecoCidade != null ? falecidoEnderecoCidade : "")
                .concat(falecidoEnderecoUF != null ? " - ".concat(falecidoEnderecoUF) : "");
        this.falecidoEnderecoCep = falecidoEnderecoCep;
        this.falecidoNacionalidade = falecidoNacionalidade;
        this.falecidoNaturalidade = falecidoNaturalidade;
        // Only a non-null month count is converted, for example 7 becomes "7"; null leaves the
        // field null.
        if (falecidoIdadeMeses != null) this.falecidoIdadeMeses = String.valueOf(falecidoIdadeMeses);
        this.falecidoEstadoCivil = falecidoEstadoCivil;
        this.falecidoSexo = falecidoSexo;
        this.falecidoNomePai = falecidoNomePai;
        this.falecidoNomeMae = falecidoNomeMae;
        this.falecidoReligiao = falecidoReligiao;
        this.falecidoProfissao = falecidoProfissao;

        this.falecimentoHora = falecimentoHora;
        this.falecimentoLocal = falecimentoLocal;
        // Same city/UF rule as for the deceased's address: a missing city yields an empty prefix,
        // and a missing UF adds nothing.
        this.falecimentoCidade = (falecimentoCidade != null ? falecimentoCidade : "")
                .concat(falecimentoUF != null ? " - ".concat(falecimentoUF) : "");
        this.falecimentoMedico = falecimentoMedico;
        this.falecimentoCRM = falecimentoCRM;
        this.falecimentoHospital = falecimentoHospital;
        this.falecimentoTipoMorte = falecimentoTipoMorte;
        this.falecimentoCausaMortis = falecimentoCausaMortis;

        this.declaranteNome = declaranteNome;
        this.declaranteRG = declaranteRG;
        this.declaranteCPF = declaranteCPF;
        // The declarant's street, number and complement are merged the same way as the deceased's.
        this.declaranteLogradouro = Formatacao.formatarLogradouroNumeroComplemento(declaranteLogradouro, declaranteNumero, declaranteComplemento);
        this.declaranteBairro = declaranteBairro;
        this.declaranteCep = declaranteCep;
        // Same rule again: for example ("Santos", "SP") gives "Santos - SP", and both null give an
        // empty string.
        this.declaranteCidade = (declaranteCidade != null ? declaranteCidade : "")
                .concat(declaranteUF != null ? " - ".concat(declaranteUF) : "");
        this.declaranteParentesco = declaranteParentesco;

        this.cartorioNome = cartorioNome;
        this.cartorioData = cartorioData;
        this.cartorioLivro = cartorioLivro;
        this.cartorioFolha = cartorioFolha;
        this.cartorioNumero = cartorioNumero;
        this.cartorioRegistroCivil = cartorioRegistroCivil;
        this.cartorioDistrito = cartorioDistrito;

        this.observacoes = observacoes;

        this.terrenoSituacao = terrenoSituacao;
        this.terrenoSituacaoData = terrenoSituacaoData;
        this.terrenoProprietario = terrenoProprietario;
        this.terrenoResponsavel = terrenoResponsavel;
        this.terrenoTipo = terrenoTipo;
        this.terrenoLargura = terrenoLargura;
        this.terrenoComprimento = terrenoComprimento;
        this.terrenoProfundidade = terrenoProfundidade;
        this.terrenoTipoTumulo = terrenoTipoTumulo;

        // Each burial Date is formatted only when present, so a null date or time leaves its text
        // field null.
        if (sepultamentoData != null) this.sepultamentoData = Formatacao.getDataFormatada(sepultamentoData);
        if (sepultamentoHora != null) this.sepultamentoHora = Formatacao.getHoraFormatada(sepultamentoHora);
        this.sepultamentoTipo = sepultamentoTipo;
        this.sepultamentoFuneraria = sepultamentoFuneraria;
        this.sepultamentoVelorio = sepultamentoVelorio;
        this.sepultamentoObservacoes = sepultamentoObservacoes;
    }

    /*
     * BEGIN GETTERS/SETTERS.
     */
    public CodigoDescricao getCodigoObitoFalecidoNome() {
        // Builds a new CodigoDescricao on every call from the current code and name, so later
        // changes to either field are not reflected in a pair returned earlier.
        return new CodigoDescricao(codigoObito, falecidoNome);
    }

    /**
     * Mirror of the getter: it overwrites both the code and the name from one pair. A null
     * argument throws NullPointerException when getCodigo is called.
     */
    public void setCodigoObitoFalecidoNome(CodigoDescricao codigoNome) {
        this.codigoObito = Integer.valueOf(codigoNome.getCodigo());
        this.falecidoNome = codigoNome.getDescricao();
    }

    /**
     * Builds "birth - death" from formatted dates and puts " ? " in place of a missing date, so
     * with both missing the result is " ?  -  ? ", and with only the birth date present the result
     * ends in " ? ".
     */
    public String getPeriodoVivencia() {
        return (falecidoNascimento != null ? Formatacao.getDataFormatada(falecidoNascimento) : " ? ").concat(" - ")
                .concat(falecimentoData != null ? Formatacao.getDataFormatada(falecimentoData) : " ? ");
    }

    public Integer getCodigoObito() {
        return codigoObito;
    }

    public void setCodigoObito(Integer codigoObito) {
        this.codigoObito = codigoObito;
    }

    public String getFalecidoNome() {
        return falecidoNome;
    }

    public void setFalecidoNome(String falecidoNome) {
        this.falecidoNome = falecidoNome;
    }

    /**
     * Returns whatever Formatacao.mascararNome gives for the current name, computed anew on each
     * call.
     */
    public String getFalecidoNomeMask() {
        return Formatacao.mascararNome(falecidoNome);
    }

    public Date getFalecidoNascimento() {
        return falecidoNascimento;
    }

    public void setFalecidoNascimento(Date falecidoNascimento) {
        this.falecidoNascimento = falecidoNascimento;
    }

    public Date getFalecimentoData() {
        return falecimentoData;
    }

    public void setFalecimentoData(Date falecimentoData) {
        this.falecimentoData = falecimentoData;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public byte[] getFalecidoFoto() {
        return falecidoFoto;
    }

    public void setFalecidoFoto(byte[] falecidoFoto) {
        this.falecidoFoto = falecidoFoto;
    }

    public String getFalecidoCPF() {
        return falecidoCPF;
    }

    public void setFalecidoCPF(String falecidoCPF) {
        this.falecidoCPF = falecidoCPF;
    }

    /**
     * Passes the raw CPF to Formatacao.mascararCpfCnpj; the stored value is left as it is.
     */
    public String getFalecidoCPFMask() {
        return Formatacao.mascararCpfCnpj(falecidoCPF);
    }

    public String getFalecidoRG() {
        return falecidoRG;
    }

    public void setFalecidoRG(String falecidoRG) {
        this.falecidoRG = falecidoRG;
    }

    /**
     * Passes the raw RG to Formatacao.mascararRg and returns its result.
     */
    public String getFalecidoRGMask() {
        return Formatacao.mascararRg(falecidoRG);
    }

    public String getFalecidoEnderecoLogradouro() {
        return falecidoEnderecoLogradouro;
    }

    public void setFalecidoEnderecoLogradouro(String falecidoEnderecoLogradouro) {
        this.falecidoEnderecoLogradouro = falecidoEnderecoLogradouro;
    }

    /**
     * Works on the combined street/number/complement string when the full constructor filled this
     * field.
     */
    public String getFalecidoLogradouroMask() {
        return Formatacao.mascararLogradouro(falecidoEnderecoLogradouro);
    }

    public String getFalecidoEnderecoBairro() {
        return falecidoEnderecoBairro;
    }

    public void setFalecidoEnderecoBairro(String falecidoEnderecoBairro) {
        this.falecidoEnderecoBairro = falecidoEnderecoBairro;
    }

    /**
     * Returns the combined "city - UF" text when set by the full constructor.
     */
    public String getFalecidoEnderecoCidade() {
        return falecidoEnderecoCidade;
    }

    public void setFalecidoEnderecoCidade(String falecidoEnderecoCidade) {
        this.falecidoEnderecoCidade = falecidoEnderecoCidade;
    }

    public String getFalecidoEnderecoCep() {
        return falecidoEnderecoCep;
    }

    public void setFalecidoEnderecoCep(String falecidoEnderecoCep) {
        this.falecidoEnderecoCep = falecidoEnderecoCep;
    }

    public String getFalecidoNacionalidade() {
        return falecidoNacionalidade;
    }

    public void setFalecidoNacionalidade(String falecidoNacionalidade) {
        this.falecidoNacionalidade = falecidoNacionalidade;
    }

    public String getFalecidoNaturalidade() {
        return falecidoNaturalidade;
    }

    public void setFalecidoNaturalidade(String falecidoNaturalidade) {
        this.falecidoNaturalidade = falecidoNaturalidade;
    }

    /**
     * Text form of the age in whole years, or null when no age was given.
     */
    public String getFalecidoIdadeAnos() {
        return falecidoIdadeAnos;
    }

    public void setFalecidoIdadeAnos(String falecidoIdadeAnos) {
        this.falecidoIdadeAnos = falecidoIdadeAnos;
    }

    public String getFalecidoIdadeMeses() {
        return falecidoIdadeMeses;
    }

    public void setFalecidoIdadeMeses(String falecidoIdadeMeses) {
        this.falecidoIdadeMeses = falecidoIdadeMeses;
    }

    public String getFalecidoEstadoCivil() {
        return falecidoEstadoCivil;
    }

    public void setFalecidoEstadoCivil(String falecidoEstadoCivil) {
        this.falecidoEstadoCivil = falecidoEstadoCivil;
    }

    public String getFalecidoSexo() {
        return falecidoSexo;
    }

    public void setFalecidoSexo(String falecidoSexo) {
        this.falecidoSexo = falecidoSexo;
    }

    public String getFalecidoNomePai() {
        return falecidoNomePai;
    }

    public void setFalecidoNomePai(String falecidoNomePai) {
        this.falecidoNomePai = falecidoNomePai;
    }

    /**
     * Computed on each call from the father's name through Formatacao.mascararNome.
     */
    public String getFalecidoNomePaiMask() {
        return Formatacao.mascararNome(falecidoNomePai);
    }

    public String getFalecidoNomeMae() {
        return falecidoNomeMae;
    }

    public void setFalecidoNomeMae(String falecidoNomeMae) {
        this.falecidoNomeMae = falecidoNomeMae;
    }

    /**
     * Computed on each call from the mother's name through Formatacao.mascararNome.
     */
    public String getFalecidoNomeMaeMask() {
        return Formatacao.mascararNome(falecidoNomeMae);
    }

    public String getFalecidoReligiao() {
        return falecidoReligiao;
    }

    public void setFalecidoReligiao(String falecidoReligiao) {
        this.falecidoReligiao = falecidoReligiao;
    }

    public String getFalecidoProfissao() {
        return falecidoProfissao;
    }

    public void setFalecidoProfissao(String falecidoProfissao) {
        this.falecidoProfissao = falecidoProfissao;
    }

    public Date getFalecimentoHora() {
        return falecimentoHora;
    }

    public void setFalecimentoHora(Date falecimentoHora) {
        this.falecimentoHora = falecimentoHora;
    }

    public String getFalecimentoLocal() {
        return falecimentoLocal;
    }

    public void setFalecimentoLocal(String falecimentoLocal) {
        this.falecimentoLocal = falecimentoLocal;
    }

    public String getFalecimentoCidade() {
        return falecimentoCidade;
    }

    public void setFalecimentoCidade(String falecimentoCidade) {
        this.falecimentoCidade = falecimentoCidade;
    }

    public String getFalecimentoMedico() {
        return falecimentoMedico;
    }

    public void setFalecimentoMedico(String falecimentoMedico) {
        this.falecimentoMedico = falecimentoMedico;
    }

    /**
     * Passes the physician's name to the same name masking helper used for the other people in
     * this record.
     */
    public String getFalecimentoMedicoMask() {
        return Formatacao.mascararNome(falecimentoMedico);
    }

    public String getFalecimentoCRM() {
        return falecimentoCRM;
    }

    public void setFalecimentoCRM(String falecimentoCRM) {
        this.falecimentoCRM = falecimentoCRM;
    }

    /**
     * Never returns null: a null or empty CRM (as judged by Utils.isNullOrEmpty) gives an empty
     * string.
     */
    public String getFalecimentoCRMMask() {
        if (!Utils.isNullOrEmpty(falecimentoCRM)) {
            // Values of four characters or fewer are returned unchanged; longer ones are passed to
            // Formatacao.mascararUltimosCaracteres with a count equal to the length minus four, so
            // a 7-character CRM is passed the count 3.
            if (falecimentoCRM.length() > 4)
                return Formatacao.mascararUltimosCaracteres(falecimentoCRM, falecimentoCRM.length() - 4);
            else
                return falecimentoCRM;
        } else {
            return "";
        }
    }

    public String getFalecimentoHospital() {
        return falecimentoHospital;
    }

    public void setFalecimentoHospital(String falecimentoHospital) {
        this.falecimentoHospital = falecimentoHospital;
    }

    public String getFalecimentoTipoMorte() {
        return falecimentoTipoMorte;
    }

    public void setFalecimentoTipoMorte(String falecimentoTipoMorte) {
        this.falecimentoTipoMorte = falecimentoTipoMorte;
    }

    public String getFalecimentoCausaMortis() {
        return falecimentoCausaMortis;
    }

    public void setFalecimentoCausaMortis(String falecimentoCausaMortis) {
        this.falecimentoCausaMortis = falecimentoCausaMortis;
    }

    public String getDeclaranteNome() {
        return declaranteNome;
    }

    public void setDeclaranteNome(String declaranteNome) {
        this.declaranteNome = declaranteNome;
    }

    /**
     * Computed on each call from the declarant's name through Formatacao.mascararNome.
     */
    public String getDeclaranteNomeMask() {
        return Formatacao.mascararNome(declaranteNome);
    }

    public String getDeclaranteRG() {
        return declaranteRG;
    }

    public void setDeclaranteRG(String declaranteRG) {
        this.declaranteRG = declaranteRG;
    }

    /**
     * Passes the declarant's RG to Formatacao.mascararRg.
     */
    public String getDeclaranteRGMask() {
        return Formatacao.mascararRg(declaranteRG);
    }

    public String getDeclaranteCPF() {
        return declaranteCPF;
    }

    public void setDeclaranteCPF(String declaranteCPF) {
        this.declaranteCPF = declaranteCPF;
    }

    /**
     * Passes the declarant's CPF to Formatacao.mascararCpfCnpj.
     */
    public String getDeclaranteCPFMask() {
        return Formatacao.mascararCpfCnpj(declaranteCPF);
    }

    public String getDeclaranteLogradouro() {
        return declaranteLogradouro;
    }

    public void setDeclaranteLogradouro(String declaranteLogradouro) {
        this.declaranteLogradouro = declaranteLogradouro;
    }

    /**
     * Works on the combined street text that the full constructor builds for the declarant.
     */
    public String getDeclaranteLogradouroMask() {
        return Formatacao.mascararLogradouro(declaranteLogradouro);
    }

    public String getDeclaranteBairro() {
        return declaranteBairro;
    }

    public void setDeclaranteBairro(String declaranteBairro) {
        this.declaranteBairro = declaranteBairro;
    }

    public String getDeclaranteCep() {
        return declaranteCep;
    }

    public void setDeclaranteCep(String declaranteCep) {
        this.declaranteCep = declaranteCep;
    }

    /**
     * Returns the combined "city - UF" text when set by the full constructor.
     */
    public String getDeclaranteCidade() {
        return declaranteCidade;
    }

    public void setDeclaranteCidade(String declaranteCidade) {
        this.declaranteCidade = declaranteCidade;
    }

    public String getDeclaranteParentesco() {
        return declaranteParentesco;
    }

    public void setDeclaranteParentesco(String declaranteParentesco) {
        this.declaranteParentesco = declaranteParentesco;
    }

    public String getCartorioNome() {
        return cartorioNome;
    }

    public void setCartorioNome(String cartorioNome) {
        this.cartorioNome = cartorioNome;
    }

    public Date getCartorioData() {
        return cartorioData;
    }

    public void setCartorioData(Date cartorioData) {
        this.cartorioData = cartorioData;
    }

    public String getCartorioLivro() {
        return cartorioLivro;
    }

    public void setCartorioLivro(String cartorioLivro) {
        this.cartorioLivro = cartorioLivro;
    }

    public String getCartorioFolha() {
        return cartorioFolha;
    }

    public void setCartorioFolha(String cartorioFolha) {
        this.cartorioFolha = cartorioFolha;
    }

    public String getCartorioNumero() {
        return cartorioNumero;
    }

    public void setCartorioNumero(String cartorioNumero) {
        this.cartorioNumero = cartorioNumero;
    }

    public String getCartorioRegistroCivil() {
        return cartorioRegistroCivil;
    }

    public void setCartorioRegistroCivil(String cartorioRegistroCivil) {
        this.cartorioRegistroCivil = cartorioRegistroCivil;
    }

    public String getCartorioDistrito() {
        return cartorioDistrito;
    }

    public void setCartorioDistrito(String cartorioDistrito) {
        this.cartorioDistrito = cartorioDistrito;
    }

    /**
     * Null unless set through setCartorioCemiterio, since no constructor fills it.
     */
    public String getCartorioCemiterio() {
        return cartorioCemiterio;
    }

    public void setCartorioCemiterio(String cartorioCemiterio) {
        this.cartorioCemiterio = cartorioCemiterio;
    }

    public String getTerrenoCemiterio() {
        return terrenoCemiterio;
    }

    public void setTerrenoCemiterio(String terrenoCemiterio) {
        this.terrenoCemiterio = terrenoCemiterio;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public String getTerrenoSetor() {
        return terrenoSetor;
    }

    public void setTerrenoSetor(String terrenoSetor) {
        this.terrenoSetor = terrenoSetor;
    }

    public String getTerrenoQuadra() {
        return terrenoQuadra;
    }

    public void setTerrenoQuadra(String terrenoQuadra) {
        this.terrenoQuadra = terrenoQuadra;
    }

    public String getTerrenoLote() {
        return terrenoLote;
    }

    public void setTerrenoLote(String terrenoLote) {
        this.terrenoLote = terrenoLote;
    }

    public String getTerrenoRua() {
        return terrenoRua;
    }

    public void setTerrenoRua(String terrenoRua) {
        this.terrenoRua = terrenoRua;
    }

    /**
     * Uses the street masking helper on the plot's rua value.
     */
    public String getTerrenoRuaMask() {
        return Formatacao.mascararLogradouro(terrenoRua);
    }

    public String getTerrenoLotePM() {
        return terrenoLotePM;
    }

    public void setTerrenoLotePM(String terrenoLotePM) {
        this.terrenoLotePM = terrenoLotePM;
    }

    public String getTerrenoCartaPosse() {
        return terrenoCartaPosse;
    }

    public void setTerrenoCartaPosse(String terrenoCartaPosse) {
        this.terrenoCartaPosse = terrenoCartaPosse;
    }

    public String getTerrenoLivro() {
        return terrenoLivro;
    }

    public void setTerrenoLivro(String terrenoLivro) {
        this.terrenoLivro = terrenoLivro;
    }

    public String getTerrenoChapa() {
        return terrenoChapa;
    }

    public void setTerrenoChapa(String terrenoChapa) {
        this.terrenoChapa = terrenoChapa;
    }

    public String getTerrenoSituacao() {
        return terrenoSituacao;
    }

    public void setTerrenoSituacao(String terrenoSituacao) {
        this.terrenoSituacao = terrenoSituacao;
    }

    public Date getTerrenoSituacaoData() {
        return terrenoSituacaoData;
    }

    public void setTerrenoSituacaoData(Date terrenoSituacaoData) {
        this.terrenoSituacaoData = terrenoSituacaoData;
    }

    public String getTerrenoProprietario() {
        return terrenoProprietario;
    }

    public void setTerrenoProprietario(String terrenoProprietario) {
        this.terrenoProprietario = terrenoProprietario;
    }

    /**
     * Computed on each call from the plot owner's name through Formatacao.mascararNome.
     */
    public String getTerrenoProprietarioMask() {
        return Formatacao.mascararNome(terrenoProprietario);
    }

    public String getTerrenoResponsavel() {
        return terrenoResponsavel;
    }

    public void setTerrenoResponsavel(String terrenoResponsavel) {
        this.terrenoResponsavel = terrenoResponsavel;
    }

    /**
     * Computed on each call from the responsible person's name through Formatacao.mascararNome.
     */
    public String getTerrenoResponsavelMask() {
        return Formatacao.mascararNome(terrenoResponsavel);
    }

    public String getTerrenoTipo() {
        return terrenoTipo;
    }

    public void setTerrenoTipo(String terrenoTipo) {
        this.terrenoTipo = terrenoTipo;
    }

    public Double getTerrenoLargura() {
        return terrenoLargura;
    }

    public void setTerrenoLargura(Double terrenoLargura) {
        this.terrenoLargura = terrenoLargura;
    }

    public Double getTerrenoComprimento() {
        return terrenoComprimento;
    }

    public void setTerrenoComprimento(Double terrenoComprimento) {
        this.terrenoComprimento = terrenoComprimento;
    }

    public Double getTerrenoProfundidade() {
        return terrenoProfundidade;
    }

    public void setTerrenoProfundidade(Double terrenoProfundidade) {
        this.terrenoProfundidade = terrenoProfundidade;
    }

    public String getTerrenoTipoTumulo() {
        return terrenoTipoTumulo;
    }

    public void setTerrenoTipoTumulo(String terrenoTipoTumulo) {
        this.terrenoTipoTumulo = terrenoTipoTumulo;
    }

    public String getSepultamentoTipo() {
        return sepultamentoTipo;
    }

    public void setSepultamentoTipo(String sepultamentoTipo) {
        this.sepultamentoTipo = sepultamentoTipo;
    }

    public String getSepultamentoFuneraria() {
        return sepultamentoFuneraria;
    }

    public void setSepultamentoFuneraria(String sepultamentoFuneraria) {
        this.sepultamentoFuneraria = sepultamentoFuneraria;
    }

    /**
     * Returns the text the constructor formatted, or whatever the setter was last given; no
     * further formatting happens here.
     */
    public String getSepultamentoData() {
        return sepultamentoData;
    }

    public void setSepultamentoData(String sepultamentoData) {
        this.sepultamentoData = sepultamentoData;
    }

    /**
     * Same as the date: preformatted text, or null when no burial time was given.
     */
    public String getSepultamentoHora() {
        return sepultamentoHora;
    }

    public void setSepultamentoHora(String sepultamentoHora) {
        this.sepultamentoHora = sepultamentoHora;
    }

    public String getSepultamentoVelorio() {
        return sepultamentoVelorio;
    }

    public void setSepultamentoVelorio(String sepultamentoVelorio) {
        this.sepultamentoVelorio = sepultamentoVelorio;
    }

    public String getSepultamentoObservacoes() {
        return sepultamentoObservacoes;
    }

    public void setSepultamentoObservacoes(String sepultamentoObservacoes) {
        this.sepultamentoObservacoes = sepultamentoObservacoes;
    }

    /**
     * Returns the list itself, not a copy, so adding rows through the returned list changes this
     * object.
     */
    public List<String[]> getCaracteristicas() {
        return caracteristicas;
    }

    public void setCaracteristicas(List<String[]> caracteristicas) {
        this.caracteristicas = caracteristicas;
    }

    /**
     * Returns the list itself, so callers share it with this object.
     */
    public List<String[]> getParentes() {
        return parentes;
    }

    public void setParentes(List<String[]> parentes) {
        this.parentes = parentes;
    }

    /**
     * May return null, since this list has no initializer and no constructor sets it.
     */
    public List<String[]> getExumacoes() {
        return exumacoes;
    }

    public void setExumacoes(List<String[]> exumacoes) {
        this.exumacoes = exumacoes;
    }

    /**
     * May return null for the same reason as getExumacoes.
     */
    public List<String[]> getTransferencias() {
        return transferencias;
    }

    public void setTransferencias(List<String[]> transferencias) {
        this.transferencias = transferencias;
    }
}
