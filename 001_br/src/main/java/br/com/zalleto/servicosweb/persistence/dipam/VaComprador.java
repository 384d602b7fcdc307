/*
 * Maps one VA_COMPRADOR row as a JPA entity keyed by VaCompradorPK, with a CNPJ or CPF document,
 * registration, name and address columns. The constructors cover partial shapes: key only, company
 * plus document, document with name and registration but no key, or every address column. Two
 * formatted getters build display strings through Formatacao. JPA lifecycle callbacks stamp the
 * creation or change login and time just before each insert or update. Equality and hashing use
 * only the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_COMPRADOR")
public class VaComprador implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key is held by reference, so changing its parts after this entity is put in a hash-based
     * collection changes its hash.
     */
    @EmbeddedId
    protected VaCompradorPK vaCompradorPK;
    @Size(max = 20)
    @Column(name = "CNPJ_COM")
    private String cnpjCom;
    @Size(max = 20)
    @Column(name = "INSCRIE_COM")
    private String inscrieCom;
    @Size(max = 120)
    @Column(name = "NOME_COM")
    private String nomeCom;
    @Size(max = 70)
    @Column(name = "NOME_LOG_COM")
    private String nomeLogCom;
    @Size(max = 10)
    @Column(name = "NUMERO_COM")
    private String numeroCom;
    @Size(max = 40)
    @Column(name = "COMPLE_COM")
    private String compleCom;
    @Size(max = 70)
    @Column(name = "NOME_BAI_COM")
    private String nomeBaiCom;
    @Size(max = 20)
    @Column(name = "CEP_COM")
    private String cepCom;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_COM")
    private String loginIncCom;
    @Column(name = "DTA_INC_COM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCom;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_COM")
    private String loginAltCom;
    @Column(name = "DTA_ALT_COM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCom;

    public VaComprador() {
    }

    public VaComprador(VaCompradorPK vaCompradorPK) {
        this.vaCompradorPK = vaCompradorPK;
    }

    public VaComprador(int codEmpCom, int codCom) {
        this.vaCompradorPK = new VaCompradorPK(codEmpCom, codCom);
    }

    /**
     * Sets codCom to 0 beside the company number and keeps the document in cnpjCom. Every instance
     * built this way with the same codEmp is therefore equal to the others, whatever their
     * documents.
     */
    public VaComprador(int codEmp, String cnpjCpf) {
        this.vaCompradorPK = new VaCompradorPK(codEmp, 0);
        this.cnpjCom = cnpjCpf;
    }

    /**
     * Leaves the key null, so hashCode is 0 and equals holds only against other instances whose
     * key is also null.
     */
    public VaComprador(String cnpjCpf, String nome, String inscricao) {
        this.cnpjCom = cnpjCpf;
        this.nomeCom = nome;
        this.inscrieCom = inscricao;
    }

    /**
     * Fills the key and the address columns; the login and timestamp columns are left for the
     * lifecycle callbacks below.
     */
    public VaComprador(int codEmpCom, int codCom, String cnpjCom, String inscrieCom, String nomeCom, String nomeLogCom, String numeroCom, String compleCom, String nomeBaiCom, String cepCom) {
        this.vaCompradorPK = new VaCompradorPK(codEmpCom, codCom);
        this.cnpjCom = cnpjCom;
        this.inscrieCom = inscrieCom;
        this.nomeCom = nomeCom;
        this.nomeLogCom = nomeLogCom;
        this.numeroCom = numeroCom;
        this.compleCom = compleCom;
        this.nomeBaiCom = nomeBaiCom;
        this.cepCom = cepCom;
    }

    public VaCompradorPK getVaCompradorPK() {
        return vaCompradorPK;
    }

    public void setVaCompradorPK(VaCompradorPK vaCompradorPK) {
        this.vaCompradorPK = vaCompradorPK;
    }

    public String getCnpjCom() {
        return cnpjCom;
    }

    public void setCnpjCom(String cnpjCom) {
        this.cnpjCom = cnpjCom;
    }

    public String getInscrieCom() {
        return inscrieCom;
    }

    public void setInscrieCom(String inscrieCom) {
        this.inscrieCom = inscrieCom;
    }

    public String getNomeCom() {
        return nomeCom;
    }

    public void setNomeCom(String nomeCom) {
        this.nomeCom = nomeCom;
    }

    public String getNomeLogCom() {
        return nomeLogCom;
    }

    public void setNomeLogCom(String nomeLogCom) {
        this.nomeLogCom = nomeLogCom;
    }

    public String getNumeroCom() {
        return numeroCom;
    }

    public void setNumeroCom(String numeroCom) {
        this.numeroCom = numeroCom;
    }

    public String getCompleCom() {
        return compleCom;
    }

    public void setCompleCom(String compleCom) {
        this.compleCom = compleCom;
    }

    public String getNomeBaiCom() {
        return nomeBaiCom;
    }

    public void setNomeBaiCom(String nomeBaiCom) {
        this.nomeBaiCom = nomeBaiCom;
    }

    public String getCepCom() {
        return cepCom;
    }

    public void setCepCom(String cepCom) {
        this.cepCom = cepCom;
    }

    public String getLoginIncCom() {
        return loginIncCom;
    }

    public void setLoginIncCom(String loginIncCom) {
        this.loginIncCom = loginIncCom;
    }

    public Date getDtaIncCom() {
        return dtaIncCom;
    }

    public void setDtaIncCom(Date dtaIncCom) {
        this.dtaIncCom = dtaIncCom;
    }

    public String getLoginAltCom() {
        return loginAltCom;
    }

    public void setLoginAltCom(String loginAltCom) {
        this.loginAltCom = loginAltCom;
    }

    public Date getDtaAltCom() {
        return dtaAltCom;
    }

    public void setDtaAltCom(Date dtaAltCom) {
        this.dtaAltCom = dtaAltCom;
    }

    public String getCompradorFormatado() {
        String retorno = "";
        // A null nomeCom is treated as an empty name. The result is the formatted cnpjCom, then
        // " - ", then the name.
        retorno = retorno.concat(Formatacao.formatarCPFCNPJ(this.cnpjCom)).concat(" - ").concat(this.nomeCom != null ? this.nomeCom : "");
        return retorno;
    }

    public String getCepFormatado() {
        // Returns null, not an empty string, when Utils.isNullOrEmpty holds for cepCom. Otherwise
        // cepCom goes through Formatacao.lpad with fill "0" and length 8, and then through
        // Formatacao.formatarCep.
        return !Utils.isNullOrEmpty(cepCom) ? Formatacao.formatarCep(Formatacao.lpad(cepCom, "0", 8)) : null;
    }

    @Override
    public int hashCode() {
        // Same value as the key's hash, or 0 for a null key, matching the key-only equals.
        int hash = 0;
        hash += (vaCompradorPK != null ? vaCompradorPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaComprador)) {
            return false;
        }
        VaComprador other = (VaComprador) object;
        // Only the key is compared: name, document and address differences are ignored, and a null
        // argument fails the instanceof test.
        if ((this.vaCompradorPK == null && other.vaCompradorPK != null) || (this.vaCompradorPK != null && !this.vaCompradorPK.equals(other.vaCompradorPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaComprador[ vaCompradorPK=" + vaCompradorPK + " ]";
    }

    /**
     * JPA calls this just before the first insert. It overwrites any creation date or login the
     * caller set with the current time and the fixed login "SRVSWEB". The change columns are not
     * touched here.
     */
    @PrePersist
    public void prePersist() {
        setDtaIncCom(new Date());
        setLoginIncCom("SRVSWEB");
    }

    /**
     * JPA calls this before an update of this row is written. It overwrites the change date and
     * login in the same way and leaves the creation columns as they were.
     */
    @PreUpdate
    public void preUpdate() {
        setDtaAltCom(new Date());
        setLoginAltCom("SRVSWEB");
    }

}
