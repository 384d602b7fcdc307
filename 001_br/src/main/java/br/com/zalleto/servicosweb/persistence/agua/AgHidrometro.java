/*
 * Entity mapped to AG_HIDROMETRO, identified by the three-column AgHidrometroPK, with date, text,
 * numeric and audit columns. It is the target of a one-to-many from AgAgua. It points many-to-one
 * at four other entities through composite foreign keys. Each of those keys begins with
 * COD_EMP_HDR, which is also part of this entity's own key. The four relations are mapped
 * read-only, so setting a related object does not write its columns. Equality and hashing follow
 * the key alone.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_HIDROMETRO")
public class AgHidrometro implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected AgHidrometroPK agHidrometroPK;
    /**
     * TemporalType.DATE keeps only the calendar day for this and the next date column. The audit
     * columns below use TIMESTAMP and keep the time as well.
     */
    @Column(name = "DATA_HDR")
    @Temporal(TemporalType.DATE)
    private Date dataHdr;
    @Column(name = "DTMANUT_HDR")
    @Temporal(TemporalType.DATE)
    private Date dtmanutHdr;
    @Size(max = 50)
    @Column(name = "SUBTIPO_HDR")
    private String subtipoHdr;
    @Size(max = 20)
    @Column(name = "LOTE_HDR")
    private String loteHdr;
    /**
     * Boxed Double, so a NULL column reads back as null rather than 0.0.
     */
    @Column(name = "VALOR_HDR")
    private Double valorHdr;
    @Size(max = 30)
    @Column(name = "SENTIDOINST_HDR")
    private String sentidoinstHdr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_HDR")
    private String loginIncHdr;
    @Column(name = "DTA_INC_HDR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncHdr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_HDR")
    private String loginAltHdr;
    @Column(name = "DTA_ALT_HDR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltHdr;
    /**
     * Inverse side of AgAgua's agHidrometro field. Cascade ALL carries persist, merge, remove,
     * refresh and detach to every listed AgAgua, so removing this entity deletes them as well.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agHidrometro")
    private List<AgAgua> agAguaList;
    /**
     * COD_EMP_HDR appears in the embedded key and in all four join-column sets. JPA allows only
     * one writable mapping per column, so insertable and updatable are false here, and the same
     * flags are kept on the second column of each pair. Setting agTipoinsthidro therefore changes
     * nothing in the database.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_HDR", referencedColumnName = "COD_EMP_AIH", insertable = false, updatable = false),
        @JoinColumn(name = "COD_AIH_HDR", referencedColumnName = "COD_AIH", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private AgTipoinsthidro agTipoinsthidro;
    /**
     * Both join columns here, COD_EMP_HDR and COD_THR_HDR, are key columns, so the related
     * AgTipohidrometro is fixed by the key. Whatever object is set, the row keeps the type code
     * stored in agHidrometroPK.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_HDR", referencedColumnName = "COD_EMP_THR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_THR_HDR", referencedColumnName = "COD_THR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private AgTipohidrometro agTipohidrometro;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_HDR", referencedColumnName = "COD_EMP_AST", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SIT_HDR", referencedColumnName = "COD_AST", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private AgSituacaohidro agSituacaohidro;
    /**
     * Three-column foreign key: the shared COD_EMP_HDR plus COD_TPLACRE_HDR and NRO_LACRE_HDR.
     * These are matched in order against AgCadlacre's COD_EMP_CLR, COD_TIP_CLR and NRO_CLR.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_HDR", referencedColumnName = "COD_EMP_CLR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TPLACRE_HDR", referencedColumnName = "COD_TIP_CLR", insertable = false, updatable = false),
        @JoinColumn(name = "NRO_LACRE_HDR", referencedColumnName = "NRO_CLR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private AgCadlacre agCadlacre;

    public AgHidrometro() {
    }

    public AgHidrometro(AgHidrometroPK agHidrometroPK) {
        this.agHidrometroPK = agHidrometroPK;
    }

    /**
     * Convenience constructor that builds the key from its three parts. The relations and other
     * fields stay null until set.
     */
    public AgHidrometro(int codEmpHdr, String codThrHdr, String nroHdr) {
        this.agHidrometroPK = new AgHidrometroPK(codEmpHdr, codThrHdr, nroHdr);
    }

    public AgHidrometroPK getAgHidrometroPK() {
        return agHidrometroPK;
    }

    public void setAgHidrometroPK(AgHidrometroPK agHidrometroPK) {
        this.agHidrometroPK = agHidrometroPK;
    }

    public Date getDataHdr() {
        return dataHdr;
    }

    public void setDataHdr(Date dataHdr) {
        this.dataHdr = dataHdr;
    }

    public Date getDtmanutHdr() {
        return dtmanutHdr;
    }

    public void setDtmanutHdr(Date dtmanutHdr) {
        this.dtmanutHdr = dtmanutHdr;
    }

    public String getSubtipoHdr() {
        return subtipoHdr;
    }

    public void setSubtipoHdr(String subtipoHdr) {
        this.subtipoHdr = subtipoHdr;
    }

    public String getLoteHdr() {
        return loteHdr;
    }

    public void setLoteHdr(String loteHdr) {
        this.loteHdr = loteHdr;
    }

    public Double getValorHdr() {
        return valorHdr;
    }

    public void setValorHdr(Double valorHdr) {
        this.valorHdr = valorHdr;
    }

    public String getSentidoinstHdr() {
        return sentidoinstHdr;
    }

    public void setSentidoinstHdr(String sentidoinstHdr) {
        this.sentidoinstHdr = sentidoinstHdr;
    }

    public String getLoginIncHdr() {
        return loginIncHdr;
    }

    public void setLoginIncHdr(String loginIncHdr) {
        this.loginIncHdr = loginIncHdr;
    }

    public Date getDtaIncHdr() {
        return dtaIncHdr;
    }

    public void setDtaIncHdr(Date dtaIncHdr) {
        this.dtaIncHdr = dtaIncHdr;
    }

    public String getLoginAltHdr() {
        return loginAltHdr;
    }

    public void setLoginAltHdr(String loginAltHdr) {
        this.loginAltHdr = loginAltHdr;
    }

    public Date getDtaAltHdr() {
        return dtaAltHdr;
    }

    public void setDtaAltHdr(Date dtaAltHdr) {
        this.dtaAltHdr = dtaAltHdr;
    }

    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    public AgTipoinsthidro getAgTipoinsthidro() {
        return agTipoinsthidro;
    }

    public void setAgTipoinsthidro(AgTipoinsthidro agTipoinsthidro) {
        this.agTipoinsthidro = agTipoinsthidro;
    }

    public AgTipohidrometro getAgTipohidrometro() {
        return agTipohidrometro;
    }

    public void setAgTipohidrometro(AgTipohidrometro agTipohidrometro) {
        this.agTipohidrometro = agTipohidrometro;
    }

    public AgSituacaohidro getAgSituacaohidro() {
        return agSituacaohidro;
    }

    public void setAgSituacaohidro(AgSituacaohidro agSituacaohidro) {
        this.agSituacaohidro = agSituacaohidro;
    }

    public AgCadlacre getAgCadlacre() {
        return agCadlacre;
    }

    public void setAgCadlacre(AgCadlacre agCadlacre) {
        this.agCadlacre = agCadlacre;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agHidrometroPK != null ? agHidrometroPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgHidrometro)) {
            return false;
        }
        AgHidrometro other = (AgHidrometro) object;
        // Two unsaved instances with null keys compare equal. The hash is 0 for a null key and
        // changes once a key is assigned, so assign the key before adding the instance to a hash
        // collection.
        if ((this.agHidrometroPK == null && other.agHidrometroPK != null) || (this.agHidrometroPK != null && !this.agHidrometroPK.equals(other.agHidrometroPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgHidrometro[ agHidrometroPK=" + agHidrometroPK + " ]";
    }

}
