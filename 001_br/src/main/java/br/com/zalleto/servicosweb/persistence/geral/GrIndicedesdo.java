/*
 * Maps GR_INDICEDESDO rows, each holding a Double value for one index of one company on one date,
 * keyed by GrIndicedesdoPK. The many-to-one grIndice link reuses the company and index columns of
 * the key, so the key alone decides which GrIndice a row belongs to. The class is also a JAXB root
 * element, so instances can be marshalled as XML.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Entidade GR_INDICEDESDO.
 * <P>Classe de persistencia JPA.
 */
@Entity
@Table(name = "GR_INDICEDESDO")
@XmlRootElement
public class GrIndicedesdo implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected GrIndicedesdoPK grIndicedesdoPK;

    /**
     * Wrapper type, so a row without a value reads back as null rather than 0.
     */
    @Column(name = "VRINDICE_IDO")
    private Double vrindiceIdo;

    @JoinColumns({
        // Both join columns are read-only for this association, because COD_EMP_IDO and
        // COD_IND_IDO are written from the embedded key. Changing grIndice without changing the
        // key leaves the stored link as it was. For example, key (1, 5, some date) joins to the
        // GrIndice keyed (1, 5).
        @JoinColumn(name = "COD_EMP_IDO", referencedColumnName = "COD_EMP_IND", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IND_IDO", referencedColumnName = "COD_IND", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrIndice grIndice;

    public GrIndicedesdo() {
    }

    public GrIndicedesdo(GrIndicedesdoPK grIndicedesdoPK) {
        this.grIndicedesdoPK = grIndicedesdoPK;
    }

    /**
     * Argument order matches GrIndicedesdoPK's constructor: company, index, date.
     */
    public GrIndicedesdo(int codEmpIdo, int codIndIdo, Date dataIdo) {
        this.grIndicedesdoPK = new GrIndicedesdoPK(codEmpIdo, codIndIdo, dataIdo);
    }

    public GrIndicedesdoPK getGrIndicedesdoPK() {
        return grIndicedesdoPK;
    }

    public void setGrIndicedesdoPK(GrIndicedesdoPK grIndicedesdoPK) {
        this.grIndicedesdoPK = grIndicedesdoPK;
    }

    public Double getVrindiceIdo() {
        return vrindiceIdo;
    }

    public void setVrindiceIdo(Double vrindiceIdo) {
        this.vrindiceIdo = vrindiceIdo;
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
        // Hashes only the key, or 0 when it is null, so assign the key before storing the instance
        // in a hash-based collection.
        hash += (grIndicedesdoPK != null ? grIndicedesdoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrIndicedesdo)) {
            return false;
        }
        GrIndicedesdo other = (GrIndicedesdo) object;
        // Identity rests on the key alone; vrindiceIdo and grIndice are ignored, and two key-less
        // instances compare equal.
        if ((this.grIndicedesdoPK == null && other.grIndicedesdoPK != null) || (this.grIndicedesdoPK != null && !this.grIndicedesdoPK.equals(other.grIndicedesdoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrIndicedesdo[ grIndicedesdoPK=" + grIndicedesdoPK + " ]";
    }
    
}
