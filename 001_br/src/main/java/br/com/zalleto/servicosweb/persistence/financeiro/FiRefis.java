/*
 * Maps one FI_REFIS row to a JPA entity keyed by the two-int FiRefisPK. It carries only scalar
 * columns: calendar dates, text, nullable Double amounts, one-character flags and audit
 * login/timestamp pairs. There are no associations, so loading it reads no other table. Equality
 * and hashing depend only on the embedded key, and the accessors store and return values without
 * checks.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_REFIS")
public class FiRefis implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Embedded key. The two-int constructor builds it as new FiRefisPK(codEmpRfs, codRfs), and
     * equals and hashCode defer to that class.
     */
    @EmbeddedId
    protected FiRefisPK fiRefisPK;
    /**
     * TemporalType.DATE stores only the calendar date, so any time of day set on this and the
     * other DATE fields is not kept in the column.
     */
    @Column(name = "DATALEI_RFS")
    @Temporal(TemporalType.DATE)
    private Date dataleiRfs;
    /**
     * Nothing in this class checks that datainicioRfs comes before datafimRfs. The same holds for
     * datavenciiRfs and datavencifRfs below.
     */
    @Column(name = "DATAINICIO_RFS")
    @Temporal(TemporalType.DATE)
    private Date datainicioRfs;
    @Column(name = "DATAFIM_RFS")
    @Temporal(TemporalType.DATE)
    private Date datafimRfs;
    @Column(name = "ULTVENCI_RFS")
    @Temporal(TemporalType.DATE)
    private Date ultvenciRfs;
    @Size(max = 20)
    @Column(name = "NROLEI_RFS")
    private String nroleiRfs;
    @Size(max = 60)
    @Column(name = "SECRETARIO_RFS")
    private String secretarioRfs;
    @Size(max = 60)
    @Column(name = "PREFEITO_RFS")
    private String prefeitoRfs;
    @Size(max = 60)
    @Column(name = "PROCURADOR_RFS")
    private String procuradorRfs;
    /**
     * Amounts are held as nullable Double. Unboxing a null one into a double throws
     * NullPointerException, so callers must test for null first.
     */
    @Column(name = "VRMINIMO_RFS")
    private Double vrminimoRfs;
    @Column(name = "PARCELAMAX_RFS")
    private Double parcelamaxRfs;
    @Size(max = 2147483647)
    @Column(name = "MENSA_RFS")
    private String mensaRfs;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RFS")
    private String loginIncRfs;
    /**
     * Audit timestamps use TemporalType.TIMESTAMP and keep the time of day, unlike the DATE
     * columns. Nothing in this class fills them or the login fields.
     */
    @Column(name = "DTA_INC_RFS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRfs;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RFS")
    private String loginAltRfs;
    @Column(name = "DTA_ALT_RFS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRfs;
    /**
     * One-character flag column. Its allowed values are not restricted here beyond the length of
     * 1, and the same applies to the other single-character fields.
     */
    @Size(max = 1)
    @Column(name = "ATIVO_RFS")
    private String ativoRfs;
    @Size(max = 1)
    @Column(name = "DIVIDAATIVA_RFS")
    private String dividaativaRfs;
    @Column(name = "DATAVENCII_RFS")
    @Temporal(TemporalType.DATE)
    private Date datavenciiRfs;
    @Column(name = "DATAVENCIF_RFS")
    @Temporal(TemporalType.DATE)
    private Date datavencifRfs;
    /**
     * Held as Integer, separate from the one-character cvencimentofixoRfs below. No method here
     * keeps the two consistent.
     */
    @Column(name = "VENCIMENTOFIXO_RFS")
    private Integer vencimentofixoRfs;
    @Size(max = 1)
    @Column(name = "CVENCIMENTOFIXO_RFS")
    private String cvencimentofixoRfs;
    /**
     * A bare Integer column rather than a relation, unlike FiRecprincipal, which reaches
     * COD_IND_REP through a GrIndice association. No lookup or join happens when this entity
     * loads.
     */
    @Column(name = "COD_IND_RFS")
    private Integer codIndRfs;
    /**
     * A second minimum and maximum pair alongside vrminimoRfs and parcelamaxRfs. No method here
     * reads tipopessoaRfs or chooses between the pairs.
     */
    @Column(name = "VRMINIMOCNPJ_RFS")
    private Double vrminimocnpjRfs;
    @Column(name = "PARCELAMAXCNPJ_RFS")
    private Double parcelamaxcnpjRfs;
    @Size(max = 1)
    @Column(name = "TIPOPESSOA_RFS")
    private String tipopessoaRfs;
    @Size(max = 1)
    @Column(name = "PORLIMITEVALOR_RFS")
    private String porlimitevalorRfs;
    /**
     * No check here keeps vrinicialRfs at or below vrfinalRfs; either may also be null.
     */
    @Column(name = "VRINICIAL_RFS")
    private Double vrinicialRfs;
    @Column(name = "VRFINAL_RFS")
    private Double vrfinalRfs;
    @Size(max = 1)
    @Column(name = "EXIBIR_WEB_RFS")
    private String exibirWebRfs;

    /**
     * No-argument constructor required by JPA. Every field, including the key, starts null.
     */
    public FiRefis() {
    }

    /**
     * Only the key is set; all other columns stay null until assigned.
     */
    public FiRefis(FiRefisPK fiRefisPK) {
        this.fiRefisPK = fiRefisPK;
    }

    public FiRefis(int codEmpRfs, int codRfs) {
        this.fiRefisPK = new FiRefisPK(codEmpRfs, codRfs);
    }

    public FiRefisPK getFiRefisPK() {
        return fiRefisPK;
    }

    public void setFiRefisPK(FiRefisPK fiRefisPK) {
        this.fiRefisPK = fiRefisPK;
    }

    public Date getDataleiRfs() {
        return dataleiRfs;
    }

    public void setDataleiRfs(Date dataleiRfs) {
        this.dataleiRfs = dataleiRfs;
    }

    public Date getDatainicioRfs() {
        return datainicioRfs;
    }

    public void setDatainicioRfs(Date datainicioRfs) {
        this.datainicioRfs = datainicioRfs;
    }

    public Date getDatafimRfs() {
        return datafimRfs;
    }

    public void setDatafimRfs(Date datafimRfs) {
        this.datafimRfs = datafimRfs;
    }

    public Date getUltvenciRfs() {
        return ultvenciRfs;
    }

    public void setUltvenciRfs(Date ultvenciRfs) {
        this.ultvenciRfs = ultvenciRfs;
    }

    public String getNroleiRfs() {
        return nroleiRfs;
    }

    public void setNroleiRfs(String nroleiRfs) {
        this.nroleiRfs = nroleiRfs;
    }

    public String getSecretarioRfs() {
        return secretarioRfs;
    }

    public void setSecretarioRfs(String secretarioRfs) {
        this.secretarioRfs = secretarioRfs;
    }

    public String getPrefeitoRfs() {
        return prefeitoRfs;
    }

    public void setPrefeitoRfs(String prefeitoRfs) {
        this.prefeitoRfs = prefeitoRfs;
    }

    public String getProcuradorRfs() {
        return procuradorRfs;
    }

    public void setProcuradorRfs(String procuradorRfs) {
        this.procuradorRfs = procuradorRfs;
    }

    public Double getVrminimoRfs() {
        return vrminimoRfs;
    }

    public void setVrminimoRfs(Double vrminimoRfs) {
        this.vrminimoRfs = vrminimoRfs;
    }

    public Double getParcelamaxRfs() {
        return parcelamaxRfs;
    }

    public void setParcelamaxRfs(Double parcelamaxRfs) {
        this.parcelamaxRfs = parcelamaxRfs;
    }

    public String getMensaRfs() {
        return mensaRfs;
    }

    public void setMensaRfs(String mensaRfs) {
        this.mensaRfs = mensaRfs;
    }

    public String getLoginIncRfs() {
        return loginIncRfs;
    }

    public void setLoginIncRfs(String loginIncRfs) {
        this.loginIncRfs = loginIncRfs;
    }

    public Date getDtaIncRfs() {
        return dtaIncRfs;
    }

    public void setDtaIncRfs(Date dtaIncRfs) {
        this.dtaIncRfs = dtaIncRfs;
    }

    public String getLoginAltRfs() {
        return loginAltRfs;
    }

    public void setLoginAltRfs(String loginAltRfs) {
        this.loginAltRfs = loginAltRfs;
    }

    public Date getDtaAltRfs() {
        return dtaAltRfs;
    }

    public void setDtaAltRfs(Date dtaAltRfs) {
        this.dtaAltRfs = dtaAltRfs;
    }

    public String getAtivoRfs() {
        return ativoRfs;
    }

    public void setAtivoRfs(String ativoRfs) {
        this.ativoRfs = ativoRfs;
    }

    public String getDividaativaRfs() {
        return dividaativaRfs;
    }

    public void setDividaativaRfs(String dividaativaRfs) {
        this.dividaativaRfs = dividaativaRfs;
    }

    public Date getDatavenciiRfs() {
        return datavenciiRfs;
    }

    public void setDatavenciiRfs(Date datavenciiRfs) {
        this.datavenciiRfs = datavenciiRfs;
    }

    public Date getDatavencifRfs() {
        return datavencifRfs;
    }

    public void setDatavencifRfs(Date datavencifRfs) {
        this.datavencifRfs = datavencifRfs;
    }

    public Integer getVencimentofixoRfs() {
        return vencimentofixoRfs;
    }

    public void setVencimentofixoRfs(Integer vencimentofixoRfs) {
        this.vencimentofixoRfs = vencimentofixoRfs;
    }

    public String getCvencimentofixoRfs() {
        return cvencimentofixoRfs;
    }

    public void setCvencimentofixoRfs(String cvencimentofixoRfs) {
        this.cvencimentofixoRfs = cvencimentofixoRfs;
    }

    public Integer getCodIndRfs() {
        return codIndRfs;
    }

    public void setCodIndRfs(Integer codIndRfs) {
        this.codIndRfs = codIndRfs;
    }

    public Double getVrminimocnpjRfs() {
        return vrminimocnpjRfs;
    }

    public void setVrminimocnpjRfs(Double vrminimocnpjRfs) {
        this.vrminimocnpjRfs = vrminimocnpjRfs;
    }

    public Double getParcelamaxcnpjRfs() {
        return parcelamaxcnpjRfs;
    }

    public void setParcelamaxcnpjRfs(Double parcelamaxcnpjRfs) {
        this.parcelamaxcnpjRfs = parcelamaxcnpjRfs;
    }

    public String getTipopessoaRfs() {
        return tipopessoaRfs;
    }

    public void setTipopessoaRfs(String tipopessoaRfs) {
        this.tipopessoaRfs = tipopessoaRfs;
    }

    public String getPorlimitevalorRfs() {
        return porlimitevalorRfs;
    }

    public void setPorlimitevalorRfs(String porlimitevalorRfs) {
        this.porlimitevalorRfs = porlimitevalorRfs;
    }

    public Double getVrinicialRfs() {
        return vrinicialRfs;
    }

    public void setVrinicialRfs(Double vrinicialRfs) {
        this.vrinicialRfs = vrinicialRfs;
    }

    public Double getVrfinalRfs() {
        return vrfinalRfs;
    }

    public void setVrfinalRfs(Double vrfinalRfs) {
        this.vrfinalRfs = vrfinalRfs;
    }

    public String getExibirWebRfs() {
        return exibirWebRfs;
    }

    public void setExibirWebRfs(String exibirWebRfs) {
        this.exibirWebRfs = exibirWebRfs;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // 0 while the key is null, otherwise whatever FiRefisPK.hashCode returns. The key must not
        // change while the entity sits in a hash-based collection.
        hash += (fiRefisPK != null ? fiRefisPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Rejects null and non-FiRefis objects; subclasses pass this check.
        if (!(object instanceof FiRefis)) {
            return false;
        }
        FiRefis other = (FiRefis) object;
        // If this key is null, the result is true only when the other key is also null. Otherwise
        // it is FiRefisPK.equals applied to the other key, which may itself be null.
        return (this.fiRefisPK != null || other.fiRefisPK == null) && (this.fiRefisPK == null || this.fiRefisPK.equals(other.fiRefisPK));
    }

    @Override
    public String toString() {
        // Lists only the key, so printing the entity reads no other field.
        return "br.com.zalleto.servicosweb.persistence.FiRefis[ fiRefisPK=" + fiRefisPK + " ]";
    }

}
