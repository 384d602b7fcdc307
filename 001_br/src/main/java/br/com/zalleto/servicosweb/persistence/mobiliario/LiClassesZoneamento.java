/*
 * JPA entity for table LI_CLASSES_ZONEAMENTO, identified by the embedded two-int
 * LiClassesZoneamentoPK, with sigla, name, description, an active flag and audit columns. The
 * active flag is stored as a one-character string and is exposed as a boolean and as a display
 * label through getAtivo, setAtivo and getAtivoString. Lifecycle callbacks fill the inclusion
 * audit pair before the first insert and the change pair before each update, so values passed to
 * those setters are replaced at flush. Identity rests only on the key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_CLASSES_ZONEAMENTO", catalog = "", schema = "")
public class LiClassesZoneamento implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * equals and hashCode read only this field, so set it before the entity goes into a hash-based
     * collection; changing it later changes the hash.
     */
    @EmbeddedId
    protected LiClassesZoneamentoPK liClassesZoneamentoPK;
    
    @Size(max = 30)
    @Column(name = "SIGLA_CZT", length = 30)
    private String siglaCzt;
    
    @Size(max = 100)
    @Column(name = "NOME_CZT", length = 100)
    private String nomeCzt;
    
    @Size(max = 1024)
    @Column(name = "DESCRICAO_CZT", length = 1024)
    private String descricaoCzt;
    
    /**
     * Written as "S" or "N" by setAtivo, which fits the one-character limit.
     */
    @Size(max = 1)
    @Column(name = "ATIVO_CZT", length = 1)
    private String ativoCzt;
    
    @Column(name = "DTA_INC_CZT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCzt;
    
    @Size(max = 35)
    @Column(name = "LOGIN_INC_CZT", length = 35)
    private String loginIncCzt;
    
    @Column(name = "DTA_ALT_CZT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCzt;
    
    @Size(max = 35)
    @Column(name = "LOGIN_ALT_CZT", length = 35)
    private String loginAltCzt;

    public LiClassesZoneamento() {
    }

    public LiClassesZoneamento(LiClassesZoneamentoPK liClassesZoneamentoPK) {
        this.liClassesZoneamentoPK = liClassesZoneamentoPK;
    }

    public LiClassesZoneamento(int codEmpCzt, int codCzt) {
        this.liClassesZoneamentoPK = new LiClassesZoneamentoPK(codEmpCzt, codCzt);
    }

    public LiClassesZoneamentoPK getLiClassesZoneamentoPK() {
        return liClassesZoneamentoPK;
    }

    public void setLiClassesZoneamentoPK(LiClassesZoneamentoPK liClassesZoneamentoPK) {
        this.liClassesZoneamentoPK = liClassesZoneamentoPK;
    }

    public String getSiglaCzt() {
        return siglaCzt;
    }

    public void setSiglaCzt(String siglaCzt) {
        this.siglaCzt = siglaCzt;
    }

    public String getNomeCzt() {
        return nomeCzt;
    }

    public void setNomeCzt(String nomeCzt) {
        this.nomeCzt = nomeCzt;
    }

    public String getDescricaoCzt() {
        return descricaoCzt;
    }

    public void setDescricaoCzt(String descricaoCzt) {
        this.descricaoCzt = descricaoCzt;
    }

    public String getAtivoCzt() {
        return ativoCzt;
    }

    public void setAtivoCzt(String ativoCzt) {
        this.ativoCzt = ativoCzt;
    }

    public Date getDtaIncCzt() {
        return dtaIncCzt;
    }

    public void setDtaIncCzt(Date dtaIncCzt) {
        this.dtaIncCzt = dtaIncCzt;
    }

    public String getLoginIncCzt() {
        return loginIncCzt;
    }

    public void setLoginIncCzt(String loginIncCzt) {
        this.loginIncCzt = loginIncCzt;
    }

    public Date getDtaAltCzt() {
        return dtaAltCzt;
    }

    public void setDtaAltCzt(Date dtaAltCzt) {
        this.dtaAltCzt = dtaAltCzt;
    }

    public String getLoginAltCzt() {
        return loginAltCzt;
    }

    public void setLoginAltCzt(String loginAltCzt) {
        this.loginAltCzt = loginAltCzt;
    }

    /**
     * True only for exactly "S"; null, "N", lowercase "s" or any other value reads as false.
     */
    public boolean getAtivo() {
        return this.ativoCzt != null && this.ativoCzt.equals("S");
    }

    public void setAtivo(boolean ativo) {
        this.ativoCzt = ativo ? "S" : "N";
    }
        
    /**
     * Built on getAtivo, so a null flag is shown as "Não".
     */
    public String getAtivoString() {
        return getAtivo() ? "Sim" : "Não";
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liClassesZoneamentoPK != null ? liClassesZoneamentoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiClassesZoneamento)) {
            return false;
        }
        LiClassesZoneamento other = (LiClassesZoneamento) object;
        // Two entities whose keys are both null count as equal; otherwise the key's equals
        // decides, so rows with the same pair are equal even when other fields differ.
        if ((this.liClassesZoneamentoPK == null && other.liClassesZoneamentoPK != null) || (this.liClassesZoneamentoPK != null && !this.liClassesZoneamentoPK.equals(other.liClassesZoneamentoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamento[ liClassesZoneamentoPK=" + liClassesZoneamentoPK + " ]";
    }
    
    /**
     * Runs before the first insert and stamps the current time and the fixed login "SRVSWEB",
     * overwriting anything the caller set in the inclusion fields.
     */
    @PrePersist
	public void persist() {
		setDtaIncCzt(new Date());
		setLoginIncCzt("SRVSWEB");
	}
	
	/**
	 * Runs before each update flush and stamps the change fields the same way; the inclusion
	 * fields are not touched.
	 */
	@PreUpdate
	public void update() {
		setDtaAltCzt(new Date());
		setLoginAltCzt("SRVSWEB");
	}
    
}
