/*
 * Holds one C400 entry: a ModeloDocumento value, three ECF strings and a list of RegistroC405
 * children, which in turn carry their own nested entries. Scalar accessors read or replace fields
 * directly.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.util.ArrayList;
import java.util.List;

public class RegistroC400 {

    private ModeloDocumento modeloDocFiscal;
    private String modeloEcf;
    private String numeroSerieEcf;
    private String numeroCaixaEcf;

    private List<RegistroC405> registroC405;

    public ModeloDocumento getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocumento modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public String getModeloEcf() {
        return modeloEcf;
    }

    public void setModeloEcf(String modeloEcf) {
        this.modeloEcf = modeloEcf;
    }

    public String getNumeroSerieEcf() {
        return numeroSerieEcf;
    }

    public void setNumeroSerieEcf(String numeroSerieEcf) {
        this.numeroSerieEcf = numeroSerieEcf;
    }

    public String getNumeroCaixaEcf() {
        return numeroCaixaEcf;
    }

    public void setNumeroCaixaEcf(String numeroCaixaEcf) {
        this.numeroCaixaEcf = numeroCaixaEcf;
    }

    /**
     * Creates and stores an empty list when the field is null, so callers can add RegistroC405
     * entries straight away; after setRegistroC405(null) the next call makes a new one.
     */
    public List<RegistroC405> getRegistroC405() {
        if (registroC405 == null) {
            registroC405 = new ArrayList<>();
        }
        return registroC405;
    }

    public void setRegistroC405(List<RegistroC405> registroC405) {
        this.registroC405 = registroC405;
    }

}
