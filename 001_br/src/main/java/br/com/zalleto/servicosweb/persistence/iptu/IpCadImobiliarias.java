package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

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
@Table(name = "IP_CAD_IMOBILIARIAS")
public class IpCadImobiliarias implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The composite key is the only path by which COD_EMP_IMB and COD_CNT_IMB get written, because
     * the GrContribuintes join below marks both columns insertable=false and updatable=false.
     */
    @EmbeddedId
    protected IpCadImobiliariasPK ipCadImobiliariasPK;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_IMB")
    private String loginIncImb;
    @Column(name = "DTA_INC_IMB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncImb;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_IMB")
    private String loginAltImb;
    @Column(name = "DTA_ALT_IMB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltImb;
    /**
     * Declared as Integer rather than int, so a missing protocol number stays null instead of
     * becoming 0.
     */
    @Column(name = "NRPROTOCOLO_IMB")
    private Integer nrprotocoloImb;
    /**
     * Held as text of at most four characters, not as a number.
     */
    @Size(max = 4)
    @Column(name = "ANOPROTOCOLO_IMB")
    private String anoprotocoloImb;
    @Size(max = 1024)
    @Column(name = "HISTO_IMB")
    private String histoImb;
    /**
     * Joins on the key's own two columns; since both are read-only here, passing another
     * GrContribuintes to setGrContribuintes does not change the stored key columns, so the key
     * must be changed instead.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IMB", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_CNT_IMB", referencedColumnName = "COD_CNT", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private GrContribuintes grContribuintes;

    public IpCadImobiliarias() {
    }

    public IpCadImobiliarias(IpCadImobiliariasPK ipCadImobiliariasPK) {
        this.ipCadImobiliariasPK = ipCadImobiliariasPK;
    }

    /**
     * Builds the key in place; every other field stays null until it is set.
     */
    public IpCadImobiliarias(int codEmpImb, String codCntImb) {
        this.ipCadImobiliariasPK = new IpCadImobiliariasPK(codEmpImb, codCntImb);
    }

    public IpCadImobiliariasPK getIpCadImobiliariasPK() {
        return ipCadImobiliariasPK;
    }

    public void setIpCadImobiliariasPK(IpCadImobiliariasPK ipCadImobiliariasPK) {
        this.ipCadImobiliariasPK = ipCadImobiliariasPK;
    }

    public String getLoginIncImb() {
        return loginIncImb;
    }

    public void setLoginIncImb(String loginIncImb) {
        this.loginIncImb = loginIncImb;
    }

    public Date getDtaIncImb() {
        return dtaIncImb;
    }

    public void setDtaIncImb(Date dtaIncImb) {
        this.dtaIncImb = dtaIncImb;
    }

    public String getLoginAltImb() {
        return loginAltImb;
    }

    public void setLoginAltImb(String loginAltImb) {
        this.loginAltImb = loginAltImb;
    }

    public Date getDtaAltImb() {
        return dtaAltImb;
    }

    public void setDtaAltImb(Date dtaAltImb) {
        this.dtaAltImb = dtaAltImb;
    }

    public Integer getNrprotocoloImb() {
        return nrprotocoloImb;
    }

    public void setNrprotocoloImb(Integer nrprotocoloImb) {
        this.nrprotocoloImb = nrprotocoloImb;
    }

    public String getAnoprotocoloImb() {
        return anoprotocoloImb;
    }

    public void setAnoprotocoloImb(String anoprotocoloImb) {
        this.anoprotocoloImb = anoprotocoloImb;
    }

    public String getHistoImb() {
        return histoImb;
    }

    public void setHistoImb(String histoImb) {
        this.histoImb = histoImb;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    @Override
    public int hashCode() {
        // The hash is the key's hash, or 0 when no key is set; for example a key (1, "A") gives 1
        // + 65 = 66 through IpCadImobiliariasPK.hashCode.
        int hash = 0;
        hash += (ipCadImobiliariasPK != null ? ipCadImobiliariasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpCadImobiliarias)) {
            return false;
        }
        IpCadImobiliarias other = (IpCadImobiliarias) object;
        // False when only this key is null or when the keys differ by value; when both keys are
        // null, two distinct instances compare equal.
        if ((this.ipCadImobiliariasPK == null && other.ipCadImobiliariasPK != null) || (this.ipCadImobiliariasPK != null && !this.ipCadImobiliariasPK.equals(other.ipCadImobiliariasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so grContribuintes and the other fields are not read here.
        return "br.com.zalleto.servicosweb.persistence.iptu.IpCadImobiliarias[ ipCadImobiliariasPK=" + ipCadImobiliariasPK + " ]";
    }
    
}
