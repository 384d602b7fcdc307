/*
 * Maps one row of AG_CADSS to a JPA entity whose identity is the embedded AgCadssPK (company, code
 * and exercise columns). Plain fields hold the row's data, including raw code columns such as
 * COD_LOG_CSS or COD_CNT_CSS. The many-to-one fields reuse those same columns, without writing
 * them, to load the linked lookup entities. The pre-persist and pre-update callbacks stamp the
 * audit columns just before the provider writes the row, and equality is decided by the key alone.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "AG_CADSS" )
@NamedQueries({
    // The named query returns every row of the table with no filter or ordering, across all
    // companies and exercises.
    @NamedQuery(name = "AgCadss.findAll", query = "SELECT a FROM AgCadss a")})
public class AgCadss implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // The key's COD_EMP_CSS column is also the company half of most join column pairs below, so
    // the key's company value also picks which company's rows those associations resolve to.
    @EmbeddedId
    protected AgCadssPK agCadssPK;
    
    // Date and time are kept in two columns: DATA_CSS stores only the date part and HORA_CSS only
    // the time of day, so a caller must set both to record a full moment.
    @Column(name = "DATA_CSS" )
    @Temporal(TemporalType.DATE)
    private Date dataCss;
    
    @Column(name = "HORA_CSS" )
    @Temporal(TemporalType.TIME)
    private Date horaCss;
    
    // Integer.MAX_VALUE as the size limit puts no practical bound on this large-object text;
    // PTOREF_CSS below is mapped the same way.
    @Lob
    @Size(max = 2147483647)
    @Column(name = "SOLICITACAO_CSS", length = 2147483647)
    private String solicitacaoCss;
    
    @Size(max = 25)
    @Column(name = "COD_CAD_CSS", length = 25)
    private String codCadCss;
    
    @Size(max = 70)
    @Column(name = "SOLICITANTE_CSS", length = 70)
    private String solicitanteCss;
    
    @Size(max = 20)
    @Column(name = "CPFSOLIC_CSS", length = 20)
    private String cpfsolicCss;
    
    @Size(max = 20)
    @Column(name = "FONESOLIC_CSS", length = 20)
    private String fonesolicCss;
    
    @Size(max = 256)
    @Column(name = "EMAILSOLIC_CSS", length = 256)
    private String emailsolicCss;
    
    @Size(max = 10)
    @Column(name = "NROLOGR_CSS", length = 10)
    private String nrologrCss;
    
    @Size(max = 40)
    @Column(name = "COMPLE_CSS", length = 40)
    private String compleCss;
    
    @Size(max = 20)
    @Column(name = "CEP_CSS", length = 20)
    private String cepCss;
    
    @Lob
    @Size(max = 2147483647)
    @Column(name = "PTOREF_CSS", length = 2147483647)
    private String ptorefCss;

    @Size(max = 50)
    @Column(name = "ORIGEM_CSS", length = 50)
    private String origemCss;
    
    // Like DATA_CSS and HORA_CSS, the programmed moment is split over a DATE column and a TIME
    // column.
    @Column(name = "DATAPROG_CSS" )
    @Temporal(TemporalType.DATE)
    private Date dataprogCss;
    
    @Column(name = "HORAPROG_CSS" )
    @Temporal(TemporalType.TIME)
    private Date horaprogCss;
    
    // onPersist overwrites loginIncCss and dtaIncCss, and onUpdate overwrites loginAltCss and
    // dtaAltCss, so values a caller sets just before that write are replaced.
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CSS", length = 30)
    private String loginIncCss;
    
    // TIMESTAMP keeps both date and time in one column, unlike the split DATE/TIME pairs above.
    @Column(name = "DTA_INC_CSS" )
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCss;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CSS", length = 30)
    private String loginAltCss;
    
    @Column(name = "DTA_ALT_CSS" )
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCss;
    
    @Size(max = 256)
    @Column(name = "TRIBFISC_CSS", length = 256)
    private String tribfiscCss;
    
    @Size(max = 256)
    @Column(name = "COMPFISC_CSS", length = 256)
    private String compfiscCss;
    
    @Size(max = 256)
    @Column(name = "OBJFISC_CSS", length = 256)
    private String objfiscCss;
    
    // COD_TPR_CSS and COD_MOD_CSS have no association mapped in this class; they are stored and
    // read only as plain numbers.
    @Column(name = "COD_TPR_CSS" )
    private Integer codTprCss;
    
    // These code fields are the writable copies of the foreign-key columns. The matching
    // associations below are mapped with insertable and updatable false, so to change a link a
    // caller sets the code here. Setting only the association object writes nothing to these
    // columns.
    @Column(name = "COD_LOG_CSS" )
    private Integer codLogCss;
    
    @Size(max = 25)
    @Column(name = "COD_CNT_CSS", length = 25)
    private String codCntCss;
    
    // The city code is a String of up to 7 characters, unlike the numeric bairro and logradouro
    // codes, and it joins to GrCidade without the company column.
    @Size(max = 7)
    @Column(name = "COD_CID_CSS", length = 7)
    private String codCidCss;
    
    @Column(name = "COD_BAI_CSS" )
    private Integer codBaiCss;
    
    @Column(name = "COD_MOD_CSS" )
    private Integer codModCss;
    
    @Column(name = "COD_TITLOG_CSS" )
    private Integer codTitlogCss;
    
    @Column(name = "COD_TIPLOG_CSS" )
    private Integer codTiplogCss;
   
    @Column(name = "COD_ATS_CSS" )
    private Integer codAtsCss;
    
    @Column(name = "COD_TSV_CSS" )
    private Integer codTsvCss;
    
    // A two-column join on company plus ATS code. Both columns are also mapped elsewhere (the key
    // and codAtsCss), and this association is barred from writing them.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSS", referencedColumnName = "COD_EMP_ATS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ATS_CSS", referencedColumnName = "COD_ATS", insertable = false, updatable = false)})
    @ManyToOne
    private AgTpsolicitante agTpsolicitante;
    
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSS", referencedColumnName = "COD_EMP_TSV", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TSV_CSS", referencedColumnName = "COD_TSV", insertable = false, updatable = false)})
    @ManyToOne
    private AgTiposervico agTiposervico;
    
    // CepTipologia and CepTitulacao are joined on a single code column with no company part, so
    // every company's rows point at the same lookup rows.
    @JoinColumn(name = "COD_TIPLOG_CSS", referencedColumnName = "COD_TIP_CEP", insertable = false, updatable = false)
    @ManyToOne
    private CepTipologia cepTipologia;
    
    @JoinColumn(name = "COD_TITLOG_CSS", referencedColumnName = "COD_TIT", insertable = false, updatable = false)
    @ManyToOne
    private CepTitulacao cepTitulacao;
    
    // GrLogra and GrBairro are joined like the associations above, pairing COD_EMP_CSS with the
    // matching code field.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSS", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOG_CSS", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne
    private GrLogra grLogra;
    
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSS", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAI_CSS", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne
    private GrBairro grBairro;
    
    @JoinColumn(name = "COD_CID_CSS", referencedColumnName = "COD_CID", insertable = false, updatable = false)
    @ManyToOne
    private GrCidade grCidade;
    
    // Unlike the other associations this one is declared non-optional, so each row is expected to
    // hold a COD_CNT_CSS that, together with COD_EMP_CSS, matches a GrContribuintes row.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSS", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_CSS", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;

    public AgCadss() {
    }

    // Stores the caller's AgCadssPK instance itself; the key class has setters, so changing that
    // instance afterwards changes this entity's key too.
    public AgCadss(AgCadssPK agCadssPK) {
        this.agCadssPK = agCadssPK;
    }

    // Builds the key from its parts in the order company, code, exercise; for example (1, 250, 3)
    // gives codEmpCss=1, codCss=250, exercCss=3.
    public AgCadss(int codEmpCss, int codCss, int exercCss) {
        this.agCadssPK = new AgCadssPK(codEmpCss, codCss, exercCss);
    }

    public AgCadssPK getAgCadssPK() {
        return agCadssPK;
    }

    // JPA does not allow the primary key of an entity that is already managed to change, so this
    // is meant for entities not yet persisted.
    public void setAgCadssPK(AgCadssPK agCadssPK) {
        this.agCadssPK = agCadssPK;
    }

    public Date getDataCss() {
        return dataCss;
    }

    public void setDataCss(Date dataCss) {
        this.dataCss = dataCss;
    }

    public Date getHoraCss() {
        return horaCss;
    }

    public void setHoraCss(Date horaCss) {
        this.horaCss = horaCss;
    }

    public String getSolicitacaoCss() {
        return solicitacaoCss;
    }

    public void setSolicitacaoCss(String solicitacaoCss) {
        this.solicitacaoCss = solicitacaoCss;
    }

    public String getCodCadCss() {
        return codCadCss;
    }

    public void setCodCadCss(String codCadCss) {
        this.codCadCss = codCadCss;
    }

    public String getSolicitanteCss() {
        return solicitanteCss;
    }

    public void setSolicitanteCss(String solicitanteCss) {
        this.solicitanteCss = solicitanteCss;
    }

    public String getCpfsolicCss() {
        return cpfsolicCss;
    }

    public void setCpfsolicCss(String cpfsolicCss) {
        this.cpfsolicCss = cpfsolicCss;
    }

    public String getFonesolicCss() {
        return fonesolicCss;
    }

    public void setFonesolicCss(String fonesolicCss) {
        this.fonesolicCss = fonesolicCss;
    }

    public String getEmailsolicCss() {
        return emailsolicCss;
    }

    public void setEmailsolicCss(String emailsolicCss) {
        this.emailsolicCss = emailsolicCss;
    }

    public String getNrologrCss() {
        return nrologrCss;
    }

    public void setNrologrCss(String nrologrCss) {
        this.nrologrCss = nrologrCss;
    }

    public String getCompleCss() {
        return compleCss;
    }

    public void setCompleCss(String compleCss) {
        this.compleCss = compleCss;
    }

    public String getCepCss() {
        return cepCss;
    }

    public void setCepCss(String cepCss) {
        this.cepCss = cepCss;
    }

    public String getPtorefCss() {
        return ptorefCss;
    }

    public void setPtorefCss(String ptorefCss) {
        this.ptorefCss = ptorefCss;
    }

    public String getOrigemCss() {
        return origemCss;
    }

    public void setOrigemCss(String origemCss) {
        this.origemCss = origemCss;
    }

    public Date getDataprogCss() {
        return dataprogCss;
    }

    public void setDataprogCss(Date dataprogCss) {
        this.dataprogCss = dataprogCss;
    }

    public Date getHoraprogCss() {
        return horaprogCss;
    }

    public void setHoraprogCss(Date horaprogCss) {
        this.horaprogCss = horaprogCss;
    }

    public String getLoginIncCss() {
        return loginIncCss;
    }

    public void setLoginIncCss(String loginIncCss) {
        this.loginIncCss = loginIncCss;
    }

    public Date getDtaIncCss() {
        return dtaIncCss;
    }

    public void setDtaIncCss(Date dtaIncCss) {
        this.dtaIncCss = dtaIncCss;
    }

    public String getLoginAltCss() {
        return loginAltCss;
    }

    public void setLoginAltCss(String loginAltCss) {
        this.loginAltCss = loginAltCss;
    }

    public Date getDtaAltCss() {
        return dtaAltCss;
    }

    public void setDtaAltCss(Date dtaAltCss) {
        this.dtaAltCss = dtaAltCss;
    }

    public String getTribfiscCss() {
        return tribfiscCss;
    }

    public void setTribfiscCss(String tribfiscCss) {
        this.tribfiscCss = tribfiscCss;
    }

    public String getCompfiscCss() {
        return compfiscCss;
    }

    public void setCompfiscCss(String compfiscCss) {
        this.compfiscCss = compfiscCss;
    }

    public String getObjfiscCss() {
        return objfiscCss;
    }

    public void setObjfiscCss(String objfiscCss) {
        this.objfiscCss = objfiscCss;
    }

    public Integer getCodTprCss() {
        return codTprCss;
    }

    public void setCodTprCss(Integer codTprCss) {
        this.codTprCss = codTprCss;
    }

    public Integer getCodLogCss() {
        return codLogCss;
    }

    public void setCodLogCss(Integer codLogCss) {
        this.codLogCss = codLogCss;
    }

    public String getCodCntCss() {
        return codCntCss;
    }

    public void setCodCntCss(String codCntCss) {
        this.codCntCss = codCntCss;
    }

    public String getCodCidCss() {
        return codCidCss;
    }

    public void setCodCidCss(String codCidCss) {
        this.codCidCss = codCidCss;
    }

    public Integer getCodBaiCss() {
        return codBaiCss;
    }

    public void setCodBaiCss(Integer codBaiCss) {
        this.codBaiCss = codBaiCss;
    }

    public Integer getCodModCss() {
        return codModCss;
    }

    public void setCodModCss(Integer codModCss) {
        this.codModCss = codModCss;
    }

    public Integer getCodTitlogCss() {
        return codTitlogCss;
    }

    public void setCodTitlogCss(Integer codTitlogCss) {
        this.codTitlogCss = codTitlogCss;
    }

    public Integer getCodTiplogCss() {
        return codTiplogCss;
    }

    public void setCodTiplogCss(Integer codTiplogCss) {
        this.codTiplogCss = codTiplogCss;
    }

    public Integer getCodAtsCss() {
        return codAtsCss;
    }

    public void setCodAtsCss(Integer codAtsCss) {
        this.codAtsCss = codAtsCss;
    }

    public Integer getCodTsvCss() {
        return codTsvCss;
    }

    public void setCodTsvCss(Integer codTsvCss) {
        this.codTsvCss = codTsvCss;
    }

    public AgTpsolicitante getAgTpsolicitante() {
        return agTpsolicitante;
    }

    public void setAgTpsolicitante(AgTpsolicitante agTpsolicitante) {
        this.agTpsolicitante = agTpsolicitante;
    }

    public CepTipologia getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologia cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public CepTitulacao getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacao cepTitulacao) {
        this.cepTitulacao = cepTitulacao;
    }

    public GrLogra getGrLogra() {
        return grLogra;
    }

    public void setGrLogra(GrLogra grLogra) {
        this.grLogra = grLogra;
    }

    public GrBairro getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
    }

    public GrCidade getGrCidade() {
        return grCidade;
    }

    public void setGrCidade(GrCidade grCidade) {
        this.grCidade = grCidade;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    // This only changes the in-memory object; setCodCntCss is what stores the contribuinte link in
    // COD_CNT_CSS.
    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    @Override
    public int hashCode() {
        // The hash comes only from the key, so two instances for the same row hash alike. An
        // entity with no key hashes to 0, and its hash changes once a key is set, which matters if
        // it already sits in a hash-based set or map.
        int hash = 0;
        hash += (agCadssPK != null ? agCadssPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgCadss)) {
            return false;
        }
        // A null argument already returned false at the instanceof check. Past that, two instances
        // match when both keys are null or the keys are equal, even if every other field differs.
        AgCadss other = (AgCadss) object;
        if ((this.agCadssPK == null && other.agCadssPK != null) || (this.agCadssPK != null && !this.agCadssPK.equals(other.agCadssPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the class label and the key's own text, for example AgCadssPK[ codEmpCss=1,
        // codCss=250, exercCss=3 ] inside the brackets.
        return "br.com.zalleto.servicosweb.persistence.agua.AgCadss[ agCadssPK=" + agCadssPK + " ]";
    }

    // Runs once, just before the provider first inserts the row. It stamps the inclusion time with
    // the current clock and the inclusion login with the fixed value SRVSWEB, replacing whatever
    // the caller set.
    @PrePersist
    public void onPersist() {
        this.setDtaIncCss(new Date());
        this.setLoginIncCss("SRVSWEB");
    }

    // Runs before the provider writes changes to a row that is already stored. It does not run on
    // the first insert, so right after persist the alteration fields stay as the caller left them.
    @PreUpdate
    public void onUpdate() {
        this.setDtaAltCss(new Date());
        this.setLoginAltCss("SRVSWEB");
    }
    
}
