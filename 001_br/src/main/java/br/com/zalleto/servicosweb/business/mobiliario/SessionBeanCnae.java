/*
 * Serves hierarchical code lookups and simple maintenance for LiCnae records by passing every call
 * to the injected CnaeDAO. The methods from recuperarSecoes to recuperarSubclasses form a
 * drill-down. Each takes a parent code, cuts it to the prefix length that level uses, and asks the
 * DAO for the children. recuperarAtividades goes one step further, to LiAtivdesdo rows. Paged
 * listing comes as a count method paired with a fetch that takes first/pageSize or a
 * PageRequestDTO. Methods without an explicit attribute run under the container's default REQUIRED
 * transaction.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.mobiliario.CnaeDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaePK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanCnae implements SessionBeanCnaeLocal {

    @Inject
    private CnaeDAO cnaeDAO;

    @Override
    public List<CodigoDescricao> recuperarSecoes(int codigoEmpresa) throws ZalletoException {
        return cnaeDAO.recuperarSecoes(codigoEmpresa);
    }

    @Override
    public List<CodigoDescricao> recuperarDivisoes(int codigoEmpresa, String codigoSecao) throws ZalletoException {
        // A null parent code returns null rather than an empty list, here and in recuperarGrupos,
        // recuperarClasses, recuperarSubclasses and recuperarAtividades, so callers must check for
        // null.
        if (codigoSecao == null) {
            return null;
        }
        // Only the first character reaches the DAO, so "A1" queries with 'A'. An empty string
        // makes charAt throw StringIndexOutOfBoundsException.
        return cnaeDAO.recuperarDivisoes(codigoEmpresa, codigoSecao.charAt(0));
    }

    @Override
    public List<CodigoDescricao> recuperarGrupos(int codigoEmpresa, String codigoDivisao) throws ZalletoException {
        if (codigoDivisao == null) {
            return null;
        }
        // Codes longer than two characters are cut to their first two, so "4711" becomes "47".
        // Shorter codes pass through unchanged.
        return cnaeDAO.recuperarGrupos(codigoEmpresa, codigoDivisao.length() > 2 ? codigoDivisao.substring(0, 2) : codigoDivisao);
    }

    @Override
    public List<CodigoDescricao> recuperarClasses(int codigoEmpresa, String codigoGrupo) throws ZalletoException {
        if (codigoGrupo == null) {
            return null;
        }
        // Keeps at most three characters, so "47113" becomes "471".
        return cnaeDAO.recuperarClasses(codigoEmpresa, codigoGrupo.length() > 3 ? codigoGrupo.substring(0, 3) : codigoGrupo);
    }

    @Override
    public List<CodigoDescricao> recuperarSubclasses(int codigoEmpresa, String codigoClasse) throws ZalletoException {
        if (codigoClasse == null) {
            return null;
        }
        // Keeps at most five characters, so "4711301" becomes "47113". recuperarAtividades, by
        // contrast, passes its code untrimmed.
        return cnaeDAO.recuperarSubclasses(codigoEmpresa, codigoClasse.length() > 5 ? codigoClasse.substring(0, 5) : codigoClasse);
    }

    @Override
    public List<LiAtivdesdo> recuperarAtividades(int codigoEmpresa, String codigoSubclasse) throws ZalletoException {
        if (codigoSubclasse == null) {
            return null;
        }
        return cnaeDAO.recuperarAtividades(codigoEmpresa, codigoSubclasse);
    }

    @Override
    public LiCnae recuperarLiCnae(int codigoEmpresa, String codigoCnae) {
        return cnaeDAO.recuperarCnae(codigoEmpresa, codigoCnae);
    }

    @Override
    public List<LiCnae> recuperarCnaeAtividades(int codigoEmpresa, String codigoAtividade, String codigoDesdobro) throws ZalletoException {
        return cnaeDAO.recuperarCnaeAtividades(codigoEmpresa, codigoAtividade, codigoDesdobro);
    }

    @Override
    public int recuperarTodasSubClassesRowCount(Integer codEmp, String descricao, String codigoCnae) throws ZalletoException {
        return cnaeDAO.recuperarTodasSubClassesRowCount(codEmp, descricao, codigoCnae);
    }

    @Override
    public List<LiCnae> recuperarTodasSubClasses(Integer codEmp, String descricao, String codigoCnae, int first, int pageSize) throws ZalletoException {
        return cnaeDAO.recuperarTodasSubClasses(codEmp, descricao, codigoCnae, first, pageSize);
    }

    @Override
    public LiCnae queryLiCnaeFindById(LiCnaePK id) {
        return cnaeDAO.find(LiCnae.class, id);
    }

    @Override
    public LiCnae queryLiCnaeFindByDescricao(Integer codEmp, String descricao) throws ZalletoException {
        return cnaeDAO.queryLiCnaeFindByDescricao(codEmp, descricao);
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<LiCnae> recuperarListaPor(int codEmp, int nivel) {
        return cnaeDAO.recuperarListaPor(codEmp, nivel);
    }
    
    @Override
    public Collection<LiCnae> recuperarCnaes(PageRequestDTO pageRequestDTO) {
        return cnaeDAO.recuperarCnaes(pageRequestDTO);
    }

    @Override
    public Long contarCnaes(String query) {
        return cnaeDAO.contarCnaes(query);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarCnae(LiCnae liCnae) throws ZalletoException {
        cnaeDAO.persist(liCnae);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizarCnae(LiCnae liCnae) {
        // Sets the codEmpCna part of the key to 1 whatever the caller sent, so getLiCnaePK() must
        // not be null.
        liCnae.getLiCnaePK().setCodEmpCna(1);
        cnaeDAO.merge(liCnae);
    }
    
}
