/*
 * Holds one contribuinte record built from one query row. The row is either a registry row (module
 * CONTRIBUINTE) or a MOBILIARIO row joined to its contribuinte, and its columns become typed
 * fields, enums and derived flags. Each long constructor takes its arguments in the order of one
 * projection constant, then calls the private definir helpers in a fixed sequence because later
 * helpers read fields set by earlier ones. The short constructors and the factory skip the
 * helpers, so derived fields stay at their defaults unless a setter fills them. Equality, hashing,
 * ordering and the primary key all rest on the cadastro string alone.
 */
package br.com.zalleto.servicosweb.dto;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.enums.mobiliario.ExigibilidadeISS;
import br.com.zalleto.servicosweb.enums.mobiliario.RegimeEspecialTributacao;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoISSQN;
import br.com.zalleto.servicosweb.persistence.POJOGenerico;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.util.Utils;

import java.util.Date;
import java.util.Objects;

public class ContribuinteIssDTO extends POJOGenerico implements Comparable<ContribuinteIssDTO> {

    private Integer empresa;
    private Modulo modulo;
    private String cadastro;
    private String codigoContribuinte;
    private Integer codigoUsuario;
    private TipoPessoa tipoPessoa;
    /**
     * Derived by definirTipoContribuinte in both long constructors; the other constructors leave
     * it null until setTipoContribuinte is called.
     */
    private TipoContribuinte tipoContribuinte;
    /**
     * Parsed from the same column as declaraPrestador, but an empty value maps to NAO_UTILIZA
     * instead of null, so the comparisons in definirTipoContribuinte always have a value on the
     * long-constructor paths.
     */
    private TipoDeclaracaoPrestador tpDeclPrestador;
    private String cpfCnpj;
    private String inscricaoMunicipal;
    private String nome;
    /**
     * Never null after definirContribuinte: FALSE when the municipality code is null or zero,
     * otherwise true exactly when that code differs from EJBConstantes.CODIGO_IBGE_CIDADE.
     */
    private Boolean contribuinteFora;
    private String rgInsEst;
    private String pisnit;
    /**
     * definirContribuinte first stores an EnderecoDTO carrying only the municipality code;
     * definirEndereco, called afterwards in both long constructors, replaces it with the full
     * address.
     */
    private EnderecoDTO endereco;
    private Contato contato;
    /**
     * codLogradouro and codBairro are filled only through their setters; no constructor writes
     * them.
     */
    private Integer codLogradouro;
    private Integer codBairro;
    private Boolean responsavelTributario;
    private boolean emiteNfsComDebito;
    private boolean cobrarMultaJuros;
    /**
     * Set from optantesimplesCnt on the contribuinte path and inside definirMobiliario on the
     * mobiliario path; only the exact string "S" gives true.
     */
    private Boolean optante;
    private boolean pessoaJuridica;
    private boolean mobiliario;
    private boolean emiteNfse;
    private boolean declaraPrestador;
    private boolean declaraTomador;
    /**
     * Written only by definirMobiliario, so it stays null for records built from
     * SQL_PROJECAO_CONTRIBUINTE_COMPLETO; readers must allow for that null.
     */
    private Boolean instituicaoFinanceira;
    private boolean prestadorCompleta;
    private boolean regimeIncentivo;
    private boolean permiteRps;
    private boolean permiteDms;
    private boolean regimeCaixa;
    private boolean permiteAlterarExigibilidade;
    private boolean fixarMunicipioIncidenciaDecTomador;
    private boolean incidenciaFixaLocalPrestacao;
    private boolean emiteNfseSemTomador;
    /**
     * Raw situacao column exactly as read; situacaoMobiliario below keeps the same value parsed
     * through SituacaoMobilEnum.get, or null when the column is empty.
     */
    private String situacaoCadastro;
    private SituacaoMobilEnum situacaoMobiliario;
    private String nomeFantasia;
    private TipoISSQN tipoISS;
    private Date dataTipoISS;
    private RegimeEspecialTributacao regimeEspecialTributacao;
    private ExigibilidadeISS exigibilidade;
    private String processoExigibilidade;
    private Date dataOpcaoSimples;
    private Date dataFimOpcaoSimples;
    private Date dataAbertura;
    private Date dataEncerramento;
    private Date dataRegimeIncentivo;
    private Integer codigoEscritorioContabil;
    private Integer codigoSetorMobiliario;
    /**
     * Only definirMobiliario changes it, so contribuinte-path records keep false.
     */
    private boolean bloquearNfseTomadorCnpjCpfInvalido = Boolean.FALSE;
    private TipoDeclaracao tipoDeclaracao;
    /**
     * Chosen by definirTipoAliquotaSimplesNacional, which only the mobiliario constructor calls;
     * null on every other path.
     */
    private AliquotaSimplesNacional aliquotaSimplesNacional;

    /**
     * Select list whose entries line up one for one, in order, with the parameters of the
     * mobiliario constructor below; adding, removing or moving a column needs the same change in
     * that signature or values land in the wrong parameters. Each coalesce takes the name from the
     * joined bairro or logradouro row and falls back to the text stored on l when the join yields
     * null.
     */
    public static final String SQL_PROJECAO_MOBIL_COMPLETO
            = "(l.liMobilPK.codEmpMbl, "
            + "l.liMobilPK.codMbl, "
            + "l.codCntMbl, "
            + "l.codStrMbl, "
            + "l.numeroMbl, "
            + "l.compleMbl, "
            + "l.cepiMbl, "
            + "l.tipologeMbl, "
            + "l.titulologeMbl, "
            + "coalesce(gb.nomeBai, l.bairroMbl), "
            + "coalesce(gl.nomeLog, l.lograMbl), "
            + "ci.nomeCid, "
            + "ci.ufCid, "
            + "l.nomefMbl, "
            + "l.dtaberMbl, "
            + "l.dtenceMbl, "
            + "l.inscrmMbl, "
            + "l.inscreMbl, "
            + "l.situacaoMbl, "
            + "l.exigibilidadeissMbl, "
            + "l.processoexigibilidadeMbl, "
            + "l.dataexigibilidadeMbl, "
            + "l.regimeespecialtribMbl, "
            + "l.dataregimeespecialtribMbl, "
            + "l.permiterpsMbl, "
            + "l.tipoissMbl, "
            + "l.datatipoissMbl, "
            + "l.optantesimplesMbl, "
            + "l.dataopcaoMbl, "
            + "l.dataopcaofimMbl, "
            + "l.regincentivoMbl, "
            + "l.dataregimeMbl, "
            + "l.codtifMbl, "
            + "l.utilizanfeMbl, "
            + "l.instituicaofinanceiraMbl, "
            + "l.utilizadeclaprestadorMbl, "
            + "l.utilizadeclatomadorMbl, "
            + "ci.cdMunicipioCid, "
            + "c.cnpjCnt, "
            + "c.nomeCnt, "
            + "c.emailCnt, "
            + "c.foneCnt, "
            + "c.faxCnt, "
            + "c.responsaTriCnt, "
            + "c.cobrarmultajurosCnt, "
            + "c.permiteemissaonfsComdebitoCnt, "
            + "l.permitedmsMbl, "
            + "l.regimecaixaMbl, "
            + "l.codEscMbl, "
            + "l.permitealterarexigibilnfseMbl, "
            + "l.naopermitecnpjcpfinvalidoMbl, "
            + "c.pisnitCnt, "
            + "l.locprestelocincidMbl, "
            + "l.permiteNfseSemtomadorMbl, "
            + "l.tipoDeclaracaoMbl, "
            + "l.situacaolimiteMbl)";

    /**
     * Same positional contract, here with the contribuinte constructor; bairro, logradouro, city,
     * street type and title each prefer the joined lookup row and fall back to the column stored
     * on c.
     */
    public static final String SQL_PROJECAO_CONTRIBUINTE_COMPLETO
            = "(c.grContribuintesPK.codEmpCnt, "
            + "c.grContribuintesPK.codCnt, "
            + "c.cnpjCnt, "
            + "c.nomeCnt, "
            + "coalesce(gb.nomeBai, c.nomBaiCnt), "
            + "coalesce(gl.nomeLog, c.nomLogCnt), "
            + "coalesce(ci.nomeCid, c.nomCidCnt), "
            + "coalesce(cp.nomTipCep, c.tipologCnt), "
            + "coalesce(ct.descrTit, c.titulologCnt), "
            + "c.numeroCnt, "
            + "c.compleCnt, "
            + "c.cepCnt, "
            + "c.codCidCnt, "
            + "c.rgCnt, "
            + "c.emailCnt, "
            + "c.foneCnt, "
            + "c.faxCnt, "
            + "c.ufCnt, "
            + "c.utilizadeclaprestadorCnt, "
            + "c.utilizadeclatomadorCnt, "
            + "c.utilizanfeaCnt, "
            + "c.responsaTriCnt, "
            + "c.cobrarmultajurosCnt, "
            + "c.permiteemissaonfsComdebitoCnt, "
            + "ci.cdMunicipioCid, "
            + "c.pisnitCnt, "
            + "c.optantesimplesCnt, "
            + "c.tipoDeclaracaoCnt, "
            + "c.tipoissCnt, "
            + "c.datatipoissCnt, "
            + "c.tipoempresaCnt)";

    public ContribuinteIssDTO() {
    }

    /**
     * Returns a bare instance: no helper runs, so endereco, contato, tipoContribuinte and
     * tipoPessoa remain null.
     */
    public static ContribuinteIssDTO criarContribuinteIssDTO() {
        return new ContribuinteIssDTO();
    }

    /**
     * Presets module MOBILIARIO and pessoa JURIDICA without parsing a row; isMobiliario still
     * returns false because only definirMobiliario sets that flag.
     */
    public ContribuinteIssDTO(Integer codigoUsuario) {
        this.modulo = Modulo.MOBILIARIO;
        this.tipoPessoa = TipoPessoa.JURIDICA;
        this.codigoUsuario = codigoUsuario;
    }

    /**
     * Modulo.get maps the numeric module code; only modulo and cadastro are set, which is enough
     * for equals, hashCode, compareTo and getChavePrimaria.
     */
    public ContribuinteIssDTO(int modulo, String cadastro) {
        this.modulo = Modulo.get(modulo);
        this.cadastro = cadastro;
    }

    /**
     * Builds from one SQL_PROJECAO_CONTRIBUINTE_COMPLETO row; codCnt feeds both cadastro and
     * codigoContribuinte, so the two are equal on this path.
     */
    public ContribuinteIssDTO(int codEmpCnt,
            String codCnt,
            String cnpjCnt,
            String nomeCnt,
            String nomBaiCnt,
            String nomLogCnt,
            String nomCidCnt,
            String tipologCnt,
            String titulologCnt,
            String numeroCnt,
            String compleCnt,
            String cepCnt,
            String codCidCnt,
            String rgCnt,
            String emailCnt,
            String foneCnt,
            String faxCnt,
            String ufCnt,
            String utilizadeclaprestadorCnt,
            String utilizadeclatomadorCnt,
            String utilizanfeaCnt,
            String responsaTriCnt,
            String cobrarmultajurosCnt,
            String permiteemissaonfsComdebitoCnt,
            Integer codigoMunicipio,
            String pisnitCnt,
            String optantesimplesCnt,
            Integer tipoDeclaracaoCnt,
            String tipoissCnt,
            Date datatipoissCnt,
            Integer tipoempresaCnt) {

        // Must run first: definirTipoContribuinte and definirPfPj read modulo, emiteNfse,
        // declaraTomador, tpDeclPrestador, contribuinteFora and cpfCnpj set here.
        definirContribuinte(codEmpCnt, codCnt, Modulo.CONTRIBUINTE, codCnt, nomeCnt, cnpjCnt, cobrarmultajurosCnt,
                permiteemissaonfsComdebitoCnt, responsaTriCnt, rgCnt, codigoMunicipio, utilizanfeaCnt, utilizadeclaprestadorCnt,
                utilizadeclatomadorCnt, pisnitCnt);

        definirContato(emailCnt, faxCnt, foneCnt);

        // Overwrites the placeholder endereco from definirContribuinte; on this path the values
        // are taken as given, without the EJBConstantes fallbacks used for mobiliario rows.
        definirEndereco(nomBaiCnt, cepCnt, compleCnt, numeroCnt, nomCidCnt,
                ufCnt, codigoMunicipio, tipologCnt, titulologCnt, nomLogCnt);

        // definirMobiliario is not called on this path, so instituicaoFinanceira is still null and
        // the INSTITUICAO_FINANCEIRA branch cannot be reached.
        definirTipoContribuinte();

        definirPfPj();

        this.optante = "S".equals(optantesimplesCnt);
        // Null or zero tipoDeclaracaoCnt yields NORMAL without a lookup; any other number goes
        // through TipoDeclaracao.get.
        this.tipoDeclaracao = (Utils.isNullOrZero(tipoDeclaracaoCnt)) ? TipoDeclaracao.NORMAL : TipoDeclaracao.get(tipoDeclaracaoCnt);

        // Only the first two characters go to TipoISSQN.getTipo; a non-empty value shorter than
        // two characters makes substring throw StringIndexOutOfBoundsException, and null or empty
        // leaves tipoISS null.
        this.tipoISS = !Utils.isNullOrEmpty(tipoissCnt) ? TipoISSQN.getTipo(tipoissCnt.substring(0, 2)) : null;
        this.dataTipoISS = datatipoissCnt;
    }

    /**
     * Builds from one SQL_PROJECAO_MOBIL_COMPLETO row: cadastro receives codMbl while
     * codigoContribuinte receives codCntMbl, so records with different cadastro values can carry
     * the same contribuinte code.
     */
    public ContribuinteIssDTO(int codEmpMbl,
            String codMbl,
            String codCntMbl,
            Integer codStrMbl,
            String numeroMbl,
            String compleMbl,
            String cepiMbl,
            String tipologeMbl,
            String titulologeMbl,
            String bairroMbl,
            String lograMbl,
            String nomeCid,
            String ufCid,
            String nomefMbl,
            Date dtaberMbl,
            Date dtenceMbl,
            String inscrmMbl,
            String inscreMbl,
            String situacaoMbl,
            String exigibilidadeissMbl,
            String processoexigibilidadeMbl,
            Date dataexigibilidadeMbl,
            String regimeespecialtribMbl,
            Date dataregimeespecialtribMbl,
            String permiterpsMbl,
            String tipoissMbl,
            Date datatipoissMbl,
            String optanteSimplesMbl,
            Date dataopcaoMbl,
            Date dataopcaofimMbl,
            String regincentivoMbl,
            Date dataregimeMbl,
            String codTifMbl,
            String utilizanfeMbl,
            String instituicaofinanceiraMbl,
            String utilizadeclaprestadorMbl,
            String utilizadeclatomadorMbl,
            Integer cdMunicipioCid,
            String cpfCnpj,
            String nome,
            String email,
            String fone,
            String fax,
            String responsaTributario,
            String cobrarMultaJuros,
            String emitirNfseMesmoComDebito,
            String permitedmsMbl,
            String regimeCaixaMbl,
            Integer codEscMbl,
            String permiteAlterarExigibilidadeNfse,
            String naopermitecnpjcpfinvalidoMbl,
            String pisnitCnt,
            String locprestelocincidMbl,
            String permiteNfseSemtomadorMbl,
            Integer tipoDeclaracaoMbl,
            Integer situacaolimiteMbl) {

        // Runs before definirMobiliario so that modulo is already MOBILIARIO when the mobiliario
        // flag is computed; inscreMbl becomes rgInsEst and the name and document come from the
        // joined c columns.
        definirContribuinte(codEmpMbl, codMbl, Modulo.MOBILIARIO, codCntMbl, nome, cpfCnpj, cobrarMultaJuros,
                emitirNfseMesmoComDebito, responsaTributario, inscreMbl, cdMunicipioCid, utilizanfeMbl, utilizadeclaprestadorMbl,
                utilizadeclatomadorMbl, pisnitCnt);

        definirContato(email, fax, fone);

        // An empty city name or UF, or a null or zero municipality code, is replaced by the
        // EJBConstantes defaults; contribuinteFora was already derived from the raw
        // cdMunicipioCid, so a zero code still gives FALSE there.
        definirEndereco(bairroMbl, cepiMbl, compleMbl, numeroMbl,
                Utils.isNullOrEmpty(nomeCid) ? EJBConstantes.NOME_CIDADE : nomeCid,
                Utils.isNullOrEmpty(ufCid) ? EJBConstantes.UF_CIDADE : ufCid,
                Utils.isNullOrZero(cdMunicipioCid) ? EJBConstantes.CODIGO_IBGE_CIDADE : cdMunicipioCid,
                tipologeMbl, titulologeMbl, lograMbl);

        // Must precede definirTipoContribuinte, which reads instituicaoFinanceira set inside this
        // call.
        definirMobiliario(inscrmMbl, nomefMbl, optanteSimplesMbl, exigibilidadeissMbl, processoexigibilidadeMbl, regimeespecialtribMbl,
                regincentivoMbl, tipoissMbl, dataopcaoMbl, dataopcaofimMbl, situacaoMbl, dtaberMbl, dtenceMbl, permiterpsMbl,
                permitedmsMbl, regimeCaixaMbl, codEscMbl, permiteAlterarExigibilidadeNfse, codStrMbl, instituicaofinanceiraMbl,
                naopermitecnpjcpfinvalidoMbl);

        definirTipoContribuinte();

        definirPfPj();

        this.incidenciaFixaLocalPrestacao = "S".equals(locprestelocincidMbl);
        this.emiteNfseSemTomador = "S".equals(permiteNfseSemtomadorMbl);
        this.dataTipoISS = datatipoissMbl;
        this.dataRegimeIncentivo = dataregimeMbl;
        // Same rule as the contribuinte path: null or zero means NORMAL.
        this.tipoDeclaracao = (Utils.isNullOrZero(tipoDeclaracaoMbl)) ? TipoDeclaracao.NORMAL : TipoDeclaracao.get(tipoDeclaracaoMbl);

        // Placed last; it reads only its two arguments, not fields set earlier.
        definirTipoAliquotaSimplesNacional(situacaolimiteMbl, optanteSimplesMbl);

    }

    /**
     * Converts raw mobiliario columns: each flag is true only for the exact string "S", and each
     * coded column is looked up in its enum only when non-empty, giving null otherwise.
     */
    private void definirMobiliario(String inscricaoMunicipal,
            String nomeFantasia,
            String optanteSimplesNacional,
            String exigibilidade,
            String processoExigibilidade,
            String regimeEspecialTributacao,
            String regimeIncentivo,
            String tipoIss,
            Date dataOpcaoSimplesNacional,
            Date dataFimOpcaoSimplesNacional,
            String situacaoMobiliario,
            Date dataAberturaEmpresa,
            Date dataEncerramentoEmpresa,
            String permiteRps,
            String permiteDms,
            String regimeCaixa,
            Integer codEscMbl,
            String permiteAlterarExigibilidadeNfse,
            Integer codStrMbl,
            String instituicaofinanceiraMbl,
            String naopermitecnpjcpfinvalidoMbl) {
        this.inscricaoMunicipal = inscricaoMunicipal;
        this.nomeFantasia = nomeFantasia;
        this.optante = "S".equals(optanteSimplesNacional);
        this.exigibilidade = (!Utils.isNullOrEmpty(exigibilidade)) ? ExigibilidadeISS.getExibilidade(exigibilidade) : null;
        this.processoExigibilidade = processoExigibilidade;
        this.regimeEspecialTributacao = (!Utils.isNullOrEmpty(regimeEspecialTributacao)) ? RegimeEspecialTributacao.getRegime(regimeEspecialTributacao) : null;
        this.regimeIncentivo = "S".equals(regimeIncentivo);
        // Same two-character rule as the contribuinte constructor; shorter non-empty values throw.
        this.tipoISS = !Utils.isNullOrEmpty(tipoIss) ? TipoISSQN.getTipo(tipoIss.substring(0, 2)) : null;
        this.dataOpcaoSimples = dataOpcaoSimplesNacional;
        this.dataFimOpcaoSimples = dataFimOpcaoSimplesNacional;
        this.situacaoCadastro = situacaoMobiliario;
        this.situacaoMobiliario = (!Utils.isNullOrEmpty(situacaoMobiliario)) ? SituacaoMobilEnum.get(situacaoMobiliario) : null;
        this.dataAbertura = dataAberturaEmpresa;
        this.dataEncerramento = dataEncerramentoEmpresa;
        // Reads modulo, so it depends on definirContribuinte having run first; on the mobiliario
        // constructor this is always true.
        this.mobiliario = Modulo.MOBILIARIO.equals(this.modulo);
        this.permiteRps = "S".equals(permiteRps);
        this.permiteDms = "S".equals(permiteDms);
        this.regimeCaixa = "S".equals(regimeCaixa);
        this.codigoEscritorioContabil = codEscMbl;
        this.permiteAlterarExigibilidade = "S".equals(permiteAlterarExigibilidadeNfse);
        this.codigoSetorMobiliario = codStrMbl;
        this.instituicaoFinanceira = "S".equals(instituicaofinanceiraMbl);
        this.bloquearNfseTomadorCnpjCpfInvalido = "S".equals(naopermitecnpjcpfinvalidoMbl);
    }

    /**
     * Shared by both long constructors; the caller passes the module and decides which columns act
     * as cadastro and codigoContribuinte.
     */
    private void definirContribuinte(int codigoEmpresa,
            String cadastro,
            Modulo modulo,
            String codigoContribuinte,
            String nomeContribuinte,
            String cpfCnpj,
            String cobrarMultaJurosContribuinte,
            String emiteNfseMesmoComDebitoContribuinte,
            String responsavelTributario,
            String rgInscricaoEstadual,
            Integer codigoMunicipio,
            String emiteNfse,
            String emiteDecPrestador,
            String emiteDecTomador,
            String pisnitCnt) {
        this.empresa = codigoEmpresa;
        this.cadastro = cadastro;
        this.modulo = modulo;
        this.codigoContribuinte = codigoContribuinte;
        this.nome = nomeContribuinte;
        this.cpfCnpj = cpfCnpj;
        this.cobrarMultaJuros = "S".equals(cobrarMultaJurosContribuinte);
        this.emiteNfsComDebito = "S".equals(emiteNfseMesmoComDebitoContribuinte);
        this.responsavelTributario = "S".equals(responsavelTributario);
        this.rgInsEst = rgInscricaoEstadual;
        // Example: code null or 0 gives FALSE; a code equal to CODIGO_IBGE_CIDADE gives false; any
        // other non-zero code gives true.
        this.contribuinteFora = !Utils.isNullOrZero(codigoMunicipio)
                ? !EJBConstantes.CODIGO_IBGE_CIDADE.equals(codigoMunicipio) : Boolean.FALSE;
        this.emiteNfse = "S".equals(emiteNfse);
        // Any non-empty value other than "N" counts as declaring: null gives false, "N" gives
        // false, "S" gives true.
        this.declaraPrestador = (!Utils.isNullOrEmpty(emiteDecPrestador) && !"N".equals(emiteDecPrestador)) ? Boolean.TRUE : Boolean.FALSE;
        this.tpDeclPrestador = !Utils.isNullOrEmpty(emiteDecPrestador) ? TipoDeclaracaoPrestador.get(emiteDecPrestador) : TipoDeclaracaoPrestador.NAO_UTILIZA;
        this.declaraTomador = "S".equals(emiteDecTomador);
        // Derived from tpDeclPrestador, so it must stay after the line above.
        this.prestadorCompleta = TipoDeclaracaoPrestador.COMPLETA.equals(this.tpDeclPrestador);
        this.pisnit = pisnitCnt;
        // Placeholder that both long constructors later replace through definirEndereco; null when
        // the code is null or zero.
        this.endereco = (!Utils.isNullOrZero(codigoMunicipio)) ? new EnderecoDTO(codigoMunicipio) : null;
    }

    /**
     * Contato is an inner, non-static class, so it is created through this instance; the object is
     * always present after a long constructor, even when all three values are null.
     */
    private void definirContato(String email, String fax, String telefone) {
        Contato contatoLocal = new Contato();
        contatoLocal.setEmail(email);
        contatoLocal.setFax(fax);
        contatoLocal.setTelefone(telefone);
        this.contato = contatoLocal;
    }

    /**
     * Builds a fresh EnderecoDTO and replaces whatever endereco held, so calling it after
     * definirContribuinte discards the placeholder.
     */
    private void definirEndereco(String bairro, String cep, String complemento, String numero, String nomeMunicipio, String ufMunicipio, Integer codigoIbgeMunicpio, String tipologia, String titulacao, String logradouro) {
        EnderecoDTO enderecoLocal = new EnderecoDTO();
        enderecoLocal.setBairro(bairro);
        enderecoLocal.setCep(cep);
        enderecoLocal.setCodMunIbge(codigoIbgeMunicpio);
        enderecoLocal.setComplemento(complemento);
        enderecoLocal.setCidade(nomeMunicipio);
        enderecoLocal.setUf(ufMunicipio);
        enderecoLocal.setNumero(numero);
        enderecoLocal.setTipologia(tipologia);
        enderecoLocal.setTitulacao(titulacao);
        enderecoLocal.setLogradouro(logradouro);
        this.endereco = enderecoLocal;
    }

    /**
     * The first matching branch wins, so order matters. Example: emiteNfse false,
     * instituicaoFinanceira null, declaraTomador true and tpDeclPrestador NAO_UTILIZA give
     * TOMADOR; the same record with tpDeclPrestador COMPLETA and contribuinteFora true falls
     * through to PJ_FORA_MUNICIPIO.
     */
    private void definirTipoContribuinte() {
        if (emiteNfse) {
            // emiteNfse overrides every other flag; the module alone then picks CONVENCIONAL for
            // MOBILIARIO and AVULSO for anything else.
            this.tipoContribuinte = (this.modulo.equals(Modulo.MOBILIARIO) ? TipoContribuinte.CONVENCIONAL : TipoContribuinte.AVULSO);
        } else if (Objects.equals(this.instituicaoFinanceira, Boolean.TRUE)) {
            this.tipoContribuinte = TipoContribuinte.INSTITUICAO_FINANCEIRA;
        } else if (declaraTomador && TipoDeclaracaoPrestador.NAO_UTILIZA.equals(tpDeclPrestador)) {
            this.tipoContribuinte = TipoContribuinte.TOMADOR;
        } else if (contribuinteFora && !TipoDeclaracaoPrestador.NAO_UTILIZA.equals(tpDeclPrestador)) {
            this.tipoContribuinte = TipoContribuinte.PJ_FORA_MUNICIPIO;
        } else if (!TipoDeclaracaoPrestador.NAO_UTILIZA.equals(tpDeclPrestador)) {
            this.tipoContribuinte = TipoContribuinte.DEC_PRESTADOR;
        } else {
            this.tipoContribuinte = TipoContribuinte.NENHUM;
        }
    }

    /**
     * An empty or null cpfCnpj leaves tipoPessoa untouched and pessoaJuridica false. Otherwise the
     * CNPJ check runs first, and a value failing both the CNPJ and CPF checks becomes ESTRANGEIRO.
     */
    private void definirPfPj() {
        if (!Utils.isNullOrEmpty(this.cpfCnpj)) {
            if (Utils.valida_cnpj(this.cpfCnpj)) {
                this.tipoPessoa = TipoPessoa.JURIDICA;
                this.pessoaJuridica = Boolean.TRUE;
            } else {
                this.pessoaJuridica = Boolean.FALSE;
                if (Utils.valida_cpf(this.cpfCnpj)) {
                    this.tipoPessoa = TipoPessoa.FISICA;
                } else {
                    this.tipoPessoa = TipoPessoa.ESTRANGEIRO;
                }
            }
        }
    }

    /**
     * With no limit code, optante "S" gives ALIQUOTA_SIMPLES and anything else NAO_OPTANTE. A
     * non-zero code equal to the ordinal of ALIQUOTA_SIMPLES or ALIQUOTA_MUNICIPIO is resolved
     * through AliquotaSimplesNacional.get; any other non-zero code falls back to the optante rule.
     */
    private void definirTipoAliquotaSimplesNacional(Integer situacaolimiteMbl, String optanteSimplesMbl) {
        if (Utils.isNullOrZero(situacaolimiteMbl)) {
            this.aliquotaSimplesNacional = "S".equals(optanteSimplesMbl) ? AliquotaSimplesNacional.ALIQUOTA_SIMPLES
                    : AliquotaSimplesNacional.NAO_OPTANTE;
        } else {
            // situacaolimiteMbl is known non-null here, so unboxing it for the int comparison
            // cannot throw.
            if ((situacaolimiteMbl == AliquotaSimplesNacional.ALIQUOTA_SIMPLES.ordinal())
                    || (situacaolimiteMbl == AliquotaSimplesNacional.ALIQUOTA_MUNICIPIO.ordinal())) {

                this.aliquotaSimplesNacional = AliquotaSimplesNacional.get(situacaolimiteMbl);

            } else {
                this.aliquotaSimplesNacional = "S".equals(optanteSimplesMbl) ? AliquotaSimplesNacional.ALIQUOTA_SIMPLES
                        : AliquotaSimplesNacional.NAO_OPTANTE;
            }
        }
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public int getEmpresa() {
        return empresa;
    }

    public Modulo getModulo() {
        return modulo;
    }

    public String getCodigoContribuinte() {
        return codigoContribuinte;
    }

    public void setCodigoContribuinte(String codCnt) {
        this.codigoContribuinte = codCnt;
    }

    public Integer getCodigoUsuario() {
        return codigoUsuario;
    }

    public TipoDeclaracaoPrestador getTpDeclPrestador() {
        return tpDeclPrestador;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public String getNome() {
        return nome;
    }

    public Boolean getResponsavelTributario() {
        return responsavelTributario;
    }

    public Boolean getOptante() {
        return optante;
    }

    public Boolean getInstituicaoFinanceira() {
        return instituicaoFinanceira;
    }

    public void setResponsavelTributario(Boolean responsavelTributario) {
        this.responsavelTributario = responsavelTributario;
    }

    public boolean isEmiteNfsComDebito() {
        return emiteNfsComDebito;
    }

    public void setEmiteNfsComDebito(boolean emiteNfsComDebito) {
        this.emiteNfsComDebito = emiteNfsComDebito;
    }

    public String getSituacaoCadastro() {
        return situacaoCadastro;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public TipoISSQN getTipoISS() {
        return tipoISS;
    }

    public void setTipoISS(TipoISSQN tipoISS) {
        this.tipoISS = tipoISS;
    }

    public Date getDataTipoISS() {
        return dataTipoISS;
    }

    public void setDataTipoISS(Date dataTipoISS) {
        this.dataTipoISS = dataTipoISS;
    }

    public RegimeEspecialTributacao getRegimeEspecialTributacao() {
        return regimeEspecialTributacao;
    }

    public void setRegimeEspecialTributacao(RegimeEspecialTributacao regimeEspecialTributacao) {
        this.regimeEspecialTributacao = regimeEspecialTributacao;
    }

    public ExigibilidadeISS getExigibilidade() {
        return exigibilidade;
    }

    public void setExigibilidade(ExigibilidadeISS exigibilidade) {
        this.exigibilidade = exigibilidade;
    }

    public String getProcessoExigibilidade() {
        return processoExigibilidade;
    }

    public void setProcessoExigibilidade(String processoExigibilidade) {
        this.processoExigibilidade = processoExigibilidade;
    }

    public Date getDataOpcaoSimples() {
        return dataOpcaoSimples;
    }

    public boolean isRegimeIncentivo() {
        return regimeIncentivo;
    }

    public void setRegimeIncentivo(boolean regimeIncentivo) {
        this.regimeIncentivo = regimeIncentivo;
    }

    public Boolean getContribuinteFora() {
        return contribuinteFora;
    }

    public TipoContribuinte getTipoContribuinte() {
        return tipoContribuinte;
    }

    public void setTipoContribuinte(TipoContribuinte tipoContribuinte) {
        this.tipoContribuinte = tipoContribuinte;
    }

    public TipoPessoa getTipoPessoa() {
        return tipoPessoa;
    }

    public boolean isCobrarMultaJuros() {
        return cobrarMultaJuros;
    }

    public void setCobrarMultaJuros(boolean cobrarMultaJuros) {
        this.cobrarMultaJuros = cobrarMultaJuros;
    }

    public EnderecoDTO getEndereco() {
        return endereco;
    }

    public void setEndereco(EnderecoDTO endereco) {
        this.endereco = endereco;
    }

    public String getRgInsEst() {
        return rgInsEst;
    }

    public Date getDataAbertura() {
        return dataAbertura;
    }

    public void setDataAbertura(Date dataAbertura) {
        this.dataAbertura = dataAbertura;
    }

    public Date getDataEncerramento() {
        return dataEncerramento;
    }

    public void setOptante(Boolean optante) {
        this.optante = optante;
    }

    public boolean isPessoaJuridica() {
        return pessoaJuridica;
    }

    public boolean isMobiliario() {
        return mobiliario;
    }

    public boolean isEmiteNfse() {
        return emiteNfse;
    }

    public boolean isDeclaraPrestador() {
        return declaraPrestador;
    }

    public boolean isDeclaraTomador() {
        return declaraTomador;
    }

    public void setInstituicaoFinanceira(Boolean instituicaoFinanceira) {
        this.instituicaoFinanceira = instituicaoFinanceira;
    }

    public boolean isPrestadorCompleta() {
        return prestadorCompleta;
    }

    public String getPisnit() {
        return pisnit;
    }

    public Date getDataRegimeIncentivo() {
        return dataRegimeIncentivo;
    }

    public boolean isPermiteRps() {
        return permiteRps;
    }

    public boolean isPermiteDms() {
        return permiteDms;
    }

    public void setModulo(Modulo modulo) {
        this.modulo = modulo;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setTipoPessoa(TipoPessoa tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public boolean isRegimeCaixa() {
        return regimeCaixa;
    }

    public void setRegimeCaixa(boolean regimeCaixa) {
        this.regimeCaixa = regimeCaixa;
    }

    public Integer getCodigoEscritorioContabil() {
        return codigoEscritorioContabil;
    }

    public void setCodigoEscritorioContabil(Integer codigoEscritorioContabil) {
        this.codigoEscritorioContabil = codigoEscritorioContabil;
    }

    public boolean isPermiteAlterarExigibilidade() {
        return permiteAlterarExigibilidade;
    }

    public void setPermiteAlterarExigibilidade(boolean permiteAlterarExigibilidade) {
        this.permiteAlterarExigibilidade = permiteAlterarExigibilidade;
    }

    public boolean isFixarMunicipioIncidenciaDecTomador() {
        return fixarMunicipioIncidenciaDecTomador;
    }

    public void setFixarMunicipioIncidenciaDecTomador(boolean fixarMunicipioIncidenciaDecTomador) {
        this.fixarMunicipioIncidenciaDecTomador = fixarMunicipioIncidenciaDecTomador;
    }

    public Integer getCodigoSetorMobiliario() {
        return codigoSetorMobiliario;
    }

    public void setCodigoSetorMobiliario(Integer codigoSetorMobiliario) {
        this.codigoSetorMobiliario = codigoSetorMobiliario;
    }

    /**
     * Returns the parsed enum; getSituacaoCadastro returns the raw column text for the same value.
     */
    public SituacaoMobilEnum getSituacaoMobilEnum() {
        return situacaoMobiliario;
    }

    public Date getDataFimOpcaoSimples() {
        return dataFimOpcaoSimples;
    }

    public void setDataFimOpcaoSimples(Date dataFimOpcaoSimples) {
        this.dataFimOpcaoSimples = dataFimOpcaoSimples;
    }

    public TipoDeclaracao getTipoDeclaracao() {
        return tipoDeclaracao;
    }

    public boolean isEmiteNfseSemTomador() {
        return emiteNfseSemTomador;
    }

    public AliquotaSimplesNacional getAliquotaSimplesNacional() {
        return aliquotaSimplesNacional;
    }

    public Integer getCodLogradouro() {
        return codLogradouro;
    }

    public void setCodLogradouro(Integer codLogradouro) {
        this.codLogradouro = codLogradouro;
    }

    public Integer getCodBairro() {
        return codBairro;
    }

    public void setCodBairro(Integer codBairro) {
        this.codBairro = codBairro;
    }

    /**
     * Plain holder for the three contact strings filled by definirContato.
     */
    public class Contato {

        protected String telefone;
        protected String email;
        protected String fax;

        public String getTelefone() {
            return telefone;
        }

        public void setTelefone(String telefone) {
            this.telefone = telefone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFax() {
            return fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }
    }

    /**
     * Uses only cadastro, matching equals; a null cadastro hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (getCadastro() != null ? getCadastro().hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof ContribuinteIssDTO)) {
            return false;
        }
        ContribuinteIssDTO other = (ContribuinteIssDTO) object;
        // Two records are equal when both cadastro values are null or the strings are equal;
        // module, empresa and every other field are ignored, so a CONTRIBUINTE record and a
        // MOBILIARIO record with the same cadastro compare equal.
        if ((this.getCadastro() == null && other.getCadastro() != null) || (this.getCadastro()
                != null && !this.getCadastro().equals(other.getCadastro()))) {
            return false;
        }
        return true;
    }

    /**
     * Orders by cadastro in String natural order, which compares character codes; an argument
     * whose cadastro is null sorts before this instance.
     */
    @Override
    public int compareTo(ContribuinteIssDTO o) {
        if (o.cadastro == null) {
            return 1;
        } else {
            return cadastro.compareTo(o.cadastro);
        }
    }

    /**
     * Returns cadastro, the same key that equals and hashCode use.
     */
    @Override
    public Object getChavePrimaria() {
        return getCadastro();
    }
}
