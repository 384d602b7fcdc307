/*
 * Serializable holder for one construction characteristic of a building work. It pairs a
 * characteristic's code and description with the code and description of the option chosen for it.
 * The constructor stores all four Strings unchanged, and each one can be replaced through its
 * setter.
 */
package br.com.zalleto.servicosweb.vo.servicos;

import java.io.Serializable;

/**
 * One construction characteristic of a building work: the characteristic and the option chosen for
 * it.
 */
public class CaracteristicasObra implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This code and the next field describe the characteristic itself.
     */
    private String codigoCaracteristica;
    private String descricaoCaracteristica;
    /**
     * This code and the next field describe the option chosen for the characteristic.
     */
    private String codigoDesdobro;
    private String descricaoDesdobro;

    /**
     * Has no checks. Because all four parameters are Strings, swapping the characteristic pair
     * with the option pair compiles without error.
     */
    public CaracteristicasObra(String codigoCaracteristica, String descricaoCaracteristica, String codigoDesdobro,
            String descricaoDesdobro) {
        this.codigoCaracteristica = codigoCaracteristica;
        this.descricaoCaracteristica = descricaoCaracteristica;
        this.codigoDesdobro = codigoDesdobro;
        this.descricaoDesdobro = descricaoDesdobro;
    }

    public String getCodigoCaracteristica() {
        return codigoCaracteristica;
    }

    public void setCodigoCaracteristica(String codigoCaracteristica) {
        this.codigoCaracteristica = codigoCaracteristica;
    }

    public String getDescricaoCaracteristica() {
        return descricaoCaracteristica;
    }

    public void setDescricaoCaracteristica(String descricaoCaracteristica) {
        this.descricaoCaracteristica = descricaoCaracteristica;
    }

    public String getCodigoDesdobro() {
        return codigoDesdobro;
    }

    public void setCodigoDesdobro(String codigoDesdobro) {
        this.codigoDesdobro = codigoDesdobro;
    }

    public String getDescricaoDesdobro() {
        return descricaoDesdobro;
    }

    public void setDescricaoDesdobro(String descricaoDesdobro) {
        this.descricaoDesdobro = descricaoDesdobro;
    }
}
