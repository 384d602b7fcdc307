/*
 * JPA entity for table LI_ANEXOS, keyed by the three-part LiAnexosPK. It holds a path string, a
 * file-name string, a large text column and insert-audit columns. A @PrePersist callback fills the
 * insert login and timestamp just before the provider inserts the row, so any values callers set
 * on those two fields are overwritten. equals and hashCode look only at the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_ANEXOS")
public class LiAnexos implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiAnexosPK liAnexosPK;
    
    /**
     * Nullable, at most 512 characters; the file name below allows at most 256.
     */
    @Size(max = 512)
    @Column(name = "CAMINHO_ANM")
    private String caminhoAnm;
    
    @Size(max = 256)
    @Column(name = "ARQUIVO_ANM")
    private String arquivoAnm;
    
    /**
     * Mapped as a LOB, so the text is not bound to a regular varchar length.
     */
    @Lob
    @Size(max = Integer.MAX_VALUE)
    @Column(name = "OBS_ANM")
    private String obsAnm;
    
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ANM")
    private String loginIncAnm;
    
    /**
     * Full timestamp, filled automatically in prePersist.
     */
    @Column(name = "DTA_INC_ANM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAnm;

    public LiAnexos() {
    }

    public LiAnexos(LiAnexosPK liAnexosPK) {
        this.liAnexosPK = liAnexosPK;
    }

    public LiAnexos(int codEmpAnm, String codMblAnm, int codAnm) {
        this.liAnexosPK = new LiAnexosPK(codEmpAnm, codMblAnm, codAnm);
    }

    public LiAnexosPK getLiAnexosPK() {
        return liAnexosPK;
    }

    public void setLiAnexosPK(LiAnexosPK liAnexosPK) {
        this.liAnexosPK = liAnexosPK;
    }

    public String getCaminhoAnm() {
        return caminhoAnm;
    }

    public void setCaminhoAnm(String caminhoAnm) {
        this.caminhoAnm = caminhoAnm;
    }

    public String getArquivoAnm() {
        return arquivoAnm;
    }

    public void setArquivoAnm(String arquivoAnm) {
        this.arquivoAnm = arquivoAnm;
    }

    public String getObsAnm() {
        return obsAnm;
    }

    public void setObsAnm(String obsAnm) {
        this.obsAnm = obsAnm;
    }

    public String getLoginIncAnm() {
        return loginIncAnm;
    }

    public void setLoginIncAnm(String loginIncAnm) {
        this.loginIncAnm = loginIncAnm;
    }

    public Date getDtaIncAnm() {
        return dtaIncAnm;
    }

    public void setDtaIncAnm(Date dtaIncAnm) {
        this.dtaIncAnm = dtaIncAnm;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's hash, or 0 when no key is set, consistent with equals.
        hash += (liAnexosPK != null ? liAnexosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiAnexos)) {
            return false;
        }
        LiAnexos other = (LiAnexos) object;
        // Null keys on both sides compare equal.
        if ((this.liAnexosPK == null && other.liAnexosPK != null) || (this.liAnexosPK != null && !this.liAnexosPK.equals(other.liAnexosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiAnexos[ liAnexosPK=" + liAnexosPK + " ]";
    }

    /**
     * Runs on persist, including cascaded persist, but not on updates. The two audit columns
     * therefore keep their insert values afterwards.
     */
    @PrePersist
    public void prePersist() {
        // Current JVM clock time, replacing anything set earlier.
        this.setDtaIncAnm(new Date());
        // Fixed login literal, replacing any caller-supplied value.
        this.setLoginIncAnm("SRVSWEB");
    }    
}
