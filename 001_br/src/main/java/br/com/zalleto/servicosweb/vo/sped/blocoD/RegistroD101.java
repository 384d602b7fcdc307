/*
 * Groups three String amounts for a D100 record, kept as text rather than numbers.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public class RegistroD101 {
    private String vl_fcp_uf_dest;
    private String vl_icms_uf_dest;
    private String vl_icms_uf_rem;
}
