package br.com.zalleto.servicosweb.vo.sped.blocoD;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.util.ArrayList;
import java.util.List;

/**
 * One D350 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroD350 {

    private ModeloDocumento modeloDocFiscal;
    private String modeloEcf;
    private String numeroSerieEcf;
    private String numeroCaixaEcf;
    private List<RegistroD355> registroD355;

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
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD355> getRegistroD355() {
        if (registroD355 == null) {
            registroD355 = new ArrayList<>();
        }
        return registroD355;
    }

    public void setRegistroD355(List<RegistroD355> registroD355) {
        this.registroD355 = registroD355;
    }
}
