/*
 * Maintains LiNivelImpacto records through NivelImpactoDAO: paged search by sigla, nome and
 * descricao with a row count, a full list, a blank record, lookup by key, and save or delete.
 * Reads run outside a container transaction, while salvar and excluir use REQUIRED. Failures in
 * salvar and findById are rewrapped as ZalletoException.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.NivelImpactoDAO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpactoPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanImpacto implements SessionBeanImpactoLocal {

    @Inject
    private NivelImpactoDAO nivelImpactoDAO;

    @Override
    public int recuperarLiNivelImpactoListRowCount(String sigla, String nome, String descricao) throws ZalletoException {
        return nivelImpactoDAO.recuperarLiNivelImpactoListRowCount(sigla, nome, descricao);
    }

    @Override
    public List<LiNivelImpacto> recuperarLiNivelImpactoList(String sigla, String nome, String descricao, int first, int pageSize) throws ZalletoException {
        return nivelImpactoDAO.recuperarLiNivelImpactoList(sigla, nome, descricao, first, pageSize);
    }

    @Override
    public List<LiNivelImpacto> recuperarLiNivelImpactoListTodos() {
        return nivelImpactoDAO.recuperarLiNivelImpactoListTodos();
    }

    @Override
    public LiNivelImpacto makeNewLiNivelImpacto(String exercicioAtual) throws ZalletoException {
        // exercicioAtual is not used. The record comes back without a key, which salvar treats as
        // new.
        return new LiNivelImpacto();
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiNivelImpacto salvar(LiNivelImpacto liNivelImpacto, int codEmp) throws ZalletoException {
        try {
            // A missing key or a codNim of zero or less marks a new record, so a key such as
            // (codEmp, 0) is replaced by a newly drawn one and the entity is persisted. Otherwise
            // the record is merged and codEmp is ignored.
            if (liNivelImpacto.getLiNivelImpactoPK() == null || liNivelImpacto.getLiNivelImpactoPK().getCodNim() <= 0) {
                // The Integer key is narrowed with shortValue to fit the short codNim, which keeps
                // only its low 16 bits.
                liNivelImpacto.setLiNivelImpactoPK(new LiNivelImpactoPK(codEmp, nivelImpactoDAO.getNovaChaveTabelaAsInteger(LiNivelImpacto.class).shortValue()));
                nivelImpactoDAO.persist(liNivelImpacto);
            } else {
                nivelImpactoDAO.merge(liNivelImpacto);
            }
            return liNivelImpacto;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void excluir(LiNivelImpacto liNivelImpacto) throws ZalletoException {
        // A null record, or one without a key, is ignored silently.
        if (liNivelImpacto != null) {
            if (liNivelImpacto.getLiNivelImpactoPK() != null) {
                nivelImpactoDAO.delete(LiNivelImpacto.class, liNivelImpacto.getLiNivelImpactoPK());
            }
        }
    }

    @Override
    public LiNivelImpacto findById(Integer codEmp, Short codNim) throws ZalletoException {
        try {
            // A null codNim throws on unboxing and reaches the caller as ZalletoException. Codes
            // of zero or less return null without a lookup.
            if (codNim <= 0) {
                return null;
            }
            LiNivelImpacto liNivelImpacto = nivelImpactoDAO.find(LiNivelImpacto.class,
                    new LiNivelImpactoPK(codEmp, codNim));
            return liNivelImpacto;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }
}
