/*
 * JPA entity of a staff user with login data, sector and profile. The constructors chain from the
 * key-only form to the fullest one, each adding fields, and the fullest derives the sector and
 * profile codes from the entities it receives. Identity rests on the key alone: equals and
 * hashCode ignore every other field. The seUsuarioWs list is the inverse side of its relation, so
 * only its owning side writes the link.
 */
package br.com.zalleto.servicosweb.persistence.seguranca;

import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.Size;

/**
 * City staff user of SE_USUARIO, keyed by company and user code. The sector and profile joins
 * share COD_EMP_USR with the key, so they are read-only and written through codSetUsr and
 * codPrfUsr: use setSeSetor so the sector code follows the sector.
 */
@Entity
@Table(name = "SE_USUARIO", catalog = "", schema = "")
public class SeUsuario implements Serializable {

    /**
     * Fixed stream version for Java serialization of the entity.
     */
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected SeUsuarioPK seUsuarioPK;
    @Size(max = 60)
    @Column(name = "NOME_USR", length = 60)
    private String nomeUsr;
    @Size(max = 30)
    @Column(name = "LOGIN_USR", length = 30)
    private String loginUsr;
    @Size(max = 100)
    @Column(name = "SENHA_USR", length = 100)
    private String senhaUsr;
    @Size(max = 30)
    @Column(name = "TIPO_USR", length = 30)
    private String tipoUsr;
    @Size(max = 60)
    @Column(name = "CARGO_USR", length = 60)
    private String cargoUsr;
    @Size(max = 20)
    @Column(name = "ATIVO_USR", length = 20)
    private String ativoUsr;
    /**
     * Plain writable column; setCodSetUsr changes it without touching seSetor, so the two can
     * disagree until the entity is reloaded.
     */
    @Column(name = "COD_SET_USR")
    private Integer codSetUsr;
    /**
     * Set from sePerfil in the fullest constructor; otherwise it comes from the database.
     */
    @Column(name = "COD_PRF_USR")
    private Integer codPrfUsr;
    @Size(max = 1)
    @Column(name = "USUWEB_USR", length = 1)
    private String usuwebUsr;
    @Size(max = 30)
    @Column(name = "LOGINWEB_USR", length = 30)
    private String loginwebUsr;
    @Size(max = 100)
    @Column(name = "SENHAWEB_USR", length = 100)
    private String senhawebUsr;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_USR", referencedColumnName = "COD_EMP_SET", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SET_USR", referencedColumnName = "COD_SET", insertable = false, updatable = false)})
    @ManyToOne
    private SeSetor seSetor;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_USR", referencedColumnName = "COD_EMP_PRF", insertable = false, updatable = false),
        @JoinColumn(name = "COD_PRF_USR", referencedColumnName = "COD_PRF", insertable = false, updatable = false)})
    @ManyToOne
    private SePerfil sePerfil;
    /**
     * mappedBy makes SeUsuarioWs.seUsuario the owner, so adding to this list alone writes nothing.
     */
    @OneToMany(mappedBy = "seUsuario")
    private List<SeUsuarioWs> seUsuarioWs;

    /**
     * Required by JPA; the key is null, so two such users are equal under equals and hash to 0.
     */
    public SeUsuario() {
    }

    /**
     * Name only, with a null key, so all such instances compare equal to each other.
     */
    public SeUsuario(String nomeUsr) {
        this.nomeUsr = nomeUsr;
    }

    public SeUsuario(int codEmpUsr, String codUsr) {
        this.seUsuarioPK = new SeUsuarioPK(codEmpUsr, codUsr);
    }

    /**
     * Chains through the key constructor so every keyed form builds SeUsuarioPK the same way.
     */
    public SeUsuario(int codEmpUsr, String codUsr, String nomeUsr) {
        this(codEmpUsr, codUsr);
        this.nomeUsr = nomeUsr;
    }

    /**
     * Stores the sector code directly; seSetor stays null until the provider loads it.
     */
    public SeUsuario(int codEmpUsr, String codUsr, String nomeUsr, String loginUsr, String tipoUsr, String cargoUsr, String ativoUsr, Integer codSetUsr) {
        this(codEmpUsr, codUsr, nomeUsr);
        this.loginUsr = loginUsr;
        this.tipoUsr = tipoUsr;
        this.cargoUsr = cargoUsr;
        this.ativoUsr = ativoUsr;
        this.codSetUsr = codSetUsr;
    }

    public SeUsuario(int codEmpUsr, String codUsr, String nomeUsr, String loginUsr, String tipoUsr, String cargoUsr, String ativoUsr, SeSetor seSetor, SePerfil sePerfil) {
        // Passes a null sector code that setSeSetor overwrites on the next line.
        this(codEmpUsr, codUsr, nomeUsr, loginUsr, tipoUsr, cargoUsr, ativoUsr, (Integer) null);
        // Routed through setSeSetor so the code follows the sector: a sector whose key code is 5
        // sets codSetUsr to 5, and a null sector sets null.
        setSeSetor(seSetor);
        this.sePerfil = sePerfil;
        // Same derivation for the profile: a null profile or one without a key leaves codPrfUsr
        // null; otherwise its code is boxed into an Integer.
        this.codPrfUsr = sePerfil != null && sePerfil.getSePerfilPK() != null ? sePerfil.getSePerfilPK().getCodPrf() : null;
    }

    public SeUsuarioPK getSeUsuarioPK() {
        return seUsuarioPK;
    }

    /**
     * Changing the key of a user already in a hash set moves its hash code and leaves it in the
     * wrong bucket.
     */
    public void setSeUsuarioPK(SeUsuarioPK seUsuarioPK) {
        this.seUsuarioPK = seUsuarioPK;
    }

    public String getNomeUsr() {
        return nomeUsr;
    }

    public void setNomeUsr(String nomeUsr) {
        this.nomeUsr = nomeUsr;
    }

    public String getLoginUsr() {
        return loginUsr;
    }

    public void setLoginUsr(String loginUsr) {
        this.loginUsr = loginUsr;
    }

    public String getSenhaUsr() {
        return senhaUsr;
    }

    public void setSenhaUsr(String senhaUsr) {
        this.senhaUsr = senhaUsr;
    }

    public String getTipoUsr() {
        return tipoUsr;
    }

    public void setTipoUsr(String tipoUsr) {
        this.tipoUsr = tipoUsr;
    }

    public String getCargoUsr() {
        return cargoUsr;
    }

    public void setCargoUsr(String cargoUsr) {
        this.cargoUsr = cargoUsr;
    }

    public String getAtivoUsr() {
        return ativoUsr;
    }

    public void setAtivoUsr(String ativoUsr) {
        this.ativoUsr = ativoUsr;
    }

    public Integer getCodSetUsr() {
        return codSetUsr;
    }

    public void setCodSetUsr(Integer codSetUsr) {
        this.codSetUsr = codSetUsr;
    }

    public String getUsuwebUsr() {
        return usuwebUsr;
    }

    public void setUsuwebUsr(String usuwebUsr) {
        this.usuwebUsr = usuwebUsr;
    }

    public String getLoginwebUsr() {
        return loginwebUsr;
    }

    public void setLoginwebUsr(String loginwebUsr) {
        this.loginwebUsr = loginwebUsr;
    }

    public String getSenhawebUsr() {
        return senhawebUsr;
    }

    public void setSenhawebUsr(String senhawebUsr) {
        this.senhawebUsr = senhawebUsr;
    }

    public SeSetor getSeSetor() {
        return seSetor;
    }

    /**
     * Also sets codSetUsr, the column the sector is stored in: null takes the user out of its
     * sector.
     */
    public void setSeSetor(SeSetor seSetor) {
        this.seSetor = seSetor;
        // Checks the key as well, so a sector without a key gives null instead of throwing a
        // NullPointerException.
        this.codSetUsr = seSetor != null && seSetor.getSeSetorPK() != null ? seSetor.getSeSetorPK().getCodSet() : null;
    }

    public SePerfil getSePerfil() {
        return sePerfil;
    }

    public List<SeUsuarioWs> getSeUsuarioWs() {
        return seUsuarioWs;
    }

    /**
     * Two users are equal when their keys are equal.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof rejects null and unrelated types; subclass instances pass and are compared by
        // key.
        if (!(o instanceof SeUsuario)) {
            return false;
        }
        // Objects.equals makes two users with null keys equal and a keyed user unequal to an
        // unkeyed one.
        return Objects.equals(seUsuarioPK, ((SeUsuario) o).seUsuarioPK);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: hashes only the key, giving 0 when it is null.
        return Objects.hashCode(seUsuarioPK);
    }
}
