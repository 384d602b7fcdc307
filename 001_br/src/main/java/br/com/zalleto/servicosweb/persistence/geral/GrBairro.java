/*
 * Maps table GR_BAIRRO to an entity whose key is the embedded two-part GrBairroPK and whose other
 * columns are a name, insertion and change audit data, and a few extra text and number fields. The
 * constructors build the key either from a ready GrBairroPK or from its two int parts.
 * getGrBairroPK creates an empty key on first access, so callers can fill its parts through the
 * returned object. Equality and hashing delegate to the key.
 */
package br.com.zalleto.servicosweb.persistence.geral;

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
@Table(name = "GR_BAIRRO")
public class GrBairro implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrBairroPK grBairroPK;
    @Size(max = 60)
    @Column(name = "NOME_BAI")
    private String nomeBai;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_BAI")
    private String loginIncBai;
    @Column(name = "DTA_INC_BAI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncBai;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_BAI")
    private String loginAltBai;
    @Column(name = "DTA_ALT_BAI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltBai;
    @Column(name = "CODANT")
    private Integer codant;
    @Size(max = 10)
    @Column(name = "SISTEMA")
    private String sistema;
    @Size(max = 40)
    @Column(name = "LOCAL_BAI")
    private String localBai;
    @Size(max = 70)
    @Column(name = "DETALHEZONA_BAI")
    private String detalhezonaBai;

    public GrBairro() {
    }

    public GrBairro(GrBairroPK grBairroPK) {
        this.grBairroPK = grBairroPK;
    }

    /**
     * Sets only the name and leaves grBairroPK null; a later call to getGrBairroPK then creates a
     * key with both parts 0.
     */
    public GrBairro(String nomeBai) {
        this.nomeBai = nomeBai;
    }

    public GrBairro(int codEmpBai, int codBai) {
        this.grBairroPK = new GrBairroPK(codEmpBai, codBai);
    }

    /**
     * Chains to the two-int constructor so the key is built in one place, then adds the name: (3,
     * 10, "X") gives key codEmpBai 3, codBai 10 and name "X".
     */
    public GrBairro(int codEmpBai, int codBai, String nomeBai) {
        this(codEmpBai, codBai);
        this.nomeBai = nomeBai;
    }

    public GrBairroPK getGrBairroPK() {
        // Lazy creation means this getter can change the entity: after the call grBairroPK is a
        // key with both parts 0, and setters called on the returned key write straight into this
        // entity's identity.
        if (grBairroPK == null) {
            grBairroPK = new GrBairroPK();
        }
        return grBairroPK;
    }

    public void setGrBairroPK(GrBairroPK grBairroPK) {
        this.grBairroPK = grBairroPK;
    }

    public String getNomeBai() {
        return nomeBai;
    }

    public void setNomeBai(String nomeBai) {
        this.nomeBai = nomeBai;
    }

    public String getLoginIncBai() {
        return loginIncBai;
    }

    public void setLoginIncBai(String loginIncBai) {
        this.loginIncBai = loginIncBai;
    }

    public Date getDtaIncBai() {
        return dtaIncBai;
    }

    public void setDtaIncBai(Date dtaIncBai) {
        this.dtaIncBai = dtaIncBai;
    }

    public String getLoginAltBai() {
        return loginAltBai;
    }

    public void setLoginAltBai(String loginAltBai) {
        this.loginAltBai = loginAltBai;
    }

    public Date getDtaAltBai() {
        return dtaAltBai;
    }

    public void setDtaAltBai(Date dtaAltBai) {
        this.dtaAltBai = dtaAltBai;
    }

    public Integer getCodant() {
        return codant;
    }

    public void setCodant(Integer codant) {
        this.codant = codant;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    public String getLocalBai() {
        return localBai;
    }

    public void setLocalBai(String localBai) {
        this.localBai = localBai;
    }

    public String getDetalhezonaBai() {
        return detalhezonaBai;
    }

    public void setDetalhezonaBai(String detalhezonaBai) {
        this.detalhezonaBai = detalhezonaBai;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to GrBairroPK.hashCode, e.g. key (3, 10) gives 13; the result is 0 when no key
        // is set.
        hash += (grBairroPK != null ? grBairroPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrBairro)) {
            return false;
        }
        GrBairro other = (GrBairro) object;
        // Keys are compared with GrBairroPK.equals, so two instances with equal codEmpBai and
        // codBai are equal whatever their other columns hold.
        if ((this.grBairroPK == null && other.grBairroPK != null) || (this.grBairroPK != null && !this.grBairroPK.equals(other.grBairroPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrBairro[ grBairroPK=" + grBairroPK + " ]";
    }

}
