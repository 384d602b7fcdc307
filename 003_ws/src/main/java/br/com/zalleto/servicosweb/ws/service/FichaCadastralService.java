/*
 * Produces a registration sheet PDF, Base64-encoded, for either a mobiliário record or an
 * imobiliário record. gerarFichaCadastral rejects empty codes, normalises the document and routes
 * by search option to gerarMobiliario or gerarImobiliario. Each generator formats the code as an
 * inscription or a cadastro, validates it, loads the main value object and attaches related data
 * and configuration flags. It then renders a Jasper report whose only bean is that object, using
 * the shared header and path parameters from getDefaultParameters. Both generators are public, so
 * a direct call skips gerarFichaCadastral's checks on the code and document.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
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
import java.util.Map;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.codec.binary.Base64;

/**
 * Stateless bean; NOT_SUPPORTED makes the container run these methods outside any transaction.
 */
@Stateless
@LocalBean
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class FichaCadastralService {

    @Inject
    SrvAppContext srvAppContext;
    @Inject
    SessionBeanMobiliarioLocal sessionBeanMobiliario;
    @Inject
    SessionBeanImobiliarioLocal sessionBeanImobiliario;

    /**
     * INSCRICAO_MOBILIARIO formats and looks up the code as an inscription. Every other option,
     * including property options if this method is called directly, falls to the CADASTRO branch.
     */
    public ResponseDTO gerarMobiliario(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento, String dimensao) throws ZalletoException, FileNotFoundException {
        MobiliarioVO mobiliarioVO;
        switch (opcaoPesquisa) {
            case INSCRICAO_MOBILIARIO:
                codigoCadastro = srvAppContext.formatarCodigoMobiliario(codigoCadastro, TipoConsultaMobil.INSCRICAO);
                sessionBeanMobiliario.isValid(1, codigoCadastro, TipoConsultaMobil.INSCRICAO, documento, false, null);
                mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(1, codigoCadastro, TipoConsultaMobil.INSCRICAO);
                break;
            default:
                codigoCadastro = srvAppContext.formatarCodigoMobiliario(codigoCadastro, TipoConsultaMobil.CADASTRO);
                sessionBeanMobiliario.isValid(1, codigoCadastro, TipoConsultaMobil.CADASTRO, documento, false, null);
                mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(1, codigoCadastro, TipoConsultaMobil.CADASTRO);
                break;
        }

        // The related lists are keyed by the company code and by the codigoMobiliario of the
        // loaded record, not by the formatted input code.
        mobiliarioVO.setAlvaras(sessionBeanMobiliario.recuperarMobiliarioAlvarasVO(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO.getCodigoMobiliario()));
        mobiliarioVO.setReceitas(sessionBeanMobiliario.recuperarMobiliarioReceitasVO(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO.getCodigoMobiliario()));
        mobiliarioVO.setAtividades(sessionBeanMobiliario.recuperarMobiliarioAtividadesVO(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO.getCodigoMobiliario()));
        mobiliarioVO.setSocios(sessionBeanMobiliario.recuperarMobiliarioSociosVO(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO.getCodigoMobiliario()));
        mobiliarioVO.setCnaesList(sessionBeanMobiliario.queryLiCadcnaeFindByCodMbl(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO.getCodigoMobiliario()));
        String optanteSimples = sessionBeanMobiliario.recuperarCampoOptanteSimplesPor(new LiMobilPK(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO.getCodigoMobiliario()));
        // The flag is true only when the stored value is exactly "S". For example, "N", "s", an
        // empty string or null all give false.
        mobiliarioVO.setSimplesNacional(!Utils.isNullOrEmpty(optanteSimples) && "S".equals(optanteSimples));

        // Runs after alvarás, receitas, atividades, sócios and CNAEs are attached, with the object
        // passed in. Its return value is not used.
        sessionBeanMobiliario.definirDadosLicencas(srvAppContext.getGrCadEmpresa().getCodEmp(), mobiliarioVO, false);
        String nomeRelatorio = RelatoriosEnum.MOBILIARIO_FICHACADASTRAL.getId();
        if ("104mm".equals(dimensao)) {
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
        }

        // If the report file is missing, FileNotFoundException propagates before any rendering.
        InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
        Map<String, Object> params = getDefaultParameters();
        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        // The whole record is the single bean, so the report works from one data row.
        reportBuilder.beans(Collections.singletonList(mobiliarioVO));
        reportBuilder.addParameters(params);

        byte[] report = reportBuilder.build();
        ResponseDTO responseDTO = new ResponseDTO();
        responseDTO.setPdf(Base64.encodeBase64String(report));
        return responseDTO;
    }

    /**
     * Entry point that rejects a null or empty code before dispatch and turns a document of
     * exactly "0" into null. Both inscription and cadastro variants of each kind go to the same
     * generator, which picks the lookup type itself. Any other option throws "Opção Inválida", and
     * a null option fails the enum switch with NullPointerException.
     */
    public ResponseDTO gerarFichaCadastral(OpcaoPesquisa opcaoPesquisa, String codigoCadastro,
            String documento, String dimensao)
            throws ZalletoException, FileNotFoundException {
        if (documento != null && documento.equals("0")) {
            documento = null;
        }

        if (codigoCadastro == null || codigoCadastro.isEmpty()) {
            throw new ZalletoException("Informe um número de cadastro válido");
        }

        switch (opcaoPesquisa) {
            case INSCRICAO_MOBILIARIO:
            case CADASTRO_MOBILIARIO:
                return gerarMobiliario(opcaoPesquisa, codigoCadastro, documento, dimensao);
            case CADASTRO_IMOBILIARIO:
            case INSCRICAO_IMOBILIARIO:
                return gerarImobiliario(opcaoPesquisa, codigoCadastro, documento, dimensao);
            default:
                throw new ZalletoException("Opção Inválida");
        }
    }

    /**
     * The VO starts empty and its imóvel is set in the switch; the steps after the switch all
     * depend on it being present.
     */
    public ResponseDTO gerarImobiliario(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento, String dimensao) throws ZalletoException, FileNotFoundException {
        ImobiliarioVO imobiliarioVO = new ImobiliarioVO();
        switch (opcaoPesquisa) {
            case INSCRICAO_IMOBILIARIO:
                codigoCadastro = srvAppContext.formatarCodigoImovel(codigoCadastro, TipoConsultaImovel.INSCRICAO);
                sessionBeanImobiliario.isValid(1, codigoCadastro, TipoConsultaImovel.INSCRICAO, documento, false, null);
                imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, codigoCadastro, TipoConsultaImovel.INSCRICAO));
                break;
            default:
                codigoCadastro = srvAppContext.formatarCodigoImovel(codigoCadastro, TipoConsultaImovel.CADASTRO);
                sessionBeanImobiliario.isValid(1, codigoCadastro, TipoConsultaImovel.CADASTRO, documento, false, null);
                imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, codigoCadastro, TipoConsultaImovel.CADASTRO));
                break;
        }

        // The zoning and building-type descriptions are stored on the VO itself, not on the
        // imóvel, so they survive the replacement of the imóvel below. Both use the company's
        // current exercise.
        imobiliarioVO.setZoneamento(sessionBeanImobiliario.recuperarDescricaoZoneamento(imobiliarioVO.getImovel().getIpCadIptuPK().getCodEmpIpt(), imobiliarioVO.getImovel().getIpCadIptuPK().getCodIpt(), srvAppContext.getGrCadEmpresa().getExerEmp()));
        imobiliarioVO.setTipoEdificacao(sessionBeanImobiliario.recuperarDescricaoTipoEdificacao(imobiliarioVO.getImovel().getIpCadIptuPK().getCodEmpIpt(), imobiliarioVO.getImovel().getIpCadIptuPK().getCodIpt(), srvAppContext.getGrCadEmpresa().getExerEmp()));
        // Replaces the imóvel loaded above with the complete record for the same key. The value
        // and area lists below are therefore set on the complete record.
        imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarCompletoPor(imobiliarioVO.getImovel().getIpCadIptuPK()));
        imobiliarioVO.getImovel().setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(imobiliarioVO.getImovel(), new Integer(srvAppContext.getGrCadEmpresa().getExerEmp()), srvAppContext.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
        imobiliarioVO.getImovel().setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(imobiliarioVO.getImovel(), Integer.valueOf(srvAppContext.getGrCadEmpresa().getExerEmp()), srvAppContext.getGrCadEmpresa().getCnpjEmp()));
        // These flags are set on the value history stored two steps earlier, so they must come
        // after that step. They copy the service configuration switches for the reference value
        // and for showing assessed values.
        imobiliarioVO.getImovel().getUltimoIpHisVvenal().setExibeValorReferencia(srvAppContext.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
        imobiliarioVO.getImovel().setValorVenalAtualizado(srvAppContext.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());
        imobiliarioVO.getImovel().getUltimoIpHisVvenal().setExibeValorVenal(srvAppContext.getGrConfservicosweb().isExibeValoresvenaisCndCswChecked());

        String nomeRelatorio = RelatoriosEnum.IMOBILIARIO_FICHACADASTRAL.getId();
        if ("104mm".equals(dimensao)) {
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
        }

        InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
        Map<String, Object> params = getDefaultParameters();
        // The exercise is an extra parameter that only this report receives.
        params.put("EXERCICIO", srvAppContext.getGrCadEmpresa().getExerEmp());
        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        reportBuilder.beans(Collections.singletonList(imobiliarioVO));
        reportBuilder.addParameters(params);

        byte[] report = reportBuilder.build();
        ResponseDTO responseDTO = new ResponseDTO();
        responseDTO.setPdf(Base64.encodeBase64String(report));
        return responseDTO;
    }

    /**
     * Builds a new map per call with the company header fields. The address is joined as "street,
     * number - district - city", so "Rua A", "10", "Centro", "X" gives "Rua A, 10 - Centro - X". A
     * null part appears as the text "null". The CNPJ is formatted through Formatacao, and the logo
     * stream is null when no logo is stored.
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
