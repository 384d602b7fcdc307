/*
 * Declares the local contract for reading, saving, deleting and toggling a company's
 * GrConfservicoswebReceitasexc rows, and for two checks by company code.
 */
package br.com.zalleto.servicosweb.business.admin;

import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebReceitasexc;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebReceitasexcPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanConfServicosWebDividaLocal {

    List<GrConfservicoswebReceitasexc> recuperarReceitasPrincipais(int codEmp);

    List<GrConfservicoswebReceitasexc> recuperarDividasPermitidas(int codEmp);

    Collection<GrConfservicoswebReceitasexc> salvarDividasPermitidas(Collection<GrConfservicoswebReceitasexc> dividasPermitidas);

    GrConfservicoswebReceitasexc salvarDividaPermitida(final GrConfservicoswebReceitasexc dividaPermitida);

    void excluir(GrConfservicoswebReceitasexcPK dividaPK) throws ZalletoException;

    /**
     * Deletes the row when its key already exists and saves it otherwise, so the same call both
     * grants and revokes.
     */
    void salvarOuExcluir(GrConfservicoswebReceitasexc divida) throws ZalletoException;

    /**
     * Answers true when at least one matching row exists for the company, principal revenue and
     * module.
     */
    boolean permitirSelecionarDebito(int codEmpresa, int codReceitaPrincipal, int codModulo);

    boolean verificarParcVencida(final int codEmp, final int codDiv);
}
