/*
 * JPA entity for VA_DESDODIPAMB, keyed by the embedded three-int VaDesdodipambPK. It belongs to
 * one VaGrupodipamb, reached through two of its key columns. It also holds a list of
 * VaMovimentodipamb whose foreign key lives on the movement side (mappedBy), and every entity
 * operation cascades to those movements. equals and hashing use the key only.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_DESDODIPAMB", catalog = "", schema = "")
public class VaDesdodipamb implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected VaDesdodipambPK vaDesdodipambPK;
    /**
     * Free text of up to 512 characters; this column and alertaDdi are both nullable.
     */
    @Size(max = 512)
    @Column(name = "DESCRICAO_DDI", length = 512)
    private String descricaoDdi;
    @Size(max = 512)
    @Column(name = "ALERTA_DDI", length = 512)
    private String alertaDdi;
    /**
     * This and the next two one-character columns are nullable, and this class enforces no values
     * for them.
     */
    @Size(max = 1)
    @Column(name = "COMPUTOVA_DDI", length = 1)
    private String computovaDdi;
    @Size(max = 1)
    @Column(name = "CREDITODEBITOVA_DDI", length = 1)
    private String creditodebitovaDdi;
    @Size(max = 1)
    @Column(name = "SUBTRAICFOP_DDI", length = 1)
    private String subtraicfopDdi;
    /**
     * This and the following three audit fields are plain columns that nothing here sets, so
     * callers supply login and timestamp.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DDI", length = 30)
    private String loginIncDdi;
    @Column(name = "DTA_INC_DDI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDdi;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DDI", length = 30)
    private String loginAltDdi;
    @Column(name = "DTA_ALT_DDI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDdi;
    /**
     * Reuses COD_EMP_DDI and COD_GDI_DDI from the key as a read-only join. optional=false tells
     * the provider that the group row must exist, and the group changes only when the key changes.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DDI", referencedColumnName = "COD_EMP_GDI", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_GDI_DDI", referencedColumnName = "COD_GDI", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaGrupodipamb vaGrupodipamb;
    /**
     * mappedBy makes VaMovimentodipamb.vaDesdodipamb the owning side, so adding a movement to this
     * list without setting that field on the movement does not link it in the database.
     * CascadeType.ALL applies every persist, merge, remove, refresh or detach of this row to each
     * listed movement.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaDesdodipamb")
    private List<VaMovimentodipamb> vaMovimentodipambList;

    /**
     * JPA constructor; both the key and the movement list start null.
     */
    public VaDesdodipamb() {
    }

    public VaDesdodipamb(VaDesdodipambPK vaDesdodipambPK) {
        this.vaDesdodipambPK = vaDesdodipambPK;
    }

    /**
     * Passes the three parts to VaDesdodipambPK in the same order.
     */
    public VaDesdodipamb(int codEmpDdi, int codDdi, int codGdiDdi) {
        this.vaDesdodipambPK = new VaDesdodipambPK(codEmpDdi, codDdi, codGdiDdi);
    }

    public VaDesdodipambPK getVaDesdodipambPK() {
        return vaDesdodipambPK;
    }

    public void setVaDesdodipambPK(VaDesdodipambPK vaDesdodipambPK) {
        this.vaDesdodipambPK = vaDesdodipambPK;
    }

    public String getDescricaoDdi() {
        return descricaoDdi;
    }

    public void setDescricaoDdi(String descricaoDdi) {
        this.descricaoDdi = descricaoDdi;
    }

    public String getAlertaDdi() {
        return alertaDdi;
    }

    public void setAlertaDdi(String alertaDdi) {
        this.alertaDdi = alertaDdi;
    }

    public String getComputovaDdi() {
        return computovaDdi;
    }

    public void setComputovaDdi(String computovaDdi) {
        this.computovaDdi = computovaDdi;
    }

    public String getCreditodebitovaDdi() {
        return creditodebitovaDdi;
    }

    public void setCreditodebitovaDdi(String creditodebitovaDdi) {
        this.creditodebitovaDdi = creditodebitovaDdi;
    }

    public String getSubtraicfopDdi() {
        return subtraicfopDdi;
    }

    public void setSubtraicfopDdi(String subtraicfopDdi) {
        this.subtraicfopDdi = subtraicfopDdi;
    }

    public String getLoginIncDdi() {
        return loginIncDdi;
    }

    public void setLoginIncDdi(String loginIncDdi) {
        this.loginIncDdi = loginIncDdi;
    }

    public Date getDtaIncDdi() {
        return dtaIncDdi;
    }

    public void setDtaIncDdi(Date dtaIncDdi) {
        this.dtaIncDdi = dtaIncDdi;
    }

    public String getLoginAltDdi() {
        return loginAltDdi;
    }

    public void setLoginAltDdi(String loginAltDdi) {
        this.loginAltDdi = loginAltDdi;
    }

    public Date getDtaAltDdi() {
        return dtaAltDdi;
    }

    public void setDtaAltDdi(Date dtaAltDdi) {
        this.dtaAltDdi = dtaAltDdi;
    }

    public VaGrupodipamb getVaGrupodipamb() {
        return vaGrupodipamb;
    }

    public void setVaGrupodipamb(VaGrupodipamb vaGrupodipamb) {
        this.vaGrupodipamb = vaGrupodipamb;
    }

    /**
     * Returns the field itself, not a copy, so changes made through it are what the cascade sees;
     * on a new instance it is null until set.
     */
    public List<VaMovimentodipamb> getVaMovimentodipambList() {
        return vaMovimentodipambList;
    }

    /**
     * Replacing the list does not by itself unlink the old movements, because each movement holds
     * the foreign key.
     */
    public void setVaMovimentodipambList(List<VaMovimentodipamb> vaMovimentodipambList) {
        this.vaMovimentodipambList = vaMovimentodipambList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key's hash, or 0 when the key is null.
        hash += (vaDesdodipambPK != null ? vaDesdodipambPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaDesdodipamb)) {
            return false;
        }
        VaDesdodipamb other = (VaDesdodipamb) object;
        // Instances with null keys equal each other, and an instance with a key never equals one
        // without.
        if ((this.vaDesdodipambPK == null && other.vaDesdodipambPK != null) || (this.vaDesdodipambPK != null && !this.vaDesdodipambPK.equals(other.vaDesdodipambPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDesdodipamb[ vaDesdodipambPK=" + vaDesdodipambPK + " ]";
    }
    
}
