/*
 * Holds the person-type code and a registration number for Gson, and the static makeTipoPessoa
 * builds one from a document string by stripping non-digits and choosing the kind from the digit
 * count.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import br.com.zalleto.util.Utils;

import com.google.gson.annotations.SerializedName;

public class TipoPessoa {

    @SerializedName("codigo_tipo_pessoa")
    private String codigoTipo;

    @SerializedName("numero_cadastro_pessoa_fisica")
    private String numeroCadastroPF;

    @SerializedName("numero_cadastro_nacional_pessoa_juridica")
    private String numeroCadastroPJ;

    public String getCodigoTipo() {
        return codigoTipo;
    }

    public void setCodigoTipo(String codigoTipo) {
        this.codigoTipo = codigoTipo;
    }

    public String getNumeroCadastroPF() {
        return numeroCadastroPF;
    }

    public void setNumeroCadastroPF(String numeroCadastroPF) {
        this.numeroCadastroPF = numeroCadastroPF;
    }

    public String getNumeroCadastroPJ() {
        return numeroCadastroPJ;
    }

    public void setNumeroCadastroPJ(String numeroCadastroPJ) {
        this.numeroCadastroPJ = numeroCadastroPJ;
    }

    /**
     * Sets exactly one of the two number fields. Example: "123.456.789-09" strips to the 11 digits
     * 12345678909, giving "F" and numeroCadastroPF. "12.345.678/0001-90" strips to 14 digits,
     * giving "J" and numeroCadastroPJ.
     */
    public static TipoPessoa makeTipoPessoa(String cpfCnpj) {

        TipoPessoa tipoPessoa = new TipoPessoa();
        // When Utils.isNullOrEmpty accepts the input, an instance with every field null is
        // returned, never null itself.
        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            // Drops every character that is not 0 to 9, so punctuation, spaces and letters never
            // reach the stored number.
            String documento = cpfCnpj.replaceAll("[^0-9]", "");
            if (documento.length() == 11) {
                tipoPessoa.setCodigoTipo("F");
                tipoPessoa.setNumeroCadastroPF(documento);
            } else {
                tipoPessoa.setCodigoTipo("J");
                tipoPessoa.setNumeroCadastroPJ(documento);
            }
        }

        return tipoPessoa;
    }

}
