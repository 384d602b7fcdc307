/*
 * JPA entity for table LI_ZONA_USO, identified by an embedded LiZonaUsoPK. It holds a required
 * abbreviation, name and one-character active flag, an optional seven-character COR_ZNU value, a
 * description of up to 1024 characters, and inclusion and alteration audit columns. It owns three
 * child collections that are mapped by each child's liZonaUso field. With cascade ALL and orphan
 * removal, saving or deleting the zone carries over to its children, and dropping a child from a
 * list deletes that child's row. Lifecycle callbacks stamp the audit columns with the current time
 * and a fixed login, and getAtivo/setAtivo convert the flag to and from a boolean.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_ZONA_USO")
public class LiZonaUso implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * hashCode, equals and toString read only this key, so it must be set before the instance is
     * compared or hashed, and it must not change afterwards.
     */
    @EmbeddedId
    protected LiZonaUsoPK liZonaUsoPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "SIGLA_ZNU", nullable = false, length = 30)
    private String siglaZnu;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "NOME_ZNU", nullable = false, length = 100)
    private String nomeZnu;
    /**
     * setAtivo writes only "S" or "N". getAtivo treats any value other than "S" as inactive.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "ATIVO_ZNU", nullable = false, length = 1)
    private String ativoZnu;
    @Size(max = 7)
    @Column(name = "COR_ZNU", length = 7)
    private String corZnu;
    @Size(max = 1024)
    @Column(name = "DESCRICAO_ZNU", length = 1024)
    private String descricaoZnu;
    /**
     * The persist callback overwrites this field and loginIncZnu on every insert, so a value a
     * caller assigns before saving is lost.
     */
    @Column(name = "DTA_INC_ZNU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncZnu;
    @Size(max = 35)
    @Column(name = "LOGIN_INC_ZNU", length = 35)
    private String loginIncZnu;
    @Column(name = "DTA_ALT_ZNU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltZnu;
    @Size(max = 35)
    @Column(name = "LOGIN_ALT_ZNU", length = 35)
    private String loginAltZnu;
    /**
     * On an instance built with new, the list is null until a setter assigns one, so callers must
     * create the list before adding to it. With orphanRemoval, an element taken out of the list
     * has its row deleted when the context flushes.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liZonaUso", orphanRemoval = true)
    private List<LiZonaUsoCaracteristicas> liZonaUsoCaracteristicasList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liZonaUso", orphanRemoval = true)
    private List<LiZonaUsoNivelImpacto> liZonaUsoNivelImpactoList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liZonaUso", orphanRemoval = true)
    private List<LiZonaUsoClasses> liZonaUsoClassesList;

    public LiZonaUso() {
    }

    public LiZonaUso(LiZonaUsoPK liZonaUsoPK) {
        this.liZonaUsoPK = liZonaUsoPK;
    }

    /**
     * This is one of two constructors that set all four required columns (key, abbreviation, name,
     * active flag). This one also sets COR_ZNU.
     */
    public LiZonaUso(LiZonaUsoPK liZonaUsoPK, String siglaZnu, String nomeZnu, String ativoZnu, String corZnu) {
        this.liZonaUsoPK = liZonaUsoPK;
        this.siglaZnu = siglaZnu;
        this.nomeZnu = nomeZnu;
        this.ativoZnu = ativoZnu;
        this.corZnu = corZnu;
    }

    public LiZonaUso(LiZonaUsoPK liZonaUsoPK, String siglaZnu, String nomeZnu, String ativoZnu) {
        this.liZonaUsoPK = liZonaUsoPK;
        this.siglaZnu = siglaZnu;
        this.nomeZnu = nomeZnu;
        this.ativoZnu = ativoZnu;
    }

    /**
     * The key is built from codEmp and codZnu in that order, and the description is set while
     * COR_ZNU stays null.
     */
    public LiZonaUso(Integer codEmp, Integer codZnu, String siglaZnu, String nomeZnu, String ativoZnu, String descricaoZnu) {
        this.liZonaUsoPK = new LiZonaUsoPK(codEmp,codZnu);
        this.siglaZnu = siglaZnu;
        this.nomeZnu = nomeZnu;
        this.ativoZnu = ativoZnu;
        this.descricaoZnu = descricaoZnu;
    }

    public LiZonaUso(int codEmpZnu, int codZnu) {
        this.liZonaUsoPK = new LiZonaUsoPK(codEmpZnu, codZnu);
    }

    /**
     * The parameter siglaZne is stored in siglaZnu. ativoZnu stays null, so it must be set, for
     * example through setAtivo, before a validated save.
     */
    public LiZonaUso(int codEmpZnu, int codZnu, String siglaZne, String nomeZnu, String descricaoZnu) {
        this.liZonaUsoPK = new LiZonaUsoPK(codEmpZnu,codZnu);
        this.siglaZnu = siglaZne;
        this.nomeZnu = nomeZnu;
        this.descricaoZnu = descricaoZnu;
    }

    public LiZonaUsoPK getLiZonaUsoPK() {
        return liZonaUsoPK;
    }

    public void setLiZonaUsoPK(LiZonaUsoPK liZonaUsoPK) {
        this.liZonaUsoPK = liZonaUsoPK;
    }

    public String getSiglaZnu() {
        return siglaZnu;
    }

    public void setSiglaZnu(String siglaZnu) {
        this.siglaZnu = siglaZnu;
    }

    public String getNomeZnu() {
        return nomeZnu;
    }

    public void setNomeZnu(String nomeZnu) {
        this.nomeZnu = nomeZnu;
    }

    public String getAtivoZnu() {
        return ativoZnu;
    }

    public void setAtivoZnu(String ativoZnu) {
        this.ativoZnu = ativoZnu;
    }

    public String getCorZnu() {
        return corZnu;
    }

    public void setCorZnu(String corZnu) {
        this.corZnu = corZnu;
    }

    public String getDescricaoZnu() {
        return descricaoZnu;
    }

    public void setDescricaoZnu(String descricaoZnu) {
        this.descricaoZnu = descricaoZnu;
    }

    public Date getDtaIncZnu() {
        return dtaIncZnu;
    }

    public void setDtaIncZnu(Date dtaIncZnu) {
        this.dtaIncZnu = dtaIncZnu;
    }

    public String getLoginIncZnu() {
        return loginIncZnu;
    }

    public void setLoginIncZnu(String loginIncZnu) {
        this.loginIncZnu = loginIncZnu;
    }

    public Date getDtaAltZnu() {
        return dtaAltZnu;
    }

    public void setDtaAltZnu(Date dtaAltZnu) {
        this.dtaAltZnu = dtaAltZnu;
    }

    public String getLoginAltZnu() {
        return loginAltZnu;
    }

    public void setLoginAltZnu(String loginAltZnu) {
        this.loginAltZnu = loginAltZnu;
    }

    public List<LiZonaUsoCaracteristicas> getLiZonaUsoCaracteristicasList() {
        return liZonaUsoCaracteristicasList;
    }

    public void setLiZonaUsoCaracteristicasList(List<LiZonaUsoCaracteristicas> liZonaUsoCaracteristicasList) {
        this.liZonaUsoCaracteristicasList = liZonaUsoCaracteristicasList;
    }

    public List<LiZonaUsoNivelImpacto> getLiZonaUsoNivelImpactoList() {
        return liZonaUsoNivelImpactoList;
    }

    public void setLiZonaUsoNivelImpactoList(List<LiZonaUsoNivelImpacto> liZonaUsoNivelImpactoList) {
        this.liZonaUsoNivelImpactoList = liZonaUsoNivelImpactoList;
    }

    public List<LiZonaUsoClasses> getLiZonaUsoClassesList() {
        return liZonaUsoClassesList;
    }

    public void setLiZonaUsoClassesList(List<LiZonaUsoClasses> liZonaUsoClassesList) {
        this.liZonaUsoClassesList = liZonaUsoClassesList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Yields 0 when there is no key, otherwise the key's own hash, which matches how equals
        // compares keys.
        hash += (liZonaUsoPK != null ? liZonaUsoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiZonaUso)) {
            return false;
        }
        LiZonaUso other = (LiZonaUso) object;
        // Two zones that both lack a key compare equal. When only one has a key, or the keys
        // differ, they are unequal.
        if ((this.liZonaUsoPK == null && other.liZonaUsoPK != null) || (this.liZonaUsoPK != null && !this.liZonaUsoPK.equals(other.liZonaUsoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso[ liZonaUsoPK=" + liZonaUsoPK + " ]";
    }
    
    public boolean getAtivo(){
        // The comparison is exact and case-sensitive: "S" gives true, while null, "N" or "s" give
        // false.
        return ativoZnu != null && ativoZnu.equals("S");
    }
    
    public void setAtivo(boolean ativo){
        // true stores "S" and false stores "N", so a value written here reads back the same
        // through getAtivo.
        this.ativoZnu = ativo ? "S":"N";
    }
    
    /**
     * Runs before the insert is written. It fills only the inclusion columns, so the alteration
     * columns stay null unless a caller sets them.
     */
    @PrePersist
    public void persist(){
        setDtaIncZnu(new Date());
        setLoginIncZnu("SRVSWEB");
    }
    
    /**
     * Runs before an update of this row is written. It stamps only the alteration columns and
     * leaves the inclusion columns as they were stored.
     */
    @PreUpdate
    public void update(){
        setDtaAltZnu(new Date());
        setLoginAltZnu("SRVSWEB");
    }

}
