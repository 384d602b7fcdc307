/*
 * Bean describing a split as a code, a value type and a list of Beneficiario entries. Gson maps
 * the value type to the tipo_valor key.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rateio {

    private int codigo;

    @SerializedName(value = "tipo_valor")
    private int tipoValor;
    private List<Beneficiario> beneficiarios;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public int getTipoValor() {
        return tipoValor;
    }

    public void setTipoValor(int tipoValor) {
        this.tipoValor = tipoValor;
    }

    public List<Beneficiario> getBeneficiarios() {
        return beneficiarios;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getBeneficiarios.
     */
    public void setBeneficiarios(List<Beneficiario> beneficiarios) {
        this.beneficiarios = beneficiarios;
    }

}
