package br.com.zalleto.servicosweb.vo.sped.blocoC;

/**
 * Vencimento
 *
 * Este registro se destina ao detalhamento das parcelas de um vencimento:
 * numero da parcela, data de vencimento e valor da parcela.
 *
 */
public class RegistroC141 {

    /**
     * Fixed register code with no setter, so every instance reports C141; the other fields stay
     * null until set and are stored as given, with no formatting or checks.
     */
    private final String reg = "C141";
    private String num_parc;
    private String dt_vcto;
    private String vl_parc;

    public RegistroC141() {
    }

    public String getNum_parc() {
        return num_parc;
    }

    public void setNum_parc(String num_parc) {
        this.num_parc = num_parc;
    }

    public String getDt_vcto() {
        return dt_vcto;
    }

    public void setDt_vcto(String dt_vcto) {
        this.dt_vcto = dt_vcto;
    }

    public String getVl_parc() {
        return vl_parc;
    }

    public void setVl_parc(String vl_parc) {
        this.vl_parc = vl_parc;
    }

    public String getReg() {
        return reg;
    }

}
