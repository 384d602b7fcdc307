/*
 * Maps each row of table GR_CONFSIAWEB to one JPA entity, keyed by the Integer codEmpCsw, with
 * optional text columns and two login/timestamp pairs. The named query GrConfsiaweb.findAll loads
 * the rows. equals and hashCode look only at codEmpCsw. Two instances with the same key therefore
 * count as one in hash sets and maps, whatever their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CONFSIAWEB", catalog = "", schema = "")
@NamedQueries({
    // The JPQL has no WHERE clause, so the result holds every row of the table. To fetch a single
    // row, look it up by codEmpCsw as the primary key.
    @NamedQuery(name = "GrConfsiaweb.findAll", query = "SELECT g FROM GrConfsiaweb g")})
public class GrConfsiaweb implements Serializable {
    private static final long serialVersionUID = 1L;
    // This is the primary key, declared required by both @NotNull and optional=false. Set it
    // through the one-argument constructor or setCodEmpCsw before persisting.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CSW")
    private Integer codEmpCsw;
    // The text columns below are all optional, and each @Size gives its maximum length: 30, 15, 6,
    // 100 and 30 characters.
    @Size(max = 30)
    @Column(name = "ESTILO_CSW")
    private String estiloCsw;
    @Size(max = 15)
    @Column(name = "IP_TABDEF_CSW")
    private String ipTabdefCsw;
    @Size(max = 6)
    @Column(name = "PORTA_TABDEF_CSW")
    private String portaTabdefCsw;
    @Size(max = 100)
    @Column(name = "CAMINHO_TABDEF_CSW")
    private String caminhoTabdefCsw;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CSW")
    private String loginIncCsw;
    // No lifecycle callback in this class fills dtaIncCsw, loginIncCsw or the Alt pair. They stay
    // null unless a caller sets them.
    @Column(name = "DTA_INC_CSW")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCsw;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CSW")
    private String loginAltCsw;
    @Column(name = "DTA_ALT_CSW")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCsw;

    // JPA needs this no-argument constructor to build instances when it loads rows.
    public GrConfsiaweb() {
    }

    public GrConfsiaweb(Integer codEmpCsw) {
        this.codEmpCsw = codEmpCsw;
    }

    public Integer getCodEmpCsw() {
        return codEmpCsw;
    }

    public void setCodEmpCsw(Integer codEmpCsw) {
        this.codEmpCsw = codEmpCsw;
    }

    public String getEstiloCsw() {
        return estiloCsw;
    }

    public void setEstiloCsw(String estiloCsw) {
        this.estiloCsw = estiloCsw;
    }

    public String getIpTabdefCsw() {
        return ipTabdefCsw;
    }

    public void setIpTabdefCsw(String ipTabdefCsw) {
        this.ipTabdefCsw = ipTabdefCsw;
    }

    public String getPortaTabdefCsw() {
        return portaTabdefCsw;
    }

    public void setPortaTabdefCsw(String portaTabdefCsw) {
        this.portaTabdefCsw = portaTabdefCsw;
    }

    public String getCaminhoTabdefCsw() {
        return caminhoTabdefCsw;
    }

    public void setCaminhoTabdefCsw(String caminhoTabdefCsw) {
        this.caminhoTabdefCsw = caminhoTabdefCsw;
    }

    public String getLoginIncCsw() {
        return loginIncCsw;
    }

    public void setLoginIncCsw(String loginIncCsw) {
        this.loginIncCsw = loginIncCsw;
    }

    public Date getDtaIncCsw() {
        return dtaIncCsw;
    }

    public void setDtaIncCsw(Date dtaIncCsw) {
        this.dtaIncCsw = dtaIncCsw;
    }

    public String getLoginAltCsw() {
        return loginAltCsw;
    }

    public void setLoginAltCsw(String loginAltCsw) {
        this.loginAltCsw = loginAltCsw;
    }

    public Date getDtaAltCsw() {
        return dtaAltCsw;
    }

    public void setDtaAltCsw(Date dtaAltCsw) {
        this.dtaAltCsw = dtaAltCsw;
    }

    @Override
    public int hashCode() {
        // The hash comes from codEmpCsw alone, which keeps it consistent with equals. For example,
        // codEmpCsw 42 hashes to 42, because Integer.hashCode returns the value, and a null key
        // hashes to 0.
        int hash = 0;
        hash += (codEmpCsw != null ? codEmpCsw.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(object instanceof GrConfsiaweb)) {
            return false;
        }
        GrConfsiaweb other = (GrConfsiaweb) object;
        // The keys must either both be null or be equal by Integer.equals. Two instances that both
        // have a null codEmpCsw therefore compare equal.
        if ((this.codEmpCsw == null && other.codEmpCsw != null) || (this.codEmpCsw != null && !this.codEmpCsw.equals(other.codEmpCsw))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfsiaweb[ codEmpCsw=" + codEmpCsw + " ]";
    }
    
}
