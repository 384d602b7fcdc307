/*
 * Produces a business licence as a Base64-encoded PDF for one mobiliário registration. gerarAlvara
 * is the entry point: it normalises the input and delegates to gerarMobiliario. gerarMobiliario
 * validates and loads the registration, blocks issue on open debts when configured to, and loads
 * the first listed licence with its vehicles, activities and CNAE descriptions. It then adds
 * licence parameters to those from getDefaultParameters and hands the bean and parameters to
 * ReportBuilder. All company and configuration data come from the injected SrvAppContext.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanAlvaraLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoAlvaraEnum;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.ReportBuilder;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Collections;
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

@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class AlvaraService {

    @Inject
    SrvAppContext srvAppContext;

    @Inject
    SessionBeanMobiliarioLocal sessionBeanMobiliario;

    @Inject
    SessionBeanAlvaraLocal sessionBeanAlvara;

    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    /**
     * Builds the licence PDF for one establishment and returns it Base64-encoded. Throws
     * ZalletoException when open debts block issue or no licence exists, and
     * FileNotFoundException when the report file is absent.
     */
    public ResponseDTO gerarMobiliario(
            final OpcaoPesquisa opcaoPesquisa,
            final String codigoCadastro,
            final String documento,
            final String dimensao) throws ZalletoException, FileNotFoundException {

        // The search option only decides whether codigoCadastro is read as an inscription or as a
        // registration code. Any option other than INSCRICAO_MOBILIARIO uses the CADASTRO lookup.
        MobiliarioVO mobiliarioVO;
        switch (opcaoPesquisa) {
            case INSCRICAO_MOBILIARIO:
                // The result of isValid is ignored, so only an exception thrown by it stops the
                // flow.
                sessionBeanMobiliario.isValid(1, codigoCadastro, TipoConsultaMobil.INSCRICAO, documento, false, null);
                mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(1, codigoCadastro, TipoConsultaMobil.INSCRICAO);
                break;
            default:
                sessionBeanMobiliario.isValid(1, codigoCadastro, TipoConsultaMobil.CADASTRO, documento, false, null);
                mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(1, codigoCadastro, TipoConsultaMobil.CADASTRO);
        }

        // The debt check, the licence lookups and the report all read getCodigoMobiliario. It must
        // therefore hold the establishment code before any of them run.
        mobiliarioVO.setCodigoMobiliario(mobiliarioVO.getEstabelecimentoCodigo());

        // The && short-circuits, so when the configuration flag is off no financial query is made
        // at all.
        if (srvAppContext.getGrConfservicosweb().isBloqAlvaraDebitosCswChecked() && verificarDebitos(mobiliarioVO.getCodigoMobiliario())) {
            throw new ZalletoException("Empresa possui débitos em aberto. Entre em contato com a Prefeitura Municipal.");
        }

        // An empty list stops issue. Otherwise only the first element is used, for the code and
        // year that select the full report record below.
        List<MobiliarioAlvaraVO> alvaras = sessionBeanAlvara.recuperarMobiliarioAlvarasVORelatorioLista(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO.getCodigoMobiliario(), Boolean.TRUE);
        if (alvaras.isEmpty()) {
            throw new ZalletoException("Não existe alvará gerado para a empresa informada");
        }

        MobiliarioAlvaraVO alvara = alvaras.get(0);
        // The list entry is replaced by a record fetched by its code and year, always queried as
        // CADASTRO.
        alvara = sessionBeanAlvara.recuperarMobiliarioAlvaraVORelatorio(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO.getCodigoMobiliario(), Modulo.MOBILIARIO.getId(), TipoConsultaMobil.CADASTRO, alvara.getCodigo(), alvara.getExercicio(), srvAppContext.getGrConfservicosweb().isExibeCnaeAlvaraCswChecked());
        alvara.setVeiculosList(sessionBeanMobiliario.recuperarMobiliarioVeiculosVO(srvAppContext.getGrCadEmpresa().getCodEmp(), alvara.getCodMbl()));
        alvara.setAtividadesAtv(sessionBeanMobiliario.recuperarMobiliarioAtividadesVO(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO.getCodigoMobiliario()));

        // Names are appended to the list returned by getNomeAtividadesAtv, so that list must
        // already be non-null. Nothing is cleared first.
        if (!Utils.isNullOrEmpty(alvara.getAtividadesAtv())) {
            for (int i = 0; i < alvara.getAtividadesAtv().size(); i++) {
                alvara.getNomeAtividadesAtv().add(alvara.getAtividadesAtv().get(i).getNome());
            }
        }
        // Descriptions are joined with ", " onto the current value of getDescricoesCna. For A, B
        // and C on an empty start the result is "A, B, C". A null start would throw on concat.
        if (!Utils.isNullOrEmpty(alvara.getCnaesList())) {
            for (int j = 0; j < alvara.getCnaesList().size(); j++) {
                if (j > 0) {
                    alvara.setDescricoesCna(alvara.getDescricoesCna().concat(", "));
                }
                alvara.setDescricoesCna(alvara.getDescricoesCna().concat(alvara.getCnaesList().get(j).getDescricao()));
            }
        }
        alvara.definirEnderecoEmpresa(
                mobiliarioVO.getEstabelecimentoEnderecoLogradouro(),
                mobiliarioVO.getEstabelecimentoEnderecoNumero(),
                mobiliarioVO.getEstabelecimentoEnderecoComplemento(),
                mobiliarioVO.getEstabelecimentoEnderecoCep(),
                mobiliarioVO.getEstabelecimentoEnderecoBairro()
        );

        String titulo = "ALVARÁ DE LOCALIZAÇÃO E FUNCIONAMENTO";
        // The title changes only when the classification exactly equals one of the four enum
        // descriptions. Any other value keeps the default title.
        if (alvara != null && !Utils.isNullOrEmpty(alvara.getClassificacaoTal())) {
            if (TipoAlvaraEnum.EVENTUAL.getDescricao().equals(alvara.getClassificacaoTal())) {
                titulo = "ALVARÁ DE LOCALIZAÇÃO E FUNCIONAMENTO EVENTUAL";
            } else if (TipoAlvaraEnum.PROVISORIO.getDescricao().equals(alvara.getClassificacaoTal())) {
                titulo = "ALVARÁ DE LOCALIZAÇÃO E FUNCIONAMENTO PROVISÓRIO";
            } else if (TipoAlvaraEnum.VEICULOS.getDescricao().equals(alvara.getClassificacaoTal())) {
                titulo = "ALVARÁ DE VEÍCULO";
            } else if (TipoAlvaraEnum.VIGILANCIA_SANITARIA.getDescricao().equals(alvara.getClassificacaoTal())) {
                titulo = "ALVARÁ SANITÁRIO";
            }
        }

        Map<String, Object> params = getDefaultParameters();

        // The address prefers the value stored on the licence and falls back to the establishment
        // address when that value is null or empty.
        String enderecoCep = !Utils.isNullOrEmpty(alvara.getCepmblAlv()) ? alvara.getCepmblAlv() : mobiliarioVO.getEstabelecimentoEnderecoCep();
        // Only a null number becomes "S/N"; an empty string is kept. ENDERECO_NUMERO therefore
        // tries the licence number, then this value.
        String enderecoNumero = mobiliarioVO.getEstabelecimentoEnderecoNumero() == null ? "S/N" : mobiliarioVO.getEstabelecimentoEnderecoNumero();
        String enderecoCidade = srvAppContext.getGrCadEmpresa().getCidadeEmp();
        String enderecoUF = srvAppContext.getGrCadEmpresa().getUfEmp();

        params.put("TITULO", titulo);
        params.put("CADASTRO", mobiliarioVO.getEstabelecimentoCodigo());
        params.put("INSCRICAO", mobiliarioVO.getEstabelecimentoInscricaoMunicipal());
        params.put("CPFCNPJ", mobiliarioVO.getContribuinteCnpjFormatado());
        params.put("NOME", mobiliarioVO.getContribuinteRazaoSocial());
        params.put("ENDERECO_TIPO", mobiliarioVO.getContribuinteTipoLogradouro());
        params.put("ENDERECO_LOGRADOURO", !Utils.isNullOrEmpty(alvara.getLogramblAlv()) ? alvara.getLogramblAlv() : mobiliarioVO.getEstabelecimentoEnderecoLogradouro());
        params.put("ENDERECO_NUMERO", !Utils.isNullOrEmpty(alvara.getNumeroMbl()) ? alvara.getNumeroMbl() : enderecoNumero);
        params.put("ENDERECO_COMPLEMENTO", !Utils.isNullOrEmpty(alvara.getCompleMbl()) ? alvara.getCompleMbl() : mobiliarioVO.getEstabelecimentoEnderecoComplemento());
        params.put("ENDERECO_BAIRRO", !Utils.isNullOrEmpty(alvara.getBaimblAlv()) ? alvara.getBaimblAlv() : mobiliarioVO.getEstabelecimentoEnderecoBairro());
        // The CEP is formatted only when it is non-empty; null or "" is passed through unchanged.
        params.put("ENDERECO_CEP", (enderecoCep != null && !"".equals(enderecoCep)) ? Formatacao.formatarCep(enderecoCep) : enderecoCep);
        params.put("CIDADE", !Utils.isNullOrEmpty(enderecoCidade) ? enderecoCidade.toUpperCase() : enderecoCidade);
        params.put("UF", !Utils.isNullOrEmpty(enderecoUF) ? enderecoUF.toUpperCase() : enderecoUF);

        String nomeRelatorio = RelatoriosEnum.MOBILIARIO_ALVARA.getId();
        
        // Only the exact value "104mm" selects the alternative layout, by inserting _104mm before
        // the extension: relatorio.jasper becomes relatorio_104mm.jasper. Any other dimensao, null
        // included, keeps the default file.
        if ("104mm".equals(dimensao)) {
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
        }
        
        // This constructor throws FileNotFoundException when the report file is absent from the
        // reports directory under the application's real path.
        InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);

        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        reportBuilder.beans(Collections.singletonList(alvara));
        reportBuilder.addParameters(params);

        byte[] report = reportBuilder.build();
        ResponseDTO responseDTO = new ResponseDTO();
        responseDTO.setPdf(Base64.encodeBase64String(report));

        return responseDTO;
    }

    /**
     * Normalises input before gerarMobiliario. A document of "0" is treated as none and becomes
     * null, and a null or empty code is rejected. Both mobiliário options format the code as a
     * CADASTRO code before delegating; any other option is rejected.
     */
    public ResponseDTO gerarAlvara(
            final OpcaoPesquisa opcaoPesquisa,
            String codigoCadastro,
            String documento,
            String dimensao
    ) throws ZalletoException, FileNotFoundException {

        if (documento != null && documento.equals("0")) {
            documento = null;
        }

        if (codigoCadastro == null || codigoCadastro.length() == 0) {
            throw new ZalletoException("Informe um número de cadastro válido");
        }

        switch (opcaoPesquisa) {
            case INSCRICAO_MOBILIARIO:
            case CADASTRO_MOBILIARIO:
                codigoCadastro = srvAppContext.formatarCodigoMobiliario(codigoCadastro, TipoConsultaMobil.CADASTRO);
                return gerarMobiliario(opcaoPesquisa, codigoCadastro, documento, dimensao);
            default:
                throw new ZalletoException("Opção Inválida");
        }
    }

    /**
     * Builds a new map on each call with the municipality header values. The address is joined as
     * street, number - district - city. Each directory path ends with a file separator.
     */
    private Map<String, Object> getDefaultParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put("NOME_PREFEITURA", srvAppContext.getGrCadEmpresa().getNomeEmp());
        params.put("CNPJ_PREFEITURA", Formatacao.formatarCPFCNPJ(srvAppContext.getGrCadEmpresa().getCnpjEmp()));
        params.put("DEPTO_PREFEITURA", srvAppContext.getGrCadEmpresa().getDeptEmp());
        params.put("ENDERECO_PREFEITURA", srvAppContext.getGrCadEmpresa().getLograEmp() + ", " + srvAppContext.getGrCadEmpresa().getNumeroEmp() + " - " + srvAppContext.getGrCadEmpresa().getBairroEmp() + " - " + srvAppContext.getGrCadEmpresa().getCidadeEmp());
        params.put("TELEFONE_PREFEITURA", srvAppContext.getGrCadEmpresa().getFoneEmp());
        params.put("REPORT_LOCALE", Utils.getDefaultLocale());
        params.put("REPORT_RESOURCE_BUNDLE", srvAppContext.getResourceBundle());
        params.put("SUBREPORT_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + File.separator);

        // LOGO_PREFEITURA is null when the company has no logo; otherwise it is a new stream over
        // the logo bytes.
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
     * Asks the financial bean whether this registration has any open mobiliário debt. The filter
     * carries the company code, UF, the other configurations and the three debt-type settings from
     * the service configuration.
     */
    private boolean verificarDebitos(String cadastro) {
        return sessionBeanFinanceiro.isDebitoEmAberto(
                DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp())
                        .comModulo(Modulo.MOBILIARIO)
                        .comCodigoCadastro(cadastro)
                        .comOutrasConfiguracoes(srvAppContext.getOutrasConfiguracoes())
                        .comUfPrefeitura(srvAppContext.getGrCadEmpresa().getUfEmp())
                        .comDebitosFiltradosConsulta(srvAppContext.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(srvAppContext.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(srvAppContext.getGrConfservicosweb().getPermiteselecdebportipoCsw())
        );
    }
}
