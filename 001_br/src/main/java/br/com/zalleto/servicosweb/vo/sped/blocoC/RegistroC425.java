/*
 * Holds one C425 item entry, tagged "C425", as six text fields with one nested RegistroC430.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

public class RegistroC425 {

    private final String reg = "C425";
    private String cod_item;
    private String qtd;
    private String unid;
    private String vl_item;
    private String vl_pis;
    private String vl_cofins;
    
    private RegistroC430 registroC430;
    
}
