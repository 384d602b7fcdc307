/*
 * Maps a row of IP_HIS_ALTERACOES to a JPA entity with a single Integer key and no relationships.
 * Besides the key it stores two further required codes, a field name with a before value and a
 * VALOR_AUT_IHA value, a login and timestamp, and an unbounded text column. Constructors fill
 * different subsets of these fields, and equality and hashing use only the key.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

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
@Table(name = "IP_HIS_ALTERACOES", catalog = "", schema = "")
public class IpHisAlteracoes implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * No generation strategy is declared, so the caller must assign codIha before persisting;
     * every constructor but the no-argument one takes it as its first argument.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_IHA")
    private Integer codIha;
    
    @NotNull
    @Column(name = "COD_EMP_IHA", nullable = false)
    private Integer codEmpIha;
    
    @NotNull
    @Size(max = 25)
    @Column(name = "COD_IPT_IHA", length = 25)
    private String codIptIha;
    
    @Size(max = 100)
    @Column(name = "CAMPO_IHA")
    private String campoIha;
    
    @Size(max = 100)
    @Column(name = "VALOR_ANT_IHA")
    private String valorAntIha;
    
    @Size(max = 100)
    @Column(name = "VALOR_AUT_IHA")
    private String valorAutIha;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_IHA")
    private String loginAltIha;
    
    @Column(name = "DTA_ALT_IHA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltIha;
    
    @Lob
    @Size(max = 2147483647)
    @Column(name = "OBS_IHA")
    private String obsIha;

    public IpHisAlteracoes() {
    }

    public IpHisAlteracoes(Integer codIha) {
        this.codIha = codIha;
    }

    /**
     * Fills the key, both required codes and the login and timestamp pair, leaving campoIha,
     * valorAntIha, valorAutIha and obsIha null for setters to fill.
     */
    public IpHisAlteracoes(Integer codIha,
            Integer codEmpIha,
            String codIptIha,
            String loginAltIha,
            Date dtaAltIha) {
        this.codIha = codIha;
        this.codEmpIha = codEmpIha;
        this.codIptIha = codIptIha;
        this.loginAltIha = loginAltIha;
        this.dtaAltIha = dtaAltIha;
    }

    public IpHisAlteracoes(Integer codIha, Date dtaAltIha, String valorAutIha, String loginAltIha) {
        this.codIha = codIha;
        this.valorAutIha = valorAutIha;
        this.loginAltIha = loginAltIha;
        this.dtaAltIha = dtaAltIha;
    }

    public Integer getCodIha() {
        return codIha;
    }

    public void setCodIha(Integer codIha) {
        this.codIha = codIha;
    }

    public String getCampoIha() {
        return campoIha;
    }

    public void setCampoIha(String campoIha) {
        this.campoIha = campoIha;
    }

    public String getValorAntIha() {
        return valorAntIha;
    }

    public void setValorAntIha(String valorAntIha) {
        this.valorAntIha = valorAntIha;
    }

    public String getValorAutIha() {
        return valorAutIha;
    }

    public void setValorAutIha(String valorAutIha) {
        this.valorAutIha = valorAutIha;
    }

    public String getLoginAltIha() {
        return loginAltIha;
    }

    public void setLoginAltIha(String loginAltIha) {
        this.loginAltIha = loginAltIha;
    }

    public Date getDtaAltIha() {
        return dtaAltIha;
    }

    public void setDtaAltIha(Date dtaAltIha) {
        this.dtaAltIha = dtaAltIha;
    }

    public String getObsIha() {
        return obsIha;
    }

    public void setObsIha(String obsIha) {
        this.obsIha = obsIha;
    }

    public Integer getCodEmpIha() {
        return codEmpIha;
    }

    public void setCodEmpIha(Integer codEmpIha) {
        this.codEmpIha = codEmpIha;
    }

    public String getCodIptIha() {
        return codIptIha;
    }

    public void setCodIptIha(String codIptIha) {
        this.codIptIha = codIptIha;
    }

    /**
     * Hash and equals depend only on codIha, so two instances with the same key are equal whatever
     * their other columns hold, e.g. two rows with codIha 7 but different valorAntIha.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codIha != null ? codIha.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpHisAlteracoes)) {
            return false;
        }
        IpHisAlteracoes other = (IpHisAlteracoes) object;
        if ((this.codIha == null && other.codIha != null) || (this.codIha != null && !this.codIha.equals(other.codIha))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.iptu.IpHisAlteracoes[ codIha=" + codIha + " ]";
    }

}
