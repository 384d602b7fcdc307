/*
 * Maps one row of LI_EMPRESAS_SOLIC_ATIV: an activity line tied to a LiEmpresasSolic request
 * through COD_EPS_ESA, optionally linked to a LiAtivdesdo and a LiCnae, and owning a cascaded list
 * of LiEmpresasSolicAtivRisco rows. Plain String and Integer fields hold the foreign-key columns
 * that actually get written, while the matching @ManyToOne fields reuse those same columns
 * read-only. Identity comes only from the embedded LiEmpresasSolicAtivPK. JPA callbacks stamp the
 * audit fields just before insert or update, and helper getters turn the S/N flag and the CNAE
 * code into display text.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.util.Formatacao;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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
@Table(name = "LI_EMPRESAS_SOLIC_ATIV")
@SuppressWarnings("PersistenceUnitPresent")
public class LiEmpresasSolicAtiv implements Serializable, Cloneable{

    private static final long serialVersionUID = 1L;
    /**
     * Sole identity of the row, used by equals and hashCode; changing the key after the object
     * sits in a hashed collection changes its hash, so it can no longer be found there.
     */
    @EmbeddedId
    protected LiEmpresasSolicAtivPK liEmpresasSolicAtivPK;
    @Size(max = 256)
    @Column(name = "DESCRICAO_ESA")
    private String descricaoEsa;
    /**
     * Single-character flag: the helpers below treat exactly "S" as principal and write only "S"
     * or "N".
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "PRINCIPAL_ESA")
    private String principalEsa;
    /**
     * insereAuditoria overwrites this on every persist with a fixed login string, whatever a
     * constructor or setter passed.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_ESA")
    private String loginIncEsa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_ESA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEsa;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ESA")
    private String loginAltEsa;
    @Column(name = "DTA_ALT_ESA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEsa;
    /**
     * Children are mapped by LiEmpresasSolicAtivRisco.liEmpresasSolicAtiv, and every operation on
     * this entity, remove included, cascades to them. The list is null on an object built with new
     * until it is set.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicAtiv")
    private List<LiEmpresasSolicAtivRisco> liEmpresasSolicAtivRiscoList;
    /**
     * COD_EMP_ESA is shared by the embedded id and all three associations. Every join column here
     * is insertable and updatable false, so assigning liAtivdesdo writes nothing; the stored
     * values come from codAtvAtdEsa, codAtdEsa and the embedded key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESA", referencedColumnName = "COD_EMP_ATD", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ATV_ATD_ESA", referencedColumnName = "COD_ATV_ATD", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ATD_ESA", referencedColumnName = "COD_ATD", insertable = false, updatable = false)})
    @ManyToOne
    private LiAtivdesdo liAtivdesdo;
    /**
     * Writable copy of the COD_ATV_ATD_ESA join column; keep it in step with liAtivdesdo, since
     * the association itself is never written.
     */
    @Column(name = "COD_ATV_ATD_ESA")
    private String codAtvAtdEsa;
    @Column(name = "COD_ATD_ESA")
    private String codAtdEsa;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESA", referencedColumnName = "COD_EMP_CNA", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_CNA_ESA", referencedColumnName = "COD_CNA", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiCnae liCnae;
    /**
     * Writable copy of COD_CNA_ESA; liCnae only reads this column, so this field decides what is
     * stored.
     */
    @Column(name = "COD_CNA_ESA")
    private String codCnaEsa;
    /**
     * Required, lazily loaded link to the parent request; the row's COD_EPS_ESA value is written
     * only through codEpsEsa.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESA", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_EPS_ESA", referencedColumnName = "COD_EPS", insertable = false, updatable = false, nullable = false)})
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private LiEmpresasSolic liEmpresasSolic;
    @Column(name = "COD_EPS_ESA")
    private Integer codEpsEsa;

    public LiEmpresasSolicAtiv() {
    }

    /**
     * Leaves the embedded id null. Until it is set, equals treats this object as equal to any
     * other id-less instance.
     */
    public LiEmpresasSolicAtiv(String descricaoEsa, String codCnaEsa, Integer codEpsEsa) {
        this.descricaoEsa = descricaoEsa;
        this.codCnaEsa = codCnaEsa;
        this.codEpsEsa = codEpsEsa;
    }

    public LiEmpresasSolicAtiv(LiEmpresasSolicAtivPK liEmpresasSolicAtivPK) {
        this.liEmpresasSolicAtivPK = liEmpresasSolicAtivPK;
    }

    public LiEmpresasSolicAtiv(LiEmpresasSolicAtivPK liEmpresasSolicAtivPK, String principalEsa, String loginIncEsa, Date dtaIncEsa) {
        this.liEmpresasSolicAtivPK = liEmpresasSolicAtivPK;
        this.principalEsa = principalEsa;
        this.loginIncEsa = loginIncEsa;
        this.dtaIncEsa = dtaIncEsa;
    }

    public LiEmpresasSolicAtiv(int codEmpEsa, int codEsa) {
        this.liEmpresasSolicAtivPK = new LiEmpresasSolicAtivPK(codEmpEsa, codEsa);
    }

    public LiEmpresasSolicAtiv(int codEmpEsa, int codEsa, String principalEsa, String descricaoEsa) {
        this.liEmpresasSolicAtivPK = new LiEmpresasSolicAtivPK(codEmpEsa, codEsa);
        this.principalEsa = principalEsa;
        this.descricaoEsa = descricaoEsa;
    }

    /**
     * The Integer arguments are unboxed for the int key constructor, so a null codEmpEsa or codEsa
     * throws NullPointerException.
     */
    public LiEmpresasSolicAtiv(Integer codEmpEsa, Integer codEsa, String principalEsa, String descricaoEsa, Integer codEpsEsa) {
        this.liEmpresasSolicAtivPK = new LiEmpresasSolicAtivPK(codEmpEsa, codEsa);
        this.principalEsa = principalEsa;
        this.descricaoEsa = descricaoEsa;
        this.codEpsEsa = codEpsEsa;
    }

    /**
     * Also fills liCnae with a new LiCnae built from codEmpEsa, codCnaEsa and descricaoCna, so
     * getLiCnae has data without a query. That object is not a managed entity and the join is
     * read-only, so codCnaEsa is still the value that gets stored.
     */
    public LiEmpresasSolicAtiv(Integer codEmpEsa, Integer codEsa, String codAtdEsa, String codAtvAtdEsa, String codCnaEsa, String descricaoEsa, Integer codEpsEsa, String principalEsa, String descricaoCna) {
        this.liEmpresasSolicAtivPK = new LiEmpresasSolicAtivPK(codEmpEsa, codEsa);
        this.codAtdEsa = codAtdEsa;
        this.codAtvAtdEsa = codAtvAtdEsa;
        this.codCnaEsa = codCnaEsa;
        this.codEpsEsa = codEpsEsa;
        this.descricaoEsa = descricaoEsa;
        this.principalEsa = principalEsa;
        this.liCnae = new LiCnae(codEmpEsa, codCnaEsa, descricaoCna);
    }

    /**
     * Builds a LiAtivdesdo from codleiAtd alone so that getDescricao can delegate to it; as with
     * liCnae, this writes no column.
     */
    public LiEmpresasSolicAtiv(Integer codEmpEsa, Integer codEsa, String principalEsa, String codCnaEsa, String descricaoEsa, String codleiAtd) {
        this.liEmpresasSolicAtivPK = new LiEmpresasSolicAtivPK(codEmpEsa, codEsa);
        this.principalEsa = principalEsa;
        this.codCnaEsa = codCnaEsa;
        this.descricaoEsa = descricaoEsa;
        this.liAtivdesdo = new LiAtivdesdo(codleiAtd);
    }

    public LiEmpresasSolicAtivPK getLiEmpresasSolicAtivPK() {
        return liEmpresasSolicAtivPK;
    }

    public void setLiEmpresasSolicAtivPK(LiEmpresasSolicAtivPK liEmpresasSolicAtivPK) {
        this.liEmpresasSolicAtivPK = liEmpresasSolicAtivPK;
    }

    public String getDescricaoEsa() {
        return descricaoEsa;
    }

    public void setDescricaoEsa(String descricaoEsa) {
        this.descricaoEsa = descricaoEsa;
    }

    public String getPrincipalEsa() {
        return principalEsa;
    }

    public void setPrincipalEsa(String principalEsa) {
        this.principalEsa = principalEsa;
    }

    public String getLoginIncEsa() {
        return loginIncEsa;
    }

    public void setLoginIncEsa(String loginIncEsa) {
        this.loginIncEsa = loginIncEsa;
    }

    public Date getDtaIncEsa() {
        return dtaIncEsa;
    }

    public void setDtaIncEsa(Date dtaIncEsa) {
        this.dtaIncEsa = dtaIncEsa;
    }

    public String getLoginAltEsa() {
        return loginAltEsa;
    }

    public void setLoginAltEsa(String loginAltEsa) {
        this.loginAltEsa = loginAltEsa;
    }

    public Date getDtaAltEsa() {
        return dtaAltEsa;
    }

    public void setDtaAltEsa(Date dtaAltEsa) {
        this.dtaAltEsa = dtaAltEsa;
    }

    public LiAtivdesdo getLiAtivdesdo() {
        return liAtivdesdo;
    }

    public void setLiAtivdesdo(LiAtivdesdo liAtivdesdo) {
        this.liAtivdesdo = liAtivdesdo;
    }

    public String getCodAtvAtdEsa() {
        return codAtvAtdEsa;
    }

    public void setCodAtvAtdEsa(String codAtvAtdEsa) {
        this.codAtvAtdEsa = codAtvAtdEsa;
    }

    public String getCodAtdEsa() {
        return codAtdEsa;
    }

    public void setCodAtdEsa(String codAtdEsa) {
        this.codAtdEsa = codAtdEsa;
    }

    public LiCnae getLiCnae() {
        return liCnae;
    }

    public void setLiCnae(LiCnae liCnae) {
        this.liCnae = liCnae;
    }

    public String getCodCnaEsa() {
        return codCnaEsa;
    }

    public void setCodCnaEsa(String codCnaEsa) {
        this.codCnaEsa = codCnaEsa;
    }

    public LiEmpresasSolic getLiEmpresasSolic() {
        return liEmpresasSolic;
    }

    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) {
        this.liEmpresasSolic = liEmpresasSolic;
    }

    public Integer getCodEpsEsa() {
        return codEpsEsa;
    }

    public void setCodEpsEsa(Integer codEpsEsa) {
        this.codEpsEsa = codEpsEsa;
    }
    
    public List<LiEmpresasSolicAtivRisco> getLiEmpresasSolicAtivRiscoList() {
        return liEmpresasSolicAtivRiscoList;
    }

    public void setLiEmpresasSolicAtivRiscoList(List<LiEmpresasSolicAtivRisco> liEmpresasSolicAtivRiscoList) {
        this.liEmpresasSolicAtivRiscoList = liEmpresasSolicAtivRiscoList;
    }

    /**
     * Id-less instances all hash to 0 and are equal to one another by equals. Keys (1, 5) and (5,
     * 1) collide at hash 6 but are told apart by equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liEmpresasSolicAtivPK != null ? liEmpresasSolicAtivPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicAtiv)) {
            return false;
        }
        LiEmpresasSolicAtiv other = (LiEmpresasSolicAtiv) object;
        if ((this.liEmpresasSolicAtivPK == null && other.liEmpresasSolicAtivPK != null) || (this.liEmpresasSolicAtivPK != null && !this.liEmpresasSolicAtivPK.equals(other.liEmpresasSolicAtivPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv[ liEmpresasSolicAtivPK=" + liEmpresasSolicAtivPK + " ]";
    }
    
    /**
     * Runs before the insert and always replaces dtaIncEsa with the current time and loginIncEsa
     * with a fixed string, so constructor or setter values for these two fields are never the ones
     * saved.
     */
    @PrePersist
    public void insereAuditoria() {
        dtaIncEsa = new Date();
        loginIncEsa = "SRVSWEB";
    }
    
    /**
     * Runs before an update and stamps only the change date; loginAltEsa is left to the caller.
     */
    @PreUpdate
    public void alteraAuditoria() {
        dtaAltEsa = new Date();
    }
    
    /**
     * Calling equals on the literal makes a null flag read as false; a lowercase "s" is also
     * false.
     */
    public boolean isPrincipal(){
        return "S".equals(getPrincipalEsa());
    }
    
    /**
     * Writes only the one-character values that the column's size-1 rule accepts.
     */
    public void setPrincipal(boolean checked){
        this.principalEsa = (checked ? "S" : "N");
    }
    
    public String getPrincipalString(){
        return isPrincipal() ? "Sim" : "N\u00e3o";
    }
    
    /**
     * Prefers the description of the linked LiAtivdesdo, even when that description is null, and
     * falls back to descricaoEsa only when no activity is linked at all.
     */
    public String getDescricao(){
        if (getLiAtivdesdo() != null) {
            return getLiAtivdesdo().getDescricao();
        }   
        return getDescricaoEsa();
    }
   
    /**
     * Passes the raw codCnaEsa, possibly null, straight through; the display format is decided
     * entirely by Formatacao.
     */
    public String getCodCnaFormatado(){
       return  Formatacao.formatarCodigoCNAE(getCodCnaEsa());
    }
   
    /**
     * Object.clone copies fields by reference, so the copy shares its key object, dates,
     * associations and risk list with the original; changing the key object on one changes both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
}
