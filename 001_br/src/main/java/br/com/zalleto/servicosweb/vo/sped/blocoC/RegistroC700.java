/*
 * Holds one parsed C700 line, plus the C790 records under it, as mutable properties that nothing
 * here checks. Each scalar property is null until its setter runs. The child list is created on
 * the first getter call and then shared by reference, so children are added by appending to what
 * getRegistroC790 returns.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One C700 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroC700 {

    private ModeloDocumento modeloDocFiscal;
    private String serieDocFiscal;
    /**
     * The initial and final order numbers are strings, so they order as text rather than
     * numerically: "9".compareTo("10") is positive, meaning "9" sorts after "10".
     */
    private String nroOrdemInicial;
    private String nroOrdemFinal;
    /**
     * The two dates are separate fields, and nothing here ensures the initial date is not after
     * the final one.
     */
    private LocalDate dataDocInicial;
    private LocalDate dataDocFinal;
    private String nomeArquivoMestreDoc;
    private String chaveCodificacaoDigital;
    private List<RegistroC790> registroC790;

    public ModeloDocumento getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocumento modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public String getSerieDocFiscal() {
        return serieDocFiscal;
    }

    public void setSerieDocFiscal(String serieDocFiscal) {
        this.serieDocFiscal = serieDocFiscal;
    }

    public String getNroOrdemInicial() {
        return nroOrdemInicial;
    }

    public void setNroOrdemInicial(String nroOrdemInicial) {
        this.nroOrdemInicial = nroOrdemInicial;
    }

    public String getNroOrdemFinal() {
        return nroOrdemFinal;
    }

    public void setNroOrdemFinal(String nroOrdemFinal) {
        this.nroOrdemFinal = nroOrdemFinal;
    }

    public LocalDate getDataDocInicial() {
        return dataDocInicial;
    }

    public void setDataDocInicial(LocalDate dataDocInicial) {
        this.dataDocInicial = dataDocInicial;
    }

    public LocalDate getDataDocFinal() {
        return dataDocFinal;
    }

    public void setDataDocFinal(LocalDate dataDocFinal) {
        this.dataDocFinal = dataDocFinal;
    }

    public String getNomeArquivoMestreDoc() {
        return nomeArquivoMestreDoc;
    }

    public void setNomeArquivoMestreDoc(String nomeArquivoMestreDoc) {
        this.nomeArquivoMestreDoc = nomeArquivoMestreDoc;
    }

    public String getChaveCodificacaoDigital() {
        return chaveCodificacaoDigital;
    }

    public void setChaveCodificacaoDigital(String chaveCodificacaoDigital) {
        this.chaveCodificacaoDigital = chaveCodificacaoDigital;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC790> getRegistroC790() {
        // Returns the same instance on every later call. A prior setRegistroC790(null) makes the
        // next call start a new empty list.
        if (registroC790 == null) {
            registroC790 = new ArrayList<>();
        }
        return registroC790;
    }

    /**
     * Keeps the caller's reference, so this record and the caller both see any later change to
     * that list.
     */
    public void setRegistroC790(List<RegistroC790> registroC790) {
        this.registroC790 = registroC790;
    }
}
