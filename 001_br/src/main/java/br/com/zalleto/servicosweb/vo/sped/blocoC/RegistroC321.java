/*
 * Holds one C321 item entry as text fields under the fixed tag "C321", with one nested
 * RegistroC330.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

public class RegistroC321 {

    private final String reg = "C321";
    private String cod_item;
    private String qtd;
    private String unid;
    private String vl_item;
    private String vl_desc;
    private String vl_bc_icms;
    private String vl_icms;
    private String vl_pis;
    private String vl_cofins;
    private RegistroC330 registroC330;
}
