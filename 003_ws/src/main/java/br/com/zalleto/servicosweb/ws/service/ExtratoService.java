/*
 * Produces a statement of an installation's debts as a Base64-encoded PDF. gerarExtrato checks and
 * normalises the request and accepts only the INSTALACAO search option, handing off to
 * gerarExtratoAgua. That method validates the code through the session bean, loads the
 * installation and its debts, builds the header parameters and fills a compiled Jasper report.
 * carregarDebitos calls the debt loader by reflection and can filter the result, and
 * getDefaultParameters supplies locale, resource bundle, paths and logo. Company data is read from
 * the injected SrvAppContext on every call; the bean keeps no state of its own between calls.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoConsultaAgua;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.geral.ParametrosRelatorioVO;
import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.util.ReportBuilder;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.codec.binary.Base64;

/**
 * Stateless bean; NOT_SUPPORTED makes the container run these methods outside any transaction,
 * suspending a caller's transaction if one exists.
 */
@LocalBean
@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class ExtratoService {

    @Inject
    SrvAppContext srvAppContext;
    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;

    /**
     * Rejects a null or empty code before any lookup, and throws "Opção Inválida" for every option
     * other than INSTALACAO. The code is reformatted by srvAppContext before it reaches the
     * lookups.
     */
    public ResponseDTO gerarExtrato(OpcaoPesquisa opcaoPesquisa, String codigoCadastro,
            String documento, String dimensao)
            throws ZalletoException, NoSuchMethodException, InvocationTargetException,
            IllegalAccessException, FileNotFoundException {
        // A document value of exactly "0" is treated as no document, so the lookups below receive
        // null.
        if (documento != null && documento.equals("0")) {
            documento = null;
        }

        if (codigoCadastro == null || codigoCadastro.length() == 0) {
            throw new ZalletoException("Informe um número de cadastro válido");
        }

        if (opcaoPesquisa == OpcaoPesquisa.INSTALACAO) {
            codigoCadastro = srvAppContext.formatarCodigoAgua(codigoCadastro);
            return gerarExtratoAgua(codigoCadastro, documento, dimensao);
        } else {
            throw new ZalletoException("Opção Inválida");
        }
    }

    private ResponseDTO gerarExtratoAgua(String codigoCadastro, String documento, String dimensao)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, ZalletoException, FileNotFoundException {
        // Validation runs before any data is loaded, and its return value is discarded.
        sessionBeanAguaEsgoto.isValid(srvAppContext.getGrCadEmpresa().getCodEmp(),
                srvAppContext.getGrCadEmpresa().getCnpjEmp(), codigoCadastro, TipoConsultaAgua.INSTALACAO, documento, false, null);

        AguaEsgotoVO aguaEsgoto = sessionBeanAguaEsgoto
                .recuperarAguaEsgotoVO(srvAppContext.getGrCadEmpresa().getCodEmp(), codigoCadastro);

        // The loader is looked up by name and exact parameter types, so the argument array must
        // match all seven types in order: Integer, List, FiConfig, List, String, Integer, Integer.
        // Both trailing integers are 0. Passing Boolean.FALSE returns the loaded list unfiltered.
        List<DebitoVO> debitos = carregarDebitos(sessionBeanAguaEsgoto,
                sessionBeanAguaEsgoto
                        .getClass()
                        .getMethod("recuperarDebitos", Integer.class, List.class, FiConfig.class, List.class, String.class, Integer.class, Integer.class),
                new Object[]{srvAppContext.getGrCadEmpresa().getCodEmp(), srvAppContext.getFeriados(), srvAppContext.getConfiguracoes(),
                    srvAppContext.getOutrasReceitas(), codigoCadastro, 0, 0}, Boolean.FALSE);

        // The street, number and district are joined as "street, number - district". A null
        // installation number is printed as "S/N". The six empty strings fill the remaining
        // constructor slots.
        final ParametrosRelatorioVO parametrosRelatorioVO = new ParametrosRelatorioVO(
                srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                srvAppContext.getGrCadEmpresa().getDeptEmp(),
                srvAppContext.getGrCadEmpresa().getLograEmp() + ", " + srvAppContext.getGrCadEmpresa().getNumeroEmp() + " - "
                + srvAppContext.getGrCadEmpresa().getBairroEmp(),
                srvAppContext.getGrCadEmpresa().getLogoEmp(),
                srvAppContext.getGrCadEmpresa().getNomeEmp(),
                aguaEsgoto.getNumeroInstalacaoOriginal(),
                aguaEsgoto.getHidrometroCodigo(),
                aguaEsgoto.getProprietarioCpf(),
                aguaEsgoto.getProprietarioNome(),
                aguaEsgoto.getEnderecoLogradouroNome(),
                aguaEsgoto.getEnderecoNumero() == null ? "S/N" : aguaEsgoto.getEnderecoNumero(),
                aguaEsgoto.getEnderecoComplemento(),
                aguaEsgoto.getEnderecoBairroNome(),
                aguaEsgoto.getEnderecoCep(),
                "", "", "", "", "", "");

        Map<String, Object> params = getDefaultParameters();
        params.put("PARAMETROS_RELATORIO", parametrosRelatorioVO);
        String nomeRelatorio = RelatoriosEnum.DEBITOS_EXTRATO.getId();
        // Only the exact value "104mm" switches the layout: a name ending in ".jasper" becomes
        // "..._104mm.jasper". Any other value, null included, keeps the default report.
        if ("104mm".equals(dimensao)) {
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
        }

        // If the compiled report is not on disk, FileNotFoundException propagates to the caller.
        InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        reportBuilder.beans(debitos);
        reportBuilder.addParameters(params);

        byte[] report = reportBuilder.build();
        ResponseDTO responseDTO = new ResponseDTO();
        // The PDF bytes are sent as Base64 text in the pdf field of the response.
        responseDTO.setPdf(Base64.encodeBase64String(report));
        return responseDTO;
    }

    /**
     * With somentePendentes true, builds a new list that skips debts whose situation is "SU" and
     * keeps those with a null situation. With false, returns the very list the invoked method
     * produced.
     */
    private List<DebitoVO> carregarDebitos(Object sessionBean, Method metodoCarregarDebitos, Object[] metodoCarregarDebitosParametros,
            Boolean somentePendentes)
            throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        List<DebitoVO> debitos = new ArrayList<>();

        if (somentePendentes) {
            List<DebitoVO> carregados = (List<DebitoVO>) metodoCarregarDebitos.invoke(sessionBean, metodoCarregarDebitosParametros);
            for (DebitoVO deb : carregados) {
                if (deb.getTiposituacaoSit() != null && deb.getTiposituacaoSit().equals("SU")) {
                    continue;
                }
                debitos.add(deb);
            }
        } else {
            debitos = (List<DebitoVO>) metodoCarregarDebitos.invoke(sessionBean, metodoCarregarDebitosParametros);
        }
        return debitos;
    }

    /**
     * Builds a new map on each call so callers can add entries freely. LOGO_PREFEITURA is null
     * when the company has no logo, and EXIBIR_DADOS_PESSOAIS is always true.
     */
    private Map<String, Object> getDefaultParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put("REPORT_LOCALE", Utils.getDefaultLocale());
        params.put("REPORT_RESOURCE_BUNDLE", srvAppContext.getResourceBundle());
        params.put("SUBREPORT_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + File.separator);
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

}
