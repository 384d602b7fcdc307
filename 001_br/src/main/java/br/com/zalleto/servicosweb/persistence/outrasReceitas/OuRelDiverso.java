/*
 * Maps one row of OU_REL_DIVERSO as a JPA entity keyed by the two-int OuRelDiversoPK, with text,
 * quantity and subtotal columns and an optional many-to-one link to the OuRelGuias row it belongs
 * to. That link reuses COD_EMP_ODR from the key and reads COD_GUIA_ODR, which this entity also
 * maps as the plain codGuiaOdr field. So the stored link is written through the key and
 * codGuiaOdr, while ouRelGuias is only read. Equality and hashing depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "OU_REL_DIVERSO")
@XmlRootElement
public class OuRelDiverso implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Both key columns live in this embedded key. It stays null after the no-arg constructor until
     * set, and equals and hashCode read only this field.
     */
    @EmbeddedId
    protected OuRelDiversoPK ouRelDiversoPK;
    @Column(name = "COD_REC_ODR")
    private Integer codRecOdr;
    @Size(max = 100)
    @Column(name = "DESCR_REC_ODR")
    private String descrRecOdr;
    @Column(name = "DESDO_REC_ODR")
    private Integer desdoRecOdr;
    @Size(max = 100)
    @Column(name = "DESCR_DREC_ODR")
    private String descrDrecOdr;
    @Column(name = "QTDE_ODR")
    private Double qtdeOdr;
    @Column(name = "SUBTOT_ODR")
    private Double subtotOdr;
    /**
     * Writable copy of COD_GUIA_ODR. This value, together with the key's COD_EMP_ODR, decides
     * which OuRelGuias row this item points to when saved.
     */
    @Column(name = "COD_GUIA_ODR")
    private Integer codGuiaOdr;
    /**
     * Both join columns are insertable=false and updatable=false, so assigning ouRelGuias changes
     * only the in-memory object. The stored link comes from COD_EMP_ODR in the key and from
     * codGuiaOdr. This field is also the mappedBy target of OuRelGuias.ouRelDiversoList.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ODR", referencedColumnName = "COD_EMP_ORG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_GUIA_ODR", referencedColumnName = "COD_GUIA_ORG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private OuRelGuias ouRelGuias;

    public OuRelDiverso() {
    }

    public OuRelDiverso(OuRelDiversoPK ouRelDiversoPK) {
        this.ouRelDiversoPK = ouRelDiversoPK;
    }

    /**
     * Builds the key from the two column values, e.g. (1, 15) yields a key with codEmpOdr=1 and
     * codOdr=15.
     */
    public OuRelDiverso(int codEmpOdr, int codOdr) {
        this.ouRelDiversoPK = new OuRelDiversoPK(codEmpOdr, codOdr);
    }

    public OuRelDiversoPK getOuRelDiversoPK() {
        return ouRelDiversoPK;
    }

    public void setOuRelDiversoPK(OuRelDiversoPK ouRelDiversoPK) {
        this.ouRelDiversoPK = ouRelDiversoPK;
    }

    public Integer getCodRecOdr() {
        return codRecOdr;
    }

    public void setCodRecOdr(Integer codRecOdr) {
        this.codRecOdr = codRecOdr;
    }

    public String getDescrRecOdr() {
        return descrRecOdr;
    }

    public void setDescrRecOdr(String descrRecOdr) {
        this.descrRecOdr = descrRecOdr;
    }

    public Integer getDesdoRecOdr() {
        return desdoRecOdr;
    }

    public void setDesdoRecOdr(Integer desdoRecOdr) {
        this.desdoRecOdr = desdoRecOdr;
    }

    public String getDescrDrecOdr() {
        return descrDrecOdr;
    }

    public void setDescrDrecOdr(String descrDrecOdr) {
        this.descrDrecOdr = descrDrecOdr;
    }

    public Double getQtdeOdr() {
        return qtdeOdr;
    }

    public void setQtdeOdr(Double qtdeOdr) {
        this.qtdeOdr = qtdeOdr;
    }

    public Double getSubtotOdr() {
        return subtotOdr;
    }

    public void setSubtotOdr(Double subtotOdr) {
        this.subtotOdr = subtotOdr;
    }

    public OuRelGuias getOuRelGuias() {
        return ouRelGuias;
    }

    public void setOuRelGuias(OuRelGuias ouRelGuias) {
        this.ouRelGuias = ouRelGuias;
    }

    public Integer getCodGuiaOdr() {
        return codGuiaOdr;
    }

    public void setCodGuiaOdr(Integer codGuiaOdr) {
        this.codGuiaOdr = codGuiaOdr;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0. This matches equals, under which two instances with null keys
        // compare equal.
        int hash = 0;
        hash += (ouRelDiversoPK != null ? ouRelDiversoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuRelDiverso)) {
            return false;
        }
        OuRelDiverso other = (OuRelDiverso) object;
        // Returns false when only this key is null, or when OuRelDiversoPK.equals reports the keys
        // differ. A null key on both sides falls through to true.
        if ((this.ouRelDiversoPK == null && other.ouRelDiversoPK != null) || (this.ouRelDiversoPK != null && !this.ouRelDiversoPK.equals(other.ouRelDiversoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuRelDiverso[ ouRelDiversoPK=" + ouRelDiversoPK + " ]";
    }

}
