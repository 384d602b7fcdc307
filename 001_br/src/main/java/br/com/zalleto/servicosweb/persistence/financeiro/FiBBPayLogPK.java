package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Embeddable;

@Embeddable
public class FiBBPayLogPK implements Serializable {

    private Integer codEmpBpl;

    private Long codBpl;

    public Integer getCodEmpBpl() {
        return codEmpBpl;
    }

    public void setCodEmpBpl(Integer codEmpBpl) {
        this.codEmpBpl = codEmpBpl;
    }

    public Long getCodBpl() {
        return codBpl;
    }

    public void setCodBpl(Long codBpl) {
        this.codBpl = codBpl;
    }
    
}
