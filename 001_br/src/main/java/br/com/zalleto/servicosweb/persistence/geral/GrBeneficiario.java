/*
 * Maps one GR_BENEFICIARIO row to a JPA entity keyed by the embedded GrBeneficiarioPK, holding a
 * name, a CNPJ, address columns and two audit pairs. Two derived getters pass the stored CNPJ and
 * CEP through the Formatacao helpers for display and yield an empty string when there is nothing
 * to format. JPA lifecycle callbacks fill the audit columns on insert and update, so the values a
 * caller puts in them are replaced at flush time. Equality and hashing use the key alone.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_BENEFICIARIO")
@SuppressWarnings("PersistenceUnitPresent")
public class GrBeneficiario implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected GrBeneficiarioPK grBeneficiarioPK;
    
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "NOME_BEN")
    private String nomeBen;
    
    /**
     * Stored as given; getCnpjFormatado derives the display form on each call, so no formatted
     * copy is persisted.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 18)
    @Column(name = "CNPJ_BEN")
    private String cnpjBen;
    
    @Size(max = 100)
    @Column(name = "ENDERECO_BEN")
    private String enderecoBen;
    
    @Size(max = 10)
    @Column(name = "NUMERO_BEN")
    private String numeroBen;
    
    @Size(max = 60)
    @Column(name = "COMPLEMENTO_BEN")
    private String complementoBen;
    
    @Size(max = 70)
    @Column(name = "BAIRRO_BEN")
    private String bairroBen;
    
    /**
     * Raw CEP of up to 9 characters, formatted on demand by getCepFormatado.
     */
    @Size(max = 9)
    @Column(name = "CEP_BEN")
    private String cepBen;
    
    @Size(max = 2)
    @Column(name = "UF_BEN")
    private String ufBen;
    
    @Size(max = 60)
    @Column(name = "CIDADE_BEN")
    private String cidadeBen;
    
    /**
     * Required with at least 3 characters; prePersist overwrites it with a fixed login string
     * before each insert.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_BEN")
    private String loginIncBen;
    
    /**
     * Required; prePersist sets it to the current time before insert, replacing any value passed
     * to the five-argument constructor.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_BEN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncBen;
    
    /**
     * Null until the first update, when preUpdate fills it; the same goes for dtaAltBen.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_BEN")
    private String loginAltBen;
    
    @Column(name = "DTA_ALT_BEN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltBen;

    public GrBeneficiario() {
    }

    public GrBeneficiario(GrBeneficiarioPK grBeneficiarioPK) {
        this.grBeneficiarioPK = grBeneficiarioPK;
    }

    /**
     * Sets the required fields, but the loginIncBen and dtaIncBen given here last only until
     * persist, where prePersist replaces them.
     */
    public GrBeneficiario(GrBeneficiarioPK grBeneficiarioPK, String nomeBen, String cnpjBen, String loginIncBen, Date dtaIncBen) {
        this.grBeneficiarioPK = grBeneficiarioPK;
        this.nomeBen = nomeBen;
        this.cnpjBen = cnpjBen;
        this.loginIncBen = loginIncBen;
        this.dtaIncBen = dtaIncBen;
    }

    public GrBeneficiario(int codEmpBen, int idBen) {
        this.grBeneficiarioPK = new GrBeneficiarioPK(codEmpBen, idBen);
    }

    public GrBeneficiarioPK getGrBeneficiarioPK() {
        return grBeneficiarioPK;
    }

    public void setGrBeneficiarioPK(GrBeneficiarioPK grBeneficiarioPK) {
        this.grBeneficiarioPK = grBeneficiarioPK;
    }

    public String getNomeBen() {
        return nomeBen;
    }

    public void setNomeBen(String nomeBen) {
        this.nomeBen = nomeBen;
    }

    public String getCnpjBen() {
        return cnpjBen;
    }

    public void setCnpjBen(String cnpjBen) {
        this.cnpjBen = cnpjBen;
    }

    public String getEnderecoBen() {
        return enderecoBen;
    }

    public void setEnderecoBen(String enderecoBen) {
        this.enderecoBen = enderecoBen;
    }

    public String getNumeroBen() {
        return numeroBen;
    }

    public void setNumeroBen(String numeroBen) {
        this.numeroBen = numeroBen;
    }

    public String getComplementoBen() {
        return complementoBen;
    }

    public void setComplementoBen(String complementoBen) {
        this.complementoBen = complementoBen;
    }

    public String getBairroBen() {
        return bairroBen;
    }

    public void setBairroBen(String bairroBen) {
        this.bairroBen = bairroBen;
    }

    public String getCepBen() {
        return cepBen;
    }

    public void setCepBen(String cepBen) {
        this.cepBen = cepBen;
    }

    public String getUfBen() {
        return ufBen;
    }

    public void setUfBen(String ufBen) {
        this.ufBen = ufBen;
    }

    public String getCidadeBen() {
        return cidadeBen;
    }

    public void setCidadeBen(String cidadeBen) {
        this.cidadeBen = cidadeBen;
    }

    public String getLoginIncBen() {
        return loginIncBen;
    }

    public void setLoginIncBen(String loginIncBen) {
        this.loginIncBen = loginIncBen;
    }

    public Date getDtaIncBen() {
        return dtaIncBen;
    }

    public void setDtaIncBen(Date dtaIncBen) {
        this.dtaIncBen = dtaIncBen;
    }

    public String getLoginAltBen() {
        return loginAltBen;
    }

    public void setLoginAltBen(String loginAltBen) {
        this.loginAltBen = loginAltBen;
    }

    public Date getDtaAltBen() {
        return dtaAltBen;
    }

    public void setDtaAltBen(Date dtaAltBen) {
        this.dtaAltBen = dtaAltBen;
    }

    /**
     * Returns an empty string when Utils.isNullOrEmpty holds for the stored CNPJ, and otherwise
     * whatever Formatacao.formatarCPFCNPJ makes of it; the field itself is left unchanged.
     */
    public String getCnpjFormatado() {
        if (!Utils.isNullOrEmpty(this.cnpjBen)) {
            return Formatacao.formatarCPFCNPJ(this.cnpjBen);
        }

        return "";
    }

    /**
     * Same pattern as getCnpjFormatado, using Formatacao.formatarCep on the stored CEP.
     */
    public String getCepFormatado() {
        if (!Utils.isNullOrEmpty(this.cepBen)) {
            return Formatacao.formatarCep(this.cepBen);
        }

        return "";
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hash of the key, or 0 without one, matching equals.
        hash += (grBeneficiarioPK != null ? grBeneficiarioPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrBeneficiario)) {
            return false;
        }
        GrBeneficiario other = (GrBeneficiario) object;
        // False when exactly one side has a key or the two keys differ; two instances without keys
        // count as equal.
        if ((this.grBeneficiarioPK == null && other.grBeneficiarioPK != null) || (this.grBeneficiarioPK != null && !this.grBeneficiarioPK.equals(other.grBeneficiarioPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrBeneficiario[ grBeneficiarioPK=" + grBeneficiarioPK + " ]";
    }
    
    /**
     * JPA calls this before the entity is inserted, so each new row gets the current time and the
     * fixed login, whatever the caller set.
     */
    @PrePersist
    public void prePersist() {
        this.setDtaIncBen(new Date());
        this.setLoginIncBen("SRVSWEB");
    }
    
    /**
     * Runs before an update is flushed, only when the provider sees a changed entity; it stamps
     * the change pair and leaves the insert pair alone.
     */
    @PreUpdate
    public void preUpdate() {
        this.setDtaAltBen(new Date());
        this.setLoginAltBen("SRVSWEB");
    }
}
