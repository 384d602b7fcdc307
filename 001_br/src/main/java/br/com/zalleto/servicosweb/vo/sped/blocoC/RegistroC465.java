/*
 * Holds the fixed tag "C465" with two text fields, chv_cfe and num_ccf.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

public class RegistroC465 {
    
    private final String reg = "C465";
    private String chv_cfe;
    private String num_ccf;
    
}
