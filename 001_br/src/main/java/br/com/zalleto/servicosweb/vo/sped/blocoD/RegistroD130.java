/*
 * Thirteen String fields, amounts included, all kept as text, so any parsing or formatting of
 * numbers is left to code outside this class; RegistroD100 holds a list of these.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public class RegistroD130 {
    private String cod_part_consg;
    private String cod_part_red;
    private String ind_frt_red;
    private String cod_mun_orig;
    private String cod_mun_dest;
    private String veic_id;
    private String vl_liq_frt;
    private String vl_sec_cat;
    private String vl_desp;
    private String vl_pedg;
    private String vl_out;
    private String vl_frt;
    private String uf_id;
}
