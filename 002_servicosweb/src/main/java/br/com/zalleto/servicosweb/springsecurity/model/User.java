/*
 * Spring Security principal filled in by the login services: its authorities are the Role list,
 * its user name is the CPF/CNPJ or the SeUsuario login, and the four account status checks always
 * return true, so Spring never refuses a user on expiry, lock or disabled grounds through this
 * object. Which of liUsuario, seUsuario and itbiVO are set is read by isUsuarioSIA here and by
 * LoginMB.isAdminOuCartorio.
 */
package br.com.zalleto.servicosweb.springsecurity.model;

import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.itbi.ItbiVO;

import java.util.List;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * Usuário logado no serviços web: um usuário do credenciamento (LiUsuario), um usuário do SIA
 * (SeUsuario) ou um administrador, com os perfis que o serviço de login lhe deu.
 */
public class User implements UserDetails {

    private static final long serialVersionUID = 1L;

    private String nome;
    private String password;
    private String cnpjCpf;
    private String email;
    private boolean isAdministrador;
    private List<Role> roles;
    private LiUsuario liUsuario;
    private SeUsuario seUsuario;
    private ItbiVO itbiVO;
    private VaContribuintes dipamContribuinte;

    /**
     * Returns the roles list itself, null until setRoles is called.
     */
    @Override
    public List<Role> getAuthorities() {
        return roles;
    }

    /**
     * O CPF/CNPJ ou login do usuário; o usuário do SIA sem CPF/CNPJ é identificado pelo login.
     */
    @Override
    public String getUsername() {
        // With cnpjCpf set it wins even when seUsuario is present; with neither, null is returned.
        return cnpjCpf == null && seUsuario != null ? seUsuario.getLoginUsr() : cnpjCpf;
    }

    /**
     * Usuário do sistema de tributos da prefeitura (SIA), que não tem credenciamento.
     */
    public boolean isUsuarioSIA() {
        // A user with both a LiUsuario and a SeUsuario does not count.
        return seUsuario != null && liUsuario == null;
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCnpjCpf() {
        return cnpjCpf;
    }

    public void setCnpjCpf(String cnpjCpf) {
        this.cnpjCpf = cnpjCpf;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The field is called isAdministrador, so the getter is isIsAdministrador and EL reads it as
     * isAdministrador.
     */
    public boolean isIsAdministrador() {
        return isAdministrador;
    }

    public void setIsAdministrador(boolean isAdministrador) {
        this.isAdministrador = isAdministrador;
    }

    /**
     * Same list getAuthorities returns.
     */
    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public LiUsuario getLiUsuario() {
        return liUsuario;
    }

    public void setLiUsuario(LiUsuario liUsuario) {
        this.liUsuario = liUsuario;
    }

    public SeUsuario getSeUsuario() {
        return seUsuario;
    }

    public void setSeUsuario(SeUsuario seUsuario) {
        this.seUsuario = seUsuario;
    }

    /**
     * A non-null itbiVO alone makes LoginMB.isAdminOuCartorio true.
     */
    public ItbiVO getItbiVO() {
        return itbiVO;
    }

    public void setItbiVO(ItbiVO itbiVO) {
        this.itbiVO = itbiVO;
    }

    public VaContribuintes getDipamContribuinte() {
        return dipamContribuinte;
    }

    public void setDipamContribuinte(VaContribuintes dipamContribuinte) {
        this.dipamContribuinte = dipamContribuinte;
    }

}
