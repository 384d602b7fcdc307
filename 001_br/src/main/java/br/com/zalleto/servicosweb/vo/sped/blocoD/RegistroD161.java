/*
 * Seven String fields; values such as cnpj_cpf_col and cod_mun_col stay text, so leading zeros
 * survive.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public class RegistroD161 {
    private String ind_carga;
    private String cnpj_cpf_col;
    private String ie_col;
    private String cod_mun_col;
    private String cnpj_cpf_entg;
    private String ie_entg;
    private String cod_mun_entg;
}
