/*
 * A serializable holder for seven area-related values of a property. Each value is read and
 * written through a plain getter and setter, with no conversion, rounding or checks. Nothing is
 * derived from one value to another.
 */
package br.com.zalleto.servicosweb.vo.imobiliario;

import java.io.Serializable;

public class AreasVO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * All values are boxed, so null marks an unset value and differs from 0.0. Unboxing a null,
     * for example in arithmetic, throws NullPointerException.
     */
    private Double terreno;
    private Double edificada;
    private Double excedente;
    private Double testada;
    /**
     * The only whole-number value; the other six are Double.
     */
    private Integer fracoes;
    private Double dependencias;
    private Double autorizada;

    public Double getTerreno() {
        return terreno;
    }

    public void setTerreno(Double terreno) {
        this.terreno = terreno;
    }

    public Double getEdificada() {
        return edificada;
    }

    public void setEdificada(Double edificada) {
        this.edificada = edificada;
    }

    public Double getExcedente() {
        return excedente;
    }

    public void setExcedente(Double excedente) {
        this.excedente = excedente;
    }

    public Double getTestada() {
        return testada;
    }

    public void setTestada(Double testada) {
        this.testada = testada;
    }

    public Integer getFracoes() {
        return fracoes;
    }

    public void setFracoes(Integer fracoes) {
        this.fracoes = fracoes;
    }

    public Double getDependencias() {
        return dependencias;
    }

    public void setDependencias(Double dependencias) {
        this.dependencias = dependencias;
    }

    public Double getAutorizada() {
        return autorizada;
    }

    public void setAutorizada(Double autorizada) {
        this.autorizada = autorizada;
    }
}
