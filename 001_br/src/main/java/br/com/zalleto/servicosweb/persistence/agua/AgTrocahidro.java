/*
 * Maps rows of AG_TROCAHIDRO to a JPA entity keyed by the two-int AgTrocahidroPK. Its fields
 * include parallel pairs whose names end in ant and atu: a 4-character code, a 20-character code,
 * an Integer code and a 50-character number. These sit alongside reason, free-text, status,
 * reference, login/timestamp and several optional Integer columns. Only DATA_INC_ATH and
 * INSTALACAO_ATH are declared non-null, so both must hold valid values before validation or insert
 * succeeds. Hashing and equality run entirely through the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "AG_TROCAHIDRO")
public class AgTrocahidro implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key written to COD_EMP_ATH and COD_ATH through the embedded object.
     */
    @EmbeddedId
    protected AgTrocahidroPK agTrocahidroPK;
    /**
     * Counterpart of codThratuAth further down; both columns allow 4 characters.
     */
    @Size(max = 4)
    @Column(name = "COD_THRANT_ATH", length = 4)
    private String codThrantAth;
    @Size(max = 20)
    @Column(name = "COD_HDRANT_ATH", length = 20)
    private String codHdrantAth;
    /**
     * Integer rather than int, so the column can be left NULL.
     */
    @Column(name = "COD_TPLACREANT_ATH")
    private Integer codTplacreantAth;
    @Size(max = 50)
    @Column(name = "NRO_LACREANT_ATH", length = 50)
    private String nroLacreantAth;
    @Size(max = 100)
    @Column(name = "MOTIVO_ATH", length = 100)
    private String motivoAth;
    @Size(max = 2147483647)
    @Column(name = "OBS_ATH", length = 2147483647)
    private String obsAth;
    @Size(max = 4)
    @Column(name = "COD_THRATU_ATH", length = 4)
    private String codThratuAth;
    @Size(max = 20)
    @Column(name = "COD_HDRATU_ATH", length = 20)
    private String codHdratuAth;
    /**
     * Counterpart of codTplacreantAth; stays null unless set.
     */
    @Column(name = "COD_TPLACREATU_ATH")
    private Integer codTplacreatuAth;
    @Size(max = 50)
    @Column(name = "NRO_LACREATU_ATH", length = 50)
    private String nroLacreatuAth;
    /**
     * Validation rejects more than 2 characters; null passes.
     */
    @Size(max = 2)
    @Column(name = "STATUS_ATH", length = 2)
    private String statusAth;
    @Size(max = 30)
    @Column(name = "SENTIDO_ATH", length = 30)
    private String sentidoAth;
    @Size(max = 7)
    @Column(name = "REFERENCIA_ATH", length = 7)
    private String referenciaAth;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ATH", length = 30)
    private String loginIncAth;
    /**
     * The only required timestamp: validation rejects null and the column is declared NOT NULL.
     * The no-arg constructor leaves it null, so it must be set before persisting.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATA_INC_ATH", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIncAth;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ATH", length = 30)
    private String loginAltAth;
    @Column(name = "DTA_ALT_ATH")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAth;
    /**
     * This field and the Integer fields below it, through codCosAth, are optional wrappers that
     * map to NULL when unset.
     */
    @Column(name = "LEITURA_ATH")
    private Integer leituraAth;
    @Column(name = "COD_AIH_ATH")
    private Integer codAihAth;
    @Column(name = "COD_CSS_ATH")
    private Integer codCssAth;
    @Column(name = "EXERC_CSS_ATH")
    private Integer exercCssAth;
    @Column(name = "COD_TOS_ATH")
    private Integer codTosAth;
    @Column(name = "COD_COS_ATH")
    private Integer codCosAth;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "INSTALACAO_ATH", nullable = false, length = 20)
    private String instalacaoAth;
    /**
     * Optional Integer, null when unset.
     */
    @Column(name = "COD_AGENTE_ATH")
    private Integer codAgenteAth;

    /**
     * Used by JPA to build loaded instances. It leaves the key, dataIncAth and instalacaoAth null,
     * so all three must be set before a new row validates.
     */
    public AgTrocahidro() {
    }

    public AgTrocahidro(AgTrocahidroPK agTrocahidroPK) {
        this.agTrocahidroPK = agTrocahidroPK;
    }

    /**
     * Builds the key from its parts; for example, (2, 15) gives codEmpAth=2 and codAth=15. The
     * required non-key fields still need their setters.
     */
    public AgTrocahidro(int codEmpAth, int codAth) {
        this.agTrocahidroPK = new AgTrocahidroPK(codEmpAth, codAth);
    }

    public AgTrocahidroPK getAgTrocahidroPK() {
        return agTrocahidroPK;
    }

    public void setAgTrocahidroPK(AgTrocahidroPK agTrocahidroPK) {
        this.agTrocahidroPK = agTrocahidroPK;
    }

    public String getCodThrantAth() {
        return codThrantAth;
    }

    public void setCodThrantAth(String codThrantAth) {
        this.codThrantAth = codThrantAth;
    }

    public String getCodHdrantAth() {
        return codHdrantAth;
    }

    public void setCodHdrantAth(String codHdrantAth) {
        this.codHdrantAth = codHdrantAth;
    }

    public Integer getCodTplacreantAth() {
        return codTplacreantAth;
    }

    public void setCodTplacreantAth(Integer codTplacreantAth) {
        this.codTplacreantAth = codTplacreantAth;
    }

    public String getNroLacreantAth() {
        return nroLacreantAth;
    }

    public void setNroLacreantAth(String nroLacreantAth) {
        this.nroLacreantAth = nroLacreantAth;
    }

    public String getMotivoAth() {
        return motivoAth;
    }

    public void setMotivoAth(String motivoAth) {
        this.motivoAth = motivoAth;
    }

    public String getObsAth() {
        return obsAth;
    }

    public void setObsAth(String obsAth) {
        this.obsAth = obsAth;
    }

    public String getCodThratuAth() {
        return codThratuAth;
    }

    public void setCodThratuAth(String codThratuAth) {
        this.codThratuAth = codThratuAth;
    }

    public String getCodHdratuAth() {
        return codHdratuAth;
    }

    public void setCodHdratuAth(String codHdratuAth) {
        this.codHdratuAth = codHdratuAth;
    }

    public Integer getCodTplacreatuAth() {
        return codTplacreatuAth;
    }

    public void setCodTplacreatuAth(Integer codTplacreatuAth) {
        this.codTplacreatuAth = codTplacreatuAth;
    }

    public String getNroLacreatuAth() {
        return nroLacreatuAth;
    }

    public void setNroLacreatuAth(String nroLacreatuAth) {
        this.nroLacreatuAth = nroLacreatuAth;
    }

    public String getStatusAth() {
        return statusAth;
    }

    public void setStatusAth(String statusAth) {
        this.statusAth = statusAth;
    }

    public String getSentidoAth() {
        return sentidoAth;
    }

    public void setSentidoAth(String sentidoAth) {
        this.sentidoAth = sentidoAth;
    }

    public String getReferenciaAth() {
        return referenciaAth;
    }

    public void setReferenciaAth(String referenciaAth) {
        this.referenciaAth = referenciaAth;
    }

    public String getLoginIncAth() {
        return loginIncAth;
    }

    public void setLoginIncAth(String loginIncAth) {
        this.loginIncAth = loginIncAth;
    }

    public Date getDataIncAth() {
        return dataIncAth;
    }

    public void setDataIncAth(Date dataIncAth) {
        this.dataIncAth = dataIncAth;
    }

    public String getLoginAltAth() {
        return loginAltAth;
    }

    public void setLoginAltAth(String loginAltAth) {
        this.loginAltAth = loginAltAth;
    }

    public Date getDtaAltAth() {
        return dtaAltAth;
    }

    public void setDtaAltAth(Date dtaAltAth) {
        this.dtaAltAth = dtaAltAth;
    }

    public Integer getLeituraAth() {
        return leituraAth;
    }

    public void setLeituraAth(Integer leituraAth) {
        this.leituraAth = leituraAth;
    }

    public Integer getCodAihAth() {
        return codAihAth;
    }

    public void setCodAihAth(Integer codAihAth) {
        this.codAihAth = codAihAth;
    }

    public Integer getCodCssAth() {
        return codCssAth;
    }

    public void setCodCssAth(Integer codCssAth) {
        this.codCssAth = codCssAth;
    }

    public Integer getExercCssAth() {
        return exercCssAth;
    }

    public void setExercCssAth(Integer exercCssAth) {
        this.exercCssAth = exercCssAth;
    }

    public Integer getCodTosAth() {
        return codTosAth;
    }

    public void setCodTosAth(Integer codTosAth) {
        this.codTosAth = codTosAth;
    }

    public Integer getCodCosAth() {
        return codCosAth;
    }

    public void setCodCosAth(Integer codCosAth) {
        this.codCosAth = codCosAth;
    }

    public String getInstalacaoAth() {
        return instalacaoAth;
    }

    public void setInstalacaoAth(String instalacaoAth) {
        this.instalacaoAth = instalacaoAth;
    }

    public Integer getCodAgenteAth() {
        return codAgenteAth;
    }

    public void setCodAgenteAth(Integer codAgenteAth) {
        this.codAgenteAth = codAgenteAth;
    }

    /**
     * Mirrors the key's hash so equal entities share a hash; a null key gives 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agTrocahidroPK != null ? agTrocahidroPK.hashCode() : 0);
        return hash;
    }

    /**
     * Decides equality by key alone: entities with the same AgTrocahidroPK are equal even if every
     * other column differs. A null or foreign-typed argument yields false, and two null keys are
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgTrocahidro)) {
            return false;
        }
        AgTrocahidro other = (AgTrocahidro) object;
        if ((this.agTrocahidroPK == null && other.agTrocahidroPK != null) || (this.agTrocahidroPK != null && !this.agTrocahidroPK.equals(other.agTrocahidroPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.business.aguaesgoto.AgTrocahidro[ agTrocahidroPK=" + agTrocahidroPK + " ]";
    }
    
}
