package br.com.zalleto.servicosweb.vo.financeiro;

import java.io.Serializable;

/**
 * Original value of a parcel and the interest, fine and correction that PRC_ATUALIZACAO
 * calculated for it. The procedure row is read as CobrancaDAO reads it: column 1 is the
 * interest, column 2 the fine and column 3 the correction.
 */
public class ValoresVO implements Serializable {

    private final Double valor;
    private final Double juros;
    private final Double multa;
    private final Double correcao;

    public ValoresVO(Object[] resultado, double valor) {
        this.valor = valor;
        this.juros = valorDaColuna(resultado, 1);
        this.multa = valorDaColuna(resultado, 2);
        this.correcao = valorDaColuna(resultado, 3);
    }

    private static Double valorDaColuna(Object[] resultado, int coluna) {
        Object valor = resultado[coluna];
        return valor != null ? Double.valueOf(valor.toString()) : 0D;
    }

    public Double getValor() {
        return valor;
    }

    public Double getJuros() {
        return juros;
    }

    public Double getMulta() {
        return multa;
    }

    public Double getCorrecao() {
        return correcao;
    }

    /**
     * The original value plus correction, interest and fine.
     */
    public Double getTotal() {
        return valor + correcao + juros + multa;
    }
}
