/*
 * Maps one row of the LI_MOBIL table to a JPA entity keyed by the embedded LiMobilPK. The row
 * holds address, licence, opening-hours, tax and vehicle columns, plus many-to-one links and
 * inverse one-to-many lists. Each linked row is reached through a raw code field, such as
 * codLogMbl, which the provider writes. The matching association field is mapped with insertable
 * and updatable false and only reads the row that code points to, usually joined together with the
 * COD_EMP_MBL column. Formatting getters turn stored values into display text, and the @PrePersist
 * and @PreUpdate callbacks stamp the write time and strip hyphens from both CEP fields before each
 * insert or update.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.auditoria.Audited;
import br.com.zalleto.servicosweb.auditoria.NotAudited;
import br.com.zalleto.servicosweb.enums.empresas.DiasFuncionamento;
import br.com.zalleto.servicosweb.enums.geral.DiasSemana;
import br.com.zalleto.servicosweb.enums.mobiliario.ExigibilidadeISS;
import br.com.zalleto.servicosweb.enums.mobiliario.RegimeEspecialTributacao;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoISSQN;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrAlvaras;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrBanco;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "LI_MOBIL")
@Audited
public class LiMobil implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite identity of the row. The constructors that take codEmpMbl and codMbl build it, and
     * equals and hashCode read nothing else, so set it before putting an instance into a
     * hash-based collection.
     */
    @EmbeddedId
    protected LiMobilPK liMobilPK;
    @Column(name = "COD_STR_MBL")
    private Integer codStrMbl;
    @Size(max = 8)
    @Column(name = "NUMERO_MBL")
    private String numeroMbl;
    @Size(max = 40)
    @Column(name = "COMPLE_MBL")
    private String compleMbl;
    /**
     * Stored without hyphens: prePersist and preUpdate remove every '-' before writing, so a value
     * given as 12345-678 reaches the column as 12345678. getCepIFormatado formats it again for
     * display.
     */
    @Size(max = 20)
    @Column(name = "CEPI_MBL")
    private String cepiMbl;
    @Size(max = 1)
    @Column(name = "FORA_MBL")
    private String foraMbl;
    @Size(max = 60)
    @Column(name = "BAIRRO_MBL")
    private String bairroMbl;
    @Size(max = 60)
    @Column(name = "LOGRA_MBL")
    private String lograMbl;
    @Size(max = 8)
    @Column(name = "NUMEROE_MBL")
    private String numeroeMbl;
    /**
     * Second CEP value. The lifecycle callbacks normalise it the same way, and getCepeFormatado
     * shows it.
     */
    @Size(max = 20)
    @Column(name = "CEPE_MBL")
    private String cepeMbl;
    @Size(max = 40)
    @Column(name = "COMPLEE_MBL")
    private String compleeMbl;
    @Size(max = 1)
    @Column(name = "DEBAU_MBL")
    private String debauMbl;
    @Size(max = 10)
    @Column(name = "COD_AGEN_MBL")
    private String codAgenMbl;
    @Size(max = 20)
    @Column(name = "COD_CONTA_MBL")
    private String codContaMbl;
    /**
     * TemporalType.DATE keeps only the calendar day, so any time of day inside the Date set here
     * is not stored; the same holds for every DATE-typed field below.
     */
    @Column(name = "DTDEBAU_INC_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtdebauIncMbl;
    @Column(name = "DTDEBAU_IXC_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtdebauIxcMbl;
    @Column(name = "DTABER_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtaberMbl;
    @Size(max = 20)
    @Column(name = "PROTABER_MBL")
    private String protaberMbl;
    @Size(max = 20)
    @Column(name = "PROTALTER_MBL")
    private String protalterMbl;
    @Column(name = "DTENCE_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtenceMbl;
    @Size(max = 20)
    @Column(name = "PROTENCE_MBL")
    private String protenceMbl;
    @Column(name = "DTALTER_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtalterMbl;
    /**
     * Read by getCapitMblFormatado, which prefixes the two-decimal text with R$.
     */
    @Column(name = "CAPIT_MBL")
    private Double capitMbl;
    /**
     * Held as a Double, although getNempreMblFormatado presents it as a whole number by rounding.
     */
    @Column(name = "NEMPRE_MBL")
    private Double nempreMbl;
    @Size(max = 10)
    @Column(name = "CALCM_MBL")
    private String calcmMbl;
    @Size(max = 10)
    @Column(name = "ALVARA_MBL")
    private String alvaraMbl;
    /**
     * Free text of up to ten characters, unlike the TIME-typed hour fields further down, so the
     * mapping enforces no time format here; horfMbl is the same.
     */
    @Size(max = 10)
    @Column(name = "HORI_MBL")
    private String horiMbl;
    @Size(max = 10)
    @Column(name = "HORF_MBL")
    private String horfMbl;
    /**
     * Shown by getMediMblFormatado with two decimals and a literal m2 suffix.
     */
    @Column(name = "MEDID_MBL")
    private Double medidMbl;
    @Size(max = 30)
    @Column(name = "JUNTA_MBL")
    private String juntaMbl;
    @Column(name = "DJUNTA_MBL")
    @Temporal(TemporalType.DATE)
    private Date djuntaMbl;
    @Size(max = 30)
    @Column(name = "JURID_MBL")
    private String juridMbl;
    @Column(name = "DJURID_MBL")
    @Temporal(TemporalType.DATE)
    private Date djuridMbl;
    @Size(max = 25)
    @Column(name = "INSCRM_MBL")
    private String inscrmMbl;
    @Size(max = 25)
    @Column(name = "INSCRE_MBL")
    private String inscreMbl;
    @Column(name = "DTEALVARA_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtealvaraMbl;
    @Column(name = "DTALVARA_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtalvaraMbl;
    @Column(name = "DTBOMBEIRO_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtbombeiroMbl;
    @Column(name = "DTEBOMBEIRO_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtebombeiroMbl;
    @Size(max = 1)
    @Column(name = "REGINCENTIVO_MBL")
    private String regincentivoMbl;
    @Column(name = "DATAREGIME_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataregimeMbl;
    @Size(max = 1)
    @Column(name = "CALCESTIMA_MBL")
    private String calcestimaMbl;
    @Size(max = 10)
    @Column(name = "NUMPORTARIA_MBL")
    private String numportariaMbl;
    @Column(name = "DATAPORTARIA_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataportariaMbl;
    /**
     * Formatted by getValorestimaMblFormatado with the same R$ rule as the capital value.
     */
    @Column(name = "VALORESTIMA_MBL")
    private Double valorestimaMbl;
    @Size(max = 1)
    private String tipoestima;
    @Size(max = 25)
    @Column(name = "CAD_IPTU_MBL")
    private String cadIptuMbl;
    @Column(name = "REGIAO_MBL")
    private Integer regiaoMbl;
    /**
     * Text code that getTipoIssToString turns into a description through TipoISSQN.
     */
    @Size(max = 40)
    @Column(name = "TIPOISS_MBL")
    private String tipoissMbl;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "SITUACAO_MBL")
    private String situacaoMbl;
    @Size(max = 512)
    @Column(name = "ATIVIDADELIVRE_MBL")
    private String atividadelivreMbl;
    @Size(max = 30)
    @Column(name = "TIPOLOGE_MBL")
    private String tipologeMbl;
    @Size(max = 50)
    @Column(name = "TITULOLOGE_MBL")
    private String titulologeMbl;
    @Column(name = "DATAOPCAO_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataopcaoMbl;
    @Column(name = "ALIQINSSNFE_MBL")
    private Double aliqinssnfeMbl;
    @Size(max = 32)
    @Column(name = "OBSALIQINSSNFE_MBL")
    private String obsaliqinssnfeMbl;
    /**
     * TIME columns keep only the time of day. Each of the eight start and end fields from here
     * down has a matching ...Formatado getter that renders it as HH:mm, or null when unset.
     */
    @Column(name = "SEMANAINICIAL_MBL")
    @Temporal(TemporalType.TIME)
    private Date semanainicialMbl;
    @Column(name = "SEMANAFINAL_MBL")
    @Temporal(TemporalType.TIME)
    private Date semanafinalMbl;
    @Column(name = "SABADOINICIAL_MBL")
    @Temporal(TemporalType.TIME)
    private Date sabadoinicialMbl;
    @Column(name = "SABADOFINAL_MBL")
    @Temporal(TemporalType.TIME)
    private Date sabadofinalMbl;
    @Column(name = "DOMINGOINICIAL_MBL")
    @Temporal(TemporalType.TIME)
    private Date domingoinicialMbl;
    @Column(name = "DOMINGOFINAL_MBL")
    @Temporal(TemporalType.TIME)
    private Date domingofinalMbl;
    @Column(name = "FERIADOINICIAL_MBL")
    @Temporal(TemporalType.TIME)
    private Date feriadoinicialMbl;
    @Column(name = "FERIADOFINAL_MBL")
    @Temporal(TemporalType.TIME)
    private Date feriadofinalMbl;
    @Size(max = 256)
    @Column(name = "RESTRICAOHORARIO_MBL")
    private String restricaohorarioMbl;
    @Size(max = 30)
    @Column(name = "NROALVARA_MBL")
    private String nroalvaraMbl;
    @Column(name = "DATAISENCAO_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataisencaoMbl;
    @Size(max = 1)
    @Column(name = "ISENTOISSQN_MBL")
    private String isentoissqnMbl;
    @Size(max = Integer.MAX_VALUE)
    @Column(name = "HISTO1_MBL")
    private String histo1Mbl;
    @Size(max = Integer.MAX_VALUE)
    @Column(name = "DESCATIV_MBL")
    private String descativMbl;
    @Column(name = "NDIAS_MBL")
    private Integer ndiasMbl;
    @Size(max = 1)
    @Column(name = "REGIMECAIXA_MBL")
    private String regimecaixaMbl;
    @Size(max = 1)
    @Column(name = "NAOEMITENFE_MBL")
    private String naoemitenfeMbl;
    @Size(max = 5)
    @Column(name = "VENVIGILANCIA_MBL")
    private String venvigilanciaMbl;
    @Size(max = 256)
    @Column(name = "DETALHEHORARIOESPEC_MBL")
    private String detalhehorarioespecMbl;
    @Column(name = "REQUERALVARA_MBL")
    @Size(max = 1)
    private String requeralvaraMbl;
    @Size(max = 1)
    @Column(name = "REQUERALVBOMB_MBL")
    private String requeralvbombMbl;
    @Size(max = 1)
    @Column(name = "REQUERALVVIG_MBL")
    private String requeralvvigMbl;
    @Size(max = 1)
    @Column(name = "REQUERALVAMB_MBL")
    private String requeralvambMbl;
    @Size(max = 20)
    @Column(name = "NRPLANTA_MBL")
    private String nrplantaMbl;
    @Column(name = "DTHABITESE_MBL")
    @Temporal(TemporalType.DATE)
    private Date dthabiteseMbl;
    /**
     * One character per day, at most eight, and a day counts as open only when its character is
     * 'S'. getSemanafuncFormatado walks the characters in order, while each getFuncionamento
     * getter reads the single position given by its DiasSemana id.
     */
    @Size(max = 8)
    @Column(name = "SEMANAFUNC_MBL")
    private String semanafuncMbl;
    /**
     * Filled only by callers or by the constructor that takes logins and dates; neither lifecycle
     * callback sets this login or loginAltMbl.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_MBL")
    private String loginIncMbl;
    /**
     * prePersist overwrites this TIMESTAMP with the current time on every insert, so any value set
     * before persisting is replaced.
     */
    @Column(name = "DTA_INC_MBL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncMbl;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_MBL")
    private String loginAltMbl;
    /**
     * preUpdate overwrites this with the current time whenever the provider issues an update for
     * the row.
     */
    @Column(name = "DTA_ALT_MBL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltMbl;
    @Size(max = 25)
    @Column(name = "COD_IPT_MBL")
    private String codIptMbl;
    @Size(max = 40)
    @Column(name = "CHASSI_MBL")
    private String chassiMbl;
    @Size(max = 40)
    @Column(name = "COR_MBL")
    private String corMbl;
    @Size(max = 4)
    @Column(name = "ANOFABRI_MBL")
    private String anofabriMbl;
    @Size(max = 4)
    @Column(name = "ANOMODELO_MBL")
    private String anomodeloMbl;
    @Size(max = 10)
    @Column(name = "PLACA_MBL")
    private String placaMbl;
    @Size(max = 40)
    @Column(name = "CIDADEPLACA_MBL")
    private String cidadeplacaMbl;
    @Size(max = 40)
    @Column(name = "MODELO_MBL")
    private String modeloMbl;
    @Size(max = 40)
    @Column(name = "MARCA_MBL")
    private String marcaMbl;
    @Size(max = 40)
    @Column(name = "COMBUSTIVEL_MBL")
    private String combustivelMbl;
    @Size(max = 40)
    @Column(name = "RENAVAM_MBL")
    private String renavamMbl;
    @Column(name = "CAPACIDADETANQUE_MBL")
    private Double capacidadetanqueMbl;
    @Column(name = "NPASSAGEIROS_MBL")
    private Integer npassageirosMbl;
    @Size(max = 30)
    @Column(name = "NROALVARAMB_MBL")
    private String nroalvarambMbl;
    @Size(max = 30)
    @Column(name = "NROALVARABOMB_MBL")
    private String nroalvarabombMbl;
    @Column(name = "DATAALVARAAMB_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataalvaraambMbl;
    @Column(name = "DATAEALVARAAMB_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataealvaraambMbl;
    @Size(max = 30)
    @Column(name = "NROALVARAVIG_MBL")
    private String nroalvaravigMbl;
    @Column(name = "DATAALVARAVIG_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataalvaravigMbl;
    @Column(name = "DATAEALVARAVIG_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataealvaravigMbl;
    @Size(max = 30)
    @Column(name = "PROCESSOEXIGIBILIDADE_MBL")
    private String processoexigibilidadeMbl;
    @Column(name = "DATAEXIGIBILIDADE_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataexigibilidadeMbl;
    @Column(name = "DATAREGIMEESPECIALTRIB_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataregimeespecialtribMbl;
    /**
     * getOptantesimplesMblFormatado treats only the exact value S as yes.
     */
    @Size(max = 1)
    @Column(name = "OPTANTESIMPLES_MBL")
    private String optantesimplesMbl;
    @Column(name = "DATAOPCAOFIM_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataopcaofimMbl;
    @Column(name = "DATATIPOISS_MBL")
    @Temporal(TemporalType.DATE)
    private Date datatipoissMbl;
    @Size(max = 1)
    @Column(name = "PERMITERPS_MBL")
    private String permiterpsMbl;
    @Size(max = 1)
    @Column(name = "PERMITEDMS_MBL")
    private String permitedmsMbl;
    @Size(max = 1)
    @Column(name = "INSTITUICAOFINANCEIRA_MBL")
    private String instituicaofinanceiraMbl;
    @Size(max = 1)
    @Column(name = "UTILIZANFE_MBL")
    private String utilizanfeMbl;
    @Size(max = 1)
    @Column(name = "UTILIZADECLATOMADOR_MBL")
    private String utilizadeclatomadorMbl;
    @Size(max = 1)
    @Column(name = "UTILIZADECLAPRESTADOR_MBL")
    private String utilizadeclaprestadorMbl;
    /**
     * getExigibilidadeIssToString turns this code into a description through ExigibilidadeISS.
     */
    @Size(max = 50)
    @Column(name = "EXIGIBILIDADEISS_MBL")
    private String exigibilidadeissMbl;
    /**
     * Read by getRegimeEspecialToString and isMei, both through
     * RegimeEspecialTributacao.getRegime.
     */
    @Size(max = 60)
    @Column(name = "REGIMEESPECIALTRIB_MBL")
    private String regimeespecialtribMbl;
    @Size(max = 151)
    @Column(name = "NOMEFAUX_MBL")
    private String nomefauxMbl;
    @Size(max = 151)
    @Column(name = "NOMEF_MBL")
    private String nomefMbl;
    @Column(name = "REQUERCETESB_MBL")
    private String requercetesbMbl;
    @Column(name = "NROCETESB_MBL")
    @Size(max = 30)
    private String nrocetesbMbl;
    @Column(name = "DATACETESB_MBL")
    @Temporal(TemporalType.DATE)
    private Date datacetesbMbl;
    @Column(name = "DATAECETESB_MBL")
    @Temporal(TemporalType.DATE)
    private Date dataecetesbMbl;
    /**
     * Writable side of COD_LOGE_MBL, which grLograEscritorio also joins on read-only. To change
     * such a link, set the code here; the association field reflects the new code only after the
     * entity is loaded again. The same pattern holds for the code fields that follow.
     */
    @Column(name = "COD_LOGE_MBL")
    private Integer codLogeMbl;
    @Column(name = "COD_TPC_MBL")
    private Integer codTpcMbl;
    @Column(name = "COD_TEM_MBL")
    private Integer codTemMbl;
    @Column(name = "COD_ESC_MBL")
    private Integer codEscMbl;
    /**
     * Writable code behind grLogra, which is declared non-optional, so this is expected to name an
     * existing GrLogra row for the same company.
     */
    @Column(name = "COD_LOG_MBL")
    private Integer codLogMbl;
    /**
     * Writable code behind grBairro, which is also declared non-optional.
     */
    @Column(name = "COD_BAI_MBL")
    private Integer codBaiMbl;
    /**
     * A String column, matching the COD_TIF_MBL join that liTituloinstfinanceira reads.
     */
    @Column(name = "COD_TIF_MBL")
    private String codtifMbl;
    /**
     * Writable code behind grContribuintes; the constructors that build a GrContribuintes in
     * memory leave this field null.
     */
    @Column(name = "COD_CNT_MBL")
    private String codCntMbl;
    /**
     * Writable code behind grBairroEscritorio, which is optional, so null here just leaves that
     * link empty.
     */
    @Column(name = "COD_BAIE_MBL")
    private Integer codBaieMbl;
    @Size(max = 1)
    @Column(name = "RESPONSA_TRI_MBL")
    private String responsaTriMbl;
    @Size(min = 1, max = 7)
    @Column(name = "COD_CID_MBL")
    private String codCidMbl;
    @Column(name = "INDICE_DOC_MBL")
    private Integer indiceDocMbl;
    @Column(name = "DTALVARAJUCESP_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtalvarajucespMbl;
    @Column(name = "DTEALVARAJUCESP_MBL")
    @Temporal(TemporalType.DATE)
    private Date dtealvarajucespMbl;
    @Size(max = 1)
    @Column(name = "REQUERALVARAJUCESP_MBL")
    private String requeralvarajucespMbl;
    @Size(max = 30)
    @Column(name = "NROALVARAJUCESP_MBL")
    private String nroalvarajucespMbl;
    @Column(name = "PERMITEALTERAREXIGIBILNFSE_MBL")
    private String permitealterarexigibilnfseMbl;
    @Column(name = "NAOPERMITECNPJCPFINVALIDO_MBL")
    private String naopermitecnpjcpfinvalidoMbl;
    @Size(max = 1)
    @Column(name = "LOCPRESTELOCINCID_MBL")
    private String locprestelocincidMbl;
    @Size(max = 1)
    @Column(name = "PERMITE_NFSE_SEMTOMADOR_MBL")
    private String permiteNfseSemtomadorMbl;
    @Column(name = "TIPO_DECLARACAO_MBL")
    private Integer tipoDeclaracaoMbl;
    @Column(name = "SITUACAOLIMITE_MBL")
    private Integer situacaolimiteMbl;
    @Temporal(TemporalType.DATE)
    @Column(name = "COMPETENCIALIMITE_MBL")
    private Date competencialimiteMbl;
    /**
     * Starts as N for instances built with new, so an entity persisted without touching it stores
     * N. Loading a row replaces this value with the column's content.
     */
    @Size(max = 1)
    @Column(name = "PERMITEALTMUNICINCIDNFSE_MBL")
    private String permitealtmunicincidnfseMbl = "N";
    /**
     * Codes behind cepTipologia and cepTitulacao; the variants ending in e (codTipeMbl,
     * codTiteMbl) feed the Escritorio versions of the same links.
     */
    @Column(name = "COD_TIP_MBL")
    private Integer codTipMbl;
    @Column(name = "COD_TIPE_MBL")
    private Integer codTipeMbl;
    @Column(name = "COD_TIT_MBL")
    private Integer codTitMbl;
    @Column(name = "COD_TITE_MBL")
    private Integer codTiteMbl;
    @Column(name = "REQUERALVHESP_MBL")
    private String requeralvhespMbl;
    @Temporal(TemporalType.DATE)
    @Column(name = "DATAALVHESP_MBL")
    private Date dataalvhespMbl;
    @Column(name = "REQUERSOLO_MBL")
    private String requersoloMbl;
    @Temporal(TemporalType.DATE)
    @Column(name = "DATASOLO_MBL")
    private Date datasoloMbl;
    @Column(name = "REQUERANP_MBL")
    private String requeranpMbl;
    @Temporal(TemporalType.DATE)
    @Column(name = "DATAANP_MBL")
    private Date dataanpMbl;
    @Column(name = "REQUEROUTROS_MBL")
    private String requeroutrosMbl;
    @Temporal(TemporalType.DATE)
    @Column(name = "DATAOUTROS_MBL")
    private Date dataoutrosMbl;
    @Column(name = "REQUERALVARTUR_MBL")
    private String requeralvarturMbl;
    @Temporal(TemporalType.DATE)
    @Column(name = "DTALVARTUR_MBL")
    private Date dtalvarturMbl;
    /**
     * Inverse side owned by the liMobil field of LiCadativ. Adding or removing elements here
     * changes nothing in the database unless each child's liMobil is set; the other mappedBy lists
     * follow the same rule.
     */
    @OneToMany(mappedBy = "liMobil")
    private List<LiCadativ> liCadativList;
    /**
     * Read-only join from COD_TIPE_MBL to COD_TIP_CEP; write the link through codTipeMbl.
     */
    @NotAudited
    @JoinColumn(name = "COD_TIPE_MBL", referencedColumnName = "COD_TIP_CEP", insertable = false, updatable = false)
    @ManyToOne
    private CepTipologia cepTipologiaEscritorio;
    /**
     * Read-only join from COD_TIP_MBL to the same COD_TIP_CEP column; write it through codTipMbl.
     */
    @NotAudited
    @JoinColumn(name = "COD_TIP_MBL", referencedColumnName = "COD_TIP_CEP", insertable = false, updatable = false)
    @ManyToOne
    private CepTipologia cepTipologia;
    /**
     * Read-only join from COD_TITE_MBL to COD_TIT; write it through codTiteMbl.
     */
    @NotAudited
    @JoinColumn(name = "COD_TITE_MBL", referencedColumnName = "COD_TIT", insertable = false, updatable = false)
    @ManyToOne
    private CepTitulacao cepTitulacaoEscritorio;
    /**
     * Read-only join from COD_TIT_MBL to COD_TIT; write it through codTitMbl.
     */
    @NotAudited
    @JoinColumn(name = "COD_TIT_MBL", referencedColumnName = "COD_TIT", insertable = false, updatable = false)
    @ManyToOne
    private CepTitulacao cepTitulacao;
    @OneToMany(mappedBy = "liMobil")
    private List<LiCadcnae> liCadcnaeList;
    /**
     * Joined on the company column plus COD_BAI_MBL. optional = false declares that a matching
     * GrBairro row always exists, so codBaiMbl should point to one.
     */
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAI_MBL", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrBairro grBairro;
    /**
     * Same target entity as grBairro, but keyed by COD_BAIE_MBL and optional, so a row without
     * that code leaves this null.
     */
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAIE_MBL", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairroEscritorio;
    /**
     * Like the Cep links, this joins on one column only, without the company column.
     */
    @NotAudited
    @JoinColumn(name = "COD_CID_MBL", referencedColumnName = "COD_CID", insertable = false, updatable = false)
    @ManyToOne
    private GrCidade grCidade;
    /**
     * Read-only link on the company column and COD_CNT_MBL. Some constructors fill it with a new
     * in-memory GrContribuintes instead of a loaded one.
     */
    @NotAudited
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_MBL", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    private GrContribuintes grContribuintes;
    /**
     * Read-only and declared non-optional; codLogMbl supplies its code.
     */
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOG_MBL", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrLogra grLogra;
    /**
     * Optional counterpart of grLogra on COD_LOGE_MBL, written through codLogeMbl.
     */
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOGE_MBL", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLograEscritorio;
    /**
     * Optional read-only link on COD_ESC_MBL, written through codEscMbl.
     */
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_ESC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ESC_MBL", referencedColumnName = "COD_ESC", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private LiEscritorio liEscritorio;
    /**
     * Optional read-only link on COD_TPC_MBL, written through codTpcMbl; two accessor pairs below
     * reach this same field.
     */
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_TPC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TPC_MBL", referencedColumnName = "COD_TPC", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private LiTipocadastro liTipocadastro;
    /**
     * Optional read-only link on COD_TEM_MBL, written through codTemMbl.
     */
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_TEM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TEM_MBL", referencedColumnName = "COD_TEM", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private LiTipoempresa liTipoempresa;
    /**
     * Optional read-only link whose second join column is the String column COD_TIF_MBL, written
     * through codtifMbl.
     */
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_TIF", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TIF_MBL", referencedColumnName = "COD_TIF", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private LiTituloinstfinanceira liTituloinstfinanceira;
    /**
     * No field of this class maps COD_TRH_MBL as writable, so this link only reflects what the
     * stored row already holds; the same is true of COD_TDH_MBL and COD_BCO_MBL below.
     */
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_TRH", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TRH_MBL", referencedColumnName = "COD_TRH", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private LiTiporestricaohorario liTiporestricaohorario;
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_TDH", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TDH_MBL", referencedColumnName = "COD_TDH", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private LiTipodetalhehorario liTipodetalhehorario;
    @NotAudited
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_MBL", referencedColumnName = "COD_EMP_BCO", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BCO_MBL", referencedColumnName = "COD_BCO", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBanco grBanco;
    @OneToMany(mappedBy = "liMobil")
    private List<LiCadreceitas> liCadreceitasList;
    @OneToMany(mappedBy = "liMobil")
    private List<LiCadrestricao> liCadrestricaoList;
    @OneToMany(mappedBy = "liMobil")
    private List<GrAlvaras> grAlvarasList;
    @OneToMany(mappedBy = "liMobil")
    private List<LiSocios> liSociosList;

    /**
     * JPA needs this no-argument constructor to instantiate the entity before filling its fields
     * from a row.
     */
    public LiMobil() {
    }

    public LiMobil(LiMobilPK liMobilPK) {
        this.liMobilPK = liMobilPK;
    }

    /**
     * Sets the one mandatory scalar along with the key, which is enough to satisfy the situacaoMbl
     * constraints.
     */
    public LiMobil(LiMobilPK liMobilPK, String situacaoMbl) {
        this.liMobilPK = liMobilPK;
        this.situacaoMbl = situacaoMbl;
    }

    /**
     * Builds the key from company and code. All other fields stay null except
     * permitealtmunicincidnfseMbl, which keeps its N default, as in every constructor.
     */
    public LiMobil(int codEmpMbl, String codMbl) {
        this.liMobilPK = new LiMobilPK(codEmpMbl, codMbl);
    }

    /**
     * Partial instance: grContribuintes is a new object holding only company, code and name, while
     * codCntMbl stays null. The contributor code is therefore reachable through getGrContribuintes
     * but not through getCodCntMbl.
     */
    public LiMobil(int codEmpMbl, String codMbl, String codCnt, String nomeCnt) {
        this.liMobilPK = new LiMobilPK(codEmpMbl, codMbl);
        this.grContribuintes = new GrContribuintes(codEmpMbl, codCnt, nomeCnt);
    }

    /**
     * Adds nomefMbl and the contributor's CNPJ, which is set through setCnpjCnt on the
     * GrContribuintes just created.
     */
    public LiMobil(int codEmpMbl, String codMbl, String nomefMbl, String codCnt, String nomeCnt, String cnpjCnt) {
        this.liMobilPK = new LiMobilPK(codEmpMbl, codMbl);
        this.nomefMbl = nomefMbl;
        this.grContribuintes = new GrContribuintes(codEmpMbl, codCnt, nomeCnt);
        this.grContribuintes.setCnpjCnt(cnpjCnt);
    }

    /**
     * Also copies the address parts as given. cepiMbl keeps any hyphens until this instance is
     * persisted or updated, when the callbacks strip them.
     */
    public LiMobil(int codEmpMbl, String codMbl, String nomefMbl, String codCnt, String nomeCnt, String cnpjCnt,
            String lograMbl, String numeroMbl, String bairroMbl, String cepiMbl) {
        this.liMobilPK = new LiMobilPK(codEmpMbl, codMbl);
        this.nomefMbl = nomefMbl;
        this.lograMbl = lograMbl;
        this.numeroMbl = numeroMbl;
        this.bairroMbl = bairroMbl;
        this.cepiMbl = cepiMbl;
        this.grContribuintes = new GrContribuintes(codEmpMbl, codCnt, nomeCnt);
        this.grContribuintes.setCnpjCnt(cnpjCnt);
    }

    /**
     * Carries only the key and the audit logins and times. If such an instance is persisted,
     * prePersist replaces the dtaIncMbl passed here with the current time.
     */
    public LiMobil(int codEmpMbl, String codMbl, String loginIncMbl, Date dtaIncMbl, String loginAltMbl, Date dtaAltMbl) {
        this.liMobilPK = new LiMobilPK(codEmpMbl, codMbl);
        this.loginIncMbl = loginIncMbl;
        this.dtaIncMbl = dtaIncMbl;
        this.loginAltMbl = loginAltMbl;
        this.dtaAltMbl = dtaAltMbl;
    }

    public LiMobilPK getLiMobilPK() {
        return liMobilPK;
    }

    public void setLiMobilPK(LiMobilPK liMobilPK) {
        this.liMobilPK = liMobilPK;
    }

    public Integer getCodStrMbl() {
        return codStrMbl;
    }

    public void setCodStrMbl(Integer codStrMbl) {
        this.codStrMbl = codStrMbl;
    }

    public String getNumeroMbl() {
        return numeroMbl;
    }

    public void setNumeroMbl(String numeroMbl) {
        this.numeroMbl = numeroMbl;
    }

    public String getCompleMbl() {
        return compleMbl;
    }

    public void setCompleMbl(String compleMbl) {
        this.compleMbl = compleMbl;
    }

    public String getCepiMbl() {
        return cepiMbl;
    }

    /**
     * Null stays null; any other value, including an empty string, is passed to
     * Formatacao.formatarCep.
     */
    public String getCepIFormatado() {
        return cepiMbl != null ? Formatacao.formatarCep(cepiMbl) : null;
    }

    public void setCepiMbl(String cepiMbl) {
        this.cepiMbl = cepiMbl;
    }

    public String getForaMbl() {
        return foraMbl;
    }

    public void setForaMbl(String foraMbl) {
        this.foraMbl = foraMbl;
    }

    public String getBairroMbl() {
        return bairroMbl;
    }

    public void setBairroMbl(String bairroMbl) {
        this.bairroMbl = bairroMbl;
    }

    public String getLograMbl() {
        return lograMbl;
    }

    public void setLograMbl(String lograMbl) {
        this.lograMbl = lograMbl;
    }

    public String getNumeroeMbl() {
        return numeroeMbl;
    }

    public void setNumeroeMbl(String numeroeMbl) {
        this.numeroeMbl = numeroeMbl;
    }

    /**
     * Same rule as getCepIFormatado, applied to the second CEP value.
     */
    public String getCepeFormatado() {
        return cepeMbl != null ? Formatacao.formatarCep(cepeMbl) : null;
    }

    public String getCepeMbl() {
        return cepeMbl;
    }

    public void setCepeMbl(String cepeMbl) {
        this.cepeMbl = cepeMbl;
    }

    public String getCompleeMbl() {
        return compleeMbl;
    }

    public void setCompleeMbl(String compleeMbl) {
        this.compleeMbl = compleeMbl;
    }

    public String getDebauMbl() {
        return debauMbl;
    }

    public void setDebauMbl(String debauMbl) {
        this.debauMbl = debauMbl;
    }

    public String getCodAgenMbl() {
        return codAgenMbl;
    }

    public void setCodAgenMbl(String codAgenMbl) {
        this.codAgenMbl = codAgenMbl;
    }

    public String getCodContaMbl() {
        return codContaMbl;
    }

    public void setCodContaMbl(String codContaMbl) {
        this.codContaMbl = codContaMbl;
    }

    public Date getDtdebauIncMbl() {
        return dtdebauIncMbl;
    }

    public void setDtdebauIncMbl(Date dtdebauIncMbl) {
        this.dtdebauIncMbl = dtdebauIncMbl;
    }

    public Date getDtdebauIxcMbl() {
        return dtdebauIxcMbl;
    }

    public void setDtdebauIxcMbl(Date dtdebauIxcMbl) {
        this.dtdebauIxcMbl = dtdebauIxcMbl;
    }

    public Date getDtaberMbl() {
        return dtaberMbl;
    }

    public void setDtaberMbl(Date dtaberMbl) {
        this.dtaberMbl = dtaberMbl;
    }

    public String getProtaberMbl() {
        return protaberMbl;
    }

    public void setProtaberMbl(String protaberMbl) {
        this.protaberMbl = protaberMbl;
    }

    public Date getDtenceMbl() {
        return dtenceMbl;
    }

    public void setDtenceMbl(Date dtenceMbl) {
        this.dtenceMbl = dtenceMbl;
    }

    public String getProtenceMbl() {
        return protenceMbl;
    }

    public void setProtenceMbl(String protenceMbl) {
        this.protenceMbl = protenceMbl;
    }

    public Date getDtalterMbl() {
        return dtalterMbl;
    }

    public void setDtalterMbl(Date dtalterMbl) {
        this.dtalterMbl = dtalterMbl;
    }

    public Double getCapitMbl() {
        return capitMbl;
    }

    public void setCapitMbl(Double capitMbl) {
        this.capitMbl = capitMbl;
    }

    /**
     * Returns "R$ " followed by the value with two decimals. A null value returns null, and any
     * formatting failure is rethrown as ZalletoException, so callers must handle it.
     */
    public String getCapitMblFormatado() throws ZalletoException {
        try {
            return capitMbl != null ? "R$ ".concat(Formatacao.formataValor(capitMbl, 2, 2)) : null;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    public Double getNempreMbl() {
        return nempreMbl;
    }

    public void setNempreMbl(Double nempreMbl) {
        this.nempreMbl = nempreMbl;
    }

    /**
     * Math.round returns the nearest whole number, with halves rounding up, so 12.5 becomes 13 and
     * 12.4 becomes 12. A null value returns 0, which callers cannot tell apart from a stored zero.
     */
    public long getNempreMblFormatado() {
        return (nempreMbl != null) ? Math.round(nempreMbl) : 0;
    }

    public String getCalcmMbl() {
        return calcmMbl;
    }

    public void setCalcmMbl(String calcmMbl) {
        this.calcmMbl = calcmMbl;
    }

    public String getAlvaraMbl() {
        return alvaraMbl;
    }

    public void setAlvaraMbl(String alvaraMbl) {
        this.alvaraMbl = alvaraMbl;
    }

    public String getHoriMbl() {
        return horiMbl;
    }

    public void setHoriMbl(String horiMbl) {
        this.horiMbl = horiMbl;
    }

    public String getHorfMbl() {
        return horfMbl;
    }

    public void setHorfMbl(String horfMbl) {
        this.horfMbl = horfMbl;
    }

    /**
     * Unlike the currency getters, a formatting failure is caught here and returns null, the same
     * result as an unset value. The m2 suffix is appended with no space, so the text ends in the
     * digits followed directly by m2.
     */
    public String getMediMblFormatado() {
        try {
            return medidMbl != null ? Formatacao.formataValor(medidMbl, 2, 2).concat("m2") : null;
        } catch (Exception e) {
            return null;
        }
    }

    public Double getMedidMbl() {
        return medidMbl;
    }

    public void setMedidMbl(Double medidMbl) {
        this.medidMbl = medidMbl;
    }

    public String getJuntaMbl() {
        return juntaMbl;
    }

    public void setJuntaMbl(String juntaMbl) {
        this.juntaMbl = juntaMbl;
    }

    public Date getDjuntaMbl() {
        return djuntaMbl;
    }

    public void setDjuntaMbl(Date djuntaMbl) {
        this.djuntaMbl = djuntaMbl;
    }

    public String getJuridMbl() {
        return juridMbl;
    }

    public void setJuridMbl(String juridMbl) {
        this.juridMbl = juridMbl;
    }

    public Date getDjuridMbl() {
        return djuridMbl;
    }

    public void setDjuridMbl(Date djuridMbl) {
        this.djuridMbl = djuridMbl;
    }

    public String getInscrmMbl() {
        return inscrmMbl;
    }

    public void setInscrmMbl(String inscrmMbl) {
        this.inscrmMbl = inscrmMbl;
    }

    public String getInscreMbl() {
        return inscreMbl;
    }

    public void setInscreMbl(String inscreMbl) {
        this.inscreMbl = inscreMbl;
    }

    public Date getDtealvaraMbl() {
        return dtealvaraMbl;
    }

    public void setDtealvaraMbl(Date dtealvaraMbl) {
        this.dtealvaraMbl = dtealvaraMbl;
    }

    public Date getDtalvaraMbl() {
        return dtalvaraMbl;
    }

    public void setDtalvaraMbl(Date dtalvaraMbl) {
        this.dtalvaraMbl = dtalvaraMbl;
    }

    public Date getDtbombeiroMbl() {
        return dtbombeiroMbl;
    }

    public void setDtbombeiroMbl(Date dtbombeiroMbl) {
        this.dtbombeiroMbl = dtbombeiroMbl;
    }

    public String getRegincentivoMbl() {
        return regincentivoMbl;
    }

    public void setRegincentivoMbl(String regincentivoMbl) {
        this.regincentivoMbl = regincentivoMbl;
    }

    public Date getDataregimeMbl() {
        return dataregimeMbl;
    }

    public void setDataregimeMbl(Date dataregimeMbl) {
        this.dataregimeMbl = dataregimeMbl;
    }

    public String getCalcestimaMbl() {
        return calcestimaMbl;
    }

    public void setCalcestimaMbl(String calcestimaMbl) {
        this.calcestimaMbl = calcestimaMbl;
    }

    public String getNumportariaMbl() {
        return numportariaMbl;
    }

    public void setNumportariaMbl(String numportariaMbl) {
        this.numportariaMbl = numportariaMbl;
    }

    public Date getDataportariaMbl() {
        return dataportariaMbl;
    }

    public void setDataportariaMbl(Date dataportariaMbl) {
        this.dataportariaMbl = dataportariaMbl;
    }

    public Double getValorestimaMbl() {
        return valorestimaMbl;
    }

    public void setValorestimaMbl(Double valorestimaMbl) {
        this.valorestimaMbl = valorestimaMbl;
    }

    /**
     * Same rule as the capital getter: "R$ " plus two decimals, null for a null value, and
     * failures wrapped in ZalletoException.
     */
    public String getValorestimaMblFormatado() throws ZalletoException {
        try {
            return valorestimaMbl != null ? "R$ ".concat(Formatacao.formataValor(valorestimaMbl, 2, 2)) : null;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    public String getTipoestima() {
        return tipoestima;
    }

    public void setTipoestima(String tipoestima) {
        this.tipoestima = tipoestima;
    }

    public String getCadIptuMbl() {
        return cadIptuMbl;
    }

    public void setCadIptuMbl(String cadIptuMbl) {
        this.cadIptuMbl = cadIptuMbl;
    }

    public Integer getRegiaoMbl() {
        return regiaoMbl;
    }

    public void setRegiaoMbl(Integer regiaoMbl) {
        this.regiaoMbl = regiaoMbl;
    }

    public String getTipoissMbl() {
        return tipoissMbl;
    }

    public void setTipoissMbl(String tipoissMbl) {
        this.tipoissMbl = tipoissMbl;
    }

    /**
     * No null check is made here. The text comes from whatever TipoISSQN.getTipo resolves for the
     * stored code, and a null result from getTipo would raise NullPointerException at
     * getDescricao.
     */
    public String getTipoIssToString() {
        return TipoISSQN.getTipo(tipoissMbl).getDescricao();
    }

    public String getSituacaoMbl() {
        return situacaoMbl;
    }

    public void setSituacaoMbl(String situacaoMbl) {
        this.situacaoMbl = situacaoMbl;
    }

    public String getAtividadelivreMbl() {
        return atividadelivreMbl;
    }

    public void setAtividadelivreMbl(String atividadelivreMbl) {
        this.atividadelivreMbl = atividadelivreMbl;
    }

    public String getTipologeMbl() {
        return tipologeMbl;
    }

    public void setTipologeMbl(String tipologeMbl) {
        this.tipologeMbl = tipologeMbl;
    }

    public String getTitulologeMbl() {
        return titulologeMbl;
    }

    public void setTitulologeMbl(String titulologeMbl) {
        this.titulologeMbl = titulologeMbl;
    }

    public Date getDataopcaoMbl() {
        return dataopcaoMbl;
    }

    public void setDataopcaoMbl(Date dataopcaoMbl) {
        this.dataopcaoMbl = dataopcaoMbl;
    }

    public Double getAliqinssnfeMbl() {
        return aliqinssnfeMbl;
    }

    public void setAliqinssnfeMbl(Double aliqinssnfeMbl) {
        this.aliqinssnfeMbl = aliqinssnfeMbl;
    }

    public String getObsaliqinssnfeMbl() {
        return obsaliqinssnfeMbl;
    }

    public void setObsaliqinssnfeMbl(String obsaliqinssnfeMbl) {
        this.obsaliqinssnfeMbl = obsaliqinssnfeMbl;
    }

    /**
     * HH is the 24-hour clock, so a stored 14:05 prints as 14:05 and a stored 8:30 as 08:30,
     * formatted in the JVM's default time zone. Each call creates its own SimpleDateFormat, so the
     * formatter's mutable state is never shared between threads.
     */
    public String getSemanaInicialFormatado() {
        if (semanainicialMbl != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(semanainicialMbl);
        }
        return null;
    }

    public Date getSemanainicialMbl() {
        return semanainicialMbl;
    }

    public void setSemanainicialMbl(Date semanainicialMbl) {
        this.semanainicialMbl = semanainicialMbl;
    }

    /**
     * Same HH:mm rule as the start-time getter; null gives null.
     */
    public String getSemanaFinalFormatado() {
        if (semanafinalMbl != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(semanafinalMbl);
        }
        return null;
    }

    public Date getSemanafinalMbl() {
        return semanafinalMbl;
    }

    public void setSemanafinalMbl(Date semanafinalMbl) {
        this.semanafinalMbl = semanafinalMbl;
    }

    /**
     * The Saturday start and end getters follow the same HH:mm rule, each with its own formatter
     * per call.
     */
    public String getSabadoInicialFormatado() {
        if (sabadoinicialMbl != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(sabadoinicialMbl);
        }
        return null;
    }

    public Date getSabadoinicialMbl() {
        return sabadoinicialMbl;
    }

    public void setSabadoinicialMbl(Date sabadoinicialMbl) {
        this.sabadoinicialMbl = sabadoinicialMbl;
    }

    public String getSabadoFinalFormatado() {
        if (sabadofinalMbl != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(sabadofinalMbl);
        }
        return null;
    }

    public Date getSabadofinalMbl() {
        return sabadofinalMbl;
    }

    public void setSabadofinalMbl(Date sabadofinalMbl) {
        this.sabadofinalMbl = sabadofinalMbl;
    }

    /**
     * The Sunday pair uses the same HH:mm formatting; an unset field yields null rather than an
     * empty string.
     */
    public String getDomingoInicialFormatado() {
        if (domingoinicialMbl != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(domingoinicialMbl);
        }
        return null;
    }

    public Date getDomingoinicialMbl() {
        return domingoinicialMbl;
    }

    public void setDomingoinicialMbl(Date domingoinicialMbl) {
        this.domingoinicialMbl = domingoinicialMbl;
    }

    public String getDomingoFinalFormatado() {
        if (domingofinalMbl != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(domingofinalMbl);
        }
        return null;
    }

    public Date getDomingofinalMbl() {
        return domingofinalMbl;
    }

    public void setDomingofinalMbl(Date domingofinalMbl) {
        this.domingofinalMbl = domingofinalMbl;
    }

    /**
     * The holiday pair is formatted the same way as the weekday, Saturday and Sunday pairs.
     */
    public String getFeriadoInicialFormatado() {
        if (feriadoinicialMbl != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(feriadoinicialMbl);
        }
        return null;
    }

    public Date getFeriadoinicialMbl() {
        return feriadoinicialMbl;
    }

    public void setFeriadoinicialMbl(Date feriadoinicialMbl) {
        this.feriadoinicialMbl = feriadoinicialMbl;
    }

    public String getFeriadoFinalFormatado() {
        if (feriadofinalMbl != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(feriadofinalMbl);
        }
        return null;
    }

    public Date getFeriadofinalMbl() {
        return feriadofinalMbl;
    }

    public void setFeriadofinalMbl(Date feriadofinalMbl) {
        this.feriadofinalMbl = feriadofinalMbl;
    }

    public String getRestricaohorarioMbl() {
        return restricaohorarioMbl;
    }

    public void setRestricaohorarioMbl(String restricaohorarioMbl) {
        this.restricaohorarioMbl = restricaohorarioMbl;
    }

    public String getNroalvaraMbl() {
        return nroalvaraMbl;
    }

    public void setNroalvaraMbl(String nroalvaraMbl) {
        this.nroalvaraMbl = nroalvaraMbl;
    }

    public Date getDataisencaoMbl() {
        return dataisencaoMbl;
    }

    public void setDataisencaoMbl(Date dataisencaoMbl) {
        this.dataisencaoMbl = dataisencaoMbl;
    }

    public String getIsentoissqnMbl() {
        return isentoissqnMbl;
    }

    public void setIsentoissqnMbl(String isentoissqnMbl) {
        this.isentoissqnMbl = isentoissqnMbl;
    }

    public String getHisto1Mbl() {
        return histo1Mbl;
    }

    public void setHisto1Mbl(String histo1Mbl) {
        this.histo1Mbl = histo1Mbl;
    }

    public String getDescativMbl() {
        return descativMbl;
    }

    public void setDescativMbl(String descativMbl) {
        this.descativMbl = descativMbl;
    }

    public Integer getNdiasMbl() {
        return ndiasMbl;
    }

    public void setNdiasMbl(Integer ndiasMbl) {
        this.ndiasMbl = ndiasMbl;
    }

    public String getRegimecaixaMbl() {
        return regimecaixaMbl;
    }

    public void setRegimecaixaMbl(String regimecaixaMbl) {
        this.regimecaixaMbl = regimecaixaMbl;
    }

    public String getNaoemitenfeMbl() {
        return naoemitenfeMbl;
    }

    public void setNaoemitenfeMbl(String naoemitenfeMbl) {
        this.naoemitenfeMbl = naoemitenfeMbl;
    }

    public String getVenvigilanciaMbl() {
        return venvigilanciaMbl;
    }

    public void setVenvigilanciaMbl(String venvigilanciaMbl) {
        this.venvigilanciaMbl = venvigilanciaMbl;
    }

    public String getDetalhehorarioespecMbl() {
        return detalhehorarioespecMbl;
    }

    public void setDetalhehorarioespecMbl(String detalhehorarioespecMbl) {
        this.detalhehorarioespecMbl = detalhehorarioespecMbl;
    }

    public String getRequeralvbombMbl() {
        return requeralvbombMbl;
    }

    public void setRequeralvbombMbl(String requeralvbombMbl) {
        this.requeralvbombMbl = requeralvbombMbl;
    }

    public String getRequeralvvigMbl() {
        return requeralvvigMbl;
    }

    public void setRequeralvvigMbl(String requeralvvigMbl) {
        this.requeralvvigMbl = requeralvvigMbl;
    }

    public String getRequeralvambMbl() {
        return requeralvambMbl;
    }

    public void setRequeralvambMbl(String requeralvambMbl) {
        this.requeralvambMbl = requeralvambMbl;
    }

    public String getNrplantaMbl() {
        return nrplantaMbl;
    }

    public void setNrplantaMbl(String nrplantaMbl) {
        this.nrplantaMbl = nrplantaMbl;
    }

    public Date getDthabiteseMbl() {
        return dthabiteseMbl;
    }

    public void setDthabiteseMbl(Date dthabiteseMbl) {
        this.dthabiteseMbl = dthabiteseMbl;
    }

    /**
     * Null or empty returns null, not an empty string. Otherwise each character is paired with the
     * DiasFuncionamento constant for the current counter, starting at 1, and an 'S' appends that
     * constant's description with no separator between days.
     */
    public String getSemanafuncFormatado() {
        if (!Utils.isNullOrEmpty(semanafuncMbl)) {
            StringBuilder sb = new StringBuilder();
            DiasFuncionamento diaEnum;
            int contador = 1;
            // Runs once per character, so an eight-character value asks DiasFuncionamento.get for
            // as many as eight counters. A null constant from get would make the switch throw
            // NullPointerException.
            for (char dia : semanafuncMbl.toCharArray()) {
                diaEnum = DiasFuncionamento.get(contador);
                // The DOMINGO branch leaves contador unchanged, while every other constant moves
                // it to the next value before the next character is read.
                switch (diaEnum) {
                    case DOMINGO:
                        if (dia == 'S') {
                            sb.append(diaEnum.getDescricao());
                        }
                        break;
                    default:
                        if (dia == 'S') {
                            sb.append(diaEnum.getDescricao());
                        }
                        contador++;
                }
            }
            return sb.toString();
        }
        return null;
    }

    public String getSemanafuncMbl() {
        return semanafuncMbl;
    }

    public void setSemanafuncMbl(String semanafuncMbl) {
        this.semanafuncMbl = semanafuncMbl;
    }

    public String getLoginIncMbl() {
        return loginIncMbl;
    }

    public void setLoginIncMbl(String loginIncMbl) {
        this.loginIncMbl = loginIncMbl;
    }

    public Date getDtaIncMbl() {
        return dtaIncMbl;
    }

    public void setDtaIncMbl(Date dtaIncMbl) {
        this.dtaIncMbl = dtaIncMbl;
    }

    public String getLoginAltMbl() {
        return loginAltMbl;
    }

    public void setLoginAltMbl(String loginAltMbl) {
        this.loginAltMbl = loginAltMbl;
    }

    public Date getDtaAltMbl() {
        return dtaAltMbl;
    }

    public void setDtaAltMbl(Date dtaAltMbl) {
        this.dtaAltMbl = dtaAltMbl;
    }

    public String getCodIptMbl() {
        return codIptMbl;
    }

    public void setCodIptMbl(String codIptMbl) {
        this.codIptMbl = codIptMbl;
    }

    public String getChassiMbl() {
        return chassiMbl;
    }

    public void setChassiMbl(String chassiMbl) {
        this.chassiMbl = chassiMbl;
    }

    public String getCorMbl() {
        return corMbl;
    }

    public void setCorMbl(String corMbl) {
        this.corMbl = corMbl;
    }

    public String getAnofabriMbl() {
        return anofabriMbl;
    }

    public void setAnofabriMbl(String anofabriMbl) {
        this.anofabriMbl = anofabriMbl;
    }

    public String getAnomodeloMbl() {
        return anomodeloMbl;
    }

    public void setAnomodeloMbl(String anomodeloMbl) {
        this.anomodeloMbl = anomodeloMbl;
    }

    public String getPlacaMbl() {
        return placaMbl;
    }

    public void setPlacaMbl(String placaMbl) {
        this.placaMbl = placaMbl;
    }

    public String getCidadeplacaMbl() {
        return cidadeplacaMbl;
    }

    public void setCidadeplacaMbl(String cidadeplacaMbl) {
        this.cidadeplacaMbl = cidadeplacaMbl;
    }

    public String getModeloMbl() {
        return modeloMbl;
    }

    public void setModeloMbl(String modeloMbl) {
        this.modeloMbl = modeloMbl;
    }

    public String getMarcaMbl() {
        return marcaMbl;
    }

    public void setMarcaMbl(String marcaMbl) {
        this.marcaMbl = marcaMbl;
    }

    public String getCombustivelMbl() {
        return combustivelMbl;
    }

    public void setCombustivelMbl(String combustivelMbl) {
        this.combustivelMbl = combustivelMbl;
    }

    public String getRenavamMbl() {
        return renavamMbl;
    }

    public void setRenavamMbl(String renavamMbl) {
        this.renavamMbl = renavamMbl;
    }

    public Double getCapacidadetanqueMbl() {
        return capacidadetanqueMbl;
    }

    public void setCapacidadetanqueMbl(Double capacidadetanqueMbl) {
        this.capacidadetanqueMbl = capacidadetanqueMbl;
    }

    public Integer getNpassageirosMbl() {
        return npassageirosMbl;
    }

    public void setNpassageirosMbl(Integer npassageirosMbl) {
        this.npassageirosMbl = npassageirosMbl;
    }

    public String getNroalvarambMbl() {
        return nroalvarambMbl;
    }

    public void setNroalvarambMbl(String nroalvarambMbl) {
        this.nroalvarambMbl = nroalvarambMbl;
    }

    public String getNroalvarabombMbl() {
        return nroalvarabombMbl;
    }

    public void setNroalvarabombMbl(String nroalvarabombMbl) {
        this.nroalvarabombMbl = nroalvarabombMbl;
    }

    public Date getDataalvaraambMbl() {
        return dataalvaraambMbl;
    }

    public void setDataalvaraambMbl(Date dataalvaraambMbl) {
        this.dataalvaraambMbl = dataalvaraambMbl;
    }

    public Date getDataealvaraambMbl() {
        return dataealvaraambMbl;
    }

    public void setDataealvaraambMbl(Date dataealvaraambMbl) {
        this.dataealvaraambMbl = dataealvaraambMbl;
    }

    public String getNroalvaravigMbl() {
        return nroalvaravigMbl;
    }

    public void setNroalvaravigMbl(String nroalvaravigMbl) {
        this.nroalvaravigMbl = nroalvaravigMbl;
    }

    public Date getDataalvaravigMbl() {
        return dataalvaravigMbl;
    }

    public void setDataalvaravigMbl(Date dataalvaravigMbl) {
        this.dataalvaravigMbl = dataalvaravigMbl;
    }

    public String getProcessoexigibilidadeMbl() {
        return processoexigibilidadeMbl;
    }

    public void setProcessoexigibilidadeMbl(String processoexigibilidadeMbl) {
        this.processoexigibilidadeMbl = processoexigibilidadeMbl;
    }

    public Date getDataexigibilidadeMbl() {
        return dataexigibilidadeMbl;
    }

    public void setDataexigibilidadeMbl(Date dataexigibilidadeMbl) {
        this.dataexigibilidadeMbl = dataexigibilidadeMbl;
    }

    public Date getDataregimeespecialtribMbl() {
        return dataregimeespecialtribMbl;
    }

    public void setDataregimeespecialtribMbl(Date dataregimeespecialtribMbl) {
        this.dataregimeespecialtribMbl = dataregimeespecialtribMbl;
    }

    public String getOptantesimplesMbl() {
        return optantesimplesMbl;
    }

    public void setOptantesimplesMbl(String optantesimplesMbl) {
        this.optantesimplesMbl = optantesimplesMbl;
    }

    /**
     * Only the exact string S yields Sim; null, a lowercase s or any other value yields Não.
     */
    public String getOptantesimplesMblFormatado() {
        return optantesimplesMbl != null && "S".equals(optantesimplesMbl) ? "Sim" : "Não";
    }

    public Date getDataopcaofimMbl() {
        return dataopcaofimMbl;
    }

    public void setDataopcaofimMbl(Date dataopcaofimMbl) {
        this.dataopcaofimMbl = dataopcaofimMbl;
    }

    public Date getDatatipoissMbl() {
        return datatipoissMbl;
    }

    public void setDatatipoissMbl(Date datatipoissMbl) {
        this.datatipoissMbl = datatipoissMbl;
    }

    public String getPermiterpsMbl() {
        return permiterpsMbl;
    }

    public void setPermiterpsMbl(String permiterpsMbl) {
        this.permiterpsMbl = permiterpsMbl;
    }

    public String getPermitedmsMbl() {
        return permitedmsMbl;
    }

    public void setPermitedmsMbl(String permitedmsMbl) {
        this.permitedmsMbl = permitedmsMbl;
    }

    public String getInstituicaofinanceiraMbl() {
        return instituicaofinanceiraMbl;
    }

    public void setInstituicaofinanceiraMbl(String instituicaofinanceiraMbl) {
        this.instituicaofinanceiraMbl = instituicaofinanceiraMbl;
    }

    public String getUtilizanfeMbl() {
        return utilizanfeMbl;
    }

    public void setUtilizanfeMbl(String utilizanfeMbl) {
        this.utilizanfeMbl = utilizanfeMbl;
    }

    public String getUtilizadeclatomadorMbl() {
        return utilizadeclatomadorMbl;
    }

    public void setUtilizadeclatomadorMbl(String utilizadeclatomadorMbl) {
        this.utilizadeclatomadorMbl = utilizadeclatomadorMbl;
    }

    public String getUtilizadeclaprestadorMbl() {
        return utilizadeclaprestadorMbl;
    }

    public void setUtilizadeclaprestadorMbl(String utilizadeclaprestadorMbl) {
        this.utilizadeclaprestadorMbl = utilizadeclaprestadorMbl;
    }

    public String getExigibilidadeissMbl() {
        return exigibilidadeissMbl;
    }

    public void setExigibilidadeissMbl(String exigibilidadeissMbl) {
        this.exigibilidadeissMbl = exigibilidadeissMbl;
    }

    /**
     * Like getTipoIssToString, this has no guard of its own, so a null or unknown code behaves
     * however ExigibilidadeISS.getExibilidade handles it.
     */
    public String getExigibilidadeIssToString() {
        return ExigibilidadeISS.getExibilidade(exigibilidadeissMbl).getDescricao();
    }

    public String getRegimeespecialtribMbl() {
        return regimeespecialtribMbl;
    }

    public void setRegimeespecialtribMbl(String regimeespecialtribMbl) {
        this.regimeespecialtribMbl = regimeespecialtribMbl;
    }

    /**
     * Resolves through RegimeEspecialTributacao.getRegime without the empty-value check that isMei
     * applies first.
     */
    public String getRegimeEspecialToString() {
        return RegimeEspecialTributacao.getRegime(regimeespecialtribMbl).getDescricao();
    }

    public String getNomefauxMbl() {
        return nomefauxMbl;
    }

    public void setNomefauxMbl(String nomefauxMbl) {
        this.nomefauxMbl = nomefauxMbl;
    }

    public String getNomefMbl() {
        return nomefMbl;
    }

    public void setNomefMbl(String nomefMbl) {
        this.nomefMbl = nomefMbl;
    }

    public List<LiCadativ> getLiCadativList() {
        return liCadativList;
    }

    public void setLiCadativList(List<LiCadativ> liCadativList) {
        this.liCadativList = liCadativList;
    }

    public CepTipologia getCepTipologiaEscritorio() {
        return cepTipologiaEscritorio;
    }

    public void setCepTipologiaEscritorio(CepTipologia cepTipologiaEscritorio) {
        this.cepTipologiaEscritorio = cepTipologiaEscritorio;
    }

    public CepTipologia getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologia cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public CepTitulacao getCepTitulacaoEscritorio() {
        return cepTitulacaoEscritorio;
    }

    public void setCepTitulacaoEscritorio(CepTitulacao cepTitulacaoEscritorio) {
        this.cepTitulacaoEscritorio = cepTitulacaoEscritorio;
    }

    public CepTitulacao getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacao cepTitulacao) {
        this.cepTitulacao = cepTitulacao;
    }

    public GrBairro getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
    }

    public GrBairro getGrBairroEscritorio() {
        return grBairroEscritorio;
    }

    public void setGrBairroEscritorio(GrBairro grBairroEscritorio) {
        this.grBairroEscritorio = grBairroEscritorio;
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

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public GrLogra getGrLogra() {
        return grLogra;
    }

    public void setGrLogra(GrLogra grLogra) {
        this.grLogra = grLogra;
    }

    public GrLogra getGrLograEscritorio() {
        return grLograEscritorio;
    }

    public void setGrLograEscritorio(GrLogra grLograEscritorio) {
        this.grLograEscritorio = grLograEscritorio;
    }

    public LiEscritorio getLiEscritorio() {
        return liEscritorio;
    }

    public void setLiEscritorio(LiEscritorio liEscritorio) {
        this.liEscritorio = liEscritorio;
    }

    /**
     * Reads the same liTipocadastro field as getLiTipocadastro further down, so both spellings of
     * the accessor pair change one value.
     */
    public LiTipocadastro getLiTipoCadastro() {
        return liTipocadastro;
    }

    public void setLiTipoCadastro(LiTipocadastro liTipocadastro) {
        this.liTipocadastro = liTipocadastro;
    }

    public LiTipoempresa getLiTipoempresa() {
        return liTipoempresa;
    }

    public void setLiTipoempresa(LiTipoempresa liTipoempresa) {
        this.liTipoempresa = liTipoempresa;
    }

    public Integer getCodTpcMbl() {
        return codTpcMbl;
    }

    public void setCodTpcMbl(Integer codTpcMbl) {
        this.codTpcMbl = codTpcMbl;
    }

    public Integer getCodTemMbl() {
        return codTemMbl;
    }

    public void setCodTemMbl(Integer codTemMbl) {
        this.codTemMbl = codTemMbl;
    }

    public Integer getCodEscMbl() {
        return codEscMbl;
    }

    public void setCodEscMbl(Integer codEscMbl) {
        this.codEscMbl = codEscMbl;
    }

    public Integer getCodLogMbl() {
        return codLogMbl;
    }

    public void setCodLogMbl(Integer codLogMbl) {
        this.codLogMbl = codLogMbl;
    }

    public Integer getCodBaiMbl() {
        return codBaiMbl;
    }

    public void setCodBaiMbl(Integer codBaiMbl) {
        this.codBaiMbl = codBaiMbl;
    }

    public String getCodtifMbl() {
        return codtifMbl;
    }

    public void setCodtifMbl(String codtifMbl) {
        this.codtifMbl = codtifMbl;
    }

    public String getCodCntMbl() {
        return codCntMbl;
    }

    public void setCodCntMbl(String codCntMbl) {
        this.codCntMbl = codCntMbl;
    }

    public Integer getCodBaieMbl() {
        return codBaieMbl;
    }

    public void setCodBaieMbl(Integer codBaieMbl) {
        this.codBaieMbl = codBaieMbl;
    }

    public String getRequercetesbMbl() {
        return requercetesbMbl;
    }

    public void setRequercetesbMbl(String requercetesbMbl) {
        this.requercetesbMbl = requercetesbMbl;
    }

    public String getNrocetesbMbl() {
        return nrocetesbMbl;
    }

    public void setNrocetesbMbl(String nrocetesbMbl) {
        this.nrocetesbMbl = nrocetesbMbl;
    }

    public Date getDatacetesbMbl() {
        return datacetesbMbl;
    }

    public void setDatacetesbMbl(Date datacetesbMbl) {
        this.datacetesbMbl = datacetesbMbl;
    }

    public String getRequeralvaraMbl() {
        return requeralvaraMbl;
    }

    public void setRequeralvaraMbl(String requeralvaraMbl) {
        this.requeralvaraMbl = requeralvaraMbl;
    }

    public String getProtalterMbl() {
        return protalterMbl;
    }

    public void setProtalterMbl(String protalterMbl) {
        this.protalterMbl = protalterMbl;
    }

    public Integer getIndiceDocMbl() {
        return indiceDocMbl;
    }

    public void setIndiceDocMbl(Integer indiceDocMbl) {
        this.indiceDocMbl = indiceDocMbl;
    }

    public Date getDtalvarajucespMbl() {
        return dtalvarajucespMbl;
    }

    public void setDtalvarajucespMbl(Date dtalvarajucespMbl) {
        this.dtalvarajucespMbl = dtalvarajucespMbl;
    }

    public Date getDtealvarajucespMbl() {
        return dtealvarajucespMbl;
    }

    public void setDtealvarajucespMbl(Date dtealvarajucespMbl) {
        this.dtealvarajucespMbl = dtealvarajucespMbl;
    }

    public String getRequeralvarajucespMbl() {
        return requeralvarajucespMbl;
    }

    public void setRequeralvarajucespMbl(String requeralvarajucespMbl) {
        this.requeralvarajucespMbl = requeralvarajucespMbl;
    }

    public String getNroalvarajucespMbl() {
        return nroalvarajucespMbl;
    }

    public void setNroalvarajucespMbl(String nroalvarajucespMbl) {
        this.nroalvarajucespMbl = nroalvarajucespMbl;
    }

    public Date getDtebombeiroMbl() {
        return dtebombeiroMbl;
    }

    public void setDtebombeiroMbl(Date dtebombeiroMbl) {
        this.dtebombeiroMbl = dtebombeiroMbl;
    }

    public Date getDataealvaravigMbl() {
        return dataealvaravigMbl;
    }

    public void setDataealvaravigMbl(Date dataealvaravigMbl) {
        this.dataealvaravigMbl = dataealvaravigMbl;
    }

    public Date getDataecetesbMbl() {
        return dataecetesbMbl;
    }

    public void setDataecetesbMbl(Date dataecetesbMbl) {
        this.dataecetesbMbl = dataecetesbMbl;
    }

    /**
     * Depends only on the key and gives 0 when the key is null, which keeps it consistent with
     * equals. Changing the key of an instance already in a HashSet leaves that instance in the
     * wrong bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liMobilPK != null ? liMobilPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false; a subclass instance can
        // still compare equal to a LiMobil.
        if (!(object instanceof LiMobil)) {
            return false;
        }
        LiMobil other = (LiMobil) object;
        // Trace: both keys null gives true; this key null and the other's set gives false; when
        // this key is set, LiMobilPK.equals decides. Other fields are ignored, so two copies of
        // the same row compare equal.
        return (this.liMobilPK != null || other.liMobilPK == null) && (this.liMobilPK == null || this.liMobilPK.equals(other.liMobilPK));
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiMobil[ liMobilPK=" + liMobilPK + " ]";
    }

    public Integer getCodLogeMbl() {
        return codLogeMbl;
    }

    public void setCodLogeMbl(Integer codLogeMbl) {
        this.codLogeMbl = codLogeMbl;
    }

    @XmlTransient
    public List<GrAlvaras> getGrAlvarasList() {
        return grAlvarasList;
    }

    public void setGrAlvarasList(List<GrAlvaras> grAlvarasList) {
        this.grAlvarasList = grAlvarasList;
    }

    @XmlTransient
    public List<LiSocios> getLiSociosList() {
        return liSociosList;
    }

    public void setLiSociosList(List<LiSocios> liSociosList) {
        this.liSociosList = liSociosList;
    }

    public LiTituloinstfinanceira getLiTituloinstfinanceira() {
        return liTituloinstfinanceira;
    }

    public void setLiTituloinstfinanceira(LiTituloinstfinanceira liTituloinstfinanceira) {
        this.liTituloinstfinanceira = liTituloinstfinanceira;
    }

    public LiTiporestricaohorario getLiTiporestricaohorario() {
        return liTiporestricaohorario;
    }

    public void setLiTiporestricaohorario(LiTiporestricaohorario liTiporestricaohorario) {
        this.liTiporestricaohorario = liTiporestricaohorario;
    }

    public LiTipodetalhehorario getLiTipodetalhehorario() {
        return liTipodetalhehorario;
    }

    public void setLiTipodetalhehorario(LiTipodetalhehorario liTipodetalhehorario) {
        this.liTipodetalhehorario = liTipodetalhehorario;
    }

    public GrBanco getGrBanco() {
        return grBanco;
    }

    public void setGrBanco(GrBanco grBanco) {
        this.grBanco = grBanco;
    }

    public List<LiCadreceitas> getLiCadreceitasList() {
        return liCadreceitasList;
    }

    public void setLiCadreceitasList(List<LiCadreceitas> liCadreceitasList) {
        this.liCadreceitasList = liCadreceitasList;
    }

    public List<LiCadcnae> getLiCadcnaeList() {
        return liCadcnaeList;
    }

    public void setLiCadcnaeList(List<LiCadcnae> liCadcnaeList) {
        this.liCadcnaeList = liCadcnaeList;
    }

    public String getResponsaTriMbl() {
        return responsaTriMbl;
    }

    public void setResponsaTriMbl(String responsaTriMbl) {
        this.responsaTriMbl = responsaTriMbl;
    }

    public String getCodCidMbl() {
        return codCidMbl;
    }

    public void setCodCidMbl(String codCidMbl) {
        this.codCidMbl = codCidMbl;
    }

    public LiTipocadastro getLiTipocadastro() {
        return liTipocadastro;
    }

    public void setLiTipocadastro(LiTipocadastro liTipocadastro) {
        this.liTipocadastro = liTipocadastro;
    }

    public List<LiCadrestricao> getLiCadrestricaoList() {
        return liCadrestricaoList;
    }

    public void setLiCadrestricaoList(List<LiCadrestricao> liCadrestricaoList) {
        this.liCadrestricaoList = liCadrestricaoList;
    }

    public Integer getCodTipMbl() {
        return codTipMbl;
    }

    public void setCodTipMbl(Integer codTipMbl) {
        this.codTipMbl = codTipMbl;
    }

    public Integer getCodTipeMbl() {
        return codTipeMbl;
    }

    public void setCodTipeMbl(Integer codTipeMbl) {
        this.codTipeMbl = codTipeMbl;
    }

    public Integer getCodTitMbl() {
        return codTitMbl;
    }

    public void setCodTitMbl(Integer codTitMbl) {
        this.codTitMbl = codTitMbl;
    }

    public Integer getCodTiteMbl() {
        return codTiteMbl;
    }

    public void setCodTiteMbl(Integer codTiteMbl) {
        this.codTiteMbl = codTiteMbl;
    }

    public String getRequeralvhespMbl() {
        return requeralvhespMbl;
    }

    public void setRequeralvhespMbl(String requeralvhespMbl) {
        this.requeralvhespMbl = requeralvhespMbl;
    }

    public Date getDataalvhespMbl() {
        return dataalvhespMbl;
    }

    public void setDataalvhespMbl(Date dataalvhespMbl) {
        this.dataalvhespMbl = dataalvhespMbl;
    }

    public String getRequersoloMbl() {
        return requersoloMbl;
    }

    public void setRequersoloMbl(String requersoloMbl) {
        this.requersoloMbl = requersoloMbl;
    }

    public Date getDatasoloMbl() {
        return datasoloMbl;
    }

    public void setDatasoloMbl(Date datasoloMbl) {
        this.datasoloMbl = datasoloMbl;
    }

    public String getRequeranpMbl() {
        return requeranpMbl;
    }

    public void setRequeranpMbl(String requeranpMbl) {
        this.requeranpMbl = requeranpMbl;
    }

    public Date getDataanpMbl() {
        return dataanpMbl;
    }

    public void setDataanpMbl(Date dataanpMbl) {
        this.dataanpMbl = dataanpMbl;
    }

    public String getRequeroutrosMbl() {
        return requeroutrosMbl;
    }

    public void setRequeroutrosMbl(String requeroutrosMbl) {
        this.requeroutrosMbl = requeroutrosMbl;
    }

    public Date getDataoutrosMbl() {
        return dataoutrosMbl;
    }

    public void setDataoutrosMbl(Date dataoutrosMbl) {
        this.dataoutrosMbl = dataoutrosMbl;
    }

    public String getRequeralvarturMbl() {
        return requeralvarturMbl;
    }

    public void setRequeralvarturMbl(String requeralvarturMbl) {
        this.requeralvarturMbl = requeralvarturMbl;
    }

    public Date getDtalvarturMbl() {
        return dtalvarturMbl;
    }

    public void setDtalvarturMbl(Date dtalvarturMbl) {
        this.dtalvarturMbl = dtalvarturMbl;
    }

    /**
     * Runs before the provider inserts the row: it stamps dtaIncMbl and strips hyphens from both
     * CEPs. replaceAll takes a regular expression, but a lone hyphen has no special meaning there,
     * so 12345-678 becomes 12345678. Null and empty values are skipped.
     */
    @PrePersist
    public void prePersist() {
        setDtaIncMbl(new Date());
        if (getCepeMbl() != null && !"".equals(getCepeMbl())) {
            setCepeMbl(getCepeMbl().replaceAll("-", ""));
        }
        if (getCepiMbl() != null && !"".equals(getCepiMbl())) {
            setCepiMbl(getCepiMbl().replaceAll("-", ""));
        }
    }

    /**
     * Same CEP normalisation as prePersist, but it stamps dtaAltMbl and leaves dtaIncMbl
     * untouched. It runs only when the provider issues an update for this entity, not on every
     * flush.
     */
    @PreUpdate
    public void preUpdate() {
        setDtaAltMbl(new Date());
        if (getCepeMbl() != null && !"".equals(getCepeMbl())) {
            setCepeMbl(getCepeMbl().replaceAll("-", ""));
        }
        if (getCepiMbl() != null && !"".equals(getCepiMbl())) {
            setCepiMbl(getCepiMbl().replaceAll("-", ""));
        }
    }

    /**
     * Each of the four wrappers passes one number-and-date pair to escreverDadosLicenca; this one
     * passes nroalvaraMbl and dtalvaraMbl.
     */
    public String recuperarDadosLicencaMunicipalToString() {
        return escreverDadosLicenca(nroalvaraMbl, dtalvaraMbl);
    }

    /**
     * Passes nroalvaravigMbl with dataalvaravigMbl.
     */
    public String recuperarDadosLicencaVigilanciaToString() {
        return escreverDadosLicenca(nroalvaravigMbl, dataalvaravigMbl);
    }

    /**
     * Passes nrocetesbMbl with datacetesbMbl.
     */
    public String recuperarDadosLicencaCetesbToString() {
        return escreverDadosLicenca(nrocetesbMbl, datacetesbMbl);
    }

    /**
     * Pairs nroalvarabombMbl with dtbombeiroMbl; dtebombeiroMbl is not read here.
     */
    public String recuperarDadosLicencaBombeirosToString() {
        return escreverDadosLicenca(nroalvarabombMbl, dtbombeiroMbl);
    }

    /**
     * Trace: number 123 with no date gives "Nro Lic: 123". No number but a date gives " Data: "
     * followed by the dd/MM/yyyy text, including the leading space. Neither value gives an empty
     * string, never null.
     */
    private String escreverDadosLicenca(String numeroLicenca, Date dataLicenca) {
        final StringBuilder sb = new StringBuilder();
        if (!Utils.isNullOrEmpty(numeroLicenca)) {
            sb.append("Nro Lic: ").append(numeroLicenca);
        }
        if (dataLicenca != null) {
            String dataFormatada = new SimpleDateFormat("dd/MM/yyyy").format(dataLicenca);
            sb.append(" Data: ").append(dataFormatada);
        }
        return sb.toString();
    }

    /**
     * Reads one character at the zero-based position DiasSemana.SEGUNDA.getId(). Null or empty
     * returns false before substring is reached. A value shorter than that position plus one makes
     * substring throw StringIndexOutOfBoundsException instead of returning false.
     */
    public boolean getFuncionamentoSegunda() {
        return !Utils.isNullOrEmpty(getSemanafuncMbl())
                && "S".equals(getSemanafuncMbl().substring(DiasSemana.SEGUNDA.getId(), DiasSemana.SEGUNDA.getId() + 1));
    }

    /**
     * Same single-position check, using DiasSemana.TERCA.getId() as the index.
     */
    public boolean getFuncionamentoTerca() {
        return !Utils.isNullOrEmpty(getSemanafuncMbl())
                && "S".equals(getSemanafuncMbl().substring(DiasSemana.TERCA.getId(), DiasSemana.TERCA.getId() + 1));
    }

    /**
     * Same check, at the index of DiasSemana.QUARTA.
     */
    public boolean getFuncionamentoQuarta() {
        return !Utils.isNullOrEmpty(getSemanafuncMbl())
                && "S".equals(getSemanafuncMbl().substring(DiasSemana.QUARTA.getId(), DiasSemana.QUARTA.getId() + 1));
    }

    /**
     * Same check, at the index of DiasSemana.QUINTA.
     */
    public boolean getFuncionamentoQuinta() {
        return !Utils.isNullOrEmpty(getSemanafuncMbl())
                && "S".equals(getSemanafuncMbl().substring(DiasSemana.QUINTA.getId(), DiasSemana.QUINTA.getId() + 1));
    }

    /**
     * Same check, at the index of DiasSemana.SEXTA.
     */
    public boolean getFuncionamentoSexta() {
        return !Utils.isNullOrEmpty(getSemanafuncMbl())
                && "S".equals(getSemanafuncMbl().substring(DiasSemana.SEXTA.getId(), DiasSemana.SEXTA.getId() + 1));
    }

    /**
     * Same check, at the index of DiasSemana.SABADO.
     */
    public boolean getFuncionamentoSabado() {
        return !Utils.isNullOrEmpty(getSemanafuncMbl())
                && "S".equals(getSemanafuncMbl().substring(DiasSemana.SABADO.getId(), DiasSemana.SABADO.getId() + 1));
    }

    /**
     * Same check, at the index of DiasSemana.DOMINGO; this getter reads its position from
     * DiasSemana, while getSemanafuncFormatado walks the characters in order.
     */
    public boolean getFuncionamentoDomingo() {
        return !Utils.isNullOrEmpty(getSemanafuncMbl())
                && "S".equals(getSemanafuncMbl().substring(DiasSemana.DOMINGO.getId(), DiasSemana.DOMINGO.getId() + 1));
    }

    /**
     * Null or empty returns false before RegimeEspecialTributacao.getRegime is called. Otherwise
     * the stored text must resolve to the MEI constant itself, and enum constants compare by
     * identity.
     */
    public boolean isMei() {
        return !Utils.isNullOrEmpty(regimeespecialtribMbl)
                && RegimeEspecialTributacao.getRegime(regimeespecialtribMbl) == RegimeEspecialTributacao.MEI;
    }

    public String getPermitealterarexigibilnfseMbl() {
        return permitealterarexigibilnfseMbl;
    }

    public void setPermitealterarexigibilnfseMbl(String permitealterarexigibilnfseMbl) {
        this.permitealterarexigibilnfseMbl = permitealterarexigibilnfseMbl;
    }

    public String getNaopermitecnpjcpfinvalidoMbl() {
        return naopermitecnpjcpfinvalidoMbl;
    }

    public void setNaopermitecnpjcpfinvalidoMbl(String naopermitecnpjcpfinvalidoMbl) {
        this.naopermitecnpjcpfinvalidoMbl = naopermitecnpjcpfinvalidoMbl;
    }

    public String getPermiteNfseSemtomadorMbl() {
        return permiteNfseSemtomadorMbl;
    }

    public void setPermiteNfseSemtomadorMbl(String permiteNfseSemtomadorMbl) {
        this.permiteNfseSemtomadorMbl = permiteNfseSemtomadorMbl;
    }

    public Integer getTipoDeclaracaoMbl() {
        return tipoDeclaracaoMbl;
    }

    public void setTipoDeclaracaoMbl(Integer tipoDeclaracaoMbl) {
        this.tipoDeclaracaoMbl = tipoDeclaracaoMbl;
    }

    public Integer getSituacaolimiteMbl() {
        return situacaolimiteMbl;
    }

    public void setSituacaolimiteMbl(Integer situacaolimiteMbl) {
        this.situacaolimiteMbl = situacaolimiteMbl;
    }

    /**
     * Returns N on new instances until something sets it, because of the field initialiser.
     */
    public String getPermitealtmunicincidnfseMbl() {
        return permitealtmunicincidnfseMbl;
    }

    public void setPermitealtmunicincidnfseMbl(String permitealtmunicincidnfseMbl) {
        this.permitealtmunicincidnfseMbl = permitealtmunicincidnfseMbl;
    }

    public String getLocprestelocincidMbl() {
        return locprestelocincidMbl;
    }

    public void setLocprestelocincidMbl(String locprestelocincidMbl) {
        this.locprestelocincidMbl = locprestelocincidMbl;
    }

    public Date getCompetencialimiteMbl() {
        return competencialimiteMbl;
    }

    public void setCompetencialimiteMbl(Date competencialimiteMbl) {
        this.competencialimiteMbl = competencialimiteMbl;
    }

}
