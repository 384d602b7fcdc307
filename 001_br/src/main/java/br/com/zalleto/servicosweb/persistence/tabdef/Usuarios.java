/*
 * JPA entity of one row keyed by the single Integer column COD_USU. Several fields (cargo, login
 * flag, tipo, cartao) have only setters here, so callers can fill them but read back only the
 * code, name, login and password.
 */
package br.com.zalleto.servicosweb.persistence.tabdef;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Size;

/**
 * Administrator of the tabdef database, table USUARIOS. SessionBeanTabdef reads it over its own
 * JDBC connection and fills it through the setters.
 */
@Entity
@Table(name = "USUARIOS", catalog = "", schema = "")
public class Usuarios implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Integer, so an instance not yet filled has a null id; nullable = false asks for NOT NULL in
     * generated schema.
     */
    @Id
    @Column(name = "COD_USU", nullable = false)
    private Integer codUsu;
    @Size(max = 60)
    @Column(name = "NOME_USU", length = 60)
    private String nomeUsu;
    @Size(max = 60)
    @Column(name = "CARGO_USU", length = 60)
    private String cargoUsu;
    /**
     * Up to 10 characters; longer values fail Bean Validation before reaching the database.
     */
    @Size(max = 10)
    @Column(name = "LOGIN_USU", length = 10)
    private String loginUsu;
    @Size(max = 100)
    @Column(name = "SENHA_USU", length = 100)
    private String senhaUsu;
    @Size(max = 1)
    @Column(name = "LOGINOK_USU", length = 1)
    private String loginokUsu;
    @Size(max = 30)
    @Column(name = "TIPO_USU", length = 30)
    private String tipoUsu;
    /**
     * Nullable Integer column, so an absent card number stays null rather than 0.
     */
    @Column(name = "CARTAO_USU")
    private Integer cartaoUsu;

    public Integer getCodUsu() {
        return codUsu;
    }

    public void setCodUsu(Integer codUsu) {
        this.codUsu = codUsu;
    }

    public String getNomeUsu() {
        return nomeUsu;
    }

    public void setNomeUsu(String nomeUsu) {
        this.nomeUsu = nomeUsu;
    }

    public void setCargoUsu(String cargoUsu) {
        this.cargoUsu = cargoUsu;
    }

    public String getLoginUsu() {
        return loginUsu;
    }

    public void setLoginUsu(String loginUsu) {
        this.loginUsu = loginUsu;
    }

    public String getSenhaUsu() {
        return senhaUsu;
    }

    public void setSenhaUsu(String senhaUsu) {
        this.senhaUsu = senhaUsu;
    }

    public void setLoginokUsu(String loginokUsu) {
        this.loginokUsu = loginokUsu;
    }

    public void setTipoUsu(String tipoUsu) {
        this.tipoUsu = tipoUsu;
    }

    public void setCartaoUsu(Integer cartaoUsu) {
        this.cartaoUsu = cartaoUsu;
    }
}
