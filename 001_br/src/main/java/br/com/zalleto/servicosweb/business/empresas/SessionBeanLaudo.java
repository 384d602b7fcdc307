/*
 * A stateless EJB that serves LiLaudos records and hands listing, lookup and delete straight to
 * the injected LaudoDAO. It adds its own logic only when it builds a blank record and when it
 * saves. Read methods run with no transaction because of the class-level NOT_SUPPORTED setting,
 * while salvar and excluir switch to REQUIRED so their writes run in a container transaction. The
 * paged list and its row count take the same filter arguments, so a pager must pass identical
 * filters to both to get matching totals.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.LaudoDAO;
import br.com.zalleto.servicosweb.persistence.empresas.LiLaudos;
import br.com.zalleto.servicosweb.persistence.empresas.LiLaudosPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Every method runs with no container transaction unless it declares its own attribute, as the two
 * write methods do.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanLaudo implements SessionBeanLaudoLocal {

    @Inject
    private LaudoDAO laudoDAO;

    @Override
    public int recuperarLiLaudoListRowCount(int codigoEmpresa, String nome, String descricao, Integer codigoOrgaoLicenciamento) throws ZalletoException {
        return laudoDAO.recuperarLiLaudoListRowCount(codigoEmpresa, nome, descricao, codigoOrgaoLicenciamento);
    }

    @Override
    public List<LiLaudos> recuperarLiLaudoList(int codigoEmpresa, String nome, String descricao, Integer codigoOrgaoLicenciamento, int first, int pageSize) throws ZalletoException {
        return laudoDAO.recuperarLiLaudoList(codigoEmpresa, nome, descricao, codigoOrgaoLicenciamento, first, pageSize);
    }

    @Override
    public LiLaudos recuperarLaudo(final Integer codEmp, final Integer codLau) throws ZalletoException {
        return laudoDAO.recuperarLaudo(codEmp, codLau);
    }

    @Override
    public LiLaudos makeNewLiLaudo() throws ZalletoException {
        // The record comes with an empty LiOrgao so fields of the orgao can be bound without a
        // null check, but salvar later reads getLiOrgao().getLiOrgaoPK(), so that key must be
        // filled in before saving.
        LiLaudos toReturn = new LiLaudos();
        toReturn.setLiOrgao(new LiOrgao());
        return toReturn;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiLaudos salvar(Integer codEmp, LiLaudos liLaudo, String usuarioLogado) throws ZalletoException {
        try {
            // Copies the orgao code into codOrgLau before insert or update. A null orgao or orgao
            // key throws here, and the catch wraps it in ZalletoException.
            liLaudo.setCodOrgLau(liLaudo.getLiOrgao().getLiOrgaoPK().getCodOrg());
            // A missing key or a codLau of zero or less marks a new record. For example, a
            // form-built key with codLau 0 is replaced by a fresh key whose company comes from the
            // codEmp argument, not from the old key.
            if (liLaudo.getLiLaudosPK() == null || liLaudo.getLiLaudosPK().getCodLau() <= 0) {
                liLaudo.setLiLaudosPK(new LiLaudosPK(codEmp, laudoDAO.getNovaChaveTabelaAsInteger(LiLaudos.class)));
                // Only inserts record the creating login, and only updates record the altering
                // login, so neither overwrites the other.
                liLaudo.setLoginIncLau(usuarioLogado);
                laudoDAO.persist(liLaudo);
            } else {
                liLaudo.setLoginAltLau(usuarioLogado);
                laudoDAO.merge(liLaudo);
            }
            return liLaudo;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }

    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void excluir(LiLaudos liLaudo) throws ZalletoException {
        // A null record or one without a key is skipped silently rather than reported.
        if (liLaudo != null && liLaudo.getLiLaudosPK() != null) {
            laudoDAO.delete(LiLaudos.class, liLaudo.getLiLaudosPK());
        }
    }

    @Override
    public LiLaudos queryLiLaudosFindById(Integer codEmp, Integer codLiLaudos) {
        // Runs with no transaction and declares no ZalletoException, unlike recuperarLaudo, which
        // also loads by company and code.
        return laudoDAO.find(LiLaudos.class, new LiLaudosPK(codEmp, codLiLaudos));
    }
    
}
