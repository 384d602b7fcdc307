/*
 * Holds five protocol-related codes and a description: codSetor, codAssunto, descricaoProtocolo,
 * codParecer and codTipoProtocolo. The constructor sets all of them at once. After that, each can
 * be read or replaced through its getter and setter, with no validation.
 */
package br.com.zalleto.servicosweb.vo.imobiliario;

public class ConfImobilVO {

    /**
     * Every code is Integer, so any of them may be null. Code that unboxes one into an int must
     * check for null first.
     */
    private Integer codSetor;

    private Integer codAssunto;
    private String descricaoProtocolo;
    private Integer codParecer;

    private Integer codTipoProtocolo;

    /**
     * No no-argument constructor is declared, so each instance needs all five values up front.
     * codParecer comes right before codTipoProtocolo and both are Integer, so the compiler cannot
     * catch the two being swapped.
     */
    public ConfImobilVO(Integer codSetor, Integer codAssunto, String descricaoProtocolo, Integer codParecer, Integer codTipoProtocolo) {
        this.codSetor = codSetor;
        this.codAssunto = codAssunto;
        this.descricaoProtocolo = descricaoProtocolo;
        this.codParecer = codParecer;
        this.codTipoProtocolo = codTipoProtocolo;
    }

    public Integer getCodSetor() {
        return codSetor;
    }

    public void setCodSetor(Integer codSetor) {
        this.codSetor = codSetor;
    }

    public Integer getCodAssunto() {
        return codAssunto;
    }

    public void setCodAssunto(Integer codAssunto) {
        this.codAssunto = codAssunto;
    }

    public String getDescricaoProtocolo() {
        return descricaoProtocolo;
    }

    public void setDescricaoProtocolo(String descricaoProtocolo) {
        this.descricaoProtocolo = descricaoProtocolo;
    }

    public Integer getCodTipoProtocolo() {
        return codTipoProtocolo;
    }

    public void setCodTipoProtocolo(Integer codTipoProtocolo) {
        this.codTipoProtocolo = codTipoProtocolo;
    }

    public Integer getCodParecer() {
        return codParecer;
    }

    public void setCodParecer(Integer codParecer) {
        this.codParecer = codParecer;
    }

}
