/*
 * JPA entity for AG_RESERVA, identified by the two-part AgReservaPK. It holds a name, a long text
 * column, two nullable Double measurements each paired with a 20-character String column, and two
 * login/timestamp audit pairs. It is the inverse side of two one-to-many links, to AgLeituras and
 * to AgAgua, and both cascade every operation. @XmlRootElement lets JAXB marshal it as a top-level
 * XML element, while both related lists are left out of that output. equals and hashCode depend
 * only on the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_RESERVA")
@XmlRootElement
public class AgReserva implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Kept by reference; mutating it while the entity sits in a hash-based collection changes
     * hashCode and can leave the entity unreachable there.
     */
    @EmbeddedId
    protected AgReservaPK agReservaPK;
    @Size(max = 60)
    @Column(name = "NOME_RES")
    private String nomeRes;
    /**
     * Integer.MAX_VALUE as max means no practical length limit from validation.
     */
    @Size(max = 2147483647)
    @Column(name = "LOCAL_RES")
    private String localRes;
    /**
     * Double rather than double, so the column may be null and reads back as null instead of 0.
     */
    @Column(name = "CAPACIDADE_RES")
    private Double capacidadeRes;
    /**
     * Limited to 20 characters, like TIPOVAZAO_RES below.
     */
    @Size(max = 20)
    @Column(name = "TIPCAPAC_RES")
    private String tipcapacRes;
    @Column(name = "VAZAO_RES")
    private Double vazaoRes;
    @Size(max = 20)
    @Column(name = "TIPOVAZAO_RES")
    private String tipovazaoRes;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RES")
    private String loginIncRes;
    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "DTA_INC_RES")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRes;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RES")
    private String loginAltRes;
    @Column(name = "DTA_ALT_RES")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRes;
    /**
     * Each AgLeituras row holds the foreign key in its agReserva field, so it must be set there
     * for the link to persist. Cascade ALL means removing this entity also removes every listed
     * AgLeituras.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agReserva")
    private List<AgLeituras> agLeiturasList;
    /**
     * Same arrangement as above for AgAgua, through its agReserva field.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agReserva")
    private List<AgAgua> agAguaList;

    public AgReserva() {
    }

    public AgReserva(AgReservaPK agReservaPK) {
        this.agReservaPK = agReservaPK;
    }

    /**
     * Builds the key from its two values; for example, (1, "R1") gives codEmpRes=1 and
     * codRes="R1".
     */
    public AgReserva(int codEmpRes, String codRes) {
        this.agReservaPK = new AgReservaPK(codEmpRes, codRes);
    }

    public AgReservaPK getAgReservaPK() {
        return agReservaPK;
    }

    public void setAgReservaPK(AgReservaPK agReservaPK) {
        this.agReservaPK = agReservaPK;
    }

    public String getNomeRes() {
        return nomeRes;
    }

    public void setNomeRes(String nomeRes) {
        this.nomeRes = nomeRes;
    }

    public String getLocalRes() {
        return localRes;
    }

    public void setLocalRes(String localRes) {
        this.localRes = localRes;
    }

    public Double getCapacidadeRes() {
        return capacidadeRes;
    }

    public void setCapacidadeRes(Double capacidadeRes) {
        this.capacidadeRes = capacidadeRes;
    }

    public String getTipcapacRes() {
        return tipcapacRes;
    }

    public void setTipcapacRes(String tipcapacRes) {
        this.tipcapacRes = tipcapacRes;
    }

    public Double getVazaoRes() {
        return vazaoRes;
    }

    public void setVazaoRes(Double vazaoRes) {
        this.vazaoRes = vazaoRes;
    }

    public String getTipovazaoRes() {
        return tipovazaoRes;
    }

    public void setTipovazaoRes(String tipovazaoRes) {
        this.tipovazaoRes = tipovazaoRes;
    }

    public String getLoginIncRes() {
        return loginIncRes;
    }

    public void setLoginIncRes(String loginIncRes) {
        this.loginIncRes = loginIncRes;
    }

    public Date getDtaIncRes() {
        return dtaIncRes;
    }

    public void setDtaIncRes(Date dtaIncRes) {
        this.dtaIncRes = dtaIncRes;
    }

    public String getLoginAltRes() {
        return loginAltRes;
    }

    public void setLoginAltRes(String loginAltRes) {
        this.loginAltRes = loginAltRes;
    }

    public Date getDtaAltRes() {
        return dtaAltRes;
    }

    public void setDtaAltRes(Date dtaAltRes) {
        this.dtaAltRes = dtaAltRes;
    }

    /**
     * Leaves the AgLeituras list out of JAXB XML output, so marshalling does not walk into related
     * rows.
     */
    @XmlTransient
    public List<AgLeituras> getAgLeiturasList() {
        return agLeiturasList;
    }

    public void setAgLeiturasList(List<AgLeituras> agLeiturasList) {
        this.agLeiturasList = agLeiturasList;
    }

    /**
     * Likewise leaves the AgAgua list out of XML output.
     */
    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    /**
     * Returns 0 with no key and the key's hash otherwise, staying consistent with equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agReservaPK != null ? agReservaPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares only the embedded keys; names, measurements, audit fields and both lists are
     * ignored. A null argument fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgReserva)) {
            return false;
        }
        AgReserva other = (AgReserva) object;
        // Returns false when only this key is null, or when this key is set and AgReservaPK.equals
        // reports a difference; every other case returns true.
        if ((this.agReservaPK == null && other.agReservaPK != null) || (this.agReservaPK != null && !this.agReservaPK.equals(other.agReservaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows the key through its own toString.
        return "br.com.zalleto.servicosweb.persistence.AgReserva[ agReservaPK=" + agReservaPK + " ]";
    }

}
