package br.com.zalleto.cobrancaregistrada.santander.hibrido.model;

import java.io.Serializable;

public class Discount  implements Serializable {

    private String type;
    private DiscountValue discountOne;
    private DiscountValue discountTwo;
    private DiscountValue discountThree;


    /**
     * Tipo de desconto concedido sobre o valor nominal
     * <p/>
     * ISENTO: não contém tipo de desconto
     * VALOR_DATA_FIXA: para desconto de valor fixo até a data
     * VALOR_DIA_CORRIDO: desconto em reais por dia corrido
     * VALOR_DIA_UTIL: desconto em reais por dia útil
     *
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DiscountValue getDiscountOne() {
        return discountOne;
    }

    public void setDiscountOne(DiscountValue discountOne) {
        this.discountOne = discountOne;
    }

    public DiscountValue getDiscountTwo() {
        return discountTwo;
    }

    public void setDiscountTwo(DiscountValue discountTwo) {
        this.discountTwo = discountTwo;
    }

    public DiscountValue getDiscountThree() {
        return discountThree;
    }

    public void setDiscountThree(DiscountValue discountThree) {
        this.discountThree = discountThree;
    }
}
