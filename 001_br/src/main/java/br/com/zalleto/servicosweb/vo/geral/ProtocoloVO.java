/*
 * Groups the values that describe a protocol: the sector and its responsible person, the subject,
 * the protocol type and description, the registration and its Modulo. The single constructor fills
 * all eight fields, and each field has a plain getter and setter with no validation. Unlike
 * CadastroModuloVO and GeralVO, this class does not implement Serializable.
 */
package br.com.zalleto.servicosweb.vo.geral;

import br.com.zalleto.servicosweb.enums.geral.Modulo;

public class ProtocoloVO {

    private int codSetor;
    private String responsavelSetor;

    private int codAssunto;
    private String assunto;

    /**
     * The only boxed numeric field, so it can hold null. codSetor and codAssunto are primitives
     * and always hold a number.
     */
    private Integer codTipoProtocolo;
    private String descricaoProtocolo;

    private String cadastro;

    private Modulo modulo;

    /**
     * Arguments follow the field order. Neighbouring parameters share types (int, String), so
     * passing two of them in swapped order still compiles without any error.
     */
    public ProtocoloVO(int codSetor, String responsavelSetor, int codAssunto, String assunto, Integer codTipoProtocolo, String descricaoProtocolo, String cadastro, Modulo modulo) {
        this.codSetor = codSetor;
        this.responsavelSetor = responsavelSetor;
        this.codAssunto = codAssunto;
        this.assunto = assunto;
        this.codTipoProtocolo = codTipoProtocolo;
        this.descricaoProtocolo = descricaoProtocolo;
        this.cadastro = cadastro;
        this.modulo = modulo;
    }

    public int getCodSetor() {
        return codSetor;
    }

    public void setCodSetor(int codSetor) {
        this.codSetor = codSetor;
    }

    public String getResponsavelSetor() {
        return responsavelSetor;
    }

    public void setResponsavelSetor(String responsavelSetor) {
        this.responsavelSetor = responsavelSetor;
    }

    public int getCodAssunto() {
        return codAssunto;
    }

    public void setCodAssunto(int codAssunto) {
        this.codAssunto = codAssunto;
    }

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public Integer getCodTipoProtocolo() {
        return codTipoProtocolo;
    }

    public void setCodTipoProtocolo(Integer codTipoProtocolo) {
        this.codTipoProtocolo = codTipoProtocolo;
    }

    public String getDescricaoProtocolo() {
        return descricaoProtocolo;
    }

    public void setDescricaoProtocolo(String descricaoProtocolo) {
        this.descricaoProtocolo = descricaoProtocolo;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public Modulo getModulo() {
        return modulo;
    }

    public void setModulo(Modulo modulo) {
        this.modulo = modulo;
    }
}
