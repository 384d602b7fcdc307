/*
 * Builds the Pix copy-and-paste payload, a chain of EMV fields each written as a two-character id,
 * a two-digit length and the value, closed by a CRC16 checksum. getPayload appends top-level
 * fields in a fixed order. Merchant account information and additional data are themselves fields
 * whose values are nested id-length-value strings. The checksum is computed over everything
 * written so far, including the id and length of the checksum field itself. The first two
 * constructors leave pixKey and description null, so those subfields are then left out.
 */
package br.com.zalleto.pix;

import br.com.zalleto.servicosweb.util.ServicosWebUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class EmvPix {

    private static final String ID_PAYLOAD_FORMAT_INDICATOR = "00";
    private static final String ID_POINT_OF_INITIATION_METHOD = "01";
    private static final String ID_MERCHANT_ACCOUNT_INFORMATION = "26";
    private static final String ID_MERCHANT_ACCOUNT_INFORMATION_GUI = "00";
    private static final String ID_MERCHANT_ACCOUNT_INFORMATION_KEY = "01";
    private static final String ID_MERCHANT_ACCOUNT_INFORMATION_DESCRIPTION = "02";
    private static final String ID_MERCHANT_ACCOUNT_INFORMATION_URL = "25";
    private static final String ID_MERCHANT_CATEGORY_CODE = "52";
    private static final String ID_TRANSACTION_CURRENCY = "53";
    private static final String ID_TRANSACTION_AMOUNT = "54";
    private static final String ID_COUNTRY_CODE = "58";
    private static final String ID_MERCHANT_NAME = "59";
    private static final String ID_MERCHANT_CITY = "60";
    private static final String ID_ADDITIONAL_DATA_FIELD_TEMPLATE = "62";
    private static final String ID_ADDITIONAL_DATA_FIELD_TEMPLATE_TXID = "05";
    /**
     * Id 63 and length 04 together, because the checksum must cover these four characters before
     * its own four hex digits are appended.
     */
    private static final String ID_CRC16 = "6304";

    private static final int POLINOMIO = 0x1021;
    private static final int RESULTADO = 0xFFFF;

    private static final String PAYLOAD_FORMAT_INDICATOR = "01";
    private static final String POINT_OF_INITIATION_METHOD = "12";
    private static final String COD_PAIS = "BR";
    private static final String COD_MOEDA = "986";
    private static final String ARRANJO_PAGAMENTO = "BR.GOV.BCB.PIX";

    private static final String MCC = "0000";
    /**
     * Txid used by the four-argument constructor.
     */
    private static final String ID_TRANSACAO_VAZIO = "***";

    private String pixKey;
    private final String location;
    private String description;
    private final String merchantName;
    private final String merchantCity;
    private final String txid;
    private final BigDecimal amount;

  public EmvPix(String merchantName, String merchantCity, BigDecimal amount, String location) {
        this.merchantName = merchantName;
        this.merchantCity = merchantCity;
        this.amount = amount;
        this.location = location;
        this.txid = ID_TRANSACAO_VAZIO;
    }

    public EmvPix(String merchantName, String merchantCity, BigDecimal amount, String location,String txid) {
        this.merchantName = merchantName;
        this.merchantCity = merchantCity;
        this.amount = amount;
        this.location = location;
        this.txid = txid;
    }

    public EmvPix(String merchantName, String merchantCity, BigDecimal amount, String location, String txid, String description, String pixKey) {
        this.merchantName = merchantName;
        this.merchantCity = merchantCity;
        this.amount = amount;
        this.location = location;
        this.txid = txid;
        this.description = description;
        this.pixKey = pixKey;
    }

    /**
     * Field order matters, since the CRC is computed over the exact string that is built. For
     * example, the first field gerarValor("00", "01") yields "000201".
     */
    public String getPayload() {
        StringBuilder sb = new StringBuilder();

        sb.append(gerarValor(ID_PAYLOAD_FORMAT_INDICATOR, PAYLOAD_FORMAT_INDICATOR));
        sb.append(gerarValor(ID_POINT_OF_INITIATION_METHOD, POINT_OF_INITIATION_METHOD));
        sb.append(getMerchantAccountInformation());
        sb.append(gerarValor(ID_MERCHANT_CATEGORY_CODE, MCC));
        sb.append(gerarValor(ID_TRANSACTION_CURRENCY, COD_MOEDA));
        sb.append(gerarValor(ID_TRANSACTION_AMOUNT, getFormattedAmount()));
        sb.append(gerarValor(ID_COUNTRY_CODE, COD_PAIS));
        // The name is cut to 25 characters and trimmed before accents are removed, and the city
        // below is cut to 15.
        sb.append(gerarValor(ID_MERCHANT_NAME, ServicosWebUtils.unaccent(StringUtils.truncate(merchantName, 25).trim())));
        sb.append(gerarValor(ID_MERCHANT_CITY, ServicosWebUtils.unaccent(StringUtils.truncate(merchantCity, 15).trim())));
        sb.append(getAdditionalDataFieldTemplate());

        sb.append(ID_CRC16);

        String partial = sb.toString();
        // The four uppercase hex digits of the checksum go last, so the payload always ends with
        // "6304" followed by them.
        return partial + crcChecksum(partial);
    }

    private String gerarValor(String key, String value) {
        // Left-pads the value length to two digits, so ("53", "986") gives "5303986". Values must
        // stay at or below 99 characters to keep the two-digit length.
        return key + StringUtils.leftPad(String.valueOf(value.length()), 2, "0") + value;
    }

    /**
     * The GUI subfield always comes first. The key, the upper-cased description and the URL
     * follow, each only when it is non-null and non-empty.
     */
    private String getMerchantAccountInformation() {
        String mai;
        mai = "";

        mai += gerarValor(ID_MERCHANT_ACCOUNT_INFORMATION_GUI, ARRANJO_PAGAMENTO);

        if (pixKey != null && !pixKey.isEmpty()) {
            mai += gerarValor(ID_MERCHANT_ACCOUNT_INFORMATION_KEY, ServicosWebUtils.unaccent(pixKey));
        }

        if (description != null && !description.isEmpty()) {
            mai += gerarValor(ID_MERCHANT_ACCOUNT_INFORMATION_DESCRIPTION, ServicosWebUtils.unaccent(description.toUpperCase()));
        }

        if (location != null && !location.isEmpty()) {
            // remove o protocolo (http:// ou https://) da URL
            String urlSemProtocolo = location.replaceFirst("^https?://", "");
            mai += gerarValor(ID_MERCHANT_ACCOUNT_INFORMATION_URL, urlSemProtocolo);
        }

        // The whole nested string becomes the value of field 26, so its length also counts the
        // nested ids and lengths.
        return gerarValor(ID_MERCHANT_ACCOUNT_INFORMATION, mai);
    }

    private String getAdditionalDataFieldTemplate() {
        String campoTxid = "";
        // A null or empty txid still emits field 62 with an empty value, "6200".
        if (txid != null && !txid.isEmpty()) {
            campoTxid = gerarValor(ID_ADDITIONAL_DATA_FIELD_TEMPLATE_TXID, txid);
        }

        return gerarValor(ID_ADDITIONAL_DATA_FIELD_TEMPLATE, campoTxid);
    }

    private String getFormattedAmount() {
        // English symbols give a dot separator, grouping is off and there are exactly two
        // decimals, so 10 becomes "10.00" and 1234.5 becomes "1234.50". Extra digits are rounded
        // half-even.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);
        return decimalFormat.format(amount);
    }

    // CRC16-CCITT (polinomio 0x1021, valor inicial 0xFFFF)
    private String crcChecksum(String partialCode) {
        int crc = RESULTADO;

        // getBytes uses the platform default charset, so the checksum matches only for text whose
        // bytes do not depend on that charset.
        byte[] byteArray = partialCode.getBytes();

        for (byte b : byteArray) {
            // Folds each byte into the high half of the 16-bit register before the eight shift
            // steps.
            crc ^= (b << 8);

            for (int i = 0; i < 8; i++) {
                // Tests bit 15 only. Bits shifted above it never feed back into the low 16, so
                // masking once at the end is enough.
                if ((crc & 0x8000) == 0) {
                    crc <<= 1;
                } else {
                    crc = (crc << 1) ^ POLINOMIO;
                }
            }
        }

        int decimal = (crc & 0xFFFF);
        // Pads to four hex digits and upper-cases them, so 0xA3F becomes "0A3F".
        return (StringUtils.leftPad(Integer.toHexString(decimal), 4, "0")).toUpperCase();
    }

}
