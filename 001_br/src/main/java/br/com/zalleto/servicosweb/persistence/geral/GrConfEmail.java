/*
 * Maps a row of GR_CONF_EMAIL as a JPA entity holding one outgoing mail setup: description,
 * default marker, SMTP host and port, sender address, user and password, an authentication flag,
 * an encryption type, and audit logins and timestamps. All fields are plain values with getters
 * and setters. Only isAutentica derives anything, turning the authentication text into a boolean.
 * Identity in equals and hashCode rests on the integer key codCem alone.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CONF_EMAIL", catalog = "", schema = "")
public class GrConfEmail implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Required integer primary key and the only field that equals and hashCode read.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CEM")
    private Integer codCem;
    @Size(max = 100)
    @Column(name = "DESCRICAO_CEM")
    private String descricaoCem;
    /**
     * Single-character default marker; nothing here gives meaning to its values.
     */
    @Column(name = "PADRAO_CEM")
    private Character padraoCem;
    @Size(max = 100)
    @Column(name = "SERVIDOR_SMTP_CEM")
    private String servidorSmtpCem;
    @Size(max = 100)
    @Column(name = "EMAIL_ENVIO_CEM")
    private String emailEnvioCem;
    /**
     * SMTP port held as an Integer, so it is null when the column is empty.
     */
    @Column(name = "PORTA_SMTP_CEM")
    private Integer portaSmtpCem;
    @Size(max = 100)
    @Column(name = "USUARIO_EMAIL_CEM")
    private String usuarioEmailCem;
    /**
     * Password text, limited to 25 characters by Bean Validation.
     */
    @Size(max = 25)
    @Column(name = "SENHA_EMAIL_CEM")
    private String senhaEmailCem;
    /**
     * Text flag read by isAutentica; unlike the other strings it has no Size limit.
     */
    @Column(name = "AUTENTICA_CEM")
    private String autenticaCem;
    @Size(max = 25)
    @Column(name = "TIPO_CRIPT_CEM")
    private String tipoCriptCem;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CEM")
    private String loginIncCem;
    @Column(name = "DTA_INC_CEM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCem;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CEM")
    private String loginAltCem;
    @Column(name = "DTA_ALT_CEM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCem;

    public GrConfEmail() {
    }

    /**
     * Sets only the key, which is enough for equals to match a loaded row with the same codCem.
     */
    public GrConfEmail(Integer codCem) {
        this.codCem = codCem;
    }

    public Integer getCodCem() {
        return codCem;
    }

    public void setCodCem(Integer codCem) {
        this.codCem = codCem;
    }

    public String getDescricaoCem() {
        return descricaoCem;
    }

    public void setDescricaoCem(String descricaoCem) {
        this.descricaoCem = descricaoCem;
    }

    public Character getPadraoCem() {
        return padraoCem;
    }

    public void setPadraoCem(Character padraoCem) {
        this.padraoCem = padraoCem;
    }

    public String getServidorSmtpCem() {
        return servidorSmtpCem;
    }

    public void setServidorSmtpCem(String servidorSmtpCem) {
        this.servidorSmtpCem = servidorSmtpCem;
    }

    public String getEmailEnvioCem() {
        return emailEnvioCem;
    }

    public void setEmailEnvioCem(String emailEnvioCem) {
        this.emailEnvioCem = emailEnvioCem;
    }

    public Integer getPortaSmtpCem() {
        return portaSmtpCem;
    }

    public void setPortaSmtpCem(Integer portaSmtpCem) {
        this.portaSmtpCem = portaSmtpCem;
    }

    public String getUsuarioEmailCem() {
        return usuarioEmailCem;
    }

    public void setUsuarioEmailCem(String usuarioEmailCem) {
        this.usuarioEmailCem = usuarioEmailCem;
    }

    public String getSenhaEmailCem() {
        return senhaEmailCem;
    }

    public void setSenhaEmailCem(String senhaEmailCem) {
        this.senhaEmailCem = senhaEmailCem;
    }

    public String getAutenticaCem() {
        return autenticaCem;
    }

    public void setAutenticaCem(String autenticaCem) {
        this.autenticaCem = autenticaCem;
    }

    public String getTipoCriptCem() {
        return tipoCriptCem;
    }

    public void setTipoCriptCem(String tipoCriptCem) {
        this.tipoCriptCem = tipoCriptCem;
    }

    public String getLoginIncCem() {
        return loginIncCem;
    }

    public void setLoginIncCem(String loginIncCem) {
        this.loginIncCem = loginIncCem;
    }

    public Date getDtaIncCem() {
        return dtaIncCem;
    }

    public void setDtaIncCem(Date dtaIncCem) {
        this.dtaIncCem = dtaIncCem;
    }

    public String getLoginAltCem() {
        return loginAltCem;
    }

    public void setLoginAltCem(String loginAltCem) {
        this.loginAltCem = loginAltCem;
    }

    public Date getDtaAltCem() {
        return dtaAltCem;
    }

    public void setDtaAltCem(Date dtaAltCem) {
        this.dtaAltCem = dtaAltCem;
    }

    /**
     * True only when autenticaCem is exactly "S"; null, "N", lowercase "s" or any other value
     * gives false. Calling equals on the literal keeps a null field from being dereferenced.
     */
    public boolean isAutentica() {
        return "S".equals(autenticaCem);
    }

    @Override
    public int hashCode() {
        // Returns the hash of codCem, or 0 when it is null, which keeps it consistent with equals.
        int hash = 0;
        hash += (codCem != null ? codCem.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrConfEmail)) {
            return false;
        }
        GrConfEmail other = (GrConfEmail) object;
        // Rejects when exactly one key is null, or when both are set and differ; two instances
        // with null keys fall through as equal, so new GrConfEmail() equals another new
        // GrConfEmail().
        if ((this.codCem == null && other.codCem != null) || (this.codCem != null && !this.codCem.equals(other.codCem))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfEmail[ codCem=" + codCem + " ]";
    }
    
}
