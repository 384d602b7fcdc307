/*
 * Change-history row for a mobiliario record: which field changed, its value before and after, who
 * changed it and when, plus free-text notes. The row points at its mobiliario through the company
 * and code columns. Those columns are written through the scalar fields codEmpIhl and codMblIhl,
 * while the mobiliario association only reads them. No id generator is declared, so codIhl must be
 * assigned before persisting, and setCampo fills the field name from a CamposMobiliario value.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.enums.empresas.CamposMobiliario;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_HIS_ALTERACOES")
public class LiHisAlteracoes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the caller, since no generation strategy is declared.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_IHL")
    private Integer codIhl;

    @Size(max = 100)
    @Column(name = "CAMPO_IHL")
    private String campoIhl;

    @Size(max = 256)
    @Column(name = "VALOR_ANT_IHL")
    private String valorAntIhl;

    @Size(max = 256)
    @Column(name = "VALOR_AUT_IHL")
    private String valorAutIhl;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_IHL")
    private String loginAltIhl;

    @Column(name = "DTA_ALT_IHL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltIhl;

    /**
     * Large text column; its size bound is Integer.MAX_VALUE, so validation accepts a String of
     * any length.
     */
    @Lob
    @Size(max = 2147483647)
    @Column(name = "OBS_IHL")
    private String obsIhl;

    /**
     * Shares COD_EMP_IHL with the join below; this field, not the association, supplies the value
     * written on insert and update.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_IHL")
    private Integer codEmpIhl;

    /**
     * Both columns are marked non-insertable and non-updatable, so setMobiliario alone never
     * stores the link; codEmpIhl and codMblIhl must be set to the target's key values.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IHL", referencedColumnName = "COD_EMP_MBL", insertable = false, nullable = false, updatable = false),
        @JoinColumn(name = "COD_MBL_IHL", referencedColumnName = "COD_MBL", insertable = false, nullable = false, updatable = false)})

    @ManyToOne
    private LiMobil mobiliario;

    /**
     * Same 1 to 25 character limit as the COD_MBL column in LiMobilPK, which holds the values this
     * column joins to.
     */
    @Column(name = "COD_MBL_IHL")
    @Size(min = 1, max = 25)
    private String codMblIhl;

    public LiHisAlteracoes() {
    }

    public LiHisAlteracoes(Integer codIhl) {
        this.codIhl = codIhl;
    }

    /**
     * Stores only the new value, login, date and the two link columns; campoIhl, valorAntIhl and
     * obsIhl stay null until set, for example through setCampo.
     */
    public LiHisAlteracoes(Integer codIhl, String valorAutIhl, Date dtaAltIhl, String loginAltIhl, Integer codEmpIhl, String codMblIhl) {
        this.codIhl = codIhl;
        this.valorAutIhl = valorAutIhl;
        this.loginAltIhl = loginAltIhl;
        this.dtaAltIhl = dtaAltIhl;
        this.codEmpIhl = codEmpIhl;
        this.codMblIhl = codMblIhl;
    }

    public Integer getCodIhl() {
        return codIhl;
    }

    public void setCodIhl(Integer codIhl) {
        this.codIhl = codIhl;
    }

    public String getCampoIhl() {
        return campoIhl;
    }

    public void setCampoIhl(String campoIhl) {
        this.campoIhl = campoIhl;
    }

    public String getValorAntIhl() {
        return valorAntIhl;
    }

    public void setValorAntIhl(String valorAntIhl) {
        this.valorAntIhl = valorAntIhl;
    }

    public String getValorAutIhl() {
        return valorAutIhl;
    }

    public void setValorAutIhl(String valorAutIhl) {
        this.valorAutIhl = valorAutIhl;
    }

    public String getLoginAltIhl() {
        return loginAltIhl;
    }

    public void setLoginAltIhl(String loginAltIhl) {
        this.loginAltIhl = loginAltIhl;
    }

    public Date getDtaAltIhl() {
        return dtaAltIhl;
    }

    public void setDtaAltIhl(Date dtaAltIhl) {
        this.dtaAltIhl = dtaAltIhl;
    }

    public String getObsIhl() {
        return obsIhl;
    }

    public void setObsIhl(String obsIhl) {
        this.obsIhl = obsIhl;
    }

    public Integer getCodEmpIhl() {
        return codEmpIhl;
    }

    public void setCodEmpIhl(Integer codEmpIhl) {
        this.codEmpIhl = codEmpIhl;
    }

    public LiMobil getMobiliario() {
        return mobiliario;
    }

    public void setMobiliario(LiMobil mobiliario) {
        this.mobiliario = mobiliario;
    }

    public String getCodMblIhl() {
        return codMblIhl;
    }

    public void setCodMblIhl(String codMblIhl) {
        this.codMblIhl = codMblIhl;
    }

    @Override
    public int hashCode() {
        // Combines the id, field name, old value, company and code with a multiply-by-23-and-add
        // step, and equals compares exactly the same five fields, so the two stay consistent. The
        // new value, login, date and notes do not count, and changing any of the five while the
        // object is in a hashed collection changes its hash.
        int hash = 7;
        hash = 23 * hash + Objects.hashCode(this.codIhl);
        hash = 23 * hash + Objects.hashCode(this.campoIhl);
        hash = 23 * hash + Objects.hashCode(this.valorAntIhl);
        hash = 23 * hash + Objects.hashCode(this.codEmpIhl);
        hash = 23 * hash + Objects.hashCode(this.codMblIhl);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a base-class
        // instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LiHisAlteracoes other = (LiHisAlteracoes) obj;
        if (!Objects.equals(this.codIhl, other.codIhl)) {
            return false;
        }
        if (!Objects.equals(this.campoIhl, other.campoIhl)) {
            return false;
        }
        if (!Objects.equals(this.valorAntIhl, other.valorAntIhl)) {
            return false;
        }
        if (!Objects.equals(this.codEmpIhl, other.codEmpIhl)) {
            return false;
        }
        if (!Objects.equals(this.codMblIhl, other.codMblIhl)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiHisAlteracoes[ codIhl=" + codIhl + " ]";
    }

    /**
     * A null argument leaves campoIhl unchanged instead of clearing it; otherwise the field name
     * becomes the enum's description text.
     */
    public void setCampo(CamposMobiliario campoMobiliario) {
        if (campoMobiliario != null) {
            this.campoIhl = campoMobiliario.getDescricao();
        }

    }

}
