package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class SocioDTO implements Serializable {

    /**
     * Stored as a Long, so leading zeros are lost; getCpfCnpj restores them.
     */
    private Long identificacao;
    private Short tipoIdentificacao;
    private String numeroRegistro;
    private String nome;
   
    /**
     * @return the identificacao
     */
    public Long getIdentificacao() {
        return identificacao;
    }

    /**
     * @param identificacao the identificacao to set
     */
    public void setIdentificacao(Long identificacao) {
        this.identificacao = identificacao;
    }

    /**
     * @return the tipoIdentificacao
     */
    public Short getTipoIdentificacao() {
        return tipoIdentificacao;
    }

    /**
     * @param tipoIdentificacao the tipoIdentificacao to set
     */
    public void setTipoIdentificacao(Short tipoIdentificacao) {
        this.tipoIdentificacao = tipoIdentificacao;
    }

    /**
     * @return the numeroRegistro
     */
    public String getNumeroRegistro() {
        return numeroRegistro;
    }

    /**
     * @param numeroRegistro the numeroRegistro to set
     */
    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }

    /**
     * @return the nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * @param nome the nome to set
     */
    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Left-pads with zeros to 11 digits when tipoIdentificacao is 1, otherwise to 14, e.g. 123
     * with type 1 gives "00000000123". Longer values are not truncated. A set identificacao with a
     * null tipoIdentificacao throws NullPointerException on unboxing.
     */
    public String getCpfCnpj() {
        if(identificacao != null) {
            if (getTipoIdentificacao() == 1) {
                return StringUtils.leftPad(identificacao.toString(), 11, "0");
            } else {
                return StringUtils.leftPad(identificacao.toString(), 14, "0");
            }
        }
        return null;      
    }

}
