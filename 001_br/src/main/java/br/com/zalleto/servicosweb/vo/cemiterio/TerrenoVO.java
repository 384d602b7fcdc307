/*
 * Carries one cemetery plot record: owner, location, drawer counts, dimensions and history rows.
 * It can be built empty, from ten identifying fields, or from the full set of columns. The full
 * constructor chains to the ten-field one and then converts a few inputs: an "S" flag becomes a
 * Boolean, and the street/number and city/state pairs are merged into single display strings. The
 * *Mask getters compute their value on each call by passing the current field to Formatacao, so
 * they follow any later setter call. The three List<String[]> fields are filled only through their
 * setters.
 */
package br.com.zalleto.servicosweb.vo.cemiterio;

import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TerrenoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigoTerreno;
    private String proprietarioNome;
    private String proprietarioCpf;
    private String cemiterio;
    private String setor;
    private String quadra;
    private String lote;
    private String rua;
    private String lotePM;
    private String cartaPosse;
    private String livroPosse;
    private String situacao;
    private Date dataSituacao;
    private Date dataCompra;
    private String pagamento;
    private Date dataPagamento;
    /**
     * Stays null after the no-argument and ten-field constructors, while the full constructor
     * always sets it to true or false.
     */
    private Boolean possuiGavetas;
    /**
     * No relation between gavetasTotal and gavetasOcupadas is checked here, and either may be
     * null.
     */
    private Integer gavetasTotal;
    private Integer gavetasOcupadas;
    /**
     * Holds street and number already joined by the full constructor, for example "Rua A, 10" or
     * "Rua A, S/N".
     */
    private String proprietarioLogradouro;
    private String proprietarioBairro;
    private String proprietarioCep;
    /**
     * Holds city and state already joined by the full constructor, for example "Santos - SP".
     */
    private String proprietarioCidade;
    private String responsavel;
    private String tipoTerreno;
    private Double largura;
    private Double comprimento;
    private Double profundidade;
    private String tipoTumulo;
    private String historico;
    /**
     * Each element is a String array whose column layout is set by whoever calls the setter. No
     * constructor fills these three lists, so they stay null until their setters run.
     */
    private List<String[]> chapas;
    private List<String[]> antigosProprietarios;
    private List<String[]> sepultamentos;

    /**
     * Leaves every field null, including possuiGavetas and the three lists.
     */
    public TerrenoVO() {
    }

    /**
     * Sets only the ten identifying fields, so proprietarioCpf, dates, drawer data, dimensions and
     * the Boolean flag stay null.
     */
    public TerrenoVO(Integer codigoTerreno, String proprietarioNome, String cemiterio, String setor, String quadra, String lote, String rua, String lotePM, String cartaPosse, String livroPosse) {
        this();
        this.codigoTerreno = codigoTerreno;
        this.proprietarioNome = proprietarioNome;
        this.cemiterio = cemiterio;
        this.setor = setor;
        this.quadra = quadra;
        this.lote = lote;
        this.rua = rua;
        this.lotePM = lotePM;
        this.cartaPosse = cartaPosse;
        this.livroPosse = livroPosse;
    }

    /**
     * Chains to the ten-field constructor first, so those fields are assigned there and only the
     * rest are assigned below. proprietarioLogradouroNumero and proprietarioUF have no fields of
     * their own and survive only inside the merged strings built a few lines down.
     */
    public TerrenoVO(Integer codigoTerreno, String proprietarioNome, String proprietarioCpf, String cemiterio, String setor, String quadra, String lote, String rua, String lotePM, String cartaPosse, String livroPosse, String situacao, Date dataSituacao, Date dataCompra, String pagamento, Date dataPagamento, String possuiGavetas, Integer gavetasTotal, Integer gavetasOcupadas, String proprietarioLogradouro, String proprietarioLogradouroNumero, String proprietarioBairro, String proprietarioCep, String proprietarioCidade, String proprietarioUF, String responsavel, String tipoTerreno, Double largura, Double comprimento, Double profundidade, String tipoTumulo, String historico) {
        this(codigoTerreno, proprietarioNome, cemiterio, setor, quadra, lote, rua, lotePM, cartaPosse, livroPosse);
        this.proprietarioCpf = proprietarioCpf;
        this.situacao = situacao;
        this.dataSituacao = dataSituacao;
        this.dataCompra = dataCompra;
        this.pagamento = pagamento;
        this.dataPagamento = dataPagamento;
        // Only the exact, case-sensitive string "S" yields true, while "s", "N", an empty string
        // or null all yield false. Calling equals on the literal keeps a null argument from
        // throwing.
        this.possuiGavetas = "S".equals(possuiGavetas);
        this.gavetasTotal = gavetasTotal;
        this.gavetasOcupadas = gavetasOcupadas;
        // Trace: ("Rua A", "10") gives "Rua A, 10", and ("Rua A", null) gives "Rua A, S/N". A null
        // street gives "" whatever the number is, so the number is lost. An empty number gives
        // "Rua A, " because only null triggers S/N.
        this.proprietarioLogradouro = proprietarioLogradouro != null ? proprietarioLogradouro.concat(proprietarioLogradouroNumero != null ? ", ".concat(proprietarioLogradouroNumero) : ", S/N") : "";
        this.proprietarioBairro = proprietarioBairro;
        this.proprietarioCep = proprietarioCep;
        // Trace: ("Santos", "SP") gives "Santos - SP" and ("Santos", null) gives "Santos". A null
        // city gives "" and drops the state as well.
        this.proprietarioCidade = proprietarioCidade != null ? proprietarioCidade.concat(proprietarioUF != null ? " - ".concat(proprietarioUF) : "") : "";
        this.responsavel = responsavel;
        this.tipoTerreno = tipoTerreno;
        this.largura = largura;
        this.comprimento = comprimento;
        this.profundidade = profundidade;
        this.tipoTumulo = tipoTumulo;
        this.historico = historico;
    }

    public Integer getCodigoTerreno() {
        return codigoTerreno;
    }

    public void setCodigoTerreno(Integer codigoTerreno) {
        this.codigoTerreno = codigoTerreno;
    }

    public String getCemiterio() {
        return cemiterio;
    }

    public void setCemiterio(String cemiterio) {
        this.cemiterio = cemiterio;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public String getQuadra() {
        return quadra;
    }

    public void setQuadra(String quadra) {
        this.quadra = quadra;
    }

    public String getLote() {
        return lote;
    }

    public void setLote(String lote) {
        this.lote = lote;
    }

    public String getRua() {
        return rua;
    }

    public void setRua(String rua) {
        this.rua = rua;
    }

    /**
     * Masks the rua field, which is separate from proprietarioLogradouro, and computes the result
     * from it on each call with nothing cached.
     */
    public String getRuaMask() {
        return Formatacao.mascararLogradouro(rua);
    }

    public String getLotePM() {
        return lotePM;
    }

    public void setLotePM(String lotePM) {
        this.lotePM = lotePM;
    }

    public String getCartaPosse() {
        return cartaPosse;
    }

    public void setCartaPosse(String cartaPosse) {
        this.cartaPosse = cartaPosse;
    }

    public String getLivroPosse() {
        return livroPosse;
    }

    public void setLivroPosse(String livroPosse) {
        this.livroPosse = livroPosse;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public Date getDataSituacao() {
        return dataSituacao;
    }

    public void setDataSituacao(Date dataSituacao) {
        this.dataSituacao = dataSituacao;
    }

    public Date getDataCompra() {
        return dataCompra;
    }

    public void setDataCompra(Date dataCompra) {
        this.dataCompra = dataCompra;
    }

    public String getPagamento() {
        return pagamento;
    }

    public void setPagamento(String pagamento) {
        this.pagamento = pagamento;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    /**
     * Can return null for instances not built by the full constructor, so callers that unbox it
     * must handle that case.
     */
    public Boolean getPossuiGavetas() {
        return possuiGavetas;
    }

    /**
     * Sets the flag directly. Unlike the full constructor, it accepts null and does no "S"
     * conversion.
     */
    public void setPossuiGavetas(Boolean possuiGavetas) {
        this.possuiGavetas = possuiGavetas;
    }

    public Integer getGavetasTotal() {
        return gavetasTotal;
    }

    public void setGavetasTotal(Integer gavetasTotal) {
        this.gavetasTotal = gavetasTotal;
    }

    public Integer getGavetasOcupadas() {
        return gavetasOcupadas;
    }

    public void setGavetasOcupadas(Integer gavetasOcupadas) {
        this.gavetasOcupadas = gavetasOcupadas;
    }

    public String getProprietarioNome() {
        return proprietarioNome;
    }

    public void setProprietarioNome(String proprietarioNome) {
        this.proprietarioNome = proprietarioNome;
    }

    public String getProprietarioNomeMask() {
        return Formatacao.mascararNome(proprietarioNome);
    }

    public String getProprietarioCpf() {
        return proprietarioCpf;
    }

    public void setProprietarioCpf(String proprietarioCpf) {
        this.proprietarioCpf = proprietarioCpf;
    }

    public String getProprietarioCpfMask() {
        return Formatacao.mascararCpfCnpj(proprietarioCpf);
    }

    public String getProprietarioLogradouro() {
        return proprietarioLogradouro;
    }

    /**
     * Stores the value as given and does not repeat the constructor's street-and-number merging,
     * so callers must pass the merged form to keep the same format.
     */
    public void setProprietarioLogradouro(String proprietarioLogradouro) {
        this.proprietarioLogradouro = proprietarioLogradouro;
    }

    /**
     * Works on the merged string, so a stored ", S/N" suffix reaches Formatacao as part of its
     * input.
     */
    public String getProprietarioLogradouroMask() {
        return Formatacao.mascararLogradouro(proprietarioLogradouro);
    }

    public String getProprietarioBairro() {
        return proprietarioBairro;
    }

    public void setProprietarioBairro(String proprietarioBairro) {
        this.proprietarioBairro = proprietarioBairro;
    }

    public String getProprietarioCep() {
        return proprietarioCep;
    }

    public void setProprietarioCep(String proprietarioCep) {
        this.proprietarioCep = proprietarioCep;
    }

    public String getProprietarioCidade() {
        return proprietarioCidade;
    }

    /**
     * Stored as given, with no " - UF" suffix added here.
     */
    public void setProprietarioCidade(String proprietarioCidade) {
        this.proprietarioCidade = proprietarioCidade;
    }

    public String getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(String responsavel) {
        this.responsavel = responsavel;
    }

    /**
     * Chooses which name to mask from the first space-separated word of responsavel.
     */
    public String getResponsavelMask() {
        // If Utils.isNullOrEmpty judges responsavel null or empty, control falls through to the
        // blank return below.
        if (!Utils.isNullOrEmpty(responsavel)) {
            String[] palavrasResponsavel = (responsavel.split(" "));
            // The first word is compared to "PROPRIETARIO" ignoring case. "Proprietario do lote"
            // matches and switches to the owner's name, while "FILHO DO TITULAR" or
            // "PROPRIETARIOS" do not match and mask responsavel itself. An accented "PROPRIETÁRIO"
            // does not match either.
            if (!(palavrasResponsavel[0].toString()).equalsIgnoreCase("PROPRIETARIO")) {
                return Formatacao.mascararNome(responsavel);
            }
            // This returns proprietarioNome passed through mascararNome, as getProprietarioNomeMask does.
            return Formatacao.mascararNome(proprietarioNome);
        }
        // Returns an empty string rather than null, unlike the other mask getters, each of which
        // hands its field straight to Formatacao.
        return "";
    }

    public String getTipoTerreno() {
        return tipoTerreno;
    }

    public void setTipoTerreno(String tipoTerreno) {
        this.tipoTerreno = tipoTerreno;
    }

    public Double getLargura() {
        return largura;
    }

    public void setLargura(Double largura) {
        this.largura = largura;
    }

    public Double getComprimento() {
        return comprimento;
    }

    public void setComprimento(Double comprimento) {
        this.comprimento = comprimento;
    }

    public Double getProfundidade() {
        return profundidade;
    }

    public void setProfundidade(Double profundidade) {
        this.profundidade = profundidade;
    }

    public String getTipoTumulo() {
        return tipoTumulo;
    }

    public void setTipoTumulo(String tipoTumulo) {
        this.tipoTumulo = tipoTumulo;
    }

    public String getHistorico() {
        return historico;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<String[]> getChapas() {
        return chapas;
    }

    public void setChapas(List<String[]> chapas) {
        this.chapas = chapas;
    }

    public List<String[]> getAntigosProprietarios() {
        return antigosProprietarios;
    }

    public void setAntigosProprietarios(List<String[]> antigosProprietarios) {
        this.antigosProprietarios = antigosProprietarios;
    }

    public List<String[]> getSepultamentos() {
        return sepultamentos;
    }

    public void setSepultamentos(List<String[]> sepultamentos) {
        this.sepultamentos = sepultamentos;
    }

}
