/*
 * JPA entity for one row of FI_PARCELA, identified by the composite key FiParcelaPK, which the
 * constructors build from four ints: company, debt, instalment number and type. Most fields are
 * plain columns, and the factory criarNovaParcela gives new rows their default flag values. Each
 * many-to-one link joins on COD_EMP_PAR plus its own code column and is marked insertable=false,
 * updatable=false, so the provider reads these objects but writes the matching scalar codes
 * instead. The one-to-many lists are owned by the child entities through their fiParcela property.
 * Equality, hashing and toString use the key alone.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.persistence.geral.GrBanco;
import br.com.zalleto.servicosweb.persistence.geral.GrIndice;

import java.io.Serializable;
import java.util.ArrayList;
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
import javax.xml.bind.annotation.XmlTransient;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * Each instance maps to one FI_PARCELA row, and within one persistence context that row is
 * represented by the one instance whose fiParcelaPK matches.
 */
@Entity
@Table(name = "FI_PARCELA")
public class FiParcela implements Serializable {

    /**
     * Fixed serialization version, so serialized instances stay compatible as long as this value
     * is left at 1.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Composite identifier with no generator, so it stays null after the no-arg constructor or
     * criarNovaParcela until the caller sets it. An entity cannot be persisted without it, and
     * equals and hashCode depend on nothing else.
     */
    @EmbeddedId
    protected FiParcelaPK fiParcelaPK;
    
    @Size(max = 70)
    @Column(name = "DESCR_PAR")
    private String descrPar;
    @Column(name = "FOLHA_PAR")
    private Integer folhaPar;
    @Column(name = "INSCRI_PAR")
    private Integer inscriPar;
    /**
     * TemporalType.DATE maps to an SQL DATE, so any time of day held by the Date in this field and
     * the other DATE-typed fields is not kept.
     */
    @Column(name = "DATAINSCRI_PAR")
    @Temporal(TemporalType.DATE)
    private Date datainscriPar;
    @Column(name = "DATAPAGTO_PAR")
    @Temporal(TemporalType.DATE)
    private Date datapagtoPar;
    @Column(name = "DATAMOVIM_PAR")
    @Temporal(TemporalType.DATE)
    private Date datamovimPar;
    @Column(name = "DATAVENCI")
    @Temporal(TemporalType.DATE)
    private Date datavenci;
    @Column(name = "DTPROTESTO_PAR")
    @Temporal(TemporalType.DATE)
    private Date dtprotestoPar;
    @Size(max = 1)
    @Column(name = "MOEDA_PAR")
    private String moedaPar;
    @Size(max = 1)
    @Column(name = "NOTIFICADO_PAR")
    private String notificadoPar;
    @Column(name = "DATAGERACAO_PAR")
    @Temporal(TemporalType.DATE)
    private Date datageracaoPar;
    @Column(name = "DATAEXEC_PARC")
    @Temporal(TemporalType.DATE)
    private Date dataexecParc;
    @Size(max = 1)
    @Column(name = "CANCELADO_PAR")
    private String canceladoPar;
    @Size(max = 1)
    @Column(name = "PARCE_PAR")
    private String parcePar;
    @Column(name = "DATACANCELA_PAR")
    @Temporal(TemporalType.DATE)
    private Date datacancelaPar;
    @Column(name = "DATAPARCE_PAR")
    @Temporal(TemporalType.DATE)
    private Date dataparcePar;
    @Size(max = 20)
    @Column(name = "PROCESSO_PAR")
    private String processoPar;
    @Size(max = 1)
    @Column(name = "UNICA_PAR")
    private String unicaPar;
    @Size(max = 1)
    @Column(name = "ATIVA_PAR")
    private String ativaPar;
    @Size(max = 1)
    @Column(name = "EXECUTADA_PAR")
    private String executadaPar;
    /**
     * Stored as a Double rather than an integer type; one constructor takes it together with the
     * key.
     */
    @Column(name = "NNUMERO_PAR")
    private Double nnumeroPar;
    @Column(name = "SITUACAOANTIGA_PAR")
    private Integer situacaoantigaPar;
    /**
     * Amount held as a Double; criarNovaParcela leaves it null, so callers fill it in themselves.
     */
    @Column(name = "VALOR_PAR")
    private Double valorPar;
    @Size(max = 1)
    @Column(name = "DUPLICADA_PAR")
    private String duplicadaPar;
    @Column(name = "COD_CXA_PAR")
    private Integer codCxaPar;
    @Column(name = "DTCORRECAO_PAR")
    @Temporal(TemporalType.DATE)
    private Date dtcorrecaoPar;
    @Column(name = "COTACAO_PAR")
    private Double cotacaoPar;
    @Size(max = 1)
    @Column(name = "CCAGUA_PAR")
    private String ccaguaPar;
    @Column(name = "VLR_CXA_PAR")
    private Double vlrCxaPar;
    @Column(name = "NCONTA_PAR")
    private Integer ncontaPar;
    @Size(max = 1)
    @Column(name = "DBAUTOMATICO_PAR")
    private String dbautomaticoPar;
    @Size(max = 1)
    @Column(name = "PROTESTADO_PAR")
    private String protestadoPar;
    @Size(max = 1)
    @Column(name = "COBROU_PAR")
    private String cobrouPar;
    @Size(max = 1)
    @Column(name = "GEROUCOBRANCA_PAR")
    private String geroucobrancaPar;
    @Column(name = "NGUIA_PAR")
    private Double nguiaPar;
    @Size(max = 1)
    @Column(name = "GEROUSPC_PAR")
    private String gerouspcPar;
    @Size(max = 1)
    @Column(name = "CONFIRMOUSPC_PAR")
    private String confirmouspcPar;
    @Size(max = 1)
    @Column(name = "GERACONTABIL_PAR")
    private String geracontabilPar;
    /**
     * This field and pknumsubPar are plain columns and are not part of the entity key held in
     * fiParcelaPK.
     */
    @Column(name = "PKEMP_PAR")
    private Integer pkempPar;
    @Column(name = "PKNUMSUB_PAR")
    private Integer pknumsubPar;
    @Column(name = "FICHA_PAR")
    private Integer fichaPar;
    @Size(max = 1)
    @Column(name = "TRANSF_PAR")
    private String transfPar;
    @Column(name = "TPPARORIG_PAR")
    private Integer tpparorigPar;
    @Size(max = 1)
    @Column(name = "ORIGEMEX_PAR")
    private String origemexPar;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_PAR")
    private String loginIncPar;
    /**
     * Unlike the DATE columns, TIMESTAMP keeps the time of day; criarNovaParcela sets this field
     * from the current clock.
     */
    @Column(name = "DTA_INC_PAR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncPar;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_PAR")
    private String loginAltPar;
    /**
     * Counterpart of dtaIncPar for updates; nothing in this class sets it, so whoever changes a
     * row sets it along with loginAltPar.
     */
    @Column(name = "DTA_ALT_PAR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltPar;
    
    @Size(max = 25)
    @Column(name = "NNUMEROINTEG_PAR")
    private String nnumerointegPar;
    @Size(max = 1)
    @Column(name = "BAIXOUSPC_PAR")
    private String baixouspcPar;
    @Size(max = 1)
    @Column(name = "GEROUISSWEB_PAR")
    private String gerouisswebPar;
    @Size(max = 1)
    @Column(name = "RESIDUO_PAR")
    private String residuoPar;
    @Size(max = 1)
    @Column(name = "BXPARCIAL_PAR")
    private String bxparcialPar;
    @Column(name = "FAIXANNUMERO_PAR")
    private Integer faixannumeroPar;
    @Size(max = 1)
    @Column(name = "EHMINIMO_PAR")
    private String ehminimoPar;
    @Column(name = "TPGEROUCOB_PAR")
    private Integer tpgeroucobPar;
    /**
     * CascadeType.ALL makes persist, merge and remove on the parcela reach every FiReceitas in
     * this list. The child's fiParcela property owns the foreign key, so an element added here is
     * linked only if its fiParcela is also set. The list is null until loaded or assigned.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiParcela")
    private List<FiReceitas> fiReceitasList;
    /**
     * Same ownership and cascade rules as fiReceitasList: cascade reaches the FiItens, but each
     * child's fiParcela must point here for the link to be stored.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiParcela")
    private List<FiItens> fiItensList;
    /**
     * Writable source of COD_IND_PAR; grIndice reads the same column read-only, so changing the
     * index link means setting this code.
     */
    @Column(name = "COD_IND_PAR")
    private Integer codIndPar;
    @Column(name = "BAIXA_WEBHOOK_PAR")
    private String baixaWebhookPar;
    /**
     * Read-only join on company plus index code. Assigning a different GrIndice changes only the
     * in-memory object, not the stored COD_IND_PAR.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PAR", referencedColumnName = "COD_EMP_IND", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IND_PAR", referencedColumnName = "COD_IND", insertable = false, updatable = false)})
    @ManyToOne
    private GrIndice grIndice;
    /**
     * Links the instalment to its debt through COD_EMP_PAR and COD_DIV_PAR. Both columns are
     * read-only here and no scalar field in this class maps them.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PAR", referencedColumnName = "COD_EMP_DIV", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DIV_PAR", referencedColumnName = "COD_DIV", insertable = false, updatable = false)})
    @ManyToOne
    private FiDivida fiDivida;
    /**
     * Writable situation code. fiSituacao below reads the same SITUACAO_PAR column.
     */
    @Column(name = "SITUACAO_PAR")
    private Integer situacaoPar;
    // SITUACAO_PAR sem registro correspondente em FI_SITUACAO fica como null
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumns({ 
        // Company plus SITUACAO_PAR select the FiSituacao, and both columns are read-only here, so
        // situacaoPar alone decides what is stored.
        @JoinColumn(name = "COD_EMP_PAR", referencedColumnName = "COD_EMP_SIT", insertable = false, updatable = false), 
        @JoinColumn(name = "SITUACAO_PAR", referencedColumnName = "COD_SIT", insertable = false, updatable = false) })
    @ManyToOne
    private FiSituacao fiSituacao;
    /**
     * Writable bank code; grBanco resolves it together with COD_EMP_PAR.
     */
    @Column(name ="COD_BCO_PAR")
    private Integer codBcoPar;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PAR", referencedColumnName = "COD_EMP_BCO", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BCO_PAR", referencedColumnName = "COD_BCO", insertable = false, updatable = false)})
    @ManyToOne
    private GrBanco grBanco;
    
    /**
     * Writable batch code that fiLote reads through the same column.
     */
    @Column(name = "LOTE_PAR")
    private Integer lotePar;
    /**
     * Read-only batch link on company plus LOTE_PAR.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PAR", referencedColumnName = "COD_EMP_LTE", insertable = false, updatable = false),
        @JoinColumn(name = "LOTE_PAR", referencedColumnName = "COD_LTE", insertable = false, updatable = false)})
    @ManyToOne
    private FiLote fiLote;
    
    /**
     * This field and reflivroPar together form the writable part of the three-column join to
     * fiLivrosda.
     */
    @Column(name = "LIVRO_PAR")
    private Integer livroPar;
    
    @Column(name = "REFLIVRO_PAR")
    private Integer reflivroPar;
    
    /**
     * Joins on company, book and reference, so fiLivrosda resolves only when livroPar and
     * reflivroPar match one FiLivrosda row for that company.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PAR", referencedColumnName = "COD_EMP_LDA", insertable = false, updatable = false),
        @JoinColumn(name = "LIVRO_PAR", referencedColumnName = "LIVRO_LDA", insertable = false, updatable = false),
        @JoinColumn(name = "REFLIVRO_PAR", referencedColumnName = "REFER_LDA",insertable = false, updatable = false)})
    @ManyToOne
    private FiLivrosda fiLivrosda;
    
    @Size(max = 1)
    @Column(name = "BLOQUEADA_PAR")
    private String bloqueadaPar;
    
    @Column(name = "BXINTEGRACAO_PAR")
    private String bxIntegracaoPar;
    
    /**
     * No cascade is set, so saving or deleting the parcela does not touch its FiGuiaPix rows; each
     * FiGuiaPix owns the link through its fiParcela property.
     */
    @OneToMany(mappedBy="fiParcela")
    private List<FiGuiaPix> fiGuiaPixList;
    
    /**
     * Starts as an empty list, so new instances never return null here. orphanRemoval makes the
     * provider delete a FiEventoParcela removed from this list when the context flushes, but with
     * no cascade, new events must be persisted on their own. Hibernate tracks the collection it
     * loaded, so change that list in place rather than swapping it through the setter.
     */
    @OneToMany(mappedBy = "fiParcela", orphanRemoval = true)
    private List<FiEventoParcela> fiEventoParcelas = new ArrayList<>();

    public List<FiEventoParcela> getFiEventoParcelas() {
        return fiEventoParcelas;
    }

    /**
     * Replaces the whole collection. With orphan removal on, events left out of the new list
     * become candidates for deletion.
     */
    public void setFiEventoParcelas(List<FiEventoParcela> fiEventoParcelas) {
        this.fiEventoParcelas = fiEventoParcelas;
    }
        
    /**
     * Read-only from this side, with no cascade; FiDvatParcelasCert owns the foreign key.
     */
    @OneToMany(mappedBy="fiParcela")
    private List<FiDvatParcelasCert> fiDvatParcelasCertList;

    /**
     * No-arg constructor that JPA needs to create instances when loading rows; it leaves the key
     * and every field null.
     */
    public FiParcela() {
    }

    /**
     * Wraps an existing key without copying it, so later changes to that FiParcelaPK object show
     * through this entity.
     */
    public FiParcela(FiParcelaPK fiParcelaPK) {
        this.fiParcelaPK = fiParcelaPK;
    }

    /**
     * Builds a fresh key from the four parts and leaves every other field null.
     */
    public FiParcela(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        this.fiParcelaPK = new FiParcelaPK(codEmpPar, codDivPar, parcelaPar, tpPar);
    }
    
    /**
     * Same key construction, plus the value of nnumeroPar.
     */
    public FiParcela(int codEmpPar, int codDivPar, int parcelaPar, int tpPar, Double nnumeroPar) {
        this.fiParcelaPK = new FiParcelaPK(codEmpPar, codDivPar, parcelaPar, tpPar);
        this.nnumeroPar = nnumeroPar;
    }
    
    /**
     * The int situation is autoboxed into situacaoPar, but fiSituacao stays null because nothing
     * loads it here.
     */
    public FiParcela(int codEmpPar, int codDivPar, int parcelaPar, int tpPar, int situacaoPar) {
        this.fiParcelaPK = new FiParcelaPK(codEmpPar, codDivPar, parcelaPar, tpPar);
        this.situacaoPar = situacaoPar;
    }
    
    /**
     * Builds the key and fills the two read-only associations with new in-memory objects:
     * FiSituacao gets the same company and situacaoPar, and FiDivida gets the debt code plus
     * codModRep, codRep and descricaoRep. Callers can then read situation and debt descriptions
     * without a lookup. Because both joins are insertable=false and updatable=false, these objects
     * are never written back through this entity.
     */
    public FiParcela(int codEmpPar, int codDivPar, int parcelaPar, int tpPar, int situacaoPar, String descricaoSit, String descricaoRep, int codModRep, int codRep) {
        fiParcelaPK = new FiParcelaPK(codEmpPar, codDivPar, parcelaPar, tpPar);
        this.situacaoPar = situacaoPar;
        fiSituacao = new FiSituacao(codEmpPar, situacaoPar, descricaoSit);
        fiDivida = new FiDivida(codEmpPar, codDivPar, codModRep, codRep, descricaoRep);
    }
    
    /**
     * Builds the key and sets the unicaPar flag, leaving the other flags null, unlike
     * criarNovaParcela.
     */
    public FiParcela(int codEmpPar, int codDivPar, int parcelaPar, int tpPar, String unicaPar) {
        this.fiParcelaPK = new FiParcelaPK(codEmpPar, codDivPar, parcelaPar, tpPar);
        this.unicaPar = unicaPar;
    }
    
    /**
     * Returns an unsaved, keyless instance with defaults, so the caller still sets fiParcelaPK,
     * valorPar, datavenci and the join codes before persisting. Fields not touched here, such as
     * descrPar, notificadoPar, residuoPar, bxparcialPar, ehminimoPar and bloqueadaPar, stay null.
     */
    public static FiParcela criarNovaParcela(){
        FiParcela fiParcela = new FiParcela();
        // Sets the flag columns one by one to "N", the false value used by this factory.
        fiParcela.setMoedaPar("N");
        fiParcela.setCanceladoPar("N");
        fiParcela.setParcePar("N");
        fiParcela.setUnicaPar("N");
        fiParcela.setAtivaPar("N");
        fiParcela.setExecutadaPar("N");
        fiParcela.setDuplicadaPar("N");
        fiParcela.setCcaguaPar("N");
        fiParcela.setDbautomaticoPar("N");
        fiParcela.setProtestadoPar("N");
        fiParcela.setCobrouPar("N");
        fiParcela.setGeroucobrancaPar("N");
        fiParcela.setGerouspcPar("N");
        fiParcela.setConfirmouspcPar("N");
        fiParcela.setGeracontabilPar("N");
        fiParcela.setTransfPar("N");
        // The only flag this factory sets to "S".
        fiParcela.setGerouisswebPar("S");
        // Zero rather than null for quotation, guide number and cash amount, so code reading them
        // right after creation gets 0.0.
        fiParcela.setCotacaoPar(0.0);
        fiParcela.setNguiaPar(0.0);
        fiParcela.setVlrCxaPar(0.0);
        // Index code 1 is stored as COD_IND_PAR, so once the row is reloaded grIndice resolves to
        // the GrIndice with code 1 for that company.
        fiParcela.setCodIndPar(1);
        // The two calls to new Date() are separate and may differ by a few milliseconds.
        // datageracaoPar keeps only the day, while dtaIncPar keeps the full time.
        fiParcela.setDatageracaoPar(new Date());
        fiParcela.setDtaIncPar(new Date());
        // Stays null explicitly here, so the login is set by the caller.
        fiParcela.setLoginIncPar(null);
        return fiParcela;
    }

    public FiParcelaPK getFiParcelaPK() {
        return fiParcelaPK;
    }

    public void setFiParcelaPK(FiParcelaPK fiParcelaPK) {
        this.fiParcelaPK = fiParcelaPK;
    }

    public String getDescrPar() {
        return descrPar;
    }

    public void setDescrPar(String descrPar) {
        this.descrPar = descrPar;
    }

    public Integer getFolhaPar() {
        return folhaPar;
    }

    public void setFolhaPar(Integer folhaPar) {
        this.folhaPar = folhaPar;
    }

    public Integer getInscriPar() {
        return inscriPar;
    }

    public void setInscriPar(Integer inscriPar) {
        this.inscriPar = inscriPar;
    }

    public Date getDatainscriPar() {
        return datainscriPar;
    }

    public void setDatainscriPar(Date datainscriPar) {
        this.datainscriPar = datainscriPar;
    }

    public Date getDatapagtoPar() {
        return datapagtoPar;
    }

    public void setDatapagtoPar(Date datapagtoPar) {
        this.datapagtoPar = datapagtoPar;
    }

    public Date getDatamovimPar() {
        return datamovimPar;
    }

    public void setDatamovimPar(Date datamovimPar) {
        this.datamovimPar = datamovimPar;
    }

    public Date getDatavenci() {
        return datavenci;
    }

    public void setDatavenci(Date datavenci) {
        this.datavenci = datavenci;
    }

    public String getMoedaPar() {
        return moedaPar;
    }

    public void setMoedaPar(String moedaPar) {
        this.moedaPar = moedaPar;
    }

    public Date getDatageracaoPar() {
        return datageracaoPar;
    }

    public void setDatageracaoPar(Date datageracaoPar) {
        this.datageracaoPar = datageracaoPar;
    }

    public Date getDataexecParc() {
        return dataexecParc;
    }

    public void setDataexecParc(Date dataexecParc) {
        this.dataexecParc = dataexecParc;
    }

    public String getCanceladoPar() {
        return canceladoPar;
    }

    public void setCanceladoPar(String canceladoPar) {
        this.canceladoPar = canceladoPar;
    }

    public String getParcePar() {
        return parcePar;
    }

    public void setParcePar(String parcePar) {
        this.parcePar = parcePar;
    }

    public Date getDatacancelaPar() {
        return datacancelaPar;
    }

    public void setDatacancelaPar(Date datacancelaPar) {
        this.datacancelaPar = datacancelaPar;
    }

    public Date getDataparcePar() {
        return dataparcePar;
    }

    public void setDataparcePar(Date dataparcePar) {
        this.dataparcePar = dataparcePar;
    }

    public String getProcessoPar() {
        return processoPar;
    }

    public void setProcessoPar(String processoPar) {
        this.processoPar = processoPar;
    }

    public String getUnicaPar() {
        return unicaPar;
    }

    public void setUnicaPar(String unicaPar) {
        this.unicaPar = unicaPar;
    }

    public String getAtivaPar() {
        return ativaPar;
    }

    public void setAtivaPar(String ativaPar) {
        this.ativaPar = ativaPar;
    }

    public String getExecutadaPar() {
        return executadaPar;
    }

    public void setExecutadaPar(String executadaPar) {
        this.executadaPar = executadaPar;
    }

    public Double getNnumeroPar() {
        return nnumeroPar;
    }

    public void setNnumeroPar(Double nnumeroPar) {
        this.nnumeroPar = nnumeroPar;
    }

    public Integer getSituacaoantigaPar() {
        return situacaoantigaPar;
    }

    public void setSituacaoantigaPar(Integer situacaoantigaPar) {
        this.situacaoantigaPar = situacaoantigaPar;
    }

    public Double getValorPar() {
        return valorPar;
    }

    public void setValorPar(Double valorPar) {
        this.valorPar = valorPar;
    }

    public String getDuplicadaPar() {
        return duplicadaPar;
    }

    public void setDuplicadaPar(String duplicadaPar) {
        this.duplicadaPar = duplicadaPar;
    }

    public Integer getCodCxaPar() {
        return codCxaPar;
    }

    public void setCodCxaPar(Integer codCxaPar) {
        this.codCxaPar = codCxaPar;
    }

    public Date getDtcorrecaoPar() {
        return dtcorrecaoPar;
    }

    public void setDtcorrecaoPar(Date dtcorrecaoPar) {
        this.dtcorrecaoPar = dtcorrecaoPar;
    }

    public Double getCotacaoPar() {
        return cotacaoPar;
    }

    public void setCotacaoPar(Double cotacaoPar) {
        this.cotacaoPar = cotacaoPar;
    }

    public String getCcaguaPar() {
        return ccaguaPar;
    }

    public void setCcaguaPar(String ccaguaPar) {
        this.ccaguaPar = ccaguaPar;
    }

    public Double getVlrCxaPar() {
        return vlrCxaPar;
    }

    public void setVlrCxaPar(Double vlrCxaPar) {
        this.vlrCxaPar = vlrCxaPar;
    }

    public Integer getNcontaPar() {
        return ncontaPar;
    }

    public void setNcontaPar(Integer ncontaPar) {
        this.ncontaPar = ncontaPar;
    }

    public String getDbautomaticoPar() {
        return dbautomaticoPar;
    }

    public void setDbautomaticoPar(String dbautomaticoPar) {
        this.dbautomaticoPar = dbautomaticoPar;
    }

    public String getProtestadoPar() {
        return protestadoPar;
    }

    public void setProtestadoPar(String protestadoPar) {
        this.protestadoPar = protestadoPar;
    }

    public String getCobrouPar() {
        return cobrouPar;
    }

    public void setCobrouPar(String cobrouPar) {
        this.cobrouPar = cobrouPar;
    }

    public String getGeroucobrancaPar() {
        return geroucobrancaPar;
    }

    public void setGeroucobrancaPar(String geroucobrancaPar) {
        this.geroucobrancaPar = geroucobrancaPar;
    }

    public Double getNguiaPar() {
        return nguiaPar;
    }

    /**
     * Returns the live list held by this entity, null until loaded or assigned.
     */
    public List<FiGuiaPix> getFiGuiaPixList(){
        return this.fiGuiaPixList;
    }

    public void setFiGuiaPixList(List<FiGuiaPix> fiGuiaPixList){
        this.fiGuiaPixList = fiGuiaPixList;
    }

    public void setNguiaPar(Double nguiaPar) {
        this.nguiaPar = nguiaPar;
    }

    public String getGerouspcPar() {
        return gerouspcPar;
    }

    public void setGerouspcPar(String gerouspcPar) {
        this.gerouspcPar = gerouspcPar;
    }

    public String getConfirmouspcPar() {
        return confirmouspcPar;
    }

    public void setConfirmouspcPar(String confirmouspcPar) {
        this.confirmouspcPar = confirmouspcPar;
    }

    public String getGeracontabilPar() {
        return geracontabilPar;
    }

    public void setGeracontabilPar(String geracontabilPar) {
        this.geracontabilPar = geracontabilPar;
    }

    public Integer getPkempPar() {
        return pkempPar;
    }

    public void setPkempPar(Integer pkempPar) {
        this.pkempPar = pkempPar;
    }

    public Integer getPknumsubPar() {
        return pknumsubPar;
    }

    public void setPknumsubPar(Integer pknumsubPar) {
        this.pknumsubPar = pknumsubPar;
    }

    public Integer getFichaPar() {
        return fichaPar;
    }

    public void setFichaPar(Integer fichaPar) {
        this.fichaPar = fichaPar;
    }

    public String getTransfPar() {
        return transfPar;
    }

    public void setTransfPar(String transfPar) {
        this.transfPar = transfPar;
    }

    public Integer getTpparorigPar() {
        return tpparorigPar;
    }

    public void setTpparorigPar(Integer tpparorigPar) {
        this.tpparorigPar = tpparorigPar;
    }

    public String getOrigemexPar() {
        return origemexPar;
    }

    public void setOrigemexPar(String origemexPar) {
        this.origemexPar = origemexPar;
    }

    public String getLoginIncPar() {
        return loginIncPar;
    }

    public void setLoginIncPar(String loginIncPar) {
        this.loginIncPar = loginIncPar;
    }

    public Date getDtaIncPar() {
        return dtaIncPar;
    }

    public void setDtaIncPar(Date dtaIncPar) {
        this.dtaIncPar = dtaIncPar;
    }

    public String getLoginAltPar() {
        return loginAltPar;
    }

    public void setLoginAltPar(String loginAltPar) {
        this.loginAltPar = loginAltPar;
    }

    public Date getDtaAltPar() {
        return dtaAltPar;
    }

    public void setDtaAltPar(Date dtaAltPar) {
        this.dtaAltPar = dtaAltPar;
    }

    public String getNnumerointegPar() {
        return nnumerointegPar;
    }

    public void setNnumerointegPar(String nnumerointegPar) {
        this.nnumerointegPar = nnumerointegPar;
    }

    public String getBaixouspcPar() {
        return baixouspcPar;
    }

    public void setBaixouspcPar(String baixouspcPar) {
        this.baixouspcPar = baixouspcPar;
    }

    public String getGerouisswebPar() {
        return gerouisswebPar;
    }

    public void setGerouisswebPar(String gerouisswebPar) {
        this.gerouisswebPar = gerouisswebPar;
    }

    public String getResiduoPar() {
        return residuoPar;
    }

    public void setResiduoPar(String residuoPar) {
        this.residuoPar = residuoPar;
    }

    public String getBxparcialPar() {
        return bxparcialPar;
    }

    public void setBxparcialPar(String bxparcialPar) {
        this.bxparcialPar = bxparcialPar;
    }

    @XmlTransient
    public List<FiReceitas> getFiReceitasList() {
        return fiReceitasList;
    }

    public void setFiReceitasList(List<FiReceitas> fiReceitasList) {
        this.fiReceitasList = fiReceitasList;
    }

    /**
     * Kept out of XML output for the same reason as getFiReceitasList, since FiItens also points
     * back through fiParcela.
     */
    @XmlTransient
    public List<FiItens> getFiItensList() {
        return fiItensList;
    }

    public void setFiItensList(List<FiItens> fiItensList) {
        this.fiItensList = fiItensList;
    }

    public GrIndice getGrIndice() {
        return grIndice;
    }

    /**
     * Changes only the in-memory reference. The stored COD_IND_PAR comes from codIndPar, so keep
     * the two consistent when both are set.
     */
    public void setGrIndice(GrIndice grIndice) {
        this.grIndice = grIndice;
    }

    public FiDivida getFiDivida() {
        return fiDivida;
    }

    /**
     * The debt columns are not writable through this link, so reassigning it does not move the
     * instalment to another debt in the database.
     */
    public void setFiDivida(FiDivida fiDivida) {
        this.fiDivida = fiDivida;
    }

    public FiSituacao getFiSituacao() {
        return fiSituacao;
    }

    /**
     * Has no effect on the database. To change the stored situation, use setSituacaoPar.
     */
    public void setFiSituacao(FiSituacao fiSituacao) {
        this.fiSituacao = fiSituacao;
    }

    public GrBanco getGrBanco() {
        return grBanco;
    }

    public void setGrBanco(GrBanco grBanco) {
        this.grBanco = grBanco;
    }

    public FiLote getFiLote() {
        return fiLote;
    }

    public void setFiLote(FiLote fiLote) {
        this.fiLote = fiLote;
    }

    public FiLivrosda getFiLivrosda() {
        return fiLivrosda;
    }

    public void setFiLivrosda(FiLivrosda fiLivrosda) {
        this.fiLivrosda = fiLivrosda;
    }

    public Integer getCodIndPar() {
        return codIndPar;
    }

    public void setCodIndPar(Integer codIndPar) {
        this.codIndPar = codIndPar;
    }

    public Integer getSituacaoPar() {
        return situacaoPar;
    }

    /**
     * Changes the stored SITUACAO_PAR, but an already loaded fiSituacao keeps showing the old
     * situation until the entity is reloaded.
     */
    public void setSituacaoPar(Integer situacaoPar) {
        this.situacaoPar = situacaoPar;
    }

    public Integer getCodBcoPar() {
        return codBcoPar;
    }

    /**
     * Stored bank code. grBanco is not refreshed in memory when this changes.
     */
    public void setCodBcoPar(Integer codBcoPar) {
        this.codBcoPar = codBcoPar;
    }

    public Integer getLotePar() {
        return lotePar;
    }

    /**
     * Stored batch code. fiLote reflects it only after a reload.
     */
    public void setLotePar(Integer lotePar) {
        this.lotePar = lotePar;
    }

    public Integer getLivroPar() {
        return livroPar;
    }

    /**
     * One half of the book link. Set reflivroPar as well so that fiLivrosda can resolve.
     */
    public void setLivroPar(Integer livroPar) {
        this.livroPar = livroPar;
    }

    public Integer getReflivroPar() {
        return reflivroPar;
    }

    public void setReflivroPar(Integer reflivroPar) {
        this.reflivroPar = reflivroPar;
    }

    public Integer getFaixannumeroPar() {
        return faixannumeroPar;
    }

    public void setFaixannumeroPar(Integer faixannumeroPar) {
        this.faixannumeroPar = faixannumeroPar;
    }
    
    public Date getDtprotestoPar() {
        return dtprotestoPar;
    }

    public void setDtprotestoPar(Date dtprotestoPar) {
        this.dtprotestoPar = dtprotestoPar;
    }
    
    public String getNotificadoPar() {
        return notificadoPar;
    }

    public void setNotificadoPar(String notificadoPar) {
        this.notificadoPar = notificadoPar;
    }
    
    public String getBloqueadaPar() {
        return bloqueadaPar;
    }

    public void setBloqueadaPar(String bloqueadaPar) {
        this.bloqueadaPar = bloqueadaPar;
    }
    
    public String getEhminimoPar() {
        return ehminimoPar;
    }

    public void setEhminimoPar(String ehminimoPar) {
        this.ehminimoPar = ehminimoPar;
    }
    
    public String getBxIntegracaoPar() {
        return bxIntegracaoPar;
    }

    public void setBxIntegracaoPar(String bxIntegracaoPar) {
        this.bxIntegracaoPar = bxIntegracaoPar;
    }
    
    public Integer getTpgeroucobPar() {
        return tpgeroucobPar;
    }

    public void setTpgeroucobPar(Integer tpgeroucobPar) {
        this.tpgeroucobPar = tpgeroucobPar;
    }
    
    public String getBaixaWebhookPar() {
        return baixaWebhookPar;
    }

    public void setBaixaWebhookPar(String baixaWebhookPar) {
        this.baixaWebhookPar = baixaWebhookPar;
    }

    /**
     * Uses only the key's hash, and 0 when the key is null, so every keyless instance lands in the
     * same bucket. Changing the key after adding the entity to a hash-based collection leaves it
     * in the wrong bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiParcelaPK != null ? fiParcelaPK.hashCode() : 0);
        return hash;
    }

    /**
     * instanceof also returns false for null, so no separate null check is needed. Two instances
     * whose keys are both null compare equal: the first clause is false because other's key is
     * null, and the second is false because this key is null, so the method reaches true.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiParcela)) {
            return false;
        }
        FiParcela other = (FiParcela) object;
        if ((this.fiParcelaPK == null && other.fiParcelaPK != null) || (this.fiParcelaPK != null && !this.fiParcelaPK.equals(other.fiParcelaPK))) {
            return false;
        }
        return true;
    }

    /**
     * Prints only the key through FiParcelaPK.toString, so logging an instance does not walk the
     * associations or lists.
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiParcela[ fiParcelaPK=" + fiParcelaPK + " ]";
    }
}
