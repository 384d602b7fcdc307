/*
 * Maps one row of GR_HIS_ALTERACOES_CNT: an Integer id, a required company code, a codCntGha
 * string reference of up to 25 characters, a field name, two 100-character value columns, the
 * login and timestamp of the change, and a large text note. equals, hashCode and toString depend
 * only on codGha, so changing any other column leaves an instance's identity unchanged. The id has
 * no generation strategy, so it must be assigned by the caller before persisting.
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
@Table(name = "GR_HIS_ALTERACOES_CNT")
public class GrHisAlteracoesCnt implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. It is not generated, so it comes from the constructor or setCodGha.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GHA")
    private Integer codGha;
    /**
     * Required both by Bean Validation and by the provider's non-optional mapping.
     */
    @Column(name = "COD_EMP_GHA")
    @NotNull
    @Basic(optional = false)
    private Integer codEmpGha;
    /**
     * Unlike the sibling history tables, this reference is a string, limited by validation to 25
     * characters.
     */
    @Column(name = "COD_CNT_GHA")
    @Size(max = 25)
    private String codCntGha;
    /**
     * This field name column allows up to 100 characters. A longer value fails Bean Validation
     * before any write.
     */
    @Size(max = 100)
    @Column(name = "CAMPO_GHA")
    private String campoGha;
    @Size(max = 100)
    @Column(name = "VALOR_ANT_GHA")
    private String valorAntGha;
    @Size(max = 100)
    @Column(name = "VALOR_ATU_GHA")
    private String valorAtuGha;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_GHA")
    private String loginAltGha;
    /**
     * TIMESTAMP mapping keeps the time of day along with the date.
     */
    @Column(name = "DTA_ALT_GHA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGha;
    /**
     * Large-object column. A max of 2147483647, which is Integer.MAX_VALUE, leaves the length
     * effectively unbounded for validation.
     */
    @Lob
    @Size(max = 2147483647)
    @Column(name = "OBS_GHA")
    private String obsGha;

    public GrHisAlteracoesCnt() {
    }

    public GrHisAlteracoesCnt(Integer codGha) {
        this.codGha = codGha;
    }

    public Integer getCodGha() {
        return codGha;
    }

    public void setCodGha(Integer codGha) {
        this.codGha = codGha;
    }

    public String getCampoGha() {
        return campoGha;
    }

    public void setCampoGha(String campoGha) {
        this.campoGha = campoGha;
    }

    public String getValorAntGha() {
        return valorAntGha;
    }

    public void setValorAntGha(String valorAntGha) {
        this.valorAntGha = valorAntGha;
    }

    public String getValorAtuGha() {
        return valorAtuGha;
    }

    public void setValorAtuGha(String valorAtuGha) {
        this.valorAtuGha = valorAtuGha;
    }

    public String getLoginAltGha() {
        return loginAltGha;
    }

    public void setLoginAltGha(String loginAltGha) {
        this.loginAltGha = loginAltGha;
    }

    public Date getDtaAltGha() {
        return dtaAltGha;
    }

    public void setDtaAltGha(Date dtaAltGha) {
        this.dtaAltGha = dtaAltGha;
    }

    public String getObsGha() {
        return obsGha;
    }

    public void setObsGha(String obsGha) {
        this.obsGha = obsGha;
    }

    public Integer getCodEmpGha() {
        return codEmpGha;
    }

    public void setCodEmpGha(Integer codEmpGha) {
        this.codEmpGha = codEmpGha;
    }

    public String getCodCntGha() {
        return codCntGha;
    }

    public void setCodCntGha(String codCntGha) {
        this.codCntGha = codCntGha;
    }
    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is derived from the id alone and is 0 when the id is null.
        hash += (codGha != null ? codGha.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrHisAlteracoesCnt)) {
            return false;
        }
        GrHisAlteracoesCnt other = (GrHisAlteracoesCnt) object;
        // A null id equals only another null id. Two new, unsaved instances therefore compare
        // equal.
        if ((this.codGha == null && other.codGha != null) || (this.codGha != null && !this.codGha.equals(other.codGha))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrHisAlteracoesCnt[ codGha=" + codGha + " ]";
    }

}
