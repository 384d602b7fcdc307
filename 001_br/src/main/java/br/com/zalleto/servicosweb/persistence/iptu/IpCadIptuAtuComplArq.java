/*
 * JPA entity for IP_CAD_IPTU_ATU_COMPL_ARQ that links one IpCadIptuAtualizaCompl row to one
 * GrArquivos row through a three-part embedded key. COD_EMP_CAA is shared by the key and both
 * joins, COD_SEQ_CAA points at IpCadIptuAtualizaCompl and COD_ARQ_CAA at GrArquivos; both joins
 * are read-only, so these columns are written only from the key. Persisting or merging this entity
 * cascades to its GrArquivos, and the @PrePersist and @PreUpdate callbacks stamp the
 * LOGIN_INC_CAA/DTA_INC_CAA and LOGIN_ALT_CAA/DTA_ALC_CAA pairs with the current time and a fixed
 * login. A transient idTemporario takes part in equals but is never stored.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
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
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "IP_CAD_IPTU_ATU_COMPL_ARQ")
public class IpCadIptuAtuComplArq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Must hold values matching the related rows, because neither relation below can set the key
     * columns itself.
     */
    @EmbeddedId
    protected IpCadIptuAtuComplArqPK ipCadIptuAtuComplArqPK;

    /**
     * Required by validation, but insereAuditoria replaces whatever a constructor or setter put
     * here when the entity is first persisted.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "LOGIN_INC_CAA")
    private String loginIncCaa;

    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_CAA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCaa;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CAA")
    private String loginAltCaa;

    /**
     * Stays null until the first update, when alteraAuditoria sets it.
     */
    @Column(name = "DTA_ALC_CAA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAlcCaa;

    /**
     * Mapped to no column, so it is lost on reload; it only affects equals, where two instances
     * with the same key but different values here are unequal.
     */
    @Transient
    private Integer idTemporario;

    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAA", referencedColumnName = "COD_EMP_ICA", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SEQ_CAA", referencedColumnName = "COD_SEQ_ICA", insertable = false, updatable = false)
    })
    @ManyToOne
    private IpCadIptuAtualizaCompl ipCadIptuAtualizaCompl;

    /**
     * Persisting or merging this row does the same to the linked GrArquivos, but that file's
     * COD_ARQ still has to be copied into the key's codArqCaa, since this join does not write the
     * column.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAA", referencedColumnName = "COD_EMP_ARQ", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ARQ_CAA", referencedColumnName = "COD_ARQ", insertable = false, updatable = false)})
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private GrArquivos grArquivos;

    public IpCadIptuAtuComplArq() {
    }

    public IpCadIptuAtuComplArq(IpCadIptuAtuComplArqPK ipCadIptuAtuComplArqPK) {
        this.ipCadIptuAtuComplArqPK = ipCadIptuAtuComplArqPK;
    }

    /**
     * The login and date given here are replaced by insereAuditoria on persist.
     */
    public IpCadIptuAtuComplArq(IpCadIptuAtuComplArqPK ipCadIptuAtuComplArqPK, String loginIncCaa, Date dtaIncCaa) {
        this.ipCadIptuAtuComplArqPK = ipCadIptuAtuComplArqPK;
        this.loginIncCaa = loginIncCaa;
        this.dtaIncCaa = dtaIncCaa;
    }

    /**
     * Builds the key from the three ints; both relations stay null until they are set or loaded.
     */
    public IpCadIptuAtuComplArq(int codEmpCaa, int codSeqCaa, int codArqCaa) {
        this.ipCadIptuAtuComplArqPK = new IpCadIptuAtuComplArqPK(codEmpCaa, codSeqCaa, codArqCaa);
    }

    public IpCadIptuAtuComplArqPK getIpCadIptuAtuComplArqPK() {
        return ipCadIptuAtuComplArqPK;
    }

    public void setIpCadIptuAtuComplArqPK(IpCadIptuAtuComplArqPK ipCadIptuAtuComplArqPK) {
        this.ipCadIptuAtuComplArqPK = ipCadIptuAtuComplArqPK;
    }

    public String getLoginIncCaa() {
        return loginIncCaa;
    }

    public void setLoginIncCaa(String loginIncCaa) {
        this.loginIncCaa = loginIncCaa;
    }

    public Date getDtaIncCaa() {
        return dtaIncCaa;
    }

    public void setDtaIncCaa(Date dtaIncCaa) {
        this.dtaIncCaa = dtaIncCaa;
    }

    public String getLoginAltCaa() {
        return loginAltCaa;
    }

    public void setLoginAltCaa(String loginAltCaa) {
        this.loginAltCaa = loginAltCaa;
    }

    public Date getDtaAlcCaa() {
        return dtaAlcCaa;
    }

    public void setDtaAlcCaa(Date dtaAlcCaa) {
        this.dtaAlcCaa = dtaAlcCaa;
    }

    public IpCadIptuAtualizaCompl getIpCadIptuAtualizaCompl() {
        return ipCadIptuAtualizaCompl;
    }

    public void setIpCadIptuAtualizaCompl(IpCadIptuAtualizaCompl ipCadIptuAtualizaCompl) {
        this.ipCadIptuAtualizaCompl = ipCadIptuAtualizaCompl;
    }

    public GrArquivos getGrArquivos() {
        return grArquivos;
    }

    public void setGrArquivos(GrArquivos grArquivos) {
        this.grArquivos = grArquivos;
    }

    public Integer getIdTemporario() {
        return idTemporario;
    }

    public void setIdTemporario(Integer idTemporario) {
        this.idTemporario = idTemporario;
    }

    @Override
    public int hashCode() {
        // 7 * 59 = 413 plus the key's hash, so a null key gives 413; idTemporario is left out,
        // which still keeps equal objects on equal hashes because equals checks the key too.
        int hash = 7;
        hash = 59 * hash + Objects.hashCode(this.ipCadIptuAtuComplArqPK);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals an instance of this
        // class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final IpCadIptuAtuComplArq other = (IpCadIptuAtuComplArq) obj;
        if (!Objects.equals(this.ipCadIptuAtuComplArqPK, other.ipCadIptuAtuComplArqPK)) {
            return false;
        }
        // For example the same key with idTemporario 1 and 2 makes the entities unequal, while two
        // nulls count as equal.
        if (!Objects.equals(this.idTemporario, other.idTemporario)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuComplArqAtu[ ipCadIptuComplArqAtuPK=" + ipCadIptuAtuComplArqPK + " ]";
    }

    @PrePersist
    public void insereAuditoria() {
        // Runs before the INSERT, so the stored inclusion values always come from here.
        this.dtaIncCaa = new Date();
        this.loginIncCaa = "SRVSWEB";
    }

    @PreUpdate
    public void alteraAuditoria() {
        // Runs before each UPDATE; the LOGIN_INC_CAA and DTA_INC_CAA values are left untouched.
        this.dtaAlcCaa = new Date();
        this.loginAltCaa = "SRVSWEB";
    }
}
