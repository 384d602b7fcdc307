/*
 * Two String fields and a list of nested RegistroD197 records.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import java.util.List;

public class RegistroD195 {
    private String cod_obs;
    private String txt_compl;
    private List<RegistroD197> registroD197;
}
