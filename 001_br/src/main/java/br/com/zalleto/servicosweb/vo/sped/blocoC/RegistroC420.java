/*
 * Holds one C420 entry as four text fields plus RegistroC425 children, with no fixed tag field.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import java.util.List;

public class RegistroC420 {

    private String cod_tot_par;

    private String vlr_acum_tot;

    private String nr_tot;

    private String descr_nr_tot;
    
    private List<RegistroC425> registroC425;
    
}
