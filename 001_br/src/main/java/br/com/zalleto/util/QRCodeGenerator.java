/*
 * Renders text as a QR code, writes it as a PNG into memory and hands the bytes back as a stream,
 * with ZXing building the module matrix.
 */
package br.com.zalleto.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public abstract class QRCodeGenerator {

    /**
     * A square PNG of tamanho pixels holding texto as a QR code.
     */
    public static InputStream createQRImage(String texto, int tamanho) throws WriterException, IOException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Characters beyond ASCII are encoded as UTF-8 in the code.
        hints.put(EncodeHintType.CHARACTER_SET, StandardCharsets.UTF_8.name());
        // A quiet zone of one module, narrower than the library default, leaves more of the square
        // to the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matriz = new QRCodeWriter().encode(texto, BarcodeFormat.QR_CODE, tamanho, tamanho, hints);
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        MatrixToImageWriter.writeToStream(matriz, "png", saida);
        // The whole PNG is held in memory, so closing the returned stream frees nothing.
        return new ByteArrayInputStream(saida.toByteArray());
    }
}
