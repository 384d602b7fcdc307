/*
 * Describes a fiscal through identity fields, five Boolean flags named permite_atuar_*
 * (imobiliario, mobiliario, agua, rural and contribuinte), a situacao text and a nested
 * UsuarioDTO. The class only stores these values and applies no rule based on any flag itself.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

import br.com.zalleto.servicosweb.ws.endpoint.dto.UsuarioDTO;

public class FiscalDTO {

    private Integer codigo;
    private String nome;
    /**
     * codigo_usuario and usuarioDTO are set separately, and nothing here keeps the code in step
     * with the nested object; a caller that reads both should set both.
     */
    private String codigo_usuario;
    /**
     * Each permite_atuar flag is a Boolean that starts null. Code that tests one as a condition
     * must handle null, for example with Boolean.TRUE.equals(...), or unboxing throws.
     */
    private Boolean permite_atuar_imobiliario;
    private Boolean permite_atuar_mobiliario;
    private Boolean permite_atuar_agua;
    private Boolean permite_atuar_rural;
    private Boolean permite_atuar_contribuinte;
    private String situacao;
    private UsuarioDTO usuarioDTO;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCodigo_usuario() {
        return codigo_usuario;
    }

    public void setCodigo_usuario(String codigo_usuario) {
        this.codigo_usuario = codigo_usuario;
    }

    public Boolean getPermite_atuar_imobiliario() {
        return permite_atuar_imobiliario;
    }

    public void setPermite_atuar_imobiliario(Boolean permite_atuar_imobiliario) {
        this.permite_atuar_imobiliario = permite_atuar_imobiliario;
    }

    public Boolean getPermite_atuar_mobiliario() {
        return permite_atuar_mobiliario;
    }

    public void setPermite_atuar_mobiliario(Boolean permite_atuar_mobiliario) {
        this.permite_atuar_mobiliario = permite_atuar_mobiliario;
    }

    public Boolean getPermite_atuar_agua() {
        return permite_atuar_agua;
    }

    public void setPermite_atuar_agua(Boolean permite_atuar_agua) {
        this.permite_atuar_agua = permite_atuar_agua;
    }

    public Boolean getPermite_atuar_rural() {
        return permite_atuar_rural;
    }

    public void setPermite_atuar_rural(Boolean permite_atuar_rural) {
        this.permite_atuar_rural = permite_atuar_rural;
    }

    public Boolean getPermite_atuar_contribuinte() {
        return permite_atuar_contribuinte;
    }

    public void setPermite_atuar_contribuinte(Boolean permite_atuar_contribuinte) {
        this.permite_atuar_contribuinte = permite_atuar_contribuinte;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public UsuarioDTO getUsuarioDTO() {
        return usuarioDTO;
    }

    /**
     * This stores the given UsuarioDTO by reference, so later changes to that object show through
     * getUsuarioDTO.
     */
    public void setUsuarioDTO(UsuarioDTO usuarioDTO) {
        this.usuarioDTO = usuarioDTO;
    }

}
