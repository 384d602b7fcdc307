/*
 * Holds one boleto registration request as the requisicao root element, the body that
 * PortType.registroTituloCobranca sends bare, with no wrapper element around it. The type is
 * anonymous, and each of its 43 fields becomes a child element named after the field, since no
 * @XmlElement renames any. Nothing here validates values or links related fields: the class only
 * carries what the caller sets, and JAXB leaves out each field still null. Dates travel as Strings
 * and codes mostly as Shorts, so the caller owns every format and range check before the call.
 */
package br.com.zalleto.cobrancaregistrada.bb.soap;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names all 43 fields in declaration order and sets the element order on the wire; a new
 * field must be added here as well, because JAXB rejects a propOrder that omits a mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"numeroConvenio", "numeroCarteira", "numeroVariacaoCarteira", "codigoModalidadeTitulo", "dataEmissaoTitulo", "dataVencimentoTitulo", "valorOriginalTitulo", "codigoTipoDesconto", "dataDescontoTitulo", "percentualDescontoTitulo", "valorDescontoTitulo", "valorAbatimentoTitulo", "quantidadeDiaProtesto", "codigoTipoJuroMora", "percentualJuroMoraTitulo", "valorJuroMoraTitulo", "codigoTipoMulta", "dataMultaTitulo", "percentualMultaTitulo", "valorMultaTitulo", "codigoAceiteTitulo", "codigoTipoTitulo", "textoDescricaoTipoTitulo", "indicadorPermissaoRecebimentoParcial", "textoNumeroTituloBeneficiario", "textoCampoUtilizacaoBeneficiario", "codigoTipoContaCaucao", "textoNumeroTituloCliente", "textoMensagemBloquetoOcorrencia", "codigoTipoInscricaoPagador", "numeroInscricaoPagador", "nomePagador", "textoEnderecoPagador", "numeroCepPagador", "nomeMunicipioPagador", "nomeBairroPagador", "siglaUfPagador", "textoNumeroTelefonePagador", "codigoTipoInscricaoAvalista", "numeroInscricaoAvalista", "nomeAvalistaTitulo", "codigoChaveUsuario", "codigoTipoCanalSolicitacao"})
@XmlRootElement(name = "requisicao")
public class Requisicao {

    // Integer, so the convenio number must stay at or below 2,147,483,647; JAXB writes it as plain
    // digits.
    protected Integer numeroConvenio;
    // numeroCarteira, numeroVariacaoCarteira and codigoModalidadeTitulo are Shorts, each limited
    // to -32768 through 32767.
    protected Short numeroCarteira;
    protected Short numeroVariacaoCarteira;
    protected Short codigoModalidadeTitulo;
    // The emission and due dates are Strings, so no date type or pattern is applied; the text is
    // sent exactly as set, and the caller must format it the way the service expects.
    protected String dataEmissaoTitulo;
    protected String dataVencimentoTitulo;
    // BigDecimal keeps exact decimal digits: JAXB prints it in plain notation with its scale, so a
    // value of 1234.50 goes out as 1234.50 and not as 1234.5 or in exponent form.
    protected BigDecimal valorOriginalTitulo;
    // The discount is spread over a type code, a date, a percentage and an amount; nothing in this
    // class ties them together, so each is sent as set, a null one is omitted, and choosing which
    // to fill is left to the caller.
    protected Short codigoTipoDesconto;
    protected String dataDescontoTitulo;
    protected BigDecimal percentualDescontoTitulo;
    protected BigDecimal valorDescontoTitulo;
    // The abatimento amount is separate from the discount fields and is sent on its own, with the
    // same plain-decimal printing.
    protected BigDecimal valorAbatimentoTitulo;
    // A Short count of days, so at most 32767; null leaves the element out.
    protected Short quantidadeDiaProtesto;
    // Interest on arrears repeats the discount pattern: a type code, then a percentage field and
    // an amount field, both of which the class lets the caller set at once.
    protected Short codigoTipoJuroMora;
    protected BigDecimal percentualJuroMoraTitulo;
    protected BigDecimal valorJuroMoraTitulo;
    // The fine adds a date, again a String sent as given, to its own code, percentage and amount.
    protected Short codigoTipoMulta;
    protected String dataMultaTitulo;
    protected BigDecimal percentualMultaTitulo;
    protected BigDecimal valorMultaTitulo;
    // The aceite code is text rather than a flag, so its characters pass unchanged; the same holds
    // for indicadorPermissaoRecebimentoParcial further down, which is a String and not a boolean.
    protected String codigoAceiteTitulo;
    // A numeric type code, paired with the free-text textoDescricaoTipoTitulo that follows; the
    // class keeps no link between the two.
    protected Short codigoTipoTitulo;
    protected String textoDescricaoTipoTitulo;
    protected String indicadorPermissaoRecebimentoParcial;
    // The beneficiary's and client's title numbers and the free-use field are plain text with no
    // length or content check here.
    protected String textoNumeroTituloBeneficiario;
    protected String textoCampoUtilizacaoBeneficiario;
    // Another Short code in -32768 through 32767.
    protected Short codigoTipoContaCaucao;
    protected String textoNumeroTituloCliente;
    // Message text for the bloqueto, sent verbatim.
    protected String textoMensagemBloquetoOcorrencia;
    // The payer's inscription type code comes before numeroInscricaoPagador in propOrder; nothing
    // here checks that the number suits the type.
    protected Short codigoTipoInscricaoPagador;
    // Long because a 14-digit number, up to 99,999,999,999,999, exceeds the Integer limit of
    // 2,147,483,647 but stays far below the Long limit of about 9.22 × 10^18.
    protected Long numeroInscricaoPagador;
    protected String nomePagador;
    protected String textoEnderecoPagador;
    // An Integer postal code is written as a bare number, so leading zeros from a text source are
    // not kept; an 8-digit code, at most 99,999,999, fits under the Integer limit.
    protected Integer numeroCepPagador;
    // Municipality, neighbourhood, state abbreviation and phone number are free text, sent as set.
    protected String nomeMunicipioPagador;
    protected String nomeBairroPagador;
    protected String siglaUfPagador;
    protected String textoNumeroTelefonePagador;
    // The avalista has its own Short type code and Long number, mirroring the payer's pair and
    // sized for the same 14-digit case.
    protected Short codigoTipoInscricaoAvalista;
    protected Long numeroInscricaoAvalista;
    protected String nomeAvalistaTitulo;
    // Sent as text like the other String fields; nothing in this class checks or transforms it.
    protected String codigoChaveUsuario;
    // Last in propOrder, so it closes the request body.
    protected Short codigoTipoCanalSolicitacao;

    // Accessors only read and write the fields; JAXB ignores them because access is FIELD, so
    // renaming a getter changes nothing in the XML while renaming a field does.
    public Integer getNumeroConvenio() {
        return numeroConvenio;
    }

    public void setNumeroConvenio(Integer numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
    }

    public Short getNumeroCarteira() {
        return numeroCarteira;
    }

    public void setNumeroCarteira(Short numeroCarteira) {
        this.numeroCarteira = numeroCarteira;
    }

    public Short getNumeroVariacaoCarteira() {
        return numeroVariacaoCarteira;
    }

    public void setNumeroVariacaoCarteira(Short numeroVariacaoCarteira) {
        this.numeroVariacaoCarteira = numeroVariacaoCarteira;
    }

    public Short getCodigoModalidadeTitulo() {
        return codigoModalidadeTitulo;
    }

    public void setCodigoModalidadeTitulo(Short codigoModalidadeTitulo) {
        this.codigoModalidadeTitulo = codigoModalidadeTitulo;
    }

    public String getDataEmissaoTitulo() {
        return dataEmissaoTitulo;
    }

    public void setDataEmissaoTitulo(String dataEmissaoTitulo) {
        this.dataEmissaoTitulo = dataEmissaoTitulo;
    }

    public String getDataVencimentoTitulo() {
        return dataVencimentoTitulo;
    }

    public void setDataVencimentoTitulo(String dataVencimentoTitulo) {
        this.dataVencimentoTitulo = dataVencimentoTitulo;
    }

    public BigDecimal getValorOriginalTitulo() {
        return valorOriginalTitulo;
    }

    public void setValorOriginalTitulo(BigDecimal valorOriginalTitulo) {
        this.valorOriginalTitulo = valorOriginalTitulo;
    }

    public Short getCodigoTipoDesconto() {
        return codigoTipoDesconto;
    }

    public void setCodigoTipoDesconto(Short codigoTipoDesconto) {
        this.codigoTipoDesconto = codigoTipoDesconto;
    }

    public String getDataDescontoTitulo() {
        return dataDescontoTitulo;
    }

    public void setDataDescontoTitulo(String dataDescontoTitulo) {
        this.dataDescontoTitulo = dataDescontoTitulo;
    }

    public BigDecimal getPercentualDescontoTitulo() {
        return percentualDescontoTitulo;
    }

    public void setPercentualDescontoTitulo(BigDecimal percentualDescontoTitulo) {
        this.percentualDescontoTitulo = percentualDescontoTitulo;
    }

    public BigDecimal getValorDescontoTitulo() {
        return valorDescontoTitulo;
    }

    public void setValorDescontoTitulo(BigDecimal valorDescontoTitulo) {
        this.valorDescontoTitulo = valorDescontoTitulo;
    }

    public BigDecimal getValorAbatimentoTitulo() {
        return valorAbatimentoTitulo;
    }

    public void setValorAbatimentoTitulo(BigDecimal valorAbatimentoTitulo) {
        this.valorAbatimentoTitulo = valorAbatimentoTitulo;
    }

    public Short getQuantidadeDiaProtesto() {
        return quantidadeDiaProtesto;
    }

    public void setQuantidadeDiaProtesto(Short quantidadeDiaProtesto) {
        this.quantidadeDiaProtesto = quantidadeDiaProtesto;
    }

    public Short getCodigoTipoJuroMora() {
        return codigoTipoJuroMora;
    }

    public void setCodigoTipoJuroMora(Short codigoTipoJuroMora) {
        this.codigoTipoJuroMora = codigoTipoJuroMora;
    }

    public BigDecimal getPercentualJuroMoraTitulo() {
        return percentualJuroMoraTitulo;
    }

    public void setPercentualJuroMoraTitulo(BigDecimal percentualJuroMoraTitulo) {
        this.percentualJuroMoraTitulo = percentualJuroMoraTitulo;
    }

    public BigDecimal getValorJuroMoraTitulo() {
        return valorJuroMoraTitulo;
    }

    public void setValorJuroMoraTitulo(BigDecimal valorJuroMoraTitulo) {
        this.valorJuroMoraTitulo = valorJuroMoraTitulo;
    }

    public Short getCodigoTipoMulta() {
        return codigoTipoMulta;
    }

    public void setCodigoTipoMulta(Short codigoTipoMulta) {
        this.codigoTipoMulta = codigoTipoMulta;
    }

    public String getDataMultaTitulo() {
        return dataMultaTitulo;
    }

    public void setDataMultaTitulo(String dataMultaTitulo) {
        this.dataMultaTitulo = dataMultaTitulo;
    }

    public BigDecimal getPercentualMultaTitulo() {
        return percentualMultaTitulo;
    }

    public void setPercentualMultaTitulo(BigDecimal percentualMultaTitulo) {
        this.percentualMultaTitulo = percentualMultaTitulo;
    }

    public BigDecimal getValorMultaTitulo() {
        return valorMultaTitulo;
    }

    public void setValorMultaTitulo(BigDecimal valorMultaTitulo) {
        this.valorMultaTitulo = valorMultaTitulo;
    }

    public String getCodigoAceiteTitulo() {
        return codigoAceiteTitulo;
    }

    public void setCodigoAceiteTitulo(String codigoAceiteTitulo) {
        this.codigoAceiteTitulo = codigoAceiteTitulo;
    }

    public Short getCodigoTipoTitulo() {
        return codigoTipoTitulo;
    }

    public void setCodigoTipoTitulo(Short codigoTipoTitulo) {
        this.codigoTipoTitulo = codigoTipoTitulo;
    }

    public String getTextoDescricaoTipoTitulo() {
        return textoDescricaoTipoTitulo;
    }

    public void setTextoDescricaoTipoTitulo(String textoDescricaoTipoTitulo) {
        this.textoDescricaoTipoTitulo = textoDescricaoTipoTitulo;
    }

    public String getIndicadorPermissaoRecebimentoParcial() {
        return indicadorPermissaoRecebimentoParcial;
    }

    public void setIndicadorPermissaoRecebimentoParcial(String indicadorPermissaoRecebimentoParcial) {
        this.indicadorPermissaoRecebimentoParcial = indicadorPermissaoRecebimentoParcial;
    }

    public String getTextoNumeroTituloBeneficiario() {
        return textoNumeroTituloBeneficiario;
    }

    public void setTextoNumeroTituloBeneficiario(String textoNumeroTituloBeneficiario) {
        this.textoNumeroTituloBeneficiario = textoNumeroTituloBeneficiario;
    }

    public String getTextoCampoUtilizacaoBeneficiario() {
        return textoCampoUtilizacaoBeneficiario;
    }

    public void setTextoCampoUtilizacaoBeneficiario(String textoCampoUtilizacaoBeneficiario) {
        this.textoCampoUtilizacaoBeneficiario = textoCampoUtilizacaoBeneficiario;
    }

    public Short getCodigoTipoContaCaucao() {
        return codigoTipoContaCaucao;
    }

    public void setCodigoTipoContaCaucao(Short codigoTipoContaCaucao) {
        this.codigoTipoContaCaucao = codigoTipoContaCaucao;
    }

    public String getTextoNumeroTituloCliente() {
        return textoNumeroTituloCliente;
    }

    public void setTextoNumeroTituloCliente(String textoNumeroTituloCliente) {
        this.textoNumeroTituloCliente = textoNumeroTituloCliente;
    }

    public String getTextoMensagemBloquetoOcorrencia() {
        return textoMensagemBloquetoOcorrencia;
    }

    public void setTextoMensagemBloquetoOcorrencia(String textoMensagemBloquetoOcorrencia) {
        this.textoMensagemBloquetoOcorrencia = textoMensagemBloquetoOcorrencia;
    }

    public Short getCodigoTipoInscricaoPagador() {
        return codigoTipoInscricaoPagador;
    }

    public void setCodigoTipoInscricaoPagador(Short codigoTipoInscricaoPagador) {
        this.codigoTipoInscricaoPagador = codigoTipoInscricaoPagador;
    }

    public Long getNumeroInscricaoPagador() {
        return numeroInscricaoPagador;
    }

    public void setNumeroInscricaoPagador(Long numeroInscricaoPagador) {
        this.numeroInscricaoPagador = numeroInscricaoPagador;
    }

    public String getNomePagador() {
        return nomePagador;
    }

    public void setNomePagador(String nomePagador) {
        this.nomePagador = nomePagador;
    }

    public String getTextoEnderecoPagador() {
        return textoEnderecoPagador;
    }

    public void setTextoEnderecoPagador(String textoEnderecoPagador) {
        this.textoEnderecoPagador = textoEnderecoPagador;
    }

    public Integer getNumeroCepPagador() {
        return numeroCepPagador;
    }

    public void setNumeroCepPagador(Integer numeroCepPagador) {
        this.numeroCepPagador = numeroCepPagador;
    }

    public String getNomeMunicipioPagador() {
        return nomeMunicipioPagador;
    }

    public void setNomeMunicipioPagador(String nomeMunicipioPagador) {
        this.nomeMunicipioPagador = nomeMunicipioPagador;
    }

    public String getNomeBairroPagador() {
        return nomeBairroPagador;
    }

    public void setNomeBairroPagador(String nomeBairroPagador) {
        this.nomeBairroPagador = nomeBairroPagador;
    }

    public String getSiglaUfPagador() {
        return siglaUfPagador;
    }

    public void setSiglaUfPagador(String siglaUfPagador) {
        this.siglaUfPagador = siglaUfPagador;
    }

    public String getTextoNumeroTelefonePagador() {
        return textoNumeroTelefonePagador;
    }

    public void setTextoNumeroTelefonePagador(String textoNumeroTelefonePagador) {
        this.textoNumeroTelefonePagador = textoNumeroTelefonePagador;
    }

    public Short getCodigoTipoInscricaoAvalista() {
        return codigoTipoInscricaoAvalista;
    }

    public void setCodigoTipoInscricaoAvalista(Short codigoTipoInscricaoAvalista) {
        this.codigoTipoInscricaoAvalista = codigoTipoInscricaoAvalista;
    }

    public Long getNumeroInscricaoAvalista() {
        return numeroInscricaoAvalista;
    }

    public void setNumeroInscricaoAvalista(Long numeroInscricaoAvalista) {
        this.numeroInscricaoAvalista = numeroInscricaoAvalista;
    }

    public String getNomeAvalistaTitulo() {
        return nomeAvalistaTitulo;
    }

    public void setNomeAvalistaTitulo(String nomeAvalistaTitulo) {
        this.nomeAvalistaTitulo = nomeAvalistaTitulo;
    }

    public String getCodigoChaveUsuario() {
        return codigoChaveUsuario;
    }

    public void setCodigoChaveUsuario(String codigoChaveUsuario) {
        this.codigoChaveUsuario = codigoChaveUsuario;
    }

    public Short getCodigoTipoCanalSolicitacao() {
        return codigoTipoCanalSolicitacao;
    }

    public void setCodigoTipoCanalSolicitacao(Short codigoTipoCanalSolicitacao) {
        this.codigoTipoCanalSolicitacao = codigoTipoCanalSolicitacao;
    }

}
