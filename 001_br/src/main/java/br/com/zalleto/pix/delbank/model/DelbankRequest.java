/*
 * Body of a charge request: a correlation id, the amount, the answer format, the expiry and the
 * payer, each set through a plain setter and null until set.
 */
package br.com.zalleto.pix.delbank.model;

import br.com.zalleto.pix.delbank.enums.FormatoResposta;

import java.math.BigDecimal;

public class DelbankRequest {

    private String correlationId;
    /**
     * BigDecimal keeps the amount exact: 10.10 stays 10.10, which a double cannot hold exactly.
     */
    private BigDecimal amount;
    private FormatoResposta formatResponse;
    /**
     * Boxed, so an expiry that is not set stays null rather than 0.
     */
    private Long expiresIn;
    private Payer payer;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public FormatoResposta getFormatResponse() {
        return formatResponse;
    }

    public void setFormatResponse(FormatoResposta formatResponse) {
        this.formatResponse = formatResponse;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public Payer getPayer() {
        return payer;
    }

    public void setPayer(Payer payer) {
        this.payer = payer;
    }

}
