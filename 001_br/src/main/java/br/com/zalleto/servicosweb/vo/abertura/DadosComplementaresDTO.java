/*
 * Serializable holder of an establishment's advertising areas and opening hours, both as lists
 * that start null.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;
import java.util.List;

/**
 * Advertising areas and opening hours of an establishment.
 */
public class DadosComplementaresDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the setter stores the caller's list itself, so later changes to that list
     * show here.
     */
    private List<AreaPublicidadeDTO> areaPublicidades;
    /**
     * Same rule: the list is shared with the caller, and null means none were set.
     */
    private List<HorarioFuncionamentoDTO> horarios;

    public List<AreaPublicidadeDTO> getAreaPublicidades() {
        return areaPublicidades;
    }

    public void setAreaPublicidades(List<AreaPublicidadeDTO> areaPublicidades) {
        this.areaPublicidades = areaPublicidades;
    }

    public List<HorarioFuncionamentoDTO> getHorarios() {
        return horarios;
    }

    public void setHorarios(List<HorarioFuncionamentoDTO> horarios) {
        this.horarios = horarios;
    }
}
