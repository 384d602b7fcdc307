package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.IndicesDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ReceitaDAO;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.exception.ZalletoException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import javax.ejb.Stateless;
import javax.inject.Inject;

/**
 * Stateless EJB that delegates reads and saves to the financial DAOs and recalculates debt values
 * through atualizarValoresDebitos before returning lists.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @Inject
    private IndicesDAO indicesDAO;
    @Inject
    private ReceitaDAO receitaDAO;
    @Inject
    private DividaDAO dividaDAO;

    @Override
    public List<DebitoVO> recuperarDebitos(int codigoEmpresa, Modulo modulo,
            List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas,
            String codigoCadastroDivida, int firstResult, int pageSize) throws ZalletoException {
        List<DebitoVO> debitos;
        
        // When the configured company CNPJ equals this literal, debts come from a separate DAO
        // query; both branches feed the same value update and paging arguments.
        if("98671597000109".equals(EJBConstantes.CNPJ_EMPRESA))
            debitos = atualizarValoresDebitos(dividaDAO.recuperarDebitosVeranopolis(codigoEmpresa, modulo, codigoCadastroDivida, firstResult, pageSize),
                codigoEmpresa, outrasReceitas, feriados, fiConfig);
        else
            debitos = atualizarValoresDebitos(dividaDAO.recuperarDebitos(codigoEmpresa, modulo, codigoCadastroDivida, firstResult, pageSize),
                codigoEmpresa, outrasReceitas, feriados, fiConfig);
        
        // A set so the origin years of each installment-agreement debt are queried once, even when
        // several returned installments share that debt code.
        Set<Integer> debitosParcelamento = new HashSet<>();
        for (DebitoVO debitoVO : debitos) {
            if (debitoVO.isParcelmamento()) {
                debitosParcelamento.add(debitoVO.getCodigoDivida());
            }
        }
        for (Integer divida : debitosParcelamento) {
            List<String> anos = dividaDAO.recuperarAnosParcelamento(1, divida);
            Collections.sort(anos);
            // The TreeSet drops repeated years and keeps them in ascending string order, e.g.
            // ["2019","2018","2019"] becomes ["2018","2019"]; every installment of that debt then
            // receives the same years.
            TreeSet<String> exerciciosOrigem = new TreeSet<>(anos);
            for (DebitoVO debitoVO : debitos) {
                if (debitoVO.getCodigoDivida() == divida) {
                    // Each matching installment gets its own list copy, so changing one debt's
                    // years leaves the others unchanged.
                    debitoVO.setExerciciosOrigem(new ArrayList<>(exerciciosOrigem));
                }
            }
        }
        return debitos;
    }
    
    @Override
    public List<DebitoVO> recuperarDebitosContribuinte(int codigoEmpresa,
           List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String cpfCnpj, int firstResult, int pageSize) throws ZalletoException {
        return atualizarValoresDebitos(dividaDAO.recuperarDebitosContribuinte(codigoEmpresa, cpfCnpj, firstResult, pageSize), codigoEmpresa, outrasReceitas, feriados, fiConfig);
    }

    @Override
    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException {
        // The update-calculation type is required before any debt is queried; null and empty both
        // abort with a message key.
        if (filtros.getFiConfig().getAtualizaCon() == null || filtros.getFiConfig().getAtualizaCon().isEmpty()) {
            throw new ZalletoException("financeiro.tipoCalculoAtualizacao.naoConfigurado");
        }

        // Related debts and their installment agreements widen the filter so they are listed with
        // this registration; the list may be null when none exist.
        filtros.comListaDividasRelacionadas(recuperarDividasRelacionadas(filtros.getCodEmpDiv(), filtros.getModulo(), filtros.getCodCadDiv()));
        // Pending debts are always listed outside the certificate context, overriding whatever the
        // caller set.
        filtros.comCertidao(Boolean.FALSE);
        return atualizarValoresDebitos(dividaDAO.recuperarDebitosPendentes(filtros), filtros.getCodEmpDiv(), filtros.getOutrasReceitas(), filtros.getFeriados(), filtros.getFiConfig());
    }

    @Override
    public List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtros) throws ZalletoException {
        // The integration variant skips the configuration check and returns the DAO rows without
        // recalculating values.
        filtros.comListaDividasRelacionadas(recuperarDividasRelacionadas(filtros.getCodEmpDiv(), filtros.getModulo(), filtros.getCodCadDiv()));
        filtros.comCertidao(Boolean.FALSE);
        return dividaDAO.recuperarDebitosIntegracao(filtros);
    }

    @Override
    public List<DebitoVO> recuperarDebitosPendentesContribuinte(DebitoFiltroVO filtros) throws ZalletoException {
        // The taxpayer variant does not add related debts; only the certificate flag is forced.
        filtros.comCertidao(Boolean.FALSE);
        return atualizarValoresDebitos(dividaDAO.recuperarDebitosPendentesContribuinte(filtros), filtros.getCodEmpDiv(), filtros.getOutrasReceitas(), filtros.getFeriados(), filtros.getFiConfig());
    }

    @Override
    public List<DebitoIntegracaoVO> recuperarDebitosContribuinteIntegracao(DebitoFiltroVO filtros) throws ZalletoException {
        filtros.comCertidao(Boolean.FALSE);
        return dividaDAO.recuperarDebitosContribuinteIntegracao(filtros);
    }

    @Override
    public List<Integer> recuperarDividasRelacionadas(int codigoEmpresa, Modulo modulo, String codigoCadastro) {
        List<FiDividaPK> dividasRelacionadas = dividaDAO.recuperarDividasRelacionadas(codigoEmpresa, modulo, codigoCadastro);

        // Returns null, not an empty list, when nothing is related; callers such as
        // imovelPossuiDebitosVencidos pass that null straight to the DAO.
        if (dividasRelacionadas == null || dividasRelacionadas.isEmpty()) {
            return null;
        }

        // Each related debt code is followed by the installment agreements tied to it; the same
        // code can appear twice if two related debts share an agreement.
        List<Integer> dividas = new ArrayList<>();
        for (FiDividaPK fiDividaPK : dividasRelacionadas) {
            dividas.add(fiDividaPK.getCodDiv());

            List<Integer> parcelamentoRelacionado = dividaDAO.recuperarParcelamentoRelacionado(fiDividaPK.getCodEmpDiv(), fiDividaPK.getCodDiv());
            if (parcelamentoRelacionado != null && !parcelamentoRelacionado.isEmpty()) {
                dividas.addAll(parcelamentoRelacionado);
            }
        }
        return dividas;
    }

    @Override
    public boolean imovelPossuiDebitosVencidos(int codigoEmpresa, String codigoCadastroDivida) {
        List<Integer> dividasRelacionadas = recuperarDividasRelacionadas(codigoEmpresa, Modulo.IMOBILIARIO, codigoCadastroDivida);
        // TRUE asks about overdue debts and includes related debts; the sibling method passes
        // FALSE and no related list.
        return dividaDAO.verificarDebitoVencidoOUaVencer(codigoEmpresa, Modulo.IMOBILIARIO, codigoCadastroDivida, Boolean.TRUE, dividasRelacionadas);
    }

    @Override
    public boolean imovelPossuiParcelamentoAVencer(int codigoEmpresa, String codigoCadastroDivida) {
        return dividaDAO.verificarDebitoVencidoOUaVencer(codigoEmpresa, Modulo.IMOBILIARIO, codigoCadastroDivida, Boolean.FALSE, null);
    }

    @Override
    public DebitoVO recuperarDebitoVO(int codigoEmpresa, Modulo modulo, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela) throws ZalletoException {
        // The reference date for the value update is the current moment.
        return recuperarDebitoVO(codigoEmpresa, modulo, feriados, fiConfig, outrasReceitas, codigoDivida, codigoParcela, codigoTipoParcela, new Date());
    }
    
    @Override
    public DebitoVO recuperarDebitoVO(int codigoEmpresa, Modulo modulo, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Date dataReferencia) throws ZalletoException {
        // The value update changes the returned DebitoVO in place; any exception, including
        // unchecked ones, is wrapped in ZalletoException.
        try {
            DebitoVO toReturn = dividaDAO.recuperarDebito(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela);
            atualizarValoresDebito(toReturn, codigoEmpresa, outrasReceitas, feriados, fiConfig, dataReferencia);
            
            return toReturn;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }
    
    @Override
    public DebitoVO recuperarDebitoVOCompleto(int codigoEmpresa, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas,
            Integer codigoDivida, Integer codigoParcela, Integer codigoTipoParcela, Date dataReferencia) throws ZalletoException {
        try {
            DebitoVO toReturn = dividaDAO.recuperarDebitoCompleto(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela);
            atualizarValoresDebito(toReturn, codigoEmpresa, outrasReceitas, feriados, fiConfig, dataReferencia);
            
            return toReturn;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }
    
    @Override
    public DebitoVO recuperarDebito(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        return dividaDAO.recuperarDebito(codEmpPar, codDivPar, parcelaPar, tpPar);
    }

    @Override
    public DebitoVO recuperarDebitoAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        return dividaDAO.recuperarDebitoAgua(codEmpPar, codDivPar, parcelaPar, tpPar);
    }

    @Override
    public List<DebitoVO> recuperarDebitosAgrupados(int codEmpresa, Modulo modulo, String cadastro, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, boolean listarDebitosVencidos) {
        return atualizarValoresDebitos(
                dividaDAO.recuperarDebitosAgrupados(codEmpresa, modulo, cadastro, listarDebitosVencidos),
                codEmpresa, outrasReceitas, feriados, fiConfig);
    }

    @Override
    public Integer recuperarCodigoFiRecprincipal(Integer codigoEmpresa, Modulo modulo, AgrupamentoReceitaPrincipal agrupamentoRecPrincipal) {
        return receitaDAO.recuperarCodigoFiRecprincipal(codigoEmpresa, modulo, agrupamentoRecPrincipal);
    }

    @Override
    public List<CodigoDescricaoValor> recuperarCodigoDescricaoValorReceitas(int codigoEmpresa, int codigoDivida, int codigoParcela, int codigoTipoParcela) {
        return receitaDAO.recuperarCodigoDescricaoValorReceitas(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela);
    }

    @Override
    public List<CodigoDescricao> recuperarReceitasPrincipais(int codigoEmpresa, int codigoModulo) throws ZalletoException {
        return receitaDAO.recuperarReceitasPrincipais(codigoEmpresa, codigoModulo, null);
    }

    @Override
    public BigDecimal recuperarUFM(int codigoEmpresa, String exercicio) {
        // A null fiscal year yields zero without querying; otherwise the index value is passed
        // through a double, so precision beyond a double is lost.
        return BigDecimal.valueOf(exercicio != null ? indicesDAO.recuperarValorUFM(codigoEmpresa, exercicio).doubleValue() : 0);
    }

    @Override
    public Integer salvarDivida(Integer codigoEmpresa, Modulo modulo, Integer codigoReceitaPrincipal, Date dataDivida,
            String exercicio, CodigoDescricao setor, String codigoCadastroContribuinte, String cadastro, String inscricao, BigDecimal valorVenalTerritorial,
            BigDecimal valorVenalEdificacao, BigDecimal areaTerritorial, BigDecimal areaEdificada, CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento,
            CodigoDescricao enderecoBairro, CodigoDescricao enderecoCidade, String enderecoCep, String enderecoSetor, String enderecoQuadra, String enderecoLote,
            String enderecoUnidade) throws ZalletoException {
        // The taxpayer registration code fills two consecutive constructor arguments, and the
        // second argument is always null for a new debt.
        FiDivida toPersist = makeFiDivida(codigoEmpresa, null, modulo, codigoReceitaPrincipal, exercicio,
                setor, dataDivida, codigoCadastroContribuinte, codigoCadastroContribuinte, inscricao,
                cadastro, valorVenalTerritorial, valorVenalEdificacao, areaTerritorial, areaEdificada,
                enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoCep, enderecoBairro,
                enderecoCidade, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade);

        dividaDAO.merge(toPersist);
        // The code is read from the entity handed to merge, not from a value merge returns, so the
        // key of toPersist must already be filled by the time merge finishes.
        return toPersist.getFiDividaPK().getCodDiv();
    }

    @Override
    public Integer salvarDivida(Integer codigoEmpresa, Modulo modulo, CodigoDescricao receitaPrincipal, Date dataDivida, String exercicio, CodigoDescricao setor, String codigoCadastroContribuinte,
            String cadastro, String inscricao, BigDecimal valorVenalTerritorial, BigDecimal valorVenalEdificacao, BigDecimal areaTerritorial,
            BigDecimal areaEdificada, CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade, String enderecoCep, String enderecoSetor, String enderecoQuadra, String enderecoLote, String enderecoUnidade)
            throws ZalletoException {

        FiDivida toPersist = makeFiDivida(codigoEmpresa, null, modulo, receitaPrincipal, exercicio, setor, dataDivida,
                codigoCadastroContribuinte, codigoCadastroContribuinte, inscricao, cadastro, valorVenalTerritorial,
                valorVenalEdificacao, areaTerritorial, areaEdificada, enderecoLogradouro, enderecoNumero, enderecoComplemento,
                enderecoCep, enderecoBairro, enderecoCidade, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade);

        dividaDAO.merge(toPersist);
        return toPersist.getFiDividaPK().getCodDiv();
    }

    @Override
    public Integer salvarDivida(Integer codigoEmpresa, Modulo modulo, AgrupamentoReceitaPrincipal agrupamentoRecPrincipal, Date dataDivida, String exercicio, String codigoCadastroContribuinte,
            String cadastro, String inscricao, BigDecimal valorVenalTerritorial, BigDecimal valorVenalEdificacao, BigDecimal areaTerritorial,
            BigDecimal areaEdificada, CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento, CodigoDescricao enderecoBairro,
            String enderecoCep, String enderecoCidade, String enderecoSetor, String enderecoQuadra, String enderecoLote, String enderecoUnidade) throws ZalletoException {
        // The main revenue code is resolved from module and grouping; an unknown pair aborts with
        // both descriptions as message parameters.
        Integer codigoReceitaPrincipal = recuperarCodigoFiRecprincipal(codigoEmpresa, modulo, agrupamentoRecPrincipal);
        if (codigoReceitaPrincipal == null) {
            throw new ZalletoException("financeiro.receita.principal.codigo.modulo.agrupamento.inexistente", new Object[]{modulo.getDescricao(), agrupamentoRecPrincipal.getDescricao()});
        }
        // Sector is always null here, and the city code is wrapped with an empty description, e.g.
        // "123" becomes CodigoDescricao("123", "").
        return salvarDivida(codigoEmpresa, modulo, codigoReceitaPrincipal, dataDivida,
                exercicio, null, codigoCadastroContribuinte, cadastro, inscricao, valorVenalTerritorial,
                valorVenalEdificacao, areaTerritorial, areaEdificada, enderecoLogradouro, enderecoNumero,
                enderecoComplemento, enderecoBairro, new CodigoDescricao(enderecoCidade, ""),
                enderecoCep, enderecoSetor, enderecoQuadra, enderecoLote, enderecoUnidade);
    }

    @Override
    public FiParcela salvarParcelaReceitasDiversas(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela,
            Integer tipoParcela, Integer codigoSituacao, Integer indiceSetorVencimento, Date dataVencimento,
            String descricao, String numeroProcesso, Double valor, Integer faixannumero, String notificado)
            throws ZalletoException {
        // Fixed values for a new miscellaneous-revenue installment: flag "N", the current date as
        // the date argument, all boolean flags false and 0 as the second amount.
        FiParcela toPersist = makeFiParcela(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, null, null, null, null,
                null, null, null, null, null, null, dataVencimento, "N", indiceSetorVencimento, new Date(), null, codigoSituacao, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
                Boolean.FALSE, null, null, numeroProcesso, Boolean.FALSE, Boolean.FALSE, descricao, valor, 0d, faixannumero, notificado);

        try {
            dividaDAO.merge(toPersist);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
        return toPersist;
    }

    @Override
    public FiParcela salvarParcelaReceitasDiversas(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela,
            Integer tipoParcela, Integer codigoSituacao, Integer indiceSetorVencimento, Date dataVencimento,
            String descricao, String numeroProcesso, Double valor, Integer faixannumero, String notificado, boolean parcelaUnica)
            throws ZalletoException {
        // Same as the overload above except that parcelaUnica is passed through instead of being
        // fixed to false.
        FiParcela toPersist = makeFiParcela(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, null, null, null, null,
                null, null, null, null, null, null, dataVencimento, "N", indiceSetorVencimento, new Date(), null, codigoSituacao, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
                Boolean.FALSE, null, null, numeroProcesso, parcelaUnica, Boolean.FALSE, descricao, valor, 0d, faixannumero, notificado);

        try {
            dividaDAO.merge(toPersist);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
        return toPersist;
    }

    @Override
    public FiParcela salvarParcelaITBI(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela,
            Integer tipoParcela, Integer codigoSituacao, Integer indiceSetorVencimento, Date dataVencimento, String descricao, Integer faixannumero) throws ZalletoException {
        // The shorter builder overload is used; all boolean flags are false and the current date
        // is recorded.
        FiParcela toPersist = makeFiParcela(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, dataVencimento,
                "N", indiceSetorVencimento, new Date(), codigoSituacao, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, descricao, faixannumero);
        try {
            // Unlike the other save methods, this returns the object produced by merge rather than
            // the instance that was built.
            return dividaDAO.merge(toPersist);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

}
