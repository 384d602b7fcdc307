/*
 * Maps one row of OU_SOCIOS, linking an OuItbi record to a GrContribuintes record through a
 * composite key of three codes, together with dates, observation text, a one-character type, and
 * audit login and timestamp columns. The key fields in OuSociosPK own the COD_* columns. Both
 * many-to-one joins reuse those same columns read-only, so the key alone decides which related
 * rows are loaded. Identity for equals and hashCode rests only on the key, and getTipoSocioEnum
 * turns the stored type code into a TipoSocio.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.enums.itbi.TipoSocio;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.util.Utils;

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
@Table(name = "OU_SOCIOS")

public class OuSocios implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Owns COD_EMP_OSO, COD_OIT_OSO and COD_CNT_OSO. Changing it changes the row identity and,
     * because the joins below read the same columns, the OuItbi and GrContribuintes that get
     * loaded.
     */
    @EmbeddedId
    protected OuSociosPK ouSociosPK;
    @Size(max = 256)
    @Column(name = "OBS_OSO")
    private String obsOso;
    /**
     * The DATE mapping keeps only the calendar day, unlike the TIMESTAMP audit columns below.
     */
    @Column(name = "DATAENTRADA_OSO")
    @Temporal(TemporalType.DATE)
    private Date dataentradaOso;
    @Column(name = "DATASAIDA_OSO")
    @Temporal(TemporalType.DATE)
    private Date datasaidaOso;
    /**
     * Holds at most one character; read it through getTipoSocioEnum for the typed value.
     */
    @Size(max = 1)
    @Column(name = "TIPO_OSO")
    private String tipoOso;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OSO")
    private String loginIncOso;
    @Column(name = "DTA_INC_OSO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOso;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OSO")
    private String loginAltOso;
    @Column(name = "DTA_ALT_OSO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOso;

    /**
     * Mapped as TIMESTAMP, so any time-of-day part is stored as well.
     */
    @Column(name = "DTA_NASC_OSO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaNascOso;

    /**
     * COD_EMP_OSO and COD_OIT_OSO are shared with the key, hence insertable=false and
     * updatable=false. The key writes them, and setting ouItbi alone never changes what is stored.
     * optional=false marks the relation as required.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OSO", referencedColumnName = "COD_EMP_OIT", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_OIT_OSO", referencedColumnName = "COD_OIT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private OuItbi ouItbi;
    /**
     * Same sharing as above for COD_EMP_OSO and COD_CNT_OSO. To point at another row, change the
     * key's codCntOso, not only this field.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OSO", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_CNT_OSO", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;

    public OuSocios() {
    }

    public OuSocios(OuSociosPK ouSociosPK) {
        this.ouSociosPK = ouSociosPK;
    }

    public OuSocios(int codEmpOso, int codOitOso, String codCntOso) {
        this.ouSociosPK = new OuSociosPK(codEmpOso, codOitOso, codCntOso);
    }

    /**
     * Fills grContribuintes with a new instance built from the passed values rather than a loaded
     * one. codOitOso goes only into the key, ouItbi stays null, and tipoOso is left unset.
     */
    public OuSocios(int codEmpOso, int codOitOso, String codCntOso, String nomeCnt, String cnpjCnt, String rgCnt,
            Date dataentradaOso, Date datasaidaOso, String obsOso) {
        this.ouSociosPK = new OuSociosPK(codEmpOso, codOitOso, codCntOso);
        this.grContribuintes = new GrContribuintes(codEmpOso, rgCnt, nomeCnt, cnpjCnt, rgCnt);
        this.dataentradaOso = dataentradaOso;
        this.datasaidaOso = datasaidaOso;
        this.obsOso = obsOso;

    }

    /**
     * codIptOso is parsed with Integer.parseInt into the key's second field, so a null or
     * non-numeric value such as "12a" throws NumberFormatException before any field is set. The
     * GrContribuintes instance gets its own key from codEmpOso and codCntOso, the same values the
     * join columns carry.
     */
    public OuSocios(int codEmpOso, String codIptOso, String codCntOso, Date dataentradaOso, Date datasaidaOso,
            String obsOso, String cnpjCnt, String nomeCnt, String rgCnt, String tipoOso) {
        this.ouSociosPK = new OuSociosPK(codEmpOso, Integer.parseInt(codIptOso), codCntOso);
        this.dataentradaOso = dataentradaOso;
        this.datasaidaOso = datasaidaOso;
        this.obsOso = obsOso;
        this.grContribuintes = new GrContribuintes(new GrContribuintesPK(codEmpOso, codCntOso), cnpjCnt, nomeCnt, rgCnt);
        this.tipoOso = tipoOso;
    }

    public OuSociosPK getOuSociosPK() {
        return ouSociosPK;
    }

    public void setOuSociosPK(OuSociosPK ouSociosPK) {
        this.ouSociosPK = ouSociosPK;
    }

    public String getObsOso() {
        return obsOso;
    }

    public void setObsOso(String obsOso) {
        this.obsOso = obsOso;
    }

    public Date getDataentradaOso() {
        return dataentradaOso;
    }

    public void setDataentradaOso(Date dataentradaOso) {
        this.dataentradaOso = dataentradaOso;
    }

    public Date getDatasaidaOso() {
        return datasaidaOso;
    }

    public void setDatasaidaOso(Date datasaidaOso) {
        this.datasaidaOso = datasaidaOso;
    }

    public String getTipoOso() {
        return tipoOso;
    }

    public void setTipoOso(String tipoOso) {
        this.tipoOso = tipoOso;
    }

    public String getLoginIncOso() {
        return loginIncOso;
    }

    public void setLoginIncOso(String loginIncOso) {
        this.loginIncOso = loginIncOso;
    }

    public Date getDtaIncOso() {
        return dtaIncOso;
    }

    public void setDtaIncOso(Date dtaIncOso) {
        this.dtaIncOso = dtaIncOso;
    }

    public String getLoginAltOso() {
        return loginAltOso;
    }

    public void setLoginAltOso(String loginAltOso) {
        this.loginAltOso = loginAltOso;
    }

    public Date getDtaAltOso() {
        return dtaAltOso;
    }

    public void setDtaAltOso(Date dtaAltOso) {
        this.dtaAltOso = dtaAltOso;
    }

    public OuItbi getOuItbi() {
        return ouItbi;
    }

    public void setOuItbi(OuItbi ouItbi) {
        this.ouItbi = ouItbi;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public Date getDtaNascOso() {
        return dtaNascOso;
    }

    public void setDtaNascOso(Date dtaNascOso) {
        this.dtaNascOso = dtaNascOso;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hashes the key alone. An entity whose key is still null hashes to 0, and the hash
        // changes once a key is set, so add it to hash-based sets only after the key is assigned.
        hash += (ouSociosPK != null ? ouSociosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuSocios)) {
            return false;
        }
        OuSocios other = (OuSocios) object;
        // Compares keys only. Two instances that both have a null key pass both tests and are
        // reported equal.
        if ((this.ouSociosPK == null && other.ouSociosPK != null) || (this.ouSociosPK != null && !this.ouSociosPK.equals(other.ouSociosPK))) {
            return false;
        }
        
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios[ ouSociosPK=" + ouSociosPK + " ]";
    }

    public TipoSocio getTipoSocioEnum() {
        // Returns null for a null or empty code without calling TipoSocio.get; otherwise the
        // lookup result is returned unchanged.
        return !Utils.isNullOrEmpty(this.getTipoOso()) ? TipoSocio.get(this.getTipoOso()) : null;
    }

}
