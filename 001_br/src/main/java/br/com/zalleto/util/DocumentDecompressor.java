/*
 * Inflates a zlib-compressed byte array fully into memory and returns the raw bytes.
 */
package br.com.zalleto.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

public class DocumentDecompressor {
    public static byte[] decompressZlib(byte[] compressedBytes) throws IOException {
        final int BUFFER_SIZE = 4096;
        byte[] buffer = new byte[BUFFER_SIZE];

        try (InflaterInputStream iis = new InflaterInputStream(new ByteArrayInputStream(compressedBytes));
             ByteArrayOutputStream baos = new ByteArrayOutputStream()) {

            int len;
            // Copies in 4096-byte chunks; read returns -1 at end of stream, which ends the loop.
            while ((len = iis.read(buffer)) > 0) {
                baos.write(buffer, 0, len);
            }
            return baos.toByteArray();
        } catch (IOException e) {
            throw new IOException("Falha ao descompactar dados ZLIB. O arquivo pode estar corrompido ou o cabeçalho ZLIB é inválido.", e);
        }
    }
}
