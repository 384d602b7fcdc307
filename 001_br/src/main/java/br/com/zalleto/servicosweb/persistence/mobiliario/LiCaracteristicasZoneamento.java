/*
 * Maps a zoning characteristic in LI_CARACTERISTICAS_ZONEAMENTO, keyed by company and code. Each
 * row has a description of up to 512 characters, an optional unit code, and inclusion and
 * alteration audit pairs. getUnidadeString turns the unit code into a readable description through
 * UnidadesMedida. The persist and update callbacks fill the audit pairs with the current time and
 * the constant login SRVSWEB, replacing anything set beforehand.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.enums.geral.UnidadesMedida;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_CARACTERISTICAS_ZONEAMENTO", catalog = "", schema = "")
public class LiCaracteristicasZoneamento implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiCaracteristicasZoneamentoPK liCaracteristicasZoneamentoPK;

    @Size(max = 512)
    @Column(name = "DESCRICAO_CAZ", length = 512)
    private String descricaoCaz;

    @Column(name = "DTA_INC_CAZ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCaz;

    @Size(max = 35)
    @Column(name = "LOGIN_INC_CAZ", length = 35)
    private String loginIncCaz;

    @Column(name = "DTA_ALT_CAZ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCaz;

    @Size(max = 35)
    @Column(name = "LOGIN_ALT_CAZ", length = 35)
    private String loginAltCaz;

    /**
     * Stored as a nullable Integer so a row can have no unit; getUnidadeString handles that case
     * before unboxing.
     */
    @Column(name = "UNIDADE_CAZ")
    private Integer unidadeCaz;

    public LiCaracteristicasZoneamento() {
    }

    public LiCaracteristicasZoneamento(LiCaracteristicasZoneamentoPK liCaracteristicasZoneamentoPK) {
        this.liCaracteristicasZoneamentoPK = liCaracteristicasZoneamentoPK;
    }

    /**
     * Builds the key from the company and characteristic codes.
     */
    public LiCaracteristicasZoneamento(int codEmpCaz, int codCaz) {
        this.liCaracteristicasZoneamentoPK = new LiCaracteristicasZoneamentoPK(codEmpCaz, codCaz);
    }

    public LiCaracteristicasZoneamentoPK getLiCaracteristicasZoneamentoPK() {
        return liCaracteristicasZoneamentoPK;
    }

    public void setLiCaracteristicasZoneamentoPK(LiCaracteristicasZoneamentoPK liCaracteristicasZoneamentoPK) {
        this.liCaracteristicasZoneamentoPK = liCaracteristicasZoneamentoPK;
    }

    public String getDescricaoCaz() {
        return descricaoCaz;
    }

    public void setDescricaoCaz(String descricaoCaz) {
        this.descricaoCaz = descricaoCaz;
    }

    public Date getDtaIncCaz() {
        return dtaIncCaz;
    }

    public void setDtaIncCaz(Date dtaIncCaz) {
        this.dtaIncCaz = dtaIncCaz;
    }

    public String getLoginIncCaz() {
        return loginIncCaz;
    }

    public void setLoginIncCaz(String loginIncCaz) {
        this.loginIncCaz = loginIncCaz;
    }

    public Date getDtaAltCaz() {
        return dtaAltCaz;
    }

    public void setDtaAltCaz(Date dtaAltCaz) {
        this.dtaAltCaz = dtaAltCaz;
    }

    public String getLoginAltCaz() {
        return loginAltCaz;
    }

    public void setLoginAltCaz(String loginAltCaz) {
        this.loginAltCaz = loginAltCaz;
    }

    public Integer getUnidadeCaz() {
        return unidadeCaz;
    }

    public void setUnidadeCaz(Integer unidadeCaz) {
        this.unidadeCaz = unidadeCaz;
    }

    /**
     * Returns null when Utils.isNullOrZero holds for unidadeCaz, without calling UnidadesMedida.
     * Otherwise it unboxes the code and returns the description of what UnidadesMedida.get gives
     * for it. Nothing is cached, so the result follows each setUnidadeCaz.
     */
    public String getUnidadeString() {
        return !Utils.isNullOrZero(unidadeCaz) ? UnidadesMedida.get(unidadeCaz.intValue()).getDescricao() : null;
    }

    /**
     * Depends only on the key, matching equals; the hash is 0 when the key is null.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liCaracteristicasZoneamentoPK != null ? liCaracteristicasZoneamentoPK.hashCode() : 0);
        return hash;
    }

    /**
     * Description, unit and audit fields play no part in equality; only the key is compared, and
     * two null keys count as equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiCaracteristicasZoneamento)) {
            return false;
        }
        LiCaracteristicasZoneamento other = (LiCaracteristicasZoneamento) object;
        if ((this.liCaracteristicasZoneamentoPK == null && other.liCaracteristicasZoneamentoPK != null) || (this.liCaracteristicasZoneamentoPK != null && !this.liCaracteristicasZoneamentoPK.equals(other.liCaracteristicasZoneamentoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamento[ liCaracteristicasZoneamentoPK=" + liCaracteristicasZoneamentoPK + " ]";
    }

    /**
     * Before the first insert, records the current time and SRVSWEB as the inclusion pair. Unlike
     * LiCadusuario, it leaves every other field as the caller set it.
     */
    @PrePersist
    public void persist() {
        this.setDtaIncCaz(new Date());
        this.setLoginIncCaz("SRVSWEB");
    }

    /**
     * Before each update, does the same for the alteration date and login; the inclusion pair
     * written at insert is left alone.
     */
    @PreUpdate
    public void update() {
        this.setDtaAltCaz(new Date());
        this.setLoginAltCaz("SRVSWEB");
    }

}
