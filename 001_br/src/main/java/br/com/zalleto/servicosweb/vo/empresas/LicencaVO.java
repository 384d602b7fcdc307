/*
 * Stores an identifier, an issuing body, a number and a date, set together by the only constructor
 * and changeable later through setters.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import java.io.Serializable;
import java.util.Date;

/**
 * One licence of an establishment in the register: the issuing body, its number and validity.
 */
public class LicencaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String orgao;
    private String numero;
    /**
     * java.util.Date is mutable, and both the constructor and the setter keep the caller's
     * instance. Changing that Date, or the one the getter returns, changes this licence's date.
     */
    private Date data;

    public LicencaVO(Integer id, String orgao, String numero, Date data) {
        this.id = id;
        this.orgao = orgao;
        this.numero = numero;
        this.data = data;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrgao() {
        return orgao;
    }

    public void setOrgao(String orgao) {
        this.orgao = orgao;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }
}
