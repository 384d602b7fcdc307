/*
 * Holds one alvara record for display in one of two shapes. The first is a short summary: codigo,
 * exercicio, descricao, emissao and vencimento. The second is a wide flattened row whose values
 * all arrive through the long constructors, with lists and company address fields filled
 * afterwards through setters. Most members just store and return values. The derived behaviour
 * sits in a few places: the long constructor turns "S" strings into boolean license flags and
 * builds the bombeiro validity text, the masked getters pass raw fields through Formatacao,
 * setCnaesList derives a second list without the principal entries, and getNumeroAlvara joins
 * codAlv and exercicioAlv. Identity for equals and hashCode rests only on codigo and exercicio, so
 * rows built by the wide constructors, which leave both null, all compare equal.
 */
package br.com.zalleto.servicosweb.vo.mobiliario;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadVeic;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadrestricao;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Plain mutable value object with no validation: every setter overwrites its field exactly as
 * given, nulls included. Nothing keeps the summary fields and the Alv-suffixed fields in step, so
 * code that reads one group has to know which constructor or setters filled the object.
 */
public class MobiliarioAlvaraVO {

    /**
     * Summary group, filled only by the five-argument constructor or the setters. codigo and
     * exercicio are also the only inputs to equals and hashCode, so an instance already stored in
     * a HashSet, or used as a HashMap key, can no longer be found there after either value
     * changes.
     */
    private Integer codigo;
    private Integer exercicio;
    private String descricao;
    private Date emissao;
    private Date vencimento;

    /**
     * Alv-suffixed fields and most fields below are filled by the eight-argument and long
     * constructors. codAlv together with exercicioAlv forms the text returned by getNumeroAlvara.
     */
    private Integer codAlv;
    private Integer exercicioAlv;
    private String atividadeAlv;
    private Date semanainicialAlv;
    private Date semanafinalAlv;
    private Date sabadoinicialAlv;
    private Date sabadofinalAlv;
    private Date domingoinicialAlv;
    private Date domingofinalAlv;
    private Date feriadoinicialAlv;
    private Date feriadofinalAlv;
    private String restricaohorarioAlv;
    private Date dataemissaoAlv;
    private Date horaemissaoAlv;
    private Date datavalidadeAlv;
    private String finalidadeAlv;
    private String cobraexpedienteAlv;
    private Date vencimentodividaAlv;
    private Integer nparcelaAlv;
    private Integer codDivAlv;
    private Integer parcelaParAlv;
    private Integer tpParAlv;
    private String textoAlv;
    private String requerenteAlv;
    private String rgrequerenteAlv;
    private String cpfrequerenteAlv;
    private String detalhehorarioespecAlv;
    private Integer codEntregaAlv;
    private String anoEntregaAlv;
    private String validadorAlv;
    private String nomefAlv;
    private String inscrmmblAlv;
    private String logramblAlv;
    private String nummblAlv;
    private String complemblAlv;
    private String baimblAlv;
    private String cepmblAlv;
    private String descricaoMod;
    /**
     * Written only by the eight-argument constructor or setCodMod. The long constructors take
     * descricaoMod but no codMod, so it stays null for rows built that way.
     */
    private Integer codMod;
    private String descriTal;
    private String classificacaoTal;
    private String nomeCnt;
    /**
     * Like codMod, set only by the eight-argument constructor or its setter. The long constructors
     * fill nomeCnt, cnpjCnt, foneCnt and rgCnt but leave this null.
     */
    private String codCnt;
    private String cnpjCnt;
    private String foneCnt;
    private String rgCnt;
    private String codMbl;
    private String nomefMbl;
    private String numeroMbl;
    private String compleMbl;
    private String cepiMbl;
    private String descativMbl;
    private Date dtaberMbl;
    private Double medidMbl;
    private String inscricaoEstadual;
    private String histo1Mbl;
    private String atividadeLivreMbl;
    private String restricaoHorarioMbl;
    private String detalheHorarioEspecMbl;

    private Integer codLog;
    private String nomeLog;
    private Integer codBai;
    private String nomeBai;
    private String nomeCid;
    private String ufCid;
    private String descriOcs;
    private String codCnaCce;
    private String principalCce;
    private Integer codCobCce;
    private Date dataisencaoCce;
    private String descricaoCna;
    /**
     * Starts as an empty string rather than null, so getDescricoesCna returns "" on a fresh
     * object. No constructor writes this field; only setDescricoesCna replaces it.
     */
    private String descricoesCna = "";
    private String codCntSoc;
    private String qualificSoc;
    private Date dataentradaSoc;
    private Date datasaidaSoc;
    private Integer codResCre;
    private String permiteCre;
    private Integer qtdeCre;
    private String descricaoRes;
    private String codAtvCtv;
    private String codAtdCtv;
    private Double txlQtdeCtv;
    /**
     * Set by the constructor that receives a LiCadVeic, which wraps it in a MobiliarioVeiculoVO,
     * or by setVeiculoVinculado. Otherwise it stays null.
     */
    private MobiliarioVeiculoVO veiculoVinculado;
    /**
     * Initialised to an empty list so callers can add vehicles through getVeiculosList() without a
     * null check. setVeiculosList replaces the instance and may set it to null.
     */
    private List<MobiliarioVeiculoVO> veiculosList = new ArrayList<>();
    /**
     * Unlike veiculosList and nomeAtividadesAtv, this list has no initialiser and stays null until
     * setAtividadesAtv is called.
     */
    private List<MobiliarioAtividadeVO> atividadesAtv;
    private List<String> nomeAtividadesAtv = new ArrayList<>();

    private String atividadeAtv;
    private String codatividadeAtv;
    private String tipoatividadeAtv;
    private String abrevativAtd;
    private String podealvaraprovAtd;
    private String codleiAtd;
    /**
     * Holds display text, not a date. The long constructor stores "Validade: " followed by the
     * formatted date, or null when no date was given, while the setter stores whatever string it
     * receives.
     */
    private String validadeBombeiro;

    /**
     * cnaesList keeps the caller's list reference as given. cnaesListNoPrincipal is a separate
     * copy built by setCnaesList without the entries flagged as principal. cnaePrincipal is
     * written only by its own setter and is not derived from either list.
     */
    private List<CodigoDescricao> cnaesList;
    private List<CodigoDescricao> cnaesListNoPrincipal;
    private CodigoDescricao cnaePrincipal;

    /**
     * Not filled by any constructor; stays null until setLiCadrestricaoList stores the caller's
     * list.
     */
    private List<LiCadrestricao> liCadrestricaoList;

    /**
     * Each license has a number and a validity Date. The long constructors copy both as given, and
     * these values are set independently of the requerLicenca flags below.
     */
    private String numeroLicencaVigilancia;
    private Date validadeLicencaVigilancia;

    private String numeroLicencaCetesb;
    private Date validadeLicencaCetesb;

    private String numeroLicencaBombeiro;
    private Date validadeLicencaBombeiro;

    private String numeroLicencaMunicipal;
    private Date validadeLicencaMunicipal;

    /**
     * Primitive flags default to false. Only the long constructor derives them from strings; the
     * setters assign them directly.
     */
    private boolean requerLicencaMunicipal;
    private boolean requerLicencaCetesb;
    private boolean requerLicencaVigilancia;
    private boolean requerLicencaBombeiro;

    /**
     * Company address, kept apart from the Mbl and Alv address fields. No constructor touches it;
     * it is written together by definirEnderecoEmpresa or one field at a time by the setters.
     */
    private String empresaLogra;
    private String empresaNumero;
    private String empresaComplemento;
    private String empresaCep;
    private String empresaBairro;

    /**
     * Not filled by any constructor; stays null until setLiSociosList stores the caller's list.
     */
    private List<LiSocios> liSociosList;

    /**
     * Leaves every field at its default: wrappers, strings and dates null, the four flags false,
     * descricoesCna "", and the two initialised lists empty. The object is then filled through
     * setters.
     */
    public MobiliarioAlvaraVO() {
    }

    /**
     * Summary constructor that fills only the identity fields, the description and the two dates.
     * Every Alv, Mbl and Cnt field stays null, so getNumeroAlvara returns "" for these objects.
     */
    public MobiliarioAlvaraVO(Integer codigo, Integer exercicio, String descricao, Date emissao, Date vencimento) {
        this.codigo = codigo;
        this.exercicio = exercicio;
        this.descricao = descricao;
        this.emissao = emissao;
        this.vencimento = vencimento;
    }

    /**
     * Builds a partial alvara row from eight key values; among the constructors, codCnt and codMod
     * are set only here. codigo and exercicio remain null, so all objects made this way compare
     * equal under equals and share one hash code.
     */
    public MobiliarioAlvaraVO(Integer codAlv, Integer exercicioAlv, String codCnt, Integer codMod, String codMbl, Date dataemissaoAlv, Date datavalidadeAlv, String atividadeAlv) {
        this.codAlv = codAlv;
        this.exercicioAlv = exercicioAlv;
        this.codCnt = codCnt;
        this.codMod = codMod;
        this.codMbl = codMbl;
        this.dataemissaoAlv = dataemissaoAlv;
        this.datavalidadeAlv = datavalidadeAlv;
        this.atividadeAlv = atividadeAlv;
    }

    /**
     * Copies a flattened row field by field. The parameter list is positional and has many
     * adjacent String and Date parameters, so swapping two of them still compiles; any change must
     * be mirrored in the delegating constructor below. Some parameters are transformed or reused
     * rather than stored as given: validateBombeiro, the four requerLicenca strings, and
     * descriTal, which also feeds descricao. codigo, exercicio, codCnt and codMod are not
     * parameters here and stay null.
     */
    public MobiliarioAlvaraVO(Integer codAlv, Integer exercicioAlv, String atividadeAlv, Date semanainicialAlv, Date semanafinalAlv,
            Date sabadoinicialAlv, Date sabadofinalAlv, Date domingoinicialAlv, Date domingofinalAlv, Date feriadoinicialAlv,
            Date feriadofinalAlv, String restricaohorarioAlv, Date dataemissaoAlv, Date horaemissaoAlv, Date datavalidadeAlv,
            String finalidadeAlv, String cobraexpedienteAlv, Date vencimentodividaAlv, Integer nparcelaAlv, Integer codDivAlv,
            Integer parcelaParAlv, Integer tpParAlv, String textoAlv, String requerenteAlv,
            String rgrequerenteAlv, String cpfrequerenteAlv, String detalhehorarioespecAlv, Integer codEntregaAlv, String anoEntregaAlv,
            String validadorAlv, String nomefAlv, String inscrmmblAlv, String logramblAlv, String nummblAlv, String complemblAlv, String baimblAlv, String cepmblAlv,
            String descricaoMod, String descriTal, String classificacaoTal, String nomeCnt, String cnpjCnt, String foneCnt, String rgCnt,
            String nomefMbl, String numeroMbl, String compleMbl, String cepiMbl, String descativMbl, Date dtaberMbl, String codMbl, Date validateBombeiro, Integer codLog, String nomeLog,
            Integer codBai, String nomeBai, String nomeCid, String ufCid, String descriOcs, String codCnaCce, String principalCce,
            Integer codCobCce, Date dataisencaoCce, String descricaoCna,
            String codCntSoc, String qualificSoc, Date dataentradaSoc, Date datasaidaSoc,
            Integer codResCre, String permiteCre, Integer qtdeCre, String descricaoRes,
            String codAtvCtv, String codAtdCtv, Double txlQtdeCtv,
            String atividadeAtv, String codatividadeAtv, String tipoatividadeAtv,
            String abrevativAtd, String podealvaraprovAtd, String codleiAtd, String inscricaoEstadual,
            String histo1Mbl, String numeroLicencaVigilancia, Date validadeLicencaVigilancia,
            String numeroLicencaCetesb, Date validadeLicencaCetesb, String numeroLicencaBombeiro,
            Date validadeLicencaBombeiro, String numeroLicencaMunicipal, Date validadeLicencaMunicipal,
            String requerLicencaBombeiro,
            String requerLicencaCetesb,
            String requerLicencaVigilancia,
            String requerLicencaMunicipal, String atividadeLivreMbl, String restricaoHorarioMbl,
            String detalheHorarioEspecMbl, Double medidMbl) {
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
        this.descricaoMod = descricaoMod;
        this.descriTal = descriTal;
        this.classificacaoTal = classificacaoTal;
        this.nomeCnt = nomeCnt;
        this.cnpjCnt = cnpjCnt;
        this.foneCnt = foneCnt;
        this.rgCnt = rgCnt;
        this.nomefMbl = nomefMbl;
        this.numeroMbl = numeroMbl;
        this.compleMbl = compleMbl;
        this.cepiMbl = cepiMbl;
        this.descativMbl = descativMbl;
        this.dtaberMbl = dtaberMbl;
        this.codMbl = codMbl;
        // A non-null date becomes "Validade: " plus the text from Formatacao.getDataFormatada. A
        // null date leaves validadeBombeiro null instead of producing a bare prefix, so the getter
        // can be tested for null to decide whether to show it.
        this.validadeBombeiro = validateBombeiro != null ? "Validade: ".concat(Formatacao.getDataFormatada(validateBombeiro)) : null;
        this.codLog = codLog;
        this.nomeLog = nomeLog;
        this.codBai = codBai;
        this.nomeBai = nomeBai;
        this.nomeCid = nomeCid;
        this.ufCid = ufCid;
        this.descriOcs = descriOcs;
        this.codCnaCce = codCnaCce;
        this.principalCce = principalCce;
        this.codCobCce = codCobCce;
        this.dataisencaoCce = dataisencaoCce;
        this.descricaoCna = descricaoCna;
        this.codCntSoc = codCntSoc;
        this.qualificSoc = qualificSoc;
        this.dataentradaSoc = dataentradaSoc;
        this.datasaidaSoc = datasaidaSoc;
        this.codResCre = codResCre;
        this.permiteCre = permiteCre;
        this.qtdeCre = qtdeCre;
        this.descricaoRes = descricaoRes;
        this.codAtvCtv = codAtvCtv;
        this.codAtdCtv = codAtdCtv;
        this.txlQtdeCtv = txlQtdeCtv;
        this.atividadeAtv = atividadeAtv;
        this.codatividadeAtv = codatividadeAtv;
        this.tipoatividadeAtv = tipoatividadeAtv;
        this.abrevativAtd = abrevativAtd;
        this.podealvaraprovAtd = podealvaraprovAtd;
        this.codleiAtd = codleiAtd;
        this.nomefAlv = nomefAlv;
        this.inscrmmblAlv = inscrmmblAlv;
        this.logramblAlv = logramblAlv;
        this.nummblAlv = nummblAlv;
        this.complemblAlv = complemblAlv;
        this.baimblAlv = baimblAlv;
        this.cepmblAlv = cepmblAlv;
        this.inscricaoEstadual = inscricaoEstadual;
        this.histo1Mbl = histo1Mbl;
        this.numeroLicencaVigilancia = numeroLicencaVigilancia;
        this.validadeLicencaVigilancia = validadeLicencaVigilancia;
        this.numeroLicencaCetesb = numeroLicencaCetesb;
        this.validadeLicencaCetesb = validadeLicencaCetesb;
        this.numeroLicencaBombeiro = numeroLicencaBombeiro;
        this.validadeLicencaBombeiro = validadeLicencaBombeiro;
        this.numeroLicencaMunicipal = numeroLicencaMunicipal;
        this.validadeLicencaMunicipal = validadeLicencaMunicipal;
        // Each of the four flags is true only when the incoming string is exactly "S". null,
        // empty, "N", lower-case "s" and " S" with a leading space all yield false, because
        // "S".equals is case- and whitespace-sensitive.
        this.requerLicencaBombeiro = !Utils.isNullOrEmpty(requerLicencaBombeiro) && "S".equals(requerLicencaBombeiro);
        this.requerLicencaCetesb = !Utils.isNullOrEmpty(requerLicencaCetesb) && "S".equals(requerLicencaCetesb);
        this.requerLicencaVigilancia = !Utils.isNullOrEmpty(requerLicencaVigilancia) && "S".equals(requerLicencaVigilancia);
        this.requerLicencaMunicipal = !Utils.isNullOrEmpty(requerLicencaMunicipal) && "S".equals(requerLicencaMunicipal);
        this.atividadeLivreMbl = atividadeLivreMbl;
        this.restricaoHorarioMbl = restricaoHorarioMbl;
        this.detalheHorarioEspecMbl = detalheHorarioEspecMbl;
        this.medidMbl = medidMbl;
        // descricao is normally filled by the summary constructor; copying descriTal into it lets
        // getDescricao return text for rows built this way too. After construction the two fields
        // change independently.
        this.descricao = descriTal;
    }

    /**
     * Same row as the long constructor above, with one extra LiCadVeic argument placed after
     * validadorAlv. It delegates every other value and then builds the linked vehicle.
     */
    public MobiliarioAlvaraVO(Integer codAlv, Integer exercicioAlv, String atividadeAlv, Date semanainicialAlv, Date semanafinalAlv,
            Date sabadoinicialAlv, Date sabadofinalAlv, Date domingoinicialAlv, Date domingofinalAlv, Date feriadoinicialAlv,
            Date feriadofinalAlv, String restricaohorarioAlv, Date dataemissaoAlv, Date horaemissaoAlv, Date datavalidadeAlv,
            String finalidadeAlv, String cobraexpedienteAlv, Date vencimentodividaAlv, Integer nparcelaAlv, Integer codDivAlv,
            Integer parcelaParAlv, Integer tpParAlv, String textoAlv, String requerenteAlv,
            String rgrequerenteAlv, String cpfrequerenteAlv, String detalhehorarioespecAlv, Integer codEntregaAlv, String anoEntregaAlv,
            String validadorAlv, LiCadVeic liCadVeic, String nomefAlv, String inscrmmblAlv, String logramblAlv, String nummblAlv, String complemblAlv, String baimblAlv, String cepmblAlv,
            String descricaoMod, String descriTal, String classificacaoTal, String nomeCnt, String cnpjCnt, String foneCnt, String rgCnt,
            String nomefMbl, String numeroMbl, String compleMbl, String cepiMbl, String descativMbl, Date dtaberMbl, String codMbl, Date validateBombeiro, Integer codLog, String nomeLog,
            Integer codBai, String nomeBai, String nomeCid, String ufCid, String descriOcs, String codCnaCce, String principalCce,
            Integer codCobCce, Date dataisencaoCce, String descricaoCna,
            String codCntSoc, String qualificSoc, Date dataentradaSoc, Date datasaidaSoc,
            Integer codResCre, String permiteCre, Integer qtdeCre, String descricaoRes,
            String codAtvCtv, String codAtdCtv, Double txlQtdeCtv,
            String atividadeAtv, String codatividadeAtv, String tipoatividadeAtv,
            String abrevativAtd, String podealvaraprovAtd, String codleiAtd, String inscricaoEstadual,
            String histo1Mbl,
            String numeroLicencaVigilancia, Date validadeLicencaVigilancia,
            String numeroLicencaCetesb, Date validadeLicencaCetesb,
            String numeroLicencaBombeiro, Date validadeLicencaBombeiro,
            String numeroLicencaMunicipal, Date validadeLicencaMunicipal, String requerLicencaBombeiro, String requerLicencaCetesb, String requerLicencaVigilancia, String requerLicencaMunicipal, String atividadeLivreMbl, String restricaoHorarioMbl, String detalheHorarioEspecMbl, Double medidMbl) {
        // The this(...) call must come first in the body, so every assignment and flag conversion
        // of the target constructor runs before veiculoVinculado is set. The arguments must follow
        // the target signature exactly, since several neighbouring String parameters would accept
        // a swap without a compile error.
        this(codAlv, exercicioAlv, atividadeAlv, semanainicialAlv, semanafinalAlv, sabadoinicialAlv, sabadofinalAlv, domingoinicialAlv, domingofinalAlv, feriadoinicialAlv, feriadofinalAlv,
                restricaohorarioAlv, dataemissaoAlv, horaemissaoAlv, datavalidadeAlv, finalidadeAlv, cobraexpedienteAlv, vencimentodividaAlv, nparcelaAlv,
                codDivAlv, parcelaParAlv, tpParAlv, textoAlv, requerenteAlv, rgrequerenteAlv, cpfrequerenteAlv,
                detalhehorarioespecAlv, codEntregaAlv, anoEntregaAlv, validadorAlv, nomefAlv, inscrmmblAlv, logramblAlv, nummblAlv,
                complemblAlv, baimblAlv, cepmblAlv, descricaoMod, descriTal, classificacaoTal, nomeCnt, cnpjCnt, foneCnt, rgCnt, nomefMbl,
                numeroMbl, compleMbl, cepiMbl, descativMbl, dtaberMbl, codMbl, validateBombeiro, codLog, nomeLog, codBai, nomeBai, nomeCid, ufCid, descriOcs, codCnaCce,
                principalCce, codCobCce, dataisencaoCce, descricaoCna, codCntSoc, qualificSoc,
                dataentradaSoc, datasaidaSoc, codResCre, permiteCre, qtdeCre, descricaoRes, codAtvCtv,
                codAtdCtv, txlQtdeCtv, atividadeAtv, codatividadeAtv, tipoatividadeAtv,
                abrevativAtd, podealvaraprovAtd, codleiAtd, inscricaoEstadual, histo1Mbl, numeroLicencaVigilancia, validadeLicencaVigilancia,
                numeroLicencaCetesb, validadeLicencaCetesb,
                numeroLicencaBombeiro, validadeLicencaBombeiro,
                numeroLicencaMunicipal, validadeLicencaMunicipal, requerLicencaBombeiro, requerLicencaCetesb, requerLicencaVigilancia, requerLicencaMunicipal, atividadeLivreMbl, restricaoHorarioMbl, detalheHorarioEspecMbl, medidMbl);
        // A null LiCadVeic leaves veiculoVinculado null. Otherwise the vehicle is converted by the
        // MobiliarioVeiculoVO constructor, and veiculosList stays the empty list from its
        // initialiser.
        this.veiculoVinculado = liCadVeic != null ? new MobiliarioVeiculoVO(liCadVeic) : null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    /**
     * codigo feeds hashCode, so calling this on an object already inside a hash-based collection
     * leaves it filed under its old hash.
     */
    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getExercicio() {
        return exercicio;
    }

    /**
     * Same effect as setCodigo: exercicio is part of the identity used by equals and hashCode.
     */
    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    /**
     * For objects from the long constructors this returns the descriTal value captured at
     * construction, unless setDescricao has replaced it since.
     */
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

    public Integer getCodAlv() {
        return codAlv;
    }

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

    public Date getDataemissaoAlv() {
        return dataemissaoAlv;
    }

    public void setDataemissaoAlv(Date dataemissaoAlv) {
        this.dataemissaoAlv = dataemissaoAlv;
    }

    public Date getHoraemissaoAlv() {
        return horaemissaoAlv;
    }

    public void setHoraemissaoAlv(Date horaemissaoAlv) {
        this.horaemissaoAlv = horaemissaoAlv;
    }

    public Date getDatavalidadeAlv() {
        return datavalidadeAlv;
    }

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

    public String getDescricaoMod() {
        return descricaoMod;
    }

    public void setDescricaoMod(String descricaoMod) {
        this.descricaoMod = descricaoMod;
    }

    public Integer getCodMod() {
        return codMod;
    }

    public void setCodMod(Integer codMod) {
        this.codMod = codMod;
    }

    public String getDescriTal() {
        return descriTal;
    }

    /**
     * Changes only descriTal. descricao keeps the copy made by the long constructor, so both
     * setters are needed to keep the two fields equal.
     */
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

    public String getCodCnt() {
        return codCnt;
    }

    public void setCodCnt(String codCnt) {
        this.codCnt = codCnt;
    }

    /**
     * Derived on every call from the current nomeCnt through Formatacao.mascararNome. No masked
     * value is stored, so a later setNomeCnt is reflected immediately; null handling is left to
     * Formatacao.
     */
    public String getNomeCntMask() {
        return Formatacao.mascararNome(this.nomeCnt);
    }

    public String getCnpjCnt() {
        return cnpjCnt;
    }

    public void setCnpjCnt(String cnpjCnt) {
        this.cnpjCnt = cnpjCnt;
    }

    /**
     * Unlike the mask getters, this one checks for null itself and returns null without calling
     * Formatacao.formatarCPFCNPJ.
     */
    public String getCnpjFormatado() {
        return cnpjCnt != null ? Formatacao.formatarCPFCNPJ(cnpjCnt) : null;
    }

    /**
     * Passes cnpjCnt to Formatacao.mascararCpfCnpj even when it is null. Among the CNPJ getters
     * here, only getCnpjFormatado has its own null guard.
     */
    public String getCnpjCntMask() {
        return Formatacao.mascararCpfCnpj(this.cnpjCnt);
    }

    public String getFoneCnt() {
        return foneCnt;
    }

    public void setFoneCnt(String foneCnt) {
        this.foneCnt = foneCnt;
    }

    /**
     * Computed on each call from foneCnt through Formatacao.mascararTelefone; nothing is cached.
     */
    public String getFoneMask() {
        return Formatacao.mascararTelefone(this.foneCnt);
    }

    public String getRgCnt() {
        return rgCnt;
    }

    public void setRgCnt(String rgCnt) {
        this.rgCnt = rgCnt;
    }

    /**
     * Computed on each call from rgCnt through Formatacao.mascararRg, with no null check of its
     * own.
     */
    public String getRgCntMask() {
        return Formatacao.mascararRg(this.rgCnt);
    }

    public String getNomefMbl() {
        return nomefMbl;
    }

    public void setNomefMbl(String nomefMbl) {
        this.nomefMbl = nomefMbl;
    }

    /**
     * Uses the same name masking as getNomeCntMask, applied to nomefMbl.
     */
    public String getNomefMblMask() {
        return Formatacao.mascararNome(this.nomefMbl);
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

    public String getDescativMbl() {
        return descativMbl;
    }

    public void setDescativMbl(String descativMbl) {
        this.descativMbl = descativMbl;
    }

    public Date getDtaberMbl() {
        return dtaberMbl;
    }

    public void setDtaberMbl(Date dtaberMbl) {
        this.dtaberMbl = dtaberMbl;
    }

    public String getCodMbl() {
        return codMbl;
    }

    public void setCodMbl(String codMbl) {
        this.codMbl = codMbl;
    }

    public Double getMedidMbl() {
        return medidMbl;
    }

    public void setMedidMbl(Double medidMbl) {
        this.medidMbl = medidMbl;
    }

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

    /**
     * Computed on each call from nomeLog through Formatacao.mascararLogradouro, the same masking
     * used for logramblAlv and empresaLogra.
     */
    public String getNomeLogMask() {
        return Formatacao.mascararLogradouro(this.nomeLog);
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

    public String getDescriOcs() {
        return descriOcs;
    }

    public void setDescriOcs(String descriOcs) {
        this.descriOcs = descriOcs;
    }

    public String getCodCnaCce() {
        return codCnaCce;
    }

    public void setCodCnaCce(String codCnaCce) {
        this.codCnaCce = codCnaCce;
    }

    public String getPrincipalCce() {
        return principalCce;
    }

    public void setPrincipalCce(String principalCce) {
        this.principalCce = principalCce;
    }

    public Integer getCodCobCce() {
        return codCobCce;
    }

    public void setCodCobCce(Integer codCobCce) {
        this.codCobCce = codCobCce;
    }

    public Date getDataisencaoCce() {
        return dataisencaoCce;
    }

    public void setDataisencaoCce(Date dataisencaoCce) {
        this.dataisencaoCce = dataisencaoCce;
    }

    public String getDescricaoCna() {
        return descricaoCna;
    }

    public void setDescricaoCna(String descricaoCna) {
        this.descricaoCna = descricaoCna;
    }

    /**
     * Returns "" on a fresh object because of the field initialiser; afterwards it returns
     * whatever setDescricoesCna last stored, null included.
     */
    public String getDescricoesCna() {
        return this.descricoesCna;
    }

    public void setDescricoesCna(String descricoesCna) {
        this.descricoesCna = descricoesCna;
    }

    public String getCodCntSoc() {
        return codCntSoc;
    }

    public void setCodCntSoc(String codCntSoc) {
        this.codCntSoc = codCntSoc;
    }

    public String getQualificSoc() {
        return qualificSoc;
    }

    public void setQualificSoc(String qualificSoc) {
        this.qualificSoc = qualificSoc;
    }

    public Date getDataentradaSoc() {
        return dataentradaSoc;
    }

    public void setDataentradaSoc(Date dataentradaSoc) {
        this.dataentradaSoc = dataentradaSoc;
    }

    public Date getDatasaidaSoc() {
        return datasaidaSoc;
    }

    public void setDatasaidaSoc(Date datasaidaSoc) {
        this.datasaidaSoc = datasaidaSoc;
    }

    public Integer getCodResCre() {
        return codResCre;
    }

    public void setCodResCre(Integer codResCre) {
        this.codResCre = codResCre;
    }

    public String getPermiteCre() {
        return permiteCre;
    }

    public void setPermiteCre(String permiteCre) {
        this.permiteCre = permiteCre;
    }

    public Integer getQtdeCre() {
        return qtdeCre;
    }

    public void setQtdeCre(Integer qtdeCre) {
        this.qtdeCre = qtdeCre;
    }

    public String getDescricaoRes() {
        return descricaoRes;
    }

    public void setDescricaoRes(String descricaoRes) {
        this.descricaoRes = descricaoRes;
    }

    public String getCodAtvCtv() {
        return codAtvCtv;
    }

    public void setCodAtvCtv(String codAtvCtv) {
        this.codAtvCtv = codAtvCtv;
    }

    public String getCodAtdCtv() {
        return codAtdCtv;
    }

    public void setCodAtdCtv(String codAtdCtv) {
        this.codAtdCtv = codAtdCtv;
    }

    public Double getTxlQtdeCtv() {
        return txlQtdeCtv;
    }

    public void setTxlQtdeCtv(Double txlQtdeCtv) {
        this.txlQtdeCtv = txlQtdeCtv;
    }

    public MobiliarioVeiculoVO getVeiculoVinculado() {
        return veiculoVinculado;
    }

    public void setVeiculoVinculado(MobiliarioVeiculoVO veiculoVinculado) {
        this.veiculoVinculado = veiculoVinculado;
    }

    /**
     * Returns the live list, not a copy, so elements the caller adds become part of this object's
     * state.
     */
    public List<MobiliarioVeiculoVO> getVeiculosList() {
        return veiculosList;
    }

    public void setVeiculosList(List<MobiliarioVeiculoVO> veiculosList) {
        this.veiculosList = veiculosList;
    }

    public List<MobiliarioAtividadeVO> getAtividadesAtv() {
        return atividadesAtv;
    }

    public void setAtividadesAtv(List<MobiliarioAtividadeVO> atividadesAtv) {
        this.atividadesAtv = atividadesAtv;
    }

    /**
     * Also returns the live list; it starts empty and is shared with any caller that holds the
     * reference.
     */
    public List<String> getNomeAtividadesAtv() {
        return nomeAtividadesAtv;
    }

    public void setNomeAtividadesAtv(List<String> nomeAtividadesAtv) {
        this.nomeAtividadesAtv = nomeAtividadesAtv;
    }

    public String getAtividadeAtv() {
        return atividadeAtv;
    }

    public void setAtividadeAtv(String atividadeAtv) {
        this.atividadeAtv = atividadeAtv;
    }

    public String getCodatividadeAtv() {
        return codatividadeAtv;
    }

    public void setCodatividadeAtv(String codatividadeAtv) {
        this.codatividadeAtv = codatividadeAtv;
    }

    public String getTipoatividadeAtv() {
        return tipoatividadeAtv;
    }

    public void setTipoatividadeAtv(String tipoatividadeAtv) {
        this.tipoatividadeAtv = tipoatividadeAtv;
    }

    public String getAbrevativAtd() {
        return abrevativAtd;
    }

    public void setAbrevativAtd(String abrevativAtd) {
        this.abrevativAtd = abrevativAtd;
    }

    public String getPodealvaraprovAtd() {
        return podealvaraprovAtd;
    }

    public void setPodealvaraprovAtd(String podealvaraprovAtd) {
        this.podealvaraprovAtd = podealvaraprovAtd;
    }

    public String getCodleiAtd() {
        return codleiAtd;
    }

    public void setCodleiAtd(String codleiAtd) {
        this.codleiAtd = codleiAtd;
    }

    /**
     * Builds the displayed number as codAlv, a slash, then exercicioAlv: codAlv 15 with
     * exercicioAlv 9 yields "15/9". When Utils.isNullOrZero reports codAlv as null or zero, the
     * result is the empty string. That is the case for objects from the summary and no-argument
     * constructors.
     */
    public String getNumeroAlvara() {
        if (!Utils.isNullOrZero(this.getCodAlv())) {
            // exercicioAlv.toString() is called without a check, so an object with a nonzero
            // codAlv needs a non-null exercicioAlv; otherwise this line throws
            // NullPointerException.
            return this.getCodAlv().toString().concat("/").concat(this.getExercicioAlv().toString());
        }
        return "";
    }

    public List<CodigoDescricao> getCnaesList() {
        return cnaesList;
    }

    /**
     * Stores the given list as is and rebuilds cnaesListNoPrincipal as a copy minus each entry
     * whose getAtividadePrincipal() is exactly "S". Example: entries A ("S"), B ("N") and C (null)
     * leave B and C in the derived list, while cnaesList still holds all three. A null argument
     * throws NullPointerException from the ArrayList copy constructor after cnaesList has already
     * been set to null. cnaePrincipal is not changed here.
     */
    public void setCnaesList(List<CodigoDescricao> cnaesList) {
        this.cnaesList = cnaesList;
        // A separate copy, so the removal below does not alter the caller's list held in
        // cnaesList.
        this.cnaesListNoPrincipal = new ArrayList<>(cnaesList);
        // Principal entries are gathered first and removed afterwards. Removing from
        // cnaesListNoPrincipal inside the for-each loop would normally throw
        // ConcurrentModificationException.
        List<CodigoDescricao> cnaesPrincipais = new ArrayList<>();

        for (CodigoDescricao cnae : cnaesListNoPrincipal) {
            if ("S".equals(cnae.getAtividadePrincipal())) {
                cnaesPrincipais.add(cnae);
            }
        }
        // removeAll drops every element equal, by CodigoDescricao.equals, to any collected entry,
        // including duplicates of a principal entry.
        this.cnaesListNoPrincipal.removeAll(cnaesPrincipais);
    }

    public List<CodigoDescricao> getCnaesListNoPrincipal() {
        return cnaesListNoPrincipal;
    }

    /**
     * Overrides the derived list directly. The next setCnaesList call discards this value and
     * rebuilds the list from the new full list.
     */
    public void setCnaesListNoPrincipal(List<CodigoDescricao> cnaesListNoPrincipal) {
        this.cnaesListNoPrincipal = cnaesListNoPrincipal;
    }

    /**
     * Not derived from cnaesList: returns whatever setCnaePrincipal stored, null by default, even
     * when cnaesList holds an entry flagged "S".
     */
    public CodigoDescricao getCnaePrincipal() {
        return cnaePrincipal;
    }

    public void setCnaePrincipal(CodigoDescricao cnaePrincipal) {
        this.cnaePrincipal = cnaePrincipal;
    }

    public String getNomefAlv() {
        return nomefAlv;
    }

    public void setNomefAlv(String nomefAlv) {
        this.nomefAlv = nomefAlv;
    }

    /**
     * Masks nomefAlv with the same Formatacao.mascararNome used for the Cnt and Mbl names,
     * recomputed on each call.
     */
    public String getNomefAlvMask() {
        return Formatacao.mascararNome(this.nomefAlv);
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
     * Masks logramblAlv on each call through Formatacao.mascararLogradouro; the raw value stays
     * available through getLogramblAlv.
     */
    public String getLogramblAlvMask() {
        return Formatacao.mascararLogradouro(this.logramblAlv);
    }

    public String getNummblAlv() {
        return nummblAlv;
    }

    public void setNummblAlv(String nummblAlv) {
        this.nummblAlv = nummblAlv;
    }

    public String getComplemblAlv() {
        return complemblAlv;
    }

    public void setComplemblAlv(String complemblAlv) {
        this.complemblAlv = complemblAlv;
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

    public List<LiCadrestricao> getLiCadrestricaoList() {
        return liCadrestricaoList;
    }

    public void setLiCadrestricaoList(List<LiCadrestricao> liCadrestricaoList) {
        this.liCadrestricaoList = liCadrestricaoList;
    }

    public String getValidadeBombeiro() {
        return validadeBombeiro;
    }

    /**
     * Unlike the long constructor, this setter adds no "Validade: " prefix and does no date
     * formatting; the string is stored exactly as given.
     */
    public void setValidadeBombeiro(String validadeBombeiro) {
        this.validadeBombeiro = validadeBombeiro;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    /**
     * Null or empty values, as judged by Utils.isNullOrEmpty, give "" instead of null. Values of
     * up to four characters, such as "1234", are returned unmasked. Longer ones go to
     * Formatacao.mascararUltimosCaracteres with length minus four as the second argument, so a
     * 12-character value passes 8.
     */
    public String getInscricaoEstadualMask() {
        if (!Utils.isNullOrEmpty(this.inscricaoEstadual)) {
            if (inscricaoEstadual.length() > 4) {
                return Formatacao.mascararUltimosCaracteres(inscricaoEstadual, inscricaoEstadual.length() - 4);
            } else {
                return inscricaoEstadual;
            }
        } else {
            return "";
        }
    }

    public List<LiSocios> getLiSociosList() {
        return liSociosList;
    }

    public void setLiSociosList(List<LiSocios> liSociosList) {
        this.liSociosList = liSociosList;
    }

    public String getHisto1Mbl() {
        return histo1Mbl;
    }

    public void setHisto1Mbl(String histo1Mbl) {
        this.histo1Mbl = histo1Mbl;
    }

    public String getAtividadeLivreMbl() {
        return atividadeLivreMbl;
    }

    public void setAtividadeLivreMbl(String atividadeLivreMbl) {
        this.atividadeLivreMbl = atividadeLivreMbl;
    }

    public String getRestricaoHorarioMbl() {
        return restricaoHorarioMbl;
    }

    public void setRestricaoHorarioMbl(String restricaoHorarioMbl) {
        this.restricaoHorarioMbl = restricaoHorarioMbl;
    }

    public String getDetalheHorarioEspecMbl() {
        return detalheHorarioEspecMbl;
    }

    public void setDetalheHorarioEspecMbl(String detalheHorarioEspecMbl) {
        this.detalheHorarioEspecMbl = detalheHorarioEspecMbl;
    }

    public String getNumeroLicencaVigilancia() {
        return numeroLicencaVigilancia;
    }

    public void setNumeroLicencaVigilancia(String numeroLicencaVigilancia) {
        this.numeroLicencaVigilancia = numeroLicencaVigilancia;
    }

    public Date getValidadeLicencaVigilancia() {
        return validadeLicencaVigilancia;
    }

    public void setValidadeLicencaVigilancia(Date validadeLicencaVigilancia) {
        this.validadeLicencaVigilancia = validadeLicencaVigilancia;
    }

    public String getNumeroLicencaCetesb() {
        return numeroLicencaCetesb;
    }

    public void setNumeroLicencaCetesb(String numeroLicencaCetesb) {
        this.numeroLicencaCetesb = numeroLicencaCetesb;
    }

    public Date getValidadeLicencaCetesb() {
        return validadeLicencaCetesb;
    }

    public void setValidadeLicencaCetesb(Date validadeLicencaCetesb) {
        this.validadeLicencaCetesb = validadeLicencaCetesb;
    }

    public String getNumeroLicencaBombeiro() {
        return numeroLicencaBombeiro;
    }

    public void setNumeroLicencaBombeiro(String numeroLicencaBombeiro) {
        this.numeroLicencaBombeiro = numeroLicencaBombeiro;
    }

    public Date getValidadeLicencaBombeiro() {
        return validadeLicencaBombeiro;
    }

    public void setValidadeLicencaBombeiro(Date validadeLicencaBombeiro) {
        this.validadeLicencaBombeiro = validadeLicencaBombeiro;
    }

    public String getNumeroLicencaMunicipal() {
        return numeroLicencaMunicipal;
    }

    public void setNumeroLicencaMunicipal(String numeroLicencaMunicipal) {
        this.numeroLicencaMunicipal = numeroLicencaMunicipal;
    }

    public Date getValidadeLicencaMunicipal() {
        return validadeLicencaMunicipal;
    }

    public void setValidadeLicencaMunicipal(Date validadeLicencaMunicipal) {
        this.validadeLicencaMunicipal = validadeLicencaMunicipal;
    }

    public boolean isRequerLicencaMunicipal() {
        return requerLicencaMunicipal;
    }

    /**
     * Assigns the boolean directly, bypassing the "S" string conversion done by the long
     * constructor. The same holds for the other three requerLicenca setters.
     */
    public void setRequerLicencaMunicipal(boolean requerLicencaMunicipal) {
        this.requerLicencaMunicipal = requerLicencaMunicipal;
    }

    public boolean isRequerLicencaCetesb() {
        return requerLicencaCetesb;
    }

    public void setRequerLicencaCetesb(boolean requerLicencaCetesb) {
        this.requerLicencaCetesb = requerLicencaCetesb;
    }

    public boolean isRequerLicencaVigilancia() {
        return requerLicencaVigilancia;
    }

    public void setRequerLicencaVigilancia(boolean requerLicencaVigilancia) {
        this.requerLicencaVigilancia = requerLicencaVigilancia;
    }

    public boolean isRequerLicencaBombeiro() {
        return requerLicencaBombeiro;
    }

    public void setRequerLicencaBombeiro(boolean requerLicencaBombeiro) {
        this.requerLicencaBombeiro = requerLicencaBombeiro;
    }

    public String getEmpresaLogra() {
        return empresaLogra;
    }

    public void setEmpresaLogra(String empresaLogra) {
        this.empresaLogra = empresaLogra;
    }

    /**
     * Computed on each call from empresaLogra through Formatacao.mascararLogradouro, the same
     * masking used for nomeLog and logramblAlv.
     */
    public String getEmpresaLograMask() {
        return Formatacao.mascararLogradouro(this.empresaLogra);
    }

    public String getEmpresaNumero() {
        return empresaNumero;
    }

    public void setEmpresaNumero(String empresaNumero) {
        this.empresaNumero = empresaNumero;
    }

    public String getEmpresaComplemento() {
        return empresaComplemento;
    }

    public void setEmpresaComplemento(String empresaComplemento) {
        this.empresaComplemento = empresaComplemento;
    }

    public String getEmpresaCep() {
        return empresaCep;
    }

    public void setEmpresaCep(String empresaCep) {
        this.empresaCep = empresaCep;
    }

    public String getEmpresaBairro() {
        return empresaBairro;
    }

    public void setEmpresaBairro(String empresaBairro) {
        this.empresaBairro = empresaBairro;
    }

    /**
     * Replaces all five company address fields in one call. A null argument clears the matching
     * field rather than keeping its old value.
     */
    public void definirEnderecoEmpresa(String empresaLogra, String empresaNumero, String empresaComplemento, String empresaCep, String empresaBairro) {
        this.empresaLogra = empresaLogra;
        this.empresaNumero = empresaNumero;
        this.empresaComplemento = empresaComplemento;
        this.empresaCep = empresaCep;
        this.empresaBairro = empresaBairro;
    }

    /**
     * Combines only codigo and exercicio, matching equals, with seed 3 and multiplier 29;
     * Objects.hashCode turns null into 0. With both null: 29*3+0 = 87, then 29*87+0 = 2523. With
     * codigo 5 and exercicio 2: 29*3+5 = 92, then 29*92+2 = 2670. Objects that leave both fields
     * null therefore all hash to 2523.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 29 * hash + Objects.hashCode(this.codigo);
        hash = 29 * hash + Objects.hashCode(this.exercicio);
        return hash;
    }

    /**
     * Two objects are equal when they are of exactly the same class and their codigo and exercicio
     * match under Objects.equals, where two nulls count as equal. No Alv, Mbl or other field takes
     * part.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares getClass() rather than using instanceof, so a subclass instance never equals a
        // plain MobiliarioAlvaraVO, in either direction.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MobiliarioAlvaraVO other = (MobiliarioAlvaraVO) obj;
        if (!Objects.equals(this.codigo, other.codigo)) {
            return false;
        }
        if (!Objects.equals(this.exercicio, other.exercicio)) {
            return false;
        }
        return true;
    }
}
