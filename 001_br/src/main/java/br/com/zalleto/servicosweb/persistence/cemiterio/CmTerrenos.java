/*
 * Maps one row of CM_TERRENOS as a JPA entity identified by the three-part CmTerrenosPK, and also
 * serves it as an XML root element. Scalar columns are plain fields with get/set pairs. Six
 * many-to-one references load GrContribuintes, GrCartorios, CmTptumulo, CmTpterreno and
 * CmCemiterios rows through composite join columns that all share COD_EMP_TCM with the key. Five
 * one-to-many lists hold child rows that own the link back through their cmTerrenos field, and
 * persist, merge, remove, refresh and detach on an instance cascade into each of them. Identity
 * for equals and hashCode comes only from the key, so set the key before putting the object in a
 * hash-based collection and leave it unchanged while it is there.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "CM_TERRENOS")
@XmlRootElement
public class CmTerrenos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Composite key built by the three-argument constructor; equals, hashCode and toString read
     * only this field.
     */
    @EmbeddedId
    protected CmTerrenosPK cmTerrenosPK;
    @Size(max = 10)
    @Column(name = "SETOR_TCM")
    private String setorTcm;
    @Size(max = 10)
    @Column(name = "QUADRA_TCM")
    private String quadraTcm;
    @Size(max = 10)
    @Column(name = "LOTE_TCM")
    private String loteTcm;
    @Size(max = 10)
    @Column(name = "RUA_TCM")
    private String ruaTcm;
    /**
     * Integer rather than int, so a missing column value stays null instead of becoming 0.
     */
    @Column(name = "GVAZIA_TCM")
    private Integer gvaziaTcm;
    @Column(name = "GOCUPADAS_TCM")
    private Integer gocupadasTcm;
    @Size(max = 1)
    @Column(name = "GAVETA_TCM")
    private String gavetaTcm;
    /**
     * TemporalType.DATE keeps only the calendar date, so a time of day set on this Date is not
     * kept when stored, unlike the TIMESTAMP audit fields below.
     */
    @Column(name = "DTCOMPRA_TCM")
    @Temporal(TemporalType.DATE)
    private Date dtcompraTcm;
    @Size(max = 40)
    @Column(name = "SITUACAO_TCM")
    private String situacaoTcm;
    /**
     * 2147483647 is Integer.MAX_VALUE, so this Size check sets no practical length limit on the
     * history text.
     */
    @Size(max = 2147483647)
    @Column(name = "HISTORICO_TCM")
    private String historicoTcm;
    @Column(name = "DTSITUA_TCM")
    @Temporal(TemporalType.DATE)
    private Date dtsituaTcm;
    /**
     * The photo getters and setters hand over the same array reference, so a caller that changes
     * the returned or passed array changes this entity's value as well.
     */
    @Column(name = "FOTO1_TCM")
    private byte[] foto1Tcm;
    @Column(name = "FOTO2_TCM")
    private byte[] foto2Tcm;
    @Column(name = "FOTO3_TCM")
    private byte[] foto3Tcm;
    @Size(max = 15)
    @Column(name = "PAGTO_TCM")
    private String pagtoTcm;
    @Column(name = "DTPAGTO_TCM")
    @Temporal(TemporalType.DATE)
    private Date dtpagtoTcm;
    @Size(max = 10)
    @Column(name = "LOTEPM_TCM")
    private String lotepmTcm;
    @Size(max = 20)
    @Column(name = "CARTAPOSSE_TCM")
    private String cartaposseTcm;
    @Size(max = 20)
    @Column(name = "LIVROPOSSE_TCM")
    private String livroposseTcm;
    /**
     * Inclusion and alteration audit pairs; nothing in this class fills them, so callers set the
     * login and timestamp themselves.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TCM")
    private String loginIncTcm;
    @Column(name = "DTA_INC_TCM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTcm;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TCM")
    private String loginAltTcm;
    @Column(name = "DTA_ALT_TCM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTcm;
    /**
     * The child side owns each of these links (mappedBy), so adding an element to a list does not
     * by itself store the foreign key; the child's cmTerrenos must point back to this object. The
     * lists are null on a new instance until a list is set or the provider loads one.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmTerrenos")
    private List<CmHisAlteracoes> cmHisAlteracoesList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmTerrenos")
    private List<CmTransprop> cmTranspropList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmTerrenos")
    private List<CmTerrenoschapas> cmTerrenoschapasList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmTerrenos")
    private List<CmTransflocal> cmTransflocalList;
    /**
     * Every many-to-one below reuses COD_EMP_TCM, which is also the key's company column. All of
     * these join columns are marked insertable=false and updatable=false, so this mapping only
     * reads them, and setting a reference does not write its column values.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_TCM", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_TCM", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;
    /**
     * Second GrContribuintes link. It differs from grContribuintes only in reading COD_CNTR_TCM
     * instead of COD_CNT_TCM, and both point at the same COD_EMP_CNT/COD_CNT key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_TCM", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTR_TCM", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes1;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_TCM", referencedColumnName = "COD_EMP_CAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CAR_TCM", referencedColumnName = "COD_CAR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrCartorios grCartorios;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_TCM", referencedColumnName = "COD_EMP_TTM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TTM_TCM", referencedColumnName = "COD_TTM", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmTptumulo cmTptumulo;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_TCM", referencedColumnName = "COD_EMP_TTR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TTR_TCM", referencedColumnName = "COD_TTR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmTpterreno cmTpterreno;
    /**
     * Joins through COD_CMI_TCM, which is also part of the embedded key, so the key's codCmiTcm
     * value decides which CmCemiterios row is loaded.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_TCM", referencedColumnName = "COD_EMP_CMI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CMI_TCM", referencedColumnName = "COD_CNT_CMI", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmCemiterios cmCemiterios;
    /**
     * CmSepulta rows also hang off CmTerrenoschapas with their own cascade, so a sepulta reached
     * through a chapa of this terreno receives cascaded operations along both paths.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmTerrenos")
    private List<CmSepulta> cmSepultaList;

    /**
     * No-argument constructor needed by JPA and JAXB, which create the instance before filling its
     * fields; the key stays null until set.
     */
    public CmTerrenos() {
    }

    public CmTerrenos(CmTerrenosPK cmTerrenosPK) {
        this.cmTerrenosPK = cmTerrenosPK;
    }

    /**
     * Wraps the three key parts in a new CmTerrenosPK; all other fields, including the lists, stay
     * null.
     */
    public CmTerrenos(int codEmpTcm, int codTcm, String codCmiTcm) {
        this.cmTerrenosPK = new CmTerrenosPK(codEmpTcm, codTcm, codCmiTcm);
    }

    public CmTerrenosPK getCmTerrenosPK() {
        return cmTerrenosPK;
    }

    public void setCmTerrenosPK(CmTerrenosPK cmTerrenosPK) {
        this.cmTerrenosPK = cmTerrenosPK;
    }

    public String getSetorTcm() {
        return setorTcm;
    }

    public void setSetorTcm(String setorTcm) {
        this.setorTcm = setorTcm;
    }

    public String getQuadraTcm() {
        return quadraTcm;
    }

    public void setQuadraTcm(String quadraTcm) {
        this.quadraTcm = quadraTcm;
    }

    public String getLoteTcm() {
        return loteTcm;
    }

    public void setLoteTcm(String loteTcm) {
        this.loteTcm = loteTcm;
    }

    public String getRuaTcm() {
        return ruaTcm;
    }

    public void setRuaTcm(String ruaTcm) {
        this.ruaTcm = ruaTcm;
    }

    public Integer getGvaziaTcm() {
        return gvaziaTcm;
    }

    public void setGvaziaTcm(Integer gvaziaTcm) {
        this.gvaziaTcm = gvaziaTcm;
    }

    public Integer getGocupadasTcm() {
        return gocupadasTcm;
    }

    public void setGocupadasTcm(Integer gocupadasTcm) {
        this.gocupadasTcm = gocupadasTcm;
    }

    public String getGavetaTcm() {
        return gavetaTcm;
    }

    public void setGavetaTcm(String gavetaTcm) {
        this.gavetaTcm = gavetaTcm;
    }

    public Date getDtcompraTcm() {
        return dtcompraTcm;
    }

    public void setDtcompraTcm(Date dtcompraTcm) {
        this.dtcompraTcm = dtcompraTcm;
    }

    public String getSituacaoTcm() {
        return situacaoTcm;
    }

    public void setSituacaoTcm(String situacaoTcm) {
        this.situacaoTcm = situacaoTcm;
    }

    public String getHistoricoTcm() {
        return historicoTcm;
    }

    public void setHistoricoTcm(String historicoTcm) {
        this.historicoTcm = historicoTcm;
    }

    public Date getDtsituaTcm() {
        return dtsituaTcm;
    }

    public void setDtsituaTcm(Date dtsituaTcm) {
        this.dtsituaTcm = dtsituaTcm;
    }

    public byte[] getFoto1Tcm() {
        return foto1Tcm;
    }

    public void setFoto1Tcm(byte[] foto1Tcm) {
        this.foto1Tcm = foto1Tcm;
    }

    public byte[] getFoto2Tcm() {
        return foto2Tcm;
    }

    public void setFoto2Tcm(byte[] foto2Tcm) {
        this.foto2Tcm = foto2Tcm;
    }

    public byte[] getFoto3Tcm() {
        return foto3Tcm;
    }

    public void setFoto3Tcm(byte[] foto3Tcm) {
        this.foto3Tcm = foto3Tcm;
    }

    public String getPagtoTcm() {
        return pagtoTcm;
    }

    public void setPagtoTcm(String pagtoTcm) {
        this.pagtoTcm = pagtoTcm;
    }

    public Date getDtpagtoTcm() {
        return dtpagtoTcm;
    }

    public void setDtpagtoTcm(Date dtpagtoTcm) {
        this.dtpagtoTcm = dtpagtoTcm;
    }

    public String getLotepmTcm() {
        return lotepmTcm;
    }

    public void setLotepmTcm(String lotepmTcm) {
        this.lotepmTcm = lotepmTcm;
    }

    public String getCartaposseTcm() {
        return cartaposseTcm;
    }

    public void setCartaposseTcm(String cartaposseTcm) {
        this.cartaposseTcm = cartaposseTcm;
    }

    public String getLivroposseTcm() {
        return livroposseTcm;
    }

    public void setLivroposseTcm(String livroposseTcm) {
        this.livroposseTcm = livroposseTcm;
    }

    public String getLoginIncTcm() {
        return loginIncTcm;
    }

    public void setLoginIncTcm(String loginIncTcm) {
        this.loginIncTcm = loginIncTcm;
    }

    public Date getDtaIncTcm() {
        return dtaIncTcm;
    }

    public void setDtaIncTcm(Date dtaIncTcm) {
        this.dtaIncTcm = dtaIncTcm;
    }

    public String getLoginAltTcm() {
        return loginAltTcm;
    }

    public void setLoginAltTcm(String loginAltTcm) {
        this.loginAltTcm = loginAltTcm;
    }

    public Date getDtaAltTcm() {
        return dtaAltTcm;
    }

    public void setDtaAltTcm(Date dtaAltTcm) {
        this.dtaAltTcm = dtaAltTcm;
    }

    /**
     * XmlTransient keeps the child lists out of XML output. A child such as CmTerrenoschapas still
     * writes its cmTerrenos, so leaving the list out here stops marshalling from looping from
     * parent to child and back.
     */
    @XmlTransient
    public List<CmHisAlteracoes> getCmHisAlteracoesList() {
        return cmHisAlteracoesList;
    }

    public void setCmHisAlteracoesList(List<CmHisAlteracoes> cmHisAlteracoesList) {
        this.cmHisAlteracoesList = cmHisAlteracoesList;
    }

    @XmlTransient
    public List<CmTransprop> getCmTranspropList() {
        return cmTranspropList;
    }

    public void setCmTranspropList(List<CmTransprop> cmTranspropList) {
        this.cmTranspropList = cmTranspropList;
    }

    @XmlTransient
    public List<CmTerrenoschapas> getCmTerrenoschapasList() {
        return cmTerrenoschapasList;
    }

    public void setCmTerrenoschapasList(List<CmTerrenoschapas> cmTerrenoschapasList) {
        this.cmTerrenoschapasList = cmTerrenoschapasList;
    }

    @XmlTransient
    public List<CmTransflocal> getCmTransflocalList() {
        return cmTransflocalList;
    }

    public void setCmTransflocalList(List<CmTransflocal> cmTransflocalList) {
        this.cmTransflocalList = cmTransflocalList;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public GrContribuintes getGrContribuintes1() {
        return grContribuintes1;
    }

    public void setGrContribuintes1(GrContribuintes grContribuintes1) {
        this.grContribuintes1 = grContribuintes1;
    }

    public GrCartorios getGrCartorios() {
        return grCartorios;
    }

    public void setGrCartorios(GrCartorios grCartorios) {
        this.grCartorios = grCartorios;
    }

    public CmTptumulo getCmTptumulo() {
        return cmTptumulo;
    }

    public void setCmTptumulo(CmTptumulo cmTptumulo) {
        this.cmTptumulo = cmTptumulo;
    }

    public CmTpterreno getCmTpterreno() {
        return cmTpterreno;
    }

    public void setCmTpterreno(CmTpterreno cmTpterreno) {
        this.cmTpterreno = cmTpterreno;
    }

    public CmCemiterios getCmCemiterios() {
        return cmCemiterios;
    }

    public void setCmCemiterios(CmCemiterios cmCemiterios) {
        this.cmCemiterios = cmCemiterios;
    }

    @XmlTransient
    public List<CmSepulta> getCmSepultaList() {
        return cmSepultaList;
    }

    public void setCmSepultaList(List<CmSepulta> cmSepultaList) {
        this.cmSepultaList = cmSepultaList;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, so every keyless instance lands in the same bucket.
        int hash = 0;
        hash += (cmTerrenosPK != null ? cmTerrenosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTerrenos)) {
            return false;
        }
        CmTerrenos other = (CmTerrenos) object;
        // Trace: with two new CmTerrenos() both keys are null. The first clause needs the other
        // key to be non-null and the second needs this key to be non-null, so neither fires and
        // the method returns true. A null argument fails instanceof and returns false.
        if ((this.cmTerrenosPK == null && other.cmTerrenosPK != null) || (this.cmTerrenosPK != null && !this.cmTerrenosPK.equals(other.cmTerrenosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key through CmTerrenosPK.toString and touches no reference or list, so
        // logging an instance triggers no lazy loading.
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTerrenos[ cmTerrenosPK=" + cmTerrenosPK + " ]";
    }
    
}
