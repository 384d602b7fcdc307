/*
 * Manages a company's GrConfservicoswebReceitasexc rows and hands every read, merge, delete and
 * count to the injected ConfServicosWebDAO. As a stateless bean with no transaction attribute,
 * each public call runs under the container default of a required transaction. salvarOuExcluir
 * toggles a row by its key, and permitirSelecionarDebito turns a count into a yes-or-no answer.
 */
package br.com.zalleto.servicosweb.business.admin;

import br.com.zalleto.servicosweb.dao.confservicosweb.ConfServicosWebDAO;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebReceitasexc;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebReceitasexcPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanConfServicosWebDivida implements SessionBeanConfServicosWebDividaLocal {

    @Inject
    ConfServicosWebDAO confServicosWebDAO;

    @Override
    public List<GrConfservicoswebReceitasexc> recuperarReceitasPrincipais(final int codEmp) {
        return confServicosWebDAO.recuperarReceitasPrincipais(codEmp);
    }

    @Override
    public List<GrConfservicoswebReceitasexc> recuperarDividasPermitidas(final int codEmp) {
        return confServicosWebDAO.recuperarDividasPermitidas(codEmp);
    }

    @Override
    public Collection<GrConfservicoswebReceitasexc> salvarDividasPermitidas(final Collection<GrConfservicoswebReceitasexc> dividasPermitidas) {
        // A null or empty argument skips the loop and is returned as is. The self-call below does
        // not go through the bean proxy, so every merge joins the caller's single transaction.
        if ((dividasPermitidas != null) && (dividasPermitidas.size() > 0)) {
            for (final GrConfservicoswebReceitasexc dividaPermitida : dividasPermitidas) {
                this.salvarDividaPermitida(dividaPermitida);
            }
        }

        // Returns the argument collection, not the instances produced by merge, so the merged
        // copies are not handed back to the caller.
        return dividasPermitidas;
    }

    @Override
    public GrConfservicoswebReceitasexc salvarDividaPermitida(final GrConfservicoswebReceitasexc dividaPermitida) {
        return confServicosWebDAO.merge(dividaPermitida);
    }

    @Override
    public void excluir(final GrConfservicoswebReceitasexcPK dividaPK) throws ZalletoException {
        confServicosWebDAO.delete(GrConfservicoswebReceitasexc.class, dividaPK);
    }

    @Override
    public void salvarOuExcluir(GrConfservicoswebReceitasexc divida) throws ZalletoException {

        // Toggles the row. A key not yet stored is saved and an existing one is deleted, so
        // calling twice with the same key first adds the row and then removes it.
        GrConfservicoswebReceitasexc receitaExc = confServicosWebDAO.find(GrConfservicoswebReceitasexc.class, divida.getGrConfservicoswebReceitasexcPK());
        if (receitaExc == null) {
            salvarDividaPermitida(divida);
        } else {
            excluir(divida.getGrConfservicoswebReceitasexcPK());
        }
    }

    @Override
    public boolean permitirSelecionarDebito(int codEmp, int codReceitaPrincipal, int codModulo) {
        // Any count above zero allows selection. For example, a count of 2 yields true and a count
        // of 0 yields false.
        final int contador = confServicosWebDAO.contarDividaPermitidaPorId(codEmp, codReceitaPrincipal, codModulo);
        
        return contador > 0;
    }

    @Override
    public boolean verificarParcVencida(int codEmp, int codDiv) {        
        return confServicosWebDAO.verificarParcVencida(codEmp, codDiv);
    }
}
