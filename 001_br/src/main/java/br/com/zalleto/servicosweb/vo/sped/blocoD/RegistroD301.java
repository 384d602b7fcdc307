package br.com.zalleto.servicosweb.vo.sped.blocoD;

/**
 * Holds a single value as text, with no format check.
 */
public class RegistroD301 {
    private String num_doc_canc;
}
