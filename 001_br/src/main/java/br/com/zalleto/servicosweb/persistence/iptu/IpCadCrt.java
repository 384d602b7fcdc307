/*
 * Persistent record for table IP_CAD_CRT, keyed by an embedded company code plus a code of up to
 * four characters. It holds a type, a description, display and limit flags, an order, a grouping
 * number and insert and update audit fields. It owns two one-to-many collections, IpCadDesdocrt
 * rows and GrRelReceitas rows, whose foreign keys live on the child side and to which every entity
 * operation cascades. Identity in equals and hashCode comes from the key alone, so the descriptive
 * fields never affect it.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.persistence.geral.GrRelReceitas;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "IP_CAD_CRT")
@XmlRootElement
public class IpCadCrt implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * IpCadDesdocrt joins to this key through its COD_EMP_CRT and COD_CRT columns.
     */
    @EmbeddedId
    protected IpCadCrtPK ipCadCrtPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "TIPO_CRT")
    private String tipoCrt;
    /**
     * Single-character flag column; null is allowed, and Bean Validation rejects longer values.
     */
    @Size(max = 1)
    @Column(name = "MOSTRAR_CRT")
    private String mostrarCrt;
    @Column(name = "ORDEM_CRT")
    private Integer ordemCrt;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 70)
    @Column(name = "DESCRI_CRT")
    private String descriCrt;
    @Size(max = 1)
    @Column(name = "LIMITE_CRT")
    private String limiteCrt;
    @Size(max = 30)
    @Column(name = "TPLIMITE_CRT")
    private String tplimiteCrt;
    @Column(name = "AGRUPADOR_CRT")
    private Integer agrupadorCrt;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CRT")
    private String loginIncCrt;
    /**
     * TIMESTAMP keeps both the date and the time of day for the insert and update audit columns.
     */
    @Column(name = "DTA_INC_CRT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCrt;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CRT")
    private String loginAltCrt;
    @Column(name = "DTA_ALT_CRT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCrt;
    /**
     * mappedBy puts the stored link on each child's ipCadCrt side, so children must carry the
     * matching key themselves. CascadeType.ALL propagates persist, merge and remove, so removing a
     * record also removes its detail rows. The list is null on a new instance until it is set or
     * loaded.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipCadCrt")
    private List<IpCadDesdocrt> ipCadDesdocrtList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipCadCrt")
    private List<GrRelReceitas> grRelReceitasList;

    public IpCadCrt() {
    }

    public IpCadCrt(IpCadCrtPK ipCadCrtPK) {
        this.ipCadCrtPK = ipCadCrtPK;
    }

    public IpCadCrt(IpCadCrtPK ipCadCrtPK, String tipoCrt, String descriCrt) {
        this.ipCadCrtPK = ipCadCrtPK;
        this.tipoCrt = tipoCrt;
        this.descriCrt = descriCrt;
    }

    public IpCadCrt(int codEmpCrt, String codCrt) {
        this.ipCadCrtPK = new IpCadCrtPK(codEmpCrt, codCrt);
    }

    /**
     * Leaves the key null. Two such instances are equal to each other and both hash to 0, so they
     * collide in sets and maps.
     */
    public IpCadCrt(String descriCrt) {
        this.descriCrt = descriCrt;
    }

    /**
     * Builds the key from the company and code and fills the descriptive fields. IpCadDesdocrt's
     * eight-argument constructor uses it to attach a parent made from plain values.
     */
    public IpCadCrt(int codEmpCrt, String codCrt, String descriCrt, String tipoCrt, String tpLimiteCrt){
        this.ipCadCrtPK = new IpCadCrtPK(codEmpCrt, codCrt);
        this.descriCrt = descriCrt;
        this.tipoCrt = tipoCrt;
        this.tplimiteCrt = tpLimiteCrt;
    }
    
    public IpCadCrtPK getIpCadCrtPK() {
        return ipCadCrtPK;
    }

    public void setIpCadCrtPK(IpCadCrtPK ipCadCrtPK) {
        this.ipCadCrtPK = ipCadCrtPK;
    }

    public String getTipoCrt() {
        return tipoCrt;
    }

    public void setTipoCrt(String tipoCrt) {
        this.tipoCrt = tipoCrt;
    }

    public String getMostrarCrt() {
        return mostrarCrt;
    }

    public void setMostrarCrt(String mostrarCrt) {
        this.mostrarCrt = mostrarCrt;
    }

    public Integer getOrdemCrt() {
        return ordemCrt;
    }

    public void setOrdemCrt(Integer ordemCrt) {
        this.ordemCrt = ordemCrt;
    }

    public String getDescriCrt() {
        return descriCrt;
    }

    public void setDescriCrt(String descriCrt) {
        this.descriCrt = descriCrt;
    }

    public String getLimiteCrt() {
        return limiteCrt;
    }

    public void setLimiteCrt(String limiteCrt) {
        this.limiteCrt = limiteCrt;
    }

    public String getTplimiteCrt() {
        return tplimiteCrt;
    }

    public void setTplimiteCrt(String tplimiteCrt) {
        this.tplimiteCrt = tplimiteCrt;
    }

    public Integer getAgrupadorCrt() {
        return agrupadorCrt;
    }

    public void setAgrupadorCrt(Integer agrupadorCrt) {
        this.agrupadorCrt = agrupadorCrt;
    }

    public String getLoginIncCrt() {
        return loginIncCrt;
    }

    public void setLoginIncCrt(String loginIncCrt) {
        this.loginIncCrt = loginIncCrt;
    }

    public Date getDtaIncCrt() {
        return dtaIncCrt;
    }

    public void setDtaIncCrt(Date dtaIncCrt) {
        this.dtaIncCrt = dtaIncCrt;
    }

    public String getLoginAltCrt() {
        return loginAltCrt;
    }

    public void setLoginAltCrt(String loginAltCrt) {
        this.loginAltCrt = loginAltCrt;
    }

    public Date getDtaAltCrt() {
        return dtaAltCrt;
    }

    public void setDtaAltCrt(Date dtaAltCrt) {
        this.dtaAltCrt = dtaAltCrt;
    }

    @XmlTransient
    public List<IpCadDesdocrt> getIpCadDesdocrtList() {
        return ipCadDesdocrtList;
    }

    public void setIpCadDesdocrtList(List<IpCadDesdocrt> ipCadDesdocrtList) {
        this.ipCadDesdocrtList = ipCadDesdocrtList;
    }

    /**
     * Left out of JAXB output, like the detail list above.
     */
    @XmlTransient
    public List<GrRelReceitas> getGrRelReceitasList() {
        return grRelReceitasList;
    }

    public void setGrRelReceitasList(List<GrRelReceitas> grRelReceitasList) {
        this.grRelReceitasList = grRelReceitasList;
    }

    @Override
    public int hashCode() {
        // The hash is the key's hash, or 0 when there is no key, which agrees with equals below.
        int hash = 0;
        hash += (ipCadCrtPK != null ? ipCadCrtPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadCrt)) {
            return false;
        }
        IpCadCrt other = (IpCadCrt) object;
        // Two records are equal exactly when their keys are equal, including when both keys are
        // null.
        if ((this.ipCadCrtPK == null && other.ipCadCrtPK != null) || (this.ipCadCrtPK != null && !this.ipCadCrtPK.equals(other.ipCadCrtPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpCadCrt[ ipCadCrtPK=" + ipCadCrtPK + " ]";
    }
    
}
