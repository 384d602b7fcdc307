/*
 * Maps one row of table AG_QUALIDADE to a JPA entity whose identity is the four-column composite
 * key held in AgQualidadePK, embedded directly into the row. Besides the key, the entity carries
 * two date-only columns, a nullable integer, several groups of text columns whose names share a
 * stem and differ by an R, P, U or Q prefix, and login/timestamp pairs for insertion and last
 * change. Every value is a plain field read and written through getters and setters with no logic
 * between them, so the annotations are the only validation. Equality and hashing depend only on
 * the embedded key, so two instances match exactly when their keys match.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * The mapping annotations sit on fields, so the persistence provider reads and writes the fields
 * directly rather than through the getters. Renaming a field leaves the table untouched but
 * changes the attribute name that JPQL queries must use.
 */
@Entity
@Table(name = "AG_QUALIDADE")
public class AgQualidade implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Supplies COD_EMP_AQL, EXERCICIO_AQL, REFER_AQL and COD_SETOR_AQL. It is null after the
     * no-argument constructor until setAgQualidadePK or the provider fills it, and the entity has
     * no other identifier to persist with.
     */
    @EmbeddedId
    protected AgQualidadePK agQualidadePK;
    /**
     * DATE precision keeps no time of day, so a value set to an afternoon moment reads back as
     * that day with no time part.
     */
    @Column(name = "DATA_AQL")
    @Temporal(TemporalType.DATE)
    private Date dataAql;
    /**
     * Boxed Integer rather than int, so the column can hold NULL and a row without a value gives
     * null here, not 0.
     */
    @Column(name = "COD_RELBAI_AQL")
    private Integer codRelbaiAql;
    @Size(max = 30)
    @Column(name = "RCLORO_AQL")
    private String rcloroAql;
    @Size(max = 30)
    @Column(name = "PCLORO_AQL")
    private String pcloroAql;
    @Size(max = 30)
    @Column(name = "UCLORO_AQL")
    private String ucloroAql;
    @Size(max = 30)
    @Column(name = "RCOR_AQL")
    private String rcorAql;
    @Size(max = 30)
    @Column(name = "PCOR_AQL")
    private String pcorAql;
    @Size(max = 30)
    @Column(name = "UCOR_AQL")
    private String ucorAql;
    @Size(max = 30)
    @Column(name = "RFLUOR_AQL")
    private String rfluorAql;
    @Size(max = 30)
    @Column(name = "PFLUOR_AQL")
    private String pfluorAql;
    @Size(max = 30)
    @Column(name = "UFLUOR_AQL")
    private String ufluorAql;
    @Size(max = 30)
    @Column(name = "RPH_AQL")
    private String rphAql;
    @Size(max = 30)
    @Column(name = "PPH_AQL")
    private String pphAql;
    @Size(max = 30)
    @Column(name = "UPH_AQL")
    private String uphAql;
    @Size(max = 30)
    @Column(name = "RTURBI_AQL")
    private String rturbiAql;
    @Size(max = 30)
    @Column(name = "PTURBI_AQL")
    private String pturbiAql;
    @Size(max = 30)
    @Column(name = "UTURBI_AQL")
    private String uturbiAql;
    @Size(max = 30)
    @Column(name = "RCOLIT_AQL")
    private String rcolitAql;
    @Size(max = 30)
    @Column(name = "PCOLIT_AQL")
    private String pcolitAql;
    @Size(max = 30)
    @Column(name = "UCOLIT_AQL")
    private String ucolitAql;
    @Size(max = 30)
    @Column(name = "RCOLIF_AQL")
    private String rcolifAql;
    @Size(max = 30)
    @Column(name = "PCOLIF_AQL")
    private String pcolifAql;
    @Size(max = 30)
    @Column(name = "UCOLIF_AQL")
    private String ucolifAql;
    /**
     * Together with DTA_INC_AQL this holds the creating login and moment. Nothing in this class
     * fills either value, so both stay null unless the caller sets them.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AQL")
    private String loginIncAql;
    /**
     * TIMESTAMP keeps the time of day, unlike DATA_AQL and DATAFIM_AQL.
     */
    @Column(name = "DTA_INC_AQL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAql;
    /**
     * Paired with DTA_ALT_AQL for the last change; like the insertion pair it is only a stored
     * value, with no automatic update here.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AQL")
    private String loginAltAql;
    @Column(name = "DTA_ALT_AQL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAql;
    @Size(max = 30)
    @Column(name = "QCLORO_AQL")
    private String qcloroAql;
    @Size(max = 30)
    @Column(name = "QCOR_AQL")
    private String qcorAql;
    @Size(max = 30)
    @Column(name = "QFLUOR_AQL")
    private String qfluorAql;
    @Size(max = 30)
    @Column(name = "QPH_AQL")
    private String qphAql;
    @Size(max = 30)
    @Column(name = "QTURBI_AQL")
    private String qturbiAql;
    @Size(max = 30)
    @Column(name = "QCOLIT_AQL")
    private String qcolitAql;
    @Size(max = 30)
    @Column(name = "QCOLIF_AQL")
    private String qcolifAql;
    /**
     * Date-only like DATA_AQL. The class does not check that it falls on or after DATA_AQL, so any
     * ordering between the two is left to callers or the database.
     */
    @Column(name = "DATAFIM_AQL")
    @Temporal(TemporalType.DATE)
    private Date datafimAql;
    @Size(max = 30)
    @Column(name = "RTEMPERATURA_AQL")
    private String rtemperaturaAql;
    @Size(max = 30)
    @Column(name = "PTEMPERATURA_AQL")
    private String ptemperaturaAql;
    @Size(max = 30)
    @Column(name = "UTEMPERATURA_AQL")
    private String utemperaturaAql;
    @Size(max = 30)
    @Column(name = "QTEMPERATURA_AQL")
    private String qtemperaturaAql;

    /**
     * Public no-argument constructor the persistence provider uses to create instances when
     * loading rows; it leaves every field, the key included, null.
     */
    public AgQualidade() {
    }

    /**
     * Stores the given key object by reference, so later changes made through that object's
     * setters also change this entity's identity.
     */
    public AgQualidade(AgQualidadePK agQualidadePK) {
        this.agQualidadePK = agQualidadePK;
    }

    /**
     * Builds the key in the order company, exercicio, refer, sector. Swapping the two middle int
     * arguments still compiles but yields a different key: (1, 7, 3, "A1") is not (1, 3, 7, "A1").
     */
    public AgQualidade(int codEmpAql, int exercicioAql, int referAql, String codSetorAql) {
        this.agQualidadePK = new AgQualidadePK(codEmpAql, exercicioAql, referAql, codSetorAql);
    }

    public AgQualidadePK getAgQualidadePK() {
        return agQualidadePK;
    }

    /**
     * Replacing the key changes the entity's identity. Because hashCode depends on the key, an
     * instance already held in a HashSet or used as a HashMap key is no longer found after this
     * call.
     */
    public void setAgQualidadePK(AgQualidadePK agQualidadePK) {
        this.agQualidadePK = agQualidadePK;
    }

    public Date getDataAql() {
        return dataAql;
    }

    public void setDataAql(Date dataAql) {
        this.dataAql = dataAql;
    }

    public Integer getCodRelbaiAql() {
        return codRelbaiAql;
    }

    public void setCodRelbaiAql(Integer codRelbaiAql) {
        this.codRelbaiAql = codRelbaiAql;
    }

    public String getRcloroAql() {
        return rcloroAql;
    }

    public void setRcloroAql(String rcloroAql) {
        this.rcloroAql = rcloroAql;
    }

    public String getPcloroAql() {
        return pcloroAql;
    }

    public void setPcloroAql(String pcloroAql) {
        this.pcloroAql = pcloroAql;
    }

    public String getUcloroAql() {
        return ucloroAql;
    }

    public void setUcloroAql(String ucloroAql) {
        this.ucloroAql = ucloroAql;
    }

    public String getRcorAql() {
        return rcorAql;
    }

    public void setRcorAql(String rcorAql) {
        this.rcorAql = rcorAql;
    }

    public String getPcorAql() {
        return pcorAql;
    }

    public void setPcorAql(String pcorAql) {
        this.pcorAql = pcorAql;
    }

    public String getUcorAql() {
        return ucorAql;
    }

    public void setUcorAql(String ucorAql) {
        this.ucorAql = ucorAql;
    }

    public String getRfluorAql() {
        return rfluorAql;
    }

    public void setRfluorAql(String rfluorAql) {
        this.rfluorAql = rfluorAql;
    }

    public String getPfluorAql() {
        return pfluorAql;
    }

    public void setPfluorAql(String pfluorAql) {
        this.pfluorAql = pfluorAql;
    }

    public String getUfluorAql() {
        return ufluorAql;
    }

    public void setUfluorAql(String ufluorAql) {
        this.ufluorAql = ufluorAql;
    }

    public String getRphAql() {
        return rphAql;
    }

    public void setRphAql(String rphAql) {
        this.rphAql = rphAql;
    }

    public String getPphAql() {
        return pphAql;
    }

    public void setPphAql(String pphAql) {
        this.pphAql = pphAql;
    }

    public String getUphAql() {
        return uphAql;
    }

    public void setUphAql(String uphAql) {
        this.uphAql = uphAql;
    }

    public String getRturbiAql() {
        return rturbiAql;
    }

    public void setRturbiAql(String rturbiAql) {
        this.rturbiAql = rturbiAql;
    }

    public String getPturbiAql() {
        return pturbiAql;
    }

    public void setPturbiAql(String pturbiAql) {
        this.pturbiAql = pturbiAql;
    }

    public String getUturbiAql() {
        return uturbiAql;
    }

    public void setUturbiAql(String uturbiAql) {
        this.uturbiAql = uturbiAql;
    }

    public String getRcolitAql() {
        return rcolitAql;
    }

    public void setRcolitAql(String rcolitAql) {
        this.rcolitAql = rcolitAql;
    }

    public String getPcolitAql() {
        return pcolitAql;
    }

    public void setPcolitAql(String pcolitAql) {
        this.pcolitAql = pcolitAql;
    }

    public String getUcolitAql() {
        return ucolitAql;
    }

    public void setUcolitAql(String ucolitAql) {
        this.ucolitAql = ucolitAql;
    }

    public String getRcolifAql() {
        return rcolifAql;
    }

    public void setRcolifAql(String rcolifAql) {
        this.rcolifAql = rcolifAql;
    }

    public String getPcolifAql() {
        return pcolifAql;
    }

    public void setPcolifAql(String pcolifAql) {
        this.pcolifAql = pcolifAql;
    }

    public String getUcolifAql() {
        return ucolifAql;
    }

    public void setUcolifAql(String ucolifAql) {
        this.ucolifAql = ucolifAql;
    }

    public String getLoginIncAql() {
        return loginIncAql;
    }

    public void setLoginIncAql(String loginIncAql) {
        this.loginIncAql = loginIncAql;
    }

    public Date getDtaIncAql() {
        return dtaIncAql;
    }

    public void setDtaIncAql(Date dtaIncAql) {
        this.dtaIncAql = dtaIncAql;
    }

    public String getLoginAltAql() {
        return loginAltAql;
    }

    public void setLoginAltAql(String loginAltAql) {
        this.loginAltAql = loginAltAql;
    }

    public Date getDtaAltAql() {
        return dtaAltAql;
    }

    public void setDtaAltAql(Date dtaAltAql) {
        this.dtaAltAql = dtaAltAql;
    }

    public String getQcloroAql() {
        return qcloroAql;
    }

    public void setQcloroAql(String qcloroAql) {
        this.qcloroAql = qcloroAql;
    }

    public String getQcorAql() {
        return qcorAql;
    }

    public void setQcorAql(String qcorAql) {
        this.qcorAql = qcorAql;
    }

    public String getQfluorAql() {
        return qfluorAql;
    }

    public void setQfluorAql(String qfluorAql) {
        this.qfluorAql = qfluorAql;
    }

    public String getQphAql() {
        return qphAql;
    }

    public void setQphAql(String qphAql) {
        this.qphAql = qphAql;
    }

    public String getQturbiAql() {
        return qturbiAql;
    }

    public void setQturbiAql(String qturbiAql) {
        this.qturbiAql = qturbiAql;
    }

    public String getQcolitAql() {
        return qcolitAql;
    }

    public void setQcolitAql(String qcolitAql) {
        this.qcolitAql = qcolitAql;
    }

    public String getQcolifAql() {
        return qcolifAql;
    }

    public void setQcolifAql(String qcolifAql) {
        this.qcolifAql = qcolifAql;
    }

    public Date getDatafimAql() {
        return datafimAql;
    }

    public void setDatafimAql(Date datafimAql) {
        this.datafimAql = datafimAql;
    }

    public String getRtemperaturaAql() {
        return rtemperaturaAql;
    }

    public void setRtemperaturaAql(String rtemperaturaAql) {
        this.rtemperaturaAql = rtemperaturaAql;
    }

    public String getPtemperaturaAql() {
        return ptemperaturaAql;
    }

    public void setPtemperaturaAql(String ptemperaturaAql) {
        this.ptemperaturaAql = ptemperaturaAql;
    }

    public String getUtemperaturaAql() {
        return utemperaturaAql;
    }

    public void setUtemperaturaAql(String utemperaturaAql) {
        this.utemperaturaAql = utemperaturaAql;
    }

    public String getQtemperaturaAql() {
        return qtemperaturaAql;
    }

    public void setQtemperaturaAql(String qtemperaturaAql) {
        this.qtemperaturaAql = qtemperaturaAql;
    }

    /**
     * Returns the key's hash, or 0 when the key is null. This matches equals: instances with equal
     * keys, including two with null keys, get the same value.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agQualidadePK != null ? agQualidadePK.hashCode() : 0);
        return hash;
    }

    /**
     * Any argument that is not an AgQualidade, null included, fails the instanceof test and
     * returns false. Otherwise only the keys are compared and every non-key column is ignored, so
     * two instances with the same key but different column values are equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgQualidade)) {
            return false;
        }
        AgQualidade other = (AgQualidade) object;
        // The first half catches a null key here against a set key there. The second half
        // delegates to AgQualidadePK.equals, which returns false when the other key is null. When
        // both keys are null, neither half fires and the method falls through to true.
        if ((this.agQualidadePK == null && other.agQualidadePK != null) || (this.agQualidadePK != null && !this.agQualidadePK.equals(other.agQualidadePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key through AgQualidadePK.toString, so log output identifies the row
        // without listing the other columns.
        return "br.com.zalleto.servicosweb.persistence.AgQualidade[ agQualidadePK=" + agQualidadePK + " ]";
    }
    
}
