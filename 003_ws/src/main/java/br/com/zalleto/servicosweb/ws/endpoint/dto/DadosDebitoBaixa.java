/*
 * Turns a dash-separated codigoBaixa into the key of the debt it names. A code with exactly four
 * parts yields a FiParcelaPK and TipoBoleto.PADRAO. Any other count yields a FiLancamentoPK and
 * TipoBoleto.PARCELAS_AGRUPADAS. The first part is never read, and both keys get 1 as their first
 * argument. A null or blank code leaves all three fields null.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;

import org.apache.commons.lang3.StringUtils;

public class DadosDebitoBaixa {

    private TipoBoleto tipoBoleto;
    private FiParcelaPK fiParcelaPK;
    private FiLancamentoPK fiLancamentoPK;

    public DadosDebitoBaixa(String codigoBaixa) {
        if (StringUtils.isNotBlank(codigoBaixa)) {
            String[] debito = codigoBaixa.split("-");
            if (debito.length == 4) {
                // The fourth part is passed before the third. For example, "A-10-3-2020" splits
                // into four parts and builds FiParcelaPK(1, 10, 2020, 3). A part that is not an
                // integer throws NumberFormatException.
                fiParcelaPK = new FiParcelaPK(1, Integer.parseInt(debito[1]), Integer.parseInt(debito[3]), Integer.parseInt(debito[2]));
                tipoBoleto = TipoBoleto.PADRAO;
            } else {
                // Every count other than four lands here. Parts 1 and 2 must parse as int, so
                // fewer than three parts throws ArrayIndexOutOfBoundsException, and any part after
                // the third is ignored.
                fiLancamentoPK = new FiLancamentoPK(1, Integer.parseInt(debito[1]), Integer.parseInt(debito[2]));
                tipoBoleto = TipoBoleto.PARCELAS_AGRUPADAS;
            }
        }
    }

    public TipoBoleto getTipoBoleto() {
        return tipoBoleto;
    }

    public void setTipoBoleto(TipoBoleto tipoBoleto) {
        this.tipoBoleto = tipoBoleto;
    }

    public FiParcelaPK getFiParcelaPK() {
        return fiParcelaPK;
    }

    public void setFiParcelaPK(FiParcelaPK fiParcelaPK) {
        this.fiParcelaPK = fiParcelaPK;
    }

    public FiLancamentoPK getFiLancamentoPK() {
        return fiLancamentoPK;
    }

    public void setFiLancamentoPK(FiLancamentoPK fiLancamentoPK) {
        this.fiLancamentoPK = fiLancamentoPK;
    }

}
