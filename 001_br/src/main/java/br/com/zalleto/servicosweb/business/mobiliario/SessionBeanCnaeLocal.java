/*
 * Local EJB view of the LiCnae lookup and maintenance service; callers in the application inject
 * this type and the container routes the calls to SessionBeanCnae. Each drill-down method receives
 * a parent code, which the implementation cuts to a fixed prefix before querying.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaePK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanCnaeLocal {

    List<CodigoDescricao> recuperarSecoes(int codigoEmpresa) throws ZalletoException;
    
    /**
     * Returns null when codigoSecao is null; only its first character is used.
     */
    List<CodigoDescricao> recuperarDivisoes(int codigoEmpresa, String codigoSecao) throws ZalletoException;
    
    List<CodigoDescricao> recuperarGrupos(int codigoEmpresa, String codigoDivisao) throws ZalletoException;
    
    List<CodigoDescricao> recuperarClasses(int codigoEmpresa, String codigoGrupo) throws ZalletoException;
    
    List<CodigoDescricao> recuperarSubclasses(int codigoEmpresa, String codigoClasse) throws ZalletoException;
    
    List<LiAtivdesdo> recuperarAtividades(int codigoEmpresa, String codigoSubclasse) throws ZalletoException;    
    
    LiCnae recuperarLiCnae(int codigoEmpresa, String codigoCnae);    
    
    List<LiCnae> recuperarCnaeAtividades(int codigoEmpresa, String codigoAtividade, String codigoDesdobro) throws ZalletoException;     
    
    /**
     * Pairs with recuperarTodasSubClasses, which takes the same descricao and codigoCnae arguments
     * plus first and pageSize.
     */
    int recuperarTodasSubClassesRowCount(Integer codEmp, String descricao, String codigoCnae) throws ZalletoException;
    
    List<LiCnae> recuperarTodasSubClasses(Integer codEmp, String descricao, String codigoCnae, int first, int pageSize) throws ZalletoException;    
    
    /**
     * Declares ZalletoException although the implementation throws none, so callers going through
     * this interface must still handle it.
     */
    LiCnae queryLiCnaeFindById(LiCnaePK id) throws ZalletoException;
    
    LiCnae queryLiCnaeFindByDescricao(Integer codEmp, String descricao) throws ZalletoException;
    
    List<LiCnae> recuperarListaPor(int codEmp, int nivel);

    Long contarCnaes(String query);

    Collection<LiCnae> recuperarCnaes(PageRequestDTO pageRequestDTO);

    void salvarCnae(LiCnae liCnae) throws ZalletoException;
    
    void atualizarCnae(LiCnae liCnae);

}
