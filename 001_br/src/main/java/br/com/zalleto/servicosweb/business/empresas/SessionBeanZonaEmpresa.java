/*
 * Stateless EJB service for two kinds of zone records, passing reads straight to an injected
 * ZonaDAO. IpCadZonaedif zones are paged, counted and fetched by key. LiZonaUso usage zones are
 * also created, updated, deleted, fully loaded and linked to impact levels. Transactions are not
 * supported by default, and only the methods that write or must load related collections declare
 * REQUIRED, so plain reads run outside a transaction. A new LiZonaUso from makeNewLiZonaUso has no
 * key, which is what later makes salvar insert it rather than merge it.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.localidade.ZonaDAO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadZonaedif;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoNivelImpacto;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoNivelImpactoPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Class-level NOT_SUPPORTED means any method without its own annotation runs with no active
 * transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanZonaEmpresa implements SessionBeanZonaEmpresaLocal
{
    @Inject
    private ZonaDAO zonaDAO;

    public SessionBeanZonaEmpresa()
    {

    }

    @Override
    public List<IpCadZonaedif> recuperarZonaPorParametros(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna,
            int firstResult, int maxResult)
    {
        return zonaDAO.recuperarZonaPorParametros(codigoEmpresa, codZna, tpZna, exercicioZna, firstResult, maxResult);
    }

    @Override
    public int recuperarZonaRowCount(int codigoEmpresa, String codZna, String tpZna, Integer exercicioZna)
    {
        return zonaDAO.recuperarZonaRowCount(codigoEmpresa, codZna, tpZna, exercicioZna);
    }

    @Override
    public IpCadZonaedif recuperarZonaPorId(int codEmp, String codZna, String tpZna, int exercicioZna)
    {
        return zonaDAO.recuperarZonaPorId(codEmp, codZna, tpZna, exercicioZna);
    }

    @Override
    public boolean verificarCodZona(int codEmp, String codZna)
    {
        // The code is passed through Formatacao.lpad with "0" and width 5 before the lookup, so
        // the DAO checks that padded form rather than the text as typed.
        return zonaDAO.verificarCodZona(codEmp, Formatacao.lpad(codZna, "0", 5));
    }

    @Override
    public LiZonaUso recuperarLiZonaUso(int codEmp, int codigoZonaUso)
            throws ZalletoException
    {
        return zonaDAO.recuperarLiZonaUso(codEmp, codigoZonaUso);
    }

    @Override
    public List<LiZonaUso> recuperarLiZonaUsoList(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos, Integer firstResult, Integer pageSize)
            throws ZalletoException
    {
        // The DAO takes one more filter than this method exposes; it is always null here, and the
        // count below passes null in the same place so a page and its total agree.
        return zonaDAO.recuperarLiZonaUsoList(codigoEmpresa, nome, sigla, descricao, ativos, null, firstResult, pageSize);
    }

    @Override
    public int recuperarLiZonaUsoListRowCount(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos)
            throws ZalletoException
    {
        return zonaDAO.recuperarLiZonaUsoListRowCount(codigoEmpresa, nome, sigla, descricao, ativos, null);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void excluir(Class classe, Object id)
            throws ZalletoException
    {
        // A null id is ignored silently instead of reaching the DAO.
        if (id != null) {
            zonaDAO.delete(classe, id);
        }
    }

    @Override
    public List<CodigoDescricao> recuperarTodasZonasUso(int codigoEmpresa)
    {
        return zonaDAO.recuperarTodasZonasUso(codigoEmpresa);
    }

    /**
     * REQUIRED keeps a transaction open while the three collections are touched. Calling size()
     * makes the persistence provider load any lazily fetched contents before the entity is
     * returned, so callers can read them afterwards. A missing zone comes back as null.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiZonaUso recuperarLiZonaUsoFindById(int codEmp, int codigoZonaUso)
    {
        LiZonaUso liZonaUso = zonaDAO.recuperarLiZonaUsoFindById(codEmp, codigoZonaUso);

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

    @Override
    public LiZonaUso makeNewLiZonaUso(int codigoEmpresa)
    {
        LiZonaUso toReturn = new LiZonaUso();
        // Starts active with "S" and with no primary key, so salvar will treat it as a new record.
        toReturn.setAtivoZnu("S");
        return toReturn;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvar(Integer codEmp, LiZonaUso liZonaUso, String usuario) throws ZalletoException
    {
        try {
            if (liZonaUso != null) {

                // Decides insert versus update: a null key or a codZnu below zero means new. For
                // example, codZnu -1 gets a fresh key from getNovaChaveTabelaAsInteger and is
                // persisted with the insert login, while codZnu 0 or above is merged with the
                // change login.
                if ((liZonaUso.getLiZonaUsoPK() == null) || (liZonaUso.getLiZonaUsoPK().getCodZnu() < 0)) {
                    liZonaUso.setLiZonaUsoPK(new LiZonaUsoPK(codEmp,
                            zonaDAO.getNovaChaveTabelaAsInteger(LiZonaUso.class)));
                    liZonaUso.setLoginIncZnu(usuario);
                    zonaDAO.persist(liZonaUso);
                } else {
                    liZonaUso.setLoginAltZnu(usuario);
                    zonaDAO.merge(liZonaUso);
                }
            }
        } catch (ZalletoException e) {
            // Only ZalletoException is rewrapped; other runtime exceptions propagate as they are.
            throw new ZalletoException(e);
        }
    }

    /**
     * Links an impact level to the usage zone codZnu and returns the list the caller should keep,
     * since a null or empty input list is replaced by a new one. The link's key is (codEmp,
     * codZnu, impact level code). It is created and appended only if contains finds no equal
     * entry, so duplicate detection depends on LiZonaUsoNivelImpacto's equals. With a null impacto
     * the given list comes back unchanged, possibly null. Any exception is rethrown as a FATAL
     * ZalletoException with key "geral.erro.salvar".
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<LiZonaUsoNivelImpacto> salvarImpacto(LiNivelImpacto impacto, List<LiZonaUsoNivelImpacto> liZonaUsoNivelImpactoList, Integer codZnu, int codEmp, String usuario) throws ZalletoException
    {
        try {
            if (impacto != null) {
                if (Utils.isNullOrEmpty(liZonaUsoNivelImpactoList)) {
                    liZonaUsoNivelImpactoList = new ArrayList<>();
                }

                LiZonaUsoNivelImpacto liZonaUsoImpacto = new LiZonaUsoNivelImpacto();

                liZonaUsoImpacto.setLiNivelImpacto(impacto);
                liZonaUsoImpacto.setLiZonaUsoNivelImpactoPK(new LiZonaUsoNivelImpactoPK(codEmp, codZnu, impacto.getLiNivelImpactoPK().getCodNim()));

                if (!liZonaUsoNivelImpactoList.contains(liZonaUsoImpacto)) {
                    liZonaUsoImpacto.setLoginIncZni(usuario);
                    zonaDAO.create(liZonaUsoImpacto);
                    liZonaUsoNivelImpactoList.add(liZonaUsoImpacto);
                }
            }
            return liZonaUsoNivelImpactoList;
        } catch (Exception e) {
            throw new ZalletoException(e, "geral.erro.salvar", ZalletoException.ExceptionLevel.FATAL);
        }
    }
}
