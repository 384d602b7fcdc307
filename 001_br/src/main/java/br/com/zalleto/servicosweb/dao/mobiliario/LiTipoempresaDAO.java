/*
 * Gives paged retrieval and counting of LiTipoempresa records by passing the page request or query
 * string, with the entity class, to the inherited find and count helpers.
 */
package br.com.zalleto.servicosweb.dao.mobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;

import java.util.Collection;

public class LiTipoempresaDAO extends PersistenceActionsImpl {
    
    public Collection<LiTipoempresa> recuperar(PageRequestDTO pageRequestDTO){
        return find(pageRequestDTO, LiTipoempresa.class);
    }
    
    public Long contar(String query){
        return count(query, LiTipoempresa.class);
    }

}
