/*
 * Exposes the web service's financial operations as a stateless bean. Each operation starts from a
 * payment code that Util.extrairCodigoBaixa turns into a parcel or lancamento key. It then reads
 * the debt through the financial session bean and hands the result to a collaborator. PIX charges
 * go to ServicePix, registered boletos to ServiceCobrancaRegistrada, and cancellation and ISS debt
 * creation to the session beans. Methods keep no state between calls, and the company code used by
 * most lookups comes from the injected application context.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.financeiro.ServiceCobrancaRegistrada;
import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.dto.ContribuinteIssDTO;
import br.com.zalleto.servicosweb.dto.DebitoISSRequestDTO;
import br.com.zalleto.servicosweb.dto.DebitoIssDTO;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvarrecadacao;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiConfig;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.DadosDebitoBaixa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.DebitoCancelarDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.DebitoSituacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.PixRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.RegistrarFaturaRequestDTO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * With NOT_SUPPORTED, this bean's methods run outside a container transaction, so the separate
 * calls a method makes to other beans are not joined into one transaction by this class.
 */
@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class FinanceiroService {

    /**
     * Supplies the current company (GrCadEmpresa), whose code scopes the debt lookups in
     * consultarSituacao, cancelarDebito, the convênio searches in gerarPix and registrarFatura.
     */
    @Inject
    SrvAppContext srvAppContext;

    @EJB
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    /**
     * Used only by gerarDebitoIss, to resolve the contributor from its cadastro and module.
     */
    @EJB
    private SessionBeanUsuarioLocal sessionBeanUsuario;

    @EJB
    private ServiceCobrancaRegistrada serviceCobrancaRegistrada;

    /**
     * Used only by gerarDebitoIss, to read the LiConfig that gives the due-date term.
     */
    @EJB
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;

    @EJB
    private ServicePix servicePix;

    /**
     * Accepts codes such as "A-10-2-1" (word, then three hyphen-separated numbers), looks up the
     * parcel under the context company rather than any company in the code, and returns its
     * situation code and description; blank input, a wrong format or an unknown debt all end in
     * the same "Código de baixa inválido" exception.
     */
    public DebitoSituacaoDTO consultarSituacao(String codigo) throws ZalletoException {
        // Analisando o formato do código recebido
        if (StringUtils.isNotBlank(codigo) && codigo.matches("\\w+-\\d+-\\d+-\\d+")) {

            // The parcel key comes from Util.extrairCodigoBaixa; the split below only counts the
            // segments.
            FiParcelaPK fiParcelaPK = Util.extrairCodigoBaixa(codigo).getFiParcelaPK();
            String[] debito = codigo.split("-");

            if (debito.length == 4) {
                DebitoVO debitoVO = sessionBeanFinanceiro.recuperarDebito(srvAppContext.getGrCadEmpresa().getCodEmp(), fiParcelaPK.getCodDivPar(), fiParcelaPK.getParcelaPar(), fiParcelaPK.getTpPar());

                if (debitoVO != null) {
                    return new DebitoSituacaoDTO(debitoVO.getCodigoSituacao(), debitoVO.getDescricaoSituacao());
                }
            }
        }
        throw new ServicosWebException("Código de baixa inválido");
    }

    /**
     * Delegates straight to ServiceCobrancaRegistrada, identifying the boleto by its numeric id.
     */
    public FiGuiaPix registrarBoleto(int codigoBoleto) throws ZalletoException {
        return serviceCobrancaRegistrada.registrarBoleto(codigoBoleto);
    }

    /**
     * Updates an existing PIX charge: the stored guide supplies defaults, and a due date or value
     * present in the request overrides them before ServicePix.atualizar is called.
     */
    public FiGuiaPix atualizarPix(PixRequestDTO pixRequestDTO) throws ZalletoException {
        DadosDebitoBaixa dadosDebitoBaixa = Util.extrairCodigoBaixa(pixRequestDTO.getCodigoBaixa());
        FiGuiaPix fiGuiaPix = null;
        PixVO pixVO = new PixVO();

        // Only PADRAO and PARCELAS_AGRUPADAS are handled; any other boleto type leaves fiGuiaPix
        // null and ends in "Não foi possível recuperar o PIX."
        switch (dadosDebitoBaixa.getTipoBoleto()) {
            case PADRAO:
                fiGuiaPix = servicePix.recuperarFiGuiaPix(TipoBoleto.PADRAO, dadosDebitoBaixa.getFiParcelaPK());
                break;
            case PARCELAS_AGRUPADAS:
                FiLancamento fiLancamento = sessionBeanFinanceiro.recuperarLancamentoPorId(dadosDebitoBaixa.getFiLancamentoPK());
                if (fiLancamento == null) {
                    throw new ServicosWebException("Boleto não localizado");
                }
                // Grouped guides are looked up with a parcel key built from the lancamento's
                // company, code and type with parcel number fixed at 1.
                fiGuiaPix = servicePix.recuperarFiGuiaPix(dadosDebitoBaixa.getTipoBoleto(), new FiParcelaPK(fiLancamento.getFiLancamentoPK().getCodEmpLan(), fiLancamento.getFiLancamentoPK().getCodLan(), 1, fiLancamento.getFiLancamentoPK().getTpLan()));
                break;
        }

        if (fiGuiaPix != null) {
            if (pixRequestDTO.getDataVencimento() != null) {
                pixVO.setDataVencimento(pixRequestDTO.getDataVencimento().toDate());
            } else {
                pixVO.setDataVencimento(fiGuiaPix.getDatavenciPix());
            }

            // When the request carries a value, only the original value is set, so the stored
            // guide's discount is not copied into the update.
            if (pixRequestDTO.getValorFatura() != null) {
                pixVO.setValorOriginal(BigDecimal.valueOf(pixRequestDTO.getValorFatura()));
            } else {
                pixVO.setValorDesconto(BigDecimal.valueOf(fiGuiaPix.getValorDescontoPix()));
                pixVO.setValorOriginal(BigDecimal.valueOf(fiGuiaPix.getValorPix()));
            }

            pixVO.setDataEmissao(fiGuiaPix.getDtaIncPix());
            pixVO.setNome(pixRequestDTO.getSacadoNome());
            // Keeps only digits of the payer document, e.g. "123.456.789-00" becomes
            // "12345678900"; a null or empty document is passed on as null.
            pixVO.preencherDocumento(pixRequestDTO.getSacadoDocumento() != null && !pixRequestDTO.getSacadoDocumento().isEmpty() ? pixRequestDTO.getSacadoDocumento().replaceAll("\\D", "") : null);
            pixVO.setCodigoBarras(pixRequestDTO.getCodigoBarras());
            pixVO.setNumeroConvenio(pixRequestDTO.getConvenio());

            // The stored reconciliation code is reused as txid so the update targets the charge
            // already created; without it the update is refused.
            if (fiGuiaPix.getCodconciliacaoPix() != null) {
                pixVO.setTxid(fiGuiaPix.getCodconciliacaoPix());
                return servicePix.atualizar(pixVO, fiGuiaPix);
            } else {
                throw new ServicosWebException("Não foi possível recuperar o CODCONCILIACAO_PIX. Verifique!");
            }
        } else {
            throw new ServicosWebException("Não foi possível recuperar o PIX.");
        }

    }

    /**
     * Builds a new PIX charge from a payment code and barcode: depending on boleto type and
     * whether it is a water invoice, value, discount, dates, module and convênio come from the
     * request, the debt, or the lancamento, then ServicePix.gerar creates it.
     */
    public FiGuiaPix gerarPix(PixRequestDTO pixRequestDTO) throws ZalletoException {

        DadosDebitoBaixa dadosDebitoBaixa = Util.extrairCodigoBaixa(pixRequestDTO.getCodigoBaixa());
        PixVO pixVO = new PixVO();
        pixVO.setCodigoBaixa(pixRequestDTO.getCodigoBaixa());

        String valor;

        // Barcodes starting with 81, 82, 85 or 86 carry the amount in characters 4 to 14, others
        // in characters 10 to 18; e.g. "826000000012345..." yields "00000012345", read later as
        // 123.45. A barcode shorter than the end index throws StringIndexOutOfBoundsException.
        if (pixRequestDTO.getCodigoBarras().startsWith("81") || pixRequestDTO.getCodigoBarras().startsWith("82") || pixRequestDTO.getCodigoBarras().startsWith("85") || pixRequestDTO.getCodigoBarras().startsWith("86")) {
            valor = pixRequestDTO.getCodigoBarras().substring(4, 15);
        } else {
            valor = pixRequestDTO.getCodigoBarras().substring(10, 19);
        }

        DebitoVO debitoVO;
        FiLancamento fiLancamento;

        switch (dadosDebitoBaixa.getTipoBoleto()) {
            case PADRAO:
                // Water invoices take value and due date from the request, so both must be
                // present; the discount is forced to zero and the module to AGUA_ESGOTO.
                if (pixRequestDTO.isFaturaAgua()) {
                    debitoVO = sessionBeanFinanceiro.recuperarDebitoAgua(dadosDebitoBaixa.getFiParcelaPK().getCodEmpPar(), dadosDebitoBaixa.getFiParcelaPK().getCodDivPar(), dadosDebitoBaixa.getFiParcelaPK().getParcelaPar(), dadosDebitoBaixa.getFiParcelaPK().getTpPar());
                    pixVO.setValorDesconto(BigDecimal.ZERO);
                    pixVO.setValorOriginal(BigDecimal.valueOf(pixRequestDTO.getValorFatura()));
                    pixVO.setDataEmissao(new Date());
                    pixVO.setDataVencimento(pixRequestDTO.getDataVencimento().toDate());
                    pixVO.setParcela(dadosDebitoBaixa.getFiParcelaPK());
                    pixVO.setModulo(Modulo.AGUA_ESGOTO.getId());
                    if (pixRequestDTO.getConvenio() == null || pixRequestDTO.getConvenio().isEmpty()) {
                        List<FiConvarrecadacao> convenios = sessionBeanFinanceiro.recuperarConveniosArrecadacao(srvAppContext.getGrCadEmpresa().getCodEmp(), Collections.singletonList(debitoVO));
                        if (convenios == null || convenios.isEmpty()) {
                            throw new ServicosWebException("Nenhum convênio de arrecadação foi encontrado");
                        }
                        pixRequestDTO.setConvenio(convenios.get(0).getConveniopixCao());
                        pixVO.setFiConvarrecadacao(convenios.get(0));
                    }
                } else {
                    debitoVO = sessionBeanFinanceiro.recuperarDebito(dadosDebitoBaixa.getFiParcelaPK().getCodEmpPar(), dadosDebitoBaixa.getFiParcelaPK().getCodDivPar(), dadosDebitoBaixa.getFiParcelaPK().getParcelaPar(), dadosDebitoBaixa.getFiParcelaPK().getTpPar());

                    if (debitoVO == null) {
                        throw new ServicosWebException("Boleto não localizado");
                    }
                    // For a single-installment debt the VO's situation code is set to 0 and no
                    // discount is applied; otherwise the debt's final discount is used.
                    if (debitoVO.isUnicaPar()) {
                        debitoVO.setCodigoSituacao(0);
                    }
                    pixVO.setValorDesconto(debitoVO.isUnicaPar() ? BigDecimal.ZERO : debitoVO.getValorDescontoFinal());
                    pixVO.setValorOriginal(debitoVO.getValorTotal());

                    pixVO.setDataEmissao(debitoVO.getDataGeracao());
                    pixVO.setDataVencimento(debitoVO.getDataVencimento());
                    pixVO.setParcela(dadosDebitoBaixa.getFiParcelaPK());
                    pixVO.setModulo(debitoVO.getCodigoModulo());
                    // For barcodes starting with 81 or 82 the debt total is replaced by the amount
                    // printed in the barcode, e.g. "00000012345" becomes 123.45.
                    if (pixRequestDTO.getCodigoBarras().startsWith("81") || pixRequestDTO.getCodigoBarras().startsWith("82")) {
                        String valorCodigoBarras = pixRequestDTO.getCodigoBarras().substring(4, 15);
                        pixVO.setValorOriginal(new BigDecimal(valorCodigoBarras).movePointLeft(2));
                    }

                }
                break;
            case PARCELAS_AGRUPADAS:
                // Grouped installments are resolved through their lancamento; a missing lancamento
                // stops generation before any PIX data is set.
                fiLancamento = sessionBeanFinanceiro.recuperarLancamentoPorId(dadosDebitoBaixa.getFiLancamentoPK());
                if (fiLancamento == null) {
                    throw new ServicosWebException("Boleto não localizado");
                }
                if (pixRequestDTO.isFaturaAgua()) {
                    pixVO.setValorDesconto(BigDecimal.ZERO);
                    pixVO.setValorOriginal(BigDecimal.valueOf(pixRequestDTO.getValorFatura()));
                    pixVO.setDataEmissao(new Date());
                    pixVO.setDataVencimento(pixRequestDTO.getDataVencimento().toDate());
                    pixVO.setLancamento(fiLancamento.getFiLancamentoPK());
                    pixVO.setModulo(Modulo.AGUA_ESGOTO.getId());
                    if (pixRequestDTO.getConvenio() == null || pixRequestDTO.getConvenio().isEmpty()) {
                        // The convênio fallback here searches by lancamento code instead of by
                        // debt list, otherwise mirroring the single-parcel case.
                        List<FiConvarrecadacao> convenios = sessionBeanFinanceiro.recuperarConveniosArrecadacao(srvAppContext.getGrCadEmpresa().getCodEmp(), fiLancamento.getFiLancamentoPK().getCodLan());
                        if (convenios == null || convenios.isEmpty()) {
                            throw new ServicosWebException("Nenhum convênio de arrecadação foi encontrado");
                        }
                        pixRequestDTO.setConvenio(convenios.get(0).getConveniopixCao());
                        pixVO.setFiConvarrecadacao(convenios.get(0));
                    }
                } else {

                    pixVO.setValorDesconto(fiLancamento.getDescontoLan() != null ? BigDecimal.valueOf(fiLancamento.getDescontoLan()) : BigDecimal.ZERO);
                    pixVO.setValorOriginal(new BigDecimal(valor).movePointLeft(2));
                    pixVO.setDataEmissao(fiLancamento.getDtaIncLan());
                    pixVO.setDataVencimento(fiLancamento.getVenciLan());
                    pixVO.setLancamento(fiLancamento.getFiLancamentoPK());
                    pixVO.setModulo(fiLancamento.getCodModLan());
                }
                break;
        }

        pixVO.setNome(pixRequestDTO.getSacadoNome());
        pixVO.preencherDocumento(pixRequestDTO.getSacadoDocumento() != null && !pixRequestDTO.getSacadoDocumento().isEmpty() ? pixRequestDTO.getSacadoDocumento().replaceAll("\\D", "") : null);
        pixVO.setCodigoBarras(pixRequestDTO.getCodigoBarras());
        pixVO.setNumeroConvenio(pixRequestDTO.getConvenio());
        // Runs after the switch, so the emission date set in every branch (debt generation date,
        // lancamento inclusion date) is replaced by the current time.
        pixVO.setDataEmissao(new Date());
        return servicePix.gerar(pixVO);
    }

    /**
     * Cancels a parcel only when it exists under the context company and is in the EXERCICIO
     * situation; any other situation is rejected before the session bean is called.
     */
    public void cancelarDebito(DebitoCancelarDTO debitoCancelarDTO) throws ZalletoException {

        FiParcelaPK fiParcelaPK = Util.extrairCodigoBaixa(debitoCancelarDTO.getCodigoBaixa()).getFiParcelaPK();

        DebitoVO debitoVO = sessionBeanFinanceiro.recuperarDebito(srvAppContext.getGrCadEmpresa().getCodEmp(), fiParcelaPK.getCodDivPar(), fiParcelaPK.getParcelaPar(), fiParcelaPK.getTpPar());

        if (debitoVO == null) {
            throw new ServicosWebException("Débito não encontrado");
        }

        if (debitoVO.getCodigoSituacao() != SituacaoDivida.EXERCICIO.getId()) {
            throw new ServicosWebException("Este débito não pode ser cancelado");
        }

        sessionBeanFinanceiro.cancelarDebito(fiParcelaPK, debitoCancelarDTO.getJustificativa());
    }

    /**
     * Resolves the contributor, copies the request fields into a new DebitoIssDTO, adds the
     * due-date term from LiConfig and passes the DTO to the session bean, returning that same
     * object; since the local EJB call passes it by reference, changes the bean makes to it reach
     * the caller.
     */
    public DebitoIssDTO gerarDebitoIss(DebitoISSRequestDTO debitoISSRequestDTO) throws ZalletoException {

        ContribuinteIssDTO contribuinteIssDTO = sessionBeanUsuario.getContribuintePorCadastro(debitoISSRequestDTO.getCadastro(), Modulo.get(debitoISSRequestDTO.getModulo()));

        if (contribuinteIssDTO == null) {
            throw new ServicosWebException("Contribuinte não encontrado");
        }

        DebitoIssDTO debitoIssDTO = new DebitoIssDTO();
        debitoIssDTO.setCadastro(debitoISSRequestDTO.getCadastro());
        debitoIssDTO.setModulo(debitoISSRequestDTO.getModulo());
        debitoIssDTO.setTipoContribuinte(debitoISSRequestDTO.getTipoContribuinte());
        debitoIssDTO.setValorInss(debitoISSRequestDTO.getValorInss());
        debitoIssDTO.setValorIrrf(debitoISSRequestDTO.getValorIrrf());
        debitoIssDTO.setValorReceita(debitoISSRequestDTO.getValorReceita());
        debitoIssDTO.setExercicio(debitoISSRequestDTO.getExercicio());
        // The request's competência fills the month field, and its guide and integration numbers
        // fill the parcel's guide and integration fields.
        debitoIssDTO.setMes(debitoISSRequestDTO.getCompetencia());
        debitoIssDTO.setNguiaPar(debitoISSRequestDTO.getNumeroGuia());
        debitoIssDTO.setNnumerointegPar(debitoISSRequestDTO.getNumeroIntegracao());

        LiConfig liConfig = sessionBeanMobiliario.recuperarLiConfig();

        // A null or zero term in the configuration is sent as 0.
        debitoIssDTO.setPrazoVencimentoNotaAvulsa(!Utils.isNullOrZero(liConfig.getPrazovencinfaCnf()) ? liConfig.getPrazovencinfaCnf() : 0);
        debitoIssDTO.setContribuinteVO(contribuinteIssDTO);

        sessionBeanFinanceiro.gerarDebitoIss(debitoIssDTO);

        return debitoIssDTO;
    }

    /**
     * Registers a water invoice in two steps: a registered-guide record is created for the debt
     * with the requested value and due date, then that record's generated id is registered and the
     * resulting PIX guide returned.
     */
    public FiGuiaPix registrarFatura(RegistrarFaturaRequestDTO registrarFaturaRequestDTO) throws ZalletoException {
        try {
            FiParcelaPK fiParcelaPK = Util.extrairCodigoBaixa(registrarFaturaRequestDTO.getCodigoBaixa()).getFiParcelaPK();
            // The water-debt lookup uses the context company, not the company inside the payment
            // code.
            DebitoVO debitoVO = sessionBeanFinanceiro.recuperarDebitoAgua(srvAppContext.getGrCadEmpresa().getCodEmp(), fiParcelaPK.getCodDivPar(), fiParcelaPK.getParcelaPar(), fiParcelaPK.getTpPar());
            if (debitoVO == null) {
                throw new ServicosWebException("Fatura não encontrada");
            }

            // The convênio is built from the context company plus the request's cedente and bank,
            // while nosso número and its range come from the stored debt.
            FiGuiaregistrada fiGuiaregistrada = serviceCobrancaRegistrada.registrarBoleto(
                    TipoBoleto.PADRAO,
                    debitoVO.getCodigoModulo(),
                    debitoVO.getCadastro(),
                    new FiConvenio(srvAppContext.getGrCadEmpresa().getCodEmp(), registrarFaturaRequestDTO.getCedente(), registrarFaturaRequestDTO.getBanco()),
                    fiParcelaPK,
                    debitoVO.getNnumeroPar(),
                    debitoVO.getFaixannumeroPar(),
                    registrarFaturaRequestDTO.getValorFatura(),
                    registrarFaturaRequestDTO.getDataVencimento(), 0.0);

            // The second call depends on the id produced by the first; the two run as separate
            // calls.
            return serviceCobrancaRegistrada.registrarBoleto(fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
        } catch (ZalletoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ZalletoException(ex);
        }
    }
}
