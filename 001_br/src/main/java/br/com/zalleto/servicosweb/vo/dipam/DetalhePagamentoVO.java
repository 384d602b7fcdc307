package br.com.zalleto.servicosweb.vo.dipam;

import br.com.zalleto.servicosweb.enums.dipam.TipoPagamento;

import java.io.Serializable;
import java.util.Date;

/**
 * One payment detail of a GIA fiscal document: the kind of payment, the tax and its due date.
 */
public class DetalhePagamentoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private TipoPagamento tipo;
    private Double imposto;
    private Date dataVencimento;

    public TipoPagamento getTipo() {
        return tipo;
    }

    public void setTipo(TipoPagamento tipo) {
        this.tipo = tipo;
    }

    public Double getImposto() {
        return imposto;
    }

    public void setImposto(Double imposto) {
        this.imposto = imposto;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }
}
