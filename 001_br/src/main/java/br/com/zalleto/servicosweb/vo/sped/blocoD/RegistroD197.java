/*
 * Seven String fields, rate and amounts included, all kept as text; RegistroD195 holds a list of
 * these.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public class RegistroD197 {
    private String cod_aj;
    private String descr_compl_aj;
    private String cod_item;
    private String vl_bc_icms;
    private String aliq_icms;
    private String vl_icms;
    private String vl_outros;
}
