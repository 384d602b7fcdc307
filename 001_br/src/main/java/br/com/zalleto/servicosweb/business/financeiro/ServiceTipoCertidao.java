/*
 * Works out which certificate type a set of open debts yields: NEGATIVA, POSITIVA or
 * POSITIVA_EFEITO_NEGATIVA. getTipoCertidaoNegativa loads the pending debts through DividaDAO and
 * checks each one. For the contributor module it uses the contributor query; otherwise it first
 * adds the related debts from the finance bean. Each debt goes through isPositiva first and then
 * isPositivaComEfeitoNegativo, and both read optional flags from the filter's other-configurations
 * object. getTipoCertidaoNegativaPoupaTempo fills that filter from company 1's settings before
 * delegating.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.inject.Inject;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

@Stateless
@LocalBean
public class ServiceTipoCertidao {

    @EJB
    private SessionBeanFinanceiroLocal ejbFinanceiro;

    @EJB
    private SessionBeanEmpresaLocal sessionBeanEmpresa;

    @EJB
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;

    @Inject
    private DividaDAO dividaDAO;

    /**
     * Changes the caller's filter: it always turns on the certificate flag, and outside the
     * contributor module it also stores the related-debt list. A null or empty debt list gives
     * NEGATIVA.
     */
    public TipoCertidao getTipoCertidaoNegativa(DebitoFiltroVO filtros) {

        filtros.comCertidao(TRUE);

        List<DebitoVO> debitosAbertosList;

        if (Modulo.CONTRIBUINTE.equals(filtros.getModulo())) {
            debitosAbertosList = dividaDAO.recuperarDebitosPendentesContribuinte(filtros);
        } else {
            filtros.comListaDividasRelacionadas(ejbFinanceiro.recuperarDividasRelacionadas(
                    filtros.getCodEmpDiv(), filtros.getModulo(),
                    filtros.getCodCadDiv()));
            debitosAbertosList = dividaDAO.recuperarDebitosPendentes(filtros);
        }

        if (debitosAbertosList == null || debitosAbertosList.isEmpty()) {
            return TipoCertidao.NEGATIVA;
        }

        boolean statusTempPositivaNegativa = FALSE;

        // The first debt that isPositiva accepts returns POSITIVA at once, so the result does not
        // depend on list order. For example, an overdue unblocked debt anywhere in the list wins
        // over any number of debts that only set the flag.
        for (DebitoVO debitoVO : debitosAbertosList) {
            if (isPositiva(debitoVO, filtros)) {
                return TipoCertidao.POSITIVA;
            } else if (isPositivaComEfeitoNegativo(debitoVO, filtros)) {
                statusTempPositivaNegativa = TRUE;
            }
        }

        return statusTempPositivaNegativa ? TipoCertidao.POSITIVA_EFEITO_NEGATIVA : TipoCertidao.NEGATIVA;
    }

    /**
     * Runs only after isPositiva rejected the debt. A pending debt that is not yet due counts in
     * three cases: it is a non-instalment debt and its flag is on; it is an instalment debt with
     * the first-instalment flag on and instalment 1 paid; or it is an instalment debt with that
     * flag off. Any other debt falls through to the blocked and suspended checks.
     */
    private boolean isPositivaComEfeitoNegativo(DebitoVO debitoVO, DebitoFiltroVO filtros) {

        if (!debitoVO.isVencido()
                && debitoVO.isPendente()) {

            if (!debitoVO.isParcelmamento()
                    && isEmitirCertidaoPositivaComEfeitoNegativoDividaNaoVencidaENaoParcelada(filtros)) {

                return TRUE;

            } else if (debitoVO.isParcelmamento()
                    && isEmitirCertidaoPositivaComEfeitoNegativoApenasPrimeiraParcelaQuitada(filtros)) {

                // Inside getTipoCertidaoNegativa this branch is reached only after isPositiva
                // found instalment 1 closed, so with unchanged data the query returns false here
                // and this returns true.
                return !dividaDAO.isParcelaAberto(debitoVO.getCodigoDivida(), 1);

            } else if (debitoVO.isParcelmamento()) {
                return TRUE;
            }
        }

        if (isBloqueada(debitoVO, filtros)) {
            return TRUE;
        }

        if (isSuspensa(debitoVO, filtros)) {
            return TRUE;
        }

        return FALSE;
    }

    /**
     * An overdue blocked debt escapes isPositiva, but it counts here only when the blocked-debt
     * flag is on. With that flag off and no suspension, the debt changes nothing.
     */
    private boolean isBloqueada(DebitoVO debitoVO, DebitoFiltroVO filtros) {
        if (isEmitirCertidaoPositivaComEfeitoNegativoDividaBloqueada(filtros)) {
            return debitoVO.isBloqueadaPar();
        }
        return FALSE;
    }

    private boolean isSuspensa(DebitoVO debitoVO, DebitoFiltroVO filtros) {

        // Any value other than exactly "S", null included, keeps suspended debts counting.
        if (!"S".equals(filtros.getIgnorarDebitosSuspensosCND())) {
            return debitoVO.isTipoSituacaoEhSuspenso();
        }

        return FALSE;
    }

    private boolean isPositiva(DebitoVO debitoVO, DebitoFiltroVO filtros) {

        //É positiva quando está vencida, pendente e não bloqueada.
        //É positiva quando está nao vencida, pendente, parcelada e primeira parcela ainda em aberto.
        if (debitoVO.isVencido() && debitoVO.isPendente() && !debitoVO.isBloqueadaPar()) {
            return TRUE;
        } else if (!debitoVO.isVencido()
                && debitoVO.isPendente()
                && debitoVO.isParcelmamento()) {
            // With this flag off, a pending instalment debt that is not yet due is never positive
            // here and is left to isPositivaComEfeitoNegativo.
            if (isEmitirCertidaoPositivaComEfeitoNegativoApenasPrimeiraParcelaQuitada(filtros)) {
                return dividaDAO.isParcelaAberto(debitoVO.getCodigoDivida(), 1);
            }
        }

        return FALSE;
    }

    /**
     * The three flag readers share one rule: a null configuration object reads as false.
     */
    private boolean isEmitirCertidaoPositivaComEfeitoNegativoDividaNaoVencidaENaoParcelada(DebitoFiltroVO filtros) {
        return (filtros.getOutrasConfiguracoes() != null
                && filtros.getOutrasConfiguracoes().isEmitirCertidaoPositivaComEfeitoNegativoDividaNaoVencidaENaoParcelada());
    }

    private boolean isEmitirCertidaoPositivaComEfeitoNegativoApenasPrimeiraParcelaQuitada(DebitoFiltroVO filtros) {
        return (filtros.getOutrasConfiguracoes() != null
                && filtros.getOutrasConfiguracoes().isEmitirCertidaoPositivaComEfeitoNegativoApenasPrimeiraParcelaQuitada());
    }

    private boolean isEmitirCertidaoPositivaComEfeitoNegativoDividaBloqueada(DebitoFiltroVO filtros) {
        return (filtros.getOutrasConfiguracoes() != null
                && filtros.getOutrasConfiguracoes().isEmitirCertidaoPositivaComEfeitoNegativoDividaBloqueada());
    }

    public TipoCertidao getTipoCertidaoNegativaPoupaTempo(DebitoFiltroVO filtros) {

        // Company 1 is loaded first because its code is the key for the web-services configuration
        // lookup that follows.
        GrCadEmpresa grCadEmpresa = sessionBeanEmpresa.recuperarEmpresa(1);
        GrConfservicosweb grConfservicosweb = sessionBeanConfServicosWeb.recuperarConfServicosWeb(grCadEmpresa.getCodEmp());

        filtros.comOutrasConfiguracoes(sessionBeanEmpresa.recuperarOutrasConfiguracoes(grCadEmpresa.getCodEmp()))
                .comUfPrefeitura(grCadEmpresa.getUfEmp())
                .comDebitosFiltradosConsulta(grConfservicosweb.getFiltrardebconsultaportipoCsw())
                .comDebitosFiltradosCertidao(grConfservicosweb.getFiltrardebcertidaoportipoCsw())
                .comDebitosPermitidoEmissaoGuia(grConfservicosweb.getPermiteselecdebportipoCsw())
                .comIgnorarDebitosSuspensosCND(grConfservicosweb.getIgnorarDebitosSuspensosCnd());

        return getTipoCertidaoNegativa(filtros);
    }
}
