/*
 * Maps one row of GR_HIS_ALTERACOES_LOG: an Integer id, a required company code, an optional
 * integer codLogGhl reference, a 30-character field name, two 100-character value columns, the
 * login and timestamp of the change, and a large text note. The class only carries data; equality,
 * hashing and toString look at codGhl and nothing else. Because no generation strategy is
 * declared, codGhl has to be set before the entity is persisted.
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
@Table(name = "GR_HIS_ALTERACOES_LOG")
public class GrHisAlteracoesLog implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key, supplied by the caller through the constructor or setter.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GHL")
    private Integer codGhl;
    
    /**
     * Bean Validation and the non-optional mapping both reject a missing company code.
     */
    @Column(name = "COD_EMP_GHL")
    @Basic(optional = false)
    @NotNull
    private Integer codEmpGhl;
    
    @Column(name = "COD_LOG_GHL")
    private Integer codLogGhl;
    /**
     * A field name longer than 30 characters fails Bean Validation instead of being truncated on
     * write.
     */
    @Size(max = 30)
    @Column(name = "CAMPO_GHL")
    private String campoGhl;
    @Size(max = 100)
    @Column(name = "VALOR_ANT_GHL")
    private String valorAntGhl;
    @Size(max = 100)
    @Column(name = "VALOR_ATU_GHL")
    private String valorAtuGhl;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_GHL")
    private String loginAltGhl;
    /**
     * Stored with both date and time of day.
     */
    @Column(name = "DTA_ALT_GHL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGhl;
    /**
     * Large-object column. Its validation limit, 2147483647, equals Integer.MAX_VALUE, so length
     * is effectively unchecked.
     */
    @Lob
    @Size(max = 2147483647)
    @Column(name = "OBS_GHL")
    private String obsGhl;

    public GrHisAlteracoesLog() {
    }

    public GrHisAlteracoesLog(Integer codGhl) {
        this.codGhl = codGhl;
    }

    public Integer getCodGhl() {
        return codGhl;
    }

    public void setCodGhl(Integer codGhl) {
        this.codGhl = codGhl;
    }

    public String getCampoGhl() {
        return campoGhl;
    }

    public void setCampoGhl(String campoGhl) {
        this.campoGhl = campoGhl;
    }

    public String getValorAntGhl() {
        return valorAntGhl;
    }

    public void setValorAntGhl(String valorAntGhl) {
        this.valorAntGhl = valorAntGhl;
    }

    public String getValorAtuGhl() {
        return valorAtuGhl;
    }

    public void setValorAtuGhl(String valorAtuGhl) {
        this.valorAtuGhl = valorAtuGhl;
    }

    public String getLoginAltGhl() {
        return loginAltGhl;
    }

    public void setLoginAltGhl(String loginAltGhl) {
        this.loginAltGhl = loginAltGhl;
    }

    public Date getDtaAltGhl() {
        return dtaAltGhl;
    }

    public void setDtaAltGhl(Date dtaAltGhl) {
        this.dtaAltGhl = dtaAltGhl;
    }

    public String getObsGhl() {
        return obsGhl;
    }

    public void setObsGhl(String obsGhl) {
        this.obsGhl = obsGhl;
    }

    public Integer getCodEmpGhl() {
        return codEmpGhl;
    }

    public void setCodEmpGhl(Integer codEmpGhl) {
        this.codEmpGhl = codEmpGhl;
    }

    public Integer getCodLogGhl() {
        return codLogGhl;
    }

    public void setCodLogGhl(Integer codLogGhl) {
        this.codLogGhl = codLogGhl;
    }
    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the id's hash, or 0 for a null id.
        hash += (codGhl != null ? codGhl.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrHisAlteracoesLog)) {
            return false;
        }
        GrHisAlteracoesLog other = (GrHisAlteracoesLog) object;
        // When both ids are null, this check passes and the instances count as equal.
        if ((this.codGhl == null && other.codGhl != null) || (this.codGhl != null && !this.codGhl.equals(other.codGhl))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrHisAlteracoesLog[ codGhl=" + codGhl + " ]";
    }
    
}
