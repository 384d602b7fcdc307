/*
 * Gson model of a boleto's discount: a type code plus a list of DescontoDetalhe entries.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Desconto {

    @SerializedName(value = "codigo_tipo_desconto")
    private String tipoDesconto;
    /**
     * This field has no annotation, so the list goes under the key descontos.
     */
    private List<DescontoDetalhe> descontos;

    public String getTipoDesconto() {
        return tipoDesconto;
    }

    public void setTipoDesconto(String tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }

    public List<DescontoDetalhe> getDescontos() {
        return descontos;
    }

    public void setDescontos(List<DescontoDetalhe> descontos) {
        this.descontos = descontos;
    }

}
