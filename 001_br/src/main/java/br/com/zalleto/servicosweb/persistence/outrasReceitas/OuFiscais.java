/*
 * Maps one row of OU_FISCAIS through JPA. The row is identified by the two-part key held in
 * OuFiscaisPK and carries text columns, audit columns, one-character columns and two relations.
 * Equality and hashing look only at the key object, so identity follows the pair of codes and not
 * the other columns. The user relation reads its columns from the same row but never writes them.
 * The infraction list is owned on the OuInfracao side and receives every operation cascaded from
 * here.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "OU_FISCAIS")
public class OuFiscais implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Composite key. Its COD_EMP_OFS column is also the first join column of seUsuario, so the
     * company code in the key and the one used for the user lookup are the same stored value.
     */
    @EmbeddedId
    protected OuFiscaisPK ouFiscaisPK;
    @Size(max = 70)
    @Column(name = "NOME_OFS")
    private String nomeOfs;
    @Size(max = 10)
    @Column(name = "REGISTROFUNC_OFS")
    private String registrofuncOfs;
    @Size(max = 30)
    @Column(name = "CPF_OFS")
    private String cpfOfs;
    @Size(max = 50)
    @Column(name = "AREA_ATU_OFS")
    private String areaAtuOfs;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OFS")
    private String loginIncOfs;
    @Column(name = "DTA_INC_OFS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOfs;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OFS")
    private String loginAltOfs;
    @Column(name = "DTA_ALT_OFS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOfs;
    /**
     * Each of these columns holds at most one character. No allowed set of values is checked here,
     * so any single character, or null, passes.
     */
    @Size(max = 1)
    @Column(name = "APLIC_IMO_OFS")
    private String aplicImoOfs;
    @Size(max = 1)
    @Column(name = "APLIC_MOB_OFS")
    private String aplicMobOfs;
    @Size(max = 1)
    @Column(name = "APLIC_AGU_OFS")
    private String aplicAguaOfs;
    @Size(max = 1)
    @Column(name = "APLIC_RUR_OFS")
    private String aplicRurOfs;
    @Size(max = 1)
    @Column(name = "APLIC_CNT_OFS")
    private String aplicCntOfs;
    @Size(max = 1)
    @Column(name = "SITUACAO_OFS")
    private String situacaoOfs;
    /**
     * Both join columns are insertable=false and updatable=false, so JPA reads the user through
     * them but never writes them from this field. Assigning a different SeUsuario does not change
     * COD_EMP_OFS or COD_USR_OFS in the row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OFS", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_USR_OFS", referencedColumnName = "COD_USR", insertable = false, updatable = false)})
    @ManyToOne
    private SeUsuario seUsuario;
    /**
     * OuInfracao owns the foreign key through its ouFiscais field. With CascadeType.ALL,
     * persisting, merging, removing, refreshing or detaching this fiscal is passed on to each
     * infraction in the list, so removing a fiscal also removes its infractions. Elements added
     * here also need their ouFiscais set, because only the owning side decides what is stored.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouFiscais")
    private List<OuInfracao> ouInfracaoList;

    public OuFiscais() {
    }

    /**
     * Builds an instance with only its key set. Every other column stays null until it is
     * assigned.
     */
    public OuFiscais(OuFiscaisPK ouFiscaisPK) {
        this.ouFiscaisPK = ouFiscaisPK;
    }

    /**
     * Wraps the two codes in a new OuFiscaisPK. For example, OuFiscais(1, 7) gets the key
     * codEmpOfs=1, codOfs=7.
     */
    public OuFiscais(int codEmpOfs, int codOfs) {
        this.ouFiscaisPK = new OuFiscaisPK(codEmpOfs, codOfs);
    }

    public OuFiscaisPK getOuFiscaisPK() {
        return ouFiscaisPK;
    }

    public void setOuFiscaisPK(OuFiscaisPK ouFiscaisPK) {
        this.ouFiscaisPK = ouFiscaisPK;
    }

    public String getNomeOfs() {
        return nomeOfs;
    }

    public void setNomeOfs(String nomeOfs) {
        this.nomeOfs = nomeOfs;
    }

    public String getRegistrofuncOfs() {
        return registrofuncOfs;
    }

    public void setRegistrofuncOfs(String registrofuncOfs) {
        this.registrofuncOfs = registrofuncOfs;
    }

    public String getCpfOfs() {
        return cpfOfs;
    }

    public void setCpfOfs(String cpfOfs) {
        this.cpfOfs = cpfOfs;
    }

    public String getAreaAtuOfs() {
        return areaAtuOfs;
    }

    public void setAreaAtuOfs(String areaAtuOfs) {
        this.areaAtuOfs = areaAtuOfs;
    }

    public String getLoginIncOfs() {
        return loginIncOfs;
    }

    public void setLoginIncOfs(String loginIncOfs) {
        this.loginIncOfs = loginIncOfs;
    }

    public Date getDtaIncOfs() {
        return dtaIncOfs;
    }

    public void setDtaIncOfs(Date dtaIncOfs) {
        this.dtaIncOfs = dtaIncOfs;
    }

    public String getLoginAltOfs() {
        return loginAltOfs;
    }

    public void setLoginAltOfs(String loginAltOfs) {
        this.loginAltOfs = loginAltOfs;
    }

    public Date getDtaAltOfs() {
        return dtaAltOfs;
    }

    public void setDtaAltOfs(Date dtaAltOfs) {
        this.dtaAltOfs = dtaAltOfs;
    }

    public String getAplicImoOfs() {
        return aplicImoOfs;
    }

    public void setAplicImoOfs(String aplicImoOfs) {
        this.aplicImoOfs = aplicImoOfs;
    }

    public String getAplicMobOfs() {
        return aplicMobOfs;
    }

    public void setAplicMobOfs(String aplicMobOfs) {
        this.aplicMobOfs = aplicMobOfs;
    }

    public String getAplicAguaOfs() {
        return aplicAguaOfs;
    }

    public void setAplicAguaOfs(String aplicAguaOfs) {
        this.aplicAguaOfs = aplicAguaOfs;
    }

    public String getAplicRurOfs() {
        return aplicRurOfs;
    }

    public void setAplicRurOfs(String aplicRurOfs) {
        this.aplicRurOfs = aplicRurOfs;
    }

    public String getAplicCntOfs() {
        return aplicCntOfs;
    }

    public void setAplicCntOfs(String aplicCntOfs) {
        this.aplicCntOfs = aplicCntOfs;
    }

    public String getSituacaoOfs() {
        return situacaoOfs;
    }

    public void setSituacaoOfs(String situacaoOfs) {
        this.situacaoOfs = situacaoOfs;
    }

    public SeUsuario getSeUsuario() {
        return seUsuario;
    }

    public void setSeUsuario(SeUsuario seUsuario) {
        this.seUsuario = seUsuario;
    }

    /**
     * Returns the list as held. It is null on an instance made by one of these constructors until
     * setOuInfracaoList is called or JPA loads it.
     */
    public List<OuInfracao> getOuInfracaoList() {
        return ouInfracaoList;
    }

    public void setOuInfracaoList(List<OuInfracao> ouInfracaoList) {
        this.ouInfracaoList = ouInfracaoList;
    }

    /**
     * Uses only the key's hash, or 0 when the key is null. Changing the key of an instance already
     * stored in a HashSet or HashMap therefore makes it unreachable there.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ouFiscaisPK != null ? ouFiscaisPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares keys only. Two instances with equal OuFiscaisPK are equal whatever their other
     * fields hold, and two instances whose keys are both null are also equal. A null argument
     * fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuFiscais)) {
            return false;
        }
        OuFiscais other = (OuFiscais) object;
        if ((this.ouFiscaisPK == null && other.ouFiscaisPK != null) || (this.ouFiscaisPK != null && !this.ouFiscaisPK.equals(other.ouFiscaisPK))) {
            return false;
        }
        return true;
    }

    /**
     * Wraps the key's own toString in the fully qualified class name, e.g. ...OuFiscais[
     * ouFiscaisPK=...OuFiscaisPK[ codEmpOfs=1, codOfs=7 ] ].
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscais[ ouFiscaisPK=" + ouFiscaisPK + " ]";
    }
    
}
