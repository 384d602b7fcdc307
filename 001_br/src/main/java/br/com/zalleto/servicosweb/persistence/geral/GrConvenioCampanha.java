/*
 * Maps rows of GR_CONVENIO_CAMPANHA, keyed by the embedded pair codEmpCca and idCca, to an entity
 * holding mostly required text columns such as nomeCca, agenciaCca and contaCca. It links to
 * GrBeneficiario through COD_EMP_CCA and BENEFICIARIO_CCA, but that association is read-only. The
 * stored reference comes from the key and from the plain beneficiarioCca int. JPA callbacks stamp
 * the Inc pair on first persist, and the Alt pair on each update, with the current time and the
 * fixed login "SRVSWEB". equals and hashCode rest on the embedded key alone.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CONVENIO_CAMPANHA")
public class GrConvenioCampanha implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The embedded composite key also supplies COD_EMP_CCA, which the join to GrBeneficiario
     * reuses.
     */
    @EmbeddedId
    protected GrConvenioCampanhaPK grConvenioCampanhaPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "NOME_CCA")
    private String nomeCca;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 15)
    @Column(name = "AGENCIA_CCA")
    private String agenciaCca;
    /**
     * These single-character columns have a minimum and a maximum of 1.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "DIGITO_AGENCIA_CCA")
    private String digitoAgenciaCca;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 15)
    @Column(name = "CONTA_CCA")
    private String contaCca;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "DIGITO_CONTA_CCA")
    private String digitoContaCca;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 15)
    @Column(name = "CODIGO_BENEFICIARIO_CCA")
    private String codigoBeneficiarioCca;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "DIGITO_CODIGO_BENEF_CCA")
    private String digitoCodigoBenefCca;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 15)
    @Column(name = "NUMERO_CONVENIO_CCA")
    private String numeroConvenioCca;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 15)
    @Column(name = "CARTEIRA_CCA")
    private String carteiraCca;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 3)
    @Column(name = "BANCO_CCA")
    private String bancoCca;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "NUMERO_DOCUMENTO_CCA")
    private String numeroDocumentoCca;
    /**
     * instrucoesCca and localPagamentoCca are optional and hold up to 480 characters each. Apart
     * from loginAltCarCca, they are the only optional text columns.
     */
    @Size(max = 480)
    @Column(name = "INSTRUCOES_CCA")
    private String instrucoesCca;
    @Size(max = 480)
    @Column(name = "LOCAL_PAGAMENTO_CCA")
    private String localPagamentoCca;
    /**
     * The login must be 3 to 30 characters. prePersist overwrites it with the 7-character
     * "SRVSWEB", which fits that range.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_CAR_CCA")
    private String loginIncCarCca;
    /**
     * prePersist replaces whatever value the constructor received here with the current time.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_CAR_CCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCarCca;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CAR_CCA")
    private String loginAltCarCca;
    @Column(name = "DTA_ALT_CAR_CCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCarCca;
    /**
     * This is the writable copy of BENEFICIARIO_CCA. The join columns below are insertable=false
     * and updatable=false, so this int, not grBeneficiario, decides what is stored.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "BENEFICIARIO_CCA", nullable = false)
    private int beneficiarioCca;
    /**
     * This association is read-only: COD_EMP_CCA comes from the key and BENEFICIARIO_CCA from
     * beneficiarioCca, matched to COD_EMP_BEN and ID_BEN of GrBeneficiario. Changing
     * grBeneficiario alone leaves the row's columns as they were. To point at a GrBeneficiario
     * whose ID_BEN is 9, also set beneficiarioCca to 9.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_CCA", referencedColumnName = "COD_EMP_BEN", insertable = false, updatable = false),
            @JoinColumn(name = "BENEFICIARIO_CCA", referencedColumnName = "ID_BEN", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private GrBeneficiario grBeneficiario;

    public GrConvenioCampanha() {
    }

    /**
     * Sets only the key and leaves every required field null, so the caller must fill them before
     * persisting.
     */
    public GrConvenioCampanha(GrConvenioCampanhaPK grConvenioCampanhaPK) {
        this.grConvenioCampanhaPK = grConvenioCampanhaPK;
    }

    /**
     * prePersist overwrites the loginIncCarCca and dtaIncCarCca passed here. beneficiarioCca and
     * grBeneficiario are not set, and the caller must supply them separately.
     */
    public GrConvenioCampanha(GrConvenioCampanhaPK grConvenioCampanhaPK, String nomeCca, String agenciaCca, String digitoAgenciaCca, String contaCca, String digitoContaCca, String codigoBeneficiarioCca, String digitoCodigoBenefCca, String numeroConvenioCca, String carteiraCca, String bancoCca, String numeroDocumentoCca, String loginIncCarCca, Date dtaIncCarCca) {
        this.grConvenioCampanhaPK = grConvenioCampanhaPK;
        this.nomeCca = nomeCca;
        this.agenciaCca = agenciaCca;
        this.digitoAgenciaCca = digitoAgenciaCca;
        this.contaCca = contaCca;
        this.digitoContaCca = digitoContaCca;
        this.codigoBeneficiarioCca = codigoBeneficiarioCca;
        this.digitoCodigoBenefCca = digitoCodigoBenefCca;
        this.numeroConvenioCca = numeroConvenioCca;
        this.carteiraCca = carteiraCca;
        this.bancoCca = bancoCca;
        this.numeroDocumentoCca = numeroDocumentoCca;
        this.loginIncCarCca = loginIncCarCca;
        this.dtaIncCarCca = dtaIncCarCca;
    }

    /**
     * Builds the key from its two parts. For example, (1, 20) yields a key with codEmpCca 1 and
     * idCca 20.
     */
    public GrConvenioCampanha(int codEmpCca, int idCca) {
        this.grConvenioCampanhaPK = new GrConvenioCampanhaPK(codEmpCca, idCca);
    }

    public GrConvenioCampanhaPK getGrConvenioCampanhaPK() {
        return grConvenioCampanhaPK;
    }

    public void setGrConvenioCampanhaPK(GrConvenioCampanhaPK grConvenioCampanhaPK) {
        this.grConvenioCampanhaPK = grConvenioCampanhaPK;
    }

    public String getNomeCca() {
        return nomeCca;
    }

    public void setNomeCca(String nomeCca) {
        this.nomeCca = nomeCca;
    }

    public String getAgenciaCca() {
        return agenciaCca;
    }

    public void setAgenciaCca(String agenciaCca) {
        this.agenciaCca = agenciaCca;
    }

    public String getDigitoAgenciaCca() {
        return digitoAgenciaCca;
    }

    public void setDigitoAgenciaCca(String digitoAgenciaCca) {
        this.digitoAgenciaCca = digitoAgenciaCca;
    }

    public String getContaCca() {
        return contaCca;
    }

    public void setContaCca(String contaCca) {
        this.contaCca = contaCca;
    }

    public String getDigitoContaCca() {
        return digitoContaCca;
    }

    public void setDigitoContaCca(String digitoContaCca) {
        this.digitoContaCca = digitoContaCca;
    }

    public String getCodigoBeneficiarioCca() {
        return codigoBeneficiarioCca;
    }

    public void setCodigoBeneficiarioCca(String codigoBeneficiarioCca) {
        this.codigoBeneficiarioCca = codigoBeneficiarioCca;
    }

    public String getDigitoCodigoBenefCca() {
        return digitoCodigoBenefCca;
    }

    public void setDigitoCodigoBenefCca(String digitoCodigoBenefCca) {
        this.digitoCodigoBenefCca = digitoCodigoBenefCca;
    }

    public String getNumeroConvenioCca() {
        return numeroConvenioCca;
    }

    public void setNumeroConvenioCca(String numeroConvenioCca) {
        this.numeroConvenioCca = numeroConvenioCca;
    }

    public String getCarteiraCca() {
        return carteiraCca;
    }

    public void setCarteiraCca(String carteiraCca) {
        this.carteiraCca = carteiraCca;
    }

    public String getBancoCca() {
        return bancoCca;
    }

    public void setBancoCca(String bancoCca) {
        this.bancoCca = bancoCca;
    }

    public String getNumeroDocumentoCca() {
        return numeroDocumentoCca;
    }

    public void setNumeroDocumentoCca(String numeroDocumentoCca) {
        this.numeroDocumentoCca = numeroDocumentoCca;
    }

    public String getInstrucoesCca() {
        return instrucoesCca;
    }

    public void setInstrucoesCca(String instrucoesCca) {
        this.instrucoesCca = instrucoesCca;
    }

    public String getLocalPagamentoCca() {
        return localPagamentoCca;
    }

    public void setLocalPagamentoCca(String localPagamentoCca) {
        this.localPagamentoCca = localPagamentoCca;
    }

    public String getLoginIncCarCca() {
        return loginIncCarCca;
    }

    public void setLoginIncCarCca(String loginIncCarCca) {
        this.loginIncCarCca = loginIncCarCca;
    }

    public Date getDtaIncCarCca() {
        return dtaIncCarCca;
    }

    public void setDtaIncCarCca(Date dtaIncCarCca) {
        this.dtaIncCarCca = dtaIncCarCca;
    }

    public String getLoginAltCarCca() {
        return loginAltCarCca;
    }

    public void setLoginAltCarCca(String loginAltCarCca) {
        this.loginAltCarCca = loginAltCarCca;
    }

    public Date getDtaAltCarCca() {
        return dtaAltCarCca;
    }

    public void setDtaAltCarCca(Date dtaAltCarCca) {
        this.dtaAltCarCca = dtaAltCarCca;
    }

    public GrBeneficiario getGrBeneficiario() {
        return grBeneficiario;
    }

    /**
     * This setter does not touch beneficiarioCca. Keep the two in step so the in-memory object
     * matches the stored row.
     */
    public void setGrBeneficiario(GrBeneficiario grBeneficiario) {
        this.grBeneficiario = grBeneficiario;
    }

    public int getBeneficiarioCca() {
        return beneficiarioCca;
    }

    /**
     * This value, together with the key's codEmpCca, is what the database receives for the
     * GrBeneficiario reference.
     */
    public void setBeneficiarioCca(int beneficiarioCca) {
        this.beneficiarioCca = beneficiarioCca;
    }
    @Override
    public int hashCode() {
        // Delegates to the key's additive hash, so an entity keyed (1, 20) hashes to 21 and one
        // with no key hashes to 0.
        int hash = 0;
        hash += (grConvenioCampanhaPK != null ? grConvenioCampanhaPK.hashCode() : 0);

        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrConvenioCampanha)) {
            return false;
        }
        GrConvenioCampanha other = (GrConvenioCampanha) object;
        // Entities match only on equal keys. Two entities that both have a null key compare equal,
        // whatever their other fields hold.
        if ((this.grConvenioCampanhaPK == null && other.grConvenioCampanhaPK != null) || (this.grConvenioCampanhaPK != null && !this.grConvenioCampanhaPK.equals(other.grConvenioCampanhaPK))) {
            return false;
        }
        return true;
    }
    
    /**
     * Runs before the provider inserts the row. Every new row therefore carries the current time
     * and the fixed login, whatever the caller set.
     */
    @PrePersist
    public void prePersist() {
        setDtaIncCarCca(new Date());
        setLoginIncCarCca("SRVSWEB");
    }

    /**
     * Runs only when the provider flushes a change to an existing row. It leaves the Inc pair
     * untouched, so the creation data survives updates.
     */
    @PreUpdate
    public void preUpdate() {
        setDtaAltCarCca(new Date());
        setLoginAltCarCca("SRVSWEB");
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanha[ grConvenioCampanhaPK=" + grConvenioCampanhaPK + " ]";
    }
    
}
