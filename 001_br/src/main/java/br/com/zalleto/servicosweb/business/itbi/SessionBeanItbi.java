/*
 * Stateless service for ITBI (property transfer tax) records: it looks up notary offices and ITBI
 * filings, works out assessed and operation values and rates, recomputes the extra amounts an ITBI
 * adds, and builds the charge with boletos and PIX data. Most methods hand off to ItbiDAO or to
 * the financial, real-estate and rural session beans, adding checks, defaults or normalized
 * filters on the way. A typical flow is recuperarCalculoItbi, which fills the ITBI's rate lines
 * and then calls recalcularValorItbi. gerarCobrancaItbi then reads each parcel's debit and calls
 * gerarBoletoVO once per parcel. The only state the bean holds is its injected collaborators, so
 * calls share no mutable data.
 */
package br.com.zalleto.servicosweb.business.itbi;

import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.dao.financeiro.OutrasReceitasDAO;
import br.com.zalleto.servicosweb.dao.itbi.ItbiAnexoDAO;
import br.com.zalleto.servicosweb.dao.itbi.ItbiDAO;
import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.enums.financeiro.TipoCalculoItbi;
import br.com.zalleto.servicosweb.enums.financeiro.TipoValor;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.imobiliario.SituacaoParcelaDivida;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoValorVenalEdificado;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoValorVenalTerritorial;
import br.com.zalleto.servicosweb.enums.itbi.ClasseImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota;
import br.com.zalleto.servicosweb.enums.itbi.TipoCalculoValorVenal;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoSocio;
import br.com.zalleto.servicosweb.enums.itbi.TipoValorOperacaoRural;
import br.com.zalleto.servicosweb.enums.itbi.TipoValorOperacaoUrbano;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.FtImagens;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioCartorio;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuCalcItbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuItbiPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuNatoperacaoitbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuNatoperacaoitbiPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSetor;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabelaitbi;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.itbi.Itbi;
import br.com.zalleto.servicosweb.vo.itbi.ItbiAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiCobrancaVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiRuralVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiUrbanoVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiVO;
import br.com.zalleto.servicosweb.vo.itbi.OuRelItbiVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.QRCodeGenerator;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * As a stateless EJB, the container may serve each call from any pooled instance, so no per-caller
 * data may be kept in fields; every method works only from its arguments and the injected
 * collaborators.
 */
@Stateless
public class SessionBeanItbi implements SessionBeanItbiLocal {

    /**
     * Main data access for ITBI filings, rate tables, valuation tables, the valuation procedure
     * and authenticity data; most public methods here forward to it.
     */
    @Inject
    private ItbiDAO itbiDAO;
    /**
     * Reads the documents and images attached to an ITBI, used only by the two attachment methods
     * near the end.
     */
    @Inject
    private ItbiAnexoDAO itbiAnexoDAO;
    /**
     * Used only to check that a user is linked to a notary office and to read that link's status.
     */
    @Inject
    private UsuarioDAO usuarioDAO;
    @Inject
    private OutrasReceitasDAO outrasReceitasDAO;
    /**
     * Financial bean that supplies revenue breakdowns, parcel debits, boleto data, nosso número
     * checks and parcel lists for the charge and authenticity flows.
     */
    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;
    /**
     * Real-estate bean that does the table-based assessed-value arithmetic and resolves linked
     * property fractions.
     */
    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;
    /**
     * Rural bean used only to load the rural property attached to a rural ITBI.
     */
    @EJB
    private SessionBeanRuralLocal ejbRural;
    /**
     * Builds a PIX guide for a boleto when no bank agreement is given; see gerarBoletoVO.
     */
    @EJB
    private ServicePix servicePix;
  

    /**
     * Returns the due-date sector row for the company and year straight from the DAO, or whatever
     * the DAO returns when none exists.
     */
    @Override
    public OuSetor recuperarSetorVencimento(Integer codigoEmpresa, Integer ano) {
        return outrasReceitasDAO.recuperarOuSetor(codigoEmpresa, ano);
    }

    /**
     * Gives just the sector's string code, or null when no sector row exists for that company and
     * year, so callers must handle null.
     */
    @Override
    public String recuperarCodigoSetorVencimento(int codigoEmpresa, int exercicio) {
        OuSetor tmp = recuperarSetorVencimento(codigoEmpresa, exercicio);
        if (tmp != null) {
            return tmp.getOuSetorPK().getCodStrOst();
        } else {
            return null;
        }
    }

    /**
     * Looks the notary office up by CNPJ and turns a missing row into a ZalletoException with a
     * message key, so callers never get null back.
     */
    @Override
    public ItbiVO recuperarItbiVOPorCnpj(Integer codigoEmpresa, String cnpjCartorio) throws ZalletoException {
        ItbiVO toReturn = itbiDAO.recuperarItbiVO(codigoEmpresa, cnpjCartorio);
        if (toReturn != null) {
            return toReturn;
        } else {
            throw new ZalletoException("itbi.alerta.cartorioNaoExiste");
        }
    }

    @Override
    public List<ItbiVO> recuperarItbiVOPorUsuario(Integer codigoEmpresa, Integer codigoUsuario) throws ZalletoException {
        return itbiDAO.recuperarItbisVOAssociadosUsuario(codigoEmpresa, codigoUsuario);
    }

    /**
     * Access check for a user acting for a notary office: it first requires the office to exist
     * (the CNPJ lookup throws otherwise) and then requires a user-office link whose status is
     * AUTORIZADO. Any other status, or a status that maps to none of the listed cases, raises its
     * own message key, so only an authorized user gets the ItbiVO back.
     */
    @Override
    public ItbiVO recuperarItbiVOPorCnpjUsuario(Integer codigoEmpresa, String cnpjCartorio, Integer codigoUsuario) throws ZalletoException {
        ItbiVO toReturn = recuperarItbiVOPorCnpj(codigoEmpresa, cnpjCartorio);
        LiUsuarioCartorio usuarioBanco = usuarioDAO.queryLiUsuarioAssociadoCartorio(codigoEmpresa, toReturn.getCartorioCodigo(), codigoUsuario);
        if (usuarioBanco == null) {
            throw new ZalletoException("itbi.alerta.cnpjCpf.naoAssociado");
        }
        switch (StatusCredenciamento.get(usuarioBanco.getStatusUca())) {
            case AUTORIZADO:
                return toReturn;
            case INATIVO:
                throw new ZalletoException("itbi.alerta.cnpjCpf.statusInativo");
            case NAO_AUTORIZADO:
                throw new ZalletoException("itbi.alerta.cnpjCpf.statusNaoAutorizado");
            case SOLICITADO:
                throw new ZalletoException("itbi.alerta.cnpjCpf.statusSolicitado");
            case DESCONHECIDO:
                throw new ZalletoException("itbi.alerta.cnpjCpf.statusDesconhecido");
            default:
                throw new ZalletoException("itbi.alerta.cnpjCpf.statusDesconhecido");
        }
    }

    /**
     * Looks an office up by its internal code; unlike the CNPJ lookup this returns whatever the
     * DAO gives, null included, with no check.
     */
    @Override
    public ItbiVO recuperarItbiVO(Integer codigoEmpresa, Integer codigoCartorio) throws ZalletoException {
        return itbiDAO.recuperarItbiVO(codigoEmpresa, codigoCartorio);
    }

    /**
     * Paged search for urban ITBIs. Both CPF/CNPJ filters go through
     * Formatacao.remove_caracteres_cpf_cnpj when non-null, so stored and typed forms match the
     * same way; null filters stay null. Value bounds go through unchanged, unlike in the row
     * count.
     */
    @Override
    public List<Itbi> recuperarItbisUrbanosVO(Integer codigoEmpresa, Integer cartorioCodigo,
            Integer itbiCodigo, Integer itbiNumero, Date itbiDataInicial, Date itbiDataFinal, String imovelCadastro,
            String imovelInscricao, String imovelLogradouroDescricao, String proprietarioCodigo, String proprietarioNome,
            String proprietarioCpfCnpj, String compradorCodigo, String compradorNome, String compradorCpfCnpj,
            Double valorOperacaoInicial, Double valorOperacaoFinal, Integer situacaoParcela, boolean todosCartorios,
            Integer firstResult, Integer pageSize, String situacaoItbi, String cntVinculados) throws ZalletoException {
        return itbiDAO.recuperarItbisUrbanosVO(codigoEmpresa, cartorioCodigo, itbiCodigo, itbiNumero, itbiDataInicial, itbiDataFinal,
                imovelCadastro, imovelInscricao, imovelLogradouroDescricao, proprietarioCodigo, proprietarioNome,
                proprietarioCpfCnpj != null ? Formatacao.remove_caracteres_cpf_cnpj(proprietarioCpfCnpj) : null,
                compradorCodigo, compradorNome, compradorCpfCnpj != null ? Formatacao.remove_caracteres_cpf_cnpj(compradorCpfCnpj) : null,
                valorOperacaoInicial, valorOperacaoFinal, situacaoParcela, todosCartorios, firstResult, pageSize, situacaoItbi, cntVinculados);
    }

    /**
     * Row count that matches the urban search for paging. The CPF/CNPJ filters are normalized the
     * same way, but a value bound of zero or less becomes null here, so a bound of 0.0 drops out
     * of the count while the list query above still gets 0.0.
     */
    @Override
    public int recuperarItbisUrbanosRowCount(Integer codigoEmpresa, Integer cartorioCodigo,
            Integer itbiCodigo, Integer itbiNumero, Date itbiDataInicial, Date itbiDataFinal, String imovelCadastro,
            String imovelInscricao, String imovelLogradouroDescricao, String proprietarioCodigo, String proprietarioNome,
            String proprietarioCpfCnpj, String compradorCodigo, String compradorNome, String compradorCpfCnpj,
            Double valorOperacaoInicial, Double valorOperacaoFinal, Integer situacaoParcela, boolean todosCartorios,
            String situacaoItbi, String cntVinculados) throws ZalletoException {
        return itbiDAO.recuperarItbisUrbanosRowCount(codigoEmpresa, cartorioCodigo, itbiCodigo, itbiNumero, itbiDataInicial, itbiDataFinal,
                imovelCadastro, imovelInscricao, imovelLogradouroDescricao, proprietarioCodigo, proprietarioNome,
                proprietarioCpfCnpj != null ? Formatacao.remove_caracteres_cpf_cnpj(proprietarioCpfCnpj) : null,
                compradorCodigo, compradorNome, compradorCpfCnpj != null ? Formatacao.remove_caracteres_cpf_cnpj(compradorCpfCnpj) : null,
                valorOperacaoInicial != null && valorOperacaoInicial > 0 ? valorOperacaoInicial : null,
                valorOperacaoFinal != null && valorOperacaoFinal > 0 ? valorOperacaoFinal : null,
                situacaoParcela, todosCartorios, situacaoItbi, cntVinculados);
    }

    /**
     * Loads one urban ITBI with all its detail in a single DAO call.
     */
    @Override
    public ItbiUrbanoVO recuperarItbiUrbanoVOCompleto(Integer codigoEmpresa, Integer itbiCodigo) throws ZalletoException {
        return itbiDAO.recuperarItbiUrbanoVOCompleto(codigoEmpresa, itbiCodigo);
    }

    /**
     * Rural version of the paged search. The CPF/CNPJ filters are normalized only when non-null,
     * and the value bounds go through as given.
     */
    @Override
    public List<Itbi> recuperarItbisRuraisVO(Integer codigoEmpresa, Integer cartorioCodigo,
            Integer itbiCodigo, Integer itbiNumero, Date itbiDataInicial, Date itbiDataFinal, String propriedadeCadastro,
            String propriedadeInscricao, String propriedadeLogradouroDescricao, String proprietarioCodigo, String proprietarioNome,
            String proprietarioCpfCnpj, String compradorCodigo, String compradorNome, String compradorCpfCnpj,
            Double valorOperacaoInicial, Double valorOperacaoFinal, Integer situacaoParcela, boolean todosCartorios,
            Integer firstResult, Integer pageSize, String situacaoItbi, String cntVinculados) throws ZalletoException {
        return itbiDAO.recuperarItbisRuraisVO(codigoEmpresa, cartorioCodigo, itbiCodigo, itbiNumero, itbiDataInicial, itbiDataFinal,
                propriedadeCadastro, propriedadeInscricao, propriedadeLogradouroDescricao, proprietarioCodigo, proprietarioNome,
                proprietarioCpfCnpj != null ? Formatacao.remove_caracteres_cpf_cnpj(proprietarioCpfCnpj) : null,
                compradorCodigo, compradorNome, compradorCpfCnpj != null ? Formatacao.remove_caracteres_cpf_cnpj(compradorCpfCnpj) : null,
                valorOperacaoInicial, valorOperacaoFinal, situacaoParcela, todosCartorios, firstResult, pageSize, situacaoItbi, cntVinculados);
    }

    /**
     * Count for the rural search; as in the urban count, value bounds of zero or less become null
     * before the query.
     */
    @Override
    public int recuperarItbisRuraisRowCount(Integer codigoEmpresa, Integer cartorioCodigo,
            Integer itbiCodigo, Integer itbiNumero, Date itbiDataInicial, Date itbiDataFinal, String imovelCadastro,
            String imovelInscricao, String imovelLogradouroDescricao, String proprietarioCodigo, String proprietarioNome,
            String proprietarioCpfCnpj, String compradorCodigo, String compradorNome, String compradorCpfCnpj,
            Double valorOperacaoInicial, Double valorOperacaoFinal, Integer situacaoParcela, boolean todosCartorios,
            String situacaoItbi, String cntVinculados) throws ZalletoException {
        return itbiDAO.recuperarItbisRuraisRowCount(codigoEmpresa, cartorioCodigo, itbiCodigo, itbiNumero, itbiDataInicial, itbiDataFinal,
                imovelCadastro, imovelInscricao, imovelLogradouroDescricao, proprietarioCodigo, proprietarioNome,
                proprietarioCpfCnpj != null ? Formatacao.remove_caracteres_cpf_cnpj(proprietarioCpfCnpj) : null,
                compradorCodigo, compradorNome, compradorCpfCnpj != null ? Formatacao.remove_caracteres_cpf_cnpj(compradorCpfCnpj) : null,
                valorOperacaoInicial != null && valorOperacaoInicial > 0 ? valorOperacaoInicial : null,
                valorOperacaoFinal != null && valorOperacaoFinal > 0 ? valorOperacaoFinal : null,
                situacaoParcela, todosCartorios, situacaoItbi, cntVinculados);
    }

    /**
     * Loads a rural ITBI and attaches its property. When the rural register has the cadastro, that
     * record is used; otherwise a RuralVO is built from the data stored on the ITBI itself, so the
     * screen always gets a property. In that fallback a null territorial area becomes 0.0. A null
     * ITBI is returned as is, with no property lookup.
     */
    @Override
    public ItbiRuralVO recuperarItbiRuralVOCompleto(Integer codigoEmpresa, Integer itbiCodigo) throws ZalletoException {
        ItbiRuralVO itbiRural = itbiDAO.recuperarItbiRuralVOCompleto(codigoEmpresa, itbiCodigo);
        if (itbiRural != null) {
            RuralVO ruralVO = ejbRural.recuperarRuralVOCadastro(codigoEmpresa, itbiRural.getCadastro());
            if (ruralVO != null) {
                itbiRural.setPropriedade(ruralVO);
            } else {
                ruralVO = new RuralVO();
                ruralVO.setCadastro(itbiRural.getCadastro());
                ruralVO.setInscricao(itbiRural.getInscricao());
                ruralVO.setProprietario(itbiRural.getProprietario());
                ruralVO.setNome(itbiRural.getPropriedadeNome());
                ruralVO.setEnderecoObservacoes(itbiRural.getPropriedadeLocalizacao());
                ruralVO.setPropriedadeArea(itbiRural.getAreaTerritorial() != null ? itbiRural.getAreaTerritorial().doubleValue() : 0.0);
                ruralVO.setPropriedadeHectares(itbiRural.getHectareItbi());
                ruralVO.setIncra(itbiRural.getPropriedadeIncra());
                itbiRural.setPropriedade(ruralVO);
            }
        }
        return itbiRural;
    }

    /**
     * Builds a rate map per calculation type from the ITBI calculation rows for the property type
     * and operation value; a null value is queried as 0.0. Rows missing a type or a value are
     * skipped, as are types with no TipoCalculoAliquota match. Because the map is keyed by enum, a
     * later row of the same type replaces an earlier one, so only the last value per type is kept.
     */
    @Override
    public Map<TipoCalculoAliquota, BigDecimal> recuperarAliquotasCalculo(int codigoEmpresa, TipoImovel tipoImovel, BigDecimal valorOperacao) {
        Map<TipoCalculoAliquota, BigDecimal> toReturn = new EnumMap<TipoCalculoAliquota, BigDecimal>(TipoCalculoAliquota.class);
        List<OuCalcItbi> tmp = itbiDAO.recuperarOuCalcItbi(codigoEmpresa, tipoImovel, valorOperacao != null ? valorOperacao.doubleValue() : 0.0D, 0, 0);
        if (tmp != null) {
            for (OuCalcItbi ouCalcItbi : tmp) {
                if (ouCalcItbi.getTipCalcOci() != null && ouCalcItbi.getValorOci() != null) {
                    TipoCalculoAliquota tp = TipoCalculoAliquota.get(TipoCalculoItbi.get(ouCalcItbi.getTipCalcOci()));
                    if (tp != null) {
                        toReturn.put(tp, Utils.getBigDecimal(ouCalcItbi.getValorOci()));
                    }
                }
            }
        }
        return toReturn;
    }

    /**
     * Reads the same calculation rows as recuperarAliquotasCalculo, but puts the fixed value 2
     * under the type of every row instead of the row's own value. It does not skip rows with a
     * null type; the whole map is keyed by the type alone.
     */
    @Override
    public Map<TipoCalculoAliquota, BigDecimal> definirAliquotaAjustada(int codigoEmpresa, TipoImovel tipoImovel, BigDecimal valorOperacao) {
        Map<TipoCalculoAliquota, BigDecimal> toReturn = new EnumMap<TipoCalculoAliquota, BigDecimal>(TipoCalculoAliquota.class);
        List<OuCalcItbi> tmp = itbiDAO.recuperarOuCalcItbi(codigoEmpresa, tipoImovel, valorOperacao != null ? valorOperacao.doubleValue() : 0.0D, 0, 0);
        if (tmp != null) {
            for (OuCalcItbi ouCalcItbi : tmp) {
                    toReturn.put(TipoCalculoAliquota.get(TipoCalculoItbi.get(ouCalcItbi.getTipCalcOci())),BigDecimal.valueOf(2L));
            

            }
        }
        return toReturn;
    }


    /**
     * Forwards to the DAO for the tiered rate rows of one property type and one calculation type.
     */
    @Override
    public List<OuCalcItbi> recuperarAliquotasEscalonado(int codigoEmpresa, TipoImovel tipoImovel, TipoCalculoAliquota tipoCalculoAliquota) {
        return itbiDAO.recuperarAliquotasEscalonado(codigoEmpresa, tipoImovel, tipoCalculoAliquota);
    }

    @Override
    public List<OuNatoperacaoitbi> recuperarNaturezasOperacao(Integer codigoEmpresa) {
        return itbiDAO.recuperarNaturezasOperacao(codigoEmpresa);
    }

    /**
     * Finds a single nature of operation by its composite key of company and code; the result is
     * whatever find returns for a missing key.
     */
    @Override
    public OuNatoperacaoitbi recuperarNaturezaOperacao(Integer codigoEmpresa, int codNoi) {
        return itbiDAO.find(OuNatoperacaoitbi.class, new OuNatoperacaoitbiPK(codigoEmpresa, codNoi));
    }

    /**
     * Looks up the valuation table row for the year, property type, class and area; a null area is
     * queried as 0.0.
     */
    @Override
    public OuTabelaitbi recuperarOuTabelaitbi(Integer codigoEmpresa, int exercicio, TipoImovel tipo, ClasseImovel classe, BigDecimal area) {
        return itbiDAO.recuperarOuTabelaitbi(codigoEmpresa, exercicio, tipo, classe, area != null ? area.doubleValue() : BigDecimal.ZERO.doubleValue());
    }

    /**
     * A dívida counts as paid only when the DAO reports exactly zero pending ITBI parcels. A null
     * count is treated as not paid, so a missing answer never shows as settled. For example, a
     * count of 2 gives false and a count of 0 gives true.
     */
    @Override
    public boolean verificarItbiPago(int codEmpPar, int codDivPar) {
        Long parcelasPendentes = itbiDAO.contarParcelasPendentesItbi(codEmpPar, codDivPar);
        if (parcelasPendentes != null) {
            if (parcelasPendentes > 0) {
                // Se tem alguma parcela pendente de ITBI ainda.. false
                return Boolean.FALSE;
            } else {
                return Boolean.TRUE;
            }
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * Builds the full charge for an ITBI. For each parcel from 1 to getParcelas() it gathers the
     * revenue lines, reads the debit, and builds a boleto. The revenue lines are then merged by
     * code. The totals written onto the Itbi are overwritten on each pass, so after the loop they
     * hold the values from the last parcel handled.
     */
    @Override
    public ItbiCobrancaVO gerarCobrancaItbi(GrCadEmpresa grCadEmpresa,
            boolean atualizarValores,
            GrConfservicosweb confServicosWeb,
            Itbi itbi,
            String cartorioNome,
            String cartorioCnpj,
            String cartorioCidade,
            FiConvenio convenio,
            FiConfig fiConfig,
            List<FiOutrasreceitas> outrasReceitas,
            List<Date> feriados,
            Date dataReferencia) throws ParseException, ZalletoException {
        ItbiCobrancaVO toReturn = new ItbiCobrancaVO();
        toReturn.setItbi(itbi);
        toReturn.setCartorio(new CodigoDescricao(cartorioCnpj, cartorioNome));
        toReturn.setCartorioCidade(cartorioCidade);

        // Para cada parcela recupera o debito e o boleto
        for (int i = 1; i <= itbi.getParcelas(); i++) {
            // Adds this parcel's revenue lines to one running list; they are merged after the
            // loop.
            List<CodigoDescricaoValor> receitas = sessionBeanFinanceiro.recuperarCodigoDescricaoValorReceitas(grCadEmpresa.getCodEmp(), itbi.getDividaCodigo(), i, 1);
            if (toReturn.getReceitas() == null) {
                toReturn.setReceitas(new ArrayList<CodigoDescricaoValor>());
            }
            toReturn.getReceitas().addAll(receitas);

            // The parcel type is read once here so that both debit reads below use the same type.
            int tpPar = sessionBeanFinanceiro.recuperarTpParItbi(itbi.getDividaCodigo(), i);

            DebitoVO debito = sessionBeanFinanceiro.recuperarDebitoVO(grCadEmpresa.getCodEmp(),
                    itbi.getModulo(),
                    feriados, fiConfig, outrasReceitas,
                    itbi.getDividaCodigo(),
                    i,
                    tpPar,
                    dataReferencia);
            // A first parcel already past due is moved forward to the reference date, so its
            // boleto is not issued overdue. For example, a due date of the 5th with a reference of
            // the 10th becomes the 10th. Later parcels keep their own dates.
            if (i == 1 && debito.getDataVencimento().compareTo(dataReferencia) < 0) {
                debito.setDataVencimento(dataReferencia);
            }

            if (convenio != null) {
                // When the nosso número analysis returns true, the debit is read again before use,
                // with the same tpPar used for the first read.
                if (sessionBeanFinanceiro.analisarRegistroNossoNumero(TipoBoleto.PADRAO, convenio, new FiParcelaPK(grCadEmpresa.getCodEmp(), debito.getCodigoDivida(), debito.getCodigoParcela(), debito.getCodigoTipoParcela()), debito.getNnumeroPar(), debito.getFaixannumeroPar())) {
                    debito = sessionBeanFinanceiro.recuperarDebitoVO(grCadEmpresa.getCodEmp(),
                            itbi.getModulo(),
                            feriados, fiConfig, outrasReceitas,
                            itbi.getDividaCodigo(),
                            i,
                            tpPar,
                            dataReferencia);
                }
            }
            // When values are updated, correction, fine and interest come from the debit only
            // where the service configuration enables each one, and the total uses the same three
            // flags. When values are not updated, the three amounts are set to zero on both the
            // Itbi and the debit, so the boleto built next also shows zero for them.
            if (atualizarValores) {
                toReturn.getItbi().setValorCorrecao(confServicosWeb.isCobrarCorrecaoItbiChecked() ? debito.getValorCorrecaoCalculada() : BigDecimal.ZERO);
                toReturn.getItbi().setValorMulta(confServicosWeb.isCobrarMultaItbiChecked() ? debito.getValorMultaCalculada() : BigDecimal.ZERO);
                toReturn.getItbi().setValorJuros(confServicosWeb.isCobrarJurosItbiChecked() ? debito.getValorJurosCalculado() : BigDecimal.ZERO);
                toReturn.getItbi().setValorTotal(
                        debito.getValorTotal(confServicosWeb.isCobrarCorrecaoItbiChecked(),
                                confServicosWeb.isCobrarMultaItbiChecked(),
                                confServicosWeb.isCobrarJurosItbiChecked()));
                toReturn.getItbi().setValorAcrescimo(debito.getValorAcrescimo());
                toReturn.getItbi().setValorDesconto(debito.getValorDescontoTotalCalculado());
            } else {
                toReturn.getItbi().setValorCorrecao(BigDecimal.ZERO);
                toReturn.getItbi().setValorMulta(BigDecimal.ZERO);
                toReturn.getItbi().setValorJuros(BigDecimal.ZERO);
                debito.setValorCorrecaoCalculada(BigDecimal.ZERO);
                debito.setValorMultaCalculada(BigDecimal.ZERO);
                debito.setValorJurosCalculado(BigDecimal.ZERO);
            }
            // A boleto is built for every parcel, but it is kept only when the debit's situation
            // is EXERCICIO, ATIVA or AJUIZADA; parcels in any other situation give no boleto in
            // the result.
            BoletoVO boletoVO = gerarBoletoVO(grCadEmpresa, confServicosWeb, itbi, convenio, debito, dataReferencia);
            if (toReturn.getBoletos() == null) {
                toReturn.setBoletos(new ArrayList<BoletoVO>());
            }
            if (debito.getCodigoSituacao() == SituacaoDivida.EXERCICIO.getId() || debito.getCodigoSituacao() == SituacaoDivida.ATIVA.getId() || debito.getCodigoSituacao() == SituacaoDivida.AJUIZADA.getId()) {
                toReturn.getBoletos().add(boletoVO);
            }
        }
        // Merges revenue lines into one line per receita. Matching uses CodigoDescricaoValor's
        // equals through contains and indexOf. New groups are built as fresh objects, so adding to
        // a group never changes the lines that came from the financial bean. For example, code 10
        // with 50.00 from parcel 1 and code 10 with 30.00 from parcel 2 become one line of 80.00
        // when equals matches them.
        List<CodigoDescricaoValor> receitasAgrupadas = new ArrayList<CodigoDescricaoValor>();
        for (CodigoDescricaoValor receita : toReturn.getReceitas()) {
            if (receitasAgrupadas.contains(receita)) {
                CodigoDescricaoValor group = receitasAgrupadas.get(receitasAgrupadas.indexOf(receita));
                group.setValor(group.getValor().add(receita.getValor()));
            } else {
                CodigoDescricaoValor group = new CodigoDescricaoValor(receita.getCodigo(), receita.getDescricao(), receita.getValor());
                receitasAgrupadas.add(group);
            }
        }
        toReturn.setReceitas(receitasAgrupadas);
        // The charge's due date is always set to the reference date, whatever the parcels' own
        // dates are.
        toReturn.getItbi().setDataVencimento(dataReferencia);
        return toReturn;
    }

    /**
     * Fills one boleto for a parcel's debit. Urban ITBIs use the IMOBILIARIO module and the
     * property's address, lot and subdivision data. Rural ITBIs use the debit's module and the
     * buyer's address, with the lot fields left blank. An ITBI of any other class skips the boleto
     * data and only gets the amounts. The reference text is "2-" followed by dívida, parcel type
     * and parcel, each joined by a dash; for example dívida 345, type 0, parcel 1 gives
     * "2-345-0-1".
     */
    private BoletoVO gerarBoletoVO(GrCadEmpresa grCadEmpresa,
            GrConfservicosweb confServicosWeb,
            Itbi itbi,
            FiConvenio convenio,
            DebitoVO debito,
            Date dataReferencia) throws ParseException, ZalletoException {
        BoletoVO toReturn = new BoletoVO();
        // Para ITBI Urbano
        if (itbi instanceof ItbiUrbanoVO) {
            // A null street number is sent as "S/N". Null street, district or subdivision objects
            // are sent as null descriptions instead of being dereferenced.
            sessionBeanFinanceiro.carregarDadosBoleto(
                    toReturn,
                    Modulo.IMOBILIARIO,
                    grCadEmpresa,
                    convenio,
                    itbi.getComprador().getCadastro(),
                    null,
                    itbi.getComprador().getCpfFormatado(),
                    itbi.getComprador().getNome(),
                    ((ItbiUrbanoVO) itbi).getEnderecoLogradouro() != null ? ((ItbiUrbanoVO) itbi).getEnderecoLogradouro().getDescricao() : null,
                    ((ItbiUrbanoVO) itbi).getEnderecoNumero() == null ? "S/N" : ((ItbiUrbanoVO) itbi).getEnderecoNumero(),
                    ((ItbiUrbanoVO) itbi).getEnderecoComplemento(),
                    ((ItbiUrbanoVO) itbi).getEnderecoCep(),
                    ((ItbiUrbanoVO) itbi).getEnderecoBairro() != null ? ((ItbiUrbanoVO) itbi).getEnderecoBairro().getDescricao() : null,
                    ((ItbiUrbanoVO) itbi).getEnderecoSetor(),
                    ((ItbiUrbanoVO) itbi).getEnderecoQuadra(),
                    ((ItbiUrbanoVO) itbi).getEnderecoLote(),
                    ((ItbiUrbanoVO) itbi).getEnderecoUnidade(),
                    ((ItbiUrbanoVO) itbi).getEnderecoLoteamento() != null ? ((ItbiUrbanoVO) itbi).getEnderecoLoteamento().getDescricao() : null,
                    ((ItbiUrbanoVO) itbi).getEnderecoLoteamentoSetor(),
                    ((ItbiUrbanoVO) itbi).getEnderecoLoteamentoQuadra(),
                    ((ItbiUrbanoVO) itbi).getEnderecoLoteamentoLote(),
                    ((ItbiUrbanoVO) itbi).getEnderecoLoteamentoUnidade(),
                    String.valueOf(debito.getNnumeroPar().intValue()),
                    "2-".concat(String.valueOf(debito.getCodigoDivida())).concat("-").concat(String.valueOf(debito.getCodigoTipoParcela())).concat("-").concat(String.valueOf(debito.getCodigoParcela())),
                    debito.getDataVencimento(),
                    new Date(),
                    new Date(),
                    debito.getCodigoDivida(),
                    debito.getCodigoParcela(),
                    debito.getCodigoTipoParcela(),
                    debito.getFaixannumeroPar(),
                    debito.getValorTotal().doubleValue(),
                    2,
                    null,
                    ModoPagamento.BOLETO
            );
        } else if (itbi instanceof ItbiRuralVO) {
            // Only the rural branch takes the module from the debit, so the boleto follows
            // whatever module that debit is stored under.
            sessionBeanFinanceiro.carregarDadosBoleto(
                    toReturn,
                    Modulo.get(debito.getCodigoModulo()),
                    grCadEmpresa,
                    convenio,
                    itbi.getComprador().getCadastro(),
                    null,
                    itbi.getComprador().getCpfFormatado(),
                    itbi.getComprador().getNome(),
                    itbi.getComprador().getEnderecoLogradouro() != null ? itbi.getComprador().getEnderecoLogradouro().getDescricao() : null,
                    itbi.getComprador().getEnderecoNumero() == null ? "S/N" : itbi.getComprador().getEnderecoNumero(),
                    itbi.getComprador().getEnderecoComplemento(),
                    itbi.getComprador().getEnderecoCep(),
                    itbi.getComprador().getEnderecoBairro() != null ? itbi.getComprador().getEnderecoBairro().getDescricao() : null,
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
                    "2-".concat(String.valueOf(debito.getCodigoDivida())).concat("-").concat(String.valueOf(debito.getCodigoTipoParcela())).concat("-").concat(String.valueOf(debito.getCodigoParcela())),
                    debito.getDataVencimento(),
                    new Date(),
                    new Date(),
                    debito.getCodigoDivida(),
                    debito.getCodigoParcela(),
                    debito.getCodigoTipoParcela(),
                    debito.getFaixannumeroPar(),
                    debito.getValorTotal().doubleValue(),
                    2,
                    null,
                    ModoPagamento.BOLETO
            );
        }

        // The boleto's correction, fine and interest follow the same service configuration flags
        // that gerarCobrancaItbi uses, so charge and boleto agree.
        toReturn.setValorCorrecao(confServicosWeb.isCobrarCorrecaoItbiChecked() ? debito.getValorCorrecaoCalculada() : BigDecimal.ZERO);
        toReturn.setValorMulta(confServicosWeb.isCobrarMultaItbiChecked() ? debito.getValorMultaCalculada() : BigDecimal.ZERO);
        toReturn.setValorJuros(confServicosWeb.isCobrarJurosItbiChecked() ? debito.getValorJurosCalculado() : BigDecimal.ZERO);
        toReturn.setValorAcrescimos(debito.getValorAcrescimo());
        toReturn.setValorDescontos(debito.getValorDescontoTotalCalculado());
        // A PIX guide is requested only when there is no bank agreement and carregarDadosBoleto
        // has not already filled a QR code. A null guide leaves the boleto without PIX text.
        if (toReturn.getQrcodePix() == null && convenio == null) {
            FiGuiaPix fiGuiaPix = servicePix.gerarPix(debito, toReturn);
            if (fiGuiaPix != null) {
                toReturn.setQrcodePix(fiGuiaPix.getQrcodePix());
            }
        }
        // The QR image is drawn from the debit's PIX text at size 480, not from the text just set
        // on the boleto. An encoding or IO failure leaves the image unset, and the boleto is still
        // returned.
        if (!Utils.isNullOrEmpty(debito.getQrcodePix())) {
            try {
                toReturn.setQrcodePixGerado(QRCodeGenerator.createQRImage(debito.getQrcodePix(), 480));
            } catch (WriterException | IOException e) {
            }
        }
        return toReturn;
    }

    /**
     * True only when the property type's configuration uses calculated assessed values (either the
     * territorial or the built value for urban, only territorial for rural) and the sale is
     * partial with a percentage above zero. For example, a partial sale at 50 with a CALCULADO
     * territorial setting gives true, and at 0 gives false. Because of short-circuit order,
     * parcial is unboxed only once the configuration check passes; any other property type gives
     * false.
     */
    @Override
    public boolean isValorOperacaoCalculadoVendaParcial(TipoImovel tipoImovel, OuConfig ouConfig, Boolean parcial, BigDecimal percentualParcial) {
        switch(tipoImovel){
            case URBANO:
        return (TipoValorVenalTerritorial.CALCULADO.equals(TipoValorVenalTerritorial.get(ouConfig.getUrbvalorvenalterritOcf())) || TipoValorVenalEdificado.CALCULADO.equals(TipoValorVenalEdificado.get(ouConfig.getUrbvalorvenaledificOcf())))
                && parcial && percentualParcial != null && BigDecimal.ZERO.compareTo(percentualParcial) < 0;
            case RURAL:
                return (TipoValorVenalTerritorial.CALCULADO.equals(TipoValorVenalTerritorial.get(ouConfig.getRurvalorvenalterritOcf()))) && parcial && percentualParcial != null && BigDecimal.ZERO.compareTo(percentualParcial) < 0;
            default: return Boolean.FALSE;
        }
    }
    
    /**
     * Picks the territorial assessed value by the configured mode: CALCULADO uses the year's
     * table, REFERENCIA (urban only) returns the reference value, and any other mode returns the
     * stored value. A missing configuration field or a missing table row for CALCULADO throws.
     * exercicio must parse as an integer, or Integer.valueOf throws NumberFormatException.
     */
    @Override
    public BigDecimal calcularValorVenalTerritorial(Integer codigoEmpresa, String cadastro, String exercicio, TipoImovel tipoImovel, OuConfig ouConfig, BigDecimal areaTerritorial, BigDecimal valorVenalTerritorialCadastrado, BigDecimal valorVenalTerritorialReferencia) throws ZalletoException {
        switch (tipoImovel) {
            case URBANO:
                if (ouConfig.getUrbvalorvenalterritOcf() != null) {
                    if (TipoValorVenalTerritorial.CALCULADO.equals(TipoValorVenalTerritorial.get(ouConfig.getUrbvalorvenalterritOcf()))) {
                        OuTabelaitbi ouTabelaitbi = recuperarOuTabelaitbi(codigoEmpresa, Integer.valueOf(exercicio), tipoImovel, ClasseImovel.SEMEDIFICACAO, areaTerritorial);
                        if (ouTabelaitbi != null) {
                            // When the table row says PROCEDURE, the database procedure gives the
                            // value directly and its first element is taken as the territorial
                            // value; the cast expects that element to be a Double. Otherwise the
                            // real-estate bean works the value out from area, stored value,
                            // calculation type and the table's rate, with a null rate taken as
                            // zero.
                            if (TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()) == TipoCalculoValorVenal.PROCEDURE) {
                                Object[] valores = itbiDAO.executarProcedureCalc(codigoEmpresa, Integer.valueOf(exercicio), cadastro);
                                return BigDecimal.valueOf((double) valores[0]);
                            } else {
                                return sessionBeanImobiliario.calcularValorVenalTerritorialItbi(areaTerritorial,
                                        valorVenalTerritorialCadastrado,
                                        TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()),
                                        ouTabelaitbi.getValorTit() != null ? BigDecimal.valueOf(ouTabelaitbi.getValorTit()) : BigDecimal.ZERO);
                            }
                        } else {
                            throw new ZalletoException("itbi.alerta.ouTabelaitbi.territorial.inexistente");
                        }
                    } else if (TipoValorVenalTerritorial.REFERENCIA.equals(TipoValorVenalTerritorial.get(ouConfig.getUrbvalorvenalterritOcf()))) {
                        return valorVenalTerritorialReferencia;
                    } else {
                        return valorVenalTerritorialCadastrado;
                    }
                } else {
                    throw new ZalletoException("itbi.alerta.ouConfig.inexistente");
                }
            // The rural branch has no REFERENCIA mode, so anything other than CALCULADO returns
            // the stored territorial value.
            case RURAL: 
                if (ouConfig.getRurvalorvenalterritOcf() != null) {
                    if (TipoValorVenalTerritorial.CALCULADO.equals(TipoValorVenalTerritorial.get(ouConfig.getRurvalorvenalterritOcf()))) {
                        OuTabelaitbi ouTabelaitbi = recuperarOuTabelaitbi(codigoEmpresa, Integer.valueOf(exercicio), tipoImovel, ClasseImovel.SEMEDIFICACAO, areaTerritorial);
                        if (ouTabelaitbi != null) {
                            if (TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()) == TipoCalculoValorVenal.PROCEDURE) {
                                Object[] valores = itbiDAO.executarProcedureCalc(codigoEmpresa, Integer.valueOf(exercicio), cadastro);
                                return BigDecimal.valueOf((double) valores[0]);
                            } else {
                                return sessionBeanImobiliario.calcularValorVenalTerritorialItbi(areaTerritorial,
                                        valorVenalTerritorialCadastrado,
                                        TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()),
                                        ouTabelaitbi.getValorTit() != null ? BigDecimal.valueOf(ouTabelaitbi.getValorTit()) : BigDecimal.ZERO);
                            }
                        } else {
                            throw new ZalletoException("itbi.alerta.ouTabelaitbi.territorial.inexistente");
                        }
                    } else {
                        return valorVenalTerritorialCadastrado;
                    }
                } else {
                    throw new ZalletoException("itbi.alerta.ouConfig.inexistente");
                }
            // Property types other than urban and rural give zero, with no configuration check.
            default:
                return BigDecimal.ZERO;
        }
    }

    /**
     * Works out the operation value for the configured mode. Urban CADASTRO adds the stored
     * territorial and built values, and rural CADASTRO returns the territorial value. INFORMADO
     * gives zero, and REFERENCIA (urban only) returns the reference value. Calculated modes use
     * the valuation tables. Any path that finds no table row, and any unknown mode, falls through
     * to zero at the end.
     */
    @Override
    public BigDecimal calcularValorOperacao(Integer codigoEmpresa, String cadastro, String exercicio, TipoImovel tipoImovel, OuConfig ouConfig, 
            BigDecimal valorVenalEdificado, BigDecimal valorVenalTerritorial, BigDecimal areaEdificado, BigDecimal areaTerritorial,
            BigDecimal valorVenalReferencia) throws ZalletoException {
        switch (tipoImovel) {
            case URBANO:
                if (TipoValorOperacaoUrbano.CADASTRO.equals(TipoValorOperacaoUrbano.get(ouConfig.getUrbvaloroperacaoOcf()))) {
                    return valorVenalTerritorial.add(valorVenalEdificado);
                } else if (TipoValorOperacaoUrbano.CALCULADO_EDIFICADO_TERRITORIAL.equals(TipoValorOperacaoUrbano.get(ouConfig.getUrbvaloroperacaoOcf()))) {
                    // Territorial part first. With a PROCEDURE table the result is returned at
                    // once as procedure element 0 plus element 1, skipping the built table. For
                    // example 50000.0 and 120000.0 give 170000.0.
                    OuTabelaitbi ouTabelaitbi = recuperarOuTabelaitbi(codigoEmpresa, Integer.valueOf(exercicio), tipoImovel, ClasseImovel.SEMEDIFICACAO, areaTerritorial);
                    if (ouTabelaitbi != null) {
                        if (TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()) == TipoCalculoValorVenal.PROCEDURE) {
                            Object[] valores = itbiDAO.executarProcedureCalc(codigoEmpresa, Integer.valueOf(exercicio), cadastro);
                            valorVenalTerritorial = BigDecimal.valueOf((double) valores[0]);
                            return valorVenalTerritorial.add(BigDecimal.valueOf((double) valores[1]));
                        } else {
                            valorVenalTerritorial = sessionBeanImobiliario.calcularValorVenalTerritorialItbi(areaTerritorial,
                                    valorVenalTerritorial,
                                    TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()),
                                    ouTabelaitbi.getValorTit() != null ? BigDecimal.valueOf(ouTabelaitbi.getValorTit()) : BigDecimal.ZERO);
                        }
                    }
                    // Built part, using the built-class table and the built area. When either
                    // table is missing, the value that was passed in is kept for that part. For
                    // example, a computed territorial value of 40000 and a stored built value of
                    // 90000 with no built table give 130000.
                    ouTabelaitbi = recuperarOuTabelaitbi(codigoEmpresa, Integer.valueOf(exercicio), tipoImovel, ClasseImovel.COMEDIFICACAO, areaEdificado);
                    if (ouTabelaitbi != null) {
                        valorVenalEdificado = sessionBeanImobiliario.calcularValorVenalEdificacaoItbi(areaEdificado,
                                valorVenalEdificado,
                                TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()),
                                ouTabelaitbi.getValorTit() != null ? BigDecimal.valueOf(ouTabelaitbi.getValorTit()) : BigDecimal.ZERO);
                    }
                    return valorVenalTerritorial.add(valorVenalEdificado);
                } else if (TipoValorOperacaoUrbano.CALCULADO_EDIFICADO.equals(TipoValorOperacaoUrbano.get(ouConfig.getUrbvaloroperacaoOcf()))) {
                    // Only the built value is calculated when the passed built value is above
                    // zero; with a PROCEDURE row, procedure element 1 is returned. A null or zero
                    // built value switches to the territorial table, which suits land with no
                    // building. A missing row on either path falls to the final zero.
                    if (valorVenalEdificado != null && valorVenalEdificado.compareTo(BigDecimal.ZERO) > 0) {
                        OuTabelaitbi ouTabelaitbi = recuperarOuTabelaitbi(codigoEmpresa, Integer.valueOf(exercicio), tipoImovel, ClasseImovel.COMEDIFICACAO, areaEdificado);
                        if (ouTabelaitbi != null) {
                            if (TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()) == TipoCalculoValorVenal.PROCEDURE) {
                                Object[] valores = itbiDAO.executarProcedureCalc(codigoEmpresa, Integer.valueOf(exercicio), cadastro);
                                return BigDecimal.valueOf((double) valores[1]);
                            } else {
                                return sessionBeanImobiliario.calcularValorVenalEdificacaoItbi(areaEdificado,
                                        valorVenalEdificado,
                                        TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()),
                                        ouTabelaitbi.getValorTit() != null ? BigDecimal.valueOf(ouTabelaitbi.getValorTit()) : BigDecimal.ZERO);
                            }
                        }
                    } else {
                        OuTabelaitbi ouTabelaitbi = recuperarOuTabelaitbi(codigoEmpresa, Integer.valueOf(exercicio), tipoImovel, ClasseImovel.SEMEDIFICACAO, areaTerritorial);
                        if (ouTabelaitbi != null) {
                            return sessionBeanImobiliario.calcularValorVenalTerritorialItbi(areaTerritorial,
                                    valorVenalTerritorial,
                                    TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()),
                                    ouTabelaitbi.getValorTit() != null ? BigDecimal.valueOf(ouTabelaitbi.getValorTit()) : BigDecimal.ZERO);
                        }
                    }
                } else if (TipoValorOperacaoUrbano.INFORMADO.equals(TipoValorOperacaoUrbano.get(ouConfig.getUrbvaloroperacaoOcf()))) {
                    return BigDecimal.ZERO;
                } else if (TipoValorOperacaoUrbano.REFERENCIA.equals(TipoValorOperacaoUrbano.get(ouConfig.getUrbvaloroperacaoOcf()))) {
                    return valorVenalReferencia;
                }
                break;
            // Rural operation value: CADASTRO returns the territorial value, and CALCULADO applies
            // the territorial table (with no procedure option here). A missing table row falls
            // through to zero.
            case RURAL:
                if (TipoValorOperacaoRural.CADASTRO.equals(TipoValorOperacaoRural.get(ouConfig.getRurvaloroperacaoOcf()))) {
                    return valorVenalTerritorial;
                } else if (TipoValorOperacaoRural.CALCULADO.equals(TipoValorOperacaoRural.get(ouConfig.getRurvaloroperacaoOcf()))) {
                    OuTabelaitbi ouTabelaitbi = recuperarOuTabelaitbi(codigoEmpresa, Integer.valueOf(exercicio), tipoImovel, ClasseImovel.SEMEDIFICACAO, areaTerritorial);
                    if (ouTabelaitbi != null) {
                        return sessionBeanImobiliario.calcularValorVenalTerritorialItbi(areaTerritorial,
                                valorVenalTerritorial,
                                TipoCalculoValorVenal.get(ouTabelaitbi.getTipocalcTit()),
                                ouTabelaitbi.getValorTit() != null ? BigDecimal.valueOf(ouTabelaitbi.getValorTit()) : BigDecimal.ZERO);
                    }
                } else if (TipoValorOperacaoRural.INFORMADO.equals(TipoValorOperacaoRural.get(ouConfig.getRurvaloroperacaoOcf()))) {
                    return BigDecimal.ZERO;
                }
                break;
            default:
                return BigDecimal.ZERO;
        }
        return BigDecimal.ZERO;
    }

    /**
     * Picks the built assessed value for urban property. CALCULADO uses the built-class table, and
     * throws when no row exists. In that case a PROCEDURE row returns procedure element 1, and any
     * other row returns the real-estate bean's table calculation. REFERENCIA returns the reference
     * value, and any other mode returns the stored value. Rural and other types always give zero.
     */
    @Override
    public BigDecimal calcularValorVenalEdificacao(Integer codigoEmpresa, String cadastro, String exercicio, TipoImovel tipoImovel, OuConfig ouConfig, BigDecimal areaEdificada, BigDecimal valorVenalEdificacaoCadastrado, BigDecimal valorVenalEdificacaoReferencia) throws ZalletoException {
        switch (tipoImovel) {
            case URBANO:
                if (TipoValorVenalEdificado.CALCULADO.equals(TipoValorVenalEdificado.get(ouConfig.getUrbvalorvenaledificOcf()))) {
                    OuTabelaitbi ouTabelaitbiEdificacao = recuperarOuTabelaitbi(codigoEmpresa, Integer.valueOf(exercicio), tipoImovel, ClasseImovel.COMEDIFICACAO, areaEdificada);
                    if (ouTabelaitbiEdificacao != null) {
                        if (TipoCalculoValorVenal.get(ouTabelaitbiEdificacao.getTipocalcTit()) == TipoCalculoValorVenal.PROCEDURE) {
                            Object[] valores = itbiDAO.executarProcedureCalc(codigoEmpresa, Integer.valueOf(exercicio), cadastro);
                            return BigDecimal.valueOf((double) valores[1]);
                        } else {
                            return sessionBeanImobiliario.calcularValorVenalEdificacaoItbi(areaEdificada,
                                    valorVenalEdificacaoCadastrado,
                                    TipoCalculoValorVenal.get(ouTabelaitbiEdificacao.getTipocalcTit()),
                                    ouTabelaitbiEdificacao.getValorTit() != null ? BigDecimal.valueOf(ouTabelaitbiEdificacao.getValorTit()) : BigDecimal.ZERO);
                        }
                    } else {
                        throw new ZalletoException("itbi.alerta.ouTabelaitbi.edificado.inexistente");
                    }
                } else if (TipoValorVenalEdificado.REFERENCIA.equals(TipoValorVenalEdificado.get(ouConfig.getUrbvalorvenaledificOcf()))) {
                    return valorVenalEdificacaoReferencia;
                } else {
                    return valorVenalEdificacaoCadastrado;
                }
            case RURAL:
                return BigDecimal.ZERO;
            default:
                return BigDecimal.ZERO;
        }
    }

    /**
     * Forwards to the DAO for the single calculation row that matches property type, operation
     * value and calculation type.
     */
    @Override
    public OuCalcItbi recuperarOuCalcItbi(int codigoEmpresa, TipoImovel tipoImovel, Double valorOperacao, TipoCalculoAliquota tipoCalculo) {
        return itbiDAO.recuperarOuCalcItbi(codigoEmpresa, tipoImovel, valorOperacao, tipoCalculo);
    }

    /**
     * Forwards to the DAO for the residential calculation rows of a calculation type, which
     * recuperarCalculoItbi uses as a fallback.
     */
    @Override
    public List<OuCalcItbi> recuperarOuCalcItbiResidenciais(int codigoEmpresa, Double valorOperacao, TipoCalculoAliquota tipoCalculo) {
        return itbiDAO.recuperarOuCalcItbiResidenciais(codigoEmpresa, valorOperacao, tipoCalculo);
    }

    /**
     * Loads the rate lines into the Itbi and finds the revenue code of the VALOR_VENAL line. It
     * tries the property-type row first, then the first residential row, and throws when neither
     * exists. Only then, and only with a non-empty list, does it call recalcularValorItbi.
     * getValorOperacao must be non-null, as it is converted to double three times.
     */
    @Override
    public void recuperarCalculoItbi(int codEmpresa, Itbi itbi) throws ZalletoException {
        itbi.setOuRelItbiVOList(itbiDAO.recuperarOuCalcItbi(Integer.valueOf(codEmpresa), itbi.getTipoImovel(), itbi.getValorOperacao().doubleValue()));
        int codReceitaValorVenal = 0;
        OuCalcItbi ouCalcItbiValorVenal = itbiDAO.recuperarOuCalcItbi(Integer.valueOf(codEmpresa), itbi.getTipoImovel(), itbi.getValorOperacao().doubleValue(), TipoCalculoAliquota.VALOR_VENAL);
        if (ouCalcItbiValorVenal == null) {
            List<OuCalcItbi> ouCalcItbiResidenciais = itbiDAO.recuperarOuCalcItbiResidenciais(codEmpresa, itbi.getValorOperacao().doubleValue(), TipoCalculoAliquota.VALOR_VENAL);
            if (ouCalcItbiResidenciais == null || ouCalcItbiResidenciais.isEmpty()) {
                throw new ZalletoException("itbi.alerta.ouCalcItbi.inexistente");
            }
            codReceitaValorVenal = ouCalcItbiResidenciais.get(0).getOuCalcItbiPK().getCodRecOci();
        } else {
            codReceitaValorVenal = ouCalcItbiValorVenal.getOuCalcItbiPK().getCodRecOci();
        }
        if (itbi.getOuRelItbiVOList() != null && !itbi.getOuRelItbiVOList().isEmpty()) {
            recalcularValorItbi(itbi, codReceitaValorVenal);
        }
    }

    /**
     * Sums the ITBI's extra amounts line by line. The base is chosen by calculation type: assessed
     * total, financed, non-financed, built area, land area, built value or territorial value.
     * VALOR_REAL multiplies the base by the value, and PORCENTAGEM multiplies it by value/100. For
     * example, a base of 100000 at 2 percent adds 2000. The amount is added to the running total,
     * to the other-revenue total when the line is flagged, and stored as the line's total.
     */
    @Override
    public void recalcularValorItbi(Itbi itbi, int codReceitaValorVenal) {
        if (itbi != null && !Utils.isNullOrEmpty(itbi.getOuRelItbiVOList())) {
            BigDecimal valorAdTotal = BigDecimal.ZERO;
            BigDecimal valorAddOutraReceita = BigDecimal.ZERO;

            for (OuRelItbiVO rel : itbi.getOuRelItbiVOList()) {
                if (rel.getTipoCalculo() != null && rel.getValor() != null) {
                    switch (TipoCalculoItbi.get(rel.getTipoCalculo())) {
                        case VALOR_VENAL:
                            // A line whose revenue code differs from the VALOR_VENAL code is
                            // flagged as another revenue. The flag is only ever set to TRUE here,
                            // so a line flagged earlier stays flagged. A code of zero or less
                            // flags nothing.
                            if (codReceitaValorVenal > 0 && codReceitaValorVenal != rel.getCodReceita()) {
                                rel.setOutraReceita(Boolean.TRUE);
                            }
                            switch (TipoValor.get(rel.getTipoValor())) {
                                case VALOR_REAL:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getValorVenalTotal().multiply(new BigDecimal(rel.getValor())) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(itbi.getValorVenalTotal().multiply(new BigDecimal(rel.getValor())));
                                    rel.setTotal(itbi.getValorVenalTotal().multiply(new BigDecimal(rel.getValor())).doubleValue());
                                    break;
                                case PORCENTAGEM:
                                    // The percentage is turned into a double before it becomes a
                                    // BigDecimal, so the rate keeps the double's binary digits.
                                    // For example 2/100.0 is not exactly 0.02, and the product can
                                    // differ from 2000 in far decimal places.
                                    valorAdTotal = valorAdTotal.add(itbi.getValorVenalTotal().multiply(new BigDecimal((double) rel.getValor() / 100.0D)));
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getValorVenalTotal().multiply(new BigDecimal((double) rel.getValor() / 100.0D)) : BigDecimal.ZERO);
                                    rel.setTotal(itbi.getValorVenalTotal().multiply(new BigDecimal((double) rel.getValor() / 100.0D)).doubleValue());
                                    break;
                            }
                            break;
                        case VALOR_FINANCIADO:
                            if (codReceitaValorVenal > 0 && codReceitaValorVenal != rel.getCodReceita()) {
                                rel.setOutraReceita(Boolean.TRUE);
                            }
                            switch (TipoValor.get(rel.getTipoValor())) {
                                case VALOR_REAL:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getValorFinanciado().multiply(new BigDecimal(rel.getValor())) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(itbi.getValorFinanciado().multiply(new BigDecimal(rel.getValor())));
                                    rel.setTotal(itbi.getValorFinanciado().multiply(new BigDecimal(rel.getValor())).doubleValue());
                                    break;
                                case PORCENTAGEM:
                                    valorAdTotal = valorAdTotal.add(itbi.getValorFinanciado().multiply(new BigDecimal((double) rel.getValor() / 100.0D)));
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getValorFinanciado().multiply(new BigDecimal((double) rel.getValor() / 100.0D)) : BigDecimal.ZERO);
                                    rel.setTotal(itbi.getValorFinanciado().multiply(new BigDecimal((double) rel.getValor() / 100.0D)).doubleValue());
                                    break;
                            }
                            break;
                        case VALOR_NAO_FINANCIADO:
                            if (codReceitaValorVenal > 0 && codReceitaValorVenal != rel.getCodReceita()) {
                                rel.setOutraReceita(Boolean.TRUE);
                            }
                            switch (TipoValor.get(rel.getTipoValor())) {
                                case VALOR_REAL:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getValorNaoFinanciado().multiply(new BigDecimal(rel.getValor())) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(itbi.getValorNaoFinanciado().multiply(new BigDecimal(rel.getValor())));
                                    rel.setTotal(itbi.getValorNaoFinanciado().multiply(new BigDecimal(rel.getValor())).doubleValue());
                                    break;
                                case PORCENTAGEM:
                                    valorAdTotal = valorAdTotal.add(itbi.getValorNaoFinanciado().multiply(new BigDecimal((double) rel.getValor() / 100.0D)));
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getValorNaoFinanciado().multiply(new BigDecimal((double) rel.getValor() / 100.0D)) : BigDecimal.ZERO);
                                    rel.setTotal(itbi.getValorNaoFinanciado().multiply(new BigDecimal((double) rel.getValor() / 100.0D)).doubleValue());
                                    break;
                            }
                            break;
                        case VALOR_METRO_EDIFICADO:
                            if (codReceitaValorVenal > 0 && codReceitaValorVenal != rel.getCodReceita()) {
                                rel.setOutraReceita(Boolean.TRUE);
                            }
                            switch (TipoValor.get(rel.getTipoValor())) {
                                case VALOR_REAL:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getAreaEdificada().multiply(new BigDecimal(rel.getValor())) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(itbi.getAreaEdificada().multiply(new BigDecimal(rel.getValor())));
                                    rel.setTotal(itbi.getAreaEdificada().multiply(new BigDecimal(rel.getValor())).doubleValue());
                                    break;
                                case PORCENTAGEM:
                                    valorAdTotal = valorAdTotal.add(itbi.getAreaEdificada().multiply(new BigDecimal((double) rel.getValor() / 100.0D)));
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getAreaEdificada().multiply(new BigDecimal((double) rel.getValor() / 100.0D)) : BigDecimal.ZERO);
                                    rel.setTotal(itbi.getAreaEdificada().multiply(new BigDecimal((double) rel.getValor() / 100.0D)).doubleValue());
                                    break;
                            }
                            break;
                        case VALOR_METRO_TERRENO:
                            if (codReceitaValorVenal > 0 && codReceitaValorVenal != rel.getCodReceita()) {
                                rel.setOutraReceita(Boolean.TRUE);
                            }
                            switch (TipoValor.get(rel.getTipoValor())) {
                                case VALOR_REAL:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getAreaTerritorial().multiply(new BigDecimal(rel.getValor())) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(itbi.getAreaTerritorial().multiply(new BigDecimal(rel.getValor())));
                                    rel.setTotal(itbi.getAreaTerritorial().multiply(new BigDecimal(rel.getValor())).doubleValue());
                                    break;
                                case PORCENTAGEM:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getAreaTerritorial().multiply(new BigDecimal((double) rel.getValor() / 100.0D)) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(itbi.getAreaTerritorial().multiply(new BigDecimal((double) rel.getValor() / 100.0D)));
                                    rel.setTotal(itbi.getAreaTerritorial().multiply(new BigDecimal((double) rel.getValor() / 100.0D)).doubleValue());
                                    break;
                            }
                            break;
                        // A fixed value is added once, with no base; its line total is not set
                        // here. A fixed line of type PORCENTAGEM adds nothing to either sum.
                        case VALOR_FIXO:
                            if (codReceitaValorVenal > 0 && codReceitaValorVenal != rel.getCodReceita()) {
                                rel.setOutraReceita(Boolean.TRUE);
                            }
                            switch (TipoValor.get(rel.getTipoValor())) {
                                case VALOR_REAL:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? new BigDecimal(rel.getValor()) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(new BigDecimal(rel.getValor()));
                                    break;
                                case PORCENTAGEM:
                                    break;
                            }
                            break;
                        case VALOR_VENAL_EDIFICADO:
                            if (codReceitaValorVenal > 0 && codReceitaValorVenal != rel.getCodReceita()) {
                                rel.setOutraReceita(Boolean.TRUE);
                            }
                            switch (TipoValor.get(rel.getTipoValor())) {
                                case VALOR_REAL:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getValorVenalEdificacao().multiply(new BigDecimal(rel.getValor())) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(itbi.getValorVenalEdificacao().multiply(new BigDecimal(rel.getValor())));
                                    rel.setTotal(itbi.getValorVenalEdificacao().multiply(new BigDecimal(rel.getValor())).doubleValue());
                                    break;
                                case PORCENTAGEM:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getValorVenalEdificacao().multiply(new BigDecimal((double) rel.getValor() / 100.0D)) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(itbi.getValorVenalEdificacao().multiply(new BigDecimal((double) rel.getValor() / 100.0D)));
                                    rel.setTotal(itbi.getValorVenalEdificacao().multiply(new BigDecimal((double) rel.getValor() / 100.0D)).doubleValue());
                                    break;
                            }
                            break;
                        case VALOR_VENAL_TERRITORIAL:
                            if (codReceitaValorVenal > 0 && codReceitaValorVenal != rel.getCodReceita()) {
                                rel.setOutraReceita(Boolean.TRUE);
                            }
                            switch (TipoValor.get(rel.getTipoValor())) {
                                case VALOR_REAL:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getValorVenalTerritorial().multiply(new BigDecimal(rel.getValor())) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(itbi.getValorVenalTerritorial().multiply(new BigDecimal(rel.getValor())));
                                    rel.setTotal(itbi.getValorVenalTerritorial().multiply(new BigDecimal(rel.getValor())).doubleValue());
                                    break;
                                case PORCENTAGEM:
                                    valorAddOutraReceita = valorAddOutraReceita.add(rel.isOutraReceita() ? itbi.getValorVenalTerritorial().multiply(new BigDecimal((double) rel.getValor() / 100.0D)) : BigDecimal.ZERO);
                                    valorAdTotal = valorAdTotal.add(itbi.getValorVenalTerritorial().multiply(new BigDecimal((double) rel.getValor() / 100.0D)));
                                    rel.setTotal(itbi.getValorVenalTerritorial().multiply(new BigDecimal((double) rel.getValor() / 100.0D)).doubleValue());
                                    break;
                            }
                            break;
                    }
                }
            }

            // Both sums are stored on the Itbi only when there were rate lines to process; with an
            // empty or null list, any values already on the Itbi stay as they were.
            itbi.setValorAdicionadoAut(valorAdTotal);
            itbi.setValorAdicionadoOutraRec(valorAddOutraReceita);
        }
    }

    /**
     * Uses the financial bean's rule for the latest boleto due date, always under the CONTRIBUINTE
     * module, whatever the ITBI's own module is.
     */
    @Override
    public Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase) {
        return sessionBeanFinanceiro.calcularDataMaximaVencimentoBoleto(dataVencimentoBase, Modulo.CONTRIBUINTE.getId());
    }

    /**
     * Pages through the partners of an ITBI for a report, filtered by partner type, from first
     * with pageSize rows.
     */
    @Override
    public List<OuSocios> recuperarOuSociosRelatorioItbi(OuItbiPK pkItbi, TipoSocio tipoSocio, int first, int pageSize) {
        return itbiDAO.recuperarOuSociosRelatorioItbi(pkItbi, tipoSocio, first, pageSize);
    }

    /**
     * A DAO failure is printed and turned into null, so callers must treat null as "could not
     * load", not as an empty list.
     */
    @Override
    public List<FtDocumentos> recuperarDocumentosAnexosItbi(String url, Integer codigoItbi, Integer indiceItbi) {
        try {
            return itbiAnexoDAO.recuperarFtDocumentosCompleto(url, codigoItbi, indiceItbi);
        } catch (ZalletoException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<FtImagens> recuperarImagensAnexosItbi(String url, Integer codigoItbi, Integer indiceItbi) {
        try {
            return itbiAnexoDAO.recuperarFtImagensCompleto(url, codigoItbi, indiceItbi);
        } catch (ZalletoException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs with no transaction. It reports whether at least one ITBI has the given authentication
     * code, based on the DAO count.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public boolean existePor(int codEmp, String codautOit) {
        return itbiDAO.contarPor(codEmp, codautOit) > 0;
    }

    /**
     * Runs with no transaction. It fills the payment status shown when an ITBI is checked by its
     * authentication code. With no dívida the status is "Aguardando Aprovação". Otherwise the
     * parcels are scanned in order: an open parcel sets "Pendente Pagamento" and stops; a paid one
     * sets "Quitado" and goes on; any other status sets that status's description and stops. For
     * example, paid then open gives "Pendente Pagamento", and all paid gives "Quitado". An empty
     * parcel list leaves the status as the DAO returned it.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public ItbiAutenticidadeVO recuperarDadosAutenticidade(int codEmpOit, String codautOit) {
        ItbiAutenticidadeVO itbiAutenticidade = itbiDAO.recuperarDadosAutenticidade(codEmpOit, codautOit);
        if (itbiAutenticidade != null) {
            if (itbiAutenticidade.getCodDivida() != null) { // Se houver dívida, então está aprovado
                List<FiParcela> parcelas = sessionBeanFinanceiro.recuperarFiParcelaList(new FiDividaPK(codEmpOit, itbiAutenticidade.getCodDivida()));
                for (FiParcela parcela : parcelas) {
                    if (SituacaoParcelaDivida.isAberta(SituacaoParcelaDivida.get(parcela.getSituacaoPar()))) {
                        itbiAutenticidade.setSituacaoDivida("Pendente Pagamento");
                        break;
                    } else if (SituacaoParcelaDivida.isPaga(SituacaoParcelaDivida.get(parcela.getSituacaoPar()))) {
                        itbiAutenticidade.setSituacaoDivida("Quitado");
                    } else { // Se for outra situação.. capturar a descrição e sair do for
                        itbiAutenticidade.setSituacaoDivida(SituacaoParcelaDivida.get(parcela.getSituacaoPar()).getDescricao());
                        break;
                    }
                }
            } else { // Se não houver dívida - aguardando aprovação
                itbiAutenticidade.setSituacaoDivida("Aguardando Aprovação");
            }
        }
        return itbiAutenticidade;
    }

    /**
     * Resolves the property fractions linked to an ITBI into ImovelVO records, passing the
     * current-value flag through. A failure is printed and null is returned.
     */
    @Override
    public List<ImovelVO> recuperarFracoesItbiAutenticidade(int codigoItbi, boolean isItbiUrbanoVvenalatual) {
        try {
            return sessionBeanImobiliario.recuperarVinculos(itbiDAO.getFracoes(codigoItbi), isItbiUrbanoVvenalatual);
        } catch (ZalletoException e) {
            e.printStackTrace();
        }
        return null;
    }

}
