/*
 * JPA entity for one row of IP_CAD_SOCIOS, linking an IpCadIptu record and a GrContribuintes
 * record through a three-part embedded key, with the period and qualification text of that link.
 * The key columns COD_EMP_SOC, COD_IPT_SOC and COD_CNT_SOC are written only through ipCadSociosPK,
 * and both many-to-one relations reuse those same columns as read-only joins. The integer TIPO_SOC
 * column is mirrored by a transient TipoCadSocio, which the setter refreshes and the getter fills
 * on demand. Identity, hashing and equality rest on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.auditoria.Audited;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoCadSocio;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "IP_CAD_SOCIOS")
@XmlRootElement
@Audited
public class IpCadSocios implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the only writable source of the three key columns, because both join mappings below
     * are marked insertable = false, updatable = false.
     */
    @EmbeddedId
    protected IpCadSociosPK ipCadSociosPK;
    @Size(max = 60)
    @Column(name = "QUALIFIC_SOC")
    private String qualificSoc;
    @Column(name = "DTINI_SOC")
    @Temporal(TemporalType.DATE)
    private Date dtiniSoc;
    @Column(name = "DTFIM_SOC")
    @Temporal(TemporalType.DATE)
    private Date dtfimSoc;
    @Column(name = "TIPO_SOC")
    private Integer tipoSoc;
    /**
     * Not persisted; derived from tipoSoc. With field access JPA loads tipoSoc without calling
     * setTipoSoc, so this stays null on a freshly loaded entity until getTipoCadSocio computes it.
     */
    @Transient
    private TipoCadSocio tipoCadSocio;
    /**
     * COD_EMP_SOC is shared with the key and with the GrContribuintes join, so one company value
     * must fit all three. To point at another IpCadIptu, change the key; setting this field writes
     * no column.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SOC", referencedColumnName = "COD_EMP_IPT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IPT_SOC", referencedColumnName = "COD_IPT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private IpCadIptu ipCadIptu;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SOC", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_SOC", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;

    public IpCadSocios() {
    }

    public IpCadSocios(IpCadSociosPK ipCadSociosPK) {
        this.ipCadSociosPK = ipCadSociosPK;
    }

    public IpCadSocios(int codEmpSoc, String codIptSoc, String codCntSoc) {
        this.ipCadSociosPK = new IpCadSociosPK(codEmpSoc, codIptSoc, codCntSoc);
    }

    /**
     * Builds the key and attaches new, unmanaged IpCadIptu and GrContribuintes instances that
     * carry only the given values. The object can then hold joined data without a lookup.
     */
    public IpCadSocios(int codEmpSoc, String codIptSoc, String codCntSoc, String cnpjCnt, String matricIpt, Date dtiniSoc, Date dtfimSoc) {
        this.ipCadSociosPK = new IpCadSociosPK(codEmpSoc, codIptSoc, codCntSoc);
        this.ipCadIptu = new IpCadIptu(codEmpSoc, codIptSoc, matricIpt);
        this.grContribuintes = new GrContribuintes(cnpjCnt);
        this.dtiniSoc = dtiniSoc;
        this.dtfimSoc = dtfimSoc;
    }

    /**
     * Leaves ipCadSociosPK and ipCadIptu null and packs the contributor data into a new
     * GrContribuintes. With no key, hashCode returns 0 and equals treats any two such objects as
     * equal.
     */
    public IpCadSocios(int codEmpSoc, String codCnt, String cnpjCnt, String nomeCnt, Date dtiniSoc, Date dtfimSoc, String qualificSoc) {
        this.dtiniSoc = dtiniSoc;
        this.dtfimSoc = dtfimSoc;
        this.qualificSoc = qualificSoc;
        this.grContribuintes = new GrContribuintes(codEmpSoc, codCnt, cnpjCnt, nomeCnt);
    }

    public IpCadSociosPK getIpCadSociosPK() {
        return ipCadSociosPK;
    }

    public void setIpCadSociosPK(IpCadSociosPK ipCadSociosPK) {
        this.ipCadSociosPK = ipCadSociosPK;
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

    public Integer getTipoSoc() {
        return tipoSoc;
    }

    public void setTipoSoc(Integer tipoSoc) {
        this.tipoSoc = tipoSoc;
        // Recomputed here so the transient enum matches any value set through this method.
        this.tipoCadSocio = TipoCadSocio.of(tipoSoc);
    }

    public TipoCadSocio getTipoCadSocio() {
        // Lazy fill for entities loaded by JPA. If TipoCadSocio.of yields null, the lookup repeats
        // on every call.
        if (this.tipoCadSocio == null) {
            this.tipoCadSocio = TipoCadSocio.of(tipoSoc);
        }

        return tipoCadSocio;
    }

    public IpCadIptu getIpCadIptu() {
        return ipCadIptu;
    }

    public void setIpCadIptu(IpCadIptu ipCadIptu) {
        this.ipCadIptu = ipCadIptu;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ipCadSociosPK != null ? ipCadSociosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadSocios)) {
            return false;
        }
        IpCadSocios other = (IpCadSocios) object;
        if ((this.ipCadSociosPK == null && other.ipCadSociosPK != null) || (this.ipCadSociosPK != null && !this.ipCadSociosPK.equals(other.ipCadSociosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpCadSocios[ ipCadSociosPK=" + ipCadSociosPK + " ]";
    }

}
