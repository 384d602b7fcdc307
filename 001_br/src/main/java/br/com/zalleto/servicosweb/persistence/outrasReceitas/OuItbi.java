/*
 * Maps one row of the OU_ITBI table to a Java object through JPA, identified by the embedded
 * composite key OuItbiPK. Most columns are plain scalar fields, each with a getter and setter that
 * hold no logic. Ten many-to-one associations read related rows through the same code columns as
 * the scalar fields. Those join columns are marked non-insertable and non-updatable, so the scalar
 * code fields are what the provider writes. Three one-to-many lists are owned by the child
 * entities through their ouItbi field and cascade every operation from this row. equals, hashCode
 * and toString rest on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.iptu.IpLoteamento;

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

@Entity
@Table(name = "OU_ITBI")
public class OuItbi implements Serializable {

    /**
     * Fixed serialization version for this Serializable entity. Changing field types while keeping
     * this value can make previously serialized instances fail to read back.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Supplies the entity's identity. Equality, hashing and toString read only this value. It is
     * protected rather than private, so subclasses and same-package classes can assign it without
     * the setter.
     */
    @EmbeddedId
    protected OuItbiPK ouItbiPK;
    /**
     * TemporalType.DATE keeps only the calendar day, so any time of day held in the Date is not
     * kept when stored. dtaIncOit and dtaAltOit, by contrast, are TIMESTAMP.
     */
    @Column(name = "DTACAD_OIT")
    @Temporal(TemporalType.DATE)
    private Date dtacadOit;
    @Column(name = "COD_RECPRIN_OIT")
    private Integer codRecprinOit;
    @Size(max = 30)
    @Column(name = "TIPO_IMVL_OIT")
    private String tipoImvlOit;
    @Size(max = 25)
    @Column(name = "COD_CAD_OIT")
    private String codCadOit;
    @Size(max = 30)
    @Column(name = "MATRICULA_OIT")
    private String matriculaOit;
    @Column(name = "MATIC_CART_OIT")
    private String maticCartOit;
    @Size(max = 10)
    @Column(name = "SETOR_OIT")
    private String setorOit;
    @Size(max = 10)
    @Column(name = "QUADRA_OIT")
    private String quadraOit;
    @Size(max = 30)
    @Column(name = "LOTE_OIT")
    private String loteOit;
    @Size(max = 10)
    @Column(name = "UNIDADE_OIT")
    private String unidadeOit;
    /**
     * The setorl, quadral, lotel and unidadel fields mirror setor, quadra, lote and unidade with
     * the same size limits. They are separate columns, and nothing in this class keeps the two
     * sets in step.
     */
    @Size(max = 10)
    @Column(name = "SETORL_OIT")
    private String setorlOit;
    @Size(max = 10)
    @Column(name = "QUADRAL_OIT")
    private String quadralOit;
    @Size(max = 30)
    @Column(name = "LOTEL_OIT")
    private String lotelOit;
    @Size(max = 10)
    @Column(name = "UNIDADEL_OIT")
    private String unidadelOit;
    @Column(name = "COD_TIP_OIT")
    private Integer codTipOit;
    @Column(name = "COD_TIT_OIT")
    private Integer codTitOit;
    @Size(max = 8)
    @Column(name = "NUMERO_OIT")
    private String numeroOit;
    @Size(max = 40)
    @Column(name = "COMPLE_OIT")
    private String compleOit;
    @Size(max = 20)
    @Column(name = "CEP_OIT")
    private String cepOit;
    @Size(max = 2)
    @Column(name = "UF_OIT")
    private String ufOit;
    @Column(name = "LOCALIZACAO_OIT")
    private String localizacaoOit;
    @Size(max = 70)
    @Column(name = "NOME_PROPRI_OIT")
    private String nomePropriOit;
    @Size(max = 25)
    @Column(name = "INCRA_OIT")
    private String incraOit;
    @Size(max = 60)
    @Column(name = "NATUR_OPER_OIT")
    private String naturOperOit;
    /**
     * Stored as DATE, so only the day survives.
     */
    @Column(name = "DTA_OPER_OIT")
    @Temporal(TemporalType.DATE)
    private Date dtaOperOit;
    /**
     * Amounts and areas are boxed Double, so a column without a value loads as null. Unboxing one
     * in arithmetic then throws NullPointerException, so check for null first. Double is binary
     * floating point, so decimal amounts such as 0.1 are not held exactly.
     */
    @Column(name = "VLR_OPER_OIT")
    private Double vlrOperOit;
    @Column(name = "VLR_MERCADO_OIT")
    private Double vlrMercadoOit;
    @Column(name = "ARETERRI_OIT")
    private Double areterriOit;
    @Column(name = "AREEDI_OIT")
    private Double areediOit;
    @Column(name = "VVTERRIT_OIT")
    private Double vvterritOit;
    @Column(name = "VVEDIFIC_OIT")
    private Double vvedificOit;
    @Column(name = "VVIMOVEL_OIT")
    private Double vvimovelOit;
    @Column(name = "VFINANC_OIT")
    private Double vfinancOit;
    @Column(name = "VNFINANC_OIT")
    private Double vnfinancOit;
    @Column(name = "VVTERRITIMO_OIT")
    private Double vvterritimoOit;
    @Column(name = "VVEDIFICIMO_OIT")
    private Double vvedificimoOit;
    @Column(name = "VVTERRITIMO_AVALIA_OIT")
    private Double vvterritimoAvaliaOit;
    @Column(name = "VVEDIFICIMO_AVALIA_OIT")
    private Double vvedificimoAvaliaOit;
    /**
     * Stored as DATE, so only the day survives.
     */
    @Column(name = "DTA_VENC_OIT")
    @Temporal(TemporalType.DATE)
    private Date dtaVencOit;
    @Column(name = "NRO_PARC_OIT")
    private Integer nroParcOit;
    /**
     * Java-side default "N": an instance built with new starts with this value, so an insert
     * writes N unless a setter changes it. An instance the provider loads takes whatever the row
     * holds instead, null included, because field access overwrites the initializer.
     */
    @Size(max = 1)
    @Column(name = "UNICA_OIT")
    private String unicaOit = "N";
    /**
     * Starts at 0.0 rather than null on instances created in code, so sums with it need no null
     * check there. Rows read back can still bring null if the column holds none.
     */
    @Column(name = "DESCON_OIT")
    private Double desconOit = 0.0;
    /**
     * Same 0.0 start as desconOit, with the same caveat for loaded rows.
     */
    @Column(name = "ACRESC_OIT")
    private Double acrescOit = 0.0;
    @Column(name = "MENS_GUIA_OIT")
    private String mensGuiaOit;
    @Column(name = "VALOR_OIT")
    private Double valorOit;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OIT")
    private String loginIncOit;
    /**
     * TIMESTAMP keeps both date and time, unlike the DATE columns above.
     */
    @Column(name = "DTA_INC_OIT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOit;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OIT")
    private String loginAltOit;
    @Column(name = "DTA_ALT_OIT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOit;
    @Size(max = 50)
    @Column(name = "PROCADMIN_OIT")
    private String procadminOit;
    @Column(name = "ALIQ_OPER_OIT")
    private Double aliqOperOit;
    @Column(name = "ALIQ_FINANC_OIT")
    private Double aliqFinancOit;
    @Column(name = "ALIQ_NFINANC_OIT")
    private Double aliqNfinancOit;
    /**
     * Defaults to "N" on new instances, as unicaOit does. Loaded rows replace it with the stored
     * value.
     */
    @Size(max = 1)
    @Column(name = "EXPED_OIT")
    private String expedOit = "N";
    @Size(max = 1)
    @Column(name = "TP_ACREDESCO_OIT")
    private String tpAcredescoOit;
    @Size(max = 25)
    @Column(name = "REGISTROANTE_OIT")
    private String registroanteOit;
    @Column(name = "PERCOPERACAO_OIT")
    private Double percoperacaoOit;
    @Size(max = 1)
    @Column(name = "EHPARCIAL_OIT")
    private String ehparcialOit;
    @Size(max = 1)
    @Column(name = "LADO_OIT")
    private String ladoOit;
    /**
     * Writable copy of COD_NOI_OIT. ouNatoperacaoitbi reads the same column read-only, so to
     * change the linked row, set this field.
     */
    @Column(name = "COD_NOI_OIT")
    private Integer codNoiOit;
    /**
     * min = 1 makes a non-null value of zero length fail validation, while null still passes, and
     * max bounds it at four characters. This column is also one of the three join columns behind
     * ouSetor.
     */
    @Size(min = 1, max = 4)
    @Column(name = "COD_STR_OIT")
    private String codStrOit;
    /**
     * With COD_EMP_OIT and COD_STR_OIT, this column forms the three-part match that resolves
     * ouSetor. For example, codStrOit "A1" with anoStrOit 5 selects the OuSetor whose COD_STR_OST
     * is A1 and ANO_STR_OST is 5, under the same COD_EMP value.
     */
    @Column(name = "ANO_STR_OIT")
    private Integer anoStrOit;
    /**
     * Writable copy of COD_LOG_OIT. grLogra maps the same column read-only, so pointing this row
     * at another GrLogra means setting this field, not grLogra.
     */
    @Column(name = "COD_LOG_OIT")
    private Integer codLogOit;
    /**
     * Writable copy of COD_COMPR_OIT, the column grContribuintesComprador joins on against COD_CNT
     * of GrContribuintes. It is a String, matching that key.
     */
    @Size(max = 25)
    @Column(name = "COD_COMPR_OIT")
    private String codComprOit;
    /**
     * Writable copy of COD_CNT_OIT, joined by grContribuintesProprietario against the same COD_CNT
     * column that codComprOit uses.
     */
    @Size(max = 25)
    @Column(name = "COD_CNT_OIT")
    private String codCntOit;
    /**
     * Writable copy of COD_BAI_OIT, behind the read-only grBairro association.
     */
    @Column(name = "COD_BAI_OIT")
    private Integer codBaiOit;
    /**
     * Writable copy of COD_DIV_OIT, behind the read-only fiDivida association. codDivcOit and
     * complecoddivOit further down have no association in this class.
     */
    @Column(name = "COD_DIV_OIT")
    private Integer codDivOit;
    /**
     * Same 1-to-4 length rule as codStrOit, where null passes. This String is matched against
     * COD_LTO to resolve ipLoteamento.
     */
    @Size(min = 1, max = 4)
    @Column(name = "COD_LTO_OIT")
    private String codLtoOit;
    @Size(max = 25)
    @Column(name = "CCIR_OIT")
    private String ccirOit;
    @Size(max = 25)
    @Column(name = "NIRF_OIT")
    private String nirfOit;
    /**
     * Writable copy of COD_CAR_OIT, behind grCartorios.
     */
    @Column(name = "COD_CAR_OIT")
    private Integer codCarOit;
    /**
     * Writable copy of COD_USUWEB_OIT. grCartoriosUsuarioWeb matches it against COD_CAR, the same
     * target column codCarOit uses.
     */
    @Column(name = "COD_USUWEB_OIT")
    private Integer codUsuwebOit;
    @Column(name = "VLR_MERCADO1_OIT")
    private Double vlrMercado1Oit;
    @Size(max = 1)
    @Column(name = "ISENTO_OIT")
    private String isentoOit;
    @Size(max = 1)
    @Column(name = "IMUNE_OIT")
    private String imuneOit;
    @Size(max = 1)
    @Column(name = "NAOINCIDE_OIT")
    private String naoincideOit;
    @Size(max = 1)
    @Column(name = "COMPLEGUIA_OIT")
    private String compleguiaOit;
    /**
     * No association maps this column here, so it is stored and read only as a number.
     */
    @Column(name = "COD_DIVC_OIT")
    private Integer codDivcOit;
    @Column(name = "COMPLECODDIV_OIT")
    private Integer complecoddivOit;
    @Size(max = 1)
    @Column(name = "FISCALIZOU_OIT")
    private String fiscalizouOit;
    @Size(max = 100)
    @Column(name = "MSG_STATUS_OIT")
    private String msgStatusOit;
    @Column(name = "AREHECT_OIT")
    private Double arehectOit;
    @Column(name = "VVITR_OIT")
    private Double vvitrOit;
    @Column(name = "INDICE_DOC_OIT")
    private Integer indiceDocOit;
    @Column(name = "INDICE_IMG_OIT")
    private Integer indiceImgOit;
    @Column(name = "NUMERO_SEQ_OIT")
    private Integer numeroSeqOit;
    @Column(name = "AREATPG_PLANA_OIT")
    private Double areatpgPlanaOit;
    @Column(name = "AREATPG_ALTA_OIT")
    private Double areatpgAltaOit;
    @Column(name = "AREATPG_ALAGAVEL_OIT")
    private Double areatpgAlagavelOit;
    @Column(name = "AREATPG_RES_MATO_OIT")
    private Double areatpgResMatoOit;
    @Column(name = "AREAUTI_AGRICULTURA_OIT")
    private Double areautiAgriculturaOit;
    @Column(name = "AREAUTI_PECUARIA_OIT")
    private Double areautiPecuariaOit;
    @Column(name = "AREAUTI_OUTRAS_OIT")
    private Double areautiOutrasOit;
    @Column(name = "AREATPG_ROCHOSAS_OIT")
    private Double areatpgRochosasOit;
    @Column(name = "AREATPG_INAPROVEITAVEL_OIT")
    private Double areatpgInaproveitavelOit;
    /**
     * Single-character flag, stored beside its own amount and rate columns below.
     */
    @Size(max = 1)
    @Column(name = "BASECALCDIF_OIT")
    private String basecalcdifOit;
    @Column(name = "VLR_BASECALCDIF_OIT")
    private Double vlrBasecalcdifOit;
    @Column(name = "ALIQ_BASECALCDIF_OIT")
    private Double aliqBasecalcdifOit;
    /**
     * Same 25-character limit as codCntOit, but no association maps this column in this class.
     */
    @Size(max = 25)
    @Column(name = "CODC_CNT_OIT")
    private String codcCntOit;
    @Size(max = 25)
    @Column(name = "CODAUTENTICIDADE_OIT")
    private String codautenticidadeOit;
    /**
     * Both join columns are insertable=false and updatable=false, so the provider never writes
     * them from this object; the scalar codLogOit and the key's company part do. A ManyToOne
     * without a fetch setting is eager by JPA default, so loading an OuItbi also resolves this
     * GrLogra. When no row matches, the field can stay null.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIT", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOG_OIT", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne
    private GrLogra grLogra;
    /**
     * Read-only join on COD_EMP_OIT plus COD_NOI_OIT, which codNoiOit writes. It loads eagerly by
     * default, as grLogra does.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIT", referencedColumnName = "COD_EMP_NOI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_NOI_OIT", referencedColumnName = "COD_NOI", insertable = false, updatable = false)})
    @ManyToOne
    private OuNatoperacaoitbi ouNatoperacaoitbi;
    /**
     * Three-column read-only join. It resolves only when COD_EMP_OIT, COD_STR_OIT and ANO_STR_OIT
     * all match one OuSetor row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIT", referencedColumnName = "COD_EMP_OST", insertable = false, updatable = false),
        @JoinColumn(name = "COD_STR_OIT", referencedColumnName = "COD_STR_OST", insertable = false, updatable = false),
        @JoinColumn(name = "ANO_STR_OIT", referencedColumnName = "ANO_STR_OST", insertable = false, updatable = false)})
    @ManyToOne
    private OuSetor ouSetor;
    /**
     * Two associations target GrContribuintes: this one through COD_COMPR_OIT and the next through
     * COD_CNT_OIT. Both share COD_EMP_OIT, so both related rows come from the same COD_EMP value
     * as this row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_COMPR_OIT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne
    private GrContribuintes grContribuintesComprador;
    /**
     * Read-only like the buyer link above. The stored code comes from codCntOit.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_OIT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne
    private GrContribuintes grContribuintesProprietario;
    /**
     * Read-only join to GrCartorios through COD_CAR_OIT, which codCarOit writes.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIT",
                referencedColumnName = "COD_EMP_CAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CAR_OIT",
                referencedColumnName = "COD_CAR", insertable = false, updatable = false)})
    @ManyToOne
    private GrCartorios grCartorios;
    /**
     * A second link to GrCartorios. It matches COD_USUWEB_OIT against the same COD_CAR column as
     * grCartorios, so when codCarOit and codUsuwebOit hold equal numbers, both fields resolve to
     * one row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIT",
                referencedColumnName = "COD_EMP_CAR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_USUWEB_OIT",
                referencedColumnName = "COD_CAR", insertable = false, updatable = false)})
    @ManyToOne
    private GrCartorios grCartoriosUsuarioWeb;
    /**
     * Read-only join through COD_BAI_OIT, written by codBaiOit.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIT", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAI_OIT", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne
    private GrBairro grBairro;
    /**
     * Read-only join through COD_LTO_OIT, a String column matched against COD_LTO.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIT", referencedColumnName = "COD_EMP_LTO", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LTO_OIT", referencedColumnName = "COD_LTO", insertable = false, updatable = false)})
    @ManyToOne
    private IpLoteamento ipLoteamento;
    /**
     * Read-only join through COD_DIV_OIT, written by codDivOit.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OIT", referencedColumnName = "COD_EMP_DIV", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DIV_OIT", referencedColumnName = "COD_DIV", insertable = false, updatable = false)})
    @ManyToOne
    private FiDivida fiDivida;
    /**
     * The OuSocios children own the foreign key through their ouItbi field, so adding to this list
     * without setting each child's ouItbi leaves the link unsaved. CascadeType.ALL passes persist,
     * merge, remove, refresh and detach to every child in the list. OneToMany is lazy by JPA
     * default, and the field is null on new instances until a list is set.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouItbi")
    private List<OuSocios> ouSociosList;
    /**
     * Same ownership and cascade rules as ouSociosList, for OuRelItbi children.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouItbi")
    private List<OuRelItbi> ouRelItbiList;
    /**
     * Same ownership and cascade rules, for OuFracoesitbi children. Removing this entity removes
     * every child reached through this list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouItbi")
    private List<OuFracoesitbi> ouFracoesitbiList;
    @Column(name = "DATASUSP_OIT")
    private Date datasuspOit;

    public Date getDatasuspOit() {
        return datasuspOit;
    }

    public void setDatasuspOit(Date datasuspOit) {
        this.datasuspOit = datasuspOit;
    }

    /**
     * The provider creates instances through this constructor before it fills fields. It leaves
     * ouItbiPK null, and equals treats all keyless instances as equal.
     */
    public OuItbi() {
    }

    /**
     * Stores the given key reference as is. Later changes made to that OuItbiPK object show
     * through this entity.
     */
    public OuItbi(OuItbiPK ouItbiPK) {
        this.ouItbiPK = ouItbiPK;
    }

    /**
     * Builds a new OuItbiPK from the two ints, passed as codEmpOit then codOit.
     */
    public OuItbi(int codEmpOit, int codOit) {
        this.ouItbiPK = new OuItbiPK(codEmpOit, codOit);
    }

    public OuItbiPK getOuItbiPK() {
        return ouItbiPK;
    }

    /**
     * Replacing the key changes hashCode. Set it before putting the instance in a HashSet or using
     * it as a HashMap key, or later lookups miss it.
     */
    public void setOuItbiPK(OuItbiPK ouItbiPK) {
        this.ouItbiPK = ouItbiPK;
    }

    public Date getDtacadOit() {
        return dtacadOit;
    }

    public void setDtacadOit(Date dtacadOit) {
        this.dtacadOit = dtacadOit;
    }

    public Integer getCodRecprinOit() {
        return codRecprinOit;
    }

    public void setCodRecprinOit(Integer codRecprinOit) {
        this.codRecprinOit = codRecprinOit;
    }

    public String getTipoImvlOit() {
        return tipoImvlOit;
    }

    public void setTipoImvlOit(String tipoImvlOit) {
        this.tipoImvlOit = tipoImvlOit;
    }

    public String getCodCadOit() {
        return codCadOit;
    }

    public void setCodCadOit(String codCadOit) {
        this.codCadOit = codCadOit;
    }

    public String getMatriculaOit() {
        return matriculaOit;
    }

    public void setMatriculaOit(String matriculaOit) {
        this.matriculaOit = matriculaOit;
    }

    public String getSetorOit() {
        return setorOit;
    }

    public void setSetorOit(String setorOit) {
        this.setorOit = setorOit;
    }

    public String getQuadraOit() {
        return quadraOit;
    }

    public void setQuadraOit(String quadraOit) {
        this.quadraOit = quadraOit;
    }

    public String getLoteOit() {
        return loteOit;
    }

    public void setLoteOit(String loteOit) {
        this.loteOit = loteOit;
    }

    public String getUnidadeOit() {
        return unidadeOit;
    }

    public void setUnidadeOit(String unidadeOit) {
        this.unidadeOit = unidadeOit;
    }

    public String getSetorlOit() {
        return setorlOit;
    }

    public void setSetorlOit(String setorlOit) {
        this.setorlOit = setorlOit;
    }

    public String getQuadralOit() {
        return quadralOit;
    }

    public void setQuadralOit(String quadralOit) {
        this.quadralOit = quadralOit;
    }

    public String getLotelOit() {
        return lotelOit;
    }

    public void setLotelOit(String lotelOit) {
        this.lotelOit = lotelOit;
    }

    public String getUnidadelOit() {
        return unidadelOit;
    }

    public void setUnidadelOit(String unidadelOit) {
        this.unidadelOit = unidadelOit;
    }

    public Integer getCodTipOit() {
        return codTipOit;
    }

    public void setCodTipOit(Integer codTipOit) {
        this.codTipOit = codTipOit;
    }

    public Integer getCodTitOit() {
        return codTitOit;
    }

    public void setCodTitOit(Integer codTitOit) {
        this.codTitOit = codTitOit;
    }

    public String getNumeroOit() {
        return numeroOit;
    }

    public void setNumeroOit(String numeroOit) {
        this.numeroOit = numeroOit;
    }

    public String getCompleOit() {
        return compleOit;
    }

    public void setCompleOit(String compleOit) {
        this.compleOit = compleOit;
    }

    public String getCepOit() {
        return cepOit;
    }

    public void setCepOit(String cepOit) {
        this.cepOit = cepOit;
    }

    public String getUfOit() {
        return ufOit;
    }

    public void setUfOit(String ufOit) {
        this.ufOit = ufOit;
    }

    public String getLocalizacaoOit() {
        return localizacaoOit;
    }

    public void setLocalizacaoOit(String localizacaoOit) {
        this.localizacaoOit = localizacaoOit;
    }

    public String getNomePropriOit() {
        return nomePropriOit;
    }

    public void setNomePropriOit(String nomePropriOit) {
        this.nomePropriOit = nomePropriOit;
    }

    public String getIncraOit() {
        return incraOit;
    }

    public void setIncraOit(String incraOit) {
        this.incraOit = incraOit;
    }

    public String getNaturOperOit() {
        return naturOperOit;
    }

    public void setNaturOperOit(String naturOperOit) {
        this.naturOperOit = naturOperOit;
    }

    public Date getDtaOperOit() {
        return dtaOperOit;
    }

    public void setDtaOperOit(Date dtaOperOit) {
        this.dtaOperOit = dtaOperOit;
    }

    public Double getVlrOperOit() {
        return vlrOperOit;
    }

    public void setVlrOperOit(Double vlrOperOit) {
        this.vlrOperOit = vlrOperOit;
    }

    public Double getVlrMercadoOit() {
        return vlrMercadoOit;
    }

    public void setVlrMercadoOit(Double vlrMercadoOit) {
        this.vlrMercadoOit = vlrMercadoOit;
    }

    public Double getAreterriOit() {
        return areterriOit;
    }

    public void setAreterriOit(Double areterriOit) {
        this.areterriOit = areterriOit;
    }

    public Double getAreediOit() {
        return areediOit;
    }

    public void setAreediOit(Double areediOit) {
        this.areediOit = areediOit;
    }

    public Double getVvterritOit() {
        return vvterritOit;
    }

    public void setVvterritOit(Double vvterritOit) {
        this.vvterritOit = vvterritOit;
    }

    public Double getVvedificOit() {
        return vvedificOit;
    }

    public void setVvedificOit(Double vvedificOit) {
        this.vvedificOit = vvedificOit;
    }

    public Double getVvimovelOit() {
        return vvimovelOit;
    }

    public void setVvimovelOit(Double vvimovelOit) {
        this.vvimovelOit = vvimovelOit;
    }

    public Double getVfinancOit() {
        return vfinancOit;
    }

    public void setVfinancOit(Double vfinancOit) {
        this.vfinancOit = vfinancOit;
    }

    public Double getVnfinancOit() {
        return vnfinancOit;
    }

    public void setVnfinancOit(Double vnfinancOit) {
        this.vnfinancOit = vnfinancOit;
    }

    public Date getDtaVencOit() {
        return dtaVencOit;
    }

    public void setDtaVencOit(Date dtaVencOit) {
        this.dtaVencOit = dtaVencOit;
    }

    public Integer getNroParcOit() {
        return nroParcOit;
    }

    public void setNroParcOit(Integer nroParcOit) {
        this.nroParcOit = nroParcOit;
    }

    public String getUnicaOit() {
        return unicaOit;
    }

    public void setUnicaOit(String unicaOit) {
        this.unicaOit = unicaOit;
    }

    public Double getDesconOit() {
        return desconOit;
    }

    /**
     * Accepts null, which replaces the 0.0 default and leaves later arithmetic to handle the null.
     */
    public void setDesconOit(Double desconOit) {
        this.desconOit = desconOit;
    }

    public Double getAcrescOit() {
        return acrescOit;
    }

    public void setAcrescOit(Double acrescOit) {
        this.acrescOit = acrescOit;
    }

    public String getMensGuiaOit() {
        return mensGuiaOit;
    }

    public void setMensGuiaOit(String mensGuiaOit) {
        this.mensGuiaOit = mensGuiaOit;
    }

    public Double getValorOit() {
        return valorOit;
    }

    public void setValorOit(Double valorOit) {
        this.valorOit = valorOit;
    }

    public String getLoginIncOit() {
        return loginIncOit;
    }

    public void setLoginIncOit(String loginIncOit) {
        this.loginIncOit = loginIncOit;
    }

    public Date getDtaIncOit() {
        return dtaIncOit;
    }

    public void setDtaIncOit(Date dtaIncOit) {
        this.dtaIncOit = dtaIncOit;
    }

    public String getLoginAltOit() {
        return loginAltOit;
    }

    public void setLoginAltOit(String loginAltOit) {
        this.loginAltOit = loginAltOit;
    }

    public Date getDtaAltOit() {
        return dtaAltOit;
    }

    public void setDtaAltOit(Date dtaAltOit) {
        this.dtaAltOit = dtaAltOit;
    }

    public String getProcadminOit() {
        return procadminOit;
    }

    public void setProcadminOit(String procadminOit) {
        this.procadminOit = procadminOit;
    }

    public Double getAliqOperOit() {
        return aliqOperOit;
    }

    public void setAliqOperOit(Double aliqOperOit) {
        this.aliqOperOit = aliqOperOit;
    }

    public Double getAliqFinancOit() {
        return aliqFinancOit;
    }

    public void setAliqFinancOit(Double aliqFinancOit) {
        this.aliqFinancOit = aliqFinancOit;
    }

    public Double getAliqNfinancOit() {
        return aliqNfinancOit;
    }

    public void setAliqNfinancOit(Double aliqNfinancOit) {
        this.aliqNfinancOit = aliqNfinancOit;
    }

    public String getExpedOit() {
        return expedOit;
    }

    public void setExpedOit(String expedOit) {
        this.expedOit = expedOit;
    }

    public String getTpAcredescoOit() {
        return tpAcredescoOit;
    }

    public void setTpAcredescoOit(String tpAcredescoOit) {
        this.tpAcredescoOit = tpAcredescoOit;
    }

    public String getRegistroanteOit() {
        return registroanteOit;
    }

    public void setRegistroanteOit(String registroanteOit) {
        this.registroanteOit = registroanteOit;
    }

    public Double getPercoperacaoOit() {
        return percoperacaoOit;
    }

    public void setPercoperacaoOit(Double percoperacaoOit) {
        this.percoperacaoOit = percoperacaoOit;
    }

    public String getEhparcialOit() {
        return ehparcialOit;
    }

    public void setEhparcialOit(String ehparcialOit) {
        this.ehparcialOit = ehparcialOit;
    }

    public String getLadoOit() {
        return ladoOit;
    }

    public void setLadoOit(String ladoOit) {
        this.ladoOit = ladoOit;
    }

    public OuSetor getOuSetor() {
        return ouSetor;
    }

    /**
     * Changes only the in-memory reference. Its join columns are read-only, so the stored
     * COD_STR_OIT and ANO_STR_OIT stay whatever codStrOit and anoStrOit hold.
     */
    public void setOuSetor(OuSetor ouSetor) {
        this.ouSetor = ouSetor;
    }

    public GrLogra getGrLogra() {
        return grLogra;
    }

    /**
     * Does not change COD_LOG_OIT. Set codLogOit for the stored link to follow.
     */
    public void setGrLogra(GrLogra grLogra) {
        this.grLogra = grLogra;
    }

    public GrContribuintes getGrContribuintesComprador() {
        return grContribuintesComprador;
    }

    /**
     * Sets only the comprador field. The stored code still comes from codComprOit, so both must
     * agree for a reload to return this same object.
     */
    public void setGrContribuintesComprador(GrContribuintes grContribuintes) {
        this.grContribuintesComprador = grContribuintes;
    }

    public GrContribuintes getGrContribuintesProprietario() {
        return grContribuintesProprietario;
    }

    /**
     * Sets only the proprietario field. The stored code comes from codCntOit.
     */
    public void setGrContribuintesProprietario(GrContribuintes grContribuintes) {
        this.grContribuintesProprietario = grContribuintes;
    }

    public GrCartorios getGrCartorios() {
        return grCartorios;
    }

    public void setGrCartorios(GrCartorios grCartorios) {
        this.grCartorios = grCartorios;
    }

    public GrCartorios getGrCartoriosUsuarioWeb() {
        return grCartoriosUsuarioWeb;
    }

    /**
     * Sets only the in-memory link. COD_USUWEB_OIT is written from codUsuwebOit.
     */
    public void setGrCartoriosUsuarioWeb(GrCartorios grCartorios) {
        this.grCartoriosUsuarioWeb = grCartorios;
    }

    public GrBairro getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
    }

    public FiDivida getFiDivida() {
        return fiDivida;
    }

    /**
     * In-memory only. COD_DIV_OIT comes from codDivOit.
     */
    public void setFiDivida(FiDivida fiDivida) {
        this.fiDivida = fiDivida;
    }

    public IpLoteamento getIpLoteamento() {
        return ipLoteamento;
    }

    public void setIpLoteamento(IpLoteamento ipLoteamento) {
        this.ipLoteamento = ipLoteamento;
    }

    public String getCodComprOit() {
        return codComprOit;
    }

    /**
     * Changes the stored code on the next flush. A grContribuintesComprador already loaded keeps
     * the old row until the entity is reloaded or refreshed.
     */
    public void setCodComprOit(String codComprOit) {
        this.codComprOit = codComprOit;
    }

    public String getCodCntOit() {
        return codCntOit;
    }

    public void setCodCntOit(String codCntOit) {
        this.codCntOit = codCntOit;
    }

    public Integer getCodCarOit() {
        return codCarOit;
    }

    public void setCodCarOit(Integer codCarOit) {
        this.codCarOit = codCarOit;
    }

    public Integer getCodUsuwebOit() {
        return codUsuwebOit;
    }

    public void setCodUsuwebOit(Integer codUsuwebOit) {
        this.codUsuwebOit = codUsuwebOit;
    }

    public Integer getCodNoiOit() {
        return codNoiOit;
    }

    public void setCodNoiOit(Integer codNoiOit) {
        this.codNoiOit = codNoiOit;
    }

    public String getCodStrOit() {
        return codStrOit;
    }

    public void setCodStrOit(String codStrOit) {
        this.codStrOit = codStrOit;
    }

    public Integer getAnoStrOit() {
        return anoStrOit;
    }

    public void setAnoStrOit(Integer anoStrOit) {
        this.anoStrOit = anoStrOit;
    }

    public Integer getCodLogOit() {
        return codLogOit;
    }

    /**
     * Writes COD_LOG_OIT on flush. grLogra keeps its old reference until reload or refresh.
     */
    public void setCodLogOit(Integer codLogOit) {
        this.codLogOit = codLogOit;
    }

    public Integer getCodBaiOit() {
        return codBaiOit;
    }

    public void setCodBaiOit(Integer codBaiOit) {
        this.codBaiOit = codBaiOit;
    }

    public Integer getCodDivOit() {
        return codDivOit;
    }

    public void setCodDivOit(Integer codDivOit) {
        this.codDivOit = codDivOit;
    }

    public String getCodLtoOit() {
        return codLtoOit;
    }

    public void setCodLtoOit(String codLtoOit) {
        this.codLtoOit = codLtoOit;
    }

    public Double getVlrMercado1Oit() {
        return vlrMercado1Oit;
    }

    public void setVlrMercado1Oit(Double vlrMercado1Oit) {
        this.vlrMercado1Oit = vlrMercado1Oit;
    }

    public String getIsentoOit() {
        return isentoOit;
    }

    public void setIsentoOit(String isentoOit) {
        this.isentoOit = isentoOit;
    }

    public String getImuneOit() {
        return imuneOit;
    }

    public void setImuneOit(String imuneOit) {
        this.imuneOit = imuneOit;
    }

    public String getNaoincideOit() {
        return naoincideOit;
    }

    public void setNaoincideOit(String naoincideOit) {
        this.naoincideOit = naoincideOit;
    }

    public String getCompleguiaOit() {
        return compleguiaOit;
    }

    public void setCompleguiaOit(String compleguiaOit) {
        this.compleguiaOit = compleguiaOit;
    }

    public Integer getCodDivcOit() {
        return codDivcOit;
    }

    public void setCodDivcOit(Integer codDivcOit) {
        this.codDivcOit = codDivcOit;
    }

    public Integer getComplecoddivOit() {
        return complecoddivOit;
    }

    public void setComplecoddivOit(Integer complecoddivOit) {
        this.complecoddivOit = complecoddivOit;
    }

    public String getMsgStatusOit() {
        return msgStatusOit;
    }

    public String getFiscalizouOit() {
        return fiscalizouOit;
    }

    public void setFiscalizouOit(String fiscalizouOit) {
        this.fiscalizouOit = fiscalizouOit;
    }

    public void setMsgStatusOit(String msgStatusOit) {
        this.msgStatusOit = msgStatusOit;
    }

    public Integer getNumeroSeqOit() {
        return numeroSeqOit;
    }

    public void setNumeroSeqOit(Integer numeroSeqOit) {
        this.numeroSeqOit = numeroSeqOit;
    }

    public Double getAreatpgRochosasOit() {
        return areatpgRochosasOit;
    }

    public void setAreatpgRochosasOit(Double areatpgRochosasOit) {
        this.areatpgRochosasOit = areatpgRochosasOit;
    }

    public Double getAreatpgInaproveitavelOit() {
        return areatpgInaproveitavelOit;
    }

    public void setAreatpgInaproveitavelOit(Double areatpgInaproveitavelOit) {
        this.areatpgInaproveitavelOit = areatpgInaproveitavelOit;
    }

    public OuNatoperacaoitbi getOuNatoperacaoitbi() {
        return ouNatoperacaoitbi;
    }

    public void setOuNatoperacaoitbi(OuNatoperacaoitbi ouNatoperacaoitbi) {
        this.ouNatoperacaoitbi = ouNatoperacaoitbi;
    }

    public String getCcirOit() {
        return ccirOit;
    }

    public void setCcirOit(String ccirOit) {
        this.ccirOit = ccirOit;
    }

    public String getNirfOit() {
        return nirfOit;
    }

    public void setNirfOit(String nirfOit) {
        this.nirfOit = nirfOit;
    }

    /**
     * Returns the held list itself, so changes through it act on the entity's own collection. It
     * is null on a new instance until set.
     */
    public List<OuSocios> getOuSociosList() {
        return ouSociosList;
    }

    /**
     * Replaces the whole list. With cascade ALL, children in the new list are persisted or merged
     * with this entity. Children dropped from it are not deleted by this mapping, because
     * orphanRemoval is not set.
     */
    public void setOuSociosList(List<OuSocios> ouSociosList) {
        this.ouSociosList = ouSociosList;
    }

    public List<OuRelItbi> getOuRelItbiList() {
        return ouRelItbiList;
    }

    public void setOuRelItbiList(List<OuRelItbi> ouRelItbiList) {
        this.ouRelItbiList = ouRelItbiList;
    }

    public Double getArehectOit() {
        return arehectOit;
    }

    public void setArehectOit(Double arehectOit) {
        this.arehectOit = arehectOit;
    }

    public Double getVvitrOit() {
        return vvitrOit;
    }

    public void setVvitrOit(Double vvitrOit) {

        this.vvitrOit = vvitrOit;
    }

    public Integer getIndiceDocOit() {
        return indiceDocOit;
    }

    public void setIndiceDocOit(Integer indiceDocOit) {
        this.indiceDocOit = indiceDocOit;
    }

    public Integer getIndiceImgOit() {
        return indiceImgOit;
    }

    public void setIndiceImgOit(Integer indiceImgOit) {
        this.indiceImgOit = indiceImgOit;
    }

    public Double getAreatpgPlanaOit() {
        return areatpgPlanaOit;
    }

    public void setAreatpgPlanaOit(Double areatpgPlanaOit) {
        this.areatpgPlanaOit = areatpgPlanaOit;
    }

    public Double getAreatpgAltaOit() {
        return areatpgAltaOit;
    }

    public void setAreatpgAltaOit(Double areatpgAltaOit) {
        this.areatpgAltaOit = areatpgAltaOit;
    }

    public Double getAreatpgAlagavelOit() {
        return areatpgAlagavelOit;
    }

    public void setAreatpgAlagavelOit(Double areatpgAlagavelOit) {
        this.areatpgAlagavelOit = areatpgAlagavelOit;
    }

    public Double getAreatpgResMatoOit() {
        return areatpgResMatoOit;
    }

    public void setAreatpgResMatoOit(Double areatpgResMatoOit) {
        this.areatpgResMatoOit = areatpgResMatoOit;
    }

    public Double getAreautiAgriculturaOit() {
        return areautiAgriculturaOit;
    }

    public void setAreautiAgriculturaOit(Double areautiAgriculturaOit) {
        this.areautiAgriculturaOit = areautiAgriculturaOit;
    }

    public Double getAreautiPecuariaOit() {
        return areautiPecuariaOit;
    }

    public void setAreautiPecuariaOit(Double areautiPecuariaOit) {
        this.areautiPecuariaOit = areautiPecuariaOit;
    }

    public Double getAreautiOutrasOit() {
        return areautiOutrasOit;
    }

    public void setAreautiOutrasOit(Double areautiOutrasOit) {
        this.areautiOutrasOit = areautiOutrasOit;
    }

    public List<OuFracoesitbi> getOuFracoesitbiList() {
        return ouFracoesitbiList;
    }

    /**
     * Same replacement rules as setOuSociosList. Each child still needs its ouItbi set for the
     * link to be stored.
     */
    public void setOuFracoesitbiList(List<OuFracoesitbi> ouFracoesitbiList) {
        this.ouFracoesitbiList = ouFracoesitbiList;
    }

    public Double getVvterritimoOit() {
        return vvterritimoOit;
    }

    public void setVvterritimoOit(Double vnterritimoOit) {
        this.vvterritimoOit = vnterritimoOit;
    }

    public Double getVvedificimoOit() {
        return vvedificimoOit;
    }

    public void setVvedificimoOit(Double vnedificimoOit) {
        this.vvedificimoOit = vnedificimoOit;
    }

    public Double getVvterritimoAvaliaOit() {
        return vvterritimoAvaliaOit;
    }

    public void setVvterritimoAvaliaOit(Double vvterritimoAvaliaOit) {
        this.vvterritimoAvaliaOit = vvterritimoAvaliaOit;
    }

    public Double getVvedificimoAvaliaOit() {
        return vvedificimoAvaliaOit;
    }

    public void setVvedificimoAvaliaOit(Double vvedificimoAvaliaOit) {
        this.vvedificimoAvaliaOit = vvedificimoAvaliaOit;
    }

    public String getBasecalcdifOit() {
        return basecalcdifOit;
    }

    public void setBasecalcdifOit(String basecalcdifOit) {
        this.basecalcdifOit = basecalcdifOit;
    }

    public Double getVlrBasecalcdifOit() {
        return vlrBasecalcdifOit;
    }

    public void setVlrBasecalcdifOit(Double vlrBasecalcdifOit) {
        this.vlrBasecalcdifOit = vlrBasecalcdifOit;
    }

    public Double getAliqBasecalcdifOit() {
        return aliqBasecalcdifOit;
    }

    public void setAliqBasecalcdifOit(Double aliqBasecalcdifOit) {
        this.aliqBasecalcdifOit = aliqBasecalcdifOit;
    }

    public String getCodcCntOit() {
        return codcCntOit;
    }

    public void setCodcCntOit(String codcCntOit) {
        this.codcCntOit = codcCntOit;
    }

    public String getCodautenticidadeOit() {
        return codautenticidadeOit;
    }

    public void setCodautenticidadeOit(String codautenticidadeOit) {
        this.codautenticidadeOit = codautenticidadeOit;
    }

    public String getMaticCartOit() {
        return maticCartOit;
    }

    public void setMaticCartOit(String maticCartOit) {
        this.maticCartOit = maticCartOit;
    }

    /**
     * The hash depends only on ouItbiPK and delegates to its hashCode, and a keyless instance
     * hashes to 0. Adding to a starting 0 leaves the key's hash unchanged: a key hashing to 37
     * yields 37.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ouItbiPK != null ? ouItbiPK.hashCode() : 0);
        return hash;
    }

    /**
     * Equality is by key only. The instanceof test rejects null and other types but accepts
     * subclasses. Every other field, including amounts and associations, is ignored, so two copies
     * of one row loaded separately compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuItbi)) {
            return false;
        }
        OuItbi other = (OuItbi) object;
        // Case check: this key null and the other non-null returns false through the first clause.
        // A non-null key here passes the other's key, which may be null, to OuItbiPK.equals. Both
        // null falls through to true.
        if ((this.ouItbiPK == null && other.ouItbiPK != null) || (this.ouItbiPK != null && !this.ouItbiPK.equals(other.ouItbiPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Builds the text from the key alone, so this method itself reads no association or
        // collection.
        return "br.com.zalleto.servicosweb.persistence.OuItbi[ ouItbiPK=" + ouItbiPK + " ]";
    }
}
