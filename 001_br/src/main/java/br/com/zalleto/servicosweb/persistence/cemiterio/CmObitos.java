/*
 * Maps one row of the CM_OBITOS table to a JPA entity identified by the embedded composite key
 * CmObitosPK, and lets JAXB marshal an instance as an XML root element. Most state is plain
 * columns with Bean Validation length limits, plus date columns whose stored precision is set by
 * @Temporal. Eight many-to-one references point at other entities: the three GrCidade links each
 * use one writable column, while the other five share COD_EMP_OBI and are mapped read-only. Four
 * one-to-many lists are owned by the child side through its cmObitos field and cascade every
 * operation from this entity. Equality and hashing rest on the key alone, so an instance should
 * have its final key before it goes into a hash-based collection.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;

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
@Table(name = "CM_OBITOS")
@XmlRootElement
public class CmObitos implements Serializable {

    /**
     * Fixed explicitly, so Java serialization compares this constant instead of a hash computed
     * from the class shape; adding or removing fields does not by itself make older serialized
     * streams unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The whole primary key lives in the CmObitosPK embeddable, whose column mapping is declared
     * in that class; equals and hashCode below depend on nothing but this field.
     */
    @EmbeddedId
    protected CmObitosPK cmObitosPK;
    @Size(max = 60)
    @Column(name = "NOMEF_OBI")
    private String nomefObi;
    @Size(max = 20)
    @Column(name = "RGF_OBI")
    private String rgfObi;
    @Size(max = 20)
    @Column(name = "CPFF_OBI")
    private String cpffObi;
    @Size(max = 60)
    @Column(name = "LOGRAF_OBI")
    private String lografObi;
    @Size(max = 60)
    @Column(name = "BAIRROF_OBI")
    private String bairrofObi;
    @Size(max = 20)
    @Column(name = "CEPF_OBI")
    private String cepfObi;
    @Size(max = 40)
    @Column(name = "COMPLEF_OBI")
    private String complefObi;
    @Size(max = 10)
    @Column(name = "NUMEROF_OBI")
    private String numerofObi;
    @Size(max = 40)
    @Column(name = "NACIONALIDADEF_OBI")
    private String nacionalidadefObi;
    /**
     * TemporalType.DATE stores only the calendar day, so any hour, minute or second set on this
     * Date is lost on the round trip through the database.
     */
    @Column(name = "DTNASCIF_OBI")
    @Temporal(TemporalType.DATE)
    private Date dtnascifObi;
    @Size(max = 60)
    @Column(name = "NATURALIDADEF_OBI")
    private String naturalidadefObi;
    @Size(max = 60)
    @Column(name = "PROFISSAOF_OBI")
    private String profissaofObi;
    @Size(max = 40)
    @Column(name = "ESTADOCIVILF_OBI")
    private String estadocivilfObi;
    @Size(max = 30)
    @Column(name = "SEXO_OBI")
    private String sexoObi;
    @Size(max = 30)
    @Column(name = "COR_OBI")
    private String corObi;
    /**
     * Stored as a nullable Double; the Integer column IDADE_MES_OBI further down is a separate
     * value, and this class never derives one from the other.
     */
    @Column(name = "IDADE_OBI")
    private Double idadeObi;
    @Size(max = 60)
    @Column(name = "PAI_OBI")
    private String paiObi;
    @Size(max = 60)
    @Column(name = "MAE_OBI")
    private String maeObi;
    @Column(name = "DTFALE_OBI")
    @Temporal(TemporalType.DATE)
    private Date dtfaleObi;
    /**
     * TemporalType.TIME keeps only the time of day, so the date part of this Date is not stored;
     * the class never combines it with the DATE column just above.
     */
    @Column(name = "HORAFALE_OBI")
    @Temporal(TemporalType.TIME)
    private Date horafaleObi;
    @Size(max = 100)
    @Column(name = "LOCAL_OBI")
    private String localObi;
    /**
     * A max of 2147483647 is Integer.MAX_VALUE, so the validator puts no practical limit on this
     * text; the real capacity comes from the column type in the database.
     */
    @Size(max = 2147483647)
    @Column(name = "CAUSA_OBI")
    private String causaObi;
    @Size(max = 60)
    @Column(name = "MEDICO_OBI")
    private String medicoObi;
    @Size(max = 10)
    @Column(name = "CRM_OBI")
    private String crmObi;
    @Size(max = 10)
    @Column(name = "NOBITO_OBI")
    private String nobitoObi;
    @Size(max = 10)
    @Column(name = "LIVRO_OBI")
    private String livroObi;
    @Size(max = 10)
    @Column(name = "FOLHA_OBI")
    private String folhaObi;
    @Column(name = "DTOBITO_OBI")
    @Temporal(TemporalType.DATE)
    private Date dtobitoObi;
    @Size(max = 15)
    @Column(name = "REGCIVIL_OBI")
    private String regcivilObi;
    @Size(max = 40)
    @Column(name = "SBDISTRITO_OBI")
    private String sbdistritoObi;
    @Size(max = 60)
    @Column(name = "NOMEDECLA_OBI")
    private String nomedeclaObi;
    @Size(max = 20)
    @Column(name = "RGDECLA_OBI")
    private String rgdeclaObi;
    @Size(max = 25)
    @Column(name = "CPFDECLA_OBI")
    private String cpfdeclaObi;
    @Size(max = 60)
    @Column(name = "LOGRADECLA_OBI")
    private String logradeclaObi;
    @Size(max = 60)
    @Column(name = "BAIRRODECLA_OBI")
    private String bairrodeclaObi;
    @Size(max = 40)
    @Column(name = "COMPLEDECLA_OBI")
    private String compledeclaObi;
    @Size(max = 20)
    @Column(name = "CEPDECLA_OBI")
    private String cepdeclaObi;
    @Size(max = 10)
    @Column(name = "NUMERODECLA_OBI")
    private String numerodeclaObi;
    @Size(max = 25)
    @Column(name = "FONEDECLA_OBI")
    private String fonedeclaObi;
    @Size(max = 60)
    @Column(name = "EMAILDECLA_OBI")
    private String emaildeclaObi;
    @Size(max = 25)
    @Column(name = "CELULARDECLA_OBI")
    private String celulardeclaObi;
    @Column(name = "DTCADASTRO_OBI")
    @Temporal(TemporalType.DATE)
    private Date dtcadastroObi;
    @Size(max = 2147483647)
    @Column(name = "OBS_OBI")
    private String obsObi;
    @Column(name = "FOTO_OBI")
    private byte[] fotoObi;
    @Size(max = 60)
    @Column(name = "HOSPITAL_OBI")
    private String hospitalObi;
    @Size(max = 10)
    @Column(name = "PLACA_OBI")
    private String placaObi;
    @Column(name = "IDADE_MES_OBI")
    private Integer idadeMesObi;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OBI")
    private String loginIncObi;
    /**
     * TIMESTAMP keeps both the date and the time of day, unlike the DATE columns above;
     * DTA_ALT_OBI below is mapped the same way.
     */
    @Column(name = "DTA_INC_OBI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncObi;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OBI")
    private String loginAltObi;
    @Column(name = "DTA_ALT_OBI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltObi;
    @Size(max = 10)
    @Column(name = "LOTE_OBI")
    private String loteObi;
    @Size(max = 10)
    @Column(name = "QUADRA_OBI")
    private String quadraObi;
    @Size(max = 10)
    @Column(name = "SETOR_OBI")
    private String setorObi;
    @Size(max = 50)
    @Column(name = "APELIDO_OBI")
    private String apelidoObi;
    @Column(name = "INDICE_IMG_OBI")
    private Integer indiceImgObi;
    @Column(name = "INDICE_DOC_OBI")
    private Integer indiceDocObi;
    @Column(name = "COD_IMP_ARQ")
    private Integer codImpArq;

    /**
     * Inverse side of the link: mappedBy names the cmObitos field on CmHisAlteracoes, which owns
     * the foreign key, so adding an item to this list writes nothing unless that item's cmObitos
     * is set too. CascadeType.ALL carries persist, merge, remove, refresh and detach from this
     * entity to every item in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmObitos")
    private List<CmHisAlteracoes> cmHisAlteracoesList;
    /**
     * Owning single-column link: CODCIDF_OBI is written from the key of the referenced GrCidade,
     * and left null when the reference is null, which optional = true allows.
     */
    @JoinColumn(name = "CODCIDF_OBI", referencedColumnName = "COD_CID")
    @ManyToOne(optional = true)
    private GrCidade grCidadeEndereco;
    /**
     * A second, independent reference to GrCidade through its own column; the three city links
     * never share a column, so each can be set without affecting the others.
     */
    @JoinColumn(name = "CODCIDDECLA_OBI", referencedColumnName = "COD_CID")
    @ManyToOne(optional = true)
    private GrCidade grCidadeDeclarante;
    /**
     * Third GrCidade link, written to CODCIDFALE_OBI in the same way as the two above.
     */
    @JoinColumn(name = "CODCIDFALE_OBI", referencedColumnName = "COD_CID")
    @ManyToOne(optional = true)
    private GrCidade grCidadeFalecimento;
    /**
     * Composite join on two columns, both marked insertable = false and updatable = false, so the
     * provider only reads this association: assigning a different GrCartorios does not change
     * COD_EMP_OBI or COD_CAR_OBI in the row, and the stored codes decide what is loaded next time.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBI", referencedColumnName = "COD_EMP_CAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CAR_OBI", referencedColumnName = "COD_CAR", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrCartorios grCartorios;
    /**
     * COD_EMP_OBI takes part in five composite joins in this class; marking each of those uses
     * read-only lets the same column appear in several mappings without any of them writing to it.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBI", referencedColumnName = "COD_EMP_TPM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TPM_OBI", referencedColumnName = "COD_TPM", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private CmTpmorte cmTpmorte;
    /**
     * Read-only like the joins above; the pair (COD_EMP_OBI, COD_RLI_OBI) has to match
     * (COD_EMP_RLI, COD_RLI) of a CmReligioes row for this reference to resolve on load.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBI", referencedColumnName = "COD_EMP_RLI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RLI_OBI", referencedColumnName = "COD_RLI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private CmReligioes cmReligioes;
    /**
     * Here the second join column does not follow the COD_*_OBI pattern: GPARDECLARA_OBI is
     * matched against COD_GOP of CmGparente, again read-only and scoped by COD_EMP_OBI.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBI", referencedColumnName = "COD_EMP_GOP", insertable = false, updatable = false),
        @JoinColumn(name = "GPARDECLARA_OBI", referencedColumnName = "COD_GOP", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private CmGparente cmGparente;
    /**
     * Matches COD_CMI_OBI against COD_CNT_CMI of CmCemiterios, with the shared COD_EMP_OBI as the
     * first part of the key; read-only like the other composite joins.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OBI", referencedColumnName = "COD_EMP_CMI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CMI_OBI", referencedColumnName = "COD_CNT_CMI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private CmCemiterios cmCemiterios;
    /**
     * Like the alteration list, this and the next two collections are owned by the child's
     * cmObitos field and cascade every operation, so removing a CmObitos through the entity
     * manager also removes the items of these lists.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmObitos")
    private List<CmObicrts> cmObicrtsList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmObitos")
    private List<CmObipar> cmObiparList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmObitos")
    private List<CmSepulta> cmSepultaList;

    /**
     * Required by JPA and JAXB, which create instances reflectively before filling fields; the key
     * and every list stay null until they are set or loaded.
     */
    public CmObitos() {
    }

    /**
     * Keeps the given key object itself, not a copy; later changes made to that CmObitosPK are
     * seen by this entity and change its hashCode.
     */
    public CmObitos(CmObitosPK cmObitosPK) {
        this.cmObitosPK = cmObitosPK;
    }

    /**
     * Builds a fresh key from the two ints, for example new CmObitos(1, 42) holds new
     * CmObitosPK(1, 42); the argument order follows that CmObitosPK constructor.
     */
    public CmObitos(int codEmpObi, int codObi) {
        this.cmObitosPK = new CmObitosPK(codEmpObi, codObi);
    }

    public CmObitosPK getCmObitosPK() {
        return cmObitosPK;
    }

    /**
     * Replacing the key changes what hashCode and equals return, so an instance already stored in
     * a HashSet or used as a HashMap key can no longer be found there after this call.
     */
    public void setCmObitosPK(CmObitosPK cmObitosPK) {
        this.cmObitosPK = cmObitosPK;
    }

    public String getNomefObi() {
        return nomefObi;
    }

    public void setNomefObi(String nomefObi) {
        this.nomefObi = nomefObi;
    }

    public String getRgfObi() {
        return rgfObi;
    }

    public void setRgfObi(String rgfObi) {
        this.rgfObi = rgfObi;
    }

    public String getCpffObi() {
        return cpffObi;
    }

    public void setCpffObi(String cpffObi) {
        this.cpffObi = cpffObi;
    }

    public String getLografObi() {
        return lografObi;
    }

    public void setLografObi(String lografObi) {
        this.lografObi = lografObi;
    }

    public String getBairrofObi() {
        return bairrofObi;
    }

    public void setBairrofObi(String bairrofObi) {
        this.bairrofObi = bairrofObi;
    }

    public String getCepfObi() {
        return cepfObi;
    }

    public void setCepfObi(String cepfObi) {
        this.cepfObi = cepfObi;
    }

    public String getComplefObi() {
        return complefObi;
    }

    public void setComplefObi(String complefObi) {
        this.complefObi = complefObi;
    }

    public String getNumerofObi() {
        return numerofObi;
    }

    public void setNumerofObi(String numerofObi) {
        this.numerofObi = numerofObi;
    }

    public String getNacionalidadefObi() {
        return nacionalidadefObi;
    }

    public void setNacionalidadefObi(String nacionalidadefObi) {
        this.nacionalidadefObi = nacionalidadefObi;
    }

    public Date getDtnascifObi() {
        return dtnascifObi;
    }

    public void setDtnascifObi(Date dtnascifObi) {
        this.dtnascifObi = dtnascifObi;
    }

    public String getNaturalidadefObi() {
        return naturalidadefObi;
    }

    public void setNaturalidadefObi(String naturalidadefObi) {
        this.naturalidadefObi = naturalidadefObi;
    }

    public String getProfissaofObi() {
        return profissaofObi;
    }

    public void setProfissaofObi(String profissaofObi) {
        this.profissaofObi = profissaofObi;
    }

    public String getEstadocivilfObi() {
        return estadocivilfObi;
    }

    public void setEstadocivilfObi(String estadocivilfObi) {
        this.estadocivilfObi = estadocivilfObi;
    }

    public String getSexoObi() {
        return sexoObi;
    }

    public void setSexoObi(String sexoObi) {
        this.sexoObi = sexoObi;
    }

    public String getCorObi() {
        return corObi;
    }

    public void setCorObi(String corObi) {
        this.corObi = corObi;
    }

    public Double getIdadeObi() {
        return idadeObi;
    }

    public void setIdadeObi(Double idadeObi) {
        this.idadeObi = idadeObi;
    }

    public String getPaiObi() {
        return paiObi;
    }

    public void setPaiObi(String paiObi) {
        this.paiObi = paiObi;
    }

    public String getMaeObi() {
        return maeObi;
    }

    public void setMaeObi(String maeObi) {
        this.maeObi = maeObi;
    }

    public Date getDtfaleObi() {
        return dtfaleObi;
    }

    public void setDtfaleObi(Date dtfaleObi) {
        this.dtfaleObi = dtfaleObi;
    }

    public Date getHorafaleObi() {
        return horafaleObi;
    }

    public void setHorafaleObi(Date horafaleObi) {
        this.horafaleObi = horafaleObi;
    }

    public String getLocalObi() {
        return localObi;
    }

    public void setLocalObi(String localObi) {
        this.localObi = localObi;
    }

    public String getCausaObi() {
        return causaObi;
    }

    public void setCausaObi(String causaObi) {
        this.causaObi = causaObi;
    }

    public String getMedicoObi() {
        return medicoObi;
    }

    public void setMedicoObi(String medicoObi) {
        this.medicoObi = medicoObi;
    }

    public String getCrmObi() {
        return crmObi;
    }

    public void setCrmObi(String crmObi) {
        this.crmObi = crmObi;
    }

    public String getNobitoObi() {
        return nobitoObi;
    }

    public void setNobitoObi(String nobitoObi) {
        this.nobitoObi = nobitoObi;
    }

    public String getLivroObi() {
        return livroObi;
    }

    public void setLivroObi(String livroObi) {
        this.livroObi = livroObi;
    }

    public String getFolhaObi() {
        return folhaObi;
    }

    public void setFolhaObi(String folhaObi) {
        this.folhaObi = folhaObi;
    }

    public Date getDtobitoObi() {
        return dtobitoObi;
    }

    public void setDtobitoObi(Date dtobitoObi) {
        this.dtobitoObi = dtobitoObi;
    }

    public String getRegcivilObi() {
        return regcivilObi;
    }

    public void setRegcivilObi(String regcivilObi) {
        this.regcivilObi = regcivilObi;
    }

    public String getSbdistritoObi() {
        return sbdistritoObi;
    }

    public void setSbdistritoObi(String sbdistritoObi) {
        this.sbdistritoObi = sbdistritoObi;
    }

    public String getNomedeclaObi() {
        return nomedeclaObi;
    }

    public void setNomedeclaObi(String nomedeclaObi) {
        this.nomedeclaObi = nomedeclaObi;
    }

    public String getRgdeclaObi() {
        return rgdeclaObi;
    }

    public void setRgdeclaObi(String rgdeclaObi) {
        this.rgdeclaObi = rgdeclaObi;
    }

    public String getCpfdeclaObi() {
        return cpfdeclaObi;
    }

    public void setCpfdeclaObi(String cpfdeclaObi) {
        this.cpfdeclaObi = cpfdeclaObi;
    }

    public String getLogradeclaObi() {
        return logradeclaObi;
    }

    public void setLogradeclaObi(String logradeclaObi) {
        this.logradeclaObi = logradeclaObi;
    }

    public String getBairrodeclaObi() {
        return bairrodeclaObi;
    }

    public void setBairrodeclaObi(String bairrodeclaObi) {
        this.bairrodeclaObi = bairrodeclaObi;
    }

    public String getCompledeclaObi() {
        return compledeclaObi;
    }

    public void setCompledeclaObi(String compledeclaObi) {
        this.compledeclaObi = compledeclaObi;
    }

    public String getCepdeclaObi() {
        return cepdeclaObi;
    }

    public void setCepdeclaObi(String cepdeclaObi) {
        this.cepdeclaObi = cepdeclaObi;
    }

    public String getNumerodeclaObi() {
        return numerodeclaObi;
    }

    public void setNumerodeclaObi(String numerodeclaObi) {
        this.numerodeclaObi = numerodeclaObi;
    }

    public String getFonedeclaObi() {
        return fonedeclaObi;
    }

    public void setFonedeclaObi(String fonedeclaObi) {
        this.fonedeclaObi = fonedeclaObi;
    }

    public String getEmaildeclaObi() {
        return emaildeclaObi;
    }

    public void setEmaildeclaObi(String emaildeclaObi) {
        this.emaildeclaObi = emaildeclaObi;
    }

    public String getCelulardeclaObi() {
        return celulardeclaObi;
    }

    public void setCelulardeclaObi(String celulardeclaObi) {
        this.celulardeclaObi = celulardeclaObi;
    }

    public Date getDtcadastroObi() {
        return dtcadastroObi;
    }

    public void setDtcadastroObi(Date dtcadastroObi) {
        this.dtcadastroObi = dtcadastroObi;
    }

    public String getObsObi() {
        return obsObi;
    }

    public void setObsObi(String obsObi) {
        this.obsObi = obsObi;
    }

    /**
     * Returns the stored array itself, so a caller that edits its bytes changes this entity's
     * state without calling the setter.
     */
    public byte[] getFotoObi() {
        return fotoObi;
    }

    /**
     * Keeps the caller's array without copying it; later writes to that array by the caller show
     * up in this entity.
     */
    public void setFotoObi(byte[] fotoObi) {
        this.fotoObi = fotoObi;
    }

    public String getHospitalObi() {
        return hospitalObi;
    }

    public void setHospitalObi(String hospitalObi) {
        this.hospitalObi = hospitalObi;
    }

    public String getPlacaObi() {
        return placaObi;
    }

    public void setPlacaObi(String placaObi) {
        this.placaObi = placaObi;
    }

    public Integer getIdadeMesObi() {
        return idadeMesObi;
    }

    public void setIdadeMesObi(Integer idadeMesObi) {
        this.idadeMesObi = idadeMesObi;
    }

    public String getLoginIncObi() {
        return loginIncObi;
    }

    public void setLoginIncObi(String loginIncObi) {
        this.loginIncObi = loginIncObi;
    }

    public Date getDtaIncObi() {
        return dtaIncObi;
    }

    public void setDtaIncObi(Date dtaIncObi) {
        this.dtaIncObi = dtaIncObi;
    }

    public String getLoginAltObi() {
        return loginAltObi;
    }

    public void setLoginAltObi(String loginAltObi) {
        this.loginAltObi = loginAltObi;
    }

    public Date getDtaAltObi() {
        return dtaAltObi;
    }

    public void setDtaAltObi(Date dtaAltObi) {
        this.dtaAltObi = dtaAltObi;
    }

    @XmlTransient
    public List<CmHisAlteracoes> getCmHisAlteracoesList() {
        return cmHisAlteracoesList;
    }

    /**
     * Only swaps the list reference; it neither sets cmObitos on the new items nor touches the old
     * ones, so the caller has to keep both sides of the link in step.
     */
    public void setCmHisAlteracoesList(List<CmHisAlteracoes> cmHisAlteracoesList) {
        this.cmHisAlteracoesList = cmHisAlteracoesList;
    }

    public GrCidade getGrCidadeEndereco() {
        return grCidadeEndereco;
    }

    public void setGrCidadeEndereco(GrCidade grCidadeEndereco) {
        this.grCidadeEndereco = grCidadeEndereco;
    }

    public GrCidade getGrCidadeDeclarante() {
        return grCidadeDeclarante;
    }

    public void setGrCidadeDeclarante(GrCidade grCidadeDeclarante) {
        this.grCidadeDeclarante = grCidadeDeclarante;
    }

    public GrCidade getGrCidadeFalecimento() {
        return grCidadeFalecimento;
    }

    public void setGrCidadeFalecimento(GrCidade grCidadeFalecimento) {
        this.grCidadeFalecimento = grCidadeFalecimento;
    }

    public GrCartorios getGrCartorios() {
        return grCartorios;
    }

    /**
     * Because the join columns behind this field are read-only, this only changes the in-memory
     * reference; a reload from the database brings back whatever COD_EMP_OBI and COD_CAR_OBI hold.
     */
    public void setGrCartorios(GrCartorios grCartorios) {
        this.grCartorios = grCartorios;
    }

    public CmTpmorte getCmTpmorte() {
        return cmTpmorte;
    }

    public void setCmTpmorte(CmTpmorte cmTpmorte) {
        this.cmTpmorte = cmTpmorte;
    }

    public CmReligioes getCmReligioes() {
        return cmReligioes;
    }

    public void setCmReligioes(CmReligioes cmReligioes) {
        this.cmReligioes = cmReligioes;
    }

    public CmGparente getCmGparente() {
        return cmGparente;
    }

    public void setCmGparente(CmGparente cmGparente) {
        this.cmGparente = cmGparente;
    }

    public CmCemiterios getCmCemiterios() {
        return cmCemiterios;
    }

    public void setCmCemiterios(CmCemiterios cmCemiterios) {
        this.cmCemiterios = cmCemiterios;
    }

    public String getLoteObi() {
        return loteObi;
    }

    public void setLoteObi(String loteObi) {
        this.loteObi = loteObi;
    }

    public String getQuadraObi() {
        return quadraObi;
    }

    public void setQuadraObi(String quadraObi) {
        this.quadraObi = quadraObi;
    }

    public String getSetorObi() {
        return setorObi;
    }

    public void setSetorObi(String setorObi) {
        this.setorObi = setorObi;
    }

    public String getApelidoObi() {
        return apelidoObi;
    }

    public void setApelidoObi(String apelidoObi) {
        this.apelidoObi = apelidoObi;
    }

    public Integer getIndiceImgObi() {
        return indiceImgObi;
    }

    public void setIndiceImgObi(Integer indiceImgObi) {
        this.indiceImgObi = indiceImgObi;
    }

    public Integer getIndiceDocObi() {
        return indiceDocObi;
    }

    public void setIndiceDocObi(Integer indiceDocObi) {
        this.indiceDocObi = indiceDocObi;
    }

    public Integer getCodImpArq() {
        return codImpArq;
    }

    public void setCodImpArq(Integer codImpArq) {
        this.codImpArq = codImpArq;
    }

    /**
     * Treated like the alteration list: excluded from XML, and its contents reach the database
     * through the cascade declared on the field.
     */
    @XmlTransient
    public List<CmObicrts> getCmObicrtsList() {
        return cmObicrtsList;
    }

    public void setCmObicrtsList(List<CmObicrts> cmObicrtsList) {
        this.cmObicrtsList = cmObicrtsList;
    }

    @XmlTransient
    public List<CmObipar> getCmObiparList() {
        return cmObiparList;
    }

    public void setCmObiparList(List<CmObipar> cmObiparList) {
        this.cmObiparList = cmObiparList;
    }

    @XmlTransient
    public List<CmSepulta> getCmSepultaList() {
        return cmSepultaList;
    }

    public void setCmSepultaList(List<CmSepulta> cmSepultaList) {
        this.cmSepultaList = cmSepultaList;
    }

    /**
     * Uses only the key, in step with equals: two instances with equal keys always give equal
     * hashes whatever their other columns hold.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // A null key adds 0, so every instance without a key hashes to 0; with a key the result is
        // exactly cmObitosPK.hashCode().
        hash += (cmObitosPK != null ? cmObitosPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares keys only, so two copies of the same row compare equal even when one of them
     * carries unsaved column changes.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmObitos)) {
            // instanceof is false for null, so equals(null) returns false here before the key is
            // read.
            return false;
        }
        CmObitos other = (CmObitos) object;
        // Cases traced: both keys null passes this check and the method returns true; this key
        // null with the other set returns false; with this key set, the outcome is whatever
        // CmObitosPK.equals returns for the other key.
        if ((this.cmObitosPK == null && other.cmObitosPK != null) || (this.cmObitosPK != null && !this.cmObitosPK.equals(other.cmObitosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the fully qualified class name and the key, as in "...CmObitos[
        // cmObitosPK=<key text> ]"; it never reads the lists or references, so calling it does not
        // make the provider load them.
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmObitos[ cmObitosPK=" + cmObitosPK + " ]";
    }

}
