/*
 * Maps one row of table OU_DIVERSO to a bean of address, history, one-character code and audit
 * columns. The row is keyed by OuDiversoPK, the pair of a company number and a sequence string.
 * Each linked entity is reached in two parts: a writable code column such as COD_SET_ODV, and a
 * read-only @ManyToOne that the provider fills from those same columns plus the key's COD_EMP_ODV.
 * Guide rows and one photo row hang off this entity through cascading one-to-many and one-to-one
 * links, and the foreign key for those sits on the child side. Equality and hashing rest on the
 * key alone.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.financeiro.FiRecprincipal;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpDistrito;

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
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * There is no generated value on the key, so both key parts must be filled before the entity is
 * persisted.
 */
@Entity
@Table(name = "OU_DIVERSO")
public class OuDiverso implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Holds COD_EMP_ODV and COD_SEQ_ODV; the company part is also reused as the first column of
     * every read-only join declared below.
     */
    @EmbeddedId
    protected OuDiversoPK ouDiversoPK;
    /**
     * DATE keeps only the day, while the insert and change stamps further down use TIMESTAMP and
     * keep the time of day too.
     */
    @Column(name = "DTACAD_ODV")
    @Temporal(TemporalType.DATE)
    private Date dtacadOdv;
    @Size(max = 25)
    @Column(name = "CADAST_ODV")
    private String cadastOdv;
    @Column(name = "COD_TIP_ODV")
    private Integer codTipOdv;
    @Size(max = 10)
    @Column(name = "NOM_TIP_ODV")
    private String nomTipOdv;
    @Column(name = "COD_TIT_ODV")
    private Integer codTitOdv;
    @Size(max = 25)
    @Column(name = "NOM_TIT_ODV")
    private String nomTitOdv;
    @Column(name = "COD_LOG_ODV")
    private Integer codLogOdv;
    @Size(max = 70)
    @Column(name = "NOM_LOG_ODV")
    private String nomLogOdv;
    @Size(max = 10)
    @Column(name = "NUMERO_ODV")
    private String numeroOdv;
    @Size(max = 40)
    @Column(name = "COMPLE_ODV")
    private String compleOdv;
    @Column(name = "COD_BAI_ODV")
    private Integer codBaiOdv;
    @Size(max = 70)
    @Column(name = "NOM_BAI_ODV")
    private String nomBaiOdv;
    @Size(max = 7)
    @Column(name = "COD_CID_ODV")
    private String codCidOdv;
    @Size(max = 70)
    @Column(name = "NOM_CID_ODV")
    private String nomCidOdv;
    @Size(max = 20)
    @Column(name = "CEP_ODV")
    private String cepOdv;
    @Size(max = 2)
    @Column(name = "UF_ODV")
    private String ufOdv;
    /**
     * The limit equals Integer.MAX_VALUE, so the size check puts no practical bound on this text
     * column.
     */
    @Size(max = 2147483647)
    @Column(name = "HISTO_ODV")
    private String histoOdv;
    @Size(max = 1)
    @Column(name = "EMITEUNICA_ODV")
    private String emiteunicaOdv;
    @Size(max = 1)
    @Column(name = "COBRAEXP_ODV")
    private String cobraexpOdv;
    @Size(max = 1)
    @Column(name = "CONSVENC_ODV")
    private String consvencOdv;
    /**
     * The login and timestamp pairs for insert and last change are plain columns with no lifecycle
     * callback in this class, so whoever saves the entity must set them.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ODV")
    private String loginIncOdv;
    @Column(name = "DTA_INC_ODV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOdv;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ODV")
    private String loginAltOdv;
    @Column(name = "DTA_ALT_ODV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOdv;
    @Size(max = 1)
    @Column(name = "PROTOCOLAR_ODV")
    private String protocolarOdv;
    @Size(max = 1)
    @Column(name = "CCAGUA_ODV")
    private String ccaguaOdv;
    @Column(name = "COD_ENTREGA_ODV")
    private Integer codEntregaOdv;
    /**
     * The year is kept as a string of up to four characters, unlike ANO_STR_ODV below, which is an
     * Integer.
     */
    @Size(max = 4)
    @Column(name = "ANO_ENTREGA_ODV")
    private String anoEntregaOdv;
    @Size(max = 60)
    @Column(name = "DISTRITO_ODV")
    private String distritoOdv;
    /**
     * mappedBy puts the foreign key on OuRelGuias, so a child added here is linked only if its own
     * ouDiverso field is set too. CascadeType.ALL makes persist, merge and remove of this row
     * carry over to the children.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouDiverso")
    private List<OuRelGuias> ouRelGuiasList;
    /**
     * The ownership is the same as the list above, but there is at most one photo row, and because
     * of the cascade it is removed along with this entity.
     */
    @OneToOne(cascade = CascadeType.ALL, mappedBy = "ouDiverso")
    private OuRelGuiasFotos ouRelGuiasFotos;
    /**
     * This is the writable half of the sector link; together with COD_EMP_ODV and ANO_STR_ODV it
     * picks the OuSetor row.
     */
    @Size(max = 4)
    @Column(name = "COD_SET_ODV")
    private String codSetOdv;
    @Column(name = "ANO_STR_ODV")
    private Integer anoStrOdv;
    /**
     * All three join columns are read-only here, so setOuSetor never changes what is saved; set
     * codSetOdv and anoStrOdv instead. With optional = true the link may be absent and ouSetor
     * left null.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ODV", referencedColumnName = "COD_EMP_OST", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SET_ODV", referencedColumnName = "COD_STR_OST", insertable = false, updatable = false),
        @JoinColumn(name = "ANO_STR_ODV", referencedColumnName = "ANO_STR_OST", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private OuSetor ouSetor;
    /**
     * This is the writable half of the classification link, combined with the key's company
     * column.
     */
    @Size(max = 4)
    @Column(name = "COD_CLASS_ODV")
    private String codClassOdv;
    /**
     * This is a read-only join: to move the link, change codClassOdv, because a value set through
     * setOuClassific is not written.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ODV", referencedColumnName = "COD_EMP_OCS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CLASS_ODV", referencedColumnName = "COD_CLASS_OCS", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private OuClassific ouClassific;
    /**
     * The writable code for the IpDistrito link; it is separate from the free-text DISTRITO_ODV
     * column above.
     */
    @Size(max = 4)
    @Column(name = "COD_DST_ODV")
    private String codDstOdv;
    /**
     * Like the other joins this is read-only, and COD_DST_ODV pairs with the key's company to find
     * the district.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ODV", referencedColumnName = "COD_EMP_DST", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DST_ODV", referencedColumnName = "COD_DST", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private IpDistrito ipDistrito;
    /**
     * This is the first of two independent GrContribuintes links; it goes through COD_CNT_ODV.
     */
    @Size(max = 25)
    @Column(name = "COD_CNT_ODV")
    private String codCntOdv;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ODV", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_ODV", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintes;
    /**
     * The second contributor link goes through its own column, CODC_CNT_ODV, so both links can
     * point at different rows or at the same row.
     */
    @Size(max = 25)
    @Column(name = "CODC_CNT_ODV")
    private String codcCntOdv;
    /**
     * Both contributor joins share COD_EMP_ODV, so the two links can only reach contributors of
     * the record's own company.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ODV", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "CODC_CNT_ODV", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintes1;
    /**
     * Together with the company column, COD_MOD_ODV and COD_RECPRIN_ODV select the FiRecprincipal
     * row below.
     */
    @Column(name = "COD_MOD_ODV")
    private Integer codModOdv;
    @Column(name = "COD_RECPRIN_ODV")
    private Integer codRecprinOdv;
    /**
     * This three-column join is read-only, so the link is saved only by setting codModOdv and
     * codRecprinOdv.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ODV", referencedColumnName = "COD_EMP_REP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MOD_ODV", referencedColumnName = "COD_MOD_REP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RECPRIN_ODV", referencedColumnName = "COD_REP", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private FiRecprincipal fiRecprincipal;

    /**
     * The persistence provider needs this no-argument constructor; it leaves the key null.
     */
    public OuDiverso() {
    }

    public OuDiverso(OuDiversoPK ouDiversoPK) {
        this.ouDiversoPK = ouDiversoPK;
    }

    /**
     * Builds the key from its two parts; for example (1, "12") gives a key equal to new
     * OuDiversoPK(1, "12").
     */
    public OuDiverso(int codEmpOdv, String codSeqOdv) {
        this.ouDiversoPK = new OuDiversoPK(codEmpOdv, codSeqOdv);
    }

    public OuDiversoPK getOuDiversoPK() {
        return ouDiversoPK;
    }

    /**
     * Changing the key also changes the results of equals and hashCode, so do it before the entity
     * goes into a hash-based set or map.
     */
    public void setOuDiversoPK(OuDiversoPK ouDiversoPK) {
        this.ouDiversoPK = ouDiversoPK;
    }

    public Date getDtacadOdv() {
        return dtacadOdv;
    }

    public void setDtacadOdv(Date dtacadOdv) {
        this.dtacadOdv = dtacadOdv;
    }

    public String getCadastOdv() {
        return cadastOdv;
    }

    public void setCadastOdv(String cadastOdv) {
        this.cadastOdv = cadastOdv;
    }

    public Integer getCodTipOdv() {
        return codTipOdv;
    }

    public void setCodTipOdv(Integer codTipOdv) {
        this.codTipOdv = codTipOdv;
    }

    public String getNomTipOdv() {
        return nomTipOdv;
    }

    public void setNomTipOdv(String nomTipOdv) {
        this.nomTipOdv = nomTipOdv;
    }

    public Integer getCodTitOdv() {
        return codTitOdv;
    }

    public void setCodTitOdv(Integer codTitOdv) {
        this.codTitOdv = codTitOdv;
    }

    public String getNomTitOdv() {
        return nomTitOdv;
    }

    public void setNomTitOdv(String nomTitOdv) {
        this.nomTitOdv = nomTitOdv;
    }

    public Integer getCodLogOdv() {
        return codLogOdv;
    }

    public void setCodLogOdv(Integer codLogOdv) {
        this.codLogOdv = codLogOdv;
    }

    public String getNomLogOdv() {
        return nomLogOdv;
    }

    public void setNomLogOdv(String nomLogOdv) {
        this.nomLogOdv = nomLogOdv;
    }

    public String getNumeroOdv() {
        return numeroOdv;
    }

    public void setNumeroOdv(String numeroOdv) {
        this.numeroOdv = numeroOdv;
    }

    public String getCompleOdv() {
        return compleOdv;
    }

    public void setCompleOdv(String compleOdv) {
        this.compleOdv = compleOdv;
    }

    public Integer getCodBaiOdv() {
        return codBaiOdv;
    }

    public void setCodBaiOdv(Integer codBaiOdv) {
        this.codBaiOdv = codBaiOdv;
    }

    public String getNomBaiOdv() {
        return nomBaiOdv;
    }

    public void setNomBaiOdv(String nomBaiOdv) {
        this.nomBaiOdv = nomBaiOdv;
    }

    public String getCodCidOdv() {
        return codCidOdv;
    }

    public void setCodCidOdv(String codCidOdv) {
        this.codCidOdv = codCidOdv;
    }

    public String getNomCidOdv() {
        return nomCidOdv;
    }

    public void setNomCidOdv(String nomCidOdv) {
        this.nomCidOdv = nomCidOdv;
    }

    public String getCepOdv() {
        return cepOdv;
    }

    public void setCepOdv(String cepOdv) {
        this.cepOdv = cepOdv;
    }

    public String getUfOdv() {
        return ufOdv;
    }

    public void setUfOdv(String ufOdv) {
        this.ufOdv = ufOdv;
    }

    public String getHistoOdv() {
        return histoOdv;
    }

    public void setHistoOdv(String histoOdv) {
        this.histoOdv = histoOdv;
    }

    public String getEmiteunicaOdv() {
        return emiteunicaOdv;
    }

    public void setEmiteunicaOdv(String emiteunicaOdv) {
        this.emiteunicaOdv = emiteunicaOdv;
    }

    public String getCobraexpOdv() {
        return cobraexpOdv;
    }

    public void setCobraexpOdv(String cobraexpOdv) {
        this.cobraexpOdv = cobraexpOdv;
    }

    public String getConsvencOdv() {
        return consvencOdv;
    }

    public void setConsvencOdv(String consvencOdv) {
        this.consvencOdv = consvencOdv;
    }

    public String getLoginIncOdv() {
        return loginIncOdv;
    }

    public void setLoginIncOdv(String loginIncOdv) {
        this.loginIncOdv = loginIncOdv;
    }

    public Date getDtaIncOdv() {
        return dtaIncOdv;
    }

    public void setDtaIncOdv(Date dtaIncOdv) {
        this.dtaIncOdv = dtaIncOdv;
    }

    public String getLoginAltOdv() {
        return loginAltOdv;
    }

    public void setLoginAltOdv(String loginAltOdv) {
        this.loginAltOdv = loginAltOdv;
    }

    public Date getDtaAltOdv() {
        return dtaAltOdv;
    }

    public void setDtaAltOdv(Date dtaAltOdv) {
        this.dtaAltOdv = dtaAltOdv;
    }

    public String getProtocolarOdv() {
        return protocolarOdv;
    }

    public void setProtocolarOdv(String protocolarOdv) {
        this.protocolarOdv = protocolarOdv;
    }

    public String getCcaguaOdv() {
        return ccaguaOdv;
    }

    public void setCcaguaOdv(String ccaguaOdv) {
        this.ccaguaOdv = ccaguaOdv;
    }

    public Integer getCodEntregaOdv() {
        return codEntregaOdv;
    }

    public void setCodEntregaOdv(Integer codEntregaOdv) {
        this.codEntregaOdv = codEntregaOdv;
    }

    public String getAnoEntregaOdv() {
        return anoEntregaOdv;
    }

    public void setAnoEntregaOdv(String anoEntregaOdv) {
        this.anoEntregaOdv = anoEntregaOdv;
    }

    public String getDistritoOdv() {
        return distritoOdv;
    }

    public void setDistritoOdv(String distritoOdv) {
        this.distritoOdv = distritoOdv;
    }

    public List<OuRelGuias> getOuRelGuiasList() {
        return ouRelGuiasList;
    }

    /**
     * Replaces the list reference itself; each child still needs its own back reference before the
     * link is stored.
     */
    public void setOuRelGuiasList(List<OuRelGuias> ouRelGuiasList) {
        this.ouRelGuiasList = ouRelGuiasList;
    }

    public OuRelGuiasFotos getOuRelGuiasFotos() {
        return ouRelGuiasFotos;
    }

    public void setOuRelGuiasFotos(OuRelGuiasFotos ouRelGuiasFotos) {
        this.ouRelGuiasFotos = ouRelGuiasFotos;
    }

    public OuSetor getOuSetor() {
        return ouSetor;
    }

    /**
     * Only the in-memory object changes, because the sector columns are written from codSetOdv,
     * anoStrOdv and the key.
     */
    public void setOuSetor(OuSetor ouSetor) {
        this.ouSetor = ouSetor;
    }

    public OuClassific getOuClassific() {
        return ouClassific;
    }

    public void setOuClassific(OuClassific ouClassific) {
        this.ouClassific = ouClassific;
    }

    public IpDistrito getIpDistrito() {
        return ipDistrito;
    }

    public void setIpDistrito(IpDistrito ipDistrito) {
        this.ipDistrito = ipDistrito;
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

    public FiRecprincipal getFiRecprincipal() {
        return fiRecprincipal;
    }

    public void setFiRecprincipal(FiRecprincipal fiRecprincipal) {
        this.fiRecprincipal = fiRecprincipal;
    }

    public Integer getCodModOdv() {
        return codModOdv;
    }

    public void setCodModOdv(Integer codModOdv) {
        this.codModOdv = codModOdv;
    }

    public Integer getCodRecprinOdv() {
        return codRecprinOdv;
    }

    public void setCodRecprinOdv(Integer codRecprinOdv) {
        this.codRecprinOdv = codRecprinOdv;
    }

    public String getCodSetOdv() {
        return codSetOdv;
    }

    /**
     * Writes COD_SET_ODV; an ouSetor object that is already loaded is not changed by this setter.
     */
    public void setCodSetOdv(String codSetOdv) {
        this.codSetOdv = codSetOdv;
    }

    public Integer getAnoStrOdv() {
        return anoStrOdv;
    }

    public void setAnoStrOdv(Integer anoStrOdv) {
        this.anoStrOdv = anoStrOdv;
    }

    public String getCodCntOdv() {
        return codCntOdv;
    }

    public void setCodCntOdv(String codCntOdv) {
        this.codCntOdv = codCntOdv;
    }

    public String getCodClassOdv() {
        return codClassOdv;
    }

    public void setCodClassOdv(String codClassOdv) {
        this.codClassOdv = codClassOdv;
    }

    public String getCodDstOdv() {
        return codDstOdv;
    }

    public void setCodDstOdv(String codDstOdv) {
        this.codDstOdv = codDstOdv;
    }

    public String getCodcCntOdv() {
        return codcCntOdv;
    }

    public void setCodcCntOdv(String codcCntOdv) {
        this.codcCntOdv = codcCntOdv;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hashes the key alone, giving 0 when the key is null, which keeps it in step with equals.
        hash += (ouDiversoPK != null ? ouDiversoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuDiverso)) {
            return false;
        }
        OuDiverso other = (OuDiverso) object;
        // Two entities whose keys are both null count as equal, as do any two with equal keys
        // whatever their other columns hold.
        if ((this.ouDiversoPK == null && other.ouDiversoPK != null) || (this.ouDiversoPK != null && !this.ouDiversoPK.equals(other.ouDiversoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so no association is touched or loaded.
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiverso[ ouDiversoPK=" + ouDiversoPK + " ]";
    }

}
