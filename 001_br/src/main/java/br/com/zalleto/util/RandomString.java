/*
 * Each character is drawn independently from a SecureRandom over a fixed alphabet.
 */
package br.com.zalleto.util;

import java.security.SecureRandom;

/**
 * Random letters and digits of a fixed length, e.g. for generated passwords.
 */
public class RandomString {

    /**
     * The alphabet leaves out I, O, l, 0 and 1, so these easily confused characters never appear.
     */
    private static final char[] SIMBOLOS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789".toCharArray();

    private final SecureRandom random = new SecureRandom();
    private final int tamanho;

    public RandomString(int tamanho) {
        if (tamanho < 1) {
            throw new IllegalArgumentException("tamanho < 1: " + tamanho);
        }
        this.tamanho = tamanho;
    }

    public String nextString() {
        char[] buf = new char[tamanho];
        for (int i = 0; i < buf.length; i++) {
            // Each of the 57 symbols has the same chance.
            buf[i] = SIMBOLOS[random.nextInt(SIMBOLOS.length)];
        }
        return new String(buf);
    }
}
