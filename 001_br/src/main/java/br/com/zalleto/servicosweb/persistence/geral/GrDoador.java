/*
 * Maps one row of the GR_DOADOR table to a JPA entity keyed by the embedded two-int GrDoadorPK.
 * The entity holds name, e-mail, CPF_CNPJ_DOR, phone and address columns, plus four audit columns.
 * Bean Validation annotations bound the string lengths and mark name, e-mail, CPF/CNPJ, inclusion
 * login and inclusion timestamp as required. The lifecycle callbacks at the end fill the audit
 * columns on insert and on update, and three read-only getters pass stored raw values through
 * Formatacao for display. Identity in equals and hashCode rests only on the key, so two instances
 * with the same key compare equal whatever their other fields hold.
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
@Table(name = "GR_DOADOR")
public class GrDoador implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite key; it is the only state read by equals, hashCode and toString, so it must be set
     * before instances are compared or placed in hash-based collections.
     */
    @EmbeddedId
    protected GrDoadorPK grDoadorPK;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 250)
    @Column(name = "NOME_DOR")
    private String nomeDor;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "EMAIL_DOR")
    private String emailDor;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 18)
    @Column(name = "CPF_CNPJ_DOR")
    private String cpfCnpjDor;

    @Size(max = 16)
    @Column(name = "TELEFONE_DOR")
    private String telefoneDor;

    @Size(max = 256)
    @Column(name = "ENDERECO_DOR")
    private String enderecoDor;

    @Size(max = 10)
    @Column(name = "NUMERO_DOR")
    private String numeroDor;

    @Size(max = 60)
    @Column(name = "COMPLEMENTO_DOR")
    private String complementoDor;

    @Size(max = 70)
    @Column(name = "BAIRRO_DOR")
    private String bairroDor;

    @Size(max = 9)
    @Column(name = "CEP_DOR")
    private String cepDor;

    @Size(max = 2)
    @Column(name = "UF_DOR")
    private String ufDor;

    @Size(max = 60)
    @Column(name = "CIDADE_DOR")
    private String cidadeDor;

    /**
     * Required inclusion login of 3 to 30 characters; prePersist overwrites it with "SRVSWEB", so
     * a value set through the constructor or setter does not survive a persist.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_DOR")
    private String loginIncDor;

    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_DOR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDor;

    /**
     * The alteration login and timestamp are optional columns, left null until preUpdate fills
     * them on an update.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DOR")
    private String loginAltDor;

    @Column(name = "DTA_ALT_DOR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDor;

    public GrDoador() {
    }

    public GrDoador(GrDoadorPK grDoadorPK) {
        this.grDoadorPK = grDoadorPK;
    }

    /**
     * Sets the key and every column the annotations mark as required; the two audit arguments are
     * replaced by prePersist when the entity is persisted.
     */
    public GrDoador(GrDoadorPK grDoadorPK, String nomeDor, String emailDor, String cpfCnpjDor, String loginIncDor, Date dtaIncDor) {
        this.grDoadorPK = grDoadorPK;
        this.nomeDor = nomeDor;
        this.emailDor = emailDor;
        this.cpfCnpjDor = cpfCnpjDor;
        this.loginIncDor = loginIncDor;
        this.dtaIncDor = dtaIncDor;
    }

    /**
     * Builds the key from its two parts, e.g. new GrDoador(1, 42) holds a GrDoadorPK with
     * codEmpDor 1 and idDor 42.
     */
    public GrDoador(int codEmpDor, int idDor) {
        this.grDoadorPK = new GrDoadorPK(codEmpDor, idDor);
    }

    public GrDoadorPK getGrDoadorPK() {
        return grDoadorPK;
    }

    public void setGrDoadorPK(GrDoadorPK grDoadorPK) {
        this.grDoadorPK = grDoadorPK;
    }

    public String getNomeDor() {
        return nomeDor;
    }

    public void setNomeDor(String nomeDor) {
        this.nomeDor = nomeDor;
    }

    public String getEmailDor() {
        return emailDor;
    }

    public void setEmailDor(String emailDor) {
        this.emailDor = emailDor;
    }

    public String getCpfCnpjDor() {
        return cpfCnpjDor;
    }

    public void setCpfCnpjDor(String cpfCnpjDor) {
        this.cpfCnpjDor = cpfCnpjDor;
    }

    public String getTelefoneDor() {
        return telefoneDor;
    }

    public void setTelefoneDor(String telefoneDor) {
        this.telefoneDor = telefoneDor;
    }

    public String getEnderecoDor() {
        return enderecoDor;
    }

    public void setEnderecoDor(String enderecoDor) {
        this.enderecoDor = enderecoDor;
    }

    public String getNumeroDor() {
        return numeroDor;
    }

    public void setNumeroDor(String numeroDor) {
        this.numeroDor = numeroDor;
    }

    public String getComplementoDor() {
        return complementoDor;
    }

    public void setComplementoDor(String complementoDor) {
        this.complementoDor = complementoDor;
    }

    public String getBairroDor() {
        return bairroDor;
    }

    public void setBairroDor(String bairroDor) {
        this.bairroDor = bairroDor;
    }

    public String getCepDor() {
        return cepDor;
    }

    public void setCepDor(String cepDor) {
        this.cepDor = cepDor;
    }

    public String getUfDor() {
        return ufDor;
    }

    public void setUfDor(String ufDor) {
        this.ufDor = ufDor;
    }

    public String getCidadeDor() {
        return cidadeDor;
    }

    public void setCidadeDor(String cidadeDor) {
        this.cidadeDor = cidadeDor;
    }

    public String getLoginIncDor() {
        return loginIncDor;
    }

    public void setLoginIncDor(String loginIncDor) {
        this.loginIncDor = loginIncDor;
    }

    public Date getDtaIncDor() {
        return dtaIncDor;
    }

    public void setDtaIncDor(Date dtaIncDor) {
        this.dtaIncDor = dtaIncDor;
    }

    public String getLoginAltDor() {
        return loginAltDor;
    }

    public void setLoginAltDor(String loginAltDor) {
        this.loginAltDor = loginAltDor;
    }

    public Date getDtaAltDor() {
        return dtaAltDor;
    }

    public void setDtaAltDor(Date dtaAltDor) {
        this.dtaAltDor = dtaAltDor;
    }

    /**
     * Returns an empty string instead of calling the formatter when Utils.isNullOrEmpty holds for
     * the stored value, so views never receive null; the same guard repeats for CEP and phone
     * below.
     */
    public String getCpfCnpjFormatado() {
        if (!Utils.isNullOrEmpty(this.cpfCnpjDor)) {
            return Formatacao.formatarCPFCNPJ(this.cpfCnpjDor);
        }
        return "";
    }

    public String getCepFormatado() {
        if (!Utils.isNullOrEmpty(this.cepDor)) {
            return Formatacao.formatarCep(this.cepDor);
        }
        return "";
    }

    /**
     * Uses the formatter variant named for the ninth digit; the stored column allows up to 16
     * characters.
     */
    public String getTelefoneFormatado() {
        if (!Utils.isNullOrEmpty(this.telefoneDor)) {
            return Formatacao.formatarFoneFaxComNonoDigito(this.telefoneDor);
        }
        return "";
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to the key's hash, so equal keys give equal hashes; a null key yields 0.
        hash += (grDoadorPK != null ? grDoadorPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrDoador)) {
            return false;
        }
        GrDoador other = (GrDoador) object;
        // Returns false only when this key is null while the other's is set, or when this key
        // differs; two instances whose keys are both null count as equal.
        if ((this.grDoadorPK == null && other.grDoadorPK != null) || (this.grDoadorPK != null && !this.grDoadorPK.equals(other.grDoadorPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrDoador[ grDoadorPK=" + grDoadorPK + " ]";
    }

    @PrePersist
    public void prePersist() {
        // Runs before the insert, stamping the current time and the fixed login "SRVSWEB" so the
        // required inclusion columns are filled whatever the caller set.
        this.setDtaIncDor(new Date());
        this.setLoginIncDor("SRVSWEB");
    }

    @PreUpdate
    public void preUpdate() {
        // Runs before each update and sets only the alteration pair, leaving the inclusion columns
        // untouched.
        this.setDtaAltDor(new Date());
        this.setLoginAltDor("SRVSWEB");
    }
}
