package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoLancamento;
import br.com.zalleto.servicosweb.enums.geral.BooleanPersistencia;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import javax.ejb.Stateless;
import javax.inject.Inject;

/**
 * Stateless bean that builds and persists financial records. Every parcel and divida it builds is
 * audited under the fixed login SRVSWEB.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @Inject
    private DividaDAO dividaDAO;

    /**
     * Any exception raised by persist is wrapped in ZalletoException. Anything thrown while
     * building the FiReceitas propagates as thrown.
     */
    @Override
    public void salvarReceita(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela, Integer tipoParcela, Integer codigoReceita, String exercicio,
            Integer codigoSituacao, Integer codigoIndice, BigDecimal valorReceita, BigDecimal valorDesconto, BigDecimal valorAcrescimo, BigDecimal valorIsencao) throws ZalletoException {
        FiReceitas toPersist = makeFiReceitas(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, codigoReceita, exercicio, codigoSituacao, codigoIndice, valorReceita,
                valorDesconto, valorAcrescimo, valorIsencao);
        try {
            dividaDAO.persist(toPersist);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Same as the shorter form, also passing descor, descoc, descom, descoj and tipoLancamento on
     * to makeFiReceitas.
     */
    @Override
    public void salvarReceita(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela, Integer tipoParcela, Integer codigoReceita, String exercicio,
            Integer codigoSituacao, Integer codigoIndice, BigDecimal valorReceita, BigDecimal valorDesconto, BigDecimal valorAcrescimo, BigDecimal valorIsencao, Double descor, Double descoc,
            Double descom, Double descoj, TipoLancamento tipoLancamento) throws ZalletoException {
        FiReceitas toPersist = makeFiReceitas(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, codigoReceita, exercicio, codigoSituacao, codigoIndice, valorReceita,
                valorDesconto, valorAcrescimo, valorIsencao, descor, descoc, descom, descoj, tipoLancamento);
        try {
            dividaDAO.persist(toPersist);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Shortcut for a new parcel. Book, registration, payment, batch, bank, execution, cancellation
     * and installment fields stay null, value and quotation start at 0.0, and the identification
     * comes from the key sequence. moeda and descricao must be non-null because the delegate
     * upper-cases both.
     */
    private FiParcela makeFiParcela(Integer codigoEmpresa, Integer codigoDivida, Integer numero,
            Integer tipo, Date dataVencimento, String moeda, Integer codigoIndice, Date dataGeracao,
            Integer codigoSituacao, Boolean cancelada, Boolean ativa, Boolean executada, Boolean parcelada, Boolean parcelaUnica, Boolean contaAgua, String descricao, Integer faixannumero) throws ZalletoException {
        return makeFiParcela(codigoEmpresa, codigoDivida, numero, tipo, null, null, null, null, null, null, null, null, null, null, dataVencimento, moeda, codigoIndice,
                dataGeracao, null, codigoSituacao, cancelada, ativa, executada, parcelada, null, null, null, parcelaUnica, contaAgua, descricao, 0.0, 0.0, faixannumero);
    }

    private FiParcela makeFiParcela(Integer codigoEmpresa, Integer codigoDivida, Integer numero,
            Integer tipo, Double identificacaoParcela, Integer codigoLivro, Integer referenciaLivro, Integer folha, Integer inscricao, Date dataInscricao, Date dataPagamento, Date dataMovimento,
            Integer codigoLote, Integer codigoBanco, Date dataVencimento, String moeda, Integer codigoIndice, Date dataGeracao, Date dataExecucao,
            Integer codigoSituacao, Boolean cancelada, Boolean ativa, Boolean executada, Boolean parcelada,
            Date dataCancelamento, Date dataParcelamento, String numeroProcesso, Boolean parcelaUnica, Boolean contaAgua, String descricao, Double valor, Double cotacao, Integer faixannumero) throws ZalletoException {
        FiParcela toReturn = new FiParcela(codigoEmpresa, codigoDivida, numero, tipo);
        toReturn.setLivroPar(codigoLivro);
        toReturn.setReflivroPar(referenciaLivro);
        toReturn.setFolhaPar(folha);
        toReturn.setInscriPar(inscricao);
        toReturn.setDatainscriPar(dataInscricao);
        toReturn.setDatapagtoPar(dataPagamento);
        toReturn.setDatamovimPar(dataMovimento);
        toReturn.setLotePar(codigoLote);
        toReturn.setCodBcoPar(codigoBanco);
        toReturn.setDatavenci(dataVencimento);
        // moeda must not be null because it is upper-cased here. The overload that takes
        // notificado stores moeda and descricao exactly as given.
        toReturn.setMoedaPar(moeda.toUpperCase());
        toReturn.setCodIndPar(codigoIndice);
        toReturn.setDatageracaoPar(dataGeracao);
        toReturn.setDataexecParc(dataExecucao);
        toReturn.setSituacaoPar(codigoSituacao);
        toReturn.setCanceladoPar(BooleanPersistencia.get(cancelada).getId());
        toReturn.setAtivaPar(BooleanPersistencia.get(ativa).getId());
        toReturn.setExecutadaPar(BooleanPersistencia.get(executada).getId());
        toReturn.setParcePar(BooleanPersistencia.get(parcelada).getId());
        toReturn.setDatacancelaPar(dataCancelamento);
        toReturn.setDataparcePar(dataParcelamento);
        toReturn.setProcessoPar(numeroProcesso);
        toReturn.setUnicaPar(BooleanPersistencia.get(parcelaUnica).getId());
        toReturn.setCcaguaPar(BooleanPersistencia.get(contaAgua).getId());
        toReturn.setValorPar(valor);
        toReturn.setCotacaoPar(cotacao);
        // Every new parcel starts with cash value and guide number at 0.0 and all these processing
        // flags false, whatever the caller passes.
        toReturn.setVlrCxaPar(0.0);
        toReturn.setDbautomaticoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setProtestadoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setCobrouPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGeroucobrancaPar(BooleanPersistencia.FALSE.getId());
        toReturn.setNguiaPar(0.0);
        toReturn.setGerouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setConfirmouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGeracontabilPar(BooleanPersistencia.FALSE.getId());
        toReturn.setTransfPar(BooleanPersistencia.FALSE.getId());
        toReturn.setOrigemexPar(BooleanPersistencia.FALSE.getId());
        toReturn.setBaixouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setResiduoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setBxparcialPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGerouisswebPar(BooleanPersistencia.FALSE.getId());
        // A null faixannumero falls back to 2. Any non-null value, including 0, is kept.
        toReturn.setFaixannumeroPar(faixannumero != null ? faixannumero : 2);
        toReturn.setDescrPar(descricao.toUpperCase());
        // Creation and change audit fields get the same fixed login. The two new Date() calls are
        // separate instances and can differ by a millisecond.
        toReturn.setLoginIncPar("SRVSWEB");
        toReturn.setDtaIncPar(new Date());
        toReturn.setLoginAltPar("SRVSWEB");
        toReturn.setDtaAltPar(new Date());
        // With no identification, a new key is taken from the FiParcela sequence and turned into a
        // double through its text form. For example, key 1234 is stored as 1234.0.
        if (identificacaoParcela == null)
            toReturn.setNnumeroPar(Double.parseDouble(String.valueOf(dividaDAO.getNovaChaveTabelaAsInteger(FiParcela.class))));
        else
            toReturn.setNnumeroPar(identificacaoParcela);
        return toReturn;
    }

    /**
     * Same as the previous builder, except that moeda and descricao are not upper-cased and
     * notificado is also set.
     */
    private FiParcela makeFiParcela(Integer codigoEmpresa, Integer codigoDivida, Integer numero,
            Integer tipo, Double identificacaoParcela, Integer codigoLivro, Integer referenciaLivro, Integer folha, Integer inscricao, Date dataInscricao, Date dataPagamento, Date dataMovimento,
            Integer codigoLote, Integer codigoBanco, Date dataVencimento, String moeda, Integer codigoIndice, Date dataGeracao, Date dataExecucao,
            Integer codigoSituacao, Boolean cancelada, Boolean ativa, Boolean executada, Boolean parcelada,
            Date dataCancelamento, Date dataParcelamento, String numeroProcesso, Boolean parcelaUnica, Boolean contaAgua, String descricao, Double valor, Double cotacao, Integer faixannumero, String notificado) throws ZalletoException {
        FiParcela toReturn = new FiParcela(codigoEmpresa, codigoDivida, numero, tipo);
        toReturn.setLivroPar(codigoLivro);
        toReturn.setReflivroPar(referenciaLivro);
        toReturn.setFolhaPar(folha);
        toReturn.setInscriPar(inscricao);
        toReturn.setDatainscriPar(dataInscricao);
        toReturn.setDatapagtoPar(dataPagamento);
        toReturn.setDatamovimPar(dataMovimento);
        toReturn.setLotePar(codigoLote);
        toReturn.setCodBcoPar(codigoBanco);
        toReturn.setDatavenci(dataVencimento);
        toReturn.setMoedaPar(moeda);
        toReturn.setCodIndPar(codigoIndice);
        toReturn.setDatageracaoPar(dataGeracao);
        toReturn.setDataexecParc(dataExecucao);
        toReturn.setSituacaoPar(codigoSituacao);
        toReturn.setCanceladoPar(BooleanPersistencia.get(cancelada).getId());
        toReturn.setAtivaPar(BooleanPersistencia.get(ativa).getId());
        toReturn.setExecutadaPar(BooleanPersistencia.get(executada).getId());
        toReturn.setParcePar(BooleanPersistencia.get(parcelada).getId());
        toReturn.setDatacancelaPar(dataCancelamento);
        toReturn.setDataparcePar(dataParcelamento);
        toReturn.setProcessoPar(numeroProcesso);
        toReturn.setUnicaPar(BooleanPersistencia.get(parcelaUnica).getId());
        toReturn.setCcaguaPar(BooleanPersistencia.get(contaAgua).getId());
        toReturn.setValorPar(valor);
        toReturn.setCotacaoPar(cotacao);
        toReturn.setVlrCxaPar(0.0);
        toReturn.setDbautomaticoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setProtestadoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setCobrouPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGeroucobrancaPar(BooleanPersistencia.FALSE.getId());
        toReturn.setNguiaPar(0.0);
        toReturn.setGerouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setConfirmouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGeracontabilPar(BooleanPersistencia.FALSE.getId());
        toReturn.setTransfPar(BooleanPersistencia.FALSE.getId());
        toReturn.setOrigemexPar(BooleanPersistencia.FALSE.getId());
        toReturn.setBaixouspcPar(BooleanPersistencia.FALSE.getId());
        toReturn.setResiduoPar(BooleanPersistencia.FALSE.getId());
        toReturn.setBxparcialPar(BooleanPersistencia.FALSE.getId());
        toReturn.setGerouisswebPar(BooleanPersistencia.FALSE.getId());
        toReturn.setFaixannumeroPar(faixannumero != null ? faixannumero : 2);
        toReturn.setDescrPar(descricao);
        toReturn.setLoginIncPar("SRVSWEB");
        toReturn.setDtaIncPar(new Date());
        toReturn.setLoginAltPar("SRVSWEB");
        toReturn.setDtaAltPar(new Date());
        if (identificacaoParcela == null)
            toReturn.setNnumeroPar(Double.parseDouble(String.valueOf(dividaDAO.getNovaChaveTabelaAsInteger(FiParcela.class))));
        else
            toReturn.setNnumeroPar(identificacaoParcela);
        toReturn.setNotificadoPar(notificado);
        return toReturn;
    }

    private FiDivida makeFiDivida(Integer codigoEmpresa, Integer codigoDivida,
            Modulo modulo, Integer codigoReceitaPrincipal, String exercicio, CodigoDescricao setor,
            Date dataDivida,
            String codigoCadastroContribuinte,
            String cadastro, CodigoDescricao enderecoLogradouro, String enderecoNumero,
            String enderecoComplemento, String enderecoCep, CodigoDescricao enderecoBairro, CodigoDescricao enderecoCidade) throws ZalletoException {
        // dataDivida must not be null, because Calendar.setTime reads it. It always supplies the
        // reference month, and it supplies the year whenever exercicio is null.
        Calendar data = Calendar.getInstance();
        data.setTime(dataDivida);
        // Key part 0 is only a placeholder. It is replaced at the end by codigoDivida or by a
        // newly drawn key.
        FiDivida toReturn = new FiDivida(codigoEmpresa, 0);

        toReturn.setCodModDiv(modulo.getId());
        toReturn.setCodRepDiv(codigoReceitaPrincipal);
        toReturn.setAnoDiv(exercicio != null ? exercicio : String.valueOf(data.get(Calendar.YEAR)));
        // Calendar.MONTH is zero-based; the reference month is stored as 01..12
        toReturn.setReferDiv(Formatacao.lpad(String.valueOf(data.get(Calendar.MONTH) + 1), "0", 2));
        toReturn.setAnorefDiv(exercicio != null ? exercicio : String.valueOf(data.get(Calendar.YEAR)));
        toReturn.setDatacadastDiv(dataDivida);
        // Every divida built here is marked with origin EXERCICIO and, further down, as not
        // launched manually.
        toReturn.setOrigemDiv(SituacaoDivida.EXERCICIO.toString());

        toReturn.setCodCntDiv(codigoCadastroContribuinte);
        toReturn.setCodCadDiv(cadastro);
        // A null or empty code leaves the bairro key null. Any other code must be numeric, or
        // Integer.valueOf throws NumberFormatException. The logradouro code follows the same rule.
        toReturn.setCodBaiDiv(enderecoBairro != null && enderecoBairro.getCodigo() != null && !"".equals(enderecoBairro.getCodigo()) ? Integer.valueOf(enderecoBairro.getCodigo()) : null);
        toReturn.setCodLogDiv(enderecoLogradouro != null && enderecoLogradouro.getCodigo() != null && !"".equals(enderecoLogradouro.getCodigo()) ? Integer.valueOf(enderecoLogradouro.getCodigo()) : null);
        // Numbers longer than 10 characters are cut to their first 10. Shorter or empty ones are
        // stored as given.
        toReturn.setNumeroDiv(!Utils.isNullOrEmpty(enderecoNumero) && enderecoNumero.length() > 10 ? enderecoNumero.substring(0, 10) : enderecoNumero);
        // Complements of up to 40 characters are stored as given. Longer ones are cut to 40 and
        // upper-cased.
        toReturn.setCompleDiv(!Utils.isNullOrEmpty(enderecoComplemento) && enderecoComplemento.length() > 40 ? enderecoComplemento.substring(0, 40).toUpperCase() : enderecoComplemento);
        toReturn.setCepiDiv(enderecoCep);

        // The second address block receives the same bairro, logradouro, number, CEP and
        // complement values as the first.
        toReturn.setCodBaieDiv(enderecoBairro != null && enderecoBairro.getCodigo() != null && !"".equals(enderecoBairro.getCodigo()) ? Integer.valueOf(enderecoBairro.getCodigo()) : null);
        // A non-null bairro or logradouro must carry a non-null description, because the
        // description is upper-cased.
        toReturn.setBairroDiv(enderecoBairro != null ? enderecoBairro.getDescricao().toUpperCase() : null);
        toReturn.setCodLogeDiv(enderecoLogradouro != null && enderecoLogradouro.getCodigo() != null && !"".equals(enderecoLogradouro.getCodigo()) ? Integer.valueOf(enderecoLogradouro.getCodigo()) : null);
        toReturn.setLograDiv(enderecoLogradouro != null ? enderecoLogradouro.getDescricao().toUpperCase() : null);
        toReturn.setNumeroeDiv(!Utils.isNullOrEmpty(enderecoNumero) && enderecoNumero.length() > 10 ? enderecoNumero.substring(0, 10) : enderecoNumero);
        toReturn.setCepeDiv(enderecoCep);
        toReturn.setCompleeDiv(!Utils.isNullOrEmpty(enderecoComplemento) && enderecoComplemento.length() > 40 ? enderecoComplemento.substring(0, 40).toUpperCase() : enderecoComplemento);

        // The city is linked only when its code is non-null. An empty code still produces a
        // GrCidade.
        if (enderecoCidade != null && enderecoCidade.getCodigo() != null)
            toReturn.setCodCidDiv(new GrCidade(enderecoCidade.getCodigo()));
        // With a setor present, a non-null exercicio must parse as an integer. Otherwise the year
        // of dataDivida is used.
        if (setor != null) {
            toReturn.setCodStrDiv(setor.getCodigo());
            toReturn.setAnoStrDiv(exercicio != null ? Integer.valueOf(exercicio) : data.get(Calendar.YEAR));
        }

        toReturn.setLancadamanualDiv(BooleanPersistencia.FALSE.getId());

        toReturn.setLoginIncDiv("SRVSWEB");
        toReturn.setDtaIncDiv(new Date());
        toReturn.setLoginAltDiv("SRVSWEB");
        toReturn.setDtaAltDiv(new Date());
        // A null codigoDivida draws a new key from the FiDivida sequence. A given one is used as
        // is.
        if (codigoDivida == null) {
            //gera divida
            toReturn.getFiDividaPK().setCodDiv(dividaDAO.getNovaChaveTabelaAsInteger(FiDivida.class));
        } else {
            toReturn.getFiDividaPK().setCodDiv(codigoDivida);
        }
        return toReturn;
    }

    /**
     * Builds the base divida, then adds property data. Venal values and areas are converted to
     * double, with nulls kept null. Excess value, excess area and testada always start at 0.0.
     */
    private FiDivida makeFiDivida(Integer codigoEmpresa, Integer codigoDivida,
            Modulo modulo, Integer codigoReceitaPrincipal, String exercicio, CodigoDescricao setor,
            Date dataDivida,
            String codigoCadastroContribuinte,
            String codigoCadastroCompromissario,
            String inscricao,
            String cadastro,
            BigDecimal valorVenalTerritorial,
            BigDecimal valorVenalEdificacao,
            BigDecimal areaTerritorial,
            BigDecimal areaEdificada,
            CodigoDescricao enderecoLogradouro, String enderecoNumero,
            String enderecoComplemento, String enderecoCep, CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade,
            String enderecoSetor,
            String enderecoQuadra,
            String enderecoLote,
            String enderecoUnidade) throws ZalletoException {

        FiDivida toReturn = makeFiDivida(codigoEmpresa, codigoDivida, modulo, codigoReceitaPrincipal, exercicio, setor, dataDivida, codigoCadastroContribuinte, cadastro, enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoCep, enderecoBairro, enderecoCidade);
        toReturn.setCodcCntDiv(codigoCadastroCompromissario);
        toReturn.setMatriculaDiv(inscricao);
        toReturn.setVrterritDiv(valorVenalTerritorial != null ? valorVenalTerritorial.doubleValue() : null);
        toReturn.setVrpredialDiv(valorVenalEdificacao != null ? valorVenalEdificacao.doubleValue() : null);
        toReturn.setVrexcedenteDiv(0.0);
        toReturn.setAreaterDiv(areaTerritorial != null ? areaTerritorial.doubleValue() : null);
        toReturn.setAreaediDiv(areaEdificada != null ? areaEdificada.doubleValue() : null);
        toReturn.setAreaexceDiv(0.0);
        toReturn.setTestadaDiv(0.0);
        toReturn.setSetorDiv(enderecoSetor);
        toReturn.setQuadraDiv(enderecoQuadra);
        toReturn.setLoteDiv(enderecoLote);
        toReturn.setUnidadeDiv(enderecoUnidade);
        return toReturn;
    }

}
