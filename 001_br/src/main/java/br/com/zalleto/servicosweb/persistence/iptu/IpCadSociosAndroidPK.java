/*
 * Three-column embedded key for IpCadSociosAndroid: a company number, the IpCadIptuAndroid
 * sequence number, and the 1-to-25-character code joined to GrContribuintes. equals compares the
 * three fields one by one and hashCode sums them, so the two agree and JPA can match instances
 * loaded separately.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpCadSociosAndroidPK implements Serializable {

    @NotNull
    @Column(name = "COD_EMP_SOC", nullable = false)
    private int codEmpSoc;
    @NotNull
    @Column(name = "COD_SEQ_IPT_SOC", nullable = false)
    private Integer codSeqIptSoc;
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_SOC", nullable = false, length = 25)
    private String codCntSoc;

    public IpCadSociosAndroidPK() {
    }

    public IpCadSociosAndroidPK(int codEmpSoc, int codSeqIptSoc, String codCntSoc) {
        this.codEmpSoc = codEmpSoc;
        this.codSeqIptSoc = codSeqIptSoc;
        this.codCntSoc = codCntSoc;
    }

    public int getCodEmpSoc() {
        return codEmpSoc;
    }

    public void setCodEmpSoc(int codEmpSoc) {
        this.codEmpSoc = codEmpSoc;
    }

    public Integer getCodSeqIptSoc() {
        return codSeqIptSoc;
    }

    public void setCodSeqIptSoc(Integer codSeqIptSoc) {
        this.codSeqIptSoc = codSeqIptSoc;
    }

    public String getCodCntSoc() {
        return codCntSoc;
    }

    public void setCodCntSoc(String codCntSoc) {
        this.codCntSoc = codCntSoc;
    }

    @Override
    public int hashCode() {
        // Example: codEmpSoc 2, codSeqIptSoc 7 and codCntSoc "A" give 2 + 7 + 65 = 74, since
        // Integer.hashCode is the value itself.
        int hash = 0;
        hash += codEmpSoc;
        hash += (codSeqIptSoc != null ? codSeqIptSoc.hashCode() : 0);
        hash += (codCntSoc != null ? codCntSoc.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadSociosAndroidPK)) {
            return false;
        }
        IpCadSociosAndroidPK other = (IpCadSociosAndroidPK) object;
        if (this.codEmpSoc != other.codEmpSoc) {
            return false;
        }
        // Boxed values are compared with equals, not ==, so two Integer objects holding the same
        // number match.
        if ((this.codSeqIptSoc == null && other.codSeqIptSoc != null) || (this.codSeqIptSoc != null && !this.codSeqIptSoc.equals(other.codSeqIptSoc))) {
            return false;
        }
        if ((this.codCntSoc == null && other.codCntSoc != null) || (this.codCntSoc != null && !this.codCntSoc.equals(other.codCntSoc))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // In this text the sequence field is labelled codIptSoc.
        return "br.com.zalleto.sincronizador.persistence.imobiliario.IpCadSociosAndroidPK[ codEmpSoc=" + codEmpSoc + ", codIptSoc=" + codSeqIptSoc + ", codCntSoc=" + codCntSoc + " ]";
    }
    
}
