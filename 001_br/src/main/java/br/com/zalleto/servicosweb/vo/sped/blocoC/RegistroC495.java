/*
 * Holds one C495 entry under the fixed tag "C495"; every rate, quantity and amount, such as
 * aliq_icms or vl_icms_st, is a String, so nothing here parses or rounds numbers.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

public class RegistroC495 {
    
    private final String reg = "C495";

    private String aliq_icms;

    private String cod_item;

    private String qtd;

    private String qtd_canc;

    private String unid;

    private String vl_item;

    private String vl_desc;
    private String vl_canc;
    private String vl_acmo;
    private String vl_bc_icms;
    private String vl_icms;
    private String vl_isen;
    private String vl_nt;
    private String vl_icms_st;
    
}
