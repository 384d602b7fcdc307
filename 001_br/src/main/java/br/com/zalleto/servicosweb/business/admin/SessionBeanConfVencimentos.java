/*
 * Stores GrConfservicoswebDatavenc rows through ConfVencimentosDAO and lists them per company and
 * module. The bean runs without a transaction by default, so lookups and paged reads do not open
 * one, while salvar and excluir require a transaction for their writes. The DAO generates the key
 * when a row arrives without one.
 */
package br.com.zalleto.servicosweb.business.admin;

import br.com.zalleto.servicosweb.dao.confservicosweb.ConfVencimentosDAO;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavenc;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavencPK;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanConfVencimentos implements SessionBeanConfVencimentosLocal {

    @Inject
    ConfVencimentosDAO confVencimentosDAO;

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public GrConfservicoswebDatavenc salvar(GrConfservicoswebDatavenc confVencimento) throws ZalletoException {

        // A null or zero codGcd marks a new row: the DAO issues a fresh integer key and the row is
        // created, while any other value is merged. The embedded key object itself must be
        // non-null, because it is dereferenced here without a check.
        if (Utils.isNullOrZero(confVencimento.getGrConfservicoswebDatavencPK().getCodGcd())) {
            confVencimento.getGrConfservicoswebDatavencPK().setCodGcd(confVencimentosDAO.getNovaChaveTabelaAsInteger(GrConfservicoswebDatavenc.class));
            return confVencimentosDAO.create(confVencimento);
        }

        return confVencimentosDAO.merge(confVencimento);
    }

    @Override
    public GrConfservicoswebDatavenc recuperarPor(GrConfservicoswebDatavencPK pk) {
        return confVencimentosDAO.find(GrConfservicoswebDatavenc.class, pk);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public GrConfservicoswebDatavenc excluir(GrConfservicoswebDatavenc confVencimento) throws ZalletoException {

        // Deletes only when a key with a non-zero codGcd is present. A row with codGcd 0 or no key
        // object is returned untouched, so excluding a row that was never saved does nothing.
        if (confVencimento.getGrConfservicoswebDatavencPK() != null && !Utils.isNullOrZero(confVencimento.getGrConfservicoswebDatavencPK().getCodGcd())) {
            confVencimentosDAO.delete(GrConfservicoswebDatavenc.class, confVencimento.getGrConfservicoswebDatavencPK());
        }

        return confVencimento;
    }

    /**
     * Pairs with recuperarLista for paging: the count gives the total for the same company and
     * module filter.
     */
    @Override
    public int recuperarListaRowCount(int codEmp, Integer codModulo) {
        return confVencimentosDAO.recuperarListaRowCount(codEmp, codModulo);
    }

    @Override
    public List<GrConfservicoswebDatavenc> recuperarLista(int codEmp, Integer codModulo, Integer firstResult, Integer pageSize) {
        return confVencimentosDAO.recuperarLista(codEmp, codModulo, firstResult, pageSize);
    }

}
