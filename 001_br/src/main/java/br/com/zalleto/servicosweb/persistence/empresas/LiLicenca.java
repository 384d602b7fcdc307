/*
 * JPA entity for rows of LI_LICENCA, identified by the embedded LiLicencaPK pair of company code
 * and licence code. The licence links to LiOrgao and to LiEmpresasSolic through two-column joins
 * that share COD_EMP_LIC from the key. Those joins are read-only, so the stored links come only
 * from codOrgLic, codEpsLic and the key's company code. The @PrePersist and @PreUpdate callbacks
 * stamp the inclusion and change timestamps. Equality and hashing use only the key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_LICENCA")
@NamedQueries({
    // Returns every licence row, with no filter or ordering.
    @NamedQuery(name = "LiLicenca.findAll", query = "SELECT l FROM LiLicenca l")})
public class LiLicenca implements Serializable {

    private static final long serialVersionUID = 1L;
    // Its company code column COD_EMP_LIC also serves as the first column of both many-to-one
    // joins below, so it ties each licence to an organ and a request of the same company.
    @EmbeddedId
    protected LiLicencaPK liLicencaPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "NUMERO_LIC")
    private String numeroLic;
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 25)
    @Column(name = "LOGIN_INC_LIC")
    private String loginIncLic;
    // Required, but insereAuditoria overwrites it with the current time at persist, so a value
    // given to a constructor is replaced.
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_LIC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncLic;
    @Size(max = 25)
    @Column(name = "LOGIN_ALT_LIC")
    private String loginAltLic;
    @Column(name = "DTA_ALT_LIC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltLic;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATA_VENC_LIC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataVencLic;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATA_EMISSAO_LIC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEmissaoLic;
    // This is the writable copy of COD_ORG_LIC; the orgao relation reads the same column but never
    // writes it.
    @Column(name = "COD_ORG_LIC")
    @NotNull
    private Integer codOrgLic;
    @Column(name = "COD_EPS_LIC")
    @NotNull
    private Integer codEpsLic;
    // Joins (COD_EMP_LIC, COD_ORG_LIC) to LiOrgao's key columns. Because both are insertable =
    // false and updatable = false, assigning a different LiOrgao does not change the stored link;
    // set codOrgLic instead.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_LIC", referencedColumnName = "COD_EMP_ORG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ORG_LIC", referencedColumnName = "COD_ORG", insertable = false, updatable = false)})
    @ManyToOne
    private LiOrgao orgao;
    // Joins (COD_EMP_LIC, COD_EPS_LIC) to COD_EMP_EPS and COD_EPS. It is read-only like orgao, so
    // the stored value comes from codEpsLic.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_LIC", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_EPS_LIC", referencedColumnName = "COD_EPS", insertable = false, updatable = false)})
    @ManyToOne
    private LiEmpresasSolic solicitacao;

    public LiLicenca() {
    }

    public LiLicenca(LiLicencaPK liLicencaPK) {
        this.liLicencaPK = liLicencaPK;
    }

    // Sets the key, number, inclusion login, inclusion time and due date; the emission date and
    // both foreign codes stay null.
    public LiLicenca(LiLicencaPK liLicencaPK, String numeroLic, String loginIncLic, Date dtaIncLic, Date dataVencLic) {
        this.liLicencaPK = liLicencaPK;
        this.numeroLic = numeroLic;
        this.loginIncLic = loginIncLic;
        this.dtaIncLic = dtaIncLic;
        this.dataVencLic = dataVencLic;
    }

    // The Integer codes are unboxed into LiLicencaPK's int constructor, so a null codEmpLic or
    // codLic throws NullPointerException. The attached LiOrgao is built with the same company and
    // organ codes as the join; for example, codEmpLic 1 and codOrgLic 7 give an organ keyed (1,
    // 7).
    public LiLicenca(Integer codEmpLic, Integer codLic, String numeroLic, Date dataVenLic, Integer codEpsLic, Integer codOrgLic, String nomeOrg, Integer codJucespOrg) {
        this.liLicencaPK = new LiLicencaPK(codEmpLic, codLic);
        this.numeroLic = numeroLic;
        this.codEpsLic = codEpsLic;
        this.dataVencLic = dataVenLic;
        this.codOrgLic = codOrgLic;
        this.orgao = new LiOrgao(codEmpLic, codOrgLic, nomeOrg, codJucespOrg);
    }

    // Same as the previous constructor, and it also fills the emission date.
    public LiLicenca(Integer codEmpLic, Integer codLic, String numeroLic, Date dataEmissaoLic, Date dataVenLic, Integer codEpsLic, Integer codOrgLic, String nomeOrg, Integer codJucespOrg) {
        this.liLicencaPK = new LiLicencaPK(codEmpLic, codLic);
        this.numeroLic = numeroLic;
        this.codEpsLic = codEpsLic;
        this.dataEmissaoLic = dataEmissaoLic;
        this.dataVencLic = dataVenLic;
        this.codOrgLic = codOrgLic;
        this.orgao = new LiOrgao(codEmpLic, codOrgLic, nomeOrg, codJucespOrg);
    }

    // Fills only the number, due date and an organ keyed by (codEmpLic, codOrgLic) that carries
    // the given name.
    public LiLicenca(int codEmpLic, int codLic, String numeroLic, Date dataVencLic, int codOrgLic, String nomeOrg) {
        this.numeroLic = numeroLic;
        this.dataVencLic = dataVencLic;
        this.orgao = new LiOrgao(new LiOrgaoPK(codEmpLic, codOrgLic), nomeOrg);
    }

    public LiLicenca(int codEmpLic, int codLic) {
        this.liLicencaPK = new LiLicencaPK(codEmpLic, codLic);
    }

    public LiLicencaPK getLiLicencaPK() {
        return liLicencaPK;
    }

    public void setLiLicencaPK(LiLicencaPK liLicencaPK) {
        this.liLicencaPK = liLicencaPK;
    }

    public String getNumeroLic() {
        return numeroLic;
    }

    public void setNumeroLic(String numeroLic) {
        this.numeroLic = numeroLic;
    }

    public String getLoginIncLic() {
        return loginIncLic;
    }

    public void setLoginIncLic(String loginIncLic) {
        this.loginIncLic = loginIncLic;
    }

    public Date getDtaIncLic() {
        return dtaIncLic;
    }

    public void setDtaIncLic(Date dtaIncLic) {
        this.dtaIncLic = dtaIncLic;
    }

    public String getLoginAltLic() {
        return loginAltLic;
    }

    public void setLoginAltLic(String loginAltLic) {
        this.loginAltLic = loginAltLic;
    }

    public Date getDtaAltLic() {
        return dtaAltLic;
    }

    public void setDtaAltLic(Date dtaAltLic) {
        this.dtaAltLic = dtaAltLic;
    }

    public Date getDataVencLic() {
        return dataVencLic;
    }

    public void setDataVencLic(Date dataVencLic) {
        this.dataVencLic = dataVencLic;
    }

    public Integer getCodOrgLic() {
        return codOrgLic;
    }

    public void setCodOrgLic(Integer codOrgLic) {
        this.codOrgLic = codOrgLic;
    }

    public LiOrgao getOrgao() {
        return orgao;
    }

    // This changes only the in-memory object; the persisted organ link follows codOrgLic.
    public void setOrgao(LiOrgao orgao) {
        this.orgao = orgao;
    }

    public Integer getCodEpsLic() {
        return codEpsLic;
    }

    public void setCodEpsLic(Integer codEpsLic) {
        this.codEpsLic = codEpsLic;
    }

    public LiEmpresasSolic getSolicitacao() {
        return solicitacao;
    }

    public void setSolicitacao(LiEmpresasSolic solicitacao) {
        this.solicitacao = solicitacao;
    }


    public Date getDataEmissaoLic() {
        return dataEmissaoLic;
    }

    public void setDataEmissaoLic(Date dataEmissaoLic) {
        this.dataEmissaoLic = dataEmissaoLic;
    }

    // Uses only the key, and a null key hashes to 0, so hashing stays consistent with equals.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liLicencaPK != null ? liLicencaPK.hashCode() : 0);
        return hash;
    }

    // Two licences are equal when their keys are equal or both keys are null. A null argument
    // fails the instanceof test and gives false.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiLicenca)) {
            return false;
        }
        LiLicenca other = (LiLicenca) object;
        if ((this.liLicencaPK == null && other.liLicencaPK != null) || (this.liLicencaPK != null && !this.liLicencaPK.equals(other.liLicencaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiLicenca[ liLicencaPK=" + liLicencaPK + " ]";
    }

    // Runs just before the first insert and sets the inclusion time to now; loginIncLic is still
    // required and must be set by the caller.
    @PrePersist
    public void insereAuditoria() {
        dtaIncLic = new Date();
    }

    // Runs before each update flush and sets the change time; the caller supplies loginAltLic.
    @PreUpdate
    public void alteraAuditoria() {
        dtaAltLic = new Date();
    }
    
}
