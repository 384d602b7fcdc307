/*
 * Maps a row of AG_QUALIDADEBAIRRO that pairs a company, a code of up to four characters and a
 * GrBairro row, keyed by the three columns in AgQualidadebairroPK, and stores who inserted it and
 * when. COD_EMP_AQB and COD_BAI_AQB are mapped twice: writable through the embedded key and
 * read-only through the grBairro relation, so the key decides what is stored. @XmlRootElement lets
 * JAXB marshal an instance as a top-level XML element.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import br.com.zalleto.servicosweb.persistence.geral.GrBairro;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "AG_QUALIDADEBAIRRO")
@XmlRootElement
public class AgQualidadebairro implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected AgQualidadebairroPK agQualidadebairroPK;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AQB")
    private String loginIncAqb;
    @Column(name = "DTA_INC_AQB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAqb;
    /**
     * insertable and updatable are false because the embedded key already writes these columns.
     * setGrBairro with another GrBairro does not change the stored key, so the key must match it,
     * e.g. codBaiAqb 12 for a GrBairro whose COD_BAI is 12. optional = false marks the relation as
     * required.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_AQB", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false)
            ,
            @JoinColumn(name = "COD_BAI_AQB", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrBairro grBairro;

    public AgQualidadebairro() {
    }

    public AgQualidadebairro(AgQualidadebairroPK agQualidadebairroPK) {
        this.agQualidadebairroPK = agQualidadebairroPK;
    }

    /**
     * Builds the key in the order codEmpAqb, codAqsAqb, codBaiAqb. It neither loads nor sets
     * grBairro, which stays null until the provider or setGrBairro fills it.
     */
    public AgQualidadebairro(int codEmpAqb, String codAqsAqb, int codBaiAqb) {
        this.agQualidadebairroPK = new AgQualidadebairroPK(codEmpAqb, codAqsAqb, codBaiAqb);
    }

    public AgQualidadebairroPK getAgQualidadebairroPK() {
        return agQualidadebairroPK;
    }

    public void setAgQualidadebairroPK(AgQualidadebairroPK agQualidadebairroPK) {
        this.agQualidadebairroPK = agQualidadebairroPK;
    }

    public String getLoginIncAqb() {
        return loginIncAqb;
    }

    public void setLoginIncAqb(String loginIncAqb) {
        this.loginIncAqb = loginIncAqb;
    }

    public Date getDtaIncAqb() {
        return dtaIncAqb;
    }

    public void setDtaIncAqb(Date dtaIncAqb) {
        this.dtaIncAqb = dtaIncAqb;
    }

    public GrBairro getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agQualidadebairroPK != null ? agQualidadebairroPK.hashCode() : 0);
        return hash;
    }

    /**
     * Identity rests only on the key; the login, the timestamp and the related GrBairro play no
     * part, and two instances with null keys compare equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgQualidadebairro)) {
            return false;
        }
        AgQualidadebairro other = (AgQualidadebairro) object;
        if ((this.agQualidadebairroPK == null && other.agQualidadebairroPK != null) || (this.agQualidadebairroPK != null && !this.agQualidadebairroPK.equals(other.agQualidadebairroPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgQualidadebairro[ agQualidadebairroPK=" + agQualidadebairroPK + " ]";
    }
    
}
