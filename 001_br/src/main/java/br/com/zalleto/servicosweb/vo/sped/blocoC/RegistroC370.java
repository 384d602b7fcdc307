/*
 * Holds one numbered C370 item line as text fields under the fixed tag "C370", with one nested
 * RegistroC380.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

public class RegistroC370 {

    private final String reg = "C370";

    private String num_item;

    private String cod_item;

    private String qtd;

    private String unid;

    private String vl_item;

    private String vl_desc;

    private RegistroC380 registroC380;

}
