/*
 * Builds miscellaneous municipal revenue charges ("receitas diversas") from web-service requests,
 * saves them, and returns the printed payment slip as Base64 PDF. gerarReceitaDiversas checks the
 * request, resolves who is charged through the MOBILIARIO, CONTRIBUINTE or IMOBILIARIO module,
 * loads the classification's desdobros and merges the requested ones in. It then computes parcels
 * and totals, saves the charge and hands it to gerarCarne, which fills a report template.
 * gerarTaxa follows a similar path but returns the saved ReceitaVO without printing, and imprimir
 * reloads a saved charge by its sequence code and prints it again. Each method reads the company
 * record, configuration and paths from the shared SrvAppContext on every call.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanReceitasLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidadeLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanMunicipioLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitasDiversasVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVODesdobro;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.ReceitaDiversaDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.ReceitaDiversaDesdobroDTO;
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
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
import org.apache.commons.lang3.StringUtils;

/**
 * Stateless bean whose methods run outside a container transaction (NOT_SUPPORTED), so each write
 * is made by the injected session beans, not in one transaction spanning a whole method here.
 */
@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class ReceitasDiversasService {

    /**
     * Source of the current company (GrCadEmpresa), web-service configuration, holidays, resource
     * bundle and deployment path; every method reads it anew instead of caching values in fields.
     */
    @Inject
    SrvAppContext srvAppContext;
    @EJB
    private SessionBeanReceitasLocal ejbReceitas;
    @EJB
    private SessionBeanContribuinteLocal sessionBeanContribuinte;
    @EJB
    private SessionBeanMunicipioLocal sessionBeanMunicipio;
    @EJB
    private SessionBeanCidadeLocal sessionBeanCidade;

    @EJB
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;

    @EJB
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;
    
    @EJB
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;

    /**
     * Runs request checks, module lookup, desdobro merge, totals, save and print in that order,
     * and returns the PDF with the barcode text. Every rejection is a ZalletoException, and a
     * missing report template surfaces as FileNotFoundException.
     */
    public ResponseDTO gerarReceitaDiversas(ReceitaDiversaDTO receitaDiversaDTO) throws ZalletoException, FileNotFoundException {
        GrCadEmpresa grCadEmpresa = srvAppContext.getGrCadEmpresa();
        FiConvenio convenio = null;
        TipoGuia tipoGuia = TipoGuia.GUIA_ARRECADACAO;
        
        // Module and classification are checked before any lookup, so an incomplete request fails
        // without touching the database.
        if (receitaDiversaDTO.getModulo() == null) {
            throw new ZalletoException("Módulo não informado");
        }

        if (receitaDiversaDTO.getClassificacaoReceita() == null || receitaDiversaDTO.getClassificacaoReceita().isEmpty()) {
            throw new ZalletoException("Classificação da receita deve ser informada.");
        }

        // The setor is resolved before the module switch because every ReceitaVO constructor below
        // needs it; when it is missing, the call fails before any contribuinte can be created.
        CodigoDescricaoValor setor = recuperarSetor();

        Modulo modulo = Modulo.get(receitaDiversaDTO.getModulo());
        
        ReceitaVO receita;
        
        // Each branch builds the ReceitaVO from the company's exercise, today's date, a code/name
        // pair for the payer, the setor and that module's data object; the AGUA_ESGOTO module and
        // any other value are rejected here.
        switch (modulo) {
            case MOBILIARIO:
                if (receitaDiversaDTO.getCadastro() == null || receitaDiversaDTO.getCadastro().isEmpty()) {
                    throw new ZalletoException("Informe o cadastro!");
                }
                MobiliarioVO mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(grCadEmpresa.getCodEmp(), receitaDiversaDTO.getCadastro());
                if (mobiliarioVO == null) {
                    throw new ZalletoException("Mobiliário não encontrado");
                }
                // The request's cadastro is copied onto the VO so the slip shows the code the
                // caller sent.
                mobiliarioVO.setCodigoMobiliario(receitaDiversaDTO.getCadastro());
                                
                receita = new ReceitaVO(grCadEmpresa.getExerEmp(), new Date(), new CodigoDescricao(mobiliarioVO.getContribuinteCodigo(), mobiliarioVO.getContribuinteNomeFantasia()), setor, mobiliarioVO);                
                break;
            case CONTRIBUINTE:
                // This branch can insert a new contribuinte (see recuperarCnt), and that happens
                // before the due-date and classification checks further down.
                ContribuinteVO contribuinteVO = recuperarCnt(receitaDiversaDTO);
                receita = new ReceitaVO(grCadEmpresa.getExerEmp(), new Date(), new CodigoDescricao(contribuinteVO.getCadastro(), contribuinteVO.getNome()), setor, contribuinteVO);
                break;
            case IMOBILIARIO:
                if (receitaDiversaDTO.getCadastro() == null || receitaDiversaDTO.getCadastro().isEmpty()) {
                    throw new ZalletoException("Informe o cadastro!");
                }
                ImobiliarioVO imobiliarioVO = new ImobiliarioVO();
                IpCadIptu ipCadIptu = sessionBeanImobiliario.recuperarImovel(grCadEmpresa.getCodEmp(), receitaDiversaDTO.getCadastro(), TipoConsultaImovel.CADASTRO);
                if (ipCadIptu == null) {
                    throw new ZalletoException("Imobiliário não encontrado");
                }
                imobiliarioVO.setImovel(ipCadIptu);
                                
                // For a property, the payer is its owner: the code comes from the owner's primary
                // key and the name from the owner record.
                receita = new ReceitaVO(grCadEmpresa.getExerEmp(), new Date(), new CodigoDescricao(ipCadIptu.getGrContribuintesProprietario().getGrContribuintesPK().getCodCnt(), ipCadIptu.getGrContribuintesProprietario().getNomeCnt()), setor, imobiliarioVO);                
                break;
            default:
                throw new ZalletoException("Módulo inválido");
        }
        
        // The due date must be yyyy-MM-dd text; the other request fields are copied as sent, with
        // no range checks in this method.
        receita.setVencimento(validarVencimento(receitaDiversaDTO.getDataVencimento()));
        receita.setMensagem(receitaDiversaDTO.getMensagem());
        receita.setParcelar(receitaDiversaDTO.isParcelar());
        receita.setEmiteUnica(receitaDiversaDTO.isEmiteUnica());
        receita.setPorcentagemDescontoParcUnica(receitaDiversaDTO.getDescontoParcelaUnica());
        receita.setQuantidadeParcelas(receitaDiversaDTO.getParcelas());
        receita.setValorUnitario(receitaDiversaDTO.getValorUnitario());
        receita.setTipoParcelamento(receitaDiversaDTO.getTipoParcelamento());
        receita.setQuantidade(receitaDiversaDTO.getQuantidade());
        
        // Runs only after the due date is set, because it compares receita.getVencimento() against
        // the module's minimum and maximum.
        validarPrazoVencimento(receita.getVencimento(), modulo);
        
        // When the lookup returns null, the receita keeps whatever classification it already had,
        // and the check below rejects the request if that is also null.
        CodigoDescricao classificacao = ejbReceitas.recuperarClassificacaoById(grCadEmpresa.getCodEmp(), modulo.getId(), receitaDiversaDTO.getClassificacaoReceita());
        if (classificacao != null) {
            receita.setClassificacao(classificacao);
        }

        if (receita.getClassificacao() != null) {
            // Replaces the receita with one loaded with the classification's desdobros, which the
            // merge below edits in place.
            receita = ejbReceitas.recuperarDadosReceita(grCadEmpresa, receita, modulo.getId());
            // A requested desdobro matches a loaded one when the key equals
            // "<receita>-<desdobro>", e.g. receita 10 and desdobro 2 give "10-2". Unmatched
            // request entries are ignored, and when a key appears twice in the request the later
            // quantity and value win.
            if (receitaDiversaDTO.getDesdobros() != null && !receitaDiversaDTO.getDesdobros().isEmpty()) {
                for (ReceitaDiversaDesdobroDTO desdobro : receitaDiversaDTO.getDesdobros()) {
                    for (ReceitaVODesdobro desdo : receita.getDesdobros()) {
                        if (desdo.getKey().equals(desdobro.getReceita() + "-" + desdobro.getDesdobro())) {
                            desdo.setQuantidade(desdobro.getQuantidade());
                            desdo.setValor(desdobro.getValor());
                            desdo.setRecebidaJson(Boolean.TRUE);
                        }
                    }
                }
            }

            // Keeps a loaded desdobro only if it is launched automatically (lancarAutomaticoOcr
            // set and not "N") or was matched from the request. Iterator.remove is used because
            // removing through the list inside a for-each would throw
            // ConcurrentModificationException.
            Iterator<ReceitaVODesdobro> iterator = receita.getDesdobros().iterator();
            while (iterator.hasNext()) {
                ReceitaVODesdobro desdo = iterator.next();
                if (desdo.getLancarAutomaticoOcr() == null || Objects.equals(desdo.getLancarAutomaticoOcr(), "N")) {
                    if (!desdo.isRecebidaJson()) {
                        iterator.remove();
                    }
                }
            }
            
            // Parcels are defined first, then the total is computed, and the single-payment total
            // is derived from that new total, so these three calls must stay in this order.
            receita.definirParcelas();
            receita = ejbReceitas.calcularValorTotal(receita, grCadEmpresa);
            calcularTotalParcelaUnica(receita);
            // Having a main revenue switches the slip to a bank ficha de compensação with the
            // convênio for that revenue code; without one, the slip stays a guia de arrecadação
            // with no convênio.
            if(receita.getReceitaPrincipal() != null){
                convenio = verificarConvenio(receita.getReceitaPrincipal().getCodigo(), modulo);
                tipoGuia = TipoGuia.FICHA_COMPENSACAO;
            }
            receita.setDesdobros(ejbReceitas.alterarVencimentos(receita.getDesdobros(), receita.getVencimento()));
            
            // The single-payment due date is optional; when given, it goes through the same
            // yyyy-MM-dd parsing as the main due date.
            if (StringUtils.isNotBlank(receitaDiversaDTO.getVencimentoCotaUnica())) {
                receita.setVencimentoParcelaUnica(validarVencimento(receitaDiversaDTO.getVencimentoCotaUnica()));
            }
            
            // Persists the charge; the boolean flag comes from the web-service configuration and
            // is passed through unchanged.
            receita = ejbReceitas.salvarReceita(grCadEmpresa, receita, modulo, srvAppContext.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());

            try {
                // The saved receita, not the request, is printed, so the slip reflects what
                // salvarReceita returned.
                return gerarCarne(receita, convenio, tipoGuia, modulo);
            } catch (ParseException e) {
                throw new ZalletoException("Erro ao gerar carnê");
            }
        } else {
            throw new ZalletoException("Classificação da receita não encontrada.");
        }
    }

    /**
     * Asks ejbReceitas to build the carnê from the receita and a filter of company, module,
     * configuration and convênio. It then picks the ficha or guia template, fills the report
     * parameters and renders a single-bean report to PDF bytes.
     */
    public ResponseDTO gerarCarne(ReceitaVO receita, FiConvenio convenio, TipoGuia tipoGuia, Modulo modulo) throws ZalletoException, ParseException, FileNotFoundException{
        CarneArrecadacaoReceitasDiversasVO carne = ejbReceitas.gerarCarne(receita, new FiltroCarneVO(srvAppContext.getGrCadEmpresa().getCodEmp(), modulo, srvAppContext.getGrConfservicosweb().getRestringeParcelasIptuCsw(), srvAppContext.getFeriados(), srvAppContext.getOutrasReceitas(), srvAppContext.getGrCadEmpresa(), convenio, srvAppContext.getConfiguracoes(), receita.getDadosModuloVO()));
                
        // The address parameter is assembled as "<street>, <number> - <district>".
        Map<String, Object> params = getParameters(srvAppContext.getGrCadEmpresa().getLogoEmp(), srvAppContext.getGrCadEmpresa().getNomeEmp(), srvAppContext.getGrCadEmpresa().getDeptEmp(), srvAppContext.getGrCadEmpresa().getCnpjEmp(), srvAppContext.getGrCadEmpresa().getLograEmp() + ", " + srvAppContext.getGrCadEmpresa().getNumeroEmp()  + " - " + srvAppContext.getGrCadEmpresa().getBairroEmp());

        String nomeRelatorio;

        switch (tipoGuia) {
            case FICHA_COMPENSACAO:
                nomeRelatorio = RelatoriosEnum.RECEITASDIVERSAS_CARNEISS_FICHA.getId();
                break;
            default:                                                        
                nomeRelatorio = RelatoriosEnum.RECEITASDIVERSAS_CARNEISS_GUIA.getId();
        }

        // The report runs with personal data displayed (EXIBIR_DADOS_PESSOAIS true).
        params.put("CPFCNPJ_SACADO", carne.getContribuinte().getCpfFormatado());
        params.put("DEBITO", carne.getCodigoDivida());
        params.put("EXIBIR_DADOS_PESSOAIS", true);
        // The barcode text uses only the first parcel: "2-<dívida>-<tipo>-<número>", e.g. dívida
        // 555, tipo 1, parcela 3 gives "2-555-1-3". With no parcels the key is never set, and the
        // response's codigoBarras becomes null through Objects.toString's default.
        if(!carne.getParcelas().isEmpty())
        	params.put("CODIGO_BAIXA", "2".concat("-").concat(String.valueOf(carne.getCodigoDivida())).concat("-").concat(String.valueOf(carne.getParcelas().get(0).getTipoParcela())).concat("-").concat(String.valueOf(carne.getParcelas().get(0).getNumeroParcela())));
        
        // The template is read from the deployment's report folder, so a missing file raises
        // FileNotFoundException at the next line.
        String filePath = srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + nomeRelatorio;
        InputStream streamRelatorio = new FileInputStream(filePath);

        ReportBuilder reportBuilder = new ReportBuilder(streamRelatorio);
        reportBuilder.beans(Collections.singletonList(carne));
        reportBuilder.addParameters(params);
        byte[] report = reportBuilder.build();
        
        ResponseDTO responseDTO = new ResponseDTO();
        // The PDF bytes are returned as a Base64 string so they travel inside the response DTO.
        responseDTO.setPdf(Base64.encodeBase64String(report));
        responseDTO.setCodigoBarras(Objects.toString(params.get("CODIGO_BAIXA"), null));
        
        return responseDTO;
    }

    /**
     * Builds the company header parameters the report templates read by name. LOGO_PREFEITURA is
     * put even when there is no logo, holding null, and the image and subreport folders end with a
     * separator so templates can append file names.
     */
    private Map<String, Object> getParameters(byte[] logoPrefeitura, String nomePrefeitura,
           String deptoPrefeitura, String cnpjPrefeitura,
           String enderecoPrefeitura) {
                
        Map<String, Object> params = new HashMap<>();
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
        params.put("IMAGE_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS_IMAGENS + File.separator);
        params.put("REPORT_RESOURCE_BUNDLE", srvAppContext.getResourceBundle());
        params.put("SUBREPORT_DIR", srvAppContext.getRealPath() + File.separator + Constantes.CAMINHO_RELATORIOS + File.separator);      
        params.put("EXERCICIO", srvAppContext.getGrCadEmpresa().getExerEmp());
        params.put("TITULO", "GUIA DE RECOLHIMENTO");
        return params;
    }

    /**
     * Creates and saves an opening-type charge and returns the saved ReceitaVO without printing.
     * Only the MOBILIARIO and CONTRIBUINTE modules are accepted, and unlike gerarReceitaDiversas
     * at least one desdobro must be sent.
     */
    public ReceitaVO gerarTaxa(ReceitaDiversaDTO receitaDiversaDTO) throws ZalletoException, FileNotFoundException {
        
        // A quantity of exactly zero is rejected (compareTo, so 0.00 counts too), while a null
        // quantity passes; the message is a resource key, not display text.
        if (receitaDiversaDTO.getQuantidade() != null && receitaDiversaDTO.getQuantidade().compareTo(BigDecimal.ZERO) == 0) {
            throw new ZalletoException("financeiro.receitas.total.zerado");
        }
        
        // The base receita, with its fixed message, is created before the module is checked, so an
        // invalid module still costs this call.
        ReceitaVO receita = ejbReceitas.criarReceitaAberturaEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp(), srvAppContext.getGrCadEmpresa().getExerEmp(), "O Processo só terá prosseguimento após o pagamento da Guia.");
        if(receitaDiversaDTO.getModulo() == null){
            throw new ZalletoException("Módulo não informado");
        }
        Modulo modulo = Modulo.get(receitaDiversaDTO.getModulo());

        switch (modulo) {
            case MOBILIARIO:
            	MobiliarioVO mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(srvAppContext.getGrCadEmpresa().getCodEmp(), receitaDiversaDTO.getCadastro());
            	if(mobiliarioVO == null) {
            		throw new ZalletoException("Mobiliário não encontrado");
            	}
            	mobiliarioVO.setCodigoMobiliario(receitaDiversaDTO.getCadastro());
            	receita.setDadosModuloVO(mobiliarioVO);
            	// Here the name shown is the company's razão social, while gerarReceitaDiversas
            	// uses the nome fantasia for the same module.
            	receita.setContribuinte(new CodigoDescricao(mobiliarioVO.getContribuinteCodigo() , mobiliarioVO.getContribuinteRazaoSocial()));
            	break;
            case CONTRIBUINTE:
            	ContribuinteVO contribuinteVO = recuperarCnt(receitaDiversaDTO);
            	receita.setDadosModuloVO(contribuinteVO);
            	receita.setContribuinte(new CodigoDescricao(contribuinteVO.getCadastro(), contribuinteVO.getNome()));
            	break;
            default:
                throw new ZalletoException("Módulo inválido");
        }
        // Called only for its check: it throws when the setor is missing, and the returned value
        // is not kept.
        recuperarSetor();
        receita.setVencimento(validarVencimento(receitaDiversaDTO.getDataVencimento()));
        
        validarPrazoVencimento(receita.getVencimento(), Modulo.CONTRIBUINTE);

        // Loads every classification of the module and keeps the one whose code equals the
        // request's; if several match, the last one wins, and with no match the receita keeps the
        // classification it was created with.
        List<CodigoDescricao> classificacoes = ejbReceitas.recuperarClassificacoes(srvAppContext.getGrCadEmpresa().getCodEmp(), modulo.getId(), null);
        if (classificacoes != null && !classificacoes.isEmpty()) {
            for (CodigoDescricao codigoDescricao : classificacoes) {
                if(Objects.equals(codigoDescricao.getCodigo(), receitaDiversaDTO.getClassificacaoReceita())){
                    receita.setClassificacao(codigoDescricao);
                }
            }            
        }
        
        if(receitaDiversaDTO.getDesdobros() != null && !receitaDiversaDTO.getDesdobros().isEmpty()){
        	
        	receita.setMensagem(receitaDiversaDTO.getMensagem());
            receita.setParcelar(receitaDiversaDTO.isParcelar());
            receita.setEmiteUnica(receitaDiversaDTO.isEmiteUnica());
            receita.setPorcentagemDescontoParcUnica(receitaDiversaDTO.getDescontoParcelaUnica());
            receita.setQuantidadeParcelas(receitaDiversaDTO.getParcelas());
            receita.setValorUnitario(receitaDiversaDTO.getValorUnitario());
            receita.setTipoParcelamento(receitaDiversaDTO.getTipoParcelamento());
            if (StringUtils.isNotBlank(receitaDiversaDTO.getVencimentoCotaUnica())) {
                receita.setVencimentoParcelaUnica(validarVencimento(receitaDiversaDTO.getVencimentoCotaUnica()));
            }
            if(receita.getClassificacao() != null){
                receita = ejbReceitas.recuperarDadosReceitaAberturaGerarTx(srvAppContext.getGrCadEmpresa(), receita, modulo.getId());
                // The quantity is set after recuperarDadosReceitaAberturaGerarTx replaces the
                // receita, so that call's result cannot overwrite it.
                receita.setQuantidade(receitaDiversaDTO.getQuantidade());                             
                for (ReceitaDiversaDesdobroDTO desdobro : receitaDiversaDTO.getDesdobros()) {                    
                    for (ReceitaVODesdobro desdo : receita.getDesdobros()) {
                        if (desdo.getKey().equals(desdobro.getReceita()+ "-" + desdobro.getDesdobro())) {
                            desdo.setQuantidade(desdobro.getQuantidade());
                            desdo.setValor(desdobro.getValor());
                            desdo.setRecebidaJson(Boolean.TRUE);                            
                        }
                    }
                }
                
                // Same pruning rule as in gerarReceitaDiversas: only automatic desdobros or ones
                // matched from the request remain.
                Iterator<ReceitaVODesdobro> iterator = receita.getDesdobros().iterator();
                while (iterator.hasNext()) {
                    ReceitaVODesdobro desdo = iterator.next();
                    if (desdo.getLancarAutomaticoOcr() == null || Objects.equals(desdo.getLancarAutomaticoOcr(), "N")) {
                        if (!desdo.isRecebidaJson()) {
                            iterator.remove();
                        }
                    }
                }
                // The order differs from gerarReceitaDiversas: values and due dates are updated,
                // the total is computed and then scaled by selecionarTipoParcelamento, and only
                // then are parcels defined. The parcels and the single-payment total therefore
                // come from the scaled total.
                receita = ejbReceitas.atualizarValoresAberEmpresa(receita, srvAppContext.getGrCadEmpresa());
                receita.setDesdobros(ejbReceitas.alterarVencimentos(receita.getDesdobros(), receita.getVencimento()));
                receita = ejbReceitas.calcularValorTotal(receita, srvAppContext.getGrCadEmpresa());
                selecionarTipoParcelamento(receita);
                receita.definirParcelas();
                calcularTotalParcelaUnica(receita);
                // Returns the saved VO; the final argument is passed as null here, where
                // gerarReceitaDiversas passes a configuration flag.
                return ejbReceitas.salvarReceitaAbertura(srvAppContext.getGrCadEmpresa(), receita , modulo, null);
            }else{
                throw new ZalletoException("Classificação da receita não encontrada.");
            }
        }else{
            throw new ZalletoException("As receitas não foram informadas.");
        }
    }

    /**
     * Loads a saved charge with its full details by its sequence code; errors come from
     * ejbReceitas as they are.
     */
    public ReceitaVO recuperarReceita(String codSeqOdv) throws ZalletoException {
        return ejbReceitas.recuperarReceitaVOCompleto(srvAppContext.getGrCadEmpresa(), codSeqOdv);
    }

    /**
     * Reloads a saved charge, rebuilds its module data from its stored cadastro, and prints it the
     * same way gerarReceitaDiversas does.
     */
    public ResponseDTO imprimir(String codSeqOdv) throws ZalletoException {
        ReceitaVO receita = ejbReceitas.recuperarReceitaVOCompleto(srvAppContext.getGrCadEmpresa(), codSeqOdv);
        FiConvenio convenio = null;        
        TipoGuia tipoGuia = TipoGuia.GUIA_ARRECADACAO;
        
        if(receita.getReceitaPrincipal() != null){
            convenio = verificarConvenio(receita.getReceitaPrincipal().getCodigo(), Modulo.CONTRIBUINTE);
            tipoGuia = TipoGuia.FICHA_COMPENSACAO;
        }
        
        Modulo modulo = Modulo.get(receita.getModulo());
        
        switch (modulo) {
            case MOBILIARIO:
                MobiliarioVO mobiliario = sessionBeanMobiliario.recuperarMobiliarioVO(srvAppContext.getGrCadEmpresa().getCodEmp(), receita.getCadastro());
                if (mobiliario == null) {
                    throw new ZalletoException("Mobiliário não encontrado");
                }
                mobiliario.setCodigoMobiliario(receita.getCadastro());
            	// The establishment's city and UF are overwritten with the company's before
            	// printing.
            	mobiliario.setEstabelecimentoEnderecoCidade(srvAppContext.getGrCadEmpresa().getCidadeEmp());
            	mobiliario.setEstabelecimentoEnderecoUf(srvAppContext.getGrCadEmpresa().getUfEmp());
            	receita.setDadosModuloVO(mobiliario);
            	break;
            case CONTRIBUINTE:
            	// No null check is made here, unlike the MOBILIARIO branch, so a missing
            	// contribuinte is passed on to gerarCarne as null module data.
            	ContribuinteVO contribuinte = sessionBeanContribuinte.recuperarContribuinteVOPeloCadastro(srvAppContext.getGrCadEmpresa().getCodEmp(), receita.getCadastro());
            	receita.setDadosModuloVO(contribuinte);
            	break;
            case IMOBILIARIO:
                ImobiliarioVO imobiliarioVO = new ImobiliarioVO();
                imobiliarioVO.setImovel(sessionBeanImobiliario.recuperarImovel(srvAppContext.getGrCadEmpresa().getCodEmp(), receita.getCadastro(), TipoConsultaImovel.CADASTRO));
                receita.setDadosModuloVO(imobiliarioVO);
            	break;
            case AGUA_ESGOTO:
                AguaEsgotoVO aguaEsgotoVO = sessionBeanAguaEsgoto.recuperarAguaEsgotoVO(srvAppContext.getGrCadEmpresa().getCodEmp(), receita.getCadastro());
                receita.setDadosModuloVO(aguaEsgotoVO);
            	break;
            // A module not handled above yields a null response rather than an exception, so
            // callers must handle null.
            default:
                return null;
        }
        
        try {
            return gerarCarne(receita, convenio, tipoGuia, modulo);
        } catch (ParseException | FileNotFoundException ex) {
            throw new ZalletoException("Erro ao gerar carnê");
        }
    }

    /**
     * Only PROPORCIONAL has a branch, which scales the total to the remaining months out of
     * 12. With 6 months elapsed, 1200.00 becomes 100.00 × 6 = 600.00. Any other type leaves the
     * total unchanged.
     */
    public void selecionarTipoParcelamento(ReceitaVO receita) {
        // Calendar.MONTH is zero-based, so in January (0) the total is left as is, and in December
        // (11) one twelfth remains. The division keeps the total's scale, so rounding happens
        // before the multiplication: 100.00 / 12 = 8.33, and × 6 = 49.98.
        if (receita.getTipoParcelamento() != null) {
            switch (receita.getTipoParcelamento()) {
                case PROPORCIONAL:
                    final int QTD_MESES = 12;
                    int mesAtual = Calendar.getInstance().get(Calendar.MONTH);
                    if (mesAtual > 0) {
                        int diferenca = QTD_MESES - mesAtual;
                        receita.setValorTotal((receita.getValorTotal()
                                .divide(new BigDecimal(QTD_MESES), RoundingMode.HALF_UP))
                                .multiply(new BigDecimal(diferenca)));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Without a discount percentage, the single-payment total equals the full total and no
     * discount value is set. With one, the percentage becomes a fraction: 10 turns into 0.10, so
     * 250.00 gives a discount of 25.0000 and a total of 225.0000. No rounding is applied here, so
     * the scales of the two factors add up.
     */
    public void calcularTotalParcelaUnica(ReceitaVO receita) {
        if (receita.getPorcentagemDescontoParcUnica() == null) {
            receita.setTotalParcelaUnica(receita.getValorTotal());
        } else {
            receita.setValorDescontoParcUnica(receita.getValorTotal().multiply(receita.getPorcentagemDescontoParcUnica().movePointLeft(2)));
            receita.setTotalParcelaUnica(receita.getValorTotal().subtract(receita.getValorDescontoParcUnica()));
        }
    }

    /**
     * Looks up the setor for the company and exercise with a fixed code; a null result becomes an
     * error whose message is a resource key.
     */
    private CodigoDescricaoValor recuperarSetor() throws ZalletoException {
        CodigoDescricaoValor setor = ejbReceitas.recuperarSetor(srvAppContext.getGrCadEmpresa().getCodEmp(), srvAppContext.getGrCadEmpresa().getExerEmp(), "0001");
        if (setor == null) {
            throw new ZalletoException("financeiro.receitas.setor.erro");
        }
        return setor;
    }

    /**
     * A new SimpleDateFormat is built on each call; it is lenient by default, so an out-of-range
     * day such as 30 in February rolls into the next month instead of failing.
     */
    private Date validarVencimento(String dataVencimento) throws ZalletoException {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(dataVencimento);
        } catch (ParseException e) {
            throw new ZalletoException("Erro ao definir data de vencimento. A data deve estar no formato yyyy-MM-dd");
        }
    }

    /**
     * With a cadastro, the contribuinte is looked up by code. Otherwise it is looked up by
     * CPF/CNPJ, and more than one match is rejected. With no match, a new contribuinte is built
     * from the request and saved, so this path writes data. Every exception, including the
     * ZalletoExceptions raised here, is rethrown with the "Erro ao verificar o contribuinte: "
     * prefix.
     */
    private ContribuinteVO recuperarCnt(ReceitaDiversaDTO receitaDiversaDTO) throws ZalletoException {
    	try {
	    	ContribuinteVO contribuinteVO;
	        // A non-empty cadastro takes priority; the CPF/CNPJ in the nested contribuinte object
	        // is used only when no cadastro is sent.
	        if (receitaDiversaDTO.getCadastro() != null && !receitaDiversaDTO.getCadastro().isEmpty()) {
	            contribuinteVO = sessionBeanContribuinte.recuperarContribuinteVOPorCodCnt(srvAppContext.getGrCadEmpresa().getCodEmp(), receitaDiversaDTO.getCadastro());
	            if (contribuinteVO == null) {
	                throw new ZalletoException("Contribuinte não encontrado");
	            }
	        } else {
	            List<ContribuinteVO> cnts = sessionBeanContribuinte.recuperarContribuinteVO(srvAppContext.getGrCadEmpresa().getCodEmp(), receitaDiversaDTO.getContribuinte().getCpfCnpj());
	            if (cnts != null && !cnts.isEmpty()) {
	                if (cnts.size() > 1) {                    
	                    throw new ZalletoException("Mais de um cadastro encontrado para o CPF/CNPJ informado. Entre em contato com a prefeitura municipal.");
	                }
	                contribuinteVO = cnts.get(0);
	            } else {	
	            	// The CPF field receives the request's CPF/CNPJ value whatever its length, and
	            	// bairro and logradouro get an empty code with only the description filled.
	            	contribuinteVO = new ContribuinteVO();
	            	contribuinteVO.setRg(receitaDiversaDTO.getContribuinte().getRg());
	            	contribuinteVO.setCpf(receitaDiversaDTO.getContribuinte().getCpfCnpj());
	            	contribuinteVO.setNome(receitaDiversaDTO.getContribuinte().getNome());
	            	contribuinteVO.setFone(receitaDiversaDTO.getContribuinte().getTelefone());
	            	contribuinteVO.setEnderecoBairro(new CodigoDescricao("", receitaDiversaDTO.getContribuinte().getBairro()));
	            	contribuinteVO.setEnderecoLogradouro(new CodigoDescricao("", receitaDiversaDTO.getContribuinte().getLogradouro()));
	            	contribuinteVO.setEmail(receitaDiversaDTO.getContribuinte().getEmail());
	            	contribuinteVO.setEnderecoCep(receitaDiversaDTO.getContribuinte().getCep());
	            	contribuinteVO.setEnderecoComplemento(receitaDiversaDTO.getContribuinte().getComplemento());
	            	contribuinteVO.setEnderecoNumero(receitaDiversaDTO.getContribuinte().getNumero());
	            	
	            	// The city is set only when the municipality id is found: the first existing
	            	// city for that name and UF is reused; otherwise a new city is saved for the
	            	// company first.
	            	Municipio municipio = sessionBeanMunicipio.queryMunicipioFindById(receitaDiversaDTO.getContribuinte().getMunicipio());
	            	if(municipio != null) {
	            		
	            		List<CodigoDescricao> cidades = sessionBeanMunicipio.recuperarCodigoDescricaoCidades(municipio.getMunicipio(), municipio.getUf());
	            		if (cidades != null && !cidades.isEmpty()) {
	            			contribuinteVO.setEnderecoCidade(cidades.get(0));
	    	            	contribuinteVO.setEnderecoUF(municipio.getUf());
	            		} else {
	            			GrCidade cidade = sessionBeanCidade.salvar(srvAppContext.getGrCadEmpresa().getCodEmp(), municipio.getUf(), municipio.getMunicipio(), municipio.getCdMunicipio());
	            			contribuinteVO.setEnderecoCidade(cidade.getCodCid(), cidade.getNomeCid());
	    	            	contribuinteVO.setEnderecoUF(municipio.getUf());
	            		}
	            	}
	            	
	            	// The contribuinte is saved using the company's contribuinte code mask, and
	            	// the generated key becomes the cadastro returned to the caller.
	            	GrContribuintes cnt = sessionBeanContribuinte.salvarContribuinte(srvAppContext.getGrCadEmpresa().getCodEmp(), contribuinteVO, srvAppContext.getGrCadEmpresa().getMasccontribEmp());
	            	if(cnt == null) {
	            		throw new ZalletoException("Erro ao inserir contribuinte");
	            	}
	            	contribuinteVO.setCadastro(cnt.getGrContribuintesPK().getCodCnt());
	            }
	        }
	        return contribuinteVO;
    	} catch (Exception e) {
    		// The message appends the exception's toString, so it carries the exception class name
    		// as well as its message.
    		throw new ZalletoException("Erro ao verificar o contribuinte: " + e );
    	}
    }

    /**
     * Checks the due date against the module's allowed window. When a December last-due day is
     * configured, it becomes a cutoff at midnight on that day of December in the current year and
     * is passed to the maximum-date lookup; otherwise null is passed.
     */
    private void validarPrazoVencimento(Date vencimento, Modulo modulo) throws ZalletoException {
        Date dtLimiteUltimoVencAno = null;
        if (srvAppContext.getGrConfservicosweb().getDiaultimovencimentodezembroCsw() != null) {
            Calendar hj = Calendar.getInstance();
            hj.set(hj.get(Calendar.YEAR), Calendar.DECEMBER,  srvAppContext.getGrConfservicosweb().getDiaultimovencimentodezembroCsw().intValue(), 0, 0, 0);
            dtLimiteUltimoVencAno = hj.getTime();
        }
        
        Date dataMinimaVencimento = ejbReceitas.recuperarDataMinimaVencimento(modulo);
        // after and before are strict, so a due date exactly equal to the minimum or maximum is
        // accepted.
        if(dataMinimaVencimento.after(vencimento)){
            throw new ZalletoException("Data de vencimento inválida. Data mínima de vencimento: " + EJBConstantes.FORMATO_PADRAO.format(dataMinimaVencimento));
        }
        
        Date dataMaximaVencimento = ejbReceitas.recuperarDataMaximaVencimento(dtLimiteUltimoVencAno, modulo);
        if(dataMaximaVencimento.before(vencimento)){
            throw new ZalletoException("Data de vencimento inválida. Data máxima de vencimento: " + EJBConstantes.FORMATO_PADRAO.format(dataMaximaVencimento));
        }
    }

    /**
     * Finds the bank convênio for a revenue code within the module: none gives null, and more than
     * one is an error. The code must be numeric text, since Integer.valueOf throws
     * NumberFormatException otherwise, and that exception is not caught here.
     */
    private FiConvenio verificarConvenio(String codigo, Modulo modulo) throws ZalletoException {
        List<FiConvenio> convenios = ejbReceitas.recuperarConveniosPorModulo(srvAppContext.getGrCadEmpresa().getCodEmp(), modulo.getId(), Integer.valueOf(codigo));
        if(convenios != null && !convenios.isEmpty()){
            if(convenios.size() > 1){
                throw new ZalletoException("Existe mais de um convênio bancário configurado. Entre em contato com a prefeitura municipal");
            }
            return convenios.get(0);
        }
        return null;
    }

}
