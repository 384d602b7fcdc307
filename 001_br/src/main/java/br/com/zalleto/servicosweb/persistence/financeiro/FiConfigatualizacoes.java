/*
 * JPA entity for table FI_CONFIGATUALIZACOES, keyed by an embedded FiConfigatualizacoesPK of two
 * ints. Each row holds a start and end date, a tipocalculo and lei text, an Integer code,
 * login/timestamp audit pairs, and a required many-to-one link to FiRecprincipal through three
 * join columns. The link is read-only from this side, and hashCode, equals and toString depend
 * only on the embedded key, in the same way as in FiConfig.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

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
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "FI_CONFIGATUALIZACOES")
@XmlRootElement
public class FiConfigatualizacoes implements Serializable {

    /**
     * Fixed at 1L; serialized instances stay compatible only while the field layout is kept
     * compatible by hand.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The composite key (COD_EMP_CAT, COD_CAT) stays null after the no-arg constructor until it is
     * set.
     */
    @EmbeddedId
    protected FiConfigatualizacoesPK fiConfigatualizacoesPK;
    /**
     * A DATE mapping keeps only the calendar day, so any time of day on the Date is dropped when
     * stored.
     */
    @Column(name = "DATAINICIAL_CAT")
    @Temporal(TemporalType.DATE)
    private Date datainicialCat;
    @Column(name = "DATAFINAL_CAT")
    @Temporal(TemporalType.DATE)
    private Date datafinalCat;
    @Size(max = 100)
    @Column(name = "TIPOCALCULO_CAT")
    private String tipocalculoCat;
    @Size(max = 100)
    @Column(name = "LEI_CAT")
    private String leiCat;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CAT")
    private String loginIncCat;
    /**
     * The audit columns use TIMESTAMP, so they keep time of day, unlike the two period dates
     * above.
     */
    @Column(name = "DTA_INC_CAT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCat;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CAT")
    private String loginAltCat;
    @Column(name = "DTA_ALT_CAT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCat;
    /**
     * The Integer wrapper keeps a NULL column as null rather than 0.
     */
    @Column(name = "COD_IND_CAT")
    private Integer codIndCat;
    /**
     * With insertable and updatable false, this association never writes COD_EMP_CAT, COD_MOD_CAT
     * or COD_REP_CAT; it only reads the FiRecprincipal row they point to. COD_EMP_CAT is also
     * written through the embedded key. optional = false declares that every row must have a
     * matching FiRecprincipal.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAT", referencedColumnName = "COD_EMP_REP", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_MOD_CAT", referencedColumnName = "COD_MOD_REP", insertable = false, updatable = false)
        , @JoinColumn(name = "COD_REP_CAT", referencedColumnName = "COD_REP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiRecprincipal fiRecprincipal;
    
    /**
     * JPA and JAXB need the no-arg constructor; it leaves every field null.
     */
    public FiConfigatualizacoes() {
    }
    
    public FiConfigatualizacoes(FiConfigatualizacoesPK fiConfigatualizacoesPK) {
        this.fiConfigatualizacoesPK = fiConfigatualizacoesPK;
    }
    
    public FiConfigatualizacoes(int codEmpCat, int codCat) {
        this.fiConfigatualizacoesPK = new FiConfigatualizacoesPK(codEmpCat, codCat);
    }
    
    /**
     * Fills the key and four columns; leiCat, the audit fields and fiRecprincipal stay null.
     */
    public FiConfigatualizacoes(int codEmpCat, int codCat, Date datainicialCat, Date datafinalCat, String tipocalculoCat, Integer codIndCat) {
        this.fiConfigatualizacoesPK = new FiConfigatualizacoesPK(codEmpCat, codCat);
        this.datainicialCat = datainicialCat;
        this.datafinalCat = datafinalCat;
        this.tipocalculoCat = tipocalculoCat;
        this.codIndCat = codIndCat;
    }
    
    public FiConfigatualizacoesPK getFiConfigatualizacoesPK() {
        return fiConfigatualizacoesPK;
    }
    
    public void setFiConfigatualizacoesPK(FiConfigatualizacoesPK fiConfigatualizacoesPK) {
        this.fiConfigatualizacoesPK = fiConfigatualizacoesPK;
    }
    
    public Date getDatainicialCat() {
        return datainicialCat;
    }
    
    public void setDatainicialCat(Date datainicialCat) {
        this.datainicialCat = datainicialCat;
    }
    
    public Date getDatafinalCat() {
        return datafinalCat;
    }
    
    public void setDatafinalCat(Date datafinalCat) {
        this.datafinalCat = datafinalCat;
    }
    
    public String getTipocalculoCat() {
        return tipocalculoCat;
    }
    
    public void setTipocalculoCat(String tipocalculoCat) {
        this.tipocalculoCat = tipocalculoCat;
    }
    
    public String getLeiCat() {
        return leiCat;
    }
    
    public void setLeiCat(String leiCat) {
        this.leiCat = leiCat;
    }
    
    public String getLoginIncCat() {
        return loginIncCat;
    }
    
    public void setLoginIncCat(String loginIncCat) {
        this.loginIncCat = loginIncCat;
    }
    
    public Date getDtaIncCat() {
        return dtaIncCat;
    }
    
    public void setDtaIncCat(Date dtaIncCat) {
        this.dtaIncCat = dtaIncCat;
    }
    
    public String getLoginAltCat() {
        return loginAltCat;
    }
    
    public void setLoginAltCat(String loginAltCat) {
        this.loginAltCat = loginAltCat;
    }
    
    public Date getDtaAltCat() {
        return dtaAltCat;
    }
    
    public void setDtaAltCat(Date dtaAltCat) {
        this.dtaAltCat = dtaAltCat;
    }
    
    public Integer getCodIndCat() {
        return codIndCat;
    }
    
    public void setCodIndCat(Integer codIndCat) {
        this.codIndCat = codIndCat;
    }
    
    public FiRecprincipal getFiRecprincipal() {
        return fiRecprincipal;
    }
    
    /**
     * Changing this reference does not change the stored join columns, because the mapping is
     * neither insertable nor updatable; those values come from the key and other writes.
     */
    public void setFiRecprincipal(FiRecprincipal fiRecprincipal) {
        this.fiRecprincipal = fiRecprincipal;
    }
    
    /**
     * The hash comes only from the key, and a null key gives 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiConfigatualizacoesPK != null ? fiConfigatualizacoesPK.hashCode() : 0);
        return hash;
    }
    
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiConfigatualizacoes)) {
            return false;
        }
        FiConfigatualizacoes other = (FiConfigatualizacoes) object;
        // Entities with null keys are equal to each other; otherwise the decision goes to
        // FiConfigatualizacoesPK.equals, and the dates, texts and linked FiRecprincipal are
        // ignored.
        if ((this.fiConfigatualizacoesPK == null && other.fiConfigatualizacoesPK != null) || (this.fiConfigatualizacoesPK != null && !this.fiConfigatualizacoesPK.equals(other.fiConfigatualizacoesPK))) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        // Embeds the key's toString, for example "…[ codEmpCat=1, codCat=4 ] ]" for key (1, 4).
        return "br.com.zalleto.servicosweb.persistence.FiConfigatualizacoes[ fiConfigatualizacoesPK=" + fiConfigatualizacoesPK + " ]";
    }
        
}
