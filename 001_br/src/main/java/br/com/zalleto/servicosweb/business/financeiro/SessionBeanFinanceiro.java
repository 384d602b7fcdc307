package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.dao.confservicosweb.ConfServicosWebDAO;
import br.com.zalleto.servicosweb.dao.escola.EscolaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.CobrancaRegistradaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ConfiguracoesDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ConvenioDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DescontoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.IndicesDAO;
import br.com.zalleto.servicosweb.dao.financeiro.JurosDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.MultaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.OutrasReceitasDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ReceitaDAO;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;

/**
 * Stateless bean: the container may serve each call from any pooled instance, so fields must hold
 * only injected dependencies, never per-call state.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    /**
     * These codes are kept as text with leading zeros, so they must be compared as strings;
     * parsing "08" to a number would give 8 and no longer match.
     */
    public static final String TP_RECEITA_NOTA_CONVENCIONAL = "10";
    public static final String TP_RECEITA_NOTA_AVULSA_ISS = "08";
    public static final String TP_RECEITA_NOTA_AVULSA_IRRF = "21";
    public static final String TP_RECEITA_NOTA_AVULSA_INSS = "20";
    public static final String TP_RECEITA_ISS_TOMADOR = "51";
    public static final String CLASS_RECEITA_PRINCIPAL_NOTA_CONVENCIONAL = "07";
    public static final String CLASS_RECEITA_PRINCIPAL_NOTA_AVULSA = "16";
    public static final String CLASS_RECEITA_PRINCIPAL_NOTA_TOMADOR = "12";
    public static final String CLASS_RECEITA_PRINCIPAL_SIMPLES_NACIONAL = "22";
    /**
     * Compile-time constant, so classes that use it copy 99 into their own code and must be
     * recompiled if it changes.
     */
    public static final int QTDE_MAXIMO_PARCELA_POR_DIVIDA = 99;

    @Inject
    SrvAppContext srvAppContext;
    @EJB(name = "SessionBeanEmpresa")
    SessionBeanEmpresaLocal ejbEmpresa;
    @EJB
    ServiceCobrancaRegistrada serviceCobrancaRegistrada;
    @EJB
    BBPayService bbPayService;
    @EJB
    ServiceNossoNumeroSicredi serviceNossoNumeroSicredi;
    @EJB
    ServicePix servicePix;

    @Inject private ConfiguracoesDAO configuracoesDAO;
    @Inject private IndicesDAO indicesDAO;
    @Inject private JurosDAO jurosDAO;
    @Inject private MultaDAO multaDAO;
    @Inject private DescontoDAO descontoDAO;
    @Inject private ConvenioDAO convenioDAO;
    @Inject private ReceitaDAO receitaDAO;
    @Inject private DividaDAO dividaDAO;
    @Inject private OutrasReceitasDAO outrasReceitasDAO;
    @Inject private LancamentoDAO lancamentoDAO;
    @Inject private CobrancaRegistradaDAO cobrancaRegistradaDAO;
    @Inject private ConfServicosWebDAO confServicosWebDAO;
    @Inject private EscolaDAO escolaDAO;
    
    // Delegates to the full overload, which takes the index code boxed as Integer.
    @Override
    public Map<Integer, BigDecimal> calcularAtualizacoes(int codEmpRep, int codModRep, int codRep, int codigoIndice, String porcentagemInd, Date dtcorrecaoPar, BigDecimal cotacaoPar, Date dataVencimento, BigDecimal valor, Date dataPagamento, FiConfig fiConfig, List<Date> feriados) {
        // The last two arguments are fixed to false and null here, so callers of this overload can
        // never set them and must use the full overload instead.
        return calcularAtualizacoes(codEmpRep, codModRep, codRep, Integer.valueOf(codigoIndice), porcentagemInd, dtcorrecaoPar, cotacaoPar, dataVencimento, valor, dataPagamento, fiConfig, feriados, false, null);
    }

}
