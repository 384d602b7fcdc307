/*
 * Serves a payment-collection web service. It marks instalments as paid or reversed, builds and
 * parses fixed-position debt identifiers, loads debts, carnets and water/sewer debts, and formats
 * payment descriptions. baixarParcela and estornarParcela each run updateParcela and then
 * inserirHistorico in a new transaction; every other public method runs without one because of the
 * class-level NOT_SUPPORTED default. recuperarParcelaPeloBarcode and
 * recupearDebitoPeloIdentificador share the substring readers getXxxPeloBarcode and isLancamento.
 * Lookups that take a company code pass the literal 1.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoBaixaParcela;
import br.com.zalleto.servicosweb.enums.financeiro.TipoEventoParcela;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiEventoParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiEventoParcelaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroAgua;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.boletos.BoletoUtils;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import static br.com.zalleto.util.Formatacao.formatarValorMonetario;
import static br.com.zalleto.util.Formatacao.preencherComZeros;
import static javax.ejb.TransactionAttributeType.REQUIRES_NEW;

@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanArrecadacao {

    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;

    @EJB(name = "SessionBeanEmpresa")
    private SessionBeanEmpresaLocal sessionBeanEmpresa;

    @EJB(name = "SessionBeanConfServicosWeb")
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;

    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    @Inject
    private DividaDAO dividaDAO;

    @Inject
    private LancamentoDAO lancamentoDAO;

    /**
     * REQUIRES_NEW gives the flag update and the history row a transaction of their own, separate
     * from any caller's, so the two writes commit together when the method returns normally.
     */
    @TransactionAttribute(REQUIRES_NEW)
    public void baixarParcela(FiParcela parcela, String autenticacao) throws ZalletoException {
        updateParcela(parcela, SituacaoBaixaParcela.BAIXA);
        String historico = "Parcela baixada pelo WS Arrecadação - aut: " + autenticacao;
        inserirHistorico(parcela, TipoEventoParcela.BAIXA_TOTAL, historico);
    }

    @TransactionAttribute(REQUIRES_NEW)
    public void estornarParcela(FiParcela parcela, String autenticacao) throws ZalletoException {
        // Same two steps as baixarParcela, with the ESTORNO situation and the ESTORNO_BAIXA event;
        // the authentication text goes only into the history line.
        updateParcela(parcela, SituacaoBaixaParcela.ESTORNO);
        String historico = "Parcela estornada pelo WS Arrecadação - aut: " + autenticacao;
        inserirHistorico(parcela, TipoEventoParcela.ESTORNO_BAIXA, historico);
    }

    /**
     * Appends fixed-width fields in order, then inserts a check digit at index 3. The check digit
     * comes from BoletoUtils.getDgFebraban over everything appended so far, because the argument
     * is evaluated before insert runs. The due date is always today, in yyyyMMdd form. The amount
     * is formatted with two decimals, stripped of non-digits and zero-padded to 11, so 300,50
     * supplies the digits 30050. If each BoletoUtils call adds one character, the result has 44
     * characters and the module pair sits at index 27-28.
     */
    public String gerarIdentificadorDebito(GrCadEmpresa grCadEmpresa, DebitoVO debito) throws Exception {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Date vencimento = new Date();
        StringBuilder identifier = new StringBuilder();
        identifier.append("8")//source
                .append(BoletoUtils.getSegundoDigito(grCadEmpresa.getCodFebrabanAgEmp(), grCadEmpresa.getCodFebrabanEmp(),
                        grCadEmpresa.getTpaguaEmp(), debito.getCodigoModulo().toString()))//dig do modulo
                .append("7")//referencia
                .append(preencherComZeros(Formatacao.formataValor(Double.valueOf(debito.getValorTotal().doubleValue()), 2, 2)
                        .replaceAll("\\D", ""), 11))//valor 11
                .append(preencherComZeros("0", 4))//IDENTIFICADOR ARRECADADOR 
                .append(dateFormat.format(vencimento))//data vencimento 8
                .append(preencherComZeros(debito.getCodigoModulo().toString(), 2))//tipo modulo 2
                .append(preencherComZeros(debito.getCodigoTipoParcela().toString(), 2))//tipo parcela
                .append(2)//sistema origem 
                .append(preencherComZeros(debito.getCodigoDivida().toString(), 9))//codigo da divida - 9
                .append(preencherComZeros(debito.getCodigoParcela().toString(), 3))//parcela 3
                .insert(3, BoletoUtils.getDgFebraban(identifier.toString()));//dig gerado
        return identifier.toString();
    }

    public DebitoVO recupearDebitoPeloIdentificador(String identificadorDebito) {
        try {
            // Decodes the module, debt code, instalment number and instalment type from the
            // identifier. It then loads the debt for company 1 with that company's holidays,
            // configuration and other-revenue lists. Any exception, including one from a short or
            // non-numeric identifier, yields null instead of propagating.
            return sessionBeanFinanceiro.recuperarDebitoVO(1, br.com.zalleto.servicosweb.enums.geral.Modulo.get(getCodigoModuloPeloBarcode(identificadorDebito).intValue()),
                    sessionBeanEmpresa.recuperarFeriados(1), sessionBeanEmpresa.recuperarConfiguracoes(1), sessionBeanEmpresa.recuperarOutrasReceitas(1), getCodigoDividaPeloBarcode(identificadorDebito),
                    getCodigoParcelaPeloBarcode(identificadorDebito), getTipoParcelaPeloBarcode(identificadorDebito));
        } catch (Exception ex) {
            return null;
        }
    }

    public List<DebitoVO> recupearDebitosAguaEsgoto(GrCadEmpresa grCadEmpresa, GrConfservicosweb grConfservicosweb,
            String codigoInstalacao) throws ZalletoException {

        // The installation code is used as the registration code, and paging is set to first
        // result 0 and max results 0. The debt-type filters for consultation, certificate and
        // payment slip come from the web-services configuration passed in.
        DebitoFiltroVO debitoFiltroVO = DebitoFiltroVO.novoDebitoFiltroVO()
                .comCodigoCadastro(codigoInstalacao)
                .comCodigoEmpresa(1)
                .comUfPrefeitura(grCadEmpresa.getUfEmp())
                .comModulo(br.com.zalleto.servicosweb.enums.geral.Modulo.AGUA_ESGOTO)
                .comListaFeriados(sessionBeanEmpresa.recuperarFeriados(1))
                .comFiConfig(sessionBeanEmpresa.recuperarConfiguracoes(1))
                .comListaFiOutrasreceitas(sessionBeanEmpresa.recuperarOutrasReceitas(1))
                .comDebitosPermitidoEmissaoGuia(grConfservicosweb.getPermiteselecdebportipoCsw())
                .comDebitosFiltradosConsulta(grConfservicosweb.getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(grConfservicosweb.getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(grConfservicosweb.getPermiteselecdebportipoCsw())
                .comFirstResult(0)
                .comMaxResults(0);

        return sessionBeanFinanceiro.recuperarDebitosPendentes(debitoFiltroVO);
    }

    public List<CarneArrecadacaoVO> recuperarCarnesArrecadacao(Class<?> classType, br.com.zalleto.servicosweb.enums.geral.Modulo modulo, String cadastro, String exercicio) {
        // The IPTU instalment restriction, the overdue-blocking flag and the UFM flag come from
        // company 1's web-services configuration. The fifth constructor argument is null and the
        // last is true.
        GrConfservicosweb grConfservicosweb = sessionBeanConfServicosWeb.recuperarConfServicosWeb(1);
        FiltroCarneVO filtroCarneVO = new FiltroCarneVO(classType,
                1,
                exercicio,
                cadastro,
                null,
                modulo,
                grConfservicosweb.getRestringeParcelasIptuCsw(),
                grConfservicosweb.isBloquearParcelavencidaexecCswChecked(),
                grConfservicosweb.isGerarCarneUfmCswChecked(),
                true);
        return sessionBeanFinanceiro.recuperarCarnesArrecadacao(filtroCarneVO);
    }

    public List<FiParcela> recuperarParcelaPeloBarcode(String barcode) throws ZalletoException {
        // Only 44-character barcodes are accepted. A null or any other length throws
        // ZalletoException with no message.
        if (barcode != null && barcode.length() == 44) {
            Integer codigoDivida = getCodigoDividaPeloBarcode(barcode);
            Integer codigoParcela = getCodigoParcelaPeloBarcode(barcode);
            Integer tipoParcela = getTipoParcelaPeloBarcode(barcode);
            List<FiParcela> parcelas = new ArrayList<>();

            // A launch barcode, with digit 1 at index 31, expands to every instalment that the
            // launch lists for that type. It ignores the instalment number read from the barcode
            // and skips instalments the DAO returns as null.
            if (isLancamento(barcode)) {
                FiDivida fiDivida = dividaDAO.recuperarInformacoesLancamento(codigoDivida);
                List<Integer> codigoParcelas = lancamentoDAO.getCodigoParcelasPorLancamento(
                        new FiLancamentoPK(1, codigoDivida, tipoParcela));
                for (Integer parcelaLancamento : codigoParcelas) {
                    FiParcela parcela = dividaDAO.recuperarParcela(new FiParcelaPK(1,
                            fiDivida.getFiDividaPK().getCodDiv(), parcelaLancamento, tipoParcela));
                    if (parcela != null) {
                        parcelas.add(parcela);
                    }
                }
            } else {
                // A barcode that is not a launch gives a list with one instalment, keyed by debt,
                // number and type.
                FiDivida fiDivida = dividaDAO.recuperarInformacoesDivida(1, codigoDivida);
                parcelas.add(dividaDAO.recuperarParcela(new FiParcelaPK(1, fiDivida.getFiDividaPK().getCodDiv(),
                        codigoParcela, tipoParcela)));
            }

            return parcelas;
        }
        throw new ZalletoException();
    }

    public BoletimArrecadacaoVO gerarBoletimArrecadacaoAguaEsgoto(GrCadEmpresa grCadEmpresa, GrConfservicosweb grConfservicosweb, AguaEsgotoVO aguaEsgoto, DebitoVO debito) throws ZalletoException {

        // The single debt is wrapped in a one-element array, and its own due date becomes the
        // bulletin's due date.
        FiltroAgua filtroAgua = new FiltroAgua(aguaEsgoto,
                grCadEmpresa,
                sessionBeanEmpresa.recuperarFeriados(1),
                sessionBeanEmpresa.recuperarOutrasReceitas(1),
                sessionBeanEmpresa.recuperarConfiguracoes(1),
                new DebitoVO[]{debito},
                null,
                grConfservicosweb.isBloquearDescontoRefisChecked());

        filtroAgua.setDataVencimento(debito.getDataVencimento());

        return sessionBeanAguaEsgoto.gerarBoletimArrecadacao(filtroAgua, Boolean.FALSE);
    }

    public String formatarDescricaoDebitoCarne(CarneArrecadacaoVO carne, CarneArrecadacaoParcelaVO parcela,
            Double valorOriginal, Double correcao, Double juros, Double multa, Double desconto) {

        //DP PRINCIPAL 2024 - Parcela Única;Valor Orig.: R$ 300,50;Correção: R$ 25,50;Juros: R$ 30,60;Multa: R$ 40,70;Desconto: R$ 58,90@
        return String.format("%s %s - Parcela %s;Valor Orig.: R$ %s;Correção: R$ %s;Juros: R$ %s;Multa: R$ %s;Desconto: R$ %s@",
                carne.getAbreviacaoReceitaPrincipal(),
                carne.getExercicio(),
                parcela.isParcelaUnica() ? "Única" : parcela.getNumeroParcela(),
                formatarValorMonetario(valorOriginal),
                formatarValorMonetario(correcao),
                formatarValorMonetario(juros),
                formatarValorMonetario(multa),
                formatarValorMonetario(desconto));
    }

    public String formatarDescricaoDebitoAguaEsgoto(DebitoVO debito) {

        //Cons. Água - Referência: 3/2023;Valor Orig.: R$ 50,00;Correção: R$ 5,00;Juros: R$ 10,00;Multa: R$ 15,00;Desconto: R$ 18,00@
        return String.format("%s - Referência: %s/%s;Valor Orig.: R$ %s;Correção: R$ %s;Juros: R$ %s;Multa: R$ %s;Desconto: R$ %s@",
                debito.getDescricaoRep(),
                debito.getCodigoParcela(),
                debito.getAnoDivida(),
                formatarValorMonetario(debito.getValorOriginal().doubleValue()),
                formatarValorMonetario(debito.getValorCorrecaoFinal().doubleValue()),
                formatarValorMonetario(debito.getValorJurosFinal().doubleValue()),
                formatarValorMonetario(debito.getValorMultaFinal().doubleValue()),
                formatarValorMonetario(debito.getValorDescontoTotalCalculado().doubleValue()));
    }

    /**
     * The barcode readers take fixed positions: module is the two digits at index 27-28 (only
     * the gerarIdentificadorDebito identifier is read for it), installment type is at 30, the
     * launch flag is at 31, the debt code is at 32-40, and the
     * installment runs from 42 to the end. A shorter string throws StringIndexOutOfBoundsException
     * and a non-digit throws NumberFormatException.
     */
    public Integer getCodigoModuloPeloBarcode(String barcode) {
        return Integer.parseInt(barcode.substring(27, 29));
    }

    public Integer getCodigoDividaPeloBarcode(String barcode) {
        return Integer.parseInt(barcode.substring(32, 41));
    }

    public Integer getCodigoParcelaPeloBarcode(String barcode) {
        // On a 44-character barcode substring(42) is the last two characters, so a barcode ending
        // in 07 gives 7 and the leading zero is lost.
        return Integer.parseInt(barcode.substring(42));
    }

    public Integer getTipoParcelaPeloBarcode(String barcode) {
        return Integer.parseInt(barcode.substring(30, 31));
    }

    /**
     * A bulk JPQL update sets only bxIntegracaoPar, on the row that matches all four key parts.
     * The FiParcela object passed in is not modified, so its in-memory copy of that field keeps
     * its old value.
     */
    private void updateParcela(FiParcela parcela, SituacaoBaixaParcela situacao) {

        Map<String, Object> params = new HashMap<>();
        params.put("situacao", situacao.getCodigo());
        params.put("codEmp", parcela.getFiParcelaPK().getCodEmpPar());
        params.put("codDiv", parcela.getFiParcelaPK().getCodDivPar());
        params.put("parcela", parcela.getFiParcelaPK().getParcelaPar());
        params.put("tpPar", parcela.getFiParcelaPK().getTpPar());

        dividaDAO.executeUpdate(
                "update FiParcela p set bxIntegracaoPar = :situacao "
                .concat("where p.fiParcelaPK.codEmpPar = :codEmp ")
                .concat("and p.fiParcelaPK.codDivPar = :codDiv ")
                .concat("and p.fiParcelaPK.parcelaPar = :parcela ")
                .concat("and p.fiParcelaPK.tpPar = :tpPar "), params);
    }

    /**
     * Each history row gets a new id from the DAO's key generator. The same event code fills both
     * evento and tipoevento, the login is the fixed SRVSWEB and the timestamp is the current time.
     * The debt code comes from the instalment's FiDivida relation, so that relation must be
     * non-null.
     */
    private void inserirHistorico(FiParcela parcela, TipoEventoParcela evento, String historico) throws ZalletoException {

        FiEventoParcela fiEventoParcela = new FiEventoParcela();
        fiEventoParcela.setFiEventoParcelaPK(new FiEventoParcelaPK());
        fiEventoParcela.getFiEventoParcelaPK().setCodEmpFep(parcela.getFiParcelaPK().getCodEmpPar());
        fiEventoParcela.getFiEventoParcelaPK().setIdFep(dividaDAO.getNovaChaveTabelaAsInteger(FiEventoParcela.class));
        fiEventoParcela.setCodDivFep(parcela.getFiDivida().getFiDividaPK().getCodDiv());
        fiEventoParcela.setParcelaFep(parcela.getFiParcelaPK().getParcelaPar());
        fiEventoParcela.setTpParFep(parcela.getFiParcelaPK().getTpPar());
        fiEventoParcela.setEventoFep(evento.getEvento());
        fiEventoParcela.setTipoeventoFep(evento.getEvento());
        fiEventoParcela.setHistoricoFep(historico);
        fiEventoParcela.setLoginIncFep("SRVSWEB");
        fiEventoParcela.setDtaIncFep(new Date());
        dividaDAO.create(fiEventoParcela);
    }

    private boolean isLancamento(String barcode) {
        // Only a digit 1 at index 31 marks a launch. gerarIdentificadorDebito writes its origin
        // digit 2 at that index when each BoletoUtils call adds one character, so its identifiers
        // read as non-launch.
        return Integer.parseInt(barcode.substring(31, 32)) == 1;
    }
}
