/*
 * Read-only lookups of LiTituloinstfinanceira records, each passed straight to the injected
 * InstituicaoFinanceiraDAO. recuperarInstituicaoFinanceiraPorParametros returns one page chosen by
 * firstResult and maxResult. recuperarInstituicaoFinanceiraRowCount takes the same codTif and
 * descricaoTif arguments to give the total for paging. recuperarInstituicaoFinanceiraPorId fetches
 * a single record by codEmp and codTif.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.mobiliario.InstituicaoFinanceiraDAO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTituloinstfinanceira;

import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanInstituicaoFinanceira implements SessionBeanInstituicaoFinanceiraLocal {

    @Inject
    private InstituicaoFinanceiraDAO instituicaoFinanceiraDAO;

    @Override
    public List<LiTituloinstfinanceira> recuperarInstituicaoFinanceiraPorParametros(int codigoEmpresa, String codTif, String descricaoTif, int firstResult, int maxResult) {
        return instituicaoFinanceiraDAO.recuperarInstituicaoFinanceiraPorParametros(codigoEmpresa, codTif, descricaoTif, firstResult, maxResult);
    }

    @Override
    public int recuperarInstituicaoFinanceiraRowCount(int codigoEmpresa, String codTif, String descricaoTif) {
        return instituicaoFinanceiraDAO.recuperarInstituicaoFinanceiraRowCount(codigoEmpresa, codTif, descricaoTif);
    }

    @Override
    public LiTituloinstfinanceira recuperarInstituicaoFinanceiraPorId(int codEmp, String codTif) {
        return instituicaoFinanceiraDAO.recuperarInstituicaoFinanceiraPorId(codEmp, codTif);
    }

}
