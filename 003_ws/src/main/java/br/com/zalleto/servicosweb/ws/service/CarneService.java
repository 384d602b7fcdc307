/*
 * Looks up and produces IPTU payment booklets (carnês) for a property named by its cadastro or
 * inscrição code. consultarCarne and gerarCarne check the input and dispatch to
 * consultarImobiliario, which lists the installments with address data, or to gerarCarneIptu,
 * which fills a Jasper report for chosen installments and returns it Base64-encoded. Both resolve
 * an inscrição to its cadastro code first, then validate and load the property through the
 * imobiliário session bean. The injected SrvAppContext supplies the company record, service
 * configuration flags and file paths used throughout.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.geral.ParametrosRelatorioVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.DadosImovelDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ParcelaDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.util.DateUtils;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.ReportBuilder;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import net.sf.jasperreports.engine.JRParameter;

import org.apache.commons.codec.binary.Base64;

@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class CarneService {

    @Inject
    SrvAppContext srvAppContext;

    @Inject
    SessionBeanImobiliarioLocal sessionBeanImobiliario;

    /**
     * A document of "0" is treated the same as no document, so validation runs without one. A null
     * or empty code is rejected before the option is examined.
     */
    public ResponseDTO consultarCarne(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento, String dimensao) throws ZalletoException, ParseException {
        if (documento != null && documento.equals("0")) {
            documento = null;
        }
        if (codigoCadastro == null || codigoCadastro.isEmpty()) {
            throw new ZalletoException("Informe um número de cadastro válido");
        }

        // Only the two property options are handled. Any other OpcaoPesquisa value raises "Opção
        // Inválida".
        switch (opcaoPesquisa) {
            case CADASTRO_IMOBILIARIO:
            case INSCRICAO_IMOBILIARIO:
                return consultarImobiliario(opcaoPesquisa, codigoCadastro, documento);
            default:
                throw new ZalletoException("Opção Inválida");
        }
    }

    public ResponseDTO consultarImobiliario(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento) throws ZalletoException, ParseException {
        ImobiliarioVO imobiliarioVO = new ImobiliarioVO();
        // For INSCRICAO the code is first formatted and validated as an inscription, and the
        // property found gives its cadastro code. Both options then run the cadastro steps below.
        switch (opcaoPesquisa) {
            case INSCRICAO_IMOBILIARIO:
                codigoCadastro = srvAppContext.formatarCodigoImovel(codigoCadastro, TipoConsultaImovel.INSCRICAO);
                sessionBeanImobiliario.isValid(1, codigoCadastro, TipoConsultaImovel.INSCRICAO, documento, false, null);
                imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, codigoCadastro, TipoConsultaImovel.INSCRICAO));
                codigoCadastro = imobiliarioVO.getCodigoCadastro();
        }

        // Both options reach this point with a cadastro code, which is formatted and checked
        // against the optional document before the property is loaded.
        codigoCadastro = srvAppContext.formatarCodigoImovel(codigoCadastro, TipoConsultaImovel.CADASTRO);
        sessionBeanImobiliario.isValid(1, codigoCadastro, TipoConsultaImovel.CADASTRO, documento, false, null);
        imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, codigoCadastro, TipoConsultaImovel.CADASTRO));
        // Replaces the property just loaded with the complete record, keyed by company 1 and the
        // cadastro code read back from the VO.
        imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarCompletoPor(new IpCadIptuPK(1, imobiliarioVO.getCodigoCadastro())));
        // The configuration flags decide which booklets and installments come back, such as
        // restricted or overdue parcels and UFM booklets. The filtering itself happens inside the
        // session bean.
        List<CarneArrecadacaoIptuVO> carnes = sessionBeanImobiliario.recuperarCarnesArrecadacao(srvAppContext.getGrCadEmpresa(),
                imobiliarioVO.getImovel(),
                srvAppContext.getGrConfservicosweb().getRestringeParcelasIptuCsw(),
                srvAppContext.getGrConfservicosweb().isBloquearParcelavencidaexecCswChecked(),
                srvAppContext.getGrConfservicosweb().isGerarCarneUfmCswChecked());

        ResponseDTO responseDTO = new ResponseDTO();
        DadosImovelDTO dadosImovelDTO = new DadosImovelDTO();
        dadosImovelDTO.setBairro(imobiliarioVO.getEnderecoBairro());
        dadosImovelDTO.setCep(imobiliarioVO.getEnderecoCep());
        dadosImovelDTO.setComplemento(imobiliarioVO.getEnderecoComplemento().trim());
        dadosImovelDTO.setCidade(srvAppContext.getGrCadEmpresa().getCidadeEmp());
        dadosImovelDTO.setEstado(srvAppContext.getGrCadEmpresa().getUfEmp());
        dadosImovelDTO.setLogradouro(imobiliarioVO.getEnderecoLogradouro());
        // The street type name is left null when the property has no type record.
        dadosImovelDTO.setTipoLogradouro(imobiliarioVO.getImovel().getCodTipIpt() != null ? imobiliarioVO.getImovel().getCodTipIpt().getNomTipCep() : null);
        dadosImovelDTO.setNumero(imobiliarioVO.getEnderecoNumero());

        responseDTO.setDadosImovelDTO(dadosImovelDTO);
        // An explicit empty list is set when there are no booklets, so the response still carries
        // an installment list.
        if (carnes.isEmpty()) {
            responseDTO.setParcelas(Collections.<ParcelaDTO>emptyList());
        } else {
            // Installments from every booklet are flattened into one response list in booklet
            // order. Booklets with no installments add nothing.
            for (CarneArrecadacaoIptuVO carne : carnes) {
                if (!carne.getParcelas().isEmpty()) {
                    for (CarneArrecadacaoParcelaVO parcela : carne.getParcelas()) {
                        ParcelaDTO parcelaDTO = new ParcelaDTO();
                        String descricao = (parcela.getDescricaoParcela() != null) ? parcela.getDescricaoParcela() + " | " : "";
                        // Installment number 0 is the single full payment and is labelled "Cota
                        // Única". For example, description "X" with number 2 yields "X | Parcela:
                        // 2 | Valor: R$ " followed by the value formatted by
                        // Formatacao.formataValor.
                        if (parcela.getNumeroParcela() == 0) {
                            parcelaDTO.setDescricaoParcela(descricao + "Cota Única | Valor: R$ " + Formatacao.formataValor(Double.valueOf(parcela.getValor().doubleValue()), 2, 2));
                        } else {
                            parcelaDTO.setDescricaoParcela(descricao + "Parcela: " + parcela.getNumeroParcela() + " | Valor: R$ " + Formatacao.formataValor(Double.valueOf(parcela.getValor().doubleValue()), 2, 2));
                        }
                        // The number is sent as text. A client passes these same strings back to
                        // gerarCarne, where they are parsed with Integer.parseInt.
                        parcelaDTO.setNumeroParcela(String.valueOf(parcela.getNumeroParcela()));
                        parcelaDTO.setDataVencimento(DateUtils.toLocalDate(parcela.getDataVencimento()));
                        responseDTO.adicionarParcela(parcelaDTO);
                    }
                }
            }
        }

        return responseDTO;
    }

    /**
     * Same input rules and dispatch as consultarCarne. Here dimensao is passed through to pick the
     * report layout.
     */
    public ResponseDTO gerarCarne(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento, List<String> parcelas, String dimensao) throws ZalletoException, FileNotFoundException, ParseException {
        if (documento != null && documento.equals("0")) {
            documento = null;
        }
        if (codigoCadastro == null || codigoCadastro.isEmpty()) {
            throw new ZalletoException("Informe um número de cadastro válido");
        }
        switch (opcaoPesquisa) {
            case CADASTRO_IMOBILIARIO:
            case INSCRICAO_IMOBILIARIO:
                return gerarCarneIptu(opcaoPesquisa, codigoCadastro, documento, parcelas, dimensao);
            default:
                throw new ZalletoException("Opção Inválida");
        }
    }

    public ResponseDTO gerarCarneIptu(OpcaoPesquisa opcaoPesquisa, String codigoCadastro, String documento, List<String> parcelas, String dimensao) throws ZalletoException, FileNotFoundException, ParseException {
        ImobiliarioVO imobiliarioVO = new ImobiliarioVO();
        switch (opcaoPesquisa) {
            case INSCRICAO_IMOBILIARIO:
                codigoCadastro = srvAppContext.formatarCodigoImovel(codigoCadastro, TipoConsultaImovel.INSCRICAO);
                sessionBeanImobiliario.isValid(1, codigoCadastro, TipoConsultaImovel.INSCRICAO, documento, false, null);
                imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, codigoCadastro, TipoConsultaImovel.INSCRICAO));
                codigoCadastro = imobiliarioVO.getCodigoCadastro();
        }

        codigoCadastro = srvAppContext.formatarCodigoImovel(codigoCadastro, TipoConsultaImovel.CADASTRO);
        sessionBeanImobiliario.isValid(1, codigoCadastro, TipoConsultaImovel.CADASTRO, documento, false, null);
        imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(1, codigoCadastro, TipoConsultaImovel.CADASTRO));

        // The zoning and building-type descriptions are looked up by the company and property
        // codes from the loaded key, for the company's current fiscal year.
        imobiliarioVO.setZoneamento(sessionBeanImobiliario.recuperarDescricaoZoneamento(imobiliarioVO.getImovel().getIpCadIptuPK().getCodEmpIpt(), imobiliarioVO.getImovel().getIpCadIptuPK().getCodIpt(), srvAppContext.getGrCadEmpresa().getExerEmp()));
        imobiliarioVO.setTipoEdificacao(sessionBeanImobiliario.recuperarDescricaoTipoEdificacao(imobiliarioVO.getImovel().getIpCadIptuPK().getCodEmpIpt(), imobiliarioVO.getImovel().getIpCadIptuPK().getCodIpt(), srvAppContext.getGrCadEmpresa().getExerEmp()));

        List<CarneArrecadacaoIptuVO> carnes = sessionBeanImobiliario.recuperarCarnesArrecadacao(srvAppContext.getGrCadEmpresa(),
                imobiliarioVO.getImovel(),
                srvAppContext.getGrConfservicosweb().getRestringeParcelasIptuCsw(),
                srvAppContext.getGrConfservicosweb().isBloquearParcelavencidaexecCswChecked(),
                srvAppContext.getGrConfservicosweb().isGerarCarneUfmCswChecked());

        // Both checks run after the booklets are loaded, so a property with no booklet fails with
        // "Carnê não encontrado" even when installments were requested.
        if (carnes == null || carnes.isEmpty()) {
            throw new ZalletoException("Carnê não encontrado");
        }
        if (parcelas.isEmpty()) {
            throw new ZalletoException("Informar ao menos uma parcela");
        }
        
        // Only the first booklet returned is used. Any further booklets are ignored.
        CarneArrecadacaoIptuVO carneSelecionado = carnes.get(0);

        List<CarneArrecadacaoParcelaVO> parcelasEscolhidas = new ArrayList<>();
        // Keeps the order of the request. A number that matches no installment is dropped without
        // error, and a number requested twice adds its installment twice. Text that is not an
        // integer throws NumberFormatException.
        for (String parcela: parcelas) {
            for (CarneArrecadacaoParcelaVO p : carneSelecionado.getParcelas()) {
                if (p.getNumeroParcela() == Integer.parseInt(parcela)) {
                    parcelasEscolhidas.add(p);
                }
            }
        }
        
        // Overwrites the booklet's own installment list. The barcode step and the report that
        // follow see only the chosen installments.
        carneSelecionado.setParcelas(parcelasEscolhidas);

        // Adds data the report needs: the latest venal-value history for the fiscal year, the area
        // characteristics, the zoning code (queried with "T" and the booklet's year) and the point
        // count. The ideal fraction is cleared to null.
        carneSelecionado.getIpCadIptu().setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(imobiliarioVO.getImovel(), new Integer(srvAppContext.getGrCadEmpresa().getExerEmp()), false));
        carneSelecionado.getIpCadIptu().setIpRelAreasList(sessionBeanImobiliario.recuperarCaracteristicasPor(carneSelecionado.getIpCadIptu().getIpCadIptuPK()));
        carneSelecionado.getIpCadIptu().setFracaoidealIpt(null);
        carneSelecionado.setCodZoneamento(sessionBeanImobiliario.recuperarCodZoneamento(carneSelecionado.getIpCadIptu().getIpCadIptuPK().getCodEmpIpt(), carneSelecionado.getIpCadIptu().getIpCadIptuPK().getCodIpt(), "T", carneSelecionado.getExercicio()));
        carneSelecionado.setQtdPontos(sessionBeanImobiliario.recuperarQtdPontosPor(carneSelecionado.getIpCadIptu().getIpCadIptuPK()));

        // Report header data comes from the company record. The address is built as street, number
        // and district; for example "Rua A", "10", "Centro" gives "Rua A, 10 - Centro".
        ParametrosRelatorioVO parametroImobil = new ParametrosRelatorioVO(srvAppContext.getGrCadEmpresa().getCnpjEmp(),
                srvAppContext.getGrCadEmpresa().getDeptEmp(),
                srvAppContext.getGrCadEmpresa().getLograEmp() + ", " + srvAppContext.getGrCadEmpresa().getNumeroEmp() + " - " + srvAppContext.getGrCadEmpresa().getBairroEmp(),
                srvAppContext.getGrCadEmpresa().getLogoEmp(),
                srvAppContext.getGrCadEmpresa().getNomeEmp(),
                srvAppContext.getGrConfservicosweb().getRotuloinscimovelCsw(),
                srvAppContext.getGrCadEmpresa().getCidadeEmp(),
                srvAppContext.getGrCadEmpresa().getUfEmp(),
                srvAppContext.getGrCadEmpresa().getFoneEmp(),
                srvAppContext.getGrCadEmpresa().getLograEmp(),
                srvAppContext.getGrCadEmpresa().getNumeroEmp(),
                srvAppContext.getGrCadEmpresa().getBairroEmp(),
                srvAppContext.getGrCadEmpresa().getCepEmp(),
                carneSelecionado.getIpCadIptu().getIpCadIptuPK().getCodIpt());

        parametroImobil.setTitulo("IPTU " + srvAppContext.getGrCadEmpresa().getExerEmp());
        parametroImobil.setTituloDemonstrativo("IPTU - Demonstrativo dos Cálculos do Exercício de " + srvAppContext.getGrCadEmpresa().getExerEmp());
        // The owner's CPF/CNPJ is formatted when present; otherwise an empty string goes to the
        // report instead of null.
        if (carneSelecionado.getIpCadIptu().getGrContribuintesProprietario().getCnpjCnt() != null) {
            parametroImobil.setCpfCnpjSacado(Formatacao.formatarCPFCNPJ(carneSelecionado.getIpCadIptu().getGrContribuintesProprietario().getCnpjCnt()));
        } else {
            parametroImobil.setCpfCnpjSacado("");
        }

        Map<String, Object> params = getDefaultParameters();
        params.put("PARAMETROS_RELATORIO", parametroImobil);

        // The agreement must be looked up before barcodes are assigned, because it is passed to
        // that step and also chooses the report layout.
        FiConvenio convenio = recuperarConvenio(carneSelecionado);
        sessionBeanImobiliario.atribuirCodigosBarraLinhaDigitavelParcelasCarne(srvAppContext.getGrCadEmpresa(), carneSelecionado, convenio, imobiliarioVO.getCodigoCadastro());

        String nomeRelatorio;
        
        // With a collection agreement the FICHA layout is used; without one, the GUIA layout.
        if (convenio != null) {
            nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CARNEIPTU_FICHA.getId();
        } else {
            nomeRelatorio = RelatoriosEnum.IMOBILIARIO_CARNEIPTU_GUIA.getId();
        }
        
        ResponseDTO responseDTO = new ResponseDTO();
        // Only the exact text "104mm" picks the narrow layout, by renaming for example "x.jasper"
        // to "x_104mm.jasper". That layout also returns the first chosen installment's barcode, or
        // null if none were chosen. Any other dimension uses the default layout and returns no
        // barcode.
        if ("104mm".equals(dimensao)) {
            nomeRelatorio = nomeRelatorio.replace(".jasper", "_104mm.jasper");
            responseDTO.setCodigoBarras(carneSelecionado.getParcelas() != null && carneSelecionado.getParcelas().size() > 0 ? carneSelecionado.getParcelas().get(0).getCodigoBarras() : null);
        }

        // The compiled report is read from the application's real path plus the reports folder. A
        // missing file surfaces as FileNotFoundException to the caller.
        InputStream streamRelatorio = new FileInputStream(srvAppContext.getRealPath() + File.separator
                + Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        // The single enriched booklet is the report's only data bean. Its installments become the
        // report rows.
        reportBuilder.beans(Collections.singletonList(carneSelecionado));
        reportBuilder.addParameters(params);

        byte[] report = reportBuilder.build();
        // The generated report bytes go into the pdf field as a Base64 string.
        responseDTO.setPdf(Base64.encodeBase64String(report));
        return responseDTO;
    }
    
    /**
     * Builds a new map on each call, so the caller can add entries such as PARAMETROS_RELATORIO
     * without affecting other requests.
     */
    private Map<String, Object> getDefaultParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put(JRParameter.REPORT_LOCALE, Utils.getDefaultLocale());
        params.put(JRParameter.REPORT_RESOURCE_BUNDLE, srvAppContext.getResourceBundle());
        // The directory ends with a separator so that the templates can append subreport file
        // names directly.
        params.put("SUBREPORT_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + File.separator);
        InputStream logoPref = null;
        // LOGO_PREFEITURA is set to null when the company has no logo bytes, rather than an empty
        // stream.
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
     * Returns the first agreement registered for the company and the booklet's main revenue code.
     * It returns null when the booklet is null or no agreement exists, and that null selects the
     * GUIA layout.
     */
    private FiConvenio recuperarConvenio(CarneArrecadacaoIptuVO carneSelecionado) {
        List<FiConvenio> convenios = null;
        if (carneSelecionado != null) {
            convenios = sessionBeanImobiliario.recuperarConvenios(srvAppContext.getGrCadEmpresa().getCodEmp(), carneSelecionado.getCodigoReceitaPrincipal());
        }        
        if (convenios != null && !convenios.isEmpty()) {
            return convenios.get(0);
        }
        return null;
    }
}
