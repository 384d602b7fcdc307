/*
 * Holds the fixed record code C111 and two string fields, num_proc and ind_proc.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

public class RegistroC111 {
    
    private final String reg = "C111";
    private String num_proc;
    private String ind_proc;
    
}
