/*
 * Holds the detail of one boleto read from a JSON reply. Gson's @SerializedName binds each private
 * field to a key spelled like it, and each field starts as null, so a key that is left out or sent
 * as JSON null reads back as null. Values stay as delivered: dates are raw strings, amounts and
 * most percentages are Float, most codes, counts and registration numbers are BigDecimal, and free
 * text is String. Each field has a fluent method that stores and returns this, a void setter and a
 * getter over the same slot, callable in any order. No method checks, converts or derives a value.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Declares no constructor, so Java supplies the public no-argument one through which Gson creates
 * instances before filling fields. No equals, hashCode or toString is declared either, so two
 * instances read from identical JSON are unequal under equals and print only as class name and
 * hash code.
 */
public class RespostaDetalhamentoBoleto {

    /**
     * The annotation value equals the field name, yet it alone fixes the wire key. Renaming the
     * Java field keeps reading and writing "codigoLinhaDigitavel", while editing the string
     * changes which key Gson matches. Keys in the reply that match no annotation here are skipped
     * by Gson's reflective reading, not rejected.
     */
    @SerializedName("codigoLinhaDigitavel")
    private String codigoLinhaDigitavel = null;
    /**
     * The explicit null matches Java's default for a reference field, so a fresh instance and a
     * reply lacking this key cannot be told apart. With Gson's default settings a null field is
     * left out when the object is written back to JSON.
     */
    @SerializedName("textoEmailPagador")
    private String textoEmailPagador = null;
    /**
     * Stored verbatim: nothing here trims the text, limits its length or strips line breaks, so
     * the message reaches getTextoMensagemBloquetoTitulo exactly as the reply carried it.
     */
    @SerializedName("textoMensagemBloquetoTitulo")
    private String textoMensagemBloquetoTitulo = null;
    /**
     * Gson's BigDecimal adapter reads the token as text and passes it to new BigDecimal, so 1 and
     * "1" in the reply give the same value. A string that is not a number makes the whole read
     * fail instead of leaving this field null.
     */
    @SerializedName("codigoTipoMulta")
    private BigDecimal codigoTipoMulta = null;
    /**
     * When testing a code, note that BigDecimal.equals also compares scale: a reply carrying 2.0
     * is not equal to BigDecimal.valueOf(2), whereas compareTo returns 0 for the pair.
     */
    @SerializedName("codigoCanalPagamento")
    private BigDecimal codigoCanalPagamento = null;
    /**
     * A BigDecimal holds every digit of a long contract number exactly, which the Float fields
     * below cannot. Converting with longValue drops any fractional part without warning, while
     * longValueExact throws ArithmeticException instead.
     */
    @SerializedName("numeroContratoCobranca")
    private BigDecimal numeroContratoCobranca = null;
    /**
     * The registration-type code and the number in the next field arrive as separate keys; nothing
     * in this class checks that they agree.
     */
    @SerializedName("codigoTipoInscricaoSacado")
    private BigDecimal codigoTipoInscricaoSacado = null;
    /**
     * As a number, the registration value keeps no leading zeros: new
     * BigDecimal("0123").toString() is "123", so any fixed-width display must pad the digits
     * again.
     */
    @SerializedName("numeroInscricaoSacadoCobranca")
    private BigDecimal numeroInscricaoSacadoCobranca = null;
    /**
     * For matching a state code, intValue on 3.0 gives 3 and compareTo against
     * BigDecimal.valueOf(3) gives 0, where equals would give false because of the differing scale.
     */
    @SerializedName("codigoEstadoTituloCobranca")
    private BigDecimal codigoEstadoTituloCobranca = null;
    /**
     * Type and modality codes are held the same way as the state code, as BigDecimal values that
     * may be null when absent from the reply.
     */
    @SerializedName("codigoTipoTituloCobranca")
    private BigDecimal codigoTipoTituloCobranca = null;
    @SerializedName("codigoModalidadeTitulo")
    private BigDecimal codigoModalidadeTitulo = null;
    /**
     * Unlike the neighbouring codes this one is a String, so it is compared as text: "1" never
     * equals BigDecimal.ONE, and String.equals is case-sensitive.
     */
    @SerializedName("codigoAceiteTituloCobranca")
    private String codigoAceiteTituloCobranca = null;
    /**
     * A prefix read into BigDecimal loses any leading zero in the same way as the registration
     * number above, so "0012" comes back as 12.
     */
    @SerializedName("codigoPrefixoDependenciaCobrador")
    private BigDecimal codigoPrefixoDependenciaCobrador = null;
    /**
     * This economic-indicator code is a BigDecimal, while
     * codigoIndicadorEconomicoUtilizadoInadimplencia at the end of the list is a Float, so
     * comparing the two needs an explicit conversion of one side.
     */
    @SerializedName("codigoIndicadorEconomico")
    private BigDecimal codigoIndicadorEconomico = null;
    /**
     * Kept as a String, so leading zeros, letters and punctuation in the title number survive
     * exactly as sent, unlike the numeric identifiers.
     */
    @SerializedName("numeroTituloCedenteCobranca")
    private String numeroTituloCedenteCobranca = null;
    @SerializedName("codigoTipoJuroMora")
    private BigDecimal codigoTipoJuroMora = null;
    /**
     * Dates are stored as the raw text of the reply. No format is parsed or checked, so a
     * malformed date passes through unnoticed until a caller parses it.
     */
    @SerializedName("dataEmissaoTituloCobranca")
    private String dataEmissaoTituloCobranca = null;
    /**
     * String.compareTo orders these values character by character. That matches date order only
     * for a fixed-width layout that puts the most significant part first, and nothing here
     * guarantees such a layout.
     */
    @SerializedName("dataRegistroTituloCobranca")
    private String dataRegistroTituloCobranca = null;
    /**
     * A null due date means the key was absent or null in the reply. The getter passes that null
     * on, so callers that parse the date must check for it first.
     */
    @SerializedName("dataVencimentoTituloCobranca")
    private String dataVencimentoTituloCobranca = null;
    /**
     * Amounts are Float, which keeps roughly seven significant digits. An amount sent as 12345.67
     * is stored as the nearest float, 12345.669921875, and still prints back through
     * Float.toString as 12345.67.
     */
    @SerializedName("valorOriginalTituloCobranca")
    private Float valorOriginalTituloCobranca = null;
    /**
     * The gap between adjacent floats grows with magnitude. Near 167772 it is 1/64, so 167772.17
     * is stored as 167772.171875, and beyond 16777216 not every whole number can be held.
     */
    @SerializedName("valorAtualTituloCobranca")
    private Float valorAtualTituloCobranca = null;
    /**
     * Boxed Float fields are null when the key is missing. Assigning
     * getValorPagamentoParcialTitulo() to a primitive float then throws NullPointerException
     * through auto-unboxing.
     */
    @SerializedName("valorPagamentoParcialTitulo")
    private Float valorPagamentoParcialTitulo = null;
    /**
     * Arithmetic that combines this field with another amount, for example
     * valorOriginalTituloCobranca minus this one, unboxes both sides, so each must be checked for
     * null first.
     */
    @SerializedName("valorAbatimentoTituloCobranca")
    private Float valorAbatimentoTituloCobranca = null;
    /**
     * The percentage is held as the reply's number with no scaling. This class does not fix
     * whether 2 means two percent or a fraction, so callers follow the reply's own convention.
     */
    @SerializedName("percentualImpostoSobreOprFinanceirasTituloCobranca")
    private Float percentualImpostoSobreOprFinanceirasTituloCobranca = null;
    /**
     * Like the percentage above, this value is copied straight from the reply; neither field is
     * computed from the other here.
     */
    @SerializedName("valorImpostoSobreOprFinanceirasTituloCobranca")
    private Float valorImpostoSobreOprFinanceirasTituloCobranca = null;
    /**
     * Float rounding shows once a value is widened: 0.1 from the reply is stored as 0.1f, which as
     * a double is 0.10000000149011612.
     */
    @SerializedName("valorMoedaTituloCobranca")
    private Float valorMoedaTituloCobranca = null;
    /**
     * This percentage, unlike its Float neighbours, is a BigDecimal. Combining it with the Float
     * amount below through BigDecimal.valueOf(float) widens to double first, so 0.1f becomes
     * 0.10000000149011612, whereas new BigDecimal(Float.toString(0.1f)) gives 0.1.
     */
    @SerializedName("percentualJuroMoraTitulo")
    private BigDecimal percentualJuroMoraTitulo = null;
    /**
     * The interest value stays a Float even though its percentage is a BigDecimal, so the two
     * fields use different arithmetic types.
     */
    @SerializedName("valorJuroMoraTitulo")
    private Float valorJuroMoraTitulo = null;
    /**
     * Two penalty forms coexist, a Float percentage here and a Float value next. Each may be
     * present, absent or null on its own, and no method derives one from the other.
     */
    @SerializedName("percentualMultaTitulo")
    private Float percentualMultaTitulo = null;
    @SerializedName("valorMultaTituloCobranca")
    private Float valorMultaTituloCobranca = null;
    /**
     * A count held as BigDecimal: intValueExact turns 3 into 3 but throws ArithmeticException for
     * 2.5 or for a value outside int range, while intValue would silently truncate or wrap.
     */
    @SerializedName("quantidadeParcelaTituloCobranca")
    private BigDecimal quantidadeParcelaTituloCobranca = null;
    /**
     * Like the other dates, empty text and null stay distinct: a reply sending "" stores an empty
     * string, not null.
     */
    @SerializedName("dataBaixaAutomaticoTitulo")
    private String dataBaixaAutomaticoTitulo = null;
    /**
     * Free text stored without change. Gson decodes JSON escapes such as \n into the actual
     * characters before the field is assigned.
     */
    @SerializedName("textoCampoUtilizacaoCedente")
    private String textoCampoUtilizacaoCedente = null;
    /**
     * Indicator flags are Strings here, so their allowed values are whatever the reply sends.
     * Compare them with String.equals, which is case-sensitive.
     */
    @SerializedName("indicadorCobrancaPartilhadoTitulo")
    private String indicadorCobrancaPartilhadoTitulo = null;
    /**
     * The payer's name and address fields that follow are independent Strings. No method combines
     * them, so a caller building a full address must handle any of them being null.
     */
    @SerializedName("nomeSacadoCobranca")
    private String nomeSacadoCobranca = null;
    /**
     * Address text keeps whatever spacing and punctuation the reply sent; no normalisation happens
     * on read or write.
     */
    @SerializedName("textoEnderecoSacadoCobranca")
    private String textoEnderecoSacadoCobranca = null;
    @SerializedName("nomeBairroSacadoCobranca")
    private String nomeBairroSacadoCobranca = null;
    @SerializedName("nomeMunicipioSacadoCobranca")
    private String nomeMunicipioSacadoCobranca = null;
    /**
     * Stored as delivered: nothing limits the state abbreviation to two letters or to upper case.
     */
    @SerializedName("siglaUnidadeFederacaoSacadoCobranca")
    private String siglaUnidadeFederacaoSacadoCobranca = null;
    /**
     * The postal code is numeric, so one written with a leading zero comes back shorter.
     * "01234567" reads as 1234567, seven digits, and needs left-padding to eight for display.
     */
    @SerializedName("numeroCepSacadoCobranca")
    private BigDecimal numeroCepSacadoCobranca = null;
    /**
     * This field and valorAbatimentoTituloCobranca are separate keys and separate fields. This
     * class keeps both as sent and never reconciles them.
     */
    @SerializedName("valorMoedaAbatimentoTitulo")
    private Float valorMoedaAbatimentoTitulo = null;
    @SerializedName("dataProtestoTituloCobranca")
    private String dataProtestoTituloCobranca = null;
    /**
     * The guarantor's registration code, number and name mirror the payer's trio above but live
     * under their own keys, so setting one group never touches the other.
     */
    @SerializedName("codigoTipoInscricaoSacador")
    private BigDecimal codigoTipoInscricaoSacador = null;
    /**
     * As with the payer's number, this BigDecimal drops leading zeros, so any fixed-width
     * formatting must be restored by the caller.
     */
    @SerializedName("numeroInscricaoSacadorAvalista")
    private BigDecimal numeroInscricaoSacadorAvalista = null;
    /**
     * The guarantor name may be null even when the guarantor's code and number are filled, since
     * each key is read on its own.
     */
    @SerializedName("nomeSacadorAvalistaTitulo")
    private String nomeSacadorAvalistaTitulo = null;
    /**
     * First of three discount groups, each with a percentage, a date, a value and a code. The
     * groups are independent fields, so any of them may be null while another is filled.
     */
    @SerializedName("percentualDescontoTitulo")
    private Float percentualDescontoTitulo = null;
    /**
     * Each discount date is raw text like every other date here, so ordering the three discount
     * dates requires parsing them first.
     */
    @SerializedName("dataDescontoTitulo")
    private String dataDescontoTitulo = null;
    @SerializedName("valorDescontoTitulo")
    private Float valorDescontoTitulo = null;
    /**
     * The discount code is a BigDecimal while the percentage and value are Float. A comparison of
     * the code against a number therefore goes through compareTo, and the amounts carry float
     * rounding.
     */
    @SerializedName("codigoDescontoTitulo")
    private BigDecimal codigoDescontoTitulo = null;
    /**
     * The second group repeats the first group's shape and types exactly. Adding a fourth group
     * would take a new annotated field, fluent method, getter and setter for each of its four
     * values.
     */
    @SerializedName("percentualSegundoDescontoTitulo")
    private Float percentualSegundoDescontoTitulo = null;
    @SerializedName("dataSegundoDescontoTitulo")
    private String dataSegundoDescontoTitulo = null;
    @SerializedName("valorSegundoDescontoTitulo")
    private Float valorSegundoDescontoTitulo = null;
    @SerializedName("codigoSegundoDescontoTitulo")
    private BigDecimal codigoSegundoDescontoTitulo = null;
    /**
     * The third group follows the same pattern, and its keys differ only by the word Terceiro. A
     * typo in one of these annotation strings would leave that field null on every read, without
     * any error.
     */
    @SerializedName("percentualTerceiroDescontoTitulo")
    private Float percentualTerceiroDescontoTitulo = null;
    @SerializedName("dataTerceiroDescontoTitulo")
    private String dataTerceiroDescontoTitulo = null;
    @SerializedName("valorTerceiroDescontoTitulo")
    private Float valorTerceiroDescontoTitulo = null;
    @SerializedName("codigoTerceiroDescontoTitulo")
    private BigDecimal codigoTerceiroDescontoTitulo = null;
    @SerializedName("dataMultaTitulo")
    private String dataMultaTitulo = null;
    /**
     * Portfolio and variation numbers are both BigDecimal. Matching them against fixed integers
     * must allow for scale, since 17 and 17.0 differ under equals.
     */
    @SerializedName("numeroCarteiraCobranca")
    private BigDecimal numeroCarteiraCobranca = null;
    @SerializedName("numeroVariacaoCarteiraCobranca")
    private BigDecimal numeroVariacaoCarteiraCobranca = null;
    /**
     * Day counts are BigDecimal, so date arithmetic needs intValueExact or longValueExact first. A
     * fractional count such as 1.5 then throws ArithmeticException.
     */
    @SerializedName("quantidadeDiaProtesto")
    private BigDecimal quantidadeDiaProtesto = null;
    @SerializedName("quantidadeDiaPrazoLimiteRecebimento")
    private BigDecimal quantidadeDiaPrazoLimiteRecebimento = null;
    /**
     * The limit date is text stored next to the day count above; nothing computes one from the
     * other or checks that they agree.
     */
    @SerializedName("dataLimiteRecebimentoTitulo")
    private String dataLimiteRecebimentoTitulo = null;
    /**
     * Because the field is a String, a reply sending true as a JSON boolean is read by Gson's
     * String adapter as the text "true".
     */
    @SerializedName("indicadorPermissaoRecebimentoParcial")
    private String indicadorPermissaoRecebimentoParcial = null;
    /**
     * The barcode text is stored without any check of its length or check digits, and
     * getTextoCodigoBarrasTituloCobranca returns it unchanged.
     */
    @SerializedName("textoCodigoBarrasTituloCobranca")
    private String textoCodigoBarrasTituloCobranca = null;
    @SerializedName("codigoOcorrenciaCartorio")
    private BigDecimal codigoOcorrenciaCartorio = null;
    /**
     * Received amounts from here on are Float like the charged ones. Summing several of them
     * accumulates rounding: adding 0.1f ten times gives 1.0000001f rather than 1.0f.
     */
    @SerializedName("valorImpostoSobreOprFinanceirasRecebidoTitulo")
    private Float valorImpostoSobreOprFinanceirasRecebidoTitulo = null;
    @SerializedName("valorAbatimentoTotal")
    private Float valorAbatimentoTotal = null;
    @SerializedName("valorJuroMoraRecebido")
    private Float valorJuroMoraRecebido = null;
    @SerializedName("valorDescontoUtilizado")
    private Float valorDescontoUtilizado = null;
    /**
     * A missing paid amount is null, not zero. Code that treats absence as 0 must do so
     * explicitly, since unboxing a null Float throws.
     */
    @SerializedName("valorPagoSacado")
    private Float valorPagoSacado = null;
    @SerializedName("valorCreditoCedente")
    private Float valorCreditoCedente = null;
    @SerializedName("codigoTipoLiquidacao")
    private BigDecimal codigoTipoLiquidacao = null;
    /**
     * Credit and receipt dates are separate keys and may differ or be null independently; the
     * class does no date arithmetic between them.
     */
    @SerializedName("dataCreditoLiquidacao")
    private String dataCreditoLiquidacao = null;
    @SerializedName("dataRecebimentoTitulo")
    private String dataRecebimentoTitulo = null;
    /**
     * The receiving prefix is numeric like the collecting prefix above, so leading zeros are lost
     * in the same way.
     */
    @SerializedName("codigoPrefixoDependenciaRecebedor")
    private BigDecimal codigoPrefixoDependenciaRecebedor = null;
    @SerializedName("codigoNaturezaRecebimento")
    private BigDecimal codigoNaturezaRecebimento = null;
    /**
     * The identity number is kept as text, so leading zeros and separators survive, unlike the
     * BigDecimal registration numbers.
     */
    @SerializedName("numeroIdentidadeSacadoTituloCobranca")
    private String numeroIdentidadeSacadoTituloCobranca = null;
    /**
     * This code is held as a String although most codes here are BigDecimal, so it is compared as
     * text.
     */
    @SerializedName("codigoResponsavelAtualizacao")
    private String codigoResponsavelAtualizacao = null;
    /**
     * The write-off type is another BigDecimal code; test it with compareTo or intValue rather
     * than equals, for the scale reason given above.
     */
    @SerializedName("codigoTipoBaixaTitulo")
    private BigDecimal codigoTipoBaixaTitulo = null;
    @SerializedName("valorMultaRecebido")
    private Float valorMultaRecebido = null;
    @SerializedName("valorReajuste")
    private Float valorReajuste = null;
    @SerializedName("valorOutroRecebido")
    private Float valorOutroRecebido = null;
    /**
     * Despite the code-like name this field is a Float. intValue on 2.9f gives 2, and whole
     * numbers above 16777216 cannot all be held exactly, which affects any matching against the
     * BigDecimal indicator code.
     */
    @SerializedName("codigoIndicadorEconomicoUtilizadoInadimplencia")
    private Float codigoIndicadorEconomicoUtilizadoInadimplencia = null;

    /**
     * Código da linha digitável
     */
    public RespostaDetalhamentoBoleto codigoLinhaDigitavel(String codigoLinhaDigitavel) {
        // Stores the reference as given, with no copy or check, so passing null clears the field
        // just as an absent JSON key would.
        this.codigoLinhaDigitavel = codigoLinhaDigitavel;
        // Returning this lets calls chain, as in new
        // RespostaDetalhamentoBoleto().codigoLinhaDigitavel("a").textoEmailPagador("b"), with each
        // call writing one field of the same instance.
        return this;
    }

    /**
     * Returns the stored reference itself. String, BigDecimal and Float are immutable, so a caller
     * holding the result cannot change this object's state through it.
     */
    public String getCodigoLinhaDigitavel() {
        return codigoLinhaDigitavel;
    }

    /**
     * Has the same effect as the fluent method above but returns void, so it suits code that
     * expects bean-style setters, while the fluent form serves chained building.
     */
    public void setCodigoLinhaDigitavel(String codigoLinhaDigitavel) {
        this.codigoLinhaDigitavel = codigoLinhaDigitavel;
    }

    /**
     * Endereço de e-mail do pagador do título
     */
    public RespostaDetalhamentoBoleto textoEmailPagador(String textoEmailPagador) {
        this.textoEmailPagador = textoEmailPagador;
        return this;
    }

    /**
     * Returns null when the reply carried no e-mail; the getter supplies no default such as an
     * empty string.
     */
    public String getTextoEmailPagador() {
        return textoEmailPagador;
    }

    public void setTextoEmailPagador(String textoEmailPagador) {
        this.textoEmailPagador = textoEmailPagador;
    }

    /**
     * Texto da mensagem do boleto
     */
    public RespostaDetalhamentoBoleto textoMensagemBloquetoTitulo(String textoMensagemBloquetoTitulo) {
        this.textoMensagemBloquetoTitulo = textoMensagemBloquetoTitulo;
        return this;
    }

    public String getTextoMensagemBloquetoTitulo() {
        return textoMensagemBloquetoTitulo;
    }

    public void setTextoMensagemBloquetoTitulo(String textoMensagemBloquetoTitulo) {
        this.textoMensagemBloquetoTitulo = textoMensagemBloquetoTitulo;
    }

    /**
     * Código que identifica o tipo de multa do título
     */
    public RespostaDetalhamentoBoleto codigoTipoMulta(BigDecimal codigoTipoMulta) {
        this.codigoTipoMulta = codigoTipoMulta;
        return this;
    }

    /**
     * Returns the BigDecimal exactly as Gson built it, scale included, so 1 and 1.00 from
     * different replies come back as values that print differently.
     */
    public BigDecimal getCodigoTipoMulta() {
        return codigoTipoMulta;
    }

    /**
     * Setting a code here overwrites any value Gson placed earlier. The class keeps no record of
     * whether a value came from JSON or from a setter.
     */
    public void setCodigoTipoMulta(BigDecimal codigoTipoMulta) {
        this.codigoTipoMulta = codigoTipoMulta;
    }

    /**
     * Código que identifica o canal de pagamento do boleto
     */
    public RespostaDetalhamentoBoleto codigoCanalPagamento(BigDecimal codigoCanalPagamento) {
        this.codigoCanalPagamento = codigoCanalPagamento;
        return this;
    }

    public BigDecimal getCodigoCanalPagamento() {
        return codigoCanalPagamento;
    }

    public void setCodigoCanalPagamento(BigDecimal codigoCanalPagamento) {
        this.codigoCanalPagamento = codigoCanalPagamento;
    }

    /**
     * Número que identifica o contrato de cobrança
     */
    public RespostaDetalhamentoBoleto numeroContratoCobranca(BigDecimal numeroContratoCobranca) {
        // Any BigDecimal is accepted, including negative or fractional numbers; no range is
        // enforced for the contract number.
        this.numeroContratoCobranca = numeroContratoCobranca;
        return this;
    }

    public BigDecimal getNumeroContratoCobranca() {
        return numeroContratoCobranca;
    }

    public void setNumeroContratoCobranca(BigDecimal numeroContratoCobranca) {
        this.numeroContratoCobranca = numeroContratoCobranca;
    }

    /**
     * Código que identifica o tipo da inscrição do sacado
     */
    public RespostaDetalhamentoBoleto codigoTipoInscricaoSacado(BigDecimal codigoTipoInscricaoSacado) {
        this.codigoTipoInscricaoSacado = codigoTipoInscricaoSacado;
        return this;
    }

    public BigDecimal getCodigoTipoInscricaoSacado() {
        return codigoTipoInscricaoSacado;
    }

    public void setCodigoTipoInscricaoSacado(BigDecimal codigoTipoInscricaoSacado) {
        this.codigoTipoInscricaoSacado = codigoTipoInscricaoSacado;
    }

    /**
     * Número da inscrição do pagador do título
     */
    public RespostaDetalhamentoBoleto numeroInscricaoSacadoCobranca(BigDecimal numeroInscricaoSacadoCobranca) {
        this.numeroInscricaoSacadoCobranca = numeroInscricaoSacadoCobranca;
        return this;
    }

    /**
     * Use toPlainString to get the digits as text, since toString switches to exponent notation
     * for a negative scale: new BigDecimal("1.2E+4") prints as 1.2E+4 but toPlainString gives
     * 12000.
     */
    public BigDecimal getNumeroInscricaoSacadoCobranca() {
        return numeroInscricaoSacadoCobranca;
    }

    public void setNumeroInscricaoSacadoCobranca(BigDecimal numeroInscricaoSacadoCobranca) {
        this.numeroInscricaoSacadoCobranca = numeroInscricaoSacadoCobranca;
    }

    /**
     * Código que identifica o estado atual do título
     */
    public RespostaDetalhamentoBoleto codigoEstadoTituloCobranca(BigDecimal codigoEstadoTituloCobranca) {
        this.codigoEstadoTituloCobranca = codigoEstadoTituloCobranca;
        return this;
    }

    /**
     * Gives read access to the state code. No method in this class changes it in response to other
     * fields, such as a recorded payment amount.
     */
    public BigDecimal getCodigoEstadoTituloCobranca() {
        return codigoEstadoTituloCobranca;
    }

    public void setCodigoEstadoTituloCobranca(BigDecimal codigoEstadoTituloCobranca) {
        this.codigoEstadoTituloCobranca = codigoEstadoTituloCobranca;
    }

    /**
     * Código que identifica o tipo do título
     */
    public RespostaDetalhamentoBoleto codigoTipoTituloCobranca(BigDecimal codigoTipoTituloCobranca) {
        this.codigoTipoTituloCobranca = codigoTipoTituloCobranca;
        return this;
    }

    public BigDecimal getCodigoTipoTituloCobranca() {
        return codigoTipoTituloCobranca;
    }

    public void setCodigoTipoTituloCobranca(BigDecimal codigoTipoTituloCobranca) {
        this.codigoTipoTituloCobranca = codigoTipoTituloCobranca;
    }

    /**
     * Código que identifica a modalidade do título
     */
    public RespostaDetalhamentoBoleto codigoModalidadeTitulo(BigDecimal codigoModalidadeTitulo) {
        this.codigoModalidadeTitulo = codigoModalidadeTitulo;
        return this;
    }

    public BigDecimal getCodigoModalidadeTitulo() {
        return codigoModalidadeTitulo;
    }

    public void setCodigoModalidadeTitulo(BigDecimal codigoModalidadeTitulo) {
        this.codigoModalidadeTitulo = codigoModalidadeTitulo;
    }

    /**
     * Código de aceite do título
     */
    public RespostaDetalhamentoBoleto codigoAceiteTituloCobranca(String codigoAceiteTituloCobranca) {
        this.codigoAceiteTituloCobranca = codigoAceiteTituloCobranca;
        return this;
    }

    /**
     * Returns text that may be empty or null, and the two cases stay distinct.
     */
    public String getCodigoAceiteTituloCobranca() {
        return codigoAceiteTituloCobranca;
    }

    public void setCodigoAceiteTituloCobranca(String codigoAceiteTituloCobranca) {
        this.codigoAceiteTituloCobranca = codigoAceiteTituloCobranca;
    }

    /**
     * Código do prefixo da dependência cobradora do título
     */
    public RespostaDetalhamentoBoleto codigoPrefixoDependenciaCobrador(BigDecimal codigoPrefixoDependenciaCobrador) {
        this.codigoPrefixoDependenciaCobrador = codigoPrefixoDependenciaCobrador;
        return this;
    }

    public BigDecimal getCodigoPrefixoDependenciaCobrador() {
        return codigoPrefixoDependenciaCobrador;
    }

    public void setCodigoPrefixoDependenciaCobrador(BigDecimal codigoPrefixoDependenciaCobrador) {
        this.codigoPrefixoDependenciaCobrador = codigoPrefixoDependenciaCobrador;
    }

    /**
     * Código que identifica o indicador econômico do título
     */
    public RespostaDetalhamentoBoleto codigoIndicadorEconomico(BigDecimal codigoIndicadorEconomico) {
        this.codigoIndicadorEconomico = codigoIndicadorEconomico;
        return this;
    }

    public BigDecimal getCodigoIndicadorEconomico() {
        return codigoIndicadorEconomico;
    }

    public void setCodigoIndicadorEconomico(BigDecimal codigoIndicadorEconomico) {
        this.codigoIndicadorEconomico = codigoIndicadorEconomico;
    }

    /**
     * Número do título atribuído pelo cedente
     */
    public RespostaDetalhamentoBoleto numeroTituloCedenteCobranca(String numeroTituloCedenteCobranca) {
        this.numeroTituloCedenteCobranca = numeroTituloCedenteCobranca;
        return this;
    }

    public String getNumeroTituloCedenteCobranca() {
        return numeroTituloCedenteCobranca;
    }

    public void setNumeroTituloCedenteCobranca(String numeroTituloCedenteCobranca) {
        this.numeroTituloCedenteCobranca = numeroTituloCedenteCobranca;
    }

    /**
     * Código que identifica o tipo do juro de mora
     */
    public RespostaDetalhamentoBoleto codigoTipoJuroMora(BigDecimal codigoTipoJuroMora) {
        this.codigoTipoJuroMora = codigoTipoJuroMora;
        return this;
    }

    public BigDecimal getCodigoTipoJuroMora() {
        return codigoTipoJuroMora;
    }

    public void setCodigoTipoJuroMora(BigDecimal codigoTipoJuroMora) {
        this.codigoTipoJuroMora = codigoTipoJuroMora;
    }

    /**
     * Data de emissão do título
     */
    public RespostaDetalhamentoBoleto dataEmissaoTituloCobranca(String dataEmissaoTituloCobranca) {
        this.dataEmissaoTituloCobranca = dataEmissaoTituloCobranca;
        return this;
    }

    /**
     * Returns the date text untouched; turning it into a date type is left to the caller.
     */
    public String getDataEmissaoTituloCobranca() {
        return dataEmissaoTituloCobranca;
    }

    public void setDataEmissaoTituloCobranca(String dataEmissaoTituloCobranca) {
        this.dataEmissaoTituloCobranca = dataEmissaoTituloCobranca;
    }

    /**
     * Data do Registro do título
     */
    public RespostaDetalhamentoBoleto dataRegistroTituloCobranca(String dataRegistroTituloCobranca) {
        this.dataRegistroTituloCobranca = dataRegistroTituloCobranca;
        return this;
    }

    public String getDataRegistroTituloCobranca() {
        return dataRegistroTituloCobranca;
    }

    public void setDataRegistroTituloCobranca(String dataRegistroTituloCobranca) {
        this.dataRegistroTituloCobranca = dataRegistroTituloCobranca;
    }

    /**
     * Data de vencimento do título
     */
    public RespostaDetalhamentoBoleto dataVencimentoTituloCobranca(String dataVencimentoTituloCobranca) {
        this.dataVencimentoTituloCobranca = dataVencimentoTituloCobranca;
        return this;
    }

    public String getDataVencimentoTituloCobranca() {
        return dataVencimentoTituloCobranca;
    }

    public void setDataVencimentoTituloCobranca(String dataVencimentoTituloCobranca) {
        this.dataVencimentoTituloCobranca = dataVencimentoTituloCobranca;
    }

    /**
     * Valor original do título
     */
    public RespostaDetalhamentoBoleto valorOriginalTituloCobranca(Float valorOriginalTituloCobranca) {
        this.valorOriginalTituloCobranca = valorOriginalTituloCobranca;
        return this;
    }

    /**
     * A missing value must be handled before use, e.g. Float v = getValorOriginalTituloCobranca();
     * float f = v == null ? 0f : v; makes the choice for absence explicit.
     */
    public Float getValorOriginalTituloCobranca() {
        return valorOriginalTituloCobranca;
    }

    /**
     * Accepts any Float, including negative, NaN or infinite values, because nothing checks the
     * amount's range.
     */
    public void setValorOriginalTituloCobranca(Float valorOriginalTituloCobranca) {
        this.valorOriginalTituloCobranca = valorOriginalTituloCobranca;
    }

    /**
     * Valor atual do título
     */
    public RespostaDetalhamentoBoleto valorAtualTituloCobranca(Float valorAtualTituloCobranca) {
        this.valorAtualTituloCobranca = valorAtualTituloCobranca;
        return this;
    }

    /**
     * Returns the current value as the reply stated it. This getter does not recompute it from the
     * original value, interest, penalty or discounts.
     */
    public Float getValorAtualTituloCobranca() {
        return valorAtualTituloCobranca;
    }

    public void setValorAtualTituloCobranca(Float valorAtualTituloCobranca) {
        this.valorAtualTituloCobranca = valorAtualTituloCobranca;
    }

    /**
     * Valor de pagamento parcial do título
     */
    public RespostaDetalhamentoBoleto valorPagamentoParcialTitulo(Float valorPagamentoParcialTitulo) {
        this.valorPagamentoParcialTitulo = valorPagamentoParcialTitulo;
        return this;
    }

    public Float getValorPagamentoParcialTitulo() {
        return valorPagamentoParcialTitulo;
    }

    public void setValorPagamentoParcialTitulo(Float valorPagamentoParcialTitulo) {
        this.valorPagamentoParcialTitulo = valorPagamentoParcialTitulo;
    }

    /**
     * Valor do abatimento do título
     */
    public RespostaDetalhamentoBoleto valorAbatimentoTituloCobranca(Float valorAbatimentoTituloCobranca) {
        this.valorAbatimentoTituloCobranca = valorAbatimentoTituloCobranca;
        return this;
    }

    public Float getValorAbatimentoTituloCobranca() {
        return valorAbatimentoTituloCobranca;
    }

    public void setValorAbatimentoTituloCobranca(Float valorAbatimentoTituloCobranca) {
        this.valorAbatimentoTituloCobranca = valorAbatimentoTituloCobranca;
    }

    /**
     * Percentual do Imposto sobre Operações Financeiras do título
     */
    public RespostaDetalhamentoBoleto percentualImpostoSobreOprFinanceirasTituloCobranca(Float percentualImpostoSobreOprFinanceirasTituloCobranca) {
        // The long field and parameter names mirror the JSON key, but only the annotation string,
        // not this name, governs the wire key.
        this.percentualImpostoSobreOprFinanceirasTituloCobranca = percentualImpostoSobreOprFinanceirasTituloCobranca;
        return this;
    }

    public Float getPercentualImpostoSobreOprFinanceirasTituloCobranca() {
        return percentualImpostoSobreOprFinanceirasTituloCobranca;
    }

    public void setPercentualImpostoSobreOprFinanceirasTituloCobranca(Float percentualImpostoSobreOprFinanceirasTituloCobranca) {
        this.percentualImpostoSobreOprFinanceirasTituloCobranca = percentualImpostoSobreOprFinanceirasTituloCobranca;
    }

    /**
     * Valor do Imposto sobre Operações Financeiras do título
     */
    public RespostaDetalhamentoBoleto valorImpostoSobreOprFinanceirasTituloCobranca(Float valorImpostoSobreOprFinanceirasTituloCobranca) {
        this.valorImpostoSobreOprFinanceirasTituloCobranca = valorImpostoSobreOprFinanceirasTituloCobranca;
        return this;
    }

    public Float getValorImpostoSobreOprFinanceirasTituloCobranca() {
        return valorImpostoSobreOprFinanceirasTituloCobranca;
    }

    public void setValorImpostoSobreOprFinanceirasTituloCobranca(Float valorImpostoSobreOprFinanceirasTituloCobranca) {
        this.valorImpostoSobreOprFinanceirasTituloCobranca = valorImpostoSobreOprFinanceirasTituloCobranca;
    }

    /**
     * Valor da moeda do título
     */
    public RespostaDetalhamentoBoleto valorMoedaTituloCobranca(Float valorMoedaTituloCobranca) {
        this.valorMoedaTituloCobranca = valorMoedaTituloCobranca;
        return this;
    }

    public Float getValorMoedaTituloCobranca() {
        return valorMoedaTituloCobranca;
    }

    public void setValorMoedaTituloCobranca(Float valorMoedaTituloCobranca) {
        this.valorMoedaTituloCobranca = valorMoedaTituloCobranca;
    }

    /**
     * Percentual do juro de mora do título
     */
    public RespostaDetalhamentoBoleto percentualJuroMoraTitulo(BigDecimal percentualJuroMoraTitulo) {
        this.percentualJuroMoraTitulo = percentualJuroMoraTitulo;
        return this;
    }

    /**
     * Returns a BigDecimal even though the matching interest value getter below returns Float.
     */
    public BigDecimal getPercentualJuroMoraTitulo() {
        return percentualJuroMoraTitulo;
    }

    public void setPercentualJuroMoraTitulo(BigDecimal percentualJuroMoraTitulo) {
        this.percentualJuroMoraTitulo = percentualJuroMoraTitulo;
    }

    /**
     * Valor do juro de mora do título
     */
    public RespostaDetalhamentoBoleto valorJuroMoraTitulo(Float valorJuroMoraTitulo) {
        this.valorJuroMoraTitulo = valorJuroMoraTitulo;
        return this;
    }

    public Float getValorJuroMoraTitulo() {
        return valorJuroMoraTitulo;
    }

    public void setValorJuroMoraTitulo(Float valorJuroMoraTitulo) {
        this.valorJuroMoraTitulo = valorJuroMoraTitulo;
    }

    /**
     * Percentual da Multa do título
     */
    public RespostaDetalhamentoBoleto percentualMultaTitulo(Float percentualMultaTitulo) {
        this.percentualMultaTitulo = percentualMultaTitulo;
        return this;
    }

    public Float getPercentualMultaTitulo() {
        return percentualMultaTitulo;
    }

    public void setPercentualMultaTitulo(Float percentualMultaTitulo) {
        this.percentualMultaTitulo = percentualMultaTitulo;
    }

    /**
     * Valor da multa do título
     */
    public RespostaDetalhamentoBoleto valorMultaTituloCobranca(Float valorMultaTituloCobranca) {
        this.valorMultaTituloCobranca = valorMultaTituloCobranca;
        return this;
    }

    public Float getValorMultaTituloCobranca() {
        return valorMultaTituloCobranca;
    }

    public void setValorMultaTituloCobranca(Float valorMultaTituloCobranca) {
        this.valorMultaTituloCobranca = valorMultaTituloCobranca;
    }

    /**
     * Quantidade de parcela do título
     */
    public RespostaDetalhamentoBoleto quantidadeParcelaTituloCobranca(BigDecimal quantidadeParcelaTituloCobranca) {
        // Stores the count as given, so zero, negative or fractional counts are accepted
        // unchanged.
        this.quantidadeParcelaTituloCobranca = quantidadeParcelaTituloCobranca;
        return this;
    }

    public BigDecimal getQuantidadeParcelaTituloCobranca() {
        return quantidadeParcelaTituloCobranca;
    }

    public void setQuantidadeParcelaTituloCobranca(BigDecimal quantidadeParcelaTituloCobranca) {
        this.quantidadeParcelaTituloCobranca = quantidadeParcelaTituloCobranca;
    }

    /**
     * Data de baixa automática do título
     */
    public RespostaDetalhamentoBoleto dataBaixaAutomaticoTitulo(String dataBaixaAutomaticoTitulo) {
        this.dataBaixaAutomaticoTitulo = dataBaixaAutomaticoTitulo;
        return this;
    }

    public String getDataBaixaAutomaticoTitulo() {
        return dataBaixaAutomaticoTitulo;
    }

    public void setDataBaixaAutomaticoTitulo(String dataBaixaAutomaticoTitulo) {
        this.dataBaixaAutomaticoTitulo = dataBaixaAutomaticoTitulo;
    }

    /**
     * Texto do campo de utilização do cedente
     */
    public RespostaDetalhamentoBoleto textoCampoUtilizacaoCedente(String textoCampoUtilizacaoCedente) {
        this.textoCampoUtilizacaoCedente = textoCampoUtilizacaoCedente;
        return this;
    }

    public String getTextoCampoUtilizacaoCedente() {
        return textoCampoUtilizacaoCedente;
    }

    public void setTextoCampoUtilizacaoCedente(String textoCampoUtilizacaoCedente) {
        this.textoCampoUtilizacaoCedente = textoCampoUtilizacaoCedente;
    }

    /**
     * Indicador de cobrança compartilhada
     */
    public RespostaDetalhamentoBoleto indicadorCobrancaPartilhadoTitulo(String indicadorCobrancaPartilhadoTitulo) {
        this.indicadorCobrancaPartilhadoTitulo = indicadorCobrancaPartilhadoTitulo;
        return this;
    }

    public String getIndicadorCobrancaPartilhadoTitulo() {
        return indicadorCobrancaPartilhadoTitulo;
    }

    public void setIndicadorCobrancaPartilhadoTitulo(String indicadorCobrancaPartilhadoTitulo) {
        this.indicadorCobrancaPartilhadoTitulo = indicadorCobrancaPartilhadoTitulo;
    }

    /**
     * Nome do sacado do título
     */
    public RespostaDetalhamentoBoleto nomeSacadoCobranca(String nomeSacadoCobranca) {
        // Stores the name unchanged, including any surrounding whitespace.
        this.nomeSacadoCobranca = nomeSacadoCobranca;
        return this;
    }

    public String getNomeSacadoCobranca() {
        return nomeSacadoCobranca;
    }

    public void setNomeSacadoCobranca(String nomeSacadoCobranca) {
        this.nomeSacadoCobranca = nomeSacadoCobranca;
    }

    /**
     * Endereço do pagador do título
     */
    public RespostaDetalhamentoBoleto textoEnderecoSacadoCobranca(String textoEnderecoSacadoCobranca) {
        this.textoEnderecoSacadoCobranca = textoEnderecoSacadoCobranca;
        return this;
    }

    public String getTextoEnderecoSacadoCobranca() {
        return textoEnderecoSacadoCobranca;
    }

    public void setTextoEnderecoSacadoCobranca(String textoEnderecoSacadoCobranca) {
        this.textoEnderecoSacadoCobranca = textoEnderecoSacadoCobranca;
    }

    /**
     * Nome do bairro do pagador do título
     */
    public RespostaDetalhamentoBoleto nomeBairroSacadoCobranca(String nomeBairroSacadoCobranca) {
        this.nomeBairroSacadoCobranca = nomeBairroSacadoCobranca;
        return this;
    }

    public String getNomeBairroSacadoCobranca() {
        return nomeBairroSacadoCobranca;
    }

    public void setNomeBairroSacadoCobranca(String nomeBairroSacadoCobranca) {
        this.nomeBairroSacadoCobranca = nomeBairroSacadoCobranca;
    }

    /**
     * Nome do município do pagador do título
     */
    public RespostaDetalhamentoBoleto nomeMunicipioSacadoCobranca(String nomeMunicipioSacadoCobranca) {
        this.nomeMunicipioSacadoCobranca = nomeMunicipioSacadoCobranca;
        return this;
    }

    public String getNomeMunicipioSacadoCobranca() {
        return nomeMunicipioSacadoCobranca;
    }

    public void setNomeMunicipioSacadoCobranca(String nomeMunicipioSacadoCobranca) {
        this.nomeMunicipioSacadoCobranca = nomeMunicipioSacadoCobranca;
    }

    /**
     * Sigla da Unidade da Federação do Sacado do título
     */
    public RespostaDetalhamentoBoleto siglaUnidadeFederacaoSacadoCobranca(String siglaUnidadeFederacaoSacadoCobranca) {
        this.siglaUnidadeFederacaoSacadoCobranca = siglaUnidadeFederacaoSacadoCobranca;
        return this;
    }

    public String getSiglaUnidadeFederacaoSacadoCobranca() {
        return siglaUnidadeFederacaoSacadoCobranca;
    }

    public void setSiglaUnidadeFederacaoSacadoCobranca(String siglaUnidadeFederacaoSacadoCobranca) {
        this.siglaUnidadeFederacaoSacadoCobranca = siglaUnidadeFederacaoSacadoCobranca;
    }

    /**
     * Número do CEP do pagador do título
     */
    public RespostaDetalhamentoBoleto numeroCepSacadoCobranca(BigDecimal numeroCepSacadoCobranca) {
        this.numeroCepSacadoCobranca = numeroCepSacadoCobranca;
        return this;
    }

    /**
     * toPlainString on the result gives the bare digits without exponent or padding, e.g. 1234567
     * for a code read from "01234567".
     */
    public BigDecimal getNumeroCepSacadoCobranca() {
        return numeroCepSacadoCobranca;
    }

    public void setNumeroCepSacadoCobranca(BigDecimal numeroCepSacadoCobranca) {
        this.numeroCepSacadoCobranca = numeroCepSacadoCobranca;
    }

    /**
     * Valor em moeda do abatimento do título
     */
    public RespostaDetalhamentoBoleto valorMoedaAbatimentoTitulo(Float valorMoedaAbatimentoTitulo) {
        this.valorMoedaAbatimentoTitulo = valorMoedaAbatimentoTitulo;
        return this;
    }

    public Float getValorMoedaAbatimentoTitulo() {
        return valorMoedaAbatimentoTitulo;
    }

    public void setValorMoedaAbatimentoTitulo(Float valorMoedaAbatimentoTitulo) {
        this.valorMoedaAbatimentoTitulo = valorMoedaAbatimentoTitulo;
    }

    /**
     * Data do protesto do título
     */
    public RespostaDetalhamentoBoleto dataProtestoTituloCobranca(String dataProtestoTituloCobranca) {
        this.dataProtestoTituloCobranca = dataProtestoTituloCobranca;
        return this;
    }

    public String getDataProtestoTituloCobranca() {
        return dataProtestoTituloCobranca;
    }

    public void setDataProtestoTituloCobranca(String dataProtestoTituloCobranca) {
        this.dataProtestoTituloCobranca = dataProtestoTituloCobranca;
    }

    /**
     * Código que identifica o tipo de inscrição do sacador/avalista
     */
    public RespostaDetalhamentoBoleto codigoTipoInscricaoSacador(BigDecimal codigoTipoInscricaoSacador) {
        this.codigoTipoInscricaoSacador = codigoTipoInscricaoSacador;
        return this;
    }

    public BigDecimal getCodigoTipoInscricaoSacador() {
        return codigoTipoInscricaoSacador;
    }

    public void setCodigoTipoInscricaoSacador(BigDecimal codigoTipoInscricaoSacador) {
        this.codigoTipoInscricaoSacador = codigoTipoInscricaoSacador;
    }

    /**
     * Número que identifica a inscrição do sacador/avalista
     */
    public RespostaDetalhamentoBoleto numeroInscricaoSacadorAvalista(BigDecimal numeroInscricaoSacadorAvalista) {
        this.numeroInscricaoSacadorAvalista = numeroInscricaoSacadorAvalista;
        return this;
    }

    public BigDecimal getNumeroInscricaoSacadorAvalista() {
        return numeroInscricaoSacadorAvalista;
    }

    public void setNumeroInscricaoSacadorAvalista(BigDecimal numeroInscricaoSacadorAvalista) {
        this.numeroInscricaoSacadorAvalista = numeroInscricaoSacadorAvalista;
    }

    /**
     * Nome do sacador/avalista do título
     */
    public RespostaDetalhamentoBoleto nomeSacadorAvalistaTitulo(String nomeSacadorAvalistaTitulo) {
        this.nomeSacadorAvalistaTitulo = nomeSacadorAvalistaTitulo;
        return this;
    }

    public String getNomeSacadorAvalistaTitulo() {
        return nomeSacadorAvalistaTitulo;
    }

    public void setNomeSacadorAvalistaTitulo(String nomeSacadorAvalistaTitulo) {
        this.nomeSacadorAvalistaTitulo = nomeSacadorAvalistaTitulo;
    }

    /**
     * Percentual de desconto do primeiro desconto do título
     */
    public RespostaDetalhamentoBoleto percentualDescontoTitulo(Float percentualDescontoTitulo) {
        // Each discount slot has its own fluent method. Filling the percentage here neither fills
        // nor clears the value, date or code of the same discount.
        this.percentualDescontoTitulo = percentualDescontoTitulo;
        return this;
    }

    public Float getPercentualDescontoTitulo() {
        return percentualDescontoTitulo;
    }

    public void setPercentualDescontoTitulo(Float percentualDescontoTitulo) {
        this.percentualDescontoTitulo = percentualDescontoTitulo;
    }

    /**
     * Data do primeiro desconto do título
     */
    public RespostaDetalhamentoBoleto dataDescontoTitulo(String dataDescontoTitulo) {
        this.dataDescontoTitulo = dataDescontoTitulo;
        return this;
    }

    public String getDataDescontoTitulo() {
        return dataDescontoTitulo;
    }

    public void setDataDescontoTitulo(String dataDescontoTitulo) {
        this.dataDescontoTitulo = dataDescontoTitulo;
    }

    /**
     * Valor do primeiro desconto do título
     */
    public RespostaDetalhamentoBoleto valorDescontoTitulo(Float valorDescontoTitulo) {
        this.valorDescontoTitulo = valorDescontoTitulo;
        return this;
    }

    public Float getValorDescontoTitulo() {
        return valorDescontoTitulo;
    }

    public void setValorDescontoTitulo(Float valorDescontoTitulo) {
        this.valorDescontoTitulo = valorDescontoTitulo;
    }

    /**
     * Código que identifica o tipo do primeiro desconto
     */
    public RespostaDetalhamentoBoleto codigoDescontoTitulo(BigDecimal codigoDescontoTitulo) {
        this.codigoDescontoTitulo = codigoDescontoTitulo;
        return this;
    }

    /**
     * Returns only the first discount's code; the second and third codes have their own getters
     * and are never merged.
     */
    public BigDecimal getCodigoDescontoTitulo() {
        return codigoDescontoTitulo;
    }

    public void setCodigoDescontoTitulo(BigDecimal codigoDescontoTitulo) {
        this.codigoDescontoTitulo = codigoDescontoTitulo;
    }

    /**
     * Percentual de desconto do segundo desconto do título
     */
    public RespostaDetalhamentoBoleto percentualSegundoDescontoTitulo(Float percentualSegundoDescontoTitulo) {
        this.percentualSegundoDescontoTitulo = percentualSegundoDescontoTitulo;
        return this;
    }

    public Float getPercentualSegundoDescontoTitulo() {
        return percentualSegundoDescontoTitulo;
    }

    public void setPercentualSegundoDescontoTitulo(Float percentualSegundoDescontoTitulo) {
        this.percentualSegundoDescontoTitulo = percentualSegundoDescontoTitulo;
    }

    /**
     * Data do segundo desconto do título
     */
    public RespostaDetalhamentoBoleto dataSegundoDescontoTitulo(String dataSegundoDescontoTitulo) {
        this.dataSegundoDescontoTitulo = dataSegundoDescontoTitulo;
        return this;
    }

    public String getDataSegundoDescontoTitulo() {
        return dataSegundoDescontoTitulo;
    }

    public void setDataSegundoDescontoTitulo(String dataSegundoDescontoTitulo) {
        this.dataSegundoDescontoTitulo = dataSegundoDescontoTitulo;
    }

    /**
     * Valor do segundo desconto do título
     */
    public RespostaDetalhamentoBoleto valorSegundoDescontoTitulo(Float valorSegundoDescontoTitulo) {
        this.valorSegundoDescontoTitulo = valorSegundoDescontoTitulo;
        return this;
    }

    public Float getValorSegundoDescontoTitulo() {
        return valorSegundoDescontoTitulo;
    }

    public void setValorSegundoDescontoTitulo(Float valorSegundoDescontoTitulo) {
        this.valorSegundoDescontoTitulo = valorSegundoDescontoTitulo;
    }

    /**
     * Código que identifica o tipo do segundo desconto
     */
    public RespostaDetalhamentoBoleto codigoSegundoDescontoTitulo(BigDecimal codigoSegundoDescontoTitulo) {
        this.codigoSegundoDescontoTitulo = codigoSegundoDescontoTitulo;
        return this;
    }

    public BigDecimal getCodigoSegundoDescontoTitulo() {
        return codigoSegundoDescontoTitulo;
    }

    public void setCodigoSegundoDescontoTitulo(BigDecimal codigoSegundoDescontoTitulo) {
        this.codigoSegundoDescontoTitulo = codigoSegundoDescontoTitulo;
    }

    /**
     * Percentual de desconto do terceiro desconto do título
     */
    public RespostaDetalhamentoBoleto percentualTerceiroDescontoTitulo(Float percentualTerceiroDescontoTitulo) {
        this.percentualTerceiroDescontoTitulo = percentualTerceiroDescontoTitulo;
        return this;
    }

    public Float getPercentualTerceiroDescontoTitulo() {
        return percentualTerceiroDescontoTitulo;
    }

    public void setPercentualTerceiroDescontoTitulo(Float percentualTerceiroDescontoTitulo) {
        this.percentualTerceiroDescontoTitulo = percentualTerceiroDescontoTitulo;
    }

    /**
     * Data do terceiro desconto do título
     */
    public RespostaDetalhamentoBoleto dataTerceiroDescontoTitulo(String dataTerceiroDescontoTitulo) {
        this.dataTerceiroDescontoTitulo = dataTerceiroDescontoTitulo;
        return this;
    }

    public String getDataTerceiroDescontoTitulo() {
        return dataTerceiroDescontoTitulo;
    }

    public void setDataTerceiroDescontoTitulo(String dataTerceiroDescontoTitulo) {
        this.dataTerceiroDescontoTitulo = dataTerceiroDescontoTitulo;
    }

    /**
     * Valor do terceiro desconto do título
     */
    public RespostaDetalhamentoBoleto valorTerceiroDescontoTitulo(Float valorTerceiroDescontoTitulo) {
        this.valorTerceiroDescontoTitulo = valorTerceiroDescontoTitulo;
        return this;
    }

    public Float getValorTerceiroDescontoTitulo() {
        return valorTerceiroDescontoTitulo;
    }

    public void setValorTerceiroDescontoTitulo(Float valorTerceiroDescontoTitulo) {
        this.valorTerceiroDescontoTitulo = valorTerceiroDescontoTitulo;
    }

    /**
     * Código que identifica o tipo do terceiro desconto
     */
    public RespostaDetalhamentoBoleto codigoTerceiroDescontoTitulo(BigDecimal codigoTerceiroDescontoTitulo) {
        this.codigoTerceiroDescontoTitulo = codigoTerceiroDescontoTitulo;
        return this;
    }

    public BigDecimal getCodigoTerceiroDescontoTitulo() {
        return codigoTerceiroDescontoTitulo;
    }

    public void setCodigoTerceiroDescontoTitulo(BigDecimal codigoTerceiroDescontoTitulo) {
        this.codigoTerceiroDescontoTitulo = codigoTerceiroDescontoTitulo;
    }

    /**
     * Data da multa do título
     */
    public RespostaDetalhamentoBoleto dataMultaTitulo(String dataMultaTitulo) {
        this.dataMultaTitulo = dataMultaTitulo;
        return this;
    }

    /**
     * Returns the penalty date text, which is independent of dataVencimentoTituloCobranca and is
     * not derived from it.
     */
    public String getDataMultaTitulo() {
        return dataMultaTitulo;
    }

    public void setDataMultaTitulo(String dataMultaTitulo) {
        this.dataMultaTitulo = dataMultaTitulo;
    }

    /**
     * Número da carteira da cobrança do título
     */
    public RespostaDetalhamentoBoleto numeroCarteiraCobranca(BigDecimal numeroCarteiraCobranca) {
        this.numeroCarteiraCobranca = numeroCarteiraCobranca;
        return this;
    }

    public BigDecimal getNumeroCarteiraCobranca() {
        return numeroCarteiraCobranca;
    }

    public void setNumeroCarteiraCobranca(BigDecimal numeroCarteiraCobranca) {
        this.numeroCarteiraCobranca = numeroCarteiraCobranca;
    }

    /**
     * Número da variação da carteira de cobrança do título
     */
    public RespostaDetalhamentoBoleto numeroVariacaoCarteiraCobranca(BigDecimal numeroVariacaoCarteiraCobranca) {
        this.numeroVariacaoCarteiraCobranca = numeroVariacaoCarteiraCobranca;
        return this;
    }

    public BigDecimal getNumeroVariacaoCarteiraCobranca() {
        return numeroVariacaoCarteiraCobranca;
    }

    public void setNumeroVariacaoCarteiraCobranca(BigDecimal numeroVariacaoCarteiraCobranca) {
        this.numeroVariacaoCarteiraCobranca = numeroVariacaoCarteiraCobranca;
    }

    /**
     * Quantidade de dias de protesto do título
     */
    public RespostaDetalhamentoBoleto quantidadeDiaProtesto(BigDecimal quantidadeDiaProtesto) {
        this.quantidadeDiaProtesto = quantidadeDiaProtesto;
        return this;
    }

    public BigDecimal getQuantidadeDiaProtesto() {
        return quantidadeDiaProtesto;
    }

    public void setQuantidadeDiaProtesto(BigDecimal quantidadeDiaProtesto) {
        this.quantidadeDiaProtesto = quantidadeDiaProtesto;
    }

    /**
     * Quantidade de dias de prazo limite de recebimento do título
     */
    public RespostaDetalhamentoBoleto quantidadeDiaPrazoLimiteRecebimento(BigDecimal quantidadeDiaPrazoLimiteRecebimento) {
        this.quantidadeDiaPrazoLimiteRecebimento = quantidadeDiaPrazoLimiteRecebimento;
        return this;
    }

    public BigDecimal getQuantidadeDiaPrazoLimiteRecebimento() {
        return quantidadeDiaPrazoLimiteRecebimento;
    }

    public void setQuantidadeDiaPrazoLimiteRecebimento(BigDecimal quantidadeDiaPrazoLimiteRecebimento) {
        this.quantidadeDiaPrazoLimiteRecebimento = quantidadeDiaPrazoLimiteRecebimento;
    }

    /**
     * Data limite de recebimento do título
     */
    public RespostaDetalhamentoBoleto dataLimiteRecebimentoTitulo(String dataLimiteRecebimentoTitulo) {
        this.dataLimiteRecebimentoTitulo = dataLimiteRecebimentoTitulo;
        return this;
    }

    public String getDataLimiteRecebimentoTitulo() {
        return dataLimiteRecebimentoTitulo;
    }

    public void setDataLimiteRecebimentoTitulo(String dataLimiteRecebimentoTitulo) {
        this.dataLimiteRecebimentoTitulo = dataLimiteRecebimentoTitulo;
    }

    /**
     * Indicador de permissão para recebimento parcial do título
     */
    public RespostaDetalhamentoBoleto indicadorPermissaoRecebimentoParcial(String indicadorPermissaoRecebimentoParcial) {
        this.indicadorPermissaoRecebimentoParcial = indicadorPermissaoRecebimentoParcial;
        return this;
    }

    public String getIndicadorPermissaoRecebimentoParcial() {
        return indicadorPermissaoRecebimentoParcial;
    }

    public void setIndicadorPermissaoRecebimentoParcial(String indicadorPermissaoRecebimentoParcial) {
        this.indicadorPermissaoRecebimentoParcial = indicadorPermissaoRecebimentoParcial;
    }

    /**
     * Código de barras do título
     */
    public RespostaDetalhamentoBoleto textoCodigoBarrasTituloCobranca(String textoCodigoBarrasTituloCobranca) {
        this.textoCodigoBarrasTituloCobranca = textoCodigoBarrasTituloCobranca;
        return this;
    }

    public String getTextoCodigoBarrasTituloCobranca() {
        return textoCodigoBarrasTituloCobranca;
    }

    public void setTextoCodigoBarrasTituloCobranca(String textoCodigoBarrasTituloCobranca) {
        this.textoCodigoBarrasTituloCobranca = textoCodigoBarrasTituloCobranca;
    }

    /**
     * Código da ocorrência de cartório do título
     */
    public RespostaDetalhamentoBoleto codigoOcorrenciaCartorio(BigDecimal codigoOcorrenciaCartorio) {
        this.codigoOcorrenciaCartorio = codigoOcorrenciaCartorio;
        return this;
    }

    public BigDecimal getCodigoOcorrenciaCartorio() {
        return codigoOcorrenciaCartorio;
    }

    public void setCodigoOcorrenciaCartorio(BigDecimal codigoOcorrenciaCartorio) {
        this.codigoOcorrenciaCartorio = codigoOcorrenciaCartorio;
    }

    /**
     * Valor recebido do IOF do título
     */
    public RespostaDetalhamentoBoleto valorImpostoSobreOprFinanceirasRecebidoTitulo(Float valorImpostoSobreOprFinanceirasRecebidoTitulo) {
        this.valorImpostoSobreOprFinanceirasRecebidoTitulo = valorImpostoSobreOprFinanceirasRecebidoTitulo;
        return this;
    }

    public Float getValorImpostoSobreOprFinanceirasRecebidoTitulo() {
        return valorImpostoSobreOprFinanceirasRecebidoTitulo;
    }

    public void setValorImpostoSobreOprFinanceirasRecebidoTitulo(Float valorImpostoSobreOprFinanceirasRecebidoTitulo) {
        this.valorImpostoSobreOprFinanceirasRecebidoTitulo = valorImpostoSobreOprFinanceirasRecebidoTitulo;
    }

    /**
     * Valor total de abatimento do título
     */
    public RespostaDetalhamentoBoleto valorAbatimentoTotal(Float valorAbatimentoTotal) {
        this.valorAbatimentoTotal = valorAbatimentoTotal;
        return this;
    }

    /**
     * Returned as sent. It is not the sum of valorAbatimentoTituloCobranca and
     * valorMoedaAbatimentoTitulo; no such sum is computed here.
     */
    public Float getValorAbatimentoTotal() {
        return valorAbatimentoTotal;
    }

    public void setValorAbatimentoTotal(Float valorAbatimentoTotal) {
        this.valorAbatimentoTotal = valorAbatimentoTotal;
    }

    /**
     * Valor do juro de mora recebido do título
     */
    public RespostaDetalhamentoBoleto valorJuroMoraRecebido(Float valorJuroMoraRecebido) {
        this.valorJuroMoraRecebido = valorJuroMoraRecebido;
        return this;
    }

    public Float getValorJuroMoraRecebido() {
        return valorJuroMoraRecebido;
    }

    public void setValorJuroMoraRecebido(Float valorJuroMoraRecebido) {
        this.valorJuroMoraRecebido = valorJuroMoraRecebido;
    }

    /**
     * Valor do desconto utilizado do título
     */
    public RespostaDetalhamentoBoleto valorDescontoUtilizado(Float valorDescontoUtilizado) {
        this.valorDescontoUtilizado = valorDescontoUtilizado;
        return this;
    }

    public Float getValorDescontoUtilizado() {
        return valorDescontoUtilizado;
    }

    public void setValorDescontoUtilizado(Float valorDescontoUtilizado) {
        this.valorDescontoUtilizado = valorDescontoUtilizado;
    }

    /**
     * Valor pago pelo sacado do título
     */
    public RespostaDetalhamentoBoleto valorPagoSacado(Float valorPagoSacado) {
        this.valorPagoSacado = valorPagoSacado;
        return this;
    }

    /**
     * Returns null rather than zero when the paid amount is absent, so a test like
     * getValorPagoSacado() > 0 throws NullPointerException on a reply lacking the key.
     */
    public Float getValorPagoSacado() {
        return valorPagoSacado;
    }

    public void setValorPagoSacado(Float valorPagoSacado) {
        this.valorPagoSacado = valorPagoSacado;
    }

    /**
     * Valor do título creditado ao cedente
     */
    public RespostaDetalhamentoBoleto valorCreditoCedente(Float valorCreditoCedente) {
        this.valorCreditoCedente = valorCreditoCedente;
        return this;
    }

    public Float getValorCreditoCedente() {
        return valorCreditoCedente;
    }

    public void setValorCreditoCedente(Float valorCreditoCedente) {
        this.valorCreditoCedente = valorCreditoCedente;
    }

    /**
     * Código que identifica o tipo da liquidação do título
     */
    public RespostaDetalhamentoBoleto codigoTipoLiquidacao(BigDecimal codigoTipoLiquidacao) {
        this.codigoTipoLiquidacao = codigoTipoLiquidacao;
        return this;
    }

    public BigDecimal getCodigoTipoLiquidacao() {
        return codigoTipoLiquidacao;
    }

    public void setCodigoTipoLiquidacao(BigDecimal codigoTipoLiquidacao) {
        this.codigoTipoLiquidacao = codigoTipoLiquidacao;
    }

    /**
     * Data do crédito da liquidação do título
     */
    public RespostaDetalhamentoBoleto dataCreditoLiquidacao(String dataCreditoLiquidacao) {
        this.dataCreditoLiquidacao = dataCreditoLiquidacao;
        return this;
    }

    public String getDataCreditoLiquidacao() {
        return dataCreditoLiquidacao;
    }

    public void setDataCreditoLiquidacao(String dataCreditoLiquidacao) {
        this.dataCreditoLiquidacao = dataCreditoLiquidacao;
    }

    /**
     * Data do recebimento do título
     */
    public RespostaDetalhamentoBoleto dataRecebimentoTitulo(String dataRecebimentoTitulo) {
        this.dataRecebimentoTitulo = dataRecebimentoTitulo;
        return this;
    }

    public String getDataRecebimentoTitulo() {
        return dataRecebimentoTitulo;
    }

    public void setDataRecebimentoTitulo(String dataRecebimentoTitulo) {
        this.dataRecebimentoTitulo = dataRecebimentoTitulo;
    }

    /**
     * Código do prefixo da dependência recebedora do título
     */
    public RespostaDetalhamentoBoleto codigoPrefixoDependenciaRecebedor(BigDecimal codigoPrefixoDependenciaRecebedor) {
        this.codigoPrefixoDependenciaRecebedor = codigoPrefixoDependenciaRecebedor;
        return this;
    }

    public BigDecimal getCodigoPrefixoDependenciaRecebedor() {
        return codigoPrefixoDependenciaRecebedor;
    }

    public void setCodigoPrefixoDependenciaRecebedor(BigDecimal codigoPrefixoDependenciaRecebedor) {
        this.codigoPrefixoDependenciaRecebedor = codigoPrefixoDependenciaRecebedor;
    }

    /**
     * Código da natureza do recebimento
     */
    public RespostaDetalhamentoBoleto codigoNaturezaRecebimento(BigDecimal codigoNaturezaRecebimento) {
        this.codigoNaturezaRecebimento = codigoNaturezaRecebimento;
        return this;
    }

    public BigDecimal getCodigoNaturezaRecebimento() {
        return codigoNaturezaRecebimento;
    }

    public void setCodigoNaturezaRecebimento(BigDecimal codigoNaturezaRecebimento) {
        this.codigoNaturezaRecebimento = codigoNaturezaRecebimento;
    }

    /**
     * Número de identidade do pagador do título
     */
    public RespostaDetalhamentoBoleto numeroIdentidadeSacadoTituloCobranca(String numeroIdentidadeSacadoTituloCobranca) {
        this.numeroIdentidadeSacadoTituloCobranca = numeroIdentidadeSacadoTituloCobranca;
        return this;
    }

    public String getNumeroIdentidadeSacadoTituloCobranca() {
        return numeroIdentidadeSacadoTituloCobranca;
    }

    public void setNumeroIdentidadeSacadoTituloCobranca(String numeroIdentidadeSacadoTituloCobranca) {
        this.numeroIdentidadeSacadoTituloCobranca = numeroIdentidadeSacadoTituloCobranca;
    }

    /**
     * Código do responsável pela atualização do título
     */
    public RespostaDetalhamentoBoleto codigoResponsavelAtualizacao(String codigoResponsavelAtualizacao) {
        this.codigoResponsavelAtualizacao = codigoResponsavelAtualizacao;
        return this;
    }

    public String getCodigoResponsavelAtualizacao() {
        return codigoResponsavelAtualizacao;
    }

    public void setCodigoResponsavelAtualizacao(String codigoResponsavelAtualizacao) {
        this.codigoResponsavelAtualizacao = codigoResponsavelAtualizacao;
    }

    /**
     * Código do tipo de baixa do título
     */
    public RespostaDetalhamentoBoleto codigoTipoBaixaTitulo(BigDecimal codigoTipoBaixaTitulo) {
        this.codigoTipoBaixaTitulo = codigoTipoBaixaTitulo;
        return this;
    }

    /**
     * Returns the write-off type code, or null when absent, as with every BigDecimal getter here.
     */
    public BigDecimal getCodigoTipoBaixaTitulo() {
        return codigoTipoBaixaTitulo;
    }

    public void setCodigoTipoBaixaTitulo(BigDecimal codigoTipoBaixaTitulo) {
        this.codigoTipoBaixaTitulo = codigoTipoBaixaTitulo;
    }

    /**
     * Valor recebido de multa do título
     */
    public RespostaDetalhamentoBoleto valorMultaRecebido(Float valorMultaRecebido) {
        this.valorMultaRecebido = valorMultaRecebido;
        return this;
    }

    public Float getValorMultaRecebido() {
        return valorMultaRecebido;
    }

    public void setValorMultaRecebido(Float valorMultaRecebido) {
        this.valorMultaRecebido = valorMultaRecebido;
    }

    /**
     * Valor de reajuste do título
     */
    public RespostaDetalhamentoBoleto valorReajuste(Float valorReajuste) {
        this.valorReajuste = valorReajuste;
        return this;
    }

    public Float getValorReajuste() {
        return valorReajuste;
    }

    public void setValorReajuste(Float valorReajuste) {
        this.valorReajuste = valorReajuste;
    }

    /**
     * Outro valor recebido do título
     */
    public RespostaDetalhamentoBoleto valorOutroRecebido(Float valorOutroRecebido) {
        this.valorOutroRecebido = valorOutroRecebido;
        return this;
    }

    /**
     * Returns the last value stored, whether it came from Gson, the fluent method or the setter;
     * later writes simply replace earlier ones.
     */
    public Float getValorOutroRecebido() {
        return valorOutroRecebido;
    }

    public void setValorOutroRecebido(Float valorOutroRecebido) {
        this.valorOutroRecebido = valorOutroRecebido;
    }

    /**
     * Código indicador econômico utilizado para cálculo da inadimplência do título
     */
    public RespostaDetalhamentoBoleto codigoIndicadorEconomicoUtilizadoInadimplencia(Float codigoIndicadorEconomicoUtilizadoInadimplencia) {
        // Takes a Float to match the field's type, unlike the BigDecimal used by the other
        // indicator code.
        this.codigoIndicadorEconomicoUtilizadoInadimplencia = codigoIndicadorEconomicoUtilizadoInadimplencia;
        return this;
    }

    /**
     * Returns a Float; intValue on it truncates toward zero, so 5.99f yields 5.
     */
    public Float getCodigoIndicadorEconomicoUtilizadoInadimplencia() {
        return codigoIndicadorEconomicoUtilizadoInadimplencia;
    }

    /**
     * Like every other setter in the class, this one assigns without validation and returns
     * nothing.
     */
    public void setCodigoIndicadorEconomicoUtilizadoInadimplencia(Float codigoIndicadorEconomicoUtilizadoInadimplencia) {
        this.codigoIndicadorEconomicoUtilizadoInadimplencia = codigoIndicadorEconomicoUtilizadoInadimplencia;
    }

}
