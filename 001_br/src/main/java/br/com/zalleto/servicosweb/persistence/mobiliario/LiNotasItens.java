/*
 * Maps one row of the LI_NOTAS_ITENS table as a JPA entity whose identity is the two-int embedded
 * key in LiNotasItensPK. It also holds its own text and numeric columns. It links read-only to one
 * LiNotas row and one LiAtivdesdo row through shared column sets, so which rows are linked depends
 * on the stored column values, not on the object fields. Equality and hashing depend only on the
 * key, so an item should get its key before it goes into a hash-based collection.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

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
@Table(name = "LI_NOTAS_ITENS")
public class LiNotasItens implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key pairs COD_EMP_LNI with COD_LNI, and equals and hashCode below delegate to it.
     * Changing it after the item is placed in a HashSet or HashMap leaves the entry under the old
     * hash.
     */
    @EmbeddedId
    protected LiNotasItensPK liNotasItensPK;
    @Size(max = 5)
    @Column(name = "ITEM_LNI")
    private String itemLni;
    @Size(max = 512)
    @Column(name = "DESCRI_LNI")
    private String descriLni;
    @Column(name = "VALOR_LNI")
    private Double valorLni;
    @Column(name = "ALIQUOTA_LNI")
    private Double aliquotaLni;
    @Size(max = 30)
    @Column(name = "MEDIDA_LNI")
    private String medidaLni;
    @Column(name = "VLR_UNITARIO_LNI")
    private Double vlrUnitarioLni;
    @Column(name = "QUANTIDADE_LNI")
    private Double quantidadeLni;
    /**
     * Both note columns are marked insertable and updatable false, so setLiNotas changes only the
     * object graph. The stored COD_EMP_LNI and LANCA_LNI values decide which note is loaded, and
     * COD_EMP_LNI is also part of the embedded key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_LNI", referencedColumnName = "COD_EMP_NTS", insertable = false, updatable = false),
        @JoinColumn(name = "LANCA_LNI", referencedColumnName = "LANCA_NTS", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiNotas liNotas;
    /**
     * The same read-only rule covers the three activity columns. COD_EMP_LNI is shared with the
     * key and the note link, so a single company code ties the item, its note and its activity
     * together.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_LNI", referencedColumnName = "COD_EMP_ATD", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ATV_LNI", referencedColumnName = "COD_ATV_ATD", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ATD_LNI", referencedColumnName = "COD_ATD", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiAtivdesdo liAtivdesdo;

    public LiNotasItens() {
    }

    public LiNotasItens(LiNotasItensPK liNotasItensPK) {
        this.liNotasItensPK = liNotasItensPK;
    }

    /**
     * Builds the key from the company code and item code, e.g. (1, 10) gives COD_EMP_LNI=1 and
     * COD_LNI=10; all other fields stay null.
     */
    public LiNotasItens(int codEmpLni, int codLni) {
        this.liNotasItensPK = new LiNotasItensPK(codEmpLni, codLni);
    }

    public LiNotasItensPK getLiNotasItensPK() {
        return liNotasItensPK;
    }

    public void setLiNotasItensPK(LiNotasItensPK liNotasItensPK) {
        this.liNotasItensPK = liNotasItensPK;
    }

    public String getItemLni() {
        return itemLni;
    }

    public void setItemLni(String itemLni) {
        this.itemLni = itemLni;
    }

    public String getDescriLni() {
        return descriLni;
    }

    public void setDescriLni(String descriLni) {
        this.descriLni = descriLni;
    }

    public Double getValorLni() {
        return valorLni;
    }

    public void setValorLni(Double valorLni) {
        this.valorLni = valorLni;
    }

    public Double getAliquotaLni() {
        return aliquotaLni;
    }

    public void setAliquotaLni(Double aliquotaLni) {
        this.aliquotaLni = aliquotaLni;
    }

    public String getMedidaLni() {
        return medidaLni;
    }

    public void setMedidaLni(String medidaLni) {
        this.medidaLni = medidaLni;
    }

    public Double getVlrUnitarioLni() {
        return vlrUnitarioLni;
    }

    public void setVlrUnitarioLni(Double vlrUnitarioLni) {
        this.vlrUnitarioLni = vlrUnitarioLni;
    }

    public Double getQuantidadeLni() {
        return quantidadeLni;
    }

    public void setQuantidadeLni(Double quantidadeLni) {
        this.quantidadeLni = quantidadeLni;
    }

    public LiNotas getLiNotas() {
        return liNotas;
    }

    public void setLiNotas(LiNotas liNotas) {
        this.liNotas = liNotas;
    }

    public LiAtivdesdo getLiAtivdesdo() {
        return liAtivdesdo;
    }

    public void setLiAtivdesdo(LiAtivdesdo liAtivdesdo) {
        this.liAtivdesdo = liAtivdesdo;
    }

    @Override
    public int hashCode() {
        // Returns the key's hash, or 0 when the key is null, so every keyless item hashes to 0.
        int hash = 0;
        hash += (liNotasItensPK != null ? liNotasItensPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiNotasItens)) {
            return false;
        }
        LiNotasItens other = (LiNotasItens) object;
        // Returns false when this key is null but the other's is not, or when this key is set and
        // differs, including when the other key is null. When both keys are null it falls through
        // to true.
        if ((this.liNotasItensPK == null && other.liNotasItensPK != null) || (this.liNotasItensPK != null && !this.liNotasItensPK.equals(other.liNotasItensPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Appends the key's own toString, giving nested brackets such as ...[ liNotasItensPK=...[
        // codEmpLni=1, codLni=10 ] ].
        return "br.com.zalleto.servicosweb.persistence.LiNotasItens[ liNotasItensPK=" + liNotasItensPK + " ]";
    }
    
}
