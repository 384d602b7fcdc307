/*
 * Prices the breakdown lines of a miscellaneous revenue, saves the revenue as a debt with its
 * guides, installments, events and per-revenue entries, and assembles a payment booklet with
 * barcodes and optional Pix codes. Pricing runs through the two breakdown calculators: each turns
 * a value type and a calculation type into an amount, adds an installment surcharge and subtracts
 * a discount, and the totalling methods sum those results onto the ReceitaVO. The save paths share
 * one order. Guides are built from the breakdowns, then the debt is saved first so its code can be
 * stamped on every later row, and the revenue record, guides, installments, breakdown rows and
 * revenue entries follow. Lookups and single-record writes go to the financial session bean and
 * the three DAOs, which hold all shared state; the bean keeps nothing between calls.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEmpresaLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanMunicipioLocal;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.OutrasReceitasDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ReceitaDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.TipoParcelamento;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.TipoCalculo;
import br.com.zalleto.servicosweb.enums.financeiro.TipoEventoParcela;
import br.com.zalleto.servicosweb.enums.financeiro.TipoLancamento;
import br.com.zalleto.servicosweb.enums.financeiro.TipoValor;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoEndereco;
import br.com.zalleto.servicosweb.enums.imobiliario.SituacaoParcelaDivida;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiEventoParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiEventoParcelaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiverso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiversoPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelDiverso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelGuias;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSetor;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.util.ReceitaModulo;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.util.comunicacao.SessionBeanComunicacaoLocal;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitasDiversasVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVODesdobro;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVOGuia;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVOParcela;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.enums.Bancos;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Stateless bean whose default transaction attribute is NOT_SUPPORTED, so lookups and price
 * calculations run outside any transaction. The public save methods declare REQUIRED, and the
 * private helpers they call run inside that caller's transaction, so the debt, guides,
 * installments and events written by one save share one transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanReceitas implements SessionBeanReceitasLocal {

    /**
     * Financial bean that does most of the persistence and lookups used here: debts, installments,
     * revenue entries, history, entity factories, the UFM value, barcode assignment and Pix
     * generation.
     */
    @EJB
    SessionBeanFinanceiroLocal ejbFinanceiro;
    /**
     * Used only to reload the full property before a property-module save.
     */
    @EJB
    SessionBeanImobiliarioLocal ejbImobiliario;
    /**
     * Builds the contributor record for opening requests and returns the code-and-name pair of a
     * business for change requests.
     */
    @EJB
    SessionBeanContribuinteLocal ejbContribuinte;
    /**
     * Used only after a company-request revenue is saved, to store the new revenue sequence on the
     * request.
     */
    @EJB
    SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;
    /**
     * Sends the new-revenue e-mail when the revenue asks for one.
     */
    @EJB
    SessionBeanComunicacaoLocal ejbComunicacao;
    /**
     * Supplies the sender address for that e-mail.
     */
    @EJB
    SessionBeanConfServicosWebLocal ejbConfServicosWeb;
    /**
     * Resolves the company's own city from its IBGE code for change requests.
     */
    @EJB
    SessionBeanMunicipioLocal ejbMunicipio;
    @EJB
    SessionBeanRuralLocal ejbRural;
    /**
     * Supplies the municipal registration placed on the mobiliario data of a change request.
     */
    @EJB
    SessionBeanMobiliarioLocal ejbMobiliario;

    /**
     * dividaDAO reads booklet installments, booklet revenue lines and debt installments;
     * receitaDAO reads revenue data and creates or merges contributors and events;
     * outrasReceitasDAO reads sectors and merges the revenue, guide and breakdown records.
     */
    @Inject
    private DividaDAO dividaDAO;
    @Inject
    private ReceitaDAO receitaDAO;
    @Inject
    private OutrasReceitasDAO outrasReceitasDAO;

    @Override
    public List<String> recuperarExercicios(int codigoEmpresa, int codigoModulo, String codigoCadastro) {
        return receitaDAO.recuperarExercicios(codigoEmpresa, codigoModulo, codigoCadastro);
    }

    @Override
    public CodigoDescricaoValor recuperarSetor(int codEmp, String exercicio, String codSetor) {
        return receitaDAO.recuperarSetor(codEmp, exercicio, codSetor);
    }

    /**
     * The row count and the page fetch take the same filter, so a paged table can size itself from
     * the count and then load one page with firstResult and pageSize.
     */
    @Override
    public int recuperarReceitasRowCount(FiltroReceitaVO filtroReceitaVO) throws ZalletoException {
        return receitaDAO.recuperarReceitasVORowCount(filtroReceitaVO);
    }

    @Override
    public List<ReceitaVO> recuperarReceitasVO(FiltroReceitaVO filtroReceitaVO, Integer firstResult, Integer pageSize) throws ZalletoException {
        return receitaDAO.recuperarReceitasVO(filtroReceitaVO, firstResult, pageSize);
    }

    /**
     * Always passes false as the last argument of the financial bean's convenio lookup, so callers
     * of this method cannot change that flag.
     */
    @Override
    public List<FiConvenio> recuperarConveniosPorModulo(int codEmp, int codModulo, Integer codReceitaPrincipal) {
        return ejbFinanceiro.recuperarConvenios(codEmp, codModulo, codReceitaPrincipal, false);
    }

    /**
     * Builds the full revenue view from three reads keyed by the revenue sequence: the header, its
     * guides and its breakdowns. The overdue flag is computed only when guides exist. Every
     * breakdown total is then recomputed by atualizarValorReceita from the breakdown's own stored
     * quantity and calculation value, not read back as saved.
     */
    @Override
    public ReceitaVO recuperarReceitaVOCompleto(GrCadEmpresa cadEmpresa, String sequenciaOuDiverso) throws ZalletoException {
        ReceitaVO toReturn = receitaDAO.recuperarReceitaVOCompleto(cadEmpresa.getCodEmp(), sequenciaOuDiverso);
        toReturn.setGuias(receitaDAO.recuperarReceitaVOGuias(cadEmpresa.getCodEmp(), sequenciaOuDiverso));
        if (!Utils.isNullOrEmpty(toReturn.getGuias())) {
            toReturn.setParcelasVencidas(parcelasVencidas(toReturn.getGuias()));
        }
        toReturn.setDesdobros(receitaDAO.recuperarReceitaVODesdobros(cadEmpresa.getCodEmp(), sequenciaOuDiverso));
        if (!Utils.isNullOrEmpty(toReturn.getDesdobros())) {
            // atualizarValorReceita writes valor and total onto the same object it receives and
            // returns it, so the breakdowns held by toReturn carry the new figures without
            // replacing any list element.
            for (ReceitaVODesdobro desdobro : toReturn.getDesdobros()) {
                desdobro = atualizarValorReceita(desdobro, desdobro.getQuantidade(), cadEmpresa);
            }
        }
        return toReturn;
    }

    /**
     * Assembles the booklet for a saved revenue, and the order matters. Installments are loaded
     * first. Barcodes and digitable lines are then assigned by the financial bean. Only after that
     * does the Pix loop run, because each Pix request carries the installment's barcode.
     */
    @Override
    public CarneArrecadacaoReceitasDiversasVO gerarCarne(ReceitaVO receita, FiltroCarneVO filtroCarne) throws ZalletoException, ParseException {
        // The debt code is parsed only when the revenue has a non-empty one; otherwise the booklet
        // gets a null debt code. The principal revenue code must be numeric, or Integer.valueOf
        // throws NumberFormatException.
        CarneArrecadacaoReceitasDiversasVO carne = new CarneArrecadacaoReceitasDiversasVO(receita.getDivida() != null && !Utils.isNullOrEmpty(receita.getDivida().getCodigo()) ? Integer.valueOf(receita.getDivida().getCodigo()) : null,
                receita.getExercicio(), Integer.valueOf(receita.getReceitaPrincipal().getCodigo()), receita.getReceitaPrincipal().getDescricao());
        carne.setMensagem(receita.getMensagem());
        carne.setCadastro(receita.getCadastro());
        // The payer printed on the booklet comes from the module data object in the filter, mapped
        // to a ContribuinteVO according to the filter's module.
        carne.setContribuinte(recuperarContribuinteVOCarneReceitasDiversas(filtroCarne.getModulo(), filtroCarne.getTipoVO(), filtroCarne.getCadEmpresa()));
        // Of the arguments passed here, recuperarParcelasCarne uses only the company, module, debt
        // code and parcel restriction to build its DAO filter.
        carne.setParcelas(recuperarParcelasCarne(filtroCarne.getCodigoEmpresa(), filtroCarne.getModulo(), receita.getDivida().getCodigo(), filtroCarne.getFeriados(), filtroCarne.getConfiguracoes(), filtroCarne.getOutrasReceitas(), filtroCarne.getRestringeParcelas(), filtroCarne.getCodCadastro()));
        carne.setReceitas(recuperarReceitasCarne(filtroCarne.getCodigoEmpresa(), Integer.parseInt(receita.getDivida().getCodigo())));
        // The revenue message appears twice on the booklet: once as its message and once as one of
        // the instruction lines.
        carne.getInstricoesAvisos().add(receita.getMensagem());
        carne.setCodigoModulo(filtroCarne.getModulo().getId());

        ejbFinanceiro.atribuirCodigosBarraLinhaDigitavelParcelasGuia(filtroCarne.getCadEmpresa(), carne, filtroCarne.getConvenio(), filtroCarne.getModulo(), filtroCarne.getCadastro());

        // The guide number lists every guide as diverso/guide code, with " - " between them, so
        // guides (12, 340) and (12, 341) give "12/340 - 12/341". Starting from the empty string is
        // what tells the loop whether a separator is needed.
        carne.setNumeroGuia("");
        for (ReceitaVOGuia g : receita.getGuias()) {
            if (!"".equals(carne.getNumeroGuia())) {
                carne.setNumeroGuia(carne.getNumeroGuia().concat(" - ").concat(g.getCodigoDiverso().concat("/").concat(g.getCodigo())));
            } else {
                carne.setNumeroGuia(carne.getNumeroGuia().concat(g.getCodigoDiverso().concat("/").concat(g.getCodigo())));
            }
        }

        // The booklet due date is the boleto due date of the first installment in DAO order. With
        // no installments it keeps its default.
        if (!carne.getParcelas().isEmpty()) {
            carne.setVencimento(carne.getParcelas().get(0).getDataVencimentoBoleto());
        }

        for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
            // Installment number 0 is kept out of the total. Every other installment adds its
            // value after Formatacao.round, so the total is a sum of rounded values, not a rounded
            // sum.
            if (parcela.getNumeroParcela() > 0) {
                carne.setTotal(carne.getTotal().add(Formatacao.round(parcela.getValor())));
            }

            // Pix is skipped for an installment when a convenio is set but either has Pix turned
            // off or has no Pix agreement code. With no convenio at all, the code still looks for
            // a collection agreement and may generate Pix.
            if (filtroCarne.getConvenio() != null && (!filtroCarne.getConvenio().isGerarPix() || filtroCarne.getConvenio().getPixcodCaoCnv() == null)) {
                continue;
            }

            // Collection agreements are looked up for each installment from its own principal
            // revenue and module, so installments of different principal revenues can use
            // different agreements. Only the first agreement returned is used.
            List<FiConvarrecadacao> convenios = ejbFinanceiro.recuperarConveniosArrecadacao(filtroCarne.getCadEmpresa().getCodEmp().intValue(),
                    new ReceitaModulo(parcela.getCodigoReceitaPrincipal().intValue(), parcela.getCodigoModuloReceitaPrincipal().intValue(), false));

            if (convenios != null && !convenios.isEmpty()) {
                // The Pix request takes amounts, dates, barcode and payer from the installment and
                // the booklet, and keys and agreement codes from the first collection agreement.
                // The installment key is built from the company, the booklet's debt code, and the
                // installment number and type.
                PixVO pixVO = new PixVO();
                pixVO.setProducao(convenios.get(0).isProducao());
                pixVO.setValorDesconto(parcela.getValorDescontoFinal());
                pixVO.setValorOriginal(parcela.getValorOriginal());
                pixVO.setDataEmissao(parcela.getDataDocumento());
                pixVO.setDataVencimento(parcela.getDataVencimento());
                pixVO.setCodigoBarras(parcela.getCodigoBarras());
                pixVO.setNome(carne.getContribuinte().getNome());
                pixVO.preencherDocumento(carne.getContribuinte().getCpf());
                pixVO.setClientSecret(convenios.get(0).getSecretCao());
                pixVO.setClientID(convenios.get(0).getClientidCao());
                pixVO.setNumeroConvenio(convenios.get(0).getConveniopixCao());
                pixVO.setSolicitacaoBC(convenios.get(0).getChavepixCao());
                pixVO.setDeveloperApplicationKey(convenios.get(0).getChaveusuCao());
                pixVO.setCodigoConvenio(convenios.get(0).getFiConvarrecadacaoPK().getCodCao());
                pixVO.setBanco(Bancos.getPorNumero(convenios.get(0).getBancoCao()));
                pixVO.setParcela(new FiParcelaPK(filtroCarne.getCadEmpresa().getCodEmp().intValue(), carne.getCodigoDivida(), parcela.getNumeroParcela(), parcela.getTipoParcela()));
                pixVO.setFiConvarrecadacao(convenios.get(0));
                pixVO.setModulo(filtroCarne.getModulo().getId());

                // gerarPix may return null; in that case the installment gets no QR code and the
                // booklet is still returned.
                FiGuiaPix fiGuiaPix = ejbFinanceiro.gerarPix(pixVO);
                if (fiGuiaPix != null) {
                    parcela.setQrcodePix(fiGuiaPix.getQrcodePix());
                }
            }
        }
        return carne;
    }

    /**
     * Only codigoEmpresa, modulo, codigoDivida and restringeParcelas reach the DAO filter.
     * codigoDivida must be numeric, or Integer.parseInt throws NumberFormatException.
     */
    @Override
    public List<CarneArrecadacaoParcelaVO> recuperarParcelasCarne(int codigoEmpresa, Modulo modulo, String codigoDivida, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas,
            String restringeParcelas, String codIptu) {
        return dividaDAO.recuperarCarneArrecadacaoParcelas(new FiltroCarneVO(codigoEmpresa, Integer.parseInt(codigoDivida), modulo, restringeParcelas));
    }

    @Override
    public List<CarneArrecadacaoReceitaVO> recuperarReceitasCarne(int codigoEmpresa, int codigoDivida) {
        return dividaDAO.recuperarCarneArrecadacaoReceitas(codigoEmpresa, codigoDivida);
    }

    /**
     * Sets both the unit value and the total of the revenue to the sum of the breakdown totals,
     * each breakdown priced from its own calculation value and quantity. With breakdown totals
     * 10.00 and 5.50, both fields end as 15.50. With an empty breakdown list, both stay zero.
     */
    @Override
    public ReceitaVO atualizarValoresAberEmpresa(ReceitaVO receita, GrCadEmpresa cadEmpresa) {
        receita.setValorUnitario(BigDecimal.ZERO);
        receita.setValorTotal(BigDecimal.ZERO);
        for (ReceitaVODesdobro receitaDesdobro : receita.getDesdobros()) {
            receitaDesdobro = atualizarValorReceitaAberEmpresa(receitaDesdobro, receitaDesdobro.getCalculoValor(), receitaDesdobro.getQuantidade(), cadEmpresa);
            receita.setValorTotal(receita.getValorTotal().add(receitaDesdobro.getTotal()));
            receita.setValorUnitario(receita.getValorUnitario().add(receitaDesdobro.getTotal()));
        }

        return receita;
    }

    /**
     * Unlike atualizarValoresAberEmpresa, the revenue's own quantity multiplies the result here.
     * If the breakdowns sum to zero, the existing unit value is kept as the base; otherwise the
     * sum becomes the unit value. For example, sum 0 with unit 20 and quantity 3 gives total 60,
     * while sum 15 with quantity 2 gives unit 15 and total 30.
     */
    @Override
    public ReceitaVO calcularValorTotal(ReceitaVO receita, GrCadEmpresa cadEmpresa) {
        receita.setValorTotal(BigDecimal.ZERO);

        for (ReceitaVODesdobro receitaDesdobro : receita.getDesdobros()) {
            receitaDesdobro = atualizarValorReceitaAberEmpresa(receitaDesdobro, receitaDesdobro.getCalculoValor(), receitaDesdobro.getQuantidade(), cadEmpresa);
            receita.setValorTotal(receita.getValorTotal().add(receitaDesdobro.getTotal()));
        }

        if (receita.getValorTotal().signum() == 0) {
            receita.setValorTotal(receita.getValorUnitario());
        } else {
            receita.setValorUnitario(receita.getValorTotal());
        }
        receita.setValorTotal(receita.getQuantidade().multiply(receita.getValorTotal()));
        return receita;
    }

    /**
     * Pushes the revenue's quantity, and its unit value when set, down onto every breakdown and
     * rebuilds the revenue total from the repriced breakdowns. A zero quantity raises the
     * receita.quantidade.erro key before any field is touched.
     */
    @Override
    public ReceitaVO atualizarValoresReceita(ReceitaVO receita, GrCadEmpresa cadEmpresa) throws ZalletoException {
        // compareTo ignores scale, so both 0 and 0.00 are rejected here.
        if (receita.getQuantidade().compareTo(BigDecimal.ZERO) == 0) {
            throw new ZalletoException("receita.quantidade.erro");
        }

        // With no breakdowns, the revenue total is left as it was rather than reset to zero.
        if (!Utils.isNullOrEmpty(receita.getDesdobros())) {

            receita.setValorTotal(BigDecimal.ZERO);

            for (ReceitaVODesdobro receitaDesdobro : receita.getDesdobros()) {
                // A non-null revenue unit value overwrites each breakdown's calculation value. The
                // quantity is set on the breakdown before pricing because atualizarValorReceita
                // reads quantity and value from the breakdown's own fields.
                if (receita.getValorUnitario() != null) {
                    receitaDesdobro.setCalculoValor(receita.getValorUnitario());
                }
                receitaDesdobro.setQuantidade(receita.getQuantidade());
                receitaDesdobro = atualizarValorReceita(receitaDesdobro, receita.getQuantidade(), cadEmpresa);
                receita.setValorTotal(receita.getValorTotal().add(receitaDesdobro.getTotal()));
            }
        }
        return receita;
    }

    /**
     * Prices one breakdown from the unit value and quantity passed in, not from the breakdown's
     * fields. It stores the computed amount in valor, and the amount plus surcharge minus discount
     * in total. The value type sets the scale of the unit value (real money, percent or UFM
     * multiples); the calculation type picks fixed or quantity-based pricing.
     */
    public ReceitaVODesdobro atualizarValorReceitaAberEmpresa(ReceitaVODesdobro desdobro, BigDecimal valorUnitario, BigDecimal quantidade, GrCadEmpresa cadEmpresa) {
        BigDecimal valor = BigDecimal.ZERO;
        BigDecimal acrescimo = BigDecimal.ZERO;
        BigDecimal desconto = BigDecimal.ZERO;

        // In every value type, the hours case is priced exactly like the quantity case.
        switch (TipoValor.get(desdobro.getCalculoTipoValor())) {
            // For real values, the fixed case returns the unit value as it is. Both quantity cases
            // multiply and round, so quantity 3 at 15.00 gives 45.00.
            case VALOR_REAL:
                switch (TipoCalculo.get(desdobro.getCalculoTipo())) {
                    case VALOR_FIXO:
                        valor = valor.add(valorUnitario);
                        break;
                    case QUANTIDADE_X_VALOR:
                        valor = valor.add(Formatacao.round(quantidade.multiply(valorUnitario)));
                        break;
                    case QUANTIDADE_HORAS_X_VALOR:
                        valor = valor.add(Formatacao.round(quantidade.multiply(valorUnitario)));
                }
                break;
            // Percent values divide the unit value by 100 before multiplying, so quantity 200 at
            // 12.5 gives 25.00. The fixed case adds the raw percent figure without dividing.
            case PORCENTAGEM:
                switch (TipoCalculo.get(desdobro.getCalculoTipo())) {
                    case VALOR_FIXO:
                        valor = valor.add(valorUnitario);
                        break;
                    case QUANTIDADE_X_VALOR:
                        // Dividing a BigDecimal by 100 always has an exact decimal result, so this
                        // divide needs no MathContext and cannot fail on a non-terminating
                        // expansion.
                        valor = valor.add(Formatacao.round(quantidade.multiply(valorUnitario.divide(new BigDecimal(100)))));
                        break;
                    case QUANTIDADE_HORAS_X_VALOR:
                        valor = valor.add(Formatacao.round(quantidade.multiply(valorUnitario.divide(new BigDecimal(100)))));
                }
                break;
            // UFM values are multiples of the company's UFM for its current exercise, fetched on
            // every call. With UFM 4.20, a fixed unit of 2 gives 8.40 unrounded, while quantity 3
            // gives round(3 × 4.20 × 2) = 25.20.
            case UFM:
                BigDecimal valorUFM = ejbFinanceiro.recuperarUFM(cadEmpresa.getCodEmp(), cadEmpresa.getExerEmp());
                switch (TipoCalculo.get(desdobro.getCalculoTipo())) {
                    case VALOR_FIXO:
                        valor = valor.add(valorUFM.multiply(valorUnitario));
                        break;
                    case QUANTIDADE_X_VALOR:
                        valor = valor.add(Formatacao.round(quantidade.multiply(valorUFM.multiply(valorUnitario))));
                        break;
                    case QUANTIDADE_HORAS_X_VALOR:
                        valor = valor.add(Formatacao.round(quantidade.multiply(valorUFM.multiply(valorUnitario))));

                }
                break;
        }

        // Surcharge and discount apply only when the guide has a positive number of installments.
        // The per-installment share valor / n uses DECIMAL128 because a share such as 100 / 3 has
        // no exact decimal form, and a plain divide would throw ArithmeticException.
        if (BigDecimal.ZERO.compareTo(BigDecimal.valueOf(desdobro.getGuiaNumeroParcelas())) < 0) {
            if (BigDecimal.ZERO.compareTo(desdobro.getGuiaAcrescimo()) < 0) {
                // Surcharge = share × (rate × (n − 1)) / 100, so one installment is free of
                // surcharge. For valor 300, n 3 and rate 2: 100 × 4 / 100 = 4.
                acrescimo = valor.divide(BigDecimal.valueOf(desdobro.getGuiaNumeroParcelas()), MathContext.DECIMAL128).multiply(desdobro.getGuiaAcrescimo().multiply(BigDecimal.valueOf(desdobro.getGuiaNumeroParcelas()).subtract(BigDecimal.ONE)).divide(BigDecimal.valueOf(100.0)));
            }
            if (BigDecimal.ZERO.compareTo(desdobro.getGuiaDesconto()) < 0) {
                // Discount = share × (rate × n) / 100, which comes back to valor × rate / 100. For
                // valor 300, n 3 and rate 5: 100 × 15 / 100 = 15. With the surcharge above, total
                // = 300 + 4 − 15 = 289.
                desconto = valor.divide(BigDecimal.valueOf(desdobro.getGuiaNumeroParcelas()), MathContext.DECIMAL128).multiply((desdobro.getGuiaDesconto().multiply(BigDecimal.valueOf(desdobro.getGuiaNumeroParcelas()))).divide(BigDecimal.valueOf(100.0)));
            }
        }

        desdobro.setValor(valor);
        desdobro.setTotal((valor.add(acrescimo)).subtract(desconto));

        return desdobro;
    }

    /**
     * Uses the same pricing rules as atualizarValorReceitaAberEmpresa, but quantity and unit value
     * are read from the breakdown itself through getQuantidade and getCalculoValor. Callers must
     * therefore set those fields before calling.
     */
    public ReceitaVODesdobro atualizarValorReceita(ReceitaVODesdobro desdobro, BigDecimal quantidade, GrCadEmpresa cadEmpresa) {
        BigDecimal valor = BigDecimal.ZERO;
        BigDecimal acrescimo = BigDecimal.ZERO;
        BigDecimal desconto = BigDecimal.ZERO;

        switch (TipoValor.get(desdobro.getCalculoTipoValor())) {
            case VALOR_REAL:
                switch (TipoCalculo.get(desdobro.getCalculoTipo())) {
                    case VALOR_FIXO:
                        valor = valor.add(desdobro.getCalculoValor());
                        break;
                    case QUANTIDADE_X_VALOR:
                        valor = valor.add(Formatacao.round(desdobro.getQuantidade().multiply(desdobro.getCalculoValor())));
                        break;
                    case QUANTIDADE_HORAS_X_VALOR:
                        valor = valor.add(Formatacao.round(desdobro.getQuantidade().multiply(desdobro.getCalculoValor())));
                }
                break;
            case PORCENTAGEM:
                switch (TipoCalculo.get(desdobro.getCalculoTipo())) {
                    case VALOR_FIXO:
                        valor = valor.add(desdobro.getCalculoValor());
                        break;
                    case QUANTIDADE_X_VALOR:
                        valor = valor.add(Formatacao.round(desdobro.getQuantidade().multiply(desdobro.getCalculoValor().divide(new BigDecimal(100)))));
                        break;
                    case QUANTIDADE_HORAS_X_VALOR:
                        valor = valor.add(Formatacao.round(desdobro.getQuantidade().multiply(desdobro.getCalculoValor().divide(new BigDecimal(100)))));
                }
                break;
            case UFM:
                BigDecimal valorUFM = ejbFinanceiro.recuperarUFM(cadEmpresa.getCodEmp(), cadEmpresa.getExerEmp());
                switch (TipoCalculo.get(desdobro.getCalculoTipo())) {
                    case VALOR_FIXO:
                        valor = valor.add(valorUFM.multiply(desdobro.getCalculoValor()));
                        break;
                    case QUANTIDADE_X_VALOR:
                        valor = valor.add(Formatacao.round(desdobro.getQuantidade().multiply(valorUFM.multiply(desdobro.getCalculoValor()))));
                        break;
                    case QUANTIDADE_HORAS_X_VALOR:
                        valor = valor.add(Formatacao.round(desdobro.getQuantidade().multiply(valorUFM.multiply(desdobro.getCalculoValor()))));

                }
                break;
        }
        // Same surcharge and discount formulas as in atualizarValorReceitaAberEmpresa, with the
        // share valor / n taken at DECIMAL128 precision for the same reason.
        if (BigDecimal.ZERO.compareTo(BigDecimal.valueOf(desdobro.getGuiaNumeroParcelas())) < 0) {
            if (BigDecimal.ZERO.compareTo(desdobro.getGuiaAcrescimo()) < 0) {
                acrescimo = valor.divide(BigDecimal.valueOf(desdobro.getGuiaNumeroParcelas()), MathContext.DECIMAL128).multiply(desdobro.getGuiaAcrescimo().multiply(BigDecimal.valueOf(desdobro.getGuiaNumeroParcelas()).subtract(BigDecimal.ONE)).divide(BigDecimal.valueOf(100.0)));
            }
            if (BigDecimal.ZERO.compareTo(desdobro.getGuiaDesconto()) < 0) {
                desconto = valor.divide(BigDecimal.valueOf(desdobro.getGuiaNumeroParcelas()), MathContext.DECIMAL128).multiply((desdobro.getGuiaDesconto().multiply(BigDecimal.valueOf(desdobro.getGuiaNumeroParcelas()))).divide(BigDecimal.valueOf(100.0)));
            }
        }

        // Here valor keeps the calculation value, the unit figure, not the computed amount; only
        // total holds the priced result. atualizarValorReceitaAberEmpresa fills valor differently.
        desdobro.setValor(desdobro.getCalculoValor());
        desdobro.setTotal((valor.add(acrescimo)).subtract(desconto));

        return desdobro;
    }

    /**
     * Maps the module's data object into the payer fields printed on the booklet. Each cast
     * matches the module, so a data object of another type throws ClassCastException. A module
     * without a case returns an empty ContribuinteVO.
     */
    @Override
    public ContribuinteVO recuperarContribuinteVOCarneReceitasDiversas(Modulo modulo, Object vo, GrCadEmpresa cadEmpresa) throws ZalletoException {
        ContribuinteVO toReturn = new ContribuinteVO();
        switch (modulo) {
            case AGUA_ESGOTO:
                AguaEsgotoVO agua = (AguaEsgotoVO) vo;
                toReturn.setCodigoContribuinte(agua.getProprietarioCodigo());
                toReturn.setCadastro(agua.getNumeroInstalacaoOriginal());
                toReturn.setCpf(agua.getProprietarioCpf());
                toReturn.setRg(agua.getProprietarioRG());
                toReturn.setNome(agua.getProprietarioNome());
                toReturn.setEnderecoBairro(new CodigoDescricao(agua.getEnderecoBairroCodigo(), agua.getEnderecoBairroNome()));
                toReturn.setEnderecoCep(agua.getEnderecoCep());
                toReturn.setEnderecoCidade(agua.getEnderecoCidadeCodigo(), agua.getEnderecoCidadeNome());
                toReturn.setEnderecoComplemento(agua.getEnderecoComplemento());
                toReturn.setEnderecoLogradouro(new CodigoDescricao(agua.getEnderecoLogradouroCodigo(), agua.getEnderecoLogradouroNome()));
                toReturn.setEnderecoNumero(agua.getEnderecoNumero());
                toReturn.setEnderecoUF(agua.getEnderecoCidadeUF());
                toReturn.setTipoPessoa(ServicosWebUtils.getTipoPessoa(agua.getProprietarioCpf()));
                break;
            case CONTRIBUINTE:
                // The contributor module accepts either a list, whose first element is returned as
                // it is, or a single ContribuinteVO. In both cases the caller's own object is
                // returned, not a new one.
                if (vo instanceof ArrayList) {
                    ArrayList<ContribuinteVO> list = (ArrayList<ContribuinteVO>) vo;
                    toReturn = list.get(0);
                } else {
                    toReturn = (ContribuinteVO) vo;
                }
                break;
            case IMOBILIARIO:
                ImobiliarioVO imovel = (ImobiliarioVO) vo;
                toReturn.setNome(imovel.getProprietarioNome());
                toReturn.setCpf(imovel.getProprietarioCpf());
                toReturn.setRg(imovel.getProprietarioRg());
                toReturn.setCadastro(imovel.getCodigoCadastro());
                // The property data holds only names for neighbourhood and street, so both get
                // code 0. City and state come from the company record, not from the property.
                toReturn.setEnderecoBairro(new CodigoDescricao(0, imovel.getEnderecoBairro()));
                toReturn.setEnderecoCep(imovel.getEnderecoCep());
                toReturn.setEnderecoComplemento(imovel.getEnderecoComplemento());
                toReturn.setEnderecoLogradouro(new CodigoDescricao(0, imovel.getEnderecoLogradouro()));
                toReturn.setEnderecoNumero(imovel.getEnderecoNumero());
                toReturn.setEnderecoCidade(new CodigoDescricao(cadEmpresa.getCidadeIbge(), cadEmpresa.getCidadeEmp()));
                toReturn.setEnderecoUF(cadEmpresa.getUfEmp());
                break;
            case MOBILIARIO:
                MobiliarioVO mobiliario = (MobiliarioVO) vo;
                toReturn.setCadastro(mobiliario.getCodigoMobiliario());
                // For businesses, the CNPJ value goes into the CPF field and the InscricaoEstadual
                // value into the RG field.
                toReturn.setCpf(mobiliario.getContribuinteCnpj());
                toReturn.setRg(mobiliario.getEstabelecimentoInscricaoEstadual());
                toReturn.setNome(mobiliario.getContribuinteRazaoSocial());
                toReturn.setEnderecoBairro(new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoBairroCodigo(), mobiliario.getEstabelecimentoEnderecoBairro()));
                toReturn.setEnderecoCep(mobiliario.getEstabelecimentoEnderecoCep());
                toReturn.setEnderecoCidade(mobiliario.getEstabelecimentoEnderecoCidadeCodigo(), mobiliario.getEstabelecimentoEnderecoCidade());
                toReturn.setEnderecoComplemento(mobiliario.getEstabelecimentoEnderecoComplemento());
                toReturn.setEnderecoLogradouro(new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoLogradouroCodigo(), mobiliario.getEstabelecimentoEnderecoLogradouroCompleto()));
                toReturn.setEnderecoNumero(mobiliario.getEstabelecimentoEnderecoNumero());
                toReturn.setEnderecoUF(mobiliario.getEstabelecimentoEnderecoUf());
                break;
            case RURAL:
                // Rural payers use the correspondence address, whose parts are already
                // CodigoDescricao objects and are copied as they are.
                RuralVO rural = (RuralVO) vo;
                toReturn.setCadastro(rural.getCadastro());
                toReturn.setCpf(rural.getProprietarioCPF());
                toReturn.setRg(rural.getProprietarioRG());
                toReturn.setNome(rural.getProprietarioNome());
                toReturn.setEnderecoBairro(rural.getCorrespondenciaBairro());
                toReturn.setEnderecoCep(rural.getCorrespondenciaCep());
                toReturn.setEnderecoCidade(rural.getCorrespondenciaCidade());
                toReturn.setEnderecoComplemento(rural.getCorrespondenciaComplemento());
                toReturn.setEnderecoLogradouro(rural.getCorrespondenciaLogradouro());
                toReturn.setEnderecoNumero(rural.getCorrespondenciaNumero());
                toReturn.setEnderecoUF(rural.getCorrespondenciaUF());
                break;
        }
        return toReturn;
    }

    /**
     * Collapses all breakdowns into exactly one guide. Its total is the sum of the breakdown
     * totals, and its due date is that of the last breakdown, so differing breakdown dates are not
     * kept. It is always parcel 1 in situation "Aberto". An empty list yields one guide with
     * ReceitaVOGuia defaults.
     */
    @Override
    public List<ReceitaVOGuia> gerarReceitaVOGuias(String processoNumero, List<ReceitaVODesdobro> desdobros) {
        ReceitaVOGuia toAdd = new ReceitaVOGuia();
        for (ReceitaVODesdobro desdobro : desdobros) {
            toAdd.setTotal(toAdd.getTotal().add(desdobro.getTotal()));
            toAdd.setVencimento(desdobro.getVencimento());
        }
        toAdd.setParcela((byte) 1);
        toAdd.setProcessoNumero(processoNumero);
        toAdd.setSituacao("Aberto");
        List<ReceitaVOGuia> toReturn = new ArrayList<>();
        toReturn.add(toAdd);
        return toReturn;
    }

    /**
     * Builds one guide per installment, each worth the revenue's per-installment value, with due
     * dates one calendar month apart starting at the revenue due date. Returns null, not an empty
     * list, when the installment count is null or zero.
     */
    public List<ReceitaVOGuia> gerarReceitaVOGuias(String processoNumero, ReceitaVO receita) {
        List<ReceitaVOGuia> toReturn = null;
        if (!Utils.isNullOrZero(receita.getQuantidadeParcelas())) {
            toReturn = new ArrayList<>(receita.getQuantidadeParcelas());
            Calendar vencimento = Calendar.getInstance();
            vencimento.setTime(receita.getVencimento());
            for (int i = 1; i <= receita.getQuantidadeParcelas(); i++) {
                ReceitaVOGuia toAdd = new ReceitaVOGuia();
                toAdd.setTotal(receita.getValorParcela());
                toAdd.setVencimento(vencimento.getTime());
                toAdd.setParcela((byte) i);
                toAdd.setProcessoNumero(processoNumero);
                toAdd.setSituacao("Aberto");
                // The same Calendar is advanced each time, so a day clamped by a short month stays
                // clamped. Starting on 31 Jan in a non-leap year, the dates run 31 Jan, 28 Feb, 28
                // Mar.
                vencimento.add(Calendar.MONTH, 1);
                toReturn.add(toAdd);
            }
        }
        return toReturn;
    }

    /**
     * Creates and saves the revenue for a company request. Opening requests first get a new
     * contributor record, and the revenue hangs on it; change requests hang the revenue on the
     * company's existing mobiliario record. In both cases the new revenue sequence is then written
     * back to the request, and the e-mail, if asked for, goes out last.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public ReceitaVO gerarSalvarReceitaAberturaEmpresa(GrConfEmail confEmail, ReceitaVO receita, LiEmpresasSolic solicitacao, GrCadEmpresa cadEmpresa, String usuarioLogado) throws ZalletoException {
        // A total of exactly zero, at any scale, is rejected; a null total passes this check.
        if (receita.getValorTotal() != null && receita.getValorTotal().compareTo(BigDecimal.ZERO) == 0) {
            throw new ZalletoException("financeiro.receitas.total.zerado");
        }
        //Altera vencimentos dos desdobros ANTES de salvar, pois o
        //vencimento da guia vem dos desdobros
        receita.setDesdobros(alterarVencimentos(receita));
        // For an opening, the contributor is built from the request and merged before the revenue
        // is saved, because its code is needed as the revenue's contributor and debtor.
        if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA) {
            GrContribuintes contribuinte = ejbContribuinte.makeGrContribuintes(solicitacao, cadEmpresa, solicitacao.getLiEmpresasSolicCompl().getGrCidade());
            receitaDAO.merge(contribuinte);
            receita.setContribuinte(new CodigoDescricao(contribuinte.getGrContribuintesPK().getCodCnt(), contribuinte.getNomeCnt()));
            // Urban addresses carry the neighbourhood; the rural constructor call leaves it out.
            // Street, neighbourhood and city become null when the contributor has no linked record
            // for them.
            if (solicitacao.getGrEndereco().getTipo() == TipoEndereco.URBANO) {
                receita.setDadosModuloVO(new ContribuinteVO(contribuinte.getGrContribuintesPK().getCodCnt(), (contribuinte.getGrLogra() == null ? null : new CodigoDescricao(contribuinte.getCodLogCnt(), contribuinte.getGrLogra().getNomeLog())), contribuinte.getNumeroCnt(), contribuinte.getCompleCnt(), (contribuinte.getGrBairro() == null ? null : new CodigoDescricao(contribuinte.getCodBaiCnt(), contribuinte.getGrBairro().getNomeBai())), contribuinte.getCepCnt(), (contribuinte.getGrCidade() == null ? null : new CodigoDescricao(contribuinte.getCodCidCnt(), contribuinte.getGrCidade().getNomeCid())), contribuinte.getUfCnt()));
            } else if (solicitacao.getGrEndereco().getTipo() == TipoEndereco.RURAL) {
                receita.setDadosModuloVO(new ContribuinteVO(contribuinte.getGrContribuintesPK().getCodCnt(), (contribuinte.getGrLogra() == null ? null : new CodigoDescricao(contribuinte.getCodLogCnt(), contribuinte.getGrLogra().getNomeLog())), contribuinte.getNumeroCnt(), contribuinte.getCompleCnt(), contribuinte.getCepCnt(), (contribuinte.getGrCidade() == null ? null : new CodigoDescricao(contribuinte.getCodCidCnt(), contribuinte.getGrCidade().getNomeCid())), contribuinte.getUfCnt()));
            }
            // The module data just set is passed again as the contributor, so the contributor
            // branch of the helper reads the address from it.
            receita = salvarReceitaAberEmpresa(cadEmpresa.getCodEmp(), cadEmpresa.getFaixannumeroEmp(), receita, (ContribuinteVO) receita.getDadosModuloVO(), usuarioLogado);
        } else if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO) {
            //Alteração: receita vinculada ao cadastro mobiliário da empresa
            GrCidade cidadeEmpresa = ejbMunicipio.queryMunicipioFindById(Integer.valueOf(cadEmpresa.getCidadeIbge())).getGrCidade();
            if (solicitacao.getGrEndereco().getTipo() == TipoEndereco.URBANO) {
                // Street and neighbourhood codes come from the linked property record when there
                // is one, falling back to 0 when that record lacks the street or neighbourhood.
                // With no property linked, the request's irregular-address codes are used. The
                // names follow the same choice and fall back to the request's address text.
                receita.setDadosModuloVO(new MobiliarioVO(solicitacao.getLiEmpresas().getCodMlbEpr(), new CodigoDescricao(Integer.valueOf(solicitacao.getIpCadIptu() == null ? solicitacao.getCodLogIptIrregularEps() : (solicitacao.getIpCadIptu().getGrLograImovel() == null ? 0 : solicitacao.getIpCadIptu().getGrLograImovel().getGrLograPK().getCodLog())), (solicitacao.getIpCadIptu() == null ? solicitacao.getGrEndereco().getLogradouroEnd() : (solicitacao.getIpCadIptu().getGrLograImovel() == null ? solicitacao.getGrEndereco().getLogradouroEnd() : solicitacao.getIpCadIptu().getGrLograImovel().getNomeLog()))), solicitacao.getGrEndereco().getNumeroEnd(), solicitacao.getGrEndereco().getComplementoEnd(), new CodigoDescricao(Integer.valueOf(solicitacao.getIpCadIptu() == null ? solicitacao.getCodBaiIptIrreguarEps() : (solicitacao.getIpCadIptu().getGrBairroImovel() == null ? 0 : solicitacao.getIpCadIptu().getGrBairroImovel().getGrBairroPK().getCodBai())), (solicitacao.getIpCadIptu() == null ? solicitacao.getGrEndereco().getBairroEnd() : (solicitacao.getIpCadIptu().getGrBairroImovel() == null ? solicitacao.getGrEndereco().getBairroEnd() : solicitacao.getIpCadIptu().getGrBairroImovel().getNomeBai()))), solicitacao.getGrEndereco().getCepEnd(), new CodigoDescricao(cidadeEmpresa.getCodCid(), cidadeEmpresa.getNomeCid()), cidadeEmpresa.getUfCid(), ejbMobiliario.recuperarInscricaoMunicipalPor(new LiMobilPK(cadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getCodMlbEpr()))));
            } else if (solicitacao.getGrEndereco().getTipo() == TipoEndereco.RURAL) {
                CodigoDescricao logradouro = null;
                // A rural business gets a street only when it has no rural property street and the
                // request carries a non-zero irregular street code. It gets no neighbourhood here.
                if ((solicitacao.getLiEmpresas().getRrCadRural() == null || solicitacao.getLiEmpresas().getRrCadRural().getGrLograPropriedade() == null) && !Utils.isNullOrZero(solicitacao.getCodLogIptIrregularEps())) {
                    logradouro = new CodigoDescricao(solicitacao.getCodLogIptIrregularEps(), solicitacao.getGrEndereco().getLogradouroEnd());
                }
                receita.setDadosModuloVO(new MobiliarioVO(solicitacao.getLiEmpresas().getCodMlbEpr(), logradouro, solicitacao.getGrEndereco().getNumeroEnd(), solicitacao.getGrEndereco().getComplementoEnd(), null, solicitacao.getGrEndereco().getCepEnd(), new CodigoDescricao(cidadeEmpresa.getCodCid(), cidadeEmpresa.getNomeCid()), cidadeEmpresa.getUfCid(), ejbMobiliario.recuperarInscricaoMunicipalPor(new LiMobilPK(cadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getCodMlbEpr()))));
            }
            // The contributor code and name are looked up from the mobiliario key, not taken from
            // the request.
            receita.setContribuinte(ejbContribuinte.recuperarNomeCodigoPor(new LiMobilPK(cadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getCodMlbEpr())));
            // Null is passed as the contributor because the helper chooses its mobiliario branch
            // from the type of the module data object.
            receita = salvarReceitaAberEmpresa(cadEmpresa.getCodEmp().intValue(), cadEmpresa.getFaixannumeroEmp(), receita, null, usuarioLogado);
        }
        //Ao salvar a receita, atualizada o codigo sequencial para a solicitação
        ejbSolicitacao.updateReceita(solicitacao.getLiEmpresasSolicPK(), String.valueOf(receita.getSequencial()), usuarioLogado);
        // The e-mail is sent only after the save and the request update. The sender address comes
        // from the company's web services configuration.
        if (receita.isEnviarEmail()) {
            final String emailRemetente = ejbConfServicosWeb.recuperarEmail(cadEmpresa.getCodEmp());

            ejbComunicacao.enviarEmailNovaReceita(confEmail, cadEmpresa, receita.getTipoDestinatarios(), emailRemetente, solicitacao);
        }
        return receita;
    }

    /**
     * Routes the save by module. Each adapter casts the module data object and maps its address
     * and measures into the shared save. The property case first reloads the full property for the
     * revenue's exercise, passing the caller's flag through. A module without a case returns null
     * without saving anything.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public ReceitaVO salvarReceita(GrCadEmpresa cadEmpresa, ReceitaVO receita, Modulo modulo, boolean isItbiUrbanoVvenalatualCswChecked) throws ZalletoException {
        switch (modulo) {
            case AGUA_ESGOTO:
                return salvarReceitaAgua(cadEmpresa.getCodEmp(), cadEmpresa.getFaixannumeroEmp(), receita, (AguaEsgotoVO) receita.getDadosModuloVO());
            case CONTRIBUINTE:
                return salvarReceitaContribuinte(cadEmpresa.getCodEmp(), cadEmpresa.getFaixannumeroEmp(), receita, (ContribuinteVO) receita.getDadosModuloVO(), TipoLancamento.RECEITAS_DIVERSAS);
            case IMOBILIARIO:
                ImobiliarioVO imobil = (ImobiliarioVO) receita.getDadosModuloVO();
                ImovelVO imovel = ejbImobiliario.recuperarImovelVO(cadEmpresa.getCodEmp(), imobil.getCodigoCadastro(), Integer.parseInt(receita.getExercicio()), isItbiUrbanoVvenalatualCswChecked);
                return salvarReceitaImobiliario(cadEmpresa.getCodEmp(), cadEmpresa.getFaixannumeroEmp(), receita, imovel);
            case MOBILIARIO:
                return salvarReceitaMobilliario(cadEmpresa.getCodEmp(), cadEmpresa.getFaixannumeroEmp(), receita, (MobiliarioVO) receita.getDadosModuloVO());
            case RURAL:
                return salvarReceitaRural(cadEmpresa.getCodEmp(), cadEmpresa.getFaixannumeroEmp(), receita, (RuralVO) receita.getDadosModuloVO());
        }
        return null;
    }

    /**
     * Lets the caller choose the launch type written on the revenue entries. The
     * module-dispatching save passes RECEITAS_DIVERSAS in every case.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public ReceitaVO salvarReceitaContribuinte(GrCadEmpresa cadEmpresa, ReceitaVO receita, TipoLancamento tipoLancamento) throws ZalletoException {
        return salvarReceitaContribuinte(cadEmpresa.getCodEmp(), cadEmpresa.getFaixannumeroEmp(), receita, (ContribuinteVO) receita.getDadosModuloVO(), tipoLancamento);
    }

    /**
     * Water and sewer data has no city, state, measures or lot fields, so those go as null or 0.0.
     * The original installation number serves as the cadastro.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private ReceitaVO salvarReceitaAgua(int codigoEmpresa, Integer faixannumero, ReceitaVO receita, AguaEsgotoVO agua) throws ZalletoException {
        return salvarReceita(codigoEmpresa, Modulo.AGUA_ESGOTO, receita, faixannumero, agua.getNumeroInstalacaoOriginal(), null, 0.0, 0.0, 0.0, 0.0, null, null,
                new CodigoDescricao(agua.getEnderecoLogradouroCodigo(), agua.getEnderecoLogradouroNome()), agua.getEnderecoNumero(), agua.getEnderecoComplemento(), new CodigoDescricao(agua.getEnderecoBairroCodigo(), agua.getEnderecoBairroNome()), null, null, agua.getEnderecoCep(), null, null, null, null,
                TipoLancamento.RECEITAS_DIVERSAS);
    }

    /**
     * Chooses the module from the runtime type of the module data. Contributor data is saved under
     * CONTRIBUINTE using the contributor argument; mobiliario data is saved under MOBILIARIO using
     * its own fields, with street and neighbourhood set to null when their codes are null or zero.
     * Any other type returns null without saving.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private ReceitaVO salvarReceitaAberEmpresa(int codigoEmpresa, Integer faixannumero, ReceitaVO receita, ContribuinteVO contribuinte, String usuarioLogado) throws ZalletoException {
        if (receita.getDadosModuloVO() instanceof ContribuinteVO) {
            return salvarReceitaAberEmpresa(codigoEmpresa, Modulo.CONTRIBUINTE, receita, faixannumero, contribuinte.getCadastro(), null, 0.0, 0.0, 0.0, 0.0, null, null,
                    contribuinte.getEnderecoLogradouro(), contribuinte.getEnderecoNumero(), contribuinte.getEnderecoComplemento(), contribuinte.getEnderecoBairro(), contribuinte.getEnderecoCidade(), contribuinte.getEnderecoUF(), contribuinte.getEnderecoCep(), null, null, null, null, usuarioLogado);
        } else if (receita.getDadosModuloVO() instanceof MobiliarioVO) {
            MobiliarioVO mobiliario = (MobiliarioVO) receita.getDadosModuloVO();
            return salvarReceitaAberEmpresa(codigoEmpresa, Modulo.MOBILIARIO, receita, faixannumero, mobiliario.getCodigoMobiliario(), mobiliario.getEstabelecimentoInscricaoMunicipal(), 0.0, 0.0, 0.0, 0.0, null, null,
                    (Utils.isNullOrZero(mobiliario.getEstabelecimentoEnderecoLogradouroCodigo()) ? null : new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoLogradouroCodigo(), mobiliario.getEstabelecimentoEnderecoLogradouro())), mobiliario.getEstabelecimentoEnderecoNumero(), mobiliario.getEstabelecimentoEnderecoComplemento(), (Utils.isNullOrZero(mobiliario.getEstabelecimentoEnderecoBairroCodigo()) ? null : new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoBairroCodigo(), mobiliario.getEstabelecimentoEnderecoBairro())),
                    new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoCidadeCodigo(), mobiliario.getEstabelecimentoEnderecoCidade()), mobiliario.getEstabelecimentoEnderecoUf(), mobiliario.getEstabelecimentoEnderecoCep(), null, null, null, null, usuarioLogado);
        }
        return null;
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private ReceitaVO salvarReceitaContribuinte(int codigoEmpresa, Integer faixannumero, ReceitaVO receita, ContribuinteVO contribuinte, TipoLancamento tipoLancamento) throws ZalletoException {
        return salvarReceita(codigoEmpresa, Modulo.CONTRIBUINTE, receita, faixannumero, contribuinte.getCadastro(), null, 0.0, 0.0, 0.0, 0.0, null, null,
                contribuinte.getEnderecoLogradouro(), contribuinte.getEnderecoNumero(), contribuinte.getEnderecoComplemento(), contribuinte.getEnderecoBairro(), contribuinte.getEnderecoCidade(), contribuinte.getEnderecoUF(), contribuinte.getEnderecoCep(), null, null, null, null,
                tipoLancamento);
    }

    /**
     * Property measures are BigDecimal values passed as Double and turned back into BigDecimal in
     * the shared save, so they go through double precision on the way. This is the only adapter
     * that fills setor, quadra, lote and unidade.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private ReceitaVO salvarReceitaImobiliario(int codigoEmpresa, Integer faixannumero, ReceitaVO receita, ImovelVO imovel) throws ZalletoException {
        return salvarReceita(codigoEmpresa, Modulo.IMOBILIARIO, receita, faixannumero, imovel.getCadastro(), imovel.getInscricao(), Double.valueOf(imovel.getValorVenalTerritorial().doubleValue()), Double.valueOf(imovel.getValorVenalEdificacao().doubleValue()),
                Double.valueOf(imovel.getAreaTerreno().doubleValue()), Double.valueOf(imovel.getAreaEdificada().doubleValue()), null, null, imovel.getEnderecoLogradouro(), imovel.getEnderecoNumero(), imovel.getEnderecoComplemento(), imovel.getEnderecoBairro(), null, null, imovel.getEnderecoCep(),
                imovel.getEnderecoSetor(), imovel.getEnderecoQuadra(), imovel.getEnderecoLote(), imovel.getEnderecoUnidade(),
                TipoLancamento.RECEITAS_DIVERSAS);
    }

    /**
     * The business area goes in as territorial area, 0.0 when missing. The venal values and built
     * area go as null and are written as zero by the shared save.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private ReceitaVO salvarReceitaMobilliario(int codigoEmpresa, Integer faixannumero, ReceitaVO receita, MobiliarioVO mobiliario) throws ZalletoException {
        return salvarReceita(codigoEmpresa, Modulo.MOBILIARIO, receita, faixannumero, mobiliario.getCodigoMobiliario(), mobiliario.getEstabelecimentoInscricaoMunicipal(), null, null, Double.valueOf(mobiliario.getEstabelecimentoArea() != null ? mobiliario.getEstabelecimentoArea().doubleValue() : 0.0), null,
                null, null, new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoLogradouroCodigo(), mobiliario.getEstabelecimentoEnderecoLogradouro()), mobiliario.getEstabelecimentoEnderecoNumero(), mobiliario.getEstabelecimentoEnderecoComplemento(), new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoBairroCodigo(), mobiliario.getEstabelecimentoEnderecoBairro()),
                new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoCidadeCodigo(), mobiliario.getEstabelecimentoEnderecoCidade()), mobiliario.getEstabelecimentoEnderecoUf(), mobiliario.getEstabelecimentoEnderecoCep(), null, null, null, null,
                TipoLancamento.RECEITAS_DIVERSAS);
    }

    /**
     * Rural data sends the property's venal value and area; the built values go as null and are
     * written as zero.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private ReceitaVO salvarReceitaRural(int codigoEmpresa, Integer faixannumero, ReceitaVO receita, RuralVO rural) throws ZalletoException {
        return salvarReceita(codigoEmpresa, Modulo.RURAL, receita, faixannumero, rural.getCadastro(), rural.getInscricao(), rural.getPropriedadeValorVenal(), null, rural.getPropriedadeArea(), null, null, null, rural.getCorrespondenciaLogradouro(),
                rural.getCorrespondenciaNumero(), rural.getCorrespondenciaComplemento(), rural.getCorrespondenciaBairro(), rural.getCorrespondenciaCidade(), rural.getCorrespondenciaUF(), rural.getCorrespondenciaCep(), null, null, null, null,
                TipoLancamento.RECEITAS_DIVERSAS);
    }

    /**
     * Shared save for company-request revenues. It needs receita.getParcelas() filled beforehand,
     * because installments are created from that list; the guide built from the breakdowns gives
     * only the guide record. Every row written carries the debt code returned by salvarDivida, so
     * that call has to come first.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private ReceitaVO salvarReceitaAberEmpresa(int codigoEmpresa, Modulo modulo, ReceitaVO receita, Integer faixannumero,
            String cadastro, String inscricao, Double valorVenalTerritorial, Double valorVenalEdificacao,
            Double areaTerritorial, Double areaEdificada, CodigoDescricao enderecoLogradouroTipo,
            CodigoDescricao enderecoLogradouroTitulo, CodigoDescricao enderecoLogradouro,
            String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade, String enderecoUF, String enderecoCep, String enderecoSetor,
            String enderecoQuadra, String enderecoLote, String enderecoUnidade, String usuarioLogado) throws ZalletoException {
        int INDICE = 1;
        // Guides are rebuilt from the breakdowns with a null process number, replacing any guides
        // already on the revenue.
        receita.setGuias(gerarReceitaVOGuias(null, receita.getDesdobros()));
        // Null venal values and areas are written as zero. The returned debt code is set on the
        // revenue and stamped on every later installment, guide and revenue entry.
        Integer codigoDivida = ejbFinanceiro.salvarDivida(codigoEmpresa, modulo, receita.getReceitaPrincipal(), receita.getData(), receita.getExercicio(), receita.getSetor(), receita.getContribuinte().getCodigo(), cadastro, inscricao, (valorVenalTerritorial != null ? BigDecimal.valueOf(valorVenalTerritorial) : BigDecimal.ZERO), (valorVenalEdificacao != null ? BigDecimal.valueOf(valorVenalEdificacao) : BigDecimal.ZERO), (areaTerritorial != null ? BigDecimal.valueOf(areaTerritorial) : BigDecimal.ZERO), (areaEdificada != null ? BigDecimal.valueOf(areaEdificada) : BigDecimal.ZERO), enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoBairro, enderecoCidade, enderecoCep, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade);
        receita.setDivida(codigoDivida);
        // The sector record supplies the installment index code; when no sector exists for the
        // exercise, index 1 is used.
        OuSetor ouSetor = outrasReceitasDAO.recuperarOuSetor(codigoEmpresa, receita.getSetor().getCodigo(), Integer.valueOf(receita.getExercicio()));

        //salvar diversa
        String codigoSequenciaReceitaDiversa = salvarReceitaDiversa(codigoEmpresa, modulo, Integer.parseInt(receita.getReceitaPrincipal().getCodigo()), receita.getData(), receita.getExercicio(),
                receita.getSetor(), receita.getContribuinte().getCodigo(), cadastro, (receita.getClassificacao() != null) ? receita.getClassificacao() : null,
                enderecoLogradouroTipo, enderecoLogradouroTitulo, enderecoLogradouro,
                enderecoNumero, enderecoComplemento, enderecoBairro,
                enderecoCidade, enderecoCep, enderecoUF, receita.isEmiteUnica(), receita.getCobraExpediente(),
                receita.getConsiderarVencimentoCadastro(), receita.getMensagem());
        receita.setSequencial(Integer.valueOf(codigoSequenciaReceitaDiversa));
        //guias
        Integer codigoGuia = null;
        String historicoParcela = null;
        // There is exactly one guide, so this loop runs once. The guide records the installment
        // count when the revenue is split and 1 otherwise. The generated guide code and the
        // revenue sequence are copied back onto the guide so the booklet can print them.
        for (ReceitaVOGuia guia : receita.getGuias()) {
            OuRelGuias ouRelGuias = salvarReceitaDiversaGuias(codigoEmpresa, null, codigoSequenciaReceitaDiversa,
                    guia.getVencimento(), guia.getDesconto().doubleValue(), guia.getAcrescimo().doubleValue(),
                    guia.getTotal().doubleValue(), receita.getReceitaPrincipal() != null ? receita.getReceitaPrincipal().getDescricao() : null,
                    codigoDivida, receita.isParcelar() ? receita.getQuantidadeParcelas() : 1, guia.getProcessoNumero());
            guia.setCodigo(String.valueOf(ouRelGuias.getOuRelGuiasPK().getCodGuiaOrg()));
            guia.setCodigoDiverso(String.valueOf(receita.getSequencial()));
            // The history text is taken from the guide and reused for every installment event
            // below.
            historicoParcela = gerarHistoricoParcela(ouRelGuias);
            codigoGuia = ouRelGuias.getOuRelGuiasPK().getCodGuiaOrg();
        }
        for (ReceitaVOParcela parcela : receita.getParcelas()) {
            // Each installment is saved as a NORMAL installment with its own due date and total.
            // The parcelaUnica installment gets situation COTA_UNICA; the others get
            // ABERTO_EXERCICIO.
            FiParcela fiParcela = ejbFinanceiro.salvarParcelaReceitasDiversas(codigoEmpresa, codigoDivida, Integer.valueOf(parcela.getParcela()), TipoParcelamento.NORMAL.getId(), (parcela.isParcelaUnica() ? SituacaoParcelaDivida.COTA_UNICA.getId() : SituacaoParcelaDivida.ABERTO_EXERCICIO.getId()), (ouSetor != null ? ouSetor.getCodIndOst().intValue() : 1), parcela.getVencimento(), "GUIA RECEITA DIVERSAS", receita.getProcesso(), parcela.getValorTotal().doubleValue(), faixannumero, "N", parcela.isParcelaUnica());
            //1-Salvar na tabela FI_EVENTO_PARCELA o evento 'LANÇAMENTO'
            FiEventoParcela eventoParcela = new FiEventoParcela(new FiEventoParcelaPK(fiParcela.getFiParcelaPK().getCodEmpPar(), receitaDAO.getNovaChaveTabelaAsInteger(FiEventoParcela.class).intValue()), fiParcela.getFiParcelaPK().getCodDivPar(), fiParcela.getFiParcelaPK().getParcelaPar(),
                    fiParcela.getFiParcelaPK().getTpPar(), historicoParcela, "CADASTRO DE DIVERSOS", TipoEventoParcela.LANCAMENTO.getEvento());
            eventoParcela.setLoginIncFep(usuarioLogado);
            receitaDAO.create(eventoParcela);
        }
        // Breakdown totals are summed per revenue code, so totals 10 and 5 under "101" and 3 under
        // "102" give {101: 15, 102: 3}. HashMap order is unspecified, so entries written from the
        // map follow no fixed order.
        Map<String, BigDecimal> valoresReceitas = new HashMap<>();
        for (ReceitaVODesdobro desdobro : receita.getDesdobros()) {
            if (valoresReceitas.containsKey(desdobro.getReceita().getCodigo())) {
                BigDecimal total = valoresReceitas.get(desdobro.getReceita().getCodigo());
                total = total.add(desdobro.getTotal());
                valoresReceitas.put(desdobro.getReceita().getCodigo(), total);
            } else {
                valoresReceitas.put(desdobro.getReceita().getCodigo(), desdobro.getTotal());
            }
            // Each breakdown row is still written on its own, with its own quantity and total,
            // linked to the last guide code.
            salvarReceitaDiversaDesdobro(codigoEmpresa, null, codigoGuia, desdobro.getReceita(), desdobro.getDesdobro(), desdobro.getQuantidade().doubleValue(), desdobro.getTotal().doubleValue());
        }

        // Split revenues write one entry per breakdown for every installment. The parcelaUnica
        // installment gets the breakdown's valor and its descontoParcelaUnica; the others get
        // valorPorParcela with no discount. Both values were set by alterarVencimentos before this
        // save.
        if (receita.isParcelar()) {
            for (ReceitaVODesdobro desdobro : receita.getDesdobros()) {
                for (ReceitaVOParcela parcela : receita.getParcelas()) {
                    if (receita.isParcelar()) {
                        ejbFinanceiro.salvarReceita(codigoEmpresa, codigoDivida, Integer.valueOf(parcela.getParcela()), 1, Integer.parseInt(desdobro.getReceita().getCodigo()), receita.getExercicio(), (parcela.isParcelaUnica() ? SituacaoParcelaDivida.COTA_UNICA.getId() : SituacaoParcelaDivida.ABERTO_EXERCICIO.getId()), 1,
                                (parcela.isParcelaUnica() ? desdobro.getValor() : desdobro.getValorPorParcela()), (parcela.isParcelaUnica() ? desdobro.getDescontoParcelaUnica() : BigDecimal.ZERO), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, null, TipoLancamento.RECEITAS_DIVERSAS);
                    }
                }
            }
        } else {
            // Unsplit revenues write one entry per revenue code on installment 1, with the summed
            // total, in situation ABERTO_EXERCICIO.
            for (String codReceita : valoresReceitas.keySet()) {
                ejbFinanceiro.salvarReceita(codigoEmpresa, codigoDivida, 1, 1, Integer.parseInt(codReceita), receita.getExercicio(), SituacaoParcelaDivida.ABERTO_EXERCICIO.getId(), 1, valoresReceitas.get(codReceita), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, null, TipoLancamento.RECEITAS_DIVERSAS);
            }
        }
        return receita;
    }

    /**
     * General save used by the module adapters. Unlike the company-request path, it creates
     * installments from the guides, so the one guide built from the breakdowns becomes installment
     * 1 with the guide total. It writes one revenue entry per breakdown rather than per revenue
     * code.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private ReceitaVO salvarReceita(int codigoEmpresa, Modulo modulo, ReceitaVO receita, Integer faixannumero,
            String cadastro, String inscricao, Double valorVenalTerritorial, Double valorVenalEdificacao,
            Double areaTerritorial, Double areaEdificada, CodigoDescricao enderecoLogradouroTipo,
            CodigoDescricao enderecoLogradouroTitulo, CodigoDescricao enderecoLogradouro,
            String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade, String enderecoUF, String enderecoCep, String enderecoSetor,
            String enderecoQuadra, String enderecoLote, String enderecoUnidade,
            TipoLancamento tipoLancamento) throws ZalletoException {

        receita.setGuias(gerarReceitaVOGuias(null, receita.getDesdobros()));
        Integer codigoDivida = ejbFinanceiro.salvarDivida(codigoEmpresa, modulo, receita.getReceitaPrincipal(), receita.getData(), receita.getExercicio(), receita.getSetor(), receita.getContribuinte().getCodigo(), cadastro, inscricao, (valorVenalTerritorial != null ? BigDecimal.valueOf(valorVenalTerritorial) : BigDecimal.ZERO), (valorVenalEdificacao != null ? BigDecimal.valueOf(valorVenalEdificacao) : BigDecimal.ZERO), (areaTerritorial != null ? BigDecimal.valueOf(areaTerritorial) : BigDecimal.ZERO), (areaEdificada != null ? BigDecimal.valueOf(areaEdificada) : BigDecimal.ZERO), enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoBairro, enderecoCidade, enderecoCep, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade);
        receita.setDivida(codigoDivida);
        OuSetor ouSetor = outrasReceitasDAO.recuperarOuSetor(codigoEmpresa, receita.getSetor().getCodigo(), Integer.valueOf(receita.getExercicio()));
        // A missing principal revenue is saved as code 0 on the revenue record.
        String codigoSequenciaReceitaDiversa = salvarReceitaDiversa(codigoEmpresa, modulo, (receita.getReceitaPrincipal() != null ? Integer.parseInt(receita.getReceitaPrincipal().getCodigo()) : 0), receita.getData(), receita.getExercicio(),
                receita.getSetor(), receita.getContribuinte().getCodigo(), cadastro, (receita.getClassificacao() != null) ? receita.getClassificacao() : null,
                enderecoLogradouroTipo, enderecoLogradouroTitulo, enderecoLogradouro,
                enderecoNumero, enderecoComplemento, enderecoBairro,
                enderecoCidade, enderecoCep, enderecoUF, receita.isEmiteUnica(), receita.getCobraExpediente(),
                receita.getConsiderarVencimentoCadastro(), receita.getMensagem());
        receita.setSequencial(Integer.valueOf(codigoSequenciaReceitaDiversa));
        Integer codigoGuia = null;
        for (ReceitaVOGuia guia : receita.getGuias()) {
            // The installment is saved with type 1, situation 1 and the sector index code, or 1
            // when no sector exists. A null guide total is saved here as 0.0.
            FiParcela fiParcela = ejbFinanceiro.salvarParcelaReceitasDiversas(codigoEmpresa, codigoDivida, Integer.valueOf(guia.getParcela()), 1, 1, (ouSetor != null ? ouSetor.getCodIndOst().intValue() : 1), guia.getVencimento(), "GUIA RECEITA DIVERSAS", receita.getProcesso(), (guia.getTotal() != null ? guia.getTotal().doubleValue() : 0.0), faixannumero, "N");
            // The guide note is the revenue message when present, otherwise the principal revenue
            // description. This guide always records one installment.
            OuRelGuias ouRelGuias = salvarReceitaDiversaGuias(codigoEmpresa,
                    null, codigoSequenciaReceitaDiversa, guia.getVencimento(), guia.getDesconto().doubleValue(), guia.getAcrescimo().doubleValue(), guia.getTotal().doubleValue(), receita.getMensagem() != null ? receita.getMensagem() : (receita.getReceitaPrincipal()
                    != null ? receita.getReceitaPrincipal().getDescricao() : null), codigoDivida, 1, guia.getProcessoNumero());
            guia.setCodigo(String.valueOf(ouRelGuias.getOuRelGuiasPK().getCodGuiaOrg()));
            guia.setCodigoDiverso(String.valueOf(receita.getSequencial()));

            //Registra o evento 'LANÇAMENTO' da parcela
            ejbFinanceiro.inserirHistorico(fiParcela.getFiParcelaPK().getCodEmpPar(), fiParcela.getFiParcelaPK().getCodDivPar(), fiParcela.getFiParcelaPK().getParcelaPar(), fiParcela.getFiParcelaPK().getTpPar(), TipoEventoParcela.LANCAMENTO, "CADASTRO DE DIVERSOS", gerarHistoricoParcela(ouRelGuias));

            codigoGuia = ouRelGuias.getOuRelGuiasPK().getCodGuiaOrg();
        }
        // Each breakdown writes its own revenue entry on installment 1, so two breakdowns of the
        // same revenue code give two calls. Its breakdown row, linked to the last guide, is
        // written after it.
        for (ReceitaVODesdobro desdobro : receita.getDesdobros()) {
            ejbFinanceiro.salvarReceita(codigoEmpresa, codigoDivida, 1, 1, Integer.parseInt(desdobro.getReceita().getCodigo()), receita.getExercicio(), 1, 1, desdobro.getTotal(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, null, tipoLancamento);
            salvarReceitaDiversaDesdobro(codigoEmpresa, null, codigoGuia, desdobro.getReceita(), desdobro.getDesdobro(), desdobro.getQuantidade().doubleValue(), desdobro.getTotal().doubleValue());
        }
        return receita;
    }

    /**
     * Builds the event text from the guide code, note, process and protocol; a null process and a
     * protocol of 0 print as empty. Guide 345 with note "TAXA", no process and protocol 0 gives
     * "Geração da Guia de Receitas Diversas Nº 345 TAXA Processo:  Protocolo: ".
     */
    private String gerarHistoricoParcela(OuRelGuias ouRelGuias) {
        StringBuilder sb = new StringBuilder("Geração da Guia de Receitas Diversas Nº ");
        sb.append(ouRelGuias.getOuRelGuiasPK().getCodGuiaOrg()).append(" ").append(ouRelGuias.getObsOrg()).append(" Processo: ");
        sb.append(ouRelGuias.getProcessoOrg() != null ? ouRelGuias.getProcessoOrg() : "").append(" Protocolo: ").append(ouRelGuias.getCodPrtOrg() != 0 ? ouRelGuias.getCodPrtOrg() : "");
        return sb.toString();
    }

    /**
     * Builds the revenue record through the financial bean with no id, merges it, and returns the
     * sequence code from the built entity's key. The save paths turn that code into the revenue's
     * sequencial with Integer.valueOf, so it must be numeric.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public String salvarReceitaDiversa(Integer codigoEmpresa, Modulo modulo, Integer codigoReceitaPrincipal,
            Date dataCadastro, String exercicio, CodigoDescricao setor,
            String codigoCadastroContribuinte, String cadastro, CodigoDescricao classificacao,
            CodigoDescricao enderecoLogradouroTipo, CodigoDescricao enderecoLogradouroTitulo,
            CodigoDescricao enderecoLogradouro,
            String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade, String enderecoCep, String enderecoUF, Boolean emiteUnica, Boolean cobraExpediente, Boolean considerarVencimentoCadastro, String historico) throws ZalletoException {
        OuDiverso toPersist = ejbFinanceiro.makeOuDiverso(codigoEmpresa, null, modulo, codigoReceitaPrincipal, dataCadastro, exercicio, setor, codigoCadastroContribuinte, cadastro, classificacao, enderecoLogradouroTipo, enderecoLogradouroTitulo, enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoBairro,
                enderecoCidade, enderecoCep, enderecoUF, emiteUnica, cobraExpediente, considerarVencimentoCadastro, historico);
        outrasReceitasDAO.merge(toPersist);
        return toPersist.getOuDiversoPK().getCodSeqOdv();
    }

    /**
     * The merge result is returned, and the callers read the generated guide code from that
     * returned object.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public OuRelGuias salvarReceitaDiversaGuias(Integer codigoEmpresa, Integer id, String sequenciaReceitaDiversa,
            Date primeiroVencimento, Double desconto, Double acrescimo,
            Double total, String observacoes, Integer codigoDivida, Integer numeroParcelas, String numeroProcesso) throws ZalletoException {
        OuRelGuias toPersist = ejbFinanceiro.makeOuRelGuias(codigoEmpresa, id, sequenciaReceitaDiversa, primeiroVencimento, desconto, acrescimo, total, observacoes, codigoDivida, numeroParcelas, numeroProcesso);
        return outrasReceitasDAO.merge(toPersist);
    }

    /**
     * Revenue and breakdown codes must be numeric strings, since both are parsed with
     * Integer.valueOf. The returned row id is read from the built entity.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public int salvarReceitaDiversaDesdobro(int codigoEmpresa, Integer id, Integer codigoGuia, CodigoDescricao receita,
            CodigoDescricao desdobro, Double quantidade,
            Double valor) throws ZalletoException {
        OuRelDiverso toPersist = ejbFinanceiro.makeOuRelDiverso(codigoEmpresa, id, codigoGuia, Integer.valueOf(receita.getCodigo()), receita.getDescricao(), Integer.valueOf(desdobro.getCodigo()), desdobro.getDescricao(), quantidade, valor);
        outrasReceitasDAO.merge(toPersist);
        return toPersist.getOuRelDiversoPK().getCodOdr();
    }

    @Override
    public List<ReceitaVODesdobro> recuperarReceitas(int codEmp) {
        return receitaDAO.recuperarReceitas(codEmp);
    }

    /**
     * Sets the same due date on every breakdown in place and returns the same list.
     */
    @Override
    public List<ReceitaVODesdobro> alterarVencimentos(
            List<ReceitaVODesdobro> desdobros, Date dataVencimento) {
        for (ReceitaVODesdobro desdobro : desdobros) {
            desdobro.setVencimento(dataVencimento);
        }
        return desdobros;
    }

    /**
     * For each breakdown, sets the revenue due date, its per-installment share when an installment
     * count is set, and its single-payment discount when emiteUnica is on. Share: total 100 over 3
     * installments gives 33.33, at two places HALF_UP. Discount: movePointLeft(2) turns the
     * percentage into a rate, so total 200 at 10 gives 200 × 0.10 = 20.
     */
    @Override
    public List<ReceitaVODesdobro> alterarVencimentos(
            ReceitaVO receita) {
        for (ReceitaVODesdobro desdobro : receita.getDesdobros()) {
            desdobro.setVencimento(receita.getVencimento());
            if (!Utils.isNullOrZero(receita.getQuantidadeParcelas())) {
                desdobro.setValorPorParcela(desdobro.getTotal().divide(new BigDecimal(receita.getQuantidadeParcelas()), 2, RoundingMode.HALF_UP));
            }
            if (receita.isEmiteUnica()) {
                // The single-payment discount percentage has to be set whenever emiteUnica is on,
                // since it is multiplied here directly.
                desdobro.setDescontoParcelaUnica(desdobro.getTotal().multiply(receita.getPorcentagemDescontoParcUnica().movePointLeft(2)));
            }
        }
        return receita.getDesdobros();
    }

    @Override
    public List<CodigoDescricao> recuperarClassificacoes(int codEmp,
            int codModulo, AgrupamentoReceitaPrincipal agrupamento) {
        return receitaDAO.recuperarClassificacoes(codEmp, codModulo, agrupamento);
    }

    @Override
    public CodigoDescricao recuperarClassificacaoById(int codEmp,
            int codModulo, String codClassificacao) {
        return receitaDAO.recuperarClassificacaoPeloCod(codEmp, codModulo, codClassificacao);
    }

    /**
     * Loads the breakdowns of the chosen classification, forces each quantity to 1, requires at
     * least one breakdown, and resolves the principal revenue within the OUTROS grouping. It then
     * sets unit value and total to the breakdown sum.
     */
    @Override
    public ReceitaVO recuperarDadosReceitaAberEmpresa(GrCadEmpresa cadEmpresa, ReceitaVO receita, int codModulo) throws ZalletoException {

        //recuperar desdobro
        receita.setDesdobros(receitaDAO.recuperarReceitas(cadEmpresa.getCodEmp(), receita.getClassificacao().getCodigo()));
        if (!Utils.isNullOrEmpty(receita.getDesdobros())) {
            for (ReceitaVODesdobro desdobro : receita.getDesdobros()) {
                desdobro.setQuantidade(BigDecimal.ONE);
            }
        }

        // An empty or null list raises the classification error key; the loop above is guarded, so
        // it does not run on null.
        if (Utils.isNullOrEmpty(receita.getDesdobros())) {
            throw new ZalletoException("financeiro.receitas.classificacao.erro");
        }

        receita.setReceitaPrincipal(receitaDAO.recuperaReceitaPrincipal(cadEmpresa.getCodEmp(), receita.getClassificacao().getCodigo(), codModulo, AgrupamentoReceitaPrincipal.OUTROS));

        return atualizarValoresAberEmpresa(receita, cadEmpresa);
    }

    /**
     * Unlike the company variants, quantities stay as loaded, and totals go through
     * atualizarValoresReceita, which needs a non-zero quantity on the revenue.
     */
    @Override
    public ReceitaVO recuperarDadosReceita(GrCadEmpresa cadEmpresa, ReceitaVO receita, int codModulo) throws ZalletoException {
        receita.setDesdobros(receitaDAO.recuperarReceitas(cadEmpresa.getCodEmp(), receita.getClassificacao().getCodigo()));

        if (Utils.isNullOrEmpty(receita.getDesdobros())) {
            throw new ZalletoException("financeiro.receitas.classificacao.erro");
        }
        receita.setReceitaPrincipal(receitaDAO.recuperaReceitaPrincipal(cadEmpresa.getCodEmp(), receita.getClassificacao().getCodigo(), codModulo, AgrupamentoReceitaPrincipal.OUTROS));

        return atualizarValoresReceita(receita, cadEmpresa);
    }

    /**
     * Same steps as recuperarDadosReceitaAberEmpresa, except that the principal revenue is looked
     * up without restricting the grouping.
     */
    @Override
    public ReceitaVO recuperarDadosReceitaAbertura(GrCadEmpresa cadEmpresa, ReceitaVO receita, int codModulo) throws ZalletoException {

        //recuperar desdobro
        receita.setDesdobros(receitaDAO.recuperarReceitas(cadEmpresa.getCodEmp(), receita.getClassificacao().getCodigo()));
        if (!Utils.isNullOrEmpty(receita.getDesdobros())) {
            for (ReceitaVODesdobro desdobro : receita.getDesdobros()) {
                desdobro.setQuantidade(BigDecimal.ONE);
            }
        }

        if (Utils.isNullOrEmpty(receita.getDesdobros())) {
            throw new ZalletoException("financeiro.receitas.classificacao.erro");
        }

        receita.setReceitaPrincipal(receitaDAO.recuperaReceitaPrincipal(cadEmpresa.getCodEmp(), receita.getClassificacao().getCodigo(), codModulo));

        return atualizarValoresAberEmpresa(receita, cadEmpresa);
    }

    /**
     * Uses the DAO's desdobro query instead of the revenue query, and also marks every breakdown
     * as not received from JSON before pricing.
     */
    @Override
    public ReceitaVO recuperarDadosReceitaAberturaGerarTx(GrCadEmpresa cadEmpresa, ReceitaVO receita, int codModulo) throws ZalletoException {

        receita.setDesdobros(receitaDAO.recuperarDesdobros(cadEmpresa.getCodEmp(), receita.getClassificacao().getCodigo()));
        if (!Utils.isNullOrEmpty(receita.getDesdobros())) {
            for (ReceitaVODesdobro desdobro : receita.getDesdobros()) {
                desdobro.setQuantidade(BigDecimal.ONE);
                desdobro.setRecebidaJson(Boolean.FALSE);
            }
        }

        if (Utils.isNullOrEmpty(receita.getDesdobros())) {
            throw new ZalletoException("financeiro.receitas.classificacao.erro");
        }

        receita.setReceitaPrincipal(receitaDAO.recuperaReceitaPrincipal(cadEmpresa.getCodEmp(), receita.getClassificacao().getCodigo(), codModulo));

        return atualizarValoresAberEmpresa(receita, cadEmpresa);
    }

    /**
     * Compares each guide due date with today's midnight, so a guide counts as overdue only from
     * the day after its due date. On 15 Mar, a guide due 14 Mar 23:00 is overdue and one due 15
     * Mar 00:00 is not. Returns at the first overdue guide; an empty list gives false.
     */
    public boolean parcelasVencidas(
            List<ReceitaVOGuia> guias) {
        Calendar calHj = Calendar.getInstance();
        calHj.set(Calendar.HOUR_OF_DAY, 0);
        calHj.set(Calendar.MINUTE, 0);
        calHj.set(Calendar.SECOND, 0);
        calHj.set(Calendar.MILLISECOND, 0);
        for (ReceitaVOGuia guia : guias) {
            if (calHj.getTime().compareTo(guia.getVencimento()) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * New company-opening revenues use sector "0001" of the given exercise and are dated now. A
     * missing sector raises the sector error key.
     */
    @Override
    public ReceitaVO criarReceitaAberturaEmpresa(int codEmp, String exercicio, String mensagem) throws ZalletoException {
        CodigoDescricaoValor setorVencimento = recuperarSetor(codEmp, exercicio, "0001");
        if (setorVencimento == null) {
            throw new ZalletoException("financeiro.receitas.setor.erro");
        }
        return new ReceitaVO(exercicio, new Date(), setorVencimento, mensagem);
    }

    /**
     * Decides paid status from the debt installments in DAO order and stops at the first decisive
     * one, so the order can change the result. A revenue with no debt is unpaid. A debt whose
     * installments decide nothing, including one with none, counts as paid.
     */
    @Override
    public boolean parcelasPagas(OuDiversoPK ouDiversoPK, boolean auditor) {

        Integer codDivida = receitaDAO.recuperarCodDivida(ouDiversoPK);

        if (codDivida != null) {
            List<FiParcela> parcelas = dividaDAO.recuperarFiParcelaList(new FiDividaPK(ouDiversoPK.getCodEmpOdv(), codDivida));
            Boolean toReturn = Boolean.TRUE;

            for (FiParcela parcela : parcelas) {
                // Auditor mode: a paid installment 0 or 1 means paid, and an unpaid installment
                // from 1 up means unpaid; an unpaid installment 0 is passed over. With [0 unpaid,
                // 1 paid] the answer is paid.
                if (auditor) {
                    if ((parcela.getFiParcelaPK().getParcelaPar() == 0 && SituacaoParcelaDivida.isPaga(SituacaoParcelaDivida.get(parcela.getSituacaoPar())))
                            || (parcela.getFiParcelaPK().getParcelaPar() == 1 && SituacaoParcelaDivida.isPaga(SituacaoParcelaDivida.get(parcela.getSituacaoPar())))) {
                        return Boolean.TRUE;
                    } else if (parcela.getFiParcelaPK().getParcelaPar() >= 1 && !SituacaoParcelaDivida.isPaga(SituacaoParcelaDivida.get(parcela.getSituacaoPar()))) {
                        return Boolean.FALSE;
                    }
                } else {
                    // Normal mode: a paid installment 0 means paid, and any unpaid installment,
                    // including 0, means unpaid; paid installments other than 0 are passed over.
                    // With [1 unpaid, 0 paid] the answer is unpaid, because installment 1 comes
                    // first.
                    if (parcela.getFiParcelaPK().getParcelaPar() == 0 && SituacaoParcelaDivida.isPaga(SituacaoParcelaDivida.get(parcela.getSituacaoPar()))) {
                        return Boolean.TRUE;
                    } else if (!SituacaoParcelaDivida.isPaga(SituacaoParcelaDivida.get(parcela.getSituacaoPar()))) {
                        return Boolean.FALSE;
                    }
                }

            }
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * Both due date limits come from the financial bean, keyed by the module id.
     */
    @Override
    public Date recuperarDataMaximaVencimento(Date dataVencimentoBase, Modulo modulo) {
        return ejbFinanceiro.calcularDataMaximaVencimentoBoleto(dataVencimentoBase, modulo.getId());
    }

    @Override
    public Date recuperarDataMinimaVencimento(Modulo modulo) {
        return ejbFinanceiro.calcularDataMinimaVencimentoBoleto(modulo.getId());
    }

    /**
     * Only contributor and mobiliario data can be saved here; any other module returns null. The
     * given user is carried through to the installment events.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public ReceitaVO salvarReceitaAbertura(GrCadEmpresa cadEmpresa, ReceitaVO receita, Modulo modulo, String usuario) throws ZalletoException {
        switch (modulo) {
            case CONTRIBUINTE:
                ContribuinteVO contribuinte = (ContribuinteVO) receita.getDadosModuloVO();
                return salvarReceitaAbertura(cadEmpresa.getCodEmp(), Modulo.CONTRIBUINTE, receita, cadEmpresa.getFaixannumeroEmp(), contribuinte.getCadastro(), null, 0.0, 0.0, 0.0, 0.0, null, null,
                        contribuinte.getEnderecoLogradouro(), contribuinte.getEnderecoNumero(), contribuinte.getEnderecoComplemento(), contribuinte.getEnderecoBairro(), contribuinte.getEnderecoCidade(), contribuinte.getEnderecoUF(), contribuinte.getEnderecoCep(), null,
                        null, null, null, usuario);
            case MOBILIARIO:
                MobiliarioVO mobiliario = (MobiliarioVO) receita.getDadosModuloVO();
                return salvarReceitaAbertura(cadEmpresa.getCodEmp(), Modulo.MOBILIARIO, receita, cadEmpresa.getFaixannumeroEmp(), mobiliario.getCodigoMobiliario(), mobiliario.getEstabelecimentoInscricaoMunicipal(), null, null, Double.valueOf(mobiliario.getEstabelecimentoArea() != null ? mobiliario.getEstabelecimentoArea().doubleValue() : 0.0), null, null, null,
                        new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoLogradouroCodigo(), mobiliario.getEstabelecimentoEnderecoLogradouro()), mobiliario.getEstabelecimentoEnderecoNumero(), mobiliario.getEstabelecimentoEnderecoComplemento(), new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoBairroCodigo(), mobiliario.getEstabelecimentoEnderecoBairro()),
                        new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoCidadeCodigo(), mobiliario.getEstabelecimentoEnderecoCidade()), mobiliario.getEstabelecimentoEnderecoUf(), mobiliario.getEstabelecimentoEnderecoCep(), null, null, null, null, usuario);
        }
        return null;
    }

    /**
     * Follows the same sequence as the company-request save, including its need for
     * receita.getParcelas() to be filled. It differs only in how split revenues are spread over
     * installments.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private ReceitaVO salvarReceitaAbertura(int codigoEmpresa, Modulo modulo, ReceitaVO receita, Integer faixannumero,
            String cadastro, String inscricao, Double valorVenalTerritorial, Double valorVenalEdificacao,
            Double areaTerritorial, Double areaEdificada, CodigoDescricao enderecoLogradouroTipo,
            CodigoDescricao enderecoLogradouroTitulo, CodigoDescricao enderecoLogradouro,
            String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade, String enderecoUF, String enderecoCep, String enderecoSetor,
            String enderecoQuadra, String enderecoLote, String enderecoUnidade, String usuarioLogado) throws ZalletoException {
        int INDICE = 1;
        receita.setGuias(gerarReceitaVOGuias(null, receita.getDesdobros()));
        Integer codigoDivida = ejbFinanceiro.salvarDivida(codigoEmpresa, modulo, receita.getReceitaPrincipal(), receita.getData(), receita.getExercicio(), receita.getSetor(), receita.getContribuinte().getCodigo(), cadastro, inscricao, (valorVenalTerritorial != null ? BigDecimal.valueOf(valorVenalTerritorial) : BigDecimal.ZERO), (valorVenalEdificacao != null ? BigDecimal.valueOf(valorVenalEdificacao) : BigDecimal.ZERO), (areaTerritorial != null ? BigDecimal.valueOf(areaTerritorial) : BigDecimal.ZERO), (areaEdificada != null ? BigDecimal.valueOf(areaEdificada) : BigDecimal.ZERO), enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoBairro, enderecoCidade, enderecoCep, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade);
        receita.setDivida(codigoDivida);
        // A missing sector gives installment index 1, as in the company-request save.
        OuSetor ouSetor = outrasReceitasDAO.recuperarOuSetor(codigoEmpresa, receita.getSetor().getCodigo(), Integer.valueOf(receita.getExercicio()));

        //salvar diversa
        String codigoSequenciaReceitaDiversa = salvarReceitaDiversa(codigoEmpresa, modulo, Integer.parseInt(receita.getReceitaPrincipal().getCodigo()), receita.getData(), receita.getExercicio(),
                receita.getSetor(), receita.getContribuinte().getCodigo(), cadastro, (receita.getClassificacao() != null) ? receita.getClassificacao() : null,
                enderecoLogradouroTipo, enderecoLogradouroTitulo, enderecoLogradouro,
                enderecoNumero, enderecoComplemento, enderecoBairro,
                enderecoCidade, enderecoCep, enderecoUF, receita.isEmiteUnica(), receita.getCobraExpediente(),
                receita.getConsiderarVencimentoCadastro(), receita.getMensagem());
        receita.setSequencial(Integer.valueOf(codigoSequenciaReceitaDiversa));
        //guias
        Integer codigoGuia = null;
        String historicoParcela = null;
        for (ReceitaVOGuia guia : receita.getGuias()) {
            OuRelGuias ouRelGuias = salvarReceitaDiversaGuias(codigoEmpresa, null, codigoSequenciaReceitaDiversa,
                    guia.getVencimento(), guia.getDesconto().doubleValue(), guia.getAcrescimo().doubleValue(),
                    guia.getTotal().doubleValue(), receita.getReceitaPrincipal() != null ? receita.getReceitaPrincipal().getDescricao() : null,
                    codigoDivida, receita.isParcelar() ? receita.getQuantidadeParcelas() : 1, guia.getProcessoNumero());
            guia.setCodigo(String.valueOf(ouRelGuias.getOuRelGuiasPK().getCodGuiaOrg()));
            guia.setCodigoDiverso(String.valueOf(receita.getSequencial()));
            historicoParcela = gerarHistoricoParcela(ouRelGuias);
            codigoGuia = ouRelGuias.getOuRelGuiasPK().getCodGuiaOrg();
        }
        // Installments come from receita.getParcelas(), each followed by a LANCAMENTO event that
        // carries the last guide's history text.
        for (ReceitaVOParcela parcela : receita.getParcelas()) {
            FiParcela fiParcela = ejbFinanceiro.salvarParcelaReceitasDiversas(codigoEmpresa, codigoDivida, Integer.valueOf(parcela.getParcela()), TipoParcelamento.NORMAL.getId(), (parcela.isParcelaUnica() ? SituacaoParcelaDivida.COTA_UNICA.getId() : SituacaoParcelaDivida.ABERTO_EXERCICIO.getId()), (ouSetor != null ? ouSetor.getCodIndOst().intValue() : 1), parcela.getVencimento(), "GUIA RECEITA DIVERSAS", receita.getProcesso(), parcela.getValorTotal().doubleValue(), faixannumero, "N", parcela.isParcelaUnica());
            //1-Salvar na tabela FI_EVENTO_PARCELA o evento 'LANÇAMENTO'
            FiEventoParcela eventoParcela = new FiEventoParcela(new FiEventoParcelaPK(fiParcela.getFiParcelaPK().getCodEmpPar(), receitaDAO.getNovaChaveTabelaAsInteger(FiEventoParcela.class).intValue()), fiParcela.getFiParcelaPK().getCodDivPar(), fiParcela.getFiParcelaPK().getParcelaPar(),
                    fiParcela.getFiParcelaPK().getTpPar(), historicoParcela, "CADASTRO DE DIVERSOS", TipoEventoParcela.LANCAMENTO.getEvento());
            eventoParcela.setLoginIncFep(usuarioLogado);
            receitaDAO.create(eventoParcela);
        }
        Map<String, BigDecimal> valoresReceitas = new HashMap<>();
        for (ReceitaVODesdobro desdobro : receita.getDesdobros()) {
            if (valoresReceitas.containsKey(desdobro.getReceita().getCodigo())) {
                BigDecimal total = valoresReceitas.get(desdobro.getReceita().getCodigo());
                total = total.add(desdobro.getTotal());
                valoresReceitas.put(desdobro.getReceita().getCodigo(), total);
            } else {
                valoresReceitas.put(desdobro.getReceita().getCodigo(), desdobro.getTotal());
            }
            salvarReceitaDiversaDesdobro(codigoEmpresa, null, codigoGuia, desdobro.getReceita(), desdobro.getDesdobro(), desdobro.getQuantidade().doubleValue(), desdobro.getTotal().doubleValue());
        }

        // Split revenues here divide each revenue code's summed total by the installment count, at
        // two places HALF_UP, so 100.00 over 3 gives 33.33 per installment and the installments
        // add to 99.99. The parcelaUnica installment gets the full sum and the revenue-level
        // single-payment discount. The count must be non-null and non-zero, or the division fails.
        if (receita.isParcelar()) {
            for (String codReceita : valoresReceitas.keySet()) {
                BigDecimal valorParcela = valoresReceitas.get(codReceita).divide(new BigDecimal(receita.getQuantidadeParcelas()), 2, RoundingMode.HALF_UP);
                for (ReceitaVOParcela parcela : receita.getParcelas()) {
                    ejbFinanceiro.salvarReceita(codigoEmpresa, codigoDivida, Integer.valueOf(parcela.getParcela()), 1, Integer.parseInt(codReceita), receita.getExercicio(), (parcela.isParcelaUnica() ? SituacaoParcelaDivida.COTA_UNICA.getId() : SituacaoParcelaDivida.ABERTO_EXERCICIO.getId()), 1,
                            (parcela.isParcelaUnica() ? valoresReceitas.get(codReceita) : valorParcela), (parcela.isParcelaUnica() ? receita.getValorDescontoParcUnica() : BigDecimal.ZERO), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, null, TipoLancamento.RECEITAS_DIVERSAS);
                }
            }

        } else {
            // Unsplit revenues write one entry per revenue code on installment 1, in HashMap
            // order, with situation ABERTO_EXERCICIO.
            for (String codReceita : valoresReceitas.keySet()) {
                ejbFinanceiro.salvarReceita(codigoEmpresa, codigoDivida, 1, 1, Integer.parseInt(codReceita), receita.getExercicio(), SituacaoParcelaDivida.ABERTO_EXERCICIO.getId(), 1, valoresReceitas.get(codReceita), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, null, TipoLancamento.RECEITAS_DIVERSAS);
            }
        }
        return receita;
    }
}
