/*
 * Maps one row of table SE_PPROTOCOLO as a JPA entity, identified by the three-part embedded key
 * SePprotocoloPK. The scalar fields hold the columns that are actually written. The many-to-one
 * associations reuse those same columns with insertable and updatable turned off, so they only
 * read, and several association setters copy a value from the associated object into the matching
 * scalar field. Two one-to-many collections of SePtramite point back through the sePprotocolo
 * property with every operation cascaded. Lifecycle callbacks stamp the inclusion and alteration
 * timestamps, and equals and hashCode depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import br.com.zalleto.servicosweb.persistence.geral.GrCertidaocontrole;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiverso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelGuias;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "SE_PPROTOCOLO")
public class SePprotocolo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Composite key of company, code and exercicio; its COD_EMP_PRT column is also the first join
     * column of every two-column association below.
     */
    @EmbeddedId
    protected SePprotocoloPK sePprotocoloPK;
    /**
     * With TemporalType.DATE only the calendar day is stored, and any time-of-day part of the Date
     * is dropped on write.
     */
    @Column(name = "DATA_PRT")
    @Temporal(TemporalType.DATE)
    private Date dataPrt;
    /**
     * With TemporalType.TIME only the time of day is stored, so the date part of this Date is not
     * kept.
     */
    @Column(name = "HORA_PRT")
    @Temporal(TemporalType.TIME)
    private Date horaPrt;
    @Size(max = 60)
    @Column(name = "RESPONSAVEL_PRT")
    private String responsavelPrt;
    @Size(max = 250)
    @Column(name = "ASSUNTO_PRT")
    private String assuntoPrt;
    @Size(max = 10)
    @Column(name = "TEMPO_PRT")
    private String tempoPrt;
    /**
     * The max here equals Integer.MAX_VALUE, so Bean Validation puts no practical length limit on
     * this text.
     */
    @Size(max = 2147483647)
    @Column(name = "DADOS_PRT")
    private String dadosPrt;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_PRT")
    private String loginIncPrt;
    /**
     * Overwritten by insereAuditoria just before the first insert, so a value set by the caller is
     * not kept.
     */
    @Column(name = "DTA_INC_PRT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncPrt;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_PRT")
    private String loginAltPrt;
    /**
     * Overwritten by alteraAuditoria before each update flush; it stays null until the row is
     * first updated.
     */
    @Column(name = "DTA_ALT_PRT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltPrt;
    @Size(max = 1)
    @Column(name = "MATERIA_PRT")
    private String materiaPrt;
    @Size(max = 15)
    @Column(name = "MATERIA_TIPO_PRT")
    private String materiaTipoPrt;
    @Size(max = 15)
    @Column(name = "MATERIA_SUB_PRT")
    private String materiaSubPrt;
    /**
     * The writable copy of the sector code; setSeSetor keeps it in step with the seSetor
     * association.
     */
    @Column(name = "SETOR_PRT")
    private Integer setorPrt;
    /**
     * Both join columns are read-only, so the stored sector link comes from setorPrt and the key's
     * company code; the association itself only reads that row back.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PRT", referencedColumnName = "COD_EMP_SET", insertable = false, updatable = false),
        @JoinColumn(name = "SETOR_PRT", referencedColumnName = "COD_SET", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private SeSetor seSetor;
    @Size(max = 15)
    @Column(name = "PNUMERO_PRT")
    private String pnumeroPrt;
    @Size(max = 4)
    @Column(name = "PANO_PRT")
    private String panoPrt;
    @Size(max = 10)
    @Column(name = "PVARA_PRT")
    private String pvaraPrt;
    @Size(max = 30)
    @Column(name = "PPARECER_PRT")
    private String pparecerPrt;
    @Size(max = 1)
    @Column(name = "SIGILO_PRT")
    private String sigiloPrt;
    @Size(max = 15)
    @Column(name = "NCONTRATO")
    private String ncontrato;
    @Column(name = "DTA_VENC_CONT")
    @Temporal(TemporalType.DATE)
    private Date dtaVencCont;
    @Size(max = 15)
    @Column(name = "NCONVENIO")
    private String nconvenio;
    @Column(name = "DTA_VENC_CONV")
    @Temporal(TemporalType.DATE)
    private Date dtaVencConv;
    @Column(name = "DTA_DISTR")
    @Temporal(TemporalType.DATE)
    private Date dtaDistr;
    @Column(name = "DTA_JUNTA")
    @Temporal(TemporalType.DATE)
    private Date dtaJunta;
    @Column(name = "DTA_SITACAO")
    @Temporal(TemporalType.DATE)
    private Date dtaSitacao;
    @Column(name = "DTA_VENC_PROC")
    @Temporal(TemporalType.DATE)
    private Date dtaVencProc;
    @Column(name = "VLR_CAUSA")
    private Double vlrCausa;
    @Column(name = "VLR_ALCADA")
    private Double vlrAlcada;
    @Column(name = "COD_MOD_SIA")
    private Integer codModSia;
    @Size(max = 25)
    @Column(name = "COD_CAD_SIA")
    private String codCadSia;
    /**
     * String key of the interested contributor, also used as a join column; setGrContribuintes
     * fills it from the contributor's codCnt.
     */
    @Size(max = 25)
    @Column(name = "INTERESSADO_PRT")
    private String interessadoPrt;
    @Column(name = "TIPO_PRT")
    private Integer tipoPrt;
    /**
     * The column that actually stores the subject link; setSeAssunto does not change it, so it
     * must be set directly.
     */
    @Column(name = "COD_ASU_PRT")
    private Integer codAsuPrt;
    /**
     * Read-only join on company code plus INTERESSADO_PRT; to change the stored contributor, the
     * string in interessadoPrt must change.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PRT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "INTERESSADO_PRT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintes;
    /**
     * Read-only join on company code plus COD_ASU_PRT; it reflects codAsuPrt and is not written
     * from this field.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PRT", referencedColumnName = "COD_EMP_ASU", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ASU_PRT", referencedColumnName = "COD_ASU", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private SeAssunto seAssunto;
    @Size(max = 16)
    @Column(name = "COD_CERTIDAO")
    private String codCertidao;
    /**
     * The only single-column join here: it matches COD_CERTIDAO alone, without the company code.
     */
    @JoinColumn(name = "COD_CERTIDAO", referencedColumnName = "CODCTRLCERTIDAO", insertable = false, updatable = false)
    @ManyToOne(optional = true)
    private GrCertidaocontrole grCertidaocontrole;
    @Column(name = "COD_GUIA_PRT")
    private Integer codGuiaPrt;
    /**
     * Read-only join on company code plus COD_GUIA_PRT; setOuRelGuias copies the guide code into
     * codGuiaPrt.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PRT", referencedColumnName = "COD_EMP_ORG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_GUIA_PRT", referencedColumnName = "COD_GUIA_ORG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private OuRelGuias ouRelGuias;
    @Size(max = 8)
    @Column(name = "COD_SEQ_PRT")
    private String codSeqPrt;
    /**
     * Read-only join on company code plus COD_SEQ_PRT; setOuDiverso does not copy anything, so
     * codSeqPrt must be set directly.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PRT", referencedColumnName = "COD_EMP_ODV", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SEQ_PRT", referencedColumnName = "COD_SEQ_ODV", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private OuDiverso ouDiverso;
    @Size(max = 4)
    @Column(name = "ANOAPENSO_PRT")
    private String anoapensoPrt;
    @Column(name = "CODIGOAPENSO_PRT")
    private Integer codigoapensoPrt;
    @Size(max = 30)
    @Column(name = "CHAVE_WEB_PRT")
    private String chaveWebPrt;
    /**
     * With CascadeType.ALL, persist, merge, refresh and remove on the protocol also apply to the
     * SePtramite entries held in this list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "sePprotocolo")
    private List<SePtramite> sePtramiteList;
    @Size(max = 10)
    @Column(name = "PROTOCOLO_PRT", length = 10)
    private String protocoloPrt;
    /**
     * A second mapping of the same inverse relation through sePprotocolo, so it holds the same
     * rows as the list, and operations cascade through both collections.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "sePprotocolo")
    private Set<SePtramite> sePtramiteSet;

    public SePprotocolo() {
    }

    public SePprotocolo(SePprotocoloPK sePprotocoloPK) {
        this.sePprotocoloPK = sePprotocoloPK;
    }

    /**
     * Builds a new key from its three parts rather than taking an existing key object.
     */
    public SePprotocolo(int codEmpPrt, int codigoPrt, String exercicioPrt) {
        this.sePprotocoloPK = new SePprotocoloPK(codEmpPrt, codigoPrt, exercicioPrt);
    }

    /**
     * Same key construction as the three-argument form, and also sets the PROTOCOLO_PRT text.
     */
    public SePprotocolo(int codEmpPrt, int codigoPrt, String exercicioPrt, String protocoloPrt) {
        this.sePprotocoloPK = new SePprotocoloPK(codEmpPrt, codigoPrt, exercicioPrt);
        this.protocoloPrt = protocoloPrt;
    }

    public SePprotocoloPK getSePprotocoloPK() {
        return sePprotocoloPK;
    }

    public void setSePprotocoloPK(SePprotocoloPK sePprotocoloPK) {
        this.sePprotocoloPK = sePprotocoloPK;
    }

    public Date getDataPrt() {
        return dataPrt;
    }

    public void setDataPrt(Date dataPrt) {
        this.dataPrt = dataPrt;
    }

    public Date getHoraPrt() {
        return horaPrt;
    }

    public void setHoraPrt(Date horaPrt) {
        this.horaPrt = horaPrt;
    }

    public String getResponsavelPrt() {
        return responsavelPrt;
    }

    public void setResponsavelPrt(String responsavelPrt) {
        this.responsavelPrt = responsavelPrt;
    }

    
        public String getAssuntoPrt() {
        return assuntoPrt;
    }

    public void setAssuntoPrt(String assuntoPrt) {
        this.assuntoPrt = assuntoPrt;
    }

        
    public String getTempoPrt() {
        return tempoPrt;
    }

    public void setTempoPrt(String tempoPrt) {
        this.tempoPrt = tempoPrt;
    }

    public String getDadosPrt() {
        return dadosPrt;
    }

    public void setDadosPrt(String dadosPrt) {
        this.dadosPrt = dadosPrt;
    }

    public String getLoginIncPrt() {
        return loginIncPrt;
    }

    public void setLoginIncPrt(String loginIncPrt) {
        this.loginIncPrt = loginIncPrt;
    }

    public Date getDtaIncPrt() {
        return dtaIncPrt;
    }

    public void setDtaIncPrt(Date dtaIncPrt) {
        this.dtaIncPrt = dtaIncPrt;
    }

    public String getLoginAltPrt() {
        return loginAltPrt;
    }

    public void setLoginAltPrt(String loginAltPrt) {
        this.loginAltPrt = loginAltPrt;
    }

    public Date getDtaAltPrt() {
        return dtaAltPrt;
    }

    public void setDtaAltPrt(Date dtaAltPrt) {
        this.dtaAltPrt = dtaAltPrt;
    }

    public String getMateriaPrt() {
        return materiaPrt;
    }

    public void setMateriaPrt(String materiaPrt) {
        this.materiaPrt = materiaPrt;
    }

    public String getMateriaTipoPrt() {
        return materiaTipoPrt;
    }

    public void setMateriaTipoPrt(String materiaTipoPrt) {
        this.materiaTipoPrt = materiaTipoPrt;
    }

    public String getMateriaSubPrt() {
        return materiaSubPrt;
    }

    public void setMateriaSubPrt(String materiaSubPrt) {
        this.materiaSubPrt = materiaSubPrt;
    }

    public Integer getSetorPrt() {
        return setorPrt;
    }

    public void setSetorPrt(Integer setorPrt) {
        this.setorPrt = setorPrt;
    }

    public SeSetor getSeSetor(){
        return seSetor;
    }

    /**
     * Sets the association and mirrors the sector code into setorPrt, because only setorPrt is
     * written to SETOR_PRT.
     */
    public void setSeSetor(SeSetor seSetor) {
        this.seSetor = seSetor;
        // Both the sector and its key must be non-null for the code to be copied; otherwise
        // setorPrt is cleared, which also happens when only the key is missing.
        if (seSetor != null && seSetor.getSeSetorPK() != null) {
            setSetorPrt(seSetor.getSeSetorPK().getCodSet());
        }
        else {
            setSetorPrt(null);
        }
    }
    
    public String getPnumeroPrt() {
        return pnumeroPrt;
    }

    public void setPnumeroPrt(String pnumeroPrt) {
        this.pnumeroPrt = pnumeroPrt;
    }

    public String getPanoPrt() {
        return panoPrt;
    }

    public void setPanoPrt(String panoPrt) {
        this.panoPrt = panoPrt;
    }

    public String getPvaraPrt() {
        return pvaraPrt;
    }

    public void setPvaraPrt(String pvaraPrt) {
        this.pvaraPrt = pvaraPrt;
    }

    public String getPparecerPrt() {
        return pparecerPrt;
    }

    public void setPparecerPrt(String pparecerPrt) {
        this.pparecerPrt = pparecerPrt;
    }

    public String getSigiloPrt() {
        return sigiloPrt;
    }

    public void setSigiloPrt(String sigiloPrt) {
        this.sigiloPrt = sigiloPrt;
    }

    public String getNcontrato() {
        return ncontrato;
    }

    public void setNcontrato(String ncontrato) {
        this.ncontrato = ncontrato;
    }

    public Date getDtaVencCont() {
        return dtaVencCont;
    }

    public void setDtaVencCont(Date dtaVencCont) {
        this.dtaVencCont = dtaVencCont;
    }

    public String getNconvenio() {
        return nconvenio;
    }

    public void setNconvenio(String nconvenio) {
        this.nconvenio = nconvenio;
    }

    public Date getDtaVencConv() {
        return dtaVencConv;
    }

    public void setDtaVencConv(Date dtaVencConv) {
        this.dtaVencConv = dtaVencConv;
    }

    public Date getDtaDistr() {
        return dtaDistr;
    }

    public void setDtaDistr(Date dtaDistr) {
        this.dtaDistr = dtaDistr;
    }

    public Date getDtaJunta() {
        return dtaJunta;
    }

    public void setDtaJunta(Date dtaJunta) {
        this.dtaJunta = dtaJunta;
    }

    public Date getDtaSitacao() {
        return dtaSitacao;
    }

    public void setDtaSitacao(Date dtaSitacao) {
        this.dtaSitacao = dtaSitacao;
    }

    public Date getDtaVencProc() {
        return dtaVencProc;
    }

    public void setDtaVencProc(Date dtaVencProc) {
        this.dtaVencProc = dtaVencProc;
    }

    public Double getVlrCausa() {
        return vlrCausa;
    }

    public void setVlrCausa(Double vlrCausa) {
        this.vlrCausa = vlrCausa;
    }

    public Double getVlrAlcada() {
        return vlrAlcada;
    }

    public void setVlrAlcada(Double vlrAlcada) {
        this.vlrAlcada = vlrAlcada;
    }

    public Integer getCodModSia() {
        return codModSia;
    }

    public void setCodModSia(Integer codModSia) {
        this.codModSia = codModSia;
    }

    public String getCodCadSia() {
        return codCadSia;
    }

    public void setCodCadSia(String codCadSia) {
        this.codCadSia = codCadSia;
    }

    public SeAssunto getSeAssunto() {
        return seAssunto;
    }

    /**
     * Copies the subject's description text into assuntoPrt, not its code, so codAsuPrt stays as
     * it was; passing null blanks assuntoPrt.
     */
    public void setSeAssunto(SeAssunto seAssunto) {
        this.seAssunto = seAssunto;
        if (seAssunto != null) {
            setAssuntoPrt(seAssunto.getDescricaoAsu());
        }
        else {
            setAssuntoPrt(null);
        }
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    /**
     * Mirrors the contributor's codCnt into interessadoPrt, the writable join column, and passing
     * null clears it; a non-null contributor must have a non-null key, because the key is read
     * without a check.
     */
    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
        if (grContribuintes != null) {
            setInteressadoPrt(grContribuintes.getGrContribuintesPK().getCodCnt());
        }
        else {
            setInteressadoPrt(null);
        }
    }

    public String getInteressadoPrt() {
        return interessadoPrt;
    }

    public void setInteressadoPrt(String interessadoPrt) {
        this.interessadoPrt = interessadoPrt;
    }

    public List<SePtramite> getSePtramiteList() {
        return sePtramiteList;
    }

    public void setSePtramiteList(List<SePtramite> sePtramiteList) {
        this.sePtramiteList = sePtramiteList;
    }

    public String getCodCertidao() {
        return codCertidao;
    }

    public void setCodCertidao(String codCertidao) {
        this.codCertidao = codCertidao;
    }

    public GrCertidaocontrole getGrCertidaocontrole() {
        return grCertidaocontrole;
    }

    /**
     * Copies the certificate code only when the argument is non-null; passing null leaves
     * codCertidao unchanged, so the stored link is not cleared.
     */
    public void setGrCertidaocontrole(GrCertidaocontrole grCertidaocontrole) {
        this.grCertidaocontrole = grCertidaocontrole;
        if (grCertidaocontrole != null) {
            setCodCertidao(grCertidaocontrole.getCodctrlcertidao());
        }
    }
    
    public Integer getCodGuiaPrt() {
        return codGuiaPrt;
    }

    public void setCodGuiaPrt(Integer codGuiaPrt) {
        this.codGuiaPrt = codGuiaPrt;
    }

    public OuRelGuias getOuRelGuias() {
        return ouRelGuias;
    }

    /**
     * Copies the guide code only when both the object and its key are present; null leaves
     * codGuiaPrt as it was.
     */
    public void setOuRelGuias(OuRelGuias ouRelGuias) {
        this.ouRelGuias = ouRelGuias;
        if (ouRelGuias != null && ouRelGuias.getOuRelGuiasPK()!= null) {
            setCodGuiaPrt(ouRelGuias.getOuRelGuiasPK().getCodGuiaOrg());
        }
    }
    
    public String getCodSeqPrt() {
        return codSeqPrt;
    }

    public void setCodSeqPrt(String codSeqPrt) {
        this.codSeqPrt = codSeqPrt;
    }    

    public OuDiverso getOuDiverso() {
        return ouDiverso;
    }

    /**
     * Only assigns the read-only association; the stored link in COD_SEQ_PRT changes only through
     * setCodSeqPrt.
     */
    public void setOuDiverso(OuDiverso ouDiverso) {
        this.ouDiverso = ouDiverso;
    }

    public String getAnoapensoPrt() {
        return anoapensoPrt;
    }

    public void setAnoapensoPrt(String anoapensoPrt) {
        this.anoapensoPrt = anoapensoPrt;
    }

    public Integer getCodigoapensoPrt() {
        return codigoapensoPrt;
    }

    public void setCodigoapensoPrt(Integer codigoapensoPrt) {
        this.codigoapensoPrt = codigoapensoPrt;
    }

    public String getChaveWebPrt() {
        return chaveWebPrt;
    }

    public void setChaveWebPrt(String chaveWebPrt) {
        this.chaveWebPrt = chaveWebPrt;
    }
    
    public String getProtocoloPrt() {
        return protocoloPrt;
    }

    public void setProtocoloPrt(String protocoloPrt) {
        this.protocoloPrt = protocoloPrt;
    }
    
    public Set<SePtramite> getSePtramiteSet() {
        return sePtramiteSet;
    }

    public void setSePtramiteSet(Set<SePtramite> sePtramiteSet) {
        this.sePtramiteSet = sePtramiteSet;
    }

    public Integer getTipoPrt() {
        return tipoPrt;
    }

    public void setTipoPrt(Integer tipoPrt) {
        this.tipoPrt = tipoPrt;
    }

    public Integer getCodAsuPrt() {
        return codAsuPrt;
    }

    public void setCodAsuPrt(Integer codAsuPrt) {
        this.codAsuPrt = codAsuPrt;
    }
    
    @Override
    public int hashCode() {
        // Returns the key's hash, or 0 when no key is set, so the result matches equals, which
        // also compares only keys.
        int hash = 0;
        hash += (sePprotocoloPK != null ? sePprotocoloPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof SePprotocolo)) {
            return false;
        }
        SePprotocolo other = (SePprotocolo) object;
        // Compares keys with null handling; two instances that both lack a key are treated as
        // equal.
        if ((this.sePprotocoloPK == null && other.sePprotocoloPK != null) || (this.sePprotocoloPK != null && !this.sePprotocoloPK.equals(other.sePprotocoloPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // A fixed prefix followed by the key's own toString output.
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.SePprotocolo[ sePprotocoloPK=" + sePprotocoloPK + " ]";
    }
    
    /**
     * Runs before the entity is first persisted and sets the inclusion time to the current moment;
     * loginIncPrt is not filled here.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncPrt = new Date();
    }
    
    /**
     * Runs before each update is flushed and sets the alteration time to now; loginAltPrt is left
     * to the caller.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltPrt = new Date();
    }
    
}
