/*
 * Maps one row of RR_COBRANCA as a JPA entity. Each row is identified by a two-int composite key
 * held in an RrCobrancaPK. It also holds scalar columns, insert and update audit columns, and two
 * one-to-many collections of RrCadRural and RrRelcobranca children. equals and hashCode look only
 * at the key object, so two instances with the same key values are equal whatever their other
 * fields hold. The children own both relationships through their rrCobranca field, and persistence
 * operations on this entity cascade to them.
 */
package br.com.zalleto.servicosweb.persistence.rural;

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
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "RR_COBRANCA")
public class RrCobranca implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Composite primary key read by equals, hashCode and toString. If it changes after the entity
     * is put into a hash-based set or map, the entry stays filed under the old hash and lookups no
     * longer find it.
     */
    @EmbeddedId
    protected RrCobrancaPK rrCobrancaPK;
    @Column(name = "PERIODO_COB")
    private Integer periodoCob;
    /**
     * Bean Validation rejects more than 50 characters when the entity is validated. A null value
     * passes.
     */
    @Size(max = 50)
    @Column(name = "DESCRI_COB")
    private String descriCob;
    @Size(max = 30)
    @Column(name = "NRO_LEI_COB")
    private String nroLeiCob;
    @Size(max = 1)
    @Column(name = "SORTEIO_COB")
    private String sorteioCob;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_COB")
    private String loginIncCob;
    @Column(name = "DTA_INC_COB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCob;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_COB")
    private String loginAltCob;
    @Column(name = "DTA_ALT_COB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCob;
    /**
     * mappedBy makes each RrCadRural's rrCobranca field the owning side, so adding a child only to
     * this list does not write the link. CascadeType.ALL applies persist, merge, remove, refresh
     * and detach on this entity to every child in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCobranca")
    private List<RrCadRural> rrCadRuralList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrCobranca")
    private List<RrRelcobranca> rrRelcobrancaList;

    /**
     * JPA instantiates loaded rows through this no-argument constructor. The key stays null until
     * it is set.
     */
    public RrCobranca() {
    }

    public RrCobranca(RrCobrancaPK rrCobrancaPK) {
        this.rrCobrancaPK = rrCobrancaPK;
    }

    /**
     * Wraps the two ints in a new key. For example, (1, 7) gives a key equal to new
     * RrCobrancaPK(1, 7).
     */
    public RrCobranca(int codEmpCob, int codCob) {
        this.rrCobrancaPK = new RrCobrancaPK(codEmpCob, codCob);
    }

    public RrCobrancaPK getRrCobrancaPK() {
        return rrCobrancaPK;
    }

    public void setRrCobrancaPK(RrCobrancaPK rrCobrancaPK) {
        this.rrCobrancaPK = rrCobrancaPK;
    }

    public Integer getPeriodoCob() {
        return periodoCob;
    }

    public void setPeriodoCob(Integer periodoCob) {
        this.periodoCob = periodoCob;
    }

    public String getDescriCob() {
        return descriCob;
    }

    public void setDescriCob(String descriCob) {
        this.descriCob = descriCob;
    }

    public String getNroLeiCob() {
        return nroLeiCob;
    }

    public void setNroLeiCob(String nroLeiCob) {
        this.nroLeiCob = nroLeiCob;
    }

    public String getSorteioCob() {
        return sorteioCob;
    }

    public void setSorteioCob(String sorteioCob) {
        this.sorteioCob = sorteioCob;
    }

    public String getLoginIncCob() {
        return loginIncCob;
    }

    public void setLoginIncCob(String loginIncCob) {
        this.loginIncCob = loginIncCob;
    }

    public Date getDtaIncCob() {
        return dtaIncCob;
    }

    public void setDtaIncCob(Date dtaIncCob) {
        this.dtaIncCob = dtaIncCob;
    }

    public String getLoginAltCob() {
        return loginAltCob;
    }

    public void setLoginAltCob(String loginAltCob) {
        this.loginAltCob = loginAltCob;
    }

    public Date getDtaAltCob() {
        return dtaAltCob;
    }

    public void setDtaAltCob(Date dtaAltCob) {
        this.dtaAltCob = dtaAltCob;
    }

    /**
     * XmlTransient keeps this collection out of JAXB marshalling, so the XML form of an RrCobranca
     * carries none of these children.
     */
    @XmlTransient
    public List<RrCadRural> getRrCadRuralList() {
        return rrCadRuralList;
    }

    public void setRrCadRuralList(List<RrCadRural> rrCadRuralList) {
        this.rrCadRuralList = rrCadRuralList;
    }

    @XmlTransient
    public List<RrRelcobranca> getRrRelcobrancaList() {
        return rrRelcobrancaList;
    }

    public void setRrRelcobrancaList(List<RrRelcobranca> rrRelcobrancaList) {
        this.rrRelcobrancaList = rrRelcobrancaList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0. Otherwise the result is the key's own hash, which is the sum of
        // its two ints.
        hash += (rrCobrancaPK != null ? rrCobrancaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrCobranca)) {
            return false;
        }
        RrCobranca other = (RrCobranca) object;
        // Returns false when only this key is null or when the keys differ. When both keys are
        // null, execution falls through to true.
        if ((this.rrCobrancaPK == null && other.rrCobrancaPK != null) || (this.rrCobrancaPK != null && !this.rrCobrancaPK.equals(other.rrCobrancaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, not any other column.
        return "br.com.zalleto.servicosweb.persistence.RrCobranca[ rrCobrancaPK=" + rrCobrancaPK + " ]";
    }
    
}
