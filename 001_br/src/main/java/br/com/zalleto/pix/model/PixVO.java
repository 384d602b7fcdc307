/*
 * Carries everything a Pix charge or webhook call needs: the environment flag, txid and Pix key,
 * API credentials, amount and dates, payer data, and links to the installment, entry and agreement
 * records. GerenciaNetPix reads producao for token and host choice, txid for the charge path,
 * chaveDict for the webhook path and tipoPix to choose between a due-date and an immediate charge.
 * Fields are plain mutable state with no validation, and setters store the reference they are
 * given.
 */
package br.com.zalleto.pix.model;

import br.com.zalleto.pix.bb.model.Telefone;
import br.com.zalleto.servicosweb.enums.financeiro.TipoPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.util.enums.Bancos;

import java.math.BigDecimal;
import java.util.Date;

public class PixVO {

    /**
     * Defaults to false, so an unset flag sends every GerenciaNetPix call to the sandbox host.
     */
    private boolean producao;
    /**
     * Used as the last path segment of the charge PUT, so it identifies the charge at the bank. A
     * null here makes building the path fail before any request.
     */
    private String txid;
    /**
     * The Pix key; used as the path segment for webhook lookup and registration.
     */
    private String chaveDict;
    /**
     * clientID and clientSecret are passed to recuperarToken on every charge and webhook call.
     */
    private String clientID;
    private String clientSecret;
    private String developerApplicationKey;
    private Integer codigoConvenio;
    private String numeroConvenio;
    private String codigoBarras;
    private BigDecimal valorOriginal;
    private Date dataEmissao;
    private Date dataVencimento;
    private BigDecimal valorDesconto;
    private String solicitacaoBC;
    private String descricaoSolicitacaoPagamento;
    private FiParcelaPK parcela;
    private FiLancamentoPK lancamento;
    private FiConvenio fiConvenio;
    private FiConvarrecadacao fiConvarrecadacao;
    private Bancos banco;
    private String nome;
    private Telefone telefone;
    private String email;
    private String documento;
    /**
     * COBV selects the due-date endpoint; anything else, null included, selects the immediate one.
     */
    private TipoPix tipoPix;
    private int modulo;
    private boolean codigoArrecadacao;
    /**
     * Set when the agreement registers hybrid boletos (boleto with Pix), which take no separate
     * Pix charge.
     */
    private boolean hibrido;
    private String codigoBaixa;

    public PixVO() {

    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getDeveloperApplicationKey() {
        return developerApplicationKey;
    }

    public void setDeveloperApplicationKey(String developerApplicationKey) {
        this.developerApplicationKey = developerApplicationKey;
    }

    public String getNumeroConvenio() {
        return numeroConvenio;
    }

    public void setNumeroConvenio(String numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public BigDecimal getValorOriginal() {
        return valorOriginal;
    }

    public void setValorOriginal(BigDecimal valorOriginal) {
        this.valorOriginal = valorOriginal;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public String getSolicitacaoBC() {
        return solicitacaoBC;
    }

    public void setSolicitacaoBC(String solicitacaoBC) {
        this.solicitacaoBC = solicitacaoBC;
    }

    public String getDescricaoSolicitacaoPagamento() {
        return descricaoSolicitacaoPagamento;
    }

    public void setDescricaoSolicitacaoPagamento(String descricaoSolicitacaoPagamento) {
        this.descricaoSolicitacaoPagamento = descricaoSolicitacaoPagamento;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public FiParcelaPK getParcela() {
        return parcela;
    }

    public void setParcela(FiParcelaPK parcela) {
        this.parcela = parcela;
    }

    public FiLancamentoPK getLancamento() {
        return lancamento;
    }

    public void setLancamento(FiLancamentoPK lancamento) {
        this.lancamento = lancamento;
    }

    public Integer getCodigoConvenio() {
        return codigoConvenio;
    }

    public void setCodigoConvenio(Integer codigoConvenio) {
        this.codigoConvenio = codigoConvenio;
    }

    public Bancos getBanco() {
        return banco;
    }

    public void setBanco(Bancos banco) {
        this.banco = banco;
    }

    public boolean isProducao() {
        return producao;
    }

    public void setProducao(boolean producao) {
        this.producao = producao;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getChaveDict() {
        return chaveDict;
    }

    public void setChaveDict(String chaveDict) {
        this.chaveDict = chaveDict;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Telefone getTelefone() {
        return telefone;
    }

    public void setTelefone(Telefone telefone) {
        this.telefone = telefone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDocumento() {
        return documento;
    }

    /**
     * Removes only dots, hyphens and slashes. 123.456.789-09 becomes 12345678909 and
     * 12.345.678/0001-90 becomes 12345678000190. Spaces and other characters stay, and a null
     * documento throws NullPointerException.
     */
    public String getDocumentoSemFormtacao() {
        return documento.replace(".", "")
                .replace("-", "")
                .replace("/", "");
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    /**
     * The same plain assignment as setDocumento, with no formatting or checks.
     */
    public void preencherDocumento(String documento) {
        this.documento = documento;
    }

    public FiConvenio getFiConvenio() {
        return fiConvenio;
    }

    public void setFiConvenio(FiConvenio fiConvenio) {
        this.fiConvenio = fiConvenio;
    }

    public FiConvarrecadacao getFiConvarrecadacao() {
        return fiConvarrecadacao;
    }

    public void setFiConvarrecadacao(FiConvarrecadacao fiConvarrecadacao) {
        this.fiConvarrecadacao = fiConvarrecadacao;
    }

    public TipoPix getTipoPix() {
        return tipoPix;
    }

    public void setTipoPix(TipoPix tipoPix) {
        this.tipoPix = tipoPix;
    }

    public boolean isCodigoArrecadacao() {
        return codigoArrecadacao;
    }

    public void setCodigoArrecadacao(boolean codigoArrecadacao) {
        this.codigoArrecadacao = codigoArrecadacao;
    }

    public int getModulo() {
        return modulo;
    }

    public void setModulo(int modulo) {
        this.modulo = modulo;
    }

    public boolean isHibrido() {
        return hibrido;
    }

    public void setHibrido(boolean hibrido) {
        this.hibrido = hibrido;
    }

    public String getCodigoBaixa() {
        return codigoBaixa;
    }

    public void setCodigoBaixa(String codigoBaixa) {
        this.codigoBaixa = codigoBaixa;
    }

    private boolean isGuiaArrecadacao(String codigoBarras) {
        return this.codigoBarras.startsWith("81")
                || this.codigoBarras.startsWith("82");
    }

}
