/*
 * Maps a row of RR_SETOR as a JPA entity identified by RrSetorPK, which pairs two ints with a
 * short string code. Alongside a name, four numeric Double columns and insert and change audit
 * fields, it points to one GrIndice through read-only join columns and owns a list of
 * RrVencimentos children that cascade with it. Equality and hashing depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import br.com.zalleto.servicosweb.persistence.geral.GrIndice;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_SETOR")
public class RrSetor implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrSetorPK rrSetorPK;
    @Size(max = 50)
    @Column(name = "NOM_LANCA_STR")
    private String nomLancaStr;
    /**
     * The four Double columns are boxed, so each can be null as distinct from 0.0; arithmetic on
     * them must check for null before unboxing.
     */
    @Column(name = "FATORCORRE_STR")
    private Double fatorcorreStr;
    @Column(name = "UFM_STR")
    private Double ufmStr;
    @Column(name = "EXPED_STR")
    private Double expedStr;
    @Column(name = "VRMINIMO_STR")
    private Double vrminimoStr;
    /**
     * LOGIN_INC_STR and DTA_INC_STR record the insert, LOGIN_ALT_STR and DTA_ALT_STR the last
     * change; this class sets none of them, so callers fill them before saving.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_STR")
    private String loginIncStr;
    @Column(name = "DTA_INC_STR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncStr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_STR")
    private String loginAltStr;
    @Column(name = "DTA_ALT_STR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltStr;
    /**
     * Every JPA operation on the setor cascades to the listed RrVencimentos, including remove; the
     * relation is owned by each child's rrSetor field, so adding to this list alone does not link
     * a child in the database.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrSetor")
    private List<RrVencimentos> rrVencimentosList;
    /**
     * COD_EMP_STR is also a key column; both join columns are read-only, so grIndice is loaded
     * from the stored COD_IND_STR and setting it does not change that column.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_STR", referencedColumnName = "COD_EMP_IND", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IND_STR", referencedColumnName = "COD_IND", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrIndice grIndice;

    public RrSetor() {
    }

    public RrSetor(RrSetorPK rrSetorPK) {
        this.rrSetorPK = rrSetorPK;
    }

    /**
     * Builds the key from its three parts; the list, the GrIndice link and the other fields stay
     * null.
     */
    public RrSetor(int codEmpStr, String codStr, int anoStr) {
        this.rrSetorPK = new RrSetorPK(codEmpStr, codStr, anoStr);
    }

    public RrSetorPK getRrSetorPK() {
        return rrSetorPK;
    }

    public void setRrSetorPK(RrSetorPK rrSetorPK) {
        this.rrSetorPK = rrSetorPK;
    }

    public String getNomLancaStr() {
        return nomLancaStr;
    }

    public void setNomLancaStr(String nomLancaStr) {
        this.nomLancaStr = nomLancaStr;
    }

    public Double getFatorcorreStr() {
        return fatorcorreStr;
    }

    public void setFatorcorreStr(Double fatorcorreStr) {
        this.fatorcorreStr = fatorcorreStr;
    }

    public Double getUfmStr() {
        return ufmStr;
    }

    public void setUfmStr(Double ufmStr) {
        this.ufmStr = ufmStr;
    }

    public Double getExpedStr() {
        return expedStr;
    }

    public void setExpedStr(Double expedStr) {
        this.expedStr = expedStr;
    }

    public Double getVrminimoStr() {
        return vrminimoStr;
    }

    public void setVrminimoStr(Double vrminimoStr) {
        this.vrminimoStr = vrminimoStr;
    }

    public String getLoginIncStr() {
        return loginIncStr;
    }

    public void setLoginIncStr(String loginIncStr) {
        this.loginIncStr = loginIncStr;
    }

    public Date getDtaIncStr() {
        return dtaIncStr;
    }

    public void setDtaIncStr(Date dtaIncStr) {
        this.dtaIncStr = dtaIncStr;
    }

    public String getLoginAltStr() {
        return loginAltStr;
    }

    public void setLoginAltStr(String loginAltStr) {
        this.loginAltStr = loginAltStr;
    }

    public Date getDtaAltStr() {
        return dtaAltStr;
    }

    public void setDtaAltStr(Date dtaAltStr) {
        this.dtaAltStr = dtaAltStr;
    }

    public List<RrVencimentos> getRrVencimentosList() {
        return rrVencimentosList;
    }

    public void setRrVencimentosList(List<RrVencimentos> rrVencimentosList) {
        this.rrVencimentosList = rrVencimentosList;
    }

    public GrIndice getGrIndice() {
        return grIndice;
    }

    public void setGrIndice(GrIndice grIndice) {
        this.grIndice = grIndice;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrSetorPK != null ? rrSetorPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrSetor)) {
            return false;
        }
        RrSetor other = (RrSetor) object;
        // Keys that are both null count as equal; a null argument fails instanceof and gives
        // false.
        if ((this.rrSetorPK == null && other.rrSetorPK != null) || (this.rrSetorPK != null && !this.rrSetorPK.equals(other.rrSetorPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrSetor[ rrSetorPK=" + rrSetorPK + " ]";
    }
    
}
