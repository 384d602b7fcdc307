package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class FiWebhooklogPK implements Serializable {

    private Integer codEmpWel;
    private Integer codWel;

    public Integer getCodEmpWel() {
        return codEmpWel;
    }

    public void setCodEmpWel(Integer codEmpWel) {
        this.codEmpWel = codEmpWel;
    }

    public Integer getCodWel() {
        return codWel;
    }

    public void setCodWel(Integer codWel) {
        this.codWel = codWel;
    }
}
