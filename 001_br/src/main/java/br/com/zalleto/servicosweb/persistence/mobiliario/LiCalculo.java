/*
 * Maps a row of LI_CALCULO keyed by company, revenue code and recdesdoCal. It carries a short and
 * a long description, login and date pairs for inclusion and alteration, and a read-only link to
 * GrReceita. The link reuses the company and revenue columns of the key, so the GrReceita loaded
 * is the one the key names. No lifecycle callback is declared here, so the audit fields hold only
 * what a caller assigns.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.persistence.geral.GrReceita;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_CALCULO")
public class LiCalculo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike LiCadusuario, the getter returns null when the key was never set; nothing creates it
     * lazily.
     */
    @EmbeddedId
    protected LiCalculoPK liCalculoPK;

    @Size(max = 70)
    @Column(name = "ABREVATIV_CAL")
    private String abrevativCal;

    @Size(max = 100)
    @Column(name = "DESCRICAO_CAL")
    private String descricaoCal;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_CAL")
    private String loginIncCal;

    @Column(name = "DTA_INC_CAL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCal;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CAL")
    private String loginAltCal;

    @Column(name = "DTA_ALT_CAL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCal;

    /**
     * Both join columns are key columns and cannot be inserted or updated through this relation,
     * so setGrReceita does not change the key. optional = false declares that a matching GrReceita
     * row is required.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAL", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_CAL", referencedColumnName = "COD_REC", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private GrReceita grReceita;

    public LiCalculo() {
    }

    public LiCalculo(LiCalculoPK liCalculoPK) {
        this.liCalculoPK = liCalculoPK;
    }

    /**
     * Builds the key from its three parts; recdesdoCal must be 1 to 6 characters to pass
     * validation.
     */
    public LiCalculo(int codEmpCal, int codRecCal, String recdesdoCal) {
        this.liCalculoPK = new LiCalculoPK(codEmpCal, codRecCal, recdesdoCal);
    }

    public LiCalculoPK getLiCalculoPK() {
        return liCalculoPK;
    }

    public void setLiCalculoPK(LiCalculoPK liCalculoPK) {
        this.liCalculoPK = liCalculoPK;
    }

    public String getAbrevativCal() {
        return abrevativCal;
    }

    public void setAbrevativCal(String abrevativCal) {
        this.abrevativCal = abrevativCal;
    }

    public String getDescricaoCal() {
        return descricaoCal;
    }

    public void setDescricaoCal(String descricaoCal) {
        this.descricaoCal = descricaoCal;
    }

    public String getLoginIncCal() {
        return loginIncCal;
    }

    public void setLoginIncCal(String loginIncCal) {
        this.loginIncCal = loginIncCal;
    }

    public Date getDtaIncCal() {
        return dtaIncCal;
    }

    public void setDtaIncCal(Date dtaIncCal) {
        this.dtaIncCal = dtaIncCal;
    }

    public String getLoginAltCal() {
        return loginAltCal;
    }

    public void setLoginAltCal(String loginAltCal) {
        this.loginAltCal = loginAltCal;
    }

    public Date getDtaAltCal() {
        return dtaAltCal;
    }

    public void setDtaAltCal(Date dtaAltCal) {
        this.dtaAltCal = dtaAltCal;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    /**
     * Hash of the key alone, or 0 without one, consistent with equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liCalculoPK != null ? liCalculoPK.hashCode() : 0);
        return hash;
    }

    /**
     * Equality rests only on the key; descriptions, audit data and the GrReceita link are ignored.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiCalculo)) {
            return false;
        }
        LiCalculo other = (LiCalculo) object;
        if ((this.liCalculoPK == null && other.liCalculoPK != null) || (this.liCalculoPK != null && !this.liCalculoPK.equals(other.liCalculoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiCalculo[ liCalculoPK=" + liCalculoPK + " ]";
    }

}
