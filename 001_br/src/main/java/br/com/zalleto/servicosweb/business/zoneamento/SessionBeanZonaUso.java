/*
 * CRUD service for zones of use per company, forwarding to ZonaUsoDAO. A zone owns three child
 * lists, characteristics, classes and impact levels. salvar gives code 0 the DAO's next key and
 * persists it, merges any other code, and first replaces null or empty child lists with new empty
 * ones. recuperarLiZonaUsoFindById loads the three lists before returning so callers can read them
 * outside the bean. The filtered count and paged list share the same filters.
 */
package br.com.zalleto.servicosweb.business.zoneamento;

import br.com.zalleto.servicosweb.dao.zoneamento.ZonaUsoDAO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.inject.Inject;

@Stateless
public class SessionBeanZonaUso implements SessionBeanZonaUsoLocal {

    @Inject
    private ZonaUsoDAO zonaUsoDAO;

    @Override
    public int recuperarLiZonaUsoListRowCount(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos) throws ZalletoException {
        // The same null goes in the DAO's sixth argument here and in the list below, so count and
        // page stay consistent.
        return zonaUsoDAO.recuperarLiZonaUsoListRowCount(codigoEmpresa, nome, sigla, descricao, ativos, null);
    }

    @Override
    public List<LiZonaUso> recuperarLiZonaUsoList(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos, Integer firstResult, Integer pageSize) throws ZalletoException {
        return zonaUsoDAO.recuperarLiZonaUsoList(codigoEmpresa, nome, sigla, descricao, ativos, null, firstResult, pageSize);
    }

    @Override
    public LiZonaUso recuperarLiZonaUso(int codEmp, int codigoZonaUso) throws ZalletoException {
        // Uses the DAO's own query, not the findById path further down, so the child lists are not
        // touched here.
        return zonaUsoDAO.recuperarLiZonaUso(codEmp, codigoZonaUso);
    }

    @Override
    public List<CodigoDescricao> recuperarTodasZonasUso(int codigoEmpresa) throws ZalletoException {
        return zonaUsoDAO.recuperarTodasZonasUso(codigoEmpresa);
    }

    @Override
    public LiZonaUso makeNewLiZonaUso(int codigoEmpresa) {
        LiZonaUso toReturn = new LiZonaUso();
        toReturn.setLiZonaUsoPK(new LiZonaUsoPK());
        toReturn.getLiZonaUsoPK().setCodEmpZnu(codigoEmpresa);
        // New zones start active.
        toReturn.setAtivo(Boolean.TRUE);
        return toReturn;
    }

    @Override
    @TransactionAttribute
    public void salvar(LiZonaUso liZonaUso) throws ZalletoException {
        boolean persist = false;
        try {
            // Code 0 means unsaved: the DAO supplies the next key and the entity is persisted;
            // otherwise it is merged.
            if (liZonaUso.getLiZonaUsoPK().getCodZnu() == 0) {
                liZonaUso.getLiZonaUsoPK().setCodZnu(zonaUsoDAO.getNovaChaveTabelaAsInteger(LiZonaUso.class));
                persist = true;
            }
            // A null or empty list is swapped for a new empty ArrayList, so persist and merge
            // never see a null child collection; an empty list is replaced as well.
            if (Utils.isNullOrEmpty(liZonaUso.getLiZonaUsoCaracteristicasList())) {
                liZonaUso.setLiZonaUsoCaracteristicasList(new ArrayList<>());
            }
            if (Utils.isNullOrEmpty(liZonaUso.getLiZonaUsoClassesList())) {
                liZonaUso.setLiZonaUsoClassesList(new ArrayList<>());
            }
            if (Utils.isNullOrEmpty(liZonaUso.getLiZonaUsoNivelImpactoList())) {
                liZonaUso.setLiZonaUsoNivelImpactoList(new ArrayList<>());
            }
            if (persist) {
                zonaUsoDAO.persist(liZonaUso);
            } else {
                zonaUsoDAO.merge(liZonaUso);
            }
        } catch (ZalletoException e) {
            // Only ZalletoException is wrapped; runtime exceptions pass through unchanged.
            throw new ZalletoException(e);
        }
    }

    @Override
    @TransactionAttribute
    public void excluir(LiZonaUso liZonaUso) throws ZalletoException {
        try {
            // A null argument does nothing. Any exception from delete is rethrown as
            // ZalletoException.
            if (liZonaUso != null) {
                zonaUsoDAO.delete(LiZonaUso.class, liZonaUso.getLiZonaUsoPK());
            }
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    public LiZonaUso recuperarLiZonaUsoFindById(int codEmp, int codigoZonaUso) {
        // The lists are touched here, inside the bean call, so they are filled before the entity
        // leaves it; a null zone or a null list is skipped.
        LiZonaUso liZonaUso = zonaUsoDAO.recuperarLiZonaUsoFindById(codEmp, codigoZonaUso);
        // size() forces the lazy collections to load
        if (liZonaUso != null) {
            if (liZonaUso.getLiZonaUsoCaracteristicasList() != null) {
                liZonaUso.getLiZonaUsoCaracteristicasList().size();
            }
            if (liZonaUso.getLiZonaUsoNivelImpactoList() != null) {
                liZonaUso.getLiZonaUsoNivelImpactoList().size();
            }
            if (liZonaUso.getLiZonaUsoClassesList() != null) {
                liZonaUso.getLiZonaUsoClassesList().size();
            }
        }
        return liZonaUso;
    }
}
