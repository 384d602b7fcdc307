/*
 * JPA entity for GR_CONFVIARAPIDA, with one row per codEmpCvr. Each row holds an integer orgaoCvr,
 * four strings of at most 25 characters (usuariowsCvr, senhawsCvr, usuariohttpCvr, senhahttpCvr)
 * and a timestamp dtaAtualizacaoCvr. Apart from the constructors, the class only stores and
 * returns these values. equals and hashCode rely on codEmpCvr alone.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CONFVIARAPIDA")
public class GrConfviarapida implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Single-column key with no generation strategy declared, so its value always comes from the
     * caller through a constructor or setCodEmpCvr.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CVR")
    private Integer codEmpCvr;
    @Column(name = "ORGAO_CVR")
    private Integer orgaoCvr;
    @Size(max = 25)
    @Column(name = "USUARIOWS_CVR")
    private String usuariowsCvr;
    @Size(max = 25)
    @Column(name = "SENHAWS_CVR")
    private String senhawsCvr;
    @Size(max = 25)
    @Column(name = "USUARIOHTTP_CVR")
    private String usuariohttpCvr;
    @Size(max = 25)
    @Column(name = "SENHAHTTP_CVR")
    private String senhahttpCvr;

    public GrConfviarapida() {
    }

    /**
     * Sets only the key and leaves every other column null.
     */
    public GrConfviarapida(Integer codEmpCvr) {
        this.codEmpCvr = codEmpCvr;
    }

    /**
     * Sets only the timestamp and leaves codEmpCvr null.
     */
    public GrConfviarapida(Date dtaAtualizacaoCvr) {
        this.dtaAtualizacaoCvr = dtaAtualizacaoCvr;
    }

    /**
     * Declared after the constructors but mapped like the other fields; TIMESTAMP keeps both the
     * date and the time of day.
     */
    @Column(name = "DTA_ATUALIZACAO_CVR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAtualizacaoCvr;

    public Integer getCodEmpCvr() {
        return codEmpCvr;
    }

    public void setCodEmpCvr(Integer codEmpCvr) {
        this.codEmpCvr = codEmpCvr;
    }

    public Integer getOrgaoCvr() {
        return orgaoCvr;
    }

    public void setOrgaoCvr(Integer orgaoCvr) {
        this.orgaoCvr = orgaoCvr;
    }

    public String getUsuariowsCvr() {
        return usuariowsCvr;
    }

    public void setUsuariowsCvr(String usuariowsCvr) {
        this.usuariowsCvr = usuariowsCvr;
    }

    public String getSenhawsCvr() {
        return senhawsCvr;
    }

    public void setSenhawsCvr(String senhawsCvr) {
        this.senhawsCvr = senhawsCvr;
    }

    public String getUsuariohttpCvr() {
        return usuariohttpCvr;
    }

    public void setUsuariohttpCvr(String usuariohttpCvr) {
        this.usuariohttpCvr = usuariohttpCvr;
    }

    public String getSenhahttpCvr() {
        return senhahttpCvr;
    }

    public void setSenhahttpCvr(String senhahttpCvr) {
        this.senhahttpCvr = senhahttpCvr;
    }

    public Date getDtaAtualizacaoCvr() {
        return dtaAtualizacaoCvr;
    }

    public void setDtaAtualizacaoCvr(Date dtaAtualizacaoCvr) {
        this.dtaAtualizacaoCvr = dtaAtualizacaoCvr;
    }

    /**
     * Uses the Integer hash of codEmpCvr, which is the value itself (codEmpCvr 7 hashes to 7), or
     * 0 when it is null.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codEmpCvr != null ? codEmpCvr.hashCode() : 0);
        return hash;
    }

    /**
     * Compares only codEmpCvr by value, so two instances that both lack a key are equal and every
     * other column is ignored.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrConfviarapida)) {
            return false;
        }
        GrConfviarapida other = (GrConfviarapida) object;
        if ((this.codEmpCvr == null && other.codEmpCvr != null) || (this.codEmpCvr != null && !this.codEmpCvr.equals(other.codEmpCvr))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.GrConfviarapida[ codEmpCvr=" + codEmpCvr + " ]";
    }

}
