package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.OutrasReceitasDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ReceitaDAO;
import br.com.zalleto.servicosweb.enums.financeiro.TipoLancamento;
import br.com.zalleto.servicosweb.enums.geral.BooleanPersistencia;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitas;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiverso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelDiverso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelGuias;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DiscriminacaoReceitasVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Stateless bean that assembles financial and other-revenue entities, which it does not persist,
 * and forwards queries to the DAOs. Methods without an annotation use the container default
 * REQUIRED transaction.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @Inject
    private ReceitaDAO receitaDAO;
    @Inject
    private DividaDAO dividaDAO;

    @Inject
    private OutrasReceitasDAO outrasReceitasDAO;

    @Inject
    private LancamentoDAO lancamentoDAO;

    /**
     * Builds the debt through the shorter overload, then adds the property data. Null measurements
     * stay null here, while the excess value, excess area and frontage are always zero.
     */
    private FiDivida makeFiDivida(
            Integer codigoEmpresa, Integer codigoDivida, Modulo modulo, CodigoDescricao receitaPrincipal, String exercicio, CodigoDescricao setor,
            Date dataDivida, String codigoCadastroContribuinte, String codigoCadastroCompromissario, String inscricao, String cadastro,
            BigDecimal valorVenalTerritorial, BigDecimal valorVenalEdificacao,
            BigDecimal areaTerritorial, BigDecimal areaEdificada,
            CodigoDescricao enderecoLogradouro, String enderecoNumero, String enderecoComplemento, String enderecoCep, CodigoDescricao enderecoBairro, CodigoDescricao enderecoCidade,
            String enderecoSetor, String enderecoQuadra, String enderecoLote, String enderecoUnidade) throws ZalletoException {

        // The receita code goes through Integer.parseInt, so a non-numeric code throws
        // NumberFormatException here. A null receitaPrincipal passes null and leaves the history
        // unset.
        FiDivida toReturn = this.makeFiDivida(codigoEmpresa, codigoDivida, modulo,
                receitaPrincipal != null ? Integer.parseInt(receitaPrincipal.getCodigo()) : null,
                exercicio, setor, dataDivida, codigoCadastroContribuinte, cadastro, enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoCep, enderecoBairro, enderecoCidade);

        toReturn.setCodcCntDiv(codigoCadastroCompromissario);
        toReturn.setMatriculaDiv(inscricao);
        // Converting BigDecimal to double can lose digits beyond double precision.
        toReturn.setVrterritDiv(valorVenalTerritorial != null ? valorVenalTerritorial.doubleValue() : null);
        toReturn.setVrpredialDiv(valorVenalEdificacao != null ? valorVenalEdificacao.doubleValue() : null);
        toReturn.setVrexcedenteDiv(0d);
        toReturn.setAreaterDiv(areaTerritorial != null ? areaTerritorial.doubleValue() : null);
        toReturn.setAreaediDiv(areaEdificada != null ? areaEdificada.doubleValue() : null);
        toReturn.setAreaexceDiv(0d);
        toReturn.setTestadaDiv(0d);
        toReturn.setSetorDiv(enderecoSetor);
        toReturn.setQuadraDiv(enderecoQuadra);
        toReturn.setLoteDiv(enderecoLote);
        toReturn.setUnidadeDiv(enderecoUnidade);

        if (receitaPrincipal != null) {
            toReturn.setHistoDiv(receitaPrincipal.getDescricao());
        }

        return toReturn;
    }

    /**
     * Builds an unsaved receita line. In this overload the other-revenue flag is always FALSE.
     */
    private FiReceitas makeFiReceitas(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela, Integer tipoParcela,
            Integer codigoReceita, String exercicio, Integer codigoSituacao, Integer codigoIndice, BigDecimal valorReceita,
            BigDecimal valorDesconto, BigDecimal valorAcrescimo, BigDecimal valorIsencao) {

        FiReceitas toReturn = new FiReceitas(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, codigoReceita, exercicio, codigoSituacao, codigoDivida, codigoDivida);

        toReturn.setCodIndFrc(codigoIndice);
        toReturn.setOutrasFrc(br.com.zalleto.servicosweb.enums.geral.BooleanPersistencia.FALSE.getId());

        // Null amounts become zero rather than null, so every L-prefixed value is numeric. All
        // P-prefixed values start at zero.
        toReturn.setLvalorFrc(valorReceita != null ? valorReceita.doubleValue() : 0d);
        toReturn.setLvrcorreFrc(0d);
        toReturn.setLvrmultaFrc(0d);
        toReturn.setLvrjurosFrc(0d);
        toReturn.setLisentoFrc(valorIsencao != null ? valorIsencao.doubleValue() : 0d);
        toReturn.setLdescovenciFrc(valorDesconto != null ? valorDesconto.doubleValue() : 0d);
        toReturn.setLdescorFrc(0d);
        toReturn.setLdescocFrc(0d);
        toReturn.setLdescomFrc(0d);
        toReturn.setLdescojFrc(0d);
        toReturn.setLacresFrc(valorAcrescimo != null ? valorAcrescimo.doubleValue() : 0d);

        toReturn.setPvalorFrc(0d);
        toReturn.setPvrcorreFrc(0d);
        toReturn.setPvrmultaFrc(0d);
        toReturn.setPvrjurosFrc(0d);
        toReturn.setPisentoFrc(0d);
        toReturn.setPdescovenciFrc(0d);
        toReturn.setPdesdcoFrc(0d);

        // Each new Date() is taken separately, so the inclusion and change times can differ by a
        // few milliseconds.
        toReturn.setLoginIncFrc("SRVSWEB");
        toReturn.setDtaIncFrc(new Date());
        toReturn.setLoginAltFrc("SRVSWEB");
        toReturn.setDtaAltFrc(new Date());

        return toReturn;
    }

    /**
     * Same as the overload above, except for two things. The other-revenue flag comes from
     * tipoLancamento, which must be non-null. The P-prefixed discount fields take descor, descoc,
     * descom and descoj, while their L-prefixed counterparts stay zero.
     */
    private FiReceitas makeFiReceitas(Integer codigoEmpresa, Integer codigoDivida, Integer numeroParcela, Integer tipoParcela,
            Integer codigoReceita, String exercicio, Integer codigoSituacao, Integer codigoIndice, BigDecimal valorReceita,
            BigDecimal valorDesconto, BigDecimal valorAcrescimo, BigDecimal valorIsencao, Double descor, Double descoc, Double descom, Double descoj,  TipoLancamento tipoLancamento) {

        FiReceitas toReturn = new FiReceitas(codigoEmpresa, codigoDivida, numeroParcela, tipoParcela, codigoReceita, exercicio, codigoSituacao, codigoDivida, codigoDivida);

        toReturn.setCodIndFrc(codigoIndice);
        toReturn.setOutrasFrc(tipoLancamento.getIdLimpo());

        toReturn.setLvalorFrc(valorReceita != null ? valorReceita.doubleValue() : 0d);
        toReturn.setLvrcorreFrc(0d);
        toReturn.setLvrmultaFrc(0d);
        toReturn.setLvrjurosFrc(0d);
        toReturn.setLisentoFrc(valorIsencao != null ? valorIsencao.doubleValue() : 0d);
        toReturn.setLdescovenciFrc(valorDesconto != null ? valorDesconto.doubleValue() : 0d);
        toReturn.setLdescorFrc(0d);
        toReturn.setLdescocFrc(0d);
        toReturn.setLdescomFrc(0d);
        toReturn.setLdescojFrc(0d);
        toReturn.setLacresFrc(valorAcrescimo != null ? valorAcrescimo.doubleValue() : 0d);

        toReturn.setPvalorFrc(0d);
        toReturn.setPvrcorreFrc(0d);
        toReturn.setPvrmultaFrc(0d);
        toReturn.setPvrjurosFrc(0d);
        toReturn.setPisentoFrc(0d);
        toReturn.setPdescovenciFrc(0d);
        toReturn.setPdesdcoFrc(0d);

        toReturn.setLoginIncFrc("SRVSWEB");
        toReturn.setDtaIncFrc(new Date());
        toReturn.setLoginAltFrc("SRVSWEB");
        toReturn.setDtaAltFrc(new Date());

        // A null discount is stored as zero.
        if(descor == null){
            toReturn.setPdescorFrc(0d);
        }else{
            toReturn.setPdescorFrc(descor);
        }
        if(descoc == null){
            toReturn.setPdescocFrc(0d);
        }else{
            toReturn.setPdescocFrc(descoc);
        }
        if(descom == null){
            toReturn.setPdescomFrc(0d);
        }else{
            toReturn.setPdescomFrc(descom);
        }
        if(descoj == null){
            toReturn.setPdescojFrc(0d);
        }else{
            toReturn.setPdescojFrc(descoj);
        }

        return toReturn;
    }


    @Override
    public OuDiverso makeOuDiverso(int codigoEmpresa,
            String codigoSequencia,
            Modulo modulo,
            int codigoReceitaPrincipal,
            Date dataCadastro,
            String exercicio,
            CodigoDescricao setor,
            String codigoCadastroContribuinte,
            String cadastro,
            CodigoDescricao classificacao,
            CodigoDescricao enderecoLogradouroTipo,
            CodigoDescricao enderecoLogradouroTitulo,
            CodigoDescricao enderecoLogradouro,
            String enderecoNumero,
            String enderecoComplemento,
            CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade,
            String enderecoCep,
            String enderecoUF,
            boolean emiteUnica,
            boolean cobraExpediente,
            boolean considerarVencimentoCadastro,
            String historico) throws ZalletoException {

        // dataCadastro, modulo and setor must be non-null, because each is dereferenced without a
        // check.
        Calendar data = Calendar.getInstance();
        data.setTime(dataCadastro);

        // The sequence part of the key starts empty and is set at the end of the method.
        OuDiverso toReturn = new OuDiverso(codigoEmpresa, "");

        toReturn.setCodModOdv(modulo.getId());
        // Zero means no principal receita and is stored as null.
        toReturn.setCodRecprinOdv(codigoReceitaPrincipal != 0 ? codigoReceitaPrincipal : null);
        toReturn.setDtacadOdv(dataCadastro);
        toReturn.setCodSetOdv(setor.getCodigo());
        // A null exercicio falls back to the year of dataCadastro. A non-numeric one throws
        // NumberFormatException, which is not caught.
        toReturn.setAnoStrOdv(exercicio != null ? Integer.valueOf(exercicio) : data.get(Calendar.YEAR));
        toReturn.setCodCntOdv(codigoCadastroContribuinte);
        toReturn.setCadastOdv(cadastro);

        if (classificacao != null) {
            toReturn.setCodClassOdv(classificacao.getCodigo());
        }

        // A non-numeric code is logged and the code column left unset, but the name is still
        // stored. Type and title have no empty check, so an empty code also ends up in this catch.
        if (enderecoLogradouroTipo != null) {
            try {
                toReturn.setCodTipOdv(Integer.valueOf(enderecoLogradouroTipo.getCodigo()));
            } catch (NumberFormatException ex) {
                Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
            }
            toReturn.setNomTipOdv(enderecoLogradouroTipo.getDescricao());
        }

        if (enderecoLogradouroTitulo != null) {
            try {
                toReturn.setCodTitOdv(Integer.valueOf(enderecoLogradouroTitulo.getCodigo()));
            } catch (NumberFormatException ex) {
                Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
            }
            toReturn.setNomTitOdv(enderecoLogradouroTitulo.getDescricao());
        }

        // Street and neighbourhood are skipped entirely when their code is null or empty.
        if (enderecoLogradouro != null && !Utils.isNullOrEmpty(enderecoLogradouro.getCodigo())) {
            try {
                toReturn.setCodLogOdv(Integer.valueOf(enderecoLogradouro.getCodigo()));
            } catch (NumberFormatException ex) {
                Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
            }
            toReturn.setNomLogOdv(enderecoLogradouro.getDescricao());
        }

        toReturn.setNumeroOdv(enderecoNumero);
        toReturn.setCompleOdv(enderecoComplemento);

        if (enderecoBairro != null && !Utils.isNullOrEmpty(enderecoBairro.getCodigo())) {
            try {
                toReturn.setCodBaiOdv(Integer.valueOf(enderecoBairro.getCodigo()));
            } catch (NumberFormatException ex) {
                Logger.getLogger(SessionBeanFinanceiro.class.getName()).log(Level.SEVERE, null, ex);
            }
            toReturn.setNomBaiOdv(enderecoBairro.getDescricao());
        }

        // The city code is stored as given, without numeric parsing.
        if (enderecoCidade != null) {
            toReturn.setCodCidOdv(enderecoCidade.getCodigo());
            toReturn.setNomCidOdv(enderecoCidade.getDescricao());
        }

        toReturn.setCepOdv(enderecoCep);
        toReturn.setUfOdv(enderecoUF);

        toReturn.setEmiteunicaOdv(BooleanPersistencia.get(emiteUnica).getId());
        toReturn.setCobraexpOdv(BooleanPersistencia.get(cobraExpediente).getId());
        toReturn.setConsvencOdv(BooleanPersistencia.get(considerarVencimentoCadastro).getId());
        toReturn.setHistoOdv(historico);

        toReturn.setLoginIncOdv("SRVSWEB");
        toReturn.setDtaIncOdv(new Date());
        toReturn.setLoginAltOdv("SRVSWEB");
        toReturn.setDtaAltOdv(new Date());

        // The key is drawn only after every field is set, so a NumberFormatException from
        // exercicio or a null setor fails before a new sequence is requested. A caller-supplied
        // sequence is kept as is.
        if (codigoSequencia == null) {
            toReturn.getOuDiversoPK().setCodSeqOdv(String.valueOf(outrasReceitasDAO.getNovaChaveTabelaAsInteger(OuDiverso.class)));
        } else {
            toReturn.getOuDiversoPK().setCodSeqOdv(codigoSequencia);
        }

        return toReturn;
    }

    @Override
    public OuRelGuias makeOuRelGuias(
            Integer codigoEmpresa, Integer id, String sequenciaReceitaDiversa,
            Date primeiroVencimento, Double desconto, Double acrescimo, Double total,
            String observacoes, Integer codigoDivida, Integer numeroParcelas, String numeroProcesso) throws ZalletoException {

        // Guide number 0 is a placeholder, replaced below by the caller's id or a newly allocated
        // key.
        OuRelGuias toReturn = new OuRelGuias(codigoEmpresa, 0);

        toReturn.setCodSeqOrg(sequenciaReceitaDiversa);
        toReturn.setPrivencOrg(primeiroVencimento);
        toReturn.setDesconOrg(desconto);
        toReturn.setAcreciOrg(acrescimo);
        toReturn.setTotalOrg(total);
        toReturn.setObsOrg(observacoes);
        toReturn.setCodDivOrg(codigoDivida);
        // ParcelasOrg is always 0. The requested number of instalments goes to NroparcOrg.
        toReturn.setParcelasOrg(0);
        toReturn.setNroparcOrg(numeroParcelas);
        toReturn.setProcessoOrg(numeroProcesso);

        if (id == null) {
            toReturn.getOuRelGuiasPK().setCodGuiaOrg(outrasReceitasDAO.getNovaChaveTabelaAsInteger(OuRelGuias.class));
        } else {
            toReturn.getOuRelGuiasPK().setCodGuiaOrg(id);
        }

        return toReturn;
    }

    @Override
    public OuRelDiverso makeOuRelDiverso(
            Integer codigoEmpresa, Integer id,
            Integer codigoGuia, Integer codigoReceita, String descricaoReceita,
            Integer codigoDesdobro, String descricaoDesdobro,
            Double quantidade, Double valor) throws ZalletoException {

        // Same pattern as makeOuRelGuias: key 0 is replaced by id or by a newly allocated key.
        OuRelDiverso toReturn = new OuRelDiverso(codigoEmpresa, 0);

        toReturn.setCodGuiaOdr(codigoGuia);
        toReturn.setCodRecOdr(codigoReceita);
        toReturn.setDescrRecOdr(descricaoReceita);
        toReturn.setDesdoRecOdr(codigoDesdobro);
        toReturn.setDescrDrecOdr(descricaoDesdobro);
        toReturn.setQtdeOdr(quantidade);
        toReturn.setSubtotOdr(valor);

        if (id == null) {
            toReturn.getOuRelDiversoPK().setCodOdr(outrasReceitasDAO.getNovaChaveTabelaAsInteger(OuRelDiverso.class));
        } else {
            toReturn.getOuRelDiversoPK().setCodOdr(id);
        }

        return toReturn;
    }

    /**
     * NOT_SUPPORTED runs the lookup outside any transaction, and a caller's transaction is
     * suspended during the call.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    @Override
    public FiLancamento recuperarLancamentoPorId(FiLancamentoPK fiLancamentoPK) {
        return lancamentoDAO.recuperarLancamentoPorId(fiLancamentoPK);
    }

     @Override
    public List<DiscriminacaoReceitasVO> recuperarDiscriminacaoReceitas(Integer codigoEmpresa, Integer codigoDivida, String cadastro) {

        return receitaDAO.recuperarDiscriminacaoReceitas(codigoEmpresa, codigoDivida, cadastro);

    }

    /**
     * Returns the relation type for the first matching receita, or null when the list is null,
     * empty or has no match.
     */
    @Override
    public String recuperarRelacaoReceita(int codigoEmpresa, List<CarneArrecadacaoVO> carnes) {

        int codigoReceita = 0;
        int i = 0;

         if (!Utils.isNullOrEmpty(carnes)) {

             for (CarneArrecadacaoVO carne : carnes) {

                 // Index i is never advanced, so only the first receita of each carnê is tested. A
                 // carnê with an empty receita list throws IndexOutOfBoundsException, and a null
                 // description throws NullPointerException. The loop stops at the first carnê that
                 // matches.
                 if ((((CarneArrecadacaoReceitaVO) carne.getReceitas().get(i)).getCodigoReceita() == 29) && (((CarneArrecadacaoReceitaVO) carne.getReceitas().get(i)).getDescricaoReceita().contains("IMPOSTO PREDIAL"))) {

                     codigoReceita = ((CarneArrecadacaoReceitaVO) carne.getReceitas().get(i)).getCodigoReceita();
                     break;
                 } 
             }

             if (codigoReceita != 0) {

                 // The lookup result is dereferenced without a null check, so a matching code with
                 // no stored relation throws NullPointerException.
                 return receitaDAO.recuperarRelacaoReceita(codigoEmpresa, codigoReceita).getGrRelReceitasPK().getTpRrc();

             }
             return null;

         } else {
             return null;
         }

    }

    @Override
    public boolean isDebitoEmAberto(DebitoFiltroVO filtros) {

        List<DebitoVO> debitoList = dividaDAO.recuperarDebitosPendentes(filtros);
        // A null result is treated the same as an empty one, meaning no open debt.
        return debitoList != null && debitoList.size() > 0;
    }

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    @Override
    public List<FiParcela> recuperarFiParcelaList(FiDividaPK dividaPK) {
        return dividaDAO.recuperarFiParcelaList(dividaPK);
    }

    @Override
    public List<FiDivida> recuperarDividasContribuinteList(int codigoEmpresa, String codigoCadastro) {
        return dividaDAO.recuperarDividasContribuinteList(codigoEmpresa, codigoCadastro);
    }

}
