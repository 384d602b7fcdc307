/*
 * Maps one row of FI_DESCOACRESCI as a JPA entity, identified by the six-part FiDescoacresciPK.
 * Besides the key it holds two required int columns, four one-character flags, two 40-character
 * text columns and four nullable Double amounts. It also holds a login and timestamp pair for the
 * _INC_ columns and another for the _ALT_ columns. Its link to FiRefis reuses two key columns
 * read-only, so the key decides which FiRefis row it points to. equals and hashCode depend only on
 * the key.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_DESCOACRESCI")
public class FiDescoacresci implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * No generator is declared, so the key must be filled before persisting.
     */
    @EmbeddedId
    protected FiDescoacresciPK fiDescoacresciPK;
    /**
     * A required column mapped to a primitive int. An instance built without this value holds 0,
     * and that 0 is what gets written; the same applies to parcelafDsa.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELAI_DSA")
    private int parcelaiDsa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "PARCELAF_DSA")
    private int parcelafDsa;
    /**
     * Each of the four single-character columns from here on allows at most one character, and
     * null passes.
     */
    @Size(max = 1)
    @Column(name = "RECEITA_DSA")
    private String receitaDsa;
    @Size(max = 1)
    @Column(name = "CORRECAO_DSA")
    private String correcaoDsa;
    @Size(max = 1)
    @Column(name = "JUROS_DSA")
    private String jurosDsa;
    @Size(max = 1)
    @Column(name = "MULTA_DSA")
    private String multaDsa;
    /**
     * Allows up to 40 characters, as does tpcalculoDsa.
     */
    @Size(max = 40)
    @Column(name = "TIPO_DSA")
    private String tipoDsa;
    @Size(max = 40)
    @Column(name = "TPCALCULO_DSA")
    private String tpcalculoDsa;
    /**
     * A wrapper Double, so an absent amount stays null instead of 0.0. Check for null before
     * unboxing this field or the three amounts after it.
     */
    @Column(name = "VRRECEITA_DSA")
    private Double vrreceitaDsa;
    @Column(name = "VRCORRECAO_DSA")
    private Double vrcorrecaoDsa;
    @Column(name = "VRJUROS_DSA")
    private Double vrjurosDsa;
    @Column(name = "VRMULTA_DSA")
    private Double vrmultaDsa;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DSA")
    private String loginIncDsa;
    @Column(name = "DTA_INC_DSA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDsa;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DSA")
    private String loginAltDsa;
    @Column(name = "DTA_ALT_DSA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDsa;
    /**
     * COD_EMP_DSA and COD_RFS_DSA are owned by the embedded key, so this join is read-only.
     * setFiRefis changes only the object reference; the stored link follows the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DSA", referencedColumnName = "COD_EMP_RFS", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_RFS_DSA", referencedColumnName = "COD_RFS", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiRefis fiRefis;

    public FiDescoacresci() {
    }

    public FiDescoacresci(FiDescoacresciPK fiDescoacresciPK) {
        this.fiDescoacresciPK = fiDescoacresciPK;
    }

    /**
     * Sets the two required ints along with the key. If no constructor or setter fills them before
     * persisting, both stay 0.
     */
    public FiDescoacresci(FiDescoacresciPK fiDescoacresciPK, int parcelaiDsa, int parcelafDsa) {
        this.fiDescoacresciPK = fiDescoacresciPK;
        this.parcelaiDsa = parcelaiDsa;
        this.parcelafDsa = parcelafDsa;
    }

    /**
     * Builds the key from six parts, in FiDescoacresciPK's order. The other fields keep their
     * defaults: 0 for the two ints and null for the rest.
     */
    public FiDescoacresci(int codEmpDsa, int codRfsDsa, String anoDsa, int itemDsa, int codModDsa, int codRepDsa) {
        this.fiDescoacresciPK = new FiDescoacresciPK(codEmpDsa, codRfsDsa, anoDsa, itemDsa, codModDsa, codRepDsa);
    }

    public FiDescoacresciPK getFiDescoacresciPK() {
        return fiDescoacresciPK;
    }

    public void setFiDescoacresciPK(FiDescoacresciPK fiDescoacresciPK) {
        this.fiDescoacresciPK = fiDescoacresciPK;
    }

    public int getParcelaiDsa() {
        return parcelaiDsa;
    }

    public void setParcelaiDsa(int parcelaiDsa) {
        this.parcelaiDsa = parcelaiDsa;
    }

    public int getParcelafDsa() {
        return parcelafDsa;
    }

    public void setParcelafDsa(int parcelafDsa) {
        this.parcelafDsa = parcelafDsa;
    }

    public String getReceitaDsa() {
        return receitaDsa;
    }

    public void setReceitaDsa(String receitaDsa) {
        this.receitaDsa = receitaDsa;
    }

    public String getCorrecaoDsa() {
        return correcaoDsa;
    }

    public void setCorrecaoDsa(String correcaoDsa) {
        this.correcaoDsa = correcaoDsa;
    }

    public String getJurosDsa() {
        return jurosDsa;
    }

    public void setJurosDsa(String jurosDsa) {
        this.jurosDsa = jurosDsa;
    }

    public String getMultaDsa() {
        return multaDsa;
    }

    public void setMultaDsa(String multaDsa) {
        this.multaDsa = multaDsa;
    }

    public String getTipoDsa() {
        return tipoDsa;
    }

    public void setTipoDsa(String tipoDsa) {
        this.tipoDsa = tipoDsa;
    }

    public String getTpcalculoDsa() {
        return tpcalculoDsa;
    }

    public void setTpcalculoDsa(String tpcalculoDsa) {
        this.tpcalculoDsa = tpcalculoDsa;
    }

    public Double getVrreceitaDsa() {
        return vrreceitaDsa;
    }

    public void setVrreceitaDsa(Double vrreceitaDsa) {
        this.vrreceitaDsa = vrreceitaDsa;
    }

    public Double getVrcorrecaoDsa() {
        return vrcorrecaoDsa;
    }

    public void setVrcorrecaoDsa(Double vrcorrecaoDsa) {
        this.vrcorrecaoDsa = vrcorrecaoDsa;
    }

    public Double getVrjurosDsa() {
        return vrjurosDsa;
    }

    public void setVrjurosDsa(Double vrjurosDsa) {
        this.vrjurosDsa = vrjurosDsa;
    }

    public Double getVrmultaDsa() {
        return vrmultaDsa;
    }

    public void setVrmultaDsa(Double vrmultaDsa) {
        this.vrmultaDsa = vrmultaDsa;
    }

    public String getLoginIncDsa() {
        return loginIncDsa;
    }

    public void setLoginIncDsa(String loginIncDsa) {
        this.loginIncDsa = loginIncDsa;
    }

    public Date getDtaIncDsa() {
        return dtaIncDsa;
    }

    public void setDtaIncDsa(Date dtaIncDsa) {
        this.dtaIncDsa = dtaIncDsa;
    }

    public String getLoginAltDsa() {
        return loginAltDsa;
    }

    public void setLoginAltDsa(String loginAltDsa) {
        this.loginAltDsa = loginAltDsa;
    }

    public Date getDtaAltDsa() {
        return dtaAltDsa;
    }

    public void setDtaAltDsa(Date dtaAltDsa) {
        this.dtaAltDsa = dtaAltDsa;
    }

    public FiRefis getFiRefis() {
        return fiRefis;
    }

    public void setFiRefis(FiRefis fiRefis) {
        this.fiRefis = fiRefis;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key gives 0; otherwise the key's own sum-based hash is used.
        hash += (fiDescoacresciPK != null ? fiDescoacresciPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDescoacresci)) {
            return false;
        }
        FiDescoacresci other = (FiDescoacresci) object;
        // A null key equals only another null key; otherwise FiDescoacresciPK.equals decides.
        if ((this.fiDescoacresciPK == null && other.fiDescoacresciPK != null) || (this.fiDescoacresciPK != null && !this.fiDescoacresciPK.equals(other.fiDescoacresciPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The output embeds the key's toString, listing all six parts.
        return "br.com.zalleto.servicosweb.persistence.FiDescoacresci[ fiDescoacresciPK=" + fiDescoacresciPK + " ]";
    }
    
}
