/*
 * Maps one row of GR_HIS_ALTERACOES_BAI: an Integer id, a required company code, an optional
 * codBaiGhb reference, a field name, two 100-character value columns, the login and timestamp of
 * the change, and a large text note. Beyond accessors, the only logic is identity: equals,
 * hashCode and toString read codGhb alone, so no other column affects equality. No generation
 * strategy is declared for the id, so callers must assign codGhb before the row is persisted.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_HIS_ALTERACOES_BAI")
public class GrHisAlteracoesBai implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. It is set through the constructor or the setter, because the provider does not
     * generate it.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GHB")
    private Integer codGhb;
    
    /**
     * Bean Validation requires this value and the provider marks it non-optional, so a row cannot
     * be written without a company code.
     */
    @Column(name = "COD_EMP_GHB")
    @NotNull
    @Basic(optional = false)
    private Integer codEmpGhb;
 
    @Column(name = "COD_BAI_GHB")
    private Integer codBaiGhb;
    
    /**
     * Size limits are checked by Bean Validation before writing. A 31-character campoGhb fails
     * validation instead of being truncated.
     */
    @Size(max = 30)
    @Column(name = "CAMPO_GHB")
    private String campoGhb;
    @Size(max = 100)
    @Column(name = "VALOR_ANT_GHB")
    private String valorAntGhb;
    @Size(max = 100)
    @Column(name = "VALOR_ATU_GHB")
    private String valorAtuGhb;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_GHB")
    private String loginAltGhb;
    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "DTA_ALT_GHB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGhb;
    /**
     * Large-object column. The max of 2147483647 equals Integer.MAX_VALUE, so validation imposes
     * no practical length limit.
     */
    @Lob
    @Size(max = 2147483647)
    @Column(name = "OBS_GHB")
    private String obsGhb;

    public GrHisAlteracoesBai() {
    }

    public GrHisAlteracoesBai(Integer codGhb) {
        this.codGhb = codGhb;
    }

    public Integer getCodGhb() {
        return codGhb;
    }

    public void setCodGhb(Integer codGhb) {
        this.codGhb = codGhb;
    }

    public String getCampoGhb() {
        return campoGhb;
    }

    public void setCampoGhb(String campoGhb) {
        this.campoGhb = campoGhb;
    }

    public String getValorAntGhb() {
        return valorAntGhb;
    }

    public void setValorAntGhb(String valorAntGhb) {
        this.valorAntGhb = valorAntGhb;
    }

    public String getValorAtuGhb() {
        return valorAtuGhb;
    }

    public void setValorAtuGhb(String valorAtuGhb) {
        this.valorAtuGhb = valorAtuGhb;
    }

    public String getLoginAltGhb() {
        return loginAltGhb;
    }

    public void setLoginAltGhb(String loginAltGhb) {
        this.loginAltGhb = loginAltGhb;
    }

    public Date getDtaAltGhb() {
        return dtaAltGhb;
    }

    public void setDtaAltGhb(Date dtaAltGhb) {
        this.dtaAltGhb = dtaAltGhb;
    }

    public String getObsGhb() {
        return obsGhb;
    }

    public void setObsGhb(String obsGhb) {
        this.obsGhb = obsGhb;
    }

    public Integer getCodEmpGhb() {
        return codEmpGhb;
    }

    public void setCodEmpGhb(Integer codEmpGhb) {
        this.codEmpGhb = codEmpGhb;
    }

    public Integer getCodBaiGhb() {
        return codBaiGhb;
    }

    public void setCodBaiGhb(Integer codBaiGhb) {
        this.codBaiGhb = codBaiGhb;
    }
    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the id's own hash, or 0 while the id is null.
        hash += (codGhb != null ? codGhb.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrHisAlteracoesBai)) {
            return false;
        }
        GrHisAlteracoesBai other = (GrHisAlteracoesBai) object;
        // Two instances whose ids are both null count as equal here, so unsaved rows compare equal
        // until ids are assigned.
        if ((this.codGhb == null && other.codGhb != null) || (this.codGhb != null && !this.codGhb.equals(other.codGhb))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrHisAlteracoesBai[ codGhb=" + codGhb + " ]";
    }
    
}
