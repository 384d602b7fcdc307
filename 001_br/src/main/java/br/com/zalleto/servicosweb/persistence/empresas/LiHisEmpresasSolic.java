/*
 * Maps one row of LI_HIS_EMPRESAS_SOLIC, identified by the two-int key in LiHisEmpresasSolicPK and
 * carrying a login, an e-mail, an optional message and two optional codes. The user code column
 * COD_USR_HES is written through codUsrHes. The liUsuario association reads that same column,
 * together with COD_EMP_HES from the key, and the provider never writes it. The inclusion date is
 * stamped by the persist callback, so callers need not set it. Equality and hashing rest only on
 * the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;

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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_HIS_EMPRESAS_SOLIC")
public class LiHisEmpresasSolic implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Identity of the row; because equals and hashCode use only this, changing it while the entity
     * sits in a HashSet or HashMap leaves it stranded under its old hash.
     */
    @EmbeddedId
    protected LiHisEmpresasSolicPK liHisEmpresasSolicPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "LOGIN_INC_HES")
    private String loginIncHes;
    /**
     * insereAuditoria overwrites this on persist, so a date passed through the four-argument
     * constructor or the setter before the first save is replaced.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_HES")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncHes;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 250)
    @Column(name = "EMAIL_HES")
    private String emailHes;
    @Size(max = 1024)
    @Column(name = "MENSAGEM_HES")
    private String mensagemHes;
    @Column(name = "COD_EPS_HES")
    private Integer codEpsHes;
    /**
     * Writable side of COD_USR_HES; set this, not liUsuario, to change the stored user, because
     * the join below marks the column as neither insertable nor updatable.
     */
    @Column(name = "COD_USR_HES")
    private Integer codUsrHes;
    /**
     * Joins on the company code from the key and the user code above; both columns are read-only
     * for this mapping, so assigning liUsuario alone changes nothing in the table.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_HES", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_USR_HES", referencedColumnName = "COD_USR", insertable = false, updatable = false)})
    @ManyToOne
    private LiUsuario liUsuario;

    public LiHisEmpresasSolic() {
    }

    public LiHisEmpresasSolic(LiHisEmpresasSolicPK liHisEmpresasSolicPK) {
        this.liHisEmpresasSolicPK = liHisEmpresasSolicPK;
    }

    public LiHisEmpresasSolic(LiHisEmpresasSolicPK liHisEmpresasSolicPK, String loginIncHes, Date dtaIncHes, String emailHes) {
        this.liHisEmpresasSolicPK = liHisEmpresasSolicPK;
        this.loginIncHes = loginIncHes;
        this.dtaIncHes = dtaIncHes;
        this.emailHes = emailHes;
    }

    /**
     * Builds the key from the company and history codes and leaves every other field null,
     * including the required login and e-mail.
     */
    public LiHisEmpresasSolic(int codEmpHes, int codHes) {
        this.liHisEmpresasSolicPK = new LiHisEmpresasSolicPK(codEmpHes, codHes);
    }

    /**
     * Sets only the message; the key, login, e-mail and date stay null, so the instance carries no
     * identity and equals any other keyless instance.
     */
    public LiHisEmpresasSolic(String mensagemHes) {
        this.mensagemHes = mensagemHes;
    }

    public LiHisEmpresasSolicPK getLiHisEmpresasSolicPK() {
        return liHisEmpresasSolicPK;
    }

    public void setLiHisEmpresasSolicPK(LiHisEmpresasSolicPK liHisEmpresasSolicPK) {
        this.liHisEmpresasSolicPK = liHisEmpresasSolicPK;
    }

    public String getLoginIncHes() {
        return loginIncHes;
    }

    public void setLoginIncHes(String loginIncHes) {
        this.loginIncHes = loginIncHes;
    }

    public Date getDtaIncHes() {
        return dtaIncHes;
    }

    public void setDtaIncHes(Date dtaIncHes) {
        this.dtaIncHes = dtaIncHes;
    }

    public String getEmailHes() {
        return emailHes;
    }

    public void setEmailHes(String emailHes) {
        this.emailHes = emailHes;
    }

    public String getMensagemHes() {
        return mensagemHes;
    }

    public void setMensagemHes(String mensagemHes) {
        this.mensagemHes = mensagemHes;
    }

    public Integer getCodEpsHes() {
        return codEpsHes;
    }

    public void setCodEpsHes(Integer codEpsHes) {
        this.codEpsHes = codEpsHes;
    }

    public Integer getCodUsrHes() {
        return codUsrHes;
    }

    public void setCodUsrHes(Integer codUsrHes) {
        this.codUsrHes = codUsrHes;
    }

    public LiUsuario getLiUsuario() {
        return liUsuario;
    }

    public void setLiUsuario(LiUsuario liUsuario) {
        this.liUsuario = liUsuario;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Every entity without a key hashes to 0; once a key is set, the hash equals the key's own
        // hash.
        hash += (liHisEmpresasSolicPK != null ? liHisEmpresasSolicPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiHisEmpresasSolic)) {
            return false;
        }
        LiHisEmpresasSolic other = (LiHisEmpresasSolic) object;
        // Two instances whose keys are both null compare equal. A null key never equals a set one,
        // since the set key's equals gets null and returns false. Otherwise the key's equals
        // decides.
        if ((this.liHisEmpresasSolicPK == null && other.liHisEmpresasSolicPK != null) || (this.liHisEmpresasSolicPK != null && !this.liHisEmpresasSolicPK.equals(other.liHisEmpresasSolicPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiHisEmpresasSolic[ liHisEmpresasSolicPK=" + liHisEmpresasSolicPK + " ]";
    }
    
    @PrePersist
    public void insereAuditoria() {
        // Runs just before the insert, so the stored inclusion date is the persist time rather
        // than the construction time.
        this.dtaIncHes = new Date();
    }
}
