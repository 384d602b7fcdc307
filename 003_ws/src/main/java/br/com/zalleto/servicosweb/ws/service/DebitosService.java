/*
 * Builds the public debt services for four kinds of subject: a property, a business, a water and
 * sewage hookup, or a taxpayer found by CPF/CNPJ. Each entry point first resolves the subject
 * through its module session bean, then loads that subject's debts by reflectively calling the
 * bean's debt query with a filter built from the shared application context. From there the result
 * becomes either a rendered Jasper listing, a response DTO, or a payment slip. The slip path is
 * fixed: it resolves each payoff code to a full debt, runs the selection rules (which may drop or
 * add debts), re-resolves the subject and has the matching module bean issue the collection
 * bulletin. All company data, holidays, revenue tables and web-service switches come from the
 * injected context on every call, so this stateless bean keeps nothing between requests.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebDividaLocal;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoConsultaAgua;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoResponsavelImovel;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroAgua;
import br.com.zalleto.servicosweb.vo.filtro.FiltroContribuinte;
import br.com.zalleto.servicosweb.vo.filtro.FiltroImobiliario;
import br.com.zalleto.servicosweb.vo.filtro.FiltroMobiliario;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.geral.ParametrosRelatorioVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.BoletoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.DadosDebitoBaixa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.ConsultaDebitosIntegracaoRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.ConsultaDebitosIntegracaoResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.ConsultaDebitosRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.ConsultaDebitosResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.GerarBoletoRequestDTO;
import br.com.zalleto.util.ReportBuilder;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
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

import org.joda.time.DateTime;

/**
 * Stateless local bean whose methods run with TransactionAttributeType.NOT_SUPPORTED, so none of
 * them runs inside a container transaction. Any transactional work happens inside the session
 * beans it calls.
 */
@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class DebitosService {

    /**
     * Shared application context that supplies the company record, holidays, revenue and
     * configuration tables, the web-service switches, the report base path and the code formatters
     * used by every lookup here.
     */
    @Inject
    SrvAppContext srvAppContext;
    @EJB
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;
    @EJB
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;
    @EJB
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;
    @EJB
    private SessionBeanContribuinteLocal sessionBeanContribuinte;
    @EJB
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;
    @EJB
    private SessionBeanConfServicosWebDividaLocal ejbConfServicosWebDivida;
    /**
     * Same local interface as sessionBeanAguaEsgoto; in this class it is used only to fetch the
     * service and installment parcels linked to a water bill.
     */
    @EJB
    private SessionBeanAguaEsgotoLocal ejbAguaEsgoto;

    /**
     * Renders the debt listing as report bytes for a property, business or hookup. The subject is
     * resolved and validated against the optional document, its debts are loaded, and the result
     * goes through imprimir. Taxpayer searches are not served here and fall to the invalid-option
     * branch.
     */
    public byte[] consultar(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento, String dimensao) throws ZalletoException, ParseException, IOException, WriterException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {

        // A document of "0" counts as no document, so the later isValid calls receive null instead
        // of a literal zero.
        if (documento != null && documento.equals("0")) {
            documento = null;
        }

        // Every option this method accepts needs a registration code, so a null or empty code is
        // rejected before any lookup.
        if ((codigoCadastro == null || codigoCadastro.isEmpty())) {
            throw new ZalletoException("Informe um número de cadastro válido");
        }

        switch (opcaoPesquisa) {
            case CADASTRO_IMOBILIARIO:
            case INSCRICAO_IMOBILIARIO: {
                return consultarDebitosImobiliario(opcaoPesquisa, codigoCadastro, documento, dimensao);
            }
            case CADASTRO_MOBILIARIO:
            case INSCRICAO_MOBILIARIO: {
                return consultarDebitosMobiliario(opcaoPesquisa, codigoCadastro, documento, dimensao);
            }
            case INSTALACAO: {
                return consultaDebitosAguaEsgoto(codigoCadastro, documento, dimensao);
            }
            default: {
                throw new ZalletoException("Opção Inválida");
            }
        }
    }

    /**
     * The property listing uses the property's internal code both to query debts and as the
     * report's identifier, then fills the owner and address fields from the loaded property.
     */
    private byte[] consultarDebitosImobiliario(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento, String dimensao) throws ZalletoException, IOException {
        ImobiliarioVO imobiliarioVO = getImovel(opcaoPesquisa, codigoCadastro, documento);
        List<DebitoVO> debitos = consultarDebitosImobiliario(imobiliarioVO.getImovel().getIpCadIptuPK().getCodIpt());

        // Missing values get printable placeholders. A null registration becomes "0000000000", a
        // null street number becomes "S/N" and a missing neighborhood becomes an empty string, so
        // the report never prints null in these fields.
        ParametrosRelatorioVO parametrosRelatorioVO = new ParametrosRelatorioVO(
                srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                srvAppContext.getGrCadEmpresa().getDeptEmp(),
                srvAppContext.getGrCadEmpresa().getLograEmp() + ", " + srvAppContext.getGrCadEmpresa().getNumeroEmp() + " - " + srvAppContext.getGrCadEmpresa().getBairroEmp(),
                srvAppContext.getGrCadEmpresa().getLogoEmp(),
                srvAppContext.getGrCadEmpresa().getNomeEmp(),
                imobiliarioVO.getImovel().getIpCadIptuPK().getCodIpt(),
                imobiliarioVO.getImovel().getMatricIpt() == null ? "0000000000" : imobiliarioVO.getImovel().getMatricIpt(),
                imobiliarioVO.getImovel().getGrContribuintesProprietario().getCnpjCnt(),
                imobiliarioVO.getImovel().getGrContribuintesProprietario().getNomeCnt(),
                imobiliarioVO.getImovel().getGrLograImovel().getNomeLog(),
                imobiliarioVO.getImovel().getNumeroIpt() == null ? "S/N" : imobiliarioVO.getImovel().getNumeroIpt(),
                imobiliarioVO.getImovel().getCompleIpt(),
                imobiliarioVO.getImovel().getGrBairroImovel() != null ? imobiliarioVO.getImovel().getGrBairroImovel().getNomeBai() : "",
                imobiliarioVO.getImovel().getCepIpt(),
                imobiliarioVO.getImovel().getSetorIpt(),
                imobiliarioVO.getImovel().getQuadraIpt(),
                imobiliarioVO.getImovel().getLotesIpt(),
                imobiliarioVO.getImovel().getUnidadeIpt(),
                imobiliarioVO.getImovel().getQuadralIpt(),
                imobiliarioVO.getImovel().getLotelIpt(),
                imobiliarioVO.getImovel().getCompleloteIpt());

        return imprimir(debitos, parametrosRelatorioVO, dimensao);
    }

    /**
     * Listing for a business. getEmpresa has already copied the establishment code into
     * codigoMobiliario, and that is the key the debt query uses.
     */
    private byte[] consultarDebitosMobiliario(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento, String dimensao) throws ZalletoException, IOException {
        MobiliarioVO mobiliarioVO = getEmpresa(opcaoPesquisa, codigoCadastro, documento);
        List<DebitoVO> debitos = consultarDebitosMobiliario(mobiliarioVO.getCodigoMobiliario());

        // The last six arguments are empty strings because a business has no sector, block, lot,
        // unit or subdivision values. The parameter object still expects all of these positions.
        ParametrosRelatorioVO parametrosRelatorioVO = new ParametrosRelatorioVO(
                srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                srvAppContext.getGrCadEmpresa().getDeptEmp(),
                srvAppContext.getGrCadEmpresa().getLograEmp() + ", " + srvAppContext.getGrCadEmpresa().getNumeroEmp() + " - " + srvAppContext.getGrCadEmpresa().getBairroEmp(),
                srvAppContext.getGrCadEmpresa().getLogoEmp(),
                srvAppContext.getGrCadEmpresa().getNomeEmp(),
                mobiliarioVO.getEstabelecimentoCodigo(),
                mobiliarioVO.getEstabelecimentoInscricaoMunicipal(),
                mobiliarioVO.getContribuinteCnpjFormatado(),
                mobiliarioVO.getContribuinteRazaoSocial(),
                mobiliarioVO.getEstabelecimentoEnderecoLogradouro(),
                mobiliarioVO.getEstabelecimentoEnderecoNumero() == null ? "S/N" : mobiliarioVO.getEstabelecimentoEnderecoNumero(),
                mobiliarioVO.getEstabelecimentoEnderecoComplemento(),
                mobiliarioVO.getEstabelecimentoEnderecoBairro(),
                mobiliarioVO.getCepEstabelecimentoEnderecoFormatado(), "", "", "", "", "", "");

        return imprimir(debitos, parametrosRelatorioVO, dimensao);
    }

    /**
     * Listing for a hookup, keyed by the installation number exactly as stored (the original
     * number), not the formatted input.
     */
    private byte[] consultaDebitosAguaEsgoto(String codigoCadastro, String documento, String dimensao) throws ZalletoException, IOException {
        AguaEsgotoVO aguaEsgoto = getInstalacao(codigoCadastro, documento);
        List<DebitoVO> debitos = consultarDebitosAguaEsgoto(aguaEsgoto.getNumeroInstalacaoOriginal());

        // Hookups have no second registration number, so that position is an empty string, and the
        // lot-related trailing fields are blank as in the business case.
        ParametrosRelatorioVO parametrosRelatorioVO = new ParametrosRelatorioVO(
                srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                srvAppContext.getGrCadEmpresa().getDeptEmp(),
                srvAppContext.getGrCadEmpresa().getLograEmp() + ", " + srvAppContext.getGrCadEmpresa().getNumeroEmp() + " - " + srvAppContext.getGrCadEmpresa().getBairroEmp(),
                srvAppContext.getGrCadEmpresa().getLogoEmp(),
                srvAppContext.getGrCadEmpresa().getNomeEmp(),
                aguaEsgoto.getNumeroInstalacaoOriginal(),
                "",
                aguaEsgoto.getProprietarioCpf(),
                aguaEsgoto.getProprietarioNome(),
                aguaEsgoto.getEnderecoLogradouroNome(),
                aguaEsgoto.getEnderecoNumero() == null ? "S/N" : aguaEsgoto.getEnderecoNumero(),
                aguaEsgoto.getEnderecoComplemento(),
                aguaEsgoto.getEnderecoBairroNome(),
                aguaEsgoto.getEnderecoCep(), "", "", "", "", "", "");

        return imprimir(debitos, parametrosRelatorioVO, dimensao);
    }

    /**
     * Fills a Jasper template with the debts as the bean data source, plus the default parameters
     * and the header object under PARAMETROS_RELATORIO, and returns the built report bytes.
     */
    private byte[] imprimir(List<DebitoVO> debitos, ParametrosRelatorioVO parametrosRelatorioVO, String dimensao) throws IOException, ZalletoException {

        Map<String, Object> params = getDefaultParameters();
        params.put("PARAMETROS_RELATORIO", parametrosRelatorioVO);

        String nomeRelatorio = RelatoriosEnum.DEBITOS_LISTAGEM_PARCELAS.getId();
        // Only the exact value "104mm" picks the narrow layout, which swaps the ".jasper" suffix
        // for "_104mm.jasper" in the report id. Any other value, null included, keeps the standard
        // template.
        if ("104mm".equals(dimensao)) {
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
        }
        // The template is read from the deployed application's real path plus the report folder,
        // so a missing compiled template fails here with an IOException.
        InputStream streamRelatorio = Files.newInputStream(Paths.get(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio));
        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        reportBuilder.beans(debitos);
        reportBuilder.addParameters(params);
        return reportBuilder.build();
    }

    /**
     * Calls the given session-bean method reflectively with the given arguments and returns its
     * debt list. When somentePendentes is true, entries whose situation code is "SU" are left out.
     * When it is false, the bean's list is returned as it is.
     */
    private List<DebitoVO> carregarDebitos(Object sessionBean, Method metodoCarregarDebitos, Object[] metodoCarregarDebitosParametros, Boolean somentePendentes) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        List<DebitoVO> debitos = new ArrayList<>();
        if (somentePendentes) {
            List<DebitoVO> carregados = (List<DebitoVO>) metodoCarregarDebitos.invoke(sessionBean, metodoCarregarDebitosParametros);
            for (DebitoVO deb : carregados) {
                // The null check lets debts without a situation code through; only an exact "SU"
                // match is skipped.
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
     * Same filtering as carregarDebitos, applied to the integration debt type returned by the
     * integration queries.
     */
    private List<DebitoIntegracaoVO> carregarDebitosIntegracao(Object sessionBean, Method metodoCarregarDebitos, Object[] metodoCarregarDebitosParametros, Boolean somentePendentes) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        List<DebitoIntegracaoVO> debitos = new ArrayList<>();
        if (somentePendentes) {
            List<DebitoIntegracaoVO> carregados = (List<DebitoIntegracaoVO>) metodoCarregarDebitos.invoke(sessionBean, metodoCarregarDebitosParametros);
            for (DebitoIntegracaoVO deb : carregados) {
                if (deb.getTiposituacaoSit() != null && deb.getTiposituacaoSit().equals("SU")) {
                    continue;
                }
                debitos.add(deb);
            }
        } else {
            debitos = (List<DebitoIntegracaoVO>) metodoCarregarDebitos.invoke(sessionBean, metodoCarregarDebitosParametros);
        }
        return debitos;
    }

    /**
     * Base parameters for every report: locale, resource bundle, subreport and image folders, the
     * empty-report text, and a flag that turns on personal data.
     */
    private Map<String, Object> getDefaultParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put("REPORT_LOCALE", Utils.getDefaultLocale());
        params.put("REPORT_RESOURCE_BUNDLE", srvAppContext.getResourceBundle());
        // Both folder paths end with a file separator, so a file name can be appended to them
        // directly.
        params.put("SUBREPORT_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + File.separator);
        params.put("NO_DATA", "**** Relatório em Branco ****");
        params.put("IMAGE_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS_IMAGENS + File.separator);
        params.put("EXIBIR_DADOS_PESSOAIS", true);
        return params;
    }

    /**
     * Loads a taxpayer's debts by document. The filter carries the company code, holidays,
     * configuration, other revenues, state, the three debt-type filters for consultation,
     * certificate and slip issuing, the full web-service configuration and other settings.
     */
    public List<DebitoVO> consultarDebitosContribuinte(String documento) throws ZalletoException {
        try {
            // The method is looked up by name on the runtime class of the injected bean and must
            // be public and take exactly one DebitoFiltroVO, or NoSuchMethodException follows.
            return carregarDebitos(sessionBeanContribuinte,
                    sessionBeanContribuinte.getClass().getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                        .comListaFeriados(srvAppContext.getFeriados())
                        .comFiConfig(srvAppContext.getConfiguracoes())
                        .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                        .comCodigoCadastro(documento)
                        .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(0)
                        .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                        .comGrConfservicosweb(srvAppContext.getGrConfservicosweb())
                        .comOutrasConfiguracoes(srvAppContext.getOutrasConfiguracoes())
                    }, Boolean.TRUE);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // Reflection failures, and any exception thrown inside the bean method (which arrives
            // wrapped in InvocationTargetException), all reach the caller as this one generic
            // message.
            throw new ZalletoException("Erro ao consultar débitos");
        }
    }

    /**
     * Integration variant of the taxpayer query. It also passes the integration number and slip
     * number from the request, and it treats an empty result as an error instead of returning an
     * empty list.
     */
    public List<DebitoIntegracaoVO> consultarDebitosContribuinteIntegracao(ConsultaDebitosIntegracaoRequestDTO debitosRequestDTO) throws ZalletoException {
        try {
            List<DebitoIntegracaoVO> debitos = carregarDebitosIntegracao(sessionBeanContribuinte,
                    sessionBeanContribuinte.getClass().getMethod("recuperarDebitosContribuinteIntegracao", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                        .comListaFeriados(srvAppContext.getFeriados())
                        .comFiConfig(srvAppContext.getConfiguracoes())
                        .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                        .comCodigoCadastro(debitosRequestDTO.getDocumento())
                        .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(0)
                        .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                        .comGrConfservicosweb(srvAppContext.getGrConfservicosweb())
                        .comOutrasConfiguracoes(srvAppContext.getOutrasConfiguracoes())
                        .comNumeroIntegracao(debitosRequestDTO.getNumeroIntegracao())
                        .comNumeroGuia(debitosRequestDTO.getNumeroGuia())
                    }, Boolean.TRUE);
            // Callers of the integration queries never get an empty list: no pending debts is
            // reported as an exception.
            if (debitos == null || debitos.isEmpty()) {
                throw new ZalletoException("O contribuinte não possui débitos pendentes");
            }
            return debitos;
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new ZalletoException("Erro ao consultar débitos");
        }
    }

    /**
     * Rejects a null or empty document outright. Otherwise the non-digit characters are stripped,
     * and the CNPJ check runs only at 14 digits and the CPF check only at 11. For example,
     * "123.456.789-09" becomes 11 digits and goes through the CPF validator. Any other digit count
     * passes without a check digit test.
     */
    public boolean validarDocumentoContribuinte(String documento) throws ZalletoException {
        if (documento == null || documento.isEmpty()) {
            throw new ZalletoException("Documento inválido");
        }

        if (documento.replaceAll("\\D", "").length() == 14 && !Utils.valida_cnpj(documento)) {
            throw new ZalletoException("Documento inválido");
        }

        if (documento.replaceAll("\\D", "").length() == 11 && !Utils.valida_cpf(documento)) {
            throw new ZalletoException("Documento inválido");
        }

        // Reaching this line means no rule rejected the document; failures are only ever reported
        // by exception, never by returning false.
        return true;
    }

    /**
     * Business debt query. Unlike the taxpayer query, the filter omits the full web-service
     * configuration and the other-settings object.
     */
    public List<DebitoVO> consultarDebitosMobiliario(String codigoMobiliario) throws ZalletoException {
        try {
            return carregarDebitos(sessionBeanMobiliario,
                    sessionBeanMobiliario.getClass().getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                        .comListaFeriados(srvAppContext.getFeriados())
                        .comFiConfig(srvAppContext.getConfiguracoes())
                        .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                        .comCodigoCadastro(codigoMobiliario)
                        .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(0)
                        .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                    }, Boolean.TRUE);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new ZalletoException("Erro ao consultar débitos");
        }
    }

    /**
     * Property debt query, built the same way as the business one and keyed by the property's
     * internal code.
     */
    public List<DebitoVO> consultarDebitosImobiliario(String codigoImobiliario) throws ZalletoException {
        try {
            return carregarDebitos(sessionBeanImobiliario,
                    sessionBeanImobiliario.getClass().getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                        .comListaFeriados(srvAppContext.getFeriados())
                        .comFiConfig(srvAppContext.getConfiguracoes())
                        .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                        .comCodigoCadastro(codigoImobiliario)
                        .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(0)
                        .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                    }, Boolean.TRUE);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new ZalletoException("Erro ao consultar débitos");
        }
    }

    /**
     * Integration debt query for a business. It calls the bean's recuperarDebitosIntegracao
     * instead of recuperarDebitosPendentes and raises an error when nothing is pending.
     */
    public List<DebitoIntegracaoVO> consultarDebitosMobiliarioIntegracao(String codigoMobiliario) throws ZalletoException {
        try {
            List<DebitoIntegracaoVO> debitos = carregarDebitosIntegracao(sessionBeanMobiliario,
                    sessionBeanMobiliario.getClass().getMethod("recuperarDebitosIntegracao", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                        .comListaFeriados(srvAppContext.getFeriados())
                        .comFiConfig(srvAppContext.getConfiguracoes())
                        .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                        .comCodigoCadastro(codigoMobiliario)
                        .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(0)
                        .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                    }, Boolean.TRUE);
            if (debitos == null || debitos.isEmpty()) {
                throw new ZalletoException("A empresa não possui débitos pendentes");
            }
            return debitos;
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new ZalletoException("Erro ao consultar débitos");
        }
    }

    /**
     * Integration debt query for a property, with the same empty-result rule and its own message.
     */
    public List<DebitoIntegracaoVO> consultarDebitosImobiliarioIntegracao(String codigoImobiliario) throws ZalletoException {
        try {
            List<DebitoIntegracaoVO> debitos = carregarDebitosIntegracao(sessionBeanImobiliario,
                    sessionBeanImobiliario.getClass().getMethod("recuperarDebitosIntegracao", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                        .comListaFeriados(srvAppContext.getFeriados())
                        .comFiConfig(srvAppContext.getConfiguracoes())
                        .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                        .comCodigoCadastro(codigoImobiliario)
                        .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(0)
                        .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                    }, Boolean.TRUE);
            if (debitos == null || debitos.isEmpty()) {
                throw new ZalletoException("O imóvel não possui débitos pendentes");
            }
            return debitos;
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new ZalletoException("Erro ao consultar débitos");
        }
    }

    /**
     * Hookup debt query keyed by the stored installation number, with the same filter shape as the
     * property and business queries.
     */
    public List<DebitoVO> consultarDebitosAguaEsgoto(String instalacao) throws ZalletoException {
        try {
            return carregarDebitos(sessionBeanAguaEsgoto,
                    sessionBeanAguaEsgoto.getClass().getMethod("recuperarDebitosPendentes", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                        .comListaFeriados(srvAppContext.getFeriados())
                        .comFiConfig(srvAppContext.getConfiguracoes())
                        .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                        .comCodigoCadastro(instalacao)
                        .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(0)
                        .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                    }, Boolean.TRUE);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new ZalletoException("Erro ao consultar débitos");
        }
    }

    /**
     * Integration debt query for a hookup; an empty or null result becomes the "no pending debts"
     * exception.
     */
    public List<DebitoIntegracaoVO> consultarDebitosAguaEsgotoIntegracao(String instalacao) throws ZalletoException {
        try {
            List<DebitoIntegracaoVO> debitos = carregarDebitosIntegracao(sessionBeanAguaEsgoto,
                    sessionBeanAguaEsgoto.getClass().getMethod("recuperarDebitosIntegracao", DebitoFiltroVO.class),
                    new Object[]{DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                        .comListaFeriados(srvAppContext.getFeriados())
                        .comFiConfig(srvAppContext.getConfiguracoes())
                        .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                        .comCodigoCadastro(instalacao)
                        .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                        .comFirstResult(0)
                        .comMaxResults(0)
                        .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                    }, Boolean.TRUE);
            if (debitos == null || debitos.isEmpty()) {
                throw new ZalletoException("A instalação não possui débitos pendentes");
            }
            return debitos;
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new ZalletoException("Erro ao consultar débitos");
        }
    }

    /**
     * DTO version of the consultation. It also accepts CPF_CNPJ, and it returns the resolved
     * subject together with its debts instead of rendering a report. The request object is changed
     * in place when its document is "0".
     */
    public ConsultaDebitosResponseDTO consultarDebitos(ConsultaDebitosRequestDTO debitosRequestDTO) throws ZalletoException {
        if (debitosRequestDTO.getDocumento() != null && debitosRequestDTO.getDocumento().equals("0")) {
            debitosRequestDTO.setDocumento(null);
        }

        // Only the CPF_CNPJ option may omit the registration code, because the taxpayer can be
        // found by document alone.
        if (debitosRequestDTO.getOpcaoPesquisa() != OpcaoPesquisa.CPF_CNPJ && (debitosRequestDTO.getCodigoCadastro() == null || debitosRequestDTO.getCodigoCadastro().isEmpty())) {
            throw new ZalletoException("Informe um número de cadastro válido");
        }

        // The CPF_CNPJ option requires a document, since that is the key for both the lookup and
        // the debt query.
        if (debitosRequestDTO.getOpcaoPesquisa() == OpcaoPesquisa.CPF_CNPJ && (debitosRequestDTO.getDocumento() == null || debitosRequestDTO.getDocumento().isEmpty())) {
            throw new ZalletoException("Informe o documento (CPF/CNPJ) do contribuinte");
        }

        List<DebitoVO> debitos = new ArrayList<>();
        switch (debitosRequestDTO.getOpcaoPesquisa()) {
            case CADASTRO_IMOBILIARIO:
            case INSCRICAO_IMOBILIARIO: {
                ImobiliarioVO imobiliarioVO = getImovel(debitosRequestDTO.getOpcaoPesquisa(), debitosRequestDTO.getCodigoCadastro(), debitosRequestDTO.getDocumento());
                debitos = consultarDebitosImobiliario(imobiliarioVO.getImovel().getIpCadIptuPK().getCodIpt());
                return new ConsultaDebitosResponseDTO(imobiliarioVO, debitos);
            }
            case CADASTRO_MOBILIARIO:
            case INSCRICAO_MOBILIARIO: {
                MobiliarioVO mobiliarioVO = getEmpresa(debitosRequestDTO.getOpcaoPesquisa(), debitosRequestDTO.getCodigoCadastro(), debitosRequestDTO.getDocumento());
                debitos = consultarDebitosMobiliario(mobiliarioVO.getCodigoMobiliario());
                return new ConsultaDebitosResponseDTO(mobiliarioVO, debitos);
            }
            case INSTALACAO: {
                AguaEsgotoVO aguaEsgotoVO = getInstalacao(debitosRequestDTO.getCodigoCadastro(), debitosRequestDTO.getDocumento());
                debitos = consultarDebitosAguaEsgoto(aguaEsgotoVO.getNumeroInstalacaoOriginal());
                return new ConsultaDebitosResponseDTO(aguaEsgotoVO, debitos);
            }
            case CPF_CNPJ: {
                // The taxpayer is resolved before the document is checked, so lookup errors such
                // as "not in the municipal register" come first. validarDocumentoContribuinte
                // either returns true or throws, so the debts are always loaded once it passes.
                ContribuinteVO contribuinteVO = getContribuinte(debitosRequestDTO.getCodigoCadastro(), debitosRequestDTO.getDocumento());
                if (validarDocumentoContribuinte(debitosRequestDTO.getDocumento())) {
                    debitos = consultarDebitosContribuinte(debitosRequestDTO.getDocumento());
                }
                return new ConsultaDebitosResponseDTO(contribuinteVO, debitos);
            }
            default: {
                throw new ZalletoException("Opção Inválida");
            }
        }
    }

    /**
     * Integration counterpart of consultarDebitos. It follows the same validation and branching,
     * but each branch uses an integration query, and those throw when nothing is pending.
     */
    public ConsultaDebitosIntegracaoResponseDTO consultarDebitoIntegracao(ConsultaDebitosIntegracaoRequestDTO consultaDebitosIntegracaoRequestDTO) throws ZalletoException {
        if (consultaDebitosIntegracaoRequestDTO.getDocumento() != null && consultaDebitosIntegracaoRequestDTO.getDocumento().equals("0")) {
            consultaDebitosIntegracaoRequestDTO.setDocumento(null);
        }

        if (consultaDebitosIntegracaoRequestDTO.getOpcaoPesquisa() != OpcaoPesquisa.CPF_CNPJ && (consultaDebitosIntegracaoRequestDTO.getCodigoCadastro() == null || consultaDebitosIntegracaoRequestDTO.getCodigoCadastro().isEmpty())) {
            throw new ZalletoException("Informe um número de cadastro válido");
        }

        if (consultaDebitosIntegracaoRequestDTO.getOpcaoPesquisa() == OpcaoPesquisa.CPF_CNPJ && (consultaDebitosIntegracaoRequestDTO.getDocumento() == null || consultaDebitosIntegracaoRequestDTO.getDocumento().isEmpty())) {
            throw new ZalletoException("Informe o documento (CPF/CNPJ) do contribuinte");
        }

        List<DebitoIntegracaoVO> debitos = new ArrayList<>();
        switch (consultaDebitosIntegracaoRequestDTO.getOpcaoPesquisa()) {
            case CADASTRO_IMOBILIARIO:
            case INSCRICAO_IMOBILIARIO: {
                ImobiliarioVO imobiliarioVO = getImovel(consultaDebitosIntegracaoRequestDTO.getOpcaoPesquisa(), consultaDebitosIntegracaoRequestDTO.getCodigoCadastro(), consultaDebitosIntegracaoRequestDTO.getDocumento());
                debitos = consultarDebitosImobiliarioIntegracao(imobiliarioVO.getImovel().getIpCadIptuPK().getCodIpt());
                return new ConsultaDebitosIntegracaoResponseDTO(imobiliarioVO, debitos);
            }
            case CADASTRO_MOBILIARIO:
            case INSCRICAO_MOBILIARIO: {
                MobiliarioVO mobiliarioVO = getEmpresa(consultaDebitosIntegracaoRequestDTO.getOpcaoPesquisa(), consultaDebitosIntegracaoRequestDTO.getCodigoCadastro(), consultaDebitosIntegracaoRequestDTO.getDocumento());
                debitos = consultarDebitosMobiliarioIntegracao(mobiliarioVO.getCodigoMobiliario());
                return new ConsultaDebitosIntegracaoResponseDTO(mobiliarioVO, debitos);
            }
            case INSTALACAO: {
                AguaEsgotoVO aguaEsgotoVO = getInstalacao(consultaDebitosIntegracaoRequestDTO.getCodigoCadastro(), consultaDebitosIntegracaoRequestDTO.getDocumento());
                debitos = consultarDebitosAguaEsgotoIntegracao(aguaEsgotoVO.getNumeroInstalacaoOriginal());
                return new ConsultaDebitosIntegracaoResponseDTO(aguaEsgotoVO, debitos);
            }
            case CPF_CNPJ: {
                ContribuinteVO contribuinteVO = getContribuinte(consultaDebitosIntegracaoRequestDTO.getCodigoCadastro(), consultaDebitosIntegracaoRequestDTO.getDocumento());
                if (validarDocumentoContribuinte(consultaDebitosIntegracaoRequestDTO.getDocumento())) {
                    // The whole request is passed on because the taxpayer integration filter also
                    // needs the integration number and the slip number.
                    debitos = consultarDebitosContribuinteIntegracao(consultaDebitosIntegracaoRequestDTO);
                }
                return new ConsultaDebitosIntegracaoResponseDTO(contribuinteVO, debitos);
            }
            default: {
                throw new ZalletoException("Opção Inválida");
            }
        }
    }

    /**
     * Formats the input code for its search type, validates it against the optional document, and
     * loads the property. Inscription searches use the inscription format; every other option
     * falls through to the registration format. The boolean returned by isValid is not inspected,
     * so only an exception from it can stop the lookup.
     */
    private ImobiliarioVO getImovel(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento) throws ZalletoException {
        ImobiliarioVO imobiliarioVO = new ImobiliarioVO();
        switch (opcaoPesquisa) {
            case INSCRICAO_IMOBILIARIO: {
                codigoCadastro = srvAppContext.formatarCodigoImovel(codigoCadastro, TipoConsultaImovel.INSCRICAO);
                sessionBeanImobiliario.isValid(1, codigoCadastro, TipoConsultaImovel.INSCRICAO, documento, false, null);
                imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, codigoCadastro,
                        TipoConsultaImovel.INSCRICAO));
                return imobiliarioVO;
            }
            default: {
                // Caso o opcaoPesquisa não for inscrição a busca será por cadastro
            }
        }
        // Reached by every option except inscription, including options that are not property
        // searches at all.
        codigoCadastro = srvAppContext.formatarCodigoImovel(codigoCadastro, TipoConsultaImovel.CADASTRO);
        sessionBeanImobiliario.isValid(1, codigoCadastro, TipoConsultaImovel.CADASTRO, documento, false, null);
        imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, codigoCadastro,
                TipoConsultaImovel.CADASTRO));
        return imobiliarioVO;
    }

    /**
     * Loads a business by inscription or, for any other option, by registration code. It then
     * copies the establishment code into codigoMobiliario, the field the debt queries and the
     * listing read.
     */
    private MobiliarioVO getEmpresa(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento) throws ZalletoException {
        MobiliarioVO mobiliarioVO;
        switch (opcaoPesquisa) {
            case INSCRICAO_MOBILIARIO:
                codigoCadastro = srvAppContext.formatarCodigoMobiliario(codigoCadastro, TipoConsultaMobil.INSCRICAO);
                sessionBeanMobiliario.isValid(1, codigoCadastro, TipoConsultaMobil.INSCRICAO, documento, false, null);
                mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(Integer.valueOf(1), codigoCadastro, TipoConsultaMobil.INSCRICAO);
                break;
            default:
                codigoCadastro = srvAppContext.formatarCodigoMobiliario(codigoCadastro, TipoConsultaMobil.CADASTRO);
                sessionBeanMobiliario.isValid(1, codigoCadastro, TipoConsultaMobil.CADASTRO, documento, false, null);
                mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(Integer.valueOf(1), codigoCadastro, TipoConsultaMobil.CADASTRO);
                break;
        }
        mobiliarioVO.setCodigoMobiliario(mobiliarioVO.getEstabelecimentoCodigo());
        return mobiliarioVO;
    }

    /**
     * Hookups have a single search form. Validation uses the company code and CNPJ from the
     * context instead of the literal used for property and business lookups.
     */
    private AguaEsgotoVO getInstalacao(String codigoCadastro, String documento) throws ZalletoException {
        codigoCadastro = srvAppContext.formatarCodigoAgua(codigoCadastro);
        sessionBeanAguaEsgoto.isValid(srvAppContext.getGrCadEmpresa().getCodEmp(), srvAppContext.getGrCadEmpresa().getCnpjEmp(), codigoCadastro, TipoConsultaAgua.INSTALACAO, documento, false, null);
        return sessionBeanAguaEsgoto.recuperarAguaEsgotoVO(srvAppContext.getGrCadEmpresa().getCodEmp(), codigoCadastro);
    }

    /**
     * With a registration code, the taxpayer is validated and fetched by that code. Without one,
     * the document is the key: a failed validation is reported as several matches when more than
     * one taxpayer shares the document, or as not registered otherwise. A successful one takes the
     * first taxpayer found for the document.
     */
    private ContribuinteVO getContribuinte(String codigoCadastro, String documento) throws ZalletoException {
        ContribuinteVO contribuinteVO;
        if (codigoCadastro != null) {
            sessionBeanContribuinte.isValid(srvAppContext.getGrCadEmpresa().getCodEmp(), documento, false, null, codigoCadastro);
            contribuinteVO = sessionBeanContribuinte.recuperarContribuinteVOPorCodCnt(srvAppContext.getGrCadEmpresa().getCodEmp(), codigoCadastro);
            if (contribuinteVO == null) {
                throw new ZalletoException("Contribuinte não consta no cadastro municipal");
            }
        } else {
            // This call passes null where the registration code would go, so validation relies on
            // the document alone.
            boolean ehValido = sessionBeanContribuinte.isValid(srvAppContext.getGrCadEmpresa().getCodEmp(), documento, false, null, null);
            if (!ehValido) {
                // The list is re-read only to choose the error message; any count of zero or one
                // gives the generic not-registered error.
                List<ContribuinteVO> cnts = sessionBeanContribuinte.recuperarContribuinteVO(srvAppContext.getGrCadEmpresa().getCodEmp(), documento);
                if (cnts != null && cnts.size() > 1) {
                    throw new ZalletoException("Mais de um contribuinte encontrado com o documento informado");
                }
                throw new ZalletoException("Contribuinte não consta no cadastro municipal");
            }
            List<ContribuinteVO> cnts = sessionBeanContribuinte.recuperarContribuinteVO(srvAppContext.getGrCadEmpresa().getCodEmp(), documento);
            if (cnts == null || cnts.isEmpty()) {
                throw new ZalletoException("Contribuinte não consta no cadastro municipal");
            }
            // When several taxpayers share a document but validation passed, the first entry in
            // the bean's result order is used.
            contribuinteVO = cnts.get(0);
        }
        return contribuinteVO;
    }

    /**
     * Issues a payment slip. It turns each payoff code into a full debt priced for the payment
     * date, applies the selection rules, resolves the subject named by the nested consultation
     * request, has the module bean build the collection bulletin, and copies that into the
     * returned BoletoDTO.
     */
    public BoletoDTO gerarGuia(GerarBoletoRequestDTO gerarBoletoRequestDTO) throws ZalletoException {

        if (gerarBoletoRequestDTO.getDebitos() == null || gerarBoletoRequestDTO.getDebitos().isEmpty()) {
            throw new ZalletoException("Informe ao menos um código de baixa");
        }

        // The list is sized to the requested codes, but the selection rules may later remove or
        // add entries.
        List<DebitoVO> debitosSelecionados = new ArrayList<>(gerarBoletoRequestDTO.getDebitos().size());

        // Recuperar os débitos solicitados
        for (String codigoBaixa : gerarBoletoRequestDTO.getDebitos()) {
            // Util.extrairCodigoBaixa parses the payoff code into the parcel key (debt,
            // installment number and installment type) used to look up the debt.
            DadosDebitoBaixa dadosDebitoBaixa = Util.extrairCodigoBaixa(codigoBaixa);
            FiParcelaPK fiParcelaPK = dadosDebitoBaixa.getFiParcelaPK();
            /**
             * Recupera o débito com todas as informações da parcela
             * necessárias para gerar a guia.
             */
            DebitoVO debitoVO = sessionBeanFinanceiro.recuperarDebitoVOCompleto(
                    srvAppContext.getGrCadEmpresa().getCodEmp(),
                    srvAppContext.getFeriados(),
                    srvAppContext.getConfiguracoes(),
                    srvAppContext.getOutrasReceitas(),
                    fiParcelaPK.getCodDivPar(),
                    fiParcelaPK.getParcelaPar(),
                    fiParcelaPK.getTpPar(),
                    gerarBoletoRequestDTO.getDataPagamento().toDate()
            );

            // A code that decodes but matches no debt stops the whole slip, and the message names
            // that code.
            if (debitoVO == null) {
                throw new ZalletoException("Débito não encontrado. Código de baixa: " + codigoBaixa);
            }
            debitosSelecionados.add(debitoVO);
        }

        // This step can change debitosSelecionados in place: it drops debts that may not be
        // selected and can append water bill parcels tied to a current-year debt. It throws on the
        // first debt that breaks a blocking rule.
        validarDebitosSelecionados(debitosSelecionados, gerarBoletoRequestDTO.getConsultaDebitosRequest().getOpcaoPesquisa());
        // The check drops the debts whose type may not be selected; a slip needs one left.
        if (debitosSelecionados.isEmpty()) {
            throw new ZalletoException("Informe ao menos um código de baixa");
        }

        BoletimArrecadacaoVO boletimArrecadacaoVO;
        try {
            // The subject is resolved again from the nested consultation request, so a slip needs
            // the same option, code and document that a consultation would.
            switch (gerarBoletoRequestDTO.getConsultaDebitosRequest().getOpcaoPesquisa()) {
                case CADASTRO_IMOBILIARIO:
                case INSCRICAO_IMOBILIARIO:
                    ImobiliarioVO imobiliarioVO = getImovel(
                            gerarBoletoRequestDTO.getConsultaDebitosRequest().getOpcaoPesquisa(),
                            gerarBoletoRequestDTO.getConsultaDebitosRequest().getCodigoCadastro(),
                            gerarBoletoRequestDTO.getConsultaDebitosRequest().getDocumento()
                    );
                    // The payment date doubles as the bulletin's due date for every subject type.
                    boletimArrecadacaoVO = gerarBoletimImovel(debitosSelecionados, imobiliarioVO.getImovel(), gerarBoletoRequestDTO.getDataPagamento().toDate());
                    break;
                case CADASTRO_MOBILIARIO:
                case INSCRICAO_MOBILIARIO:
                    MobiliarioVO mobiliarioVO = getEmpresa(
                            gerarBoletoRequestDTO.getConsultaDebitosRequest().getOpcaoPesquisa(),
                            gerarBoletoRequestDTO.getConsultaDebitosRequest().getCodigoCadastro(),
                            gerarBoletoRequestDTO.getConsultaDebitosRequest().getDocumento()
                    );
                    boletimArrecadacaoVO = gerarBoletimEmpresa(debitosSelecionados, mobiliarioVO, gerarBoletoRequestDTO.getDataPagamento().toDate());
                    break;
                case INSTALACAO:
                    AguaEsgotoVO aguaEsgotoVO = getInstalacao(
                            gerarBoletoRequestDTO.getConsultaDebitosRequest().getCodigoCadastro(),
                            gerarBoletoRequestDTO.getConsultaDebitosRequest().getDocumento()
                    );
                    boletimArrecadacaoVO = gerarBoletimAgua(debitosSelecionados, aguaEsgotoVO, gerarBoletoRequestDTO.getDataPagamento().toDate());
                    break;
                case CPF_CNPJ:
                    ContribuinteVO contribuinteVO = getContribuinte(
                            gerarBoletoRequestDTO.getConsultaDebitosRequest().getCodigoCadastro(),
                            gerarBoletoRequestDTO.getConsultaDebitosRequest().getDocumento()
                    );
                    boletimArrecadacaoVO = gerarBoletimContribuinte(debitosSelecionados, contribuinteVO, gerarBoletoRequestDTO.getDataPagamento().toDate());
                    break;
                default:
                    throw new ZalletoException("Opção Inválida");
            }
        } catch (ParseException e) {
            // A ParseException from any bulletin builder is reported as a generic bulletin error;
            // ZalletoException from the lookups passes through unchanged.
            throw new ZalletoException("Erro ao gerar boletim");
        }

        return gerarBoleto(boletimArrecadacaoVO);
    }

    /**
     * Field-by-field copy of the bulletin into the response DTO: payer identity and address, lot
     * and subdivision fields, payoff code, dates, bank data, bar code and typeable line, the value
     * breakdown, the installment and the PIX QR code.
     */
    private BoletoDTO gerarBoleto(BoletimArrecadacaoVO boletimArrecadacaoVO) {
        BoletoDTO boletoDTO = new BoletoDTO();
        boletoDTO.setSacadoCadastro(boletimArrecadacaoVO.getSacadoCadastro());
        boletoDTO.setSacadoInscricao(boletimArrecadacaoVO.getSacadoInscricao());
        boletoDTO.setSacadoCpfCnpj(boletimArrecadacaoVO.getSacadoCpfCnpj());
        boletoDTO.setSacadoNome(boletimArrecadacaoVO.getSacadoNome());
        boletoDTO.setSacadoEnderecoCep(boletimArrecadacaoVO.getSacadoEnderecoCep());
        boletoDTO.setSacadoEnderecoLogradouro(boletimArrecadacaoVO.getSacadoEnderecoLogradouro());
        boletoDTO.setSacadoEnderecoNumero(boletimArrecadacaoVO.getSacadoEnderecoNumero());
        boletoDTO.setSacadoEnderecoBairro(boletimArrecadacaoVO.getSacadoEnderecoBairro());
        boletoDTO.setSacadoEnderecoComplemento(boletimArrecadacaoVO.getSacadoEnderecoComplemento());
        boletoDTO.setSacadoEnderecoSetor(boletimArrecadacaoVO.getSacadoEnderecoSetor());
        boletoDTO.setSacadoEnderecoQuadra(boletimArrecadacaoVO.getSacadoEnderecoQuadra());
        boletoDTO.setSacadoEnderecoLote(boletimArrecadacaoVO.getSacadoEnderecoLote());
        boletoDTO.setSacadoEnderecoLoteComplemento(boletimArrecadacaoVO.getSacadoEnderecoLoteComplemento());
        boletoDTO.setSacadoEnderecoUnidade(boletimArrecadacaoVO.getSacadoEnderecoUnidade());
        boletoDTO.setSacadoEnderecoLoteamento(boletimArrecadacaoVO.getSacadoEnderecoLoteamento());
        boletoDTO.setSacadoEnderecoLoteamentoSetor(boletimArrecadacaoVO.getSacadoEnderecoLoteamentoSetor());
        boletoDTO.setSacadoEnderecoLoteamentoQuadra(boletimArrecadacaoVO.getSacadoEnderecoLoteamentoQuadra());
        boletoDTO.setSacadoEnderecoLoteamentoLote(boletimArrecadacaoVO.getSacadoEnderecoLoteamentoLote());
        boletoDTO.setSacadoEnderecoLoteamentoUnidade(boletimArrecadacaoVO.getSacadoEnderecoLoteamentoUnidade());
        boletoDTO.setCodigoBaixa(boletimArrecadacaoVO.getCodigoBaixa());
        boletoDTO.setDataVencimento(boletimArrecadacaoVO.getDataVencimento());
        boletoDTO.setDataDocumento(boletimArrecadacaoVO.getDataDocumento());
        boletoDTO.setDataProcessamento(boletimArrecadacaoVO.getDataProcessamento());
        boletoDTO.setNossoNumero(boletimArrecadacaoVO.getNossoNumero());
        boletoDTO.setCodigoBarras(boletimArrecadacaoVO.getCodigoBarras());
        boletoDTO.setLinhaDigitavel(boletimArrecadacaoVO.getLinhaDigitavel());
        boletoDTO.setCodigoBanco(boletimArrecadacaoVO.getCodigoBanco());
        boletoDTO.setAgenciaCedente(boletimArrecadacaoVO.getAgenciaCedente());
        boletoDTO.setEspecieDoc(boletimArrecadacaoVO.getEspecieDoc());
        boletoDTO.setEspecie(boletimArrecadacaoVO.getEspecie());
        boletoDTO.setAceite(boletimArrecadacaoVO.getAceite());
        boletoDTO.setCarteira(boletimArrecadacaoVO.getCarteira());
        boletoDTO.setLocalPagamento(boletimArrecadacaoVO.getLocalPagamento());
        boletoDTO.setValor(boletimArrecadacaoVO.getValor());
        boletoDTO.setValorBase(boletimArrecadacaoVO.getValorBase());
        boletoDTO.setValorCorrecao(boletimArrecadacaoVO.getValorCorrecao());
        boletoDTO.setValorMulta(boletimArrecadacaoVO.getValorMulta());
        boletoDTO.setValorJuros(boletimArrecadacaoVO.getValorJuros());
        boletoDTO.setValorDescontos(boletimArrecadacaoVO.getValorDescontos());
        boletoDTO.setValorAcrescimos(boletimArrecadacaoVO.getValorAcrescimos());
        boletoDTO.setParcela(boletimArrecadacaoVO.getParcela());
        boletoDTO.setQrcodePix(boletimArrecadacaoVO.getQrcodePix());
        return boletoDTO;
    }

    /**
     * Applies the web-service selection switches to the requested debts. It iterates over a
     * snapshot, so removals and additions to debitosSelecionados do not break the loop. Each
     * rejected rule throws with a dotted message key.
     */
    private void validarDebitosSelecionados(List<DebitoVO> debitosSelecionados, OpcaoPesquisa opcaoPesquisa) throws ZalletoException {

        // Contributor mode is the CPF_CNPJ search; it enables the rule that blocks water and
        // sewage debts for taxpayer searches.
        boolean isModuloContribuinte = opcaoPesquisa == OpcaoPesquisa.CPF_CNPJ;

        for (DebitoVO debitoVO : new ArrayList<>(debitosSelecionados)) {
            // A debt that may not be selected is not reported as an error; it is removed quietly.
            if (!debitoVO.isSelectable(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())) {
                List<DebitoVO> selecionaveis = new ArrayList<>();
                for (DebitoVO debito : debitosSelecionados) {
                    if (debito.isSelectable(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())) {
                        selecionaveis.add(debito);
                    }
                }
                // Removes every non-selectable debt from the caller's list at once, not only the
                // current one. Later snapshot entries that were removed still get visited, but
                // they fail this same test and do nothing more.
                debitosSelecionados.retainAll(selecionaveis);
                continue;
            }
            // Water and sewage debts are refused in contributor mode while the block switch is on,
            // using the same key as a blocked installment.
            if (isModuloContribuinte
                    && debitoVO.getCodigoModulo().intValue() == Modulo.AGUA_ESGOTO.getId()
                    && srvAppContext.getGrConfservicosweb().isBloqDebitosAguaModcntChecked()) {
                throw new ZalletoException("debitos.bloqueado.selecionar.naoPermitido");
            }
            // Overdue or related-overdue filed debts are refused here when the overdue-block
            // switch is on; see verificarConfParcVenc.
            if (!verificarConfParcVenc(debitoVO)) {
                throw new ZalletoException("debitos.parc.vencida.ajuizada");
            }
            // An installment flagged as blocked can never be put on a slip, whatever the other
            // switches say.
            if (debitoVO.isBloqueadaPar()) {
                throw new ZalletoException("debitos.bloqueado.selecionar.naoPermitido");
            }
            // Current-year debts need either the global current-year switch or a per-revenue
            // permission for this company, main revenue and module. Passing debts then bring in
            // their linked water bill parcels, without repeating ones already present.
            if (debitoVO.getCodigoSituacao() == SituacaoDivida.EXERCICIO.getId()) {
                if (!srvAppContext.getGrConfservicosweb().isDebitoSelecionaExercicioCswChecked()) {
                    if (!ejbConfServicosWebDivida.permitirSelecionarDebito(srvAppContext.getGrCadEmpresa().getCodEmp(),
                            debitoVO.getCodigoReceitaPrincipal(), debitoVO.getCodigoModulo())) {
                        throw new ZalletoException("debitos.exercicio.selecionar.naoPermitido");
                    }
                }
                List<DebitoVO> debitoAssociados = getDebitoAssociadoContaAgua(debitoVO);
                for (DebitoVO debitoAssociado : debitoAssociados) {
                    if (!debitosSelecionados.contains(debitoAssociado)) {
                        debitosSelecionados.add(debitoAssociado);
                    }
                }
                // A current-year debt skips the remaining filed, billing and active-debt rules.
                continue;
            } else if (debitoVO.isExecutadaPar()
                && srvAppContext.getGrConfservicosweb().isDebitoSeleconaAjuizadaCswChecked()
                && srvAppContext.getGrConfservicosweb().isDebitoSelecTodasAjuizadaCswChecked()) {
                for (DebitoVO deb : debitosSelecionados) {
                    if (isPermiteSelecao(deb, isModuloContribuinte)) {
                        if (!debitosSelecionados.contains(deb)) {
                            debitosSelecionados.add(deb);
                        }
                    }
                }
                // A filed debt under both filed-selection switches also brings in the parcels tied
                // to its water bill, which is an empty list outside the water module.
                debitosSelecionados.addAll(getDebitoAssociadoContaAgua(debitoVO));
                continue;
            } else if (debitoVO.isGerouCobranca()
                && srvAppContext.getGrConfservicosweb().isDebitoSelecionaGcobrancaCswChecked()) {
                // When a debt already sent to collection is selectable, the select-all-active
                // switch is checked before the per-debt one.
                if (srvAppContext.getGrConfservicosweb().isDebitoSelecTodasAtivasCswChecked()) {
                    for (DebitoVO debito : debitosSelecionados) {
                        if (isPermiteSelecao(debito, isModuloContribuinte)
                            && debito.isAtivaPar()
                            && !debitosSelecionados.contains(debito)) {
                            debitosSelecionados.add(debito);
                        }
                    }
                } else if (srvAppContext.getGrConfservicosweb().isDebitoSelecionatodasAtivaPorDividaCswChecked()
                    && !srvAppContext.getGrConfservicosweb().isBloquearParcelavencidaparcCswChecked()) {
                    for (DebitoVO debito : debitosSelecionados) {
                        if (debito.getCodigoDivida().equals(debitoVO.getCodigoDivida())
                            && !debito.getCodigoParcela().equals(debitoVO.getCodigoParcela())
                            && isPermiteSelecao(debito, isModuloContribuinte)
                            && debito.isAtivaPar() && !debitosSelecionados.contains(debito)) {
                            debitosSelecionados.add(debito);
                        }
                    }
                }
                // Debts already sent to collection skip the active-debt rule below.
                continue;
            }
            // Active debts under the active-selection switch build a widened selection from the
            // current list, using either the select-all or the same-debt switch.
            if (debitoVO.isAtivaPar() && srvAppContext.getGrConfservicosweb().isDebitoSelecionaAtivaCswChecked()) {
                List<DebitoVO> selecao = new ArrayList<>(debitosSelecionados);
                if (srvAppContext.getGrConfservicosweb().isDebitoSelecTodasAtivasCswChecked()) {
                    for (DebitoVO deb : debitosSelecionados) {
                        if (isPermiteSelecao(deb, isModuloContribuinte)
                            && deb.isAtivaPar()
                            && !selecao.contains(deb)) {
                            selecao.add(deb);
                        }
                    }
                } else if (srvAppContext.getGrConfservicosweb().isDebitoSelecionatodasAtivaPorDividaCswChecked()) {
                    for (DebitoVO deb : debitosSelecionados) {
                        if (deb.getCodigoDivida().equals(debitoVO.getCodigoDivida())
                            && !deb.getCodigoParcela().equals(debitoVO.getCodigoParcela())
                            && isPermiteSelecao(deb, isModuloContribuinte)) {
                            selecao.add(deb);
                        }
                    }
                }
                debitosSelecionados = selecao;
            }
        }
    }

    /**
     * Returns the debts tied to a water bill parcel: its service charges and its installment-plan
     * parcels, each loaded by key through the financial bean. Any other module gets an empty list
     * without a query.
     */
    private List<DebitoVO> getDebitoAssociadoContaAgua(DebitoVO debitoVO) {
        if (Modulo.AGUA_ESGOTO.getId() != debitoVO.getCodigoModulo()) {
            return Collections.emptyList();
        }
        // Both queries use the parcel's debt, installment and type codes, so the linked parcels
        // are looked up separately for each bill installment.
        List<FiParcela> parcelasServicos = ejbAguaEsgoto.recuperarParcelasServicoContaAgua(
                1,
                debitoVO.getCodigoDivida(),
                debitoVO.getCodigoParcela(),
                debitoVO.getCodigoTipoParcela()
        );
        List<FiParcela> parcelasParcelamento = ejbAguaEsgoto.recuperarParcelasParcelamentosContaAgua(
                1,
                debitoVO.getCodigoDivida(),
                debitoVO.getCodigoParcela(),
                debitoVO.getCodigoTipoParcela()
        );
        // Converting to debt objects only happens when at least one of the two queries found
        // something; otherwise the empty list is returned.
        if ((parcelasServicos != null && !parcelasServicos.isEmpty()) || (parcelasParcelamento != null && !parcelasParcelamento.isEmpty())) {
            List<DebitoVO> debitosAssociados = new ArrayList<>();
            for (FiParcela parcela : parcelasServicos) {
                DebitoVO debitoAssociado = sessionBeanFinanceiro.recuperarDebito(srvAppContext.getGrCadEmpresa().getCodEmp(),
                        parcela.getFiParcelaPK().getCodDivPar(),
                        parcela.getFiParcelaPK().getParcelaPar(),
                        parcela.getFiParcelaPK().getTpPar());
                debitosAssociados.add(debitoAssociado);
            }
            for (FiParcela parcela : parcelasParcelamento) {
                DebitoVO debitoAssociado = sessionBeanFinanceiro.recuperarDebito(srvAppContext.getGrCadEmpresa().getCodEmp(),
                        parcela.getFiParcelaPK().getCodDivPar(),
                        parcela.getFiParcelaPK().getParcelaPar(),
                        parcela.getFiParcelaPK().getTpPar());
                debitosAssociados.add(debitoAssociado);
            }
            return debitosAssociados;
        }
        return Collections.emptyList();
    }

    /**
     * Returns false only when the overdue-block switch is on and the debt is filed, or is marked
     * "S" as originating from execution, and either its own due date has passed or the bean
     * reports an overdue parcel in the same debt. Every other debt returns true.
     */
    public boolean verificarConfParcVenc(DebitoVO deb) {
        if (srvAppContext.getGrConfservicosweb().isBloqParcVencida()) {
            if (deb.getCodigoSituacao() == SituacaoDivida.AJUIZADA.getId() || "S".equals(deb.getOrigemExPar())) {
                // A due date earlier than now fails at once; only a not-yet-due filed debt goes on
                // to the check across the whole debt.
                if (new DateTime(deb.getDataVencimento()).isBeforeNow()) {
                    return false;
                }
                // The whole debt is checked, so a not-yet-due installment is still refused when a
                // sibling installment of the same debt is overdue.
                return !ejbConfServicosWebDivida.verificarParcVencida(srvAppContext.getGrCadEmpresa().getCodEmp(), deb.getCodigoDivida());
            }
        }
        return true;
    }

    /**
     * Decides whether one debt may be put on a slip, with the checks in a fixed order where the
     * first rule that applies decides. An installment plan under the block-filed-origin switch is
     * decided only by its origin. Then come the date rule that applies to one company, suspension,
     * the water block for contributor mode, the billing and protest rules, filing, the next-bill
     * water service rule, active debt and finally the current-year rules.
     */
    private boolean isPermiteSelecao(DebitoVO debitoVO, boolean isModuloContribuinte) {
        // Under this switch an installment plan is allowed exactly when its origin was not
        // executed; none of the checks below runs for it.
        if (debitoVO.isParcelmamento() && srvAppContext.getGrConfservicosweb().isBloqParcOrigemAjuizada()) {
            return !debitoVO.isOrigemExecutada();
        }

        // Regra de uma prefeitura específica: parcelamentos com vencimento em mês futuro não podem ser selecionados
        if (srvAppContext.getGrCadEmpresa().getCnpjEmp().equals("44831733000143") && debitoVO.isParcelmamento()) {
            // Compares calendar fields only. In the current year, a due month later than the
            // current month is refused; any later year is refused. A due month equal to or earlier
            // than the current one passes to the next checks.
            Calendar dataAtual = Calendar.getInstance();
            Calendar dataVencimento = Calendar.getInstance();
            dataVencimento.setTime(debitoVO.getDataVencimento());
            // Calendar.MONTH is zero-based on both sides, so the comparison holds, but only within
            // the same year.
            if (dataVencimento.get(Calendar.YEAR) == dataAtual.get(Calendar.YEAR)) {
                if (dataVencimento.get(Calendar.MONTH) > dataAtual.get(Calendar.MONTH)) {
                    return Boolean.FALSE;
                }
            } else if (dataVencimento.get(Calendar.YEAR) > dataAtual.get(Calendar.YEAR)) {
                return Boolean.FALSE;
            }
        }

        // A suspended debt is never selectable, whatever the switches say.
        if (debitoVO.isSuspenso()) {
            return Boolean.FALSE;
        }
        // Same water and sewage block as in validarDebitosSelecionados, applied here to debts
        // pulled in through the select-all rules.
        if (isModuloContribuinte
                && debitoVO.getCodigoModulo().intValue() == Modulo.AGUA_ESGOTO.getId()
                && srvAppContext.getGrConfservicosweb().isBloqDebitosAguaModcntChecked()) {
            return Boolean.FALSE;
        }
        // Debts sent to collection or protested need the collection switch. If active they also
        // need the active switch. After that, a current-year debt goes through the per-revenue
        // permission and the current-year overdue switch, and any other debt goes through the
        // installment overdue switch.
        if (debitoVO.isGerouCobranca() || debitoVO.isProtestado()) {
            if (!srvAppContext.getGrConfservicosweb().isDebitoSelecionaGcobrancaCswChecked()) {
                return Boolean.FALSE;
            }
            if (debitoVO.isAtivaPar() && !srvAppContext.getGrConfservicosweb().isDebitoSelecionaAtivaCswChecked()) {
                return Boolean.FALSE;
            }
            if (debitoVO.getCodigoSituacao() == SituacaoDivida.EXERCICIO.getId()) {
                if (!srvAppContext.getGrConfservicosweb().isDebitoSelecionaExercicioCswChecked()) {
                    if (!ejbConfServicosWebDivida.permitirSelecionarDebito(srvAppContext.getGrCadEmpresa().getCodEmp(),
                            debitoVO.getCodigoReceitaPrincipal(), debitoVO.getCodigoModulo())) {
                        return Boolean.FALSE;
                    }
                }
                // The current-year overdue switch and the installment overdue switch are separate
                // settings; each one is applied only to its own kind of debt.
                if (srvAppContext.getGrConfservicosweb().isBloquearParcelavencidaexecCswChecked()) {
                    if (new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                        return Boolean.FALSE;
                    }
                }
            } else {
                if (srvAppContext.getGrConfservicosweb().isBloquearParcelavencidaparcCswChecked()) {
                    if (new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                        return Boolean.FALSE;
                    }
                }
            }
            // A collection or protested debt that clears its branch is accepted without reaching
            // the filed or active rules below.
            return Boolean.TRUE;
        } else if (debitoVO.isExecutadaPar()) {
            // A filed debt that was not sent to collection depends only on the filed-selection
            // switch.
            return srvAppContext.getGrConfservicosweb().isDebitoSeleconaAjuizadaCswChecked();
        } else if (isServicoContaAguaProximaFatura(debitoVO) && !debitoVO.isParcelmamento()) {
            // A water service charge set for the next bill cannot be paid separately unless it is
            // part of an installment plan.
            return Boolean.FALSE;
        } else if (debitoVO.isAtivaPar()) {
            // An active debt needs the active switch and, when the installment overdue switch is
            // on, a due date that has not passed.
            if (srvAppContext.getGrConfservicosweb().isDebitoSelecionaAtivaCswChecked()) {
                if (srvAppContext.getGrConfservicosweb().isBloquearParcelavencidaparcCswChecked()) {
                    if (new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        }
        // Current-year debts that reached this point are refused when overdue under the
        // current-year overdue switch, or when neither the global switch nor the per-revenue
        // permission allows them.
        if (debitoVO.getCodigoSituacao() == SituacaoDivida.EXERCICIO.getId()) {
            if (srvAppContext.getGrConfservicosweb().isBloquearParcelavencidaexecCswChecked()) {
                if (new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                    return Boolean.FALSE;
                }
            }
            if (!srvAppContext.getGrConfservicosweb().isDebitoSelecionaExercicioCswChecked()) {
                if (!ejbConfServicosWebDivida.permitirSelecionarDebito(srvAppContext.getGrCadEmpresa().getCodEmp(), debitoVO.getCodigoReceitaPrincipal(), debitoVO.getCodigoModulo())) {
                    return Boolean.FALSE;
                }
            }
        }
        // Debts that match no restricting rule are selectable by default.
        return Boolean.TRUE;
    }

    /**
     * Only water and sewage debts can be next-bill services; for other modules the flag on the
     * debt is ignored.
     */
    private boolean isServicoContaAguaProximaFatura(DebitoVO debitoVO) {
        if (Modulo.AGUA_ESGOTO.getId() != debitoVO.getCodigoModulo()) {
            return Boolean.FALSE;
        }
        return debitoVO.isProximaFatura();
    }

    /**
     * Builds the property bulletin filter from the property, company, holidays, revenues,
     * configuration, the selected debts as an array, the last-due limit of the year and the
     * refinancing-discount block, then adds agreement and due date. The property bean prices and
     * issues the bulletin.
     */
    private BoletimArrecadacaoVO gerarBoletimImovel(List<DebitoVO> debitosSelecionados, IpCadIptu iptu, Date dataVencimento) throws ZalletoException, ParseException {
        FiltroImobiliario filtroImobiliario = new FiltroImobiliario(
                iptu,
                srvAppContext.getGrCadEmpresa(),
                srvAppContext.getFeriados(),
                srvAppContext.getOutrasReceitas(),
                srvAppContext.getConfiguracoes(),
                debitosSelecionados.toArray(new DebitoVO[0]),
                srvAppContext.getDtLimiteUltimoVencAno(),
                srvAppContext.getGrConfservicosweb().isBloquearDescontoRefisChecked());
        // The agreement may be null when the financial bean finds none for these debts and module;
        // the filter is given null in that case.
        filtroImobiliario.setConvenio(getConvenioBoleto(debitosSelecionados, Modulo.IMOBILIARIO));
        filtroImobiliario.setDataVencimento(dataVencimento);
        // Which property party is billed comes from the owner-billing configuration value,
        // converted through TipoResponsavelImovel.get.
        filtroImobiliario.setTipoResponsavelImovel(TipoResponsavelImovel.get(srvAppContext.getGrConfservicosweb().getCobrancaregProprietarioCsw()));
        return sessionBeanImobiliario.gerarBoletimArrecadacao(filtroImobiliario);
    }

    /**
     * Water bulletin, built like the property one. It also tells the water bean, from the
     * configuration, whether to apply the property buyer's data.
     */
    public BoletimArrecadacaoVO gerarBoletimAgua(List<DebitoVO> debitosSelecionados, AguaEsgotoVO aguaEsgotoVO, Date dataVencimento) throws ZalletoException {
        boolean atribuiDadosCompromissario = srvAppContext.getGrConfservicosweb().isAtribDadosCompImovelCswChecked();
        FiltroAgua filtroAgua = new FiltroAgua(
                aguaEsgotoVO,
                srvAppContext.getGrCadEmpresa(),
                srvAppContext.getFeriados(),
                srvAppContext.getOutrasReceitas(),
                srvAppContext.getConfiguracoes(),
                debitosSelecionados.toArray(new DebitoVO[0]),
                srvAppContext.getDtLimiteUltimoVencAno(),
                srvAppContext.getGrConfservicosweb().isBloquearDescontoRefisChecked());
        filtroAgua.setConvenio(getConvenioBoleto(debitosSelecionados, Modulo.AGUA_ESGOTO));
        filtroAgua.setDataVencimento(dataVencimento);
        return sessionBeanAguaEsgoto.gerarBoletimArrecadacao(filtroAgua, atribuiDadosCompromissario);
    }

    /**
     * Taxpayer bulletin for CPF_CNPJ slips, using the contributor module when choosing the
     * agreement.
     */
    public BoletimArrecadacaoVO gerarBoletimContribuinte(List<DebitoVO> debitosSelecionados, ContribuinteVO contribuinteVO, Date dataVencimento) throws ZalletoException, ParseException {
        FiltroContribuinte filtroContribuinte = new FiltroContribuinte(
                contribuinteVO,
                srvAppContext.getGrCadEmpresa(),
                srvAppContext.getFeriados(),
                srvAppContext.getOutrasReceitas(),
                srvAppContext.getConfiguracoes(),
                debitosSelecionados.toArray(new DebitoVO[0]),
                srvAppContext.getDtLimiteUltimoVencAno(),
                srvAppContext.getGrConfservicosweb().isBloquearDescontoRefisChecked());
        filtroContribuinte.setConvenio(getConvenioBoleto(debitosSelecionados, Modulo.CONTRIBUINTE));
        filtroContribuinte.setDataVencimento(dataVencimento);
        return sessionBeanContribuinte.gerarBoletimArrecadacao(filtroContribuinte);
    }

    /**
     * Business bulletin, using the business module when choosing the agreement.
     */
    public BoletimArrecadacaoVO gerarBoletimEmpresa(List<DebitoVO> debitosSelecionados, MobiliarioVO mobiliarioVO, Date dataVencimento) throws ZalletoException, ParseException {
        FiltroMobiliario filtroMobiliario = new FiltroMobiliario(
                mobiliarioVO,
                srvAppContext.getGrCadEmpresa(),
                srvAppContext.getFeriados(),
                srvAppContext.getOutrasReceitas(),
                srvAppContext.getConfiguracoes(),
                debitosSelecionados.toArray(new DebitoVO[0]),
                srvAppContext.getDtLimiteUltimoVencAno(),
                srvAppContext.getGrConfservicosweb().isBloquearDescontoRefisChecked());
        filtroMobiliario.setConvenio(getConvenioBoleto(debitosSelecionados, Modulo.MOBILIARIO));
        filtroMobiliario.setDataVencimento(dataVencimento);
        return sessionBeanMobiliario.gerarBoletimArrecadacao(filtroMobiliario);
    }

    /**
     * Asks the financial bean for the agreements that fit these debts in the module and takes the
     * first one returned. With no agreements found it returns null instead of throwing, which
     * leaves the choice to the bulletin builder.
     */
    private FiConvenio getConvenioBoleto(List<DebitoVO> debitosSelecionados, Modulo modulo) throws ZalletoException {
        List<FiConvenio> convenios = sessionBeanFinanceiro.recuperarConvenios(
                1,
                modulo,
                debitosSelecionados
        );
        if (convenios != null && !convenios.isEmpty()) {
            return convenios.get(0);
        }
        return null;
    }

}
