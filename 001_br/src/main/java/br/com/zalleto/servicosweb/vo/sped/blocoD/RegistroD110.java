/*
 * One item of a D100 record: four String fields plus a list of nested RegistroD120 records.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import java.util.List;

public class RegistroD110 {
    private String num_item;
    private String cod_item;
    private String vl_serv;
    private String vl_out;
    private List<RegistroD120> registroD120;
}
