/*
 * JPA entity for a row of IP_CAD_SOCIOS_ANDROID. It holds the same kind of link as IpCadSocios but
 * is tied to an IpCadIptuAndroid by the integer COD_SEQ_IPT_SOC instead of a code string. Its
 * three key columns live in the embedded IpCadSociosAndroidPK. Both relations read those columns
 * as non-insertable, non-updatable joins, so links are set only through the key. Equality and
 * hashing depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "IP_CAD_SOCIOS_ANDROID", catalog = "", schema = "")
@NamedQueries({
    // This query has no ORDER BY, so rows come back in whatever order the database returns.
    @NamedQuery(name = "IpCadSociosAndroid.findAll", query = "SELECT i FROM IpCadSociosAndroid i")})
public class IpCadSociosAndroid implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected IpCadSociosAndroidPK ipCadSociosAndroidPK;
    @Size(max = 60)
    @Column(name = "QUALIFIC_SOC", length = 60)
    private String qualificSoc;
    @Column(name = "DTINI_SOC")
    @Temporal(TemporalType.DATE)
    private Date dtiniSoc;
    @Column(name = "DTFIM_SOC")
    @Temporal(TemporalType.DATE)
    private Date dtfimSoc;
    // Here optional keeps its default of true, so JPA permits a null GrContribuintes, whereas the
    // IpCadIptuAndroid side below is declared required.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SOC", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_SOC", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne
    private GrContribuintes grContribuintes;
    // nullable = false on the join columns and optional = false state that every row must point at
    // an IpCadIptuAndroid by company and sequence.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SOC", referencedColumnName = "COD_EMP_IPT", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_SEQ_IPT_SOC", referencedColumnName = "COD_SEQ_IPT", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private IpCadIptuAndroid ipCadIptuAndroid;

    public IpCadSociosAndroid() {
    }

    public IpCadSociosAndroid(IpCadSociosAndroidPK ipCadSociosAndroidPK) {
        this.ipCadSociosAndroidPK = ipCadSociosAndroidPK;
    }

    // codSeqIptSoc is unboxed into the key constructor's int parameter, so passing null throws
    // NullPointerException.
    public IpCadSociosAndroid(int codEmpSoc, Integer codSeqIptSoc, String codCntSoc) {
        this.ipCadSociosAndroidPK = new IpCadSociosAndroidPK(codEmpSoc, codSeqIptSoc, codCntSoc);
    }

    public IpCadSociosAndroidPK getIpCadSociosAndroidPK() {
        return ipCadSociosAndroidPK;
    }

    public void setIpCadSociosAndroidPK(IpCadSociosAndroidPK ipCadSociosAndroidPK) {
        this.ipCadSociosAndroidPK = ipCadSociosAndroidPK;
    }

    public String getQualificSoc() {
        return qualificSoc;
    }

    public void setQualificSoc(String qualificSoc) {
        this.qualificSoc = qualificSoc;
    }

    public Date getDtiniSoc() {
        return dtiniSoc;
    }

    public void setDtiniSoc(Date dtiniSoc) {
        this.dtiniSoc = dtiniSoc;
    }

    public Date getDtfimSoc() {
        return dtfimSoc;
    }

    public void setDtfimSoc(Date dtfimSoc) {
        this.dtfimSoc = dtfimSoc;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public IpCadIptuAndroid getIpCadIptuAndroid() {
        return ipCadIptuAndroid;
    }

    public void setIpCadIptuAndroid(IpCadIptuAndroid ipCadIptuAndroid) {
        this.ipCadIptuAndroid = ipCadIptuAndroid;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0. Equal keys hash alike because the key sums its own fields.
        hash += (ipCadSociosAndroidPK != null ? ipCadSociosAndroidPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadSociosAndroid)) {
            return false;
        }
        IpCadSociosAndroid other = (IpCadSociosAndroid) object;
        // Two instances without a key are equal; a keyed and an unkeyed instance are not.
        if ((this.ipCadSociosAndroidPK == null && other.ipCadSociosAndroidPK != null) || (this.ipCadSociosAndroidPK != null && !this.ipCadSociosAndroidPK.equals(other.ipCadSociosAndroidPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.sincronizador.persistence.imobiliario.IpCadSociosAndroid[ ipCadSociosAndroidPK=" + ipCadSociosAndroidPK + " ]";
    }
    
}
