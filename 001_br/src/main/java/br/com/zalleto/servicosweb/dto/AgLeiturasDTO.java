/*
 * Holds one reading record as a mutable bean in which every field is private and reached through a
 * public getter and setter that return or store the value unchanged, with no checks, defaults or
 * derived values. Callers fill an instance field by field after the implicit no-argument
 * constructor. No setter touches any other field, so the order of calls does not matter. The
 * fields mix primitives, which start at 0 and can't be null, with String, Date and wrapper fields,
 * which start null and stay null until set. Ten fields hold other DTO objects, stored by reference
 * rather than copied.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Meter reading (AgLeituras) as the REST API lists it: its fields, the four parts of its key, and the references that AgLeiturasMapper converts as DTOs.
 */
public class AgLeiturasDTO implements Serializable {

    /**
     * Starts null, like every String field here; the setter stores any value it is given,
     * including an empty string.
     */
    private String instalacaoAlt;
    /**
     * exercicioAlt and referAlt are int, so an instance never reports them as missing: before any
     * set they read 0, which looks the same as a real 0.
     */
    private int exercicioAlt;
    private int referAlt;
    private Date datareferAlt;
    /**
     * A double, not an integer type: setSeqalternAlt(7) stores 7.0, string concatenation of the
     * getter gives "7.0", and whole numbers stay exact only up to 2^53, that is 9007199254740992.
     */
    private double seqalternAlt;
    /**
     * Integer, so it may be null; compare two values with equals, because == checks identity and
     * two separately boxed 1000s compare false, while values from -128 to 127 come from a cache
     * and may compare true.
     */
    private Integer seqleitAlt;
    private String nomclassconsAlt;
    private String nomClienteAlt;
    private String cpfAlt;
    private String endcliAlt;
    /**
     * Nullable; passing getNroendAlt() where an int is expected unboxes it and throws
     * NullPointerException if it was never set.
     */
    private Integer nroendAlt;
    private String cpmendAlt;
    private String bairroAlt;
    private String cidadeAlt;
    private String equipAlt;
    private String situacaoAlt;
    private String constAlt;
    private String negaAlt;
    private String tpcalcAlt;
    private String espcAlt;
    private String tipconsAlt;
    private String nptoAlt;
    private String faturamesantAlt;
    private String codleituraAlt;
    private String perdaAlt;
    private String menspagenteAlt;
    /**
     * The Double fields from valLmedAlt through valLeitAlt are each nullable and independent; an
     * expression such as getValLmaxAlt() - getValLminAlt() unboxes both operands and throws
     * NullPointerException if either is null.
     */
    private Double valLmedAlt;
    private Double valLantAlt;
    private Double valLmaxAlt;
    private Double valLminAlt;
    private Double valLmaxfotoAlt;
    private Double valLminfotoAlt;
    private Double valLmaxestAlt;
    private Double valLminestAlt;
    private Double valLeitAlt;
    /**
     * valCoceqpAlt and valCocoutAlt are Strings, unlike the Double val fields around them, so they
     * hold text exactly as given and compare with equals.
     */
    private String valCoceqpAlt;
    private String valCocoutAlt;
    /**
     * Like each Date here, this stores the very object passed in, so mutating that object
     * afterwards through setTime changes what getDthLeitAlt returns.
     */
    private Date dthLeitAlt;
    /**
     * The eight Double fields from valConsantAlt to valConsmed110Alt are set one by one; nothing
     * in this class computes any of them from the others, so changing one leaves the rest as they
     * were.
     */
    private Double valConsantAlt;
    private Double valConsmedAlt;
    private Double valConsmed3Alt;
    private Double valConsmed30Alt;
    private Double valConsmed6Alt;
    private Double valConsmed60Alt;
    private Double valConsmed11Alt;
    private Double valConsmed110Alt;
    /**
     * valConsatuAlt and valConsfatAlt are separate fields; setting one does not update the other.
     */
    private Double valConsatuAlt;
    private Double valConsfatAlt;
    /**
     * valDescontoAlt, valMincontaAlt and valMaxcontaAlt are plain Doubles; no code here checks
     * that the min is below the max or that a value is non-negative.
     */
    private Double valDescontoAlt;
    private Double valMincontaAlt;
    private Double valMaxcontaAlt;
    /**
     * The three sts fields are free Strings; this class enforces no set of allowed values for
     * them.
     */
    private String stsLeitAlt;
    private String stsAlterAlt;
    private String stsDigitaAlt;
    private String fotoAlt;
    private String obsAlt;
    private String reseqAlt;
    /**
     * Twenty separate String fields, numbered 1 to 20, each with its own getter and setter. There
     * is no array or list view of them, so code that walks them must call each accessor by name.
     */
    private String recadastramento1Alt;
    private String recadastramento2Alt;
    private String recadastramento3Alt;
    private String recadastramento4Alt;
    private String recadastramento5Alt;
    private String recadastramento6Alt;
    private String recadastramento7Alt;
    private String recadastramento8Alt;
    private String recadastramento9Alt;
    private String recadastramento10Alt;
    private String recadastramento11Alt;
    private String recadastramento12Alt;
    private String recadastramento13Alt;
    private String recadastramento14Alt;
    private String recadastramento15Alt;
    private String recadastramento16Alt;
    private String recadastramento17Alt;
    private String recadastramento18Alt;
    private String recadastramento19Alt;
    private String recadastramento20Alt;
    /**
     * Integer, so unlike exercicioAlt it can hold null to mean no value.
     */
    private Integer totdiasAlt;
    /**
     * The eight Double fields from vaguaAlt to visentoAlt have no total field here. A caller
     * summing them must skip or zero the nulls. The sum is binary floating point, so 0.1 + 0.2
     * yields 0.30000000000000004 rather than 0.3.
     */
    private Double vaguaAlt;
    private Double vesgotoAlt;
    private Double vespedAlt;
    private Double vservAlt;
    private Double vhidroAlt;
    private Double vconveniosAlt;
    private Double voutrosAlt;
    private Double visentoAlt;
    /**
     * economiasAlt, nropessoasAlt and nrotorneiraAlt are nullable Integers; nothing here rejects
     * negative values.
     */
    private Integer economiasAlt;
    private Integer nropessoasAlt;
    private Integer nrotorneiraAlt;
    /**
     * m2terrenoAlt and m2construcaoAlt are independent Doubles; no code here compares one with the
     * other.
     */
    private Double m2terrenoAlt;
    private Double m2construcaoAlt;
    private String codStrAlt;
    private String ctLidoAlt;
    private String ctCalcAlt;
    private String ctImprAlt;
    private String temagAlt;
    private String temesgAlt;
    private Double valDescomesanteriorAlt;
    private Double valDescodomesAlt;
    private String ladolograAlt;
    /**
     * consumofixoAlt is a Double while consumominimoAlt below is an Integer. Combining them in
     * arithmetic unboxes both and promotes the Integer to double, and it throws
     * NullPointerException if either is null.
     */
    private Double consumofixoAlt;
    private Integer cotaAlt;
    /**
     * isentoAlt is an Integer, whereas visentoAlt above is a Double; the two are separate fields
     * and nothing here links them.
     */
    private Integer isentoAlt;
    private String agenteAlt;
    private String fatapenasrefAlt;
    /**
     * Kept as a separate field next to valLantAlt; setting one never changes the other.
     */
    private Double valLantorigAlt;
    /**
     * The loginInc/dtaInc and loginAlt/dtaAlt pairs of String and Date fields repeat across the
     * DTOs shown. Here too they are plain values that this class never fills in by itself.
     */
    private String loginIncAlt;
    private Date dtaIncAlt;
    private String loginAltAlt;
    private Date dtaAltAlt;
    private Integer consumominimoAlt;
    private Double volumelixoAlt;
    /**
     * These ten fields hold other DTO objects exactly as they were passed to their setters. A
     * caller may pass one nested object to many readings, and edits to it then show in each of
     * them.
     */
    private AgAgentescampoDTO agAgentescampo;
    private AgCobrancaDTO agCobranca;
    private AgPadraoLeitDTO agPadraoLeit;
    private AgReservaDTO agReserva;
    private AgRocorrDTO agRocorr;
    private AgSetorLeituraDTO agSetorLeitura;
    private AgSituacaoDTO agSituacao;
    private AgTipofaturamentoDTO agTipofaturamento;
    private GrBairroDTO grBairro;
    private GrLograDTO grLogra;

    public String getInstalacaoAlt() {
        return instalacaoAlt;
    }

    public void setInstalacaoAlt(String instalacaoAlt) {
        this.instalacaoAlt = instalacaoAlt;
    }

    /**
     * Returns the primitive, so callers get 0 rather than null when nothing was set.
     */
    public int getExercicioAlt() {
        return exercicioAlt;
    }

    /**
     * Takes an int; passing an Integer variable that holds null compiles, but it throws
     * NullPointerException on unboxing before the field changes.
     */
    public void setExercicioAlt(int exercicioAlt) {
        this.exercicioAlt = exercicioAlt;
    }

    public int getReferAlt() {
        return referAlt;
    }

    public void setReferAlt(int referAlt) {
        this.referAlt = referAlt;
    }

    public Date getDatareferAlt() {
        return datareferAlt;
    }

    public void setDatareferAlt(Date datareferAlt) {
        this.datareferAlt = datareferAlt;
    }

    public double getSeqalternAlt() {
        return seqalternAlt;
    }

    /**
     * Widens any int or long argument to double; a long above 2^53, such as 9007199254740993, is
     * stored rounded to 9007199254740992.
     */
    public void setSeqalternAlt(double seqalternAlt) {
        this.seqalternAlt = seqalternAlt;
    }

    public Integer getSeqleitAlt() {
        return seqleitAlt;
    }

    /**
     * Accepts null, which clears the value; getSeqleitAlt then returns null.
     */
    public void setSeqleitAlt(Integer seqleitAlt) {
        this.seqleitAlt = seqleitAlt;
    }

    public String getNomclassconsAlt() {
        return nomclassconsAlt;
    }

    public void setNomclassconsAlt(String nomclassconsAlt) {
        this.nomclassconsAlt = nomclassconsAlt;
    }

    public String getNomClienteAlt() {
        return nomClienteAlt;
    }

    public void setNomClienteAlt(String nomClienteAlt) {
        this.nomClienteAlt = nomClienteAlt;
    }

    public String getCpfAlt() {
        return cpfAlt;
    }

    public void setCpfAlt(String cpfAlt) {
        this.cpfAlt = cpfAlt;
    }

    public String getEndcliAlt() {
        return endcliAlt;
    }

    public void setEndcliAlt(String endcliAlt) {
        this.endcliAlt = endcliAlt;
    }

    public Integer getNroendAlt() {
        return nroendAlt;
    }

    public void setNroendAlt(Integer nroendAlt) {
        this.nroendAlt = nroendAlt;
    }

    public String getCpmendAlt() {
        return cpmendAlt;
    }

    public void setCpmendAlt(String cpmendAlt) {
        this.cpmendAlt = cpmendAlt;
    }

    public String getBairroAlt() {
        return bairroAlt;
    }

    public void setBairroAlt(String bairroAlt) {
        this.bairroAlt = bairroAlt;
    }

    public String getCidadeAlt() {
        return cidadeAlt;
    }

    public void setCidadeAlt(String cidadeAlt) {
        this.cidadeAlt = cidadeAlt;
    }

    public String getEquipAlt() {
        return equipAlt;
    }

    public void setEquipAlt(String equipAlt) {
        this.equipAlt = equipAlt;
    }

    public String getSituacaoAlt() {
        return situacaoAlt;
    }

    public void setSituacaoAlt(String situacaoAlt) {
        this.situacaoAlt = situacaoAlt;
    }

    public String getConstAlt() {
        return constAlt;
    }

    public void setConstAlt(String constAlt) {
        this.constAlt = constAlt;
    }

    public String getNegaAlt() {
        return negaAlt;
    }

    public void setNegaAlt(String negaAlt) {
        this.negaAlt = negaAlt;
    }

    public String getTpcalcAlt() {
        return tpcalcAlt;
    }

    public void setTpcalcAlt(String tpcalcAlt) {
        this.tpcalcAlt = tpcalcAlt;
    }

    public String getEspcAlt() {
        return espcAlt;
    }

    public void setEspcAlt(String espcAlt) {
        this.espcAlt = espcAlt;
    }

    public String getTipconsAlt() {
        return tipconsAlt;
    }

    public void setTipconsAlt(String tipconsAlt) {
        this.tipconsAlt = tipconsAlt;
    }

    public String getNptoAlt() {
        return nptoAlt;
    }

    public void setNptoAlt(String nptoAlt) {
        this.nptoAlt = nptoAlt;
    }

    public String getFaturamesantAlt() {
        return faturamesantAlt;
    }

    public void setFaturamesantAlt(String faturamesantAlt) {
        this.faturamesantAlt = faturamesantAlt;
    }

    public String getCodleituraAlt() {
        return codleituraAlt;
    }

    public void setCodleituraAlt(String codleituraAlt) {
        this.codleituraAlt = codleituraAlt;
    }

    public String getPerdaAlt() {
        return perdaAlt;
    }

    public void setPerdaAlt(String perdaAlt) {
        this.perdaAlt = perdaAlt;
    }

    public String getMenspagenteAlt() {
        return menspagenteAlt;
    }

    public void setMenspagenteAlt(String menspagenteAlt) {
        this.menspagenteAlt = menspagenteAlt;
    }

    public Double getValLmedAlt() {
        return valLmedAlt;
    }

    public void setValLmedAlt(Double valLmedAlt) {
        this.valLmedAlt = valLmedAlt;
    }

    public Double getValLantAlt() {
        return valLantAlt;
    }

    public void setValLantAlt(Double valLantAlt) {
        this.valLantAlt = valLantAlt;
    }

    public Double getValLmaxAlt() {
        return valLmaxAlt;
    }

    public void setValLmaxAlt(Double valLmaxAlt) {
        this.valLmaxAlt = valLmaxAlt;
    }

    public Double getValLminAlt() {
        return valLminAlt;
    }

    public void setValLminAlt(Double valLminAlt) {
        this.valLminAlt = valLminAlt;
    }

    public Double getValLmaxfotoAlt() {
        return valLmaxfotoAlt;
    }

    public void setValLmaxfotoAlt(Double valLmaxfotoAlt) {
        this.valLmaxfotoAlt = valLmaxfotoAlt;
    }

    public Double getValLminfotoAlt() {
        return valLminfotoAlt;
    }

    public void setValLminfotoAlt(Double valLminfotoAlt) {
        this.valLminfotoAlt = valLminfotoAlt;
    }

    public Double getValLmaxestAlt() {
        return valLmaxestAlt;
    }

    public void setValLmaxestAlt(Double valLmaxestAlt) {
        this.valLmaxestAlt = valLmaxestAlt;
    }

    public Double getValLminestAlt() {
        return valLminestAlt;
    }

    public void setValLminestAlt(Double valLminestAlt) {
        this.valLminestAlt = valLminestAlt;
    }

    public Double getValLeitAlt() {
        return valLeitAlt;
    }

    public void setValLeitAlt(Double valLeitAlt) {
        this.valLeitAlt = valLeitAlt;
    }

    public String getValCoceqpAlt() {
        return valCoceqpAlt;
    }

    public void setValCoceqpAlt(String valCoceqpAlt) {
        this.valCoceqpAlt = valCoceqpAlt;
    }

    public String getValCocoutAlt() {
        return valCocoutAlt;
    }

    public void setValCocoutAlt(String valCocoutAlt) {
        this.valCocoutAlt = valCocoutAlt;
    }

    public Date getDthLeitAlt() {
        return dthLeitAlt;
    }

    public void setDthLeitAlt(Date dthLeitAlt) {
        this.dthLeitAlt = dthLeitAlt;
    }

    public Double getValConsantAlt() {
        return valConsantAlt;
    }

    public void setValConsantAlt(Double valConsantAlt) {
        this.valConsantAlt = valConsantAlt;
    }

    public Double getValConsmedAlt() {
        return valConsmedAlt;
    }

    public void setValConsmedAlt(Double valConsmedAlt) {
        this.valConsmedAlt = valConsmedAlt;
    }

    public Double getValConsmed3Alt() {
        return valConsmed3Alt;
    }

    public void setValConsmed3Alt(Double valConsmed3Alt) {
        this.valConsmed3Alt = valConsmed3Alt;
    }

    public Double getValConsmed30Alt() {
        return valConsmed30Alt;
    }

    public void setValConsmed30Alt(Double valConsmed30Alt) {
        this.valConsmed30Alt = valConsmed30Alt;
    }

    public Double getValConsmed6Alt() {
        return valConsmed6Alt;
    }

    public void setValConsmed6Alt(Double valConsmed6Alt) {
        this.valConsmed6Alt = valConsmed6Alt;
    }

    public Double getValConsmed60Alt() {
        return valConsmed60Alt;
    }

    public void setValConsmed60Alt(Double valConsmed60Alt) {
        this.valConsmed60Alt = valConsmed60Alt;
    }

    public Double getValConsmed11Alt() {
        return valConsmed11Alt;
    }

    public void setValConsmed11Alt(Double valConsmed11Alt) {
        this.valConsmed11Alt = valConsmed11Alt;
    }

    public Double getValConsmed110Alt() {
        return valConsmed110Alt;
    }

    public void setValConsmed110Alt(Double valConsmed110Alt) {
        this.valConsmed110Alt = valConsmed110Alt;
    }

    public Double getValConsatuAlt() {
        return valConsatuAlt;
    }

    public void setValConsatuAlt(Double valConsatuAlt) {
        this.valConsatuAlt = valConsatuAlt;
    }

    public Double getValConsfatAlt() {
        return valConsfatAlt;
    }

    public void setValConsfatAlt(Double valConsfatAlt) {
        this.valConsfatAlt = valConsfatAlt;
    }

    public Double getValDescontoAlt() {
        return valDescontoAlt;
    }

    public void setValDescontoAlt(Double valDescontoAlt) {
        this.valDescontoAlt = valDescontoAlt;
    }

    public Double getValMincontaAlt() {
        return valMincontaAlt;
    }

    public void setValMincontaAlt(Double valMincontaAlt) {
        this.valMincontaAlt = valMincontaAlt;
    }

    public Double getValMaxcontaAlt() {
        return valMaxcontaAlt;
    }

    public void setValMaxcontaAlt(Double valMaxcontaAlt) {
        this.valMaxcontaAlt = valMaxcontaAlt;
    }

    public String getStsLeitAlt() {
        return stsLeitAlt;
    }

    public void setStsLeitAlt(String stsLeitAlt) {
        this.stsLeitAlt = stsLeitAlt;
    }

    public String getStsAlterAlt() {
        return stsAlterAlt;
    }

    public void setStsAlterAlt(String stsAlterAlt) {
        this.stsAlterAlt = stsAlterAlt;
    }

    public String getStsDigitaAlt() {
        return stsDigitaAlt;
    }

    public void setStsDigitaAlt(String stsDigitaAlt) {
        this.stsDigitaAlt = stsDigitaAlt;
    }

    public String getFotoAlt() {
        return fotoAlt;
    }

    public void setFotoAlt(String fotoAlt) {
        this.fotoAlt = fotoAlt;
    }

    public String getObsAlt() {
        return obsAlt;
    }

    public void setObsAlt(String obsAlt) {
        this.obsAlt = obsAlt;
    }

    public String getReseqAlt() {
        return reseqAlt;
    }

    public void setReseqAlt(String reseqAlt) {
        this.reseqAlt = reseqAlt;
    }

    /**
     * Each recadastramento accessor reads only its own field; getRecadastramento1Alt and
     * getRecadastramento10Alt are distinct and unrelated despite the shared prefix.
     */
    public String getRecadastramento1Alt() {
        return recadastramento1Alt;
    }

    public void setRecadastramento1Alt(String recadastramento1Alt) {
        this.recadastramento1Alt = recadastramento1Alt;
    }

    public String getRecadastramento2Alt() {
        return recadastramento2Alt;
    }

    public void setRecadastramento2Alt(String recadastramento2Alt) {
        this.recadastramento2Alt = recadastramento2Alt;
    }

    public String getRecadastramento3Alt() {
        return recadastramento3Alt;
    }

    public void setRecadastramento3Alt(String recadastramento3Alt) {
        this.recadastramento3Alt = recadastramento3Alt;
    }

    public String getRecadastramento4Alt() {
        return recadastramento4Alt;
    }

    public void setRecadastramento4Alt(String recadastramento4Alt) {
        this.recadastramento4Alt = recadastramento4Alt;
    }

    public String getRecadastramento5Alt() {
        return recadastramento5Alt;
    }

    public void setRecadastramento5Alt(String recadastramento5Alt) {
        this.recadastramento5Alt = recadastramento5Alt;
    }

    public String getRecadastramento6Alt() {
        return recadastramento6Alt;
    }

    public void setRecadastramento6Alt(String recadastramento6Alt) {
        this.recadastramento6Alt = recadastramento6Alt;
    }

    public String getRecadastramento7Alt() {
        return recadastramento7Alt;
    }

    public void setRecadastramento7Alt(String recadastramento7Alt) {
        this.recadastramento7Alt = recadastramento7Alt;
    }

    public String getRecadastramento8Alt() {
        return recadastramento8Alt;
    }

    public void setRecadastramento8Alt(String recadastramento8Alt) {
        this.recadastramento8Alt = recadastramento8Alt;
    }

    public String getRecadastramento9Alt() {
        return recadastramento9Alt;
    }

    public void setRecadastramento9Alt(String recadastramento9Alt) {
        this.recadastramento9Alt = recadastramento9Alt;
    }

    public String getRecadastramento10Alt() {
        return recadastramento10Alt;
    }

    public void setRecadastramento10Alt(String recadastramento10Alt) {
        this.recadastramento10Alt = recadastramento10Alt;
    }

    public String getRecadastramento11Alt() {
        return recadastramento11Alt;
    }

    public void setRecadastramento11Alt(String recadastramento11Alt) {
        this.recadastramento11Alt = recadastramento11Alt;
    }

    public String getRecadastramento12Alt() {
        return recadastramento12Alt;
    }

    public void setRecadastramento12Alt(String recadastramento12Alt) {
        this.recadastramento12Alt = recadastramento12Alt;
    }

    public String getRecadastramento13Alt() {
        return recadastramento13Alt;
    }

    public void setRecadastramento13Alt(String recadastramento13Alt) {
        this.recadastramento13Alt = recadastramento13Alt;
    }

    public String getRecadastramento14Alt() {
        return recadastramento14Alt;
    }

    public void setRecadastramento14Alt(String recadastramento14Alt) {
        this.recadastramento14Alt = recadastramento14Alt;
    }

    public String getRecadastramento15Alt() {
        return recadastramento15Alt;
    }

    public void setRecadastramento15Alt(String recadastramento15Alt) {
        this.recadastramento15Alt = recadastramento15Alt;
    }

    public String getRecadastramento16Alt() {
        return recadastramento16Alt;
    }

    public void setRecadastramento16Alt(String recadastramento16Alt) {
        this.recadastramento16Alt = recadastramento16Alt;
    }

    public String getRecadastramento17Alt() {
        return recadastramento17Alt;
    }

    public void setRecadastramento17Alt(String recadastramento17Alt) {
        this.recadastramento17Alt = recadastramento17Alt;
    }

    public String getRecadastramento18Alt() {
        return recadastramento18Alt;
    }

    public void setRecadastramento18Alt(String recadastramento18Alt) {
        this.recadastramento18Alt = recadastramento18Alt;
    }

    public String getRecadastramento19Alt() {
        return recadastramento19Alt;
    }

    public void setRecadastramento19Alt(String recadastramento19Alt) {
        this.recadastramento19Alt = recadastramento19Alt;
    }

    public String getRecadastramento20Alt() {
        return recadastramento20Alt;
    }

    public void setRecadastramento20Alt(String recadastramento20Alt) {
        this.recadastramento20Alt = recadastramento20Alt;
    }

    /**
     * Returns null if never set; an int context such as int d = getTotdiasAlt() then throws
     * NullPointerException.
     */
    public Integer getTotdiasAlt() {
        return totdiasAlt;
    }

    public void setTotdiasAlt(Integer totdiasAlt) {
        this.totdiasAlt = totdiasAlt;
    }

    public Double getVaguaAlt() {
        return vaguaAlt;
    }

    public void setVaguaAlt(Double vaguaAlt) {
        this.vaguaAlt = vaguaAlt;
    }

    public Double getVesgotoAlt() {
        return vesgotoAlt;
    }

    public void setVesgotoAlt(Double vesgotoAlt) {
        this.vesgotoAlt = vesgotoAlt;
    }

    public Double getVespedAlt() {
        return vespedAlt;
    }

    public void setVespedAlt(Double vespedAlt) {
        this.vespedAlt = vespedAlt;
    }

    public Double getVservAlt() {
        return vservAlt;
    }

    public void setVservAlt(Double vservAlt) {
        this.vservAlt = vservAlt;
    }

    public Double getVhidroAlt() {
        return vhidroAlt;
    }

    public void setVhidroAlt(Double vhidroAlt) {
        this.vhidroAlt = vhidroAlt;
    }

    public Double getVconveniosAlt() {
        return vconveniosAlt;
    }

    public void setVconveniosAlt(Double vconveniosAlt) {
        this.vconveniosAlt = vconveniosAlt;
    }

    public Double getVoutrosAlt() {
        return voutrosAlt;
    }

    public void setVoutrosAlt(Double voutrosAlt) {
        this.voutrosAlt = voutrosAlt;
    }

    public Double getVisentoAlt() {
        return visentoAlt;
    }

    public void setVisentoAlt(Double visentoAlt) {
        this.visentoAlt = visentoAlt;
    }

    public Integer getEconomiasAlt() {
        return economiasAlt;
    }

    public void setEconomiasAlt(Integer economiasAlt) {
        this.economiasAlt = economiasAlt;
    }

    public Integer getNropessoasAlt() {
        return nropessoasAlt;
    }

    public void setNropessoasAlt(Integer nropessoasAlt) {
        this.nropessoasAlt = nropessoasAlt;
    }

    public Integer getNrotorneiraAlt() {
        return nrotorneiraAlt;
    }

    public void setNrotorneiraAlt(Integer nrotorneiraAlt) {
        this.nrotorneiraAlt = nrotorneiraAlt;
    }

    public Double getM2terrenoAlt() {
        return m2terrenoAlt;
    }

    public void setM2terrenoAlt(Double m2terrenoAlt) {
        this.m2terrenoAlt = m2terrenoAlt;
    }

    public Double getM2construcaoAlt() {
        return m2construcaoAlt;
    }

    public void setM2construcaoAlt(Double m2construcaoAlt) {
        this.m2construcaoAlt = m2construcaoAlt;
    }

    public String getCodStrAlt() {
        return codStrAlt;
    }

    public void setCodStrAlt(String codStrAlt) {
        this.codStrAlt = codStrAlt;
    }

    public String getCtLidoAlt() {
        return ctLidoAlt;
    }

    public void setCtLidoAlt(String ctLidoAlt) {
        this.ctLidoAlt = ctLidoAlt;
    }

    public String getCtCalcAlt() {
        return ctCalcAlt;
    }

    public void setCtCalcAlt(String ctCalcAlt) {
        this.ctCalcAlt = ctCalcAlt;
    }

    public String getCtImprAlt() {
        return ctImprAlt;
    }

    public void setCtImprAlt(String ctImprAlt) {
        this.ctImprAlt = ctImprAlt;
    }

    public String getTemagAlt() {
        return temagAlt;
    }

    public void setTemagAlt(String temagAlt) {
        this.temagAlt = temagAlt;
    }

    public String getTemesgAlt() {
        return temesgAlt;
    }

    public void setTemesgAlt(String temesgAlt) {
        this.temesgAlt = temesgAlt;
    }

    public Double getValDescomesanteriorAlt() {
        return valDescomesanteriorAlt;
    }

    public void setValDescomesanteriorAlt(Double valDescomesanteriorAlt) {
        this.valDescomesanteriorAlt = valDescomesanteriorAlt;
    }

    public Double getValDescodomesAlt() {
        return valDescodomesAlt;
    }

    public void setValDescodomesAlt(Double valDescodomesAlt) {
        this.valDescodomesAlt = valDescodomesAlt;
    }

    public String getLadolograAlt() {
        return ladolograAlt;
    }

    public void setLadolograAlt(String ladolograAlt) {
        this.ladolograAlt = ladolograAlt;
    }

    public Double getConsumofixoAlt() {
        return consumofixoAlt;
    }

    public void setConsumofixoAlt(Double consumofixoAlt) {
        this.consumofixoAlt = consumofixoAlt;
    }

    public Integer getCotaAlt() {
        return cotaAlt;
    }

    public void setCotaAlt(Integer cotaAlt) {
        this.cotaAlt = cotaAlt;
    }

    public Integer getIsentoAlt() {
        return isentoAlt;
    }

    public void setIsentoAlt(Integer isentoAlt) {
        this.isentoAlt = isentoAlt;
    }

    public String getAgenteAlt() {
        return agenteAlt;
    }

    public void setAgenteAlt(String agenteAlt) {
        this.agenteAlt = agenteAlt;
    }

    public String getFatapenasrefAlt() {
        return fatapenasrefAlt;
    }

    public void setFatapenasrefAlt(String fatapenasrefAlt) {
        this.fatapenasrefAlt = fatapenasrefAlt;
    }

    public Double getValLantorigAlt() {
        return valLantorigAlt;
    }

    public void setValLantorigAlt(Double valLantorigAlt) {
        this.valLantorigAlt = valLantorigAlt;
    }

    public String getLoginIncAlt() {
        return loginIncAlt;
    }

    public void setLoginIncAlt(String loginIncAlt) {
        this.loginIncAlt = loginIncAlt;
    }

    public Date getDtaIncAlt() {
        return dtaIncAlt;
    }

    public void setDtaIncAlt(Date dtaIncAlt) {
        this.dtaIncAlt = dtaIncAlt;
    }

    public String getLoginAltAlt() {
        return loginAltAlt;
    }

    public void setLoginAltAlt(String loginAltAlt) {
        this.loginAltAlt = loginAltAlt;
    }

    public Date getDtaAltAlt() {
        return dtaAltAlt;
    }

    public void setDtaAltAlt(Date dtaAltAlt) {
        this.dtaAltAlt = dtaAltAlt;
    }

    public Integer getConsumominimoAlt() {
        return consumominimoAlt;
    }

    public void setConsumominimoAlt(Integer consumominimoAlt) {
        this.consumominimoAlt = consumominimoAlt;
    }

    public Double getVolumelixoAlt() {
        return volumelixoAlt;
    }

    public void setVolumelixoAlt(Double volumelixoAlt) {
        this.volumelixoAlt = volumelixoAlt;
    }

    /**
     * Returns the nested object itself, so calling its setters through this getter changes the
     * data seen by every holder of that reference.
     */
    public AgAgentescampoDTO getAgAgentescampo() {
        return agAgentescampo;
    }

    public void setAgAgentescampo(AgAgentescampoDTO agAgentescampo) {
        this.agAgentescampo = agAgentescampo;
    }

    public AgCobrancaDTO getAgCobranca() {
        return agCobranca;
    }

    public void setAgCobranca(AgCobrancaDTO agCobranca) {
        this.agCobranca = agCobranca;
    }

    public AgPadraoLeitDTO getAgPadraoLeit() {
        return agPadraoLeit;
    }

    public void setAgPadraoLeit(AgPadraoLeitDTO agPadraoLeit) {
        this.agPadraoLeit = agPadraoLeit;
    }

    public AgReservaDTO getAgReserva() {
        return agReserva;
    }

    public void setAgReserva(AgReservaDTO agReserva) {
        this.agReserva = agReserva;
    }

    public AgRocorrDTO getAgRocorr() {
        return agRocorr;
    }

    public void setAgRocorr(AgRocorrDTO agRocorr) {
        this.agRocorr = agRocorr;
    }

    public AgSetorLeituraDTO getAgSetorLeitura() {
        return agSetorLeitura;
    }

    public void setAgSetorLeitura(AgSetorLeituraDTO agSetorLeitura) {
        this.agSetorLeitura = agSetorLeitura;
    }

    public AgSituacaoDTO getAgSituacao() {
        return agSituacao;
    }

    public void setAgSituacao(AgSituacaoDTO agSituacao) {
        this.agSituacao = agSituacao;
    }

    public AgTipofaturamentoDTO getAgTipofaturamento() {
        return agTipofaturamento;
    }

    public void setAgTipofaturamento(AgTipofaturamentoDTO agTipofaturamento) {
        this.agTipofaturamento = agTipofaturamento;
    }

    public GrBairroDTO getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairroDTO grBairro) {
        this.grBairro = grBairro;
    }

    public GrLograDTO getGrLogra() {
        return grLogra;
    }

    /**
     * Stores the reference as given, like the other nine reference setters; passing null detaches
     * the nested object without changing it.
     */
    public void setGrLogra(GrLograDTO grLogra) {
        this.grLogra = grLogra;
    }
}
