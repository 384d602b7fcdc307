/*
 * Holds the fixed tag "C410" with vl_pis and vl_cofins as text.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

public class RegistroC410 {

    private final String reg = "C410";

    private String vl_pis;

    private String vl_cofins;

}
