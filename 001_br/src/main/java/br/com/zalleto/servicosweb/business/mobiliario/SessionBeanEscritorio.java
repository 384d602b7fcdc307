/*
 * Reads and writes LiEscritorio records through the injected EscritorioDAO and adds key assignment
 * on the write paths. Both save methods take a fresh codEsc from getNovaChaveTabelaAsInteger
 * before writing. salvarLiEscritorio also copies the contributor code into the entity and merges.
 * salvarEscritorio instead fixes codEmpEsc to 1 and persists. With no class-level attribute, every
 * method runs under the container's default REQUIRED transaction.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.imobiliario.EscritorioDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanEscritorio implements SessionBeanEscritorioLocal {

    @Inject
    private EscritorioDAO escritorioDAO;

    @Override
    public List<LiEscritorio> recuperarEscritorio(int codigoEmpresa, int codEsc, String nome, String cpfCnpj, int firstResult, int maxResult, String nomeResponsavel) {
        return escritorioDAO.recuperarEscritorio(codigoEmpresa, codEsc, nome, cpfCnpj, firstResult, maxResult, nomeResponsavel);
    }

    @Override
    public int recuperarEscritorioRowCount(int codigoEmpresa, int codEsc, String nome, String cpfCnpj, String nomeResponsavel) {
        return escritorioDAO.recuperarEscritorioRowCount(codigoEmpresa, codEsc, nome, cpfCnpj, nomeResponsavel);
    }

    @Override
    public LiEscritorio salvarLiEscritorio(LiEscritorio escritorio) throws ZalletoException {
        // Copies codCnt from the key of getGrContribuintes() into codCntEsc. That object and its
        // key must be non-null, or this throws NullPointerException.
        escritorio.setCodCntEsc(escritorio.getGrContribuintes().getGrContribuintesPK().getCodCnt());
        // Any incoming codEsc is replaced by a new key, so this method cannot update an existing
        // codEsc. The codEmpEsc part is left as the caller set it.
        escritorio.getLiEscritorioPK().setCodEsc(escritorioDAO.getNovaChaveTabelaAsInteger(LiEscritorio.class));
        escritorioDAO.merge(escritorio);
        // Returns the argument itself, now carrying the new codEsc, not the object merge returns.
        return escritorio;
    }

    @Override
    public LiEscritorio recuperarEscritorioPorId(int codEmp, int codEsc) {
        return escritorioDAO.recuperarEscritorioPorId(codEmp, codEsc);
    }

    @Override
    public LiEscritorio recuperarLiEscritorioDadosBasicos(int codEmp, int codEsc) {
        return escritorioDAO.recuperarLiEscritorioDadosBasicos(codEmp, codEsc);
    }

    @Override
    public LiEscritorio recuperarLiEscritorioPKPorCpfContribuinte(Integer codEmp, String cpfCnpj) {
        return escritorioDAO.recuperarLiEscritorioPKPorCpfContribuinte(codEmp, cpfCnpj);
    }

    @Override
    public Collection<LiEscritorio> recuperarEscritorios(PageRequestDTO pageRequestDTO) {
        return escritorioDAO.recuperarEscritorios(pageRequestDTO);
    }

    @Override
    public Long contarEscritorios(String query) {
        return escritorioDAO.contarEscritorios(query);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarEscritorio(LiEscritorio liEscritorio) throws ZalletoException {
        // The key is fetched before the entity is touched, so a failure here leaves liEscritorio
        // unchanged.
        Integer codigo = escritorioDAO.getNovaChaveTabelaAsInteger(LiEscritorio.class);

        liEscritorio.getLiEscritorioPK().setCodEmpEsc(1);
        liEscritorio.getLiEscritorioPK().setCodEsc(codigo);

        escritorioDAO.persist(liEscritorio);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizarEscritorio(LiEscritorio liEscritorio) {
        // Forces codEmpEsc to 1 before merging, whatever value the caller sent.
        liEscritorio.getLiEscritorioPK().setCodEmpEsc(1);
        escritorioDAO.merge(liEscritorio);
    }
}
