/*
 * Maps each row of the GR_DOCUMENTOS table to a JPA entity. The row is identified by the
 * three-column GrDocumentosPK, and its plain columns are held as nullable wrapper, string or
 * java.sql date and time fields. Four many-to-one associations are joined through columns of the
 * same row, and all of them share COD_EMP_DOC from the key. Three of them also reuse columns that
 * the entity maps as basic fields. Every join column is marked insertable=false and
 * updatable=false, so the associations never write to the table; they are read-only views of
 * values held elsewhere in the row. Equality and hashing depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.Size;

/**
 * No constructor is declared, so the JPA provider creates instances through the implicit public
 * no-argument constructor. Adding any constructor would require also declaring a no-argument one
 * explicitly.
 */
@Entity
@Table(name = "GR_DOCUMENTOS")
public class GrDocumentos {

    /**
     * The composite key holds COD_EMP_DOC, COD_DOC and EXERCICIO_DOC. COD_EMP_DOC is also the
     * first join column of all four associations below, so the company part of the key decides
     * which related rows every association resolves to.
     */
    @EmbeddedId
    private GrDocumentosPK id;

    @Column(name = "COD_MOD_DOC")
    private Integer codModDoc;

    /**
     * EXERCOBR_DOC is the third join column of grObras. This field, not grObras, is what writes
     * the column.
     */
    @Column(name = "EXERCOBR_DOC")
    private Integer exercobrDoc;

    /**
     * COD_OBR_DOC is the second join column of grObras. Its stored value comes only from this
     * field.
     */
    @Column(name = "COD_OBR_DOC")
    private Integer codObrDoc;

    @Column(name = "PROTOCOLOOBRAS_DOC")
    private String protocoloObrasDoc;

    /**
     * Held as a String and used by both ipCadIptu and grContribuintes as their second join column.
     * The same value is therefore matched against COD_IPT in one table and COD_CNT in another.
     */
    @Column(name = "COD_CAD_DOC")
    private String codCadDoc;

    /**
     * Issue date and issue time are kept in separate java.sql.Date and java.sql.Time columns. A
     * full moment of issue needs both fields read together.
     */
    @Column(name = "DATAEMISSAO_DOC")
    private Date dataemissaoDoc;

    @Column(name = "HORAEMISSAO_DOC")
    private Time horaemissaoDoc;

    @Column(name = "DATAVALIDADE_DOC")
    private Date datavalidadeDoc;

    @Column(name = "FINALIDADE_DOC")
    private String finalidadeDoc;

    @Column(name = "COBRAEXPEDIENTE_DOC")
    private String cobraexpedienteDoc;

    @Column(name = "VENCIMENTODIVIDA_DOC")
    private Date vencimentodividaDoc;

    /**
     * Wrapper types let absent column values load as null rather than 0, unlike the primitive int
     * fields of GrDocumentosPK. Callers that unbox these values must handle null first.
     */
    @Column(name = "NPARCELA_DOC")
    private Integer nparcelaDoc;

    @Column(name = "COD_DIV_DOC")
    private Integer codDivDoc;

    @Column(name = "PARCELA_PAR_DOC")
    private Integer parcelaParDoc;

    @Column(name = "TP_PAR_DOC")
    private Integer tpParDoc;

    @Column(name = "REQUERENTE_DOC")
    private String requerenteDoc;

    @Column(name = "RGREQUERENTE_DOC")
    private String rgrequerenteDoc;

    @Column(name = "CPFREQUERENTE_DOC")
    private String cpfrequerenteDoc;

    @Column(name = "COD_ENTREGA_DOC")
    private Integer codEntregaDoc;

    @Column(name = "ANO_ENTREGA_DOC")
    private String anoEntregaDoc;

    @Column(name = "ANOPROTOCOLO_DOC")
    private String anoprotocoloDoc;

    @Column(name = "NRPROTOCOLO_DOC")
    private Integer nrprotocoloDoc;

    @Column(name = "DTPROTOCOLO_DOC")
    private Date dtprotocoloDoc;

    /**
     * Areas are Double, so arithmetic on them must handle null and is subject to binary
     * floating-point rounding.
     */
    @Column(name = "AREAPRINCIPAL_DOC")
    private Double areaprincipalDoc;

    @Column(name = "AREASECUNDARIA_DOC")
    private Double areasecundariaDoc;

    @Column(name = "ANOPROTPLANTA_DOC")
    private String anoprotplantaDoc;

    @Column(name = "NRPROTPLANTA_DOC")
    private Integer nrprotplantaDoc;

    @Column(name = "DTPROTPLANTA_DOC")
    private Date dtprotplantaDoc;

    @Column(name = "CLASSIMOVEL_DOC")
    private String classimovelDoc;

    @Column(name = "LOGRASECUNDARIO_DOC")
    private String lograsecundarioDoc;

    @Column(name = "NUMECUNDARIO_DOC")
    private String numecundarioDoc;

    @Column(name = "CADASTRODESDO_DOC")
    private String cadastrodesdoDoc;

    @Column(name = "LOTEDESDO_DOC")
    private String lotedesdoDoc;

    @Column(name = "NUMENDDESDO_DOC")
    private String numenddesdoDoc;

    /**
     * Nothing in this class fills these login and timestamp pairs. They are stored exactly as
     * callers set them through the setters.
     */
    @Column(name = "LOGIN_INC_DOC")
    private String loginIncDoc;

    @Column(name = "DTA_INC_DOC")
    private Timestamp dtaIncDoc;

    @Column(name = "LOGIN_ALT_DOC")
    private String loginAltDoc;

    @Column(name = "DTA_ALT_DOC")
    private Timestamp dtaAltDoc;

    @Column(name = "NRODOCUMENTO_DOC")
    private Integer nrodocumentoDoc;

    @Column(name = "CODANT_DOC")
    private Integer codantDoc;

    @Column(name = "TEXTO_DOC")
    private String textoDoc;

    @Column(name = "CONFR_NORTE_DOC")
    private String confrNorteDoc;

    @Column(name = "CONFR_SUL_DOC")
    private String confrSulDoc;

    @Column(name = "CONFR_LESTE_DOC")
    private String confrLesteDoc;

    @Column(name = "CONFR_OESTE_DOC")
    private String confrOesteDoc;

    @Column(name = "CRI_TIT_DOC")
    private String criTitDoc;

    @Column(name = "LIVRO_TIT_DOC")
    private Integer livroTitDoc;

    @Column(name = "FOLHA_TIT_DOC")
    private Integer folhaTitDoc;

    @Column(name = "CAPAC_CIVIL_DOC")
    private String capacCivilDoc;

    /**
     * The 25-character limit is checked only when Bean Validation runs on the entity; the setter
     * accepts longer strings.
     */
    @Size(max = 25)
    @Column(name = "VALIDADOR_DOC")
    private String validadorDoc;

    @Column(name = "COD_OIT_DOC")
    private Integer codOitDoc;

    @ManyToOne
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_DOC", referencedColumnName = "COD_EMP_TPD", insertable = false, updatable = false),
            @JoinColumn(name = "COD_TPD_DOC", referencedColumnName = "COD_TPD", insertable = false, updatable = false)
    })
    private GrTipodocumentos tipoDocumento;

    /**
     * Joined on three columns, two of which are also mapped as codObrDoc and exercobrDoc. It keeps
     * the default eager fetch, unlike the two associations below.
     */
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DOC", referencedColumnName = "COD_EMP_OBR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_OBR_DOC", referencedColumnName = "COD_OBR", insertable = false, updatable = false),
        @JoinColumn(name = "EXERCOBR_DOC", referencedColumnName = "EXERCICIO_OBR", insertable = false, updatable = false)
    })
    private GrObras grObras;

    /**
     * Declared lazy and optional, so the provider may defer loading the IPTU record until it is
     * accessed. It shares COD_CAD_DOC with grContribuintes.
     */
    @ManyToOne(optional=true, fetch=FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DOC", referencedColumnName = "COD_EMP_IPT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CAD_DOC", referencedColumnName = "COD_IPT", insertable = false, updatable = false)
    })
    private IpCadIptu ipCadIptu;

    /**
     * Uses the same COD_CAD_DOC value as ipCadIptu but matches it against COD_CNT. One document
     * row can therefore reference both an IpCadIptu and a GrContribuintes row at the same time.
     */
    @ManyToOne(optional=true, fetch=FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DOC", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CAD_DOC", referencedColumnName = "COD_CNT", insertable = false, updatable = false)
    })
    private GrContribuintes grContribuintes;

    public GrDocumentosPK getId() {
        return id;
    }

    /**
     * Changing the key changes equals and hashCode. An instance must not be re-keyed while it sits
     * in a hash-based set or map, or lookups will miss it.
     */
    public void setId(GrDocumentosPK id) {
        this.id = id;
    }

    public Integer getCodModDoc() {
        return codModDoc;
    }

    public void setCodModDoc(Integer codModDoc) {
        this.codModDoc = codModDoc;
    }

    public GrTipodocumentos getTipoDocumento() {
        return tipoDocumento;
    }

    /**
     * Assigning a different type here does not change COD_TPD_DOC in the table, because the join
     * columns are read-only. The in-memory reference and the stored row can then disagree until
     * the entity is reloaded.
     */
    public void setTipoDocumento(GrTipodocumentos tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public Integer getExercobrDoc() {
        return exercobrDoc;
    }

    public void setExercobrDoc(Integer exercobrDoc) {
        this.exercobrDoc = exercobrDoc;
    }

    public Integer getCodObrDoc() {
        return codObrDoc;
    }

    /**
     * Changes the stored work code, but the grObras reference already loaded in memory is not
     * re-resolved by this call.
     */
    public void setCodObrDoc(Integer codObrDoc) {
        this.codObrDoc = codObrDoc;
    }

    public String getProtocoloObrasDoc() {
        return protocoloObrasDoc;
    }

    public void setProtocoloObrasDoc(String protocoloObrasDoc) {
        this.protocoloObrasDoc = protocoloObrasDoc;
    }

    public String getCodCadDoc() {
        return codCadDoc;
    }

    /**
     * Writes the column shared by ipCadIptu and grContribuintes. Neither loaded association is
     * re-resolved by this call.
     */
    public void setCodCadDoc(String codCadDoc) {
        this.codCadDoc = codCadDoc;
    }

    public Date getDataemissaoDoc() {
        return dataemissaoDoc;
    }

    public void setDataemissaoDoc(Date dataemissaoDoc) {
        this.dataemissaoDoc = dataemissaoDoc;
    }

    public Time getHoraemissaoDoc() {
        return horaemissaoDoc;
    }

    public void setHoraemissaoDoc(Time horaemissaoDoc) {
        this.horaemissaoDoc = horaemissaoDoc;
    }

    public Date getDatavalidadeDoc() {
        return datavalidadeDoc;
    }

    public void setDatavalidadeDoc(Date datavalidadeDoc) {
        this.datavalidadeDoc = datavalidadeDoc;
    }

    public String getFinalidadeDoc() {
        return finalidadeDoc;
    }

    public void setFinalidadeDoc(String finalidadeDoc) {
        this.finalidadeDoc = finalidadeDoc;
    }

    public String getCobraexpedienteDoc() {
        return cobraexpedienteDoc;
    }

    public void setCobraexpedienteDoc(String cobraexpedienteDoc) {
        this.cobraexpedienteDoc = cobraexpedienteDoc;
    }

    public Date getVencimentodividaDoc() {
        return vencimentodividaDoc;
    }

    public void setVencimentodividaDoc(Date vencimentodividaDoc) {
        this.vencimentodividaDoc = vencimentodividaDoc;
    }

    public Integer getNparcelaDoc() {
        return nparcelaDoc;
    }

    public void setNparcelaDoc(Integer nparcelaDoc) {
        this.nparcelaDoc = nparcelaDoc;
    }

    public Integer getCodDivDoc() {
        return codDivDoc;
    }

    public void setCodDivDoc(Integer codDivDoc) {
        this.codDivDoc = codDivDoc;
    }

    public Integer getParcelaParDoc() {
        return parcelaParDoc;
    }

    public void setParcelaParDoc(Integer parcelaParDoc) {
        this.parcelaParDoc = parcelaParDoc;
    }

    public Integer getTpParDoc() {
        return tpParDoc;
    }

    public void setTpParDoc(Integer tpParDoc) {
        this.tpParDoc = tpParDoc;
    }

    public String getRequerenteDoc() {
        return requerenteDoc;
    }

    public void setRequerenteDoc(String requerenteDoc) {
        this.requerenteDoc = requerenteDoc;
    }

    public String getRgrequerenteDoc() {
        return rgrequerenteDoc;
    }

    public void setRgrequerenteDoc(String rgrequerenteDoc) {
        this.rgrequerenteDoc = rgrequerenteDoc;
    }

    public String getCpfrequerenteDoc() {
        return cpfrequerenteDoc;
    }

    public void setCpfrequerenteDoc(String cpfrequerenteDoc) {
        this.cpfrequerenteDoc = cpfrequerenteDoc;
    }

    public Integer getCodEntregaDoc() {
        return codEntregaDoc;
    }

    public void setCodEntregaDoc(Integer codEntregaDoc) {
        this.codEntregaDoc = codEntregaDoc;
    }

    public String getAnoEntregaDoc() {
        return anoEntregaDoc;
    }

    public void setAnoEntregaDoc(String anoEntregaDoc) {
        this.anoEntregaDoc = anoEntregaDoc;
    }

    public String getAnoprotocoloDoc() {
        return anoprotocoloDoc;
    }

    public void setAnoprotocoloDoc(String anoprotocoloDoc) {
        this.anoprotocoloDoc = anoprotocoloDoc;
    }

    public Integer getNrprotocoloDoc() {
        return nrprotocoloDoc;
    }

    public void setNrprotocoloDoc(Integer nrprotocoloDoc) {
        this.nrprotocoloDoc = nrprotocoloDoc;
    }

    public Date getDtprotocoloDoc() {
        return dtprotocoloDoc;
    }

    public void setDtprotocoloDoc(Date dtprotocoloDoc) {
        this.dtprotocoloDoc = dtprotocoloDoc;
    }

    public Double getAreaprincipalDoc() {
        return areaprincipalDoc;
    }

    public void setAreaprincipalDoc(Double areaprincipalDoc) {
        this.areaprincipalDoc = areaprincipalDoc;
    }

    public Double getAreasecundariaDoc() {
        return areasecundariaDoc;
    }

    public void setAreasecundariaDoc(Double areasecundariaDoc) {
        this.areasecundariaDoc = areasecundariaDoc;
    }

    public String getAnoprotplantaDoc() {
        return anoprotplantaDoc;
    }

    public void setAnoprotplantaDoc(String anoprotplantaDoc) {
        this.anoprotplantaDoc = anoprotplantaDoc;
    }

    public Integer getNrprotplantaDoc() {
        return nrprotplantaDoc;
    }

    public void setNrprotplantaDoc(Integer nrprotplantaDoc) {
        this.nrprotplantaDoc = nrprotplantaDoc;
    }

    public Date getDtprotplantaDoc() {
        return dtprotplantaDoc;
    }

    public void setDtprotplantaDoc(Date dtprotplantaDoc) {
        this.dtprotplantaDoc = dtprotplantaDoc;
    }

    public String getClassimovelDoc() {
        return classimovelDoc;
    }

    public void setClassimovelDoc(String classimovelDoc) {
        this.classimovelDoc = classimovelDoc;
    }

    public String getLograsecundarioDoc() {
        return lograsecundarioDoc;
    }

    public void setLograsecundarioDoc(String lograsecundarioDoc) {
        this.lograsecundarioDoc = lograsecundarioDoc;
    }

    public String getNumecundarioDoc() {
        return numecundarioDoc;
    }

    public void setNumecundarioDoc(String numecundarioDoc) {
        this.numecundarioDoc = numecundarioDoc;
    }

    public String getCadastrodesdoDoc() {
        return cadastrodesdoDoc;
    }

    public void setCadastrodesdoDoc(String cadastrodesdoDoc) {
        this.cadastrodesdoDoc = cadastrodesdoDoc;
    }

    public String getLotedesdoDoc() {
        return lotedesdoDoc;
    }

    public void setLotedesdoDoc(String lotedesdoDoc) {
        this.lotedesdoDoc = lotedesdoDoc;
    }

    public String getNumenddesdoDoc() {
        return numenddesdoDoc;
    }

    public void setNumenddesdoDoc(String numenddesdoDoc) {
        this.numenddesdoDoc = numenddesdoDoc;
    }

    public String getLoginIncDoc() {
        return loginIncDoc;
    }

    public void setLoginIncDoc(String loginIncDoc) {
        this.loginIncDoc = loginIncDoc;
    }

    public Timestamp getDtaIncDoc() {
        return dtaIncDoc;
    }

    public void setDtaIncDoc(Timestamp dtaIncDoc) {
        this.dtaIncDoc = dtaIncDoc;
    }

    public String getLoginAltDoc() {
        return loginAltDoc;
    }

    public void setLoginAltDoc(String loginAltDoc) {
        this.loginAltDoc = loginAltDoc;
    }

    public Timestamp getDtaAltDoc() {
        return dtaAltDoc;
    }

    public void setDtaAltDoc(Timestamp dtaAltDoc) {
        this.dtaAltDoc = dtaAltDoc;
    }

    public Integer getNrodocumentoDoc() {
        return nrodocumentoDoc;
    }

    public void setNrodocumentoDoc(Integer nrodocumentoDoc) {
        this.nrodocumentoDoc = nrodocumentoDoc;
    }

    public Integer getCodantDoc() {
        return codantDoc;
    }

    public void setCodantDoc(Integer codantDoc) {
        this.codantDoc = codantDoc;
    }

    public String getTextoDoc() {
        return textoDoc;
    }

    public void setTextoDoc(String textoDoc) {
        this.textoDoc = textoDoc;
    }

    public String getConfrNorteDoc() {
        return confrNorteDoc;
    }

    public void setConfrNorteDoc(String confrNorteDoc) {
        this.confrNorteDoc = confrNorteDoc;
    }

    public String getConfrSulDoc() {
        return confrSulDoc;
    }

    public void setConfrSulDoc(String confrSulDoc) {
        this.confrSulDoc = confrSulDoc;
    }

    public String getConfrLesteDoc() {
        return confrLesteDoc;
    }

    public void setConfrLesteDoc(String confrLesteDoc) {
        this.confrLesteDoc = confrLesteDoc;
    }

    public String getConfrOesteDoc() {
        return confrOesteDoc;
    }

    public void setConfrOesteDoc(String confrOesteDoc) {
        this.confrOesteDoc = confrOesteDoc;
    }

    public String getCriTitDoc() {
        return criTitDoc;
    }

    public void setCriTitDoc(String criTitDoc) {
        this.criTitDoc = criTitDoc;
    }

    public Integer getLivroTitDoc() {
        return livroTitDoc;
    }

    public void setLivroTitDoc(Integer livroTitDoc) {
        this.livroTitDoc = livroTitDoc;
    }

    public Integer getFolhaTitDoc() {
        return folhaTitDoc;
    }

    public void setFolhaTitDoc(Integer folhaTitDoc) {
        this.folhaTitDoc = folhaTitDoc;
    }

    public String getCapacCivilDoc() {
        return capacCivilDoc;
    }

    public void setCapacCivilDoc(String capacCivilDoc) {
        this.capacCivilDoc = capacCivilDoc;
    }

    public String getValidadorDoc() {
        return validadorDoc;
    }

    public void setValidadorDoc(String validadorDoc) {
        this.validadorDoc = validadorDoc;
    }

    public GrObras getGrObras() {
        return grObras;
    }

    /**
     * Replaces only the in-memory reference; COD_OBR_DOC and EXERCOBR_DOC are written from
     * codObrDoc and exercobrDoc alone.
     */
    public void setGrObras(GrObras grObras) {
        this.grObras = grObras;
    }

    public IpCadIptu getIpCadIptu() {
        return ipCadIptu;
    }

    /**
     * Replaces only the in-memory reference; COD_CAD_DOC is written from codCadDoc alone.
     */
    public void setIpCadIptu(IpCadIptu ipCadIptu) {
        this.ipCadIptu = ipCadIptu;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    /**
     * Like setIpCadIptu, this does not touch COD_CAD_DOC, so setting a contribuinte whose key
     * differs from codCadDoc leaves the stored row unchanged.
     */
    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public Integer getCodOitDoc() {
        return codOitDoc;
    }

    public void setCodOitDoc(Integer codOitDoc) {
        this.codOitDoc = codOitDoc;
    }

    /**
     * Compares only the key and requires the exact same runtime class, so a subclass instance
     * never equals a plain GrDocumentos. Two instances whose id is still null compare equal,
     * whatever their other fields hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrDocumentos that = (GrDocumentos) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Objects.hash wraps id in a one-element array. A null id therefore hashes to 31 (31 * 1 + 0),
     * and a non-null id hashes to 31 plus the key's own hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
