/*
 * Groups a Juros, a Multa and a Baixa as three nested properties. Each is null until set, so check
 * before reading into it.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.api;

public class Instrucoes {

    private Juros juros;
    private Multa multa;
    private Baixa baixa;

    public Juros getJuros() {
        return juros;
    }

    public void setJuros(Juros juros) {
        this.juros = juros;
    }

    public Multa getMulta() {
        return multa;
    }

    public void setMulta(Multa multa) {
        this.multa = multa;
    }

    public Baixa getBaixa() {
        return baixa;
    }

    public void setBaixa(Baixa baixa) {
        this.baixa = baixa;
    }

}
