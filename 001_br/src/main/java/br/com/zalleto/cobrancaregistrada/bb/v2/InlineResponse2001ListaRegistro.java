package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class InlineResponse2001ListaRegistro {

    /**
     * The constant NUMBER_N carries the code N that travels on the wire. The codes have gaps
     * (there is no 1 or 4), so ordinal() is not the code: NUMBER_5 has ordinal 2. Use getValue()
     * or fromValue() to convert, never ordinal() or values()[code].
     */
    @JsonAdapter(CodigoComandoAcaoEnum.Adapter.class)
    public enum CodigoComandoAcaoEnum {
        NUMBER_2(2),
        NUMBER_3(3),
        NUMBER_5(5),
        NUMBER_6(6),
        NUMBER_7(7),
        NUMBER_8(8),
        NUMBER_9(9),
        NUMBER_10(10),
        NUMBER_11(11),
        NUMBER_12(12),
        NUMBER_13(13),
        NUMBER_14(14);

        private Integer value;

        CodigoComandoAcaoEnum(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns just the code, so string concatenation and logging show "5" rather than
            // "NUMBER_5". name() still returns the constant's name.
            return String.valueOf(value);
        }

        /**
         * Linear scan over the constants. A null input or a code not listed here returns null and
         * does not throw. Callers must treat null as "unknown code" as well as "absent".
         */
        public static CodigoComandoAcaoEnum fromValue(Integer input) {
            for (CodigoComandoAcaoEnum b : CodigoComandoAcaoEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CodigoComandoAcaoEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CodigoComandoAcaoEnum enumeration) throws IOException {
                // Writes the code as a JSON string, not a number: NUMBER_5 is written as "5", with
                // quotes.
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public CodigoComandoAcaoEnum read(final JsonReader jsonReader) throws IOException {
                // nextInt() accepts both the number 5 and the string "5", so whatever write()
                // produced reads back. A fractional value such as 5.5 or non-numeric text throws
                // NumberFormatException instead of yielding null.
                Integer value = jsonReader.nextInt();
                // An integer with no matching constant becomes null here, and the rest of the
                // record still parses.
                return CodigoComandoAcaoEnum.fromValue(value);
            }
        }
    }

    /**
     * Stays null when the key is absent, when it is JSON null, or when the code is not one of the
     * constants above. These three cases cannot be told apart afterwards.
     */
    @SerializedName("codigoComandoAcao")
    private CodigoComandoAcaoEnum codigoComandoAcao = null;

    /**
     * Integer-typed fields make the whole parse fail if the JSON value is fractional or outside
     * the int range. They do not fall back to null.
     */
    @SerializedName("codigoPrefixoAgencia")
    private Integer codigoPrefixoAgencia = null;

    /**
     * Long rather than Integer, so account numbers above 2147483647 still fit.
     */
    @SerializedName("numeroContaCorrente")
    private Long numeroContaCorrente = null;

    @SerializedName("numeroCarteiraCobranca")
    private Integer numeroCarteiraCobranca = null;

    @SerializedName("numeroVariacaoCarteiraCobranca")
    private Integer numeroVariacaoCarteiraCobranca = null;

    /**
     * Same scheme as CodigoComandoAcaoEnum: constant NUMBER_N holds code N, written as a JSON
     * string and read with nextInt(). Only 1, 2, 4, 7 and 8 are recognized; any other code reads
     * as null. NUMBER_4 has ordinal 2, so the ordinal is not the code.
     */
    @JsonAdapter(TipoCobrancaEnum.Adapter.class)
    public enum TipoCobrancaEnum {
        NUMBER_1(1),
        NUMBER_2(2),
        NUMBER_4(4),
        NUMBER_7(7),
        NUMBER_8(8);

        private Integer value;

        TipoCobrancaEnum(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static TipoCobrancaEnum fromValue(Integer input) {
            for (TipoCobrancaEnum b : TipoCobrancaEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TipoCobrancaEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TipoCobrancaEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public TipoCobrancaEnum read(final JsonReader jsonReader) throws IOException {
                Integer value = jsonReader.nextInt();
                return TipoCobrancaEnum.fromValue(value);
            }
        }
    }

    @SerializedName("tipoCobranca")
    private TipoCobrancaEnum tipoCobranca = null;

    /**
     * Free text kept exactly as received. It is not trimmed or checked for length.
     */
    @SerializedName("codigoControleParticipante")
    private String codigoControleParticipante = null;

    /**
     * Same code scheme as the other enums. Code 0 is a real value (NUMBER_0), distinct from a null
     * field. With 16 non-contiguous codes the ordinals drift far from the codes: NUMBER_25 has
     * ordinal 11.
     */
    @JsonAdapter(CodigoEspecieBoletoEnum.Adapter.class)
    public enum CodigoEspecieBoletoEnum {
        NUMBER_0(0),
        NUMBER_1(1),
        NUMBER_2(2),
        NUMBER_3(3),
        NUMBER_5(5),
        NUMBER_8(8),
        NUMBER_9(9),
        NUMBER_10(10),
        NUMBER_12(12),
        NUMBER_13(13),
        NUMBER_15(15),
        NUMBER_25(25),
        NUMBER_26(26),
        NUMBER_27(27),
        NUMBER_31(31),
        NUMBER_32(32);

        private Integer value;

        CodigoEspecieBoletoEnum(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static CodigoEspecieBoletoEnum fromValue(Integer input) {
            for (CodigoEspecieBoletoEnum b : CodigoEspecieBoletoEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CodigoEspecieBoletoEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CodigoEspecieBoletoEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public CodigoEspecieBoletoEnum read(final JsonReader jsonReader) throws IOException {
                Integer value = jsonReader.nextInt();
                return CodigoEspecieBoletoEnum.fromValue(value);
            }
        }
    }

    @SerializedName("codigoEspecieBoleto")
    private CodigoEspecieBoletoEnum codigoEspecieBoleto = null;

    /**
     * Dates are kept as the raw strings and are never parsed here. The day comes first in the
     * format, so comparing these strings orders them by day of month, not by calendar date. Parse
     * them before sorting or comparing.
     */
    @SerializedName("dataVencimentoBoleto")
    private String dataVencimentoBoleto = null;

    /**
     * Amounts are JSON numbers read into Double, with no scaling to cents and no rounding: 100.5
     * stays 100.5. A missing amount is null, not 0.0, so unboxing it into a double throws
     * NullPointerException.
     */
    @SerializedName("valorBoleto")
    private Double valorBoleto = null;

    @SerializedName("codigoBancoRecebedor")
    private Integer codigoBancoRecebedor = null;

    @SerializedName("codigoPrefixoAgenciaRecebedora")
    private Integer codigoPrefixoAgenciaRecebedora = null;

    @SerializedName("dataCreditoPagamentoBoleto")
    private String dataCreditoPagamentoBoleto = null;

    @SerializedName("valorTarifa")
    private Double valorTarifa = null;

    @SerializedName("valorOutrasDespesasCalculadas")
    private Double valorOutrasDespesasCalculadas = null;

    @SerializedName("valorJurosDesconto")
    private Double valorJurosDesconto = null;

    @SerializedName("valorIofDesconto")
    private Double valorIofDesconto = null;

    @SerializedName("valorAbatimento")
    private Double valorAbatimento = null;

    @SerializedName("valorDesconto")
    private Double valorDesconto = null;

    @SerializedName("valorRecebido")
    private Double valorRecebido = null;

    @SerializedName("valorJurosMora")
    private Double valorJurosMora = null;

    @SerializedName("valorOutrosValoresRecebidos")
    private Double valorOutrosValoresRecebidos = null;

    @SerializedName("valorAbatimentoNaoUtilizado")
    private Double valorAbatimentoNaoUtilizado = null;

    @SerializedName("valorLancamento")
    private Double valorLancamento = null;

    /**
     * Codes 0, 1 and 2 happen to equal the ordinals here. Still convert with getValue() and
     * fromValue(), so the mapping survives if a constant is added out of order.
     */
    @JsonAdapter(CodigoFormaPagamentoEnum.Adapter.class)
    public enum CodigoFormaPagamentoEnum {
        NUMBER_0(0),
        NUMBER_1(1),
        NUMBER_2(2);

        private Integer value;

        CodigoFormaPagamentoEnum(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static CodigoFormaPagamentoEnum fromValue(Integer input) {
            for (CodigoFormaPagamentoEnum b : CodigoFormaPagamentoEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CodigoFormaPagamentoEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CodigoFormaPagamentoEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public CodigoFormaPagamentoEnum read(final JsonReader jsonReader) throws IOException {
                Integer value = jsonReader.nextInt();
                return CodigoFormaPagamentoEnum.fromValue(value);
            }
        }
    }

    @SerializedName("codigoFormaPagamento")
    private CodigoFormaPagamentoEnum codigoFormaPagamento = null;

    /**
     * Same scheme as CodigoFormaPagamentoEnum, with codes 0 to 2. It describes how valorAjuste
     * relates to the amount that was sent. The field itself does not enforce that relation.
     */
    @JsonAdapter(CodigoValorAjusteEnum.Adapter.class)
    public enum CodigoValorAjusteEnum {
        NUMBER_0(0),
        NUMBER_1(1),
        NUMBER_2(2);

        private Integer value;

        CodigoValorAjusteEnum(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static CodigoValorAjusteEnum fromValue(Integer input) {
            for (CodigoValorAjusteEnum b : CodigoValorAjusteEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CodigoValorAjusteEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CodigoValorAjusteEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public CodigoValorAjusteEnum read(final JsonReader jsonReader) throws IOException {
                Integer value = jsonReader.nextInt();
                return CodigoValorAjusteEnum.fromValue(value);
            }
        }
    }

    @SerializedName("codigoValorAjuste")
    private CodigoValorAjusteEnum codigoValorAjuste = null;

    @SerializedName("valorAjuste")
    private Double valorAjuste = null;

    /**
     * Only 1 and 2 are recognized. A 0 or any other code reads as null.
     */
    @JsonAdapter(CodigoAutorizacaoPagamentoParcialEnum.Adapter.class)
    public enum CodigoAutorizacaoPagamentoParcialEnum {
        NUMBER_1(1),
        NUMBER_2(2);

        private Integer value;

        CodigoAutorizacaoPagamentoParcialEnum(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static CodigoAutorizacaoPagamentoParcialEnum fromValue(Integer input) {
            for (CodigoAutorizacaoPagamentoParcialEnum b : CodigoAutorizacaoPagamentoParcialEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CodigoAutorizacaoPagamentoParcialEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CodigoAutorizacaoPagamentoParcialEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public CodigoAutorizacaoPagamentoParcialEnum read(final JsonReader jsonReader) throws IOException {
                Integer value = jsonReader.nextInt();
                return CodigoAutorizacaoPagamentoParcialEnum.fromValue(value);
            }
        }
    }

    @SerializedName("codigoAutorizacaoPagamentoParcial")
    private CodigoAutorizacaoPagamentoParcialEnum codigoAutorizacaoPagamentoParcial = null;

    /**
     * A plain Integer rather than an enum, so any integer the response carries is kept as-is. The
     * enum fields instead turn unknown codes into null.
     */
    @SerializedName("codigoCanalPagamento")
    private Integer codigoCanalPagamento = null;

    /**
     * The JSON key is uppercase "URL", and the field and its accessors use the same spelling.
     */
    @SerializedName("URL")
    private String URL = null;

    @SerializedName("textoIdentificadorQRCode")
    private String textoIdentificadorQRCode = null;

    @SerializedName("quantidadeDiasCalculo")
    private Integer quantidadeDiasCalculo = null;

    @SerializedName("valorTaxaDesconto")
    private Double valorTaxaDesconto = null;

    @SerializedName("valorTaxaIOF")
    private Double valorTaxaIOF = null;

    /**
     * A plain Integer: the codes listed in its getter's comment are not checked, so values outside
     * that list are kept unchanged.
     */
    @SerializedName("naturezaRecebimento")
    private Integer naturezaRecebimento = null;

    /**
     * Same scheme as the other enums. Only 0, 1, 2, 4, 5, 7 and 8 are recognized; any other code
     * reads back as null.
     */
    @JsonAdapter(CodigoTipoCobrancaComandoEnum.Adapter.class)
    public enum CodigoTipoCobrancaComandoEnum {
        NUMBER_0(0),
        NUMBER_1(1),
        NUMBER_2(2),
        NUMBER_4(4),
        NUMBER_5(5),
        NUMBER_7(7),
        NUMBER_8(8);

        private Integer value;

        CodigoTipoCobrancaComandoEnum(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static CodigoTipoCobrancaComandoEnum fromValue(Integer input) {
            for (CodigoTipoCobrancaComandoEnum b : CodigoTipoCobrancaComandoEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CodigoTipoCobrancaComandoEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final CodigoTipoCobrancaComandoEnum enumeration) throws IOException {
                jsonWriter.value(String.valueOf(enumeration.getValue()));
            }

            @Override
            public CodigoTipoCobrancaComandoEnum read(final JsonReader jsonReader) throws IOException {
                Integer value = jsonReader.nextInt();
                return CodigoTipoCobrancaComandoEnum.fromValue(value);
            }
        }
    }

    @SerializedName("codigoTipoCobrancaComando")
    private CodigoTipoCobrancaComandoEnum codigoTipoCobrancaComando = null;

    @SerializedName("dataLiquidacaoBoleto")
    private String dataLiquidacaoBoleto = null;
    /**
     * Sits last in declaration order, but Gson matches by key, not by position, so field order
     * does not affect parsing.
     */
    @SerializedName("dataMovimentoRetorno")
    private String dataMovimentoRetorno = null;

    /**
     * Long rather than Integer, so values above the int range parse without failing.
     */
    @SerializedName("numeroConvenio")
    private Long numeroConvenio = null;

    /**
     * Kept as a String so leading zeros survive. A 20-character zero-padded value would lose its
     * padding in a numeric type.
     */
    @SerializedName("numeroTituloCobranca")
    private String numeroTituloCobranca = null;

    /**
     * Chained form of setDataMovimentoRetorno: it performs the same assignment and returns this,
     * so several fields can be set in one expression. Every other field has the same pair.
     */
    public InlineResponse2001ListaRegistro dataMovimentoRetorno(String dataMovimentoRetorno) {
        this.dataMovimentoRetorno = dataMovimentoRetorno;
        return this;
    }


    /**
     * Data no formato DDMMAAAA
     *
     * @return dataMovimentoRetorno
     **/

    public String getDataMovimentoRetorno() {
        return dataMovimentoRetorno;
    }

    public void setDataMovimentoRetorno(String dataMovimentoRetorno) {
        this.dataMovimentoRetorno = dataMovimentoRetorno;
    }

    public InlineResponse2001ListaRegistro numeroConvenio(Long numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
        return this;
    }


    /**
     * Numero do Convênio
     *
     * @return numeroConvenio
     **/

    public Long getNumeroConvenio() {
        return numeroConvenio;
    }

    public void setNumeroConvenio(Long numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
    }

    public InlineResponse2001ListaRegistro numeroTituloCobranca(String numeroTituloCobranca) {
        this.numeroTituloCobranca = numeroTituloCobranca;
        return this;
    }


    /**
     * O número do título no Cedente é um campo de utilização do Cliente para identificar univocamente
     * o título de cobrança em seu sistema, e não deve ser confundido com o Nosso Número.  Campo obrigatório para bancos que utilizam o código de barras no padrão FEBRABAN.  Utilizar o mesmo valor do campo Nosso Número, com zero à esquerda para completar 20 caracteres.
     *
     * @return numeroTituloCobranca
     **/

    public String getNumeroTituloCobranca() {
        return numeroTituloCobranca;
    }

    public void setNumeroTituloCobranca(String numeroTituloCobranca) {
        this.numeroTituloCobranca = numeroTituloCobranca;
    }

    public InlineResponse2001ListaRegistro codigoComandoAcao(CodigoComandoAcaoEnum codigoComandoAcao) {
        this.codigoComandoAcao = codigoComandoAcao;
        return this;
    }


    /**
     * Código do comando de ação<br>   \"/cobrancas/v2/boletos/{numero}\" - 2 = Conceder abatimento (13) 3 = Cancelar abatimento concedido (14) 5 = Alterar vencimento do título (15) 6 = Alterar o número do título dado pelo Cedente (16) 7 = Solicitar baixa (17) 8 = Alterar modalidade de protesto (18)<br>   \"/cobrancas/v2/boletos/{numero}/baixar\" - 9 = Baixe/devolver   \"/cobrancas/v2/boletos/{numero}/alterar-pagador\" - 10 = Alterar dados do Pagador   \"/cobrancas/v2/boletos/{numero}/pix\" - 11 = Gerar imagem QRCode PIX   \"/cobrancas/v2/boletos/{numero}/conceder-desconto\" - 12 = Conceder desconto (19)   \"/cobrancas/v2/boletos/{numero}/cancelar-desconto\" - 13 = Cancelar desconto concedido (20)   \"/cobrancas/v2/boletos/{numero}/alterar-seu-numero\" - 14 =  Alterar o numero do título dado pelo Cedente (21)
     *
     * @return codigoComandoAcao
     **/

    public CodigoComandoAcaoEnum getCodigoComandoAcao() {
        return codigoComandoAcao;
    }

    public void setCodigoComandoAcao(CodigoComandoAcaoEnum codigoComandoAcao) {
        this.codigoComandoAcao = codigoComandoAcao;
    }

    public InlineResponse2001ListaRegistro codigoPrefixoAgencia(Integer codigoPrefixoAgencia) {
        this.codigoPrefixoAgencia = codigoPrefixoAgencia;
        return this;
    }


    /**
     * Prefixo da Agência da conta do Cedente a qual se encontra vinculado o boleto.
     *
     * @return codigoPrefixoAgencia
     **/

    public Integer getCodigoPrefixoAgencia() {
        return codigoPrefixoAgencia;
    }

    public void setCodigoPrefixoAgencia(Integer codigoPrefixoAgencia) {
        this.codigoPrefixoAgencia = codigoPrefixoAgencia;
    }

    public InlineResponse2001ListaRegistro numeroContaCorrente(Long numeroContaCorrente) {
        this.numeroContaCorrente = numeroContaCorrente;
        return this;
    }


    /**
     * Número da conta do Cedente a qual se encontra vinculado o boleto.
     *
     * @return numeroContaCorrente
     **/

    public Long getNumeroContaCorrente() {
        return numeroContaCorrente;
    }

    public void setNumeroContaCorrente(Long numeroContaCorrente) {
        this.numeroContaCorrente = numeroContaCorrente;
    }

    public InlineResponse2001ListaRegistro numeroCarteiraCobranca(Integer numeroCarteiraCobranca) {
        this.numeroCarteiraCobranca = numeroCarteiraCobranca;
        return this;
    }


    /**
     * Código da Carteira. Para a obtenção dos dados da carteira, favor consultar os domínios publicados na seção \"Recursos Adicionais\".
     *
     * @return numeroCarteiraCobranca
     **/

    public Integer getNumeroCarteiraCobranca() {
        return numeroCarteiraCobranca;
    }

    public void setNumeroCarteiraCobranca(Integer numeroCarteiraCobranca) {
        this.numeroCarteiraCobranca = numeroCarteiraCobranca;
    }

    public InlineResponse2001ListaRegistro numeroVariacaoCarteiraCobranca(Integer numeroVariacaoCarteiraCobranca) {
        this.numeroVariacaoCarteiraCobranca = numeroVariacaoCarteiraCobranca;
        return this;
    }


    /**
     * Código da Variação da Carteira
     *
     * @return numeroVariacaoCarteiraCobranca
     **/

    public Integer getNumeroVariacaoCarteiraCobranca() {
        return numeroVariacaoCarteiraCobranca;
    }

    public void setNumeroVariacaoCarteiraCobranca(Integer numeroVariacaoCarteiraCobranca) {
        this.numeroVariacaoCarteiraCobranca = numeroVariacaoCarteiraCobranca;
    }

    public InlineResponse2001ListaRegistro tipoCobranca(TipoCobrancaEnum tipoCobranca) {
        this.tipoCobranca = tipoCobranca;
        return this;
    }


    /**
     * 1 = COBRANÇA SIMPLES (27485240) 2 = COBRANÇA VINCULADA (34659834) 4 = COBRANÇA DESCONTADA (34659817) 7 = COBRANÇA PARTILHADA COMANDADA (34659842) 8 = COBRANÇA COMANDADA C/ VALOR TOTAL (34659850)
     *
     * @return tipoCobranca
     **/

    public TipoCobrancaEnum getTipoCobranca() {
        return tipoCobranca;
    }

    public void setTipoCobranca(TipoCobrancaEnum tipoCobranca) {
        this.tipoCobranca = tipoCobranca;
    }

    public InlineResponse2001ListaRegistro codigoControleParticipante(String codigoControleParticipante) {
        this.codigoControleParticipante = codigoControleParticipante;
        return this;
    }


    /**
     * Código para controle de uso da empresa (não aparece no boleto)
     *
     * @return codigoControleParticipante
     **/

    public String getCodigoControleParticipante() {
        return codigoControleParticipante;
    }

    public void setCodigoControleParticipante(String codigoControleParticipante) {
        this.codigoControleParticipante = codigoControleParticipante;
    }

    public InlineResponse2001ListaRegistro codigoEspecieBoleto(CodigoEspecieBoletoEnum codigoEspecieBoleto) {
        this.codigoEspecieBoleto = codigoEspecieBoleto;
        return this;
    }


    /**
     * 0 = DOCUMENTO DE IDENTIFICAÇÃO (35347820) 1 = DUPLICATA MERCANTIL (35347830) 2 = NOTA PROMISSORIA (35347840) 3 = APOLICE DE SEGURO (35347850) 5 = RECIBO (35347870) 8 = LETRA DE CAMBIO (35347900) 9 = NOTA DE SERVIÇO (35347910) 10 = NOTA DE SEGUROS (35347920) 12 = NOTA DE DÉBITOS (35347930) 13 = NOTA DE CREDITO COMERCIAL (35347940) 15 = BOLETO PROPOSTA (35347960) 25 = DUPLICATA DE SERVIÇO(34659574) 26 = DUPLICATA RURAL(34659581) 27 = LETRA DE CAMBIO(34659528) 31 = CARTÃO DE CREDITO (34570806*) 32 = BOLETO DE PROPOSTA (34617337*)
     *
     * @return codigoEspecieBoleto
     **/

    public CodigoEspecieBoletoEnum getCodigoEspecieBoleto() {
        return codigoEspecieBoleto;
    }

    public void setCodigoEspecieBoleto(CodigoEspecieBoletoEnum codigoEspecieBoleto) {
        this.codigoEspecieBoleto = codigoEspecieBoleto;
    }

    public InlineResponse2001ListaRegistro dataVencimentoBoleto(String dataVencimentoBoleto) {
        this.dataVencimentoBoleto = dataVencimentoBoleto;
        return this;
    }


    /**
     * Data no formato DDMMAAAA
     *
     * @return dataVencimentoBoleto
     **/

    public String getDataVencimentoBoleto() {
        return dataVencimentoBoleto;
    }

    public void setDataVencimentoBoleto(String dataVencimentoBoleto) {
        this.dataVencimentoBoleto = dataVencimentoBoleto;
    }

    public InlineResponse2001ListaRegistro valorBoleto(Double valorBoleto) {
        this.valorBoleto = valorBoleto;
        return this;
    }


    /**
     * Valor do título na sua respectiva moeda emitida (Real ou Dólar). O campo não deve ser informado quando o produto for \"Linha Rápida\".
     *
     * @return valorBoleto
     **/

    public Double getValorBoleto() {
        return valorBoleto;
    }

    public void setValorBoleto(Double valorBoleto) {
        this.valorBoleto = valorBoleto;
    }

    public InlineResponse2001ListaRegistro codigoBancoRecebedor(Integer codigoBancoRecebedor) {
        this.codigoBancoRecebedor = codigoBancoRecebedor;
        return this;
    }


    /**
     * Número do banco onde o boleto está vinculado
     *
     * @return codigoBancoRecebedor
     **/

    public Integer getCodigoBancoRecebedor() {
        return codigoBancoRecebedor;
    }

    public void setCodigoBancoRecebedor(Integer codigoBancoRecebedor) {
        this.codigoBancoRecebedor = codigoBancoRecebedor;
    }

    public InlineResponse2001ListaRegistro codigoPrefixoAgenciaRecebedora(Integer codigoPrefixoAgenciaRecebedora) {
        this.codigoPrefixoAgenciaRecebedora = codigoPrefixoAgenciaRecebedora;
        return this;
    }


    /**
     * Prefixo da agência onde o boleto está vinculado
     *
     * @return codigoPrefixoAgenciaRecebedora
     **/

    public Integer getCodigoPrefixoAgenciaRecebedora() {
        return codigoPrefixoAgenciaRecebedora;
    }

    public void setCodigoPrefixoAgenciaRecebedora(Integer codigoPrefixoAgenciaRecebedora) {
        this.codigoPrefixoAgenciaRecebedora = codigoPrefixoAgenciaRecebedora;
    }

    public InlineResponse2001ListaRegistro dataCreditoPagamentoBoleto(String dataCreditoPagamentoBoleto) {
        this.dataCreditoPagamentoBoleto = dataCreditoPagamentoBoleto;
        return this;
    }


    /**
     * Data de crédito do valor pago pelo pagador, na conta do beneficiario  Data no formato DDMMAAAA
     *
     * @return dataCreditoPagamentoBoleto
     **/

    public String getDataCreditoPagamentoBoleto() {
        return dataCreditoPagamentoBoleto;
    }

    public void setDataCreditoPagamentoBoleto(String dataCreditoPagamentoBoleto) {
        this.dataCreditoPagamentoBoleto = dataCreditoPagamentoBoleto;
    }

    public InlineResponse2001ListaRegistro valorTarifa(Double valorTarifa) {
        this.valorTarifa = valorTarifa;
        return this;
    }


    /**
     * Valor da Tarifa
     *
     * @return valorTarifa
     **/

    public Double getValorTarifa() {
        return valorTarifa;
    }

    public void setValorTarifa(Double valorTarifa) {
        this.valorTarifa = valorTarifa;
    }

    public InlineResponse2001ListaRegistro valorOutrasDespesasCalculadas(Double valorOutrasDespesasCalculadas) {
        this.valorOutrasDespesasCalculadas = valorOutrasDespesasCalculadas;
        return this;
    }


    /**
     * Valor custo de registro
     *
     * @return valorOutrasDespesasCalculadas
     **/

    public Double getValorOutrasDespesasCalculadas() {
        return valorOutrasDespesasCalculadas;
    }

    public void setValorOutrasDespesasCalculadas(Double valorOutrasDespesasCalculadas) {
        this.valorOutrasDespesasCalculadas = valorOutrasDespesasCalculadas;
    }

    public InlineResponse2001ListaRegistro valorJurosDesconto(Double valorJurosDesconto) {
        this.valorJurosDesconto = valorJurosDesconto;
        return this;
    }


    /**
     * Valor calculado a titulo de juros do desconto
     *
     * @return valorJurosDesconto
     **/

    public Double getValorJurosDesconto() {
        return valorJurosDesconto;
    }

    public void setValorJurosDesconto(Double valorJurosDesconto) {
        this.valorJurosDesconto = valorJurosDesconto;
    }

    public InlineResponse2001ListaRegistro valorIofDesconto(Double valorIofDesconto) {
        this.valorIofDesconto = valorIofDesconto;
        return this;
    }


    /**
     * Valor calculado a titulo de IOF do Desconto.
     *
     * @return valorIofDesconto
     **/

    public Double getValorIofDesconto() {
        return valorIofDesconto;
    }

    public void setValorIofDesconto(Double valorIofDesconto) {
        this.valorIofDesconto = valorIofDesconto;
    }

    public InlineResponse2001ListaRegistro valorAbatimento(Double valorAbatimento) {
        this.valorAbatimento = valorAbatimento;
        return this;
    }


    /**
     * Valor calculado a titulo de abatimento desconto
     *
     * @return valorAbatimento
     **/

    public Double getValorAbatimento() {
        return valorAbatimento;
    }

    public void setValorAbatimento(Double valorAbatimento) {
        this.valorAbatimento = valorAbatimento;
    }

    public InlineResponse2001ListaRegistro valorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
        return this;
    }


    /**
     * Valor calculado a titulo de desconto
     *
     * @return valorDesconto
     **/

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public InlineResponse2001ListaRegistro valorRecebido(Double valorRecebido) {
        this.valorRecebido = valorRecebido;
        return this;
    }


    /**
     * Valor de crédito do título, em moeda corrente.
     *
     * @return valorRecebido
     **/

    public Double getValorRecebido() {
        return valorRecebido;
    }

    public void setValorRecebido(Double valorRecebido) {
        this.valorRecebido = valorRecebido;
    }

    public InlineResponse2001ListaRegistro valorJurosMora(Double valorJurosMora) {
        this.valorJurosMora = valorJurosMora;
        return this;
    }


    /**
     * Valor de juros recebido por atraso de pagamento do título, em moeda corrente.
     *
     * @return valorJurosMora
     **/

    public Double getValorJurosMora() {
        return valorJurosMora;
    }

    public void setValorJurosMora(Double valorJurosMora) {
        this.valorJurosMora = valorJurosMora;
    }

    public InlineResponse2001ListaRegistro valorOutrosValoresRecebidos(Double valorOutrosValoresRecebidos) {
        this.valorOutrosValoresRecebidos = valorOutrosValoresRecebidos;
        return this;
    }


    /**
     * Caso algum outro valor acima não informe algum valor de tarifa, custos ou outros recebimentos, este campo deve conter o valor referente a esta informação
     *
     * @return valorOutrosValoresRecebidos
     **/

    public Double getValorOutrosValoresRecebidos() {
        return valorOutrosValoresRecebidos;
    }

    public void setValorOutrosValoresRecebidos(Double valorOutrosValoresRecebidos) {
        this.valorOutrosValoresRecebidos = valorOutrosValoresRecebidos;
    }

    public InlineResponse2001ListaRegistro valorAbatimentoNaoUtilizado(Double valorAbatimentoNaoUtilizado) {
        this.valorAbatimentoNaoUtilizado = valorAbatimentoNaoUtilizado;
        return this;
    }


    /**
     * Valor de abatimento não utilizado
     *
     * @return valorAbatimentoNaoUtilizado
     **/

    public Double getValorAbatimentoNaoUtilizado() {
        return valorAbatimentoNaoUtilizado;
    }

    public void setValorAbatimentoNaoUtilizado(Double valorAbatimentoNaoUtilizado) {
        this.valorAbatimentoNaoUtilizado = valorAbatimentoNaoUtilizado;
    }

    public InlineResponse2001ListaRegistro valorLancamento(Double valorLancamento) {
        this.valorLancamento = valorLancamento;
        return this;
    }


    /**
     * Identifica se o valor é a débito ou a crédito.  Exemplos Débito = 100,00: indica que um registro de débito de cem reais será lançado na conta corrente do Cedente. Crédito = 100, 00: indica que um regitro de crédito de cem reais será lançado na conta corrente do Cedente.
     *
     * @return valorLancamento
     **/

    public Double getValorLancamento() {
        return valorLancamento;
    }

    public void setValorLancamento(Double valorLancamento) {
        this.valorLancamento = valorLancamento;
    }

    public InlineResponse2001ListaRegistro codigoFormaPagamento(CodigoFormaPagamentoEnum codigoFormaPagamento) {
        this.codigoFormaPagamento = codigoFormaPagamento;
        return this;
    }


    /**
     * 0 = Cheques e Dinheiro 1 = Apenas Cheques 2 = Outros Valores (Dinheiro)
     *
     * @return codigoFormaPagamento
     **/

    public CodigoFormaPagamentoEnum getCodigoFormaPagamento() {
        return codigoFormaPagamento;
    }

    public void setCodigoFormaPagamento(CodigoFormaPagamentoEnum codigoFormaPagamento) {
        this.codigoFormaPagamento = codigoFormaPagamento;
    }

    public InlineResponse2001ListaRegistro codigoValorAjuste(CodigoValorAjusteEnum codigoValorAjuste) {
        this.codigoValorAjuste = codigoValorAjuste;
        return this;
    }


    /**
     * 0 = Ajuste com valor de cobrança igual ao valor enviado no arquivo de entrada 1 = Ajuste com valor acima do valor de cobrança enviado no arquivo de entrada 2 = Ajuste com valor abaixo do valor de cobrança enviado no arquivo de entrada
     *
     * @return codigoValorAjuste
     **/

    public CodigoValorAjusteEnum getCodigoValorAjuste() {
        return codigoValorAjuste;
    }

    public void setCodigoValorAjuste(CodigoValorAjusteEnum codigoValorAjuste) {
        this.codigoValorAjuste = codigoValorAjuste;
    }

    public InlineResponse2001ListaRegistro valorAjuste(Double valorAjuste) {
        this.valorAjuste = valorAjuste;
        return this;
    }


    /**
     * Valor de ajuste da cobrança
     *
     * @return valorAjuste
     **/

    public Double getValorAjuste() {
        return valorAjuste;
    }

    public void setValorAjuste(Double valorAjuste) {
        this.valorAjuste = valorAjuste;
    }

    public InlineResponse2001ListaRegistro codigoAutorizacaoPagamentoParcial(CodigoAutorizacaoPagamentoParcialEnum codigoAutorizacaoPagamentoParcial) {
        this.codigoAutorizacaoPagamentoParcial = codigoAutorizacaoPagamentoParcial;
        return this;
    }


    /**
     * 1 = Aceita Recebimento 2 = Rejeita Recebimento
     *
     * @return codigoAutorizacaoPagamentoParcial
     **/

    public CodigoAutorizacaoPagamentoParcialEnum getCodigoAutorizacaoPagamentoParcial() {
        return codigoAutorizacaoPagamentoParcial;
    }

    public void setCodigoAutorizacaoPagamentoParcial(CodigoAutorizacaoPagamentoParcialEnum codigoAutorizacaoPagamentoParcial) {
        this.codigoAutorizacaoPagamentoParcial = codigoAutorizacaoPagamentoParcial;
    }

    public InlineResponse2001ListaRegistro codigoCanalPagamento(Integer codigoCanalPagamento) {
        this.codigoCanalPagamento = codigoCanalPagamento;
        return this;
    }


    /**
     * Código do canal pagador
     *
     * @return codigoCanalPagamento
     **/

    public Integer getCodigoCanalPagamento() {
        return codigoCanalPagamento;
    }

    public void setCodigoCanalPagamento(Integer codigoCanalPagamento) {
        this.codigoCanalPagamento = codigoCanalPagamento;
    }

    /**
     * Named after the field, in uppercase like the JSON key "URL". It is the chained setter, not a
     * constructor or a type.
     */
    public InlineResponse2001ListaRegistro URL(String URL) {
        this.URL = URL;
        return this;
    }


    /**
     * Localização (URL) onde a imagem do #QRCODE estará disponível.
     *
     * @return URL
     **/

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public InlineResponse2001ListaRegistro textoIdentificadorQRCode(String textoIdentificadorQRCode) {
        this.textoIdentificadorQRCode = textoIdentificadorQRCode;
        return this;
    }


    /**
     * Texto de identificador do #QRCODE para acesso ao qrCodePix.
     *
     * @return textoIdentificadorQRCode
     **/

    public String getTextoIdentificadorQRCode() {
        return textoIdentificadorQRCode;
    }

    public void setTextoIdentificadorQRCode(String textoIdentificadorQRCode) {
        this.textoIdentificadorQRCode = textoIdentificadorQRCode;
    }

    public InlineResponse2001ListaRegistro quantidadeDiasCalculo(Integer quantidadeDiasCalculo) {
        this.quantidadeDiasCalculo = quantidadeDiasCalculo;
        return this;
    }


    /**
     * Quantidade de dias do cálculo de IOF e JUROS
     *
     * @return quantidadeDiasCalculo
     **/

    public Integer getQuantidadeDiasCalculo() {
        return quantidadeDiasCalculo;
    }

    public void setQuantidadeDiasCalculo(Integer quantidadeDiasCalculo) {
        this.quantidadeDiasCalculo = quantidadeDiasCalculo;
    }

    public InlineResponse2001ListaRegistro valorTaxaDesconto(Double valorTaxaDesconto) {
        this.valorTaxaDesconto = valorTaxaDesconto;
        return this;
    }


    /**
     * Taxa calculada de desconto efetuada
     *
     * @return valorTaxaDesconto
     **/

    public Double getValorTaxaDesconto() {
        return valorTaxaDesconto;
    }

    public void setValorTaxaDesconto(Double valorTaxaDesconto) {
        this.valorTaxaDesconto = valorTaxaDesconto;
    }

    public InlineResponse2001ListaRegistro valorTaxaIOF(Double valorTaxaIOF) {
        this.valorTaxaIOF = valorTaxaIOF;
        return this;
    }


    /**
     * Taxa do IOF
     *
     * @return valorTaxaIOF
     **/

    public Double getValorTaxaIOF() {
        return valorTaxaIOF;
    }

    public void setValorTaxaIOF(Double valorTaxaIOF) {
        this.valorTaxaIOF = valorTaxaIOF;
    }

    public InlineResponse2001ListaRegistro naturezaRecebimento(Integer naturezaRecebimento) {
        this.naturezaRecebimento = naturezaRecebimento;
        return this;
    }


    /**
     * Natureza dos recebimentos 1 = Liquidação 2 = Liquidação Duplicidade 3 = Liquidação Separada 4 = Liquidação Duplicidade e Parcial 5 = Liquidação Parcial 6 = Liquidação Parcial Cobrança Não Registrada 7 = Liquidação Integral em Cartório com Autorização do Sacado 8 = Liquidação Integral para Quitação de Saldo em Cartório 9 = Liquidação após Baixa ou Liquidação de Título Não Registrado 10 = Liquidação Parcial em Cartório com Autorização do Sacado 11 = Liquidação Parcial para Saldar Título em Cartório 12 = Liquidação em Cartório – Outros Valores 13 = Liquidação após Vencido - Baixado sem Instrução de Protestar 14 = Liquidação de Curto Prazo 15 = Liquidação Parcial em Desacordo com Aviso ao Sacado 16 = Liquidação Após Título Baixado/Transferido (sem Aviso ao Sacado na Baixa) 17 = Baixa com Negativação 18 = Liquidação Integral em Cheque (sujeito a devolução)
     *
     * @return naturezaRecebimento
     **/

    public Integer getNaturezaRecebimento() {
        return naturezaRecebimento;
    }

    public void setNaturezaRecebimento(Integer naturezaRecebimento) {
        this.naturezaRecebimento = naturezaRecebimento;
    }

    public InlineResponse2001ListaRegistro codigoTipoCobrancaComando(CodigoTipoCobrancaComandoEnum codigoTipoCobrancaComando) {
        this.codigoTipoCobrancaComando = codigoTipoCobrancaComando;
        return this;
    }


    /**
     * 0 = Comando aceito (35343126) 1 = Comando recusado (35343230) - Verificar o grupo 97 - Motivo da rejeição. 2 = Título não encontrado (35343150) 4 = Alteração de dados acatada (35343175)  5 = Alteração de dados recusada (35343185) 7 = Comando aceito na carteira eletrônica (35343201) 8 = Comando recusado na carteira eletrônica (35343221)
     *
     * @return codigoTipoCobrancaComando
     **/

    public CodigoTipoCobrancaComandoEnum getCodigoTipoCobrancaComando() {
        return codigoTipoCobrancaComando;
    }

    public void setCodigoTipoCobrancaComando(CodigoTipoCobrancaComandoEnum codigoTipoCobrancaComando) {
        this.codigoTipoCobrancaComando = codigoTipoCobrancaComando;
    }

    public InlineResponse2001ListaRegistro dataLiquidacaoBoleto(String dataLiquidacaoBoleto) {
        this.dataLiquidacaoBoleto = dataLiquidacaoBoleto;
        return this;
    }


    /**
     * Data de liquidação bancária do boleto  Data no formato DDMMAAAA
     *
     * @return dataLiquidacaoBoleto
     **/

    public String getDataLiquidacaoBoleto() {
        return dataLiquidacaoBoleto;
    }

    public void setDataLiquidacaoBoleto(String dataLiquidacaoBoleto) {
        this.dataLiquidacaoBoleto = dataLiquidacaoBoleto;
    }
}
