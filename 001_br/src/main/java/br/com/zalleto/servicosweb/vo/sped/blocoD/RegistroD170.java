/*
 * Thirteen String fields kept as text; RegistroD100 holds at most one of these through its
 * registroD170 reference, which stays null until set.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public class RegistroD170 {

    private String cod_part_consg;
    private String cod_part_red;
    private String cod_mun_orig;
    private String cod_mun_dest;
    private String otm;
    private String ind_nat_frt;
    private String vl_liq_frt;
    private String vl_gris;
    private String vl_pdg;
    private String vl_out;
    private String vl_frt;
    private String veic_id;
    private String uf_id;
}
