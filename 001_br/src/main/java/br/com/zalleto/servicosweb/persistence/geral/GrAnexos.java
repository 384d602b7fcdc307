/*
 * A JPA entity for table GR_ANEXOS. It is keyed by the embedded composite GrAnexosPK and holds a
 * path, a file name, long text, a login and a timestamp, plus a required many-to-one link to
 * GrTiposAnexos. Identity rests on the key alone: equals, hashCode and toString all look only at
 * grAnexosPK. The other columns do not affect whether two instances are equal.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_ANEXOS")
public class GrAnexos implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite identifier whose three columns are mapped inside GrAnexosPK; it must be set before
     * persisting, since no generation strategy is declared.
     */
    @EmbeddedId
    protected GrAnexosPK grAnexosPK;

    @Size(max = 512)
    @Column(name = "CAMINHO_ANG")
    private String caminhoAng;
    @Size(max = 256)
    @Column(name = "ARQUIVO_ANG")
    private String arquivoAng;
    @Lob
    @Size(max = 2147483647)
    @Column(name = "OBS_ANG")
    private String obsAng;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ANG")
    private String loginIncAng;
    @Column(name = "DTA_INC_ANG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAng;
    /**
     * Both join columns are read-only for this association, so setting grTiposAnexos does not
     * write them. COD_EMP_ANG is the same column that the key's codEmpAng writes.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ANG", referencedColumnName = "COD_EMP_TAX", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TIPO_ANG", referencedColumnName = "COD_TAX", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrTiposAnexos grTiposAnexos;

    public GrAnexos() {
    }

    public GrAnexos(GrAnexosPK grAnexosPK) {
        this.grAnexosPK = grAnexosPK;
    }

    /**
     * Convenience constructor that builds the key from its three parts in key order.
     */
    public GrAnexos(int codEmpAng, String codCntAng, int codAng) {
        this.grAnexosPK = new GrAnexosPK(codEmpAng, codCntAng, codAng);
    }

    public GrAnexosPK getGrAnexosPK() {
        return grAnexosPK;
    }

    public void setGrAnexosPK(GrAnexosPK grAnexosPK) {
        this.grAnexosPK = grAnexosPK;
    }

    public String getCaminhoAng() {
        return caminhoAng;
    }

    public void setCaminhoAng(String caminhoAng) {
        this.caminhoAng = caminhoAng;
    }

    public String getArquivoAng() {
        return arquivoAng;
    }

    public void setArquivoAng(String arquivoAng) {
        this.arquivoAng = arquivoAng;
    }

    public String getObsAng() {
        return obsAng;
    }

    public void setObsAng(String obsAng) {
        this.obsAng = obsAng;
    }

    public String getLoginIncAng() {
        return loginIncAng;
    }

    public void setLoginIncAng(String loginIncAng) {
        this.loginIncAng = loginIncAng;
    }

    public Date getDtaIncAng() {
        return dtaIncAng;
    }

    public void setDtaIncAng(Date dtaIncAng) {
        this.dtaIncAng = dtaIncAng;
    }

    public GrTiposAnexos getGrTiposAnexos() {
        return grTiposAnexos;
    }

    public void setGrTiposAnexos(GrTiposAnexos grTiposAnexos) {
        this.grTiposAnexos = grTiposAnexos;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hashing uses only the key, matching equals; a null key hashes to 0.
        hash += (grAnexosPK != null ? grAnexosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrAnexos)) {
            return false;
        }
        GrAnexos other = (GrAnexos) object;
        // Rejects the other object when only this key is null or when the keys differ. Two
        // instances that both have null keys reach the final true and compare equal.
        if ((this.grAnexosPK == null && other.grAnexosPK != null) || (this.grAnexosPK != null && !this.grAnexosPK.equals(other.grAnexosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The text shows only the key, so two rows with equal keys print identically.
        return "br.com.zalleto.servicosweb.persistence.geral.GrAnexos[ grAnexosPK=" + grAnexosPK + " ]";
    }
    
}
