package br.com.zalleto.pix.model;

/**
 * Calendar of a Pix charge: the expiry in seconds for an immediate charge, or the due date and the days it stays valid after it for a due-date charge.
 */
public class Calendario {

    private String dataDeVencimento;
    private Long validadeAposVencimento;
    private Long expiracao;

    public String getDataDeVencimento() {
        return dataDeVencimento;
    }

    public void setDataDeVencimento(String dataDeVencimento) {
        this.dataDeVencimento = dataDeVencimento;
    }

    public Long getValidadeAposVencimento() {
        return validadeAposVencimento;
    }

    public void setValidadeAposVencimento(Long validadeAposVencimento) {
        this.validadeAposVencimento = validadeAposVencimento;
    }

    public Long getExpiracao() {
        return expiracao;
    }

    public void setExpiracao(Long expiracao) {
        this.expiracao = expiracao;
    }

}
