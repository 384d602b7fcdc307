package br.com.zalleto.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;

public abstract class ImageLoader {

    /**
     * The MIME type read from the first bytes of an image (PNG, JPEG, GIF, BMP...), or
     * "application/octet-stream" when they name none.
     */
    public static String getContentType(byte[] imagem) {
        try {
            String tipo = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(imagem));
            if (tipo == null && imagem.length > 1 && imagem[0] == 'B' && imagem[1] == 'M') {
                tipo = "image/bmp";
            }
            return tipo != null ? tipo : "application/octet-stream";
        } catch (IOException e) {
            return "application/octet-stream";
        }
    }
}
