/*
 * JPA entity for a LI_EMPRESAS row, keyed by an embedded LiEmpresasPK, holding a status code,
 * audit fields and optional links to RrCadRural, LiMobil, IpCadIptu and GrEndereco. Each link
 * pairs a read-only many-to-one relation with a scalar code field that is what actually writes the
 * column, and the three registration joins share COD_EMP_EPR. Constructors build partial
 * instances, several also creating a linked LiMobil or RrCadRural from the same company code. Enum
 * views translate the stored status and unit-type codes, and lifecycle callbacks fill audit fields
 * before insert and update.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasTipoUnidade;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS")
public class LiEmpresas implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiEmpresasPK liEmpresasPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "STATUS_EPR")
    private Short statusEpr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "STATUS_DATA_EPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date statusDataEpr;
    @Column(name = "COD_ZNU_EPR")
    private Integer codZnuEpr;
    @Size(max = 1)
    @Column(name = "TIPO_UNIDADE_EPR")
    private String tipoUnidadeEpr;
    @Size(max = 25)
    @Column(name = "RURAL_MATRIC_EPR")
    private String ruralMatricEpr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_EPR")
    private String loginIncEpr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_EPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEpr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_EPR")
    private String loginAltEpr;
    @Column(name = "DTA_ALT_EPR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEpr;
    /**
     * Inverse side: LiEmpresasSolic holds the foreign key through its liEmpresas field, so
     * changing this list alone does not change stored rows. On an instance made with new, the
     * field is null until set.
     */
    @OneToMany(mappedBy = "liEmpresas")
    private List<LiEmpresasSolic> liEmpresasSolicList;
    /**
     * Inverse side owned by the liEmpresas field of LiEmpresasStatus; the same rules as
     * liEmpresasSolicList apply.
     */
    @OneToMany(mappedBy = "liEmpresas")
    private List<LiEmpresasStatus> liEmpresasStatusList;
    /**
     * These join columns are read-only, so the rural link is written through codRrrEpr and setting
     * rrCadRural alone changes nothing in the row. The relation loads lazily.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_EPR", referencedColumnName = "COD_EMP_RRR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RRR_EPR", referencedColumnName = "COD_RRR", insertable = false, updatable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private RrCadRural rrCadRural;
    @Column(name = "COD_RRR_EPR")
    private String codRrrEpr;
    /**
     * Same pattern: codMlbEpr writes COD_MBL_EPR while liMobil only reads it, lazily.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_EPR", referencedColumnName = "COD_EMP_MBL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MBL_EPR", referencedColumnName = "COD_MBL", insertable = false, updatable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private LiMobil liMobil;
    @Column(name = "COD_MBL_EPR")
    private String codMlbEpr;
    /**
     * Same pattern: codIptEpr writes COD_IPT_EPR while ipCadIptu only reads it, lazily.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_EPR", referencedColumnName = "COD_EMP_IPT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IPT_EPR", referencedColumnName = "COD_IPT", insertable = false, updatable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private IpCadIptu ipCadIptu;
    @Column(name = "COD_IPT_EPR")
    private String codIptEpr;
    /**
     * Read-only join with no fetch setting, so JPA's many-to-one default loads it eagerly.
     * codEndEpr is what writes COD_END_EPR.
     */
    @JoinColumn(name = "COD_END_EPR", referencedColumnName = "COD_END", insertable = false, updatable = false, nullable = false)
    @ManyToOne
    private GrEndereco grEndereco;
    @Column(name = "COD_END_EPR")
    private Integer codEndEpr;

    public LiEmpresas() {
    }

    /**
     * Leaves the key null, so such instances fall under the null-key rules of equals and hashCode.
     */
    public LiEmpresas( Short status, String codRrrEpr, String codMblEpr ) {
        this.statusEpr = status;    
        this.codRrrEpr = codRrrEpr;
        this.codMlbEpr = codMblEpr;
    }

    public LiEmpresas(Integer codEmp, Integer codEpr, Short statusEpr) {
        this.liEmpresasPK = new LiEmpresasPK(codEmp, codEpr);
        this.statusEpr = statusEpr;
    }

    /**
     * Only the new LiMobil receives codMblEpr; codMlbEpr stays null. codEmp.intValue() throws
     * NullPointerException when codEmp is null.
     */
    public LiEmpresas(Integer codEmp, Integer codEpr, String codMblEpr,Short statusEpr, String nomefMbl, String codCntMbl, String nomeCnt, String cnpjCnt) {
        this.liEmpresasPK = new LiEmpresasPK(codEmp, codEpr);
        this.statusEpr = statusEpr;
        this.liMobil = new LiMobil(codEmp.intValue(), codMblEpr, nomefMbl, codCntMbl, nomeCnt, cnpjCnt);
    }

    /**
     * Extends the eight-argument form with address fields for LiMobil; situacaoMbl is applied
     * through a setter after LiMobil is built.
     */
    public LiEmpresas(Integer codEmp, Integer codEpr, String codMblEpr,Short statusEpr, String nomefMbl, String codCntMbl, String nomeCnt, String cnpjCnt, String situacaoMbl, String lograMbl, String numeroMbl, String bairroMbl, String cepiMbl) {
        this.liEmpresasPK = new LiEmpresasPK(codEmp, codEpr);
        this.statusEpr = statusEpr;
        this.liMobil = new LiMobil(codEmp.intValue(), codMblEpr, nomefMbl, codCntMbl, nomeCnt, cnpjCnt, lograMbl, numeroMbl, bairroMbl, cepiMbl);
        this.liMobil.setSituacaoMbl(situacaoMbl);
    }

    public LiEmpresas(LiEmpresasPK liEmpresasPK) {
        this.liEmpresasPK = liEmpresasPK;
    }

    /**
     * The primitive short autoboxes into statusEpr. The loginIncEpr and dtaIncEpr given here are
     * replaced by insereAuditoria if the instance is persisted.
     */
    public LiEmpresas(Integer codEmp, Integer codEpr, short statusEpr, Date statusDataEpr, String tipoUnidadeEpr, String loginIncEpr, Date dtaIncEpr, String codMbl, String nomeFMbl, String codCntMbl, String nomeCnt, String CnpjCnt
    ) {
        
        this.liEmpresasPK = new LiEmpresasPK(codEmp, codEpr);
        this.statusEpr = statusEpr;
        this.statusDataEpr = statusDataEpr;
        this.tipoUnidadeEpr = tipoUnidadeEpr;
        this.loginIncEpr = loginIncEpr;
        this.dtaIncEpr = dtaIncEpr;
        this.liMobil = new LiMobil(codEmp.intValue(), codMbl, nomeFMbl, codCntMbl, nomeCnt, CnpjCnt);
    }
    
    /**
     * Puts the same rural code in both codRrrEpr and the new RrCadRural, so the writable column
     * and the relation agree.
     */
    public LiEmpresas(Integer codEmpEpr, Integer codEpr, String codRrrEpr, String propriedadeRrr, Integer codLog) {
        this.liEmpresasPK = new LiEmpresasPK(codEmpEpr, codEpr);
        this.codRrrEpr = codRrrEpr;
        this.rrCadRural = new RrCadRural(codEmpEpr, codRrrEpr, propriedadeRrr, codLog);
    }

    /**
     * Stores the code only in codMlbEpr and leaves liMobil null.
     */
    public LiEmpresas(Integer codEmpEpr, Integer codEpr, String codMblEpr) {
        this.liEmpresasPK = new LiEmpresasPK(codEmpEpr, codEpr);
        this.codMlbEpr = codMblEpr;
    }

    public LiEmpresas(int codEmpEpr, int codEpr) {
        this.liEmpresasPK = new LiEmpresasPK(codEmpEpr, codEpr);
    }

    public LiEmpresasPK getLiEmpresasPK() {
        return liEmpresasPK;
    }

    public void setLiEmpresasPK(LiEmpresasPK liEmpresasPK) {
        this.liEmpresasPK = liEmpresasPK;
    }

    public Short getStatusEpr() {
        return statusEpr;
    }

    public void setStatusEpr(Short statusEpr) {
        this.statusEpr = statusEpr;
    }

    public Date getStatusDataEpr() {
        return statusDataEpr;
    }

    public void setStatusDataEpr(Date statusDataEpr) {
        this.statusDataEpr = statusDataEpr;
    }

    public Integer getCodZnuEpr() {
        return codZnuEpr;
    }

    public void setCodZnuEpr(Integer codZnuEpr) {
        this.codZnuEpr = codZnuEpr;
    }

    public String getTipoUnidadeEpr() {
        return tipoUnidadeEpr;
    }

    public void setTipoUnidadeEpr(String tipoUnidadeEpr) {
        this.tipoUnidadeEpr = tipoUnidadeEpr;
    }

    public void setTipoUnidade(EmpresasTipoUnidade empresasTipoUnidade) {
        // Stores the enum's id through toString; a null enum clears the column.
        this.tipoUnidadeEpr = empresasTipoUnidade != null ? empresasTipoUnidade.getId().toString() : null;
    }

    public EmpresasTipoUnidade getTipoUnidade() {
        // A null column gives null without calling EmpresasTipoUnidade.get; otherwise the lookup
        // is delegated to that method.
        return this.tipoUnidadeEpr != null ? EmpresasTipoUnidade.get(this.tipoUnidadeEpr) : null;
    }

    public String getRuralMatricEpr() {
        return ruralMatricEpr;
    }

    public void setRuralMatricEpr(String ruralMatricEpr) {
        this.ruralMatricEpr = ruralMatricEpr;
    }

    public String getLoginIncEpr() {
        return loginIncEpr;
    }

    public void setLoginIncEpr(String loginIncEpr) {
        this.loginIncEpr = loginIncEpr;
    }

    public Date getDtaIncEpr() {
        return dtaIncEpr;
    }

    public void setDtaIncEpr(Date dtaIncEpr) {
        this.dtaIncEpr = dtaIncEpr;
    }

    public String getLoginAltEpr() {
        return loginAltEpr;
    }

    public void setLoginAltEpr(String loginAltEpr) {
        this.loginAltEpr = loginAltEpr;
    }

    public Date getDtaAltEpr() {
        return dtaAltEpr;
    }

    public void setDtaAltEpr(Date dtaAltEpr) {
        this.dtaAltEpr = dtaAltEpr;
    }

    public String getCodRrrEpr() {
        return codRrrEpr;
    }

    public void setCodRrrEpr(String codRrrEpr) {
        this.codRrrEpr = codRrrEpr;
    }

    public String getCodMlbEpr() {
        return codMlbEpr;
    }

    public void setCodMlbEpr(String codMlbEpr) {
        this.codMlbEpr = codMlbEpr;
    }

    public String getCodIptEpr() {
        return codIptEpr;
    }

    public void setCodIptEpr(String codIptEpr) {
        this.codIptEpr = codIptEpr;
    }

    public Integer getCodEndEpr() {
        return codEndEpr;
    }

    public void setCodEndEpr(Integer codEndEpr) {
        this.codEndEpr = codEndEpr;
    }

    public RrCadRural getRrCadRural() {
        return rrCadRural;
    }

    public void setRrCadRural(RrCadRural rrCadRural) {
        this.rrCadRural = rrCadRural;
    }

    public LiMobil getLiMobil() {
        return liMobil;
    }

    public void setLiMobil(LiMobil liMobil) {
        this.liMobil = liMobil;
    }

    public IpCadIptu getIpCadIptu() {
        return ipCadIptu;
    }

    public void setIpCadIptu(IpCadIptu ipCadIptu) {
        this.ipCadIptu = ipCadIptu;
    }

    public GrEndereco getGrEndereco() {
        return grEndereco;
    }

    public void setGrEndereco(GrEndereco grEndereco) {
        this.grEndereco = grEndereco;
    }

    public List<LiEmpresasSolic> getLiEmpresasSolicList() {
        return liEmpresasSolicList;
    }

    public void setLiEmpresasSolicList(List<LiEmpresasSolic> liEmpresasSolicList) {
        this.liEmpresasSolicList = liEmpresasSolicList;
    }

    public List<LiEmpresasStatus> getLiEmpresasStatusList() {
        return liEmpresasStatusList;
    }

    public void setLiEmpresasStatusList(List<LiEmpresasStatus> liEmpresasStatusList) {
        this.liEmpresasStatusList = liEmpresasStatusList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, consistent with equals treating two null keys as equal.
        hash += (liEmpresasPK != null ? liEmpresasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresas)) {
            return false;
        }
        LiEmpresas other = (LiEmpresas) object;
        // Returns false when only this key is null, or when the keys differ under
        // LiEmpresasPK.equals. Two null keys compare equal.
        if ((this.liEmpresasPK == null && other.liEmpresasPK != null) || (this.liEmpresasPK != null && !this.liEmpresasPK.equals(other.liEmpresasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas[ liEmpresasPK=" + liEmpresasPK + " ]";
    }

    public EmpresaStatus getStatus() {
        // A null code returns null; otherwise the lookup is delegated to EmpresaStatus.get.
        if (getStatusEpr() != null) {
            return EmpresaStatus.get(getStatusEpr());
        }
        return null;
    }

    /**
     * Stores the enum's id as the status code, or clears it when status is null.
     */
    public void setStatus(EmpresaStatus status) {
        if (status != null) {
            this.setStatusEpr(status.getId());
        } else {
            this.setStatusEpr(null);
        }
    }

    /**
     * Runs before insert and fills both inclusion fields, so these are the values that reach the
     * table regardless of earlier assignments.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncEpr = new Date();
        this.loginIncEpr = "SRVSWEB";
    }

    /**
     * Runs before update of a managed instance and sets only the change date; loginAltEpr is left
     * to the caller.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltEpr = new Date();
    }

    /**
     * Object.clone makes a shallow copy: the clone shares the key, dates, linked entities and both
     * lists with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
