/*
 * Four String fields; municipality codes here are text, unlike the Integer codes of RegistroD100.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public class RegistroD120 {
    private String cod_mun_orig;
    private String cod_mun_dest;
    private String veic_id;
    private String uf_id;
}
