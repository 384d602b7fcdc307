/*
 * Maps one LI_OPCAOSISTEMA row as a JPA entity keyed by the two-int LiOpcaosistemaPK. It carries
 * name and label text, a group number, a role string, a one-character active flag, and who created
 * or last changed the row and when. The class only holds values: nothing in it fills the audit
 * fields. Equality and hashing use only the key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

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
@Table(name = "LI_OPCAOSISTEMA")
public class LiOpcaosistema implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key of COD_EMP_OPS and COD_OPS drives equals and hashCode. It should be set before the
     * entity enters a hash-based collection and not changed while it is there.
     */
    @EmbeddedId
    protected LiOpcaosistemaPK liOpcaosistemaPK;
    @Size(max = 70)
    @Column(name = "NOME_OPS")
    private String nomeOps;
    @Size(max = 70)
    @Column(name = "LABEL_OPS")
    private String labelOps;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OPS")
    private String loginIncOps;
    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "DTA_INC_OPS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOps;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OPS")
    private String loginAltOps;
    @Column(name = "DTA_ALT_OPS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOps;
    /**
     * Integer rather than int, so a NULL column reads back as null instead of 0.
     */
    @Column(name = "GRUPO_OPS")
    private Integer grupoOps;
    @Size(max = 40)
    @Column(name = "ROLE_OPS")
    private String roleOps;
    /**
     * At most one character when Bean Validation runs; which values are used is not defined in
     * this class.
     */
    @Size(max = 1)
    @Column(name = "ATIVO_OPS")
    private String ativoOps;

    public LiOpcaosistema() {
    }

    public LiOpcaosistema(LiOpcaosistemaPK liOpcaosistemaPK) {
        this.liOpcaosistemaPK = liOpcaosistemaPK;
    }

    /**
     * Wraps the two codes in a new key; every other column stays null.
     */
    public LiOpcaosistema(int codEmpOps, int codOps) {
        this.liOpcaosistemaPK = new LiOpcaosistemaPK(codEmpOps, codOps);
    }

    public LiOpcaosistemaPK getLiOpcaosistemaPK() {
        return liOpcaosistemaPK;
    }

    public void setLiOpcaosistemaPK(LiOpcaosistemaPK liOpcaosistemaPK) {
        this.liOpcaosistemaPK = liOpcaosistemaPK;
    }

    public String getNomeOps() {
        return nomeOps;
    }

    public void setNomeOps(String nomeOps) {
        this.nomeOps = nomeOps;
    }

    public String getLabelOps() {
        return labelOps;
    }

    public void setLabelOps(String labelOps) {
        this.labelOps = labelOps;
    }

    public String getLoginIncOps() {
        return loginIncOps;
    }

    public void setLoginIncOps(String loginIncOps) {
        this.loginIncOps = loginIncOps;
    }

    public Date getDtaIncOps() {
        return dtaIncOps;
    }

    public void setDtaIncOps(Date dtaIncOps) {
        this.dtaIncOps = dtaIncOps;
    }

    public String getLoginAltOps() {
        return loginAltOps;
    }

    public void setLoginAltOps(String loginAltOps) {
        this.loginAltOps = loginAltOps;
    }

    public Date getDtaAltOps() {
        return dtaAltOps;
    }

    public void setDtaAltOps(Date dtaAltOps) {
        this.dtaAltOps = dtaAltOps;
    }

    public Integer getGrupoOps() {
        return grupoOps;
    }

    public void setGrupoOps(Integer grupoOps) {
        this.grupoOps = grupoOps;
    }

    public String getRoleOps() {
        return roleOps;
    }

    public void setRoleOps(String roleOps) {
        this.roleOps = roleOps;
    }

    public String getAtivoOps() {
        return ativoOps;
    }

    public void setAtivoOps(String ativoOps) {
        this.ativoOps = ativoOps;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Returns the key hash, or 0 for a null key; LiOpcaosistemaPK sums its two codes to make
        // that hash.
        hash += (liOpcaosistemaPK != null ? liOpcaosistemaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiOpcaosistema)) {
            return false;
        }
        LiOpcaosistema other = (LiOpcaosistema) object;
        // Returns false when only this key is null, or when this key is set and differs from the
        // other, including a null other key. When both keys are null it returns true.
        if ((this.liOpcaosistemaPK == null && other.liOpcaosistemaPK != null) || (this.liOpcaosistemaPK != null && !this.liOpcaosistemaPK.equals(other.liOpcaosistemaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Embeds the key's toString inside the brackets, so the output shows both codes.
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiOpcaosistema[ liOpcaosistemaPK=" + liOpcaosistemaPK + " ]";
    }
    
}
