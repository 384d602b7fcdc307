/*
 * Lists the open water and sewage bill instalments for a property and renders a second-copy bill
 * PDF for one of them. Each public entry point turns a CPF/CNPJ of "0" into null, requires a
 * non-empty code and the INSTALACAO option, and formats the code through the shared application
 * context before calling its private or overloaded worker. Each worker first calls isValid on the
 * session bean, then loads the property and its debts using the company code from the application
 * context. Generation then picks the requested instalment, checks the selection rules, chooses a
 * template from the agreement lookup, and returns the Base64 PDF and the barcode digits.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoConsultaAgua;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.ContaAguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.DebitoAguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.DadosImovelDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ParcelaDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.util.DateUtils;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.ReportBuilder;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.codec.binary.Base64;
import org.joda.time.DateTime;

@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class ContaAguaService {

    @Inject
    SrvAppContext srvAppContext;

    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;


    /**
     * A CPF/CNPJ of "0" means "not given" and becomes null before validation. The code is checked
     * for emptiness before the option, so a null or empty code always yields "Informe um número de
     * cadastro válido", even when the option is also wrong.
     */
    public ResponseDTO consultarContas(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String cpfcnpj) throws ZalletoException, ParseException {

        if (cpfcnpj != null && cpfcnpj.equals("0")) {
            cpfcnpj = null;
        }

        if (codigoCadastro != null && codigoCadastro.length() != 0) {
            if (opcaoPesquisa == OpcaoPesquisa.INSTALACAO) {
                codigoCadastro = srvAppContext.formatarCodigoAgua(codigoCadastro);
                return consultarContas(codigoCadastro, cpfcnpj);
            } else {
                throw new ZalletoException("Opção Inválida");
            }
        } else {
            throw new ZalletoException("Informe um número de cadastro válido");
        }
    }

    /**
     * This overload is public but skips the "0" handling and the code formatting, so callers must
     * pass an already formatted code. The return value of isValid is ignored, so only an exception
     * from it stops the lookup.
     */
    public ResponseDTO consultarContas(String codigoCadastro, String cpfcnpj) throws ZalletoException, ParseException {
        sessionBeanAguaEsgoto.isValid(
                srvAppContext.getGrCadEmpresa().getCodEmp(), srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                codigoCadastro, TipoConsultaAgua.INSTALACAO, cpfcnpj, false, null);

        final AguaEsgotoVO aguaEsgoto = sessionBeanAguaEsgoto.recuperarAguaEsgotoVO(srvAppContext.getGrCadEmpresa().getCodEmp(), codigoCadastro);
        // The last argument is false here, while gerarConta passes a configuration flag. An
        // instalment that generation would accept may therefore be missing from this list, or the
        // other way round.
        final List<DebitoAguaEsgotoVO> debitos = sessionBeanAguaEsgoto.recuperarDebitosContaAgua(srvAppContext.getGrCadEmpresa().getCodEmp(),
                codigoCadastro, false);

        final ResponseDTO responseDTO = new ResponseDTO();

        final DadosImovelDTO dadosImovelDTO = new DadosImovelDTO();
        dadosImovelDTO.setBairro(aguaEsgoto.getEnderecoBairroNome());
        dadosImovelDTO.setCep(aguaEsgoto.getEnderecoCep());
        dadosImovelDTO.setComplemento(aguaEsgoto.getEnderecoComplemento());
        dadosImovelDTO.setCidade(srvAppContext.getGrCadEmpresa().getCidadeEmp());
        dadosImovelDTO.setEstado(srvAppContext.getGrCadEmpresa().getUfEmp());
        dadosImovelDTO.setLogradouro(aguaEsgoto.getEnderecoLogradouroNome());
        dadosImovelDTO.setTipoLogradouro(aguaEsgoto.getEnderecoTipLogra());
        dadosImovelDTO.setNumero(aguaEsgoto.getEnderecoNumero());
        responseDTO.setDadosImovelDTO(dadosImovelDTO);

        // A null or empty debt list leaves the response with an explicit empty instalment list
        // rather than an unset one.
        if (debitos != null && !debitos.isEmpty()) {
            // The loop variable has the wider type DebitoVO because only its getters are used.
            for (DebitoVO debitoVO : debitos) {
                ParcelaDTO parcelaDTO = new ParcelaDTO();
                // The label joins the instalment code and the total converted to a double.
                // Instalment 3 produces "Conta de Água | Parcela: 3 | Valor: R$ " followed by the
                // formatted total.
                parcelaDTO.setDescricaoParcela(
                        "Conta de Água | Parcela: " + debitoVO.getCodigoParcela() +
                        " | Valor: R$ " + Formatacao.formataValor(Double.valueOf(debitoVO.getValorTotal().doubleValue()), 2, 2));
                parcelaDTO.setNumeroParcela(debitoVO.getCodigoParcela().toString());
                parcelaDTO.setDataVencimento(DateUtils.toLocalDate(debitoVO.getDataVencimento()));
                responseDTO.adicionarParcela(parcelaDTO);
            }
        } else {
            responseDTO.setParcelas(Collections.emptyList());
        }

        return responseDTO;
    }

    /**
     * Validation and the three session bean reads run before the instalment list is checked. An
     * empty or multi-item list therefore fails only after those calls have finished.
     */
    private ResponseDTO gerarConta(String codigoCadastro, String cpfcnpj, List<String> parcelas, String dimensao)
            throws ZalletoException, IOException, ParseException, WriterException {

        sessionBeanAguaEsgoto.isValid(
                srvAppContext.getGrCadEmpresa().getCodEmp(), srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                codigoCadastro, TipoConsultaAgua.INSTALACAO, cpfcnpj, false, null);

        final AguaEsgotoVO aguaEsgoto = sessionBeanAguaEsgoto.recuperarAguaEsgotoVO(srvAppContext.getGrCadEmpresa().getCodEmp(), codigoCadastro);
        final boolean debitoAutomCodBarras = sessionBeanAguaEsgoto.isDebitoAutomatico(srvAppContext.getGrCadEmpresa().getCodEmp(), aguaEsgoto.getNumeroInstalacao());
        // Whether these debts include more instalments depends on the configuration flag read
        // here.
        final List<DebitoAguaEsgotoVO> debitos = sessionBeanAguaEsgoto.recuperarDebitosContaAgua(srvAppContext.getGrCadEmpresa().getCodEmp(), codigoCadastro, srvAppContext.getGrConfservicosweb().isExibSegViaAgDivAtivaCswChecked());

        if (parcelas == null || parcelas.isEmpty()) {
            throw new ZalletoException("Nenhuma parcela foi informada");
        }
        if (parcelas.size() > 1) {
            throw new ZalletoException("Selecione apenas uma parcela");
        }

        DebitoAguaEsgotoVO debitoSelecionado = null;
        // The requested number is parsed as an integer and compared with each debt's code, so "02"
        // matches instalment 2. A non-numeric value throws NumberFormatException on the first
        // debt. An empty debt list skips parsing and ends in "Conta de água não encontrada".
        for (DebitoAguaEsgotoVO debito : debitos) {
            String numeroParcela = parcelas.get(0);
            if (Objects.equals(Integer.valueOf(numeroParcela), debito.getCodigoParcela())) {
                debitoSelecionado = debito;
                break;
            }
        }

        if (debitoSelecionado == null) {
            throw new ZalletoException("Conta de água não encontrada");
        }

        if (!permiteSelecao(debitoSelecionado)) {
            throw new ZalletoException("Conta não pode ser selecionada. Contate a prefeitura municipal");
        }

        // Whether an agreement is found decides the template: with an agreement the FICHA report
        // is used, and without one the GUIA report.
        final FiConvenio convenio = recuperarConvenio(debitoSelecionado);

        ContaAguaEsgotoVO conta = sessionBeanAguaEsgoto.gerarContaAgua(srvAppContext.getGrCadEmpresa(), aguaEsgoto.getNumeroInstalacao(),
                convenio, debitoSelecionado, srvAppContext.getConfiguracoes(), srvAppContext.getOutrasReceitas());
        String nomeRelatorio;
        if (convenio != null) {
            nomeRelatorio = RelatoriosEnum.AGUAESGOTO_CARNEISS_FICHA.getId();
        } else {
            nomeRelatorio = RelatoriosEnum.AGUAESGOTO_CARNEISS_GUIA.getId();
        }
        // Only the exact value "104mm" switches layout, by inserting a suffix before the
        // extension. For example, "x.jasper" becomes "x_104mm.jasper". An id without ".jasper"
        // stays unchanged.
        if ("104mm".equals(dimensao)) {
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
        }

        Map<String, Object> params = getDefaultParameters();
        params.put("NOSSO_NUMERO", conta.getBoleto().getNossoNumero());
        params.put("DEBITOAUTOM_CODIGOBARRAS", debitoAutomCodBarras);
        params.put("TITULO", "2ª Via - Fatura de Serviços, Água e Esgoto");

        // The template file is resolved against the application's real path plus the reports
        // folder. SUBREPORT_DIR uses the same base with an extra separator, so subreports load
        // from that folder too.
        final InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
        final ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        // The report is filled from a single bean, the generated bill, and the bill's own fields
        // come from that bean.
        reportBuilder.beans(Collections.singletonList(conta));
        reportBuilder.addParameters(params);
        byte[] report = reportBuilder.build();

        final ResponseDTO responseDTO = new ResponseDTO();
        responseDTO.setPdf(Base64.encodeBase64String(report));
        // Every non-digit in the digitable line is stripped, so "1234.5 6" becomes "123456".
        responseDTO.setCodigoBarras(conta.getBoleto().getLinhaDigitavel().replaceAll("[^0-9]", ""));
        return responseDTO;
    }

    /**
     * Builds the parameters every bill report receives: locale, resource bundle, report and image
     * directories each ending in a separator, and the company's CNPJ, department, address and
     * name. LOGO_PREFEITURA is null when the company has no logo bytes.
     */
    private Map<String, Object> getDefaultParameters() {

        Map<String, Object> params = new HashMap<>();
        params.put("REPORT_LOCALE", Utils.getDefaultLocale());
        params.put("REPORT_RESOURCE_BUNDLE", srvAppContext.getResourceBundle());

        params.put("SUBREPORT_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + File.separator);
        params.put("CNPJ_PREFEITURA", Formatacao.formatarCPFCNPJ(srvAppContext.getGrCadEmpresa().getCnpjEmp()));
        params.put("DEPTO_PREFEITURA", srvAppContext.getGrCadEmpresa().getDeptEmp());
        params.put("ENDERECO_PREFEITURA", srvAppContext.getGrCadEmpresa().getLograEmp() + ", " + srvAppContext.getGrCadEmpresa().getNumeroEmp() + " - " + srvAppContext.getGrCadEmpresa().getBairroEmp());
        params.put("NOME_PREFEITURA", srvAppContext.getGrCadEmpresa().getNomeEmp());
        InputStream logoPref = null;
        if (srvAppContext.getGrCadEmpresa().getLogoEmp() != null) {
            logoPref = new ByteArrayInputStream(srvAppContext.getGrCadEmpresa().getLogoEmp());
        }
        params.put("LOGO_PREFEITURA", logoPref);
        params.put("NO_DATA", "**** Relatório em Branco ****");
        params.put("IMAGE_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS_IMAGENS + File.separator);
        params.put("EXIBIR_DADOS_PESSOAIS", true);
        return params;
    }

    /**
     * An instalment with isAtivaPar false is always selectable. One with isAtivaPar true is
     * selectable only when the DebitoSelecionaAtiva setting is on. If the
     * BloquearParcelavencidaparc setting is also on, it is rejected once its due date is in the
     * past. For example, an isAtivaPar instalment due yesterday with both settings on returns
     * false.
     */
    private boolean permiteSelecao(DebitoAguaEsgotoVO debitoVO) {
        if (debitoVO.isAtivaPar()) {
            if (srvAppContext.getGrConfservicosweb().isDebitoSelecionaAtivaCswChecked()) {
                if (srvAppContext.getGrConfservicosweb().isBloquearParcelavencidaparcCswChecked()) {
                    if (new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Takes the first agreement the session bean returns and ignores any others. It returns null
     * when there are none, which selects the GUIA template.
     */
    private FiConvenio recuperarConvenio(DebitoAguaEsgotoVO debitoSelecionado) {
        List<FiConvenio> convenios = sessionBeanAguaEsgoto.recuperarConvenios(srvAppContext.getGrCadEmpresa().getCodEmp(), debitoSelecionado);
        if (convenios == null || convenios.isEmpty()) {
            return null;
        } else {
            return convenios.get(0);
        }
    }


    /**
     * Applies the same "0" CPF/CNPJ handling and the same code and option checks as
     * consultarContas, in the same order, before delegating to the private worker.
     */
    public ResponseDTO gerarConta(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String cpfcnpj,
                                                   List<String> parcelas, String dimensao)
                                     throws ZalletoException, ParseException, IOException, WriterException {
        if (cpfcnpj != null && cpfcnpj.equals("0")) {
            cpfcnpj = null;
        }

        if (codigoCadastro != null && codigoCadastro.length() != 0) {
            if (opcaoPesquisa == OpcaoPesquisa.INSTALACAO) {
                codigoCadastro = srvAppContext.formatarCodigoAgua(codigoCadastro);
                return gerarConta(codigoCadastro, cpfcnpj, parcelas, dimensao);
            } else {
                throw new ZalletoException("Opção Inválida");
            }
        } else {
            throw new ZalletoException("Informe um número de cadastro válido");
        }
    }
}
