/*
 * Bundles SMTP connection settings with one message's sender, subject, recipients and body, built
 * through a single all-fields constructor. Only the sender is processed: it falls back to the
 * login user when empty, and every other value is stored as given.
 */
package br.com.zalleto.servicosweb.vo.comunicacao;

import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.util.Utils;

import java.util.List;

public class EnvioEmailGeralVO {
    
    private boolean autentica;
    private String usuario;
    private String senha;
    /**
     * Boxed, so it can be null, and no port range is checked here.
     */
    private Integer porta;
    private TipoCriptografia tipoCriptografia;
    private String de;
    private String asssunto;
    /**
     * Recipient list stored by reference, and neither null nor an empty list is rejected.
     */
    private List<String> para;
    private String serverSmtp;
    private String mensagem;
    
    public EnvioEmailGeralVO(boolean autentica, String usuario, String senha, Integer porta, TipoCriptografia tipoCriptografia, String de, String asssunto, List<String> para, String serverSmtp, String mensagem) {
        this.autentica = autentica;
        this.usuario = usuario;
        this.senha = senha;
        this.porta = porta;
        this.tipoCriptografia = tipoCriptografia;
        // If Utils.isNullOrEmpty judges de null or empty, usuario is used instead, so the message
        // goes out under the login name when no sender is given. If usuario is also null, de ends
        // up null.
        this.de = Utils.isNullOrEmpty(de) ? usuario : de;
        this.asssunto = asssunto;
        this.para = para;
        this.serverSmtp = serverSmtp;
        this.mensagem = mensagem;
    }

    public boolean isAutentica() {
        return autentica;
    }

    public void setAutentica(boolean autentica) {
        this.autentica = autentica;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public Integer getPorta() {
        return porta;
    }

    public void setPorta(Integer porta) {
        this.porta = porta;
    }

    public TipoCriptografia getTipoCriptografia() {
        return tipoCriptografia;
    }

    public void setTipoCriptografia(TipoCriptografia tipoCriptografia) {
        this.tipoCriptografia = tipoCriptografia;
    }

    public String getDe() {
        return de;
    }

    /**
     * Stores de as given, without the usuario fallback that the constructor applies.
     */
    public void setDe(String de) {
        this.de = de;
    }

    public String getAsssunto() {
        return asssunto;
    }

    public void setAsssunto(String asssunto) {
        this.asssunto = asssunto;
    }

    public List<String> getPara() {
        return para;
    }

    public void setPara(List<String> para) {
        this.para = para;
    }

    public String getServerSmtp() {
        return serverSmtp;
    }

    public void setServerSmtp(String serverSmtp) {
        this.serverSmtp = serverSmtp;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }
    
}
