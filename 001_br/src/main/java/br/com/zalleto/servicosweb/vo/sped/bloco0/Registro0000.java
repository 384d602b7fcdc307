/*
 * Mutable holder for the fields of one 0000 record of an EFD ICMS/IPI file, the record that opens
 * block 0 and identifies the filer and the period. It has only the implicit constructor, so every
 * field is null until its setter is called. Apart from the two period dates, each field is kept as
 * text, so no format, length or check digit is verified here.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco0;

import org.joda.time.LocalDate;

/**
 * One 0000 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class Registro0000 {

    /**
     * Kept as text, so a value with leading zeros keeps them.
     */
    private String codVer;
    private String codFin;
    /**
     * A Joda-Time LocalDate holds only a date with no time or zone, which is enough for the start
     * and end of the period.
     */
    private LocalDate dataInicial;
    private LocalDate dataFinal;
    private String nome;
    /**
     * CNPJ and CPF have separate fields, and nothing here requires exactly one of them to be
     * filled.
     */
    private String cnpj;
    private String cpf;
    private String uf;
    private String inscricaoEstadual;
    /**
     * A String, so a code with leading zeros is kept as written.
     */
    private String codMun;
    private String inscricaoMunicipal;
    private String suframa;
    /**
     * Both indicator fields hold the raw code from the record; nothing here checks it against a
     * set of allowed values.
     */
    private String indPerfil;
    private String indAtiv;

    public String getCodVer() {
        return codVer;
    }

    public void setCodVer(String codVer) {
        this.codVer = codVer;
    }

    public String getCodFin() {
        return codFin;
    }

    public void setCodFin(String codFin) {
        this.codFin = codFin;
    }

    public LocalDate getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(LocalDate dataInicial) {
        this.dataInicial = dataInicial;
    }

    public LocalDate getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(LocalDate dataFinal) {
        this.dataFinal = dataFinal;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getCodMun() {
        return codMun;
    }

    public void setCodMun(String codMun) {
        this.codMun = codMun;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public String getSuframa() {
        return suframa;
    }

    public void setSuframa(String suframa) {
        this.suframa = suframa;
    }

    public String getIndPerfil() {
        return indPerfil;
    }

    public void setIndPerfil(String indPerfil) {
        this.indPerfil = indPerfil;
    }

    public String getIndAtiv() {
        return indAtiv;
    }

    public void setIndAtiv(String indAtiv) {
        this.indAtiv = indAtiv;
    }
}
