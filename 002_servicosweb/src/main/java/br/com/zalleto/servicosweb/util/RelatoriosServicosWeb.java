/*
 * Builds the PDF documents the web services return: certificates, payment slips and booklets,
 * registration records, permits, ITBI guides and authenticity receipts. Private
 * getDefaultParameters overloads build a fresh map of header values: the city hall's logo, name,
 * department, formatted CNPJ and address, plus the locale and the image folder. Some overloads
 * also add taxpayer and address data. Each public gerarPDFStream method chooses a report id from
 * RelatoriosEnum, adds its own keys and wraps the main bean in a single-element list. It then
 * passes the name, map, list and servlet response to RelatorioUtils.gerarRelatorioPDF.
 * Certificates, permits, works documents and ITBI guides first call gerarQrCode, which stores a QR
 * image pointing back to a verification page on the serving host.
 */
package br.com.zalleto.servicosweb.util;

import static br.com.zalleto.servicosweb.util.Constantes.CAMINHO_RELATORIOS;
import static br.com.zalleto.servicosweb.util.Constantes.CAMINHO_RELATORIOS_IMAGENS;

import br.com.zalleto.servicosweb.enums.empresas.TipoRelatorioEnum;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoComprovanteAutencidade;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoAlvaraEnum;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCertidaocontrole;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.ContaAguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.TermoQuitacaoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteAlvaraVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicParecerVO;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIssVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitasDiversasVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoRuralVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteCertidaoVO;
import br.com.zalleto.servicosweb.vo.geral.ParametrosRelatorioVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.itbi.Itbi;
import br.com.zalleto.servicosweb.vo.itbi.ItbiCobrancaVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiRuralVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiUrbanoVO;
import br.com.zalleto.servicosweb.vo.mobiliario.ComprovanteAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.servicosweb.vo.servicos.DocumentoObrasVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.QRCodeGenerator;
import br.com.zalleto.util.Utils;

import com.google.zxing.WriterException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Holds only static methods and two constants, so there is no instance state and no call order
 * between methods. The exception is that gerarQrCode must fill a map before that map is passed to
 * the PDF generator.
 */
public class RelatoriosServicosWeb {

    /**
     * Appended to every real path placed in SUBREPORT_DIR and IMAGE_DIR, so a report can join a
     * folder and a file name without adding a separator itself.
     */
    private static final String FILE_SEPARATOR = File.separator;

    /**
     * Base name of the resource bundle that JsfUtil.getMessageResourceString reads for the titles
     * of booklets, water bills and permits.
     */
    private static final String BUNDLE_RESOURCES_REPORT = "br.com.zalleto.servicosweb.bundle.resources_report";

    /**
     * Base header map used by most report methods. Each call returns a new HashMap, so callers can
     * add or overwrite keys without affecting other reports. The logo becomes a new stream on
     * every call, so one map serves one fill.
     */
    private static Map<String, Object> getDefaultParameters(byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The raw CNPJ digits go through Formatacao.formatarCPFCNPJ, so callers pass the
        // unformatted value and the report receives it already masked.
        params.put("CNPJ_PREFEITURA", Formatacao.formatarCPFCNPJ(cnpjPrefeitura));
        params.put("DEPTO_PREFEITURA", deptoPrefeitura);
        params.put("ENDERECO_PREFEITURA", enderecoPrefeitura);
        params.put("REPORT_LOCALE", Utils.getDefaultLocale());
        // A null logo leaves LOGO_PREFEITURA mapped to null instead of failing. A byte array is
        // wrapped in a ByteArrayInputStream that can be read once.
        InputStream logoPref = null;
        if (logoPrefeitura != null) {
            logoPref = new ByteArrayInputStream(logoPrefeitura);
        }
        params.put("LOGO_PREFEITURA", logoPref);
        // Text the report shows when its data list produces no rows.
        params.put("NO_DATA", "**** Relatório em Branco ****");
        params.put("NOME_PREFEITURA", nomePrefeitura);
        // IMAGE_DIR is the servlet context's real path for the report images folder with a
        // separator appended, so image files are found on disk relative to the deployed
        // application.
        params.put("IMAGE_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS_IMAGENS) + FILE_SEPARATOR);
        return params;
    }

    /**
     * Repeats every key of the five-argument overload and adds DEBITOAUTOM_CODIGOBARRAS. Only the
     * water bill passes this flag, and a change to the base header keys has to be made here as
     * well, because this overload does not delegate.
     */
    private static Map<String, Object> getDefaultParameters(byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            boolean debitoAutomCodBarras) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("CNPJ_PREFEITURA", Formatacao.formatarCPFCNPJ(cnpjPrefeitura));
        params.put("DEPTO_PREFEITURA", deptoPrefeitura);
        params.put("ENDERECO_PREFEITURA", enderecoPrefeitura);
        params.put("REPORT_LOCALE", Utils.getDefaultLocale());
        InputStream logoPref = null;
        if (logoPrefeitura != null) {
            logoPref = new ByteArrayInputStream(logoPrefeitura);
        }
        params.put("LOGO_PREFEITURA", logoPref);
        params.put("NO_DATA", "**** Relatório em Branco ****");
        params.put("NOME_PREFEITURA", nomePrefeitura);
        params.put("DEBITOAUTOM_CODIGOBARRAS", debitoAutomCodBarras);
        params.put("IMAGE_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS_IMAGENS) + FILE_SEPARATOR);
        return params;
    }

    /**
     * Adds TELEFONE_PREFEITURA to the base map. The mobile-registry certificate fills it with the
     * company phone number it receives.
     */
    private static Map<String, Object> getDefaultParameters(byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String telefonePrefeitura) {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("TELEFONE_PREFEITURA", telefonePrefeitura);
        return params;
    }

    /**
     * Puts the IPTU entity itself under IMOVEL, so the certificate template reads property fields
     * straight from the persistent object. Any change made to that object before this call, such
     * as the registration overwrite in the property certificate, shows up in the PDF.
     */
    private static Map<String, Object> getDefaultParameters(IpCadIptu ipCadIptu,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura) {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("IMOVEL", ipCadIptu);
        return params;
    }

    /**
     * Adds taxpayer and property address keys for the debit statement and installment listing.
     * Every value except the CEP is copied as given, nulls included.
     */
    private static Map<String, Object> getDefaultParameters(String cadastro,
            String inscricao,
            String cpfCnpj,
            String Nome,
            String enderecoLogradouro,
            String enderecoNumero,
            String enderecoComplemento,
            String enderecoBairro,
            String enderecoCep,
            String enderecoSetor,
            String enderecoQuadra,
            String enderecoLote,
            String enderecoUnidade,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura) {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("CADASTRO", cadastro);
        params.put("INSCRICAO", inscricao);
        params.put("CPFCNPJ", cpfCnpj);
        params.put("NOME", Nome);
        params.put("ENDERECO_LOGRADOURO", enderecoLogradouro);
        params.put("ENDERECO_NUMERO", enderecoNumero);
        params.put("ENDERECO_COMPLEMENTO", enderecoComplemento);
        params.put("ENDERECO_BAIRRO", enderecoBairro);
        // The CEP is formatted only when it is non-null and non-empty, so a null or empty CEP goes
        // to the report unchanged instead of reaching formatarCep.
        params.put("ENDERECO_CEP", enderecoCep != null && !"".equals(enderecoCep) ? Formatacao.formatarCep(enderecoCep) : enderecoCep);
        params.put("ENDERECO_SETOR", enderecoSetor);
        params.put("ENDERECO_QUADRA", enderecoQuadra);
        params.put("ENDERECO_LOTE", enderecoLote);
        params.put("ENDERECO_UNIDADE", enderecoUnidade);
        return params;
    }

    /**
     * Address variant for the mobile permit. Besides the plain values it carries masked versions
     * of CPF/CNPJ, name and street, plus street type, city and state. It has 24 positional String
     * parameters, so arguments swapped at a call site compile without error.
     */
    private static Map<String, Object> getDefaultParameters(String cadastro,
            String inscricao,
            String cpfCnpj,
            String cpfCnpjMask,
            String Nome,
            String nomeMask,
            String enderecoTipo,
            String enderecoLogradouro,
            String enderecoLogradouroMask,
            String enderecoNumero,
            String enderecoComplemento,
            String enderecoBairro,
            String enderecoCep,
            String enderecoSetor,
            String enderecoQuadra,
            String enderecoLote,
            String enderecoUnidade,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String cidade,
            String UF) {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("CADASTRO", cadastro);
        params.put("INSCRICAO", inscricao);
        params.put("CPFCNPJ", cpfCnpj);
        params.put("CPFCNPJ_MASK", cpfCnpjMask);
        params.put("NOME", Nome);
        params.put("NOME_MASK", nomeMask);
        params.put("ENDERECO_TIPO", enderecoTipo);
        params.put("ENDERECO_LOGRADOURO", enderecoLogradouro);
        params.put("ENDERECO_LOGRADOURO_MASK", enderecoLogradouroMask);
        params.put("ENDERECO_NUMERO", enderecoNumero);
        params.put("ENDERECO_COMPLEMENTO", enderecoComplemento);
        params.put("ENDERECO_BAIRRO", enderecoBairro);
        params.put("ENDERECO_CEP", enderecoCep != null && !"".equals(enderecoCep) ? Formatacao.formatarCep(enderecoCep) : enderecoCep);
        params.put("ENDERECO_SETOR", enderecoSetor);
        params.put("ENDERECO_QUADRA", enderecoQuadra);
        params.put("ENDERECO_LOTE", enderecoLote);
        params.put("ENDERECO_UNIDADE", enderecoUnidade);
        // City and state are upper-cased only when Utils.isNullOrEmpty is false, so toUpperCase is
        // never called on null. Lower-case input such as "sp" is stored as "SP".
        params.put("CIDADE", !Utils.isNullOrEmpty(cidade) ? cidade.toUpperCase() : cidade);
        params.put("UF", !Utils.isNullOrEmpty(UF) ? UF.toUpperCase() : UF);
        return params;
    }

    /**
     * Shorter address variant for the taxpayer permit. It has no registration number, sector,
     * block, lot, unit or masked fields, but it formats the CEP and upper-cases city and state the
     * same way.
     */
    private static Map<String, Object> getDefaultParameters(String cadastro,
            String cpfCnpj,
            String Nome,
            String enderecoTipo,
            String enderecoLogradouro,
            String enderecoNumero,
            String enderecoComplemento,
            String enderecoBairro,
            String enderecoCep,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String cidade,
            String UF) {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("CADASTRO", cadastro);
        params.put("CPFCNPJ", cpfCnpj);
        params.put("NOME", Nome);
        params.put("ENDERECO_TIPO", enderecoTipo);
        params.put("ENDERECO_LOGRADOURO", enderecoLogradouro);
        params.put("ENDERECO_NUMERO", enderecoNumero);
        params.put("ENDERECO_COMPLEMENTO", enderecoComplemento);
        params.put("ENDERECO_BAIRRO", enderecoBairro);
        params.put("ENDERECO_CEP", enderecoCep != null && !"".equals(enderecoCep) ? Formatacao.formatarCep(enderecoCep) : enderecoCep);
        params.put("CIDADE", !Utils.isNullOrEmpty(cidade) ? cidade.toUpperCase() : cidade);
        params.put("UF", !Utils.isNullOrEmpty(UF) ? UF.toUpperCase() : UF);
        return params;
    }

    /**
     * Prints a collection bulletin. It uses the compensation-slip layout unless tipoGuia names the
     * collection guide. The bulletin object is passed as the only data row, and the title and
     * personal-data flag travel as parameters.
     */
    public static void gerarPDFStreamFinanceiroBoletimArrecadacao(
            String tipoGuia,
            Object boletimArrecadacao,
            String tituloGuia,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            boolean exibirDadosPessoais,
            HttpServletResponse response) throws FileNotFoundException, ParseException {

        String nomeRelatorio = RelatoriosEnum.BOLETO_FICHACOMPENSACAO.getId();

        // The comparison is made on the constant's string, so a null or unknown tipoGuia keeps the
        // compensation-slip report instead of throwing.
        if (TipoGuia.GUIA_ARRECADACAO.getTipo().equals(tipoGuia)) {
            nomeRelatorio = RelatoriosEnum.BOLETO_GUIAARRECADACAO.getId();
        }

        List<Object> guias = Collections.singletonList(boletimArrecadacao);
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);

        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        // A second, separate stream over the same logo bytes, because the stream under
        // LOGO_PREFEITURA can be read only once. The ByteArrayInputStream constructor throws on
        // null, so this method needs a non-null logo even though the base map accepts null.
        params.put("LOGO_PREFEITURA_2", new ByteArrayInputStream(logoPrefeitura));
        // An empty or null title falls back to the fixed "BOLETIM DE ARRECADAÇÃO" text.
        params.put("TITULO_GUIA", tituloGuia != null && tituloGuia.length() > 0 ? tituloGuia : "BOLETIM DE ARRECADAÇÃO");
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);

        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, guias, response);
    }

    /**
     * Debit statement driven by a single ParametrosRelatorioVO. The map holds only that object,
     * with none of the city-hall header keys, so the template takes its header data from the
     * parameters bean.
     */
    public static void gerarPDFStreamDebitosExtrato(
            List<DebitoVO> debitos,
            ParametrosRelatorioVO parametros,
            HttpServletResponse response
    ) throws FileNotFoundException, ParseException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("PARAMETROS_RELATORIO", parametros);
        // The debits are copied into a new ArrayList, so the report iterates its own list. A null
        // debits list throws from the ArrayList constructor before any PDF is written.
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.DEBITOS_EXTRATO.getId(), params, new ArrayList<DebitoVO>(debitos), response);
    }

    /**
     * Same report as the overload above, but the header and the taxpayer and address keys are
     * built from separate values through the 18-argument getDefaultParameters.
     */
    public static void gerarPDFStreamDebitosExtrato(
            String cadastro,
            String inscricao,
            String cpfCnpj,
            String Nome,
            String enderecoLogradouro,
            String enderecoNumero,
            String enderecoComplemento,
            String enderecoBairro,
            String enderecoCep,
            String enderecoSetor,
            String enderecoQuadra,
            String enderecoLote,
            String enderecoUnidade,
            List<DebitoVO> debitos,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            HttpServletResponse response) throws FileNotFoundException, ParseException {
        Map<String, Object> params = getDefaultParameters(cadastro, inscricao, cpfCnpj, Nome, enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoBairro, enderecoCep, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade, logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.DEBITOS_EXTRATO.getId(), params, new ArrayList<DebitoVO>(debitos), response);
    }

    /**
     * Installment listing that takes the parameters bean in place of the header keys. The debits
     * are copied into a new list before the report is filled.
     */
    public static void gerarPDFStreamDebitosParcelas(
            ParametrosRelatorioVO parametros,
            List<DebitoVO> debitos,
            HttpServletResponse response) throws FileNotFoundException, ParseException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("PARAMETROS_RELATORIO", parametros);
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.DEBITOS_LISTAGEM_PARCELAS.getId(), params, new ArrayList<DebitoVO>(debitos), response);
    }

    /**
     * Installment listing built from separate taxpayer, address and city-hall values. It shares
     * the same getDefaultParameters overload as the explicit debit-statement variant.
     */
    public static void gerarPDFStreamDebitosParcelas(
            String cadastro,
            String inscricao,
            String cpfCnpj,
            String Nome,
            String enderecoLogradouro,
            String enderecoNumero,
            String enderecoComplemento,
            String enderecoBairro,
            String enderecoCep,
            String enderecoSetor,
            String enderecoQuadra,
            String enderecoLote,
            String enderecoUnidade,
            List<DebitoVO> debitos,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            HttpServletResponse response) throws FileNotFoundException, ParseException {
        Map<String, Object> params = getDefaultParameters(cadastro, inscricao, cpfCnpj, Nome, enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoBairro, enderecoCep, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade, logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.DEBITOS_LISTAGEM_PARCELAS.getId(), params, new ArrayList<DebitoVO>(debitos), response);
    }

    /**
     * Property certificate. The certificate type selects the template, value-appraisal types
     * derive the fiscal year for the subtitle, and the IPTU entity and texts become parameters. A
     * verification QR code is added before the certificate object is sent as the only data row.
     * The certidao argument must be a GrCertidaocontrole, since it is cast to read its code.
     */
    public static void gerarPDFStreamImobiliarioCertidao(
            TipoCertidao tipo,
            IpCadIptu ipCadIptu,
            Object certidao,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String textoAutenticidade,
            String titulo,
            String subtitulo,
            String rotuloInscricao,
            boolean exibirDadosPessoais,
            HttpServletResponse response,
            HttpServletRequest request)
            throws FileNotFoundException, ParseException, WriterException, IOException {

        String nomeRelatorio;
        // Each certificate type maps to its own property template. A switch on a null tipo throws
        // NullPointerException, so tipo is required.
        switch (tipo) {
            case CANCELAMENTO:
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_CANCELAMENTO.getId();
                break;
            case EXISTENCIA:
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_EXISTENCIA.getId();
                break;
            case NEGATIVA:
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_NEGATIVA.getId();
                break;
            case POSITIVA:
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_POSITIVA.getId();
                break;
            case POSITIVA_EFEITO_NEGATIVA:
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_POSITIVAEFEITONEGATIVA.getId();
                break;
            // Both appraisal cases take the year from the certificate's emission date using the
            // default Calendar. A missing emission date makes setTime fail, so these types need a
            // dated certificate.
            case VALOR_VENAL:
                Date dataEmissaoVV = ((GrCertidaocontrole) certidao).getDataemissao();
                Calendar dataEmissaoCalendarVV = Calendar.getInstance();
                dataEmissaoCalendarVV.setTime(dataEmissaoVV);
                String exercicioVV = String.valueOf(dataEmissaoCalendarVV.get(Calendar.YEAR));
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_VALORVENAL.getId();
                // A non-empty subtitle has its «EXERCICIO» placeholder replaced by the year, so
                // "VALOR VENAL «EXERCICIO»" with a year of 2025 becomes "VALOR VENAL 2025". An
                // empty or null subtitle becomes "EXERCÍCIO DE 2025".
                subtitulo = !Utils.isNullOrEmpty(subtitulo) ? subtitulo.replace("«EXERCICIO»", exercicioVV) : "EXERCÍCIO DE " + exercicioVV;
                break;
            // Same year derivation as VALOR_VENAL, only with the reference-value template.
            case VALOR_VENAL_REFERENCIA:
                Date dataEmissaoVF = ((GrCertidaocontrole) certidao).getDataemissao();
                Calendar dataEmissaoCalendarVF = Calendar.getInstance();
                dataEmissaoCalendarVF.setTime(dataEmissaoVF);
                String exercicioVF = String.valueOf(dataEmissaoCalendarVF.get(Calendar.YEAR));
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_VALORVENALREFERENCIA.getId();
                subtitulo = !Utils.isNullOrEmpty(subtitulo) ? subtitulo.replace("«EXERCICIO»", exercicioVF) : "EXERCÍCIO DE " + exercicioVF;
                break;
            case DECADENCIA:
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_DECADENCIA.getId();
                break;
            // Any type not listed above prints the negative certificate layout.
            default:
                nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CERTIDAO_NEGATIVA.getId();
                break;
        }
        // Only when the CNPJ equals this exact literal, the entity's matricIpt is overwritten with
        // its processoIpt before it is put into the map. This changes the caller's object, and
        // cnpjPrefeitura must be non-null because equals is called on it.
        if (cnpjPrefeitura.equals("45159381000194")) {
            ipCadIptu.setMatricIpt(ipCadIptu.getProcessoIpt());
        }
        Map<String, Object> params = getDefaultParameters(ipCadIptu, logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);

        // A null authenticity text is replaced by an empty string, so the template never receives
        // null for it.
        params.put("TEXTO_AUTENTICIDADE", (textoAutenticidade != null) ? textoAutenticidade : "");
        params.put("TITULO", titulo);
        params.put("SUBTITULO", subtitulo);
        params.put("ROTULO_INSCRICAO", rotuloInscricao);
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        // The verification path carries the certificate's control code. gerarQrCode prefixes it
        // with the request's scheme, host, port and context, and must run before the PDF is
        // generated so that URL_AUTENTICIDADE and QRCODE are in the map.
        gerarQrCode(request, params, "/paginas/public/diversos/formAutenticidadeCertidao.jsf?codigoVerificacaoCertidao=".concat(((GrCertidaocontrole) certidao).getCodctrlcertidao()));
        List<Object> certidoes = Collections.singletonList(certidao);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, certidoes, response);

    }

    /**
     * Property (IPTU) tax booklet. Unlike the other methods it starts from an empty map, with no
     * header keys. Titles and the payer's document go into the ParametrosRelatorioVO instead,
     * which is placed under PARAMETROS_RELATORIO. The carne must be a CarneArrecadacaoIptuVO
     * because it is cast unconditionally.
     */
    public static void gerarPDFStreamImobiliarioCarne(
            String tipoGuia,
            Object carne,
            ParametrosRelatorioVO parametroImobil,
            boolean exibirDadosPessoais,
            HttpServletResponse response) throws FileNotFoundException, ParseException {
        // Only the two folder paths are set here. Logo, name and locale must come from the
        // parameters bean the caller passes in.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("IMAGE_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS_IMAGENS) + FILE_SEPARATOR);
        String nomeRelatorio = "";

        // With a null tipoGuia, or a type other than the two handled, nomeRelatorio stays "" and
        // the titles are not set on the parameters bean.
        if (tipoGuia != null) {
            switch (TipoGuia.get(tipoGuia)) {
                case FICHA_COMPENSACAO:
                    nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CARNEIPTU_FICHA.getId();
                    // Both guide types put the same bundle titles on the parameters bean, with
                    // «EXERCICIO» replaced by the booklet's year, for example "2025". replaceAll
                    // treats the replacement as a regex replacement, so a '$' or '\' in the year
                    // text would be interpreted.
                    parametroImobil.setTitulo(JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "financeiro.carne.iptu.titulo").replaceAll("«EXERCICIO»", ((CarneArrecadacaoIptuVO) carne).getExercicio()));
                    parametroImobil.setTituloDemonstrativo(JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "financeiro.carne.iptu.demonstrativo.titulo").replaceAll("«EXERCICIO»", ((CarneArrecadacaoIptuVO) carne).getExercicio()));
                    break;
                case GUIA_ARRECADACAO:
                    nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CARNEIPTU_GUIA.getId();
                    parametroImobil.setTitulo(JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "financeiro.carne.iptu.titulo").replaceAll("«EXERCICIO»", ((CarneArrecadacaoIptuVO) carne).getExercicio()));
                    parametroImobil.setTituloDemonstrativo(JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "financeiro.carne.iptu.demonstrativo.titulo").replaceAll("«EXERCICIO»", ((CarneArrecadacaoIptuVO) carne).getExercicio()));
                    break;
                default:
                    break;
            }
        }

        List<Object> carnes = Collections.singletonList(carne);
        // The owner's CNPJ field is formatted when present. Otherwise the payer document is set to
        // "", so the template does not show a value left over from an earlier use of the same
        // bean.
        if (((CarneArrecadacaoIptuVO) carne).getIpCadIptu().getGrContribuintesProprietario().getCnpjCnt() != null) {
            parametroImobil.setCpfCnpjSacado(Formatacao.formatarCPFCNPJ(((CarneArrecadacaoIptuVO) carne).getIpCadIptu().getGrContribuintesProprietario().getCnpjCnt()));
        } else {
            parametroImobil.setCpfCnpjSacado("");
        }
        params.put("PARAMETROS_RELATORIO", parametroImobil);
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, carnes, response);
    }

    /**
     * Lists company requests for one fiscal year. The report type's description becomes the title,
     * and the whole list is passed as the data source without copying.
     */
    public static void gerarPDFStreamSolicitacoes(List<LiEmpresasSolicVO> solicitacoes, String exercicio,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            TipoRelatorioEnum tipoRelatorio,
            HttpServletResponse response) {

        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("EXERCICIO", exercicio);
        params.put("TITULO", tipoRelatorio.getDescricao());

        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.EMPRESA_SOLICITACOES.getId(), params, solicitacoes, response);
    }

    /**
     * Property registration record. The ImobiliarioVO is the only data row, with the year and
     * personal-data flag as parameters.
     */
    public static void gerarPDFStreamImobiliarioFicha(ImobiliarioVO imovel,
            String exercicio,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            boolean exibirDadosPessoais,
            HttpServletResponse response) throws FileNotFoundException, ParseException {

        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("EXERCICIO", exercicio);
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);

        List<ImobiliarioVO> fichas = Collections.singletonList(imovel);
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.IMOBILIARIO_FICHACADASTRAL.getId(), params, fichas, response);
    }

    /**
     * Mobile-registry record. It sorts the permits before the mobile entity is sent as the only
     * data row.
     */
    public static void gerarPDFStreamMobiliarioFicha(MobiliarioVO mobiliario,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            boolean exibirDadosPessoais,
            HttpServletResponse response) throws FileNotFoundException, ParseException {

        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);

        // Sorts the list returned by getAlvaras in place, oldest emission first, by comparing
        // millisecond timestamps. This reorders the caller's list, and every permit must have a
        // non-null emission date or the comparator throws.
        Collections.sort(mobiliario.getAlvaras(), new Comparator<MobiliarioAlvaraVO>() {
            @Override
            public int compare(MobiliarioAlvaraVO o1, MobiliarioAlvaraVO o2) {

                return Long.compare(o1.getEmissao().getTime(), o2.getEmissao().getTime());

            }
        });

        List<MobiliarioVO> fichas = Collections.singletonList(mobiliario);
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.MOBILIARIO_FICHACADASTRAL.getId(), params, fichas, response);
    }

    /**
     * Prints a sector's opinion on a company request, with the standard header and subreport
     * folder and the opinion as the only row.
     */
    public static void gerarPDFStreamEmpresaParecerSetor(LiEmpresasSolicParecerVO liEmpresasSolicParecerVO,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            HttpServletResponse response) throws FileNotFoundException, ParseException {

        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);

        List<LiEmpresasSolicParecerVO> fichas = Collections.singletonList(liEmpresasSolicParecerVO);
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.EMPRESA_PARECER_SETOR.getId(), params, fichas, response);
    }

    /**
     * Water and sewage discharge term, with the standard header, subreport folder and
     * personal-data flag. It declares a plain Exception, so callers must handle any checked
     * exception.
     */
    public static void gerarPDFStreamTermoQuitacao(
            TermoQuitacaoVO termoQuitacao,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            boolean exibirDadosPessoais,
            HttpServletResponse response) throws Exception {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);

        List<TermoQuitacaoVO> termoQuitacaoList = Collections.singletonList(termoQuitacao);
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.AGUAESGOTO_TERMO_QUITACAO.getId(), params, termoQuitacaoList, response);
    }

    /**
     * Prints a single company request with the standard header and subreport folder.
     */
    public static void gerarPDFStreamEmpresaSolicitacao(LiEmpresasSolicVO liEmpresasSolicVO,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            HttpServletResponse response) throws FileNotFoundException, ParseException {

        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);

        List<LiEmpresasSolicVO> solicitacao = Collections.singletonList(liEmpresasSolicVO);
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.EMPRESA_SOLICITACAO.getId(), params, solicitacao, response);
    }

    /**
     * Mobile-registry certificate. It uses the header variant with a telephone, adds the mobile
     * entity, two office titles and the company city, adds a QR code, and prints the certificate
     * as the only row. certidao must be a GrCertidaocontrole.
     */
    public static void gerarPDFStreamMobiliarioCertidao(TipoCertidao tipo,
            MobiliarioVO mobiliario,
            String exercicio,
            Object certidao,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String textoAutenticidade,
            String titulo,
            String subtitulo,
            String cargo1,
            String cargo2,
            String cidadeEmpresa,
            String telefoneEmpresa,
            boolean exibirDadosPessoais,
            HttpServletResponse response,
            HttpServletRequest request)
            throws FileNotFoundException, ParseException, WriterException, IOException {

        String nomeRelatorio = "";
        switch (tipo) {
            case CANCELAMENTO:
                nomeRelatorio = RelatoriosEnum.MOBILIARIO_CERTIDAO_CANCELAMENTO.getId();
                break;
            case EXISTENCIA:
                nomeRelatorio = RelatoriosEnum.MOBILIARIO_CERTIDAO_EXISTENCIA.getId();
                break;
            case NEGATIVA:
                nomeRelatorio = RelatoriosEnum.MOBILIARIO_CERTIDAO_NEGATIVA.getId();
                break;
            case POSITIVA:
                nomeRelatorio = RelatoriosEnum.MOBILIARIO_CERTIDAO_POSITIVA.getId();
                break;
            case POSITIVA_EFEITO_NEGATIVA:
                nomeRelatorio = RelatoriosEnum.MOBILIARIO_CERTIDAO_POSITIVAEFEITONEGATIVA.getId();
                break;
            // VALOR_VENAL sets no template here, so nomeRelatorio keeps its initial "".
            case VALOR_VENAL:
                break;
            default:
                nomeRelatorio = RelatoriosEnum.MOBILIARIO_CERTIDAO_NEGATIVA.getId();
                break;
        }
        // telefoneEmpresa is stored as TELEFONE_PREFEITURA by the telephone overload, so the
        // template sees the company phone under the city-hall key.
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura, telefoneEmpresa);

        params.put("TEXTO_AUTENTICIDADE", (textoAutenticidade != null) ? textoAutenticidade : "");
        params.put("TITULO", titulo);
        params.put("SUBTITULO", subtitulo);
        params.put("MOBILIARIO", mobiliario);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("CARGO1", cargo1);
        params.put("CARGO2", cargo2);
        // CIDADE here is the company city as given, not upper-cased like in the address overloads.
        params.put("CIDADE", cidadeEmpresa);
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);
        gerarQrCode(request, params, "/paginas/public/diversos/formAutenticidadeCertidao.jsf?codigoVerificacaoCertidao=".concat(((GrCertidaocontrole) certidao).getCodctrlcertidao()));
        List<Object> certidoes = Collections.singletonList(certidao);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, certidoes, response);

    }

    /**
     * ISS booklet for a mobile-registry entry. The title is built from the booklet's main revenue
     * description and year. The payer's CNPJ and the debt code are added, and carne must be a
     * CarneArrecadacaoIssVO because it is cast unconditionally.
     */
    public static void gerarPDFStreamMobiliarioCarne(
            String tipoGuia,
            Object carne,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            boolean exibirDadosPessoais,
            HttpServletResponse response) throws FileNotFoundException, ParseException {
       
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        
        String nomeRelatorio = "";

        if (null != tipoGuia) {
            switch (TipoGuia.get(tipoGuia)) {
                case FICHA_COMPENSACAO:
                    nomeRelatorio = RelatoriosEnum.MOBILIARIO_CARNEISS_FICHA.getId();
                    // TITULO and TITULO_DEMONSTRATIVO get the same text: description, " - ", year.
                    // "TAXA" with year "2025" gives "TAXA - 2025". A null description or year
                    // makes concat throw.
                    params.put("TITULO", ((CarneArrecadacaoIssVO) carne).getDescricaoReceitaPrincipal().concat(" - ").concat(((CarneArrecadacaoIssVO) carne).getExercicio()));
                    params.put("TITULO_DEMONSTRATIVO", ((CarneArrecadacaoIssVO) carne).getDescricaoReceitaPrincipal().concat(" - ").concat(((CarneArrecadacaoIssVO) carne).getExercicio()));
                    break;
                case GUIA_ARRECADACAO:
                    params.put("TITULO", ((CarneArrecadacaoIssVO) carne).getDescricaoReceitaPrincipal().concat(" - ").concat(((CarneArrecadacaoIssVO) carne).getExercicio()));
                    params.put("TITULO_DEMONSTRATIVO", ((CarneArrecadacaoIssVO) carne).getDescricaoReceitaPrincipal().concat(" - ").concat(((CarneArrecadacaoIssVO) carne).getExercicio()));
                    nomeRelatorio = RelatoriosEnum.MOBILIARIO_CARNEISS_GUIA.getId();
                    break;
                default:
                    break;
            }
        }

        List<Object> carnes = Collections.singletonList(carne);
        // The payer document comes already formatted from the mobile entity, and DEBITO carries
        // the booklet's debt code.
        params.put("CPFCNPJ_SACADO", ((CarneArrecadacaoIssVO) carne).getMobiliario().getContribuinteCnpjFormatado());
        params.put("DEBITO", ((CarneArrecadacaoIssVO) carne).getCodigoDivida());
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, carnes, response);
    }

    /**
     * Water and sewage certificate. The type picks the template, the water entity and texts become
     * parameters, and a QR code is added before the certificate is printed as the only row.
     * certidao must be a GrCertidaocontrole.
     */
    public static void gerarPDFStreamAguaEsgotoCertidao(TipoCertidao tipo, AguaEsgotoVO aguaEsgoto,
            String exercicio,
            Object certidao,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String textoAutenticidade,
            String titulo,
            String subtitulo,
            boolean exibirDadosPessoais,
            HttpServletResponse response,
            HttpServletRequest request)
            throws FileNotFoundException, ParseException, WriterException, IOException {
        String nomeRelatorio = "";

        // CANCELAMENTO, EXISTENCIA and VALOR_VENAL assign no template here and keep the initial
        // "". Only the negative, positive and positive-with-negative-effect certificates, plus the
        // default, name a report.
        switch (tipo) {
            case CANCELAMENTO:
                break;
            case EXISTENCIA:
                break;
            case NEGATIVA:
                nomeRelatorio = RelatoriosEnum.AGUAESGOTO_CERTIDAO_NEGATIVA.getId();
                break;
            case POSITIVA:
                nomeRelatorio = RelatoriosEnum.AGUAESGOTO_CERTIDAO_POSITIVA.getId();
                break;
            case POSITIVA_EFEITO_NEGATIVA:
                nomeRelatorio = RelatoriosEnum.AGUAESGOTO_CERTIDAO_POSITIVAEFEITONEGATIVA.getId();
                break;
            case VALOR_VENAL:
                break;
            default:
                nomeRelatorio = RelatoriosEnum.AGUAESGOTO_CERTIDAO_NEGATIVA.getId();
                break;
        }

        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);

        params.put("TEXTO_AUTENTICIDADE", (textoAutenticidade != null) ? textoAutenticidade : "");
        params.put("TITULO", titulo);
        params.put("SUBTITULO", subtitulo);
        params.put("AGUAESGOTO", aguaEsgoto);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);
        gerarQrCode(request, params, "/paginas/public/diversos/formAutenticidadeCertidao.jsf?codigoVerificacaoCertidao=".concat(((GrCertidaocontrole) certidao).getCodctrlcertidao()));
        List<Object> certidoes = Collections.singletonList(certidao);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, certidoes, response);
    }

    /**
     * Water and sewage bill. It uses the header variant with the automatic-debit barcode flag,
     * takes the title from the bundle, and picks the compensation-slip or guide layout from
     * tipoGuia. The bill is the only data row.
     */
    public static void gerarPDFStreamAguaEsgotoConta(
            String tipoGuia,
            ContaAguaEsgotoVO conta,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            boolean debitoAutomComCodBarras,
            boolean exibirDadosPessoais,
            HttpServletResponse response) throws FileNotFoundException, ParseException {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura, debitoAutomComCodBarras);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("TITULO", JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "aguaEsgoto.conta.titulo"));
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);

        String nomeRelatorio = "";

        if (null != tipoGuia) {
            switch (TipoGuia.get(tipoGuia)) {
                case FICHA_COMPENSACAO:
                    nomeRelatorio = RelatoriosEnum.AGUAESGOTO_CARNEISS_FICHA.getId();
                    // The compensation slip needs the bill's boleto, so conta.getBoleto() must be
                    // non-null for this guide type.
                    params.put("NOSSO_NUMERO", conta.getBoleto().getNossoNumero());
                    break;
                case GUIA_ARRECADACAO:
                    // For the guide layout the personal-data flag is also written onto the bill
                    // object itself, besides the EXIBIR_DADOS_PESSOAIS parameter.
                    conta.setExibirDadosPessoais(exibirDadosPessoais);
                    nomeRelatorio = RelatoriosEnum.AGUAESGOTO_CARNEISS_GUIA.getId();
                    break;
                default:
                    break;
            }
        }

        List<ContaAguaEsgotoVO> contas = Collections.singletonList(conta);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, contas, response);
    }

    /**
     * Rural property certificate. The type picks the template, appraisal certificates get a year
     * in the subtitle, and the rural entity, the appraisal flag and a QR code are added before the
     * certificate is printed as the only row.
     */
    public static void gerarPDFStreamRuralCertidao(TipoCertidao tipo, RuralVO rural,
            String exercicio,
            Object certidao,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String textoAutenticidade,
            String titulo,
            String subtitulo,
            boolean exibirDadosPessoais,
            HttpServletResponse response,
            HttpServletRequest request)
            throws FileNotFoundException, ParseException, WriterException, IOException {

        String nomeRelatorio = "";
        switch (tipo) {
            case CANCELAMENTO:
                break;
            case EXISTENCIA:
                nomeRelatorio = RelatoriosEnum.RURAL_CERTIDAO_EXISTENCIA.getId();
                break;
            case NEGATIVA:
                nomeRelatorio = RelatoriosEnum.RURAL_CERTIDAO_NEGATIVA.getId();
                break;
            case POSITIVA:
                nomeRelatorio = RelatoriosEnum.RURAL_CERTIDAO_POSITIVA.getId();
                break;
            case POSITIVA_EFEITO_NEGATIVA:
                nomeRelatorio = RelatoriosEnum.RURAL_CERTIDAO_POSITIVAEFEITONEGATIVA.getId();
                break;
            case VALOR_VENAL:
                nomeRelatorio = RelatoriosEnum.RURAL_CERTIDAO_VALORVENAL.getId();
                // Unlike the urban case, the year comes from the exercicio argument, not the
                // emission date. A non-null subtitle gets «EXERCICIO» replaced with it. A null
                // subtitle becomes "EXERCÍCIO DE " plus exercicio, or the current Calendar year
                // when exercicio is null as well.
                subtitulo = (subtitulo != null) ? subtitulo.replace("«EXERCICIO»", exercicio) : "EXERCÍCIO DE " + (exercicio != null ? exercicio : String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                break;
            default:
                nomeRelatorio = RelatoriosEnum.RURAL_CERTIDAO_NEGATIVA.getId();
                break;
        }

        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);

        params.put("TEXTO_AUTENTICIDADE", (textoAutenticidade != null) ? textoAutenticidade : "");
        params.put("TITULO", titulo);
        params.put("SUBTITULO", subtitulo);
        params.put("RURAL", rural);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        // IMPRIMIR_VALOR_VENAL is true only for the VALOR_VENAL type, so the shared template shows
        // the appraisal block only on that certificate.
        params.put("IMPRIMIR_VALOR_VENAL", TipoCertidao.VALOR_VENAL.equals(tipo));
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);
        gerarQrCode(request, params, "/paginas/public/diversos/formAutenticidadeCertidao.jsf?codigoVerificacaoCertidao=".concat(((GrCertidaocontrole) certidao).getCodctrlcertidao()));
        List<Object> certidoes = Collections.singletonList(certidao);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, certidoes, response);
    }

    /**
     * Rural booklet. The compensation-slip or guide layout is picked from tipoGuia, the titles are
     * built, and the owner's CPF and debt code are added. carne must be a CarneArrecadacaoRuralVO
     * because it is cast unconditionally.
     */
    public static void gerarPDFStreamRuralCarne(
            String tipoGuia,
            Object carne,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            HttpServletResponse response) throws FileNotFoundException, ParseException {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        String nomeRelatorio = "";

        if (null != tipoGuia) {
            switch (TipoGuia.get(tipoGuia)) {
                case FICHA_COMPENSACAO:
                    nomeRelatorio = RelatoriosEnum.RURAL_CARNE_FICHA.getId();
                    // The main revenue description is used as the title when present. Otherwise
                    // the bundle text for the guide type is used with «EXERCICIO» replaced by the
                    // booklet's year. The demonstrative title always comes from the bundle.
                    params.put("TITULO", ((CarneArrecadacaoRuralVO) carne).getDescricaoReceitaPrincipal() != null
                            ? ((CarneArrecadacaoRuralVO) carne).getDescricaoReceitaPrincipal()
                            : JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "financeiro.carne.rural.titulo").replaceAll("«EXERCICIO»", ((CarneArrecadacaoRuralVO) carne).getExercicio()));
                    params.put("TITULO_DEMONSTRATIVO", JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "financeiro.carne.rural.demonstrativo.titulo").replaceAll("«EXERCICIO»", ((CarneArrecadacaoRuralVO) carne).getExercicio()));
                    break;
                case GUIA_ARRECADACAO:
                    nomeRelatorio = RelatoriosEnum.RURAL_CARNE_GUIA.getId();
                    params.put("TITULO", ((CarneArrecadacaoRuralVO) carne).getDescricaoReceitaPrincipal() != null
                            ? ((CarneArrecadacaoRuralVO) carne).getDescricaoReceitaPrincipal()
                            : JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "financeiro.carne.rural.guia.titulo").replaceAll("«EXERCICIO»", ((CarneArrecadacaoRuralVO) carne).getExercicio()));
                    params.put("TITULO_DEMONSTRATIVO", JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "financeiro.carne.rural.guia.demonstrativo.titulo").replaceAll("«EXERCICIO»", ((CarneArrecadacaoRuralVO) carne).getExercicio()));
                    break;
                default:
                    break;
            }
        }

        List<Object> carnes = Collections.singletonList(carne);
        // The owner's CPF arrives already formatted from the rural entity. With a null tipoGuia
        // the report name stays "", but these keys are still added.
        params.put("CPFCNPJ_SACADO", ((CarneArrecadacaoRuralVO) carne).getRural().getProprietarioCPFFormatado());
        params.put("DEBITO", ((CarneArrecadacaoRuralVO) carne).getCodigoDivida());
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, carnes, response);
    }

    /**
     * Taxpayer certificate, keyed by CPF/CNPJ rather than by a property. Besides the usual texts
     * and QR code it carries flags for registry presence and for the CPF/CNPJ-not-found text.
     * certidao must be a GrCertidaocontrole.
     */
    public static void gerarPDFStreamContribuinteCertidao(TipoCertidao tipo, ContribuinteVO contribuinte,
            String exercicio,
            Object certidao,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String textoAutenticidade,
            String titulo,
            String subtitulo,
            boolean exibeTextoCpfCnpjNaoEncontrado,
            boolean exibirDadosPessoais,
            HttpServletResponse response,
            HttpServletRequest request)
            throws FileNotFoundException, ParseException, WriterException, IOException {
        String nomeRelatorio = "";

        switch (tipo) {
            case CANCELAMENTO:
                nomeRelatorio = RelatoriosEnum.CONTRIBUINTE_CERTIDAO_CANCELAMENTO.getId();
                break;
            case EXISTENCIA:
                break;
            case NEGATIVA:
                nomeRelatorio = RelatoriosEnum.CONTRIBUINTE_CERTIDAO_NEGATIVA.getId();
                break;
            case POSITIVA:
                nomeRelatorio = RelatoriosEnum.CONTRIBUINTE_CERTIDAO_POSITIVA.getId();
                break;
            case POSITIVA_EFEITO_NEGATIVA:
                nomeRelatorio = RelatoriosEnum.CONTRIBUINTE_CERTIDAO_POSITIVAEFEITONEGATIVA.getId();
                break;
            case VALOR_VENAL:
                break;
            default:
                nomeRelatorio = RelatoriosEnum.CONTRIBUINTE_CERTIDAO_NEGATIVA.getId();
                break;
        }

        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);

        params.put("TEXTO_AUTENTICIDADE", (textoAutenticidade != null) ? textoAutenticidade : "");
        params.put("TITULO", titulo);
        params.put("SUBTITULO", subtitulo);
        params.put("CONTRIBUINTE", contribuinte);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("IMPRIMIR_VALOR_VENAL", TipoCertidao.VALOR_VENAL.equals(tipo));
        // NAO_CONSTA_CADASTRO receives the value of contribuinte.isConstaNoCadastroMunicipal()
        // exactly as returned, so the template's reading of this key depends on that getter. A
        // null contribuinte throws here.
        params.put("NAO_CONSTA_CADASTRO", contribuinte.isConstaNoCadastroMunicipal());
        // Passed straight through from the caller, so the not-found wording is decided upstream.
        params.put("EXIBIR_TEXTO_CPFCNPJ_NAOENCONTRADO", exibeTextoCpfCnpjNaoEncontrado);
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);
        gerarQrCode(request, params, "/paginas/public/diversos/formAutenticidadeCertidao.jsf?codigoVerificacaoCertidao=".concat(((GrCertidaocontrole) certidao).getCodctrlcertidao()));
        List<Object> certidoes = Collections.singletonList(certidao);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, certidoes, response);
    }

    /**
     * Miscellaneous-revenue booklet. The header is built from the GrCadEmpresa record and the
     * layout is picked from an enum guide type. The payer document and debt code are added, plus a
     * write-off code when the booklet has installments. tipoGuia must be non-null, since a switch
     * on a null enum throws.
     */
    public static void gerarPDFStreamReceitasDiversasCarne(TipoGuia tipoGuia, GrCadEmpresa cadEmpresa,
            CarneArrecadacaoReceitasDiversasVO carne,
            boolean exibirDadosPessoais,
            HttpServletResponse response) throws FileNotFoundException, ParseException {

        // The city-hall address is joined as street, ", ", number, " - ", district. Null fields
        // appear as the text "null", because string concatenation does not skip them.
        Map<String, Object> params = getDefaultParameters(cadEmpresa.getLogoEmp(), cadEmpresa.getNomeEmp(), cadEmpresa.getDeptEmp(), cadEmpresa.getCnpjEmp(), cadEmpresa.getLograEmp() + ", " + cadEmpresa.getNumeroEmp() + " - " + cadEmpresa.getBairroEmp());
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        String nomeRelatorio = "";

        // Types other than the two handled keep the name "" and set no TITULO.
        switch (tipoGuia) {
            case FICHA_COMPENSACAO:
                nomeRelatorio = RelatoriosEnum.RECEITASDIVERSAS_CARNEISS_FICHA.getId();
                params.put("TITULO", JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "financeiro.carne.receita.titulo"));
                break;
            case GUIA_ARRECADACAO:
                nomeRelatorio = RelatoriosEnum.RECEITASDIVERSAS_CARNEISS_GUIA.getId();
                params.put("TITULO", JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "financeiro.carne.receita.guia.titulo"));
                break;
            default:
                break;
        }
        List<CarneArrecadacaoReceitasDiversasVO> carnes = Collections.singletonList(carne);
        params.put("CPFCNPJ_SACADO", carne.getContribuinte().getCpfFormatado());
        params.put("DEBITO", carne.getCodigoDivida());
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);
        // CODIGO_BAIXA is built only when at least one installment exists, because it reads the
        // first one. It is "2", the debt code, the installment type and the installment number
        // joined with "-". Debt 57 with type 1 and number 3 gives "2-57-1-3".
        if (!carne.getParcelas().isEmpty()) {
            params.put("CODIGO_BAIXA", "2".concat("-")
                    .concat(String.valueOf(carne.getCodigoDivida()))
                    .concat("-")
                    .concat(String.valueOf(carne.getParcelas().get(0).getTipoParcela()))
                    .concat("-")
                    .concat(String.valueOf(carne.getParcelas().get(0).getNumeroParcela())));
        }
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, carnes, response);
    }

    /**
     * Sends an ITBI information guide to the urban or rural generator based on the property type,
     * building the header address from the company record. The PDF goes to the response from
     * JsfUtil.getResponse().
     */
    public static void gerarPDFStreamItbiGuiaInformacoes(Itbi itbi,
            GrCadEmpresa grCadEmpresa,
            HttpServletResponse response, String nomeCartorio) throws FileNotFoundException, ParseException {

        // URBANO, RESIDENCIAL and NAO_RESIDENCIAL all use the urban guide and RURAL uses the rural
        // one. Any other property type generates nothing.
        switch (itbi.getTipoImovel()) {
            case URBANO:
            case RESIDENCIAL:
            case NAO_RESIDENCIAL:
                gerarPDFStreamItbiUrbanoGuiaInformacoes(
                        itbi,
                        grCadEmpresa.getLogoEmp(),
                        grCadEmpresa.getNomeEmp(),
                        grCadEmpresa.getDeptEmp(),
                        grCadEmpresa.getCnpjEmp(),
                        grCadEmpresa.getLograEmp() + ", " + grCadEmpresa.getNumeroEmp() + " - " + grCadEmpresa.getBairroEmp(),
                        JsfUtil.getResponse(),
                        nomeCartorio
                );
                break;
            case RURAL:
                gerarPDFStreamItbiRuralGuiaInformacoes(
                        itbi,
                        grCadEmpresa.getLogoEmp(),
                        grCadEmpresa.getNomeEmp(),
                        grCadEmpresa.getDeptEmp(),
                        grCadEmpresa.getCnpjEmp(),
                        grCadEmpresa.getLograEmp() + ", " + grCadEmpresa.getNumeroEmp() + " - " + grCadEmpresa.getBairroEmp(),
                        JsfUtil.getResponse(),
                        nomeCartorio);
                        break;
        }
    }

    /**
     * Urban ITBI information guide, with the standard header, subreport folder, the registry
     * office name and a verification QR code built from the ITBI authenticity code.
     */
    public static void gerarPDFStreamItbiUrbanoGuiaInformacoes(
            Itbi itbi,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            HttpServletResponse response,
            String nomeCartorio) {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("CARTORIO_NOME", nomeCartorio);
        // This block catches every Exception, so a runtime failure such as a null authenticity
        // code is also absorbed and the guide prints without QRCODE.
        try {
            gerarQrCode(JsfUtil.getRequest(), params, "/paginas/public/diversos/formAutenticidadeItbi.jsf?codigoVerificacao=".concat(itbi.getCodigoAutenticidade()));
        } catch (Exception e) {
            // the guide is still generated without the QR code
        }
        String nomeRelatorio = RelatoriosEnum.ITBIURBANO_GUIA_INFORMACAOES.getId();

        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, Collections.singletonList(itbi), response);
    }

    /**
     * Rural ITBI information guide. It is built like the urban one but uses the rural template.
     */
    public static void gerarPDFStreamItbiRuralGuiaInformacoes(
            Itbi itbi,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            HttpServletResponse response,
            String nomeCartorio) {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("CARTORIO_NOME", nomeCartorio);
        // Only WriterException and IOException are caught here. A runtime exception from building
        // the QR link, such as a null authenticity code, propagates and no guide is produced.
        try {
            gerarQrCode(JsfUtil.getRequest(), params, "/paginas/public/diversos/formAutenticidadeItbi.jsf?codigoVerificacao=".concat(itbi.getCodigoAutenticidade()));
        } catch (WriterException | IOException e) {
            // the guide is still generated without the QR code
        }
        String nomeRelatorio = RelatoriosEnum.ITBIRURAL_GUIA_INFORMACAOES.getId();

        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, Collections.singletonList(itbi), response);
    }

    /**
     * ITBI payment slip. The layout is chosen first by the runtime class of the ITBI (rural or
     * urban), then by guide type. The property type and the first boleto's digitable line go in as
     * parameters.
     */
    public static void gerarPDFStreamItbiCobranca(
            String tipoGuia,
            ItbiCobrancaVO cobranca,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            HttpServletResponse response) throws FileNotFoundException, ParseException {
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("TIPO_IMOVEL", cobranca.getItbi().getTipoImovel().toString());
        // Reads the first boleto, so the boleto list must be non-empty or get(0) throws before any
        // layout is chosen.
        params.put("LINHA_DIGITAVEL", cobranca.getBoletos().get(0).getLinhaDigitavel());

        String nomeRelatorio = "";
        // An ITBI that is neither ItbiRuralVO nor ItbiUrbanoVO, or a null tipoGuia, leaves
        // nomeRelatorio as "".
        if (cobranca.getItbi() instanceof ItbiRuralVO) {
            if (null != tipoGuia) {
                switch (TipoGuia.get(tipoGuia)) {
                    case FICHA_COMPENSACAO:
                        nomeRelatorio = RelatoriosEnum.ITBIRURAL_COBRANCA_FICHA.getId();
                        break;
                    case GUIA_ARRECADACAO:
                        nomeRelatorio = RelatoriosEnum.ITBIRURAL_COBRANCA_GUIA.getId();
                        break;
                    default:
                        break;
                }
            }

        } else if (cobranca.getItbi() instanceof ItbiUrbanoVO) {
            if (null != tipoGuia) {
                switch (TipoGuia.get(tipoGuia)) {
                    case FICHA_COMPENSACAO:
                        nomeRelatorio = RelatoriosEnum.ITBIURBANO_COBRANCA_FICHA.getId();
                        break;
                    case GUIA_ARRECADACAO:
                        nomeRelatorio = RelatoriosEnum.ITBIURBANO_COBRANCA_GUIA.getId();
                        break;
                    default:
                        break;
                }
            }
        }

        List<ItbiCobrancaVO> contas = Collections.singletonList(cobranca);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, contas, response);
    }

    /**
     * Protest certificate slip. It follows the same pattern as the collection bulletin:
     * compensation-slip template unless tipoGuia equals the guide type's string, with a second
     * logo stream and a default title.
     */
    public static void gerarPDFStreamCertidaoProtesto(
            String tipoGuia,
            Object boletimArrecadacao,
            String tituloGuia,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            HttpServletResponse response) throws FileNotFoundException, ParseException {

        // A null or unmatched tipoGuia keeps the compensation-slip template, because the
        // comparison is called on the constant's string.
        String nomeRelatorio = RelatoriosEnum.PROTESTO_CERTIDAO_FICHA.getId();

        if (TipoGuia.GUIA_ARRECADACAO.getTipo().equals(tipoGuia)) {
            nomeRelatorio = RelatoriosEnum.PROTESTO_CERTIDAO_GUIA.getId();
        }

        List<Object> guias = Collections.singletonList(boletimArrecadacao);
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);

        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        // As in the bulletin, a second stream over the logo bytes lets the template draw the logo
        // twice. A null logo makes this constructor throw.
        params.put("LOGO_PREFEITURA_2", new ByteArrayInputStream(logoPrefeitura));
        params.put("TITULO_GUIA", tituloGuia != null && tituloGuia.length() > 0 ? tituloGuia : "BOLETIM DE ARRECADAÇÃO");

        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, guias, response);
    }

    /**
     * Mobile-registry operating permit. The title is chosen from the permit's classification, the
     * permit's own address fields replace the registry address where filled, and a QR code is
     * added when the permit has a validator. The permit is printed as the only row.
     */
    public static void gerarPDFStreamAlvaraMobiliario(
            String cadastro,
            String inscricao,
            String cpfCnpj,
            String cpfCnpjMask,
            String nome,
            String nomeMask,
            String enderecoTipo,
            String enderecoLogradouro,
            String enderecoLogradouroMask,
            String enderecoNumero,
            String enderecoComplemento,
            String enderecoBairro,
            String enderecoCep,
            String enderecoSetor,
            String enderecoQuadra,
            String enderecoLote,
            String enderecoUnidade,
            MobiliarioAlvaraVO alvara,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String cidade,
            String UF,
            boolean exibirDadosPessoais,
            HttpServletRequest request,
            HttpServletResponse response) throws FileNotFoundException, ParseException, IOException, WriterException {
        String titulo;

        // The classification is compared with the descriptions of four TipoAlvaraEnum values in
        // turn. A null permit, an empty classification or no match all fall back to the standard
        // title key.
        if (alvara != null && !Utils.isNullOrEmpty(alvara.getClassificacaoTal())) {
            if (TipoAlvaraEnum.EVENTUAL.getDescricao().equals((alvara.getClassificacaoTal()))) {
                titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "mobiliario.alvara.titulo.eventual");
            } else if (TipoAlvaraEnum.PROVISORIO.getDescricao().equals(alvara.getClassificacaoTal())) {
                titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "mobiliario.alvara.titulo.provisorio");
            } else if (TipoAlvaraEnum.VEICULOS.getDescricao().equals(alvara.getClassificacaoTal())) {
                titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "mobiliario.alvara.titulo.veiculo");
            } else if (TipoAlvaraEnum.VIGILANCIA_SANITARIA.getDescricao().equals(alvara.getClassificacaoTal())) {
                titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "mobiliario.alvara.titulo.sanitario");
            } else {
                titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "mobiliario.alvara.titulo.padrao");
            }
        } else {
            titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "mobiliario.alvara.titulo.padrao");
        }

        List<MobiliarioAlvaraVO> alvaras = Collections.singletonList(alvara);
        // Each address field from the permit wins when Utils.isNullOrEmpty is false and otherwise
        // falls back to the argument. For example, an empty permit street uses enderecoLogradouro,
        // while a filled permit CEP replaces enderecoCep before it is formatted.
        Map<String, Object> params = getDefaultParameters(
                cadastro,
                inscricao,
                cpfCnpj,
                cpfCnpjMask,
                nome,
                nomeMask,
                enderecoTipo,
                !Utils.isNullOrEmpty(alvara.getLogramblAlv()) ? alvara.getLogramblAlv() : enderecoLogradouro,
                enderecoLogradouroMask,
                !Utils.isNullOrEmpty(alvara.getNumeroMbl()) ? alvara.getNumeroMbl() : enderecoNumero,
                !Utils.isNullOrEmpty(alvara.getCompleMbl()) ? alvara.getCompleMbl() : enderecoComplemento,
                !Utils.isNullOrEmpty(alvara.getBaimblAlv()) ? alvara.getBaimblAlv() : enderecoBairro,
                !Utils.isNullOrEmpty(alvara.getCepmblAlv()) ? alvara.getCepmblAlv() : enderecoCep,
                enderecoSetor,
                enderecoQuadra,
                enderecoLote,
                enderecoUnidade,
                logoPrefeitura,
                nomePrefeitura,
                deptoPrefeitura,
                cnpjPrefeitura,
                enderecoPrefeitura,
                cidade,
                UF);
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);
        params.put("TITULO", titulo);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        // CONTEXT_APP is the real path of the web application root, giving the template a base
        // folder on disk.
        params.put("CONTEXT_APP", JsfUtil.getServletContext().getRealPath(""));
        // The QR code and URL_AUTENTICIDADE are added only when the permit has a validator code.
        // Otherwise the map has no QRCODE key.
        if (alvara.getValidadorAlv() != null) {
            gerarQrCode(request, params, "/paginas/public/diversos/formConsultarAlvara.jsf?codigoVerificacaoAlvara=".concat(alvara.getValidadorAlv()));
        }

        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.MOBILIARIO_ALVARA.getId(), params, alvaras, response);
    }

    /**
     * Taxpayer permit. It uses the same title selection as the mobile permit but with contribuinte
     * bundle keys and the shorter address overload, and prints a QR code only when a validator
     * code exists.
     */
    public static void gerarPDFStreamAlvaraContribuinte(
            String cadastro,
            String cpfCnpj,
            String nome,
            String enderecoTipo,
            String enderecoLogradouro,
            String enderecoNumero,
            String enderecoComplemento,
            String enderecoBairro,
            String enderecoCep,
            ContribuinteAlvaraVO alvara,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String cidade,
            String UF,
            boolean exibirDadosPessoais,
            HttpServletRequest request,
            HttpServletResponse response) throws FileNotFoundException, ParseException, IOException, WriterException {
        String titulo;
        if (alvara != null && !Utils.isNullOrEmpty(alvara.getClassificacaoTal())) {
            if (TipoAlvaraEnum.EVENTUAL.getDescricao().equals((alvara.getClassificacaoTal()))) {
                titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "contribuinte.alvara.titulo.eventual");
            } else if (TipoAlvaraEnum.PROVISORIO.getDescricao().equals(alvara.getClassificacaoTal())) {
                titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "contribuinte.alvara.titulo.provisorio");
            } else if (TipoAlvaraEnum.VEICULOS.getDescricao().equals(alvara.getClassificacaoTal())) {
                titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "contribuinte.alvara.titulo.veiculo");
            } else if (TipoAlvaraEnum.VIGILANCIA_SANITARIA.getDescricao().equals(alvara.getClassificacaoTal())) {
                titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "contribuinte.alvara.titulo.sanitario");
            } else {
                titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "contribuinte.alvara.titulo.padrao");
            }
        } else {
            titulo = JsfUtil.getMessageResourceString(BUNDLE_RESOURCES_REPORT, "contribuinte.alvara.titulo.padrao");
        }

        List<ContribuinteAlvaraVO> alvaras = Collections.singletonList(alvara);
        // The address values are used exactly as passed in. Unlike the mobile permit, nothing is
        // taken from the permit object.
        Map<String, Object> params = getDefaultParameters(
                cadastro,
                cpfCnpj,
                nome,
                enderecoTipo,
                enderecoLogradouro,
                enderecoNumero,
                enderecoComplemento,
                enderecoBairro,
                enderecoCep,
                logoPrefeitura,
                nomePrefeitura,
                deptoPrefeitura,
                cnpjPrefeitura,
                enderecoPrefeitura,
                cidade,
                UF);
        params.put("TITULO", titulo);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("CONTEXT_APP", JsfUtil.getServletContext().getRealPath(""));

        if (alvara.getValidadorAlv() != null) {
            gerarQrCode(request, params, "/paginas/public/diversos/formConsultarAlvara.jsf?codigoVerificacaoAlvara=".concat(alvara.getValidadorAlv()));
        }

        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.CONTRIBUINTE_ALVARA.getId(), params, alvaras, response);
    }

    /**
     * Dispatches an authenticity receipt by type. The comprovante must be the subtype matching
     * tipoComprovante, or the cast throws ClassCastException.
     */
    public static void gerarPDFStreamComprovanteAutenticidade(TipoComprovanteAutencidade tipoComprovante,
            ComprovanteAutenticidadeVO comprovante,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String titulo,
            String subtitulo,
            HttpServletResponse response) {

        // Only CERTIDAO and ALVARA are handled. Any other value produces no PDF, and titulo and
        // subtitulo are used only for certificates.
        switch (tipoComprovante) {
            case CERTIDAO:
                gerarPDFStreamComprovanteCertidao((ComprovanteCertidaoVO) comprovante, logoPrefeitura,
                        nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura, titulo,
                        subtitulo, response);
                break;
            case ALVARA:
                gerarPDFStreamComprovanteAlvara((ComprovanteAlvaraVO) comprovante, logoPrefeitura,
                        nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura, response);
                break;
        }

    }

    /**
     * Certificate authenticity receipt, with the base header plus title and subtitle. No subreport
     * folder is set, so the template cannot rely on SUBREPORT_DIR.
     */
    public static void gerarPDFStreamComprovanteCertidao(ComprovanteCertidaoVO comprovante,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            String titulo,
            String subtitulo,
            HttpServletResponse response) {

        String nomeRelatorio = RelatoriosEnum.COMPROVANTE_AUTENTICIDADE_CERTIDAO.getId();
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);

        params.put("TITULO", titulo);
        params.put("SUBTITULO", subtitulo);

        List<ComprovanteCertidaoVO> comprovantes = Collections.singletonList(comprovante);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, comprovantes, response);
    }

    /**
     * Builds the absolute verification address from the current request and stores two keys:
     * URL_AUTENTICIDADE, the scheme, host, port and context path without the page, and QRCODE, an
     * image of the full address. The url argument must start with "/" so it joins the context path
     * correctly.
     */
    public static void gerarQrCode(HttpServletRequest request, Map<String, Object> params, String url) throws WriterException, IOException {
        // The port is always written, even when it is the default for the scheme. Port 8443 with
        // context "/sw" gives a base ending in ":8443/sw".
        StringBuilder link = new StringBuilder(request.getScheme());
        link.append("://").append(request.getServerName());
        link.append(":").append(request.getServerPort()).append(request.getContextPath());
        params.put("URL_AUTENTICIDADE", link.toString().trim());
        // The base is read back from the map and the page path is appended to it, so
        // URL_AUTENTICIDADE keeps only the base while the QR code encodes base plus page and
        // query.
        String qrCodeUrl = (String) params.get("URL_AUTENTICIDADE");
        qrCodeUrl = qrCodeUrl.concat(url);
        // QRCodeGenerator.createQRImage receives the full address and a size argument of 150, and
        // its result is stored under QRCODE for the template to draw.
        params.put("QRCODE", QRCodeGenerator.createQRImage(qrCodeUrl, 150));
    }

    /**
     * Permit authenticity receipt. It needs only the base header and the receipt as the only data
     * row.
     */
    public static void gerarPDFStreamComprovanteAlvara(ComprovanteAlvaraVO comprovante,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            HttpServletResponse response) {
        String nomeRelatorio = RelatoriosEnum.COMPROVANTE_AUTENTICIDADE_ALVARA.getId();
        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);

        List<ComprovanteAlvaraVO> comprovantes = Collections.singletonList(comprovante);
        RelatorioUtils.gerarRelatorioPDF(nomeRelatorio, params, comprovantes, response);
    }

    /**
     * Water and sewage registration record, with the standard header, subreport folder and
     * personal-data flag.
     */
    public static void gerarPDFStreamAguaEsgotoFicha(AguaEsgotoVO aguaEsgotoVO,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            boolean exibirDadosPessoais,
            HttpServletResponse response) throws FileNotFoundException, ParseException {

        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("EXIBIR_DADOS_PESSOAIS", exibirDadosPessoais);

        List<AguaEsgotoVO> fichas = Collections.singletonList(aguaEsgotoVO);
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.AGUAESGOTO_FICHA_CADASTRAL.getId(), params, fichas, response);
    }

    /**
     * Works document. The title is built from the document's type, code and year, and a
     * verification QR code is added from the document's validator before it is printed as the only
     * row.
     */
    public static void gerarPDFStreamDocumentoObra(
            DocumentoObrasVO documentoObrasVO,
            byte[] logoPrefeitura,
            String nomePrefeitura,
            String deptoPrefeitura,
            String cnpjPrefeitura,
            String enderecoPrefeitura,
            boolean exibeDadosPessoais,
            HttpServletResponse response,
            HttpServletRequest request) throws IOException,ParseException, WriterException {

        Map<String, Object> params = getDefaultParameters(logoPrefeitura, nomePrefeitura, deptoPrefeitura, cnpjPrefeitura, enderecoPrefeitura);
        // The title is the upper-cased type, " - ", the code, "/" and the year. Type "laudo", code
        // 15 and year 2025 give "LAUDO - 15/2025".
        params.put("TITULO", documentoObrasVO.getTipoDocumento().toUpperCase() + " - " +  documentoObrasVO.getCodigo() + "/" + documentoObrasVO.getExercicio());
        params.put("SUBREPORT_DIR", JsfUtil.getServletContext().getRealPath(CAMINHO_RELATORIOS) + FILE_SEPARATOR);
        params.put("EXIBIR_DADOS_PESSOAS", exibeDadosPessoais); 
        // The validator is appended with concat, so a document without a validator throws before
        // the PDF is generated.
        gerarQrCode(request, params, "/paginas/public/diversos/formAutenticidadeDocObra.jsf?codigoVerificacaoDocumento=".concat(documentoObrasVO.getValidador()));        
        
        List<DocumentoObrasVO> documentos = Collections.singletonList(documentoObrasVO);
        RelatorioUtils.gerarRelatorioPDF(RelatoriosEnum.OBRAS_DOCUMENTO.getId(), params, documentos, response);
    }   
}
