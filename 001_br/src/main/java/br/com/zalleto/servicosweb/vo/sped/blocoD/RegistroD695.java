/*
 * Carries the values of one D695 line and owns the list of D696 records nested beneath it. Order
 * numbers are Integer, the two dates are Joda-Time LocalDate, and the file name and key stay text.
 * Nothing is validated or defaulted, so unset fields stay null, and only the child list is created
 * on demand by getRegistroD696.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One D695 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroD695 {

    private ModeloDocumento modeloDocFiscal;
    private String serie;
    /**
     * Both bounds are boxed Integer and may be null; nothing checks that the initial number is at
     * most the final one, and unboxing a null throws NullPointerException.
     */
    private Integer nroOrdemInicial;
    private Integer nroOrdemFinal;
    /**
     * Independent dates; either may be null, and the start is not checked against the end.
     */
    private LocalDate dataEmissaoInicial;
    private LocalDate dataEmissaoFinal;
    private String nomeArquivoMestre;
    /**
     * Plain text kept as given; this class neither computes nor checks it.
     */
    private String chaveCodificacaoDigital;
    private List<RegistroD696> registroD696;

    public ModeloDocumento getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocumento modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Integer getNroOrdemInicial() {
        return nroOrdemInicial;
    }

    public void setNroOrdemInicial(Integer nroOrdemInicial) {
        this.nroOrdemInicial = nroOrdemInicial;
    }

    public Integer getNroOrdemFinal() {
        return nroOrdemFinal;
    }

    public void setNroOrdemFinal(Integer nroOrdemFinal) {
        this.nroOrdemFinal = nroOrdemFinal;
    }

    public LocalDate getDataEmissaoInicial() {
        return dataEmissaoInicial;
    }

    public void setDataEmissaoInicial(LocalDate dataEmissaoInicial) {
        this.dataEmissaoInicial = dataEmissaoInicial;
    }

    public LocalDate getDataEmissaoFinal() {
        return dataEmissaoFinal;
    }

    public void setDataEmissaoFinal(LocalDate dataEmissaoFinal) {
        this.dataEmissaoFinal = dataEmissaoFinal;
    }

    public String getNomeArquivoMestre() {
        return nomeArquivoMestre;
    }

    public void setNomeArquivoMestre(String nomeArquivoMestre) {
        this.nomeArquivoMestre = nomeArquivoMestre;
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
    public List<RegistroD696> getRegistroD696() {
        // The empty list is created once, so every later call returns the same instance until the
        // setter replaces it.
        if (registroD696 == null) {
            registroD696 = new ArrayList<>();
        }
        return registroD696;
    }

    public void setRegistroD696(List<RegistroD696> registroD696) {
        this.registroD696 = registroD696;
    }
}
