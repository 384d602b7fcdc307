/*
 * Carries one mobiliário record as a mutable, serializable bean: the establishment, its taxpayer,
 * both addresses, licences, opening hours and related lists. Fields are filled either by one of
 * the argument constructors or by setters. Each constructor maps a different subset of positional
 * query values onto the fields. Along the way it converts Double amounts to BigDecimal, "S" flags
 * to booleans and CodigoDescricao pairs to separate code and description fields. Derived getters
 * build display text on every call: joined street names, masked names and identifiers, formatted
 * CEPs, a truncated company name and the hours range. The status checks compare
 * estabelecimentoSituacao with SituacaoMobilEnum descriptions, while isAtiva looks only at the
 * closing date.
 */
package br.com.zalleto.servicosweb.vo.mobiliario;

import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No field except serialVersionUID is final and no method synchronizes, so an instance shared
 * between threads needs outside coordination.
 */
public class MobiliarioVO implements Serializable {

    /**
     * Kept at 1L; changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Filled only by the CodigoDescricao address constructors or setCodigoMobiliario; the column
     * constructors put their cod_mbl into estabelecimentoCodigo instead, so the two identifiers
     * are not kept in step.
     */
    private String codigoMobiliario;
    private String contribuinteCodigo;
    private String contribuinteCnpj;
    /**
     * Computed once in the column constructors from cnpj_cnt through Formatacao.formatarCPFCNPJ;
     * afterwards only its own setter changes it, and setContribuinteCnpj does not refresh it.
     */
    private String contribuinteCnpjFormatado;
    private String contribuinteRazaoSocial;
    private String contribuinteNomeFantasia;
    private String contribuinteTelefone;
    private String contribuinteCelular;
    private String contribuinteEmail;
    private String contribuintePisNit;
    /**
     * Text flag read by isPessoaFisica: exactly "S" means a natural person, any other non-null
     * value means not, and null defers to the length of contribuinteCnpj.
     */
    private String contribuintePessoaFisica;
    private String contribuinteTipoLogradouro;
    private String contribuinteTituloLogradouro;
    private String contribuinteEnderecoLogradouro;
    private String contribuinteEnderecoNumero;
    private String contribuinteEnderecoComplemento;
    private String contribuinteEnderecoBairro;
    private String contribuinteEnderecoCep;
    private String contribuinteEnderecoCidade;
    private String contribuinteEnderecoUf;
    private String estabelecimentoCodigo;
    private String estabelecimentoEnderecoLogradouroTipo;
    private String estabelecimentoEnderecoLogradouroTitulo;
    /**
     * Logradouro and bairro codes are Integer while the city code is a String; the address
     * constructors parse the first two from CodigoDescricao text and copy the city code as is.
     */
    private Integer estabelecimentoEnderecoLogradouroCodigo;
    private String estabelecimentoEnderecoLogradouro;
    private String estabelecimentoEnderecoNumero;
    private String estabelecimentoEnderecoComplemento;
    private Integer estabelecimentoEnderecoBairroCodigo;
    private String estabelecimentoEnderecoBairro;
    private String estabelecimentoEnderecoCep;
    private String estabelecimentoEnderecoCidadeCodigo;
    private String estabelecimentoEnderecoCidade;
    private String estabelecimentoEnderecoUf;
    /**
     * Area, employee count and estabelecimentoCapital arrive as Double in the column constructors
     * and are converted with BigDecimal.valueOf, keeping null as null.
     */
    private BigDecimal estabelecimentoArea;
    private BigDecimal estabelecimentoNumeroEmpregados;
    private Integer estabelecimentoRegiao;
    private String estabelecimentoInscricaoEstadual;
    private String estabelecimentoInscricaoMunicipal;
    private String estabelecimentoHorarioInicio;
    private String estabelecimentoHorarioFim;
    private Date estabelecimentoAberturaData;
    private String estabelecimentoAberturaProcesso;
    private Date estabelecimentoEncerramentoData;
    private String estabelecimentoEncerramentoProcesso;
    private String estabelecimentoRegistroJunta;
    private Date estabelecimentoRegistroData;
    private String estabelecimentoRegistroNumero;
    /**
     * Must hold the SituacaoMobilEnum description text, since isCancelada and isCanceladaOuBaixada
     * match it with exact String.equals.
     */
    private String estabelecimentoSituacao;
    private String estabelecimentoTipoIss;
    /**
     * The column constructors substitute "N" when the column is null or empty; the setter and the
     * other constructors bypass that default, the latter leaving it null.
     */
    private String estabelecimentoUtilzaNfe;
    private BigDecimal estabelecimentoCapital;
    private String estabelecimentoAtividadeLivre;
    /**
     * Requirement flags default to false; the alvará constructors set each to true only for an
     * exact "S". Municipal, vigilância, CETESB and bombeiro flags are set by both alvará
     * constructors, the ambiental and JUCESP flags only by the longer one.
     */
    private boolean requerAlvaraMuncipal;
    private boolean requerAlvaraVigilancia;
    private boolean requerAlvaraCetesb;
    private boolean requerAlvaraBombeiro;
    private boolean requerAlvaraJucesp;
    private boolean requerAlvaraAmbiental;
    /**
     * Each licence has a number and up to two dates, a ...Data and a ...DataEmissao field; the
     * shorter alvará constructor fills only the ...Data ones, the longer fills both.
     */
    private String estabelecimentoAlvaraNumero;
    private Date estabelecimentoAlvaraData;
    private Date estabelecimentoAlvaraDataEmissao;
    private String estabelecimentoAlvaraVigilancia;
    private Date estabelecimentoAlvaraVigilanciaData;
    private Date estabelecimentoAlvaraVigilanciaDataEmissao;
    private String estabelecimentoAlvaraCetesb;
    private Date estabelecimentoAlvaraCetesbData;
    private Date estabelecimentoAlvaraCetesbDataEmissao;
    private String estabelecimentoAlvaraBombeiro;
    private Date estabelecimentoAlvaraBombeiroData;
    private Date estabelecimentoAlvaraBombeiroDataEmissao;
    private String estabelecimentoAlvaraAmbientalNumero;
    private Date estabelecimentoAlvaraAmbientalData;
    private Date estabelecimentoAlvaraAmbientalDataEmissao;
    private String estabelecimentoAlvaraJucespNumero;
    private Date estabelecimentoAlvaraJucespDataEmissao;
    private Date estabelecimentoAlvaraJucespData;
    private String estabelecimentoEscritorioNome;
    private String estabelecimentoEscritorioEmail;
    private String estabelecimentoEscritorioFone;
    private String estabelecimentoTipoEmpresa;
    private String estabelecimentoTipoCadastro;
    private Integer codigoSetorVencimento;
    private boolean simplesNacional;
    /**
     * Child collections start as empty ArrayLists, so their getters return non-null unless a
     * setter stored null; getters hand out the live list, so a caller adding to it changes this
     * object.
     */
    private List<MobiliarioReceitaVO> receitas = new ArrayList<>();
    private List<MobiliarioAtividadeVO> atividades = new ArrayList<>();
    private List<MobiliarioSocioVO> socios = new ArrayList<>();
    private List<MobiliarioAlvaraVO> alvaras = new ArrayList<>();
    private List<MobiliarioVeiculoVO> veiculos = new ArrayList<>();
    /**
     * Unlike the lists above, cnaesList starts null and stays so until setCnaesList is called.
     */
    private List<CodigoDescricao> cnaesList;
    /**
     * Both sync permissions default to false and change only through their setters; no constructor
     * touches them.
     */
    private boolean permiteSincDadosJucesp;
    private boolean permiteSincDadosCetesb;
    /**
     * Opening-hour start and end pairs per day type; filled only by the longest column constructor
     * and readable through getters alone, as no setters exist for them.
     */
    private Date estabelecimentoSemanaInicial;
    private Date estabelecimentoSemanaFinal;
    private Date estabelecimentoSabadoInicial;
    private Date estabelecimentoSabadoFinal;
    private Date estabelecimentoDomingoInicial;
    private Date estabelecimentoDomingoFinal;
    private Date estabelecimentoFeriadoInicial;
    private Date estabelecimentoFeriadoFinal;
    /**
     * Like the schedule dates, set only by the longest column constructor and exposed without a
     * setter.
     */
    private String estabelecimentoExigibilidadeIss;
    /**
     * Starts empty; getOrgaosRequeridos filters it by isRequerido.
     */
    private List<OrgaoRelacionadoVO> orgaosRelacionados = new ArrayList<>();

    /**
     * Leaves every scalar field null or false and the list fields as initialised, for callers that
     * fill the record through setters.
     */
    public MobiliarioVO() {
    }

    /**
     * Builds the record from one positional row of establishment, taxpayer and address columns.
     * Arguments match by position only and many share the String type, so swapping two still
     * compiles while the fields get the wrong values. contribuinteCelular, the opening-hour dates
     * and estabelecimentoExigibilidadeIss stay null here; the longer constructor adds them.
     */
    public MobiliarioVO(String cod_cnt_mbl, String nomef_mbl, String tipologe_mbl, String titulologe_mbl, String logra_mbl, String numeroe_mbl, String complee_mbl,
            String bairro_mbl, String cepe_mbl, String cod_mbl, String numero_mbl, String cepi_mbl, String comple_mbl, Double medid_mbl, Double nempre_mbl,
            Integer regiao_mbl, String inscre_mbl, String inscrm_mbl, String hori_mbl, String horf_mbl, Date dtaber_mbl, String protaber_mbl, Date dtence_mbl,
            String protence_mbl, String junta_mbl, Date djunta_mbl, String jurid_mbl, String situacao_mbl, String tipoiss_mbl, Double capit_mbl,
            String atividadelivre_mbl, String alvara_mbl, Date dtalvara_mbl, String nome_cnt, String cnpj_cnt, String pisnit_cnt, String fisica_cnt, String foneProprietario,
            String contribuinteEmail, String cod_cid, String nome_cid, String uf_cid, String abre_tip_cep, String abre_tit, Integer cod_Log, String nome_log,
            Integer codBai, String nome_bai, String nome_cnt_escritorio, String email_cnt, String fone_cnt, String descri_tem, String descricao_tpc, Integer cod_str_mbl,
            String utilizanfe_mbl) {
        this.contribuinteCodigo = cod_cnt_mbl;
        this.contribuinteNomeFantasia = nomef_mbl;
        this.contribuinteTipoLogradouro = tipologe_mbl;
        this.contribuinteTituloLogradouro = titulologe_mbl;
        this.contribuinteEnderecoLogradouro = logra_mbl;
        this.contribuinteEnderecoNumero = numeroe_mbl;
        this.contribuinteEnderecoComplemento = complee_mbl;
        this.contribuinteEnderecoBairro = bairro_mbl;
        this.contribuinteEnderecoCep = cepe_mbl;
        this.estabelecimentoCodigo = cod_mbl;
        this.estabelecimentoEnderecoNumero = numero_mbl;
        this.estabelecimentoEnderecoCep = cepi_mbl;
        this.estabelecimentoEnderecoComplemento = comple_mbl;
        // BigDecimal.valueOf goes through Double.toString, so 12.5 becomes 12.5 rather than the
        // exact binary expansion new BigDecimal(double) would give; the null check avoids an
        // unboxing NullPointerException.
        this.estabelecimentoArea = medid_mbl != null ? BigDecimal.valueOf(medid_mbl) : null;
        this.estabelecimentoNumeroEmpregados = nempre_mbl != null ? BigDecimal.valueOf(nempre_mbl) : null;
        this.estabelecimentoRegiao = regiao_mbl;
        this.estabelecimentoInscricaoEstadual = inscre_mbl;
        this.estabelecimentoInscricaoMunicipal = inscrm_mbl;
        this.estabelecimentoHorarioInicio = hori_mbl;
        this.estabelecimentoHorarioFim = horf_mbl;
        this.estabelecimentoAberturaData = dtaber_mbl;
        this.estabelecimentoAberturaProcesso = protaber_mbl;
        this.estabelecimentoEncerramentoData = dtence_mbl;
        this.estabelecimentoEncerramentoProcesso = protence_mbl;
        this.estabelecimentoRegistroJunta = junta_mbl;
        this.estabelecimentoRegistroData = djunta_mbl;
        this.estabelecimentoRegistroNumero = jurid_mbl;
        this.estabelecimentoSituacao = situacao_mbl;
        this.estabelecimentoTipoIss = tipoiss_mbl;
        this.estabelecimentoCapital = capit_mbl != null ? BigDecimal.valueOf(capit_mbl) : null;
        this.estabelecimentoAtividadeLivre = atividadelivre_mbl;
        this.estabelecimentoAlvaraNumero = alvara_mbl;
        this.estabelecimentoAlvaraData = dtalvara_mbl;
        this.contribuinteRazaoSocial = nome_cnt;
        this.contribuinteCnpj = cnpj_cnt;
        this.contribuinteCnpjFormatado = Formatacao.formatarCPFCNPJ(cnpj_cnt);
        this.contribuinteTelefone = foneProprietario;
        this.contribuintePisNit = pisnit_cnt;
        this.contribuintePessoaFisica = fisica_cnt;
        // The city code goes to the establishment field while the city name and UF from the same
        // row fill the contribuinte fields; estabelecimentoEnderecoCidade and
        // estabelecimentoEnderecoUf are left null by this constructor.
        this.estabelecimentoEnderecoCidadeCodigo = cod_cid;
        this.contribuinteEnderecoCidade = nome_cid;
        this.contribuinteEnderecoUf = uf_cid;
        // Street type, title, street code and name, and bairro code and name all go to the
        // establishment address, which getEstabelecimentoEnderecoLogradouroCompleto later joins.
        this.estabelecimentoEnderecoLogradouroTipo = abre_tip_cep;
        this.estabelecimentoEnderecoLogradouroTitulo = abre_tit;
        this.estabelecimentoEnderecoLogradouroCodigo = cod_Log;
        this.estabelecimentoEnderecoLogradouro = nome_log;
        this.estabelecimentoEnderecoBairroCodigo = codBai;
        this.estabelecimentoEnderecoBairro = nome_bai;
        this.estabelecimentoEscritorioNome = nome_cnt_escritorio;
        this.estabelecimentoEscritorioEmail = email_cnt;
        this.estabelecimentoEscritorioFone = fone_cnt;
        this.estabelecimentoTipoEmpresa = descri_tem;
        this.estabelecimentoTipoCadastro = descricao_tpc;
        this.codigoSetorVencimento = cod_str_mbl;
        // Null or "" becomes "N"; any other value, such as "S", is kept as given.
        this.estabelecimentoUtilzaNfe = !Utils.isNullOrEmpty(utilizanfe_mbl) ? utilizanfe_mbl : "N";
        this.contribuinteEmail = contribuinteEmail;
    }

    /**
     * Extends the previous constructor's columns with the taxpayer mobile number, eight
     * opening-hour dates and the ISS exigibility column. celular_cnt sits right after cnpj_cnt, so
     * every later argument is one position further on than in the shorter constructor; keep that
     * in mind when moving a call site from one to the other.
     */
    public MobiliarioVO(String cod_cnt_mbl, String nomef_mbl, String tipologe_mbl, String titulologe_mbl, String logra_mbl, String numeroe_mbl, String complee_mbl,
            String bairro_mbl, String cepe_mbl, String cod_mbl, String numero_mbl, String cepi_mbl, String comple_mbl, Double medid_mbl, Double nempre_mbl,
            Integer regiao_mbl, String inscre_mbl, String inscrm_mbl, String hori_mbl, String horf_mbl, Date dtaber_mbl, String protaber_mbl, Date dtence_mbl,
            String protence_mbl, String junta_mbl, Date djunta_mbl, String jurid_mbl, String situacao_mbl, String tipoiss_mbl, Double capit_mbl,
            String atividadelivre_mbl, String alvara_mbl, Date dtalvara_mbl, String nome_cnt, String cnpj_cnt, String celular_cnt, String pisnit_cnt, String fisica_cnt, String foneProprietario,
            String contribuinteEmail, String cod_cid, String nome_cid, String uf_cid, String abre_tip_cep, String abre_tit, Integer cod_Log, String nome_log,
            Integer codBai, String nome_bai, String nome_cnt_escritorio, String email_cnt, String fone_cnt, String descri_tem, String descricao_tpc, Integer cod_str_mbl,
            String utilizanfe_mbl, Date semanainicial_mbl, Date semanafinal_mbl, Date sabadoinicial_mbl, Date sabadofinal_mbl, Date domingoinicial_mbl,
            Date domingofinal_mbl, Date feriadoinicial_mbl, Date feriadofinal_mbl, String exigibilidadeiss_mbl) {

        // Delegating first runs all conversions and defaults of the shorter constructor, including
        // the "N" fallback and the CNPJ formatting; celular_cnt is left out of that call and
        // assigned below.
        this(cod_cnt_mbl, nomef_mbl, tipologe_mbl, titulologe_mbl, logra_mbl, numeroe_mbl, complee_mbl,
                bairro_mbl, cepe_mbl, cod_mbl, numero_mbl, cepi_mbl, comple_mbl, medid_mbl, nempre_mbl,
                regiao_mbl, inscre_mbl, inscrm_mbl, hori_mbl, horf_mbl, dtaber_mbl, protaber_mbl, dtence_mbl,
                protence_mbl, junta_mbl, djunta_mbl, jurid_mbl, situacao_mbl, tipoiss_mbl, capit_mbl,
                atividadelivre_mbl, alvara_mbl, dtalvara_mbl, nome_cnt, cnpj_cnt, pisnit_cnt, fisica_cnt, foneProprietario,
                contribuinteEmail, cod_cid, nome_cid, uf_cid, abre_tip_cep, abre_tit, cod_Log, nome_log,
                codBai, nome_bai, nome_cnt_escritorio, email_cnt, fone_cnt, descri_tem, descricao_tpc, cod_str_mbl,
                utilizanfe_mbl);
        this.contribuinteCelular = celular_cnt;
        this.estabelecimentoSemanaInicial = semanainicial_mbl;
        this.estabelecimentoSemanaFinal = semanafinal_mbl;
        this.estabelecimentoSabadoInicial = sabadoinicial_mbl;
        this.estabelecimentoSabadoFinal = sabadofinal_mbl;
        this.estabelecimentoDomingoInicial = domingoinicial_mbl;
        this.estabelecimentoDomingoFinal = domingofinal_mbl;
        this.estabelecimentoFeriadoInicial = feriadoinicial_mbl;
        this.estabelecimentoFeriadoFinal = feriadofinal_mbl;
        this.estabelecimentoExigibilidadeIss = exigibilidadeiss_mbl;
    }

    /**
     * Builds a record holding just the mobiliário code and the establishment address, splitting
     * each CodigoDescricao into a description field and a code field. Every other field keeps its
     * default.
     */
    public MobiliarioVO(String codigoMobiliario,
            CodigoDescricao estabelecimentoEnderecoLogradouro,
            String estabelecimentoEnderecoNumero,
            String estabelecimentoEnderecoComplemento,
            CodigoDescricao estabelecimentoEnderecoBairro,
            String estabelecimentoEnderecoCep,
            CodigoDescricao estabelecimentoEnderecoCidade,
            String estabelecimentoEnderecoUf) {
        this.codigoMobiliario = codigoMobiliario;
        // Description and code come from the same CodigoDescricao; when it is null both stay null,
        // and bairro follows the same rule.
        this.estabelecimentoEnderecoLogradouro = estabelecimentoEnderecoLogradouro != null ? estabelecimentoEnderecoLogradouro.getDescricao() : null;
        // Integer.parseInt requires a numeric code: "120" becomes 120, while an empty or
        // non-numeric code throws NumberFormatException and aborts construction.
        this.estabelecimentoEnderecoLogradouroCodigo = estabelecimentoEnderecoLogradouro != null ? Integer.parseInt(estabelecimentoEnderecoLogradouro.getCodigo()) : null;
        this.estabelecimentoEnderecoNumero = estabelecimentoEnderecoNumero;
        this.estabelecimentoEnderecoComplemento = estabelecimentoEnderecoComplemento;
        this.estabelecimentoEnderecoBairro = estabelecimentoEnderecoBairro == null ? null : estabelecimentoEnderecoBairro.getDescricao();
        this.estabelecimentoEnderecoBairroCodigo = estabelecimentoEnderecoBairro == null ? null : Integer.parseInt(estabelecimentoEnderecoBairro.getCodigo());
        this.estabelecimentoEnderecoCep = estabelecimentoEnderecoCep;
        // No null check here, so the city argument must always be supplied or a
        // NullPointerException is thrown.
        this.estabelecimentoEnderecoCidade = estabelecimentoEnderecoCidade.getDescricao();
        this.estabelecimentoEnderecoCidadeCodigo = estabelecimentoEnderecoCidade.getCodigo();
        this.estabelecimentoEnderecoUf = estabelecimentoEnderecoUf;
    }

    /**
     * Same mapping and null rules as the previous constructor, with the municipal registration
     * also stored: logradouro and bairro optional, city required.
     */
    public MobiliarioVO(String codigoMobiliario,
            CodigoDescricao estabelecimentoEnderecoLogradouro,
            String estabelecimentoEnderecoNumero,
            String estabelecimentoEnderecoComplemento,
            CodigoDescricao estabelecimentoEnderecoBairro,
            String estabelecimentoEnderecoCep,
            CodigoDescricao estabelecimentoEnderecoCidade,
            String estabelecimentoEnderecoUf,
            String estabelecimentoInscricaoMunicipal) {
        this.codigoMobiliario = codigoMobiliario;
        this.estabelecimentoEnderecoLogradouro = estabelecimentoEnderecoLogradouro != null ? estabelecimentoEnderecoLogradouro.getDescricao() : null;
        this.estabelecimentoEnderecoLogradouroCodigo = estabelecimentoEnderecoLogradouro != null ? Integer.parseInt(estabelecimentoEnderecoLogradouro.getCodigo()) : null;
        this.estabelecimentoEnderecoNumero = estabelecimentoEnderecoNumero;
        this.estabelecimentoEnderecoComplemento = estabelecimentoEnderecoComplemento;
        this.estabelecimentoEnderecoBairro = estabelecimentoEnderecoBairro == null ? null : estabelecimentoEnderecoBairro.getDescricao();
        this.estabelecimentoEnderecoBairroCodigo = estabelecimentoEnderecoBairro == null ? null : Integer.parseInt(estabelecimentoEnderecoBairro.getCodigo());
        this.estabelecimentoEnderecoCep = estabelecimentoEnderecoCep;
        this.estabelecimentoEnderecoCidade = estabelecimentoEnderecoCidade.getDescricao();
        this.estabelecimentoEnderecoCidadeCodigo = estabelecimentoEnderecoCidade.getCodigo();
        this.estabelecimentoEnderecoUf = estabelecimentoEnderecoUf;
        this.estabelecimentoInscricaoMunicipal = estabelecimentoInscricaoMunicipal;
    }

    /**
     * Builds a licence-only record from four groups in the order municipal, bombeiro, vigilância
     * and CETESB, each a requirement flag, a number and one date. Only the ...Data fields receive
     * dates; emission dates and the ambiental and JUCESP groups stay null or false.
     */
    public MobiliarioVO(String requeralvaraMbl, String nroalvaraMbl, Date dtalvaraMbl, String requeralvbombMbl, String nroalvarabombMbl, Date dtbombeiroMbl, String requeralvvigMbl,
            String nroalvaravigMbl, Date dataalvaravigMbl, String requercetesbMbl, String nrocetesbMbl, Date datacetesbMbl) {

        // Only the exact uppercase "S" gives true; "s", "N", "" and null all give false.
        this.requerAlvaraMuncipal = !Utils.isNullOrEmpty(requeralvaraMbl) && "S".equals(requeralvaraMbl);
        this.estabelecimentoAlvaraNumero = nroalvaraMbl;
        this.estabelecimentoAlvaraData = dtalvaraMbl;
        this.requerAlvaraBombeiro = !Utils.isNullOrEmpty(requeralvbombMbl) && "S".equals(requeralvbombMbl);
        this.estabelecimentoAlvaraBombeiro = nroalvarabombMbl;
        this.estabelecimentoAlvaraBombeiroData = dtbombeiroMbl;
        this.requerAlvaraVigilancia = !Utils.isNullOrEmpty(requeralvvigMbl) && "S".equals(requeralvvigMbl);
        this.estabelecimentoAlvaraVigilancia = nroalvaravigMbl;
        this.estabelecimentoAlvaraVigilanciaData = dataalvaravigMbl;
        this.requerAlvaraCetesb = !Utils.isNullOrEmpty(requercetesbMbl) && "S".equals(requercetesbMbl);
        this.estabelecimentoAlvaraCetesb = nrocetesbMbl;
        this.estabelecimentoAlvaraCetesbData = datacetesbMbl;
    }

    /**
     * Licence-only record covering six groups in the order municipal, bombeiro, ambiental,
     * vigilância, CETESB, JUCESP. Each group is a flag, a number and two dates; the first date of
     * each pair fills ...DataEmissao and the second fills ...Data, and since both are Date,
     * reversing them compiles silently.
     */
    public MobiliarioVO(String requeralvaraMbl, String nroalvaraMbl, Date dtealvaraMbl, Date dtalvaraMbl, String requeralvbombMbl,
            String nroalvarabombMbl, Date dtebombeiroMbl, Date dtbombeiroMbl, String requeralvambMbl, String nroalvarambMbl,
            Date dataealvaraambMbl, Date dataalvaraambMbl, String requeralvvigMbl, String nroalvaravigMbl, Date dataealvaravigMbl,
            Date dataalvaravigMbl, String requercetesbMbl, String nrocetesbMbl, Date dataecetesbMbl, Date datacetesbMbl,
            String requeralvarajucespMbl, String nroalvarajucespMbl, Date dtealvarajucespMbl, Date dtalvarajucespMbl) {

        this.requerAlvaraMuncipal = !Utils.isNullOrEmpty(requeralvaraMbl) && "S".equals(requeralvaraMbl);
        this.estabelecimentoAlvaraNumero = nroalvaraMbl;
        this.estabelecimentoAlvaraDataEmissao = dtealvaraMbl;
        this.estabelecimentoAlvaraData = dtalvaraMbl;
        this.requerAlvaraBombeiro = !Utils.isNullOrEmpty(requeralvbombMbl) && "S".equals(requeralvbombMbl);
        this.estabelecimentoAlvaraBombeiro = nroalvarabombMbl;
        this.estabelecimentoAlvaraBombeiroDataEmissao = dtebombeiroMbl;
        this.estabelecimentoAlvaraBombeiroData = dtbombeiroMbl;
        this.requerAlvaraAmbiental = !Utils.isNullOrEmpty(requeralvambMbl) && "S".equals(requeralvambMbl);
        this.estabelecimentoAlvaraAmbientalNumero = nroalvarambMbl;
        this.estabelecimentoAlvaraAmbientalDataEmissao = dataealvaraambMbl;
        this.estabelecimentoAlvaraAmbientalData = dataalvaraambMbl;
        this.requerAlvaraVigilancia = !Utils.isNullOrEmpty(requeralvvigMbl) && "S".equals(requeralvvigMbl);
        this.estabelecimentoAlvaraVigilancia = nroalvaravigMbl;
        this.estabelecimentoAlvaraVigilanciaDataEmissao = dataealvaravigMbl;
        this.estabelecimentoAlvaraVigilanciaData = dataalvaravigMbl;
        this.requerAlvaraCetesb = !Utils.isNullOrEmpty(requercetesbMbl) && "S".equals(requercetesbMbl);
        this.estabelecimentoAlvaraCetesb = nrocetesbMbl;
        this.estabelecimentoAlvaraCetesbDataEmissao = dataecetesbMbl;
        this.estabelecimentoAlvaraCetesbData = datacetesbMbl;
        this.requerAlvaraJucesp = !Utils.isNullOrEmpty(requeralvarajucespMbl) && "S".equals(requeralvarajucespMbl);
        this.estabelecimentoAlvaraJucespNumero = nroalvarajucespMbl;
        this.estabelecimentoAlvaraJucespDataEmissao = dtealvarajucespMbl;
        this.estabelecimentoAlvaraJucespData = dtalvarajucespMbl;
    }

    public String getCodigoMobiliario() {
        return codigoMobiliario;
    }

    public void setCodigoMobiliario(String codigoMobiliario) {
        this.codigoMobiliario = codigoMobiliario;
    }

    public String getContribuinteCodigo() {
        return contribuinteCodigo;
    }

    public void setContribuinteCodigo(String contribuinteCodigo) {
        this.contribuinteCodigo = contribuinteCodigo;
    }

    public String getContribuinteNomeFantasia() {
        return contribuinteNomeFantasia;
    }

    public void setContribuinteNomeFantasia(String contribuinteNomeFantasia) {
        this.contribuinteNomeFantasia = contribuinteNomeFantasia;
    }

    /**
     * Masked on every call from the current contribuinteNomeFantasia, so it follows later setter
     * changes; nothing is cached.
     */
    public String getContribuinteNomeFantasiaMask() {
        return Formatacao.mascararNome(contribuinteNomeFantasia);
    }

    public String getContribuinteTipoLogradouro() {
        return contribuinteTipoLogradouro;
    }

    public void setContribuinteTipoLogradouro(String contribuinteTipoLogradouro) {
        this.contribuinteTipoLogradouro = contribuinteTipoLogradouro;
    }

    public String getContribuinteTituloLogradouro() {
        return contribuinteTituloLogradouro;
    }

    public void setContribuinteTituloLogradouro(String contribuinteTituloLogradouro) {
        this.contribuinteTituloLogradouro = contribuinteTituloLogradouro;
    }

    public String getContribuinteEnderecoLogradouro() {
        return contribuinteEnderecoLogradouro;
    }

    public void setContribuinteEnderecoLogradouro(String contribuinteEnderecoLogradouro) {
        this.contribuinteEnderecoLogradouro = contribuinteEnderecoLogradouro;
    }

    /**
     * Masks only the street name; getContribuinteLogradouroCompletoMask puts type and title around
     * the same masked value.
     */
    public String getContribuinteEnderecoLogradouroMask() {
        return Formatacao.mascararLogradouro(contribuinteEnderecoLogradouro);
    }

    /**
     * Joins type, title and street with single spaces, dropping null parts: type "R", title null
     * and name "Central" give "R Central". All null gives "", never null, and an empty-string part
     * still adds its trailing space.
     */
    public String getContribuinteEnderecoLogradouroCompleto() {
        return (contribuinteTipoLogradouro != null ? contribuinteTipoLogradouro + ' ' : "")
                + (contribuinteTituloLogradouro != null ? contribuinteTituloLogradouro + ' ' : "")
                + (contribuinteEnderecoLogradouro != null ? contribuinteEnderecoLogradouro : "");
    }

    /**
     * Same joining rule as getContribuinteEnderecoLogradouroCompleto, but the street name first
     * passes through Formatacao.mascararLogradouro, and a null result from it contributes nothing.
     */
    public String getContribuinteLogradouroCompletoMask() {
        String logradouro = Formatacao.mascararLogradouro(this.contribuinteEnderecoLogradouro);
        return (contribuinteTipoLogradouro != null ? contribuinteTipoLogradouro + ' ' : "")
                + (contribuinteTituloLogradouro != null ? contribuinteTituloLogradouro + ' ' : "")
                + (logradouro != null ? logradouro : "");
    }

    public String getContribuinteEnderecoNumero() {
        return contribuinteEnderecoNumero;
    }

    public void setContribuinteEnderecoNumero(String contribuinteEnderecoNumero) {
        this.contribuinteEnderecoNumero = contribuinteEnderecoNumero;
    }

    public String getContribuinteEnderecoComplemento() {
        return contribuinteEnderecoComplemento;
    }

    public void setContribuinteEnderecoComplemento(String contribuinteEnderecoComplemento) {
        this.contribuinteEnderecoComplemento = contribuinteEnderecoComplemento;
    }

    public String getContribuinteEnderecoBairro() {
        return contribuinteEnderecoBairro;
    }

    public void setContribuinteEnderecoBairro(String contribuinteEnderecoBairro) {
        this.contribuinteEnderecoBairro = contribuinteEnderecoBairro;
    }

    public String getContribuinteEnderecoCep() {
        return contribuinteEnderecoCep;
    }

    /**
     * Formatted on each call from the stored CEP, unlike contribuinteCnpjFormatado, which is fixed
     * at construction.
     */
    public String getCepContribuinteEnderecoFormatado() {
        return Formatacao.formatarCep(this.contribuinteEnderecoCep);
    }

    public void setContribuinteEnderecoCep(String contribuinteEnderecoCep) {
        this.contribuinteEnderecoCep = contribuinteEnderecoCep;
    }

    public String getEstabelecimentoCodigo() {
        return estabelecimentoCodigo;
    }

    public void setEstabelecimentoCodigo(String estabelecimentoCodigo) {
        this.estabelecimentoCodigo = estabelecimentoCodigo;
    }

    public String getEstabelecimentoEnderecoNumero() {
        return estabelecimentoEnderecoNumero;
    }

    public void setEstabelecimentoEnderecoNumero(String estabelecimentoEnderecoNumero) {
        this.estabelecimentoEnderecoNumero = estabelecimentoEnderecoNumero;
    }

    public String getEstabelecimentoEnderecoCep() {
        return estabelecimentoEnderecoCep;
    }

    /**
     * Same per-call formatting as getCepContribuinteEnderecoFormatado, applied to the
     * establishment CEP.
     */
    public String getCepEstabelecimentoEnderecoFormatado() {
        return Formatacao.formatarCep(this.estabelecimentoEnderecoCep);
    }

    public void setEstabelecimentoEnderecoCep(String estabelecimentoEnderecoCep) {
        this.estabelecimentoEnderecoCep = estabelecimentoEnderecoCep;
    }

    public String getEstabelecimentoEnderecoComplemento() {
        return estabelecimentoEnderecoComplemento;
    }

    public void setEstabelecimentoEnderecoComplemento(String estabelecimentoEnderecoComplemento) {
        this.estabelecimentoEnderecoComplemento = estabelecimentoEnderecoComplemento;
    }

    public BigDecimal getEstabelecimentoArea() {
        return estabelecimentoArea;
    }

    public void setEstabelecimentoArea(BigDecimal estabelecimentoArea) {
        this.estabelecimentoArea = estabelecimentoArea;
    }

    public BigDecimal getEstabelecimentoNumeroEmpregados() {
        return estabelecimentoNumeroEmpregados;
    }

    public void setEstabelecimentoNumeroEmpregados(BigDecimal estabelecimentoNumeroEmpregados) {
        this.estabelecimentoNumeroEmpregados = estabelecimentoNumeroEmpregados;
    }

    public Integer getEstabelecimentoRegiao() {
        return estabelecimentoRegiao;
    }

    public void setEstabelecimentoRegiao(Integer estabelecimentoRegiao) {
        this.estabelecimentoRegiao = estabelecimentoRegiao;
    }

    public String getEstabelecimentoInscricaoEstadual() {
        return estabelecimentoInscricaoEstadual;
    }

    public void setEstabelecimentoInscricaoEstadual(String estabelecimentoInscricaoEstadual) {
        this.estabelecimentoInscricaoEstadual = estabelecimentoInscricaoEstadual;
    }

    /**
     * Returns "" for null or empty and the value unchanged at four characters or fewer. Otherwise
     * it passes the value to Formatacao.mascararUltimosCaracteres with a count of length minus
     * four: a 12-character registration passes 8, a 5-character one passes 1.
     */
    public String getEstabelecimentoInscricaoEstadualMask() {
        if (!Utils.isNullOrEmpty(estabelecimentoInscricaoEstadual)) {
            if (estabelecimentoInscricaoEstadual.length() > 4) {
                return Formatacao.mascararUltimosCaracteres(estabelecimentoInscricaoEstadual, estabelecimentoInscricaoEstadual.length() - 4);
            }
            return estabelecimentoInscricaoEstadual;
        }
        return "";
    }

    public String getEstabelecimentoInscricaoMunicipal() {
        return estabelecimentoInscricaoMunicipal;
    }

    public void setEstabelecimentoInscricaoMunicipal(String estabelecimentoInscricaoMunicipal) {
        this.estabelecimentoInscricaoMunicipal = estabelecimentoInscricaoMunicipal;
    }

    /**
     * Same three cases as getEstabelecimentoInscricaoEstadualMask, applied to the municipal
     * registration.
     */
    public String getEstabelecimentoInscricaoMunicipalMask() {
        if (!Utils.isNullOrEmpty(estabelecimentoInscricaoMunicipal)) {
            if (estabelecimentoInscricaoMunicipal.length() > 4) {
                return Formatacao.mascararUltimosCaracteres(estabelecimentoInscricaoMunicipal, estabelecimentoInscricaoMunicipal.length() - 4);
            }
            return estabelecimentoInscricaoMunicipal;
        }
        return "";
    }

    public String getEstabelecimentoHorarioInicio() {
        return estabelecimentoHorarioInicio;
    }

    public void setEstabelecimentoHorarioInicio(String estabelecimentoHorarioInicio) {
        this.estabelecimentoHorarioInicio = estabelecimentoHorarioInicio;
    }

    public String getEstabelecimentoHorarioFim() {
        return estabelecimentoHorarioFim;
    }

    public void setEstabelecimentoHorarioFim(String estabelecimentoHorarioFim) {
        this.estabelecimentoHorarioFim = estabelecimentoHorarioFim;
    }

    /**
     * The " - " separator is always present, so both times null give " - " and only a start of
     * "08:00" gives "08:00 - ".
     */
    public String getEstabelecimentoHorarioInicioFim() {
        return (estabelecimentoHorarioInicio != null ? estabelecimentoHorarioInicio : "")
                + " - "
                + (estabelecimentoHorarioFim != null ? estabelecimentoHorarioFim : "");
    }

    public Date getEstabelecimentoAberturaData() {
        return estabelecimentoAberturaData;
    }

    public void setEstabelecimentoAberturaData(Date estabelecimentoAberturaData) {
        this.estabelecimentoAberturaData = estabelecimentoAberturaData;
    }

    public String getEstabelecimentoAberturaProcesso() {
        return estabelecimentoAberturaProcesso;
    }

    public void setEstabelecimentoAberturaProcesso(String estabelecimentoAberturaProcesso) {
        this.estabelecimentoAberturaProcesso = estabelecimentoAberturaProcesso;
    }

    public Date getEstabelecimentoEncerramentoData() {
        return estabelecimentoEncerramentoData;
    }

    public void setEstabelecimentoEncerramentoData(Date estabelecimentoEncerramentoData) {
        this.estabelecimentoEncerramentoData = estabelecimentoEncerramentoData;
    }

    public String getEstabelecimentoEncerramentoProcesso() {
        return estabelecimentoEncerramentoProcesso;
    }

    public void setEstabelecimentoEncerramentoProcesso(String estabelecimentoEncerramentoProcesso) {
        this.estabelecimentoEncerramentoProcesso = estabelecimentoEncerramentoProcesso;
    }

    public String getEstabelecimentoRegistroJunta() {
        return estabelecimentoRegistroJunta;
    }

    public void setEstabelecimentoRegistroJunta(String estabelecimentoRegistroJunta) {
        this.estabelecimentoRegistroJunta = estabelecimentoRegistroJunta;
    }

    public Date getEstabelecimentoRegistroData() {
        return estabelecimentoRegistroData;
    }

    public void setEstabelecimentoRegistroData(Date estabelecimentoRegistroData) {
        this.estabelecimentoRegistroData = estabelecimentoRegistroData;
    }

    public String getEstabelecimentoRegistroNumero() {
        return estabelecimentoRegistroNumero;
    }

    public void setEstabelecimentoRegistroNumero(String estabelecimentoRegistroNumero) {
        this.estabelecimentoRegistroNumero = estabelecimentoRegistroNumero;
    }

    public String getEstabelecimentoSituacao() {
        return estabelecimentoSituacao;
    }

    public void setEstabelecimentoSituacao(String estabelecimentoSituacao) {
        this.estabelecimentoSituacao = estabelecimentoSituacao;
    }

    public String getEstabelecimentoTipoIss() {
        return estabelecimentoTipoIss;
    }

    public void setEstabelecimentoTipoIss(String estabelecimentoTipoIss) {
        this.estabelecimentoTipoIss = estabelecimentoTipoIss;
    }

    public BigDecimal getEstabelecimentoCapital() {
        return estabelecimentoCapital;
    }

    public void setEstabelecimentoCapital(BigDecimal estabelecimentoCapital) {
        this.estabelecimentoCapital = estabelecimentoCapital;
    }

    public String getEstabelecimentoAtividadeLivre() {
        return estabelecimentoAtividadeLivre;
    }

    public void setEstabelecimentoAtividadeLivre(String estabelecimentoAtividadeLivre) {
        this.estabelecimentoAtividadeLivre = estabelecimentoAtividadeLivre;
    }

    public String getEstabelecimentoEnderecoCidadeCodigo() {
        return estabelecimentoEnderecoCidadeCodigo;
    }

    public void setEstabelecimentoEnderecoCidadeCodigo(String estabelecimentoEnderecoCidadeCodigo) {
        this.estabelecimentoEnderecoCidadeCodigo = estabelecimentoEnderecoCidadeCodigo;
    }

    public String getEstabelecimentoEnderecoCidade() {
        return estabelecimentoEnderecoCidade;
    }

    public void setEstabelecimentoEnderecoCidade(String estabelecimentoEnderecoCidade) {
        this.estabelecimentoEnderecoCidade = estabelecimentoEnderecoCidade;
    }

    public String getEstabelecimentoEnderecoUf() {
        return estabelecimentoEnderecoUf;
    }

    public void setEstabelecimentoEnderecoUf(String estabelecimentoEnderecoUf) {
        this.estabelecimentoEnderecoUf = estabelecimentoEnderecoUf;
    }

    public String getContribuinteRazaoSocial() {
        return contribuinteRazaoSocial;
    }

    public void setContribuinteRazaoSocial(String contribuinteRazaoSocial) {
        this.contribuinteRazaoSocial = contribuinteRazaoSocial;
    }

    /**
     * Caps the name at its first 27 characters: a 30-character name loses its last 3, while a name
     * of 27 or fewer, or null, is returned as is.
     */
    public String getContribuinteRazaoSocialTrunc() {
        if (contribuinteRazaoSocial != null && contribuinteRazaoSocial.length() > 27) {
            return contribuinteRazaoSocial.substring(0, 27);
        }
        return contribuinteRazaoSocial;
    }

    public String getContribuinteRazaoSocialMask() {
        return Formatacao.mascararNome(contribuinteRazaoSocial);
    }

    public String getContribuinteCnpj() {
        return contribuinteCnpj;
    }

    public void setContribuinteCnpj(String contribuinteCnpj) {
        this.contribuinteCnpj = contribuinteCnpj;
    }

    public String getContribuinteCnpjFormatado() {
        return contribuinteCnpjFormatado;
    }

    public void setContribuinteCnpjFormatado(String contribuinteCnpjFormatado) {
        this.contribuinteCnpjFormatado = contribuinteCnpjFormatado;
    }

    /**
     * Masks the raw contribuinteCnpj on each call, not the stored formatted value.
     */
    public String getContribuinteCnpjMask() {
        return Formatacao.mascararCpfCnpj(contribuinteCnpj);
    }

    public String getContribuintePisNit() {
        return contribuintePisNit;
    }

    public void setContribuintePisNit(String contribuintePisNit) {
        this.contribuintePisNit = contribuintePisNit;
    }

    /**
     * Same rule as the registration masks: "" for null or empty, unchanged up to four characters,
     * otherwise length minus four as the count, so 11 characters pass 7.
     */
    public String getContribuintePisNitMask() {
        if (!Utils.isNullOrEmpty(contribuintePisNit)) {
            if (contribuintePisNit.length() > 4) {
                return Formatacao.mascararUltimosCaracteres(contribuintePisNit, contribuintePisNit.length() - 4);
            }
            return contribuintePisNit;
        }
        return "";
    }

    public String getContribuinteEnderecoCidade() {
        return contribuinteEnderecoCidade;
    }

    public void setContribuinteEnderecoCidade(String contribuinteEnderecoCidade) {
        this.contribuinteEnderecoCidade = contribuinteEnderecoCidade;
    }

    public String getContribuinteEnderecoUf() {
        return contribuinteEnderecoUf;
    }

    public void setContribuinteEnderecoUf(String contribuinteEnderecoUf) {
        this.contribuinteEnderecoUf = contribuinteEnderecoUf;
    }

    public String getEstabelecimentoEnderecoLogradouroTipo() {
        return estabelecimentoEnderecoLogradouroTipo;
    }

    public void setEstabelecimentoEnderecoLogradouroTipo(String estabelecimentoEnderecoLogradouroTipo) {
        this.estabelecimentoEnderecoLogradouroTipo = estabelecimentoEnderecoLogradouroTipo;
    }

    public String getEstabelecimentoEnderecoLogradouroTitulo() {
        return estabelecimentoEnderecoLogradouroTitulo;
    }

    public void setEstabelecimentoEnderecoLogradouroTitulo(String estabelecimentoEnderecoLogradouroTitulo) {
        this.estabelecimentoEnderecoLogradouroTitulo = estabelecimentoEnderecoLogradouroTitulo;
    }

    public Integer getEstabelecimentoEnderecoLogradouroCodigo() {
        return estabelecimentoEnderecoLogradouroCodigo;
    }

    public void setEstabelecimentoEnderecoLogradouroCodigo(Integer estabelecimentoEnderecoLogradouroCodigo) {
        this.estabelecimentoEnderecoLogradouroCodigo = estabelecimentoEnderecoLogradouroCodigo;
    }

    public String getEstabelecimentoEnderecoLogradouro() {
        return estabelecimentoEnderecoLogradouro;
    }

    /**
     * Same null-dropping join as the contribuinte version, over the establishment type, title and
     * street; all null gives "".
     */
    public String getEstabelecimentoEnderecoLogradouroCompleto() {
        return (estabelecimentoEnderecoLogradouroTipo != null ? estabelecimentoEnderecoLogradouroTipo + ' ' : "")
                + (estabelecimentoEnderecoLogradouroTitulo != null ? estabelecimentoEnderecoLogradouroTitulo + ' ' : "")
                + (estabelecimentoEnderecoLogradouro != null ? estabelecimentoEnderecoLogradouro : "");
    }

    public void setEstabelecimentoEnderecoLogradouro(String estabelecimentoEnderecoLogradouro) {
        this.estabelecimentoEnderecoLogradouro = estabelecimentoEnderecoLogradouro;
    }

    /**
     * Passes only estabelecimentoEnderecoLogradouro to the mask, with no type or title prepended,
     * in contrast to getContribuinteLogradouroCompletoMask.
     */
    public String getEstabelecimentoLogradouroCompletoMask() {
        return Formatacao.mascararLogradouro(this.estabelecimentoEnderecoLogradouro);
    }

    public Integer getEstabelecimentoEnderecoBairroCodigo() {
        return estabelecimentoEnderecoBairroCodigo;
    }

    public void setEstabelecimentoEnderecoBairroCodigo(Integer estabelecimentoEnderecoBairroCodigo) {
        this.estabelecimentoEnderecoBairroCodigo = estabelecimentoEnderecoBairroCodigo;
    }

    public String getEstabelecimentoEnderecoBairro() {
        return estabelecimentoEnderecoBairro;
    }

    public void setEstabelecimentoEnderecoBairro(String estabelecimentoEnderecoBairro) {
        this.estabelecimentoEnderecoBairro = estabelecimentoEnderecoBairro;
    }

    public String getEstabelecimentoEscritorioNome() {
        return estabelecimentoEscritorioNome;
    }

    public void setEstabelecimentoEscritorioNome(String estabelecimentoEscritorioNome) {
        this.estabelecimentoEscritorioNome = estabelecimentoEscritorioNome;
    }

    /**
     * Masked per call from the stored office name, so setter changes show up at once.
     */
    public String getEstabelecimentoEscritorioNomeMask() {
        return Formatacao.mascararNome(this.estabelecimentoEscritorioNome);
    }

    public String getEstabelecimentoEscritorioEmail() {
        return estabelecimentoEscritorioEmail;
    }

    public void setEstabelecimentoEscritorioEmail(String estabelecimentoEscritorioEmail) {
        this.estabelecimentoEscritorioEmail = estabelecimentoEscritorioEmail;
    }

    public String getEstabelecimentoEscritorioFone() {
        return estabelecimentoEscritorioFone;
    }

    public void setEstabelecimentoEscritorioFone(String estabelecimentoEscritorioFone) {
        this.estabelecimentoEscritorioFone = estabelecimentoEscritorioFone;
    }

    /**
     * Masked per call from the stored office phone; the raw value stays available through
     * getEstabelecimentoEscritorioFone.
     */
    public String getEstabelecimentoEscritorioFoneMask() {
        return Formatacao.mascararTelefone(this.estabelecimentoEscritorioFone);
    }

    public String getEstabelecimentoTipoEmpresa() {
        return estabelecimentoTipoEmpresa;
    }

    public void setEstabelecimentoTipoEmpresa(String estabelecimentoTipoEmpresa) {
        this.estabelecimentoTipoEmpresa = estabelecimentoTipoEmpresa;
    }

    public String getEstabelecimentoTipoCadastro() {
        return estabelecimentoTipoCadastro;
    }

    public void setEstabelecimentoTipoCadastro(String estabelecimentoTipoCadastro) {
        this.estabelecimentoTipoCadastro = estabelecimentoTipoCadastro;
    }

    /**
     * Decided only by the closing date being null; estabelecimentoSituacao is not consulted, so a
     * cancelled situation without a closing date still counts as active.
     */
    public boolean isAtiva() {
        return getEstabelecimentoEncerramentoData() == null;
    }

    /**
     * True when the situation equals the description of CANCELADO, BAIXADO or BAIXADA_EXOFICIO.
     * The match is exact String.equals on the stored text, so a null situation throws
     * NullPointerException at the first comparison.
     */
    public boolean isCanceladaOuBaixada() {
        return (getEstabelecimentoSituacao().equals(SituacaoMobilEnum.CANCELADO.getDescricao())
                || getEstabelecimentoSituacao().equals(SituacaoMobilEnum.BAIXADO.getDescricao())
                || getEstabelecimentoSituacao().equals(SituacaoMobilEnum.BAIXADA_EXOFICIO.getDescricao()));
    }

    /**
     * Broader than isCanceladaOuBaixada: the same three situations plus INATIVO, INATIVA_EXOFICIO,
     * BAIXA_OMISSAO and PROCESSO_BAIXA, seven in all, with the same exact-match rule and non-null
     * requirement.
     */
    public boolean isCancelada() {
        return (getEstabelecimentoSituacao().equals(SituacaoMobilEnum.CANCELADO.getDescricao())
                || getEstabelecimentoSituacao().equals(SituacaoMobilEnum.BAIXADO.getDescricao())
                || getEstabelecimentoSituacao().equals(SituacaoMobilEnum.INATIVO.getDescricao())
                || getEstabelecimentoSituacao().equals(SituacaoMobilEnum.INATIVA_EXOFICIO.getDescricao())
                || getEstabelecimentoSituacao().equals(SituacaoMobilEnum.BAIXADA_EXOFICIO.getDescricao())
                || getEstabelecimentoSituacao().equals(SituacaoMobilEnum.BAIXA_OMISSAO.getDescricao())
                || getEstabelecimentoSituacao().equals(SituacaoMobilEnum.PROCESSO_BAIXA.getDescricao()));
    }
    
    public String getEstabelecimentoAlvaraNumero() {
        return estabelecimentoAlvaraNumero;
    }

    public void setEstabelecimentoAlvaraNumero(String alvaraNumero) {
        this.estabelecimentoAlvaraNumero = alvaraNumero;
    }

    public Date getEstabelecimentoAlvaraData() {
        return estabelecimentoAlvaraData;
    }

    public void setEstabelecimentoAlvaraData(Date alvaraData) {
        this.estabelecimentoAlvaraData = alvaraData;
    }

    public Date getEstabelecimentoAlvaraDataEmissao() {
        return estabelecimentoAlvaraDataEmissao;
    }

    public void setEstabelecimentoAlvaraDataEmissao(Date estabelecimentoAlvaraDataEmissao) {
        this.estabelecimentoAlvaraDataEmissao = estabelecimentoAlvaraDataEmissao;
    }

    public String getContribuintePessoaFisica() {
        return contribuintePessoaFisica;
    }

    public void setContribuintePessoaFisica(String contribuintePessoaFisica) {
        this.contribuintePessoaFisica = contribuintePessoaFisica;
    }

    /**
     * Returns a Boolean that is never null: the explicit flag wins when present, the document
     * length decides only without it, and with neither the answer is false.
     */
    public Boolean isPessoaFisica() {
        if (contribuintePessoaFisica != null) {
            return "S".equals(contribuintePessoaFisica);
        } else if (contribuinteCnpj != null) {
            // Eleven characters count as a natural person: "12345678901" gives true, a
            // 14-character value false. The stored value is measured as given, so any punctuation
            // counts towards the length.
            return this.contribuinteCnpj.length() == 11;
        }
        return false;
    }

    public List<MobiliarioReceitaVO> getReceitas() {
        return receitas;
    }

    public void setReceitas(List<MobiliarioReceitaVO> receitas) {
        this.receitas = receitas;
    }

    public List<MobiliarioAtividadeVO> getAtividades() {
        return atividades;
    }

    public void setAtividades(List<MobiliarioAtividadeVO> atividades) {
        this.atividades = atividades;
    }

    public List<MobiliarioSocioVO> getSocios() {
        return socios;
    }

    public void setSocios(List<MobiliarioSocioVO> socios) {
        this.socios = socios;
    }

    public List<MobiliarioAlvaraVO> getAlvaras() {
        return alvaras;
    }

    public void setAlvaras(List<MobiliarioAlvaraVO> alvaras) {
        this.alvaras = alvaras;
    }

    public List<MobiliarioVeiculoVO> getVeiculos() {
        return veiculos;
    }

    public void setVeiculos(List<MobiliarioVeiculoVO> veiculos) {
        this.veiculos = veiculos;
    }

    public Integer getCodigoSetorVencimento() {
        return codigoSetorVencimento;
    }

    public void setCodigoSetorVencimento(Integer codigoSetorVencimento) {
        this.codigoSetorVencimento = codigoSetorVencimento;
    }

    /**
     * May return null until setCnaesList is called.
     */
    public List<CodigoDescricao> getCnaesList() {
        return cnaesList;
    }

    public void setCnaesList(List<CodigoDescricao> cnaesList) {
        this.cnaesList = cnaesList;
    }

    public String getEstabelecimentoUtilzaNfe() {
        return estabelecimentoUtilzaNfe;
    }

    public void setEstabelecimentoUtilzaNfe(String estabelecimentoUtilzaNfe) {
        this.estabelecimentoUtilzaNfe = estabelecimentoUtilzaNfe;
    }

    public boolean isRequerAlvaraMuncipal() {
        return requerAlvaraMuncipal;
    }

    public void setRequerAlvaraMuncipal(boolean requerAlvaraMuncipal) {
        this.requerAlvaraMuncipal = requerAlvaraMuncipal;
    }

    public boolean isRequerAlvaraVigilancia() {
        return requerAlvaraVigilancia;
    }

    public void setRequerAlvaraVigilancia(boolean requerAlvaraVigilancia) {
        this.requerAlvaraVigilancia = requerAlvaraVigilancia;
    }

    public boolean isRequerAlvaraCetesb() {
        return requerAlvaraCetesb;
    }

    public void setRequerAlvaraCetesb(boolean requerAlvaraCetesb) {
        this.requerAlvaraCetesb = requerAlvaraCetesb;
    }

    public boolean isRequerAlvaraBombeiro() {
        return requerAlvaraBombeiro;
    }

    public void setRequerAlvaraBombeiro(boolean requerAlvaraBombeiro) {
        this.requerAlvaraBombeiro = requerAlvaraBombeiro;
    }

    /**
     * Returns the same field as isRequerAlvaraAmbiental; both accessor forms exist for this flag.
     */
    public boolean getRequerAlvaraAmbiental() {
        return requerAlvaraAmbiental;
    }

    public void setRequerAlvaraAmbiental(boolean requerAlvaraAmbiental) {
        this.requerAlvaraAmbiental = requerAlvaraAmbiental;
    }

    /**
     * Returns the same field as isRequerAlvaraJucesp.
     */
    public boolean getRequerAlvaraJucesp() {
        return requerAlvaraJucesp;
    }

    public void setRequerAlvaraJucesp(boolean requerAlvaraJucesp) {
        this.requerAlvaraJucesp = requerAlvaraJucesp;
    }

    public String getEstabelecimentoAlvaraVigilancia() {
        return estabelecimentoAlvaraVigilancia;
    }

    public void setEstabelecimentoAlvaraVigilancia(String alvaraVigilancia) {
        this.estabelecimentoAlvaraVigilancia = alvaraVigilancia;
    }

    public Date getEstabelecimentoAlvaraVigilanciaData() {
        return estabelecimentoAlvaraVigilanciaData;
    }

    public void setEstabelecimentoAlvaraVigilanciaData(Date estabelecimentoAlvaraVigilanciaData) {
        this.estabelecimentoAlvaraVigilanciaData = estabelecimentoAlvaraVigilanciaData;
    }

    public String getEstabelecimentoAlvaraCetesb() {
        return estabelecimentoAlvaraCetesb;
    }

    public void setEstabelecimentoAlvaraCetesb(String alvaraCetesb) {
        this.estabelecimentoAlvaraCetesb = alvaraCetesb;
    }

    public Date getEstabelecimentoAlvaraCetesbData() {
        return estabelecimentoAlvaraCetesbData;
    }

    public void setEstabelecimentoAlvaraCetesbData(Date estabelecimentoAlvaraCetesbData) {
        this.estabelecimentoAlvaraCetesbData = estabelecimentoAlvaraCetesbData;
    }

    public String getEstabelecimentoAlvaraBombeiro() {
        return estabelecimentoAlvaraBombeiro;
    }

    public void setEstabelecimentoAlvaraBombeiro(String estabelecimentoAlvaraBombeiro) {
        this.estabelecimentoAlvaraBombeiro = estabelecimentoAlvaraBombeiro;
    }

    public Date getEstabelecimentoAlvaraBombeiroData() {
        return estabelecimentoAlvaraBombeiroData;
    }

    public void setEstabelecimentoAlvaraBombeiroData(Date alvaraBombeiroData) {
        this.estabelecimentoAlvaraBombeiroData = alvaraBombeiroData;
    }

    public Date getEstabelecimentoAlvaraBombeiroDataEmissao() {
        return estabelecimentoAlvaraBombeiroDataEmissao;
    }

    public void setEstabelecimentoAlvaraBombeiroDataEmissao(Date estabelecimentoAlvaraBombeiroDataEmissao) {
        this.estabelecimentoAlvaraBombeiroDataEmissao = estabelecimentoAlvaraBombeiroDataEmissao;
    }

    public String getEstabelecimentoAlvaraAmbientalNumero() {
        return estabelecimentoAlvaraAmbientalNumero;
    }

    public void setEstabelecimentoAlvaraAmbientalNumero(String estabelecimentoAlvaraAmbientalNumero) {
        this.estabelecimentoAlvaraAmbientalNumero = estabelecimentoAlvaraAmbientalNumero;
    }

    public Date getEstabelecimentoAlvaraAmbientalData() {
        return estabelecimentoAlvaraAmbientalData;
    }

    public void setEstabelecimentoAlvaraAmbientalData(Date estabelecimentoAlvaraAmbientalData) {
        this.estabelecimentoAlvaraAmbientalData = estabelecimentoAlvaraAmbientalData;
    }

    public Date getEstabelecimentoAlvaraAmbientalDataEmissao() {
        return estabelecimentoAlvaraAmbientalDataEmissao;
    }

    public void setEstabelecimentoAlvaraAmbientalDataEmissao(Date estabelecimentoAlvaraAmbientalDataEmissao) {
        this.estabelecimentoAlvaraAmbientalDataEmissao = estabelecimentoAlvaraAmbientalDataEmissao;
    }

    public Date getEstabelecimentoAlvaraVigilanciaDataEmissao() {
        return estabelecimentoAlvaraVigilanciaDataEmissao;
    }

    public void setEstabelecimentoAlvaraVigilanciaDataEmissao(Date estabelecimetoAlvaraVigilanciaDataEmissao) {
        this.estabelecimentoAlvaraVigilanciaDataEmissao = estabelecimetoAlvaraVigilanciaDataEmissao;
    }

    public Date getEstabelecimentoAlvaraCetesbDataEmissao() {
        return estabelecimentoAlvaraCetesbDataEmissao;
    }

    public void setEstabelecimentoAlvaraCetesbDataEmissao(Date estabelecimentoAlvaraCetesbDataEmissao) {
        this.estabelecimentoAlvaraCetesbDataEmissao = estabelecimentoAlvaraCetesbDataEmissao;
    }

    public String getEstabelecimentoAlvaraJucespNumero() {
        return estabelecimentoAlvaraJucespNumero;
    }

    public void setEstabelecimentoAlvaraJucespNumero(String estabelecimentoAlvaraJucespNumero) {
        this.estabelecimentoAlvaraJucespNumero = estabelecimentoAlvaraJucespNumero;
    }

    public Date getEstabelecimentoAlvaraJucespDataEmissao() {
        return estabelecimentoAlvaraJucespDataEmissao;
    }

    public void setEstabelecimentoAlvaraJucespDataEmissao(Date estabelecimentoAlvaraJucespDataEmissao) {
        this.estabelecimentoAlvaraJucespDataEmissao = estabelecimentoAlvaraJucespDataEmissao;
    }

    public Date getEstabelecimentoAlvaraJucespData() {
        return estabelecimentoAlvaraJucespData;
    }

    public void setEstabelecimentoAlvaraJucespData(Date estabelecimentoAlvaraJucespData) {
        this.estabelecimentoAlvaraJucespData = estabelecimentoAlvaraJucespData;
    }

    public boolean isSimplesNacional() {
        return simplesNacional;
    }

    public void setSimplesNacional(boolean simplesNacional) {
        this.simplesNacional = simplesNacional;
    }

    /**
     * Telefone and celular have no setters; the column constructors fill the phone, and only the
     * longer constructor fills the mobile number.
     */
    public String getContribuinteTelefone() {
        return contribuinteTelefone;
    }

    public String getContribuinteCelular() {
        return contribuinteCelular;
    }

    /**
     * Masked per call from contribuinteTelefone; the mobile number has no masked counterpart.
     */
    public String getContribuinteTelefoneMask() {
        return Formatacao.mascararTelefone(this.contribuinteTelefone);
    }

    public String getContribuinteEmail() {
        return contribuinteEmail;
    }

    public void setContribuinteEmail(String contribuinteEmail) {
        this.contribuinteEmail = contribuinteEmail;
    }

    public boolean isPermiteSincDadosJucesp() {
        return permiteSincDadosJucesp;
    }

    public void setPermiteSincDadosJucesp(boolean permite) {
        this.permiteSincDadosJucesp = permite;
    }

    public boolean isPermiteSincDadosCetesb() {
        return permiteSincDadosCetesb;
    }

    public void setPermiteSincDadosCetesb(boolean permite) {
        this.permiteSincDadosCetesb = permite;
    }

    /**
     * Creates a new Date with the current time on each call; nothing is stored, so two calls can
     * differ and serialization carries no such value.
     */
    public Date getDataAtual() {
        return new Date();
    }

    /**
     * No setters exist for these schedule dates; they are non-null only when the longest column
     * constructor received non-null values.
     */
    public Date getEstabelecimentoSemanaInicial() {
        return estabelecimentoSemanaInicial;
    }

    public Date getEstabelecimentoSemanaFinal() {
        return estabelecimentoSemanaFinal;
    }

    public Date getEstabelecimentoSabadoInicial() {
        return estabelecimentoSabadoInicial;
    }

    public Date getEstabelecimentoSabadoFinal() {
        return estabelecimentoSabadoFinal;
    }

    public Date getEstabelecimentoDomingoInicial() {
        return estabelecimentoDomingoInicial;
    }

    public Date getEstabelecimentoDomingoFinal() {
        return estabelecimentoDomingoFinal;
    }

    public Date getEstabelecimentoFeriadoInicial() {
        return estabelecimentoFeriadoInicial;
    }

    public Date getEstabelecimentoFeriadoFinal() {
        return estabelecimentoFeriadoFinal;
    }

    /**
     * Null for every construction path except the longest column constructor.
     */
    public String getEstabelecimentoExigibilidadeIss() {
        return estabelecimentoExigibilidadeIss;
    }

    public boolean isRequerAlvaraJucesp() {
        return requerAlvaraJucesp;
    }

    public boolean isRequerAlvaraAmbiental() {
        return requerAlvaraAmbiental;
    }

    public List<OrgaoRelacionadoVO> getOrgaosRelacionados() {
        return orgaosRelacionados;
    }

    public void setOrgaosRelacionados(List<OrgaoRelacionadoVO> orgaosRelacionados) {
        this.orgaosRelacionados = orgaosRelacionados;
    }

    /**
     * Builds a fresh list on each call with the related bodies whose isRequerido is true, in their
     * original order; null or empty orgaosRelacionados gives an empty list, never null. Changing
     * the returned list leaves orgaosRelacionados as it was, though the elements are the same
     * objects.
     */
    public List<OrgaoRelacionadoVO> getOrgaosRequeridos() {
        List<OrgaoRelacionadoVO> requeridos = new ArrayList<>();
        if (this.orgaosRelacionados != null) {
            for (OrgaoRelacionadoVO orgao : this.orgaosRelacionados) {
                // Elements must be non-null, since isRequerido is called on each without a check.
                if (orgao.isRequerido()) {
                    requeridos.add(orgao);
                }
            }
        }
        return requeridos;
    }
}
