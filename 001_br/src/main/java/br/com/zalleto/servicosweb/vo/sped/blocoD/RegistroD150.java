/*
 * Ten String fields kept as text; like RegistroD140, it hangs off RegistroD100 as one optional
 * reference, not a list.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public class RegistroD150 {
    private String cod_mun_orig;
    private String cod_mun_dest;
    private String veic_id;
    private String viagem;
    private String ind_tfa;
    private String vl_peso_tx;
    private String vl_tx_terr;
    private String vl_tx_red;
    private String vl_out;
    private String vl_tx_adv;
}
