/*
 * Maps one row of the FI_DIVIDA table to a JPA entity, identified by the embedded composite key
 * FiDividaPK, which the constructors build from a company code and a debt code. Plain columns hold
 * the address, property, bank and audit data. Many-to-one links to contributors, neighbourhoods,
 * street, bank, module, principal revenue, process and course reuse those same columns as
 * read-only joins. Because of this, the stored links come from the scalar code fields and not from
 * the associated objects. One-to-many lists expose the dependent guide, instalment, ITBI and
 * infraction rows, which own their side of each link. Equality, hashing and isEscola read only the
 * key or codEcuDiv.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.persistence.escola.EsCursos;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrBanco;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracao;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuItbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelGuias;
import br.com.zalleto.util.Utils;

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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "FI_DIVIDA")
public class FiDivida implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Composite primary key. hashCode and equals compare only this object, so instances with the
     * same key are interchangeable in sets and maps whatever their other fields hold.
     */
    @EmbeddedId
    protected FiDividaPK fiDividaPK;
    @Basic
    @NotNull
    @Column(name = "COD_MOD_DIV")
    private int codModDiv;
    /**
     * Required string of 1 to 4 characters. Bean Validation rejects null, "" and a five-character
     * value such as "20245".
     */
    @NotNull
    @Size(min = 1,
          max = 4)
    @Column(name = "ANO_DIV")
    private String anoDiv;
    @Size(max = 4)
    @Column(name = "ANOREF_DIV")
    private String anorefDiv;
    /**
     * DATE temporal type keeps only the calendar day, so any time of day set on this Date is not
     * kept when the row is stored.
     */
    @Column(name = "DATACADAST_DIV")
    @Temporal(TemporalType.DATE)
    private Date datacadastDiv;
    @Size(max = 60)
    @Column(name = "ORIGEM_DIV")
    private String origemDiv;
    @Size(max = 25)
    @Column(name = "MATRICULA_DIV")
    private String matriculaDiv;
    /**
     * Required, 1 to 25 characters. The constructors that leave it null produce an entity that
     * fails this check if validated before it is set.
     */
    @NotNull
    @Size(min = 1,
          max = 25)
    @Column(name = "COD_CAD_DIV")
    private String codCadDiv;
    @Column(name = "VRPREDIAL_DIV")
    private Double vrpredialDiv;
    @Column(name = "VREXCEDENTE_DIV")
    private Double vrexcedenteDiv;
    @Column(name = "VRTERRIT_DIV")
    private Double vrterritDiv;
    @Column(name = "AREAEDI_DIV")
    private Double areaediDiv;
    @Column(name = "AREATER_DIV")
    private Double areaterDiv;
    @Column(name = "AREAEXCE_DIV")
    private Double areaexceDiv;
    @Column(name = "TESTADA_DIV")
    private Double testadaDiv;
    @Size(max = 70)
    @Column(name = "NOMEF_DIV")
    private String nomefDiv;
    @Size(max = 10)
    @Column(name = "SECAO_DIV")
    private String secaoDiv;
    @Size(max = 10)
    @Column(name = "SETOR_DIV")
    private String setorDiv;
    @Size(max = 10)
    @Column(name = "QUADRA_DIV")
    private String quadraDiv;
    @Size(max = 30)
    @Column(name = "LOTE_DIV")
    private String loteDiv;
    @Size(max = 10)
    @Column(name = "UNIDADE_DIV")
    private String unidadeDiv;
    @Column(name = "COD_LOG_DIV")
    private Integer codLogDiv;
    @Size(max = 10)
    @Column(name = "NUMERO_DIV")
    private String numeroDiv;
    @Size(max = 40)
    @Column(name = "COMPLE_DIV")
    private String compleDiv;
    @Size(max = 20)
    @Column(name = "CEPI_DIV")
    private String cepiDiv;
    @Size(max = 1)
    @Column(name = "FORA_DIV")
    private String foraDiv;
    @Size(max = 60)
    @Column(name = "BAIRRO_DIV")
    private String bairroDiv;
    @Column(name = "COD_LOGE_DIV")
    private Integer codLogeDiv;
    @Size(max = 60)
    @Column(name = "LOGRA_DIV")
    private String lograDiv;
    @Size(max = 10)
    @Column(name = "NUMEROE_DIV")
    private String numeroeDiv;
    @Size(max = 20)
    @Column(name = "CEPE_DIV")
    private String cepeDiv;
    @Size(max = 40)
    @Column(name = "COMPLEE_DIV")
    private String compleeDiv;
    @Size(max = 1)
    @Column(name = "DEBAU_DIV")
    private String debauDiv;
    @Size(max = 10)
    @Column(name = "COD_AGEN_DIV")
    private String codAgenDiv;
    @Size(max = 20)
    @Column(name = "COD_CONTA_DIV")
    private String codContaDiv;
    /**
     * The limit equals Integer.MAX_VALUE, so the size check never restricts the length of this
     * text in practice. The same holds for hajuizamentoDiv.
     */
    @Size(max = 2147483647)
    @Column(name = "HISTO_DIV")
    private String histoDiv;
    @Size(max = 30)
    @Column(name = "FACE_DIV")
    private String faceDiv;
    @Column(name = "DTDEBAU_INC_DIV")
    @Temporal(TemporalType.DATE)
    private Date dtdebauIncDiv;
    @Column(name = "DTDEBAU_IXC_DIV")
    @Temporal(TemporalType.DATE)
    private Date dtdebauIxcDiv;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DIV")
    private String loginIncDiv;
    /**
     * TIMESTAMP keeps date and time, unlike the DATE-typed columns above. The insert and
     * alteration stamps therefore record the moment, next to the login fields.
     */
    @Column(name = "DTA_INC_DIV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDiv;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DIV")
    private String loginAltDiv;
    @Column(name = "DTA_ALT_DIV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDiv;
    @Size(max = 2)
    @Column(name = "REFER_DIV")
    private String referDiv;
    @Column(name = "COD_COB_DIV")
    private Integer codCobDiv;
    @Size(max = 4)
    @Column(name = "COD_STR_DIV")
    private String codStrDiv;
    @Column(name = "ANO_STR_DIV")
    private Integer anoStrDiv;
    @Column(name = "COD_TIPLOG_DIV")
    private Integer codTiplogDiv;
    @Size(max = 30)
    @Column(name = "TIPOLOG_DIV")
    private String tipologDiv;
    @Column(name = "COD_TITLOG_DIV")
    private Integer codTitlogDiv;
    @Size(max = 50)
    @Column(name = "TITLOG_DIV")
    private String titlogDiv;
    @Column(name = "COD_TIPLOGE_DIV")
    private Integer codTiplogeDiv;
    @Size(max = 30)
    @Column(name = "TIPOLOGE_DIV")
    private String tipologeDiv;
    @Column(name = "COD_TITLOGE_DIV")
    private Integer codTitlogeDiv;
    @Size(max = 50)
    @Column(name = "TITLOGE_DIV")
    private String titlogeDiv;
    @Size(max = 25)
    @Column(name = "IDMULTA_DIV")
    private String idmultaDiv;
    @Size(max = 2147483647)
    @Column(name = "HAJUIZAMENTO_DIV")
    private String hajuizamentoDiv;
    @Size(max = 1)
    @Column(name = "LANCADAMANUAL_DIV")
    private String lancadamanualDiv;
    @Column(name = "COD_ENTREGA_DIV")
    private Integer codEntregaDiv;
    @Size(max = 4)
    @Column(name = "ANO_ENTREGA_DIV")
    private String anoEntregaDiv;
    /**
     * mappedBy makes OuRelGuias the owning side, so adding to this list alone writes no foreign
     * key. CascadeType.ALL means persist, merge, remove and refresh on this entity are carried to
     * every guide in the list.
     */
    @OneToMany(cascade = CascadeType.ALL,
               mappedBy = "fiDivida")
    private List<OuRelGuias> ouRelGuiasList;
    /**
     * Same pattern as the guide list: each FiParcela owns the link through its fiDivida field, and
     * removing this debt through the entity manager also removes the loaded instalments.
     */
    @OneToMany(cascade = CascadeType.ALL,
               mappedBy = "fiDivida")
    private List<FiParcela> fiParcelaList;
    @OneToMany(cascade = CascadeType.ALL,
               mappedBy = "fiDivida")
    private List<OuItbi> ouItbiList;
    @Size(min = 1,
          max = 25)
    @Column(name = "CODC_CNT_DIV")
    private String codcCntDiv;
    @Column(name = "COD_ECU_DIV")
    private Integer codEcuDiv;    
    /**
     * Read-only join on company and CODC_CNT_DIV. Both columns are marked insertable = false and
     * updatable = false, so the stored link comes from codcCntDiv, not from this object.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIV",
                    referencedColumnName = "COD_EMP_CNT",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "CODC_CNT_DIV",
                    referencedColumnName = "COD_CNT",
                    insertable = false,
                    updatable = false)})
    @ManyToOne
    private GrContribuintes grContribuintesCompromissario;
    /**
     * Writable owner code column. grContribuintesProprietario reads the same column, so setting
     * this string is what changes the stored owner.
     */
    @Size(min = 1,
          max = 25)
    @Column(name = "COD_CNT_DIV")
    private String codCntDiv;
    /**
     * Shares COD_EMP_DIV with the compromissario join but uses COD_CNT_DIV. The two
     * GrContribuintes references can point to different rows of the same table.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIV",
                    referencedColumnName = "COD_EMP_CNT",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "COD_CNT_DIV",
                    referencedColumnName = "COD_CNT",
                    insertable = false,
                    updatable = false)})
    @ManyToOne
    private GrContribuintes grContribuintesProprietario;
    /**
     * The only association here whose join column is writable. COD_CID_DIV is written from the key
     * of the GrCidade held here, and a null reference stores null. No separate integer field maps
     * this column.
     */
    @JoinColumn(name = "COD_CID_DIV",
                referencedColumnName = "COD_CID")
    @ManyToOne
    private GrCidade codCidDiv;
    /**
     * Writable neighbourhood code used by grBairroEnderecoEntrega. It is kept apart from
     * codBaiDiv, so the two neighbourhood links can differ.
     */
    @Column(name = "COD_BAIE_DIV")
    private Integer codBaieDiv;
    /**
     * Resolves the neighbourhood for COD_BAIE_DIV within the company. Read-only, so reassigning it
     * does not change codBaieDiv.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIV",
                    referencedColumnName = "COD_EMP_BAI",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "COD_BAIE_DIV",
                    referencedColumnName = "COD_BAI",
                    insertable = false,
                    updatable = false)})
    @ManyToOne
    private GrBairro grBairroEnderecoEntrega;
    /**
     * Writable neighbourhood code read by grBairroEndereco below.
     */
    @Column(name = "COD_BAI_DIV")
    private Integer codBaiDiv;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIV",
                    referencedColumnName = "COD_EMP_BAI",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "COD_BAI_DIV",
                    referencedColumnName = "COD_BAI",
                    insertable = false,
                    updatable = false)})
    @ManyToOne
    private GrBairro grBairroEndereco;
    @Column(name = "COD_REP_DIV")
    private Integer codRepDiv;
    /**
     * Three-column read-only join. For example, with codModDiv 3 and codRepDiv 10, it loads the
     * FiRecprincipal whose COD_EMP_REP is the company, COD_MOD_REP is 3 and COD_REP is 10.
     * Changing either code field changes the row found.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIV",
                    referencedColumnName = "COD_EMP_REP",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "COD_MOD_DIV",
                    referencedColumnName = "COD_MOD_REP",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "COD_REP_DIV",
                    referencedColumnName = "COD_REP",
                    insertable = false,
                    updatable = false)})
    @ManyToOne
    private FiRecprincipal fiRecprincipal;
    @Column(name = "COD_BCO_DIV")
    private Integer codBcoDiv;
    /**
     * Read-only bank link built from COD_EMP_DIV and codBcoDiv. Set codBcoDiv to change the stored
     * bank.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIV",
                    referencedColumnName = "COD_EMP_BCO",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "COD_BCO_DIV",
                    referencedColumnName = "COD_BCO",
                    insertable = false,
                    updatable = false)})
    @ManyToOne
    private GrBanco grBanco;
    /**
     * Read-only module link on company and COD_MOD_DIV. It always resolves from codModDiv, which
     * is 0 when never set.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIV",
                    referencedColumnName = "COD_EMP_MOD",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "COD_MOD_DIV",
                    referencedColumnName = "COD_MOD",
                    insertable = false,
                    updatable = false)})
    @ManyToOne
    private FiModulo fiModulo;
    @Column(name = "COD_PRO_DIV")
    private Integer codProDiv;
    @Column(name = "ANO_PRO_DIV")
    private Integer anoProDiv;
    /**
     * Read-only process link keyed by company, codProDiv and anoProDiv. Both writable code fields
     * must be set to point the row at a process.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIV",
                    referencedColumnName = "COD_EMP_FDT",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "COD_PRO_DIV",
                    referencedColumnName = "COD_PRO_FDT",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "ANO_PRO_DIV",
                    referencedColumnName = "ANO_PRO_FDT",
                    insertable = false,
                    updatable = false)})
    @ManyToOne
    private FiDvatProcesso fiDvatProcesso;
    /**
     * Unlike the other three lists, this one has no cascade. Persisting or removing the debt does
     * nothing to its infractions, which must be handled on their own.
     */
    @OneToMany(mappedBy = "fiDivida")
    private List<OuInfracao> ouInfracaoList;
    /**
     * Read-only course link on company and codEcuDiv. isEscola tests codEcuDiv directly and does
     * not load this object.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIV",
                    referencedColumnName = "COD_EMP_ECU",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "COD_ECU_DIV",
                    referencedColumnName = "COD_ECU",
                    insertable = false,
                    updatable = false)})
    @ManyToOne
    private EsCursos esCursos;
    /**
     * Read-only street link on company and COD_LOG_DIV. Set codLogDiv to change which street is
     * stored.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DIV",
                    referencedColumnName = "COD_EMP_LOG",
                    insertable = false,
                    updatable = false),
        @JoinColumn(name = "COD_LOG_DIV",
                    referencedColumnName = "COD_LOG",
                    insertable = false,
                    updatable = false)})
    @ManyToOne
    private GrLogra grLogra;
 
    /**
     * No-argument constructor, required by JPA to build the entity when loading rows. It leaves
     * the key and all fields unset.
     */
    public FiDivida()
    {
    }

    /**
     * Sets only the key. anoDiv and codCadDiv stay null, so validation rejects the entity until
     * both are set.
     */
    public FiDivida(FiDividaPK fiDividaPK)
    {
        this.fiDividaPK = fiDividaPK;
    }

    /**
     * Fills the key and the two required strings. codModDiv stays 0 because it is a primitive.
     */
    public FiDivida(FiDividaPK fiDividaPK,
                    String anoDiv,
                    String codCadDiv)
    {
        this.fiDividaPK = fiDividaPK;
        this.anoDiv = anoDiv;
        this.codCadDiv = codCadDiv;
    }

    /**
     * Builds the key from the company and debt codes and sets the year. codCadDiv remains null.
     */
    public FiDivida(int codEmpDiv,
                    int codDiv,
                    String anoDiv)
    {
        this.fiDividaPK = new FiDividaPK(codEmpDiv,
                                         codDiv);
        this.anoDiv = anoDiv;
    }

    /**
     * Key-only form that builds FiDividaPK from its two parts. It is enough for equals and
     * hashCode, which read nothing else.
     */
    public FiDivida(int codEmpDiv,
                    int codDiv)
    {
        this.fiDividaPK = new FiDividaPK(codEmpDiv,
                                         codDiv);
    }

    /**
     * Sets the writable codes behind the module, principal revenue and course joins. The int
     * codRepDiv is boxed into the Integer field, and a null codEcuDiv makes isEscola depend on
     * Utils.isNullOrZero receiving null.
     */
    public FiDivida(int codEmpDiv,
                    int codDiv,
                    int codModDiv,
                    int codRepDiv,
                    Integer codEcuDiv,
                    String codCadDiv)
    {
        this.fiDividaPK = new FiDividaPK(codEmpDiv,
                                         codDiv);
        this.codModDiv = codModDiv;
        this.codRepDiv = codRepDiv;
        this.codEcuDiv = codEcuDiv;
        this.codCadDiv = codCadDiv;
    }
    
    /**
     * Builds the key and a new FiRecprincipal from the same company code, but leaves codModDiv at
     * 0 and codRepDiv null. Because that join is read-only, the revenue object lives only in
     * memory and is not written to COD_REP_DIV or COD_MOD_DIV.
     */
    public FiDivida(int codEmpPar,
                    int codDiv,
                    int codModRep,
                    int codRep,
                    String descricaoRep)
    {
        this.fiDividaPK = new FiDividaPK(codEmpPar,
                codDiv);
        this.fiRecprincipal = new FiRecprincipal(codEmpPar, codModRep, codRep, descricaoRep);
    }  

    /**
     * Most complete constructor. Among other fields it sets codCntDiv, the column behind
     * grContribuintesProprietario, and codModDiv, behind fiModulo, so a later reload resolves both
     * links from these values.
     */
    public FiDivida(int codEmpDiv,
                    int codDiv,
                    int codModDiv,
                    String anoDiv,
                    String origemDiv,
                    String codCntDiv,
                    String matriculaDiv,
                    String codCadDiv)
    {
        this.fiDividaPK = new FiDividaPK(codEmpDiv, codDiv);
        this.codModDiv = codModDiv;
        this.anoDiv = anoDiv;
        this.origemDiv = origemDiv;
        this.codCntDiv = codCntDiv;
        this.matriculaDiv = matriculaDiv;
        this.codCadDiv = codCadDiv;
    }

    public FiDividaPK getFiDividaPK()
    {
        return fiDividaPK;
    }

    public void setFiDividaPK(FiDividaPK fiDividaPK)
    {
        this.fiDividaPK = fiDividaPK;
    }

    public int getCodModDiv()
    {
        return codModDiv;
    }

    public void setCodModDiv(int codModDiv)
    {
        this.codModDiv = codModDiv;
    }

    public String getAnoDiv()
    {
        return anoDiv;
    }

    public void setAnoDiv(String anoDiv)
    {
        this.anoDiv = anoDiv;
    }

    public String getAnorefDiv()
    {
        return anorefDiv;
    }

    public void setAnorefDiv(String anorefDiv)
    {
        this.anorefDiv = anorefDiv;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this entity's field. The
     * other Date getters behave the same way.
     */
    public Date getDatacadastDiv()
    {
        return datacadastDiv;
    }

    public void setDatacadastDiv(Date datacadastDiv)
    {
        this.datacadastDiv = datacadastDiv;
    }

    public String getOrigemDiv()
    {
        return origemDiv;
    }

    public void setOrigemDiv(String origemDiv)
    {
        this.origemDiv = origemDiv;
    }

    public String getMatriculaDiv()
    {
        return matriculaDiv;
    }

    public void setMatriculaDiv(String matriculaDiv)
    {
        this.matriculaDiv = matriculaDiv;
    }

    public String getCodCadDiv()
    {
        return codCadDiv;
    }

    public void setCodCadDiv(String codCadDiv)
    {
        this.codCadDiv = codCadDiv;
    }

    public Double getVrpredialDiv()
    {
        return vrpredialDiv;
    }

    public void setVrpredialDiv(Double vrpredialDiv)
    {
        this.vrpredialDiv = vrpredialDiv;
    }

    public Double getVrexcedenteDiv()
    {
        return vrexcedenteDiv;
    }

    public void setVrexcedenteDiv(Double vrexcedenteDiv)
    {
        this.vrexcedenteDiv = vrexcedenteDiv;
    }

    public Double getVrterritDiv()
    {
        return vrterritDiv;
    }

    public void setVrterritDiv(Double vrterritDiv)
    {
        this.vrterritDiv = vrterritDiv;
    }

    public Double getAreaediDiv()
    {
        return areaediDiv;
    }

    public void setAreaediDiv(Double areaediDiv)
    {
        this.areaediDiv = areaediDiv;
    }

    public Double getAreaterDiv()
    {
        return areaterDiv;
    }

    public void setAreaterDiv(Double areaterDiv)
    {
        this.areaterDiv = areaterDiv;
    }

    public Double getAreaexceDiv()
    {
        return areaexceDiv;
    }

    public void setAreaexceDiv(Double areaexceDiv)
    {
        this.areaexceDiv = areaexceDiv;
    }

    public Double getTestadaDiv()
    {
        return testadaDiv;
    }

    public void setTestadaDiv(Double testadaDiv)
    {
        this.testadaDiv = testadaDiv;
    }

    public String getNomefDiv()
    {
        return nomefDiv;
    }

    public void setNomefDiv(String nomefDiv)
    {
        this.nomefDiv = nomefDiv;
    }

    public String getSecaoDiv()
    {
        return secaoDiv;
    }

    public void setSecaoDiv(String secaoDiv)
    {
        this.secaoDiv = secaoDiv;
    }

    public String getSetorDiv()
    {
        return setorDiv;
    }

    public void setSetorDiv(String setorDiv)
    {
        this.setorDiv = setorDiv;
    }

    public String getQuadraDiv()
    {
        return quadraDiv;
    }

    public void setQuadraDiv(String quadraDiv)
    {
        this.quadraDiv = quadraDiv;
    }

    public String getLoteDiv()
    {
        return loteDiv;
    }

    public void setLoteDiv(String loteDiv)
    {
        this.loteDiv = loteDiv;
    }

    public String getUnidadeDiv()
    {
        return unidadeDiv;
    }

    public void setUnidadeDiv(String unidadeDiv)
    {
        this.unidadeDiv = unidadeDiv;
    }

    public Integer getCodLogDiv()
    {
        return codLogDiv;
    }

    public void setCodLogDiv(Integer codLogDiv)
    {
        this.codLogDiv = codLogDiv;
    }

    public String getNumeroDiv()
    {
        return numeroDiv;
    }

    public void setNumeroDiv(String numeroDiv)
    {
        this.numeroDiv = numeroDiv;
    }

    public String getCompleDiv()
    {
        return compleDiv;
    }

    public void setCompleDiv(String compleDiv)
    {
        this.compleDiv = compleDiv;
    }

    public String getCepiDiv()
    {
        return cepiDiv;
    }

    public void setCepiDiv(String cepiDiv)
    {
        this.cepiDiv = cepiDiv;
    }

    public String getForaDiv()
    {
        return foraDiv;
    }

    public void setForaDiv(String foraDiv)
    {
        this.foraDiv = foraDiv;
    }

    public String getBairroDiv()
    {
        return bairroDiv;
    }

    public void setBairroDiv(String bairroDiv)
    {
        this.bairroDiv = bairroDiv;
    }

    public Integer getCodLogeDiv()
    {
        return codLogeDiv;
    }

    public void setCodLogeDiv(Integer codLogeDiv)
    {
        this.codLogeDiv = codLogeDiv;
    }

    public String getLograDiv()
    {
        return lograDiv;
    }

    public void setLograDiv(String lograDiv)
    {
        this.lograDiv = lograDiv;
    }

    public String getNumeroeDiv()
    {
        return numeroeDiv;
    }

    public void setNumeroeDiv(String numeroeDiv)
    {
        this.numeroeDiv = numeroeDiv;
    }

    public String getCepeDiv()
    {
        return cepeDiv;
    }

    public void setCepeDiv(String cepeDiv)
    {
        this.cepeDiv = cepeDiv;
    }

    public String getCompleeDiv()
    {
        return compleeDiv;
    }

    public void setCompleeDiv(String compleeDiv)
    {
        this.compleeDiv = compleeDiv;
    }

    public String getDebauDiv()
    {
        return debauDiv;
    }

    public void setDebauDiv(String debauDiv)
    {
        this.debauDiv = debauDiv;
    }

    public String getCodAgenDiv()
    {
        return codAgenDiv;
    }

    public void setCodAgenDiv(String codAgenDiv)
    {
        this.codAgenDiv = codAgenDiv;
    }

    public String getCodContaDiv()
    {
        return codContaDiv;
    }

    public void setCodContaDiv(String codContaDiv)
    {
        this.codContaDiv = codContaDiv;
    }

    public String getHistoDiv()
    {
        return histoDiv;
    }

    public void setHistoDiv(String histoDiv)
    {
        this.histoDiv = histoDiv;
    }

    public String getFaceDiv()
    {
        return faceDiv;
    }

    public void setFaceDiv(String faceDiv)
    {
        this.faceDiv = faceDiv;
    }

    public Date getDtdebauIncDiv()
    {
        return dtdebauIncDiv;
    }

    public void setDtdebauIncDiv(Date dtdebauIncDiv)
    {
        this.dtdebauIncDiv = dtdebauIncDiv;
    }

    public Date getDtdebauIxcDiv()
    {
        return dtdebauIxcDiv;
    }

    public void setDtdebauIxcDiv(Date dtdebauIxcDiv)
    {
        this.dtdebauIxcDiv = dtdebauIxcDiv;
    }

    public String getLoginIncDiv()
    {
        return loginIncDiv;
    }

    public void setLoginIncDiv(String loginIncDiv)
    {
        this.loginIncDiv = loginIncDiv;
    }

    public Date getDtaIncDiv()
    {
        return dtaIncDiv;
    }

    public void setDtaIncDiv(Date dtaIncDiv)
    {
        this.dtaIncDiv = dtaIncDiv;
    }

    public String getLoginAltDiv()
    {
        return loginAltDiv;
    }

    public void setLoginAltDiv(String loginAltDiv)
    {
        this.loginAltDiv = loginAltDiv;
    }

    public Date getDtaAltDiv()
    {
        return dtaAltDiv;
    }

    public void setDtaAltDiv(Date dtaAltDiv)
    {
        this.dtaAltDiv = dtaAltDiv;
    }

    public String getReferDiv()
    {
        return referDiv;
    }

    public void setReferDiv(String referDiv)
    {
        this.referDiv = referDiv;
    }

    public Integer getCodCobDiv()
    {
        return codCobDiv;
    }

    public void setCodCobDiv(Integer codCobDiv)
    {
        this.codCobDiv = codCobDiv;
    }

    public String getCodStrDiv()
    {
        return codStrDiv;
    }

    public void setCodStrDiv(String codStrDiv)
    {
        this.codStrDiv = codStrDiv;
    }

    public Integer getAnoStrDiv()
    {
        return anoStrDiv;
    }

    public void setAnoStrDiv(Integer anoStrDiv)
    {
        this.anoStrDiv = anoStrDiv;
    }

    public Integer getCodTiplogDiv()
    {
        return codTiplogDiv;
    }

    public void setCodTiplogDiv(Integer codTiplogDiv)
    {
        this.codTiplogDiv = codTiplogDiv;
    }

    public String getTipologDiv()
    {
        return tipologDiv;
    }

    public void setTipologDiv(String tipologDiv)
    {
        this.tipologDiv = tipologDiv;
    }

    public Integer getCodTitlogDiv()
    {
        return codTitlogDiv;
    }

    public void setCodTitlogDiv(Integer codTitlogDiv)
    {
        this.codTitlogDiv = codTitlogDiv;
    }

    public String getTitlogDiv()
    {
        return titlogDiv;
    }

    public void setTitlogDiv(String titlogDiv)
    {
        this.titlogDiv = titlogDiv;
    }

    public Integer getCodTiplogeDiv()
    {
        return codTiplogeDiv;
    }

    public void setCodTiplogeDiv(Integer codTiplogeDiv)
    {
        this.codTiplogeDiv = codTiplogeDiv;
    }

    public String getTipologeDiv()
    {
        return tipologeDiv;
    }

    public void setTipologeDiv(String tipologeDiv)
    {
        this.tipologeDiv = tipologeDiv;
    }

    public Integer getCodTitlogeDiv()
    {
        return codTitlogeDiv;
    }

    public void setCodTitlogeDiv(Integer codTitlogeDiv)
    {
        this.codTitlogeDiv = codTitlogeDiv;
    }

    public String getTitlogeDiv()
    {
        return titlogeDiv;
    }

    public void setTitlogeDiv(String titlogeDiv)
    {
        this.titlogeDiv = titlogeDiv;
    }

    public String getIdmultaDiv()
    {
        return idmultaDiv;
    }

    public void setIdmultaDiv(String idmultaDiv)
    {
        this.idmultaDiv = idmultaDiv;
    }

    public String getHajuizamentoDiv()
    {
        return hajuizamentoDiv;
    }

    public void setHajuizamentoDiv(String hajuizamentoDiv)
    {
        this.hajuizamentoDiv = hajuizamentoDiv;
    }

    public String getLancadamanualDiv()
    {
        return lancadamanualDiv;
    }

    public void setLancadamanualDiv(String lancadamanualDiv)
    {
        this.lancadamanualDiv = lancadamanualDiv;
    }

    public Integer getCodEntregaDiv()
    {
        return codEntregaDiv;
    }

    public void setCodEntregaDiv(Integer codEntregaDiv)
    {
        this.codEntregaDiv = codEntregaDiv;
    }

    public String getAnoEntregaDiv()
    {
        return anoEntregaDiv;
    }

    public void setAnoEntregaDiv(String anoEntregaDiv)
    {
        this.anoEntregaDiv = anoEntregaDiv;
    }

    @XmlTransient
    public List<OuRelGuias> getOuRelGuiasList()
    {
        return ouRelGuiasList;
    }

    /**
     * Replacing the list changes only the inverse side. Each OuRelGuias must reference this debt
     * for the link to be stored, and only the elements present here at flush receive the cascade.
     */
    public void setOuRelGuiasList(List<OuRelGuias> ouRelGuiasList)
    {
        this.ouRelGuiasList = ouRelGuiasList;
    }

    /**
     * Excluded from JAXB XML like the guide list. The instalments come from FiParcela rows whose
     * fiDivida points here.
     */
    @XmlTransient
    public List<FiParcela> getFiParcelaList()
    {
        return fiParcelaList;
    }

    public void setFiParcelaList(List<FiParcela> fiParcelaList)
    {
        this.fiParcelaList = fiParcelaList;
    }

    /**
     * Also hidden from XML binding. ITBI records are linked and cascaded in the same way as the
     * guides.
     */
    @XmlTransient
    public List<OuItbi> getOuItbiList()
    {
        return ouItbiList;
    }

    public void setOuItbiList(List<OuItbi> ouItbiList)
    {
        this.ouItbiList = ouItbiList;
    }

    public GrContribuintes getGrContribuintesCompromissario()
    {
        return grContribuintesCompromissario;
    }

    /**
     * Only updates the in-memory reference. The stored value comes from codcCntDiv, so call
     * setCodcCntDiv as well for the change to reach the database.
     */
    public void setGrContribuintesCompromissario(GrContribuintes grContribuintesCompromissario)
    {
        this.grContribuintesCompromissario = grContribuintesCompromissario;
    }

    public GrContribuintes getGrContribuintesProprietario()
    {
        return grContribuintesProprietario;
    }

    /**
     * Read-only link. Pair it with setCodCntDiv, since only that field writes COD_CNT_DIV.
     */
    public void setGrContribuintesProprietario(GrContribuintes grContribuintesProprietario)
    {
        this.grContribuintesProprietario = grContribuintesProprietario;
    }

    /**
     * Despite the code-like name, this returns the GrCidade entity, whose key is what COD_CID_DIV
     * holds.
     */
    public GrCidade getCodCidDiv()
    {
        return codCidDiv;
    }

    /**
     * Unlike the other association setters, this one does change the stored column, because the
     * city join is insertable and updatable.
     */
    public void setCodCidDiv(GrCidade codCidDiv)
    {
        this.codCidDiv = codCidDiv;
    }

    public GrBairro getGrBairroEnderecoEntrega()
    {
        return grBairroEnderecoEntrega;
    }

    /**
     * Pair it with setCodBaieDiv, since COD_BAIE_DIV is written only from that integer.
     */
    public void setGrBairroEnderecoEntrega(GrBairro grBairroEnderecoEntrega)
    {
        this.grBairroEnderecoEntrega = grBairroEnderecoEntrega;
    }

    public GrBairro getGrBairroEndereco()
    {
        return grBairroEndereco;
    }

    /**
     * Pair it with setCodBaiDiv. A mismatch between the two is resolved in favour of the integer
     * on the next reload.
     */
    public void setGrBairroEndereco(GrBairro grBairroEndereco)
    {
        this.grBairroEndereco = grBairroEndereco;
    }

    public FiRecprincipal getFiRecprincipal()
    {
        return fiRecprincipal;
    }

    /**
     * In-memory only. COD_REP_DIV and COD_MOD_DIV are written from codRepDiv and codModDiv.
     */
    public void setFiRecprincipal(FiRecprincipal fiRecprincipal)
    {
        this.fiRecprincipal = fiRecprincipal;
    }

    public GrBanco getGrBanco()
    {
        return grBanco;
    }

    /**
     * Pair it with setCodBcoDiv for the bank change to be stored.
     */
    public void setGrBanco(GrBanco grBanco)
    {
        this.grBanco = grBanco;
    }

    public FiModulo getFiModulo()
    {
        return fiModulo;
    }

    /**
     * Pair it with setCodModDiv, which also moves the principal revenue lookup.
     */
    public void setFiModulo(FiModulo fiModulo)
    {
        this.fiModulo = fiModulo;
    }

    public FiDvatProcesso getFiDvatProcesso()
    {
        return fiDvatProcesso;
    }

    /**
     * Pair it with setCodProDiv and setAnoProDiv.
     */
    public void setFiDvatProcesso(FiDvatProcesso fiDvatProcesso)
    {
        this.fiDvatProcesso = fiDvatProcesso;
    }

    public String getCodcCntDiv()
    {
        return codcCntDiv;
    }

    public void setCodcCntDiv(String codcCntDiv)
    {
        this.codcCntDiv = codcCntDiv;
    }

    public String getCodCntDiv()
    {
        return codCntDiv;
    }

    public void setCodCntDiv(String codCntDiv)
    {
        this.codCntDiv = codCntDiv;
    }

    public Integer getCodBaieDiv()
    {
        return codBaieDiv;
    }

    public void setCodBaieDiv(Integer codBaieDiv)
    {
        this.codBaieDiv = codBaieDiv;
    }

    public Integer getCodBaiDiv()
    {
        return codBaiDiv;
    }

    public void setCodBaiDiv(Integer codBaiDiv)
    {
        this.codBaiDiv = codBaiDiv;
    }

    public Integer getCodRepDiv()
    {
        return codRepDiv;
    }

    public void setCodRepDiv(Integer codRepDiv)
    {
        this.codRepDiv = codRepDiv;
    }

    public Integer getCodBcoDiv()
    {
        return codBcoDiv;
    }

    public void setCodBcoDiv(Integer codBcoDiv)
    {
        this.codBcoDiv = codBcoDiv;
    }

    public Integer getCodProDiv()
    {
        return codProDiv;
    }

    public void setCodProDiv(Integer codProDiv)
    {
        this.codProDiv = codProDiv;
    }

    public Integer getAnoProDiv()
    {
        return anoProDiv;
    }

    public void setAnoProDiv(Integer anoProDiv)
    {
        this.anoProDiv = anoProDiv;
    }

    public List<OuInfracao> getOuInfracaoList()
    {
        return ouInfracaoList;
    }

    public void setOuInfracaoList(List<OuInfracao> ouInfracaoList)
    {
        this.ouInfracaoList = ouInfracaoList;
    }

    public Integer getCodEcuDiv()
    {
        return codEcuDiv;
    }

    /**
     * Writes the column behind both esCursos and isEscola, so changing it immediately changes what
     * isEscola returns.
     */
    public void setCodEcuDiv(Integer codcEcuDiv)
    {
        this.codEcuDiv = codcEcuDiv;
    }

    public EsCursos getEsCursos()
    {
        return esCursos;
    }

    public GrLogra getGrLogra()
    {
        return grLogra;
    }

    /**
     * Pair it with setCodLogDiv, the only writer of COD_LOG_DIV.
     */
    public void setGrLogra(GrLogra grLogra)
    {
        this.grLogra = grLogra;
    }

    /**
     * Pair it with setCodEcuDiv. isEscola ignores this reference entirely.
     */
    public void setEsCursos(EsCursos esCursos)
    {
        this.esCursos = esCursos;
    }

    /*
    Método para verificar se esta divida pode-ser tratada como escola
     */
    public boolean isEscola()
    {
        // Returns the negation of Utils.isNullOrZero on codEcuDiv, so the answer depends only on
        // that code field and never on whether esCursos is loaded.
        return !Utils.isNullOrZero(this.codEcuDiv);
    }


    @Override
    public int hashCode()
    {
        // Starts from 0 and adds only the key's hash. Every instance without a key hashes to 0,
        // and hashing an entity in a set before its key is assigned and then setting the key moves
        // its bucket.
        int hash = 0;
        hash += (fiDividaPK != null ? fiDividaPK.hashCode() : 0);
        return hash;
    }

    /**
     * The instanceof test rejects null and foreign types. Past it, only the keys are compared
     * through FiDividaPK.equals.
     */
    @Override
    public boolean equals(Object object)
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDivida))
        {
            return false;
        }
        FiDivida other = (FiDivida) object;
        // Unequal when exactly this key is null while the other's is not, or when this key
        // differs. Two instances whose keys are both null fall through and compare equal.
        if ((this.fiDividaPK == null && other.fiDividaPK != null) || (this.fiDividaPK != null && !this.fiDividaPK.equals(other.fiDividaPK)))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Prints a fixed class label plus the key's own toString, without any other field, so log
        // lines identify the row by key alone.
        return "br.com.zalleto.servicosweb.persistence.FiDivida[ fiDividaPK=" + fiDividaPK + " ]";
    }

}
