/*
 * Gathers the data for a quitação term tied to one notification: proprietario and compromissario
 * names and document numbers, the property address, a separate delivery address, setor and rota
 * codes, a barcode string and the list of paid installments. Two constructors fill different
 * subsets of fields and leave the rest null. No constructor fills the barcode or the installment
 * list; only their setters do. The getters ending in Mask pass the stored field to a Formatacao
 * method on every call, so they follow the current field value.
 */
package br.com.zalleto.servicosweb.vo.aguaesgoto;

import br.com.zalleto.util.Formatacao;

import java.util.Date;
import java.util.List;

public class TermoQuitacaoVO {
    private Integer codNotificacao;
    private Date dataReferencia;
    private Integer exercicio;
    private Integer numeroNotificacao;
    private String instalacao;
    private String codHdr;
    private String nomeProprietario;
    private String cnpjProprietario;
    private String nomeCompromissario;
    private String cnpjCompromissario;
    private String logra;
    private Integer numeroCag;
    private String bairro;
    private String cep;
    private String complemento;
    private String codSetor;
    private String codRota;
    private Integer seql;
    private String lograEntrega;
    private Integer numeroEntrega;
    private String complementoEntrega;
    private String bairroEntrega;
    private String cepEntrega;
    private String nomeCidade;
    private String uf;
    private Integer codModulo;
    private String codigoDeBarra;

    /**
     * Holds ParcelasQuitadasVO entries and stays null until setParcelasQuitadas is called, since
     * neither constructor touches it, so readers must handle null.
     */
    private List<ParcelasQuitadasVO> parcelasQuitadas;

    /**
     * Short form that fills only codNotificacao, numeroNotificacao, dataReferencia and
     * nomeCompromissario. Every other field stays null, so getters such as getCnpjCompromissario
     * return null and the Mask getters pass null on to Formatacao. numeroNotificacao is the second
     * argument here but the fourth in the full constructor.
     */
    public TermoQuitacaoVO(Integer codNotificacao, Integer numeroNotificacao, Date dataReferencia, String nomeCompromissario) {
        this.codNotificacao = codNotificacao;
        this.numeroNotificacao = numeroNotificacao;
        this.dataReferencia = dataReferencia;
        this.nomeCompromissario = nomeCompromissario;
    }

    /**
     * Full form with many adjacent Integer and String arguments: codNotificacao, codModulo and
     * numeroNotificacao sit at positions one, two and four. Swapping any of them still compiles
     * and stores a value in the wrong field. It sets every field except parcelasQuitadas and
     * codigoDeBarra.
     */
    public TermoQuitacaoVO(Integer codNotificacao, Integer codModulo, Date dataReferencia, Integer numeroNotificacao,
                           String instalacao, String codHdr, String nomeProprietario, String cnpjProprietario,
                           String nomeCompromissario, String cnpjCompromissario, String logra, Integer numeroCag,
                           String bairro, String cep, String complemento, String codSetor, String codRota, Integer seql,
                           String lograEntrega, Integer numeroEntrega, String complementoEntrega, String bairroEntrega,
                           String cepEntrega, String nomeCidade, String uf, Integer anoNotificacao) {
        this.codNotificacao = codNotificacao;
        this.codModulo = codModulo;
        this.dataReferencia = dataReferencia;
        this.numeroNotificacao = numeroNotificacao;
        this.instalacao = instalacao;
        this.codHdr = codHdr;
        this.nomeProprietario = nomeProprietario;
        this.cnpjProprietario = cnpjProprietario;
        this.nomeCompromissario = nomeCompromissario;
        this.cnpjCompromissario = cnpjCompromissario;
        this.logra = logra;
        this.numeroCag = numeroCag;
        this.bairro = bairro;
        this.cep = cep;
        this.complemento = complemento;
        this.codSetor = codSetor;
        this.codRota = codRota;
        this.seql = seql;
        this.lograEntrega = lograEntrega;
        this.numeroEntrega = numeroEntrega;
        this.complementoEntrega = complementoEntrega;
        this.bairroEntrega = bairroEntrega;
        this.cepEntrega = cepEntrega;
        this.nomeCidade = nomeCidade;
        this.uf = uf;
        // The parameter is named anoNotificacao but lands in exercicio. There is no separate field
        // for it, so getExercicio is how it is read back.
        this.exercicio = anoNotificacao;
    }

    public String getInstalacao() {
        return instalacao;
    }

    public void setInstalacao(String instalacao) {
        this.instalacao = instalacao;
    }

    public Integer getNumeroNotificacao() {
        return numeroNotificacao;
    }

    public void setNumeroNotificacao(Integer numeroNotificacao) {
        this.numeroNotificacao = numeroNotificacao;
    }

    public String getCodHdr() {
        return codHdr;
    }

    public void setCodHdr(String codHdr) {
        this.codHdr = codHdr;
    }

    public String getNomeProprietario() {
        return nomeProprietario;
    }

    public void setNomeProprietario(String nomeProprietario) {
        this.nomeProprietario = nomeProprietario;
    }

    /**
     * Computed on each call from nomeProprietario via Formatacao.mascararNome. Nothing is cached,
     * so a later setNomeProprietario changes what this returns.
     */
    public String getNomeProprietarioMask() {
         return Formatacao.mascararNome(this.nomeProprietario);
    }

    public String getCnpjProprietario() {
        return cnpjProprietario;
    }

    public void setCnpjProprietario(String cnpjProprietario) {
        this.cnpjProprietario = cnpjProprietario;
    }

    /**
     * The result comes from Formatacao.mascararCpfCnpj applied to cnpjProprietario at call time.
     */
    public String getCnpjProprietarioMask() {
        return Formatacao.mascararCpfCnpj(this.cnpjProprietario);
    }

    public String getNomeCompromissario() {
        return nomeCompromissario;
    }

    public void setNomeCompromissario(String nomeCompromissario) {
        this.nomeCompromissario = nomeCompromissario;
    }

    public String getNomeCompromissarioMask() {
        return Formatacao.mascararNome(this.nomeCompromissario);
    }

    public String getCnpjCompromissario() {
        return cnpjCompromissario;
    }

    public void setCnpjCompromissario(String cnpjCompromissario) {
        this.cnpjCompromissario = cnpjCompromissario;
    }

    /**
     * Applies mascararCpfCnpj to cnpjCompromissario. After the short constructor this field is
     * null, so the call receives null.
     */
    public String getCnpjCompromissarioMask() {
        return Formatacao.mascararCpfCnpj(this.cnpjCompromissario);
    }

    public String getLogra() {
        return logra;
    }

    public void setLogra(String logra) {
        this.logra = logra;
    }

    /**
     * Delegates to Formatacao.mascararLogradouro with the property street. getLograEntregaMask
     * does the same with the delivery street, so both addresses go through the same formatting.
     */
    public String getLograMask() {
        return Formatacao.mascararLogradouro(this.logra);
    }

    public Integer getNumeroCag() {
        return numeroCag;
    }

    public void setNumeroCag(Integer numeroCag) {
        this.numeroCag = numeroCag;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getCodSetor() {
        return codSetor;
    }

    public void setCodSetor(String codSetor) {
        this.codSetor = codSetor;
    }

    public String getCodRota() {
        return codRota;
    }

    public void setCodRota(String codRota) {
        this.codRota = codRota;
    }

    public Integer getSeql() {
        return seql;
    }

    public void setSeql(Integer seql) {
        this.seql = seql;
    }

    public String getLograEntrega() {
        return lograEntrega;
    }

    public void setLograEntrega(String lograEntrega) {
        this.lograEntrega = lograEntrega;
    }

    public String getLograEntregaMask() {
        return Formatacao.mascararLogradouro(this.lograEntrega);
    }

    public Integer getNumeroEntrega() {
        return numeroEntrega;
    }

    public void setNumeroEntrega(Integer numeroEntrega) {
        this.numeroEntrega = numeroEntrega;
    }

    public String getComplementoEntrega() {
        return complementoEntrega;
    }

    public void setComplementoEntrega(String complementoEntrega) {
        this.complementoEntrega = complementoEntrega;
    }

    public String getBairroEntrega() {
        return bairroEntrega;
    }

    public void setBairroEntrega(String bairroEntrega) {
        this.bairroEntrega = bairroEntrega;
    }

    public String getCepEntrega() {
        return cepEntrega;
    }

    public void setCepEntrega(String cepEntrega) {
        this.cepEntrega = cepEntrega;
    }

    public String getNomeCidade() {
        return nomeCidade;
    }

    public void setNomeCidade(String nomeCidade) {
        this.nomeCidade = nomeCidade;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public Date getDataReferencia() {
        return dataReferencia;
    }

    public void setDataReferencia(Date dataReferencia) {
        this.dataReferencia = dataReferencia;
    }

    public Integer getExercicio() {
        return exercicio;
    }

    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes a caller makes to the list are
     * seen through this object. It returns null if the list was never set.
     */
    public List<ParcelasQuitadasVO> getParcelasQuitadas() {
        return parcelasQuitadas;
    }

    /**
     * Stores the given list reference as it is, with no copy and no null check.
     */
    public void setParcelasQuitadas(List<ParcelasQuitadasVO> parcelasQuitadas) {
        this.parcelasQuitadas = parcelasQuitadas;
    }

    public Integer getCodNotificacao() {
        return codNotificacao;
    }

    public void setCodNotificacao(Integer codNotificacao) {
        this.codNotificacao = codNotificacao;
    }

    public Integer getCodModulo() {
        return codModulo;
    }

    public void setCodModulo(Integer codModulo) {
        this.codModulo = codModulo;
    }

    /**
     * No constructor sets codigoDeBarra, so this returns null unless setCodigoDeBarra was called
     * first.
     */
    public String getCodigoDeBarra() {
        return codigoDeBarra;
    }

    public void setCodigoDeBarra(String codigoDeBarra) {
        this.codigoDeBarra = codigoDeBarra;
    }
}
