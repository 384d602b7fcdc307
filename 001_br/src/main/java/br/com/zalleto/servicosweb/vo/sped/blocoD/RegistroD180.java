/*
 * Sixteen String fields, dt_doc and vl_doc included, so date and amount stay unparsed text, unlike
 * the LocalDate and BigDecimal fields of RegistroD100, which keeps a list of these.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public class RegistroD180 {
    private String num_seq;
    private String ind_emit;
    private String cnpj_cpf_emit;
    private String uf_emit;
    private String ie_emit;
    private String cod_mun_orig;
    private String cnpj_cpf_tom;
    private String uf_tom;
    private String ie_tom;
    private String cod_mun_dest;
    private String cod_mod;
    private String ser;
    private String sub;
    private String num_doc;
    private String dt_doc;
    private String vl_doc;
}
