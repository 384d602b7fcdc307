/*
 * Collects the criteria for looking up notes: a date range, buyer CNPJ and name, a note number and
 * two company codes. Unlike the other beans in this package, it is not Serializable.
 */
package br.com.zalleto.servicosweb.vo.dipam;

import java.util.Date;

public class FiltroNotaVO {

    /**
     * Date is mutable and the getters return the stored instance, so changing it through a getter
     * alters this filter.
     */
    private Date periodoInicial;
    private Date periodoFinal;
    private String cnpjComprador;
    private String nomeComprador;
    /**
     * Boxed so null can stand for no number given, whereas the int codes below are 0 when the
     * no-argument constructor is used.
     */
    private Integer numeroNota;
    private int codEmp;
    private int codVaCont;

    public FiltroNotaVO() {

    }

    public FiltroNotaVO(int codEmp, int codVaCont) {
        this.codEmp = codEmp;
        this.codVaCont = codVaCont;
    }

    public Date getPeriodoInicial() {
        return periodoInicial;
    }

    public void setPeriodoInicial(Date periodoInicial) {
        this.periodoInicial = periodoInicial;
    }

    public Date getPeriodoFinal() {
        return periodoFinal;
    }

    public void setPeriodoFinal(Date periodoFinal) {
        this.periodoFinal = periodoFinal;
    }

    public String getCnpjComprador() {
        return cnpjComprador;
    }

    public void setCnpjComprador(String cnpjComprador) {
        this.cnpjComprador = cnpjComprador;
    }

    public String getNomeComprador() {
        return nomeComprador;
    }

    public void setNomeComprador(String nomeComprador) {
        this.nomeComprador = nomeComprador;
    }

    public Integer getNumeroNota() {
        return numeroNota;
    }

    public void setNumeroNota(Integer numeroNota) {
        this.numeroNota = numeroNota;
    }

    public int getCodEmp() {
        return codEmp;
    }

    public void setCodEmp(int codEmp) {
        this.codEmp = codEmp;
    }

    public int getCodVaCont() {
        return codVaCont;
    }

    public void setCodVaCont(int codVaCont) {
        this.codVaCont = codVaCont;
    }
}
