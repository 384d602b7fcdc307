/*
 * Maps one ES_CURSOS row as a JPA entity identified by the embedded key EsCursosPK; EsCursoValores
 * rows point at it through a many-to-one join on two columns. This class has no link back to those
 * rows, so they can only be reached by a query from the other side. The getters and setters copy
 * columns with no logic, and equals and hashCode use the key alone.
 */
package br.com.zalleto.servicosweb.persistence.escola;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "ES_CURSOS")
public class EsCursos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * EsCursoValores refers to this table's columns COD_EMP_ECU and COD_ECU in its join.
     */
    @EmbeddedId
    protected EsCursosPK esCursosPK;
    @Size(max = 255)
    @Column(name = "DESCR_ECU")
    private String descrEcu;
    @Size(max = 30)
    @Column(name = "SITUACAO_ECU")
    private String situacaoEcu;
    /**
     * TemporalType.DATE stores only the calendar date, so any time of day set on these Date values
     * is dropped on write.
     */
    @Column(name = "DTAINICIO_ECU")
    @Temporal(TemporalType.DATE)
    private Date dtainicioEcu;
    @Column(name = "DTAFIM_ECU")
    @Temporal(TemporalType.DATE)
    private Date dtafimEcu;
    @Size(max = 1)
    @Column(name = "TIPO_ECU")
    private String tipoEcu;
    @Size(max = 1)
    @Column(name = "REMATRICULA_ECU")
    private String rematriculaEcu;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ECU")
    private String loginIncEcu;
    /**
     * Unlike the DATE columns above, these keep the time of day; nothing here fills them, so
     * callers set the login and timestamp pairs themselves.
     */
    @Column(name = "DTA_INC_ECU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEcu;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ECU")
    private String loginAltEcu;
    @Column(name = "DTA_ALT_ECU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEcu;

    /**
     * No-argument constructor for the provider; there is no constructor taking the key's parts, so
     * callers build an EsCursosPK first or use the setter.
     */
    public EsCursos() {
    }

    public EsCursos(EsCursosPK esCursosPK) {
        this.esCursosPK = esCursosPK;
    }

    public EsCursosPK getEsCursosPK() {
        return esCursosPK;
    }

    public void setEsCursosPK(EsCursosPK esCursosPK) {
        this.esCursosPK = esCursosPK;
    }

    public String getDescrEcu() {
        return descrEcu;
    }

    public void setDescrEcu(String descrEcu) {
        this.descrEcu = descrEcu;
    }

    public String getSituacaoEcu() {
        return situacaoEcu;
    }

    public void setSituacaoEcu(String situacaoEcu) {
        this.situacaoEcu = situacaoEcu;
    }

    public Date getDtainicioEcu() {
        return dtainicioEcu;
    }

    public void setDtainicioEcu(Date dtainicioEcu) {
        this.dtainicioEcu = dtainicioEcu;
    }

    public Date getDtafimEcu() {
        return dtafimEcu;
    }

    public void setDtafimEcu(Date dtafimEcu) {
        this.dtafimEcu = dtafimEcu;
    }

    public String getTipoEcu() {
        return tipoEcu;
    }

    public void setTipoEcu(String tipoEcu) {
        this.tipoEcu = tipoEcu;
    }

    public String getRematriculaEcu() {
        return rematriculaEcu;
    }

    public void setRematriculaEcu(String rematriculaEcu) {
        this.rematriculaEcu = rematriculaEcu;
    }

    public String getLoginIncEcu() {
        return loginIncEcu;
    }

    public void setLoginIncEcu(String loginIncEcu) {
        this.loginIncEcu = loginIncEcu;
    }

    public Date getDtaIncEcu() {
        return dtaIncEcu;
    }

    public void setDtaIncEcu(Date dtaIncEcu) {
        this.dtaIncEcu = dtaIncEcu;
    }

    public String getLoginAltEcu() {
        return loginAltEcu;
    }

    public void setLoginAltEcu(String loginAltEcu) {
        this.loginAltEcu = loginAltEcu;
    }

    public Date getDtaAltEcu() {
        return dtaAltEcu;
    }

    public void setDtaAltEcu(Date dtaAltEcu) {
        this.dtaAltEcu = dtaAltEcu;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, as in the other entities.
        hash += (esCursosPK != null ? esCursosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EsCursos)) {
            return false;
        }
        EsCursos other = (EsCursos) object;
        // Equality follows the key only, so two loaded copies of the same row are equal even if
        // their other columns differ, and two keyless instances are equal too.
        if ((this.esCursosPK == null && other.esCursosPK != null) || (this.esCursosPK != null && !this.esCursosPK.equals(other.esCursosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.escola.EsCursos[ esCursosPK=" + esCursosPK + " ]";
    }
}
