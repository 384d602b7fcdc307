/*
 * JPA entity for the GR_TIPOS_ANEXOS table, keyed by the embedded GrTiposAnexosPK. Besides the
 * key, it holds a description and two login/timestamp pairs: LOGIN_INC_TAX with DTA_INC_TAX, and
 * LOGIN_ALT_TAX with DTA_ALT_TAX. It is the inverse side of a one-to-many link to GrAnexos.
 * Identity rests on the key alone, so equals and hashCode ignore every other column and the child
 * list.
 */
package br.com.zalleto.servicosweb.persistence.geral;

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

@Entity
@Table(name = "GR_TIPOS_ANEXOS")

public class GrTiposAnexos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * No generation strategy is declared, so the key and both of its columns must be filled in
     * before persisting, either through a constructor or through setGrTiposAnexosPK.
     */
    @EmbeddedId
    protected GrTiposAnexosPK grTiposAnexosPK;
    @Size(max = 70)
    @Column(name = "DESCR_TAX")
    private String descrTax;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TAX")
    private String loginIncTax;
    /**
     * TIMESTAMP keeps both the date and the time of day. The same holds for DTA_ALT_TAX below.
     */
    @Column(name = "DTA_INC_TAX")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTax;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TAX")
    private String loginAltTax;
    @Column(name = "DTA_ALT_TAX")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTax;
    /**
     * mappedBy means each GrAnexos row holds the link through its grTiposAnexos field, so adding
     * to this list alone writes nothing. CascadeType.ALL carries persist, merge, remove, refresh
     * and detach on to every listed child.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grTiposAnexos")
    private List<GrAnexos> grAnexosList;

    public GrTiposAnexos() {
    }

    public GrTiposAnexos(GrTiposAnexosPK grTiposAnexosPK) {
        this.grTiposAnexosPK = grTiposAnexosPK;
    }

    /**
     * Builds a fresh key from the two integers, so callers need not create a GrTiposAnexosPK
     * themselves.
     */
    public GrTiposAnexos(int codEmpTax, int codTax) {
        this.grTiposAnexosPK = new GrTiposAnexosPK(codEmpTax, codTax);
    }

    public GrTiposAnexos(int codEmpTax, int codTax, String descrTax) {
        // Delegates key creation to the two-int constructor, then sets the description.
        this(codEmpTax, codTax);
        this.descrTax = descrTax;
    }

    public GrTiposAnexosPK getGrTiposAnexosPK() {
        return grTiposAnexosPK;
    }

    public void setGrTiposAnexosPK(GrTiposAnexosPK grTiposAnexosPK) {
        this.grTiposAnexosPK = grTiposAnexosPK;
    }

    public String getDescrTax() {
        return descrTax;
    }

    public void setDescrTax(String descrTax) {
        this.descrTax = descrTax;
    }

    public String getLoginIncTax() {
        return loginIncTax;
    }

    public void setLoginIncTax(String loginIncTax) {
        this.loginIncTax = loginIncTax;
    }

    public Date getDtaIncTax() {
        return dtaIncTax;
    }

    public void setDtaIncTax(Date dtaIncTax) {
        this.dtaIncTax = dtaIncTax;
    }

    public String getLoginAltTax() {
        return loginAltTax;
    }

    public void setLoginAltTax(String loginAltTax) {
        this.loginAltTax = loginAltTax;
    }

    public Date getDtaAltTax() {
        return dtaAltTax;
    }

    public void setDtaAltTax(Date dtaAltTax) {
        this.dtaAltTax = dtaAltTax;
    }

    public List<GrAnexos> getGrAnexosList() {
        return grAnexosList;
    }

    public void setGrAnexosList(List<GrAnexos> grAnexosList) {
        this.grAnexosList = grAnexosList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0. Changing the key while the object sits in a HashSet or HashMap
        // leaves it filed under its old hash.
        hash += (grTiposAnexosPK != null ? grTiposAnexosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrTiposAnexos)) {
            return false;
        }
        GrTiposAnexos other = (GrTiposAnexos) object;
        // With both keys null the result is true. If only this key is null the result is false.
        // Otherwise the comparison goes to GrTiposAnexosPK.equals, which returns false when the
        // other key is null.
        return (this.grTiposAnexosPK != null || other.grTiposAnexosPK == null) && (this.grTiposAnexosPK == null || this.grTiposAnexosPK.equals(other.grTiposAnexosPK));
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrTiposAnexos[ grTiposAnexosPK=" + grTiposAnexosPK + " ]";
    }
}
