/*
 * Produces certificate PDFs for three kinds of record: a business (mobiliario), a property
 * (imobiliario) and a taxpayer found by CPF/CNPJ. It can also reprint a stored certificate from
 * its authenticity code. gerarCertidao sends each search option to its own flow,
 * gerarCertidaoValorVenal handles only properties, and recuperarCertidao reprints through
 * imprimir. Each flow loads the record, asks ejbTipoCertidao which certificate type applies, and
 * fetches the GrTexto for that module and type. It then obtains a GrCertidaocontrole and fills a
 * report template with the shared parameters from getDefaultParameters. The finished report is
 * returned as a Base64 string in a ResponseDTO. Every step reads the company record and
 * web-service settings from srvAppContext.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanCertidaoLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.financeiro.ServiceTipoCertidao;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioSocioLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanMobilSociosLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.persistence.geral.GrCertidaocontrole;
import br.com.zalleto.servicosweb.persistence.geral.GrTexto;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.ReportBuilder;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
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

import org.apache.commons.codec.binary.Base64;
import org.reflections.util.Utils;

import static br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO.novoDebitoFiltroVO;

/**
 * NOT_SUPPORTED makes the container run these methods without a transaction, so each injected bean
 * call manages its own transactional work.
 */
@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class CertidaoService {

    /**
     * Shared source of the company record (GrCadEmpresa), the web-service settings
     * (GrConfservicosweb), the deployment path and the resource bundle; almost every step below
     * reads from it.
     */
    @Inject
    SrvAppContext srvAppContext;
    /**
     * Decides from a debt filter whether the record gets a negative, positive or
     * positive-with-negative-effect certificate; every issuing flow except gerarValorVenal calls
     * it before choosing texts and templates.
     */
    @Inject
    ServiceTipoCertidao ejbTipoCertidao;
    @Inject
    SessionBeanMobiliarioLocal sessionBeanMobiliario;
    @Inject
    SessionBeanImobiliarioLocal sessionBeanImobiliario;
    @EJB
    SessionBeanImobiliarioSocioLocal sessionBeanImobiliarioSocio;
    @EJB(name = "SessionBeanContribuinte")
    SessionBeanContribuinteLocal sessionBeanContribuinte;
    @Inject
    SessionBeanCertidaoLocal sessionBeanCertidao;
    @Inject
    SessionBeanMobilSociosLocal ejbMobilSocios;

    /**
     * Issues a new business certificate. The steps are: resolve and validate the code, load the
     * business, pick the certificate type, reject businesses that are not active, get the text and
     * control record, then print through imprimirMobiliario.
     */
    private ResponseDTO gerarMobiliario(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento, String dimensao) throws ZalletoException, FileNotFoundException {

        GrTexto grTexto = null;
        GrCertidaocontrole certidao = null;
        MobiliarioVO mobiliarioVO;

        // INSCRICAO_MOBILIARIO looks the business up by inscription. Every other option, which
        // from gerarCertidao means CADASTRO_MOBILIARIO, looks it up by cadastro code. The code is
        // reformatted before validation and loading in both cases.
        switch (opcaoPesquisa) {
            case INSCRICAO_MOBILIARIO:
                codigoCadastro = srvAppContext.formatarCodigoMobiliario(codigoCadastro, TipoConsultaMobil.INSCRICAO);
                sessionBeanMobiliario.isValid(srvAppContext.getGrCadEmpresa().getCodEmp(), codigoCadastro, TipoConsultaMobil.INSCRICAO, documento, false, null);
                mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(1, codigoCadastro, TipoConsultaMobil.INSCRICAO);
                break;
            default:
                codigoCadastro = srvAppContext.formatarCodigoMobiliario(codigoCadastro, TipoConsultaMobil.CADASTRO);
                sessionBeanMobiliario.isValid(srvAppContext.getGrCadEmpresa().getCodEmp(), codigoCadastro, TipoConsultaMobil.CADASTRO, documento, false, null);
                mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(1, codigoCadastro, TipoConsultaMobil.CADASTRO);
        }

        // codigoMobiliario must be set before the type query and imprimirMobiliario, because both
        // use it as the cadastro key for debts and CNAEs.
        mobiliarioVO.setCodigoMobiliario(mobiliarioVO.getEstabelecimentoCodigo());
        // Partners marked as removed are filtered out here, so they never reach the printed
        // certificate.
        mobiliarioVO.setSocios(ejbMobilSocios.removerSociosExcluidos(mobiliarioVO.getSocios()));
        // City and state printed for the business come from the municipality's own company record,
        // not from the business address.
        mobiliarioVO.setEstabelecimentoEnderecoCidade(srvAppContext.getGrCadEmpresa().getCidadeEmp());
        mobiliarioVO.setEstabelecimentoEnderecoUf(srvAppContext.getGrCadEmpresa().getUfEmp());

        // The block applies only when the business's taxpayer has a CNPJ and the setting is on.
        // The debt check then runs on the CONTRIBUINTE module, keyed by that CNPJ. For example,
        // with a CNPJ present but the setting off, the query uses MOBILIARIO with
        // codigoMobiliario.
        boolean bloquearCNDCpfCnpj = !Utils.isEmpty(mobiliarioVO.getContribuinteCnpj()) && srvAppContext.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked();
        TipoCertidao tipoCertidao = ejbTipoCertidao.getTipoCertidaoNegativa(novoDebitoFiltroVO().
                comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp()).
                comModulo(!bloquearCNDCpfCnpj ? Modulo.MOBILIARIO : Modulo.CONTRIBUINTE).
                comCodigoCadastro(!bloquearCNDCpfCnpj ? mobiliarioVO.getCodigoMobiliario() : mobiliarioVO.getContribuinteCnpj()).
                comOutrasConfiguracoes(srvAppContext.getOutrasConfiguracoes()).
                comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp()).
                comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw()).
                comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw()).
                comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw()).
                comIgnorarDebitosSuspensosCND(srvAppContext.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd()));

        // && binds tighter than ||. The check throws when the situation matches none of the three
        // active ids, and it always throws for PROCESSO_ALTERACAO. It runs after the type query,
        // so that query has already been made when an inactive business is rejected.
        if (!mobiliarioVO.getEstabelecimentoSituacao().equals(SituacaoMobilEnum.ATIVO.getId())
                && !mobiliarioVO.getEstabelecimentoSituacao().equals(SituacaoMobilEnum.ATIVO_IRREGULAR.getId())
                && !mobiliarioVO.getEstabelecimentoSituacao().equals(SituacaoMobilEnum.ATIVO_PROVISORIO.getId())
                || mobiliarioVO.getEstabelecimentoSituacao().equals(SituacaoMobilEnum.PROCESSO_ALTERACAO.getId())) {
            throw new ZalletoException("O cadastro da empresa não encontra-se ativo. Entre em contato com a prefeitura para maiores informações.");
        }

        // A POSITIVA result is issued only when the CNPJ block does not apply and the
        // positive-certificate setting for businesses is on; otherwise the request fails with a
        // generic message.
        if (TipoCertidao.POSITIVA.equals(tipoCertidao)) {
            if (!bloquearCNDCpfCnpj && srvAppContext.getGrConfservicosweb().isExibeCertidaoPosMobilCswChecked()) {
                grTexto = sessionBeanCertidao.recuperarGrTextoCertidao(srvAppContext.getGrCadEmpresa().getCodEmp(), Modulo.MOBILIARIO, tipoCertidao.getDescricao());
                // The text is rejected when it is missing or its message is exactly empty; a
                // message made only of spaces passes.
                if (grTexto == null || "".equals(grTexto.getMensagemTxt())) {
                    throw new ZalletoException("Não existe texto descritivo cadastrado para este tipo de certidão. Entre em Contate a Prefeitura Municipal.");
                }
                // The control record is produced from the company exercise and the configured
                // number of days for a new certificate; it is the single row the report prints.
                certidao = sessionBeanCertidao.recuperarGrCertidaocontrole(srvAppContext.getGrCadEmpresa().getCodEmp(), srvAppContext.getGrCadEmpresa().getExerEmp(), mobiliarioVO, tipoCertidao, grTexto, null, srvAppContext.getGrConfservicosweb().getNrodiascertidaonovaCsw());
            } else {
                throw new ZalletoException("Não foi possível emitir a certidão. Contate a Prefeitura Municipal");
            }
        } else {
            grTexto = sessionBeanCertidao.recuperarGrTextoCertidao(srvAppContext.getGrCadEmpresa().getCodEmp(), Modulo.MOBILIARIO, tipoCertidao.getDescricao());
            if (grTexto == null || "".equals(grTexto.getMensagemTxt())) {
                throw new ZalletoException("Não existe texto descritivo cadastrado para este tipo de certidão. Entre em Contate a Prefeitura Municipal.");
            }
            certidao = sessionBeanCertidao.recuperarGrCertidaocontrole(srvAppContext.getGrCadEmpresa().getCodEmp(), srvAppContext.getGrCadEmpresa().getExerEmp(), mobiliarioVO, tipoCertidao, grTexto, null, srvAppContext.getGrConfservicosweb().getNrodiascertidaonovaCsw());
        }

        // grTexto and certidao are non-null here on every path that did not throw, which
        // imprimirMobiliario and getDefaultParameters both need.
        return imprimirMobiliario(mobiliarioVO, certidao, grTexto, tipoCertidao, dimensao);
    }

    /**
     * Always ends in an exception; its only job is to choose a dotted message key for a refused
     * property certificate. For POSITIVA the checks run in order: CNPJ block, then the
     * positive-certificate setting, then the show-debts setting, then a final fallback key.
     */
    private void carregarMensagensCertidaoImobiliario(TipoCertidao tipoCertidao, ImobiliarioVO imobiliarioVO) throws ZalletoException {
        switch (tipoCertidao) {
            case POSITIVA_EFEITO_NEGATIVA:
                throw new ZalletoException("imobiliario.consultarDebitos.debitos.texto.comDebito.negativaPositiva");
            case POSITIVA:
                if (!Utils.isEmpty(imobiliarioVO.getImovel().getGrContribuintesProprietario().getCnpjCnt()) && srvAppContext.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked()) {
                    throw new ZalletoException("certidao.bloqueio.cnd.cpfCnpjDivida");
                } else if (srvAppContext.getGrConfservicosweb().isExibeCertidaoPosImovelCswChecked()) {
                    throw new ZalletoException("imobiliario.consultarDebitos.debitos.texto.positiva");
                } else if (srvAppContext.getGrConfservicosweb().isExibeDividasCertidaonegCswChecked()) {
                    throw new ZalletoException("imobiliario.consultarDebitos.debitos.texto.comDebito");
                } else {
                    throw new ZalletoException("certidao.positiva.naoExibirDebitos");
                }
            default:
                throw new ZalletoException("imobiliario.consultarDebitos.debitos.texto.comDebito");
        }
    }

    /**
     * Shared printer for new and reprinted business certificates. It attaches the CNAE list,
     * optionally attaches pending debts to the control record, picks the template by type and
     * size, and renders the control record as the only data row.
     */
    private ResponseDTO imprimirMobiliario(MobiliarioVO mobiliarioVO, GrCertidaocontrole certidao, GrTexto grTexto, TipoCertidao tipo, String dimensao) throws ZalletoException, FileNotFoundException {
        String nomeRelatorio;

        mobiliarioVO.setCnaesList(sessionBeanMobiliario.queryLiCadcnaeFindByCodMbl(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO.getCodigoMobiliario()));
        // Debts are queried each time a certificate is printed, reprints included, using the
        // current settings and holiday list; certidao must be non-null here.
        if (srvAppContext.getGrConfservicosweb().isExibeDebitosCertpositivaCswChecked()) {
            certidao.setDebitosList(sessionBeanMobiliario.recuperarDebitosPendentes(novoDebitoFiltroVO()
                    .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                    .comListaFeriados(srvAppContext.getFeriados())
                    .comFiConfig(srvAppContext.getConfiguracoes())
                    .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                    .comCodigoCadastro(mobiliarioVO.getCodigoMobiliario())
                    .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                    .comFirstResult(0)
                    .comMaxResults(0)
                    .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                    .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                    .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())));
        }

        // POSITIVA_EFEITO_NEGATIVA and POSITIVA have their own templates; every other type,
        // VALOR_VENAL and OUTROS included, falls back to the negative template.
        switch (tipo) {
            case POSITIVA_EFEITO_NEGATIVA:
                nomeRelatorio = RelatoriosEnum.MOBILIARIO_CERTIDAO_POSITIVAEFEITONEGATIVA.getId();
                break;
            case POSITIVA:
                nomeRelatorio = RelatoriosEnum.MOBILIARIO_CERTIDAO_POSITIVA.getId();
                break;
            default:
                nomeRelatorio = RelatoriosEnum.MOBILIARIO_CERTIDAO_NEGATIVA.getId();
                break;
        }
        // Only the exact value "104mm" switches templates; for example "x.jasper" becomes
        // "x_104mm.jasper". Null or any other dimension keeps the default layout.
        if("104mm".equals(dimensao)){
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
        }
        // No separator is added between CAMINHO_RELATORIOS and the report name, so the path
        // depends on one of them carrying it. A missing template file surfaces as
        // FileNotFoundException to the caller.
        InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
        Map<String, Object> params = getDefaultParameters(grTexto);
        params.put("MOBILIARIO", mobiliarioVO);

        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        // The report's data source is a one-element list, so every field of the template reads
        // from this one control record.
        reportBuilder.beans(Collections.singletonList(certidao));
        reportBuilder.addParameters(params);

        byte[] report = reportBuilder.build();

        ResponseDTO responseDTO = new ResponseDTO();
        responseDTO.setPdf(Base64.encodeBase64String(report));
        return responseDTO;
    }

    /**
     * Builds the parameter map that every certificate template receives: municipality identity,
     * locale, resource bundle, logo, directories and the title texts. grTexto must be non-null,
     * and every caller checks that before calling.
     */
    private Map<String, Object> getDefaultParameters(GrTexto grTexto) {
        Map<String, Object> params = new HashMap<>();
        params.put("NOME_PREFEITURA", srvAppContext.getGrCadEmpresa().getNomeEmp());
        params.put("CNPJ_PREFEITURA", Formatacao.formatarCPFCNPJ(srvAppContext.getGrCadEmpresa().getCnpjEmp()));
        params.put("DEPTO_PREFEITURA", srvAppContext.getGrCadEmpresa().getDeptEmp());
        // Plain string concatenation, so a missing address part is printed as the word "null".
        params.put("ENDERECO_PREFEITURA", srvAppContext.getGrCadEmpresa().getLograEmp()
                + ", " + srvAppContext.getGrCadEmpresa().getNumeroEmp()
                + " - " + srvAppContext.getGrCadEmpresa().getBairroEmp()
                + " - " + srvAppContext.getGrCadEmpresa().getCidadeEmp());
        params.put("TELEFONE_PREFEITURA", srvAppContext.getGrCadEmpresa().getFoneEmp());
        params.put("REPORT_LOCALE", br.com.zalleto.util.Utils.getDefaultLocale());
        params.put("REPORT_RESOURCE_BUNDLE", srvAppContext.getResourceBundle());

        // When the company has no logo, LOGO_PREFEITURA is still put, with a null value.
        InputStream logoPref = null;
        if (srvAppContext.getGrCadEmpresa().getLogoEmp() != null) {
            logoPref = new ByteArrayInputStream(srvAppContext.getGrCadEmpresa().getLogoEmp());
        }
        params.put("LOGO_PREFEITURA", logoPref);

        params.put("NO_DATA", "**** Relatório em Branco ****");

        params.put("IMAGE_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS_IMAGENS + File.separator);
        // A missing authenticity text becomes an empty string, so the template never receives null
        // for it.
        params.put("TEXTO_AUTENTICIDADE", srvAppContext.getGrConfservicosweb().getTextoAutenticidadecertidaoCsw() != null ? srvAppContext.getGrConfservicosweb().getTextoAutenticidadecertidaoCsw() : "");
        params.put("TITULO", grTexto.getTituloTxt());
        params.put("SUBTITULO", grTexto.getSubtituloTxt());
        // SUBREPORT_DIR, unlike the main template path, ends with a separator, so subreport names
        // can be appended directly.
        params.put("SUBREPORT_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + File.separator);
        params.put("CARGO1", srvAppContext.getGrCadEmpresa().getNcargo1Emp());
        params.put("CARGO2", srvAppContext.getGrCadEmpresa().getNcargo2Emp());
        params.put("CIDADE", srvAppContext.getGrCadEmpresa().getCidadeEmp());

        params.put("EXIBIR_DADOS_PESSOAIS", true);
        params.put("ROTULO_INSCRICAO", srvAppContext.getGrConfservicosweb().getRotuloinscimovelCsw());
        return params;
    }

    /**
     * Issues a new property certificate. The property is always resolved to its cadastro code,
     * validated and loaded by that code, then the certificate type is checked. The actual text
     * lookup and printing happen in imprimirCertidaoImobiliario.
     */
    private ResponseDTO gerarImobiliario(OpcaoPesquisa opcaoPesquisa, String cadastro, String documento, String dimensao) throws ZalletoException, FileNotFoundException {
        ImobiliarioVO imobiliarioVO = new ImobiliarioVO();
        // Only INSCRICAO_IMOBILIARIO has a case. It loads the property by inscription just to
        // learn its cadastro code, and then control falls to the common cadastro lookup below. For
        // CADASTRO_IMOBILIARIO the switch does nothing.
        switch (opcaoPesquisa) {
            case INSCRICAO_IMOBILIARIO:
                cadastro = srvAppContext.formatarCodigoImovel(cadastro, TipoConsultaImovel.INSCRICAO);
                sessionBeanImobiliario.isValid(1, cadastro, TipoConsultaImovel.INSCRICAO, documento, false, null);
                imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, cadastro, TipoConsultaImovel.INSCRICAO));
                // getCodigoCadastro reads from the property set on the previous line, so this must
                // follow setImovel.
                cadastro = imobiliarioVO.getCodigoCadastro();
                break;
        }

        // Runs for both options. For an inscription search this reformats, revalidates and reloads
        // the same property by the cadastro code found above.
        cadastro = srvAppContext.formatarCodigoImovel(cadastro, TipoConsultaImovel.CADASTRO);
        sessionBeanImobiliario.isValid(1, cadastro, TipoConsultaImovel.CADASTRO, documento, false, null);
        imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, cadastro, TipoConsultaImovel.CADASTRO));

        // Same rule as for businesses, but keyed by the property owner's CNPJ: when it applies,
        // debts are checked for the owner as a CONTRIBUINTE.
        boolean bloquearCNDCpfCnpj = !Utils.isEmpty(imobiliarioVO.getImovel().getGrContribuintesProprietario().getCnpjCnt()) && srvAppContext.getGrConfservicosweb().isBloquearCndCpfcnpjDebitoCswChecked();
        TipoCertidao tipoCertidao = ejbTipoCertidao.getTipoCertidaoNegativa(novoDebitoFiltroVO().
                comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp()).
                comModulo(!bloquearCNDCpfCnpj ? Modulo.IMOBILIARIO : Modulo.CONTRIBUINTE).
                comCodigoCadastro(!bloquearCNDCpfCnpj ? imobiliarioVO.getCodigoCadastro() : imobiliarioVO.getImovel().getGrContribuintesProprietario().getCnpjCnt()).
                comOutrasConfiguracoes(srvAppContext.getOutrasConfiguracoes()).
                comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp()).
                comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw()).
                comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw()).
                comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw()).
                comIgnorarDebitosSuspensosCND(srvAppContext.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd()));

        // For a POSITIVA result a certificate is printed only when the CPF/CNPJ block does not
        // apply and the positive-certificate setting is on. Every other combination ends in
        // carregarMensagensCertidaoImobiliario, which always throws. Non-POSITIVA results go
        // straight to printing.
        if (TipoCertidao.POSITIVA.equals(tipoCertidao)) {
            if (bloquearCNDCpfCnpj) {
                carregarMensagensCertidaoImobiliario(tipoCertidao, imobiliarioVO);
            } else if (!srvAppContext.getGrConfservicosweb().isExibeCertidaoPosImovelCswChecked()) {
                carregarMensagensCertidaoImobiliario(tipoCertidao, imobiliarioVO);
            }
        }

        // Types other than POSITIVA always reach this line, and POSITIVA reaches it only in the
        // allowed case described above.
        return imprimirCertidaoImobiliario(imobiliarioVO, tipoCertidao, dimensao);
    }

    /**
     * Prints a new property certificate. It fetches the text, then enriches the property with
     * partners, the latest venal-value history, display flags and areas. After that it creates the
     * control record, optionally attaches debts, and renders the template.
     */
    private ResponseDTO imprimirCertidaoImobiliario(ImobiliarioVO imobiliarioVO, TipoCertidao tipoCertidao, String dimensao) throws FileNotFoundException, ZalletoException {

        GrTexto grTexto = sessionBeanCertidao.recuperarGrTextoCertidao(srvAppContext.getGrCadEmpresa().getCodEmp(), Modulo.IMOBILIARIO, tipoCertidao.getDescricao());
        if (grTexto == null || "".equals(grTexto.getMensagemTxt())) {
            throw new ZalletoException("Não existe texto descritivo cadastrado para este tipo de certidão. Entre em Contate a Prefeitura Municipal.");
        }

        imobiliarioVO.getImovel().setIpCadSociosList(sessionBeanImobiliarioSocio.recuperarSocios(srvAppContext.getGrCadEmpresa().getCodEmp(), imobiliarioVO.getCodigoCadastro(), TipoConsultaImovel.CADASTRO));
        // The company exercise is a string parsed to an integer here and at the areas call; a
        // non-numeric value throws NumberFormatException. This must run before the next line,
        // which dereferences the history it sets.
        imobiliarioVO.getImovel().setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(imobiliarioVO.getImovel(), new Integer(srvAppContext.getGrCadEmpresa().getExerEmp()), srvAppContext.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
        imobiliarioVO.getImovel().getUltimoIpHisVvenal().setExibeValorReferencia(srvAppContext.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
        imobiliarioVO.getImovel().setValorVenalAtualizado(srvAppContext.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());
        imobiliarioVO.getImovel().getUltimoIpHisVvenal().setExibeValorVenal(srvAppContext.getGrConfservicosweb().isExibeValoresvenaisCndCswChecked());
        imobiliarioVO.getImovel().setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(imobiliarioVO.getImovel(), Integer.parseInt(srvAppContext.getGrCadEmpresa().getExerEmp()), srvAppContext.getGrCadEmpresa().getCnpjEmp()));

        // Unlike the business version, this overload also takes the company CNPJ, the setting that
        // decides whether links are considered, and the configured property query type.
        GrCertidaocontrole certidaocontrole = sessionBeanCertidao.recuperarGrCertidaocontrole(
                srvAppContext.getGrCadEmpresa().getCodEmp(),
                srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                srvAppContext.getGrCadEmpresa().getExerEmp(),
                imobiliarioVO.getImovel(),
                tipoCertidao,
                grTexto,
                null,
                srvAppContext.getGrConfservicosweb().getNrodiascertidaonovaCsw(),
                srvAppContext.getOutrasConfiguracoes().considerarVinculosCertidao(),
                srvAppContext.getGrConfservicosweb().getTipoConsultaImovel());

        if (srvAppContext.getGrConfservicosweb().isExibeDebitosCertpositivaCswChecked()) {
            certidaocontrole.setDebitosList(sessionBeanImobiliario.recuperarDebitosPendentes(novoDebitoFiltroVO()
                    .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                    .comListaFeriados(srvAppContext.getFeriados())
                    .comFiConfig(srvAppContext.getConfiguracoes())
                    .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                    .comCodigoCadastro(imobiliarioVO.getCodigoCadastro())
                    .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                    .comFirstResult(0)
                    .comMaxResults(0)
                    .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                    .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                    .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())));
        }
        // Stored as "City-UF", for example a city with state SP becomes "<city>-SP".
        imobiliarioVO.getImovel().setCidadeEmpresa(srvAppContext.getGrCadEmpresa().getCidadeEmp() + "-" + srvAppContext.getGrCadEmpresa().getUfEmp());

        String nomeRelatorio;

        switch (tipoCertidao) {
            case POSITIVA_EFEITO_NEGATIVA:
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_POSITIVAEFEITONEGATIVA.getId();
                break;
            case POSITIVA:
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_POSITIVA.getId();
                break;
            default:
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_NEGATIVA.getId();
                break;
        }

        if("104mm".equals(dimensao)){
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
        }
        InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
        Map<String, Object> params = getDefaultParameters(grTexto);
        params.put("IMOVEL", imobiliarioVO.getImovel());
        params.put("ROTULO_INSCRICAO", srvAppContext.getGrConfservicosweb().getRotuloinscimovelCsw());

        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        reportBuilder.beans(Collections.singletonList(certidaocontrole));
        reportBuilder.addParameters(params);

        byte[] report = reportBuilder.build();

        ResponseDTO responseDTO = new ResponseDTO();
        responseDTO.setPdf(Base64.encodeBase64String(report));
        return responseDTO;
    }

    /**
     * Reprints an issued certificate. The code must pass validation, and the control record is
     * loaded by it. Its module and type are derived from the stored record. The result is null
     * when the record has no GrValorcertidao.
     */
    public ResponseDTO recuperarCertidao(String codigoAutenticidade,String dimensao) throws ZalletoException, FileNotFoundException {
        if (!sessionBeanCertidao.isValid(codigoAutenticidade)) {
            throw new ZalletoException("Certidão não encontrada");
        }
        GrCertidaocontrole certidao = sessionBeanCertidao.recuperarGrCertidaocontrole(codigoAutenticidade);
        Modulo modulo = Modulo.get(certidao.getCodmodulo());
        if (certidao.getGrValorcertidao() != null) {
            // The type number is the first two characters of tipoGvr. For example, a value
            // starting with "05" gives TipoCertidao.get(5). A value shorter than two characters or
            // starting with non-digits throws before any lookup.
            TipoCertidao tipoCertidao = TipoCertidao.get(Integer.parseInt(certidao.getGrValorcertidao().getTipoGvr().substring(0, 2)));
            // The text is looked up with company code 1 and the full tipoGvr, not just its
            // two-digit prefix.
            GrTexto grTexto = sessionBeanCertidao.recuperarGrTextoCertidao(1, modulo, certidao.getGrValorcertidao().getTipoGvr());
            if (grTexto == null || "".equals(grTexto.getMensagemTxt())) {
                // A missing text for an OUTROS certificate still counts as authenticated, but it
                // gets a distinct message saying this channel cannot print it.
                if (tipoCertidao == TipoCertidao.OUTROS) {
                    throw new ZalletoException("Certidão autenticada, porém essa certidão não pode ser impressa por esse canal.");
                }
                throw new ZalletoException("Não existe texto descritivo cadastrado para este tipo de certidão. Entre em Contate a Prefeitura Municipal.");
            }
            // Text saved on the control record wins; the template's current text is used only when
            // nothing was stored.
            if (br.com.zalleto.util.Utils.isNullOrEmpty(certidao.getTexto())) {
                certidao.setTexto(grTexto.getMensagemTxt());
            }
            return imprimir(modulo, tipoCertidao, grTexto, certidao,dimensao);
        }
        return null;
    }

    /**
     * Rebuilds the record behind a stored certificate and prints it. matriculaimovel is the key
     * for all three modules: property cadastro code, business cadastro code, or the number shown
     * for a taxpayer. Modules other than these three return null.
     */
    private ResponseDTO imprimir(Modulo modulo, TipoCertidao tipo, GrTexto grTexto, GrCertidaocontrole certidao, String dimensao) throws ZalletoException, FileNotFoundException {
        String nomeRelatorio;
        switch (modulo) {
            case IMOBILIARIO:
                ImobiliarioVO imobiliarioVO = new ImobiliarioVO();
                imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(srvAppContext.getGrCadEmpresa().getCodEmp(), certidao.getMatriculaimovel(), TipoConsultaImovel.CADASTRO));
                imobiliarioVO.getImovel().setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(imobiliarioVO.getImovel(), new Integer(srvAppContext.getGrCadEmpresa().getExerEmp()), srvAppContext.getGrCadEmpresa().getCnpjEmp()));
                // Venal history is taken for the exercise saved on the certificate, not for the
                // company's current exercise as in a new issue.
                imobiliarioVO.getImovel().setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(imobiliarioVO.getImovel(), certidao.getExercicio(), srvAppContext.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
                imobiliarioVO.getImovel().getUltimoIpHisVvenal().setExibeValorVenal(srvAppContext.getGrConfservicosweb().isExibeValoresvenaisCndCswChecked());
                // Characters that XML cannot hold are stripped from the stored text before it is
                // handed to the report.
                certidao.setTexto(br.com.zalleto.util.Utils.removerCaractereInvalidoXmlString(certidao.getTexto()));
                switch (tipo) {
                    case POSITIVA_EFEITO_NEGATIVA:
                        nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_POSITIVAEFEITONEGATIVA.getId();
                        break;
                    case POSITIVA:
                        nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_POSITIVA.getId();
                        break;
                    default:
                        nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_NEGATIVA.getId();
                        break;
                }
                if("104mm".equals(dimensao)){
                    nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
                }
                InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
                Map<String, Object> params = getDefaultParameters(grTexto);
                params.put("IMOVEL", imobiliarioVO.getImovel());
                params.put("ROTULO_INSCRICAO", srvAppContext.getGrConfservicosweb().getRotuloinscimovelCsw());

                ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
                reportBuilder.beans(Collections.singletonList(certidao));
                reportBuilder.addParameters(params);

                byte[] report = reportBuilder.build();

                ResponseDTO responseDTO = new ResponseDTO();
                responseDTO.setPdf(Base64.encodeBase64String(report));
                return responseDTO;
            case MOBILIARIO:
                // Reloads the business and repeats the field setup from gerarMobiliario, except
                // for the removal of excluded partners. Then it delegates to imprimirMobiliario,
                // which queries CNAEs and debts again at reprint time.
                MobiliarioVO mobiliario = sessionBeanMobiliario.recuperarMobiliarioVO(srvAppContext.getGrCadEmpresa().getCodEmp(), certidao.getMatriculaimovel(), TipoConsultaMobil.CADASTRO);
                mobiliario.setCodigoMobiliario(mobiliario.getEstabelecimentoCodigo());
                mobiliario.setEstabelecimentoEnderecoCidade(srvAppContext.getGrCadEmpresa().getCidadeEmp());
                mobiliario.setEstabelecimentoEnderecoUf(srvAppContext.getGrCadEmpresa().getUfEmp());
                return imprimirMobiliario(mobiliario, certidao, grTexto, tipo,dimensao);
            case CONTRIBUINTE:
                // The taxpayer is reloaded by its stored code. When it is no longer found, a
                // placeholder "NÃO CONSTA" record carrying matriculaimovel is printed instead.
                ContribuinteVO contribuinte = sessionBeanContribuinte.recuperarContribuinteVOPeloCadastro(srvAppContext.getGrCadEmpresa().getCodEmp(), certidao.getCodcontribuinte());
                if (contribuinte != null) {
                    contribuinte.setNumeroConsultaContribuinte(certidao.getMatriculaimovel());
                    contribuinte.setConstaNoCadastroMunicipal(true);
                } else {
                    contribuinte = new ContribuinteVO("NÃO CONSTA", "Nao consta nos cadastros municipais", certidao.getMatriculaimovel());
                    contribuinte.setConstaNoCadastroMunicipal(false);
                }
                return imprimirContribuinte(contribuinte, certidao, grTexto, tipo,dimensao);
        }
        return null;
    }

    /**
     * Issues a certificate for a CPF or CNPJ. The document is checked first. Then the taxpayer is
     * loaded, or a placeholder is made, the type is decided, the text and control record are
     * fetched, and printing goes through imprimirContribuinte.
     */
    private ResponseDTO gerarContribuinte(String documento, String dimensao) throws ZalletoException, FileNotFoundException {
        if (documento == null || documento.isEmpty()) {
            throw new ZalletoException("Documento inválido");
        }
        // Lengths 11 to 14 pass this test. Exactly 14 is validated as a CNPJ, and 11, 12 or 13 go
        // to the CPF validator, so an 11-character value is treated as a CPF.
        if (documento.length() < 11 || documento.length() > 14) {
            throw new ZalletoException("Documento inválido");
        }
        if (documento.length() == 14) {
            if (!br.com.zalleto.util.Utils.valida_cnpj(documento)) {
                throw new ZalletoException("CNPJ inválido");
            }
        } else {
            if (!br.com.zalleto.util.Utils.valida_cpf(documento)) {
                throw new ZalletoException("CPF inválido");
            }
        }
        ContribuinteVO contribuinte;
        // When several taxpayers share the document, the first one returned is used. With no
        // match, a placeholder that records the searched document marks the taxpayer as not
        // registered.
        List<ContribuinteVO> cnts = sessionBeanContribuinte.recuperarContribuinteVO(srvAppContext.getGrCadEmpresa().getCodEmp(), documento);
        if (cnts != null && !cnts.isEmpty()) {
            contribuinte = cnts.get(0);
            contribuinte.setNumeroConsultaContribuinte(documento);
            contribuinte.setConstaNoCadastroMunicipal(true);
        } else {
            contribuinte = new ContribuinteVO("NÃO CONSTA", "Não consta nos cadastros municipais", documento);
            contribuinte.setConstaNoCadastroMunicipal(false);
        }

        // The debt check always uses the CONTRIBUINTE module, keyed by the VO's CPF field, and
        // also receives the full web-service settings.
        TipoCertidao tipoCertidao = ejbTipoCertidao.getTipoCertidaoNegativa(novoDebitoFiltroVO()
                .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                .comModulo(Modulo.CONTRIBUINTE)
                .comCodigoCadastro(contribuinte.getCpf()).comOutrasConfiguracoes(srvAppContext.getOutrasConfiguracoes())
                .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                .comIgnorarDebitosSuspensosCND(srvAppContext.getGrConfservicosweb().getIgnorarDebitosSuspensosCnd())
                .comGrConfservicosweb(srvAppContext.getGrConfservicosweb()));

        GrTexto grTexto;
        GrCertidaocontrole certidao;

        if (TipoCertidao.POSITIVA.equals(tipoCertidao)) {
            // As in the mobiliario flow, a POSITIVA result here either issues the positive
            // certificate (when enabled) or fails. It never falls through to printing without a
            // text.
            if (srvAppContext.getGrConfservicosweb().isExibeCertidaoPosCntCswChecked()) {
                grTexto = sessionBeanCertidao.recuperarGrTextoCertidao(srvAppContext.getGrCadEmpresa().getCodEmp(), Modulo.CONTRIBUINTE, tipoCertidao.getDescricao());
                if (grTexto == null || "".equals(grTexto.getMensagemTxt())) {
                    throw new ZalletoException("Não existe texto descritivo cadastrado para este tipo de certidão. Entre em Contate a Prefeitura Municipal.");
                }
                certidao = sessionBeanCertidao.recuperarGrCertidaocontrole(srvAppContext.getGrCadEmpresa().getCodEmp(), srvAppContext.getGrCadEmpresa().getExerEmp(), contribuinte, tipoCertidao, grTexto, null, srvAppContext.getGrConfservicosweb().getNrodiascertidaonovaCsw());
            } else {
                throw new ZalletoException("Não foi possível emitir a certidão. Contate a Prefeitura Municipal");
            }
        } else {
            grTexto = sessionBeanCertidao.recuperarGrTextoCertidao(srvAppContext.getGrCadEmpresa().getCodEmp(), Modulo.CONTRIBUINTE, tipoCertidao.getDescricao());
            if (grTexto == null || "".equals(grTexto.getMensagemTxt())) {
                throw new ZalletoException("Não existe texto descritivo cadastrado para este tipo de certidão. Entre em Contate a Prefeitura Municipal.");
            }
            certidao = sessionBeanCertidao.recuperarGrCertidaocontrole(srvAppContext.getGrCadEmpresa().getCodEmp(), srvAppContext.getGrCadEmpresa().getExerEmp(), contribuinte, tipoCertidao, grTexto, null, srvAppContext.getGrConfservicosweb().getNrodiascertidaonovaCsw());
        }
        return imprimirContribuinte(contribuinte, certidao, grTexto, tipoCertidao,dimensao);
    }

    /**
     * Shared printer for new and reprinted taxpayer certificates. It optionally attaches pending
     * debts, fills the business situation found for the taxpayer's document, picks the template by
     * type and size, and sets taxpayer-specific parameters.
     */
    private ResponseDTO imprimirContribuinte(ContribuinteVO contribuinteVO, GrCertidaocontrole certidao, GrTexto grTexto, TipoCertidao tipo, String dimensao) throws ZalletoException, FileNotFoundException {

        if (srvAppContext.getGrConfservicosweb().isExibeDebitosCertpositivaCswChecked()) {
            certidao.setDebitosList(sessionBeanContribuinte.recuperarDebitosPendentes(novoDebitoFiltroVO()
                    .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                    .comListaFeriados(srvAppContext.getFeriados())
                    .comFiConfig(srvAppContext.getConfiguracoes())
                    .comListaFiOutrasreceitas(srvAppContext.getOutrasReceitas())
                    .comCodigoCadastro(contribuinteVO.getCpf())
                    .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                    .comFirstResult(0)
                    .comMaxResults(0)
                    .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                    .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                    .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                    .comGrConfservicosweb(srvAppContext.getGrConfservicosweb())
                    .comOutrasConfiguracoes(srvAppContext.getOutrasConfiguracoes())));
        }
        // The situation comes from the business bean, looked up by the same CPF/CNPJ used for the
        // debts.
        certidao.setSituacaoEmpresa(sessionBeanMobiliario.recuperarSituacaoPor(srvAppContext.getGrCadEmpresa().getCodEmp(), contribuinteVO.getCpf()));

        String nomeRelatorio;

        // NEGATIVA and every unlisted type share the negative template; only the two positive
        // kinds have their own.
        switch (tipo) {
            case POSITIVA_EFEITO_NEGATIVA:
                nomeRelatorio = RelatoriosEnum.CONTRIBUINTE_CERTIDAO_POSITIVAEFEITONEGATIVA.getId();
                break;
            case POSITIVA:
                nomeRelatorio = RelatoriosEnum.CONTRIBUINTE_CERTIDAO_POSITIVA.getId();
                break;
            case NEGATIVA:
                nomeRelatorio = RelatoriosEnum.CONTRIBUINTE_CERTIDAO_NEGATIVA.getId();
                break;
            default:
                nomeRelatorio = RelatoriosEnum.CONTRIBUINTE_CERTIDAO_NEGATIVA.getId();
                break;

        }
        if("104mm".equals(dimensao)){
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
        }

        InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
        Map<String, Object> params = getDefaultParameters(grTexto);
        params.put("CONTRIBUINTE", contribuinteVO);
        // True only for VALOR_VENAL, which the taxpayer flows shown here never pass, so the shown
        // callers always set it to false.
        params.put("IMPRIMIR_VALOR_VENAL", TipoCertidao.VALOR_VENAL.equals(tipo));
        // Carries isConstaNoCadastroMunicipal unchanged: true when the taxpayer was found, false
        // for the placeholder.
        params.put("NAO_CONSTA_CADASTRO", contribuinteVO.isConstaNoCadastroMunicipal());
        params.put("EXIBIR_TEXTO_CPFCNPJ_NAOENCONTRADO",srvAppContext.getGrConfservicosweb().isExibetextocndCpfcnpjinexisCswChecked());

        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        reportBuilder.beans(Collections.singletonList(certidao));
        reportBuilder.addParameters(params);

        byte[] report = reportBuilder.build();

        ResponseDTO responseDTO = new ResponseDTO();
        responseDTO.setPdf(Base64.encodeBase64String(report));
        return responseDTO;
    }

    /**
     * Public entry point for new certificates. A document of "0" means no document and is passed
     * on as null. For CPF_CNPJ, codigoCadastro itself is the document, and the documento argument
     * is not used.
     */
    public ResponseDTO gerarCertidao(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento,String dimensao) throws ZalletoException, FileNotFoundException {
        if (documento != null && documento.equals("0")) {
            documento = null;
        }
        if(codigoCadastro == null || codigoCadastro.isEmpty()) {
            throw new ZalletoException("Informe um número de cadastro válido");
        }
        switch (opcaoPesquisa) {
            case INSCRICAO_MOBILIARIO:
            case CADASTRO_MOBILIARIO:
                return gerarMobiliario(opcaoPesquisa, codigoCadastro, documento, dimensao);
            case INSCRICAO_IMOBILIARIO:
            case CADASTRO_IMOBILIARIO:
                return gerarImobiliario(opcaoPesquisa, codigoCadastro, documento, dimensao);
            case CPF_CNPJ:
                return gerarContribuinte(codigoCadastro, dimensao);
        }
        // Reached only for search options that have no case above.
        throw new ZalletoException("Opção Inválida");
    }

    /**
     * Public entry point for the venal-value certificate, which accepts only the two property
     * search options; the documento and empty-code rules are the same as in gerarCertidao.
     */
    public ResponseDTO gerarCertidaoValorVenal(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento, String dimensao) throws ZalletoException, FileNotFoundException {
        if (documento != null && documento.equals("0")) {
            documento = null;
        }
        if (codigoCadastro == null || codigoCadastro.length() == 0) {
            throw new ZalletoException("Informe um número de cadastro válido");
        }
        switch (opcaoPesquisa) {
            case INSCRICAO_IMOBILIARIO:
            case CADASTRO_IMOBILIARIO:
                return gerarValorVenal(opcaoPesquisa, codigoCadastro, documento, dimensao);
            default:
                throw new ZalletoException("Opção Inválida");
        }
    }

    /**
     * Builds a venal-value certificate for a property. The type is always VALOR_VENAL, so
     * ejbTipoCertidao is never asked about debts. The property is resolved and loaded the same way
     * as in gerarImobiliario.
     */
    private ResponseDTO gerarValorVenal(OpcaoPesquisa opcaoPesquisa, String codigo, String documento, String dimensao) throws ZalletoException, FileNotFoundException {

        ImobiliarioVO imobiliarioVO = new ImobiliarioVO();
        switch (opcaoPesquisa) {
            case INSCRICAO_IMOBILIARIO:
                codigo = srvAppContext.formatarCodigoImovel(codigo, TipoConsultaImovel.INSCRICAO);
                sessionBeanImobiliario.isValid(1, codigo, TipoConsultaImovel.INSCRICAO, documento, false, null);
                imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, codigo, TipoConsultaImovel.INSCRICAO));
                codigo = imobiliarioVO.getCodigoCadastro();
                // The partners set here are discarded when the property is reloaded below; the
                // list actually printed is the one loaded after that reload.
                imobiliarioVO.getImovel().setIpCadSociosList(sessionBeanImobiliarioSocio.recuperarSocios(srvAppContext.getGrCadEmpresa().getCodEmp(), codigo, TipoConsultaImovel.CADASTRO));
                break;
        }

        codigo = srvAppContext.formatarCodigoImovel(codigo, TipoConsultaImovel.CADASTRO);
        sessionBeanImobiliario.isValid(1, codigo, TipoConsultaImovel.CADASTRO, documento, false, null);
        imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, codigo, TipoConsultaImovel.CADASTRO));
        imobiliarioVO.getImovel().setIpCadSociosList(sessionBeanImobiliarioSocio.recuperarSocios(srvAppContext.getGrCadEmpresa().getCodEmp(), codigo, TipoConsultaImovel.CADASTRO));

        GrTexto grTexto = sessionBeanCertidao.recuperarGrTextoCertidao(srvAppContext.getGrCadEmpresa().getCodEmp(), Modulo.IMOBILIARIO, TipoCertidao.VALOR_VENAL.getDescricao());
        // Only a missing text is rejected here; unlike the other flows, a text with an empty
        // message still goes on to print.
        if (grTexto == null) {
            throw new ZalletoException("Não existe texto descritivo cadastrado para este tipo de certidão. Entre em Contate a Prefeitura Municipal.");
        }

        // Must precede the next line, which dereferences the history set here.
        imobiliarioVO.getImovel().setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(imobiliarioVO.getImovel(), new Integer(srvAppContext.getGrCadEmpresa().getExerEmp()), srvAppContext.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
        imobiliarioVO.getImovel().getUltimoIpHisVvenal().setExibeValorReferencia(srvAppContext.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
        imobiliarioVO.getImovel().setValorVenalAtualizado(srvAppContext.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());

        GrCertidaocontrole certidao = sessionBeanCertidao.recuperarGrCertidaocontrole(
                srvAppContext.getGrCadEmpresa().getCodEmp(),
                srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                srvAppContext.getGrCadEmpresa().getExerEmp(),
                imobiliarioVO.getImovel(),
                TipoCertidao.VALOR_VENAL, grTexto,
                null,
                srvAppContext.getGrConfservicosweb().getNrodiascertidaonovaCsw(),
                srvAppContext.getOutrasConfiguracoes().considerarVinculosCertidao(),
                srvAppContext.getGrConfservicosweb().getTipoConsultaImovel());

        imobiliarioVO.getImovel().setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(imobiliarioVO.getImovel(), Integer.parseInt(srvAppContext.getGrCadEmpresa().getExerEmp()), srvAppContext.getGrCadEmpresa().getCnpjEmp()));
        imobiliarioVO.getImovel().setCaracteristicaFuncao(sessionBeanImobiliario.recuperarDescricaoFuncaoPor(srvAppContext.getGrCadEmpresa().getCodEmp(), imobiliarioVO.getImovel().getIpCadIptuPK().getCodIpt(), "0035"));
        imobiliarioVO.getImovel().setCidadeEmpresa(srvAppContext.getGrCadEmpresa().getCidadeEmp() + "-" + srvAppContext.getGrCadEmpresa().getUfEmp());

        // The subtitle shows the year of the certificate's emission date in the default time zone.
        // «EXERCICIO» inside the configured subtitle is replaced by that year. With no subtitle
        // configured, it becomes "EXERCÍCIO DE " followed by the year.
        String subtitulo = grTexto.getSubtituloTxt();
        Date dataEmissaoVV = certidao.getDataemissao();
        Calendar dataEmissaoCalendarVV = Calendar.getInstance();
        dataEmissaoCalendarVV.setTime(dataEmissaoVV);
        String exercicioVV = String.valueOf(dataEmissaoCalendarVV.get(Calendar.YEAR));
        subtitulo = !br.com.zalleto.util.Utils.isNullOrEmpty(subtitulo) ? subtitulo.replace("«EXERCICIO»", exercicioVV) : "EXERCÍCIO DE " + exercicioVV;

        String nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_VALORVENAL.getId();
        if("104mm".equals(dimensao)){
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
        }
        InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
        Map<String, Object> params = getDefaultParameters(grTexto);
        // Put after getDefaultParameters so the computed subtitle replaces the raw template
        // subtitle placed there.
        params.put("SUBTITULO", subtitulo);
        params.put("IMOVEL", imobiliarioVO.getImovel());

        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        reportBuilder.beans(Collections.singletonList(certidao));
        reportBuilder.addParameters(params);

        byte[] report = reportBuilder.build();

        ResponseDTO responseDTO = new ResponseDTO();
        responseDTO.setPdf(Base64.encodeBase64String(report));
        return responseDTO;
    }
}
