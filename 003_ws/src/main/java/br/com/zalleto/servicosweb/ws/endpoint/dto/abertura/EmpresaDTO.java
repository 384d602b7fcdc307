/*
 * Serializable record of a company's registration data: identifiers, yes/no flags typed as SimNao,
 * sizes and amounts, two regime date windows, founding and activity start dates, and a nested
 * PessoaDTO. Jackson writes and reads the six Date fields as yyyy-MM-dd strings through their
 * @JsonFormat annotations, while the SimNao fields use Jackson's default enum handling. Getters
 * and setters only copy references, with no checks between related fields.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import br.com.zalleto.servicosweb.ws.endpoint.dto.SimNao;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

public class EmpresaDTO implements Serializable {

    private Long id;
    private Integer codMbl;
    /**
     * SimNao fields stay null until set; Jackson's default enum mapping uses the constant names
     * SIM and NAO, not the 'S' and 'N' codes.
     */
    private SimNao estabelecido;
    private SimNao matriz;
    /**
     * Short caps the value at 32767; a larger number does not fit this type.
     */
    private Short horarioFunc;
    /**
     * Double stores money in binary floating point, so a value like 0.10 is not held exactly,
     * unlike the BigDecimal used in AreaPublicidadeDTO.
     */
    private Double capitalSocial;
    private String objetoSocial;
    private Short nroFuncionarios;
    private Double area;
    private SimNao simplesNacional;
    /**
     * Only the day part is written, so any time of day in the Date is dropped on output, and a
     * parsed value lands at midnight in Jackson's time zone, UTC unless configured otherwise.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private Date dtInicioSn;
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private Date dtFimSn;
    /**
     * Together with dtInicioMei and dtFimMei this forms a second flag-plus-window trio, shaped
     * like simplesNacional with dtInicioSn and dtFimSn.
     */
    private SimNao mei;
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private Date dtInicioMei;
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private Date dtFimMei;
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private Date dataConstituicao;
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private Date inicioAtividades;
    /**
     * The nested PessoaDTO is serialized as a JSON object inside the company object.
     */
    private PessoaDTO pessoa;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCodMbl() {
        return codMbl;
    }

    public void setCodMbl(Integer codMbl) {
        this.codMbl = codMbl;
    }

    public SimNao getEstabelecido() {
        return estabelecido;
    }

    public void setEstabelecido(SimNao estabelecido) {
        this.estabelecido = estabelecido;
    }

    public SimNao getMatriz() {
        return matriz;
    }

    public void setMatriz(SimNao matriz) {
        this.matriz = matriz;
    }

    public Short getHorarioFunc() {
        return horarioFunc;
    }

    public void setHorarioFunc(Short horarioFunc) {
        this.horarioFunc = horarioFunc;
    }

    public Double getCapitalSocial() {
        return capitalSocial;
    }

    public void setCapitalSocial(Double capitalSocial) {
        this.capitalSocial = capitalSocial;
    }

    public String getObjetoSocial() {
        return objetoSocial;
    }

    public void setObjetoSocial(String objetoSocial) {
        this.objetoSocial = objetoSocial;
    }

    public Short getNroFuncionarios() {
        return nroFuncionarios;
    }

    public void setNroFuncionarios(Short nroFuncionarios) {
        this.nroFuncionarios = nroFuncionarios;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public SimNao getSimplesNacional() {
        return simplesNacional;
    }

    public void setSimplesNacional(SimNao simplesNacional) {
        this.simplesNacional = simplesNacional;
    }

    public Date getDtInicioSn() {
        return dtInicioSn;
    }

    public void setDtInicioSn(Date dtInicioSn) {
        this.dtInicioSn = dtInicioSn;
    }

    public Date getDtFimSn() {
        return dtFimSn;
    }

    public void setDtFimSn(Date dtFimSn) {
        this.dtFimSn = dtFimSn;
    }

    public SimNao getMei() {
        return mei;
    }

    public void setMei(SimNao mei) {
        this.mei = mei;
    }

    public Date getDtInicioMei() {
        return dtInicioMei;
    }

    public void setDtInicioMei(Date dtInicioMei) {
        this.dtInicioMei = dtInicioMei;
    }

    public Date getDtFimMei() {
        return dtFimMei;
    }

    public void setDtFimMei(Date dtFimMei) {
        this.dtFimMei = dtFimMei;
    }

    public Date getDataConstituicao() {
        return dataConstituicao;
    }

    public void setDataConstituicao(Date dataConstituicao) {
        this.dataConstituicao = dataConstituicao;
    }

    public Date getInicioAtividades() {
        return inicioAtividades;
    }

    public void setInicioAtividades(Date inicioAtividades) {
        this.inicioAtividades = inicioAtividades;
    }

    public PessoaDTO getPessoa() {
        return pessoa;
    }

    /**
     * Stores the given reference as is, so later changes to that PessoaDTO show through this DTO.
     */
    public void setPessoa(PessoaDTO pessoa) {
        this.pessoa = pessoa;
    }

}
