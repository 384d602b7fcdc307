/*
 * Converts bytes to standard Base64 text and back; null goes through as null.
 */
package br.com.zalleto.util;

import java.util.Base64;

public abstract class Base64Utils {

    public static String base64Encode(byte[] dados) {
        return dados != null ? Base64.getEncoder().encodeToString(dados) : null;
    }

    /**
     * Accepts the standard and the URL-safe alphabets.
     */
    public static byte[] base64Decode(String texto) {
        // The MIME decoder also skips line breaks and other characters outside the Base64
        // alphabet.
        return texto != null ? Base64.getMimeDecoder().decode(texto.replace('-', '+').replace('_', '/')) : null;
    }
}
