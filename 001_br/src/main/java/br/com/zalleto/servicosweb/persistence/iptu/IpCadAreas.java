/*
 * Maps one row of table IP_CAD_AREAS to a JPA entity keyed by the embedded IpCadAreasPK. A row
 * carries two required strings, many nullable Double and Integer columns, two date-only columns,
 * one-character flag columns, and two login and timestamp pairs. Each row belongs to one required
 * IpCadIptu through read-only join columns, while the writable copy of COD_IPT_ARE lives in
 * codIptAre. The row also owns a cascaded list of IpRelAreas that link back to it. Two transient
 * strings ride along for callers and are never stored. The constructors fill different subsets of
 * fields, and equals and hashCode depend only on the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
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
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "IP_CAD_AREAS")
public class IpCadAreas implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected IpCadAreasPK ipCadAreasPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 5)
    @Column(name = "COD_ZNA_ARE")
    private String codZnaAre;
    /**
     * The five-argument constructor writes this value both here and into the key's String part;
     * each setter later changes only its own copy.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "TP_ZNA_ARE")
    private String tpZnaAre;
    @Column(name = "COD_SCO_ARE")
    private Integer codScoAre;
    @Size(max = 50)
    @Column(name = "DESCRI_ARE")
    private String descriAre;
    @Size(max = 1)
    @Column(name = "PRINCIPAL_ARE")
    private String principalAre;
    /**
     * Nullable Double columns: an absent value arrives as null, not 0.0, so unboxing a getter's
     * result without a null check throws NullPointerException.
     */
    @Column(name = "MTESTADA_ARE")
    private Double mtestadaAre;
    @Column(name = "MTESTATAXA_ARE")
    private Double mtestataxaAre;
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day in the Date is dropped on
     * write, unlike the TIMESTAMP columns further down.
     */
    @Column(name = "DTA_CONSTRU_ARE")
    @Temporal(TemporalType.DATE)
    private Date dtaConstruAre;
    @Column(name = "DTA_CONSTRU2_ARE")
    @Temporal(TemporalType.DATE)
    private Date dtaConstru2Are;
    @Size(max = 1)
    @Column(name = "COBRATAXA_ARE")
    private String cobrataxaAre;
    @Column(name = "MEDIDA_ARE")
    private Double medidaAre;
    @Column(name = "PROFUND_ARE")
    private Double profundAre;
    @Column(name = "ARETER_ARE")
    private Double areterAre;
    @Column(name = "AREEXC_ARE")
    private Double areexcAre;
    @Size(max = 20)
    @Column(name = "TIPOEXC_ARE")
    private String tipoexcAre;
    @Column(name = "FATORGEO_ARE")
    private Double fatorgeoAre;
    @Column(name = "LESQUERDA_ARE")
    private Double lesquerdaAre;
    @Column(name = "LDIREITA_ARE")
    private Double ldireitaAre;
    @Column(name = "ALAGADA_ARE")
    private Double alagadaAre;
    @Column(name = "UNIDCONST_ARE")
    private Integer unidconstAre;
    @Column(name = "PONTOS_ARE")
    private Double pontosAre;
    @Column(name = "NAUTAREAE_ARE")
    private Double nautareaeAre;
    @Column(name = "AUTAREAE_ARE")
    private Double autareaeAre;
    @Column(name = "CURVA_ARE")
    private Double curvaAre;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ARE")
    private String loginIncAre;
    @Column(name = "DTA_INC_ARE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAre;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ARE")
    private String loginAltAre;
    @Column(name = "DTA_ALT_ARE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAre;
    @Column(name = "VVENALAUT_ARE")
    private Double vvenalautAre;
    /**
     * mappedBy names IpRelAreas.ipCadAreas as the owning side, so rows are linked through that
     * field and not through this list; CascadeType.ALL carries persist, merge, remove, refresh and
     * detach on to every IpRelAreas, so deleting this row deletes them too.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipCadAreas")
    private List<IpRelAreas> ipRelAreasList;
    /**
     * insertable = false and updatable = false make this relation read-only: JPA fills it on load
     * but never writes COD_EMP_ARE or COD_IPT_ARE from it, so setting ipCadIptu alone changes no
     * stored column.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ARE", referencedColumnName = "COD_EMP_IPT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IPT_ARE", referencedColumnName = "COD_IPT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private IpCadIptu ipCadIptu;

    /**
     * Writable mapping of COD_IPT_ARE, the same column the ipCadIptu join reads; to point a row at
     * another IpCadIptu this field must change, because the join itself is never written.
     */
    @Size(max = 25)
    @Column(name = "COD_IPT_ARE")
    private String codIptAre;

    @Transient
    private String classificacaoPontuacao;

    @Transient
    private String tipoEdificacao;

    public IpCadAreas() {
    }

    /**
     * Builds the key from codEmpAre, codAre and tpZnaAre, so the key's String part equals
     * tpZnaAre; codIpt goes to codIptAre, which writes COD_IPT_ARE on insert, while ipCadIptu
     * stays null until loaded or set.
     */
    public IpCadAreas(int codEmpAre, int codAre, String codIpt, String codZnaAre, String tpZnaAre) {
        this.ipCadAreasPK = new IpCadAreasPK(codEmpAre, codAre, tpZnaAre);
        this.codZnaAre = codZnaAre;
        this.tpZnaAre = tpZnaAre;
        this.codIptAre = codIpt;
    }

    public IpCadAreas(IpCadAreasPK ipCadAreasPK) {
        this.ipCadAreasPK = ipCadAreasPK;
    }

    public IpCadAreas(IpCadAreasPK ipCadAreasPK, String codZnaAre, String tpZnaAre) {
        this.ipCadAreasPK = ipCadAreasPK;
        this.codZnaAre = codZnaAre;
        this.tpZnaAre = tpZnaAre;
    }

    public IpCadAreas(int codEmpAre, int codAre, String tpAre) {
        this.ipCadAreasPK = new IpCadAreasPK(codEmpAre, codAre, tpAre);
    }

    /**
     * tpAre goes into the key and tpZnaAre into its own column, so unlike the five-argument
     * constructor the two can differ. codScoAre, principalAre, mtestataxaAre, cobrataxaAre,
     * areexcAre, tipoexcAre, fatorgeoAre, alagadaAre, codIptAre, the login and timestamp fields
     * and both relations stay null.
     */
    public IpCadAreas(int codEmpAre, int codAre, String tpAre, Double areterAre, Double medidaAre, Double mtestadaAre,
            Double profundAre, String descriAre, Double pontosAre, String codZnaAre,
            Integer unidconstAre, Double nautareaeAre, Double autareaeAre, Double ldireitaAre,
            Double lesquerdaAre, Date dtaConstruAre, Date dtaConstru2Are, Double curvaAre,
            String tpZnaAre, Double vvenalautAre) {

        this.ipCadAreasPK = new IpCadAreasPK(codEmpAre, codAre, tpAre);
        this.areterAre = areterAre;
        this.medidaAre = medidaAre;
        this.mtestadaAre = mtestadaAre;
        this.profundAre = profundAre;
        this.descriAre = descriAre;
        this.pontosAre = pontosAre;
        this.codZnaAre = codZnaAre;
        this.unidconstAre = unidconstAre;
        this.nautareaeAre = nautareaeAre;
        this.autareaeAre = autareaeAre;
        this.ldireitaAre = ldireitaAre;
        this.lesquerdaAre = lesquerdaAre;
        this.dtaConstruAre = dtaConstruAre;
        this.dtaConstru2Are = dtaConstru2Are;
        this.curvaAre = curvaAre;
        this.tpZnaAre = tpZnaAre;
        this.vvenalautAre = vvenalautAre;
    }

    public IpCadAreas(int codEmpAre, int codAre, String tpAre, Double areterAre, Double medidaAre, Double mtestadaAre,
            Double profundAre, String descriAre, Double pontosAre, String codZnaAre,
            Integer unidconstAre, Double nautareaeAre, Double autareaeAre, Double ldireitaAre,
            Double lesquerdaAre, Date dtaConstruAre, Date dtaConstru2Are, Double curvaAre,
            String tpZnaAre, Double vvenalautAre, String codIptAre) {
        // Delegates to the twenty-argument constructor so both share one assignment list, then
        // adds codIptAre; a field added there is filled here as well.
        this(codEmpAre, codAre, tpAre, areterAre, medidaAre, mtestadaAre, profundAre, descriAre, pontosAre,
                codZnaAre, unidconstAre, nautareaeAre, autareaeAre, ldireitaAre, lesquerdaAre, dtaConstruAre, dtaConstru2Are,
                curvaAre, tpZnaAre, vvenalautAre);

        this.codIptAre = codIptAre;
    }

    public IpCadAreasPK getIpCadAreasPK() {
        return ipCadAreasPK;
    }

    public void setIpCadAreasPK(IpCadAreasPK ipCadAreasPK) {
        this.ipCadAreasPK = ipCadAreasPK;
    }

    public String getCodZnaAre() {
        return codZnaAre;
    }

    public void setCodZnaAre(String codZnaAre) {
        this.codZnaAre = codZnaAre;
    }

    public String getTpZnaAre() {
        return tpZnaAre;
    }

    public void setTpZnaAre(String tpZnaAre) {
        this.tpZnaAre = tpZnaAre;
    }

    public Integer getCodScoAre() {
        return codScoAre;
    }

    public void setCodScoAre(Integer codScoAre) {
        this.codScoAre = codScoAre;
    }

    public String getDescriAre() {
        return descriAre;
    }

    public void setDescriAre(String descriAre) {
        this.descriAre = descriAre;
    }

    public String getPrincipalAre() {
        return principalAre;
    }

    public void setPrincipalAre(String principalAre) {
        this.principalAre = principalAre;
    }

    public Double getMtestadaAre() {
        return mtestadaAre;
    }

    public void setMtestadaAre(Double mtestadaAre) {
        this.mtestadaAre = mtestadaAre;
    }

    public Double getMtestataxaAre() {
        return mtestataxaAre;
    }

    public void setMtestataxaAre(Double mtestataxaAre) {
        this.mtestataxaAre = mtestataxaAre;
    }

    public Date getDtaConstruAre() {
        return dtaConstruAre;
    }

    public void setDtaConstruAre(Date dtaConstruAre) {
        this.dtaConstruAre = dtaConstruAre;
    }

    public Date getDtaConstru2Are() {
        return dtaConstru2Are;
    }

    public void setDtaConstru2Are(Date dtaConstru2Are) {
        this.dtaConstru2Are = dtaConstru2Are;
    }

    public String getCobrataxaAre() {
        return cobrataxaAre;
    }

    public void setCobrataxaAre(String cobrataxaAre) {
        this.cobrataxaAre = cobrataxaAre;
    }

    public Double getMedidaAre() {
        return medidaAre;
    }

    public void setMedidaAre(Double medidaAre) {
        this.medidaAre = medidaAre;
    }

    public Double getProfundAre() {
        return profundAre;
    }

    public void setProfundAre(Double profundAre) {
        this.profundAre = profundAre;
    }

    public Double getAreterAre() {
        return areterAre;
    }

    public void setAreterAre(Double areterAre) {
        this.areterAre = areterAre;
    }

    public Double getAreexcAre() {
        return areexcAre;
    }

    public void setAreexcAre(Double areexcAre) {
        this.areexcAre = areexcAre;
    }

    public String getTipoexcAre() {
        return tipoexcAre;
    }

    public void setTipoexcAre(String tipoexcAre) {
        this.tipoexcAre = tipoexcAre;
    }

    public Double getFatorgeoAre() {
        return fatorgeoAre;
    }

    public void setFatorgeoAre(Double fatorgeoAre) {
        this.fatorgeoAre = fatorgeoAre;
    }

    public Double getLesquerdaAre() {
        return lesquerdaAre;
    }

    public void setLesquerdaAre(Double lesquerdaAre) {
        this.lesquerdaAre = lesquerdaAre;
    }

    public Double getLdireitaAre() {
        return ldireitaAre;
    }

    public void setLdireitaAre(Double ldireitaAre) {
        this.ldireitaAre = ldireitaAre;
    }

    public Double getAlagadaAre() {
        return alagadaAre;
    }

    public void setAlagadaAre(Double alagadaAre) {
        this.alagadaAre = alagadaAre;
    }

    public Integer getUnidconstAre() {
        return unidconstAre;
    }

    public void setUnidconstAre(Integer unidconstAre) {
        this.unidconstAre = unidconstAre;
    }

    public Double getPontosAre() {
        return pontosAre;
    }

    public void setPontosAre(Double pontosAre) {
        this.pontosAre = pontosAre;
    }

    public String getLoginIncAre() {
        return loginIncAre;
    }

    public void setLoginIncAre(String loginIncAre) {
        this.loginIncAre = loginIncAre;
    }

    public Date getDtaIncAre() {
        return dtaIncAre;
    }

    public void setDtaIncAre(Date dtaIncAre) {
        this.dtaIncAre = dtaIncAre;
    }

    public String getLoginAltAre() {
        return loginAltAre;
    }

    public void setLoginAltAre(String loginAltAre) {
        this.loginAltAre = loginAltAre;
    }

    public Date getDtaAltAre() {
        return dtaAltAre;
    }

    public void setDtaAltAre(Date dtaAltAre) {
        this.dtaAltAre = dtaAltAre;
    }

    public List<IpRelAreas> getIpRelAreasList() {
        return ipRelAreasList;
    }

    /**
     * Replacing the list does not set each child's ipCadAreas field, and that field is what JPA
     * stores, so the back reference must be set on every element for the link to be saved.
     */
    public void setIpRelAreasList(List<IpRelAreas> ipRelAreasList) {
        this.ipRelAreasList = ipRelAreasList;
    }

    public IpCadIptu getIpCadIptu() {
        return ipCadIptu;
    }

    public void setIpCadIptu(IpCadIptu ipCadIptu) {
        this.ipCadIptu = ipCadIptu;
    }

    public String getCodIptAre() {
        return codIptAre;
    }

    public void setCodIptAre(String codIptAre) {
        this.codIptAre = codIptAre;
    }

    public String getClassificacaoPontuacao() {
        return classificacaoPontuacao;
    }

    public void setClassificacaoPontuacao(String classificacaoPontuacao) {
        this.classificacaoPontuacao = classificacaoPontuacao;
    }

    public String getTipoEdificacao() {
        return tipoEdificacao;
    }

    public void setTipoEdificacao(String tipoEdificacao) {
        this.tipoEdificacao = tipoEdificacao;
    }

    public Double getNautareaeAre() {
        return nautareaeAre;
    }

    public void setNautareaeAre(Double nautareaeAre) {
        this.nautareaeAre = nautareaeAre;
    }

    public Double getAutareaeAre() {
        return autareaeAre;
    }

    public void setAutareaeAre(Double autareaeAre) {
        this.autareaeAre = autareaeAre;
    }

    public Double getCurvaAre() {
        return curvaAre;
    }

    public void setCurvaAre(Double curvaAre) {
        this.curvaAre = curvaAre;
    }

    public Double getVvenalautAre() {
        return vvenalautAre;
    }

    public void setVvenalautAre(Double vvenalautAre) {
        this.vvenalautAre = vvenalautAre;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Rests on the key alone; a null key gives 0, the same hash as every other instance
        // without a key.
        hash += (ipCadAreasPK != null ? ipCadAreasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpCadAreas)) {
            return false;
        }
        IpCadAreas other = (IpCadAreas) object;
        // Returns false when exactly one key is null or the keys differ; two instances that both
        // lack a key fall through to true.
        if ((this.ipCadAreasPK == null && other.ipCadAreasPK != null) || (this.ipCadAreasPK != null && !this.ipCadAreasPK.equals(other.ipCadAreasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so it does not read ipRelAreasList or ipCadIptu.
        return "br.com.zalleto.servicosweb.persistence.IpCadAreas[ ipCadAreasPK=" + ipCadAreasPK + " ]";
    }

}
