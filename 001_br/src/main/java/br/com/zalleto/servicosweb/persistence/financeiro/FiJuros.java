/*
 * Maps one row of table FI_JUROS as a JPA entity keyed by FiJurosPK, a pair of int values. Besides
 * plain columns, it has two required DATE columns, nullable Integer and Double values, a
 * one-character S/N flag column, and a read-only many-to-one link to GrIndice. The flag is stored
 * as a String but can also be read and written as a boolean through the Checked accessors, which
 * convert between the two forms. Identity, equality and hashing go only through the key.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.persistence.geral.GrIndice;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_JUROS")
public class FiJuros implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected FiJurosPK fiJurosPK;

    /**
     * Primitive int, so a new entity writes 0 here unless the setter is called; the same applies
     * to codRepJur.
     */
    @Column(name = "COD_MOD_JUR")
    private int codModJur;

    @Column(name = "COD_REP_JUR")
    private int codRepJur;

    /**
     * Required by both the column mapping and Bean Validation; TemporalType.DATE drops the time of
     * day, so only the calendar date survives a save and reload. The three-argument constructor is
     * the one that fills both dates.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTINICIAL_JUR")
    @Temporal(TemporalType.DATE)
    private Date dtinicialJur;

    @Basic(optional = false)
    @NotNull
    @Column(name = "DTFINAL_JUR")
    @Temporal(TemporalType.DATE)
    private Date dtfinalJur;

    /**
     * Integer wrappers, so an absent limit reads as null rather than 0.
     */
    @Column(name = "LIMITEI_JUR")
    private Integer limiteiJur;

    @Column(name = "LIMITEF_JUR")
    private Integer limitefJur;

    @Column(name = "QTDE_JUR")
    private Double qtdeJur;

    @Size(max = 40)
    @Column(name = "TPCALCULO_JUR")
    private String tpcalculoJur;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_JUR")
    private String loginIncJur;

    @Column(name = "DTA_INC_JUR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncJur;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_JUR")
    private String loginAltJur;

    @Column(name = "DTA_ALT_JUR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltJur;

    /**
     * COD_IND_JUR is mapped twice: here as a writable column and below as a read-only join column
     * for grIndice. The saved value comes from this field, so changing the linked GrIndice means
     * setting codIndJur; setGrIndice alone does not alter the stored column.
     */
    @Column(name = "COD_IND_JUR")
    private Integer codIndJur;
    
    /**
     * Starts as "N" for objects built in Java, so an unset flag is stored as "N" rather than NULL;
     * a row loaded with NULL replaces the default with null.
     */
    @Size(max = 1)
    @Column(name = "CONSIDERALIMITEMAX_JUR", length = 1)
    private String consideralimitemaxJur = "N";
    
    @Column(name = "LIMITEMAX_JUR")
    private Double limitemaxJur;

    /**
     * The join pairs COD_EMP_JUR, written through the key, with COD_IND_JUR, written through
     * codIndJur; neither is written through this relationship. optional = false declares that a
     * matching GrIndice row is expected.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_JUR", referencedColumnName = "COD_EMP_IND", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IND_JUR", referencedColumnName = "COD_IND", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrIndice grIndice;

    public FiJuros() {
    }

    public FiJuros(FiJurosPK fiJurosPK) {
        this.fiJurosPK = fiJurosPK;
    }

    /**
     * Fills the key and both required dates, the fields the NotNull checks need.
     */
    public FiJuros(FiJurosPK fiJurosPK, Date dtinicialJur, Date dtfinalJur) {
        this.fiJurosPK = fiJurosPK;
        this.dtinicialJur = dtinicialJur;
        this.dtfinalJur = dtfinalJur;
    }

    /**
     * Builds a new FiJurosPK from the two int parts in key order.
     */
    public FiJuros(int codEmpJur, int codJur) {
        this.fiJurosPK = new FiJurosPK(codEmpJur, codJur);
    }

    public FiJurosPK getFiJurosPK() {
        return fiJurosPK;
    }

    public void setFiJurosPK(FiJurosPK fiJurosPK) {
        this.fiJurosPK = fiJurosPK;
    }

    public Date getDtinicialJur() {
        return dtinicialJur;
    }

    public void setDtinicialJur(Date dtinicialJur) {
        this.dtinicialJur = dtinicialJur;
    }

    public Date getDtfinalJur() {
        return dtfinalJur;
    }

    public void setDtfinalJur(Date dtfinalJur) {
        this.dtfinalJur = dtfinalJur;
    }

    public Integer getLimiteiJur() {
        return limiteiJur;
    }

    public void setLimiteiJur(Integer limiteiJur) {
        this.limiteiJur = limiteiJur;
    }

    public Integer getLimitefJur() {
        return limitefJur;
    }

    public void setLimitefJur(Integer limitefJur) {
        this.limitefJur = limitefJur;
    }

    public Double getQtdeJur() {
        return qtdeJur;
    }

    public void setQtdeJur(Double qtdeJur) {
        this.qtdeJur = qtdeJur;
    }

    public String getTpcalculoJur() {
        return tpcalculoJur;
    }

    public void setTpcalculoJur(String tpcalculoJur) {
        this.tpcalculoJur = tpcalculoJur;
    }

    public String getLoginIncJur() {
        return loginIncJur;
    }

    public void setLoginIncJur(String loginIncJur) {
        this.loginIncJur = loginIncJur;
    }

    public Date getDtaIncJur() {
        return dtaIncJur;
    }

    public void setDtaIncJur(Date dtaIncJur) {
        this.dtaIncJur = dtaIncJur;
    }

    public String getLoginAltJur() {
        return loginAltJur;
    }

    public void setLoginAltJur(String loginAltJur) {
        this.loginAltJur = loginAltJur;
    }

    public Date getDtaAltJur() {
        return dtaAltJur;
    }

    public void setDtaAltJur(Date dtaAltJur) {
        this.dtaAltJur = dtaAltJur;
    }

    public Integer getCodIndJur() {
        return codIndJur;
    }

    public void setCodIndJur(Integer codIndJur) {
        this.codIndJur = codIndJur;
    }

    public GrIndice getGrIndice() {
        return grIndice;
    }

    public void setGrIndice(GrIndice grIndice) {
        this.grIndice = grIndice;
    }

    public String getConsideralimitemaxJur() {
        return consideralimitemaxJur;
    }

    public void setConsideralimitemaxJur(String consideralimitemaxJur) {
        this.consideralimitemaxJur = consideralimitemaxJur;
    }

    public Double getLimitemaxJur() {
        return limitemaxJur;
    }

    public void setLimitemaxJur(Double limitemaxJur) {
        this.limitemaxJur = limitemaxJur;
    }
    
    /**
     * Exact, case-sensitive match: "S" gives true, while "N", "s", null or any other value gives
     * false. Putting the constant first avoids a NullPointerException when the flag is null.
     */
    public boolean isConsideralimitemaxJurChecked() {
        return "S".equals(getConsideralimitemaxJur());
    }
    
    /**
     * Writes only "S" or "N", so a null or unexpected flag is normalised by this call; e.g. a row
     * holding null becomes "N" when passed false.
     */
    public void setConsideralimitemaxJurChecked(boolean checked) {
        this.setConsideralimitemaxJur(checked ? "S" : "N");
    }

    public int getCodModJur() {
        return codModJur;
    }

    public void setCodModJur(int codModJur) {
        this.codModJur = codModJur;
    }

    public int getCodRepJur() {
        return codRepJur;
    }

    public void setCodRepJur(int codRepJur) {
        this.codRepJur = codRepJur;
    }

    /**
     * Based only on the key, as in equals; a null key hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiJurosPK != null ? fiJurosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiJuros)) {
            return false;
        }
        FiJuros other = (FiJuros) object;
        // Equal when the keys are equal or both are null, so two instances without a key compare
        // equal whatever their other fields hold.
        if ((this.fiJurosPK == null && other.fiJurosPK != null) || (this.fiJurosPK != null && !this.fiJurosPK.equals(other.fiJurosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiJuros[ fiJurosPK=" + fiJurosPK + " ]";
    }

}
