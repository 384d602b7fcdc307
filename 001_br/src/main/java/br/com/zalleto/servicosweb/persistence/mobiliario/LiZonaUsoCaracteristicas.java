/*
 * JPA entity for table LI_ZONA_USO_CARACTERISTICAS. Each row pairs a LiZonaUso with a
 * LiCaracteristicasZoneamento and carries an optional numeric VALOR_ZUC plus audit columns. Both
 * many-to-one links read the same COD_EMP_ZUC column, so the two parents a row reaches always
 * share the same COD_EMP value. Neither link writes its columns; the values JPA stores come from
 * other mappings of those columns. The row is the child side of LiZonaUso's cascaded,
 * orphan-removing list, and its lifecycle callbacks stamp the inclusion or alteration time and a
 * fixed login.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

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
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_ZONA_USO_CARACTERISTICAS", catalog = "", schema = "")
public class LiZonaUsoCaracteristicas implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiZonaUsoCaracteristicasPK liZonaUsoCaracteristicasPK;
    @Column(name = "DTA_INC_ZUC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncZuc;
    @Size(max = 35)
    @Column(name = "LOGIN_INC_ZUC", length = 35)
    private String loginIncZuc;
    @Column(name = "DTA_ALT_ZUC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltZuc;
    @Size(max = 35)
    @Column(name = "LOGIN_ALT_ZUC", length = 35)
    private String loginAltZuc;
    /**
     * As a Double this column may be null, which stands apart from 0.0; callers that unbox it must
     * check for null first.
     */
    @Column(name = "VALOR_ZUC")
    private Double valorZuc;
    /**
     * COD_EMP_ZUC appears in both join mappings, which makes one stored value match both
     * COD_EMP_ZNU of the zone and COD_EMP_CAZ of the characteristic.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ZUC", referencedColumnName = "COD_EMP_ZNU", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_ZNU_ZUC", referencedColumnName = "COD_ZNU", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiZonaUso liZonaUso;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ZUC", referencedColumnName = "COD_EMP_CAZ", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_CAZ_ZUC", referencedColumnName = "COD_CAZ", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiCaracteristicasZoneamento liCaracteristicasZoneamento;

    public LiZonaUsoCaracteristicas() {
    }

    public LiZonaUsoCaracteristicas(LiZonaUsoCaracteristicasPK liZonaUsoCaracteristicasPK) {
        this.liZonaUsoCaracteristicasPK = liZonaUsoCaracteristicasPK;
    }

    /**
     * The three ints go to the key constructor in order: company, zone, characteristic. Since all
     * three are int, swapping two arguments still compiles and builds a different key.
     */
    public LiZonaUsoCaracteristicas(int codEmpZuc, int codZnuZuc, int codCazZuc) {
        this.liZonaUsoCaracteristicasPK = new LiZonaUsoCaracteristicasPK(codEmpZuc, codZnuZuc, codCazZuc);
    }

    public LiZonaUsoCaracteristicasPK getLiZonaUsoCaracteristicasPK() {
        return liZonaUsoCaracteristicasPK;
    }

    public void setLiZonaUsoCaracteristicasPK(LiZonaUsoCaracteristicasPK liZonaUsoCaracteristicasPK) {
        this.liZonaUsoCaracteristicasPK = liZonaUsoCaracteristicasPK;
    }

    public Date getDtaIncZuc() {
        return dtaIncZuc;
    }

    public void setDtaIncZuc(Date dtaIncZuc) {
        this.dtaIncZuc = dtaIncZuc;
    }

    public String getLoginIncZuc() {
        return loginIncZuc;
    }

    public void setLoginIncZuc(String loginIncZuc) {
        this.loginIncZuc = loginIncZuc;
    }

    public Date getDtaAltZuc() {
        return dtaAltZuc;
    }

    public void setDtaAltZuc(Date dtaAltZuc) {
        this.dtaAltZuc = dtaAltZuc;
    }

    public String getLoginAltZuc() {
        return loginAltZuc;
    }

    public void setLoginAltZuc(String loginAltZuc) {
        this.loginAltZuc = loginAltZuc;
    }

    public LiZonaUso getLiZonaUso() {
        return liZonaUso;
    }

    public void setLiZonaUso(LiZonaUso liZonaUso) {
        this.liZonaUso = liZonaUso;
    }

    public LiCaracteristicasZoneamento getLiCaracteristicasZoneamento() {
        return liCaracteristicasZoneamento;
    }

    public void setLiCaracteristicasZoneamento(LiCaracteristicasZoneamento liCaracteristicasZoneamento) {
        this.liCaracteristicasZoneamento = liCaracteristicasZoneamento;
    }

    public Double getValorZuc() {
        return valorZuc;
    }

    public void setValorZuc(Double valorZuc) {
        this.valorZuc = valorZuc;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Yields 0 when there is no key, otherwise the key's hash, which keeps hashing consistent
        // with equals.
        hash += (liZonaUsoCaracteristicasPK != null ? liZonaUsoCaracteristicasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiZonaUsoCaracteristicas)) {
            return false;
        }
        LiZonaUsoCaracteristicas other = (LiZonaUsoCaracteristicas) object;
        // Null or foreign objects give false. Two instances that both lack a key are equal;
        // otherwise the keys decide.
        if ((this.liZonaUsoCaracteristicasPK == null && other.liZonaUsoCaracteristicasPK != null) || (this.liZonaUsoCaracteristicasPK != null && !this.liZonaUsoCaracteristicasPK.equals(other.liZonaUsoCaracteristicasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoCaracteristicas[ liZonaUsoCaracteristicasPK=" + liZonaUsoCaracteristicasPK + " ]";
    }
    
    /**
     * Runs before insert, including an insert cascaded from a parent LiZonaUso, and overwrites any
     * inclusion date or login a caller set.
     */
    @PrePersist
    public void persist(){
        setDtaIncZuc(new Date());
        setLoginIncZuc("SRVSWEB");
    }
    
    /**
     * Runs before this row's update is written. It touches only the alteration columns, so the
     * inclusion stamp stays as first stored.
     */
    @PreUpdate
    public void update(){
        setDtaAltZuc(new Date());
        setLoginAltZuc("SRVSWEB");
    }
    
}
