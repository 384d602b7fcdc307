/*
 * Rural property service for the web portal. It validates access to a property, reads property
 * data through RuralDAO, and passes debt, agreement, due-date, launch, payment slip and booklet
 * work to the financial bean, tagging most of those calls with Modulo.RURAL. isValid first checks
 * that the property exists, then loads it with recuperarRuralVO, then checks cancellation, then
 * checks either the owner's document or the user's credentialing, in that order.
 * gerarBoletimArrecadacao depends on gerarLancamento running first, because that step fills the
 * filter's contributor, cadastro and module before the launch and the slip are built from it.
 */
package br.com.zalleto.servicosweb.business.rural;

import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.dao.rural.RuralDAO;
import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.rural.TipoCobrancaRural;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroRural;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoRuralVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Session Bean implementation class SessionBeanRural
 */
@Stateless
public class SessionBeanRural implements SessionBeanRuralLocal {

    /**
     * Source of property existence checks, lookups, searches and counts; every property read in
     * this bean goes through it.
     */
    @Inject
    private RuralDAO ruralDAO;
    /**
     * Used only by isValid, to find the portal user linked to the property when no CPF/CNPJ is
     * given and the module requires login.
     */
    @Inject
    private UsuarioDAO usuarioDAO;

    /**
     * Financial bean that does the debt, agreement, due-date, launch, slip and booklet work; this
     * bean only adds the rural context around those calls.
     */
    @EJB(name = "SessionBeanFinanceiro")
    SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    /**
     * Either returns true or throws a ZalletoException with a message key, never false, so
     * callers only need to catch the exception.
     */
    @Override
    public boolean isValid(Integer codigoEmpresa, String numeroConsultaRural, String cpfCnpj, boolean moduloRequerAutenticacao, Integer codigoUsuario, TipoConsultaRural tipoConsultaRural)
            throws ZalletoException {
        // Existence is checked with the same lookup type that is then used to load the property,
        // so both steps query the same kind of number.
        if (ruralDAO.existeRural(codigoEmpresa, numeroConsultaRural, tipoConsultaRural)) {
            RuralVO rural = recuperarRuralVO(codigoEmpresa, numeroConsultaRural, tipoConsultaRural);
            if (rural != null) {
                // A property whose charge code, compared as text, equals the id of
                // TipoCobrancaRural.CANCELADO is rejected before any identity check; a missing
                // charge or a missing code skips this test.
                if ((rural.getCobranca() != null) && (rural.getCobranca().getCodigo() != null)
                        && String.valueOf(TipoCobrancaRural.CANCELADO.getId()).equals(rural.getCobranca().getCodigo())) {
                    throw new ZalletoException("rural.alerta.propriedadeCancelada");
                }

                // A supplied CPF/CNPJ must match the owner's document exactly as returned by the
                // loaded property, with no formatting removed here, unlike the search methods
                // below; when a document is given, the login check is not done.
                if (!Utils.isNullOrEmpty(cpfCnpj)) {
                    if (!rural.getProprietarioCPF().equals(cpfCnpj)) {
                        throw new ZalletoException("rural.alerta.propriedade.proprietario.invalido");
                    }
                } else {
                    // With no document given, credentialing is checked only when the module
                    // requires login; otherwise the property is accepted without any identity
                    // check.
                    if (moduloRequerAutenticacao) {
                        LiCadusuario usuarioBanco = usuarioDAO.queryLiUsuarioAssociadoImovel(codigoEmpresa, Modulo.RURAL.getId(), numeroConsultaRural, codigoUsuario);
                        if (usuarioBanco == null) {
                            throw new ZalletoException("rural.alerta.cnpjCpf.naoAssociado");
                        }

                        // Statuses DESCONHECIDO, INATIVO, NAO_AUTORIZADO and SOLICITADO each raise
                        // their own message key; any other status lets validation pass.
                        switch (StatusCredenciamento.get(usuarioBanco.getStatusRde())) {
                            case DESCONHECIDO:
                                throw new ZalletoException("rural.alerta.cnpjCpf.statusDesconhecido");
                            case INATIVO:
                                throw new ZalletoException("rural.alerta.cnpjCpf.statusInativo");
                            case NAO_AUTORIZADO:
                                throw new ZalletoException("rural.alerta.cnpjCpf.statusNaoAutorizado");
                            case SOLICITADO:
                                throw new ZalletoException("rural.alerta.cnpjCpf.statusSolicitado");
                            default:
                                break;
                        }
                    }
                }

                // Reached only after every applicable check has passed; Boolean.TRUE is unboxed to
                // the primitive return type.
                return Boolean.TRUE;

            } else {
                // Existence was confirmed but loading returned null; this case is reported with
                // the same key as a missing registration.
                throw new ZalletoException("rural.alerta.propriedadeNaoExiste");
            }
        } else {

            // The message key follows the lookup type: CADASTRO reports a missing property, and
            // any other type reports a missing INCRA code.
            throw new ZalletoException(tipoConsultaRural.getId().equals(TipoConsultaRural.CADASTRO.getId()) ? "rural.alerta.propriedadeNaoExiste" : "rural.alerta.incraNaoExiste");
        }

    }

    @Override
    public RuralVO recuperarRuralVOCadastro(Integer codigoEmpresa, String numeroConsultaRural) throws ZalletoException {
        return ruralDAO.recuperarRuralVOCadastro(codigoEmpresa, numeroConsultaRural);
    }

    @Override
    public RuralVO recuperarRuralVO(Integer codigoEmpresa, String numeroConsultaRural, TipoConsultaRural tipoConsultaRural) throws ZalletoException {
        // INCRA numbers are loaded with the INCRA query; CADASTRO and any other lookup type use
        // the registration query.
        switch (tipoConsultaRural) {
            case CADASTRO:
                return ruralDAO.recuperarRuralVOCadastro(codigoEmpresa, numeroConsultaRural);
            case INCRA:
                return ruralDAO.recuperarRuralVOIncra(codigoEmpresa, numeroConsultaRural);
            default:
                return ruralDAO.recuperarRuralVOCadastro(codigoEmpresa, numeroConsultaRural);

        }
    }

    @Override
    public RuralVO recuperarRuralVOCompleto(Integer codigoEmpresa, String numeroConsultaRural) throws ZalletoException {
        return ruralDAO.recuperarRuralVOCompleto(codigoEmpresa, numeroConsultaRural);
    }

    @Override
    public List<RuralVO> recuperarPropriedadesRurais(Integer codigoEmpresa, String cadastro, String inscricao, String localizacao, String incra, String nome, String proprietarioCadastro,
            String proprietarioNome, String proprietarioCpfCnpj, Integer firstResult, Integer pageSize) throws ZalletoException {
        // The owner CPF/CNPJ filter goes through Formatacao.remove_caracteres_cpf_cnpj before it
        // reaches the DAO, while null is passed on as null without calling the helper.
        return ruralDAO.recuperarPropriedadesRurais(codigoEmpresa, cadastro, inscricao, localizacao, incra, nome, proprietarioCadastro, proprietarioNome,
                (proprietarioCpfCnpj == null ? proprietarioCpfCnpj : Formatacao.remove_caracteres_cpf_cnpj(proprietarioCpfCnpj)), firstResult, pageSize);
    }

    @Override
    public int recuperarPropriedadesRuraisRowCount(Integer codigoEmpresa, String cadastro, String inscricao, String localizacao, String incra, String nome, String proprietarioCadastro,
            String proprietarioNome, String proprietarioCpfCnpj) throws ZalletoException {
        // Applies the same filter conversion as recuperarPropriedadesRurais, so the count and the
        // paged list use the same owner document value.
        return ruralDAO.recuperarPropriedadesRuraisRowCount(codigoEmpresa, cadastro, inscricao, localizacao, incra, nome, proprietarioCadastro, proprietarioNome,
                (proprietarioCpfCnpj == null ? proprietarioCpfCnpj : Formatacao.remove_caracteres_cpf_cnpj(proprietarioCpfCnpj)));
    }

    /**
     * NOT_SUPPORTED runs this lookup with no transaction, suspending any transaction the caller
     * holds.
     */
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    @Override
    public RrCadRural recuperarPor(RrCadRuralPK ruralPK) {
        return ruralDAO.find(RrCadRural.class, ruralPK);
    }

    @Override
    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException {
        // Sets the rural module on the caller's own filter object before delegating, so the filter
        // is changed as a side effect.
        filtros.comModulo(Modulo.RURAL);
        return sessionBeanFinanceiro.recuperarDebitosPendentes(filtros);
    }

    @Override
    public List<DebitoVO> recuperarDebitos(Integer codigoEmpresa, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String numeroConsultaRural, Integer firstResult,
            Integer pageSize) throws ZalletoException {
        return sessionBeanFinanceiro.recuperarDebitos(codigoEmpresa, Modulo.RURAL, feriados, fiConfig, outrasReceitas, numeroConsultaRural, firstResult, pageSize);
    }

    @Override
    public Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase) {
        // Due-date limits for debt slips come from the financial rules for the rural module id;
        // the minimum below uses no base date.
        return sessionBeanFinanceiro.calcularDataMaximaVencimentoBoleto(dataVencimentoBase, Modulo.RURAL.getId());
    }

    @Override
    public Date calcularDataMinimaVencimentoBoletoDivida() {
        return sessionBeanFinanceiro.calcularDataMinimaVencimentoBoleto(Modulo.RURAL.getId());
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, List<DebitoVO> debitos) throws ZalletoException {
        return sessionBeanFinanceiro.recuperarConvenios(codigoEmpresa, Modulo.RURAL, debitos);
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, int codRep) {
        // This overload passes the module id and codRep boxed, with the final flag fixed to false;
        // the other overload selects agreements from a list of debts instead.
        return sessionBeanFinanceiro.recuperarConvenios(codigoEmpresa, (Integer) (Modulo.RURAL.getId()), (Integer) (codRep), false);
    }

    /**
     * Copies the owner's name, phone, RG, CPF and correspondence address from
     * filtroRural.getRural() into a new ContribuinteVO, and sets the cadastro and the module on
     * the filter itself; the financial bean then creates the launch from that filter. Any
     * contributor already on the filter is replaced, and getRural() must be set.
     */
    private FiLancamento gerarLancamento(FiltroRural filtroRural) throws ZalletoException {
        filtroRural.setCadastro(filtroRural.getRural().getCadastro());
        filtroRural.setModulo(Modulo.RURAL);
        filtroRural.setContribuinte(new ContribuinteVO());
        filtroRural.getContribuinte().setNome(filtroRural.getRural().getProprietarioNome());
        filtroRural.getContribuinte().setFone(filtroRural.getRural().getProprietarioFone());
        filtroRural.getContribuinte().setRg(filtroRural.getRural().getProprietarioRG());
        filtroRural.getContribuinte().setCpf(filtroRural.getRural().getProprietarioCPF());
        filtroRural.getContribuinte().setEnderecoNumero(filtroRural.getRural().getCorrespondenciaNumero());
        filtroRural.getContribuinte().setEnderecoComplemento(filtroRural.getRural().getCorrespondenciaComplemento());
        filtroRural.getContribuinte().setEnderecoCep(filtroRural.getRural().getCorrespondenciaCep());
        filtroRural.getContribuinte().setEnderecoLogradouro(filtroRural.getRural().getCorrespondenciaLogradouro());
        filtroRural.getContribuinte().setEnderecoBairro(filtroRural.getRural().getCorrespondenciaBairro());
        filtroRural.getContribuinte().setEnderecoCidade(filtroRural.getRural().getCorrespondenciaCidade());

        return sessionBeanFinanceiro.gerarLancamento(filtroRural);
    }

    @Override
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroRural filtroRural) throws ParseException, ZalletoException {

        // The launch must exist before the slip is made, because it is passed into slip generation
        // together with the filter that the previous step filled in.
        FiLancamento fiLancamento = gerarLancamento(filtroRural);

        // Address fallbacks: a missing street or neighbourhood becomes an empty string and a
        // missing number becomes "S/N". The owner document is formatted with
        // Formatacao.formatarCPFCNPJ, and the trailing arguments are all empty strings.
        return sessionBeanFinanceiro.gerarBoletimArrecadacao(filtroRural.getEmpresa(), filtroRural.getConvenio(), filtroRural.getConvenioArrecadacao(),
                fiLancamento, filtroRural.getModoPagamento(), filtroRural.getRural().getCadastro(), filtroRural.getRural().getInscricao(),
                Formatacao.formatarCPFCNPJ(filtroRural.getRural().getProprietarioCPF()), filtroRural.getRural().getProprietarioNome(),
                filtroRural.getRural().getCorrespondenciaLogradouro() != null ? filtroRural.getRural().getCorrespondenciaLogradouro().getDescricao() : "",
                filtroRural.getRural().getCorrespondenciaNumero() != null ? filtroRural.getRural().getCorrespondenciaNumero() : "S/N",
                filtroRural.getRural().getCorrespondenciaComplemento(), filtroRural.getRural().getCorrespondenciaCep(),
                filtroRural.getRural().getCorrespondenciaBairro() != null ? filtroRural.getRural().getCorrespondenciaBairro().getDescricao() : "", "", "", "", "", "", "", "", "", "");

    }

    @Override
    public List<CarneArrecadacaoRuralVO> recuperarCarnesArrecadacao(GrCadEmpresa grCadEmpresa, RuralVO rural, boolean bloquearParcelasVencidasExercicio, boolean isGerarEmUFM) {
        List<CarneArrecadacaoRuralVO> toReturn = new ArrayList<>();
        // Passing CarneArrecadacaoRuralVO.class in the filter is what allows the cast to the rural
        // subtype below. The booklets are selected by the company code, getExerEmp, the property
        // cadastro and the property's setor de vencimento code.
        List<CarneArrecadacaoVO> tmp = sessionBeanFinanceiro.recuperarCarnesArrecadacao(new FiltroCarneVO(CarneArrecadacaoRuralVO.class, grCadEmpresa.getCodEmp(),
                grCadEmpresa.getExerEmp(), rural.getCadastro(), rural.getSetorVencimentoCodigo(), Modulo.RURAL, null, bloquearParcelasVencidasExercicio, isGerarEmUFM));
        // Each booklet gets the same RuralVO attached; an empty result from the financial bean
        // gives an empty list.
        for (CarneArrecadacaoVO carne : tmp) {
            CarneArrecadacaoRuralVO toAdd = (CarneArrecadacaoRuralVO) carne;
            toAdd.setRural(rural);
            toReturn.add(toAdd);
        }
        return toReturn;
    }

    @Override
    public void atribuirCodigosBarraLinhaDigitavelParcelasCarne(GrCadEmpresa grCadEmpresa, CarneArrecadacaoVO carne, FiConvenio convenio, String cadastro) throws ParseException, ZalletoException {
        // Returns nothing; the financial bean works on the carne passed in, under the rural
        // module.
        sessionBeanFinanceiro.atribuirCodigosBarraLinhaDigitavelParcelasGuia(grCadEmpresa, carne, convenio, Modulo.RURAL, cadastro);
    }

    /**
     * Default constructor.
     */
    public SessionBeanRural() {
    }

    @Override
    public Collection<RrCadRural> recuperarPropriedades(PageRequestDTO pageRequestDTO) {
        // Paged listing and count are passed straight to the DAO, without the company code or the
        // document conversion that recuperarPropriedadesRurais applies.
        return ruralDAO.recuperarPropriedades(pageRequestDTO);
    }

    @Override
    public Long contarPropriedades(String query) {
        return ruralDAO.contarPropriedades(query);
    }

}
