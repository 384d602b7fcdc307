/*
 * Maps one row of GR_CONFSERVICOSWEB, keyed by the company code codEmpCsw. The row holds that
 * company's web-services settings: mostly one-character "S"/"N" flags, plus display texts, limits,
 * URLs and a few numeric codes. Callers either read and write the raw strings through plain
 * accessors or use boolean wrappers that turn "S" into true and write "S" or "N" back; some
 * wrappers also switch off dependent flags when a parent flag is cleared. Integer code fields
 * write the foreign-key columns behind read-only links to sector, subject, protocol-type, opinion
 * and collection-agreement rows. Composite checks near the end combine several fields, and
 * identity, hash and equality rest only on the company code.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoConsultaAgua;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.itbi.ComprovanteItbi;
import br.com.zalleto.servicosweb.enums.itbi.IsentoImuneItbi;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.secretaria.SeAssunto;
import br.com.zalleto.servicosweb.persistence.secretaria.SeParecer;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeTipoprot;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CONFSERVICOSWEB")
public class GrConfservicosweb implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay readable after recompiling as long as the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;


    /**
     * This is the primary key and also the company half of every composite join below. Those joins
     * repeat COD_EMP_CSW as read-only columns, so this field alone writes the column, and changing
     * it moves the row to another company key.
     */
    @Id
    @NotNull
    @Column(name = "COD_EMP_CSW", nullable = false)
    private Integer codEmpCsw;
    @Size(max = 30)
    @Column(name = "ESTILO_CSW", length = 30)
    private String estiloCsw;
    /**
     * Raw code behind getTipoConsultaImovel. Unlike the mobile, rural and water codes, its getter
     * has no fallback, so a null column is handed on as null.
     */
    @Size(max = 1)
    @Column(name = "TIPO_CONSULTA_CSW", length = 1)
    private String tipoConsultaCsw;  
    /**
     * May be null in the column, but getTipoConsultaMobilCsw substitutes the CADASTRO id on every
     * read, so readers never see null while the stored value stays null.
     */
    @Size(max = 1)
    @Column(name = "TIPO_CONSULTA_MOBIL_CSW", length = 1)
    private String tipoConsultaMobilCsw;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CSW", length = 30)
    private String loginIncCsw;
    @Column(name = "DTA_INC_CSW")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCsw;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CSW", length = 30)
    private String loginAltCsw;
    @Column(name = "DTA_ALT_CSW")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCsw;
    @Size(max = 1)
    @Column(name = "ITBI_URBANO_ALTERA_PROPR_CSW", length = 1)
    private String itbiUrbanoAlteraProprCsw;
    /**
     * Initial values such as this "N" apply only to instances built with new. When a row is
     * loaded, the column value replaces them, null included, which is why the boolean readers
     * below must treat null as a real possibility.
     */
    @Size(max = 1)
    @Column(name = "DEBITO_SELECIONA_AJUIZADA_CSW", length = 1)
    private String debitoSeleconaAjuizadaCsw = "N";
    /**
     * Parent of bloquearParcelavencidaexecCsw. Clearing this flag through
     * setDebitoSelecionaExercicioCswChecked(false) also clears that flag, but checking it again
     * does not restore the child.
     */
    @Size(max = 1)
    @Column(name = "DEBITO_SELECIONA_EXERCICIO_CSW", length = 1)
    private String debitoSelecionaExercicioCsw = "S";
    /**
     * Its boolean pair is named isDebitoSelecionatodasAtivaPorDividaCswChecked and
     * setDebitoSelecionatodasAtivaPorDividaCswChecked, not after the field. It is also one of the
     * children reset when debitoSelecionaAtivaCsw is cleared.
     */
    @Size(max = 1)
    @Column(name = "DEBITO_SELECIONATODAS_ATIVA_CSW", length = 1)
    private String debitoSelecionatodasAtivaCsw = "S";
    /**
     * Parent flag for three others. setDebitoSelecionaAtivaCswChecked(false) also writes "N" into
     * bloquearParcelavencidaparcCsw, debitoSelecionatodasAtivaCsw and debitoSelecTodasAtivasCsw.
     */
    @Size(max = 1)
    @Column(name = "DEBITO_SELECIONA_ATIVA_CSW", length = 1)
    private String debitoSelecionaAtivaCsw = "S";
    @Size(max = 1)
    @Column(name = "ITBI_URBANO_VVENALATUAL_CSW", length = 1)
    private String itbiUrbanoVvenalatualCsw = "S";
    @Size(max = 1)
    @Column(name = "EXIBE_ITBI_CSW", length = 1)
    private String exibeItbiCsw = "S";
    /**
     * One of the four flags that isExibeAutenticidadeDocumentos ORs together. Because it starts as
     * "S" on new instances, that combined check is true for a freshly built object.
     */
    @Size(max = 1)
    @Column(name = "EXIBE_CONSULTAAUTENTICIDADE_CSW", length = 1)
    private String exibeConsultaautenticidadeCsw = "S";
    @Size(max = 1)
    @Column(name = "EXIBE_NFSE_CSW", length = 1)
    private String exibeNfseCsw = "S";
    @Size(max = 1)
    @Column(name = "EXIBE_ABERTURAEMPRESAS_CSW", length = 1)
    private String exibeAberturaempresasCsw = "S";
    @Size(max = 1)
    @Column(name = "EXIBE_CREDENCIAMENTO_CSW", length = 1)
    private String exibeCredenciamentoCsw = "S";
    @Size(max = 4096)
    @Column(name = "TEXTO_PGINICIAL_CSW", length = 4096)
    private String textoPginicialCsw;
    @Size(max = 512)
    @Column(name = "TEXTO_ITBIINICIAL_CSW", length = 512)
    private String textoItbiinicialCsw;
    @Size(max = 512)
    @Column(name = "TEXTO_ITBICADURBANO_CSW", length = 512)
    private String textoItbicadurbanoCsw;
    @Size(max = 512)
    @Column(name = "TEXTO_ITBICADRURAL_CSW", length = 512)
    private String textoItbicadruralCsw;
    @Size(max = 512)
    @Column(name = "TEXTO_ITBIPESQURBANO_CSW", length = 512)
    private String textoItbipesqurbanoCsw;
    @Size(max = 512)
    @Column(name = "TEXTO_ITBIPESQRURAL_CSW", length = 512)
    private String textoItbipesqruralCsw;
    @Size(max = 512)
    @Column(name = "TEXTO_ITBIPESQCONTR_CSW", length = 512)
    private String textoItbipesqcontrCsw;
    @Size(max = 512)
    @Column(name = "TEXTO_ITBICADCONTR_CSW", length = 512)
    private String textoItbicadcontrCsw;
    @Size(max = 512)
    @Column(name = "TEXTO_CREDENCIAMENTO_CSW", length = 512)
    private String textoCredenciamentoCsw;
    @Size(max = 512)
    @Column(name = "TEXTO_ITBICREDENCIAMENTO_CSW", length = 512)
    private String textoItbicredenciamentoCsw;
    @Size(max = 15)
    @Column(name = "ID_ANALYTICS_CSW", length = 15)
    private String idAnalyticsCsw;
    @Size(max = 1)
    @Column(name = "ITBI_VLRREFCERTIDAO_CSW", length = 1)
    private String itbiVlrrefcertidaoCsw = "N";
    /**
     * Free text of up to 30 characters, stored and returned as given; no method here derives
     * anything from it.
     */
    @Size(max = 30)
    @Column(name = "ROTULOINSCIMOVEL_CSW", length = 30)
    private String rotuloinscimovelCsw;
    @Size(max = 480)
    @Column(name = "TEXTO_AUTENTICIDADECERTIDAO_CSW", length = 480)
    private String textoAutenticidadecertidaoCsw;
    @Size(max = 1)
    @Column(name = "EXIBE_CADASTRORURALITBI_CSW", length = 1)
    private String exibeCadastroruralitbiCsw = "S";
    @Size(max = 1)
    @Column(name = "EXIBE_DIVIDAS_CERTIDAONEG_CSW", length = 1)
    private String exibeDividasCertidaonegCsw = "S";
    @Size(max = 150)
    @Column(name = "TITULO_GUIA_ARRECADACAO_CSW", length = 150)
    private String tituloGuiaArrecadacaoCsw;
    @Size(max = 1)
    @Column(name = "EXIBE_VALORESVENAIS_CND_CSW ", length = 1)
    private String exibeValoresvenaisCndCsw = "S";
    @Column(name = "EXIBE_CADITBIURNANO_CSW ", length = 1)
    private String exibeCaditbiurbanoCsw = "S";
    @Column(name = "EXIBE_CADITBIRURAL_CSW ", length = 1)
    private String exibeCaditbiruralCsw = "S";
    @Column(name = "EXIBE_PESQITBIURNANO_CSW ", length = 1)
    private String exibePesqitbiurbanoCsw = "S";
    @Column(name = "EXIBE_PESQITBIRURAL_CSW ", length = 1)
    private String exibePesqitbiruralCsw = "S";
    @Column(name = "EXIBE_CADCNTITBI_CSW ", length = 1)
    private String exibeCadcntitbiCsw = "S";
    @Size(max = 512)
    @Column(name = "OBS_CADASTRO_IMOVEL_CSW ", length = 512)
    private String obsCadastroImovelCsw;
    @Size(max = 512)
    @Column(name = "OBS_CADASTRO_MOBIL_CSW ", length = 512)
    private String obsCadastroMobilCsw;
    @Size(max = 512)
    @Column(name = "OBS_CONTRIBUINTE_CSW ", length = 512)
    private String obsContribuinteCsw;
    @Size(max = 512)
    @Column(name = "OBS_CADASTRO_AGUA_CSW ", length = 512)
    private String obsCadastroAguaCsw;
    @Size(max = 512)
    @Column(name = "OBS_CADASTRO_RURAL_CSW ", length = 512)
    private String obsCadastroRuralCsw;
    @Size(max = 512)
    @Column(name = "OBS_CERTIDAO_CSW ", length = 512)
    private String obsCertidaoCsw;
    /**
     * The five EXIBE_CERTIDAO_POS flags (mobile, property, water, rural, taxpayer) start as "N",
     * unlike most display flags here, which start as "S". Each one has its own is/set...Checked
     * pair built on the "S" rule.
     */
    @Size(max = 1)
    @Column(name = "EXIBE_CERTIDAO_POS_MOBIL_CSW ", length = 1)
    private String exibeCertidaoPosMobilCsw = "N";
    @Size(max = 1)
    @Column(name = "EXIBE_CERTIDAO_POS_IMOVEL_CSW ", length = 1) 
    private String exibeCertidaoPosImovelCsw = "N";
    @Size(max = 1)
    @Column(name = "EXIBE_CERTIDAO_POS_AGUA_CSW ", length = 1) 
    private String exibeCertidaoPosAguaCsw = "N";
    @Size(max = 1)
    @Column(name = "EXIBE_CERTIDAO_POS_RURAL_CSW ", length = 1) 
    private String exibeCertidaoPosRuralCsw = "N";
    @Size(max = 1)
    @Column(name = "EXIBE_CERTIDAO_POS_CNT_CSW ", length = 1) 
    private String exibeCertidaoPosCntCsw = "N";    
    /**
     * The mapping declares this column non-nullable but the field has no initial value. Code that
     * creates a row with new must set it before persisting, and that includes objects built by the
     * constructors below.
     */
    @Column(name = "NRODIASCERTIDAONOVA_CSW", nullable = false)
    private Integer nrodiascertidaonovaCsw;
    @Size(max = 1)
    @Column(name = "EXIBE_CONSULTASOLO_CSW", length = 1)
    private String exibeConsultasoloCsw = "S";
    @Size(max = 512)
    @Column(name = "TEXTO_CONSULTASOLO_CSW", length = 512)
    private String textoConsultasoloCsw; 
    @Size(max = 1)
    @Column(name = "PERMITE_ITBI_DIVIDAVENCIDA_CSW", length = 1)
    private String permiteItbiDividavencidaCsw = "S";
    @Size(max = 1)
    @Column(name = "PERMITE_ITBI_PARCVENCER_CSW", length = 1)
    private String permiteItbiParcvencerCsw = "S";
    /**
     * Like the mobile code, it is read through a getter that returns the CADASTRO id when the
     * stored value is null.
     */
    @Size(max = 1)
    @Column(name = "TIPO_CONSULTA_RURAL_CSW", length = 1)
    private String tipoConsultaRuralCsw;
    @Size(max = 1)
    @Column(name = "BLOQUEAR_CND_CPFCNPJ_DEBITO_CSW", length = 1)
    private String bloquearCndCpfcnpjDebitoCsw = "N";
    @Size(max = 1)
    @Column(name = "EXIBETEXTOCND_CPFCNPJINEXIS_CSW", length = 1)
    private String exibetextocndCpfcnpjinexisCsw = "S";
    @Size(max = 1)
    @Column(name = "DEBITO_SELECIONA_GCOBRANCA_CSW", length = 1)
    private String debitoSelecionaGcobrancaCsw = "S";
    @Size(max = 1)
    @Column(name = "CONSULTAR_DIVIDA_PROTESTADA_CSW", length = 1)
    private String consultarDividaProtestadaCsw = "N";
    @Size(max = 1)
    @Column(name = "EXIBE_VVENAL_CERTEXISTENCIA_CSW", length = 1)
    private String exibeVvenalCertexistenciaCsw = "S";
    /**
     * Child of debitoSeleconaAjuizadaCsw. setDebitoSeleconaAjuizadaCswChecked(false) resets it to
     * "N", while checking the parent leaves it as it was.
     */
    @Size(max = 1)
    @Column(name = "DEBITO_SELEC_TODAS_AJUIZADA_CSW", length = 1)
    private String debitoSelecTodasAjuizadaCsw = "N";
    /**
     * Child of debitoSelecionaAtivaCsw and reset to "N" whenever that parent is cleared through
     * its boolean setter.
     */
    @Size(max = 1)
    @Column(name = "DEBITO_SELEC_TODAS_ATIVAS_CSW", length = 1)
    private String debitoSelecTodasAtivasCsw = "N";
    /**
     * Has no initial value. Both isSincronizarEmpresa and isAtivo read it, and setAtivo writes it,
     * so those two booleans always give the same answer for the same object.
     */
    @Column(name = "SINCRONIZAR_EMPRESA_CSW")
    @Size(max = 1)
    private String sincronizarEmpresaCsw;
    @Size(max = 1)
    @Column(name = "EXIBE_AUTENTICIDADE_ALVARA_CSW", length = 1)
    private String exibeAutenticidadeAlvaraCsw = "S";
    /**
     * Up to 40 characters whose content is left to callers. This class only asks whether it holds
     * any text at all, in hasRestricaoParcelasIPTU.
     */
    @Size(max = 40)
    @Column(name = "RESTRINGE_PARCELAS_IPTU_CSW", length = 40)
    private String restringeParcelasIptuCsw;
    @Size(max = 40)
    @Column(name = "RESTRINGE_PARCELAS_MBL_CSW", length = 40)
    private String restringeParcelasMblCsw;
    @Size(max = 1)
    @Column(name = "EXIBE_DIPAM_CSW", length = 1)
    private String exibeDipamCsw = "N";
    /**
     * No initial value. A null column reads as false through isExibeExerciciosVvenalCswChecked,
     * and the first call to that setter replaces null with "S" or "N".
     */
    @Size(max = 1)
    @Column(name = "EXIBE_EXERCICIOS_VVENAL_CSW")
    private String exibeExerciciosVvenalCsw;    
    @Column(name = "EMAIL_CSW")
    @Size(max = 60)
    private String emailCsw;
    /**
     * Child of debitoSelecionaExercicioCsw; it is forced to "N" when that parent is cleared
     * through setDebitoSelecionaExercicioCswChecked.
     */
    @Size(max = 1)
    @Column(name = "BLOQUEAR_PARCELAVENCIDAEXER_CSW", length = 1)
    private String bloquearParcelavencidaexecCsw = "N";
    /**
     * Child of debitoSelecionaAtivaCsw; it is forced to "N" when that parent is cleared through
     * setDebitoSelecionaAtivaCswChecked.
     */
    @Size(max = 1)
    @Column(name = "BLOQUEAR_PARCELAVENCIDAPARC_CSW", length = 1)
    private String bloquearParcelavencidaparcCsw = "N";
    @Size(max = 1)
    @Column(name = "EXIBE_VVENAL_CERTPOSITIVA_CSW", length = 1)
    private String exibeVvenalCertpositivaCsw = "S";
    @Size(max = 1)
    @Column(name = "EXIBE_DEBITOS_CERTPOSITIVA_CSW", length = 1)
    private String exibeDebitosCertpositivaCsw = "N";
    @Size(max = 1)
    @Column(name = "EXIBIR_CNAE_ALVARA_CSW", length = 1)
    private String exibeCnaeAlvaraCsw = "N";
    @Size(max = 1)
    @Column(name = "EXIBE_CAMPANHADOACAO_CSW", length = 1)
    private String exibeCampanhadoacaoCsw = "N";
    @Column(name = "DESATIVA_IMPR_LISTAGEM_IPTU_CSW")
    @Size(max = 1)
    private String desativaImprListagemIptuCsw;
    /**
     * Read with the opposite sense: isEsconderImpressaoAutenticidade is true only when this holds
     * "N". A null or "S" value means not hidden.
     */
    @Column(name = "EXIBE_IMP_AUTEN_CSW", length = 1)
    @Size(max = 1)
    private String exibeImpAutenCsw;   
    @Column(name = "DIAULTIMOVENCIMENTODEZEMBRO_CSW")
    private Integer diaultimovencimentodezembroCsw;
    /**
     * This field and the next two are the only settings filled by the four-argument constructor,
     * besides the key.
     */
    @Size(max = 50)
    @Column(name = "FILTRARDEBCERTIDAOPORTIPO_CSW", length = 50)
    private String filtrardebcertidaoportipoCsw;
    @Size(max = 50)
    @Column(name = "FILTRARDEBCONSULTAPORTIPO_CSW", length = 50)
    private String filtrardebconsultaportipoCsw;
    /**
     * Holds the debit types for which selection is allowed. isPermiteSelecaoPeloTipoDebito tests
     * membership with String.contains on this raw text, so the exact format callers store decides
     * what matches.
     */
    @Size(max = 50)
    @Column(name = "PERMITESELECDEBPORTIPO_CSW", length = 50)
    private String permiteselecdebportipoCsw;
    /**
     * Unlike most flags, an unset value counts as on. isCobrarCorrecaoItbiChecked returns true for
     * null or empty text, and only an explicit value other than "S" turns it off. The multa and
     * juros fields below follow the same rule.
     */
    @Size(max = 1)
    @Column(name = "COBRAR_CORRECAO_ITBI_CSW", length = 1)
    private String cobrarCorrecaoItbiCsw;
    @Size(max = 1)
    @Column(name = "COBRAR_MULTA_ITBI_CSW", length = 1)
    private String cobrarMultaItbiCsw;
    @Size(max = 1)
    @Column(name = "COBRAR_JUROS_ITBI_CSW", length = 1)
    private String cobrarJurosItbiCsw;
    /**
     * Read through isBloquearDataOperacaoItbiChecked, where null or empty counts as off, the
     * opposite default from the three cobrar fields above.
     */
    @Size(max = 1)
    @Column(name = "BLOQ_DT_OPER_ITBI_CSW", length = 1)
    private String bloquearDtOperacaoItbiCsw;
    @Size(max = 1)
    @Column(name = "BLOQ_DT_VENC_ITBI_CSW", length = 1)
    private String bloquearDtVencItbiCsw;
    @Column(name = "TIPO_PROTOCOLO_CSW")
    private Integer tipoProtocoloCsw;
    @Column(name = "NOTIFICACAO_EMAIL_EMPRESAS_CSW")
    @Size(max = 1024)
    private String notificacaoEmailEmpresasCsw;   
    @Column(name = "CAD_ESCRITORIO_EMPRESAS_CSW")
    @Size(max = 1)
    private String cadEscritorioEmpresasCsw;
    @Column(name = "EXIBE_ATUALIZA_IPTU_CSW")
    @Size(max = 1)
    private String exibeAtualizaIptuCsw;
    @Column(name = "EXIBE_HORARIO_FUNCIONAMENTO_CSW")
    @Size(max = 1)
    private String exibeHorarioFuncionamentoCsw;
    @Column(name = "BLOQ_ALVARA_DEBITOS_CSW")
    @Size(max = 1)
    private String bloqAlvaraDebitosCsw;
    @Column(name = "BLOQ_DESC_REFIS")
    @Size(max = 1)
    private String bloqDescRefis;
    /**
     * Inverted boolean: isFiltrarItbiPorCartorioChecked is true only for a stored "N", and its
     * setter writes "N" for true. A raw "S" therefore means unchecked.
     */
    @Column(name = "FILTRAR_ITBI_POR_CARTORIO_CSW")
    @Size(max = 1)
    private String filtrarItbiPorCartorioCsw;   
    @Column(name = "EXIGIR_ANEXO_ITBI_CSW")
    @Size(max = 1)
    private String anexoItbiCsw;
    @Column(name = "PERMITIR_CAD_CNT_CSW")
    @Size(max = 1)
    private String permitirCadCntCsw;
    @Column(name = "MENSAGEM_ANEXO_ITBI_CSW")
    @Size(max = 150)
    private String mensagemAnexoItbiCsw;
    @Column(name = "URL_BANCO_ANEXO_CSW")
    @Size(max = 150)
    private String urlBancoAnexoCsw;
    @Column(name = "CONSULTAR_DIV_MOBIL_SOCIO_CSW")
    @Size(max = 1)
    private String consultarDivMobilSocioCsw;
    @Column(name = "CONSULTAR_DIV_IPTU_SOCIO_CSW")
    @Size(max = 1)
    private String consultarDivIptuSocioCsw;
    /**
     * Writes COD_SET_IMOBIL_CSW, which setorImobil reads only as a read-only join column. To
     * relink the sector you set this code; an already loaded setorImobil keeps pointing at the old
     * row until the entity is reloaded or refreshed.
     */
    @Column(name = "COD_SET_IMOBIL_CSW")
    private Integer codSetImobilCsw;
    /**
     * Writes COD_ASU_IMOBIL_CSW, the read-only key half of assuntoImobil. It is also one of the
     * fields isTodasConfiguracoesImobilExistente requires to be non-null.
     */
    @Column(name = "COD_ASU_IMOBIL_CSW")
    private Integer codAsuImobilCsw;
    /**
     * Up to 4096 characters. isTodasConfiguracoesImobilExistente requires it to be non-empty, so
     * blank text leaves that configuration incomplete.
     */
    @Column(name = "PROT_DESC_IMOBIL_CSW") 
    @Size(max = 4096)
    private String protDescImobilCsw;
    /**
     * Writes COD_PTT_IMOBIL_CSW, which tipoProtocoloImobil reads alone, without the company
     * column.
     */
    @Column(name = "COD_PTT_IMOBIL_CSW")
    private Integer codPttImobilCsw;
    /**
     * Writes COD_PCR_IMOBIL_CSW, which together with the company code picks parecerImobil.
     */
    @Column(name = "COD_PCR_IMOBIL_CSW")
    private Integer codPcrImobilCsw;
    @Column(name = "BLOQ_PARC_VENCIDA_CSW")
    @Size(max = 1)
    private String bloqParcVencidaCsw;
    @Column(name = "EXIBE_ESCOLA_CSW")
    @Size(max = 1)
    private String exibeEscolaCsw;
    @Column(name = "DEB_ESCOLA_VENCIMENTO_CSW")
    private Date debEscolaVencimentoCsw;
    @Column(name = "EDITAR_VVENAL_ITBIRURAL_CSW")
    @Size(max = 1)
    private String editarVvenalItbiRuralCsw;
    @Column(name = "EXIB_SEG_VIA_AG_DIV_ATIVA_CSW")
    @Size(max = 1)
    private String exibSegViaAgDivAtivaCsw;
    @Column(name = "EDITAR_AREAS_ITBIURBANO_CSW")
    @Size(max = 1)
    private String editarAreasItbiUrbanoCsw;
    @Column(name = "EXIBE_AUT_ITBI_CSW")
    @Size(max = 1)
    private String exibeAutItbiCsw;
    @Column(name = "EDITAR_END_COMP_ITBI_CSW")
    @Size(max = 1)
    private String editarEnderecoCompradorItbiCsw;    
    @Column(name = "PERMITIR_COMPROVANTE_ITBI_CSW")
    @Size(max = 1)
    private String permitirComprovanteItbiCsw;
    @Column(name = "EXIGIR_INCRA_ITBI_RURAL_CSW")
    @Size(max = 1)
    private String exigirIncraItbiRuralCsw;
    /**
     * Integer code decoded by IsentoImuneItbi.get. getOcultarIsentoImune, getExibirIsento and
     * getExibirImune compare the decoded value with AMBOS, ISENTO and IMUNE respectively.
     */
    @Column(name = "BLOQ_ISENTO_IMUNE_ITBI_CSW")
    private Integer bloqIsentoImuneItbiCsw;
    @Size(max = 1)
    @Column(name = "IGNORAR_DEBITOS_SUSPENSOS_CND")
    private String ignorarDebitosSuspensosCnd;
    @Size(max = 1)
    @Column(name = "BLOQ_CND_SEMALVARA_CSW")
    private String bloqCndSemalvaraCsw;
    @Column(name = "PERMITIR_CONTA_AGUA_EMAIL_CSW")
    @Size(max = 1)
    private String permitirContaAguaEmailCsw;
    /**
     * Its setter stores both 0 and null as null, so this field never holds 0 once set through
     * setCodCemCsw.
     */
    @Column(name = "COD_CEM_CSW")
    private Integer codCemCsw;
    @Column(name = "DIG_VERIFICADOR_AGUA_CSW")
    private Byte digVerificadorAguaCsw;
    @Size(max = 1)
    @Column(name = "GERAR_CARNE_UFM_CSW")
    private String gerarCarneUfmCsw;
    @Size(max = 1)
    @Column(name = "BLOQ_DEBITOS_AGUA_MODCNT_CSW")
    private String bloqDebitosAguaModcntCsw;
    @Size(max = 512)    
    @Column(name = "TEXTO_ATUALIZAIMOVEL_CSW", length = 512)
    private String textoAtualizaimovelCsw;
    @Size(max = 1)    
    @Column(name = "EXIBE_IMOVEIS_ABERTURA_CSW")
    private String exibeImoveisAberturaCsw;
    @Size(max = 1)    
    @Column(name = "COBRANCAREG_PROPRIETARIO_CSW")
    private String cobrancaregProprietarioCsw;
    @Column(name = "DIAS_VENC_BOLETO_CSM")
    private Integer diasVencBoletoCsw;
    @Size(max = 1)
    @Column(name = "EXIBE_APENAS_ULT_ALVARA_CSW")
    private String exibeApenasUltAlvaraCsw;
    @Size(max = 1)
    @Column(name = "PERMITIR_CAD_SEM_CART_CSW")
    private String permitirCadSemCartCsw;
    @Size(max = 1)
    @Column(name = "EXIBE_FLOW_DOCS_CSW")
    private String exibeFlowDocsCsw; 
    @Size(max = 255)
    @Column(name = "LINK_FLOW_DOCS_CSW")
    private String linkFlowDocsCsw;
    @Column(name = "PERMITIR_ENVIO_CARNE_EMAIL_CSW")
    @Size(max = 1)
    private String permitirEnvioCarneEmailCsw;
    @Column(name = "EXIBE_AUT_OBRAS_CSW")
    @Size(max = 1)
    private String exibeAutObrasCsw;
    @Size(max = 1)
    @Column(name = "BLOQUEAR_CRED_ISS_CSW")
    private String bloquearCredIssCsw; 
    @Column(name = "PERMITE_EXIBIR_DADOS_ORGAOS")
    @Size(max = 1)
    private String permiteExibirDadosOrgaos;
    @Column(name = "BLOQ_PARC_ORIGEM_AJUIZADA_CSW")
    @Size(max = 1)
    private String bloqParcOrigemAjuizadaCsw;
    @Size(max = 1)
    @Column(name = "OCULTA_CAUSA_MORTIS_CSW")
    private String ocultaCausaMortisCsw; 
    @Size(max = 1)
    @Column(name = "LISTAR_ORDEM_ULT_FALEC_CSW")
    private String listarOrdemUltFalecCsw;   
    @Size(max = 1)
    @Column(name = "EXIBIR_IPTU_EXERCICIO_CSW")
    private String exibirIptuExercicioCsw;
    @Size(max = 1)
    @Column(name = "EXIBE_DIVIDA_ATIVA_CSW")
    private String exibeDividaAtivaCsw;
    @Size(max = 1)
    @Column(name = "TIPO_CONSULTA_AGUA_CSW", length = 1)
    private String tipoConsultaAguaCsw;
    @Size(max = 150)
    @Column(name = "PAGBANK_TOKEN_CSW")
    private String pagbankTokenCsw;
    @Size(max = 255)
    @Column(name = "URL_PORTALWEB_CSW")
    private String urlPortalwebCsw;
    @Size(max = 255)
    @Column(name = "URL_WEBSERVICE_CSW")
    private String urlWebserviceCsw;
    @Column(name = "EXIBE_ANEXOS_IMOBIL_CSW")
    private String exibeAnexosImobilCsw;
    @Size(max = 1)
    @Column(name = "PAGBANK_PROD_CSW")
    private String pagbankProdCsw;
    @Column(name = "GERAR_INSC_NFSE_CSW")
	private String gerarInscNfseCsw;
    /**
     * Writes COD_CAO_BBPAY_CSW, which together with COD_EMP_CSW selects convenioBBPayArrecadacao
     * through read-only join columns.
     */
    @Column(name = "COD_CAO_BBPAY_CSW")
	private Integer codCaoBBPayCsw;
    
    @Size(max = 1)
    @Column(name = "ATRIB_DADOS_COMP_IMOVEL_CSW")
    private String atribDadosCompImovelCsw;
    
    /**
     * Composite join on the company code plus COD_SET_IMOBIL_CSW. Both columns are insertable and
     * updatable false, so assigning this relation changes nothing in the row; the Integer code
     * fields do the writing.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSW", referencedColumnName = "COD_EMP_SET", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SET_IMOBIL_CSW", referencedColumnName = "COD_SET", insertable = false, updatable = false)})
    @ManyToOne
    private SeSetor setorImobil;
    /**
     * Read-only composite join on company code plus COD_ASU_IMOBIL_CSW; set codAsuImobilCsw to
     * change which subject is linked.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSW", referencedColumnName = "COD_EMP_ASU", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ASU_IMOBIL_CSW", referencedColumnName = "COD_ASU", insertable = false, updatable = false)})
    @ManyToOne
    private SeAssunto assuntoImobil;
    /**
     * Joined on COD_PTT_IMOBIL_CSW alone, with no company column, unlike the other links here. It
     * is read-only, so codPttImobilCsw is what gets written.
     */
    @JoinColumn(name = "COD_PTT_IMOBIL_CSW", referencedColumnName = "CODIGO_PTT", insertable = false, updatable = false)
    @ManyToOne
    private SeTipoprot tipoProtocoloImobil;
    /**
     * Mapped with optional = false and non-nullable join columns, yet still read-only, so
     * codPcrImobilCsw drives it. isTodasConfiguracoesImobilExistente counts a null value as
     * incomplete.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSW", referencedColumnName = "COD_EMP_PCR", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_PCR_IMOBIL_CSW", referencedColumnName = "COD_PCR", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private SeParecer parecerImobil; 
    /**
     * One-to-one over the company code and COD_CAO_BBPAY_CSW, both read-only, so codCaoBBPayCsw
     * controls which agreement row is linked.
     */
    @OneToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSW", referencedColumnName = "COD_EMP_CAO", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CAO_BBPAY_CSW", referencedColumnName = "COD_CAO", insertable = false, updatable = false)})
    private FiConvarrecadacao convenioBBPayArrecadacao; 
    
    /**
     * Inverse side: the child entity's grConfservicosweb field owns the foreign key, so each child
     * must point back to this object for the link to be stored. With CascadeType.ALL, persist,
     * merge, remove and refresh on this object reach every child in the set.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grConfservicosweb")
    private Set<GrConfservicoswebempresa> grConfservicoswebempresaSet;
    /**
     * Not persisted and never filled by JPA. A caller must populate it, keyed by each request
     * type's Short id, before isTodasConfiguracoesEmpresaExistentes can return true.
     */
    @Transient
    private Map<Short, GrConfservicoswebempresa> configuracoesAberturaEmpresas;

    /**
     * Stored and returned exactly as given; the setter does no range check, so null, zero or
     * negative values pass straight through.
     */
    @Column(name = "QTDDIASPIXVENCIDO_CSW")
    private Integer qtdDiasPixVencidoAceito;
    
	/**
	 * Its boolean pair is named isPermiteExibirDividasAtivasAjuizadasChecked and
	 * setPermiteExibirDividasAtivasAjuizadasChecked, where an unset value reads as false.
	 */
	@Column(name = "EXIBE_DIVIDA_ATIVA_AJUIZADA_CSW", nullable = true)
	@Size(max = 1)
	private String exibeDividasAtivasAjuizadasCsw;
	
	 public Integer getQtdDiasPixVencidoAceito() {
			return qtdDiasPixVencidoAceito;
		}

		public void setQtdDiasPixVencidoAceito(Integer qtdDiasPixVencidoAceito) {
			this.qtdDiasPixVencidoAceito = qtdDiasPixVencidoAceito;
		}

    /**
     * The no-argument constructor JPA uses to build loaded rows. It leaves the key null, so until
     * setCodEmpCsw runs, this instance equals any other keyless instance.
     */
    public GrConfservicosweb() {
    }

    /**
     * Builds an instance holding only the key and the three debit-type filters; the int company is
     * boxed into the Integer key. All other fields keep their initial values or null,
     * nrodiascertidaonovaCsw among them.
     */
    public GrConfservicosweb(int empresa, String filtrardebcertidaoportipo, String filtrardebconsultaportipo, String permiteselecdebportipo) {
        this.codEmpCsw = empresa;
        this.filtrardebcertidaoportipoCsw = filtrardebcertidaoportipo;
        this.filtrardebconsultaportipoCsw = filtrardebconsultaportipo;
        this.permiteselecdebportipoCsw = permiteselecdebportipo;
    }

    /**
     * Sets only the key. Useful where an object equal to the persisted row is enough, since equals
     * and hashCode look at nothing else.
     */
    public GrConfservicosweb(Integer codEmpCsw) {
        this.codEmpCsw = codEmpCsw;
    }

    public Integer getCodEmpCsw() {
        return codEmpCsw;
    }

    public void setCodEmpCsw(Integer codEmpCsw) {
        this.codEmpCsw = codEmpCsw;
    }

    public String getEstiloCsw() {
        return estiloCsw;
    }

    public void setEstiloCsw(String estiloCsw) {
        this.estiloCsw = estiloCsw;
    }

    public String getTipoConsultaCsw() {
        return tipoConsultaCsw;
    }

    public void setTipoConsultaCsw(String tipoConsultaCsw) {
        this.tipoConsultaCsw = tipoConsultaCsw;
    }
    
    /**
     * Decodes the raw code through TipoConsultaImovel.get. Because getTipoConsultaCsw has no
     * fallback, an empty column reaches get as null.
     */
    public TipoConsultaImovel getTipoConsultaImovel() {
        return TipoConsultaImovel.get(getTipoConsultaCsw());
    }

    /**
     * Stores the enum's id as the raw code. The argument must not be null, because getId() is
     * called on it before anything is stored.
     */
    public void setTipoConsultaImovel(TipoConsultaImovel tipoConsultaImovel) {
        this.setTipoConsultaCsw(tipoConsultaImovel.getId());
    }

    /**
     * getTipoConsultaMobilCsw never returns null, so get always receives either the stored code or
     * the CADASTRO id.
     */
    public TipoConsultaMobil getTipoConsultaMobil() {
        return TipoConsultaMobil.get(getTipoConsultaMobilCsw());
    }

    /**
     * Writes the enum's id through the raw setter; a null argument throws NullPointerException at
     * getId().
     */
    public void setTipoConsultaMobil(TipoConsultaMobil tipoConsultaMobil) {
        this.setTipoConsultaMobilCsw(tipoConsultaMobil.getId());
    }

    /**
     * Receives the stored rural code or, when that is null, the CADASTRO id from
     * getTipoConsultaRuralCsw.
     */
    public TipoConsultaRural getTipoConsultaRural() {
        return TipoConsultaRural.get(getTipoConsultaRuralCsw());
    }

    public void setTipoConsultaRural(TipoConsultaRural tipoConsultaRural) {
        this.setTipoConsultaRuralCsw(tipoConsultaRural.getId());
    }

    public String getLoginIncCsw() {
        return loginIncCsw;
    }

    public void setLoginIncCsw(String loginIncCsw) {
        this.loginIncCsw = loginIncCsw;
    }

    public Date getDtaIncCsw() {
        return dtaIncCsw;
    }

    public void setDtaIncCsw(Date dtaIncCsw) {
        this.dtaIncCsw = dtaIncCsw;
    }

    public String getLoginAltCsw() {
        return loginAltCsw;
    }

    public void setLoginAltCsw(String loginAltCsw) {
        this.loginAltCsw = loginAltCsw;
    }

    public Date getDtaAltCsw() {
        return dtaAltCsw;
    }

    public void setDtaAltCsw(Date dtaAltCsw) {
        this.dtaAltCsw = dtaAltCsw;
    }

    public String getItbiUrbanoAlteraProprCsw() {
        return itbiUrbanoAlteraProprCsw;
    }

    public void setItbiUrbanoAlteraProprCsw(String itbiUrbanoAlteraProprCsw) {
        this.itbiUrbanoAlteraProprCsw = itbiUrbanoAlteraProprCsw;
    }

    /**
     * Pattern for the boolean readers: "S".equals(value) is null-safe, so null, "", "N" or any
     * other text reads as false, and only an exact uppercase "S" reads as true.
     */
    public boolean isItbiUrbanoAlteraProprCswChecked() {
        return "S".equals(this.getItbiUrbanoAlteraProprCsw());
    }

    /**
     * Pattern for the boolean writers: true stores "S" and false stores "N", never null, so after
     * any such call the raw getter returns one of those two letters.
     */
    public void setItbiUrbanoAlteraProprCswChecked(boolean checked) {
        this.setItbiUrbanoAlteraProprCsw(checked ? "S" : "N");
    }

    public String getItbiUrbanoVvenalatualCsw() {
        return itbiUrbanoVvenalatualCsw;
    }

    public void setItbiUrbanoVvenalatualCsw(String itbiUrbanoVvenalatualCsw) {
        this.itbiUrbanoVvenalatualCsw = itbiUrbanoVvenalatualCsw;
    }

    public boolean isItbiUrbanoVvenalatualCswChecked() {
        return "S".equals(this.getItbiUrbanoVvenalatualCsw());
    }

    public void setItbiUrbanoVvenalatualCswChecked(boolean checked) {
        this.setItbiUrbanoVvenalatualCsw(checked ? "S" : "N");
    }

    public String getDebitoSeleconaAjuizadaCsw() {
        return debitoSeleconaAjuizadaCsw;
    }

    public void setDebitoSeleconaAjuizadaCsw(String debitoSeleconaAjuizadaCsw) {
        this.debitoSeleconaAjuizadaCsw = debitoSeleconaAjuizadaCsw;
    }

    public String getDebitoSelecionaExercicioCsw() {
        return debitoSelecionaExercicioCsw;
    }

    public void setDebitoSelecionaExercicioCsw(String debitoSelecionaExercicioCsw) {
        this.debitoSelecionaExercicioCsw = debitoSelecionaExercicioCsw;
    }

    public String getDebitoSelecionaAtivaCsw() {
        return debitoSelecionaAtivaCsw;
    }

    public void setDebitoSelecionaAtivaCsw(String debitoSelecionaAtivaCsw) {
        this.debitoSelecionaAtivaCsw = debitoSelecionaAtivaCsw;
    }

    public String getExibeItbiCsw() {
        return exibeItbiCsw;
    }

    public void setExibeItbiCsw(String exibeItbiCsw) {
        this.exibeItbiCsw = exibeItbiCsw;
    }

    public String getExibeConsultaautenticidadeCsw() {
        return exibeConsultaautenticidadeCsw;
    }

    public void setExibeConsultaautenticidadeCsw(String exibeConsultaautenticidadeCsw) {
        this.exibeConsultaautenticidadeCsw = exibeConsultaautenticidadeCsw;
    }

    public String getExibeNfseCsw() {
        return exibeNfseCsw;
    }

    public void setExibeNfseCsw(String exibeNfseCsw) {
        this.exibeNfseCsw = exibeNfseCsw;
    }

    public String getExibeAberturaempresasCsw() {
        return exibeAberturaempresasCsw;
    }

    public void setExibeAberturaempresasCsw(String exibeAberturaempresasCsw) {
        this.exibeAberturaempresasCsw = exibeAberturaempresasCsw;
    }

    public String getExibeCredenciamentoCsw() {
        return exibeCredenciamentoCsw;
    }

    public void setExibeCredenciamentoCsw(String exibeCredenciamentoCsw) {
        this.exibeCredenciamentoCsw = exibeCredenciamentoCsw;
    }

    public boolean isDebitoSeleconaAjuizadaCswChecked() {
        return "S".equals(this.getDebitoSeleconaAjuizadaCsw());
    }

    /**
     * The parent is written first. Only on false is the dependent "select all filed" flag also
     * reset, so unchecking the parent cannot leave its child on. Example: parent "S", child "S",
     * call with false, and both become "N".
     */
    public void setDebitoSeleconaAjuizadaCswChecked(boolean checked) {
        this.setDebitoSeleconaAjuizadaCsw(checked ? "S" : "N");
        if (!checked) {
            this.setDebitoSelecTodasAjuizadaCswChecked(checked);
        }
    }

    public boolean isDebitoSelecionaAtivaCswChecked() {
        return "S".equals(this.getDebitoSelecionaAtivaCsw());
    }

    /**
     * On false, three dependents are reset in a fixed order after the parent itself: blocking of
     * overdue installments, the per-debt select-all flag and the select-all-active flag. Calling
     * it with true only writes the parent.
     */
    public void setDebitoSelecionaAtivaCswChecked(boolean checked) {
        this.setDebitoSelecionaAtivaCsw(checked ? "S" : "N");
        if (!checked) {
            this.setBloquearParcelavencidaparcCswChecked(checked);
            this.setDebitoSelecionatodasAtivaPorDividaCswChecked(checked);
            this.setDebitoSelecTodasAtivasCswChecked(checked);
        }
    }

    public boolean isDebitoSelecionaExercicioCswChecked() {
        return "S".equals(this.getDebitoSelecionaExercicioCsw());
    }

    /**
     * Clearing this parent also writes "N" into bloquearParcelavencidaexecCsw; setting it to true
     * leaves that child as it was.
     */
    public void setDebitoSelecionaExercicioCswChecked(boolean checked) {
        this.setDebitoSelecionaExercicioCsw(checked ? "S" : "N");
        if (!checked) {
            this.setBloquearParcelavencidaexecCswChecked(checked);
        }
    }

    public String getDebitoSelecionatodasAtivaCsw() {
        return debitoSelecionatodasAtivaCsw;
    }

    public void setDebitoSelecionatodasAtivaCsw(String debitoSelecionatodasAtivaCsw) {
        this.debitoSelecionatodasAtivaCsw = debitoSelecionatodasAtivaCsw;
    }

    /**
     * Reads the debitoSelecionatodasAtivaCsw field under a longer boolean name. The select-active
     * cascade above reaches this field through the matching setter.
     */
    public boolean isDebitoSelecionatodasAtivaPorDividaCswChecked() {
        return "S".equals(this.getDebitoSelecionatodasAtivaCsw());
    }

    public void setDebitoSelecionatodasAtivaPorDividaCswChecked(boolean checked) {
        this.setDebitoSelecionatodasAtivaCsw(checked ? "S" : "N");
    }

    public String getTextoPginicialCsw() {
        return textoPginicialCsw;
    }

    public void setTextoPginicialCsw(String textoPginicialCsw) {
        this.textoPginicialCsw = textoPginicialCsw;
    }

    public String getTextoItbiinicialCsw() {
        return textoItbiinicialCsw;
    }

    public void setTextoItbiinicialCsw(String textoItbiinicialCsw) {
        this.textoItbiinicialCsw = textoItbiinicialCsw;
    }

    public String getTextoItbicadurbanoCsw() {
        return textoItbicadurbanoCsw;
    }

    public void setTextoItbicadurbanoCsw(String textoItbicadurbanoCsw) {
        this.textoItbicadurbanoCsw = textoItbicadurbanoCsw;
    }

    public String getTextoItbicadruralCsw() {
        return textoItbicadruralCsw;
    }

    public void setTextoItbicadruralCsw(String textoItbicadruralCsw) {
        this.textoItbicadruralCsw = textoItbicadruralCsw;
    }

    public String getTextoItbipesqurbanoCsw() {
        return textoItbipesqurbanoCsw;
    }

    public void setTextoItbipesqurbanoCsw(String textoItbipesqurbanoCsw) {
        this.textoItbipesqurbanoCsw = textoItbipesqurbanoCsw;
    }

    public String getTextoItbipesqruralCsw() {
        return textoItbipesqruralCsw;
    }

    public void setTextoItbipesqruralCsw(String textoItbipesqruralCsw) {
        this.textoItbipesqruralCsw = textoItbipesqruralCsw;
    }

    public String getTextoItbipesqcontrCsw() {
        return textoItbipesqcontrCsw;
    }

    public void setTextoItbipesqcontrCsw(String textoItbipesqcontrCsw) {
        this.textoItbipesqcontrCsw = textoItbipesqcontrCsw;
    }

    public String getTextoItbicadcontrCsw() {
        return textoItbicadcontrCsw;
    }

    public void setTextoItbicadcontrCsw(String textoItbicadcontrCsw) {
        this.textoItbicadcontrCsw = textoItbicadcontrCsw;
    }

    public String getTextoItbicredenciamentoCsw() {
        return textoItbicredenciamentoCsw;
    }

    public void setTextoItbicredenciamentoCsw(String textoItbicredenciamentoCsw) {
        this.textoItbicredenciamentoCsw = textoItbicredenciamentoCsw;
    }

    public String getTextoCredenciamentoCsw() {
        return textoCredenciamentoCsw;
    }

    public void setTextoCredenciamentoCsw(String textoCredenciamentoCsw) {
        this.textoCredenciamentoCsw = textoCredenciamentoCsw;
    }

    public String getIdAnalyticsCsw() {
        return idAnalyticsCsw;
    }

    public void setIdAnalyticsCsw(String idAnalyticsCsw) {
        this.idAnalyticsCsw = idAnalyticsCsw;
    }

    public String getExibeCaditbiurbanoCsw() {
        return exibeCaditbiurbanoCsw;
    }

    public void setExibeCaditbiurbanoCsw(String exibeCaditbiurbanoCsw) {
        this.exibeCaditbiurbanoCsw = exibeCaditbiurbanoCsw;
    }

    public String getExibeCaditbiruralCsw() {
        return exibeCaditbiruralCsw;
    }

    public void setExibeCaditbiruralCsw(String exibeCaditbiruralCsw) {
        this.exibeCaditbiruralCsw = exibeCaditbiruralCsw;
    }

    public String getExibePesqitbiurbanoCsw() {
        return exibePesqitbiurbanoCsw;
    }

    public void setExibePesqitbiurbanoCsw(String exibePesqitbiurbanoCsw) {
        this.exibePesqitbiurbanoCsw = exibePesqitbiurbanoCsw;
    }

    public String getExibePesqitbiruralCsw() {
        return exibePesqitbiruralCsw;
    }

    public void setExibePesqitbiruralCsw(String exibePesqitbiruralCsw) {
        this.exibePesqitbiruralCsw = exibePesqitbiruralCsw;
    }

    public String getExibeCadcntitbiCsw() {
        return exibeCadcntitbiCsw;
    }

    public void setExibeCadcntitbiCsw(String exibeCadcntitbiCsw) {
        this.exibeCadcntitbiCsw = exibeCadcntitbiCsw;
    }

    public String getExibeConsultasoloCsw() {
        return exibeConsultasoloCsw;
    }

    public void setExibeConsultasoloCsw(String exibeConsultasoloCsw) {
        this.exibeConsultasoloCsw = exibeConsultasoloCsw;
    }

    public String getTextoConsultasoloCsw() {
        return textoConsultasoloCsw;
    }

    public void setTextoConsultasoloCsw(String textoConsultasoloCsw) {
        this.textoConsultasoloCsw = textoConsultasoloCsw;
    }

    public boolean isExibeItbiCswChecked() {
        return "S".equals(this.getExibeItbiCsw());
    }

    public void setExibeItbiCswChecked(boolean checked) {
        this.setExibeItbiCsw(checked ? "S" : "N");
    }

    public boolean isExibeConsultasoloCswChecked() {
        return "S".equals(this.getExibeConsultasoloCsw());
    }

    public void setExibeConsultasoloCswChecked(boolean checked) {
        this.setExibeConsultasoloCsw(checked ? "S" : "N");
    }

    public boolean isExibeConsultaautenticidadeCswChecked() {
        return "S".equals(this.getExibeConsultaautenticidadeCsw());
    }

    public void setExibeConsultaautenticidadeCswChecked(boolean checked) {
        this.setExibeConsultaautenticidadeCsw(checked ? "S" : "N");
    }

    public boolean isExibeNfseCswChecked() {
        return "S".equals(this.getExibeNfseCsw());
    }

    public void setExibeNfseCswChecked(boolean checked) {
        this.setExibeNfseCsw(checked ? "S" : "N");
    }

    public boolean isExibeAberturaempresasCswChecked() {
        return "S".equals(this.getExibeAberturaempresasCsw());
    }

    public void setExibeAberturaempresasCswChecked(boolean checked) {
        this.setExibeAberturaempresasCsw(checked ? "S" : "N");
    }

    public boolean isExibeCredenciamentoCswChecked() {
        return "S".equals(this.getExibeCredenciamentoCsw());
    }

    public void setExibeCredenciamentoCswChecked(boolean checked) {
        this.setExibeCredenciamentoCsw(checked ? "S" : "N");
    }

    public String getItbiVlrrefcertidaoCsw() {
        return itbiVlrrefcertidaoCsw;
    }

    public void setItbiVlrrefcertidaoCsw(String itbiVlrrefcertidaoCsw) {
        this.itbiVlrrefcertidaoCsw = itbiVlrrefcertidaoCsw;
    }

    public boolean isItbiVlrrefcertidaoCswChecked() {
        return "S".equals(this.getItbiVlrrefcertidaoCsw());
    }

    public void setItbiVlrrefcertidaoCswChecked(boolean checked) {
        this.setItbiVlrrefcertidaoCsw(checked ? "S" : "N");
    }

    public String getExibeCadastroruralitbiCsw() {
        return exibeCadastroruralitbiCsw;
    }

    public void setExibeCadastroruralitbiCsw(String exibeCadastroruralitbiCsw) {
        this.exibeCadastroruralitbiCsw = exibeCadastroruralitbiCsw;
    }

    public boolean isExibeCadastroruralitbiCswChecked() {
        return "S".equals(this.getExibeCadastroruralitbiCsw());
    }

    public void setExibeCadastroruralitbiCswChecked(boolean checked) {
        this.setExibeCadastroruralitbiCsw(checked ? "S" : "N");
    }

    public String getRotuloinscimovelCsw() {
        return rotuloinscimovelCsw;
    }

    public void setRotuloinscimovelCsw(String rotuloinscimovelCsw) {
        this.rotuloinscimovelCsw = rotuloinscimovelCsw;
    }

    public String getTextoAutenticidadecertidaoCsw() {
        return textoAutenticidadecertidaoCsw;
    }

    public void setTextoAutenticidadecertidaoCsw(String textoAutenticidadecertidaoCsw) {
        this.textoAutenticidadecertidaoCsw = textoAutenticidadecertidaoCsw;
    }

    public String getExibeDividasCertidaonegCsw() {
        return exibeDividasCertidaonegCsw;
    }

    public void setExibeDividasCertidaonegCsw(String exibeDividasCertidaonegCsw) {
        this.exibeDividasCertidaonegCsw = exibeDividasCertidaonegCsw;
    }

    public boolean isExibeDividasCertidaonegCswChecked() {
        return "S".equals(this.getExibeDividasCertidaonegCsw());
    }

    public void setExibeDividasCertidaonegCswChecked(boolean checked) {
        this.setExibeDividasCertidaonegCsw(checked ? "S" : "N");
    }

    public String getTituloGuiaArrecadacaoCsw() {
        return tituloGuiaArrecadacaoCsw;
    }

    public void setTituloGuiaArrecadacaoCsw(String tituloGuiaArrecadacaoCsw) {
        this.tituloGuiaArrecadacaoCsw = tituloGuiaArrecadacaoCsw;
    }

    /**
     * Fallback on read only. Example: for a row with a null column this returns CADASTRO's id, but
     * the field, and so the value written on save, stays null until a setter stores something.
     */
    public String getTipoConsultaMobilCsw() {
        return tipoConsultaMobilCsw == null?TipoConsultaMobil.CADASTRO.getId():tipoConsultaMobilCsw;
    }

    public void setTipoConsultaMobilCsw(String tipoConsultaMobilCsw) {
        this.tipoConsultaMobilCsw = tipoConsultaMobilCsw;
    }

    /**
     * Same read-only fallback as the mobile code: null becomes the rural CADASTRO id here, and the
     * stored field keeps its null.
     */
    public String getTipoConsultaRuralCsw() {
        return tipoConsultaRuralCsw == null?TipoConsultaRural.CADASTRO.getId():tipoConsultaRuralCsw;
    }

    public void setTipoConsultaRuralCsw(String tipoConsultaRuralCsw) {
        this.tipoConsultaRuralCsw = tipoConsultaRuralCsw;
    }

    public String getExibeValoresvenaisCndCsw() {
        return exibeValoresvenaisCndCsw;
    }

    public void setExibeValoresvenaisCndCsw(String exibeValoresvenaisCndCsw) {
        this.exibeValoresvenaisCndCsw = exibeValoresvenaisCndCsw;
    }
    
    public String getBloqDebitosAguaModcntCsw() {
        return bloqDebitosAguaModcntCsw;
    }

    public void setBloqDebitosAguaModcntCsw(String exibeDebitosAguaCsw) {
        this.bloqDebitosAguaModcntCsw = exibeDebitosAguaCsw;
    }

    public boolean isExibeValoresvenaisCndCswChecked() {
        return "S".equals(this.getExibeValoresvenaisCndCsw());
    }

    public void setExibeValoresvenaisCndCswChecked(boolean checked) {
        this.setExibeValoresvenaisCndCsw(checked ? "S" : "N");
    }

    public boolean isExibeCaditbiurbanoCswChecked() {
        return "S".equals(this.getExibeCaditbiurbanoCsw());
    }

    public void setExibeCaditbiurbanoCswChecked(boolean checked) {
        this.setExibeCaditbiurbanoCsw(checked ? "S" : "N");
    }

    public boolean isExibeCaditbiruralCswChecked() {
        return "S".equals(this.getExibeCaditbiruralCsw());
    }

    public void setExibeCaditbiruralCswChecked(boolean checked) {
        this.setExibeCaditbiruralCsw(checked ? "S" : "N");
    }

    public boolean isExibePesqitbiurbanoCswChecked() {
        return "S".equals(this.getExibePesqitbiurbanoCsw());
    }

    public void setExibePesqitbiurbanoCswChecked(boolean checked) {
        this.setExibePesqitbiurbanoCsw(checked ? "S" : "N");
    }

    public boolean isExibePesqitbiruralCswChecked() {
        return "S".equals(this.getExibePesqitbiruralCsw());
    }

    public void setExibePesqitbiruralCswChecked(boolean checked) {
        this.setExibePesqitbiruralCsw(checked ? "S" : "N");
    }

    public boolean isExibeCadcntitbiCswChecked() {
        return "S".equals(this.getExibeCadcntitbiCsw());
    }

    public void setExibeCadcntitbiCswChecked(boolean checked) {
        this.setExibeCadcntitbiCsw(checked ? "S" : "N");
    }

    public String getObsCadastroImovelCsw() {
        return obsCadastroImovelCsw;
    }

    public void setObsCadastroImovelCsw(String obsCadastroImovelCsw) {
        this.obsCadastroImovelCsw = obsCadastroImovelCsw;
    }

    public String getObsCadastroMobilCsw() {
        return obsCadastroMobilCsw;
    }

    public void setObsCadastroMobilCsw(String obsCadastroMobilCsw) {
        this.obsCadastroMobilCsw = obsCadastroMobilCsw;
    }

    public String getObsContribuinteCsw() {
        return obsContribuinteCsw;
    }

    public void setObsContribuinteCsw(String obsContribuinteCsw) {
        this.obsContribuinteCsw = obsContribuinteCsw;
    }

    public String getObsCadastroAguaCsw() {
        return obsCadastroAguaCsw;
    }

    public void setObsCadastroAguaCsw(String obsCadastroAguaCsw) {
        this.obsCadastroAguaCsw = obsCadastroAguaCsw;
    }

    public String getObsCadastroRuralCsw() {
        return obsCadastroRuralCsw;
    }

    public void setObsCadastroRuralCsw(String obsCadastroRuralCsw) {
        this.obsCadastroRuralCsw = obsCadastroRuralCsw;
    }

    public String getObsCertidaoCsw() {
        return obsCertidaoCsw;
    }

    public void setObsCertidaoCsw(String obsCertidaoCsw) {
        this.obsCertidaoCsw = obsCertidaoCsw;
    }

    public String getExibeCertidaoPosMobilCsw() {
        return exibeCertidaoPosMobilCsw;
    }

    public void setExibeCertidaoPosMobilCsw(String exibeCertidaoPosMobilCsw) {
        this.exibeCertidaoPosMobilCsw = exibeCertidaoPosMobilCsw;
    }

    public String getExibeCertidaoPosImovelCsw() {
        return exibeCertidaoPosImovelCsw;
    }

    public void setExibeCertidaoPosImovelCsw(String exibeCertidaoPosImovelCsw) {
        this.exibeCertidaoPosImovelCsw = exibeCertidaoPosImovelCsw;
    }
 
    public String getExibeCertidaoPosAguaCsw() {
        return exibeCertidaoPosAguaCsw;
    }

    public void setExibeCertidaoPosAguaCsw(String exibeCertidaoPosAguaCsw) {
        this.exibeCertidaoPosAguaCsw = exibeCertidaoPosAguaCsw;
    }

    public String getExibeCertidaoPosRuralCsw() {
        return exibeCertidaoPosRuralCsw;
    }

    public void setExibeCertidaoPosRuralCsw(String exibeCertidaoPosRuralCsw) {
        this.exibeCertidaoPosRuralCsw = exibeCertidaoPosRuralCsw;
    }

    public String getExibeCertidaoPosCntCsw() {
        return exibeCertidaoPosCntCsw;
    }

    public void setExibeCertidaoPosCntCsw(String exibeCertidaoPosCntCsw) {
        this.exibeCertidaoPosCntCsw = exibeCertidaoPosCntCsw;
    }

    public boolean isExibeCertidaoPosImovelCswChecked() {
        return "S".equals(this.getExibeCertidaoPosImovelCsw());
    }

    public void setExibeCertidaoPosImovelCswChecked(boolean checked) {
        this.setExibeCertidaoPosImovelCsw(checked ? "S" : "N");
    }

    public boolean isExibeCertidaoPosMobilCswChecked() {
        return "S".equals(this.getExibeCertidaoPosMobilCsw());
    }

    public void setExibeCertidaoPosMobilCswChecked(boolean checked) {
        this.setExibeCertidaoPosMobilCsw(checked ? "S" : "N");
    }
 
    public boolean isExibeCertidaoPosAguaCswChecked() {
        return "S".equals(this.getExibeCertidaoPosAguaCsw());
    }

    public void setExibeCertidaoPosAguaCswChecked(boolean checked) {
        this.setExibeCertidaoPosAguaCsw(checked ? "S" : "N");
    }

    public boolean isExibeCertidaoPosRuralCswChecked() {
        return "S".equals(this.getExibeCertidaoPosRuralCsw());
    }

    public void setExibeCertidaoPosRuralCswChecked(boolean checked) {
        this.setExibeCertidaoPosRuralCsw(checked ? "S" : "N");
    }

    public boolean isExibeCertidaoPosCntCswChecked() {
        return "S".equals(this.getExibeCertidaoPosCntCsw());
    }

    public void setExibeCertidaoPosCntCswChecked(boolean checked) {
        this.setExibeCertidaoPosCntCsw(checked ? "S" : "N");
    }    
 
    public Integer getNrodiascertidaonovaCsw() {
        return nrodiascertidaonovaCsw;
    }

    public void setNrodiascertidaonovaCsw(Integer nrodiascertidaonovaCsw) {
        this.nrodiascertidaonovaCsw = nrodiascertidaonovaCsw;
    }

    public String getPermiteItbiDividavencidaCsw() {
        return permiteItbiDividavencidaCsw;
    }

    public void setPermiteItbiDividavencidaCsw(String permiteItbiDividavencidaCsw) {
        this.permiteItbiDividavencidaCsw = permiteItbiDividavencidaCsw;
    }

    public boolean isPermiteItbiDividavencidaCswChecked() {
        return "S".equals(this.getPermiteItbiDividavencidaCsw());
    }

    public void setPermiteItbiDividavencidaCswChecked(boolean checked) {
        this.setPermiteItbiDividavencidaCsw(checked ? "S" : "N");
    }

    public String getPermiteItbiParcvencerCsw() {
        return permiteItbiParcvencerCsw;
    }

    public void setPermiteItbiParcvencerCsw(String permiteItbiParvencerCsw) {
        this.permiteItbiParcvencerCsw = permiteItbiParvencerCsw;
    }

    public boolean isPermiteItbiParcvencerCswChecked() {
        return "S".equals(this.getPermiteItbiParcvencerCsw());
    }

    public void setPermiteItbiParcvencerCswChecked(boolean checked) {
        this.setPermiteItbiParcvencerCsw(checked ? "S" : "N");
    }

    public String getBloquearCndCpfcnpjDebitoCsw() {
        return bloquearCndCpfcnpjDebitoCsw;
    }

    public void setBloquearCndCpfcnpjDebitoCsw(String bloquearCndCpfcnpjDebitoCsw) {
        this.bloquearCndCpfcnpjDebitoCsw = bloquearCndCpfcnpjDebitoCsw;
    }

    public boolean isBloquearCndCpfcnpjDebitoCswChecked() {
        return "S".equals(this.getBloquearCndCpfcnpjDebitoCsw());
    }

    public void setBloquearCndCpfcnpjDebitoCswChecked(boolean checked) {
        this.setBloquearCndCpfcnpjDebitoCsw(checked ? "S" : "N");
    }

    public String getExibetextocndCpfcnpjinexisCsw() {
        return exibetextocndCpfcnpjinexisCsw;
    }

    public void setExibetextocndCpfcnpjinexisCsw(String exibetextocndCpfcnpjinexisCsw) {
        this.exibetextocndCpfcnpjinexisCsw = exibetextocndCpfcnpjinexisCsw;
    }

    public boolean isExibetextocndCpfcnpjinexisCswChecked() {
        return "S".equals(this.getExibetextocndCpfcnpjinexisCsw());
    }

    public void setExibetextocndCpfcnpjinexisCswChecked(boolean checked) {
        this.setExibetextocndCpfcnpjinexisCsw(checked ? "S" : "N");
    }

    public String getDebitoSelecionaGcobrancaCsw() {
        return debitoSelecionaGcobrancaCsw;
    }

    public void setDebitoSelecionaGcobrancaCsw(String debitoSelecionaGcobrancaCsw) {
        this.debitoSelecionaGcobrancaCsw = debitoSelecionaGcobrancaCsw;
    }

    public boolean isDebitoSelecionaGcobrancaCswChecked() {
        return "S".equals(this.getDebitoSelecionaGcobrancaCsw());
    }

    public void setDebitoSelecionaGcobrancaCswChecked(boolean checked) {
        this.setDebitoSelecionaGcobrancaCsw(checked ? "S" : "N");
    }

    public String getConsultarDividaProtestadaCsw() {
        return consultarDividaProtestadaCsw;
    }

    public void setConsultarDividaProtestadaCsw(String consultarDividaProtestadaCsw) {
        this.consultarDividaProtestadaCsw = consultarDividaProtestadaCsw;
    }

    public boolean isConsultarDividaProtestadaCswChecked() {
        return "S".equals(this.getConsultarDividaProtestadaCsw());
    }

    public void setConsultarDividaProtestadaCswChecked(boolean checked) {
        this.setConsultarDividaProtestadaCsw(checked ? "S" : "N");
    }

    public String getExibeVvenalCertexistenciaCsw() {
        return exibeVvenalCertexistenciaCsw;
    }

    public void setExibeVvenalCertexistenciaCsw(String exibeVvenalCertexistenciaCsw) {
        this.exibeVvenalCertexistenciaCsw = exibeVvenalCertexistenciaCsw;
    }

    public boolean isExibeVvenalCertexistenciaCswChecked() {
        return "S".equals(this.getExibeVvenalCertexistenciaCsw());
    }

    public void setExibeVvenalCertexistenciaCswChecked(boolean checked) {
        this.setExibeVvenalCertexistenciaCsw(checked ? "S" : "N");
    }

    /**
     * Reads the field directly instead of through its getter, with the same null-safe "S" rule as
     * the other readers.
     */
    public boolean isExibeExerciciosVvenalCswChecked() {
        return "S".equals(exibeExerciciosVvenalCsw);
    }

    public void setExibeExerciciosVvenalCswChecked(boolean checked) {
        this.exibeExerciciosVvenalCsw = checked ? "S" : "N";
    }

    public String getDebitoSelecTodasAjuizadaCsw() {
        return debitoSelecTodasAjuizadaCsw;
    }

    public void setDebitoSelecTodasAjuizadaCsw(String debitoSelecTodasAjuizadaCsw) {
        this.debitoSelecTodasAjuizadaCsw = debitoSelecTodasAjuizadaCsw;
    }

    public boolean isDebitoSelecTodasAjuizadaCswChecked() {
        return "S".equals(this.getDebitoSelecTodasAjuizadaCsw());
    }

    public void setDebitoSelecTodasAjuizadaCswChecked(boolean checked) {
        this.setDebitoSelecTodasAjuizadaCsw(checked ? "S" : "N");
    }

    public String getDebitoSelecTodasAtivasCsw() {
        return debitoSelecTodasAtivasCsw;
    }

    public void setDebitoSelecTodasAtivasCsw(String debitoSelecTodasAtivasCsw) {
        this.debitoSelecTodasAtivasCsw = debitoSelecTodasAtivasCsw;
    }

    public boolean isDebitoSelecTodasAtivasCswChecked() {
        return "S".equals(this.getDebitoSelecTodasAtivasCsw());
    }

    public void setDebitoSelecTodasAtivasCswChecked(boolean checked) {
        this.setDebitoSelecTodasAtivasCsw(checked ? "S" : "N");
    }

    /**
     * Returns the mapped collection itself, so adding or removing entries changes what cascades on
     * the next persist or merge.
     */
    public Set<GrConfservicoswebempresa> getGrConfservicoswebempresaSet() {
        return grConfservicoswebempresaSet;
    }

    /**
     * Replaces the whole collection reference. Children in the new set still need their own
     * back-reference to this object, since they own the link.
     */
    public void setGrConfservicoswebempresaSet(Set<GrConfservicoswebempresa> grConfservicoswebempresaSet) {
        this.grConfservicoswebempresaSet = grConfservicoswebempresaSet;
    }

    public String getSincronizarEmpresaCsw() {
        return sincronizarEmpresaCsw;
    }

    public void setSincronizarEmpresaCsw(String sincronizarEmpresaCsw) {
        this.sincronizarEmpresaCsw = sincronizarEmpresaCsw;
    }

    /**
     * Same answer as isAtivo: true only when the stored value is exactly "S", false for null or
     * any other text.
     */
    public boolean isSincronizarEmpresa() {
        return sincronizarEmpresaCsw != null && "S".equals(sincronizarEmpresaCsw);
    }

    public boolean isAtivo() {
        return "S".equals(this.getSincronizarEmpresaCsw());
    }

    /**
     * Writes sincronizarEmpresaCsw, so this setter and isSincronizarEmpresa describe the same
     * stored value.
     */
    public void setAtivo(boolean checked) {
        this.setSincronizarEmpresaCsw(checked ? "S" : "N");
    }

    public String getExibeAutenticidadeAlvaraCsw() {
        return exibeAutenticidadeAlvaraCsw;
    }

    public void setExibeAutenticidadeAlvaraCsw(String exibeAutenticidadeAlvaraCsw) {
        this.exibeAutenticidadeAlvaraCsw = exibeAutenticidadeAlvaraCsw;
    }

    /**
     * One of the four flags behind isExibeAutenticidadeDocumentos. It starts as "S" on new
     * instances.
     */
    public boolean isExibeAutenticidadeAlvaraCswChecked() {
        return "S".equals(this.getExibeAutenticidadeAlvaraCsw());
    }
    
    public void setExibeAutenticidadeAlvaraCswChecked(boolean checked) {
        this.setExibeAutenticidadeAlvaraCsw(checked ? "S" : "N");
    }    

    public String getRestringeParcelasIptuCsw() {
        return restringeParcelasIptuCsw;
    }

    public void setRestringeParcelasIptuCsw(String restringeParcelasIptuCsw) {
        this.restringeParcelasIptuCsw = restringeParcelasIptuCsw;
    }   
    
    public String getRestringeParcelasMblCsw() {
        return restringeParcelasMblCsw;
    }

    public void setRestringeParcelasMblCsw(String restringeParcelasMblCsw) {
        this.restringeParcelasMblCsw = restringeParcelasMblCsw;
    }
     
    public String getExibeDipamCsw() {
        return exibeDipamCsw;
    }

    public void setExibeDipamCsw(String exibeDipamCsw) {
        this.exibeDipamCsw = exibeDipamCsw;
    }
    
    public boolean isExibeDipamCswChecked() {
        return "S".equals(this.getExibeDipamCsw());
    }

    public void setExibeDipamCswChecked(boolean checked) {
        this.setExibeDipamCsw(checked ? "S" : "N");
    }
      
    public String getExibeExerciciosVvenalCsw() {
        return exibeExerciciosVvenalCsw;
    }

    public void setExibeExerciciosVvenalCsw(String exibeExerciciosVvenalCsw) {
        this.exibeExerciciosVvenalCsw = exibeExerciciosVvenalCsw;
    }

    public String getEmailCsw() {
        return emailCsw;
    }

    public void setEmailCsw(String emailCsw) {
        this.emailCsw = emailCsw;
    }

    public String getBloquearParcelavencidaexecCsw() {
        return bloquearParcelavencidaexecCsw;
    }

    public void setBloquearParcelavencidaexecCsw(String bloquearParcelavencidaexecCsw) {
        this.bloquearParcelavencidaexecCsw = bloquearParcelavencidaexecCsw;
    }

    public boolean isBloquearParcelavencidaexecCswChecked() {
        return "S".equals(this.getBloquearParcelavencidaexecCsw());
    }

    public void setBloquearParcelavencidaexecCswChecked(boolean checked) {
        this.setBloquearParcelavencidaexecCsw(checked ? "S" : "N");
    }

    public String getBloquearParcelavencidaparcCsw() {
        return bloquearParcelavencidaparcCsw;
    }

    public void setBloquearParcelavencidaparcCsw(String bloquearParcelavencidaparcCsw) {
        this.bloquearParcelavencidaparcCsw = bloquearParcelavencidaparcCsw;
    }

    public boolean isBloquearParcelavencidaparcCswChecked() {
        return "S".equals(this.getBloquearParcelavencidaparcCsw());
    }

    public void setBloquearParcelavencidaparcCswChecked(boolean checked) {
        this.setBloquearParcelavencidaparcCsw(checked ? "S" : "N");
    }

    public String getExibeVvenalCertpositivaCsw() {
        return exibeVvenalCertpositivaCsw;
    }

    public void setExibeVvenalCertpositivaCsw(String exibeVvenalCertpositivaCsw) {
        this.exibeVvenalCertpositivaCsw = exibeVvenalCertpositivaCsw;
    }

    public boolean isExibeVvenalCertpositivaCswChecked() {
        return "S".equals(this.getExibeVvenalCertpositivaCsw());
    }

    public void setExibeVvenalCertpositivaCswChecked(boolean checked) {
        this.setExibeVvenalCertpositivaCsw(checked ? "S" : "N");
    }

    public String getExibeDebitosCertpositivaCsw() {
        return exibeDebitosCertpositivaCsw;
    }

    public void setExibeDebitosCertpositivaCsw(String exibeDebitosCertpositivaCsw) {
        this.exibeDebitosCertpositivaCsw = exibeDebitosCertpositivaCsw;
    }

    public boolean isExibeDebitosCertpositivaCswChecked() {
        return "S".equals(this.getExibeDebitosCertpositivaCsw());
    }

    public void setExibeDebitosCertpositivaCswChecked(boolean checked) {
        this.setExibeDebitosCertpositivaCsw(checked ? "S" : "N");
    }

    public String getExibeCnaeAlvaraCsw() {
        return exibeCnaeAlvaraCsw;
    }

    public void setExibeCnaeAlvaraCsw(String exibeCnaeAlvaraCsw) {
        this.exibeCnaeAlvaraCsw = exibeCnaeAlvaraCsw;
    }

    public boolean isExibeCnaeAlvaraCswChecked() {
        return "S".equals(this.getExibeCnaeAlvaraCsw());
    }

    public void setExibeCnaeAlvaraCswChecked(boolean checked) {
        this.setExibeCnaeAlvaraCsw(checked ? "S" : "N");
    }
    
    /**
     * Returns the stored map reference itself, so entries a caller adds through it are what
     * isTodasConfiguracoesEmpresaExistentes later inspects.
     */
    public Map<Short, GrConfservicoswebempresa> getConfiguracoesAberturaEmpresas() {
        return this.configuracoesAberturaEmpresas;
    }

    public void setConfiguracoesAberturaEmpresas(Map<Short, GrConfservicoswebempresa> configuracoesAberturaEmpresas) {
        this.configuracoesAberturaEmpresas = configuracoesAberturaEmpresas;
    }

    public String getExibeCampanhadoacaoCsw() {
        return exibeCampanhadoacaoCsw;
    }

    public void setExibeCampanhadoacaoCsw(String exibeCampanhadoacaoCsw) {
        this.exibeCampanhadoacaoCsw = exibeCampanhadoacaoCsw;
    }

    public boolean isExibeCampanhadoacaoCswChecked() {
        return "S".equals(this.getExibeCampanhadoacaoCsw());
    }

    public void setExibeCampanhadoacaoCswChecked(boolean checked) {
        this.setExibeCampanhadoacaoCsw(checked ? "S" : "N");
    }

    public String getDesativaImprListagemIptuCsw() {
        return desativaImprListagemIptuCsw;
    }

    public void setDesativaImprListagemIptuCsw(String desativaImprListagemIptuCsw) {
        this.desativaImprListagemIptuCsw = desativaImprListagemIptuCsw;
    }
    
    public boolean isDesativaImprListagemIptuCswChecked() {
        return desativaImprListagemIptuCsw != null && "S".equals(desativaImprListagemIptuCsw);
    }
    
    public void setDesativaImprListagemIptuCswChecked(boolean checked) {
        this.desativaImprListagemIptuCsw = checked ? "S" : "N";
    }

    public String getExibeImpAutenCsw() {
        return exibeImpAutenCsw;
    }

    public void setExibeImpAutenCsw(String exibeImpAutenCsw) {
        this.exibeImpAutenCsw = exibeImpAutenCsw;
    }
    
    /**
     * Inverted reader: true only for a stored "N". Example: null returns false, "S" returns false,
     * and "N" returns true.
     */
    public boolean isEsconderImpressaoAutenticidade() {
        return exibeImpAutenCsw != null && "N".equals(exibeImpAutenCsw);
    }
    
    /**
     * Inverted writer: true stores "N" and false stores "S", matching the reader above.
     */
    public void setEsconderImpressaoAutenticidade(boolean checked) {
        this.exibeImpAutenCsw = checked ? "N" : "S";
    }

    public Integer getDiaultimovencimentodezembroCsw() {
        return diaultimovencimentodezembroCsw;
    }

    public void setDiaultimovencimentodezembroCsw(Integer diaultimovencimentodezembroCsw) {
        this.diaultimovencimentodezembroCsw = diaultimovencimentodezembroCsw;
    }

    public String getFiltrardebcertidaoportipoCsw() {
        return filtrardebcertidaoportipoCsw;
    }

    public void setFiltrardebcertidaoportipoCsw(String filtrardebcertidaoportipoCsw) {
        this.filtrardebcertidaoportipoCsw = filtrardebcertidaoportipoCsw;
    }

    public String getFiltrardebconsultaportipoCsw() {
        return filtrardebconsultaportipoCsw;
    }

    public void setFiltrardebconsultaportipoCsw(String filtrardebconsultaportipoCsw) {
        this.filtrardebconsultaportipoCsw = filtrardebconsultaportipoCsw;
    }

    public String getPermiteselecdebportipoCsw() {
        return permiteselecdebportipoCsw;
    }

    public void setPermiteselecdebportipoCsw(String permiteselecdebportipoCsw) {
        this.permiteselecdebportipoCsw = permiteselecdebportipoCsw;
    }

    public String getCobrarCorrecaoItbiCsw() {
        return cobrarCorrecaoItbiCsw;
    }

    public void setCobrarCorrecaoItbiCsw(String cobrarCorrecaoItbiCsw) {
        this.cobrarCorrecaoItbiCsw = cobrarCorrecaoItbiCsw;
    }    

    public String getCobrarMultaItbiCsw() {
        return cobrarMultaItbiCsw;
    }

    public void setCobrarMultaItbiCsw(String cobrarMultaItbiCsw) {
        this.cobrarMultaItbiCsw = cobrarMultaItbiCsw;
    }    

    public String getCobrarJurosItbiCsw() {
        return cobrarJurosItbiCsw;
    }

    public void setCobrarJurosItbiCsw(String cobrarJurosItbiCsw) {
        this.cobrarJurosItbiCsw = cobrarJurosItbiCsw;
    }     
    
    public Integer getTipoProtocoloCsw() {
        return tipoProtocoloCsw;
    }

    public void setTipoProtocoloCsw(Integer tipoProtocoloCsw) {
        this.tipoProtocoloCsw = tipoProtocoloCsw;
    }

    public String getNotificacaoEmailEmpresasCsw() {
        return notificacaoEmailEmpresasCsw;
    }

    public void setNotificacaoEmailEmpresasCsw(String notificacaoEmailEmpresasCsw) {
        this.notificacaoEmailEmpresasCsw = notificacaoEmailEmpresasCsw;
    }

    public String getCadEscritorioEmpresasCsw() {
        return cadEscritorioEmpresasCsw;
    }

    public void setCadEscritorioEmpresasCsw(String cadEscritorioEmpresasCsw) {
        this.cadEscritorioEmpresasCsw = cadEscritorioEmpresasCsw;
    }
    
    public String getExibeAtualizaIptuCsw() {
        return exibeAtualizaIptuCsw;
    }
    
    public void setExibeAtualizaIptuCsw(String exibeAtualizaIptuCsw) {
        this.exibeAtualizaIptuCsw = exibeAtualizaIptuCsw;
    }
    
    /**
     * A null or empty value is screened out first, so only a stored "S" reads as true.
     */
    public boolean isExibeAtualizaIptuCswChecked() {
        return !Utils.isNullOrEmpty(exibeAtualizaIptuCsw) && "S".equals(exibeAtualizaIptuCsw);
    }
    
    public void setExibeAtualizaIptuCswChecked(boolean checked) {
        this.exibeAtualizaIptuCsw = checked ? "S" : "N";
    }

    public String getExibeHorarioFuncionamentoCsw() {
        return exibeHorarioFuncionamentoCsw;
    }

    public void setExibeHorarioFuncionamentoCsw(String exibeHorarioFuncionamentoCsw) {
        this.exibeHorarioFuncionamentoCsw = exibeHorarioFuncionamentoCsw;
    }

    public String getBloqAlvaraDebitosCsw() {
        return bloqAlvaraDebitosCsw;
    }

    public void setBloqAlvaraDebitosCsw(String bloqAlvaraDebitosCsw) {
        this.bloqAlvaraDebitosCsw = bloqAlvaraDebitosCsw;
    }

    public String getBloqDescRefis() {
        return bloqDescRefis;
    }

    public void setBloqDescRefis(String bloqDescRefis) {
        this.bloqDescRefis = bloqDescRefis;
    }
    
    public String getFiltrarItbiPorCartorioCsw() {
        return filtrarItbiPorCartorioCsw;
    }

    public void setFiltrarItbiPorCartorioCsw(String filtrarItbiPorCartorioCsw) {
        this.filtrarItbiPorCartorioCsw = filtrarItbiPorCartorioCsw;
    }
    
    /**
     * True only for a stored "N", so this boolean means the opposite of the column letter.
     * Example: "S" or null gives false, and "N" gives true.
     */
    public boolean isFiltrarItbiPorCartorioChecked() {
        return filtrarItbiPorCartorioCsw != null && "N".equals(filtrarItbiPorCartorioCsw);
    }

    /**
     * Writes "N" for true and "S" for false, so round-tripping through this pair keeps the
     * inverted meaning consistent.
     */
    public void setFiltrarItbiPorCartorioChecked(boolean checked) {
        this.filtrarItbiPorCartorioCsw = checked ? "N" : "S";
    }

    public String getAnexoItbiCsw() {
        return anexoItbiCsw;
    }

    public void setAnexoItbiCsw(String anexoItbiCsw) {
        this.anexoItbiCsw = anexoItbiCsw;
    }

    public String getMensagemAnexoItbiCsw() {
        return mensagemAnexoItbiCsw;
    }

    public void setMensagemAnexoItbiCsw(String mensagemAnexoItbiCsw) {
        this.mensagemAnexoItbiCsw = mensagemAnexoItbiCsw;
    }

    public String getUrlBancoAnexoCsw() {
        return urlBancoAnexoCsw;
    }

    public void setUrlBancoAnexoCsw(String urlBancoAnexoCsw) {
        this.urlBancoAnexoCsw = urlBancoAnexoCsw;
    }

    public String getConsultarDivMobilSocioCsw() {
        return consultarDivMobilSocioCsw;
    }

    public void setConsultarDivMobilSocioCsw(String consultarDivMobilSocioCsw) {
        this.consultarDivMobilSocioCsw = consultarDivMobilSocioCsw;
    }
    
    public boolean isConsultarDivMobilSocio() {
        return consultarDivMobilSocioCsw != null && "S".equals(consultarDivMobilSocioCsw);
    }
    
    public void setConsultarDivMobilSocio(boolean checked) {
        this.consultarDivMobilSocioCsw = checked ? "S" : "N";
    }

    public String getConsultarDivIptuSocioCsw() {
        return consultarDivIptuSocioCsw;
    }

    public void setConsultarDivIptuSocioCsw(String consultarDivIptuSocioCsw) {
        this.consultarDivIptuSocioCsw = consultarDivIptuSocioCsw;
    }
    
    public boolean isConsultarDivIptuSocio() {
        return consultarDivIptuSocioCsw != null && "S".equals(consultarDivIptuSocioCsw);
    }
    
    public void setConsultarDivIptuSocio(boolean checked) {
        this.consultarDivIptuSocioCsw = checked ? "S" : "N";
    }
    
    public String getBloquearDtOperacaoItbiCsw() {
        return bloquearDtOperacaoItbiCsw;
    }

    public void setBloquearDtOperacaoItbiCsw(String bloquearDtOperacaoItbiCsw) {
        this.bloquearDtOperacaoItbiCsw = bloquearDtOperacaoItbiCsw;
    }

    public Integer getCodSetImobilCsw() {
        return codSetImobilCsw;
    }

    public void setCodSetImobilCsw(Integer codSetImobilCsw) {
        this.codSetImobilCsw = codSetImobilCsw;
    }

    public Integer getCodAsuImobilCsw() {
        return codAsuImobilCsw;
    }

    public void setCodAsuImobilCsw(Integer codAsuImobilCsw) {
        this.codAsuImobilCsw = codAsuImobilCsw;
    }

    public String getProtDescImobilCsw() {
        return protDescImobilCsw;
    }

    public void setProtDescImobilCsw(String protDescImobilCsw) {
        this.protDescImobilCsw = protDescImobilCsw;
    }

    public SeSetor getSetorImobil() {
        return setorImobil;
    }

    public void setSetorImobil(SeSetor setorImobil) {
        this.setorImobil = setorImobil;
    }

    public SeAssunto getAssuntoImobil() {
        return assuntoImobil;
    }

    public void setAssuntoImobil(SeAssunto assuntoImobil) {
        this.assuntoImobil = assuntoImobil;
    }

    public SeTipoprot getTipoProtocoloImobil() {
        return tipoProtocoloImobil;
    }

    public void setTipoProtocoloImobil(SeTipoprot tipoProtocoloImobil) {
        this.tipoProtocoloImobil = tipoProtocoloImobil;
    } 

    public Integer getCodPttImobilCsw() {
        return codPttImobilCsw;
    }

    public void setCodPttImobilCsw(Integer codPttImobilCsw) {
        this.codPttImobilCsw = codPttImobilCsw;
    }

    public Integer getCodPcrImobilCsw() {
        return codPcrImobilCsw;
    }

    public void setCodPcrImobilCsw(Integer codPcrImobilCsw) {
        this.codPcrImobilCsw = codPcrImobilCsw;
    } 

    public SeParecer getParecerImobil() {
        return parecerImobil;
    }

    public void setParecerImobil(SeParecer parecerImobil) {
        this.parecerImobil = parecerImobil;
    }

    public String getBloqParcVencidaCsw() {
        return bloqParcVencidaCsw;
    }

    public void setBloqParcVencidaCsw(String bloqParcVencidaCsw) {
        this.bloqParcVencidaCsw = bloqParcVencidaCsw;
    }
    
    public boolean isBloqParcVencida() {
        return bloqParcVencidaCsw != null && "S".equals(bloqParcVencidaCsw);
    }
    
    public void setBloqParcVencida(boolean checked) {
        this.bloqParcVencidaCsw = checked ? "S" : "N";
    }

    public boolean isBloqParcOrigemAjuizada() {
        return bloqParcOrigemAjuizadaCsw != null && "S".equals(bloqParcOrigemAjuizadaCsw);
    }
    
    public void setBloqParcOrigemAjuizada(boolean checked) {
        this.bloqParcOrigemAjuizadaCsw = checked ? "S" : "N";
    }
    
    public String getExibeEscolaCsw() {
        return exibeEscolaCsw;
    }

    public void setExibeEscolaCsw(String exibeEscolaCsw) {
        this.exibeEscolaCsw = exibeEscolaCsw;
    }
    
    public boolean isExibeEscola() {
        return exibeEscolaCsw != null && "S".equals(exibeEscolaCsw);
    }
    
    public void setExibeEscola(boolean checked) {
        this.exibeEscolaCsw = checked ? "S" : "N";
    }
    
    public Date getDebEscolaVencimentoCsw() {
        return debEscolaVencimentoCsw;
    }

    public void setDebEscolaVencimentoCsw(Date debEscolaVencimentoCsw) {
        this.debEscolaVencimentoCsw = debEscolaVencimentoCsw;
    }

    public String getEditarVvenalItbiRuralCsw() {
        return editarVvenalItbiRuralCsw;
    }

    public void setEditarVvenalItbiRuralCsw(String editarVvenalItbiRuralCsw) {
        this.editarVvenalItbiRuralCsw = editarVvenalItbiRuralCsw;
    }

    public String getEditarAreasItbiUrbanoCsw() {
        return editarAreasItbiUrbanoCsw;
    }

    public void setEditarAreasItbiUrbanoCsw(String editarAreasItbiUrbanoCsw) {
        this.editarAreasItbiUrbanoCsw = editarAreasItbiUrbanoCsw;
    }

    public String getEditarEnderecoCompradorItbiCsw() {
        return editarEnderecoCompradorItbiCsw;
    }

    public void setEditarEnderecoCompradorItbiCsw(String editarEnderecoCompradorItbiCsw) {
        this.editarEnderecoCompradorItbiCsw = editarEnderecoCompradorItbiCsw;
    }

    public String getExibSegViaAgDivAtivaCsw() {
        return exibSegViaAgDivAtivaCsw;
    }

    public void setExibSegViaAgDivAtivaCsw(String exibSegViaAgDivAtivaCsw) {
        this.exibSegViaAgDivAtivaCsw = exibSegViaAgDivAtivaCsw;
    }

    public String getExigirIncraItbiRuralCsw() {
        return exigirIncraItbiRuralCsw;
    }

    public void setExigirIncraItbiRuralCsw(String exigirIncraItbiRuralCsw) {
        this.exigirIncraItbiRuralCsw = exigirIncraItbiRuralCsw;
    }
    
    /**
     * Objects.equals is null-safe, so an unknown or null code that decodes to null gives false.
     * The boxed result is always TRUE or FALSE, never null.
     */
    public Boolean getOcultarIsentoImune() {
        return Objects.equals(IsentoImuneItbi.get(bloqIsentoImuneItbiCsw), IsentoImuneItbi.AMBOS);
    }
    
    /**
     * False only when the code decodes to ISENTO. Example: AMBOS gives true here, so callers that
     * must hide both options rely on getOcultarIsentoImune.
     */
    public Boolean getExibirIsento() {
        return !Objects.equals(IsentoImuneItbi.get(bloqIsentoImuneItbiCsw), IsentoImuneItbi.ISENTO);
    }
    
    /**
     * False only when the code decodes to IMUNE; AMBOS and null both give true.
     */
    public Boolean getExibirImune() {
        return !Objects.equals(IsentoImuneItbi.get(bloqIsentoImuneItbiCsw), IsentoImuneItbi.IMUNE);
    }

    public Integer getBloqIsentoImuneItbiCsw() {
        return bloqIsentoImuneItbiCsw;
    }

    public void setBloqIsentoImuneItbiCsw(Integer bloqIsentoImuneItbiCsw) {
        this.bloqIsentoImuneItbiCsw = bloqIsentoImuneItbiCsw;
    }

    public String getPermitirComprovanteItbiCsw() {
        return permitirComprovanteItbiCsw;
    }

    public void setPermitirComprovanteItbiCsw(String permitirComprovanteItbiCsw) {
        this.permitirComprovanteItbiCsw = permitirComprovanteItbiCsw;
    }

    public String getIgnorarDebitosSuspensosCnd() {
        return ignorarDebitosSuspensosCnd;
    }

    public void setIgnorarDebitosSuspensosCnd(String ignorarDebitosSuspensosCnd) {
        this.ignorarDebitosSuspensosCnd = ignorarDebitosSuspensosCnd;
    }

    public String getBloqCndSemalvaraCsw() {
        return bloqCndSemalvaraCsw;
    }

    public void setBloqCndSemalvaraCsw(String bloqCndSemalvaraCsw) {
        this.bloqCndSemalvaraCsw = bloqCndSemalvaraCsw;
    }
    
    public boolean isBloqCndSemalvaraCswChecked() {
        return bloqCndSemalvaraCsw != null && "S".equals(bloqCndSemalvaraCsw);
    }
    
    public void setBloqCndSemalvaraCswChecked(boolean checked) {
        this.bloqCndSemalvaraCsw = checked ? "S" : "N";
    }

    public String getPermitirCadCntCsw() {
        return permitirCadCntCsw;
    }

    public void setPermitirCadCntCsw(String permitirCadCntCsw) {
        this.permitirCadCntCsw = permitirCadCntCsw;
    }

    public Integer getCodCemCsw() {
        return codCemCsw;
    }

    /**
     * Normalizes 0 to null before storing. Example: 0 becomes null, null stays null, and 7 is
     * stored as 7. Null is tested first, so the unboxing in the comparison with 0 never meets
     * null.
     */
    public void setCodCemCsw(Integer codCemCsw) {
        this.codCemCsw = (codCemCsw != null && codCemCsw != 0) ? codCemCsw : null;
    }

    public Byte getDigVerificadorAguaCsw() {
        return digVerificadorAguaCsw;
    }

    public void setDigVerificadorAguaCsw(Byte digVerificadorAguaCsw) {
        this.digVerificadorAguaCsw = digVerificadorAguaCsw;
    }

    public String getGerarCarneUfmCsw() {
        return gerarCarneUfmCsw;
    }

    public void setGerarCarneUfmCsw(String gerarCarneUfmCsw) {
        this.gerarCarneUfmCsw = gerarCarneUfmCsw;
    }
    
    public String getTextoAtualizaimovelCsw() {
        return textoAtualizaimovelCsw;
    }

    public void setTextoAtualizaimovelCsw(String textoAtualizaimovelCsw) {
        this.textoAtualizaimovelCsw = textoAtualizaimovelCsw;
    }
	
    public String getExibeImoveisAberturaCsw() {
		return exibeImoveisAberturaCsw;
	}

	public void setExibeImoveisAberturaCsw(String exibeImoveisAberturaCsw) {
		this.exibeImoveisAberturaCsw = exibeImoveisAberturaCsw;
	} 

	public String getCobrancaregProprietarioCsw() {
		return cobrancaregProprietarioCsw;
	}

	public void setCobrancaregProprietarioCsw(String cobrancaregProprietarioCsw) {
		this.cobrancaregProprietarioCsw = cobrancaregProprietarioCsw;
	}
	
	public Integer getDiasVencBoletoCsw() {
		return diasVencBoletoCsw;
	}

	public void setDiasVencBoletoCsw(Integer diasVencBoletoCsw) {
		this.diasVencBoletoCsw = diasVencBoletoCsw;
	}
	
	public String getExibeApenasUltAlvaraCsw() {
		return exibeApenasUltAlvaraCsw;
	}

	public void setExibeApenasUltAlvaraCsw(String exibeApenasUltAlvaraCsw) {
		this.exibeApenasUltAlvaraCsw = exibeApenasUltAlvaraCsw;
	}

	public String getPermitirCadSemCartCsw() {
		return permitirCadSemCartCsw;
	}

	public void setPermitirCadSemCartCsw(String permitirCadSemCartCsw) {
		this.permitirCadSemCartCsw = permitirCadSemCartCsw;
	}

	public String getExibeFlowDocsCsw() {
		return exibeFlowDocsCsw;
	}
	
	public String getLinkFlowDocsCsw() {
		return linkFlowDocsCsw;
	}
	
	public void setExibeFlowDocsCsw(String exibeFlowDocsCsw) {
		this.exibeFlowDocsCsw = exibeFlowDocsCsw;
	}
	
    public void setLinkFlowDocsCsw(String linkFlowDocsCsw) {
	    this.linkFlowDocsCsw = linkFlowDocsCsw;
	}

	public void setPermitirEnvioCarneEmailCswChecked(boolean checked) {
		this.permitirEnvioCarneEmailCsw = checked ? "S" : "N";
	}
	 
	public boolean isPermitirEnvioCarneEmailCswChecked() {
		return !Utils.isNullOrEmpty(this.permitirEnvioCarneEmailCsw) && "S".equals(permitirEnvioCarneEmailCsw);
	}
	
	public boolean isExibeAutenticidadeObrasCsw() {
		return !Utils.isNullOrEmpty(this.exibeAutObrasCsw) && "S".equals(this.exibeAutObrasCsw);
	}
	
	public void setExibeAutenticidadeObrasCsw(boolean checked) {
		this.exibeAutObrasCsw = checked ? "S" : "N";
	}
         
    public String getBloquearCredIssCsw() {
        return bloquearCredIssCsw;
    }

    public void setBloquearCredIssCsw(String bloquearCredIssCsw) {
        this.bloquearCredIssCsw = bloquearCredIssCsw;
    }
    
    public boolean isBloquearCredIssCswChecked() {
        return "S".equals(this.getBloquearCredIssCsw());
    }

    public void setBloquearCredIssCswChecked(boolean checked) {
        this.setBloquearCredIssCsw(checked ? "S" : "N");
    }
    
   	public void setOcultaCausaMortisCswChecked(boolean checked) {
		this.ocultaCausaMortisCsw = checked ? "S" : "N";
	}
	
	public boolean isOcultaCausaMortisCswChecked() {
		return !Utils.isNullOrEmpty(this.ocultaCausaMortisCsw) && "S".equals(ocultaCausaMortisCsw);
	} 
	
	public String getListarOrdemUltFalecCsw() {
		return listarOrdemUltFalecCsw;
	}

	public void setListarOrdemUltFalecCsw(String listarOrdemUltFalecCsw) {
		this.listarOrdemUltFalecCsw = listarOrdemUltFalecCsw;
	}

	/**
	 * The null or empty test must come first, because the value's own equals is called next and
	 * would throw on null.
	 */
	public boolean isListarOrdemUltFalecCswChecked() {
		return (!Utils.isNullOrEmpty(this.getListarOrdemUltFalecCsw())) && this.getListarOrdemUltFalecCsw().equals("S");
	}
	
	public void setListarOrdemUltFalecCswChecked(boolean checked) {
		this.setListarOrdemUltFalecCsw(checked ? "S" : "N");
	}

	public String getAtribDadosCompImovelCsw() {
        return atribDadosCompImovelCsw;
    }

    public void setAtribDadosCompImovelCsw(String atribDadosCompromissarioImovelCsw) {
        this.atribDadosCompImovelCsw = atribDadosCompromissarioImovelCsw;
    }

    /**
     * As with the list-order flag, the emptiness test guards the later equals call on the stored
     * value against null.
     */
    public boolean isAtribDadosCompImovelCswChecked() {
        return (!Utils.isNullOrEmpty(this.getAtribDadosCompImovelCsw())) && this.getAtribDadosCompImovelCsw().equals("S");
    }
    
    public void setAtribDadosCompImovelCswChecked(boolean checked) {
        this.setAtribDadosCompImovelCsw(checked ? "S" : "N");
    }

    public String getExibirIptuExercicioCsw() {
		return exibirIptuExercicioCsw;
	}

	public void setExibirIptuExercicioCsw(String exibirIptuExercicioCsw) {
		this.exibirIptuExercicioCsw = exibirIptuExercicioCsw;
	}

	public String getExibeDividaAtivaCsw() {
		return exibeDividaAtivaCsw;
	}

	public void setExibeDividaAtivaCsw(String exibeDividaAtivaCsw) {
		this.exibeDividaAtivaCsw = exibeDividaAtivaCsw;
	}
	
	public String getTipoConsultaAguaCsw() {
        return tipoConsultaAguaCsw == null?TipoConsultaAgua.INSTALACAO.getId():tipoConsultaAguaCsw;
    }

    public void setTipoConsultaAguaCsw(String tipoConsultaAguaCsw) {
        this.tipoConsultaAguaCsw = tipoConsultaAguaCsw;
    }

	public String getPagbankTokenCsw() {
		return pagbankTokenCsw;
	}

	public void setPagbankTokenCsw(String pagbankToken) {
		this.pagbankTokenCsw = pagbankToken;
	}

	public String getUrlPortalwebCsw() {
		return urlPortalwebCsw;
	}

	public void setUrlPortalwebCsw(String urlPortalwebCsw) {
		this.urlPortalwebCsw = urlPortalwebCsw;
	}

	public String getUrlWebserviceCsw() {
		return urlWebserviceCsw;
	}

	public void setUrlWebserviceCsw(String urlWebserviceCsw) {
		this.urlWebserviceCsw = urlWebserviceCsw;
	}

	public String getExibeAnexosImobilCsw() {
		return exibeAnexosImobilCsw;
	}

	public void setExibeAnexosImobilCsw(String exibeAnexosImobilCsw) {
		this.exibeAnexosImobilCsw = exibeAnexosImobilCsw;
	}
	
	public String getPagbankProdCsw() {
		return pagbankProdCsw;
	}

	public void setPagbankProdCsw(String pagbankProdCsw) {
		this.pagbankProdCsw = pagbankProdCsw;
	}
	
	public String getGerarInscNfseCsw() {
		return gerarInscNfseCsw;
	}

	public void setGerarInscNfseCsw(String gerarInscNfseCsw) {
		this.gerarInscNfseCsw = gerarInscNfseCsw;
	}
	
	public Integer getCodCaoBBPayCsw() {
		return codCaoBBPayCsw;
	}

	public void setCodCaoBBPayCsw(Integer bbpayIntegradoCsw) {
		this.codCaoBBPayCsw = bbpayIntegradoCsw;
	}

    /**
     * Built only from the company code, with 0 for a null code, so it matches equals: instances
     * with the same code give the same hash whatever their other fields hold.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codEmpCsw != null ? codEmpCsw.hashCode() : 0);
        return hash;
    }

    /**
     * Compares company codes only. Traced cases: both null gives true; this null and other 5 gives
     * false; this 5 and other null gives false because 5.equals(null) is false; both 5 gives true.
     * Any non-instance, null included, gives false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrConfservicosweb)) {
            return false;
        }
        GrConfservicosweb other = (GrConfservicosweb) object;
        return (this.codEmpCsw != null || other.codEmpCsw == null) && (this.codEmpCsw == null || this.codEmpCsw.equals(other.codEmpCsw));
    }

    /**
     * Shows only the fully qualified class name and the key, so logs never print the settings
     * themselves.
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb[ codEmpCsw=" + codEmpCsw + " ]";
    }

    /**
     * True only when every EmpresasSolicitacaoTipo value has an entry in the transient map whose
     * sector and that sector's user are both present. It starts as false and flips to true only
     * once the map is known to hold entries.
     */
    public boolean isTodasConfiguracoesEmpresaExistentes() {
        boolean toReturn = false;

        // A null or empty map short-circuits to false without looking at any request type.
        if (!Utils.isNullOrEmpty(this.configuracoesAberturaEmpresas)) {
            toReturn = true;
            // Looks up each request type by its id; the first type with no entry, no sector or no
            // user sets false and stops the loop.
            for (EmpresasSolicitacaoTipo t : EmpresasSolicitacaoTipo.values()) {
                GrConfservicoswebempresa tmp = this.getConfiguracoesAberturaEmpresas().get(t.getId());
                // The null checks run left to right, so getSeSetor().getSeUsuario() is reached
                // only when both the entry and its sector exist.
                if (tmp == null || tmp.getSeSetor() == null || tmp.getSeSetor().getSeUsuario() == null) {
                    toReturn = false;
                    break;
                }
            }
        }

        return toReturn;
    }

    /**
     * All six conditions must hold. Their order matters: setorImobil is tested for null before
     * getCodUsrSet is called on it. A missing code, unlinked sector, empty sector user, empty
     * description or missing opinion each gives false.
     */
    public boolean isTodasConfiguracoesImobilExistente() {
        return this.codSetImobilCsw != null && 
               this.setorImobil != null && 
               !Utils.isNullOrEmpty(setorImobil.getCodUsrSet()) &&
               this.codAsuImobilCsw != null &&
               !Utils.isNullOrEmpty(this.protDescImobilCsw) &&
               this.parecerImobil != null;
    }
    
    /**
     * True when any text at all is stored; the content of the list is checked only in the method
     * below.
     */
    public boolean isPermiteSelecionarDebitoPorTipo() {
        return !Utils.isNullOrEmpty(this.permiteselecdebportipoCsw);
    }
    
    /**
     * Example: with "1;3" stored, "3" gives true and "2" gives false. An empty store gives false
     * before contains is reached, because the && stops at the first test.
     */
    public boolean isPermiteSelecaoPeloTipoDebito(String tipoDebito) {
        return isPermiteSelecionarDebitoPorTipo() && this.permiteselecdebportipoCsw.contains(tipoDebito);
    }

	public void setCobrarCorrecaoItbiChecked(boolean checked) {
		this.cobrarCorrecaoItbiCsw = checked ? "S" : "N";
	}
	 
	/**
	 * Default-on reader: null or empty counts as checked, as does "S"; only another explicit
	 * letter such as "N" gives false.
	 */
	public boolean isCobrarCorrecaoItbiChecked() {
		return Utils.isNullOrEmpty(this.cobrarCorrecaoItbiCsw) || "S".equals(cobrarCorrecaoItbiCsw);
	}

	public void setCobrarMultaItbiChecked(boolean checked) {
		this.cobrarMultaItbiCsw = checked ? "S" : "N";
	}
	 
	/**
	 * Same default-on rule as the correction flag: an unset value counts as charged.
	 */
	public boolean isCobrarMultaItbiChecked() {
		return Utils.isNullOrEmpty(this.cobrarMultaItbiCsw) || "S".equals(cobrarMultaItbiCsw);
	}
	
	public void setCobrarJurosItbiChecked(boolean checked) {
		this.cobrarJurosItbiCsw = checked ? "S" : "N";
	}
	 
	/**
	 * Same default-on rule: null or empty, or "S", reads as true.
	 */
	public boolean isCobrarJurosItbiChecked() {
		return Utils.isNullOrEmpty(this.cobrarJurosItbiCsw) || "S".equals(cobrarJurosItbiCsw);
	}

	public void setBloquearDataOperacaoItbiChecked(boolean checked) {
		this.bloquearDtOperacaoItbiCsw = checked ? "S" : "N";
	}
	 
	/**
	 * Default-off: null or empty reads as false, the opposite of the three charge flags above.
	 */
	public boolean isBloquearDataOperacaoItbiChecked() {
		return !Utils.isNullOrEmpty(this.bloquearDtOperacaoItbiCsw) && "S".equals(bloquearDtOperacaoItbiCsw);
	}
	
	public void setBloquearDataVencItbiChecked(boolean checked) {
		this.bloquearDtVencItbiCsw = checked ? "S" : "N";
	}
	 
	public boolean isBloquearDataVencItbiChecked() {
		return !Utils.isNullOrEmpty(this.bloquearDtVencItbiCsw) && "S".equals(bloquearDtVencItbiCsw);
	}

	public boolean isBloqAlvaraDebitosCswChecked() {
		return !Utils.isNullOrEmpty(bloqAlvaraDebitosCsw) && "S".equals(bloqAlvaraDebitosCsw);
	}

	public void setBloqAlvaraDebitosCswChecked(boolean checked) {
		this.bloqAlvaraDebitosCsw = checked ? "S" : "N";
	}

	public boolean isBloquearDescontoRefisChecked() {
		return !Utils.isNullOrEmpty(bloqDescRefis) && "S".equals(bloqDescRefis);
	}
	
	public void setBloquearDescontoRefisChecked(boolean checked) {
		this.bloqDescRefis = checked ? "S" : "N";
	}

	public void setAnexoItbiCswChecked(boolean checked) {
		this.anexoItbiCsw = checked ? "S" : "N";
	}
	 
	public boolean isAnexoItbiCswChecked() {
		return !Utils.isNullOrEmpty(this.anexoItbiCsw) && "S".equals(this.anexoItbiCsw);
	}	
	
	public void setExibeHorarioFuncionamentoCswChecked(boolean checked) {
		this.setExibeHorarioFuncionamentoCsw(checked ? "S" : "N");
	}
	
	public boolean isExibeHorarioFuncionamentoCswChecked() {
		return !Utils.isNullOrEmpty(this.getExibeHorarioFuncionamentoCsw()) && "S".equals(this.getExibeHorarioFuncionamentoCsw());
	}

	public void setEditarVvenalItbiRuralCswChecked(boolean checked) {
		this.setEditarVvenalItbiRuralCsw(checked ? "S" : "N");
	}

	public boolean isEditarVvenalItbiRuralCswChecked() {
		return !Utils.isNullOrEmpty(this.getEditarVvenalItbiRuralCsw()) && "S".equals(this.getEditarVvenalItbiRuralCsw());
	}
	
	public void setExibSegViaAgDivAtivaCswChecked(boolean checked) {
		this.setExibSegViaAgDivAtivaCsw(checked ? "S" : "N");
	}
	
	public boolean isExibSegViaAgDivAtivaCswChecked() {
		return !Utils.isNullOrEmpty(this.getExibSegViaAgDivAtivaCsw()) && "S".equals(this.getExibSegViaAgDivAtivaCsw());
	}
	
	public void setEditarAreasItbiUrbanoCheckedCsw(boolean checked) {
        this.setEditarAreasItbiUrbanoCsw(checked ? "S" : "N");
    }

	public boolean isEditarAreasItbiUrbanoCheckedCsw() {
		return !Utils.isNullOrEmpty(this.getEditarAreasItbiUrbanoCsw()) && "S".equals(this.getEditarAreasItbiUrbanoCsw());
	}

	public boolean isExibeAutenticidadeItbi() {
		return !Utils.isNullOrEmpty(this.exibeAutItbiCsw) && "S".equals(this.exibeAutItbiCsw);
	}
	
	public void setExibeAutenticidadeItbi(boolean checked) {
		this.exibeAutItbiCsw = checked ? "S" : "N";
	}
	
	/**
	 * Returns false only when all four authenticity flags are off. Example: consulta "N", alvara
	 * "N", ITBI null and obras "S" gives true, because one flag is enough.
	 */
	public boolean isExibeAutenticidadeDocumentos() {
		if (!isExibeConsultaautenticidadeCswChecked() && !isExibeAutenticidadeAlvaraCswChecked() && !isExibeAutenticidadeItbi() && !isExibeAutenticidadeObrasCsw()) {
			return false;
		}
		return true;
	}
	
	public boolean isEditarEnderecoCompradorItbi() {
        return !Utils.isNullOrEmpty(this.getEditarEnderecoCompradorItbiCsw()) && "S".equals(this.getEditarEnderecoCompradorItbiCsw());
    }
	
    public void setEditarEnderecoCompradorItbi(boolean checked) {
        this.setEditarEnderecoCompradorItbiCsw(checked ? "S" : "N");
    }
    
    public boolean isExigirIncraItbiRuralChecked() {
        return !Utils.isNullOrEmpty(this.getExigirIncraItbiRuralCsw()) && "S".equals(this.getExigirIncraItbiRuralCsw());
    }
    
    public void setExigirIncraItbiRuralChecked(boolean checked) {
        this.setExigirIncraItbiRuralCsw(checked ? "S" : "N");
    }

    public boolean isIgnorarDebitosSuspensosCndChecked() {
        return !Utils.isNullOrEmpty(this.getIgnorarDebitosSuspensosCnd()) && "S".equals(this.getIgnorarDebitosSuspensosCnd());
    }
    
    public void setIgnorarDebitosSuspensosCndChecked(boolean checked) {
        this.setIgnorarDebitosSuspensosCnd(checked ? "S" : "N");
    }
    
    public void setPermitirCadCntCswChecked(boolean checked) {
        this.permitirCadCntCsw = checked ? "S" : "N";
    }
    
    public boolean isPermitirCadCntCswChecked() {
        return !Utils.isNullOrEmpty(permitirCadCntCsw) && "S".equals(permitirCadCntCsw);
    }
    
    /**
     * Decodes the raw value through ComprovanteItbi.get and passes a null field on unchanged.
     */
    public ComprovanteItbi getImpressaoComprovante() {
        return ComprovanteItbi.get(this.permitirComprovanteItbiCsw);
    }
    
	public void setPermitirContaAguaEmailCswChecked(boolean checked) {
        this.permitirContaAguaEmailCsw = checked ? "S" : "N";
    }
    
    public boolean isPermitirContaAguaEmailCswChecked() {
        return !Utils.isNullOrEmpty(permitirContaAguaEmailCsw) && "S".equals(permitirContaAguaEmailCsw);
    }
    
    public void setGerarCarneUfmCswChecked(boolean checked) {
        this.gerarCarneUfmCsw = checked ? "S" : "N";
    }
    
    public boolean isGerarCarneUfmCswChecked() {
        return !Utils.isNullOrEmpty(gerarCarneUfmCsw) && "S".equals(gerarCarneUfmCsw);
    }
	
    public void setBloqDebitosAguaModcntChecked(boolean checked) {
		this.bloqDebitosAguaModcntCsw = checked ? "S" : "N";
	}
	 
	public boolean isBloqDebitosAguaModcntChecked() {
		return !Utils.isNullOrEmpty(bloqDebitosAguaModcntCsw) && "S".equals(bloqDebitosAguaModcntCsw);
	}
	
	public void setExibeImoveisAberturaChecked(boolean checked) {
		this.exibeImoveisAberturaCsw = checked ? "S" : "N";
	}
	 
	public boolean isExibeImoveisAberturaChecked() {
		return !Utils.isNullOrEmpty(exibeImoveisAberturaCsw) && "S".equals(exibeImoveisAberturaCsw);
	}

	public void setCobrancaregProprietarioChecked(boolean checked) {
		this.cobrancaregProprietarioCsw = checked ? "S" : "N";
	}
	 
	public boolean isCobrancaregProprietarioChecked() {
		return !Utils.isNullOrEmpty(cobrancaregProprietarioCsw) && "S".equals(cobrancaregProprietarioCsw);
	}
	
	public void setExibeApenasUltAlvaraCswChecked(boolean checked) {
		this.exibeApenasUltAlvaraCsw = checked ? "S" : "N";
	}
	 
	public boolean isExibeApenasUltAlvaraCswChecked() {
		return !Utils.isNullOrEmpty(exibeApenasUltAlvaraCsw) && "S".equals(exibeApenasUltAlvaraCsw);
	}

	public void setPermitirCadSemCartCswChecked(boolean checked) {
		this.permitirCadSemCartCsw = checked ? "S" : "N";
	}
	 
	public boolean isPermitirCadSemCartCswChecked() {
		return !Utils.isNullOrEmpty(permitirCadSemCartCsw) && "S".equals(permitirCadSemCartCsw);
	}

	public void setExibeFlowDocsCswChecked(boolean checked) {
		this.exibeFlowDocsCsw = checked ? "S" : "N";
	}
	 
	public boolean isExibeFlowDocsCswChecked() {
		return !Utils.isNullOrEmpty(exibeFlowDocsCsw) && "S".equals(exibeFlowDocsCsw);
	}
	
	public void setExibeDividaAtivaCswChecked(boolean checked) {
		this.exibeDividaAtivaCsw = checked ? "S" : "N";
	}
	 
	public boolean isExibeDividaAtivaCswChecked() {
		return !Utils.isNullOrEmpty(exibeDividaAtivaCsw) && "S".equals(exibeDividaAtivaCsw);
	}
	
	public void setExibeAnexosImobilCswChecked(boolean checked) {
		this.exibeAnexosImobilCsw = checked ? "S" : "N";
	}
	
	/**
	 * Default-on: an unset column counts as showing attachments, so only an explicit value other
	 * than "S" hides them.
	 */
	public boolean isExibeAnexosImobilCswChecked() {
		return Utils.isNullOrEmpty(exibeAnexosImobilCsw) || "S".equals(exibeAnexosImobilCsw);
	}

	public String getPermiteExibirDadosOrgaos() {
		return permiteExibirDadosOrgaos;
	}

	public void setPermiteExibirDadosOrgaos(String permite) {
		this.permiteExibirDadosOrgaos = permite;
	}

	/**
	 * The emptiness test guards the equals call made on the field itself.
	 */
	public boolean isPermiteExibirDadosOrgaosChecked() {
		return !Utils.isNullOrEmpty(permiteExibirDadosOrgaos) && permiteExibirDadosOrgaos.equals("S");
	}
	
	public String getExibeDividasAtivasAjuizadasCsw() {
		return exibeDividasAtivasAjuizadasCsw;
	}

	public void setExibeDividasAtivasAjuizadasCsw(String exibeDividasAtivasAjuizadasCsw) {
		this.exibeDividasAtivasAjuizadasCsw = exibeDividasAtivasAjuizadasCsw;
	}
	
	/**
	 * The field's own equals is called, so the null or empty test in front of it must stay first.
	 */
	public boolean isPermiteExibirDividasAtivasAjuizadasChecked() {
        return !Utils.isNullOrEmpty(exibeDividasAtivasAjuizadasCsw) && exibeDividasAtivasAjuizadasCsw.equals("S");
    }
	
	public void setPermiteExibirDividasAtivasAjuizadasChecked(boolean checked) {
		this.exibeDividasAtivasAjuizadasCsw = checked ? "S" : "N";
	}
	
	public void setPermiteExibirDadosOrgaosChecked(boolean checked) {
		this.permiteExibirDadosOrgaos = checked ? "S" : "N";
	}

	/**
	 * True for any non-empty text, even whitespace, since only null and isEmpty are checked.
	 */
	public boolean hasRestricaoParcelasIPTU() {
		return restringeParcelasIptuCsw != null && !restringeParcelasIptuCsw.isEmpty();
	}

	public void setExibirIptuExercicioChecked(boolean checked) {
		this.exibirIptuExercicioCsw = checked ? "S" : "N";
	}
	
	public boolean isExibirIptuExercicioChecked() {
		return !Utils.isNullOrEmpty(exibirIptuExercicioCsw) && "S".equals(exibirIptuExercicioCsw);
	}
	
	/**
	 * Null-safe: only an exact "S" selects production, and null or any other value reads as false.
	 */
	public boolean isPagbankProducao() {
		return "S".equals(pagbankProdCsw);
	}

	/**
	 * The null test guards the equals call on the field; the ternary adds nothing to that result,
	 * so only "S" gives true.
	 */
	public boolean isGerarInscricaoMunicipalAutoNfse() {
		return gerarInscNfseCsw != null && (gerarInscNfseCsw.equals("S") ? true : false);
	}

	/**
	 * Writes "S" or "N" into gerarInscNfseCsw, so after this call the reader above never meets
	 * null.
	 */
	public void setGerarInscricaoMunicipalAutoNfse(boolean checked) {
		this.gerarInscNfseCsw = checked ? "S" : "N";
	}
}
