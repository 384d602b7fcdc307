/*
 * Serves protested debts. A paged search and its row count go straight to ProtestoDAO, and a
 * collection slip can be built for one protested debt. To build the slip, the protest's composite
 * launch key goes to ejbFinanceiro to load the FiLancamento, and DividaDAO supplies that launch's
 * parcels and revenues. Everything then goes to ejbFinanceiro.carregarDadosBoleto to fill the
 * slip, and the parcel total is set on it last. recuperarConvenios reads a slip's parcels, so it
 * needs a BoletimArrecadacaoVO whose parcel set is already filled.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.dao.financeiro.ConvenioDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ProtestoDAO;
import br.com.zalleto.servicosweb.enums.financeiro.ModoPagamento;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.util.ReceitaModulo;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.ProtestoVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * NOT_SUPPORTED runs every business method outside a container transaction and suspends any
 * caller's transaction for the call, so DAO work done here does not join it.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanProtestos implements SessionBeanProtestosLocal {

    /**
     * Provides both the FiLancamento lookup and carregarDadosBoleto, which fills a slip in place.
     */
    @EJB(name = "SessionBeanFinanceiro")
    SessionBeanFinanceiroLocal ejbFinanceiro;

    @Inject
    private ProtestoDAO protestoDAO;

    @Inject
    private ConvenioDAO convenioDAO;

    @Inject
    private DividaDAO dividaDAO;

    @Override
    public List<ProtestoVO> recuperarDividasProtestadas(int codigoEmpresa, int codigoCartorio, int cda, int anoCda, String cpfCnpj, String nome, String endereco, String numeroEnd, int firstResult, int pageSize) {
        return protestoDAO.recuperarDividasProtestadas(codigoEmpresa, codigoCartorio, cda, anoCda, cpfCnpj, nome, endereco, numeroEnd, firstResult, pageSize);
    }

    /**
     * Takes the search filters without the paging window; pass identical filter values here and to
     * recuperarDividasProtestadas so the count matches the pages.
     */
    @Override
    public int recuperarDividasProtestadasRowCount(int codigoEmpresa, int codigoCartorio, int cda, int anoCda, String cpfCnpj, String nome, String endereco, String numeroEnd) {
        return protestoDAO.recuperarDividasProtestadasRowCount(codigoEmpresa, codigoCartorio, cda, anoCda, cpfCnpj, nome, endereco, numeroEnd);
    }

    @Override
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(GrCadEmpresa grCadEmpresa, ProtestoVO protestoVO, FiConvenio convenio) throws ParseException, ZalletoException {

        FiLancamento fiLancamento;

        // The company code is unboxed with intValue, so getCodEmpFdc must not be null; the launch
        // code and launch type complete the key.
        fiLancamento = ejbFinanceiro.recuperarLancamentoPorId(new FiLancamentoPK(protestoVO.getCodEmpFdc().intValue(), protestoVO.getCodLan(), protestoVO.getTpLan()));

        // getCadastroFdc fills both the registration code and the registration number. The street
        // number falls back to "S/N" when null or empty, and the nine setor, quadra, lote, unidade
        // and loteamento fields go as empty strings.
        BoletimArrecadacaoVO boletimArrecadacaoVO = gerarBoletimArrecadacao(grCadEmpresa, convenio, fiLancamento, protestoVO.getCadastroFdc(), protestoVO.getCadastroFdc(),
                protestoVO.getCnpjFormatado(), protestoVO.getNomeCnt(), protestoVO.getNomeLogCnt(), !Utils.isNullOrEmpty(protestoVO.getNumEndCnt()) ? protestoVO.getNumEndCnt() : "S/N",
                protestoVO.getComplEndCnt(), protestoVO.getCepCnt(), protestoVO.getNomBaiCnt(), "", "", "", "", "", "", "", "", "");

        // Sums getValorTotal over the parcels: parcels of 10.50 and 4.50 give 15.00, and a null or
        // empty set leaves zero. The long overload computes this sum only to pass it on as a
        // double, so the BigDecimal total reaches the slip here.
        BigDecimal valor = BigDecimal.ZERO;
        if (boletimArrecadacaoVO.getParcelas() != null && !boletimArrecadacaoVO.getParcelas().isEmpty()) {
            for (BoletimArrecadacaoParcelaVO parcela : boletimArrecadacaoVO.getParcelas()) {
                valor = valor.add(parcela.getValorTotal());
            }
        }
        boletimArrecadacaoVO.setValor(valor);

        return boletimArrecadacaoVO;
    }

    /**
     * Builds one ReceitaModulo per parcel from its principal revenue code and codMod, and the
     * HashSet drops entries that are equal under ReceitaModulo's equals. An empty parcel set sends
     * an empty list to ConvenioDAO, and a null one throws NullPointerException in the loop.
     */
    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, int codMod, BoletimArrecadacaoVO boletimArrecadacaoVO) {

        Set<ReceitaModulo> receitaModuloList = new HashSet<>();

        for (BoletimArrecadacaoParcelaVO parcelaVO : boletimArrecadacaoVO.getParcelas()) {
            ReceitaModulo receitaModulo = new ReceitaModulo(parcelaVO.getCodigoReceitaPrincipal(), codMod, true);
            receitaModuloList.add(receitaModulo);
        }
        // The list follows HashSet iteration order, which is not defined.
        return convenioDAO.recuperarConvenios(codigoEmpresa, new ArrayList<>(receitaModuloList));
    }

    /**
     * Not declared in SessionBeanProtestosLocal; the short overload calls it directly. It returns
     * a new slip filled from the launch and the contributor fields.
     */
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(
            GrCadEmpresa grCadEmpresa, FiConvenio convenio, FiLancamento fiLancamento,
            String sacadoCodigoCadastro, String sacadoNumeroInscricao, String sacadoCpfCnpj, String sacadoNome,
            String sacadoEnderecoLogradouro, String sacadoEnderecoNumero, String sacadoEnderecoComplemento,
            String sacadoEnderecoCep, String sacadoEnderecoBairro, String sacadoEnderecoSetor,
            String sacadoEnderecoQuadra, String sacadoEnderecoLote, String sacadoEnderecoUnidade,
            String sacadoLoteamentoNome, String sacadoLoteamentoSetor, String sacadoLoteamentoQuadra,
            String sacadoLoteamentoLote, String sacadoLoteamentoUnidade) throws ParseException, ZalletoException {
        BoletimArrecadacaoVO toReturn = new BoletimArrecadacaoVO();

        try {

            // Parcels and revenues share one key of company, launch code and launch type. codLan
            // and tpLan are unboxed, so neither may be null. Copying into a HashSet drops
            // duplicates under the VOs' equals and loses the DAO's order.
            toReturn.setParcelas(new HashSet<>(dividaDAO.recuperaParcelasBoletimArrecadacao(fiLancamento.getFiLancamentoPK().getCodEmpLan(), fiLancamento.getFiLancamentoPK().getCodLan().intValue(), fiLancamento.getFiLancamentoPK().getTpLan().intValue(), Boolean.TRUE)));
            toReturn.setReceitas(new HashSet<>(dividaDAO.recuperaReceitasBoletimArrecadacao(fiLancamento.getFiLancamentoPK().getCodEmpLan(), fiLancamento.getFiLancamentoPK().getCodLan().intValue(), fiLancamento.getFiLancamentoPK().getTpLan().intValue())));

            BigDecimal valor = BigDecimal.ZERO;
            if (toReturn.getParcelas() != null && !toReturn.getParcelas().isEmpty()) {
                for (BoletimArrecadacaoParcelaVO parcela : toReturn.getParcelas()) {
                    valor = valor.add(parcela.getValorTotal());
                }
            }

            // Fills toReturn in place. The module comes from the launch's module code via
            // Modulo.get. NnumeroLan is passed as text, or "0" when it is null. The next argument
            // joins type, code and a fixed 1 with " - ", so type 3 and code 120 give "3 - 120 -
            // 1".
            ejbFinanceiro.carregarDadosBoleto(
                    toReturn,
                    Modulo.get(fiLancamento.getFiModulo().getFiModuloPK().getCodMod()),
                    grCadEmpresa,
                    convenio,
                    sacadoCodigoCadastro,
                    sacadoNumeroInscricao,
                    sacadoCpfCnpj,
                    sacadoNome,
                    sacadoEnderecoLogradouro,
                    sacadoEnderecoNumero,
                    sacadoEnderecoComplemento,
                    sacadoEnderecoCep,
                    sacadoEnderecoBairro,
                    sacadoEnderecoSetor,
                    sacadoEnderecoQuadra,
                    sacadoEnderecoLote,
                    sacadoEnderecoUnidade,
                    sacadoLoteamentoNome,
                    sacadoLoteamentoSetor,
                    sacadoLoteamentoQuadra,
                    sacadoLoteamentoLote,
                    sacadoLoteamentoUnidade,
                    String.valueOf(fiLancamento.getNnumeroLan() != null ? fiLancamento.getNnumeroLan().intValue() : 0),
                    String.valueOf(fiLancamento.getFiLancamentoPK().getTpLan())
                            .concat(" - ")
                            .concat(String.valueOf(fiLancamento.getFiLancamentoPK().getCodLan()))
                            .concat(" - ")
                            .concat("1"),
                    fiLancamento.getVenciLan(),
                    fiLancamento.getDataLan(),
                    fiLancamento.getDataprocessoLan(),
                    fiLancamento.getFiLancamentoPK().getCodLan(),
                    1,
                    1,
                    1,
                    valor.doubleValue(),
                    1,
                    null,
                    ModoPagamento.BOLETO);

            return toReturn;
        } catch (ZalletoException e) {
            // Any ZalletoException from these steps is replaced by one with the key
            // financeiro.gerarBoletimArrecadacao, so callers see that key whichever step failed.
            // ParseException passes through unchanged.
            throw new ZalletoException("financeiro.gerarBoletimArrecadacao");
        }
    }
}
