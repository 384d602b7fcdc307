/*
 * Maps one row of RR_CONFIGURACOES as a JPA entity keyed by an RrConfiguracoesPK of two ints. It
 * carries ten optional string columns, V01_RCF through V10_RCF, and has no relationships to other
 * entities. Equality and hashing rely on the key alone, so instances with the same key values are
 * equal even if their ten value fields differ. The code gives the individual columns no meaning;
 * each is a free string of at most 50 characters.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_CONFIGURACOES")
public class RrConfiguracoes implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Identity of the row, and the only field read by equals, hashCode and toString. Changing it
     * after the entity is put into a hash-based set or map leaves the entry filed under its old
     * hash.
     */
    @EmbeddedId
    protected RrConfiguracoesPK rrConfiguracoesPK;
    /**
     * All ten value fields share one rule: Bean Validation rejects more than 50 characters, and
     * null is allowed.
     */
    @Size(max = 50)
    @Column(name = "V01_RCF")
    private String v01Rcf;
    @Size(max = 50)
    @Column(name = "V02_RCF")
    private String v02Rcf;
    @Size(max = 50)
    @Column(name = "V03_RCF")
    private String v03Rcf;
    @Size(max = 50)
    @Column(name = "V04_RCF")
    private String v04Rcf;
    @Size(max = 50)
    @Column(name = "V05_RCF")
    private String v05Rcf;
    @Size(max = 50)
    @Column(name = "V06_RCF")
    private String v06Rcf;
    @Size(max = 50)
    @Column(name = "V07_RCF")
    private String v07Rcf;
    @Size(max = 50)
    @Column(name = "V08_RCF")
    private String v08Rcf;
    @Size(max = 50)
    @Column(name = "V09_RCF")
    private String v09Rcf;
    @Size(max = 50)
    @Column(name = "V10_RCF")
    private String v10Rcf;

    /**
     * JPA uses this no-argument constructor when it materialises a row. The key remains null until
     * it is assigned.
     */
    public RrConfiguracoes() {
    }

    public RrConfiguracoes(RrConfiguracoesPK rrConfiguracoesPK) {
        this.rrConfiguracoesPK = rrConfiguracoesPK;
    }

    /**
     * Wraps the two ints in a new key. For example, (3, 10) yields a key equal to new
     * RrConfiguracoesPK(3, 10).
     */
    public RrConfiguracoes(int codEmpRcf, int codRcf) {
        this.rrConfiguracoesPK = new RrConfiguracoesPK(codEmpRcf, codRcf);
    }

    public RrConfiguracoesPK getRrConfiguracoesPK() {
        return rrConfiguracoesPK;
    }

    public void setRrConfiguracoesPK(RrConfiguracoesPK rrConfiguracoesPK) {
        this.rrConfiguracoesPK = rrConfiguracoesPK;
    }

    public String getV01Rcf() {
        return v01Rcf;
    }

    public void setV01Rcf(String v01Rcf) {
        this.v01Rcf = v01Rcf;
    }

    public String getV02Rcf() {
        return v02Rcf;
    }

    public void setV02Rcf(String v02Rcf) {
        this.v02Rcf = v02Rcf;
    }

    public String getV03Rcf() {
        return v03Rcf;
    }

    public void setV03Rcf(String v03Rcf) {
        this.v03Rcf = v03Rcf;
    }

    public String getV04Rcf() {
        return v04Rcf;
    }

    public void setV04Rcf(String v04Rcf) {
        this.v04Rcf = v04Rcf;
    }

    public String getV05Rcf() {
        return v05Rcf;
    }

    public void setV05Rcf(String v05Rcf) {
        this.v05Rcf = v05Rcf;
    }

    public String getV06Rcf() {
        return v06Rcf;
    }

    public void setV06Rcf(String v06Rcf) {
        this.v06Rcf = v06Rcf;
    }

    public String getV07Rcf() {
        return v07Rcf;
    }

    public void setV07Rcf(String v07Rcf) {
        this.v07Rcf = v07Rcf;
    }

    public String getV08Rcf() {
        return v08Rcf;
    }

    public void setV08Rcf(String v08Rcf) {
        this.v08Rcf = v08Rcf;
    }

    public String getV09Rcf() {
        return v09Rcf;
    }

    public void setV09Rcf(String v09Rcf) {
        this.v09Rcf = v09Rcf;
    }

    public String getV10Rcf() {
        return v10Rcf;
    }

    public void setV10Rcf(String v10Rcf) {
        this.v10Rcf = v10Rcf;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Returns 0 for a null key, otherwise the key's sum-of-parts hash.
        hash += (rrConfiguracoesPK != null ? rrConfiguracoesPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrConfiguracoes)) {
            return false;
        }
        RrConfiguracoes other = (RrConfiguracoes) object;
        // Returns false when only this key is null or when the keys differ. When both keys are
        // null, execution reaches return true.
        if ((this.rrConfiguracoesPK == null && other.rrConfiguracoesPK != null) || (this.rrConfiguracoesPK != null && !this.rrConfiguracoesPK.equals(other.rrConfiguracoesPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrConfiguracoes[ rrConfiguracoesPK=" + rrConfiguracoesPK + " ]";
    }
    
}
