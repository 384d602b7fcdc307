/*
 * Holds one business cadastre record, built in two ways. The long constructor takes the values
 * positionally and fills every field declared up to nroalvarajucespMbl, turning each
 * java.util.Date argument into a Joda LocalDate or LocalTime; the no-argument constructor leaves
 * everything null for filling through setters. Fields declared after that point are reached only
 * through setters and stay null after the long constructor unless set. These include the nested
 * DTOs, four further LocalDate fields, loginIncMbl, dtaIncMbl, loginAltMbl and dtaAltMbl. Getters
 * and setters pass values through unchanged and no setter touches another field.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Business cadastre (LiMobil) as the REST API returns it.
 */
public class LiMobilDTO implements Serializable {

    /**
     * The fields from here through nroalvarajucespMbl match the long constructor's parameters one
     * for one, in the same order. Adding or moving one means changing the declaration, the
     * parameter list and the assignment together.
     */
    private String codMbl;
    private Integer codStrMbl;
    private String numeroMbl;
    private String compleMbl;
    private String cepiMbl;
    private String foraMbl;
    private String bairroMbl;
    private String lograMbl;
    private String numeroeMbl;
    private String cepeMbl;
    private String compleeMbl;
    private String debauMbl;
    private String codAgenMbl;
    private String codContaMbl;
    /**
     * Declared as LocalDate although the constructor receives it as java.util.Date and converts
     * it. The setter takes a LocalDate directly, so values arriving through the setter skip that
     * conversion.
     */
    private LocalDate dtdebauIncMbl;
    private LocalDate dtdebauIxcMbl;
    private LocalDate dtaberMbl;
    private String protaberMbl;
    private String protalterMbl;
    private LocalDate dtenceMbl;
    private String protenceMbl;
    private LocalDate dtalterMbl;
    private Double capitMbl;
    private Double nempreMbl;
    private String calcmMbl;
    private String alvaraMbl;
    /**
     * horiMbl and horfMbl are Strings, unlike the LocalTime fields further down. The constructor
     * copies them as given, and nothing parses them or relates them to the LocalTime values.
     */
    private String horiMbl;
    private String horfMbl;
    private Double medidMbl;
    private String juntaMbl;
    private LocalDate djuntaMbl;
    private String juridMbl;
    private LocalDate djuridMbl;
    private String inscrmMbl;
    private String inscreMbl;
    private LocalDate dtalvaraMbl;
    private LocalDate dtbombeiroMbl;
    private String regincentivoMbl;
    private LocalDate dataregimeMbl;
    private String calcestimaMbl;
    private String numportariaMbl;
    private LocalDate dataportariaMbl;
    private Double valorestimaMbl;
    /**
     * This name lacks the Mbl ending that the other fields carry. Its getter and setter are
     * getTipoestima and setTipoestima, so any mapping by property name must use that spelling.
     */
    private String tipoestima;
    private String cadIptuMbl;
    private Integer regiaoMbl;
    private String tipoissMbl;
    private String situacaoMbl;
    private String atividadelivreMbl;
    private String tipologeMbl;
    private String titulologeMbl;
    private LocalDate dataopcaoMbl;
    private Double aliqinssnfeMbl;
    private String obsaliqinssnfeMbl;
    /**
     * The eight LocalTime fields from here hold only hour, minute, second and millisecond. The
     * constructor builds each from a java.util.Date and drops its date part, so two values with
     * the same clock time on different days become equal.
     */
    private LocalTime semanainicialMbl;
    private LocalTime semanafinalMbl;
    private LocalTime sabadoinicialMbl;
    private LocalTime sabadofinalMbl;
    private LocalTime domingoinicialMbl;
    private LocalTime domingofinalMbl;
    private LocalTime feriadoinicialMbl;
    private LocalTime feriadofinalMbl;
    private String restricaohorarioMbl;
    private String nroalvaraMbl;
    private LocalDate dataisencaoMbl;
    private String isentoissqnMbl;
    private String histo1Mbl;
    private String descativMbl;
    private Integer ndiasMbl;
    private String regimecaixaMbl;
    private String naoemitenfeMbl;
    private String venvigilanciaMbl;
    private String detalhehorarioespecMbl;
    private String requeralvaraMbl;
    private String requeralvbombMbl;
    private String requeralvvigMbl;
    private String requeralvambMbl;
    private String nrplantaMbl;
    private LocalDate dthabiteseMbl;
    private String semanafuncMbl;
    private String codIptMbl;
    private String chassiMbl;
    private String corMbl;
    private String anofabriMbl;
    private String anomodeloMbl;
    private String placaMbl;
    private String cidadeplacaMbl;
    private String modeloMbl;
    private String marcaMbl;
    private String combustivelMbl;
    private String renavamMbl;
    private Double capacidadetanqueMbl;
    private Integer npassageirosMbl;
    private String nroalvarambMbl;
    private String nroalvarabombMbl;
    private LocalDate dataalvaraambMbl;
    private String nroalvaravigMbl;
    private LocalDate dataalvaravigMbl;
    private String processoexigibilidadeMbl;
    private LocalDate dataexigibilidadeMbl;
    private LocalDate dataregimeespecialtribMbl;
    private String optantesimplesMbl;
    private LocalDate dataopcaofimMbl;
    private LocalDate datatipoissMbl;
    private String permiterpsMbl;
    private String permitedmsMbl;
    private String instituicaofinanceiraMbl;
    private String utilizanfeMbl;
    private String utilizadeclatomadorMbl;
    private String utilizadeclaprestadorMbl;
    private String exigibilidadeissMbl;
    private String regimeespecialtribMbl;
    private String nomefauxMbl;
    private String nomefMbl;
    private String requercetesbMbl;
    private String nrocetesbMbl;
    private LocalDate datacetesbMbl;
    private Integer codLogeMbl;
    private Integer codTpcMbl;
    private Integer codTemMbl;
    private Integer codEscMbl;
    private Integer codLogMbl;
    private Integer codBaiMbl;
    private String codtifMbl;
    private String codCntMbl;
    private Integer codBaieMbl;
    private String responsaTriMbl;
    private String codCidMbl;
    private Integer indiceDocMbl;
    private LocalDate dtalvarajucespMbl;
    private LocalDate dtealvarajucespMbl;
    private String requeralvarajucespMbl;
    private String nroalvarajucespMbl;
    /**
     * From here to the end no field is a constructor parameter. After the long constructor all of
     * these are null until their setters are called, including the nested DTOs and the Integer
     * codes codTipMbl to codTiteMbl.
     */
    private GrContribuinteDTO grContribuintes;
    private String loginIncMbl;
    /**
     * Unlike the other date fields, dtaIncMbl and dtaAltMbl stay java.util.Date. That type is
     * mutable, and the getter and setter pass the same object through, so changes to it made
     * elsewhere show here.
     */
    private Date dtaIncMbl;
    private String loginAltMbl;
    private Date dtaAltMbl;
    private Integer codTipMbl;
    private Integer codTipeMbl;
    private Integer codTitMbl;
    private Integer codTiteMbl;
    /**
     * The nested DTOs are independent of the Integer code fields above. No setter copies a code
     * out of a nested object or writes one into it, so the two can disagree unless the caller sets
     * both.
     */
    private GrLograDTO grLogra;
    /**
     * A second GrLograDTO slot, separate from grLogra. The two may hold different objects or the
     * same one; the class treats them independently, as it does each Escritorio pair below.
     */
    private GrLograDTO grLograEscritorio;
    private GrBairroDTO grBairro;
    private GrBairroDTO grBairroEscritorio;
    private CepTipologiaDTO cepTipologia;
    private CepTipologiaDTO cepTipologiaEscritorio;
    private CepTitulacaoDTO cepTitulacao;
    private CepTitulacaoDTO cepTitulacaoEscritorio;
    private String permitealterarexigibilnfseMbl;
    private String naopermitecnpjcpfinvalidoMbl;
    private String locprestelocincidMbl;
    private String permiteNfseSemtomadorMbl;
    private Integer tipoDeclaracaoMbl;
    private Integer situacaolimiteMbl;
    private String permitealtmunicincidnfseMbl;
    private LiTipoempresaDTO liTipoempresa;
    private LiTipocadastroDTO liTipocadastro;
    /**
     * These four LocalDate fields sit outside the constructor. Unlike dataalvaravigMbl and the
     * other converted dates, they remain null after it and can only be filled through their
     * setters.
     */
    private LocalDate dataealvaravigMbl;
    private LocalDate dtebombeiroMbl;
    private LocalDate dataealvaraambMbl;
    private LocalDate dataecetesbMbl;

    /**
     * Leaves every field null. A caller then sets the values it needs through setters, and any
     * field it skips stays null.
     */
    public LiMobilDTO() {
    }

    /**
     * Built by the paged query of MobiliarioDAO.recuperarLiMobil, one argument per selected column in
     * its order. Dates become LocalDate and hours LocalTime, as the mapper does.
     */
    public LiMobilDTO(String codMbl, Integer codStrMbl, String numeroMbl, String compleMbl, String cepiMbl,
            String foraMbl, String bairroMbl, String lograMbl, String numeroeMbl, String cepeMbl,
            String compleeMbl, String debauMbl, String codAgenMbl, String codContaMbl, Date dtdebauIncMbl,
            Date dtdebauIxcMbl, Date dtaberMbl, String protaberMbl, String protalterMbl, Date dtenceMbl,
            String protenceMbl, Date dtalterMbl, Double capitMbl, Double nempreMbl, String calcmMbl,
            String alvaraMbl, String horiMbl, String horfMbl, Double medidMbl, String juntaMbl,
            Date djuntaMbl, String juridMbl, Date djuridMbl, String inscrmMbl, String inscreMbl,
            Date dtalvaraMbl, Date dtbombeiroMbl, String regincentivoMbl, Date dataregimeMbl,
            String calcestimaMbl, String numportariaMbl, Date dataportariaMbl, Double valorestimaMbl,
            String tipoestima, String cadIptuMbl, Integer regiaoMbl, String tipoissMbl, String situacaoMbl,
            String atividadelivreMbl, String tipologeMbl, String titulologeMbl, Date dataopcaoMbl,
            Double aliqinssnfeMbl, String obsaliqinssnfeMbl, Date semanainicialMbl, Date semanafinalMbl,
            Date sabadoinicialMbl, Date sabadofinalMbl, Date domingoinicialMbl, Date domingofinalMbl,
            Date feriadoinicialMbl, Date feriadofinalMbl, String restricaohorarioMbl, String nroalvaraMbl,
            Date dataisencaoMbl, String isentoissqnMbl, String histo1Mbl, String descativMbl,
            Integer ndiasMbl, String regimecaixaMbl, String naoemitenfeMbl, String venvigilanciaMbl,
            String detalhehorarioespecMbl, String requeralvaraMbl, String requeralvbombMbl,
            String requeralvvigMbl, String requeralvambMbl, String nrplantaMbl, Date dthabiteseMbl,
            String semanafuncMbl, String codIptMbl, String chassiMbl, String corMbl, String anofabriMbl,
            String anomodeloMbl, String placaMbl, String cidadeplacaMbl, String modeloMbl, String marcaMbl,
            String combustivelMbl, String renavamMbl, Double capacidadetanqueMbl, Integer npassageirosMbl,
            String nroalvarambMbl, String nroalvarabombMbl, Date dataalvaraambMbl, String nroalvaravigMbl,
            Date dataalvaravigMbl, String processoexigibilidadeMbl, Date dataexigibilidadeMbl,
            Date dataregimeespecialtribMbl, String optantesimplesMbl, Date dataopcaofimMbl,
            Date datatipoissMbl, String permiterpsMbl, String permitedmsMbl, String instituicaofinanceiraMbl,
            String utilizanfeMbl, String utilizadeclatomadorMbl, String utilizadeclaprestadorMbl,
            String exigibilidadeissMbl, String regimeespecialtribMbl, String nomefauxMbl, String nomefMbl,
            String requercetesbMbl, String nrocetesbMbl, Date datacetesbMbl, Integer codLogeMbl,
            Integer codTpcMbl, Integer codTemMbl, Integer codEscMbl, Integer codLogMbl, Integer codBaiMbl,
            String codtifMbl, String codCntMbl, Integer codBaieMbl, String responsaTriMbl, String codCidMbl,
            Integer indiceDocMbl, Date dtalvarajucespMbl, Date dtealvarajucespMbl,
            String requeralvarajucespMbl, String nroalvarajucespMbl) {
        // Plain String, Integer and Double arguments are stored exactly as passed, null included;
        // no trimming, rounding or range check happens anywhere in this constructor.
        this.codMbl = codMbl;
        this.codStrMbl = codStrMbl;
        this.numeroMbl = numeroMbl;
        this.compleMbl = compleMbl;
        this.cepiMbl = cepiMbl;
        this.foraMbl = foraMbl;
        this.bairroMbl = bairroMbl;
        this.lograMbl = lograMbl;
        this.numeroeMbl = numeroeMbl;
        this.cepeMbl = cepeMbl;
        this.compleeMbl = compleeMbl;
        this.debauMbl = debauMbl;
        this.codAgenMbl = codAgenMbl;
        this.codContaMbl = codContaMbl;
        // LocalDate.fromDateFields reads the year, month and day the Date shows in the JVM's
        // default zone and drops the time, so 23:59 and 00:01 on one day give equal LocalDates. It
        // rejects null, so the ternary keeps a null argument as a null field instead.
        this.dtdebauIncMbl = dtdebauIncMbl != null ? LocalDate.fromDateFields(dtdebauIncMbl) : null;
        // Same guard and conversion as the line above. Each Date parameter in this constructor is
        // handled this way, so none of them can cause an exception by being null.
        this.dtdebauIxcMbl = dtdebauIxcMbl != null ? LocalDate.fromDateFields(dtdebauIxcMbl) : null;
        this.dtaberMbl = dtaberMbl != null ? LocalDate.fromDateFields(dtaberMbl) : null;
        this.protaberMbl = protaberMbl;
        this.protalterMbl = protalterMbl;
        // As for the other dates, the conversion depends on the JVM's default zone. Running with a
        // different default zone can shift the day read from the same Date value.
        this.dtenceMbl = dtenceMbl != null ? LocalDate.fromDateFields(dtenceMbl) : null;
        this.protenceMbl = protenceMbl;
        // Converted independently of dtaberMbl and dtenceMbl; nothing here checks that these dates
        // come in any order relative to each other.
        this.dtalterMbl = dtalterMbl != null ? LocalDate.fromDateFields(dtalterMbl) : null;
        this.capitMbl = capitMbl;
        this.nempreMbl = nempreMbl;
        this.calcmMbl = calcmMbl;
        this.alvaraMbl = alvaraMbl;
        this.horiMbl = horiMbl;
        this.horfMbl = horfMbl;
        this.medidMbl = medidMbl;
        this.juntaMbl = juntaMbl;
        // Converted with the same null guard; the String juntaMbl set just above is stored
        // unchanged and is not checked against this date.
        this.djuntaMbl = djuntaMbl != null ? LocalDate.fromDateFields(djuntaMbl) : null;
        this.juridMbl = juridMbl;
        this.djuridMbl = djuridMbl != null ? LocalDate.fromDateFields(djuridMbl) : null;
        this.inscrmMbl = inscrmMbl;
        this.inscreMbl = inscreMbl;
        // Like the other alvara dates, this is converted on its own; nothing in the constructor
        // checks it against alvaraMbl or nroalvaraMbl.
        this.dtalvaraMbl = dtalvaraMbl != null ? LocalDate.fromDateFields(dtalvaraMbl) : null;
        this.dtbombeiroMbl = dtbombeiroMbl != null ? LocalDate.fromDateFields(dtbombeiroMbl) : null;
        this.regincentivoMbl = regincentivoMbl;
        this.dataregimeMbl = dataregimeMbl != null ? LocalDate.fromDateFields(dataregimeMbl) : null;
        this.calcestimaMbl = calcestimaMbl;
        this.numportariaMbl = numportariaMbl;
        // The null guard matters most for optional dates like this one: without it, a missing
        // value would make fromDateFields throw and abort the whole construction.
        this.dataportariaMbl = dataportariaMbl != null ? LocalDate.fromDateFields(dataportariaMbl) : null;
        this.valorestimaMbl = valorestimaMbl;
        this.tipoestima = tipoestima;
        this.cadIptuMbl = cadIptuMbl;
        this.regiaoMbl = regiaoMbl;
        this.tipoissMbl = tipoissMbl;
        this.situacaoMbl = situacaoMbl;
        this.atividadelivreMbl = atividadelivreMbl;
        this.tipologeMbl = tipologeMbl;
        this.titulologeMbl = titulologeMbl;
        // Converted with the same day-only rule, so any time on the source Date is lost and cannot
        // be recovered from the field.
        this.dataopcaoMbl = dataopcaoMbl != null ? LocalDate.fromDateFields(dataopcaoMbl) : null;
        this.aliqinssnfeMbl = aliqinssnfeMbl;
        this.obsaliqinssnfeMbl = obsaliqinssnfeMbl;
        // LocalTime.fromDateFields keeps hour, minute, second and millisecond and drops the date,
        // so a Date whose fields read 08:30:00 gives LocalTime 08:30:00.000 whatever day it
        // carries. It rejects null, hence the same guard as for the dates.
        this.semanainicialMbl = semanainicialMbl != null ? LocalTime.fromDateFields(semanainicialMbl) : null;
        this.semanafinalMbl = semanafinalMbl != null ? LocalTime.fromDateFields(semanafinalMbl) : null;
        // Same time-only conversion as the weekday pair above; the start and end values are
        // converted separately and never compared, so an end earlier than its start is kept as
        // given.
        this.sabadoinicialMbl = sabadoinicialMbl != null ? LocalTime.fromDateFields(sabadoinicialMbl) : null;
        this.sabadofinalMbl = sabadofinalMbl != null ? LocalTime.fromDateFields(sabadofinalMbl) : null;
        this.domingoinicialMbl = domingoinicialMbl != null ? LocalTime.fromDateFields(domingoinicialMbl) : null;
        this.domingofinalMbl = domingofinalMbl != null ? LocalTime.fromDateFields(domingofinalMbl) : null;
        this.feriadoinicialMbl = feriadoinicialMbl != null ? LocalTime.fromDateFields(feriadoinicialMbl) : null;
        // Last of the eight time conversions; like the others it uses the default zone to read the
        // clock fields, so the same Date can give a different LocalTime under another default
        // zone.
        this.feriadofinalMbl = feriadofinalMbl != null ? LocalTime.fromDateFields(feriadofinalMbl) : null;
        this.restricaohorarioMbl = restricaohorarioMbl;
        this.nroalvaraMbl = nroalvaraMbl;
        this.dataisencaoMbl = dataisencaoMbl != null ? LocalDate.fromDateFields(dataisencaoMbl) : null;
        this.isentoissqnMbl = isentoissqnMbl;
        this.histo1Mbl = histo1Mbl;
        this.descativMbl = descativMbl;
        // A boxed Integer stored as given: null stays null and no range is enforced, so a negative
        // count is kept unchanged.
        this.ndiasMbl = ndiasMbl;
        this.regimecaixaMbl = regimecaixaMbl;
        this.naoemitenfeMbl = naoemitenfeMbl;
        this.venvigilanciaMbl = venvigilanciaMbl;
        this.detalhehorarioespecMbl = detalhehorarioespecMbl;
        this.requeralvaraMbl = requeralvaraMbl;
        this.requeralvbombMbl = requeralvbombMbl;
        this.requeralvvigMbl = requeralvvigMbl;
        this.requeralvambMbl = requeralvambMbl;
        this.nrplantaMbl = nrplantaMbl;
        // Same null-guarded date conversion; the String nrplantaMbl set just above is not linked
        // to it.
        this.dthabiteseMbl = dthabiteseMbl != null ? LocalDate.fromDateFields(dthabiteseMbl) : null;
        this.semanafuncMbl = semanafuncMbl;
        this.codIptMbl = codIptMbl;
        this.chassiMbl = chassiMbl;
        this.corMbl = corMbl;
        this.anofabriMbl = anofabriMbl;
        this.anomodeloMbl = anomodeloMbl;
        this.placaMbl = placaMbl;
        this.cidadeplacaMbl = cidadeplacaMbl;
        this.modeloMbl = modeloMbl;
        this.marcaMbl = marcaMbl;
        this.combustivelMbl = combustivelMbl;
        this.renavamMbl = renavamMbl;
        // Stored as given, so null, zero and negative values all pass through; no unit or range is
        // applied.
        this.capacidadetanqueMbl = capacidadetanqueMbl;
        this.npassageirosMbl = npassageirosMbl;
        this.nroalvarambMbl = nroalvarambMbl;
        this.nroalvarabombMbl = nroalvarabombMbl;
        this.dataalvaraambMbl = dataalvaraambMbl != null ? LocalDate.fromDateFields(dataalvaraambMbl) : null;
        this.nroalvaravigMbl = nroalvaravigMbl;
        // Converted here, unlike dataealvaravigMbl, which is not a constructor parameter and stays
        // null after construction.
        this.dataalvaravigMbl = dataalvaravigMbl != null ? LocalDate.fromDateFields(dataalvaravigMbl) : null;
        this.processoexigibilidadeMbl = processoexigibilidadeMbl;
        this.dataexigibilidadeMbl = dataexigibilidadeMbl != null ? LocalDate.fromDateFields(dataexigibilidadeMbl) : null;
        this.dataregimeespecialtribMbl = dataregimeespecialtribMbl != null ? LocalDate.fromDateFields(dataregimeespecialtribMbl) : null;
        this.optantesimplesMbl = optantesimplesMbl;
        this.dataopcaofimMbl = dataopcaofimMbl != null ? LocalDate.fromDateFields(dataopcaofimMbl) : null;
        this.datatipoissMbl = datatipoissMbl != null ? LocalDate.fromDateFields(datatipoissMbl) : null;
        this.permiterpsMbl = permiterpsMbl;
        this.permitedmsMbl = permitedmsMbl;
        this.instituicaofinanceiraMbl = instituicaofinanceiraMbl;
        this.utilizanfeMbl = utilizanfeMbl;
        this.utilizadeclatomadorMbl = utilizadeclatomadorMbl;
        this.utilizadeclaprestadorMbl = utilizadeclaprestadorMbl;
        this.exigibilidadeissMbl = exigibilidadeissMbl;
        this.regimeespecialtribMbl = regimeespecialtribMbl;
        this.nomefauxMbl = nomefauxMbl;
        this.nomefMbl = nomefMbl;
        this.requercetesbMbl = requercetesbMbl;
        this.nrocetesbMbl = nrocetesbMbl;
        // Converted with the same guard; dataecetesbMbl, declared near the end, gets no value from
        // this constructor.
        this.datacetesbMbl = datacetesbMbl != null ? LocalDate.fromDateFields(datacetesbMbl) : null;
        this.codLogeMbl = codLogeMbl;
        this.codTpcMbl = codTpcMbl;
        this.codTemMbl = codTemMbl;
        this.codEscMbl = codEscMbl;
        this.codLogMbl = codLogMbl;
        this.codBaiMbl = codBaiMbl;
        this.codtifMbl = codtifMbl;
        this.codCntMbl = codCntMbl;
        this.codBaieMbl = codBaieMbl;
        this.responsaTriMbl = responsaTriMbl;
        this.codCidMbl = codCidMbl;
        this.indiceDocMbl = indiceDocMbl;
        // dtalvarajucespMbl and dtealvarajucespMbl are converted separately, with nothing checking
        // that one falls before or after the other.
        this.dtalvarajucespMbl = dtalvarajucespMbl != null ? LocalDate.fromDateFields(dtalvarajucespMbl) : null;
        this.dtealvarajucespMbl = dtealvarajucespMbl != null ? LocalDate.fromDateFields(dtealvarajucespMbl) : null;
        this.requeralvarajucespMbl = requeralvarajucespMbl;
        // Last assignment. Parameters and assignments follow the order of the query's selected
        // values, so a new value must be inserted at the same position in both.
        this.nroalvarajucespMbl = nroalvarajucespMbl;
    }

    /**
     * codMbl is a String, so it keeps leading zeros and padding exactly as received; callers
     * comparing codes must use equals.
     */
    public String getCodMbl() {
        return codMbl;
    }

    public void setCodMbl(String codMbl) {
        this.codMbl = codMbl;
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

    public LocalDate getDtdebauIncMbl() {
        return dtdebauIncMbl;
    }

    /**
     * Takes a LocalDate, unlike the constructor's Date argument for the same field. No conversion
     * or null guard runs here, and null is stored as null.
     */
    public void setDtdebauIncMbl(LocalDate dtdebauIncMbl) {
        this.dtdebauIncMbl = dtdebauIncMbl;
    }

    public LocalDate getDtdebauIxcMbl() {
        return dtdebauIxcMbl;
    }

    public void setDtdebauIxcMbl(LocalDate dtdebauIxcMbl) {
        this.dtdebauIxcMbl = dtdebauIxcMbl;
    }

    public LocalDate getDtaberMbl() {
        return dtaberMbl;
    }

    public void setDtaberMbl(LocalDate dtaberMbl) {
        this.dtaberMbl = dtaberMbl;
    }

    public String getProtaberMbl() {
        return protaberMbl;
    }

    public void setProtaberMbl(String protaberMbl) {
        this.protaberMbl = protaberMbl;
    }

    public String getProtalterMbl() {
        return protalterMbl;
    }

    public void setProtalterMbl(String protalterMbl) {
        this.protalterMbl = protalterMbl;
    }

    public LocalDate getDtenceMbl() {
        return dtenceMbl;
    }

    public void setDtenceMbl(LocalDate dtenceMbl) {
        this.dtenceMbl = dtenceMbl;
    }

    public String getProtenceMbl() {
        return protenceMbl;
    }

    public void setProtenceMbl(String protenceMbl) {
        this.protenceMbl = protenceMbl;
    }

    public LocalDate getDtalterMbl() {
        return dtalterMbl;
    }

    public void setDtalterMbl(LocalDate dtalterMbl) {
        this.dtalterMbl = dtalterMbl;
    }

    public Double getCapitMbl() {
        return capitMbl;
    }

    public void setCapitMbl(Double capitMbl) {
        this.capitMbl = capitMbl;
    }

    public Double getNempreMbl() {
        return nempreMbl;
    }

    public void setNempreMbl(Double nempreMbl) {
        this.nempreMbl = nempreMbl;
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

    /**
     * Returns the String as stored. It is never derived from, or kept in step with, the LocalTime
     * fields such as semanainicialMbl.
     */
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
     * May return null; callers doing arithmetic must check before unboxing, as with every Double
     * getter in this class.
     */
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

    public LocalDate getDjuntaMbl() {
        return djuntaMbl;
    }

    public void setDjuntaMbl(LocalDate djuntaMbl) {
        this.djuntaMbl = djuntaMbl;
    }

    public String getJuridMbl() {
        return juridMbl;
    }

    public void setJuridMbl(String juridMbl) {
        this.juridMbl = juridMbl;
    }

    public LocalDate getDjuridMbl() {
        return djuridMbl;
    }

    public void setDjuridMbl(LocalDate djuridMbl) {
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

    public LocalDate getDtalvaraMbl() {
        return dtalvaraMbl;
    }

    public void setDtalvaraMbl(LocalDate dtalvaraMbl) {
        this.dtalvaraMbl = dtalvaraMbl;
    }

    public LocalDate getDtbombeiroMbl() {
        return dtbombeiroMbl;
    }

    public void setDtbombeiroMbl(LocalDate dtbombeiroMbl) {
        this.dtbombeiroMbl = dtbombeiroMbl;
    }

    public String getRegincentivoMbl() {
        return regincentivoMbl;
    }

    public void setRegincentivoMbl(String regincentivoMbl) {
        this.regincentivoMbl = regincentivoMbl;
    }

    public LocalDate getDataregimeMbl() {
        return dataregimeMbl;
    }

    public void setDataregimeMbl(LocalDate dataregimeMbl) {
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

    public LocalDate getDataportariaMbl() {
        return dataportariaMbl;
    }

    public void setDataportariaMbl(LocalDate dataportariaMbl) {
        this.dataportariaMbl = dataportariaMbl;
    }

    public Double getValorestimaMbl() {
        return valorestimaMbl;
    }

    public void setValorestimaMbl(Double valorestimaMbl) {
        this.valorestimaMbl = valorestimaMbl;
    }

    /**
     * The accessor pair for the one field without the Mbl ending; the property name is tipoestima.
     */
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

    public LocalDate getDataopcaoMbl() {
        return dataopcaoMbl;
    }

    public void setDataopcaoMbl(LocalDate dataopcaoMbl) {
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

    public LocalTime getSemanainicialMbl() {
        return semanainicialMbl;
    }

    /**
     * Takes a LocalTime directly, so no date part is dropped here and no null guard runs; null is
     * simply stored.
     */
    public void setSemanainicialMbl(LocalTime semanainicialMbl) {
        this.semanainicialMbl = semanainicialMbl;
    }

    public LocalTime getSemanafinalMbl() {
        return semanafinalMbl;
    }

    public void setSemanafinalMbl(LocalTime semanafinalMbl) {
        this.semanafinalMbl = semanafinalMbl;
    }

    public LocalTime getSabadoinicialMbl() {
        return sabadoinicialMbl;
    }

    public void setSabadoinicialMbl(LocalTime sabadoinicialMbl) {
        this.sabadoinicialMbl = sabadoinicialMbl;
    }

    public LocalTime getSabadofinalMbl() {
        return sabadofinalMbl;
    }

    public void setSabadofinalMbl(LocalTime sabadofinalMbl) {
        this.sabadofinalMbl = sabadofinalMbl;
    }

    public LocalTime getDomingoinicialMbl() {
        return domingoinicialMbl;
    }

    public void setDomingoinicialMbl(LocalTime domingoinicialMbl) {
        this.domingoinicialMbl = domingoinicialMbl;
    }

    public LocalTime getDomingofinalMbl() {
        return domingofinalMbl;
    }

    public void setDomingofinalMbl(LocalTime domingofinalMbl) {
        this.domingofinalMbl = domingofinalMbl;
    }

    public LocalTime getFeriadoinicialMbl() {
        return feriadoinicialMbl;
    }

    public void setFeriadoinicialMbl(LocalTime feriadoinicialMbl) {
        this.feriadoinicialMbl = feriadoinicialMbl;
    }

    public LocalTime getFeriadofinalMbl() {
        return feriadofinalMbl;
    }

    public void setFeriadofinalMbl(LocalTime feriadofinalMbl) {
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

    public LocalDate getDataisencaoMbl() {
        return dataisencaoMbl;
    }

    public void setDataisencaoMbl(LocalDate dataisencaoMbl) {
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

    /**
     * A boxed Integer: null when the constructor received null, so unboxing needs a check first.
     */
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

    public String getRequeralvaraMbl() {
        return requeralvaraMbl;
    }

    public void setRequeralvaraMbl(String requeralvaraMbl) {
        this.requeralvaraMbl = requeralvaraMbl;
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

    public LocalDate getDthabiteseMbl() {
        return dthabiteseMbl;
    }

    public void setDthabiteseMbl(LocalDate dthabiteseMbl) {
        this.dthabiteseMbl = dthabiteseMbl;
    }

    public String getSemanafuncMbl() {
        return semanafuncMbl;
    }

    public void setSemanafuncMbl(String semanafuncMbl) {
        this.semanafuncMbl = semanafuncMbl;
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

    /**
     * Returns the Double as stored, null included; nothing rounds it or checks its sign.
     */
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

    public LocalDate getDataalvaraambMbl() {
        return dataalvaraambMbl;
    }

    public void setDataalvaraambMbl(LocalDate dataalvaraambMbl) {
        this.dataalvaraambMbl = dataalvaraambMbl;
    }

    public String getNroalvaravigMbl() {
        return nroalvaravigMbl;
    }

    public void setNroalvaravigMbl(String nroalvaravigMbl) {
        this.nroalvaravigMbl = nroalvaravigMbl;
    }

    public LocalDate getDataalvaravigMbl() {
        return dataalvaravigMbl;
    }

    public void setDataalvaravigMbl(LocalDate dataalvaravigMbl) {
        this.dataalvaravigMbl = dataalvaravigMbl;
    }

    public String getProcessoexigibilidadeMbl() {
        return processoexigibilidadeMbl;
    }

    public void setProcessoexigibilidadeMbl(String processoexigibilidadeMbl) {
        this.processoexigibilidadeMbl = processoexigibilidadeMbl;
    }

    public LocalDate getDataexigibilidadeMbl() {
        return dataexigibilidadeMbl;
    }

    public void setDataexigibilidadeMbl(LocalDate dataexigibilidadeMbl) {
        this.dataexigibilidadeMbl = dataexigibilidadeMbl;
    }

    public LocalDate getDataregimeespecialtribMbl() {
        return dataregimeespecialtribMbl;
    }

    public void setDataregimeespecialtribMbl(LocalDate dataregimeespecialtribMbl) {
        this.dataregimeespecialtribMbl = dataregimeespecialtribMbl;
    }

    public String getOptantesimplesMbl() {
        return optantesimplesMbl;
    }

    public void setOptantesimplesMbl(String optantesimplesMbl) {
        this.optantesimplesMbl = optantesimplesMbl;
    }

    public LocalDate getDataopcaofimMbl() {
        return dataopcaofimMbl;
    }

    public void setDataopcaofimMbl(LocalDate dataopcaofimMbl) {
        this.dataopcaofimMbl = dataopcaofimMbl;
    }

    public LocalDate getDatatipoissMbl() {
        return datatipoissMbl;
    }

    public void setDatatipoissMbl(LocalDate datatipoissMbl) {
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

    public String getRegimeespecialtribMbl() {
        return regimeespecialtribMbl;
    }

    public void setRegimeespecialtribMbl(String regimeespecialtribMbl) {
        this.regimeespecialtribMbl = regimeespecialtribMbl;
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

    public LocalDate getDatacetesbMbl() {
        return datacetesbMbl;
    }

    public void setDatacetesbMbl(LocalDate datacetesbMbl) {
        this.datacetesbMbl = datacetesbMbl;
    }

    public Integer getCodLogeMbl() {
        return codLogeMbl;
    }

    public void setCodLogeMbl(Integer codLogeMbl) {
        this.codLogeMbl = codLogeMbl;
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

    public Integer getIndiceDocMbl() {
        return indiceDocMbl;
    }

    public void setIndiceDocMbl(Integer indiceDocMbl) {
        this.indiceDocMbl = indiceDocMbl;
    }

    public LocalDate getDtalvarajucespMbl() {
        return dtalvarajucespMbl;
    }

    public void setDtalvarajucespMbl(LocalDate dtalvarajucespMbl) {
        this.dtalvarajucespMbl = dtalvarajucespMbl;
    }

    public LocalDate getDtealvarajucespMbl() {
        return dtealvarajucespMbl;
    }

    public void setDtealvarajucespMbl(LocalDate dtealvarajucespMbl) {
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

    /**
     * Null after the long constructor until setGrContribuintes is called, because this field is
     * not one of its parameters.
     */
    public GrContribuinteDTO getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuinteDTO grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public String getLoginIncMbl() {
        return loginIncMbl;
    }

    public void setLoginIncMbl(String loginIncMbl) {
        this.loginIncMbl = loginIncMbl;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on the result changes this DTO; to
     * change the value safely, pass a new Date to the setter.
     */
    public Date getDtaIncMbl() {
        return dtaIncMbl;
    }

    /**
     * Stores the caller's Date object without copying it, so later changes the caller makes to
     * that object show here.
     */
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

    /**
     * Returns the same nested GrLograDTO the setter received; changes made to it affect this DTO,
     * and nothing here updates codLogMbl to match.
     */
    public GrLograDTO getGrLogra() {
        return grLogra;
    }

    public void setGrLogra(GrLograDTO grLogra) {
        this.grLogra = grLogra;
    }

    /**
     * Independent of grLogra: setting one never sets the other, and both start null after either
     * constructor.
     */
    public GrLograDTO getGrLograEscritorio() {
        return grLograEscritorio;
    }

    public void setGrLograEscritorio(GrLograDTO grLograEscritorio) {
        this.grLograEscritorio = grLograEscritorio;
    }

    public GrBairroDTO getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairroDTO grBairro) {
        this.grBairro = grBairro;
    }

    public GrBairroDTO getGrBairroEscritorio() {
        return grBairroEscritorio;
    }

    public void setGrBairroEscritorio(GrBairroDTO grBairroEscritorio) {
        this.grBairroEscritorio = grBairroEscritorio;
    }

    public CepTipologiaDTO getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologiaDTO cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public CepTipologiaDTO getCepTipologiaEscritorio() {
        return cepTipologiaEscritorio;
    }

    public void setCepTipologiaEscritorio(CepTipologiaDTO cepTipologiaEscritorio) {
        this.cepTipologiaEscritorio = cepTipologiaEscritorio;
    }

    public CepTitulacaoDTO getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacaoDTO cepTitulacao) {
        this.cepTitulacao = cepTitulacao;
    }

    public CepTitulacaoDTO getCepTitulacaoEscritorio() {
        return cepTitulacaoEscritorio;
    }

    public void setCepTitulacaoEscritorio(CepTitulacaoDTO cepTitulacaoEscritorio) {
        this.cepTitulacaoEscritorio = cepTitulacaoEscritorio;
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

    public String getLocprestelocincidMbl() {
        return locprestelocincidMbl;
    }

    public void setLocprestelocincidMbl(String locprestelocincidMbl) {
        this.locprestelocincidMbl = locprestelocincidMbl;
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

    /**
     * A boxed Integer, so it may be null; any meaning of particular values is left to the code
     * that reads it.
     */
    public Integer getSituacaolimiteMbl() {
        return situacaolimiteMbl;
    }

    public void setSituacaolimiteMbl(Integer situacaolimiteMbl) {
        this.situacaolimiteMbl = situacaolimiteMbl;
    }

    public String getPermitealtmunicincidnfseMbl() {
        return permitealtmunicincidnfseMbl;
    }

    public void setPermitealtmunicincidnfseMbl(String permitealtmunicincidnfseMbl) {
        this.permitealtmunicincidnfseMbl = permitealtmunicincidnfseMbl;
    }

    public LiTipoempresaDTO getLiTipoempresa() {
        return liTipoempresa;
    }

    public void setLiTipoempresa(LiTipoempresaDTO liTipoempresa) {
        this.liTipoempresa = liTipoempresa;
    }

    public LiTipocadastroDTO getLiTipocadastro() {
        return liTipocadastro;
    }

    public void setLiTipocadastro(LiTipocadastroDTO liTipocadastro) {
        this.liTipocadastro = liTipocadastro;
    }

    /**
     * Set only here, since the constructor does not take this field; it stays null until this
     * setter or its own setter is used.
     */
    public LocalDate getDataealvaravigMbl() {
        return dataealvaravigMbl;
    }

    public void setDataealvaravigMbl(LocalDate dataealvaravigMbl) {
        this.dataealvaravigMbl = dataealvaravigMbl;
    }

    public LocalDate getDtebombeiroMbl() {
        return dtebombeiroMbl;
    }

    public void setDtebombeiroMbl(LocalDate dtebombeiroMbl) {
        this.dtebombeiroMbl = dtebombeiroMbl;
    }

    public LocalDate getDataealvaraambMbl() {
        return dataealvaraambMbl;
    }

    public void setDataealvaraambMbl(LocalDate dataealvaraambMbl) {
        this.dataealvaraambMbl = dataealvaraambMbl;
    }

    public LocalDate getDataecetesbMbl() {
        return dataecetesbMbl;
    }

    /**
     * Last setter; like the other LocalDate setters it stores the value unchanged, null included,
     * with no conversion.
     */
    public void setDataecetesbMbl(LocalDate dataecetesbMbl) {
        this.dataecetesbMbl = dataecetesbMbl;
    }
}
