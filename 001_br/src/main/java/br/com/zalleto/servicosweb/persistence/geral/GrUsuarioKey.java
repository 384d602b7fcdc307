/*
 * JPA entity for table GR_USUARIO_KEY with a single Integer id, COD_UKY. Each row holds two string
 * columns of up to 128 characters, a login, an insertion timestamp, a Long numeric column and an
 * Integer type code. Equality and hashing rest on the id alone, and toString hides the PRIVATE_UKY
 * value.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_USUARIO_KEY")
public class GrUsuarioKey implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * No generator annotation is present, so the id set through the constructor or setter is the
     * value used as the key.
     */
    @Id
    @NotNull
    @Column(name = "COD_UKY")
    private Integer codUky;
    @Size(max = 128)
    @Column(name = "PUBLIC_UKY")
    private String publicUky;
    @Size(max = 128)
    @Column(name = "PRIVATE_UKY")
    private String privateUky;
    @Size(max = 30)
    @Column(name = "LOGIN_UKY")
    private String loginUky;
    @Column(name = "DTA_INC_UKY")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncUky;
    /**
     * Stored as a plain number column, unlike dtaIncUky, which goes through a Temporal mapping.
     */
    @Column(name = "TIMESTAMP_UKY")
    private Long timestampUky;
    @Column(name = "TIPO_UKY")
    private Integer tipoUky;

    public GrUsuarioKey() {
    }

    public GrUsuarioKey(Integer codUky) {
        this.codUky = codUky;
    }

    public Integer getCodUky() {
        return codUky;
    }

    public void setCodUky(Integer codUky) {
        this.codUky = codUky;
    }

    public String getPublicUky() {
        return publicUky;
    }

    public void setPublicUky(String publicUky) {
        this.publicUky = publicUky;
    }

    public String getPrivateUky() {
        return privateUky;
    }

    public void setPrivateUky(String privateUky) {
        this.privateUky = privateUky;
    }

    public String getLoginUky() {
        return loginUky;
    }

    public void setLoginUky(String loginUky) {
        this.loginUky = loginUky;
    }

    public Date getDtaIncUky() {
        return dtaIncUky;
    }

    public void setDtaIncUky(Date dtaIncUky) {
        this.dtaIncUky = dtaIncUky;
    }

    public Long getTimestampUky() {
        return timestampUky;
    }

    public void setTimestampUky(Long timestampUky) {
        this.timestampUky = timestampUky;
    }

    public Integer getTipoUky() {
        return tipoUky;
    }

    public void setTipoUky(Integer tipoUky) {
        this.tipoUky = tipoUky;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // GrUsuarioKey.
        if (o == null || getClass() != o.getClass()) return false;

        GrUsuarioKey that = (GrUsuarioKey) o;

        // Only codUky decides equality; rows with the same id but different key strings or logins
        // compare equal.
        return codUky.equals(that.codUky);

    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the id alone.
        return codUky.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field except tipoUky; privateUky shows as '***' when set and as 'null' when
        // absent, so its value never appears in log text built from this method.
        return "GrUsuarioKey{" +
                "codUky=" + codUky +
                ", publicUky='" + publicUky + '\'' +
                ", privateUky='" + (privateUky == null ? null : "***") + '\'' +
                ", loginUky='" + loginUky + '\'' +
                ", dtaIncUky=" + dtaIncUky +
                ", timestampUky=" + timestampUky +
                '}';
    }
}
