/*
 * Maps one row of table OU_REL_ITBI, identified by the embedded OuRelItbiPK of company and row
 * codes. The row holds a description, quantity and subtotal, plus the raw codes of an ITBI record
 * and of a receita. Those codes also back two read-only many-to-one links, to OuItbi and
 * GrReceita, which share COD_EMP_OIR with the key. To change what the row points to, set
 * codItbiOir or codRecOir; the linked objects only show what is stored. Equality and hashing use
 * only the key.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.geral.GrReceita;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "OU_REL_ITBI")
public class OuRelItbi implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected OuRelItbiPK ouRelItbiPK;
    /**
     * A wrapper type, so a NULL column reads back as null instead of 0.
     */
    @Column(name = "DESDO_REC_OIR")
    private Integer desdoRecOir;
    @Size(max = 100)
    @Column(name = "DESCR_REC_OIR")
    private String descrRecOir;
    /**
     * This is the writable mapping of COD_ITBI_OIR. The ouItbi relation reads the same column but
     * cannot write it, so this field decides the stored ITBI reference.
     */
    @Column(name = "COD_ITBI_OIR")
    private Integer codItbiOir;
    /**
     * This is the writable mapping of COD_REC_OIR, paired with the read-only grReceita relation.
     */
    @Column(name = "COD_REC_OIR")
    private Integer codRecOir;
    @Size(max = 100)
    @Column(name = "DESCR_DREC_OIR")
    private String descrDrecOir;
    @Column(name = "QTDE_OIR")
    private Double qtdeOir;
    @Column(name = "SUBTOT_OIR")
    private Double subtotOir;
    /**
     * Both join columns are read-only, so setOuItbi alone does not change COD_EMP_OIR or
     * COD_ITBI_OIR; keep codItbiOir consistent with the object assigned here.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIR", referencedColumnName = "COD_EMP_OIT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ITBI_OIR", referencedColumnName = "COD_OIT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private OuItbi ouItbi;
    /**
     * Links to GrReceita from the geral package through the shared company column and COD_REC_OIR;
     * like ouItbi, it reads the columns without writing them.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIR", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_OIR", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrReceita grReceita;

    public OuRelItbi() {
    }

    public OuRelItbi(OuRelItbiPK ouRelItbiPK) {
        this.ouRelItbiPK = ouRelItbiPK;
    }

    /**
     * Creates only the key; for example (1, 7) gives company 1 and row 7, with every other field
     * null.
     */
    public OuRelItbi(int codEmpOir, int codOir) {
        this.ouRelItbiPK = new OuRelItbiPK(codEmpOir, codOir);
    }

    public OuRelItbiPK getOuRelItbiPK() {
        return ouRelItbiPK;
    }

    public void setOuRelItbiPK(OuRelItbiPK ouRelItbiPK) {
        this.ouRelItbiPK = ouRelItbiPK;
    }

    public String getDescrRecOir() {
        return descrRecOir;
    }

    public void setDescrRecOir(String descrRecOir) {
        this.descrRecOir = descrRecOir;
    }

    public Integer getDesdoRecOir() {
        return desdoRecOir;
    }

    public void setDesdoRecOir(Integer desdoRecOir) {
        this.desdoRecOir = desdoRecOir;
    }

    public String getDescrDrecOir() {
        return descrDrecOir;
    }

    public void setDescrDrecOir(String descrDrecOir) {
        this.descrDrecOir = descrDrecOir;
    }

    public Double getQtdeOir() {
        return qtdeOir;
    }

    public void setQtdeOir(Double qtdeOir) {
        this.qtdeOir = qtdeOir;
    }

    public Double getSubtotOir() {
        return subtotOir;
    }

    public void setSubtotOir(Double subtotOir) {
        this.subtotOir = subtotOir;
    }

    public OuItbi getOuItbi() {
        return ouItbi;
    }

    public void setOuItbi(OuItbi ouItbi) {
        this.ouItbi = ouItbi;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    /**
     * This may disagree with getOuItbi().getCodOit() in memory until the entity is reloaded,
     * because only this field is written.
     */
    public Integer getCodItbiOir() {
        return codItbiOir;
    }

    public void setCodItbiOir(Integer codItbiOir) {
        this.codItbiOir = codItbiOir;
    }

    public Integer getCodRecOir() {
        return codRecOir;
    }

    public void setCodRecOir(Integer codRecOir) {
        this.codRecOir = codRecOir;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key's hash, or 0 when no key is set.
        hash += (ouRelItbiPK != null ? ouRelItbiPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuRelItbi)) {
            return false;
        }
        OuRelItbi other = (OuRelItbi) object;
        // Entities are equal when their keys are equal, and also when both keys are null.
        if ((this.ouRelItbiPK == null && other.ouRelItbiPK != null) || (this.ouRelItbiPK != null && !this.ouRelItbiPK.equals(other.ouRelItbiPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelItbi[ ouRelItbiPK=" + ouRelItbiPK + " ]";
    }
    
}
