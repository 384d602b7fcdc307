/*
 * Maps table GR_BACEN to an entity keyed by the caller-assigned Integer codBce. It holds a name
 * column, the login and timestamp recorded at insertion and at the last change, and the inverse
 * side of a one-to-many link to GrCadEmpresa. Equality and hashing use codBce alone, in the same
 * way as the other entities in this package.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_BACEN")
public class GrBacen implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_BCE")
    private Integer codBce;
    @Size(max = 70)
    @Column(name = "NOMEPAIS_BCE")
    private String nomepaisBce;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_BCE")
    private String loginIncBce;
    /**
     * TIMESTAMP keeps both the date and the time of day when the value is stored.
     */
    @Column(name = "DTA_INC_BCE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncBce;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_BCE")
    private String loginAltBce;
    @Column(name = "DTA_ALT_BCE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltBce;
    /**
     * Inverse side: mappedBy means the codBceEmp field of GrCadEmpresa owns the foreign key, so
     * adding to or removing from this list alone writes nothing, and the link has to be changed
     * through GrCadEmpresa. JPA loads this list lazily by default.
     */
    @OneToMany(mappedBy = "codBceEmp")
    private List<GrCadEmpresa> grCadEmpresaList;

    public GrBacen() {
    }

    public GrBacen(Integer codBce) {
        this.codBce = codBce;
    }

    public Integer getCodBce() {
        return codBce;
    }

    public void setCodBce(Integer codBce) {
        this.codBce = codBce;
    }

    public String getNomepaisBce() {
        return nomepaisBce;
    }

    public void setNomepaisBce(String nomepaisBce) {
        this.nomepaisBce = nomepaisBce;
    }

    public String getLoginIncBce() {
        return loginIncBce;
    }

    public void setLoginIncBce(String loginIncBce) {
        this.loginIncBce = loginIncBce;
    }

    public Date getDtaIncBce() {
        return dtaIncBce;
    }

    public void setDtaIncBce(Date dtaIncBce) {
        this.dtaIncBce = dtaIncBce;
    }

    public String getLoginAltBce() {
        return loginAltBce;
    }

    public void setLoginAltBce(String loginAltBce) {
        this.loginAltBce = loginAltBce;
    }

    public Date getDtaAltBce() {
        return dtaAltBce;
    }

    public void setDtaAltBce(Date dtaAltBce) {
        this.dtaAltBce = dtaAltBce;
    }

    /**
     * Returns the list held in the field, so changes the caller makes to it act directly on this
     * entity's collection.
     */
    public List<GrCadEmpresa> getGrCadEmpresaList() {
        return grCadEmpresaList;
    }

    public void setGrCadEmpresaList(List<GrCadEmpresa> grCadEmpresaList) {
        this.grCadEmpresaList = grCadEmpresaList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // 0 when codBce is null, otherwise the Integer's hash, which equals its value.
        hash += (codBce != null ? codBce.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrBacen)) {
            return false;
        }
        GrBacen other = (GrBacen) object;
        // Null matches only null; any other key must be equal by Integer.equals, and all other
        // fields are ignored.
        if ((this.codBce == null && other.codBce != null) || (this.codBce != null && !this.codBce.equals(other.codBce))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.GrBacen[ codBce=" + codBce + " ]";
    }
    
}
