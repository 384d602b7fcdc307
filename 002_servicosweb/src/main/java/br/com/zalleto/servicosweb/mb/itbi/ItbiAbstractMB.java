/*
 * Backs the ITBI search, edit and print pages for urban and rural property records, keeping search
 * filters, the record being edited and form state between requests. A search sets the row count
 * through carregarItbis, and the PrimeFaces lazy model then calls pesquisarItbis for each page,
 * which also attaches each row's documents and images. Value-change handlers rebalance the
 * financed and non-financed split and then all end in atualizarValorItbi, which writes the tax
 * base to cadastroValorBaseItbi and the tax amounts onto the current itbi. The field tipo picks
 * the rural or urban branch everywhere and itbi must be set before any handler runs. Saving, guide
 * printing and attachments go through the injected session beans and the report utility.
 */
package br.com.zalleto.servicosweb.mb.itbi;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.itbi.SessionBeanItbiLocal;
import br.com.zalleto.servicosweb.business.itbi.SessionBeanItbiSalvar;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoArea;
import br.com.zalleto.servicosweb.enums.itbi.ExtensaoAnexoItbi;
import br.com.zalleto.servicosweb.enums.itbi.SituacaoItbi;
import br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoSocio;
import br.com.zalleto.servicosweb.enums.itbi.TipoVencimento;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuCalcItbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFracoesitbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuItbiPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuNatoperacaoitbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.itbi.Itbi;
import br.com.zalleto.servicosweb.vo.itbi.ItbiCobrancaVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiRuralVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiUrbanoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.application.FacesMessage;
import javax.faces.bean.ManagedProperty;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.primefaces.context.RequestContext;
import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;
import org.primefaces.model.UploadedFile;

/**
 * Subclasses supply page-specific behavior. Almost every method uses the injected beans and the
 * current itbi without null checks, so injection and setItbi must happen before any handler or
 * calculation is called.
 */
public abstract class ItbiAbstractMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Main service for queries, calculations, rate lookups and attachment retrieval;
     * sessionBeanItbiSalvar below is used only by salvar.
     */
    @EJB(name = "SessionBeanItbi")
    protected SessionBeanItbiLocal sessionBeanItbi;

    @EJB(name = "SessionBeanItbiSalvar")
    protected SessionBeanItbiSalvar sessionBeanItbiSalvar;

    @EJB(name = "SessionBeanContribuinte")
    protected SessionBeanContribuinteLocal sessionBeanContribuinte;

    @EJB(name = "SessionBeanConfServicosWeb")
    protected SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;

    /**
     * JSF injects managed properties through the public setters further down, so those setters
     * must stay.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    protected ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{servicosSessionMB}")
    protected ServicosSessionMB servicosSessionMB;

    @ManagedProperty(value = "#{loginMB}")
    protected LoginMB loginMB;

    /**
     * Chooses the RURAL or URBANO branch in each switch; a switch over a null enum throws
     * NullPointerException, so subclasses must set it before searching or recalculating.
     */
    private TipoImovel tipo;

    /**
     * Search filters are passed in the same order to both the page query and the count query, so
     * the paginator's total matches the rows it receives.
     */
    private Integer pesquisaItbiCodigo;
    private Integer pesquisaItbiNumero;
    private String pesquisaImovelCadastro;
    private String pesquisaImovelInscricao;
    private Date pesquisaItbiDataInicial;
    private Date pesquisaItbiDataFinal;
    private Double pesquisaValorOperacaoInicial;
    private Double pesquisaValorOperacaoFinal;
    private String pesquisaImovelLogradouroDescricao;
    /**
     * Kept as an enum but exposed to the page as a string id through the overloaded getter and
     * setters below.
     */
    private TipoPessoa pesquisaProprietarioTipoPessoa = TipoPessoa.FISICA;
    private String pesquisaProprietarioCadastro;
    private String pesquisaProprietarioNome;
    private String pesquisaProprietarioCpfCnpj;
    private TipoPessoa pesquisaCompradorTipoPessoa = TipoPessoa.FISICA;
    private String pesquisaCompradorCadastro;
    private String pesquisaCompradorNome;
    private String pesquisaCompradorCpfCnpj;

    /**
     * The record being edited or viewed; the calculation methods change it in place instead of
     * returning new values.
     */
    private Itbi itbi;

    /**
     * Created once by recuperarItbis and reused; carregarItbis updates its row count for each new
     * search.
     */
    private LazyDataModel<Itbi> itbis;

    /**
     * Contributor codes typed on the form; the setters strip non-digits and reapply the session
     * mask before storing them.
     */
    private String cadastroCompradorCodigo;
    private String cadastroProprietarioCodigo;

    /**
     * Bounds for the due-date picker, recomputed by atualizarDataVencimento and
     * atualizarDataVencimentoConsulta.
     */
    private Date cadastroDataMinimaVencimento;
    private Date cadastroDataMaximaVencimento;
    /**
     * Captured once when the bean is built, so it does not advance while the bean stays in scope.
     */
    private final Date cadastroDataMaximaOperacao = new Date();
    /**
     * Zero means the upper bound comes from the service; it is unboxed in atualizarDataVencimento,
     * so null there throws NullPointerException.
     */
    private Integer cadastroDiasVencimento;
    /**
     * Tax base chosen by atualizarValorItbi; it starts at zero and keeps its last value when a
     * recalculation is skipped.
     */
    private BigDecimal cadastroValorBaseItbi = BigDecimal.ZERO;
    /**
     * Filled on first use by getNaturezas; carregarNovoItbi takes its first element as the default
     * nature of operation.
     */
    public List<OuNatoperacaoitbi> naturezas;
    private List<FiConvenio> convenios;
    private FiConvenio convenio;
    /**
     * Compared with the id of TipoGuia.GUIA_ARRECADACAO to choose between the two guide layouts.
     */
    private String padraoGuia;
    /**
     * Set by definirDataVencimento and verificarTipoImpressao, then passed to gerarCobrancaItbi
     * when the guide is built.
     */
    private Date dataReferencia;
    private Calendar dataAtual;
    private List<String> filtrosSelecionados;

    /**
     * gerarImpressao passes this field as it stands, while isAtualizarValores derives its answer
     * from configuration rather than returning it.
     */
    private boolean atualizarValores = Boolean.TRUE;

    /**
     * Passed unchanged to the save service together with socios and anexoList.
     */
    private List<OuFracoesitbi> fracoes;

    /**
     * Partner being edited; setContribuinteSocio writes the selected contributor into it, so it
     * must be non-null before a contributor is chosen.
     */
    private OuSocios socio;
    private List<OuSocios> socios;
    private ContribuinteVO contribuinteSocio;
    private String codSocio;

    /**
     * Installment situation filter, passed to both the search and the count queries.
     */
    private Integer situacaoParcela;

    /**
     * Search filter passed to both queries next to the logged user's registry code.
     */
    private boolean todosCartorios;

    /**
     * Attachments gathered by upload; when configuration requires attachments, salvar refuses to
     * save while this is null or empty.
     */
    private List<FtDocumentos> anexoList;
    /**
     * Document being prepared; upload fills it and then replaces it with a new empty instance, so
     * it must be set before the first upload.
     */
    private FtDocumentos anexo;
    private UploadedFile arquivo;
    private String descricao;

    /**
     * Situation filter kept as a string and passed to both queries.
     */
    private String situacaoItbi;

    /**
     * True only for a non-null value strictly above zero, so a zero operation value skips the
     * financed split logic.
     */
    private boolean existeValorOperacao() {
        if (getItbi().getValorOperacao() != null && BigDecimal.ZERO.compareTo(getItbi().getValorOperacao()) < 0) {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    /**
     * Applies the partial percentage to the total venal value and the operation value, and also to
     * the market value when the nature of operation asks for it, and returns the largest of these
     * divided by 100. Example: venal 200000, operation 150000, percentage 50 gives 10000000
     * against 7500000, so the result is 100000. On a tie the venal or market figure wins because
     * the comparisons are strict. All the values used must be non-null.
     */
    public BigDecimal calcularValorVenalParcial() {
        BigDecimal parcialVV = getItbi().getValorVenalTotal().multiply(getItbi().getParcialPercentual());
        BigDecimal parcialVO = getItbi().getValorOperacao().multiply(getItbi().getParcialPercentual());
        boolean considerarValorMercado = getItbi().getNaturezaOperacao().isConsideravrmercadoNoiChecked();

        if (considerarValorMercado) {
            BigDecimal parcialVM = getItbi().getValorMercado().multiply(getItbi().getParcialPercentual());

            // Picks the largest of three; if operation is not strictly above venal, venal is then
            // compared with market. Example: VV 100, VO 90, VM 120 returns VM.
            if (parcialVO.compareTo(parcialVV) > 0) {
                return parcialVO.compareTo(parcialVM) > 0 ? parcialVO.movePointLeft(2) : parcialVM.movePointLeft(2);
            } else {
                return parcialVV.compareTo(parcialVM) > 0 ? parcialVV.movePointLeft(2) : parcialVM.movePointLeft(2);
            }
        } else {
            return parcialVO.compareTo(parcialVV) > 0 ? parcialVO.movePointLeft(2)
                    : parcialVV.movePointLeft(2);
        }
    }

    /**
     * The service computes the latest allowed due date from today's date.
     */
    public Date recuperarDataMaximaVencimento() {
        return sessionBeanItbi.calcularDataMaximaVencimentoBoletoDivida(new Date());
    }

    /**
     * The service decides from configuration, the property type and the partial flag and
     * percentage whether the operation value must come from calcularValorVenalParcial.
     */
    public boolean isValorOperacaoCalculadoVendaParcial() {
        return sessionBeanItbi.isValorOperacaoCalculadoVendaParcial(tipo, servicosApplicationMB.getOutrasConfiguracoes(),
                getItbi().getParcial(), getItbi().getParcialPercentual());
    }

    /**
     * A new record, meaning no record or no code yet, is locked unless configuration allows a
     * variable due date. A saved urban record with a property, or any saved rural record, follows
     * the configuration flag alone. A saved urban record without a property is locked only while
     * it is in edit mode and the flag is on.
     */
    public boolean isDataVencimentoDisabled() {
        if (itbi == null || itbi.getCodigo() == null) {
            return !podeSelecionarVenciomento();
        } else {
            if (itbi instanceof ItbiUrbanoVO) {
                ItbiUrbanoVO itbiUrbano = (ItbiUrbanoVO) itbi;
                if (itbiUrbano.getImovel() != null) {
                    return servicosApplicationMB.getGrConfservicosweb().isBloquearDataVencItbiChecked();
                } else {
                    if (itbiUrbano.getCodigo() != null) {
                        return itbiUrbano.isEditar() && servicosApplicationMB.getGrConfservicosweb().isBloquearDataVencItbiChecked();
                    }
                }
            }

            return servicosApplicationMB.getGrConfservicosweb().isBloquearDataVencItbiChecked();
        }
    }

    /**
     * Computes the tax base and the tax amount on the current itbi. It first takes the venal value
     * with any deduction, then picks the base from venal, operation and market value, or from the
     * partial-sale rule, and then applies either a financed and non-financed split or a single
     * operation rate. Immune or exempt records end at zero. Callers must first settle the financed
     * and non-financed amounts, which the processar* handlers do.
     */
    public void atualizarValorItbi() {
        BigDecimal valorVenal;

        // A rural record uses the larger of total venal value and ITR. Example: venal 50000 with
        // ITR 60000.0 yields 60000.
        switch (tipo) {
            case RURAL:
                valorVenal = getItbi().getValorVenalTotal();
                if (getItbi().getItr() != null && valorVenal.compareTo(BigDecimal.valueOf(getItbi().getItr())) < 0) {
                    valorVenal = BigDecimal.valueOf(getItbi().getItr());
                }
                break;
            default:
                valorVenal = getItbi().getValorVenalTotal();
                break;
        }

        boolean considerarValorMercado = Boolean.FALSE;
        if (getItbi().getNaturezaOperacao() != null) {
            // The deduction starts again from valorVenalTotal, so it replaces the ITR substitution
            // above. Example: total 100000 with 20 percent deduction gives 100000 × 80 = 8000000,
            // shifted two places to 80000.
            if (!Utils.isNullOrZero(getItbi().getNaturezaOperacao().getPorcentagemdeducaoNoi())) {
                valorVenal = getItbi().getValorVenalTotal().multiply(BigDecimal.valueOf(100L).subtract(BigDecimal.valueOf(getItbi().getNaturezaOperacao().getPorcentagemdeducaoNoi()))).movePointLeft(2);
            }
            considerarValorMercado = getItbi().getNaturezaOperacao().isConsideravrmercadoNoiChecked();
        }

        // Nothing is recalculated without an operation value and a venal value; the base and the
        // tax keep their previous values, apart from the immune or exempt zeroing below.
        if (getItbi().getValorOperacao() != null && valorVenal != null) {
            setCadastroValorBaseItbi(valorVenal);
            // The partial branch is taken only when parcial is true and the percentage is above
            // zero; getParcial is unboxed, so it must not be null, which carregarNovoItbi ensures
            // by setting FALSE.
            if (!(getItbi().getParcial() && getItbi().getParcialPercentual() != null && getItbi().getParcialPercentual().compareTo(BigDecimal.ZERO) > 0)) {
                //Verifica se existe valor de mercado a ser utilizado
                if (considerarValorMercado) {
                    // With market value enabled the base is the largest of venal, market and
                    // operation. Example: venal 100000, market 120000, operation 110000 gives
                    // 120000, and operation 130000 gives 130000. When venal is not below market,
                    // the base is the larger of venal and operation.
                    if (valorVenal.compareTo(getItbi().getValorMercado()) < 0) {
                        if (getItbi().getValorMercado().compareTo(getItbi().getValorOperacao()) < 0) {
                            setCadastroValorBaseItbi(getItbi().getValorOperacao());
                        } else {
                            setCadastroValorBaseItbi(getItbi().getValorMercado());
                        }
                    } else if (valorVenal.compareTo(getItbi().getValorOperacao()) < 0) {
                        setCadastroValorBaseItbi(getItbi().getValorOperacao());
                    }

                } else if (valorVenal.compareTo(getItbi().getValorOperacao()) < 0) {
                    // Without market value the base is the larger of venal and operation; on a tie
                    // the venal value already set stays.
                    setCadastroValorBaseItbi(getItbi().getValorOperacao());
                }
            } else {
                // When configuration is "S", a partial sale is taxed on the larger of the partial
                // venal figure and the operation value, otherwise always on the operation value.
                // Example: 50 percent of venal 200000 is 100000, which beats an operation value of
                // 80000.
                if ("S".equals(servicosApplicationMB.getOutrasConfiguracoes().getComparavalorparcialOcf())) {
                    if (calcularValorVenalParcial().compareTo(getItbi().getValorOperacao()) > 0) {
                        setCadastroValorBaseItbi(calcularValorVenalParcial());
                    } else {
                        setCadastroValorBaseItbi(getItbi().getValorOperacao());
                    }
                } else {
                    setCadastroValorBaseItbi(getItbi().getValorOperacao());
                }
            }

            // Financing is handled only when the financed amount is above zero;
            // getNaturezaOperacao is read right after without a null check.
            if (getItbi().getValorFinanciado() != null && BigDecimal.ZERO.compareTo(getItbi().getValorFinanciado()) < 0) {

                // Each part is taxed directly only when market value is off and the base equals
                // the operation value, that is when venal and market did not raise it; otherwise
                // the proportional split in the else branch is used.
                if (!getItbi().getNaturezaOperacao().isConsideravrmercadoNoiChecked() && getItbi().getValorOperacao().compareTo(getCadastroValorBaseItbi()) == 0) {

                    // Progressive mode: each part is taxed across the brackets configured for its
                    // calculation type, or at a flat rate when none are configured.
                    if (getItbi().isEscalonado()) {

                        List<OuCalcItbi> aliquotas = sessionBeanItbi.recuperarAliquotasEscalonado(servicosSessionMB.getCodigoEmpresa(),
                                itbi.getTipoImovel(), TipoCalculoAliquota.VALOR_FINANCIADO_ESCALONADO);

                        if (aliquotas == null || aliquotas.isEmpty()) {
                            // With no brackets the financed amount is taxed at its flat rate, with
                            // a null rate counted as zero.
                            getItbi().setValorItbiFinanciado(getItbi().getValorFinanciado().multiply(getItbi().getAliquotaFinanciado() != null ? getItbi().getAliquotaFinanciado() : BigDecimal.ZERO).movePointLeft(2));
                        } else {
                            getItbi().setValorItbiFinanciado(BigDecimal.ZERO);
                            // For each bracket with rate valorOci in percent, a value inside the
                            // bracket adds (value − linf) × rate / 100, and a bracket entirely
                            // below the value adds its full width × rate / 100. Example: brackets
                            // 0–100000 at 2 and 100000–500000 at 3 with 150000 financed add 2000
                            // and 1500, giving 3500. The stored rate becomes that of the last
                            // bracket in the list, whether or not it applied.
                            for (OuCalcItbi ouCalcItbi : aliquotas) {
                                if (ouCalcItbi.getLsupOci().compareTo(getItbi().getValorFinanciado().doubleValue()) > 0 && getItbi().getValorFinanciado().subtract(BigDecimal.valueOf(ouCalcItbi.getLinfOci())).compareTo(BigDecimal.ZERO) > 0) {
                                    getItbi().setValorItbiFinanciado(getItbi().getValorItbiFinanciado().add(getItbi().getValorFinanciado().subtract(BigDecimal.valueOf(ouCalcItbi.getLinfOci())).multiply(BigDecimal.valueOf(ouCalcItbi.getValorOci())).movePointLeft(2)));

                                } else if (ouCalcItbi.getLinfOci().compareTo(getItbi().getValorFinanciado().doubleValue()) < 0) {
                                    getItbi().setValorItbiFinanciado(getItbi().getValorItbiFinanciado().add(BigDecimal.valueOf(ouCalcItbi.getLsupOci()).subtract(BigDecimal.valueOf(ouCalcItbi.getLinfOci())).multiply(BigDecimal.valueOf(ouCalcItbi.getValorOci())).movePointLeft(2)));
                                }

                                getItbi().setAliquotaFinanciado(BigDecimal.valueOf(ouCalcItbi.getValorOci()));
                            }
                        }

                        // The same bracket rules are applied to the non-financed amount using its
                        // own bracket list.
                        aliquotas = sessionBeanItbi.recuperarAliquotasEscalonado(servicosSessionMB.getCodigoEmpresa(),
                                itbi.getTipoImovel(), TipoCalculoAliquota.VALOR_NAO_FINANCIADO_ESCALONADO);

                        if (aliquotas == null || aliquotas.isEmpty()) {
                            // With a differentiated base, that slice uses its own rate and the
                            // remainder uses the non-financed rate. Example: 100000 non-financed
                            // with 40000 at 1 and the rest at 2 gives 400 + 1200 = 1600.
                            if (getItbi().isPodeCalcularBaseDif()) {
                                BigDecimal valorBaseCalcDif = getItbi().getBaseCalculoDiferenciada().multiply(getItbi().getAliquotaDiferenciada()).movePointLeft(2);
                                BigDecimal valorItbiNaoFinanciado = getItbi().getValorNaoFinanciado().subtract(getItbi().getBaseCalculoDiferenciada()).
                                        multiply(getItbi().getAliquotaNaoFinanciado() != null ? getItbi().getAliquotaNaoFinanciado() : BigDecimal.ZERO).movePointLeft(2);
                                getItbi().setValorItbiNaoFinanciado(valorItbiNaoFinanciado.add(valorBaseCalcDif));
                            } else {
                                getItbi().setValorItbiNaoFinanciado(getItbi().getValorNaoFinanciado().multiply(getItbi().getAliquotaNaoFinanciado() != null ? getItbi().getAliquotaNaoFinanciado() : BigDecimal.ZERO).movePointLeft(2));
                            }
                        } else {
                            getItbi().setValorItbiNaoFinanciado(BigDecimal.ZERO);
                            for (OuCalcItbi ouCalcItbi : aliquotas) {
                                if (ouCalcItbi.getLsupOci().compareTo(getItbi().getValorNaoFinanciado().doubleValue()) > 0 && getItbi().getValorNaoFinanciado().subtract(BigDecimal.valueOf(ouCalcItbi.getLinfOci())).compareTo(BigDecimal.ZERO) > 0) {
                                    getItbi().setValorItbiNaoFinanciado(getItbi().getValorItbiNaoFinanciado().add(getItbi().getValorNaoFinanciado().subtract(BigDecimal.valueOf(ouCalcItbi.getLinfOci())).multiply(BigDecimal.valueOf(ouCalcItbi.getValorOci())).movePointLeft(2)));
                                } else if (ouCalcItbi.getLinfOci().compareTo(getItbi().getValorNaoFinanciado().doubleValue()) < 0) {
                                    getItbi().setValorItbiNaoFinanciado(getItbi().getValorItbiNaoFinanciado().add(BigDecimal.valueOf(ouCalcItbi.getLsupOci()).subtract(BigDecimal.valueOf(ouCalcItbi.getLinfOci())).multiply(BigDecimal.valueOf(ouCalcItbi.getValorOci())).movePointLeft(2)));
                                }
                                getItbi().setAliquotaNaoFinanciado(BigDecimal.valueOf(ouCalcItbi.getValorOci()));
                            }
                        }
                        // The total tax is the sum of the two parts computed above.
                        getItbi().setValorItbi(getItbi().getValorItbiFinanciado().add(getItbi().getValorItbiNaoFinanciado()));
                    } else if (getItbi().isPodeCalcularBaseDif()) {
                        BigDecimal valorBaseCalcDif = getItbi().getBaseCalculoDiferenciada().multiply(getItbi().getAliquotaDiferenciada()).movePointLeft(2);
                        BigDecimal valorItbiNaoFinanciado = getItbi().getValorNaoFinanciado().subtract(getItbi().getBaseCalculoDiferenciada()).
                                multiply(getItbi().getAliquotaNaoFinanciado() != null ? getItbi().getAliquotaNaoFinanciado() : BigDecimal.ZERO).movePointLeft(2);
                        getItbi().setValorItbi(getItbi().getValorFinanciado().multiply(getItbi().getAliquotaFinanciado() != null ? getItbi().getAliquotaFinanciado() : BigDecimal.ZERO).movePointLeft(2).add(valorItbiNaoFinanciado).add(valorBaseCalcDif));
                    } else {
                        // Flat mode: each part times its own rate divided by 100, with a null rate
                        // counted as zero.
                        getItbi().setValorItbi(getItbi().getValorFinanciado().multiply(getItbi().getAliquotaFinanciado() != null ? getItbi().getAliquotaFinanciado() : BigDecimal.ZERO).movePointLeft(2)
                                .add(getItbi().getValorNaoFinanciado().multiply(getItbi().getAliquotaNaoFinanciado() != null ? getItbi().getAliquotaNaoFinanciado() : BigDecimal.ZERO).movePointLeft(2)));
                    }
                } else {
                    // Proportional split: each part's share of recuperarValorMaior, to six
                    // decimals with HALF_EVEN, is applied to the base. Example: financed 60000 and
                    // non-financed 40000 against a market value of 120000 give 0.500000 and
                    // 0.333333, so 60000 and 39999.96 of the base are taxed. The shares need not
                    // add up to one, and a zero from recuperarValorMaior makes divide throw
                    // ArithmeticException.
                    BigDecimal valorMaior = recuperarValorMaior();

                    BigDecimal percFin = getItbi().getValorFinanciado().divide(valorMaior, 6, BigDecimal.ROUND_HALF_EVEN);
                    BigDecimal percNaoFin = getItbi().getValorNaoFinanciado().divide(valorMaior, 6, BigDecimal.ROUND_HALF_EVEN);
                    getItbi().setValorItbiFinanciado(getCadastroValorBaseItbi().multiply(percFin).multiply(getItbi().getAliquotaFinanciado() != null ? getItbi().getAliquotaFinanciado() : BigDecimal.ZERO).movePointLeft(2));
                    getItbi().setValorItbiNaoFinanciado(getCadastroValorBaseItbi().multiply(percNaoFin).multiply(getItbi().getAliquotaNaoFinanciado() != null ? getItbi().getAliquotaNaoFinanciado() : BigDecimal.ZERO).movePointLeft(2));
                    getItbi().setValorItbi(getItbi().getValorItbiFinanciado().add(getItbi().getValorItbiNaoFinanciado()));
                }
            } else if (getItbi().isPodeCalcularBaseDif()) {
                // Without financing but with a differentiated base, (base − differentiated base)
                // is taxed at the operation rate and the slice at its own rate.
                BigDecimal valorBaseCalcDif = getItbi().getBaseCalculoDiferenciada().multiply(getItbi().getAliquotaDiferenciada()).movePointLeft(2);
                BigDecimal valorItbi = getCadastroValorBaseItbi().subtract(getItbi().getBaseCalculoDiferenciada()).
                        multiply(getItbi().getAliquotaOperacao() != null ? getItbi().getAliquotaOperacao() : BigDecimal.ZERO).movePointLeft(2);
                getItbi().setValorItbi(valorItbi.add(valorBaseCalcDif));
            } else {
                // Plain case: base × operation rate / 100. Example: base 200000 at 2 gives 4000; a
                // null rate gives zero.
                getItbi().setValorItbi(getCadastroValorBaseItbi().multiply(getItbi().getAliquotaOperacao() != null ? getItbi().getAliquotaOperacao() : BigDecimal.ZERO).movePointLeft(2));
            }
        }

        // Immunity or exemption zeroes only the tax amount; the chosen base in
        // cadastroValorBaseItbi is kept.
        if (itbi.isImume() || itbi.isIsento()) {
            getItbi().setValorItbi(BigDecimal.ZERO);
        }

    }

    /**
     * Immune and exempt exclude each other, so checking one clears the other before the amounts
     * are recomputed.
     */
    public void onImuneCheckChange() {
        if (itbi.isImume()) {
            itbi.setIsento(false);
        }

        processarValorOperacaoChange();
    }

    public void onIsentoCheckChange() {
        if (itbi.isIsento()) {
            itbi.setImume(false);
        }

        processarValorOperacaoChange();
    }

    /**
     * Builds the lazy model once; later searches reuse it and only its row count changes.
     */
    private LazyDataModel<Itbi> recuperarItbis() {
        if (itbis == null) {
            itbis = new LazyDataModel<Itbi>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<Itbi> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // When a new search has fewer rows than the current offset, for example 5 rows
                    // while on offset 20, loading restarts at the first page instead of asking for
                    // an empty one.
                    if (itbis.getRowCount() < first) {
                        first = 0;
                    }
                    return pesquisarItbis(first, pageSize);
                }

                // Rows are keyed by record code, which getRowData parses back with
                // Integer.parseInt.
                @Override
                public Object getRowKey(Itbi object) {
                    return object.getCodigo();
                }

                // Only rows of the current page are searched, so a key from another page returns
                // null; a non-numeric key throws NumberFormatException.
                @Override
                public Itbi getRowData(String rowKey) {
                    for (Itbi item : getWrappedData()) {
                        if (item.getCodigo() == Integer.parseInt(rowKey)) {
                            return item;
                        }
                    }
                    return null;
                }
            };
        }

        return itbis;
    }

    /**
     * Runs the page query for tipo with the filters, the logged user's registry code and the
     * paging window, then fetches the documents and images of each row that has a non-zero index,
     * one service call per row. A tipo other than RURAL or URBANO returns an empty list.
     */
    private List<Itbi> pesquisarItbis(int first, int pageSize) {
        List<Itbi> toReturn = new ArrayList<>();

        try {
            switch (tipo) {
                case RURAL:
                    toReturn = sessionBeanItbi.recuperarItbisRuraisVO(
                            servicosSessionMB.getCodigoEmpresa(),
                            loginMB.getUsuarioLogado().getItbiVO().getCartorioCodigo(),
                            getPesquisaItbiCodigo(),
                            getPesquisaItbiNumero(),
                            getPesquisaItbiDataInicial(), getPesquisaItbiDataFinal(),
                            getPesquisaImovelCadastro(), getPesquisaImovelInscricao(),
                            getPesquisaImovelLogradouroDescricao(),
                            getPesquisaProprietarioCadastro(), getPesquisaProprietarioNome(), getPesquisaProprietarioCpfCnpj(),
                            getPesquisaCompradorCadastro(), getPesquisaCompradorNome(), getPesquisaCompradorCpfCnpj(),
                            getPesquisaValorOperacaoInicial(), getPesquisaValorOperacaoFinal(),
                            getSituacaoParcela(),
                            isTodosCartorios(),
                            first, pageSize, getSituacaoItbi(), getContribuintesVinculados()
                    );
                    // Attachment lookups are per row, so page size directly sets the number of
                    // extra service calls.
                    for (int i = 0; i < toReturn.size(); i++) {
                        if (!Utils.isNullOrZero(toReturn.get(i).getIndiceDoc())) {
                            toReturn.get(i).setDocumentosAnexos(sessionBeanItbi.recuperarDocumentosAnexosItbi(servicosApplicationMB.getGrConfservicosweb().getUrlBancoAnexoCsw(), toReturn.get(i).getCodigo(), toReturn.get(i).getIndiceDoc()));
                        }

                        if (!Utils.isNullOrZero(toReturn.get(i).getIndiceImg())) {
                            toReturn.get(i).setImagensAnexos(sessionBeanItbi.recuperarImagensAnexosItbi(servicosApplicationMB.getGrConfservicosweb().getUrlBancoAnexoCsw(), toReturn.get(i).getCodigo(), toReturn.get(i).getIndiceImg()));
                        }
                    }
                    break;
                case URBANO:
                    toReturn = sessionBeanItbi.recuperarItbisUrbanosVO(
                            servicosSessionMB.getCodigoEmpresa(),
                            loginMB.getUsuarioLogado().getItbiVO().getCartorioCodigo(),
                            getPesquisaItbiCodigo(),
                            getPesquisaItbiNumero(),
                            getPesquisaItbiDataInicial(), getPesquisaItbiDataFinal(),
                            getPesquisaImovelCadastro(), getPesquisaImovelInscricao(),
                            getPesquisaImovelLogradouroDescricao(),
                            getPesquisaProprietarioCadastro(), getPesquisaProprietarioNome(), getPesquisaProprietarioCpfCnpj(),
                            getPesquisaCompradorCadastro(), getPesquisaCompradorNome(), getPesquisaCompradorCpfCnpj(),
                            getPesquisaValorOperacaoInicial(), getPesquisaValorOperacaoFinal(),
                            getSituacaoParcela(),
                            isTodosCartorios(),
                            first, pageSize, getSituacaoItbi(), getContribuintesVinculados()
                    );
                    for (int i = 0; i < toReturn.size(); i++) {
                        if (!Utils.isNullOrZero(toReturn.get(i).getIndiceDoc())) {
                            toReturn.get(i).setDocumentosAnexos(sessionBeanItbi.recuperarDocumentosAnexosItbi(servicosApplicationMB.getGrConfservicosweb().getUrlBancoAnexoCsw(), toReturn.get(i).getCodigo(), toReturn.get(i).getIndiceDoc()));
                        }

                        if (!Utils.isNullOrZero(toReturn.get(i).getIndiceImg())) {
                            toReturn.get(i).setImagensAnexos(sessionBeanItbi.recuperarImagensAnexosItbi(servicosApplicationMB.getGrConfservicosweb().getUrlBancoAnexoCsw(), toReturn.get(i).getCodigo(), toReturn.get(i).getIndiceImg()));
                        }
                    }
                    break;
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", ex);
            }
            // On a service error the page receives null instead of rows.
            return null;
        }
        return toReturn;
    }

    /**
     * Must run before the table pages load, because load compares the offset with the row count
     * set here. It warns when the user has no linked contributors, makes sure the model exists and
     * stores the count from the same filters without paging. On an error with no bundle key, no
     * message is shown and the previous count stays.
     */
    protected void carregarItbis() {
        verificaContribuintesVinculados();
        recuperarItbis();

        try {
            switch (tipo) {
                case RURAL:
                    getItbis().setRowCount(sessionBeanItbi.recuperarItbisRuraisRowCount(
                            servicosSessionMB.getCodigoEmpresa(),
                            loginMB.getUsuarioLogado().getItbiVO().getCartorioCodigo(),
                            getPesquisaItbiCodigo(),
                            getPesquisaItbiNumero(),
                            getPesquisaItbiDataInicial(), getPesquisaItbiDataFinal(),
                            getPesquisaImovelCadastro(), getPesquisaImovelInscricao(),
                            getPesquisaImovelLogradouroDescricao(),
                            getPesquisaProprietarioCadastro(), getPesquisaProprietarioNome(), getPesquisaProprietarioCpfCnpj(),
                            getPesquisaCompradorCadastro(), getPesquisaCompradorNome(), getPesquisaCompradorCpfCnpj(),
                            getPesquisaValorOperacaoInicial(), getPesquisaValorOperacaoFinal(),
                            getSituacaoParcela(),
                            isTodosCartorios(),
                            getSituacaoItbi(),
                            getContribuintesVinculados()
                    ));
                    break;
                case URBANO:
                    getItbis().setRowCount(sessionBeanItbi.recuperarItbisUrbanosRowCount(
                            servicosSessionMB.getCodigoEmpresa(),
                            loginMB.getUsuarioLogado().getItbiVO().getCartorioCodigo(),
                            getPesquisaItbiCodigo(),
                            getPesquisaItbiNumero(),
                            getPesquisaItbiDataInicial(), getPesquisaItbiDataFinal(),
                            getPesquisaImovelCadastro(), getPesquisaImovelInscricao(),
                            getPesquisaImovelLogradouroDescricao(),
                            getPesquisaProprietarioCadastro(), getPesquisaProprietarioNome(), getPesquisaProprietarioCpfCnpj(),
                            getPesquisaCompradorCadastro(), getPesquisaCompradorNome(), getPesquisaCompradorCpfCnpj(),
                            getPesquisaValorOperacaoInicial(), getPesquisaValorOperacaoFinal(),
                            getSituacaoParcela(),
                            isTodosCartorios(),
                            getSituacaoItbi(),
                            getContribuintesVinculados()
                    ));
                    break;
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            }
        }

    }

    /**
     * Assigns the field directly rather than through setItbi, so the receipt configuration copied
     * there is not applied to the loaded record.
     */
    protected void carregarItbiRevisao(int codigoItbi) {
        try {
            switch (tipo) {
                case RURAL:
                    // Loads with company code 1; on error a message is shown and the current
                    // record stays as it was.
                    itbi = sessionBeanItbi.recuperarItbiRuralVOCompleto(1, codigoItbi);
                    break;
                case URBANO:
                    itbi = sessionBeanItbi.recuperarItbiUrbanoVOCompleto(1, codigoItbi);
                    break;
            }
        } catch (ZalletoException e) {
            e.printStackTrace();
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Recomputes the split and the tax and sets the registrar before saving, so the stored amounts
     * match the current inputs. When attachments are required and none were uploaded, only a
     * notice is shown and nothing is saved. The logged user's CPF or CNPJ is stored as the last
     * modifier, and errors without a bundle key show no message.
     */
    protected void salvar() {
        processarValorOperacaoChange();
        definirCadastroRegistrador();

        // The attachment check runs after the recalculation, so values are refreshed even when
        // saving is refused.
        if ("S".equals(servicosApplicationMB.getGrConfservicosweb().getAnexoItbiCsw())) {
            if (anexoList == null || anexoList.isEmpty()) {
                String titulo = JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_messages", "msg.warning");
                String mensagem = servicosApplicationMB.getGrConfservicosweb().getMensagemAnexoItbiCsw();

                JsfUtil.getContext().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_INFO, titulo, mensagem));
                return;
            }
        }

        try {
            itbi.setLoginAlteracao(loginMB.getUsuarioLogado().getCnpjCpf());
            sessionBeanItbiSalvar.salvar(itbi, loginMB.getUsuarioLogado().getItbiVO().getCartorioCodigo(), servicosApplicationMB.getOutrasConfiguracoes(),
                    servicosSessionMB.getEmpresa().getFaixannumeroEmp(), fracoes, socios, anexoList, servicosApplicationMB.getGrConfservicosweb().getUrlBancoAnexoCsw());

            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.salvo.sucesso", null);

            // When configuration requires approval, a warning follows the success message to say
            // the record waits for approval.
            if ("S".equals(servicosApplicationMB.getOutrasConfiguracoes().getAprovageracaoOcf())) {
                JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.cadastro.aprovacao", null);
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), ex.getParams());
            }
        }
    }

    /**
     * Prepares the given record, not the field, so callers still have to pass it to setItbi. The
     * due-date sector depends on the record's year, which must already be set. Rates are looked up
     * with the operation value just set to zero, and the first nature in the list becomes the
     * default. The service then fills calculation settings, with keyed errors shown as messages.
     */
    protected void carregarNovoItbi(Itbi itbi) {
        itbi.setTipoImovel((itbi instanceof ItbiRuralVO) ? TipoImovel.RURAL : TipoImovel.URBANO);
        itbi.setSetorVencimentoCodigo(sessionBeanItbi.recuperarCodigoSetorVencimento(servicosSessionMB.getCodigoEmpresa(), itbi.getAno()));

        itbi.setValorMercado(BigDecimal.ZERO);
        itbi.setAreaEdificada(BigDecimal.ZERO);
        itbi.setAreaTerritorial(BigDecimal.ZERO);
        itbi.setValorVenalEdificacao(BigDecimal.ZERO);
        itbi.setValorVenalTerritorial(BigDecimal.ZERO);
        itbi.setValorVenalTotal(BigDecimal.ZERO);
        itbi.setValorFinanciado(BigDecimal.ZERO);
        itbi.setValorNaoFinanciado(BigDecimal.ZERO);
        itbi.setValorOperacao(BigDecimal.ZERO);
        itbi.setValorItbi(BigDecimal.ZERO);

        itbi.setDataOperacao(new Date());
        itbi.setDataVencimento(new Date());

        itbi.setParcial(Boolean.FALSE);
        itbi.setParcelas(1);

        itbi.setAliquotas(sessionBeanItbi.recuperarAliquotasCalculo(servicosSessionMB.getCodigoEmpresa(), itbi.getTipoImovel(), itbi.getValorOperacao()));

        itbi.setValorAdicionadoAut(BigDecimal.ZERO);
        itbi.setValorAdicionadoOutraRec(BigDecimal.ZERO);

        if (!Utils.isNullOrEmpty(getNaturezas())) {
            itbi.setNaturezaOperacao(naturezas.get(0));
        }

        try {
            sessionBeanItbi.recuperarCalculoItbi(servicosSessionMB.getCodigoEmpresa(), itbi);
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            }
        }
    }

    /**
     * False when padraoGuia is null, so the compensation-slip layout is then used.
     */
    protected boolean isGuiaArrecadacao() {
        return TipoGuia.GUIA_ARRECADACAO.getTipo().equals(getPadraoGuia());
    }

    /**
     * A due date already in the past becomes the lower bound with no upper bound, so an overdue
     * record can still show its stored date; otherwise the normal bounds are recomputed. The due
     * date must be non-null.
     */
    protected void atualizarDataVencimentoConsulta() {
        if (new LocalDate(getItbi().getDataVencimento()).isBefore(LocalDate.now())) {
            setCadastroDataMinimaVencimento(getItbi().getDataVencimento());
            setCadastroDataMaximaVencimento(null);
        } else {
            atualizarDataVencimento();
        }
    }

    /**
     * With zero days the upper bound comes from the service using today's date. Otherwise it is
     * the operation date plus that many days, for example March 1 plus 30 gives March 31, and the
     * configured due date is also applied. The lower bound is always the operation date.
     */
    protected void atualizarDataVencimento() {
        Date dataMaximaVencimento = null;
        if (getCadastroDiasVencimento() == 0) {
            dataMaximaVencimento = recuperarDataMaximaVencimento();
        } else {
            dataMaximaVencimento = new DateTime(getItbi().getDataOperacao()).plusDays(getCadastroDiasVencimento()).toDate();
            definirDataVencimento();
        }
        setCadastroDataMinimaVencimento(getItbi().getDataOperacao());
        setCadastroDataMaximaVencimento(dataMaximaVencimento);
    }

    /**
     * The total venal value is rebuilt from its two parts; when the partial-sale rule applies, the
     * operation value is replaced by the partial figure and the rates are reloaded for that new
     * value before the tax is recomputed.
     */
    protected void atualizarValorVenalTotal() {
        getItbi().setValorVenalTotal(getItbi().getValorVenalEdificacao().add(getItbi().getValorVenalTerritorial()));
        if (isValorOperacaoCalculadoVendaParcial()) {
            getItbi().setValorOperacao(calcularValorVenalParcial());
            getItbi().setAliquotas(sessionBeanItbi.recuperarAliquotasCalculo(servicosSessionMB.getCodigoEmpresa(), getItbi().getTipoImovel(),
                    getItbi().getValorOperacao()));
        }

        atualizarValorItbi();
    }

    /**
     * Each venal part is recomputed only when both its registered value and its registered area
     * are given, and is otherwise set to zero. Values already on the record take precedence over
     * the registered ones. On a service error a message is shown, the part keeps its old value and
     * the total and tax are still recomputed.
     */
    protected void atualizarValorVenal(BigDecimal valorVenalTerritorialCadastrado, BigDecimal areaTerritorialCadastrada,
            BigDecimal valorVenalEdificacaoCadastrado, BigDecimal areaEdificacaoCadastrada) {

        if (valorVenalTerritorialCadastrado != null && areaTerritorialCadastrada != null) {
            try {
                switch (tipo) {
                    case RURAL:
                        getItbi().setValorVenalTerritorial(sessionBeanItbi.calcularValorVenalTerritorial(servicosSessionMB.getCodigoEmpresa(),
                                ((ItbiRuralVO) getItbi()).getPropriedade().getCadastro(),
                                servicosApplicationMB.getEmpresa().getExerEmp(),
                                tipo,
                                servicosApplicationMB.getOutrasConfiguracoes(),
                                getItbi().getAreaTerritorial() != null ? getItbi().getAreaTerritorial() : areaTerritorialCadastrada,
                                getItbi().getValorVenalTerritorial() != null ? getItbi().getValorVenalTerritorial() : valorVenalTerritorialCadastrado
                                ,
                                null
                        ));
                        break;
                    case URBANO:
                        // Urban calls also pass the property's reference value, falling back to
                        // the registered value; the default branch treats the record as urban and
                        // casts it as one.
                        getItbi().setValorVenalTerritorial(sessionBeanItbi.calcularValorVenalTerritorial(servicosSessionMB.getCodigoEmpresa(),
                                ((ItbiUrbanoVO) getItbi()).getImovel().getCadastro(),
                                servicosApplicationMB.getEmpresa().getExerEmp(),
                                tipo,
                                servicosApplicationMB.getOutrasConfiguracoes(),
                                getItbi().getAreaTerritorial() != null ? getItbi().getAreaTerritorial() : areaTerritorialCadastrada,
                                getItbi().getValorVenalTerritorial() != null ? getItbi().getValorVenalTerritorial() : valorVenalTerritorialCadastrado,
                                ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia() != null
                                ? ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia()
                                : valorVenalTerritorialCadastrado
                        ));
                        break;
                    default:
                        getItbi().setValorVenalTerritorial(sessionBeanItbi.calcularValorVenalTerritorial(servicosSessionMB.getCodigoEmpresa(),
                                ((ItbiUrbanoVO) getItbi()).getImovel().getCadastro(),
                                servicosApplicationMB.getEmpresa().getExerEmp(),
                                tipo,
                                servicosApplicationMB.getOutrasConfiguracoes(),
                                getItbi().getAreaTerritorial() != null ? getItbi().getAreaTerritorial() : areaTerritorialCadastrada,
                                getItbi().getValorVenalTerritorial() != null ? getItbi().getValorVenalTerritorial() : valorVenalTerritorialCadastrado,
                                ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia() != null
                                ? ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia()
                                : valorVenalTerritorialCadastrado
                        ));
                        break;
                }
            } catch (ZalletoException e) {
                JsfUtil.tratarZalletoException(e);
            }
        } else {
            getItbi().setValorVenalTerritorial(BigDecimal.ZERO);
        }
        if (valorVenalEdificacaoCadastrado != null && areaEdificacaoCadastrada != null) {
            try {
                // Rural records have no building value; a tipo other than RURAL or URBANO leaves
                // the building value as it was.
                switch (tipo) {
                    case RURAL:
                        getItbi().setValorVenalEdificacao(BigDecimal.ZERO);
                        break;
                    case URBANO:
                        getItbi().setValorVenalEdificacao(sessionBeanItbi.calcularValorVenalEdificacao(servicosSessionMB.getCodigoEmpresa(),
                                ((ItbiUrbanoVO) getItbi()).getImovel().getCadastro(),
                                servicosApplicationMB.getEmpresa().getExerEmp(),
                                tipo,
                                servicosApplicationMB.getOutrasConfiguracoes(),
                                getItbi().getAreaEdificada() != null ? getItbi().getAreaEdificada() : areaEdificacaoCadastrada,
                                getItbi().getValorVenalEdificacao() != null ? getItbi().getValorVenalEdificacao() : valorVenalEdificacaoCadastrado,
                                ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalEdificacaoReferencia() != null
                                ? ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalEdificacaoReferencia()
                                : valorVenalEdificacaoCadastrado
                        ));
                        break;
                }
            } catch (ZalletoException e) {
                JsfUtil.tratarZalletoException(e);
            }
        } else {
            getItbi().setValorVenalEdificacao(BigDecimal.ZERO);
        }
        atualizarValorVenalTotal();
        atualizarValorItbi();
    }

    /**
     * The service computes the operation value from the current venal values and areas, falling
     * back to the registered ones. For urban records the reference value is building plus
     * territorial reference with nulls taken as zero, for example 80000 and null give 80000. The
     * financed split is then rebalanced and the tax recomputed.
     */
    protected void atualizarValorOperacao(BigDecimal valorVenalTerritorialCadastrado, BigDecimal areaTerritorialCadastrada,
            BigDecimal valorVenalEdificacaoCadastrado, BigDecimal areaEdificacaoCadastrada) {
        try {
            switch (tipo) {
                case RURAL:
                    getItbi().setValorOperacao(sessionBeanItbi.calcularValorOperacao(servicosSessionMB.getCodigoEmpresa(),
                            ((ItbiRuralVO) getItbi()).getPropriedade().getCadastro(),
                            servicosApplicationMB.getEmpresa().getExerEmp(),
                            tipo,
                            servicosApplicationMB.getOutrasConfiguracoes(),
                            null,
                            getItbi().getValorVenalTerritorial() != null ? getItbi().getValorVenalTerritorial() : valorVenalTerritorialCadastrado,
                            null,
                            getItbi().getAreaTerritorial() != null ? getItbi().getAreaTerritorial() : areaTerritorialCadastrada, null
                    ));
                    break;
                case URBANO:
                    getItbi().setValorOperacao(sessionBeanItbi.calcularValorOperacao(servicosSessionMB.getCodigoEmpresa(),
                            ((ItbiUrbanoVO) getItbi()).getImovel().getCadastro(),
                            servicosApplicationMB.getEmpresa().getExerEmp(),
                            tipo,
                            servicosApplicationMB.getOutrasConfiguracoes(),
                            getItbi().getValorVenalEdificacao() != null ? getItbi().getValorVenalEdificacao() : valorVenalEdificacaoCadastrado,
                            getItbi().getValorVenalTerritorial() != null ? getItbi().getValorVenalTerritorial() : valorVenalTerritorialCadastrado,
                            getItbi().getAreaEdificada() != null ? getItbi().getAreaEdificada() : areaEdificacaoCadastrada,
                            getItbi().getAreaTerritorial() != null ? getItbi().getAreaTerritorial() : areaTerritorialCadastrada,
                            ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalEdificacaoReferencia() != null
                            ? ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalEdificacaoReferencia()
                            .add(((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia() != null
                                            ? ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia()
                                    : BigDecimal.ZERO)
                            : ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia() != null
                            ? ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia()
                            : BigDecimal.ZERO
                    ));
                    break;
                default:
                    getItbi().setValorOperacao(sessionBeanItbi.calcularValorOperacao(servicosSessionMB.getCodigoEmpresa(),
                            ((ItbiUrbanoVO) getItbi()).getImovel().getCadastro(),
                            servicosApplicationMB.getEmpresa().getExerEmp(),
                            tipo,
                            servicosApplicationMB.getOutrasConfiguracoes(),
                            getItbi().getValorVenalEdificacao() != null ? getItbi().getValorVenalEdificacao() : valorVenalEdificacaoCadastrado,
                            getItbi().getValorVenalTerritorial() != null ? getItbi().getValorVenalTerritorial() : valorVenalTerritorialCadastrado,
                            getItbi().getAreaEdificada() != null ? getItbi().getAreaEdificada() : areaEdificacaoCadastrada,
                            getItbi().getAreaTerritorial() != null ? getItbi().getAreaTerritorial() : areaTerritorialCadastrada,
                            ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalEdificacaoReferencia() != null
                            ? ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalEdificacaoReferencia()
                            .add(((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia() != null
                                            ? ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia()
                                    : BigDecimal.ZERO)
                            : ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia() != null
                            ? ((ItbiUrbanoVO) getItbi()).getImovel().getValorVenalTerritorialReferencia()
                            : BigDecimal.ZERO

                    ));
                    break;
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }

        // BigDecimal.compareTo returns only -1, 0 or 1, so the three cases cover all results.
        // Example: operation 100000 with 120000 financed caps financed at 100000 and zeroes the
        // non-financed part; with 40000 financed the non-financed part becomes 60000; with nothing
        // financed it stays zero.
        if (existeValorOperacao()) {
            switch (getItbi().getValorOperacao().compareTo(getItbi().getValorFinanciado())) {
                case -1:
                    getItbi().setValorNaoFinanciado(BigDecimal.ZERO);
                    getItbi().setValorFinanciado(getItbi().getValorOperacao());
                    break;
                case 0:
                    getItbi().setValorNaoFinanciado(BigDecimal.ZERO);
                    break;
                case 1:
                    if (getItbi().getValorFinanciado().compareTo(BigDecimal.ZERO) == 0) {
                        getItbi().setValorNaoFinanciado(BigDecimal.ZERO);
                    } else {
                        getItbi().setValorNaoFinanciado(getItbi().getValorOperacao().subtract(getItbi().getValorFinanciado()));
                    }
                    break;
            }
        }

        atualizarValorItbi();
    }

    /**
     * The type changes only when residential brackets exist for this value and the property lists
     * areas: a positive built area gives RESIDENCIAL, anything else NAO_RESIDENCIAL. Otherwise the
     * given type is returned unchanged.
     */
    protected TipoImovel atualizarTipoImovel(ImovelVO imovel, TipoImovel tipoImovel, Double valorOperacao, TipoCalculoAliquota tipoCalculo) {
        List<OuCalcItbi> ouCalcItbiResidenciais = sessionBeanItbi.recuperarOuCalcItbiResidenciais(servicosSessionMB.getCodigoEmpresa(), valorOperacao, tipoCalculo);
        if (ouCalcItbiResidenciais != null && ouCalcItbiResidenciais.size() > 0 && !imovel.getAreas().isEmpty()) {
            if (imovel.getAreas().containsKey(TipoArea.EDIFICADA) && imovel.getAreas().get(TipoArea.EDIFICADA).compareTo(BigDecimal.ZERO) > 0) {
                tipoImovel = TipoImovel.RESIDENCIAL;
            } else {
                tipoImovel = TipoImovel.NAO_RESIDENCIAL;
            }
        }

        return tipoImovel;
    }

    /**
     * Loads acquirer and transmitter partners with the arguments 0 and 10 and streams the
     * information guide PDF straight into the HTTP response; report errors are logged and shown as
     * a fixed message.
     */
    public void imprimirGuiaInformacoes() {
        try {
            getItbi().setSociosA(sessionBeanItbi.recuperarOuSociosRelatorioItbi(new OuItbiPK(servicosApplicationMB.getEmpresa().getCodEmp(), getItbi().getCodigo()), TipoSocio.ADQUIRENTE, 0, 10));
            getItbi().setSociosT(sessionBeanItbi.recuperarOuSociosRelatorioItbi(new OuItbiPK(servicosApplicationMB.getEmpresa().getCodEmp(), getItbi().getCodigo()), TipoSocio.TRANSMITENTE, 0, 10));
            RelatoriosServicosWeb.gerarPDFStreamItbiGuiaInformacoes(getItbi(), servicosApplicationMB.getEmpresa(), JsfUtil.getResponse(), loginMB.getUsuarioLogado().getItbiVO().getCartorioNomeTrunc());
        } catch (FileNotFoundException | ParseException ex) {
            JsfUtil.addErrorMessage(new Exception("Ocorreu um ero ao tentar gerar a guia de informações."));
            Logger.getLogger(ItbiAbstractMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Fills a missing authenticity code by reloading the full record, using a single space when
     * the reload has none. A fixed due date is reapplied from configuration. The service then
     * builds the charge, its partners are loaded with the arguments 0 and 4, and the PDF is
     * written to the response in the layout chosen by isGuiaArrecadacao.
     */
    protected void gerarImpressao() {
        try {
            if (Utils.isNullOrEmpty(getItbi().getCodigoAutenticidade())) {
                if (TipoImovel.URBANO.equals(tipo)) {
                    String codigoAutenticidade = sessionBeanItbi.recuperarItbiUrbanoVOCompleto(servicosApplicationMB.getEmpresa().getCodEmp(), getItbi().getCodigo()).getCodigoAutenticidade();
                    getItbi().setCodigoAutenticidade(!Utils.isNullOrEmpty(codigoAutenticidade) ? codigoAutenticidade : " ");
                } else if (TipoImovel.RURAL.equals(tipo)) {
                    String codigoAutenticidade = sessionBeanItbi.recuperarItbiRuralVOCompleto(servicosApplicationMB.getEmpresa().getCodEmp(), getItbi().getCodigo()).getCodigoAutenticidade();
                    getItbi().setCodigoAutenticidade(!Utils.isNullOrEmpty(codigoAutenticidade) ? codigoAutenticidade : " ");
                }
            }

            // When the due date is not user-selectable, the configured rule is reapplied so the
            // guide never carries a date typed earlier.
            if (!podeSelecionarVenciomento()) {
                definirDataVencimento();
            }

            ItbiCobrancaVO itbiCobrancaVO;
            if (TipoImovel.RURAL.equals(tipo)) {

                itbiCobrancaVO = sessionBeanItbi.gerarCobrancaItbi(
                        servicosApplicationMB.getEmpresa(),
                        atualizarValores,
                        servicosApplicationMB.getGrConfservicosweb(),
                        getItbi(),
                        loginMB.getUsuarioLogado().getItbiVO().getCartorioNome(),
                        loginMB.getUsuarioLogado().getItbiVO().getCartorioCnpj(),
                        loginMB.getUsuarioLogado().getItbiVO().getCartorioCidade() != null ? loginMB.getUsuarioLogado().getItbiVO().getCartorioCidade().getDescricao() : null,
                        getConvenio(),
                        servicosApplicationMB.getConfiguracoes(),
                        servicosApplicationMB.getOutrasReceitas(),
                        servicosApplicationMB.getFeriados(),
                        dataReferencia
                );

                // Only rural charges get the property's hectares, copied onto the charge's own
                // record rather than onto the edited one.
                ItbiRuralVO itbiRural = (ItbiRuralVO) getItbi();
                if (itbiRural != null && itbiRural.getPropriedade() != null) {
                    itbiCobrancaVO.getItbi().setHectareItbi(itbiRural.getPropriedade().getPropriedadeHectares());
                }
            } else {
                itbiCobrancaVO = sessionBeanItbi.gerarCobrancaItbi(
                        servicosApplicationMB.getEmpresa(),
                        atualizarValores,
                        servicosApplicationMB.getGrConfservicosweb(),
                        getItbi(),
                        loginMB.getUsuarioLogado().getItbiVO().getCartorioNome(),
                        loginMB.getUsuarioLogado().getItbiVO().getCartorioCnpj(),
                        loginMB.getUsuarioLogado().getItbiVO().getCartorioCidade() != null ? loginMB.getUsuarioLogado().getItbiVO().getCartorioCidade().getDescricao() : null,
                        getConvenio(),
                        servicosApplicationMB.getConfiguracoes(),
                        servicosApplicationMB.getOutrasReceitas(),
                        servicosApplicationMB.getFeriados(),
                        dataReferencia
                );
            }

            // The partner lookups use the code of the record returned in the charge.
            itbiCobrancaVO.getItbi().setSociosA(sessionBeanItbi.recuperarOuSociosRelatorioItbi(new OuItbiPK(servicosApplicationMB.getEmpresa().getCodEmp(), itbiCobrancaVO.getItbi().getCodigo()), TipoSocio.ADQUIRENTE, 0, 4));
            itbiCobrancaVO.getItbi().setSociosT(sessionBeanItbi.recuperarOuSociosRelatorioItbi(new OuItbiPK(servicosApplicationMB.getEmpresa().getCodEmp(), itbiCobrancaVO.getItbi().getCodigo()), TipoSocio.TRANSMITENTE, 0, 4));
            // The address line is built as street, then ", " and number, then " - " and district.
            RelatoriosServicosWeb.gerarPDFStreamItbiCobranca(isGuiaArrecadacao() ? TipoGuia.GUIA_ARRECADACAO.getTipo() : TipoGuia.FICHA_COMPENSACAO.getTipo(),
                    itbiCobrancaVO, servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    JsfUtil.getResponse());

        } catch (ParseException | FileNotFoundException ex) {
            Logger.getLogger(ItbiAbstractMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (ZalletoException e) {
            // Keyed errors here are looked up in the public bundle, while the other methods use
            // the messages bundle.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", e);
                Logger.getLogger(ItbiAbstractMB.class.getName()).log(Level.SEVERE, null, e);
            }
        }

    }

    /**
     * The buyer is cleared first, so an invalid or failing code leaves no stale buyer; on a keyed
     * error the typed code is cleared too.
     */
    protected void processarCadastroCompradorChange() {
        getItbi().setComprador(null);

        try {
            if (sessionBeanContribuinte.isValidItbi(servicosSessionMB.getCodigoEmpresa(), getCadastroCompradorCodigo())) {
                getItbi().setComprador(sessionBeanContribuinte.recuperarContribuinteVOPeloCadastro(servicosSessionMB.getCodigoEmpresa(), getCadastroCompradorCodigo()));
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
                setCadastroCompradorCodigo(null);
            }
        }
    }

    /**
     * Same flow as the buyer lookup, but the typed code stays on the form after an error.
     */
    protected void processarCadastroProprietarioChange() {
        getItbi().setProprietario(null);

        try {
            if (sessionBeanContribuinte.isValidItbi(servicosSessionMB.getCodigoEmpresa(), getCadastroProprietarioCodigo())) {

                getItbi().setProprietario(sessionBeanContribuinte.recuperarContribuinteVOPeloCadastro(servicosSessionMB.getCodigoEmpresa(), getCadastroProprietarioCodigo()));
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            }
        }
    }

    /**
     * The registrar becomes the contributor of the logged user's first linked registration, or
     * stays null when the user has none.
     */
    protected void definirCadastroRegistrador() {
        getItbi().setRegistrador(null);

        try {
            if (loginMB.getUsuarioLogado().getLiUsuario() != null && !Utils.isNullOrEmpty(loginMB.getUsuarioLogado().getLiUsuario().getLiCadusuarioList())) {
                getItbi().setRegistrador(sessionBeanContribuinte.recuperarContribuinteVOPeloCadastro(servicosSessionMB.getCodigoEmpresa(), String.valueOf(loginMB.getUsuarioLogado().getLiUsuario().getLiCadusuarioList().get(0).getLiCadusuarioPK().getCadastroRde())));
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            }
        }
    }

    /**
     * Only the tax is recomputed; the financed and non-financed amounts stay as they are.
     */
    protected void processarValorMercadoChange() {
        atualizarValorItbi();
    }

    /**
     * Changing the operation date moves the due-date bounds and, with a nonzero day count, the
     * configured due date.
     */
    protected void processarDataOperacaoChange() {
        atualizarDataVencimento();
    }

    protected void processarNaturezaOperacaoChange() {
        atualizarValorItbi();
    }

    /**
     * Rebalances the financed split as atualizarValorOperacao does, then checks the differentiated
     * base. It is enabled when the flag is on and the base is above zero, and disabled with a
     * message when the base exceeds the non-financed part or the operation value; both messages
     * can appear. With no positive operation value the previous enablement stays.
     */
    protected void processarValorOperacaoChange() {

        if (existeValorOperacao()) {
            switch (getItbi().getValorOperacao().compareTo(getItbi().getValorFinanciado())) {
                case -1:
                    getItbi().setValorNaoFinanciado(BigDecimal.ZERO);
                    getItbi().setValorFinanciado(getItbi().getValorOperacao());
                    break;
                case 0:
                    getItbi().setValorNaoFinanciado(BigDecimal.ZERO);
                    break;
                case 1:
                    if (getItbi().getValorFinanciado().compareTo(BigDecimal.ZERO) == 0) {
                        getItbi().setValorNaoFinanciado(BigDecimal.ZERO);
                    } else {
                        getItbi().setValorNaoFinanciado(getItbi().getValorOperacao().subtract(getItbi().getValorFinanciado()));
                    }
                    break;
            }

            if (getItbi().isCalculoAliquotaDiferenciada() && getItbi().getBaseCalculoDiferenciada().compareTo(BigDecimal.ZERO) > 0) {
                getItbi().setPodeCalcularBaseDif(Boolean.TRUE);
                if (getItbi().getValorNaoFinanciado().compareTo(BigDecimal.ZERO) > 0 && getItbi().getBaseCalculoDiferenciada().compareTo(getItbi().getValorNaoFinanciado()) > 0) {
                    JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.alerta.baseCalculoDiferenciada.maior.naoFinanciado", null);
                    getItbi().setPodeCalcularBaseDif(Boolean.FALSE);
                }
                if (getItbi().getValorOperacao().compareTo(BigDecimal.ZERO) > 0 && getItbi().getBaseCalculoDiferenciada().compareTo(getItbi().getValorOperacao()) > 0) {
                    JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.alerta.baseCalculoDiferenciada.maior.operacao", null);
                    getItbi().setPodeCalcularBaseDif(Boolean.FALSE);
                }
            }
        }

        atualizarValorItbi();
    }

    /**
     * Market value wins when enabled and at least as large as both venal and operation. Otherwise
     * the larger of operation and venal is taken, with operation winning a tie. Example: operation
     * 100000, venal 120000, market off gives 120000.
     */
    protected BigDecimal recuperarValorMaior() {
        BigDecimal valorMaior = BigDecimal.ZERO;

        if (getItbi().getNaturezaOperacao().isConsideravrmercadoNoiChecked() && getItbi().getValorMercado().compareTo(getItbi().getValorVenalTotal()) >= 0
                && getItbi().getValorMercado().compareTo(getItbi().getValorOperacao()) >= 0) {
            valorMaior = getItbi().getValorMercado();
        }

        // The identity check with the ZERO constant detects that the market branch made no
        // assignment; if the market value is that same constant, the fallback still gives the
        // right result.
        if (valorMaior == BigDecimal.ZERO) {
            if (getItbi().getValorOperacao().compareTo(getItbi().getValorVenalTotal()) >= 0) {
                valorMaior = getItbi().getValorOperacao();
            } else if (getItbi().getValorVenalTotal().compareTo(getItbi().getValorOperacao()) >= 0) {
                valorMaior = getItbi().getValorVenalTotal();
            }
        }

        return valorMaior;
    }

    /**
     * The non-financed part is recuperarValorMaior minus the financed amount, floored at zero.
     * Example: 150000 − 100000 gives 50000, and 150000 − 200000 gives 0; the financed amount
     * itself is not capped here.
     */
    protected void processarValorFinanciadoChange() {
        BigDecimal valorMaior = recuperarValorMaior();

        getItbi().setValorNaoFinanciado(valorMaior.subtract(getItbi().getValorFinanciado()));

        if (getItbi().getValorNaoFinanciado() != null && getItbi().getValorNaoFinanciado().compareTo(BigDecimal.ZERO) == -1) {
            getItbi().setValorNaoFinanciado(BigDecimal.ZERO);
        }

        atualizarValorItbi();
    }

    /**
     * The financed amount is rebuilt from the typed non-financed part. Example: operation 100000
     * with 30000 non-financed gives 70000 financed; 130000 non-financed is capped at 100000 with
     * nothing financed; an equal value leaves financed at zero.
     */
    protected void processarValorNaoFinanciadoChange() {
        if (existeValorOperacao()) {
            getItbi().setValorFinanciado(BigDecimal.ZERO);
            switch (getItbi().getValorOperacao().compareTo(getItbi().getValorNaoFinanciado())) {
                case -1:
                    getItbi().setValorNaoFinanciado(getItbi().getValorOperacao());
                    break;
                case 1:
                    getItbi().setValorFinanciado(getItbi().getValorOperacao().subtract(getItbi().getValorNaoFinanciado()));
                    break;
            }
        }
        atualizarValorItbi();
    }

    /**
     * Only turning the partial flag off, or leaving it null, acts here: the percentage is reset
     * and the operation value and rates are rebuilt from the full venal values.
     */
    protected void processarParcialChange(TipoImovel tipo) {
        if (getItbi().getParcial() == null || !getItbi().getParcial()) {
            getItbi().setParcialPercentual(BigDecimal.ZERO);
            // Rates are looked up with the operation value after it is recalculated.
            atualizarValorOperacao(getItbi().getValorVenalTerritorial(), getItbi().getAreaTerritorial(),
                    getItbi().getValorVenalEdificacao(), getItbi().getAreaEdificada());
            getItbi().setAliquotas(sessionBeanItbi.recuperarAliquotasCalculo(servicosSessionMB.getCodigoEmpresa(), tipo, getItbi().getValorOperacao()));
            atualizarValorItbi();
        }
    }

    /**
     * The full operation value is recomputed before the percentage is applied, so repeated changes
     * do not compound. Example: with operation 200000 as the largest figure, changing from 50 to
     * 40 percent gives 80000 rather than 40 percent of 100000.
     */
    protected void processarParcialPercentualChange(TipoImovel tipo) {
        if (isValorOperacaoCalculadoVendaParcial()) {
            atualizarValorOperacao(getItbi().getValorVenalTerritorial(), getItbi().getAreaTerritorial(),
                    getItbi().getValorVenalEdificacao(), getItbi().getAreaEdificada());
            getItbi().setValorOperacao(calcularValorVenalParcial());
            getItbi().setAliquotas(sessionBeanItbi.recuperarAliquotasCalculo(servicosSessionMB.getCodigoEmpresa(), tipo, getItbi().getValorOperacao()));
        }
        atualizarValorItbi();
    }

    /**
     * Only the first ten rows of the current search are checked for the same nature of operation,
     * by equals; a failing search counts as none found.
     */
    protected boolean possuiGuiaOperacaoAberto(OuNatoperacaoitbi naturezaOperacao) {
        List<Itbi> itbiList = pesquisarItbis(0, 10);
        boolean possuiGuiaAberto = false;
        if (itbiList != null && !itbiList.isEmpty()) {
            for (Itbi itbiItem : itbiList) {
                if (itbiItem.getNaturezaOperacao().equals(naturezaOperacao)) {
                    possuiGuiaAberto = true;
                }
            }
        }
        return possuiGuiaAberto;
    }

    /**
     * Stores the file only; nothing is attached until upload runs with a description.
     */
    public void handleFileUpload(FileUploadEvent uploadedFile) {
        this.arquivo = uploadedFile.getFile();
    }

    public void removerAnexo() {
        this.arquivo = null;
    }

    /**
     * Does nothing while the description is empty, keeping the chosen file. The extension is the
     * text after the last dot, so "contrato.final.pdf" gives "pdf" and a name without a dot gives
     * the whole name. Any exception, including a missing file, becomes an error message and leaves
     * the dialog open with anexo partly filled. On success the form fields are reset for the next
     * file.
     */
    public void upload() {
        if (!Utils.isNullOrEmpty(descricao)) {
            try {
                anexo.setInserted(true);
                anexo.setDocumentoDoc(arquivo.getContents());
                anexo.setNomeArqDoc(arquivo.getFileName());
                anexo.setExtensaoDoc(arquivo.getFileName().substring(arquivo.getFileName().lastIndexOf(".") + 1));
                anexo.setObservDoc(descricao);
                anexo.setFileContents(arquivo.getInputstream());
                anexo.setFileSize(arquivo.getSize());

                if (anexoList == null) {
                    anexoList = new ArrayList<>();
                }

                anexoList.add(anexo);
                descricao = null;
                anexo = new FtDocumentos();
                arquivo = null;

                JsfUtil.hideDialog("arquivoUploadDialog");
            } catch (Exception e) {
                JsfUtil.addErrorMessage(e);
            }
        }
    }

    /**
     * The extension is uppercased and must be known to ExtensaoAnexoItbi, which supplies the
     * content type; a null extension is checked as "". The bytes go out inline under a fixed file
     * name, and responseComplete stops JSF from rendering over the written response. An unknown
     * extension throws RuntimeException.
     */
    public void download(String extensao, final byte[] anexo) throws IOException {
        extensao = extensao != null ? extensao.toUpperCase() : "";
        if (ExtensaoAnexoItbi.isValid(extensao)) {
            ExtensaoAnexoItbi extensaoAnexo = ExtensaoAnexoItbi.get(extensao);
            HttpServletResponse response = JsfUtil.getResponse();

            try (InputStream streamAnexo = new ByteArrayInputStream(anexo)) {
                response.setContentType(extensaoAnexo.getContentType());
                response.addHeader("Content-disposition", "inline; filename=\"anexoItbi." + extensaoAnexo.getExtensao().toLowerCase() + "\"");
                ServletOutputStream stream = response.getOutputStream();
                response.getOutputStream().write(anexo);
                stream.flush();
                stream.close();

                JsfUtil.getContext().renderResponse();
                JsfUtil.getContext().responseComplete();
            }
        } else {
            throw new RuntimeException("Extensão de arquivo inválida para download.");
        }
    }

    /**
     * Only warns; searching still goes ahead with the empty list from getContribuintesVinculados.
     */
    public void verificaContribuintesVinculados() {
        if (servicosApplicationMB.getGrConfservicosweb().isPermitirCadSemCartCswChecked()
                && loginMB.getUsuarioLogado().getLiUsuario() != null) {
            if (Utils.isNullOrEmpty(loginMB.getUsuarioLogado().getLiUsuario().getLiCadusuarioList())) {
                JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.pesquisa.nenhumContribuinteVinculado", null);
            }
        }
    }

    public boolean verificaAprovacaoItbi() {
        return SituacaoItbi.APROVADO.equals(itbi.getSituacaoItbi());
    }

    /**
     * When fiscal approval is required, printing also needs the APROVADO situation, and a null
     * situation then throws NullPointerException; otherwise the record's own flag decides.
     */
    public boolean isImprimirGuiaAprovada() {
        if (servicosApplicationMB.getOutrasConfiguracoes() != null && servicosApplicationMB.getOutrasConfiguracoes().isExigirAprovacaoItbiFiscalChecked()) {
            return getItbi().isImprimirGuia() && getItbi().getSituacaoItbi().equals(SituacaoItbi.APROVADO);
        } else {
            return getItbi().isImprimirGuia();
        }
    }

    public boolean isImprimirItbiAprovado() {
        if (servicosApplicationMB.getOutrasConfiguracoes() != null && servicosApplicationMB.getOutrasConfiguracoes().isExigirAprovacaoItbiFiscalChecked()) {
            return getItbi().isImprimirItbi() && getItbi().getSituacaoItbi().equals(SituacaoItbi.APROVADO);
        } else {
            return getItbi().isImprimirItbi();
        }
    }

    /**
     * Midnight of the first day it is read, cached, so it does not move to the next day while the
     * bean lives.
     */
    public Calendar getDataAtual() {
        if (dataAtual == null) {
            dataAtual = Calendar.getInstance();
            dataAtual.set(Calendar.HOUR_OF_DAY, 0);
            dataAtual.set(Calendar.MINUTE, 0);
            dataAtual.set(Calendar.SECOND, 0);
            dataAtual.set(Calendar.MILLISECOND, 0);
        }

        return dataAtual;
    }

    public void setDataAtual(Calendar dataAtual) {
        this.dataAtual = dataAtual;
    }

    /**
     * The client callback receives isFicha true for the compensation slip and false for the
     * collection guide; the due-date bounds are refreshed and the reference date reset to now.
     */
    public void verificarTipoImpressao() {
        RequestContext requestContext = RequestContext.getCurrentInstance();
        if (isGuiaArrecadacao()) {
            requestContext.addCallbackParam("isFicha", false);
        } else {
            requestContext.addCallbackParam("isFicha", true);
        }

        atualizarDataVencimento();
        setDataReferencia(new Date());
    }

    /**
     * Defaults to a list holding "itbi" on first read; the list is mutable and shared with the
     * page.
     */
    public List<String> getFiltrosSelecionados() {
        if (filtrosSelecionados == null) {
            filtrosSelecionados = new ArrayList<>();
            filtrosSelecionados.add("itbi");
        }
        return filtrosSelecionados;
    }

    public void setFiltrosSelecionados(List<String> filtrosSelecionados) {
        this.filtrosSelecionados = filtrosSelecionados;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public TipoImovel getTipo() {
        return tipo;
    }

    public void setTipo(TipoImovel tipo) {
        this.tipo = tipo;
    }

    public Itbi getItbi() {
        return itbi;
    }

    /**
     * Every assigned record gets the receipt-printing configuration, so servicosApplicationMB must
     * already be injected.
     */
    public void setItbi(Itbi itbi) {
        this.itbi = itbi;

        if (itbi != null) {
            itbi.setConfiguracaoImprimirComprovante(servicosApplicationMB.getGrConfservicosweb().getImpressaoComprovante());
        }
    }

    public LazyDataModel<Itbi> getItbis() {
        return itbis;
    }

    public void setItbis(LazyDataModel<Itbi> itbis) {
        this.itbis = itbis;
    }

    public ContribuinteVO getComprador() {
        return getItbi().getComprador();
    }

    /**
     * The contributor must be non-null; its code is masked into the form field before it is stored
     * on the record.
     */
    public void setComprador(ContribuinteVO comprador) {
        setCadastroCompradorCodigo(comprador.getCadastro());
        getItbi().setComprador(comprador);
    }

    public ContribuinteVO getProprietario() {
        return getItbi().getProprietario();
    }

    public void setProprietario(ContribuinteVO proprietario) {
        setCadastroProprietarioCodigo(proprietario.getCadastro());
        getItbi().setProprietario(proprietario);
    }

    /**
     * Names longer than 50 characters are cut to their first 50, for example a 60-character name
     * loses its last 10; a missing record, owner or name gives "".
     */
    public String getProprietarioNomeTrunc() {
        if (getItbi() != null && getItbi().getProprietario() != null && getItbi().getProprietario().getNome() != null) {
            return getItbi().getProprietario().getNome().length() <= 50 ? getItbi().getProprietario().getNome() : getItbi().getProprietario().getNome().substring(0, 50);
        } else {
            return "";
        }
    }

    public ContribuinteVO getContribuinteSocio() {
        return contribuinteSocio;
    }

    /**
     * A selected contributor is loaded into the current socio, which must be non-null, and its
     * code is masked into codSocio; null clears only the code and leaves the socio's contributor
     * unchanged.
     */
    public void setContribuinteSocio(ContribuinteVO contribuinteVO) {
        if (contribuinteVO != null) {
            socio.setGrContribuintes(sessionBeanContribuinte.queryGrContribuinteFindById(servicosApplicationMB.getEmpresa().getCodEmp(), contribuinteVO.getCadastro()));
            setCodSocio(contribuinteVO.getCadastro());
        } else {
            setCodSocio(null);
        }

        this.contribuinteSocio = contribuinteVO;
    }

    public String getPesquisaProprietarioTipoPessoa() {
        return pesquisaProprietarioTipoPessoa.getId();
    }

    /**
     * The page posts the id string, which TipoPessoa.get turns back into the enum.
     */
    public void setPesquisaProprietarioTipoPessoa(String pesquisaProprietarioTipoPessoa) {
        this.pesquisaProprietarioTipoPessoa = TipoPessoa.get(pesquisaProprietarioTipoPessoa);
    }

    public void setPesquisaProprietarioTipoPessoa(TipoPessoa pesquisaProprietarioTipoPessoa) {
        this.pesquisaProprietarioTipoPessoa = pesquisaProprietarioTipoPessoa;
    }

    public Integer getPesquisaItbiCodigo() {
        return pesquisaItbiCodigo;
    }

    public void setPesquisaItbiCodigo(Integer pesquisaItbiCodigo) {
        this.pesquisaItbiCodigo = pesquisaItbiCodigo;
    }

    public Date getPesquisaItbiDataInicial() {
        return pesquisaItbiDataInicial;
    }

    public void setPesquisaItbiDataInicial(Date pesquisaItbiDataInicial) {
        this.pesquisaItbiDataInicial = pesquisaItbiDataInicial;
    }

    public Date getPesquisaItbiDataFinal() {
        return pesquisaItbiDataFinal;
    }

    public void setPesquisaItbiDataFinal(Date pesquisaItbiDataFinal) {
        this.pesquisaItbiDataFinal = pesquisaItbiDataFinal;
    }

    public String getPesquisaImovelCadastro() {
        return pesquisaImovelCadastro;
    }

    public void setPesquisaImovelCadastro(String pesquisaImovelCadastro) {
        this.pesquisaImovelCadastro = pesquisaImovelCadastro;
    }

    public String getPesquisaImovelInscricao() {
        return pesquisaImovelInscricao;
    }

    public void setPesquisaImovelInscricao(String pesquisaImovelInscricao) {
        this.pesquisaImovelInscricao = pesquisaImovelInscricao;
    }

    public String getPesquisaImovelLogradouroDescricao() {
        return pesquisaImovelLogradouroDescricao;
    }

    public void setPesquisaImovelLogradouroDescricao(String pesquisaImovelLogradouroDescricao) {
        this.pesquisaImovelLogradouroDescricao = pesquisaImovelLogradouroDescricao;
    }

    public String getPesquisaProprietarioCadastro() {
        return pesquisaProprietarioCadastro;
    }

    public void setPesquisaProprietarioCadastro(String pesquisaProprietarioCadastro) {
        this.pesquisaProprietarioCadastro = pesquisaProprietarioCadastro;
    }

    public String getPesquisaProprietarioNome() {
        return pesquisaProprietarioNome;
    }

    public void setPesquisaProprietarioNome(String pesquisaProprietarioNome) {
        this.pesquisaProprietarioNome = pesquisaProprietarioNome;
    }

    public String getPesquisaProprietarioCpfCnpj() {
        return pesquisaProprietarioCpfCnpj;
    }

    public void setPesquisaProprietarioCpfCnpj(String pesquisaProprietarioCpfCnpj) {
        this.pesquisaProprietarioCpfCnpj = pesquisaProprietarioCpfCnpj;
    }

    public String getPesquisaCompradorTipoPessoa() {
        return pesquisaCompradorTipoPessoa.getId();
    }

    public void setPesquisaCompradorTipoPessoa(String pesquisaCompradorTipoPessoa) {
        this.pesquisaCompradorTipoPessoa = TipoPessoa.get(pesquisaCompradorTipoPessoa);
    }

    public void setPesquisaCompradorTipoPessoa(TipoPessoa pesquisaCompradorTipoPessoa) {
        this.pesquisaCompradorTipoPessoa = pesquisaCompradorTipoPessoa;
    }

    public String getPesquisaCompradorCadastro() {
        return pesquisaCompradorCadastro;
    }

    public void setPesquisaCompradorCadastro(String pesquisaCompradorCadastro) {
        this.pesquisaCompradorCadastro = pesquisaCompradorCadastro;
    }

    public String getPesquisaCompradorNome() {
        return pesquisaCompradorNome;
    }

    public void setPesquisaCompradorNome(String pesquisaCompradorNome) {
        this.pesquisaCompradorNome = pesquisaCompradorNome;
    }

    public String getPesquisaCompradorCpfCnpj() {
        return pesquisaCompradorCpfCnpj;
    }

    public void setPesquisaCompradorCpfCnpj(String pesquisaCompradorCpfCnpj) {
        this.pesquisaCompradorCpfCnpj = pesquisaCompradorCpfCnpj;
    }

    public Double getPesquisaValorOperacaoInicial() {
        return pesquisaValorOperacaoInicial;
    }

    public void setPesquisaValorOperacaoInicial(Double pesquisaValorOperacaoInicial) {
        this.pesquisaValorOperacaoInicial = pesquisaValorOperacaoInicial;
    }

    public Double getPesquisaValorOperacaoFinal() {
        return pesquisaValorOperacaoFinal;
    }

    public void setPesquisaValorOperacaoFinal(Double pesquisaValorOperacaoFinal) {
        this.pesquisaValorOperacaoFinal = pesquisaValorOperacaoFinal;
    }

    public String getCadastroCompradorCodigo() {
        return cadastroCompradorCodigo;
    }

    public void setCadastroCompradorCodigo(String cadastroCompradorCodigo) {
        // Non-digits are stripped before the mask is applied, so "12.345-6" is masked from
        // "123456"; null is stored as is.
        this.cadastroCompradorCodigo = (cadastroCompradorCodigo != null) ? Formatacao.formatarMaskNumber(cadastroCompradorCodigo.replaceAll("\\D", ""), servicosSessionMB.getMascaraCadastroContribuinte()) : cadastroCompradorCodigo;
    }

    public String getCadastroProprietarioCodigo() {
        return cadastroProprietarioCodigo;
    }

    public void setCadastroProprietarioCodigo(String cadastroProprietarioCodigo) {
        this.cadastroProprietarioCodigo = (cadastroProprietarioCodigo != null) ? Formatacao.formatarMaskNumber(cadastroProprietarioCodigo.replaceAll("\\D", ""), servicosSessionMB.getMascaraCadastroContribuinte()) : cadastroProprietarioCodigo;
    }

    /**
     * Field length follows the session mask when there is one, otherwise the fixed maximum
     * constant.
     */
    public int getTamanhoCodigoContribuinte() {
        return (servicosSessionMB.getMascaraCadastroContribuinte() != null) ? servicosSessionMB.getMascaraCadastroContribuinte().length() : EJBConstantes.TAMANHO_MAXIMO_CODIGO_CONTRIBUINTE;
    }

    /**
     * Loaded on first read; if the service returns null, the next read asks again.
     */
    public List<OuNatoperacaoitbi> getNaturezas() {
        if (this.naturezas == null) {
            this.setNaturezas(sessionBeanItbi.recuperarNaturezasOperacao(servicosSessionMB.getCodigoEmpresa()));
        }

        return naturezas;
    }

    public Date getCadastroDataMinimaVencimento() {
        return cadastroDataMinimaVencimento;
    }

    public void setCadastroDataMinimaVencimento(Date dataMinimaVencimento) {
        this.cadastroDataMinimaVencimento = dataMinimaVencimento;
    }

    public Date getCadastroDataMaximaVencimento() {
        return cadastroDataMaximaVencimento;
    }

    public void setCadastroDataMaximaVencimento(Date dataMaximaVencimento) {
        this.cadastroDataMaximaVencimento = dataMaximaVencimento;
    }

    public Date getCadastroDataMaximaOperacao() {
        return cadastroDataMaximaOperacao;
    }

    public Integer getCadastroDiasVencimento() {
        return cadastroDiasVencimento;
    }

    public void setCadastroDiasVencimento(Integer cadastroDiasVencimento) {
        this.cadastroDiasVencimento = cadastroDiasVencimento;
    }

    public BigDecimal getCadastroValorBaseItbi() {
        return cadastroValorBaseItbi;
    }

    public void setCadastroValorBaseItbi(BigDecimal cadastroValorBaseItbi) {
        this.cadastroValorBaseItbi = cadastroValorBaseItbi;
    }

    public void setNaturezas(List<OuNatoperacaoitbi> naturezas) {
        this.naturezas = naturezas;
    }

    public List<FiConvenio> getConvenios() {
        return convenios;
    }

    public void setConvenios(List<FiConvenio> convenios) {
        this.convenios = convenios;
    }

    public FiConvenio getConvenio() {
        return convenio;
    }

    public void setConvenio(FiConvenio convenio) {
        this.convenio = convenio;
    }

    public String getPadraoGuia() {
        return padraoGuia;
    }

    public void setPadraoGuia(String padraoGuia) {
        this.padraoGuia = padraoGuia;
    }

    public Date getDataReferencia() {
        return dataReferencia;
    }

    public void setDataReferencia(Date dataReferencia) {
        this.dataReferencia = dataReferencia;
    }

    /**
     * True when any of correction, fine or interest charging is enabled.
     */
    public boolean isAtualizarValores() {
        return servicosApplicationMB.getGrConfservicosweb().isCobrarCorrecaoItbiChecked()
                || servicosApplicationMB.getGrConfservicosweb().isCobrarMultaItbiChecked()
                || servicosApplicationMB.getGrConfservicosweb().isCobrarJurosItbiChecked();
    }

    public void setAtualizarValores(boolean atualizarValores) {
        this.atualizarValores = atualizarValores;
    }

    public List<OuFracoesitbi> getFracoes() {
        return fracoes;
    }

    public void setFracoes(List<OuFracoesitbi> fracoes) {
        this.fracoes = fracoes;
    }

    public List<OuSocios> getSocios() {
        return socios;
    }

    public void setSocios(List<OuSocios> socios) {
        this.socios = socios;
    }

    public OuSocios getSocio() {
        return socio;
    }

    public void setSocio(OuSocios socio) {
        this.socio = socio;
    }

    public String getCodSocio() {
        return codSocio;
    }

    /**
     * Same normalization as the buyer and owner codes: digits only, then the session mask.
     */
    public void setCodSocio(String codSocio) {
        this.codSocio = (codSocio != null) ? Formatacao.formatarMaskNumber(codSocio.replaceAll("\\D", ""), servicosSessionMB.getMascaraCadastroContribuinte()) : codSocio;
    }

    public Integer getSituacaoParcela() {
        return situacaoParcela;
    }

    public void setSituacaoParcela(Integer situacaoParcela) {
        this.situacaoParcela = situacaoParcela;
    }

    public boolean isTodosCartorios() {
        return todosCartorios;
    }

    public void setTodosCartorios(boolean todosCartorios) {
        this.todosCartorios = todosCartorios;
    }

    public List<FtDocumentos> getAnexoList() {
        return anexoList;
    }

    public void setAnexoList(List<FtDocumentos> anexoList) {
        this.anexoList = anexoList;
    }

    public FtDocumentos getAnexo() {
        return anexo;
    }

    public void setAnexo(FtDocumentos anexo) {
        this.anexo = anexo;
    }

    public UploadedFile getArquivo() {
        return arquivo;
    }

    public void setArquivo(UploadedFile arquivo) {
        this.arquivo = arquivo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * True only when configuration exists and its due-date type equals the VARIAVEL id.
     */
    public boolean podeSelecionarVenciomento() {
        return servicosApplicationMB.getOutrasConfiguracoes() != null
                && !Utils.isNullOrEmpty(servicosApplicationMB.getOutrasConfiguracoes().getTpVencItbiOcf())
                && servicosApplicationMB.getOutrasConfiguracoes().getTpVencItbiOcf().equals(TipoVencimento.VARIAVEL.getId());
    }

    /**
     * FIXO uses the configured day of the current month and moves it a month ahead when that
     * moment has passed. Example: on the 20th, day 10 becomes the 10th of next month and day 25
     * stays this month. The calendar still holds the current time, so a configured day equal to
     * today normally rolls over too. A day past the month's end rolls into the next month, since
     * Calendar is lenient. QTD_DIAS adds the configured days to the operation date. Both move to
     * the next business day given the holidays; any other type changes nothing.
     */
    public void definirDataVencimento() {
        if (!Utils.isNullOrEmpty(servicosApplicationMB.getOutrasConfiguracoes().getTpVencItbiOcf())) {
            switch (TipoVencimento.get(servicosApplicationMB.getOutrasConfiguracoes().getTpVencItbiOcf())) {
                case FIXO:
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DAY_OF_MONTH, servicosApplicationMB.getOutrasConfiguracoes().getDiaVencItbiOcf());

                    if (calendar.before(Calendar.getInstance())) {
                        calendar.add(Calendar.MONTH, 1);
                    }

                    setDataReferencia(ServicosWebUtils.recuperarProximoDiaUtil(servicosApplicationMB.getFeriados(), calendar.getTime()));
                    itbi.setDataVencimento(dataReferencia);
                    break;
                case QTD_DIAS:
                    DateTime dateTime = new DateTime(getItbi().getDataOperacao());
                    dateTime = dateTime.plusDays(servicosApplicationMB.getOutrasConfiguracoes().getDiaVencItbiOcf());
                    setDataReferencia(ServicosWebUtils.recuperarProximoDiaUtil(servicosApplicationMB.getFeriados(), dateTime.toDate()));
                    itbi.setDataVencimento(dataReferencia);
                    break;
            }
        }
    }

    /**
     * Returns every SituacaoItbi value as a fixed-size list for the situation filter.
     */
    public List<SituacaoItbi> getSituacaoItbiList() {
        return Arrays.asList(SituacaoItbi.values());
    }

    public String getSituacaoItbi() {
        return situacaoItbi;
    }

    public void setSituacaoItbi(String situacaoItbi) {
        this.situacaoItbi = situacaoItbi;
    }

    public Integer getPesquisaItbiNumero() {
        return pesquisaItbiNumero;
    }

    public void setPesquisaItbiNumero(Integer pesquisaItbiNumero) {
        this.pesquisaItbiNumero = pesquisaItbiNumero;
    }

    /**
     * Joins the logged user's linked registration codes with commas, for example 101 and 205 give
     * "101,205". It returns "" when the user has none, and null when the feature is off or the
     * user has no user record; both search queries receive this value.
     */
    public String getContribuintesVinculados() {
        if (servicosApplicationMB.getGrConfservicosweb().isPermitirCadSemCartCswChecked() && loginMB.getUsuarioLogado().getLiUsuario() != null) {
            String usuarios = "";
            if (!Utils.isNullOrEmpty(loginMB.getUsuarioLogado().getLiUsuario().getLiCadusuarioList())) {
                for (int i = 0; i < loginMB.getUsuarioLogado().getLiUsuario().getLiCadusuarioList().size(); i++) {
                    usuarios += (i != 0 ? "," : "") + loginMB.getUsuarioLogado().getLiUsuario().getLiCadusuarioList().get(i).getLiCadusuarioPK().getCadastroRde();
                }
            }
            return usuarios;
        }
        return null;
    }
}
