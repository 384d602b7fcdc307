/*
 * Thirteen String fields kept as text; a RegistroD100 carries at most one of these, through its
 * single registroD140 reference rather than a list.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public class RegistroD140 {
    private String cod_part_consg;
    private String cod_mun_orig;
    private String cod_mun_dest;
    private String ind_veic;
    private String veic_id;
    private String ind_nav;
    private String viagem;
    private String vl_frt_liq;
    private String vl_desp_port;
    private String vl_desp_car_desc;
    private String vl_out;
    private String vl_frt_brt;
    private String vl_frt_mm;
}
