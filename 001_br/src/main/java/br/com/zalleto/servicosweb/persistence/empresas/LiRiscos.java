/*
 * Maps a row of LI_RISCOS, keyed by company and risk code. It holds single-character codes for
 * type, scope and the active flag, a link to the issuing LiOrgao, and the list of LiRiscoCnae rows
 * that point back to it. Typed accessors convert the stored characters to and from the RiscoTipo
 * and RiscoAbrangencia enums, a Boolean, and one-letter strings. Identity rests on LiRiscosPK
 * alone, and lifecycle callbacks stamp the inclusion and alteration dates.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.RiscoAbrangencia;
import br.com.zalleto.servicosweb.enums.empresas.RiscoTipo;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_RISCOS")
public class LiRiscos implements Serializable
{

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiRiscosPK liRiscosPK;

    @Basic(optional = false)
    @NotNull
    @Column(name = "TIPO_RIS")
    private Character tipoRis;

    @Basic(optional = false)
    @NotNull
    @Column(name = "ABRANGENCIA_RIS")
    private Character abrangenciaRis;

    @Size(max = 512)
    @Column(name = "DESCRICAO_RIS")
    private String descricaoRis;

    @Basic(optional = false)
    @NotNull
    @Column(name = "ATIVO_RIS")
    private Character ativoRis;

    /**
     * This field is the writable source of COD_ORG_RIS; the liOrgao join below reads the same
     * column but never writes it.
     */
    @Basic
    @NotNull
    @Column(name = "COD_ORG_RIS")
    private Integer codOrgRis;

    /**
     * The organ is resolved from the risk's own company column plus COD_ORG_RIS, so a risk can
     * point only to an organ of its own company.
     */
    @JoinColumns(
    {
        @JoinColumn(
            name = "COD_EMP_RIS",
            referencedColumnName = "COD_EMP_ORG",
            insertable = false,
            updatable = false,
            nullable = false),
        @JoinColumn(
            name = "COD_ORG_RIS",
            referencedColumnName = "COD_ORG",
            insertable = false,
            updatable = false,
            nullable = false)
    })
    @ManyToOne(optional = false)
    private LiOrgao liOrgao;

    /**
     * This list is not the owning side: each LiRiscoCnae's own key decides which risk it belongs
     * to, so adding an element here without a matching key stores no link. CascadeType.ALL still
     * carries persist, merge and remove from the risk to the listed rows.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liRiscos")
    private List<LiRiscoCnae> liRiscoCnaeList;

    @Column(name = "DTA_INC_RIS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRis;

    @Column(name = "LOGIN_INC_RIS")
    private String loginIncRis;

    @Column(name = "DTA_ALT_RIS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRis;

    @Column(name = "LOGIN_ALT_RIS")
    private String loginAltRis;

    public LiRiscos()
    {
    }

    public LiRiscos(LiRiscosPK liRiscosPK)
    {
        this.liRiscosPK = liRiscosPK;
    }

    public LiRiscos(LiRiscosPK liRiscosPK, Character tipoRis, Character abrangenciaRis, Character ativoRis)
    {
        this.liRiscosPK = liRiscosPK;
        this.tipoRis = tipoRis;
        this.abrangenciaRis = abrangenciaRis;
        this.ativoRis = ativoRis;
    }

    /**
     * liOrgao is filled with a new LiOrgao that holds just its key and name, not a loaded
     * instance. codOrgRis is left null here, so the organ code is reachable only through
     * getLiOrgao.
     */
    public LiRiscos(int codEmpRis, int codRis, Character tipoRis, Character abrangenciaRis, Character ativoRis, Integer codOrgRis, String nomeOrg, String descricaoRis)
    {
        this.liRiscosPK = new LiRiscosPK(codEmpRis, codRis);
        this.tipoRis = tipoRis;
        this.abrangenciaRis = abrangenciaRis;
        this.ativoRis = ativoRis;
        this.liOrgao = new LiOrgao(new LiOrgaoPK(codEmpRis, codOrgRis), nomeOrg);
        this.descricaoRis = descricaoRis;
    }

    /**
     * A null codEmpRis or codRis throws NullPointerException when it is unboxed into LiRiscosPK;
     * abrangenciaRis and ativoRis stay null.
     */
    public LiRiscos(Integer codEmpRis, Integer codRis, String descricaoRis, Character tipoRis, Integer codOrgRis, String nomeOrg)
    {
        this.liRiscosPK = new LiRiscosPK(codEmpRis, codRis);
        this.descricaoRis = descricaoRis;
        this.tipoRis = tipoRis;
        this.liOrgao = new LiOrgao(new LiOrgaoPK(codEmpRis, codOrgRis), nomeOrg);
    }

    public RiscoAbrangencia getAbrangencia()
    {
        // A null column gives null without calling the RiscoAbrangencia.get lookup.
        return getAbrangenciaRis() != null ? RiscoAbrangencia.get(getAbrangenciaRis()) : null;
    }

    public void setAbrangencia(RiscoAbrangencia riscoAbrangencia)
    {
        setAbrangenciaRis(riscoAbrangencia != null ? riscoAbrangencia.getId() : null);
    }

    public RiscoTipo getTipo()
    {
        return getTipoRis() != null ? RiscoTipo.get(getTipoRis()) : null;
    }

    public void setTipo(RiscoTipo riscoTipo)
    {
        setTipoRis(riscoTipo != null ? riscoTipo.getId() : null);
    }
      
    public Boolean getAtivo()
    {
        // Only 'S' reads as true. 'N', any other character, and a value that Utils.isNullOrEmpty
        // reports as empty all read as false, so callers never receive null.
        return !Utils.isNullOrEmpty(getAtivoRis()) ? 'S' == getAtivoRis() : false;
    }

    public void setAtivo(Boolean ativoRis)
    {
        // true is stored as 'S' and false as 'N'; null clears the flag instead of defaulting it.
        if (ativoRis != null)
        {
            setAtivoRis(ativoRis ? 'S' : 'N');
        }
        else
        {
            setAtivoRis(null);
        }
    }

    public String getAtivoString()
    {
        // Because getAtivo never returns null, an unset flag shows as "Não".
        return getAtivo() ? "Sim" : "Não";
    }
      
    public void setTipoRisString(String tipoRis) 
    {  
        // Only the first character is kept, so "XYZ" stores 'X'; a string that Utils.isNullOrEmpty
        // reports as empty clears the type.
        setTipoRis(!Utils.isNullOrEmpty(tipoRis) ? tipoRis.charAt(0) : null);
    }
    
    public String getTipoRisString()
    {
        return !Utils.isNullOrEmpty(getTipoRis()) ? this.getTipoRis().toString() : null;
    }
    
    public void setAbrangenciaRisString(String abrangenciaRis)
    {
        // Applies the same first-character rule as setTipoRisString to the scope code.
        setAbrangenciaRis(!Utils.isNullOrEmpty(abrangenciaRis) ? abrangenciaRis.charAt(0) : null);
    }
    
    public String getAbrangenciaRisString()
    {
        return !Utils.isNullOrEmpty(getAbrangenciaRis()) ? this.getAbrangenciaRis().toString() : null;
    }
      
    public LiRiscos(int codEmpRis, int codRis)
    {
        this.liRiscosPK = new LiRiscosPK(codEmpRis, codRis);
    }

    public LiRiscosPK getLiRiscosPK()
    {
        return liRiscosPK;
    }

    public void setLiRiscosPK(LiRiscosPK liRiscosPK)
    {
        this.liRiscosPK = liRiscosPK;
    }

    public Character getTipoRis()
    {
        return tipoRis;
    }

    public void setTipoRis(Character tipoRis)
    {
        this.tipoRis = tipoRis;
    }

    public Character getAbrangenciaRis()
    {
        return abrangenciaRis;
    }

    public void setAbrangenciaRis(Character abrangenciaRis)
    {
        this.abrangenciaRis = abrangenciaRis;
    }

    public String getDescricaoRis()
    {
        return descricaoRis;
    }

    public void setDescricaoRis(String descricaoRis)
    {
        this.descricaoRis = descricaoRis;
    }

    public Character getAtivoRis()
    {
        return ativoRis;
    }

    public void setAtivoRis(Character ativoRis)
    {
        this.ativoRis = ativoRis;
    }

    public Integer getCodOrgRis()
    {
        return codOrgRis;
    }

    public void setCodOrgRis(Integer codOrgRis)
    {
        this.codOrgRis = codOrgRis;
    }

    public LiOrgao getLiOrgao()
    {
        return liOrgao;
    }

    public void setLiOrgao(LiOrgao liOrgao)
    {
        this.liOrgao = liOrgao;
    }

    public List<LiRiscoCnae> getLiRiscoCnaeList()
    {
        return liRiscoCnaeList;
    }

    public void setLiRiscoCnaeList(List<LiRiscoCnae> liRiscoCnaeList)
    {
        this.liRiscoCnaeList = liRiscoCnaeList;
    }

    public Date getDtaIncRis()
    {
        return dtaIncRis;
    }

    public void setDtaIncRis(Date dtaIncRis)
    {
        this.dtaIncRis = dtaIncRis;
    }

    public String getLoginIncRis()
    {
        return loginIncRis;
    }

    public void setLoginIncRis(String loginIncRis)
    {
        this.loginIncRis = loginIncRis;
    }

    public Date getDtaAltRis()
    {
        return dtaAltRis;
    }

    public void setDtaAltRis(Date dtaAltRis)
    {
        this.dtaAltRis = dtaAltRis;
    }

    public String getLoginAltRis()
    {
        return loginAltRis;
    }

    public void setLoginAltRis(String loginAltRis)
    {
        this.loginAltRis = loginAltRis;
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        // The key alone drives hashing, so changes to the code fields or the list never move a
        // risk between hash buckets; a keyless risk hashes to 0.
        hash += (liRiscosPK != null ? liRiscosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof LiRiscos))
        {
            return false;
        }
        LiRiscos other = (LiRiscos) object;
        // A keyless risk equals any other keyless risk; otherwise LiRiscosPK.equals decides.
        if ((this.liRiscosPK == null && other.liRiscosPK != null) || (this.liRiscosPK != null && !this.liRiscosPK.equals(other.liRiscosPK)))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRiscos[ liRiscosPK=" + liRiscosPK + " ]";
    }
    
    public boolean isBaixo(){
        // No null guard is needed here: getTipo returns null for an unset type, and
        // BAIXO.equals(null) is false.
        return RiscoTipo.BAIXO.equals(getTipo());
    }
    
    public boolean isAlto(){
        // An unset type returns false before getTipo is called.
        return getTipoRis() != null ? RiscoTipo.ALTO.equals(getTipo()) : false;
    }
    
    public boolean isModerado(){
        return getTipoRis() != null ? RiscoTipo.ALTO.equals(getTipo()) : false;
    }
    
    @PrePersist
    public void insereAuditoria()
    {
        // Runs just before insert and replaces any inclusion date the caller set; the login fields
        // are not filled here.
        this.dtaIncRis = new Date();
    }

    @PreUpdate
    public void alteraAuditoria()
    {
        this.dtaAltRis = new Date();
    }
}
