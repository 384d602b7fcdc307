/*
 * Carries one alvará of a contribuinte as a flat set of properties in two layers. The first layer
 * is five listing fields: codigo, exercicio, descricao, emissao and vencimento. The second is the
 * full set of source columns: the Alv group, the mbl address fields and the Mod, Tal, Cnt, Log,
 * Bai, Cid and Ocs groups. The three constructors fill different subsets, and only the longest
 * links the layers by copying its values into the listing fields. Each setter changes only its own
 * field, so the two layers can drift apart once either is edited after construction.
 */
package br.com.zalleto.servicosweb.vo.contribuinte;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object for one alvará of a contribuinte (no establishment). It carries the alvará's own
 * columns, Alv-suffixed, beside those of its module, type, contribuinte and address. codigo,
 * exercicio, descricao, emissao and vencimento are the listing fields.
 */
public class ContribuinteAlvaraVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Listing fields are set directly by the five-argument constructor or derived by the full one;
     * they stay null after the three-argument one.
     */
    private Integer codigo;
    private Integer exercicio;
    private String descricao;
    private Date emissao;
    private Date vencimento;
    /**
     * codAlv and exercicioAlv feed codigo and exercicio only inside the full constructor; a later
     * setCodAlv leaves codigo as it was.
     */
    private Integer codAlv;
    private Integer exercicioAlv;
    private String atividadeAlv;
    /**
     * Start/end Date pairs for weekdays, Saturday, Sunday and holidays; this class never compares
     * a start with its end.
     */
    private Date semanainicialAlv;
    private Date semanafinalAlv;
    private Date sabadoinicialAlv;
    private Date sabadofinalAlv;
    private Date domingoinicialAlv;
    private Date domingofinalAlv;
    private Date feriadoinicialAlv;
    private Date feriadofinalAlv;
    /**
     * Free-text schedule restriction beside the Date pairs; nothing here keeps it consistent with
     * them.
     */
    private String restricaohorarioAlv;
    private Date dataemissaoAlv;
    /**
     * A second Date beside dataemissaoAlv; the full constructor copies only dataemissaoAlv into
     * emissao, so this value never reaches the listing fields.
     */
    private Date horaemissaoAlv;
    private Date datavalidadeAlv;
    private String finalidadeAlv;
    /**
     * Text rather than boolean, so no true/false mapping happens here.
     */
    private String cobraexpedienteAlv;
    private Date vencimentodividaAlv;
    /**
     * Nullable Integer wrappers, so an absent column stays null rather than reading as 0.
     */
    private Integer nparcelaAlv;
    private Integer codDivAlv;
    private Integer parcelaParAlv;
    private Integer tpParAlv;
    private String textoAlv;
    /**
     * Requester name, RG and CPF as text, so leading zeros survive and no format is checked.
     */
    private String requerenteAlv;
    private String rgrequerenteAlv;
    private String cpfrequerenteAlv;
    private String detalhehorarioespecAlv;
    private Integer codEntregaAlv;
    /**
     * Text, unlike the Integer exercicioAlv, so comparing the two years needs a conversion.
     */
    private String anoEntregaAlv;
    private String validadorAlv;
    private String nomefAlv;
    private String inscrmmblAlv;
    private String logramblAlv;
    /**
     * numeroMbl and compleMbl lack the Alv suffix but sit among the other mbl fields in the full
     * constructor's parameters.
     */
    private String numeroMbl;
    private String compleMbl;
    private String baimblAlv;
    private String cepmblAlv;
    /**
     * descriTal, not descricaoMod, is what the full constructor copies into descricao.
     */
    private String descricaoMod;
    private String descriTal;
    private String classificacaoTal;
    private String nomeCnt;
    /**
     * CNPJ, phone and RG as text, with leading zeros and punctuation kept as given.
     */
    private String cnpjCnt;
    private String foneCnt;
    private String rgCnt;
    /**
     * Street and neighbourhood codes beside their names; nothing checks that a code matches its
     * name.
     */
    private Integer codLog;
    private String nomeLog;
    private Integer codBai;
    private String nomeBai;
    private String nomeCid;
    private String ufCid;
    private String descriOcs;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public ContribuinteAlvaraVO() {
    }

    /**
     * Listing form: the alvará's number and year, its type and the dates of issue and validity.
     */
    public ContribuinteAlvaraVO(Integer codigo, Integer exercicio, String descricao, Date emissao, Date vencimento) {
        // Only the listing fields are set, so getCodAlv and all other source getters return null
        // even when getCodigo has a value.
        this.codigo = codigo;
        this.exercicio = exercicio;
        this.descricao = descricao;
        this.emissao = emissao;
        this.vencimento = vencimento;
    }

    /**
     * Sets only the number, issue date and validity date; codigo, emissao and vencimento are not
     * derived, so a listing built from this form shows nulls.
     */
    public ContribuinteAlvaraVO(Integer codAlv, Date dataemissaoAlv, Date datavalidadeAlv) {
        this.codAlv = codAlv;
        this.dataemissaoAlv = dataemissaoAlv;
        this.datavalidadeAlv = datavalidadeAlv;
    }

    /**
     * Parameters are positional and many share a type, so swapping two String or Date arguments
     * still compiles but puts values in the wrong fields.
     */
    public ContribuinteAlvaraVO(Integer codAlv, Integer exercicioAlv, String atividadeAlv, Date semanainicialAlv,
            Date semanafinalAlv, Date sabadoinicialAlv, Date sabadofinalAlv, Date domingoinicialAlv, Date domingofinalAlv,
            Date feriadoinicialAlv, Date feriadofinalAlv, String restricaohorarioAlv, Date dataemissaoAlv,
            Date horaemissaoAlv, Date datavalidadeAlv, String finalidadeAlv, String cobraexpedienteAlv,
            Date vencimentodividaAlv, Integer nparcelaAlv, Integer codDivAlv, Integer parcelaParAlv, Integer tpParAlv,
            String textoAlv, String requerenteAlv, String rgrequerenteAlv, String cpfrequerenteAlv,
            String detalhehorarioespecAlv, Integer codEntregaAlv, String anoEntregaAlv, String validadorAlv,
            String nomefAlv, String inscrmmblAlv, String logramblAlv, String numeroMbl, String compleMbl, String baimblAlv,
            String cepmblAlv, String descricaoMod, String descriTal, String classificacaoTal, String nomeCnt,
            String cnpjCnt, String foneCnt, String rgCnt, Integer codLog, String nomeLog, Integer codBai, String nomeBai,
            String nomeCid, String ufCid, String descriOcs) {
        this.codAlv = codAlv;
        this.exercicioAlv = exercicioAlv;
        this.atividadeAlv = atividadeAlv;
        this.semanainicialAlv = semanainicialAlv;
        this.semanafinalAlv = semanafinalAlv;
        this.sabadoinicialAlv = sabadoinicialAlv;
        this.sabadofinalAlv = sabadofinalAlv;
        this.domingoinicialAlv = domingoinicialAlv;
        this.domingofinalAlv = domingofinalAlv;
        this.feriadoinicialAlv = feriadoinicialAlv;
        this.feriadofinalAlv = feriadofinalAlv;
        this.restricaohorarioAlv = restricaohorarioAlv;
        this.dataemissaoAlv = dataemissaoAlv;
        this.horaemissaoAlv = horaemissaoAlv;
        this.datavalidadeAlv = datavalidadeAlv;
        this.finalidadeAlv = finalidadeAlv;
        this.cobraexpedienteAlv = cobraexpedienteAlv;
        this.vencimentodividaAlv = vencimentodividaAlv;
        this.nparcelaAlv = nparcelaAlv;
        this.codDivAlv = codDivAlv;
        this.parcelaParAlv = parcelaParAlv;
        this.tpParAlv = tpParAlv;
        this.textoAlv = textoAlv;
        this.requerenteAlv = requerenteAlv;
        this.rgrequerenteAlv = rgrequerenteAlv;
        this.cpfrequerenteAlv = cpfrequerenteAlv;
        this.detalhehorarioespecAlv = detalhehorarioespecAlv;
        this.codEntregaAlv = codEntregaAlv;
        this.anoEntregaAlv = anoEntregaAlv;
        this.validadorAlv = validadorAlv;
        this.nomefAlv = nomefAlv;
        this.inscrmmblAlv = inscrmmblAlv;
        this.logramblAlv = logramblAlv;
        this.numeroMbl = numeroMbl;
        this.compleMbl = compleMbl;
        this.baimblAlv = baimblAlv;
        this.cepmblAlv = cepmblAlv;
        this.descricaoMod = descricaoMod;
        this.descriTal = descriTal;
        this.classificacaoTal = classificacaoTal;
        this.nomeCnt = nomeCnt;
        this.cnpjCnt = cnpjCnt;
        this.foneCnt = foneCnt;
        this.rgCnt = rgCnt;
        this.codLog = codLog;
        this.nomeLog = nomeLog;
        this.codBai = codBai;
        this.nomeBai = nomeBai;
        this.nomeCid = nomeCid;
        this.ufCid = ufCid;
        this.descriOcs = descriOcs;
        // The listing fields are copied last, from source values just assigned; for example,
        // codAlv 15, exercicioAlv 7 and descriTal "X" give codigo 15, exercicio 7 and descricao
        // "X".
        this.codigo = codAlv;
        this.exercicio = exercicioAlv;
        // descricao takes descriTal, not atividadeAlv or descricaoMod.
        this.descricao = descriTal;
        this.emissao = dataemissaoAlv;
        this.vencimento = datavalidadeAlv;
    }

    /**
     * Listing getters return only the listing fields and never fall back to the source fields when
     * those are set and these are not.
     */
    public Integer getCodigo() {
        return codigo;
    }

    /**
     * Changes only codigo; codAlv keeps its value, so the two may differ afterwards.
     */
    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getExercicio() {
        return exercicio;
    }

    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Date getEmissao() {
        return emissao;
    }

    public void setEmissao(Date emissao) {
        this.emissao = emissao;
    }

    public Date getVencimento() {
        return vencimento;
    }

    public void setVencimento(Date vencimento) {
        this.vencimento = vencimento;
    }

    /**
     * Returns only codAlv, which is null after the five-argument constructor.
     */
    public Integer getCodAlv() {
        return codAlv;
    }

    /**
     * Changes only codAlv; codigo is not updated even if it came from the old value.
     */
    public void setCodAlv(Integer codAlv) {
        this.codAlv = codAlv;
    }

    public Integer getExercicioAlv() {
        return exercicioAlv;
    }

    public void setExercicioAlv(Integer exercicioAlv) {
        this.exercicioAlv = exercicioAlv;
    }

    public String getAtividadeAlv() {
        return atividadeAlv;
    }

    public void setAtividadeAlv(String atividadeAlv) {
        this.atividadeAlv = atividadeAlv;
    }

    public Date getSemanainicialAlv() {
        return semanainicialAlv;
    }

    public void setSemanainicialAlv(Date semanainicialAlv) {
        this.semanainicialAlv = semanainicialAlv;
    }

    public Date getSemanafinalAlv() {
        return semanafinalAlv;
    }

    public void setSemanafinalAlv(Date semanafinalAlv) {
        this.semanafinalAlv = semanafinalAlv;
    }

    public Date getSabadoinicialAlv() {
        return sabadoinicialAlv;
    }

    public void setSabadoinicialAlv(Date sabadoinicialAlv) {
        this.sabadoinicialAlv = sabadoinicialAlv;
    }

    public Date getSabadofinalAlv() {
        return sabadofinalAlv;
    }

    public void setSabadofinalAlv(Date sabadofinalAlv) {
        this.sabadofinalAlv = sabadofinalAlv;
    }

    public Date getDomingoinicialAlv() {
        return domingoinicialAlv;
    }

    public void setDomingoinicialAlv(Date domingoinicialAlv) {
        this.domingoinicialAlv = domingoinicialAlv;
    }

    public Date getDomingofinalAlv() {
        return domingofinalAlv;
    }

    public void setDomingofinalAlv(Date domingofinalAlv) {
        this.domingofinalAlv = domingofinalAlv;
    }

    public Date getFeriadoinicialAlv() {
        return feriadoinicialAlv;
    }

    public void setFeriadoinicialAlv(Date feriadoinicialAlv) {
        this.feriadoinicialAlv = feriadoinicialAlv;
    }

    public Date getFeriadofinalAlv() {
        return feriadofinalAlv;
    }

    public void setFeriadofinalAlv(Date feriadofinalAlv) {
        this.feriadofinalAlv = feriadofinalAlv;
    }

    public String getRestricaohorarioAlv() {
        return restricaohorarioAlv;
    }

    public void setRestricaohorarioAlv(String restricaohorarioAlv) {
        this.restricaohorarioAlv = restricaohorarioAlv;
    }

    /**
     * After the full constructor, emissao and this field refer to the same Date object, so
     * mutating that object through one getter changes what the other returns.
     */
    public Date getDataemissaoAlv() {
        return dataemissaoAlv;
    }

    /**
     * Replaces only this reference; emissao still points at the earlier Date.
     */
    public void setDataemissaoAlv(Date dataemissaoAlv) {
        this.dataemissaoAlv = dataemissaoAlv;
    }

    public Date getHoraemissaoAlv() {
        return horaemissaoAlv;
    }

    public void setHoraemissaoAlv(Date horaemissaoAlv) {
        this.horaemissaoAlv = horaemissaoAlv;
    }

    /**
     * After the full constructor, vencimento shares this same Date object.
     */
    public Date getDatavalidadeAlv() {
        return datavalidadeAlv;
    }

    /**
     * Does not move vencimento, which keeps the earlier reference.
     */
    public void setDatavalidadeAlv(Date datavalidadeAlv) {
        this.datavalidadeAlv = datavalidadeAlv;
    }

    public String getFinalidadeAlv() {
        return finalidadeAlv;
    }

    public void setFinalidadeAlv(String finalidadeAlv) {
        this.finalidadeAlv = finalidadeAlv;
    }

    public String getCobraexpedienteAlv() {
        return cobraexpedienteAlv;
    }

    public void setCobraexpedienteAlv(String cobraexpedienteAlv) {
        this.cobraexpedienteAlv = cobraexpedienteAlv;
    }

    public Date getVencimentodividaAlv() {
        return vencimentodividaAlv;
    }

    public void setVencimentodividaAlv(Date vencimentodividaAlv) {
        this.vencimentodividaAlv = vencimentodividaAlv;
    }

    /**
     * May be null, so unboxing it to int needs a null check first.
     */
    public Integer getNparcelaAlv() {
        return nparcelaAlv;
    }

    public void setNparcelaAlv(Integer nparcelaAlv) {
        this.nparcelaAlv = nparcelaAlv;
    }

    public Integer getCodDivAlv() {
        return codDivAlv;
    }

    public void setCodDivAlv(Integer codDivAlv) {
        this.codDivAlv = codDivAlv;
    }

    public Integer getParcelaParAlv() {
        return parcelaParAlv;
    }

    public void setParcelaParAlv(Integer parcelaParAlv) {
        this.parcelaParAlv = parcelaParAlv;
    }

    public Integer getTpParAlv() {
        return tpParAlv;
    }

    public void setTpParAlv(Integer tpParAlv) {
        this.tpParAlv = tpParAlv;
    }

    public String getTextoAlv() {
        return textoAlv;
    }

    public void setTextoAlv(String textoAlv) {
        this.textoAlv = textoAlv;
    }

    public String getRequerenteAlv() {
        return requerenteAlv;
    }

    public void setRequerenteAlv(String requerenteAlv) {
        this.requerenteAlv = requerenteAlv;
    }

    public String getRgrequerenteAlv() {
        return rgrequerenteAlv;
    }

    public void setRgrequerenteAlv(String rgrequerenteAlv) {
        this.rgrequerenteAlv = rgrequerenteAlv;
    }

    public String getCpfrequerenteAlv() {
        return cpfrequerenteAlv;
    }

    public void setCpfrequerenteAlv(String cpfrequerenteAlv) {
        this.cpfrequerenteAlv = cpfrequerenteAlv;
    }

    public String getDetalhehorarioespecAlv() {
        return detalhehorarioespecAlv;
    }

    public void setDetalhehorarioespecAlv(String detalhehorarioespecAlv) {
        this.detalhehorarioespecAlv = detalhehorarioespecAlv;
    }

    public Integer getCodEntregaAlv() {
        return codEntregaAlv;
    }

    public void setCodEntregaAlv(Integer codEntregaAlv) {
        this.codEntregaAlv = codEntregaAlv;
    }

    /**
     * Year as text, not an Integer like exercicioAlv.
     */
    public String getAnoEntregaAlv() {
        return anoEntregaAlv;
    }

    public void setAnoEntregaAlv(String anoEntregaAlv) {
        this.anoEntregaAlv = anoEntregaAlv;
    }

    public String getValidadorAlv() {
        return validadorAlv;
    }

    public void setValidadorAlv(String validadorAlv) {
        this.validadorAlv = validadorAlv;
    }

    public String getNomefAlv() {
        return nomefAlv;
    }

    public void setNomefAlv(String nomefAlv) {
        this.nomefAlv = nomefAlv;
    }

    public String getInscrmmblAlv() {
        return inscrmmblAlv;
    }

    public void setInscrmmblAlv(String inscrmmblAlv) {
        this.inscrmmblAlv = inscrmmblAlv;
    }

    public String getLogramblAlv() {
        return logramblAlv;
    }

    public void setLogramblAlv(String logramblAlv) {
        this.logramblAlv = logramblAlv;
    }

    /**
     * Belongs with the mbl address fields despite lacking the Alv suffix.
     */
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

    public String getBaimblAlv() {
        return baimblAlv;
    }

    public void setBaimblAlv(String baimblAlv) {
        this.baimblAlv = baimblAlv;
    }

    public String getCepmblAlv() {
        return cepmblAlv;
    }

    public void setCepmblAlv(String cepmblAlv) {
        this.cepmblAlv = cepmblAlv;
    }

    public String getDescricaoMod() {
        return descricaoMod;
    }

    public void setDescricaoMod(String descricaoMod) {
        this.descricaoMod = descricaoMod;
    }

    /**
     * A change here after construction leaves descricao as the full constructor set it.
     */
    public String getDescriTal() {
        return descriTal;
    }

    public void setDescriTal(String descriTal) {
        this.descriTal = descriTal;
    }

    public String getClassificacaoTal() {
        return classificacaoTal;
    }

    public void setClassificacaoTal(String classificacaoTal) {
        this.classificacaoTal = classificacaoTal;
    }

    public String getNomeCnt() {
        return nomeCnt;
    }

    public void setNomeCnt(String nomeCnt) {
        this.nomeCnt = nomeCnt;
    }

    /**
     * Text, so a CNPJ with leading zeros or punctuation comes back exactly as stored.
     */
    public String getCnpjCnt() {
        return cnpjCnt;
    }

    public void setCnpjCnt(String cnpjCnt) {
        this.cnpjCnt = cnpjCnt;
    }

    public String getFoneCnt() {
        return foneCnt;
    }

    public void setFoneCnt(String foneCnt) {
        this.foneCnt = foneCnt;
    }

    public String getRgCnt() {
        return rgCnt;
    }

    public void setRgCnt(String rgCnt) {
        this.rgCnt = rgCnt;
    }

    /**
     * Nullable code, so a missing street code reads as null, not 0.
     */
    public Integer getCodLog() {
        return codLog;
    }

    public void setCodLog(Integer codLog) {
        this.codLog = codLog;
    }

    public String getNomeLog() {
        return nomeLog;
    }

    public void setNomeLog(String nomeLog) {
        this.nomeLog = nomeLog;
    }

    public Integer getCodBai() {
        return codBai;
    }

    public void setCodBai(Integer codBai) {
        this.codBai = codBai;
    }

    public String getNomeBai() {
        return nomeBai;
    }

    public void setNomeBai(String nomeBai) {
        this.nomeBai = nomeBai;
    }

    public String getNomeCid() {
        return nomeCid;
    }

    public void setNomeCid(String nomeCid) {
        this.nomeCid = nomeCid;
    }

    public String getUfCid() {
        return ufCid;
    }

    public void setUfCid(String ufCid) {
        this.ufCid = ufCid;
    }

    /**
     * Set only by the full constructor or by setDescriOcs; the other constructors leave it null.
     */
    public String getDescriOcs() {
        return descriOcs;
    }

    public void setDescriOcs(String descriOcs) {
        this.descriOcs = descriOcs;
    }
}
