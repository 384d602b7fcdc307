/*
 * Links a codigo_mobiliario to a codigo_cnae, with its own codigo_mob_cnae and a principal flag,
 * as four fields with plain accessors and no logic.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class AtividadesCnaeEmpresaDTO {

    private String codigo_mob_cnae;
    private String codigo_mobiliario;
    private String codigo_cnae;
    /**
     * As a nullable Boolean, the flag can be true, false or null, and unboxing a null throws.
     */
    private Boolean principal;

    public String getCodigo_mob_cnae() {
        return codigo_mob_cnae;
    }

    public void setCodigo_mob_cnae(String cod_mob_cnae) {
        this.codigo_mob_cnae = cod_mob_cnae;
    }

    public String getCodigo_mobiliario() {
        return codigo_mobiliario;
    }

    public void setCodigo_mobiliario(String codigo_mobiliario) {
        this.codigo_mobiliario = codigo_mobiliario;
    }

    public String getCodigo_cnae() {
        return codigo_cnae;
    }

    public void setCodigo_cnae(String codigo_cnae) {
        this.codigo_cnae = codigo_cnae;
    }

    public Boolean getPrincipal() {
        return principal;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

}
