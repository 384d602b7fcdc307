/*
 * Serves the water and sewage module: it checks access to a service installation, builds and saves
 * meter readings entered through the web, and assembles bills, debts, payment slips and collection
 * bulletins. Reads and writes go to AguaEsgotoDAO. Debt, agreement and slip work is handed to the
 * financial session bean with the module set to AGUA_ESGOTO. Readings follow a fixed order. An
 * open reference month and a configuration must exist first. The informed reading for that month
 * is then reused, or computed from past readings and averages and persisted. Later the typed value
 * is saved after a consumption check.
 */
package br.com.zalleto.servicosweb.business.aguaesgoto;

import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.dao.aguaesgoto.AguaEsgotoDAO;
import br.com.zalleto.servicosweb.dao.contribuinte.ContribuinteDAO;
import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoConsultaAgua;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.agua.AgAgua;
import br.com.zalleto.servicosweb.persistence.agua.AgConfiguracoes;
import br.com.zalleto.servicosweb.persistence.agua.AgLeituras;
import br.com.zalleto.servicosweb.persistence.agua.AgLeiturasInfo;
import br.com.zalleto.servicosweb.persistence.agua.AgLeiturasInfoPK;
import br.com.zalleto.servicosweb.persistence.agua.AgQualidade;
import br.com.zalleto.servicosweb.persistence.agua.AgRefcontrole;
import br.com.zalleto.servicosweb.persistence.agua.AgTipoOrdemServico;
import br.com.zalleto.servicosweb.persistence.agua.AgTiposervico;
import br.com.zalleto.servicosweb.persistence.agua.AgUcEmpreendimento;
import br.com.zalleto.servicosweb.persistence.agua.AgVencSetorleitura;
import br.com.zalleto.servicosweb.persistence.agua.AgVencimentos;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.ConsumoAguaEsgoto;
import br.com.zalleto.servicosweb.vo.aguaesgoto.ContaAguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.DebitoAguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.MediasAguaVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.MediasConsumoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroAgua;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.QRCodeGenerator;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;
import javax.persistence.NoResultException;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Stateless bean: its fields hold only injected collaborators, so any instance can serve any call,
 * and all per-request data travels in parameters or the database.
 */
@Stateless
public class SessionBeanAguaEsgoto implements SessionBeanAguaEsgotoLocal {

    @Inject
    private AguaEsgotoDAO aguaEsgotoDAO;
    @Inject
    private UsuarioDAO usuarioDAO;
    @Inject
    private ContribuinteDAO contribuinteDAO;
    /**
     * Financial session bean that receives debt queries, agreement lookups, due-date limits,
     * entries, bulletins and slip data; every call from this class passes the water and sewage
     * module.
     */
    @EJB(name = "SessionBeanFinanceiro")
    SessionBeanFinanceiroLocal sessionBeanFinanceiro;
    /**
     * Pix generator, used only when building a slip that has neither a QR code from the slip data
     * nor an agreement.
     */
    @EJB
    ServicePix servicePix;

    /**
     * Applies a display mask to an installation number; a mask containing "A" is taken as
     * non-numeric and the number comes back untouched.
     */
    @Override
    public String formatarNumeroInstalacaoAgua(String numeroInstalacaoAgua, String mascara) {
        // The pad target is the mask's trimmed length, separators included: a seven-character mask
        // such as "999-999" pads the number to seven characters before formatting, and each 9 in
        // the mask becomes a # placeholder.
        if (!mascara.contains("A")) {
            return Formatacao.formatar(Formatacao.lpad(numeroInstalacaoAgua, "0", mascara.trim().length()),
                    mascara.replaceAll("9", "#"));
        }
        return numeroInstalacaoAgua;
    }

    /**
     * Returns FALSE only when the query is not by installation and no number was given. Every
     * other path returns TRUE or throws a ZalletoException whose key names the reason, so callers
     * must treat the exception as the refusal.
     */
    @Override
    public Boolean isValid(int codigoEmpresa, String cnpjEmpresa, String numeroInstalacao, TipoConsultaAgua tipoConsultaAgua, String cpfCnpj, boolean moduloRequerAutenticacao, Integer codigoUsuario) throws ZalletoException {

        // For an INSTALACAO query a null number does not stop here; it goes on to the existence
        // check.
        if (tipoConsultaAgua != TipoConsultaAgua.INSTALACAO && numeroInstalacao == null) {
            return false;

        } else if (aguaEsgotoDAO.existeInstalacaoAgua(codigoEmpresa, numeroInstalacao)) {

            // When a CPF/CNPJ is supplied, ownership is checked against the property record; the
            // user-association check below runs only when none is supplied.
            if (!Utils.isNullOrEmpty(cpfCnpj)) {
                AguaEsgotoVO aguaEsgotoVO = aguaEsgotoDAO.recuperarAguaEsgotoVO(codigoEmpresa, numeroInstalacao);
                // A property whose owner has no CPF cannot be matched at all. The message depends
                // on the promissory buyer: if that CPF is also empty, the key names both parties,
                // otherwise only the owner.
                if (Utils.isNullOrEmpty(aguaEsgotoVO.getProprietarioCpf())) {
                    if (Utils.isNullOrEmpty(aguaEsgotoVO.getCompromissarioCpf())) {
                        throw new ZalletoException("aguaEsgoto.alerta.propriedade.proprietarioCompromissario.semCpfCnpj", new Object[]{EJBConstantes.NOME_EMPRESA});
                    } else {
                        throw new ZalletoException("aguaEsgoto.alerta.propriedade.proprietario.semCpfCnpj", new Object[]{EJBConstantes.NOME_EMPRESA});
                    }
                } else if (!aguaEsgotoVO.getCpfCnpjAutorizados().contains(cpfCnpj)) {
                    throw new ZalletoException("aguaEsgoto.alerta.propriedade.proprietario.invalido", new Object[]{EJBConstantes.NOME_EMPRESA});
                }
            } else {

                // Without a document the caller is accepted only through a user account linked to
                // this installation, and only when the module demands authentication; otherwise
                // the installation's existence alone suffices.
                if (moduloRequerAutenticacao) {
                    LiCadusuario usuarioBanco = usuarioDAO.queryLiUsuarioAssociadoImovel(codigoEmpresa, Modulo.AGUA_ESGOTO.getId(), numeroInstalacao, codigoUsuario);
                    if (usuarioBanco == null) {
                        throw new ZalletoException("aguaEsgoto.alerta.cnpjCpf.naoAssociado");
                    }

                    // Four credential statuses are rejected, each with its own message key; any
                    // other status falls out of the switch and the installation is accepted.
                    switch (StatusCredenciamento.get(usuarioBanco.getStatusRde())) {
                        case DESCONHECIDO:
                            throw new ZalletoException("aguaEsgoto.alerta.cnpjCpf.statusDesconhecido");
                        case INATIVO:
                            throw new ZalletoException("aguaEsgoto.alerta.cnpjCpf.statusInativo");
                        case NAO_AUTORIZADO:
                            throw new ZalletoException("aguaEsgoto.alerta.cnpjCpf.statusNaoAutorizado");
                        case SOLICITADO:
                            throw new ZalletoException("aguaEsgoto.alerta.cnpjCpf.statusSolicitado");
                    }
                }
            }
            return Boolean.TRUE;

        } else {
            throw new ZalletoException("aguaEsgoto.alerta.instalacaoNaoExiste");
        }
    }

    @Override
    public AguaEsgotoVO recuperarAguaEsgotoVO(int codigoEmpresa, String numeroInstalacao) throws ZalletoException {
        return aguaEsgotoDAO.recuperarAguaEsgotoVO(codigoEmpresa, numeroInstalacao);
    }

    @Override
    public List<AguaEsgotoVO> recuperarAguaEsgotoVOPorCpfCnpj(int codEmp, String cpfCnpj) {
        return aguaEsgotoDAO.recuperarAguaEsgotoVOPorCpfCnpj(codEmp, cpfCnpj);
    }

    @Override
    public List<AguaEsgotoVO> recuperarAguaEsgotoVOByIptu(int codEmp, String codIptu, String cpfCnpj) {
        return aguaEsgotoDAO.recuperarAguaEsgotoVOByIptu(codEmp, codIptu, cpfCnpj);
    }

    @Override
    public AguaEsgotoVO recuperarAguaEsgotoVOCompleto(int codigoEmpresa, String numeroInstalacao) throws ZalletoException {
        return aguaEsgotoDAO.recuperarAguaEsgotoVOCompleto(codigoEmpresa, numeroInstalacao);
    }

    /**
     * Turns the DAO's NoResultException into a WARNING-level ZalletoException, so callers learn
     * that no reference month is open instead of getting a persistence error.
     */
    private AgRefcontrole recuperarReferenciaAberta(int codigoEmpresa) throws ZalletoException {
        try {
            return aguaEsgotoDAO.recuperarReferenciaAberta(codigoEmpresa);
        } catch (NoResultException e) {
            throw new ZalletoException("aguaEsgoto.leiturasInformadas.semReferencia", ZalletoException.ExceptionLevel.WARNING);
        }
    }

    /**
     * Returns one page of readings for the units of a condominium installation, always in company
     * 1. Units with no informed reading for the open reference month get one computed and
     * persisted, so fetching a page can insert rows. Returns null, not an empty list, when the
     * page has no units.
     */
    @Override
    public List<AgLeiturasInfo> gerarLeiturasEmpreendimento(String instalacaoCondominio, int first, int pageSize) throws ZalletoException {
        List<AgUcEmpreendimento> instalacoes = aguaEsgotoDAO.recuperarInstalacoesEmpreendimento(1, instalacaoCondominio, first, pageSize);
        List<AgLeiturasInfo> leituras = null;
        if (instalacoes != null && !instalacoes.isEmpty()) {
            // The open reference month and the configuration are fetched once per page and shared
            // by every unit in the loop.
            AgRefcontrole agRefcontrole = this.recuperarReferenciaAberta(1);
            AgConfiguracoes agConfiguracoes = this.recuperarConfiguracoes(1);

            // The four configuration values V17Acf to V20Acf must all be filled before any reading
            // is built; V17Acf is later used as the default for the reading's ValCocleitAli field.
            if (Utils.isNullOrEmpty(agConfiguracoes.getV17Acf())
                    || Utils.isNullOrEmpty(agConfiguracoes.getV18Acf())
                    || Utils.isNullOrEmpty(agConfiguracoes.getV19Acf())
                    || Utils.isNullOrEmpty(agConfiguracoes.getV20Acf())) {
                throw new ZalletoException("aguaEsgoto.leiturasInformadas.semOcorrencia");
            }
            leituras = new ArrayList<>();
            for (AgUcEmpreendimento ucEmpreendimento : instalacoes) {
                AgLeiturasInfo agLeiturasInfo = recuperarLeituraInformada(1, ucEmpreendimento.getAgUcEmpreendimentoPK().getInstalacaoUce(), agRefcontrole.getAgRefcontrolePK().getExercicioAco(), agRefcontrole.getAgRefcontrolePK().getReferAco());
                if (agLeiturasInfo == null) {
                    // The last real reading is searched one month before the open reference. For
                    // example, reference month 1 of an exercise gives month 12 of the previous
                    // year, through minusMonths(1) on the first day of the month.
                    DateTime referencia = new DateTime().withDate(agRefcontrole.getAgRefcontrolePK().getExercicioAco(), agRefcontrole.getAgRefcontrolePK().getReferAco(), 1).minusMonths(1);
                    AgLeituras agLeituras = recuperarUltimaLeitura(1, ucEmpreendimento.getAgUcEmpreendimentoPK().getInstalacaoUce(), referencia.getYear(), referencia.getMonthOfYear());
                    // The full property record supplies the registration, address and billing data
                    // copied into the new reading row.
                    AguaEsgotoVO aguaEsgotoVO = recuperarAguaEsgotoVOCompleto(1, ucEmpreendimento.getAgUcEmpreendimentoPK().getInstalacaoUce());
                    agLeiturasInfo = gerarAgLeiturasInfo(1, aguaEsgotoVO, agConfiguracoes, agLeituras, agRefcontrole.getAgRefcontrolePK().getExercicioAco(), agRefcontrole.getAgRefcontrolePK().getReferAco());
                }
                leituras.add(agLeiturasInfo);
            }
        }
        return leituras;
    }

    @Override
    public Integer countLeiturasEmpreeendimento(String instalacaoCondominio) {
        return aguaEsgotoDAO.countInstalacoesEmpreendimento(1, instalacaoCondominio);
    }

    /**
     * Saves each reading in list order through the single-reading method; the first one that
     * throws, for example with zero consumption, stops the loop and the remaining readings are not
     * processed.
     */
    @Override
    public void salvarLeituraInformada(List<AgLeiturasInfo> leiturasEmpreendimento) throws ZalletoException {
        for (AgLeiturasInfo leitura : leiturasEmpreendimento) {
            salvarLeituraInformada(leitura);
        }
    }

    /**
     * Single-installation form of the loop in gerarLeiturasEmpreendimento, using the caller's
     * company. It returns the informed reading already stored for the open reference month, or
     * creates and persists one from the previous month's reading. Throws when no reference month
     * is open or when V17Acf to V20Acf are not all set.
     */
    @Override
    public AgLeiturasInfo gerarLeituraInformada(int codigoEmpresa, AguaEsgotoVO aguaEsgotoVO) throws ZalletoException {
        AgRefcontrole agRefcontrole = this.recuperarReferenciaAberta(codigoEmpresa);
        AgConfiguracoes agConfiguracoes = this.recuperarConfiguracoes(codigoEmpresa);

        if (Utils.isNullOrEmpty(agConfiguracoes.getV17Acf())
                || Utils.isNullOrEmpty(agConfiguracoes.getV18Acf())
                || Utils.isNullOrEmpty(agConfiguracoes.getV19Acf())
                || Utils.isNullOrEmpty(agConfiguracoes.getV20Acf())) {
            throw new ZalletoException("aguaEsgoto.leiturasInformadas.semOcorrencia");
        }
        // The lookup uses the unformatted installation number held in getNumeroInstalacaoOriginal,
        // the same key the new row is stored under.
        AgLeiturasInfo agLeiturasInfo = recuperarLeituraInformada(codigoEmpresa, aguaEsgotoVO.getNumeroInstalacaoOriginal(), agRefcontrole.getAgRefcontrolePK().getExercicioAco(), agRefcontrole.getAgRefcontrolePK().getReferAco());
        if (agLeiturasInfo == null) {
            DateTime referencia = new DateTime().withDate(agRefcontrole.getAgRefcontrolePK().getExercicioAco(), agRefcontrole.getAgRefcontrolePK().getReferAco(), 1).minusMonths(1);
            AgLeituras agLeituras = recuperarUltimaLeitura(codigoEmpresa, aguaEsgotoVO.getNumeroInstalacaoOriginal(), referencia.getYear(), referencia.getMonthOfYear());
            agLeiturasInfo = gerarAgLeiturasInfo(codigoEmpresa, aguaEsgotoVO, agConfiguracoes, agLeituras, agRefcontrole.getAgRefcontrolePK().getExercicioAco(), agRefcontrole.getAgRefcontrolePK().getReferAco());
        }
        return agLeiturasInfo;
    }

    private AgLeituras recuperarUltimaLeitura(int codigoEmpresa, String numeroInstalacao, int exercicio, int referencia) {
        return aguaEsgotoDAO.recuperarUltimaLeitura(codigoEmpresa, numeroInstalacao, exercicio, referencia);
    }

    private AgLeituras recuperarAgLeiturasPorReferencia(int codigoEmpresa, String numeroInstalacao, Date dataReferencia) {
        return aguaEsgotoDAO.recuperarAgLeiturasPorReferencia(codigoEmpresa, numeroInstalacao, dataReferencia);
    }

    private AgLeiturasInfo recuperarLeituraInformada(int codigoEmpresa, String numeroInstalacao, int exercicio, int referencia) {
        return aguaEsgotoDAO.recuperarLeituraInformada(codigoEmpresa, numeroInstalacao, exercicio, referencia);
    }

    /**
     * Averages cover a window from the first day of the reference month back six months; both
     * bounds are built on that same first day.
     */
    private MediasConsumoVO recuperarMediasConsumo(int codigoEmpresa, String numeroInstalacao, int exercicio, int referencia) {
        return aguaEsgotoDAO.recuperarMediasConsumo(codigoEmpresa, numeroInstalacao, new DateTime().withDate(exercicio, referencia, 1).toDate(), new DateTime().withDate(exercicio, referencia, 1).minusMonths(6).toDate());
    }

    @Override
    public AgConfiguracoes recuperarConfiguracoes(int codigoEmpresa) {
        return aguaEsgotoDAO.recuperarConfiguracoes(codigoEmpresa);
    }

    @Override
    public Double recuperarValorMinimoEmissao(int codigoEmpresa) {
        return aguaEsgotoDAO.recuperarValorMinimoEmissao(codigoEmpresa);
    }

    @Override
    public boolean isDebitoAutomatico(int codigoEmpresa, String numeroInstalacao) {
        AguaEsgotoVO aguaEsgotoVO = aguaEsgotoDAO.isDebitoAutomatico(codigoEmpresa, numeroInstalacao);
        if (!Utils.isNullOrEmpty(aguaEsgotoVO.getDebitoAutomaticoPossui())) {
            return aguaEsgotoVO.getDebitoAutomaticoPossui().equals("S");
        } else {
            return false;
        }
    }

    /**
     * Previous reading for the month before the reference. A meter-exchange reading recorded for
     * that month, looked up by its "MM/yyyy" text, takes priority; otherwise the last ordinary
     * reading before that month's first day is used.
     */
    private double validarLeituraAnterior(int codigoEmpresa, String instalacao, int exercicio, int referencia) {
        Double leituraTrocaHidro = aguaEsgotoDAO.recuperarValorLeituraTrocaHidrometro(codigoEmpresa, instalacao, new SimpleDateFormat("MM/yyyy").format(new DateTime().withDate(exercicio, referencia, 1).minusMonths(1).toDate()));
        return leituraTrocaHidro != null ? leituraTrocaHidro : aguaEsgotoDAO.recuperarValorUltimaLeitura(codigoEmpresa, instalacao, new DateTime().withDate(exercicio, referencia, 1).minusMonths(1).toDate());
    }

    /**
     * Average consumption over the nroMeses months before the reference month's first day, with
     * zero-consumption months included.
     */
    private double recuperarConsumoMedio(int codigoEmpresa, String numeroInstalacao, int exercicio, int referencia, int nroMeses) {
        return aguaEsgotoDAO.recuperarConsumoMedio(codigoEmpresa, numeroInstalacao, new DateTime().withDate(exercicio, referencia, 1).toDate(), new DateTime().withDate(exercicio, referencia, 1).minusMonths(nroMeses).toDate());
    }

    /**
     * Average over the reference months with non-zero consumption, at most nroMeses of them. When
     * none exist, the reference month itself is added so the DAO always gets a non-empty list;
     * this relies on the DAO returning a mutable list.
     */
    private double recuperarConsumoMedioDiferenteZero(int codigoEmpresa, String numeroInstalacao, int exercicio, int referencia, int nroMeses) {
        List<Date> referencias = aguaEsgotoDAO.recuperarReferenciasConsumoDiferenteZero(codigoEmpresa, numeroInstalacao, new DateTime().withDate(exercicio, referencia, 1).toDate(), nroMeses);
        if (referencias.isEmpty()) {
            referencias.add(new DateTime().withDate(exercicio, referencia, 1).toDate());
        }
        return aguaEsgotoDAO.recuperarConsumoMedioDiferenteZero(codigoEmpresa, numeroInstalacao, referencias);
    }

    /**
     * Builds the limits and averages for one installation. The limit percentages default to 30, 50
     * and 70 and are overridden by configuration values V09Acf to V16Acf. The reference may shift
     * to the month after the last reading. Bill limits come from the averaged charges, and reading
     * limits come from the average plus the previous reading. Nothing reading-based is set when
     * there is no reading for the month before.
     */
    private MediasAguaVO calcularMedias(int codigoEmpresa, AgConfiguracoes agConfiguracoes, String instalacao, int exercicio, int referencia, Double leituraAtual, Date dataLeitura) {
        MediasAguaVO mediasAguaVO = new MediasAguaVO();

        Double pMax = 30d;
        Double pMin = 30d;
        Double pFMax = 50d;
        Double pFMin = 50d;
        Double pEMax = 70d;
        Double pEMin = 70d;
        Double pFatMin = 30d;
        Double pFatMax = 30d;
        // Each configuration value replaces its default only when non-empty; a non-numeric value
        // makes Double.valueOf throw NumberFormatException.
        if (!Utils.isNullOrEmpty(agConfiguracoes.getV09Acf())) {
            pMin = Double.valueOf(agConfiguracoes.getV09Acf());
        }
        if (!Utils.isNullOrEmpty(agConfiguracoes.getV10Acf())) {
            pMax = Double.valueOf(agConfiguracoes.getV10Acf());
        }
        if (!Utils.isNullOrEmpty(agConfiguracoes.getV11Acf())) {
            pFMin = Double.valueOf(agConfiguracoes.getV11Acf());
        }
        if (!Utils.isNullOrEmpty(agConfiguracoes.getV12Acf())) {
            pFMax = Double.valueOf(agConfiguracoes.getV12Acf());
        }
        if (!Utils.isNullOrEmpty(agConfiguracoes.getV13Acf())) {
            pEMin = Double.valueOf(agConfiguracoes.getV13Acf());
        }
        if (!Utils.isNullOrEmpty(agConfiguracoes.getV14Acf())) {
            pEMax = Double.valueOf(agConfiguracoes.getV14Acf());
        }
        if (!Utils.isNullOrEmpty(agConfiguracoes.getV15Acf())) {
            pFatMin = Double.valueOf(agConfiguracoes.getV15Acf());
        }
        if (!Utils.isNullOrEmpty(agConfiguracoes.getV16Acf())) {
            pFatMax = Double.valueOf(agConfiguracoes.getV16Acf());
        }

        // When the installation has a recorded reading reference, the working exercise and month
        // move to the month after it. From here on, averages and the previous reading are taken
        // relative to the last read month rather than the requested one.
        Date dataReferencia = aguaEsgotoDAO.recuperarUltimaReferenciaLeitura(codigoEmpresa, instalacao, new DateTime().withDate(exercicio, referencia, 1).toDate());
        if (dataReferencia != null) {
            DateTime dataRefer = new DateTime(dataReferencia);
            DateTime auxData = dataRefer.plusMonths(1);
            exercicio = auxData.getYear();
            referencia = auxData.getMonthOfYear();
        }

        MediasConsumoVO mediasConsumoVO = recuperarMediasConsumo(codigoEmpresa, instalacao, exercicio, referencia);
        if (mediasConsumoVO != null) {
            mediasAguaVO.setMedia(mediasConsumoVO.getMedia());

            // All charge averages are summed into one bill value. The bill range spreads around it
            // by the pFat percentages: with a sum of 100 and both at 30, contaMax is 130 and
            // contaMin is 70.
            Double valor = mediasConsumoVO.getAgua()
                    + mediasConsumoVO.getEsgoto()
                    + mediasConsumoVO.getServicos()
                    + mediasConsumoVO.getOutros()
                    + (mediasConsumoVO.getExpediente())
                    + (mediasConsumoVO.getHidrometro())
                    + (mediasConsumoVO.getConvenios());
            mediasAguaVO.setContaMax(valor * (pFatMax / 100) + valor);
            mediasAguaVO.setContaMin(valor - valor * (pFatMin / 100));

        }

        AgLeituras agLeituras = recuperarAgLeiturasPorReferencia(codigoEmpresa, instalacao, new DateTime().withDate(exercicio, referencia, 1).minusMonths(1).toDate());
        if (agLeituras != null) {
            // The meter's digit count (ponteiro) defaults to 4 when the reading has none; it
            // drives the rollover corrections below.
            Integer ponteiro = Utils.isNullOrEmpty(agLeituras.getNptoAlt()) ? 4 : Integer.valueOf(agLeituras.getNptoAlt());

            mediasAguaVO.setAnterior(validarLeituraAnterior(codigoEmpresa, instalacao, exercicio, referencia));
            mediasAguaVO.setSaldoAnterior(agLeituras.getValDescodomesAlt());
            mediasAguaVO.setOcorrenciaAnterior(agLeituras.getAgRocorr().getAgRocorrPK().getCodAoc());

            // Upper reading limit = average plus pMax percent, added to the previous reading. When
            // its integer part has more digits than the meter, 10^ponteiro is subtracted to wrap
            // it like the meter does. For example, average 100, pMax 30 and previous 9950 give
            // 10080; on 4 digits that wraps to 80.
            mediasAguaVO.setMaxima(mediasAguaVO.getMedia() + (mediasAguaVO.getMedia() * (pMax / 100)) + mediasAguaVO.getAnterior());
            if (String.valueOf((int) mediasAguaVO.getMaxima()).length() > ponteiro) {
                mediasAguaVO.setMaxima(mediasAguaVO.getMaxima() - Math.pow(10, ponteiro));
            }

            // Lower limit uses the same rule minus pMin percent: average 100, pMin 30 and previous
            // 9950 give 10020, which wraps to 20 on a 4-digit meter. The photo and overflow pairs
            // below repeat this with their own percentages.
            mediasAguaVO.setMinima(mediasAguaVO.getMedia() - (mediasAguaVO.getMedia() * (pMin / 100)) + mediasAguaVO.getAnterior());
            if (String.valueOf((int) mediasAguaVO.getMinima()).length() > ponteiro) {
                mediasAguaVO.setMinima(mediasAguaVO.getMinima() - Math.pow(10, ponteiro));
            }

            mediasAguaVO.setMaxFoto(mediasAguaVO.getMedia() + (mediasAguaVO.getMedia() * (pFMax / 100)) + mediasAguaVO.getAnterior());
            if (String.valueOf((int) mediasAguaVO.getMaxFoto()).length() > ponteiro) {
                mediasAguaVO.setMaxFoto(mediasAguaVO.getMaxFoto() - Math.pow(10, ponteiro));
            }

            mediasAguaVO.setMinFoto(mediasAguaVO.getMedia() - (mediasAguaVO.getMedia() * (pFMin / 100)) + mediasAguaVO.getAnterior());
            if (String.valueOf((int) mediasAguaVO.getMinFoto()).length() > ponteiro) {
                mediasAguaVO.setMinFoto(mediasAguaVO.getMinFoto() - Math.pow(10, ponteiro));
            }

            mediasAguaVO.setMaxEstouro(mediasAguaVO.getMedia() + (mediasAguaVO.getMedia() * (pEMax / 100)) + mediasAguaVO.getAnterior());
            if (String.valueOf((int) mediasAguaVO.getMaxEstouro()).length() > ponteiro) {
                mediasAguaVO.setMaxEstouro(mediasAguaVO.getMaxEstouro() - Math.pow(10, ponteiro));
            }

            mediasAguaVO.setMinEstouro(mediasAguaVO.getMedia() - (mediasAguaVO.getMedia() * (pEMin / 100)) + mediasAguaVO.getAnterior());
            if (String.valueOf((int) mediasAguaVO.getMinEstouro()).length() > ponteiro) {
                mediasAguaVO.setMinEstouro(mediasAguaVO.getMinEstouro() - Math.pow(10, ponteiro));
            }

            mediasAguaVO.setConsAnt(agLeituras.getValConsatuAlt());
            mediasAguaVO.setConsFat(agLeituras.getValConsfatAlt());
            mediasAguaVO.setDesconto(agLeituras.getValDescontoAlt());
            // Without a current reading the previous one stands in, so consAtu comes out 0.
            leituraAtual = (leituraAtual == null ? mediasAguaVO.getAnterior() : leituraAtual.doubleValue());
            mediasAguaVO.setConsAtu(leituraAtual - mediasAguaVO.getAnterior());
            // A negative consumption is read as a meter turnover and 10^ponteiro is added. This
            // happens only when the previous reading is above the upper limit or has more digits
            // than the current one, and the current one has fewer digits than the meter. For
            // example, previous 9950 and current 30 on 4 digits give 30 + 10000 - 9950 = 80.
            if (Double.valueOf(mediasAguaVO.getConsAtu()).compareTo(Double.valueOf(0)) < 0 && (Double.valueOf(mediasAguaVO.getAnterior()).compareTo(Double.valueOf(mediasAguaVO.getMaxima())) > 0 || String.valueOf(Double.valueOf(mediasAguaVO.getAnterior()).intValue()).length() > String.valueOf(leituraAtual.intValue()).length()) && String.valueOf(leituraAtual.intValue()).length() < ponteiro) {
                mediasAguaVO.setConsAtu(leituraAtual + (int) Math.pow(10, ponteiro) - mediasAguaVO.getAnterior());
            }

            // Days read run from dataLeitura to the previous reading's date. A null dataLeitura
            // gives 0, a missing previous date gives 30, and the next line replaces any result
            // outside 1 to 100, zero and negatives included, with 30.
            mediasAguaVO.setDiasLidos(dataLeitura == null ? 0 : (agLeituras.getDthLeitAlt() == null ? 30 : Days.daysBetween(new DateTime(dataLeitura), new DateTime(agLeituras.getDthLeitAlt())).getDays()));
            mediasAguaVO.setDiasLidos(mediasAguaVO.getDiasLidos() > 0 && mediasAguaVO.getDiasLidos() <= 100 ? mediasAguaVO.getDiasLidos() : 30);

            // Three windows, 3, 6 and 12 months, each computed once with zero months included and
            // once with only non-zero months.
            mediasAguaVO.setMedia3(recuperarConsumoMedio(codigoEmpresa, instalacao, exercicio, referencia, 3));
            mediasAguaVO.setMedia30(recuperarConsumoMedioDiferenteZero(codigoEmpresa, instalacao, exercicio, referencia, 3));
            mediasAguaVO.setMedia6(recuperarConsumoMedio(codigoEmpresa, instalacao, exercicio, referencia, 6));
            mediasAguaVO.setMedia60(recuperarConsumoMedioDiferenteZero(codigoEmpresa, instalacao, exercicio, referencia, 6));
            mediasAguaVO.setMedia12(recuperarConsumoMedio(codigoEmpresa, instalacao, exercicio, referencia, 12));
            mediasAguaVO.setMedia120(recuperarConsumoMedioDiferenteZero(codigoEmpresa, instalacao, exercicio, referencia, 12));
        }
        return mediasAguaVO;
    }

    /**
     * Creates and persists a reading row in status "INF" for the given reference. agLeituras may
     * be null; its key, when present, supplies the company and installation.
     */
    private AgLeiturasInfo gerarAgLeiturasInfo(int codigoEmpresa, AguaEsgotoVO aguaEsgotoVO, AgConfiguracoes agConfiguracoes, AgLeituras agLeituras, int exercicio, int referencia) {
        // No current reading or reading date is passed, so consAtu comes out 0 and the day count
        // falls back to 30 in the new row.
        MediasAguaVO mediasAguaVO = calcularMedias(codigoEmpresa, agConfiguracoes, aguaEsgotoVO.getNumeroInstalacaoOriginal(), exercicio, referencia, null, null);
        AgLeiturasInfo agLeiturasInfo = new AgLeiturasInfo();
        // The reference date is built on the current Calendar instance, so its time of day stays
        // that of the call; the day is set to 1 before the month so that a high current day cannot
        // roll into the next month. MONTH is zero-based, hence referencia - 1.
        Calendar dataRefer = Calendar.getInstance();

        dataRefer.set(Calendar.DAY_OF_MONTH, 1);
        dataRefer.set(Calendar.MONTH, referencia - 1);
        dataRefer.set(Calendar.YEAR, exercicio);
        agLeiturasInfo.setAgLeiturasInfoPK(new AgLeiturasInfoPK(agLeituras != null ? agLeituras.getAgLeiturasPK().getCodEmpAlt() : codigoEmpresa,
                agLeituras != null ? agLeituras.getAgLeiturasPK().getInstalacaoAlt() : aguaEsgotoVO.getNumeroInstalacaoOriginal(),
                exercicio,
                referencia,
                dataRefer.getTime()));
        agLeiturasInfo.setSeqalternAli(aguaEsgotoVO.getSequencial());
        agLeiturasInfo.setAgenteAli("SRVSWEB");
        agLeiturasInfo.setCodSetorAli(aguaEsgotoVO.getLeituraSetorCodigo());
        agLeiturasInfo.setCodRotaAli(aguaEsgotoVO.getLeituraRota());
        agLeiturasInfo.setSeqleitAli(aguaEsgotoVO.getLeituraSequencia());
        agLeiturasInfo.setCodCobAli(aguaEsgotoVO.getFaturaTipoCobrancaCodigo());
        agLeiturasInfo.setCodPrlAli(aguaEsgotoVO.getCategoriaCodigo());
        agLeiturasInfo.setNomclassconsAli(aguaEsgotoVO.getCategoriaDescricao());
        agLeiturasInfo.setCodTftAli(aguaEsgotoVO.getFaturaTipoFaturamentoCodigo());
        agLeiturasInfo.setNomClienteAli(aguaEsgotoVO.getProprietarioNome());
        agLeiturasInfo.setCodAsiAli(aguaEsgotoVO.getFaturaSituacaoCodigo());
        agLeiturasInfo.setCpfAli(aguaEsgotoVO.getProprietarioCpf());
        agLeiturasInfo.setCodLogAli(aguaEsgotoVO.getEnderecoLogradouroCodigo());
        agLeiturasInfo.setEndcliAli(aguaEsgotoVO.getEnderecoLogradouroNome());
        // The street number is stored zero-padded to five characters.
        agLeiturasInfo.setNroendAli(Formatacao.lpad(aguaEsgotoVO.getEnderecoNumero(), "0", 5));
        agLeiturasInfo.setCpmendAli(aguaEsgotoVO.getEnderecoComplemento());
        agLeiturasInfo.setCodBaiAli(aguaEsgotoVO.getEnderecoBairroCodigo());
        agLeiturasInfo.setBairroAli(aguaEsgotoVO.getEnderecoBairroNome());
        agLeiturasInfo.setEquipAli(aguaEsgotoVO.getHidrometroCodigo());
        agLeiturasInfo.setSituacaoAli(aguaEsgotoVO.getFaturaSituacaoSigla());
        agLeiturasInfo.setTipconsAli(aguaEsgotoVO.getCategoriaSigla());
        agLeiturasInfo.setNptoAli((aguaEsgotoVO.getHidrometroPonteiro() != null ? aguaEsgotoVO.getHidrometroPonteiro().toString() : null));
        agLeiturasInfo.setStsDigitaAli("INF");
        agLeiturasInfo.setEconomiasAli(aguaEsgotoVO.getEconomiasCodigo());
        agLeiturasInfo.setNropessoasAli(aguaEsgotoVO.getFaturaPessoas());
        // Null tap counts and areas are stored as 0 rather than null.
        agLeiturasInfo.setNrotorneiraAli((aguaEsgotoVO.getFaturaTorneiras() != null ? aguaEsgotoVO.getFaturaTorneiras().intValue() : 0));
        agLeiturasInfo.setM2terrenoAli((aguaEsgotoVO.getFaturaAreaTerreno() != null ? aguaEsgotoVO.getFaturaAreaTerreno().doubleValue() : 0.0));
        agLeiturasInfo.setM2construcaoAli((aguaEsgotoVO.getFaturaAreaConstruida() != null ? aguaEsgotoVO.getFaturaAreaConstruida().doubleValue() : 0.0));
        agLeiturasInfo.setCodStrAli(aguaEsgotoVO.getFaturaVencimentoSetor());
        agLeiturasInfo.setTemagAli(aguaEsgotoVO.getAguaPossui());
        agLeiturasInfo.setTemesgAli(aguaEsgotoVO.getEsgotoPossui());
        agLeiturasInfo.setCodResAli(aguaEsgotoVO.getReservatorioCodigo());
        agLeiturasInfo.setConsumofixoAli(aguaEsgotoVO.getConsumoFixo());
        agLeiturasInfo.setCotaAli(aguaEsgotoVO.getCota());
        agLeiturasInfo.setIsentoAli(aguaEsgotoVO.getIsento());
        agLeiturasInfo.setConsumominimoAli(aguaEsgotoVO.getConsumoMinimo());
        // A new row starts unconsolidated ("N") and with no discount or waste volume. Its agent
        // and creation login are both set to the literal "SRVSWEB".
        agLeiturasInfo.setConsolidadaAli("N");
        agLeiturasInfo.setValDescontoAli(0d);
        agLeiturasInfo.setValLmedAli(mediasAguaVO.getMedia());
        agLeiturasInfo.setValLantAli(mediasAguaVO.getAnterior());
        agLeiturasInfo.setValLmaxAli(mediasAguaVO.getMaxima());
        agLeiturasInfo.setValLminAli(mediasAguaVO.getMinima());
        agLeiturasInfo.setValLmaxfotoAli(mediasAguaVO.getMaxFoto());
        agLeiturasInfo.setValLminfotoAli(mediasAguaVO.getMinFoto());
        agLeiturasInfo.setValLmaxestAli(mediasAguaVO.getMaxEstouro());
        agLeiturasInfo.setValLminestAli(mediasAguaVO.getMinEstouro());
        agLeiturasInfo.setValConsantAli(mediasAguaVO.getConsAnt());
        agLeiturasInfo.setValConsmedAli(mediasAguaVO.getMedia());
        agLeiturasInfo.setValConsmed3Ali(mediasAguaVO.getMedia3());
        agLeiturasInfo.setValConsmed30Ali(mediasAguaVO.getMedia30());
        agLeiturasInfo.setValConsmed6Ali(mediasAguaVO.getMedia6());
        agLeiturasInfo.setValConsmed60Ali(mediasAguaVO.getMedia60());
        // The fields ending in 11Ali and 110Ali receive the twelve-month averages, with zeros
        // included and excluded respectively.
        agLeiturasInfo.setValConsmed11Ali(mediasAguaVO.getMedia12());
        agLeiturasInfo.setValConsmed110Ali(mediasAguaVO.getMedia120());
        agLeiturasInfo.setValMincontaAli(mediasAguaVO.getContaMin());
        agLeiturasInfo.setValMaxcontaAli(mediasAguaVO.getContaMax());
        agLeiturasInfo.setValDescomesanteriorAli(mediasAguaVO.getDesconto());
        agLeiturasInfo.setTotdiasAli(mediasAguaVO.getDiasLidos());
        agLeiturasInfo.setVolumelixoAli(0d);
        agLeiturasInfo.setLoginIncAli("SRVSWEB");
        agLeiturasInfo.setDtaIncAli(new Date());

        // The row is inserted here, so any caller that reaches this method writes to the database.
        return aguaEsgotoDAO.create(agLeiturasInfo);
    }

    /**
     * Saves the typed reading into an existing row. Consumption is the plain difference between
     * the typed reading and the stored previous one, without the turnover correction used in
     * calcularMedias. Zero or negative consumption is rejected before anything is merged. On
     * success the status becomes "S" and the change is stamped with "SRVSWEB" and the current
     * time.
     */
    @Override
    public AgLeiturasInfo salvarLeituraInformada(AgLeiturasInfo agLeiturasInfo) throws ZalletoException {
        agLeiturasInfo.setValConsatuAli(agLeiturasInfo.getValLeitAli() - agLeiturasInfo.getValLantAli());

        // A missing value for ValCocleitAli takes V17Acf from the configuration of the reading's
        // own company; this is set on the object even when the consumption check then throws.
        if (Utils.isNullOrEmpty(agLeiturasInfo.getValCocleitAli())) {
            AgConfiguracoes agConfiguracoes = this.recuperarConfiguracoes(agLeiturasInfo.getAgLeiturasInfoPK().getCodEmpAli());
            agLeiturasInfo.setValCocleitAli(agConfiguracoes.getV17Acf());
        }

        if (agLeiturasInfo.getValConsatuAli().compareTo(Double.valueOf(0)) <= 0) {
            throw new ZalletoException("aguaEsgoto.leiturasInformadas.consumoZerado");
        }

        agLeiturasInfo.setLoginAliAli("SRVSWEB");
        agLeiturasInfo.setDtaAliAli(new Date());
        agLeiturasInfo.setStsDigitaAli("S");

        return aguaEsgotoDAO.merge(agLeiturasInfo);

    }

    @Override
    public List<AgTiposervico> recuperarTipoServicoLista(int codEmp) {
        return aguaEsgotoDAO.recuperarTipoServico(codEmp);
    }

    @Override
    public List<AgTipoOrdemServico> recuperarTipoOrdemServicoLista(int codEmp, int codTsv) {
        return aguaEsgotoDAO.recuperarTipoOrdemServico(codEmp, codTsv);
    }

    /**
     * Sets the module on the caller's filter object before delegating, so the filter stays marked
     * as water and sewage afterwards.
     */
    @Override
    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException {
        filtros.comModulo(Modulo.AGUA_ESGOTO);
        return sessionBeanFinanceiro.recuperarDebitosPendentes(filtros);
    }

    @Override
    public List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtros) throws ZalletoException {
        filtros.comModulo(Modulo.AGUA_ESGOTO);
        return sessionBeanFinanceiro.recuperarDebitosIntegracao(filtros);
    }

    /**
     * Passes paging through unchanged; the financial bean applies holidays, configuration and
     * other revenues to the installation's debts.
     */
    @Override
    public List<DebitoVO> recuperarDebitos(Integer codigoEmpresa, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String numeroInstalacao, Integer firstResult, Integer pageSize) throws ZalletoException {
        return sessionBeanFinanceiro.recuperarDebitos(codigoEmpresa, Modulo.AGUA_ESGOTO, feriados, fiConfig, outrasReceitas, numeroInstalacao, firstResult, pageSize);
    }

    @Override
    public Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase) {
        return sessionBeanFinanceiro.calcularDataMaximaVencimentoBoleto(dataVencimentoBase, Modulo.AGUA_ESGOTO.getId());
    }

    @Override
    public Date calcularDataMinimaVencimentoBoletoDivida() {
        return sessionBeanFinanceiro.calcularDataMinimaVencimentoBoleto(Modulo.AGUA_ESGOTO.getId());
    }

    /**
     * The bill recipient is the promissory buyer only when that CPF exists and differs from the
     * owner's; otherwise it is the owner. The recipient's e-mail is updated only when enabling.
     * The send-by-e-mail flag is written in both cases, in company 1.
     */
    @Override
    public void habilitarEnvioContaPorEmail(AguaEsgotoVO aguaEsgotoVO, String email, boolean habitar) {
        boolean isCompromissario = (aguaEsgotoVO.getCompromissarioCpf() != null) && !Objects.equals(aguaEsgotoVO.getProprietarioCpf(), aguaEsgotoVO.getCompromissarioCpf());

        if (habitar) {
            contribuinteDAO.atualizarEmail(1, isCompromissario ? aguaEsgotoVO.getCompromissarioCodigo() : aguaEsgotoVO.getProprietarioCodigo(), email);
        }

        aguaEsgotoDAO.atualizarEnvioContaPorEmail(1, aguaEsgotoVO.getNumeroInstalacaoOriginal(), habitar, isCompromissario);
    }

    @Override
    public void recuperarInformacoesEmail(AguaEsgotoVO aguaEsgotoVO) {
        // Fills e-mail fields on the given object in place through the DAO, in company 1; nothing
        // is returned.
        aguaEsgotoDAO.recuperarInformacoesEmail(1, aguaEsgotoVO);
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, List<DebitoVO> debitos) throws ZalletoException {
        return sessionBeanFinanceiro.recuperarConvenios(codigoEmpresa, Modulo.AGUA_ESGOTO, debitos);
    }

    /**
     * Agreement lookup for a single debt, keyed by its main revenue code and its active-debt flag.
     */
    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, DebitoAguaEsgotoVO debito) {
        return sessionBeanFinanceiro.recuperarConvenios(codigoEmpresa, Integer.valueOf(Modulo.AGUA_ESGOTO.getId()), debito.getCodigoReceitaPrincipal(), debito.isAtivaPar());
    }

    /**
     * Prepares the shared filter for the financial bean. It sets the registration and module, and
     * replaces any existing contributor with one built from the owner's name, phone, RG, CPF and
     * address. This filter state must be in place before gerarLancamento in the financial bean
     * runs.
     */
    private FiLancamento gerarLancamento(FiltroAgua filtroAgua) throws ZalletoException {
        filtroAgua.setCadastro(filtroAgua.getAguaEsgoto().getNumeroInstalacaoOriginal());
        filtroAgua.setModulo(Modulo.AGUA_ESGOTO);

        filtroAgua.setContribuinte(new ContribuinteVO());
        filtroAgua.getContribuinte().setNome(filtroAgua.getAguaEsgoto().getProprietarioNome());
        filtroAgua.getContribuinte().setFone(filtroAgua.getAguaEsgoto().getProprietarioFone());
        filtroAgua.getContribuinte().setRg(filtroAgua.getAguaEsgoto().getProprietarioRG());
        filtroAgua.getContribuinte().setCpf(filtroAgua.getAguaEsgoto().getProprietarioCpf());

        filtroAgua.getContribuinte().setEnderecoNumero(filtroAgua.getAguaEsgoto().getEnderecoNumero());
        filtroAgua.getContribuinte().setEnderecoComplemento(filtroAgua.getAguaEsgoto().getEnderecoComplemento());
        filtroAgua.getContribuinte().setEnderecoCep(filtroAgua.getAguaEsgoto().getEnderecoCep());
        // Street and district are attached only when their codes are non-null and non-zero, and
        // the city only when its code is non-empty; otherwise those fields stay null.
        filtroAgua.getContribuinte().setEnderecoLogradouro(!Utils.isNullOrZero(filtroAgua.getAguaEsgoto().getEnderecoLogradouroCodigo()) ? new CodigoDescricao(filtroAgua.getAguaEsgoto().getEnderecoLogradouroCodigo(), filtroAgua.getAguaEsgoto().getEnderecoLogradouroNome()) : null);
        filtroAgua.getContribuinte().setEnderecoBairro(!Utils.isNullOrZero(filtroAgua.getAguaEsgoto().getEnderecoBairroCodigo()) ? new CodigoDescricao(filtroAgua.getAguaEsgoto().getEnderecoBairroCodigo(), filtroAgua.getAguaEsgoto().getEnderecoBairroNome()) : null);
        filtroAgua.getContribuinte().setEnderecoCidade(!Utils.isNullOrEmpty(filtroAgua.getAguaEsgoto().getEnderecoCidadeCodigo()) ? new CodigoDescricao(filtroAgua.getAguaEsgoto().getEnderecoCidadeCodigo(), filtroAgua.getAguaEsgoto().getEnderecoCidadeNome()) : null);

        return sessionBeanFinanceiro.gerarLancamento(filtroAgua);
    }

    /**
     * Creates the financial entry first, because the bulletin is generated from it. Payer CPF and
     * name come from the promissory buyer when atribuiDadosCompromissario is true and from the
     * owner otherwise. The address always comes from the property, with "S/N" for a null street
     * number.
     */
    @Override
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroAgua filtroAgua, boolean atribuiDadosCompromissario) throws ZalletoException {
        FiLancamento fiLancamento = gerarLancamento(filtroAgua);
        return sessionBeanFinanceiro.gerarBoletimArrecadacao(filtroAgua.getEmpresa(), filtroAgua.getConvenio(), filtroAgua.getConvenioArrecadacao(), fiLancamento,
                filtroAgua.getModoPagamento(), filtroAgua.getAguaEsgoto().getNumeroInstalacaoOriginal(), "", atribuiDadosCompromissario ? filtroAgua.getAguaEsgoto().getCompromissarioCpf() : filtroAgua.getAguaEsgoto().getProprietarioCpf(),
                atribuiDadosCompromissario ? filtroAgua.getAguaEsgoto().getCompromissarioNome() : filtroAgua.getAguaEsgoto().getProprietarioNome(),
                filtroAgua.getAguaEsgoto().getEnderecoLogradouroNome(),
                filtroAgua.getAguaEsgoto().getEnderecoNumero() == null ? "S/N" : filtroAgua.getAguaEsgoto().getEnderecoNumero(),
                filtroAgua.getAguaEsgoto().getEnderecoComplemento(),
                filtroAgua.getAguaEsgoto().getEnderecoCep(),
                filtroAgua.getAguaEsgoto().getEnderecoBairroNome(), "",
                filtroAgua.getAguaEsgoto().getEnderecoQuadra(),
                filtroAgua.getAguaEsgoto().getEnderecoLote(),
                filtroAgua.getAguaEsgoto().getEnderecoUnidade(), "", "", "", "", "");
    }

    /**
     * Loads all debts of the installation, since 0 and 0 are passed as paging. Only
     * accumulated-billing debts get their service lines attached. Returns null, not an empty list,
     * when there are none.
     */
    @Override
    public List<DebitoAguaEsgotoVO> recuperarDebitosContaAgua(int codigoEmpresa, String numeroInstalacao, boolean exibirDividaAtiva) {
        List<DebitoAguaEsgotoVO> debitoAguaEsgotoVOList = aguaEsgotoDAO.recuperarDebitos(codigoEmpresa, numeroInstalacao, exibirDividaAtiva, 0, 0);
        if (debitoAguaEsgotoVOList != null && !debitoAguaEsgotoVOList.isEmpty()) {
            for (DebitoAguaEsgotoVO debitoAguaEsgotoVO : debitoAguaEsgotoVOList) {
                if (debitoAguaEsgotoVO.isCobrancaAcumulada()) {
                    debitoAguaEsgotoVO.setValorServicos(recuperarServicosContaAgua(debitoAguaEsgotoVO.getCodigoEmpresa(), debitoAguaEsgotoVO.getCodigoDivida(), debitoAguaEsgotoVO.getCodigoParcela(), debitoAguaEsgotoVO.getCodigoTipoParcela()));
                }
            }
            return debitoAguaEsgotoVOList;
        }
        return null;
    }

    @Override
    public List<Integer> recuperarDividaServicosContaAgua(FiParcelaPK fiParcelaPK) {
        return aguaEsgotoDAO.recuperarDividaServicosContaAgua(fiParcelaPK);
    }

    @Override
    public boolean isDividaServicosContaAgua(FiParcelaPK fiParcelaPK) {
        return aguaEsgotoDAO.isDividaServicosContaAgua(fiParcelaPK);
    }

    @Override
    public List<CodigoDescricaoValor> recuperarLancamentosContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        return aguaEsgotoDAO.recuperarLancamentosContaAgua(codEmpPar, codDivPar, parcelaPar, tpPar);
    }

    @Override
    public List<ConsumoAguaEsgoto> recuperarHistoricoConsumo(int codigoEmpresa, String numeroInstalacao, int exercicio, int referencia) {
        // The last two arguments 0 and 11 are passed straight to the DAO as paging or limit values
        // for the consumption history.
        return aguaEsgotoDAO.recuperarHistoricoConsumo(codigoEmpresa, numeroInstalacao, exercicio, referencia, 0, 11);
    }

    @Override
    public List<CodigoDescricaoValor> recuperarServicosContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        return aguaEsgotoDAO.recuperarServicosContaAgua(codEmpPar, codDivPar, parcelaPar, tpPar);
    }

    @Override
    public CodigoDescricaoValor recuperarTotalServicosContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar, Date dataVencimentoConta) {
        return aguaEsgotoDAO.recuperarTotalServicosContaAgua(codEmpPar, codDivPar, parcelaPar, tpPar, dataVencimentoConta);
    }

    @Override
    public CodigoDescricaoValor recuperarTotalParcelamentosContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        return aguaEsgotoDAO.recuperarTotalReceitaParcelamentoAgua(codEmpPar, codDivPar, parcelaPar, tpPar);
    }

    @Override
    public AgVencimentos recuperarAgVencimentos(int codigoEmpresa, int exercicio, int referencia, String codigoSetorLeitura) {
        return aguaEsgotoDAO.recuperarAgVencimentos(codigoEmpresa, exercicio, referencia, codigoSetorLeitura);
    }

    @Override
    public AgVencSetorleitura recuperarAgVencSetorleitura(int codigoEmpresa, int exercicio, int referencia, String codigoSetorVencimento) {
        return aguaEsgotoDAO.recuperarAgVencSetorleitura(codigoEmpresa, exercicio, referencia, codigoSetorVencimento);
    }

    /**
     * Builds the slip for a debt. The settlement code for accumulated billing is "1-" + entry +
     * "-1", so entry 57 gives "1-57-1". Otherwise it is "2-" + debt + "-" + type + "-" +
     * installment, so debt 120, type 3, installment 2 gives "2-120-3-2". The same branch picks the
     * entry or debt code and the 1 or 2 passed to the financial bean.
     */
    private BoletoVO gerarBoletoVO(GrCadEmpresa grCadEmpresa, AguaEsgotoVO aguaEsgoto, FiConvenio convenio, DebitoAguaEsgotoVO debito, Integer codigoLancamento) throws ZalletoException, WriterException, IOException {
        String codigoBaixa;
        if (debito.isCobrancaAcumulada()) {
            codigoBaixa = "1-".concat(String.valueOf(codigoLancamento)).concat("-1");
        } else {
            codigoBaixa = "2-".concat(String.valueOf(debito.getCodigoDivida())).concat("-").concat(String.valueOf(debito.getCodigoTipoParcela())).concat("-").concat(String.valueOf(debito.getCodigoParcela()));
        }
        
        BoletoVO toReturn = new BoletoVO();
        
        // The financial bean fills the new BoletoVO in place, with the owner as payer, "S/N" for a
        // null street number, and the debt's original value, dates and number range.
        sessionBeanFinanceiro.carregarDadosBoleto(toReturn, Modulo.AGUA_ESGOTO, grCadEmpresa, convenio,
                aguaEsgoto.getProprietarioCodigo(),
                aguaEsgoto.getNumeroInstalacaoOriginal(),
                aguaEsgoto.getProprietarioCpf(),
                aguaEsgoto.getProprietarioNome(),
                aguaEsgoto.getEnderecoLogradouroNome(),
                aguaEsgoto.getEnderecoNumero() == null ? "S/N" : aguaEsgoto.getEnderecoNumero(),
                aguaEsgoto.getEnderecoComplemento(),
                aguaEsgoto.getEnderecoCep(),
                aguaEsgoto.getEnderecoBairroNome(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                String.valueOf(debito.getNnumeroPar().intValue()),
                codigoBaixa,
                debito.getDataVencimento(),
                debito.getDataGeracao(),
                debito.getDataGeracao(),
                debito.isCobrancaAcumulada() ? codigoLancamento : debito.getCodigoDivida(),
                debito.getCodigoParcela(),
                debito.getCodigoTipoParcela(),
                debito.getFaixannumeroPar(),
                debito.getValorOriginal().doubleValue(),
                debito.isCobrancaAcumulada() ? 1 : 2,null,ModoPagamento.BOLETO);

        // A Pix charge is generated only when loading the slip produced no QR code and no
        // agreement was given; a null result leaves the slip without one.
        if (toReturn.getQrcodePix() == null && convenio == null) {
            FiGuiaPix fiGuiaPix;
            fiGuiaPix = servicePix.gerarPix(debito, toReturn);
            if (fiGuiaPix != null) {
                toReturn.setQrcodePix(fiGuiaPix.getQrcodePix());
            }
        }
        
       // When the debt itself carries a Pix code, it is rendered as a QR image with size 480 and
       // attached to the slip as a stream.
       if (!Utils.isNullOrEmpty(debito.getQrcodePix())) {
            InputStream streamPixCode = QRCodeGenerator.createQRImage(debito.getQrcodePix(), 480);
            toReturn.setQrcodePixGerado(streamPixCode);
        }

        return toReturn;
    }

    /**
     * Assembles a full bill: property record, revenue lines, consumption history, water quality,
     * due-date messages and the slip. For accumulated billing the total, services and
     * installment-plan total are added. The caller's debt object is changed: its original value is
     * replaced by the bill total before the slip is built.
     */
    @Override
    public ContaAguaEsgotoVO gerarContaAgua(GrCadEmpresa grCadEmpresa, String numeroInstalacao, FiConvenio convenio, DebitoAguaEsgotoVO debito, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas) throws ParseException, ZalletoException, IOException, WriterException {
        AguaEsgotoVO aguaEsgoto = recuperarAguaEsgotoVOCompleto(grCadEmpresa.getCodEmp(), numeroInstalacao);

        ContaAguaEsgotoVO toReturn = new ContaAguaEsgotoVO();
        toReturn.setAguaEsgoto(aguaEsgoto);
        toReturn.setDebito(debito);
        toReturn.setReceitas(recuperarLancamentosContaAgua(debito.getCodigoEmpresa(), debito.getCodigoDivida(), debito.getCodigoParcela(), debito.getCodigoTipoParcela()));
        toReturn.setHistoricoConsumo(recuperarHistoricoConsumo(debito.getCodigoEmpresa(), aguaEsgoto.getNumeroInstalacaoOriginal(), debito.getExercicio(), debito.getReferencia()));

        if (debito.isCobrancaAcumulada()) {
            toReturn.setTotal(recuperarTotalServicosContaAgua(debito.getCodigoEmpresa().intValue(), debito.getCodigoDivida().intValue(), debito.getCodigoParcela().intValue(), debito.getCodigoTipoParcela().intValue(), debito.getDataVencimento()));
            toReturn.setServicos(recuperarServicosContaAgua(debito.getCodigoEmpresa(), debito.getCodigoDivida(), debito.getCodigoParcela(), debito.getCodigoTipoParcela()));
            // Services are added to the total after both are loaded and before the
            // installment-plan total is set.
            toReturn.somarServicosAoTotal();
            toReturn.setParcelamentoTotal(recuperarTotalParcelamentosContaAgua(debito.getCodigoEmpresa().intValue(), debito.getCodigoDivida().intValue(), debito.getCodigoParcela().intValue(), debito.getCodigoTipoParcela().intValue()));
        }

        // The quality sector starts from the property record. It is replaced by the district's
        // sector when the company analyses by district and the district is known. When it is still
        // empty, the company-level sector is used.
        String codigoSetorQualidade = aguaEsgoto.getCodigoSetorQualidade();
        if (aguaEsgotoDAO.isAnalisePorBairro(grCadEmpresa.getCodEmp()) && aguaEsgoto.getEnderecoBairroCodigo() != null) {
            codigoSetorQualidade = aguaEsgotoDAO.recuperarCodigoSetorQualidadeBairro(grCadEmpresa.getCodEmp(), aguaEsgoto.getEnderecoBairroCodigo());
        }
        if (Utils.isNullOrEmpty(codigoSetorQualidade)) {
            codigoSetorQualidade = aguaEsgotoDAO.recuperarCodigoSetorQualidadeSetor(grCadEmpresa.getCodEmp());
        }

        toReturn.setQualidade(aguaEsgotoDAO.recuperarQualidadeAgua(debito.getCodigoEmpresa(), debito.getExercicio(), debito.getReferencia(), codigoSetorQualidade));
        // A missing quality record becomes an empty AgQualidade, so the bill always carries a
        // quality object.
        if (toReturn.getQualidade() == null) {
            toReturn.setQualidade(new AgQualidade());
        }

        AgVencimentos agVencimentos = recuperarAgVencimentos(debito.getCodigoEmpresa(), debito.getExercicio(), debito.getReferencia(), aguaEsgoto.getFaturaVencimentoSetor());
        // Due-date data is looked up by the billing sector. Next-reading and cut-off dates from
        // the reading sector win when present; otherwise the billing-sector dates apply, and with
        // no billing record none of these are set.
        if (agVencimentos != null) {
            toReturn.setMensagem(agVencimentos.getMensagemAvn());
            AgVencSetorleitura agVencSetorleitura = recuperarAgVencSetorleitura(debito.getCodigoEmpresa(), debito.getExercicio(), debito.getReferencia(), aguaEsgoto.getLeituraSetorCodigo());
            toReturn.setDataProximaLeitura(agVencSetorleitura != null && agVencSetorleitura.getDtaProxleitAvs() != null ? agVencSetorleitura.getDtaProxleitAvs() : agVencimentos.getDtaProxleitAvn());
            toReturn.setDataCorte(agVencSetorleitura != null && agVencSetorleitura.getDtaCorteAvs() != null ? agVencSetorleitura.getDtaCorteAvs() : agVencimentos.getDtaCorteAvn());
        }

        // Must run before gerarBoletoVO, which reads the debt's original value for the slip
        // amount.
        toReturn.getDebito().setValorOriginal(toReturn.getTotal());
        toReturn.setBoleto(gerarBoletoVO(grCadEmpresa, aguaEsgoto, convenio, debito, toReturn.getCodigoLancamento()));

        return toReturn;
    }

    @Override
    public List<AgLeituras> recuperarHistoricoLeituras(int codigoEmpresa, String numeroInstalacao) {
        // Passing 0 and 0 as paging asks the DAO for the full reading history.
        return aguaEsgotoDAO.recuperarHistoricoLeituras(codigoEmpresa, numeroInstalacao, 0, 0);
    }

    @Override
    public List<FiParcela> recuperarParcelasServicoContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        return aguaEsgotoDAO.recuperarParcelasServicosContaAgua(codEmpPar, codDivPar, parcelaPar, tpPar);
    }

    @Override
    public List<FiParcela> recuperarParcelasParcelamentosContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        return aguaEsgotoDAO.recuperarParcelasParcelamentoContaAgua(codEmpPar, codDivPar, parcelaPar, tpPar);
    }

    /**
     * Passes the query text to the DAO unchanged and returns its count.
     */
    @Override
    public Long contarAgAgua(String query) {
        return aguaEsgotoDAO.contarAgAgua(query);
    }

    @Override
    public Collection<AgAgua> recuperarAgAgua(PageRequestDTO pageRequestDTO) {
        // Differs from listarAgAgua only in the Boolean flag handed to the DAO: FALSE here, TRUE
        // there.
        return aguaEsgotoDAO.recuperarAgAguas(pageRequestDTO, Boolean.FALSE);
    }

    @Override
    public Collection<AgAgua> listarAgAgua(PageRequestDTO pageRequestDTO) {
        return aguaEsgotoDAO.recuperarAgAguas(pageRequestDTO, Boolean.TRUE);
    }

    @Override
    public Long contarAgLeituras(String query) {
        return aguaEsgotoDAO.contarAgLeituras(query);
    }

    @Override
    public Collection<AgLeituras> listarAgLeituras(PageRequestDTO pageRequestDTO) {
        return aguaEsgotoDAO.recuperarAgLeituras(pageRequestDTO);
    }
    
}
