/*
 * Roles a person can hold in a company, with ids 1 to 4. Role predicates classify a constant, and
 * the id lookup falls back to RESPONSAVEL instead of returning null.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum TipoResponsavelEmpresa {
    SOCIO(1, "Sócio"),
    SOCIO_ADM(2, "Sócio Administrador"),
    ADM(3, "Administrador"),
    RESPONSAVEL(4, "Responsável Legal");
    
    private final int id;
    private final String descricao;
    
    TipoResponsavelEmpresa(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }
    
    public int getId() {
        return id;
    }
    
    public String getDescricao() {
        return descricao;
    }
    
    /**
     * SOCIO_ADM also counts as a partner, so it makes both isSocio and isSocioAdm true.
     */
    public boolean isSocio() {
        return this == SOCIO || this == SOCIO_ADM;
    }
    
    /**
     * True only for SOCIO_ADM.
     */
    public boolean isSocioAdm() {
        return this != null && this == SOCIO_ADM ? true : false;
    }
    
    /**
     * True only for ADM, and not for SOCIO_ADM.
     */
    public boolean isAdm() {
        return this != null && this == ADM ? true : false;
    }
    
    
    /**
     * Never returns null: an unknown id such as 0 or 9 falls through the loop and yields
     * RESPONSAVEL, the same result as get(4).
     */
    public static TipoResponsavelEmpresa get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (TipoResponsavelEmpresa tipo : TipoResponsavelEmpresa.values()) {
                if (tipo.getId() == id) {
                    return tipo;
                }
            }
        }
        return RESPONSAVEL;
    }
    
}
