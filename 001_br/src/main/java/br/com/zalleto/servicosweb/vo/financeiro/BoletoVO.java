/*
 * Carries the data printed on a boleto: the payer's identity and address, bank and collection
 * codes, dates, amounts, and Pix or card payment data. Most members only store and return fields.
 * A few getters derive output instead: they mask or format the payer's data through Formatacao,
 * round valor, and build a QR code image from the Pix text on each call. Since masking, formatting
 * and rounding happen at read time, the fields keep the raw values handed to the setters.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.QRCodeGenerator;

import com.google.zxing.WriterException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BoletoVO implements Serializable{

    /**
     * Fixed at 1, so Java serialization keeps reading streams of this class after compatible field
     * changes instead of failing on a computed mismatch.
     */
    private static final long serialVersionUID = 1L;
    
    /***** Dados do SACADO *****/
    private String sacadoCadastro;
    private String sacadoInscricao;
    private String sacadoCpfCnpj;
    private String sacadoNome;
    private String sacadoEnderecoCep;
    private String sacadoEnderecoLogradouro;
    private String sacadoEnderecoNumero;
    private String sacadoEnderecoBairro;
    private String sacadoEnderecoComplemento;
    
    /**
     * These lot-based location parts are kept apart from the street address above and from the
     * loteamento parts below. No masking or formatting getter touches them.
     */
    private String sacadoEnderecoSetor;
    private String sacadoEnderecoQuadra;
    private String sacadoEnderecoLote;
    private String sacadoEnderecoLoteComplemento;
    private String sacadoEnderecoUnidade;
    
    /**
     * A second, independent set of setor, quadra, lote and unidade values, tied to the loteamento
     * rather than to the plain lot fields above.
     */
    private String sacadoEnderecoLoteamento;
    private String sacadoEnderecoLoteamentoSetor;
    private String sacadoEnderecoLoteamentoQuadra;
    private String sacadoEnderecoLoteamentoLote;
    private String sacadoEnderecoLoteamentoUnidade;
    
    private String codigoBaixa;
    private Date dataVencimento;
    private Date dataDocumento;
    private Date dataProcessamento;
    /**
     * Holds the stream object itself, not its bytes. Whoever reads it consumes it, so a later
     * reader gets only what is left.
     */
    private InputStream logoBanco;
    private String nossoNumero;
    /**
     * The bar code and the linha digitavel are stored separately as given. Nothing here derives
     * one from the other, so each must be set on its own.
     */
    private String codigoBarras;
    private String linhaDigitavel;
    private String codigoBanco;
    private String agenciaCedente;
    private String especieDoc;
    private String especie;
    private String aceite;
    private String carteira;
    private String localPagamento;

    /**
     * Only this amount is rounded on read, by getValor. valorBase and the component amounts below
     * are returned exactly as set.
     */
    private BigDecimal valor;
    private BigDecimal valorBase;
    private BigDecimal valorCorrecao;
    private BigDecimal valorMulta;
    private BigDecimal valorJuros;
    private BigDecimal valorDescontos;
    private BigDecimal valorAcrescimos;    
    
    /**
     * Boxed, so it stays null until a parcela number is set.
     */
    private Integer parcela;
	
    /**
     * Source text for the image built by getQrcodePixGerado; while it is null, no image is
     * produced.
     */
    private String qrcodePix;
    private String linkCartao;
	private InputStream qrcodePixGerado;
	
    public BoletoVO(){
    }

    /**
     * Fills only the address fields. Every other field starts null, including all amounts, so
     * getValor hands null to Formatacao.round until setValor is called.
     */
    public BoletoVO(String sacadoEnderecoCep,
            String sacadoEnderecoLogradouro, String sacadoEnderecoNumero,
            String sacadoEnderecoBairro, String sacadoEnderecoComplemento) {
        this.sacadoEnderecoCep = sacadoEnderecoCep;
        this.sacadoEnderecoLogradouro = sacadoEnderecoLogradouro;
        this.sacadoEnderecoNumero = sacadoEnderecoNumero;
        this.sacadoEnderecoBairro = sacadoEnderecoBairro;
        this.sacadoEnderecoComplemento = sacadoEnderecoComplemento;
    }

    public String getSacadoCadastro() {
        return sacadoCadastro;
    }

    public void setSacadoCadastro(String sacadoCadastro) {
        this.sacadoCadastro = sacadoCadastro;
    }

    public String getSacadoInscricao() {
        return sacadoInscricao;
    }

    public void setSacadoInscricao(String sacadoInscricao) {
        this.sacadoInscricao = sacadoInscricao;
    }

    public String getSacadoCpfCnpj() {
        return sacadoCpfCnpj;
    }

    public void setSacadoCpfCnpj(String sacadoCpfCnpj) {
        this.sacadoCpfCnpj = sacadoCpfCnpj;
    }

    /**
     * Masks on every call through Formatacao.mascararCpfCnpj and leaves the stored number
     * unmasked. A null value is passed to the formatter as is.
     */
    public String getSacadoCpfCnpjMask() {
        return Formatacao.mascararCpfCnpj(sacadoCpfCnpj);
    }

    public String getSacadoNome() {
        return sacadoNome;
    }

    public void setSacadoNome(String sacadoNome) {
        this.sacadoNome = sacadoNome;
    }

    /**
     * Same read-time masking as the CPF/CNPJ getter, applied to the name through
     * Formatacao.mascararNome.
     */
    public String getSacadoNomeMask() {
        return Formatacao.mascararNome(sacadoNome);
    }

    public String getSacadoEnderecoCep() {
        return sacadoEnderecoCep;
    }
    
    /**
     * A null CEP is returned as null without reaching formatarCep, unlike the masking getters,
     * which pass null on to Formatacao.
     */
    public String getSacadoEnderecoCepFormatado() {
        return sacadoEnderecoCep != null ? Formatacao.formatarCep(sacadoEnderecoCep) : sacadoEnderecoCep;
    }

    public void setSacadoEnderecoCep(String sacadoEnderecoCep) {
        this.sacadoEnderecoCep = sacadoEnderecoCep;
    }

    public String getSacadoEnderecoLogradouro() {
        return sacadoEnderecoLogradouro;
    }

    public void setSacadoEnderecoLogradouro(String sacadoEnderecoLogradouro) {
        this.sacadoEnderecoLogradouro = sacadoEnderecoLogradouro;
    }

    /**
     * Only the logradouro is masked; number, bairro and complemento come back unmasked from their
     * own getters.
     */
    public String getSacadoLogradouroMask() {
        return Formatacao.mascararLogradouro(sacadoEnderecoLogradouro);
    }

    public String getSacadoEnderecoNumero() {
        return sacadoEnderecoNumero;
    }

    public void setSacadoEnderecoNumero(String sacadoEnderecoNumero) {
        this.sacadoEnderecoNumero = sacadoEnderecoNumero;
    }

    public String getSacadoEnderecoBairro() {
        return sacadoEnderecoBairro;
    }

    public void setSacadoEnderecoBairro(String sacadoEnderecoBairro) {
        this.sacadoEnderecoBairro = sacadoEnderecoBairro;
    }

    public String getSacadoEnderecoComplemento() {
        return sacadoEnderecoComplemento;
    }

    public void setSacadoEnderecoComplemento(String sacadoEnderecoComplemento) {
        this.sacadoEnderecoComplemento = sacadoEnderecoComplemento;
    }

    public String getSacadoEnderecoSetor() {
        return sacadoEnderecoSetor;
    }

    public void setSacadoEnderecoSetor(String sacadoEnderecoSetor) {
        this.sacadoEnderecoSetor = sacadoEnderecoSetor;
    }

    public String getSacadoEnderecoQuadra() {
        return sacadoEnderecoQuadra;
    }

    public void setSacadoEnderecoQuadra(String sacadoEnderecoQuadra) {
        this.sacadoEnderecoQuadra = sacadoEnderecoQuadra;
    }

    public String getSacadoEnderecoLote() {
        return sacadoEnderecoLote;
    }

    public void setSacadoEnderecoLote(String sacadoEnderecoLote) {
        this.sacadoEnderecoLote = sacadoEnderecoLote;
    }

    public String getSacadoEnderecoLoteComplemento() {
        return sacadoEnderecoLoteComplemento;
    }

    public void setSacadoEnderecoLoteComplemento(String sacadoEnderecoLoteComplemento) {
        this.sacadoEnderecoLoteComplemento = sacadoEnderecoLoteComplemento;
    }

    public String getSacadoEnderecoUnidade() {
        return sacadoEnderecoUnidade;
    }

    public void setSacadoEnderecoUnidade(String sacadoEnderecoUnidade) {
        this.sacadoEnderecoUnidade = sacadoEnderecoUnidade;
    }

    public String getSacadoEnderecoLoteamento() {
        return sacadoEnderecoLoteamento;
    }

    public void setSacadoEnderecoLoteamento(String sacadoEnderecoLoteamento) {
        this.sacadoEnderecoLoteamento = sacadoEnderecoLoteamento;
    }

    public String getSacadoEnderecoLoteamentoSetor() {
        return sacadoEnderecoLoteamentoSetor;
    }

    public void setSacadoEnderecoLoteamentoSetor(String sacadoEnderecoLoteamentoSetor) {
        this.sacadoEnderecoLoteamentoSetor = sacadoEnderecoLoteamentoSetor;
    }

    public String getSacadoEnderecoLoteamentoQuadra() {
        return sacadoEnderecoLoteamentoQuadra;
    }

    public void setSacadoEnderecoLoteamentoQuadra(String sacadoEnderecoLoteamentoQuadra) {
        this.sacadoEnderecoLoteamentoQuadra = sacadoEnderecoLoteamentoQuadra;
    }

    public String getSacadoEnderecoLoteamentoLote() {
        return sacadoEnderecoLoteamentoLote;
    }

    public void setSacadoEnderecoLoteamentoLote(String sacadoEnderecoLoteamentoLote) {
        this.sacadoEnderecoLoteamentoLote = sacadoEnderecoLoteamentoLote;
    }

    public String getSacadoEnderecoLoteamentoUnidade() {
        return sacadoEnderecoLoteamentoUnidade;
    }

    public void setSacadoEnderecoLoteamentoUnidade(String sacadoEnderecoLoteamentoUnidade) {
        this.sacadoEnderecoLoteamentoUnidade = sacadoEnderecoLoteamentoUnidade;
    }

    public String getCodigoBaixa() {
        return codigoBaixa;
    }

    public void setCodigoBaixa(String codigoBaixa) {
        this.codigoBaixa = codigoBaixa;
    }

    /**
     * Returns the stored Date object whether or not it is null. A caller that modifies the
     * returned object also changes this boleto's due date.
     */
    public Date getDataVencimento() {
        return dataVencimento != null ?  dataVencimento : null;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    /**
     * Returns the same mutable Date object that was stored, as the due date getter does.
     */
    public Date getDataDocumento() {
        return dataDocumento != null ? dataDocumento : null;
    }

    public void setDataDocumento(Date dataDocumento) {
        this.dataDocumento = dataDocumento;
    }

    /**
     * Returns the stored Date object itself, so changes made through the returned reference show
     * up here.
     */
    public Date getDataProcessamento() {
        return dataProcessamento != null ?  dataProcessamento : null;
    }

    public void setDataProcessamento(Date dataProcessamento) {
        this.dataProcessamento = dataProcessamento;
    }
    
    public InputStream getLogoBanco() {
        return logoBanco;
    }

    public void setLogoBanco(InputStream logoBanco) {
        this.logoBanco = logoBanco;
    }

    public String getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(String nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public String getCodigoBanco() {
        return codigoBanco;
    }

    public void setCodigoBanco(String codigoBanco) {
        this.codigoBanco = codigoBanco;
    }

    public String getAgenciaCedente() {
        return agenciaCedente;
    }

    public void setAgenciaCedente(String agenciaCedente) {
        this.agenciaCedente = agenciaCedente;
    }

    public String getEspecieDoc() {
        return especieDoc;
    }

    public void setEspecieDoc(String especieDoc) {
        this.especieDoc = especieDoc;
    }

    public String getEspecie() {
        return especie;
    }

    public void setEspecie(String especie) {
        this.especie = especie;
    }

    public String getAceite() {
        return aceite;
    }

    public void setAceite(String aceite) {
        this.aceite = aceite;
    }

    public String getCarteira() {
        return carteira;
    }

    public void setCarteira(String carteira) {
        this.carteira = carteira;
    }

    public String getLocalPagamento() {
        return localPagamento;
    }

    public void setLocalPagamento(String localPagamento) {
        this.localPagamento = localPagamento;
    }

    /**
     * Rounds through Formatacao.round on every read, so the stored valor keeps whatever precision
     * setValor received.
     */
    public BigDecimal getValor() {
        return Formatacao.round(valor);
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public BigDecimal getValorCorrecao() {
        return valorCorrecao;
    }

    public void setValorCorrecao(BigDecimal valorCorrecao) {
        this.valorCorrecao = valorCorrecao;
    }

    public BigDecimal getValorMulta() {
        return valorMulta;
    }

    public void setValorMulta(BigDecimal valorMulta) {
        this.valorMulta = valorMulta;
    }

    public BigDecimal getValorJuros() {
        return valorJuros;
    }

    public void setValorJuros(BigDecimal valorJuros) {
        this.valorJuros = valorJuros;
    }

    public BigDecimal getValorBase() {
        return valorBase;
    }

    public void setValorBase(BigDecimal valorBase) {
        this.valorBase = valorBase;
    }

    public BigDecimal getValorDescontos() {
        return valorDescontos;
    }

    public void setValorDescontos(BigDecimal valorDescontos) {
        this.valorDescontos = valorDescontos;
    }

    public BigDecimal getValorAcrescimos() {
        return valorAcrescimos;
    }

    public void setValorAcrescimos(BigDecimal valorAcrescimos) {
        this.valorAcrescimos = valorAcrescimos;
    }

    public Integer getParcela() {
        return parcela;
    }

    public void setParcela(Integer parcela) {
        this.parcela = parcela;
    }

    /**
     * Changing this text changes the image that the next getQrcodePixGerado call builds.
     */
    public void setQrcodePix(String qrcodePix) {
        this.qrcodePix = qrcodePix;
    }

    public String getLinkCartao() {
        return linkCartao;
    }

    public void setLinkCartao(String linkCartao) {
        this.linkCartao = linkCartao;
    }

    public String getQrcodePix() {
        return qrcodePix;
    }

    /**
     * Builds a new image stream from qrcodePix on every call, passing size 480 to QRCodeGenerator,
     * so each caller gets its own stream to read. It returns null when qrcodePix is null, or when
     * the generator throws WriterException or IOException. In that case the exception is only
     * printed to standard error, so callers must check for null.
     */
    public InputStream getQrcodePixGerado() {
        InputStream streamPixCode = null;
        if (qrcodePix != null) {
            try {
                streamPixCode = QRCodeGenerator.createQRImage(qrcodePix, 480);
            } catch (WriterException | IOException e) {
                e.printStackTrace();
            }
        }
        return streamPixCode;
    }

    public void setQrcodePixGerado(InputStream qrcodePixGerado) {
        this.qrcodePixGerado = qrcodePixGerado;
    }
}
