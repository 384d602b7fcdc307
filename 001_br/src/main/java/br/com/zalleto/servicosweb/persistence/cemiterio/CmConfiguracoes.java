/*
 * JPA entity mapped to CM_CONFIGURACOES. It is keyed by an embedded CmConfiguracoesPK and carries
 * five optional string values of at most 50 characters each. Identity rests entirely on the key:
 * equals and hashCode ignore the value columns, so two instances with the same key compare equal
 * even when their values differ. @XmlRootElement lets JAXB marshal an instance as a top-level XML
 * element.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "CM_CONFIGURACOES")
@XmlRootElement
public class CmConfiguracoes implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Holds both key columns and is the entity's identity. Set it through a constructor or
     * setCmConfiguracoesPK before persisting.
     */
    @EmbeddedId
    protected CmConfiguracoesPK cmConfiguracoesPK;
    @Size(max = 50)
    @Column(name = "V01_CMC")
    private String v01Cmc;
    @Size(max = 50)
    @Column(name = "V02_CMC")
    private String v02Cmc;
    @Size(max = 50)
    @Column(name = "V03_CMC")
    private String v03Cmc;
    @Size(max = 50)
    @Column(name = "V04_CMC")
    private String v04Cmc;
    @Size(max = 50)
    @Column(name = "V05_CMC")
    private String v05Cmc;

    public CmConfiguracoes() {
    }

    public CmConfiguracoes(CmConfiguracoesPK cmConfiguracoesPK) {
        this.cmConfiguracoesPK = cmConfiguracoesPK;
    }

    /**
     * Builds the embedded key from its two int parts, leaving all five values null. For example,
     * (1, 5) gives a key printing as codEmpCmc=1, codCmc=5.
     */
    public CmConfiguracoes(int codEmpCmc, int codCmc) {
        this.cmConfiguracoesPK = new CmConfiguracoesPK(codEmpCmc, codCmc);
    }

    public CmConfiguracoesPK getCmConfiguracoesPK() {
        return cmConfiguracoesPK;
    }

    public void setCmConfiguracoesPK(CmConfiguracoesPK cmConfiguracoesPK) {
        this.cmConfiguracoesPK = cmConfiguracoesPK;
    }

    public String getV01Cmc() {
        return v01Cmc;
    }

    public void setV01Cmc(String v01Cmc) {
        this.v01Cmc = v01Cmc;
    }

    public String getV02Cmc() {
        return v02Cmc;
    }

    public void setV02Cmc(String v02Cmc) {
        this.v02Cmc = v02Cmc;
    }

    public String getV03Cmc() {
        return v03Cmc;
    }

    public void setV03Cmc(String v03Cmc) {
        this.v03Cmc = v03Cmc;
    }

    public String getV04Cmc() {
        return v04Cmc;
    }

    public void setV04Cmc(String v04Cmc) {
        this.v04Cmc = v04Cmc;
    }

    public String getV05Cmc() {
        return v05Cmc;
    }

    public void setV05Cmc(String v05Cmc) {
        this.v05Cmc = v05Cmc;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, so all unkeyed instances share the same hash.
        hash += (cmConfiguracoesPK != null ? cmConfiguracoesPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmConfiguracoes)) {
            return false;
        }
        CmConfiguracoes other = (CmConfiguracoes) object;
        // Instances with no key are equal to each other. Otherwise the keys' own equals decides,
        // so the value columns never affect the result.
        if ((this.cmConfiguracoesPK == null && other.cmConfiguracoesPK != null) || (this.cmConfiguracoesPK != null && !this.cmConfiguracoesPK.equals(other.cmConfiguracoesPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmConfiguracoes[ cmConfiguracoesPK=" + cmConfiguracoesPK + " ]";
    }
    
}
