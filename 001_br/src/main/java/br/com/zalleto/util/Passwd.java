package br.com.zalleto.util;

import java.nio.charset.StandardCharsets;

/**
 * Keyed encoding of stored passwords and of integration hashes: each byte of the text is combined
 * (XOR) with the key, repeated as needed, and written as two hexadecimal digits. hexToText undoes
 * textToHex for the same key.
 */
public class Passwd {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private final byte[] chave;

    public Passwd(String chave) {
        this.chave = chave.getBytes(StandardCharsets.UTF_8);
    }

    public String textToHex(String texto) {
        byte[] bytes = aplicarChave(texto.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return sb.toString();
    }

    /**
     * Throws IllegalArgumentException when hex is not an even run of hexadecimal digits.
     */
    public String hexToText(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Texto hexadecimal inválido: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int alto = Character.digit(hex.charAt(2 * i), 16);
            int baixo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (alto < 0 || baixo < 0) {
                throw new IllegalArgumentException("Texto hexadecimal inválido: " + hex);
            }
            bytes[i] = (byte) ((alto << 4) | baixo);
        }
        return new String(aplicarChave(bytes), StandardCharsets.UTF_8);
    }

    private byte[] aplicarChave(byte[] bytes) {
        byte[] resultado = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            resultado[i] = chave.length == 0 ? bytes[i] : (byte) (bytes[i] ^ chave[i % chave.length]);
        }
        return resultado;
    }
}
