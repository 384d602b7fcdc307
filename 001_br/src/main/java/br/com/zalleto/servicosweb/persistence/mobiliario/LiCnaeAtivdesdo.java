/*
 * JPA entity for table LI_CNAE_ATIVDESDO, a link row that pairs a LiCnae with a LiAtivdesdo under
 * the embedded four-part LiCnaeAtivdesdoPK. Both many-to-one associations are read-only mappings
 * over the key columns, so a row's links are stored by filling the key, and the associations are
 * only loaded from it. Identity rests only on the key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LI_CNAE_ATIVDESDO")
public class LiCnaeAtivdesdo implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiCnaeAtivdesdoPK liCnaeAtivdesdoPK;

    /**
     * Joins LiCnae through COD_EMP_CAT and COD_CNA_CAT. These are marked insertable=false and
     * updatable=false because the embedded key already writes those columns.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAT", referencedColumnName = "COD_EMP_CNA", nullable = false, insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_CNA_CAT", referencedColumnName = "COD_CNA", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiCnae liCnae;

    /**
     * Joins LiAtivdesdo through three key columns and shares COD_EMP_CAT with the LiCnae join;
     * optional=false marks both associations as required.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CAT", referencedColumnName = "COD_EMP_ATD", nullable = false, insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_ATV_CAT", referencedColumnName = "COD_ATV_ATD", nullable = false, insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_ATD_CAT", referencedColumnName = "COD_ATD", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiAtivdesdo liAtivdesdo;

    public LiCnaeAtivdesdo() {
    }

    public LiCnaeAtivdesdo(LiCnaeAtivdesdoPK liCnaeAtivdesdoPK) {
        this.liCnaeAtivdesdoPK = liCnaeAtivdesdoPK;
    }

    /**
     * Builds the key in column order COD_EMP_CAT, COD_CNA_CAT, COD_ATV_CAT, COD_ATD_CAT; the
     * associations stay null until they are loaded or set.
     */
    public LiCnaeAtivdesdo(int codEmpCat, String codCnaCat, String codAtvCat, String codAtdCat) {
        this.liCnaeAtivdesdoPK = new LiCnaeAtivdesdoPK(codEmpCat, codCnaCat, codAtvCat, codAtdCat);
    }

    public LiCnaeAtivdesdoPK getLiCnaeAtivdesdoPK() {
        return liCnaeAtivdesdoPK;
    }

    public void setLiCnaeAtivdesdoPK(LiCnaeAtivdesdoPK liCnaeAtivdesdoPK) {
        this.liCnaeAtivdesdoPK = liCnaeAtivdesdoPK;
    }

    public LiCnae getLiCnae() {
        return liCnae;
    }

    /**
     * Setting the association does not touch the key, so to point the row at another LiCnae you
     * must also change the key's codCnaCat.
     */
    public void setLiCnae(LiCnae liCnae) {
        this.liCnae = liCnae;
    }

    public LiAtivdesdo getLiAtivdesdo() {
        return liAtivdesdo;
    }

    public void setLiAtivdesdo(LiAtivdesdo liAtivdesdo) {
        this.liAtivdesdo = liAtivdesdo;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liCnaeAtivdesdoPK != null ? liCnaeAtivdesdoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCnaeAtivdesdo)) {
            return false;
        }
        LiCnaeAtivdesdo other = (LiCnaeAtivdesdo) object;
        if ((this.liCnaeAtivdesdoPK == null && other.liCnaeAtivdesdoPK != null) || (this.liCnaeAtivdesdoPK != null && !this.liCnaeAtivdesdoPK.equals(other.liCnaeAtivdesdoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdo[ liCnaeAtivdesdoPK=" + liCnaeAtivdesdoPK + " ]";
    }

}
