/*
 * Picks its charset lazily. The first read or close takes up to four bytes and matches them
 * against the byte order marks. It pushes back the bytes after any mark and then hands all reading
 * to an InputStreamReader over the pushback stream.
 */
package br.com.zalleto.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;

/**
 * Reads text in the encoding its byte order mark names (UTF-8, UTF-16 or UTF-32), skipping the
 * mark; text without a mark is read in the default encoding given.
 */
public class UnicodeReader extends Reader {

    /**
     * Four bytes hold the longest mark, and the pushback buffer is the same size, so every byte
     * read can go back.
     */
    private static final int TAMANHO_BOM = 4;

    private final PushbackInputStream entrada;
    private final String encodingPadrao;
    private InputStreamReader leitor;

    public UnicodeReader(InputStream entrada, String encodingPadrao) {
        this.entrada = new PushbackInputStream(entrada, TAMANHO_BOM);
        this.encodingPadrao = encodingPadrao;
    }

    private void iniciar() throws IOException {
        if (leitor != null) {
            return;
        }
        byte[] bom = new byte[TAMANHO_BOM];
        int lidos = 0;
        int n;
        // A read may return fewer bytes than asked, so the loop runs until four arrive or the
        // stream ends.
        while (lidos < TAMANHO_BOM && (n = entrada.read(bom, lidos, TAMANHO_BOM - lidos)) > 0) {
            lidos += n;
        }
        String encoding;
        int tamanhoBom;
        if (lidos >= 4 && bom[0] == 0 && bom[1] == 0 && (bom[2] & 0xFF) == 0xFE && (bom[3] & 0xFF) == 0xFF) {
            encoding = "UTF-32BE";
            tamanhoBom = 4;
        } else if (lidos >= 4 && (bom[0] & 0xFF) == 0xFF && (bom[1] & 0xFF) == 0xFE && bom[2] == 0 && bom[3] == 0) {
            encoding = "UTF-32LE";
            tamanhoBom = 4;
        } else if (lidos >= 3 && (bom[0] & 0xFF) == 0xEF && (bom[1] & 0xFF) == 0xBB && (bom[2] & 0xFF) == 0xBF) {
            encoding = "UTF-8";
            tamanhoBom = 3;
        } else if (lidos >= 2 && (bom[0] & 0xFF) == 0xFE && (bom[1] & 0xFF) == 0xFF) {
            encoding = "UTF-16BE";
            tamanhoBom = 2;
        } else if (lidos >= 2 && (bom[0] & 0xFF) == 0xFF && (bom[1] & 0xFF) == 0xFE) {
            encoding = "UTF-16LE";
            tamanhoBom = 2;
        } else {
            encoding = encodingPadrao;
            tamanhoBom = 0;
        }
        // For example, EF BB BF plus one more byte gives four read and a mark of three, so one
        // byte goes back.
        if (lidos > tamanhoBom) {
            entrada.unread(bom, tamanhoBom, lidos - tamanhoBom);
        }
        leitor = encoding != null ? new InputStreamReader(entrada, encoding) : new InputStreamReader(entrada);
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        iniciar();
        return leitor.read(cbuf, off, len);
    }

    @Override
    public void close() throws IOException {
        // Closing the inner reader also closes the wrapped stream.
        iniciar();
        leitor.close();
    }
}
