/*
 * Registers stored FiGuiaregistrada guides with one of several bank clients and records each
 * outcome on the guide and in a FiGuiaregistradaLog row. processarGuia gathers the inputs: the
 * nosso número, the debt, the interest and fine percentages, and payer data from the guide's
 * module registry, normalized and topped up with company data. It then calls registrar, which
 * picks a client from the guide's bank number and passes the bank's reply to the matching
 * processarResposta variant. Each handler marks the guide with updateSucesso or updateRejeitado,
 * often stores Pix data through servicePix, and appends a log row. Two public registrarBoleto
 * overloads drive the flow: one creates or updates a guide from parcel data, and the other loads a
 * guide by id, registers it when needed and returns its Pix data.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.banpara.CobrancaRegistradaBanpara;
import br.com.zalleto.cobrancaregistrada.banpara.model.ErroCRB;
import br.com.zalleto.cobrancaregistrada.banpara.model.RetornoRegistro;
import br.com.zalleto.cobrancaregistrada.banpara.model.TituloRegistrado;
import br.com.zalleto.cobrancaregistrada.banrisul.CobrancaRegistradaBanrisul;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Dados;
import br.com.zalleto.cobrancaregistrada.banrisul.model.soap.Ocorrencia;
import br.com.zalleto.cobrancaregistrada.banrisul.ws.RegistrarTituloResponse;
import br.com.zalleto.cobrancaregistrada.bb.CobrancaRegistradaBB;
import br.com.zalleto.cobrancaregistrada.bb.CobrancaRegistradaBBV2;
import br.com.zalleto.cobrancaregistrada.bb.soap.Resposta;
import br.com.zalleto.cobrancaregistrada.bb.v2.ErroV4;
import br.com.zalleto.cobrancaregistrada.bb.v2.RespostaRegistroBoletos;
import br.com.zalleto.cobrancaregistrada.bradesco.CobrancaRegistradaBradesco;
import br.com.zalleto.cobrancaregistrada.bradesco.RetornoBoleto;
import br.com.zalleto.cobrancaregistrada.bradesco.hibrido.CobrancaRegistradaBradescoHibridoV1;
import br.com.zalleto.cobrancaregistrada.bradesco.hibrido.CobrancaRegistradaBradescoHibridoV2;
import br.com.zalleto.cobrancaregistrada.bradesco.hibrido.EntradaBoletoResponse;
import br.com.zalleto.cobrancaregistrada.caixa.CobrancaRegistradaCaixa;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.CONTROLENEGOCIALTYPE;
import br.com.zalleto.cobrancaregistrada.caixa.boleto.externo.ServicoSaidaNegocialType;
import br.com.zalleto.cobrancaregistrada.caixa.enums.CodigoRetorno;
import br.com.zalleto.cobrancaregistrada.caixa.enums.ErrosMensagensRetorno;
import br.com.zalleto.cobrancaregistrada.itau.bolecode.BolecodeItau;
import br.com.zalleto.cobrancaregistrada.itau.bolecode.model.BolecodeErrorResponse;
import br.com.zalleto.cobrancaregistrada.itau.bolecode.model.BolecodeResponse;
import br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.CobrancaRegistradaItau;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.CobrancaRegistradaHibridaSantander;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.WorkspaceSantander;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.RegistroHibridoErrorResponse;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.RegistroHibridoResponse;
import br.com.zalleto.cobrancaregistrada.santander.registro.CobrancaRegistradaSantander;
import br.com.zalleto.cobrancaregistrada.santander.registro.v5.TituloGenericResponse;
import br.com.zalleto.cobrancaregistrada.sicoob.CobrancaRegistradaSicoobV3;
import br.com.zalleto.cobrancaregistrada.sicoob.model.Retorno;
import br.com.zalleto.cobrancaregistrada.sicredi.v1.CobrancaRegistradaSicredi;
import br.com.zalleto.cobrancaregistrada.sicredi.v1.model.AutenticacaoResponse;
import br.com.zalleto.cobrancaregistrada.sicredi.v1.model.ErroResponse;
import br.com.zalleto.cobrancaregistrada.sicredi.v2.BoletoResponse;
import br.com.zalleto.cobrancaregistrada.sicredi.v2.CobrancaRegistradaSicrediV2;
import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.dao.financeiro.CobrancaRegistradaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ConvenioDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.JurosDAO;
import br.com.zalleto.servicosweb.dao.financeiro.MultaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.NossoNumeroSicrediDAO;
import br.com.zalleto.servicosweb.dao.itbi.ItbiDAO;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoResponsavelImovel;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.servicosweb.persistence.agua.AgConfiguracoes;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistradaLog;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistradaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiNnumero;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.boletos.BoletoUtils;
import br.com.zalleto.util.boletos.bancos.Sicredi;
import br.com.zalleto.util.enums.Bancos;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Lock;
import javax.ejb.LockType;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * Session Bean implementation class EJB
 */
@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
public class ServiceCobrancaRegistrada {

    /**
     * Static logger used where a bank call, token fetch or reply parse fails and the method
     * returns without changing the guide's status.
     */
    private final static Logger LOGGER = Logger.getLogger(ServiceCobrancaRegistrada.class.getName());

    /**
     * DAO for guide lookup and creation, status updates, log sequence generation, log persistence
     * and convênio token updates.
     */
    @Inject
    private CobrancaRegistradaDAO cobrancaRegistradaDAO;
    /**
     * Supplies the current company record (GrCadEmpresa), whose code, CNPJ, address, certificate
     * and stored certificate password are read on many paths here, so it must be populated before
     * any method runs.
     */
    @Inject
    SrvAppContext srvAppContext;
    @Inject
    private JurosDAO jurosDAO;
    @Inject
    private MultaDAO multaDAO;
    @Inject
    private DividaDAO dividaDAO;
    @Inject
    private ItbiDAO itbiDAO;
    /**
     * Used only by registrarGuiaSicredi, to find the FiNnumero sequence row that rebuilds the
     * nosso número.
     */
    @Inject
    private NossoNumeroSicrediDAO nossoNumeroSicrediDAO;
    /**
     * Used only by registrarSantander, to persist the workspace id kept in the convênio's
     * accessTokenCnv.
     */
    @Inject
    private ConvenioDAO convenioDAO;
    @EJB
    private SessionBeanImobiliarioLocal serviceImovel;
    @EJB
    private SessionBeanMobiliarioLocal serviceMobil;
    @EJB
    private SessionBeanAguaEsgotoLocal serviceAgua;
    @EJB
    private SessionBeanRuralLocal serviceRural;
    @EJB
    private SessionBeanContribuinteLocal serviceContribuinte;
    @EJB
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;
    @EJB
    private SessionBeanEmpresaLocal sessionBeanEmpresa;
    /**
     * Stores Pix data taken from bank replies and, in registrarBoleto(int), reads back or
     * generates the Pix returned to the caller.
     */
    @EJB
    private ServicePix servicePix;

    /**
     * Dispatches on Bancos.getPorNumero(bancoFrg). Each branch either calls a client's
     * registrarTitulo and hands the reply to a response handler, or rejects the guide with a log
     * entry. The sixth registrarTitulo argument differs per client: the issuing entity's document
     * for CAIXA, BANCOOB and both Bradesco flows, a token for the v1 BANCO_DO_BRASIL client, the
     * convênio secret for the v1 Sicredi client, and null elsewhere. The seventh carries
     * numeroDias where a client takes it. cadastroModuloVO is expected to be normalized already,
     * as processarGuia leaves it.
     */
    @Lock(LockType.READ)
    public void registrar(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastroModuloVO, String nossoNumero, Double percentualJuros, Double percentualMulta) throws ZalletoException {

        // When no days value is configured it falls back to 30. Only the BANCO_DO_BRASIL, CAIXA
        // and SANTANDER paths pass it to their clients.
        Integer numeroDias = sessionBeanConfServicosWeb.recuperarNumeroDiasBaixaRegistro(srvAppContext.getGrCadEmpresa().getCodEmp());
        if (numeroDias == null) {
            numeroDias = 30;
        }

        switch (Bancos.getPorNumero(fiGuiaregistrada.getBancoFrg())) {
            case BANCO_DO_BRASIL:
                registrarGuiaBancoBrasil(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, numeroDias);
                break;

            case CAIXA:
                // auxiliar is the issuing entity's document. When the convênio isOutraEntidade, it
                // is the CPF field of the contribuinte linked through getCodCntCnv. Otherwise it
                // is the company CNPJ.
                CobrancaRegistrada cobranca = new CobrancaRegistradaCaixa();
                String auxiliar;
                if (fiGuiaregistrada.getFiConvenio().isOutraEntidade()) {
                    ContribuinteVO outraEntidade = serviceContribuinte.recuperarContribuinteVOPeloCadastro(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiConvenio().getCodCntCnv());
                    auxiliar = outraEntidade.getCpf();
                } else {
                    auxiliar = srvAppContext.getGrCadEmpresa().getCnpjEmp();
                }
                ServicoSaidaNegocialType servicosaidanegocialtype = (ServicoSaidaNegocialType) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, auxiliar, numeroDias);
                // A null reply from the CAIXA client returns at once, so the guide keeps its
                // status and gets no log entry.
                if (servicosaidanegocialtype == null) {
                    return;
                }
                processarResposta(servicosaidanegocialtype, fiGuiaregistrada);
                break;

            case SICREDI:
                registrarGuiaSicredi(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta);
                break;

            case BRADESCO:
                // The registrarBoletoHibridoBradesco path is taken only when the convênio wants
                // Pix and has no FiConvarrecadacaoPix. Any other combination, including Pix
                // convênios that do have one, uses registrarBoletoBradesco.
                if (fiGuiaregistrada.getFiConvenio().isGerarPix() && fiGuiaregistrada.getFiConvenio().getFiConvarrecadacaoPix() == null) {
                    registrarBoletoHibridoBradesco(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta);
                } else {
                    registrarBoletoBradesco(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta);
                }
                break;

            case BANRISUL:
                // Both the company certificate and its stored password must be present. If either
                // is missing, the guide is rejected with a log entry and no bank call is made.
                if (srvAppContext.getGrCadEmpresa().getCertificadoDigital() != null && srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital() != null) {
                    // On this bank, registration for another entity is rejected instead of sent.
                    if (fiGuiaregistrada.getFiConvenio().isOutraEntidade()) {
                        rejeitar(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Não é possível registrar título para outra entidade", "SRVWEB", "SRVWEB");
                    } else {
                        // The stored certificate password goes through Utils.cifrarDescifrar
                        // before use. Every certificate-based client in this class gets it this
                        // way.
                        cobranca = new CobrancaRegistradaBanrisul(srvAppContext.getGrCadEmpresa().getCertificadoDigital(), Utils.cifrarDescifrar(srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital()));
                        RegistrarTituloResponse.RegistrarTituloResult registrarTituloResult = (RegistrarTituloResponse.RegistrarTituloResult) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, null, null);
                        processarResposta(registrarTituloResult, fiGuiaregistrada);
                    }
                } else {
                    rejeitar(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Certificado Digital e/ou Senha não configurados", "SRVWEB", "SRVWEB");
                }
                break;

            case BANPARA:
                // Any exception from the call, the entity read or processarResposta is logged, and
                // the method returns. The guide keeps its status and, unless the handler already
                // wrote one, has no log entry.
                cobranca = new CobrancaRegistradaBanpara();
                try {
                    Response response = (Response) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, null, null);
                    RetornoRegistro retornoRegistro = response.readEntity(RetornoRegistro.class);
                    processarResposta(retornoRegistro, fiGuiaregistrada);
                } catch (Exception e) {
                    LOGGER.log(Level.WARNING, "ERRO AO REGISTRAR TITULO", e);
                    return;
                }
                break;

            case BANCOOB:
                // The client gets the stored certificate and the converted password. auxiliar is
                // chosen as in the CAIXA case, and the raw HTTP Response goes to
                // processarRespostaSicoob.
                cobranca = new CobrancaRegistradaSicoobV3(srvAppContext.getGrCadEmpresa().getCertificadoDigital(), Utils.cifrarDescifrar(srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital()));
                if (fiGuiaregistrada.getFiConvenio().isOutraEntidade()) {
                    ContribuinteVO outraEntidade = serviceContribuinte.recuperarContribuinteVOPeloCadastro(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiConvenio().getCodCntCnv());
                    auxiliar = outraEntidade.getCpf();
                } else {
                    auxiliar = srvAppContext.getGrCadEmpresa().getCnpjEmp();
                }
                Response response = (Response) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, auxiliar, null);
                processarRespostaSicoob(response, fiGuiaregistrada);
                break;
            case SANTANDER:
                // Registrar na plataforma Santander
                registrarSantander(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, numeroDias);
                break;
            case ITAU:
                registrarGuiaItau(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta);
                break;
            // Any bank number without a case above lands here. processarGuia wraps the exception
            // with the guide id.
            default:
                throw new ServicosWebException("Banco/Convênio não suportado");
        }
    }

    /**
     * Builds the nosso número string through BoletoUtils from the guide and its convênio. Grouped
     * (isCobrancaAcumulada) guides pass the lançamento code, parcel "1" and the PARCELAS_AGRUPADAS
     * type id. Other guides pass the debt code, their own parcel and PADRAO. nnumeroFrg is
     * truncated with intValue, so a stored 1234.0 is passed as "1234". The convênio's digit count,
     * cedente, carteira and registered flag, plus the guide's faixa, complete the input.
     */
    private String getNossoNumero(FiGuiaregistrada fiGuiaregistrada) {
        return BoletoUtils.getNossoNumero(
                fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getBancoCnv(),
                fiGuiaregistrada.getDataVencimento(),
                fiGuiaregistrada.isCobrancaAcumulada() ? String.valueOf(fiGuiaregistrada.getCodLanFrg()) : String.valueOf(fiGuiaregistrada.getCodDivFrg()),
                fiGuiaregistrada.isCobrancaAcumulada() ? "1" : String.valueOf(fiGuiaregistrada.getParcelaFrg()),
                String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()),
                fiGuiaregistrada.getFiConvenio().getNdigitoCnv().toString(),
                fiGuiaregistrada.isCobrancaAcumulada() ? String.valueOf(TipoBoleto.PARCELAS_AGRUPADAS.getId()) : String.valueOf(TipoBoleto.PADRAO.getId()),
                fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv(),
                fiGuiaregistrada.getFaxannumeroFrg(),
                fiGuiaregistrada.getFiConvenio().isCobrancaRegistrada(),
                fiGuiaregistrada.getFiConvenio().getCarteiraCnv()
        );
    }

    /**
     * Loads the FiDivida behind the guide. Grouped guides read lançamento information by
     * codLanFrg. Other guides first read their parcel, and as a side effect cotaUnica is set on
     * the guide when unicaPar equals "S". The parcel must exist, because its field is read without
     * a null check. The per-parcel debt lookup uses company 1.
     */
    private FiDivida getDivida(FiGuiaregistrada fiGuiaregistrada) {

        if (fiGuiaregistrada.isCobrancaAcumulada()) {
            return dividaDAO.recuperarInformacoesLancamento(fiGuiaregistrada.getCodLanFrg());
        }

        FiParcela fiParcela = dividaDAO.recuperarParcelaRegistro(new FiParcelaPK(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getCodDivFrg(), fiGuiaregistrada.getParcelaFrg(), fiGuiaregistrada.getTpParFrg()));
        fiGuiaregistrada.setCotaUnica("S".equals(fiParcela.getUnicaPar()));
        return dividaDAO.recuperarInformacoesDivida(1, fiGuiaregistrada.getCodDivFrg());
    }

    /**
     * A debt that itbiDAO flags as ITBI takes its payer from the debt's contribuinte, whatever the
     * module. Otherwise the guide's codCadFrg is preferred over the debt's codCadDiv for the
     * property or rural lookup. Any other module yields null, which recuperarCadastro turns into
     * the debt-contribuinte fallback.
     */
    private CadastroModuloVO getCadastroItbi(FiDivida fiDivida, Modulo modulo, FiGuiaregistrada fiGuiaregistrada, TipoResponsavelImovel responsavelRegistro) throws ZalletoException {
        if (itbiDAO.isDividaItbi(fiDivida.getFiDividaPK().getCodDiv())) {
            return getCadastroDivida(fiDivida.getFiDividaPK().getCodDiv());
        }
        if (Modulo.IMOBILIARIO.equals(modulo)) {
            return getCadastroImobiliario(fiGuiaregistrada.getCodCadFrg() != null ? fiGuiaregistrada.getCodCadFrg() : fiDivida.getCodCadDiv(), responsavelRegistro);
        }
        if (Modulo.RURAL.equals(modulo)) {
            return getCadastroRural(fiGuiaregistrada.getCodCadFrg() != null ? fiGuiaregistrada.getCodCadFrg() : fiDivida.getCodCadDiv());
        }
        return null;
    }

    /**
     * Maps a contribuinte (company 1) into a CadastroModuloVO. It returns null when none is found,
     * so the caller falls back to the debt's contribuinte. With isEscola set, the escola address
     * is preferred. Without it, the regular address is used, and a null city maps to a null
     * município.
     */
    private CadastroModuloVO getCadastroContribuinte(String codigoContribuinte, boolean isEscola) throws ZalletoException {
        ContribuinteVO contribuinteVO = serviceContribuinte.recuperarContribuinteVOPeloCadastro(1, codigoContribuinte);

        if (contribuinteVO == null) {
            return null;
        }

        CadastroModuloVO cadastroModuloVO = new CadastroModuloVO();

        if (isEscola) {
            cadastroModuloVO.setContribuinteNome(contribuinteVO.getNome());
            cadastroModuloVO.setContribuinteCnpjCpf(contribuinteVO.getCpf());
            cadastroModuloVO.setContribuinteTelefone(contribuinteVO.getFone());
            // Only the escola logradouro decides which address set is used. In both escola
            // sub-branches getEnderecoCidade() must be non-null, because its description is read
            // directly.
            if (contribuinteVO.getEscolaEnderecoLogra() != null) {
                cadastroModuloVO.setContribuinteLogradouro(contribuinteVO.getEscolaEnderecoLogra());
                cadastroModuloVO.setContribuinteBairro(contribuinteVO.getEscolaEnderecoBairro());
                cadastroModuloVO.setContribuinteNumero(contribuinteVO.getEscolaEnderecoNumero());
                cadastroModuloVO.setContribuinteCEP(contribuinteVO.getEscolaEnderecoCep());
                cadastroModuloVO.setContribuinteMunicipio(contribuinteVO.getEnderecoCidade().getDescricao());
                cadastroModuloVO.setContribuinteUf(contribuinteVO.getEnderecoUF());
                cadastroModuloVO.setContribuinteComplemento(contribuinteVO.getEscolaEnderecoComplemento());
                cadastroModuloVO.setContribuinteTipoLogra(contribuinteVO.getEscolaEnderecoTipoLogra());
                cadastroModuloVO.setContribuinteTituloLogra(contribuinteVO.getEscolaEnderecoTituloLogra());
            } else {
                cadastroModuloVO.setContribuinteLogradouro(contribuinteVO.getEnderecoNomeLogradouro());
                cadastroModuloVO.setContribuinteBairro(contribuinteVO.getEnderecoNomeBairro());
                cadastroModuloVO.setContribuinteNumero(contribuinteVO.getEnderecoNumero());
                cadastroModuloVO.setContribuinteCEP(contribuinteVO.getEnderecoCep());
                cadastroModuloVO.setContribuinteMunicipio(contribuinteVO.getEnderecoCidade().getDescricao());
                cadastroModuloVO.setContribuinteUf(contribuinteVO.getEnderecoUF());
                cadastroModuloVO.setContribuinteComplemento(contribuinteVO.getEnderecoComplemento());
                cadastroModuloVO.setContribuinteTipoLogra(contribuinteVO.getEnderecoTipoLogra());
                cadastroModuloVO.setContribuinteTituloLogra(contribuinteVO.getEnderecoTituloLogra());
            }
        } else {
            cadastroModuloVO.setContribuinteNome(contribuinteVO.getNome());
            cadastroModuloVO.setContribuinteCnpjCpf(contribuinteVO.getCpf());
            cadastroModuloVO.setContribuinteTelefone(contribuinteVO.getFone());
            cadastroModuloVO.setContribuinteLogradouro(contribuinteVO.getEnderecoNomeLogradouro());
            cadastroModuloVO.setContribuinteBairro(contribuinteVO.getEnderecoNomeBairro());
            cadastroModuloVO.setContribuinteNumero(contribuinteVO.getEnderecoNumero());
            cadastroModuloVO.setContribuinteCEP(contribuinteVO.getEnderecoCep());
            cadastroModuloVO.setContribuinteMunicipio(contribuinteVO.getEnderecoCidade() != null ? contribuinteVO.getEnderecoCidade().getDescricao() : null);
            cadastroModuloVO.setContribuinteUf(contribuinteVO.getEnderecoUF());
            cadastroModuloVO.setContribuinteComplemento(contribuinteVO.getEnderecoComplemento());
            cadastroModuloVO.setContribuinteTipoLogra(contribuinteVO.getEnderecoTipoLogra());
            cadastroModuloVO.setContribuinteTituloLogra(contribuinteVO.getEnderecoTituloLogra());
        }

        return cadastroModuloVO;
    }

    /**
     * Maps the rural property's owner (company 1). With a correspondence logradouro, the full
     * correspondence address is used. Otherwise the street, complement and street type and title
     * come from the property, bairro, número and CEP stay null, and city and UF come from the
     * company. normalizarRegistro later fills those gaps with "CENTRO", "S/N" and the company CEP.
     */
    private CadastroModuloVO getCadastroRural(String codigoRural) throws ZalletoException {
        RuralVO ruralVO = serviceRural.recuperarRuralVO(1, codigoRural, TipoConsultaRural.CADASTRO);

        if (ruralVO == null) {
            return null;
        }

        CadastroModuloVO cadastroModuloVO = new CadastroModuloVO();
        cadastroModuloVO.setContribuinteNome(ruralVO.getProprietarioNome());
        cadastroModuloVO.setContribuinteCnpjCpf(ruralVO.getProprietarioCPF());
        cadastroModuloVO.setContribuinteTelefone(ruralVO.getProprietarioFone());
        if (ruralVO.getCorrespondenciaLogradouro() != null) {
            cadastroModuloVO.setContribuinteLogradouro(ruralVO.getCorrespondenciaDescLogradouro());
            cadastroModuloVO.setContribuinteBairro(ruralVO.getCorrespondenciaDescBairro());
            cadastroModuloVO.setContribuinteNumero(ruralVO.getCorrespondenciaNumero());
            cadastroModuloVO.setContribuinteCEP(ruralVO.getCorrespondenciaCep());
            // getCorrespondenciaCidade() must be non-null on this branch, because its description
            // is read directly.
            cadastroModuloVO.setContribuinteMunicipio(ruralVO.getCorrespondenciaCidade().getDescricao());
            cadastroModuloVO.setContribuinteUf(ruralVO.getCorrespondenciaUF());
            cadastroModuloVO.setContribuinteComplemento(ruralVO.getCorrespondenciaComplemento());
            cadastroModuloVO.setContribuinteTipoLogra(ruralVO.getCorrespondenciaLogradouroTipoNome());
            cadastroModuloVO.setContribuinteTituloLogra(ruralVO.getCorrespondenciaLogradouroTituloNome());
        } else {
            cadastroModuloVO.setContribuinteLogradouro(ruralVO.getEnderecoLogradouro() != null ? ruralVO.getEnderecoLogradouro().getDescricao() : null);
            cadastroModuloVO.setContribuinteBairro(null);
            cadastroModuloVO.setContribuinteNumero(null);
            cadastroModuloVO.setContribuinteCEP(null);
            cadastroModuloVO.setContribuinteMunicipio(srvAppContext.getGrCadEmpresa().getCidadeEmp());
            cadastroModuloVO.setContribuinteUf(srvAppContext.getGrCadEmpresa().getUfEmp());
            cadastroModuloVO.setContribuinteComplemento(ruralVO.getEnderecoComplemento());
            cadastroModuloVO.setContribuinteTipoLogra(ruralVO.getEnderecoLogradouroTipoNome());
            cadastroModuloVO.setContribuinteTituloLogra(ruralVO.getEnderecoLogradouroTituloNome());
        }

        return cadastroModuloVO;
    }

    /**
     * Maps the water/sewer installation's owner (company 1). The correspondence address is used
     * when its logradouro is non-null, and the installation address otherwise. Returns null when
     * the installation is not found.
     */
    private CadastroModuloVO getCadastroAguaEsgoto(String codigoInstalacao) throws ZalletoException {
        AguaEsgotoVO aguaEsgotoVO = serviceAgua.recuperarAguaEsgotoVOCompleto(1, codigoInstalacao);

        if (aguaEsgotoVO == null) {
            return null;
        }

        CadastroModuloVO cadastroModuloVO = new CadastroModuloVO();
        cadastroModuloVO.setContribuinteNome(aguaEsgotoVO.getProprietarioNome());
        cadastroModuloVO.setContribuinteCnpjCpf(aguaEsgotoVO.getProprietarioCpf());
        cadastroModuloVO.setContribuinteTelefone(aguaEsgotoVO.getProprietarioFone());
        if (aguaEsgotoVO.getCorrespondenciaLogradouro() != null) {
            cadastroModuloVO.setContribuinteLogradouro(aguaEsgotoVO.getCorrespondenciaLogradouro());
            cadastroModuloVO.setContribuinteBairro(aguaEsgotoVO.getCorrespondenciaBairro());
            cadastroModuloVO.setContribuinteNumero(aguaEsgotoVO.getCorrespondenciaNumero());
            cadastroModuloVO.setContribuinteCEP(aguaEsgotoVO.getCorrespondenciaCep());
            cadastroModuloVO.setContribuinteMunicipio(aguaEsgotoVO.getCorrespondenciaCidade());
            cadastroModuloVO.setContribuinteUf(aguaEsgotoVO.getCorrespondenciaUF());
            cadastroModuloVO.setContribuinteComplemento(aguaEsgotoVO.getCorrespondenciaComplemento());
            cadastroModuloVO.setContribuinteTipoLogra(aguaEsgotoVO.getCorrespondenciaTipLogra());
            cadastroModuloVO.setContribuinteTituloLogra(aguaEsgotoVO.getCorrespondenciaTitLogra());
        } else {
            cadastroModuloVO.setContribuinteLogradouro(aguaEsgotoVO.getEnderecoLogradouroNome());
            cadastroModuloVO.setContribuinteBairro(aguaEsgotoVO.getEnderecoBairroNome());
            cadastroModuloVO.setContribuinteNumero(aguaEsgotoVO.getEnderecoNumero());
            cadastroModuloVO.setContribuinteCEP(aguaEsgotoVO.getEnderecoCep());
            cadastroModuloVO.setContribuinteMunicipio(aguaEsgotoVO.getEnderecoCidadeNome());
            cadastroModuloVO.setContribuinteUf(aguaEsgotoVO.getEnderecoCidadeUF());
            cadastroModuloVO.setContribuinteComplemento(aguaEsgotoVO.getEnderecoComplemento());
            cadastroModuloVO.setContribuinteTipoLogra(aguaEsgotoVO.getEnderecoTipLogra());
            cadastroModuloVO.setContribuinteTituloLogra(aguaEsgotoVO.getEnderecoTitLogra());
        }

        return cadastroModuloVO;
    }

    /**
     * Builds the payer from an IPTU record (company 1). It starts from the proprietário's name and
     * document and may swap in the posseiro or compromissário, according to the configured
     * responsible type. Returns null when the record is not found.
     */
    private CadastroModuloVO getCadastroImobiliario(String codigoIptu, TipoResponsavelImovel responsavelRegistro) throws ZalletoException {

        IpCadIptu iptu = serviceImovel.recuperarImovel(1, codigoIptu, TipoConsultaImovel.CADASTRO);

        if (iptu == null) {
            return null;
        }

        CadastroModuloVO cadastroModuloVO = new CadastroModuloVO();
        cadastroModuloVO.setContribuinteNome(iptu.getGrContribuintesProprietario().getNomeCnt());
        cadastroModuloVO.setContribuinteCnpjCpf(iptu.getGrContribuintesProprietario().getCnpjCnt());

        switch (responsavelRegistro) {
            case POSSEIRO:
                // The swap needs the other party to exist, to carry a codCnt, and to differ from
                // the proprietário under equals. Otherwise the proprietário's name and document
                // stay.
                if (iptu.getGrContribuintesPosseiro() != null
                        && iptu.getGrContribuintesPosseiro().getGrContribuintesPK().getCodCnt() != null
                        && !iptu.getGrContribuintesPosseiro().equals(iptu.getGrContribuintesProprietario())) {
                    cadastroModuloVO.setContribuinteNome(iptu.getGrContribuintesPosseiro().getNomeCnt());
                    cadastroModuloVO.setContribuinteCnpjCpf(iptu.getGrContribuintesPosseiro().getCnpjCnt());
                }
                break;
            case COMPROMISSARIO:
                if (iptu.getGrContribuintesCompromissario() != null
                        && iptu.getGrContribuintesCompromissario().getGrContribuintesPK().getCodCnt() != null
                        && !iptu.getGrContribuintesCompromissario().equals(iptu.getGrContribuintesProprietario())) {
                    cadastroModuloVO.setContribuinteNome(iptu.getGrContribuintesCompromissario().getNomeCnt());
                    cadastroModuloVO.setContribuinteCnpjCpf(iptu.getGrContribuintesCompromissario().getCnpjCnt());
                }
                break;
            default:
                break;

        }
        // The telephone always comes from the proprietário, even when the name and document were
        // swapped above.
        cadastroModuloVO.setContribuinteTelefone(iptu.getGrContribuintesProprietario().getFoneCnt());
        // With a delivery logradouro, the delivery address fields stored on the IPTU record are
        // used. Otherwise the property's street and bairro entities are used, and they must be
        // non-null. City and UF then come from the company.
        if (iptu.getGrLograEntrega() != null) {
            cadastroModuloVO.setContribuinteLogradouro(iptu.getLograIpt());
            cadastroModuloVO.setContribuinteBairro(iptu.getBairroIpt());
            cadastroModuloVO.setContribuinteNumero(iptu.getNumeroeIpt());
            cadastroModuloVO.setContribuinteCEP(iptu.getCepeIpt());
            cadastroModuloVO.setContribuinteMunicipio(iptu.getGrCidadeEntrega().getNomeCid());
            cadastroModuloVO.setContribuinteUf(iptu.getUfeIpt());
            cadastroModuloVO.setContribuinteComplemento(iptu.getCompleeIpt());
            cadastroModuloVO.setContribuinteTipoLogra(iptu.getTipologeIpt());
            cadastroModuloVO.setContribuinteTituloLogra(iptu.getTitulologeIpt());
        } else {
            cadastroModuloVO.setContribuinteLogradouro(iptu.getGrLograImovel().getNomeLog());
            cadastroModuloVO.setContribuinteBairro(iptu.getGrBairroImovel().getNomeBai());
            cadastroModuloVO.setContribuinteNumero(iptu.getNumeroIpt());
            cadastroModuloVO.setContribuinteCEP(iptu.getCepIpt());
            cadastroModuloVO.setContribuinteMunicipio(srvAppContext.getGrCadEmpresa().getCidadeEmp());
            cadastroModuloVO.setContribuinteUf(srvAppContext.getGrCadEmpresa().getUfEmp());
            cadastroModuloVO.setContribuinteComplemento(iptu.getCompleIpt());
            cadastroModuloVO.setContribuinteTipoLogra(iptu.getCodTipIpt() != null ? iptu.getCodTipIpt().getAbreTipCep() : null);
            cadastroModuloVO.setContribuinteTituloLogra(iptu.getCodTitIpt() != null ? iptu.getCodTitIpt().getAbreTit() : null);
        }

        return cadastroModuloVO;
    }

    /**
     * Maps the business's contribuinte. The contribuinte address is used when its logradouro is
     * set, and the establishment address otherwise. The telephone comes from the masked field, and
     * normalizarRegistro does not strip it when it is non-empty.
     */
    private CadastroModuloVO getCadastroMobiliario(String codigoMobiliario) {
        MobiliarioVO mobiliarioVO = serviceMobil.recuperarMobiliarioVO(1, codigoMobiliario);

        if (mobiliarioVO == null) {
            return null;
        }
        CadastroModuloVO cadastroModuloVO = new CadastroModuloVO();
        cadastroModuloVO.setContribuinteNome(mobiliarioVO.getContribuinteRazaoSocial());
        cadastroModuloVO.setContribuinteCnpjCpf(mobiliarioVO.getContribuinteCnpj());
        cadastroModuloVO.setContribuinteTelefone(mobiliarioVO.getContribuinteTelefoneMask());
        if (mobiliarioVO.getContribuinteEnderecoLogradouro() != null) {
            cadastroModuloVO.setContribuinteLogradouro(mobiliarioVO.getContribuinteEnderecoLogradouro());
            cadastroModuloVO.setContribuinteBairro(mobiliarioVO.getContribuinteEnderecoBairro());
            cadastroModuloVO.setContribuinteNumero(mobiliarioVO.getContribuinteEnderecoNumero());
            cadastroModuloVO.setContribuinteCEP(mobiliarioVO.getContribuinteEnderecoCep());
            cadastroModuloVO.setContribuinteMunicipio(mobiliarioVO.getContribuinteEnderecoCidade());
            cadastroModuloVO.setContribuinteUf(mobiliarioVO.getContribuinteEnderecoUf());
            cadastroModuloVO.setContribuinteComplemento(mobiliarioVO.getContribuinteEnderecoComplemento());
            cadastroModuloVO.setContribuinteTipoLogra(mobiliarioVO.getContribuinteTipoLogradouro());
            cadastroModuloVO.setContribuinteTituloLogra(mobiliarioVO.getContribuinteTituloLogradouro());
        } else {
            cadastroModuloVO.setContribuinteLogradouro(mobiliarioVO.getEstabelecimentoEnderecoLogradouro());
            cadastroModuloVO.setContribuinteBairro(mobiliarioVO.getEstabelecimentoEnderecoBairro());
            cadastroModuloVO.setContribuinteNumero(mobiliarioVO.getEstabelecimentoEnderecoNumero());
            cadastroModuloVO.setContribuinteCEP(mobiliarioVO.getEstabelecimentoEnderecoCep());
            cadastroModuloVO.setContribuinteMunicipio(mobiliarioVO.getEstabelecimentoEnderecoCidade());
            cadastroModuloVO.setContribuinteUf(mobiliarioVO.getEstabelecimentoEnderecoUf());
            cadastroModuloVO.setContribuinteComplemento(mobiliarioVO.getEstabelecimentoEnderecoComplemento());
            cadastroModuloVO.setContribuinteTipoLogra(mobiliarioVO.getEstabelecimentoEnderecoLogradouroTipo());
            cadastroModuloVO.setContribuinteTituloLogra(mobiliarioVO.getEstabelecimentoEnderecoLogradouroTitulo());
        }
        return cadastroModuloVO;
    }

    /**
     * Last-resort payer source: the contribuinte tied to the debt, mapped with its regular address
     * only. Returns null when the DAO finds none, and recuperarCadastro then fails the guide.
     */
    private CadastroModuloVO getCadastroDivida(Integer codigoDivida) {

        ContribuinteVO contribuinteVO = dividaDAO.recuperarContribuinteDivida(codigoDivida);

        if (contribuinteVO == null) {
            return null;
        }

        CadastroModuloVO cadastroModuloVO = new CadastroModuloVO();
        cadastroModuloVO.setContribuinteNome(contribuinteVO.getNome());
        cadastroModuloVO.setContribuinteCnpjCpf(contribuinteVO.getCpf());
        cadastroModuloVO.setContribuinteTelefone(contribuinteVO.getFone());
        cadastroModuloVO.setContribuinteLogradouro(contribuinteVO.getEnderecoNomeLogradouro());
        cadastroModuloVO.setContribuinteBairro(contribuinteVO.getEnderecoNomeBairro());
        cadastroModuloVO.setContribuinteNumero(contribuinteVO.getEnderecoNumero());
        cadastroModuloVO.setContribuinteCEP(contribuinteVO.getEnderecoCep());
        cadastroModuloVO.setContribuinteMunicipio(contribuinteVO.getEnderecoCidade() != null ? contribuinteVO.getEnderecoCidade().getDescricao() : null);
        cadastroModuloVO.setContribuinteUf(contribuinteVO.getEnderecoUF());
        cadastroModuloVO.setContribuinteComplemento(contribuinteVO.getEnderecoComplemento());
        cadastroModuloVO.setContribuinteTipoLogra(contribuinteVO.getEnderecoTipoLogra());
        cadastroModuloVO.setContribuinteTituloLogra(contribuinteVO.getEnderecoTituloLogra());

        return cadastroModuloVO;
    }

    /**
     * Pass-through to the company bean. processarGuia uses it to re-read the company record for
     * the beneficiário fields.
     */
    public GrCadEmpresa recuperarEmpresa(Integer codEmp) {
        return sessionBeanEmpresa.recuperarEmpresa(codEmp);
    }

    /**
     * Changes the VO in place so every bank client gets non-empty core fields. A missing or "0"
     * document, an 11-digit value failing the CPF check, or a 14-digit value failing the CNPJ
     * check replaces both the document and the name with the company's. Documents of other lengths
     * are kept as digits only. Example: "111.222.333-44" becomes "11122233344" and is then checked
     * as a CPF.
     */
    private void normalizarRegistro(CadastroModuloVO cadastroModuloVO) {
        //Normaliza campos essenciais caso estejam vazios
        if (Utils.isNullOrEmpty(cadastroModuloVO.getContribuinteNome())) {
            cadastroModuloVO.setContribuinteNome("NAO INFORMADO");
        }

        // When the document is replaced, the name is replaced too, which overwrites the "NAO
        // INFORMADO" set just above.
        if (Utils.isNullOrEmpty(cadastroModuloVO.getContribuinteCnpjCpf()) || "0".equals(cadastroModuloVO.getContribuinteCnpjCpf())) {
            cadastroModuloVO.setContribuinteCnpjCpf(srvAppContext.getGrCadEmpresa().getCnpjEmp());
            cadastroModuloVO.setContribuinteNome(srvAppContext.getGrCadEmpresa().getNomeEmp());
        } else {
            cadastroModuloVO.setContribuinteCnpjCpf(cadastroModuloVO.getContribuinteCnpjCpf().replaceAll("[^0-9]", ""));
            if (cadastroModuloVO.getContribuinteCnpjCpf().length() == 11 && !Utils.valida_cpf(cadastroModuloVO.getContribuinteCnpjCpf())
                    || cadastroModuloVO.getContribuinteCnpjCpf().length() == 14 && !Utils.valida_cnpj(cadastroModuloVO.getContribuinteCnpjCpf())) {
                cadastroModuloVO.setContribuinteCnpjCpf(srvAppContext.getGrCadEmpresa().getCnpjEmp());
                cadastroModuloVO.setContribuinteNome(srvAppContext.getGrCadEmpresa().getNomeEmp());
            }
        }

        // Empty município and UF fall back to the company's values. Empty bairro, logradouro and
        // número get the fixed texts below.
        if (Utils.isNullOrEmpty(cadastroModuloVO.getContribuinteMunicipio())) {
            cadastroModuloVO.setContribuinteMunicipio(srvAppContext.getGrCadEmpresa().getCidadeEmp());
        }
        if (Utils.isNullOrEmpty(cadastroModuloVO.getContribuinteUf())) {
            cadastroModuloVO.setContribuinteUf(srvAppContext.getGrCadEmpresa().getUfEmp());
        }
        if (Utils.isNullOrEmpty(cadastroModuloVO.getContribuinteBairro())) {
            cadastroModuloVO.setContribuinteBairro("CENTRO");
        }
        if (Utils.isNullOrEmpty(cadastroModuloVO.getContribuinteLogradouro())) {
            cadastroModuloVO.setContribuinteLogradouro("NAO INFORMADO");
        }
        // An empty or "0" CEP takes the company CEP, which must then be non-null. Either way only
        // digits remain, so "12.345-678" becomes "12345678".
        if (Utils.isNullOrEmpty(cadastroModuloVO.getContribuinteCEP()) || "0".equals(cadastroModuloVO.getContribuinteCEP())) {
            cadastroModuloVO.setContribuinteCEP(srvAppContext.getGrCadEmpresa().getCepEmp().replaceAll("[^0-9]", ""));
        } else {
            cadastroModuloVO.setContribuinteCEP(cadastroModuloVO.getContribuinteCEP().replaceAll("[^0-9]", ""));
        }
        if (Utils.isNullOrEmpty(cadastroModuloVO.getContribuinteNumero())) {
            cadastroModuloVO.setContribuinteNumero("S/N");
        }
        // The telephone is filled from the company only when the company has one, so it can stay
        // empty.
        if (Utils.isNullOrEmpty(cadastroModuloVO.getContribuinteTelefone()) && srvAppContext.getGrCadEmpresa().getFoneEmp() != null) {
            cadastroModuloVO.setContribuinteTelefone(srvAppContext.getGrCadEmpresa().getFoneEmp().replaceAll("[^0-9]", ""));
        }

        //Remove caracteres especiais
        cadastroModuloVO.setContribuinteNome(ServicosWebUtils.unaccent(cadastroModuloVO.getContribuinteNome()));
        // Telephone, CEP, UF and document are not passed through unaccent.
        cadastroModuloVO.setContribuinteLogradouro(ServicosWebUtils.unaccent(cadastroModuloVO.getContribuinteLogradouro()));
        cadastroModuloVO.setContribuinteBairro(ServicosWebUtils.unaccent(cadastroModuloVO.getContribuinteBairro()));
        cadastroModuloVO.setContribuinteComplemento(ServicosWebUtils.unaccent(cadastroModuloVO.getContribuinteComplemento()));
        cadastroModuloVO.setContribuinteNumero(ServicosWebUtils.unaccent(cadastroModuloVO.getContribuinteNumero()));
        cadastroModuloVO.setContribuinteMunicipio(ServicosWebUtils.unaccent(cadastroModuloVO.getContribuinteMunicipio()));

    }

    /**
     * Builds the full input for one guide and calls registrar. The order matters. The nosso número
     * is computed first. The debt must exist before the interest and fine percentages (company 1,
     * keyed by the debt's getCodModDiv and getCodRepDiv and the due date) and the payer can be
     * read. The value check runs last, after all lookups. Any exception reaching this method is
     * rethrown as ServicosWebException carrying ID_FRG and the original message.
     */
    public void processarGuia(FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        try {
            String nossoNumero = getNossoNumero(fiGuiaregistrada);

            FiDivida fiDivida = getDivida(fiGuiaregistrada);

            if (fiDivida == null) {
                throw new ServicosWebException("Débito não encontrado! ID_FRG: " + fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            }

            Double percJuros = jurosDAO.recuperarPercentual(1, fiDivida.getCodModDiv(), fiDivida.getCodRepDiv(), fiGuiaregistrada.getDataVencimento());
            Double percMulta = multaDAO.recuperarPercentualMulta(1, fiDivida.getCodModDiv(), fiDivida.getCodRepDiv(), fiGuiaregistrada.getDataVencimento());

            CadastroModuloVO cadastroModuloVO = recuperarCadastro(fiGuiaregistrada, fiDivida);

            // For AGUA_ESGOTO guides, a water configuration (company 1) whose getV01Acf equals
            // "CMJPROXVENC" zeroes both percentages before registration.
            if (Modulo.get(fiGuiaregistrada.getCodModFrg()) == Modulo.AGUA_ESGOTO) {
                AgConfiguracoes agConfiguracoes = serviceAgua.recuperarConfiguracoes(1);
                if ("CMJPROXVENC".equals(agConfiguracoes.getV01Acf())) {
                    percMulta = 0.0;
                    percJuros = 0.0;
                }
            }

            //Recupera endereço da empresa e sobrescreve os dados
            GrCadEmpresa grCadEmpresa = recuperarEmpresa(srvAppContext.getGrCadEmpresa().getCodEmp());

            //Alterando para meio mandar os dados da empresa. 
            if (grCadEmpresa != null) {
                // When the company record is not found, the beneficiário fields stay unset in the
                // VO.
                cadastroModuloVO.setBeneficiarioCnpj(grCadEmpresa.getCnpjEmp());
                cadastroModuloVO.setBeneficiarioNome(grCadEmpresa.getNomeEmp());
                cadastroModuloVO.setBeneficiarioLogra(grCadEmpresa.getLograEmp());
                cadastroModuloVO.setBeneficiarioMunicipioo(grCadEmpresa.getCidadeEmp());
                cadastroModuloVO.setBeneficiarioBairro(grCadEmpresa.getBairroEmp());
                cadastroModuloVO.setBeneficiarioComplemento(grCadEmpresa.getCompleEmp());
                cadastroModuloVO.setBeneficiarioUf(grCadEmpresa.getUfEmp());
                cadastroModuloVO.setBeneficiarioCep(grCadEmpresa.getCepEmp());
            }

            // A guide needs valor or valorAtualizado. With both null, nothing is sent to any bank.
            if (fiGuiaregistrada.getValor() == null && fiGuiaregistrada.getValorAtualizado() == null) {
                throw new ServicosWebException("Guia registrada sem valor!");
            }

            registrar(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percJuros, percMulta);

        } catch (Exception e) {
            throw new ServicosWebException("ERRO AO REGISTRAR. ID_FRG: " + fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg() + " MENSAGEM: " + e.getMessage(), e);
        }
    }

    /**
     * Resolves the payer for the guide's module. The VO starts as an empty instance, so a module
     * without a case keeps that empty VO and relies on normalizarRegistro's defaults. Only a case
     * that returns null triggers the debt-contribuinte fallback, and if that is null too the guide
     * fails. A null from Modulo.get would make the switch throw NullPointerException.
     */
    private CadastroModuloVO recuperarCadastro(FiGuiaregistrada fiGuiaregistrada, FiDivida fiDivida) throws ZalletoException {
        // The configured responsible type is passed to both property lookups. Only
        // getCadastroImobiliario acts on it, through its POSSEIRO and COMPROMISSARIO cases.
        TipoResponsavelImovel responsavelRegistro = sessionBeanConfServicosWeb.recuperarConfiguracaobrancaRegistrada(srvAppContext.getGrCadEmpresa().getCodEmp());
        CadastroModuloVO cadastroModuloVO = new CadastroModuloVO();
        switch (Modulo.get(fiGuiaregistrada.getCodModFrg())) {
            case IMOBILIARIO:
                cadastroModuloVO = getCadastroItbi(fiDivida, Modulo.IMOBILIARIO, fiGuiaregistrada, responsavelRegistro);
                break;
            case MOBILIARIO:
                cadastroModuloVO = getCadastroMobiliario(fiDivida.getCodCadDiv());
                break;
            case AGUA_ESGOTO:
                cadastroModuloVO = getCadastroAguaEsgoto(fiDivida.getCodCadDiv());
                break;
            case RURAL:
                cadastroModuloVO = getCadastroItbi(fiDivida, Modulo.RURAL, fiGuiaregistrada, responsavelRegistro);
                break;
            case CONTRIBUINTE:
                cadastroModuloVO = getCadastroContribuinte(fiGuiaregistrada.getCodCadFrg(), fiDivida.isEscola());
                break;
        }

        if (cadastroModuloVO == null) {
            cadastroModuloVO = getCadastroDivida(fiDivida.getFiDividaPK().getCodDiv());
            if (cadastroModuloVO == null) {
                throw new ServicosWebException("Cadastro não encontrado! ID_FRG: " + fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            }
        }

        // The company code is fixed to 1, matching the company-1 lookups above. The guide's
        // cadastro and module are copied in for the bank clients.
        cadastroModuloVO.setCodEmp(1);
        cadastroModuloVO.setCadastro(fiGuiaregistrada.getCodCadFrg());
        cadastroModuloVO.setCodModulo(fiGuiaregistrada.getCodModFrg());

        // Normalization runs last, so its defaults apply to whichever mapping or fallback produced
        // the VO.
        normalizarRegistro(cadastroModuloVO);
        return cadastroModuloVO;
    }

    /**
     * Returns the Pix data for one guide, registering the guide first when needed. Returns null
     * when the convênio does not generate Pix.
     */
    public FiGuiaPix registrarBoleto(int idFrg) throws ZalletoException {
        // The guide is always looked up with company 1. Every exception, including "not found", is
        // rethrown wrapped in ZalletoException.
        try {
            FiGuiaregistrada fiGuiaregistrada = cobrancaRegistradaDAO.find(FiGuiaregistrada.class, new FiGuiaregistradaPK(1, idFrg));

            if (fiGuiaregistrada == null) {
                throw new ServicosWebException("Boleto não encontrado");
            }
            // Only guides whose codRreFrg is null or below 2 go through processarGuia. Others go
            // straight to the Pix step. A registration exception aborts the Pix step and reaches
            // the caller wrapped.
            if (fiGuiaregistrada.getCodRreFrg() == null || fiGuiaregistrada.getCodRreFrg() < 2) {
                processarGuia(fiGuiaregistrada);
            }

            if (!fiGuiaregistrada.getFiConvenio().isGerarPix()) {
                return null;
            }

            // Without a pixcodCaoCnv, the Pix is read back by parcel key through
            // recuperarFiGuiaPix. Guides with codLanFrg use the lançamento code and type with no
            // parcel number. Other guides use the debt code, parcel and parcel type.
            if (fiGuiaregistrada.getFiConvenio().getPixcodCaoCnv() == null) {
                FiParcelaPK fiParcelaPK = new FiParcelaPK();
                fiParcelaPK.setCodEmpPar(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg());
                TipoBoleto tipoBoleto;
                if (fiGuiaregistrada.getCodLanFrg() != null) {
                    tipoBoleto = TipoBoleto.PARCELAS_AGRUPADAS;
                    fiParcelaPK.setCodDivPar(fiGuiaregistrada.getCodLanFrg());
                    fiParcelaPK.setTpPar(fiGuiaregistrada.getTpLanFrg());
                } else {
                    tipoBoleto = TipoBoleto.PADRAO;
                    fiParcelaPK.setCodDivPar(fiGuiaregistrada.getCodDivFrg());
                    fiParcelaPK.setParcelaPar(fiGuiaregistrada.getParcelaFrg());
                    fiParcelaPK.setTpPar(fiGuiaregistrada.getTpParFrg());
                }
                return servicePix.recuperarFiGuiaPix(tipoBoleto, fiParcelaPK);
            }

            // Otherwise a separate Pix is generated, which needs the payer again. getDivida and
            // recuperarCadastro repeat their lookups here.
            CadastroModuloVO cadastroModuloVO = recuperarCadastro(fiGuiaregistrada, getDivida(fiGuiaregistrada));
            return servicePix.gerarPix(fiGuiaregistrada, cadastroModuloVO);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Uses CobrancaRegistradaBBV2 when the convênio wants Pix and has no pixcodCaoCnv, and its raw
     * Response goes to processarRespostaBBV2. Otherwise it uses CobrancaRegistradaBB, which first
     * obtains a token from the convênio's clientid and secret and passes it as auxiliar.
     */
    private void registrarGuiaBancoBrasil(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastroModuloVO, String nossoNumero, Double percentualJuros, Double percentualMulta, Integer numeroDias) throws ZalletoException {
        if (fiGuiaregistrada.getFiConvenio().isGerarPix() && fiGuiaregistrada.getFiConvenio().getPixcodCaoCnv() == null) {
            CobrancaRegistrada cobranca = new CobrancaRegistradaBBV2();
            Response response = (Response) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, null, numeroDias);
            processarRespostaBBV2(response, fiGuiaregistrada);
        } else {
            CobrancaRegistrada cobranca = new CobrancaRegistradaBB();
            String auxiliar;
            try {
                auxiliar = (String) cobranca.getToken(fiGuiaregistrada.getFiConvenio().getClientidCnv(), fiGuiaregistrada.getFiConvenio().getSecretCnv());
            } catch (ZalletoException e) {
                LOGGER.log(Level.WARNING, "ERRO AO RECUPERAR TOKEN", e);
                return;
            }
            if (auxiliar == null) {
                throw new ServicosWebException("Banco do Brasil - Não foi possível realizar a autenticação");
            } else {
                Resposta resposta = (Resposta) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, auxiliar, numeroDias);
                // A null reply from the v1 client returns without a status change or log entry.
                if (resposta == null) {
                    return;
                }
                processarResposta(resposta, fiGuiaregistrada);
            }
        }
    }

    /**
     * Reads the certificate and the converted password up front for both clients. With Pix it uses
     * the hybrid client and writes one log entry itself. Without Pix it uses the registro client
     * and delegates to processarRespostaSantander.
     */
    private void registrarSantander(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastroModuloVO, String nossoNumero, Double percentualJuros, Double percentualMulta, Integer numeroDias) throws ZalletoException {
        byte[] certificado = srvAppContext.getGrCadEmpresa().getCertificadoDigital();
        String senha = Utils.cifrarDescifrar(srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital());
        // These default to a success text and null. They are overwritten only when the hybrid
        // reply is not 200 or 201.
        String mensagem = "Transmitido";
        String excecao = null;

        if (fiGuiaregistrada.getFiConvenio().isGerarPix()) {
            CobrancaRegistrada cobranca = new CobrancaRegistradaHibridaSantander(certificado, senha, fiGuiaregistrada.getFiConvenio().isProducao());
            // Gera token somente se o registro não possuir token
            if (fiGuiaregistrada.getFiConvenio().getAccessTokenCnv() == null || fiGuiaregistrada.getFiConvenio().getAccessTokenCnv().isEmpty()) {
                WorkspaceSantander workspaceSantander = new WorkspaceSantander(certificado, senha);
                // Recupera o WorkspaceId para inserir no registro
                String idWorkspace = workspaceSantander.getWorkspaceId(fiGuiaregistrada.getFiConvenio(), cobranca.getToken(fiGuiaregistrada.getFiConvenio().getClientidCnv(), fiGuiaregistrada.getFiConvenio().getSecretCnv()));
                // The workspace id is kept in accessTokenCnv on the loaded convênio and persisted,
                // so later guides of the same convênio skip the lookup.
                fiGuiaregistrada.getFiConvenio().setAccessTokenCnv(idWorkspace);
                convenioDAO.atualizarAccessToken(fiGuiaregistrada.getFiConvenio().getFiConvenioPK(), fiGuiaregistrada.getFiConvenio().getAccessTokenCnv());
            }
            Response resObject = (Response) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, null, numeroDias);

            // Only 200 and 201 count as success. Any other status rejects the guide and stores the
            // serialized error list as both the message and the exception text. Each branch reads
            // the body once.
            if (resObject.getStatus() != Response.Status.OK.getStatusCode() && resObject.getStatus() != Response.Status.CREATED.getStatusCode()) {
                updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                Gson gson = new Gson();
                RegistroHibridoErrorResponse errorResponse = gson.fromJson(resObject.readEntity(String.class), RegistroHibridoErrorResponse.class);
                mensagem = gson.toJson(errorResponse.getErrors());
                excecao = gson.toJson(errorResponse.getErrors());
            } else {
                RegistroHibridoResponse registroHibridoResponse = resObject.readEntity(RegistroHibridoResponse.class);
                updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                // The QR code text, txid and QR code URL from the hybrid reply are stored as the
                // guide's Pix data.
                servicePix.inserirPixGuiaRegistrada(fiGuiaregistrada, registroHibridoResponse.getQrCodePix(), registroHibridoResponse.getTxId(), registroHibridoResponse.getQrCodeUrl());
            }
            // One log entry is written for either outcome, with program "YMB" and an empty code.
            inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "YMB", "", mensagem, excecao);
        } else {
            CobrancaRegistrada cobranca = new CobrancaRegistradaSantander(certificado, senha);
            TituloGenericResponse tituloGenericResponse = (TituloGenericResponse) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, null, numeroDias);
            processarRespostaSantander(tituloGenericResponse, fiGuiaregistrada);
        }
    }

    /**
     * Needs the convênio's clientid and secret and the company certificate and password, or the
     * guide is rejected. The bolecode client is used when the convênio wants Pix and has no
     * FiConvarrecadacaoPix, and the plain Itau client otherwise. The catch below turns any
     * exception into a log row with code "500", so only a failure of that final inserirLog
     * propagates.
     */
    private void registrarGuiaItau(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastroModuloVO, String nossoNumero, Double percentualJuros, Double percentualMulta) throws ZalletoException {
        boolean responseItau = Boolean.FALSE;
        try {
            if (fiGuiaregistrada.getFiConvenio().getClientidCnv() != null
                    && fiGuiaregistrada.getFiConvenio().getSecretCnv() != null && srvAppContext.getGrCadEmpresa().getCertificadoDigital() != null && srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital() != null) {

                byte[] certificado = srvAppContext.getGrCadEmpresa().getCertificadoDigital();
                String senhaCert = Utils.cifrarDescifrar(srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital());

                if (fiGuiaregistrada.getFiConvenio().isGerarPix() && fiGuiaregistrada.getFiConvenio().getFiConvarrecadacaoPix() == null) {
                    CobrancaRegistrada cobranca = new BolecodeItau(certificado, senhaCert);
                    Response boletoHibridoResponse = (Response) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, null, null);
                    responseItau = processarResponseItau(boletoHibridoResponse, fiGuiaregistrada, Boolean.TRUE);
                } else {
                    CobrancaRegistrada cobranca = new CobrancaRegistradaItau(certificado, senhaCert);
                    Response cobrancaRegistradaResponse = (Response) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, null, null);
                    responseItau = processarResponseItau(cobrancaRegistradaResponse, fiGuiaregistrada, Boolean.FALSE);
                }

                // On a failed reply, processarResponseItau has already rejected and logged the
                // guide. This throw adds a second entry through the catch below.
                if (!responseItau) {
                    throw new ServicosWebException("Não foi possível registrar: " + fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                }
            } else {
                rejeitar(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Certificado Digital e/ou Senha não configurados", "SRVWEB", "SRVWEB");
            }
        } catch (Exception ex) {
            inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Itau", String.valueOf(500), ex.getMessage(), ex.getCause() != null ? ex.getCause().toString() : null);
        }
    }

    /**
     * Uses the v2 client when the convênio has a clientid. Otherwise it uses the v1 client, which
     * passes the stored secret as auxiliar and first checks the token's expiry date.
     */
    private void registrarGuiaSicredi(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastroModuloVO, String nossoNumero, Double percentualJuros, Double percentualMulta) throws ZalletoException {
        String auxiliar = null;
        CobrancaRegistrada cobranca;
        if (fiGuiaregistrada.getFiConvenio().getClientidCnv() != null) {
            cobranca = new CobrancaRegistradaSicrediV2();
        } else {

            cobranca = new CobrancaRegistradaSicredi();
            auxiliar = fiGuiaregistrada.getFiConvenio().getSecretCnv();

            // An expiry date before now triggers a token request, and dtaExpTokenCnv must be
            // non-null here. On success, the new key and expiry are saved with updateConvenio, and
            // the method returns without registering the guide in this call.
            if (fiGuiaregistrada.getFiConvenio().getDtaExpTokenCnv().compareTo(new Date()) < 0) {
                try {
                    Response response = (Response) cobranca.getToken(fiGuiaregistrada.getFiConvenio().getClientidCnv(), fiGuiaregistrada.getFiConvenio().getSecretCnv());

                    if (response.getStatus() != Response.Status.OK.getStatusCode()) {
                        if (response.getStatus() == Response.Status.NOT_FOUND.getStatusCode() || response.getStatus() == Response.Status.BAD_REQUEST.getStatusCode()) {
                            ErroResponse erro = response.readEntity(ErroResponse.class);
                            LOGGER.log(Level.SEVERE, "ERRO AO RECUPERAR TOKEN - HTTP STATUS" + response.getStatus() + " mensagem: " + erro.getMensagem());
                            throw new ServicosWebException("ERRO AO RECUPERAR TOKEN - HTTP STATUS" + response.getStatus() + " mensagem: " + erro.getMensagem());
                        } else {
                            throw new ServicosWebException("ERRO AO RECUPERAR TOKEN - HTTP STATUS" + response.getStatus() + " conteudo: " + response.readEntity(String.class));
                        }
                    } else {
                        AutenticacaoResponse ar = response.readEntity(AutenticacaoResponse.class);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        // The expiry text is cut at its last '.' before parsing with
                        // yyyy-MM-dd'T'HH:mm:ss, which drops fractional seconds and anything after
                        // them. Text without a '.' makes substring throw
                        // StringIndexOutOfBoundsException, which this catch does not cover.
                        Date dataExp = sdf.parse(ar.getDataExpiracao().substring(0, ar.getDataExpiracao().lastIndexOf(".")));
                        updateConvenio(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getCedenteFrg(), fiGuiaregistrada.getBancoFrg(), ar.getChaveTransacao(), dataExp);
                        return;
                    }
                } catch (ZalletoException | ParseException e) {
                    // ZalletoException or ParseException during the token refresh is logged, and
                    // the guide keeps its status.
                    LOGGER.log(Level.WARNING, "ERRO AO RECUPERAR TOKEN", e);
                    return;
                }

            }

        }
        FiNnumero fiNnumero;

        // The sequence row is looked up by lançamento code and type for grouped guides, and by
        // debt, parcel type and parcel otherwise. Without a row, the guide is rejected further
        // down.
        if (fiGuiaregistrada.getCodLanFrg() != null) {
            fiNnumero = nossoNumeroSicrediDAO.recuperarNnumero(
                    fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCodEmpCnv(),
                    TipoBoleto.PARCELAS_AGRUPADAS,
                    fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv(),
                    fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getBancoCnv(),
                    fiGuiaregistrada.getCodLanFrg(),
                    fiGuiaregistrada.getTpLanFrg(),
                    null
            );
        } else {
            fiNnumero = nossoNumeroSicrediDAO.recuperarNnumero(
                    fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCodEmpCnv(),
                    TipoBoleto.PADRAO,
                    fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getCedenteCnv(),
                    fiGuiaregistrada.getFiConvenio().getFiConvenioPK().getBancoCnv(),
                    fiGuiaregistrada.getCodDivFrg(),
                    fiGuiaregistrada.getTpParFrg(),
                    fiGuiaregistrada.getParcelaFrg()
            );
        }

        if (fiNnumero != null) {
            // The base is two characters at index 2 to 3 of the generation-year value, then the
            // sequence type, then the sequence left-padded to 5 digits. For a year string "wxyz",
            // type 2 and sequence 37, it gives "yz" + "2" + "00037". The year value must have at
            // least 4 characters.
            nossoNumero = String.valueOf(fiNnumero.getAnogeracaoNro()).substring(2, 4).concat(fiNnumero.getTiposeqNro().toString()).concat(Formatacao.lpad(String.valueOf(fiNnumero.getSeqNro().intValue()), "0", 5));
            String cedente = fiGuiaregistrada.getCedenteFrg();
            // When the cedente's characters at index 4 to 5 are not digits, they are replaced by
            // "00". For example, "0101AB12345" becomes "01010012345". The cedente must have at
            // least 6 characters.
            if (!fiGuiaregistrada.getCedenteFrg().substring(4, 6).matches("\\d+")) {
                cedente = cedente.substring(0, 4) + "00" + cedente.substring(6);
            }
            // The final value from Sicredi.getNossoNumero replaces the nosso número that
            // processarGuia passed in.
            nossoNumero = Sicredi.getNossoNumero(null, cedente, nossoNumero);
            // A ZalletoException from the Sicredi call is logged and swallowed, and the guide
            // status is left unchanged.
            try {
                Response response = (Response) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, auxiliar, null);
                processarResposta(response, fiGuiaregistrada);
            } catch (ZalletoException e) {
                LOGGER.log(Level.WARNING, "ERRO AO REGISTRAR TITULO", e);
            }
        } else {
            rejeitar(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "FI_NNUMERO não encontrado", "SRVWEB", "SRVWEB");
        }
    }

    /**
     * Certificate-based plain registration, with auxiliar chosen as in the CAIXA case. The reply
     * body is read once as text, and the first <return>…</return> match, case-insensitive, is
     * parsed as RetornoBoleto JSON. Because '.' in the pattern does not match line breaks, a
     * payload spanning lines finds no match.
     */
    private void registrarBoletoBradesco(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastroModuloVO, String nossoNumero, Double percentualJuros, Double percentualMulta) throws ZalletoException {
        if (srvAppContext.getGrCadEmpresa().getCertificadoDigital() != null && srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital() != null) {
            CobrancaRegistrada cobranca = new CobrancaRegistradaBradesco(srvAppContext.getGrCadEmpresa().getCertificadoDigital(), Utils.cifrarDescifrar(srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital()));
            String auxiliar;
            if (fiGuiaregistrada.getFiConvenio().isOutraEntidade()) {
                ContribuinteVO outraEntidade = serviceContribuinte.recuperarContribuinteVOPeloCadastro(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiConvenio().getCodCntCnv());
                auxiliar = outraEntidade.getCpf();
            } else {
                auxiliar = srvAppContext.getGrCadEmpresa().getCnpjEmp();
            }
            try {
                Response response = (Response) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, auxiliar, null);
                String content = response.readEntity(String.class);
                Matcher matcher = Pattern.compile("<return>(.+?)</return>", Pattern.CASE_INSENSITIVE).matcher(content);

                // No match yields "", which Gson parses to null. That leads to the "Retorno sem
                // conteúdo" log with the raw body truncated to 4096 characters, and no status
                // change.
                String respostaJson = matcher.find() ? matcher.group(1) : "";
                // Parse errors and ZalletoException are logged and swallowed, and the guide
                // status is left unchanged.
                RetornoBoleto retornoBoleto = new Gson().fromJson(respostaJson, RetornoBoleto.class);
                if (retornoBoleto == null) {
                    inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "IBPJ-Rregistro-Titulo-WS", String.valueOf(response.getStatus()), "Retorno sem conteúdo", StringUtils.truncate(content, 4096));
                } else {
                    processarResposta(retornoBoleto, fiGuiaregistrada);
                }
            } catch (JsonParseException pex) {
                LOGGER.log(Level.WARNING, "ERRO AO PARSEAR RETORNO DO REGISTRO", pex);
            } catch (ZalletoException e) {
                LOGGER.log(Level.WARNING, "ERRO AO REGISTRAR TITULO", e);
            }
        } else {
            rejeitar(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Certificado Digital e/ou Senha não configurados", "SRVWEB", "SRVWEB");
        }
    }

    /**
     * Requires the company certificate and password, or the guide is rejected. chaveusuCnv equal
     * to "V1" in any letter case picks the V1 client, and any other value, null included, picks
     * V2. auxiliar is chosen as in the CAIXA case.
     */
    private void registrarBoletoHibridoBradesco(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastroModuloVO, String nossoNumero, Double percentualJuros, Double percentualMulta) throws ZalletoException {
        if (srvAppContext.getGrCadEmpresa().getCertificadoDigital() != null && srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital() != null) {
            CobrancaRegistrada cobranca;
            if ("V1".equalsIgnoreCase(fiGuiaregistrada.getFiConvenio().getChaveusuCnv())) {
                cobranca = new CobrancaRegistradaBradescoHibridoV1(srvAppContext.getGrCadEmpresa().getCertificadoDigital(), Utils.cifrarDescifrar(srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital()));
            } else {
                cobranca = new CobrancaRegistradaBradescoHibridoV2(srvAppContext.getGrCadEmpresa().getCertificadoDigital(), Utils.cifrarDescifrar(srvAppContext.getGrCadEmpresa().getSenhaCertificadoDigital()));
            }
            String auxiliar;
            if (fiGuiaregistrada.getFiConvenio().isOutraEntidade()) {
                ContribuinteVO outraEntidade = serviceContribuinte.recuperarContribuinteVOPeloCadastro(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiConvenio().getCodCntCnv());
                auxiliar = outraEntidade.getCpf();
            } else {
                auxiliar = srvAppContext.getGrCadEmpresa().getCnpjEmp();
            }
            try {
                Response response = (Response) cobranca.registrarTitulo(fiGuiaregistrada, cadastroModuloVO, nossoNumero, percentualJuros, percentualMulta, auxiliar, null);
                String content = response.readEntity(String.class);
                // The body is parsed before the status is checked, so a non-JSON body of any
                // status ends in the JsonParseException catch with only a log line and no status
                // change.
                EntradaBoletoResponse entradaBoletoResponse = new Gson().fromJson(content, EntradaBoletoResponse.class);

                // Only HTTP 200 counts as success. The Pix text is stored only when
                // wqrcdPdraoMercd is non-empty. Other statuses reject the guide and log the parsed
                // errorMessage under "Boleto Híbrido".
                if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                    updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                    if (entradaBoletoResponse.getWqrcdPdraoMercd() != null && !entradaBoletoResponse.getWqrcdPdraoMercd().isEmpty()) {
                        servicePix.inserirPixGuiaRegistrada(fiGuiaregistrada, entradaBoletoResponse.getWqrcdPdraoMercd(), null, null);
                    }
                } else {
                    updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                    inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Boleto Híbrido", String.valueOf(response.getStatus()), entradaBoletoResponse.getErrorMessage(), null);
                }
            } catch (JsonParseException pex) {
                LOGGER.log(Level.WARNING, "ERRO AO PARSEAR RETORNO DO REGISTRO", pex);
            } catch (ZalletoException e) {
                LOGGER.log(Level.WARNING, "ERRO AO REGISTRAR TITULO", e);
            }
        } else {
            rejeitar(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Certificado Digital e/ou Senha não configurados", "SRVWEB", "SRVWEB");
        }
    }

    /**
     * Handles the v1 BANCO_DO_BRASIL reply. The error branch needs a positive return code plus a
     * non-empty program name and message text. Any other reply counts as success and logs the
     * linha digitável.
     */
    public void processarResposta(Resposta resposta, FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {

        if (resposta.getCodigoRetornoPrograma() != null && resposta.getCodigoRetornoPrograma() > 0 && !Utils.isNullOrEmpty(resposta.getNomeProgramaErro()) && !Utils.isNullOrEmpty(resposta.getTextoMensagemErro())) {
            // Return code 92 arrives through the error branch but marks the guide as a success.
            if (resposta.getCodigoRetornoPrograma() != 92) {
                // Other error codes reject the guide only when the reply carries
                // textoNumeroTituloCobrancaBb. Without it the status stays as is, and the error is
                // still logged.
                if (!Utils.isNullOrEmpty(resposta.getTextoNumeroTituloCobrancaBb())) {
                    updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                }
            } else if (resposta.getCodigoRetornoPrograma() == 92) {
                updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());

            }
            inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), resposta.getNomeProgramaErro(), resposta.getCodigoRetornoPrograma().toString(), resposta.getTextoMensagemErro(), null);
        } else {
            updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), null, null, "Linha Digitável: " + resposta.getLinhaDigitavel(), null);
        }
    }

    /**
     * Handles the CAIXA reply. The status is decided by the first business-control entry's return
     * code, with error codes refined further by the number in its message.
     */
    public void processarResposta(ServicoSaidaNegocialType servicoSaidaNegocialType, FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {

        String codigo = "00";
        // Without DADOS, or with an empty CONTROLE_NEGOCIAL list, only the top-level return fields
        // are logged, and the status is not changed.
        if (servicoSaidaNegocialType.getDADOS() == null || servicoSaidaNegocialType.getDADOS().getCONTROLENEGOCIAL().isEmpty()) {
            inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), servicoSaidaNegocialType.getORIGEMRETORNO(), servicoSaidaNegocialType.getCODRETORNO(), servicoSaidaNegocialType.getMSGRETORNO(), servicoSaidaNegocialType.getDADOS() != null ? servicoSaidaNegocialType.getDADOS().getEXCECAO() : null);

        } else {
            CONTROLENEGOCIALTYPE cn = servicoSaidaNegocialType.getDADOS().getCONTROLENEGOCIAL().get(0);
            switch (CodigoRetorno.getRetorno(cn.getCODRETORNO())) {
                case SUCESSO:
                    updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                    // With Pix enabled, INCLUI_BOLETO must be present, because its QR code is read
                    // without a null check on it.
                    if (fiGuiaregistrada.getFiConvenio().isGerarPix() && servicoSaidaNegocialType.getDADOS().getINCLUIBOLETO().getQRCODE() != null) {
                        servicePix.inserirPixGuiaRegistrada(fiGuiaregistrada, servicoSaidaNegocialType.getDADOS().getINCLUIBOLETO().getQRCODE(), null, servicoSaidaNegocialType.getDADOS().getINCLUIBOLETO().getURLQRCODE());
                    }
                    break;
                case ERRO:
                    // The code is the text between the first '(' and the first ')'. A RETORNO
                    // containing "(38)" yields "38", which is padded to "0038" for the lookup. The
                    // log keeps the unpadded "38".
                    codigo = cn.getMENSAGENS().getRETORNO().substring(cn.getMENSAGENS().getRETORNO().indexOf("(") + 1, cn.getMENSAGENS().getRETORNO().indexOf(")"));
                    // ERRO_0089 and ERRO_0054 leave the status alone, ERRO_0038 marks success, and
                    // any other code rejects the guide.
                    switch (ErrosMensagensRetorno.getErroMensagem(StringUtils.leftPad(codigo, 4, "0"))) {
                        case ERRO_0089:
                        case ERRO_0054:
                            break;
                        case ERRO_0038:
                            updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                            break;
                        default:
                            updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                            break;
                    }
                    break;
                default:
                    // Any other CodigoRetorno logs code "02" with no status change.
                    codigo = "02";
                    break;
            }
            inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), cn.getORIGEMRETORNO(), codigo, cn.getMENSAGENS().getRETORNO(), null);
        }
    }

    /**
     * Handles Sicredi replies, and the convênio's clientid picks the format. With a clientid (v2),
     * the body is always parsed as BoletoResponse, and only 201 is a success. Without one (v1),
     * 201 is a success, 404 and 400 carry an ErroResponse, and any other status throws.
     */
    public void processarResposta(Response response, FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        String codigo = "00";
        String mensagem = "Incluído com sucesso";

        if (fiGuiaregistrada.getFiConvenio().getClientidCnv() != null) {
            // The body is read once, before the status check, so both outcomes use the parsed
            // object.
            BoletoResponse boletoResponse = new Gson().fromJson(response.readEntity(String.class), BoletoResponse.class);
            if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
                updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                if (fiGuiaregistrada.getFiConvenio().isGerarPix()) {
                    // On v2 success the whole parsed reply goes to servicePix when the convênio
                    // wants Pix.
                    servicePix.inserirPixGuiaRegistradaSicredi(fiGuiaregistrada, boletoResponse);
                }
            } else {
                codigo = boletoResponse.getCode();
                mensagem = boletoResponse.getMessage();
                updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            }
            inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "API-COBRANCA", codigo, mensagem, null);
        } else {
            if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
                updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            } else if (response.getStatus() == Response.Status.NOT_FOUND.getStatusCode() || response.getStatus() == Response.Status.BAD_REQUEST.getStatusCode()) {
                ErroResponse erro = response.readEntity(ErroResponse.class);
                String texto;
                codigo = erro.getCodigo();
                texto = erro.getMensagem();
                // Builds text + optional parameter + HTTP code. For example, mensagem "X",
                // parametro "Y" and status 400 give "X - PARAMETRO: Y - HTTP CODE: 400".
                mensagem = texto.concat(erro.getParametro() != null ? " - PARAMETRO: ".concat(erro.getParametro()) : "").concat(" - HTTP CODE: " + response.getStatus());
                // Errors whose message mentions "EToken" are logged but leave the guide's status
                // unchanged.
                if (!mensagem.contains("EToken")) {
                    updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
                }
            } else {
                // This branch writes no log entry. The exception goes back to
                // registrarGuiaSicredi.
                throw new ServicosWebException("ERRO AO RECUPERAR TOKEN - HTTP STATUS" + response.getStatus() + " conteudo: " + response.readEntity(String.class));
            }
            inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "EComm-API", codigo, mensagem, null);
        }

    }

    /**
     * Handles the BANCOOB reply. Only 200 is a success, and the body is then parsed as Retorno. If
     * the result has a non-empty QR code, it is stored as Pix. Any other status rejects the guide
     * and logs the status number and the raw body.
     */
    public void processarRespostaSicoob(Response response, FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        String codigo = "200";
        String mensagem = "Registro incluído com sucesso";
        if (response.getStatus() == Response.Status.OK.getStatusCode()) {
            Retorno retorno = new Gson().fromJson(response.readEntity(String.class), Retorno.class);
            updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            if (retorno.getResultado().getQrCode() != null && !retorno.getResultado().getQrCode().isEmpty()) {
                servicePix.inserirPixGuiaRegistrada(fiGuiaregistrada, retorno.getResultado().getQrCode(), null, null);
            }
        } else {
            codigo = String.valueOf(response.getStatus());
            mensagem = response.readEntity(String.class);
            updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
        }

        inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Sisbr", codigo, mensagem, null);
    }

    /**
     * A cdErro of exactly "0" marks success, and any other value rejects the guide. cdErro must be
     * non-null. The code and message are logged as received.
     */
    public void processarResposta(RetornoBoleto retornoBoleto, FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        if (retornoBoleto.getCdErro().equals("0")) {
            updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
        } else {
            updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
        }
        inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "IBPJ-Rregistro-Titulo-WS", retornoBoleto.getCdErro(), retornoBoleto.getMsgErro(), null);
    }

    /**
     * Handles the BANRISUL reply. Retorno 3 rejects the guide and writes one log row per
     * ocorrência. Any other value is a success, and the linha digitável and código de barras are
     * logged.
     */
    public void processarResposta(RegistrarTituloResponse.RegistrarTituloResult registrarTituloResult, FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        Dados dados = registrarTituloResult.getXmlRetorno().getDados();
        if (dados.getRetorno() == 3) {
            updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            for (Ocorrencia or : dados.getOcorrencias().getOcorrencia()) {
                inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Bocswsxn-CobrancaOnlineWS", String.valueOf(or.getCodigo()), or.getMensagem(), null);
            }
        } else {
            updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            // Pix data is stored only when the título has a hybrid part with non-empty
            // copia-e-cola text, together with its txid and location.
            if (dados.getTitulo().getHibrido() != null && !dados.getTitulo().getHibrido().getCopiaCola().isEmpty()) {
                servicePix.inserirPixGuiaRegistrada(fiGuiaregistrada, dados.getTitulo().getHibrido().getCopiaCola(), dados.getTitulo().getHibrido().getTxid(), dados.getTitulo().getHibrido().getLocation());
            }
            inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Bocswsxn-CobrancaOnlineWS", null, "Linha Digitável: " + dados.getTitulo().getLinhaDigitavel() + " - Código de Barras: " + dados.getTitulo().getCodigoBarras(), null);
        }
    }

    /**
     * Handles the BANPARA reply. Only codStatus 201 is a success. The log message is the first msg
     * entry, followed by error details from the first errosCrb item when the status is 500 and
     * errors exist, or by the first título's linha digitável and código de barras when the status
     * is 201.
     */
    public void processarResposta(RetornoRegistro retornoRegistro, FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        if (retornoRegistro.getCodStatus() == 201) {
            updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
        } else {
            updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
        }
        inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "crb-service", String.valueOf(retornoRegistro.getCodStatus()), retornoRegistro.getMsg().get(0)
                + (retornoRegistro.getCodStatus() == 500 && retornoRegistro.getErrosCrb() != null && !retornoRegistro.getErrosCrb().isEmpty() ? " - idErro: " + retornoRegistro.getErrosCrb().get(0).getIdErro() + " - idErro: " + retornoRegistro.getErrosCrb().get(0).getIdReq() + " - " + retornoRegistro.getErrosCrb().get(0).getCdErro() + " - " + retornoRegistro.getErrosCrb().get(0).getDsErro()
                        : (retornoRegistro.getCodStatus() == 201 ? " - Linha Digitável: " + retornoRegistro.getTitulos().get(0).getLinhaDigitavel() + " - Código de Barras: " + retornoRegistro.getTitulos().get(0).getCodigoBarras() : "")), null);
    }

    /**
     * Judges an Itau reply by HTTP status alone and returns whether it was 200 or 201, which
     * registrarGuiaItau uses to decide whether to throw. Success reads the body only for the
     * hybrid client, to store the QR code data. Failure parses the error body.
     */
    public boolean processarResponseItau(Response response, FiGuiaregistrada fiGuiaregistrada, Boolean isBoletoHibrido) throws ZalletoException {
        int codigo = response.getStatus();
        String mensagem = "Transmitido";
        String excecao = null;
        // Objects.equals boxes the int status, so 200 and 201 compare by value.
        boolean isCreated = Objects.equals(codigo, 201) || Objects.equals(codigo, 200);
        if (isCreated) {
            updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            if (isBoletoHibrido) {
                BolecodeResponse bolecodeResponse = new Gson().fromJson(response.readEntity(String.class), BolecodeResponse.class);
                servicePix.inserirPixGuiaRegistrada(fiGuiaregistrada, bolecodeResponse.getData().getDadosQrcode().getEmvCopiaCola(), bolecodeResponse.getData().getDadosQrcode().getTxid(), bolecodeResponse.getData().getDadosQrcode().getLocation());
            }
        } else {
            updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            Gson gson = new Gson();
            BolecodeErrorResponse bolecodeResponse = gson.fromJson(response.readEntity(String.class), BolecodeErrorResponse.class);
            mensagem = bolecodeResponse.getMensagem();
            // On failure, the message is the parsed mensagem and the exception text is the campos
            // list serialized back to JSON.
            excecao = gson.toJson(bolecodeResponse.getCampos());
        }
        inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Itau", String.valueOf(codigo), mensagem, excecao);
        return isCreated;
    }

    /**
     * A situacao of exactly "00" marks success, and anything else rejects the guide. situacao must
     * be non-null, and it is logged as the code with descricaoErro as the message.
     */
    public void processarRespostaSantander(TituloGenericResponse tituloGenericResponse, FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        String codigo = "00";
        if (tituloGenericResponse.getSituacao().equals(codigo)) {
            updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
        } else {
            updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
        }
        inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "YMB", tituloGenericResponse.getSituacao(), tituloGenericResponse.getDescricaoErro(), null);
    }

    /**
     * Handles the CobrancaRegistradaBBV2 reply. 201 parses RespostaRegistroBoletos, marks success
     * and stores the QR code when Pix is wanted. 400 parses ErroV4, rejects the guide and logs its
     * toString as the message.
     */
    public void processarRespostaBBV2(Response response, FiGuiaregistrada fiGuiaregistrada) throws ZalletoException {
        String codigo = "00";
        String mensagem = "Transmitido";
        if (response.getStatus() == Response.Status.CREATED.getStatusCode()) {
            RespostaRegistroBoletos respostaRegistroBoletos = new Gson().fromJson(response.readEntity(String.class), RespostaRegistroBoletos.class);
            updateSucesso(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
            if (fiGuiaregistrada.getFiConvenio().isGerarPix()) {
                servicePix.inserirPixGuiaRegistradaBB(fiGuiaregistrada, respostaRegistroBoletos.getQrCode());
            }
        } else if (response.getStatus() == Response.Status.BAD_REQUEST.getStatusCode()) {
            ErroV4 erroV4 = new Gson().fromJson(response.readEntity(String.class), ErroV4.class);
            mensagem = erroV4.toString();
            updateRejeitado(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg());
        } else {
            // Other statuses only close the response. The guide keeps its status, and the log
            // entry carries the default "00" and "Transmitido".
            response.close();
        }
        inserirLog(fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg(), fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg(), "Cobranças API", codigo, mensagem, null);
    }

    /**
     * Passes the pair 1 and 2 to atualizarRegistro. The meaning of both values lives in the DAO.
     */
    private void updateSucesso(int codEmp, int idFrg) {
        cobrancaRegistradaDAO.atualizarRegistro(codEmp, idFrg, 1, 2);
    }

    /**
     * Passes the pair 0 and 3 to atualizarRegistro, the counterpart of updateSucesso.
     */
    private void updateRejeitado(int codEmp, int idFrg) {
        cobrancaRegistradaDAO.atualizarRegistro(codEmp, idFrg, 0, 3);
    }

    /**
     * Appends one log row keyed by company and a generated sequence number. The message is
     * truncated to 255 characters, and the exception text is stored as given. The transmission
     * time is the current time.
     */
    private void inserirLog(int codEmp, int idFrg, String nomePrograma, String codigo, String mensagem, String excecao) throws ZalletoException {
        Number sequencial = cobrancaRegistradaDAO.gerarSequencial(FiGuiaregistradaLog.class);
        FiGuiaregistradaLog fiGuiaregistradaLog = new FiGuiaregistradaLog(codEmp, sequencial.intValue());
        fiGuiaregistradaLog.setIdFrgFrl(idFrg);
        fiGuiaregistradaLog.setCodretornoFrl(codigo);
        fiGuiaregistradaLog.setDatatransmissaoFrg(new Date());
        fiGuiaregistradaLog.setMensagemFrl(StringUtils.truncate(mensagem, 255));
        fiGuiaregistradaLog.setProgramaFrl(nomePrograma);
        fiGuiaregistradaLog.setExcecaoFrl(excecao);
        cobrancaRegistradaDAO.persist(fiGuiaregistradaLog);
    }

    /**
     * Stores a single key and its expiry on the convênio, used by the v1 Sicredi token refresh.
     */
    public void updateConvenio(int codEmp, String cedente, String banco, String chave, Date dataExpiracao) {
        cobrancaRegistradaDAO.atualizarConvenio(codEmp, cedente, banco, chave, dataExpiracao);
    }

    /**
     * Overload that stores an access and refresh token pair with their expiries.
     */
    public void updateConvenio(int codEmp, String cedente, String banco, String accessToken, String refreshToken, Date dataExpiracaoAccess, Date dataExpiracaoRefresh) {
        cobrancaRegistradaDAO.atualizarConvenio(codEmp, cedente, banco, accessToken, refreshToken, dataExpiracaoAccess, dataExpiracaoRefresh);
    }

    /**
     * Writes the log entry first and then the rejection. The callers here pass "SRVWEB" as both
     * codigo and programa.
     */
    public void rejeitar(int codEmp, int idFrg, String mensagem, String codigo, String programa) throws ZalletoException {
        inserirLog(codEmp, idFrg, programa, codigo, mensagem, null);
        updateRejeitado(codEmp, idFrg);
    }

    /**
     * Creates the guide row for a parcel or a grouped lançamento, or updates the matching row when
     * verificarCobrancaJaRegistrada finds one. Returns the new or existing entity.
     */
    public FiGuiaregistrada registrarBoleto(TipoBoleto tipoBoleto, int modulo, String cadastro, FiConvenio fiConvenio, FiParcelaPK fiParcelaPK, Double nossoNumero, Integer faixaNossonumero, Double valor, Date dataVencimento, Double valorDesconto) throws ZalletoException {

        FiGuiaregistrada fiGuiaregistrada = cobrancaRegistradaDAO.verificarCobrancaJaRegistrada(tipoBoleto, fiConvenio, fiParcelaPK, nossoNumero, faixaNossonumero);

        if (fiGuiaregistrada == null) {
            // The new id comes from getNovaChaveTabelaAsInteger, and the company code comes from
            // the convênio.
            fiGuiaregistrada = new FiGuiaregistrada(fiConvenio.getFiConvenioPK().getCodEmpCnv(), cobrancaRegistradaDAO.getNovaChaveTabelaAsInteger(FiGuiaregistrada.class));
            // The key fields are exclusive. Grouped guides fill only the lançamento fields, and
            // every other type fills only the debt and parcel fields, with the opposite set to
            // null.
            switch (tipoBoleto) {
                case PARCELAS_AGRUPADAS:
                    fiGuiaregistrada.setCodLanFrg(fiParcelaPK.getCodDivPar());
                    fiGuiaregistrada.setTpLanFrg(fiParcelaPK.getTpPar());
                    fiGuiaregistrada.setParcelaFrg(null);
                    fiGuiaregistrada.setCodDivFrg(null);
                    fiGuiaregistrada.setTpParFrg(null);
                    break;
                case PADRAO:
                default:
                    fiGuiaregistrada.setParcelaFrg(fiParcelaPK.getParcelaPar());
                    fiGuiaregistrada.setCodDivFrg(fiParcelaPK.getCodDivPar());
                    fiGuiaregistrada.setTpParFrg(fiParcelaPK.getTpPar());
                    fiGuiaregistrada.setCodLanFrg(null);
                    fiGuiaregistrada.setTpLanFrg(null);
                    break;
            }
            fiGuiaregistrada.setCodModFrg(modulo);
            fiGuiaregistrada.setCodCadFrg(cadastro);
            fiGuiaregistrada.setDtemissaoFrg(new Date());
            fiGuiaregistrada.setCedenteFrg(fiConvenio.getFiConvenioPK().getCedenteCnv());
            fiGuiaregistrada.setBancoFrg(fiConvenio.getFiConvenioPK().getBancoCnv());
            fiGuiaregistrada.setDtenvioFrg(null);
            fiGuiaregistrada.setRegistroFrg(null);
            fiGuiaregistrada.setNnumeroFrg(nossoNumero);
            fiGuiaregistrada.setFaxannumeroFrg(faixaNossonumero);
            // A new guide starts with status and movement code 0, no send date and no registro.
            fiGuiaregistrada.setStatusFrg(0);
            fiGuiaregistrada.setCodmovimFrg(0);
            fiGuiaregistrada.setValor(valor);
            fiGuiaregistrada.setDataVencimento(dataVencimento);
            fiGuiaregistrada.setValorDescontoFrg(valorDesconto);

            cobrancaRegistradaDAO.create(fiGuiaregistrada);
            // For Pix convênios, flush and refresh write the row and reload it from the database
            // before processarGuia reads its convênio and other relations. Registration runs at
            // once only when the convênio also has isEnviarWebService set.
            if (fiConvenio.isGerarPix()) {
                cobrancaRegistradaDAO.flush();
                cobrancaRegistradaDAO.refresh(fiGuiaregistrada);
                if (fiConvenio.isEnviarWebService()) {
                    processarGuia(fiGuiaregistrada);
                }
            }

        } else {
            //Atualizar dados. 
            StringBuilder sb = new StringBuilder("update FiGuiaregistrada r set ");

            // The existing row gets the new value, due date and discount as the updated fields,
            // plus a reissue date, current_date as the change date and the fixed login "USUARIO".
            // No registration is triggered on this path.
            sb.append("  r.valorAtualizado = :valorCorrigido");
            sb.append(", r.dataVencimentoAtualizada = :novaDataVencimento");
            sb.append(", r.valorDescontoFrg = :valorDesconto");
            sb.append(", r.datareemissaoFrg = :dataEmissao");
            sb.append(", r.dtaAltFrg = current_date");
            sb.append(", r.loginAltFrg = :login");
            sb.append(" where r.fiGuiaregistradaPK.codEmpFrg = :codEmp");
            sb.append("       and r.fiGuiaregistradaPK.idFrg = :idFrg");

            // This is a bulk JPQL update, so the returned fiGuiaregistrada instance keeps the
            // values it was loaded with.
            cobrancaRegistradaDAO.executeUpdate(
                    sb.toString(),
                    new Object[][]{
                        {"valorCorrigido", valor},
                        {"novaDataVencimento", dataVencimento},
                        {"dataEmissao", new Date()},
                        {"valorDesconto", valorDesconto},
                        {"login", "USUARIO"},
                        {"codEmp", fiGuiaregistrada.getFiGuiaregistradaPK().getCodEmpFrg()},
                        {"idFrg", fiGuiaregistrada.getFiGuiaregistradaPK().getIdFrg()}
                    }
            );
        }
        return fiGuiaregistrada;
    }

}
