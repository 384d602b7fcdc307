/*
 * Gives paged retrieval and counting of LiTipocadastro records by passing the page request or
 * query string, with the entity class, to the inherited find and count helpers.
 */
package br.com.zalleto.servicosweb.dao.mobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;

import java.util.Collection;

public class LiTipocadastroDAO extends PersistenceActionsImpl {
    
    public Collection<LiTipocadastro> recuperar(PageRequestDTO pageRequestDTO){
        return find(pageRequestDTO, LiTipocadastro.class);
    }
    
    public Long contar(String query){
        return count(query, LiTipocadastro.class);
    }

}
