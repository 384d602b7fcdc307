/*
 * JPA entity for a row of AG_SITUACAOHIDRO, keyed by a company number plus a code of one or two
 * characters, with a description and insert/change audit columns. It is the inverse side of a
 * one-to-many link to AgHidrometro, whose agSituacaohidro field holds the reference. equals and
 * hashCode depend only on the embedded key, and the meter list is left out of XML output.
 */
package br.com.zalleto.servicosweb.persistence.agua;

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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_SITUACAOHIDRO")
@XmlRootElement
public class AgSituacaohidro implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Key object set by the provider or by the constructors below; it is the sole input to equals
     * and hashCode.
     */
    @EmbeddedId
    protected AgSituacaohidroPK agSituacaohidroPK;
    @Size(max = 50)
    @Column(name = "DESCR_AST")
    private String descrAst;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AST")
    private String loginIncAst;
    @Column(name = "DTA_INC_AST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAst;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AST")
    private String loginAltAst;
    @Column(name = "DTA_ALT_AST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAst;
    /**
     * The owning side is the agSituacaohidro field of AgHidrometro, so the link is stored only
     * when that field is set; CascadeType.ALL carries every entity operation, including remove,
     * from this row to each listed meter.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agSituacaohidro")
    private List<AgHidrometro> agHidrometroList;

    public AgSituacaohidro() {
    }

    public AgSituacaohidro(AgSituacaohidroPK agSituacaohidroPK) {
        this.agSituacaohidroPK = agSituacaohidroPK;
    }

    /**
     * Builds the key from company number and code, e.g. (1, "A") yields a key equal to any other
     * key with company 1 and code "A".
     */
    public AgSituacaohidro(int codEmpAst, String codAst) {
        this.agSituacaohidroPK = new AgSituacaohidroPK(codEmpAst, codAst);
    }

    public AgSituacaohidroPK getAgSituacaohidroPK() {
        return agSituacaohidroPK;
    }

    public void setAgSituacaohidroPK(AgSituacaohidroPK agSituacaohidroPK) {
        this.agSituacaohidroPK = agSituacaohidroPK;
    }

    public String getDescrAst() {
        return descrAst;
    }

    public void setDescrAst(String descrAst) {
        this.descrAst = descrAst;
    }

    public String getLoginIncAst() {
        return loginIncAst;
    }

    public void setLoginIncAst(String loginIncAst) {
        this.loginIncAst = loginIncAst;
    }

    public Date getDtaIncAst() {
        return dtaIncAst;
    }

    public void setDtaIncAst(Date dtaIncAst) {
        this.dtaIncAst = dtaIncAst;
    }

    public String getLoginAltAst() {
        return loginAltAst;
    }

    public void setLoginAltAst(String loginAltAst) {
        this.loginAltAst = loginAltAst;
    }

    public Date getDtaAltAst() {
        return dtaAltAst;
    }

    public void setDtaAltAst(Date dtaAltAst) {
        this.dtaAltAst = dtaAltAst;
    }

    /**
     * Yields 0 for a null key, otherwise the key's own hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agSituacaohidroPK != null ? agSituacaohidroPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgSituacaohidro)) {
            return false;
        }
        AgSituacaohidro other = (AgSituacaohidro) object;
        if ((this.agSituacaohidroPK == null && other.agSituacaohidroPK != null) || (this.agSituacaohidroPK != null && !this.agSituacaohidroPK.equals(other.agSituacaohidroPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgSituacaohidro[ agSituacaohidroPK=" + agSituacaohidroPK + " ]";
    }

    @XmlTransient
    public List<AgHidrometro> getAgHidrometroList() {
        return agHidrometroList;
    }

    public void setAgHidrometroList(List<AgHidrometro> agHidrometroList) {
        this.agHidrometroList = agHidrometroList;
    }

}
