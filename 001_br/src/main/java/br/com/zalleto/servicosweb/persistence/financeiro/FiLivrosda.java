/*
 * Maps one row of table FI_LOTE's sibling FI_LIVROSDA to a JPA entity keyed by the embedded
 * three-part FiLivrosdaPK. Beside the key it holds a DESCR_LDA text of up to 50 characters,
 * unbounded OBS_LDA text, two Integer counts, a two-character STATUS_LDA, and paired login and
 * timestamp columns tagged INC and ALT. Identity rests wholly on the key, because equals and
 * hashCode delegate to FiLivrosdaPK, so the key must be set before instances go into hash sets or
 * are compared. The parcel list is the inverse side of a one-to-many owned by the fiLivrosda field
 * of FiParcela, and every entity operation cascades to it.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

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
@Table(name = "FI_LIVROSDA")
public class FiLivrosda implements Serializable {

    /**
     * Inverse side: the foreign key lives with FiParcela, so only setting a parcel's own
     * fiLivrosda reference changes the stored link, and adding to this list alone does not.
     * CascadeType.ALL carries persist, merge, remove, refresh and detach down to each parcel in
     * the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiLivrosda")
    private List<FiParcela> fiParcelaList;
    private static final long serialVersionUID = 1L;
    /**
     * Composite key; its three columns are mapped inside FiLivrosdaPK rather than here.
     */
    @EmbeddedId
    protected FiLivrosdaPK fiLivrosdaPK;
    @Size(max = 50)
    @Column(name = "DESCR_LDA")
    private String descrLda;
    /**
     * 2147483647 is Integer.MAX_VALUE, so the validator sets no practical length bound on this
     * text.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_LDA")
    private String obsLda;
    @Column(name = "TOTFOLHAS_LDA")
    private Integer totfolhasLda;
    @Column(name = "NROIMPR_LDA")
    private Integer nroimprLda;
    @Size(max = 2)
    @Column(name = "STATUS_LDA")
    private String statusLda;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_LDA")
    private String loginIncLda;
    @Column(name = "DTA_INC_LDA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncLda;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_LDA")
    private String loginAltLda;
    @Column(name = "DTA_ALT_LDA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltLda;

    public FiLivrosda() {
    }

    public FiLivrosda(FiLivrosdaPK fiLivrosdaPK) {
        this.fiLivrosdaPK = fiLivrosdaPK;
    }

    /**
     * Builds the key from the three parts in the order codEmpLda, livroLda, referLda; every other
     * column stays null.
     */
    public FiLivrosda(int codEmpLda, int livroLda, int referLda) {
        this.fiLivrosdaPK = new FiLivrosdaPK(codEmpLda, livroLda, referLda);
    }

    public FiLivrosdaPK getFiLivrosdaPK() {
        return fiLivrosdaPK;
    }

    public void setFiLivrosdaPK(FiLivrosdaPK fiLivrosdaPK) {
        this.fiLivrosdaPK = fiLivrosdaPK;
    }

    public String getDescrLda() {
        return descrLda;
    }

    public void setDescrLda(String descrLda) {
        this.descrLda = descrLda;
    }

    public String getObsLda() {
        return obsLda;
    }

    public void setObsLda(String obsLda) {
        this.obsLda = obsLda;
    }

    public Integer getTotfolhasLda() {
        return totfolhasLda;
    }

    public void setTotfolhasLda(Integer totfolhasLda) {
        this.totfolhasLda = totfolhasLda;
    }

    public Integer getNroimprLda() {
        return nroimprLda;
    }

    public void setNroimprLda(Integer nroimprLda) {
        this.nroimprLda = nroimprLda;
    }

    public String getStatusLda() {
        return statusLda;
    }

    public void setStatusLda(String statusLda) {
        this.statusLda = statusLda;
    }

    public String getLoginIncLda() {
        return loginIncLda;
    }

    public void setLoginIncLda(String loginIncLda) {
        this.loginIncLda = loginIncLda;
    }

    public Date getDtaIncLda() {
        return dtaIncLda;
    }

    public void setDtaIncLda(Date dtaIncLda) {
        this.dtaIncLda = dtaIncLda;
    }

    public String getLoginAltLda() {
        return loginAltLda;
    }

    public void setLoginAltLda(String loginAltLda) {
        this.loginAltLda = loginAltLda;
    }

    public Date getDtaAltLda() {
        return dtaAltLda;
    }

    public void setDtaAltLda(Date dtaAltLda) {
        this.dtaAltLda = dtaAltLda;
    }

    /**
     * Left out of JAXB XML output; JPA still loads and cascades the list.
     */
    @XmlTransient
    public List<FiParcela> getFiParcelaList() {
        return fiParcelaList;
    }

    public void setFiParcelaList(List<FiParcela> fiParcelaList) {
        this.fiParcelaList = fiParcelaList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key contributes 0, so every key-less instance hashes to 0.
        hash += (fiLivrosdaPK != null ? fiLivrosdaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiLivrosda)) {
            return false;
        }
        FiLivrosda other = (FiLivrosda) object;
        // False when only this key is null against a set one, or when a set key differs. Two
        // instances that both lack a key fall through and compare equal, and a null argument
        // already failed the instanceof test above.
        if ((this.fiLivrosdaPK == null && other.fiLivrosdaPK != null) || (this.fiLivrosdaPK != null && !this.fiLivrosdaPK.equals(other.fiLivrosdaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiLivrosda[ fiLivrosdaPK=" + fiLivrosdaPK + " ]";
    }

}
